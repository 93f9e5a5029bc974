/*
 * Runs one round of a six-tile matching game: one of three preset image sets is picked at random,
 * and the player must tap the tile tied to a status number that the hosting AllComSixGameActivity
 * holds and that each correct tap asks the activity to decrement. Each status value from 1 to 6 is
 * tied to one fixed tile. The giveLayoutstatusState method for the loaded set marks that tile with
 * the correct background and sends the activity the string to show for it. A correct tap hides the
 * tile, scores, requests the decrement and re-marks the board. A wrong tap costs a heart and
 * disables that tile until the next correct tap. A correct tap on the tile tied to status 1
 * schedules a one-second delayed replacement by AllComSixGameFrag17, which onDestroyView cancels
 * if it is still pending before releasing the sound players.
 */
package com.teldetra.forwa.allcomponentsixgamepackage;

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
 * Framework android.app Fragment, so it is placed through getActivity().getFragmentManager().
 * Every cast in it assumes the host activity is an AllComSixGameActivity and would throw
 * ClassCastException with any other host.
 */
public class AllComSixGameFrag16 extends Fragment {

    /**
     * The six tappable tiles. Each tile's click listener compares the activity's status with one
     * fixed value (first 4, second 1, third 2, forth 5, fifth 6, sixth 3), and the
     * giveLayoutstatusState methods must use the same pairing when they choose which tile gets the
     * correct background.
     */
    private LinearLayout l1comSixGameFirstLayout, l1comSixGameSecondLayout, l1comSixGameThirdLayout, l1comSixGameForthLayout, l1comSixGameFifthLayout, l1comSixGameSixthLayout;
    /**
     * Image slots inside the tiles, filled by loadSixGameRandomImagesFrag2 with one of three image
     * sets. The tile each image lands on has to agree with the status-to-tile pairing in the
     * giveLayoutstatusState method of the same set number.
     */
    private ImageView l1comSixGameFirstImageView, l1comSixGameSecondImageView, l1comSixGameThirdImageView, l1comSixGameForthImageView, l1comSixGameFifthImageView, l1comSixGameSixthImageView;

