/*
 * Runs the level-2 flash-card screen: four card fragments take turns in one container, and a
 * shared counter says which one is showing. The public setFragmentchkerTo methods set
 * currentFragmentChecker. The show-answer and next buttons read it to find the current fragment by
 * tag or to build the following one, in the cycle 1, 2, 3, 4, back to 1. Every click sound is
 * gated by the same stored preference. A banner ad's container is shown or hidden as the ad loads
 * or fails. Back, whether the button or the system key, starts MainActivity and finishes this
 * activity.
 */
package com.teldetra.forwa.flashcardsl2package;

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

public class FlashCardsL2Activity extends AppCompatActivity {

    /**
     * Both players are created once in onCreate and reused on every tap.
     */
    private MediaPlayer nextsound, backSound;
    /**
     * A single Handler holds the delayed card switches so onDestroy can cancel any still pending.
     */
    private final Handler nextCardHandler = new Handler();
    private ImageView settingsIcon, level2mcqbackButton;
    private LinearLayout nextAnswerLayout, showAnswerLayout;

    private InterstitialAd mInterstitialAd;
    private AdView studyBannerAd;
    private LinearLayout studyAdViewLayout;

    /**
     * This starts at 0 until a setter runs. While it is 0, neither show-answer nor next matches
     * any branch, so both do nothing.
     */
    private int currentFragmentChecker;

    /**
     * The key "soundPrefs" is read with a default of true, so sounds play unless false has been
     * stored.
     */
    SharedPreferences soundPrefs;

    FlashCardsL1Frag1 flashCardsL1Frag1 = new FlashCardsL1Frag1();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //make full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.study_activity_layout);
        // This swaps the default window animation for a fade when the activity opens.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        //sharedPreferences
        soundPrefs = getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        //media player sound
        backSound = MediaPlayer.create(this,R.raw.kick1);
        nextsound = MediaPlayer.create(this,R.raw.swing4);
        //initialize the advertisement
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        MainActivity.ma.finish(); // closes main activity from memory

        //load first study fragment
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The tag "flashCardL2Frag1" must match the one the show-answer handler looks up.
        // Otherwise findFragmentByTag returns null for card 1.
        fragmentTransaction.replace(R.id.flash_cards_frag_layout,new FlashCardsL2Frag1(),"flashCardL2Frag1");
        // Each card transaction is added to the back stack, so the system back key first pops one
        // entry in super.onBackPressed.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

