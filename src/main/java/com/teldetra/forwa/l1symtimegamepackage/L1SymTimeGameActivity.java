/*
 * Runs a timed round. A fixed-rate Timer ticks every 100 ms and posts a Runnable to the UI thread,
 * which counts the clock down. At time-out it plays a sound, swaps in the game-over fragment and
 * shows an interstitial. Hosted fragments drive play through public methods that bump or reset the
 * counter, subtract five seconds or restart the clock, and a listener on the counter's TextView
 * awards one to five stars at fixed counts. On leaving, the better of this run's and the stored
 * best score and star progress go back to MainActivity as Intent extras, while onPause and
 * onPostResume stop and restart the clock.
 */
package com.teldetra.forwa.l1symtimegamepackage;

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

public class L1SymTimeGameActivity extends AppCompatActivity {

    /**
     * timeGameProgressMainScore is written only in handlel1SymTimeGameBackPress, just before it is
     * put into the Intent.
     */
    private int timeGameProgressMainScore, timeGameProgressScoreFromMainActivity, storeTimeGameBestPrefsScoreFromMainActivity;

    /**
     * Every sound in this class plays only if the boolean key "soundPrefs" in this file is true,
     * and a missing key counts as true.
     */
    SharedPreferences soundPrefs;

    private ImageView l1TimeGameBackButton , settingsIcon ;
    private TextView l1TimeGameTimerTV, l1ComponentTimeGameCount, l1TimeGameComponentNameTaxtView;
    private LinearLayout l1com_timegame_component_name_layout,
            timeGameAddViewLayout;
    private RewardedVideoAd mRewardedVideoAd;
    private AdView bannerAdUnit;

    /**
     * checkRewardAd becomes true when the rewarded video reports a reward or completion and is not
     * reset in this class; fragments read it through l1SymTimeGameRewardAdMethodChecker.
     */
    private boolean checkIfRewardVideoIsLaoded,
            checkRewardAd;

    /**
     * Components counted in this round; it decides stars, the best score sent back and the result
     * text.
     */
    private int l1timeGameFragCountNum ;
    private Timer timer ;
    /**
     * timerRunning is true while a Timer is scheduled; timerPausedInBackground records that
     * onPause stopped the clock, so onPostResume knows to restart it.
     */
    private boolean timerRunning, timerPausedInBackground;
    /**
     * The clock is seconds plus a sub-second count mCount that runs from 10 down to 1; ten 100 ms
     * ticks make one second.
     */
    private long seconds = 60;
    /**
     * starVar holds the stars earned in this round, from 0 to 5.
     */
    private int mCount = 10 , starVar ;
    /**
     * Fades the component name from transparent to opaque; setDuration and setStartOffset below
     * make it wait 500 ms, then fade over 500 ms.
     */
    private Animation in = new AlphaAnimation(0.0f, 1.0f);
    private AnimationSet as = new AnimationSet(true);  // animation for component name text view

    private MediaPlayer thePlayer , backSound , timeUp;
    private InterstitialAd mInterstitialAd , Frag2InterstitialAd;
    private InterstitialAd gameOverInterstitialAd;




    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        android.app.Fragment mTimeGameFragment;

        setContentView(R.layout.l1com_timegame_activity_layout);

        //..................for activity transition..............
        overridePendingTransition(android.R.anim.fade_in , android.R.anim.fade_out);

        soundPrefs = getSharedPreferences("mSoundPrefs" ,
                Context.MODE_PRIVATE);

        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");


        l1TimeGameTimerTV = findViewById(R.id.l1TimeGameTimerTV);
        l1ComponentTimeGameCount = findViewById(R.id.level1_component_time_game_count);

