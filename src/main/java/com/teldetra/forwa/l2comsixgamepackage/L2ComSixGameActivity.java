/*
 * Hosts one game round made of fragments. It loads the first fragment, then offers public methods
 * that other classes can call to count completed fragments, change the running score, take away
 * hearts and switch to the game-over fragment. A counter of completed fragments drives star awards
 * through a text watcher on the count view. When the player leaves, the score, the best count and
 * the star progress go back to MainActivity. Interstitial, rewarded and banner ads are loaded once
 * in onCreate and shown on request, and onDestroy releases pending game-over work, the sound and
 * the ads.
 */
package com.teldetra.forwa.l2comsixgamepackage;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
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

/**
 * All round state lives in fields, and none of it is written to the Bundle, so a recreated
 * activity starts again from the score in its intent.
 */
public class L2ComSixGameActivity extends AppCompatActivity {
    // click sound
    private MediaPlayer backSound;

    // trigger sound feedback
    SharedPreferences soundPrefs;

    // level1ComSixGameMain activity fragments count
    private int fragcountIncrement;

    // check layout status
    private int checkLayoutStatus = 6;

    // activity main scores
    private int mainPrefsScore;

    // referencing the component name layout
    private LinearLayout level1ComSixGameComponentNameLayout;

    // decorate the component name layout
    private Animation in = new AlphaAnimation(0.0f, 1.0f);
    /**
     * Fade-in set played on the component name each time it changes; onCreate configures it to
     * last 500 ms after a 500 ms delay.
     */
    private AnimationSet as = new AnimationSet(true);

    private TextView sixGameComponentName, l1ComSixGameMainScoreTV;

    // hearts feedabck
    private int sixGameHearts = 4;
    /**
     * Heart state: 0 means all three hearts are full, then 3, 2 and 1 as each heart is greyed.
     * sixGameHearts stays at 4, so these values come out as 4-1, 4-2 and 4-3.
     */
    private int sixGameHeartsReturn = 0;

    // star progrsss
    private int starVar;

    //back button
    private ImageView l1ComSixGameBackButton;

    // track the frag count as it increments
    private TextView sixGameFragCountTV;

    // hearts
    private ImageView l1comSixGameheart2, l1comSixGameheart1, l1comSixGameheart0;

    //settings icon
    private ImageView settingsIcon;

    private MediaPlayer thePlayer;
    // Interstitial ads
    private InterstitialAd Frag2InterstitialAd;
    private InterstitialAd gameOverInterstitialAd;

    // Rewarded ads
    private RewardedVideoAd mRewardedVideoAd;

    // reward ads boolean
    private boolean checkRewardAd = false;

    // AdMob
    private AdView bannerAdUnit;

    private LinearLayout sixGameAdViewLayout;

