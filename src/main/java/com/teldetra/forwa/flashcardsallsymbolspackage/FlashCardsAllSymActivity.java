/*
 * Runs the all-symbols flash card screen. It shows one of four card fragments in a single
 * container, under a toolbar that can reveal the current card's answer or move to the next card,
 * with a banner ad below. The int currentFragmentChecker is the shared state: the public
 * setFragmentchkerTo1 to setFragmentchkerTo4 methods write it, and the show-answer and next
 * handlers read it to pick which tagged fragment to call or which card comes next. Next waits 500
 * ms on nextCardHandler before it swaps the card, cycling 1 to 2 to 3 to 4 and back to 1. Leaving
 * through the toolbar back icon or the device back key starts MainActivity and finishes this
 * activity.
 */
package com.teldetra.forwa.flashcardsallsymbolspackage;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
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

public class FlashCardsAllSymActivity extends AppCompatActivity {

    private LinearLayout studyAdViewLayout;
    private AdView studyBannerAd;
    private ImageView level2mcqbackButton;
    private ImageView settingsIcon;
    private MediaPlayer backSound;
    private LinearLayout showAnswerLayout;
    private LinearLayout nextAnswerLayout;
    private MediaPlayer nextsound;
    /**
     * The preference is read again on every click rather than cached, so a change made in
     * SettingsActivity applies as soon as the user comes back.
     */
    SharedPreferences soundPrefs;
    /**
     * This is 0 until one of the setters runs, and while it is 0 or outside 1 to 4 the show-answer
     * and next buttons do nothing.
     */
    private int currentFragmentChecker;
    /**
     * This is created while the activity is being built, so its delayed card swaps run on that
     * same thread, and onDestroy clears its queue.
     */
    private final Handler nextCardHandler = new Handler();

//Interstitial Ad
    private InterstitialAd mInterstitialAd;

