/*
 * Runs one play session of a six-part game. It first shows L2SymSixGameFrag1 in the fragment
 * container, then keeps the shared session state that the fragments read and change through public
 * methods: the main score passed in from MainActivity, a count of finished fragments that unlocks
 * star levels, a layout counter and three heart images. Losing the third heart swaps in
 * L2SymSixGameOverFrag after a short delay and shows an interstitial ad. A completed rewarded
 * video adds to the score and notifies that game-over fragment. Leaving through the on-screen back
 * button or the system back key sends the score, the best count and the star progress back to
 * MainActivity and finishes this activity.
 */
package com.teldetra.forwa.l2symbolsixgamepackage;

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

public class L2SymSixGameActivity extends AppCompatActivity {

    /**
     * Starts at 6. l2SymSixGamedecrementCheckLayout lowers it by one, l2SymSixGamecheckStatusTo6
     * restores it, and callers read it through l2SymSixGamereturnCheckLayoutStatus.
     */
    private int checkLayoutStatus = 6;

    private TextView l1ComSixGameMainScoreTV;
    /**
     * Seeded from the launching intent and changed only by +1, -100 and +99 steps. Each change is
     * also written to l1ComSixGameMainScoreTV so the display matches the field.
     */
    private int mainPrefsScore;

    private TextView sixGameComponentName;

    private TextView sixGameFragCountTV;
    /**
     * Number of fragments completed this run. The frag count text watcher compares it against the
     * star thresholds.
     */
    private int fragcountIncrement;

    /**
     * Stays 0 until the count reaches 20, then becomes 1 to 5 at counts 20, 40, 60, 80 and 100.
     */
    private int starVar;

    private int sixGameHearts = 4;
    /**
     * Heart state: 0 means all three hearts are red, then 3, 2 and 1 as each heart is greyed.
     * sixGameHearts stays 4, so these values come from 4-1, 4-2 and 4-3.
     */
    private int sixGameHeartsReturn = 0;

    private ImageView l1ComSixGameBackButton;

    private LinearLayout level1ComSixGameComponentNameLayout;

    private MediaPlayer thePlayer;

    private InterstitialAd Frag2InterstitialAd;

    private InterstitialAd gameOverInterstitialAd;

    public boolean rewardVideoLoadChecker;

    private ImageView settingsIcon;

    private LinearLayout sixGameAdViewLayout;
    private AdView bannerAdUnit;
    private ImageView l1comSixGameheart2;
    private ImageView l1comSixGameheart1;
    private ImageView l1comSixGameheart0;
    private RewardedVideoAd mRewardedVideoAd;

    private final Handler gameOverHandler = new Handler();

    /**
     * Fade from transparent to opaque. It is configured in onCreate and started through the set
     * "as" whenever the component name changes.
     */
    private Animation in = new AlphaAnimation(0.0f, 1.0f);

    private AnimationSet as = new AnimationSet(true);

    /**
     * Set to true only in onRewarded and read through rewardAdMethodChecker.
     */
    private boolean checkRewardAd = false;

