/*
 * Shows one four-choice picture question in a quiz that AllSymMCQActivity hosts, and moves on to
 * AllSymMCQFrag16 after a right answer. onCreateView binds four image slots and their clickable
 * containers, creates three sound players and gives each container a tap handler. It then calls
 * choseRandomImageToLaod, which fills the slots and stores the right slot number in randomLoader.
 * Each tap handler compares its own slot number with randomLoader. A match calls the activity's
 * score increment and swaps in the next fragment one second later; a miss costs a heart and, if
 * the activity allows it, reveals the right slot. onDestroyView cancels any pending swap and frees
 * the players.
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
 * The only question state is randomLoader. The views and players are valid only between
 * onCreateView and onDestroyView, and the tap handlers and the delayed swap read all of them
 * through these fields.
 */
public class AllSymMCQFrag15 extends Fragment {

    /**
     * The four picture slots, numbered 1 to 4 in the order First, Second, Third, Forth.
     * choseRandomImageToLaod fills them with images, and no other code changes them.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;
    /**
     * The tappable containers around the four slots. Their click state and background colour show
     * the answer feedback. Each one is compared with randomLoader using the same slot number as
     * its image view.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;
    /**
     * The slot number (1 to 4) of the right answer. It is 0 until choseRandomImageToLaod runs at
     * the end of onCreateView. After that it always holds 1, 2, 3 or 4, because every case of that
     * switch sets it.
     */
    private int randomLoader;
    /**
     * Created in onCreateView and released in onDestroyView. nextsound is released later than the
     * other two so that it can outlive the view.
     */
    private MediaPlayer correctSound, wrongSound , nextsound;
    /**
     * Shared by the four correct-answer paths so that onDestroyView can cancel a pending swap with
     * a single removeCallbacksAndMessages call.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Builds the question view. Each time it runs it registers one more fragment with the activity
     * and draws a fresh random question, so a rebuilt view starts a new question.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is shared by name with other question fragments. The ids looked up below must
        // exist in it, or findViewById returns null and the first call on that view fails.
        View rootView = inflater.inflate(R.layout.l1mcqfrag1, container, false);

        // This is final so that the anonymous listeners can capture it. The value is read again on
        // every tap rather than cached, so a sound setting changed while the question is shown
        // takes effect on the next tap.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((AllSymMCQActivity) getActivity()).incrementAllSymMCQFragCount();

        // All four image views must be bound before choseRandomImageToLaod runs, because every
        // case there sets an image on each of them.
        l1mcqFirstImageView = rootView.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = rootView.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = rootView.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = rootView.findViewById(R.id.l1mcqForthImageView);
        // Each question view gets its own three players. They are freed in onDestroyView, so a
        // player must not be used after that point.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        // This player plays when the swap to the next fragment starts, not when the answer is
        // tapped. For that reason its release in onDestroyView is delayed.
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // The listeners below refer to all four layout fields, and some of those are assigned
        // further down. This works because no tap can arrive until onCreateView has returned, and
        // by then all four fields are set.
        l1mcqFirstLayout = rootView.findViewById(R.id.l1mcqFirstLayout);
        // Tap handler for slot 1. The other three handlers follow the same pattern and differ only
        // in the slot number they test and the layout they colour red or green.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slot 1 is right only when choseRandomImageToLaod picked case 1, 5, 9 or 13.
                if (randomLoader == 1) {

                    // The key "soundPrefs" defaults to true, so a missing entry means sound is on.
                    // The same check guards every sound in this class.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // All four containers are disabled before the delayed swap. This stops a
                    // second tap in the one-second window from scoring again or queuing a second
                    // swap of the fragment.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // The solid colour replaces the drawable background that
                    // choseRandomImageToLaod set, so the green shows in place of
                    // correct_answer_background.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();

                    // The one second pause lets the green highlight and the correct sound show
                    // before moving on. The Handler is created on the main thread,
                    // so the Runnable also runs there, where views and fragment transactions are
                    // handled.
                    transitionHandler.postDelayed(new Runnable() {
                        // Runs once, one second after the right tap, unless onDestroyView has
                        // already removed it from transitionHandler.
                        @Override
                        public void run() {

                            // The sound setting is read again here, so turning sound off during
                            // the pause also silences the transition sound.
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            // Each swap creates a new AllSymMCQFrag16 instance, so this question
                            // always leads to that same next fragment.
                            AllSymMCQFrag16 allSymMCQFrag16 = new AllSymMCQFrag16();

                            // The four animators are, in order, the enter and exit for this swap
                            // and the enter and exit when the back stack is popped. addToBackStack
                            // lets Back return to this question. commitAllowingStateLoss does not
                            // throw if the activity state was saved during the one-second pause,
                            // where commit() would.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,
                                            R.animator.left_out,
                                            R.animator.right_in,
                                            R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, allSymMCQFrag16)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {

                    // Wrong-answer path. Here the wrong sound plays, a heart is removed and only
                    // the tapped container is locked.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllSymMCQActivity) getActivity()).decrementAllSymMcqGameHearts();
                    // Red replaces the drawable background on the tapped slot only, so the player
                    // can still see which slots are left to try.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only this container is disabled. The other three stay tappable unless the
                    // reveal below runs, so a player can try again, and each further wrong tap
                    // costs another heart. For example, with randomLoader 3, tapping slot 1 and
                    // then slot 3 loses one heart and then scores once.
                    l1mcqFirstLayout.setEnabled(false);

                    // The activity decides whether the right answer is shown after a miss. When it
                    // returns false, the question stays open with only the missed slot locked.
                    if (((AllSymMCQActivity) getActivity()).showAllSymMCQcorrectAnswer()) {

                        // Paints the right slot green and disables all four containers. After this
                        // no tap on this question can score, and because only the correct-answer
                        // path posts the swap, the fragment stays on this question.
                        switch (randomLoader) {
                            // In this handler's wrong branch randomLoader is never 1, so this case
                            // is reached only from the other slots' handlers. It stays so that all
                            // four switches are the same.
                            case 1:
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            // For example, randomLoader 2: slot 2 turns green, while slot 1 keeps
                            // the red set just above.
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

        // Bound after the slot 1 listener that refers to it. This is fine because no clicks are
        // delivered while onCreateView is still running.
        l1mcqSecondLayout = rootView.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slot 2 is right only for cases 2, 6, 10 and 14 of choseRandomImageToLaod.
                if (randomLoader == 2) {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // All four containers are locked before the delayed swap, for the same reason
                    // as in the slot 1 handler: it stops a repeat score or a second queued swap.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();

                    // This swap goes to the same fragment with the same animations and back-stack
                    // entry as the slot 1 handler. A change to the next-question step has to be
                    // made in all four handlers.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            AllSymMCQFrag16 allSymMCQFrag16 = new AllSymMCQFrag16();

                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,
                                            R.animator.left_out,
                                            R.animator.right_in,
                                            R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, allSymMCQFrag16)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);

                } else {

                    // This miss path matches the slot 1 handler but marks slot 2 red.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllSymMCQActivity) getActivity()).decrementAllSymMcqGameHearts();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only slot 2 is locked here, so the remaining slots can still be tapped
                    // unless the reveal below runs.
                    l1mcqSecondLayout.setEnabled(false);

                    // The same reveal as in the slot 1 handler. In this branch randomLoader is
                    // never 2.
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

        // The slot 3 container is bound here, before choseRandomImageToLaod sets its background.
        l1mcqThirdLayout = rootView.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slot 3 is right only for cases 3, 7, 11 and 15.
                if (randomLoader == 3) {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();

                    // Posted on the shared handler, so onDestroyView cancels this swap if the view
                    // is torn down within the second.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            AllSymMCQFrag16 allSymMCQFrag16 = new AllSymMCQFrag16();

                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,
                                            R.animator.left_out,
                                            R.animator.right_in,
                                            R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, allSymMCQFrag16)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllSymMCQActivity) getActivity()).decrementAllSymMcqGameHearts();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Locks only slot 3. A repeat tap on the same red slot cannot take another
                    // heart.
                    l1mcqThirdLayout.setEnabled(false);

                    // This branch never runs with randomLoader 3, so the switch below takes case
                    // 1, 2 or 4.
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

        // This is the last of the four containers bound, so it must come before the call to
        // choseRandomImageToLaod below.
        l1mcqForthLayout = rootView.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slot 4 is right only for cases 4, 8, 12 and 16.
                if (randomLoader == 4) {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();

                    // This one-second swap is the same as in the other three handlers. Cancelling
                    // it works only because it uses transitionHandler rather than a new Handler.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            AllSymMCQFrag16 allSymMCQFrag16 = new AllSymMCQFrag16();

                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,
                                            R.animator.left_out,
                                            R.animator.right_in,
                                            R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, allSymMCQFrag16)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);

                } else {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllSymMCQActivity) getActivity()).decrementAllSymMcqGameHearts();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only slot 4 is locked here. If the player keeps missing, up to three hearts
                    // can be lost on this question before the right slot is tapped.
                    l1mcqForthLayout.setEnabled(false);

                    // With randomLoader 1, 2 or 3 here, this reveal paints that slot green and
                    // locks the whole question.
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

        // This must run after all eight view fields are bound, because every case sets an image on
        // all four image views and a background on all four containers.
        choseRandomImageToLaod();

        // Returned so that the framework can attach it to the container. None of the views is
        // shown until this point.
        return rootView;
    }

    // Picks one of 16 question layouts; randomLoader holds the position (1-4) of the correct answer.
    public void choseRandomImageToLaod() {

        // nextInt(16) returns a value from 0 to 15, and adding 1 maps it onto the case labels 1 to
        // 16, so each question is equally likely. The right slot cycles with the case number as
        // ((case − 1) mod 4) + 1. For example, nextInt giving 10 selects case 11 and sets
        // randomLoader to 3.
        Random randomAnswer = new Random();
        // The cases fall into four groups by (case − 1) mod 4, and each group reuses one set of
        // four images in different orders. Cases 1, 5, 9 and 13 share one set and always have the
        // answer in slot 1; the other three groups work the same way for slots 2, 3 and 4.
        switch (randomAnswer.nextInt(16) + 1) {
            // Each case sets randomLoader, the four images, the activity's name string and the
            // four backgrounds, in that order. When adding or changing a case, keep randomLoader
            // and the one correct_answer_background on the same slot.
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_delta_connection_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_diaphram_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_star_connection_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.l3_zigzag_winding_configuration_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_delta_winding_symbol));
                // Exactly one container in each case gets correct_answer_background, and it is
                // always the slot stored in randomLoader. A tap later replaces these drawables
                // with a solid green or red colour.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // This is the first case of the slot 2 group. Like the other cases in the group, it
            // passes the activity the string resource tied to this case.
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_photo_sensitive_doide_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_photovoltiac_doide_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_scr_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_triac_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_photo_voltiac_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_equipotential_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_negative_and_gate_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_negative_or_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_schmitt_trigger_symbol);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_negative_or_gate_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_diac_bileteral_switch_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_enhancement_mosfet_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_thermal_switch_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.memristor_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.memritor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Uses the same four images as case 1 with the first two swapped. randomLoader is
            // still 1, so the name string sent to the activity is what makes this question
            // different.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_diaphram_valve_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_delta_connection_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_star_connection_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.l3_zigzag_winding_configuration_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_diaphram_valve_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_photovoltiac_doide_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_photo_sensitive_doide_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_scr_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_triac_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_photo_sensitive_doide_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_equipotential_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_negative_and_gate_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_schmitt_trigger_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_negative_or_gate_symbol);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.schmitt_trigger_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_diac_bileteral_switch_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_enhancement_mosfet_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.memristor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_thermal_switch_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_thermal_switch_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Again uses the slot 1 image set, now starting with the star image. The string passed
            // to the activity changes with each case of the group.
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_star_connection_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_delta_connection_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_diaphram_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_zigzag_winding_configuration_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_star_winding_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_photovoltiac_doide_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_scr_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_photo_sensitive_doide_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_triac_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_scr_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_equipotential_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_schmitt_trigger_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_negative_and_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_negative_or_gate_symbol);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_negative_and_gate_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_diac_bileteral_switch_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_thermal_switch_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.memristor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_enhancement_mosfet_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_enhancement_mosfet_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // This is the last case of the slot 1 group, with the zigzag image in slot 1. Four of
            // the sixteen cases, or one in four draws, put the answer in slot 1.
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_zigzag_winding_configuration_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_delta_connection_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_diaphram_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_star_connection_symbol2);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_zigzag_winding_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_photovoltiac_doide_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_triac_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_photo_sensitive_doide_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_scr_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_triac_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_negative_and_gate_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_schmitt_trigger_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_equipotential_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_negative_or_gate_symbol);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_equipotetial_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Closes the slot 4 group. No default branch is needed, because the bound on nextInt
            // ensures one of the sixteen labels always matches.
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_enhancement_mosfet_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_thermal_switch_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.memristor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_diac_bileteral_switch_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_bileteral_switch_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

        }

    }

    /**
     * Frees what onCreateView created. Because the fragment can be put on the back stack and later
     * get a new view, the view-bound state is rebuilt there and freed here on each cycle.
     */
    @Override
    public void onDestroyView() {
        // The superclass call comes before the cleanup. Nothing after it uses the views, only the
        // handler and players.
        super.onDestroyView();
        // Passing null removes every pending Runnable and message on transitionHandler. A swap
        // queued by a right tap in the last second therefore never runs against a fragment that no
        // longer has a view.
        transitionHandler.removeCallbacksAndMessages(null);
        // The correct and wrong players are released at once. A sound that is still playing from
        // the last tap stops here.
        correctSound.release();
        wrongSound.release();

        // Released later so the transition sound can finish playing.
        final MediaPlayer oldNextSound = nextsound;
        // A new Handler made here uses the main thread looper that lifecycle callbacks run on. It
        // is separate from transitionHandler, so the removeCallbacksAndMessages call above cannot
        // cancel this release.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This releases the captured player instead of reading the field. If onCreateView
                // runs again and assigns a new player to nextsound within the 1.5 seconds, that
                // new player is not the one released.
                oldNextSound.release();
            }
        }, 1500);

    }
}
