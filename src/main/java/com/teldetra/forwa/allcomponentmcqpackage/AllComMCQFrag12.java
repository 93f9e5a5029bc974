/*
 * Shows one four-choice picture question inside the quiz activity's container, and moves on to the
 * next question fragment after a correct answer. When the view is created, it tells the activity
 * that a new question fragment was shown, binds four image slots and their clickable layouts, and
 * creates three sound players. It then draws one of sixteen fixed layouts, which decides which
 * slot holds the right picture. The field randomLoader, set by that draw, is the shared state
 * every click handler reads to judge an answer. A right answer adds to the activity's score and,
 * one second later, replaces this fragment with AllComMCQFrag13; a wrong one costs a heart and may
 * reveal the right slot.
 */
package com.teldetra.forwa.allcomponentmcqpackage;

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
 * Must be hosted by AllComMCQActivity, because the handlers and the question setup cast
 * getActivity() to that type; any other host would throw a ClassCastException on the first cast.
 */
public class AllComMCQFrag12 extends Fragment {

    /**
     * Picture slots numbered one to four, in the same order randomLoader counts them;
     * chosel3ComMCQRandomImageToLaod4 fills every one on each draw.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView, l1mcqForthImageView;

    /**
     * Clickable containers around the pictures, in the same one-to-four order. Each carries an
     * answer listener, and their enabled state and background show what has been answered so far.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout, l1mcqForthLayout;

    /**
     * Played on a right answer, only while the sound preference is on; released as soon as the
     * view is destroyed.
     */
    private MediaPlayer correctSound;
    /**
     * Played on each wrong pick while sound is on; released together with correctSound.
     */
    private MediaPlayer wrongSound;
    /**
     * Started from the runnable posted one second after a right answer. It is released 1500 ms
     * after the view is destroyed, so that a start already queued can still run and finish.
     */
    private MediaPlayer nextsound;

    /**
     * Number, from 1 to 4, of the slot holding the right answer. It is 0 until
     * chosel3ComMCQRandomImageToLaod4 runs, which happens before onCreateView returns, so no click
     * ever sees 0. Each listener compares its own slot number with this value.
     */
    private int randomLoader;


