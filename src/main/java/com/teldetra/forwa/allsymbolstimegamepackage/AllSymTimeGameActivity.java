/*
 * Runs a countdown game screen: a Timer fires every 100 ms, and each tick posts the generate
 * Runnable to the UI thread. That Runnable counts down seconds and tenths, and once seconds drops
 * below zero it swaps the game-over fragment into the container. The hosted fragments drive the
 * round through public methods. These bump the count, set the component name, subtract five
 * seconds, or restart the clock at 60 or 120 seconds. Count changes raise star toasts and set
 * starVar. Leaving sends MainActivity the higher of each current value and its stored counterpart.
 * Interstitial, rewarded and banner ads are loaded alongside.
 */
package com.teldetra.forwa.allsymbolstimegamepackage;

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

public class AllSymTimeGameActivity extends AppCompatActivity {

    private TextView l1TimeGameTimerTV, l1ComponentTimeGameCount, l1TimeGameComponentNameTaxtView;
    /**
     * Seconds remaining, starting at 60. generate lowers it once every ten ticks, and a value
     * below zero ends the round.
     */
    private long seconds = 60;
    /**
     * Tenths counter that runs from 10 down to 1 and is shown after the colon in the timer text.
     */
    private int mCount = 10;
    private boolean checkIfRewardVideoIsLaoded;
    private MediaPlayer thePlayer, backSound, timeUp;
    SharedPreferences soundPrefs;
    private LinearLayout l1com_timegame_component_name_layout, timeGameAddViewLayout;
    private ImageView l1TimeGameBackButton, settingsIcon;
    /**
     * Fade-in of 500 ms after a 500 ms offset, wrapped in as and replayed each time a component
     * name is set.
     */
    private Animation in = new AlphaAnimation(0.0f, 1.0f);
    private AnimationSet as = new AnimationSet(true);
    private int timeGameProgressMainScore, timeGameProgressScoreFromMainActivity, storeTimeGameBestPrefsScoreFromMainActivity;
    /**
     * Set by generate near the end of the round and cleared only by allSymStartAdditionalTime and
     * allSymTimeGamesetSecondsTo60.
     */
    private boolean checkFor0Sec = false;
    private InterstitialAd mInterstitialAd, gameOverInterstitialAd;
    private RewardedVideoAd mRewardedVideoAd;
    /**
     * Set to true in onRewarded and never reset in this class; fragments read it through
     * allSymTimeGameRewardAdMethodChecker.
     */
    private boolean checkRewardAd = false;
    private Timer timer;
    private int starVar;
    private AdView bannerAdUnit;
    /**
     * Components counted this round; it drives the star toasts and the best-score comparisons.
     */
    private int timeGameFragCountNum;
    /**
     * timerRunning is true while the current Timer is scheduled. timerPausedInBackground records
     * that onPause stopped it, so onPostResume can schedule a fresh one.
     */
    private boolean timerRunning, timerPausedInBackground;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.l1com_timegame_activity_layout);

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);


        soundPrefs = getSharedPreferences("mSoundPrefs",
                MODE_PRIVATE);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        l1TimeGameTimerTV = findViewById(R.id.l1TimeGameTimerTV);
        l1ComponentTimeGameCount = findViewById(R.id.level1_component_time_game_count);

        // The watcher ignores the new text and reads timeGameFragCountNum, so it only reacts when
        // setAllTimeGameFragCountTo0 or allSymTimeGamesetFragmentCount call setText.
        l1ComponentTimeGameCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Thresholds are exact matches: 20 gives star 1, 40 gives star 2, up to 100 for
                // star 5. Going from 39 to 40 sets starVar to 2 and shows star_alert2, while 41
                // changes nothing. starVar is not lowered when the count is reset to 0.
                if (timeGameFragCountNum == 20) {
                    starVar = 1;
                    showStarAlert(getResources().getString(R.string.star_alert1));
                } else if (timeGameFragCountNum == 40) {
                    starVar = 2;
                    showStarAlert(getResources().getString(R.string.star_alert2));
                } else if (timeGameFragCountNum == 60) {
                    starVar = 3;
                    showStarAlert(getResources().getString(R.string.star_alert3));
                } else if (timeGameFragCountNum == 80) {
                    starVar = 4;
                    showStarAlert(getResources().getString(R.string.star_alert4));
                } else if (timeGameFragCountNum == 100) {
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
        // The set is built once here and reused for every component-name animation.
        as.addAnimation(in);
        l1TimeGameComponentNameTaxtView = findViewById(R.id.l1TimeGameComponentsName);
        MainActivity.ma.finish();

        thePlayer = MediaPlayer.create(this, R.raw.kick2);
        backSound = MediaPlayer.create(this, R.raw.kick1);
        timeUp = MediaPlayer.create(this, R.raw.time_up);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());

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
                // The tag matches the one startAllSymTimeGameOverFragment registers, so the reward
                // updates the buttons on the game-over screen.
                checkRewardAd = true;
                ((AllSymTimeGameOverFrag) getFragmentManager().findFragmentByTag("allSymTimeGameOverFrag")).manageTimeGameOverButtonsVisisbility();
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

        gameOverInterstitialAd = new InterstitialAd(this);
        gameOverInterstitialAd.setAdUnitId("YOUR_GAME_OVER_INTERSTITIAL_AD_UNIT_ID");
        AdRequest gameOverAdRequest = new AdRequest.Builder().build();
        gameOverInterstitialAd.loadAd(gameOverAdRequest);

        // Starts the first 60-second countdown. Each tick is posted to the UI thread, so the first
        // one runs only after onCreate returns and the views below have been found.
        allSymTimeGameHandleAllTimingOperation();

        timeGameAddViewLayout = findViewById(R.id.timeGameAddViewLayout);
        bannerAdUnit = findViewById(R.id.TimeGameBannerAd);

        AdRequest adRequest1 = new AdRequest.Builder().build();
        bannerAdUnit.loadAd(adRequest1);

        bannerAdUnit.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // The banner container is hidden when no ad loads and shown again once one does.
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
                // The sound setting defaults to on when the "soundPrefs" key is unset; the same
                // check guards the settings click and the time-up sound.
                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }

                handleAllSymTimeGameBackPress();
            }
        });

        // The first game fragment goes into the container that the game-over fragment later
        // replaces.
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.level1comTimeGameFragmentContainer, new AllSymTimeGameFrag1());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

        settingsIcon = findViewById(R.id.settingsIcon);
        settingsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }

                Intent i = new Intent(AllSymTimeGameActivity.this, SettingsActivity.class);
                startActivity(i);
            }
        });
    }

    public void showGameOverInterstitialAd() {
        if (gameOverInterstitialAd.isLoaded())
            gameOverInterstitialAd.show();
    }

    /**
     * Resets the clock to 120 s, clears the time-up flag and schedules a new Timer. mCount is not
     * reset, so the tenths continue from their current value.
     */
    public void allSymStartAdditionalTime() {
        seconds = 120;
        checkFor0Sec = false;
        allSymTimeGameHandleAllTimingOperation();
    }

    public boolean allSymTimeGameRewardAdMethodChecker() {
        return checkRewardAd;
    }

    public void allSymTimeGameLoadRewardVideo() {
        if (mRewardedVideoAd.isLoaded())
            mRewardedVideoAd.show();
    }

    // Returns true when the rewarded video is NOT loaded yet.
    public boolean allSymVideoAdBooleanValue() {

        if (mRewardedVideoAd.isLoaded()) {
            checkIfRewardVideoIsLaoded = false;
        } else {
            checkIfRewardVideoIsLaoded = true;
        }

        return checkIfRewardVideoIsLaoded;
    }

    public void allSymTimeGamesubtrastFiveSec() {
        // Can push seconds below zero, and the next tick then ends the round. For example, 3
        // becomes -2 and the following tick opens the game-over fragment.
        seconds = seconds - 5;
    }

    /**
     * Same restart as allSymStartAdditionalTime, but with 60 seconds.
     */
    public void allSymTimeGamesetSecondsTo60() {
        seconds = 60;
        checkFor0Sec = false;
        allSymTimeGameHandleAllTimingOperation();
    }

    public void setAllTimeGameFragCountTo0() {
        timeGameFragCountNum = 0;
        // setText fires the watcher, but 0 matches no star threshold.
        l1ComponentTimeGameCount.setText(String.valueOf(timeGameFragCountNum));
    }

    public void allSymTimeGamesetFragmentCount() {
        // Going from 19 to 20 here sets the text and raises the first star toast through the
        // watcher.
        timeGameFragCountNum++;
        l1ComponentTimeGameCount.setText(String.valueOf(timeGameFragCountNum));
    }

    public void allSymTimeGamesetComponentName(String componentName) {
        l1TimeGameComponentNameTaxtView.setText(componentName);
        l1TimeGameComponentNameTaxtView.startAnimation(as);
    }

    public void hideAllSymTimeGameLayoutBackground() {
        l1com_timegame_component_name_layout.setVisibility(View.GONE);
    }

    public void showAllSymTimeGameLayoutBackground() {
        l1com_timegame_component_name_layout.setVisibility(View.VISIBLE);
    }

    public String passAllSymTimeGameResult() {
        // Returns the displayed text, which does not reflect calls to
        // increamentAllSymTimeGameFragCount because that method leaves the view unchanged.
        return l1ComponentTimeGameCount.getText().toString();
    }

    public void increamentAllSymTimeGameFragCount() {
        // Changes the count without updating the view, so no star check runs.
        timeGameFragCountNum = timeGameFragCountNum + 1;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        handleAllSymTimeGameBackPress();
    }


    public void showStarAlert(String alertString) {
        Toast toast = Toast.makeText(this, alertString, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP, 10, 5);
        toast.show();
    }

    /**
     * Example: a count of 35 against a stored best of 28 sends 35, and starVar 1 against stored
     * progress 3 sends 3. The extra "allSymTimeGameIntentExtra" is always 22.
     */
    public void handleAllSymTimeGameBackPress() {
        Intent i = new Intent(AllSymTimeGameActivity.this, MainActivity.class);
        i.putExtra("allSymTimeGameIntentExtra", 22);

        if (timeGameFragCountNum > MainActivity.getInstance().passAllSymTimeGameBestScorsFromPrefs()) {
            i.putExtra("allSymTimeGameBestScoreIntentExtra", timeGameFragCountNum);
        } else {
            i.putExtra("allSymTimeGameBestScoreIntentExtra", MainActivity.getInstance().passAllSymTimeGameBestScorsFromPrefs());
        }
        // A star level above the stored progress is sent. Otherwise the stored progress is sent.
        if (starVar > MainActivity.getInstance().returnAllSymTimeGameProgressFromPrefs()) {
            timeGameProgressMainScore = starVar;
            i.putExtra("allSymTimeGameProgressScoreIntentExtra", timeGameProgressMainScore);
        } else {
            i.putExtra("allSymTimeGameProgressScoreIntentExtra", MainActivity.getInstance().returnAllSymTimeGameProgressFromPrefs());
        }
        startActivity(i);
        // Finishing stops this activity from staying on the stack beneath MainActivity.
        finish();
    }


    public int returnFragmentCount() {
        return timeGameFragCountNum;
    }

    public int returnStarValue() {
        return starVar;
    }

    /**
     * Same comparison as handleAllSymTimeGameBackPress, returned as text; a count of 12 against a
     * best of 30 gives "30".
     */
    public String passInAllSymTimeGameBestScore() {

        if (timeGameFragCountNum > MainActivity.getInstance().passAllSymTimeGameBestScorsFromPrefs()) {
            return String.valueOf(timeGameFragCountNum);
        } else {
            return String.valueOf(MainActivity.getInstance().passAllSymTimeGameBestScorsFromPrefs());
        }
    }

    /**
     * Each call creates a new Timer and overwrites the field. Only the one stored last is
     * cancelled, by the time-up tick, by onPause or by onDestroy.
     */
    public void allSymTimeGameHandleAllTimingOperation() {
        timer = new Timer();
        timerRunning = true;
        // The first run comes after 1 ms, then one every 100 ms at a fixed rate. Each run only
        // posts generate, so every field update happens on the UI thread.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                allSymTimeGametimerMethod();
            }
        }, 1, 100);
    }

    // Ticks every 100 ms: mCount counts tenths, seconds drops once per ten ticks.
    private Runnable generate = new Runnable() {
        public void run() {
            // Skips ticks that were already posted to the UI thread before the Timer was
            // cancelled.
            if (!timerRunning) return;
            // The display happens before the decrement. From 60 and 10 it shows 60:10, 60:9 down
            // to 60:1, then 59:10.
            l1TimeGameTimerTV.setText(seconds + ":" + mCount);

            mCount--;
            if (mCount == 0) {
                mCount = 10;
                seconds--;
            }

            // After the tick that shows 0:1, seconds becomes -1. A round started at 60 therefore
            // ends after 610 ticks, about 61 s.
            if (seconds < 0) {
                timer.cancel();
                timerRunning = false;
                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    timeUp.start();
                }
                // Replaces the negative readout shown at the start of this tick.
                l1TimeGameTimerTV.setText("0:" + "0");
                startAllSymTimeGameOverFragment();
            }

            // True from the second tick of the last second onward. The fragments read it through
            // isTimeUp, and only the two restart methods clear it.
            if ((seconds < 1) && (mCount < 10)) {
                checkFor0Sec = true;
            }
        }
    };

    private void allSymTimeGametimerMethod() {
        // Posts to the UI thread because the caller runs on the Timer's thread.
        this.runOnUiThread(generate);
    }


    public boolean isTimeUp() {
        if (checkFor0Sec) {
            return true;
        } else {
            return false;
        }
    }


    public void startAllSymTimeGameOverFragment() {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        // The tag registered here is what onRewarded uses to find this fragment.
        fragmentTransaction.replace(R.id.level1comTimeGameFragmentContainer, new AllSymTimeGameOverFrag(), "allSymTimeGameOverFrag");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
        // The interstitial is loaded only in onCreate, so this shows it only if that single load
        // finished.
        showGameOverInterstitialAd();
    }

    /**
     * Returns to MainActivity with only "timeGamefragToLoad" set to 2; no score or progress extras
     * are sent.
     */
    public void allSymTimeGamehandleBackPressTask() {

        Intent i = new Intent(AllSymTimeGameActivity.this, MainActivity.class);
        i.putExtra("timeGamefragToLoad", 2);
        startActivity(i);
        finish();
    }

    /**
     * Releases the previous players and creates new ones on every resume. onDestroy releases the
     * last ones created.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The players from onCreate are released on the first resume and replaced, and this
        // repeats on each resume.
        thePlayer.release();
        backSound.release();
        thePlayer = MediaPlayer.create(this, R.raw.kick2);
        backSound = MediaPlayer.create(this, R.raw.kick1);
        // Restarts the clock only when onPause stopped it. seconds and mCount are untouched, so
        // the countdown resumes where it left off.
        if (timerPausedInBackground) {
            timerPausedInBackground = false;
            allSymTimeGameHandleAllTimingOperation();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a running timer is flagged, so a round that already timed out is not restarted on
        // resume.
        if (timerRunning) {
            timer.cancel();
            timerRunning = false;
            timerPausedInBackground = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the Timer stored last.
        timer.cancel();
        thePlayer.release();
        backSound.release();
        timeUp.release();
        mRewardedVideoAd.destroy(this);
        bannerAdUnit.destroy();
    }
}
