/*
 * Runs a multiple-choice quiz screen whose question fragments are swapped in and out of
 * level2mcqfragmentContainer, while the activity holds the shared game state: the score, the
 * question count, the hearts and the star level. Its public methods read and change that state and
 * update the matching views. A text watcher on the counter view awards a star level at each
 * 50-question milestone. Losing the third heart opens the game-over fragment under the tag
 * "allSymMCQGameOverFrag", which the rewarded-video callback later looks up. Leaving the screen
 * builds an intent back to MainActivity carrying the score, the best count and the star progress,
 * then finishes this activity.
 */
package com.teldetra.forwa.allsymbolsmcqpackage;

import android.app.FragmentManager;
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

public class AllSymMCQActivity extends AppCompatActivity {

    private ImageView level2mcqbackButton;
    private TextView l2mcq_progress_score;
    private int fragmentCount;
    private int mainScore;
    private LinearLayout l2mcq_component_name_layout;
    /**
     * Starting value for the heart countdown; the steps in decrementAllSymMcqGameHearts subtract
     * 1, 2 and 3 from it, giving 3, 2 and 1.
     */
    private int allMcqGameHearts = 4;
    /**
     * Heart state: 0 means all three hearts are left, then 3, 2 and 1 after each loss; 1 means the
     * game is over.
     */
    private int allMcqGameHeartsReturn = 0;
    private TextView l2_com_mcq_componentsName;
    private TextView level2_mcq_count;
    /**
     * Fades the component name in from fully transparent to opaque; duration and offset are set in
     * onCreate.
     */
    private Animation in = new AlphaAnimation(0.0f, 1.0f);
    private AnimationSet as = new AnimationSet(true);
    private RewardedVideoAd mRewardedVideoAd;
    private boolean isRewardVideoLoaded;
    /**
     * Set only by onRewarded and never cleared here, so once a reward has been granted
     * allSymRewardAdMethodChecker keeps returning true for this activity.
     */
    private boolean checkRewardAd = false;
    private InterstitialAd Frag3InterstitialAd;
    private InterstitialAd Frag15InterstitialAd;
    private InterstitialAd gameOverInterstitialAd;
    /**
     * Star level reached in this run: 0 until 50 questions, then 1 to 5 for the milestones 50,
     * 100, 150, 200 and 250.
     */
    private int starVar;
    private ImageView l2_com_mcq_heart2;
    private ImageView l2_com_mcq_heart1;
    private ImageView l2_com_mcq_heart0;
    private LinearLayout MCQAddViewLayout;
    private AdView bannerAdUnit;
    private MediaPlayer backSound;
    /**
     * Delays the game-over fragment; its callbacks are removed in onDestroy so the transaction
     * cannot run on a destroyed activity.
     */
    private final Handler gameOverHandler = new Handler();
    private MediaPlayer thePlayer;
    private ImageView settingsIcon;
    SharedPreferences soundPrefs;




    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.l2_com_mcq_activity_layout);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out); // activity transition


        // Sound settings; the key "soundPrefs" defaults to true, so click sounds play unless a
        // false value has been stored.
        soundPrefs = getSharedPreferences("mSoundPrefs", MODE_PRIVATE);

        backSound = MediaPlayer.create(this,R.raw.kick1);


        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");


        // Closes the MainActivity instance held in MainActivity.ma; allSymmcqBackHandler later
        // starts a new MainActivity instead of returning to it.
        MainActivity.ma.finish();

       FragmentManager mFragmentManager = getFragmentManager();
       FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
       AllSymMCQFrag1 allSymMCQFrag1 = new AllSymMCQFrag1();
       mFragmentTransaction.replace(R.id.level2mcqfragmentContainer, allSymMCQFrag1);
       // Because the first question is on the back stack, the first Back press pops it in
       // super.onBackPressed before allSymmcqBackHandler runs.
       mFragmentTransaction.addToBackStack(null);
       mFragmentTransaction.commit();


        // Score carried in from the caller; 0 when the extra is missing.
        mainScore = getIntent().getIntExtra("mainScoreToAllSymmcqExtra", 0);





        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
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
                // Grants 99 points, e.g. a score of 150 becomes 249, then tells the game-over
                // fragment found by its tag to apply the reward.
                mainScore = mainScore + 99;
                l2mcq_progress_score.setText(String.valueOf(mainScore));
                checkRewardAd = true;
                AllSymMCQGameOverFrag mcqGameOverFrag = (AllSymMCQGameOverFrag) getFragmentManager().findFragmentByTag("allSymMCQGameOverFrag");
                mcqGameOverFrag.rewardVideoParams();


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

        // Each of the three interstitials is loaded once here; only the game-over one is reloaded
        // after it is shown.
        Frag3InterstitialAd = new InterstitialAd(this);
        Frag3InterstitialAd.setAdUnitId("YOUR_FRAG3_INTERSTITIAL_AD_UNIT_ID");
        Frag3InterstitialAd.loadAd(new AdRequest.Builder().build());

        gameOverInterstitialAd = new InterstitialAd(this);
        gameOverInterstitialAd.setAdUnitId("YOUR_GAME_OVER_INTERSTITIAL_AD_UNIT_ID");
        gameOverInterstitialAd.loadAd(new AdRequest.Builder().build());

        Frag15InterstitialAd = new InterstitialAd(this);
        Frag15InterstitialAd.setAdUnitId("YOUR_FRAG15_INTERSTITIAL_AD_UNIT_ID");
        Frag15InterstitialAd.loadAd(new AdRequest.Builder().build());

        MCQAddViewLayout = findViewById(R.id.MCQAddViewLayout);
        bannerAdUnit = findViewById(R.id.MCQBannerAd);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        bannerAdUnit.loadAd(adRequest1);


        // The banner's container is hidden on a load failure and shown once an ad loads, so no
        // empty space is left on failure.
        bannerAdUnit.setAdListener(new AdListener(){

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                MCQAddViewLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                MCQAddViewLayout.setVisibility(View.VISIBLE);
            }
        });





        // The 500 ms offset and 500 ms duration mean a new name starts to appear after half a
        // second and is fully visible after one second.
        in.setDuration(500);
        in.setStartOffset(500);
        as.addAnimation(in);


        l2_com_mcq_heart0 = findViewById(R.id.l2_com_mcq_heart0);
        l2_com_mcq_heart1 = findViewById(R.id.l2_com_mcq_heart1);
        l2_com_mcq_heart2 = findViewById(R.id.l2_com_mcq_heart2);

        l2_com_mcq_componentsName = findViewById(R.id.l2_com_mcq_componentsName);




        level2_mcq_count = findViewById(R.id.level2_mcq_count);
        // fragmentCount is still 0 here; the watcher is added afterwards, so this first write
        // triggers nothing.
        level2_mcq_count.setText(String.valueOf(fragmentCount));



        // award a star level whenever the question count reaches a milestone
        level2_mcq_count.addTextChangedListener(new TextWatcher() {
            private String countBefore;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                countBefore = charSequence.toString();
            }

            // Runs on every setText of the counter; keepAllSymFragmentCountConstant writing the
            // same number again does nothing, so a milestone's toast is not shown twice. It
            // tests the fragmentCount field, not the text. It is registered after the first
            // setText, so the starting 0 never reaches it.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().equals(countBefore)){
                    return;
                }

                if (fragmentCount == 50){

                    starVar = 1;
                    showStarAlert(getResources().getString(R.string.star_alert1));

                }else if (fragmentCount == 100){

                    starVar = 2;
                    showStarAlert(getResources().getString(R.string.star_alert2));

                }else if (fragmentCount == 150){

                    starVar = 3;
                    showStarAlert(getResources().getString(R.string.star_alert3));

                }else if (fragmentCount == 200){

                    starVar = 4;
                    showStarAlert(getResources().getString(R.string.star_alert4));

                }else if (fragmentCount == 250){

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

                // Click sound plays only when the sound setting is on.
                if(soundPrefs.getBoolean("soundPrefs",true)){
                    backSound.start();
                }

                allSymmcqBackHandler();

            }
        });




        l2mcq_component_name_layout = findViewById(R.id.l2mcq_component_name_layout);


        settingsIcon = findViewById(R.id.settingsIcon);
        settingsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(soundPrefs.getBoolean("soundPrefs",true)){
                    backSound.start();
                }

                Intent intent = new Intent(AllSymMCQActivity.this,SettingsActivity.class);
                startActivity(intent);
            }
        });

    }



    public void showFrag3InterstitialAd(){

        if (Frag3InterstitialAd.isLoaded()){
            Frag3InterstitialAd.show();

        }

    }


    public void showGameOverInterstitialAd(){

        // Reloading right after show keeps a game-over ad ready for the next game over in the same
        // activity.
        if (gameOverInterstitialAd.isLoaded()){
            gameOverInterstitialAd.show();
            gameOverInterstitialAd.loadAd(new AdRequest.Builder().build());

        }

    }


    public void showFrag15InterstitialAd(){

        if (Frag15InterstitialAd.isLoaded()){
            Frag15InterstitialAd.show();

        }

    }


    public void showStarAlert(String text){


        Toast toast = Toast.makeText(AllSymMCQActivity.this,text, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP, 10, 5);
        toast.show();

    }


    /**
     * Lets callers know whether a rewarded video has already paid out in this activity.
     */
    public boolean allSymRewardAdMethodChecker(){

        return checkRewardAd;
    }

    public void allSymLoadRewardVideo(){

        // Shows the rewarded video only if it has finished loading; otherwise nothing happens and
        // no reward callback follows.
        if (mRewardedVideoAd.isLoaded()){

            mRewardedVideoAd.show();
        }

    }

    // returns true when no rewarded video is ready
    public boolean checkIfRewardVideoIsLoaded(){

        if (mRewardedVideoAd.isLoaded() == true){

            isRewardVideoLoaded = false;
        }else {

            isRewardVideoLoaded = true;
        }

        return isRewardVideoLoaded;

    }


    public void subtractAllSymMCQ100LightBulbs(){


        // Deducts 100 points, e.g. 250 becomes 150; checkAllSymMCQLightBulbs requires more than
        // 100 points, so a deduction that follows that check leaves at least 1.
        mainScore = mainScore - 100;
        l2mcq_progress_score.setText(String.valueOf(mainScore));




    }



    public boolean checkAllSymMCQLightBulbs(){

        // The comparison is strict: 100 gives false and 101 gives true.
        if (mainScore > 100){

            return true;
        }  else {
            return  false;
        }


    }

    public void hideAllSymMCQLayout(){


        l2mcq_component_name_layout.setVisibility(View.GONE);
    }


    public void showAllSymMCQLayout(){

        l2mcq_component_name_layout.setVisibility(View.VISIBLE);
    }


    public void incrementAllSymMcqMainScore(){


        mainScore++;
        l2mcq_progress_score.setText(String.valueOf(mainScore));
    }

    public void incrementAllSymMCQFragCount(){

        fragmentCount = fragmentCount + 1;
        level2_mcq_count.setText(String.valueOf(fragmentCount));
    }

    public void keepAllSymFragmentCountConstant(){

        fragmentCount = fragmentCount + 0;
        level2_mcq_count.setText(String.valueOf(fragmentCount));
    }
    public void setAllSymMCQFragMentCountTo1(){

        // Writing "0" does fire the counter watcher when the text changes, but 0 matches no
        // milestone, so no star is given.
        fragmentCount = 0;
        level2_mcq_count.setText(String.valueOf(fragmentCount));
    }



    public String returnAllSymMCQFragmenIncrement(){

        return String.valueOf(fragmentCount);
    }



    // greys out one heart per wrong answer; the third loss opens the game over screen
    public void decrementAllSymMcqGameHearts(){

       // Each call moves one step: 0 to 3 greys heart2, 3 to 2 greys heart1, 2 to 1 greys heart0
       // and starts game over. Once the state is 1 no branch matches, so extra calls do nothing
       // until the hearts are reset.
       if (allMcqGameHeartsReturn == 0){
           allMcqGameHeartsReturn = allMcqGameHearts - 1;
           l2_com_mcq_heart2.setColorFilter(getResources().getColor(R.color.component_background));

       } else if (allMcqGameHeartsReturn == 3){
           allMcqGameHeartsReturn = allMcqGameHearts - 2;
           l2_com_mcq_heart1.setColorFilter(getResources().getColor(R.color.component_background));

       }else if (allMcqGameHeartsReturn == 2){
           allMcqGameHeartsReturn = allMcqGameHearts - 3;
           l2_com_mcq_heart0.setColorFilter(getResources().getColor(R.color.component_background));

           // The 700 ms delay lets the last answer's feedback stay on screen before the game-over
           // fragment replaces the question.
           gameOverHandler.postDelayed(new Runnable() {
               @Override
               public void run() {

                   AllSymMCQGameOverFrag allSymmcqGameOverFrag = new AllSymMCQGameOverFrag();
                   FragmentManager fragmentManager = getFragmentManager();
                   FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                   // The tag given to replace is the one onRewarded uses to find this fragment
                   // again.
                   fragmentTransaction.setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out);
                   fragmentTransaction.replace(R.id.level2mcqfragmentContainer, allSymmcqGameOverFrag, "allSymMCQGameOverFrag");
                   fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                   fragmentTransaction.addToBackStack(null);
                   // commitAllowingStateLoss is used because the delayed run may come after the
                   // activity state is saved, when a plain commit would throw.
                   fragmentTransaction.commitAllowingStateLoss();

               }
           }, 700);

           // The interstitial is shown at once, before the delayed fragment swap runs.
           showGameOverInterstitialAd();

       }

    }


    public boolean showAllSymMCQcorrectAnswer(){

        // True only in the final heart state 1, that is after the third wrong answer.
        if (allMcqGameHeartsReturn == 1){
            return true;

        }else {
            return false;
        }
    }

    public void setAllSymMCQcomponentName(String name){

        l2_com_mcq_componentsName.setText(name);
        // Restarts the shared fade-in on every new name, so each question's name fades in again.
        l2_com_mcq_componentsName.startAnimation(as);

    }

    public void setAllAllSymHeartsRed(){

        l2_com_mcq_heart2.setColorFilter(getResources().getColor(R.color.red));
        l2_com_mcq_heart1.setColorFilter(getResources().getColor(R.color.red));
        l2_com_mcq_heart0.setColorFilter(getResources().getColor(R.color.red));

        allMcqGameHearts = 4;
        allMcqGameHeartsReturn = 0;

        // The counter is zeroed without updating level2_mcq_count, so the old number stays on
        // screen until the next counter write.
        fragmentCount = 0;
    }


    public void setAllAllSymHeartsRed2(){

        l2_com_mcq_heart2.setColorFilter(getResources().getColor(R.color.red));
        l2_com_mcq_heart1.setColorFilter(getResources().getColor(R.color.red));
        l2_com_mcq_heart0.setColorFilter(getResources().getColor(R.color.red));

        // Same heart reset as setAllAllSymHeartsRed, but fragmentCount and star progress are kept,
        // so the run continues from its current count.
        allMcqGameHearts = 4;
        allMcqGameHeartsReturn = 0;

    }



    /**
     * 21 tells MainActivity which game is returning. The best score passed back is the larger of
     * this run's count and the stored best. A starVar above the stored progress is passed as is;
     * otherwise the stored progress is passed, so a lower run never lowers it.
     */
    public void allSymmcqBackHandler(){
        Intent allSymIntent = new Intent(AllSymMCQActivity.this, MainActivity.class);
        allSymIntent.putExtra("allSymMcqGameIntentExtra", 21);
        allSymIntent.putExtra("mainGameScoreFromAllSymMcqGame", mainScore);


        if (fragmentCount > MainActivity.getInstance().passAllSymMCQGameBestScorsFromPrefs()){
            allSymIntent.putExtra("allSymMcqGameBestScoreIntentExtra", fragmentCount);
        }else {
            allSymIntent.putExtra("allSymMcqGameBestScoreIntentExtra", MainActivity.getInstance().passAllSymMCQGameBestScorsFromPrefs());
        }


        // E.g. a run that reached starVar 2 with stored progress 3 passes 3, while starVar 4 would
        // pass 4.
        if (starVar > MainActivity.getInstance().returnAllSymMCQGameProgressFromPrefs()){
            allSymIntent.putExtra("putAllSymMCQGameProgress", starVar);
        }else {
            allSymIntent.putExtra("putAllSymMCQGameProgress", MainActivity.getInstance().returnAllSymMCQGameProgressFromPrefs());
        }

        startActivity(allSymIntent);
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


    public String returnAllSymMCQBestScoreToGameOver(){

        // Same rule as the best score in allSymmcqBackHandler, returned as text: a count of 12
        // against a stored best of 20 gives "20".
        if (fragmentCount > MainActivity.getInstance().passAllSymMCQGameBestScorsFromPrefs()){
            return  String.valueOf(fragmentCount);
        }else {
            return String.valueOf(MainActivity.getInstance().passAllSymMCQGameBestScorsFromPrefs());
        }
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first, then the handler starts MainActivity and finishes this
        // activity, whatever the back stack held.
        super.onBackPressed();
        allSymmcqBackHandler();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the media player and destroys the ad objects tied to this activity.
        backSound.release();
        mRewardedVideoAd.destroy(this);
        bannerAdUnit.destroy();
        gameOverHandler.removeCallbacksAndMessages(null);
    }

}
