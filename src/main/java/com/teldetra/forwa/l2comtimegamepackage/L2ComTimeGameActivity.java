/*
 * Runs a timed counting game. A java.util.Timer ticks every 100 ms and passes each tick to the UI
 * thread through the generate runnable. That runnable redraws the clock and, once time runs out,
 * swaps in the game-over fragment and tries an interstitial ad. Hosted fragments drive the score
 * through public methods that raise timeGameFragCountNum and write it to a counter TextView, whose
 * text watcher turns milestones into a star level. Leaving returns to MainActivity with the larger
 * of the session and stored values for best score and star level, and onPause and onResume rebuild
 * the timer so the countdown continues from where it stopped.
 */
package com.teldetra.forwa.l2comtimegamepackage;

import android.annotation.SuppressLint;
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

public class L2ComTimeGameActivity extends AppCompatActivity {

    /**
     * Every sound playback checks the "soundPrefs" key in this file, which defaults to true when
     * unset.
     */
    SharedPreferences soundPrefs;
    private TextView l1TimeGameTimerTV  ;
    /**
     * thePlayer and backSound are rebuilt in onPostResume, while timeUp is created once; onDestroy
     * releases all three.
     */
    private MediaPlayer thePlayer, backSound, timeUp;
    private ImageView l1TimeGameBackButton  ;
    private TextView l1TimeGameComponentNameTaxtView;
    private TextView l1ComponentTimeGameCount;
    private LinearLayout l1com_timegame_component_name_layout;

    private int timeGameProgressScoreFromMainActivity;
    private int timeGameProgressMainScore;
    private int storeTimeGameBestPrefsScoreFromMainActivity;

    private LinearLayout timeGameAddViewLayout;
    private AdView bannerAdUnit;

    /**
     * Whole seconds left. It starts at 60, is reset to 60 or 120, and drops by 5 as a penalty; the
     * game ends on the tick where it falls below zero.
     */
    private long seconds = 60;
    /**
     * Tenths digit, counting 10 down to 1; reaching 0 wraps it to 10 and takes one from seconds,
     * so each second lasts ten ticks.
     */
    private int mCount = 10;


    /**
     * A new Timer replaces this on every start; timerRunning lets generate ignore ticks already
     * queued after a cancel, and timerPaused marks only a timer stopped by onPause.
     */
    private Timer timer;
    private boolean timerRunning;
    private boolean timerPaused;

    private InterstitialAd gameOverInterstitialAd;

    private InterstitialAd mInterstitialAd;
    private InterstitialAd Frag2InterstitialAd;

    private RewardedVideoAd mRewardedVideoAd;

    /**
     * The score. Callers must change it before setting the counter text, because the watcher reads
     * this field.
     */
    private int timeGameFragCountNum;
    private ImageView settingsIcon;
    /**
     * Stays 0 until the first milestone of 20, then holds 1 to 5.
     */
    private int starVar;


    /**
     * Fade-in lasting 500 ms after a 500 ms delay, replayed each time a component name is shown.
     */
    private Animation in = new AlphaAnimation(0.0f, 1.0f);
    private AnimationSet as = new AnimationSet(true);

    /**
     * Set by generate during the final second and cleared whenever time restarts; isTimeUp reports
     * it.
     */
    private boolean checkFor0Sec = false;
    /**
     * Becomes true only in onRewarded and is not reset in this class.
     */
    private boolean checkRewardAd = false;
    /**
     * Holds true when the rewarded video is not loaded, the inverse of isLoaded.
     */
    private boolean checkIfRewardVideoIsLaoded;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fullscreen flags are set before setContentView so the layout is drawn without the status
        // bar.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.l1com_timegame_activity_layout);

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        soundPrefs = getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        // The ads SDK is initialised before any ad below is loaded.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");



