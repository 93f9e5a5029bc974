/*
 * Runs one screen of a six-tile picking game. Three sets of six pictures exist, and one set is
 * chosen at random each time the view is made. The host L3ComSixGameActivity keeps the score, the
 * hearts and a status value that says which tile is the current target. Creating the view first
 * calls two activity methods, then puts a click handler on each tile, then loads a random picture
 * set and marks the target through the matching giveLayoutstatusState method. A pick is right only
 * when the activity's status equals the number fixed in that tile's handler: a right pick hides
 * the tile, scores and re-marks the target, and a wrong pick costs a heart and disables the tile.
 * A right pick on the sixth tile schedules a move to L3ComSixGameFrag1, and onDestroyView cancels
 * that move and frees the sound players.
 */
package com.teldetra.forwa.l3comsixgamepackage;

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
 * Holds only per-view state: the six tiles, their pictures, three sound players and which picture
 * set is showing. Score, hearts and the target status live in the activity. Every use of them
 * casts getActivity() to L3ComSixGameActivity, so this fragment works only when that activity
 * hosts it.
 */
public class L3ComSixGameFrag5 extends Fragment {

    /**
     * Clickable tiles, each with one fixed status value at which it counts as the right pick:
     * First 6, Second 2, Third 5, Fourth 3, Fifth 4, Sixth 1. The three highlight methods map
     * status to tile the same way, so a change to one number must be made in the handler and in
     * all three methods.
     */
    private LinearLayout l1comSixGameFirstLayout;
    private LinearLayout l1comSixGameSecondLayout;
    private LinearLayout l1comSixGameThirdLayout;
    private LinearLayout l1comSixGameForthLayout;
    private LinearLayout l1comSixGameFifthLayout;
    private LinearLayout l1comSixGameSixthLayout;
    /**
     * Built in onCreateView and reused by every click on this view; onDestroyView releases
     * correctSound and wrongSound at once and nextsound after a delay.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    private MediaPlayer nextsound;
    /**
     * Which picture set is showing, 1 to 3, written only by loadSixGameRandomImages4; every right
     * pick uses it to choose the highlight method whose names match the pictures. Its default of 0
     * would send each switch to its default branch and skip the highlight and re-enable steps, but
     * the load runs before the view is returned, so clicks always see 1, 2 or 3.
     */
    private int randomChecker;

