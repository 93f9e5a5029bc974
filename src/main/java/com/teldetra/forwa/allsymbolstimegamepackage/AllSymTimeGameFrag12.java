/*
 * Shows one timed multiple-choice question: four tiles, each with a symbol image, while the host
 * activity is given the name the player must match. onCreateView finds the views, builds three
 * sound players and wires one click listener per tile, then calls
 * allSymTimeGameChoseRandomImageToLaod12, which draws one of sixteen fixed layouts and stores the
 * right tile's position in randomLoader. Each listener compares its own position with that field.
 * A right tap locks every tile and, after a delay, swaps in AllSymTimeGameFrag13. A wrong tap
 * marks only that tile red and calls allSymTimeGamesubtrastFiveSec on the activity. onDestroyView
 * cancels a pending swap and releases the players.
 */
package com.teldetra.forwa.allsymbolstimegamepackage;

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
 * Every field except transitionHandler is reassigned in onCreateView. Each time the view is
 * created, whether on first display or when popped back from the back stack after a click
 * handler's replace, the players, views and question are built anew, and the question may differ
 * from the one shown before.
 */
public class AllSymTimeGameFrag12 extends Fragment {

    /**
     * Image slots in tile order 1 to 4. allSymTimeGameChoseRandomImageToLaod12 sets all four on
     * every call, so no slot keeps an image from an earlier question.
     */
    private ImageView l1mcqFirstImageView,l1mcqSecondImageView,l1mcqThirdImageView,l1mcqForthImageView;
    // Position (1-4) of the layout holding the correct answer
    private int randomLoader;
    /**
     * Owned by this fragment and created per view. correctSound and wrongSound are released as
     * soon as the view is destroyed and nextsound 1500 ms later, so none may be started after
     * onDestroyView.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * Clickable tiles in order 1 to 4, matching the values randomLoader takes. Every listener
     * touches all four because a right answer disables the whole set, while a wrong answer touches
     * only its own tile.
     */
    private LinearLayout l1mcqFirstLayout,l1mcqSecondLayout,l1mcqThirdLayout,l1mcqForthLayout;
    /**
     * A single Handler for every delayed transition, so onDestroyView can cancel all of them with
     * one call. It is built with the fragment instance, before any view exists, and survives view
     * rebuilds.
     */
    private final Handler transitionHandler = new Handler();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment framework adds the returned view to container
        // itself. Passing container still lets the root layout params in the XML be resolved.
        View v = inflater.inflate(R.layout.l1com_time_game_fragment_layout,container,false);
        // The preferences object is captured once here and read on every tap, so the "soundPrefs"
        // flag is checked at play time. The default of true means sound plays when the key has
        // never been written. The cast on the next line requires the host to be
        // AllSymTimeGameActivity, otherwise ClassCastException is thrown.
        // allSymTimeGamesetFragmentCount runs again each time this view is recreated.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs",Context.MODE_PRIVATE);

        ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetFragmentCount();

