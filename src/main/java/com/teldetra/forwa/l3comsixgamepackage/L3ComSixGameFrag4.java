/*
 * Runs one round of a six-tile picking game: six image tiles show one of three randomly chosen
 * picture sets, and the host activity holds a status number that decides which tile is the correct
 * pick right now. onCreateView wires the views, players and listeners, then
 * loadSixGameRandomImages2 picks the set, stores it in randomChecker and calls the matching
 * giveLayoutstatusState method. That method reads the status, paints one tile with the correct
 * background and the rest with the wrong one, and passes a string resource to the activity. A
 * correct tap hides the tile, calls the activity's score and decrement methods and repaints; a
 * wrong tap costs a heart and disables that tile. The tile accepted at status 1 also schedules a
 * swap to L3ComSixGameFrag5 one second later, which onDestroyView cancels when this view is torn
 * down first, along with releasing the players.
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
 * Every use of the host is a cast of getActivity() to L3ComSixGameActivity, so this fragment only
 * works inside that activity; any other host throws ClassCastException at the first cast in
 * onCreateView.
 */
public class L3ComSixGameFrag4 extends Fragment {

    /**
     * Three players created in onCreateView. The first two are released as soon as the view is
     * destroyed, while nextsound is released 1.5 seconds later so the transition sound it starts
     * has time to play.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    private MediaPlayer nextsound;

    /**
     * Picture slots for the six tiles; loadSixGameRandomImages2 fills all six from one of three
     * sets, and nothing else in this class changes them.
     */
    private ImageView l1comSixGameFirstImageView;
    private ImageView l1comSixGameSecondImageView;
    private ImageView l1comSixGameThirdImageView;
    private ImageView l1comSixGameForthImageView;
    private ImageView l1comSixGameFifthImageView;
    private ImageView l1comSixGameSixthImageView;

    /**
     * Tappable containers around the pictures. Each listener accepts one fixed status value (first
     * 4, second 1, third 2, fourth 5, fifth 6, sixth 3), and the same mapping decides which tile
     * the giveLayoutstatus methods paint with the correct background.
     */
    private LinearLayout l1comSixGameFirstLayout;
    private LinearLayout l1comSixGameSecondLayout;
    private LinearLayout l1comSixGameThirdLayout;
    private LinearLayout l1comSixGameForthLayout;
    private LinearLayout l1comSixGameFifthLayout;
    private LinearLayout l1comSixGameSixthLayout;