    /**
     * Picture holders inside the tiles, written only by loadSixGameRandomImages4; tile N always
     * gets picture N of the chosen set, which keeps the pictures in line with the tile-to-status
     * map used by the handlers.
     */
    private ImageView l1comSixGameFirstImageView;
    private ImageView l1comSixGameSecondImageView;
    private ImageView l1comSixGameThirdImageView;
    private ImageView l1comSixGameForthImageView;
    private ImageView l1comSixGameFifthImageView;
    private ImageView l1comSixGameSixthImageView;
    /**
     * Handler for the delayed move to the next fragment; keeping it in a field lets onDestroyView
     * cancel that move with removeCallbacksAndMessages(null).
     */
    private final Handler transitionHandler = new Handler();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);

        // Every handler reads the key soundPrefs with a default of true, so sounds play unless a
        // false value has been stored; the read happens at click time, so a change to the setting
        // applies to the next click. It is final so the anonymous listeners below can capture it.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((L3ComSixGameActivity) getActivity()).l3ComSixGameincrementFragCount();

        ((L3ComSixGameActivity) getActivity()).l3ComSixGamecheckStatusTo6();

        // The two activity calls above run before any listener or picture exists, so the first
        // highlight made by loadSixGameRandomImages4 reads whatever status those calls leave in
        // the activity.
        l1comSixGameFirstImageView = view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = view.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = view.findViewById(R.id.l1comSixGameSixthImageView);

        // One player per sound, shared by all six tiles; nextsound is started only by the delayed
        // move that follows a right pick on the Sixth tile.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // The layout is looked up just before its listener is set, and all six are found before
        // loadSixGameRandomImages4 runs at the end. Each handler also touches the other five
        // tiles, which are assigned by the time any click can arrive.
        l1comSixGameFirstLayout = view.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Right only when the activity's status is 6, the value the highlight methods map
                // to the First tile; any other status, including one already past this tile,
                // counts as a wrong pick.
                if (((L3ComSixGameActivity) getActivity()).l3ComSixGamereturnCheckLayoutStatus() == 6) {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // INVISIBLE rather than GONE keeps the tile's space, so the other tiles stay
                    // where they are; the hidden tile is not re-enabled or re-shown on this view.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamecallToIncrementMainScore();
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamedecrementCheckLayout();
                    // Score and status are changed before this switch, so the highlight method it
                    // calls reads the next target; calling it before the decrement would mark the
                    // tile just found again. Each case then re-enables the other five tiles, which
                    // undoes any setEnabled(false) left by earlier wrong picks.
                    switch (randomChecker) {
                        // Picture set 1; each case differs only in which highlight method it
                        // calls, so the names sent to the activity match the pictures on screen.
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

                        // Reached only if randomChecker is not 1 to 3; the highlight and re-enable
                        // steps are then skipped, but the score and status changes above have
                        // already happened.
                        default:
                            break;
                    }

                } else {
                    // Wrong pick: the wrong sound follows the same preference check, and one heart
                    // is taken for each wrong tap that gets through.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L3ComSixGameActivity) getActivity()).decrementl3ComSixGameHearts();
                    // A plain red colour replaces the tile's drawable, and disabling the tile
                    // blocks further taps and further lost hearts on it. Both last until the next
                    // right pick, whose highlight call gives all six tiles a background again and
                    // whose switch re-enables this tile.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFirstLayout.setEnabled(false);
                }

            }
        });

        // Second tile, same steps as the First tile with its own status value and its own name
        // left out of the re-enable list.
        l1comSixGameSecondLayout = view.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Right only at status 2. If the activity's decrement lowers the status by one,
                // statuses 6, 5, 4, 3, 2, 1 make the targets First, Third, Fifth, Fourth, Second
                // and Sixth, so this tile is the fifth target.
                if (((L3ComSixGameActivity) getActivity()).l3ComSixGamereturnCheckLayoutStatus() == 2) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamecallToIncrementMainScore();
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamedecrementCheckLayout();
                    // Same order as the First tile's handler: the highlight for the new status
                    // first, then the five other tiles enabled, so a tile that is both newly
                    // marked and was disabled becomes clickable again.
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

                        default:
                            break;
                    }

                } else {
                    // Wrong pick on the Second tile: costs a heart, turns the tile red and
                    // disables it, the same as on every other tile.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L3ComSixGameActivity) getActivity()).decrementl3ComSixGameHearts();
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }

            }
        });

        // Third tile, right only at status 5, the second target if the status counts down by one
        // from 6.
        l1comSixGameThirdLayout = view.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((L3ComSixGameActivity) getActivity()).l3ComSixGamereturnCheckLayoutStatus() == 5) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // Hidden after the sound starts but before the activity is told, so the tile
                    // disappears even if a later step in this handler fails.
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamecallToIncrementMainScore();
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamedecrementCheckLayout();
                    // Re-marks the target for the current set and re-enables the five other tiles,
                    // which include the First tile hidden earlier; a hidden tile stays invisible
                    // even when enabled.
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

                        default:
                            break;
                    }

                } else {
                    // Wrong pick on the Third tile; the other tiles keep their state, so only this
                    // one turns red and stops taking taps.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L3ComSixGameActivity) getActivity()).decrementl3ComSixGameHearts();
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }

            }
        });

        // Fourth tile, right only at status 3.
        l1comSixGameForthLayout = view.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: after right picks at 6, 5 and 4, a status of 3 makes the Fourth tile
                // right, while a tap on the Second tile at that point fails its check for 2 and
                // costs a heart.
                if (((L3ComSixGameActivity) getActivity()).l3ComSixGamereturnCheckLayoutStatus() == 3) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamecallToIncrementMainScore();
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamedecrementCheckLayout();
                    // Same highlight and re-enable steps as the other tiles, choosing the
                    // highlight method by randomChecker so the name passed to the activity matches
                    // the pictures on screen.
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

                        default:
                            break;
                    }

                } else {
                    // Wrong pick on the Fourth tile: costs a heart and disables the tile until the
                    // next right pick on any tile.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L3ComSixGameActivity) getActivity()).decrementl3ComSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }

            }
        });

        // Fifth tile, right only at status 4.
        l1comSixGameFifthLayout = view.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 4 comes right after the Third tile's 5, so with a count down by one this
                // tile is the third target.
                if (((L3ComSixGameActivity) getActivity()).l3ComSixGamereturnCheckLayoutStatus() == 4) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamecallToIncrementMainScore();
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamedecrementCheckLayout();
                    // Re-marks the target for the current set; the five tiles re-enabled here
                    // include some already hidden, which stay invisible.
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

                        default:
                            break;
                    }

                } else {
                    // Wrong pick on the Fifth tile, handled the same as on every other tile.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L3ComSixGameActivity) getActivity()).decrementl3ComSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }

            }
        });

        // Sixth tile, right only at status 1, the lowest value any handler checks; it is the only
        // handler that leaves this screen.
        l1comSixGameSixthLayout = view.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Right pick here also schedules the move to the next fragment, below, after the
                // usual score, status and highlight steps.
                if (((L3ComSixGameActivity) getActivity()).l3ComSixGamereturnCheckLayoutStatus() == 1) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamecallToIncrementMainScore();
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamedecrementCheckLayout();
                    // The highlight call still runs. If the status is no longer 1 to 6 after the
                    // decrement, no case in the highlight method matches, so the backgrounds and
                    // the name sent to the activity stay as they were while the delay runs.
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

                        default:
                            break;
                    }

                    // Last target found: move on to the first fragment of the round
                    // The 1000 ms delay lets the correct sound play and the hidden tile be seen
                    // before the fragment is replaced.
                    transitionHandler.postDelayed(new Runnable() {
                        // Runs on the main thread 1000 ms after the click unless onDestroyView has
                        // removed it first.
                        @Override
                        public void run() {
                            // The preference is read again when the delay ends, so the move sound
                            // follows the setting at that moment rather than at the click.
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            // A new L3ComSixGameFrag1 replaces this fragment in the activity's
                            // container, which destroys this view and triggers onDestroyView
                            // below.
                            L3ComSixGameFrag1 frag1 = new L3ComSixGameFrag1();
                            // The four animators are enter, exit, pop-enter and pop-exit, in that
                            // order. addToBackStack(null) keeps this fragment reachable with Back,
                            // and commitAllowingStateLoss lets the commit go ahead, without
                            // throwing, even if the activity saved its state during the delay.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer, frag1)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)//set transition animation then commit
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);

                } else {
                    // Wrong pick on the Sixth tile: no move is scheduled, and the tile turns red
                    // and is disabled until the next right pick.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L3ComSixGameActivity) getActivity()).decrementl3ComSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }

            }
        });

        // Must run after all six tiles and pictures are looked up, because it writes the pictures
        // and calls a highlight method that sets every tile's background.
        loadSixGameRandomImages4();

        // Returned with the pictures set and the first target marked, so the first click already
        // sees a valid randomChecker.
        return view;
    }

    /**
     * Marks the target for picture set 1. It reads the activity's status once, gives that tile the
     * correct background and the other five the wrong one, and passes the target's name string to
     * the activity. Map: 1 Sixth, 2 Second, 3 Fourth, 4 Fifth, 5 Third, 6 First. A status outside
     * 1 to 6 matches no case and changes nothing.
     */
    public void giveLayoutstatusState14() {
        // The status read here is the one after any decrement made by the click handler that
        // called this method, so the mark always follows the latest pick.
        switch (((L3ComSixGameActivity) getActivity()).l3ComSixGamereturnCheckLayoutStatus()) {
            // Status 1 marks the Sixth tile, which holds butterfly_valve_component3, and sends the
            // butterfly valve name.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.l3_butterfly_valve_symbol));
                break;
            // Status 2 marks the Second tile, which holds four_on_two_way_valve_component1.
            case 2:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.l3_4_on_2_way_valve_symbol));
                break;
            // Example: with status 3 the Fourth tile gets the correct background and the gate
            // valve string, matching gate_valve_component2, which loadSixGameRandomImages4 puts on
            // the Fourth picture in set 1.
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.l3_gate_valve_symbol));
                break;
            // Status 4 marks the Fifth tile, which shows diaphram_valve_component2.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.l3_diaphram_valve_symbol));
                break;
            // Status 5 marks the Third tile, which shows globe_valve_component3.
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.l3_globe_valve_symbol));
                break;
            // Status 6 is the first target of a round and marks the First tile, which shows
            // four_on_three_way_valve_component1.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.l3_4_on_3_way_valve_symbol));
                break;

        }
    }

    /**
     * Same tile map and the same backgrounds as giveLayoutstatusState14; only the name strings
     * differ, each naming the set-2 picture on the marked tile. Changing a tile's status value
     * here without the same change in the other two methods and the handler would mark one tile
     * while another is accepted.
     */
    public void giveLayoutstatusState24() {
        switch (((L3ComSixGameActivity) getActivity()).l3ComSixGamereturnCheckLayoutStatus()) {
            // Status 1 marks the Sixth tile, which holds relay_coil_component1.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.relay_coil_symbol));
                break;
            // Status 2 marks the Second tile, which holds starting_relay2.
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.starting_relay_component));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.double_acting_pneumatic_cylinder));
                break;
            // Status 4 marks the Fifth tile, which holds temperature_sensor_component2.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.temperature_sensor));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.l3_single_acting_spring_return_cylinder_symbol));
                break;
            // Example: status 6 marks the First tile and sends the thermocouple string, matching
            // thermocouple_component1 on the First picture.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.thermocouple_symbol));
                break;

        }
    }

    /**
     * Marks the target for picture set 3 with the same tile map as the other two highlight
     * methods; only the name strings sent to the activity differ.
     */
    public void giveLayoutstatusState34() {
        switch (((L3ComSixGameActivity) getActivity()).l3ComSixGamereturnCheckLayoutStatus()) {
            // Status 1 marks the Sixth tile, which holds digital_power_factor_meter.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.digital_power_factor_meter_component));
                break;
            // Example: status 2 marks the Second tile and sends the cable ripper string, matching
            // cable_ripper1 on the Second picture.
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.cable_ripper_component));
                break;
            // Status 3 marks the Fourth tile, which holds contactor3.
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.contactor_ok));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.digital_frequency_meter_component));
                break;
            // Status 5 marks the Third tile, which holds ceramic_resonator_component2.
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.ceramic_resonator_component));
                break;
            // Status 6 marks the First tile, which holds cartriadge_fuse4, and sends the cartridge
            // fuse string.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.cartridge_fuse));
                break;

        }
    }

    // Picks one of three image sets at random and marks the current target
    public void loadSixGameRandomImages4() {
        // A new Random on each call; a set is picked once per view, so returning to this screen
        // can show a different set.
        Random rand = new Random();
        int upperbound;
        int int_random;

        upperbound = 3;
        // nextInt(3) returns 0, 1 or 2, and adding 1 gives 1 to 3, the values the switches in the
        // handlers expect. For example, a draw of 2 becomes 3 and selects the fuse and meter set.
        int_random = rand.nextInt(upperbound);
        int_random = int_random + 1;

        // Each case stores the set in randomChecker, places six pictures and calls its own
        // highlight method. Adding a set needs a case here, a new highlight method and a new case
        // in all six click handlers.
        switch (int_random) {
            // Set 1: valve pictures, with the first target marked by giveLayoutstatusState14.
            case 1:
                randomChecker = 1;

                l1comSixGameFirstImageView.setImageResource(R.drawable.four_on_three_way_valve_component1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.four_on_two_way_valve_component1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.globe_valve_component3);
                l1comSixGameForthImageView.setImageResource(R.drawable.gate_valve_component2);
                l1comSixGameFifthImageView.setImageResource(R.drawable.diaphram_valve_component2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.butterfly_valve_component3);

                giveLayoutstatusState14();
                break;
            // Set 2: relay, cylinder and sensor pictures, marked by giveLayoutstatusState24.
            case 2:
                randomChecker = 2;
                l1comSixGameFirstImageView.setImageResource(R.drawable.thermocouple_component1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.starting_relay2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.single_acting_spring_return_cylinder_component1);
                l1comSixGameForthImageView.setImageResource(R.drawable.double_acting_pneumatic_cylinder_component1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.temperature_sensor_component2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.relay_coil_component1);
                giveLayoutstatusState24();
                break;
            // Set 3: fuse, contactor and meter pictures, marked by giveLayoutstatusState34.
            case 3:
                randomChecker = 3;
                l1comSixGameFirstImageView.setImageResource(R.drawable.cartriadge_fuse4);
                l1comSixGameSecondImageView.setImageResource(R.drawable.cable_ripper1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.ceramic_resonator_component2);
                l1comSixGameForthImageView.setImageResource(R.drawable.contactor3);
                l1comSixGameFifthImageView.setImageResource(R.drawable.digital_frequency_meter_component2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.digital_power_factor_meter);
                giveLayoutstatusState34();
                break;

        }
    }

    /**
     * Runs when this view is torn down, including when the delayed move replaces this fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes every pending runnable on transitionHandler, so a right pick on the Sixth tile
        // followed by leaving the screen within 1000 ms no longer replaces the fragment
        // afterwards.
        transitionHandler.removeCallbacksAndMessages(null);
        // correctSound and wrongSound are freed at once, since only this view's click handlers
        // start them.
        correctSound.release();
        wrongSound.release();
        // Delay release so the transition sound can finish playing
        Handler handler = new Handler();
        // Copied into a final local so the runnable frees this view's player, even if onCreateView
        // runs again and puts a new player in the field before the delay ends.
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler is used, and this post comes after the cancel above, so the cancel
        // does not remove this release.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);
    }
}
