/*
 * Runs the six-component game screen. It holds the run's score, fragment count, star tier and
 * three-heart life counter, and the hosted game fragments read and change them through the public
 * methods. It shows the first game fragment on start and loads a banner, two interstitials and a
 * rewarded video. The third lost heart swaps in the game over fragment, which a rewarded video can
 * then update. Leaving by the back button or back key sends the score, best fragment count and
 * star progress to MainActivity and closes this activity.
 */
package com.teldetra.forwa.l1comsixgame;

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

public class L1comSixGameActivity extends AppCompatActivity {

    private MediaPlayer thePlayer, backSound;
    private InterstitialAd Frag2InterstitialAd, gameOverInterstitialAd;
    private RewardedVideoAd mRewardedVideoAd;
    private TextView sixGameComponentName, l1ComSixGameMainScoreTV, sixGameFragCountTV;
    private LinearLayout level1ComSixGameComponentNameLayout, sixGameAdViewLayout;
    private AdView bannerAdUnit;
    private ImageView l1ComSixGameBackButton, settingsIcon;
    /**
     * fragcountIncrement counts fragments finished in the current run, starVar holds the highest
     * star tier reached so far (0 to 5), and mainPrefsScore is the running score, seeded from the
     * launching intent.
     */
    private int fragcountIncrement, starVar, mainPrefsScore;
    /**
     * Written only by checkIfRewardVideoIsLoaded, which stores the inverted loaded state here.
     */
    public boolean rewardVideoLoadChecker;
    private ImageView l1comSixGameheart0, l1comSixGameheart1, l1comSixGameheart2;


    /**
     * checkLayoutStatus starts at 6, is lowered by decrementCheckLayout and set back to 6 by
     * checkStatusTo6. sixGameHearts is never changed from 4, and sixGameHeartsReturn steps 0, 3,
     * 2, 1 as hearts are lost.
     */
    private int checkLayoutStatus = 6, sixGameHearts = 4, sixGameHeartsReturn = 0;

    /**
     * Starts at full transparency so the component name fades in from invisible.
     */
    private Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
    private AnimationSet animationSet = new AnimationSet(true);
    private boolean checkRewardAd = false;

    SharedPreferences soundPrefs;
    /**
     * Created with the activity, so the delayed game over swap runs on the UI thread; onDestroy
     * clears its pending work.
     */
    private final Handler gameOverHandler = new Handler();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        setContentView(R.layout.l1com_sixgame_activity_layout);
        this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        soundPrefs = getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        backSound = MediaPlayer.create(this, R.raw.kick1);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        // Finishes the MainActivity instance held in its static field, so returning later goes
        // through handleSixGameBackPress, which starts a new one.
        MainActivity.ma.finish();

        FragmentManager frgMgr = getFragmentManager();
        FragmentTransaction tran = frgMgr.beginTransaction();
        // The first game fragment fills the container, and the game over fragment later replaces
        // it in the same container.
        tran.replace(R.id.level1ComSixGamefragmentContainer, new L1ComSixGameFrag1());
        tran.addToBackStack(null);
        tran.commit();

        level1ComSixGameComponentNameLayout = findViewById(R.id.level1ComSixGameComponentNameLayout);
        // The score carried over from MainActivity, or 0 if the extra is absent.
        mainPrefsScore = getIntent().getIntExtra("mainScoreToL1SixGameExtra", 0);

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
                // A completed rewarded video adds 99 points, for example 10 becomes 109, and the
                // score view is refreshed at once.
                mainPrefsScore += 99;
                l1ComSixGameMainScoreTV.setText(String.valueOf(mainPrefsScore));

                checkRewardAd = true;
                // Looks up the game over fragment by the tag used in decrementSixGameHearts, so
                // this needs that fragment to have been committed before a reward arrives.
                L1ComSixGameOverFrag sixGameOverFrag = (L1ComSixGameOverFrag) getFragmentManager().findFragmentByTag("l1ComSixGameOverFrag");

                sixGameOverFrag.rewardVideoParams();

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

        Frag2InterstitialAd = new InterstitialAd(this);
        Frag2InterstitialAd.setAdUnitId("YOUR_FRAG2_INTERSTITIAL_AD_UNIT_ID");
        AdRequest frag2AdRequest = new AdRequest.Builder().build();
        // Each interstitial is requested once here, and the show methods below display it only if
        // this load has finished.
        Frag2InterstitialAd.loadAd(frag2AdRequest);

        gameOverInterstitialAd = new InterstitialAd(this);
        gameOverInterstitialAd.setAdUnitId("YOUR_GAME_OVER_INTERSTITIAL_AD_UNIT_ID");
        AdRequest secondInterstitialRequest = new AdRequest.Builder().build();
        gameOverInterstitialAd.loadAd(secondInterstitialRequest);

