/*
 * Runs one round of a four-choice picture quiz hosted by L3ComTimeGameActivity. onCreateView binds
 * four image views and four tappable layouts, creates three sound players and wires one click
 * handler per layout. It then calls chosel3ComTimeGameRandomImageToLaod2 to fill the slots and
 * store the correct slot number, 1 to 4, in randomLoader. A tap on that slot locks all options
 * and, after 1000 ms, replaces this fragment with L3ComTimeGameFrag3 unless the host reports time
 * up; any other tap calls the host's l3ComTimeGamesubtrastFiveSec and locks only that option.
 * onDestroyView cancels a pending transition and releases the players.
 */
package com.teldetra.forwa.l3comtimegamepackage;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.teldetra.forwa.electwizard.R;

import java.util.Random;

/**
 * Slot N always means image view N plus layout N, and the click handler on layout N compares N
 * with randomLoader. The host must be L3ComTimeGameActivity because every host call is made
 * through a cast.
 */
public class L3ComTimeGameFrag2 extends Fragment {

    /**
     * Image views for slots 1 to 4, in order; each call to the chooser sets all four, so every
     * picture on screen comes from the latest draw.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;
    /**
     * Tap targets for slots 1 to 4. Their enabled flags record which options can still be tried.
     * Once tapped, their backgrounds switch from the chooser's drawables to a flat green or red.
     */
    private LinearLayout l1comTimeGameFirstLayout,l1comTimeGameSecondLayout,l1comTimeGameThirdLayout,l1comTimeGameForthLayout;
    /**
     * Correct slot, 1 to 4. It is 0 only until the chooser runs, which happens before onCreateView
     * returns the view, so no tap can see 0. Example: nextInt(16) returning 10 gives case 11 and
     * randomLoader 3, so only the third layout counts as correct.
     */
    private int randomLoader;
    /**
     * Players are created per view in onCreateView and released in onDestroyView: correctSound and
     * wrongSound at once, nextsound after a delay.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment. Every
     * delayed transition goes through this one instance, so onDestroyView can cancel them all with
     * a single call.
     */
    private final android.os.Handler transitionHandler = new android.os.Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.l1com_time_game_fragment_layout, container, false);

        // Every check reads "soundPrefs" with a default of true, so sounds
        // play unless the flag has been stored as false. The casts to L3ComTimeGameActivity here
        // and below require that activity as host; any other host throws ClassCastException.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetFragmentCount();


        // These fields, and the layouts below, must be set before the chooser runs at the end of
        // this method, since it writes into every one of them.
        l1mcqFirstImageView = view.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1comTimeGameForthImageView);

        // Calling start() on a player whose playback has completed plays it again from the
        // beginning, so one player serves every correct or wrong tap in this view.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        // nextsound is started only inside the delayed transition, just before the next fragment
        // is committed.
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // The four listeners share one pattern and differ only in the slot number compared with
        // randomLoader and the layout that is coloured or disabled; a change to one should be
        // mirrored in all four.
        l1comTimeGameFirstLayout = view.findViewById(R.id.l1comTimeGameFirstLayout);
        l1comTimeGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot 1 is correct for chooser cases 1, 5, 9 and 13.
                if(randomLoader == 1){
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // Locking all four before the delay stops a second tap on this option from
                    // posting another transition, which would push L3ComTimeGameFrag3 twice. It
                    // also stops wrong taps from costing time during the 1000 ms wait.
                    l1comTimeGameFirstLayout.setEnabled(false);
                    l1comTimeGameSecondLayout.setEnabled(false);
                    l1comTimeGameThirdLayout.setEnabled(false);
                    l1comTimeGameForthLayout.setEnabled(false);
                    // A flat colour replaces the drawable the chooser set and stays until a new
                    // view is built.
                    l1comTimeGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // Posted on transitionHandler rather than a fresh Handler, so onDestroyView
                    // can cancel it if the view goes away during the wait.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Advances only when isTimeUp() is false. When it is true, the
                            // screen stays put with all four options disabled.
                            if(!((L3ComTimeGameActivity)getActivity()).isTimeUp()) {
                                // The preference is read again here, so a sound setting changed
                                // during the wait is honoured.
                                if(soundPrefs.getBoolean("soundPrefs", true)){
                                    nextsound.start();
                                }
                                // A new instance is made every time, and nothing from this round
                                // is passed to it.
                                L3ComTimeGameFrag3 l3ComTimeGameFrag3 = new L3ComTimeGameFrag3();

                                // The last two animations run when the back stack is popped, so
                                // going back slides this round in again. commitAllowingStateLoss
                                // lets the commit go through even after the activity has saved its
                                // state, at the price that this change may not be restored.
                                getActivity().getFragmentManager()
                                        .beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, l3ComTimeGameFrag3)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }
                else{
                    // Wrong tap: the sound, the host's penalty call and the red lock below happen
                    // once per wrong option.
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesubtrastFiveSec();
                    // Only the tapped layout is locked, so the same wrong option can't be charged
                    // twice while the rest stay open. Example: tapping all three wrong options in
                    // turn makes three penalty calls before the correct one is found.
                    l1comTimeGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comTimeGameFirstLayout.setEnabled(false);
                }
            }
        });

        // Slot 2 layout; its listener repeats the slot 1 logic with slot number 2.
        l1comTimeGameSecondLayout = view.findViewById(R.id.l1comTimeGameSecondLayout);
        l1comTimeGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot 2 is correct for chooser cases 2, 6, 10 and 14; the steps below match the
                // slot 1 handler.
                if(randomLoader == 2){
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comTimeGameFirstLayout.setEnabled(false);
                    l1comTimeGameSecondLayout.setEnabled(false);
                    l1comTimeGameThirdLayout.setEnabled(false);
                    l1comTimeGameForthLayout.setEnabled(false);
                    l1comTimeGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(!((L3ComTimeGameActivity)getActivity()).isTimeUp()) {
                                if(soundPrefs.getBoolean("soundPrefs", true)){
                                    nextsound.start();
                                }
                                L3ComTimeGameFrag3 l3ComTimeGameFrag3 = new L3ComTimeGameFrag3();

                                getActivity().getFragmentManager()
                                        .beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, l3ComTimeGameFrag3)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }
                else{
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesubtrastFiveSec();
                    // Same penalty path as slot 1: red background, with only this option locked.
                    l1comTimeGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comTimeGameSecondLayout.setEnabled(false);
                }
            }
        });

        // Slot 3 layout; its listener repeats the slot 1 logic with slot number 3.
        l1comTimeGameThirdLayout = view.findViewById(R.id.l1comTimeGameThirdLayout);
        l1comTimeGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot 3 is correct for chooser cases 3, 7, 11 and 15.
                if(randomLoader == 3){
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comTimeGameFirstLayout.setEnabled(false);
                    l1comTimeGameSecondLayout.setEnabled(false);
                    l1comTimeGameThirdLayout.setEnabled(false);
                    l1comTimeGameForthLayout.setEnabled(false);
                    l1comTimeGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(!((L3ComTimeGameActivity)getActivity()).isTimeUp()) {
                                if(soundPrefs.getBoolean("soundPrefs", true)){
                                    nextsound.start();
                                }
                                L3ComTimeGameFrag3 l3ComTimeGameFrag3 = new L3ComTimeGameFrag3();

                                getActivity().getFragmentManager()
                                        .beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, l3ComTimeGameFrag3)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }
                else{
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesubtrastFiveSec();
                    l1comTimeGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comTimeGameThirdLayout.setEnabled(false);
                }
            }
        });

        // Slot 4 layout; its listener repeats the slot 1 logic with slot number 4.
        l1comTimeGameForthLayout = view.findViewById(R.id.l1comTimeGameForthLayout);
        l1comTimeGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot 4 is correct for chooser cases 4, 8, 12 and 16.
                if(randomLoader == 4){
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comTimeGameFirstLayout.setEnabled(false);
                    l1comTimeGameSecondLayout.setEnabled(false);
                    l1comTimeGameThirdLayout.setEnabled(false);
                    l1comTimeGameForthLayout.setEnabled(false);
                    l1comTimeGameForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(!((L3ComTimeGameActivity)getActivity()).isTimeUp()) {
                                if(soundPrefs.getBoolean("soundPrefs", true)){
                                    nextsound.start();
                                }
                                L3ComTimeGameFrag3 l3ComTimeGameFrag3 = new L3ComTimeGameFrag3();

                                getActivity().getFragmentManager()
                                        .beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, l3ComTimeGameFrag3)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }
                else{
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesubtrastFiveSec();
                    // Same penalty path as the other slots: red background, with only this option
                    // locked.
                    l1comTimeGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comTimeGameForthLayout.setEnabled(false);
                }
            }
        });

        // Runs last because it writes to all four image views and layouts. Because it sits in
        // onCreateView, a view rebuilt when the fragment comes back from the back stack draws a
        // new random question and calls the host's fragment-count method again.
        chosel3ComTimeGameRandomImageToLaod2();

        return view;
    }

    /**
     * Draws one of 16 fixed arrangements. The correct slot follows randomMcq as ((randomMcq - 1) %
     * 4) + 1, so each slot has a one-in-four chance. Cases with the same correct slot rotate one
     * fixed set of four pictures, so each picture is the answer in exactly one case. Each case
     * sets randomLoader, the four pictures, the string handed to the host and the four
     * backgrounds, with correct_answer_background going to slot randomLoader.
     */
    public void chosel3ComTimeGameRandomImageToLaod2() {

        Random r = new Random();
        // nextInt(16) returns 0 to 15, so randomMcq is 1 to 16 and always matches a case, with no
        // default branch needed. Example: 0 gives case 1, and 15 gives case 16.
        int randomMcq = (r.nextInt(16) + 1);
        // When editing a case, keep randomLoader, the slot holding the answer picture, the string
        // resource passed to the host and the slot given correct_answer_background in agreement.
        // Otherwise, scoring by randomLoader will disagree with the pictures and with the string
        // sent to the host.
        switch (randomMcq) {
            // Slot 1 group: cases 1, 5, 9 and 13 use commutator2, commutator_with_brushes,
            // dcmotor_field_magnet2 and water_turbine3, each placed in slot 1 once.
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.commutator2);
                l1mcqSecondImageView.setImageResource(R.drawable.commutator_with_brushes);
                l1mcqThirdImageView.setImageResource(R.drawable.dcmotor_field_magnet2);
                l1mcqForthImageView.setImageResource(R.drawable.water_turbine3);
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.commutator_ok));
                // The correct slot's layout gets correct_answer_background and the other three get
                // wrong_answer_background; a tap later overwrites this with a flat colour.
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Slot 2 group: cases 2, 6, 10 and 14 rotate flow_sensor2, optical_sensor1,
            // position_sensor2 and pressure_switch2 through slot 2.
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.flow_sensor2);
                l1mcqSecondImageView.setImageResource(R.drawable.optical_sensor1);
                l1mcqThirdImageView.setImageResource(R.drawable.position_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.pressure_switch2);
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.optical_sensor));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Slot 3 group: cases 3, 7, 11 and 15 rotate proximity_sensor2, speed_sensor2,
            // tempareture_sensor1 and ultra_sonic_sensor through slot 3.
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.proximity_sensor2);
                l1mcqSecondImageView.setImageResource(R.drawable.speed_sensor2);
                l1mcqThirdImageView.setImageResource(R.drawable.tempareture_sensor1);
                l1mcqForthImageView.setImageResource(R.drawable.ultra_sonic_sensor);
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.temperature_sensor));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Slot 4 group: cases 4, 8, 12 and 16 rotate float_sensor1, humidity_sensor2,
            // level_sensor and weight_sensor through slot 4.
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.float_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.humidity_sensor2);
                l1mcqThirdImageView.setImageResource(R.drawable.level_sensor);
                l1mcqForthImageView.setImageResource(R.drawable.weight_sensor);
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.weight_sensor));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Case 5 swaps case 1's first two pictures, so slot 1 stays correct but now holds
            // commutator_with_brushes, and the host receives the matching string.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.commutator_with_brushes);
                l1mcqSecondImageView.setImageResource(R.drawable.commutator2);
                l1mcqThirdImageView.setImageResource(R.drawable.dcmotor_field_magnet2);
                l1mcqForthImageView.setImageResource(R.drawable.water_turbine3);
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.commutator_with_brushes));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.optical_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.flow_sensor2);
                l1mcqThirdImageView.setImageResource(R.drawable.position_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.pressure_switch2);
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.flow_sensor));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.proximity_sensor2);
                l1mcqSecondImageView.setImageResource(R.drawable.speed_sensor2);
                l1mcqThirdImageView.setImageResource(R.drawable.ultra_sonic_sensor);
                l1mcqForthImageView.setImageResource(R.drawable.tempareture_sensor1);
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.ultrasonic_sensor));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.float_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.humidity_sensor2);
                l1mcqThirdImageView.setImageResource(R.drawable.weight_sensor);
                l1mcqForthImageView.setImageResource(R.drawable.level_sensor);
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.level_sensor));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Slot 1 now holds dcmotor_field_magnet2, while the other three slots take the
            // remaining pictures of the group.
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.dcmotor_field_magnet2);
                l1mcqSecondImageView.setImageResource(R.drawable.commutator2);
                l1mcqThirdImageView.setImageResource(R.drawable.commutator_with_brushes);
                l1mcqForthImageView.setImageResource(R.drawable.water_turbine3);
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.dc_field_magnet));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.optical_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.position_sensor2);
                l1mcqThirdImageView.setImageResource(R.drawable.flow_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.pressure_switch2);
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.position_sensor));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.proximity_sensor2);
                l1mcqSecondImageView.setImageResource(R.drawable.ultra_sonic_sensor);
                l1mcqThirdImageView.setImageResource(R.drawable.speed_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.tempareture_sensor1);
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.speed_sensor));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.float_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.level_sensor);
                l1mcqThirdImageView.setImageResource(R.drawable.weight_sensor);
                l1mcqForthImageView.setImageResource(R.drawable.humidity_sensor2);
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.humidity_sensor));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // water_turbine3 takes slot 1, completing the rotation of the slot 1 group.
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.water_turbine3);
                l1mcqSecondImageView.setImageResource(R.drawable.commutator2);
                l1mcqThirdImageView.setImageResource(R.drawable.commutator_with_brushes);
                l1mcqForthImageView.setImageResource(R.drawable.dcmotor_field_magnet2);
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.water_turbine));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.optical_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.pressure_switch2);
                l1mcqThirdImageView.setImageResource(R.drawable.flow_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.position_sensor2);
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.pressure_switch));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.speed_sensor2);
                l1mcqSecondImageView.setImageResource(R.drawable.ultra_sonic_sensor);
                l1mcqThirdImageView.setImageResource(R.drawable.proximity_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.tempareture_sensor1);
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.proximity_sensor));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // float_sensor1 moves to slot 4 and humidity_sensor2 to slot 1, completing the slot 4
            // group.
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.humidity_sensor2);
                l1mcqSecondImageView.setImageResource(R.drawable.level_sensor);
                l1mcqThirdImageView.setImageResource(R.drawable.weight_sensor);
                l1mcqForthImageView.setImageResource(R.drawable.float_sensor1);
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.float_sensor));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending runnable on transitionHandler. A transition queued by
        // a correct tap therefore never runs after the view is gone and never commits
        // L3ComTimeGameFrag3 for a fragment no longer on screen.
        transitionHandler.removeCallbacksAndMessages(null);
        // Released players can't be started again; onCreateView makes new ones if the view is
        // rebuilt.
        correctSound.release();
        wrongSound.release();
        // Released later so the transition sound can finish playing.
        final MediaPlayer oldNextSound = nextsound;
        // A new Handler keeps this release apart from transitionHandler, whose queue is cleared in
        // every onDestroyView. The local copy ties the release to the old player even if
        // onCreateView assigns a new nextsound within the 1500 ms.
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);
    }
}
