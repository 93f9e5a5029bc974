/*
 * Runs one round of a timed picture quiz. Four tappable slots each show a component image, and the
 * right slot is the one whose index equals randomLoader. onCreateView inflates the layout, binds
 * the views and sounds, and attaches a click listener to each slot. It then calls
 * allComTimeGameChoseRandomImageToLaod8, which picks one of sixteen fixed layouts and sets
 * randomLoader to match. A right tap locks all slots and, after one second, replaces this fragment
 * with AllComTimeGameFrag9 unless the host reports that time is up; a wrong tap calls the host's
 * allComTimeGamesubtrastFiveSec and locks only that slot. Every call to the host goes through a
 * cast to AllComTimeGameActivity, and every sound is gated by the shared "soundPrefs" flag.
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
 * Uses the framework android.app.Fragment, so it must be added through the activity's
 * getFragmentManager(), as the forward transaction below does, and not through a support fragment
 * manager.
 */
public class AllComTimeGameFrag8 extends Fragment {

    /**
     * The four answer slots, numbered 1 to 4 in the order First, Second, Third, Forth. That
     * numbering is what randomLoader is compared against in each listener. Each slot is the view
     * that takes the click and changes colour; the matching image view sits inside it.
     */
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;

    /**
     * Index from 1 to 4 of the slot that holds the right answer for this round. It is written only
     * by allComTimeGameChoseRandomImageToLaod8 and read by all four click listeners. It stays 0
     * until that method runs, and while it is 0 every slot would count as wrong.
     */
    private int randomLoader;

    /**
     * Image holders inside the four slots. They are filled only by the switch in
     * allComTimeGameChoseRandomImageToLaod8, so they must be bound before that method is called.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;

    /**
     * Created fresh on every onCreateView and released in onDestroyView. correctSound and
     * wrongSound are released at once, while nextsound is released after a delay because the move
     * to the next fragment starts it.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;

    /**
     * Kept public and empty because the framework recreates fragments through a no-argument
     * constructor. Any per-round setup therefore lives in onCreateView and not here.
     */
    public AllComTimeGameFrag8() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself. Attaching it here as well would add the view twice.
        final View view = inflater.inflate(R.layout.l1com_time_game_fragment_layout,container,false);
        // Read inside every listener rather than cached as a boolean, so a sound setting changed
        // while the round is open takes effect on the next tap. A missing "soundPrefs" key reads
        // as true, so sound is on by default.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((AllComTimeGameActivity) getActivity()).allComTimeGamesetFragmentCount();

