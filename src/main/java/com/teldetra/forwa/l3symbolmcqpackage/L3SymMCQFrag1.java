/*
 * Shows one four-choice symbol question inside an L3SymbolMCQActivity host and reports the outcome
 * back to that activity. When the view is built, choseRandomImageToLaod draws one of sixteen fixed
 * question sets, fills the four image slots, sends the prompt text to the activity and stores the
 * correct slot (1 to 4) in randomLoader. Each slot's click listener compares its own index with
 * randomLoader. A match raises the activity's score and, one second later, replaces this fragment
 * with L3SymMCQFrag2; a miss costs a heart and may reveal the right slot. Sounds play only while
 * the shared preference allows it, and onDestroyView cancels pending page changes and frees the
 * players.
 */
package com.teldetra.forwa.l3symbolmcqpackage;

import android.app.Fragment;
import android.app.FragmentManager;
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
 * One question screen whose state is the view references, three MediaPlayers, a handler for the
 * delayed page change and the index of the correct slot. It must be attached to
 * L3SymbolMCQActivity, because every callback casts getActivity() to that type and any other host
 * would throw ClassCastException.
 */
public class L3SymMCQFrag1 extends Fragment {

    /**
     * Image slots 1 to 4 in screen order; their pictures are set only by choseRandomImageToLaod.
     */
    private ImageView l1mcqFirstImageView,l1mcqSecondImageView,l1mcqThirdImageView,l1mcqForthImageView;
    /**
     * Clickable containers around the image slots, numbered 1 to 4 in the same order randomLoader
     * uses. Every listener reads all four, so all four must be assigned before the first click;
     * that holds because onCreateView finds them all before it returns and clicks arrive only
     * afterwards.
     */
    private LinearLayout l1mcqFirstLayout,l1mcqSecondLayout,l1mcqThirdLayout,l1mcqForthLayout;
    /**
     * Created once per view in onCreateView and released in onDestroyView, where nextsound alone
     * is released after a delay.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * Bound to the looper of the thread that constructs the fragment. It carries only the
     * one-second delayed page change, so clearing it in onDestroyView cancels a transition that
     * has not yet run.
     */
    private final Handler transitionHandler = new Handler();
    /**
     * Slot index (1 to 4) of the right answer for the current question, set by
     * choseRandomImageToLaod. It is 0 until that call, so no listener can match before a question
     * is drawn.
     */
    private int randomLoader;

