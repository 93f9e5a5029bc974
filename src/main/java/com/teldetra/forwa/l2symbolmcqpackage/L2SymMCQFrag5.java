/*
 * Runs one round of a four-choice symbol quiz inside the level-two activity's fragment container.
 * When the view is built, choseRandomImageToLaod fills four image slots from one of sixteen fixed
 * questions, records the slot holding the answer in randomLoader, and passes the prompt text to
 * the hosting activity. Each of the four tappable containers compares its own slot number with
 * randomLoader. A match scores, locks every option and, one second later, swaps in L2SymMCQFrag6.
 * A miss removes a heart through the activity and, when the activity allows it, reveals the
 * answer. onDestroyView cancels any pending swap and frees the three sound players.
 */
package com.teldetra.forwa.l2symbolmcqpackage;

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
 * Needs an L2SymbolMCQActivity as its host, because every score, heart, prompt and counter call
 * casts getActivity() to that type. Hosting it in any other activity fails at the first cast
 * during view creation. The swap to the next question replaces whatever sits in that activity's
 * level2mcqfragmentContainer.
 */
public class L2SymMCQFrag5 extends Fragment {
    /**
     * Three players are created for each new view: correctSound and wrongSound give tap feedback,
     * and nextsound plays as the next question is swapped in. onDestroyView releases all three,
     * the last one after a delay.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Created with the field, so it is bound to the looper of the thread that constructs the
     * fragment and lives as long as the instance. It only ever carries the one-second advance
     * runnables, which lets onDestroyView clear them all with one removeCallbacksAndMessages(null)
     * call.
     */
    private final Handler transitionHandler = new Handler();
    /**
     * The four tappable answer containers, in slot order 1 to 4. Each listener treats its own
     * position as the slot number it compares with randomLoader. Every listener can disable all
     * four or paint any of them, so these fields are shared state across the listeners.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;
    /**
     * Image slots inside the containers above, in the same order; only choseRandomImageToLaod
     * writes to them.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;
    /**
     * Slot number, 1 to 4, of the correct answer for the question on screen. It stays 0 until
     * choseRandomImageToLaod runs, and that happens before the view is returned, so a tap never
     * sees 0. The green and red marking in every listener depends on this value.
     */
    private int randomLoader;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the l1mcqfrag1 layout, so every container and image view id looked up below has
        // to exist in it.
        View viewRoot = inflater.inflate(R.layout.l1mcqfrag1, container, false);
        // The sound flag is read on every tap rather than cached, so toggling sound elsewhere
        // takes effect on the next tap; a missing "soundPrefs" key counts as true, so sound plays
        // by default. Right after this, the activity's question counter is bumped once for each
        // view this fragment builds, including a rebuild after returning to it through the back
        // stack.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs",
                Context.MODE_PRIVATE);

        ((L2SymbolMCQActivity)getActivity()).incrementL2SymMCQFragCount();
        // choseRandomImageToLaod, called at the very end, writes to all four image views and all
        // four containers, so these lookups must stay before that call.
        l1mcqFirstImageView = viewRoot.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = viewRoot.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = viewRoot.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = viewRoot.findViewById(R.id.l1mcqForthImageView);


        // Each view gets its own fresh players, and onDestroyView releases that set, so a rebuilt
        // view never plays a released player.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // Slot 1. The other three listeners repeat this one with only the compared slot number and
        // the container painted on a miss changed, so a change to the scoring flow has to be made
        // in all four.
        l1mcqFirstLayout = viewRoot.findViewById(R.id.l1mcqFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct path. If choseRandomImageToLaod drew question 9, randomLoader is 1 and
                // this branch runs; if it drew question 10, randomLoader is 2 and a tap here goes
                // to the else branch.
                if (randomLoader == 1) {
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // All four containers are disabled before the delayed advance is posted. Extra
                    // taps during the one-second wait therefore cannot score again or queue a
                    // second replace.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // setBackgroundColor replaces the correct_answer_background drawable that
                    // choseRandomImageToLaod set with a plain colour.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L2SymbolMCQActivity)getActivity()).incrementl2SymMcqMainScore();
                    // The advance waits 1000 ms so the green highlight and the correct sound come
                    // first. The runnable goes through transitionHandler so onDestroyView can
                    // cancel it if the view is torn down during the wait.
                    transitionHandler.postDelayed(new Runnable(){
                        @Override
                        public void run() {
                            if(soundPrefs.getBoolean("soundPrefs", true)) {
                                // nextsound can still be playing when the replace below destroys
                                // this view, which is why onDestroyView waits before releasing it.
                                nextsound.start();
                            }
                            L2SymMCQFrag6 l2SymMCQFrag6 = new L2SymMCQFrag6();
                            // Replaces this fragment in the activity's container with the next
                            // question, using slide animations for forward and back plus a fade
                            // transition. Because of addToBackStack, pressing Back returns to this
                            // fragment; its view is rebuilt and draws a new random question.
                            // commitAllowingStateLoss lets the commit go through even if the
                            // activity's state was saved during the delay, but such a transaction
                            // is not kept in that saved state.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                    R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, l2SymMCQFrag6).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);

                } else {
                    // Wrong path: the wrong sound plays, one heart is removed through the
                    // activity, and only the tapped slot is painted red and locked.
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L2SymbolMCQActivity)getActivity()).decrementl2SymMcqGameHearts();
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only the tapped slot is disabled here. Unless the answer is revealed below,
                    // the other three stay tappable for another try, and this path never posts an
                    // advance.
                    l1mcqFirstLayout.setEnabled(false);
                    // The activity decides whether the answer is shown. When it returns true, the
                    // switch paints the randomLoader slot green and locks all four containers,
                    // which ends input on this view.
                    if (((L2SymbolMCQActivity)getActivity()).showl2SymMCQcorrectAnswer()) {
                        // Green goes on the answer slot while the tapped slot stays red. For
                        // example, with randomLoader 3, the third container turns green and this
                        // one keeps its red colour.
                        switch (randomLoader){
                            case 1 :
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2 :
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3 :
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4 :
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

        // Slot 2, with the same flow as slot 1 and its own slot number.
        l1mcqSecondLayout = viewRoot.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matches questions 2, 6, 10 and 14, the only cases that set randomLoader to 2.
                if (randomLoader == 2) {
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // The same all-four lock as slot 1, applied before the advance is queued.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L2SymbolMCQActivity)getActivity()).incrementl2SymMcqMainScore();
                    // The same cancelable one-second advance to L2SymMCQFrag6 as slot 1.
                    transitionHandler.postDelayed(new Runnable(){
                        @Override
                        public void run() {
                            if(soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            L2SymMCQFrag6 l2SymMCQFrag6 = new L2SymMCQFrag6();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                    R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, l2SymMCQFrag6).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L2SymbolMCQActivity)getActivity()).decrementl2SymMcqGameHearts();
                    // Example: with question 3 on screen (randomLoader 3), a tap here turns this
                    // container red and disables only it. If the activity reveals answers, the
                    // third container turns green and all four lock.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                    // A false result leaves slots 1, 3 and 4 enabled, so the user can keep tapping
                    // and each further miss calls decrementl2SymMcqGameHearts again.
                    if (((L2SymbolMCQActivity)getActivity()).showl2SymMCQcorrectAnswer()) {
                        switch (randomLoader){
                            case 1 :
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2 :
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3 :
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4 :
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

        // Slot 3, with the same flow and its own slot number.
        l1mcqThirdLayout = viewRoot.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matches questions 3, 7, 11 and 15.
                if (randomLoader == 3) {
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L2SymbolMCQActivity)getActivity()).incrementl2SymMcqMainScore();
                    // Posted on transitionHandler so onDestroyView can cancel it.
                    transitionHandler.postDelayed(new Runnable(){
                        @Override
                        public void run() {
                            if(soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            L2SymMCQFrag6 l2SymMCQFrag6 = new L2SymMCQFrag6();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                    R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, l2SymMCQFrag6).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L2SymbolMCQActivity)getActivity()).decrementl2SymMcqGameHearts();
                    // On a miss, only this container turns red and is locked before the reveal
                    // check.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                    // Revealing the answer always locks all four containers, whichever case
                    // matches.
                    if (((L2SymbolMCQActivity)getActivity()).showl2SymMCQcorrectAnswer()) {
                        switch (randomLoader){
                            case 1 :
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2 :
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3 :
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4 :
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

        // Slot 4, the last copy of the same flow.
        l1mcqForthLayout = viewRoot.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matches questions 4, 8, 12 and 16.
                if (randomLoader == 4) {
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L2SymbolMCQActivity)getActivity()).incrementl2SymMcqMainScore();
                    // The same delayed advance, so all four slots lead to L2SymMCQFrag6.
                    transitionHandler.postDelayed(new Runnable(){
                        @Override
                        public void run() {
                            if(soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            L2SymMCQFrag6 l2SymMCQFrag6 = new L2SymMCQFrag6();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                    R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, l2SymMCQFrag6).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L2SymbolMCQActivity)getActivity()).decrementl2SymMcqGameHearts();
                    // The red colour replaces the wrong_answer_background drawable on this
                    // container only.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                    // If the reveal is skipped, slots 1 to 3 stay enabled for further guesses.
                    if (((L2SymbolMCQActivity)getActivity()).showl2SymMCQcorrectAnswer()) {
                        switch (randomLoader){
                            case 1 :
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2 :
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3 :
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4 :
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

        // Runs after all four listeners are attached but before the view is returned and shown, so
        // randomLoader is set before any tap can arrive.
        choseRandomImageToLaod();

        return viewRoot;
    }

    /**
     * Draws one of sixteen hard-coded questions. The cases form four groups of four; each group
     * reuses one set of four drawables, reordered so the asked-for symbol always sits in the same
     * slot. Cases 1, 5, 9 and 13 put the answer in slot 1, cases 2, 6, 10 and 14 in slot 2, and so
     * on, so the answer slot is ((n - 1) % 4) + 1 and each slot comes up with chance 1/4. Each
     * case also passes the prompt string to the activity and sets the background drawables.
     */
    public void choseRandomImageToLaod() {
        // Each view makes one independent draw, so the same case can come up on consecutive
        // visits.
        Random random = new Random();
        //pick random number to load questions
        int randomQuestionNumber = random.nextInt(16) + 1;
        // nextInt(16) returns 0 to 15, so the shifted value is 1 to 16 and every case below is
        // reachable. There is no default branch, so a number outside the listed cases would set
        // nothing at all.
        switch (randomQuestionNumber) {
            case 1:
                // randomLoader and the correct_answer_background placement below must name the
                // same slot, so moving the answer image within a case means changing both.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.transducer_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.tri_state_buffer_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.varactor_doide_l2_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.variable_capacitor_l2_symbol2);
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.transducer_symbol));
                // correct_answer_background goes on the answer slot and wrong_answer_background on
                // the other three. A tap then replaces the tapped container's drawable with a
                // plain colour.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Second group: the thermal relay, contactor pole, fused isolator and pole isolator
            // drawables, with the answer always in slot 2.
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_overload_relay_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_contactor_pole_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_fused_isolator_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.three_pole_isolator_symbol1);
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.three_phase_contactor_pole_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Third group: the outlet, tri-state buffer, XNOR and XOR drawables, with the answer
            // always in slot 3.
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.power_outlet_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.tri_state_buffer_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.xnor_gate_l2_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.xor_gate_l2_symbol);
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.xnor_gate_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Fourth group: the thyristor, the two timer contacts and an XOR drawable, with the
            // answer always in slot 4.
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.thyristor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.timer_nc_symbol3);
                l1mcqThirdImageView.setImageResource(R.drawable.timer_no_symbol3);
                l1mcqForthImageView.setImageResource(R.drawable.xor_gate_symbol2);
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.xor_gate_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Uses the same four drawables as case 1 with the first two swapped, so the buffer
            // image lands in slot 1 and randomLoader stays 1.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.tri_state_buffer_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.transducer_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.varactor_doide_l2_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.variable_capacitor_l2_symbol2);
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.tri_state_buffer_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Case 2's drawables with the first two swapped, so the relay image is now in slot 2.
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_contactor_pole_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_overload_relay_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_fused_isolator_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.three_pole_isolator_symbol1);
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.three_phase_thermal_relay_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Swaps the gate images of case 3 so the XOR drawable is in slot 3, and the prompt
            // changes to match.
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.power_outlet_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.tri_state_buffer_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.xor_gate_l2_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.xnor_gate_l2_symbol1);
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.xor_gate_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Moves the normally open timer image into slot 4 and the XOR image into slot 3.
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.thyristor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.timer_nc_symbol3);
                l1mcqThirdImageView.setImageResource(R.drawable.xor_gate_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.timer_no_symbol3);
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.normally_open_timer_contact_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Puts the varactor image first; the prompt string it asks for is
            // varicap_diode_symbol.
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.varactor_doide_l2_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.transducer_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.tri_state_buffer_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.variable_capacitor_l2_symbol2);
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.varicap_diode_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Puts the fused isolator image in slot 2 and the relay in slot 3.
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_contactor_pole_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_fused_isolator_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.thermal_overload_relay_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.three_pole_isolator_symbol1);
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.three_phase_fused_isolator_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Moves the buffer image into slot 3, with the outlet kept in slot 1.
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.power_outlet_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.xor_gate_l2_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.tri_state_buffer_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.xnor_gate_l2_symbol1);
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.tri_state_buffer_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Swaps the two timer images relative to case 8, so the normally closed one sits in
            // slot 4.
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.thyristor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.timer_no_symbol3);
                l1mcqThirdImageView.setImageResource(R.drawable.xor_gate_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.timer_nc_symbol3);
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.normally_close_timer_contact_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Moves the variable capacitor image into slot 1, so the first group's four symbols
            // have each been the answer once.
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.variable_capacitor_l2_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.transducer_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.tri_state_buffer_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.varactor_doide_l2_symbol1);
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.variable_capacitor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Puts the pole isolator image in slot 2, so each image of the second group has now
            // been the answer once.
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_contactor_pole_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.three_pole_isolator_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.thermal_overload_relay_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_fused_isolator_symbol2);
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.three_pole_isolator));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Moves the outlet image into slot 3 and the buffer into slot 1.
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.tri_state_buffer_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.xor_gate_l2_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.power_outlet_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.xnor_gate_l2_symbol1);
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.power_outlet_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Last case: the thyristor moves to slot 4 and the timer contacts to slots 1 and 2.
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.timer_nc_symbol3);
                l1mcqSecondImageView.setImageResource(R.drawable.timer_no_symbol3);
                l1mcqThirdImageView.setImageResource(R.drawable.xor_gate_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.thyristor_symbol1);
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.thyristor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }

    /**
     * Tears down what onCreateView set up. It runs both when a listener's replace sends this
     * fragment to the back stack and when the fragment is removed outright.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Any pending one-second advance is dropped first, so no runnable can later call
        // getActivity() or start a released player after the view is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // The two feedback players are released immediately.
        correctSound.release();
        wrongSound.release();
        // The current player is copied to a final local because a later onCreateView on this same
        // instance assigns a new player to nextsound. Releasing through the field after the delay
        // could free the new view's player and leave the old one unreleased.
        final MediaPlayer oldNextSound = nextsound;
        // Uses a fresh Handler rather than transitionHandler, so a later teardown's
        // removeCallbacksAndMessages(null) cannot drop this pending release.
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run() {
                oldNextSound.release();     //1.5s delay so the transition sound can finish
            }
        }, 1500);

    }
}
