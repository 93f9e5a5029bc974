/*
 * Shows one four-option question in a symbol quiz and moves to the next question after a right
 * answer. onCreateView inflates the view, creates three sound players, attaches a click listener
 * to each of the four option layouts, and then calls choseRandomImageToLaod. That method fills the
 * images, passes the wanted name to the host activity and sets randomLoader to the right slot.
 * Each listener compares its own slot number with randomLoader. A match plays a sound, locks every
 * option, adds score and after one second replaces this fragment with AllSymMCQFrag5. A miss takes
 * a heart, marks the option red and may reveal the answer. onDestroyView cancels any pending move
 * and releases the players.
 */
package com.teldetra.forwa.allsymbolsmcqpackage;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldetra.forwa.electwizard.R;

import java.util.Random;

/**
 * Needs its host to be an AllSymMCQActivity. Every call for score, hearts, the question name and
 * the frag count casts getActivity() to that class, so any other host fails with
 * ClassCastException on first use.
 */
public class AllSymMCQFrag4 extends Fragment {


    /**
     * Slot number, 1 to 4, of the correct option for the question on screen. It is 0 only until
     * choseRandomImageToLaod runs at the end of onCreateView. Every click listener
     * compares against it.
     */
    private int randomLoader;
    /**
     * The four tappable option rows, slot 1 to 4 in order. Clicks are judged on these rows, while
     * the ImageViews below only show the symbols. Rows 2 to 4 are found after the first listener
     * is attached. This works because a listener reads them only when clicked, and no click can
     * arrive before onCreateView returns.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;
    /**
     * Symbol pictures for slots 1 to 4, filled by choseRandomImageToLaod. Their order must match
     * the layout fields, because slot n's picture and slot n's listener together make option n.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView,l1mcqForthImageView;
    /**
     * Players for the right-answer, wrong-answer and move-to-next sounds, one set per created
     * view. onDestroyView releases them, and releases nextsound only after a delay.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Runs the delayed move to the next question. All four listeners share this one final
     * instance, so onDestroyView can cancel any pending move with a single call. The no-argument
     * constructor binds it to the Looper of the thread that creates the fragment.
     */
    private final Handler transitionHandler = new Handler();


