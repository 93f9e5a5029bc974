/*
 * Runs one timed multiple-choice question. onCreateView inflates four tappable slots, each holding
 * an image, then l1SymTimeGameChoseRandomImageToLaod5 draws one of sixteen fixed layouts. It fills
 * the images, sends a prompt string to the host L1SymTimeGameActivity and records in randomLoader
 * which slot, 1 to 4, is correct. Each slot's click listener compares its own number with
 * randomLoader: a match locks all slots, turns the slot green and, one second later, swaps in
 * L1SymTimeGameFrag6 unless the activity reports isTimeUp; a miss turns that slot red, disables it
 * and calls the activity's l1SymTimeGamesubtrastFiveSec. Sounds play only while the soundPrefs
 * flag in mSoundPrefs is true or absent, and onDestroyView cancels the pending swap and releases
 * the three players this view created.
 */
package com.teldetra.forwa.l1symtimegamepackage;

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
 * Must be hosted by L1SymTimeGameActivity, since every getActivity() result is cast to it; any
 * other host throws ClassCastException at the first cast in onCreateView.
 */
public class L1SymTimeGameFrag5 extends Fragment {

    /**
     * Tappable containers for the answer slots: First is slot 1, Second slot 2, Third slot 3 and
     * Forth slot 4. They are assigned in onCreateView before the chooser runs, because the chooser
     * sets their backgrounds.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;
    /**
     * Images inside the slots. Only the chooser sets them, so each view creation shows a newly
     * drawn question.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;
    /**
     * Created per view in onCreateView and released in onDestroyView. nextsound is released after
     * a delay, for the reason given there.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Number 1 to 4 of the correct slot, written only by the chooser. It is 0 until then, which
     * would make every slot a miss, but the chooser runs before onCreateView returns the view, so
     * no tap can see 0.
     */
    private int randomLoader;
    /**
     * Carries the one-second delay before the next fragment. The no-argument constructor binds it
     * to the Looper of the thread that creates the fragment, and onDestroyView clears every
     * runnable pending on it.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Builds the view in a fixed order: prefs, the host's count call, image views, players, each
     * layout with its listener, and only then the chooser. The chooser writes backgrounds on all
     * four layouts and would hit null fields if run earlier. This runs again each time the
     * fragment returns from the back stack, so every return brings a new draw and new players.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.l1com_time_game_fragment_layout, container, false);
        // Declared final because the anonymous listeners and runnables below read it. The key
        // soundPrefs defaults to true, so sound plays until that key is stored as false. The
        // host's l1SymTimeGamesetFragmentCount is called next, once per view creation, before any
        // widget is looked up.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetFragmentCount();

        // The four image views are found by id in the inflated layout and get their pictures only
        // from the chooser.
        l1mcqFirstImageView = view.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1comTimeGameForthImageView);

        // One player per sound per view, kept for the life of the view; every tap calls start on
        // these same instances instead of creating new ones.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // First slot, correct when randomLoader is 1, which happens for x = 1, 5, 9 or 13 in the
        // chooser.
        l1mcqFirstLayout = view.findViewById(R.id.l1comTimeGameFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compares this slot's fixed number with the chooser's pick. For example, a draw
                // of x = 5 sets randomLoader to 1, so only this branch counts as correct.
                if (randomLoader == 1) {
                    // The flag is read again on every tap, so a change to the stored value takes
                    // effect on the next tap.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // A hit locks the whole question: all four slots are disabled so no further
                    // tap can queue a second transition or trigger a penalty during the one-second
                    // wait.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // A flat colour replaces the background drawable the chooser gave this slot.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // The one-second wait lets the green mark and the sound show before the swap.
                    // Posting on transitionHandler, rather than a new handler, lets onDestroyView
                    // cancel the swap if the view goes away first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // When the activity's isTimeUp() is true, nothing happens: no
                            // next sound and no transition, and the slots stay disabled.
                            if (!((L1SymTimeGameActivity) getActivity()).isTimeUp()) {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }
                                // A new L1SymTimeGameFrag6 is built each time; this fragment is
                                // replaced in the container, not reused for the next question.
                                L1SymTimeGameFrag6 fragment = new L1SymTimeGameFrag6();
                                // The four animators are for enter, exit, pop-enter and pop-exit.
                                // addToBackStack(null) lets Back bring this fragment back, which
                                // re-runs onCreateView with a new draw. commitAllowingStateLoss
                                // keeps a commit that lands after the activity saved its state
                                // from throwing, at the cost of that change not being kept in the
                                // saved state.
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                                R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, fragment)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    }, 1000);
                } else {
                    // A miss leaves the other slots enabled, so the player can keep guessing on
                    // the same question.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesubtrastFiveSec();
                    // Red marks the miss and stays until the view is rebuilt.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling only this slot stops repeat taps on it from calling the penalty
                    // again. With three wrong slots per question, one question can cause at most
                    // three l1SymTimeGamesubtrastFiveSec calls.
                    l1mcqFirstLayout.setEnabled(false);
                }
            }
        });

        // Second slot: same flow as the first, but correct when randomLoader is 2, which happens
        // for x = 2, 6, 10 or 14.
        l1mcqSecondLayout = view.findViewById(R.id.l1comTimeGameSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The only difference from the other listeners is the slot number compared against
                // randomLoader.
                if (randomLoader == 2) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // Locks all four slots on a hit, for the same reason as in the first slot.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // Only the tapped slot turns green; the others keep the chooser's backgrounds.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // Same delayed, cancellable swap to L1SymTimeGameFrag6 as in the first slot.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The time check runs when the runnable fires, not when the slot was
                            // tapped, so time running out during the one-second wait still stops
                            // the swap.
                            if (!((L1SymTimeGameActivity) getActivity()).isTimeUp()) {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }
                                L1SymTimeGameFrag6 fragment = new L1SymTimeGameFrag6();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                                R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, fragment)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    }, 1000);
                } else {
                    // Wrong branch, as in the first slot: sound, then the host's
                    // l1SymTimeGamesubtrastFiveSec, then red.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesubtrastFiveSec();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling stops a second penalty from this slot while the remaining slots
                    // stay live.
                    l1mcqSecondLayout.setEnabled(false);
                }
            }
        });

        // Third slot, correct when randomLoader is 3, which happens for x = 3, 7, 11 or 15.
        l1mcqThirdLayout = view.findViewById(R.id.l1comTimeGameThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (randomLoader == 3) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // Locks every slot before the delay, so a quick double tap cannot post two
                    // transitions.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // The one-second delay runs on transitionHandler, so leaving the view cancels
                    // it.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // As in the other slots, the swap is skipped when the host reports
                            // isTimeUp at the moment the runnable fires.
                            if (!((L1SymTimeGameActivity) getActivity()).isTimeUp()) {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }
                                L1SymTimeGameFrag6 fragment = new L1SymTimeGameFrag6();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                                R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, fragment)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    }, 1000);
                } else {
                    // Miss: sound if enabled, then the host's penalty call, then the slot is
                    // marked and locked.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesubtrastFiveSec();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                }
            }
        });

        // Fourth slot, correct when randomLoader is 4, which happens for x = 4, 8, 12 or 16.
        l1mcqForthLayout = view.findViewById(R.id.l1comTimeGameForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (randomLoader == 4) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // All slots are disabled here too, so the outcome of this question is fixed
                    // after a hit.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // Delayed swap to L1SymTimeGameFrag6, cancelled by onDestroyView if still
                    // pending.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!((L1SymTimeGameActivity) getActivity()).isTimeUp()) {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }
                                L1SymTimeGameFrag6 fragment = new L1SymTimeGameFrag6();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                                R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, fragment)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    }, 1000);
                } else {
                    // Miss handling matches the other three slots.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesubtrastFiveSec();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling keeps repeated taps on this wrong slot from repeating the penalty.
                    l1mcqForthLayout.setEnabled(false);
                }
            }
        });

        // Must follow the four layout lookups and the image view lookups above, since the chooser
        // writes to every one of them.
        l1SymTimeGameChoseRandomImageToLaod5();

        return view;
    }

    /**
     * Picks one of sixteen hand-written questions. Each case sets randomLoader, the four images
     * and the prompt string sent to the host through l1SymTimeGamesetComponentName. It gives
     * correct_answer_background to the slot randomLoader names and wrong_answer_background to the
     * other three. The method is public and reads fields set in onCreateView, so calling it before
     * that view exists would throw NullPointerException.
     */
    public void l1SymTimeGameChoseRandomImageToLaod5() {
        // A new unseeded Random is made on each call.
        Random random = new Random();
        // nextInt(16) returns 0 to 15, so x runs from 1 to 16, and every value has a case below;
        // no default branch is reached.
        int x = random.nextInt(16) + 1;

        // The correct slot cycles with x: slot = ((x - 1) mod 4) + 1. For x = 11, (10 mod 4) + 1 =
        // 3, which matches case 11's randomLoader = 3. Each slot is therefore correct in four of
        // the sixteen cases, one draw in four.
        switch (x) {
            // Cases 1, 5, 9 and 13 share the and, nor, nand and or gate drawables in different
            // orders, and each puts the drawable named after its prompt string in slot 1.
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.and_gate_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.nor_gate_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.nand_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.or_gate_symbol);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.and_gate_symbol));
                // The chooser marks the correct slot with a different background drawable from the
                // three wrong ones; a tap later replaces the tapped slot's background with flat
                // green or red.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Cases 2, 6, 10 and 14 share the xor, dflipflop, mux and demux drawables, always
            // placing the drawable named after the prompt in slot 2.
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.xor_gate_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.dflipflop_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.mux4_to_1_multiplexer_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.demux1_to_4_demultiplexer_symbol);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.d_flip_flop_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Cases 3, 7, 11 and 15 share close_switch, open_switch, half_inductor and chasis2,
            // with the prompted drawable always in slot 3.
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.close_switch);
                l1mcqSecondImageView.setImageResource(R.drawable.open_switch);
                l1mcqThirdImageView.setImageResource(R.drawable.half_inductor);
                l1mcqForthImageView.setImageResource(R.drawable.chasis2);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.half_inductor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Cases 4, 8, 12 and 16 share pulse, saw_tooth, step_function and solder_bridge, with
            // the prompted drawable always in slot 4.
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.pulse_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.saw_tooth_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.step_function_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.solder_bridge_symbol);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.solder_bridge_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 5:
                // Within a group the images are reordered from case to case, but randomLoader and
                // the backgrounds must move together; changing one without the other would mark a
                // wrong slot as correct.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.nor_gate_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.and_gate_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.nand_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.or_gate_symbol);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.nor_gate_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.dflipflop_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.xor_gate_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.mux4_to_1_multiplexer_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.demux1_to_4_demultiplexer_symbol);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.xor_gate_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.close_switch);
                l1mcqSecondImageView.setImageResource(R.drawable.open_switch);
                l1mcqThirdImageView.setImageResource(R.drawable.chasis2);
                l1mcqForthImageView.setImageResource(R.drawable.half_inductor);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.chassis_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.pulse_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.saw_tooth_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.solder_bridge_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.step_function_symbol);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.step_function_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.nand_gate_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.and_gate_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.nor_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.or_gate_symbol);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.nand_gate_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.dflipflop_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.mux4_to_1_multiplexer_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.xor_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.demux1_to_4_demultiplexer_symbol);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.multiplexer_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.close_switch);
                l1mcqSecondImageView.setImageResource(R.drawable.chasis2);
                l1mcqThirdImageView.setImageResource(R.drawable.open_switch);
                l1mcqForthImageView.setImageResource(R.drawable.half_inductor);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.open_switch_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.pulse_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.step_function_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.solder_bridge_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.saw_tooth_symbol);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.saw_tooth_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.or_gate_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.and_gate_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.nor_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.nand_gate_symbol);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.or_gate_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.dflipflop_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.demux1_to_4_demultiplexer_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.xor_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.mux4_to_1_multiplexer_symbol);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.demultiplexer_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.open_switch);
                l1mcqSecondImageView.setImageResource(R.drawable.chasis2);
                l1mcqThirdImageView.setImageResource(R.drawable.close_switch);
                l1mcqForthImageView.setImageResource(R.drawable.half_inductor);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.closed_switch_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.saw_tooth_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.step_function_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.solder_bridge_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.pulse_symbol);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.pulse_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                // Each break stops a case from falling through into the next, which would
                // overwrite randomLoader, the images and the prompt.
                break;
        }
    }

    /**
     * Undoes what onCreateView set up. The pending transition is cleared first, so a queued
     * runnable can no longer call nextsound.start or commit a transaction after the players are
     * released and the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null as the token removes every callback and message on this handler, not just
        // one runnable.
        transitionHandler.removeCallbacksAndMessages(null);
        // Released at once; an instance still playing stops here.
        correctSound.release();
        wrongSound.release();
        // nextsound was started moments before this call on the transition path. Releasing it 1500
        // ms later lets it play instead of being cut off. The player is kept in a local first, so
        // the new instance made on a return to this fragment is left alone.
        final MediaPlayer oldNextSound = nextsound;
        // A new Handler bound to the calling thread's Looper. Because it is not transitionHandler,
        // the removal above does not cancel this delayed release.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Touches only the captured player, so it runs correctly even after the fragment
                // itself is gone.
                oldNextSound.release();
            }
        }, 1500);
    }
}