    /**
     * Which picture set is showing, 1 to 3. Set once per view by loadSixGameRandomImages2 and read
     * by every correct-tap branch to choose the matching giveLayoutstatus method; the switches
     * have no default case, so a value outside 1..3 would skip both the repaint and the
     * re-enabling.
     */
    private int randomChecker;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * fragment. Only the delayed switch to the next fragment goes through it, which lets
     * onDestroyView cancel exactly that work with removeCallbacksAndMessages(null).
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Builds the round in a set order: views and players are looked up, listeners attached, and
     * only then does loadSixGameRandomImages2 pick the set and paint the tiles, because the
     * giveLayoutstatus methods touch all six layout fields and would throw NullPointerException on
     * any still unassigned.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);

        // The preference is read inside each listener on every tap, so a change to the sound
        // setting takes effect mid-round; the default is true, so sound plays unless false was
        // stored. The two activity calls below run before loadSixGameRandomImages2, so the status
        // it reads already reflects them.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((L3ComSixGameActivity) getActivity()).l3ComSixGameincrementFragCount();
        ((L3ComSixGameActivity) getActivity()).l3ComSixGamecheckStatusTo6();

        // These lookups must come before loadSixGameRandomImages2, which writes pictures into
        // these fields.
        l1comSixGameFirstImageView = view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = view.findViewById(R.id.l1comSixGameThirdImageView);

        l1comSixGameForthImageView = view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = view.findViewById(R.id.l1comSixGameSixthImageView);

        // One player per sound, kept for the life of the view and restarted with start() on every
        // tap instead of being recreated.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // Each layout field is assigned just before its listener, yet every listener touches all
        // six layouts; this works because no click is delivered before onCreateView has returned
        // with all six assigned.
        l1comSixGameFirstLayout = view.findViewById(R.id.l1comSixGameFirstLayout);
        // The six listeners share one shape and differ only in the status they accept, the tile
        // they hide and which five tiles they re-enable.
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Correct only while the activity reports status 4, the value at which all three
                // giveLayoutstatus methods paint this tile correct.
                if (((L3ComSixGameActivity) getActivity()).l3ComSixGamereturnCheckLayoutStatus() == 4) {
                    // Sound is skipped only when the stored preference is false.
                    if (soundPrefs.getBoolean("soundPrefs", true)) correctSound.start();

                    // Hidden rather than removed, so the grid keeps its shape and an invisible
                    // view receives no further clicks. The score call and the decrement call that
                    // follow run before the switch, so the repaint below shows the marks for the
                    // next status, not this one.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamecallToIncrementMainScore();
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamedecrementCheckLayout();

                    // Repaints for the set on screen. Example: set 1, this tile accepted at status
                    // 4; if the activity then reports 3, giveLayoutstatusState12 paints the sixth
                    // tile correct and sends R.string.l3_diaphram_valve_symbol.
                    switch (randomChecker) {
                        case 1:
                            // Case 1 pairs with giveLayoutstatusState12, 2 with 22 and 3 with 32,
                            // the same pairing loadSixGameRandomImages2 uses when it loads each
                            // set.
                            giveLayoutstatusState12();
                            // Re-enabling the other five clears any disable left by earlier wrong
                            // taps; the tapped tile is left out because it is now invisible.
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
                    // Any tap whose tile does not match the current status lands here, and each
                    // such tap costs one heart.
                    if (soundPrefs.getBoolean("soundPrefs", true)) wrongSound.start();
                    ((L3ComSixGameActivity) getActivity()).decrementl3ComSixGameHearts();

                    // Red plus disabled stops the same tile costing a second heart; both last
                    // until the next correct tap repaints every background and re-enables the
                    // other tiles.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFirstLayout.setEnabled(false);
                }
            }
        });

        // This tile accepts status 1 and is the only one whose correct branch leaves the fragment.
        l1comSixGameSecondLayout = view.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After this correct tap the activity is asked to decrement past 1; if the status
                // it then reports lies outside 1..6, the giveLayoutstatus method called below
                // matches no case and leaves backgrounds and the name unchanged during the
                // one-second wait.
                if (((L3ComSixGameActivity) getActivity()).l3ComSixGamereturnCheckLayoutStatus() == 1) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) correctSound.start();

                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamecallToIncrementMainScore();
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamedecrementCheckLayout();

                    switch (randomChecker) {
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

                    // The switch waits 1000 ms so the correct sound and the hidden tile register
                    // before the page changes. It goes through transitionHandler so onDestroyView
                    // can cancel it; if it ran after the fragment had detached, getActivity()
                    // would return null.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Started just before the replace below, whose teardown of this view
                            // calls onDestroyView; that is why nextsound's release there is
                            // delayed rather than immediate.
                            if (soundPrefs.getBoolean("soundPrefs", true)) nextsound.start();

                            // A fresh instance on each transition, built with no arguments.
                            L3ComSixGameFrag5 frag5 = new L3ComSixGameFrag5();

                            // Sets enter, exit, pop-enter and pop-exit animators, swaps the
                            // container's fragment and adds the step to the back stack so Back
                            // returns here. commitAllowingStateLoss lets the commit go through
                            // even if the activity saved its state during the one-second wait, at
                            // the cost of this transaction being absent from that saved state.
                            getActivity().getFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer, frag5)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();

                        }
                    }, 1000);

                } else {
                    // Same penalty as every other tile: wrong sound, one heart, red background,
                    // disabled.
                    if (soundPrefs.getBoolean("soundPrefs", true)) wrongSound.start();
                    ((L3ComSixGameActivity) getActivity()).decrementl3ComSixGameHearts();

                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);

                }
            }
        });

        l1comSixGameThirdLayout = view.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Correct at status 2, the value at which the giveLayoutstatus methods paint the
                // third tile.
                if (((L3ComSixGameActivity) getActivity()).l3ComSixGamereturnCheckLayoutStatus() == 2) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) correctSound.start();

                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamecallToIncrementMainScore();
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamedecrementCheckLayout();

                    // Same repaint as the first tile's listener, with the first tile re-enabled in
                    // place of this one.
                    switch (randomChecker) {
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
                    if (soundPrefs.getBoolean("soundPrefs", true)) wrongSound.start();
                    ((L3ComSixGameActivity) getActivity()).decrementl3ComSixGameHearts();

                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);

                }
            }
        });

        l1comSixGameForthLayout = view.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Correct at status 5, the value at which the giveLayoutstatus methods paint the
                // fourth tile.
                if (((L3ComSixGameActivity) getActivity()).l3ComSixGamereturnCheckLayoutStatus() == 5) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) correctSound.start();

                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamecallToIncrementMainScore();
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamedecrementCheckLayout();

                    // Re-enables every tile but this one, including the first, which this listener
                    // reaches through its field.
                    switch (randomChecker) {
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
                    if (soundPrefs.getBoolean("soundPrefs", true)) wrongSound.start();
                    ((L3ComSixGameActivity) getActivity()).decrementl3ComSixGameHearts();

                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);

                }
            }
        });

        l1comSixGameFifthLayout = view.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Correct at status 6, the highest value the giveLayoutstatus switches handle, and
                // the value at which they paint the fifth tile.
                if (((L3ComSixGameActivity) getActivity()).l3ComSixGamereturnCheckLayoutStatus() == 6) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) correctSound.start();

                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamecallToIncrementMainScore();
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamedecrementCheckLayout();

                    // Same repaint, with the first tile re-enabled in place of this one.
                    switch (randomChecker) {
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
                    if (soundPrefs.getBoolean("soundPrefs", true)) wrongSound.start();
                    ((L3ComSixGameActivity) getActivity()).decrementl3ComSixGameHearts();

                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);

                }
            }
        });

        l1comSixGameSixthLayout = view.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Correct at status 3, the value at which the giveLayoutstatus methods paint the
                // sixth tile.
                if (((L3ComSixGameActivity) getActivity()).l3ComSixGamereturnCheckLayoutStatus() == 3) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) correctSound.start();

                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamecallToIncrementMainScore();
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamedecrementCheckLayout();

                    // Same repaint, re-enabling the first five tiles.
                    switch (randomChecker) {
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
                    if (soundPrefs.getBoolean("soundPrefs", true)) wrongSound.start();
                    ((L3ComSixGameActivity) getActivity()).decrementl3ComSixGameHearts();

                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);

                }
            }
        });

        // Runs last so every view field and listener exists, and so randomChecker is set before
        // any tap can read it.
        loadSixGameRandomImages2();
        return view;
    }

    //GAME 1
    public void giveLayoutstatusState12() {
        // Reads the status afresh on every call rather than caching it, paints exactly one tile
        // correct and the other five wrong, and passes the activity the set-1 string resource for
        // that status. Status to tile: 1 second, 2 third, 3 sixth, 4 first, 5 fourth, 6 fifth; any
        // other status changes nothing.
        switch (((L3ComSixGameActivity) getActivity()).l3ComSixGamereturnCheckLayoutStatus()) {
            case 1:
                // Every case sets all six backgrounds, which is what clears a red background left
                // by a wrong tap.
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.attenuator_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.bridge_rectifier_component));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.l3_diaphram_valve_symbol));
                break;
            // Status 4 paints the first tile, the one tile the first listener accepts at 4.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.diac_component));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.ac_solenoid_coil_symbol));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.l3_globe_valve_symbol));
                break;
        }
    }

    //GAME 2
    public void giveLayoutstatusState22() {
        // Same status-to-tile mapping as giveLayoutstatusState12, with set 2's string resources.
        // Keeping the mapping identical across the three methods is what lets each listener's
        // single expected value work for every set.
        switch (((L3ComSixGameActivity) getActivity()).l3ComSixGamereturnCheckLayoutStatus()) {
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.l3_butterfly_valve_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.memritor_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.l3_electroluminescence_symbol));
                break;
            // Status 4 again paints the first tile; only the string sent to the activity differs
            // from set 1.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.l3_ball_valve_symbol));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.fiber_optic_attenuator_component));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.feed_through_diode_symbol));
                break;
        }
    }

    //GAME 3
    public void giveLayoutstatusState32() {
        // Third copy of the mapping, for set 3. Changing which tile is correct at a given status
        // means changing all three methods and the matching listener's expected value, or the
        // painted tile and the accepted tap will disagree.
        switch (((L3ComSixGameActivity) getActivity()).l3ComSixGamereturnCheckLayoutStatus()) {
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.temperature_sensor));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.l3_thermal_switch_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.l3_5_on_2_way_valve_symbol));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.variable_capacitor));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.l3_synchronoscope_symbol));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.l3_2_on_2_way_valve_symbol));
                break;
        }
    }

    /**
     * Picks one of three fixed picture sets, records it in randomChecker and paints the opening
     * marks for the current status. Called once per onCreateView, so a recreated view may show a
     * different set.
     */
    public void loadSixGameRandomImages2() {
        Random r = new Random();
        // nextInt(3) yields 0, 1 or 2, so nextNum is 1, 2 or 3 and each value has a case below.
        int nextNum = r.nextInt(3) + 1;

        switch (nextNum) {
            case 1:
                // Set together with the pictures, since correct taps read it to choose the
                // giveLayoutstatus method for this set.
                randomChecker = 1;

                // Tile order here must agree with giveLayoutstatusState12: for example the first
                // tile, accepted at status 4, shows the picture for the string that method sends
                // at status 4.
                l1comSixGameFirstImageView.setImageResource(R.drawable.diac_component1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.attenuator_component1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.bridge_rectifire_component);

                l1comSixGameForthImageView.setImageResource(R.drawable.ac_solenoid_coil_component2);
                l1comSixGameFifthImageView.setImageResource(R.drawable.globe_valve_component2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.diaphram_valve_component1);

                // Paints the opening marks from whatever status the activity holds after the calls
                // at the top of onCreateView.
                giveLayoutstatusState12();
                break;
            case 2:
                randomChecker = 2;

                //GAME 2
                l1comSixGameFirstImageView.setImageResource(R.drawable.ball_valve_component1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.butterfly_valve_component2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.memristor_component1);

                l1comSixGameForthImageView.setImageResource(R.drawable.fibre_optic_attenuator_component1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.feedthrough_capacitor_component1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.electroluminescence_component1);

                giveLayoutstatusState22();
                break;
            case 3:
                randomChecker = 3;

                //GAME 3
                l1comSixGameFirstImageView.setImageResource(R.drawable.variable_capacitor_component1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.temperature_sensor_component);
                l1comSixGameThirdImageView.setImageResource(R.drawable.thermal_switch_component2);

                l1comSixGameForthImageView.setImageResource(R.drawable.synchronouscope_component);
                l1comSixGameFifthImageView.setImageResource(R.drawable.two_on_two_way_valve_component1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.five_on_two_way_valve_component1);

                giveLayoutstatusState32();
                break;
        }
    }

    /**
     * Runs whenever this view is torn down, including when the delayed transaction replaces this
     * fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending callback and message on this handler, so a queued
        // switch to the next fragment cannot run against a destroyed view.
        transitionHandler.removeCallbacksAndMessages(null);
        // These two are released at once; any sound they are still playing stops.
        correctSound.release();
        wrongSound.release();
        // The local copy pins this view's player, so the delayed release frees it even if
        // onCreateView has since put a new player in nextsound.
        final MediaPlayer oldNextSound = nextsound;
        // Waits 1500 ms so the swing sound started in the transition runnable, just before the
        // replace that led here, has time to play. A separate Handler is used so a later
        // removeCallbacksAndMessages(null) on transitionHandler cannot cancel this release.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);
    }

}