    /**
     * Builds the question screen in a fixed order. It looks up views and creates players first,
     * attaches listeners next, and calls choseRandomImageToLaod last, since that method writes
     * into the image views and layouts found here. Every run picks a fresh random question and
     * calls incrementAllSymMCQFragCount again, including a run after a back-stack pop.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.l1mcqfrag1, container, false);
        // Holds the sound switch. The soundPrefs boolean is read afresh on every click and every
        // move instead of being cached, so a change made elsewhere applies at once. When the key
        // is absent, sounds play because the default passed is true.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        ((AllSymMCQActivity) getActivity()).incrementAllSymMCQFragCount();

        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);

        // MediaPlayer.create returns a player that is already prepared, so the listeners can call
        // start() with no prepare step.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // Slot 1 row. Its listener below is the template for the other three.
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);

        // Slot 1 listener. The other three repeat this logic, using their own slot number and
        // their own layout in the red and green steps, so a change here must be copied to all
        // four.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Right answer. choseRandomImageToLaod has already set randomLoader to a value
                // from 1 to 4, so exactly one of the four listeners takes this branch.
                if (randomLoader == 1) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // All four options are locked first, so a second tap during the one-second
                    // wait cannot add score twice or post a second move.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // This color replaces the background drawable that choseRandomImageToLaod gave
                    // this slot.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();

                    //slide to next fragment
                    transitionHandler.postDelayed(new Runnable() {
                        // Runs on transitionHandler 1000 ms after the tap. If the view is
                        // destroyed first, onDestroyView removes this runnable and it never runs.
                        @Override
                        public void run() {
                            // The move sound starts just before the replace. Replacing tears down
                            // this view, and onDestroyView then waits 1500 ms before releasing
                            // nextsound.
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            // A new instance is created on each move, so the next question starts
                            // with its own fresh fields.
                            AllSymMCQFrag5 allSymMCQFrag5 = new AllSymMCQFrag5();
                            // Replaces this question with the next one in the activity's
                            // container. addToBackStack lets Back return here with the pop
                            // animations, which runs onCreateView again and draws a new question.
                            // commitAllowingStateLoss lets this delayed commit go through even if
                            // the activity has already saved its state, where commit() would throw
                            // IllegalStateException.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)  //enter, exit, pop enter and pop exit animations
                                    .replace(R.id.level2mcqfragmentContainer, allSymMCQFrag5)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)       //fragment transition animation
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);

                } else {

                    // Wrong answer. The sound uses the same preference check as the right-answer
                    // path.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    //heart reduce method
                    ((AllSymMCQActivity) getActivity()).decrementAllSymMcqGameHearts();
                    // Only this option turns red and is disabled. The other three stay enabled, so
                    // the user can try again, and each further wrong tap takes another heart.
                    // Nothing in this branch moves to the next question.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);

                    // When the activity answers true, the correct slot turns green and every
                    // option is locked, which ends input on this question. This fragment posts no
                    // move in that case.
                    if (((AllSymMCQActivity) getActivity()).showAllSymMCQcorrectAnswer()) {

                        // randomLoader picks the slot to mark green. Every case locks all four
                        // options the same way and differs only in which layout changes color.
                        switch (randomLoader) {

                            case 1: {
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            }

                            case 2: {
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            }

                            case 3: {
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            }

                            case 4: {
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                                break;
                            }

                            default:
                                break;
                        }

                    }
                }
            }
        });

        // Slot 2 row, found only after the slot 1 listener is attached. That listener reads this
        // field only when clicked, and by then all four rows are set.
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        // Slot 2 listener. It follows the same flow as slot 1, with 2 as its slot.
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: if choseRandomImageToLaod drew 10, randomLoader is 2 and this branch is
                // the right answer.
                if (randomLoader == 2) {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // Options are locked before the score call and the delayed post, as in slot 1,
                    // so repeated taps do nothing.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();

                    //slide to next fragment
                    transitionHandler.postDelayed(new Runnable() {
                        // The 1000 ms delay keeps the green mark on screen for one second before
                        // the replace.
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            AllSymMCQFrag5 allSymMCQFrag5 = new AllSymMCQFrag5();
                            // Same transaction as in slot 1. The container id must exist in the
                            // host activity's layout for the replace to find it.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)  //enter, exit, pop enter and pop exit animations
                                    .replace(R.id.level2mcqfragmentContainer, allSymMCQFrag5)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)       //fragment transition animation
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);

                } else {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    //heart reduce method
                    ((AllSymMCQActivity) getActivity()).decrementAllSymMcqGameHearts();
                    // Only slot 2 is marked red and disabled. The correct slot stays hidden unless
                    // the activity asks below for the answer to be shown.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);

                    // If the activity answers false, the remaining enabled options stay tappable
                    // and no answer is shown.
                    if (((AllSymMCQActivity) getActivity()).showAllSymMCQcorrectAnswer()) {

                        switch (randomLoader) {

                            case 1: {
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            }

                            case 2: {
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            }

                            case 3: {
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            }

                            case 4: {
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            }

                            default:
                                break;
                        }
                    }
                }
            }
        });

        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        // Slot 3 listener. It has the same flow as slot 1, with 3 as its slot.
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Draws 3, 7, 11 and 15 all set randomLoader to 3, so this branch is right for
                // four of the sixteen questions.
                if (randomLoader == 3) {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // Locking every option here means the one-second wait before the move cannot
                    // be interrupted by more taps.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // Green overrides the background drawable set for slot 3 when the question was
                    // drawn.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();

                    //slide to next fragment
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            AllSymMCQFrag5 allSymMCQFrag5 = new AllSymMCQFrag5();
                            // Same replace-and-back-stack transaction as the other slots. Each
                            // right answer adds one back-stack entry.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)  //enter, exit, pop enter and pop exit animations
                                    .replace(R.id.level2mcqfragmentContainer, allSymMCQFrag5)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)       //fragment transition animation
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);

                } else {

                    // Wrong tap on slot 3: the wrong sound plays only when the preference allows
                    // it.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    //heart reduce method
                    ((AllSymMCQActivity) getActivity()).decrementAllSymMcqGameHearts();
                    // Marks slot 3 red and disables only it, so one slot cannot take more than one
                    // heart on the same question.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);


                    // The reveal decision rests with the activity, and this fragment reads it
                    // again on every wrong tap.
                    if (((AllSymMCQActivity) getActivity()).showAllSymMCQcorrectAnswer()) {

                        switch (randomLoader) {

                            case 1: {
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            }

                            case 2: {
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            }

                            case 3: {
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            }

                            case 4: {
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            }

                            default:
                                break;
                        }
                    }

                }
            }
        });

        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        // Slot 4 listener. It has the same flow as slot 1, with 4 as its slot.
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Draws 4, 8, 12 and 16 set randomLoader to 4, so this branch is right for a
                // quarter of the draws.
                if (randomLoader == 4) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // Locks every option before the score increment, as in the other slots.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();

                    //slide to next fragment
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            AllSymMCQFrag5 allSymMCQFrag5 = new AllSymMCQFrag5();
                            // Moves to AllSymMCQFrag5 in the same way as the other three
                            // listeners, so every right answer leads to that same next fragment.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)  //enter, exit, pop enter and pop exit animations
                                    .replace(R.id.level2mcqfragmentContainer, allSymMCQFrag5)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)       //fragment transition animation
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);

                } else {

                    // Wrong tap on slot 4: the sound is gated by the same soundPrefs key.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }                    //heart reduce method
                    ((AllSymMCQActivity) getActivity()).decrementAllSymMcqGameHearts();
                    // Only slot 4 goes red and is disabled. Slots not yet tried remain enabled.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);

                    // On true, the switch below turns the correct slot green and locks every
                    // option.
                    if (((AllSymMCQActivity) getActivity()).showAllSymMCQcorrectAnswer()) {

                        switch (randomLoader) {

                            case 1: {
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            }

                            case 2: {
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            }

                            case 3: {
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            }

                            case 4: {
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            }

                            default:
                                break;
                        }

                    }
                }
            }
        });

        // Called last, once every field it writes is set. It fixes randomLoader and the activity's
        // component name for this question.
        choseRandomImageToLaod();

        return view;
    }


    /**
     * Draws one of 16 fixed questions. Each case sets randomLoader, puts four symbols in the
     * slots, passes the wanted name to the activity, gives the correct slot
     * correct_answer_background and gives the rest wrong_answer_background. The slot follows the
     * draw n as ((n - 1) % 4) + 1: 1, 5, 9 and 13 give slot 1; 2, 6, 10 and 14 give slot 2; 3, 7,
     * 11 and 15 give slot 3; 4, 8, 12 and 16 give slot 4. Each slot is therefore right in exactly
     * 4 of 16 draws.
     */
    public void choseRandomImageToLaod() {

        // nextInt(16) returns 0 to 15, so adding 1 gives 1 to 16, matching the 16 cases. A new
        // Random is created on each call. Example: nextInt returns 9, randomNumber is 10, and slot
        // 2 is right.
        int randomNumber = new Random().nextInt(16) + 1;

        // There is no default branch, and every value from 1 to 16 has a case. A new question
        // needs a larger nextInt bound as well, or its case is never reached.
        switch (randomNumber) {

            case 1:
                // randomLoader must name the slot that holds the symbol for the name passed to the
                // activity below. The background lines must mark that same slot, so changing one
                // of the three means changing all of them.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.electric_bell_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.light_dependent_resistor_symbol_iec);
                l1mcqForthImageView.setImageResource(R.drawable.light_dependent_resistor_symbol_ieee);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.electric_bell));

