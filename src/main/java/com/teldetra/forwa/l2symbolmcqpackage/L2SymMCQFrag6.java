/*
 * Runs one question of a four-option symbol quiz inside L2SymbolMCQActivity. onCreateView inflates
 * the option grid, calls the activity's incrementL2SymMCQFragCount, attaches a click listener to
 * each option, and then calls choseRandomImageToLaod. That method picks one of sixteen fixed
 * setups, fills the four images, and stores the 1-based slot of the right answer in randomLoader.
 * Each listener compares its own slot number with randomLoader. A right pick locks all options,
 * calls incrementl2SymMcqMainScore and, 1000 ms later, swaps in L2SymMCQFrag7; a wrong pick calls
 * decrementl2SymMcqGameHearts and may reveal the answer. The sound players and the pending move
 * belong to the view and are cleaned up in onDestroyView.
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
 * Keeps no arguments or saved state of its own. Every question comes from the random draw in
 * choseRandomImageToLaod, so each new view, including one rebuilt when the fragment returns from
 * the back stack, can show a different question.
 */
public class L2SymMCQFrag6 extends Fragment {

    /**
     * Image views for option slots 1 to 4 (Forth is slot 4). choseRandomImageToLaod sets all four
     * on every draw, so none keeps the image it had in the layout.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;
    /**
     * Clickable containers for slots 1 to 4. Their enabled state is the only guard against repeat
     * taps, so every branch that ends the question, or rules out an option, has to disable the
     * matching containers.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout,l1mcqThirdLayout, l1mcqForthLayout;
    /**
     * 1-based slot (1 to 4) of the right answer for the current draw. It is 0 only from
     * construction until choseRandomImageToLaod runs at the end of onCreateView. No click can
     * arrive in that window, so every listener sees a value from 1 to 4.
     */
    private int randomLoader;
    /**
     * Players for the right-answer, wrong-answer and next-question sounds. Each onCreateView makes
     * a new set and onDestroyView releases it, so one view lifetime owns one set. nextsound is
     * released later than the others because it starts just before this view is torn down.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Carries only the 1000 ms move to the next question, so onDestroyView can cancel that move
     * without touching any other queue. As a single final field, the same instance serves all four
     * listeners and the cleanup.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Builds the view in a fixed order: inflate, find the images, create the players, find each
     * container and attach its listener, then draw a question. The draw must come last, because
     * choseRandomImageToLaod writes to all eight view fields and would hit a null field if any
     * lookup had not run yet.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. Attaching it here too would give the view a parent before the fragment manager
        // adds it.
        View rootView = inflater.inflate(R.layout.l1mcqfrag1, container, false);

        // The preferences file is opened once per view, but the flag stored under the key
        // soundPrefs is read each time a sound is about to play. A change made elsewhere therefore
        // takes effect on the next tap. A missing key counts as true, so sound is on by default.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((L2SymbolMCQActivity)getActivity()).incrementL2SymMCQFragCount();
        // All four image lookups must be done before choseRandomImageToLaod runs at the end of
        // this method. The ids must exist in the inflated layout.
        l1mcqFirstImageView = rootView.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = rootView.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = rootView.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = rootView.findViewById(R.id.l1mcqForthImageView);

        // The three players are built from raw resources and belong to this view. onDestroyView
        // releases them, so no code outside this fragment should keep a reference to them.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound= MediaPlayer.create(getActivity(), R.raw.swing4);

        // Slot 1; draws 1, 5, 9 and 13 put the right answer here. The listener also uses
        // l1mcqSecondLayout to l1mcqForthLayout, which are assigned further down. That works
        // because the fields are read when a click is handled, after onCreateView has returned and
        // every field is set.
        l1mcqFirstLayout = rootView.findViewById(R.id.l1mcqFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Right pick when this slot's number equals randomLoader. Example: draw 5 sets
                // randomLoader to 1, so a tap here takes this branch and a tap on any other slot
                // takes that slot's else branch.
                if (randomLoader == 1) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {

                        correctSound.start();
                    }
                    // All four options are disabled before the delayed move is posted. A second
                    // tap during the 1000 ms wait therefore cannot call the score method again or
                    // post a second transition.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // setBackgroundColor replaces the drawable that choseRandomImageToLaod set
                    // with setBackgroundResource. Nothing resets it afterwards, so the flat green
                    // stays for the rest of this view's life.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((L2SymbolMCQActivity)getActivity()).incrementl2SymMcqMainScore();

                    // Handler() binds to the looper of the calling thread, which is the main
                    // thread, where this fragment is made. The 1000 ms delay keeps the green
                    // highlight and correct sound on screen before the question changes.
                    transitionHandler.postDelayed(new Runnable() {
                        // Runs on the main thread 1000 ms after the tap, but only while this view
                        // still exists. onDestroyView removes every callback from
                        // transitionHandler, so leaving the screen before then cancels both the
                        // next sound and the move, and getActivity() is still attached whenever
                        // this runs.
                        @Override
                        public void run() {
                            // The flag is read again when the runnable fires, so a change made
                            // during the one-second wait is honoured.
                            if (soundPrefs.getBoolean("soundPrefs", true)) {

                                nextsound.start();
                            }

                            // The instance named l2SymMCQFrag7 is an L2SymMCQFrag7, the next
                            // question.
                            L2SymMCQFrag7 l2SymMCQFrag7 = new L2SymMCQFrag7();
                            // Replaces the fragment in level2mcqfragmentContainer with the next
                            // question and records the step on the back stack. When this fragment
                            // is the one replaced, its view is destroyed and onDestroyView runs.
                            // The four animators are enter, exit, pop-enter and pop-exit.
                            // commitAllowingStateLoss is used because the commit runs a second
                            // after the tap, possibly after the activity has saved its state, when
                            // a plain commit would throw IllegalStateException.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, l2SymMCQFrag7)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);
                }
                else {
                    // Wrong pick. The steps are sound, then decrementl2SymMcqGameHearts, then a
                    // red mark, then an optional reveal. The score is untouched and nothing in
                    // this branch moves to the next question.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {

                        wrongSound.start();
                    }
                    ((L2SymbolMCQActivity)getActivity()).decrementl2SymMcqGameHearts();
                    // Only the tapped slot turns red and is disabled. The same wrong option cannot
                    // cost a second heart, and the other options stay open for another try.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);


                    // The activity decides whether a wrong pick reveals the answer. If it returns
                    // false, the untried slots stay enabled, and a later right pick still scores
                    // and moves on after 1000 ms. Example: randomLoader is 3 and the player taps
                    // slot 1, which loses a heart and turns slot 1 red. Tapping slot 3 next turns
                    // it green, scores, and moves on to the next question.
                    if (((L2SymbolMCQActivity)getActivity()).showl2SymMCQcorrectAnswer())
                    {
                        // Turns the slot that randomLoader names green and disables all four. This
                        // ends the question on this screen: no further tap reaches a listener, and
                        // no transition is posted from this branch.
                        switch (randomLoader)
                        {
                            case 1:
                                // for first option
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2:
                                // for second option
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3:
                                // for third option
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4:
                                // for forth option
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
        // Slot 2; draws 2, 6, 10 and 14 put the right answer here. The flow is the same as slot 1
        // with the check randomLoader == 2. Any change to scoring, hearts, sounds or the
        // transition has to be made in all four listeners alike.
        l1mcqSecondLayout = rootView.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (randomLoader == 2) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {

                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((L2SymbolMCQActivity)getActivity()).incrementl2SymMcqMainScore();

                    // Same delayed move to L2SymMCQFrag7 as in slot 1. It is posted on the shared
                    // transitionHandler so onDestroyView can cancel it.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true)) {

                                nextsound.start();
                            }

                            L2SymMCQFrag7 l2SymMCQFrag7 = new L2SymMCQFrag7();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, l2SymMCQFrag7)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);
                }
                else {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {

                        wrongSound.start();
                    }
                    ((L2SymbolMCQActivity)getActivity()).decrementl2SymMcqGameHearts();
                    // Only slot 2 is marked red and locked. The other slots keep their state
                    // unless the reveal below runs.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);

                    // Same reveal rule as slot 1: when the activity allows it, the right slot goes
                    // green and all four lock.
                    if (((L2SymbolMCQActivity)getActivity()).showl2SymMCQcorrectAnswer())
                    {
                        switch (randomLoader)
                        {
                            case 1:
                                // for first option
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2:
                                // for second option
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3:
                                // for third option
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4:
                                // for forth option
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
        // Slot 3; draws 3, 7, 11 and 15 put the right answer here. The check is randomLoader == 3,
        // and the rest mirrors slot 1.
        l1mcqThirdLayout = rootView.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (randomLoader == 3) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {

                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((L2SymbolMCQActivity)getActivity()).incrementl2SymMcqMainScore();

                    // Posted on transitionHandler like the other slots, so at most one move is
                    // ever pending for this view.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true)) {

                                nextsound.start();
                            }

                            L2SymMCQFrag7 l2SymMCQFrag7 = new L2SymMCQFrag7();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, l2SymMCQFrag7)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);
                }
                else {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {

                        wrongSound.start();
                    }
                    ((L2SymbolMCQActivity)getActivity()).decrementl2SymMcqGameHearts();
                    // Only slot 3 turns red and locks; the remaining slots stay as they were.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);

                    // When this returns true, the switch below turns the right slot green and
                    // locks every option.
                    if (((L2SymbolMCQActivity)getActivity()).showl2SymMCQcorrectAnswer())
                    {
                        switch (randomLoader)
                        {
                            case 1:
                                // for first option
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2:
                                // for second option
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3:
                                // for third option
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4:
                                // for forth option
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
        // Slot 4, the last option; draws 4, 8, 12 and 16 put the right answer here. The check is
        // randomLoader == 4.
        l1mcqForthLayout = rootView.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (randomLoader == 4) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {

                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((L2SymbolMCQActivity)getActivity()).incrementl2SymMcqMainScore();

                    // Same 1000 ms delay as the other slots, so the green mark and the
                    // right-answer sound are seen and heard before the screen changes.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true)) {

                                nextsound.start();
                            }

                            L2SymMCQFrag7 l2SymMCQFrag7 = new L2SymMCQFrag7();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, l2SymMCQFrag7)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);
                }
                else {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {

                        wrongSound.start();
                    }
                    ((L2SymbolMCQActivity)getActivity()).decrementl2SymMcqGameHearts();
                    // Only slot 4 turns red and locks; a wrong pick here leaves slots 1 to 3 open
                    // unless the reveal runs.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);

                    // Same reveal as in the other listeners. With the answer shown, the question
                    // can no longer be scored on this screen.
                    if (((L2SymbolMCQActivity)getActivity()).showl2SymMCQcorrectAnswer())
                    {
                        switch (randomLoader)
                        {
                            case 1:
                                // for first option
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2:
                                // for second option
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3:
                                // for third option
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4:
                                // for forth option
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

        // Called last, once every view field is set. Because it runs on every onCreateView, the
        // question can change each time the view is rebuilt.
        choseRandomImageToLaod();
        return rootView;
    }
    /**
     * Draws one of sixteen fixed setups. Each case sets randomLoader, the name string passed to
     * setL2SymMCQcomponentName, the four images, and the four container backgrounds. In every case
     * the slot given correct_answer_background is the slot randomLoader names, so the two must be
     * changed together. Earlier draws are not kept, so a rebuilt view can get the same setup
     * again.
     */
    public void choseRandomImageToLaod() {


// Creating random integer
        Random r = new Random();
        // nextInt(16) returns 0 to 15, so randomNumber runs from 1 to 16. Every value has a case
        // below, randomLoader is always set, and each setup has a 1 in 16 chance.
        int randomNumber = r.nextInt(16) + 1;
        // The right slot cycles with the draw: slot = (randomNumber - 1) % 4 + 1. Example:
        // randomNumber 7 gives 6 % 4 + 1 = 3, and case 7 sets randomLoader to 3. Each slot is
        // right for four of the sixteen draws, a 1 in 4 chance.
        switch (randomNumber) {
            case 1:
                // Draws 1, 5, 9 and 13 put the right answer in slot 1 and show the same four
                // images each time. Each of those images takes slot 1 exactly once, paired with a
                // matching name string.
                randomLoader = 1;

                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.three_phase_induction_motor_symbol));

