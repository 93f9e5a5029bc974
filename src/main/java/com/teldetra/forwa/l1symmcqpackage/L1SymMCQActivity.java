/*
 * Runs a multiple-choice quiz screen that hosts question fragments in one container and keeps the
 * shared run state: score, question count, three hearts and a star level. Its public methods let
 * other code change and read that state, and each change is written at once to the score, count
 * and heart views. A text watcher on the count label awards a star and shows a toast when the
 * count reaches 50, 100, 150, 200 or 250. Losing the last heart shows a game-over fragment after a
 * short delay, and a rewarded video can add points while that fragment is shown. Leaving the
 * screen returns to MainActivity with the score, best count and star progress.
 */
package com.teldetra.forwa.l1symmcqpackage;

import android.app.FragmentTransaction;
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

public class L1SymMCQActivity extends AppCompatActivity {

    /**
     * Number of questions counted in this run, starting at 0. Every change goes through the
     * level2_mcq_count label, whose watcher turns exact milestones into stars.
     */
    private int fragmentCount;

    private TextView level2_mcq_count, l2mcq_progress_score;
    private ImageView level2mcqbackButton;
    private ImageView settingsIcon;
    private MediaPlayer backSound;

    private ImageView l2_com_mcq_heart0, l2_com_mcq_heart1, l2_com_mcq_heart2;
    private int l1McqGameHearts = 4;
    /**
     * 0 means no heart has been lost yet. The value then steps through 3, 2 and 1 as hearts are
     * lost.
     */
    private int l1McqGameHeartsReturn = 0;
    private TextView l2_com_mcq_componentsName;

    /**
     * Fades in from fully clear to opaque. It is given 500 ms with a 500 ms start delay in
     * onCreate, so each name reveal takes one second in all.
     */
    private Animation in = new AlphaAnimation(0.0f, 1.0f);
    private AnimationSet as = new AnimationSet(true);

    private LinearLayout l2mcq_component_name_layout;

    private AdView bannerAdUnit;
    private LinearLayout MCQAddViewLayout;

    private boolean isRewardVideoLoaded;

    private InterstitialAd Frag2InterstitialAd;
    private RewardedVideoAd mRewardedVideoAd;
    /**
     * Set to true only in onRewarded, and nothing in this class sets it back to false.
     */
    private boolean checkRewardAd = false;
    private InterstitialAd gameOverInterstitialAd;
    private final Handler gameOverHandler = new Handler();

    /**
     * Starts from the intent extra and changes by +1 per increment, +99 per reward and −100 per
     * purchase. It goes back to MainActivity on exit.
     */
    private int mainScore;
    /**
     * Stays 0 until the first milestone, then holds the highest milestone reached (1 to 5).
     */
    private int starVar;

    private MediaPlayer thePlayer;
    SharedPreferences soundPrefs;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // fullscreen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.l2_com_mcq_activity_layout);

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        // The "soundPrefs" key defaults to true, so click sounds play unless the setting has been
        // stored as false.
        soundPrefs = getSharedPreferences("mSoundPrefs", MODE_PRIVATE);
        backSound = MediaPlayer.create(L1SymMCQActivity.this, R.raw.kick1);

        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000~0000000000");

        MainActivity.ma.finish();

        // The first question fragment fills the container and is put on the back stack.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.level2mcqfragmentContainer, new L1SymMCQFrag1());
        transaction.addToBackStack(null);
        transaction.commit();

        // With no extra, the score starts at 0.
        mainScore = getIntent().getIntExtra("mainScoreToL1SymmcqExtra", 0);

        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000001",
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
                // The tag looked up here is the one given when decrementl1SymMcqGameHearts adds
                // the game-over fragment.
                mainScore = mainScore + 99;
                l2mcq_progress_score.setText(String.valueOf(mainScore));
                checkRewardAd = true;

                L1SymMCQGameOverFrag l1SymMCQGameOverFrag = (L1SymMCQGameOverFrag) getFragmentManager().
                        findFragmentByTag("l1SymMCQGameOverFrag");

                l1SymMCQGameOverFrag.rewardVideoParams();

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
        Frag2InterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
        AdRequest frag2AdRequest = new AdRequest.Builder().build();
        Frag2InterstitialAd.loadAd(frag2AdRequest);