        // watch text change
        l1ComponentTimeGameCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Thresholds 20, 40, 60, 80 and 100 map to starVar 1 to 5: going from 19 to 20
                // through l1SymTimeGamesetFragmentCount sets starVar to 1 and shows the first star
                // toast.
                if (l1timeGameFragCountNum == 20) {

                    starVar = 1;
                    showStarAlert(getResources().getString(R.string.star_alert1));
                }
                else if (l1timeGameFragCountNum == 40) {

                    starVar = 2;
                    showStarAlert(getResources().getString(R.string.star_alert2));
                }
                else if (l1timeGameFragCountNum == 60) {

                    starVar = 3;
                    showStarAlert(getResources().getString(R.string.star_alert3));
                }

                else if (l1timeGameFragCountNum == 80) {

                    starVar = 4;
                    showStarAlert(getResources().getString(R.string.star_alert4));
                }

                else if (l1timeGameFragCountNum == 100) {

                    starVar = 5;
                    showStarAlert(getResources().getString(R.string.star_alert5));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        l1com_timegame_component_name_layout = findViewById(R.id.l1com_timegame_component_name_layout);

        // for component name text view animation
        in.setDuration(500);
        in.setStartOffset(500);

        as.addAnimation(in);

        l1TimeGameComponentNameTaxtView = findViewById(R.id.l1TimeGameComponentsName);

        // Finishes the MainActivity instance held in its static field ma;
        // handlel1SymTimeGameBackPress later starts a new MainActivity to return to.
        MainActivity.ma.finish();

        // when user select time game
        thePlayer = MediaPlayer.create(this,R.raw.kick2);
        backSound = MediaPlayer.create(this,R.raw.kick1);
        timeUp = MediaPlayer.create(this,R.raw.time_up);

        // Loaded here so it can be ready by time-out; showGameOverInterstitialAd skips it if
        // loading has not finished.
        gameOverInterstitialAd = new InterstitialAd(this);

        gameOverInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000001");

        gameOverInterstitialAd.loadAd(new AdRequest.Builder().build());

        // first instance of ads
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // rewarded ad . when user wants to continue....
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000003",
                new AdRequest.Builder().build());
        // Both onRewarded and onRewardedVideoCompleted set checkRewardAd and look up the game-over
        // fragment by the tag given in startl1SymTimeGameOverFragment so it can update its
        // buttons.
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
               L1SymTimeGameOverFrag mTimeGameOverFrag =
                       (L1SymTimeGameOverFrag) getFragmentManager()
                        .findFragmentByTag("l1SymTimeGameOverFrag");
               mTimeGameOverFrag.manageTimeGameOverButtonsVisisbility();
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {

            }

