/*
 * Shows one four-choice question about an electrical symbol, checks the tapped choice, and on a
 * right answer moves on to AllSymMCQFrag3 after a one-second pause. onCreateView inflates the
 * layout, counts the fragment with the host activity, loads three sounds, wires one click listener
 * per option and last calls choseRandomImageToLaod, which picks one of sixteen fixed image
 * arrangements and stores the index of the right option in randomLoader. Each listener compares
 * its own index with randomLoader and reports to the host AllSymMCQActivity: a score increment on
 * a right tap, a heart decrement on a wrong one. The host's showAllSymMCQcorrectAnswer decides
 * whether a wrong tap reveals the answer and locks the question. onDestroyView cancels any pending
 * transition and frees the sound players.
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

import androidx.annotation.Nullable;

import com.teldetra.forwa.electwizard.R;

import java.util.Random;

/**
 * Must be hosted by AllSymMCQActivity: every call into the activity casts getActivity() to that
 * type, so any other host would throw ClassCastException at the first cast in onCreateView.
 */
public class AllSymMCQFrag2 extends Fragment {

    /**
     * Image views for the four choices, numbered 1 to 4 in the same order that randomLoader and
     * the four click listeners use; choseRandomImageToLaod sets their pictures for each new
     * question.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;
    /**
     * Clickable containers around the four images. Their background shows the answer state and
     * their enabled flag decides whether a tap is still accepted. They are fields rather than
     * locals because every listener touches all four, including layouts that are looked up after
     * that listener is attached.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;
    /**
     * Players for the right-answer, wrong-answer and transition sounds. They are created once per
     * view in onCreateView and released in onDestroyView, and each matching tap replays the same
     * player rather than creating a new one.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * One handler is shared by all four listeners, so onDestroyView can drop every queued
     * transition with a single removeCallbacksAndMessages(null) call.
     */
    private final Handler transitionHandler = new Handler();
    /**
     * Index from 1 to 4 of the option holding the right answer, written only by
     * choseRandomImageToLaod. It is the single value the four listeners compare against, so the
     * images, the prompt and this index must always be set together.
     */
    private int randomLoader;


