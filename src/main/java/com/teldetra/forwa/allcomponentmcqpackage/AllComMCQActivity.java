package com.teldetra.forwa.allcomponentmcqpackage;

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

public class AllComMCQActivity extends AppCompatActivity{

    private int fragmentCount = 0;

    private int mainScore;

    private InterstitialAd Frag15InterstitialAd;
    private InterstitialAd Frag3InterstitialAd;
    private InterstitialAd gameOverInterstitialAd;


    private ImageView l2_com_mcq_heart2, l2_com_mcq_heart1, l2_com_mcq_heart0;

    private int allMcqGameHearts = 4;
    private int allMcqGameHeartsReturn = 0;

    private Animation in = new AlphaAnimation(0.0f, 1.0f);;
    private AnimationSet as = new AnimationSet(true);

    private TextView level2_mcq_count, l2mcq_progress_score, l2_com_mcq_componentsName;

    private ImageView level2mcqbackButton;

    private LinearLayout l2mcq_component_name_layout;

    private ImageView settingsIcon;

    private RewardedVideoAd mRewardedVideoAd;

    private int starVar;

    private boolean isRewardVideoLoaded;

    //adview objects
    private AdView bannerAdUnit;
    private LinearLayout MCQAddViewLayout;

    //boolean to be passed to check reward ad status (to give or not to give rewards to the user)
    private boolean checkRewardAd = false;

    private MediaPlayer backSound;
    private final Handler gameOverHandler = new Handler();

    SharedPreferences soundPrefs;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //hide the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.l2_com_mcq_activity_layout);

        //added animation to whole activity
        overridePendingTransition( android.R.anim.fade_in, android.R.anim.fade_out );

        //player variable to play sound when a button is pressed
        backSound = MediaPlayer.create(this, R.raw.kick1);

        //shared pref used to access sound prefs
        soundPrefs = getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        //initiating admob library.
        MobileAds.initialize(this,
                "YOUR_ADMOB_APP_ID");

        //close the main activity
        MainActivity.ma.finish();

        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        AllComMCQFrag1 allComMCQFrag1 = new AllComMCQFrag1();
        fragmentTransaction.replace(R.id.level2mcqfragmentContainer, allComMCQFrag1);
        // Putting the first question on the back stack lets later replacements be popped back to
        // it.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

        //retrieve the value of mainscore passed with the intent
        mainScore = getIntent().getIntExtra("allmcqMainScoreToActivity", 0);

