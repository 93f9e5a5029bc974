/*
 * Runs a timed round: a 100 ms Timer posts a countdown step to the UI thread, and public methods
 * let other code advance the count, set the shown name, take off time or add time. Each count
 * shown in the count TextView passes through a watcher that awards a star level at exactly 20, 40,
 * 60, 80 or 100. When the countdown passes zero, the timer is cancelled, the game-over fragment
 * replaces the current one and a loaded interstitial is shown. A rewarded video sets a reward flag
 * and refreshes that fragment's buttons. Leaving sends the best score and star progress to
 * MainActivity, each taken as the higher of this round's value and the stored one.
 */
package com.teldetra.forwa.l3symboltimegamepackage;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.teldetra.forwa.electwizard.MainActivity;
import com.teldetra.forwa.electwizard.R;
import com.teldetra.forwa.electwizard.SettingsActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.Timer;
import java.util.TimerTask;

public class L3SymTimeGameActivity extends AppCompatActivity {
    private TextView l1TimeGameTimerTV,l1TimeGameComponentNameTaxtView,l1ComponentTimeGameCount;
    private LinearLayout l1com_timegame_component_name_layout,timeGameAddViewLayout;
    private ImageView l1TimeGameBackButton,settingsIcon;

    /**
     * A cancelled Timer cannot be rescheduled, so each start of the timing loop builds a new one.
     * timerRunning lets the UI-thread step and onPause see whether a loop is live, and
     * timerPausedInBackground tells onPostResume to start a new loop.
     */
    private Timer timer;
    private boolean timerRunning,timerPausedInBackground;
    private MediaPlayer thePlayer,backSound,timeUp;
    SharedPreferences soundPrefs;

