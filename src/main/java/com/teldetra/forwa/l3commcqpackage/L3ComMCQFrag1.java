/*
 * Shows one four-choice picture question in a quiz level: the player taps the image that matches a
 * component label, which the fragment hands to the hosting L3ComMCQActivity. onCreateView inflates
 * the layout, bumps the activity's fragment count, creates three MediaPlayers and wires a click
 * listener on each of the four option layouts. It then calls chosel3ComMCQRandomImageToLaod, which
 * picks one of sixteen fixed questions and records the correct slot, 1 to 4, in randomLoader. Each
 * listener compares its own slot number with randomLoader: a match scores, locks all four options
 * and, after one second, replaces this fragment with L3ComMCQFrag2 on the back stack; a miss costs
 * a heart, turns the tapped option red and may reveal the answer. The host must be an
 * L3ComMCQActivity, since every activity call goes through that cast, and onDestroyView cancels
 * the pending transition and releases this view's sounds.
 */
package com.teldetra.forwa.l3commcqpackage;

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
 * Built on the platform android.app.Fragment rather than a support-library fragment, so the
 * transition below goes through getActivity().getFragmentManager() and platform animators.
 */
public class L3ComMCQFrag1 extends Fragment {

    /**
     * The four answer images, filled by the chooser and paired by position with the four layouts,
     * in the order First, Second, Third, Forth that randomLoader's values 1 to 4 refer to.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;
    /**
     * Created fresh in each onCreateView and released in onDestroyView, so each view owns its own
     * set of players; correctSound and wrongSound answer a tap, and nextsound plays as the next
     * question is brought in.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    private final Handler transitionHandler = new Handler();
    /**
     * Index of the correct option: 1 for the first layout up to 4 for the fourth. It holds 0 only
     * until the chooser runs at the end of onCreateView. Every chooser case sets it to a value
     * from 1 to 4, so by the time a click can arrive it always names a real slot.
     */
    private int randomLoader;
    /**
     * The tappable option containers. Their enabled state and colour are the only answer state the
     * fragment keeps; a disabled layout ignores taps, which is how the code stops one question
     * from being answered twice.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;

    /**
     * Runs again whenever the view is rebuilt, for instance when Back pops from L3ComMCQFrag2 to
     * this fragment. Each rebuild therefore counts as another fragment in the activity, creates
     * new players and rolls a new random question.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would add it twice.
        View view = inflater.inflate(R.layout.l1mcqfrag1,container,false);

        ((L3ComMCQActivity)getActivity()).incrementL3ComFragCount();

        // The listeners read the boolean key soundPrefs from this file at every play, with a
        // default of true. Sound is on unless that key was stored as false, and a change takes
        // effect on the next tap without rebuilding the view.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs",Context.MODE_PRIVATE);

        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);

        // MediaPlayer.create returns an already prepared player, which is why the listeners can
        // call start directly without a prepare step.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        // Each layout is looked up just before its own listener is set, yet every listener also
        // touches the other three. That works because clicks can only arrive after onCreateView
        // has found all four layouts.
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct branch for a tap on slot 1. For example, roll 5 sets randomLoader to 1
                // and this branch runs; rolls 1, 9 and 13 lead here too.
                if (randomLoader == 1)
                {
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        // start plays the clip from the player's current position; each player
                        // belongs to this view only.
                        correctSound.start();
                    }
                    // All four options are disabled before the delayed transition is posted.
                    // Otherwise a quick second tap could score twice or queue a second replace of
                    // the container.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // A plain colour replaces the correct_answer_background drawable the chooser
                    // gave this layout.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L3ComMCQActivity)getActivity()).incrementl3ComMcqMainScore();


                    // The Handler is made with this fragment on the main thread, so the runnable
                    // and its transaction also run on the UI thread. The 1000 ms keeps the green
                    // feedback visible before the next question slides in.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The sound setting is checked again when the runnable fires, one
                            // second after the tap, rather than reusing the earlier reading.
                            if (soundPrefs.getBoolean("soundPrefs",true)) {
                                nextsound.start();
                            }
                            // A new L3ComMCQFrag2 is created for each transition and takes over
                            // the container level2mcqfragmentContainer, which the host layout must
                            // contain.
                            L3ComMCQFrag2 mcqFrag2 = new L3ComMCQFrag2();
                            // The animators are passed as enter, exit, pop-enter and pop-exit, so
                            // Back plays the right_ pair. addToBackStack(null) keeps this question
                            // in history. commitAllowingStateLoss lets the commit go through even
                            // if the activity saved its state during the one-second wait; the cost
                            // is that this transaction may be missing after a restore.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer,mcqFrag2)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);
                }
                else
                {
                    // Wrong branch: the tapped slot is not randomLoader. The steps run in order:
                    // wrong sound, then the activity's decrementl3ComMcqGameHearts, then the red
                    // mark and the lock on this option only.
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((L3ComMCQActivity)getActivity()).decrementl3ComMcqGameHearts();
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only the tapped option is locked here. If the reveal below is skipped, the
                    // other three stay live and the player can keep guessing. Each further miss
                    // calls decrementl3ComMcqGameHearts again, and a later hit still takes the
                    // correct branch, scores and advances.
                    l1mcqFirstLayout.setEnabled(false);
                    // The activity decides whether the answer is shown. When it is, the switch
                    // paints the correct slot green and locks all four options, and this branch
                    // posts no transition.
                    if (((L3ComMCQActivity)getActivity()).showl3MCQcorrectAnswer()) {

                        // randomLoader picks which layout to paint green. The tapped option keeps
                        // its red because, in this branch, it is never the slot randomLoader
                        // names.
                        switch (randomLoader)
                        {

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

        // Same flow as the first listener, with 2 as its own slot number; only the layout it marks
        // red or green differs.
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rolls 2, 6, 10 and 14 make this the correct branch.
                if (randomLoader == 2)
                {
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // The green replaces the correct_answer_background drawable set for slot 2 by
                    // the chooser.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L3ComMCQActivity)getActivity()).incrementl3ComMcqMainScore();

                    // The handler is shared by all four listeners, so the single cancel in
                    // onDestroyView covers a transition posted from any of them.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs",true)) {
                                nextsound.start();
                            }
                            L3ComMCQFrag2 mcqFrag2 = new L3ComMCQFrag2();
                            // getActivity() is called only when the runnable fires, not at tap
                            // time; the cancel in onDestroyView keeps this from running after the
                            // view is torn down.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer,mcqFrag2)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);
                }
                else
                {
                    // A miss on slot 2. For example, after roll 1 randomLoader is 1: this branch
                    // turns the second layout red and, if the activity allows the reveal, case 1
                    // turns the first layout green.
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((L3ComMCQActivity)getActivity()).decrementl3ComMcqGameHearts();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                    // If the answer is not revealed, the first, third and fourth options stay
                    // enabled for another try.
                    if (((L3ComMCQActivity)getActivity()).showl3MCQcorrectAnswer()) {


                        // Every case locks all four options, so after a reveal no further tap
                        // reaches any listener.
                        switch (randomLoader)
                        {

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

        // Third listener, with 3 as its own slot number; apart from that it follows the first
        // listener step for step.
        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rolls 3, 7, 11 and 15 make this the correct branch.
                if (randomLoader == 3)
                {
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    // The lock comes before the score increment and the post, as in the other
                    // listeners, so the order of these steps matters when any of them is changed.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L3ComMCQActivity)getActivity()).incrementl3ComMcqMainScore();

                    // Same one-second delay as the other listeners; the delay keeps the green mark
                    // visible before the container is replaced.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs",true)) {
                                nextsound.start();
                            }
                            L3ComMCQFrag2 mcqFrag2 = new L3ComMCQFrag2();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer,mcqFrag2)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);
                }
                else
                {
                    // A miss on slot 3: the wrong sound plays when enabled, then the heart call
                    // runs, then this layout turns red.
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((L3ComMCQActivity)getActivity()).decrementl3ComMcqGameHearts();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                    // The activity's answer decides the reveal, exactly as for the other slots.
                    if (((L3ComMCQActivity)getActivity()).showl3MCQcorrectAnswer()) {


                        // For example, after roll 8 randomLoader is 4, so a reveal after a miss
                        // here paints the fourth layout green.
                        switch (randomLoader)
                        {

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

        // Fourth listener, with 4 as its own slot number; the same correct and wrong paths as the
        // first.
        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rolls 4, 8, 12 and 16 make this the correct branch.
                if (randomLoader == 4)
                {
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L3ComMCQActivity)getActivity()).incrementl3ComMcqMainScore();

                    // The transition is identical in all four listeners, so a change to its
                    // animation, container or back-stack handling has to be made in each of them.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs",true)) {
                                nextsound.start();
                            }
                            L3ComMCQFrag2 mcqFrag2 = new L3ComMCQFrag2();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer,mcqFrag2)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);
                }
                else
                {
                    // A miss on slot 4 costs a heart through the activity just as the other slots
                    // do.
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((L3ComMCQActivity)getActivity()).decrementl3ComMcqGameHearts();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                    // When the reveal is refused, only this option is locked and the other three
                    // still accept taps.
                    if (((L3ComMCQActivity)getActivity()).showl3MCQcorrectAnswer()) {


                        // The slot painted green comes only from randomLoader, never from which
                        // option was tapped.
                        switch (randomLoader)
                        {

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

        // The chooser runs last because it writes to all four image views and all four layouts,
        // which must already have been found. It also has to run before the view is returned, so
        // that randomLoader is set before any tap can arrive.
        chosel3ComMCQRandomImageToLaod();
        return view;
    }

    /**
     * Picks one of sixteen hard-coded questions. In a single switch case it sets randomLoader, the
     * four images, the label passed to setL3ComMCQcomponentName and each layout's background. The
     * cases fall into four image groups, one per correct slot: rolls 1, 5, 9 and 13 reuse one set
     * of four images and mark slot 1; 2, 6, 10 and 14 reuse another and mark slot 2; 3, 7, 11 and
     * 15 mark slot 3; 4, 8, 12 and 16 mark slot 4. Within a group, the cases reorder the images
     * and change the label.
     */
    public void chosel3ComMCQRandomImageToLaod() {

        Random random = new Random();
        // nextInt(16) yields 0 to 15, so mRandomInt runs from 1 to 16 and exactly one case
        // matches. The slot follows (mRandomInt - 1) % 4 + 1. For example, 10 gives 9 % 4 + 1 = 2,
        // and each slot comes up with a chance of 4 in 16.
        int mRandomInt = random.nextInt(16) + 1;

        // No default branch is needed because the range is exactly 1 to 16. Adding a seventeenth
        // case requires raising the bound passed to nextInt too, or the new case never runs.
        switch (mRandomInt) {
            case 1:
                // This value must agree with the layout given correct_answer_background below,
                // because the click listeners check randomLoader alone.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.brushes1);
                l1mcqSecondImageView.setImageResource(R.drawable.commutator1);
                l1mcqThirdImageView.setImageResource(R.drawable.dc_motor_field_magnet);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_buchholz_relay2);
                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.brushes_ok));
                // The correct slot gets correct_answer_background and the others
                // wrong_answer_background. These drawables stay in place until a tap replaces one
                // with a solid green or red.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 2:
                // Sensor group. Slot 2 is marked correct, and the label comes from the
                // humidity_sensor string resource.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.flow_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.humidity_sensor1);
                l1mcqThirdImageView.setImageResource(R.drawable.liquid_level_sensor1);
                l1mcqForthImageView.setImageResource(R.drawable.motion_sensor);
                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.humidity_sensor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 3:
                // Slot 3 case; its images reappear in a different order in cases 7, 11 and 15.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_breather3);
                l1mcqSecondImageView.setImageResource(R.drawable.transformer_oil_conservator1);
                l1mcqThirdImageView.setImageResource(R.drawable.transformer_cooling_tube_real1);
                l1mcqForthImageView.setImageResource(R.drawable.ultra_sonic_sensor2);
                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.transformer_cooling_tube));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 4:
                // Slot 4 case; cases 8, 12 and 16 reuse these four images in other orders.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_buchholz_relay3);
                l1mcqSecondImageView.setImageResource(R.drawable.transformer_cooling_tube2);
                l1mcqThirdImageView.setImageResource(R.drawable.water_turbine2);
                l1mcqForthImageView.setImageResource(R.drawable.wind_turbine1);
                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.wind_turbine));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            case 5:
                // The same images as case 1 with the first two swapped, still scored as slot 1,
                // with the commutator_ok label.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.commutator1);
                l1mcqSecondImageView.setImageResource(R.drawable.brushes1);
                l1mcqThirdImageView.setImageResource(R.drawable.dc_motor_field_magnet);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_buchholz_relay2);
                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.commutator_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 6:
                // The first two sensor images of case 2 swapped, still scored as slot 2.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.humidity_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.flow_sensor1);
                l1mcqThirdImageView.setImageResource(R.drawable.liquid_level_sensor1);
                l1mcqForthImageView.setImageResource(R.drawable.motion_sensor);
                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.flow_sensor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 7:
                // The third and fourth images of case 3 swapped, still scored as slot 3.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_breather3);
                l1mcqSecondImageView.setImageResource(R.drawable.transformer_oil_conservator1);
                l1mcqThirdImageView.setImageResource(R.drawable.ultra_sonic_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_cooling_tube_real1);
                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.ultrasonic_sensor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 8:
                // Case 4 with its third and fourth images swapped, still scored as slot 4.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_buchholz_relay3);
                l1mcqSecondImageView.setImageResource(R.drawable.transformer_cooling_tube2);
                l1mcqThirdImageView.setImageResource(R.drawable.wind_turbine1);
                l1mcqForthImageView.setImageResource(R.drawable.water_turbine2);
                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.water_turbine));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            case 9:
                // Roll 9: the dc_motor_field_magnet image moves to the first position, and slot 1
                // is correct.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.dc_motor_field_magnet);
                l1mcqSecondImageView.setImageResource(R.drawable.brushes1);
                l1mcqThirdImageView.setImageResource(R.drawable.commutator1);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_buchholz_relay2);
                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.dc_field_magnet));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 10:
                // Roll 10, the worked example above: randomLoader 2 and the liquid_level_sensor
                // label.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.humidity_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.liquid_level_sensor1);
                l1mcqThirdImageView.setImageResource(R.drawable.flow_sensor1);
                l1mcqForthImageView.setImageResource(R.drawable.motion_sensor);
                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.liquid_level_sensor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 11:
                // Roll 11: slot 3 is correct, and the third position holds
                // transformer_oil_conservator1.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_breather3);
                l1mcqSecondImageView.setImageResource(R.drawable.ultra_sonic_sensor2);
                l1mcqThirdImageView.setImageResource(R.drawable.transformer_oil_conservator1);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_cooling_tube_real1);
                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.transformer_conservator));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 12:
                // Roll 12: slot 4 is correct, and transformer_cooling_tube2 sits in the fourth
                // position.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_buchholz_relay3);
                l1mcqSecondImageView.setImageResource(R.drawable.water_turbine2);
                l1mcqThirdImageView.setImageResource(R.drawable.wind_turbine1);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_cooling_tube2);
                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.transformer_cooling_tube));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            case 13:
                // Roll 13: transformer_buchholz_relay2 is moved to the first position and slot 1
                // is correct.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_buchholz_relay2);
                l1mcqSecondImageView.setImageResource(R.drawable.brushes1);
                l1mcqThirdImageView.setImageResource(R.drawable.commutator1);
                l1mcqForthImageView.setImageResource(R.drawable.dc_motor_field_magnet);
                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.buchholz_relay));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 14:
                // Roll 14: slot 2 holds motion_sensor and is marked correct.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.humidity_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.motion_sensor);
                l1mcqThirdImageView.setImageResource(R.drawable.flow_sensor1);
                l1mcqForthImageView.setImageResource(R.drawable.liquid_level_sensor1);
                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.motion_sensor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 15:
                // Roll 15: slot 3 holds transformer_breather3 and is marked correct.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_oil_conservator1);
                l1mcqSecondImageView.setImageResource(R.drawable.ultra_sonic_sensor2);
                l1mcqThirdImageView.setImageResource(R.drawable.transformer_breather3);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_cooling_tube_real1);
                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.transformer_breather));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 16:
                // Roll 16: transformer_buchholz_relay3 is moved to the fourth position and slot 4
                // is correct.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_cooling_tube2);
                l1mcqSecondImageView.setImageResource(R.drawable.water_turbine2);
                l1mcqThirdImageView.setImageResource(R.drawable.wind_turbine1);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_buchholz_relay3);
                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.buchholz_relay));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

        }
    }

    /**
     * The counterpart of onCreateView: what that method created for this view is cancelled or
     * released here, and the next onCreateView builds new ones.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any transition still waiting after a correct tap. Without this, the runnable could
        // still replace the container after this view is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // These two players are released at once because no tap can start them after the view is
        // destroyed.
        correctSound.release();
        wrongSound.release();
        // The current player is copied into a final local, so the delayed release targets this
        // view's instance even if a later onCreateView has already put a new player in the field.
        final MediaPlayer oldNextSound = nextsound;
        // Release is delayed 1500 ms because of the usual path through here: the transition
        // runnable starts nextsound and then replaces this fragment, which calls onDestroyView
        // right away, so releasing at once would cut the sound off. The new Handler uses the
        // looper of the current thread, which is the main thread during lifecycle callbacks.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Releases only the instance captured above, so a player created for a rebuilt
                // view is not affected.
                oldNextSound.release();
            }
        },1500);

    }
}