    /**
     * Players created in onCreateView and released in onDestroyView. nextsound is started right
     * before the switch to the next fragment, which is why its release is delayed while the other
     * two are released at once.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Created with the fragment object, so it posts to the looper of the thread that constructs
     * the fragment. The delayed fragment switch goes through this handler alone, so onDestroyView
     * can cancel exactly those callbacks.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Builds the view, reports the fragment to the activity, wires the six tile listeners and only
     * then picks the image set. The listeners read randomChecker and the status at tap time, so
     * attaching them before the set is chosen is fine. Calling loadSixGameRandomImagesFrag2 last
     * matters because it touches all six tiles, and those fields are only all assigned after the
     * last findViewById.
     */
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);

        // Kept as a final local so the anonymous listeners and the delayed runnable can read it.
        // The flag is read on every tap, so a change to the setting applies without rebuilding the
        // view. A missing key counts as true, so sounds play by default.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((AllComSixGameActivity)getActivity()).allComSixGameincrementFragCount();
        ((AllComSixGameActivity)getActivity()).allComSixGamecheckStatusTo6();

        // Looked up here so loadSixGameRandomImagesFrag2, which runs at the end of onCreateView,
        // can set an image on all six views.
        l1comSixGameFirstImageView = view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = view.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = view.findViewById(R.id.l1comSixGameSixthImageView);

        // One player per sound, created once per view and reused by calling start() on each tap
        // rather than created per tap.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        // Started just before the fragment switch. Because of that timing, onDestroyView releases
        // it on a delay instead of immediately.
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);


        // Tile tied to status 4.
        l1comSixGameFirstLayout = view.findViewById(R.id.l1comSixGameFirstLayout);

        // Same pattern as the other five listeners: a tap is correct only when the activity's
        // status equals this tile's value. Example: with status 4, a tap here plays the correct
        // sound, hides this tile, asks the activity to add to the main score and decrement the
        // status, re-marks the board for the new status and re-enables the other five tiles. With
        // any other status the same tap costs one heart and disables this tile.
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The status is read from the activity on every tap rather than cached, so the
                // next tap is judged against whatever value the activity holds after the decrement
                // this tap requests.
                if( ((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus() == 4 ){

                    // Sound only plays when the stored flag is true or was never written.
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }

                    // INVISIBLE keeps the tile's space, so the grid does not shift. An invisible
                    // view receives no taps, so this tile cannot be scored a second time.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);

                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();

                    // The decrement must come before this switch. The giveLayoutstatusState
                    // methods read the status again and mark the tile for the new value, not the
                    // one just answered. randomChecker picks the method whose set number matches
                    // the images loadSixGameRandomImagesFrag2 put on screen. It holds 1, 2 or 3
                    // before any tap can arrive, so one case always runs.
                    switch (randomChecker){

                        case 1:

                            // Redrawing all six backgrounds also replaces the red colour left by
                            // wrong taps at the previous status, because setBackgroundResource
                            // overrides the colour background.
                            giveLayoutstatusState12();

                            //enable the other layouts again
                            l1comSixGameSecondLayout.setEnabled(true);
                            // Tiles already hidden by earlier correct taps are enabled too, but
                            // they stay untappable because they remain invisible.
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                        case 2:

                            giveLayoutstatusState22();

                            //enable the other layouts again
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                        case 3:

                            giveLayoutstatusState32();

                            //enable the other layouts again
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                    }

                }else{

                    // Reached for any status other than 4, including a value outside 1 to 6.
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }

                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    // The red colour marks this wrong guess until the next correct tap redraws
                    // every background.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    // Disabling stops a second tap on the same wrong tile from costing another
                    // heart at this status. The next correct tap on another tile enables it again.
                    l1comSixGameFirstLayout.setEnabled(false);

                }

            }
        });





        // Tile tied to status 1, the lowest value the giveLayoutstatusState methods handle. Its
        // listener is the only one that moves on to the next fragment.
        l1comSixGameSecondLayout = view.findViewById(R.id.l1comSixGameSecondLayout);

        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Besides the steps of the first tile's listener, a correct tap here also
                // schedules the switch to AllComSixGameFrag17.
                if( ((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus() == 1 ){

                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // The tile is hidden at once, so the player sees the last tile cleared while
                    // the one-second wait runs.
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);

                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();


                    // If the decremented status falls outside 1 to 6, the called method matches
                    // none of its cases and leaves the backgrounds and the shown string unchanged
                    // during the wait.
                    switch (randomChecker){

                        case 1:

                            giveLayoutstatusState12();

                            //enable the other layouts again
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                        case 2:

                            giveLayoutstatusState22();

                            //enable the other layouts again
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                        case 3:

                            giveLayoutstatusState32();

                            //enable the other layouts again
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                    }


                    // the last correct answer of this round moves on to the next fragment
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // Runs 1000 ms after the tap. If the view is destroyed first,
                            // onDestroyView removes this runnable, so no transaction is started
                            // for a view that is gone.
                            if(soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            // A fresh instance created with no arguments.
                            AllComSixGameFrag17 nextFrag= new  AllComSixGameFrag17();
                            // The four animators cover enter, exit and the reverse pair used when
                            // back pops this transaction. addToBackStack(null) keeps this
                            // fragment, and popping back runs onCreateView again, which reports
                            // the fragment to the activity again and loads a new random set.
                            // commitAllowingStateLoss lets the commit proceed even after the
                            // activity state was saved, and in that case the transaction may not
                            // be restored.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level1ComSixGamefragmentContainer, nextFrag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();

                        }
                    }, 1 * 1000);


                }else{

                    // Reached for any status other than 1.
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    // Same red mark as the other tiles; it stays until a correct tap elsewhere
                    // redraws the board.
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    // Blocks repeat heart losses on this tile until the next correct tap
                    // re-enables it.
                    l1comSixGameSecondLayout.setEnabled(false);

                }

            }
        });





        // Tile tied to status 2.
        l1comSixGameThirdLayout = view.findViewById(R.id.l1comSixGameThirdLayout);

        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Correct only when the status is 2; the remaining steps match the first tile's
                // listener.
                if( ((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus() == 2 ){

                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // Hidden before the redraw, so the redraw's background change on this tile is
                    // never seen.
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);

                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();


                    // Same set choice as the first tile's listener, after the decrement has been
                    // requested.
                    switch (randomChecker){

                        case 1:

                            giveLayoutstatusState12();

                            //enable the other layouts again
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                        case 2:

                            giveLayoutstatusState22();

                            //enable the other layouts again
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                        case 3:

                            giveLayoutstatusState32();

                            //enable the other layouts again
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                    }

                }else{

                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    // Red mark for a wrong guess at the current status.
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    // Disabled so one wrong tile costs at most one heart per status value.
                    l1comSixGameThirdLayout.setEnabled(false);

                }

            }
        });





        // Tile tied to status 5.
        l1comSixGameForthLayout = view.findViewById(R.id.l1comSixGameForthLayout);

        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Correct only when the status is 5.
                if( ((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus() == 5 ){

                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // Hidden so it cannot be scored again.
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);

                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();


                    // Redraws the board for the status after the decrement.
                    switch (randomChecker){

                        case 1:

                            giveLayoutstatusState12();


                            //enable the other layouts again
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                        case 2:

                            giveLayoutstatusState22();

                            //enable the other layouts again
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                        case 3:

                            giveLayoutstatusState32();

                            //enable the other layouts again
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                    }

                }else{

                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    // Red mark for a wrong guess at the current status.
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    // Stays disabled until a correct tap on another tile re-enables it.
                    l1comSixGameForthLayout.setEnabled(false);

                }

            }
        });






        // Tile tied to status 6, the highest value the giveLayoutstatusState methods handle.
        l1comSixGameFifthLayout = view.findViewById(R.id.l1comSixGameFifthLayout);

        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Correct only when the status is 6.
                if( ((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus() == 6 ){

                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // Hidden so it cannot be scored again.
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);

                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();


                    // Redraws the board for the status after the decrement.
                    switch (randomChecker){

                        case 1:

                            giveLayoutstatusState12();


                            //enable the other layouts again
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                        case 2:

                            giveLayoutstatusState22();

                            //enable the other layouts again
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                        case 3:

                            giveLayoutstatusState32();

                            //enable the other layouts again
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                    }

                }else{

                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    // Red mark for a wrong guess at the current status.
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    // Stays disabled until a correct tap on another tile re-enables it.
                    l1comSixGameFifthLayout.setEnabled(false);

                }

            }
        });


        // Tile tied to status 3.
        l1comSixGameSixthLayout = view.findViewById(R.id.l1comSixGameSixthLayout);

        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Correct only when the status is 3.
                if( ((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus() == 3 ){

                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // Hidden so it cannot be scored again.
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);

                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();


                    // Redraws the board for the status after the decrement.
                    switch (randomChecker){

                        case 1:

                            giveLayoutstatusState12();


                            //enable the other layouts again
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);

                            break;
                        case 2:

                            giveLayoutstatusState22();

                            //enable the other layouts again
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);

                            break;
                        case 3:

                            giveLayoutstatusState32();

                            //enable the other layouts again
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);

                            break;
                    }

                }else{

                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    // Red mark for a wrong guess at the current status.
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    // Stays disabled until a correct tap on another tile re-enables it.
                    l1comSixGameSixthLayout.setEnabled(false);

                }

            }
        });



        // Called last because it sets images on all six image views and backgrounds on all six
        // tiles, and only here are all twelve fields assigned. It marks the correct tile for the
        // status the activity holds now, without requesting a decrement.
        loadSixGameRandomImagesFrag2();



        return view;
    }



    /**
     * Marks the tile tied to the current status with the correct background and the other five
     * with the wrong background, and passes the activity the string to show for image set 1. The
     * status-to-tile pairing (1 second, 2 third, 3 sixth, 4 first, 5 forth, 6 fifth) must match
     * the values the click listeners check. A status outside 1 to 6 changes nothing.
     */
    public void giveLayoutstatusState12(){

        // The status is read again here, so a caller that wants the next tile marked must request
        // the decrement before calling.
        switch(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus()){

            // Example: with status 1 the second tile gets the correct background, and the string
            // sent is the one paired with the image that set 1 puts on that tile.
            case 1:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.flow_switch_component));
                break;

            case 2:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.tunnel_diode_symbol));

                break;

            case 3:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.dipol_antenna_symbol));

                break;

            // Status 4 pairs with the first tile, the value the first tile's listener checks.
            case 4:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.l3_gunn_diode_symbol));

                break;

            case 5:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.l3_scr_symbol));

                break;

            // Status 6 pairs with the fifth tile, the value the fifth tile's listener checks.
            case 6:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.loop_antenna_symbol));

                break;
        }

    }

    /**
     * Same pairing of status to tile as giveLayoutstatusState12, with the strings for image set 2.
     * A string can repeat across sets: case 5 here sends the same resource as case 4 of set 1,
     * because each set places its images on different tiles.
     */
    public void giveLayoutstatusState22(){

        // Read after the caller's decrement, like the other two methods.
        switch(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus()){

            case 1:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.schottkey_doide_symbol));

                break;

            case 2:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.photo_darlington_symbol));

                break;

            case 3:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.power_darlington_component));

                break;

            case 4:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.touch_sensor_component));

                break;

            case 5:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.l3_gunn_diode_symbol));

                break;

            case 6:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.varicap_diode_symbol));

                break;
        }

    }

    /**
     * Same pairing again, with the strings for image set 3. Case 1 sends the same resource as case
     * 1 of set 1, while loadSixGameRandomImagesFrag2 gives the second tile a different drawable in
     * each of those sets.
     */
    public void giveLayoutstatusState32(){

        // Read after the caller's decrement, like the other two methods.
        switch(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus()){

            case 1:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.flow_switch_component));

                break;

            case 2:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.digital_tachomenter_component));

                break;

            case 3:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.l3_delay_line_symbol));

                break;

            case 4:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.photo_transistor_symbol));

                break;

            case 5:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.current_transformer_symbol));

                break;

            case 6:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.digital_power_factor_meter_component));

                break;
        }

    }

    /**
     * The image set on screen: 0 until loadSixGameRandomImagesFrag2 runs, then 1, 2 or 3. It is
     * set in onCreateView before any tap can reach the listeners, whose switches handle only 1 to
     * 3.
     */
    private int randomChecker;

    /**
     * Picks one of three image sets at random and records it in randomChecker so later taps redraw
     * with the matching giveLayoutstatusState method. It then fills the six image views and marks
     * the current correct tile. It runs on every view creation, so returning to this fragment can
     * show a different set.
     */
    public void loadSixGameRandomImagesFrag2(){

        // A new Random per call with a library-chosen seed, so the chosen set can differ from one
        // view creation to the next.
        Random random = new Random();
        // nextInt(3) returns 0, 1 or 2, and adding one gives 1 to 3, the only values this switch
        // and every listener switch handle. For example, a draw of 0 becomes set 1.
        int checker = random.nextInt(3) + 1;

        switch(checker){

            case 1:

                // Each case sets randomChecker to its own number and calls the
                // giveLayoutstatusState method of that number, so the marking at load time and
                // after each correct tap use the same strings.
                randomChecker = 1;

                l1comSixGameFirstImageView.setImageResource(R.drawable.gunn_diode_component2);
                l1comSixGameSecondImageView.setImageResource(R.drawable.flow_switch_component2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.tunnel_diode_component1);
                l1comSixGameForthImageView.setImageResource(R.drawable.scr_component1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.loop_antenna_component1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.dipol_antenna_component1);

                // Marks the tile for the current status only; the status itself is not changed
                // here.
                giveLayoutstatusState12();

                break;

            case 2:

                randomChecker = 2;

                l1comSixGameFirstImageView.setImageResource(R.drawable.touch_sensor_component1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.schottky_diode_component1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.photodarlington_component1);
                l1comSixGameForthImageView.setImageResource(R.drawable.gunn_diode_component1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.varactor_diode_component1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.power_darlington_transistor_component2);

                // Set 2 marking, matching the images just placed.
                giveLayoutstatusState22();

                break;

            case 3:

                randomChecker = 3;

                l1comSixGameFirstImageView.setImageResource(R.drawable.photo_transistor_component1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.flow_switch_component1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.digital_tachometer_component2);
                l1comSixGameForthImageView.setImageResource(R.drawable.curren_transformer_component2);
                l1comSixGameFifthImageView.setImageResource(R.drawable.digital_power_factor_meter2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.delay_line_component1);

                // Set 3 marking, matching the images just placed.
                giveLayoutstatusState32();

                break;

        }

    }

    /**
     * Cancels any pending fragment switch and frees the players. If the view is built again, for
     * example when back returns here, onCreateView creates new players.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending callback and message on this handler, which drops a
        // fragment switch that has not run yet.
        transitionHandler.removeCallbacksAndMessages(null);

        // Released at once; a correct or wrong sound still playing stops.
        correctSound.release();
        wrongSound.release();

        // released later so the transition sound can finish playing
        final MediaPlayer oldNextSound = nextsound;
        // A new Handler, separate from transitionHandler, so the removal above cannot cancel it.
        // The local copy makes the release reach the old player even if onCreateView assigns a new
        // one to nextsound within the 1500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // Runs 1500 ms after onDestroyView, giving the transition sound that long to play
                // before its player is freed.
                oldNextSound.release();

            }
        }, 1500);

    }
}
