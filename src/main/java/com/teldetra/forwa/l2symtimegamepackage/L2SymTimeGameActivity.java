/*
 * Runs a timed game in which fragments report each solved item to this activity. The activity
 * counts items, awards a star level at counts of 20, 40, 60, 80 and 100, and swaps in a game-over
 * fragment when the countdown ends. A java.util.Timer fires every 100 ms on its own thread and
 * posts the generate runnable to the UI thread, which counts down tenths and seconds. onPause
 * stops that timer and onPostResume starts a new one. Fragments call the public methods to advance
 * the count, change the remaining time and query ad state. Leaving sends MainActivity the higher
 * of the current and stored best score and star progress.
 */
package com.teldetra.forwa.l2symtimegamepackage;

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

// This activity hosts the timed symmetry game
public class L2SymTimeGameActivity extends AppCompatActivity{


    private TextView l1TimeGameComponentNameTaxtView;
    private TextView l1TimeGameTimerTV;
    private TextView l1ComponentTimeGameCount;
    private ImageView l1TimeGameBackButton;
    /**
     * Number of items completed in this run; the star checks, the best-score comparison and the
     * result text all read it.
     */
    private int timeGameFragCountNum;
    private Timer timer ;
    /**
     * timerRunning gates the tick so ticks already queued on the UI thread after a cancel do
     * nothing; timerPausedInBackground records that onPause stopped a running timer, so
     * onPostResume knows to restart it.
     */
    private boolean timerRunning, timerPausedInBackground;
    private InterstitialAd gameOverInterstitialAd;
    /**
     * Whole seconds left; each second is split into ten ticks counted by mCount, which runs 10
     * down to 1.
     */
    private long seconds = 60;
    private int mCount = 10;
    /**
     * Highest star level reached in this run, from 0 to 5, set by the count watcher and compared
     * with stored progress on exit.
     */
    private int starVar;
    private MediaPlayer backSound;
    private MediaPlayer timeUp;
    private MediaPlayer thePlayer;
    /**
     * Fade-in of 500 ms that starts after a 500 ms offset, played on the component name each time
     * it changes.
     */
    private Animation in = new AlphaAnimation(0.0f, 1.0f);
    private AnimationSet as = new AnimationSet(true);
    /**
     * Becomes true once the last second has started ticking; isTimeUp reports it, and adding time
     * clears it.
     */
    private boolean checkFor0Sec=false;
    private ImageView settingsIcon;
    private LinearLayout timeGameAddViewLayout;
    private LinearLayout l1com_timegame_component_name_layout;
    SharedPreferences soundPrefs;

    /**
     * Set only in onRewarded, so it is true only after a rewarded video has paid out in this
     * activity.
     */
    private boolean checkRewardAd=false;
    private RewardedVideoAd mRewardedVideoAd;
    private InterstitialAd mInterstitialAd;
    private AdView bannerAdUnit;

    private int timeGameProgressMainScore;

    private int timeGameProgressScoreFromMainActivity;

    private InterstitialAd Frag2InterstitialAd;

    /**
     * Holds true when the rewarded video is not loaded, as set by
     * l2SymTimeGameVideoAdBooleanValue.
     */
    private boolean checkIfRewardVideoIsLaoded;
    private int storeTimeGameBestPrefsScoreFromMainActivity;

