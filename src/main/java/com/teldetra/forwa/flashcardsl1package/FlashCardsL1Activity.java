/*
 * Runs the level one study screen: it loads the first flash card fragment into
 * flash_cards_frag_layout, then lets the user reveal the answer on the shown card or move to the
 * next card. The shown fragment reports its number through the setFragmentchkerTo methods. The
 * show-answer handler reads that number to find the fragment by its tag, and the next handler
 * reads it to choose which fragment replaces it, cycling 1, 2, 3, 4 and back to 1. Button taps
 * play a sound only when the stored sound preference is on. The back button and the back key both
 * start MainActivity and finish this activity, while a banner ad's layout at the bottom shows or
 * hides as the ad loads or fails.
 */
package com.teldetra.forwa.flashcardsl1package;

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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

// this activity hosts the study flash cards; it cycles through four fragments, each showing a random card
public class FlashCardsL1Activity extends AppCompatActivity {

    //top components/layouts/widgets for this level only
    private  ImageView level2mcqbackButton;
    private ImageView settingsIcon;
    /**
     * Tapping it reveals the answer text on the shown card without changing cards.
     */
    private LinearLayout showAnswerLayout;
    /**
     * Tapping it moves to the next card after a 500 ms pause.
     */
    private LinearLayout nextAnswerLayout;

    /**
     * Stays 0 until the first fragment's view has been created; while it is 0 no branch in the
     * show-answer or next handler matches, so taps do nothing.
     */
    private int currentFragmentChecker; // tracks which of the four flash card fragments is currently shown

    SharedPreferences soundPrefs; // points this whole class the sound/music preferences

    /**
     * Short sound for button taps; released in onDestroy.
     */
    private MediaPlayer backSound;
    /**
     * Played only inside the delayed Runnable, when a new card slides in.
     */
    private MediaPlayer nextsound;
    /**
     * Built with the activity on the main thread, so posted Runnables run there and may touch
     * views and fragments; kept as a field so onDestroy can drop a pending card change.
     */
    private final Handler nextCardHandler = new Handler();

    //ads
    private LinearLayout studyAdViewLayout;
    /**
     * Destroyed in onDestroy together with the sound players.
     */
    private AdView studyBannerAd;
    private InterstitialAd mInterstitialAd;


    FlashCardsL1Frag1 flashCardsL1Frag1 = new FlashCardsL1Frag1();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // activity is full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Must come before every findViewById below, since those views live in this layout.
        setContentView(R.layout.study_activity_layout);