                // load the images
                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_squirrel_cage_induction_motor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.three_pole_isolator_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_supply_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.four_pole_isolator_symbol2);

                //set option background

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                // Backgrounds are reset on every draw. Later taps cover them with flat green or
                // red through setBackgroundColor.
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 2:
                // Draws 2, 6, 10 and 14 share one set of four images with the right answer in slot
                // 2. Each image in that set takes slot 2 exactly once.
                randomLoader = 2;
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.memritor_symbol));

                l1mcqFirstImageView.setImageResource(R.drawable.emergency_stop_normally_open_push_button_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.memristor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.thermal_relay_normally_close_contact_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.thermal_relay_normally_open_contact_symbol2);

                //set option background

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 3:
                // Draws 3, 7, 11 and 15 share one set of four images with the right answer in slot
                // 3. Each image in that set takes slot 3 once, and the other three fill the
                // remaining slots.
                randomLoader = 3;
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.p_channel_fet_symbol));

                l1mcqFirstImageView.setImageResource(R.drawable.d_flip_flop_l2_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.n_channel_field_effect_transistor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.p_channel_field_effect_transistor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.oscilloscope_cro_symbol2);

                //set option background

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 4:
                // Draws 4, 8, 12 and 16 share one set of four images with the right answer in slot
                // 4. Each image in that set takes slot 4 once across those draws.
                randomLoader = 4;
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.optocoupler_symbol));

                l1mcqFirstImageView.setImageResource(R.drawable.thermocouple_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.npn_transistor_l2_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.motor_l2_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.optocoupler_or_optoisolator_symbol);

                //set option background

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
            // Draws 5 to 8 reuse the image groups of draws 1 to 4 with the right slot in the same
            // place. Only the image placed in that slot, and its name string, differ.
            case 5:

                // first option is correct
                randomLoader = 1;
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.three_pole_isolator));

                l1mcqFirstImageView.setImageResource(R.drawable.three_pole_isolator_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_squirrel_cage_induction_motor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_supply_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.four_pole_isolator_symbol2);

                //set option background

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 6:

                // second option is correct
                randomLoader = 2;
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.emergency_stop_normally_open_symbol));

                l1mcqFirstImageView.setImageResource(R.drawable.memristor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.emergency_stop_normally_open_push_button_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.thermal_relay_normally_close_contact_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.thermal_relay_normally_open_contact_symbol2);

                //set option background

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 7:

                // Third option is correct
                randomLoader = 3;
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.oscilloscope_symbol));

                l1mcqFirstImageView.setImageResource(R.drawable.d_flip_flop_l2_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.n_channel_field_effect_transistor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.oscilloscope_cro_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.p_channel_field_effect_transistor_symbol1);

                //set option background

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 8:

                // Fourth option is correct
                randomLoader = 4;
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.electric_motor));

                l1mcqFirstImageView.setImageResource(R.drawable.thermocouple_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.npn_transistor_l2_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.optocoupler_or_optoisolator_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.motor_l2_symbol2);

                //set option background
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);


                break;
            // Third pass through the four groups, again in slot order 1, 2, 3, 4.
            case 9:

                // First option is correct
                randomLoader = 1;
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.three_phase_supply_symbol));

                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_supply_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_squirrel_cage_induction_motor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.three_pole_isolator_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.four_pole_isolator_symbol2);

                //set option background

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;
            case 10:

                // second option is correct
                randomLoader = 2;
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.normally_close_thermal_relay_contact_symbol));

                l1mcqFirstImageView.setImageResource(R.drawable.memristor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_relay_normally_close_contact_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.emergency_stop_normally_open_push_button_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.thermal_relay_normally_open_contact_symbol2);

                //set option background

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 11:

                // Third option is correct
                randomLoader = 3;
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.n_channel_fet_symbol));

                l1mcqFirstImageView.setImageResource(R.drawable.d_flip_flop_l2_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.oscilloscope_cro_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.n_channel_field_effect_transistor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.p_channel_field_effect_transistor_symbol1);

                //set option background

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 12:

                // Fourth option is correct
                randomLoader = 4;
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.npn_transistor_symbol));

                l1mcqFirstImageView.setImageResource(R.drawable.thermocouple_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.motor_l2_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.optocoupler_or_optoisolator_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.npn_transistor_l2_symbol2);

                //set option background

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
            // Fourth pass. After it, every image of every group has been the right answer in
            // exactly one draw.
            case 13:

                // First option is correct
                randomLoader = 1;
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.four_pole_isolator_symbol));

                l1mcqFirstImageView.setImageResource(R.drawable.four_pole_isolator_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_squirrel_cage_induction_motor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.three_pole_isolator_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_supply_symbol1);

                //set option background

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;
            case 14:

                // second option is correct
                randomLoader = 2;
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.normally_open_thermal_relay_contact_symbol));

                l1mcqFirstImageView.setImageResource(R.drawable.memristor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_relay_normally_open_contact_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.emergency_stop_normally_open_push_button_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.thermal_relay_normally_close_contact_symbol2);

                //set option background

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15:

                // Third option is correct
                randomLoader = 3;
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.d_flip_flop_symbol));

                l1mcqFirstImageView.setImageResource(R.drawable.n_channel_field_effect_transistor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.oscilloscope_cro_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.d_flip_flop_l2_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.p_channel_field_effect_transistor_symbol1);

                //set option background

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Last draw. Whichever case runs, the switch leaves randomLoader, the activity's name
            // and all eight views set.
            case 16:

                // Fourth option is correct
                randomLoader = 4;
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.thermocouple_symbol));

                l1mcqFirstImageView.setImageResource(R.drawable.npn_transistor_l2_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.motor_l2_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.optocoupler_or_optoisolator_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.thermocouple_symbol2);

                //set option background

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
        }

    }

    /**
     * Tears down what onCreateView made. First it cancels the pending move, then it releases the
     * two answer players, and then it releases the next-question player later. Cancelling first
     * stops a queued runnable from starting nextsound or committing a transaction against a view
     * that is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending runnable and message on transitionHandler, which here
        // is at most the one posted move. With nothing pending, the call has no effect.
        transitionHandler.removeCallbacksAndMessages(null);
        // These two players are only started directly by a tap, so nothing needs them once the
        // view is gone.
        correctSound.release();
        wrongSound.release();

        // A final local copy is kept because the release runs after this method returns. If the
        // fragment comes back from the back stack in the meantime, onCreateView assigns a new
        // player to nextsound. The copy ensures only the old player is released.
        final MediaPlayer oldNextSound = nextsound;
        // The release waits 1500 ms because the transition runnable starts nextsound just before
        // the replace that leads here, and releasing at once would cut that sound off. The release
        // therefore comes at least 1500 ms after the sound starts. This fresh Handler is not
        // transitionHandler, so the cancel above does not remove it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);
    }
}
