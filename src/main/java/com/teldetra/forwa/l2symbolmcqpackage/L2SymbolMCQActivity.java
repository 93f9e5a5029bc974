/*
 * Runs one multiple-choice quiz session inside fragments hosted in a single container. The
 * activity holds the shared game state: the score passed in by the launching intent, the question
 * counter, the star level and the heart state. Fragments read and change that state through its
 * public methods. The counter's text view drives star alerts through a text watcher, and a third
 * lost heart swaps in the game-over fragment. Banner, interstitial and rewarded-video ads load in
 * onCreate, and a rewarded video adds to the score and calls back into the game-over fragment.
 * Leaving starts MainActivity with the score, best count and star progress as extras.
 */
package com.teldetra.forwa.l2symbolmcqpackage;

import android.app.Fragment;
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

public class L2SymbolMCQActivity extends AppCompatActivity {

    private ImageView l2_com_mcq_heart0, l2_com_mcq_heart1, l2_com_mcq_heart2, level2mcqbackButton, settingsIcon;
    private TextView l2_com_mcq_componentsName, level2_mcq_count, l2mcq_progress_score;
    /**
     * l2McqGameHearts stays 4 as the base that decrementl2SymMcqGameHearts subtracts from.
     * l2McqGameHeartsReturn is the heart state: 0 while all three hearts are intact, then 3, 2 and
     * 1 after each loss. starVar is the star level from 0 to 5, set by the counter watcher.
     */
    private int l2McqGameHearts = 4, l2McqGameHeartsReturn = 0, mainScore, starVar;
    /**
     * The fade runs from transparent to opaque over 500 ms after a 500 ms delay, as configured in
     * onCreate. It is wrapped in the set that setL2SymMCQcomponentName plays on each new name.
     */
    private Animation in = new AlphaAnimation(0, 1);
    private AnimationSet as = new AnimationSet(true);
    private LinearLayout l2mcq_component_name_layout, MCQAddViewLayout;
    private AdView bannerAdUnit;
    private RewardedVideoAd mRewardedVideoAd;
    private boolean isRewardVideoLoaded;
    /**
     * Becomes true once a rewarded video pays out and is read through l2SymRewardAdMethodChecker;
     * nothing in this class sets it back.
     */
    private boolean checkRewardAd = false;
    private MediaPlayer thePlayer, backSound;
    SharedPreferences soundPrefs;
    /**
     * The question counter shown in level2_mcq_count; it starts at 0 and the star thresholds are
     * checked against it.
     */
    private int fragmentCount;
    private InterstitialAd Frag2InterstitialAd, gameOverInterstitialAd;
    /**
     * Delays the game-over fragment; onDestroy clears its pending posts.
     */
    private final Handler gameOverHandler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.l2_com_mcq_activity_layout);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        // Sounds play only when the boolean "soundPrefs" in this preferences file is true, and it
        // defaults to true when unset.
        soundPrefs = getSharedPreferences("mSoundPrefs", MODE_PRIVATE);
        backSound = MediaPlayer.create(this, R.raw.kick1);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        //Finish main activity
        MainActivity.ma.finish();

        // The first question fragment also goes on the back stack, so super.onBackPressed pops a
        // fragment rather than finishing.
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        Fragment L2SymMCQFrag1 = new L2SymMCQFrag1();
        fragmentTransaction.replace(R.id.level2mcqfragmentContainer, L2SymMCQFrag1);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

        // Score carried in from the caller; it is 0 when the extra is missing.
        mainScore  = getIntent().getIntExtra("mainScoreToL2SymmcqExtra",0);

        // Use an activity context to get the rewarded video instance.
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
                // A paid-out reward adds 99, so a player at 2 reaches 101 and then passes
                // checkL2SymMCQLightBulbs.
                mainScore+=99;
                l2mcq_progress_score.setText(String.valueOf(mainScore));
                checkRewardAd = true;
                // Uses the tag that decrementl2SymMcqGameHearts gives the game-over fragment, so a
                // reward assumes that fragment is attached; findFragmentByTag returns null
                // otherwise.
                L2SymMCQGameOverFrag gameOverFrag = (L2SymMCQGameOverFrag)getFragmentManager().findFragmentByTag("l2SymMCQGameOverFrag");
                gameOverFrag.rewardVideoParams();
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

        //Load interstitial Ads
        Frag2InterstitialAd = new InterstitialAd(this);
        Frag2InterstitialAd.setAdUnitId("YOUR_FRAG2_INTERSTITIAL_AD_UNIT_ID"); //display Ad
        Frag2InterstitialAd.loadAd(new AdRequest.Builder().build());

        gameOverInterstitialAd = new InterstitialAd(this);
        gameOverInterstitialAd.setAdUnitId("YOUR_GAME_OVER_INTERSTITIAL_AD_UNIT_ID");
        gameOverInterstitialAd.loadAd(new AdRequest.Builder().build());

        MCQAddViewLayout = findViewById(R.id.MCQAddViewLayout);

        bannerAdUnit = findViewById(R.id.MCQBannerAd);
        AdRequest bannerAdRequest = new AdRequest.Builder().build();
        bannerAdUnit.loadAd(bannerAdRequest);
        // The banner's container is removed from the layout when the ad fails and shown again when
        // one loads.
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

        in.setDuration(500);
        in.setStartOffset(500);
        as.addAnimation(in);

        l2_com_mcq_heart0 = findViewById(R.id.l2_com_mcq_heart0);
        l2_com_mcq_heart1 = findViewById(R.id.l2_com_mcq_heart1);
        l2_com_mcq_heart2 = findViewById(R.id.l2_com_mcq_heart2);
        l2_com_mcq_componentsName = findViewById(R.id.l2_com_mcq_componentsName);

        level2_mcq_count = findViewById(R.id.level2_mcq_count);
        // The count is written before the watcher is attached, so this first value, 0, raises no
        // alert.
        level2_mcq_count.setText(String.valueOf(fragmentCount));
        level2_mcq_count.addTextChangedListener(new TextWatcher() {
            private String countBefore;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                countBefore = s.toString();
            }

            // This runs on every setText of the counter; a rewrite of an unchanged value does
            // nothing. Each time the count reaches 50, 100, 150, 200 or 250, it records star level
            // 1 to 5 and shows the matching alert.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().equals(countBefore)){
                    return;
                }
                // The checks read fragmentCount rather than s, which relies on callers changing
                // the field before calling setText. A count such as 75 matches no branch and
                // leaves starVar as it was.
                if(fragmentCount == 50){
                    starVar = 1;
                    showStarAlert(getResources().getString(R.string.star_alert1));
                }else if(fragmentCount == 100){
                    starVar = 2;
                    showStarAlert(getResources().getString(R.string.star_alert2));
                }else if(fragmentCount == 150){
                    starVar = 3;
                    showStarAlert(getResources().getString(R.string.star_alert3));
                }else if(fragmentCount == 200){
                    starVar = 4;
                    showStarAlert(getResources().getString(R.string.star_alert4));
                }else if(fragmentCount == 250){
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
        level2mcqbackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons play the same click sound under the same preference check before
                // acting.
                if(soundPrefs.getBoolean("soundPrefs", true)){
                    backSound.start();
                }
                l2SymmcqBackHandler();
            }
        });

        l2mcq_component_name_layout = findViewById(R.id.l2mcq_component_name_layout);

        settingsIcon = findViewById(R.id.settingsIcon);
        settingsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundPrefs.getBoolean("soundPrefs", true)){
                    backSound.start();
                }
                Intent settingsIntent = new Intent(L2SymbolMCQActivity.this, SettingsActivity.class);
                startActivity(settingsIntent);
            }
        });
    }

    //Method to call Frag2 Interstitial Ad
    public void showFrag2InterstitialAd(){
        // Shown only if already loaded; nothing here loads it again after it is shown.
        if(Frag2InterstitialAd.isLoaded()){
            Frag2InterstitialAd.show();
        }
    }

    public void showGameOverInterstitialAd(){
        if(gameOverInterstitialAd.isLoaded()){
            gameOverInterstitialAd.show();
            // Loading the next ad right after showing keeps one ready for a later game over in
            // this activity.
            gameOverInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    public boolean l2SymRewardAdMethodChecker(){
        return checkRewardAd;
    }

    public void l2SymLoadRewardVideo(){
        if(mRewardedVideoAd.isLoaded()){
            mRewardedVideoAd.show();
        }
    }

    /**
     * Returns true when the rewarded video is not loaded and false when it is ready, storing the
     * result in isRewardVideoLoaded.
     */
    public boolean checkIfRewardVideoIsLoaded(){
        if(mRewardedVideoAd.isLoaded()){
            isRewardVideoLoaded = false;
        }else{
            isRewardVideoLoaded = true;
        }
        return isRewardVideoLoaded;
    }

    /**
     * Has no floor of its own; checkL2SymMCQLightBulbs is the check that keeps the result above
     * zero.
     */
    public void subtractL2SymMCQ100LightBulbs(){
        mainScore-=100;
        l2mcq_progress_score.setText(String.valueOf(mainScore));
    }

    public boolean checkL2SymMCQLightBulbs(){
        // Strictly greater: exactly 100 gives false and 101 gives true, so spending 100 after a
        // true result leaves at least 1.
        if(mainScore > 100){
            return true;
        }else {
            return false;
        }
    }

    public void hideL2SymMCQLayout(){
        l2mcq_component_name_layout.setVisibility(View.GONE);
    }
    public void showL2SymMCQLayout(){
        l2mcq_component_name_layout.setVisibility(View.VISIBLE);
    }

    public void incrementl2SymMcqMainScore(){
        mainScore++;
        l2mcq_progress_score.setText(String.valueOf(mainScore));
    }

    public void incrementL2SymMCQFragCount(){
        fragmentCount++;
        level2_mcq_count.setText(String.valueOf(fragmentCount));
    }

    public void keepL2SymFragmentCountConstant(){
        // Adding 0 keeps the count, and the setText only rewrites the same text, which the watcher
        // ignores, so no star alert repeats.
        fragmentCount+=0;
        level2_mcq_count.setText(String.valueOf(fragmentCount));
    }

    public void setL2SymMCQFragMentCountTo1(){
        // 0 matches no star threshold, so no alert follows, and starVar keeps its value.
        fragmentCount = 0;
        level2_mcq_count.setText(String.valueOf(fragmentCount));
    }

    public String returnL2SymMCQFragmenIncrement(){
        return String.valueOf(fragmentCount);
    }

    public void decrementl2SymMcqGameHearts(){
        // On the first call the state moves from 0 to 4 - 1 = 3 and heart2 greys. On the second it
        // moves from 3 to 2 and heart1 greys. On the third it moves from 2 to 1, heart0 greys and
        // the game ends. At 1 no branch matches, so later calls change nothing until a reset sets
        // the state back to 0.
        if(l2McqGameHeartsReturn == 0){
            l2McqGameHeartsReturn = l2McqGameHearts - 1;
            l2_com_mcq_heart2.setColorFilter(getResources().getColor(R.color.component_background));
        }else if(l2McqGameHeartsReturn == 3){
            l2McqGameHeartsReturn = l2McqGameHearts - 2;
            l2_com_mcq_heart1.setColorFilter(getResources().getColor(R.color.component_background));
        }else if (l2McqGameHeartsReturn == 2){
            l2McqGameHeartsReturn = l2McqGameHearts - 3;
            l2_com_mcq_heart0.setColorFilter(getResources().getColor(R.color.component_background));

            // After 700 ms the game-over fragment replaces the question under the tag that
            // onRewarded looks up. commitAllowingStateLoss lets this delayed commit go through
            // even if the activity state was already saved.
            gameOverHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    L2SymMCQGameOverFrag gameOverFrag = new L2SymMCQGameOverFrag();
                    getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, gameOverFrag,"l2SymMCQGameOverFrag").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                }
            },700);

            // This runs at once, before the delayed swap.
            showGameOverInterstitialAd();
        }
    }

    public boolean showl2SymMCQcorrectAnswer(){
        boolean showAnswer;
        // True only in state 1, which the third lost heart produces.
        if(l2McqGameHeartsReturn == 1){
            showAnswer = true;
        }else{
            showAnswer = false;
        }
        return showAnswer;
    }

    public void setL2SymMCQcomponentName(String components){
        l2_com_mcq_componentsName.setText(components);
        l2_com_mcq_componentsName.startAnimation(as);
    }

    /**
     * Full reset for a new game: all three hearts go back to red, the heart state to 0 and the
     * count to 0. The count text is not rewritten here, so it shows the old number until the next
     * setText.
     */
    public void setAllL2SymHeartsRed(){
        l2_com_mcq_heart2.setColorFilter(getResources().getColor(R.color.red));
        l2_com_mcq_heart1.setColorFilter(getResources().getColor(R.color.red));
        l2_com_mcq_heart0.setColorFilter(getResources().getColor(R.color.red));
        l2McqGameHearts = 4;
        l2McqGameHeartsReturn = 0;
        fragmentCount = 0;
    }

    /**
     * Same heart reset as setAllL2SymHeartsRed but fragmentCount is kept, so the run continues
     * with fresh hearts.
     */
    public void setAllL2SymHeartsRed2(){
        l2_com_mcq_heart2.setColorFilter(getResources().getColor(R.color.red));
        l2_com_mcq_heart1.setColorFilter(getResources().getColor(R.color.red));
        l2_com_mcq_heart0.setColorFilter(getResources().getColor(R.color.red));
        l2McqGameHearts = 4;
        l2McqGameHeartsReturn = 0;
    }

    public void showStarAlert(String starValue){
        Toast mToast = Toast.makeText(this,starValue,Toast.LENGTH_LONG);
        // Long toast at the top of the screen, offset 10 px across and 5 px down.
        mToast.setGravity(Gravity.TOP,10,5);
        mToast.show();
    }

    /**
     * Passes back the current score and the larger of this run's count and the stored best. The
     * star level from this run goes back only if it is above the stored progress; otherwise the
     * stored progress goes back unchanged.
     */
    public void l2SymmcqBackHandler(){
        Intent l2SymmcqBackIntent = new Intent(L2SymbolMCQActivity.this, MainActivity.class);
        // The best-score and progress extras below use the same rule, the larger of this run's
        // value and the stored one.
        l2SymmcqBackIntent.putExtra("l2SymMcqGameIntentExtra", 12);
        l2SymmcqBackIntent.putExtra("mainGameScoreFromL2SymMcqGame",mainScore);
        // A count of 60 against a stored 45 sends 60, while a count of 30 sends 45 back.
        if(fragmentCount > MainActivity.getInstance().passL2SymMCQGameBestScorsFromPrefs()){
            l2SymmcqBackIntent.putExtra("l2SymMcqGameBestScoreIntentExtra", fragmentCount);
        }else{
            l2SymmcqBackIntent.putExtra("l2SymMcqGameBestScoreIntentExtra", MainActivity.getInstance().passL2SymMCQGameBestScorsFromPrefs());
        }
        // starVar 2 against stored progress 3 sends 3, so leaving early never lowers the stored
        // progress.
        if(starVar > MainActivity.getInstance().returnl2SymMCQGameProgressFromPrefs()){
            l2SymmcqBackIntent.putExtra("putl2SymMCQGameProgress",starVar);
        }else{
            l2SymmcqBackIntent.putExtra("putl2SymMCQGameProgress",MainActivity.getInstance().returnl2SymMCQGameProgressFromPrefs());
        }
        startActivity(l2SymmcqBackIntent);
        // Finishing here keeps this game off the back stack under the new MainActivity.
        finish();
    }

    public int returnFragmentCount(){
        return fragmentCount;
    }

    public int returnStarValue(){
        return starVar;
    }

    public int returnMainScore(){
        return mainScore;
    }

    public String returnL2SymMCQBestScoreToGameOver(){
        // Same larger-of rule as l2SymmcqBackHandler, returned as text for the game-over screen.
        if(fragmentCount > MainActivity.getInstance().passL2SymMCQGameBestScorsFromPrefs()){
            return String.valueOf(fragmentCount);
        }else{
            return String.valueOf(MainActivity.getInstance().passL2SymMCQGameBestScorsFromPrefs());
        }
    }

    @Override
    public void onBackPressed() {
        // super pops the question fragment when one is on the back stack; the handler then leaves
        // the activity either way.
        super.onBackPressed();
        l2SymmcqBackHandler();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        backSound.release();
        // Removing pending posts keeps the delayed game-over transaction from running against a
        // destroyed activity.
        gameOverHandler.removeCallbacksAndMessages(null);
        bannerAdUnit.destroy();
        mRewardedVideoAd.destroy(this);
    }
}