    /**
     * Builds the question view in a fixed order: count this fragment with the activity, load the
     * preferences, views and sounds, attach one listener per slot, and only then draw the
     * question. choseRandomImageToLaod sets backgrounds on all four layouts, so calling it before
     * the last findViewById would hit a null field. When this fragment returns from the back stack
     * its view is rebuilt, so this method runs again, counts once more and draws a new question.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.l1mcqfrag1,container,false);

        //incrementing each fragment count so we can know in activity class which fragment we are at:
        ((L3SymbolMCQActivity)getActivity()).incrementL3SymMCQFragCount();

        //creating shared preferences to get sounds state:
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs",Context.MODE_PRIVATE);

        //initializing mcq views//
        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);

        //initializing mp3 sounds//
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        // MediaPlayer.create returns an already prepared player, so the handlers can call start()
        // directly without a prepare step.
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        // This sound plays as the next question slides in. It can still be playing after this view
        // is gone, which is why onDestroyView releases it later than the other two.
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        //first layout//
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        // Handler for slot 1. All four handlers follow the same pattern and differ only in the
        // index they compare with randomLoader and the layout they color.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A tap is correct only when this slot's index equals randomLoader; for example,
                // question sets 1, 5, 9 and 13 store 1, so only those make this tap score.
                if(randomLoader == 1){

                    // The preference is read on every tap with true as the default, so sound stays
                    // on until the setting is stored as false, and a change made mid-question
                    // applies to the next tap.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }

                    // All four slots are disabled before the delayed change is posted, so a second
                    // tap during the one-second wait cannot add score twice or queue a second page
                    // change.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    //show the user the correct answer is green:
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    //changing the score:
                    ((L3SymbolMCQActivity)getActivity()).incrementl3SymMcqMainScore();

                    //changing fragment//
                    transitionHandler.postDelayed(new Runnable() {
                        // Runs 1000 ms after the correct tap, leaving the green highlight visible
                        // for that time; onDestroyView removes it if the view is destroyed first.
                        @Override
                        public void run() {

                            // The setting is read again when the Runnable runs, so a change made
                            // during the one-second wait is honoured.
                            if(soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }

                            //since this is correct we wont decrement number of hearts

                            //new fragment//
                            L3SymMCQFrag2 l3SymMCQFrag2 = new L3SymMCQFrag2();
                            FragmentManager fragmentManager = getActivity().getFragmentManager();
                            // The four animators are enter, exit, pop-enter and pop-exit.
                            // addToBackStack(null) lets Back undo the replace.
                            // commitAllowingStateLoss avoids the exception a plain commit throws
                            // once the activity has saved its state, but then this change can be
                            // lost if the activity is later restored.
                            fragmentManager.beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer, l3SymMCQFrag2).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();

                        }//end of run method:
                    },1000);


                }else{

                    // Wrong path: the wrong sound plays first, then one heart is taken through the
                    // activity.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }

                    //lossing one heart and showing correct answer://
                    ((L3SymbolMCQActivity)getActivity()).decrementl3SymMcqGameHearts();

                    //deactivating it(making it unselectable):
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only the tapped slot is disabled, so the others stay open and each further
                    // miss costs one more heart; with three wrong slots that is at most three
                    // hearts for one question.
                    l1mcqFirstLayout.setEnabled(false);


                    // The activity decides whether the answer is revealed. When it returns false
                    // the player can keep trying the remaining slots, and this path posts no page
                    // change in either case.
                    if(((L3SymbolMCQActivity)getActivity()).showl3SymMCQcorrectAnswer()){//check if we can show the correct answer to the user//

                        //finding out what is the right answer and showing it the user//
                        switch (randomLoader){

                            // Each case paints the slot that randomLoader names green and disables
                            // all four, ending input for this question; for example, randomLoader
                            // 3 turns the third layout green beside this red one.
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

        //second layout//
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        // Handler for slot 2, with the same steps as slot 1 but using 2 as its index and coloring
        // the second layout.
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Question sets 2, 6, 10 and 14 store 2, so only those make this tap correct.
                if(randomLoader == 2){

                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }

                    // As with slot 1, disabling comes before the post below so that a repeated tap
                    // cannot schedule a second transition.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    //show the user the correct answer is green:
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    //changing the score:
                    ((L3SymbolMCQActivity)getActivity()).incrementl3SymMcqMainScore();

                    //changing fragment//
                    transitionHandler.postDelayed(new Runnable() {
                        // The next screen is always a new L3SymMCQFrag2, whichever slot held the
                        // answer.
                        @Override
                        public void run() {

                            if(soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }

                            //since this is correct we wont decrement number of hearts

                            //new fragment//
                            L3SymMCQFrag2 l3SymMCQFrag2 = new L3SymMCQFrag2();
                            FragmentManager fragmentManager = getActivity().getFragmentManager();
                            fragmentManager.beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer, l3SymMCQFrag2).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();

                        }//end of run method:
                    },1000);

                }else{

                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }

                    //losing one heart://
                    ((L3SymbolMCQActivity)getActivity()).decrementl3SymMcqGameHearts();

                    //deactivating it(making it unselectable):
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // The red tapped slot stays disabled even when the reveal below is skipped, so
                    // it can never cost a second heart.
                    l1mcqSecondLayout.setEnabled(false);


                    // After a reveal every slot is disabled, so this fragment accepts no further
                    // input for the question.
                    if(((L3SymbolMCQActivity)getActivity()).showl3SymMCQcorrectAnswer()){//check if we can show the correct answer to the user//

                        //finding out what is the right answer and showing it the user//
                        switch (randomLoader){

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

        //third layout//
        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        // Handler for slot 3, which scores only for question sets 3, 7, 11 and 15.
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Because randomLoader is a single value from 1 to 4 after a draw, exactly one of
                // the four handlers can score for a given question.
                if(randomLoader == 3){

                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    //show the user the correct answer is green:
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    //changing the score:
                    ((L3SymbolMCQActivity)getActivity()).incrementl3SymMcqMainScore();

                    //changing fragment//
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if(soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }

                            //since this is correct we wont decrement number of hearts

                            //new fragment//
                            L3SymMCQFrag2 l3SymMCQFrag2 = new L3SymMCQFrag2();
                            FragmentManager fragmentManager = getActivity().getFragmentManager();
                            // Each correct handler builds its own L3SymMCQFrag2 with the same
                            // animators and the same one-second delay, so the transition looks
                            // identical whichever slot was right.
                            fragmentManager.beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer, l3SymMCQFrag2).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();

                        }//end of run method:
                    },1000);

                }else{

                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }

                    ((L3SymbolMCQActivity)getActivity()).decrementl3SymMcqGameHearts();

                    //deactivating it(making it unselectable):
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling only this slot keeps the wrong-answer flow independent of the
                    // other slots' current state.
                    l1mcqThirdLayout.setEnabled(false);

                    if(((L3SymbolMCQActivity)getActivity()).showl3SymMCQcorrectAnswer()){//check if we can show the correct answer to the user//

                        //finding out what is the right answer and showing it the user//
                        switch (randomLoader){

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

        //forth layout//
        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        // Handler for slot 4, which scores only for question sets 4, 8, 12 and 16.
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Set 16 gives ((16 - 1) % 4) + 1 = 4, so a tap here on that question takes this
                // branch.
                if(randomLoader == 4){

                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    //show the user the correct answer is green:
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    //changing the score:
                    ((L3SymbolMCQActivity)getActivity()).incrementl3SymMcqMainScore();

                    //changing fragment//
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if(soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }

                            //since this is correct we wont decrement number of hearts

                            //new fragment//
                            L3SymMCQFrag2 l3SymMCQFrag2 = new L3SymMCQFrag2();
                            FragmentManager fragmentManager = getActivity().getFragmentManager();
                            fragmentManager.beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer, l3SymMCQFrag2).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();

                        }//end of run method:
                    },1000);

                }else{

                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }

                    ((L3SymbolMCQActivity)getActivity()).decrementl3SymMcqGameHearts();

                    //deactivating it(making it unselectable):
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // The red color replaces the wrong-answer drawable set by
                    // choseRandomImageToLaod, so the slot shows a plain color from here on.
                    l1mcqForthLayout.setEnabled(false);

                    if(((L3SymbolMCQActivity)getActivity()).showl3SymMCQcorrectAnswer()){//check if we can show the correct answer to the user//

                        //finding out what is the right answer and showing it the user//
                        switch (randomLoader){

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

        //choosing a random mcq:
        choseRandomImageToLaod();

        return view;
    }
    /**
     * Draws one of sixteen fixed question sets and applies it to the view; the four image views
     * and four layouts must already be found, and a host activity must be present to receive the
     * prompt. The sets cycle through the slots, so the correct slot is ((ranNum - 1) % 4) + 1: set
     * 1 gives 1, set 6 gives 2, set 11 gives 3 and set 16 gives 4. Each set places the pictured
     * answer in that slot, sends its prompt through setL3SymMCQcomponentName, and puts the
     * correct-answer background on that layout and the wrong-answer one on the other three.
     */
    public void choseRandomImageToLaod(){

        // A new unseeded Random is made on each call, and this method runs once per built view.
        Random random = new Random();
        // nextInt(16) returns 0 to 15, so adding 1 gives 1 to 16 and every draw matches exactly
        // one case below.
        int ranNum = random.nextInt(16) + 1;

        switch (ranNum){

            case 1:
                // Sets 1, 5, 9 and 13 share the same four valve pictures in different orders, with
                // the asked valve always in slot 1.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_2_on_2_way_valve_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_3_on_2_way_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_4_on_2_way_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_4_on_3_way_valve_symbol1);
                //setting instruction:
                ((L3SymbolMCQActivity)getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_2_on_2_way_valve_symbol));

                // These drawable backgrounds are replaced by plain green or red colors once a slot
                // is tapped; a rebuilt view gets them again from here.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 2:

                // Sets 2, 6, 10 and 14 use the four converter pictures, with the asked converter
                // always in slot 2.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_ac_to_ac_converter_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_ac_to_dc_converter_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_dc_to_ac_converter_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_dc_to_dc_converter_symbol1);
                //setting instruction:
                ((L3SymbolMCQActivity)getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_ac_dc_converter_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 3:

                // Sets 3, 7, 11 and 15 use the bridge rectifier, cavity resonator, ceramic
                // resonator and coaxial cable pictures, with the asked one always in slot 3.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_bridge_rectifier_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_cavity_resonator_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_coaxial_cable_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_ceramic_resonator_symbol);
                //setting instruction:
                ((L3SymbolMCQActivity)getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_coaxial_cable_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 4:

                // Sets 4, 8, 12 and 16 use the crystal microphone, current-limiting diode,
                // Darlington transistor and delay line pictures, with the asked one always in slot
                // 4.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_crystal_microphone_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_current_limitting_doide_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_darlington_transistor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_delay_line_symbol1);
                //setting instruction:
                ((L3SymbolMCQActivity)getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_delay_line_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

            case 5:
                // Set 5: ((5 - 1) % 4) + 1 = 1, so slot 1 again, now holding the picture that set
                // 1 had in slot 2.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_3_on_2_way_valve_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_2_on_2_way_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_4_on_2_way_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_4_on_3_way_valve_symbol1);
                //setting instruction:
                ((L3SymbolMCQActivity)getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_3_on_2_way_valve_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 6:

                // Set 6: (5 % 4) + 1 = 2; the two AC-input pictures trade places compared with set
                // 2, so the asked one sits in slot 2.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_ac_to_dc_converter_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_ac_to_ac_converter_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_dc_to_ac_converter_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_dc_to_dc_converter_symbol1);
                //setting instruction:
                ((L3SymbolMCQActivity)getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_ac_ac_converter_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 7:

                // Set 7: (6 % 4) + 1 = 3; the ceramic and coaxial pictures trade places compared
                // with set 3, so the asked one sits in slot 3.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_bridge_rectifier_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_cavity_resonator_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_ceramic_resonator_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_coaxial_cable_symbol);
                //setting instruction:
                ((L3SymbolMCQActivity)getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_ceramic_resonator_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 8:

                // Set 8: (7 % 4) + 1 = 4; the delay line and Darlington pictures trade places
                // compared with set 4.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_crystal_microphone_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_current_limitting_doide_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_delay_line_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_darlington_transistor_symbol1);
                //setting instruction:
                ((L3SymbolMCQActivity)getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_darlington_transistor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

            case 9:
                // Set 9: (8 % 4) + 1 = 1; the 4-on-2 picture moves from slot 3 into slot 1.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_4_on_2_way_valve_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_2_on_2_way_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_3_on_2_way_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_4_on_3_way_valve_symbol1);
                //setting instruction:
                ((L3SymbolMCQActivity)getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_4_on_2_way_valve_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 10:

                // Set 10: (9 % 4) + 1 = 2; the DC-to-AC picture moves into slot 2.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_ac_to_dc_converter_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_dc_to_ac_converter_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_ac_to_ac_converter_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_dc_to_dc_converter_symbol1);
                //setting instruction:
                ((L3SymbolMCQActivity)getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_dc_ac_converter_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 11:

                // Set 11: (10 % 4) + 1 = 3; the cavity resonator picture moves from slot 2 into
                // slot 3.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_bridge_rectifier_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_ceramic_resonator_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_cavity_resonator_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_coaxial_cable_symbol);
                //setting instruction:
                ((L3SymbolMCQActivity)getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_cavity_resonator_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 12:

                // Set 12: (11 % 4) + 1 = 4; the current-limiting diode picture moves from slot 2
                // into slot 4.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_crystal_microphone_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_darlington_transistor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_delay_line_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_current_limitting_doide_symbol2);
                //setting instruction:
                ((L3SymbolMCQActivity)getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_current_limiting_diode_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

            case 13:
                // Set 13: (12 % 4) + 1 = 1; the 4-on-3 picture, in slot 4 in sets 1, 5 and 9,
                // moves into slot 1.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_4_on_3_way_valve_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_2_on_2_way_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_3_on_2_way_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_4_on_2_way_valve_symbol1);
                //setting instruction:
                ((L3SymbolMCQActivity)getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_4_on_3_way_valve_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 14:

                // Set 14: (13 % 4) + 1 = 2; the DC-to-DC picture, in slot 4 in sets 2, 6 and 10,
                // moves into slot 2.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_ac_to_dc_converter_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_dc_to_dc_converter_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_ac_to_ac_converter_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_dc_to_ac_converter_symbol1);
                //setting instruction:
                ((L3SymbolMCQActivity)getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_dc_dc_converter_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 15:

                // Set 15: (14 % 4) + 1 = 3; the bridge rectifier, in slot 1 in sets 3, 7 and 11,
                // moves into slot 3.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_cavity_resonator_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_ceramic_resonator_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_bridge_rectifier_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_coaxial_cable_symbol);
                //setting instruction:
                ((L3SymbolMCQActivity)getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_bridge_rectifier_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 16:

                // Set 16, the highest draw: (15 % 4) + 1 = 4; the crystal microphone, in slot 1 in
                // sets 4, 8 and 12, moves into slot 4.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_current_limitting_doide_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_darlington_transistor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_delay_line_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_crystal_microphone_symbol1);
                //setting instruction:
                ((L3SymbolMCQActivity)getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_crystal_microphone_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

        }

    }//end of method//

    /**
     * Tears down what onCreateView created. Pending page changes are cancelled first so that no
     * Runnable touches this fragment after its view is gone, then the two short sounds are
     * released at once.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every callback and message on this handler, and the handler holds
        // only the delayed transition.
        transitionHandler.removeCallbacksAndMessages(null);
        //releasing sounds; the next sound is released later so it can finish playing:
        correctSound.release();
        wrongSound.release();

         // The current player is copied into a final local because the anonymous Runnable can
         // capture only final or effectively final locals. A rebuilt view may also assign a new
         // player to nextsound before this delayed release runs, and the local keeps the release
         // on the old one.
         final MediaPlayer oldNextSound = nextsound;
         // A new Handler on the calling thread's looper is used instead of transitionHandler,
         // whose callbacks were just cleared and would be cleared again by a later onDestroyView.
         // The 1500 ms delay gives the next sound, started when the page change ran, time to play
         // after the old view is gone.
         new Handler().postDelayed(new Runnable() {
         @Override
         public void run() {
         // Only the captured player is released here; the field may by now point to a newer player
         // that is still in use.
         oldNextSound.release();
         }
         },1500);
    }
}//end of class//
