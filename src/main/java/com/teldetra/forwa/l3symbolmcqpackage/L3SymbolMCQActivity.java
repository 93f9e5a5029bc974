package com.teldetra.forwa.l3symbolmcqpackage;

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

/**
 * This activity is the underlying shell around the symbol MCQ game
 */

public class L3SymbolMCQActivity extends AppCompatActivity {

    private ImageView l2_com_mcq_heart0, l2_com_mcq_heart1, l2_com_mcq_heart2;
    private TextView l2_com_mcq_componentsName, l2mcq_progress_score, level2_mcq_count;
    private InterstitialAd gameOverInterstitialAd, Frag2InterstitialAd;
    private final Handler gameOverHandler = new Handler();
    private int l3McqGameHearts = 4;
    private int l3McqGameHeartsReturn = 0;
    private int fragmentCount, mainScore, starVar;
    private ImageView level2mcqbackButton;
    private ImageView settingsIcon;
    private Animation in = new AlphaAnimation(0.0f, 1.0f);
    private AnimationSet as = new AnimationSet(true);
    private LinearLayout l2mcq_component_name_layout;

    SharedPreferences soundPrefs;
    private MediaPlayer backSound;
    private MediaPlayer thePlayer;

    //video ad to gain lightbulbs
    private RewardedVideoAd mRewardedVideoAd;
    private boolean checkRewardAd = false;
    private boolean isRewardVideoLoaded;

