/*
 * Hosts one round of a symbol-matching game: it loads the first game fragment, keeps the session's
 * running score, fragment count, star level and lives, and exposes public methods that the
 * fragments call to change and read that state. Fragments report each solved screen through the
 * increment methods, which update the on-screen counters and trigger star toasts at every 20
 * fragments. Losing the third heart swaps in the game-over fragment after a short delay, and
 * leaving the game sends the score, best count and star progress back to MainActivity in an
 * intent. Banner, interstitial and rewarded ads from the Mobile Ads SDK are loaded once in
 * onCreate and shown on request.
 */
package com.teldetra.forwa.l3symsixgamepackage;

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

public class L3SymSixGameActivity extends AppCompatActivity {


    private TextView sixGameComponentName;
    private ImageView l1ComSixGameBackButton;
    private LinearLayout level1ComSixGameComponentNameLayout;
    /**
     * Fade-in used for the component name; onCreate gives it a 500 ms duration after a 500 ms
     * delay, and the set below is reused for every name change.
     */
    private Animation in = new AlphaAnimation(0f,1f);
    private TextView sixGameFragCountTV;
    private AnimationSet as = new AnimationSet(true);
    private TextView l1ComSixGameMainScoreTV;
    private int mainPrefsScore;
    /**
     * Fragments solved this session; drives the star thresholds in the text watcher and the
     * best-score comparison on exit.
     */
    private int fragcountIncrement;
    private ImageView l1comSixGameheart0,l1comSixGameheart1,l1comSixGameheart2;
    /**
     * Only reset to 4 here and in the reset methods; decrementl3SymSixGameHearts uses it as a
     * fixed base, so 4-1, 4-2 and 4-3 give the states 3, 2 and 1.
     */
    private int sixGameHearts = 4;
    /**
     * Life-loss state: 0 means no heart lost, 3, 2 and 1 mean one, two or three hearts lost.
     */
    private int sixGameHeartsReturn = 0;
    /**
     * Star level 0 to 5, set when the fragment count reaches 20, 40, 60, 80 or 100.
     */
    private int starVar;
    private LinearLayout sixGameAdViewLayout;
    private InterstitialAd mInterstitialAd;
    private InterstitialAd Frag2InterstitialAd;
    private InterstitialAd gameOverInterstitialAd;
    private AdView bannerAdUnit;
    private RewardedVideoAd mRewardedVideoAd;
    public boolean rewardVideoLoadChecker;
    /**
     * Becomes true once a rewarded video pays out, and is read by fragments through
     * rewardAdMethodChecker.
     */
    private boolean checkRewardAd = false;
    private ImageView settingsIcon;

    SharedPreferences soundPrefs;

