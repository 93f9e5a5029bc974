/*
 * Runs one round of a four-choice picture quiz inside an L3ComMCQActivity, which it uses for the
 * score, the hearts, a fragment counter and the prompt text. chosel3ComMCQRandomImageToLaod2 picks
 * one of sixteen fixed arrangements, fills the four image views, sends a prompt string to the
 * activity and stores the correct slot, 1 to 4, in randomLoader. Each option layout's listener
 * compares its own slot with randomLoader: a match locks all options, scores, and 1000 ms later
 * swaps in L3ComMCQFrag3; a miss turns that option red, costs a heart and may reveal the right
 * one. onDestroyView cancels that swap and releases the sound players.
 */
package com.teldetra.forwa.l3commcqpackage;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.teldetra.forwa.electwizard.R;

import java.util.Random;

/**
 * Every getActivity() call here is cast to L3ComMCQActivity, so the host must be that activity or
 * the casts throw ClassCastException. This is the platform android.app.Fragment, so transactions
 * go through getFragmentManager() and not a support library manager.
 */
public class L3ComMCQFrag2 extends Fragment {
    /**
     * Played on a correct pick when sound is on. It is created in onCreateView and released in
     * onDestroyView, so a live player exists only while this fragment has a view.
     */
    private MediaPlayer correctSound;
    /**
     * Played on each wrong pick. A wrong pick leaves the other options clickable, so this player
     * can be started several times in one round.
     */
    private MediaPlayer wrongSound;
    /**
     * Played when the delayed transition fires, just before this fragment is replaced;
     * onDestroyView defers its release so the replacement does not cut it off.
     */
    private MediaPlayer nextsound;
    /**
     * Carries only the delayed transition to L3ComMCQFrag3, so onDestroyView can clear every
     * message on it without touching anything else. Built with the no-argument constructor, it
     * posts to the looper of the thread that constructs the fragment.
     */
    private final Handler transitionHandler = new Handler();
    /**
     * Image views in slot order 1 to 4; chosel3ComMCQRandomImageToLaod2 sets all four pictures
     * each time it runs.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;
    /**
     * Slot of the correct option: 1 for the first layout, 2 the second, 3 the third, 4 the fourth.
     * It stays 0 until the chooser runs at the end of onCreateView, which finishes before the view
     * can be clicked, so every click compares against a value from 1 to 4.
     */
    private int randomLoader;
    /**
     * Clickable option containers, in the same slot order as the image views. The chooser gives
     * them their starting drawables and the listeners repaint and disable them.
     */
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;

