/*
 * Runs one component game session: it hosts a series of question fragments in one container and
 * keeps the running score, the count of finished fragments, the star level, the heart count and a
 * layout counter that the fragments read and change through its public methods. The count's label
 * triggers toast alerts at star milestones, and losing the last heart swaps in the game-over
 * fragment. That fragment can be rewarded through a video ad found by its tag. Leaving by the back
 * button or back key sends the score, the best count and the star progress to MainActivity as
 * intent extras, then finishes this activity.
 */
package com.teldetra.forwa.allcomponentsixgamepackage;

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

public class AllComSixGameActivity extends AppCompatActivity {

    /**
     * Counter that starts at 6, drops by one per decrement call and is set back to 6 by the reset
     * method; the activity only stores it for callers.
     */
    private int checkLayoutStatus = 6;

    private ImageView l1ComSixGameBackButton;

    /**
     * Number of fragments finished in this session; each increment also rewrites the count label,
     * which drives the star alerts.
     */
    private int fragcountIncrement;

    /**
     * Score passed in from MainActivity, raised by play and by rewards, lowered by the 100 spend,
     * and returned when leaving.
     */
    private int mainPrefsScore;
    private TextView sixGameFragCountTV;
    private TextView sixGameComponentName;
    private LinearLayout level1ComSixGameComponentNameLayout;
    private TextView l1ComSixGameMainScoreTV;
    private ImageView l1comSixGameheart2;
    private ImageView l1comSixGameheart1;
    private ImageView l1comSixGameheart0;
    private ImageView settingsIcon;

    /**
     * Stays 4 in all shown code; it is the base the heart states are derived from (4-1, 4-2, 4-3).
     */
    private int sixGameHearts = 4;
    /**
     * Heart state: 0 means all hearts full, then 3, 2 and 1 as hearts are dimmed one by one.
     */
    private int sixGameHeartsReturn = 0;

    private InterstitialAd Frag15InterstitialAd;

    private RewardedVideoAd mRewardedVideoAd;
    /**
     * Holds the last answer of checkIfRewardVideoIsLoaded, true when no video is ready.
     */
    public boolean rewardVideoLoadChecker;

    private Animation in;
    /**
     * Fade-in set replayed on the component name each time a new name is shown.
     */
    private AnimationSet as = new AnimationSet(true);
    private InterstitialAd Frag3InterstitialAd;

    private AdView bannerAdUnit;

    private LinearLayout sixGameAdViewLayout;

    /**
     * Becomes true only in onRewarded and is never cleared here, so after one reward it stays true
     * for this activity.
     */
    private boolean checkRewardAd = false;