    /**
     * Builds the question view. Order matters: every image view and layout must be looked up
     * before the draw at the end, which writes to all of them. This runs again whenever the view
     * is recreated, for example when Back returns to this fragment, so the activity's fragment
     * count rises again and a fresh question is drawn.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.l1mcqfrag1, container, false);

        // The stored flag under key soundPrefs is read again on every click and in every delayed
        // runnable, so a change takes effect on the next sound; it defaults to true, so sound
        // plays unless it was switched off. The call below tells the activity that one more
        // question fragment has been shown.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);


        ((AllComMCQActivity) getActivity()).incrementFragCount();

        // Only the image views are looked up here; each layout is looked up just before it gets
        // its listener.
        l1mcqFirstImageView = rootView.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = rootView.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = rootView.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = rootView.findViewById(R.id.l1mcqForthImageView);

        // MediaPlayer.create returns a player already prepared from the raw resource, so the
        // handlers can call start() directly.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);


        // Listener for slot 1. The four listeners differ only in the slot number they compare and
        // the layout they colour, so a change to one should be copied to all four.
        l1mcqFirstLayout = rootView.findViewById(R.id.l1mcqFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Right answer when randomLoader is 1, which the draw sets in cases 1, 5, 9 and
                // 13.
                if (randomLoader == 1) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // Disabling all four slots first means a quick second tap, even on this slot,
                    // cannot add another point or queue a second transition during the one-second
                    // wait.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // A flat colour replaces the drawable set during the draw. The call below adds
                    // one to the score kept by the activity.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllComMCQActivity) getActivity()).incrementAllComMcqMainScore();

                    // The Handler is created on the main thread, so the runnable runs there one
                    // second later, leaving the green slot and the correct sound visible before
                    // the next question slides in.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // If the fragment was detached during the wait, getActivity() is null;
                            // returning here skips both the sound and the transaction.
                            if (getActivity() == null) {
                                return;
                            }
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            // The next question fragment is built fresh with no arguments; score,
                            // hearts and counts live in the activity methods called from this
                            // class.
                            AllComMCQFrag13 allComMCQFrag13 = new AllComMCQFrag13();

                            // replace swaps this fragment out of the container, and
                            // addToBackStack(null) lets Back undo the swap.
                            // commitAllowingStateLoss lets the commit go through even if the
                            // activity saved its state during the delay, though the change is then
                            // missing from that saved state.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, allComMCQFrag13)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);

                } else {
                    // Wrong answer: sound, one heart lost, and only this slot turns red and
                    // disabled, so the other slots stay pickable unless the activity asks for the
                    // answer to be shown.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllComMCQActivity) getActivity()).decrementAllComMcqGameHearts();

                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);

                    // When the activity's showAllMCQcorrectAnswer() returns true, the right slot
                    // is painted green and every slot is disabled, ending the question without
                    // moving on; for example, randomLoader 3 turns slot three green.
                    if (((AllComMCQActivity) getActivity()).showAllMCQcorrectAnswer()) {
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


        // Listener for slot 2, built like the one for slot 1, with its own slot number compared
        // against randomLoader.
        l1mcqSecondLayout = rootView.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Right answer when randomLoader is 2, which cases 2, 6, 10 and 14 of the draw
                // produce.
                if (randomLoader == 2) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // All four slots are locked before the score goes up, so the point can be
                    // earned only once per question.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllComMCQActivity) getActivity()).incrementAllComMcqMainScore();


                    // Posting the transition instead of committing it at once keeps this question
                    // on screen for one second with its green slot.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A fragment detached while waiting has no activity, so the runnable
                            // stops here instead of failing on getActivity() below.
                            if (getActivity() == null) {
                                return;
                            }
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            AllComMCQFrag13 allComMCQFrag13 = new AllComMCQFrag13();

                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, allComMCQFrag13)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);


                } else {
                    // Each wrong tap costs one heart. Because the tapped slot is then disabled,
                    // the same wrong slot cannot be charged twice.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllComMCQActivity) getActivity()).decrementAllComMcqGameHearts();

                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);

                    // The reveal is decided by the activity, not by this fragment; if
                    // showAllMCQcorrectAnswer() returns false, the remaining enabled slots stay
                    // open for another try.
                    if (((AllComMCQActivity) getActivity()).showAllMCQcorrectAnswer()) {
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

        // Listener for slot 3; randomLoader is 3 after draw cases 3, 7, 11 and 15.
        l1mcqThirdLayout = rootView.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (randomLoader == 3) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // Lock every slot before scoring, as in the other listeners, so repeated taps
                    // cannot count.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllComMCQActivity) getActivity()).incrementAllComMcqMainScore();

                    // Moves to AllComMCQFrag13 after one second, with the same animations, fade
                    // and back stack entry as the other slots.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() == null) {
                                return;
                            }
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            AllComMCQFrag13 allComMCQFrag13 = new AllComMCQFrag13();

                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, allComMCQFrag13)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);


                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllComMCQActivity) getActivity()).decrementAllComMcqGameHearts();

                    // Red marks this wrong pick until the view is rebuilt, when the draw sets the
                    // slot drawables again.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);

                    // With a reveal, a wrong tap here still shows where the answer was, then all
                    // slots are locked.
                    if (((AllComMCQActivity) getActivity()).showAllMCQcorrectAnswer()) {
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

        // Listener for slot 4; randomLoader is 4 after draw cases 4, 8, 12 and 16.
        l1mcqForthLayout = rootView.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only an exact match with randomLoader counts as right; every other value takes
                // the wrong-answer branch.
                if (randomLoader == 4) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // Green here overrides the correct_answer_background drawable the draw gave
                    // this slot.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllComMCQActivity) getActivity()).incrementAllComMcqMainScore();

                    // The same one-second delay and guard as the other right-answer paths, which
                    // keeps timing consistent whichever slot is right.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() == null) {
                                return;
                            }
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            AllComMCQFrag13 allComMCQFrag13 = new AllComMCQFrag13();

                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, allComMCQFrag13)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);


                } else {
                    // Sound first, then the heart, then the colour, in the same order as the other
                    // slots.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllComMCQActivity) getActivity()).decrementAllComMcqGameHearts();

                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);

                    // Example: after a wrong tap on slot 4 with randomLoader 1 and a reveal, slot
                    // 1 turns green and all four slots are disabled, so no further heart can be
                    // lost on this question.
                    if (((AllComMCQActivity) getActivity()).showAllMCQcorrectAnswer()) {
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

        // Must run last, because it writes every image view and layout bound above and sets
        // randomLoader before any click can arrive.
        chosel3ComMCQRandomImageToLaod4();

        // The fragment manager attaches this view to the container.
        return rootView;
    }


    /**
     * Draws one of sixteen hard-coded questions. It sets randomLoader, fills the four pictures,
     * sends the name to look for to the activity, and gives each layout its background.
     * nextInt(16) + 1 yields 1 to 16, and the right slot is ((case - 1) % 4) + 1, so each slot is
     * right in exactly four cases; for example, case 10 gives (9 % 4) + 1 = 2. It uses
     * getActivity() and getResources(), so it works only while the fragment is attached.
     */
    public void chosel3ComMCQRandomImageToLaod4() {
        // A new generator is made on each call, so each recreated view can show a different
        // question.
        Random random = new Random();
        switch (random.nextInt(16) + 1) {
            // Each case keeps four things in step: randomLoader, the slot whose drawable shares
            // its name with the string sent to the activity, that string, and the slot given
            // correct_answer_background. Here slot 1 shows double_acting_pneumatic_cylinder1, and
            // the name sent is double_acting_pneumatic_cylinder.
            case 1:
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.double_acting_pneumatic_cylinder1);
                l1mcqSecondImageView.setImageResource(R.drawable.double_acting_solenoid_valve1);
                l1mcqThirdImageView.setImageResource(R.drawable.single_acting_pneumatic_cylinder1);
                l1mcqForthImageView.setImageResource(R.drawable.single_acting_solenoid_valve1);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.double_acting_pneumatic_cylinder));

                // The right slot gets correct_answer_background and the others
                // wrong_answer_background; a tap later replaces these with a flat green or red
                // colour.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Second picture set, always right in slot 2; here slot 2 shows humidity_sensor3,
            // matching the humidity_sensor name.
            case 2:
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.float_sensor2);
                l1mcqSecondImageView.setImageResource(R.drawable.humidity_sensor3);
                l1mcqThirdImageView.setImageResource(R.drawable.light_dependent_resistor1);
                l1mcqForthImageView.setImageResource(R.drawable.solenoid1);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.humidity_sensor));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Third picture set, always right in slot 3; here slot 3 shows gas_solenoid_valve3.
            case 3:
                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.air_compressor2);
                l1mcqSecondImageView.setImageResource(R.drawable.float_sensor3);
                l1mcqThirdImageView.setImageResource(R.drawable.gas_solenoid_valve3);
                l1mcqForthImageView.setImageResource(R.drawable.pneumatic_control_valve1);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.gas_solenoid_valve));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Fourth picture set, always right in slot 4; here slot 4 shows
            // single_acting_solenoid_valve2.
            case 4:
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.double_acting_solenoid_valve3);
                l1mcqSecondImageView.setImageResource(R.drawable.optical_sensor3);
                l1mcqThirdImageView.setImageResource(R.drawable.power_system_isolator1);
                l1mcqForthImageView.setImageResource(R.drawable.single_acting_solenoid_valve2);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.single_acting_solenoid_valve));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Cases 5 to 8 reuse the four picture sets of cases 1 to 4 with the same right slots,
            // but reorder the pictures so that a different member of each set sits in the right
            // slot and is named.
            case 5:
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.double_acting_solenoid_valve1);
                l1mcqSecondImageView.setImageResource(R.drawable.double_acting_pneumatic_cylinder1);
                l1mcqThirdImageView.setImageResource(R.drawable.single_acting_pneumatic_cylinder1);
                l1mcqForthImageView.setImageResource(R.drawable.single_acting_solenoid_valve1);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.double_acting_solenoid_valve));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Here float_sensor2 moves into slot 2, and the float_sensor name is sent.
            case 6:
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.humidity_sensor3);
                l1mcqSecondImageView.setImageResource(R.drawable.float_sensor2);
                l1mcqThirdImageView.setImageResource(R.drawable.light_dependent_resistor1);
                l1mcqForthImageView.setImageResource(R.drawable.solenoid1);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.float_sensor));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // pneumatic_control_valve1 moves into slot 3, with the pneumatic_control_valve name.
            case 7:
                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.air_compressor2);
                l1mcqSecondImageView.setImageResource(R.drawable.float_sensor3);
                l1mcqThirdImageView.setImageResource(R.drawable.pneumatic_control_valve1);
                l1mcqForthImageView.setImageResource(R.drawable.gas_solenoid_valve3);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.pneumatic_control_valve));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // power_system_isolator1 moves into slot 4; the string sent is power_isolator.
            case 8:
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.double_acting_solenoid_valve3);
                l1mcqSecondImageView.setImageResource(R.drawable.optical_sensor3);
                l1mcqThirdImageView.setImageResource(R.drawable.single_acting_solenoid_valve2);
                l1mcqForthImageView.setImageResource(R.drawable.power_system_isolator1);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.power_isolator));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Cases 9 to 12 follow the same pattern. Across the four cases of one set, each of its
            // four pictures is the asked one exactly once.
            case 9:
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.single_acting_pneumatic_cylinder1);
                l1mcqSecondImageView.setImageResource(R.drawable.double_acting_pneumatic_cylinder1);
                l1mcqThirdImageView.setImageResource(R.drawable.double_acting_solenoid_valve1);
                l1mcqForthImageView.setImageResource(R.drawable.single_acting_solenoid_valve1);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.single_acting_pneumatic_cylinder));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // light_dependent_resistor1 sits in slot 2 and its name is sent.
            case 10:
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.humidity_sensor3);
                l1mcqSecondImageView.setImageResource(R.drawable.light_dependent_resistor1);
                l1mcqThirdImageView.setImageResource(R.drawable.float_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.solenoid1);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.light_dependent_resistor));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // float_sensor3 sits in slot 3 and the float_sensor name is sent, the same string as
            // in case 6 but with a different picture set.
            case 11:
                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.air_compressor2);
                l1mcqSecondImageView.setImageResource(R.drawable.pneumatic_control_valve1);
                l1mcqThirdImageView.setImageResource(R.drawable.float_sensor3);
                l1mcqForthImageView.setImageResource(R.drawable.gas_solenoid_valve3);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.float_sensor));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // optical_sensor3 sits in slot 4, matching the optical_sensor name.
            case 12:
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.double_acting_solenoid_valve3);
                l1mcqSecondImageView.setImageResource(R.drawable.power_system_isolator1);
                l1mcqThirdImageView.setImageResource(R.drawable.single_acting_solenoid_valve2);
                l1mcqForthImageView.setImageResource(R.drawable.optical_sensor3);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.optical_sensor));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Cases 13 to 16 complete each set; single_acting_solenoid_valve1 now fills slot 1.
            case 13:
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.single_acting_solenoid_valve1);
                l1mcqSecondImageView.setImageResource(R.drawable.double_acting_pneumatic_cylinder1);
                l1mcqThirdImageView.setImageResource(R.drawable.double_acting_solenoid_valve1);
                l1mcqForthImageView.setImageResource(R.drawable.single_acting_pneumatic_cylinder1);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.single_acting_solenoid_valve));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // solenoid1 fills slot 2; the string sent is solenoid_ok.
            case 14:
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.humidity_sensor3);
                l1mcqSecondImageView.setImageResource(R.drawable.solenoid1);
                l1mcqThirdImageView.setImageResource(R.drawable.float_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.light_dependent_resistor1);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.solenoid_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // air_compressor2 fills slot 3, matching the air_compressor name.
            case 15:
                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.float_sensor3);
                l1mcqSecondImageView.setImageResource(R.drawable.pneumatic_control_valve1);
                l1mcqThirdImageView.setImageResource(R.drawable.air_compressor2);
                l1mcqForthImageView.setImageResource(R.drawable.gas_solenoid_valve3);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.air_compressor));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // double_acting_solenoid_valve3 fills slot 4, matching the
            // double_acting_solenoid_valve name.
            case 16:
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.optical_sensor3);
                l1mcqSecondImageView.setImageResource(R.drawable.power_system_isolator1);
                l1mcqThirdImageView.setImageResource(R.drawable.single_acting_solenoid_valve2);
                l1mcqForthImageView.setImageResource(R.drawable.double_acting_solenoid_valve3);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.double_acting_solenoid_valve));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }


    /**
     * Frees the players this view created. super is called first, as the Fragment lifecycle
     * requires.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // correctSound and wrongSound are released at once, because only the click listeners start
        // them, and those listeners cannot fire once the view is gone.
        correctSound.release();

        wrongSound.release();


        // Delay so the transition sound can finish playing before release
        final MediaPlayer oldNextSound = nextsound;
        // The Handler is made on the thread running this callback, the main thread, so the delayed
        // release runs there even if the fragment has been removed by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // The nextsound reference is captured now and released 1500 ms later, 500 ms after
                // the 1000 ms delay that starts it. A replacement view of this fragment assigns a
                // new player to the field, which this runnable leaves alone.
                oldNextSound.release();
            }
        }, 1500);
    }
}