        gameOverInterstitialAd = new InterstitialAd(this);
        gameOverInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000003");
        AdRequest gameOverRequest = new AdRequest.Builder().build();
        gameOverInterstitialAd.loadAd(gameOverRequest);

        // banner ad
        MCQAddViewLayout   = findViewById(R.id.MCQAddViewLayout);
        bannerAdUnit = findViewById(R.id.MCQBannerAd);
        AdRequest bannerAdRequest = new AdRequest.Builder().build();
        bannerAdUnit.loadAd(bannerAdRequest);
        // The banner's layout is hidden when loading fails and shown when an ad loads, so no empty
        // space is left.
        bannerAdUnit.setAdListener(new AdListener()
        {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                MCQAddViewLayout.setVisibility(LinearLayout.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                MCQAddViewLayout.setVisibility(LinearLayout.VISIBLE);
            }
        });

        in.setDuration(500);
        in.setStartOffset(500);
        as.addAnimation(in);

        l2_com_mcq_heart0 = findViewById(R.id.l2_com_mcq_heart0);
        l2_com_mcq_heart1 = findViewById(R.id.l2_com_mcq_heart1);
        l2_com_mcq_heart2 = findViewById(R.id.l2_com_mcq_heart2);
        l2_com_mcq_componentsName = findViewById(R.id.l2_com_mcq_componentsName);

