/*
 * Runs one round of a six-tile picking game. loadSixGameRandomImages4 picks one of three image
 * sets at random. The Activity's check-layout status is reset to 6 at creation and counted down on
 * each correct pick, and it decides which tile is the current answer and which component name the
 * Activity shows. Each tile's listener compares that shared status with its own fixed value. A
 * match hides the tile, adds to the score, decrements the status and repaints every tile through
 * the giveLayoutstatusState method chosen by randomChecker; a miss costs a heart and turns the
 * tile red and disabled. The correct order is First, Third, Fifth, Forth, Second, Sixth (status 6
 * down to 1), and a correct pick on the Sixth tile schedules the switch to AllComSixGameFrag4 one
 * second later.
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
 * Every access to game state casts getActivity() to AllComSixGameActivity, so the fragment must be
 * attached to that Activity or the cast throws ClassCastException. Score, hearts, the check-layout
 * status and the displayed component name all live in that Activity; this class keeps only its
 * views, its three sound players and randomChecker, the image set in use (1 to 3, default 0 until
 * loadSixGameRandomImages4 runs).
 */
public class AllComSixGameFrag3 extends Fragment {

    //Frag3 UI Gameplay
    private LinearLayout l1comSixGameFirstLayout, l1comSixGameSecondLayout, l1comSixGameThirdLayout,
            l1comSixGameForthLayout, l1comSixGameFifthLayout, l1comSixGameSixthLayout;
    /**
     * Image slots whose drawables come from loadSixGameRandomImages4; the LinearLayout with the
     * same position in its name is the clickable tile that gets hidden, recolored or disabled.
     */
    private ImageView l1comSixGameFirstImageView, l1comSixGameSecondImageView, l1comSixGameThirdImageView,
            l1comSixGameForthImageView, l1comSixGameFifthImageView, l1comSixGameSixthImageView;

    //Extra Variables
    private int randomChecker;

    //Sound Variables
    private MediaPlayer correctSound, wrongSound, nextsound;


