/*
 * Runs one question of a timed symbol quiz: it picks one of sixteen fixed sets of four symbol
 * images, passes the target name to the host activity, and reacts to taps on the four answer
 * slots. The random pick stores the winning slot in randomLoader, and all four click handlers
 * compare against it. A correct tap locks every slot, turns the tapped one green and, after one
 * second, replaces this fragment with L2SymTimeGameFrag6 unless the activity's isTimeUp() returns
 * true. A wrong tap plays a sound, calls the activity's l2SymTimeGamesubtrastFiveSec, turns the
 * slot red and locks only that slot. onDestroyView cancels pending transitions and releases the
 * sound players.
 */
package com.teldetra.forwa.l2symtimegamepackage;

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
 * The host must be L2SymTimeGameActivity, because every call to the activity casts getActivity()
 * to that type; any other host throws ClassCastException as soon as onCreateView runs.
 */
public class L2SymTimeGameFrag5 extends Fragment {

    /**
     * Slot that holds the correct answer: 1 to 4, matching First, Second, Third and Forth. It
     * stays 0 until l2SymTimeGameChoseRandomImageToLaod5 runs. With 0, every slot counts as wrong.
     */
    private int randomLoader;
    /**
     * Image views for slots 1 to 4 in screen order. Their position is what randomLoader refers to,
     * so slot N shows the image set as the N-th setImageResource call in each chooser case.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;
    /**
     * Clickable containers for the four slots. Their enabled flag is the only thing that stops
     * repeated taps, and their background is first set by the chooser and later overwritten by the
     * click handlers.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;
    /**
     * Created once per view in onCreateView and released in onDestroyView. correctSound and
     * wrongSound are released at once, while nextsound is released after a delay.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * Holds the one-second delayed transitions posted by the correct-answer branches.
     * onDestroyView clears it so that no pending transition outlives the view.
     */
    private final Handler transitionHandler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        // This method runs again each time the view is recreated, for example when the back stack
        // returns to this fragment, so the activity's l2SymTimeGamesetFragmentCount and a fresh
        // random question both run again.
        View rootView = inflater.inflate(R.layout.l1com_time_game_fragment_layout, container, false);

        // Declared final so that the anonymous listeners and runnables can capture it. The flag is
        // read at each tap rather than once here, so a change to the setting while this screen is
        // open applies to the next tap.
        final SharedPreferences soundPrefs;
        // Missing key defaults to sound on, because every read below uses getBoolean("soundPrefs",
        // true).
        soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetFragmentCount();

