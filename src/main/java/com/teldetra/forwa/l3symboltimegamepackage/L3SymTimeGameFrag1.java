/*
 * Runs one timed question in which the player picks, from four symbol images, the one matching a
 * component name that is passed to the hosting activity. onCreateView binds the four tap tiles and
 * their image views, creates three sound players, and then calls
 * l3SymTimeGameChoseRandomImageToLaod(). That method picks one of sixteen fixed layouts and
 * records the correct slot in randomLoader, which every click listener reads. A wrong tap marks
 * and disables only that tile and calls the activity's l3SymTimeGamesubtrastFiveSec(). A correct
 * tap locks all tiles and, one second later, replaces this fragment with L3SymTimeGameFrag2 unless
 * the activity's isTimeUp() returns true. onDestroyView cancels any pending advance and releases
 * the players, with a short grace period for the advance sound.
 */
package com.teldetra.forwa.l3symboltimegamepackage;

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
 * Every call to getActivity() here is cast to L3SymTimeGameActivity, so this fragment only works
 * when hosted by that activity. Any other host fails with a ClassCastException in onCreateView.
 */
public class L3SymTimeGameFrag1 extends Fragment {
    /**
     * The image views show the four candidate symbols. The matching layouts are the tappable tiles
     * whose enabled state and background colour record the player's answers for this question.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;
    /**
     * One player per event: correctSound for a right tap, wrongSound for a wrong tap, and
     * nextsound when advancing to the next fragment. All three are recreated on every onCreateView
     * and released in onDestroyView.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Slot number (1 to 4) of the correct answer, set by l3SymTimeGameChoseRandomImageToLaod().
     * Each click listener compares against its own fixed slot number. The field is 0 until the
     * first load, so no slot counts as correct before then.
     */
    private int randomLoader;
    /**
     * The handler is bound to the Looper of the thread that constructs the fragment. It holds only
     * the delayed advance tasks, so onDestroyView can cancel all of them with a single
     * removeCallbacksAndMessages(null) call.
     */
    private final Handler transitionHandler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing true here would attach it twice.
        View rootView = inflater.inflate(R.layout.l1com_time_game_fragment_layout, container, false);
        // Every getBoolean("soundPrefs", true) call on this object reads
        // the current value at the time of the tap. Sound therefore plays unless the flag has been
        // stored as false, and a change takes effect without recreating the view.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesetFragmentCount();
        // The lookups must finish before the loader runs at the end of this method, because the
        // loader writes into these image views. A missing id would surface there as a
        // NullPointerException.
        l1mcqFirstImageView = rootView.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = rootView.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = rootView.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = rootView.findViewById(R.id.l1comTimeGameForthImageView);
        // MediaPlayer.create returns players that are already prepared, so the listeners can call
        // start() directly without a prepare step.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // The four listeners below are identical except for the slot number each compares against
        // and the tile each one colours. A change to one usually has to be repeated in all four.
        l1mcqFirstLayout = rootView.findViewById(R.id.l1comTimeGameFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){

                // Slot 1 is correct only when the loader chose case 1, 5, 9 or 13.
                if(randomLoader==1){
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // All four tiles are disabled before the delayed advance is posted. Otherwise
                    // a second correct tap would post a second transition, and a wrong tap during
                    // the one-second wait would still call the activity's time deduction.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // setBackgroundColor replaces the drawable set by the loader with a plain
                    // colour. The tile stays green until this view is destroyed, because nothing
                    // resets it.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // The 1000 ms delay leaves the green tile and the correct sound visible and
                    // audible before the fragment is swapped. onDestroyView cancels this task if
                    // the view goes away first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // The activity's isTimeUp() is checked after the delay, not at
                            // tap time. If it reports true when the second has passed, nothing
                            // happens and the screen stays locked.
                            if (!((L3SymTimeGameActivity) getActivity()).isTimeUp()) {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }
                                // A fresh L3SymTimeGameFrag2 is built for every correct answer, so
                                // no question state carries over from this instance.
                                L3SymTimeGameFrag2 fragment = new L3SymTimeGameFrag2();
                                // The four animators are enter, exit, pop-enter and pop-exit.
                                // addToBackStack(null) lets Back return to this question.
                                // commitAllowingStateLoss avoids the exception a plain commit
                                // throws if the activity has saved its state during the one-second
                                // delay.
                                getActivity().getFragmentManager().beginTransaction().
                                        setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in,
                                                R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer, fragment).
                                        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).
                                        addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    }, 1000);
                }else {

                    // Wrong answer: the other three tiles stay enabled, so the player can keep
                    // guessing in the same question.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesubtrastFiveSec();
                    // Only the tapped tile is coloured red and disabled. Each wrong tile can
                    // therefore trigger the deduction at most once per question; for example,
                    // tapping three wrong tiles in turn makes three calls.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);
                }
            }
        });

        // Second tile, correct only when the loader set randomLoader to 2 (cases 2, 6, 10 and 14).
        l1mcqSecondLayout = rootView.findViewById(R.id.l1comTimeGameSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){

                // The body matches the first tile's listener, with the green colour applied to the
                // second tile.
                if(randomLoader==2){

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (!((L3SymTimeGameActivity) getActivity()).isTimeUp()) {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }
                                L3SymTimeGameFrag2 fragment = new L3SymTimeGameFrag2();
                                getActivity().getFragmentManager().beginTransaction().
                                        setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in,
                                                R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer, fragment).
                                        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).
                                        addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    }, 1000);
                }else {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesubtrastFiveSec();
                    // Same wrong-answer handling as the first tile: red background, then this tile
                    // alone is disabled.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);

                }
            }
        });

        // Third tile, correct for cases 3, 7, 11 and 15 of the loader.
        l1mcqThirdLayout = rootView.findViewById(R.id.l1comTimeGameThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){

                // The correct branch again disables all four tiles before posting the one-second
                // advance.
                if(randomLoader==3){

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

                            if (!((L3SymTimeGameActivity) getActivity()).isTimeUp()) {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }
                                L3SymTimeGameFrag2 fragment = new L3SymTimeGameFrag2();
                                getActivity().getFragmentManager().beginTransaction().
                                        setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in,
                                                R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer, fragment).
                                        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).
                                        addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    }, 1000);
                }else {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesubtrastFiveSec();
                    // A disabled tile ignores further taps, so the red state and the deduction
                    // cannot repeat for this tile.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);

                }
            }
        });

        // Fourth tile, correct for cases 4, 8, 12 and 16 of the loader.
        l1mcqForthLayout = rootView.findViewById(R.id.l1comTimeGameForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){

                // The same compare-and-lock logic as the other tiles, keyed to slot 4.
                if(randomLoader==4){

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

                            if (!((L3SymTimeGameActivity) getActivity()).isTimeUp()) {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }
                                L3SymTimeGameFrag2 fragment = new L3SymTimeGameFrag2();
                                getActivity().getFragmentManager().beginTransaction().
                                        setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in,
                                                R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer, fragment).
                                        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).
                                        addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    }, 1000);
                }else {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesubtrastFiveSec();
                    // As in the other wrong branches, the tile is marked red and disabled, and the
                    // remaining tiles stay live.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);

                }
            }
        });

        // The loader runs last because it sets backgrounds on all four layout fields. Moving this
        // call above any findViewById for a layout would make it dereference a null field.
        l3SymTimeGameChoseRandomImageToLaod();
        return rootView;
    }

    /**
     * Picks one of sixteen hard-coded questions, fills the four image views, sets randomLoader to
     * the correct slot, and sends the component name string to the activity. It then gives the
     * correct slot the correct_answer_background drawable and the other three the wrong one. The
     * cases cycle through slots, so case n gets slot ((n - 1) % 4) + 1; for example, case 10 gives
     * (9 % 4) + 1 = 2. Each family of images keeps its answer in one fixed slot: valves in slot 1,
     * converters in 2, resonator/cable/rectifier in 3, and the rest in 4.
     */
    public void l3SymTimeGameChoseRandomImageToLaod(){

        // An unseeded Random is created on each call, so questions are not reproducible between
        // runs.
        Random random = new Random();
        // nextInt(16) yields 0 to 15, and adding 1 maps that onto 1 to 16. Every value has a case,
        // so randomLoader always ends up between 1 and 4 after this method returns.
        int randomImage=random.nextInt(16)+1;

        switch (randomImage){

            case 1:
                // randomLoader, the position of the matching image and the tile given
                // correct_answer_background must agree. Editing any one of them in a case without
                // the others makes the click listeners grade against the wrong tile.
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_2_on_2_way_valve_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_3_on_2_way_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_4_on_2_way_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_4_on_3_way_valve_symbol1);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_2_on_2_way_valve_symbol));
                // These drawable backgrounds give each tile its starting look. A click later
                // replaces them with a solid green or red colour.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Converter family: all four converter images are shown, and the named one is placed
            // in slot 2.
            case 2:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_ac_to_ac_converter_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_ac_to_dc_converter_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_dc_to_ac_converter_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_dc_to_dc_converter_symbol1);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_ac_dc_converter_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 3:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_bridge_rectifier_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_cavity_resonator_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_coaxial_cable_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_ceramic_resonator_symbol);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_coaxial_cable_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 4:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_crystal_microphone_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_current_limitting_doide_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_darlington_transistor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_delay_line_symbol1);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_delay_line_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Same valve images as case 1, reordered so that the newly named valve sits in slot 1.
            case 5:
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_3_on_2_way_valve_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_2_on_2_way_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_4_on_2_way_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_4_on_3_way_valve_symbol1);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_3_on_2_way_valve_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 6:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_ac_to_dc_converter_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_ac_to_ac_converter_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_dc_to_ac_converter_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_dc_to_dc_converter_symbol1);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_ac_ac_converter_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 7:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_bridge_rectifier_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_cavity_resonator_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_ceramic_resonator_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_coaxial_cable_symbol);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_ceramic_resonator_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Transistor-family question: the named symbol is moved into slot 4 and the other
            // three fill slots 1 to 3.
            case 8:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_crystal_microphone_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_current_limitting_doide_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_delay_line_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_darlington_transistor_symbol1);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_darlington_transistor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            case 9:
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_4_on_2_way_valve_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_2_on_2_way_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_3_on_2_way_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_4_on_3_way_valve_symbol1);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_4_on_2_way_valve_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 10:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_ac_to_dc_converter_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_dc_to_ac_converter_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_ac_to_ac_converter_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_dc_to_dc_converter_symbol1);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_dc_ac_converter_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 11:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_bridge_rectifier_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_ceramic_resonator_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_cavity_resonator_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_coaxial_cable_symbol);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_cavity_resonator_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 12:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_crystal_microphone_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_darlington_transistor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_delay_line_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_current_limitting_doide_symbol2);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_current_limiting_diode_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // The last valve variant, where the four-on-three valve takes slot 1 and the remaining
            // valves shift right.
            case 13:
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_4_on_3_way_valve_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_2_on_2_way_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_3_on_2_way_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_4_on_2_way_valve_symbol1);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_4_on_3_way_valve_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 14:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_ac_to_dc_converter_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_dc_to_dc_converter_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_ac_to_ac_converter_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_dc_to_ac_converter_symbol1);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_dc_dc_converter_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 15:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_cavity_resonator_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_ceramic_resonator_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_bridge_rectifier_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_coaxial_cable_symbol);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_bridge_rectifier_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Final case: the crystal microphone moves to slot 4 and the current-limiting diode
            // image takes slot 1.
            case 16:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_current_limitting_doide_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_darlington_transistor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_delay_line_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_crystal_microphone_symbol1);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_crystal_microphone_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }

    /**
     * Runs when the view is torn down, which includes the moment the replace transaction swaps in
     * L3SymTimeGameFrag2.
     */
    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // Cancels any pending one-second advance. Without this, the task could run after the view
        // is gone and dereference a null getActivity().
        transitionHandler.removeCallbacksAndMessages(null);
        // correctSound and wrongSound are released at once; any sound still playing on them is cut
        // off.
        correctSound.release();
        wrongSound.release();
        // The current player is copied into a final local before the delayed release. onCreateView
        // reassigns nextsound when the fragment returns from the back stack, and this copy keeps
        // that new player from being released by mistake.
        final MediaPlayer oldNextSound = nextsound;
        // A separate handler is used so that the removeCallbacksAndMessages call on
        // transitionHandler cannot cancel this release. The 1500 ms wait lets the advance sound,
        // which starts just before the replace, keep playing briefly after this view is destroyed.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                oldNextSound.release();
            }
        }, 1500);
    }


}
