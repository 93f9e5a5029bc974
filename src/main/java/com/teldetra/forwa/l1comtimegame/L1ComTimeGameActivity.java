/*
 * Runs a timed counting round. A countdown in tenths of a second is shown while hosted fragments,
 * starting with L1ComTimeGameFrag1, call the public methods to raise the count, set the name text
 * and read the score. A Timer thread posts the generate Runnable to the UI thread every 100 ms.
 * When seconds drops below zero, the clock stops, a sound plays if enabled, the game-over fragment
 * replaces the current one and an interstitial is shown if loaded. The game-over fragment can
 * restart the clock with 60 or 120 seconds, or show a rewarded video whose reward flag it reads
 * back. Leaving by the back button or back key sends MainActivity the best score and star
 * progress, each the larger of this round's value and the value MainActivity returns, then
 * finishes.
 */
package com.teldetra.forwa.l1comtimegame;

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

public class L1ComTimeGameActivity extends AppCompatActivity {

    private ImageView settingsIcon;
    private TextView l1TimeGameTimerTV;
    private MediaPlayer thePlayer;
    private InterstitialAd mInterstitialAd;
    private TextView l1TimeGameComponentNameTaxtView;
    private LinearLayout l1com_timegame_component_name_layout;
    private LinearLayout timeGameAddViewLayout;
    private TextView l1ComponentTimeGameCount;
    /**
     * Count reached this round. The listener on l1ComponentTimeGameCount sees it only when that
     * view's text changes, so the field and the text must be kept in step for star alerts to fire.
     */
    private int l1timeGameFragCountNum;
    /**
     * Highest star level reached, 1 to 5. It is set only by the count listener and stays 0 if the
     * count never showed 20.
     */
    private int starVar;
    private RewardedVideoAd mRewardedVideoAd;
    private ImageView l1TimeGameBackButton;
    private MediaPlayer backSound;
    private int timeGameProgressMainScore;
    SharedPreferences soundPrefs;
    private int timeGameProgressScoreFromMainActivity;
    private int storeTimeGameBestPrefsScoreFromMainActivity;
    private MediaPlayer timeUp;
    private boolean checkIfRewardVideoIsLaoded;
    private InterstitialAd gameOverInterstitialAd;
    private InterstitialAd Frag2InterstitialAd;
    private AdView bannerAdUnit;
    /**
     * Whole seconds left. It starts at 60, can be lowered by five or reset to 60 or 120, and the
     * round ends once it goes below zero.
     */
    private long seconds = 60;
    private Timer timer;
    /**
     * Cleared whenever the Timer is cancelled. Ticks already posted to the UI thread still run
     * after cancel, so generate checks this flag and returns without touching the clock.
     */
    private boolean timerRunning;
    /**
     * Set only when onPause stopped a running Timer, so onResume restarts a clock that was running
     * but not one that had already hit time-up.
     */
    private boolean timerPaused;
    /**
     * Tenths shown after the colon. It runs 10 down to 1 and wraps to 10 as seconds drops, so the
     * display reads 60:10, 60:9 ... 60:1, 59:10.
     */
    private int mCount = 10;
    /**
     * A 500 ms fade-in that starts after a 500 ms delay. It is wrapped in the set that
     * l1ComTimeGamesetComponentName plays on each new name.
     */
    private Animation in = new AlphaAnimation(0.0f, 1.0f);
    private AnimationSet as = new AnimationSet(true);
    private boolean checkFor0Sec = false;
    /**
     * Set by the rewarded video listener and read back through l1ComTimeGameRewardAdMethodChecker;
     * nothing here resets it.
     */
    private boolean checkRewardAd = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.l1com_timegame_activity_layout);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        soundPrefs = getSharedPreferences("mSoundPrefs", MODE_PRIVATE);

        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");

        l1TimeGameTimerTV = findViewById(R.id.l1TimeGameTimerTV);
        l1ComponentTimeGameCount = findViewById(R.id.level1_component_time_game_count);
        l1ComponentTimeGameCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every text change of the count view, so it relies on setText following
                // each increment. For example, when the count goes from 19 to 20, starVar becomes
                // 1 and the first alert shows; values between thresholds change nothing.
                if (l1timeGameFragCountNum == 20){//displayed 20 components
                    starVar = 1;
                    showStarAlert(getResources().getString(R.string.star_alert1));
                }
                else if (l1timeGameFragCountNum == 40){//displayed 40 components
                    starVar = 2;
                    showStarAlert(getResources().getString(R.string.star_alert2));
                }
                else if (l1timeGameFragCountNum == 60){//displayed 60 components
                    starVar = 3;
                    showStarAlert(getResources().getString(R.string.star_alert3));
                }
                else if (l1timeGameFragCountNum == 80){//displayed 80 components
                    starVar = 4;
                    showStarAlert(getResources().getString(R.string.star_alert4));
                }
                else if (l1timeGameFragCountNum == 100){//displayed 100 components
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

        gameOverInterstitialAd = new InterstitialAd(this);
        gameOverInterstitialAd.setAdUnitId("YOUR_GAME_OVER_INTERSTITIAL_AD_UNIT_ID");
        gameOverInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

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
                // Marks the reward as earned, then asks the game-over fragment to update its
                // buttons. The fragment is found by the tag that startl1ComTimeGameOverFragment
                // gives it.
                checkRewardAd = true;
                L1comTimeGameOverFrag l1comTimeGameOverFrag = (L1comTimeGameOverFrag)getFragmentManager().findFragmentByTag("l1ComTimeGameOverFrag");
                l1comTimeGameOverFrag.manageTimeGameOverButtonsVisisbility();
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

        // Starts the 60-second countdown at creation; onResume restarts it only after a pause that
        // stopped it.
        l1ComTimeGameHandleAllTimingOperation();

        timeGameAddViewLayout = findViewById(R.id.timeGameAddViewLayout);
        bannerAdUnit = findViewById(R.id.TimeGameBannerAd);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdUnit.loadAd(adRequest);
        // A failed banner load removes its container from the layout, and a successful load shows
        // it.
        bannerAdUnit.setAdListener(new AdListener(){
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
            public void onClick(View view) {
                // Sound plays unless the "soundPrefs" flag was stored as false; a missing key
                // counts as on.
                if (soundPrefs.getBoolean("soundPrefs", true)){
                    backSound.start();
                }
                handlel1ComTimeGameBackPress();
            }
        });

        // The first play fragment goes on the back stack, so the default back handling has an
        // entry to pop.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        L1ComTimeGameFrag1 l1ComTimeGameFrag1 = new L1ComTimeGameFrag1();
        transaction.replace(R.id.level1comTimeGameFragmentContainer, l1ComTimeGameFrag1);
        transaction.addToBackStack(null);
        transaction.commit();

        settingsIcon = findViewById(R.id.settingsIcon);
        settingsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }
                Intent settingsIntent = new Intent(L1ComTimeGameActivity.this, SettingsActivity.class);
                startActivity(settingsIntent);
            }
        });
    }

    public void showGameOverInterstitialAd(){
        if (gameOverInterstitialAd.isLoaded()){
            gameOverInterstitialAd.show();
        }
    }

    public void l1ComTimeGameStartAdditionalTime(){
        // mCount was reset to 10 when the previous round timed out, so the first tick after this
        // restart shows 120:10.
        seconds = 120;
        checkFor0Sec = false;
        l1ComTimeGameHandleAllTimingOperation();
    }

    public  boolean l1ComTimeGameRewardAdMethodChecker(){
        return checkRewardAd;
    }

    public void l1ComTimeGameLoadRewardVideo(){
        if (mRewardedVideoAd.isLoaded()){
            mRewardedVideoAd.show();
        }
    }

    // Returns true while the rewarded video is not loaded yet
    public boolean l1ComTimeGameVideoAdBooleanValue(){
        if(mRewardedVideoAd.isLoaded()){
            checkIfRewardVideoIsLaoded = false;
        }else {
            checkIfRewardVideoIsLaoded = true;
        }
        return checkIfRewardVideoIsLaoded;
    }

    public void l1ComTimeGamesubtrastFiveSec(){
        // Only lowers the value; if it goes below zero, the next tick's check ends the round. For
        // example, 3 becomes -2 and time is up within 100 ms.
        seconds = seconds - 5;
    }

    public void l1ComTimeGamesetSecondsTo60(){
        // Same restart as the 120-second one, but with 60 seconds.
        seconds = 60;
        checkFor0Sec = false;
        l1ComTimeGameHandleAllTimingOperation();
    }

    public void setL1TimeGameFragCountTo0(){
        l1timeGameFragCountNum = 0;
        // setText also runs the star listener, which takes no branch at 0.
        l1ComponentTimeGameCount.setText(String.valueOf(l1timeGameFragCountNum));
    }

    public void l1ComTimeGamesetFragmentCount() {
        l1timeGameFragCountNum++;
        l1ComponentTimeGameCount.setText(String.valueOf(l1timeGameFragCountNum));
    }

    public void l1ComTimeGamesetComponentName(String componentName){
        l1TimeGameComponentNameTaxtView.setText(componentName);
        l1TimeGameComponentNameTaxtView.startAnimation(as);
    }

    public void hidel1ComTimeGameLayoutBackground(){
        l1com_timegame_component_name_layout.setVisibility(View.GONE);
    }

    public void showl1ComTimeGameLayoutBackground(){
        l1com_timegame_component_name_layout.setVisibility(View.VISIBLE);
    }

    public String passl1ComTimeGameResult(){
        // Reads the shown text, not the field, so it lags the field when
        // increamentl1ComTimeGameFragCount was the last call.
        return l1ComponentTimeGameCount.getText().toString();
    }

    public void increamentl1ComTimeGameFragCount(){
        // Counts without setText, so neither the shown count nor the star listener reacts until
        // l1ComTimeGamesetFragmentCount or setL1TimeGameFragCountTo0 updates the text.
        l1timeGameFragCountNum++;
    }

    @Override
    public void onBackPressed() {
        // The default handling runs first; after it, the activity always moves to MainActivity and
        // finishes.
        super.onBackPressed();
        handlel1ComTimeGameBackPress();
    }

    public void showStarAlert(String starAlertMessage){
        Toast toast = Toast.makeText(this, starAlertMessage, Toast.LENGTH_LONG);
        // Pins the toast near the top of the screen, offset 10 px across and 5 px down.
        toast.setGravity(Gravity.TOP, 10, 5);
        toast.show();
    }

    public void handlel1ComTimeGameBackPress(){
        Intent intentForMainActivity = new Intent(this, MainActivity.class);
        intentForMainActivity.putExtra("l1ComTimeGameIntentExtra", 2);
        // Sends the larger of this round's count and the best score MainActivity returns. For
        // example, a count of 25 against 18 sends 25, and 12 against 18 sends 18, so the value
        // sent never falls below the stored one.
        if (l1timeGameFragCountNum > MainActivity.getInstance().passL1ComTimeGameBestScorsFromPrefs()){
            intentForMainActivity.putExtra("l1ComTimeGameBestScoreIntentExtra", l1timeGameFragCountNum);
        }else{
            intentForMainActivity.putExtra("l1ComTimeGameBestScoreIntentExtra", MainActivity.getInstance().passL1ComTimeGameBestScorsFromPrefs());
        }

        // A star level above the stored progress is sent. Otherwise the stored progress is sent.
        if (starVar > MainActivity.getInstance().returnL1ComTimeProgressScoreFromPrefs()){
            timeGameProgressMainScore = starVar;
            intentForMainActivity.putExtra("l1ComTimeGameProgressScoreIntentExtra", timeGameProgressMainScore);
        }else {
            intentForMainActivity.putExtra("l1ComTimeGameProgressScoreIntentExtra", MainActivity.getInstance().returnL1ComTimeProgressScoreFromPrefs());
        }

        // The intent carries three extras: the constant 2, the best score and the progress level.
        startActivity(intentForMainActivity);
        finish();
    }

    public String passInl1ComTimeGameBestScore(){
        // Same comparison as the back-press path, returned as text; on a tie the stored value is
        // returned, which equals the count.
        if (l1timeGameFragCountNum > MainActivity.getInstance().passL1ComTimeGameBestScorsFromPrefs()){
            return String.valueOf(l1timeGameFragCountNum);
        }else{
            return String.valueOf(MainActivity.getInstance().passL1ComTimeGameBestScorsFromPrefs());
        }
    }

    public int returnFragmentCountInt(){
        return l1timeGameFragCountNum;
    }

    public int returnStarValue(){
        return starVar;
    }

    /**
     * Each call makes a new Timer that fires every 100 ms after 1 ms, and stores it in timer. Only
     * the Timer held in that field is cancelled, by the zero check, by onPause and by onDestroy.
     */
    public void l1ComTimeGameHandleAllTimingOperation(){
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                l1ComTimeGametimerMethod();
            }
        }, 1, 100);
        timerRunning = true;
    }

    private void l1ComTimeGametimerMethod(){
        // TimerTask runs on the Timer's own thread, so the view updates are posted to the UI
        // thread here.
        this.runOnUiThread(generate);
    }

    public boolean isTimeUp(){
        // True only from the final second until a restart method clears the flag.
        if (checkFor0Sec){
            return true;
        }return false;
    }

    // Runs every 100 ms: mCount counts tenths, seconds drops after ten ticks
    private Runnable generate = new Runnable() {
        @Override
        public void run() {
            if (!timerRunning) return;
            // The reading is shown before the decrement, so each tick displays the state left by
            // the previous one.
            l1TimeGameTimerTV.setText(String.valueOf(seconds) + ":" + String.valueOf(mCount));
            mCount--;
            if (mCount == 0){
                mCount = 10;
                seconds--;
            }
            // With seconds at 0, the display runs 0:9 down to 0:1. The next tick wraps mCount to
            // 10 and seconds to -1, which ends a 60-second start after 611 ticks, about 61
            // seconds.
            if (seconds < 0){
                // Cancelling and clearing the flag first keeps ticks already posted from running
                // this block a second time.
                timer.cancel();
                timerRunning = false;
                if (soundPrefs.getBoolean("soundPrefs", true)){
                    timeUp.start();
                }

                // Replaces the 0:1 left on screen, since the display was set before the decrement
                // that ended the round.
                l1TimeGameTimerTV.setText("0:0");
                startl1ComTimeGameOverFragment();
                showGameOverInterstitialAd();
            }
            // Set during the last second (seconds 0, mCount below 10) and cleared only by the two
            // restart methods. isTimeUp reports it.
            if (seconds < 1 && mCount < 10){
                checkFor0Sec = true;
            }
        }
    };

    public void startl1ComTimeGameOverFragment(){
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        L1comTimeGameOverFrag l1compontentTimeGameOverFrag = new L1comTimeGameOverFrag();
        transaction.replace(R.id.level1comTimeGameFragmentContainer,
                l1compontentTimeGameOverFrag, "l1ComTimeGameOverFrag");
        transaction.addToBackStack(null);
        // Allowing state loss lets the commit go through when a tick lands after the activity's
        // state was saved, where a plain commit would throw.
        transaction.commitAllowingStateLoss();
    }

    public void l1ComTimeGamehandleBackPressTask(){
        // Unlike handlel1ComTimeGameBackPress, this sends only the "timeGamefragToLoad" extra,
        // with no score or progress.
        Intent intentForMainActivity = new Intent(this, MainActivity.class);
        intentForMainActivity.putExtra("timeGamefragToLoad", 2);
        startActivity(intentForMainActivity);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // seconds and mCount keep their values, so the Timer that onResume makes carries on from
        // the same reading.
        if (timerRunning) {
            timer.cancel();
            timerRunning = false;
            timerPaused = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag before restarting means a second resume without a pause starts no
        // extra Timer.
        if (timerPaused) {
            timerPaused = false;
            l1ComTimeGameHandleAllTimingOperation();
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Each resume releases the two click players and makes new ones, so those built in
        // onCreate are replaced on the first resume too.
        if (thePlayer != null) {
            thePlayer.release();
        }
        if (backSound != null) {
            backSound.release();
        }
        thePlayer = MediaPlayer.create(this, R.raw.kick2);
        backSound = MediaPlayer.create(this, R.raw.kick1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer is set during onCreate, so it is non-null here; cancelling an already cancelled
        // Timer has no effect.
        timer.cancel();
        thePlayer.release();
        backSound.release();
        timeUp.release();
        // Frees the rewarded video instance obtained in onCreate for this context.
        mRewardedVideoAd.destroy(this);
        bannerAdUnit.destroy();
    }
}