        sixGameAdViewLayout = findViewById(R.id.sixGameAdViewLayout);
        bannerAdUnit = findViewById(R.id.sixGameBannerAd);
        AdRequest adUnitRequest = new AdRequest.Builder().build();
        bannerAdUnit.loadAd(adUnitRequest);
        bannerAdUnit.setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(errorCode);
                // The banner's container is hidden when the request fails and shown only once an
                // ad loads, so no empty space stays on screen.
                sixGameAdViewLayout.setVisibility(View.GONE);

            }

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                super.onAdLoaded();
                sixGameAdViewLayout.setVisibility(View.VISIBLE);
            }
        });

        fadeIn.setDuration(500);
        // With a 500 ms delay and 500 ms duration, the name is invisible for half a second and
        // fully shown after one second.
        fadeIn.setStartOffset(500);

        animationSet.addAnimation(fadeIn);

        sixGameComponentName = findViewById(R.id.level1ComSixGameComponentName);

        l1ComSixGameMainScoreTV = findViewById(R.id.l1ComSixGameMainScoreTV);
        l1ComSixGameMainScoreTV.setText(String.valueOf(mainPrefsScore));

        l1ComSixGameBackButton = findViewById(R.id.level1ComSixGameBackButton);
        l1ComSixGameBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sound plays only when the "soundPrefs" flag is true, and it defaults to true
                // when never set.
                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }
                handleSixGameBackPress();
            }
        });

        sixGameFragCountTV = findViewById(R.id.level1ComSixGameFragCount);
        // The listener fires each time incrementFragCount writes a new count, and it reads the
        // counter field, not the text.
        sixGameFragCountTV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Award a star at every 20 completed fragments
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
        settingsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }
                Intent settingsActivity = new Intent(L1comSixGameActivity.this, SettingsActivity.class);
                startActivity(settingsActivity);
            }
        });


    }

    public void showFrag2InterstitialAd() {
        // If the ad has not finished loading, nothing is shown and the call does nothing.
        if (Frag2InterstitialAd.isLoaded()) {
            Frag2InterstitialAd.show();
        }
    }

    public void showGameOverInterstitialAd() {
        if (gameOverInterstitialAd.isLoaded()) {
            gameOverInterstitialAd.show();
        }
    }

    /**
     * True once any rewarded video has paid out in this activity, because onRewarded is the only
     * place that sets it.
     */
    public boolean rewardAdMethodChecker() {
        return checkRewardAd;
    }

    public void loadRewardVideo() {
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
    }

    // Returns true when no rewarded video is ready to be shown
    public boolean checkIfRewardVideoIsLoaded() {
        if (mRewardedVideoAd.isLoaded()) {
            rewardVideoLoadChecker = false;
        } else {
            rewardVideoLoadChecker = true;
        }
        return rewardVideoLoadChecker;
    }

    public void sixGameSubtract100lightBulbs() {
        // Subtracts without a floor. Callers can use checkL1ComSixGameMainScores first; for
        // example, 150 becomes 50.
        mainPrefsScore -= 100;
        l1ComSixGameMainScoreTV.setText(String.valueOf(mainPrefsScore));
    }

    public void incrementFragCount() {
        fragcountIncrement++;
        sixGameFragCountTV.setText(String.valueOf(fragcountIncrement));
    }

    public void decrementCheckLayout() {
        // No lower bound is enforced, so callers decide when to reset the value with
        // checkStatusTo6.
        checkLayoutStatus--;
    }

    public int returnCheckLayoutStatus() {
        return checkLayoutStatus;
    }

    public String returnFragCount() {
        return String.valueOf(fragcountIncrement);
    }

    public int returnSixGameFragmentCount() {
        return fragcountIncrement;
    }

    public int returnStarValue() {
        return starVar;
    }

    public void showStarAlert(String text) {
        Toast toast = Toast.makeText(this, text, Toast.LENGTH_LONG);
        // Shown near the top of the screen, offset 10 px right and 5 px down.
        toast.setGravity(Gravity.TOP, 10, 5);
        toast.show();

    }

    public void checkStatusTo6() {
        checkLayoutStatus = 6;
    }

    public void setSixGameCompName(String componentName) {

        sixGameComponentName.setText(componentName);
        // Restarts the half-second delayed fade each time a new name is set.
        sixGameComponentName.startAnimation(animationSet);
    }

    /**
     * Builds the return intent for MainActivity. It carries a fixed marker value of 3, the current
     * score, the larger of this run's count and the stored best, and the larger star progress.
     */
    public void handleSixGameBackPress() {

        Intent goToMainActivity = new Intent(L1comSixGameActivity.this, MainActivity.class);
        goToMainActivity.putExtra("l1comSixGameIntentExtra", 3);
        goToMainActivity.putExtra("mainGameScoreFromL1ComSixGame", mainPrefsScore);
        // A strict comparison: a run of 25 against a stored 18 sends 25, while a run of 18 or less
        // sends the stored 18.
        if (fragcountIncrement > MainActivity.getInstance().passSixGameBestScorsFromPrefs()) {
            goToMainActivity.putExtra("putFragCountIncrement", fragcountIncrement);
        } else {
            goToMainActivity.putExtra("putFragCountIncrement", MainActivity.getInstance().passSixGameBestScorsFromPrefs());
        }

        // A starVar above the stored progress is sent as progress. Otherwise the stored progress
        // is sent, so a lower run never lowers it.
        if (starVar > MainActivity.getInstance().returnSixGameProgressFromPrefs()) {
            goToMainActivity.putExtra("putSixGameProgress", starVar);
        } else {
            goToMainActivity.putExtra("putSixGameProgress", MainActivity.getInstance().returnSixGameProgressFromPrefs());
        }


        startActivity(goToMainActivity);
        // Finishing here means this activity is not kept behind the MainActivity that was just
        // started.
        finish();


    }

    /**
     * Same rule as the best count in handleSixGameBackPress. For example, a run of 7 against a
     * stored 12 returns "12".
     */
    public String returnBestScoreToGameOver() {
        if (fragcountIncrement > MainActivity.getInstance().passSixGameBestScorsFromPrefs()) {
            return String.valueOf(fragcountIncrement);
        } else {
            return String.valueOf(MainActivity.getInstance().passSixGameBestScorsFromPrefs());
        }
    }

    /**
     * Each call greys one heart in order 2, 1, 0 by moving sixGameHeartsReturn from 0 to 3, 3 to
     * 2, then 2 to 1. Once it holds 1, further calls match no branch and do nothing until a reset.
     */
    public void decrementSixGameHearts() {
        if (sixGameHeartsReturn == 0) {
            sixGameHeartsReturn = sixGameHearts - 1;
            l1comSixGameheart2.setColorFilter((getResources().getColor(R.color.component_background)));
        } else if (sixGameHeartsReturn == 3) {
            sixGameHeartsReturn = sixGameHearts - 2;
            l1comSixGameheart1.setColorFilter((getResources().getColor(R.color.component_background)));
        } else if (sixGameHeartsReturn == 2) {
            sixGameHeartsReturn = sixGameHearts - 3;
            l1comSixGameheart0.setColorFilter((getResources().getColor(R.color.component_background)));

            // Last heart lost: show the game over screen after a short delay
            // The third lost heart swaps in the game over fragment after 700 ms. The interstitial
            // below is requested right away, so it can appear before the swap.
            gameOverHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    L1ComSixGameOverFrag sixGameOverFrag = new L1ComSixGameOverFrag();
                    FragmentManager frgMgr = getFragmentManager();
                    FragmentTransaction tran = frgMgr.beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out);
                    tran.replace(R.id.level1ComSixGamefragmentContainer, sixGameOverFrag, "l1ComSixGameOverFrag");
                    tran.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    tran.addToBackStack(null);
                    // The commit runs 700 ms later, possibly after the activity has saved its
                    // state, and commitAllowingStateLoss avoids the exception a plain commit
                    // throws then.
                    tran.commitAllowingStateLoss();

                    // Hides the component name bar while the game over fragment is showing;
                    // showComponentNameLayout brings it back.
                    hideConponentNameLayout();

                }
            }, 700);
            showGameOverInterstitialAd();

        }
    }

    public int returnMainScore() {
        return mainPrefsScore;
    }

    public boolean checkL1ComSixGameMainScores() {
        // Requires strictly more than 100, so a score of exactly 100 returns false.
        return mainPrefsScore > 100 ? true : false;
    }

    /**
     * Turns all three hearts red again and returns the life counter to its starting state. It also
     * zeroes the fragment count, but it does not update the count view, so the star listener does
     * not fire.
     */
    public void resetAllHearts() {
        l1comSixGameheart2.setColorFilter((getResources().getColor(R.color.red)));
        l1comSixGameheart1.setColorFilter((getResources().getColor(R.color.red)));
        l1comSixGameheart0.setColorFilter((getResources().getColor(R.color.red)));
        sixGameHearts = 4;
        sixGameHeartsReturn = 0;
        fragcountIncrement = 0;

    }

    /**
     * Same heart reset as resetAllHearts but keeps fragcountIncrement, so the run's count and
     * later star tiers carry on.
     */
    public void resetAllHearts2() {
        l1comSixGameheart2.setColorFilter((getResources().getColor(R.color.red)));
        l1comSixGameheart1.setColorFilter((getResources().getColor(R.color.red)));
        l1comSixGameheart0.setColorFilter((getResources().getColor(R.color.red)));
        sixGameHearts = 4;
        sixGameHeartsReturn = 0;

    }

    public void hideConponentNameLayout() {
        level1ComSixGameComponentNameLayout.setVisibility(View.GONE);
    }

    public void showComponentNameLayout() {
        level1ComSixGameComponentNameLayout.setVisibility(View.VISIBLE);
    }

    public void callToIncrementMainScore() {
        // Adds one point per call and shows the new total at once.
        mainPrefsScore += 1;
        l1ComSixGameMainScoreTV.setText(String.valueOf(mainPrefsScore));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        backSound.release();
        // Drops a pending game over swap so it cannot run against a destroyed activity.
        gameOverHandler.removeCallbacksAndMessages(null);
        bannerAdUnit.destroy();
        mRewardedVideoAd.destroy(this);
    }

    @Override
    public void onBackPressed() {
        // Whatever the default back handling does first, handleSixGameBackPress then starts
        // MainActivity with the run's results and finishes this activity.
        super.onBackPressed();
        handleSixGameBackPress();
    }
}
