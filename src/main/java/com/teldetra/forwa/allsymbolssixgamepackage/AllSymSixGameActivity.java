/*
 * Runs one game screen whose rounds are fragments swapped into a single container, with those
 * fragments calling this activity's public methods to count rounds, change the score, lose hearts
 * and show ads. The main score arrives as an intent extra and lives in mainPrefsScore, and a text
 * watcher on the round counter raises star alerts. Each call to decrementAllSymSixGameHearts dims
 * one heart, and the third call queues the game-over fragment, tagged so the rewarded-video
 * callback can find it later. Leaving by either back control sends the score, the best round count
 * and the star progress to MainActivity, then finishes this activity.
 */
package com.teldetra.forwa.allsymbolssixgamepackage;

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

public class AllSymSixGameActivity extends AppCompatActivity {

    /**
     * Holds the component name text, hidden when the game-over fragment replaces the rounds and
     * shown again through showAllSymSixGameComponentNameLayout.
     */
    private LinearLayout level1ComSixGameComponentNameLayout;
    private TextView l1ComSixGameMainScoreTV;
    private TextView sixGameComponentName;
    private ImageView l1ComSixGameBackButton;
    private TextView sixGameFragCountTV;
    /**
     * Rounds counted in this play, raised only by allSymSixGameincrementFragCount and cleared only
     * by allSymSixGameresetAllHearts.
     */
    private int fragcountIncrement;
    /**
     * Counter that fragments lower with allSymSixGamedecrementCheckLayout, read with
     * allSymSixGamereturnCheckLayoutStatus and put back to 6 with allSymSixGamecheckStatusTo6.
     */
    private int checkLayoutStatus = 6;
    private ImageView l1comSixGameheart0;
    private ImageView l1comSixGameheart1;
    private ImageView l1comSixGameheart2;
    /**
     * Stays 4 in the shown code; the heart branches subtract 1, 2 and 3 from it to step
     * sixGameHeartsReturn through 3, 2 and 1.
     */
    private int sixGameHearts = 4;
    /**
     * Heart state: 0 means no heart lost, then 3, 2 and 1 after the first, second and third loss.
     */
    private int sixGameHeartsReturn = 0;
    /**
     * Score shown in the header, changed by +1 per call, -100 on purchase and +99 on a reward.
     */
    private int mainPrefsScore;
    private MediaPlayer thePlayer;
    private MediaPlayer backSound;
    SharedPreferences soundPrefs;
    private LinearLayout sixGameAdViewLayout;
    private AdView bannerAdUnit;
    private InterstitialAd Frag3InterstitialAd;
    private InterstitialAd gameOverInterstitialAd;
    /**
     * Created with the activity, so its delayed game-over post runs on the main thread; onDestroy
     * clears its queue.
     */
    private final Handler gameOverHandler = new Handler();
    private InterstitialAd Frag15InterstitialAd;
    private RewardedVideoAd mRewardedVideoAd;
    public boolean rewardVideoLoadChecker;
    private ImageView settingsIcon;
    /**
     * Highest star level reached, from 0 to 5, sent back as progress on exit.
     */
    private int starVar;

