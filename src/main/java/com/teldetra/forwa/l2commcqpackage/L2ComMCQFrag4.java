/*
 * Shows one four-choice picture question on the level-two quiz screen and handles the player's
 * pick. onCreateView inflates the question layout, loads three sounds and puts a click listener on
 * each of the four answer layouts. It then calls choseRandomImageToLaod4, which draws one of
 * sixteen fixed picture sets and stores the correct slot (1 to 4) in randomLoader. Each listener
 * compares its own slot with randomLoader: a match adds score on the host L2ComMCQActivity and one
 * second later swaps in L2ComMCQFrag5, while a miss takes a heart and may reveal the right slot.
 * onDestroyView cancels any pending swap and frees the sounds.
 */
package com.teldetra.forwa.l2commcqpackage;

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
 * Must be hosted by L2ComMCQActivity, because every score, heart, count and name update casts
 * getActivity() to that class. Any other host would throw ClassCastException the first time one of
 * those steps runs.
 */
public class L2ComMCQFrag4 extends Fragment {
    /**
     * The four answer pictures, which only choseRandomImageToLaod4 fills. Each image view sits
     * inside the layout of the same position, so the First image belongs to slot 1 and the Forth
     * image to slot 4.
     */
    private ImageView l1mcqFirstImageView,l1mcqSecondImageView,l1mcqThirdImageView,l1mcqForthImageView;
    /**
     * The four tappable answer containers. A layout's position (First = 1, Second = 2, Third = 3,
     * Forth = 4) is the number its own listener compares with randomLoader to decide right or
     * wrong.
     */
    private LinearLayout l1mcqFirstLayout,l1mcqSecondLayout,l1mcqThirdLayout,l1mcqForthLayout;
    /**
     * All three are created in onCreateView and released in onDestroyView. nextsound is released
     * later than the other two, because it is started just before this fragment is replaced and
     * must be allowed to finish playing.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * Carries the one-second pause between a correct pick and the move to the next question. A
     * no-argument Handler binds to the looper of the thread that builds the fragment.
     * onDestroyView clears it so that no queued swap runs once the view is gone.
     */
    private final Handler transitionHandler = new Handler();
    /**
     * Slot of the correct answer, 1 to 4, written only by choseRandomImageToLaod4. It holds 0 only
     * until the draw at the end of onCreateView, which returns before any click can arrive.
     */
    private int randomLoader;

