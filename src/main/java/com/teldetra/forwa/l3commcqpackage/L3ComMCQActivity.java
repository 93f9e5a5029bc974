/*
 * Runs a multiple-choice quiz screen that hosts question fragments in one container and tracks the
 * main score, the question count and a three-heart life counter, with banner, interstitial and
 * rewarded ads around it. Fragments drive the game through the public methods: they add points,
 * advance or reset the count, take hearts and read state back. Losing the third heart schedules a
 * switch to the game over fragment under a fixed tag, and the rewarded-ad callback later looks
 * that fragment up by the same tag. Leaving through the back button or a back press starts
 * MainActivity with the score, best count and star progress as extras, then finishes this
 * activity.
 */
package com.teldetra.forwa.l3commcqpackage;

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

public class L3ComMCQActivity extends AppCompatActivity {
    private  ImageView l2_com_mcq_heart0, l2_com_mcq_heart1, l2_com_mcq_heart2, level2mcqbackButton;
    private  TextView l2_com_mcq_componentsName, level2_mcq_count, l2mcq_progress_score;
    private  RewardedVideoAd mRewardedVideoAd;
    /**
     * Written only by checkIfRewardVideoIsLoaded, where it is set to the opposite of the rewarded
     * ad's isLoaded result.
     */
    private  boolean isRewardVideoLoaded;
    private  LinearLayout l2mcq_component_name_layout, MCQAddViewLayout;
    private  InterstitialAd Frag2InterstitialAd,gameOverInterstitialAd;
    private  AdView bannerAdUnit;

    /**
     * Stays 0 until the count reaches 50, then becomes 1 to 5 at counts 50, 100, 150, 200 and 250;
     * l3mcqBackHandler passes it on only when it beats the stored progress.
     */
    private int starVar;

    SharedPreferences soundPrefs;
    private MediaPlayer backSound, thePlayer;
    /**
     * Kept as a field so onDestroy can cancel a switch to the game over fragment that is still
     * waiting to run.
     */
    private final Handler gameOverHandler = new Handler();
    /**
     * Configured in onCreate to fade from 0 to 1 over 500 ms after a 500 ms delay, and wrapped in
     * as so that setL3ComMCQcomponentName can replay it for each new name.
     */
    private Animation in = new AlphaAnimation(0.0f, 1.0f);
    private AnimationSet as = new AnimationSet(true);
    /**
     * Set to true when the rewarded video grants its reward and never cleared in this class;
     * fragments read it through l3ComRewardAdMethodChecker.
     */
    private boolean checkRewardAd = false;

    private ImageView settingsIcon;