    /**
     * Builds the question view. Order matters: the four layouts must be looked up before
     * choseRandomImageToLaod runs, because it sets their backgrounds, so that call stays last. The
     * view is rebuilt whenever this fragment returns from the back stack, and each rebuild counts
     * the fragment with the host again and draws a fresh random question.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would fail.
        final View view = inflater.inflate(R.layout.l1mcqfrag1, container, false);
        // The flag is read from these preferences inside each listener at tap time, not once here,
        // so a sound setting changed while the question is open still applies. A missing key reads
        // as true, meaning sound is on.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        ((AllSymMCQActivity) getActivity()).incrementAllSymMCQFragCount();


        // Looked up before choseRandomImageToLaod runs, since that method sets their images and
        // would otherwise act on null fields.
        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);
        // Three separate players so the right, wrong and transition sounds can overlap;
        // onDestroyView releases all three, and a rebuilt view gets a new set.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // Option 1. The four listeners follow one pattern and differ only in which index they
        // compare with randomLoader and which layout they colour green or red.
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //if user selects the correct answer
                if (randomLoader == 1) {

                    // A stored false mutes the sound; only then is start skipped, and the answer
                    // is still scored.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // All four options are locked before the delayed transition is posted, so a
                    // second tap during the one-second wait cannot add a second score or queue a
                    // second fragment replacement.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // A plain colour replaces the background resource that choseRandomImageToLaod
                    // gave this option; the next question sets the resource again.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();


                    // The one-second delay keeps the green highlight and the right-answer sound on
                    // screen before the question is swapped. Because it goes through
                    // transitionHandler, onDestroyView removes it if the view is torn down first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The transition sound starts just before the replace; onDestroyView
                            // waits before releasing this player so the sound can go on after this
                            // view is gone.
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            // A new AllSymMCQFrag3 replaces this fragment in
                            // level2mcqfragmentContainer. The four animators are the enter, exit,
                            // pop-enter and pop-exit animations, and addToBackStack(null) lets
                            // Back return here, which rebuilds this view with a new question.
                            // commitAllowingStateLoss lets the commit go through even if the
                            // activity saved its state during the delay, at the cost of the
                            // transaction being lost if that saved state is later restored.
                            AllSymMCQFrag3 nextFrag = new AllSymMCQFrag3();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, nextFrag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {
                    //if user selects the wrong answer
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllSymMCQActivity) getActivity()).decrementAllSymMcqGameHearts();
                    // Only the tapped option turns red and is disabled; the other three stay
                    // enabled unless the host asks for the answer to be shown, so another try is
                    // possible and each further wrong tap takes one more heart. Disabling this
                    // option keeps repeated taps on the same wrong choice from costing extra
                    // hearts.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);
                    // When the host returns true, the right option turns green and all four are
                    // locked. No delayed transition is posted on this path, so this fragment stays
                    // on screen. Example: randomLoader 3 and a tap on option 1 leaves option 1
                    // red, option 3 green and every option disabled.
                    if (((AllSymMCQActivity) getActivity()).showAllSymMCQcorrectAnswer()) {
                        // Each case greens the option whose index equals randomLoader and then
                        // locks all four; the locking is repeated in every case so each branch
                        // stands alone.
                        switch (randomLoader) {
                            case 1:
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2:
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3:
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4:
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


        // Option 2 runs the same steps as option 1, comparing against index 2 and colouring the
        // second layout.
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With randomLoader 2 this tap scores; with 1, 3 or 4 it costs a heart and goes to
                // the wrong-answer branch.
                if (randomLoader == 2) {

                    //if user selects the correct answer
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // Locking before the post keeps each question to one score and one transition,
                    // as in option 1.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // Green marks the right pick until the fragment is replaced a second later.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();


                    // Posted on the shared handler, so a view teardown within the second cancels
                    // it before it can call getActivity() on a detached fragment.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }


                            AllSymMCQFrag3 nextFrag = new AllSymMCQFrag3();
                            // Same transaction as option 1's handler. The host's layout must hold
                            // a view with the level2mcqfragmentContainer id, or the replace fails
                            // when it runs.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, nextFrag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();

                        }
                    }, 1000);

                } else {
                    //if user selects the wrong answer
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllSymMCQActivity) getActivity()).decrementAllSymMcqGameHearts();
                    // The wrong pick turns red and is disabled, so the same choice cannot be
                    // tapped again for another heart loss.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                    // Reveal path: greens the right option and locks the question, leaving this
                    // fragment on screen with no move to the next one.
                    if (((AllSymMCQActivity) getActivity()).showAllSymMCQcorrectAnswer()) {
                        switch (randomLoader) {
                            case 1:
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2:
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3:
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4:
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


        // Option 3, the same pattern with index 3 and the third layout.
        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Matches when choseRandomImageToLaod drew n = 3, 7, 11 or 15, the cases that put
                // the answer in option 3.
                if (randomLoader == 3) {

                    //if user selects the correct answer
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // Locking all four first means the delayed replace below is posted only once
                    // per question.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();


                    // Shares transitionHandler with the other options, so a single
                    // removeCallbacksAndMessages call in onDestroyView cancels whichever one was
                    // posted.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            AllSymMCQFrag3 nextFrag = new AllSymMCQFrag3();
                            // addToBackStack keeps this fragment reachable with Back; returning
                            // calls onCreateView again, which counts the fragment and draws
                            // another question.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, nextFrag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);

                } else {
                    //if user selects the wrong answer
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllSymMCQActivity) getActivity()).decrementAllSymMcqGameHearts();
                    // Red plus disabled on the tapped option only; the host's heart count has
                    // already dropped by one before this colouring.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                    // The host's answer alone decides whether the question ends here; with false,
                    // options 1, 2 and 4 remain tappable.
                    if (((AllSymMCQActivity) getActivity()).showAllSymMCQcorrectAnswer()) {
                        switch (randomLoader) {
                            case 1:
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2:
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3:
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4:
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


        // Option 4, the last of the four listeners, again following option 1's pattern with index
        // 4.
        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //if user selects the correct answer
                if (randomLoader == 4) {
                    // Reached when n was 4, 8, 12 or 16, the cases that place the answer in option
                    // 4.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // Locking every option, including this one, stops a double tap from adding the
                    // score twice.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();


                    // After one second the transition sound plays and the next question fragment
                    // takes over, unless onDestroyView cleared the handler first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            AllSymMCQFrag3 nextFrag = new AllSymMCQFrag3();
                            // Replaces this fragment with AllSymMCQFrag3 using the same animators
                            // and back-stack entry as the other three options.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, nextFrag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();

                        }
                    }, 1000);
                } else {
                    //if user selects the wrong answer
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllSymMCQActivity) getActivity()).decrementAllSymMcqGameHearts();
                    // Heart taken first, then colour; only this option is disabled unless the
                    // reveal below runs.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                    // On reveal the right option is shown green and all four are disabled, which
                    // is the only way a wrong answer locks the question.
                    if (((AllSymMCQActivity) getActivity()).showAllSymMCQcorrectAnswer()) {
                        switch (randomLoader) {
                            case 1:
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2:
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3:
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4:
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


        // Runs last because it sets backgrounds on all four layouts found above. It also passes
        // the prompt text to the host before the view is shown.
        choseRandomImageToLaod();
        return view;
    }

    /**
     * Picks one of sixteen fixed questions with equal chance. The cases form four image groups by
     * n modulo 4, and each group keeps its answer in one slot: n = 1, 5, 9, 13 use the four coil
     * images with the answer in option 1; n = 2, 6, 10, 14 the center-tapped inductor set with
     * option 2; n = 3, 7, 11, 15 the buffer set with option 3; n = 4, 8, 12, 16 the remaining set
     * with option 4. So randomLoader equals ((n - 1) mod 4) + 1, and n = 11 gives 3.
     */
    public void choseRandomImageToLaod() {

        Random rand = new Random();
        // nextInt(16) returns 0 to 15, so n runs 1 to 16 and one case always matches. There is no
        // default branch, so raising the bound without adding cases would leave the images, the
        // prompt and randomLoader unchanged for the extra values.
        int n = rand.nextInt(16) + 1;
        switch (n) {
            // The string sent to the host names the picture placed in the option at randomLoader.
            // Across each group's four cases, each of its four symbols is asked once and moved
            // into that group's answer slot.
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.ac_contactor_coil_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.dc_contactor_coil_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.ac_solenoid_coil_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.dc_solenoid_coil_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.ac_contactor_coil_symbol));
                // The answer slot gets correct_answer_background and the other three
                // wrong_answer_background; a tap later overrides these with a plain green or red
                // colour.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Answer in option 2; the prompt names the picture set in the second image view.
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.center_tapped_ferrite_core_inductor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.center_tapped_iron_core_inductor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.attenuator_symbol3);
                l1mcqForthImageView.setImageResource(R.drawable.current_transformer_symbol);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.iron_core_center_tapped_inductor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Answer in option 3; the prompt names the picture set in the third image view.
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.buffer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.constant_current_doide_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.constant_current_source_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.circuit_breaker_symbol2);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.constant_current_source_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Answer in option 4; the prompt names the picture set in the fourth image view.
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.center_tapped_inductor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.darlington_transistor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.d_flip_flop_l2_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.dip_switch_symbol);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.dip_switch_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Same four coil images as case 1 with the first two swapped, so the answer stays in
            // option 1 but names a different symbol.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.dc_contactor_coil_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.ac_contactor_coil_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.ac_solenoid_coil_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.dc_solenoid_coil_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.dc_contactor_coil_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // The two center-tapped inductor pictures swap places compared with case 2, so option
            // 2 now holds the other one and the prompt follows.
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.center_tapped_iron_core_inductor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.center_tapped_ferrite_core_inductor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.attenuator_symbol3);
                l1mcqForthImageView.setImageResource(R.drawable.current_transformer_symbol);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.ferrite_core_center_tapped_inductor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Compared with case 3, the third and fourth images trade places, putting a different
            // symbol in the answer slot.
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.buffer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.constant_current_doide_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.circuit_breaker_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.constant_current_source_symbol);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.circuit_breaker_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Compared with case 4, the third and fourth images trade places, so option 4 now
            // holds a different symbol and the prompt names it.
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.center_tapped_inductor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.darlington_transistor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.dip_switch_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.d_flip_flop_l2_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.d_flip_flop_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Third coil arrangement: the picture moved into option 1 is the one named by the
            // prompt.
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.ac_solenoid_coil_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.ac_contactor_coil_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.dc_contactor_coil_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.dc_solenoid_coil_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.ac_solenoid_coil_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // The picture placed second is the one asked for, keeping this group's answer in
            // option 2.
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.center_tapped_iron_core_inductor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.attenuator_symbol3);
                l1mcqThirdImageView.setImageResource(R.drawable.center_tapped_ferrite_core_inductor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.current_transformer_symbol);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.attenuator_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // The picture moved into the third slot is the one asked, keeping this group's answer
            // in option 3.
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.buffer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.circuit_breaker_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.constant_current_doide_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.constant_current_source_symbol);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.constant_current_diode_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // The picture moved into option 4 is the one named, so randomLoader stays 4.
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.center_tapped_inductor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.d_flip_flop_l2_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.dip_switch_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.darlington_transistor_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.darlington_transistor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Last coil case: the fourth coil symbol still unasked in this group moves into option
            // 1.
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.dc_solenoid_coil_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.ac_contactor_coil_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.dc_contactor_coil_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.ac_solenoid_coil_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.dc_solenoid_coil_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Last case of this group: its one remaining symbol is placed second and asked for.
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.center_tapped_iron_core_inductor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.current_transformer_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.center_tapped_ferrite_core_inductor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.attenuator_symbol3);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.current_transformer_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Last case of the buffer group: the symbol placed third is the one named.
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.constant_current_doide_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.circuit_breaker_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.buffer_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.constant_current_source_symbol);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.buffer_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Last case of its group: the remaining symbol goes into option 4 and is the one
            // named.
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.darlington_transistor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.d_flip_flop_l2_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.dip_switch_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.center_tapped_inductor_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.center_tapped_inductor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }

    }


    /**
     * Runs when the view is torn down, for example when the delayed replace swaps this fragment
     * out. The queued transition is cancelled first, so no callback can reach getActivity() or a
     * released player afterwards.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        transitionHandler.removeCallbacksAndMessages(null);

        // Safe to release at once here because the handler queue was just cleared, so nothing left
        // in this fragment can start these two.
        correctSound.release();
        wrongSound.release();

        // Copied into a final local so the delayed runnable keeps this view's player, even if a
        // rebuilt view assigns a new one to nextsound before the delay ends.
        final MediaPlayer oldNextSound = nextsound;
        // The release waits 1.5 seconds because the transition runnable starts nextsound right
        // before replacing this fragment, which leads to this method; releasing at once would cut
        // that sound short.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);
    }
}
