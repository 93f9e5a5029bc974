/*
 * Runs one round of a level game screen: it hosts the game fragments in a single container and
 * holds the round's score, frag count, star level, hearts and ad state that the fragments read and
 * change through its public methods. The starting score arrives in the launching intent; leaving
 * the screen starts MainActivity with the updated score, best frag count and star progress.
 * Raising the frag count updates a counter view whose text watcher hands out star levels. Losing
 * the third heart swaps in the game-over fragment under a fixed tag, which the rewarded-video
 * callback later looks up by that tag.
 */
package com.teldetra.forwa.l3comsixgamepackage;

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

public class L3ComSixGameActivity extends AppCompatActivity {

    /**
     * Heart icons are dimmed in the order heart2, heart1, heart0 as hearts are lost, and all are
     * tinted back to red on reset.
     */
    private ImageView l1comSixGameheart2, l1comSixGameheart1, l1comSixGameheart0;
    /**
     * sixGameHearts stays 4 except in the resets, which set it to 4 again; sixGameHeartsReturn is
     * the live state. It is 0 while no heart is lost, then 3, 2 and 1 after each loss, so the
     * three losses give sixGameHearts minus 1, 2 and 3.
     */
    private int sixGameHearts = 4, sixGameHeartsReturn = 0;
    private TextView sixGameFragCountTV, sixGameComponentName, l1ComSixGameMainScoreTV;
    private LinearLayout sixGameAdViewLayout;
    private LinearLayout level1ComSixGameComponentNameLayout;
    private ImageView l1ComSixGameBackButton, settingsIcon;

    /**
     * Frags scored in this round; the best-score checks compare it with the value MainActivity
     * returns.
     */
    private int fragcountIncrement;
    /**
     * Main score, seeded from the intent extra, raised by 1 per increment call and by 99 per
     * reward, and lowered by 100 on a spend.
     */
    private int mainPrefsScore;

    /**
     * A 500 ms fade-in after a 500 ms offset, added to the set in onCreate and replayed each time
     * a new component name is shown.
     */
    private Animation in = new AlphaAnimation(0.0f, 1.0f);
    private AnimationSet as = new AnimationSet(true);

    private AdView bannerAdUnit;
    /**
     * Set once a rewarded video pays out and never cleared in this class, so rewardAdMethodChecker
     * stays true for the rest of the activity's life.
     */
    private boolean checkRewardAd = false;
    public boolean rewardVideoLoadChecker;

    private RewardedVideoAd mRewardedVideoAd;

    /**
     * starVar is the highest star level reached this round (0 to 5). checkLayoutStatus starts at
     * 6, falls by one per decrement call and is set back to 6 by l3ComSixGamecheckStatusTo6.
     */
    private int starVar, checkLayoutStatus = 6;

    private MediaPlayer thePlayer, backSound;
    SharedPreferences soundPrefs;

