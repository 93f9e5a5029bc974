/*
 * Runs one round of a four-option picture quiz in which the player taps the image that matches a
 * component name passed to the hosting AllSymMCQActivity. onCreateView inflates the layout and
 * tells the activity another fragment was shown. It then loads three sounds, binds the views and
 * gives each option container a click listener, and finally calls choseRandomImageToLaod. That
 * method draws one of sixteen layouts, fills the four images, hands the name to the activity and
 * stores the winning slot in randomLoader, which every listener compares with its own slot. A
 * match scores, locks all options and after one second swaps in AllSymMCQFrag15; a miss costs a
 * heart, locks that option and may reveal the right one, while onDestroyView releases the players
 * and delays the one that plays during the swap.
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
 * Every call into the host casts getActivity() to AllSymMCQActivity, so the fragment only works
 * inside that activity; any other host throws ClassCastException at the first such cast. It
 * extends the framework android.app.Fragment, so its transactions go through getFragmentManager()
 * rather than a support manager.
 */
public class AllSymMCQFrag14 extends Fragment {

    /**
     * The four tappable answer containers, numbered 1 to 4 in the order First, Second, Third,
     * Forth. That number is what randomLoader is compared with, and the listeners disable these
     * containers and recolor them to show the result.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;

    /**
     * Image views inside the containers. Only choseRandomImageToLaod writes to them, giving each
     * one drawable per round.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;

    /**
     * Players for a right answer, a wrong answer and the move to the next question. Each is
     * created in onCreateView and released in onDestroyView, so every view instance gets its own
     * three players.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;

    /**
     * Slot number, 1 to 4, of the correct option for this round, set by choseRandomImageToLaod.
     * Because that method runs before onCreateView returns the view, no listener can see the int
     * default of 0.
     */
    private int randomLoader;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with attachToRoot false because the framework adds the returned view to
        // container itself. The l1mcqfrag1 layout supplies every id looked up below.
        final View view = inflater.inflate(R.layout.l1mcqfrag1, container, false);

        // The sound setting lives in the private preferences file "mSoundPrefs" under the key
        // "soundPrefs" and defaults to true, so sounds play until that key is stored as false. It
        // is read at each click, so a change takes effect on the next tap. The host's fragment
        // count is raised on every view creation, so a view rebuilt after returning through the
        // back stack is counted again and gets a new random question.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((AllSymMCQActivity) getActivity()).incrementAllSymMCQFragCount();

