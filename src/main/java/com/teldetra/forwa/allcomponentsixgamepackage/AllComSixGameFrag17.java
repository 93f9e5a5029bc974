/*
 * Runs one round of a six-tile picture quiz: it draws one of three random image sets into six
 * tiles, and the host AllComSixGameActivity holds the round's status value, score, hearts and
 * prompt text. Each tile matches one fixed status value (first 4, second 6, third 1, fourth 3,
 * fifth 5, sixth 2). On a match, a tap hides the tile, adds to the score, lowers the status, then
 * repaints the backgrounds and prompt for the new status through the drawn set's
 * giveLayoutstatusState method. A miss costs a heart and turns the tile red and disabled until the
 * next hit re-enables the other tiles. A hit on the third tile at status 1 schedules, one second
 * later, a replace of this fragment with AllComSixGameFrag2, and onDestroyView cancels that
 * pending step and frees the sound players.
 */
package com.teldetra.forwa.allcomponentsixgamepackage;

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
 * Must be hosted by AllComSixGameActivity, because every handler and helper casts getActivity() to
 * it; any other host makes those casts throw ClassCastException. It is the framework
 * android.app.Fragment and uses the activity's getFragmentManager(), not the AndroidX fragment
 * classes.
 */
public class AllComSixGameFrag17 extends Fragment {

    /**
     * The six tappable tiles. All six are assigned in onCreateView before loadSixGameRandomImages3
     * runs, and the helpers below touch every one of them, so none may be used before the view is
     * built.
     */
    private LinearLayout l1comSixGameFirstLayout, l1comSixGameSecondLayout, l1comSixGameThirdLayout, l1comSixGameForthLayout
            , l1comSixGameFifthLayout, l1comSixGameSixthLayout;
    /**
     * Image slots inside the tiles; only loadSixGameRandomImages3 writes them, one picture per
     * slot for the drawn set.
     */
    private ImageView l1comSixGameFirstImageView, l1comSixGameSecondImageView, l1comSixGameThirdImageView, l1comSixGameForthImageView
            , l1comSixGameFifthImageView, l1comSixGameSixthImageView;