    private InterstitialAd Frag2InterstitialAd;
    private InterstitialAd gameOverInterstitialAd;
    /**
     * Created on the main thread, so the delayed game-over fragment swap runs on the UI thread;
     * onDestroy clears its pending callbacks.
     */
    private final Handler gameOverHandler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.l1com_sixgame_activity_layout);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        // Sound is on unless the boolean under key "soundPrefs" in this file is false; the default
        // of true covers a missing key.
        soundPrefs = getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        backSound = MediaPlayer.create(this, R.raw.kick1);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        // Closes the launching MainActivity; leaving this screen relies on starting a new one in
        // handlel3ComSixGameBackPress.
        MainActivity.ma.finish();

        // The first game fragment is placed in the container and added to the back stack, so the
        // system back press pops it before handlel3ComSixGameBackPress runs.
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        L3ComSixGameFrag1 frag1 = new L3ComSixGameFrag1();
        fragmentTransaction.replace(R.id.level1ComSixGamefragmentContainer, frag1);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

        level1ComSixGameComponentNameLayout = findViewById(R.id.level1ComSixGameComponentNameLayout);
        Intent intent = getIntent();
        // A missing extra starts the score at 0.
        mainPrefsScore = intent.getIntExtra("l3SixGameMainScoreToActivity", 0);

        //--- Reward ADS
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
                // Adds 99 to the score, sets the reward flag, then tells the game-over fragment.
                // The lookup uses the tag the game-over fragment gets in
                // decrementl3ComSixGameHearts, so the reward is only handed on after that fragment
                // has been added.
                mainPrefsScore = mainPrefsScore + 99;
                l1ComSixGameMainScoreTV.setText(String.valueOf(mainPrefsScore));
                checkRewardAd = true;
                L3ComSixGameOverFrag l3ComSixGameOverFrag = (L3ComSixGameOverFrag) getFragmentManager().findFragmentByTag("l3ComSixGameOverFrag");
                l3ComSixGameOverFrag.rewardVideoParams();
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

        //--- Frag2 Interstitial ADS
        Frag2InterstitialAd = new InterstitialAd(this);
        Frag2InterstitialAd.setAdUnitId( "YOUR_FRAG2_INTERSTITIAL_AD_UNIT_ID");
        Frag2InterstitialAd.loadAd(new AdRequest.Builder().build());

        //--- Game Over Interstitial ADS
        gameOverInterstitialAd = new InterstitialAd(this);
        gameOverInterstitialAd.setAdUnitId( "YOUR_GAME_OVER_INTERSTITIAL_AD_UNIT_ID");
        gameOverInterstitialAd.loadAd(new AdRequest.Builder().build());

        //--- Banner ADS
        sixGameAdViewLayout = findViewById(R.id.sixGameAdViewLayout);
        bannerAdUnit = findViewById(R.id.sixGameBannerAd);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdUnit.loadAd(adRequest);
        // The banner's layout is shown only once an ad loads and removed from layout if loading
        // fails.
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
                // Both the back button and the settings icon play the click sound only when sound
                // is enabled.
                if(soundPrefs.getBoolean("soundPrefs",true)) {
                    backSound.start();
                }
                handlel3ComSixGameBackPress();
            }
        });
        sixGameFragCountTV = findViewById(R.id.level1ComSixGameFragCount);
        sixGameFragCountTV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Stars come only from exact counts: each increment resets the counter text and
                // fires this watcher, so counts 20, 40, 60, 80 and 100 give stars 1 to 5 and a
                // toast. For example, count 39 leaves starVar at 1, and 40 raises it to 2. starVar
                // is never lowered here or in the resets.
                if(fragcountIncrement == 20) {
                    starVar = 1;
                    showStarAlert(getResources().getString(R.string.star_alert1));

                } else if (fragcountIncrement == 40) {
                    starVar = 2;
                    showStarAlert(getResources().getString(R.string.star_alert2));

                } else if(fragcountIncrement == 60) {
                    starVar = 3;
                    showStarAlert(getResources().getString(R.string.star_alert3));

                } else if(fragcountIncrement == 80) {
                    starVar = 4;
                    showStarAlert(getResources().getString(R.string.star_alert4));

                } else if(fragcountIncrement == 100) {
                    starVar = 5;
                    showStarAlert(getResources().getString(R.string.star_alert5));

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        l1comSixGameheart0 = findViewById(R.id.l1ComSixGameHeart0);
        l1comSixGameheart1 = findViewById(R.id.l1ComSixGameHeart1);
        l1comSixGameheart2 = findViewById(R.id.l1ComSixGameHeart2);
        settingsIcon = findViewById(R.id.settingsIcon);
        settingsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundPrefs.getBoolean("soundPrefs",true)) {
                    backSound.start();
                }
                Intent settingsIntent =  new Intent(L3ComSixGameActivity.this, SettingsActivity.class);
                startActivity(settingsIntent);
            }
        });
    }

    //-------Frag2 InterstitialAd
    public void showFrag2InterstitialAd() {
        // Showing is skipped when the ad has not finished loading; each interstitial is loaded
        // only once, in onCreate.
        if (Frag2InterstitialAd.isLoaded()) {
            Frag2InterstitialAd.show();
        }
    }

    //-------Game Over InterstitialAd
    public void showGameOverInterstitialAd() {
        if (gameOverInterstitialAd.isLoaded()) {
            gameOverInterstitialAd.show();
        }
    }

    /**
     * Reports whether any rewarded video has paid out since the activity was created.
     */
    public boolean rewardAdMethodChecker() {
        return checkRewardAd;
    }

    /**
     * Shows the rewarded video only if it has already loaded; otherwise the call does nothing.
     */
    public void loadRewardVideo() {
        if(mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
    }

    /**
     * The result is inverted relative to the ad state: true means no rewarded video is loaded, and
     * false means one is ready.
     */
    public boolean checkIfRewardVideoIsLoaded() {
        if(mRewardedVideoAd.isLoaded()) {
            rewardVideoLoadChecker = false;
        } else {
            rewardVideoLoadChecker = true;
        }
        return rewardVideoLoadChecker;
    }

    public boolean checkL3ComSixGameMainScores() {
        boolean check;
        // Strictly greater than 100: a score of 100 gives false and 101 gives true.
        if(mainPrefsScore > 100) {
            check = true;
        } else {
            check = false;
        }
        return check;
    }

    public void l3ComSixGameSubtract100lightBulbs() {
        // Subtracts without a lower bound, so calling it without checkL3ComSixGameMainScores first
        // can take the score below zero.
        mainPrefsScore = mainPrefsScore - 100;
        l1ComSixGameMainScoreTV.setText(String.valueOf(mainPrefsScore));
    }

    public void l3ComSixGameincrementFragCount() {
        // Setting the text after the increment is what drives the star watcher with the new count.
        fragcountIncrement++;
        sixGameFragCountTV.setText(String.valueOf(fragcountIncrement));
    }

    public void l3ComSixGamedecrementCheckLayout() {
        checkLayoutStatus = checkLayoutStatus - 1;
    }

    public int l3ComSixGamereturnCheckLayoutStatus(){
        return checkLayoutStatus;
    }

    /**
     * Returns the frag count as text so it can be shown directly.
     */
    public String l3ComSixGamereturnFragCount() {
        return String.valueOf(fragcountIncrement);
    }

    public void l3ComSixGamecheckStatusTo6() {
        checkLayoutStatus = 6;
    }

    public void setl3ComSixGameCompName(String compName) {
        // Restarts the shared fade-in animation set on the name view each time a name is set.
        sixGameComponentName.setText(compName);
        sixGameComponentName.startAnimation(as);
    }

    public void showStarAlert(String message) {
        Toast t = Toast.makeText(this, message, Toast.LENGTH_LONG);
        // Shows the toast near the top of the screen, offset by 10 px horizontally and 5 px
        // vertically.
        t.setGravity(Gravity.TOP, 10, 5);
        t.show();
    }

    public void handlel3ComSixGameBackPress() {
        // The extra value 9 is sent to MainActivity along with the score, best frag count and star
        // progress.
        Intent goBack = new Intent(this, MainActivity.class);
        goBack.putExtra("l3comSixGameIntentExtra", 9);
        goBack.putExtra("mainGameScoreFromL3ComSixGame", mainPrefsScore);
        // The best frag count sent back is the larger of this round's count and the stored best. A
        // tie keeps the stored value, which is equal anyway; for example, 25 this round against a
        // stored 30 sends 30.
        if(fragcountIncrement > MainActivity.getInstance().passL3ComSixGameBestScorsFromPrefs()) {
            goBack.putExtra("putL3ComSixGameFragCountIncrement", fragcountIncrement);
        } else {
            goBack.putExtra("putL3ComSixGameFragCountIncrement", MainActivity.getInstance().passL3ComSixGameBestScorsFromPrefs());
        }
        // A star level reached in this run is sent only when it is above the stored progress.
        // Otherwise the stored progress is sent instead.
        if(starVar > MainActivity.getInstance().returnL3ComSixProgressScoreFromPrefs()) {
            goBack.putExtra("putL3ComSixGameProgress", starVar);

        } else {
            goBack.putExtra("putL3ComSixGameProgress", MainActivity.getInstance().returnL3ComSixProgressScoreFromPrefs());

        }
        startActivity(goBack);
        // Closes this screen after starting MainActivity, so only the new MainActivity remains.
        finishThisAct();
    }

    public void finishThisAct(){
        finish();
    }

    /**
     * Uses the same larger-of rule as the back press, but returns text for display.
     */
    public String l3ComSixGamereturnBestScoreToGameOver() {
        String bestScoreReturn;
        if(fragcountIncrement > MainActivity.getInstance().passL3ComSixGameBestScorsFromPrefs()) {
            bestScoreReturn = String.valueOf(fragcountIncrement);
        } else {
            bestScoreReturn = String.valueOf(MainActivity.getInstance().passL3ComSixGameBestScorsFromPrefs());
        }
        return bestScoreReturn;
    }

    public void decrementl3ComSixGameHearts() {
        // Each call dims one heart and moves the state 0 to 3, 3 to 2, 2 to 1. A fourth call finds
        // state 1, matches no branch and changes nothing until a reset.
        if (sixGameHeartsReturn == 0) {
            sixGameHeartsReturn = sixGameHearts - 1;
            l1comSixGameheart2.setColorFilter(getResources().getColor(R.color.component_background));
        } else if (sixGameHeartsReturn == 3) {
            sixGameHeartsReturn = sixGameHearts - 2;
            l1comSixGameheart1.setColorFilter(getResources().getColor(R.color.component_background));
        } else if (sixGameHeartsReturn == 2) {
            sixGameHeartsReturn = sixGameHearts - 3;
            l1comSixGameheart0.setColorFilter(getResources().getColor(R.color.component_background));
            // Last heart lost: show the game over fragment after a short delay
            gameOverHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    L3ComSixGameOverFrag l3ComSixGameOverFrag = new L3ComSixGameOverFrag();
                    // Runs 700 ms after the third loss and commits while allowing state loss so
                    // the delayed swap still goes through if state has been saved. The tag added
                    // here is the one the reward callback searches for.
                    getFragmentManager().beginTransaction()
                            .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                            .replace(R.id.level1ComSixGamefragmentContainer, l3ComSixGameOverFrag, "l3ComSixGameOverFrag")
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            .addToBackStack(null)
                            .commitAllowingStateLoss();
                    hidel3ComSixGameConponentNameLayout();
                }
            }, 700);
            // The game-over interstitial is requested right away, before the delayed fragment swap
            // runs.
            showGameOverInterstitialAd();
        }
    }


    /**
     * Full reset for a new round: hearts go back to red and the heart state to 0, and the frag
     * count drops to 0. The counter text is not updated here, so the star watcher does not fire
     * and the shown count stays stale until the next increment.
     */
    public void l3ComSixGameresetAllHearts() {
        l1comSixGameheart2.setColorFilter(getResources().getColor(R.color.red));
        l1comSixGameheart1.setColorFilter(getResources().getColor(R.color.red));
        l1comSixGameheart0.setColorFilter(getResources().getColor(R.color.red));
        sixGameHearts = 4;
        sixGameHeartsReturn = 0;
        fragcountIncrement = 0;
    }
    /**
     * Restores hearts only and keeps the frag count, so a round can continue with its score.
     */
    public void l3ComSixGameresetAllHearts2() {
        l1comSixGameheart2.setColorFilter(getResources().getColor(R.color.red));
        l1comSixGameheart1.setColorFilter(getResources().getColor(R.color.red));
        l1comSixGameheart0.setColorFilter(getResources().getColor(R.color.red));
        sixGameHearts = 4;
        sixGameHeartsReturn = 0;
    }

    public int returnMainScore() {
        return mainPrefsScore;
    }

    public int returnStarvalue() {
        return starVar;
    }

    public int returnFragmentCountInt() {
        return fragcountIncrement;
    }

    public void hidel3ComSixGameConponentNameLayout() {
        level1ComSixGameComponentNameLayout.setVisibility(View.GONE);
    }

    public void showl3ComSixGameComponentNameLayout() {
        level1ComSixGameComponentNameLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Adds one to the main score and shows the new total at once.
     */
    public void l3ComSixGamecallToIncrementMainScore() {
        mainPrefsScore = mainPrefsScore + 1;
        l1ComSixGameMainScoreTV.setText(String.valueOf(mainPrefsScore));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the sound, drops any pending game-over swap, and frees the banner and rewarded
        // ad.
        backSound.release();
        gameOverHandler.removeCallbacksAndMessages(null);
        bannerAdUnit.destroy();
        mRewardedVideoAd.destroy(this);
    }

    @Override
    public void onBackPressed() {
        // Runs the normal back handling first, then leaves through the same path as the back
        // button.
        super.onBackPressed();
        handlel3ComSixGameBackPress();
    }

}
