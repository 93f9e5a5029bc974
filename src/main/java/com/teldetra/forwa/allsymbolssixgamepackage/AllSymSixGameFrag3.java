/*
 * Runs one round of a six-choice symbol quiz hosted by AllSymSixGameActivity: six tappable layouts
 * each show a symbol, and the player must tap them in the order set by a countdown value kept in
 * the activity. When the view is created, the fragment bumps the activity's fragment count, resets
 * that value to 6, picks one of three image sets at random and marks the current target. Each tap
 * compares the shared value with the number bound to that layout: a match scores, hides the layout
 * and advances the countdown, while a mismatch costs a heart. The layout bound to 1 finishes the
 * round by swapping in AllSymSixGameFrag5 after one second.
 */
package com.teldetra.forwa.allsymbolssixgamepackage;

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
 * Holds no score, hearts or countdown of its own; all of these live in the host activity, which
 * every listener reaches by casting getActivity(). The fragment therefore only works while
 * attached to AllSymSixGameActivity, and its own state is just the six view pairs, three sound
 * players and the chosen image set.
 */
public class AllSymSixGameFrag3 extends Fragment {

    /**
     * Symbol images, one per answer slot; loadSixGameRandomImages3 fills all six from the chosen
     * set and nothing changes them afterwards.
     */
    private ImageView l1comSixGameFirstImageView;
    private ImageView l1comSixGameSecondImageView;
    private ImageView l1comSixGameThirdImageView;
    private ImageView l1comSixGameForthImageView;
    private ImageView l1comSixGameFifthImageView;
    private ImageView l1comSixGameSixthImageView;
    /**
     * Tappable answer slots wrapping the images. Each listener accepts a tap only at one countdown
     * value: second at 6, fifth at 5, first at 4, fourth at 3, sixth at 2, third at 1. With the
     * value stepping down by one, a full round is tapped in that order, and the
     * giveLayoutstatusState methods use the same mapping to mark the expected slot.
     */
    private LinearLayout l1comSixGameFirstLayout;
    private LinearLayout l1comSixGameSecondLayout;
    private LinearLayout l1comSixGameThirdLayout;
    private LinearLayout l1comSixGameForthLayout;
    private LinearLayout l1comSixGameFifthLayout;
    private LinearLayout l1comSixGameSixthLayout;
    /**
     * Players are created afresh in every onCreateView and freed in onDestroyView; the correct and
     * wrong players are released at once, the swing player after a delay.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    private MediaPlayer nextsound;
    /**
     * Which of the three image sets (1 to 3) loadSixGameRandomImages3 chose. Every correct tap
     * uses it to call the matching giveLayoutstatusState method, so the name shown next belongs to
     * the same set as the images on screen; it stays 0 until that method runs.
     */
    private int randomChecker;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with attachToRoot false because the fragment framework adds the returned view
        // to the container itself.
        final View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout,container,false);

        // The flag is read on every tap rather than once here, so a change to the sound setting
        // takes effect mid-round; a missing key counts as sound on because the default passed is
        // true.
        final SharedPreferences soundPrefs=getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        //Increment the frag count
        ((AllSymSixGameActivity)getActivity()).allSymSixGameincrementFragCount();
        //Set check layout status to 6
        ((AllSymSixGameActivity)getActivity()).allSymSixGamecheckStatusTo6();



        // The two activity calls above must come before loadSixGameRandomImages3 at the end of
        // this method, because its giveLayoutstatusState call reads the countdown to choose the
        // first target and expects it to be 6. They run each time the view is created, so the
        // fragment count rises and the countdown resets on every creation.
        l1comSixGameFirstImageView =view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView=view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView=view.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView=view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView=view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView=view.findViewById(R.id.l1comSixGameSixthImageView);
        // Three separate players so the correct, wrong and swing sounds can each be started on
        // their own, all created against the host activity.
        correctSound =MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound=MediaPlayer.create(getActivity(),R.raw.wrong);
        // The swing player is the only one started from a delayed task, which is why onDestroyView
        // releases it later than the other two.
        nextsound=MediaPlayer.create(getActivity(),R.raw.swing4);