    /**
     * Created for each view in onCreateView and released in onDestroyView; nextsound plays when
     * the round is handed on and is released later than the other two.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Which image set was drawn, 1, 2 or 3; after each hit it picks the matching
     * giveLayoutstatusState method. It stays 0 until loadSixGameRandomImages3 runs, and 0 matches
     * no case in the tap handlers' switches.
     */
    private int randomChecker;
    /**
     * Shared by the delayed round transition and onDestroyView, which clears it so the transition
     * cannot fire after the view is gone.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Builds the round: tells the activity a new fragment is showing and sets its status, binds
     * the image slots and sound players, attaches one tap handler per tile, then draws the random
     * set. The handlers read the tile fields only when tapped, after all six are assigned. The
     * final loadSixGameRandomImages3 call needs all six tiles found first, since it paints them.
     * This runs again each time the view is recreated, such as when the back stack returns here,
     * so the activity calls and the random draw repeat.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);

        // Fetched once, but each handler calls getBoolean at tap time, so a changed sound setting
        // takes effect without rebuilding the view; a missing key counts as sound on.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((AllComSixGameActivity) getActivity()).allComSixGameincrementFragCount();
        ((AllComSixGameActivity) getActivity()).allComSixGamecheckStatusTo6();

        l1comSixGameFirstImageView = view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = view.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = view.findViewById(R.id.l1comSixGameSixthImageView);

        // MediaPlayer.create returns a player that is already prepared, so the handlers can call
        // start() directly without a prepare step.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // First tile, matched when the status is 4.
        l1comSixGameFirstLayout = view.findViewById(R.id.l1comSixGameFirstLayout);
        // Every tile handler follows the same pattern and differs only in the status value it
        // accepts and which five siblings it re-enables. It reads the current status, and on a
        // match hides this tile, adds to the score, lowers the status, then repaints for the new
        // status.
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read on every tap, because earlier hits in this round have lowered the status
                // since the view was built.
                int val1 = ((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus();
                // Example: with status 4 a tap here is a hit; with status 6 the same tap is a miss
                // and costs a heart.
                if (val1 == 4) {
                    // Only the sound depends on the setting; scoring and status changes happen
                    // either way.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // INVISIBLE keeps the tile's space so the grid does not shift, and an
                    // invisible view receives no taps, so a matched tile cannot score twice.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();
                    // The score and decrement calls must come before this repaint, because
                    // giveLayoutstatusState reads the status again and marks the tile that matches
                    // the new value. There is one method per set only because each set pairs the
                    // statuses with different prompt strings.
                    switch (randomChecker) {
                        case 1:
                            giveLayoutstatusState13();
                            // Re-enables every other tile, lifting the lock from any earlier miss;
                            // the repaint just above has already replaced a missed tile's red
                            // color with the normal background. Tiles already hidden stay
                            // INVISIBLE, so enabling them does not make them tappable again.
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState23();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState33();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                } else {
                    // Miss path: the tile stays visible but is marked and locked.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    // The red color lasts until the next hit, whose repaint resets every tile's
                    // background.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling blocks further taps here, so one wrong tile costs at most one
                    // heart until a hit re-enables it.
                    l1comSixGameFirstLayout.setEnabled(false);
                }
            }
        });

        // Second tile, matched when the status is 6, the highest value any tile accepts.
        l1comSixGameSecondLayout = view.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int val2 = ((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus();
                if (val2 == 6) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();
                    // Same repaint and re-enable step as the first tile, here leaving out the
                    // second tile.
                    switch (randomChecker) {
                        case 1:
                            giveLayoutstatusState13();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState23();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState33();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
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
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }
            }
        });

        // Third tile, matched when the status is 1. It is the only tile whose hit also hands the
        // game on to the next fragment.
        l1comSixGameThirdLayout = view.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int val3 = ((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus();
                // Status 1 is the lowest value any tile accepts, so a hit here ends the round.
                if (val3 == 1) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // Hidden at once, before the delayed transition, so a second tap during the
                    // one-second wait cannot schedule another transition.
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();
                    // After this decrement the status may match no case in the repaint methods;
                    // their switch then does nothing and no background or prompt changes, while
                    // the round waits to be replaced.
                    switch (randomChecker) {
                        case 1:
                            giveLayoutstatusState13();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState23();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState33();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                    // The one-second delay lets the correct sound play and the hidden tile show
                    // before the round is swapped out. The no-argument Handler posts to the looper
                    // of the thread creating this fragment, which is the main thread.
                    transitionHandler.postDelayed(new Runnable() {
                        // Runs on the main thread once the delay passes; onDestroyView removes it
                        // if the view is torn down first.
                        @Override
                        public void run() {
                            // The swing sound starts just before the replace; the delayed release
                            // in onDestroyView gives it time to play after this view is gone.
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            // A new AllComSixGameFrag2 instance each time, so the next round
                            // starts from its own fresh state.
                            Fragment fragment = new AllComSixGameFrag2();

                            // getActivity() is not null here, because onDestroyView removes this
                            // pending runnable, and that happens before the fragment is detached.
                            FragmentManager fragmentManager = getActivity().getFragmentManager();

                            // The four animators are the enter and exit pair for this replace and
                            // the pair used when the back stack is popped. addToBackStack keeps
                            // the transaction so that back returns here, which rebuilds this view
                            // through onCreateView. commitAllowingStateLoss avoids the exception a
                            // plain commit throws if the activity saved its state during the
                            // one-second wait; in that case the transaction may not survive a
                            // state restore.
                            fragmentManager.beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer, fragment)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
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

        // Fourth tile, matched when the status is 3.
        l1comSixGameForthLayout = view.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int val4 = ((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus();
                if (val4 == 3) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();
                    switch (randomChecker) {
                        case 1:
                            giveLayoutstatusState13();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState23();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState33();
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

        // Fifth tile, matched when the status is 5.
        l1comSixGameFifthLayout = view.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int val5 = ((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus();
                if (val5 == 5) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();
                    switch (randomChecker) {
                        case 1:
                            giveLayoutstatusState13();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState23();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState33();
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

        // Sixth tile, matched when the status is 2.
        l1comSixGameSixthLayout = view.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int val6 = ((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus();
                if (val6 == 2) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();
                    switch (randomChecker) {
                        case 1:
                            giveLayoutstatusState13();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState23();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState33();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                    }
                } else {
                    // Same miss handling as the other tiles: sound if enabled, one heart lost,
                    // tile turned red and locked.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }
            }
        });
        // Called last, after all six tiles and image slots are bound, because it fills the images
        // and paints the first backgrounds and prompt for the current status.
        loadSixGameRandomImages3();
        return view;
    }

    /**
     * Paints the tile backgrounds and sets the activity's prompt for image set 1, based on the
     * current status. Each case gives correct_answer_background to exactly one tile, the one whose
     * handler accepts that status, and wrong_answer_background to the other five, so backgrounds
     * and tap checks agree. Example: status 3 marks the fourth tile and names the gate valve, and
     * set 1 loads the gate valve picture into the fourth slot. A status outside 1 to 6 matches no
     * case and leaves everything as it was.
     */
    public void giveLayoutstatusState13() {
        // Read at call time, so a caller that wants the next target drawn must lower the status
        // first.
        int val = ((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus();
        // If a picture moves to another slot in loadSixGameRandomImages3, the case naming it here
        // and the value checked in that tile's handler must move with it.
        switch (val) {
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources()
                        .getString(R.string.l3_globe_valve_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources()
                        .getString(R.string.l3_butterfly_valve_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources()
                        .getString(R.string.l3_gate_valve_symbol));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources()
                        .getString(R.string.l3_4_on_3_way_valve_symbol));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources()
                        .getString(R.string.l3_diaphram_valve_symbol));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources()
                        .getString(R.string.l3_4_on_2_way_valve_symbol));
                break;
        }
    }

