/*
 * Runs one round of a six-tile symbol matching game inside AllSymSixGameActivity. onCreateView
 * wires six tappable tiles, then loadSixGameRandomImages picks one of three symbol sets at random,
 * fills the tiles and paints the current target. Which tile is the target is never stored here:
 * every check and repaint reads the activity's layout status value, and the giveLayoutstatusState
 * method for the chosen set maps that value to a tile and sends the matching name back to the
 * activity. A correct tap hides the tile, raises the score, lowers the activity's status and
 * repaints; a wrong tap costs a heart and locks the tile. Only the tile matched at status 1
 * schedules a replace with AllSymSixGameFrag2 on success, and onDestroyView cancels that pending
 * move and frees the sound players.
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
 * Every handler and helper casts getActivity() to AllSymSixGameActivity, so this fragment works
 * only when hosted by that activity. Any other host throws ClassCastException at the first cast in
 * onCreateView.
 */
public class AllSymSixGameFrag1 extends Fragment {

    /**
     * The six tile containers that receive taps. The status-to-tile mapping is the same in all
     * three symbol sets: status 1 is Third, 2 is Forth, 3 is First, 4 is Fifth, 5 is Second and 6
     * is Sixth. Each click handler and each giveLayoutstatusState case must keep that same
     * pairing.
     */
    private LinearLayout l1comSixGameFirstLayout, l1comSixGameSecondLayout,
            l1comSixGameThirdLayout, l1comSixGameForthLayout, l1comSixGameFifthLayout, l1comSixGameSixthLayout;
    /**
     * Image views inside the tiles. Their drawables change with the chosen set, while the
     * tile-to-status pairing stays fixed.
     */
    private ImageView l1comSixGameFirstImageView, l1comSixGameSecondImageView, l1comSixGameThirdImageView,
            l1comSixGameForthImageView, l1comSixGameFifthImageView, l1comSixGameSixthImageView;
    /**
     * Players created once per view and owned by it. correctSound and wrongSound are released as
     * soon as the view is destroyed, while nextsound is released after a delay.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Chosen symbol set, from 1 to 3, written only by loadSixGameRandomImages. The click handlers
     * switch on it so that a repaint uses the same set's mapping and names as the images on
     * screen. loadSixGameRandomImages runs before onCreateView returns the view, so no tap can see
     * the initial 0.
     */
    private int randomChecker;
    /**
     * Holds the delayed move to the next fragment in a field so that onDestroyView can remove it.
     * removeCallbacksAndMessages(null) clears everything posted to this handler.
     */
    private final Handler transitionHandler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);

        // The flag is read on every tap rather than cached here, so a change to the key
        // "soundPrefs" takes effect on the next tap, and sound is on when the key is absent. The
        // two activity calls that follow run each time this view is created, including when back
        // navigation recreates it.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((AllSymSixGameActivity)getActivity()).allSymSixGameincrementFragCount();
        ((AllSymSixGameActivity)getActivity()).allSymSixGamecheckStatusTo6();

        // Image views are looked up first so that loadSixGameRandomImages can fill them. Each
        // container is looked up just before its listener is attached.
        l1comSixGameFirstImageView = view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = view.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = view.findViewById(R.id.l1comSixGameSixthImageView);

        // MediaPlayer.create returns a player that is already prepared, which is why the handlers
        // can call start() directly without a prepare step.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // First tile: correct only while the activity's status is 3.
        l1comSixGameFirstLayout = view.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The status is compared before the decrement below, so the check uses the same
                // value the tiles were last painted for.
                if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 3){
                    if(soundPrefs.getBoolean("soundPrefs", true)){ correctSound.start(); }
                    // INVISIBLE keeps the tile's space so the other tiles do not move, and an
                    // invisible view receives no touches, so this tile cannot be tapped again.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();

                    // This repaint must come after the decrement, because giveLayoutstatusState
                    // reads the new status to choose the next target. For example, if the
                    // decrement takes status 3 to 2, the repaint marks Forth and sets the name for
                    // Forth's image in the current set.
                    switch (randomChecker){
                        case 1:
                            // setBackgroundResource in the helper also replaces any red color left
                            // by earlier wrong taps on the other tiles.
                            giveLayoutstatusState1();
                            // Re-enabling the other five tiles undoes every lock from wrong taps
                            // made during the finished target. The tapped tile stays hidden, so
                            // its own enabled state does not matter.
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState2();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState3();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                }
                else{
                    // Runs for any tap while the status differs from this tile's value, including
                    // status values that none of the six tiles match.
                    if(soundPrefs.getBoolean("soundPrefs", true)){ wrongSound.start(); }
                    ((AllSymSixGameActivity) getActivity()).decrementAllSymSixGameHearts();
                    // A plain red color replaces the tile's drawable background until the next
                    // correct tap repaints all tiles.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // A disabled view does not perform clicks, so a wrong tile can cost at most
                    // one heart per target until a correct tap re-enables it.
                    l1comSixGameFirstLayout.setEnabled(false);
                }
            }
        });

        // Second tile: correct only while the activity's status is 5.
        l1comSixGameSecondLayout = view.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pattern is the same as the First tile's handler. Only the status value and
                // the set of tiles re-enabled differ.
                if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 5){
                    if(soundPrefs.getBoolean("soundPrefs", true)){ correctSound.start(); }
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();

                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState1();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState2();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState3();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                }
                else{
                    if(soundPrefs.getBoolean("soundPrefs", true)){ wrongSound.start(); }
                    ((AllSymSixGameActivity) getActivity()).decrementAllSymSixGameHearts();
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }
            }
        });

        // Third tile: correct only while the status is 1. It is the only tile whose success leads
        // to the next fragment.
        l1comSixGameThirdLayout = view.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the same check as in the other handlers. On success it repaints like the
                // others and then schedules the fragment change.
                if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 1){
                    if(soundPrefs.getBoolean("soundPrefs", true)){ correctSound.start(); }
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();

                    // The helper reads the status after the decrement. If that value matches none
                    // of its cases, the switch leaves every background unchanged.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState1();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState2();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState3();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                    // The one-second delay lets the correct sound and the hidden tile show before
                    // the screen changes. The runnable runs on the main thread through
                    // transitionHandler, and onDestroyView removes it, so it runs only while this
                    // fragment's view still exists.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // go to Next Frag
                            if(soundPrefs.getBoolean("soundPrefs", true)){ nextsound.start(); }
                            // A new AllSymSixGameFrag2 is created for each move, so it starts
                            // fresh.
                            AllSymSixGameFrag2 frag = new AllSymSixGameFrag2();
                            // The animators are passed in enter, exit, pop-enter and pop-exit
                            // order. addToBackStack lets back navigation restore this fragment,
                            // which rebuilds its view through onCreateView.
                            // commitAllowingStateLoss still commits after the activity has saved
                            // its state, instead of throwing, but the change may then be lost on
                            // restore.
                            getActivity().getFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer, frag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);
                }
                else{
                    // The wrong path here matches the other tiles, and tapping Third early does
                    // not trigger the fragment change.
                    if(soundPrefs.getBoolean("soundPrefs", true)){ wrongSound.start(); }
                    ((AllSymSixGameActivity) getActivity()).decrementAllSymSixGameHearts();
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }
            }
        });

        // Forth tile: correct only while the activity's status is 2.
        l1comSixGameForthLayout = view.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check and the success steps follow the First tile's handler.
                if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 2){
                    if(soundPrefs.getBoolean("soundPrefs", true)){ correctSound.start(); }
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();

                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState1();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState2();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState3();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                }
                else{
                    if(soundPrefs.getBoolean("soundPrefs", true)){ wrongSound.start(); }
                    ((AllSymSixGameActivity) getActivity()).decrementAllSymSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }
            }
        });

        // Fifth tile: correct only while the activity's status is 4.
        l1comSixGameFifthLayout = view.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check and the success steps follow the First tile's handler.
                if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 4){
                    if(soundPrefs.getBoolean("soundPrefs", true)){ correctSound.start(); }
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();

                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState1();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState2();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState3();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                }
                else{
                    if(soundPrefs.getBoolean("soundPrefs", true)){ wrongSound.start(); }
                    ((AllSymSixGameActivity) getActivity()).decrementAllSymSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }
            }
        });

        // Sixth tile: correct only while the activity's status is 6.
        l1comSixGameSixthLayout = view.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check and the success steps follow the First tile's handler.
                if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 6){
                    if(soundPrefs.getBoolean("soundPrefs", true)){ correctSound.start(); }
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();

                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState1();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState2();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState3();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                    }
                }
                else{
                    if(soundPrefs.getBoolean("soundPrefs", true)){ wrongSound.start(); }
                    ((AllSymSixGameActivity) getActivity()).decrementAllSymSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }
            }
        });

        // Called after all listeners are attached. It sets randomChecker and paints the first
        // target from the activity's current status.
        loadSixGameRandomImages();
        return view;
    }

    /**
     * Repaint for symbol set 1. It reads the activity's status, gives correct_answer_background to
     * exactly one tile and wrong_answer_background to the other five, then sends the matching name
     * string to the activity. In each case, the string resource shares its name with the drawable
     * that loadSixGameRandomImages put in that tile. For example, status 1 marks Third, which
     * shows spst_toggle_switch, and sends the spst_toggle_switch string.
     */
    public void giveLayoutstatusState1(){
        // The status is read fresh on each call, so the same method serves both the first paint
        // and every repaint after a correct tap. A value outside 1 to 6 matches no case and
        // changes nothing.
        switch(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()){
            case 1:
                // Status 1 targets the Third tile.
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background); // only correct
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.spst_toggle_switch));
                break;

            case 2:
                // Status 2 targets the Forth tile.
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background); // only correct
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.spdt_toggle_switch));
                break;

            case 3:
                // Status 3 targets the First tile.
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background); // only correct
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.connected_wires));
                break;

            case 4:
                // Status 4 targets the Fifth tile.
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background); // only correct
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.bus_ok));
                break;

            case 5:
                // Status 5 targets the Second tile.
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background); // only correct
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.not_connected_wires));
                break;

            case 6:
                // Status 6 targets the Sixth tile.
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background); // only correct
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.chassis_ground));
                break;
        }
    }
    /**
     * Repaint for symbol set 2. It uses the same status-to-tile mapping as set 1 and differs only
     * in the names it sends. For example, status 1 marks Third, which shows the resistor_iec
     * drawable, and sends the resistor_iec string.
     */
    public void giveLayoutstatusState2(){
        // As in set 1, a status that matches no case leaves the tiles and the activity's name
        // unchanged.
        switch(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()){
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background); // only correct
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.resistor_iec));
                break;

            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background); // only correct
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.resistor_ieee));
                break;

            case 3:
                // Status 3 targets First, which shows the digital_or_common_ground drawable in
                // this set.
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background); // only correct
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.digital_or_common_ground));
                break;

            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background); // only correct
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.potentiometer_iec));
                break;

            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background); // only correct
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.earth_ground));
                break;

            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background); // only correct
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.potentiometer_ieee));
                break;
        }
    }
    /**
     * Repaint for symbol set 3. It uses the same status-to-tile mapping as the other two sets. For
     * example, status 6 marks Sixth, which shows the lamp_or_light_bulb_symbol drawable, and sends
     * the light_bulb string.
     */
    public void giveLayoutstatusState3(){
        // As in the other sets, a status outside 1 to 6 leaves the tiles and the name unchanged.
        switch(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()){
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background); // only correct
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.variable_reisitor_ieee));
                break;

            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background); // only correct
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.trimmer_resistor));
                break;

            case 3:
                // Status 3 targets First, which shows the thermistor drawable in this set.
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background); // only correct
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.thermistor_ok));
                break;

            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background); // only correct
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.electric_bell));
                break;

            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background); // only correct
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.variable_resistor_iec));
                break;

            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background); // not correct
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background); // only correct
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.light_bulb));
                break;
        }
    }

    /**
     * Picks one of three fixed symbol sets, loads its six drawables into the tiles, records the
     * choice in randomChecker and paints the first target. It creates a new Random on each call,
     * so each view creation can land on a different set.
     */
    public void loadSixGameRandomImages(){
        Random random = new Random();
        int max = 3;
        // nextInt(3) returns 0, 1 or 2, and adding 1 gives 1 to 3. For example, a draw of 2
        // selects set 3.
        int randomValue = random.nextInt(max) + 1;

        // The three cases cover every value that nextInt(3) + 1 can produce, so randomChecker is
        // always set before the first tap.
        switch (randomValue){
            case 1:
                // Recorded so that the click handlers call giveLayoutstatusState1 and keep the
                // names in line with these images.
                randomChecker = 1;
                l1comSixGameFirstImageView.setImageResource(R.drawable.connected_wires);
                l1comSixGameSecondImageView.setImageResource(R.drawable.not_connected_wires);
                l1comSixGameThirdImageView.setImageResource(R.drawable.spst_toggle_switch);
                l1comSixGameForthImageView.setImageResource(R.drawable.spdt_toggle_switch);
                l1comSixGameFifthImageView.setImageResource(R.drawable.bus_symbol);
                l1comSixGameSixthImageView.setImageResource(R.drawable.chasis_ground);
                // The images must be loaded first, because the paint marks one of these tiles as
                // the target and names its symbol.
                giveLayoutstatusState1();
                break;
            case 2:
                // Recorded so that the click handlers call giveLayoutstatusState2.
                randomChecker = 2;
                l1comSixGameFirstImageView.setImageResource(R.drawable.digital_or_common_ground);
                l1comSixGameSecondImageView.setImageResource(R.drawable.earth_ground);
                l1comSixGameThirdImageView.setImageResource(R.drawable.resistor_iec);
                l1comSixGameForthImageView.setImageResource(R.drawable.resistor_ieee);
                l1comSixGameFifthImageView.setImageResource(R.drawable.potentiometer_ice);
                l1comSixGameSixthImageView.setImageResource(R.drawable.potentiometer_ieec);
                // The Third tile, showing resistor_iec, is the target when the status is 1.
                giveLayoutstatusState2();
                break;
            case 3:
                // Recorded so that the click handlers call giveLayoutstatusState3.
                randomChecker = 3;
                l1comSixGameFirstImageView.setImageResource(R.drawable.thermistor);
                l1comSixGameSecondImageView.setImageResource(R.drawable.variable_resistor_ice);
                l1comSixGameThirdImageView.setImageResource(R.drawable.variable_resistor_ieee);
                l1comSixGameForthImageView.setImageResource(R.drawable.trimmer_resistor);
                l1comSixGameFifthImageView.setImageResource(R.drawable.electric_bell_symbol);
                l1comSixGameSixthImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol);
                // The Third tile, showing variable_resistor_ieee, is the target when the status is
                // 1.
                giveLayoutstatusState3();
                break;
        }
    }

    /**
     * Tears down what onCreateView set up: it cancels the pending fragment move and releases the
     * three players. The players must not be used after this point.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the delayed replace if the view goes away within the one-second wait, so the
        // runnable never calls getActivity() on a fragment without a view.
        transitionHandler.removeCallbacksAndMessages(null);
        // A released player cannot be restarted. A new view gets new players from onCreateView.
        correctSound.release();
        wrongSound.release();
        // The player is copied into a final local because the anonymous Runnable can only capture
        // effectively final variables. The release then targets this view's player even if the
        // field is reassigned by a later onCreateView.
        final MediaPlayer oldNextSound = nextsound;
        // A separate main-thread Handler is used, so the cancel through transitionHandler above
        // does not remove this release. The 1500 ms wait gives the sound started just before the
        // replace time to play instead of being cut off when the view is destroyed.
        new android.os.Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        oldNextSound.release();
                    }
                }, 1500);
    }
}
