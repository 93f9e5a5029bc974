/*
 * Runs one four-option picture question inside L2ComMCQActivity. onCreateView builds the view,
 * attaches a click listener to each of four option layouts, and then calls
 * choseRandomImageToLaod6, which picks one of 16 fixed question setups and records the correct
 * position in randomLoader. A tap compares its own position with randomLoader. A match plays a
 * sound, scores through the activity and, after a one-second delay on transitionHandler, replaces
 * this fragment with L2ComMCQFrag7; a miss costs a heart and may reveal the answer. Score, hearts,
 * the question counter, the item name and the reveal choice are all reached by casting
 * getActivity(), and onDestroyView cancels a pending page change and releases the three
 * MediaPlayers the view created.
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
 * Every activity call in this class casts getActivity() to L2ComMCQActivity, so the fragment must
 * be hosted by that activity, or the first cast in onCreateView throws ClassCastException. Each
 * onCreateView reassigns every view and player field and draws a new question, so nothing from an
 * earlier view carries over except the final transitionHandler.
 */
public class L2ComMCQFrag6 extends Fragment {
    /**
     * Position of the correct option: 1 is the First layout and 4 is the Forth layout. Only
     * choseRandomImageToLaod6 sets it, and it stays 0 until then. Every click handler compares
     * against it, so it must be set before onCreateView returns the view.
     */
    private int randomLoader;
    /**
     * The four option pictures, in slot order one to four. choseRandomImageToLaod6 sets their
     * drawables, so all four must be looked up before that call runs.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;
    /**
     * Tappable option slots at positions 1 to 4, matching the values of randomLoader. Each starts
     * with a correct or wrong drawable background, and a tap swaps in a solid green or red colour.
     * setEnabled(false) is the only thing that locks a slot against further taps.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;
    /**
     * One player per sound, created for each view and released in onDestroyView. nextsound is
     * released later than the other two so that its playback can finish while the page changes.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Queues the delayed page change after a correct tap. onDestroyView empties its queue, so a
     * change queued by this view cannot run once the view is gone.
     */
    private final Handler transitionHandler = new Handler();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.l1mcqfrag1, container, false);
        // The preference is read on each tap rather than once here, so a sound setting changed
        // elsewhere applies to the next tap. It is declared final so the anonymous listeners and
        // runnables can capture it.
        final SharedPreferences soundPrefs = (getActivity()).getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((L2ComMCQActivity)getActivity()).incrementFragCount();
        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);
        // Creating the players here ties them to this view's lifetime and matches their release in
        // onDestroyView. A rebuilt view gets new players instead of reusing ones that were already
        // released.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // Listeners fire only after onCreateView returns, and by then all four layout fields are
        // set, so each handler may touch every slot.
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on slot one is correct only when choseRandomImageToLaod6 put the answer
                // there. For example, randomNum 9 sets randomLoader to 1, so this branch scores;
                // randomNum 10 sets it to 2, so the tap falls to the wrong branch.
                if (randomLoader ==1){
                    //plays the sound only when enabled in soundPrefs
                    if (soundPrefs.getBoolean("soundPrefs",  true)){
                        correctSound.start();}
                    // Locking all four slots first means a second tap during the one-second delay
                    // can neither score again nor queue a second page change.
                    l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);
                    // Solid green replaces the correct/wrong drawable that choseRandomImageToLaod6
                    // put on this layout.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L2ComMCQActivity)getActivity()).incrementl2ComMcqMainScore();
                    // The Handler is created with this fragment on the main thread, so the page
                    // change runs there 1000 ms later. The green highlight and the correct sound
                    // get that second to show.
                    transitionHandler.postDelayed(new Runnable() {
                        // Runs once on the main thread after the delay, unless onDestroyView has
                        // already removed it from transitionHandler.
                        @Override
                        public void run() {
                            //plays the sound only when enabled in soundPrefs
                            if (soundPrefs.getBoolean("soundPrefs",  true)){
                            // The transition sound starts just before the replace. This fragment's
                            // onDestroyView then delays releasing nextsound, so the sound is not
                            // cut short when the view goes away.
                            nextsound.start();}
                            // A new Frag7 instance is built for each correct tap. No arguments are
                            // passed, so the next question takes everything it needs from the
                            // activity or draws it itself.
                            L2ComMCQFrag7 frag = new L2ComMCQFrag7();
                           // The four animators are enter, exit, pop-enter and pop-exit, so
                           // pressing back slides this question back in. addToBackStack(null)
                           // keeps the question reachable by back. commitAllowingStateLoss lets
                           // the commit go through even if the activity saved its state during the
                           // delay, and the change is lost if that saved state is restored.
                           getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);

                }
                else{
                    //plays the sound only when enabled in soundPrefs
                    if (soundPrefs.getBoolean("soundPrefs",  true)){
                        // Wrong tap: the wrong sound plays, one heart is taken through the
                        // activity, and the tapped slot turns red.
                        wrongSound.start();}
                    ((L2ComMCQActivity) getActivity()).decrementl2ComMcqGameHearts();
                    // Only the tapped slot is disabled, so the player can still try the other
                    // slots unless the activity reveals the answer. Each further wrong tap costs
                    // another heart, and a later correct tap still scores and moves on.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);
                    // The activity decides whether a miss reveals the answer. When it returns
                    // true, the correct slot turns green and every slot is locked, and this branch
                    // neither scores nor changes the page.
                    if(((L2ComMCQActivity) getActivity()).showl2MCQcorrectAnswer()){
                        // randomLoader is always 1 to 4 after choseRandomImageToLaod6, so one of
                        // these cases always matches.
                        switch (randomLoader){
                            case 1:
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                // Disabling all four after a reveal stops the green slot from
                                // scoring and stops the other slots from costing more hearts.
                                l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2:
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3:
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4:
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);
                                break;
                        }
                    }

                }
            }
        });

        // The slot two handler has the same shape as slot one, with 2 as the correct position.
        // Only the tested value and the slot coloured green or red differ, so a change to one
        // handler usually needs the same change in all four.
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matches when choseRandomImageToLaod6 drew randomNum 2, 6, 10 or 14.
                if (randomLoader ==2){
                    //plays the sound only when enabled in soundPrefs
                    if (soundPrefs.getBoolean("soundPrefs",  true)){
                        correctSound.start();}
                    // As with slot one, every slot is locked before the delay so a quick second
                    // tap cannot score twice.
                    l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L2ComMCQActivity)getActivity()).incrementl2ComMcqMainScore();
                    // The delay runs on transitionHandler, not on a new Handler, so onDestroyView
                    // can still cancel it if the view goes away within the second.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //plays the sound only when enabled in soundPrefs
                            if (soundPrefs.getBoolean("soundPrefs",  true)){
                                nextsound.start();}
                            L2ComMCQFrag7 frag = new L2ComMCQFrag7();
                            // The transaction goes through the activity's fragment manager, so
                            // Frag7 takes this fragment's place in the activity's
                            // level2mcqfragmentContainer.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);

                }
                else {
                    //plays the sound only when enabled in soundPrefs
                    if (soundPrefs.getBoolean("soundPrefs",  true)){
                        wrongSound.start();}
                    ((L2ComMCQActivity) getActivity()).decrementl2ComMcqGameHearts();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling only this slot keeps the other three tappable when the activity
                    // chooses not to reveal the answer.
                    l1mcqSecondLayout.setEnabled(false);
                    // The same reveal switch as in slot one: whichever slot randomLoader names
                    // turns green, and every slot is locked.
                    if(((L2ComMCQActivity) getActivity()).showl2MCQcorrectAnswer()){
                        switch (randomLoader){
                            case 1:
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2:
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3:
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4:
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);
                                break;
                        }
                    }
                }
            }
        });

        // The slot three handler, identical in structure to the other three, with 3 as the correct
        // position.
        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matches when choseRandomImageToLaod6 drew randomNum 3, 7, 11 or 15.
                if (randomLoader ==3){
                    //plays the sound only when enabled in soundPrefs
                    if (soundPrefs.getBoolean("soundPrefs",  true)){
                        correctSound.start();}
                    // All four slots are locked before the score is raised, so the activity sees
                    // at most one increment per question.
                    l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L2ComMCQActivity)getActivity()).incrementl2ComMcqMainScore();
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //plays the sound only when enabled in soundPrefs
                            if (soundPrefs.getBoolean("soundPrefs",  true)){
                                nextsound.start();}
                            L2ComMCQFrag7 frag = new L2ComMCQFrag7();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);

                }
                else {
                    //plays the sound only when enabled in soundPrefs
                    if (soundPrefs.getBoolean("soundPrefs",  true)){
                        wrongSound.start();}
                    ((L2ComMCQActivity) getActivity()).decrementl2ComMcqGameHearts();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // The red, disabled slot stays red even if the reveal below turns a different
                    // slot green.
                    l1mcqThirdLayout.setEnabled(false);
                    if(((L2ComMCQActivity) getActivity()).showl2MCQcorrectAnswer()){
                        switch (randomLoader){
                            case 1:
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2:
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3:
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4:
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);
                                break;
                        }
                    }
                }
            }
        });

        // The slot four handler, identical in structure to the others, with 4 as the correct
        // position.
        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matches when choseRandomImageToLaod6 drew randomNum 4, 8, 12 or 16.
                if (randomLoader ==4){
                    //plays the sound only when enabled in soundPrefs
                    if (soundPrefs.getBoolean("soundPrefs",  true)){
                        correctSound.start();}
                    l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L2ComMCQActivity)getActivity()).incrementl2ComMcqMainScore();
                    // The page change waits 1000 ms after the green highlight. Queuing it on
                    // transitionHandler is what lets onDestroyView drop it if the view is
                    // destroyed first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //plays the sound only when enabled in soundPrefs
                            if (soundPrefs.getBoolean("soundPrefs",  true)){
                                nextsound.start();}
                            L2ComMCQFrag7 frag = new L2ComMCQFrag7();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);

                }
                else {
                    //plays the sound only when enabled in soundPrefs
                    if (soundPrefs.getBoolean("soundPrefs",  true)){
                        wrongSound.start();}
                    ((L2ComMCQActivity) getActivity()).decrementl2ComMcqGameHearts();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // As in the other handlers, a wrong tap locks only this slot, so the correct
                    // slot stays live until a right answer or a reveal.
                    l1mcqForthLayout.setEnabled(false);
                    if(((L2ComMCQActivity) getActivity()).showl2MCQcorrectAnswer()){
                        switch (randomLoader){
                            case 1:
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2:
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3:
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4:
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);
                                break;
                        }
                    }
                }
            }
        });

        // Must run after all four layouts and image views are assigned, because it sets their
        // drawables and backgrounds; called earlier, it would dereference null fields.
        choseRandomImageToLaod6();
        // The returned view already shows the drawn question, and the activity already holds its
        // item name.
        return view;
    }
    /**
     * Draws one of 16 hard-coded question setups. Each case records the correct position, places
     * four pictures, passes the activity the string for the item being asked, and marks the slots,
     * with correct_answer_background on the slot randomLoader names and wrong_answer_background on
     * the other three. Any new case must keep those three in agreement, or a tap on the marked
     * slot will be scored as wrong.
     */
    public void choseRandomImageToLaod6(){
            Random rand = new Random();
            // (16 - 1) + 1 is 16, so nextInt gives 0 to 15 and randomNum is 1 to 16. The cases
            // cycle positions, so randomLoader equals ((randomNum - 1) % 4) + 1; for example,
            // randomNum 7 gives 6 % 4 + 1 = 3. Adding a case means raising this bound too.
            int randomNum = rand.nextInt((16 - 1) + 1) + 1;
            // Cases that share a randomLoader use the same four pictures, rearranged so that a
            // different one sits in the correct slot each time.
            switch (randomNum){
                // Case 1 opens the first cycle with slot one as the answer.
                case 1:
                    randomLoader =1;
                    l1mcqFirstImageView.setImageResource(R.drawable.ceramic_resonator_component2);
                    l1mcqSecondImageView.setImageResource(R.drawable.bridge_rectifire_component2);
                    l1mcqThirdImageView.setImageResource(R.drawable.ac_curren_transformer_component1);
                    l1mcqForthImageView.setImageResource(R.drawable.dc_to_dc_converter_component2);
                    ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.ceramic_resonator_component));
                    // The correct slot's background is set here, on slot one, to agree with
                    // randomLoader = 1 above.
                    l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    break;
                // Case 2 puts the answer in slot two, using the second picture set.
                case 2:
                    randomLoader =2;
                    l1mcqFirstImageView.setImageResource(R.drawable.dc_to_dc_converter_component1);
                    l1mcqSecondImageView.setImageResource(R.drawable.darlington_transistor_component1);
                    l1mcqThirdImageView.setImageResource(R.drawable.curren_limitting_doide_component2);
                    l1mcqForthImageView.setImageResource(R.drawable.ceramic_resonator_component1);
                    ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.l3_darlington_transistor_symbol));
                    l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    break;
                // Case 3 puts the answer in slot three, using the third picture set.
                case 3:
                    randomLoader =3;
                    l1mcqFirstImageView.setImageResource(R.drawable.laser_diode_component1);
                    l1mcqSecondImageView.setImageResource(R.drawable.flow_switch_component3);
                    l1mcqThirdImageView.setImageResource(R.drawable.digital_tachometer_component1);
                    l1mcqForthImageView.setImageResource(R.drawable.analog_tachometer_component3);
                    ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.digital_tachomenter_component));
                    l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    break;
                // Case 4 ends the first cycle with slot four as the answer; case 5 starts again at
                // slot one.
                case 4:
                    randomLoader =4;
                    l1mcqFirstImageView.setImageResource(R.drawable.touch_sensor_component2);
                    l1mcqSecondImageView.setImageResource(R.drawable.thyristor_component1);
                    l1mcqThirdImageView.setImageResource(R.drawable.shockley_diode_component1);
                    l1mcqForthImageView.setImageResource(R.drawable.opam_component1);
                    ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.opam_component));
                    l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    break;
                // Cases 5 to 8 reuse the picture sets of cases 1 to 4 with two pictures swapped.
                // Here the first two swap, so the picture that was a distractor in case 1 becomes
                // the answer.
                case 5:
                    randomLoader =1;
                    l1mcqFirstImageView.setImageResource(R.drawable.bridge_rectifire_component2);
                    l1mcqSecondImageView.setImageResource(R.drawable.ceramic_resonator_component2);
                    l1mcqThirdImageView.setImageResource(R.drawable.ac_curren_transformer_component1);
                    l1mcqForthImageView.setImageResource(R.drawable.dc_to_dc_converter_component2);
                    ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.bridge_rectifier_component));
                    l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    break;
                // Case 6 swaps the first two pictures of case 2, so a different picture fills slot
                // two.
                case 6:
                    randomLoader =2;
                    l1mcqFirstImageView.setImageResource(R.drawable.darlington_transistor_component1);
                    l1mcqSecondImageView.setImageResource(R.drawable.dc_to_dc_converter_component1);
                    l1mcqThirdImageView.setImageResource(R.drawable.curren_limitting_doide_component2);
                    l1mcqForthImageView.setImageResource(R.drawable.ceramic_resonator_component1);
                    ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.l3_dc_dc_converter_symbol));
                    l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    break;
                // Case 7 swaps the last two pictures of case 3, so a different picture fills slot
                // three.
                case 7:
                    randomLoader =3;
                    l1mcqFirstImageView.setImageResource(R.drawable.laser_diode_component1);
                    l1mcqSecondImageView.setImageResource(R.drawable.flow_switch_component3);
                    l1mcqThirdImageView.setImageResource(R.drawable.analog_tachometer_component3);
                    l1mcqForthImageView.setImageResource(R.drawable.digital_tachometer_component1);
                    ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.analog_tachometer_component));
                    l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    break;
                // Case 8 swaps the last two pictures of case 4, so a different picture fills slot
                // four.
                case 8:
                    randomLoader =4;
                    l1mcqFirstImageView.setImageResource(R.drawable.touch_sensor_component2);
                    l1mcqSecondImageView.setImageResource(R.drawable.thyristor_component1);
                    l1mcqThirdImageView.setImageResource(R.drawable.opam_component1);
                    l1mcqForthImageView.setImageResource(R.drawable.shockley_diode_component1);
                    ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.schockley_diode_symbol));
                    l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    break;
                // Cases 9 to 12 rearrange the same sets again to put a third picture of each set
                // in the correct slot.
                case 9:
                    randomLoader =1;
                    l1mcqFirstImageView.setImageResource(R.drawable.ac_curren_transformer_component1);
                    l1mcqSecondImageView.setImageResource(R.drawable.ceramic_resonator_component2);
                    l1mcqThirdImageView.setImageResource(R.drawable.bridge_rectifire_component2);
                    l1mcqForthImageView.setImageResource(R.drawable.dc_to_dc_converter_component2);
                    ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.current_transformer_symbol));
                    l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    break;
                case 10:
                    randomLoader =2;
                    l1mcqFirstImageView.setImageResource(R.drawable.darlington_transistor_component1);
                    l1mcqSecondImageView.setImageResource(R.drawable.curren_limitting_doide_component2);
                    l1mcqThirdImageView.setImageResource(R.drawable.dc_to_dc_converter_component1);
                    l1mcqForthImageView.setImageResource(R.drawable.ceramic_resonator_component1);
                    ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.l3_current_limiting_diode_symbol));
                    l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    break;
                case 11:
                    randomLoader =3;
                    l1mcqFirstImageView.setImageResource(R.drawable.laser_diode_component1);
                    l1mcqSecondImageView.setImageResource(R.drawable.analog_tachometer_component3);
                    l1mcqThirdImageView.setImageResource(R.drawable.flow_switch_component3);
                    l1mcqForthImageView.setImageResource(R.drawable.digital_tachometer_component1);
                    ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.flow_switch_component));
                    l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    break;
                case 12:
                    randomLoader =4;
                    l1mcqFirstImageView.setImageResource(R.drawable.touch_sensor_component2);
                    l1mcqSecondImageView.setImageResource(R.drawable.shockley_diode_component1);
                    l1mcqThirdImageView.setImageResource(R.drawable.opam_component1);
                    l1mcqForthImageView.setImageResource(R.drawable.thyristor_component1);
                    ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.thyristor_symbol));
                    l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    break;
                // Cases 13 to 16 complete each set. Across cases 1, 5, 9 and 13, the four slot-one
                // pictures are all different, and the same holds for the other positions, so every
                // picture of a set is the answer exactly once.
                case 13:
                    randomLoader =1;
                    l1mcqFirstImageView.setImageResource(R.drawable.dc_to_dc_converter_component2);
                    l1mcqSecondImageView.setImageResource(R.drawable.ceramic_resonator_component2);
                    l1mcqThirdImageView.setImageResource(R.drawable.bridge_rectifire_component2);
                    l1mcqForthImageView.setImageResource(R.drawable.ac_curren_transformer_component1);
                    ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.l3_dc_dc_converter_symbol));
                    l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    break;
                case 14:
                    randomLoader =2;
                    l1mcqFirstImageView.setImageResource(R.drawable.darlington_transistor_component1);
                    l1mcqSecondImageView.setImageResource(R.drawable.ceramic_resonator_component1);
                    l1mcqThirdImageView.setImageResource(R.drawable.dc_to_dc_converter_component1);
                    l1mcqForthImageView.setImageResource(R.drawable.curren_limitting_doide_component2);
                    ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.ceramic_resonator_component));
                    l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    break;
                case 15:
                    randomLoader =3;
                    l1mcqFirstImageView.setImageResource(R.drawable.flow_switch_component3);
                    l1mcqSecondImageView.setImageResource(R.drawable.analog_tachometer_component3);
                    l1mcqThirdImageView.setImageResource(R.drawable.laser_diode_component1);
                    l1mcqForthImageView.setImageResource(R.drawable.digital_tachometer_component1);
                    ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.laser_doide_symbol));
                    l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    break;
                case 16:
                    randomLoader =4;
                    l1mcqFirstImageView.setImageResource(R.drawable.thyristor_component1);
                    l1mcqSecondImageView.setImageResource(R.drawable.shockley_diode_component1);
                    l1mcqThirdImageView.setImageResource(R.drawable.opam_component1);
                    l1mcqForthImageView.setImageResource(R.drawable.touch_sensor_component2);
                    ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.touch_sensor_component));
                    l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    break;
            }
        }

    /**
     * Runs when this fragment's view is torn down, which happens, among other times, when the
     * replace to Frag7 puts this fragment on the back stack.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending runnable and message on this handler, so a queued
        // page change cannot run against a view that is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // correctSound and wrongSound are released at once, which stops any playback still running
        // from them.
        correctSound.release(); wrongSound.release();
        // The current player is copied into a final local so the delayed release acts on this
        // view's instance, even if a later onCreateView puts a new player in the field.
        final MediaPlayer oldNextSound = nextsound;
        // A fresh main-thread Handler is used, not transitionHandler, so this release is not in
        // the queue that was just cleared. It runs 1500 ms later, giving the transition sound time
        // to play.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs even after the fragment is gone, because nothing removes this runnable.
                oldNextSound.release();
            }
        }, 1500);
    }
}