            @Override
            public void onRewardedVideoCompleted() {

                checkRewardAd = true;

                L1SymTimeGameOverFrag mTimeGameOverFrag = (L1SymTimeGameOverFrag) getFragmentManager()
                        .findFragmentByTag("l1SymTimeGameOverFrag");
                mTimeGameOverFrag.manageTimeGameOverButtonsVisisbility();
            }
        });

        // The clock starts here, before the first fragment is committed below.
        l1SymTimeGameHandleAllTimingOperation();

        timeGameAddViewLayout = findViewById(R.id.timeGameAddViewLayout);

        bannerAdUnit = findViewById(R.id.TimeGameBannerAd);

        AdRequest bannerAdRequest = new AdRequest.Builder().build();  // for banner ad

        bannerAdUnit.loadAd(bannerAdRequest);
        // The banner's container is collapsed when the ad fails and shown once an ad loads, so no
        // empty space is left.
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
            public void onClick(View view) {

                if (soundPrefs.getBoolean("soundPrefs",true)) {

                    backSound.start();

                }
                handlel1SymTimeGameBackPress();
            }
        });

        // set Frag
        mTimeGameFragment = new L1SymTimeGameFrag1();
        FragmentTransaction mFragmentTransaction = getFragmentManager().beginTransaction();
        mFragmentTransaction.replace(R.id.level1comTimeGameFragmentContainer,
                mTimeGameFragment);
        mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commit();

        settingsIcon = findViewById(R.id.settingsIcon);

        settingsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (soundPrefs.getBoolean("soundPrefs",true)) {

                    backSound.start();

                }

                Intent mIntent = new Intent(L1SymTimeGameActivity.this,SettingsActivity.class);
                startActivity(mIntent);
            }
        });
    }


    // show game over interstial ad
    public void showGameOverInterstitialAd() {

        if (gameOverInterstitialAd.isLoaded()) {

            gameOverInterstitialAd.show();
        }
    }


    /**
     * Used after time-out, when the clock is already cancelled: it gives 120 seconds, clears the
     * time-up flag and schedules a new Timer. mCount keeps its last value, so the first second may
     * be shorter.
     */
    public void l1SymTimeGameStartAdditionalTime() {

        seconds = 120;
        checkFor0Sec = false ;
        l1SymTimeGameHandleAllTimingOperation();

    } // restart the timer with additional time

     public boolean l1SymTimeGameRewardAdMethodChecker() {

        return checkRewardAd;
    }


    public void l1SymTimeGameLoadRewardVideo() {

        if (mRewardedVideoAd.isLoaded()) {

            mRewardedVideoAd.show();
        }
    }


     /**
      * Returns true when no rewarded video is ready and false when one is loaded.
      */
     public boolean l1SymTimeGameVideoAdBooleanValue() {

        if (mRewardedVideoAd.isLoaded()) {

            checkIfRewardVideoIsLaoded = false;
        }

        else {

            checkIfRewardVideoIsLaoded = true;
        }

        return checkIfRewardVideoIsLaoded;
    }


    /**
     * Can push seconds below zero, which ends the round on the next tick: 3 seconds become -2, and
     * the tick sees seconds < 0.
     */
    public void l1SymTimeGamesubtrastFiveSec() {

        seconds = seconds - 5;

    } // method to subrast five second for time game


    public void l1SymTimeGamesetSecondsTo60() {

        seconds = 60 ;
        checkFor0Sec = false ;
        l1SymTimeGameHandleAllTimingOperation();

    } // method to set the value of seconds as 60 and restart the timer


    /**
     * Zero matches no star threshold, so the watcher does nothing and starVar keeps its value.
     */
    public void setL2TimeGameFragCountTo0() {

        l1timeGameFragCountNum = 0;
        l1ComponentTimeGameCount.setText(String.valueOf(l1timeGameFragCountNum));

    }



    /**
     * Going through setText is what lets the watcher check for a star threshold.
     */
    public void l1SymTimeGamesetFragmentCount() {

        l1timeGameFragCountNum++;

        l1ComponentTimeGameCount.setText(String.valueOf(l1timeGameFragCountNum));
    }


    /**
     * The animation restarts with each new name, so every name fades in again.
     */
    public void l1SymTimeGamesetComponentName(String componentName) {

        // now animate the text
        l1TimeGameComponentNameTaxtView.setText(componentName);
        l1TimeGameComponentNameTaxtView.startAnimation(as);
    }


    public void hidel1SymTimeGameLayoutBackground(){

        l1com_timegame_component_name_layout.setVisibility(View.GONE);

    } // hide the backgorund of coomponent layout


    public void showl1SymTimeGameLayoutBackground() {

        l1com_timegame_component_name_layout.setVisibility(View.VISIBLE);

    } // show the background of  component name layout


    /**
     * Returns the displayed text, which can trail the field after
     * increamentl1SymTimeGameFragCount.
     */
    public String passl1SymTimeGameResult() {

        return l1ComponentTimeGameCount.getText().toString();
    }


    /**
     * Changes only the field, so the watcher does not fire: from 19 this gives a silent 20, and a
     * later l1SymTimeGamesetFragmentCount shows 21 without the first star.
     */
    public void increamentl1SymTimeGameFragCount() {

        l1timeGameFragCountNum++;
    }


    /**
     * super.onBackPressed runs first and acts on this activity's back stack;
     * handlel1SymTimeGameBackPress then starts MainActivity and finishes this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        handlel1SymTimeGameBackPress(); // handle back press

    }


    /**
     * Shown near the top of the screen, offset 10 px across and 5 px down.
     */
    public void showStarAlert(String starMessage) {

        Toast l1SymTimeStarAlert = Toast.makeText(this , starMessage , Toast.LENGTH_LONG);
        l1SymTimeStarAlert.setGravity(Gravity.TOP , 10 , 5);
        l1SymTimeStarAlert.show();

    } // method to show the star alert


    /**
     * Sends marker 11, the larger of this run and the stored best, and the larger of starVar and
     * the stored progress: with a stored best of 15, a run of 22 sends 22 and a run of 10 sends
     * 15.
     */
    public  void handlel1SymTimeGameBackPress() {

        Intent mIntent = new Intent(L1SymTimeGameActivity.this , MainActivity.class);
        mIntent.putExtra("l1SymTimeGameIntentExtra",11);

        if (l1timeGameFragCountNum > MainActivity.getInstance().passL1SymTimeGameBestScorsFromPrefs()) {

            mIntent.putExtra("l1SymTimeGameBestScoreIntentExtra",l1timeGameFragCountNum);

        }

        else {

            mIntent.putExtra("l1SymTimeGameBestScoreIntentExtra",
                    MainActivity.getInstance().passL1SymTimeGameBestScorsFromPrefs());

        }

        // A starVar above the stored progress is sent as progress. Otherwise the stored progress
        // is sent, so a lower run never lowers it.
        if (starVar > MainActivity.getInstance().returnl1SymTimeGameProgressFromPrefs()) {

            timeGameProgressMainScore = starVar;
            mIntent.putExtra("l1SymTimeGameProgressScoreIntentExtra" , timeGameProgressMainScore);

        }

        else {

            mIntent.putExtra("l1SymTimeGameProgressScoreIntentExtra" ,
                    MainActivity.getInstance().returnl1SymTimeGameProgressFromPrefs());

        }

        startActivity(mIntent);
        finish();

    } // hanle the back press button


    public int returnFragmentCount() {

        return l1timeGameFragCountNum;

    } //return the frag count


    /**
     * The fragments read it to show the stars earned, from 0 to 5.
     */
    public int returnStarValue() {

        return starVar;

    } // return the value of star such as one star two star etc


    /**
     * Uses the same larger-of comparison as handlel1SymTimeGameBackPress, but returns text for a
     * fragment to display.
     */
    public String passInl1SymTimeGameBestScore() {

        String storeBestTimeGameBestScoreInString;

        if (l1timeGameFragCountNum > MainActivity.getInstance().passL1SymTimeGameBestScorsFromPrefs()) {

            storeBestTimeGameBestScoreInString = String.valueOf(l1timeGameFragCountNum);

            return storeBestTimeGameBestScoreInString;

        }

        else {

            storeBestTimeGameBestScoreInString = String.valueOf(
                    MainActivity.getInstance().passL1SymTimeGameBestScorsFromPrefs());

            return storeBestTimeGameBestScoreInString;

        }

    } // method to pass into fragment best score


    public void l1SymTimeGameHandleAllTimingOperation() {

        // Each call schedules a new Timer and overwrites the field. Only the timer held in the
        // field is cancelled, either by the game-over branch, by onPause or by onDestroy. mCount
        // keeps its current value.
        timer = new Timer();
        timerRunning = true;

        // The first tick comes after 1 ms, then one every 100 ms on the Timer's own thread; each
        // tick only hands work to the UI thread.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {

                l1SymTimeGametimerMethod();

            }

        },1, 100);

    } // handle all the timing operation


    // run the timing logic on the ui thread
    private void l1SymTimeGametimerMethod() {

        // Views may only be changed on the UI thread, so the tick logic is posted there instead of
        // running on the Timer thread.
        runOnUiThread(generate);
    }


    // runnable class . implement the timing logic
    private Runnable generate = new Runnable()
    {
        @Override
        public void run() {

            // A tick posted before timer.cancel can still run afterwards; this check drops it, so
            // the clock does not move after a stop.
            if (!timerRunning) return;
            // From 60 and 10 the display shows "60:10", "60:9" down to "60:1"; then mCount hits 0,
            // resets to 10 and seconds drops to 59. Reaching -1 takes 610 ticks, about 61 seconds.
            l1TimeGameTimerTV.setText("" + seconds + ":" + mCount);
            mCount--;
            if(mCount == 0) {
                mCount = 10;
                seconds--;
            }

            // The Timer is cancelled before the game-over fragment is added, so no later tick can
            // add it a second time.
            if (seconds < 0) {

                timer.cancel();
                timerRunning = false;

                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    timeUp.start(); // timeup sound
                }

                l1TimeGameTimerTV.setText("0:0");

                startl1SymTimeGameOverFragment(); // start frag

                showGameOverInterstitialAd(); // ad
            }

            // At seconds 0 the tick shows "0:10" and mCount drops to 9, so the flag is set during
            // the last second, before seconds reaches -1.
            if (seconds < 1 && mCount < 10) {

                checkFor0Sec = true;
            }

        }

    };


     /**
      * Set by the tick when the clock is in its last second; cleared only by
      * l1SymTimeGameStartAdditionalTime and l1SymTimeGamesetSecondsTo60.
      */
     private boolean checkFor0Sec = false ;


    public boolean isTimeUp() { // determine weather the time is zero or not

        if (checkFor0Sec) {

            return true ;
        }
        else {

            return false;
        }
    }


    /**
     * The tag "l1SymTimeGameOverFrag" is how the rewarded-video callbacks find this fragment; it
     * replaces the game fragment in the same container and goes on the back stack.
     */
    public void startl1SymTimeGameOverFragment() {

        android.app.Fragment mTimeGameOverFragment =
                new L1SymTimeGameOverFrag();

        FragmentTransaction mFragmentTransaction = getFragmentManager().beginTransaction();
        mFragmentTransaction.replace(R.id.level1comTimeGameFragmentContainer,
                mTimeGameOverFragment,"l1SymTimeGameOverFrag");
        mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commit();


    } // method to start time game over fragment


    /**
     * Extra 2 tells MainActivity which fragment to load; no score or progress extras are sent on
     * this path.
     */
    public void l1SymTimeGamehandleBackPressTask() {

        Intent mIntent = new Intent(L1SymTimeGameActivity.this , MainActivity.class);
        mIntent.putExtra("timeGamefragToLoad",2);
        startActivity(mIntent);
        finish();

    } // method to go back to main activity with the time game fragment to load




    @Override
    protected void onPostResume() {
        super.onPostResume();

        // These players are created again on every resume, including the first resume after
        // onCreate. The previous ones are released first.
        thePlayer.release();
        backSound.release();
        thePlayer = MediaPlayer.create(this,R.raw.kick2);
        backSound = MediaPlayer.create(this,R.raw.kick1);

        // A clock stopped by onPause goes on from its saved seconds and mCount; a clock that was
        // never running stays stopped.
        if (timerPausedInBackground) {
            timerPausedInBackground = false;
            l1SymTimeGameHandleAllTimingOperation();
        }

    }


    @Override
    protected void onPause() {
        super.onPause();

        // A cancelled Timer cannot be scheduled again, so onPostResume restarts through
        // l1SymTimeGameHandleAllTimingOperation, which creates a new one.
        if (timerRunning) {
            timer.cancel();
            timerRunning = false;
            timerPausedInBackground = true;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The Timer held in the field is the one scheduled last; it always exists because onCreate
        // schedules one.
        timer.cancel();

        thePlayer.release();
        backSound.release();
        timeUp.release();

        mRewardedVideoAd.destroy(this);
        bannerAdUnit.destroy();
    }


}