    /**
     * Builds the question view and wires it up. All four image views and layouts must be looked up
     * before choseRandomImageToLaod4 runs, because it writes to every one of them, so the draw is
     * the last step. A listener may refer to layouts looked up later in this method, because
     * listeners only fire after the view is shown.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. Attaching it here as well would add it twice.
        final View view = inflater.inflate(R.layout.l1mcqfrag1, container, false);
        // The preference object is captured, but "soundPrefs" is read again on every click and
        // transition, so a change to the setting takes effect on the next sound. A missing key
        // counts as sound on, because the default passed is true.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        // Increment fragment number
        ((L2ComMCQActivity)getActivity()).incrementFragCount();
        // Get image views
        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);
        // Get Sounds
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        // MediaPlayer.create returns a player that is already prepared, so the listeners can call
        // start() on it directly without a prepare step.
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        // nextsound is not played on the click itself. It plays inside the delayed transition,
        // just as the next question fragment is committed.
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // get the first layout
        l1mcqFirstLayout =  view.findViewById(R.id.l1mcqFirstLayout);
        // Listener for slot 1. The other three listeners repeat this flow exactly, each with its
        // own slot number and layout.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slot 1 holds the answer for draws 1, 5, 9 and 13. In every other case this
                // listener takes the wrong-answer branch.
                if (randomLoader==1){
                    // true answer
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();
                    // disable all views
                    l1mcqFirstLayout.setEnabled(false);
                    // All four slots are locked at once, so a second tap during the one-second
                    // pause cannot add score twice or queue a second transition.
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // change the background green
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // Increment main score
                    ((L2ComMCQActivity)getActivity()).incrementl2ComMcqMainScore();
                    // play next sound and start new fragment
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs one second after the click, which leaves time for the green
                            // highlight and the correct sound before the screen changes. The sound
                            // setting is checked again here rather than reused from the click.
                            if (soundPrefs.getBoolean("soundPrefs",true))
                                nextsound.start();
                            // A new next-question fragment is built for each correct answer and
                            // replaces this one in level2mcqfragmentContainer.
                            L2ComMCQFrag5 frag5 = new L2ComMCQFrag5();
                            // The four custom animators cover entering, leaving and both
                            // back-stack directions. addToBackStack lets Back return to this
                            // question. commitAllowingStateLoss lets the delayed commit go through
                            // even after the activity has saved its state, accepting that this
                            // change may not be restored.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).
                                    replace(R.id.level2mcqfragmentContainer,frag5).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).
                                    addToBackStack(null).commitAllowingStateLoss();
                        }
                    },1000);
                }else {
                    // wrong answer
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();
                    // decrement hearts by 1
                    ((L2ComMCQActivity)getActivity()).decrementl2ComMcqGameHearts();
                    // change backgrounds and disable views // Show the correct answer
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only the tapped layout is locked. Unless the activity asks to show the
                    // answer, the player can keep trying the remaining slots, and each further
                    // miss calls decrementl2ComMcqGameHearts again.
                    l1mcqFirstLayout.setEnabled(false);
                    // The host activity decides on each miss whether to reveal the answer. When it
                    // returns true, the correct slot turns green and all four are locked, which
                    // ends play on this question without moving on.
                    if (((L2ComMCQActivity)getActivity()).showl2MCQcorrectAnswer()){
                        // randomLoader picks the layout to mark green. With randomLoader 3, for
                        // example, the third layout turns green while the tapped first layout
                        // keeps its red, because red was set just before.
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
        // get second layout
        l1mcqSecondLayout =  view.findViewById(R.id.l1mcqSecondLayout);
        // Listener for slot 2, with the same flow as slot 1 but using the second layout. Draws 2,
        // 6, 10 and 14 put the answer here.
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A match means this layout holds the correct picture for the current draw.
                if (randomLoader==2){
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // setBackgroundColor replaces the correct_answer_background drawable set by
                    // choseRandomImageToLaod4 with a flat green colour.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L2ComMCQActivity)getActivity()).incrementl2ComMcqMainScore();
                    // The same one-second transition as in the slot 1 listener. It is cancelled by
                    // onDestroyView if the view is torn down first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs",true))
                                nextsound.start();
                            L2ComMCQFrag5 frag5 = new L2ComMCQFrag5();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).
                                    replace(R.id.level2mcqfragmentContainer,frag5).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).
                                    addToBackStack(null).commitAllowingStateLoss();
                        }
                    },1000);
                }else{
                    // show wrong sound
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();
                    // decrement hearts by 1
                    ((L2ComMCQActivity)getActivity()).decrementl2ComMcqGameHearts();
                    // Red is set before the reveal check, so a reveal only adds green to another
                    // slot and never overwrites this one.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                    // When the activity returns false, slots 1, 3 and 4 stay enabled, so the
                    // player can choose again.
                    if (((L2ComMCQActivity)getActivity()).showl2MCQcorrectAnswer()) {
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
        // get third layout
        l1mcqThirdLayout =  view.findViewById(R.id.l1mcqThirdLayout);

        // Listener for slot 3, with the same flow as slot 1 but using the third layout. Draws 3,
        // 7, 11 and 15 put the answer here.
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (randomLoader==3) {
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // Green goes on after all four slots are locked, matching the order used in
                    // the other correct branches.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L2ComMCQActivity) getActivity()).incrementl2ComMcqMainScore();
                    // The same delayed move to L2ComMCQFrag5 as in the other correct branches.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs",true))
                                nextsound.start();
                            L2ComMCQFrag5 frag5 = new L2ComMCQFrag5();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).
                                    replace(R.id.level2mcqfragmentContainer,frag5).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).
                                    addToBackStack(null).commitAllowingStateLoss();
                        }
                    },1000);
                }else {
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();
                    // decrement hearts by 1
                    ((L2ComMCQActivity)getActivity()).decrementl2ComMcqGameHearts();
                    // The tapped third layout turns red and is locked on its own, while the other
                    // slots stay tappable unless the answer is revealed.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                    // With randomLoader 4, for example, the reveal turns the fourth layout green
                    // and locks all four, leaving this one red.
                    if (((L2ComMCQActivity)getActivity()).showl2MCQcorrectAnswer()) {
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
        // get forth layout
        l1mcqForthLayout =  view.findViewById(R.id.l1mcqForthLayout);
        // Listener for slot 4, with the same flow as slot 1 but using the fourth layout. Draws 4,
        // 8, 12 and 16 put the answer here.
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (randomLoader==4) {
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // The green colour marks the fourth layout as the correct pick.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L2ComMCQActivity) getActivity()).incrementl2ComMcqMainScore();
                    // The same delayed move to L2ComMCQFrag5 as in the other correct branches.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs",true))
                                nextsound.start();
                            L2ComMCQFrag5 frag5 = new L2ComMCQFrag5();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).
                                    replace(R.id.level2mcqfragmentContainer,frag5).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).
                                    addToBackStack(null).commitAllowingStateLoss();
                        }
                    },1000);
                }else {
                    // show wrong sound
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();
                    // decrement hearts by 1
                    ((L2ComMCQActivity)getActivity()).decrementl2ComMcqGameHearts();
                    // Red marks the wrong pick. Only this layout is locked, so the player can keep
                    // trying other slots, each miss costing a heart.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                    // With randomLoader 2, for example, the reveal turns the second layout green
                    // and locks every slot.
                    if (((L2ComMCQActivity)getActivity()).showl2MCQcorrectAnswer()) {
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
        // chose random image to load and its index
        choseRandomImageToLaod4();
        // The view is returned with the answer already drawn, so randomLoader is set before any
        // listener can fire.
        return view;
    }

    /**
     * Picks one of sixteen fixed questions and fills in the four pictures, the slot backgrounds
     * and the component name the host displays. It must run after every image view and layout
     * field has been assigned, and while attached to L2ComMCQActivity, because each case calls
     * getActivity() and getResources().
     */
    public void choseRandomImageToLaod4(){
        // nextInt(16) returns 0 to 15, and the increment below shifts this to 1 to 16 so it
        // matches the case labels. A new Random is created on each call.
        int randomImageChooser = new Random().nextInt(16);
        randomImageChooser ++; // so that random number zero cant be included
        // set images ==>> specifying the true background
        // also set the component name and correct index to load
        switch (randomImageChooser){
            // Cases 1, 5, 9 and 13 use the same four pictures (four pole isolator, thermal relay,
            // three pole isolator, single phase isolator) and keep the answer in slot 1. They
            // differ in which of the four sits in slot 1.
            case 1:
                randomLoader = 1;
                // The picture placed in slot 1 is the same part whose name is passed to
                // setL2ComMCQcomponentName, so the displayed name and randomLoader point at the
                // same slot.
                l1mcqFirstImageView.setImageResource(R.drawable.four_pole_isolator2);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_relay4);
                l1mcqThirdImageView.setImageResource(R.drawable.three_pole_isolator2);
                l1mcqForthImageView.setImageResource(R.drawable.single_phase_isolator);
                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.four_pole_isolator));
                // correct_answer_background goes on the layout whose number equals randomLoader,
                // and every other layout gets wrong_answer_background. Each of the sixteen cases
                // follows this rule.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Cases 2, 6, 10 and 14 share the two transformer and two stabilizer pictures and keep
            // the answer in slot 2, putting a different picture there each time.
            case 2:
                randomLoader = 2;
                // Slot 2 holds the step-down transformer, which is also the name sent to the host.
                l1mcqFirstImageView.setImageResource(R.drawable.step_up_transformer1);
                l1mcqSecondImageView.setImageResource(R.drawable.step_down_transformer1);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_voltage_stabilizer1);
                l1mcqForthImageView.setImageResource(R.drawable.digital_voltage_stabilizer1);
                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.step_down_transformer));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Cases 3, 7, 11 and 15 share the timer, push button and two breaker pictures and keep
            // the answer in slot 3.
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.timer3);
                l1mcqSecondImageView.setImageResource(R.drawable.push_button4);
                // The single phase breaker in slot 3 is the named part for this case.
                l1mcqThirdImageView.setImageResource(R.drawable.single_phase_breaker3);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_breaker4);
                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.single_phase_breaker));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Cases 4, 8, 12 and 16 share the conservation tank, inverter, motor terminal box and
            // fuse box pictures and keep the answer in slot 4.
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_conservation_tank1);
                l1mcqSecondImageView.setImageResource(R.drawable.inverter2);
                l1mcqThirdImageView.setImageResource(R.drawable.motor_terminal_box4);
                // The fuse box in slot 4 matches the fuse_box name sent to the host.
                l1mcqForthImageView.setImageResource(R.drawable.fuse_box2);
                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.fuse_box));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Same group as case 1, with the thermal relay moved into slot 1 and named as the
            // answer.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_relay4);
                l1mcqSecondImageView.setImageResource(R.drawable.four_pole_isolator2);
                l1mcqThirdImageView.setImageResource(R.drawable.three_pole_isolator2);
                l1mcqForthImageView.setImageResource(R.drawable.single_phase_isolator);
                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.thermal_relay));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Same group as case 2, with the step-up transformer now in slot 2 and named.
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.step_down_transformer1);
                l1mcqSecondImageView.setImageResource(R.drawable.step_up_transformer1);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_voltage_stabilizer1);
                l1mcqForthImageView.setImageResource(R.drawable.digital_voltage_stabilizer1);
                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.step_up_transformer));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Same group as case 3, with the two breakers swapped so the three phase breaker sits
            // in slot 3.
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.timer3);
                l1mcqSecondImageView.setImageResource(R.drawable.push_button4);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_breaker4);
                l1mcqForthImageView.setImageResource(R.drawable.single_phase_breaker3);
                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.three_phase_breaker));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Same group as case 4, with the motor terminal box moved into slot 4 and named.
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_conservation_tank1);
                l1mcqSecondImageView.setImageResource(R.drawable.inverter2);
                l1mcqThirdImageView.setImageResource(R.drawable.fuse_box2);
                l1mcqForthImageView.setImageResource(R.drawable.motor_terminal_box4);
                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.motor_terminal_box));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // The three pole isolator moves into slot 1, and the thermal relay drops to slot 3.
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.three_pole_isolator2);
                l1mcqSecondImageView.setImageResource(R.drawable.four_pole_isolator2);
                l1mcqThirdImageView.setImageResource(R.drawable.thermal_relay4);
                l1mcqForthImageView.setImageResource(R.drawable.single_phase_isolator);
                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.three_pole_isolator));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // The analog stabilizer sits in slot 2, and the step-up transformer moves to slot 3.
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.step_down_transformer1);
                l1mcqSecondImageView.setImageResource(R.drawable.analog_voltage_stabilizer1);
                l1mcqThirdImageView.setImageResource(R.drawable.step_up_transformer1);
                l1mcqForthImageView.setImageResource(R.drawable.digital_voltage_stabilizer1);
                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.analog_stebilizer));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // The push button sits in slot 3, and the three phase breaker moves to slot 2.
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.timer3);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_breaker4);
                l1mcqThirdImageView.setImageResource(R.drawable.push_button4);
                l1mcqForthImageView.setImageResource(R.drawable.single_phase_breaker3);
                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.push_button));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // The inverter sits in slot 4, and the motor terminal box moves to slot 2.
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_conservation_tank1);
                l1mcqSecondImageView.setImageResource(R.drawable.motor_terminal_box4);
                l1mcqThirdImageView.setImageResource(R.drawable.fuse_box2);
                l1mcqForthImageView.setImageResource(R.drawable.inverter2);
                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.inverter_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // The single phase isolator sits in slot 1, and the three pole isolator drops to slot
            // 4.
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.single_phase_isolator);
                l1mcqSecondImageView.setImageResource(R.drawable.four_pole_isolator2);
                l1mcqThirdImageView.setImageResource(R.drawable.thermal_relay4);
                l1mcqForthImageView.setImageResource(R.drawable.three_pole_isolator2);
                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.single_phase_isolator));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // The digital stabilizer sits in slot 2, and the analog one moves to slot 4.
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.step_down_transformer1);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_voltage_stabilizer1);
                l1mcqThirdImageView.setImageResource(R.drawable.step_up_transformer1);
                l1mcqForthImageView.setImageResource(R.drawable.analog_voltage_stabilizer1);
                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.digital_stebilizer));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // The timer sits in slot 3, and the push button moves to slot 1.
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.push_button4);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_breaker4);
                l1mcqThirdImageView.setImageResource(R.drawable.timer3);
                l1mcqForthImageView.setImageResource(R.drawable.single_phase_breaker3);
                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.timer_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // The conservation tank sits in slot 4, and the inverter moves to slot 1.
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.inverter2);
                l1mcqSecondImageView.setImageResource(R.drawable.motor_terminal_box4);
                l1mcqThirdImageView.setImageResource(R.drawable.fuse_box2);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_conservation_tank1);
                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.conservation_tank));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }

    /**
     * Tears down in an order that matters. Pending transitions are dropped first, so a delayed
     * commit cannot run against a fragment whose view is gone. Only then are the sounds freed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every queued runnable and message on this handler, including any
        // one-second transition still waiting.
        transitionHandler.removeCallbacksAndMessages(null);
        // release() also stops a correct or wrong sound that is still playing from the last click.
        correctSound.release();
        wrongSound.release();
        // Copied into a final local so the delayed runnable frees the player created for this
        // view, even if a later onCreateView assigns a new one to nextsound.
        final MediaPlayer oldNextSound = nextsound;
        // The release waits 1.5 seconds, because nextsound is started in the transition just
        // before this fragment is replaced, and releasing it at once would cut it off. It uses its
        // own Handler, so clearing transitionHandler above does not cancel it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs whether or not sound was enabled, since the player was created in
                // onCreateView either way.
                oldNextSound.release();
            }
        },1500);
    }
}
