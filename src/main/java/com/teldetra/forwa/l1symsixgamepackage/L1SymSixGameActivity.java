/*
 * Runs one level of the game as a host activity: it opens L1SymSixGameFrag2 in the fragment
 * container and holds the state the fragments read and change through its public methods, namely
 * the main score, the fragment count, star level, hearts and a layout counter. Each heart loss
 * greys one icon, and the third loss schedules the game-over fragment and shows an interstitial.
 * The back button and system back both end in handlel1SymSixGameBackPress, which hands the score,
 * best count and star progress to a new MainActivity and finishes this one. A rewarded video adds
 * 99 to the score and expects the game-over fragment to be attached under its tag.
 */
package com.teldetra.forwa.l1symsixgamepackage;

import android.app.FragmentManager;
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

public class L1SymSixGameActivity extends AppCompatActivity {

    /**
     * Heart icons are greyed from the right: heart2 first, heart0 last; settingsIcon opens
     * SettingsActivity.
     */
    private ImageView l1ComSixGameBackButton, l1comSixGameheart0, l1comSixGameheart1, l1comSixGameheart2, settingsIcon;
    /**
     * sixGameAdViewLayout wraps the banner and is shown or hidden by the banner's load result.
     */
    private LinearLayout level1ComSixGameComponentNameLayout, sixGameAdViewLayout;
    private TextView sixGameComponentName, l1ComSixGameMainScoreTV, sixGameFragCountTV;
    private AdView bannerAdUnit;

    /**
     * Both interstitials are loaded once in onCreate; nothing in this class reloads them after
     * they are shown.
     */
    private InterstitialAd Frag2InterstitialAd, gameOverInterstitialAd;
    private RewardedVideoAd mRewardedVideoAd;

    // MediaPlayer
    private MediaPlayer thePlayer, backSound;
    SharedPreferences soundPrefs;
    /**
     * Runs the delayed game-over transaction; its pending callbacks are dropped in onDestroy.
     */
    private final Handler gameOverHandler = new Handler();

    /**
     * fragcountIncrement counts toward the star thresholds, mainPrefsScore is the main score taken
     * from the launching intent, and checkLayoutStatus starts at 6, is lowered by
     * l1SymSixGamedecrementCheckLayout and restored to 6 by l1SymSixGamecheckStatusTo6.
     */
    private int fragcountIncrement, mainPrefsScore, checkLayoutStatus = 6;
    /**
     * Fade-in played on the component name each time setl1SymSixGameCompName runs; its timing is
     * set in onCreate.
     */
    private Animation in = new AlphaAnimation(0.0f, 1.0f);
    private AnimationSet as = new AnimationSet(true);

    /**
     * sixGameHearts stays 4 and is only a base for arithmetic; sixGameHeartsReturn is the real
     * heart state, moving 0, 3, 2, 1 as hearts are lost.
     */
    private int sixGameHearts = 4, sixGameHeartsReturn = 0;

    /**
     * Holds true when the rewarded video is not loaded, as set by checkIfRewardVideoIsLoaded.
     */
    public boolean rewardVideoLoadChecker;

    /**
     * Becomes true once a reward is earned and is never set back to false in this class.
     */
    private boolean checkRewardAd = false;
    /**
     * Star level 0 to 5, set when the fragment count hits a multiple of 20 up to 100.
     */
    private int starVar;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fullscreen is set before setContentView so the layout is measured without the status
        // bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.l1com_sixgame_activity_layout);
        // Setting Activity's (Fade In)(Fade Out) Animation
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        // MODE_PRIVATE.
        soundPrefs = getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        backSound = MediaPlayer.create(this, R.raw.kick1);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        // FINISHING ACTIVITY FROM THE MAINACTIVITY CLASS
        MainActivity.ma.finish();

        // CALLING FRAGMENT AS SOON AS THE ACTIVITY IS CALLED
        FragmentManager fragmentManager = getFragmentManager();
        // The first fragment is added to the back stack, so a system back press pops it before
        // handlel1SymSixGameBackPress runs.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        L1SymSixGameFrag2 l1SymSixGameFrag2 = new L1SymSixGameFrag2();
        fragmentTransaction.replace(R.id.level1ComSixGamefragmentContainer, l1SymSixGameFrag2);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

        // INITIALISING LAYOUT
        level1ComSixGameComponentNameLayout = findViewById(R.id.level1ComSixGameComponentNameLayout);


        // retrieving the score
        Intent intent = getIntent();
        // Defaults to 0 when the launching intent carries no score.
        mainPrefsScore = intent.getIntExtra("mainScoreToL1SymSixGameExtra", 0);