    /**
     * Builds the view and wires the round, and the order of steps matters. The status reset must
     * come before loadSixGameRandomImages4, which reads it at the end to paint the first
     * highlight. All six layouts must be looked up before that call, because every
     * giveLayoutstatusState method touches all of them. soundPrefs is final so the click listeners
     * and the delayed Runnable can capture it.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        //        returning our layout file
        View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);

        //    SharedPreferences for sound preference
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        //   Calling method for incrementing Fragment Variable
        ((AllComSixGameActivity) getActivity()).allComSixGameincrementFragCount();
        //   Resetting the checkLayoutStatus to 6 in the Activity
        ((AllComSixGameActivity) getActivity()).allComSixGamecheckStatusTo6();

        // Image views are bound first; loadSixGameRandomImages4 sets their drawables only after
        // every tile is wired.
        l1comSixGameFirstImageView = view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = view.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = view.findViewById(R.id.l1comSixGameSixthImageView);

        //            Sound Releated Codes
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        // MediaPlayer.create returns a player that is already prepared, so the listeners can call
        // start() on it directly. Each new view creates fresh players, and onDestroyView releases
        // them.
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        // nextsound is played only by the Sixth tile's delayed transition, which is why
        // onDestroyView releases it later than the other two.
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // First tile: its answer status is 6, so it is the correct pick right after the reset in
        // onCreateView.
        l1comSixGameFirstLayout = view.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Correctness depends only on the status the Activity holds at click time, not on
                // the image set. Each set's drawables are placed so that the tile answering a
                // status shows the component whose name the repaint method sends for that status.
                if (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus() == 6) {
                    //                                 Sound Related Codes
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        // The preference defaults to true, so sound plays unless "soundPrefs" has
                        // been stored as false.
                        correctSound.start();
                    }

                    // INVISIBLE keeps the tile's space in the layout, and an invisible view
                    // receives no touches, so a solved tile cannot be picked a second time even
                    // though later steps set it enabled again.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);

                    //                                calling Method for Incrementing Main Score in our Activity
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();
                    //                                calling Method for decrementing the checkstatus in our game
                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();


                    // The repaint has to come after the decrement so it highlights the next
                    // answer, not the tile just hidden. Example: at status 6 a tap on First brings
                    // the Activity to 5 (if it decrements by one), and the repaint marks the Third
                    // tile and sends the status-5 name. randomChecker selects the repaint method
                    // for the image set on screen.
                    switch (randomChecker) {
                        case 1:
                            giveLayoutstatusState14();
                            // Re-enabling the other five tiles lifts the lock left by earlier
                            // misses, so tiles that were disabled can be tried again against the
                            // new status. The red color those misses set has already been replaced
                            // by the repaint call just above.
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


                } else {
                    //                                 Sound Related Codes
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        // Uses the same sound preference check as the correct branch.
                        wrongSound.start();
                    }

                    //                                Calling Method for Decrementing our Hearts in Activity
                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    //                                Giving the Selected Layout color Red as Wrong Answer and Disabling the Layout
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling stops repeat taps on this tile, so a miss costs one heart per tile
                    // until the next correct pick re-enables it. The red background stays until
                    // the next repaint by a giveLayoutstatusState method.
                    l1comSixGameFirstLayout.setEnabled(false);
                }

            }
        });


        // Second tile: its answer status is 2, the fifth correct pick in the 6-to-1 countdown.
        l1comSixGameSecondLayout = view.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapped while the status is still above 2, this goes to the else branch and costs
                // a heart.
                if (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus() == 2) {
                    //                                 Sound Related Codes
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);

                    //                                calling Method for Incrementing Main Score in our Activity
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();
                    //                                calling Method for decrementing the checkstatus in our game
                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();


                    // Same repaint and re-enable as the First listener, but it lists the five
                    // tiles other than Second.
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


                } else {
                    //                                 Sound Related Codes
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    //                                Calling Method for Decrementing our Hearts in Activity
                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    //                                Giving the Selected Layout color Red as Wrong Answer and Disabling the Layout
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }


            }
        });


        // Third tile: its answer status is 5, the second correct pick, right after the First tile.
        l1comSixGameThirdLayout = view.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: after First is solved the status is 5 here, so this branch scores. At
                // status 6 the same tap costs a heart instead.
                if (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus() == 5) {
                    //                                 Sound Related Codes
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);

                    //                                calling Method for Incrementing Main Score in our Activity
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();
                    //                                calling Method for decrementing the checkstatus in our game
                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();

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

                } else {
                    //                                 Sound Related Codes
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    //                                Calling Method for Decrementing our Hearts in Activity
                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    //                                Giving the Selected Layout color Red as Wrong Answer and Disabling the Layout
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }

            }
        });

        // Forth tile: its answer status is 3, the fourth correct pick.
        l1comSixGameForthLayout = view.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example of a miss: tapping Forth while the status is 5 leaves the status at 5
                // and costs one heart. Forth turns red and stays disabled until the Third tile is
                // solved and the re-enable step runs.
                if (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus() == 3) {
                    //                                 Sound Related Codes
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);

                    //                                calling Method for Incrementing Main Score in our Activity
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();
                    //                                calling Method for decrementing the checkstatus in our game
                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();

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

                } else {
                    //                                 Sound Related Codes
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    //                                Calling Method for Decrementing our Hearts in Activity
                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    //                                Giving the Selected Layout color Red as Wrong Answer and Disabling the Layout
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }

            }
        });


        // Fifth tile: its answer status is 4, the third correct pick, after First and Third have
        // been hidden.
        l1comSixGameFifthLayout = view.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the status value decides; the on-screen highlight from the repaint methods
                // is separate from this test.
                if (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus() == 4) {
                    //                                 Sound Related Codes
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);

                    //                                calling Method for Incrementing Main Score in our Activity
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();
                    //                                calling Method for decrementing the checkstatus in our game
                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();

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



                } else {
                    //                                 Sound Related Codes
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    //                                Calling Method for Decrementing our Hearts in Activity
                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    //                                Giving the Selected Layout color Red as Wrong Answer and Disabling the Layout
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }

            }
        });


        // Sixth tile: its answer status is 1, the last pick of the round, and this is the only
        // listener that moves on to the next fragment.
        l1comSixGameSixthLayout = view.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A match here means the five other tiles have already been solved in countdown
                // order.
                if (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus() == 1) {
                    //                                 Sound Related Codes
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);

                    //                                calling Method for Incrementing Main Score in our Activity
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();
                    //                                calling Method for decrementing the checkstatus in our game
                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();

                    // After this last decrement the repaint methods see whatever status the
                    // Activity now returns. Any value outside 1 to 6 matches no case in their
                    // switch and leaves the backgrounds and the name untouched.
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


                    // The switch to the next fragment waits 1000 ms after the last correct pick.
                    // The Handler is created on the thread running onClick, the main thread, so
                    // the Runnable runs there. Because it runs later, the fragment may already be
                    // detached by then, which the check below handles.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // getActivity() returns null once the fragment has been detached
                            // during the delay. Returning here skips both the sound and the
                            // transaction, each of which needs the Activity.
                            if (getActivity() == null) {
                                return;
                            }
                            //                                 Sound Related Codes
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                // This player is released by onDestroyView 1500 ms after the view
                                // is torn down, and the replace below causes that teardown, so the
                                // sound can keep playing past it.
                                nextsound.start();
                            }

                            //  Calling Next Fragment
                            Fragment frag = new AllComSixGameFrag4();
                            // The four animators are the enter, exit, pop-enter and pop-exit
                            // animations. addToBackStack(null) lets Back reverse the replace.
                            // commitAllowingStateLoss lets the commit go through even if the
                            // Activity saved its state during the delay, but then the transaction
                            // is not part of that saved state.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                            R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer, frag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);


                } else {
                    //                                 Sound Related Codes
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        // A miss on the last tile is handled like any other miss: it costs a heart
                        // and the round does not advance.
                        wrongSound.start();
                    }

                    //                                Calling Method for Decrementing our Hearts in Activity
                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    //                                Giving the Selected Layout color Red as Wrong Answer and Disabling the Layout
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // The Sixth tile stays disabled until another correct pick runs a re-enable
                    // step.
                    l1comSixGameSixthLayout.setEnabled(false);
                }

            }
        });

        // Runs last because it needs the bound image views and all six layouts, and it reads the
        // status reset to 6 above to paint the first highlight on the First tile.
        loadSixGameRandomImages4();


        return view;

    }


    /**
     * Repaints every tile for image set 1 from the Activity's current status. The tile that
     * answers that status gets correct_answer_background, the other five get
     * wrong_answer_background, and the Activity receives the component name to ask for. Status
     * maps to tile as 1 Sixth, 2 Second, 3 Forth, 4 Fifth, 5 Third, 6 First, which mirrors the
     * values the click listeners test. setBackgroundResource replaces the whole background, so
     * this also clears the red color left by misses.
     */
    public void giveLayoutstatusState14() {

        // Worked case: at status 3 the Forth tile is highlighted and the water_turbine string is
        // sent, matching the turbine2 drawable that loadSixGameRandomImages4 put on that tile for
        // set 1.
        switch (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus()) {
            case 1:
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.pressure_sensor));
                break;

