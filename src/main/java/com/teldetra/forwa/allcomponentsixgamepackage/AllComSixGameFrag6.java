/*
 * Runs one six-tile round of a picture-matching game. One of three fixed picture sets is picked at
 * random, and a status number held by the hosting AllComSixGameActivity decides which tile is the
 * answer, which tile gets the correct-answer background and which component name the activity
 * shows. A correct tap hides that tile, adds to the activity's score, calls the activity's
 * decrement for the status, and then re-runs the highlight method of the chosen set so the next
 * target and name follow the new status. A wrong tap costs a heart, paints the tile red and
 * disables it until a later correct tap re-enables the other tiles. Answering the second tile at
 * status 1 schedules a move to AllComSixGameFrag7, and onDestroyView cancels that move and
 * releases the sound players.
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
 * Each tile is read from a status number owned by the activity, not by this fragment, so the
 * fragment only reads that number and asks the activity to change it. The tile that matches each
 * status is fixed: status 1 is the second tile, 2 the third, 3 the sixth, 4 the first, 5 the
 * fourth and 6 the fifth. The click checks in onCreateView and the cases of the three highlight
 * methods must keep this same mapping.
 */
public class AllComSixGameFrag6 extends Fragment {

    /**
     * Six clickable tiles. Their background shows which one is the current answer, and a tile is
     * hidden once it is answered correctly.
     */
    private LinearLayout l1comSixGameFirstLayout, l1comSixGameSecondLayout, l1comSixGameThirdLayout, l1comSixGameForthLayout, l1comSixGameFifthLayout, l1comSixGameSixthLayout;
    /**
     * Each image view sits inside the tile of the same position, and its picture is set by
     * loadSixGameRandomImages2.
     */
    private ImageView l1comSixGameFirstImageView, l1comSixGameSecondImageView, l1comSixGameThirdImageView, l1comSixGameForthImageView, l1comSixGameFifthImageView, l1comSixGameSixthImageView;
    /**
     * Created in onCreateView and released in onDestroyView. nextsound is released on a delay so
     * the transition sound can keep playing after the view is gone.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Holds 1, 2 or 3, the picture set chosen by loadSixGameRandomImages2. The click handlers
     * switch on it to re-run the highlight method that belongs to the pictures on screen. Before
     * that method runs it is 0, and no case would match.
     */
    private int randomChecker;
    /**
     * Carries the one-second delayed fragment swap. It is a field so onDestroyView can cancel a
     * swap that is still pending once the view is torn down.
     */
    private final Handler transitionHandler = new Handler();
    /**
     * Builds the view, tells the activity that a new fragment has started, wires all six tiles,
     * and only then loads the pictures. The order matters because the highlight method called by
     * loadSixGameRandomImages2 writes to all six tile fields, and those are assigned only in this
     * method.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is inflated without attaching it to the container, because the fragment manager
        // attaches the returned view itself.
        View v = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);

        // Read on every tap rather than once here, so a change to the "soundPrefs" flag takes
        // effect at the next tap. A missing flag counts as sound on.
        final SharedPreferences soundPrefs = getActivity()
                .getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((AllComSixGameActivity)getActivity()).allComSixGameincrementFragCount();
        ((AllComSixGameActivity)getActivity()).allComSixGamecheckStatusTo6();

        // Image views are looked up before the pictures are set at the end of this method.
        l1comSixGameFirstImageView = v.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = v.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = v.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = v.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = v.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = v.findViewById(R.id.l1comSixGameSixthImageView);

        // One player per sound effect, kept for the life of the view and restarted on each use
        // rather than created per tap.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        // First tile: it is the answer when the activity's status is 4.
        l1comSixGameFirstLayout = v.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The status is read fresh from the activity on every tap, so a tile's correctness
                // changes as the status changes after each correct answer.
                if(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus() == 4){
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // INVISIBLE rather than GONE keeps the tile's space, so the other tiles do not
                    // move once this one is answered.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();
                    // The highlight method for the current picture set reads the status after the
                    // decrement above, so it paints the next target and sets its name. It also
                    // replaces every tile's background, which clears any red left from earlier
                    // wrong taps. The other five tiles are then re-enabled, so tiles disabled by a
                    // wrong tap can be tried again.
                    switch(randomChecker) {
                        case 1:
                            giveLayoutstatusState12();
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
                }
                else {
                    // Wrong tap: a heart is taken through the activity, and the tile turns red and
                    // is disabled so repeated taps on it cannot take more hearts.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFirstLayout.setEnabled(false);
                }

            }
        });

        // Second tile: it is the answer at status 1. It is the only tile whose correct tap also
        // schedules the move to the next fragment, so answering status 1 ends this round.
        l1comSixGameSecondLayout = v.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus() == 1){
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // Hidden, scored and decremented in the same order as the other tiles, so the
                    // highlight below sees the status after the decrement.
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();
                    // Runs even on the final answer. For a status with no case in the highlight
                    // method, the backgrounds and name are left as they were.
                    switch(randomChecker) {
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
                    // Waits one second so the correct sound and the highlight are seen before the
                    // screen changes. onDestroyView removes this task if the view goes away first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The transition sound uses nextsound, whose release onDestroyView
                            // delays so it is not cut off when this replace destroys the view.
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            // A fresh next fragment is made on each run. It is placed in the same
                            // container with left/right slide animators for enter, exit and pop,
                            // and added to the back stack so Back returns to this round.
                            AllComSixGameFrag7 allComSixGameFrag7 =new AllComSixGameFrag7();

                            // commitAllowingStateLoss lets the delayed swap go through even if the
                            // activity has already saved its state by the time the task runs.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)

                                    .replace(R.id.level1ComSixGamefragmentContainer, allComSixGameFrag7)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();

                        }
                    }, 1000);


                }
                else {
                    // A wrong tap on the second tile takes a heart, turns it red and disables it,
                    // the same as the other tiles.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();

                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }
            }
        });

        // Third tile: it is the answer when the status is 2.
        l1comSixGameThirdLayout = v.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A match hides the tile, scores, decrements the status and repaints the next
                // target for the current picture set, as the first tile does.
                if(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus() == 2){
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();
                    // The five tiles re-enabled here are every tile but this one, so this
                    // answered, invisible tile stays disabled.
                    switch(randomChecker) {
                        case 1:
                            giveLayoutstatusState12();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;

                        case 2:
                            giveLayoutstatusState22();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 3:
                            giveLayoutstatusState32();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                    }

                }
                else {
                    // A miss takes a heart, paints the tile red and disables it.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);

                }

            }
        });

        // Fourth tile: it is the answer when the status is 5.
        l1comSixGameForthLayout = v.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A correct tap scores, decrements the status and moves the highlight to the next
                // target for the set.
                if(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus() == 5){
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();
                    // Case 1 re-enables the same five tiles as cases 2 and 3, only in a different
                    // order.
                    switch(randomChecker) {
                        case 1:
                            giveLayoutstatusState12();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState22();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 3:
                            giveLayoutstatusState32();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                    }

                }
                else {
                    // A miss takes a heart, paints the tile red and disables it.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }
            }
        });
        // Fifth tile: it is the answer when the status is 6.
        l1comSixGameFifthLayout = v.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A correct tap hides the tile, scores, decrements the status and moves the
                // highlight for the current set.
                if(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus() == 6){
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();
                    switch(randomChecker) {
                        case 1:
                            giveLayoutstatusState12();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState22();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 3:
                            giveLayoutstatusState32();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                }
                else {
                    // A miss takes a heart, paints the tile red and disables it.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }
            }
        });
        // Sixth tile: it is the answer when the status is 3.
        l1comSixGameSixthLayout = v.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A correct tap scores, decrements the status and repaints the target for the
                // current set. It does not lead to the next fragment.
                if(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus() == 3){
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();
                    switch(randomChecker) {
                        case 1:
                            giveLayoutstatusState12();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState22();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            break;

                        case 3:
                            giveLayoutstatusState32();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            break;
                    }
                }
                else {
                    // A miss takes a heart, paints the tile red and disables it.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }
            }
        });

        // Must run after all six tile fields are assigned above, because it calls a highlight
        // method that sets the background of every tile.
        loadSixGameRandomImages2();

        return v;

    }

    /**
     * Highlight for picture set 1. It gives the tile that matches the current status the
     * correct-answer background and the other five the wrong-answer background, then sends that
     * tile's component name to the activity. For example, at status 1 the second tile, which shows
     * water_turbine3, is marked and water_turbine is named.
     */
    public void giveLayoutstatusState12() {
        // A status outside 1 to 6 matches no case, so nothing is repainted and the name is not
        // changed.
        switch (((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus()){

            // Status 1 marks the second tile, which holds water_turbine3.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.water_turbine));
                break;

            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.flow_sensor));
                break;

            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.pressure_switch));
                break;

