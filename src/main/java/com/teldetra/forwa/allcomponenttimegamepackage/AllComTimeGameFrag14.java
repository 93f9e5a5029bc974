/*
 * Runs one round of a timed picture quiz hosted by AllComTimeGameActivity.
 * allComTimeGameChoseRandomImageToLaod14 fills four image slots from one of sixteen fixed layouts.
 * It also sends a component name to the activity and stores the winning slot number in
 * randomLoader, which each click listener compares with its own slot number. A wrong tap calls
 * allComTimeGamesubtrastFiveSec, turns that slot red and disables it. A right tap turns the slot
 * green, locks all four and, one second later, swaps in AllComTimeGameFrag1 unless isTimeUp() is
 * true. onDestroyView cancels any pending swap and releases the three MediaPlayers.
 */
package com.teldetra.forwa.allcomponenttimegamepackage;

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
 * Uses the platform android.app.Fragment and its FragmentManager. The host must be an
 * AllComTimeGameActivity, because every callback casts getActivity() to that class and any other
 * host would throw ClassCastException.
 */
public class AllComTimeGameFrag14 extends Fragment {

    /**
     * Picture holders for slots 1 to 4 in screen order; only
     * allComTimeGameChoseRandomImageToLaod14 sets their images.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;
    /**
     * Number of the slot (1 to 4) that holds the right answer. It keeps the int default 0 until
     * the chooser runs at the end of onCreateView, and each of the chooser's sixteen cases sets it
     * to 1, 2, 3 or 4, so by the time a click arrives it matches exactly one listener.
     */
    private int randomLoader;
    /**
     * Tappable containers around the four pictures. Each listener compares its own fixed number
     * with randomLoader, and the background drawable the chooser sets on each container is later
     * replaced by a solid green or red color when it is tapped.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;
    /**
     * Feedback players: correctSound for a right tap, wrongSound for a wrong one, and nextsound
     * just before the next fragment is shown. Each is started only while the stored sound setting
     * is on.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Runs the one-second delayed transition after a right answer. It is a field so onDestroyView
     * can drop any still-pending runnable; the no-argument Handler binds to the Looper of the
     * thread that constructs the fragment.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Builds the view and wires the four slot listeners, then calls the chooser last. That order
     * matters because the chooser sets backgrounds on all four layouts, and those fields are null
     * until their findViewById lines have run.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.l1com_time_game_fragment_layout, container, false);

        // The "soundPrefs" boolean is read again on every tap, so a change to it takes effect
        // mid-round. A missing key counts as true, so sound is on by default. The variable is
        // final because the anonymous listeners capture it.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((AllComTimeGameActivity)getActivity()).allComTimeGamesetFragmentCount();

        // The allComTimeGamesetFragmentCount call just above runs each time this view is created,
        // which includes rebuilding the view when the user returns here through the back stack.
        l1mcqFirstImageView = view.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1comTimeGameForthImageView);

        // MediaPlayer.create prepares each player at once. This view owns the players and
        // onDestroyView releases them, so a recreated view gets fresh ones.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        l1mcqFirstLayout = view.findViewById(R.id.l1comTimeGameFirstLayout);
        // Slot 1 listener. The fields for the second to fourth layouts are still null when it is
        // registered, but all are assigned before onCreateView returns, so they are set by the
        // time a click can be delivered.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Right-answer branch: randomLoader is 1 only after chooser cases 1, 5, 9 or 13.
                if (randomLoader == 1){
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();
                    // All four slots are disabled, so further taps during the one-second delay can
                    // neither schedule a second fragment replacement nor trigger a time penalty.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // setBackgroundColor replaces the drawable background set by the chooser, so
                    // the slot shows plain green until the view is destroyed.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // The 1000 ms delay keeps the green slot on screen before the swap. If the
                    // view is destroyed first, onDestroyView removes this runnable, so it never
                    // runs against a torn-down view.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // The next fragment is shown only while isTimeUp() is false. When
                            // it is true, this view stays with every slot disabled and nothing
                            // more happens here.
                            if (!((AllComTimeGameActivity)getActivity()).isTimeUp()){
                                if (soundPrefs.getBoolean("soundPrefs", true))
                                    nextsound.start();
                                // A new AllComTimeGameFrag1 replaces this fragment in
                                // level1comTimeGameFragmentContainer. The four animators are
                                // enter, exit, pop-enter and pop-exit, so pressing back plays
                                // right_in/right_out as this fragment returns.
                                // addToBackStack(null) keeps the step reversible.
                                // commitAllowingStateLoss avoids the IllegalStateException that
                                // commit throws if the activity state was saved during the delay,
                                // but the transaction is then lost if that saved state is
                                // restored.
                                AllComTimeGameFrag1 allComTimeGameFrag1 = new AllComTimeGameFrag1();
                                getActivity().getFragmentManager()
                                        .beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                                R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, allComTimeGameFrag1)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }

                        }
                    }, 1000);

                }else {
                    // Wrong-answer branch: the activity's allComTimeGamesubtrastFiveSec is called
                    // once per wrong tap. Only this slot is then disabled, so the same slot cannot
                    // be penalised twice, while the other slots stay open for more guesses. At
                    // worst, three wrong taps make three calls before the right slot is found.
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();
                    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();
                    // The red color replaces this slot's background and stays there while the
                    // other slots are tapped.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);
                }
            }
        });

        l1mcqSecondLayout = view.findViewById(R.id.l1comTimeGameSecondLayout);
        // Slot 2 listener: the same flow as slot 1, matching randomLoader == 2 (chooser cases 2,
        // 6, 10 and 14) and colouring only the second layout.
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (randomLoader == 2){
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // This is the same delayed swap as slot 1, so the
                    // removeCallbacksAndMessages(null) call in onDestroyView clears it too.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (!((AllComTimeGameActivity)getActivity()).isTimeUp()){
                                if (soundPrefs.getBoolean("soundPrefs", true))
                                    nextsound.start();
                                AllComTimeGameFrag1 allComTimeGameFrag1 = new AllComTimeGameFrag1();
                                getActivity().getFragmentManager()
                                        .beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                                R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, allComTimeGameFrag1)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }

                        }
                    }, 1000);
                }else {
                    // Penalty path for slot 2: only this slot turns red and is disabled.
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();
                    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                }
            }
        });

        l1mcqThirdLayout = view.findViewById(R.id.l1comTimeGameThirdLayout);
        // Slot 3 listener, matching randomLoader == 3 (chooser cases 3, 7, 11 and 15).
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (randomLoader == 3){
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();
                    // Locking every slot, not just this one, stops a quick second tap elsewhere
                    // from being counted as a wrong answer after the right one.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // The time-up check runs when the delay ends, not at tap time, so a
                            // clock that runs out during that second still blocks the swap.
                            if (!((AllComTimeGameActivity)getActivity()).isTimeUp()){
                                if (soundPrefs.getBoolean("soundPrefs", true))
                                    nextsound.start();
                                AllComTimeGameFrag1 allComTimeGameFrag1 = new AllComTimeGameFrag1();
                                getActivity().getFragmentManager()
                                        .beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                                R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, allComTimeGameFrag1)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }

                        }
                    }, 1000);
                }else {
                    // Penalty path for slot 3; the other slots keep their current state.
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();
                    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                }
            }
        });

        l1mcqForthLayout = view.findViewById(R.id.l1comTimeGameForthLayout);
        // Slot 4 listener, matching randomLoader == 4 (chooser cases 4, 8, 12 and 16).
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (randomLoader == 4){
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // As in the other slots, getActivity() and its fragment manager are
                            // fetched only when the runnable fires, not when it is posted.
                            if (!((AllComTimeGameActivity)getActivity()).isTimeUp()){
                                if (soundPrefs.getBoolean("soundPrefs", true))
                                    nextsound.start();
                                AllComTimeGameFrag1 allComTimeGameFrag1 = new AllComTimeGameFrag1();
                                getActivity().getFragmentManager()
                                        .beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                                R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, allComTimeGameFrag1)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }

                        }
                    }, 1000);
                }else {
                    // Penalty path for slot 4; any slot already disabled by an earlier wrong tap
                    // stays red and disabled.
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();
                    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                }
            }
        });

        // Runs last because it writes all eight view fields. Since onCreateView calls it, a view
        // rebuilt when the user goes back to this fragment gets a fresh random layout, not the one
        // shown before.
        allComTimeGameChoseRandomImageToLaod14();
        return view;
    }

    /**
     * Fills the four slots from one of sixteen fixed layouts. The cases fall into four groups by
     * answer slot: i1 of 1, 5, 9 or 13 puts the answer in slot 1, and so on up to 4, 8, 12 or 16
     * for slot 4, so randomLoader equals ((i1 - 1) % 4) + 1. In every case, the drawable placed in
     * slot randomLoader shares its name stem with the string passed to
     * allComTimeGamesetComponentName.
     */
    public void allComTimeGameChoseRandomImageToLaod14() {

        Random r = new Random();
        // nextInt(16) returns 0 to 15, so i1 runs from 1 to 16 and every value has a case.
        // Example: nextInt returns 6, so i1 is 7, randomLoader becomes 3, and the third slot gets
        // digital_voltage_stabilizer2 with the digital_stebilizer string.
        int i1 = (r.nextInt(16) + 1);

        switch(i1){
            // The name passed to the activity is read from string resources on each call, so it
            // follows the current configuration's language.
            case 1:
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.step_down_transformer4);
                l1mcqSecondImageView.setImageResource(R.drawable.step_up_transformer2);
                l1mcqThirdImageView.setImageResource(R.drawable.signal_generator1);
                l1mcqForthImageView.setImageResource(R.drawable.plc_3);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(
                        getResources().getString(R.string.step_down_transformer));
                // All four backgrounds are reset: correct_answer_background goes on slot
                // randomLoader and wrong_answer_background on the others. A tap later overwrites
                // these with a plain color.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Each slot-2 case uses the contactor, thermal relay, three-phase breaker and
            // four-pole isolator drawables, in varying order.
            case 2:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.contactor3);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_relay3);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_breaker1);
                l1mcqForthImageView.setImageResource(R.drawable.four_pole_isolator1);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(
                        getResources().getString(R.string.thermal_relay));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Each slot-3 case uses the shell-type transformer, core-type transformer, digital
            // energy meter and digital voltage stabilizer drawables.
            case 3:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.shell_type_transformer2);
                l1mcqSecondImageView.setImageResource(R.drawable.core_type_transformer1);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_energy_meter3);
                l1mcqForthImageView.setImageResource(R.drawable.digital_voltage_stabilizer2);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(
                        getResources().getString(R.string.digital_energy_meter));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Each slot-4 case uses the three-phase transformer, two-pole breaker, single-phase
            // transformer and four-pole breaker drawables.
            case 4:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_transformer1);
                l1mcqSecondImageView.setImageResource(R.drawable.two_pole_breaker2);
                l1mcqThirdImageView.setImageResource(R.drawable.single_phase_transformer1);
                l1mcqForthImageView.setImageResource(R.drawable.four_pole_breaker1);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(
                        getResources().getString(R.string.four_pole_breaker));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Within each group, every case puts a different one of the group's four drawables in
            // the answer slot. Across all sixteen cases, each drawable is therefore the answer in
            // exactly one case.
            case 5:
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.step_up_transformer2);
                l1mcqSecondImageView.setImageResource(R.drawable.step_down_transformer4);
                l1mcqThirdImageView.setImageResource(R.drawable.signal_generator1);
                l1mcqForthImageView.setImageResource(R.drawable.plc_3);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(
                        getResources().getString(R.string.step_up_transformer));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Slot 2 again, now with contactor3 as the answer, named through the contactor_ok
            // string.
            case 6:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_relay3);
                l1mcqSecondImageView.setImageResource(R.drawable.contactor3);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_breaker1);
                l1mcqForthImageView.setImageResource(R.drawable.four_pole_isolator1);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(
                        getResources().getString(R.string.contactor_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 7:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.shell_type_transformer2);
                l1mcqSecondImageView.setImageResource(R.drawable.core_type_transformer1);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_voltage_stabilizer2);
                l1mcqForthImageView.setImageResource(R.drawable.digital_energy_meter3);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(
                        getResources().getString(R.string.digital_stebilizer));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 8:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_transformer1);
                l1mcqSecondImageView.setImageResource(R.drawable.two_pole_breaker2);
                l1mcqThirdImageView.setImageResource(R.drawable.four_pole_breaker1);
                l1mcqForthImageView.setImageResource(R.drawable.single_phase_transformer1);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(
                        getResources().getString(R.string.single_phase_transformer));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Third pass through the groups; the answer slot still cycles 1, 2, 3, 4 as i1 rises.
            case 9:
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.signal_generator1);
                l1mcqSecondImageView.setImageResource(R.drawable.step_down_transformer4);
                l1mcqThirdImageView.setImageResource(R.drawable.step_up_transformer2);
                l1mcqForthImageView.setImageResource(R.drawable.plc_3);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(
                        getResources().getString(R.string.signal_generator));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 10:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_relay3);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_breaker1);
                l1mcqThirdImageView.setImageResource(R.drawable.contactor3);
                l1mcqForthImageView.setImageResource(R.drawable.four_pole_isolator1);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(
                        getResources().getString(R.string.three_phase_breaker));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 11:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.shell_type_transformer2);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_voltage_stabilizer2);
                l1mcqThirdImageView.setImageResource(R.drawable.core_type_transformer1);
                l1mcqForthImageView.setImageResource(R.drawable.digital_energy_meter3);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(
                        getResources().getString(R.string.core_type_transformer));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_transformer1);
                l1mcqSecondImageView.setImageResource(R.drawable.single_phase_transformer1);
                l1mcqThirdImageView.setImageResource(R.drawable.four_pole_breaker1);
                l1mcqForthImageView.setImageResource(R.drawable.two_pole_breaker2);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(
                        getResources().getString(R.string.two_pole_breaker));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Cases 13 to 16 complete the set, each again moving a not-yet-asked drawable of its
            // group into the answer slot.
            case 13:
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.plc_3);
                l1mcqSecondImageView.setImageResource(R.drawable.step_down_transformer4);
                l1mcqThirdImageView.setImageResource(R.drawable.step_up_transformer2);
                l1mcqForthImageView.setImageResource(R.drawable.signal_generator1);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(
                        getResources().getString(R.string.plc_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_relay3);
                l1mcqSecondImageView.setImageResource(R.drawable.four_pole_isolator1);
                l1mcqThirdImageView.setImageResource(R.drawable.contactor3);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_breaker1);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(
                        getResources().getString(R.string.four_pole_isolator));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.core_type_transformer1);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_voltage_stabilizer2);
                l1mcqThirdImageView.setImageResource(R.drawable.shell_type_transformer2);
                l1mcqForthImageView.setImageResource(R.drawable.digital_energy_meter3);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(
                        getResources().getString(R.string.shell_type_transformer));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 16:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.two_pole_breaker2);
                l1mcqSecondImageView.setImageResource(R.drawable.single_phase_transformer1);
                l1mcqThirdImageView.setImageResource(R.drawable.four_pole_breaker1);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_transformer1);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(
                        getResources().getString(R.string.three_phase_transformer));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }

    /**
     * Runs when the replace transaction removes this view. Pending transitions are cleared first,
     * so no runnable can touch a released player or use the activity afterwards. Then the two
     * feedback players are released at once.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending runnable and message on this handler, which covers
        // whichever slot scheduled the swap.
        transitionHandler.removeCallbacksAndMessages(null);
        correctSound.release();
        wrongSound.release();
        // nextsound is copied to a local because onCreateView reassigns the field if the view is
        // rebuilt, and the delayed release must free this view's player, not the new one.
        final MediaPlayer oldNextSound = nextsound;
        // Release is deferred by 1500 ms on a separate Handler that the removeCallbacksAndMessages
        // call above does not reach. This lets the swing sound started just before the replace
        // transaction keep playing while this view is torn down.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);
    }
}
