/*
 * Hosts the app's menu fragments and keeps each game's best score and progress so those fragments
 * can show them. onCreate first reads all 48 stored ints from "myRPrefsKey". It then tests a chain
 * of numbered intent extras, and the first match opens that game's list fragment, stores the best
 * and progress the game sent back, and fills the display fields of the other games from the stored
 * values. MCQ and Six returns also overwrite the single main score kept in "myPrefsKey". Reset
 * methods zero one group's keys and fields together, fragmentCheker decides what onBackPressed
 * does, and callForNotification schedules a daily broadcast.
 */
package com.teldetra.forwa.electwizard;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

import java.util.Calendar;

/**
 * Extends AppCompatActivity, so it must run under a Theme.AppCompat-based theme; otherwise Android
 * throws IllegalStateException when the activity is created.
 *
 * Hosts the whole menu as fragments in R.id.fragmentContainer and is relaunched by each game when
 * it ends. The game tells it where to return through a numbered intent extra. On the way back it
 * stores that game's best score and progress in "myRPrefsKey" and reopens the fragment that lists
 * that game.
 *
 * Holds the main score plus best and progress scores for the MCQ, Time and Six games at levels 1
 * to 3 in the Com and Sym groups.
 *
 * Hosts the fragments and holds the per-mode scores (Com/Sym, with MCQ, time and six games) that
 * fragments read through the getters below. It also resets stored progress and schedules the daily
 * reminder.
 */
public class MainActivity extends AppCompatActivity {



    /**
     * Static, so every instance shares this one reference, and it outlives any single activity
     * instance. It stays null until something assigns it.
     * Second static handle, set to the same instance as theMainActivity.
     */
    public static Activity ma;
    static final int myNotificationId = 1;
    /**
     * Also static and null until assigned. Whichever instance is stored last is the one all
     * readers see.
     * Static handle to the current activity, reassigned on every creation.
     */
    static MainActivity theMainActivity;
    // backbutton UI
    public ImageView backButton;
    /**
     * Cached copy of the main score stored under "key" in "myPrefsKey". Only
     * getMainGameScoreShPreferences assigns it and only returnMainGameScore reads it, so it lags
     * the file until that loader runs again after a write.
     */
    private int holdMainScore;


    /**
     * The references start as null and fragment_checker starts at 0, so any use before assignment
     * must allow for those defaults.
     *
     * Opened in onCreate on the "mSoundPrefs" file. It holds the shared sound on/off flag.
     *
     * 1 means a fragment that should return to FirstFragment on back, and any other value finishes
     * the activity on back.
     *
     * Created once per onCreate from R.raw.kick1. Started from the back button only when the sound
     * flag is on.
     */
    SharedPreferences soundPrefs; private int fragment_checker; private MediaPlayer buttonCliclkSound;


    /**
     * Java sets every one of these ints to 0. A score that was never loaded therefore reads the
     * same as a genuine score of zero.
     *
     * Each mainScoreFrom field holds the value from one game's "mainGameScoreFrom..." extra. Each
     * is set only in the branch for that game, and stays 0 otherwise.
     */
    private int mainScoreFromAllmcqAct, mainScoreFromAllSixGameAct, mainScoreFromAllSymMCQGameAct, mainScoreFromAllSymSixGameAct, returnAllSymMCQGameBestScore, returnAllSymSixGameBestScore, mainScoreFroml1SymMCQGameAct, mainScoreFroml1SymSixGameAct, mainScoreFroml2SymMCQGameAct, mainScoreFroml2SymSixGameAct, mainScoreFroml3SymMCQGameAct, mainScoreFroml3SymSixGameAct, mainScoreFroml2mcqAct, mainScoreFroml3mcqAct, mainScoreFroml2comSixGameAct, mainScoreFroml3SixGameAct;

    /**
     * These also default to 0, so a best-score field that was never filled looks like a recorded
     * best of zero.
     *
     * Main game score sent back by the level-one component MCQ game. It is filled only in that
     * game's branch.
     * Main game score sent back by the level-one component six game. It is filled only in that
     * game's branch.
     *
     * The "fromPrefs" pairs mirror key1 (best) and key2 (progress) of "myRPrefsKey" as read at the
     * top of onCreate.
     *
     * One best/progress pair per game, named level plus Com or Sym plus MCQ, time or Six, plus
     * all-level variants.
     *
     * Despite the name, these hold the intent value only for the game that just returned. For every
     * other game a branch copies in the prefs snapshot.
     *
     * Each game keeps two best-score fields. The return... one backs the String getters, and the
     * ...fromPrefs one backs the int pass... getters. A game's return and a reset set both.
     *
     * Progress is split the same way: ...FromIntent backs the String getters, and ...FromPrefs
     * backs the int ones.
     */
    private int returnl1ComMCQGameBestScore, returnl2ComMCQGameBestScore, returnl3ComMCQGameBestScore, returnL1ComTimeGameBestScore, returnL2ComTimeGameBestScore, returnL3ComTimeGameBestScore, returnL2ComSixGameBestScore, returnL3ComSixGameBestScore, returnl1SymMCQGameBestScore, returnl2SymMCQGameBestScore, returnl3SymMCQGameBestScore, returnL1SymTimeGameBestScore, returnL2SymTimeGameBestScore, returnL3SymTimeGameBestScore, returnL1SymSixGameBestScore, returnL2SymSixGameBestScore, returnL3SymSixGameBestScore, returnAllComMCQGameBestScore, returnAllComTimeGameBestScore, returnAllComSixGameBestScore, returnAllSymTimeGameBestScore, l1mcqBestScoresPrefs, l1ComMCQIntentScores, l1ComMCQGameProgressScoreFromIntent, l1ComMCQGameProgressScoresFromPrefs, l1ComMCQGameBestValuefromPrefs, l2ComMCQGameProgressScoreFromIntent, l2ComMCQGameProgressScoresFromPrefs, l2ComMCQGameBestValuefromPrefs, l3ComMCQGameProgressScoreFromIntent, l3ComMCQGameProgressScoresFromPrefs, l3ComMCQGameBestValuefromPrefs, l1ComtimeGameProgressScoreFromIntent, l1ComtimeGameProgressScoresFromPrefs, l1ComtimeGameBestValuefromPrefs, l2ComtimeGameProgressScoreFromIntent, l2ComtimeGameProgressScoresFromPrefs, l2ComtimeGameBestValuefromPrefs, l3ComtimeGameProgressScoreFromIntent, l3ComtimeGameProgressScoresFromPrefs, l3ComtimeGameBestValuefromPrefs, l1ComSixGameIntentScores, l2ComSixGameProgressScoreFromIntent, l2ComSixGameProgressScoresFromPrefs, l2ComSixGameBestValuefromPrefs, l3ComSixGameProgressScoreFromIntent, l3ComSixGameProgressScoresFromPrefs, l3ComSixGameBestValuefromPrefs, l1SymMCQGameProgressScoreFromIntent, l1SymMCQGameProgressScoresFromPrefs, l1SymMCQGameBestValuefromPrefs, l2SymMCQGameProgressScoreFromIntent, l2SymMCQGameProgressScoresFromPrefs, l2SymMCQGameBestValuefromPrefs, l3SymMCQGameProgressScoreFromIntent, l3SymMCQGameProgressScoresFromPrefs, l3SymMCQGameBestValuefromPrefs, l1SymtimeGameProgressScoreFromIntent, l1SymtimeGameProgressScoresFromPrefs, l1SymtimeGameBestValuefromPrefs, l2SymtimeGameProgressScoreFromIntent, l2SymtimeGameProgressScoresFromPrefs, l2SymtimeGameBestValuefromPrefs, l3SymtimeGameProgressScoreFromIntent, l3SymtimeGameProgressScoresFromPrefs, l3SymtimeGameBestValuefromPrefs, l1SymSixGameProgressScoreFromIntent, l1SymSixGameProgressScoresFromPrefs, l1SymSixGameBestValuefromPrefs, l2SymSixGameProgressScoreFromIntent, l2SymSixGameProgressScoresFromPrefs, l2SymSixGameBestValuefromPrefs, l3SymSixGameProgressScoreFromIntent, l3SymSixGameProgressScoresFromPrefs, l3SymSixGameBestValuefromPrefs, allComMCQGameProgressScoreFromIntent, allComMCQGameProgressScoresFromPrefs, allComMCQGameBestValuefromPrefs, allComtimeGameProgressScoreFromIntent, allComtimeGameProgressScoresFromPrefs, allComtimeGameBestValuefromPrefs, allComSixGameProgressScoreFromIntent, allComSixGameProgressScoresFromPrefs, allComSixGameBestValuefromPrefs, allSymMCQGameProgressScoreFromIntent, allSymMCQGameProgressScoresFromPrefs, allSymMCQGameBestValuefromPrefs, allSymtimeGameProgressScoreFromIntent, allSymtimeGameProgressScoresFromPrefs, allSymtimeGameBestValuefromPrefs, allSymSixGameProgressScoreFromIntent, allSymSixGameProgressScoresFromPrefs, allSymSixGameBestValuefromPrefs, sixGameBestValuefromPrefs, sixGameProgressScoreFromIntent, sixGameProgressScoresFromPrefs, returnSixGameBestScore;



    /**
     * Order matters in this method. The view and the back button must exist before the branch
     * chain calls backButtonVisible. The snapshot reads must also finish before any branch copies
     * from them or writes over one game's pair. The chain then runs exactly one branch, picked by
     * the first extra that holds its expected number, or the final else when none does.
     */
    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        // Lets AppCompatActivity install its delegate and restore state before setContentView and
        // any fragment work, so this call has to stay first.
        super.onCreate(savedInstanceState);


        // Hide the status bar

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // The layout must provide R.id.fragmentContainer for every fragment transaction below and
        // R.id.backButton for the button. Without the button, findViewById returns null and the
        // visibility calls fail on a null reference.
        setContentView(R.layout.main_activity_layout);



        // back button click sound

        // the '.create()' method of the MeadiaPlayer() class tells the mediaplayer
        // which sound to be assigned to which mediaplayer's object
        buttonCliclkSound = MediaPlayer.create(this, R.raw.kick1);