        level2_mcq_count = findViewById(R.id.level2_mcq_count);
        // This runs before the watcher is attached, so writing the starting "0" never triggers a
        // star check.
        level2_mcq_count.setText(String.valueOf(fragmentCount));
        level2_mcq_count.addTextChangedListener(new TextWatcher() {
            private String countBefore;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                countBefore = s.toString();
            }

            // This reads fragmentCount, not the text, and runs on every setText of the label that
            // changes it. Only the exact counts 50, 100, 150, 200 and 250 set starVar to 1 to 5.
            // Any other count leaves starVar at the last milestone reached.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Setting the same text again is ignored. For example, at a count of 50,
                // keepL1SymFragmentCountConstant writes "50" again, which matches countBefore, so
                // the first star alert does not repeat.
                if (s.toString().equals(countBefore)) {
                    return;
                }
                if (fragmentCount == 50) {
                    starVar = 1;
                    showStarAlert(getResources().getString(R.string.star_alert1));
                } else if (fragmentCount == 100) {
                    starVar = 2;
                    showStarAlert(getResources().getString(R.string.star_alert2));

                } else if (fragmentCount == 150) {
                    starVar = 3;
                    showStarAlert(getResources().getString(R.string.star_alert3));

                } else if (fragmentCount == 200) {
                    starVar = 4;
                    showStarAlert(getResources().getString(R.string.star_alert4));

                } else if (fragmentCount == 250) {
                    starVar = 5;
                    showStarAlert(getResources().getString(R.string.star_alert5));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        l2mcq_progress_score = findViewById(R.id.l2mcq_progress_score);
        l2mcq_progress_score.setText(String.valueOf(mainScore));

        level2mcqbackButton = findViewById(R.id.level2mcqbackButton);
        // After the sound, this takes the same exit path as the system back key, minus the super
        // call.
        level2mcqbackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }
                l1SymmcqBackHandler();
            }
        });

        l2mcq_component_name_layout = findViewById(R.id.l2mcq_component_name_layout);

        settingsIcon = findViewById(R.id.settingsIcon);
        settingsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }

                Intent intent = new Intent(L1SymMCQActivity.this, SettingsActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * loadAd for this one is called only in onCreate, so it can show at most once per activity
     * instance. When it is not loaded, the call does nothing.
     */
    public void showFrag2InterstitialAd() {
        if (Frag2InterstitialAd.isLoaded()) {
            Frag2InterstitialAd.show();
        }

    }

    /**
     * Asks for a new ad right after showing one, so a later game over can show another. When none
     * is loaded, nothing is shown and no new load is requested.
     */
    public void showGameOverInterstitialAd() {
        if (gameOverInterstitialAd.isLoaded()) {
            gameOverInterstitialAd.show();
            gameOverInterstitialAd.loadAd(new AdRequest.Builder().build());
        }

    }

    /**
     * Tells callers whether a reward has been earned at any time in this activity.
     */
    public boolean l1SymRewardAdMethodChecker() {
        return checkRewardAd;

    }

    /**
     * Does nothing when no video is ready. The points come later through onRewarded, not from this
     * call.
     */
    public void l1SymLoadRewardVideo() {
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
    }

    // Returns true when no rewarded video is ready yet.
    public boolean checkIfRewardVideoIsLoaded() {
        if (mRewardedVideoAd.isLoaded()) {
            isRewardVideoLoaded = false;
        } else {
            isRewardVideoLoaded = true;
        }

        return isRewardVideoLoaded;

    }

    /**
     * There is no lower bound here, so the score can go negative.
     */
    public void subtractL1SymMCQ100LightBulbs() {
        mainScore = mainScore - 100;
        l2mcq_progress_score.setText(String.valueOf(mainScore));
    }

    /**
     * The check is strict. A score of exactly 100 returns false, while 101 returns true and leaves
     * 1 after subtractL1SymMCQ100LightBulbs.
     */
    public boolean checkL1SymMCQLightBulbs() {
        return (mainScore > 100);

    }

    public void hideL1SymMCQLayout() {
        l2mcq_component_name_layout.setVisibility(View.GONE);
    }

    public void showL1SymMCQLayout() {
        l2mcq_component_name_layout.setVisibility(View.VISIBLE);
    }

    public void incrementl1SymMcqMainScore() {
        mainScore++;
        l2mcq_progress_score.setText(String.valueOf(mainScore));

    }

    /**
     * Each call rewrites the label and so runs the star check. For example, going from 49 to 50
     * sets starVar to 1 and shows the first alert.
     */
    public void incrementL1SymMCQFragCount() {
        fragmentCount++;
        level2_mcq_count.setText(String.valueOf(fragmentCount));
    }

    /**
     * The label gets the same text again, so the watcher's guard skips the star check.
     */
    public void keepL1SymFragmentCountConstant() {
        fragmentCount = fragmentCount + 0;
        level2_mcq_count.setText(String.valueOf(fragmentCount));
    }

    /**
     * A count of 0 matches no milestone, so no alert is shown and starVar keeps its earlier value.
     */
    public void setL1SymMCQFragMentCountTo1() {
        fragmentCount = 0;
        level2_mcq_count.setText(String.valueOf(fragmentCount));
    }

    public String returnL1SymMCQFragmenIncrement() {
        return String.valueOf(fragmentCount);
    }

    /**
     * Hearts count down through l1McqGameHeartsReturn while l1McqGameHearts stays 4: 0 becomes 3
     * (heart2 greyed), 3 becomes 2 (heart1), 2 becomes 1 (heart0 and game over). At 1 no branch
     * matches, so further calls change nothing until a reset sets it back to 0.
     */
    public void decrementl1SymMcqGameHearts() {

        if (l1McqGameHeartsReturn == 0) {
            l1McqGameHeartsReturn = l1McqGameHearts - 1;
            l2_com_mcq_heart2.setColorFilter(getResources().getColor(R.color.component_background));

        } else if (l1McqGameHeartsReturn == 3) {
            l1McqGameHeartsReturn = l1McqGameHearts - 2;
            l2_com_mcq_heart1.setColorFilter(getResources().getColor(R.color.component_background));

        } else if (l1McqGameHeartsReturn == 2) {
            l1McqGameHeartsReturn = l1McqGameHearts - 3;
            l2_com_mcq_heart0.setColorFilter(getResources().getColor(R.color.component_background));

            // The fragment swap runs 700 ms later on the main thread. commitAllowingStateLoss lets
            // it commit even if state has already been saved by then, and onDestroy removes the
            // pending runnable.
            gameOverHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    L1SymMCQGameOverFrag l1SymMCQGameOverFrag = new L1SymMCQGameOverFrag();
                    getFragmentManager().beginTransaction()
                            .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                    R.animator.right_in, R.animator.right_out)
                            .replace(R.id.level2mcqfragmentContainer, l1SymMCQGameOverFrag,
                                    "l1SymMCQGameOverFrag")
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            .addToBackStack(null).commitAllowingStateLoss();
                }
            }, 700);

            // The interstitial is asked for right away, before the delayed fragment swap happens.
            showGameOverInterstitialAd();
        }
    }

    /**
     * True only after the third heart is lost, when the countdown value is 1.
     */
    public boolean showl1SymMCQcorrectAnswer() {
        return l1McqGameHeartsReturn == 1;

    }

    public void setL1SymMCQcomponentName(String name) {
        l2_com_mcq_componentsName.setText(name);
        l2_com_mcq_componentsName.startAnimation(as);

    }

    /**
     * Resets the hearts and zeroes fragmentCount without writing the label, so it shows the old
     * count until the next setText. starVar is not reset.
     */
    public void setAllL1SymHeartsRed() {
        l2_com_mcq_heart2.setColorFilter(getResources().getColor(R.color.red));
        l2_com_mcq_heart1.setColorFilter(getResources().getColor(R.color.red));
        l2_com_mcq_heart0.setColorFilter(getResources().getColor(R.color.red));

        l1McqGameHearts = 4;
        l1McqGameHeartsReturn = 0;
        fragmentCount = 0;
    }

    /**
     * Restores all hearts but keeps fragmentCount, so the question count carries on from where it
     * was.
     */
    public void setAllL1SymHeartsRed2() {
        l2_com_mcq_heart2.setColorFilter(getResources().getColor(R.color.red));
        l2_com_mcq_heart1.setColorFilter(getResources().getColor(R.color.red));
        l2_com_mcq_heart0.setColorFilter(getResources().getColor(R.color.red));

        l1McqGameHearts = 4;
        l1McqGameHeartsReturn = 0;
    }

    public void showStarAlert(String message) {
        Toast toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        // The toast is placed at the top, offset 10 px across and 5 px down.
        toast.setGravity(Gravity.TOP, 10, 5);
        toast.show();
    }

    /**
     * The best count sent is the larger of this run and the stored best. For example, a stored 40
     * and a current 55 send 55, while a stored 60 sends 60 unchanged.
     */
    public void l1SymmcqBackHandler() {
        Intent intent = new Intent(L1SymMCQActivity.this, MainActivity.class);
        intent.putExtra("l1SymMcqGameIntentExtra", 10);
        intent.putExtra("mainGameScoreFromL1SymMcqGame", mainScore);

        if (fragmentCount > MainActivity.getInstance().
                passL1SymMCQGameBestScorsFromPrefs()) {
            intent.putExtra("l1SymMcqGameBestScoreIntentExtra",
                    fragmentCount);
        } else {
            intent.putExtra("l1SymMcqGameBestScoreIntentExtra",
                    MainActivity.getInstance().passL1SymMCQGameBestScorsFromPrefs());
        }

        // A starVar above the stored progress is sent as is. Otherwise the stored progress is
        // sent unchanged, so a lower run never lowers it.
        if (starVar > MainActivity.getInstance().returnl1SymMCQGameProgressFromPrefs()) {
            intent.putExtra("putl1SymMCQGameProgress", starVar);
        } else {
            intent.putExtra("putl1SymMCQGameProgress",
                    MainActivity.getInstance().returnl1SymMCQGameProgressFromPrefs());
        }

        startActivity(intent);
        // Finishing after the start removes this screen, so back from MainActivity does not return
        // here.
        finish();

    }

    public int returnFragmentCount() {
        return fragmentCount;
    }

    public int returnStarValue() {
        return starVar;
    }

    public int returnMainScore() {
        return mainScore;
    }

    /**
     * Uses the same comparison as l1SymmcqBackHandler, returned as text for display.
     */
    public String returnL1SymMCQBestScoreToGameOver() {
        if (fragmentCount > MainActivity.getInstance().passL1SymMCQGameBestScorsFromPrefs()) {
            return String.valueOf(fragmentCount);

        } else {
            return String.valueOf(MainActivity.getInstance().passL1SymMCQGameBestScorsFromPrefs());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Whatever the super call did, the handler then starts MainActivity and finishes this
        // activity.
        l1SymmcqBackHandler();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        backSound.release();
        // Removing pending callbacks stops a queued game-over swap from running after the activity
        // is destroyed.
        gameOverHandler.removeCallbacksAndMessages(null);
        bannerAdUnit.destroy();
        mRewardedVideoAd.destroy(this);
    }
}
