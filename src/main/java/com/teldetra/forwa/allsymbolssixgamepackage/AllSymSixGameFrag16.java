/*
 * Runs one round of a six-tile symbol quiz: it picks one of three image sets at random, then has
 * the player tap tiles in an order driven by a status value held in the hosting
 * AllSymSixGameActivity. Each tile's listener compares that status with its own fixed value. A
 * match hides the tile, adds to the score, decrements the status and re-runs the set's status
 * method, which moves the correct background and component name to the next tile. A miss costs a
 * heart and reddens and disables the tile. Only the second tile's correct tap schedules the switch
 * to AllSymSixGameFrag4.
 */
package com.teldetra.forwa.allsymbolssixgamepackage;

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
 * Keeps the six tile layouts and their image views as fields so that any click listener or status
 * method can restyle every tile, not just the one that was clicked.
 */
public class AllSymSixGameFrag16 extends Fragment {

    /**
     * Tile containers from first to sixth. Each one is clickable and is the view whose background,
     * visibility and enabled state change during play.
     */
    private LinearLayout l1comSixGameFirstLayout,l1comSixGameSecondLayout,l1comSixGameThirdLayout,l1comSixGameForthLayout,l1comSixGameFifthLayout,l1comSixGameSixthLayout;
    /**
     * Image views inside the tiles. Only loadSixGameRandomImages2 writes them, once for each
     * created view.
     */
    private ImageView l1comSixGameFirstImageView,l1comSixGameSecondImageView,l1comSixGameThirdImageView,l1comSixGameForthImageView,l1comSixGameFifthImageView,l1comSixGameSixthImageView;
    /**
     * Created in onCreateView and released in onDestroyView. nextsound plays when moving on to the
     * next fragment and is released later than the other two.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;

    /**
     * One handler for the whole fragment instance, bound to the looper of the thread that
     * constructs the fragment, so onDestroyView can cancel a pending transition through it.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Stays 0 until loadSixGameRandomImages2 runs at the end of onCreateView. The click switches
     * use it to pick the status method that matches the images on screen, and any value outside 1
     * to 3 would skip both restyling and re-enabling.
     */
    private int randomChecker;//which image set was loaded (1-3)