    /**
     * Set by checkIfRewardVideoIsLoaded; true means no rewarded video was ready at the last check.
     */
    public boolean rewardVideoLoadChecker;
    /**
     * Holds the delayed game-over switch; onDestroy clears it so the transaction cannot run after
     * the activity is gone.
     */
    private final Handler gameOverHandler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //fullscreens
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.l1com_sixgame_activity_layout);

        // set animations
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        //initialize src
        soundPrefs = getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        // Created once and reused for every click sound; released in onDestroy.
        backSound = MediaPlayer.create(this, R.raw.kick1);

        //AdMob initializer
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        //kill renaming activities
        MainActivity.ma.finish();

        // load the frag stack
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // The round starts with L2ComSixGameFrag3, and the game-over fragment later replaces it in
        // the same container.
        transaction.replace(R.id.level1ComSixGamefragmentContainer, new L2ComSixGameFrag3());
        transaction.addToBackStack(null);
        transaction.commit();

        //component name layout
        level1ComSixGameComponentNameLayout = findViewById(R.id.level1ComSixGameComponentNameLayout);

        //set main game scores
        mainPrefsScore = getIntent().getIntExtra("l2SixGameMainScoreToActivity", 0);

        // Get an instance of the Rewarded Video Ad
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The load is requested here so a video may be ready by game over; loadRewardVideo shows
        // it only if this load has finished.
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000001", new AdRequest.Builder().build());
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
                // add rewards and give feedback from here
                mainPrefsScore = mainPrefsScore + 99;
                // A completed rewarded video adds 99 to the score, so 40 becomes 139, and sets
                // checkRewardAd so rewardAdMethodChecker reports it.
                l1ComSixGameMainScoreTV.setText(String.valueOf(mainPrefsScore));
                checkRewardAd = true;

                // Finds the game-over fragment by the tag given in decrementl2ComSixGameHearts, so
                // the reward is expected to arrive while that fragment is shown.
                L2ComSixGameOverFrag sixGameOver = (L2ComSixGameOverFrag) getFragmentManager().findFragmentByTag("l2ComSixGameOverFrag");

                sixGameOver.rewardVideoParams();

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


        // Get Instanced intertitial ad
        Frag2InterstitialAd = new InterstitialAd(this);
        Frag2InterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
        Frag2InterstitialAd.loadAd(new AdRequest.Builder().build());

        // Get Instance of GameOver Interstitial Ads
        gameOverInterstitialAd = new InterstitialAd(this);
        gameOverInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000003");
        gameOverInterstitialAd.loadAd(new AdRequest.Builder().build());

        //get the banner ad from xml
        sixGameAdViewLayout = findViewById(R.id.sixGameAdViewLayout);
        bannerAdUnit = findViewById(R.id.sixGameBannerAd);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdUnit.loadAd(adRequest);
        bannerAdUnit.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The banner container becomes visible only after an ad arrives and collapses when
                // loading fails, so no empty space stays on screen.
                sixGameAdViewLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                sixGameAdViewLayout.setVisibility(View.GONE);
            }
        });

        //component layout decoration
        in.setDuration(500);
        in.setStartOffset(500);
        as.addAnimation(in);

        //assign component name textview
        sixGameComponentName = findViewById(R.id.level1ComSixGameComponentName);

        //main player score
        l1ComSixGameMainScoreTV = findViewById(R.id.l1ComSixGameMainScoreTV);
        // Shows the score passed in by the intent, or 0 when that extra is missing.
        l1ComSixGameMainScoreTV.setText(String.valueOf(mainPrefsScore));

        // back button
        l1ComSixGameBackButton = findViewById(R.id.level1ComSixGameBackButton);
        l1ComSixGameBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //sound feedback
                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }
                // The on-screen back button and system back both use this same exit path.
                handlel2ComSixGameBackPress();

            }
        });

        // frag count when it starts
        sixGameFragCountTV = findViewById(R.id.level1ComSixGameFragCount);
        // Star awards follow text changes on the count view, which happen in
        // l2ComSixGameincrementFragCount; the watcher reads the field, not the text.
        sixGameFragCountTV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only exact counts give an award, one star per 20 fragments up to five. When the
                // count goes from 39 to 40, starVar becomes 2 and the second alert shows; counts
                // 41 to 59 change nothing, and counts past 100 never raise starVar again.
                if (fragcountIncrement == 20) {
                    starVar = 1;
                    showStarAlert(getResources().getString(R.string.star_alert1));
                } else if (fragcountIncrement == 40) {
                    starVar = 2;
                    showStarAlert(getResources().getString(R.string.star_alert2));
                } else if (fragcountIncrement == 60) {
                    starVar = 3;
                    showStarAlert(getResources().getString(R.string.star_alert3));
                } else if (fragcountIncrement == 80) {
                    starVar = 4;
                    showStarAlert(getResources().getString(R.string.star_alert4));
                } else if (fragcountIncrement == 100) {
                    starVar = 5;
                    showStarAlert(getResources().getString(R.string.star_alert5));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //hearts
        l1comSixGameheart0 = findViewById(R.id.l1ComSixGameHeart0);
        l1comSixGameheart1 = findViewById(R.id.l1ComSixGameHeart1);
        l1comSixGameheart2 = findViewById(R.id.l1ComSixGameHeart2);

        //settings icon
        settingsIcon = findViewById(R.id.settingsIcon);
        settingsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }

                // Opens settings on top of this activity without finishing it.
                Intent intentSettings = new Intent(L2ComSixGameActivity.this, SettingsActivity.class);
                startActivity(intentSettings);

            }
        });


    }

    /**
     * Shows the interstitial only if its single load from onCreate has completed, and does nothing
     * otherwise; no new load is requested here.
     */
    public void showFrag2InterstitialAd() {
        if (Frag2InterstitialAd.isLoaded()) {
            Frag2InterstitialAd.show();
        }
    }

    /**
     * Same rule as above for the game-over interstitial.
     */
    public void showGameOverInterstitialAd() {
        if (gameOverInterstitialAd.isLoaded()) {
            gameOverInterstitialAd.show();
        }
    }

    /**
     * True once a rewarded video has paid out in this activity; nothing here sets it back to
     * false.
     */
    public boolean rewardAdMethodChecker() {
        return checkRewardAd;
    }

    /**
     * Shows the rewarded video if its load has finished and does nothing otherwise; loading is
     * requested only in onCreate.
     */
    public void loadRewardVideo() {
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
    }

    /**
     * Returns true when the rewarded video is not loaded and false when it is, and stores the same
     * value in rewardVideoLoadChecker.
     */
    public boolean checkIfRewardVideoIsLoaded() {
        if (mRewardedVideoAd.isLoaded()) {
            rewardVideoLoadChecker = false;
        } else {
            rewardVideoLoadChecker = true;
        }
        return rewardVideoLoadChecker;
    }

    /**
     * The score must be strictly above 100, so a score of exactly 100 returns false.
     */
    public boolean checkL2ComSixGameMainScores() {
        return mainPrefsScore > 100;
    }

    /**
     * Takes 100 off without a check of its own, so callers are expected to ask
     * checkL2ComSixGameMainScores first; for example, 150 becomes 50.
     */
    public void l2ComSixGameSubtract100lightBulbs() {
        mainPrefsScore = mainPrefsScore - 100;
        l1ComSixGameMainScoreTV.setText(String.valueOf(mainPrefsScore));
    }

    /**
     * Updating the count view here is what fires the star watcher set up in onCreate.
     */
    public void l2ComSixGameincrementFragCount() {
        fragcountIncrement++;
        sixGameFragCountTV.setText(String.valueOf(fragcountIncrement));
    }

    /**
     * checkLayoutStatus starts at 6, drops by one per call with no lower bound, and
     * l2ComSixGamecheckStatusTo6 restores it; its meaning is left to the callers.
     */
    public void l2ComSixGamedecrementCheckLayout() {
        checkLayoutStatus--;

    }

    public int l2ComSixGamereturnCheckLayoutStatus() {
        return checkLayoutStatus;
    }

    public String l2ComSixGamereturnFragCount() {
        return String.valueOf(fragcountIncrement);
    }

    public void l2ComSixGamecheckStatusTo6() {
        checkLayoutStatus = 6;

    }

    /**
     * Restarts the fade on every call, so each new name fades in after the 500 ms offset.
     */
    public void setl2ComSixGameCompName(String compName) {

        sixGameComponentName.setText(compName);
        sixGameComponentName.startAnimation(as);

    }

    public void showStarAlert(String alertText) {

        // A long toast near the top of the screen, offset 10 px across and 5 px down.
        Toast toast = Toast.makeText(L2ComSixGameActivity.this, alertText, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP, 10, 5);
        toast.show();

    }

    // Handle back button
    public void handlel2ComSixGameBackPress() {
        if (soundPrefs.getBoolean("soundPrefs", true)) {
            backSound.start();
        }
        // Sends this run's results to MainActivity: the score as it stands, the higher of this
        // run's count and the stored best, and the star progress below. For example, a count of 25
        // against a stored best of 30 sends 30.
        Intent intentbtn = new Intent(this, MainActivity.class);
        intentbtn.putExtra("l2comSixGameIntentExtra", 6);
        intentbtn.putExtra("mainGameScoreFromL2ComSixGame", mainPrefsScore);
        if (fragcountIncrement > MainActivity.getInstance().passL2ComSixGameBestScorsFromPrefs()) {
            intentbtn.putExtra("putL2ComSixGameFragCountIncrement", fragcountIncrement);
        } else {
            intentbtn.putExtra("putL2ComSixGameFragCountIncrement", MainActivity.getInstance().passL2ComSixGameBestScorsFromPrefs());
        }
        // starVar is sent only when it is above the stored progress. Otherwise the stored
        // progress is sent, so a shorter run does not overwrite earlier stars.
        if (starVar > MainActivity.getInstance().returnL2ComSixProgressScoreFromPrefs()) {
            intentbtn.putExtra("putL2ComSixGameProgress", starVar);
        } else {
            intentbtn.putExtra("putL2ComSixGameProgress", MainActivity.getInstance().returnL2ComSixProgressScoreFromPrefs());
        }
        // A new MainActivity is started with the results, then this activity finishes.
        startActivity(intentbtn);
        finishThisAct();
    }

    public void finishThisAct() {
        finish();
    }

    /**
     * Uses the same best-of rule as the back path but returns text: a count of 12 against a stored
     * best of 8 gives "12".
     */
    public String l2ComSixGamereturnBestScoreToGameOver() {
        if (fragcountIncrement > MainActivity.getInstance().passL2ComSixGameBestScorsFromPrefs()) {
            return String.valueOf(fragcountIncrement);
        } else {
            return String.valueOf(MainActivity.getInstance().passL2ComSixGameBestScorsFromPrefs());
        }
    }

    /**
     * Each call greys one more heart: heart2 first, then heart1, then heart0. The third call also
     * schedules the game-over fragment 700 ms later and shows the game-over interstitial at once.
     * A fourth call finds sixGameHeartsReturn at 1, matches no branch and does nothing until a
     * reset.
     */
    public void decrementl2ComSixGameHearts() {

        if (sixGameHeartsReturn == 0) {
            sixGameHeartsReturn = sixGameHearts - 1;
            l1comSixGameheart2.setColorFilter(getResources().getColor(R.color.component_background));
        } else if (sixGameHeartsReturn == 3) {
            sixGameHeartsReturn = sixGameHearts - 2;
            l1comSixGameheart1.setColorFilter(getResources().getColor(R.color.component_background));
        } else if (sixGameHeartsReturn == 2) {
            sixGameHeartsReturn = sixGameHearts - 3;
            l1comSixGameheart0.setColorFilter(getResources().getColor(R.color.component_background));

            // The delay lets the last heart change show before the switch. commitAllowingStateLoss
            // lets the transaction go through even if state was saved during the wait.
            gameOverHandler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    L2ComSixGameOverFrag sixGameOverFrag = new L2ComSixGameOverFrag();
                    // The tag set in this transaction is what onRewarded uses to find this
                    // fragment.
                    getFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(R.animator.left_in,
                                    R.animator.left_out,
                                    R.animator.right_in,
                                    R.animator.right_out)
                            .replace(R.id.level1ComSixGamefragmentContainer, sixGameOverFrag, "l2ComSixGameOverFrag")
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            .addToBackStack(null)
                            .commitAllowingStateLoss();

                    // Hides the component name once the game-over fragment is in place.
                    hidel2ComSixGameConponentNameLayout();

                }
            }, 700);

            // game over Interstitial Ad
            showGameOverInterstitialAd();

        }
    }

    /**
     * Full restart: refills all three hearts and sets the fragment count to zero. It leaves the
     * count view text, starVar, the score and checkLayoutStatus unchanged.
     */
    public void l2ComSixGameresetAllHearts() {
        l1comSixGameheart2.setColorFilter(getResources().getColor(R.color.red));
        l1comSixGameheart1.setColorFilter(getResources().getColor(R.color.red));
        l1comSixGameheart0.setColorFilter(getResources().getColor(R.color.red));
        sixGameHearts = 4;
        sixGameHeartsReturn = 0;
        fragcountIncrement = 0;
    }

    /**
     * Refills the hearts like the method above but keeps the fragment count, so the run goes on
     * from where it was.
     */
    public void l2ComSixGameresetAllHearts2() {
        l1comSixGameheart2.setColorFilter(getResources().getColor(R.color.red));
        l1comSixGameheart1.setColorFilter(getResources().getColor(R.color.red));
        l1comSixGameheart0.setColorFilter(getResources().getColor(R.color.red));
        sixGameHearts = 4;
        sixGameHeartsReturn = 0;
    }

    public int returnSixGameMainScores() {
        return mainPrefsScore;
    }

    public int returnStarValue() {
        return starVar;
    }

    public int returnFragmentCount() {
        return fragcountIncrement;
    }

    public void hidel2ComSixGameConponentNameLayout() {
        level1ComSixGameComponentNameLayout.setVisibility(View.GONE);
    }

    public void showl2ComSixGameComponentNameLayout() {
        level1ComSixGameComponentNameLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Adds one point per call and shows the new score at once.
     */
    public void l2ComSixGamecallToIncrementMainScore() {
        mainPrefsScore = mainPrefsScore + 1;
        l1ComSixGameMainScoreTV.setText(String.valueOf(mainPrefsScore));
    }

    @Override
    protected void onDestroy() {
        // Removing pending callbacks stops a queued game-over transaction from running on a
        // destroyed activity. The sound, the banner and the rewarded ad are released together with
        // the activity.
        super.onDestroy();
        backSound.release();
        gameOverHandler.removeCallbacksAndMessages(null);
        bannerAdUnit.destroy();
        mRewardedVideoAd.destroy(this);

    }

    @Override
    public void onBackPressed() {
        // The base back handling runs first. Then the same exit path as the on-screen button sends
        // the results to MainActivity and finishes this activity.
        super.onBackPressed();
        handlel2ComSixGameBackPress();
    }
}
