/*
 * Runs a level-3 flash card session that cycles four card fragments through one container. The
 * show-answer and next handlers use currentFragmentChecker to pick the card to reveal or the next
 * one to load, in the order 1, 2, 3, 4, 1; the public setFragmentchkerTo methods let a hosted card
 * report its number. Next plays a click, waits 500 ms, then swaps the card, and both back paths
 * return to MainActivity and finish. Sounds play only when the soundPrefs flag is true, and the
 * banner row follows the ad's load result.
 */
package com.teldetra.forwa.flashcardsl3package;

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

public class FlashCardsL3Activity extends AppCompatActivity
{
    private MediaPlayer backSound;

    /**
     * Number of the card on screen, 1 to 4. It starts at 0, and while it is 0 both the show-answer
     * and next handlers do nothing.
     */
    private int currentFragmentChecker;

    /**
     * Read on every tap with a default of true rather than cached. Sound is therefore on until
     * false is stored under soundPrefs, and a stored change counts from the next tap.
     */
    SharedPreferences soundPrefs;

    private InterstitialAd mInterstitialAd;
    private LinearLayout nextAnswerLayout;
    private MediaPlayer nextsound;
    /**
     * Kept in a field rather than made per tap, so onDestroy can cancel any card swap still
     * waiting on it.
     */
    private final Handler nextCardHandler = new Handler();

