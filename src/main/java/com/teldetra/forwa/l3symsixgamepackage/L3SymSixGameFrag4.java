/*
 * Runs one round of a six-tile symbol quiz: loadSixGameRandomImages4 picks one of three sets of
 * six symbol pictures, and the tiles must then be tapped in the order set by a status number that
 * the hosting L3SymSixGameActivity holds. Each tile's listener accepts a tap only when that status
 * equals the tile's own fixed number (First 6, Third 5, Fifth 4, Forth 3, Second 2, Sixth 1). A
 * hit hides the tile, raises the score and calls the activity's decrement, and then one of three
 * giveLayoutstatusState painters repaints every background and passes the activity a name for the
 * new status. A miss costs a heart and locks that tile until the next hit. The Sixth tile's hit
 * swaps in L3SymSixGameFrag3 after one second, and onDestroyView cancels that swap and frees the
 * sound players.
 */
package com.teldetra.forwa.l3symsixgamepackage;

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
 * Keeps no score, hearts or status of its own. Every rule check reads or changes state on the host
 * through a cast of getActivity(), so it only runs when attached to an L3SymSixGameActivity; any
 * other host throws ClassCastException on the first cast in onCreateView.
 */
public class L3SymSixGameFrag4 extends Fragment {
    /**
     * The six tappable tiles, each paired by ordinal with one ImageView below. A tile's
     * visibility, enabled flag and background together show its answer state: hidden after a hit,
     * red and disabled after a miss, or painted correct or wrong for the current status.
     */
    private LinearLayout l1comSixGameFirstLayout, l1comSixGameSecondLayout, l1comSixGameThirdLayout, l1comSixGameForthLayout,
            l1comSixGameFifthLayout, l1comSixGameSixthLayout;

    /**
     * The symbol pictures inside the tiles. Only loadSixGameRandomImages4 sets them, once per
     * created view, and they are never changed during a round.
     */
    private ImageView l1comSixGameFirstImageView, l1comSixGameSecondImageView, l1comSixGameThirdImageView, l1comSixGameForthImageView,
            l1comSixGameFifthImageView, l1comSixGameSixthImageView;