        //  to automatically destroy sound resources
        buttonCliclkSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            // MediaPlayer calls this when playback of this particular instance reaches its end.
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
                mp.reset();
            }
        });



        // Both static handles are set to this instance on every creation. Nothing in this class
        // clears them, so after a recreation they refer to the newest activity and never to an
        // older one.
        ma = this;

        // getInstance returns this field, so callers see null only until the first onCreate in the
        // process has run.
        theMainActivity = this;


        // Kept in a field because the back-button listener reads the "soundPrefs" flag on every
        // tap. Its default of true means sound plays until something stores false in this file.
        soundPrefs = getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);



        // initialize AdMob with the app ID
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");



        // notification stuff
        callForNotification();



        // Opens the score file once for the snapshot. Each branch later opens it again by name to
        // write, and within one process the same name yields the same SharedPreferences object, so
        // reads and writes see one shared map.
        SharedPreferences sharedPreferences = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE);
       // These reads are a snapshot taken before any branch writes. A branch overwrites one game's
       // pair and its "fromPrefs" fields, and the other games are then copied from this snapshot.
       l1ComMCQGameBestValuefromPrefs = sharedPreferences.getInt("l1ComMCQGameKey1", 0);
        // Every getInt here defaults to 0. A game that was never played therefore reads the same
        // as one whose pair was reset.
        l1ComMCQGameProgressScoresFromPrefs = sharedPreferences.getInt("l1ComMCQGameKey2", 0);
       // The level-one Com time game uses the unprefixed names "TimeGameKey1" and "TimeGameKey2".
       // The extra-2 branch and resetL1ComProgress use the same strings, so renaming the key means
       // changing all three places together.
       l1ComtimeGameBestValuefromPrefs = sharedPreferences.getInt("TimeGameKey1", 0);
        l1ComtimeGameProgressScoresFromPrefs = sharedPreferences.getInt("TimeGameKey2", 0);
       // Likewise, "SixGameKey1" and "SixGameKey2" belong to the level-one Com six game, whose
       // fields also carry no level prefix (sixGame...).
       sixGameBestValuefromPrefs = sharedPreferences.getInt("SixGameKey1", 0);
        sixGameProgressScoresFromPrefs = sharedPreferences.getInt("SixGameKey2", 0);
       // Key1 always holds a best score and Key2 a progress value, both in these reads and in
       // every writer and reset further down.
       l2ComMCQGameBestValuefromPrefs = sharedPreferences.getInt("l2ComMCQGameKey1", 0);
        l2ComMCQGameProgressScoresFromPrefs = sharedPreferences.getInt("l2ComMCQGameKey2", 0);
       l2ComtimeGameBestValuefromPrefs = sharedPreferences.getInt("l2ComTimeGameKey1", 0);
        l2ComtimeGameProgressScoresFromPrefs = sharedPreferences.getInt("l2ComTimeGameKey2", 0);
       l2ComSixGameBestValuefromPrefs = sharedPreferences.getInt("l2ComSixGameKey1", 0);
        l2ComSixGameProgressScoresFromPrefs = sharedPreferences.getInt("l2ComSixGameKey2", 0);
       l3ComMCQGameBestValuefromPrefs = sharedPreferences.getInt("l3ComMCQGameKey1", 0);
        l3ComMCQGameProgressScoresFromPrefs = sharedPreferences.getInt("l3ComMCQGameKey2", 0);
       l3ComtimeGameBestValuefromPrefs = sharedPreferences.getInt("l3ComTimeGameKey1", 0);
        l3ComtimeGameProgressScoresFromPrefs = sharedPreferences.getInt("l3ComTimeGameKey2", 0);
       l3ComSixGameBestValuefromPrefs = sharedPreferences.getInt("l3ComSixGameKey1", 0);
        l3ComSixGameProgressScoresFromPrefs = sharedPreferences.getInt("l3ComSixGameKey2", 0);

        // for symbol levels cards
        l1SymMCQGameBestValuefromPrefs = sharedPreferences.getInt("l1SymMCQGameKey1", 0);
        // Symbol pairs follow the pattern of level, then "Sym", then game name. For example,
        // "l2SymTimeGameKey2" holds level-two symbol time progress.
        l1SymMCQGameProgressScoresFromPrefs = sharedPreferences.getInt("l1SymMCQGameKey2", 0);
        l1SymtimeGameBestValuefromPrefs = sharedPreferences.getInt("l1SymTimeGameKey1", 0);
        l1SymtimeGameProgressScoresFromPrefs = sharedPreferences.getInt("l1SymTimeGameKey2", 0);
        l1SymSixGameBestValuefromPrefs = sharedPreferences.getInt("l1SymSixGameKey1", 0);
        l1SymSixGameProgressScoresFromPrefs = sharedPreferences.getInt("l1SymSixGameKey2", 0);
        l2SymMCQGameBestValuefromPrefs = sharedPreferences.getInt("l2SymMCQGameKey1", 0);
        l2SymMCQGameProgressScoresFromPrefs = sharedPreferences.getInt("l2SymMCQGameKey2", 0);
        l2SymtimeGameBestValuefromPrefs = sharedPreferences.getInt("l2SymTimeGameKey1", 0);
        l2SymtimeGameProgressScoresFromPrefs = sharedPreferences.getInt("l2SymTimeGameKey2", 0);
        l2SymSixGameBestValuefromPrefs = sharedPreferences.getInt("l2SymSixGameKey1", 0);
        l2SymSixGameProgressScoresFromPrefs = sharedPreferences.getInt("l2SymSixGameKey2", 0);
        l3SymMCQGameBestValuefromPrefs = sharedPreferences.getInt("l3SymMCQGameKey1", 0);
        l3SymMCQGameProgressScoresFromPrefs = sharedPreferences.getInt("l3SymMCQGameKey2", 0);
        l3SymtimeGameBestValuefromPrefs = sharedPreferences.getInt("l3SymTimeGameKey1", 0);
        l3SymtimeGameProgressScoresFromPrefs = sharedPreferences.getInt("l3SymTimeGameKey2", 0);
        l3SymSixGameBestValuefromPrefs = sharedPreferences.getInt("l3SymSixGameKey1", 0);
        l3SymSixGameProgressScoresFromPrefs = sharedPreferences.getInt("l3SymSixGameKey2", 0);
        // for all levels cards
        allComMCQGameBestValuefromPrefs = sharedPreferences.getInt("allComMCQGameKey1", 0);
        // The all-level pairs put "all" where the level number would be. These twelve keys are
        // exactly the ones resetAllComProgress and resetAllSymProgress set to 0.
        allComMCQGameProgressScoresFromPrefs = sharedPreferences.getInt("allComMCQGameKey2", 0);
        allComtimeGameBestValuefromPrefs = sharedPreferences.getInt("allComTimeGameKey1", 0);
        allComtimeGameProgressScoresFromPrefs = sharedPreferences.getInt("allComTimeGameKey2", 0);
        allComSixGameBestValuefromPrefs = sharedPreferences.getInt("allComSixGameKey1", 0);
        allComSixGameProgressScoresFromPrefs = sharedPreferences.getInt("allComSixGameKey2", 0);
        allSymMCQGameBestValuefromPrefs = sharedPreferences.getInt("allSymMCQGameKey1", 0);
        allSymMCQGameProgressScoresFromPrefs = sharedPreferences.getInt("allSymMCQGameKey2", 0);
        allSymtimeGameBestValuefromPrefs = sharedPreferences.getInt("allSymTimeGameKey1", 0);
        allSymtimeGameProgressScoresFromPrefs = sharedPreferences.getInt("allSymTimeGameKey2", 0);
        allSymSixGameBestValuefromPrefs = sharedPreferences.getInt("allSymSixGameKey1", 0);
        // After this line all 24 games, 48 ints in all, are loaded. A branch then rewrites only
        // its own game's pair and patches the matching fields, so every other game shows what was
        // stored before this launch.
        allSymSixGameProgressScoresFromPrefs = sharedPreferences.getInt("allSymSixGameKey2", 0);



        // Loads holdMainScore before any branch runs. Time-game returns, the flash-card return and
        // the default start page never reload it, so for them the previously stored main score
        // stays in effect.
        getMainGameScoreShPreferences();



        // reference to back button
        backButton = findViewById(R.id.backButton);


        // back button starts hidden
          backButtonInvisible();


        // Registered on every onCreate. The listener always goes to FirstFragment, whichever list
        // fragment is showing at the time.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag is read on each tap rather than cached, so a new value written to
                // "mSoundPrefs" by another screen takes effect at once.
                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    // Starts whichever player the field holds at tap time. onPostResume swaps in a
                    // fresh player on every resume, so the player that sounds is that one, not the
                    // one built in onCreate.
                    buttonCliclkSound.start();
                }


                // This is the same framework manager the branches use, so the pop below acts on
                // the entry a branch pushed with addToBackStack.
                FragmentManager fragmentManager = getFragmentManager();

                //(fragment transaction is to atomically commit the replacement of one UI component with another
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();


                //animation in back button press
               fragmentTransaction.setCustomAnimations(R.animator.right_in, R.animator.right_out);


                // This replacement is not added to the back stack, so what system back does
                // afterwards depends only on fragment_checker in onBackPressed.
                fragmentTransaction.replace(R.id.fragmentContainer, new FirstFragment());


                // Queues a pop of the newest back-stack entry, such as the one a branch pushed;
                // with an empty stack the pop does nothing. The pop and the commit below are both
                // queued and run later on the main thread, in that order.
                fragmentManager.popBackStack();

                // This schedules the transaction rather than running it immediately, so code
                // placed after it still sees the previous fragment in the container.
                fragmentTransaction.commit();
            }
        });



        // to use the 'else if' structural statement, we must assign an integer variable to every components
        // we created and will use them to notify from another thats on which component we are now and make actionable decisions

        if (getIntent().getIntExtra("l1ComMcqGameIntentExtra", 0) == 1) {

            // Asks for R.anim.left_in and left_out on this activity's own transition. The fragment
            // animations in the transaction below come from the separate R.animator resources.
            overridePendingTransition(R.anim.left_in, R.anim.left_out);

            // Each branch takes the framework fragment manager, as the back-button listener does,
            // so both work on one back stack.
            FragmentManager fragmentManager = getFragmentManager();
            // The local name l1c is reused in the other level-one component branches; the later
            // branches use l2c, l3c, l1s, l2s, l3s, alc, als and sf for their own fragments.
            LevelOneComponentFragment l1c = new LevelOneComponentFragment();
            // The animator arguments are, in order, enter, exit, popEnter and popExit.
            // addToBackStack(null) lets the back button's popBackStack undo this entry with
            // right_in and right_out. Example: "l1ComMcqGameIntentExtra" equal to 1 puts
            // LevelOneComponentFragment into the container.
            fragmentManager.beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.fragmentContainer, l1c).addToBackStack(null).commit();



         // Shows the button that was hidden just before the listener was set, because a list
         // fragment is not the start page.
         backButtonVisible();



            // The game sends its best score ready-made, and nothing here compares it with the
            // stored best. Example: stored 7 and extra 5 means 5 is what gets saved. A missing
            // extra reads as 0 and is saved as 0.
            returnl1ComMCQGameBestScore = getIntent().getIntExtra("l1ComMcqGameBestScoreIntentExtra", 0);
            // Progress comes from the "putl1ComMCQGameProgress" extra, again 0 when the extra is
            // absent.
            l1ComMCQGameProgressScoreFromIntent = getIntent().getIntExtra("putl1ComMCQGameProgress", 0);


            // This is the same file the snapshot came from. The writes below replace only the two
            // l1ComMCQ keys and leave every other key as it was.
            SharedPreferences myPrefs = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();

            // Key1 takes the best and Key2 the progress, the same split the snapshot reads use.
            editor.putInt("l1ComMCQGameKey1", returnl1ComMCQGameBestScore);
            editor.putInt("l1ComMCQGameKey2", l1ComMCQGameProgressScoreFromIntent);

            // commit writes synchronously and returns a success flag, which is not checked here.
            editor.commit();
            // Keeps the int getter passL1ComMCQGameBestScorsFromPrefs in step with the file.
            // Without this line it would still report the pre-launch best while the String getter
            // showed the new one.
            l1ComMCQGameBestValuefromPrefs = returnl1ComMCQGameBestScore;
            // Does the same for returnl1ComMCQGameProgressFromPrefs, which would otherwise lag the
            // progress just written.
            l1ComMCQGameProgressScoresFromPrefs = l1ComMCQGameProgressScoreFromIntent;



            // setting existing values from sharedPrefs to the other games' variables

            returnL1ComTimeGameBestScore = l1ComtimeGameBestValuefromPrefs;
           l1ComtimeGameProgressScoreFromIntent = l1ComtimeGameProgressScoresFromPrefs;
            // These copies are the only place in onCreate where the other games' display fields
            // get values. If one is left out, that game's String getter returns "0" even when a
            // score is stored.
            returnSixGameBestScore = sixGameBestValuefromPrefs;
            sixGameProgressScoreFromIntent = sixGameProgressScoresFromPrefs;
            returnl2ComMCQGameBestScore = l2ComMCQGameBestValuefromPrefs;
            l2ComMCQGameProgressScoreFromIntent = l2ComMCQGameProgressScoresFromPrefs;
            returnL2ComTimeGameBestScore = l2ComtimeGameBestValuefromPrefs;
            l2ComtimeGameProgressScoreFromIntent = l2ComtimeGameProgressScoresFromPrefs;
            returnL2ComSixGameBestScore = l2ComSixGameBestValuefromPrefs;
            l2ComSixGameProgressScoreFromIntent = l2ComSixGameProgressScoresFromPrefs;
            returnl3ComMCQGameBestScore = l3ComMCQGameBestValuefromPrefs;
            l3ComMCQGameProgressScoreFromIntent = l3ComMCQGameProgressScoresFromPrefs;
            returnL3ComTimeGameBestScore = l3ComtimeGameBestValuefromPrefs;
            l3ComtimeGameProgressScoreFromIntent = l3ComtimeGameProgressScoresFromPrefs;
            returnL3ComSixGameBestScore = l3ComSixGameBestValuefromPrefs;
            l3ComSixGameProgressScoreFromIntent = l3ComSixGameProgressScoresFromPrefs;

            // for symbol levels cards
            returnl1SymMCQGameBestScore = l1SymMCQGameBestValuefromPrefs;
            // Symbol-group copies: each pairs a display field with the snapshot field of the same
            // game and level.
            l1SymMCQGameProgressScoreFromIntent = l1SymMCQGameProgressScoresFromPrefs;
            returnL1SymTimeGameBestScore = l1SymtimeGameBestValuefromPrefs;
            l1SymtimeGameProgressScoreFromIntent = l1SymtimeGameProgressScoresFromPrefs;
            returnL1SymSixGameBestScore = l1SymSixGameBestValuefromPrefs;
            l1SymSixGameProgressScoreFromIntent = l1SymSixGameProgressScoresFromPrefs;
            returnl2SymMCQGameBestScore = l2SymMCQGameBestValuefromPrefs;
            l2SymMCQGameProgressScoreFromIntent = l2SymMCQGameProgressScoresFromPrefs;
            returnL2SymTimeGameBestScore = l2SymtimeGameBestValuefromPrefs;
            l2SymtimeGameProgressScoreFromIntent = l2SymtimeGameProgressScoresFromPrefs;
            returnL2SymSixGameBestScore = l2SymSixGameBestValuefromPrefs;
            l2SymSixGameProgressScoreFromIntent = l2SymSixGameProgressScoresFromPrefs;
            returnl3SymMCQGameBestScore = l3SymMCQGameBestValuefromPrefs;
            l3SymMCQGameProgressScoreFromIntent = l3SymMCQGameProgressScoresFromPrefs;
            returnL3SymTimeGameBestScore = l3SymtimeGameBestValuefromPrefs;
            l3SymtimeGameProgressScoreFromIntent = l3SymtimeGameProgressScoresFromPrefs;
            returnL3SymSixGameBestScore = l3SymSixGameBestValuefromPrefs;
            l3SymSixGameProgressScoreFromIntent = l3SymSixGameProgressScoresFromPrefs;
            // for all levels cards
            returnAllComMCQGameBestScore = allComMCQGameBestValuefromPrefs;
            // The all-level copies finish this branch's list. Only l1ComMCQ is absent, because it
            // was filled from the intent above.
            allComMCQGameProgressScoreFromIntent = allComMCQGameProgressScoresFromPrefs;
            returnAllComTimeGameBestScore = allComtimeGameBestValuefromPrefs;
            allComtimeGameProgressScoreFromIntent = allComtimeGameProgressScoresFromPrefs;
            returnAllComSixGameBestScore = allComSixGameBestValuefromPrefs;
            allComSixGameProgressScoreFromIntent = allComSixGameProgressScoresFromPrefs;
            returnAllSymMCQGameBestScore = allSymMCQGameBestValuefromPrefs;
            allSymMCQGameProgressScoreFromIntent = allSymMCQGameProgressScoresFromPrefs;
            returnAllSymTimeGameBestScore = allSymtimeGameBestValuefromPrefs;
            allSymtimeGameProgressScoreFromIntent = allSymtimeGameProgressScoresFromPrefs;
            returnAllSymSixGameBestScore = allSymSixGameBestValuefromPrefs;
            allSymSixGameProgressScoreFromIntent = allSymSixGameProgressScoresFromPrefs;



            // The game also reports a main score, in "mainGameScoreFromL1ComMcqGame"; the value is
            // 0 when that extra is missing.
            l1ComMCQIntentScores = getIntent().getIntExtra("mainGameScoreFromL1ComMcqGame", 0);

            // Overwrites the single main-score slot rather than adding to it. Example: stored 40
            // and extra 12 leave 12.
            putValurInToPreferences(l1ComMCQIntentScores);
            // Reloads holdMainScore from the value just written. Swapping these two calls would
            // leave returnMainGameScore on the old score.
            getMainGameScoreShPreferences();



            } else if (getIntent().getIntExtra("l1ComTimeGameIntentExtra", 0) == 2) {

            // Reached only when extra 1 did not match and "l1ComTimeGameIntentExtra" holds 2.
            overridePendingTransition(R.anim.left_in, R.anim.left_out);

            FragmentManager fragmentManager = getFragmentManager();
            LevelOneComponentFragment l1c = new LevelOneComponentFragment();
            // Returns to the same LevelOneComponentFragment as the MCQ branch, with the same
            // animators and back-stack entry.
            fragmentManager.beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.fragmentContainer, l1c).addToBackStack(null).commit();



            // The level-one list again needs the back button shown.
            backButtonVisible();



            // The time game's best comes from "l1ComTimeGameBestScoreIntentExtra" and replaces the
            // stored value outright; it is 0 if the extra is absent.
            returnL1ComTimeGameBestScore = getIntent().getIntExtra("l1ComTimeGameBestScoreIntentExtra", 0);
            // The progress extra here has a different naming style from the MCQ one, so the
            // sending game must use exactly this string or 0 is stored.
            l1ComtimeGameProgressScoreFromIntent = getIntent().getIntExtra("l1ComTimeGameProgressScoreIntentExtra", 0);

            SharedPreferences myPrefs = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();

            // Stored under the unprefixed "TimeGameKey1" and "TimeGameKey2", which the snapshot
            // reads at the top of onCreate.
            editor.putInt("TimeGameKey1", returnL1ComTimeGameBestScore);
            editor.putInt("TimeGameKey2", l1ComtimeGameProgressScoreFromIntent);

            // Synchronous write of the two time-game keys; its result is not checked.
            editor.commit();
            // Mirrors the new pair into the int-getter fields so both getter kinds agree for the
            // level-one time game.
            l1ComtimeGameBestValuefromPrefs = returnL1ComTimeGameBestScore;
            l1ComtimeGameProgressScoresFromPrefs = l1ComtimeGameProgressScoreFromIntent;



            // From here the other games take their display values from the snapshot, starting with
            // the level-one MCQ pair, which this branch did not receive.
            returnl1ComMCQGameBestScore = l1ComMCQGameBestValuefromPrefs;
           l1ComMCQGameProgressScoreFromIntent = l1ComMCQGameProgressScoresFromPrefs;
            returnSixGameBestScore = sixGameBestValuefromPrefs;
           sixGameProgressScoreFromIntent = sixGameProgressScoresFromPrefs;
            returnl2ComMCQGameBestScore = l2ComMCQGameBestValuefromPrefs;
            l2ComMCQGameProgressScoreFromIntent = l2ComMCQGameProgressScoresFromPrefs;
            returnL2ComTimeGameBestScore = l2ComtimeGameBestValuefromPrefs;
            l2ComtimeGameProgressScoreFromIntent = l2ComtimeGameProgressScoresFromPrefs;
            returnL2ComSixGameBestScore = l2ComSixGameBestValuefromPrefs;
            l2ComSixGameProgressScoreFromIntent = l2ComSixGameProgressScoresFromPrefs;
            returnl3ComMCQGameBestScore = l3ComMCQGameBestValuefromPrefs;
            l3ComMCQGameProgressScoreFromIntent = l3ComMCQGameProgressScoresFromPrefs;
            returnL3ComTimeGameBestScore = l3ComtimeGameBestValuefromPrefs;
            l3ComtimeGameProgressScoreFromIntent = l3ComtimeGameProgressScoresFromPrefs;
            returnL3ComSixGameBestScore = l3ComSixGameBestValuefromPrefs;
            l3ComSixGameProgressScoreFromIntent = l3ComSixGameProgressScoresFromPrefs;


            // for symbol levels cards
            returnl1SymMCQGameBestScore = l1SymMCQGameBestValuefromPrefs;
            l1SymMCQGameProgressScoreFromIntent = l1SymMCQGameProgressScoresFromPrefs;
            returnL1SymTimeGameBestScore = l1SymtimeGameBestValuefromPrefs;
            l1SymtimeGameProgressScoreFromIntent = l1SymtimeGameProgressScoresFromPrefs;
            returnL1SymSixGameBestScore = l1SymSixGameBestValuefromPrefs;
            l1SymSixGameProgressScoreFromIntent = l1SymSixGameProgressScoresFromPrefs;
            returnl2SymMCQGameBestScore = l2SymMCQGameBestValuefromPrefs;
            l2SymMCQGameProgressScoreFromIntent = l2SymMCQGameProgressScoresFromPrefs;
            returnL2SymTimeGameBestScore = l2SymtimeGameBestValuefromPrefs;
            l2SymtimeGameProgressScoreFromIntent = l2SymtimeGameProgressScoresFromPrefs;
            returnL2SymSixGameBestScore = l2SymSixGameBestValuefromPrefs;
            l2SymSixGameProgressScoreFromIntent = l2SymSixGameProgressScoresFromPrefs;
            returnl3SymMCQGameBestScore = l3SymMCQGameBestValuefromPrefs;
            l3SymMCQGameProgressScoreFromIntent = l3SymMCQGameProgressScoresFromPrefs;
            returnL3SymTimeGameBestScore = l3SymtimeGameBestValuefromPrefs;
            l3SymtimeGameProgressScoreFromIntent = l3SymtimeGameProgressScoresFromPrefs;
            returnL3SymSixGameBestScore = l3SymSixGameBestValuefromPrefs;
            l3SymSixGameProgressScoreFromIntent = l3SymSixGameProgressScoresFromPrefs;
            // for all levels cards
            returnAllComMCQGameBestScore = allComMCQGameBestValuefromPrefs;
            allComMCQGameProgressScoreFromIntent = allComMCQGameProgressScoresFromPrefs;
            returnAllComTimeGameBestScore = allComtimeGameBestValuefromPrefs;
            allComtimeGameProgressScoreFromIntent = allComtimeGameProgressScoresFromPrefs;
            returnAllComSixGameBestScore = allComSixGameBestValuefromPrefs;
            allComSixGameProgressScoreFromIntent = allComSixGameProgressScoresFromPrefs;
            returnAllSymMCQGameBestScore = allSymMCQGameBestValuefromPrefs;
            allSymMCQGameProgressScoreFromIntent = allSymMCQGameProgressScoresFromPrefs;
            returnAllSymTimeGameBestScore = allSymtimeGameBestValuefromPrefs;
            allSymtimeGameProgressScoreFromIntent = allSymtimeGameProgressScoresFromPrefs;
            returnAllSymSixGameBestScore = allSymSixGameBestValuefromPrefs;
            // Time-game returns end here. They read no main-score extra and make no write to
            // "myPrefsKey", so holdMainScore keeps the value loaded before the chain.
            allSymSixGameProgressScoreFromIntent = allSymSixGameProgressScoresFromPrefs;



        } else if (getIntent().getIntExtra("l1comSixGameIntentExtra", 0) == 3) {

            // Chosen when "l1comSixGameIntentExtra", with a lowercase c, equals 3. The sending
            // game must use that exact spelling for this branch to match.
            overridePendingTransition(R.anim.left_in, R.anim.left_out);

            FragmentManager fragmentManager = getFragmentManager();
            LevelOneComponentFragment l1c = new LevelOneComponentFragment();
            // The third path that returns to LevelOneComponentFragment.
            fragmentManager.beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.fragmentContainer, l1c).addToBackStack(null).commit();



            backButtonVisible();



            // The six game's best is read from "putFragCountIncrement". Whatever int that extra
            // carries becomes the stored best, and 0 if it is absent.
            returnSixGameBestScore = getIntent().getIntExtra("putFragCountIncrement", 0);
            // Progress comes from "putSixGameProgress" and defaults to 0.
            sixGameProgressScoreFromIntent = getIntent().getIntExtra("putSixGameProgress", 0);

            SharedPreferences myPrefs = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();

            // Written to "SixGameKey1" and "SixGameKey2", the same keys resetL1ComProgress zeroes.
            editor.putInt("SixGameKey1", returnSixGameBestScore);
            editor.putInt("SixGameKey2", sixGameProgressScoreFromIntent);

            // Flushes the six-game pair to disk before the fields are updated.
            editor.commit();
            // Syncs the unprefixed sixGame fields behind passSixGameBestScorsFromPrefs and
            // returnSixGameProgressFromPrefs.
            sixGameBestValuefromPrefs = returnSixGameBestScore;
            sixGameProgressScoresFromPrefs = sixGameProgressScoreFromIntent;



            // Copies for the other games start here; the six pair itself keeps the values just
            // received.
            returnl1ComMCQGameBestScore = l1ComMCQGameBestValuefromPrefs;
            l1ComMCQGameProgressScoreFromIntent = l1ComMCQGameProgressScoresFromPrefs;
            returnL1ComTimeGameBestScore = l1ComtimeGameBestValuefromPrefs;
            l1ComtimeGameProgressScoreFromIntent = l1ComtimeGameProgressScoresFromPrefs;
            returnl2ComMCQGameBestScore = l2ComMCQGameBestValuefromPrefs;
            l2ComMCQGameProgressScoreFromIntent = l2ComMCQGameProgressScoresFromPrefs;
            returnL2ComTimeGameBestScore = l2ComtimeGameBestValuefromPrefs;
            l2ComtimeGameProgressScoreFromIntent = l2ComtimeGameProgressScoresFromPrefs;
            returnL2ComSixGameBestScore = l2ComSixGameBestValuefromPrefs;
            l2ComSixGameProgressScoreFromIntent = l2ComSixGameProgressScoresFromPrefs;
            returnl3ComMCQGameBestScore = l3ComMCQGameBestValuefromPrefs;
            l3ComMCQGameProgressScoreFromIntent = l3ComMCQGameProgressScoresFromPrefs;
            returnL3ComTimeGameBestScore = l3ComtimeGameBestValuefromPrefs;
            l3ComtimeGameProgressScoreFromIntent = l3ComtimeGameProgressScoresFromPrefs;
            returnL3ComSixGameBestScore = l3ComSixGameBestValuefromPrefs;
            l3ComSixGameProgressScoreFromIntent = l3ComSixGameProgressScoresFromPrefs;


            // for symbol levels cards
            returnl1SymMCQGameBestScore = l1SymMCQGameBestValuefromPrefs;
            l1SymMCQGameProgressScoreFromIntent = l1SymMCQGameProgressScoresFromPrefs;
            returnL1SymTimeGameBestScore = l1SymtimeGameBestValuefromPrefs;
            l1SymtimeGameProgressScoreFromIntent = l1SymtimeGameProgressScoresFromPrefs;
            returnL1SymSixGameBestScore = l1SymSixGameBestValuefromPrefs;
            l1SymSixGameProgressScoreFromIntent = l1SymSixGameProgressScoresFromPrefs;
            returnl2SymMCQGameBestScore = l2SymMCQGameBestValuefromPrefs;
            l2SymMCQGameProgressScoreFromIntent = l2SymMCQGameProgressScoresFromPrefs;
            returnL2SymTimeGameBestScore = l2SymtimeGameBestValuefromPrefs;
            l2SymtimeGameProgressScoreFromIntent = l2SymtimeGameProgressScoresFromPrefs;
            returnL2SymSixGameBestScore = l2SymSixGameBestValuefromPrefs;
            l2SymSixGameProgressScoreFromIntent = l2SymSixGameProgressScoresFromPrefs;
            returnl3SymMCQGameBestScore = l3SymMCQGameBestValuefromPrefs;
            l3SymMCQGameProgressScoreFromIntent = l3SymMCQGameProgressScoresFromPrefs;
            returnL3SymTimeGameBestScore = l3SymtimeGameBestValuefromPrefs;
            l3SymtimeGameProgressScoreFromIntent = l3SymtimeGameProgressScoresFromPrefs;
            returnL3SymSixGameBestScore = l3SymSixGameBestValuefromPrefs;
            l3SymSixGameProgressScoreFromIntent = l3SymSixGameProgressScoresFromPrefs;
            // for all levels cards
            returnAllComMCQGameBestScore = allComMCQGameBestValuefromPrefs;
            allComMCQGameProgressScoreFromIntent = allComMCQGameProgressScoresFromPrefs;
            returnAllComTimeGameBestScore = allComtimeGameBestValuefromPrefs;
            allComtimeGameProgressScoreFromIntent = allComtimeGameProgressScoresFromPrefs;
            returnAllComSixGameBestScore = allComSixGameBestValuefromPrefs;
            allComSixGameProgressScoreFromIntent = allComSixGameProgressScoresFromPrefs;
            returnAllSymMCQGameBestScore = allSymMCQGameBestValuefromPrefs;
            allSymMCQGameProgressScoreFromIntent = allSymMCQGameProgressScoresFromPrefs;
            returnAllSymTimeGameBestScore = allSymtimeGameBestValuefromPrefs;
            allSymtimeGameProgressScoreFromIntent = allSymtimeGameProgressScoresFromPrefs;
            returnAllSymSixGameBestScore = allSymSixGameBestValuefromPrefs;
            allSymSixGameProgressScoreFromIntent = allSymSixGameProgressScoresFromPrefs;



            // The six game's main score arrives in "mainGameScoreFromL1ComSixGame".
            l1ComSixGameIntentScores = getIntent().getIntExtra("mainGameScoreFromL1ComSixGame", 0);

            // Replaces the shared main score. Example: stored 30 and extra 18 leave 18.
            putValurInToPreferences(l1ComSixGameIntentScores);
            // Refreshes the cache right after the write so returnMainGameScore sees the new score.
            getMainGameScoreShPreferences();



        } else if (getIntent().getIntExtra("l2ComMcqGameIntentExtra", 0) == 4) {

            // Level-two Com MCQ return, selected when "l2ComMcqGameIntentExtra" equals 4.
            overridePendingTransition(R.anim.left_in, R.anim.left_out);

            FragmentManager fragmentManager = getFragmentManager();
            LevelTwoComponentFragment l2c = new LevelTwoComponentFragment();
            // Opens LevelTwoComponentFragment with the same animators and back-stack entry as the
            // level-one branches.
            fragmentManager.beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.fragmentContainer, l2c).addToBackStack(null).commit();



            // The level-two list also needs the back button shown.
            backButtonVisible();



            // Best comes from "l2ComMcqGameBestScoreIntentExtra" and is stored as sent, with no
            // comparison against the stored best.
            returnl2ComMCQGameBestScore = getIntent().getIntExtra("l2ComMcqGameBestScoreIntentExtra", 0);
            // Progress comes from "putl2ComMCQGameProgress" and defaults to 0.
            l2ComMCQGameProgressScoreFromIntent = getIntent().getIntExtra("putl2ComMCQGameProgress", 0);


            SharedPreferences myPrefs = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();

            // Uses keys "l2ComMCQGameKey1" and "l2ComMCQGameKey2", which the snapshot reads and
            // resetL2ComProgress zeroes.
            editor.putInt("l2ComMCQGameKey1", returnl2ComMCQGameBestScore);
            editor.putInt("l2ComMCQGameKey2", l2ComMCQGameProgressScoreFromIntent);

            editor.commit();
            // Brings the int-side fields up to the values just stored.
            l2ComMCQGameBestValuefromPrefs = returnl2ComMCQGameBestScore;
            l2ComMCQGameProgressScoresFromPrefs = l2ComMCQGameProgressScoreFromIntent;



            // Copies for the other games, here starting from the level-one Com games.
            returnl1ComMCQGameBestScore = l1ComMCQGameBestValuefromPrefs;
            l1ComMCQGameProgressScoreFromIntent = l1ComMCQGameProgressScoresFromPrefs;
            returnL1ComTimeGameBestScore = l1ComtimeGameBestValuefromPrefs;
            l1ComtimeGameProgressScoreFromIntent = l1ComtimeGameProgressScoresFromPrefs;
            returnSixGameBestScore = sixGameBestValuefromPrefs;
            sixGameProgressScoreFromIntent = sixGameProgressScoresFromPrefs;
            returnL2ComTimeGameBestScore = l2ComtimeGameBestValuefromPrefs;
            l2ComtimeGameProgressScoreFromIntent = l2ComtimeGameProgressScoresFromPrefs;
            returnL2ComSixGameBestScore = l2ComSixGameBestValuefromPrefs;
            l2ComSixGameProgressScoreFromIntent = l2ComSixGameProgressScoresFromPrefs;
            returnl3ComMCQGameBestScore = l3ComMCQGameBestValuefromPrefs;
            l3ComMCQGameProgressScoreFromIntent = l3ComMCQGameProgressScoresFromPrefs;
            returnL3ComTimeGameBestScore = l3ComtimeGameBestValuefromPrefs;
            l3ComtimeGameProgressScoreFromIntent = l3ComtimeGameProgressScoresFromPrefs;
            returnL3ComSixGameBestScore = l3ComSixGameBestValuefromPrefs;
            l3ComSixGameProgressScoreFromIntent = l3ComSixGameProgressScoresFromPrefs;


            // for symbol levels cards
            returnl1SymMCQGameBestScore = l1SymMCQGameBestValuefromPrefs;
            l1SymMCQGameProgressScoreFromIntent = l1SymMCQGameProgressScoresFromPrefs;
            returnL1SymTimeGameBestScore = l1SymtimeGameBestValuefromPrefs;
            l1SymtimeGameProgressScoreFromIntent = l1SymtimeGameProgressScoresFromPrefs;
            returnL1SymSixGameBestScore = l1SymSixGameBestValuefromPrefs;
            l1SymSixGameProgressScoreFromIntent = l1SymSixGameProgressScoresFromPrefs;
            returnl2SymMCQGameBestScore = l2SymMCQGameBestValuefromPrefs;
            l2SymMCQGameProgressScoreFromIntent = l2SymMCQGameProgressScoresFromPrefs;
            returnL2SymTimeGameBestScore = l2SymtimeGameBestValuefromPrefs;
            l2SymtimeGameProgressScoreFromIntent = l2SymtimeGameProgressScoresFromPrefs;
            returnL2SymSixGameBestScore = l2SymSixGameBestValuefromPrefs;
            l2SymSixGameProgressScoreFromIntent = l2SymSixGameProgressScoresFromPrefs;
            returnl3SymMCQGameBestScore = l3SymMCQGameBestValuefromPrefs;
            l3SymMCQGameProgressScoreFromIntent = l3SymMCQGameProgressScoresFromPrefs;
            returnL3SymTimeGameBestScore = l3SymtimeGameBestValuefromPrefs;
            l3SymtimeGameProgressScoreFromIntent = l3SymtimeGameProgressScoresFromPrefs;
            returnL3SymSixGameBestScore = l3SymSixGameBestValuefromPrefs;
            l3SymSixGameProgressScoreFromIntent = l3SymSixGameProgressScoresFromPrefs;
            // for all levels cards
            returnAllComMCQGameBestScore = allComMCQGameBestValuefromPrefs;
            allComMCQGameProgressScoreFromIntent = allComMCQGameProgressScoresFromPrefs;
            returnAllComTimeGameBestScore = allComtimeGameBestValuefromPrefs;
            allComtimeGameProgressScoreFromIntent = allComtimeGameProgressScoresFromPrefs;
            returnAllComSixGameBestScore = allComSixGameBestValuefromPrefs;
            allComSixGameProgressScoreFromIntent = allComSixGameProgressScoresFromPrefs;
            returnAllSymMCQGameBestScore = allSymMCQGameBestValuefromPrefs;
            allSymMCQGameProgressScoreFromIntent = allSymMCQGameProgressScoresFromPrefs;
            returnAllSymTimeGameBestScore = allSymtimeGameBestValuefromPrefs;
            allSymtimeGameProgressScoreFromIntent = allSymtimeGameProgressScoresFromPrefs;
            returnAllSymSixGameBestScore = allSymSixGameBestValuefromPrefs;
            allSymSixGameProgressScoreFromIntent = allSymSixGameProgressScoresFromPrefs;



            // Main score extra "mainGameScoreFromL2ComMcqGame"; 0 when absent.
            mainScoreFroml2mcqAct = getIntent().getIntExtra("mainGameScoreFromL2ComMcqGame", 0);

            // The shared main-score slot is overwritten here and reloaded on the next line.
            putValurInToPreferences(mainScoreFroml2mcqAct);
            getMainGameScoreShPreferences();



        } else if (getIntent().getIntExtra("l2ComTimeGameIntentExtra", 0) == 5) {

            // Level-two Com time return, selected when "l2ComTimeGameIntentExtra" equals 5.
            overridePendingTransition(R.anim.left_in, R.anim.left_out);

            FragmentManager fragmentManager = getFragmentManager();
            LevelTwoComponentFragment l2c = new LevelTwoComponentFragment();
            // Goes back to LevelTwoComponentFragment.
            fragmentManager.beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.fragmentContainer, l2c).addToBackStack(null).commit();



            backButtonVisible();



            // Best comes from "l2ComTimeGameBestScoreIntentExtra".
            returnL2ComTimeGameBestScore = getIntent().getIntExtra("l2ComTimeGameBestScoreIntentExtra", 0);
            // Progress comes from "l2ComTimeGameProgressScoreIntentExtra".
            l2ComtimeGameProgressScoreFromIntent = getIntent().getIntExtra("l2ComTimeGameProgressScoreIntentExtra", 0);

            SharedPreferences myPrefs = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();

            // The level-two time game uses prefixed keys, unlike the level-one time game's
            // "TimeGameKey*".
            editor.putInt("l2ComTimeGameKey1", returnL2ComTimeGameBestScore);
            editor.putInt("l2ComTimeGameKey2", l2ComtimeGameProgressScoreFromIntent);

            editor.commit();
            // Keeps passL2ComTimeGameBestScorsFromPrefs consistent with the new stored best.
            l2ComtimeGameBestValuefromPrefs = returnL2ComTimeGameBestScore;
            l2ComtimeGameProgressScoresFromPrefs = l2ComtimeGameProgressScoreFromIntent;



            // Copies for the other games begin with level one.
            returnl1ComMCQGameBestScore = l1ComMCQGameBestValuefromPrefs;
            l1ComMCQGameProgressScoreFromIntent = l1ComMCQGameProgressScoresFromPrefs;
            returnL1ComTimeGameBestScore = l1ComtimeGameBestValuefromPrefs;
            l1ComtimeGameProgressScoreFromIntent = l1ComtimeGameProgressScoresFromPrefs;
            returnSixGameBestScore = sixGameBestValuefromPrefs;
            sixGameProgressScoreFromIntent = sixGameProgressScoresFromPrefs;
            returnl2ComMCQGameBestScore = l2ComMCQGameBestValuefromPrefs;
            l2ComMCQGameProgressScoreFromIntent = l2ComMCQGameProgressScoresFromPrefs;
            returnL2ComSixGameBestScore = l2ComSixGameBestValuefromPrefs;
            l2ComSixGameProgressScoreFromIntent = l2ComSixGameProgressScoresFromPrefs;
            returnl3ComMCQGameBestScore = l3ComMCQGameBestValuefromPrefs;
            l3ComMCQGameProgressScoreFromIntent = l3ComMCQGameProgressScoresFromPrefs;
            returnL3ComTimeGameBestScore = l3ComtimeGameBestValuefromPrefs;
            l3ComtimeGameProgressScoreFromIntent = l3ComtimeGameProgressScoresFromPrefs;
            returnL3ComSixGameBestScore = l3ComSixGameBestValuefromPrefs;
            l3ComSixGameProgressScoreFromIntent = l3ComSixGameProgressScoresFromPrefs;


            // for symbol levels cards
            returnl1SymMCQGameBestScore = l1SymMCQGameBestValuefromPrefs;
            l1SymMCQGameProgressScoreFromIntent = l1SymMCQGameProgressScoresFromPrefs;
            returnL1SymTimeGameBestScore = l1SymtimeGameBestValuefromPrefs;
            l1SymtimeGameProgressScoreFromIntent = l1SymtimeGameProgressScoresFromPrefs;
            returnL1SymSixGameBestScore = l1SymSixGameBestValuefromPrefs;
            l1SymSixGameProgressScoreFromIntent = l1SymSixGameProgressScoresFromPrefs;
            returnl2SymMCQGameBestScore = l2SymMCQGameBestValuefromPrefs;
            l2SymMCQGameProgressScoreFromIntent = l2SymMCQGameProgressScoresFromPrefs;
            returnL2SymTimeGameBestScore = l2SymtimeGameBestValuefromPrefs;
            l2SymtimeGameProgressScoreFromIntent = l2SymtimeGameProgressScoresFromPrefs;
            returnL2SymSixGameBestScore = l2SymSixGameBestValuefromPrefs;
            l2SymSixGameProgressScoreFromIntent = l2SymSixGameProgressScoresFromPrefs;
            returnl3SymMCQGameBestScore = l3SymMCQGameBestValuefromPrefs;
            l3SymMCQGameProgressScoreFromIntent = l3SymMCQGameProgressScoresFromPrefs;
            returnL3SymTimeGameBestScore = l3SymtimeGameBestValuefromPrefs;
            l3SymtimeGameProgressScoreFromIntent = l3SymtimeGameProgressScoresFromPrefs;
            returnL3SymSixGameBestScore = l3SymSixGameBestValuefromPrefs;
            l3SymSixGameProgressScoreFromIntent = l3SymSixGameProgressScoresFromPrefs;
            // for all levels cards
            returnAllComMCQGameBestScore = allComMCQGameBestValuefromPrefs;
            allComMCQGameProgressScoreFromIntent = allComMCQGameProgressScoresFromPrefs;
            returnAllComTimeGameBestScore = allComtimeGameBestValuefromPrefs;
            allComtimeGameProgressScoreFromIntent = allComtimeGameProgressScoresFromPrefs;
            returnAllComSixGameBestScore = allComSixGameBestValuefromPrefs;
            allComSixGameProgressScoreFromIntent = allComSixGameProgressScoresFromPrefs;
            returnAllSymMCQGameBestScore = allSymMCQGameBestValuefromPrefs;
            allSymMCQGameProgressScoreFromIntent = allSymMCQGameProgressScoresFromPrefs;
            returnAllSymTimeGameBestScore = allSymtimeGameBestValuefromPrefs;
            allSymtimeGameProgressScoreFromIntent = allSymtimeGameProgressScoresFromPrefs;
            returnAllSymSixGameBestScore = allSymSixGameBestValuefromPrefs;
            // As in every time branch, there is no main-score handling here.
            allSymSixGameProgressScoreFromIntent = allSymSixGameProgressScoresFromPrefs;



        } else if (getIntent().getIntExtra("l2comSixGameIntentExtra", 0) == 6) {

            // Chosen when "l2comSixGameIntentExtra", with a lowercase c, equals 6.
            overridePendingTransition(R.anim.left_in, R.anim.left_out);

            FragmentManager fragmentManager = getFragmentManager();
            LevelTwoComponentFragment l2c = new LevelTwoComponentFragment();
            // Third branch that returns to LevelTwoComponentFragment.
            fragmentManager.beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.fragmentContainer, l2c).addToBackStack(null).commit();



            backButtonVisible();



            // Best comes from "putL2ComSixGameFragCountIncrement". As in the level-one six branch,
            // the FragCountIncrement extra is what becomes the stored best. Example: extra 6
            // stores 6 in "l2ComSixGameKey1".
            returnL2ComSixGameBestScore = getIntent().getIntExtra("putL2ComSixGameFragCountIncrement", 0);
            // Progress comes from "putL2ComSixGameProgress".
            l2ComSixGameProgressScoreFromIntent = getIntent().getIntExtra("putL2ComSixGameProgress", 0);

            SharedPreferences myPrefs = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();

            // Keys "l2ComSixGameKey1" and "l2ComSixGameKey2", also zeroed by resetL2ComProgress.
            editor.putInt("l2ComSixGameKey1", returnL2ComSixGameBestScore);
            editor.putInt("l2ComSixGameKey2", l2ComSixGameProgressScoreFromIntent);

            editor.commit();
            // Syncs the int-side level-two six fields.
            l2ComSixGameBestValuefromPrefs = returnL2ComSixGameBestScore;
            l2ComSixGameProgressScoresFromPrefs = l2ComSixGameProgressScoreFromIntent;



            // Copies for the other games; l2ComSix is skipped because it was just filled from the
            // intent.
            returnl1ComMCQGameBestScore = l1ComMCQGameBestValuefromPrefs;
            l1ComMCQGameProgressScoreFromIntent = l1ComMCQGameProgressScoresFromPrefs;
            returnL1ComTimeGameBestScore = l1ComtimeGameBestValuefromPrefs;
            l1ComtimeGameProgressScoreFromIntent = l1ComtimeGameProgressScoresFromPrefs;
            returnSixGameBestScore = sixGameBestValuefromPrefs;
            sixGameProgressScoreFromIntent = sixGameProgressScoresFromPrefs;
            returnl2ComMCQGameBestScore = l2ComMCQGameBestValuefromPrefs;
            l2ComMCQGameProgressScoreFromIntent = l2ComMCQGameProgressScoresFromPrefs;
            returnL2ComTimeGameBestScore = l2ComtimeGameBestValuefromPrefs;
            l2ComtimeGameProgressScoreFromIntent = l2ComtimeGameProgressScoresFromPrefs;
            returnl3ComMCQGameBestScore = l3ComMCQGameBestValuefromPrefs;
            l3ComMCQGameProgressScoreFromIntent = l3ComMCQGameProgressScoresFromPrefs;
            returnL3ComTimeGameBestScore = l3ComtimeGameBestValuefromPrefs;
            l3ComtimeGameProgressScoreFromIntent = l3ComtimeGameProgressScoresFromPrefs;
            returnL3ComSixGameBestScore = l3ComSixGameBestValuefromPrefs;
            l3ComSixGameProgressScoreFromIntent = l3ComSixGameProgressScoresFromPrefs;


            // for symbol levels cards
            returnl1SymMCQGameBestScore = l1SymMCQGameBestValuefromPrefs;
            l1SymMCQGameProgressScoreFromIntent = l1SymMCQGameProgressScoresFromPrefs;
            returnL1SymTimeGameBestScore = l1SymtimeGameBestValuefromPrefs;
            l1SymtimeGameProgressScoreFromIntent = l1SymtimeGameProgressScoresFromPrefs;
            returnL1SymSixGameBestScore = l1SymSixGameBestValuefromPrefs;
            l1SymSixGameProgressScoreFromIntent = l1SymSixGameProgressScoresFromPrefs;
            returnl2SymMCQGameBestScore = l2SymMCQGameBestValuefromPrefs;
            l2SymMCQGameProgressScoreFromIntent = l2SymMCQGameProgressScoresFromPrefs;
            returnL2SymTimeGameBestScore = l2SymtimeGameBestValuefromPrefs;
            l2SymtimeGameProgressScoreFromIntent = l2SymtimeGameProgressScoresFromPrefs;
            returnL2SymSixGameBestScore = l2SymSixGameBestValuefromPrefs;
            l2SymSixGameProgressScoreFromIntent = l2SymSixGameProgressScoresFromPrefs;
            returnl3SymMCQGameBestScore = l3SymMCQGameBestValuefromPrefs;
            l3SymMCQGameProgressScoreFromIntent = l3SymMCQGameProgressScoresFromPrefs;
            returnL3SymTimeGameBestScore = l3SymtimeGameBestValuefromPrefs;
            l3SymtimeGameProgressScoreFromIntent = l3SymtimeGameProgressScoresFromPrefs;
            returnL3SymSixGameBestScore = l3SymSixGameBestValuefromPrefs;
            l3SymSixGameProgressScoreFromIntent = l3SymSixGameProgressScoresFromPrefs;
            // for all levels cards
            returnAllComMCQGameBestScore = allComMCQGameBestValuefromPrefs;
            allComMCQGameProgressScoreFromIntent = allComMCQGameProgressScoresFromPrefs;
            returnAllComTimeGameBestScore = allComtimeGameBestValuefromPrefs;
            allComtimeGameProgressScoreFromIntent = allComtimeGameProgressScoresFromPrefs;
            returnAllComSixGameBestScore = allComSixGameBestValuefromPrefs;
            allComSixGameProgressScoreFromIntent = allComSixGameProgressScoresFromPrefs;
            returnAllSymMCQGameBestScore = allSymMCQGameBestValuefromPrefs;
            allSymMCQGameProgressScoreFromIntent = allSymMCQGameProgressScoresFromPrefs;
            returnAllSymTimeGameBestScore = allSymtimeGameBestValuefromPrefs;
            allSymtimeGameProgressScoreFromIntent = allSymtimeGameProgressScoresFromPrefs;
            returnAllSymSixGameBestScore = allSymSixGameBestValuefromPrefs;
            allSymSixGameProgressScoreFromIntent = allSymSixGameProgressScoresFromPrefs;



            // Main score from "mainGameScoreFromL2ComSixGame".
            mainScoreFroml2comSixGameAct = getIntent().getIntExtra("mainGameScoreFromL2ComSixGame", 0);

            // Overwrites the stored main score; the next line reloads it.
            putValurInToPreferences(mainScoreFroml2comSixGameAct);
            getMainGameScoreShPreferences();



        } else if (getIntent().getIntExtra("l3ComMcqGameIntentExtra", 0) == 7) {

            // Level-three Com MCQ return, selected when "l3ComMcqGameIntentExtra" equals 7.
            overridePendingTransition(R.anim.left_in, R.anim.left_out);

            FragmentManager fragmentManager = getFragmentManager();
            LevelThreeComponentFragment l3c = new LevelThreeComponentFragment();
            // Opens LevelThreeComponentFragment with the usual four animators and a back-stack
            // entry.
            fragmentManager.beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.fragmentContainer, l3c).addToBackStack(null).commit();



            // The level-three list needs the back button shown.
            backButtonVisible();



            // Best comes from "l3ComMcqGameBestScoreIntentExtra", stored as sent; 0 if missing.
            returnl3ComMCQGameBestScore = getIntent().getIntExtra("l3ComMcqGameBestScoreIntentExtra", 0);
            // Progress comes from "putl3ComMCQGameProgress".
            l3ComMCQGameProgressScoreFromIntent = getIntent().getIntExtra("putl3ComMCQGameProgress", 0);


            SharedPreferences myPrefs = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();

            // Keys "l3ComMCQGameKey1" and "l3ComMCQGameKey2", which resetL3ComProgress zeroes.
            editor.putInt("l3ComMCQGameKey1", returnl3ComMCQGameBestScore);
            editor.putInt("l3ComMCQGameKey2", l3ComMCQGameProgressScoreFromIntent);

            // Synchronous write of the level-three MCQ pair.
            editor.commit();
            // The int getters passL3ComMCQGameBestScorsFromPrefs and
            // returnl3ComMCQGameProgressFromPrefs read these two fields.
            l3ComMCQGameBestValuefromPrefs = returnl3ComMCQGameBestScore;
            l3ComMCQGameProgressScoresFromPrefs = l3ComMCQGameProgressScoreFromIntent;



            // Copies for the other games; this branch's own pair is skipped.
            returnl1ComMCQGameBestScore = l1ComMCQGameBestValuefromPrefs;
            l1ComMCQGameProgressScoreFromIntent = l1ComMCQGameProgressScoresFromPrefs;
            returnL1ComTimeGameBestScore = l1ComtimeGameBestValuefromPrefs;
            l1ComtimeGameProgressScoreFromIntent = l1ComtimeGameProgressScoresFromPrefs;
            returnSixGameBestScore = sixGameBestValuefromPrefs;
            sixGameProgressScoreFromIntent = sixGameProgressScoresFromPrefs;
            returnl2ComMCQGameBestScore = l2ComMCQGameBestValuefromPrefs;
            l2ComMCQGameProgressScoreFromIntent = l2ComMCQGameProgressScoresFromPrefs;
            returnL2ComTimeGameBestScore = l2ComtimeGameBestValuefromPrefs;
            l2ComtimeGameProgressScoreFromIntent = l2ComtimeGameProgressScoresFromPrefs;
            returnL2ComSixGameBestScore = l2ComSixGameBestValuefromPrefs;
            l2ComSixGameProgressScoreFromIntent = l2ComSixGameProgressScoresFromPrefs;
            returnL3ComTimeGameBestScore = l3ComtimeGameBestValuefromPrefs;
            l3ComtimeGameProgressScoreFromIntent = l3ComtimeGameProgressScoresFromPrefs;
            returnL3ComSixGameBestScore = l3ComSixGameBestValuefromPrefs;
            l3ComSixGameProgressScoreFromIntent = l3ComSixGameProgressScoresFromPrefs;


            // for symbol levels cards
            returnl1SymMCQGameBestScore = l1SymMCQGameBestValuefromPrefs;
            l1SymMCQGameProgressScoreFromIntent = l1SymMCQGameProgressScoresFromPrefs;
            returnL1SymTimeGameBestScore = l1SymtimeGameBestValuefromPrefs;
            l1SymtimeGameProgressScoreFromIntent = l1SymtimeGameProgressScoresFromPrefs;
            returnL1SymSixGameBestScore = l1SymSixGameBestValuefromPrefs;
            l1SymSixGameProgressScoreFromIntent = l1SymSixGameProgressScoresFromPrefs;
            returnl2SymMCQGameBestScore = l2SymMCQGameBestValuefromPrefs;
            l2SymMCQGameProgressScoreFromIntent = l2SymMCQGameProgressScoresFromPrefs;
            returnL2SymTimeGameBestScore = l2SymtimeGameBestValuefromPrefs;
            l2SymtimeGameProgressScoreFromIntent = l2SymtimeGameProgressScoresFromPrefs;
            returnL2SymSixGameBestScore = l2SymSixGameBestValuefromPrefs;
            l2SymSixGameProgressScoreFromIntent = l2SymSixGameProgressScoresFromPrefs;
            returnl3SymMCQGameBestScore = l3SymMCQGameBestValuefromPrefs;
            l3SymMCQGameProgressScoreFromIntent = l3SymMCQGameProgressScoresFromPrefs;
            returnL3SymTimeGameBestScore = l3SymtimeGameBestValuefromPrefs;
            l3SymtimeGameProgressScoreFromIntent = l3SymtimeGameProgressScoresFromPrefs;
            returnL3SymSixGameBestScore = l3SymSixGameBestValuefromPrefs;
            l3SymSixGameProgressScoreFromIntent = l3SymSixGameProgressScoresFromPrefs;
            // for all levels cards
            returnAllComMCQGameBestScore = allComMCQGameBestValuefromPrefs;
            allComMCQGameProgressScoreFromIntent = allComMCQGameProgressScoresFromPrefs;
            returnAllComTimeGameBestScore = allComtimeGameBestValuefromPrefs;
            allComtimeGameProgressScoreFromIntent = allComtimeGameProgressScoresFromPrefs;
            returnAllComSixGameBestScore = allComSixGameBestValuefromPrefs;
            allComSixGameProgressScoreFromIntent = allComSixGameProgressScoresFromPrefs;
            returnAllSymMCQGameBestScore = allSymMCQGameBestValuefromPrefs;
            allSymMCQGameProgressScoreFromIntent = allSymMCQGameProgressScoresFromPrefs;
            returnAllSymTimeGameBestScore = allSymtimeGameBestValuefromPrefs;
            allSymtimeGameProgressScoreFromIntent = allSymtimeGameProgressScoresFromPrefs;
            returnAllSymSixGameBestScore = allSymSixGameBestValuefromPrefs;
            allSymSixGameProgressScoreFromIntent = allSymSixGameProgressScoresFromPrefs;



            // Main score extra "mainGameScoreFromL3ComMcqGame".
            mainScoreFroml3mcqAct = getIntent().getIntExtra("mainGameScoreFromL3ComMcqGame", 0);

            // Replaces the shared main score, then reloads it on the next line.
            putValurInToPreferences(mainScoreFroml3mcqAct);
            getMainGameScoreShPreferences();



        } else if (getIntent().getIntExtra("l3ComTimeGameIntentExtra", 0) == 8) {

            // Level-three Com time return, selected when "l3ComTimeGameIntentExtra" equals 8.
            overridePendingTransition(R.anim.left_in, R.anim.left_out);

            FragmentManager fragmentManager = getFragmentManager();
            LevelThreeComponentFragment l3c = new LevelThreeComponentFragment();
            // Goes back to LevelThreeComponentFragment.
            fragmentManager.beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.fragmentContainer, l3c).addToBackStack(null).commit();



            backButtonVisible();



            // Best comes from "l3ComTimeGameBestScoreIntentExtra".
            returnL3ComTimeGameBestScore = getIntent().getIntExtra("l3ComTimeGameBestScoreIntentExtra", 0);
            // Progress comes from "l3ComTimeGameProgressScoreIntentExtra".
            l3ComtimeGameProgressScoreFromIntent = getIntent().getIntExtra("l3ComTimeGameProgressScoreIntentExtra", 0);


            SharedPreferences myPrefs = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();

            // Keys "l3ComTimeGameKey1" and "l3ComTimeGameKey2".
            editor.putInt("l3ComTimeGameKey1", returnL3ComTimeGameBestScore);
            editor.putInt("l3ComTimeGameKey2", l3ComtimeGameProgressScoreFromIntent);

            editor.commit();
            // Syncs the int-side level-three time fields with the stored pair.
            l3ComtimeGameBestValuefromPrefs = returnL3ComTimeGameBestScore;
            l3ComtimeGameProgressScoresFromPrefs = l3ComtimeGameProgressScoreFromIntent;



            // Copies for the other games.
            returnl1ComMCQGameBestScore = l1ComMCQGameBestValuefromPrefs;
            l1ComMCQGameProgressScoreFromIntent = l1ComMCQGameProgressScoresFromPrefs;
            returnL1ComTimeGameBestScore = l1ComtimeGameBestValuefromPrefs;
            l1ComtimeGameProgressScoreFromIntent = l1ComtimeGameProgressScoresFromPrefs;
            returnSixGameBestScore = sixGameBestValuefromPrefs;
            sixGameProgressScoreFromIntent = sixGameProgressScoresFromPrefs;
            returnl2ComMCQGameBestScore = l2ComMCQGameBestValuefromPrefs;
            l2ComMCQGameProgressScoreFromIntent = l2ComMCQGameProgressScoresFromPrefs;
            returnL2ComTimeGameBestScore = l2ComtimeGameBestValuefromPrefs;
            l2ComtimeGameProgressScoreFromIntent = l2ComtimeGameProgressScoresFromPrefs;
            returnL2ComSixGameBestScore = l2ComSixGameBestValuefromPrefs;
            l2ComSixGameProgressScoreFromIntent = l2ComSixGameProgressScoresFromPrefs;
            returnl3ComMCQGameBestScore = l3ComMCQGameBestValuefromPrefs;
            l3ComMCQGameProgressScoreFromIntent = l3ComMCQGameProgressScoresFromPrefs;
            returnL3ComSixGameBestScore = l3ComSixGameBestValuefromPrefs;
            l3ComSixGameProgressScoreFromIntent = l3ComSixGameProgressScoresFromPrefs;


            // for symbol levels cards
            returnl1SymMCQGameBestScore = l1SymMCQGameBestValuefromPrefs;
            l1SymMCQGameProgressScoreFromIntent = l1SymMCQGameProgressScoresFromPrefs;
            returnL1SymTimeGameBestScore = l1SymtimeGameBestValuefromPrefs;
            l1SymtimeGameProgressScoreFromIntent = l1SymtimeGameProgressScoresFromPrefs;
            returnL1SymSixGameBestScore = l1SymSixGameBestValuefromPrefs;
            l1SymSixGameProgressScoreFromIntent = l1SymSixGameProgressScoresFromPrefs;
            returnl2SymMCQGameBestScore = l2SymMCQGameBestValuefromPrefs;
            l2SymMCQGameProgressScoreFromIntent = l2SymMCQGameProgressScoresFromPrefs;
            returnL2SymTimeGameBestScore = l2SymtimeGameBestValuefromPrefs;
            l2SymtimeGameProgressScoreFromIntent = l2SymtimeGameProgressScoresFromPrefs;
            returnL2SymSixGameBestScore = l2SymSixGameBestValuefromPrefs;
            l2SymSixGameProgressScoreFromIntent = l2SymSixGameProgressScoresFromPrefs;
            returnl3SymMCQGameBestScore = l3SymMCQGameBestValuefromPrefs;
            l3SymMCQGameProgressScoreFromIntent = l3SymMCQGameProgressScoresFromPrefs;
            returnL3SymTimeGameBestScore = l3SymtimeGameBestValuefromPrefs;
            l3SymtimeGameProgressScoreFromIntent = l3SymtimeGameProgressScoresFromPrefs;
            returnL3SymSixGameBestScore = l3SymSixGameBestValuefromPrefs;
            l3SymSixGameProgressScoreFromIntent = l3SymSixGameProgressScoresFromPrefs;
            // for all levels cards
            returnAllComMCQGameBestScore = allComMCQGameBestValuefromPrefs;
            allComMCQGameProgressScoreFromIntent = allComMCQGameProgressScoresFromPrefs;
            returnAllComTimeGameBestScore = allComtimeGameBestValuefromPrefs;
            allComtimeGameProgressScoreFromIntent = allComtimeGameProgressScoresFromPrefs;
            returnAllComSixGameBestScore = allComSixGameBestValuefromPrefs;
            allComSixGameProgressScoreFromIntent = allComSixGameProgressScoresFromPrefs;
            returnAllSymMCQGameBestScore = allSymMCQGameBestValuefromPrefs;
            allSymMCQGameProgressScoreFromIntent = allSymMCQGameProgressScoresFromPrefs;
            returnAllSymTimeGameBestScore = allSymtimeGameBestValuefromPrefs;
            allSymtimeGameProgressScoreFromIntent = allSymtimeGameProgressScoresFromPrefs;
            returnAllSymSixGameBestScore = allSymSixGameBestValuefromPrefs;
            // Time branch, so the main score is left as loaded before the chain.
            allSymSixGameProgressScoreFromIntent = allSymSixGameProgressScoresFromPrefs;



        } else if (getIntent().getIntExtra("l3comSixGameIntentExtra", 0) == 9) {

            // Chosen when "l3comSixGameIntentExtra", with a lowercase c, equals 9.
            overridePendingTransition(R.anim.left_in, R.anim.left_out);

            FragmentManager fragmentManager = getFragmentManager();
            LevelThreeComponentFragment l3c = new LevelThreeComponentFragment();
            // Third return path into LevelThreeComponentFragment.
            fragmentManager.beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.fragmentContainer, l3c).addToBackStack(null).commit();



            backButtonVisible();



            // Best comes from "putL3ComSixGameFragCountIncrement"; the int it carries becomes the
            // stored best.
            returnL3ComSixGameBestScore = getIntent().getIntExtra("putL3ComSixGameFragCountIncrement", 0);
            // Progress comes from "putL3ComSixGameProgress".
            l3ComSixGameProgressScoreFromIntent = getIntent().getIntExtra("putL3ComSixGameProgress", 0);

            SharedPreferences myPrefs = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();

            // Keys "l3ComSixGameKey1" and "l3ComSixGameKey2".
            editor.putInt("l3ComSixGameKey1", returnL3ComSixGameBestScore);
            editor.putInt("l3ComSixGameKey2", l3ComSixGameProgressScoreFromIntent);

            editor.commit();
            // Syncs the level-three six fields behind the int getters.
            l3ComSixGameBestValuefromPrefs = returnL3ComSixGameBestScore;
            l3ComSixGameProgressScoresFromPrefs = l3ComSixGameProgressScoreFromIntent;



            // Copies for the other games; l3ComSix is skipped here.
            returnl1ComMCQGameBestScore = l1ComMCQGameBestValuefromPrefs;
            l1ComMCQGameProgressScoreFromIntent = l1ComMCQGameProgressScoresFromPrefs;
            returnL1ComTimeGameBestScore = l1ComtimeGameBestValuefromPrefs;
            l1ComtimeGameProgressScoreFromIntent = l1ComtimeGameProgressScoresFromPrefs;
            returnSixGameBestScore = sixGameBestValuefromPrefs;
            sixGameProgressScoreFromIntent = sixGameProgressScoresFromPrefs;
            returnl2ComMCQGameBestScore = l2ComMCQGameBestValuefromPrefs;
            l2ComMCQGameProgressScoreFromIntent = l2ComMCQGameProgressScoresFromPrefs;
            returnL2ComTimeGameBestScore = l2ComtimeGameBestValuefromPrefs;
            l2ComtimeGameProgressScoreFromIntent = l2ComtimeGameProgressScoresFromPrefs;
            returnL2ComSixGameBestScore = l2ComSixGameBestValuefromPrefs;
            l2ComSixGameProgressScoreFromIntent = l2ComSixGameProgressScoresFromPrefs;
            returnl3ComMCQGameBestScore = l3ComMCQGameBestValuefromPrefs;
            l3ComMCQGameProgressScoreFromIntent = l3ComMCQGameProgressScoresFromPrefs;
            returnL3ComTimeGameBestScore = l3ComtimeGameBestValuefromPrefs;
            l3ComtimeGameProgressScoreFromIntent = l3ComtimeGameProgressScoresFromPrefs;


            // for symbol levels cards
            returnl1SymMCQGameBestScore = l1SymMCQGameBestValuefromPrefs;
            l1SymMCQGameProgressScoreFromIntent = l1SymMCQGameProgressScoresFromPrefs;
            returnL1SymTimeGameBestScore = l1SymtimeGameBestValuefromPrefs;
            l1SymtimeGameProgressScoreFromIntent = l1SymtimeGameProgressScoresFromPrefs;
            returnL1SymSixGameBestScore = l1SymSixGameBestValuefromPrefs;
            l1SymSixGameProgressScoreFromIntent = l1SymSixGameProgressScoresFromPrefs;
            returnl2SymMCQGameBestScore = l2SymMCQGameBestValuefromPrefs;
            l2SymMCQGameProgressScoreFromIntent = l2SymMCQGameProgressScoresFromPrefs;
            returnL2SymTimeGameBestScore = l2SymtimeGameBestValuefromPrefs;
            l2SymtimeGameProgressScoreFromIntent = l2SymtimeGameProgressScoresFromPrefs;
            returnL2SymSixGameBestScore = l2SymSixGameBestValuefromPrefs;
            l2SymSixGameProgressScoreFromIntent = l2SymSixGameProgressScoresFromPrefs;
            returnl3SymMCQGameBestScore = l3SymMCQGameBestValuefromPrefs;
            l3SymMCQGameProgressScoreFromIntent = l3SymMCQGameProgressScoresFromPrefs;
            returnL3SymTimeGameBestScore = l3SymtimeGameBestValuefromPrefs;
            l3SymtimeGameProgressScoreFromIntent = l3SymtimeGameProgressScoresFromPrefs;
            returnL3SymSixGameBestScore = l3SymSixGameBestValuefromPrefs;
            l3SymSixGameProgressScoreFromIntent = l3SymSixGameProgressScoresFromPrefs;
            // for all levels cards
            returnAllComMCQGameBestScore = allComMCQGameBestValuefromPrefs;
            allComMCQGameProgressScoreFromIntent = allComMCQGameProgressScoresFromPrefs;
            returnAllComTimeGameBestScore = allComtimeGameBestValuefromPrefs;
            allComtimeGameProgressScoreFromIntent = allComtimeGameProgressScoresFromPrefs;
            returnAllComSixGameBestScore = allComSixGameBestValuefromPrefs;
            allComSixGameProgressScoreFromIntent = allComSixGameProgressScoresFromPrefs;
            returnAllSymMCQGameBestScore = allSymMCQGameBestValuefromPrefs;
            allSymMCQGameProgressScoreFromIntent = allSymMCQGameProgressScoresFromPrefs;
            returnAllSymTimeGameBestScore = allSymtimeGameBestValuefromPrefs;
            allSymtimeGameProgressScoreFromIntent = allSymtimeGameProgressScoresFromPrefs;
            returnAllSymSixGameBestScore = allSymSixGameBestValuefromPrefs;
            allSymSixGameProgressScoreFromIntent = allSymSixGameProgressScoresFromPrefs;



            // Main score extra "mainGameScoreFromL3ComSixGame".
            mainScoreFroml3SixGameAct = getIntent().getIntExtra("mainGameScoreFromL3ComSixGame", 0);

            // Overwrites the stored main score, which the next line reloads.
            putValurInToPreferences(mainScoreFroml3SixGameAct);
            getMainGameScoreShPreferences();



        }

        else if(getIntent().getIntExtra("l1SymMcqGameIntentExtra", 0) == 10) {

            // First symbol branch: level-one symbol MCQ, when "l1SymMcqGameIntentExtra" equals 10.
            overridePendingTransition(R.anim.left_in, R.anim.left_out);

            FragmentManager fragmentManager = getFragmentManager();
            LevelOneSymbolFragment l1s = new LevelOneSymbolFragment();
            // Opens LevelOneSymbolFragment with the same animators and back-stack entry used for
            // the Com lists.
            fragmentManager.beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.fragmentContainer, l1s).addToBackStack(null).commit();


            // The symbol list needs the back button shown.
            backButtonVisible();


            // Best comes from "l1SymMcqGameBestScoreIntentExtra", stored without comparison.
            returnl1SymMCQGameBestScore = getIntent().getIntExtra("l1SymMcqGameBestScoreIntentExtra", 0);
            // Progress comes from "putl1SymMCQGameProgress".
            l1SymMCQGameProgressScoreFromIntent = getIntent().getIntExtra("putl1SymMCQGameProgress", 0);


            SharedPreferences myPrefs = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();

            // Keys "l1SymMCQGameKey1" and "l1SymMCQGameKey2", zeroed by resetL1SymProgress.
            editor.putInt("l1SymMCQGameKey1", returnl1SymMCQGameBestScore );
            editor.putInt("l1SymMCQGameKey2", l1SymMCQGameProgressScoreFromIntent);

            // Synchronous write of the level-one symbol MCQ pair.
            editor.commit();
            // Keeps passL1SymMCQGameBestScorsFromPrefs equal to the stored best.
            l1SymMCQGameBestValuefromPrefs = returnl1SymMCQGameBestScore;
            l1SymMCQGameProgressScoresFromPrefs = l1SymMCQGameProgressScoreFromIntent;



            // Copies for the other games, with the Com games first.
            returnl1ComMCQGameBestScore = l1ComMCQGameBestValuefromPrefs;
            l1ComMCQGameProgressScoreFromIntent = l1ComMCQGameProgressScoresFromPrefs;
            returnL1ComTimeGameBestScore = l1ComtimeGameBestValuefromPrefs;
            l1ComtimeGameProgressScoreFromIntent = l1ComtimeGameProgressScoresFromPrefs;
            returnSixGameBestScore = sixGameBestValuefromPrefs;
            sixGameProgressScoreFromIntent = sixGameProgressScoresFromPrefs;
            returnl2ComMCQGameBestScore = l2ComMCQGameBestValuefromPrefs;
            l2ComMCQGameProgressScoreFromIntent = l2ComMCQGameProgressScoresFromPrefs;
            returnL2ComTimeGameBestScore = l2ComtimeGameBestValuefromPrefs;
            l2ComtimeGameProgressScoreFromIntent = l2ComtimeGameProgressScoresFromPrefs;
            returnL2ComSixGameBestScore = l2ComSixGameBestValuefromPrefs;
            l2ComSixGameProgressScoreFromIntent = l2ComSixGameProgressScoresFromPrefs;
            returnl3ComMCQGameBestScore = l3ComMCQGameBestValuefromPrefs;
            l3ComMCQGameProgressScoreFromIntent = l3ComMCQGameProgressScoresFromPrefs;
            returnL3ComTimeGameBestScore = l3ComtimeGameBestValuefromPrefs;
            l3ComtimeGameProgressScoreFromIntent = l3ComtimeGameProgressScoresFromPrefs;
            returnL3ComSixGameBestScore = l3ComSixGameBestValuefromPrefs;
            l3ComSixGameProgressScoreFromIntent = l3ComSixGameProgressScoresFromPrefs;


            // for symbol levels cards
            returnL1SymTimeGameBestScore = l1SymtimeGameBestValuefromPrefs;
            l1SymtimeGameProgressScoreFromIntent = l1SymtimeGameProgressScoresFromPrefs;
            returnL1SymSixGameBestScore = l1SymSixGameBestValuefromPrefs;
            l1SymSixGameProgressScoreFromIntent = l1SymSixGameProgressScoresFromPrefs;
            returnl2SymMCQGameBestScore = l2SymMCQGameBestValuefromPrefs;
            l2SymMCQGameProgressScoreFromIntent = l2SymMCQGameProgressScoresFromPrefs;
            returnL2SymTimeGameBestScore = l2SymtimeGameBestValuefromPrefs;
            l2SymtimeGameProgressScoreFromIntent = l2SymtimeGameProgressScoresFromPrefs;
            returnL2SymSixGameBestScore = l2SymSixGameBestValuefromPrefs;
            l2SymSixGameProgressScoreFromIntent = l2SymSixGameProgressScoresFromPrefs;
            returnl3SymMCQGameBestScore = l3SymMCQGameBestValuefromPrefs;
            l3SymMCQGameProgressScoreFromIntent = l3SymMCQGameProgressScoresFromPrefs;
            returnL3SymTimeGameBestScore = l3SymtimeGameBestValuefromPrefs;
            l3SymtimeGameProgressScoreFromIntent = l3SymtimeGameProgressScoresFromPrefs;
            returnL3SymSixGameBestScore = l3SymSixGameBestValuefromPrefs;
            l3SymSixGameProgressScoreFromIntent = l3SymSixGameProgressScoresFromPrefs;
            // for all levels cards
            returnAllComMCQGameBestScore = allComMCQGameBestValuefromPrefs;
            allComMCQGameProgressScoreFromIntent = allComMCQGameProgressScoresFromPrefs;
            returnAllComTimeGameBestScore = allComtimeGameBestValuefromPrefs;
            allComtimeGameProgressScoreFromIntent = allComtimeGameProgressScoresFromPrefs;
            returnAllComSixGameBestScore = allComSixGameBestValuefromPrefs;
            allComSixGameProgressScoreFromIntent = allComSixGameProgressScoresFromPrefs;
            returnAllSymMCQGameBestScore = allSymMCQGameBestValuefromPrefs;
            allSymMCQGameProgressScoreFromIntent = allSymMCQGameProgressScoresFromPrefs;
            returnAllSymTimeGameBestScore = allSymtimeGameBestValuefromPrefs;
            allSymtimeGameProgressScoreFromIntent = allSymtimeGameProgressScoresFromPrefs;
            returnAllSymSixGameBestScore = allSymSixGameBestValuefromPrefs;
            allSymSixGameProgressScoreFromIntent = allSymSixGameProgressScoresFromPrefs;



            // Main score extra "mainGameScoreFromL1SymMcqGame".
            mainScoreFroml1SymMCQGameAct = getIntent().getIntExtra("mainGameScoreFromL1SymMcqGame", 0);

            // The shared main score is overwritten here and refreshed on the next line.
            putValurInToPreferences(mainScoreFroml1SymMCQGameAct);
            getMainGameScoreShPreferences();



        } else if(getIntent().getIntExtra("l1SymTimeGameIntentExtra", 0) == 11) {

            // Level-one symbol time return, when "l1SymTimeGameIntentExtra" equals 11.
            overridePendingTransition(R.anim.left_in, R.anim.left_out);

            FragmentManager fragmentManager = getFragmentManager();
            LevelOneSymbolFragment l1s = new LevelOneSymbolFragment();
            // Goes back to LevelOneSymbolFragment.
            fragmentManager.beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.fragmentContainer, l1s).addToBackStack(null).commit();


            backButtonVisible();


            // Best comes from "l1SymTimeGameBestScoreIntentExtra".
            returnL1SymTimeGameBestScore = getIntent().getIntExtra("l1SymTimeGameBestScoreIntentExtra", 0);
            // Progress comes from "l1SymTimeGameProgressScoreIntentExtra".
            l1SymtimeGameProgressScoreFromIntent = getIntent().getIntExtra("l1SymTimeGameProgressScoreIntentExtra", 0);


            SharedPreferences myPrefs = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();

            // Keys "l1SymTimeGameKey1" and "l1SymTimeGameKey2".
            editor.putInt("l1SymTimeGameKey1", returnL1SymTimeGameBestScore);
            editor.putInt("l1SymTimeGameKey2", l1SymtimeGameProgressScoreFromIntent);

            editor.commit();
            // Syncs the int-side level-one symbol time fields.
            l1SymtimeGameBestValuefromPrefs = returnL1SymTimeGameBestScore;
            l1SymtimeGameProgressScoresFromPrefs = l1SymtimeGameProgressScoreFromIntent;



            // Copies for the other games.
            returnl1ComMCQGameBestScore = l1ComMCQGameBestValuefromPrefs;
            l1ComMCQGameProgressScoreFromIntent = l1ComMCQGameProgressScoresFromPrefs;
            returnL1ComTimeGameBestScore = l1ComtimeGameBestValuefromPrefs;
            l1ComtimeGameProgressScoreFromIntent = l1ComtimeGameProgressScoresFromPrefs;
            returnSixGameBestScore = sixGameBestValuefromPrefs;
            sixGameProgressScoreFromIntent = sixGameProgressScoresFromPrefs;
            returnl2ComMCQGameBestScore = l2ComMCQGameBestValuefromPrefs;
            l2ComMCQGameProgressScoreFromIntent = l2ComMCQGameProgressScoresFromPrefs;
            returnL2ComTimeGameBestScore = l2ComtimeGameBestValuefromPrefs;
            l2ComtimeGameProgressScoreFromIntent = l2ComtimeGameProgressScoresFromPrefs;
            returnL2ComSixGameBestScore = l2ComSixGameBestValuefromPrefs;
            l2ComSixGameProgressScoreFromIntent = l2ComSixGameProgressScoresFromPrefs;
            returnl3ComMCQGameBestScore = l3ComMCQGameBestValuefromPrefs;
            l3ComMCQGameProgressScoreFromIntent = l3ComMCQGameProgressScoresFromPrefs;
            returnL3ComTimeGameBestScore = l3ComtimeGameBestValuefromPrefs;
            l3ComtimeGameProgressScoreFromIntent = l3ComtimeGameProgressScoresFromPrefs;
            returnL3ComSixGameBestScore = l3ComSixGameBestValuefromPrefs;
            l3ComSixGameProgressScoreFromIntent = l3ComSixGameProgressScoresFromPrefs;


            // for symbol levels cards
            returnl1SymMCQGameBestScore = l1SymMCQGameBestValuefromPrefs;
            l1SymMCQGameProgressScoreFromIntent = l1SymMCQGameProgressScoresFromPrefs;
            returnL1SymSixGameBestScore = l1SymSixGameBestValuefromPrefs;
            l1SymSixGameProgressScoreFromIntent = l1SymSixGameProgressScoresFromPrefs;
            returnl2SymMCQGameBestScore = l2SymMCQGameBestValuefromPrefs;
            l2SymMCQGameProgressScoreFromIntent = l2SymMCQGameProgressScoresFromPrefs;
            returnL2SymTimeGameBestScore = l2SymtimeGameBestValuefromPrefs;
            l2SymtimeGameProgressScoreFromIntent = l2SymtimeGameProgressScoresFromPrefs;
            returnL2SymSixGameBestScore = l2SymSixGameBestValuefromPrefs;
            l2SymSixGameProgressScoreFromIntent = l2SymSixGameProgressScoresFromPrefs;
            returnl3SymMCQGameBestScore = l3SymMCQGameBestValuefromPrefs;
            l3SymMCQGameProgressScoreFromIntent = l3SymMCQGameProgressScoresFromPrefs;
            returnL3SymTimeGameBestScore = l3SymtimeGameBestValuefromPrefs;
            l3SymtimeGameProgressScoreFromIntent = l3SymtimeGameProgressScoresFromPrefs;
            returnL3SymSixGameBestScore = l3SymSixGameBestValuefromPrefs;
            l3SymSixGameProgressScoreFromIntent = l3SymSixGameProgressScoresFromPrefs;
            // for all levels cards
            returnAllComMCQGameBestScore = allComMCQGameBestValuefromPrefs;
            allComMCQGameProgressScoreFromIntent = allComMCQGameProgressScoresFromPrefs;
            returnAllComTimeGameBestScore = allComtimeGameBestValuefromPrefs;
            allComtimeGameProgressScoreFromIntent = allComtimeGameProgressScoresFromPrefs;
            returnAllComSixGameBestScore = allComSixGameBestValuefromPrefs;
            allComSixGameProgressScoreFromIntent = allComSixGameProgressScoresFromPrefs;
            returnAllSymMCQGameBestScore = allSymMCQGameBestValuefromPrefs;
            allSymMCQGameProgressScoreFromIntent = allSymMCQGameProgressScoresFromPrefs;
            returnAllSymTimeGameBestScore = allSymtimeGameBestValuefromPrefs;
            allSymtimeGameProgressScoreFromIntent = allSymtimeGameProgressScoresFromPrefs;
            returnAllSymSixGameBestScore = allSymSixGameBestValuefromPrefs;
            // No main score for time games.
            allSymSixGameProgressScoreFromIntent = allSymSixGameProgressScoresFromPrefs;



        } else if(getIntent().getIntExtra("l1SymSixGameIntentExtra", 0) == 12) {

            // Level-one symbol six return, when "l1SymSixGameIntentExtra" equals 12.
            overridePendingTransition(R.anim.left_in, R.anim.left_out);

            FragmentManager fragmentManager = getFragmentManager();
            LevelOneSymbolFragment l1s = new LevelOneSymbolFragment();
            // Third return path into LevelOneSymbolFragment.
            fragmentManager.beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.fragmentContainer, l1s).addToBackStack(null).commit();


            backButtonVisible();


            // Best comes from "putL1SymSixGameFragCountIncrement" and is stored as sent.
            returnL1SymSixGameBestScore = getIntent().getIntExtra("putL1SymSixGameFragCountIncrement", 0);
            // Progress comes from "putL1SymSixGameProgress".
            l1SymSixGameProgressScoreFromIntent = getIntent().getIntExtra("putL1SymSixGameProgress", 0);


            SharedPreferences myPrefs = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();

            // Keys "l1SymSixGameKey1" and "l1SymSixGameKey2".
            editor.putInt("l1SymSixGameKey1", returnL1SymSixGameBestScore);
            editor.putInt("l1SymSixGameKey2", l1SymSixGameProgressScoreFromIntent);

            editor.commit();
            // Syncs the level-one symbol six fields behind passL1SymSixGameBestScorsFromPrefs.
            l1SymSixGameBestValuefromPrefs = returnL1SymSixGameBestScore;
            l1SymSixGameProgressScoresFromPrefs = l1SymSixGameProgressScoreFromIntent;



            // Copies for the other games; the level-one symbol time and MCQ pairs follow the Com
            // block below.
            returnl1ComMCQGameBestScore = l1ComMCQGameBestValuefromPrefs;
            l1ComMCQGameProgressScoreFromIntent = l1ComMCQGameProgressScoresFromPrefs;
            returnL1ComTimeGameBestScore = l1ComtimeGameBestValuefromPrefs;
            l1ComtimeGameProgressScoreFromIntent = l1ComtimeGameProgressScoresFromPrefs;
            returnSixGameBestScore = sixGameBestValuefromPrefs;
            sixGameProgressScoreFromIntent = sixGameProgressScoresFromPrefs;
            returnl2ComMCQGameBestScore = l2ComMCQGameBestValuefromPrefs;
            l2ComMCQGameProgressScoreFromIntent = l2ComMCQGameProgressScoresFromPrefs;
            returnL2ComTimeGameBestScore = l2ComtimeGameBestValuefromPrefs;
            l2ComtimeGameProgressScoreFromIntent = l2ComtimeGameProgressScoresFromPrefs;
            returnL2ComSixGameBestScore = l2ComSixGameBestValuefromPrefs;
            l2ComSixGameProgressScoreFromIntent = l2ComSixGameProgressScoresFromPrefs;
            returnl3ComMCQGameBestScore = l3ComMCQGameBestValuefromPrefs;
            l3ComMCQGameProgressScoreFromIntent = l3ComMCQGameProgressScoresFromPrefs;
            returnL3ComTimeGameBestScore = l3ComtimeGameBestValuefromPrefs;
            l3ComtimeGameProgressScoreFromIntent = l3ComtimeGameProgressScoresFromPrefs;
            returnL3ComSixGameBestScore = l3ComSixGameBestValuefromPrefs;
            l3ComSixGameProgressScoreFromIntent = l3ComSixGameProgressScoresFromPrefs;



            // Level-one symbol time and MCQ copies placed here; l1SymSix is skipped because it
            // came from the intent.
            returnL1SymTimeGameBestScore = l1SymtimeGameBestValuefromPrefs;
            l1SymtimeGameProgressScoreFromIntent = l1SymtimeGameProgressScoresFromPrefs;
            returnl1SymMCQGameBestScore = l1SymMCQGameBestValuefromPrefs;
            l1SymMCQGameProgressScoreFromIntent = l1SymMCQGameProgressScoresFromPrefs;
            returnl2SymMCQGameBestScore = l2SymMCQGameBestValuefromPrefs;
            l2SymMCQGameProgressScoreFromIntent = l2SymMCQGameProgressScoresFromPrefs;
            returnL2SymTimeGameBestScore = l2SymtimeGameBestValuefromPrefs;
            l2SymtimeGameProgressScoreFromIntent = l2SymtimeGameProgressScoresFromPrefs;
            returnL2SymSixGameBestScore = l2SymSixGameBestValuefromPrefs;
            l2SymSixGameProgressScoreFromIntent = l2SymSixGameProgressScoresFromPrefs;
            returnl3SymMCQGameBestScore = l3SymMCQGameBestValuefromPrefs;
            l3SymMCQGameProgressScoreFromIntent = l3SymMCQGameProgressScoresFromPrefs;
            returnL3SymTimeGameBestScore = l3SymtimeGameBestValuefromPrefs;
            l3SymtimeGameProgressScoreFromIntent = l3SymtimeGameProgressScoresFromPrefs;
            returnL3SymSixGameBestScore = l3SymSixGameBestValuefromPrefs;
            l3SymSixGameProgressScoreFromIntent = l3SymSixGameProgressScoresFromPrefs;
            // for all levels cards
            returnAllComMCQGameBestScore = allComMCQGameBestValuefromPrefs;
            allComMCQGameProgressScoreFromIntent = allComMCQGameProgressScoresFromPrefs;
            returnAllComTimeGameBestScore = allComtimeGameBestValuefromPrefs;
            allComtimeGameProgressScoreFromIntent = allComtimeGameProgressScoresFromPrefs;
            returnAllComSixGameBestScore = allComSixGameBestValuefromPrefs;
            allComSixGameProgressScoreFromIntent = allComSixGameProgressScoresFromPrefs;
            returnAllSymMCQGameBestScore = allSymMCQGameBestValuefromPrefs;
            allSymMCQGameProgressScoreFromIntent = allSymMCQGameProgressScoresFromPrefs;
            returnAllSymTimeGameBestScore = allSymtimeGameBestValuefromPrefs;
            allSymtimeGameProgressScoreFromIntent = allSymtimeGameProgressScoresFromPrefs;
            returnAllSymSixGameBestScore = allSymSixGameBestValuefromPrefs;
            allSymSixGameProgressScoreFromIntent = allSymSixGameProgressScoresFromPrefs;



            // Main score extra "mainGameScoreFromL1SymSixGame".
            mainScoreFroml1SymSixGameAct = getIntent().getIntExtra("mainGameScoreFromL1SymSixGame", 0);

            // Overwrites the shared main score, which the next line reloads.
            putValurInToPreferences(mainScoreFroml1SymSixGameAct);
            getMainGameScoreShPreferences();



        } else if(getIntent().getIntExtra("l2SymMcqGameIntentExtra", 0) == 12) {

            // This test also uses 12, but on a different extra key, so it does not clash with the
            // l1SymSix test. If an intent carried both extras at 12, the earlier l1SymSix branch
            // would win and this one would be skipped.
            overridePendingTransition(R.anim.left_in, R.anim.left_out);

            FragmentManager fragmentManager = getFragmentManager();
            LevelTwoSymbolFragment l2s = new LevelTwoSymbolFragment();
            // Opens LevelTwoSymbolFragment.
            fragmentManager.beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.fragmentContainer, l2s).addToBackStack(null).commit();


            // The level-two symbol list needs the back button shown.
            backButtonVisible();


            // Best comes from "l2SymMcqGameBestScoreIntentExtra".
            returnl2SymMCQGameBestScore = getIntent().getIntExtra("l2SymMcqGameBestScoreIntentExtra", 0);
            // Progress comes from "putl2SymMCQGameProgress".
            l2SymMCQGameProgressScoreFromIntent = getIntent().getIntExtra("putl2SymMCQGameProgress", 0);


            SharedPreferences myPrefs = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();

            // Keys "l2SymMCQGameKey1" and "l2SymMCQGameKey2", zeroed by resetL2SymProgress.
            editor.putInt("l2SymMCQGameKey1", returnl2SymMCQGameBestScore);
            editor.putInt("l2SymMCQGameKey2", l2SymMCQGameProgressScoreFromIntent);

            // Synchronous write of the level-two symbol MCQ pair.
            editor.commit();
            // Syncs the int-side fields for the level-two symbol MCQ game.
            l2SymMCQGameBestValuefromPrefs = returnl2SymMCQGameBestScore;
            l2SymMCQGameProgressScoresFromPrefs = l2SymMCQGameProgressScoreFromIntent;



            // Copies for the other games; the level-one symbol pairs come at the end of this
            // block.
            returnl1ComMCQGameBestScore = l1ComMCQGameBestValuefromPrefs;
            l1ComMCQGameProgressScoreFromIntent = l1ComMCQGameProgressScoresFromPrefs;
            returnL1ComTimeGameBestScore = l1ComtimeGameBestValuefromPrefs;
            l1ComtimeGameProgressScoreFromIntent = l1ComtimeGameProgressScoresFromPrefs;
            returnSixGameBestScore = sixGameBestValuefromPrefs;
            sixGameProgressScoreFromIntent = sixGameProgressScoresFromPrefs;
            returnL2ComTimeGameBestScore = l2ComtimeGameBestValuefromPrefs;
            l2ComtimeGameProgressScoreFromIntent = l2ComtimeGameProgressScoresFromPrefs;
            returnL2ComSixGameBestScore = l2ComSixGameBestValuefromPrefs;
            l2ComSixGameProgressScoreFromIntent = l2ComSixGameProgressScoresFromPrefs;
            returnl2ComMCQGameBestScore = l2ComMCQGameBestValuefromPrefs;
            l2ComMCQGameProgressScoreFromIntent = l2ComMCQGameProgressScoresFromPrefs;
            returnl3ComMCQGameBestScore = l3ComMCQGameBestValuefromPrefs;
            l3ComMCQGameProgressScoreFromIntent = l3ComMCQGameProgressScoresFromPrefs;
            returnL3ComTimeGameBestScore = l3ComtimeGameBestValuefromPrefs;
            l3ComtimeGameProgressScoreFromIntent = l3ComtimeGameProgressScoresFromPrefs;
            returnL3ComSixGameBestScore = l3ComSixGameBestValuefromPrefs;
            l3ComSixGameProgressScoreFromIntent = l3ComSixGameProgressScoresFromPrefs;
            // Level-one symbol copies, placed before the other symbol levels.
            returnl1SymMCQGameBestScore = l1SymMCQGameBestValuefromPrefs;
            l1SymMCQGameProgressScoreFromIntent = l1SymMCQGameProgressScoresFromPrefs;
            returnL1SymTimeGameBestScore = l1SymtimeGameBestValuefromPrefs;
            l1SymtimeGameProgressScoreFromIntent = l1SymtimeGameProgressScoresFromPrefs;
            returnL1SymSixGameBestScore = l1SymSixGameBestValuefromPrefs;
            l1SymSixGameProgressScoreFromIntent = l1SymSixGameProgressScoresFromPrefs;

            // for symbol levels cards
            returnL2SymTimeGameBestScore = l2SymtimeGameBestValuefromPrefs;
            l2SymtimeGameProgressScoreFromIntent = l2SymtimeGameProgressScoresFromPrefs;
            returnL2SymSixGameBestScore = l2SymSixGameBestValuefromPrefs;
            l2SymSixGameProgressScoreFromIntent = l2SymSixGameProgressScoresFromPrefs;
            returnl3SymMCQGameBestScore = l3SymMCQGameBestValuefromPrefs;
            l3SymMCQGameProgressScoreFromIntent = l3SymMCQGameProgressScoresFromPrefs;
            returnL3SymTimeGameBestScore = l3SymtimeGameBestValuefromPrefs;
            l3SymtimeGameProgressScoreFromIntent = l3SymtimeGameProgressScoresFromPrefs;
            returnL3SymSixGameBestScore = l3SymSixGameBestValuefromPrefs;
            l3SymSixGameProgressScoreFromIntent = l3SymSixGameProgressScoresFromPrefs;
            // for all levels cards
            returnAllComMCQGameBestScore = allComMCQGameBestValuefromPrefs;
            allComMCQGameProgressScoreFromIntent = allComMCQGameProgressScoresFromPrefs;
            returnAllComTimeGameBestScore = allComtimeGameBestValuefromPrefs;
            allComtimeGameProgressScoreFromIntent = allComtimeGameProgressScoresFromPrefs;
            returnAllComSixGameBestScore = allComSixGameBestValuefromPrefs;
            allComSixGameProgressScoreFromIntent = allComSixGameProgressScoresFromPrefs;
            returnAllSymMCQGameBestScore = allSymMCQGameBestValuefromPrefs;
            allSymMCQGameProgressScoreFromIntent = allSymMCQGameProgressScoresFromPrefs;
            returnAllSymTimeGameBestScore = allSymtimeGameBestValuefromPrefs;
            allSymtimeGameProgressScoreFromIntent = allSymtimeGameProgressScoresFromPrefs;
            returnAllSymSixGameBestScore = allSymSixGameBestValuefromPrefs;
            allSymSixGameProgressScoreFromIntent = allSymSixGameProgressScoresFromPrefs;



            // Main score extra "mainGameScoreFromL2SymMcqGame".
            mainScoreFroml2SymMCQGameAct = getIntent().getIntExtra("mainGameScoreFromL2SymMcqGame", 0);

            // Replaces the shared main score; the next line reloads it.
            putValurInToPreferences(mainScoreFroml2SymMCQGameAct);
            getMainGameScoreShPreferences();



         } else if(getIntent().getIntExtra("l2SymTimeGameIntentExtra", 0) == 13) {

            // Level-two symbol time return, when "l2SymTimeGameIntentExtra" equals 13.
            overridePendingTransition(R.anim.left_in, R.anim.left_out);

            FragmentManager fragmentManager = getFragmentManager();
            LevelTwoSymbolFragment l2s = new LevelTwoSymbolFragment();
            // Goes back to LevelTwoSymbolFragment.
            fragmentManager.beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.fragmentContainer, l2s).addToBackStack(null).commit();


            backButtonVisible();


            // Best comes from "l2SymTimeGameBestScoreIntentExtra".
            returnL2SymTimeGameBestScore = getIntent().getIntExtra("l2SymTimeGameBestScoreIntentExtra", 0);
            // Progress comes from "l2SymTimeGameProgressScoreIntentExtra".
            l2SymtimeGameProgressScoreFromIntent = getIntent().getIntExtra("l2SymTimeGameProgressScoreIntentExtra", 0);


            SharedPreferences myPrefs = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();

            // Keys "l2SymTimeGameKey1" and "l2SymTimeGameKey2".
            editor.putInt("l2SymTimeGameKey1", returnL2SymTimeGameBestScore);
            editor.putInt("l2SymTimeGameKey2", l2SymtimeGameProgressScoreFromIntent);

            editor.commit();
            // Syncs the int-side level-two symbol time fields.
            l2SymtimeGameBestValuefromPrefs = returnL2SymTimeGameBestScore;
            l2SymtimeGameProgressScoresFromPrefs = l2SymtimeGameProgressScoreFromIntent;



            // Copies for the other games.
            returnl1ComMCQGameBestScore = l1ComMCQGameBestValuefromPrefs;
            l1ComMCQGameProgressScoreFromIntent = l1ComMCQGameProgressScoresFromPrefs;
            returnL1ComTimeGameBestScore = l1ComtimeGameBestValuefromPrefs;
            l1ComtimeGameProgressScoreFromIntent = l1ComtimeGameProgressScoresFromPrefs;
            returnSixGameBestScore = sixGameBestValuefromPrefs;
            sixGameProgressScoreFromIntent = sixGameProgressScoresFromPrefs;
            returnL2ComTimeGameBestScore = l2ComtimeGameBestValuefromPrefs;
            l2ComtimeGameProgressScoreFromIntent = l2ComtimeGameProgressScoresFromPrefs;
            returnL2ComSixGameBestScore = l2ComSixGameBestValuefromPrefs;
            l2ComSixGameProgressScoreFromIntent = l2ComSixGameProgressScoresFromPrefs;
            returnl2ComMCQGameBestScore = l2ComMCQGameBestValuefromPrefs;
            l2ComMCQGameProgressScoreFromIntent = l2ComMCQGameProgressScoresFromPrefs;
            returnl3ComMCQGameBestScore = l3ComMCQGameBestValuefromPrefs;
            l3ComMCQGameProgressScoreFromIntent = l3ComMCQGameProgressScoresFromPrefs;
            returnL3ComTimeGameBestScore = l3ComtimeGameBestValuefromPrefs;
            l3ComtimeGameProgressScoreFromIntent = l3ComtimeGameProgressScoresFromPrefs;
            returnL3ComSixGameBestScore = l3ComSixGameBestValuefromPrefs;
            l3ComSixGameProgressScoreFromIntent = l3ComSixGameProgressScoresFromPrefs;
             // The level-one symbol pairs and the level-two symbol MCQ pair are copied here, ahead
             // of the remaining symbol copies.
             returnl1SymMCQGameBestScore = l1SymMCQGameBestValuefromPrefs;
             l1SymMCQGameProgressScoreFromIntent = l1SymMCQGameProgressScoresFromPrefs;
             returnL1SymTimeGameBestScore = l1SymtimeGameBestValuefromPrefs;
             l1SymtimeGameProgressScoreFromIntent = l1SymtimeGameProgressScoresFromPrefs;
             returnL1SymSixGameBestScore = l1SymSixGameBestValuefromPrefs;
             l1SymSixGameProgressScoreFromIntent = l1SymSixGameProgressScoresFromPrefs;
             returnl2SymMCQGameBestScore = l2SymMCQGameBestValuefromPrefs;
             l2SymMCQGameProgressScoreFromIntent = l2SymMCQGameProgressScoresFromPrefs;

            // for symbol levels cards
            returnL2SymSixGameBestScore = l2SymSixGameBestValuefromPrefs;
            l2SymSixGameProgressScoreFromIntent = l2SymSixGameProgressScoresFromPrefs;
            returnl3SymMCQGameBestScore = l3SymMCQGameBestValuefromPrefs;
            l3SymMCQGameProgressScoreFromIntent = l3SymMCQGameProgressScoresFromPrefs;
            returnL3SymTimeGameBestScore = l3SymtimeGameBestValuefromPrefs;
            l3SymtimeGameProgressScoreFromIntent = l3SymtimeGameProgressScoresFromPrefs;
            returnL3SymSixGameBestScore = l3SymSixGameBestValuefromPrefs;
            l3SymSixGameProgressScoreFromIntent = l3SymSixGameProgressScoresFromPrefs;
            // for all levels cards
            returnAllComMCQGameBestScore = allComMCQGameBestValuefromPrefs;
            allComMCQGameProgressScoreFromIntent = allComMCQGameProgressScoresFromPrefs;
            returnAllComTimeGameBestScore = allComtimeGameBestValuefromPrefs;
            allComtimeGameProgressScoreFromIntent = allComtimeGameProgressScoresFromPrefs;
            returnAllComSixGameBestScore = allComSixGameBestValuefromPrefs;
            allComSixGameProgressScoreFromIntent = allComSixGameProgressScoresFromPrefs;
            returnAllSymMCQGameBestScore = allSymMCQGameBestValuefromPrefs;
            allSymMCQGameProgressScoreFromIntent = allSymMCQGameProgressScoresFromPrefs;
            returnAllSymTimeGameBestScore = allSymtimeGameBestValuefromPrefs;
            allSymtimeGameProgressScoreFromIntent = allSymtimeGameProgressScoresFromPrefs;
            returnAllSymSixGameBestScore = allSymSixGameBestValuefromPrefs;
            // Time branch, so there is no main-score extra.
            allSymSixGameProgressScoreFromIntent = allSymSixGameProgressScoresFromPrefs;


        } else if(getIntent().getIntExtra("l2SymSixGameIntentExtra", 0) == 14) {

            // Level-two symbol six return, when "l2SymSixGameIntentExtra" equals 14.
            overridePendingTransition(R.anim.left_in, R.anim.left_out);

            FragmentManager fragmentManager = getFragmentManager();
            LevelTwoSymbolFragment l2s = new LevelTwoSymbolFragment();
            // Third return path into LevelTwoSymbolFragment.
            fragmentManager.beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.fragmentContainer, l2s).addToBackStack(null).commit();


            backButtonVisible();


            // Best comes from "putL2SymSixGameFragCountIncrement".
            returnL2SymSixGameBestScore = getIntent().getIntExtra("putL2SymSixGameFragCountIncrement", 0);
            // Progress comes from "putL2SymSixGameProgress".
            l2SymSixGameProgressScoreFromIntent = getIntent().getIntExtra("putL2SymSixGameProgress", 0);


            SharedPreferences myPrefs = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();

            // Keys "l2SymSixGameKey1" and "l2SymSixGameKey2".
            editor.putInt("l2SymSixGameKey1", returnL2SymSixGameBestScore);
            editor.putInt("l2SymSixGameKey2", l2SymSixGameProgressScoreFromIntent);

            editor.commit();
            // Syncs the level-two symbol six fields behind the int getters.
            l2SymSixGameBestValuefromPrefs = returnL2SymSixGameBestScore;
            l2SymSixGameProgressScoresFromPrefs = l2SymSixGameProgressScoreFromIntent;



            // Copies for the other games; l2SymSix is skipped.
            returnl1ComMCQGameBestScore = l1ComMCQGameBestValuefromPrefs;
            l1ComMCQGameProgressScoreFromIntent = l1ComMCQGameProgressScoresFromPrefs;
            returnL1ComTimeGameBestScore = l1ComtimeGameBestValuefromPrefs;
            l1ComtimeGameProgressScoreFromIntent = l1ComtimeGameProgressScoresFromPrefs;
            returnSixGameBestScore = sixGameBestValuefromPrefs;
            sixGameProgressScoreFromIntent = sixGameProgressScoresFromPrefs;
            returnL2ComTimeGameBestScore = l2ComtimeGameBestValuefromPrefs;
            l2ComtimeGameProgressScoreFromIntent = l2ComtimeGameProgressScoresFromPrefs;
            returnL2ComSixGameBestScore = l2ComSixGameBestValuefromPrefs;
            l2ComSixGameProgressScoreFromIntent = l2ComSixGameProgressScoresFromPrefs;
            returnl2ComMCQGameBestScore = l2ComMCQGameBestValuefromPrefs;
            l2ComMCQGameProgressScoreFromIntent = l2ComMCQGameProgressScoresFromPrefs;
            returnl3ComMCQGameBestScore = l3ComMCQGameBestValuefromPrefs;
            l3ComMCQGameProgressScoreFromIntent = l3ComMCQGameProgressScoresFromPrefs;
            returnL3ComTimeGameBestScore = l3ComtimeGameBestValuefromPrefs;
            l3ComtimeGameProgressScoreFromIntent = l3ComtimeGameProgressScoresFromPrefs;
            returnL3ComSixGameBestScore = l3ComSixGameBestValuefromPrefs;
            l3ComSixGameProgressScoreFromIntent = l3ComSixGameProgressScoresFromPrefs;
            returnL1SymTimeGameBestScore = l1SymtimeGameBestValuefromPrefs;
            l1SymtimeGameProgressScoreFromIntent = l1SymtimeGameProgressScoresFromPrefs;
            returnL1SymSixGameBestScore = l1SymSixGameBestValuefromPrefs;
            l1SymSixGameProgressScoreFromIntent = l1SymSixGameProgressScoresFromPrefs;
            returnl1SymMCQGameBestScore = l1SymMCQGameBestValuefromPrefs;
            l1SymMCQGameProgressScoreFromIntent = l1SymMCQGameProgressScoresFromPrefs;
            returnl2SymMCQGameBestScore = l2SymMCQGameBestValuefromPrefs;
            l2SymMCQGameProgressScoreFromIntent = l2SymMCQGameProgressScoresFromPrefs;
            returnL2SymTimeGameBestScore = l2SymtimeGameBestValuefromPrefs;
            l2SymtimeGameProgressScoreFromIntent = l2SymtimeGameProgressScoresFromPrefs;


            // for symbol levels cards
            returnl3SymMCQGameBestScore = l3SymMCQGameBestValuefromPrefs;
            // Level-three symbol copies.
            l3SymMCQGameProgressScoreFromIntent = l3SymMCQGameProgressScoresFromPrefs;
            returnL3SymTimeGameBestScore = l3SymtimeGameBestValuefromPrefs;
            l3SymtimeGameProgressScoreFromIntent = l3SymtimeGameProgressScoresFromPrefs;
            returnL3SymSixGameBestScore = l3SymSixGameBestValuefromPrefs;
            l3SymSixGameProgressScoreFromIntent = l3SymSixGameProgressScoresFromPrefs;
            // for all levels cards
            returnAllComMCQGameBestScore = allComMCQGameBestValuefromPrefs;
            allComMCQGameProgressScoreFromIntent = allComMCQGameProgressScoresFromPrefs;
            returnAllComTimeGameBestScore = allComtimeGameBestValuefromPrefs;
            allComtimeGameProgressScoreFromIntent = allComtimeGameProgressScoresFromPrefs;
            returnAllComSixGameBestScore = allComSixGameBestValuefromPrefs;
            allComSixGameProgressScoreFromIntent = allComSixGameProgressScoresFromPrefs;
            returnAllSymMCQGameBestScore = allSymMCQGameBestValuefromPrefs;
            allSymMCQGameProgressScoreFromIntent = allSymMCQGameProgressScoresFromPrefs;
            returnAllSymTimeGameBestScore = allSymtimeGameBestValuefromPrefs;
            allSymtimeGameProgressScoreFromIntent = allSymtimeGameProgressScoresFromPrefs;
            returnAllSymSixGameBestScore = allSymSixGameBestValuefromPrefs;
            allSymSixGameProgressScoreFromIntent = allSymSixGameProgressScoresFromPrefs;



            // Main score extra "mainGameScoreFromL2SymSixGame".
            mainScoreFroml2SymSixGameAct = getIntent().getIntExtra("mainGameScoreFromL2SymSixGame", 0);

            // Overwrites the shared main score, which the next line reloads.
            putValurInToPreferences(mainScoreFroml2SymSixGameAct);
            getMainGameScoreShPreferences();



        } else if(getIntent().getIntExtra("l3SymMcqGameIntentExtra", 0) == 15) {

            // Level-three symbol MCQ return, when "l3SymMcqGameIntentExtra" equals 15.
            overridePendingTransition(R.anim.left_in, R.anim.left_out);

            FragmentManager fragmentManager = getFragmentManager();
            LevelThreeSymbolFragment l3s = new LevelThreeSymbolFragment();
            // Opens LevelThreeSymbolFragment.
            fragmentManager.beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.fragmentContainer, l3s).addToBackStack(null).commit();


            // The level-three symbol list needs the back button shown.
            backButtonVisible();


            // Best comes from "l3SymMcqGameBestScoreIntentExtra".
            returnl3SymMCQGameBestScore = getIntent().getIntExtra("l3SymMcqGameBestScoreIntentExtra", 0);
            // Progress comes from "putl3SymMCQGameProgress".
            l3SymMCQGameProgressScoreFromIntent = getIntent().getIntExtra("putl3SymMCQGameProgress", 0);


            SharedPreferences myPrefs = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();

            // Keys "l3SymMCQGameKey1" and "l3SymMCQGameKey2", zeroed by resetL3SymProgress.
            editor.putInt("l3SymMCQGameKey1", returnl3SymMCQGameBestScore);
            editor.putInt("l3SymMCQGameKey2", l3SymMCQGameProgressScoreFromIntent);

            // Synchronous write of the level-three symbol MCQ pair.
            editor.commit();
            // Syncs the int-side level-three symbol MCQ fields.
            l3SymMCQGameBestValuefromPrefs = returnl3SymMCQGameBestScore;
            l3SymMCQGameProgressScoresFromPrefs = l3SymMCQGameProgressScoreFromIntent;



            // Copies for the other games, including symbol levels one and two in this first block.
            returnl1ComMCQGameBestScore = l1ComMCQGameBestValuefromPrefs;
            l1ComMCQGameProgressScoreFromIntent = l1ComMCQGameProgressScoresFromPrefs;
            returnL1ComTimeGameBestScore = l1ComtimeGameBestValuefromPrefs;
            l1ComtimeGameProgressScoreFromIntent = l1ComtimeGameProgressScoresFromPrefs;
            returnSixGameBestScore = sixGameBestValuefromPrefs;
            sixGameProgressScoreFromIntent = sixGameProgressScoresFromPrefs;
            returnL2ComTimeGameBestScore = l2ComtimeGameBestValuefromPrefs;
            l2ComtimeGameProgressScoreFromIntent = l2ComtimeGameProgressScoresFromPrefs;
            returnL2ComSixGameBestScore = l2ComSixGameBestValuefromPrefs;
            l2ComSixGameProgressScoreFromIntent = l2ComSixGameProgressScoresFromPrefs;
            returnl2ComMCQGameBestScore = l2ComMCQGameBestValuefromPrefs;
            l2ComMCQGameProgressScoreFromIntent = l2ComMCQGameProgressScoresFromPrefs;
            returnl3ComMCQGameBestScore = l3ComMCQGameBestValuefromPrefs;
            l3ComMCQGameProgressScoreFromIntent = l3ComMCQGameProgressScoresFromPrefs;
            returnL3ComTimeGameBestScore = l3ComtimeGameBestValuefromPrefs;
            l3ComtimeGameProgressScoreFromIntent = l3ComtimeGameProgressScoresFromPrefs;
            returnL3ComSixGameBestScore = l3ComSixGameBestValuefromPrefs;
            l3ComSixGameProgressScoreFromIntent = l3ComSixGameProgressScoresFromPrefs;
            returnl1SymMCQGameBestScore = l1SymMCQGameBestValuefromPrefs;
            l1SymMCQGameProgressScoreFromIntent = l1SymMCQGameProgressScoresFromPrefs;
            returnL1SymTimeGameBestScore = l1SymtimeGameBestValuefromPrefs;
            l1SymtimeGameProgressScoreFromIntent = l1SymtimeGameProgressScoresFromPrefs;
            returnL1SymSixGameBestScore = l1SymSixGameBestValuefromPrefs;
            l1SymSixGameProgressScoreFromIntent = l1SymSixGameProgressScoresFromPrefs;
            returnl2SymMCQGameBestScore = l2SymMCQGameBestValuefromPrefs;
            l2SymMCQGameProgressScoreFromIntent = l2SymMCQGameProgressScoresFromPrefs;
            returnL2SymTimeGameBestScore = l2SymtimeGameBestValuefromPrefs;
            l2SymtimeGameProgressScoreFromIntent = l2SymtimeGameProgressScoresFromPrefs;
            returnL2SymSixGameBestScore = l2SymSixGameBestValuefromPrefs;
            l2SymSixGameProgressScoreFromIntent = l2SymSixGameProgressScoresFromPrefs;



            // for symbol levels cards
            returnL3SymTimeGameBestScore = l3SymtimeGameBestValuefromPrefs;
            // The remaining level-three symbol copies; the MCQ pair is skipped.
            l3SymtimeGameProgressScoreFromIntent = l3SymtimeGameProgressScoresFromPrefs;
            returnL3SymSixGameBestScore = l3SymSixGameBestValuefromPrefs;
            l3SymSixGameProgressScoreFromIntent = l3SymSixGameProgressScoresFromPrefs;
            // for all levels cards
            returnAllComMCQGameBestScore = allComMCQGameBestValuefromPrefs;
            allComMCQGameProgressScoreFromIntent = allComMCQGameProgressScoresFromPrefs;
            returnAllComTimeGameBestScore = allComtimeGameBestValuefromPrefs;
            allComtimeGameProgressScoreFromIntent = allComtimeGameProgressScoresFromPrefs;
            returnAllComSixGameBestScore = allComSixGameBestValuefromPrefs;
            allComSixGameProgressScoreFromIntent = allComSixGameProgressScoresFromPrefs;
            returnAllSymMCQGameBestScore = allSymMCQGameBestValuefromPrefs;
            allSymMCQGameProgressScoreFromIntent = allSymMCQGameProgressScoresFromPrefs;
            returnAllSymTimeGameBestScore = allSymtimeGameBestValuefromPrefs;
            allSymtimeGameProgressScoreFromIntent = allSymtimeGameProgressScoresFromPrefs;
            returnAllSymSixGameBestScore = allSymSixGameBestValuefromPrefs;
            allSymSixGameProgressScoreFromIntent = allSymSixGameProgressScoresFromPrefs;



            // Main score extra "mainGameScoreFromL3SymMcqGame".
            mainScoreFroml3SymMCQGameAct = getIntent().getIntExtra("mainGameScoreFromL3SymMcqGame", 0);

            // Replaces the shared main score before the reload on the next line.
            putValurInToPreferences(mainScoreFroml3SymMCQGameAct);
            getMainGameScoreShPreferences();



        } else if(getIntent().getIntExtra("l3SymTimeGameIntentExtra", 0) == 16) {

            // Level-three symbol time return, when "l3SymTimeGameIntentExtra" equals 16.
            overridePendingTransition(R.anim.left_in, R.anim.left_out);

            FragmentManager fragmentManager = getFragmentManager();
            LevelThreeSymbolFragment l3s = new LevelThreeSymbolFragment();
            // Goes back to LevelThreeSymbolFragment.
            fragmentManager.beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.fragmentContainer, l3s).addToBackStack(null).commit();



            // The back button is shown for this list as well.
            backButtonVisible();


            // Best comes from "l3SymTimeGameBestScoreIntentExtra".
            returnL3SymTimeGameBestScore = getIntent().getIntExtra("l3SymTimeGameBestScoreIntentExtra", 0);
            // Progress comes from "l3SymTimeGameProgressScoreIntentExtra".
            l3SymtimeGameProgressScoreFromIntent = getIntent().getIntExtra("l3SymTimeGameProgressScoreIntentExtra", 0);


            SharedPreferences myPrefs = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();

            // Keys "l3SymTimeGameKey1" and "l3SymTimeGameKey2".
            editor.putInt("l3SymTimeGameKey1", returnL3SymTimeGameBestScore);
            editor.putInt("l3SymTimeGameKey2", l3SymtimeGameProgressScoreFromIntent);

            editor.commit();
            // Syncs the int-side level-three symbol time fields.
            l3SymtimeGameBestValuefromPrefs = returnL3SymTimeGameBestScore;
            l3SymtimeGameProgressScoresFromPrefs = l3SymtimeGameProgressScoreFromIntent;



            // Copies for the other games.
            returnl1ComMCQGameBestScore = l1ComMCQGameBestValuefromPrefs;
            l1ComMCQGameProgressScoreFromIntent = l1ComMCQGameProgressScoresFromPrefs;
            returnL1ComTimeGameBestScore = l1ComtimeGameBestValuefromPrefs;
            l1ComtimeGameProgressScoreFromIntent = l1ComtimeGameProgressScoresFromPrefs;
            returnSixGameBestScore = sixGameBestValuefromPrefs;
            sixGameProgressScoreFromIntent = sixGameProgressScoresFromPrefs;
            returnL2ComTimeGameBestScore = l2ComtimeGameBestValuefromPrefs;
            l2ComtimeGameProgressScoreFromIntent = l2ComtimeGameProgressScoresFromPrefs;
            returnL2ComSixGameBestScore = l2ComSixGameBestValuefromPrefs;
            l2ComSixGameProgressScoreFromIntent = l2ComSixGameProgressScoresFromPrefs;
            returnl2ComMCQGameBestScore = l2ComMCQGameBestValuefromPrefs;
            l2ComMCQGameProgressScoreFromIntent = l2ComMCQGameProgressScoresFromPrefs;
            returnl3ComMCQGameBestScore = l3ComMCQGameBestValuefromPrefs;
            l3ComMCQGameProgressScoreFromIntent = l3ComMCQGameProgressScoresFromPrefs;
            returnL3ComTimeGameBestScore = l3ComtimeGameBestValuefromPrefs;
            l3ComtimeGameProgressScoreFromIntent = l3ComtimeGameProgressScoresFromPrefs;
            returnL3ComSixGameBestScore = l3ComSixGameBestValuefromPrefs;
            l3ComSixGameProgressScoreFromIntent = l3ComSixGameProgressScoresFromPrefs;
            returnl1SymMCQGameBestScore = l1SymMCQGameBestValuefromPrefs;
            l1SymMCQGameProgressScoreFromIntent = l1SymMCQGameProgressScoresFromPrefs;
            returnL1SymTimeGameBestScore = l1SymtimeGameBestValuefromPrefs;
            l1SymtimeGameProgressScoreFromIntent = l1SymtimeGameProgressScoresFromPrefs;
            returnL1SymSixGameBestScore = l1SymSixGameBestValuefromPrefs;
            l1SymSixGameProgressScoreFromIntent = l1SymSixGameProgressScoresFromPrefs;
            returnl2SymMCQGameBestScore = l2SymMCQGameBestValuefromPrefs;
            l2SymMCQGameProgressScoreFromIntent = l2SymMCQGameProgressScoresFromPrefs;
            returnL2SymTimeGameBestScore = l2SymtimeGameBestValuefromPrefs;
            l2SymtimeGameProgressScoreFromIntent = l2SymtimeGameProgressScoresFromPrefs;
            returnL2SymSixGameBestScore = l2SymSixGameBestValuefromPrefs;
            l2SymSixGameProgressScoreFromIntent = l2SymSixGameProgressScoresFromPrefs;
            returnl3SymMCQGameBestScore = l3SymMCQGameBestValuefromPrefs;
            l3SymMCQGameProgressScoreFromIntent = l3SymMCQGameProgressScoresFromPrefs;

            // for symbol levels cards
            returnL3SymSixGameBestScore = l3SymSixGameBestValuefromPrefs;
            // Level-three symbol six copy; the time pair is skipped because it came from the
            // intent.
            l3SymSixGameProgressScoreFromIntent = l3SymSixGameProgressScoresFromPrefs;
            // for all levels cards
            returnAllComMCQGameBestScore = allComMCQGameBestValuefromPrefs;
            allComMCQGameProgressScoreFromIntent = allComMCQGameProgressScoresFromPrefs;
            returnAllComTimeGameBestScore = allComtimeGameBestValuefromPrefs;
            allComtimeGameProgressScoreFromIntent = allComtimeGameProgressScoresFromPrefs;
            returnAllComSixGameBestScore = allComSixGameBestValuefromPrefs;
            allComSixGameProgressScoreFromIntent = allComSixGameProgressScoresFromPrefs;
            returnAllSymMCQGameBestScore = allSymMCQGameBestValuefromPrefs;
            allSymMCQGameProgressScoreFromIntent = allSymMCQGameProgressScoresFromPrefs;
            returnAllSymTimeGameBestScore = allSymtimeGameBestValuefromPrefs;
            allSymtimeGameProgressScoreFromIntent = allSymtimeGameProgressScoresFromPrefs;
            returnAllSymSixGameBestScore = allSymSixGameBestValuefromPrefs;
            // No main score is handled on this time-game return.
            allSymSixGameProgressScoreFromIntent = allSymSixGameProgressScoresFromPrefs;



        } else if(getIntent().getIntExtra("l3SymSixGameIntentExtra", 0) == 17) {

            // Level-three symbol six return, when "l3SymSixGameIntentExtra" equals 17.
            overridePendingTransition(R.anim.left_in, R.anim.left_out);

            FragmentManager fragmentManager = getFragmentManager();
            LevelThreeSymbolFragment l3s = new LevelThreeSymbolFragment();
            // Third return path into LevelThreeSymbolFragment.
            fragmentManager.beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.fragmentContainer, l3s).addToBackStack(null).commit();


            backButtonVisible();


            // Best comes from "putL3SymSixGameFragCountIncrement".
            returnL3SymSixGameBestScore = getIntent().getIntExtra("putL3SymSixGameFragCountIncrement", 0);
            // Progress comes from "putL3SymSixGameProgress".
            l3SymSixGameProgressScoreFromIntent = getIntent().getIntExtra("putL3SymSixGameProgress", 0);


            SharedPreferences myPrefs = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();

            // Keys "l3SymSixGameKey1" and "l3SymSixGameKey2".
            editor.putInt("l3SymSixGameKey1", returnL3SymSixGameBestScore);
            editor.putInt("l3SymSixGameKey2", l3SymSixGameProgressScoreFromIntent);

            editor.commit();
            // Syncs the level-three symbol six fields behind the int getters.
            l3SymSixGameBestValuefromPrefs = returnL3SymSixGameBestScore;
            l3SymSixGameProgressScoresFromPrefs = l3SymSixGameProgressScoreFromIntent;



            // Copies for the other games.
            returnl1ComMCQGameBestScore = l1ComMCQGameBestValuefromPrefs;
            l1ComMCQGameProgressScoreFromIntent = l1ComMCQGameProgressScoresFromPrefs;
            returnL1ComTimeGameBestScore = l1ComtimeGameBestValuefromPrefs;
            l1ComtimeGameProgressScoreFromIntent = l1ComtimeGameProgressScoresFromPrefs;
            returnSixGameBestScore = sixGameBestValuefromPrefs;
            sixGameProgressScoreFromIntent = sixGameProgressScoresFromPrefs;
            returnL2ComTimeGameBestScore = l2ComtimeGameBestValuefromPrefs;
            l2ComtimeGameProgressScoreFromIntent = l2ComtimeGameProgressScoresFromPrefs;
            returnL2ComSixGameBestScore = l2ComSixGameBestValuefromPrefs;
            l2ComSixGameProgressScoreFromIntent = l2ComSixGameProgressScoresFromPrefs;
            returnl2ComMCQGameBestScore = l2ComMCQGameBestValuefromPrefs;
            l2ComMCQGameProgressScoreFromIntent = l2ComMCQGameProgressScoresFromPrefs;
            returnl3ComMCQGameBestScore = l3ComMCQGameBestValuefromPrefs;
            l3ComMCQGameProgressScoreFromIntent = l3ComMCQGameProgressScoresFromPrefs;
            returnL3ComTimeGameBestScore = l3ComtimeGameBestValuefromPrefs;
            l3ComtimeGameProgressScoreFromIntent = l3ComtimeGameProgressScoresFromPrefs;
            returnL3ComSixGameBestScore = l3ComSixGameBestValuefromPrefs;
            l3ComSixGameProgressScoreFromIntent = l3ComSixGameProgressScoresFromPrefs;
            returnL1SymTimeGameBestScore = l1SymtimeGameBestValuefromPrefs;
            l1SymtimeGameProgressScoreFromIntent = l1SymtimeGameProgressScoresFromPrefs;
            returnL1SymSixGameBestScore = l1SymSixGameBestValuefromPrefs;
            l1SymSixGameProgressScoreFromIntent = l1SymSixGameProgressScoresFromPrefs;
            returnl1SymMCQGameBestScore = l1SymMCQGameBestValuefromPrefs;
            l1SymMCQGameProgressScoreFromIntent = l1SymMCQGameProgressScoresFromPrefs;
            returnl2SymMCQGameBestScore = l2SymMCQGameBestValuefromPrefs;
            l2SymMCQGameProgressScoreFromIntent = l2SymMCQGameProgressScoresFromPrefs;
            returnL2SymTimeGameBestScore = l2SymtimeGameBestValuefromPrefs;
            l2SymtimeGameProgressScoreFromIntent = l2SymtimeGameProgressScoresFromPrefs;
            returnL2SymSixGameBestScore = l2SymSixGameBestValuefromPrefs;
            l2SymSixGameProgressScoreFromIntent = l2SymSixGameProgressScoresFromPrefs;
            returnl3SymMCQGameBestScore = l3SymMCQGameBestValuefromPrefs;
            l3SymMCQGameProgressScoreFromIntent = l3SymMCQGameProgressScoresFromPrefs;
            returnL3SymTimeGameBestScore = l3SymtimeGameBestValuefromPrefs;
            // The last symbol copy; l3SymSix is skipped.
            l3SymtimeGameProgressScoreFromIntent = l3SymtimeGameProgressScoresFromPrefs;

            // for all levels cards
            returnAllComMCQGameBestScore = allComMCQGameBestValuefromPrefs;
            allComMCQGameProgressScoreFromIntent = allComMCQGameProgressScoresFromPrefs;
            returnAllComTimeGameBestScore = allComtimeGameBestValuefromPrefs;
            allComtimeGameProgressScoreFromIntent = allComtimeGameProgressScoresFromPrefs;
            returnAllComSixGameBestScore = allComSixGameBestValuefromPrefs;
            allComSixGameProgressScoreFromIntent = allComSixGameProgressScoresFromPrefs;
            returnAllSymMCQGameBestScore = allSymMCQGameBestValuefromPrefs;
            allSymMCQGameProgressScoreFromIntent = allSymMCQGameProgressScoresFromPrefs;
            returnAllSymTimeGameBestScore = allSymtimeGameBestValuefromPrefs;
            allSymtimeGameProgressScoreFromIntent = allSymtimeGameProgressScoresFromPrefs;
            returnAllSymSixGameBestScore = allSymSixGameBestValuefromPrefs;
            allSymSixGameProgressScoreFromIntent = allSymSixGameProgressScoresFromPrefs;



            // Main score extra "mainGameScoreFromL3SymSixGame".
            mainScoreFroml3SymSixGameAct = getIntent().getIntExtra("mainGameScoreFromL3SymSixGame", 0);

            // Overwrites the shared main score, which the next line refreshes.
            putValurInToPreferences(mainScoreFroml3SymSixGameAct);
            getMainGameScoreShPreferences();

        }
        else if(getIntent().getIntExtra("allComMcqGameIntentExtra", 0) == 18) {

            // All-levels Com MCQ return, when "allComMcqGameIntentExtra" equals 18.
            overridePendingTransition(R.anim.left_in, R.anim.left_out);

            FragmentManager fragmentManager = getFragmentManager();
            AllComponentFragment alc = new AllComponentFragment();
            // Opens AllComponentFragment with the usual animators and back-stack entry.
            fragmentManager.beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.fragmentContainer, alc).addToBackStack(null).commit();



            // The all-levels list needs the back button shown.
            backButtonVisible();



            // Best comes from "allComMcqGameBestScoreIntentExtra".
            returnAllComMCQGameBestScore = getIntent().getIntExtra("allComMcqGameBestScoreIntentExtra", 0);
            // Progress comes from "putAllComMCQGameProgress".
            allComMCQGameProgressScoreFromIntent = getIntent().getIntExtra("putAllComMCQGameProgress", 0);


            SharedPreferences myPrefs = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();

            // Keys "allComMCQGameKey1" and "allComMCQGameKey2", zeroed by resetAllComProgress.
            editor.putInt("allComMCQGameKey1", returnAllComMCQGameBestScore);
            editor.putInt("allComMCQGameKey2", allComMCQGameProgressScoreFromIntent);

            // Synchronous write of the all-levels Com MCQ pair.
            editor.commit();
            // Syncs the int-side all-levels Com MCQ fields.
            allComMCQGameBestValuefromPrefs = returnAllComMCQGameBestScore;
            allComMCQGameProgressScoresFromPrefs = allComMCQGameProgressScoreFromIntent;



            // Copies for the other games, level by level.
            returnl1ComMCQGameBestScore = l1ComMCQGameBestValuefromPrefs;
            l1ComMCQGameProgressScoreFromIntent = l1ComMCQGameProgressScoresFromPrefs;
            returnL1ComTimeGameBestScore = l1ComtimeGameBestValuefromPrefs;
            l1ComtimeGameProgressScoreFromIntent = l1ComtimeGameProgressScoresFromPrefs;
            returnSixGameBestScore = sixGameBestValuefromPrefs;
            sixGameProgressScoreFromIntent = sixGameProgressScoresFromPrefs;
            returnL2ComTimeGameBestScore = l2ComtimeGameBestValuefromPrefs;
            l2ComtimeGameProgressScoreFromIntent = l2ComtimeGameProgressScoresFromPrefs;
            returnL2ComSixGameBestScore = l2ComSixGameBestValuefromPrefs;
            l2ComSixGameProgressScoreFromIntent = l2ComSixGameProgressScoresFromPrefs;
            returnl2ComMCQGameBestScore = l2ComMCQGameBestValuefromPrefs;
            l2ComMCQGameProgressScoreFromIntent = l2ComMCQGameProgressScoresFromPrefs;
            returnl3ComMCQGameBestScore = l3ComMCQGameBestValuefromPrefs;
            l3ComMCQGameProgressScoreFromIntent = l3ComMCQGameProgressScoresFromPrefs;
            returnL3ComTimeGameBestScore = l3ComtimeGameBestValuefromPrefs;
            l3ComtimeGameProgressScoreFromIntent = l3ComtimeGameProgressScoresFromPrefs;
            returnL3ComSixGameBestScore = l3ComSixGameBestValuefromPrefs;
            l3ComSixGameProgressScoreFromIntent = l3ComSixGameProgressScoresFromPrefs;

            // for symbol levels cards
            returnl1SymMCQGameBestScore = l1SymMCQGameBestValuefromPrefs;
            l1SymMCQGameProgressScoreFromIntent = l1SymMCQGameProgressScoresFromPrefs;
            returnL1SymTimeGameBestScore = l1SymtimeGameBestValuefromPrefs;
            l1SymtimeGameProgressScoreFromIntent = l1SymtimeGameProgressScoresFromPrefs;
            returnL1SymSixGameBestScore = l1SymSixGameBestValuefromPrefs;
            l1SymSixGameProgressScoreFromIntent = l1SymSixGameProgressScoresFromPrefs;
            returnl2SymMCQGameBestScore = l2SymMCQGameBestValuefromPrefs;
            l2SymMCQGameProgressScoreFromIntent = l2SymMCQGameProgressScoresFromPrefs;
            returnL2SymTimeGameBestScore = l2SymtimeGameBestValuefromPrefs;
            l2SymtimeGameProgressScoreFromIntent = l2SymtimeGameProgressScoresFromPrefs;
            returnL2SymSixGameBestScore = l2SymSixGameBestValuefromPrefs;
            l2SymSixGameProgressScoreFromIntent = l2SymSixGameProgressScoresFromPrefs;
            returnl3SymMCQGameBestScore = l3SymMCQGameBestValuefromPrefs;
            l3SymMCQGameProgressScoreFromIntent = l3SymMCQGameProgressScoresFromPrefs;
            returnL3SymTimeGameBestScore = l3SymtimeGameBestValuefromPrefs;
            l3SymtimeGameProgressScoreFromIntent = l3SymtimeGameProgressScoresFromPrefs;
            returnL3SymSixGameBestScore = l3SymSixGameBestValuefromPrefs;
            l3SymSixGameProgressScoreFromIntent = l3SymSixGameProgressScoresFromPrefs;
            // for all levels cards
            returnAllComTimeGameBestScore = allComtimeGameBestValuefromPrefs;
            // All-level copies; allComMCQ is skipped.
            allComtimeGameProgressScoreFromIntent = allComtimeGameProgressScoresFromPrefs;
            returnAllComSixGameBestScore = allComSixGameBestValuefromPrefs;
            allComSixGameProgressScoreFromIntent = allComSixGameProgressScoresFromPrefs;
            returnAllSymMCQGameBestScore = allSymMCQGameBestValuefromPrefs;
            allSymMCQGameProgressScoreFromIntent = allSymMCQGameProgressScoresFromPrefs;
            returnAllSymTimeGameBestScore = allSymtimeGameBestValuefromPrefs;
            allSymtimeGameProgressScoreFromIntent = allSymtimeGameProgressScoresFromPrefs;
            returnAllSymSixGameBestScore = allSymSixGameBestValuefromPrefs;
            allSymSixGameProgressScoreFromIntent = allSymSixGameProgressScoresFromPrefs;



            // Main score extra "mainGameScoreFromAllComMcqGame".
            mainScoreFromAllmcqAct = getIntent().getIntExtra("mainGameScoreFromAllComMcqGame", 0);

            // Replaces the shared main score, then the next line reloads it.
            putValurInToPreferences(mainScoreFromAllmcqAct);
            getMainGameScoreShPreferences();



        } else if(getIntent().getIntExtra("allComTimeGameIntentExtra", 0) == 19) {

            // All-levels Com time return, when "allComTimeGameIntentExtra" equals 19.
            overridePendingTransition(R.anim.left_in, R.anim.left_out);

            FragmentManager fragmentManager = getFragmentManager();
            AllComponentFragment alc = new AllComponentFragment();
            // Goes back to AllComponentFragment.
            fragmentManager.beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.fragmentContainer, alc).addToBackStack(null).commit();



            backButtonVisible();



            // Best comes from "allComTimeGameBestScoreIntentExtra".
            returnAllComTimeGameBestScore = getIntent().getIntExtra("allComTimeGameBestScoreIntentExtra", 0);
            // Progress comes from "allComTimeGameProgressScoreIntentExtra".
            allComtimeGameProgressScoreFromIntent = getIntent().getIntExtra("allComTimeGameProgressScoreIntentExtra", 0);


            SharedPreferences myPrefs = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();

            // Keys "allComTimeGameKey1" and "allComTimeGameKey2".
            editor.putInt("allComTimeGameKey1", returnAllComTimeGameBestScore);
            editor.putInt("allComTimeGameKey2", allComtimeGameProgressScoreFromIntent);

            editor.commit();
            // Syncs the int-side all-levels Com time fields.
            allComtimeGameBestValuefromPrefs = returnAllComTimeGameBestScore;
            allComtimeGameProgressScoresFromPrefs = allComtimeGameProgressScoreFromIntent;



            // Copies for the other games.
            returnl1ComMCQGameBestScore = l1ComMCQGameBestValuefromPrefs;
            l1ComMCQGameProgressScoreFromIntent = l1ComMCQGameProgressScoresFromPrefs;
            returnL1ComTimeGameBestScore = l1ComtimeGameBestValuefromPrefs;
            l1ComtimeGameProgressScoreFromIntent = l1ComtimeGameProgressScoresFromPrefs;
            returnSixGameBestScore = sixGameBestValuefromPrefs;
            sixGameProgressScoreFromIntent = sixGameProgressScoresFromPrefs;
            returnL2ComTimeGameBestScore = l2ComtimeGameBestValuefromPrefs;
            l2ComtimeGameProgressScoreFromIntent = l2ComtimeGameProgressScoresFromPrefs;
            returnL2ComSixGameBestScore = l2ComSixGameBestValuefromPrefs;
            l2ComSixGameProgressScoreFromIntent = l2ComSixGameProgressScoresFromPrefs;
            returnl2ComMCQGameBestScore = l2ComMCQGameBestValuefromPrefs;
            l2ComMCQGameProgressScoreFromIntent = l2ComMCQGameProgressScoresFromPrefs;
            returnl3ComMCQGameBestScore = l3ComMCQGameBestValuefromPrefs;
            l3ComMCQGameProgressScoreFromIntent = l3ComMCQGameProgressScoresFromPrefs;
            returnL3ComTimeGameBestScore = l3ComtimeGameBestValuefromPrefs;
            l3ComtimeGameProgressScoreFromIntent = l3ComtimeGameProgressScoresFromPrefs;
            returnL3ComSixGameBestScore = l3ComSixGameBestValuefromPrefs;
            l3ComSixGameProgressScoreFromIntent = l3ComSixGameProgressScoresFromPrefs;

            // for symbol levels cards
            returnl1SymMCQGameBestScore = l1SymMCQGameBestValuefromPrefs;
            l1SymMCQGameProgressScoreFromIntent = l1SymMCQGameProgressScoresFromPrefs;
            returnL1SymTimeGameBestScore = l1SymtimeGameBestValuefromPrefs;
            l1SymtimeGameProgressScoreFromIntent = l1SymtimeGameProgressScoresFromPrefs;
            returnL1SymSixGameBestScore = l1SymSixGameBestValuefromPrefs;
            l1SymSixGameProgressScoreFromIntent = l1SymSixGameProgressScoresFromPrefs;
            returnl2SymMCQGameBestScore = l2SymMCQGameBestValuefromPrefs;
            l2SymMCQGameProgressScoreFromIntent = l2SymMCQGameProgressScoresFromPrefs;
            returnL2SymTimeGameBestScore = l2SymtimeGameBestValuefromPrefs;
            l2SymtimeGameProgressScoreFromIntent = l2SymtimeGameProgressScoresFromPrefs;
            returnL2SymSixGameBestScore = l2SymSixGameBestValuefromPrefs;
            l2SymSixGameProgressScoreFromIntent = l2SymSixGameProgressScoresFromPrefs;
            returnl3SymMCQGameBestScore = l3SymMCQGameBestValuefromPrefs;
            l3SymMCQGameProgressScoreFromIntent = l3SymMCQGameProgressScoresFromPrefs;
            returnL3SymTimeGameBestScore = l3SymtimeGameBestValuefromPrefs;
            l3SymtimeGameProgressScoreFromIntent = l3SymtimeGameProgressScoresFromPrefs;
            returnL3SymSixGameBestScore = l3SymSixGameBestValuefromPrefs;
            l3SymSixGameProgressScoreFromIntent = l3SymSixGameProgressScoresFromPrefs;
            // for all levels cards
            returnAllComMCQGameBestScore = allComMCQGameBestValuefromPrefs;
            allComMCQGameProgressScoreFromIntent = allComMCQGameProgressScoresFromPrefs;
            returnAllComSixGameBestScore = allComSixGameBestValuefromPrefs;
            allComSixGameProgressScoreFromIntent = allComSixGameProgressScoresFromPrefs;
            returnAllSymMCQGameBestScore = allSymMCQGameBestValuefromPrefs;
            allSymMCQGameProgressScoreFromIntent = allSymMCQGameProgressScoresFromPrefs;
            returnAllSymTimeGameBestScore = allSymtimeGameBestValuefromPrefs;
            allSymtimeGameProgressScoreFromIntent = allSymtimeGameProgressScoresFromPrefs;
            returnAllSymSixGameBestScore = allSymSixGameBestValuefromPrefs;
            // Time branch, so there is no main-score handling.
            allSymSixGameProgressScoreFromIntent = allSymSixGameProgressScoresFromPrefs;



        }  else if(getIntent().getIntExtra("allcomSixGameIntentExtra", 0) == 20) {

            // Chosen when "allcomSixGameIntentExtra", with a lowercase c, equals 20.
            overridePendingTransition(R.anim.left_in, R.anim.left_out);

            FragmentManager fragmentManager = getFragmentManager();
            AllComponentFragment alc = new AllComponentFragment();
            // Third return path into AllComponentFragment.
            fragmentManager.beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.fragmentContainer, alc).addToBackStack(null).commit();



            backButtonVisible();



            // Best comes from "putAllComSixGameFragCountIncrement".
            returnAllComSixGameBestScore = getIntent().getIntExtra("putAllComSixGameFragCountIncrement", 0);
            // Progress comes from "putAllComSixGameProgress".
            allComSixGameProgressScoreFromIntent = getIntent().getIntExtra("putAllComSixGameProgress", 0);


            SharedPreferences myPrefs = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();

            // Keys "allComSixGameKey1" and "allComSixGameKey2".
            editor.putInt("allComSixGameKey1", returnAllComSixGameBestScore);
            editor.putInt("allComSixGameKey2", allComSixGameProgressScoreFromIntent);

            editor.commit();
            // Syncs the all-levels Com six fields behind the int getters.
            allComSixGameBestValuefromPrefs = returnAllComSixGameBestScore;
            allComSixGameProgressScoresFromPrefs = allComSixGameProgressScoreFromIntent;



            // Copies for the other games. The level-three Com six pair is not in this block but
            // further down.
            returnl1ComMCQGameBestScore = l1ComMCQGameBestValuefromPrefs;
            l1ComMCQGameProgressScoreFromIntent = l1ComMCQGameProgressScoresFromPrefs;
            returnL1ComTimeGameBestScore = l1ComtimeGameBestValuefromPrefs;
            l1ComtimeGameProgressScoreFromIntent = l1ComtimeGameProgressScoresFromPrefs;
            returnSixGameBestScore = sixGameBestValuefromPrefs;
            sixGameProgressScoreFromIntent = sixGameProgressScoresFromPrefs;
            returnL2ComTimeGameBestScore = l2ComtimeGameBestValuefromPrefs;
            l2ComtimeGameProgressScoreFromIntent = l2ComtimeGameProgressScoresFromPrefs;
            returnL2ComSixGameBestScore = l2ComSixGameBestValuefromPrefs;
            l2ComSixGameProgressScoreFromIntent = l2ComSixGameProgressScoresFromPrefs;
            returnl2ComMCQGameBestScore = l2ComMCQGameBestValuefromPrefs;
            l2ComMCQGameProgressScoreFromIntent = l2ComMCQGameProgressScoresFromPrefs;
            returnl3ComMCQGameBestScore = l3ComMCQGameBestValuefromPrefs;
            l3ComMCQGameProgressScoreFromIntent = l3ComMCQGameProgressScoresFromPrefs;
            returnL3ComTimeGameBestScore = l3ComtimeGameBestValuefromPrefs;
            l3ComtimeGameProgressScoreFromIntent = l3ComtimeGameProgressScoresFromPrefs;
            returnl1SymMCQGameBestScore = l1SymMCQGameBestValuefromPrefs;
            l1SymMCQGameProgressScoreFromIntent = l1SymMCQGameProgressScoresFromPrefs;
            returnL1SymTimeGameBestScore = l1SymtimeGameBestValuefromPrefs;
            l1SymtimeGameProgressScoreFromIntent = l1SymtimeGameProgressScoresFromPrefs;
            returnL1SymSixGameBestScore = l1SymSixGameBestValuefromPrefs;
            l1SymSixGameProgressScoreFromIntent = l1SymSixGameProgressScoresFromPrefs;
            returnl2SymMCQGameBestScore = l2SymMCQGameBestValuefromPrefs;
            l2SymMCQGameProgressScoreFromIntent = l2SymMCQGameProgressScoresFromPrefs;
            returnL2SymTimeGameBestScore = l2SymtimeGameBestValuefromPrefs;
            l2SymtimeGameProgressScoreFromIntent = l2SymtimeGameProgressScoresFromPrefs;
            returnL2SymSixGameBestScore = l2SymSixGameBestValuefromPrefs;
            l2SymSixGameProgressScoreFromIntent = l2SymSixGameProgressScoresFromPrefs;
            returnl3SymMCQGameBestScore = l3SymMCQGameBestValuefromPrefs;
            l3SymMCQGameProgressScoreFromIntent = l3SymMCQGameProgressScoresFromPrefs;
            returnL3SymTimeGameBestScore = l3SymtimeGameBestValuefromPrefs;
            l3SymtimeGameProgressScoreFromIntent = l3SymtimeGameProgressScoresFromPrefs;
            returnL3SymSixGameBestScore = l3SymSixGameBestValuefromPrefs;
            l3SymSixGameProgressScoreFromIntent = l3SymSixGameProgressScoresFromPrefs;
            // for all levels cards
            returnAllComMCQGameBestScore = allComMCQGameBestValuefromPrefs;
            allComMCQGameProgressScoreFromIntent = allComMCQGameProgressScoresFromPrefs;
            returnAllComTimeGameBestScore = allComtimeGameBestValuefromPrefs;
            allComtimeGameProgressScoreFromIntent = allComtimeGameProgressScoresFromPrefs;
            // In this branch this is the only copy of the level-three Com six pair. Moving or
            // dropping it would leave that game's String getters at 0 after this return.
            returnL3ComSixGameBestScore = l3ComSixGameBestValuefromPrefs;
            l3ComSixGameProgressScoreFromIntent = l3ComSixGameProgressScoresFromPrefs;
            returnAllSymMCQGameBestScore = allSymMCQGameBestValuefromPrefs;
            allSymMCQGameProgressScoreFromIntent = allSymMCQGameProgressScoresFromPrefs;
            returnAllSymTimeGameBestScore = allSymtimeGameBestValuefromPrefs;
            allSymtimeGameProgressScoreFromIntent = allSymtimeGameProgressScoresFromPrefs;
            returnAllSymSixGameBestScore = allSymSixGameBestValuefromPrefs;
            allSymSixGameProgressScoreFromIntent = allSymSixGameProgressScoresFromPrefs;



            // Main score extra "mainGameScoreFromAllComSixGame".
            mainScoreFromAllSixGameAct = getIntent().getIntExtra("mainGameScoreFromAllComSixGame", 0);

            // Overwrites the shared main score, which the next line reloads.
            putValurInToPreferences(mainScoreFromAllSixGameAct);
            getMainGameScoreShPreferences();



        } else if(getIntent().getIntExtra("allSymMcqGameIntentExtra", 0) == 21) {

            // All-symbols MCQ return, when "allSymMcqGameIntentExtra" equals 21.
            overridePendingTransition(R.anim.left_in, R.anim.left_out);

            FragmentManager fragmentManager = getFragmentManager();
            AllSymbolsFragment als = new AllSymbolsFragment();
            // Opens AllSymbolsFragment.
            fragmentManager.beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.fragmentContainer, als).addToBackStack(null).commit();



            // The all-symbols list needs the back button shown.
            backButtonVisible();



            // Best comes from "allSymMcqGameBestScoreIntentExtra".
            returnAllSymMCQGameBestScore = getIntent().getIntExtra("allSymMcqGameBestScoreIntentExtra", 0);
            // Progress comes from "putAllSymMCQGameProgress".
            allSymMCQGameProgressScoreFromIntent = getIntent().getIntExtra("putAllSymMCQGameProgress", 0);


            SharedPreferences myPrefs = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();

            // Keys "allSymMCQGameKey1" and "allSymMCQGameKey2", zeroed by resetAllSymProgress.
            editor.putInt("allSymMCQGameKey1", returnAllSymMCQGameBestScore);
            editor.putInt("allSymMCQGameKey2", allSymMCQGameProgressScoreFromIntent);

            // Synchronous write of the all-symbols MCQ pair.
            editor.commit();
            // Syncs the int-side all-symbols MCQ fields.
            allSymMCQGameBestValuefromPrefs = returnAllSymMCQGameBestScore;
            allSymMCQGameProgressScoresFromPrefs = allSymMCQGameProgressScoreFromIntent;



            // Copies for the other games.
            returnl1ComMCQGameBestScore = l1ComMCQGameBestValuefromPrefs;
            l1ComMCQGameProgressScoreFromIntent = l1ComMCQGameProgressScoresFromPrefs;
            returnL1ComTimeGameBestScore = l1ComtimeGameBestValuefromPrefs;
            l1ComtimeGameProgressScoreFromIntent = l1ComtimeGameProgressScoresFromPrefs;
            returnSixGameBestScore = sixGameBestValuefromPrefs;
            sixGameProgressScoreFromIntent = sixGameProgressScoresFromPrefs;
            returnL2ComTimeGameBestScore = l2ComtimeGameBestValuefromPrefs;
            l2ComtimeGameProgressScoreFromIntent = l2ComtimeGameProgressScoresFromPrefs;
            returnL2ComSixGameBestScore = l2ComSixGameBestValuefromPrefs;
            l2ComSixGameProgressScoreFromIntent = l2ComSixGameProgressScoresFromPrefs;
            returnl2ComMCQGameBestScore = l2ComMCQGameBestValuefromPrefs;
            l2ComMCQGameProgressScoreFromIntent = l2ComMCQGameProgressScoresFromPrefs;
            returnl3ComMCQGameBestScore = l3ComMCQGameBestValuefromPrefs;
            l3ComMCQGameProgressScoreFromIntent = l3ComMCQGameProgressScoresFromPrefs;
            returnL3ComTimeGameBestScore = l3ComtimeGameBestValuefromPrefs;
            l3ComtimeGameProgressScoreFromIntent = l3ComtimeGameProgressScoresFromPrefs;
            returnL3ComSixGameBestScore = l3ComSixGameBestValuefromPrefs;
            l3ComSixGameProgressScoreFromIntent = l3ComSixGameProgressScoresFromPrefs;
            returnl1SymMCQGameBestScore = l1SymMCQGameBestValuefromPrefs;
            l1SymMCQGameProgressScoreFromIntent = l1SymMCQGameProgressScoresFromPrefs;
            returnL1SymTimeGameBestScore = l1SymtimeGameBestValuefromPrefs;
            l1SymtimeGameProgressScoreFromIntent = l1SymtimeGameProgressScoresFromPrefs;
            returnL1SymSixGameBestScore = l1SymSixGameBestValuefromPrefs;
            l1SymSixGameProgressScoreFromIntent = l1SymSixGameProgressScoresFromPrefs;
            returnl2SymMCQGameBestScore = l2SymMCQGameBestValuefromPrefs;
            l2SymMCQGameProgressScoreFromIntent = l2SymMCQGameProgressScoresFromPrefs;
            returnL2SymTimeGameBestScore = l2SymtimeGameBestValuefromPrefs;
            l2SymtimeGameProgressScoreFromIntent = l2SymtimeGameProgressScoresFromPrefs;
            returnL2SymSixGameBestScore = l2SymSixGameBestValuefromPrefs;
            l2SymSixGameProgressScoreFromIntent = l2SymSixGameProgressScoresFromPrefs;
            returnl3SymMCQGameBestScore = l3SymMCQGameBestValuefromPrefs;
            l3SymMCQGameProgressScoreFromIntent = l3SymMCQGameProgressScoresFromPrefs;
            returnL3SymTimeGameBestScore = l3SymtimeGameBestValuefromPrefs;
            l3SymtimeGameProgressScoreFromIntent = l3SymtimeGameProgressScoresFromPrefs;
            returnL3SymSixGameBestScore = l3SymSixGameBestValuefromPrefs;
            l3SymSixGameProgressScoreFromIntent = l3SymSixGameProgressScoresFromPrefs;
            // for all levels cards
            returnAllComMCQGameBestScore = allComMCQGameBestValuefromPrefs;
            allComMCQGameProgressScoreFromIntent = allComMCQGameProgressScoresFromPrefs;
            returnAllComTimeGameBestScore = allComtimeGameBestValuefromPrefs;
            allComtimeGameProgressScoreFromIntent = allComtimeGameProgressScoresFromPrefs;
            returnAllComSixGameBestScore = allComSixGameBestValuefromPrefs;
            allComSixGameProgressScoreFromIntent = allComSixGameProgressScoresFromPrefs;
            // for all symbols
            returnAllSymTimeGameBestScore = allSymtimeGameBestValuefromPrefs;
            // The remaining all-symbols copies; the MCQ pair is skipped.
            allSymtimeGameProgressScoreFromIntent = allSymtimeGameProgressScoresFromPrefs;
            returnAllSymSixGameBestScore = allSymSixGameBestValuefromPrefs;
            allSymSixGameProgressScoreFromIntent = allSymSixGameProgressScoresFromPrefs;



            // Main score extra "mainGameScoreFromAllSymMcqGame".
            mainScoreFromAllSymMCQGameAct = getIntent().getIntExtra("mainGameScoreFromAllSymMcqGame", 0);

            // Replaces the shared main score before the reload on the next line.
            putValurInToPreferences(mainScoreFromAllSymMCQGameAct);
            getMainGameScoreShPreferences();



        } else if(getIntent().getIntExtra("allSymTimeGameIntentExtra", 0) == 22) {

            // All-symbols time return, when "allSymTimeGameIntentExtra" equals 22.
            overridePendingTransition(R.anim.left_in, R.anim.left_out);

            FragmentManager fragmentManager = getFragmentManager();
            AllSymbolsFragment als = new AllSymbolsFragment();
            // Goes back to AllSymbolsFragment.
            fragmentManager.beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.fragmentContainer, als).addToBackStack(null).commit();


            backButtonVisible();



            // Best comes from "allSymTimeGameBestScoreIntentExtra".
            returnAllSymTimeGameBestScore = getIntent().getIntExtra("allSymTimeGameBestScoreIntentExtra", 0);
            // Progress comes from "allSymTimeGameProgressScoreIntentExtra".
            allSymtimeGameProgressScoreFromIntent = getIntent().getIntExtra("allSymTimeGameProgressScoreIntentExtra", 0);


            SharedPreferences myPrefs = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();

            // Keys "allSymTimeGameKey1" and "allSymTimeGameKey2".
            editor.putInt("allSymTimeGameKey1", returnAllSymTimeGameBestScore);
            editor.putInt("allSymTimeGameKey2", allSymtimeGameProgressScoreFromIntent);

            editor.commit();
            // Syncs the int-side all-symbols time fields.
            allSymtimeGameBestValuefromPrefs = returnAllSymTimeGameBestScore;
            allSymtimeGameProgressScoresFromPrefs = allSymtimeGameProgressScoreFromIntent;



            // Copies for the other games.
            returnl1ComMCQGameBestScore = l1ComMCQGameBestValuefromPrefs;
            l1ComMCQGameProgressScoreFromIntent = l1ComMCQGameProgressScoresFromPrefs;
            returnL1ComTimeGameBestScore = l1ComtimeGameBestValuefromPrefs;
            l1ComtimeGameProgressScoreFromIntent = l1ComtimeGameProgressScoresFromPrefs;
            returnSixGameBestScore = sixGameBestValuefromPrefs;
            sixGameProgressScoreFromIntent = sixGameProgressScoresFromPrefs;
            returnL2ComTimeGameBestScore = l2ComtimeGameBestValuefromPrefs;
            l2ComtimeGameProgressScoreFromIntent = l2ComtimeGameProgressScoresFromPrefs;
            returnL2ComSixGameBestScore = l2ComSixGameBestValuefromPrefs;
            l2ComSixGameProgressScoreFromIntent = l2ComSixGameProgressScoresFromPrefs;
            returnl2ComMCQGameBestScore = l2ComMCQGameBestValuefromPrefs;
            l2ComMCQGameProgressScoreFromIntent = l2ComMCQGameProgressScoresFromPrefs;
            returnl3ComMCQGameBestScore = l3ComMCQGameBestValuefromPrefs;
            l3ComMCQGameProgressScoreFromIntent = l3ComMCQGameProgressScoresFromPrefs;
            returnL3ComTimeGameBestScore = l3ComtimeGameBestValuefromPrefs;
            l3ComtimeGameProgressScoreFromIntent = l3ComtimeGameProgressScoresFromPrefs;
            returnL3ComSixGameBestScore = l3ComSixGameBestValuefromPrefs;
            l3ComSixGameProgressScoreFromIntent = l3ComSixGameProgressScoresFromPrefs;
            returnl1SymMCQGameBestScore = l1SymMCQGameBestValuefromPrefs;
            l1SymMCQGameProgressScoreFromIntent = l1SymMCQGameProgressScoresFromPrefs;
            returnL1SymTimeGameBestScore = l1SymtimeGameBestValuefromPrefs;
            l1SymtimeGameProgressScoreFromIntent = l1SymtimeGameProgressScoresFromPrefs;
            returnL1SymSixGameBestScore = l1SymSixGameBestValuefromPrefs;
            l1SymSixGameProgressScoreFromIntent = l1SymSixGameProgressScoresFromPrefs;
            returnl2SymMCQGameBestScore = l2SymMCQGameBestValuefromPrefs;
            l2SymMCQGameProgressScoreFromIntent = l2SymMCQGameProgressScoresFromPrefs;
            returnL2SymTimeGameBestScore = l2SymtimeGameBestValuefromPrefs;
            l2SymtimeGameProgressScoreFromIntent = l2SymtimeGameProgressScoresFromPrefs;
            returnL2SymSixGameBestScore = l2SymSixGameBestValuefromPrefs;
            l2SymSixGameProgressScoreFromIntent = l2SymSixGameProgressScoresFromPrefs;
            returnl3SymMCQGameBestScore = l3SymMCQGameBestValuefromPrefs;
            l3SymMCQGameProgressScoreFromIntent = l3SymMCQGameProgressScoresFromPrefs;
            returnL3SymTimeGameBestScore = l3SymtimeGameBestValuefromPrefs;
            l3SymtimeGameProgressScoreFromIntent = l3SymtimeGameProgressScoresFromPrefs;
            returnL3SymSixGameBestScore = l3SymSixGameBestValuefromPrefs;
            l3SymSixGameProgressScoreFromIntent = l3SymSixGameProgressScoresFromPrefs;
            // for all levels cards
            returnAllComMCQGameBestScore = allComMCQGameBestValuefromPrefs;
            allComMCQGameProgressScoreFromIntent = allComMCQGameProgressScoresFromPrefs;
            returnAllComTimeGameBestScore = allComtimeGameBestValuefromPrefs;
            allComtimeGameProgressScoreFromIntent = allComtimeGameProgressScoresFromPrefs;
            returnAllComSixGameBestScore = allComSixGameBestValuefromPrefs;
            allComSixGameProgressScoreFromIntent = allComSixGameProgressScoresFromPrefs;
            // for all symbols
            returnAllSymMCQGameBestScore = allSymMCQGameBestValuefromPrefs;
            allSymMCQGameProgressScoreFromIntent = allSymMCQGameProgressScoresFromPrefs;
            returnAllSymSixGameBestScore = allSymSixGameBestValuefromPrefs;
            // The last copy for this time branch; the main score stays as loaded before the chain.
            allSymSixGameProgressScoreFromIntent = allSymSixGameProgressScoresFromPrefs;



        } else if(getIntent().getIntExtra("allSymSixGameIntentExtra", 0) == 23) {

            // All-symbols six return, when "allSymSixGameIntentExtra" equals 23.
            overridePendingTransition(R.anim.left_in, R.anim.left_out);

            FragmentManager fragmentManager = getFragmentManager();
            AllSymbolsFragment als = new AllSymbolsFragment();
            // Third return path into AllSymbolsFragment.
            fragmentManager.beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.fragmentContainer, als).addToBackStack(null).commit();


            backButtonVisible();



            // Best comes from "putAllSymSixGameFragCountIncrement".
            returnAllSymSixGameBestScore = getIntent().getIntExtra("putAllSymSixGameFragCountIncrement", 0);
            // Progress comes from "putAllSymSixGameProgress".
            allSymSixGameProgressScoreFromIntent = getIntent().getIntExtra("putAllSymSixGameProgress", 0);


            SharedPreferences myPrefs = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();

            // Keys "allSymSixGameKey1" and "allSymSixGameKey2".
            editor.putInt("allSymSixGameKey1", returnAllSymSixGameBestScore);
            editor.putInt("allSymSixGameKey2", allSymSixGameProgressScoreFromIntent);

            editor.commit();
            // Syncs the all-symbols six fields behind the int getters.
            allSymSixGameBestValuefromPrefs = returnAllSymSixGameBestScore;
            allSymSixGameProgressScoresFromPrefs = allSymSixGameProgressScoreFromIntent;



            // Copies for the other games.
            returnl1ComMCQGameBestScore = l1ComMCQGameBestValuefromPrefs;
            l1ComMCQGameProgressScoreFromIntent = l1ComMCQGameProgressScoresFromPrefs;
            returnL1ComTimeGameBestScore = l1ComtimeGameBestValuefromPrefs;
            l1ComtimeGameProgressScoreFromIntent = l1ComtimeGameProgressScoresFromPrefs;
            returnSixGameBestScore = sixGameBestValuefromPrefs;
            sixGameProgressScoreFromIntent = sixGameProgressScoresFromPrefs;
            returnL2ComTimeGameBestScore = l2ComtimeGameBestValuefromPrefs;
            l2ComtimeGameProgressScoreFromIntent = l2ComtimeGameProgressScoresFromPrefs;
            returnL2ComSixGameBestScore = l2ComSixGameBestValuefromPrefs;
            l2ComSixGameProgressScoreFromIntent = l2ComSixGameProgressScoresFromPrefs;
            returnl2ComMCQGameBestScore = l2ComMCQGameBestValuefromPrefs;
            l2ComMCQGameProgressScoreFromIntent = l2ComMCQGameProgressScoresFromPrefs;
            returnl3ComMCQGameBestScore = l3ComMCQGameBestValuefromPrefs;
            l3ComMCQGameProgressScoreFromIntent = l3ComMCQGameProgressScoresFromPrefs;
            returnL3ComTimeGameBestScore = l3ComtimeGameBestValuefromPrefs;
            l3ComtimeGameProgressScoreFromIntent = l3ComtimeGameProgressScoresFromPrefs;
            returnL3ComSixGameBestScore = l3ComSixGameBestValuefromPrefs;
            l3ComSixGameProgressScoreFromIntent = l3ComSixGameProgressScoresFromPrefs;
            returnl1SymMCQGameBestScore = l1SymMCQGameBestValuefromPrefs;
            l1SymMCQGameProgressScoreFromIntent = l1SymMCQGameProgressScoresFromPrefs;
            returnL1SymTimeGameBestScore = l1SymtimeGameBestValuefromPrefs;
            l1SymtimeGameProgressScoreFromIntent = l1SymtimeGameProgressScoresFromPrefs;
            returnL1SymSixGameBestScore = l1SymSixGameBestValuefromPrefs;
            l1SymSixGameProgressScoreFromIntent = l1SymSixGameProgressScoresFromPrefs;
            returnl2SymMCQGameBestScore = l2SymMCQGameBestValuefromPrefs;
            l2SymMCQGameProgressScoreFromIntent = l2SymMCQGameProgressScoresFromPrefs;
            returnL2SymTimeGameBestScore = l2SymtimeGameBestValuefromPrefs;
            l2SymtimeGameProgressScoreFromIntent = l2SymtimeGameProgressScoresFromPrefs;
            returnL2SymSixGameBestScore = l2SymSixGameBestValuefromPrefs;
            l2SymSixGameProgressScoreFromIntent = l2SymSixGameProgressScoresFromPrefs;
            returnl3SymMCQGameBestScore = l3SymMCQGameBestValuefromPrefs;
            l3SymMCQGameProgressScoreFromIntent = l3SymMCQGameProgressScoresFromPrefs;
            returnL3SymTimeGameBestScore = l3SymtimeGameBestValuefromPrefs;
            l3SymtimeGameProgressScoreFromIntent = l3SymtimeGameProgressScoresFromPrefs;
            returnL3SymSixGameBestScore = l3SymSixGameBestValuefromPrefs;
            l3SymSixGameProgressScoreFromIntent = l3SymSixGameProgressScoresFromPrefs;
            // for all levels cards
            returnAllComMCQGameBestScore = allComMCQGameBestValuefromPrefs;
            allComMCQGameProgressScoreFromIntent = allComMCQGameProgressScoresFromPrefs;
            returnAllComTimeGameBestScore = allComtimeGameBestValuefromPrefs;
            allComtimeGameProgressScoreFromIntent = allComtimeGameProgressScoresFromPrefs;
            returnAllComSixGameBestScore = allComSixGameBestValuefromPrefs;
            allComSixGameProgressScoreFromIntent = allComSixGameProgressScoresFromPrefs;
            // for all symbols
            returnAllSymMCQGameBestScore = allSymMCQGameBestValuefromPrefs;
            allSymMCQGameProgressScoreFromIntent = allSymMCQGameProgressScoresFromPrefs;
            returnAllSymTimeGameBestScore = allSymtimeGameBestValuefromPrefs;
            // The last copy; allSymSix is skipped because it came from the intent.
            allSymtimeGameProgressScoreFromIntent = allSymtimeGameProgressScoresFromPrefs;



            // Main score extra "mainGameScoreFromAllSymSixGame".
            mainScoreFromAllSymSixGameAct = getIntent().getIntExtra("mainGameScoreFromAllSymSixGame", 0);
            // Overwrites the shared main score; the next line reloads it.
            putValurInToPreferences(mainScoreFromAllSymSixGameAct);
            getMainGameScoreShPreferences();



        } else if(getIntent().getIntExtra("flashCardIntentExras", 0) == 24) {

            // Return from the study screen, when "flashCardIntentExras" equals 24.
            overridePendingTransition(R.anim.left_in, R.anim.left_out);

            FragmentManager fragmentManager = getFragmentManager();
            StudyFragment sf = new StudyFragment();
            // Opens StudyFragment with the usual animators and back-stack entry.
            fragmentManager.beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.fragmentContainer, sf).addToBackStack(null).commit();


            // The study list needs the back button shown.
            backButtonVisible();



            // No scores come back from this screen, so nothing is written. Every game's display
            // fields, all 24 pairs, are filled from the snapshot instead.
            returnl1ComMCQGameBestScore = l1ComMCQGameBestValuefromPrefs;
            l1ComMCQGameProgressScoreFromIntent = l1ComMCQGameProgressScoresFromPrefs;
            returnL1ComTimeGameBestScore = l1ComtimeGameBestValuefromPrefs;
            l1ComtimeGameProgressScoreFromIntent = l1ComtimeGameProgressScoresFromPrefs;
            returnSixGameBestScore = sixGameBestValuefromPrefs;
            sixGameProgressScoreFromIntent = sixGameProgressScoresFromPrefs;
            returnl2ComMCQGameBestScore = l2ComMCQGameBestValuefromPrefs;
            l2ComMCQGameProgressScoreFromIntent = l2ComMCQGameProgressScoresFromPrefs;
            returnL2ComTimeGameBestScore = l2ComtimeGameBestValuefromPrefs;
            l2ComtimeGameProgressScoreFromIntent = l2ComtimeGameProgressScoresFromPrefs;
            returnL2ComSixGameBestScore = l2ComSixGameBestValuefromPrefs;
            l2ComSixGameProgressScoreFromIntent = l2ComSixGameProgressScoresFromPrefs;
            returnl3ComMCQGameBestScore = l3ComMCQGameBestValuefromPrefs;
            l3ComMCQGameProgressScoreFromIntent = l3ComMCQGameProgressScoresFromPrefs;
            returnL3ComTimeGameBestScore = l3ComtimeGameBestValuefromPrefs;
            l3ComtimeGameProgressScoreFromIntent = l3ComtimeGameProgressScoresFromPrefs;
            returnL3ComSixGameBestScore = l3ComSixGameBestValuefromPrefs;
            l3ComSixGameProgressScoreFromIntent = l3ComSixGameProgressScoresFromPrefs;
            returnl1SymMCQGameBestScore = l1SymMCQGameBestValuefromPrefs;
            l1SymMCQGameProgressScoreFromIntent = l1SymMCQGameProgressScoresFromPrefs;
            returnL1SymTimeGameBestScore = l1SymtimeGameBestValuefromPrefs;
            l1SymtimeGameProgressScoreFromIntent = l1SymtimeGameProgressScoresFromPrefs;
            returnL1SymSixGameBestScore = l1SymSixGameBestValuefromPrefs;
            l1SymSixGameProgressScoreFromIntent = l1SymSixGameProgressScoresFromPrefs;
            returnl2SymMCQGameBestScore = l2SymMCQGameBestValuefromPrefs;
            l2SymMCQGameProgressScoreFromIntent = l2SymMCQGameProgressScoresFromPrefs;
            returnL2SymTimeGameBestScore = l2SymtimeGameBestValuefromPrefs;
            l2SymtimeGameProgressScoreFromIntent = l2SymtimeGameProgressScoresFromPrefs;
            returnL2SymSixGameBestScore = l2SymSixGameBestValuefromPrefs;
            l2SymSixGameProgressScoreFromIntent = l2SymSixGameProgressScoresFromPrefs;
            returnl3SymMCQGameBestScore = l3SymMCQGameBestValuefromPrefs;
            l3SymMCQGameProgressScoreFromIntent = l3SymMCQGameProgressScoresFromPrefs;
            returnL3SymTimeGameBestScore = l3SymtimeGameBestValuefromPrefs;
            l3SymtimeGameProgressScoreFromIntent = l3SymtimeGameProgressScoresFromPrefs;
            returnL3SymSixGameBestScore = l3SymSixGameBestValuefromPrefs;
            l3SymSixGameProgressScoreFromIntent = l3SymSixGameProgressScoresFromPrefs;
            // for all levels cards
            returnAllComMCQGameBestScore = allComMCQGameBestValuefromPrefs;
            allComMCQGameProgressScoreFromIntent = allComMCQGameProgressScoresFromPrefs;
            returnAllComTimeGameBestScore = allComtimeGameBestValuefromPrefs;
            allComtimeGameProgressScoreFromIntent = allComtimeGameProgressScoresFromPrefs;
            returnAllComSixGameBestScore = allComSixGameBestValuefromPrefs;
            allComSixGameProgressScoreFromIntent = allComSixGameProgressScoresFromPrefs;
            // for all symbols
            returnAllSymMCQGameBestScore = allSymMCQGameBestValuefromPrefs;
            allSymMCQGameProgressScoreFromIntent = allSymMCQGameProgressScoresFromPrefs;
            returnAllSymTimeGameBestScore = allSymtimeGameBestValuefromPrefs;
            allSymtimeGameProgressScoreFromIntent = allSymtimeGameProgressScoresFromPrefs;
            returnAllSymSixGameBestScore = allSymSixGameBestValuefromPrefs;
            allSymSixGameProgressScoreFromIntent = allSymSixGameProgressScoresFromPrefs;



        } else {

            // in the last scenario we are back to the start page
            FragmentManager fragmentManager = getFragmentManager();
            // This is the default path when no game extra matched, for instance a plain launch.
            // FirstFragment goes in without animation, and the back button stays hidden.
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragmentContainer, new FirstFragment());
            // Pops any entry left on the back stack; with an empty stack this does nothing.
            fragmentManager.popBackStack();
            fragmentTransaction.commit();


            // The same full copy as in the study branch, so the String getters show the stored
            // values on the start page.
            returnl1ComMCQGameBestScore = l1ComMCQGameBestValuefromPrefs;
            l1ComMCQGameProgressScoreFromIntent = l1ComMCQGameProgressScoresFromPrefs;
            returnL1ComTimeGameBestScore = l1ComtimeGameBestValuefromPrefs;
            l1ComtimeGameProgressScoreFromIntent = l1ComtimeGameProgressScoresFromPrefs;
            returnSixGameBestScore = sixGameBestValuefromPrefs;
            sixGameProgressScoreFromIntent = sixGameProgressScoresFromPrefs;
            returnl2ComMCQGameBestScore = l2ComMCQGameBestValuefromPrefs;
            l2ComMCQGameProgressScoreFromIntent = l2ComMCQGameProgressScoresFromPrefs;
            returnL2ComTimeGameBestScore = l2ComtimeGameBestValuefromPrefs;
            l2ComtimeGameProgressScoreFromIntent = l2ComtimeGameProgressScoresFromPrefs;
            returnL2ComSixGameBestScore = l2ComSixGameBestValuefromPrefs;
            l2ComSixGameProgressScoreFromIntent = l2ComSixGameProgressScoresFromPrefs;
            returnl3ComMCQGameBestScore = l3ComMCQGameBestValuefromPrefs;
            l3ComMCQGameProgressScoreFromIntent = l3ComMCQGameProgressScoresFromPrefs;
            returnL3ComTimeGameBestScore = l3ComtimeGameBestValuefromPrefs;
            l3ComtimeGameProgressScoreFromIntent = l3ComtimeGameProgressScoresFromPrefs;
            returnL3ComSixGameBestScore = l3ComSixGameBestValuefromPrefs;
            l3ComSixGameProgressScoreFromIntent = l3ComSixGameProgressScoresFromPrefs;
            returnl1SymMCQGameBestScore = l1SymMCQGameBestValuefromPrefs;
            l1SymMCQGameProgressScoreFromIntent = l1SymMCQGameProgressScoresFromPrefs;
            returnL1SymTimeGameBestScore = l1SymtimeGameBestValuefromPrefs;
            l1SymtimeGameProgressScoreFromIntent = l1SymtimeGameProgressScoresFromPrefs;
            returnL1SymSixGameBestScore = l1SymSixGameBestValuefromPrefs;
            l1SymSixGameProgressScoreFromIntent = l1SymSixGameProgressScoresFromPrefs;
            returnl2SymMCQGameBestScore = l2SymMCQGameBestValuefromPrefs;
            l2SymMCQGameProgressScoreFromIntent = l2SymMCQGameProgressScoresFromPrefs;
            returnL2SymTimeGameBestScore = l2SymtimeGameBestValuefromPrefs;
            l2SymtimeGameProgressScoreFromIntent = l2SymtimeGameProgressScoresFromPrefs;
            returnL2SymSixGameBestScore = l2SymSixGameBestValuefromPrefs;
            l2SymSixGameProgressScoreFromIntent = l2SymSixGameProgressScoresFromPrefs;
            returnl3SymMCQGameBestScore = l3SymMCQGameBestValuefromPrefs;
            l3SymMCQGameProgressScoreFromIntent = l3SymMCQGameProgressScoresFromPrefs;
            returnL3SymTimeGameBestScore = l3SymtimeGameBestValuefromPrefs;
            l3SymtimeGameProgressScoreFromIntent = l3SymtimeGameProgressScoresFromPrefs;
            returnL3SymSixGameBestScore = l3SymSixGameBestValuefromPrefs;
            l3SymSixGameProgressScoreFromIntent = l3SymSixGameProgressScoresFromPrefs;
            // for all levels cards
            returnAllComMCQGameBestScore = allComMCQGameBestValuefromPrefs;
            allComMCQGameProgressScoreFromIntent = allComMCQGameProgressScoresFromPrefs;
            returnAllComTimeGameBestScore = allComtimeGameBestValuefromPrefs;
            allComtimeGameProgressScoreFromIntent = allComtimeGameProgressScoresFromPrefs;
            returnAllComSixGameBestScore = allComSixGameBestValuefromPrefs;
            allComSixGameProgressScoreFromIntent = allComSixGameProgressScoresFromPrefs;
            // for all symbols
            returnAllSymMCQGameBestScore = allSymMCQGameBestValuefromPrefs;
            allSymMCQGameProgressScoreFromIntent = allSymMCQGameProgressScoresFromPrefs;
            returnAllSymTimeGameBestScore = allSymtimeGameBestValuefromPrefs;
            allSymtimeGameProgressScoreFromIntent = allSymtimeGameProgressScoresFromPrefs;
            returnAllSymSixGameBestScore = allSymSixGameBestValuefromPrefs;
            allSymSixGameProgressScoreFromIntent = allSymSixGameProgressScoresFromPrefs;



        }


    }

    /**
     * Loads the one shared main score from file "myPrefsKey", key "key", defaulting to 0 when
     * nothing is stored. It runs once before the branch chain and again right after each
     * putValurInToPreferences.
     */
    public void getMainGameScoreShPreferences(){
        SharedPreferences prefs = getSharedPreferences("myPrefsKey",
                Context.MODE_PRIVATE);
        holdMainScore = prefs.getInt("key", 0);
    }

    /**
     * Replaces the stored main score with value and never adds to it, so the last MCQ or Six game
     * to return decides it. commit is synchronous, so the write is done before the caller reloads.
     */
    public void putValurInToPreferences(int value){
        SharedPreferences preferences = getSharedPreferences("myPrefsKey",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("key", value);
        editor.commit();
    }

    /**
     * Returns the cached field, not the file. It matches the file because every write in this
     * class is followed by a reload.
     */
    public int returnMainGameScore(){
        return holdMainScore;
    }

    /**
     * Int best for the level-one Com MCQ game. It holds the snapshot of "l1ComMCQGameKey1", is
     * replaced in the extra-1 branch and is zeroed by resetL1ComProgress.
     */
    public int passL1ComMCQGameBestScorsFromPrefs(){
        return l1ComMCQGameBestValuefromPrefs;
    }

    /**
     * This formats returnl1ComMCQGameBestScore, not l1ComMCQGameBestValuefromPrefs. Every String
     * best-score getter below follows the same split.
     */
    public String returnl1ComMCQGameBestValueFromPrefs(){
        // Example: after the extra "l1ComMcqGameBestScoreIntentExtra" carried 9, this returns "9".
        // On a launch where another branch ran, it returns the stored best as text.
        return String.valueOf(returnl1ComMCQGameBestScore);
    }

    /**
     * Text of the level-one Com MCQ progress: the "putl1ComMCQGameProgress" value on an extra-1
     * return, otherwise the stored "l1ComMCQGameKey2".
     */
    public String returnl1ComMCQGameProgressForTV(){
        return String.valueOf(l1ComMCQGameProgressScoreFromIntent);
    }

    /**
     * Int progress for the level-one Com MCQ game, kept equal to "l1ComMCQGameKey2" by the
     * snapshot, the extra-1 branch and the reset.
     */
    public int returnl1ComMCQGameProgressFromPrefs(){
        return l1ComMCQGameProgressScoresFromPrefs;
    }

    /**
     * Text of the level-one Com time best; String.valueOf turns 0 into "0", so an unplayed game
     * shows "0", not an empty string.
     */
    public String returnL1ComTimeGameBestValueFromPrefs(){
        return String.valueOf(returnL1ComTimeGameBestScore);
    }

    /**
     * Int best for the level-one Com time game, stored under "TimeGameKey1".
     */
    public int passL1ComTimeGameBestScorsFromPrefs(){
        return l1ComtimeGameBestValuefromPrefs;
    }

    /**
     * Text of the level-one Com time progress, which the extra-2 branch sets from the intent and
     * the other branches set from "TimeGameKey2".
     */
    public String returnL1ComTimeGameProgressScoreFromIntent(){
        return String.valueOf(l1ComtimeGameProgressScoreFromIntent);
    }

    /**
     * Int progress for the level-one Com time game; resetL1ComProgress sets it to 0 along with
     * "TimeGameKey2".
     */
    public int returnL1ComTimeProgressScoreFromPrefs(){
        return l1ComtimeGameProgressScoresFromPrefs;
    }

    /**
     * Int best for the level-one Com six game, backed by "SixGameKey1". The extra-3 branch sets it
     * from "putFragCountIncrement".
     */
    public int passSixGameBestScorsFromPrefs(){
        return sixGameBestValuefromPrefs;
    }

    /**
     * Text of the level-one Com six best. Example: extra "putFragCountIncrement" of 4 gives "4".
     */
    public String returnSixGameBestValueFromPrefs(){
        return String.valueOf(returnSixGameBestScore);
    }

    /**
     * Text of the level-one Com six progress, from "putSixGameProgress" on an extra-3 return.
     */
    public String returnSixGameProgressForTV(){
        return String.valueOf(sixGameProgressScoreFromIntent);
    }

    /**
     * Int progress for the level-one Com six game, mirroring "SixGameKey2".
     */
    public int returnSixGameProgressFromPrefs(){
        return sixGameProgressScoresFromPrefs;
    }

    /**
     * Int best for the level-two Com MCQ game; "l2ComMCQGameKey1" backs it and resetL2ComProgress
     * zeroes it.
     */
    public int passL2ComMCQGameBestScorsFromPrefs(){
        return l2ComMCQGameBestValuefromPrefs;
    }

    /**
     * Text of the level-two Com MCQ best, filled from the intent on an extra-4 return and from the
     * snapshot otherwise.
     */
    public String returnl2ComMCQGameBestValueFromPrefs(){
        return String.valueOf(returnl2ComMCQGameBestScore);
    }

    /**
     * Text of the level-two Com MCQ progress, from "putl2ComMCQGameProgress" when extra 4 matched.
     */
    public String returnl2ComMCQGameProgressForTV(){
        return String.valueOf(l2ComMCQGameProgressScoreFromIntent);
    }

    /**
     * Int progress for the level-two Com MCQ game, equal to stored "l2ComMCQGameKey2".
     */
    public int returnl2ComMCQGameProgressFromPrefs(){
        return l2ComMCQGameProgressScoresFromPrefs;
    }

    /**
     * Text of the level-two Com time best, set from "l2ComTimeGameBestScoreIntentExtra" on an
     * extra-5 return.
     */
    public String returnL2ComTimeGameBestValueFromPrefs(){
        return String.valueOf(returnL2ComTimeGameBestScore);
    }

    /**
     * Int best for the level-two Com time game, backed by "l2ComTimeGameKey1".
     */
    public int passL2ComTimeGameBestScorsFromPrefs(){
        return l2ComtimeGameBestValuefromPrefs;
    }

    /**
     * Text of the level-two Com time progress; "0" until a time return or stored value supplies
     * more.
     */
    public String returnL2ComTimeGameProgressScoreFromIntent(){
        return String.valueOf(l2ComtimeGameProgressScoreFromIntent);
    }

    /**
     * Int progress for the level-two Com time game, mirroring "l2ComTimeGameKey2".
     */
    public int returnL2ComTimeProgressScoreFromPrefs(){
        return l2ComtimeGameProgressScoresFromPrefs;
    }

    /**
     * Text of the level-two Com six best. The extra-6 branch fills it from
     * "putL2ComSixGameFragCountIncrement".
     */
    public String returnL2ComSixGameBestValueFromPrefs(){
        return String.valueOf(returnL2ComSixGameBestScore);
    }

    /**
     * Int best for the level-two Com six game, backed by "l2ComSixGameKey1".
     */
    public int passL2ComSixGameBestScorsFromPrefs(){
        return l2ComSixGameBestValuefromPrefs;
    }

    /**
     * Text of the level-two Com six progress, from "putL2ComSixGameProgress" on an extra-6 return.
     */
    public String returnL2ComSixGameProgressScoreFromIntent(){
        return String.valueOf(l2ComSixGameProgressScoreFromIntent);
    }

    /**
     * Int progress for the level-two Com six game; resetL2ComProgress zeroes it.
     */
    public int returnL2ComSixProgressScoreFromPrefs(){
        return l2ComSixGameProgressScoresFromPrefs;
    }


    /**
     * Int best for the level-three Com MCQ game, backed by "l3ComMCQGameKey1" and replaced on an
     * extra-7 return.
     */
    public int passL3ComMCQGameBestScorsFromPrefs(){
        return l3ComMCQGameBestValuefromPrefs;
    }

    /**
     * Text of the level-three Com MCQ best; the extra-7 branch and resetL3ComProgress keep it
     * equal to the int copy.
     */
    public String returnl3ComMCQGameBestValueFromPrefs(){
        return String.valueOf(returnl3ComMCQGameBestScore);
    }

    /**
     * Text of the level-three Com MCQ progress, from "putl3ComMCQGameProgress" when extra 7
     * matched.
     */
    public String returnl3ComMCQGameProgressForTV(){
        return String.valueOf(l3ComMCQGameProgressScoreFromIntent);
    }

    /**
     * Int progress for the level-three Com MCQ game, mirroring "l3ComMCQGameKey2".
     */
    public int returnl3ComMCQGameProgressFromPrefs(){
        return l3ComMCQGameProgressScoresFromPrefs;
    }

    /**
     * Text of the level-three Com time best, set on an extra-8 return from
     * "l3ComTimeGameBestScoreIntentExtra".
     */
    public String returnL3ComTimeGameBestValueFromPrefs(){
        return String.valueOf(returnL3ComTimeGameBestScore);
    }

    /**
     * Int best for the level-three Com time game, backed by "l3ComTimeGameKey1".
     */
    public int passL3ComTimeGameBestScorsFromPrefs(){
        return l3ComtimeGameBestValuefromPrefs;
    }

    /**
     * Text of the level-three Com time progress.
     */
    public String returnL3ComTimeGameProgressScoreFromIntent(){
        return String.valueOf(l3ComtimeGameProgressScoreFromIntent);
    }

    /**
     * Int progress for the level-three Com time game; resetL3ComProgress zeroes both it and the
     * text copy.
     */
    public int returnL3ComTimeProgressScoreFromPrefs(){
        return l3ComtimeGameProgressScoresFromPrefs;
    }

    /**
     * Text of the level-three Com six best, from "putL3ComSixGameFragCountIncrement" on an extra-9
     * return. The extra-20 branch copies it from the snapshot in its all-levels block.
     */
    public String returnL3ComSixGameBestValueFromPrefs(){
        return String.valueOf(returnL3ComSixGameBestScore);
    }

    /**
     * Int best for the level-three Com six game, backed by "l3ComSixGameKey1".
     */
    public int passL3ComSixGameBestScorsFromPrefs(){
        return l3ComSixGameBestValuefromPrefs;
    }

    /**
     * Text of the level-three Com six progress.
     */
    public String returnL3ComSixGameProgressScoreFromIntent(){
        return String.valueOf(l3ComSixGameProgressScoreFromIntent);
    }

    /**
     * Int progress for the level-three Com six game, mirroring "l3ComSixGameKey2".
     */
    public int returnL3ComSixProgressScoreFromPrefs(){
        return l3ComSixGameProgressScoresFromPrefs;
    }

    /**
     * Int best for the level-one symbol MCQ game, backed by "l1SymMCQGameKey1" and replaced on an
     * extra-10 return.
     */
    public int passL1SymMCQGameBestScorsFromPrefs(){
        return l1SymMCQGameBestValuefromPrefs;
    }

    /**
     * Text of the level-one symbol MCQ best; resetL1SymProgress makes it "0".
     */
    public String returnl1SymMCQGameBestValueFromPrefs(){
        return String.valueOf(returnl1SymMCQGameBestScore);
    }

    /**
     * Text of the level-one symbol MCQ progress, from "putl1SymMCQGameProgress" when extra 10
     * matched.
     */
    public String returnl1SymMCQGameProgressForTV(){
        return String.valueOf(l1SymMCQGameProgressScoreFromIntent);
    }

    /**
     * Int progress for the level-one symbol MCQ game, mirroring "l1SymMCQGameKey2".
     */
    public int returnl1SymMCQGameProgressFromPrefs(){
        return l1SymMCQGameProgressScoresFromPrefs;
    }

    /**
     * Int best for the level-one symbol time game, backed by "l1SymTimeGameKey1".
     */
    public int passL1SymTimeGameBestScorsFromPrefs(){
        return l1SymtimeGameBestValuefromPrefs;
    }

    /**
     * Text of the level-one symbol time best, set from the intent on an extra-11 return.
     */
    public String returnl1SymTimeGameBestValueFromPrefs(){
        return String.valueOf(returnL1SymTimeGameBestScore);
    }

    /**
     * Text of the level-one symbol time progress.
     */
    public String returnl1SymTimeGameProgressForTV(){
        return String.valueOf(l1SymtimeGameProgressScoreFromIntent);
    }

    /**
     * Int progress for the level-one symbol time game, equal to stored "l1SymTimeGameKey2".
     */
    public int returnl1SymTimeGameProgressFromPrefs(){
        return l1SymtimeGameProgressScoresFromPrefs;
    }

    /**
     * Text of the level-one symbol six best, from "putL1SymSixGameFragCountIncrement" when the
     * l1SymSix extra equals 12.
     */
    public String returnL1SymSixGameBestValueFromPrefs(){
        return String.valueOf(returnL1SymSixGameBestScore);
    }

    /**
     * Int best for the level-one symbol six game, backed by "l1SymSixGameKey1".
     */
    public int passL1SymSixGameBestScorsFromPrefs(){
        return l1SymSixGameBestValuefromPrefs;
    }

    /**
     * Text of the level-one symbol six progress.
     */
    public String returnL1SymSixGameProgressScoreFromIntent(){
        return String.valueOf(l1SymSixGameProgressScoreFromIntent);
    }

    /**
     * Int progress for the level-one symbol six game; resetL1SymProgress zeroes it.
     */
    public int returnL1SymSixProgressScoreFromPrefs(){
        return l1SymSixGameProgressScoresFromPrefs;
    }

    /**
     * Int best for the level-two symbol MCQ game. Its branch also tests for 12, but on
     * "l2SymMcqGameIntentExtra", and it is backed by "l2SymMCQGameKey1".
     */
    public int passL2SymMCQGameBestScorsFromPrefs(){
        return l2SymMCQGameBestValuefromPrefs;
    }

    /**
     * Text of the level-two symbol MCQ best.
     */
    public String returnl2SymMCQGameBestValueFromPrefs(){
        return String.valueOf(returnl2SymMCQGameBestScore);
    }

    /**
     * Text of the level-two symbol MCQ progress, from "putl2SymMCQGameProgress".
     */
    public String returnl2SymMCQGameProgressForTV(){
        return String.valueOf(l2SymMCQGameProgressScoreFromIntent);
    }

    /**
     * Int progress for the level-two symbol MCQ game, mirroring "l2SymMCQGameKey2".
     */
    public int returnl2SymMCQGameProgressFromPrefs(){
        return l2SymMCQGameProgressScoresFromPrefs;
    }

    /**
     * Int best for the level-two symbol time game, backed by "l2SymTimeGameKey1" and replaced on
     * an extra-13 return.
     */
    public int passL2SymTimeGameBestScorsFromPrefs(){
        return l2SymtimeGameBestValuefromPrefs;
    }

    /**
     * Text of the level-two symbol time best.
     */
    public String returnl2SymTimeGameBestValueFromPrefs(){
        return String.valueOf(returnL2SymTimeGameBestScore);
    }

    /**
     * Text of the level-two symbol time progress.
     */
    public String returnl2SymTimeGameProgressForTV(){
        return String.valueOf(l2SymtimeGameProgressScoreFromIntent);
    }

    /**
     * Int progress for the level-two symbol time game; resetL2SymProgress zeroes it.
     */
    public int returnl2SymTimeGameProgressFromPrefs(){
        return l2SymtimeGameProgressScoresFromPrefs;
    }

    /**
     * Text of the level-two symbol six best, from "putL2SymSixGameFragCountIncrement" on an
     * extra-14 return.
     */
    public String returnL2SymSixGameBestValueFromPrefs(){
        return String.valueOf(returnL2SymSixGameBestScore);
    }

    /**
     * Int best for the level-two symbol six game, backed by "l2SymSixGameKey1".
     */
    public int passL2SymSixGameBestScorsFromPrefs(){
        return l2SymSixGameBestValuefromPrefs;
    }

    /**
     * Text of the level-two symbol six progress.
     */
    public String returnL2SymSixGameProgressScoreFromIntent(){
        return String.valueOf(l2SymSixGameProgressScoreFromIntent);
    }

    /**
     * Int progress for the level-two symbol six game, mirroring "l2SymSixGameKey2".
     */
    public int returnL2SymSixProgressScoreFromPrefs(){
        return l2SymSixGameProgressScoresFromPrefs;
    }

    /**
     * Int best for the level-three symbol MCQ game, backed by "l3SymMCQGameKey1" and replaced on
     * an extra-15 return.
     */
    public int passL3SymMCQGameBestScorsFromPrefs(){
        return l3SymMCQGameBestValuefromPrefs;
    }

    /**
     * Text of the level-three symbol MCQ best.
     */
    public String returnl3SymMCQGameBestValueFromPrefs(){
        return String.valueOf(returnl3SymMCQGameBestScore);
    }

    /**
     * Text of the level-three symbol MCQ progress, from "putl3SymMCQGameProgress" when extra 15
     * matched.
     */
    public String returnl3SymMCQGameProgressForTV(){
        return String.valueOf(l3SymMCQGameProgressScoreFromIntent);
    }

    //method to return l3SymMCQGameProgressScoresFromPrefs
    public int returnl3SymMCQGameProgressFromPrefs() {
        // Mirrors "l3SymMCQGameKey2"; resetL3SymProgress sets it to 0.
        return this.l3SymMCQGameProgressScoresFromPrefs;
    }

    /**
     * Int best for the level-three symbol time game, backed by "l3SymTimeGameKey1" and replaced on
     * an extra-16 return.
     */
    public int passL3SymTimeGameBestScorsFromPrefs () {
        return this.l3SymtimeGameBestValuefromPrefs;
    }

    /**
     * Text of the level-three symbol time best.
     */
    public String returnl3SymTimeGameBestValueFromPrefs() {
        return String.valueOf(returnL3SymTimeGameBestScore);
    }

    /**
     * Text of the level-three symbol time progress.
     */
    public String returnl3SymTimeGameProgressForTV () {
        return String.valueOf(l3SymtimeGameProgressScoreFromIntent);
    }

    /**
     * Int progress for the level-three symbol time game, equal to stored "l3SymTimeGameKey2".
     */
    public int returnl3SymTimeGameProgressFromPrefs() {
        return this.l3SymtimeGameProgressScoresFromPrefs;
    }

    /**
     * Text of the level-three symbol six best, from "putL3SymSixGameFragCountIncrement" on an
     * extra-17 return.
     */
    public String returnL3SymSixGameBestValueFromPrefs() {
        return String.valueOf(returnL3SymSixGameBestScore);
    }

    /**
     * Int best for the level-three symbol six game, backed by "l3SymSixGameKey1".
     */
    public int passL3SymSixGameBestScorsFromPrefs () {
        return this.l3SymSixGameBestValuefromPrefs;
    }

    /**
     * Text of the level-three symbol six progress.
     */
    public String returnL3SymSixGameProgressScoreFromIntent () {
        return String.valueOf(l3SymSixGameProgressScoreFromIntent);
    }

    /**
     * Int progress for the level-three symbol six game, mirroring "l3SymSixGameKey2".
     */
    public int returnL3SymSixProgressScoreFromPrefs() {
        return this.l3SymSixGameProgressScoresFromPrefs;
    }

    /**
     * Int best for the all-levels Com MCQ game, backed by "allComMCQGameKey1" and replaced on an
     * extra-18 return.
     */
    public int passAllComMCQGameBestScorsFromPrefs () {
        return this.allComMCQGameBestValuefromPrefs;
    }

    /**
     * Text of the all-levels Com MCQ best; resetAllComProgress makes it "0".
     */
    public String returnAllComMCQGameBestValueFromPrefs() {
        return String.valueOf(returnAllComMCQGameBestScore);
    }

    /**
     * Text of the all-levels Com MCQ progress, from "putAllComMCQGameProgress".
     */
    public String returnAllComMCQGameProgressForTV () {
        return String.valueOf(allComMCQGameProgressScoreFromIntent);
    }

    /**
     * Int progress for the all-levels Com MCQ game, mirroring "allComMCQGameKey2".
     */
    public int returnAllComMCQGameProgressFromPrefs() {
        return this.allComMCQGameProgressScoresFromPrefs;
    }

    /**
     * Text of the all-levels Com time best, set on an extra-19 return.
     */
    public String returnAllComTimeGameBestValueFromPrefs() {
        return String.valueOf(returnAllComTimeGameBestScore);
    }

    /**
     * Int best for the all-levels Com time game, backed by "allComTimeGameKey1".
     */
    public int passAllComTimeGameBestScorsFromPrefs () {
        return this.allComtimeGameBestValuefromPrefs;
    }

    /**
     * Text of the all-levels Com time progress.
     */
    public String returnAllComTimeGameProgressScoreFromIntent () {
        return String.valueOf(allComtimeGameProgressScoreFromIntent);
    }

    /**
     * Int progress for the all-levels Com time game, equal to stored "allComTimeGameKey2".
     */
    public int returnAllComTimeProgressScoreFromPrefs() {
        return this.allComtimeGameProgressScoresFromPrefs;
    }

    /**
     * Text of the all-levels Com six best, from "putAllComSixGameFragCountIncrement" on an
     * extra-20 return.
     */
    public String returnAllComSixGameBestValueFromPrefs() {
        return String.valueOf(returnAllComSixGameBestScore);
    }

    /**
     * Int best for the all-levels Com six game, backed by "allComSixGameKey1".
     */
    public int passAllComSixGameBestScorsFromPrefs () {
        return this.allComSixGameBestValuefromPrefs;
    }

    /**
     * Text of the all-levels Com six progress.
     */
    public String returnAllComSixGameProgressScoreFromIntent () {
        return String.valueOf(allComSixGameProgressScoreFromIntent);
    }

    /**
     * Int progress for the all-levels Com six game; resetAllComProgress zeroes it.
     */
    public int returnAllComSixProgressScoreFromPrefs() {
        return this.allComSixGameProgressScoresFromPrefs;
    }

    /**
     * Int best for the all-symbols MCQ game, backed by "allSymMCQGameKey1" and replaced on an
     * extra-21 return.
     */
    public int passAllSymMCQGameBestScorsFromPrefs () {
        return this.allSymMCQGameBestValuefromPrefs;
    }

    /**
     * Text of the all-symbols MCQ best.
     */
    public String returnAllSymMCQGameBestValueFromPrefs() {
        return String.valueOf(returnAllSymMCQGameBestScore);
    }

    /**
     * Text of the all-symbols MCQ progress, from "putAllSymMCQGameProgress".
     */
    public String returnAllSymMCQGameProgressForTV () {
        return String.valueOf(allSymMCQGameProgressScoreFromIntent);
    }

    /**
     * Int progress for the all-symbols MCQ game, mirroring "allSymMCQGameKey2".
     */
    public int returnAllSymMCQGameProgressFromPrefs() {
        return this.allSymMCQGameProgressScoresFromPrefs;
    }

    /**
     * Int best for the all-symbols time game, backed by "allSymTimeGameKey1" and replaced on an
     * extra-22 return.
     */
    public int passAllSymTimeGameBestScorsFromPrefs () {
        return this.allSymtimeGameBestValuefromPrefs;
    }

    /**
     * Text of the all-symbols time best.
     */
    public String returnAllSymTimeGameBestValueFromPrefs() {
        return String.valueOf(returnAllSymTimeGameBestScore);
    }

    /**
     * Text of the all-symbols time progress.
     */
    public String returnAllSymTimeGameProgressForTV () {
        return String.valueOf(allSymtimeGameProgressScoreFromIntent);
    }

    /**
     * Int progress for the all-symbols time game; resetAllSymProgress zeroes it.
     */
    public int returnAllSymTimeGameProgressFromPrefs() {
        return this.allSymtimeGameProgressScoresFromPrefs;
    }

    /**
     * Text of the all-symbols six best, from "putAllSymSixGameFragCountIncrement" on an extra-23
     * return.
     */
    public String returnAllSymSixGameBestValueFromPrefs() {
        return String.valueOf(returnAllSymSixGameBestScore);
    }

    /**
     * Int best for the all-symbols six game, backed by "allSymSixGameKey1".
     */
    public int passAllSymSixGameBestScorsFromPrefs () {
        return this.allSymSixGameBestValuefromPrefs;
    }

    /**
     * Text of the all-symbols six progress.
     */
    public String returnAllSymSixGameProgressScoreFromIntent () {
        return String.valueOf(allSymSixGameProgressScoreFromIntent);
    }

    /**
     * Int progress for the all-symbols six game, mirroring "allSymSixGameKey2".
     */
    public int returnAllSymSixProgressScoreFromPrefs() {
        return this.allSymSixGameProgressScoresFromPrefs;
    }

    //reset functions
    //1st case
    public void resetL1ComProgress() {
        // Zeroes the three level-one Com pairs under the same names onCreate reads, including the
        // unprefixed "TimeGameKey*" and "SixGameKey*". All six puts share one editor, so a single
        // commit writes them together.
        SharedPreferences.Editor mEditor1  = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE).edit();

        mEditor1.putInt("l1ComMCQGameKey1",0);
        mEditor1.putInt("l1ComMCQGameKey2",0);
        mEditor1.putInt("TimeGameKey1",0);
        mEditor1.putInt("TimeGameKey2",0);
        mEditor1.putInt("SixGameKey1",0);
        mEditor1.putInt("SixGameKey2",0);

        // The file is written before the fields are cleared, so a caller that checks a getter
        // after this method returns sees 0 in both places.
        mEditor1.commit();
        // The chained assignment sets the snapshot field to 0 and then the display field from it,
        // so both getter kinds report 0 and "0" without recreating the activity.
        returnl1ComMCQGameBestScore = l1ComMCQGameBestValuefromPrefs = 0;
        l1ComMCQGameProgressScoreFromIntent = l1ComMCQGameProgressScoresFromPrefs = 0;
        returnL1ComTimeGameBestScore = l1ComtimeGameBestValuefromPrefs = 0;
        l1ComtimeGameProgressScoreFromIntent = l1ComtimeGameProgressScoresFromPrefs = 0;
        returnSixGameBestScore = sixGameBestValuefromPrefs = 0;
        sixGameProgressScoreFromIntent = sixGameProgressScoresFromPrefs = 0;
    }

    //2nd case
    public void resetL2ComProgress() {
        // The level-two Com reset touches only the six l2Com keys; the main score and the other
        // groups are left alone.
        SharedPreferences.Editor mEditor2  = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE).edit();

        mEditor2.putInt("l2ComMCQGameKey1",0);
        mEditor2.putInt("l2ComMCQGameKey2",0);
        mEditor2.putInt("l2ComTimeGameKey1",0);
        mEditor2.putInt("l2ComTimeGameKey2",0);
        mEditor2.putInt("l2ComSixGameKey1",0);
        mEditor2.putInt("l2ComSixGameKey2",0);

        // A single synchronous commit for all six zeroed keys.
        mEditor2.commit();
        // Clears both copies of each level-two Com value so the int and String getters agree.
        returnl2ComMCQGameBestScore = l2ComMCQGameBestValuefromPrefs = 0;
        l2ComMCQGameProgressScoreFromIntent = l2ComMCQGameProgressScoresFromPrefs = 0;
        returnL2ComTimeGameBestScore = l2ComtimeGameBestValuefromPrefs = 0;
        l2ComtimeGameProgressScoreFromIntent = l2ComtimeGameProgressScoresFromPrefs = 0;
        returnL2ComSixGameBestScore = l2ComSixGameBestValuefromPrefs = 0;
        l2ComSixGameProgressScoreFromIntent = l2ComSixGameProgressScoresFromPrefs = 0;
    }

    //3rd case
    public void resetL3ComProgress() {
        // The level-three Com reset uses the same keys the extra-7, 8 and 9 branches write.
        SharedPreferences.Editor mEditor3  = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE).edit();

        mEditor3.putInt("l3ComMCQGameKey1",0);
        mEditor3.putInt("l3ComMCQGameKey2",0);
        mEditor3.putInt("l3ComTimeGameKey1",0);
        mEditor3.putInt("l3ComTimeGameKey2",0);
        mEditor3.putInt("l3ComSixGameKey1",0);
        mEditor3.putInt("l3ComSixGameKey2",0);

        // Writes the six zeros before the in-memory fields change.
        mEditor3.commit();
        // Zeroes both field copies for the level-three Com MCQ, time and six games.
        returnl3ComMCQGameBestScore = l3ComMCQGameBestValuefromPrefs = 0;
        l3ComMCQGameProgressScoreFromIntent = l3ComMCQGameProgressScoresFromPrefs = 0;
        returnL3ComTimeGameBestScore = l3ComtimeGameBestValuefromPrefs = 0;
        l3ComtimeGameProgressScoreFromIntent = l3ComtimeGameProgressScoresFromPrefs = 0;
        returnL3ComSixGameBestScore = l3ComSixGameBestValuefromPrefs = 0;
        l3ComSixGameProgressScoreFromIntent = l3ComSixGameProgressScoresFromPrefs = 0;
    }

    //4th case
    public void resetL1SymProgress() {
        // The level-one symbol reset matches the keys written on extra-10, 11 and 12 returns.
        SharedPreferences.Editor mEditor4  = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE).edit();

        mEditor4.putInt("l1SymMCQGameKey1",0);
        mEditor4.putInt("l1SymMCQGameKey2",0);
        mEditor4.putInt("l1SymTimeGameKey1",0);
        mEditor4.putInt("l1SymTimeGameKey2",0);
        mEditor4.putInt("l1SymSixGameKey1",0);
        mEditor4.putInt("l1SymSixGameKey2",0);

        // One commit covers all six level-one symbol keys.
        mEditor4.commit();
        // Both field copies for each level-one symbol game go to 0.
        returnl1SymMCQGameBestScore = l1SymMCQGameBestValuefromPrefs = 0;
        l1SymMCQGameProgressScoreFromIntent = l1SymMCQGameProgressScoresFromPrefs = 0;
        returnL1SymTimeGameBestScore = l1SymtimeGameBestValuefromPrefs = 0;
        l1SymtimeGameProgressScoreFromIntent = l1SymtimeGameProgressScoresFromPrefs = 0;
        returnL1SymSixGameBestScore = l1SymSixGameBestValuefromPrefs = 0;
        l1SymSixGameProgressScoreFromIntent = l1SymSixGameProgressScoresFromPrefs = 0;
    }

    //5th case
    public void resetL2SymProgress() {
        // The level-two symbol reset covers the keys of the l2SymMcq (12), time (13) and six (14)
        // returns.
        SharedPreferences.Editor mEditor5  = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE).edit();

        mEditor5.putInt("l2SymMCQGameKey1",0);
        mEditor5.putInt("l2SymMCQGameKey2",0);
        mEditor5.putInt("l2SymTimeGameKey1",0);
        mEditor5.putInt("l2SymTimeGameKey2",0);
        mEditor5.putInt("l2SymSixGameKey1",0);
        mEditor5.putInt("l2SymSixGameKey2",0);

        // Synchronous write of the six zeros.
        mEditor5.commit();
        // Clears both copies for each level-two symbol game.
        returnl2SymMCQGameBestScore = l2SymMCQGameBestValuefromPrefs = 0;
        l2SymMCQGameProgressScoreFromIntent = l2SymMCQGameProgressScoresFromPrefs = 0;
        returnL2SymTimeGameBestScore = l2SymtimeGameBestValuefromPrefs = 0;
        l2SymtimeGameProgressScoreFromIntent = l2SymtimeGameProgressScoresFromPrefs = 0;
        returnL2SymSixGameBestScore = l2SymSixGameBestValuefromPrefs = 0;
        l2SymSixGameProgressScoreFromIntent = l2SymSixGameProgressScoresFromPrefs = 0;
    }

    //6th case
    public void resetL3SymProgress() {
        // The level-three symbol reset covers the keys written on extra-15, 16 and 17 returns.
        SharedPreferences.Editor mEditor6  = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE).edit();

        mEditor6.putInt("l3SymMCQGameKey1",0);
        mEditor6.putInt("l3SymMCQGameKey2",0);
        mEditor6.putInt("l3SymTimeGameKey1",0);
        mEditor6.putInt("l3SymTimeGameKey2",0);
        mEditor6.putInt("l3SymSixGameKey1",0);
        mEditor6.putInt("l3SymSixGameKey2",0);

        // One commit for the six level-three symbol keys.
        mEditor6.commit();
        // Zeroes both copies for each level-three symbol game.
        returnl3SymMCQGameBestScore = l3SymMCQGameBestValuefromPrefs = 0;
        l3SymMCQGameProgressScoreFromIntent = l3SymMCQGameProgressScoresFromPrefs = 0;
        returnL3SymTimeGameBestScore = l3SymtimeGameBestValuefromPrefs = 0;
        l3SymtimeGameProgressScoreFromIntent = l3SymtimeGameProgressScoresFromPrefs = 0;
        returnL3SymSixGameBestScore = l3SymSixGameBestValuefromPrefs = 0;
        l3SymSixGameProgressScoreFromIntent = l3SymSixGameProgressScoresFromPrefs = 0;
    }

    //7th case
    public void resetAllComProgress() {
        // The all-levels Com reset zeroes the pairs written on extra-18, 19 and 20 returns.
        SharedPreferences.Editor mEditor7  = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE).edit();

        mEditor7.putInt("allComMCQGameKey1",0);
        mEditor7.putInt("allComMCQGameKey2",0);
        mEditor7.putInt("allComTimeGameKey1",0);
        mEditor7.putInt("allComTimeGameKey2",0);
        mEditor7.putInt("allComSixGameKey1",0);
        mEditor7.putInt("allComSixGameKey2",0);

        // Synchronous write before the fields change.
        mEditor7.commit();
        // Both copies for each all-levels Com game go to 0.
        returnAllComMCQGameBestScore = allComMCQGameBestValuefromPrefs = 0;
        allComMCQGameProgressScoreFromIntent = allComMCQGameProgressScoresFromPrefs = 0;
        returnAllComTimeGameBestScore = allComtimeGameBestValuefromPrefs = 0;
        allComtimeGameProgressScoreFromIntent = allComtimeGameProgressScoresFromPrefs = 0;
        returnAllComSixGameBestScore = allComSixGameBestValuefromPrefs = 0;
        allComSixGameProgressScoreFromIntent = allComSixGameProgressScoresFromPrefs = 0;
    }

    //8th case
    public void resetAllSymProgress() {
        // The all-symbols reset zeroes the pairs written on extra-21, 22 and 23 returns.
        SharedPreferences.Editor mEditor8  = getSharedPreferences("myRPrefsKey", Context.MODE_PRIVATE).edit();

        mEditor8.putInt("allSymMCQGameKey1",0);
        mEditor8.putInt("allSymMCQGameKey2",0);
        mEditor8.putInt("allSymTimeGameKey1",0);
        mEditor8.putInt("allSymTimeGameKey2",0);
        mEditor8.putInt("allSymSixGameKey1",0);
        mEditor8.putInt("allSymSixGameKey2",0);

        // One commit for the six all-symbols keys.
        mEditor8.commit();
        // Clears both copies for each all-symbols game.
        returnAllSymMCQGameBestScore = allSymMCQGameBestValuefromPrefs = 0;
        allSymMCQGameProgressScoreFromIntent = allSymMCQGameProgressScoresFromPrefs = 0;
        returnAllSymTimeGameBestScore = allSymtimeGameBestValuefromPrefs = 0;
        allSymtimeGameProgressScoreFromIntent = allSymtimeGameProgressScoresFromPrefs = 0;
        returnAllSymSixGameBestScore = allSymSixGameBestValuefromPrefs = 0;
        allSymSixGameProgressScoreFromIntent = allSymSixGameProgressScoresFromPrefs = 0;
    }

    //methods to set back button visible/invisible
    public void backButtonVisible () {
        // Every branch that opens a list or the study fragment calls this; the else branch does
        // not, so the start page keeps the button hidden.
        backButton.setVisibility(View.VISIBLE);
    }

    public void backButtonInvisible () {
        // GONE, unlike INVISIBLE, also removes the button from layout, so neighbouring views can
        // use its space.
        backButton.setVisibility(View.GONE);
    }

    //method to tracking which fragment are running
    public void fragmentCheker (int id_fragment) {
        // A plain store with no checks. Only the value 1 means anything to onBackPressed; any
        // other value makes back close the activity.
        fragment_checker =  id_fragment;
    }

    /**
     * Replaces the default back handling, so the framework back stack is never popped by the
     * system key directly. fragment_checker alone decides what happens, and it keeps the last
     * stored id.
     */
    @Override
    public void onBackPressed() {
        // For 1, the same move to FirstFragment as the on-screen back button, but without the
        // click sound.
        if (fragment_checker == 1) {
            FragmentManager fragmentManager;
            FragmentTransaction fragmentTransaction;

            fragmentManager = getFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(R.animator.right_in, R.animator.right_out);
            fragmentTransaction.replace(R.id.fragmentContainer, new FirstFragment());
            fragmentManager.popBackStack();
            fragmentTransaction.commit();

        } else {
            // Any other value, including the initial 0 when nothing has called fragmentCheker,
            // ends the activity.
            finish();
        }
    }

    /**
     * Returns the static theMainActivity, which onCreate sets each time, so it is null before the
     * first creation.
     */
    public static MainActivity getInstance() {
        return theMainActivity;
    }

    /**
     * Runs after every onResume, including the first one after onCreate. The player built in
     * onCreate, with its completion listener, is therefore released before any tap and replaced by
     * a new player that has no listener.
     */
    protected void onPostResume() {
        super.onPostResume();
        this.buttonCliclkSound.release();
        // Creates the player the back button will start; a new one is made on every resume.
        this.buttonCliclkSound = MediaPlayer.create(MainActivity.this, R.raw.kick1);
    }

    /**
     * Frees the current player's native resources when the activity is destroyed; the object
     * cannot be played after this.
     */
    protected void onDestroy() {
        super.onDestroy();
        this.buttonCliclkSound.release();
    }

    public void releaseBackSound () {}

    /**
     * onCreate calls this on every creation. The PendingIntent matches the earlier one, so
     * AlarmManager replaces any existing alarm rather than adding another.
     */
    public void callForNotification () {
        //Compare current time
        long systemTime = System.currentTimeMillis();

        //set calendar object as current time
        Calendar calendar = Calendar.getInstance();
        //set calendar object notification hour and minute, can be changed
        calendar.set(Calendar.HOUR_OF_DAY, 19);
        // Only hour and minute are changed; the date, seconds and milliseconds keep their current
        // values. Example: a launch at 18:05:42 targets today at 19:10:42.
        calendar.set(Calendar.MINUTE, 10);

        //compare the set and the current time
        if (systemTime <= calendar.getTimeInMillis()) {
            // Reached only when now is at or before today's target. A launch at 20:00 compares
            // 20:00 with 19:10, fails, and schedules nothing this time.
            Intent alarmIntent = new Intent(MainActivity.this, ShowStatusBarNotification.class);
            // Request code 0 and the same explicit intent make this PendingIntent match the one
            // from earlier calls, which is what lets setRepeating replace the earlier alarm.
            PendingIntent pendingIntent =
                    PendingIntent.getBroadcast(MainActivity.this, 0, alarmIntent, 0);
            // The cast is needed because getSystemService returns Object.
            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            // RTC_WAKEUP uses wall-clock time and wakes the device. The first broadcast goes at
            // the target and then about every INTERVAL_DAY, roughly 24 hours. Repeating alarms are
            // inexact since API 19, so delivery may drift from 19:10.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
        }
    }

}
