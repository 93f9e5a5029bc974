/*
 * Runs a timed game screen that hosts game fragments in one container and keeps the countdown,
 * score and star level they depend on. A java.util.Timer fires every 100 ms on a background thread
 * and posts the generate runnable to the UI thread. That runnable updates the clock text and, once
 * seconds drops below zero, stops the timer, plays a sound, swaps in the game-over fragment and
 * shows an interstitial. Public methods let other code raise the score, reset or extend the clock,
 * and ask whether the last second has begun. Leaving the screen starts MainActivity with the best
 * score and star progress as intent extras.
 */
package com.teldetra.forwa.l3comtimegamepackage;

import android.app.FragmentTransaction;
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

public class L3ComTimeGameActivity extends AppCompatActivity {

    private LinearLayout timeGameAddViewLayout;
    private LinearLayout l1com_timegame_component_name_layout;
    private AdView bannerAdUnit;
    private ImageView l1TimeGameBackButton;
    private TextView l1TimeGameTimerTV;

    private TextView l1ComponentTimeGameCount;
    private TextView l1TimeGameComponentNameTaxtView;

    /**
     * Score shown in the count view; it is 0 at start and can be reset through
     * setL3TimeGameFragCountTo0.
     */
    private int timeGameFragCountNum;

    private MediaPlayer thePlayer;
    private MediaPlayer backSound;
    private MediaPlayer timeUp;

    /**
     * Fade-in added to the set as in onCreate; the set is replayed on the name view each time a
     * component name is set.
     */
    private Animation in = new AlphaAnimation(0.0f, 1.0f);
    private AnimationSet as = new AnimationSet(true);


    SharedPreferences soundPrefs;

    private InterstitialAd mInterstitialAd;

    private InterstitialAd gameOverInterstitialAd;

    /**
     * A cancelled Timer cannot be scheduled again, so every restart builds a new one; timerRunning
     * and timerPaused track whether a pause cancelled it.
     */
    private Timer timer;
    private boolean timerRunning;
    private boolean timerPaused;

    /**
     * Tenths inside the current second, counting from 10 down to 1 before seconds drops by one.
     */
    private int mCount=10;

    /**
     * Whole seconds left; the game ends on the tick where it goes below zero.
     */
    private long seconds = 60;

    private boolean checkFor0Sec=false;

    /**
     * Star level, 0 until the score reaches 20, then 1 to 5 for each 20 points up to 100.
     */
    private int starVar;

    private int storeTimeGameBestPrefsScoreFromMainActivity;
    private  int timeGameProgressScoreFromMainActivity;
    private  int timeGameProgressMainScore;

    private InterstitialAd Frag2InterstitialAd;

    private RewardedVideoAd mRewardedVideoAd;

    private boolean checkIfRewardVideoIsLaoded;

    private ImageView settingsIcon;

    /**
     * Set once a rewarded video pays out and never cleared here.
     */
    private boolean checkRewardAd=false;

    /**
     * Called from the timer thread, so the work is handed to the main thread's queue.
     */
    private void l3ComTimeGametimerMethod(){
        //This methos has to run on UI thread because it deals with Views
        //UI work is only allowed on main thread
        this.runOnUiThread(generate);
    }