            // Status 4 marks the first tile, whose dcmotor_field_magnet2 picture matches
            // dc_field_magnet.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.dc_field_magnet));
                break;

            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.optical_sensor));
                break;

            // Status 6 marks the fifth tile, which shows position_sensor2.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.position_sensor));
                break;
        }
    }
    /**
     * Highlight for picture set 2, with the same status-to-tile mapping as set 1 but this set's
     * component names. For example, status 4 marks the first tile, which shows proximity_sensor2,
     * and names proximity_sensor.
     */
    public void giveLayoutstatusState22() {
        // Reads the status live from the activity, so calling this right after a decrement shows
        // the next target.
        switch (((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus()){
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.speed_sensor));
                break;

            // Status 2 marks the third tile, which holds tempareture_sensor1.
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.temperature_sensor));
                break;

            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.humidity_sensor));
                break;

            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.proximity_sensor));
                break;

            // Status 5 marks the fourth tile, whose ultra_sonic_sensor picture matches
            // ultrasonic_sensor.
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.ultrasonic_sensor));
                break;

            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.float_sensor));
                break;
        }
    }

    /**
     * Highlight for picture set 3, with the same status-to-tile mapping. For example, status 3
     * marks the sixth tile, which shows ultra_sonic_sensor3, and names ultrasonic_sensor.
     */
    public void giveLayoutstatusState32() {
        // As in the other two methods, every case rewrites all six backgrounds, so the red left by
        // a wrong tap never survives a repaint.
        switch (((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus()){
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.weight_sensor));
                break;

            // Status 2 marks the third tile, which holds brushes2, and names brushes_ok.
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.brushes_ok));
                break;

            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.ultrasonic_sensor));
                break;

            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.level_sensor));
                break;

            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.optical_sensor));
                break;

            // Status 6 marks the fifth tile, which holds transformer_breather2.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.transformer_breather));
                break;
        }
    }

    /**
     * Picks one of three fixed picture sets, puts its six images on the tiles, stores the choice
     * in randomChecker for the click handlers, and paints the first highlight for that set. Each
     * set's image order has to match its highlight method's tile mapping.
     */
    public void loadSixGameRandomImages2() {
        // A new Random on each call is enough here, since it is called once per view.
        Random r = new Random();
        // nextInt(3) gives 0, 1 or 2, and adding 1 makes 1, 2 or 3. If nextInt returns 2, for
        // instance, rand is 3 and the third set loads.
        int rand = r.nextInt(3) + 1;
        switch(rand) {
            case 1:
                // randomChecker is set before any tap can happen, so the handlers' switch always
                // finds a case.
                randomChecker = 1;
                l1comSixGameFirstImageView.setImageResource(R.drawable.dcmotor_field_magnet2);
                l1comSixGameSecondImageView.setImageResource(R.drawable.water_turbine3);
                l1comSixGameThirdImageView.setImageResource(R.drawable.flow_sensor2);
                l1comSixGameForthImageView.setImageResource(R.drawable.optical_sensor1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.position_sensor2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.pressure_switch2);
                // Paints the starting target from whatever status the activity holds after the
                // calls made at the top of onCreateView.
                giveLayoutstatusState12();
                break;

            case 2:
                randomChecker = 2;
                l1comSixGameFirstImageView.setImageResource(R.drawable.proximity_sensor2);
                l1comSixGameSecondImageView.setImageResource(R.drawable.speed_sensor2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.tempareture_sensor1);
                l1comSixGameForthImageView.setImageResource(R.drawable.ultra_sonic_sensor);
                l1comSixGameFifthImageView.setImageResource(R.drawable.float_sensor1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.humidity_sensor2);
                giveLayoutstatusState22();
                break;
            case 3:
                randomChecker = 3;
                l1comSixGameFirstImageView.setImageResource(R.drawable.level_sensor);
                l1comSixGameSecondImageView.setImageResource(R.drawable.weight_sensor);
                l1comSixGameThirdImageView.setImageResource(R.drawable.brushes2);
                l1comSixGameForthImageView.setImageResource(R.drawable.optical_sensor2);
                l1comSixGameFifthImageView.setImageResource(R.drawable.transformer_breather2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.ultra_sonic_sensor3);
                giveLayoutstatusState32();
                break;
        }
    }

    /**
     * Tears down what onCreateView set up. Any pending swap is dropped, the correct and wrong
     * players are released at once, and nextsound is released 1.5 seconds later.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes every pending task, including the one-second fragment swap, so it cannot run
        // against a view or activity that has gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // These players are only used from the now-removed tiles, so they can be released right
        // away.
        correctSound.release();
        wrongSound.release();
        // Release later so the transition sound can finish playing
        Handler handler = new Handler();
        // Keeps the current player in a local, so that if onCreateView runs again and assigns a
        // new nextsound, the delayed release still frees this old player and not the new one.
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler is used, because transitionHandler was just cleared and this task has
        // to outlive the view. The 1.5-second delay is longer than the one second before the swap,
        // leaving the transition sound time to play.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);


    }



}
