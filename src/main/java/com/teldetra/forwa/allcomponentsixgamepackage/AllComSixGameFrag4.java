/*
 * Runs one round of a six-tile matching game: one of three image sets fills six tiles, and the
 * player must tap the tiles in a fixed order set by a status value held in AllComSixGameActivity.
 * onCreateView registers the round with the activity and wires a click handler to each tile. It
 * then calls loadSixGameRandomImagesFrag4, which picks the image set, stores it in randomChecker
 * and calls the matching giveLayoutstatusState method to paint the correct tile and send its name
 * to the activity. A correct tap hides the tile, scores and repaints through the same state
 * method, while a wrong tap costs a heart and locks the tile. The sixth tile's correct tap
 * schedules the switch to AllComSixGameFrag5, and onDestroyView cancels that switch and frees the
 * sound players.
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
 * Status values are paired with tiles as 6 first, 5 third, 4 fifth, 3 fourth, 2 second and 1
 * sixth. Each click handler tests its own value, and each giveLayoutstatusState case paints that
 * same tile as correct, so a change to the order has to be made in both places together or taps
 * and highlights will disagree.
 */
public class AllComSixGameFrag4 extends Fragment{

    /**
     * Tappable tile containers that hold the game logic in their click listeners; their
     * background, visibility and enabled state show whether a tile is correct, wrongly tapped,
     * locked or already solved.
     */
    private LinearLayout l1comSixGameFirstLayout,l1comSixGameSecondLayout,l1comSixGameThirdLayout,
            l1comSixGameForthLayout,l1comSixGameFifthLayout,l1comSixGameSixthLayout;

    /**
     * Image slots inside the tiles, filled only by loadSixGameRandomImagesFrag4 from the chosen
     * image set and not changed during the round.
     */
    private ImageView l1comSixGameFirstImageView,l1comSixGameSecondImageView,l1comSixGameThirdImageView,
            l1comSixGameForthImageView,l1comSixGameFifthImageView,l1comSixGameSixthImageView;

    /**
     * Players are created once per view in onCreateView and released in onDestroyView; nextsound
     * is released later than the other two because it starts playing just before this fragment is
     * replaced.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * Image set for this view, 1 to 3, and 0 until loadSixGameRandomImagesFrag4 runs. Every
     * correct tap switches on it so the repaint uses the state method that matches the images on
     * screen: 1 uses giveLayoutstatusState14, 2 uses giveLayoutstatusState24 and 3 uses
     * giveLayoutstatusState34.
     */
    private int randomChecker;
    /**
     * The no-argument constructor binds the handler to the looper of the thread that creates the
     * fragment; keeping it in a field lets onDestroyView cancel the delayed switch to the next
     * fragment.
     */
    private final Handler transitionHandler = new Handler();

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootFour = inflater.inflate(R.layout.l1com_sixgame_fragment_layout,container,false);