    FlashCardsL1Frag1 flashCardsL1Frag1 = new FlashCardsL1Frag1();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Hide the time and notification bars
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.study_activity_layout);

        this.overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);

        //Shared Prefs in this class
        soundPrefs = getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        //Click sound for Back Button
        backSound = MediaPlayer.create(this,R.raw.kick1);

        //Click sound for next Button
        nextsound = MediaPlayer.create(this,R.raw.swing4);

        //Initializing the mobile ads for study mode
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        //Finish main activity
        MainActivity.ma.finish();

        //Adding the main fragment
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        FlashCardsAllSymFrag1 flashCardsAllSymFrag1 = new FlashCardsAllSymFrag1();
        // The show-answer handler looks the fragment up by this tag, so the tag must match the one
        // used there for the lookup to find it.
        fragmentTransaction.replace(R.id.flash_cards_frag_layout, flashCardsAllSymFrag1,"flashCardAllSymFrag1");
        // Each card swap, this first one included, is pushed onto the back stack.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

        //Finding the ad views
        studyAdViewLayout = findViewById(R.id.studyAdViewLayout);
        studyBannerAd = findViewById(R.id.studyBannerAd);

        //Request load of studyBannerAd
        AdRequest studyBannerAdRequest = new AdRequest.Builder().build();
        // The listener below is attached only after the load is requested, and the container's
        // visibility then follows the load result.
        studyBannerAd.loadAd(studyBannerAdRequest);

        //Hide ad view if banner ad fails to load, show it once loaded
        studyBannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // GONE collapses the container so that the failed banner takes no layout space.
                studyAdViewLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                studyAdViewLayout.setVisibility(View.VISIBLE);

            }
        });

        //actionbar back button task
        level2mcqbackButton = findViewById(R.id.level2mcqbackButton);
        level2mcqbackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The preference defaults to true, so the sound plays unless the key was saved as
                // false.
                if(soundPrefs.getBoolean("soundPrefs",true) == true){
                    backSound.start();
                }
                handleFlashCardBackTask();
            }
        });

        //actionbar settings icon task
        settingsIcon = findViewById(R.id.settingsIcon);
        settingsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(soundPrefs.getBoolean("soundPrefs",true) == true){
                    backSound.start();
                }

                Intent cardSettings = new Intent(FlashCardsAllSymActivity.this,SettingsActivity.class);
                startActivity(cardSettings);

            }
        });

        //Actionbar show answer Button Task
        showAnswerLayout = findViewById(R.id.showAnswerLayout);
        showAnswerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(currentFragmentChecker == 1){
                    // Each branch finds the card fragment by its commit tag and casts it to that
                    // card's class, so these tag and class pairs must stay in step with the ones
                    // in the next handler.
                    FlashCardsAllSymFrag1 frag = (FlashCardsAllSymFrag1) getFragmentManager().findFragmentByTag("flashCardAllSymFrag1");
                    frag.showAllSymFlashCardComponentName();
                }
                else if(currentFragmentChecker == 2){
                    FlashCardsAllSymFrag2 frag = (FlashCardsAllSymFrag2) getFragmentManager().findFragmentByTag("flashCardAllSymFrag2");
                    frag.showAllSymFlashCardComponentName();
                }
                else if(currentFragmentChecker == 3){
                    FlashCardsAllSymFrag3 frag = (FlashCardsAllSymFrag3) getFragmentManager().findFragmentByTag("flashCardAllSymFrag3");
                    frag.showAllSymFlashCardComponentName();
                }
                else if(currentFragmentChecker == 4){
                    FlashCardsAllSymFrag4 frag = (FlashCardsAllSymFrag4) getFragmentManager().findFragmentByTag("flashCardAllSymFrag4");
                    frag.showAllSymFlashCardComponentName();
                }
            }
        });

        //Actionbar next button task
        nextAnswerLayout = findViewById(R.id.nextAnswerLayout);
        nextAnswerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(soundPrefs.getBoolean("soundPrefs",true) == true){
                    backSound.start();
                }

                // The checker is read when this runnable runs 500 ms later, not at the moment of
                // the click, so it reflects whatever setter ran in between.
                nextCardHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                // For example, with the checker at 2 the second branch runs, and it commits Frag3
                // under the tag "flashCardAllSymFrag3".
                if(currentFragmentChecker == 1){
                    if(soundPrefs.getBoolean("soundPrefs",true) == true){
                        nextsound.start();
                    }
                    FlashCardsAllSymFrag2 flashCardsAllSymFrag2 = new FlashCardsAllSymFrag2();
                    // commitAllowingStateLoss is used because this runs from a delayed callback,
                    // which can fire after the activity has saved its state, and at that point a
                    // plain commit would throw.
                    getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.flash_cards_frag_layout,
                            flashCardsAllSymFrag2,"flashCardAllSymFrag2").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();

                }
                else if(currentFragmentChecker == 2) {

                    if (soundPrefs.getBoolean("soundPrefs", true) == true) {
                        nextsound.start();
                    }
                    FlashCardsAllSymFrag3 flashCardsAllSymFrag3 = new FlashCardsAllSymFrag3();
                    getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.flash_cards_frag_layout,
                            flashCardsAllSymFrag3, "flashCardAllSymFrag3").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                }
                else if(currentFragmentChecker == 3){
                    if(soundPrefs.getBoolean("soundPrefs",true) == true){
                        nextsound.start();
                    }
                    FlashCardsAllSymFrag4 flashCardsAllSymFrag4 = new FlashCardsAllSymFrag4();
                    getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.flash_cards_frag_layout,
                            flashCardsAllSymFrag4,"flashCardAllSymFrag4").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                }
                else if(currentFragmentChecker == 4){
                    if(soundPrefs.getBoolean("soundPrefs",true) == true){
                        nextsound.start();
                    }
                    // Card 4 wraps back to card 1 and reuses the tag "flashCardAllSymFrag1", so
                    // the show-answer lookup still finds it.
                    FlashCardsAllSymFrag1 flashCardsAllSymFrag1 = new FlashCardsAllSymFrag1();
                    getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.flash_cards_frag_layout,
                            flashCardsAllSymFrag1,"flashCardAllSymFrag1").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                }
                    }
                },500);

            }
        });

    }

    //Method for handling back button task
    public void handleFlashCardBackTask(){
        Intent backToMain = new Intent(FlashCardsAllSymActivity.this,MainActivity.class);
        // The int 24 is passed to MainActivity under this key.
        backToMain.putExtra("flashCardIntentExras",24);
        startActivity(backToMain);
        // Finishing right after the start removes this activity from the task, so going back from
        // MainActivity does not return here.
        finish();
    }

    //Method to change the currentFragmentChecker to 1
    public void setFragmentchkerTo1(){
        currentFragmentChecker = 1;
    }

    //Method to change the currentFragmentChecker to 2
    public void setFragmentchkerTo2(){
        currentFragmentChecker = 2;
    }

    //Method to change the currentFragmentChecker to 3
    public void setFragmentchkerTo3(){
        currentFragmentChecker = 3;
    }

    //Method to change the currentFragmentChecker to 4
    public void setFragmentchkerTo4(){
        currentFragmentChecker = 4;
    }

    //Override the physical back button
    @Override
    public void onBackPressed() {
        // The superclass call runs first, and with back stack entries present it pops the last
        // card transaction; the call below then starts MainActivity and finishes this activity in
        // every case.
        super.onBackPressed();

        handleFlashCardBackTask();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        backSound.release();
        // MediaPlayer.create returns null when it cannot build a player, so only a player that
        // exists is released here.
        if (nextsound != null) {
            nextsound.release();
        }
        // Removing all pending callbacks keeps a queued card swap from running after the activity
        // is destroyed.
        nextCardHandler.removeCallbacksAndMessages(null);
        // The banner is destroyed along with the activity so it releases its resources.
        studyBannerAd.destroy();
    }
}