        // The host's allComTimeGamesetFragmentCount has just been called, once per view creation.
        // A view that is destroyed and recreated, for example when coming back from Frag9 on the
        // back stack, calls it again.
        l1mcqFirstImageView = view.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1comTimeGameForthImageView);

        // MediaPlayer.create prepares each player, so start() can be called straight away in the
        // listeners without a separate prepare step.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // The listener below also uses the Second, Third and Forth layout fields, which are
        // assigned only further down. This is fine because no click can arrive until onCreateView
        // has returned and all four fields are set.
        l1mcqFirstLayout = view.findViewById(R.id.l1comTimeGameFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A right tap on slot 1 needs randomLoader to be 1, which the switch sets in cases
                // 1, 5, 9 and 13. Any other value, including 0 before setup, takes the wrong
                // branch.
                if(randomLoader == 1){
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    // All four slots are disabled before the one-second delay. Further taps can
                    // then neither post a second navigation nor trigger the wrong-answer branch
                    // once the answer is found.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // A solid colour replaces the correct_answer_background drawable set by the
                    // switch. Because the slots stay disabled, this colour remains until the
                    // fragment is replaced.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));


                    // The no-argument Handler binds to the looper of the current thread, which is
                    // the main thread inside onClick. The runnable therefore runs on the UI thread
                    // about 1000 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The screen moves on only while isTimeUp() reports false. When
                            // it is true, nothing follows and all four slots stay locked.
                            if(getActivity() != null && ((AllComTimeGameActivity) getActivity()).isTimeUp() == false){
                                if (soundPrefs.getBoolean("soundPrefs",true)) {
                                    nextsound.start();
                                }
                                // This fragment always leads to AllComTimeGameFrag9, whichever of
                                // the sixteen layouts was shown.
                                Fragment frag = new AllComTimeGameFrag9();
                                // The last two animators are the pop pair, played when the back
                                // stack reverses this replace. commitAllowingStateLoss lets the
                                // commit go through even if the activity has already saved its
                                // state, at the cost that this step may not survive a restore.
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer,frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }else{
                    // A wrong tap does not disable the other slots. The player can keep trying
                    // until the right slot is hit or the host ends the round.
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((AllComTimeGameActivity) getActivity()).allComTimeGamesubtrastFiveSec();
                    // The slot is turned red and disabled at once, so the same wrong slot can be
                    // tapped and counted only once. For example, tapping slot 1 when randomLoader
                    // is 3 leads to one call to allComTimeGamesubtrastFiveSec; after that, slot 1
                    // no longer responds.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);
                }
            }
        });

        // Same pattern as slot 1, with 2 as the winning index; the switch sets that in cases 2, 6,
        // 10 and 14.
        l1mcqSecondLayout = view.findViewById(R.id.l1comTimeGameSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the comparison value and the slot that is coloured differ from the slot 1
                // listener. A change to scoring or navigation has to be made in all four
                // listeners.
                if(randomLoader == 2){
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Same guard as in the slot 1 runnable. The null check matters because
                            // after the one-second delay the fragment may no longer be attached,
                            // and getActivity() then returns null.
                            if(getActivity() != null && ((AllComTimeGameActivity) getActivity()).isTimeUp() == false) {
                                if (soundPrefs.getBoolean("soundPrefs",true)) {
                                    nextsound.start();
                                }
                                Fragment frag = new AllComTimeGameFrag9();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }else{
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((AllComTimeGameActivity) getActivity()).allComTimeGamesubtrastFiveSec();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                }
            }
        });

        // Slot 3 wins when randomLoader is 3, which the switch sets in cases 3, 7, 11 and 15.
        l1mcqThirdLayout = view.findViewById(R.id.l1comTimeGameThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(randomLoader == 3){
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // The same one-second pause lets the green colour and the correct sound show
                    // before the screen changes.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(getActivity() != null && ((AllComTimeGameActivity) getActivity()).isTimeUp() == false) {
                                if (soundPrefs.getBoolean("soundPrefs",true)) {
                                    nextsound.start();
                                }
                                Fragment frag = new AllComTimeGameFrag9();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }else{
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((AllComTimeGameActivity) getActivity()).allComTimeGamesubtrastFiveSec();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                }
            }
        });

        // Slot 4 wins when randomLoader is 4, which the switch sets in cases 4, 8, 12 and 16.
        l1mcqForthLayout = view.findViewById(R.id.l1comTimeGameForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(randomLoader == 4){
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // As in the other slots, only the runnable from the first right tap can run,
                    // because that tap disabled all four slots.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(getActivity() != null && ((AllComTimeGameActivity) getActivity()).isTimeUp() == false) {
                                if (soundPrefs.getBoolean("soundPrefs",true)) {
                                    nextsound.start();
                                }
                                Fragment frag = new AllComTimeGameFrag9();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }else{
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((AllComTimeGameActivity) getActivity()).allComTimeGamesubtrastFiveSec();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                }
            }
        });

        // Runs last because it writes to all four image views and layouts and reads getActivity().
        // Calling it before the findViewById calls would hit null fields.
        allComTimeGameChoseRandomImageToLaod8();

        return view;
    }

    /**
     * Chooses one of sixteen hard-coded rounds. Each round sets the winning index, the four
     * images, the name string handed to the host through allComTimeGamesetComponentName, and the
     * starting backgrounds of the slots. In every case the slot given correct_answer_background is
     * the one whose index equals randomLoader.
     */
    public void allComTimeGameChoseRandomImageToLaod8(){
        int imageShowRandomNumber1;
        Random rnd1 = new Random();
        // nextInt(16) returns 0 to 15, so adding 1 gives 1 to 16, which exactly covers the case
        // labels. For example, a draw of 6 becomes 7, which selects case 7 and sets randomLoader
        // to 3.
        imageShowRandomNumber1 = rnd1.nextInt(16) + 1;

        // The winning slot cycles 1, 2, 3, 4 across the cases, so for case n it is ((n − 1) mod 4)
        // + 1. Each slot is therefore the right answer in four of the sixteen cases. There is no
        // default branch because the draw cannot fall outside 1 to 16.
        switch(imageShowRandomNumber1){
            // Each case sets randomLoader first so that the index and the backgrounds that follow
            // agree. If a case is added or changed, its randomLoader value and its one
            // correct_answer_background must name the same slot.
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.core_type_transformer2);
                l1mcqSecondImageView.setImageResource(R.drawable.shell_type_transformer1);
                l1mcqThirdImageView.setImageResource(R.drawable.pneumatic_cylinder3);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_breaker3);
                ((AllComTimeGameActivity) getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.core_type_transformer));
                // These drawables are the starting look of the slots for the round. A tap then
                // replaces the tapped slot's background with a plain green or red colour.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_transformer2);
                l1mcqSecondImageView.setImageResource(R.drawable.single_phase_transformer2);
                l1mcqThirdImageView.setImageResource(R.drawable.isolator2);
                l1mcqForthImageView.setImageResource(R.drawable.signal_generator2);
                ((AllComTimeGameActivity) getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.single_phase_transformer));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.single_phase_isolator);
                l1mcqSecondImageView.setImageResource(R.drawable.teleruptor1);
                l1mcqThirdImageView.setImageResource(R.drawable.thermal_relay5);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_breaker2);
                ((AllComTimeGameActivity) getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.thermal_relay));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.motor_frame2);
                l1mcqSecondImageView.setImageResource(R.drawable.transformer_conservation_tank2);
                l1mcqThirdImageView.setImageResource(R.drawable.motor_startor2);
                l1mcqForthImageView.setImageResource(R.drawable.rotor3);
                ((AllComTimeGameActivity) getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.rotor_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Uses the same four images as case 1 with the first two swapped. It keeps slot 1 as
            // the winner and hands over a different name string, so the same picture set asks
            // about a different component.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.shell_type_transformer1);
                l1mcqSecondImageView.setImageResource(R.drawable.core_type_transformer2);
                l1mcqThirdImageView.setImageResource(R.drawable.pneumatic_cylinder3);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_breaker3);
                ((AllComTimeGameActivity) getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.shell_type_transformer));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Case 2's images with the first two swapped. Slot 2 still wins, now for the
            // three-phase transformer name.
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.single_phase_transformer2);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_transformer2);
                l1mcqThirdImageView.setImageResource(R.drawable.isolator2);
                l1mcqForthImageView.setImageResource(R.drawable.signal_generator2);
                ((AllComTimeGameActivity) getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.three_phase_transformer));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.single_phase_isolator);
                l1mcqSecondImageView.setImageResource(R.drawable.teleruptor1);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_breaker3);
                l1mcqForthImageView.setImageResource(R.drawable.thermal_relay5);
                ((AllComTimeGameActivity) getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.three_phase_breaker));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Swaps the third and fourth images of case 4, so the image in slot 4 changes while
            // slot 4 remains the winning index.
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.motor_frame2);
                l1mcqSecondImageView.setImageResource(R.drawable.transformer_conservation_tank2);
                l1mcqThirdImageView.setImageResource(R.drawable.rotor3);
                l1mcqForthImageView.setImageResource(R.drawable.motor_startor2);
                ((AllComTimeGameActivity) getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.stator_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.pneumatic_cylinder3);
                l1mcqSecondImageView.setImageResource(R.drawable.core_type_transformer2);
                l1mcqThirdImageView.setImageResource(R.drawable.shell_type_transformer1);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_breaker3);
                ((AllComTimeGameActivity) getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.pneumatic_cylinder));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Reorders case 2's images so that a different picture lands in slot 2. This matches
            // the isolator name handed to the host.
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.single_phase_transformer2);
                l1mcqSecondImageView.setImageResource(R.drawable.isolator2);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_transformer2);
                l1mcqForthImageView.setImageResource(R.drawable.signal_generator2);
                ((AllComTimeGameActivity) getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.isolator_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.single_phase_isolator);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_breaker3);
                l1mcqThirdImageView.setImageResource(R.drawable.teleruptor1);
                l1mcqForthImageView.setImageResource(R.drawable.thermal_relay5);
                ((AllComTimeGameActivity) getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.teleruptor_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.motor_frame2);
                l1mcqSecondImageView.setImageResource(R.drawable.motor_startor2);
                l1mcqThirdImageView.setImageResource(R.drawable.rotor3);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_conservation_tank2);
                ((AllComTimeGameActivity) getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.conservation_tank));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_breaker3);
                l1mcqSecondImageView.setImageResource(R.drawable.core_type_transformer2);
                l1mcqThirdImageView.setImageResource(R.drawable.shell_type_transformer1);
                l1mcqForthImageView.setImageResource(R.drawable.pneumatic_cylinder3);
                ((AllComTimeGameActivity) getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.three_phase_breaker));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.single_phase_transformer2);
                l1mcqSecondImageView.setImageResource(R.drawable.signal_generator2);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_transformer2);
                l1mcqForthImageView.setImageResource(R.drawable.isolator2);
                ((AllComTimeGameActivity) getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.signal_generator));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.teleruptor1);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_breaker3);
                l1mcqThirdImageView.setImageResource(R.drawable.single_phase_isolator);
                l1mcqForthImageView.setImageResource(R.drawable.thermal_relay5);
                ((AllComTimeGameActivity) getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.single_phase_isolator));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Last of the sixteen rounds; slot 4 wins, which completes four rounds for each slot
            // index.
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_conservation_tank2);
                l1mcqSecondImageView.setImageResource(R.drawable.motor_startor2);
                l1mcqThirdImageView.setImageResource(R.drawable.rotor3);
                l1mcqForthImageView.setImageResource(R.drawable.motor_frame2);
                ((AllComTimeGameActivity) getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.motor_frame));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }

    /**
     * super.onDestroyView() runs first, then the players are freed. This method runs when Frag9
     * replaces this fragment on the back stack, and new players are made if the view is recreated
     * on return.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released at once, since nothing in this fragment can start them once its view is gone.
        correctSound.release();
        wrongSound.release();

        // The next-question sound may still be playing after a fragment switch, so release it later.
        final MediaPlayer oldNextSound = nextsound;
        // The delayed runnable is given a local copy of the field, so it frees exactly this view's
        // player. A later onCreateView that assigns a new nextsound does not change which player
        // gets released. The 1500 ms delay is longer than the 1000 ms step before the forward
        // move.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread through the same kind of no-argument Handler as the
                // click delays, so it cannot overlap with a start() call made from a listener.
                oldNextSound.release();
            }
        },1500);
    }
}