    private AdView bannerAdUnit;
    private LinearLayout MCQAddViewLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.l2_com_mcq_activity_layout);
        //this sets the transition of the activity
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        //synced this with the sound preferences to turn game sound on/off
        soundPrefs = getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        backSound = MediaPlayer.create(this, R.raw.kick1);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        //close the menu activity; l3SymmcqBackHandler starts it again
        MainActivity.ma.finish();

        //replace fragmentContainerView inside the activity wrapper with the first fragment layout
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        //replace(int containerViewResourceID, Fragment objectName)
        fragmentTransaction.replace(R.id.level2mcqfragmentContainer, new L3SymMCQFrag1());
        // Because of this back stack entry, the default back handling can pop this first fragment
        // before the handler runs.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

        Intent mainScoreIntent = getIntent();
        // Without this extra the score starts at 0. The fragment commit above is not run until
        // onCreate returns, so the score is read before the first question appears.
        mainScore = mainScoreIntent.getIntExtra("mainScoreToL3SymmcqExtra", 0);

        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The reward listener is set after loadAd, but loading completes asynchronously, so
        // callbacks arrive on this listener.
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000001", new AdRequest.Builder().build());

        //instantiate the RewardedVideoAdListener
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewarded(RewardItem rewardItem) {
                // Each reward adds 99, one less than a spend costs. From a score of 150, a reward
                // gives 249 and one spend then brings it to 149.
                mainScore = mainScore + 99;
                l2mcq_progress_score.setText(String.valueOf(mainScore));
                checkRewardAd = true;
                //on an event of being rewarded after watching reward video, this sets the params
                // in the game over fragment
                L3SymMCQGameOverFrag frag = (L3SymMCQGameOverFrag) getFragmentManager().findFragmentByTag("l3SymMCQGameOverFrag");
                frag.rewardVideoParams();
            }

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
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {

            }

            @Override
            public void onRewardedVideoCompleted() {

            }
        });
        //interstitial Ad shown through showFrag2InterstitialAd()
        Frag2InterstitialAd = new InterstitialAd(this);
        Frag2InterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
        Frag2InterstitialAd.loadAd(new AdRequest.Builder().build());
        //interstitial Ad for game over scenario
        gameOverInterstitialAd = new InterstitialAd(this);
        gameOverInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000003");
        gameOverInterstitialAd.loadAd(new AdRequest.Builder().build());

        //layout reference
        MCQAddViewLayout = findViewById(R.id.MCQAddViewLayout);
        //banner ad section
        bannerAdUnit = findViewById(R.id.MCQBannerAd);
        //build adRequest
        AdRequest bannerAdRequest = new AdRequest.Builder().build();
        //load the adRequests into the adViews
        bannerAdUnit.loadAd(bannerAdRequest);
        //this checks if the ad has been loaded properly and makes the view container visible
        //and not visible for when it fails to load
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

        //animation used for when a question is changed
        in.setDuration(500);
        // The fade starts 500 ms after startAnimation and runs for 500 ms, so a new component name
        // is fully shown 1000 ms after it is set.
        in.setStartOffset(500);
        as.addAnimation(in);

        //the ImageViews are the hearts at the top of the table
        l2_com_mcq_heart0 = findViewById(R.id.l2_com_mcq_heart0);
        l2_com_mcq_heart1 = findViewById(R.id.l2_com_mcq_heart1);
        l2_com_mcq_heart2 = findViewById(R.id.l2_com_mcq_heart2);
        l2_com_mcq_componentsName = findViewById(R.id.l2_com_mcq_componentsName);

        level2_mcq_count = findViewById(R.id.level2_mcq_count);
        // The count is written before the watcher is attached, so this first write never reaches
        // the star check.
        level2_mcq_count.setText(String.valueOf(fragmentCount));

        //listen for changes in this textView component, obtain the fragment count at each point
        //and use it to dictate the reporting of the stars
        level2_mcq_count.addTextChangedListener(new TextWatcher() {
            private String countBefore;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                countBefore = charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The same count set again, as keepL3SymFragmentCountConstant does, shows nothing.
                if (charSequence.toString().equals(countBefore)) {
                    return;
                }
                // Stars are set only when the count equals 50, 100, 150, 200 or 250 exactly.
                // Counts in between keep the last starVar, and nothing in this class sets starVar
                // back to 0, even when fragmentCount is reset.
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
            public void afterTextChanged(Editable editable) {

            }
        });

        //TextView
        l2mcq_progress_score = findViewById(R.id.l2mcq_progress_score);
        l2mcq_progress_score.setText(String.valueOf(mainScore));

        level2mcqbackButton = findViewById(R.id.level2mcqbackButton);
        level2mcqbackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no stored preference, sound counts as on and the click sound plays.
                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }
                l3SymmcqBackHandler();
            }
        });

        //top layout, hidden and shown through hideL3SymMCQLayout() and showL3SymMCQLayout()
        l2mcq_component_name_layout = findViewById(R.id.l2mcq_component_name_layout);

        settingsIcon = findViewById(R.id.settingsIcon);
        settingsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }
                Intent intent = new Intent(L3SymbolMCQActivity.this, SettingsActivity.class);
                //call startActivity() to launch the new activity
                startActivity(intent);
            }
        });
    }

    //this method shows the interstitial ad to the user if it has been loaded
    public void showFrag2InterstitialAd() {
        // If the ad has not finished loading, nothing is shown and the game goes on without it.
        if (Frag2InterstitialAd.isLoaded()) {
            Frag2InterstitialAd.show();
        }
    }

    //this method shows the interstitial ad to the user when the GameOver scene appears
    public void showGameOverInterstitialAd() {
        if(gameOverInterstitialAd.isLoaded()) {
            gameOverInterstitialAd.show();
            gameOverInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    public boolean l3SymRewardAdMethodChecker() {
        return checkRewardAd;
    }

    //this shows the video ad if it has been loaded
    public void l3SymLoadRewardVideo() {
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
    }

    //returns true when the reward video ad has not been loaded yet
    public boolean checkIfRewardVideoIsLoaded() {
        if(mRewardedVideoAd.isLoaded()) {
            // The result is inverted: false means the video is ready to show and true means it is
            // not.
            isRewardVideoLoaded = false;
        } else {
            isRewardVideoLoaded = true;
        }
        return isRewardVideoLoaded;
    }

    //used to decrease the score by 100 when lightbulbs are spent
    public void subtractL3SymMCQ100LightBulbs() {
        mainScore = mainScore - 100;
        l2mcq_progress_score.setText(String.valueOf(mainScore));
    }

    //check if the mainScore is greater than 100, this checks if there's enough lightbulbs
    public boolean checkL3SymMCQLightBulbs() {
        // The comparison is strict, so a score of exactly 100 cannot spend. A score of 101 passes
        // and leaves 1 after subtractL3SymMCQ100LightBulbs, so the score never goes to 0 or below
        // through this check.
        return mainScore > 100;
    }

    //this hides the layout section at the top
    public void hideL3SymMCQLayout() {
        l2mcq_component_name_layout.setVisibility(View.GONE);
    }

    //this shows the layout section at the top
    public void showL3SymMCQLayout() {
        l2mcq_component_name_layout.setVisibility(View.VISIBLE);
    }

    //this increases the main score upon selecting the correct answer for the given question
    public void incrementl3SymMcqMainScore() {
        mainScore = mainScore + 1;
        l2mcq_progress_score.setText(String.valueOf(mainScore));
    }

    //this increments the fragment count shown in the TextView with every question
    public void incrementL3SymMCQFragCount() {
        fragmentCount = fragmentCount + 1;
        level2_mcq_count.setText(String.valueOf(fragmentCount));
    }

    //this shows the fragment count again without incrementing it
    public void keepL3SymFragmentCountConstant() {
        // Writing the same value back leaves the count as it was and only refreshes the text.
        fragmentCount = fragmentCount + 0;
        level2_mcq_count.setText(String.valueOf(fragmentCount));
    }

    //this restarts the fragment count from 0
    public void setL3SymMCQFragMentCountTo1() {
        fragmentCount = 0;
        level2_mcq_count.setText(String.valueOf(fragmentCount));
    }

    //this method returns the fragmentCount value as a String
    public String returnL3SymMCQFragmenIncrement() {
        return String.valueOf(fragmentCount);
    }

    /**
     * Hearts run as a small state machine on l3McqGameHeartsReturn: 0 -> 3 greys heart2, 3 -> 2
     * greys heart1, 2 -> 1 greys heart0 and schedules game over. With l3McqGameHearts at 4 the
     * subtractions give exactly 3, 2 and 1. Once the value is 1 no branch matches, so further
     * calls do nothing until one of the setAllL3SymHeartsRed methods resets it to 0.
     */
    public void decrementl3SymMcqGameHearts() {
        if (l3McqGameHeartsReturn == 0) {
            //there're 3 hearts, ie heart2, heart1, heart0
            //each is subtracted one by one after each failed question attempt
            l3McqGameHeartsReturn = l3McqGameHearts - 1;
            l2_com_mcq_heart2.setColorFilter(getResources().getColor(R.color.component_background));
        } else if (l3McqGameHeartsReturn == 3) {
            l3McqGameHeartsReturn = l3McqGameHearts - 2;
            l2_com_mcq_heart1.setColorFilter(getResources().getColor(R.color.component_background));
        } else if (l3McqGameHeartsReturn == 2) {
            l3McqGameHeartsReturn = l3McqGameHearts - 3;
            l2_com_mcq_heart0.setColorFilter(getResources().getColor(R.color.component_background));

            //delay the gameover scene
            gameOverHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    L3SymMCQGameOverFrag gameOverFragment = new L3SymMCQGameOverFrag();
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    //replace(int containerViewResourceID, Fragment objectName)
                    fragmentTransaction.setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out);
                    // This tag must match the one looked up in onRewarded; a different tag would
                    // make findFragmentByTag return null there.
                    fragmentTransaction.replace(R.id.level2mcqfragmentContainer, gameOverFragment, "l3SymMCQGameOverFrag");
                    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commitAllowingStateLoss();
                }
            }, 700);
            showGameOverInterstitialAd();
        }
    }

    //returns true once all the hearts have been lost
    public boolean showl3SymMCQcorrectAnswer() {
        // The value is 1 only after the third miss, so this is true only in the lost state and
        // false again after a heart reset.
        if (l3McqGameHeartsReturn == 1) {
            return true;
        } else {
            return false;
        }
    }

    //this sets the component name appearing in the top panel as the user moves on to
    // different components
    public void setL3SymMCQcomponentName(String componentName) {
        l2_com_mcq_componentsName.setText(componentName);
        l2_com_mcq_componentsName.startAnimation(as);
    }

    //this makes all the hearts red again and resets the lives and the fragment count
    public void setAllL3SymHeartsRed() {
        l2_com_mcq_heart2.setColorFilter(getResources().getColor(R.color.red));
        l2_com_mcq_heart1.setColorFilter(getResources().getColor(R.color.red));
        l2_com_mcq_heart0.setColorFilter(getResources().getColor(R.color.red));

        //resets the heart counters to their starting values
        l3McqGameHearts = 4;
        l3McqGameHeartsReturn = 0;

        //resets the fragmentCount value to 0 therefore the user starts from the initial point in the quiz
        fragmentCount = 0;
    }

    //this makes all the hearts red again and resets the lives, keeping the fragment count
    public void setAllL3SymHeartsRed2() {
        l2_com_mcq_heart2.setColorFilter(getResources().getColor(R.color.red));
        l2_com_mcq_heart1.setColorFilter(getResources().getColor(R.color.red));
        l2_com_mcq_heart0.setColorFilter(getResources().getColor(R.color.red));

        //resets the heart counters to their starting values
        l3McqGameHearts = 4;
        l3McqGameHeartsReturn = 0;
    }

    //this method shows a star progress notification when the user answeres a particular number
    //of questions
    //this is called from the TextWatcher on level2_mcq_count
    public void showStarAlert(String starText) {
        Toast toast = Toast.makeText(this, starText, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP, 10, 5);
        toast.show();
    }

    //this method is called when the user leaves the game, eg. via the back button
    public void l3SymmcqBackHandler() {
        //starts MainActivity, passing back the scores and the progress
        Intent gameOverBackIntent = new Intent(L3SymbolMCQActivity.this, MainActivity.class);
        gameOverBackIntent.putExtra("l3SymMcqGameIntentExtra", 15);

        gameOverBackIntent.putExtra("mainGameScoreFromL3SymMcqGame", mainScore);

        //update the best score to the menu screen
        if (fragmentCount > MainActivity.getInstance().passL3SymMCQGameBestScorsFromPrefs()) {
            gameOverBackIntent.putExtra("l3SymMcqGameBestScoreIntentExtra", fragmentCount);
        } else {
            gameOverBackIntent.putExtra("l3SymMcqGameBestScoreIntentExtra",
                    MainActivity.getInstance().passL3SymMCQGameBestScorsFromPrefs());
        }

        //update the progress of the game placed in the 'Levels tracker'
        if(returnStarValue() > MainActivity.getInstance().returnl3SymMCQGameProgressFromPrefs()) {
            gameOverBackIntent.putExtra("putl3SymMCQGameProgress", returnStarValue());
        } else {
            gameOverBackIntent.putExtra("putl3SymMCQGameProgress",
                    MainActivity.getInstance().returnl3SymMCQGameProgressFromPrefs());
        }

        // MainActivity was finished in onCreate, so starting it here with the extras is how the
        // menu comes back with the updated values.
        startActivity(gameOverBackIntent);
        //call finish() here to prevent duplication of activities on the BackStack
        finish();
    }

    public int returnFragmentCount() {
        return fragmentCount;
    }

    public int returnStarValue() { return starVar; }

    public int returnMainScore() { return  mainScore; }

    //just returns the best score after each game
    public String returnL3SymMCQBestScoreToGameOver() {
        // This uses the same rule as the best score sent in l3SymmcqBackHandler, so the game over
        // screen and the menu show the same value.
        if (fragmentCount > MainActivity.getInstance().passL3SymMCQGameBestScorsFromPrefs()) {
            return String.valueOf(fragmentCount);
        } else {
            return String.valueOf(MainActivity.getInstance().passL3SymMCQGameBestScorsFromPrefs());
        }
    }

    //this ensures that when the user navigates back, it passes back the best score updated if needs
    //be to the main activity
    @Override
    public void onBackPressed() {
        // Whatever the default back handling does, the handler then always starts MainActivity and
        // finishes this activity.
        super.onBackPressed();
        l3SymmcqBackHandler();
    }

    //release the back sound player on destroy
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The click handlers use backSound, so it stays alive for the whole activity and is
        // released only here.
        backSound.release();
        gameOverHandler.removeCallbacksAndMessages(null);
        bannerAdUnit.destroy();
        mRewardedVideoAd.destroy(this);
    }
}