    /**
     * Same tile-to-status pattern as giveLayoutstatusState13, but with the prompts for image set
     * 2. Example: status 4 marks the first tile and names the thermocouple, matching the
     * thermocouple picture that set 2 loads into the first slot.
     */
    public void giveLayoutstatusState23() {
        int val = ((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus();
        switch (val) {
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources()
                        .getString(R.string.l3_single_acting_spring_return_cylinder_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.relay_coil_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources()
                        .getString(R.string.double_acting_pneumatic_cylinder));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources()
                        .getString(R.string.thermocouple_symbol));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources()
                        .getString(R.string.temperature_sensor));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources()
                        .getString(R.string.starting_relay_component));
                break;
        }
    }

    /**
     * Version for image set 3, same tile pattern. Example: status 5 marks the fifth tile and names
     * the digital frequency meter, whose picture set 3 loads into the fifth slot.
     */
    public void giveLayoutstatusState33() {
        int val = ((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus();
        switch (val) {
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources()
                        .getString(R.string.ceramic_resonator_component));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources()
                        .getString(R.string.digital_power_factor_meter_component));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources()
                        .getString(R.string.contactor_ok));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources()
                        .getString(R.string.cartridge_fuse));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources()
                        .getString(R.string.digital_frequency_meter_component));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources()
                        .getString(R.string.cable_ripper_component));
                break;
        }
    }

    /**
     * Draws one of three image sets and stores the choice in randomChecker for the tap handlers.
     * It then fills all six image slots and paints the first backgrounds and prompt through the
     * matching giveLayoutstatusState method. A new draw happens each time the view is built, so
     * coming back to this fragment may show a different set.
     */
    public void loadSixGameRandomImages3() {
        Random random2 = new Random();
        // nextInt(3) returns 0, 1 or 2, so adding one gives 1 to 3 with equal odds; for example a
        // draw of 2 yields 3 and picks the fuse-and-meter set.
        int randomNumber = random2.nextInt(3) + 1;
        switch (randomNumber) {
            case 1:
                // Set before the repaint so that later hits use the same set's prompts.
                randomChecker = 1;
                // Slot order matters: the picture in each slot must be the one that the repaint
                // method names for that tile's status value.
                l1comSixGameFirstImageView.setImageResource(R.drawable.four_on_three_way_valve_component1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.four_on_two_way_valve_component1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.globe_valve_component3);
                l1comSixGameForthImageView.setImageResource(R.drawable.gate_valve_component2);
                l1comSixGameFifthImageView.setImageResource(R.drawable.diaphram_valve_component2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.butterfly_valve_component3);
                giveLayoutstatusState13();
                break;
            case 2:
                randomChecker = 2;
                l1comSixGameFirstImageView.setImageResource(R.drawable.thermocouple_component1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.starting_relay2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.single_acting_spring_return_cylinder_component1);
                l1comSixGameForthImageView.setImageResource(R.drawable.double_acting_pneumatic_cylinder_component1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.temperature_sensor_component2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.relay_coil_component1);
                giveLayoutstatusState23();
                break;
            case 3:
                randomChecker = 3;
                l1comSixGameFirstImageView.setImageResource(R.drawable.cartriadge_fuse4);
                l1comSixGameSecondImageView.setImageResource(R.drawable.cable_ripper1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.ceramic_resonator_component2);
                l1comSixGameForthImageView.setImageResource(R.drawable.contactor3);
                l1comSixGameFifthImageView.setImageResource(R.drawable.digital_frequency_meter_component2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.digital_power_factor_meter);
                giveLayoutstatusState33();
                break;
        }
    }

    /**
     * Cancels the pending round transition and frees the players. Both are created again in
     * onCreateView if the fragment comes back from the back stack.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending runnable on this handler, here the delayed
        // transition, so it cannot replace fragments or start a released player after the view is
        // gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // Released at once; only tap handlers play these two, and no tap can arrive once the view
        // is destroyed.
        correctSound.release();
        wrongSound.release();
        // Holds this view's player so the delayed release frees that one, even if onCreateView
        // assigns a new player to the field in the meantime.
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler on the main thread, not transitionHandler, so clearing
        // transitionHandler cannot cancel this release. The 1.5 second delay lets the swing sound,
        // started just before the replace destroyed this view, keep playing for that long before
        // the player is freed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);
    }
}