        // The image views must be bound before the choseRandomImageToLaod call at the end of this
        // method, which writes to them directly; moving that call above these lookups would
        // dereference null fields.
        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);

        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);

        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);

        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);

        // MediaPlayer.create returns a player that is already prepared from the raw resource, so
        // the listeners can call start() with no separate prepare step.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);

        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);

        // nextsound is started inside the delayed runnable that also replaces this fragment, which
        // is why onDestroyView releases it later than the other two.
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // Each container is bound just before its listener is set. The listener bodies refer to
        // all four layout fields, which is only sound because they run on a click, after all four
        // lookups are done.
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Correct-answer path for slot 1. The order is: play the sound, lock all four
                // options so no further tap can score or cost a heart during the one-second pause,
                // paint this option green, then raise the score.
                if (randomLoader == 1) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // setBackgroundColor replaces the drawable background chosen by
                    // choseRandomImageToLaod with a flat color, so this option's round drawable is
                    // gone once it has been answered.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();

                    // A Handler built with no arguments binds to the looper of the calling thread.
                    // Here that is the main thread handling the click, so the runnable runs on the
                    // UI thread about 1000 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Within that second the user can leave the screen or the fragment can
                            // be detached; getActivity() then returns null, and the runnable stops
                            // before it touches preferences-driven sound or the fragment manager.
                            if (getActivity() == null) {
                                return;
                            }
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            // A new AllSymMCQFrag15 is created for each correct answer. It goes
                            // into level2mcqfragmentContainer, which belongs to the activity's
                            // layout rather than this fragment's view.
                            Fragment allSymMCQFrag15 = new AllSymMCQFrag15();
                            // replace removes this fragment's view, which leads to onDestroyView
                            // below. addToBackStack(null) lets Back restore this fragment, and
                            // that rebuilds the view with a freshly drawn question.
                            // commitAllowingStateLoss still commits if the activity has already
                            // saved its state, where commit() would throw; the cost is that the
                            // transaction may be missing after a restore.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer,allSymMCQFrag15).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);

                    ((AllSymMCQActivity) getActivity()).showFrag15InterstitialAd();

                } else {

                    // Wrong-answer path: play the sound, take one heart through the activity, then
                    // paint this option red and disable it. The other options stay enabled, so
                    // unless the reveal below locks them, the player can keep guessing and each
                    // further miss costs another heart.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllSymMCQActivity) getActivity()).decrementAllSymMcqGameHearts();

                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);
                    // The activity decides whether the answer is shown. When it returns true, the
                    // option at slot randomLoader turns green and all four are locked, which ends
                    // the round on this screen; nothing here moves on to the next fragment. When
                    // it returns false, no more changes are made.
                    if (((AllSymMCQActivity) getActivity()).showAllSymMCQcorrectAnswer()) {

                        // Example: if the draw was 7, randomLoader is 3, so case 3 turns the Third
                        // container green while the tapped container keeps its red.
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

        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same flow as the first listener, with slot 2 as the winning slot.
                if (randomLoader == 2) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();


                    // The delayed move to AllSymMCQFrag15 is written out again in each listener,
                    // so any change to the next screen, the animations or the 1000 ms delay has to
                    // be made in all four places.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() == null) {
                                return;
                            }
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            Fragment allSymMCQFrag15 = new AllSymMCQFrag15();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer,allSymMCQFrag15).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);

                } else {

                    // The wrong sound is started on the shared player each time. Repeated misses
                    // reuse the same MediaPlayer instance rather than creating a new one.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllSymMCQActivity) getActivity()).decrementAllSymMcqGameHearts();

                    // Only the tapped container is turned red and disabled, so a second miss on
                    // another option adds a second red option.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                    // Same reveal rule as the first listener: the activity's answer decides
                    // whether the correct slot is shown and the whole round locked.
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

        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Slot 3 version of the same check; success locks everything, scores and schedules
                // the swap to AllSymMCQFrag15.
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

                    // The runnable holds references to this fragment and soundPrefs until it runs,
                    // so it still executes after the view is gone; the getActivity() null check is
                    // what guards that case.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() == null) {
                                return;
                            }
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            Fragment allSymMCQFrag15 = new AllSymMCQFrag15();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer,allSymMCQFrag15).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);

                } else {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllSymMCQActivity) getActivity()).decrementAllSymMcqGameHearts();

                    // The miss marks and disables only the Third container; hearts are decremented
                    // before the reveal check, so the reveal never undoes the lost heart.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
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

        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Slot 4 version of the same check, comparing the tapped Forth container against
                // randomLoader.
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

                    // Runs on the main thread one second after the correct tap, like the other
                    // three listeners, and then plays nextsound just before the replace.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() == null) {
                                return;
                            }
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            Fragment allSymMCQFrag15 = new AllSymMCQFrag15();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer,allSymMCQFrag15).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);

                } else {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllSymMCQActivity) getActivity()).decrementAllSymMcqGameHearts();

                    // The tapped Forth container is marked red and disabled; the other three stay
                    // clickable unless the reveal that follows locks them.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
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

        // Called last so that every field it writes is already bound. It also sets randomLoader
        // before the view is returned and shown, so no click can run first.
        choseRandomImageToLaod();

        return view;
    }

    /**
     * Draws a number from 1 to 16, and its case writes four images, sends one name string to the
     * activity, gives each container a correct or wrong background drawable and sets randomLoader.
     * The winning slot follows the pattern (value − 1) % 4 + 1: for example 10 gives 9 % 4 + 1 =
     * 2, and 13 gives 12 % 4 + 1 = 1. It needs a non-null getActivity() for the cast, which holds
     * while onCreateView runs.
     */
    public void choseRandomImageToLaod() {

        // A new Random is created on each call with the default seed, so the draws are not
        // reproducible between runs.
        Random randomimg = new Random();

        // nextInt(16) returns 0 to 15, and adding 1 gives 1 to 16, matching the case labels
        // exactly; every possible value has a case, so no default branch is needed.
        int value = randomimg.nextInt(16) + 1;

        // The cases come in four groups that share image sets: 1, 5, 9 and 13 use the transducer
        // set; 2, 6, 10 and 14 the contactor set; 3, 7, 11 and 15 the gate set; and 4, 8, 12 and
        // 16 the timer set. Within a group the images are reordered and a different name is asked
        // for.
        switch (value) {

            // In case 1 the winning image is in the First view, so randomLoader is 1 and only the
            // First container gets correct_answer_background.
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.transducer_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.tri_state_buffer_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.varactor_doide_l2_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.variable_capacitor_l2_symbol2);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.transducer_symbol));
                // Exactly one container gets correct_answer_background, the one at index
                // randomLoader, and the other three get wrong_answer_background. These backgrounds
                // stay until a click replaces them with a flat color.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_overload_relay_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_contactor_pole_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_fused_isolator_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.three_pole_isolator_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.three_phase_contactor_pole_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.power_outlet_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.tri_state_buffer_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.xnor_gate_l2_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.xor_gate_l2_symbol);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.xnor_gate_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.thyristor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.timer_nc_symbol3);
                l1mcqThirdImageView.setImageResource(R.drawable.timer_no_symbol3);
                l1mcqForthImageView.setImageResource(R.drawable.xor_gate_symbol2);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.xor_gate_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Same image set as case 1 with the first two images swapped and a different name
            // asked for; the winning slot stays 1.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.tri_state_buffer_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.transducer_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.varactor_doide_l2_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.variable_capacitor_l2_symbol2);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.tri_state_buffer_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_contactor_pole_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_overload_relay_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_fused_isolator_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.three_pole_isolator_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.three_phase_thermal_relay_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Example: a draw of 7 sets randomLoader to 3, so the xor_gate_l2_symbol image in the
            // Third view is the right pick and only the Third container gets the correct
            // background.
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.power_outlet_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.tri_state_buffer_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.xor_gate_l2_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.xnor_gate_l2_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.xor_gate_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.thyristor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.timer_nc_symbol3);
                l1mcqThirdImageView.setImageResource(R.drawable.xor_gate_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.timer_no_symbol3);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.normally_open_timer_contact_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.varactor_doide_l2_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.transducer_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.tri_state_buffer_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.variable_capacitor_l2_symbol2);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.varicap_diode_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // The contactor set again with images two to four reordered. The requested name
            // changes while the winning slot stays 2.
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_contactor_pole_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_fused_isolator_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.thermal_overload_relay_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.three_pole_isolator_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.three_phase_fused_isolator_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.power_outlet_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.xor_gate_l2_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.tri_state_buffer_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.xnor_gate_l2_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.tri_state_buffer_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.thyristor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.timer_no_symbol3);
                l1mcqThirdImageView.setImageResource(R.drawable.xor_gate_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.timer_nc_symbol3);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.normally_close_timer_contact_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.variable_capacitor_l2_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.transducer_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.tri_state_buffer_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.varactor_doide_l2_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.variable_capacitor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // The last case of the slot 2 group; the requested name matches the image placed in
            // the Second view.
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_contactor_pole_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.three_pole_isolator_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.thermal_overload_relay_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_fused_isolator_symbol2);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.three_pole_isolator));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.tri_state_buffer_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.xor_gate_l2_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.power_outlet_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.xnor_gate_l2_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.power_outlet_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // The final case and the last of the slot 4 group; the requested name matches the
            // image moved into the Forth view.
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.timer_nc_symbol3);
                l1mcqSecondImageView.setImageResource(R.drawable.timer_no_symbol3);
                l1mcqThirdImageView.setImageResource(R.drawable.xor_gate_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.thyristor_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.thyristor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

        }
    }

    /**
     * Runs when the view is torn down, for example after the replace in a listener. onCreateView
     * makes new players whenever the view is rebuilt, so releasing them here leaves no player for
     * a later view to reuse.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The right and wrong players are released at once. Once released, a MediaPlayer can no
        // longer be used, so their fields must not be started again without a new create.
        correctSound.release();
        wrongSound.release();

        // The player is copied into a final local because the anonymous Runnable can only read
        // effectively final locals. The copy also fixes which instance is released: if
        // onCreateView runs again before the delay ends and puts a new player in nextsound, only
        // the old one is freed.
        final MediaPlayer oldNextsound = nextsound;
        // nextsound is started in the runnable just before the replace that leads here. Waiting
        // 1500 ms gives that sound time to play, whereas releasing it now would cut it off.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Frees this player's resources; the view that used it is already gone, so nothing
                // else in this fragment starts it afterwards.
                oldNextsound.release();
            }
        }, 1500);
    }

}