//firstLayout set
        l1comSixGameFirstLayout=view.findViewById(R.id.l1comSixGameFirstLayout);
// First slot is the answer at countdown 4. On a match the slot is hidden, the activity scores and
// decrements, and then the set-specific giveLayoutstatusState call marks the next target from the
// already-decremented value; calling it before the decrement would mark this same slot again.
l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {

        //check for correct
        if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()==4){

            //If sound is on then play correct
            if (soundPrefs.getBoolean("soundPrefs", true)) {
                correctSound.start();}
            //Correct answer
            l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
            //Increment the MainScore
            ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();
            //Deccrement the check layout status
            ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();
            //give check layout status for correct answers based on random checker

            switch (randomChecker){
                // The three cases differ only in which giveLayoutstatusState method runs. Each one
                // re-enables the other five slots so that any slot disabled by an earlier wrong
                // tap can be tried again. This slot is left as it is, but it has just been made
                // INVISIBLE and receives no taps.
                case 1:
                    giveLayoutstatusState13();
                    l1comSixGameSecondLayout.setEnabled(true);
                    l1comSixGameThirdLayout.setEnabled(true);
                    l1comSixGameForthLayout.setEnabled(true);
                    l1comSixGameFifthLayout.setEnabled(true);
                    l1comSixGameSixthLayout.setEnabled(true);
                    break;
                case 2:
                    giveLayoutstatusState23();
                    l1comSixGameSecondLayout.setEnabled(true);
                    l1comSixGameThirdLayout.setEnabled(true);
                    l1comSixGameForthLayout.setEnabled(true);
                    l1comSixGameFifthLayout.setEnabled(true);
                    l1comSixGameSixthLayout.setEnabled(true);
                    break;
                case 3:
                    giveLayoutstatusState33();
                    l1comSixGameSecondLayout.setEnabled(true);
                    l1comSixGameThirdLayout.setEnabled(true);
                    l1comSixGameForthLayout.setEnabled(true);
                    l1comSixGameFifthLayout.setEnabled(true);
                    l1comSixGameSixthLayout.setEnabled(true);
                    break;
                // randomChecker is set to 1, 2 or 3 by loadSixGameRandomImages3 before the view is
                // returned, so by the time a tap can arrive this branch is not reached.
                default:break;}
        }//end of correct
        else{
            //If sound is on then play wrong sound
            if (soundPrefs.getBoolean("soundPrefs", true)) {
                // Wrong tap: the countdown and randomChecker are untouched, so the same target is
                // still expected. The slot turns red and is disabled so that repeated taps cannot
                // drain several hearts. It stays disabled until a correct tap elsewhere re-enables
                // it, and the red lasts until the next giveLayoutstatusState call repaints all six
                // slots.
                wrongSound.start();}
            //decrement the number of hearts
            ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();
            //Wrong answer
            l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
            //Disable button temporarily so you don't get game over if you continue clicking without pausing
            l1comSixGameFirstLayout.setEnabled(false);

        }//end of wrong
    }// end of onclick
});



        // The first slot's listener refers to this field and to the later slot fields, which are
        // still null when it is registered. No tap can arrive until onCreateView has returned with
        // every field assigned, so those references are filled by the time the listener runs.
        l1comSixGameSecondLayout=view.findViewById(R.id.l1comSixGameSecondLayout);
        // Second slot is the answer at countdown 6. It is the first target of every round,
        // whichever image set was drawn, because onCreateView resets the countdown to 6.
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //check for correct
                if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()==6){
                //If sound is on then play correct
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();}

                    //correct answer
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    //Increment the MainScore
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();
                    //Decrement the check layout status
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();
                    //give check layout status for correct answers based on random checker

                    switch (randomChecker){
                        // For example, with set 2 and the countdown stepping from 6 to 5,
                        // giveLayoutstatusState23 marks the fifth slot and names the solar cell,
                        // the next symbol the player must find.
                        case 1:
                            giveLayoutstatusState13();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState23();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState33();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        default:break;


                    }

                }//end of correct
                else{
                    //If sound is on then play wrong sound
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();}
                    //decrement the number of hearts
                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();
                    //Wrong answer
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    //Disable button temporarily so you don't get game over if you continue clicking without pausing
                    l1comSixGameSecondLayout.setEnabled(false);

                }//end of wrong

            }// end of onclick
        });

        //Set Third click option
        l1comSixGameThirdLayout=view.findViewById(R.id.l1comSixGameThirdLayout);
        // Third slot is the answer at countdown 1, the last target. Besides the usual scoring, its
        // correct branch schedules the move to the next fragment. This is the only listener that
        // leaves the fragment.
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //check for correct
                if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()==1){
                    //If sound is on then play correct
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();}

                    //correct answer
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    //Increment the main score
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();
                    //Decrement the check layout status
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();

                    //give check layout status for correct answers based on random checker

                    switch (randomChecker){
                        // The repaint runs on the value after the decrement; if that value is
                        // outside 1 to 6, the default branch of each giveLayoutstatusState method
                        // returns without changing anything, and the delayed switch below does the
                        // remaining work.
                        case 1:
                            giveLayoutstatusState13();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState23();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState33();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        default:break;


                    }
                    //Delay, then move on to the next fragment
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The delayed task can run after the fragment has been detached, for
                            // example if the user leaves within the second; getActivity() is then
                            // null and both the sound and the transaction are skipped.
                            if (getActivity() == null) {
                                return;
                            }
                            //If sound is on then play swing sound
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                // The swing sound starts just before the replace; onDestroyView
                                // waits before releasing this player so that it can keep playing
                                // during the transition.
                                nextsound.start();}
                            // A new AllSymSixGameFrag5 is created with no arguments, so anything
                            // it needs from this round has to come through the shared activity.
                            AllSymSixGameFrag5 frag=new AllSymSixGameFrag5();

                            // Replace swaps this fragment out of the shared container with slide
                            // animations. addToBackStack keeps it, so Back returns here and
                            // recreates the view, which re-runs the count increment and the
                            // countdown reset. commitAllowingStateLoss lets the commit go through
                            // even if the activity state was saved during the one-second wait.
                            getActivity().getFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer,frag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);

                }//end of correct
                else{
                    //If sound is on then play wrong sound
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        // A wrong tap on the final slot only costs a heart; the transition is
                        // scheduled only from the correct branch above.
                        wrongSound.start();}
                    //decrement the number of hearts
                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();
                    //Wrong answer
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    //Disable button temporarily so you don't get game over if you continue clicking without pausing
                    l1comSixGameThirdLayout.setEnabled(false);

                }//end of wrong

            }// end of onclick
        });


        //Set 4th click option
        l1comSixGameForthLayout=view.findViewById(R.id.l1comSixGameForthLayout);
        // Fourth slot is the answer at countdown 3, the fourth target in the round.
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //check for correct
                if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()==3){
                    //If sound is on then play correct
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();}
                    //correct answer
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    //Increment the main score
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();
                    //Decrement the ccheck layout status
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();
                    //give check layout status for correct answers based on random checker

                    switch (randomChecker){
                        // If the countdown steps from 3 to 2 here, giveLayoutstatusState13 for set
                        // 1 marks the sixth slot and names the current limiting diode.
                        case 1:
                            giveLayoutstatusState13();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState23();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState33();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        default:break;


                    }

                }//end of correct
                else{
                    //If sound is on then play wrong sound
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();}
                    //decrement the number of hearts
                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();
                    //Wrong answer
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    //Disable button temporarily so you don't get game over if you continue clicking without pausing
                    l1comSixGameForthLayout.setEnabled(false);

                }//end of wrong

            }// end of onclick
        });

        //Set 5th click option
        l1comSixGameFifthLayout=view.findViewById(R.id.l1comSixGameFifthLayout);
        // Fifth slot is the answer at countdown 5, the second target in the round.
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //check for correct
                if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()==5){
                    //If sound is on then play correct
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();}
                    //correct answer
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    //Increment the main score
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();
                    //Decrement the check layout status
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();
                    //give check layout status for correct answers based on random checker

                    switch (randomChecker){
                        // If the countdown steps from 5 to 4 here, giveLayoutstatusState33 for set
                        // 3 marks the first slot and names the 5/2-way valve.
                        case 1:
                            giveLayoutstatusState13();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState23();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState33();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        default:break;


                    }

                }//end of correct
                else{
                    //If sound is on then play wrong sound
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();}
                    //decrement the number of hearts
                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();
                    //Wrong answer
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    //Disable button temporarily so you don't get game over if you continue clicking without pausing
                    l1comSixGameFifthLayout.setEnabled(false);

                }//end of wrong

            }// end of onclick
        });


        //Set 6th click option
        l1comSixGameSixthLayout=view.findViewById(R.id.l1comSixGameSixthLayout);
        // Sixth slot is the answer at countdown 2, the fifth target, just before the third slot
        // closes the round.
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //check for correct
                if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()==2){
                    //If sound is on then play correct
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();}
                    //correct answer
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    //Increment the main score
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();
                    //Decrement the check layout status
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();
                    //give check layout status for correct answers based on random checker

                    switch (randomChecker){
                        // If the countdown steps from 2 to 1 here, every set's method marks the
                        // third slot, the one whose listener ends the round.
                        case 1:
                            giveLayoutstatusState13();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState23();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState33();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                        default:break;


                    }

                }//end of correct
                else{
                    //If sound is on then play wrong sound
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();}
                    //decrement the number of hearts
                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();
                    //Wrong answer
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    //Disable button temporarily so you don't get game over if you continue clicking without pausing
                    l1comSixGameSixthLayout.setEnabled(false);

                }//end of wrong

            }// end of onclick
        });