        studyAdViewLayout = findViewById(R.id.studyAdViewLayout);
        studyBannerAd = findViewById(R.id.studyBannerAd);
        AdRequest adRequest = new AdRequest.Builder().build();
        studyBannerAd.loadAd(adRequest);
        // The listener hides the whole ad container on failure and shows it on load, so the banner
        // takes no space when no ad is available.
        studyBannerAd.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                studyAdViewLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                studyAdViewLayout.setVisibility(View.VISIBLE);
            }
        });


        level2mcqbackButton = findViewById(R.id.level2mcqbackButton);
        level2mcqbackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //call the method to process this back pressed button
                if ( soundPrefs.getBoolean("soundPrefs",true)){
                    backSound.start();
                }
                // The sound is started before the activity finishes, so the sound plays while the
                // activity is leaving.
                handleFlashCardBackTask();
            }
        });


        settingsIcon = findViewById(R.id.settingsIcon);
        settingsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This uses the same preference check and back sound as the other buttons, then
                // opens settings on top of this screen.
                if ( soundPrefs.getBoolean("soundPrefs",true)){
                    backSound.start();
                }
                //call intent to go to settings activity
                Intent settingIntent = new Intent(FlashCardsL2Activity.this, SettingsActivity.class);
                startActivity(settingIntent);
            }
        });



        showAnswerLayout = findViewById(R.id.showAnswerLayout);
        showAnswerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counter picks the fragment tag to look up, and the branches are mutually
                // exclusive. A value of 3, for example, finds "flashCardL2Frag3" and reveals its
                // name. No sound is played here.
                if(currentFragmentChecker == 1)
                {
                    FlashCardsL2Frag1 flashCardsL2Frag1 = (FlashCardsL2Frag1) getFragmentManager().findFragmentByTag("flashCardL2Frag1");
                    flashCardsL2Frag1.showL2FlashCardComponentName();
                }
                else if(currentFragmentChecker == 2)
                {
                    FlashCardsL2Frag2 flashCardsL2Frag2 = (FlashCardsL2Frag2) getFragmentManager().findFragmentByTag("flashCardL2Frag2");
                    flashCardsL2Frag2.showL2FlashCardComponentName();
                }
                else if(currentFragmentChecker == 3)
                {
                    FlashCardsL2Frag3 flashCardsL2Frag3 = (FlashCardsL2Frag3) getFragmentManager().findFragmentByTag("flashCardL2Frag3");
                    flashCardsL2Frag3.showL2FlashCardComponentName();
                }
                else if(currentFragmentChecker == 4)
                {
                    FlashCardsL2Frag4 flashCardsL2Frag4 = (FlashCardsL2Frag4) getFragmentManager().findFragmentByTag("flashCardL2Frag4");
                    flashCardsL2Frag4.showL2FlashCardComponentName();
                }
            }
        });

        nextAnswerLayout = findViewById(R.id.nextAnswerLayout);
        nextAnswerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ( soundPrefs.getBoolean("soundPrefs",true)){
                    backSound.start();
                }
                // The back sound plays at once, and the card swap runs 500 ms later with its own
                // next sound. Fast repeated taps queue several swaps, and each one reads the
                // counter when it runs.
                nextCardHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //display next question
                        if(currentFragmentChecker == 1)
                        {
                            if ( soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            FlashCardsL2Frag2 flashCardsL2Frag2 = new FlashCardsL2Frag2();
                            FragmentManager fragmentManager = getFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            // The four animators are the enter and exit animations for this
                            // change, then the enter and exit animations used when the entry is
                            // popped from the back stack.
                            fragmentTransaction.setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out);
                            fragmentTransaction.replace(R.id.flash_cards_frag_layout,flashCardsL2Frag2,"flashCardL2Frag2");
                            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                            fragmentTransaction.addToBackStack(null);
                            // commitAllowingStateLoss is used because this runs 500 ms after the
                            // tap. By then the activity may have saved its state, and a plain
                            // commit would throw IllegalStateException.
                            fragmentTransaction.commitAllowingStateLoss();
                        }
                        else if(currentFragmentChecker == 2)
                        {
                            if ( soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            FlashCardsL2Frag3 flashCardsL2Frag3 = new FlashCardsL2Frag3();
                            FragmentManager fragmentManager = getFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out);
                            fragmentTransaction.replace(R.id.flash_cards_frag_layout,flashCardsL2Frag3,"flashCardL2Frag3");
                            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commitAllowingStateLoss();
                        }
                        else if(currentFragmentChecker == 3)
                        {
                            if ( soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            FlashCardsL2Frag4 flashCardsL2Frag4 = new FlashCardsL2Frag4();
                            FragmentManager fragmentManager = getFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out);
                            fragmentTransaction.replace(R.id.flash_cards_frag_layout,flashCardsL2Frag4,"flashCardL2Frag4");
                            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commitAllowingStateLoss();
                        }

                        else if(currentFragmentChecker == 4)
                        {
                            if ( soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            FlashCardsL2Frag1 flashCardsL2Frag1 = new FlashCardsL2Frag1();
                            FragmentManager fragmentManager = getFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out);
                            fragmentTransaction.replace(R.id.flash_cards_frag_layout,flashCardsL2Frag1,"flashCardL2Frag1");
                            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commitAllowingStateLoss();
                        }

                    }
                },500);
            }
        });


    }

    /**
     * The activity finishes after starting MainActivity, so this screen does not stay underneath
     * it. The integer extra is stored under the key "flashCardIntentExras".
     */
    public void handleFlashCardBackTask ()
    {
        //display main activity
        Intent intent = new Intent(FlashCardsL2Activity.this, MainActivity.class);
        intent.putExtra("flashCardIntentExras", 24);
        startActivity(intent);
        finish();
    }

    /**
     * These four setters hold the only values that the show-answer and next handlers recognise, 1
     * to 4. Any other value makes both handlers do nothing.
     */
    public void setFragmentchkerTo1()
    {
        currentFragmentChecker = 1;
    }

    public void setFragmentchkerTo2()
    {
        currentFragmentChecker = 2;
    }

    public void setFragmentchkerTo3()
    {
        currentFragmentChecker = 3;
    }

    public void setFragmentchkerTo4()
    {
        currentFragmentChecker = 4;
    }

    @Override
    public void onBackPressed() {
        // super runs first and pops a back stack entry, or finishes the activity if the stack is
        // empty. In either case, MainActivity is started afterwards and this activity finishes.
        super.onBackPressed();
        handleFlashCardBackTask();
    }

    @Override
    protected void onDestroy() {
        // super runs first. Then the players are released, and the pending swaps are removed with
        // null, which clears every callback on the handler. This stops a queued swap from starting
        // a released player or committing to a destroyed activity.
        super.onDestroy();
        // The players are created in onCreate, and this is the only place they are released.
        backSound.release();
        nextsound.release();
        nextCardHandler.removeCallbacksAndMessages(null);
        // Destroying the banner ends its loading and refresh once the screen is gone.
        studyBannerAd.destroy();
    }


}
