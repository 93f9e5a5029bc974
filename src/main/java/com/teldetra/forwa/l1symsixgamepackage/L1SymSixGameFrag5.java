/*
 * Runs one round of a six-choice symbol matching game. One of three image sets is picked at random
 * and shown in six tappable layouts, and the hosting L1SymSixGameActivity holds a status number
 * that says which layout is the current target. The giveLayoutstatusState methods read that
 * status, mark the target layout with the correct background and the others with the wrong one,
 * and send the activity the name string to show. A correct tap hides the layout, raises the score,
 * decrements the status and repaints for the next target, while a wrong tap costs a heart and
 * disables that layout. The tap that matches status 1 replaces this fragment with
 * L1SymSixGameFrag2 after one second.
 */
package com.teldetra.forwa.l1symsixgamepackage;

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
 * Must be hosted by an L1SymSixGameActivity, because every handler and repaint casts getActivity()
 * to that class, so any other host throws ClassCastException on first use.
 */
public class L1SymSixGameFrag5 extends Fragment {
    /**
     * Records which image set (1 to 3) loadSixGameRandomImages2 picked. The tap handlers switch on
     * it so that each repaint sends names from the same set as the images on screen. It stays 0
     * until that method runs, and 0 matches no case in the handlers.
     */
    private int randomChecker;
    /**
     * Holds the six tap targets. The status-to-layout mapping is fixed and kept alike by the click
     * checks and all three giveLayoutstatusState methods: 1 Second, 2 Third, 3 Sixth, 4 First, 5
     * Forth, 6 Fifth.
     */
    private LinearLayout l1comSixGameFirstLayout, l1comSixGameSecondLayout, l1comSixGameThirdLayout, l1comSixGameForthLayout, l1comSixGameFifthLayout , l1comSixGameSixthLayout;
    /**
     * These image views are filled by loadSixGameRandomImages2. The drawable put in each one has
     * to agree with the name that the same set's giveLayoutstatusState method sends when that
     * layout is the target.
     */
    private ImageView l1comSixGameFirstImageView , l1comSixGameSecondImageView , l1comSixGameThirdImageView , l1comSixGameForthImageView , l1comSixGameFifthImageView,
            l1comSixGameSixthImageView;
    /**
     * These players are created in onCreateView and released in onDestroyView. nextsound plays
     * only in the delayed transition, just before the fragment is replaced.
     */
    private MediaPlayer correctSound , wrongSound , nextsound;
    /**
     * Carries the delayed fragment replacement. onDestroyView clears it, so a replacement still
     * waiting does not run once this view is gone.
     */
    private final Handler transitionHandler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.l1com_sixgame_fragment_layout , container , false);

        // The "soundPrefs" flag is read on every tap with a default of
        // true, so sound plays when the key was never written.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs" , Context.MODE_PRIVATE);

        //Calling the fragment count method from the activity
        ((L1SymSixGameActivity) getActivity()).l1SymSixGameincrementFragCount();

        //Calling method from the activity to check the main layout's status
        ((L1SymSixGameActivity) getActivity()).l1SymSixGamecheckStatusTo6();

        // The image views are found here but filled only at the end of this method, once every
        // layout field has also been assigned.
        l1comSixGameFirstImageView = v.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = v.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = v.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = v.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = v.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = v.findViewById(R.id.l1comSixGameSixthImageView);

        // A new set of players is created each time onCreateView runs, including when Back brings
        // this fragment out of the back stack, because onDestroyView released the previous set.
        correctSound = MediaPlayer.create(getActivity() , R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity() , R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity() , R.raw.swing4);

        // This listener refers to the other five layout fields, which are assigned further down.
        // That works because a click cannot arrive before onCreateView returns, and by then all
        // six are set.
        l1comSixGameFirstLayout = v.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Checking what the status of the checklayout is
                if(((L1SymSixGameActivity) getActivity()).l1SymSixGamereturnCheckLayoutStatus() == 4){

                    if(soundPrefs.getBoolean("soundPrefs" , true))
                    {
                        correctSound.start();
                    }

                    // INVISIBLE rather than GONE keeps the layout's space, so the remaining
                    // targets do not shift after a correct tap.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamecallToIncrementMainScore();

                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamedecrementCheckLayout();

                    // The activity's status has just been decremented, so the repaint in each case
                    // marks the next target. For example, with set 1, a tap here at status 4
                    // leaves status 3 if the activity subtracts one, and giveLayoutstatusState12
                    // then marks the Sixth layout and sends the saw tooth name.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState12();
                            // The other five layouts are re-enabled so that any disabled by wrong
                            // taps can be tapped again. The repaint just above has already
                            // replaced any red color with a drawable background. Layouts hidden by
                            // earlier correct taps stay INVISIBLE even though they are enabled
                            // here.
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState22();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState32();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                }else{
                    // A wrong tap costs one heart and then disables this layout. A disabled view
                    // does not fire its click listener, so further taps on the same wrong choice
                    // cost no more hearts until a correct tap re-enables it.
                    if(soundPrefs.getBoolean("soundPrefs" , true))
                    {
                        wrongSound.start();
                    }
                    ((L1SymSixGameActivity) getActivity()).decrementl1SymSixGameHearts();
                    // The red color stays until the next correct tap's repaint calls
                    // setBackgroundResource on this layout.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFirstLayout.setEnabled(false);

                }
            }
        });

        l1comSixGameSecondLayout = v.findViewById(R.id.l1comSixGameSecondLayout);
        // The Second layout is the target for status 1. Only its correct branch schedules the move
        // to the next fragment, so this tap ends the round.
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Checking what the status of the checklayout is
                if(((L1SymSixGameActivity) getActivity()).l1SymSixGamereturnCheckLayoutStatus() == 1){
                    if(soundPrefs.getBoolean("soundPrefs" , true))
                    {
                        correctSound.start();
                    }

                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamecallToIncrementMainScore();

                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamedecrementCheckLayout();

                    // If the activity's decrement takes status 1 to a value outside 1 to 6, no
                    // case in the giveLayoutstatusState method matches. The backgrounds and the
                    // name then stay as they were until the replacement below runs.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState12();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState22();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState32();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                    //Moves on to the next fragment after 1000 millisec
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //Checks if the game activity should have sound
                            if(soundPrefs.getBoolean("soundPrefs" , true))
                            {
                                // The sound starts just before the fragment is replaced.
                                // onDestroyView delays the release of this player, so the
                                // replacement destroying this view does not cut the sound off at
                                // once.
                                nextsound.start();
                            }

                            // A new L1SymSixGameFrag2 is built for each transition. The four
                            // animators passed to setCustomAnimations are, in order, enter, exit,
                            // pop enter and pop exit.
                            L1SymSixGameFrag2 l1SymSixGameFrag2 = new L1SymSixGameFrag2();

                            // addToBackStack lets Back return to this fragment, which rebuilds its
                            // view and runs onCreateView again with a new random set.
                            // commitAllowingStateLoss lets the commit go through even if the
                            // activity saved its state during the one-second wait, a case in which
                            // commit would throw.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,
                                    R.animator.left_out, R.animator.right_in,
                                    R.animator.right_out).replace(R.id.level1ComSixGamefragmentContainer, l1SymSixGameFrag2).setTransition
                                    (FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();

                        }
                    }, 1000);
                }else{
                    // This wrong branch handles the tap the same way as the First layout's: sound
                    // if the flag allows it, one heart lost, a red background and the layout
                    // disabled.
                    if(soundPrefs.getBoolean("soundPrefs" , true))
                    {
                        wrongSound.start();
                    }
                    ((L1SymSixGameActivity) getActivity()).decrementl1SymSixGameHearts();
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);

                }
            }
        });

        l1comSixGameThirdLayout = v.findViewById(R.id.l1comSixGameThirdLayout);
        // This layout is the target for status 2. When the status falls by one per correct tap, it
        // is the tap just before the Second layout ends the round.
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Checking what the status of the checklayout is
                if(((L1SymSixGameActivity) getActivity()).l1SymSixGamereturnCheckLayoutStatus() == 2){
                    if(soundPrefs.getBoolean("soundPrefs" , true))
                    {
                        correctSound.start();
                    }

                    // The score is raised before the status is decremented. The repaint after both
                    // reads the decremented status.
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamecallToIncrementMainScore();

                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamedecrementCheckLayout();

                    // This is the same repaint and re-enable as in the other handlers. The only
                    // difference is that the layout just hidden is the one left out of the
                    // re-enable list.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState12();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState22();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState32();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }


                }else{
                    // A wrong tap here costs a heart even when the target is already hidden,
                    // because the check looks only at the activity's status and not at which
                    // layouts remain visible.
                    if(soundPrefs.getBoolean("soundPrefs" , true))
                    {
                        wrongSound.start();
                    }
                    ((L1SymSixGameActivity) getActivity()).decrementl1SymSixGameHearts();
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);

                }
            }
        });

        l1comSixGameForthLayout = v.findViewById(R.id.l1comSixGameForthLayout);
        // This layout is the target for status 5.
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Checking what the status of the checklayout is
                if(((L1SymSixGameActivity) getActivity()).l1SymSixGamereturnCheckLayoutStatus() == 5){
                    if(soundPrefs.getBoolean("soundPrefs" , true))
                    {
                        correctSound.start();
                    }

                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamecallToIncrementMainScore();

                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamedecrementCheckLayout();

                    // Set 1, 2 or 3 is repainted from the status that remains after the decrement.
                    // With set 2, a tap at status 5 that leaves status 4 marks the First layout
                    // and sends the step function name.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState12();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState22();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState32();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }


                }else{
                    // This layout turns red and is disabled. It becomes tappable again only
                    // through the re-enable step of another layout's correct tap.
                    if(soundPrefs.getBoolean("soundPrefs" , true))
                    {
                        wrongSound.start();
                    }
                    ((L1SymSixGameActivity) getActivity()).decrementl1SymSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);

                }
            }
        });

        l1comSixGameFifthLayout = v.findViewById(R.id.l1comSixGameFifthLayout);
        // This layout is the target for status 6, the highest status any giveLayoutstatusState
        // method handles.
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Checking what the status of the checklayout is
                if(((L1SymSixGameActivity) getActivity()).l1SymSixGamereturnCheckLayoutStatus() == 6){
                    if(soundPrefs.getBoolean("soundPrefs" , true))
                    {
                        correctSound.start();
                    }

                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamecallToIncrementMainScore();

                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamedecrementCheckLayout();

                    // After a correct tap here, the repaint for the decremented status marks one
                    // of the five other layouts. This layout keeps whatever background that
                    // repaint gives it, but it stays hidden.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState12();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState22();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState32();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }


                }else{
                    // A wrong tap does not call the activity's decrement, so the target and the
                    // name on screen stay the same after a miss.
                    if(soundPrefs.getBoolean("soundPrefs" , true))
                    {
                        wrongSound.start();
                    }
                    ((L1SymSixGameActivity) getActivity()).decrementl1SymSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);

                }
            }
        });

        l1comSixGameSixthLayout = v.findViewById(R.id.l1comSixGameSixthLayout);
        // This layout is the target for status 3.
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Checking what the status of the checklayout is
                if(((L1SymSixGameActivity) getActivity()).l1SymSixGamereturnCheckLayoutStatus() == 3){
                    if(soundPrefs.getBoolean("soundPrefs" , true))
                    {
                        correctSound.start();
                    }

                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamecallToIncrementMainScore();

                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamedecrementCheckLayout();

                    // With set 3, a tap at status 3 that leaves status 2 marks the Third layout
                    // and sends the multiplexer name.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState12();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState22();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState32();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                    }

                }else{
                    // This is the same miss handling as the other layouts. Only the tapped layout
                    // is disabled, and the other five keep their enabled state.
                    if(soundPrefs.getBoolean("soundPrefs" , true))
                    {
                        wrongSound.start();
                    }
                    ((L1SymSixGameActivity) getActivity()).decrementl1SymSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);

                }
            }
        });

        // This call has to come after the activity's status call above and after all six layouts
        // are found. The repaint it triggers reads the status and sets a background on every
        // layout field, so running it earlier would paint from the wrong status or hit an
        // unassigned field.
        loadSixGameRandomImages2();


        return v;
    }

    /**
     * Paints the layouts for image set 1 from the activity's current status. In each case exactly
     * one layout gets the correct background and the other five get the wrong one, and the
     * activity receives the name string whose resource name matches the drawable loaded into the
     * correct layout. For example, status 4 marks the First layout, which holds close_switch, and
     * sends closed_switch_symbol. A status outside 1 to 6 matches no case and changes nothing.
     */
    public void giveLayoutstatusState12(){
        // The status is read fresh on each call, which is why the tap handlers decrement first and
        // repaint afterwards.
        switch (((L1SymSixGameActivity) getActivity()).l1SymSixGamereturnCheckLayoutStatus()) {
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.open_switch_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.half_inductor_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.saw_tooth_symbol));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.closed_switch_symbol));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.chassis_symbol));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.pulse_symbol));
                break;
        }
    }

    /**
     * This is the version for image set 2, with the same status-to-layout mapping as set 1 but
     * different names. For example, status 2 marks the Third layout, which holds
     * ac_voltage_source_symbol, and sends ac_voltage_source. Status 6 marks the Fifth layout,
     * which holds jumper_symbol.
     */
    public void giveLayoutstatusState22(){
        // Backgrounds are set on all six layouts, even the hidden ones, so a layout keeps the last
        // background it was given.
        switch (((L1SymSixGameActivity) getActivity()).l1SymSixGamereturnCheckLayoutStatus()) {
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.solder_bridge_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.ac_voltage_source));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.triangular_wave_generator_symbol));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.step_function_symbol));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.pulse_generator_symbol));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.jumper_symbol));
                break;
        }
    }

    /**
     * This is the version for image set 3. For example, status 3 marks the Sixth layout, which
     * holds step_up_transformer_symbol, and sends step_up_transformer. Status 6 marks the Fifth
     * layout, which holds the step down transformer.
     */
    public void giveLayoutstatusState32(){
        // As in the other two versions, a status value with no case leaves every background and
        // the activity's name unchanged.
        switch (((L1SymSixGameActivity) getActivity()).l1SymSixGamereturnCheckLayoutStatus()) {
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.demultiplexer_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.multiplexer_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.step_up_transformer));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.variable_inductor));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.basic_amplifier_symbol));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.step_down_transformer));
                break;
        }
    }

    /**
     * Picks one of three image sets, records it in randomChecker, fills the six image views, and
     * paints the backgrounds for the current status with the matching giveLayoutstatusState
     * method. The set chosen here holds for the life of this view, because the tap handlers only
     * read randomChecker.
     */
    public void loadSixGameRandomImages2(){
        Random r = new Random();
        // nextInt(3) returns 0, 1 or 2, so n is 1, 2 or 3 and every value hits a case. A new
        // Random is made on each call, so each run of onCreateView may pick a different set.
        int n = r.nextInt(3) + 1;

        switch (n){
            case 1:
                // randomChecker has to equal the case number so that later taps repaint with names
                // from this set rather than another.
                randomChecker = 1;
                // Each image goes where its status points: open_switch in the Second layout for
                // status 1, half_inductor in the Third for 2, saw_tooth in the Sixth for 3,
                // close_switch in the First for 4, chasis2 in the Forth for 5, and pulse in the
                // Fifth for 6.
                l1comSixGameFirstImageView.setImageResource(R.drawable.close_switch);
                l1comSixGameSecondImageView.setImageResource(R.drawable.open_switch);
                l1comSixGameThirdImageView.setImageResource(R.drawable.half_inductor);
                l1comSixGameForthImageView.setImageResource(R.drawable.chasis2);
                l1comSixGameFifthImageView.setImageResource(R.drawable.pulse_symbol);
                l1comSixGameSixthImageView.setImageResource(R.drawable.saw_tooth_symbol);
                giveLayoutstatusState12();
                break;
            case 2:
                randomChecker = 2;
                // For set 2 the layouts hold the same positions: solder bridge for status 1, AC
                // source for 2, triangular wave for 3, step function for 4, pulse generator for 5
                // and jumper for 6.
                l1comSixGameFirstImageView.setImageResource(R.drawable.step_function_symbol);
                l1comSixGameSecondImageView.setImageResource(R.drawable.solder_bridge_symbol);
                l1comSixGameThirdImageView.setImageResource(R.drawable.ac_voltage_source_symbol);
                l1comSixGameForthImageView.setImageResource(R.drawable.pulse_generator_symbol);
                l1comSixGameFifthImageView.setImageResource(R.drawable.jumper_symbol);
                l1comSixGameSixthImageView.setImageResource(R.drawable.triangular_wave_generator_symbol);
                giveLayoutstatusState22();
                break;
            case 3:
                randomChecker = 3;
                // For set 3 the order is: demultiplexer in the Second layout for status 1,
                // multiplexer in the Third for 2, step up transformer in the Sixth for 3, variable
                // inductor in the First for 4, amplifier in the Forth for 5, and step down
                // transformer in the Fifth for 6.
                l1comSixGameFirstImageView.setImageResource(R.drawable.variable_inductor_symbol2);
                l1comSixGameSecondImageView.setImageResource(R.drawable.demux1_to_2_demultiplexer_symbol);
                l1comSixGameThirdImageView.setImageResource(R.drawable.mux2_to_1_multiplexer_symbol);
                l1comSixGameForthImageView.setImageResource(R.drawable.basic_amplifier_symbol);

                l1comSixGameFifthImageView.setImageResource(R.drawable.step_down_transformer_symbol);
                l1comSixGameSixthImageView.setImageResource(R.drawable.step_up_transformer_symbol);
                giveLayoutstatusState32();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending callback and message on this handler, so a queued
        // replacement cannot run against a destroyed view.
        transitionHandler.removeCallbacksAndMessages(null);
        // Each player is released once per view. onCreateView creates new ones if the view is
        // built again.
        correctSound.release();
        wrongSound.release();
        // The current player is copied into a final local so the delayed release frees this one,
        // even if a later onCreateView has already assigned a new player to nextsound.
        final MediaPlayer oldNextSound = nextsound;
        // nextsound is released 1500 ms later rather than now, because the transition starts it
        // just before the replacement that leads to this call. Posting the release on a separate
        // Handler keeps a later clear of transitionHandler from removing it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);

    }
}
