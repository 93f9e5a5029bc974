/*
 * Runs one picture question in a multiple-choice quiz: four clickable option layouts each hold an
 * image, and one of them is the right answer. onCreateView wires the four click listeners and then
 * calls choseRandomImageToLaod3, which picks one of 16 fixed arrangements, fills the images and
 * records the winning slot (1 to 4) in randomLoader. The listeners compare their own slot with
 * randomLoader and report score, lost hearts and reveal decisions to the host AllComMCQActivity. A
 * correct pick posts a one-second delayed swap to AllComMCQFrag9 through pendingNext, and onPause,
 * onResume and onDestroyView cancel, re-post or drop that pending swap.
 */
package com.teldetra.forwa.allcomponentmcqpackage;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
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

import static android.content.Context.MODE_PRIVATE;

/**
 * All of the fragment's state lives in fields, because the four anonymous click listeners and the
 * delayed transition must share it after onCreateView returns.
 */
public class AllComMCQFrag8 extends Fragment {

   /**
    * Option pictures in on-screen order. choseRandomImageToLaod3 fills them, and slot numbers 1 to
    * 4 in randomLoader map to these four in this order.
    */
   private ImageView l1mcqFirstImageView;
   private ImageView l1mcqSecondImageView;
   private ImageView l1mcqThirdImageView;
   private ImageView l1mcqForthImageView;

   /**
    * Containers that receive the clicks. Their enabled state decides whether an option can still
    * be tried, and their background colour shows the result, so both are changed together in the
    * listeners.
    */
   private LinearLayout l1mcqFirstLayout;
   private LinearLayout l1mcqSecondLayout;
   private LinearLayout l1mcqThirdLayout;
   private LinearLayout l1mcqForthLayout;

   /**
    * Created fresh on every onCreateView and released in onDestroyView, so each view of the
    * fragment owns its own three players.
    */
   private MediaPlayer correctSound;
   private MediaPlayer wrongSound;
   private MediaPlayer nextsound;

    /**
     * One-based slot of the correct option. Every case in choseRandomImageToLaod3 sets it to 1, 2,
     * 3 or 4 before any click can happen, and each listener compares its own fixed slot number
     * against it.
     */
    private int randomLoader;

    /**
     * Created on the thread that builds the fragment, so the delayed transition runs there too and
     * may touch views and the FragmentManager.
     */
    private final Handler handler = new Handler();

    // The transition to the next question while it waits out its delay, or null.
    private Runnable pendingNext;

    /**
     * The framework rebuilds fragments through a public no-argument constructor, so this must stay
     * even though it does nothing.
     */
    public AllComMCQFrag8() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View l1mcqfrag = inflater.inflate(R.layout.l1mcqfrag1,container,false);
        // The sound switch is read inside each handler rather than once here, so a change to the
        // "soundPrefs" flag takes effect on the next click. A missing key counts as sound on.
        final SharedPreferences soundPrefs=getActivity().getSharedPreferences("mSoundPrefs",MODE_PRIVATE);

        ((AllComMCQActivity)getActivity()).incrementFragCount();


        // Image views must be bound before choseRandomImageToLaod3 runs at the end of this method,
        // because it writes into all four.
        l1mcqFirstImageView = l1mcqfrag.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = l1mcqfrag.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = l1mcqfrag.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = l1mcqfrag.findViewById(R.id.l1mcqForthImageView);