                // Backgrounds are set for all four slots in every case, so the result does not
                // depend on what the layouts held before.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 2:
                // Draw 2: (2 - 1) % 4 + 1 = 2, so slot 2 is right.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.non_polarized_capacitor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.polarised_capacitor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.inductor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.variable_capacitor_symbol);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.polarized_capacitor));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 3:
                // Draw 3: (3 - 1) % 4 + 1 = 3, so slot 3 is right.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.non_polarized_capacitor_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.iron_core_inductor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.variable_inductor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.polarised_capacitor_symbol2);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.variable_inductor));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 4:
                // Draw 4: (4 - 1) % 4 + 1 = 4, so slot 4 is right.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.ac_voltage_source_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.current_source_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.dc_voltage_source_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.generator_symbol);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.generator_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            case 5:
                // Draw 5: (5 - 1) % 4 + 1 = 1. Slot 1 is right again, with a different picture
                // order and name than draw 1.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.electric_bell_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.light_dependent_resistor_symbol_iec);
                l1mcqForthImageView.setImageResource(R.drawable.light_dependent_resistor_symbol_ieee);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.light_bulb));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 6:
                // Draw 6: (6 - 1) % 4 + 1 = 2.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.polarised_capacitor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.non_polarized_capacitor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.inductor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.variable_capacitor_symbol);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.non_polarized_capacitor));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 7:
                // Draw 7: (7 - 1) % 4 + 1 = 3.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.non_polarized_capacitor_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.iron_core_inductor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.polarised_capacitor_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.variable_inductor_symbol);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.polarized_capacitor));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 8:
                // Draw 8: (8 - 1) % 4 + 1 = 4.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.ac_voltage_source_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.current_source_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.generator_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.dc_voltage_source_symbol);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.dc_voltage_source));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            case 9:
                // Draw 9: 8 % 4 + 1 = 1.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.light_dependent_resistor_symbol_iec);
                l1mcqSecondImageView.setImageResource(R.drawable.electric_bell_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.light_dependent_resistor_symbol_ieee);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.light_dependent_resistor_iec_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 10:
                // Draw 10: 9 % 4 + 1 = 2.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.polarised_capacitor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.inductor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.non_polarized_capacitor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.variable_capacitor_symbol);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.inductor_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 11:
                // Draw 11: 10 % 4 + 1 = 3.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.non_polarized_capacitor_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.polarised_capacitor_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.iron_core_inductor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.variable_inductor_symbol);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.iron_core_inductor));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 12:
                // Draw 12: 11 % 4 + 1 = 4.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.ac_voltage_source_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.dc_voltage_source_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.generator_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.current_source_symbol);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.current_source));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            case 13:
                // Draw 13: 12 % 4 + 1 = 1.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.light_dependent_resistor_symbol_ieee);
                l1mcqSecondImageView.setImageResource(R.drawable.electric_bell_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.light_dependent_resistor_symbol_iec);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.light_dependent_resistor_ieee_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 14:
                // Draw 14: 13 % 4 + 1 = 2.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.polarised_capacitor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.variable_capacitor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.non_polarized_capacitor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.inductor_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.variable_capacitor));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 15:
                // Draw 15: 14 % 4 + 1 = 3.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.iron_core_inductor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.polarised_capacitor_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.non_polarized_capacitor_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.variable_inductor_symbol);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.non_polarized_capacitor));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 16:
                // Draw 16, the highest value nextInt can produce here: 15 % 4 + 1 = 4.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.current_source_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.dc_voltage_source_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.generator_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.ac_voltage_source_symbol);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.ac_voltage_source));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }

    }

    /**
     * Undoes what onCreateView set up. It runs whenever the view goes away, including when the
     * move to AllSymMCQFrag5 replaces this fragment. A later onCreateView after a back-stack pop
     * creates new players.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Passing null removes every pending callback and message, so a move posted by a right
        // answer cannot run after the view is gone.
        transitionHandler.removeCallbacksAndMessages(null);

        // Released at once, because only listeners on the destroyed view start these two players.
        correctSound.release();
        wrongSound.release();

        // Copied into a final local so the delayed runnable keeps this exact player, even if a
        // later onCreateView on the same fragment assigns a new one to nextsound.
        final MediaPlayer finishingSound = nextsound;
        // Posted after the removeCallbacksAndMessages call above and on a separate Handler, so
        // that clear does not cancel it. The 1500 ms lets the move sound, started just before the
        // replace, play before the player is released.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishingSound.release();
            }
        }, 1500);

    }
}
