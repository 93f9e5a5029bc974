/*
 * Shows one round of a timed picture quiz: four images sit in four clickable layouts, and one of
 * them matches a component name passed to the host activity. onCreateView finds the views, creates
 * three sound players, attaches a listener to each layout and then calls the chooser. The chooser
 * picks one of 16 fixed arrangements and records the correct position in randomLoader. Each
 * listener compares its own position with randomLoader: a match disables all four layouts and,
 * after one second, moves to the next question fragment unless the activity reports the time is
 * up; a miss costs five seconds and disables only that layout. onDestroyView cancels any pending
 * move and releases the players.
 */
package com.teldetra.forwa.l2comtimegamepackage;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldetra.forwa.electwizard.R;

import java.util.Random;

import static android.content.Context.MODE_PRIVATE;

/**
 * Requires the host activity to be L2ComTimeGameActivity. Every call into the activity casts
 * getActivity() to that type, so any other host throws ClassCastException on the first such call,
 * which happens in onCreateView.
 */
public class L2ComTimeGameFrag2 extends Fragment {
    /**
     * Position, 1 to 4, of the layout holding the correct image. The chooser sets it and all four
     * click listeners read it. It is 0 until the chooser runs, which matches no listener, but the
     * chooser runs at the end of onCreateView, before any click can arrive.
     */
    private int randomLoader;
    /**
     * Image views and layouts are paired by position: the Nth image sits in the Nth layout, and
     * the Nth layout's listener checks randomLoader against N.
     */
    private ImageView l1comTimeGameFirstImageView;
    private ImageView l1comTimeGameSecondImageView;
    private ImageView l1comTimeGameThirdImageView;
    private ImageView l1comTimeGameForthImageView;
    /**
     * The layouts are the click targets, and their enabled state and background colour carry the
     * answer feedback. All four are read from inside every listener, so all four must be assigned
     * before the first click.
     */
    private LinearLayout l1comTimeGameFirstLayout;
    private LinearLayout l1comTimeGameSecondLayout;
    private LinearLayout l1comTimeGameThirdLayout;
    private LinearLayout l1comTimeGameForthLayout;
    /**
     * Three players are created each time the view is created and released in onDestroyView. Each
     * is started only when the sound preference is on.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    /**
     * Played as the next question is shown. Its release in onDestroyView is delayed so that this
     * fragment being replaced does not cut it off.
     */
    private MediaPlayer nextsound;
    /**
     * Holds the one-second delayed transitions posted by correct answers. Keeping it in a field
     * lets onDestroyView remove every pending transition with one call.
     */
    private final Handler transitionHandler = new Handler();
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager attaches the returned view into the
        // container itself.
        View viewComTime = inflater.inflate(R.layout.l1com_time_game_fragment_layout,container,false);
        // The preferences object is fetched once, but the flag is read again at each click and
        // again when each transition runs. A change made elsewhere therefore takes effect on the
        // next sound. The flag defaults to true when the key is absent, so sound plays unless it
        // has been turned off.
        final SharedPreferences soundPref = getActivity().getSharedPreferences("mSoundPrefs", MODE_PRIVATE);
        ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetFragmentCount();
        // The image views must be found before the chooser runs, because the chooser sets their
        // drawables.
        l1comTimeGameFirstImageView = viewComTime.findViewById(R.id.l1comTimeGameFirstImageView);
        l1comTimeGameSecondImageView = viewComTime.findViewById(R.id.l1comTimeGameSecondImageView);
        l1comTimeGameThirdImageView = viewComTime.findViewById(R.id.l1comTimeGameThirdImageView);
        l1comTimeGameForthImageView = viewComTime.findViewById(R.id.l1comTimeGameForthImageView);
        // MediaPlayer.create returns a player that is already prepared, so the listeners can call
        // start() on it directly.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);
        //setting on click listner on laout for selecting the answere
        l1comTimeGameFirstLayout = viewComTime.findViewById(R.id.l1comTimeGameFirstLayout);
        // All four listeners follow one pattern. They differ only in which position they compare
        // with randomLoader and which layout they colour.
        l1comTimeGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A match means this layout holds the correct image for the current arrangement.
                // For example, chooser case 5 sets randomLoader to 1, so only this first layout
                // counts as correct.
                if (randomLoader == 1){
                    if (soundPref.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    //setting the layout not clickable after the answere selection
                    l1comTimeGameFirstLayout.setEnabled(false);
                    // Disabling all four blocks further clicks during the one-second delay.
                    // Without it, a second correct click could queue a second transition, and a
                    // wrong click could still cost time after the answer was found.
                    l1comTimeGameSecondLayout.setEnabled(false);
                    l1comTimeGameThirdLayout.setEnabled(false);
                    l1comTimeGameForthLayout.setEnabled(false);
                    //setting the green color on the layout when correct answer is selected
                    l1comTimeGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // The one-second delay keeps the green highlight and correct sound on screen
                    // before the next question replaces this one. new Handler() binds to the looper
                    // of the calling thread, here the UI thread that makes this fragment.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The next fragment is shown only when isTimeUp() returns false.
                            // Otherwise this fragment stays on screen with all four layouts
                            // disabled.
                            if (!((L2ComTimeGameActivity)getActivity() ).isTimeUp()){
                                // The sound flag is read at run time, one second after the click,
                                // rather than at click time.
                                if (soundPref.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                // Each correct answer here leads to a fresh instance of the next
                                // question fragment.
                                Fragment fragment = new L2ComTimeGameFrag3();
                                FragmentManager fm = getActivity().getFragmentManager();
                                FragmentTransaction ft = fm.beginTransaction();
                                // Replacing the container content triggers this fragment's
                                // onDestroyView. addToBackStack(null) lets back navigation return
                                // to this question. commitAllowingStateLoss lets the commit go
                                // through even after the activity has saved its state, although
                                // that transaction is then not kept in the saved state.
                                ft.setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                        R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, fragment)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }else {
                    // This branch runs for every layout other than the correct one.
                    if (soundPref.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    //subtrast the timer five second on wrong answere
                    ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesubtrastFiveSec();
                    // Only the clicked layout turns red and is disabled, so the other three stay
                    // clickable. The player can keep guessing, and each further miss costs another
                    // five seconds.
                    l1comTimeGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    //setting the layout not clickable after the answere selection
                    l1comTimeGameFirstLayout.setEnabled(false);
                }
            }
        });
        //on click listner on 2nd layout
        l1comTimeGameSecondLayout = viewComTime.findViewById(R.id.l1comTimeGameSecondLayout);
        // Same flow as the first listener, for position 2.
        l1comTimeGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chooser cases 2, 6, 10 and 14 set randomLoader to 2, so this layout is correct
                // only for them.
                if(randomLoader == 2){
                    if (soundPref.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    //setting the layout not clickable after the answere selection
                    l1comTimeGameFirstLayout.setEnabled(false);
                    l1comTimeGameSecondLayout.setEnabled(false);
                    l1comTimeGameThirdLayout.setEnabled(false);
                    l1comTimeGameForthLayout.setEnabled(false);
                    // Solid green replaces the correct_answer_background drawable that the chooser
                    // set on this layout.
                    l1comTimeGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The time check happens when the delay ends, not at click time, so
                            // time that runs out during the one-second pause still blocks the
                            // move.
                            if (!((L2ComTimeGameActivity)getActivity() ).isTimeUp()){
                                if (soundPref.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                Fragment fragment = new L2ComTimeGameFrag3();
                                FragmentManager fm = getActivity().getFragmentManager();
                                FragmentTransaction ft = fm.beginTransaction();
                                ft.setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                        R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, fragment)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }else{
                    if (soundPref.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    //subtrast the timer five second on wrong answere
                    ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesubtrastFiveSec();
                    // Because this layout is disabled right after, a miss here can cost five
                    // seconds only once per question.
                    l1comTimeGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    //setting the layout not clickable after the answere selection
                    l1comTimeGameSecondLayout.setEnabled(false);
                }
            }
        });
        //on click listner on 3rd layout
        l1comTimeGameThirdLayout = viewComTime.findViewById(R.id.l1comTimeGameThirdLayout);
        // Same flow as the first listener, for position 3.
        l1comTimeGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chooser cases 3, 7, 11 and 15 set randomLoader to 3.
                if (randomLoader == 3){
                    if (soundPref.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    //setting the layout not clickable after the answere selection
                    l1comTimeGameFirstLayout.setEnabled(false);
                    l1comTimeGameSecondLayout.setEnabled(false);
                    l1comTimeGameThirdLayout.setEnabled(false);
                    l1comTimeGameForthLayout.setEnabled(false);
                    // Green is set only after all four layouts are disabled, so the highlighted
                    // layout cannot be clicked again.
                    l1comTimeGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!((L2ComTimeGameActivity)getActivity() ).isTimeUp()){
                                if (soundPref.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                Fragment fragment = new L2ComTimeGameFrag3();
                                FragmentManager fm = getActivity().getFragmentManager();
                                FragmentTransaction ft = fm.beginTransaction();
                                ft.setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                        R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, fragment)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }else {
                    if (soundPref.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    //subtrast the timer five second on wrong answere
                    ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesubtrastFiveSec();
                    // Red replaces the wrong_answer_background drawable that the chooser set on
                    // this layout.
                    l1comTimeGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    //setting the layout not clickable after the answere selection
                    l1comTimeGameThirdLayout.setEnabled(false);
                }
            }
        });
        //on click listner on 4th layout
        l1comTimeGameForthLayout = viewComTime.findViewById(R.id.l1comTimeGameForthLayout);
        // Same flow as the first listener, for position 4.
        l1comTimeGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chooser cases 4, 8, 12 and 16 set randomLoader to 4.
                if (randomLoader == 4){
                    if (soundPref.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    //setting the layout not clickable after the answere selection
                    l1comTimeGameFirstLayout.setEnabled(false);
                    l1comTimeGameSecondLayout.setEnabled(false);
                    l1comTimeGameThirdLayout.setEnabled(false);
                    l1comTimeGameForthLayout.setEnabled(false);
                    l1comTimeGameForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // Each listener posts to the shared transitionHandler, so one
                    // removeCallbacksAndMessages call in onDestroyView cancels whichever
                    // transition is pending.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!((L2ComTimeGameActivity)getActivity() ).isTimeUp()){
                                if (soundPref.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                Fragment fragment = new L2ComTimeGameFrag3();
                                FragmentManager fm = getActivity().getFragmentManager();
                                FragmentTransaction ft = fm.beginTransaction();
                                ft.setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                        R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, fragment)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }else {
                    if (soundPref.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    //subtrast the timer five second on wrong answere
                    ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesubtrastFiveSec();
                    // Red persists until the view is destroyed, because nothing resets a layout's
                    // background during the question.
                    l1comTimeGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    //setting the layout not clickable after the answere selection
                    l1comTimeGameForthLayout.setEnabled(false);
                }
            }
        });

        // Must run last. The chooser sets backgrounds on all four layouts, which must already be
        // found, and it sets randomLoader, which the listeners depend on.
        l2ComTimeGameChoseRandomImageToLaod2();
        return viewComTime;
    }

    /**
     * Picks one of sixteen fixed arrangements. Each case sets the four drawables, sends the target
     * name to the activity, sets randomLoader to the correct position, and gives that layout the
     * correct background and the other three the wrong one. The correct position cycles 1, 2, 3, 4
     * across the cases, so randomLoader equals ((n - 1) % 4) + 1. For example, n = 11 gives (10 %
     * 4) + 1 = 3.
     */
    public void l2ComTimeGameChoseRandomImageToLaod2() {
        //select randomly any one image for showing on imageview
        Random random = new Random();
        // nextInt(16) returns 0 to 15, so adding 1 gives 1 to 16, exactly the case labels. If the
        // bound and the labels ever differ, an unmatched value leaves the images, backgrounds and
        // randomLoader as they were.
        int randomImageLoader = (random.nextInt(16)) + 1;
        switch (randomImageLoader) {
            // Cases 1, 5, 9 and 13 use the same four images, with a different one placed first
            // each time, so each of the four becomes the answer once.
            case 1: {
                // In every case, randomLoader must agree with the layout given
                // correct_answer_background and with the image named to the activity. Otherwise a
                // click on the named image would be marked wrong.
                randomLoader = 1;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.contactor);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.isolator);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.plc_1);
                l1comTimeGameForthImageView.setImageResource(R.drawable.thermal_relay);
                //pass the name of the component to find to the activity
                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.contactor_ok));
                //correct answer background on the right layout, wrong answer background on the others
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                // Each case resets all four backgrounds, so nothing from an earlier arrangement
                // carries over.
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            }
            // Cases 2, 6, 10 and 14 share one set of four images, rearranged so that a different
            // one sits second each time.
            case 2: {
                randomLoader = 2;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.motor_stator6);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.motor_terminal_box1);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.rotor1);
                l1comTimeGameForthImageView.setImageResource(R.drawable.pneumatic_cylinder1);
                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.terminal_box));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            }
            // Cases 3, 7, 11 and 15 share one set of four images, with a different one placed
            // third each time.
            case 3: {
                randomLoader = 3;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.fuse_box3);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.terminal_box3);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.circuit_breaker3);
                l1comTimeGameForthImageView.setImageResource(R.drawable.digital_energy_meter);
                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.circuit_breaker));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            }
            // Cases 4, 8, 12 and 16 share one set of four images, with a different one placed last
            // each time.
            case 4: {
                randomLoader = 4;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.circuit_breaker);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.teleruptor2);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.timer3);
                l1comTimeGameForthImageView.setImageResource(R.drawable.rewirable_fuse3);
                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.rewireable_fuse));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            }
            // randomLoader returns to 1 here because the correct position repeats every four
            // cases.
            case 5: {
                randomLoader = 1;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.isolator);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.contactor);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.plc_1);
                l1comTimeGameForthImageView.setImageResource(R.drawable.thermal_relay);
                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.isolator_ok));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            }
            case 6: {
                randomLoader = 2;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.motor_terminal_box1);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.motor_stator6);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.rotor1);
                l1comTimeGameForthImageView.setImageResource(R.drawable.pneumatic_cylinder1);
                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.stator_ok));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            }
            case 7: {
                randomLoader = 3;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.fuse_box3);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.terminal_box3);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.digital_energy_meter);
                l1comTimeGameForthImageView.setImageResource(R.drawable.circuit_breaker3);
                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.digital_energy_meter));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            }
            case 8: {
                randomLoader = 4;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.circuit_breaker);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.teleruptor2);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.rewirable_fuse3);
                l1comTimeGameForthImageView.setImageResource(R.drawable.timer3);
                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.timer_ok));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            }
            // Third arrangement of the first image set; the image shown first is the target named
            // to the activity.
            case 9: {
                randomLoader = 1;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.plc_1);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.contactor);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.isolator);
                l1comTimeGameForthImageView.setImageResource(R.drawable.thermal_relay);
                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.plc_ok));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            }
            case 10: {
                randomLoader = 2;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.motor_terminal_box1);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.rotor1);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.motor_stator6);
                l1comTimeGameForthImageView.setImageResource(R.drawable.pneumatic_cylinder1);
                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.rotor_ok));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            }
            case 11: {
                randomLoader = 3;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.fuse_box3);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.digital_energy_meter);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.terminal_box3);
                l1comTimeGameForthImageView.setImageResource(R.drawable.circuit_breaker3);
                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.terminal_box));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            }
            case 12: {
                randomLoader = 4;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.circuit_breaker);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.timer3);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.rewirable_fuse3);
                l1comTimeGameForthImageView.setImageResource(R.drawable.teleruptor2);
                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.teleruptor_ok));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            }
            // Last arrangement of the first image set; with it, each of the four images in that
            // set has been the answer once.
            case 13: {
                randomLoader = 1;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.thermal_relay);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.contactor);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.isolator);
                l1comTimeGameForthImageView.setImageResource(R.drawable.plc_1);
                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.thermal_relay));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            }
            case 14: {
                randomLoader = 2;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.motor_terminal_box1);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.pneumatic_cylinder1);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.motor_stator6);
                l1comTimeGameForthImageView.setImageResource(R.drawable.rotor1);
                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.pneumatic_cylinder));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            }
            case 15: {
                randomLoader = 3;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.terminal_box3);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.digital_energy_meter);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.fuse_box3);
                l1comTimeGameForthImageView.setImageResource(R.drawable.circuit_breaker3);
                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.fuse_box));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            }
            // Highest value nextInt(16) + 1 can produce, and the last of the position-4 group.
            case 16: {
                randomLoader = 4;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.teleruptor2);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.timer3);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.rewirable_fuse3);
                l1comTimeGameForthImageView.setImageResource(R.drawable.circuit_breaker);
                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.circuit_breaker));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            }
        }
    }



    /**
     * Runs when the view is removed, including when a correct answer replaces this fragment with
     * the next question.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes any transition still waiting out its one-second delay. Without this, a runnable
        // posted just before the view went away would still call getActivity() and begin a
        // fragment transaction for a view that no longer exists.
        transitionHandler.removeCallbacksAndMessages(null);
        // correctSound and wrongSound are released at once, unlike nextsound below.
        correctSound.release();
        wrongSound.release();
        // Copies the current player into a final local, so the delayed runnable releases this
        // exact instance even if nextsound is later reassigned. That happens when onCreateView
        // runs again for a new view, for example after returning to this question through the back
        // stack.
        final MediaPlayer oldNextSound = nextsound;
        // The 1500 ms delay lets the swing sound, started just before the replacement, keep
        // playing; releasing it at once would stop it. This new Handler binds to the looper of the
        // calling thread, and the transitionHandler call above does not remove it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);
    }
}