    /**
     * Hearts state: l3McqGameHeartsReturn runs 0, 3, 2, 1 as wrong answers come in, each step
     * being 4 minus 1, 2 or 3; setAllL3ComHeartsRed and setAllL3ComHeartsRed2 set it back to 0.
     */
    private  int l3McqGameHearts = 4, l3McqGameHeartsReturn = 0,fragmentCount, mainScore;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView so the layout is drawn without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.l2_com_mcq_activity_layout);

        this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        soundPrefs = getSharedPreferences("mSoundPrefs",Context.MODE_PRIVATE);

        backSound = MediaPlayer.create(this, R.raw.kick1);

        //initialize Mobile Adds
        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");
        //destroy main activity
        MainActivity.ma.finish();

        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction mcqFragTransaction = fragmentManager.beginTransaction();
        L3ComMCQFrag1 mcqfrag1 = new L3ComMCQFrag1();
        mcqFragTransaction.replace(R.id.level2mcqfragmentContainer,mcqfrag1);
        mcqFragTransaction.addToBackStack(null);
        mcqFragTransaction.commit();

        //receive the main score
        mainScore = getIntent().getIntExtra("l3mcqMainScoreToActivity",0);

        //init Reward Videos
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {}
            @Override
            public void onRewardedVideoAdOpened() {}
            @Override
            public void onRewardedVideoStarted() {
            }
            @Override
            public void onRewardedVideoAdClosed() {

            }
            @Override
            public void onRewarded(RewardItem rewardItem) {
                //increment the main score
                mainScore = mainScore + 99;
                l2mcq_progress_score.setText(String.valueOf(mainScore));

                //set the reward video check
                checkRewardAd = true;

                //notify the game over fragment
                L3ComMCQGameOverFrag l3ComMCQGameOverFrag = (L3ComMCQGameOverFrag)getFragmentManager().findFragmentByTag("l3ComMCQGameOverFrag");
                l3ComMCQGameOverFrag.rewardVideoParams();
            }
            @Override
            public void onRewardedVideoAdLeftApplication() {}
            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {}
            @Override
            public void onRewardedVideoCompleted() {}
        });

        //initialize FragmentTwo InterstitiaAdUnit Object
        Frag2InterstitialAd = new InterstitialAd(this);
        Frag2InterstitialAd.setAdUnitId("YOUR_FRAG2_INTERSTITIAL_AD_UNIT_ID");
        Frag2InterstitialAd.loadAd(new AdRequest.Builder().build());

        //initialize Game Over InterstitiaAdUnit Object
        gameOverInterstitialAd = new InterstitialAd(this);
        gameOverInterstitialAd.setAdUnitId("YOUR_GAME_OVER_INTERSTITIAL_AD_UNIT_ID");
        gameOverInterstitialAd.loadAd(new AdRequest.Builder().build());

        //init main Layout and Banner ad
        MCQAddViewLayout = findViewById(R.id.MCQAddViewLayout);
        bannerAdUnit = findViewById(R.id.MCQBannerAd);
        AdRequest bannerAdRequest = new AdRequest.Builder().build();
        bannerAdUnit.loadAd(bannerAdRequest);
        bannerAdUnit.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // The banner's container is hidden when loading fails and shown once an ad loads,
                // so it only takes space when an ad is there.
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

        l2_com_mcq_componentsName =findViewById(R.id.l2_com_mcq_componentsName);

        level2_mcq_count = findViewById(R.id.level2_mcq_count);
        // fragmentCount is still 0 here, and the text is set before the watcher is added, so this
        // first display triggers no star check.
        level2_mcq_count.setText(String.valueOf(fragmentCount));
        level2_mcq_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher reads fragmentCount rather than the new text, and it runs on every
                // setText of the count view. For example, incrementL3ComFragCount moving the count
                // from 49 to 50 sets starVar to 1 and shows the first star toast. Counts between
                // milestones leave starVar as it was.
                if (fragmentCount == 50){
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
            public void onClick(View view) {
                // The click sound plays unless the "soundPrefs" preference is false; when the
                // preference is absent, it defaults to true.
                if(soundPrefs.getBoolean("soundPrefs", true)){
                    backSound.start();
                }
                l3mcqBackHandler();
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
                Intent intent = new Intent(L3ComMCQActivity.this,SettingsActivity.class);
                startActivity(intent);
            }
        });
    }

    public void showFrag2InterstitialAd(){
        // This ad is loaded once in onCreate and is not reloaded in this class after it is shown.
        if (Frag2InterstitialAd.isLoaded()){
            Frag2InterstitialAd.show();
        }
    }

    public void showGameOverInterstitialAd(){
        if (gameOverInterstitialAd.isLoaded()){
            gameOverInterstitialAd.show();
            // A new ad is requested right after showing, so the next game over can have one ready.
            gameOverInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    public boolean l3ComRewardAdMethodChecker(){
        return checkRewardAd;
    }

    public void l3ComLoadRewardVideo(){
        if (mRewardedVideoAd.isLoaded()){
            mRewardedVideoAd.show();
        }
    }

    /**
     * Returns true when the rewarded video is not loaded and false when it is, so callers must
     * read the result that way round.
     */
    public boolean checkIfRewardVideoIsLoaded(){
        if (mRewardedVideoAd.isLoaded()){
            isRewardVideoLoaded = false;
        }else{
            isRewardVideoLoaded = true;
        }
        return isRewardVideoLoaded;
    }

    //subtract the 100 light bulbs from main score
    public void subtractL3100LightBulbs(){
        // Nothing here keeps the score from going below zero. checkL3ComMCQLightBulbs tests for
        // more than 100: at 101 it passes and this leaves 1, while at exactly 100 it fails.
        mainScore = mainScore - 100;
        l2mcq_progress_score.setText(String.valueOf(mainScore));
    }

    public boolean checkL3ComMCQLightBulbs(){
        // Strictly greater, so a score of exactly 100 returns false.
        if (mainScore > 100){
            return true;
        }
        return false;
    }

    //methods to set the Visibility of the Layout which shows this components name
    public void hideL3ComMCQLayout(){
        l2mcq_component_name_layout.setVisibility(View.GONE);
    }
    public void showL3ComMCQLayout(){
        l2mcq_component_name_layout.setVisibility(View.VISIBLE);
    }

    //Increment the main score by one
    public void incrementl3ComMcqMainScore(){
        mainScore = mainScore + 1;
        l2mcq_progress_score.setText(String.valueOf(mainScore));
    }

    // methods to increment the fragment
    public void incrementL3ComFragCount(){
        fragmentCount = fragmentCount + 1;
        // Setting the text fires the star watcher, which is where milestone counts are detected.
        level2_mcq_count.setText(String.valueOf(fragmentCount));
    }
    public void setL3ComFragMentCountTo1() {
        // Sets the count to 0 and redisplays it; the watcher then sees 0, which matches no
        // milestone.
        fragmentCount = 0;
        level2_mcq_count.setText(String.valueOf(fragmentCount));
    }
    public String returnL3ComFragmenIncrement(){
        return  String.valueOf(fragmentCount);
    }

    //handle the hearts in wrong answer
    public void decrementl3ComMcqGameHearts(){
        // Each call moves one step and greys one heart: heart2, then heart1, then heart0. Once the
        // value is 1, no branch matches, so further wrong answers do nothing until a reset sets it
        // back to 0.
        if (l3McqGameHeartsReturn == 0){
            l3McqGameHeartsReturn = l3McqGameHearts-1;
            l2_com_mcq_heart2.setColorFilter(getResources().getColor(R.color.component_background));
        }else if(l3McqGameHeartsReturn == 3 ) {
            l3McqGameHeartsReturn = l3McqGameHearts-2;
            l2_com_mcq_heart1.setColorFilter(getResources().getColor(R.color.component_background));
        }else if(l3McqGameHeartsReturn == 2) {
            l3McqGameHeartsReturn = l3McqGameHearts-3;
            l2_com_mcq_heart0.setColorFilter(getResources().getColor(R.color.component_background));
            //when user loss all hearts go to Game Over Frag
            Handler handler = gameOverHandler;
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    L3ComMCQGameOverFrag gameOverFragment = new L3ComMCQGameOverFrag();
                    getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out, R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer, gameOverFragment, "l3ComMCQGameOverFrag").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();

                }
            };
            handler.postDelayed(r, 700);

            //showInterstitial AD
            showGameOverInterstitialAd();
        }
    }

    //true when only one heart is left
    public boolean showl3MCQcorrectAnswer(){
        // The value 1 is reached only in the branch that greys heart0 and schedules game over, so
        // this stays true from the third wrong answer until a heart reset.
        if (l3McqGameHeartsReturn == 1){
            return true;
        }
        return false;
    }

    //set and animate the component name
    public void setL3ComMCQcomponentName(String textCompte){
        l2_com_mcq_componentsName.setText(textCompte);
        // Replaying the shared animation set fades each new name in after the half-second offset.
        l2_com_mcq_componentsName.startAnimation(as);
    }

    //reset the hearts
    public void setAllL3ComHeartsRed(){
        // Restores all three hearts and the heart counter. It also zeroes fragmentCount without
        // calling setText, so the shown count keeps its old number and the star watcher does not
        // run.
        l2_com_mcq_heart2.setColorFilter(getResources().getColor(R.color.red));
        l2_com_mcq_heart1.setColorFilter(getResources().getColor(R.color.red));
        l2_com_mcq_heart0.setColorFilter(getResources().getColor(R.color.red));
        l3McqGameHearts = 4;
        l3McqGameHeartsReturn = 0;
        //reset the l3 MCQ fragment count
        fragmentCount = 0;
    }

    /**
     * The same heart reset, but it leaves fragmentCount untouched.
     */
    public void setAllL3ComHeartsRed2(){
        l2_com_mcq_heart2.setColorFilter(getResources().getColor(R.color.red));
        l2_com_mcq_heart1.setColorFilter(getResources().getColor(R.color.red));
        l2_com_mcq_heart0.setColorFilter(getResources().getColor(R.color.red));
        l3McqGameHearts = 4;
        l3McqGameHeartsReturn = 0;
    }

    //handle the star Toast
    public void showStarAlert(String toastMsg) {
        Toast star_toast = Toast.makeText(this,toastMsg,Toast.LENGTH_LONG);
        // The long toast appears at the top of the screen, offset 10 across and 5 down.
        star_toast.setGravity(Gravity.TOP,10,5);
        star_toast.show();
    }

    public void l3mcqBackHandler() {
            //send the values to mainScreen
            Intent intent = new Intent(L3ComMCQActivity.this,MainActivity.class);
            // The constant 7 is passed through as the extra's value.
            intent.putExtra("l3ComMcqGameIntentExtra",7);

            //main Score
            intent.putExtra("mainGameScoreFromL3ComMcqGame",mainScore);

            //checking the best score
            if (fragmentCount > MainActivity.getInstance().passL3ComMCQGameBestScorsFromPrefs()){
                intent.putExtra("l3ComMcqGameBestScoreIntentExtra",fragmentCount);
            }else{
                intent.putExtra("l3ComMcqGameBestScoreIntentExtra",MainActivity.getInstance().passL3ComMCQGameBestScorsFromPrefs());
            }

            // A starVar above the stored progress is passed as is. Otherwise the stored progress
            // is passed through unchanged, so a lower run never lowers it.
            if(starVar > MainActivity.getInstance().returnl3ComMCQGameProgressFromPrefs()){
                intent.putExtra("putl3ComMCQGameProgress",starVar);
            }else{
                intent.putExtra("putl3ComMCQGameProgress",MainActivity.getInstance().returnl3ComMCQGameProgressFromPrefs());
            }

            startActivity(intent);
            // Finishing this activity takes it off the stack, so the new MainActivity is the only
            // screen left.
            finish();
    }

    public String returnL3ComMCQBestScoreToGameOver(){
        // Uses the same comparison as l3mcqBackHandler, so the game over screen shows the same
        // best score that leaving would send.
        if (fragmentCount > MainActivity.getInstance().passL3ComMCQGameBestScorsFromPrefs()) {
            return String.valueOf(fragmentCount);
        }else{
            return String.valueOf(MainActivity.getInstance().passL3ComMCQGameBestScorsFromPrefs());
        }
    }

    //return fragment count
    public int returnFragmentCount(){
        return fragmentCount;
    }

    //return the current mainScore
    public int returnMainScores(){
        return mainScore;
    }

    public int returnStarValue() {
        return starVar;
    }

    @Override
    public void onBackPressed() {
        // Both the default back handling and l3mcqBackHandler run, so a back press ends by
        // starting MainActivity with the results and finishing this activity.
        super.onBackPressed();
        l3mcqBackHandler();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the click player and cancels any pending game over switch, so that nothing
        // touches the fragment manager after the activity is gone. It then destroys the banner and
        // rewarded ad objects.
        backSound.release();
        gameOverHandler.removeCallbacksAndMessages(null);
        bannerAdUnit.destroy();
        mRewardedVideoAd.destroy(this);
    }
}