    // Countdown tick: runs every 100 ms, showing seconds and tenths
    private Runnable generate = new Runnable() {
        @Override
        public void run() {
            // A tick posted just before timer.cancel can still reach the UI thread; this check
            // drops it.
            if (!timerRunning) return;
            // The text is set before the decrement, so tenths show as 10 down to 1, never 0,
            // except for the final "0:0".
            l1TimeGameTimerTV.setText(""+seconds + ":" + mCount);
            mCount--;
            // Example: at 60 seconds the display runs 60:10, 60:9 … 60:1; on that tick mCount hits
            // 0, resets to 10 and seconds becomes 59, so each second lasts ten 100 ms ticks.
            if (mCount == 0) {
                mCount = 10;
                seconds--;
            }
            // Seconds goes negative only after the 0:1 tick, or when a five-second penalty pushes
            // it below zero, so the game also ends on the next tick after such a penalty.
            if (seconds < 0) {
                timer.cancel();
                timerRunning = false;
                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    timeUp.start();
                }
                l1TimeGameTimerTV.setText("0:0");
                startl2SymTimeGameOverFragment();
                showGameOverInterstitialAd();
            }
            // With seconds at 0 this becomes true after the 0:10 tick; a negative value after a
            // penalty sets it too.
            if(seconds<1 && mCount<10){
                checkFor0Sec=true;
            }

        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.l1com_timegame_activity_layout);

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        soundPrefs = getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);



        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        l1TimeGameTimerTV = findViewById(R.id.l1TimeGameTimerTV);
        l1ComponentTimeGameCount = findViewById(R.id.level1_component_time_game_count);
        // Fires whenever the count text changes, through setL2TimeGameFragCountTo0 or
        // l2SymTimeGamesetFragmentCount; it reads the field, which both methods update before
        // setting the text.
        l1ComponentTimeGameCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only exact counts trigger an award, so each threshold shows its toast once as
                // the count passes it one step at a time.
                if(timeGameFragCountNum==20){
                    starVar=1;
                    L2SymTimeGameActivity.this.showStarAlert(getResources().getString(R.string.star_alert1));
                }else if(timeGameFragCountNum==40){
                    starVar=2;
                    L2SymTimeGameActivity.this.showStarAlert(getResources().getString(R.string.star_alert2));
                }else if(timeGameFragCountNum==60){
                    starVar=3;
                    L2SymTimeGameActivity.this.showStarAlert(getResources().getString(R.string.star_alert3));
                }else if(timeGameFragCountNum==80){
                    starVar=4;
                    L2SymTimeGameActivity.this.showStarAlert(getResources().getString(R.string.star_alert4));
                }else if(timeGameFragCountNum==100){
                    starVar=5;
                    L2SymTimeGameActivity.this.showStarAlert(getResources().getString(R.string.star_alert5));
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void afterTextChanged(Editable s) {}
        });
        l1com_timegame_component_name_layout = findViewById(R.id.l1com_timegame_component_name_layout);
        in.setDuration(500);
        in.setStartOffset(500);
        as.addAnimation(in);
        l1TimeGameComponentNameTaxtView=findViewById(R.id.l1TimeGameComponentsName);
        // Finishes the MainActivity instance held in its static field, leaving this activity as
        // the only screen until the player exits.
        MainActivity.ma.finish();

        // Click sounds; onPostResume releases and re-creates these two, while timeUp lives until
        // onDestroy.
        thePlayer = MediaPlayer.create(this, R.raw.kick2);
        backSound = MediaPlayer.create(this, R.raw.kick1);
        timeUp = MediaPlayer.create(this, R.raw.time_up);

        /*game over Interstitial ad*/
        gameOverInterstitialAd = new InterstitialAd(this);
        gameOverInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        gameOverInterstitialAd.loadAd(interstitialRequest);
        /*end of game over Interstitial ad*/

        /*Interstitial ad for frag 2*/
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        /*End of Interstitial ad for frag 2*/

                /*Rewarded video for time out game*/
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);

        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000003",
                new AdRequest.Builder().build());
        /*End of Rewarded video for time out game*/

        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLeftApplication() {}

            @Override
            public void onRewardedVideoAdClosed() {}

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {}

            @Override
            public void onRewardedVideoAdLoaded() {}

            @Override
            public void onRewardedVideoAdOpened() {}

            @Override
            public void onRewardedVideoStarted() {}

            @Override
            public void onRewarded(RewardItem rewardItem) {
                // The flag is set before the fragment lookup, so the game-over fragment can read
                // it through l2SymTimeGameRewardAdMethodChecker when it updates its buttons.
                checkRewardAd = true;
                // The tag must match the one given in startl2SymTimeGameOverFragment, since this
                // callback follows the video offered on the game-over screen.
                L2SymTimeGameOverFrag l2SymTimeGameOverFrag = (L2SymTimeGameOverFrag)getFragmentManager().findFragmentByTag("l2SymTimeGameOverFrag");
                l2SymTimeGameOverFrag.manageTimeGameOverButtonsVisisbility();
            }

            @Override
            public void onRewardedVideoCompleted() {
            }
        });

        // The countdown starts as soon as the activity is created, before the first game fragment
        // is committed.
        l2SymTimeGameHandleAllTimingOperation();

        timeGameAddViewLayout = findViewById(R.id.timeGameAddViewLayout);
        bannerAdUnit = findViewById(R.id.TimeGameBannerAd);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdUnit.loadAd(adRequest);
        // The ad container stays hidden when no banner loads, and is shown only once one arrives.
        bannerAdUnit.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                //This function will hide the LinearLayout which will contain the adview
                timeGameAddViewLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                //This function will show the LinearLayout which is hidden automatically when the adview can't be loaded
                timeGameAddViewLayout.setVisibility(View.VISIBLE);
            }
        });

        l1TimeGameBackButton = findViewById(R.id.level1TimeGameBackButton);
        l1TimeGameBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(soundPrefs.getBoolean("soundPrefs",true)) {
                    backSound.start();
                }
                L2SymTimeGameActivity.this.handlel2SymTimeGameBackPress();
            }
        });

        //this fragment transaction loads the first game fragment
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.level1comTimeGameFragmentContainer, new L2SymTimeGameFrag1());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

        settingsIcon = findViewById(R.id.settingsIcon);
        settingsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent settingsIntent = new Intent(L2SymTimeGameActivity.this, SettingsActivity.class);
                if(soundPrefs.getBoolean("soundPrefs",true)) {
                    backSound.start();
                }
                L2SymTimeGameActivity.this.startActivity(settingsIntent);
            }
        });
    }

    /* public methods for ads reward video ad */
    public void showGameOverInterstitialAd(){
        // Shows only a loaded ad; an unloaded one is silently skipped.
        if(gameOverInterstitialAd.isLoaded()){
            gameOverInterstitialAd.show();
        }
    }
    /**
     * Sets 120 seconds and starts a new Timer without cancelling the old one, so it depends on the
     * old timer already being stopped, as the tick does on timeout; mCount is already back at 10
     * then.
     */
    public void l2SymStartAdditionalTime(){
        seconds=120;
        checkFor0Sec=false;
        l2SymTimeGameHandleAllTimingOperation();
    }

    public boolean l2SymTimeGameRewardAdMethodChecker(){
        return checkRewardAd;
    }

    public void l2SymTimeGameLoadRewardVideo(){
        if(mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
    }
    /**
     * Returns true when the video is not loaded, so callers can hide the offer.
     */
    public boolean l2SymTimeGameVideoAdBooleanValue(){
        if(mRewardedVideoAd.isLoaded()) {
            checkIfRewardVideoIsLaoded =false;
        } else{
            checkIfRewardVideoIsLaoded =true;
        }
        return checkIfRewardVideoIsLaoded;
    }

    /**
     * No lower bound: with 3 seconds left a penalty gives -2 and the next tick ends the game.
     */
    public void l2SymTimeGamesubtrastFiveSec(){
        seconds=seconds-5;
    }
    /**
     * Like the extra-time method, this starts a fresh Timer and assumes the previous one has
     * stopped.
     */
    public void l2SymTimeGamesetSecondsTo60(){
        seconds=60;
        checkFor0Sec=false;
        l2SymTimeGameHandleAllTimingOperation();
    }
    /* End of public methods for ads reward video ad */

    public void setL2TimeGameFragCountTo0(){
        // Setting the text runs the star watcher with a count of 0, which awards nothing; starVar
        // keeps its earlier value.
        timeGameFragCountNum=0;
        l1ComponentTimeGameCount.setText(String.valueOf(timeGameFragCountNum));
    }

    /*public method for fragment transitions*/
    public void l2SymTimeGamesetFragmentCount(){
        // Updates the field and then the text, so the star watcher sees the new count.
        timeGameFragCountNum++;
        l1ComponentTimeGameCount.setText(String.valueOf(timeGameFragCountNum));
    }

    public void l2SymTimeGamesetComponentName(String compName){
        l1TimeGameComponentNameTaxtView.setText(compName);
        l1TimeGameComponentNameTaxtView.startAnimation(as);
    }

    public void hidel2SymTimeGameLayoutBackground(){
        l1com_timegame_component_name_layout.setVisibility(LinearLayout.GONE);
    }
    public void showl2SymTimeGameLayoutBackground(){
        l1com_timegame_component_name_layout.setVisibility(LinearLayout.VISIBLE);
    }

    public String passl2SymTimeGameResult(){
        // Returns the displayed count, which lags the field after increamentl2SymTimeGameFragCount
        // because that method does not touch the text.
        return l1ComponentTimeGameCount.getText().toString();
    }
    public void increamentl2SymTimeGameFragCount(){
        // Changes only the field: no text update and no star check.
        timeGameFragCountNum++;
    }

    @Override
    public void onBackPressed() {
        // super pops the fragment back stack or finishes, and then the handler still leaves for
        // MainActivity.
        super.onBackPressed();
        L2SymTimeGameActivity.this.handlel2SymTimeGameBackPress();
    }

    public void showStarAlert(String message){
        Toast toast = Toast.makeText(this,message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP, 10, 5);
        toast.show();
    }

    public void handlel2SymTimeGameBackPress() {

        Intent intent = new Intent(L2SymTimeGameActivity.this, MainActivity.class);
        // Marker extra passed to MainActivity alongside the scores.
        intent.putExtra("l2SymTimeGameIntentExtra",13);
        // Sends the larger score: a run of 25 against a stored best of 30 sends 30, a run of 35
        // sends 35.
        if(timeGameFragCountNum>MainActivity.getInstance().passL2SymTimeGameBestScorsFromPrefs()){
            intent.putExtra("l2SymTimeGameBestScoreIntentExtra",timeGameFragCountNum);
        }else{
            intent.putExtra("l2SymTimeGameBestScoreIntentExtra",MainActivity.getInstance().passL2SymTimeGameBestScorsFromPrefs());
        }
        // A star level above the stored progress is sent. Otherwise the stored progress is sent.
        if(starVar>MainActivity.getInstance().returnl2SymTimeGameProgressFromPrefs()){
            timeGameProgressMainScore = starVar;
            intent.putExtra("l2SymTimeGameProgressScoreIntentExtra", timeGameProgressMainScore);
        }else{
            intent.putExtra("l2SymTimeGameProgressScoreIntentExtra", MainActivity.getInstance().returnl2SymTimeGameProgressFromPrefs());
        }
        L2SymTimeGameActivity.this.startActivity(intent);
        L2SymTimeGameActivity.this.finish();
    }

    public int returnFragmentCount(){
        return timeGameFragCountNum;
    }
    public int returnStarValue(){
        return starVar;
    }

    public String passInl2SymTimeGameBestScore(){
        // Same maximum as the exit handler, returned as text; a tie returns the stored value.
        if(timeGameFragCountNum>MainActivity.getInstance().passL2SymTimeGameBestScorsFromPrefs()){
            return String.valueOf(timeGameFragCountNum);
        }else{
            return String.valueOf(MainActivity.getInstance().passL2SymTimeGameBestScorsFromPrefs());
        }

    }
    public void l2SymTimeGameHandleAllTimingOperation(){
        // A fresh Timer each call, because a cancelled Timer cannot be rescheduled.
        timer = new Timer();
        timerRunning = true;
        // First run after 1 ms, then every 100 ms on the timer thread; view updates therefore go
        // through runOnUiThread.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                l2SymTimeGametimerMethod();
            }

        }, 1, 100);
    }



    private void l2SymTimeGametimerMethod() {

        this.runOnUiThread(generate);
    }

    public boolean isTimeUp(){
        if(checkFor0Sec){
            return true;
        }else {
            return false;
        }
    }

    public void startl2SymTimeGameOverFragment(){
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        // Adding to the back stack lets Back pop the game-over screen; the tag is used by the
        // reward callback.
        fragmentTransaction.replace(R.id.level1comTimeGameFragmentContainer,new L2SymTimeGameOverFrag(),"l2SymTimeGameOverFrag");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void l2SymTimeGamehandleBackPressTask(){
        Intent intent = new Intent(L2SymTimeGameActivity.this, MainActivity.class);
        // Asks MainActivity to load its fragment number 2 on return; unlike the back handler, no
        // scores are sent.
        intent.putExtra("timeGamefragToLoad",2);
        L2SymTimeGameActivity.this.startActivity(intent);
        L2SymTimeGameActivity.this.finish();
    }


    @Override
    protected void onPostResume() {
        super.onPostResume();
        // release the previous players before creating new ones
        if (thePlayer != null) {
            thePlayer.release();
        }
        if (backSound != null) {
            backSound.release();
        }
        thePlayer = MediaPlayer.create(this, R.raw.kick2);
        backSound = MediaPlayer.create(this, R.raw.kick1);
        // Restarts only when onPause stopped a running timer, so a game that already timed out
        // does not resume counting.
        if (timerPausedInBackground) {
            timerPausedInBackground = false;
            l2SymTimeGameHandleAllTimingOperation();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling here stops ticks while the activity is in the background; the flag lets
        // onPostResume restart from the same seconds and mCount.
        if (timerRunning) {
            timer.cancel();
            timerRunning = false;
            timerPausedInBackground = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Timer.cancel may be called again on a timer that is already cancelled, so this is fine
        // after a timeout or pause.
        timer.cancel();
        thePlayer.release();
        backSound.release();
        timeUp.release();
        mRewardedVideoAd.destroy(this);
        bannerAdUnit.destroy();
    }
}