        // VIDEO REWARD AD
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                new AdRequest.Builder().build());
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onRewardedVideoAdClosed() {
                // Code to be executed when the ad is closed.
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                // Code to be executed when the user earns a reward.
                mainPrefsScore = mainPrefsScore + 99;
                // The reward adds 99 to the score and updates the label at once; the flag lets
                // fragments learn of the reward through rewardAdMethodChecker.
                l1ComSixGameMainScoreTV.setText(String.valueOf(mainPrefsScore));
                checkRewardAd = true;
                // Looks up the game-over fragment by the tag decrementl1SymSixGameHearts gives it,
                // so the reward is only handled while that fragment is attached.
                L1SymSixGameOverFrag l1SymSixGameOverFrag = (L1SymSixGameOverFrag) getFragmentManager().findFragmentByTag("l1SymSixGameOverFrag");
                l1SymSixGameOverFrag.rewardVideoParams();
            }

            @Override
            public void onRewardedVideoStarted() {
                // Code to be executed when the video starts playing.
            }

            @Override
            public void onRewardedVideoCompleted() {

            }
        });


        // INTERRUPTION AD
        Frag2InterstitialAd = new InterstitialAd(this);
        Frag2InterstitialAd.setAdUnitId("YOUR_FRAG2_INTERSTITIAL_AD_UNIT_ID");
        // Loaded up front so showFrag2InterstitialAd can show it without waiting.
        Frag2InterstitialAd.loadAd(new AdRequest.Builder().build());


        // GAME OVER INTERRUPTION AD
        gameOverInterstitialAd = new InterstitialAd(this);
        gameOverInterstitialAd.setAdUnitId("YOUR_GAME_OVER_INTERSTITIAL_AD_UNIT_ID");
        gameOverInterstitialAd.loadAd(new AdRequest.Builder().build());


        // INITIALISING ADVIEW LAYOUT
        sixGameAdViewLayout = findViewById(R.id.sixGameAdViewLayout);

        bannerAdUnit = findViewById(R.id.sixGameBannerAd);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdUnit.loadAd(adRequest);
        // The listener is attached after loadAd; a failed load hides the whole banner container,
        // and a successful one shows it.
        bannerAdUnit.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                sixGameAdViewLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                sixGameAdViewLayout.setVisibility(View.VISIBLE);
            }
        });


        // SETTING ALPHA ANIMATION
        in.setDuration(500);
        // With a 500 ms offset and a 500 ms duration, the name starts fading in after half a
        // second and is fully opaque one second after the animation starts.
        in.setStartOffset(500);
        as.addAnimation(in);


        // INITIALISING SCORE TEXTVIEWS
        sixGameComponentName = findViewById(R.id.level1ComSixGameComponentName);
        l1ComSixGameMainScoreTV = findViewById(R.id.l1ComSixGameMainScoreTV);
        l1ComSixGameMainScoreTV.setText(String.valueOf(mainPrefsScore));
        l1ComSixGameBackButton = findViewById(R.id.level1ComSixGameBackButton);
        l1ComSixGameBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sound plays unless the stored "soundPrefs" flag has been turned off, because a
                // missing flag counts as true.
                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }
                // Both the on-screen back button and the system back press end here.
                handlel1SymSixGameBackPress();
            }
        });
        sixGameFragCountTV = findViewById(R.id.level1ComSixGameFragCount);
        // Fires on every setText from l1SymSixGameincrementFragCount, so star alerts follow the
        // count without a separate call.
        sixGameFragCountTV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks the field rather than the text, which works because the count is updated
                // before setText. For example, the 40th increment sets starVar to 2 and shows the
                // second alert. Counts between thresholds leave starVar unchanged.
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
                } else if (fragcountIncrement == 100){
                    starVar = 5;
                    showStarAlert(getResources().getString(R.string.star_alert5));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        l1comSixGameheart0 = findViewById(R.id.l1ComSixGameHeart0);
        l1comSixGameheart1 = findViewById(R.id.l1ComSixGameHeart1);
        l1comSixGameheart2 = findViewById(R.id.l1ComSixGameHeart2);

        // INITIALISING SETTINGS IMAGEVIEW LAYOUT
        settingsIcon = findViewById(R.id.settingsIcon);
        settingsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }
                Intent settings = new Intent(L1SymSixGameActivity.this, SettingsActivity.class);
                startActivity(settings);
            }
        });
    }

    public void showFrag2InterstitialAd() {
        // If the ad has not finished loading, nothing is shown and the game continues without it.
        if (Frag2InterstitialAd.isLoaded()) {
            Frag2InterstitialAd.show();
        }
    }

    // A METHOD TO DISPLAY GAME OVER INTERRUPTIVE ADS
    public void showGameOverInterstitialAd() {
        if (gameOverInterstitialAd.isLoaded()) {
            gameOverInterstitialAd.show();
        }
    }

    // A METHOD TO SHOW AN ALERT FUNCTION
    public void showStarAlert(String message) {
        // Long toast pinned near the top edge so it does not cover the play area.
        Toast threeStarToast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        threeStarToast.setGravity(Gravity.TOP, 10, 5);
        threeStarToast.show();
    }

    // A METHOD TO PASS REWARD AD CODE TO THE ACTIVITY
    public boolean rewardAdMethodChecker() {
        return checkRewardAd;
    }

    // A METHOD TO LOAD REWARD VIDEO ADS
    public void loadRewardVideo() {
        // Shows the rewarded video if it is ready and does nothing otherwise; loading happens only
        // in onCreate.
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
    }

    // A METHOD THAT CHECKS WHETHER REWARD VIDEO IS LOADED OR NOT //
    public boolean checkIfRewardVideoIsLoaded() {
        // Returns the inverse of isLoaded, so callers get true when no video is available.
        if (!mRewardedVideoAd.isLoaded()) {
            rewardVideoLoadChecker = true;
        } else {
            rewardVideoLoadChecker = false;
        }
        return rewardVideoLoadChecker;
    }

    public boolean checkL1SymSixGameMainScores() {
        // Strictly greater than 100, so a score of exactly 100 cannot be spent. For example, 101
        // passes, and l1SymSixGameSubtract100lightBulbs then leaves 1.
        return mainPrefsScore > 100;
    }

    public void l1SymSixGameSubtract100lightBulbs() {
        // No check is made here; callers are expected to confirm with checkL1SymSixGameMainScores
        // first.
        mainPrefsScore = mainPrefsScore - 100;
        l1ComSixGameMainScoreTV.setText(String.valueOf(mainPrefsScore));
    }

    public void l1SymSixGameincrementFragCount() {
        // The setText after the increment is what triggers the star watcher.
        fragcountIncrement = fragcountIncrement + 1;
        sixGameFragCountTV.setText(String.valueOf(fragcountIncrement));
    }

    public void l1SymSixGamedecrementCheckLayout() {
        // No lower bound; only l1SymSixGamecheckStatusTo6 restores it.
        checkLayoutStatus--;
    }

    public int l1SymSixGamereturnCheckLayoutStatus() {
        return checkLayoutStatus;
    }

    public String l1SymSixGamereturnFragCount() {
        return String.valueOf(fragcountIncrement);
    }

    public void l1SymSixGamecheckStatusTo6() {
        checkLayoutStatus = 6;
    }

    public void setl1SymSixGameCompName(String compNameStr) {
        sixGameComponentName.setText(compNameStr);
        sixGameComponentName.startAnimation(as);
    }

    public void handlel1SymSixGameBackPress() {
        // Builds the return intent for MainActivity with a fixed game id, the current score, the
        // best count and the star progress.
        Intent backIntent = new Intent(this, MainActivity.class);
        // 12 identifies this game to MainActivity
        backIntent.putExtra("l1SymSixGameIntentExtra", 12);
        // this passes
        // new mainGameScore values
        // to the main activity
        backIntent.putExtra("mainGameScoreFromL1SymSixGame", mainPrefsScore);


        // Comparing SCORES IN SPF
        if (fragcountIncrement > MainActivity.getInstance().passL1SymSixGameBestScorsFromPrefs()) {
            // The best count sent is the larger of this run's count and the stored best; on a tie
            // the stored value is sent.
            backIntent.putExtra("putL1SymSixGameFragCountIncrement", fragcountIncrement);
        } else {
            backIntent.putExtra("putL1SymSixGameFragCountIncrement", MainActivity.getInstance().passL1SymSixGameBestScorsFromPrefs());
        }


        // A star level above the stored one is sent as progress. Otherwise the stored progress
        // is sent back, so a lower run never lowers it.
        if (starVar > MainActivity.getInstance().returnL1SymSixProgressScoreFromPrefs()) {
            backIntent.putExtra("putL1SymSixGameProgress", starVar);
        } else {
            backIntent.putExtra("putL1SymSixGameProgress", MainActivity.getInstance().returnL1SymSixProgressScoreFromPrefs());
        }
        // MainActivity is started before finishing so there is always an activity to return to.
        startActivity(backIntent);

        // finish this activity
        finishThisAct();
    }

    public int returnFragmentCount() {
        return fragcountIncrement;
    }

    // RETURNER METHODS
    // THIS "RETURN STAR VALUE" METHOD RETURNS PROGRESS STARS VARIABLE TO THE FRAGMENTS
    public int returnStarValue() {
        return starVar;
    }

    // THIS "RETURN MAIN SCORE VALUE" METHOD RETURNS MAIN SCORE VARIABLE VALUE TO THE FRAGMENTS
    public int returnMainScores() {
        return mainPrefsScore;
    }


    public void finishThisAct() {
        finish();
    }

    public String l1SymSixGamereturnBestScoreToGameOver() {
        // Same maximum as in the back-press path. For example, with a stored best of 35, a run of
        // 42 returns "42" and a run of 30 returns "35".
        if (fragcountIncrement > MainActivity.getInstance().passL1SymSixGameBestScorsFromPrefs()) {
            return String.valueOf(fragcountIncrement);
        } else {
            return String.valueOf(MainActivity.getInstance().passL1SymSixGameBestScorsFromPrefs());
        }
    }

    public void decrementl1SymSixGameHearts() {
        // State trace: 0 becomes 3 and greys heart2, 3 becomes 2 and greys heart1, and 2 becomes
        // 1, greys heart0 and triggers game over. At 1 no branch matches, so further calls do
        // nothing until a reset.
        if (sixGameHeartsReturn == 0) {
            // first heart lost
            sixGameHeartsReturn = sixGameHearts - 1;
            l1comSixGameheart2.setColorFilter(getResources().getColor(R.color.component_background));
        } else if (sixGameHeartsReturn == 3) {
            // second heart lost
            sixGameHeartsReturn = sixGameHearts - 2;
            l1comSixGameheart1.setColorFilter(getResources().getColor(R.color.component_background));
        } else if (sixGameHeartsReturn == 2) {
            // last heart lost: show game over
            sixGameHeartsReturn = sixGameHearts - 3;
            l1comSixGameheart0.setColorFilter(getResources().getColor(R.color.component_background));
            // The 700 ms delay lets the last grey heart show before the swap.
            // commitAllowingStateLoss avoids an exception if the activity state was saved in the
            // meantime.
            gameOverHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    L1SymSixGameOverFrag l1SymSixGameOverFrag = new L1SymSixGameOverFrag();
                    getFragmentManager().beginTransaction()
                            .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                            .replace(R.id.level1ComSixGamefragmentContainer, l1SymSixGameOverFrag, "l1SymSixGameOverFrag")
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            .addToBackStack(null)
                            .commitAllowingStateLoss();
                    // HIDING CHARACTERS NAME LAYOUT
                    hidel1SymSixGameConponentNameLayout();

                }
            }, 700);
            // The interstitial is requested immediately, before the delayed game-over fragment
            // appears.
            showGameOverInterstitialAd();
        }
    }

    /**
     * Restores all three hearts and the heart state, and zeroes the fragment count. The count
     * TextView keeps its old text until the next increment, and starVar is not reset.
     */
    public void l1SymSixGameresetAllHearts() {
        l1comSixGameheart2.setColorFilter(getResources().getColor(R.color.red));
        l1comSixGameheart1.setColorFilter(getResources().getColor(R.color.red));
        l1comSixGameheart0.setColorFilter(getResources().getColor(R.color.red));
        sixGameHearts = 4;
        sixGameHeartsReturn = 0;

        fragcountIncrement = 0;
    }

    /**
     * Same heart reset as l1SymSixGameresetAllHearts but keeps the fragment count, so the run
     * continues from its current count.
     */
    public void l1SymSixGameresetAllHearts2() {
        l1comSixGameheart2.setColorFilter(getResources().getColor(R.color.red));
        l1comSixGameheart1.setColorFilter(getResources().getColor(R.color.red));
        l1comSixGameheart0.setColorFilter(getResources().getColor(R.color.red));
        sixGameHearts = 4;
        sixGameHeartsReturn = 0;
    }

    public void hidel1SymSixGameConponentNameLayout() {
        level1ComSixGameComponentNameLayout.setVisibility(View.GONE);
    }

    public void showl1SymSixGameComponentNameLayout() {
        level1ComSixGameComponentNameLayout.setVisibility(View.VISIBLE);
    }

    public void l1SymSixGamecallToIncrementMainScore() {
        // Adds one point per call and refreshes the label.
        mainPrefsScore = mainPrefsScore + 1;
        l1ComSixGameMainScoreTV.setText(String.valueOf(mainPrefsScore));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing handler callbacks keeps a pending game-over transaction from running on a
        // destroyed activity; the banner and rewarded ad are destroyed here as well.
        backSound.release();
        gameOverHandler.removeCallbacksAndMessages(null);
        bannerAdUnit.destroy();
        mRewardedVideoAd.destroy(this);
    }

    @Override
    public void onBackPressed() {
        // super pops the top back-stack fragment, or finishes when the stack is empty. The handler
        // then starts MainActivity and finishes this activity either way.
        super.onBackPressed();
        handlel1SymSixGameBackPress();
    }
}