        // These lookups, and the four layout lookups below, must finish before
        // allSymTimeGameChoseRandomImageToLaod12 runs at the end of this method, since it writes
        // to all eight views without a null check.
        l1mcqFirstImageView = v.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = v.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = v.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = v.findViewById(R.id.l1comTimeGameForthImageView);
        // Players are created with the activity as context from raw resources and live until
        // onDestroyView releases them.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        // nextsound is started inside the delayed Runnable just before the replace, so its
        // playback overlaps the teardown of this view. That is why onDestroyView frees it later
        // than the other two.
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);
        // The four tile blocks below share one shape and differ only in the position checked
        // against randomLoader (1 here, then 2, 3 and 4) and the layout they colour. A change to
        // one must be mirrored in the other three to keep the tiles consistent.
        l1mcqFirstLayout = v.findViewById(R.id.l1comTimeGameFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // randomLoader is set by the pick at the end of onCreateView, before any tap can
                // arrive, so it holds 1 to 4 here. Example: if the pick drew case 5, randomLoader
                // is 1 and this branch runs.
                if (randomLoader == 1) {
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    // Locking all four tiles stops a second tap on this tile from posting another
                    // delayed Runnable, which would push a second AllSymTimeGameFrag13. It also
                    // stops taps on other tiles from calling allSymTimeGamesubtrastFiveSec once
                    // the answer is already right.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // setBackgroundColor replaces the correct_answer_background drawable set by
                    // the pick with a solid colour. The green stays until the view is rebuilt.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // The 1000 ms delay keeps the green tile and the correct sound in place before
                    // the next question slides in. The Handler binds to the main looper, because
                    // this fragment is created on the main thread.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The next fragment is shown only when isTimeUp() returns false.
                            // Otherwise this question stays on screen with every tile disabled.
                            if(!((AllSymTimeGameActivity) getActivity()).isTimeUp()) {
                                // The sound flag is read again when the Runnable fires rather than
                                // reusing the value seen at tap time.
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }
                                // A new AllSymTimeGameFrag13 is made for each transition with no
                                // arguments, so whatever it needs has to come from the activity.
                                Fragment newFragment = new AllSymTimeGameFrag13();
                                // The four animators are enter, exit, pop-enter and pop-exit, so
                                // with addToBackStack(null) a Back press restores this fragment
                                // using right_in and right_out. commitAllowingStateLoss lets the
                                // commit go through even if the activity state was saved during
                                // the 1000 ms wait, instead of throwing IllegalStateException. The
                                // cost is that the change may be lost if that saved state is
                                // restored.
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, newFragment)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }}
                    },1000);

                }
                else {
                    // Unlike the right branch, only this tile is disabled, so the player can keep
                    // trying the remaining tiles. Each wrong tile can reach this branch at most
                    // once per view.
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesubtrastFiveSec();
                    // The red colour replaces the wrong_answer_background drawable, so a tapped
                    // wrong tile stays marked for the rest of this view.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling just this tile means a repeat tap on it cannot call
                    // allSymTimeGamesubtrastFiveSec a second time for the same mistake.
                    l1mcqFirstLayout.setEnabled(false);
                }
            }
        });
        // Tile 2 behaves like tile 1 except that it checks for position 2 and colours the second
        // layout.
        l1mcqSecondLayout = v.findViewById(R.id.l1comTimeGameSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: case 6 of the pick sets randomLoader to 2, so a tap here takes the
                // right branch while taps on tiles 1, 3 and 4 turn those tiles red.
                if (randomLoader == 2) {
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // Same 1000 ms deferred transition as tile 1. The Runnable captures soundPrefs
                    // but calls getActivity() only when it runs, not when it is posted.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // This Runnable runs only while this view still exists, because
                            // onDestroyView clears transitionHandler. While the view exists the
                            // fragment is still attached, so getActivity() refers to the host
                            // here.
                            if(!((AllSymTimeGameActivity) getActivity()).isTimeUp()) {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }
                                Fragment newFragment = new AllSymTimeGameFrag13();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, newFragment)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }}
                    },1000);

                } else {
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesubtrastFiveSec();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                }
            }
        });
        // Tile 3 behaves like tile 1 except that it checks for position 3 and colours the third
        // layout.
        l1mcqThirdLayout = v.findViewById(R.id.l1comTimeGameThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: case 11 of the pick sets randomLoader to 3, so only this tile takes the
                // right branch.
                if (randomLoader == 3) {
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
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
                            if(!((AllSymTimeGameActivity) getActivity()).isTimeUp()) {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }
                                Fragment newFragment = new AllSymTimeGameFrag13();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, newFragment)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }}
                    },1000);

                } else {
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesubtrastFiveSec();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                }
            }
        });
        // Tile 4 behaves like tile 1 except that it checks for position 4 and colours the fourth
        // layout.
        l1mcqForthLayout = v.findViewById(R.id.l1comTimeGameForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: case 16 of the pick sets randomLoader to 4, so only this tile takes the
                // right branch.
                if (randomLoader == 4) {
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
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
                            if(!((AllSymTimeGameActivity) getActivity()).isTimeUp()) {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }
                                Fragment newFragment = new AllSymTimeGameFrag13();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, newFragment)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }}
                    },1000);

                } else {
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesubtrastFiveSec();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                }
            }
        });
        // The pick runs last because it writes images and backgrounds on all eight views. Calling
        // it before the fourth layout lookup would hit a null l1mcqForthLayout.
        allSymTimeGameChoseRandomImageToLaod12();

        // By the time the view is returned, the pick has already sent the asked name to the
        // activity through allSymTimeGamesetComponentName, even though the view is not yet
        // attached.
        return v;
    }
    /**
     * Draws one of sixteen fixed questions and sets every slot's image, the name sent to the
     * activity, randomLoader and each tile's background. The right position follows rand as ((rand
     * - 1) % 4) + 1: 1, 5, 9 and 13 give 1; 2, 6, 10 and 14 give 2; and so on, so each position
     * comes up with probability 1/4. The four cases that share a position also share one set of
     * four images, rearranged so that a different image of the set is asked each time. It must run
     * only after onCreateView has found the views.
     */
    public void allSymTimeGameChoseRandomImageToLaod12() {
        // Each call makes a fresh Random with its own seed, so draws from separate calls are not
        // linked.
        Random random = new Random();
        // nextInt(16) returns 0 to 15, so rand is 1 to 16 and always matches a case, which is why
        // the switch has no default. If cases are added or removed, this bound must change with
        // them. Otherwise an unmatched draw leaves randomLoader at its previous value (0 on a new
        // fragment) and no tile counts as right.
        int rand = random.nextInt(16) + 1;
        switch (rand){
            // In every case, the string passed to allSymTimeGamesetComponentName is named after
            // the drawable placed at slot randomLoader, and correct_answer_background goes on that
            // same slot. A new case must keep all three in step. Example: case 1 puts
            // l3_5_on_2_way_valve_symbol1 in slot 1, sends l3_5_on_2_way_valve_symbol and marks
            // slot 1.
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_5_on_2_way_valve_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_double_acting_pnuematic_cylinder_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_single_load_return_acting_pnuematic_cylinder_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_single_spring_return_acting_pnuematic_cylinder_symbol1);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_5_on_2_way_valve_symbol));
                // correct_answer_background always marks the slot equal to randomLoader, and the
                // other three get wrong_answer_background. A tap later overwrites one of these
                // with green or red.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Cases 2, 6, 10 and 14 all use the electroluminescence, solar cell, solar panel and
            // triac drawables, and all put the answer in slot 2.
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_electroluminescence_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_solar_cell_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_solar_panel_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_triac_symbol2);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_solar_cell_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_gunn_diode_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_single_phase_motor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_thermocouple_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.l3_touch_sensor_symbol2);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_thermocouple_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_noise_source_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_power_factor_meter_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_thermocouple_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_watt_hour_meter_symbol1);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_watt_hour_meter_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Case 5 uses the same image set as case 1 with the first two slots swapped, so
            // l3_double_acting_pnuematic_cylinder_symbol1 sits in slot 1 and is the asked symbol.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_double_acting_pnuematic_cylinder_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_5_on_2_way_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_single_load_return_acting_pnuematic_cylinder_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_single_spring_return_acting_pnuematic_cylinder_symbol1);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_double_acting_cylinder_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_solar_cell_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_electroluminescence_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_solar_panel_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_triac_symbol2);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_electroluminescence_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_gunn_diode_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_single_phase_motor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_touch_sensor_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.l3_thermocouple_symbol2);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_touch_sensor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Case 8 sends the same thermocouple string as case 3 but shows
            // l3_thermocouple_symbol1 rather than l3_thermocouple_symbol2. That name is therefore
            // asked from two different image sets.
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_noise_source_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_power_factor_meter_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_watt_hour_meter_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_thermocouple_symbol1);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_thermocouple_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_single_load_return_acting_pnuematic_cylinder_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_5_on_2_way_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_double_acting_pnuematic_cylinder_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_single_spring_return_acting_pnuematic_cylinder_symbol1);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_single_acting_load_return_cylinder_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_solar_cell_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_solar_panel_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_electroluminescence_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_triac_symbol2);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_solar_panel_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_gunn_diode_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_touch_sensor_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_single_phase_motor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_thermocouple_symbol2);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_single_phase_motor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_noise_source_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_thermocouple_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_watt_hour_meter_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_power_factor_meter_symbol1);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_power_factor_meter_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Cases 13 to 16 complete the rotation. Across the four cases of each set, every
            // drawable in that set is the asked symbol exactly once.
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_single_spring_return_acting_pnuematic_cylinder_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_5_on_2_way_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_double_acting_pnuematic_cylinder_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_single_load_return_acting_pnuematic_cylinder_symbol1);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_single_acting_spring_return_cylinder_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_solar_cell_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_triac_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_electroluminescence_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_solar_panel_symbol1);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_triac_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_single_phase_motor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_touch_sensor_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_gunn_diode_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_thermocouple_symbol2);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_gunn_diode_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_power_factor_meter_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_thermocouple_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_watt_hour_meter_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_noise_source_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_noise_source_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }

    /**
     * Runs whenever the view is torn down, including when a click handler's replace puts this
     * fragment on the back stack. The fragment instance survives, and if it is shown again
     * onCreateView builds new players and a new question.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any transition still inside its 1000 ms wait, so a right tap followed quickly by
        // leaving the screen cannot later replace the container or call getActivity() after this
        // view is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // correctSound and wrongSound are released at once. They are started only from listeners
        // on this view, which can no longer be clicked.
        correctSound.release();
        wrongSound.release();
        // Delay so the transition sound can finish playing before release
        final MediaPlayer oldNextSound = nextsound;
        // Uses a fresh Handler rather than transitionHandler. If this view were rebuilt and
        // destroyed again within 1500 ms, the removeCallbacksAndMessages(null) call on
        // transitionHandler would drop this release and the old player would never be freed. The
        // local copy matters for the same reason: a rebuild assigns a new player to nextsound, and
        // the Runnable must release the one captured at destroy time.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread, where this Handler was created, and frees only the
                // captured player, never the one a rebuilt view may now hold in nextsound.
                oldNextSound.release();
            }
        },1500);
    }
}