    /**
     * Star level 0 to 5, set only when the fragment count hits a multiple of 20 up to 100.
     */
    private int starVar;
    private MediaPlayer backSound;
    SharedPreferences soundPrefs;
    private InterstitialAd gameOverInterstitialAd;
    /**
     * Posts the delayed game-over swap; its pending callbacks are cleared in onDestroy.
     */
    private final Handler gameOverHandler = new Handler();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Full screen must be set before setContentView so the layout is laid out without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.l1com_sixgame_activity_layout);

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        in = new AlphaAnimation(0.0f, 1.0f);

        // initiate the sharedPrefs for sounds
        soundPrefs = getSharedPreferences("mSoundPrefs",MODE_PRIVATE);
        // initialize the sounds
        backSound = MediaPlayer.create(AllComSixGameActivity.this, R.raw.kick1);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        // Closes the MainActivity instance held in its static field, so back navigation cannot
        // return to it; the back handler starts a new MainActivity instead.
        MainActivity.ma.finish();

        // The first question fragment is placed before any views are looked up; it is also put on
        // the back stack.
        AllComSixGameFrag2 comSixGameFrag2 = new AllComSixGameFrag2();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.level1ComSixGamefragmentContainer, comSixGameFrag2);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

        level1ComSixGameComponentNameLayout = findViewById(R.id.level1ComSixGameComponentNameLayout);

        // retrieve the intent and get main score
        Intent intent = getIntent();
        // Defaults to 0 when the caller sent no score.
        mainPrefsScore = intent.getIntExtra("allComSixGameMainScoreToActivity",0);

        // initialise reward ads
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
                // A completed reward video adds 99, for example 150 becomes 249, then tells the
                // game-over fragment, found by the tag it was added under in
                // decrementAllComSixGameHearts.
                mainPrefsScore += 99;
                l1ComSixGameMainScoreTV.setText(String.valueOf(mainPrefsScore));
                checkRewardAd = true;
                AllComSixGameOverFrag allComSixGameOverFrag = (AllComSixGameOverFrag)
                        getFragmentManager().findFragmentByTag("allComSixGameOverFrag");
                allComSixGameOverFrag.rewardVideoParams();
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




        // Three interstitials are loaded up front so each show method can show them at once if
        // loading has finished.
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

        // The banner's container is hidden on a failed load and shown on success, so no empty
        // space is left when no ad arrives.
        bannerAdUnit.setAdListener(new AdListener(){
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

        // The name fades from transparent to opaque over 500 ms after a 500 ms wait, so it shows
        // fully one second after each change.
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
                // play sound effect
                if (soundPrefs.getBoolean("soundPrefs",true)){
                    backSound.start();// start sound
                }

                // The back button and the system back key both end in the same handler, so both
                // return the same extras.
                handleAllComSixGameBackPress();
            }
        });

        sixGameFragCountTV = findViewById(R.id.level1ComSixGameFragCount);

        sixGameFragCountTV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Fires whenever allComSixGameincrementFragCount rewrites the label; the count is
            // checked rather than the text, so the 20th, 40th, 60th, 80th and 100th fragment each
            // raise starVar by one level and show a top toast.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // show a toast when the player reaches a star milestone

                if (fragcountIncrement == 20) {
                    starVar = 1;
                    showStarAlert(getResources().getString(R.string.star_alert1));
                }
                else if (fragcountIncrement == 40) {
                    starVar = 2;
                    showStarAlert(getResources().getString(R.string.star_alert2));
                }
                else if (fragcountIncrement == 60) {
                    starVar = 3;
                    showStarAlert(getResources().getString(R.string.star_alert3));
                }
                else if (fragcountIncrement == 80) {
                    starVar = 4;
                    showStarAlert(getResources().getString(R.string.star_alert4));
                }
                else if (fragcountIncrement == 100) {
                    starVar = 5;
                    showStarAlert(getResources().getString(R.string.star_alert5));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // initialize the hearts
        l1comSixGameheart0 = findViewById(R.id.l1ComSixGameHeart0);
        l1comSixGameheart1 = findViewById(R.id.l1ComSixGameHeart1);
        l1comSixGameheart2 = findViewById(R.id.l1ComSixGameHeart2);

        settingsIcon = findViewById(R.id.settingsIcon);
        settingsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // play sound effect
                if (soundPrefs.getBoolean("soundPrefs",true)){
                    backSound.start();// start sound
                }

                Intent intent = new Intent(AllComSixGameActivity.this,SettingsActivity.class);
                startActivity(intent);
            }
        });


    }



    /**
     * Each show method does nothing when its ad has not finished loading, so callers need no
     * checks.
     */
    public void showFrag3InterstitialAd(){
        if (Frag3InterstitialAd.isLoaded()) {
            Frag3InterstitialAd.show();
        }
    }



    public void showGameOverInterstitialAd(){
        if (gameOverInterstitialAd.isLoaded()) {
            gameOverInterstitialAd.show();
        }
    }


    public void showFrag15InterstitialAd(){
        if (Frag15InterstitialAd.isLoaded()) {
            Frag15InterstitialAd.show();
        }
    }



    /**
     * Lets fragments learn whether a reward has already been granted in this activity.
     */
    public boolean rewardAdMethodChecker(){
        return this.checkRewardAd;
    }

    public void loadRewardVideo() {
        // only show the reward video when it is loaded
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
    }

    /**
     * The answer is inverted against the name: true means no video is ready to show, false means
     * one is ready.
     */
    public boolean checkIfRewardVideoIsLoaded() {

        // returns false if the reward video is loaded
        if(mRewardedVideoAd.isLoaded()) {
            rewardVideoLoadChecker = false;
        }
        // returns true if it is not loaded
        else {
            rewardVideoLoadChecker = true;
        }

        return rewardVideoLoadChecker;
    }

    /**
     * Spends 100 with no floor; checkAllComSixGameMainScores returns true only at 101 or more, so
     * a caller that checks it first leaves at least 1.
     */
    public void allComSixGameSubtract100lightBulbs(){

        mainPrefsScore -= 100;
        l1ComSixGameMainScoreTV.setText(String.valueOf(mainPrefsScore));

    }

    /**
     * Updating the label after the increment is what triggers the star check in the text watcher.
     */
    public void allComSixGameincrementFragCount(){

        fragcountIncrement += 1;
        sixGameFragCountTV.setText(String.valueOf(fragcountIncrement));

    }

    /**
     * Lowers the counter by one with no lower bound; allComSixGamecheckStatusTo6 sets it back.
     */
    public void allComSixGamedecrementCheckLayout(){
        checkLayoutStatus -= 1;
    }

    public int allComSixGamereturnCheckLayoutStatus(){


        return this.checkLayoutStatus;
    }

    public String allComSixGamereturnFragCount(){

        return String.valueOf(fragcountIncrement);
    }

    /**
     * Strictly greater than 100: a score of 100 gives false, 101 gives true.
     */
    public boolean checkAllComSixGameMainScores(){

        return mainPrefsScore > 100;

    }

    /**
     * Shown at the top of the screen, offset 10 by 5 pixels, for the long toast duration.
     */
    public void showStarAlert(String properPraise){
        Toast toast = Toast.makeText(this, properPraise,Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP, 10, 5);
        toast.show();
    }



    public void allComSixGamecheckStatusTo6(){
        this.checkLayoutStatus = 6;
    }

    /**
     * Each new name restarts the shared fade-in set from transparent.
     */
    public void setAllComSixGameCompName(String name){
        sixGameComponentName.setText(name);
        sixGameComponentName.startAnimation(as);
    }

    /**
     * The sound plays here as well as in the button listener, so a button press starts the sound
     * twice.
     */
    public void handleAllComSixGameBackPress(){

        // play sound effect
        if (soundPrefs.getBoolean("soundPrefs", true)) {
            backSound.start();// start sound
        }

        // pass back to main activity
        Intent intent = new Intent(AllComSixGameActivity.this,MainActivity.class);

        // send the main score back to the main activity
        intent.putExtra("allcomSixGameIntentExtra",20);

        // The frag count sent is the higher of this session's count and the stored best; with 25
        // now and 30 stored, 30 is sent.
        intent.putExtra("mainGameScoreFromAllComSixGame",mainPrefsScore);

        // pass the best frag count and the star progress back
        if (fragcountIncrement > MainActivity.getInstance().passAllComSixGameBestScorsFromPrefs()) {
            intent.putExtra("putAllComSixGameFragCountIncrement",fragcountIncrement);
        }
        else {
            intent.putExtra("putAllComSixGameFragCountIncrement",
                    MainActivity.getInstance().passAllComSixGameBestScorsFromPrefs());
        }

        // A star value above the stored progress is sent as reached. Any other value sends the
        // progress stored in MainActivity instead.
        if (this.starVar > MainActivity.getInstance().returnAllComSixProgressScoreFromPrefs()) {
            intent.putExtra("putAllComSixGameProgress",this.starVar);
        }

        else {
            intent.putExtra("putAllComSixGameProgress",
                    MainActivity.getInstance().returnAllComSixProgressScoreFromPrefs());
        }

        // The new MainActivity is started before this one finishes, since the old MainActivity was
        // closed in onCreate.
        startActivity(intent);

        // finish activity and go back to main activity
        finishThisAct();

    }

    public int returnFragmentCount(){
        return fragcountIncrement;
    }

    public int returnStarValue() {
        return this.starVar;
    }

    public int returnMainScore(){
        return mainPrefsScore;
    }

    public void finishThisAct(){
        finish();
    }

    /**
     * Same rule as the back handler, as text: 42 now against 30 stored gives "42".
     */
    public String allComSixGamereturnBestScoreToGameOver(){

        String bestScore = String.valueOf(
                fragcountIncrement > MainActivity.getInstance().passAllComSixGameBestScorsFromPrefs()
                        ? fragcountIncrement : MainActivity.getInstance().passAllComSixGameBestScorsFromPrefs());


        return bestScore;
    }

    /**
     * Each call dims one heart and moves the state 0 to 3 to 2 to 1; at state 1 no branch matches,
     * so further calls change nothing until a reset sets the state back to 0.
     */
    public void decrementAllComSixGameHearts(){

        if (sixGameHeartsReturn == 0) {
            sixGameHeartsReturn = sixGameHearts - 1;
            l1comSixGameheart2.setColorFilter(getResources().getColor(R.color.component_background));
        }

        else if (sixGameHeartsReturn == 3) {
            // dim heart 1
            sixGameHeartsReturn = sixGameHearts - 2;
            l1comSixGameheart1.setColorFilter(getResources().getColor(R.color.component_background));

        }

        else if (sixGameHeartsReturn == 2) {
            // dim heart 0, the last one
            sixGameHeartsReturn = sixGameHearts - 3;
            l1comSixGameheart0.setColorFilter(getResources().getColor(R.color.component_background));


            // The third loss waits 700 ms before showing the game-over fragment, so the last
            // dimmed heart is seen first.
            gameOverHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // show the game over frag after a short delay
                    AllComSixGameOverFrag allComSixGameOverFrag = new AllComSixGameOverFrag();
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    // The commit allowing state loss is used because the delayed runnable may run
                    // after the activity has saved its state, where a plain commit throws; the tag
                    // is what onRewarded looks up.
                    fragmentTransaction.setCustomAnimations(R.animator.left_in, R.animator.left_out,
                            R.animator.right_in, R.animator.right_out)
                            .replace(R.id.level1ComSixGamefragmentContainer, allComSixGameOverFrag,
                                    "allComSixGameOverFrag")
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            .addToBackStack(null)
                            .commitAllowingStateLoss();

                    hideAllComSixGameConponentNameLayout();

                }
            }, 700);

            // Called at once, not in the delayed runnable, so a loaded interstitial can appear
            // before the game-over fragment.
            showGameOverInterstitialAd();


        }

    }

    /**
     * Full restart: hearts red, state back to full and the fragment count back to 0; the count
     * label keeps its old text until the next increment, and starVar is not changed.
     */
    public void allComSixGameresetAllHearts(){

        l1comSixGameheart2.setColorFilter(getResources().getColor(R.color.red));
        l1comSixGameheart1.setColorFilter(getResources().getColor(R.color.red));
        l1comSixGameheart0.setColorFilter(getResources().getColor(R.color.red));


        // reset sixGameHearts back to default var
        sixGameHearts = 4;

        sixGameHeartsReturn = 0;

        // reset the fragcount back to 0
        fragcountIncrement = 0;



    }

    /**
     * Same heart restore as allComSixGameresetAllHearts but keeps the fragment count, so the
     * session's progress carries on.
     */
    public void allComSixGameresetAllHearts2() {

        l1comSixGameheart2.setColorFilter(getResources().getColor(R.color.red));
        l1comSixGameheart1.setColorFilter(getResources().getColor(R.color.red));
        l1comSixGameheart0.setColorFilter(getResources().getColor(R.color.red));


        // reset sixGameHearts back to default var
        sixGameHearts = 4;

        sixGameHeartsReturn = 0;



    }



    public void hideAllComSixGameConponentNameLayout(){
        level1ComSixGameComponentNameLayout.setVisibility(View.GONE);
    }

    public void showAllComSixGameComponentNameLayout(){
        level1ComSixGameComponentNameLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Adds one and refreshes the label, for example 249 becomes 250.
     */
    public void allComSixGamecallToIncrementMainScore(){

        // increment the main score
        mainPrefsScore += 1;
        l1ComSixGameMainScoreTV.setText(String.valueOf(mainPrefsScore));


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        backSound.release();// release music resource from mem
        // Removing pending callbacks stops a queued game-over swap from running against a
        // destroyed activity.
        gameOverHandler.removeCallbacksAndMessages(null);
        bannerAdUnit.destroy();
        mRewardedVideoAd.destroy(this);
    }

    /**
     * The default back handling runs first, then the same return path as the back button sends the
     * extras and finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        handleAllComSixGameBackPress();
    }
}