        l1TimeGameTimerTV = findViewById(R.id.l1TimeGameTimerTV);
        l1ComponentTimeGameCount = findViewById(R.id.level1_component_time_game_count);
        l1ComponentTimeGameCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Reads the counter field, not the text s, so callers must update
            // timeGameFragCountNum before calling setText. A star is awarded at each multiple of
            // 20 up to 100, giving starVar 1 to 5. Other counts leave starVar unchanged.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (timeGameFragCountNum == 20){
                    starVar = 1;
                    showStarAlert(getResources().getString(R.string.star_alert1));
                }else if (timeGameFragCountNum == 40){
                    starVar = 2;
                    showStarAlert(getResources().getString(R.string.star_alert2));
                }else if(timeGameFragCountNum == 60){
                    starVar = 3;
                    showStarAlert(getResources().getString(R.string.star_alert3));
                }else if(timeGameFragCountNum == 80){
                    starVar = 4;
                    showStarAlert(getResources().getString(R.string.star_alert4));
                }else if(timeGameFragCountNum == 100){
                    starVar = 5;
                    showStarAlert(getResources().getString(R.string.star_alert5));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        l1com_timegame_component_name_layout = findViewById(R.id.l1com_timegame_component_name_layout);
        in.setDuration(500);
        in.setStartOffset(500);
        as.addAnimation(in);
        l1TimeGameComponentNameTaxtView = findViewById(R.id.l1TimeGameComponentsName);

        MainActivity.ma.finish();

        thePlayer = MediaPlayer.create(this, R.raw.kick2);
        backSound = MediaPlayer.create(this, R.raw.kick1);
        timeUp = MediaPlayer.create(this, R.raw.time_up);

        // Interstitials are requested at start so one may already be loaded when the game ends.
        gameOverInterstitialAd = new InterstitialAd(this);
        gameOverInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
        gameOverInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Loaded once here; l2ComTimeGameLoadRewardVideo shows it only if loading has finished.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000003",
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
                // The flag is set before the fragment is asked to update, so
                // l2ComTimeGameRewardAdMethodChecker already returns true during that call.
                checkRewardAd = true;
                // The tag matches the one startl2ComTimeGameOverFragment gives the game-over
                // fragment.
                L2ComTimeGameOverFrag l2ComTimeGameOverFrag = (L2ComTimeGameOverFrag)getFragmentManager()
                        .findFragmentByTag("l2ComTimeGameOverFrag");
                l2ComTimeGameOverFrag.manageTimeGameOverButtonsVisisbility();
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


        // The countdown starts right away at 60 seconds.
        l2ComTimeGameHandleAllTimingOperation();

        timeGameAddViewLayout = findViewById(R.id.timeGameAddViewLayout);
        bannerAdUnit = findViewById(R.id.TimeGameBannerAd);
        AdRequest adRequest = new AdRequest.Builder().build();

        bannerAdUnit.loadAd(adRequest);
        // The banner container is shown only after a successful load and removed from layout when
        // loading fails.
        bannerAdUnit.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                timeGameAddViewLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                timeGameAddViewLayout.setVisibility(View.VISIBLE);
            }
        });


        l1TimeGameBackButton = findViewById(R.id.level1TimeGameBackButton);
        l1TimeGameBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundPrefs.getBoolean("soundPrefs",true)){
                    backSound.start();
                }
                handlel2ComTimeGameBackPress();
            }
        });

        // The first game fragment fills the container and is put on the back stack.
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        L2ComTimeGameFrag1 l2ComTimeGameFrag1 = new L2ComTimeGameFrag1();
        fragmentTransaction.replace(R.id.level1comTimeGameFragmentContainer, l2ComTimeGameFrag1);

        fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();

        settingsIcon = findViewById(R.id.settingsIcon);
        settingsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }
                Intent intent = new Intent(L2ComTimeGameActivity.this, SettingsActivity.class);
                startActivity(intent);
            }
        });
    }


    /**
     * If the ad has not loaded yet, nothing is shown and no retry is made.
     */
    public void  showGameOverInterstitialAd(){
        if (gameOverInterstitialAd.isLoaded()){
            gameOverInterstitialAd.show();
        }
    }

    /**
     * Bonus time: restarts the countdown at 120 seconds and clears the time-up flag, while mCount
     * keeps its current value. The previous timer has already been cancelled by generate.
     */
    public void l2ComTimeGameStartAdditionalTime(){
        seconds = 120;
        checkFor0Sec = false;
        l2ComTimeGameHandleAllTimingOperation();
    }

    public boolean l2ComTimeGameRewardAdMethodChecker(){
        return checkRewardAd;
    }

    public void l2ComTimeGameLoadRewardVideo(){
        if (mRewardedVideoAd.isLoaded()){
            mRewardedVideoAd.show();
        }
    }

    /**
     * Returns true when no rewarded video is ready.
     */
    public boolean l2ComTimeGameVideoAdBooleanValue(){
        if (mRewardedVideoAd.isLoaded()){
            checkIfRewardVideoIsLaoded = false;
        }else {
            checkIfRewardVideoIsLaoded = true;
        }
        return checkIfRewardVideoIsLaoded;
    }

    /**
     * The penalty can push seconds below zero. For example, 3 becomes -2, and the next tick ends
     * the game.
     */
    public void l2ComTimeGamesubtrastFiveSec(){
        seconds = seconds-5;
    }

    /**
     * Restarts the countdown at 60 seconds; as with bonus time, this assumes the earlier timer is
     * stopped.
     */
    public void  l2ComTimeGamesetSecondsTo60(){
        seconds = 60;
        checkFor0Sec = false;
        l2ComTimeGameHandleAllTimingOperation();
    }

    /**
     * setText fires the watcher with a count of 0, which leaves starVar unchanged.
     */
    public void setL2TimeGameFragCountTo0(){
        timeGameFragCountNum = 0;
        l1ComponentTimeGameCount.setText(String.valueOf(timeGameFragCountNum));
    }

    /**
     * Adds to the field first, then updates the text, so the watcher sees the new value. For
     * example, 19 becomes 20 and awards star 1.
     */
    public void l2ComTimeGamesetFragmentCount(){
        timeGameFragCountNum = timeGameFragCountNum + 1 ;
        l1ComponentTimeGameCount.setText(String.valueOf(timeGameFragCountNum));
    }

    /**
     * Restarting the animation set fades each new name in again.
     */
    public void l2ComTimeGamesetComponentName(String name){
        l1TimeGameComponentNameTaxtView.setText(name);
        l1TimeGameComponentNameTaxtView.startAnimation(as);
    }

    public void hidel2ComTimeGameLayoutBackground(){
        l1com_timegame_component_name_layout.setVisibility(View.GONE);
    }

    public void showl2ComTimeGameLayoutBackground(){
        l1com_timegame_component_name_layout.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the displayed text, which stays behind timeGameFragCountNum after
     * increamentl2ComTimeGameFragCount because that method does not set the text.
     */
    public String passl2ComTimeGameResult(){
        return l1ComponentTimeGameCount.getText().toString();
    }

    /**
     * Sets no text, so the display and star watcher do not change.
     */
    public void increamentl2ComTimeGameFragCount(){
        timeGameFragCountNum +=1;
    }

    /**
     * The default back handling runs first, then the handler starts MainActivity and finishes this
     * activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        handlel2ComTimeGameBackPress();
    }

   public void showStarAlert(String text){
        Toast toast = Toast.makeText(this,text, Toast.LENGTH_LONG);
        // Shows the toast near the top edge, offset by 10 horizontally and 5 vertically.
        toast.setGravity(Gravity.TOP,10,5);
        toast.show();
    }

    public void handlel2ComTimeGameBackPress(){
        if (soundPrefs.getBoolean("soundPrefs", true)) {
            backSound.start();
        }
        Intent intent = new Intent(this, MainActivity.class);
        // Fixed marker extra with the value 5, sent on every exit through this path.
        intent.putExtra("l2ComTimeGameIntentExtra",5);
        // Sends the larger score. For example, a session count of 35 against a stored 28 sends 35,
        // and a tie sends the stored value.
        if(timeGameFragCountNum > MainActivity.getInstance().passL2ComTimeGameBestScorsFromPrefs() ){
            intent.putExtra("l2ComTimeGameBestScoreIntentExtra",timeGameFragCountNum);
        }else {
            intent.putExtra("l2ComTimeGameBestScoreIntentExtra",MainActivity.getInstance().
                    passL2ComTimeGameBestScorsFromPrefs());
        }
        // A starVar above the stored progress overrides it. Otherwise the stored value from
        // MainActivity is sent unchanged.
        if (starVar > MainActivity.getInstance().returnL2ComTimeProgressScoreFromPrefs()){
            timeGameProgressMainScore = starVar;
            intent.putExtra("l2ComTimeGameProgressScoreIntentExtra",timeGameProgressMainScore);
        }else {
            intent.putExtra("l2ComTimeGameProgressScoreIntentExtra",MainActivity.getInstance().
                    returnL2ComTimeProgressScoreFromPrefs());
        }
        startActivity(intent);
        finish();
    }

    /**
     * Same comparison as the back handler, returned as text. For example, stored 50 and count 12
     * give "50".
     */
    public String passInl2ComTimeGameBestScore(){
        String l2ComTimeGameBestScore;
        if(timeGameFragCountNum > MainActivity.getInstance().passL2ComTimeGameBestScorsFromPrefs()){
            l2ComTimeGameBestScore = String.valueOf(timeGameFragCountNum);
        }else {
            l2ComTimeGameBestScore = String.valueOf(MainActivity.getInstance().passL2ComTimeGameBestScorsFromPrefs());
        }
        return l2ComTimeGameBestScore;
    }

    /**
     * First run after 1 ms, then every 100 ms on the Timer's own thread. Each call creates a new
     * Timer without cancelling any earlier one, so callers must stop the previous timer first.
     */
    public void l2ComTimeGameHandleAllTimingOperation(){
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                l2ComTimeGametimerMethod();
            }
        },1,100);
        timerRunning = true;

    }

    private void l2ComTimeGametimerMethod(){
        // View updates must happen on the UI thread, so each tick is posted there.
        this.runOnUiThread(generate);
    }

    // Counts down in tenths of a second; ends the game once seconds drops below zero.
    private Runnable generate = new Runnable() {
        @SuppressLint("SetTextI18n")
        @Override
        public void run() {
            // Skips ticks that were queued before the timer was cancelled or paused.
            if (!timerRunning) return;
            // The clock shows the values before this tick decrements them. The first tick shows
            // "60:10".
            l1TimeGameTimerTV.setText(""+seconds+":"+mCount) ;
            mCount--;
            // For example, after the tick showing "60:1", mCount wraps to 10 and seconds becomes
            // 59.
            if (mCount == 0){
                mCount = 10;
                seconds--;
            }
            // Reached on the tick after "0:1", when seconds becomes -1. The timer stops and the
            // flag clears before the fragment swap, so later queued ticks return early.
            if (seconds<0){
                timer.cancel();
                timerRunning = false;
                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    timeUp.start();
                }
                // Replaces the negative values with a fixed final display.
                l1TimeGameTimerTV.setText("0:0");
                startl2ComTimeGameOverFragment();
                showGameOverInterstitialAd();
            }
            // True once seconds is 0 and at least one tenth has passed, which means the final
            // second has begun. It stays true after the game ends.
            if(seconds < 1 && mCount < 10){
                checkFor0Sec = true;
            }
        }
    };

    public boolean isTimeUp(){
        if (checkFor0Sec){
            return true;
        }
        return false;
    }

    /**
     * The tag lets onRewarded find this fragment later.
     */
    public void startl2ComTimeGameOverFragment(){

        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        L2ComTimeGameOverFrag l2ComTimeGameOverFrag = new L2ComTimeGameOverFrag();
        fragmentTransaction.replace(R.id.level1comTimeGameFragmentContainer, l2ComTimeGameOverFrag,
                "l2ComTimeGameOverFrag");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public int returnFragmentCountInt(){
        return timeGameFragCountNum;
    }

    public int resturnStarValue(){
        return starVar;
    }

    /**
     * Another exit path that sends only a fragment marker of 2 and no score or star extras.
     */
    public void l2ComTimeGamehandleBackPressTask(){
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("timeGamefragToLoad",2);
        startActivity(intent);
        finish();
    }

    /**
     * A cancelled Timer cannot be scheduled again, so onResume builds a new one. seconds and
     * mCount keep their values, so the countdown continues from the same point.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (timerRunning){
            timer.cancel();
            timerRunning = false;
            timerPaused = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (timerPaused){
            timerPaused = false;
            l2ComTimeGameHandleAllTimingOperation();
        }
    }

    /**
     * Both short sound players are released and created again on every resume.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        thePlayer.release();
        backSound.release();
        thePlayer = MediaPlayer.create(this, R.raw.kick2);
        backSound = MediaPlayer.create(this, R.raw.kick1);
    }

    /**
     * Stops the timer and frees the media players and ad views held by this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
        thePlayer.release();
        backSound.release();
        timeUp.release();
        mRewardedVideoAd.destroy(this);
        bannerAdUnit.destroy();
    }

}