        //adds a transition animation between this and the MainActivity class
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        soundPrefs = getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE); //points sound/music prefs between all classes

        // MediaPlayer.create returns a prepared player, so the click handlers can call start()
        // directly.
        backSound = MediaPlayer.create(this, R.raw.kick1);
        nextsound = MediaPlayer.create(this,  R.raw.swing4);

        // this initializes the Mobile Ads SDK
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        //closes the main menu activity
        MainActivity.ma.finish();

        //starts by displaying the first fragment for the study flash cards
        android.app.FragmentManager fragmentManager = getFragmentManager();
        android.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The tag must match the one the show-answer handler looks up; the fragment sets the
        // checker to 1 itself once its view is created.
        fragmentTransaction.replace(R.id.flash_cards_frag_layout, new FlashCardsL1Frag1(), "flashCardL1Frag1");
        fragmentTransaction.addToBackStack(null);
        // commit is asynchronous, so the fragment's view, and with it the checker value, arrive
        // after onCreate returns.
        fragmentTransaction.commit();


        //DISPLAYS AD AT THE BOTTOM
        studyAdViewLayout = findViewById(R.id.studyAdViewLayout);
        studyBannerAd = findViewById(R.id.studyBannerAd);
        AdRequest adRequest = new AdRequest.Builder().build( );
        studyBannerAd.loadAd(adRequest);
        studyBannerAd.setAdListener(new AdListener() {
            public void onAdFailedToLoad(int errorCode) {
                // Called when an ad request failed.
                super.onAdFailedToLoad(errorCode);
                // Hides the wrapping layout rather than only the ad view, so it takes no space
                // when no ad is available.
                studyAdViewLayout.setVisibility(View.GONE);
            }

            public void onAdLoaded() {
                // Called when the ad is successfully loaded.
                super.onAdLoaded();
                studyAdViewLayout.setVisibility(View.VISIBLE);
            }
        });//end banner ad stuff

        level2mcqbackButton = findViewById(R.id.level2mcqbackButton);
        level2mcqbackButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // Sound is on unless the preference was stored as false; a missing key counts as
                // on, because of the default true.
                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }
                // The sound starts first; handleFlashCardBackTask then starts MainActivity and
                // finishes this activity.
                handleFlashCardBackTask();
            }
        });

        settingsIcon = findViewById(R.id.settingsIcon);
        settingsIcon.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }

                // Settings opens on top without finishing this activity, so returning lands back
                // on the current card.
                Intent intent = new Intent (FlashCardsL1Activity.this, SettingsActivity.class);
                startActivity(intent);
            }
        });

        showAnswerLayout = findViewById(R.id.showAnswerLayout);
        // Looks up the shown fragment by the tag it was added with and casts it to its own class,
        // so the checker value must match both: for example 3 means tag flashCardL1Frag3 and class
        // FlashCardsL1Frag3.
        showAnswerLayout.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                //display the text component for each slide i.e. each fragment
                if (currentFragmentChecker == 1){
                    ((FlashCardsL1Frag1) getFragmentManager().findFragmentByTag("flashCardL1Frag1")).showL1FlashCardComponentName();
                } else if (currentFragmentChecker == 2) {
                    ((FlashCardsL1Frag2) getFragmentManager().findFragmentByTag("flashCardL1Frag2")).showL1FlashCardComponentName();
                } else if (currentFragmentChecker == 3) {
                    ((FlashCardsL1Frag3) getFragmentManager().findFragmentByTag("flashCardL1Frag3")).showL1FlashCardComponentName();
                } else if (currentFragmentChecker == 4) {
                    ((FlashCardsL1Frag4) getFragmentManager().findFragmentByTag("flashCardL1Frag4")).showL1FlashCardComponentName();
                }
            }
        });

        nextAnswerLayout = findViewById(R.id.nextAnswerLayout);
        nextAnswerLayout.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }

                // The tap sound plays at once and the card change waits 500 ms; the Runnable reads
                // currentFragmentChecker only when it runs, and onDestroy removes it if the
                // activity ends first.
                nextCardHandler.postDelayed(
                        new Runnable() {
                            public void run() {
                                // Each branch builds the next fragment in the cycle: 1 goes to 2,
                                // 2 to 3, 3 to 4 and 4 back to 1. The checker is left for the new
                                // fragment to set, as FlashCardsL1Frag1 does in onCreateView.
                                if (currentFragmentChecker == 1) {
                                    //sets the transition animation etc
                                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                                        nextsound.start();
                                    }
                                    FlashCardsL1Frag2 flashCardsL1Frag2 = new FlashCardsL1Frag2();
                                    // The four animators are enter, exit, pop-enter and pop-exit.
                                    // commitAllowingStateLoss is used because this runs 500 ms
                                    // after the tap, possibly after the activity saved its state,
                                    // where commit() would throw IllegalStateException.
                                    getFragmentManager()
                                            .beginTransaction()
                                            .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                            .replace(R.id.flash_cards_frag_layout, flashCardsL1Frag2, "flashCardL1Frag2")
                                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                            .addToBackStack(null)
                                            .commitAllowingStateLoss();
                                } else if (currentFragmentChecker == 2) {
                                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                                        nextsound.start();
                                    }
                                    FlashCardsL1Frag3 flashCardsL1Frag3 = new FlashCardsL1Frag3();
                                    getFragmentManager()
                                            .beginTransaction()
                                            .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                            .replace(R.id.flash_cards_frag_layout, flashCardsL1Frag3,"flashCardL1Frag3")
                                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                            .addToBackStack(null)
                                            .commitAllowingStateLoss();
                                } else if (currentFragmentChecker == 3) {
                                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                                        nextsound.start();
                                    }
                                    FlashCardsL1Frag4 flashCardsL1Frag4 = new FlashCardsL1Frag4();
                                    getFragmentManager()
                                            .beginTransaction()
                                            .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                            .replace(R.id.flash_cards_frag_layout, flashCardsL1Frag4,"flashCardL1Frag4")
                                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                            .addToBackStack(null)
                                            .commitAllowingStateLoss();
                                } else if (currentFragmentChecker == 4) {
                                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                                        nextsound.start();
                                    }
                                    // Wraps round to a fresh FlashCardsL1Frag1, which draws a new
                                    // random card rather than showing the first one again.
                                    FlashCardsL1Frag1 flashCardsL1Frag1 = new FlashCardsL1Frag1();
                                    getFragmentManager()
                                            .beginTransaction()
                                            .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                            .replace(R.id.flash_cards_frag_layout, flashCardsL1Frag1,"flashCardL1Frag1")
                                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                            .addToBackStack(null)
                                            .commitAllowingStateLoss();
                                }
                            }
                        }, 500);
            }
        });

    }

    //steps back to the MainActivity class at the main menu widgets
    public void handleFlashCardBackTask() {
        Intent intent = new Intent (FlashCardsL1Activity.this, MainActivity.class);
        intent.putExtra("flashCardIntentExras", 24);
        startActivity(intent);
        // Finishing after startActivity removes this screen from the task, so going back from the
        // main menu does not return here.
        finish();
    }

    /* The below methods set which fragment is active at any one time by using fragment checkers.
    the chkers are 1 to 4 to cater for the 4 fragments active for the study part. with
     this store the class FlashCardsL1Activity can easily determine the active fragment
     in order to find it by its tag and pick the next one
     */
    public void setFragmentchkerTo1 () {
        currentFragmentChecker = 1;
    }
    public void setFragmentchkerTo2 () {
        currentFragmentChecker = 2;
    }
    public void setFragmentchkerTo3() {
        currentFragmentChecker = 3;
    }
    public void setFragmentchkerTo4 () {
        currentFragmentChecker = 4;
    }

    @Override
    public void onBackPressed(){
        // super pops one transaction off the fragment back stack, which gains one entry per card
        // change; handleFlashCardBackTask then leaves the activity anyway.
        super.onBackPressed();
        handleFlashCardBackTask();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing the players stops any sound still playing and frees them.
        backSound.release();
        nextsound.release();
        // Passing null removes every pending Runnable, so a queued card change cannot run against
        // a destroyed activity.
        nextCardHandler.removeCallbacksAndMessages(null);
        studyBannerAd.destroy();
    }
}
