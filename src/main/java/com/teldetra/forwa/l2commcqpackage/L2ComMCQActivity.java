/*
 * Runs a multiple-choice quiz screen that hosts question fragments in one container and holds the
 * run's shared state: a bulb score passed in by intent, a question counter, a three-heart life
 * track and a star level. Fragments drive it through its public methods, for example counting a
 * question, adding a bulb, greying a heart or spending 100 bulbs, and most of these write the new
 * value straight into the header views. A text watcher on the counter raises a star toast at each
 * multiple of 50. The third lost heart swaps in a game-over fragment, whose rewarded video can add
 * 99 bulbs. Leaving by the back button or back key sends score, best count and star progress to
 * MainActivity and finishes this screen.
 */
package com.teldetra.forwa.l2commcqpackage;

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

public class L2ComMCQActivity extends AppCompatActivity {

    /**
     * Holds the banner; the banner's listener hides it when loading fails and shows it when an ad
     * arrives.
     */
    private LinearLayout MCQAddViewLayout;
    private AdView bannerAdUnit;
    private MediaPlayer thePlayer;
    private ImageView level2mcqbackButton,settingsIcon;
    private TextView l2mcq_progress_score,l2_com_mcq_componentsName,level2_mcq_count;
    /**
     * mainScore is the bulb total, fragmentCount counts questions in this run, and starVar is the
     * last star level reached. l2McqGameHeartsReturn tracks lost hearts as 0 (none lost), then 3,
     * 2 and 1 after the third loss. l2McqGameHearts stays 4 and is only the base those steps
     * subtract from.
     */
    private int mainScore,fragmentCount,l2McqGameHearts = 4,l2McqGameHeartsReturn = 0,starVar;
    private MediaPlayer backSound;
    /**
     * One shared handler, so onDestroy can cancel a game-over swap that is still waiting.
     */
    private final Handler gameOverHandler = new Handler();
    SharedPreferences soundPrefs;
    /**
     * Fade from invisible to fully visible, run on the component name each time it changes.
     */
    private Animation in = new AlphaAnimation(0,1);
    private AnimationSet as = new AnimationSet(true);
    private ImageView l2_com_mcq_heart0,l2_com_mcq_heart1,l2_com_mcq_heart2;
    private RewardedVideoAd mRewardedVideoAd;
    private boolean isRewardVideoLoaded;
    private InterstitialAd Frag2InterstitialAd;
    private InterstitialAd gameOverInterstitialAd;
    private LinearLayout l2mcq_component_name_layout;
    /**
     * Set once a reward is granted and never cleared here, so l2ComRewardAdMethodChecker reports
     * true for the rest of this activity's life.
     */
    private boolean checkRewardAd = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.l2_com_mcq_activity_layout);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        backSound = MediaPlayer.create(this, R.raw.kick1);
        soundPrefs = getSharedPreferences("mSoundPrefs",Context.MODE_PRIVATE);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        // Finishes the MainActivity held in its static field; l2mcqBackHandler later starts a
        // fresh one.
        MainActivity.ma.finish();

        // The first question fragment fills the container and gets a back-stack entry.
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        L2ComMCQFrag1 frag1 = new L2ComMCQFrag1();
        fragmentTransaction.replace(R.id.level2mcqfragmentContainer, frag1);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

        // Starts from 0 when the launching intent carries no score.
        mainScore = getIntent().getIntExtra("l2mcqMainScoreToActivity",0);

        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",new AdRequest.Builder().build());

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

                // A reward adds 99 bulbs. For example, 5 bulbs become 104, which passes the
                // above-100 check in checkL2ComMCQLightBulbs, so 100 can then be spent, leaving 4.
                mainScore += 99;
                l2mcq_progress_score.setText(String.valueOf(mainScore));

                checkRewardAd = true;
                // Finds the game-over fragment by the tag it was committed with in
                // decrementl2ComMcqGameHearts and tells it a reward arrived.
                L2ComMCQGameOverFragment overFragment = (L2ComMCQGameOverFragment) getFragmentManager().findFragmentByTag("l2ComGameOverFrag");
                overFragment.rewardVideoParams();
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {

            }

            // A watched video also fires onRewarded, which alone grants the 99 bulbs.
            @Override
            public void onRewardedVideoCompleted() {

            }
        });

        // Requested once here; showFrag2InterstitialAd shows it only if it has finished loading.
        Frag2InterstitialAd = new InterstitialAd(this);
        Frag2InterstitialAd.setAdUnitId("YOUR_FRAG2_INTERSTITIAL_AD_UNIT_ID");
        Frag2InterstitialAd.loadAd(new AdRequest.Builder().build());

        gameOverInterstitialAd = new InterstitialAd(this);
        gameOverInterstitialAd.setAdUnitId("YOUR_GAME_OVER_INTERSTITIAL_AD_UNIT_ID");
        gameOverInterstitialAd.loadAd(new AdRequest.Builder().build());

        MCQAddViewLayout = findViewById(R.id.MCQAddViewLayout);
        bannerAdUnit = findViewById(R.id.MCQBannerAd);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdUnit.loadAd(adRequest);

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

        // The fade waits 500 ms and then runs for 500 ms.
        in.setDuration(500);
        in.setStartOffset(500);
        as.addAnimation(in);

        l2_com_mcq_heart0 = findViewById(R.id.l2_com_mcq_heart0);
        l2_com_mcq_heart1 = findViewById(R.id.l2_com_mcq_heart1);
        l2_com_mcq_heart2 = findViewById(R.id.l2_com_mcq_heart2);

        l2_com_mcq_componentsName = findViewById(R.id.l2_com_mcq_componentsName);
        level2_mcq_count = findViewById(R.id.level2_mcq_count);
        // The initial "0" is set before the watcher is attached, so it raises no toast.
        level2_mcq_count.setText(String.valueOf(fragmentCount));

        level2_mcq_count.addTextChangedListener(new TextWatcher() {
            private String countBefore;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Kept so onTextChanged can ignore a setText that writes the same text again.
                countBefore = s.toString();
            }

            // Every setText on the counter fires this. Each multiple of 50 up to 250 shows its
            // star toast and records stars 1 to 5 in starVar. A setText that leaves the text as it
            // was, as keepL2ComFragmentCountConstant does, shows nothing.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().equals(countBefore)){
                    return;
                }
                // Reads the field rather than the text; every setter updates fragmentCount before
                // calling setText, so the two agree when this runs.
                if (fragmentCount == 50){
                    starVar = 1;
                    showStarAlert(getResources().getString(R.string.star_alert1));
                }
                else if (fragmentCount == 100){
                    starVar = 2;
                    showStarAlert(getResources().getString(R.string.star_alert2));
                }
                else if (fragmentCount == 150){
                    starVar = 3;
                    showStarAlert(getResources().getString(R.string.star_alert3));
                }
                else if (fragmentCount == 200){
                    starVar = 4;
                    showStarAlert(getResources().getString(R.string.star_alert4));
                }
                else if (fragmentCount == 250){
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
                // Sound plays unless the user turned it off; an unset preference counts as on.
                if (soundPrefs.getBoolean("soundPrefs",true)){
                    backSound.start();
                }
                l2mcqBackHandler();
            }
        });

        l2mcq_component_name_layout = findViewById(R.id.l2mcq_component_name_layout);

        settingsIcon = findViewById(R.id.settingsIcon);
        settingsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundPrefs.getBoolean("soundPrefs",true)){
                    backSound.start();
                }
                Intent settingsIntent = new Intent(L2ComMCQActivity.this, SettingsActivity.class);
                startActivity(settingsIntent);
            }
        });

    }

    public void showFrag2InterstitialAd(){
        if (Frag2InterstitialAd.isLoaded()){
            Frag2InterstitialAd.show();
        }
    }

    /**
     * Shown only when already loaded; a new request follows at once so the next game over has one
     * ready.
     */
    public void showGameOverInterstitialAd(){
        if (gameOverInterstitialAd.isLoaded()){
            gameOverInterstitialAd.show();
            gameOverInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    public boolean l2ComRewardAdMethodChecker(){
        return checkRewardAd;
    }

    /**
     * Does nothing when no video is ready yet.
     */
    public void l2ComLoadRewardVideo(){
        if (mRewardedVideoAd.isLoaded()){
            mRewardedVideoAd.show();
        }
    }

    /**
     * The result is inverted relative to the name: true means no video is ready and false means
     * one is. For example, a loaded video returns false.
     */
    public boolean checkIfRewardVideoIsLoaded(){
        if (mRewardedVideoAd.isLoaded()){
            isRewardVideoLoaded = false;
        }else{
            isRewardVideoLoaded = true;
        }
        return isRewardVideoLoaded;
    }

    /**
     * No lower bound is applied here; callers are expected to check checkL2ComMCQLightBulbs first.
     */
    public void subtract100LightBulbs(){
        mainScore -= 100;
        l2mcq_progress_score.setText(String.valueOf(mainScore));
    }

    /**
     * Strictly above 100: a score of 100 returns false and 101 returns true, so spending 100 after
     * a true result always leaves at least 1.
     */
    public boolean checkL2ComMCQLightBulbs(){

        if (mainScore > 100){
            return true;
        }else {
            return false;
        }
    }

    public void hideL2ComMCQLayout(){
        l2mcq_component_name_layout.setVisibility(View.GONE);
    }

    public void showL2ComMCQLayout(){
        l2mcq_component_name_layout.setVisibility(View.VISIBLE);
    }

    public void incrementl2ComMcqMainScore(){
        mainScore++;
        l2mcq_progress_score.setText(String.valueOf(mainScore));
    }

    public void incrementFragCount(){
        fragmentCount++;
        level2_mcq_count.setText(String.valueOf(fragmentCount));
    }

    /**
     * Rewrites the same text. The watcher sees no change and returns, so a count sitting at 50
     * does not show its star toast a second time.
     */
    public void keepL2ComFragmentCountConstant(){
        fragmentCount = fragmentCount + 0;
        level2_mcq_count.setText(String.valueOf(fragmentCount));
    }

    /**
     * Sets the count to 0, not 1. The resulting text "0" matches no star level.
     */
    public void setFragMentCountTo1(){
        fragmentCount = 0;
        level2_mcq_count.setText(String.valueOf(fragmentCount));
    }

    /**
     * The current count as text, for fragments to display.
     */
    public String returnFragmenIncrement(){
        return String.valueOf(fragmentCount);
    }

    /**
     * Each call moves one step: 0 becomes 3 and greys heart2, 3 becomes 2 and greys heart1, and 2
     * becomes 1, greys heart0 and schedules game over. Once the state is 1, further calls change
     * nothing.
     */
    public void decrementl2ComMcqGameHearts(){

        if (l2McqGameHeartsReturn == 0){
            l2McqGameHeartsReturn = l2McqGameHearts - 1;
            l2_com_mcq_heart2.setColorFilter(getResources().getColor(R.color.component_background));
        }
        else if (l2McqGameHeartsReturn == 3){
            l2McqGameHeartsReturn = l2McqGameHearts - 2;
            l2_com_mcq_heart1.setColorFilter(getResources().getColor(R.color.component_background));
        }
        else if(l2McqGameHeartsReturn == 2){
            l2McqGameHeartsReturn = l2McqGameHearts - 3;
            l2_com_mcq_heart0.setColorFilter(getResources().getColor(R.color.component_background));

            // The game-over fragment is swapped in 700 ms later so the third grey heart stays
            // visible first. The interstitial below is requested at once, before that swap. The
            // tag "l2ComGameOverFrag" is the one the reward callback looks up.
            Handler handler = gameOverHandler;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    L2ComMCQGameOverFragment overFragment = new L2ComMCQGameOverFragment();
                    // commitAllowingStateLoss lets the swap go through even if the activity's
                    // state was saved during the 700 ms wait.
                    getFragmentManager().beginTransaction()
                            .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                            .replace(R.id.level2mcqfragmentContainer,overFragment,"l2ComGameOverFrag").
                            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            .addToBackStack(null)
                            .commitAllowingStateLoss();
                }
            },700);
            showGameOverInterstitialAd();
        }

    }

    /**
     * True only at state 1, after the third heart is lost; at 0, 3 and 2 it returns false.
     */
    public boolean showl2MCQcorrectAnswer(){
        boolean showIncorrectAnswer = false;
        if (l2McqGameHeartsReturn == 1){
            showIncorrectAnswer = true;
        }
        return showIncorrectAnswer;
    }

    /**
     * Each new name restarts the fade-in, so the change is visible.
     */
    public void setL2ComMCQcomponentName(String componentName){
        l2_com_mcq_componentsName.setText(componentName);
        l2_com_mcq_componentsName.startAnimation(as);
    }

    /**
     * A full reset: hearts turn red, the loss state returns to 0 and the count drops to 0. The
     * counter text is not rewritten here, so it shows the old number until the next setText.
     */
    public void setAllL2ComHeartsRed(){
        l2_com_mcq_heart2.setColorFilter(getResources().getColor(R.color.red));
        l2_com_mcq_heart1.setColorFilter(getResources().getColor(R.color.red));
        l2_com_mcq_heart0.setColorFilter(getResources().getColor(R.color.red));
        l2McqGameHearts = 4;
        l2McqGameHeartsReturn = 0;
        fragmentCount = 0;
    }

    /**
     * Same heart reset as setAllL2ComHeartsRed, but fragmentCount and its text are left as they
     * are.
     */
    public void setAllL2ComHeartsRed2(){
        l2_com_mcq_heart2.setColorFilter(getResources().getColor(R.color.red));
        l2_com_mcq_heart1.setColorFilter(getResources().getColor(R.color.red));
        l2_com_mcq_heart0.setColorFilter(getResources().getColor(R.color.red));
        l2McqGameHearts = 4;
        l2McqGameHeartsReturn = 0;
    }

    public void showStarAlert(String starAlertText) {
        Toast toast = Toast.makeText(L2ComMCQActivity.this,starAlertText,Toast.LENGTH_LONG);
        // Pinned to the top of the screen, offset 10 px horizontally and 5 px vertically.
        toast.setGravity(Gravity.TOP,10,5);
        toast.show();
    }

    /**
     * The best score sent back is the larger of this run's fragmentCount and the stored best. For
     * example, 37 against a stored 52 sends 52. The progress extra is starVar when it is above
     * the stored progress, otherwise the stored progress.
     */
    public void l2mcqBackHandler(){

        if (soundPrefs.getBoolean("soundPrefs", true)) {
            backSound.start();
        }
        Intent intent = new Intent(L2ComMCQActivity.this, MainActivity.class);
        intent.putExtra("l2ComMcqGameIntentExtra",4);

        // The bulb score goes back as it stands, including any rewards and spending.
        intent.putExtra("mainGameScoreFromL2ComMcqGame",mainScore);
        if (fragmentCount > MainActivity.getInstance().passL2ComMCQGameBestScorsFromPrefs()){
            intent.putExtra("l2ComMcqGameBestScoreIntentExtra",fragmentCount);
        }else {
            intent.putExtra("l2ComMcqGameBestScoreIntentExtra",MainActivity.getInstance().passL2ComMCQGameBestScorsFromPrefs());
        }

        if (starVar > MainActivity.getInstance().returnl2ComMCQGameProgressFromPrefs()) {
            intent.putExtra("putl2ComMCQGameProgress", starVar);
        }
        else{
            intent.putExtra("putl2ComMCQGameProgress",MainActivity.getInstance().returnl2ComMCQGameProgressFromPrefs());
        }
        // Finishing here means the back key on the new MainActivity does not return to this
        // screen.
        startActivity(intent);
        finish();
    }

    /**
     * Uses the same best-score rule as l2mcqBackHandler but returns text. For example, 60 against
     * a stored 52 gives "60".
     */
    public String returnL2ComMCQBestScoreToGameOver(){
        if (fragmentCount > MainActivity.getInstance().passL2ComMCQGameBestScorsFromPrefs()){
            return String.valueOf(fragmentCount);
        }else {
            return String.valueOf(MainActivity.getInstance().passL2ComMCQGameBestScorsFromPrefs());
        }
    }

    public int returnFragmentCountInt(){
        return fragmentCount;
    }

    public int returnStarValue(){
        return starVar;
    }

    public int returnMainIntScore(){
        return mainScore;
    }

    //On back Pressed Definitions
    @Override
    public void onBackPressed() {
        // The default back handling runs first; l2mcqBackHandler then starts MainActivity and
        // finishes this screen.
        super.onBackPressed();
        l2mcqBackHandler();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing the click sound and clearing gameOverHandler keeps a pending game-over swap
        // from running on a destroyed activity. The banner and rewarded video are destroyed here
        // as well.
        backSound.release();
        gameOverHandler.removeCallbacksAndMessages(null);
        bannerAdUnit.destroy();
        mRewardedVideoAd.destroy(this);
    }
}