            case 2:
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.buchholz_relay));
                break;

            case 3:
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.water_turbine));
                break;

            case 4:
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.position_sensor));
                break;

            case 5:
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.transformer_cooling_tube));
                break;

            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.transformer_breather));
                break;
        }
    }


    /**
     * Uses the same status-to-tile mapping as giveLayoutstatusState14, with the component names
     * for image set 2. Moving a name to another status without also moving its drawable and the
     * matching listener test makes the asked name and the correct tile disagree.
     */
    public void giveLayoutstatusState24() {

        // Worked case: at status 1 the Sixth tile is highlighted and the pneumatic_control_valve
        // string is sent; set 2 puts pneumatic_control_valve2 on that tile.
        switch (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus()) {
            case 1:
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.pneumatic_control_valve));
                break;

            case 2:
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.speed_sensor));
                break;

            case 3:
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.electric_bell));
                break;

            case 4:
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.gas_solenoid_valve));
                break;

            case 5:
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.air_compressor));
                break;

            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.pressure_switch));
                break;
        }
    }


    /**
     * Uses the same status-to-tile mapping again, with the component names for image set 3. It is
     * called only when randomChecker is 3.
     */
    public void giveLayoutstatusState34() {

        // Worked case: at status 4 the Fifth tile is highlighted and the float_sensor string is
        // sent; set 3 puts float_sensor2 on that tile.
        switch (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus()) {
            case 1:
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.humidity_sensor));
                break;

            case 2:
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.double_acting_solenoid_valve));
                break;

            case 3:
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.single_acting_solenoid_valve));
                break;

            case 4:
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.float_sensor));
                break;

            case 5:
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.single_acting_pneumatic_cylinder));
                break;

            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.double_acting_pneumatic_cylinder));
                break;
        }
    }



    /**
     * nextInt(3) returns 0 to 2, so adding 1 gives 1, 2 or 3 with equal chance, one value per
     * image set. Each case stores the set in randomChecker for the repaints after correct picks,
     * assigns all six drawables, and calls that set's repaint method. At this point the repaint
     * sees status 6, so it highlights the First tile.
     */
    public void loadSixGameRandomImages4() {
        Random myrand = new Random();
        int numbertobegenerated = myrand.nextInt(3) + 1;

        switch (numbertobegenerated) {

            case 1:
                randomChecker = 1;
                // Each drawable sits on the tile whose status sends the matching name. Here
                // transformer_breather4 is on the First tile, which answers status 6 and the
                // transformer_breather string.
                l1comSixGameFirstImageView.setImageResource(R.drawable.transformer_breather4);
                l1comSixGameSecondImageView.setImageResource(R.drawable.transformer_buchholz_relay1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.transformer_cooling_tube1);
                l1comSixGameForthImageView.setImageResource(R.drawable.turbine2);
                l1comSixGameFifthImageView.setImageResource(R.drawable.position_sensor1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.pressure_sensor22);
                giveLayoutstatusState14();
                break;

            case 2:
                randomChecker = 2;
                // Set 2 puts pressure_switch1 on the First tile for status 6, down to
                // pneumatic_control_valve2 on the Sixth tile for status 1.
                l1comSixGameFirstImageView.setImageResource(R.drawable.pressure_switch1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.speed_sensor3);
                l1comSixGameThirdImageView.setImageResource(R.drawable.air_compressor1);
                l1comSixGameForthImageView.setImageResource(R.drawable.electric_bell1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.gas_solenoid_valve4);
                l1comSixGameSixthImageView.setImageResource(R.drawable.pneumatic_control_valve2);
                giveLayoutstatusState24();
                break;

            case 3:
                randomChecker = 3;
                // Set 3 puts double_acting_pneumatic_cylinder1 on the First tile for status 6,
                // down to humidity_sensor3 on the Sixth tile for status 1.
                l1comSixGameFirstImageView.setImageResource(R.drawable.double_acting_pneumatic_cylinder1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.double_acting_solenoid_valve1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.single_acting_pneumatic_cylinder1);
                l1comSixGameForthImageView.setImageResource(R.drawable.single_acting_solenoid_valve1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.float_sensor2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.humidity_sensor3);
                giveLayoutstatusState34();
                break;
        }
    }

    //   This method is used to destroy the resources used by MediaPLayer to play Sound
    @Override
    public void onDestroyView() {
        // The superclass teardown runs first; the players are released afterwards, and a later
        // onCreateView builds new ones.
        super.onDestroyView();

        // A released MediaPlayer can no longer be used, which is fine here because the listeners
        // that start these two players belong to the view being destroyed.
        correctSound.release();
        wrongSound.release();
        // The Sixth tile's delayed Runnable starts nextsound just before the replace that destroys
        // this view, so releasing it at once would cut the sound off. Copying it into a final
        // local lets the Runnable release that exact player 1500 ms later, even if onCreateView
        // runs again in the meantime and puts a new player in the field.
        final MediaPlayer soundToRelease = nextsound;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                soundToRelease.release();
            }
        }, 1500);

    }

}
