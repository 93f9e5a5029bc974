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
 * One question screen of the six-symbol game: six tappable slots, each showing a symbol, that must
 * be tapped in a fixed order. The host must be AllSymSixGameActivity, since every step casts
 * getActivity() to it. The activity holds the status, score, hearts and component name.
 */
public class AllSymSixGameFrag11 extends Fragment {

    private LinearLayout l1comSixGameFirstLayout, l1comSixGameSecondLayout, l1comSixGameThirdLayout, l1comSixGameForthLayout, l1comSixGameFifthLayout, l1comSixGameSixthLayout;
    private ImageView l1comSixGameFirstImageView, l1comSixGameSecondImageView , l1comSixGameThirdImageView, l1comSixGameForthImageView, l1comSixGameFifthImageView, l1comSixGameSixthImageView;
    /**
     * These are created in onCreateView and released in onDestroyView, so each view lifetime owns
     * its own three players.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    private final Handler transitionHandler = new Handler();
    /**
     * Which of the three image sets is showing, from 1 to 3. It is 0 only until
     * loadSixGameRandomImages4 runs at the end of onCreateView.
     */
    private int randomChecker;

    /**
     * Builds the question: counts this fragment, sets up the status through the activity, wires
     * the six answer slots and then loads a random image set. It runs again every time the view is
     * recreated, for example on return through the back stack. The fragment count, status call,
     * image set and media players are all redone then. The sound setting is read on every tap with
     * a default of true, so a missing key means sound on and a change takes effect without
     * rebuilding the view.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View fragView = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);

        // creating sharedPreference object to check sound setting state (enabled or not)
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        // incrementing current fragment number
        ((AllSymSixGameActivity)getActivity()).allSymSixGameincrementFragCount();

        //check layout status logic
        ((AllSymSixGameActivity)getActivity()).allSymSixGamecheckStatusTo6();

        //initialising Image Views
        l1comSixGameFirstImageView = fragView.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = fragView.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = fragView.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = fragView.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = fragView.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = fragView.findViewById(R.id.l1comSixGameSixthImageView);

        //initialising raw resources with media player objects
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        //initialising layout 1 position 1
        l1comSixGameFirstLayout = fragView.findViewById(R.id.l1comSixGameFirstLayout);

        //setting onClickListener to layout 1 position 1
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The six listeners each accept one status value: First 6, Third 5, Fifth 4, Forth
                // 3, Second 2, Sixth 1. If the status starts at 6 and drops by one on each correct
                // answer, the only winning tap order is First, Third, Fifth, Forth, Second, Sixth.
                // Only the Sixth listener moves on to the next fragment. Changing one of these
                // numbers means changing the matching case in all three giveLayoutstatusState
                // methods as well.
                if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 6){
                    // checking if sound settings enabled or disabled then playing sound accordingly
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    // INVISIBLE rather than GONE keeps the slot's space, so the other five layouts
                    // do not shift after a correct tap.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);

                    // call to increment main score from calling activity
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();

                    //decrementing check layout so that next action is correct only if same option is selected
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();

                    // randomChecker is already 1 to 3 here, because loadSixGameRandomImages4 runs
                    // before onCreateView returns and no tap can arrive earlier. Each branch
                    // re-enables every layout except the tapped one, which is now hidden.
                    switch (randomChecker){
                        case 1:
                        {
                            // decides background
                            giveLayoutstatusState14();

                            // making other layouts clickable because after being clicked and if answer is wrong, then this views cannot be clicked again
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                        }
                        break;

                        case 2:
                        {
                            // decides background
                            giveLayoutstatusState24();

                            // making other layouts clickable because after being clicked and if answer is wrong, then this views cannot be clicked again
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                        }
                        break;

                        case 3:
                        {
                            // decides background
                            giveLayoutstatusState34();

                            // making other layouts clickable because after being clicked and if answer is wrong, then this views cannot be clicked again
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                        }
                        break;
                    }
                }
                else{
                    // checking if sound settings enabled or disabled then playing sound accordingly
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    // call to decrement game hearts from calling activity
                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();

                    // A plain red color replaces the drawable background. It lasts only until the
                    // next giveLayoutstatusState call sets drawables on all six layouts again.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling stops repeated taps on the same wrong slot from costing more than
                    // one heart. The slot stays red and disabled until the next correct tap. That
                    // tap's giveLayoutstatusState call resets its background, and the re-enable
                    // list turns it back on.
                    l1comSixGameFirstLayout.setEnabled(false);
                }
            }
        });

        //initialising layout 1 position 2
        l1comSixGameSecondLayout = fragView.findViewById(R.id.l1comSixGameSecondLayout);

        //setting onClickListener to layout 1 position 2
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Second is accepted at status 2, the fifth correct tap of the round.
                if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 2){
                    // checking if sound settings enabled or disabled then playing sound accordingly
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);

                    // call to increment main score from calling activity
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();

                    //decrementing check layout so that next action is correct only if same option is selected
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();

                    switch (randomChecker){
                        case 1:
                        {
                            // decides background
                            giveLayoutstatusState14();

                            // making other layouts clickable because after being clicked and if answer is wrong, then this views cannot be clicked again
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                        }
                        break;

                        case 2:
                        {
                            // decides background
                            giveLayoutstatusState24();

                            // making other layouts clickable because after being clicked and if answer is wrong, then this views cannot be clicked again
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                        }
                        break;

                        case 3:
                        {
                            // decides background
                            giveLayoutstatusState34();

                            // making other layouts clickable because after being clicked and if answer is wrong, then this views cannot be clicked again
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                        }
                        break;
                    }
                }
                else{
                    // checking if sound settings enabled or disabled then playing sound accordingly
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    // call to decrement game hearts from calling activity
                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();

                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }
            }
        });

        //initialising layout 1 position 3
        l1comSixGameThirdLayout = fragView.findViewById(R.id.l1comSixGameThirdLayout);

        //setting onClickListener to layout 1 position 3
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Third is accepted at status 5, the second correct tap of the round.
                if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 5){
                    // checking if sound settings enabled or disabled then playing sound accordingly
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);

                    // call to increment main score from calling activity
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();

                    //decrementing check layout so that next action is correct only if same option is selected
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();

                    switch (randomChecker){
                        case 1:
                        {
                            // decides background
                            giveLayoutstatusState14();

                            // making other layouts clickable because after being clicked and if answer is wrong, then this views cannot be clicked again
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                        }
                        break;

                        case 2:
                        {
                            // decides background
                            giveLayoutstatusState24();

                            // making other layouts clickable because after being clicked and if answer is wrong, then this views cannot be clicked again
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                        }
                        break;

                        case 3:
                        {
                            // decides background
                            giveLayoutstatusState34();

                            // making other layouts clickable because after being clicked and if answer is wrong, then this views cannot be clicked again
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                        }
                        break;
                    }
                }
                else{
                    // checking if sound settings enabled or disabled then playing sound accordingly
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    // call to decrement game hearts from calling activity
                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();

                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }
            }
        });

        //initialising layout 1 position 4
        l1comSixGameForthLayout = fragView.findViewById(R.id.l1comSixGameForthLayout);

        //setting onClickListener to layout 1 position 4
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forth is accepted at status 3, the fourth correct tap of the round.
                if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 3){
                    // checking if sound settings enabled or disabled then playing sound accordingly
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);

                    // call to increment main score from calling activity
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();

                    //decrementing check layout so that next action is correct only if same option is selected
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();

                    switch (randomChecker){
                        case 1:
                        {
                            // decides background
                            giveLayoutstatusState14();

                            // making other layouts clickable because after being clicked and if answer is wrong, then this views cannot be clicked again
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                        }
                        break;

                        case 2:
                        {
                            // decides background
                            giveLayoutstatusState24();

                            // making other layouts clickable because after being clicked and if answer is wrong, then this views cannot be clicked again
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                        }
                        break;

                        case 3:
                        {
                            // decides background
                            giveLayoutstatusState34();

                            // making other layouts clickable because after being clicked and if answer is wrong, then this views cannot be clicked again
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                        }
                        break;
                    }
                }
                else{
                    // checking if sound settings enabled or disabled then playing sound accordingly
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    // call to decrement game hearts from calling activity
                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();

                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }
            }
        });

        //initialising layout 1 position 5
        l1comSixGameFifthLayout = fragView.findViewById(R.id.l1comSixGameFifthLayout);

        //setting onClickListener to layout 1 position 5
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fifth is accepted at status 4, the third correct tap of the round.
                if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 4){
                    // checking if sound settings enabled or disabled then playing sound accordingly
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);

                    // call to increment main score from calling activity
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();

                    //decrementing check layout so that next action is correct only if same option is selected
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();

                    switch (randomChecker){
                        case 1:
                            {
                                // decides background
                                giveLayoutstatusState14();

                                // making other layouts clickable because after being clicked and if answer is wrong, then this views cannot be clicked again
                                l1comSixGameSecondLayout.setEnabled(true);
                                l1comSixGameThirdLayout.setEnabled(true);
                                l1comSixGameForthLayout.setEnabled(true);
                                l1comSixGameFirstLayout.setEnabled(true);
                                l1comSixGameSixthLayout.setEnabled(true);
                            }
                            break;

                        case 2:
                            {
                                // decides background
                                giveLayoutstatusState24();

                                // making other layouts clickable because after being clicked and if answer is wrong, then this views cannot be clicked again
                                l1comSixGameSecondLayout.setEnabled(true);
                                l1comSixGameThirdLayout.setEnabled(true);
                                l1comSixGameForthLayout.setEnabled(true);
                                l1comSixGameFirstLayout.setEnabled(true);
                                l1comSixGameSixthLayout.setEnabled(true);
                            }
                            break;

                        case 3:
                            {
                                // decides background
                                giveLayoutstatusState34();

                                // making other layouts clickable because after being clicked and if answer is wrong, then this views cannot be clicked again
                                l1comSixGameSecondLayout.setEnabled(true);
                                l1comSixGameThirdLayout.setEnabled(true);
                                l1comSixGameForthLayout.setEnabled(true);
                                l1comSixGameFirstLayout.setEnabled(true);
                                l1comSixGameSixthLayout.setEnabled(true);
                            }
                            break;
                    }
                }
                else{
                    // checking if sound settings enabled or disabled then playing sound accordingly
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    // call to decrement game hearts from calling activity
                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();

                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }
            }
        });

        //initialising layout 1 position 6
        l1comSixGameSixthLayout = fragView.findViewById(R.id.l1comSixGameSixthLayout);

        //setting onClickListener to layout 1 position 6
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sixth is accepted at status 1, the last correct tap of the round.
                if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 1){
                    // checking if sound settings enabled or disabled then playing sound accordingly
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    // Sixth is accepted only at status 1, the last answer of the round, so only
                    // this listener schedules the switch to AllSymSixGameFrag12.
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);

                    // call to increment main score from calling activity
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();

                    //decrementing check layout so that next action is correct only if same option is selected
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();

                    // After the decrement the status is whatever follows 1. If that lies outside 1
                    // to 6, the giveLayoutstatusState call below changes nothing.
                    switch (randomChecker){
                        case 1:
                        {
                            // decides background
                            giveLayoutstatusState14();

                            // making other layouts clickable because after being clicked and if answer is wrong, then this views cannot be clicked again
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                        }
                        break;

                        case 2:
                        {
                            // decides background
                            giveLayoutstatusState24();

                            // making other layouts clickable because after being clicked and if answer is wrong, then this views cannot be clicked again
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                        }
                        break;

                        case 3:
                        {
                            // decides background
                            giveLayoutstatusState34();

                            // making other layouts clickable because after being clicked and if answer is wrong, then this views cannot be clicked again
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                        }
                        break;
                    }

                    // The 1000 ms delay leaves time for the correct sound and the final
                    // backgrounds to show before this fragment is replaced.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // checking if sound settings enabled or disabled then playing sound accordingly
                            if (soundPrefs.getBoolean("soundPrefs", true))
                                nextsound.start();

                            AllSymSixGameFrag12 allSymSixGameFrag12 = new AllSymSixGameFrag12();
                            // setCustomAnimations takes enter, exit, pop enter and pop exit, in
                            // that order. left_in and left_out play going forward, and right_in
                            // and right_out play when going back. With addToBackStack(null), back
                            // returns to this fragment and rebuilds its view, which runs
                            // onCreateView again.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer, allSymSixGameFrag12).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);
                }
                else{
                    // checking if sound settings enabled or disabled then playing sound accordingly
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    // call to decrement game hearts from calling activity
                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();

                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }
            }
        });

        //call for random symbols
        loadSixGameRandomImages4();

        return fragView;
    }

    //method to load correct answer background for corresponding question in this fragment
    public void giveLayoutstatusState14(){
        // The case number is the current status, and it picks the one layout whose listener
        // accepts that status: 6 First, 5 Third, 4 Fifth, 3 Forth, 2 Second, 1 Sixth. That layout
        // gets the correct background and the other five get the wrong one, which also replaces
        // any red left by a wrong tap. A status outside 1 to 6 matches no case, so the backgrounds
        // and the component name stay as they were. This method serves image set 1.
        switch (((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()){
            case 1:{
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                // The name set here belongs to the symbol in the slot just marked correct, here
                // the Sixth slot's emergency stop push button.
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.emergency_stop_push_button_symbol));
            }
            break;

            case 2:{
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.normally_open_timer_contact_symbol));
            }
            break;

            case 3:{
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.darlington_transistor_symbol));
            }
            break;

            case 4:{
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.electrical_interlock_symbol));
            }
            break;

            case 5:{
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.attenuator_symbol));
            }
            break;

            case 6:{
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.normally_close_timer_contact_symbol));
            }
            break;
        }
    }

    //method to load correct answer background for corresponding question in this fragment
    public void giveLayoutstatusState24(){
        // Same status-to-slot rule as giveLayoutstatusState14, for image set 2. For example,
        // status 5 marks Third correct and names the normally closed timer contact, which is the
        // drawable set 2 places in Third.
        switch (((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()){
            case 1:{
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.tri_state_buffer_symbol));
            }
            break;

            case 2:{
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.normally_open_push_button_symbol));
            }
            break;

            case 3:{
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.normally_open_timer_contact_symbol));
            }
            break;

            case 4:{
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.transducer_symbol));
            }
            break;

            case 5:{
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.normally_close_timer_contact_symbol));
            }
            break;

            case 6:{
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.normally_close_push_button_symbol));
            }
            break;
        }
    }

    //method to load correct answer background for corresponding question in this fragment
    public void giveLayoutstatusState34(){
        // Same status-to-slot rule, for image set 3. For example, status 4 marks Fifth correct and
        // names the three-phase fused isolator, which is the drawable set 3 places in Fifth.
        switch (((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()){
            case 1:{
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.three_pole_isolator));
            }
            break;

            case 2:{
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.variable_capacitor));
            }
            break;

            case 3:{
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.three_phase_contactor_pole_symbol));
            }
            break;

            case 4:{
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.three_phase_fused_isolator_symbol));
            }
            break;

            case 5:{
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.three_phase_thermal_relay_symbol));
            }
            break;

            case 6:{
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.varicap_diode_symbol));
            }
            break;
        }
    }

    //method that generates random number and loads corresponding set of images
    public void loadSixGameRandomImages4(){

        // Picks one of three image sets and marks the first answer. Every branch ends in a
        // giveLayoutstatusState call that touches all six layout fields, so this must run only
        // after all six layouts are found. onCreateView calls it after the last findViewById for
        // that reason of order.
        int randomSelector;

        // creation of Random object
        Random random = new Random();

        //generating random number for deciding each fragment image content
        randomSelector = random.nextInt(3) + 1;

        // nextInt(3) returns 0 to 2, so randomSelector is 1, 2 or 3 with equal chance, and every
        // value has a case.
        switch (randomSelector) {
            case 1:
            {
                // After each correct tap, the click listeners switch on this value to call the
                // matching giveLayoutstatusState method. It must therefore name the same set as
                // the images loaded below.
                randomChecker = 1;

                // Each slot's drawable must match the name given when that slot is marked correct
                // in giveLayoutstatusState14. For example, First shows the normally closed timer
                // contact, and status 6 both marks First correct and names that symbol. Likewise
                // Third shows the attenuator and status 5 names it. Moving a drawable to another
                // slot without moving its string leaves the highlighted symbol with the wrong
                // name.
                l1comSixGameFirstImageView.setImageResource(R.drawable.normally_close_timer_contact_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.normally_open_timer_contact_symbol1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.attennuator_symbol2);
                l1comSixGameForthImageView.setImageResource(R.drawable.darlington_transistor_symbol2);
                l1comSixGameFifthImageView.setImageResource(R.drawable.electrical_interlock_symbol2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.emergency_stop_normally_close_push_button_symbol1);
                // This reads the status to choose the first highlighted slot and name, so the
                // status has to be in place already; onCreateView calls
                // allSymSixGamecheckStatusTo6 before loading the images.
                giveLayoutstatusState14();
            }
            break;

            case 2:
            {
                randomChecker = 2;

                // Same slot-to-name pairing as set 1, checked against giveLayoutstatusState24. For
                // example, Second shows no_push_button_symbol1 and status 2 names
                // normally_open_push_button_symbol.
                l1comSixGameFirstImageView.setImageResource(R.drawable.nc_push_button_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.no_push_button_symbol1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.normally_close_timer_contact_symbol2);
                l1comSixGameForthImageView.setImageResource(R.drawable.normally_open_timer_contact_symbol2);
                l1comSixGameFifthImageView.setImageResource(R.drawable.transducer_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.tri_state_buffer_symbol1);
                giveLayoutstatusState24();
            }
            break;

            case 3:
            {
                randomChecker = 3;

                // Pairing is checked against giveLayoutstatusState34. For example, Sixth shows
                // three_pole_isolator_symbol1 and status 1 names three_pole_isolator.
                l1comSixGameFirstImageView.setImageResource(R.drawable.varactor_doide_l2_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.variable_capacitor_l2_symbol2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.thermal_overload_relay_symbol2);
                l1comSixGameForthImageView.setImageResource(R.drawable.three_phase_contactor_pole_symbol2);
                l1comSixGameFifthImageView.setImageResource(R.drawable.three_phase_fused_isolator_symbol2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.three_pole_isolator_symbol1);
                giveLayoutstatusState34();
            }
            break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        transitionHandler.removeCallbacksAndMessages(null);
        // These two are released at once, because with the view gone no listener can start them
        // again.
        correctSound.release();
        wrongSound.release();

        // next sound is released later so it can finish playing during the transition
        final MediaPlayer oldNextSound = nextsound;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // nextsound is started just before the fragment is replaced, so this 1500 ms delay
                // is how long it gets to play before release.
                oldNextSound.release();
            }
        },1500);
    }
}
