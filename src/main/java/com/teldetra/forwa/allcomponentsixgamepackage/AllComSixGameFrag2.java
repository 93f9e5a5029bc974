/*
 * Runs one round of a six-tile picture quiz: it fills six tiles with one of three randomly chosen
 * image sets, and each tap is checked against a status number held by AllComSixGameActivity. A
 * correct tap hides the tile, raises the score and calls the activity's decrement, then re-reads
 * the status to move the highlight backgrounds and the shown component name to the tile that now
 * matches. A wrong tap costs a heart, turns the tile red and disables it. The status-to-tile
 * mapping (1 second, 2 third, 3 sixth, 4 first, 5 fourth, 6 fifth) is the same for all three image
 * sets. Only a correct tap at status 1 schedules the swap to AllComSixGameFrag1, and onDestroyView
 * cancels a pending swap and frees the sounds.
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
 * Must be hosted by AllComSixGameActivity: onCreateView and every handler cast getActivity() to
 * it, so any other host fails with a ClassCastException as soon as the view is created.
 */
public class AllComSixGameFrag2 extends Fragment {

    /**
     * The six picture holders, paired by ordinal with the six tiles below;
     * loadSixGameRandomImages2 writes the images into them.
     */
    private ImageView l1comSixGameFirstImageView, l1comSixGameSecondImageView, l1comSixGameThirdImageView, l1comSixGameForthImageView, l1comSixGameFifthImageView, l1comSixGameSixthImageView;
    /**
     * The six clickable tiles. Each tile's handler ties it to one fixed status value, and the
     * giveLayoutstatus methods paint the tile for the current value with correct_answer_background
     * and every other tile with wrong_answer_background.
     */
    private LinearLayout l1comSixGameFirstLayout, l1comSixGameSecondLayout, l1comSixGameThirdLayout, l1comSixGameForthLayout, l1comSixGameFifthLayout, l1comSixGameSixthLayout;
    /**
     * One player per effect, created in onCreateView for each new view and reused on every tap;
     * all three are released in onDestroyView, so they are only usable while this fragment's view
     * exists.
     */
    private MediaPlayer correctSound, wrongSound,nextsound;
    /**
     * Which image set loadSixGameRandomImages2 chose, 1 to 3. Every correct tap switches on it to
     * pick the matching giveLayoutstatus method, so the component name sent to the activity stays
     * tied to the pictures on screen. It is 0 until that method runs at the end of onCreateView.
     */
    private int randomChecker;
    /**
     * Carries the delayed swap to the next fragment; kept as a field so onDestroyView can cancel a
     * swap that is still waiting when the view goes away.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Builds the view, reports to the activity, wires the six tile handlers, and finishes by
     * loading a random image set, which also paints the first target tile from the current status.
     * The two activity calls at the top run before that load, so the status it reads is whatever
     * allComSixGamecheckStatusTo6 leaves.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);
        // Declared final so the anonymous click handlers can capture it. Sound plays unless the
        // "soundPrefs" flag has been stored as false, and every handler reads the flag at tap
        // time, so a change takes effect on the next tap.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        //increment the activity's fragment count
        ((AllComSixGameActivity)getActivity()).allComSixGameincrementFragCount();
        //keep the activity's question status in step with this fragment
        ((AllComSixGameActivity)getActivity()).allComSixGamecheckStatusTo6();

        // These lookups must come before loadSixGameRandomImages2 at the end of this method, which
        // writes into all six views.
        l1comSixGameFirstImageView = view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = view.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = view.findViewById(R.id.l1comSixGameSixthImageView);

        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // The handlers refer to tiles that are only looked up further down in this method; that
        // works because no tap can arrive until the view has been returned and shown, by which
        // time all six fields are set.
        l1comSixGameFirstLayout = view.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tile is the right answer only while the activity's status is 4.
                if (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus() == 4) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // INVISIBLE rather than GONE keeps the tile's space so the other tiles keep
                    // their places, and an invisible view receives no taps, so a hidden tile
                    // cannot be scored twice.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    //method to increment Game Score
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();
                    //decrement layoutChecker
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();

                    // Score and decrement must come before this switch, because the
                    // giveLayoutstatus methods read the status again; in the other order they
                    // would repaint for the tile just answered. Example: this tile is hit at
                    // status 4, the decrement runs, and the repaint then marks whichever tile maps
                    // to the activity's new value.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState12();
                            // Re-enabling the other five tiles undoes the disable left by any
                            // earlier wrong tap, so each correct answer gives a fresh attempt on
                            // the remaining tiles. Tiles already hidden are re-enabled too but
                            // stay INVISIBLE.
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

                } else {
                    // Wrong tap: the status does not match this tile.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    // The solid red replaces the drawable background; the next correct tap's
                    // giveLayoutstatus call sets the drawables back.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // A disabled view fires no clicks, so one wrong tile costs at most one heart
                    // until a correct tap re-enables it.
                    l1comSixGameFirstLayout.setEnabled(false);
                }

            }
        });


        l1comSixGameSecondLayout = view.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second tile matches status 1, and its handler is the only one of the six
                // that moves on to AllComSixGameFrag1.
                if (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus() == 1) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // Same sequence as the first tile: hide, score, decrement, then repaint.
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    //incremet gamescore when correect answer is clicked
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();
                    //decrement layoutChecker
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();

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
                    //fun for moving to frag1 after a small delay
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The swing sound starts on this fragment's player, and the replace
                            // just below destroys this view, which is why onDestroyView delays
                            // releasing nextsound.
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            // A new AllComSixGameFrag1 is built on each swap. The replace removes
                            // this fragment from the container, and addToBackStack(null) keeps the
                            // transaction so popping the back stack brings this fragment back.
                            AllComSixGameFrag1 frag = new AllComSixGameFrag1();
                            FragmentTransaction fragTrans = getActivity().getFragmentManager().beginTransaction();
                            // The four animators are, in order, the enter and exit for this
                            // replace and the enter and exit used when the back stack is popped.
                            fragTrans.setCustomAnimations(R.animator.left_in, R.animator.left_out,R.animator.right_in,R.animator.right_out);
                            fragTrans.replace(R.id.level1ComSixGamefragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                            fragTrans.addToBackStack(null);
                            // Allowing state loss avoids the IllegalStateException that commit
                            // throws when the delayed swap fires after the activity has saved its
                            // state; the cost is that this transaction may be missing from that
                            // saved state.
                            fragTrans.commitAllowingStateLoss();
                        }
                    }, 1000);

                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }

            }
        });


        l1comSixGameThirdLayout = view.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The third tile matches status 2; its repaint, re-enable and wrong-tap steps
                // follow the first tile's handler.
                if (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus() == 2) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();
                    //decrement layoutChecker
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();

                    // Same repaint as the first tile, re-enabling the five tiles other than this
                    // one.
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
                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }

            }
        });


        l1comSixGameForthLayout = view.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fourth tile matches status 5.
                if (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus() == 5) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();
                    //decrement layoutChecker
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();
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
                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }

            }
        });


        l1comSixGameFifthLayout = view.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fifth tile matches status 6.
                if (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus() == 6) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();
                    //decrement layoutChecker
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();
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
                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }

            }
        });


        l1comSixGameSixthLayout = view.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sixth tile matches status 3.
                if (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus() == 3) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();
                    //decrement layoutChecker
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();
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
                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }

            }
        });



        // Runs last, once every image view and tile exists, and sets randomChecker before any tap
        // can read it.
        loadSixGameRandomImages2();
        return view;
    }

    /**
     * Repaints all six tiles for image set 1 from the activity's current status and sends the name
     * of the component on the target tile to the activity. Each case puts
     * correct_answer_background on exactly one tile and wrong_answer_background on the other five.
     * A status outside 1 to 6 matches no case, so the tiles keep their last backgrounds and the
     * name is not changed.
     */
    public void giveLayoutstatusState12(){
        int checkerValue = ((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus();
        // Example: status 4 marks the first tile, which set 1 fills with plc_1, and sends plc_ok;
        // status 1 marks the second tile, filled with circuit_breaker3, and sends circuit_breaker.
        switch (checkerValue) {
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.circuit_breaker));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.stator_ok));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.pneumatic_cylinder));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.plc_ok));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.terminal_box));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.rotor_ok));
                break;
        }
    }

    /**
     * Same status-to-tile mapping as giveLayoutstatusState12, with the names for image set 2. For
     * example, status 4 marks the first tile, showing fuse_box3, and sends fuse_box; status 6
     * marks the fifth tile, showing circuit_breaker, and sends circuit_breaker.
     */
    public void giveLayoutstatusState22(){
        int checkerValue = ((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus();
        // As in set 1, a status outside 1 to 6 leaves the backgrounds and the name unchanged.
        switch (checkerValue) {
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.terminal_box));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.thermal_relay));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.teleruptor_ok));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.fuse_box));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.digital_energy_meter));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.circuit_breaker));
                break;
        }
    }

    /**
     * Same mapping with the names for image set 3. For example, status 3 marks the sixth tile,
     * showing three_phase_breaker3, and sends three_phase_breaker; status 6 marks the fifth tile,
     * showing pneumatic_cylinder3, and sends pneumatic_cylinder.
     */
    public void giveLayoutstatusState32(){
        int checkerValue = ((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus();
        switch (checkerValue) {
            // Status 1 marks the second tile, which set 3 fills with rewirable_fuse3.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.rewireable_fuse));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.core_type_transformer));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.three_phase_breaker));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.timer_ok));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.shell_type_transformer));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.pneumatic_cylinder));
                break;
        }
    }

    /**
     * Picks one of three image sets at random, fills the six image views, stores the choice in
     * randomChecker, and paints the tiles for the current status with the matching
     * giveLayoutstatus method. It runs once per onCreateView, so a view rebuilt when the back
     * stack is popped may show a different set.
     */
    public void loadSixGameRandomImages2() {
        //adding 1 to match imageView chooser case
        int randomChooser = new Random().nextInt(3) + 1;
        // nextInt(3) yields 0, 1 or 2, so adding 1 gives exactly the case labels 1 to 3 and one
        // case always runs.
        switch (randomChooser) {
            case 1:
                // Each case stores its number before painting. The image order in each case must
                // agree with the status-to-tile mapping in its giveLayoutstatus method, or the
                // highlighted tile and the name sent to the activity would describe different
                // pictures.
                randomChecker = 1;
                l1comSixGameFirstImageView.setImageResource(R.drawable.plc_1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.circuit_breaker3);
                l1comSixGameThirdImageView.setImageResource(R.drawable.motor_stator6);
                l1comSixGameForthImageView.setImageResource(R.drawable.motor_terminal_box1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.rotor1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.pneumatic_cylinder1);

                // Set 1 is painted by giveLayoutstatusState12.
                giveLayoutstatusState12();
                break;
            case 2:
                randomChecker = 2;
                l1comSixGameFirstImageView.setImageResource(R.drawable.fuse_box3);
                l1comSixGameSecondImageView.setImageResource(R.drawable.terminal_box3);
                l1comSixGameThirdImageView.setImageResource(R.drawable.thermal_relay);
                l1comSixGameForthImageView.setImageResource(R.drawable.digital_energy_meter);
                l1comSixGameFifthImageView.setImageResource(R.drawable.circuit_breaker);
                l1comSixGameSixthImageView.setImageResource(R.drawable.teleruptor2);

                // Set 2 is painted by giveLayoutstatusState22.
                giveLayoutstatusState22();
                break;
            case 3:
                randomChecker = 3;
                l1comSixGameFirstImageView.setImageResource(R.drawable.timer3);
                l1comSixGameSecondImageView.setImageResource(R.drawable.rewirable_fuse3);
                l1comSixGameThirdImageView.setImageResource(R.drawable.core_type_transformer2);
                l1comSixGameForthImageView.setImageResource(R.drawable.shell_type_transformer1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.pneumatic_cylinder3);
                l1comSixGameSixthImageView.setImageResource(R.drawable.three_phase_breaker3);

                // Set 3 is painted by giveLayoutstatusState32.
                giveLayoutstatusState32();
                break;
        }
    }

    /**
     * Tears down in order: cancel a pending swap, release the two answer sounds at once, then
     * release nextsound after a delay.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every callback and message on transitionHandler, so a swap posted
        // by a tap less than a second ago cannot run against a destroyed view or a detached
        // activity.
        transitionHandler.removeCallbacksAndMessages(null);

        // Released players must not be used again; a new onCreateView creates fresh ones.
        correctSound.release();
        wrongSound.release();
        // The local copy pins the player being released, so if a new view is built and nextsound
        // is reassigned within the delay, the new player is not the one freed.
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler, not transitionHandler, so a later removeCallbacksAndMessages on
        // transitionHandler cannot cancel this release. The 1500 ms leaves room for the swing
        // sound, which was started just before the fragment was replaced.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);
    }
}