    /**
     * mCount holds tenths of a second and runs from 10 down to 1. timeGameFragCountNum starts at
     * 0.
     */
    private int timeGameFragCountNum,mCount = 10;
    private int timeGameProgressScoreFromMainActivity,timeGameProgressMainScore,storeTimeGameBestPrefsScoreFromMainActivity,starVar;
    /**
     * Seconds left in the round. It starts at 60 and is set to 120 for added time.
     */
    private long seconds = 60;
    /**
     * Fade-in used when a new name is shown: 500 ms long, starting after a 500 ms delay.
     */
    private Animation in = new AlphaAnimation(0.0f, 1.0f);
    private AnimationSet as = new AnimationSet(true);
    /**
     * checkFor0Sec turns true during the last second of the countdown, and checkRewardAd turns
     * true once a rewarded video pays out.
     */
    private boolean checkFor0Sec = false,checkRewardAd = false;
    private AdView bannerAdUnit;
    private InterstitialAd mInterstitialAd,Frag2InterstitialAd,gameOverInterstitialAd;
    private  RewardedVideoAd mRewardedVideoAd;
    private boolean checkIfRewardVideoIsLaoded;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.l1com_timegame_activity_layout);
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
        // Sounds play only when the "soundPrefs" key in this file is true, and it counts as true
        // until it is set.
        soundPrefs = getSharedPreferences("mSoundPrefs",Context.MODE_PRIVATE);


        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");

        l1TimeGameTimerTV = findViewById(R.id.l1TimeGameTimerTV);
        l1ComponentTimeGameCount = findViewById(R.id.level1_component_time_game_count);
        // The watcher reads the field timeGameFragCountNum, not the new text, so a star alert
        // fires only when that field equals a threshold as the text is set. Counts that only go up
        // through increamentl3SymTimeGameFragCount change no text and trigger nothing.
        l1ComponentTimeGameCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only exact thresholds match: at 20 starVar becomes 1, at 40 it becomes 2, and so
                // on up to 5 at 100. A count of 21 leaves starVar unchanged.
                if (timeGameFragCountNum == 20){
                    starVar = 1;
                    showStarAlert(getResources().getString(R.string.star_alert1));

                }
                else if (timeGameFragCountNum == 40){
                    starVar = 2;
                    showStarAlert(getResources().getString(R.string.star_alert2));

                }
                else if (timeGameFragCountNum == 60){
                    showStarAlert(getResources().getString(R.string.star_alert3));
                    starVar = 3;
                }
                else if (timeGameFragCountNum == 80){
                    showStarAlert(getResources().getString(R.string.star_alert4));
                    starVar = 4;
                }
                else if (timeGameFragCountNum == 100){
                    showStarAlert(getResources().getString(R.string.star_alert5));
                    starVar = 5;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        l1com_timegame_component_name_layout = findViewById(R.id.l1com_timegame_component_name_layout);
        in.setDuration(500);
        in.setStartOffset(500);
        as.addAnimation(in);
        l1TimeGameComponentNameTaxtView = findViewById(R.id.l1TimeGameComponentsName);

        // Closes the MainActivity instance held in its static field ma, so leaving this screen has
        // to start MainActivity again.
        MainActivity.ma.finish();
        thePlayer = MediaPlayer.create(this,R.raw.kick2);
        backSound = MediaPlayer.create(this,R.raw.kick1);
        timeUp = MediaPlayer.create(this,R.raw.time_up);
        // The game-over interstitial is requested now so it may already be loaded when time runs
        // out; it is shown only if loaded.
        gameOverInterstitialAd = new InterstitialAd(this);
        gameOverInterstitialAd.setAdUnitId("YOUR_GAME_OVER_INTERSTITIAL_AD_UNIT_ID");
        gameOverInterstitialAd.loadAd(new AdRequest.Builder().build());

        //timeGameInterstitial
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_TIME_GAME_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // The rewarded video is loaded once here. The listener acts only on onRewarded, and all
        // other callbacks are empty.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.loadAd("YOUR_REWARDED_VIDEO_AD_UNIT_ID",
                new AdRequest.Builder().build());
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {

            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewardedVideoAdClosed() {

            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                checkRewardAd = true;
                // Finds the game-over fragment by the tag that startl3SymTimeGameOverFragment
                // gives it, then updates its buttons now that checkRewardAd is true.
                L3SymTimeGameOverFrag l3SymTimeGameOverFrag = (L3SymTimeGameOverFrag)getFragmentManager().findFragmentByTag("l3SymTimeGameOverFrag");
                l3SymTimeGameOverFrag.manageTimeGameOverButtonsVisisbility();
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {

            }

            @Override
            public void onRewardedVideoCompleted() {

            }
        });

        // The countdown starts here, before the first game fragment is committed below.
        l3SymTimeGameHandleAllTimingOperation();

        timeGameAddViewLayout = findViewById(R.id.timeGameAddViewLayout);
        bannerAdUnit = findViewById(R.id.TimeGameBannerAd);
        AdRequest request = new AdRequest.Builder().build();
        bannerAdUnit.loadAd(request);
        // The banner's container is shown only when an ad loads, and it is hidden when loading
        // fails.
        bannerAdUnit.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                timeGameAddViewLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
               timeGameAddViewLayout.setVisibility(View.GONE);
            }
        });

        l1TimeGameBackButton = findViewById(R.id.level1TimeGameBackButton);
        l1TimeGameBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (soundPrefs.getBoolean("soundPrefs",true)){
                    backSound.start();
                }
                handlel3SymTimeGameBackPress();
            }
        });

        // Puts the first game fragment into the container and adds it to the back stack.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        L3SymTimeGameFrag1 l3SymTimeGameFrag1 = new L3SymTimeGameFrag1();
        transaction.replace(R.id.level1comTimeGameFragmentContainer,l3SymTimeGameFrag1);
        transaction.addToBackStack(null);
        transaction.commit();

        settingsIcon = findViewById(R.id.settingsIcon);
        settingsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundPrefs.getBoolean("soundPrefs",true)){
                    backSound.start();
                }
                Intent intent = new Intent(L3SymTimeGameActivity.this,SettingsActivity.class);
                startActivity(intent);
            }
        });
    }//---------------------------------------------------------------End of onCreate method-----------------------------------------------------------------------//

