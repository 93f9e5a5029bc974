package com.teldetra.forwa.allcomponenttimegamepackage;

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

/**
 * Hosts the timed game: the countdown, the score counter, star toasts, ads and the container that
 * swaps game and game-over fragments. Fragments reach it by casting getActivity(), so they must be
 * hosted here.
 */
public class AllComTimeGameActivity extends AppCompatActivity {


    private InterstitialAd mInterstitialAd;
    private RewardedVideoAd mRewardedVideoAd;
    private InterstitialAd gameOverInterstitialAd;
    private TextView l1TimeGameTimerTV;
    private TextView l1ComponentTimeGameCount;
    private LinearLayout l1com_timegame_component_name_layout;
    private TextView l1TimeGameComponentNameTaxtView;
    private ImageView l1TimeGameBackButton;


    SharedPreferences soundPrefs;
    private MediaPlayer thePlayer;
    private MediaPlayer backSound;
    private MediaPlayer timeUp;
    private ImageView settingsIcon;

    private int storeTimeGameBestPrefsScoreFromMainActivity;
    private int timeGameProgressScoreFromMainActivity;
    private int timeGameProgressMainScore;

    private int timeGameFragCountNum;
    /**
     * Whole seconds left. The tenths digit lives in mCount, and both are advanced by generate on
     * the UI thread.
     */
    private long seconds = 60;
    /**
     * Counts 10 down to 1 within each second, and generate resets it to 10 when it reaches 0. It
     * is not reset on restart or extra time, but after a normal time-up it is already 10.
     */
    private int mCount = 10;
    private Timer timer;
    private boolean timerRunning;
    private boolean timerPaused;
    /**
     * Star level 0 to 5, set only by the score watcher. Nothing here lowers it, not even the reset
     * of the count to 0.
     */
    private int starVar;
    private Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
    private AnimationSet animationSet = new AnimationSet(true);

    private boolean checkFor0Sec = false;
    /**
     * Becomes true once a reward is earned and is never cleared here. The game-over fragment then
     * keeps the video option disabled for the rest of this activity.
     */
    private boolean checkRewardAd = false;

    private boolean checkIfRewardVideoIsLaoded;

    private AdView bannerAdUnit;
    private LinearLayout timeGameAddViewLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        //Hide the status bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.l1com_timegame_activity_layout);

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        // "soundPrefs" defaults to true, so clicks play unless the setting
        // was stored as false.
        soundPrefs = getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        l1TimeGameTimerTV = findViewById(R.id.l1TimeGameTimerTV);
        l1ComponentTimeGameCount = findViewById(R.id.level1_component_time_game_count);