    FlashCardsL1Frag1 flashCardsL1Frag1 = new FlashCardsL1Frag1();

    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Set before setContentView so the layout is shown full screen without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.study_activity_layout);

        // Replaces the default window animation for this activity's entrance with a fade.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        soundPrefs = this.getSharedPreferences("mSoundPrefs",MODE_PRIVATE);

        // backSound is the tap sound for every button except show-answer. nextsound plays when a
        // card swap starts.
        backSound = MediaPlayer.create(this, R.raw.kick1);
        nextsound = MediaPlayer.create(this, R.raw.swing4);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        //close mainactivity
        MainActivity.ma.finish();

        // The first card goes on the back stack like later swaps and is tagged so the show-answer
        // handler can find it with findFragmentByTag.
        FlashCardsL3Frag1 flashCardL3Frag1 = new FlashCardsL3Frag1();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.flash_cards_frag_layout, flashCardL3Frag1, "flashCardL3Frag1");
        transaction.addToBackStack(null);
        transaction.commit();

        studyAdViewLayout = findViewById(R.id.studyAdViewLayout);
        studyBannerAd = findViewById(R.id.studyBannerAd);

        AdRequest adRequest = new AdRequest.Builder().build();
        studyBannerAd.loadAd(adRequest);

        // Hides the ad row when a request fails and shows it once an ad loads, so no empty banner
        // space stays on screen.
        studyBannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(errorCode);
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
            public void onClick(View v)
            {
                if(soundPrefs.getBoolean("soundPrefs", true))
                {
                    backSound.start();
                }

                // Leaves the session the same way as the system back key.
                handleFlashCardBackTask();
            }
        });


        settingsIcon = findViewById(R.id.settingsIcon);
        settingsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if(soundPrefs.getBoolean("soundPrefs", true))
                {
                    backSound.start();
                }

                // SettingsActivity is started on top without finishing this one, so the session
                // and its current card are still there on return.
                Intent intent = new Intent(FlashCardsL3Activity.this, SettingsActivity.class);
                startActivity(intent);
            }
        });

        showAnswerLayout = findViewById(R.id.showAnswerLayout);
        showAnswerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Looks up the card by the tag it was added with, so each tag here must match the
                // string in its replace call. currentFragmentChecker must also name the card last
                // added. Unlike the other buttons, this one plays no sound.
                if(currentFragmentChecker == 1)
                {
                    FlashCardsL3Frag1 flashCardL3Frag1 = (FlashCardsL3Frag1)getFragmentManager().findFragmentByTag("flashCardL3Frag1");
                    flashCardL3Frag1.showL3FlashCardComponentName();
                }
                else if(currentFragmentChecker == 2)
                {
                    FlashCardsL3Frag2 flashCardL3Frag2 = (FlashCardsL3Frag2)getFragmentManager().findFragmentByTag("flashCardL3Frag2");
                    flashCardL3Frag2.showL3FlashCardComponentName();
                }
                else if(currentFragmentChecker == 3)
                {
                    FlashCardsL3Frag3 flashCardL3Frag3 = (FlashCardsL3Frag3)getFragmentManager().findFragmentByTag("flashCardL3Frag3");
                    flashCardL3Frag3.showL3FlashCardComponentName();
                }
                else if(currentFragmentChecker == 4)
                {
                    FlashCardsL3Frag4 flashCardL3Frag4 = (FlashCardsL3Frag4)getFragmentManager().findFragmentByTag("flashCardL3Frag4");
                    flashCardL3Frag4.showL3FlashCardComponentName();
                }

            }
        });

        nextAnswerLayout = findViewById(R.id.nextAnswerLayout);
        nextAnswerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if(soundPrefs.getBoolean("soundPrefs", true))
                {
                    backSound.start();
                }

                // The swap waits 500 ms after the tap sound, and currentFragmentChecker is read
                // when the task runs, not at tap time. For example, with card 3 on screen it
                // builds a new FlashCardsL3Frag4 under the tag flashCardL3Frag4.
                nextCardHandler.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if(currentFragmentChecker == 1)
                        {
                            if(soundPrefs.getBoolean("soundPrefs", true))
                            {
                                nextsound.start();
                            }

                            FlashCardsL3Frag2 flashCardL3Frag2 = new FlashCardsL3Frag2();

                            // commitAllowingStateLoss is used because this runs later from the
                            // Handler, possibly after onSaveInstanceState, when a plain commit
                            // would throw IllegalStateException. The first two animators play on
                            // this swap and the last two when the back stack is popped.
                            getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.flash_cards_frag_layout, flashCardL3Frag2, "flashCardL3Frag2")
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                        else if(currentFragmentChecker == 2)
                        {
                            if(soundPrefs.getBoolean("soundPrefs", true))
                            {
                                nextsound.start();
                            }


                            FlashCardsL3Frag3 flashCardL3Frag3 = new FlashCardsL3Frag3();

                            getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.flash_cards_frag_layout, flashCardL3Frag3, "flashCardL3Frag3")
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                        else if(currentFragmentChecker == 3)
                        {
                            if(soundPrefs.getBoolean("soundPrefs", true))
                            {
                                nextsound.start();
                            }


                            FlashCardsL3Frag4 flashCardL3Frag4 = new FlashCardsL3Frag4();

                            getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.flash_cards_frag_layout, flashCardL3Frag4, "flashCardL3Frag4")
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                        else if(currentFragmentChecker == 4)
                        {
                            if(soundPrefs.getBoolean("soundPrefs", true))
                            {
                                nextsound.start();
                            }


                            // After card 4 the cycle wraps to a new card 1 instance, so the cards
                            // rotate with no end.
                            FlashCardsL3Frag1 flashCardL3Frag1 = new FlashCardsL3Frag1();

                            getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.flash_cards_frag_layout, flashCardL3Frag1, "flashCardL3Frag1")
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }

                    }
                }, 500);
            }
        });

    }



    /**
     * Starts MainActivity and then finishes this activity, so the flash card screen is not left
     * beneath it.
     */
    public void handleFlashCardBackTask()
    {
        Intent intent = new Intent(FlashCardsL3Activity.this, MainActivity.class);
        intent.putExtra("flashCardIntentExras", 24);
        startActivity(intent);

        finish();
    }

    /**
     * Public so a hosted card can report its number. The handlers read the value only when tapped
     * or when the delayed task runs.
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
    public void onBackPressed()
    {
        // super.onBackPressed runs first and may only pop a card off the back stack, but
        // handleFlashCardBackTask then leaves for MainActivity anyway, so one back press ends the
        // session.
        super.onBackPressed();

        handleFlashCardBackTask();
    }

    private LinearLayout studyAdViewLayout;
    private AdView studyBannerAd;
    private ImageView settingsIcon;
    private ImageView level2mcqbackButton;
    private LinearLayout showAnswerLayout;

    /**
     * Frees backSound and nextsound when the activity is destroyed. The players cannot be started
     * after this point.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        backSound.release();
        nextsound.release();
        // A null token removes every pending callback on nextCardHandler, so a delayed card swap
        // cannot run after the activity is destroyed.
        nextCardHandler.removeCallbacksAndMessages(null);
        // Frees the banner's resources along with the activity.
        studyBannerAd.destroy();
    }
}
