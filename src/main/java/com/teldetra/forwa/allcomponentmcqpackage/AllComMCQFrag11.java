/*
 * Shows one picture question with four options inside a quiz hosted by AllComMCQActivity, and
 * moves to AllComMCQFrag12 after a right answer. onCreateView inflates the layout, reports the new
 * fragment to the activity, loads three sounds, puts a click listener on each option layout, and
 * last calls choseRandomImageToLaod4. That method picks one of sixteen fixed arrangements, stores
 * the correct option number in randomLoader and passes the matching component name to the
 * activity. A click compares its option number with randomLoader: a match scores and posts a
 * delayed swap to the next fragment, and a miss costs a heart and may reveal the answer.
 * randomLoader, the views, the sounds and transitionHandler are shared by the four listeners and
 * by onDestroyView, which cancels a pending swap and releases the sounds.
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
 * Keeps no question state beyond randomLoader and the views, and draws a new random question each
 * time onCreateView runs. Score, hearts and the shown component name all live in the host
 * activity, which must be an AllComMCQActivity, because every call into it goes through a cast of
 * getActivity() that would throw a ClassCastException for any other host.
 */
public class AllComMCQFrag11 extends Fragment {

    // Option number (1-4) of the correct answer
    private int randomLoader;
    /**
     * Filled by choseRandomImageToLaod4. The position in each name (First to Forth) is the option
     * number that randomLoader is compared against.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;
    /**
     * A new set is created in each onCreateView and released in onDestroyView, so these players
     * are usable only while the current view exists.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Carries the one delayed move to the next question. onDestroyView clears it, so no move fires
     * for a view that is already gone.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Clickable containers for the four options. Their background shows feedback:
     * choseRandomImageToLaod4 sets it, and a click replaces it with plain green or red. Their
     * enabled flag decides whether further taps are accepted.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View v = inflater.inflate(R.layout.l1mcqfrag1, container, false);

        // The variable is final because the anonymous listeners and
        // runnables capture it.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        ((AllComMCQActivity) getActivity()).incrementFragCount();
        // All four image views and all four layouts must be assigned before
        // choseRandomImageToLaod4 runs at the end of this method, because it writes into every one
        // of them.
        l1mcqFirstImageView = v.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = v.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = v.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = v.findViewById(R.id.l1mcqForthImageView);
        // MediaPlayer.create returns a player that is already prepared, so the listeners can call
        // start() directly without a prepare step.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);
        // Each layout is looked up just before its listener is set, yet every listener uses all
        // four layout fields. This works because no click can arrive until onCreateView has
        // returned with every field assigned.
        l1mcqFirstLayout = v.findViewById(R.id.l1mcqFirstLayout);
        // First option. The branch taken depends only on whether randomLoader equals 1.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct path. For example, when choseRandomImageToLaod4 picked case 5,
                // randomLoader is 1 and this branch runs; after cases 2, 3 or 4 the else branch
                // runs instead.
                if (randomLoader == 1){
                    // The preference defaults to true, so sound plays while the key has never been
                    // written. It is read again on every tap, so a change to it applies from the
                    // next click.
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // All four options are locked before the score is raised. A second tap during
                    // the 1000 ms wait therefore cannot add to the score twice or post a second
                    // transition.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // The plain color replaces the correct_answer_background drawable that
                    // choseRandomImageToLaod4 set on this layout.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity) getActivity()).incrementAllComMcqMainScore();

                    // transitionHandler is made with this fragment on the main thread, so the
                    // runnable runs on the UI thread after 1000 ms, leaving time for the green
                    // highlight and the correct sound.
                    transitionHandler.postDelayed(new Runnable() {
                        // Runs once, 1000 ms after the correct tap, unless onDestroyView has
                        // removed it first.
                        @Override
                        public void run() {
                            // nextsound starts just as the transaction is committed, which is why
                            // onDestroyView releases this player later than the other two.
                            if (soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            //Loading the new fragment
                            Fragment mFragment = new AllComMCQFrag12();
                            // Replaces this fragment in level2mcqfragmentContainer with a new
                            // AllComMCQFrag12. left_in and left_out run on the way forward, and
                            // right_in and right_out run when the stack is popped.
                            // addToBackStack(null) lets Back return here; the view is then rebuilt
                            // through onCreateView, which counts the fragment again and draws a
                            // new question. commitAllowingStateLoss commits even after the
                            // activity state has been saved, but this change may then be lost on
                            // restore.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, mFragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);

                }else{
                    // Wrong path: the sound plays first, then the activity removes one heart.
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllComMCQActivity) getActivity()).decrementAllComMcqGameHearts();
                    // Only the tapped option turns red and is disabled. Unless the reveal below
                    // runs, the other three stay enabled, so the user can pick again, and each
                    // further miss costs another heart.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);
                    // When the activity allows it, the correct option turns green and every option
                    // is locked. This fragment posts no transition on this path.
                    if (((AllComMCQActivity) getActivity()).showAllMCQcorrectAnswer()){
                        // randomLoader is 1 to 4 here. In this listener the case 1 arm is never
                        // reached, because a value of 1 took the correct branch above.
                        switch (randomLoader){
                            case 1 :
                                // Setting a layout that is already disabled to disabled again has
                                // no further effect. Each arm locks all four options, whichever
                                // option was tapped.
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
        // Looked up only now, but the first listener above already refers to this field, which
        // works because no tap can run before this assignment.
        l1mcqSecondLayout = v.findViewById(R.id.l1mcqSecondLayout);
        // Second option. It follows the same flow as the first, but checks for randomLoader 2 and
        // marks the second layout.
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cases 2, 6, 10 and 14 of choseRandomImageToLaod4 set the value 2 that selects
                // this branch.
                if (randomLoader == 2){
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // Locked before scoring for the same reason as in the first listener: a double
                    // tap must not score twice.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity) getActivity()).incrementAllComMcqMainScore();

                    // Identical to the first listener's transition, so any change to the next
                    // fragment, its container or its animations must be repeated in all four
                    // listeners.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            //Loading the new fragment
                            Fragment mFragment = new AllComMCQFrag12();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, mFragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);

                }else{
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllComMCQActivity) getActivity()).decrementAllComMcqGameHearts();
                    // Disabling the tapped wrong option stops a repeat tap on it from costing
                    // another heart.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                    if (((AllComMCQActivity) getActivity()).showAllMCQcorrectAnswer()){
                        // Here the case 2 arm is never reached, because randomLoader 2 took the
                        // correct branch.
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
        // Assigned after the first two listeners were set; they use this field only when clicked,
        // which is always after this line.
        l1mcqThirdLayout = v.findViewById(R.id.l1mcqThirdLayout);
        // Third option. Identical to the others except that it matches randomLoader 3, which cases
        // 3, 7, 11 and 15 produce.
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (randomLoader == 3){
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // Every option is disabled, so the pending transition is the only thing left
                    // that can happen on this question.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity) getActivity()).incrementAllComMcqMainScore();

                    // The handler runs this on the UI thread, so the fragment transaction is
                    // committed from the main thread.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            //Loading the new fragment
                            Fragment mFragment = new AllComMCQFrag12();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, mFragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);

                }else{
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllComMCQActivity) getActivity()).decrementAllComMcqGameHearts();
                    // Red marks only this option. The other enabled options stay tappable unless
                    // the reveal below runs.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                    if (((AllComMCQActivity) getActivity()).showAllMCQcorrectAnswer()){
                        // The case 3 arm is never reached in this listener.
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
        // The last layout lookup. After it, every field that the listeners and
        // choseRandomImageToLaod4 use has been assigned.
        l1mcqForthLayout = v.findViewById(R.id.l1mcqForthLayout);
        // Fourth option. It matches randomLoader 4, produced by cases 4, 8, 12 and 16.
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (randomLoader == 4){
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // Locking first means the score rises at most once per question through this
                    // branch.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity) getActivity()).incrementAllComMcqMainScore();

                    // Posted on transitionHandler so that onDestroyView can cancel it together
                    // with any transition posted by the other listeners.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            //Loading the new fragment
                            Fragment mFragment = new AllComMCQFrag12();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, mFragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);

                }else{
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllComMCQActivity) getActivity()).decrementAllComMcqGameHearts();
                    // For example, if randomLoader is 2, tapping here turns this layout red, costs
                    // one heart, and, when reveal is on, turns the second layout green and locks
                    // all four.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                    if (((AllComMCQActivity) getActivity()).showAllMCQcorrectAnswer()){
                        // The case 4 arm is never reached in this listener.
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
        // Must run last. It fills the views assigned above and sets randomLoader before any click
        // can read it; until then randomLoader holds the default 0, which matches no option.
        choseRandomImageToLaod4();

        // The fragment manager attaches this view to the container.
        return v;
    }

    /**
     * Picks one of sixteen arrangements and applies it: it stores the answer position, sets the
     * four images, sends the answer's name string to the activity, and gives the answer layout
     * correct_answer_background and the other three wrong_answer_background. Each answer position
     * has its own pool of four images, the pools seen in cases 1 to 4. The four cases for a
     * position reorder that pool and choose which member is the answer. Calling it again repaints
     * images and backgrounds but re-enables no layout.
     */
    public void choseRandomImageToLaod4(){
        // nextInt(16) yields 0 to 15, so randomNumber runs from 1 to 16. Cases 1, 5, 9 and 13 put
        // the answer on option 1, cases 2, 6, 10 and 14 on option 2, and so on, so each position
        // comes up 4 times in 16. For example, nextInt returning 9 gives case 10, which sets
        // randomLoader to 2.
        int randomNumber = new Random().nextInt(16) + 1;
        // No default arm is needed because randomNumber always falls between 1 and 16. For
        // example, nextInt returning 11 gives case 12: randomLoader is 4, inverter2 goes into the
        // fourth image view, the inverter_ok string goes to the activity, and the fourth layout
        // gets correct_answer_background.
        switch(randomNumber){
            // In every case three things must agree: the drawable at position randomLoader, the
            // string sent to the activity, and the layout given correct_answer_background. A new
            // or edited case has to keep all three in step.
            case 1 :
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.four_pole_isolator2);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_relay4);
                l1mcqThirdImageView.setImageResource(R.drawable.three_pole_isolator2);
                l1mcqForthImageView.setImageResource(R.drawable.single_phase_isolator);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.four_pole_isolator));
                // These drawables show before any tap. A tap overwrites them with a plain color
                // through setBackgroundColor.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 2 :
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.step_up_transformer1);
                l1mcqSecondImageView.setImageResource(R.drawable.step_down_transformer1);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_voltage_stabilizer1);
                l1mcqForthImageView.setImageResource(R.drawable.digital_voltage_stabilizer1);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.step_down_transformer));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 3 :
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.timer3);
                l1mcqSecondImageView.setImageResource(R.drawable.push_button4);
                l1mcqThirdImageView.setImageResource(R.drawable.single_phase_breaker3);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_breaker4);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.single_phase_breaker));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 4 :
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_conservation_tank1);
                l1mcqSecondImageView.setImageResource(R.drawable.inverter2);
                l1mcqThirdImageView.setImageResource(R.drawable.motor_terminal_box4);
                l1mcqForthImageView.setImageResource(R.drawable.fuse_box2);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.fuse_box));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Same pool as case 1, with thermal_relay4 moved into the first slot, so the answer
            // changes while the answer position stays 1.
            case 5 :
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_relay4);
                l1mcqSecondImageView.setImageResource(R.drawable.four_pole_isolator2);
                l1mcqThirdImageView.setImageResource(R.drawable.three_pole_isolator2);
                l1mcqForthImageView.setImageResource(R.drawable.single_phase_isolator);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.thermal_relay));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // The first two images of case 2 swap places, so step_up_transformer1 now sits in the
            // second slot as the answer.
            case 6 :
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.step_down_transformer1);
                l1mcqSecondImageView.setImageResource(R.drawable.step_up_transformer1);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_voltage_stabilizer1);
                l1mcqForthImageView.setImageResource(R.drawable.digital_voltage_stabilizer1);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.step_up_transformer));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // three_phase_breaker4 moves to the third slot and becomes the answer, named by the
            // three_phase_breaker string.
            case 7 :
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.timer3);
                l1mcqSecondImageView.setImageResource(R.drawable.push_button4);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_breaker4);
                l1mcqForthImageView.setImageResource(R.drawable.single_phase_breaker3);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.three_phase_breaker));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // fuse_box2 and motor_terminal_box4 swap places, so the motor terminal box image is
            // the answer at position 4.
            case 8 :
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_conservation_tank1);
                l1mcqSecondImageView.setImageResource(R.drawable.inverter2);
                l1mcqThirdImageView.setImageResource(R.drawable.fuse_box2);
                l1mcqForthImageView.setImageResource(R.drawable.motor_terminal_box4);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.motor_terminal_box));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // three_pole_isolator2 takes the first slot and the answer, and thermal_relay4 moves
            // to the third slot.
            case 9 :
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.three_pole_isolator2);
                l1mcqSecondImageView.setImageResource(R.drawable.four_pole_isolator2);
                l1mcqThirdImageView.setImageResource(R.drawable.thermal_relay4);
                l1mcqForthImageView.setImageResource(R.drawable.single_phase_isolator);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.three_pole_isolator));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // analog_voltage_stabilizer1 sits second and is the answer, paired with the
            // analog_stebilizer string.
            case 10 :
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.step_down_transformer1);
                l1mcqSecondImageView.setImageResource(R.drawable.analog_voltage_stabilizer1);
                l1mcqThirdImageView.setImageResource(R.drawable.step_up_transformer1);
                l1mcqForthImageView.setImageResource(R.drawable.digital_voltage_stabilizer1);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.analog_stebilizer));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // push_button4 moves into the third slot and becomes the answer, named by push_button.
            case 11 :
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.timer3);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_breaker4);
                l1mcqThirdImageView.setImageResource(R.drawable.push_button4);
                l1mcqForthImageView.setImageResource(R.drawable.single_phase_breaker3);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.push_button));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12 :
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_conservation_tank1);
                l1mcqSecondImageView.setImageResource(R.drawable.motor_terminal_box4);
                l1mcqThirdImageView.setImageResource(R.drawable.fuse_box2);
                l1mcqForthImageView.setImageResource(R.drawable.inverter2);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.inverter_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // single_phase_isolator moves from the fourth slot to the first and becomes the
            // answer.
            case 13 :
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.single_phase_isolator);
                l1mcqSecondImageView.setImageResource(R.drawable.four_pole_isolator2);
                l1mcqThirdImageView.setImageResource(R.drawable.thermal_relay4);
                l1mcqForthImageView.setImageResource(R.drawable.three_pole_isolator2);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.single_phase_isolator));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // digital_voltage_stabilizer1 takes the second slot and the answer, paired with the
            // digital_stebilizer string.
            case 14 :
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.step_down_transformer1);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_voltage_stabilizer1);
                l1mcqThirdImageView.setImageResource(R.drawable.step_up_transformer1);
                l1mcqForthImageView.setImageResource(R.drawable.analog_voltage_stabilizer1);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.digital_stebilizer));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // timer3 takes the third slot and the answer, named by timer_ok, and push_button4
            // moves to the first slot.
            case 15 :
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.push_button4);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_breaker4);
                l1mcqThirdImageView.setImageResource(R.drawable.timer3);
                l1mcqForthImageView.setImageResource(R.drawable.single_phase_breaker3);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.timer_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // The last case: transformer_conservation_tank1 moves to the fourth slot and is paired
            // with the conservation_tank string.
            case 16 :
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.inverter2);
                l1mcqSecondImageView.setImageResource(R.drawable.motor_terminal_box4);
                l1mcqThirdImageView.setImageResource(R.drawable.fuse_box2);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_conservation_tank1);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.conservation_tank));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

        }
    }

    /**
     * Undoes what onCreateView set up for this view. The fragment itself may stay on the back
     * stack, and a later onCreateView creates new players and a new question.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending callback and message on this handler. A view
        // destroyed within 1000 ms of a correct tap therefore never calls getActivity() or commits
        // a transaction later.
        transitionHandler.removeCallbacksAndMessages(null);
        // correctSound and wrongSound are released at once. Only the listeners of the destroyed
        // view used them.
        correctSound.release();
        wrongSound.release();
        // Delay releasing the transition sound so it can finish playing
        final MediaPlayer oldNextSound = nextsound;
        // Uses a separate Handler rather than transitionHandler, so the removeCallbacksAndMessages
        // call above does not cancel it. oldNextSound holds this view's player, so the release
        // reaches it even if a later onCreateView has already put a new player in nextsound.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs once, 1500 ms after onDestroyView, on the same thread, and frees this
                // view's transition player whether or not the fragment still exists.
                oldNextSound.release();
            }
        }, 1500);

    }
}
