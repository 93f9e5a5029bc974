/*
 * Runs a four-card flash-card sequence full screen, swapping framework fragments inside one
 * container and showing a banner ad whose container appears only when an ad loads. The field
 * currentFragmentChecker records which card is showing. It is set only through the four
 * setFragmentchkerTo methods, and the show-answer and next buttons branch on it. Next waits 500
 * ms, then replaces the card in the cycle 1, 2, 3, 4 and back to 1. Leaving by the back arrow or
 * the system back key starts MainActivity again and finishes this activity.
 */
package com.teldetra.forwa.flashcardsallcomponentpackage;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.teldetra.forwa.electwizard.MainActivity;
import com.teldetra.forwa.electwizard.R;
import com.teldetra.forwa.electwizard.SettingsActivity;
import com.teldetra.forwa.flashcardsl1package.FlashCardsL1Frag1;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class FlashCardsAllComActivity extends AppCompatActivity {
    FlashCardsL1Frag1 flashCardsL1Frag1  = new FlashCardsL1Frag1();
    private InterstitialAd mInterstitialAd;
    private ImageView level2mcqbackButton;
    private ImageView settingsIcon;
    private LinearLayout nextAnswerLayout;
    private LinearLayout showAnswerLayout;
    /**
     * Card number from 1 to 4. It stays 0 until a setter runs, and while it is 0 neither
     * show-answer nor next changes the card.
     */
    private int currentFragmentChecker;
    /**
     * Read on every click. The boolean stored under key soundPrefs defaults to true, so sounds
     * play unless false was saved.
     */
    SharedPreferences soundPrefs;
    private MediaPlayer backSound;
    private MediaPlayer nextsound;
    private AdView studyBannerAd;
    private LinearLayout studyAdViewLayout;
    /**
     * Created when the activity is constructed on the main thread, so delayed card swaps run on
     * the UI thread. onDestroy clears its queue.
     */
    private final Handler nextCardHandler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.study_activity_layout);
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);

        soundPrefs = getSharedPreferences("mSoundPrefs" , MODE_PRIVATE);
        backSound = MediaPlayer.create(FlashCardsAllComActivity.this, R.raw.kick1);
        nextsound = MediaPlayer.create(FlashCardsAllComActivity.this, R.raw.swing4);
        // Initialization happens before the banner's first load request below.
        MobileAds.initialize(FlashCardsAllComActivity.this,"ca-app-pub-0000000000000000~0000000000");
        // Finishes the activity held in MainActivity.ma. Returning therefore needs a fresh
        // MainActivity, which handleFlashCardBackTask starts.
        MainActivity.ma.finish();



        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        // The first card goes in under tag flashCardAllComFrag1, the exact tag the show-answer
        // branch for card 1 looks up.
        fragmentTransaction.replace(R.id.flash_cards_frag_layout, new FlashCardsAllComFrag1(), "flashCardAllComFrag1");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();



        studyAdViewLayout = findViewById(R.id.studyAdViewLayout);
        studyBannerAd = findViewById(R.id.studyBannerAd);
        AdRequest studyAdRequest = new AdRequest.Builder().build();
        studyBannerAd.loadAd(studyAdRequest);
        // The container is hidden on a failed load and shown on success, so no empty ad space
        // stays on screen.
        studyBannerAd.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int i){
                super.onAdFailedToLoad(i);
                studyAdViewLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(){
                super.onAdLoaded();
                studyAdViewLayout.setVisibility(View.VISIBLE);

            }
        });
        //make back button to return to main activity
        level2mcqbackButton = findViewById(R.id.level2mcqbackButton);
        level2mcqbackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click sound plays only when enabled, but the return happens either way.
                if(soundPrefs.getBoolean("soundPrefs",true)){
                    backSound.start();
                }

            handleFlashCardBackTask();

            }
        });




        settingsIcon = findViewById(R.id.settingsIcon);
        settingsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(soundPrefs.getBoolean("soundPrefs",true)){
                    backSound.start();
                }

                startActivity(new Intent(FlashCardsAllComActivity.this, SettingsActivity.class));
            }
        });

        showAnswerLayout = findViewById(R.id.showAnswerLayout);
        showAnswerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reveals the answer on the card now showing. Each branch fetches the fragment by
                // the tag it was added under and casts it to that card's class, so tag and class
                // must stay paired.
                if(currentFragmentChecker == 1){
                    FlashCardsAllComFrag1 fccAllFrag = (FlashCardsAllComFrag1) getFragmentManager().findFragmentByTag("flashCardAllComFrag1");
                    fccAllFrag.showAllComFlashCardComponentName();
                }else if(currentFragmentChecker == 2){
                    FlashCardsAllComFrag2 fccAllFrag2 = (FlashCardsAllComFrag2) getFragmentManager().findFragmentByTag("flashCardAllComFrag2");
                    fccAllFrag2.showAllComFlashCardComponentName();
                }else if(currentFragmentChecker == 3){
                    FlashCardsAllComFrag3 fccAllFrag3 = (FlashCardsAllComFrag3) getFragmentManager().findFragmentByTag("flashCardAllComFrag3");
                    fccAllFrag3.showAllComFlashCardComponentName();
                }else if(currentFragmentChecker == 4){
                    FlashCardsAllComFrag4 fccAllFrag4 = (FlashCardsAllComFrag4) getFragmentManager().findFragmentByTag("flashCardAllComFrag4");
                    fccAllFrag4.showAllComFlashCardComponentName();
                }
            }
        });

        nextAnswerLayout = findViewById(R.id.nextAnswerLayout);
        nextAnswerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(soundPrefs.getBoolean("soundPrefs",true)){
                    backSound.start();
                }


                // The swap reads currentFragmentChecker when it runs, 500 ms after the click, not
                // at click time. Two quick clicks post two runs that both see the same value
                // unless a setter ran in between.
                nextCardHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {


                        // Moves forward in a cycle: card 1 gives 2, 2 gives 3, 3 gives 4, and 4
                        // wraps to a new card 1. Each swap goes on the back stack and uses
                        // commitAllowingStateLoss, so it still commits if state was saved during
                        // the delay.
                        if(currentFragmentChecker == 1){
                            if(soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            FlashCardsAllComFrag2 fccAllFrag2 = new FlashCardsAllComFrag2();
                            getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.flash_cards_frag_layout, fccAllFrag2, "flashCardAllComFrag2")
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null).commitAllowingStateLoss();
                        }else if(currentFragmentChecker == 2){
                            if(soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            FlashCardsAllComFrag3 fccAllFrag3 = new FlashCardsAllComFrag3();
                            getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.flash_cards_frag_layout, fccAllFrag3, "flashCardAllComFrag3")
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null).commitAllowingStateLoss();
                        }else if(currentFragmentChecker == 3){
                            if(soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            FlashCardsAllComFrag4 fccAllFrag4 = new FlashCardsAllComFrag4();
                            getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.flash_cards_frag_layout, fccAllFrag4, "flashCardAllComFrag4")
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null).commitAllowingStateLoss();

                        }else if(currentFragmentChecker == 4){
                            if(soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            // A new instance is created here, so card 1 starts over instead of
                            // reusing the one added in onCreate.
                            FlashCardsAllComFrag1 fccAllFrag1 = new FlashCardsAllComFrag1();
                            getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.flash_cards_frag_layout, fccAllFrag1, "flashCardAllComFrag1")
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null).commitAllowingStateLoss();
                        }
                    }
                }, 500);
            }
        });

    }


    /**
     * Starts MainActivity with extra flashCardIntentExras set to 24 and finishes this activity so
     * it is not left beneath it.
     */
    public void handleFlashCardBackTask(){
        Intent flashCardIntent = new Intent(this, MainActivity.class);
        flashCardIntent.putExtra("flashCardIntentExras", 24);
        startActivity(flashCardIntent);
        finish();
    }
    public void setFragmentchkerTo1(){
        // Each setter stores the card number that both button handlers branch on.
        currentFragmentChecker = 1;
    }
    public void setFragmentchkerTo2(){
        currentFragmentChecker = 2;
    }
    public void setFragmentchkerTo3(){
        currentFragmentChecker = 3;
    }
    public void setFragmentchkerTo4(){
        currentFragmentChecker = 4;
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first, then MainActivity starts and this activity finishes.
        // So back always leaves the flash cards instead of stepping through earlier cards.
        super.onBackPressed();
        handleFlashCardBackTask();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The players are released here; after destroy they must not be started again.
        backSound.release();
        nextsound.release();
        // Drops pending delayed swaps so none runs a fragment transaction after destroy.
        nextCardHandler.removeCallbacksAndMessages(null);
        studyBannerAd.destroy();
    }
}
