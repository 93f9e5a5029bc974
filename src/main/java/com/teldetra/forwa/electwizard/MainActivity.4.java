package com.teldetra.forwa.electwizard;

import android.app.AlarmManager;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;

/**
 * Hosts the fragments and holds the per-mode scores (Com/Sym, with MCQ, time and six games) that
 * fragments read through the getters below. It also resets stored progress and schedules the daily
 * reminder.
 */
public class MainActivity extends AppCompatActivity {

    public ImageView backButton;

    static MainActivity theMainActivity;

    /**
     * 1 means a fragment that should return to FirstFragment on back, and any other value finishes
     * the activity on back.
     */
    private int fragment_checker; //fragment checker

    private int allComMCQGameProgressScoreFromIntent;
    private int allComMCQGameBestValuefromPrefs;
    private int allComMCQGameProgressScoresFromPrefs;
    private int returnAllComMCQGameBestScore;

    private int allComtimeGameProgressScoreFromIntent;
    private int allComtimeGameBestValuefromPrefs;
    private int allComtimeGameProgressScoresFromPrefs;
    private int returnAllComTimeGameBestScore;

    private int allComSixGameProgressScoreFromIntent;
    private int allComSixGameBestValuefromPrefs;
    private int allComSixGameProgressScoresFromPrefs;
    private int returnAllComSixGameBestScore;

    private int allSymMCQGameProgressScoreFromIntent;
    private int allSymMCQGameBestValuefromPrefs;
    private int allSymMCQGameProgressScoresFromPrefs;
    private int returnAllSymMCQGameBestScore;

    private int allSymtimeGameProgressScoreFromIntent;
    private int allSymtimeGameBestValuefromPrefs;
    private int allSymtimeGameProgressScoresFromPrefs;
    private int returnAllSymTimeGameBestScore;

    private int allSymSixGameProgressScoreFromIntent;
    private int allSymSixGameBestValuefromPrefs;
    private int allSymSixGameProgressScoresFromPrefs;
    private int returnAllSymSixGameBestScore;

    private int l3SymMCQGameProgressScoresFromPrefs;

    private int l3SymtimeGameProgressScoreFromIntent;
    private int l3SymtimeGameBestValuefromPrefs;
    private int l3SymtimeGameProgressScoresFromPrefs;
    private int returnL3SymTimeGameBestScore;

    private int l3SymSixGameProgressScoreFromIntent;
    private int l3SymSixGameBestValuefromPrefs;
    private int l3SymSixGameProgressScoresFromPrefs;
    private int returnL3SymSixGameBestScore;

    private MediaPlayer buttonCliclkSound;


    //method to return l3SymMCQGameProgressScoresFromPrefs
    public int returnl3SymMCQGameProgressFromPrefs() {
        return this.l3SymMCQGameProgressScoresFromPrefs;
    }

    /**
     * The pass* getters return the stored best value as a raw int. The String-returning getters
     * format the returnX best scores or the FromIntent progress for display.
     */
    public int passL3SymTimeGameBestScorsFromPrefs () {
        return this.l3SymtimeGameBestValuefromPrefs;
    }

    public String returnl3SymTimeGameBestValueFromPrefs() {
        return String.valueOf(returnL3SymTimeGameBestScore);
    }

    public String returnl3SymTimeGameProgressForTV () {
        return String.valueOf(l3SymtimeGameProgressScoreFromIntent);
    }

    public int returnl3SymTimeGameProgressFromPrefs() {
        return this.l3SymtimeGameProgressScoresFromPrefs;
    }

    public String returnL3SymSixGameBestValueFromPrefs() {
        return String.valueOf(returnL3SymSixGameBestScore);
    }

    public int passL3SymSixGameBestScorsFromPrefs () {
        return this.l3SymSixGameBestValuefromPrefs;
    }

    public String returnL3SymSixGameProgressScoreFromIntent () {
        return String.valueOf(l3SymSixGameProgressScoreFromIntent);
    }

    public int returnL3SymSixProgressScoreFromPrefs() {
        return this.l3SymSixGameProgressScoresFromPrefs;
    }

    public int passAllComMCQGameBestScorsFromPrefs () {
        return this.allComMCQGameBestValuefromPrefs;
    }

    public String returnAllComMCQGameBestValueFromPrefs() {
        return String.valueOf(returnAllComMCQGameBestScore);
    }

    public String returnAllComMCQGameProgressForTV () {
        return String.valueOf(allComMCQGameProgressScoreFromIntent);
    }

    public int returnAllComMCQGameProgressFromPrefs() {
        return this.allComMCQGameProgressScoresFromPrefs;
    }

    public String returnAllComTimeGameBestValueFromPrefs() {
        return String.valueOf(returnAllComTimeGameBestScore);
    }

    public int passAllComTimeGameBestScorsFromPrefs () {
        return this.allComtimeGameBestValuefromPrefs;
    }

    public String returnAllComTimeGameProgressScoreFromIntent () {
        return String.valueOf(allComtimeGameProgressScoreFromIntent);
    }