    /**
     * Fade-in played on the component name each time setAllSymSixGameCompName sets new text.
     */
    private Animation in = new AlphaAnimation(0.0f, 1.0f);
    private AnimationSet as = new AnimationSet(true);


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView has to run before any findViewById below, or those lookups find no views.
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.l1com_sixgame_activity_layout);

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        // Sound is on unless the "soundPrefs" key in this file holds false, as each click handler
        // reads it with a default of true.
        soundPrefs = getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        //back sound
        backSound = MediaPlayer.create(AllSymSixGameActivity.this, R.raw.kick1);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        MainActivity.ma.finish();

        // The first round fragment fills the container; it goes on the back stack so the default
        // back handling can pop it.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.level1ComSixGamefragmentContainer, new AllSymSixGameFrag4());
        transaction.addToBackStack(null);
        transaction.commit();

        level1ComSixGameComponentNameLayout = findViewById(R.id.level1ComSixGameComponentNameLayout);

        // Falls back to 0 when the caller sent no score.
        mainPrefsScore = getIntent().getIntExtra("mainScoreToAllSymSixGameExtra", 0);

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

                // A finished rewarded video is worth 99 points, shown at once in the header.
                mainPrefsScore = mainPrefsScore + 99;

                l1ComSixGameMainScoreTV.setText(String.valueOf(mainPrefsScore));

                // Lets rewardAdMethodChecker report true to callers from now on; nothing in the
                // shown code sets it back to false.
                checkRewardAd = true;

                // The tag matches the one used when decrementAllSymSixGameHearts adds the
                // game-over fragment, so the reward goes to that screen.
                AllSymSixGameOverFrag allSymSixGameOverFrag = (AllSymSixGameOverFrag) getFragmentManager().findFragmentByTag("allSymSixGameOverFrag");

                allSymSixGameOverFrag.rewardVideoParams();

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

        Frag3InterstitialAd = new InterstitialAd(this);
        Frag3InterstitialAd.setAdUnitId("YOUR_FRAG3_INTERSTITIAL_AD_UNIT_ID");
        Frag3InterstitialAd.loadAd(new AdRequest.Builder().build());

        gameOverInterstitialAd = new InterstitialAd(this);
        gameOverInterstitialAd.setAdUnitId("YOUR_GAME_OVER_INTERSTITIAL_AD_UNIT_ID");
        gameOverInterstitialAd.loadAd(new AdRequest.Builder().build());

        Frag15InterstitialAd = new InterstitialAd(this);
        Frag15InterstitialAd.setAdUnitId("YOUR_FRAG15_INTERSTITIAL_AD_UNIT_ID");
        Frag15InterstitialAd.loadAd(new AdRequest.Builder().build());

        sixGameAdViewLayout = findViewById(R.id.sixGameAdViewLayout);
        bannerAdUnit = findViewById(R.id.sixGameBannerAd);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdUnit.loadAd(adRequest);

        // The banner area is collapsed when no ad loads and shown only once one has loaded.
        bannerAdUnit.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);

                sixGameAdViewLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                sixGameAdViewLayout.setVisibility(View.VISIBLE);
            }
        });

        // Fade runs 500 ms after a 500 ms delay, so a new name appears about one second after it
        // is set.
        in.setDuration(500);
        in.setStartOffset(500);
        as.addAnimation(in);


        sixGameComponentName = findViewById(R.id.level1ComSixGameComponentName);

        l1ComSixGameMainScoreTV = findViewById(R.id.l1ComSixGameMainScoreTV);

        l1ComSixGameMainScoreTV.setText(String.valueOf(mainPrefsScore));

        l1ComSixGameBackButton = findViewById(R.id.level1ComSixGameBackButton);
        l1ComSixGameBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Click sound plays only when sound is on; the return to the menu happens either
                // way.
                if (soundPrefs.getBoolean("soundPrefs", true)) {

                    backSound.start();

                }

                handleAllSymSixGameBackPress();

            }
        });

        sixGameFragCountTV = findViewById(R.id.level1ComSixGameFragCount);

        // Runs on every setText from allSymSixGameincrementFragCount. A star alert fires only when
        // the count is exactly 20, 40, 60, 80 or 100. starVar keeps the highest level reached and
        // is not cleared by either heart reset.
        sixGameFragCountTV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The watcher reads the field rather than the new text, so it reacts to the value
                // set by the increment just made.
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

        l1comSixGameheart0 = findViewById(R.id.l1ComSixGameHeart0);
        l1comSixGameheart1 = findViewById(R.id.l1ComSixGameHeart1);
        l1comSixGameheart2 = findViewById(R.id.l1ComSixGameHeart2);

        settingsIcon = findViewById(R.id.settingsIcon);
        // Opens settings on top of this screen without finishing it, so the game resumes when
        // settings closes.
        settingsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (soundPrefs.getBoolean("soundPrefs", true)) {

                    backSound.start();

                }

                Intent settingsIntent = new Intent(AllSymSixGameActivity.this, SettingsActivity.class);
                startActivity(settingsIntent);

            }
        });

    }

    /**
     * Each interstitial is shown only if its one load from onCreate has finished; there is no
     * reload after it is shown.
     */
    public void showFrag3InterstitialAd() {

        if (Frag3InterstitialAd.isLoaded()) {

            Frag3InterstitialAd.show();
        }

    }

    public void showGameOverInterstitialAd() {

        if (gameOverInterstitialAd.isLoaded()) {

            gameOverInterstitialAd.show();

        }
    }

    public void showFrag15InterstitialAd() {

        if (Frag15InterstitialAd.isLoaded()) {

            Frag15InterstitialAd.show();
        }

    }

    private boolean checkRewardAd = false;

    /**
     * True once a rewarded video has paid out in this activity.
     */
    public boolean rewardAdMethodChecker() {

        return checkRewardAd;

    }


    /**
     * Shows the rewarded video only when one is loaded; otherwise the call does nothing.
     */
    public void loadRewardVideo() {

        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }

    }

    /**
     * The result is inverted: true means no video is loaded yet, false means one is ready.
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
     * Strictly more than 100 is needed, so a score of 100 gives false and 101 gives true, which
     * the 100-point purchase then brings down to 1.
     */
    public boolean checkAllSymSixGameMainScores() {

        boolean check;

        return check = mainPrefsScore > 100;

    }

    /**
     * Takes 100 from the score and refreshes the header; it does not check the balance itself, so
     * callers are expected to check first with checkAllSymSixGameMainScores.
     */
    public void allSymSixGameSubtract100lightBulbs() {

        mainPrefsScore = mainPrefsScore - 100;

        l1ComSixGameMainScoreTV.setText(String.valueOf(mainPrefsScore));

    }

    /**
     * The setText here is what triggers the star watcher, so a star alert fires exactly when the
     * count reaches a multiple of 20 up to 100.
     */
    public void allSymSixGameincrementFragCount() {

        fragcountIncrement++;

        sixGameFragCountTV.setText(String.valueOf(fragcountIncrement));

    }

    public void allSymSixGamedecrementCheckLayout() {

        checkLayoutStatus--;

    }

    public int allSymSixGamereturnCheckLayoutStatus() {

        return checkLayoutStatus;

    }

    public String allSymSixGamereturnFragCount() {

        return String.valueOf(fragcountIncrement);

    }

    public void allSymSixGamecheckStatusTo6() {

        checkLayoutStatus = 6;

    }

    /**
     * Restarting the shared animation set on each name makes every new name fade in again.
     */
    public void setAllSymSixGameCompName(String compName) {

        sixGameComponentName.setText(compName);
        sixGameComponentName.startAnimation(as);

    }

    public void showStarAlert(String msg) {

        Toast starAlert = Toast.makeText(this, msg, Toast.LENGTH_LONG);
        // Places the toast near the top of the screen, shifted 10 px across and 5 px down.
        starAlert.setGravity(Gravity.TOP, 10, 5);

        starAlert.show();

    }

    /**
     * Builds the return intent for MainActivity, then starts it and finishes this activity.
     */
    public void handleAllSymSixGameBackPress() {

        Intent allSymSixBackPressIntent = new Intent(AllSymSixGameActivity.this, MainActivity.class);
        allSymSixBackPressIntent.putExtra("allSymSixGameIntentExtra", 23);
        allSymSixBackPressIntent.putExtra("mainGameScoreFromAllSymSixGame", mainPrefsScore);

        // Sends the larger of this play's count and the stored best; with a count of 12 and a
        // stored best of 30, 30 is sent.
        if (fragcountIncrement > MainActivity.getInstance().passAllSymSixGameBestScorsFromPrefs()) {

            allSymSixBackPressIntent.putExtra("putAllSymSixGameFragCountIncrement", fragcountIncrement);

        } else {

            allSymSixBackPressIntent.putExtra("putAllSymSixGameFragCountIncrement", MainActivity.getInstance().passAllSymSixGameBestScorsFromPrefs());

        }

        // A star level above the stored progress is sent as earned. Any other value sends the
        // progress already stored.
        if (starVar > MainActivity.getInstance().returnAllSymSixProgressScoreFromPrefs()) {

            allSymSixBackPressIntent.putExtra("putAllSymSixGameProgress", starVar);

        } else {

            allSymSixBackPressIntent.putExtra("putAllSymSixGameProgress", MainActivity.getInstance().returnAllSymSixProgressScoreFromPrefs());

        }

        AllSymSixGameActivity.this.startActivity(allSymSixBackPressIntent);
        finishThisAct();

    }

    public int returnFragmentCount() {

        return fragcountIncrement;

    }

    public int returnMainScore() {

        return mainPrefsScore;

    }

    public int returnStarValue() {

        return starVar;

    }

    public void finishThisAct() {


        AllSymSixGameActivity.this.finish();

    }

    /**
     * Uses the same larger-of rule as the back press, returned as text: with 25 rounds against a
     * stored 18 the result is "25".
     */
    public String allSymSixGamereturnBestScoreToGameOver() {

        String bestSummedScores;

        if (fragcountIncrement > MainActivity.getInstance().passAllSymSixGameBestScorsFromPrefs()) {

            bestSummedScores = String.valueOf(fragcountIncrement);

        } else {

            bestSummedScores = String.valueOf(MainActivity.getInstance().passAllSymSixGameBestScorsFromPrefs());

        }

        return bestSummedScores;

    }

    /**
     * Three calls lead to game over. The first dims heart2 (0 to 3), the second dims heart1 (3 to
     * 2) and the third dims heart0 (2 to 1). A fourth call finds 1, matches no branch and does
     * nothing.
     */
    public void decrementAllSymSixGameHearts() {

        if (sixGameHeartsReturn == 0) {

            sixGameHeartsReturn = sixGameHearts - 1;

            l1comSixGameheart2.setColorFilter(getResources().getColor(R.color.component_background));


        } else if (sixGameHeartsReturn == 3) {

            sixGameHeartsReturn = sixGameHearts - 2;
            l1comSixGameheart1.setColorFilter(getResources().getColor(R.color.component_background));


        } else {

            if (sixGameHeartsReturn == 2) {

                sixGameHeartsReturn = sixGameHearts - 3;

                l1comSixGameheart0.setColorFilter(getResources().getColor(R.color.component_background));

                // The game-over fragment replaces the rounds after 700 ms. State loss is allowed
                // because the activity may already be paused behind the interstitial shown below.
                gameOverHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        AllSymSixGameOverFrag allSymSixGameOverFrag = new AllSymSixGameOverFrag();
                        getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                R.animator.right_in, R.animator.right_out)
                                .replace(R.id.level1ComSixGamefragmentContainer, allSymSixGameOverFrag, "allSymSixGameOverFrag")
                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                .addToBackStack(null)
                                .commitAllowingStateLoss();

                        hideAllSymSixGameConponentNameLayout();
                    }
                }, 700);

                // The game-over interstitial is asked for at once, before the 700 ms post runs.
                showGameOverInterstitialAd();

            }

        }

    }

    /**
     * Refills all three hearts and clears the round count for a new play; the counter text is not
     * rewritten, so it shows "1" again only at the next increment.
     */
    public void allSymSixGameresetAllHearts() {

        l1comSixGameheart2.setColorFilter(getResources().getColor(R.color.red));
        l1comSixGameheart1.setColorFilter(getResources().getColor(R.color.red));
        l1comSixGameheart0.setColorFilter(getResources().getColor(R.color.red));
        sixGameHearts = 4;
        sixGameHeartsReturn = 0;

        fragcountIncrement = 0;

    }

    /**
     * Refills the hearts but keeps the round count, so play continues from the same total.
     */
    public void allSymSixGameresetAllHearts2() {

        l1comSixGameheart2.setColorFilter(getResources().getColor(R.color.red));
        l1comSixGameheart1.setColorFilter(getResources().getColor(R.color.red));
        l1comSixGameheart0.setColorFilter(getResources().getColor(R.color.red));
        sixGameHearts = 4;
        sixGameHeartsReturn = 0;

    }

    public void hideAllSymSixGameConponentNameLayout() {

        level1ComSixGameComponentNameLayout.setVisibility(View.GONE);

    }

    public void showAllSymSixGameComponentNameLayout() {

        level1ComSixGameComponentNameLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Adds one point per call and refreshes the header at once.
     */
    public void allSymSixGamecallToIncrementMainScore() {

        mainPrefsScore = mainPrefsScore + 1;
        l1ComSixGameMainScoreTV.setText(String.valueOf(mainPrefsScore));

    }

    @Override
    protected void onDestroy() {
        // The listener is cleared before destroy so no reward callback reaches this activity after
        // it is gone.
        mRewardedVideoAd.setRewardedVideoAdListener(null);
        mRewardedVideoAd.destroy(this);
        bannerAdUnit.destroy();
        // Removes a pending game-over post so no fragment transaction runs on a destroyed
        // activity.
        gameOverHandler.removeCallbacksAndMessages(null);
        super.onDestroy();

        backSound.release();

    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first; handleAllSymSixGameBackPress then always starts
        // MainActivity and finishes this screen, whatever the back stack held.
        super.onBackPressed();

        handleAllSymSixGameBackPress();


    }
}