//////////////////////////////////////////////////////////ADMOB CONFIG//////////////////////////////////////////////////////////////////////////




    //game over interstitial
    public void showGameOverInterstitialAd(){
        // If the interstitial has not finished loading, time-up goes ahead with no ad.
        if (gameOverInterstitialAd.isLoaded()){
            gameOverInterstitialAd.show();
        }
    }



    public void l3SymStartAdditionalTime(){
        // Gives 120 seconds and clears the last-second flag, then starts a new timer loop. mCount
        // keeps its value.
        seconds = 120;
        checkFor0Sec = false;
        l3SymTimeGameHandleAllTimingOperation();
    }

    /**
     * True only after onRewarded has fired.
     */
    public boolean l3SymTimeGameRewardAdMethodChecker(){
        return checkRewardAd;
    }



    public void l3SymTimeGameLoadRewardVideo(){
        if (mRewardedVideoAd.isLoaded()){
            mRewardedVideoAd.show();

        }
    }

    /**
     * Returns true when no rewarded video is loaded and false when one is ready.
     */
    public boolean l3SymVideoAdBooleanValue(){
        if (mRewardedVideoAd.isLoaded()){
            checkIfRewardVideoIsLaoded = false;
        }
        else {
            checkIfRewardVideoIsLaoded = true;
        }
        return checkIfRewardVideoIsLaoded;
    }

    public void l3SymTimeGamesubtrastFiveSec(){
        // Can push seconds below zero. For example, 3 becomes -2, and the next tick then ends the
        // round.
        seconds -= 5;
    }



    public void l3SymTimeGamesetSecondsTo60(){
        // Restarts a 60-second round with a new timer loop and clears the last-second flag.
        seconds = 60;
        checkFor0Sec = false;
        l3SymTimeGameHandleAllTimingOperation();
    }

    public void setL3TimeGameFragCountTo0(){
        timeGameFragCountNum = 0;
        // Setting the text runs the watcher. With a count of 0, no star alert is shown.
        l1ComponentTimeGameCount.setText(String.valueOf(timeGameFragCountNum));
    }

    public void l3SymTimeGamesetFragmentCount(){
        // Unlike increamentl3SymTimeGameFragCount, this also sets the text, so the watcher checks
        // the new count for a star threshold.
        timeGameFragCountNum++;
        l1ComponentTimeGameCount.setText(String.valueOf(timeGameFragCountNum));
    }

    public void l3SymTimeGamesetComponentName(String componentName){
        l1TimeGameComponentNameTaxtView.setText(componentName);
        l1TimeGameComponentNameTaxtView.startAnimation(as);
    }

    public void hidel3SymTimeGameLayoutBackground(){
        l1com_timegame_component_name_layout.setVisibility(View.GONE);
    }

    public void showl3SymTimeGameLayoutBackground(){
        l1com_timegame_component_name_layout.setVisibility(View.VISIBLE);
    }

    public String passl3SymTimeGameResult(){
        // Returns the count as it was last shown, which can be behind timeGameFragCountNum after
        // silent increments.
        return l1ComponentTimeGameCount.getText().toString();
    }

    public void increamentl3SymTimeGameFragCount(){timeGameFragCountNum++;}

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and then the same exit path as the on-screen back
        // button.
        super.onBackPressed();
        handlel3SymTimeGameBackPress();
    }



    public void showStarAlert(String message){
        // Long toast pinned to the top of the screen with offsets of 10 and 5.
        Toast toast = Toast.makeText(this,message,Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP,10,5);
        toast.show();
    }

    public void handlel3SymTimeGameBackPress(){
        Intent intent = new Intent(this,MainActivity.class);
        intent.putExtra("l3SymTimeGameIntentExtra",16);


        // The best-score extra is the higher of this round's count and the stored best. For
        // example, a count of 35 against a stored 28 sends 35.
        if (timeGameFragCountNum > MainActivity.getInstance().passL3SymTimeGameBestScorsFromPrefs()){
            intent.putExtra("l3SymTimeGameBestScoreIntentExtra",timeGameFragCountNum);
        }
        else{
            intent.putExtra("l3SymTimeGameBestScoreIntentExtra",MainActivity.getInstance().passL3SymTimeGameBestScorsFromPrefs());

        }

        // Stars above the stored progress override the progress extra. Otherwise the stored
        // progress is sent unchanged.
        if (starVar > MainActivity.getInstance().returnl3SymTimeGameProgressFromPrefs()) {
           timeGameProgressMainScore = starVar;
            intent.putExtra("l3SymTimeGameProgressScoreIntentExtra",timeGameProgressMainScore);
        }
        else {
            intent.putExtra("l3SymTimeGameProgressScoreIntentExtra", MainActivity.getInstance().returnl3SymTimeGameProgressFromPrefs());
        }

        // MainActivity is started again with the extras and this screen is closed.
        startActivity(intent);
        finish();
    }

    public int returnStarValue(){
        return this.starVar;
    }

    public int returnFragmentcount(){
        return timeGameFragCountNum;
    }

    public String passInl3SymTimeGameBestScore(){
        String bestScore;
        // Same comparison as the exit path, returned as text. For example, a count of 12 against a
        // stored 30 gives "30".
        if (timeGameFragCountNum > MainActivity.getInstance().passL3SymTimeGameBestScorsFromPrefs()){
            bestScore = String.valueOf(timeGameFragCountNum);
        }
        else {
            bestScore = String.valueOf(MainActivity.getInstance().passL3SymTimeGameBestScorsFromPrefs());
        }
        return bestScore;
    }


    //------------------------------------------------------------TimeGame TimingMehod Stars here----------------------------------//
    public void l3SymTimeGameHandleAllTimingOperation(){
        timer = new Timer();
        timerRunning = true;
        // The first run comes after 1 ms and then runs every 100 ms. Each run only posts the step
        // to the UI thread, because views may be changed only there.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                l3SymTimeGametimerMethod();
            }
        },1,100);
    }
    private void l3SymTimeGametimerMethod(){
        this.runOnUiThread(generate);
    }

    // Ticks every 100 ms: mCount counts tenths, seconds counts down until time is up
    private Runnable generate = new Runnable() {
        @Override
        public void run() {
            // A step queued before a cancel can still arrive, so this check stops it from changing
            // the display after the timer stops.
            if (!timerRunning) return;
            // Shows the value before the decrement. From 60 and 10, the display goes 60:10, 60:9 …
            // 60:1, then 59:10, and so on.
            l1TimeGameTimerTV.setText(seconds + ":" + mCount);
            mCount -= 1;
            // After the tenth tick, tenths reset to 10 and one second is taken off.
            if (mCount==0){
                mCount = 10;
                seconds -= 1;
            }
            // This case is reached after "0:1" is shown, when seconds drops from 0 to -1. It runs
            // once, because the timer is cancelled and timerRunning is cleared.
            if (seconds<0){

                timer.cancel();
                timerRunning = false;
                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    timeUp.start();
                }
                // Shows "0:0" instead of the negative value left in seconds.
                l1TimeGameTimerTV.setText("0:0");
                startl3SymTimeGameOverFragment();
                showGameOverInterstitialAd();

            }
            // True from the first tick with seconds at 0, when mCount has just gone from 10 to 9,
            // so the flag is set during the last second, before the game-over case runs.
            if (seconds<1 && mCount<10){
                checkFor0Sec = true;

            }
        }
    };
    public boolean isTimeUp(){
        // Reports the last-second flag. Restarting with 60 or 120 seconds clears it.
        if (checkFor0Sec){
            return true;
        }
        return false;
    }
    public void startl3SymTimeGameOverFragment() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // The tag lets onRewarded find this fragment later. Because it is added to the back stack,
        // back presses pass through the back-stack handling before the exit path.
        transaction.replace(R.id.level1comTimeGameFragmentContainer, new L3SymTimeGameOverFrag(),"l3SymTimeGameOverFrag");
        transaction.addToBackStack(null);
        transaction.commit();
    }//------------------------------------------------------------end of the method-------------------------------------------------------//

    public void l3SymTimeGamehandleBackPressTask(){
        Intent intent = new Intent(this,MainActivity.class);
        // Returns to MainActivity with only a fragment selector, and sends no score or progress
        // extras.
        intent.putExtra("timeGamefragToLoad",2);
        startActivity(intent);
        finish();
    }


    @Override
    protected void onPostResume() {
        super.onPostResume();

        // Both click players are released and created again on every resume.
        thePlayer.release();
        backSound.release();
        thePlayer = MediaPlayer.create(this,R.raw.kick2);
        backSound = MediaPlayer.create(this,R.raw.kick1);
        // Restarts the countdown only if onPause stopped a running one, so a round that has
        // already ended stays stopped.
        if (timerPausedInBackground){
            timerPausedInBackground = false;
            l3SymTimeGameHandleAllTimingOperation();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the countdown while the screen is not in front, keeping seconds and mCount as they
        // are for the resume.
        if (timerRunning){
            timer.cancel();
            timerRunning = false;
            timerPausedInBackground = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer is always set, because onCreate starts a loop. Cancelling a timer that is already
        // cancelled has no effect.
        timer.cancel();
        thePlayer.release();
        backSound.release();
        timeUp.release();
        mRewardedVideoAd.destroy(this);
        bannerAdUnit.destroy();
    }
}