    public int returnAllComTimeProgressScoreFromPrefs() {
        return this.allComtimeGameProgressScoresFromPrefs;
    }

    public String returnAllComSixGameBestValueFromPrefs() {
        return String.valueOf(returnAllComSixGameBestScore);
    }

    public int passAllComSixGameBestScorsFromPrefs () {
        return this.allComSixGameBestValuefromPrefs;
    }

    public String returnAllComSixGameProgressScoreFromIntent () {
        return String.valueOf(allComSixGameProgressScoreFromIntent);
    }

    public int returnAllComSixProgressScoreFromPrefs() {
        return this.allComSixGameProgressScoresFromPrefs;
    }

    public int passAllSymMCQGameBestScorsFromPrefs () {
        return this.allSymMCQGameBestValuefromPrefs;
    }

    public String returnAllSymMCQGameBestValueFromPrefs() {
        return String.valueOf(returnAllSymMCQGameBestScore);
    }

    public String returnAllSymMCQGameProgressForTV () {
        return String.valueOf(allSymMCQGameProgressScoreFromIntent);
    }

    public int returnAllSymMCQGameProgressFromPrefs() {
        return this.allSymMCQGameProgressScoresFromPrefs;
    }

    public int passAllSymTimeGameBestScorsFromPrefs () {
        return this.allSymtimeGameBestValuefromPrefs;
    }

    public String returnAllSymTimeGameBestValueFromPrefs() {
        return String.valueOf(returnAllSymTimeGameBestScore);
    }

    public String returnAllSymTimeGameProgressForTV () {
        return String.valueOf(allSymtimeGameProgressScoreFromIntent);
    }

    public int returnAllSymTimeGameProgressFromPrefs() {
        return this.allSymtimeGameProgressScoresFromPrefs;
    }

    public String returnAllSymSixGameBestValueFromPrefs() {
        return String.valueOf(returnAllSymSixGameBestScore);
    }

    public int passAllSymSixGameBestScorsFromPrefs () {
        return this.allSymSixGameBestValuefromPrefs;
    }

    public String returnAllSymSixGameProgressScoreFromIntent () {
        return String.valueOf(allSymSixGameProgressScoreFromIntent);
    }

    public int returnAllSymSixProgressScoreFromPrefs() {
        return this.allSymSixGameProgressScoresFromPrefs;
    }

    //reset functions
    //1st case
    public void resetL1ComProgress() {
        // Each reset zeroes one group of six progress and best-score keys in "myRPrefsKey". The
        // key names must match the ones the games read and write, or the reset leaves their scores
        // unchanged.
        SharedPreferences.Editor mEditor1  = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE).edit();

        mEditor1.putInt("l1ComMCQGameKey1",0);
        mEditor1.putInt("l1ComMCQGameKey2",0);
        // These two Time and two Six keys have no l1Com prefix, unlike every other group.
        mEditor1.putInt("TimeGameKey1",0);
        mEditor1.putInt("TimeGameKey2",0);
        mEditor1.putInt("SixGameKey1",0);
        mEditor1.putInt("SixGameKey2",0);