    /**
     * Created fresh in each onCreateView and released in onDestroyView. nextsound is the only one
     * started by the delayed transition, which is why its release is deferred there.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * Carries the one-second transition posted by the last hit. It is kept as a field so
     * onDestroyView can cancel that pending post with removeCallbacksAndMessages(null).
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Which image set (1 to 3) is showing, stored by loadSixGameRandomImages4. Every listener
     * switches on it to call the painter that matches the pictures, so pictures and painted
     * answers stay in step. It is 0 before loading, but no tap can arrive before onCreateView has
     * returned.
     */
    private int randomChecker;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);

        // MODE_PRIVATE. Each sound call reads "soundPrefs" at tap time with a
        // default of true, so sound plays unless the flag is stored as false, and a change made
        // mid-round applies from the next tap.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((L3SymSixGameActivity)getActivity()).l3SymSixGameincrementFragCount();
        ((L3SymSixGameActivity)getActivity()).l3SymSixGamecheckStatusTo6();


        // All six image views must be found before loadSixGameRandomImages4 runs at the end of
        // this method, since it sets a picture on each one.
        l1comSixGameFirstImageView= view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView= view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView= view.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView= view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView= view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView= view.findViewById(R.id.l1comSixGameSixthImageView);


        // One player per sound for this view. They are started only at tap time or from the
        // delayed transition, and stay alive until onDestroyView.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);


        // Each tile is looked up just before its listener is attached. The listener bodies also
        // touch the other five tiles, some assigned further down, but no click can fire until this
        // method returns with all six fields set.
        l1comSixGameFirstLayout= view.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The status is read fresh from the activity on each tap, so the check uses
                // whatever value the previous hit's decrement left. If that decrement lowers it by
                // one, the taps must run First, Third, Fifth, Forth, Second, Sixth.
                if (((L3SymSixGameActivity)getActivity()).l3SymSixGamereturnCheckLayoutStatus()==6){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // INVISIBLE rather than GONE keeps the tile's space in the layout, so the
                    // remaining tiles do not shift position after a hit.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((L3SymSixGameActivity)getActivity()).l3SymSixGamecallToIncrementMainScore();
                    ((L3SymSixGameActivity) getActivity()).l3SymSixGamedecrementCheckLayout();

                    // Order matters: the decrement has already run, so the painter reads the new
                    // status and marks the tile for it. For example, with randomChecker 1, a drop
                    // from 6 to 5 marks Third and sends the gunn diode name. The
                    // setBackgroundResource calls also overwrite any red fill that earlier misses
                    // left on the other tiles.
                    switch (randomChecker){
                        // The cases differ only in which painter they call. The case value must
                        // match the number loadSixGameRandomImages4 stored, or no tile is
                        // repainted and none is unlocked.
                        case 1:
                            giveLayoutstatusState14();
                            // Re-enabling all five other tiles lifts the locks from earlier
                            // misses, so a tile that was wrong at one step can be right at a later
                            // one.
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                        case 2:
                            giveLayoutstatusState24();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                        case 3:
                            giveLayoutstatusState34();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                    }
                }
                else {
                    // A miss plays the wrong sound, takes one heart through the activity, then
                    // fills the tile red and disables it.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L3SymSixGameActivity) getActivity()).decrementl3SymSixGameHearts();
                    // The red fill is temporary: the next hit calls a painter that replaces it
                    // with a drawable background.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // A disabled view delivers no clicks, so repeated taps on this tile cost no
                    // more hearts until the next hit re-enables it.
                    l1comSixGameFirstLayout.setEnabled(false);
                }

            }
        });



        l1comSixGameSecondLayout= view.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Second tile answers only at status 2, the fifth hit if the status steps down
                // by one from 6.
                if (((L3SymSixGameActivity)getActivity()).l3SymSixGamereturnCheckLayoutStatus()==2){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // Hidden for the rest of the round; it is not made visible again anywhere in
                    // this fragment.
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((L3SymSixGameActivity)getActivity()).l3SymSixGamecallToIncrementMainScore();
                    ((L3SymSixGameActivity) getActivity()).l3SymSixGamedecrementCheckLayout();

                    // Same repaint-and-unlock step as the First tile's, with the First tile now
                    // among the five re-enabled ones.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState14();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                        case 2:
                            giveLayoutstatusState24();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                        case 3:
                            giveLayoutstatusState34();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                    }
                }
                else {
                    // Same miss path as every tile: wrong sound, a lost heart, a red fill and a
                    // lock on this tile only.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L3SymSixGameActivity) getActivity()).decrementl3SymSixGameHearts();
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }

            }
        });


        l1comSixGameThirdLayout= view.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Third tile answers only at status 5.
                if (((L3SymSixGameActivity)getActivity()).l3SymSixGamereturnCheckLayoutStatus()==5){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((L3SymSixGameActivity)getActivity()).l3SymSixGamecallToIncrementMainScore();
                    ((L3SymSixGameActivity) getActivity()).l3SymSixGamedecrementCheckLayout();

                    // The painter runs after the decrement, so with randomChecker 2 a drop from 5
                    // to 4 marks Fifth and sends the photo sensitive diode name.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState14();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                        case 2:
                            giveLayoutstatusState24();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                        case 3:
                            giveLayoutstatusState34();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                    }
                }
                else {
                    // A miss here leaves the activity status unchanged, so the same tile stays the
                    // correct one after the penalty.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L3SymSixGameActivity) getActivity()).decrementl3SymSixGameHearts();
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }

            }
        });


        l1comSixGameForthLayout= view.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Forth tile answers only at status 3.
                if (((L3SymSixGameActivity)getActivity()).l3SymSixGamereturnCheckLayoutStatus()==3){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((L3SymSixGameActivity)getActivity()).l3SymSixGamecallToIncrementMainScore();
                    ((L3SymSixGameActivity) getActivity()).l3SymSixGamedecrementCheckLayout();

                    // With randomChecker 3, a drop from 3 to 2 marks Second and sends the
                    // diaphragm valve name.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState14();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                        case 2:
                            giveLayoutstatusState24();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                        case 3:
                            giveLayoutstatusState34();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                    }
                }
                else {
                    // Only this tile is locked; the other tiles keep their enabled state, so the
                    // player can still pick again.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L3SymSixGameActivity) getActivity()).decrementl3SymSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }

            }
        });


        l1comSixGameFifthLayout= view.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Fifth tile answers only at status 4.
                if (((L3SymSixGameActivity)getActivity()).l3SymSixGamereturnCheckLayoutStatus()==4){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((L3SymSixGameActivity)getActivity()).l3SymSixGamecallToIncrementMainScore();
                    ((L3SymSixGameActivity) getActivity()).l3SymSixGamedecrementCheckLayout();

                    // With randomChecker 1, a drop from 4 to 3 marks Forth and sends the single
                    // phase motor name.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState14();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                        case 2:
                            giveLayoutstatusState24();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                        case 3:
                            giveLayoutstatusState34();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                    }
                }
                else {
                    // Hearts are only reduced through the activity; this fragment never reads
                    // them, so any end-of-game rule lives there.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L3SymSixGameActivity) getActivity()).decrementl3SymSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }

            }
        });


        l1comSixGameSixthLayout= view.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Sixth tile answers at status 1, the lowest value any painter handles, and it
                // is the only hit that moves on to another fragment.
                if (((L3SymSixGameActivity)getActivity()).l3SymSixGamereturnCheckLayoutStatus()==1){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((L3SymSixGameActivity)getActivity()).l3SymSixGamecallToIncrementMainScore();
                    ((L3SymSixGameActivity) getActivity()).l3SymSixGamedecrementCheckLayout();

                    // After this last hit the painter reads whatever status the decrement left. A
                    // value outside 1 to 6 matches none of its cases, so backgrounds and the name
                    // stay as they were while the transition waits.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState14();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);

                            break;
                        case 2:
                            giveLayoutstatusState24();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);

                            break;
                        case 3:
                            giveLayoutstatusState34();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);

                            break;
                    }

                    // Last correct answer: move on to the next fragment after 1 second
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The sound starts here and keeps playing while the replace below
                            // takes this view down, which is why onDestroyView delays freeing
                            // nextsound.
                            if(soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            // A new L3SymSixGameFrag3 instance takes this fragment's place in the
                            // same container.
                            L3SymSixGameFrag3 fragment3 = new L3SymSixGameFrag3();
                            // onDestroyView clears this handler, so a pending run never fires
                            // after the view is gone and getActivity() still returns the host
                            // here. The four animators are the enter, exit, pop-enter and pop-exit
                            // ones. addToBackStack(null) lets Back return to this fragment, and
                            // commitAllowingStateLoss lets the commit go through even after the
                            // activity has saved its state.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                            R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer, fragment3)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);
                }
                else {
                    // A miss on the last tile is handled like any other: it does not start the
                    // transition.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L3SymSixGameActivity) getActivity()).decrementl3SymSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }

            }
        });


        loadSixGameRandomImages4();
        return view;

    }



    /**
     * Painter for image set 1. It reads the activity status, gives the correct background to the
     * tile that answers at that status and the wrong background to the other five, then passes the
     * activity the name string for that tile's symbol. The mapping is 1 Sixth, 2 Second, 3 Forth,
     * 4 Fifth, 5 Third, 6 First, matching the numbers the listeners check. For example, status 4
     * marks Fifth and sends the thermocouple name, and Fifth shows a thermocouple picture in set
     * 1. Any other status matches no case and changes nothing.
     */
    public void giveLayoutstatusState14(){
        // All six tiles are repainted in every case, so a background from an earlier status never
        // lingers on a tile that is no longer the answer.
        switch (((L3SymSixGameActivity)getActivity()).l3SymSixGamereturnCheckLayoutStatus()){
            // Status 1 is the final step, answered by the Sixth tile.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_touch_sensor_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_triac_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_single_phase_motor_symbol));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_thermocouple_symbol));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_gunn_diode_symbol));
                break;
            // Status 6 is the opening step, answered by the First tile.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_solar_panel_symbol));
                break;

        }
    }

    /**
     * Painter for image set 2. It uses the same status-to-tile mapping as giveLayoutstatusState14;
     * only the names differ, each naming the set 2 picture in the marked tile. For example, status
     * 5 marks Third and sends the thermocouple name, which in set 1 belonged to status 4 and the
     * Fifth tile.
     */
    public void giveLayoutstatusState24(){
        // The status is read again here rather than passed in, so callers must make any status
        // change before calling.
        switch (((L3SymSixGameActivity)getActivity()).l3SymSixGamereturnCheckLayoutStatus()){
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_photo_voltiac_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_power_factor_meter_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_watt_hour_meter_symbol));

                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_photo_sensitive_doide_symbol));

                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_thermocouple_symbol));
                break;
            // Status 6 marks First, which shows the noise source picture in set 2, and sends the
            // noise source name.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_noise_source_symbol));

                break;

        }
    }


    /**
     * Painter for image set 3, again with the same status-to-tile mapping. For example, status 3
     * marks Forth, which shows the zigzag winding picture, and sends the zigzag winding name.
     */
    public void giveLayoutstatusState34(){
        // Like the other painters, it reads the status and does not change it.
        switch (((L3SymSixGameActivity)getActivity()).l3SymSixGamereturnCheckLayoutStatus()){
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_triac_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_diaphram_valve_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_zigzag_winding_symbol));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_scr_symbol));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_star_winding_symbol));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_delta_winding_symbol));
                break;

        }
    }

    // Randomly picks one of three image sets and marks the answer layouts for it
    public void loadSixGameRandomImages4(){
        Random random = new Random();
        int minimum=1;
        int maximum=3;

        // nextInt(3) returns 0 to 2, and adding minimum gives 1 to 3. A draw of 0 selects set 1
        // and a draw of 2 selects set 3, each with equal chance.
        int randomMarker = random.nextInt(maximum - minimum + 1) + minimum;

        // Each case stores the set number first, so later taps call the same painter. The painter
        // call comes after the pictures are set, and it reads the status the activity holds after
        // the two calls at the top of onCreateView.
        switch (randomMarker){
            case 1:
                // Set 1 pictures, placed so that the tile the painter marks for each status shows
                // the symbol whose name it sends.
                randomChecker=1;
                l1comSixGameFirstImageView.setImageResource(R.drawable.l3_solar_panel_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.l3_triac_symbol2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.l3_gunn_diode_symbol1);
                l1comSixGameForthImageView.setImageResource(R.drawable.l3_single_phase_motor_symbol1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.l3_thermocouple_symbol2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.l3_touch_sensor_symbol2);

                giveLayoutstatusState14();
                break;
            case 2:
                // Set 2 pictures; the tile order must match giveLayoutstatusState24, or the name
                // sent would not match the marked picture.
                randomChecker=2;
                l1comSixGameFirstImageView.setImageResource(R.drawable.l3_noise_source_symbol);
                l1comSixGameSecondImageView.setImageResource(R.drawable.l3_power_factor_meter_symbol1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.l3_thermocouple_symbol1);
                l1comSixGameForthImageView.setImageResource(R.drawable.l3_watt_hour_meter_symbol1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.l3_photo_sensitive_doide_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.l3_photovoltiac_doide_symbol1);

                giveLayoutstatusState24();
                break;
            case 3:
                // Set 3 pictures; the tile order must match giveLayoutstatusState34.
                randomChecker=3;
                l1comSixGameFirstImageView.setImageResource(R.drawable.l3_delta_connection_symbol2);
                l1comSixGameSecondImageView.setImageResource(R.drawable.l3_diaphram_valve_symbol1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.l3_star_connection_symbol2);
                l1comSixGameForthImageView.setImageResource(R.drawable.l3_zigzag_winding_configuration_symbol1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.l3_scr_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.l3_triac_symbol1);

                giveLayoutstatusState34();
                break;
        }
    }

    // Release media players when the view is destroyed; the next sound is released later so it can finish playing
    @Override
    public void onDestroyView() {
        // The superclass is called first, before the handler and players are cleaned up.
        super.onDestroyView();
        // Drops the pending one-second transition, so leaving within that second cannot start a
        // replace from a view that no longer exists.
        transitionHandler.removeCallbacksAndMessages(null);

        // These two are released at once; only nextsound is started from the delayed path.
        correctSound.release();
        wrongSound.release();
        // Copied into a final local because onCreateView assigns a new player to the field
        // whenever the view is created again. The delayed release must free this view's player,
        // not a newer one.
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler rather than transitionHandler, so no removeCallbacksAndMessages call
        // on that field can cancel this release. The 1500 ms delay gives the sound started by the
        // transition time to play.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();

            }
        },1500);


    }

}