    /**
     * Builds the view, tells the activity a new fragment has started and sets its layout status,
     * wires the six tile listeners, then loads a random image set. The image load has to come last
     * because it styles all six layouts, and those are only assigned by the findViewById calls
     * above it.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View mView = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);

        // This final reference is captured by every click handler and by
        // the delayed transition below.
        final SharedPreferences soundPrefs =getActivity().getSharedPreferences("mSoundPrefs",Context.MODE_PRIVATE); //to read the saved sound setting



        ((AllSymSixGameActivity)getActivity()).allSymSixGameincrementFragCount(); //to increment frag count
        ((AllSymSixGameActivity)getActivity()).allSymSixGamecheckStatusTo6();

        //for load images randomly
        l1comSixGameFirstImageView = mView.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = mView.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = mView.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = mView.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = mView.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = mView.findViewById(R.id.l1comSixGameSixthImageView);

        // Every creation of the view makes three new players, so they must be released again in
        // onDestroyView or each visit would keep its own set alive.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4); //moving to next fragment


        //Initialize each layout with layout Id
        l1comSixGameFirstLayout = mView.findViewById(R.id.l1comSixGameFirstLayout);
        // The first tile is the correct one while the activity's status is 5.
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is read from the activity at click time, so the expected tile changes
                // after each correct tap without any listener being rebound.
                if (((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 5) { //if clicked with first layout status is 5 -true
                    // A missing preference defaults to true, so sound plays unless it has been
                    // switched off.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }

                    // INVISIBLE keeps the tile's space so the other tiles do not shift, and an
                    // invisible view receives no further taps.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore(); //increments the main score

                    ((AllSymSixGameActivity) getActivity()).allSymSixGamedecrementCheckLayout();//decrements the layout check status

                    // The status method runs after the decrement, so it reads the new value and
                    // highlights the tile the next tap must hit. Because it sets a drawable
                    // background on all six tiles, it also replaces any red color left by earlier
                    // misses.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState12(); //executes the method for possible status for each possible status
                            // Re-enabling undoes the setEnabled(false) from earlier misses, so a
                            // tile missed at one step can be chosen again at the next.
                            l1comSixGameSecondLayout.setEnabled(true); //enables other layouts
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState22(); //executes the method for possible status for each possible status
                            l1comSixGameSecondLayout.setEnabled(true); //enables other layouts
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState32(); //executes the method for possible status for each possible status
                            l1comSixGameSecondLayout.setEnabled(true); //enables other layouts
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }


                } else { //Wrong answer
                    // A miss leaves the status unchanged, so the same tile stays the target. It
                    // plays the wrong sound if sound is enabled and removes one heart through the
                    // activity.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }

                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();

                    // A plain red color replaces the drawable background until the next correct
                    // tap, when the status method resets every tile's background.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // A disabled view does not fire its click listener, so each tile can cost at
                    // most one heart per step until the next correct tap re-enables it.
                    l1comSixGameFirstLayout.setEnabled(false); //so that it can't be selected again
                }
            }
        });

        l1comSixGameSecondLayout = mView.findViewById(R.id.l1comSixGameSecondLayout);
        // The second tile is correct while the status is 1, and it is the only tile whose correct
        // tap ends this fragment.
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 1) { //if clicked with second layout status is 1 -true
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }

                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore(); //increments the main score

                    ((AllSymSixGameActivity) getActivity()).allSymSixGamedecrementCheckLayout();//decrements the layout check status

                    // The tiles are restyled here as well, because the view stays on screen for
                    // the one-second delay before the replacement.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState12(); //executes the method for possible status for each possible status
                            l1comSixGameFirstLayout.setEnabled(true); //enables other layouts
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState22(); //executes the method for possible status for each possible status
                            l1comSixGameFirstLayout.setEnabled(true); //enables other layouts
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState32(); //executes the method for possible status for each possible status
                            l1comSixGameFirstLayout.setEnabled(true); //enables other layouts
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                    // The replacement runs after 1000 ms. onDestroyView removes this callback if
                    // the view goes away before then.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The preference is read again when the runnable fires, so a sound
                            // setting changed during the delay is respected.
                            if(soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }

                            // A new AllSymSixGameFrag4 is created each time, with no arguments
                            // bundle set on it.
                            Fragment allSymSixGameFrag4 = new AllSymSixGameFrag4();
                            FragmentManager fragmentManager = getActivity().getFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                            // The four animators are enter, exit, pop enter and pop exit, so the
                            // right_in and right_out pair plays when the back stack returns to
                            // this fragment.
                            fragmentTransaction.setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out);
                            // Replacing removes this fragment's view from the container, and that
                            // triggers onDestroyView here.
                            fragmentTransaction.replace(R.id.level1ComSixGamefragmentContainer, allSymSixGameFrag4);
                            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                            // Because of the back stack entry, going back re-creates this view
                            // through onCreateView. That bumps the activity's fragment count again
                            // and loads a fresh random set.
                            fragmentTransaction.addToBackStack(null);
                            // commitAllowingStateLoss lets the change go through even if the
                            // activity saved its state during the delay, where commit would throw.
                            // The change can then be lost if the state is restored.
                            fragmentTransaction.commitAllowingStateLoss();

                        }
                    },1000);



                } else { //Wrong answer
                    // A miss on this tile schedules no transition; only the correct branch above
                    // does.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }

                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();


                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false); //so that it can't be selected again
                }
            }
        });


        l1comSixGameThirdLayout = mView.findViewById(R.id.l1comSixGameThirdLayout);
        // The third tile is correct while the status is 4.
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 4) { //if clicked with third layout status is 4 -true
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }

                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore(); //increments the main score

                    ((AllSymSixGameActivity) getActivity()).allSymSixGamedecrementCheckLayout();//decrements the layout check status

                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState12(); //executes the method for possible status for each possible status
                            l1comSixGameSecondLayout.setEnabled(true); //enables other layouts
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState22(); //executes the method for possible status for each possible status
                            l1comSixGameSecondLayout.setEnabled(true); //enables other layouts
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState32(); //executes the method for possible status for each possible status
                            l1comSixGameSecondLayout.setEnabled(true); //enables other layouts
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                } else { //Wrong answer
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }

                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();

                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false); //so that it can't be selected again
                }
            }
        });


        // The fourth tile is correct while the status is 2.
        l1comSixGameForthLayout = mView.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 2) { //if clicked with forth layout status is 2 -true
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore(); //increments the main score
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamedecrementCheckLayout(); //decrements the layout check status

                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState12(); //executes the method for possible status for each possible status
                            l1comSixGameSecondLayout.setEnabled(true); //enables other layouts
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState22(); //executes the method for possible status for each possible status
                            l1comSixGameSecondLayout.setEnabled(true); //enables other layouts
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState32(); //executes the method for possible status for each possible status
                            l1comSixGameSecondLayout.setEnabled(true); //enables other layouts
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                } else { //Wrong answer
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }

                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();

                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false); //so that it can't be selected again
                }
            }
        });


        //add onclick listener for 5th layout
        l1comSixGameFifthLayout = mView.findViewById(R.id.l1comSixGameFifthLayout);
        // The fifth tile is correct while the status is 6.
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 6) { //if clicked with fifth layout status is 6 -true
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore(); //increments the main score
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamedecrementCheckLayout(); //decrements the layout check status

                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState12(); //executes the method for possible status for each possible status
                            l1comSixGameSecondLayout.setEnabled(true); //enables other layouts
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState22(); //executes the method for possible status for each possible status
                            l1comSixGameSecondLayout.setEnabled(true); //enables other layouts
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState32(); //executes the method for possible status for each possible status
                            l1comSixGameSecondLayout.setEnabled(true); //enables other layouts
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                } else { //Wrong answer
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }

                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();

                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false); //so that it can't be selected again
                }
            }
        });


        //Add onclick listner for 6th layout
        l1comSixGameSixthLayout = mView.findViewById(R.id.l1comSixGameSixthLayout);
        // The sixth tile is correct while the status is 3.
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 3) { //if clicked with sixth layout status is 3 -true
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore(); //increments the main score
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamedecrementCheckLayout(); //decrements the layout check status

                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState12(); //executes the method for possible status for each possible status
                            l1comSixGameSecondLayout.setEnabled(true); //enables other layouts
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState22(); //executes the method for possible status for each possible status
                            l1comSixGameSecondLayout.setEnabled(true); //enables other layouts
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState32(); //executes the method for possible status for each possible status
                            l1comSixGameSecondLayout.setEnabled(true); //enables other layouts
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                    }
                } else { //Wrong answer
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }

                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();

                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false); //so that it can't be selected again
                }
            }
        });


        // Runs after every findViewById above, because it sets images and calls a status method
        // that styles all six layouts using the status prepared by the activity calls at the top.
        loadSixGameRandomImages2();


        return mView;
    }


    /**
     * Styles the tiles for image set 1 from the activity's current status. The one tile matching
     * that status gets correct_answer_background, the other five get wrong_answer_background, and
     * the activity receives the symbol name of the image that tile shows. A status outside 1 to 6
     * matches no case and changes nothing.
     */
    public void giveLayoutstatusState12() {

        // sets layout backgrounds and component name for image set 1
        switch (((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus()) {

            // The case numbers follow the same status-to-tile map as the click listeners: 1
            // second, 2 fourth, 3 sixth, 4 third, 5 first, 6 fifth.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(this.getResources().getString(R.string.oscilloscope_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(this.getResources().getString(R.string.npn_transistor_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(this.getResources().getString(R.string.optocoupler_symbol));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(this.getResources().getString(R.string.thermocouple_symbol));
                break;
            // For example, at status 5 the first tile, loaded with the p-channel FET image in set
            // 1, is marked correct and the p_channel_fet_symbol string is sent, matching the first
            // listener's test for 5.
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(this.getResources().getString(R.string.p_channel_fet_symbol));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(this.getResources().getString(R.string.dc_motor_symbol));
                break;

        }
    }

    /**
     * Same scheme as giveLayoutstatusState12 but for image set 2. Only the names differ, and each
     * name must match the drawable that case 2 of loadSixGameRandomImages2 puts in that tile.
     */
    public void giveLayoutstatusState22() {

        // sets layout backgrounds and component name for image set 2
        switch (((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus()) {

            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(this.getResources().getString(R.string.photo_transistor_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(this.getResources().getString(R.string.single_phase_motor_symbol));
                break;
            // Status 3 marks the sixth tile, which set 2 fills with the normally open thermal
            // relay contact image, and sends that contact's name.
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(this.getResources().getString(R.string.normally_open_thermal_relay_contact_symbol));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(this.getResources().getString(R.string.photo_darlington_symbol));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(this.getResources().getString(R.string.dc_motor_symbol));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(this.getResources().getString(R.string.normally_close_thermal_relay_contact_symbol));
                break;

        }
    }

    /**
     * Same scheme again, for image set 3; the names must match the drawables from case 3 of
     * loadSixGameRandomImages2.
     */
    public void giveLayoutstatusState32() {

        // sets layout backgrounds and component name for image set 3
        switch (((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus()) {

            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(this.getResources().getString(R.string.emergency_stop_push_button_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(this.getResources().getString(R.string.relay_coil_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(this.getResources().getString(R.string.relay_switch_symbol));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(this.getResources().getString(R.string.thermal_relay));
                break;
            // For example, status 5 marks the first tile, which set 3 fills with the circuit
            // breaker image, and sends the circuit breaker name.
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(this.getResources().getString(R.string.circuit_breaker_symbol));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(this.getResources().getString(R.string.solenoid_valve_symbol));
                break;
        }

    }



    /*
    this method loads one of 3 image sets at random
     */
    public void loadSixGameRandomImages2() {

        // A new Random per call is enough, since this runs once for each created view.
        Random randomImageSetter = new Random();
        // nextInt(3) returns 0, 1 or 2, so adding 1 gives 1 to 3 and one of the three cases below
        // always runs; for example, a draw of 2 selects set 3.
        int randomNum = randomImageSetter.nextInt(3) + 1;

        //load images randomly for image views
        switch (randomNum) {

            // randomChecker is set to the same number as the set so the click switches later call
            // the status method that belongs to these images.
            case 1:
                randomChecker = 1;//for set widgets;

                // The image placed in each tile must match the name giveLayoutstatusState12 sends
                // for that tile's status value.
                l1comSixGameFirstImageView.setImageResource(R.drawable.p_channel_field_effect_transistor_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.oscilloscope_cro_symbol2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.thermocouple_symbol2);
                l1comSixGameForthImageView.setImageResource(R.drawable.npn_transistor_l2_symbol2);
                l1comSixGameFifthImageView.setImageResource(R.drawable.motor_l2_symbol2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.optocoupler_or_optoisolator_symbol);
                // Styles the tiles for the status the activity already holds, so the first target
                // is highlighted before any tap.
                giveLayoutstatusState12(); //to set layouts statuses
                break;

            case 2:
                randomChecker = 2;//for set widgets;
                l1comSixGameFirstImageView.setImageResource(R.drawable.dc_motor_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.photo_transistor_symbol1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.photo_darlington);
                l1comSixGameForthImageView.setImageResource(R.drawable.single_phase_motor_symbol1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.thermal_relay_normally_close_contact_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.thermal_relay_normally_open_contact_symbol1);
                giveLayoutstatusState22(); //to set layouts statuses
                break;

            case 3:
                randomChecker = 3;//for set widgets;
                l1comSixGameFirstImageView.setImageResource(R.drawable.circuit_breaker_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.emergency_stop_normally_close_push_button_symbol2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.thermal_overload_relay_symbol3);
                l1comSixGameForthImageView.setImageResource(R.drawable.relay_coil_symbol1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.solenoid_valve_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.relay_switch_symbol1);
                giveLayoutstatusState32(); //to set layouts statuses
                break;
        }

    }

    //release sounds when destroy view
    @Override
    public void onDestroyView() {
        super.onDestroyView();


        // These two players play only from tile taps, which stop once the view is gone, so they
        // are released at once.
        correctSound.release();
        wrongSound.release();
        // Passing null removes every pending callback and message on this handler, so a transition
        // scheduled less than a second ago does not run after the view is destroyed.
        transitionHandler.removeCallbacksAndMessages(null);
        // Copied to a local because a later onCreateView, such as when the back stack returns
        // here, assigns a new player to the field. The delayed release must reach this view's
        // player, not the new one.
        final MediaPlayer nextsoundToRelease = nextsound;

        // The release waits 1500 ms because the usual way out is the transition runnable, which
        // starts nextsound just before the replace that leads here. Releasing it at once would
        // stop that sound.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This runs even if the fragment is gone by then, so it relies only on the player
                // captured when this view was destroyed.
                nextsoundToRelease.release();
            }
        }, 1500);
    }
}