        // The four image views must be found before l2SymTimeGameChoseRandomImageToLaod5 runs at
        // the end of this method, since the chooser sets their images directly.
        l1mcqFirstImageView=rootView.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView=rootView.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView=rootView.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView=rootView.findViewById(R.id.l1comTimeGameForthImageView);
        // One player per sound, built with the activity as context. start() is called again on
        // later taps without a reset.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // The layouts are assigned one by one, each just before its listener. The chooser runs
        // only after the fourth is found, because it sets backgrounds on all four.
        l1mcqFirstLayout=rootView.findViewById(R.id.l1comTimeGameFirstLayout);
        // Slot 1 handler. The other three are the same apart from the slot number they compare
        // with and the layout they colour.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // randomLoader is fixed when the view is created, so the answer cannot change
                // between the draw and the tap. Before the chooser runs it would be 0, and this
                // branch could not match.
                if (randomLoader==1){

                    // Sound is gated per tap by the preference; the visual feedback below happens
                    // whether or not sound is on.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {

                        correctSound.start();
                    }
                    // All four slots are disabled before the delayed transition is posted.
                    // Otherwise a second tap within the one-second window could post another
                    // runnable and add a second L2SymTimeGameFrag6 to the back stack.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // Replaces whatever background drawable the chooser set on this layout with a
                    // plain colour.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // The one-second delay leaves the green slot and the correct sound on screen
                    // before the swap. The time check is made when the runnable runs, not at tap
                    // time, so time that runs out during that second still stops the move.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // The move to the next question only happens when isTimeUp()
                            // returns false. Otherwise the slots stay disabled and this screen
                            // stays as it is.
                            if (!((L2SymTimeGameActivity)getActivity()).isTimeUp()){

                                // Plays just before the replace, so the sound overlaps the slide
                                // animation; onDestroyView delays releasing this player for that
                                // reason.
                                if (soundPrefs.getBoolean("soundPrefs", true)) {

                                    nextsound.start();
                                }

                                // A new instance each time; this fragment passes it no arguments.
                                L2SymTimeGameFrag6 nextFrag = new L2SymTimeGameFrag6();

                                // The animator pairs are enter, exit, pop-enter and pop-exit.
                                // addToBackStack(null) lets Back restore this question's container
                                // state. commitAllowingStateLoss lets the commit go through even
                                // after the activity has saved its state, at the cost that this
                                // transaction may not be restored with that state.
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in,R.animator.left_out,
                                                R.animator.right_in,R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, nextFrag)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null)
                                        .commitAllowingStateLoss();

                            }

                        }
                    }, 1000);

                }
                else {

                    // Wrong-answer branch: any value of randomLoader other than 1, including 0,
                    // lands here.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {

                        // The activity's l2SymTimeGamesubtrastFiveSec runs on every wrong tap.
                        // Disabling the slot below stops the same wrong slot from triggering it
                        // twice.
                        wrongSound.start();
                    }
                    ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesubtrastFiveSec();
                    // Only this slot turns red and is disabled. The other slots stay live, so the
                    // player can keep guessing until the correct one is tapped.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);

                }

            }
        });

        // Slot 2 handler, the same as slot 1 but matching randomLoader == 2 and colouring the
        // second layout.
        l1mcqSecondLayout=rootView.findViewById(R.id.l1comTimeGameSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (randomLoader==2){

                    if (soundPrefs.getBoolean("soundPrefs", true)) {

                        correctSound.start();
                    }
                    // As with slot 1, all four are locked so the single delayed transition cannot
                    // be queued twice.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // Same time check as slot 1: when it returns true, the slots stay
                            // disabled and no transition happens.
                            if (!((L2SymTimeGameActivity)getActivity()).isTimeUp()){

                                if (soundPrefs.getBoolean("soundPrefs", true)) {

                                    nextsound.start();
                                }

                                L2SymTimeGameFrag6 nextFrag = new L2SymTimeGameFrag6();

                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in,R.animator.left_out,
                                                R.animator.right_in,R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, nextFrag)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null)
                                        .commitAllowingStateLoss();

                            }

                        }
                    }, 1000);

                }
                else {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {

                        wrongSound.start();
                    }
                    ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesubtrastFiveSec();
                    // Turns only the second slot red; the other slots keep their current state.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);

                }

            }
        });

        // Slot 3 handler, the same as slot 1 but matching randomLoader == 3 and colouring the
        // third layout.
        l1mcqThirdLayout=rootView.findViewById(R.id.l1comTimeGameThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (randomLoader==3){

                    if (soundPrefs.getBoolean("soundPrefs", true)) {

                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // Same delayed time check and transition as the other slots; the
                            // replace targets the shared container
                            // level1comTimeGameFragmentContainer.
                            if (!((L2SymTimeGameActivity)getActivity()).isTimeUp()){

                                if (soundPrefs.getBoolean("soundPrefs", true)) {

                                    nextsound.start();
                                }

                                L2SymTimeGameFrag6 nextFrag = new L2SymTimeGameFrag6();

                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in,R.animator.left_out,
                                                R.animator.right_in,R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, nextFrag)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null)
                                        .commitAllowingStateLoss();

                            }

                        }
                    }, 1000);

                }
                else {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {

                        wrongSound.start();
                    }
                    ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesubtrastFiveSec();
                    // A wrong third slot is turned red and locked by itself.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);

                }

            }
        });

        // Slot 4 handler, the same as slot 1 but matching randomLoader == 4 and colouring the
        // fourth layout.
        l1mcqForthLayout=rootView.findViewById(R.id.l1comTimeGameForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (randomLoader==4){

                    if (soundPrefs.getBoolean("soundPrefs", true)) {

                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // Same time check: the move to L2SymTimeGameFrag6 happens only while
                            // isTimeUp() returns false.
                            if (!((L2SymTimeGameActivity)getActivity()).isTimeUp()){

                                if (soundPrefs.getBoolean("soundPrefs", true)) {

                                    nextsound.start();
                                }

                                L2SymTimeGameFrag6 nextFrag = new L2SymTimeGameFrag6();

                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in,R.animator.left_out,
                                                R.animator.right_in,R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, nextFrag)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null)
                                        .commitAllowingStateLoss();

                            }

                        }
                    }, 1000);

                }
                else {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {

                        wrongSound.start();
                    }

                    ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesubtrastFiveSec();
                    // The fourth slot's wrong branch matches the others: it calls the activity
                    // method, sets red, and disables only this layout.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);

                }

            }
        });

        // Must come after all four layouts and image views are assigned, because the chooser sets
        // their images and backgrounds. It also tells the activity the component name before the
        // view is returned.
        l2SymTimeGameChoseRandomImageToLaod5();

        return rootView;
    }

    /**
     * Sets randomLoader, the four slot images, the activity's component name and each slot's
     * background from one of sixteen hard-coded cases. The correct slot always gets
     * correct_answer_background and the rest get wrong_answer_background.
     */
    public void l2SymTimeGameChoseRandomImageToLaod5(){

        // nextInt(16) gives 0 to 15, so r runs from 1 to 16, each equally likely. The answer slot
        // follows ((r - 1) % 4) + 1: for example, r = 10 gives (9 % 4) + 1 = 2. Each slot
        // therefore wins in 4 of 16 cases, a quarter of the time.
        int r=new Random().nextInt(16)+1;
        // There is no default case, but r can only be 1 to 16, so every draw sets randomLoader to
        // 1 to 4.
        switch (r)
        {
            // Cases 1, 5, 9 and 13 put the answer in slot 1. Each uses the same four images in a
            // different order, with the target image moved to the first position.
            case 1:
                randomLoader = 1;

                // The image set here as First is the one whose name is passed to the activity just
                // below, matching randomLoader = 1.
                l1mcqFirstImageView.setImageResource(R.drawable.transducer_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.tri_state_buffer_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.varactor_doide_l2_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.variable_capacitor_l2_symbol2);
                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.transducer_symbol));

                // The background drawables mark the answer slot. A tap later replaces them with
                // setBackgroundColor, so the drawable only shows until that slot is tapped.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Cases 2, 6, 10 and 14 put the answer in slot 2, drawing from one shared group of
            // four images.
            case 2:

                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_overload_relay_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_contactor_pole_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_fused_isolator_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.three_pole_isolator_symbol1);
                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.three_phase_contactor_pole_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Cases 3, 7, 11 and 15 put the answer in slot 3. The image placed third is the one
            // the name refers to.
            case 3:

                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.power_outlet_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.tri_state_buffer_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.xnor_gate_l2_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.xor_gate_l2_symbol);
                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.xnor_gate_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;


            // Cases 4, 8, 12 and 16 put the answer in slot 4.
            case 4:

                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.thyristor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.timer_nc_symbol3);
                l1mcqThirdImageView.setImageResource(R.drawable.timer_no_symbol3);
                l1mcqForthImageView.setImageResource(R.drawable.xor_gate_symbol2);
                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.xor_gate_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;


            // Same four images as case 1 but with the first two swapped, so the target name
            // changes while the answer stays in slot 1.
            case 5:
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.tri_state_buffer_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.transducer_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.varactor_doide_l2_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.variable_capacitor_l2_symbol2);
                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.tri_state_buffer_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 6:

                // The second image differs from case 2's second image, and the name passed to the
                // activity changes with it.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_contactor_pole_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_overload_relay_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_fused_isolator_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.three_pole_isolator_symbol1);
                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.three_phase_thermal_relay_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 7:

                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.power_outlet_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.tri_state_buffer_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.xor_gate_l2_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.xnor_gate_l2_symbol1);
                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.xor_gate_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;


            case 8:

                // The timer image placed fourth is the target here; case 12 swaps the two timer
                // images and their names.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.thyristor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.timer_nc_symbol3);
                l1mcqThirdImageView.setImageResource(R.drawable.xor_gate_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.timer_no_symbol3);
                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.normally_open_timer_contact_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            case 9:
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.varactor_doide_l2_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.transducer_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.tri_state_buffer_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.variable_capacitor_l2_symbol2);
                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.varicap_diode_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Slot 2 again, this time with the fused isolator image moved into the second
            // position.
            case 10:

                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_contactor_pole_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_fused_isolator_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.thermal_overload_relay_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.three_pole_isolator_symbol1);
                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.three_phase_fused_isolator_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 11:

                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.power_outlet_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.xor_gate_l2_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.tri_state_buffer_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.xnor_gate_l2_symbol1);
                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.tri_state_buffer_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;


            case 12:

                // Mirror of case 8: the two timer images trade places, and the name passed to the
                // activity follows the one in slot 4.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.thyristor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.timer_no_symbol3);
                l1mcqThirdImageView.setImageResource(R.drawable.xor_gate_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.timer_nc_symbol3);
                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.normally_close_timer_contact_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            case 13:
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.variable_capacitor_l2_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.transducer_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.tri_state_buffer_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.varactor_doide_l2_symbol1);
                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.variable_capacitor));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 14:

                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_contactor_pole_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.three_pole_isolator_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.thermal_overload_relay_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_fused_isolator_symbol2);
                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.three_pole_isolator));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 15:

                // The power outlet image moves into slot 3 while the other three images fill the
                // remaining slots.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.tri_state_buffer_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.xor_gate_l2_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.power_outlet_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.xnor_gate_l2_symbol1);
                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.power_outlet_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;


            // Last case; the thyristor image moves to slot 4 and the timer images shift forward.
            case 16:

                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.timer_nc_symbol3);
                l1mcqSecondImageView.setImageResource(R.drawable.timer_no_symbol3);
                l1mcqThirdImageView.setImageResource(R.drawable.xor_gate_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.thyristor_symbol1);
                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.thyristor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;


        }
    }

    /**
     * Runs when the view is torn down, including when the correct-answer transition replaces this
     * fragment.
     */
    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // With a null token, every pending runnable on this handler is removed. A transition still
        // waiting would otherwise call getActivity() and replace the container after this view is
        // gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // These two players are released at once. A tap cannot reach them afterwards, because the
        // listeners belong to the destroyed view.
        correctSound.release();
        wrongSound.release();

        // the next-question sound may still be playing during the transition
        final MediaPlayer oldNextSound = nextsound;
        // A fresh Handler is used so that the removeCallbacksAndMessages call above does not
        // cancel this release. Its delay of 1500 ms is longer than the one-second transition
        // delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // Releases the player captured in oldNextSound, so a new nextsound created by a
                // later onCreateView is not affected.
                oldNextSound.release();

            }
        }, 1500);
    }

}