        //initializing and loading reward video ad
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                new AdRequest.Builder().build());

        //method used to listen to reward video events.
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
                // A granted reward adds 99, so a reward followed by subtract100LightBulbs lowers
                // the score by 1 in total.
                mainScore = mainScore + 99;
                l2mcq_progress_score.setText(String.valueOf(mainScore));
                //keep a record that the reward has been granted
                checkRewardAd = true;

                // This lookup needs the game-over fragment to be attached under
                // "allComGameOverFrag", which only the delayed transaction in
                // decrementAllComMcqGameHearts does.
                AllComMCQGameOverFrag fragment = (AllComMCQGameOverFrag)
                        getFragmentManager()
                                .findFragmentByTag("allComGameOverFrag");
                fragment.rewardVideoParams();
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

        //initializing intersititial ad
        Frag3InterstitialAd = new InterstitialAd(this);
        Frag3InterstitialAd.setAdUnitId("YOUR_FRAG3_INTERSTITIAL_AD_UNIT_ID");
        Frag3InterstitialAd.loadAd(new AdRequest.Builder().build());

        //initializing intersititial ad shown on gameover
        gameOverInterstitialAd = new InterstitialAd(this);
        gameOverInterstitialAd.setAdUnitId("YOUR_GAMEOVER_INTERSTITIAL_AD_UNIT_ID");
        gameOverInterstitialAd.loadAd(new AdRequest.Builder().build());

        //initializing intersititial ad
        Frag15InterstitialAd = new InterstitialAd(this);
        Frag15InterstitialAd.setAdUnitId("YOUR_FRAG15_INTERSTITIAL_AD_UNIT_ID");
        Frag15InterstitialAd.loadAd(new AdRequest.Builder().build());

        MCQAddViewLayout = findViewById(R.id.MCQAddViewLayout);
        //initializing adUnit.
        bannerAdUnit =  findViewById(R.id.MCQBannerAd);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdUnit.loadAd(adRequest);
        // The banner container is shown only on a successful load and removed from layout on
        // failure, so no empty space is left.
        bannerAdUnit.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                MCQAddViewLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                MCQAddViewLayout.setVisibility(View.VISIBLE);
            }
        });

        //fade-in animation started in setAllComMCQcomponentName method
        in.setDuration(500);
        // The fade starts 500 ms after startAnimation and lasts 500 ms, so the name is fully shown
        // 1000 ms after setAllComMCQcomponentName.
        in.setStartOffset(500);
        as.addAnimation(in);

        l2_com_mcq_heart0 = findViewById(R.id.l2_com_mcq_heart0);
        l2_com_mcq_heart1 = findViewById(R.id.l2_com_mcq_heart1);
        l2_com_mcq_heart2 = findViewById(R.id.l2_com_mcq_heart2);

        l2_com_mcq_componentsName = findViewById(R.id.l2_com_mcq_componentsName);

        level2_mcq_count = findViewById(R.id.level2_mcq_count);

        level2_mcq_count.setText(String.valueOf(fragmentCount));
        // The listener is attached after the initial "0" is set, so the start of the game shows no
        // alert.
        level2_mcq_count.addTextChangedListener(new TextWatcher() {
            private String countBefore;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                countBefore = charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The watcher reads fragmentCount, not the text, so every setter must update the
                // field before calling setText. A setText that rewrites the same value does
                // nothing, so a count held at a milestone does not show the alert again.
                if(charSequence.toString().equals(countBefore)) {
                    return;
                }
                if(fragmentCount == 50) {
                    starVar = 1;
                    showStarAlert(getResources().getString(R.string.star_alert1));
                }
                else if(fragmentCount == 100) {
                    starVar = 2;
                    showStarAlert(getResources().getString(R.string.star_alert2));
                }
                else if(fragmentCount == 150) {
                    starVar = 3;
                    showStarAlert(getResources().getString(R.string.star_alert3));
                }
                else if(fragmentCount == 200) {
                    starVar = 4;
                    showStarAlert(getResources().getString(R.string.star_alert4));
                }
                else if(fragmentCount == 250) {
                    starVar = 5;
                    showStarAlert(getResources().getString(R.string.star_alert5));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        l2mcq_progress_score = findViewById(R.id.l2mcq_progress_score);
        l2mcq_progress_score.setText(String.valueOf(mainScore));

        level2mcqbackButton = findViewById(R.id.level2mcqbackButton);
        level2mcqbackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sound plays unless "soundPrefs" is stored as false; an unset preference counts
                // as on.
                if(soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }
                allCommcqBackHandler();
            }
        });

        l2mcq_component_name_layout = findViewById(R.id.l2mcq_component_name_layout);

        settingsIcon = findViewById(R.id.settingsIcon);
        settingsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }
                Intent intent = new Intent(AllComMCQActivity.this, SettingsActivity.class);
                startActivity(intent);
            }
        });

    }

    public void showFrag3InterstitialAd() {
        // Each interstitial is loaded in onCreate, the game-over one again after it shows. When
        // it is not loaded, the call does nothing and the game goes on without an ad.
        if(Frag3InterstitialAd.isLoaded()) {
            Frag3InterstitialAd.show();
        }
    }

    public void showGameOverInterstitialAd() {
        if(gameOverInterstitialAd.isLoaded()) {
            gameOverInterstitialAd.show();
            gameOverInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    public void showFrag15InterstitialAd() {
        if(Frag15InterstitialAd.isLoaded()) {
            Frag15InterstitialAd.show();
        }
    }

    public void showStarAlert(String textString) {
        Toast toast = Toast.makeText(this, textString, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP, 10, 5);
        toast.show();
    }

    public boolean rewardAdMethodChecker() {
        return checkRewardAd;
    }

    public void loadRewardVideo() {
        // No video is shown unless one has finished loading, so no reward is granted in that case.
        if(mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
    }

    public boolean checkIfRewardVideoIsLoaded() {
        if(mRewardedVideoAd.isLoaded()) {
            isRewardVideoLoaded = false;
        }
        else {
            isRewardVideoLoaded = true;
        }
        return isRewardVideoLoaded;
    }

    public void subtract100LightBulbs() {
        mainScore = mainScore - 100;
        l2mcq_progress_score.setText(String.valueOf(mainScore));
    }

    public boolean checkAllComMCQLightBulbs() {
        // The check is strictly greater than 100, so a score of exactly 100 is refused. The lowest
        // score allowed to pay is 101, which leaves 1 after subtract100LightBulbs.
        if(mainScore > 100) {
            return true;
        }
        else {
            return false;
        }
    }

    //hide the component name layout
    public void hideAllComMCQLayout() {
        l2mcq_component_name_layout.setVisibility(View.GONE);
    }

    public void showAllComMCQLayout() {
        l2mcq_component_name_layout.setVisibility(View.VISIBLE);
    }

    //increment mainscore
    public void incrementAllComMcqMainScore() {
        mainScore++;
        l2mcq_progress_score.setText(String.valueOf(mainScore));
    }

    public void incrementFragCount() {
        fragmentCount++;
        level2_mcq_count.setText(String.valueOf(fragmentCount));
    }

    public void keepAllComFragmentCountConstant() {
        fragmentCount = fragmentCount + 0;
        level2_mcq_count.setText(String.valueOf(fragmentCount));
    }

    public void setFragMentCountTo1() {
        // The count restarts at 0. starVar is not reset, so the highest milestone reached is still
        // reported on exit.
        fragmentCount = 0;
        level2_mcq_count.setText(String.valueOf(fragmentCount));
    }

    public String returnFragmenIncrement() {
        return String.valueOf(fragmentCount);
    }

    /**
     * Each call greys one heart, right to left: state 0 becomes 3 (heart2), 3 becomes 2 (heart1),
     * and 2 becomes 1 (heart0, game over). At 1 no branch matches, so further calls do nothing
     * until one of the setAllAllComHeartsRed methods puts the state back to 0. allMcqGameHearts
     * stays 4 throughout, so the states are always 3, 2 and 1.
     */
    public void decrementAllComMcqGameHearts() {
        if(allMcqGameHeartsReturn == 0) {
            // 4 - 1 equals 3
            allMcqGameHeartsReturn = allMcqGameHearts - 1;
            l2_com_mcq_heart2.setColorFilter(getResources().getColor(R.color.component_background));
        }
        else if(allMcqGameHeartsReturn == 3) {
            // 4 - 2 equals 2
            allMcqGameHeartsReturn = allMcqGameHearts - 2;
            l2_com_mcq_heart1.setColorFilter(getResources().getColor(R.color.component_background));
        }
        else if(allMcqGameHeartsReturn == 2) {
            // 4 - 3 equals 1
            allMcqGameHeartsReturn = allMcqGameHearts - 3;
            l2_com_mcq_heart0.setColorFilter(getResources().getColor(R.color.component_background));
            //show interstitial ad once gameover
            showGameOverInterstitialAd();
            //using Handler to apply delay to show the gameover fragment!
            final Handler handler = gameOverHandler;
            // The game-over fragment replaces the question 700 ms after the last heart is greyed
            // and the interstitial is asked to show. The tag set here is the one onRewarded looks
            // up.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AllComMCQGameOverFrag gameOverFragment = new AllComMCQGameOverFrag();
                    getFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(R.animator.left_in,
                                    R.animator.left_out, R.animator.right_in,
                                    R.animator.right_out)
                            .replace(R.id.level2mcqfragmentContainer,
                                    gameOverFragment, "allComGameOverFrag")
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            .addToBackStack(null)
                            .commitAllowingStateLoss();
                }
            }, 700);
        }
    }

    public boolean showAllMCQcorrectAnswer() {
        //true only when a single heart is left
        if(allMcqGameHeartsReturn == 1) {
            return true;
        }
        else {
            return false;
        }
    }

    public void setAllComMCQcomponentName(String componentName) {
        l2_com_mcq_componentsName.setText(componentName);
        // The same AnimationSet instance is reused for every name, so changing its timing affects
        // every question.
        l2_com_mcq_componentsName.startAnimation(as);
    }

    //reset the hearts and the fragCount
    public void setAllAllComHeartsRed() {
        l2_com_mcq_heart2.setColorFilter(getResources().getColor(R.color.red));
        l2_com_mcq_heart1.setColorFilter(getResources().getColor(R.color.red));
        l2_com_mcq_heart0.setColorFilter(getResources().getColor(R.color.red));
        allMcqGameHearts = 4;
        allMcqGameHeartsReturn = 0;
        // fragmentCount is cleared without touching the counter text, so the watcher does not run
        // and the old number stays on screen until the next setText.
        fragmentCount = 0;
    }

    //reset hearts without reseting the the fragCount
    public void setAllAllComHeartsRed2() {
        l2_com_mcq_heart2.setColorFilter(getResources().getColor(R.color.red));
        l2_com_mcq_heart1.setColorFilter(getResources().getColor(R.color.red));
        l2_com_mcq_heart0.setColorFilter(getResources().getColor(R.color.red));
        allMcqGameHearts = 4;
        allMcqGameHeartsReturn = 0;
    }

    /**
     * MainActivity was finished in onCreate, so leaving always starts a new one. The best score
     * sent is the larger of fragmentCount and the stored best. A starVar above the stored progress
     * is sent as is; otherwise the stored progress is sent, so a lower run never lowers it.
     */
    public void allCommcqBackHandler() {
        Intent intent = new Intent(AllComMCQActivity.this, MainActivity.class);

        //pass the intent of MCQall component game back to MainActivity
        intent.putExtra("allComMcqGameIntentExtra" , 18);

        //pass the current score of the game back to the mainActivity
        intent.putExtra("mainGameScoreFromAllComMcqGame", mainScore);

        //pass the current fragCount if it is greater than the best score in the prefs
        if(fragmentCount > MainActivity.getInstance().passAllComMCQGameBestScorsFromPrefs()) {
            intent.putExtra("allComMcqGameBestScoreIntentExtra", fragmentCount);
        }
        else {
            intent.putExtra("allComMcqGameBestScoreIntentExtra",
                    MainActivity.getInstance().passAllComMCQGameBestScorsFromPrefs());
        }

        //pass the starVar value to the main activity
        if(starVar > MainActivity.getInstance().returnAllComMCQGameProgressFromPrefs()) {
            intent.putExtra("putAllComMCQGameProgress", starVar);
        }
        else {
            intent.putExtra("putAllComMCQGameProgress",
                    MainActivity.getInstance().returnAllComMCQGameProgressFromPrefs());
        }

        startActivity(intent);
        finish();
    }

    public int returnFragmentCount() {
        return fragmentCount;
    }

    public int returnStarValue() {
        return starVar;
    }

    public int returnMainscore() {
        return mainScore;
    }

    public String returnAllComMCQBestScoreToGameOver() {
        // Uses the same max rule as allCommcqBackHandler, so the game-over screen and MainActivity
        // show the same best score.
        if(fragmentCount > MainActivity.getInstance()
                .passAllComMCQGameBestScorsFromPrefs()) {
            return String.valueOf(fragmentCount);
        }
        else {
            return String.valueOf(MainActivity.getInstance()
                    .passAllComMCQGameBestScorsFromPrefs());
        }
    }

    @Override
    public void onBackPressed() {
        // The super call runs first, then the handler always starts MainActivity and finishes this
        // activity.
        super.onBackPressed();

        allCommcqBackHandler();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // backSound is released with the activity and must not be started after this.
        backSound.release();
        gameOverHandler.removeCallbacksAndMessages(null);
        bannerAdUnit.destroy();
        mRewardedVideoAd.destroy(this);
    }

}