    /**
     * Trace from the start, seconds 60 and mCount 10: the view shows 60:10, 60:9 and on to 60:1,
     * then mCount hits 0, resets to 10 and seconds becomes 59. At seconds 0 it shows 0:10 to 0:1,
     * then seconds becomes -1 and the game ends, so one run lasts 61 displayed seconds.
     */
    private Runnable generate = new Runnable() {
        @Override
        public void run() {
            // Ticks already queued on the UI thread can still run after cancel, so they stop here
            // once the flag is cleared.
            if(!timerRunning) return;
            l1TimeGameTimerTV.setText(seconds+":"+mCount);
            mCount--;

            if(mCount == 0 ){
                mCount = 10;
                seconds--;
            }if(seconds <0 ){
                timer.cancel();
                timerRunning = false;
                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    timeUp.start();
                }
                //timer stops at 0:0
                l1TimeGameTimerTV.setText("0:0");
                // The game-over fragment is committed before the interstitial, so it sits under
                // the ad when the ad closes.
                startl3ComTimeGameOverFragment();
                showGameOverInterstitialAd();
            }if(seconds <1 && mCount<10){
                // The flag is true only inside the last second, when seconds is 0 and mCount is 1
                // to 9. Callers read it through isTimeUp.
                checkFor0Sec = true;
            }

        }
    };

    /**
     * The tag must match the one onRewarded looks up, or that lookup finds nothing.
     */
    public void startl3ComTimeGameOverFragment(){
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.level1comTimeGameFragmentContainer,new L3ComTimeGameOverFrag(),"l3ComTimeGameOverFrag");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

    }

    public void showGameOverInterstitialAd(){

        if(gameOverInterstitialAd.isLoaded()){
            gameOverInterstitialAd.show();
        }

    }

    /**
     * Called after time ran out, when the timer is already cancelled; it starts a fresh Timer with
     * 120 seconds and clears the last-second flag.
     */
    public void startAdditionalTime(){
        seconds = 120;
        checkFor0Sec = false;
        l3ComTimeGameHandleAllTimingOperation();

    }

    public boolean l3ComTimeGameRewardAdMethodChecker(){
        return checkRewardAd;
    }
    private RewardedVideoAdListener mRewardedVideoAdListener = new RewardedVideoAdListener() {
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

        // Marks the reward and asks the game-over fragment, found by its tag, to change its button
        // visibility.
        @Override
        public void onRewarded(RewardItem rewardItem) {
            checkRewardAd = true;

            //call this method to change game over button visibility
            L3ComTimeGameOverFrag l3ComTimeGameOverFrag = (L3ComTimeGameOverFrag)getFragmentManager().findFragmentByTag("l3ComTimeGameOverFrag");
            l3ComTimeGameOverFrag.manageTimeGameOverButtonsVisisbility();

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
    };

    /**
     * Shows the video only if it finished loading; otherwise nothing happens.
     */
    public void l3ComTimeGameLoadRewardVideo(){

        if(mRewardedVideoAd.isLoaded()){
            mRewardedVideoAd.show();
        }

    }

    /**
     * Returns true when the rewarded video is not yet loaded, and false when it is ready.
     */
    public boolean l3ComTimeGameVideoAdBooleanValue(){

        if(mRewardedVideoAd.isLoaded()){
            checkIfRewardVideoIsLaoded = false;
        }else{
            checkIfRewardVideoIsLaoded = true;
        }
        return checkIfRewardVideoIsLaoded;
    }

    /**
     * Example: at 42 seconds this leaves 37; at 3 seconds it leaves -2, and the next tick ends the
     * game.
     */
    public void l3ComTimeGamesubtrastFiveSec(){
        seconds = seconds - 5;
    }

    /**
     * Starts a new Timer without cancelling any current one, and leaves mCount as it stands.
     */
    public void l3ComTimeGamesetSecondsTo60(){
        seconds = 60;
        checkFor0Sec = false;
        l3ComTimeGameHandleAllTimingOperation();
    }

    /**
     * Writing the text triggers the count watcher, which does nothing at 0.
     */
    public void setL3TimeGameFragCountTo0(){
        timeGameFragCountNum=0;
        l1ComponentTimeGameCount.setText(String.valueOf(timeGameFragCountNum));
    }

    /**
     * True from the tick after 0:10 is shown until the clock is reset.
     */
    public boolean isTimeUp(){
        if(checkFor0Sec){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Updating the view text makes the watcher in onCreate check the star thresholds against the
     * new score.
     */
    public void l3ComTimeGamesetFragmentCount(){
        timeGameFragCountNum++;
        l1ComponentTimeGameCount.setText(String.valueOf(timeGameFragCountNum));
    }

    public void l3ComTimeGamesetComponentName(String componentName){
        //set component name to layout
        l1TimeGameComponentNameTaxtView.setText(componentName);

        //Apply animation to text view
        l1TimeGameComponentNameTaxtView.startAnimation(as);
    }

    public void hidel3ComTimeGameLayoutBackground(){
        l1com_timegame_component_name_layout.setVisibility(View.GONE);
    }
    public void showl3ComTimeGameLayoutBackground(){
        l1com_timegame_component_name_layout.setVisibility(View.VISIBLE);
    }

    public String passl3ComTimeGameResult(){
        return l1ComponentTimeGameCount.getText().toString();
    }

    /**
     * Changes the score without touching the view, so the watcher does not run and the shown count
     * stays behind until the next setText.
     */
    public void increamentl3ComTimeGameFragCount(){
        timeGameFragCountNum++;
    }
    /**
     * Binds views, loads sounds and ads, starts the clock and puts the first game fragment in the
     * container.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.l1com_timegame_activity_layout);

        //get animation
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);


        soundPrefs = getSharedPreferences("mSoundPrefs", MODE_PRIVATE);

        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000~0000000000");


        //instantiate Views
        l1TimeGameTimerTV = findViewById(R.id.l1TimeGameTimerTV);
        l1ComponentTimeGameCount = findViewById(R.id.level1_component_time_game_count);

        // The watcher reads timeGameFragCountNum, not the new text, so it relies on the field
        // being updated before setText.
        l1ComponentTimeGameCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only exact scores match, so a score that passes 20 without landing on it gives
                // no star; each match also shows a toast.
                if(timeGameFragCountNum == 20){
                    //show star anim for score 20
                    starVar = 1;
                    //set alert
                    showStarAlert(getResources().getString(R.string.star_alert1));

                }else if(timeGameFragCountNum == 40){
                    //show star anim for score 40
                    starVar = 2;
                    //set alert
                    showStarAlert(getResources().getString(R.string.star_alert2));

                }else if(timeGameFragCountNum == 60){
                    //show star anim for score 60
                    starVar = 3;
                    //set alert
                    showStarAlert(getResources().getString(R.string.star_alert3));

                }else if(timeGameFragCountNum == 80){
                    //show star anim for score 80
                    starVar = 4;
                    //set alert
                    showStarAlert(getResources().getString(R.string.star_alert4));

                }else if(timeGameFragCountNum == 100){
                    //show star anim for score 100
                    starVar = 5;
                    //set alert
                    showStarAlert(getResources().getString(R.string.star_alert5));

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        l1com_timegame_component_name_layout = findViewById(R.id.l1com_timegame_component_name_layout);

        //Apply animation
        in.setDuration(500);
        // With the offset, the name stays hidden for 500 ms and then fades in over 500 ms.
        in.setStartOffset(500);
        as.addAnimation(in);
        l1TimeGameComponentNameTaxtView = findViewById(R.id.l1TimeGameComponentsName);

        //close MainActivity
        MainActivity.ma.finish();
        thePlayer = MediaPlayer.create(this,R.raw.kick2);
        backSound = MediaPlayer.create(this,R.raw.kick1);
        timeUp = MediaPlayer.create(this,R.raw.time_up);


        gameOverInterstitialAd = new InterstitialAd(this);
        gameOverInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
        gameOverInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000003",
                new AdRequest.Builder().build());
        mRewardedVideoAd.setRewardedVideoAdListener(mRewardedVideoAdListener);

        l3ComTimeGameHandleAllTimingOperation();


        timeGameAddViewLayout = findViewById(R.id.timeGameAddViewLayout);

        bannerAdUnit = findViewById(R.id.TimeGameBannerAd);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdUnit.loadAd(adRequest);

        // The ad's wrapper layout is shown only after a load succeeds and hidden if it fails.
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

        // Plays the click only when the stored sound setting is on, which defaults to on.
        l1TimeGameBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundPrefs.getBoolean("soundPrefs", true)){
                    backSound.start();
                }
                handlel3ComTimeGameBackPress();
            }
        });

        // Adds the first game fragment to the back stack with no tag.
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();

        fragmentTransaction.replace(R.id.level1comTimeGameFragmentContainer,new L3ComTimeGameFrag1());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

        settingsIcon = findViewById(R.id.settingsIcon);

        settingsIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if(soundPrefs.getBoolean("soundPrefs", true)){
                    backSound.start();
                }

                Intent intent = new Intent(L3ComTimeGameActivity.this, SettingsActivity.class);

                startActivity(intent);
            }
        });

    }

    /**
     * Runs the default back handling first, then starts MainActivity with the results and
     * finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        handlel3ComTimeGameBackPress();
    }

    //method to show star alert
    public void showStarAlert(String starAlertText){

        Toast toast = Toast.makeText(this,starAlertText,Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP,10,5);
        toast.show();
    }

    //method to handle back press
    public void handlel3ComTimeGameBackPress(){
        //bring back MainActivity

        //Create new intent
        Intent intent = new Intent(this, MainActivity.class);

        //set key value pair to intent extra
        intent.putExtra("l3ComTimeGameIntentExtra",8);
        // Sends the higher of the current score and the best score MainActivity returns, so a
        // lower run never lowers the best.
        if(timeGameFragCountNum > MainActivity.getInstance().passL3ComTimeGameBestScorsFromPrefs()){

            intent.putExtra("l3ComTimeGameBestScoreIntentExtra",timeGameFragCountNum);
        }else{
            intent.putExtra("l3ComTimeGameBestScoreIntentExtra",MainActivity.getInstance().passL3ComTimeGameBestScorsFromPrefs());
        }

        // A star level above the stored progress is sent. Otherwise the progress value stored in
        // MainActivity is sent.
        if(starVar > MainActivity.getInstance().returnL3ComTimeProgressScoreFromPrefs()){
            //set to 1 to 5 stars
            timeGameProgressMainScore = starVar;
            // Example: a star level of 3 against a stored progress of 2 sends 3; a stored 4 would
            // be sent unchanged.
            intent.putExtra("l3ComTimeGameProgressScoreIntentExtra",timeGameProgressMainScore);
        }else {
            intent.putExtra("l3ComTimeGameProgressScoreIntentExtra",MainActivity.getInstance().returnL3ComTimeProgressScoreFromPrefs());
        }

        //start activity
        startActivity(intent);
        // Finishing removes this screen, so going back from MainActivity does not return here.
        finish();
    }

    /**
     * Same best-score rule as the back handler, returned as text.
     */
    public String passInl3ComTimeGameBestScore(){
        if(timeGameFragCountNum > MainActivity.getInstance().passL3ComTimeGameBestScorsFromPrefs()){

            return String.valueOf(timeGameFragCountNum);
        }else{
            return String.valueOf(MainActivity.getInstance().passL3ComTimeGameBestScorsFromPrefs());
        }
    }

    //method to handle all timing operation
    public void l3ComTimeGameHandleAllTimingOperation(){
        // A new Timer is needed on each start because a cancelled one cannot take new tasks.
        timer = new Timer();

        // First run after 1 ms, then every 100 ms, which gives the ten ticks per second the clock
        // display counts.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                l3ComTimeGametimerMethod();
            }
        },1,100);
        timerRunning = true;
    }

    //method to go to previous fragment
    public void l3ComTimeGamehandleBackPressTask(){
        //Create new intent
        Intent intent = new Intent(this, MainActivity.class);

        //set key value pair to intent extra
        intent.putExtra("timeGamefragToLoad",2);

        //start activity
        startActivity(intent);

        //close Activity
        finish();
    }

    public int returnFragmentCount(){
        return timeGameFragCountNum;
    }

    public int returnStarValue(){
        return starVar;
    }

    public int returnMainScore(){
        return timeGameProgressMainScore;
    }

    /**
     * Cancels a running clock and flags it, so onResume restarts it only if it was running when
     * the screen paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if(timerRunning){
            timer.cancel();
            timerRunning = false;
            timerPaused = true;
        }
    }

    /**
     * Restarts from the saved seconds and mCount, so paused time is not counted.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(timerPaused){
            timerPaused = false;
            l3ComTimeGameHandleAllTimingOperation();
        }
    }

    /**
     * Runs after every resume, including the first, so the players made in onCreate are swapped
     * right away; timeUp is kept as is.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();

        // The earlier players are released and created again on each resume. onDestroy releases
        // the latest ones.
        thePlayer.release();
        backSound.release();
        thePlayer = MediaPlayer.create(this,R.raw.kick2);
        backSound = MediaPlayer.create(this,R.raw.kick1);
    }

    /**
     * Stops the timer and frees the players and ad objects this activity created.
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