        // All three players are created up front, so a click only has to call start().
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        /*   these firstLayout, secondLayout,thirdLayout,forthLayout are used to change colors of
         layouts thats containing options to select  */
        l1mcqFirstLayout = l1mcqfrag.findViewById(R.id.l1mcqFirstLayout);
        // Handles a tap on option 1. The other three listeners repeat this logic with their own
        // slot number and layout.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Right answer: play the sound if enabled, lock every option, paint this one
                // green, add a point, then move on after one second.
                if(randomLoader == 1){
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();
                    // All four options are disabled before the delayed post, so a second tap
                    // during the wait cannot add another point or queue a second transition.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity)getActivity()).incrementAllComMcqMainScore();
                    // The runnable is stored in pendingNext as it is posted, so onPause can remove
                    // it and onResume can post it again.
                    handler.postDelayed(pendingNext = new Runnable() {
                        @Override
                        public void run() {
                            // Cleared first, so once the transition has run, a later onResume
                            // finds nothing to re-post.
                            pendingNext = null;
                            if(soundPrefs.getBoolean("soundPrefs",true))
                                nextsound.start();
                            AllComMCQFrag9 l1mcqfrag9 = new AllComMCQFrag9();
                            FragmentManager fragmentManager = getActivity().getFragmentManager();
                            // Replaces this question with AllComMCQFrag9 in the activity's
                            // container. The four animators cover enter, exit, pop-enter and
                            // pop-exit, and addToBackStack lets Back return to this entry.
                            fragmentManager.beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer, l1mcqfrag9).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();
                        }
                    },1000);
                }
                else {
                    // Wrong answer: play the wrong sound if enabled, take one heart, mark only
                    // this option red and disable it.
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();
                    ((AllComMCQActivity)getActivity()).decrementAllComMcqGameHearts();
                    // The other options stay enabled, so the player may tap again. Each further
                    // wrong tap costs another heart, and a later correct tap still scores and
                    // moves on.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);
                    // When the activity says the answer should be revealed, the correct slot is
                    // painted green and all four options are locked. This path posts no
                    // transition.
                    if(((AllComMCQActivity)getActivity()).showAllMCQcorrectAnswer()) {
                        // Only the case equal to randomLoader runs. For example, with randomLoader
                        // 3, option 3 turns green while the tapped option stays red, and all four
                        // layouts end up disabled.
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
        l1mcqSecondLayout = l1mcqfrag.findViewById(R.id.l1mcqSecondLayout);
        // Option 2's listener follows option 1's pattern exactly, but counts as correct only when
        // randomLoader is 2.
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(randomLoader == 2){
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity)getActivity()).incrementAllComMcqMainScore();
                    handler.postDelayed(pendingNext = new Runnable() {
                        @Override
                        public void run() {
                            pendingNext = null;
                            if(soundPrefs.getBoolean("soundPrefs",true))
                                nextsound.start();
                            AllComMCQFrag9 l1mcqfrag9 = new AllComMCQFrag9();
                            FragmentManager fragmentManager = getActivity().getFragmentManager();
                            fragmentManager.beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer, l1mcqfrag9).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();
                        }
                    },1000);
                }
                else {
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();
                    ((AllComMCQActivity)getActivity()).decrementAllComMcqGameHearts();
                    // Only option 2 is locked here. Options 1, 3 and 4 stay tappable unless the
                    // reveal below locks them all.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                    if(((AllComMCQActivity)getActivity()).showAllMCQcorrectAnswer()) {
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
        l1mcqThirdLayout = l1mcqfrag.findViewById(R.id.l1mcqThirdLayout);
        // Option 3's listener follows option 1's pattern, but counts as correct only when
        // randomLoader is 3.
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(randomLoader == 3){
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity)getActivity()).incrementAllComMcqMainScore();
                    handler.postDelayed(pendingNext = new Runnable() {
                        @Override
                        public void run() {
                            pendingNext = null;
                            if(soundPrefs.getBoolean("soundPrefs",true))
                                nextsound.start();
                            AllComMCQFrag9 l1mcqfrag9 = new AllComMCQFrag9();
                            FragmentManager fragmentManager = getActivity().getFragmentManager();
                            fragmentManager.beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer, l1mcqfrag9).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();
                        }
                    },1000);
                }
                else {
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();
                    ((AllComMCQActivity)getActivity()).decrementAllComMcqGameHearts();
                    // A wrong tap on option 3 leaves the other options tappable, so several wrong
                    // taps can each take a heart from the activity.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                    if(((AllComMCQActivity)getActivity()).showAllMCQcorrectAnswer()) {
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

        l1mcqForthLayout = l1mcqfrag.findViewById(R.id.l1mcqForthLayout);
        // Option 4's listener follows option 1's pattern, but counts as correct only when
        // randomLoader is 4.
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(randomLoader == 4){
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity)getActivity()).incrementAllComMcqMainScore();
                    handler.postDelayed(pendingNext = new Runnable() {
                        @Override
                        public void run() {
                            pendingNext = null;
                            if(soundPrefs.getBoolean("soundPrefs",true))
                                nextsound.start();
                            AllComMCQFrag9 l1mcqfrag9 = new AllComMCQFrag9();
                            FragmentManager fragmentManager = getActivity().getFragmentManager();
                            fragmentManager.beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer, l1mcqfrag9).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();
                        }
                    },1000);
                }
                else {
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();
                    ((AllComMCQActivity)getActivity()).decrementAllComMcqGameHearts();
                    // Painting red before the reveal check means that, when the answer is
                    // revealed, the tapped option stays red and only the correct slot is
                    // overwritten with green.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                    if(((AllComMCQActivity)getActivity()).showAllMCQcorrectAnswer()) {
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



        // Has to come after all four layouts are bound, because every case sets their backgrounds.
        // Calling it earlier would dereference a null layout.
        choseRandomImageToLaod3();
        return l1mcqfrag;
    }

    /**
     * Chooses one of 16 hard-coded arrangements, sets the four images, passes a string resource to
     * the host activity, sets randomLoader and resets each layout's background. The four layout
     * backgrounds are always assigned here, which also clears any red or green set by a listener.
     */
    public void choseRandomImageToLaod3(){

        Random rand = new Random();
        // nextInt(16) yields 0 to 15, so randimage is 1 to 16, and every value matches a case
        // below.
        int randimage = rand.nextInt(16)+1;

        // The correct slot cycles with the case number: slot = (randimage - 1) % 4 + 1. For
        // example, randimage 7 gives 6 % 4 + 1 = 3, and case 7 sets randomLoader to 3. Each slot
        // therefore comes up in 4 of the 16 cases, a one-in-four chance.
        switch(randimage){

            // Cases 1, 5, 9 and 13 all put the correct answer in slot 1 and arrange the same four
            // drawables in different orders.
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.core_type_transformer2);
                l1mcqSecondImageView.setImageResource(R.drawable.shell_type_transformer1);
                l1mcqThirdImageView.setImageResource(R.drawable.pneumatic_cylinder3);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_breaker3);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.core_type_transformer));

                // The drawable backgrounds mark slot 1 with correct_answer_background and the rest
                // with wrong_answer_background. This must stay in step with randomLoader whenever
                // a case is edited.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Cases 2, 6, 10 and 14 put the correct answer in slot 2 and reuse one group of four
            // drawables.
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_transformer2);
                l1mcqSecondImageView.setImageResource(R.drawable.single_phase_transformer2);
                l1mcqThirdImageView.setImageResource(R.drawable.isolator2);
                l1mcqForthImageView.setImageResource(R.drawable.signal_generator2);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.single_phase_transformer));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Cases 3, 7, 11 and 15 put the correct answer in slot 3. Here the fourth picture is
            // three_phase_breaker2, while the other three cases of this group use
            // three_phase_breaker3.
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.single_phase_isolator);
                l1mcqSecondImageView.setImageResource(R.drawable.teleruptor1);
                l1mcqThirdImageView.setImageResource(R.drawable.thermal_relay5);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_breaker2);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.thermal_relay));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Cases 4, 8, 12 and 16 put the correct answer in slot 4 and reuse one group of four
            // drawables.
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.motor_frame2);
                l1mcqSecondImageView.setImageResource(R.drawable.transformer_conservation_tank2);
                l1mcqThirdImageView.setImageResource(R.drawable.motor_startor2);
                l1mcqForthImageView.setImageResource(R.drawable.rotor3);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.rotor_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Same four drawables as case 1 with the first two swapped, and the correct answer is
            // still in slot 1.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.shell_type_transformer1);
                l1mcqSecondImageView.setImageResource(R.drawable.core_type_transformer2);
                l1mcqThirdImageView.setImageResource(R.drawable.pneumatic_cylinder3);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_breaker3);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.shell_type_transformer));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.single_phase_transformer2);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_transformer2);
                l1mcqThirdImageView.setImageResource(R.drawable.isolator2);
                l1mcqForthImageView.setImageResource(R.drawable.signal_generator2);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.three_phase_transformer));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;


            // Slot 3 again: three_phase_breaker3 now sits in the third view, and the string passed
            // to the activity changes to match.
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.single_phase_isolator);
                l1mcqSecondImageView.setImageResource(R.drawable.teleruptor1);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_breaker3);
                l1mcqForthImageView.setImageResource(R.drawable.thermal_relay5);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.three_phase_breaker));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.motor_frame2);
                l1mcqSecondImageView.setImageResource(R.drawable.transformer_conservation_tank2);
                l1mcqThirdImageView.setImageResource(R.drawable.rotor3);
                l1mcqForthImageView.setImageResource(R.drawable.motor_startor2);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.stator_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.pneumatic_cylinder3);
                l1mcqSecondImageView.setImageResource(R.drawable.core_type_transformer2);
                l1mcqThirdImageView.setImageResource(R.drawable.shell_type_transformer1);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_breaker3);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.pneumatic_cylinder));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // The drawable in slot 2 is the same as in case 6, but the string passed to the
            // activity differs, so identical pictures in a slot do not imply the same question.
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.single_phase_transformer2);
                l1mcqSecondImageView.setImageResource(R.drawable.isolator2);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_transformer2);
                l1mcqForthImageView.setImageResource(R.drawable.signal_generator2);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.isolator_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;


            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.single_phase_isolator);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_breaker3);
                l1mcqThirdImageView.setImageResource(R.drawable.teleruptor1);
                l1mcqForthImageView.setImageResource(R.drawable.thermal_relay5);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.teleruptor_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.motor_frame2);
                l1mcqSecondImageView.setImageResource(R.drawable.motor_startor2);
                l1mcqThirdImageView.setImageResource(R.drawable.rotor3);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_conservation_tank2);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.conservation_tank));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Slot 1 holds three_phase_breaker3 here, and case 7 passes the same breaker string
            // with the answer in slot 3, so the same prompt can appear in two positions.
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_breaker3);
                l1mcqSecondImageView.setImageResource(R.drawable.core_type_transformer2);
                l1mcqThirdImageView.setImageResource(R.drawable.shell_type_transformer1);
                l1mcqForthImageView.setImageResource(R.drawable.pneumatic_cylinder3);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.three_phase_breaker));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;


            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.single_phase_transformer2);
                l1mcqSecondImageView.setImageResource(R.drawable.signal_generator2);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_transformer2);
                l1mcqForthImageView.setImageResource(R.drawable.isolator2);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.signal_generator));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;


            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.teleruptor1);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_breaker3);
                l1mcqThirdImageView.setImageResource(R.drawable.single_phase_isolator);
                l1mcqForthImageView.setImageResource(R.drawable.thermal_relay5);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.single_phase_isolator));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Last arrangement of the slot-4 group, with motor_frame2 moved into the fourth view.
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_conservation_tank2);
                l1mcqSecondImageView.setImageResource(R.drawable.motor_startor2);
                l1mcqThirdImageView.setImageResource(R.drawable.rotor3);
                l1mcqForthImageView.setImageResource(R.drawable.motor_frame2);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.motor_frame));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

        }
    }
    /**
     * Re-posts a transition that onPause cancelled. The full 1000 ms starts again, so a correct
     * answer given just before pausing still shows for a whole second after returning.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Null here means either no correct answer yet or the transition has already run, and in
        // both cases nothing should be posted.
        if (pendingNext != null)
            handler.postDelayed(pendingNext,1000);
    }

    /**
     * Stops the delayed replace from firing while the fragment is not resumed. The runnable is
     * kept in pendingNext so onResume can post it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (pendingNext != null)
            handler.removeCallbacks(pendingNext);
    }

    /**
     * Drops the pending transition and frees the players owned by this view. A fragment kept on
     * the back stack can later build a new view with new players.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, a view rebuilt from the back stack would see the old runnable in onResume
        // and jump to the next question unasked.
        pendingNext = null;
        // The correct and wrong sounds are released at once, because nothing in this view can
        // start them after the view is gone.
        correctSound.release();
        wrongSound.release();
        // The field is copied to a local first, because a rebuilt view reassigns nextsound in
        // onCreateView. The delayed release must free this view's player, not the new one.
        final MediaPlayer oldNextSound = nextsound;
        // The transition starts nextsound and then replaces this fragment, which brings the code
        // here. Waiting 1500 ms before the release lets that sound keep playing instead of
        // stopping at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);
    }
}