        // Sound plays unless the boolean "soundPrefs" in this preferences file is stored as false.
        // Every handler reads it at tap time, so a changed setting applies from the next tap.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs",
                Context.MODE_PRIVATE);

        ((AllComSixGameActivity)getActivity()).allComSixGameincrementFragCount();
        ((AllComSixGameActivity)getActivity()).allComSixGamecheckStatusTo6();


        // The two activity calls above run before the images are loaded, so the state method
        // called during loading reads the status as it stands after allComSixGamecheckStatusTo6.
        l1comSixGameFirstImageView = rootFour.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = rootFour.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = rootFour.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = rootFour.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = rootFour.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = rootFour.findViewById(R.id.l1comSixGameSixthImageView);


        // Fresh players are made for every view, which matches the releases in onDestroyView, so a
        // recreated view never uses a released player.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);


        // Each layout is looked up right before its listener is attached; the listeners refer to
        // other layout fields, which are all assigned before any tap can arrive because the view
        // is not shown until onCreateView returns.
        l1comSixGameFirstLayout = rootFour.findViewById(R.id.l1comSixGameFirstLayout);

        // First tile is correct at status 6, the first step of the order.
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is read from the activity at each tap rather than cached, so a tap
                // counts only if this tile matches the value at that moment.
                if (((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus() == 6){
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }

                    // INVISIBLE keeps the tile's space so the grid does not shift, and an
                    // invisible view receives no further taps, so a solved tile cannot be scored
                    // twice.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();

                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();

                    // The state method runs after the decrement call, so it reads the updated
                    // status and paints the tile for that value. Re-enabling the other five tiles
                    // clears locks left by earlier wrong taps. For example, with set 2 at status
                    // 6, this tap hides the first tile and giveLayoutstatusState24 then paints the
                    // tile paired with the new status.
                    switch (randomChecker) {
                        case 1:
                            giveLayoutstatusState14();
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

                }else{

                    // Wrong branch: the status is left as it was, so the same tile stays the
                    // correct one and the player can try again.
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }

                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    // The red color replaces the drawable background only until the next correct
                    // tap, when the state method resets every tile's background.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling stops repeated taps on this tile from costing more hearts; any
                    // later correct tap re-enables it.
                    l1comSixGameFirstLayout.setEnabled(false);
                }

            }
        });


        // Second tile is correct at status 2, the fifth step of the order.
        l1comSixGameSecondLayout = rootFour.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same check as the first tile, against this tile's own status value.
                if (((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus() == 2){
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    // Hidden so it takes no more taps; the re-enable lists below leave this tile
                    // out.
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();

                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();

                    // The three cases differ only in which state method repaints; the re-enable
                    // list is the same in each, covering every tile except this one.
                    switch (randomChecker) {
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

                }else {
                    // A wrong tap here changes neither the status nor randomChecker, only hearts
                    // and this tile's look.
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    // Red marks this tile as tried until the next correct tap repaints all six
                    // tiles.
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Locked so a second tap cannot cost another heart before the next correct
                    // answer.
                    l1comSixGameSecondLayout.setEnabled(false);
                }


            }
        });

        // Third tile is correct at status 5, the second step of the order.
        l1comSixGameThirdLayout = rootFour.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is compared with 5, matching case 5 in every state method, which
                // paints this tile as correct.
                if (((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus() == 5){
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();

                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();

                    // randomChecker is set before the view is returned, so one case runs; a value
                    // outside 1 to 3 would skip both the repaint and the re-enable.
                    switch (randomChecker) {

                        case 1:
                            giveLayoutstatusState14();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState24();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState34();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                }else {
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    // Same red marking and lock as the other tiles' wrong branches.
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }


            }
        });


        // Fourth tile is correct at status 3, the fourth step of the order.
        l1comSixGameForthLayout = rootFour.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is compared with 3, matching case 3 in every state method, which
                // paints this tile as correct.
                if (((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus() == 3){
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();

                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();

                    // Repaints for the updated status and re-enables every tile except the fourth,
                    // which is now hidden.
                    switch (randomChecker) {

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
                }else {
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    // Red marks this tile as tried; only a correct tap elsewhere clears it.
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }


            }
        });

        // Fifth tile is correct at status 4, the third step of the order.
        l1comSixGameFifthLayout = rootFour.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is compared with 4, matching case 4 in every state method, which
                // paints this tile as correct.
                if (((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus() == 4){
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();

                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();

                    // Repaints for the updated status and re-enables every tile except the fifth,
                    // which is now hidden.
                    switch (randomChecker) {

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
                }else {
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    // Red marks this tile as tried; only a correct tap elsewhere clears it.
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }


            }
        });



        // Sixth tile is correct at status 1, the last step; only this handler moves the game on to
        // the next fragment.
        l1comSixGameSixthLayout = rootFour.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is compared with 1, matching case 1 in every state method, which
                // paints this tile as correct.
                if (((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus() == 1){
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }

                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();

                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();

                    // The state method runs here with the status left by the final decrement call;
                    // if that value is outside 1 to 6, no case matches and the tiles keep their
                    // backgrounds during the one-second wait.
                    switch (randomChecker) {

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

                    // The 1000 ms delay lets the correct sound and the last hidden tile show
                    // before the screen changes; onDestroyView removes this callback so it cannot
                    // fire after the view is gone.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // The swing sound starts just before the replace; the delayed release
                            // in onDestroyView gives it time to play.
                            if (soundPrefs.getBoolean("soundPrefs",true)) {
                                nextsound.start();
                            }

                            // A new AllComSixGameFrag5 replaces this fragment in the container,
                            // and addToBackStack(null) lets Back return to it. The four animators
                            // are, in order, enter, exit, pop-enter and pop-exit.
                            AllComSixGameFrag5 next = new AllComSixGameFrag5();
                            // commitAllowingStateLoss lets the commit go through even if the
                            // activity's state was saved during the delay, where commit would
                            // throw IllegalStateException.
                            getActivity().getFragmentManager().beginTransaction().
                                    setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).
                                    replace(R.id.level1ComSixGamefragmentContainer, next).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null).commitAllowingStateLoss();
                        }
                    },1000);

                }else {
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    // Red marks this tile as tried; the final step is still pending until this
                    // tile is tapped at status 1.
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }


            }
        });






        // Runs last because it paints all six tiles through a state method, which needs every
        // layout field assigned.
        loadSixGameRandomImagesFrag4();


        // The returned view is the one whose tiles the listeners and state methods above act on.
        return rootFour;
    }

    /**
     * Paints tiles for image set 1. The tile paired with the current status gets the correct
     * background, the other five get the wrong one, and the activity receives the name of the
     * image in that tile. For example, status 3 marks the fourth tile, which shows
     * double_gange_switch1, and sends the double_gang_switch string.
     */
    public void giveLayoutstatusState14(){

        // The status is read again here rather than passed in, so callers must make their
        // decrement call first; at load time it is read after allComSixGamecheckStatusTo6.
        switch (((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus()){
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.wall_socket));
                break;

            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.connector_ok));
                break;

            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.double_gang_switch));
                break;

            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.single_gang_switch));

                break;

            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.connection_box));
                break;

            // Status 6 is the first step, so at load time this case paints the first tile as
            // correct and names the screwdriver image shown there.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.flat_blade_screw_driver_subby));
                break;
        }
    }

    /**
     * Paints tiles for image set 2 with the same status-to-tile pairing as
     * giveLayoutstatusState14; only the names differ, matching set 2's images. For example, status
     * 4 marks the fifth tile, which shows diod1, and sends the diode_ok string.
     */
    public void giveLayoutstatusState24(){

        // Every case sets all six backgrounds, which also clears any red left by wrong taps; a
        // status outside 1 to 6 changes nothing.
        switch (((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus()){
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.resistor_ok));
                break;

            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.analog_energy_meter));
                break;

            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.digital_energy_meter));
                break;

            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.diode_ok));
                break;

            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.watt_meter));
                break;

            // Status 6 marks the first tile, which holds capacitor2 in this set, so the capacitor
            // name is sent.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.capacitor_ok));
                break;
        }
    }

    /**
     * Paints tiles for image set 3 with the same pairing again. The diode image sits in the first
     * tile here, so status 6 sends diode_ok, while in set 2 the same name goes with status 4 and
     * the fifth tile.
     */
    public void giveLayoutstatusState34(){

        // Any change to the image order in loadSixGameRandomImagesFrag4 case 3 has to be mirrored
        // in the names here, or the announced name will not match the highlighted tile.
        switch (((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus()){
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.analog_volt_meter));
                break;

            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.resistor_ok));
                break;

            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.led_ok));
                break;

            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.digital_ammeter));
                break;

            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.transistor_ok));
                break;

            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.diode_ok));
                break;
        }
    }

    /**
     * Picks one of three image sets, stores the choice in randomChecker, fills the six image views
     * and paints the correct tile for the current status. nextInt(3) returns 0 to 2, so r is 1 to
     * 3 with equal chance and the default branch is never taken.
     */
    public void loadSixGameRandomImagesFrag4(){

        // A new Random is made per call; it runs once per view, so there is no sequence to keep
        // between calls.
        Random random = new Random();
        int r;
        r = random.nextInt(3)+1;

        switch (r) {
            case 1:
                // randomChecker must match the state method called at the end of each case,
                // because the click handlers use it to choose the same method again.
                randomChecker = 1;
                // Set 1 images; for each status, the name sent by giveLayoutstatusState14 belongs
                // to the image in the tile it marks, for example status 1 with wall_sucket1 in the
                // sixth tile.
                l1comSixGameFirstImageView.setImageResource(R.drawable.flat_blade_screw_driver_subby);
                l1comSixGameSecondImageView.setImageResource(R.drawable.connector2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.connection_box1);
                l1comSixGameForthImageView.setImageResource(R.drawable.double_gange_switch1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.single_gang_switch);
                l1comSixGameSixthImageView.setImageResource(R.drawable.wall_sucket1);
                giveLayoutstatusState14();
                break;
            case 2:
                // Set 2 images; status 5 marks the third tile, which shows analog_wattmeter1, and
                // giveLayoutstatusState24 sends the watt_meter name.
                randomChecker = 2;
                l1comSixGameFirstImageView.setImageResource(R.drawable.capacitor2);
                l1comSixGameSecondImageView.setImageResource(R.drawable.analog_energy_meter);
                l1comSixGameThirdImageView.setImageResource(R.drawable.analog_wattmeter1);
                l1comSixGameForthImageView.setImageResource(R.drawable.digital_energy_meter1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.diod1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.resistors_two);
                giveLayoutstatusState24();
                break;
            case 3:
                // Set 3 images; resistors_two and diod1 also appear in set 2, but in different
                // tiles, so the name pairing lives in giveLayoutstatusState34.
                randomChecker = 3;
                l1comSixGameFirstImageView.setImageResource(R.drawable.diod1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.resistors_two);
                l1comSixGameThirdImageView.setImageResource(R.drawable.transistor1);
                l1comSixGameForthImageView.setImageResource(R.drawable.led1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.digital_ammeter1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.analog_voltmeter1);

                giveLayoutstatusState34();
                break;
            default:
                break;
        }


    }



    @Override
    public void onDestroyView() {
        // Releases are done in onDestroyView because onCreateView creates new players, so each
        // view owns the three players made for it.
        super.onDestroyView();
        // A null token removes every callback and message on this handler, which here is only the
        // pending fragment switch, so it cannot run once the view is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // Released at once because they are only played by the tile handlers of this view.
        correctSound.release();
        wrongSound.release();

        // A separate handler holds the delayed release, so the removal on transitionHandler above
        // cannot cancel it.
        Handler handler = new Handler();
        // The local copy keeps this view's player; if onCreateView runs again before the delay
        // ends, the field points at a new player, which must not be the one released.
        final MediaPlayer oldNextSound = nextsound;
        // 1500 ms gives the swing sound time to play before release, since it starts right before
        // the replace that destroys this view.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);


    }
}