        //Detect the change of timeGame Score to display StarValue
        l1ComponentTimeGameCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // This reads the int field, not the new text. A star fires only when the text is
                // set while the count is exactly 20, 40, 60, 80 or 100.
                // increamentAllComTimeGameFragCount changes the count without setting text, so it
                // never fires a star itself.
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
            public void afterTextChanged(Editable editable) {

            }
        });

        l1com_timegame_component_name_layout = findViewById(R.id.l1com_timegame_component_name_layout);

        //set fadeIn properties
        fadeIn.setDuration(500);//speed
        fadeIn.setStartOffset(500);//delay
        animationSet.addAnimation(fadeIn);

        l1TimeGameComponentNameTaxtView = findViewById(R.id.l1TimeGameComponentsName);

        // Finishes the MainActivity instance held in MainActivity.ma. Every exit from here starts
        // a new MainActivity by intent instead of returning to it.
        MainActivity.ma.finish();
        thePlayer = MediaPlayer.create(AllComTimeGameActivity.this, R.raw.kick2);
        backSound = MediaPlayer.create(AllComTimeGameActivity.this, R.raw.kick1);
        timeUp = MediaPlayer.create(AllComTimeGameActivity.this, R.raw.time_up);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        //Reward Ad
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000002",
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

                //reference to call a method in rewardFrag
                AllComTimeGameOverFrag allTimeGameOverFrag =
                        (AllComTimeGameOverFrag)
                                getFragmentManager().findFragmentByTag("allTimeGameOverFrag");

                // Relies on the game-over fragment being present under the tag that
                // startAllComTimeGameOverFragment gives it.
                allTimeGameOverFrag.manageTimeGameOverButtonsVisisbility();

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


        //InterstitialAdTimeGameOverAds Instance
        gameOverInterstitialAd = new InterstitialAd(this);
        gameOverInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000003");
        gameOverInterstitialAd.loadAd(new AdRequest.Builder().build());


        //Start the game timer
        allComTimeGameHandleAllTimingOperation();

        timeGameAddViewLayout = findViewById(R.id.timeGameAddViewLayout);

        bannerAdUnit = findViewById(R.id.TimeGameBannerAd);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdUnit.loadAd(adRequest);

        //Hide the layout that wraps the banner when no ad loads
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

                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }

                handleAllComTimeGameBackPress();

            }
        });

        //Start Fragment
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        AllComTimeGameFrag1 allTimeGameFrag1 = new AllComTimeGameFrag1();
        ft.replace(R.id.level1comTimeGameFragmentContainer, allTimeGameFrag1);
        // The system back press pops this entry first (see onBackPressed).
        ft.addToBackStack(null);
        ft.commit();


        settingsIcon = findViewById(R.id.settingsIcon);
        settingsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }
                //Open Settings Activity
                Intent intent = new Intent(AllComTimeGameActivity.this, SettingsActivity.class);

                startActivity(intent);


            }
        });


    }//End Of onCreate Method

    public void showGameOverInterstitialAd() {

        // Shows nothing if the ad has not finished loading. It is loaded once in onCreate and not
        // reloaded here.
        if (gameOverInterstitialAd.isLoaded()) {
            gameOverInterstitialAd.show();
        }

    }

    //rewardFrag button continue call this method to start additionalTime
    public void startAdditionalTime() {

        // Callers reach this from the game-over screen, after generate has cancelled the previous
        // timer. Calling it while a timer runs would make two timers tick together.
        seconds = 120;

        checkFor0Sec = false;

        //now call allComTimeGameHandleAllTimingOperation() to start the timer
        allComTimeGameHandleAllTimingOperation();

    }

    //return Boolean to see if Ad was watched or not
    public boolean timeGameRewardAdMethodChecker() {

        return checkRewardAd;
    }

    //rewardFrag videoTextView Method that call this method to load Video
    public void timeGameLoadRewardVideo() {

        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
    }

    //rest VideoAd when it is not loaded and return true when is not load
    public boolean videoAdBooleanValue() {

        // The meaning is inverted: true means no rewarded video is ready, and the game-over
        // fragment disables its video button on true.
        if (mRewardedVideoAd.isLoaded()) {
            checkIfRewardVideoIsLaoded = false;
        } else {

            checkIfRewardVideoIsLaoded = true;
        }

        return checkIfRewardVideoIsLaoded;
    }

    //Method to subtract 5 seconds
    public void allComTimeGamesubtrastFiveSec() {

        // This can push seconds below 0, and the next tick then ends the game at once. For
        // example, 3 s left minus 5 gives -2.
        seconds = seconds - 5;
    }

    //To Be called in AllTimeGameOver Fragment to set 60 sec and start new game
    public void allComTimeGamesetSecondsTo60() {
        // Starts a new Timer, with the same precondition as startAdditionalTime: the previous
        // timer must already be cancelled.
        seconds = 60;
        checkFor0Sec = false;
        allComTimeGameHandleAllTimingOperation();

    }

    //To be Called in AllTimeGameOver Fragment
    public void setAllTimeGameFragCountTo0() {

        timeGameFragCountNum = 0;
        // setText fires the watcher with count 0, which matches no threshold, so starVar keeps its
        // old value.
        l1ComponentTimeGameCount.setText(String.valueOf(timeGameFragCountNum));
    }

    //Method to keep track of FragmentCount
    public void allComTimeGamesetFragmentCount() {
        // The field must be updated before setText, because the watcher checks the field, not the
        // text.
        timeGameFragCountNum = timeGameFragCountNum + 1;
        l1ComponentTimeGameCount.setText(String.valueOf(timeGameFragCountNum));
    }

    //Method to set ComponentName
    public void allComTimeGamesetComponentName(String componentName) {
        l1TimeGameComponentNameTaxtView.setText(componentName);
        // Replays the fade-in (500 ms after a 500 ms delay) on each new name.
        l1TimeGameComponentNameTaxtView.startAnimation(animationSet);

    }

    //To Hide TimeGame Layout Background
    public void hideAllComTimeGameLayoutBackground() {
        l1com_timegame_component_name_layout.setVisibility(View.GONE);
    }

    //To Show TimeGame Layout Background
    public void showAllComTimeGameLayoutBackground() {
        l1com_timegame_component_name_layout.setVisibility(View.VISIBLE);
    }

    //Returns the current score text to be shown in the game-over fragment
    public String passAllComTimeGameResult() {

        // Returns the displayed text, which lags the field if increamentAllComTimeGameFragCount
        // was used since the last setText.
        return l1ComponentTimeGameCount.getText().toString();
    }

    //Method To increment Fragment Count
    public void increamentAllComTimeGameFragCount() {

        timeGameFragCountNum = timeGameFragCountNum + 1;
    }


    //Override onBackPress method
    @Override
    public void onBackPressed() {
        super.onBackPressed();


        // Whatever super does with the back stack, this then always starts MainActivity and
        // finishes this activity.
        handleAllComTimeGameBackPress();
    }

    //Method to Show allComTimeGameStarAlerts
    public void showStarAlert(String starVaule) {


        //Call Toast
        Toast toast = Toast.makeText(AllComTimeGameActivity.this, starVaule
                , Toast.LENGTH_LONG);
        // Offsets are in pixels from the top edge.
        toast.setGravity(Gravity.TOP, 10, 5);
        toast.show();

    }

    //Handle BackPress MethodTask
    public void handleAllComTimeGameBackPress() {
        //Load MainActivity From TimeGameMainFragment when Back Button is Clicked

        Intent intent = new Intent(AllComTimeGameActivity.this, MainActivity.class);
        intent.putExtra("allComTimeGameIntentExtra", 19);

        //Pass TimerGame BestScore and pass into MainActivity to be display as BestScore
        if (timeGameFragCountNum > MainActivity.getInstance().passAllComTimeGameBestScorsFromPrefs()) {

            // Sends the larger of this round's count and the stored best. For example, count 25
            // against stored 30 sends 30.
            intent.putExtra("allComTimeGameBestScoreIntentExtra", timeGameFragCountNum);
        } else {
            intent.putExtra("allComTimeGameBestScoreIntentExtra",
                    MainActivity.getInstance().passAllComTimeGameBestScorsFromPrefs());

        }

        //Pass starVar
        if (starVar > MainActivity.getInstance().returnAllComTimeProgressScoreFromPrefs()) {
            // The larger of the star level and the stored progress is sent, as the game-over
            // main-menu button does.
            timeGameProgressMainScore = starVar;
            intent.putExtra("allComTimeGameProgressScoreIntentExtra", timeGameProgressMainScore);
        } else {

            intent.putExtra("allComTimeGameProgressScoreIntentExtra",
                    MainActivity.getInstance().returnAllComTimeProgressScoreFromPrefs());
        }
        startActivity(intent);
        // Finishing here keeps this activity from staying under the new MainActivity.
        finish();

    }

    //Method to be call in TimeGameOver Fragment to get the fragmentCount
    public int returnFragmentCount() {

        return timeGameFragCountNum;
    }

    //Method To Be Called In Fragment To get the starVaule
    public int returnStarValue() {
        return starVar;
    }

    //Method to pass in details to be display in TimeGameOver Fraagment
    public String passInAllComTimeGameBestScore() {
        String bestScore;

        // Same max rule as the back-press intent, returned as text for the game-over screen.
        if (timeGameFragCountNum > MainActivity.getInstance().passAllComTimeGameBestScorsFromPrefs()) {

            bestScore = String.valueOf(timeGameFragCountNum);
        } else {
            bestScore = String.valueOf(MainActivity.getInstance().passAllComTimeGameBestScorsFromPrefs());
        }

        return bestScore;
    }

    //This Method Handle timing with timer tasker
    public void allComTimeGameHandleAllTimingOperation() {
        // Ticks every 100 ms after a 1 ms delay on the Timer's own thread. From 60 s there are 10
        // ticks per second, and the game ends on tick 610, about 61 s in, because seconds must
        // drop to -1.
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                allComTimeGametimerMethod();
            }

        }, 1, 100);
        timerRunning = true;
    }

    private void allComTimeGametimerMethod() {

        // This method is called directly by the timer
        // and runs in the same thread as the timer.
        // We call the method that will work with the UI
        // through the runOnUiThread method.
        this.runOnUiThread(generate);
    }

    //Returns true when the time is up
    public boolean isTimeUp() {

        // Turns true on the first tick that shows 0 seconds, about a second before the game-over
        // fragment replaces the game.
        if (checkFor0Sec) {
            return true;

        } else {
            return false;
        }

    }

    //This method Start level1 TimeGame Over Activity Fragment
    public void startAllComTimeGameOverFragment() {

        // onRewarded looks this fragment up by the "allTimeGameOverFrag" tag, so both must change
        // together.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        AllComTimeGameOverFrag allTimeGameOverFrag = new AllComTimeGameOverFrag();
        ft.replace(R.id.level1comTimeGameFragmentContainer, allTimeGameOverFrag,
                "allTimeGameOverFrag");
        ft.addToBackStack(null);
        ft.commit();


    }

    //Method to go back to MainActivity with the time game page to load
    public void allComTimeGamehandleBackPressTask() {
        //Load MainActivity From TimeGameMainFragment when Back Button is Clicked

        Intent intent = new Intent(AllComTimeGameActivity.this, MainActivity.class);
        intent.putExtra("timeGamefragToLoad", 2);
        startActivity(intent);
        finish();


    }

    @Override
    protected void onPause() {
        super.onPause();
        if (timerRunning) {
            timer.cancel();
            timerRunning = false;
            timerPaused = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (timerPaused) {
            timerPaused = false;
            allComTimeGameHandleAllTimingOperation();
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        thePlayer.release();
        backSound.release();
        thePlayer = MediaPlayer.create(AllComTimeGameActivity.this, R.raw.kick2);
        backSound = MediaPlayer.create(AllComTimeGameActivity.this, R.raw.kick1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels only the latest Timer, since each restart replaced this field.
        timer.cancel();

        thePlayer.release();
        backSound.release();
        timeUp.release();

        mRewardedVideoAd.destroy(this);
        bannerAdUnit.destroy();

    }

    //Runnable
    private Runnable generate = new Runnable() {
        @Override
        public void run() {
            if (!timerRunning) return;
            // Shows seconds, then the tenths counter, for example "59:10" down to "59:1". The
            // counter never displays 0.
            l1TimeGameTimerTV.setText(seconds + ":" + mCount);
            mCount--;
            if (mCount == 0) {

                mCount = 10;
                seconds--;
            }

            //To stop Timer from entering negative value
            if (seconds < 0) {
                //To Stop The Timer From Running Extra Time
                timer.cancel();
                timerRunning = false;

                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    timeUp.start();
                }

                // Set explicitly because seconds is -1 at this point.
                l1TimeGameTimerTV.setText("0:" + "0");

                startAllComTimeGameOverFragment();

                //Show Level1timeGame InterstitialAd Advert when game over
                showGameOverInterstitialAd();
            }

            //to write a check to change boolean to true after sec is 0 and count is less than 10
            //This value will be called in TimeGameFragment so as to see when time is up and change the text
            if (seconds < 1 && mCount < 10) {

                checkFor0Sec = true;

            }

        }
    };

}