    SharedPreferences soundPrefs;
    private MediaPlayer backSound;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.l1com_sixgame_activity_layout);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        // Click sounds play only when the "soundPrefs" boolean in this file is true, and it
        // defaults to true when unset.
        soundPrefs = getSharedPreferences("mSoundPrefs", MODE_PRIVATE);

        backSound = MediaPlayer.create(this, R.raw.kick1);


        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        //finish main activity and start this
        MainActivity.ma.finish();

        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        ft.replace(R.id.level1ComSixGamefragmentContainer, new L2SymSixGameFrag1());

        // Puts the first game fragment on the back stack, so the system back key pops it before
        // onBackPressed runs handlel2SymSixGameBackPress.
        ft.addToBackStack(null);

        // Commit the transaction.
        ft.commit();

        level1ComSixGameComponentNameLayout = findViewById(R.id.level1ComSixGameComponentNameLayout);

        //get main activity scores from main activity
        mainPrefsScore = getIntent().getIntExtra("mainScoreToL2SymSixGameExtra", 0);

        this.mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {

            public void onRewardedVideoStarted() {

            }

            public void onRewardedVideoAdOpened() {
            }

            @Override
            public void onRewardedVideoCompleted() {

            }

            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdClosed() {

            }

            @Override
            public void onRewarded(RewardItem item) {
                // The reward is a fixed 99 points, so a score of 10 becomes 109 and is shown at
                // once.
                mainPrefsScore += 99;
                l1ComSixGameMainScoreTV.setText(String.valueOf(mainPrefsScore));
                checkRewardAd = true;
                // Finds the fragment by the tag that decrementl2SymSixGameHearts gives
                // L2SymSixGameOverFrag. The cast result is then used directly, so a reward is
                // expected only while that fragment is attached.
                L2SymSixGameOverFrag tempGameOverFrag = (L2SymSixGameOverFrag) getFragmentManager().findFragmentByTag("l2SymSixGameOverFrag");

                tempGameOverFrag.rewardVideoParams();

            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {

            }
        });

        //Interstitial Ad between fragments
        Frag2InterstitialAd = new InterstitialAd(this);
        Frag2InterstitialAd.setAdUnitId("YOUR_FRAG2_INTERSTITIAL_AD_UNIT_ID");
        Frag2InterstitialAd.loadAd(new AdRequest.Builder().build());

        //Interstitial Ad on game over
        gameOverInterstitialAd = new InterstitialAd(this);
        gameOverInterstitialAd.setAdUnitId("YOUR_GAME_OVER_INTERSTITIAL_AD_UNIT_ID");
        gameOverInterstitialAd.loadAd(new AdRequest.Builder().build());

        //code for the Banner
        sixGameAdViewLayout = findViewById(R.id.sixGameAdViewLayout); //set the loading of the layout

        //Top banner ad unit
        bannerAdUnit = findViewById(R.id.sixGameBannerAd); //set which ad unit we will be using to load the banner
        AdRequest tempRequest = new AdRequest.Builder().build(); //create a new ad request
        bannerAdUnit.loadAd(tempRequest); //pass the ad request to the ad unit

        // The banner container stays hidden unless an ad actually loads, so a failed load leaves
        // no empty space.
        bannerAdUnit.setAdListener(new AdListener() {
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);

                sixGameAdViewLayout.setVisibility(View.GONE);
            }

            public void onAdLoaded() {
                super.onAdLoaded();

                sixGameAdViewLayout.setVisibility(View.VISIBLE);
            }
        });

        //code used to create animation for when textviews change
        in.setDuration(500);
        // The offset and the duration give one second in total: 500 ms hidden, then a 500 ms fade
        // in.
        in.setStartOffset(500);
        as.addAnimation(in);

        sixGameComponentName = findViewById(R.id.level1ComSixGameComponentName);

        l1ComSixGameMainScoreTV = findViewById(R.id.l1ComSixGameMainScoreTV);
        l1ComSixGameMainScoreTV.setText(String.valueOf(mainPrefsScore));

        //code for back button
        l1ComSixGameBackButton = findViewById(R.id.level1ComSixGameBackButton);
        l1ComSixGameBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(soundPrefs.getBoolean("soundPrefs", true))
                {
                    backSound.start();
                }

                handlel2SymSixGameBackPress();
            }
        });

        //code for the frag count text view
        sixGameFragCountTV = findViewById(R.id.level1ComSixGameFragCount);
        sixGameFragCountTV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Tests the field rather than the new text. l2SymSixGameincrementFragCount
                // increments before calling setText, so going from 19 to 20 sets starVar to 1 and
                // shows the first alert once. Counts that fall between thresholds do nothing.
                if(fragcountIncrement == 20)
                {
                    starVar = 1;
                    showStarAlert(getResources().getString(R.string.star_alert1));
                }
                else if(fragcountIncrement == 40)
                {
                    starVar = 2;
                    showStarAlert(getResources().getString(R.string.star_alert2));
                }
                else if(fragcountIncrement == 60)
                {
                    starVar = 3;
                    showStarAlert(getResources().getString(R.string.star_alert3));
                }
                else if(fragcountIncrement == 80)
                {
                    starVar = 4;
                    showStarAlert(getResources().getString(R.string.star_alert4));
                }
                else if(fragcountIncrement == 100)
                {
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
                if(soundPrefs.getBoolean("soundPrefs", true))
                {
                    backSound.start();
                }

                Intent intent = new Intent(L2SymSixGameActivity.this, SettingsActivity.class);
                startActivity(intent);
            }
        });
    }

    //show Fragment2InterstitialAd
    public void showFrag2InterstitialAd()
    {
        // Shows the ad only if it has already loaded; otherwise the call does nothing.
        if(Frag2InterstitialAd.isLoaded())
        {
            Frag2InterstitialAd.show();
        }
    }

    //show gameoverInterstitialAd
    public void showGameOverInterstitialAd()
    {
        if(gameOverInterstitialAd.isLoaded())
        {
            gameOverInterstitialAd.show();
        }
    }

    //returns a boolean value if the reward video has been watched and user earned rewards
    public boolean rewardAdMethodChecker()
    {
        return checkRewardAd;
    }

    public void loadRewardVideo()
    {
        if(mRewardedVideoAd.isLoaded())
        {
            mRewardedVideoAd.show();
        }
    }

    //returns true when the reward video is not loaded
    public boolean checkIfRewardVideoIsLoaded()
    {
        if(mRewardedVideoAd.isLoaded())
        {
            rewardVideoLoadChecker = false;
        }
        else
        {
            rewardVideoLoadChecker = true;
        }

        return rewardVideoLoadChecker;
    }

    public boolean checkL2SymSixGameMainScores()
    {
        // Strictly greater: a score of 100 returns false and 101 returns true.
        if(mainPrefsScore > 100)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public void l2SymSixGameSubtract100lightBulbs()
    {
        // No bound check here, so a score of 50 would become -50. checkL2SymSixGameMainScores is
        // the separate test for a score above 100.
        mainPrefsScore -= 100;
        l1ComSixGameMainScoreTV.setText(String.valueOf(mainPrefsScore));
    }

    public void l2SymSixGameincrementFragCount()
    {
        fragcountIncrement++;
        // Setting the text fires the TextWatcher in onCreate, which awards stars at the threshold
        // counts.
        sixGameFragCountTV.setText(String.valueOf(fragcountIncrement));
    }

    public void l2SymSixGamedecrementCheckLayout()
    {
        checkLayoutStatus--;
    }

    public int l2SymSixGamereturnCheckLayoutStatus()
    {
        return checkLayoutStatus;
    }

    public String l2SymSixGamereturnFragCount()
    {
        return String.valueOf(fragcountIncrement);
    }

    public void l2SymSixGamecheckStatusTo6()
    {
        checkLayoutStatus = 6;
    }

    public void setl2SymSixGameCompName(String compName)
    {
        sixGameComponentName.setText(compName);
        // Replays the 1-second fade-in on every name change, even when the new name equals the old
        // one.
        sixGameComponentName.startAnimation(as);
    }

    public void showStarAlert(String toastStr)
    {
        Toast toast = Toast.makeText(this, toastStr, Toast.LENGTH_LONG);
        // Pins the toast near the top edge, offset 10 px horizontally and 5 px vertically.
        toast.setGravity(Gravity.TOP, 10, 5);
        toast.show();
    }

    public void handlel2SymSixGameBackPress()
    {
        Intent intent = new Intent(L2SymSixGameActivity.this, MainActivity.class);
        intent.putExtra("l2SymSixGameIntentExtra", 14);
        // MainActivity receives the running score, including any points gained or spent here.
        intent.putExtra("mainGameScoreFromL2SymSixGame", mainPrefsScore);

        //compare fragcount to best score in prefs
        if(fragcountIncrement > MainActivity.getInstance().passL2SymSixGameBestScorsFromPrefs())
        {
            intent.putExtra("putL2SymSixGameFragCountIncrement", fragcountIncrement);
        }
        else
        {
            intent.putExtra("putL2SymSixGameFragCountIncrement", MainActivity.getInstance().passL2SymSixGameBestScorsFromPrefs());
        }

        // Only a star value above the stored progress is sent as it is. Otherwise the stored
        // progress is sent instead, so leaving early or after a lower run does not erase earlier
        // progress.
        if(starVar > MainActivity.getInstance().returnL2SymSixProgressScoreFromPrefs())
        {
            intent.putExtra("putL2SymSixGameProgress", starVar);
        }
        else
        {
            //there is no higher progress so just pass the current level progress score from prefs
            intent.putExtra("putL2SymSixGameProgress", MainActivity.getInstance().returnL2SymSixProgressScoreFromPrefs());
        }

        startActivity(intent);

        // Starts MainActivity before finishing, so the user lands there rather than on whatever
        // activity sits below in the task.
        finishThisAct();
    }


    public int returnFragmentCount()
    {
        return fragcountIncrement;
    }

    public int returnStarValue()
    {
        return starVar;
    }

    public int returnMainScore()
    {
        return mainPrefsScore;
    }

    public void finishThisAct()
    {
        finish();
    }

    public String l2SymSixGamereturnBestScoreToGameOver()
    {
        // Uses the same larger-of rule as handlel2SymSixGameBackPress, but returns it as text for
        // the game-over screen.
        if(fragcountIncrement >MainActivity.getInstance().passL2SymSixGameBestScorsFromPrefs())
        {
            return String.valueOf(fragcountIncrement);
        }
        else
        {
            return String.valueOf(MainActivity.getInstance().passL2SymSixGameBestScorsFromPrefs());
        }

    }

    /**
     * Each call greys one heart. The first call moves the state from 0 to 3 and greys heart2, the
     * second from 3 to 2 and greys heart1, the third from 2 to 1, greys heart0 and schedules game
     * over. With state 1, later calls match no branch until a reset.
     */
    public void decrementl2SymSixGameHearts()
    {
        if(sixGameHeartsReturn == 0) //all hearts red
        {
            sixGameHeartsReturn = sixGameHearts - 1;
            l1comSixGameheart2.setColorFilter(getResources().getColor(R.color.component_background));

        }

        else if(sixGameHeartsReturn == 3) //1 black 2 red
        {
            sixGameHeartsReturn = sixGameHearts - 2;
            l1comSixGameheart1.setColorFilter(getResources().getColor(R.color.component_background));
        }

        else if(sixGameHeartsReturn == 2) //2 black 1 red
        {
            sixGameHeartsReturn = sixGameHearts - 3;
            l1comSixGameheart0.setColorFilter(getResources().getColor(R.color.component_background));
            // The 700 ms delay lets the last heart change show before the screen switches.
            // onDestroy removes this callback, so it cannot fire after the activity is gone.
            gameOverHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    L2SymSixGameOverFrag gameOverFrag = new L2SymSixGameOverFrag();


                    // The tag given here is the one onRewarded looks up. commitAllowingStateLoss
                    // lets the delayed commit go through even if the activity state has already
                    // been saved.
                    FragmentTransaction tempFragTrans = getFragmentManager()
                            // Provide animations for the transition to the game over screen
                            .beginTransaction().setCustomAnimations(
                                    R.animator.left_in,
                                    R.animator.left_out,
                                    R.animator.right_in,
                                    R.animator.right_out
                            )
                            .replace(R.id.level1ComSixGamefragmentContainer, gameOverFrag, "l2SymSixGameOverFrag")
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            // Provide back navigation
                            .addToBackStack(null);

                    // Commit the transaction
                    tempFragTrans.commitAllowingStateLoss();

                    hidel2SymSixGameConponentNameLayout();
                }
            }, 700);

            //show game over interstitial ad
            showGameOverInterstitialAd();
        }
    }

    public void l2SymSixGameresetAllHearts()
    {
        l1comSixGameheart2.setColorFilter(getResources().getColor(R.color.red));
        l1comSixGameheart1.setColorFilter(getResources().getColor(R.color.red));
        l1comSixGameheart0.setColorFilter(getResources().getColor(R.color.red));
        sixGameHearts = 4;
        sixGameHeartsReturn = 0;
        // This reset also clears the frag count, but leaves starVar and the main score unchanged.
        fragcountIncrement = 0; //make sure also when starting new game you reset fragcountincrement
    }

    /**
     * Same as l2SymSixGameresetAllHearts but keeps fragcountIncrement, so the count carries on.
     */
    public void l2SymSixGameresetAllHearts2()
    {
        l1comSixGameheart2.setColorFilter(getResources().getColor(R.color.red));
        l1comSixGameheart1.setColorFilter(getResources().getColor(R.color.red));
        l1comSixGameheart0.setColorFilter(getResources().getColor(R.color.red));
        sixGameHearts = 4;
        sixGameHeartsReturn = 0;
    }

    public void hidel2SymSixGameConponentNameLayout()
    {
        level1ComSixGameComponentNameLayout.setVisibility(View.GONE);
    }

    public void showl2SymSixGameComponentNameLayout()
    {
        this.level1ComSixGameComponentNameLayout.setVisibility(View.VISIBLE);
    }

    public void l2SymSixGamecallToIncrementMainScore()
    {
        mainPrefsScore++;
        l1ComSixGameMainScoreTV.setText(String.valueOf(mainPrefsScore));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the click sound player, drops the pending game-over runnable and releases the ad
        // objects tied to this activity.
        backSound.release();
        gameOverHandler.removeCallbacksAndMessages(null);
        bannerAdUnit.destroy();
        mRewardedVideoAd.destroy(this);
    }

    //code for when phone back button is pressed
    @Override
    public void onBackPressed() {
        // The default handling runs first and may pop the fragment back stack. After that, the
        // session always returns to MainActivity with its results and finishes.
        super.onBackPressed();
        handlel2SymSixGameBackPress();
    }
}