//Load Random Images at the end
        loadSixGameRandomImages3();

        // loadSixGameRandomImages3 is called last because it writes to all six image views and,
        // through giveLayoutstatusState, to all six layouts, all of which must already be found.
        return view;
    }//end of onCreateView
    //Method to check the layout status and add symbol accordingly
    public void giveLayoutstatusState13(){

        // Repaints the board for image set 1 from the activity's current countdown. The slot bound
        // to that value gets correct_answer_background, the other five get
        // wrong_answer_background, and the activity receives the matching symbol name. For
        // example, at countdown 6 the second slot is marked and the normally-closed pressure
        // sensor name is sent, the symbol set 1 puts in the second slot.
        int ret=((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus();
        switch (ret){
            case 1:
                //correct
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_normally_open_temperature_sensor_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_current_limiting_diode_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_normally_close_temperature_sensor_symbol));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_normally_open_pressure_sensor_symbol));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_coaxial_cable_symbol));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_normally_close_pressure_sensor_symbol));
                break;
            // Any value outside 1 to 6 leaves the backgrounds, including any red from a wrong tap,
            // and the shown name as they were.
            default:return;
        }

    }
    //Method to check the layout status and add symbol accordingly
    public void giveLayoutstatusState23(){
        // Same slot mapping as giveLayoutstatusState13 but with the names for image set 2. For
        // example, countdown 4 marks the first slot and names the dual-gate metal oxide
        // transistor, the image set 2 puts there.
        int ret=((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus();
        switch (ret){
            case 1:
                //correct
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_enhancement_mosfet_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_thermal_switch_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_depletion_mosfet_symbol));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_metal_oxide_dual_gate_transitor_symbol));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_solar_cell_symbol));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_metal_oxide_single_gate_transitor_symbol));
                break;
            default:return;
        }

    }
    //Method to check the layout status and add symbol accordingly
    public void giveLayoutstatusState33(){
        // Image set 3 version of the same mapping. For example, countdown 5 marks the fifth slot
        // and names electroluminescence, the image loadSixGameRandomImages3 places fifth for this
        // set.
        int ret=((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus();
        switch (ret){
            case 1:
                //correct
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_single_acting_load_return_cylinder_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_solar_cell_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_single_acting_spring_return_cylinder_symbol));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_5_on_2_way_valve_symbol));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_electroluminescence_symbol));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_double_acting_cylinder_symbol));
                break;
            default:return;
        }

    }
    //Method to load randomimages
    public void loadSixGameRandomImages3(){


        // Chooses an image set, records it in randomChecker and marks the first target. A new
        // Random is made on each call, and since rand is always 1 to 3, every path sets all six
        // images and randomChecker.
        Random generator = new Random(); //Random number generator
        int rand = generator.nextInt(3) + 1;//Random number between 1 and 3, since nextInt(n) generates a number between 0 (inclusive) and n (exclusive), hence + 1 at the end
        switch (rand) {
            //Option 1
            case 1:
                //set randomchecker
                randomChecker=1;
                // Slot positions must agree with giveLayoutstatusState13. For example, the third
                // slot, bound to countdown 1, gets the normally-open temperature sensor image, and
                // that method names the same symbol at countdown 1. Moving an image here without
                // changing the method would make the announced name point at a different picture.
                l1comSixGameFirstImageView.setImageResource(R.drawable.l3_normally_open_pressure_sensor_symbol);
                l1comSixGameSecondImageView.setImageResource(R.drawable.l3_normally_close_pressure_sensor_symbol);
                l1comSixGameThirdImageView.setImageResource(R.drawable.l3_normally_open_temperature_sensor_symbol);
                l1comSixGameForthImageView.setImageResource(R.drawable.l3_normally_close_temperature_sensor_symbol);
                l1comSixGameFifthImageView.setImageResource(R.drawable.l3_coaxial_cable_symbol2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.l3_current_limitting_doide_symbol1);
                //adjust layout status accordingly
                giveLayoutstatusState13();
                break;

            //Option 2
            case 2:
                //set randomchecker
                randomChecker=2;
                // Set 2 positions, read by giveLayoutstatusState23. For example, the sixth slot,
                // the answer at countdown 2, shows the thermal switch that method names for 2.
                l1comSixGameFirstImageView.setImageResource(R.drawable.l3_metal_oxide_dual_gate_transistor_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.l3_metal_oxide_single_gate_transistor_symbol1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.l3_enhancement_mosfet_symbol2);
                l1comSixGameForthImageView.setImageResource(R.drawable.l3_depletion_mosfet_symbol1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.l3_solar_cell_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.l3_thermal_switch_symbol2);
                //adjust layout status accordingly
                giveLayoutstatusState23();

                break;
            //Option 3
            case 3:
                //set randomchecker
                randomChecker=3;
                // Set 3 positions, read by giveLayoutstatusState33. The sixth slot holds the
                // second solar cell drawable, the symbol named at countdown 2 for this set.
                l1comSixGameFirstImageView.setImageResource(R.drawable.l3_5_on_2_way_valve_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.l3_double_acting_pnuematic_cylinder_symbol1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.l3_single_load_return_acting_pnuematic_cylinder_symbol1);
                l1comSixGameForthImageView.setImageResource(R.drawable.l3_single_spring_return_acting_pnuematic_cylinder_symbol1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.l3_electroluminescence_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.l3_solar_cell_symbol2);
                //adjust layout status accordingly
                giveLayoutstatusState33();

                break;
        }

    }


    //OnDestroyView
    @Override
    public void onDestroyView() {
        // Runs whenever the view is torn down, including when the third slot's transaction
        // replaces this fragment, so the players made in onCreateView are released here rather
        // than when the fragment itself is destroyed.
        super.onDestroyView();
        correctSound.release();
        wrongSound.release();
        // Captured in a local so the delayed release frees this view's player even if onCreateView
        // later assigns a new one to the field, as happens when the fragment returns from the back
        // stack.
        final MediaPlayer oldNextSound = nextsound;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The 1500 ms delay gives the swing sound, started just before the replace that
                // led here, time to play before its player is freed.
                oldNextSound.release();
            }
        },1500);

    }
}
