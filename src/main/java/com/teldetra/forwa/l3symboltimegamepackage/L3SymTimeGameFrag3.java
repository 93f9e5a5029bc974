/*
 * Shows one timed multiple-choice question. Four symbol images are shown, and one of them matches
 * the component name sent to the host L3SymTimeGameActivity. onCreateView binds the views, loads
 * three sounds and attaches a click listener to each of the four option layouts, then calls
 * l3SymTimeGameChoseRandomImageToLaod3(). That method picks one of sixteen fixed questions and
 * stores the correct slot in randomLoader, which every listener compares against its own slot
 * number. A correct tap locks all options and, after 1000 ms and only if the activity's isTimeUp()
 * is false, replaces the container with L3SymTimeGameFrag4; a wrong tap plays a sound, calls the
 * activity's l3SymTimeGamesubtrastFiveSec() and disables only that option. onDestroyView cancels
 * any pending transition and releases the players.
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
 * Must be hosted by L3SymTimeGameActivity: onCreateView, the chooser and the delayed runnables all
 * cast getActivity() to it, so any other host throws ClassCastException at the first cast in
 * onCreateView.
 */
public class L3SymTimeGameFrag3 extends Fragment {
    /**
     * Created afresh on each onCreateView from raw resources; correctSound and wrongSound are
     * released as soon as the view is destroyed, and nextsound is released 1500 ms later.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Image slots 1 to 4 in screen order; only their pictures change between questions, and the
     * chooser writes all four every time it runs.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;
    /**
     * Tap targets for slots 1 to 4. Each listener tests randomLoader against its own fixed number,
     * and each layout is also the view whose background colour and enabled state show the result
     * of a tap.
     */
    private LinearLayout l1mcqFirstLayout,l1mcqSecondLayout,l1mcqThirdLayout,l1mcqForthLayout;
    // Position (1-4) of the correct answer for the current question
    private int randomLoader;
    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that creates
     * the fragment. Only the 1000 ms transitions go through it, which lets onDestroyView cancel
     * all of them with one call.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Runs every time the view is created, including when the fragment comes back from the back
     * stack. Each run bumps the activity's fragment count, creates new players and a new listener
     * set, and chooses a fresh random question.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.l1com_time_game_fragment_layout,container,false);
        // The listeners read the "soundPrefs" flag from this private file at each tap, with a
        // default of true. Sound therefore plays unless that key is stored as false, and a change
        // to it takes effect on the next tap.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetFragmentCount();

        l1mcqFirstImageView = v.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = v.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = v.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = v.findViewById(R.id.l1comTimeGameForthImageView);

        // A player that is still playing ignores start(), so two quick taps that use the same
        // sound give a single playback.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        // The correct branches below use all four layout fields, not just the clicked view. This
        // works because no click can arrive before onCreateView has assigned every field and
        // returned.
        l1mcqFirstLayout = v.findViewById(R.id.l1comTimeGameFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // randomLoader is set by l3SymTimeGameChoseRandomImageToLaod3(), which runs after
                // all four listeners are attached but before any click can arrive.
                if (randomLoader==1){


                    // Correct branch for slot 1: the sound, the lock and the colour change all
                    // happen before the delayed transition is queued.
                    if(soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    // All four options are disabled, not only this one, so no further tap can
                    // queue a second transition or call l3SymTimeGamesubtrastFiveSec() during the
                    // 1000 ms wait.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // setBackgroundColor replaces the correct_answer_background drawable that the
                    // chooser set, so the tapped option shows plain green until the view is
                    // rebuilt.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // Posted to transitionHandler rather than to a new Handler so that
                    // onDestroyView can remove it. A view torn down within the second never runs
                    // the transition.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // This is checked when the 1000 ms delay ends, not at click time. If
                            // isTimeUp() is true by then, no transition happens and all four
                            // options stay disabled.
                            if (!((L3SymTimeGameActivity)getActivity()).isTimeUp()){
                                // The "next" sound plays only when the transition really happens,
                                // not on every correct tap.
                                if(soundPrefs.getBoolean("soundPrefs", true))
                                    nextsound.start();

                                // A new instance is made for each transition; this fragment stays
                                // on the back stack beneath it.
                                L3SymTimeGameFrag4 l3SymTimeGameFrag4 = new L3SymTimeGameFrag4();
                                // The four animators cover enter, exit, pop-enter and pop-exit.
                                // addToBackStack(null) lets Back return to this question, and
                                // commitAllowingStateLoss does not throw if the activity state was
                                // saved during the delay, though the transaction may then not be
                                // restored.
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer,l3SymTimeGameFrag4).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();

                            }


                        }
                    },1000);


                }else{

                    // Wrong branch: nothing is posted to transitionHandler here, so a wrong answer
                    // never leads to the next fragment on its own.
                    if(soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesubtrastFiveSec();
                    // Red marks this option as tried. Disabling it makes a second tap on the same
                    // wrong option do nothing, so each wrong option calls
                    // l3SymTimeGamesubtrastFiveSec() at most once per question, and at most three
                    // such calls can happen before the right answer.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);


                }
            }
        });

        // Slots 2 to 4 repeat slot 1's logic with their own number and layout. Any change to one
        // listener must be mirrored in the other three to keep the four options behaving the same.
        l1mcqSecondLayout = v.findViewById(R.id.l1comTimeGameSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, if the chooser took case 6, randomLoader is 2 and only this branch
                // leads to the next fragment.
                if (randomLoader==2){


                    if(soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    // This is the same full lock as in slot 1, so only the first correct tap
                    // schedules a transition.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // This uses the same 1000 ms delay as the other slots, and isTimeUp() is read
                    // when the delay ends, not at tap time.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!((L3SymTimeGameActivity)getActivity()).isTimeUp()){
                                if(soundPrefs.getBoolean("soundPrefs", true))
                                    nextsound.start();

                                L3SymTimeGameFrag4 l3SymTimeGameFrag4 = new L3SymTimeGameFrag4();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer,l3SymTimeGameFrag4).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();

                            }

                        }
                    },1000);




                }else{

                    // The other three options stay enabled, so the player can keep choosing until
                    // the correct slot is tapped.
                    if(soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesubtrastFiveSec();
                    // Only this slot turns red and is disabled; the other slots keep the
                    // backgrounds the chooser gave them.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);

                }
            }
        });
        // Slot 3 is the correct answer when randomLoader is 3, which happens in cases 3, 7, 11 and
        // 15.
        l1mcqThirdLayout= v.findViewById(R.id.l1comTimeGameThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, case 11 puts the current limiting diode image in this slot and
                // sends its name, so randomLoader is 3.
                if (randomLoader==3){


                    if(soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!((L3SymTimeGameActivity)getActivity()).isTimeUp()){
                                if(soundPrefs.getBoolean("soundPrefs", true))
                                    nextsound.start();

                                L3SymTimeGameFrag4 l3SymTimeGameFrag4 = new L3SymTimeGameFrag4();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer,l3SymTimeGameFrag4).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();

                            }

                        }
                    },1000);



                }else{

                    // As in the other wrong branches, the sound and the activity call come before
                    // this option is marked and locked.
                    if(soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesubtrastFiveSec();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);


                }
            }
        });
        // Assigned last of the four layouts, so the chooser call further down can only run once
        // every layout it writes to exists.
        l1mcqForthLayout = v.findViewById(R.id.l1comTimeGameForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, case 16 puts the enhancement MOSFET image in slot 4 and sends its
                // name, so this branch is the correct one.
                if (randomLoader==4){

                    if(soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // Pending until the delay ends or until onDestroyView removes it from
                    // transitionHandler.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!((L3SymTimeGameActivity)getActivity()).isTimeUp()){
                                if(soundPrefs.getBoolean("soundPrefs", true))
                                    nextsound.start();

                                L3SymTimeGameFrag4 l3SymTimeGameFrag4 = new L3SymTimeGameFrag4();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer,l3SymTimeGameFrag4).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();

                            }

                        }
                    },1000);




                }else{

                    if(soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesubtrastFiveSec();
                    // The tapped option stays red and disabled for the rest of this question.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);

                }
            }
        });


        // Called after all four image views and layouts are assigned, because every case writes to
        // all eight. It also sets randomLoader before any tap can be handled.
        l3SymTimeGameChoseRandomImageToLaod3();




        return v;
    }



    /**
     * Picks one of sixteen hard-coded questions. Each case sets randomLoader, fills the four
     * images, sends the matching name string to the activity through
     * l3SymTimeGamesetComponentName, and gives the correct slot correct_answer_background. The
     * correct slot cycles 1, 2, 3, 4 with the case number, so it equals ((i1 - 1) % 4) + 1; for
     * example, case 10 gives 9 % 4 + 1 = 2. It needs an attached activity and bound views.
     */
    public void l3SymTimeGameChoseRandomImageToLaod3() {


        // A new Random is made on each call, seeded by the library default.
        Random r = new Random();
        // nextInt(16) returns 0 to 15, so i1 is 1 to 16, one value for each case below, and each
        // case is equally likely.
        int i1 = r.nextInt(16) + 1;

        // Cases sharing a correct slot reuse one image set. Slot 1 uses the flow switch and level
        // sensor symbols, slot 2 the pressure and temperature sensors, slot 3 the coaxial cable,
        // diode and gate transistors, and slot 4 the MOSFETs, solar cell and thermal switch.
        switch (i1) {
            case 1:

                // The image in the slot named by randomLoader must match the string sent to the
                // activity; here both are the normally open flow switch in slot 1.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_normally_open_flow_switch_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_normally_open_level_sensor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_normally_close_flow_switch_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_normally_close_level_sensor_symbol);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_normally_open_flow_switch_symbol));

                // Only the correct slot gets correct_answer_background and the other three get
                // wrong_answer_background; a tap later overrides the tapped slot with a solid
                // colour.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;
            case 2:

                // The answer is in slot 2: the normally close pressure sensor image and its name
                // string.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_normally_open_pressure_sensor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_normally_close_pressure_sensor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_normally_open_temperature_sensor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_normally_close_temperature_sensor_symbol);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_normally_close_pressure_sensor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;
            case 3:

                // The answer is in slot 3: the dual gate transistor image, matched by its name
                // string.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_coaxial_cable_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_current_limitting_doide_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_metal_oxide_dual_gate_transistor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_metal_oxide_single_gate_transistor_symbol1);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_metal_oxide_dual_gate_transitor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;
            case 4:

                // The answer is in slot 4: the thermal switch, with the MOSFETs and solar cell as
                // distractors.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_enhancement_mosfet_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_depletion_mosfet_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_solar_cell_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_thermal_switch_symbol2);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_thermal_switch_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);


                break;
            case 5:

                // This uses the same images as case 1 with the first two swapped, so the level
                // sensor is now in slot 1 and the name sent matches it.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_normally_open_level_sensor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_normally_open_flow_switch_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_normally_close_flow_switch_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_normally_close_level_sensor_symbol);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_normally_open_level_sensor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;
            case 6:

                // This uses the same images as case 2 with slots 1 and 2 swapped, so slot 2 now
                // holds the normally open pressure sensor.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_normally_close_pressure_sensor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_normally_open_pressure_sensor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_normally_open_temperature_sensor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_normally_close_temperature_sensor_symbol);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_normally_open_pressure_sensor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;
            case 7:

                // This uses the same images as case 3 with slots 3 and 4 swapped, which makes the
                // single gate transistor the answer.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_coaxial_cable_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_current_limitting_doide_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_metal_oxide_single_gate_transistor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_metal_oxide_dual_gate_transistor_symbol1);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_metal_oxide_single_gate_transitor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;
            case 8:

                // This uses the same images as case 4 with slots 3 and 4 swapped, which makes the
                // solar cell the answer in slot 4.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_enhancement_mosfet_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_depletion_mosfet_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_thermal_switch_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.l3_solar_cell_symbol1);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_solar_cell_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);


                break;
            case 9:

                // The normally close flow switch is moved into slot 1, so randomLoader stays 1, as
                // in cases 1, 5 and 13.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_normally_close_flow_switch_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_normally_open_flow_switch_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_normally_open_level_sensor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_normally_close_level_sensor_symbol);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_normally_close_flow_switch_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 10:

                // The normally open temperature sensor is placed in slot 2, which matches
                // randomLoader 2 and the name string sent.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_normally_close_pressure_sensor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_normally_open_temperature_sensor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_normally_open_pressure_sensor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_normally_close_temperature_sensor_symbol);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_normally_open_temperature_sensor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 11:

                // The current limiting diode moves to slot 3, and the two gate transistors become
                // distractors.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_coaxial_cable_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_metal_oxide_single_gate_transistor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_current_limitting_doide_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_metal_oxide_dual_gate_transistor_symbol1);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_current_limiting_diode_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 12:

                // The depletion MOSFET moves to slot 4, and the enhancement MOSFET stays in slot 1
                // as a distractor.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_enhancement_mosfet_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_solar_cell_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_thermal_switch_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.l3_depletion_mosfet_symbol1);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_depletion_mosfet_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
            case 13:

                // The normally close level sensor is in slot 1, and the three other flow and level
                // symbols are distractors.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_normally_close_level_sensor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_normally_open_flow_switch_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_normally_open_level_sensor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_normally_close_flow_switch_symbol);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_normally_close_level_sensor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 14:

                // The normally close temperature sensor is in slot 2, and the answer cycle 1, 2,
                // 3, 4 continues for the last group.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_normally_close_pressure_sensor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_normally_close_temperature_sensor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_normally_open_pressure_sensor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_normally_open_temperature_sensor_symbol);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_normally_close_temperature_sensor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 15:

                // The coaxial cable moves to slot 3, the position the diode held in case 11.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_current_limitting_doide_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_metal_oxide_single_gate_transistor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_coaxial_cable_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.l3_metal_oxide_dual_gate_transistor_symbol1);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_coaxial_cable_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 16:

                // The enhancement MOSFET is in slot 4, and the depletion MOSFET moves to slot 1;
                // this is the last of the sixteen questions.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_depletion_mosfet_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_solar_cell_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_thermal_switch_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.l3_enhancement_mosfet_symbol2);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_enhancement_mosfet_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

            default:
                break;
        }



    }

    /**
     * The order matters: pending transitions are cancelled first so none can run against a
     * destroyed view, then the two feedback players are released, then the release of the "next"
     * sound is scheduled.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every callback and message on this handler, which means all pending
        // 1000 ms transitions.
        transitionHandler.removeCallbacksAndMessages(null);
        // These players must not be used again; the next onCreateView creates a new pair.
        correctSound.release();
        wrongSound.release();
        // Release later so a "next" sound that has just started can finish
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler is used so that a later removeCallbacksAndMessages on
        // transitionHandler cannot cancel this release. The local copy keeps the release aimed at
        // this view's player even if onCreateView assigns a new nextsound within the 1500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);

    }
}