        // commit writes synchronously, so callers that read the prefs right after a reset see the
        // zeros.
        mEditor1.commit();
    }

    //2nd case
    public void resetL2ComProgress() {
        SharedPreferences.Editor mEditor2  = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE).edit();

        mEditor2.putInt("l2ComMCQGameKey1",0);
        mEditor2.putInt("l2ComMCQGameKey2",0);
        mEditor2.putInt("l2ComTimeGameKey1",0);
        mEditor2.putInt("l2ComTimeGameKey2",0);
        mEditor2.putInt("l2ComSixGameKey1",0);
        mEditor2.putInt("l2ComSixGameKey2",0);

        mEditor2.commit();
    }

    //3rd case
    public void resetL3ComProgress() {
        SharedPreferences.Editor mEditor3  = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE).edit();

        mEditor3.putInt("l3ComMCQGameKey1",0);
        mEditor3.putInt("l3ComMCQGameKey2",0);
        mEditor3.putInt("l3ComTimeGameKey1",0);
        mEditor3.putInt("l3ComTimeGameKey2",0);
        mEditor3.putInt("l3ComSixGameKey1",0);
        mEditor3.putInt("l3ComSixGameKey2",0);

        mEditor3.commit();
    }

    //4th case
    public void resetL1SymProgress() {
        SharedPreferences.Editor mEditor4  = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE).edit();

        mEditor4.putInt("l1SymMCQGameKey1",0);
        mEditor4.putInt("l1SymMCQGameKey2",0);
        mEditor4.putInt("l1SymTimeGameKey1",0);
        mEditor4.putInt("l1SymTimeGameKey2",0);
        mEditor4.putInt("l1SymSixGameKey1",0);
        mEditor4.putInt("l1SymSixGameKey2",0);

        mEditor4.commit();
    }

    //5th case
    public void resetL2SymProgress() {
        SharedPreferences.Editor mEditor5  = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE).edit();

        mEditor5.putInt("l2SymMCQGameKey1",0);
        mEditor5.putInt("l2SymMCQGameKey2",0);
        mEditor5.putInt("l2SymTimeGameKey1",0);
        mEditor5.putInt("l2SymTimeGameKey2",0);
        mEditor5.putInt("l2SymSixGameKey1",0);
        mEditor5.putInt("l2SymSixGameKey2",0);

        mEditor5.commit();
    }

    //6th case
    public void resetL3SymProgress() {
        SharedPreferences.Editor mEditor6  = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE).edit();

        mEditor6.putInt("l3SymMCQGameKey1",0);
        mEditor6.putInt("l3SymMCQGameKey2",0);
        mEditor6.putInt("l3SymTimeGameKey1",0);
        mEditor6.putInt("l3SymTimeGameKey2",0);
        mEditor6.putInt("l3SymSixGameKey1",0);
        mEditor6.putInt("l3SymSixGameKey2",0);

        mEditor6.commit();
    }

    //7th case
    public void resetAllComProgress() {
        SharedPreferences.Editor mEditor7  = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE).edit();

        mEditor7.putInt("allComMCQGameKey1",0);
        mEditor7.putInt("allComMCQGameKey2",0);
        mEditor7.putInt("allComTimeGameKey1",0);
        mEditor7.putInt("allComTimeGameKey2",0);
        mEditor7.putInt("allComSixGameKey1",0);
        mEditor7.putInt("allComSixGameKey2",0);

        mEditor7.commit();
    }

    //8th case
    public void resetAllSymProgress() {
        SharedPreferences.Editor mEditor8  = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE).edit();

        mEditor8.putInt("allSymMCQGameKey1",0);
        mEditor8.putInt("allSymMCQGameKey2",0);
        mEditor8.putInt("allSymTimeGameKey1",0);
        mEditor8.putInt("allSymTimeGameKey2",0);
        mEditor8.putInt("allSymSixGameKey1",0);
        mEditor8.putInt("allSymSixGameKey2",0);

        mEditor8.commit();
    }

    //methods to set back button visible/invisible
    public void backButtonVisible () {
        backButton.setVisibility(View.VISIBLE);
    }

    public void backButtonInvisible () {
        // GONE also removes the button's layout space, unlike INVISIBLE.
        backButton.setVisibility(View.GONE);
    }

    //method to tracking which fragment are running
    public void fragmentCheker (int id_fragment) {
        fragment_checker =  id_fragment;
    }

    @Override
    public void onBackPressed() {
        // Only id 1 (set through fragmentCheker) returns to FirstFragment. Any other value,
        // including the default 0, closes the activity.
        if (fragment_checker == 1) {
            FragmentManager fragmentManager;
            FragmentTransaction fragmentTransaction;

            fragmentManager = getFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            // The custom animations must be set before replace so they apply to this transaction.
            fragmentTransaction.setCustomAnimations(R.animator.right_in, R.animator.right_out);
            fragmentTransaction.replace(R.id.fragmentContainer, new FirstFragment());
            // popBackStack is asynchronous, so the queued pop and the replace transaction
            // committed below both run after this method returns.
            fragmentManager.popBackStack();
            fragmentTransaction.commit();

        } else {
            finish();
        }
    }

    /**
     * Returns the static reference as it stands. It is null until something assigns
     * theMainActivity.
     */
    public static MainActivity getInstance() {
        return theMainActivity;
    }

    /**
     * A new MediaPlayer for the click sound is created on every resume, and the field holds only
     * the latest one.
     */
    protected void onPostResume() {
        super.onPostResume();
        this.buttonCliclkSound = MediaPlayer.create(MainActivity.this, R.raw.kick1);
    }

    protected void onDestroy() {
        super.onDestroy();
        // Releases the player from the most recent resume.
        this.buttonCliclkSound.release();
    }

    public void releaseBackSound () {}

    /**
     * Schedules a daily alarm at 19:10 that broadcasts to ShowStatusBarNotification, but only
     * while that time is still ahead today. After 19:10 nothing is scheduled until a later call
     * falls before it.
     */
    public void callForNotification () {
        //Compare current time
        long systemTime = System.currentTimeMillis();

        //set calendar object as current time
        Calendar calendar = Calendar.getInstance();
        //set calendar object notification hour and minute, can be changed
        calendar.set(Calendar.HOUR_OF_DAY, 19);
        // Seconds and milliseconds keep the current time's values, so the first alarm can land up
        // to a minute after 19:10:00. For example, calling at 08:30:42 targets 19:10:42 today.
        calendar.set(Calendar.MINUTE, 10);

        //compare the set and the current time
        if (systemTime <= calendar.getTimeInMillis()) {
            // A call with the same component and request code 0 produces a matching PendingIntent,
            // so AlarmManager replaces the earlier alarm rather than adding a second one.
            Intent alarmIntent = new Intent(MainActivity.this, ShowStatusBarNotification.class);
            PendingIntent pendingIntent =
                    PendingIntent.getBroadcast(MainActivity.this, 0, alarmIntent, 0);
            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            // RTC_WAKEUP uses wall-clock time and wakes the device. INTERVAL_DAY repeats the alarm
            // every 24 hours from the first trigger.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
        }
    }


}