    /**
     * Inflates layout l1mcqfrag1, bumps the activity's fragment counter, attaches four option
     * listeners and then picks the question. It runs again whenever the view is recreated, for
     * example when back is pressed after L3ComMCQFrag3 was shown, so each return draws a fresh
     * question and adds to the counter again.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.l1mcqfrag1, container, false);
        // The flag is read at each play rather than once here, so a later change under key
        // soundPrefs in file mSoundPrefs affects later sounds. A missing key counts as sound on,
        // because the default is true.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        ((L3ComMCQActivity)getActivity()).incrementL3ComFragCount();

        // All four image views must be found before the chooser runs, since every case sets a
        // picture on each of them.
        l1mcqFirstImageView = v.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = v.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = v.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = v.findViewById(R.id.l1mcqForthImageView);

        // One player per effect, each created against the activity; none is shared with other
        // fragments, and onDestroyView releases them.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // The listeners read the other layout fields when a click happens, not when they are
        // attached, so layouts two to four, assigned further down, are set by the time any click
        // arrives.
        l1mcqFirstLayout = v.findViewById(R.id.l1mcqFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Correct pick for slot 1: sound, lock all options, paint green, add to the score,
                // then queue the move to the next question.
                if (randomLoader == 1) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // All four are disabled before the transition is posted, so no second click
                    // can add to the score again or queue a second transition from this view.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // Solid green replaces the correct_answer_background drawable the chooser put
                    // on this option.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L3ComMCQActivity) getActivity()).incrementl3ComMcqMainScore();
                    // The 1000 ms delay keeps the green option on screen before the swap. The
                    // runnable sits on transitionHandler, so onDestroyView can drop it if the view
                    // goes away first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again when the runnable fires, so the sound setting in force
                            // a second later decides whether nextsound plays.
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            // A new L3ComMCQFrag3 replaces whatever sits in
                            // level2mcqfragmentContainer. left_in and left_out animate this swap,
                            // right_in and right_out the pop when the user goes back;
                            // addToBackStack lets back return to this fragment, and
                            // commitAllowingStateLoss lets the commit go through even if the
                            // activity has already saved its state.
                            Fragment fragment = new L3ComMCQFrag3();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, fragment)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {
                    // Wrong pick: sound and one heart lost per wrong click. Only the clicked
                    // option is disabled, so unless the activity asks for a reveal the player may
                    // try the others, and a later correct pick still scores and moves on.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L3ComMCQActivity) getActivity()).decrementl3ComMcqGameHearts();
                    // Solid red overrides the wrong_answer_background drawable on this option
                    // only.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);

                    // When showl3MCQcorrectAnswer returns true, the slot named by randomLoader is
                    // painted green and all four options are disabled, ending the round on this
                    // screen with no transition queued. When it returns false the round stays
                    // open. Example: randomLoader 3 and the first option clicked leave the first
                    // option red, the third green, all locked.
                    if (((L3ComMCQActivity) getActivity()).showl3MCQcorrectAnswer()) {
                        // Each case greens exactly one slot and disables all four; disabling the
                        // already disabled clicked option again changes nothing.
                        switch (randomLoader) {
                            case 1:
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2:
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3:
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4:
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                        }
                    }

                }
            }
        });

        // Same flow as the first option's listener, matched against slot 2. The four listeners are
        // copies, so a change to scoring, hearts, reveal or the transition must be made in all
        // four to keep the options behaving alike.
        l1mcqSecondLayout = v.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Correct only when the chooser drew 2, 6, 10 or 14.
                if (randomLoader == 2) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // Locking every option here, before the delayed post, keeps one correct click
                    // from queuing more than one replacement.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L3ComMCQActivity) getActivity()).incrementl3ComMcqMainScore();
                    // Same 1000 ms transition as in the first listener, held on the same
                    // transitionHandler.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            Fragment fragment = new L3ComMCQFrag3();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, fragment)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {
                    // Wrong pick on the second option; for example with randomLoader 4 and reveal
                    // on, the second option ends red and the fourth green.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L3ComMCQActivity) getActivity()).decrementl3ComMcqGameHearts();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);

                    // The reveal switch runs only on a wrong pick, so here randomLoader is 1, 3 or
                    // 4.
                    if (((L3ComMCQActivity) getActivity()).showl3MCQcorrectAnswer()) {
                        switch (randomLoader) {
                            case 1:
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2:
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3:
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4:
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                        }
                    }
                }
            }
        });

        // Third option's listener, matched against slot 3; otherwise identical to the others.
        l1mcqThirdLayout = v.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Correct only when the chooser drew 3, 7, 11 or 15.
                if (randomLoader == 3) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L3ComMCQActivity) getActivity()).incrementl3ComMcqMainScore();
                    // Posting after the score increment means the score already counts this pick
                    // when the next fragment is built.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            Fragment fragment = new L3ComMCQFrag3();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, fragment)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {
                    // Wrong pick on the third option. Each wrong click, on any option, costs one
                    // heart, so up to three hearts can go in one round if no reveal happens.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L3ComMCQActivity) getActivity()).decrementl3ComMcqGameHearts();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);

                    // With reveal on, the round ends here without a transition; the activity
                    // decides what happens next.
                    if (((L3ComMCQActivity) getActivity()).showl3MCQcorrectAnswer()) {
                        switch (randomLoader) {
                            case 1:
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2:
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3:
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4:
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                        }
                    }
                }
            }
        });

        // Fourth option's listener, matched against slot 4, the last of the four copies.
        l1mcqForthLayout = v.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Correct only when the chooser drew 4, 8, 12 or 16.
                if (randomLoader == 4) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L3ComMCQActivity) getActivity()).incrementl3ComMcqMainScore();
                    // After this runnable runs, the replacement destroys this view and
                    // onDestroyView handles releasing nextsound.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            Fragment fragment = new L3ComMCQFrag3();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, fragment)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {
                    // Wrong pick on the fourth option. The heart is taken from the activity before
                    // any reveal is checked.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L3ComMCQActivity) getActivity()).decrementl3ComMcqGameHearts();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);

                    // For example, with randomLoader 1 and reveal on, the fourth option ends red
                    // and the first green, all locked.
                    if (((L3ComMCQActivity) getActivity()).showl3MCQcorrectAnswer()) {
                        switch (randomLoader) {
                            case 1:
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2:
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3:
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4:
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                        }
                    }
                }
            }
        });
        // Runs only after all four layouts are assigned, because every case sets their
        // backgrounds; calling it before would throw NullPointerException on the layout fields
        // still null.
        chosel3ComMCQRandomImageToLaod2();
        return v;
    }
    /**
     * Draws n from 1 to 16 and applies a fixed arrangement: four pictures, a prompt string sent to
     * setL3ComMCQcomponentName, starting backgrounds and randomLoader. The correct slot cycles
     * with n as ((n - 1) mod 4) + 1, so each slot is correct for four of the sixteen draws; for n
     * = 10, (9 mod 4) + 1 = 2, the second option. In every case correct_answer_background sits on
     * the slot randomLoader names.
     */
    public void chosel3ComMCQRandomImageToLaod2(){
        // A new Random per call; no seed is given, so draws differ between views.
        Random rand = new Random();
        // nextInt(16) yields 0 to 15; adding 1 gives 1 to 16, matching the case labels exactly, so
        // one case always runs and randomLoader never stays 0.
        int rand_int1 = rand.nextInt(16) +1;

        switch (rand_int1)
        {
            // Cases 1, 5, 9 and 13 mark slot 1 correct and show the same four drawables,
            // commutator2, commutator_with_brushes, dcmotor_field_magnet2 and water_turbine3, in
            // different orders, each with a different prompt string.
            case 1:
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.commutator2);
                l1mcqSecondImageView.setImageResource(R.drawable.commutator_with_brushes);
                l1mcqThirdImageView.setImageResource(R.drawable.dcmotor_field_magnet2);
                l1mcqForthImageView.setImageResource(R.drawable.water_turbine3);
                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.commutator_ok));
                // The correct drawable goes on the same slot as randomLoader; the listeners later
                // cover these drawables with solid green or red.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Cases 2, 6, 10 and 14 mark slot 2 correct and share flow_sensor2, optical_sensor1,
            // position_sensor2 and pressure_switch2 in varying order.
            case 2:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.flow_sensor2);
                l1mcqSecondImageView.setImageResource(R.drawable.optical_sensor1);
                l1mcqThirdImageView.setImageResource(R.drawable.position_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.pressure_switch2);
                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.optical_sensor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Cases 3, 7, 11 and 15 mark slot 3 correct and share proximity_sensor2,
            // speed_sensor2, tempareture_sensor1 and ultra_sonic_sensor in varying order.
            case 3:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.proximity_sensor2);
                l1mcqSecondImageView.setImageResource(R.drawable.speed_sensor2);
                l1mcqThirdImageView.setImageResource(R.drawable.tempareture_sensor1);
                l1mcqForthImageView.setImageResource(R.drawable.ultra_sonic_sensor);
                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.temperature_sensor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Cases 4, 8, 12 and 16 mark slot 4 correct and share float_sensor1, humidity_sensor2,
            // level_sensor and weight_sensor in varying order.
            case 4:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.float_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.humidity_sensor2);
                l1mcqThirdImageView.setImageResource(R.drawable.level_sensor);
                l1mcqForthImageView.setImageResource(R.drawable.weight_sensor);
                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.weight_sensor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
            // Draw 5 gives (4 mod 4) + 1 = 1, so slot 1 again, now with commutator_with_brushes
            // shown first and commutator2 second.
            case 5:
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.commutator_with_brushes);
                l1mcqSecondImageView.setImageResource(R.drawable.commutator2);
                l1mcqThirdImageView.setImageResource(R.drawable.dcmotor_field_magnet2);
                l1mcqForthImageView.setImageResource(R.drawable.water_turbine3);
                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.commutator_with_brushes));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Draw 6 gives (5 mod 4) + 1 = 2, the second option.
            case 6:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.optical_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.flow_sensor2);
                l1mcqThirdImageView.setImageResource(R.drawable.position_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.pressure_switch2);
                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.flow_sensor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Draw 7 gives (6 mod 4) + 1 = 3; ultra_sonic_sensor and tempareture_sensor1 swap
            // places compared with case 3.
            case 7:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.proximity_sensor2);
                l1mcqSecondImageView.setImageResource(R.drawable.speed_sensor2);
                l1mcqThirdImageView.setImageResource(R.drawable.ultra_sonic_sensor);
                l1mcqForthImageView.setImageResource(R.drawable.tempareture_sensor1);
                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.ultrasonic_sensor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Draw 8 gives (7 mod 4) + 1 = 4; weight_sensor and level_sensor swap places compared
            // with case 4.
            case 8:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.float_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.humidity_sensor2);
                l1mcqThirdImageView.setImageResource(R.drawable.weight_sensor);
                l1mcqForthImageView.setImageResource(R.drawable.level_sensor);
                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.level_sensor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
            // Draw 9 gives (8 mod 4) + 1 = 1; dcmotor_field_magnet2 moves into the first view.
            case 9:
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.dcmotor_field_magnet2);
                l1mcqSecondImageView.setImageResource(R.drawable.commutator2);
                l1mcqThirdImageView.setImageResource(R.drawable.commutator_with_brushes);
                l1mcqForthImageView.setImageResource(R.drawable.water_turbine3);
                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.dc_field_magnet));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Draw 10 gives slot 2, with position_sensor2 moved into the second view.
            case 10:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.optical_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.position_sensor2);
                l1mcqThirdImageView.setImageResource(R.drawable.flow_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.pressure_switch2);
                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.position_sensor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Draw 11 gives (10 mod 4) + 1 = 3, with speed_sensor2 in the third view.
            case 11:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.proximity_sensor2);
                l1mcqSecondImageView.setImageResource(R.drawable.ultra_sonic_sensor);
                l1mcqThirdImageView.setImageResource(R.drawable.speed_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.tempareture_sensor1);
                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.speed_sensor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Draw 12 gives (11 mod 4) + 1 = 4, with humidity_sensor2 in the fourth view.
            case 12:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.float_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.level_sensor);
                l1mcqThirdImageView.setImageResource(R.drawable.weight_sensor);
                l1mcqForthImageView.setImageResource(R.drawable.humidity_sensor2);
                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.humidity_sensor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
            // Draw 13 gives (12 mod 4) + 1 = 1, with water_turbine3 moved into the first view.
            case 13:
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.water_turbine3);
                l1mcqSecondImageView.setImageResource(R.drawable.commutator2);
                l1mcqThirdImageView.setImageResource(R.drawable.commutator_with_brushes);
                l1mcqForthImageView.setImageResource(R.drawable.dcmotor_field_magnet2);
                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.water_turbine));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Draw 14 gives (13 mod 4) + 1 = 2, with pressure_switch2 in the second view.
            case 14:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.optical_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.pressure_switch2);
                l1mcqThirdImageView.setImageResource(R.drawable.flow_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.position_sensor2);
                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.pressure_switch));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Draw 15 gives (14 mod 4) + 1 = 3, with proximity_sensor2 in the third view.
            case 15:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.speed_sensor2);
                l1mcqSecondImageView.setImageResource(R.drawable.ultra_sonic_sensor);
                l1mcqThirdImageView.setImageResource(R.drawable.proximity_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.tempareture_sensor1);
                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.proximity_sensor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Draw 16, the largest, gives (15 mod 4) + 1 = 4, with float_sensor1 in the fourth
            // view.
            case 16:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.humidity_sensor2);
                l1mcqSecondImageView.setImageResource(R.drawable.level_sensor);
                l1mcqThirdImageView.setImageResource(R.drawable.weight_sensor);
                l1mcqForthImageView.setImageResource(R.drawable.float_sensor1);
                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.float_sensor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

        }
    }
    /**
     * Runs when this fragment's view is torn down, including when L3ComMCQFrag3 replaces it and
     * when the activity goes away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any pending transition so it cannot call getActivity() or start nextsound after
        // the view is gone; if the view is destroyed within 1000 ms of a correct pick, no
        // replacement comes from here.
        transitionHandler.removeCallbacksAndMessages(null);
        // The two answer players are released at once; a sound still playing from them stops.
        correctSound.release();
        wrongSound.release();
        // Copied into a local so the delayed release targets this view's player even if
        // onCreateView runs again within 1500 ms and stores a new one in nextsound.
        final MediaPlayer oldNextSound = nextsound;
        // The transition starts nextsound right before replacing this fragment, and that
        // replacement is what brings control here, so releasing at once would stop that sound; the
        // release waits 1500 ms instead. This is a separate Handler, since transitionHandler was
        // just cleared.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);

    }
}