    private MediaPlayer backSound;
    private MediaPlayer backSound2;
    /**
     * Runs the delayed game-over transaction; onDestroy clears it so the transaction cannot run
     * after the activity is gone.
     */
    private final Handler gameOverHandler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.l1com_sixgame_activity_layout);
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);

        soundPrefs = getSharedPreferences("mSoundPrefs", MODE_PRIVATE);
        backSound = MediaPlayer.create(this, R.raw.kick1);


        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        MainActivity.ma.finish();

        // The first game screen is L3SymSixGameFrag5, placed in the container that later
        // fragments, including the game-over fragment, replace.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.level1ComSixGamefragmentContainer, new L3SymSixGameFrag5());
        ft.addToBackStack(null);
        ft.commit();
        level1ComSixGameComponentNameLayout = findViewById(R.id.level1ComSixGameComponentNameLayout);
        // Score carried in from the caller, 0 if the extra is absent; it must be read before the
        // score view is filled further down.
        mainPrefsScore = getIntent().getIntExtra("mainScoreToL3SymSixGameExtra", 0);

        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/1111111111", new AdRequest.Builder().build());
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
                // The reward adds 99 points, and the game-over fragment is then found by the tag
                // that decrementl3SymSixGameHearts gives it, so this path expects that fragment to
                // be on screen.
                mainPrefsScore = mainPrefsScore + 99;
                l1ComSixGameMainScoreTV.setText(String.valueOf(mainPrefsScore));
                checkRewardAd = true;
                L3SymSixGameOverFrag l3SymSixGameOverFrag = (L3SymSixGameOverFrag)getFragmentManager().findFragmentByTag("l3SymSixGameOverFrag");
                l3SymSixGameOverFrag.rewardVideoParams();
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
        Frag2InterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
        Frag2InterstitialAd.loadAd(new AdRequest.Builder().build());

        gameOverInterstitialAd = new InterstitialAd(this);
        gameOverInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/3333333333");
        gameOverInterstitialAd.loadAd(new AdRequest.Builder().build());

        sixGameAdViewLayout = findViewById(R.id.sixGameAdViewLayout);
        bannerAdUnit = findViewById(R.id.sixGameBannerAd);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdUnit.loadAd(adRequest);

        // The banner container is shown only after an ad loads and collapsed on failure, so no
        // empty space is left behind.
        bannerAdUnit.setAdListener(new AdListener(){
            public void onAdLoaded(){
                super.onAdLoaded();
                sixGameAdViewLayout.setVisibility(View.VISIBLE);
            }
            public void onAdFailedToLoad(int errorVal){
                super.onAdFailedToLoad(errorVal);
                sixGameAdViewLayout.setVisibility(View.GONE);
            }
        });

        in.setDuration(500);
        in.setStartOffset(500);
        as.addAnimation(in);
        sixGameComponentName = findViewById(R.id.level1ComSixGameComponentName);
        l1ComSixGameMainScoreTV = findViewById(R.id.l1ComSixGameMainScoreTV);
        l1ComSixGameMainScoreTV.setText(String.valueOf(mainPrefsScore));
        l1ComSixGameBackButton = findViewById(R.id.level1ComSixGameBackButton);
        l1ComSixGameBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(soundPrefs.getBoolean("soundPrefs",true)) {
                    backSound.start();
                }
                handlel3SymSixGameBackPress();

            }
        });
        sixGameFragCountTV = findViewById(R.id.level1ComSixGameFragCount);
        sixGameFragCountTV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the field, not the changed text; l3SymSixGameincrementFragCount updates
                // the field before setText, so the text change at 20 means the 20th fragment,
                // giving star 1. The reset methods change the field without touching the text, so
                // they raise no toast.
                if(fragcountIncrement == 20){
                    starVar = 1;
                    showStarAlert(getResources().getString(R.string.star_alert1));

                }else if(fragcountIncrement == 40){
                    starVar = 2;
                    showStarAlert(getResources().getString(R.string.star_alert2));

                }else if(fragcountIncrement == 60){
                    starVar = 3;
                    showStarAlert(getResources().getString(R.string.star_alert3));

                }else if(fragcountIncrement == 80){
                    starVar = 4;
                    showStarAlert(getResources().getString(R.string.star_alert4));

                }else if(fragcountIncrement == 100){
                    starVar = 5;
                    showStarAlert(getResources().getString(R.string.star_alert5));
                }



            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        l1comSixGameheart0 = findViewById(R.id.l1ComSixGameHeart0);
        l1comSixGameheart1 = findViewById(R.id.l1ComSixGameHeart1);
        l1comSixGameheart2 = findViewById(R.id.l1ComSixGameHeart2);

        settingsIcon = findViewById(R.id.settingsIcon);
        settingsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(soundPrefs.getBoolean("soundPrefs",true)) {
                    backSound.start();
                }
                Intent settingsIntent = new Intent(L3SymSixGameActivity.this,SettingsActivity.class);
                startActivity(settingsIntent);
            }
        });

    }
    /**
     * Shows the interstitial only if it has finished loading; otherwise the call does nothing and
     * the game carries on.
     */
    public void showFrag2InterstitialAd(){
        if (Frag2InterstitialAd.isLoaded()){
            Frag2InterstitialAd.show();
        }
    }
    public void showGameOverInterstitialAd(){
        if (gameOverInterstitialAd.isLoaded()){
            gameOverInterstitialAd.show();
        }
    }
    /**
     * Lets fragments check whether a rewarded video has already paid out in this activity; it
     * stays true afterwards.
     */
    public boolean rewardAdMethodChecker(){
        return checkRewardAd;
    }

    public void loadRewardVideo(){
        if(mRewardedVideoAd.isLoaded()){
            mRewardedVideoAd.show();
        }
    }

    /**
     * Returns the inverse of the load state: true when the rewarded video is not yet loaded, false
     * when it is ready to show.
     */
    public boolean checkIfRewardVideoIsLoaded(){

        if (mRewardedVideoAd.isLoaded()){
            rewardVideoLoadChecker = false;
        }else {
            rewardVideoLoadChecker = true;
        }
        return rewardVideoLoadChecker;
    }

    /**
     * Strictly greater than 100: a score of 100 returns false, 101 returns true, so a subtraction
     * made after a true result leaves at least 1.
     */
    public boolean checkL3SymSixGameMainScores(){
        return (mainPrefsScore > 100);
    }
    /**
     * Takes 100 from the score without checking it first; callers are expected to gate this with
     * checkL3SymSixGameMainScores.
     */
    public void l3SymSixGameSubtract100lightBulbs(){
        mainPrefsScore = mainPrefsScore - 100;
        l1ComSixGameMainScoreTV.setText(String.valueOf(mainPrefsScore));
    }
    public void l3SymSixGameincrementFragCount(){
        fragcountIncrement ++;
        sixGameFragCountTV.setText(String.valueOf(fragcountIncrement));
    }
    /**
     * Counter that fragments count down from 6 and set back to 6 through
     * l3SymSixGamecheckStatusTo6; this class only stores it.
     */
    private int checkLayoutStatus = 6;
    public void l3SymSixGamedecrementCheckLayout(){
        checkLayoutStatus --;
    }
    public int l3SymSixGamereturnCheckLayoutStatus(){
        return checkLayoutStatus;
    }
    public String l3SymSixGamereturnFragCount(){
        return String.valueOf(fragcountIncrement);
    }
    public void l3SymSixGamecheckStatusTo6(){
        checkLayoutStatus = 6;
    }
    /**
     * Each call restarts the shared fade, so the new name appears 500 ms later and fades in over
     * 500 ms.
     */
    public void setl3SymSixGameCompName(String componentName){
        sixGameComponentName.setText(componentName);
        sixGameComponentName.startAnimation(as);
    }
    public void showStarAlert(String starString){

        Toast starToast = Toast.makeText(this,starString,Toast.LENGTH_LONG);
        starToast.setGravity(Gravity.TOP,10,5);
        starToast.show();

    }

    /**
     * Sends the larger of this session's fragment count and the stored best: with 25 solved and a
     * stored best of 30, 30 is sent. The extra with value 17 goes to MainActivity along with the
     * scores.
     */
    public void handlel3SymSixGameBackPress(){
        Intent intentBack = new Intent(L3SymSixGameActivity.this,MainActivity.class);
        intentBack.putExtra("l3SymSixGameIntentExtra",17);
        intentBack.putExtra("mainGameScoreFromL3SymSixGame",mainPrefsScore);
        if(fragcountIncrement > MainActivity.getInstance().passL3SymSixGameBestScorsFromPrefs()){
            intentBack.putExtra("putL3SymSixGameFragCountIncrement",fragcountIncrement);
        }else {
            intentBack.putExtra("putL3SymSixGameFragCountIncrement",MainActivity.getInstance().passL3SymSixGameBestScorsFromPrefs());
        }
        // A star earned this session is sent only when it is above the stored progress. Otherwise
        // the stored progress is sent instead.
        if(starVar > MainActivity.getInstance().returnL3SymSixProgressScoreFromPrefs()){
            intentBack.putExtra("putL3SymSixGameProgress",starVar);
        }
        else {
            intentBack.putExtra("putL3SymSixGameProgress",MainActivity.getInstance().returnL3SymSixProgressScoreFromPrefs());
        }

        // The new MainActivity is started before this activity finishes, so there is always a
        // screen to return to.
        startActivity(intentBack);
        finishThisAct();
    }
    public int retrunFragmentCount(){
        return fragcountIncrement;
    }
    public int returnStarValue(){
        return starVar;
    }
    public int returnMainScores(){
        return mainPrefsScore;
    }
    public void  finishThisAct(){
        L3SymSixGameActivity.this.finish();
    }
    /**
     * Same comparison as the back-press path, returned as text for the game-over screen: with 42
     * solved and a stored best of 30 it returns "42".
     */
    public String l3SymSixGamereturnBestScoreToGameOver(){
        String l3SymSixGameBestScoreLsString;
        if(fragcountIncrement > MainActivity.getInstance().passL3SymSixGameBestScorsFromPrefs()){
            l3SymSixGameBestScoreLsString = String.valueOf(fragcountIncrement);
        }else {
            l3SymSixGameBestScoreLsString = String.valueOf(MainActivity.getInstance().passL3SymSixGameBestScorsFromPrefs());
        }
        return l3SymSixGameBestScoreLsString;


    }
    /**
     * Each call dims one heart, from right to left: state 0 goes to 3 and dims heart2, 3 goes to 2
     * and dims heart1, 2 goes to 1 and dims heart0. At state 1 the call does nothing until a
     * reset.
     */
    public void decrementl3SymSixGameHearts(){
        if(sixGameHeartsReturn == 0){
            sixGameHeartsReturn = (sixGameHearts - 1);
            l1comSixGameheart2.setColorFilter(getResources().getColor(R.color.component_background));
        }else if(sixGameHeartsReturn == 3){
            sixGameHeartsReturn = (sixGameHearts - 2);
            l1comSixGameheart1.setColorFilter(getResources().getColor(R.color.component_background));
        }else if(sixGameHeartsReturn == 2){
            sixGameHeartsReturn = (sixGameHearts - 3);
            l1comSixGameheart0.setColorFilter(getResources().getColor(R.color.component_background));

            // The game-over fragment replaces the game screen after 700 ms under the tag that
            // onRewarded looks up. commitAllowingStateLoss lets the commit go through even if the
            // activity state has already been saved.
            gameOverHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    L3SymSixGameOverFrag l3SymSixGameOverFrag = new L3SymSixGameOverFrag();
                    getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out, R.animator.right_in,R.animator.right_out).replace(R.id.level1ComSixGamefragmentContainer,l3SymSixGameOverFrag,"l3SymSixGameOverFrag").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                    hidel3SymSixGameConponentNameLayout();
                }
            },700);
            // The interstitial is requested at once, so it can appear before the delayed game-over
            // screen.
            showGameOverInterstitialAd();
        }
    }
    /**
     * Restores all three hearts to red and the life state to 0, and also clears the fragment count
     * for a fresh run; the star level and score are kept.
     */
    public void l3SymSixGameresetAllHearts(){
        l1comSixGameheart2.setColorFilter(getResources().getColor(R.color.red));
        l1comSixGameheart1.setColorFilter(getResources().getColor(R.color.red));
        l1comSixGameheart0.setColorFilter(getResources().getColor(R.color.red));
        sixGameHearts = 4;
        sixGameHeartsReturn = 0;
        fragcountIncrement = 0;

    }
    /**
     * Same heart reset as l3SymSixGameresetAllHearts but keeps the fragment count, so a run can
     * continue with full lives.
     */
    public void l3SymSixGameresetAllHearts2(){
        l1comSixGameheart2.setColorFilter(getResources().getColor(R.color.red));
        l1comSixGameheart1.setColorFilter(getResources().getColor(R.color.red));
        l1comSixGameheart0.setColorFilter(getResources().getColor(R.color.red));
        sixGameHearts = 4;
        sixGameHeartsReturn = 0;
    }
    public void hidel3SymSixGameConponentNameLayout(){
        level1ComSixGameComponentNameLayout.setVisibility(View.GONE);
    }
    public void showl3SymSixGameComponentNameLayout(){
        level1ComSixGameComponentNameLayout.setVisibility(View.VISIBLE);
    }
    public void l3SymSixGamecallToIncrementMainScore(){
        mainPrefsScore++;
        l1ComSixGameMainScoreTV.setText(String.valueOf(mainPrefsScore));
    }

    /**
     * Releases the click sound and the ad views, and drops any pending game-over post so it cannot
     * touch fragments after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        backSound.release();
        gameOverHandler.removeCallbacksAndMessages(null);
        bannerAdUnit.destroy();
        mRewardedVideoAd.destroy(this);
    }
    /**
     * The default back handling runs first, then the same exit path as the back button, so the
     * scores are still sent to MainActivity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        handlel3SymSixGameBackPress();

    }
}
