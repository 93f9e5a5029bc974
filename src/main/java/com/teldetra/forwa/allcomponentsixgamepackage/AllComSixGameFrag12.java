/*
 * Runs one round of a six-tile picture game. The player taps the tile whose picture matches the
 * component name the fragment sends to the activity. One of three image sets is picked at random.
 * The activity holds the shared state: the check-layout status that marks the correct tile, the
 * main score and the hearts. Each tap reads that status, and a correct tap lowers it and repaints
 * the tiles for the new value. A correct tap on the sixth tile, paired with status 1, schedules a
 * swap to the next fragment after one second, and onPause and onResume hold back and re-post that
 * swap.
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
 * Every callback casts getActivity() to AllComSixGameActivity, so this fragment works only inside
 * that activity. The activity must still be attached whenever a tile listener, the delayed swap or
 * a repaint method runs.
 */
public class AllComSixGameFrag12 extends Fragment {
    /**
     * Pictures on the six tiles. Only loadSixGameRandomImages4 sets them, once per built view,
     * from the image set it draws.
     */
    private ImageView l1comSixGameFirstImageView, l1comSixGameSecondImageView, l1comSixGameThirdImageView, l1comSixGameForthImageView, l1comSixGameFifthImageView, l1comSixGameSixthImageView;
    /**
     * The six tappable tiles. Each is paired with one status value, and every listener and every
     * giveLayoutstatusState method uses the same pairing: First 6, Second 2, Third 5, Forth 3,
     * Fifth 4, Sixth 1. Changing a tile's status in one place means changing it in all of them.
     */
    private LinearLayout l1comSixGameFirstLayout, l1comSixGameSecondLayout, l1comSixGameThirdLayout, l1comSixGameForthLayout, l1comSixGameFifthLayout, l1comSixGameSixthLayout;
    /**
     * Players are created for each built view in onCreateView and released in onDestroyView.
     * nextsound is released later than the other two so the transition sound it plays is not cut
     * short.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Number of the image set on screen, 1 to 3. After every correct tap it picks which
     * giveLayoutstatusState method repaints, so the backgrounds and the component name stay in the
     * same set as the pictures. It is 0 until loadSixGameRandomImages4 runs, and 0 matches no
     * switch case.
     */
    private int randomChecker;
    /**
     * Moves on to the next fragment after the last correct tap. It is held back while the screen
     * is paused and posted again on resume.
     */
    private Handler nextHandle;
    /**
     * The swap to the next fragment while it waits to run. It is non-null from the correct tap on
     * the sixth tile until the runnable starts, including while the fragment is paused, and
     * onPause and onResume test exactly that. It is always assigned right after nextHandle, so a
     * non-null value means the handler exists too.
     */
    private Runnable pendingNext;


    /**
     * Builds the view and tells the activity a new fragment has started. It then wires the six
     * tile listeners and loads a random image set, which paints the first backgrounds and sends
     * the first name. This runs again every time the view is rebuilt, for example when back
     * navigation returns to this fragment. Each run repeats the activity calls and draws a new
     * set.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);
        // The sound preference is stored in the private file mSoundPrefs under the key soundPrefs
        // and defaults to true. It is read at each tap rather than once, so a change made while
        // the round runs applies to the next sound.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        ((AllComSixGameActivity) getActivity()).allComSixGameincrementFragCount();
        ((AllComSixGameActivity) getActivity()).allComSixGamecheckStatusTo6();
        // Image views are looked up together here. Each layout is looked up just before it gets
        // its listener.
        l1comSixGameFirstImageView = view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = view.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = view.findViewById(R.id.l1comSixGameSixthImageView);
        // MediaPlayer.create hands back a player that is already prepared, so the listeners can
        // call start() on it directly.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);
        l1comSixGameFirstLayout = view.findViewById(R.id.l1comSixGameFirstLayout);
        // Tile one is correct when the status is 6. A correct tap plays the correct sound, hides
        // the tile, adds to the main score and lowers the status through the activity. It then
        // repaints for the new status. A wrong tap plays the wrong sound, costs a heart, turns the
        // tile red and disables it.
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The status is read from the activity on each tap, not cached, because correct
                // taps on other tiles change it between taps.
                if (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus() == 6) {
                    // The correct sound plays only when the preference is on. Score and status
                    // change either way.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // INVISIBLE keeps the tile's space, so the other five do not shift. An
                    // invisible view also gets no touch events, so this tile cannot be tapped
                    // again.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();
                    // The repaint runs after the decrement, so the new backgrounds and name point
                    // at the next tile to find. Re-enabling the other five tiles undoes any
                    // disabling left by earlier wrong taps. The three cases differ only in which
                    // repaint method they call.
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
                } else {
                    // On a wrong tap the status is not touched, so the same tile stays the one to
                    // find.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    // A plain red colour replaces the drawable background. It stays until the next
                    // correct tap, when the repaint method sets a drawable on every tile again.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling stops further taps on the same wrong tile from costing more hearts
                    // until a correct tap elsewhere re-enables it.
                    l1comSixGameFirstLayout.setEnabled(false);

                }
            }
        });
        // Tile two is correct at status 2. Otherwise it behaves like tile one: hide, score,
        // decrement and repaint on a correct tap, or a heart, red and disable on a wrong one.
        l1comSixGameSecondLayout = view.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus() == 2) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();
                    // Same repaint and re-enable step as tile one, with tile one among the five
                    // re-enabled.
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
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }
            }
        });
        // Tile three is correct at status 5. In a walk down from 6 it is the second tile to find.
        l1comSixGameThirdLayout = view.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any other status counts as a wrong tap on this tile.
                if (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus() == 5) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();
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
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }
            }
        });
        // Tile four is correct at status 3.
        l1comSixGameForthLayout = view.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus() == 3) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();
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
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }

            }
        });
        // Tile five is correct at status 4.
        l1comSixGameFifthLayout = view.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus() == 4) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();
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
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }
            }
        });
        // Tile six is correct at status 1, the lowest value any repaint method handles. Besides
        // the usual correct-tap steps, a correct tap here schedules the move to the next fragment.
        l1comSixGameSixthLayout = view.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus() == 1) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();
                    // After this decrement the status may fall outside 1 to 6. The repaint then
                    // matches no case, and the tiles and name stay as they were while the swap
                    // waits.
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
                    // The no-argument Handler binds to the calling thread's Looper, here the main
                    // thread running the click, so the swap runs on the UI thread. Tile six is
                    // hidden by now, so this runs at most once per built view.
                    nextHandle = new android.os.Handler();
                    pendingNext = new Runnable() {
                        @Override
                        public void run() {
                            // Clearing the field as the first step means a later onResume will not
                            // post the swap a second time once it has started.
                            pendingNext = null;
                            // The swing sound starts right before the replace. onDestroyView
                            // delays releasing this player so the sound can keep playing after
                            // this view is torn down.
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            // A new instance of the following fragment is made each time the swap
                            // runs.
                            AllComSixGameFrag13 frag = new AllComSixGameFrag13();
                            // The four animators cover enter, exit, pop enter and pop exit.
                            // addToBackStack(null) lets back navigation return to this fragment,
                            // which rebuilds its view through onCreateView and starts a fresh
                            // round.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,
                                    R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null).commit();
                        }
                    };
                    // The one-second wait lets the correct sound play and the hidden tile be seen
                    // before the screen changes. onResume uses the same delay when it re-posts.
                    nextHandle.postDelayed(pendingNext, 1000);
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
        // Must come after all six layouts are found, because the repaint method it calls sets a
        // background on every layout field.
        loadSixGameRandomImages4();
        return view;
    }


    /**
     * Repaints for image set 1. It reads the current status from the activity, gives the tile
     * paired with that status the correct background and the other five the wrong background, and
     * sends that tile's component name to the activity. For example, status 4 marks tile five,
     * which shows pump pliers in set 1, and sends the pump pliers name. A status outside 1 to 6
     * changes nothing.
     */
    public void giveLayoutstatusState14() {
        switch (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus()) {
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                // Status 1 belongs to tile six, which shows the adjustable wrench in this set.
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.adjustable_wrench_component));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.analog_power_factor_meter_component));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.digital_power_factor_meter_component));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.pump_pliers_component));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.digital_frequency_meter_component));
                break;
            // Status 6 belongs to tile one, which in set 1 shows the analog frequency meter.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.analog_frequency_meter_component));
                break;
        }
    }

    /**
     * Same status-to-tile pairing as giveLayoutstatusState14, but with the names of image set 2.
     * Status 1 names the coaxial cable on tile six, status 2 the cable ripper on tile two, and
     * status 6 the cable cutter on tile one. Each name must match the picture
     * loadSixGameRandomImages4 puts on that tile in set 2.
     */
    public void giveLayoutstatusState24() {
        switch (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus()) {
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.coaxial_cable_component));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.cable_ripper_component));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.leather_pouch_component));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.hack_saw_component));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.tool_belt_component));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.cable_cutter_component));
                break;
        }
    }


    /**
     * Same pairing again, with the names of image set 3. For example, status 5 marks tile three
     * and names the power outlet, and status 3 marks tile four and names the stripping and
     * crimping tool, matching the pictures set for case 3 of loadSixGameRandomImages4.
     */
    public void giveLayoutstatusState34() {
        switch (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus()) {
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.female_plug_component));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.power_factor_meter_component));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.stripping_crimping_tool_component));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.male_plug_component));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.power_outlet_component));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.solar_cell_component));
                break;
        }
    }


    /**
     * Picks one of three image sets with equal chance and fills the six image views. It stores the
     * set number in randomChecker and paints the first backgrounds and name through the matching
     * repaint method. Only the set is random; within a set, the tile for each status is fixed.
     */
    public void loadSixGameRandomImages4() {
        Random rand = new Random();
        // nextInt(3) returns 0 to 2, so randomnum is 1 to 3 and exactly one case below runs.
        int randomnum = rand.nextInt(3) + 1;
        switch (randomnum) {
            case 1:
                // randomChecker must match the pictures set in the same case, because every later
                // repaint chooses its method by it.
                randomChecker = 1;
                l1comSixGameFirstImageView.setImageResource(R.drawable.analog_frequency_meter_component1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.analog_power_factor_meter);
                l1comSixGameThirdImageView.setImageResource(R.drawable.digital_frequency_meter_component2);
                l1comSixGameForthImageView.setImageResource(R.drawable.digital_power_factor_meter);
                l1comSixGameFifthImageView.setImageResource(R.drawable.pump_pliers);
                l1comSixGameSixthImageView.setImageResource(R.drawable.adjustable_wrench);
                // The first paint uses whatever status the activity holds now. onCreateView called
                // allComSixGamecheckStatusTo6 before this runs.
                giveLayoutstatusState14();
                break;
            case 2:
                randomChecker = 2;
                l1comSixGameFirstImageView.setImageResource(R.drawable.cable_cutter);
                l1comSixGameSecondImageView.setImageResource(R.drawable.cable_ripper2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.tool_belt);
                l1comSixGameForthImageView.setImageResource(R.drawable.leather_pouch1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.hack_saw);
                l1comSixGameSixthImageView.setImageResource(R.drawable.coaxial_cable_component1);
                giveLayoutstatusState24();
                break;
            case 3:
                randomChecker = 3;
                l1comSixGameFirstImageView.setImageResource(R.drawable.solar_cell_component1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.power_factor_meter1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.power_outlet_component1);
                l1comSixGameForthImageView.setImageResource(R.drawable.strippingcrimping_combination_tool);
                l1comSixGameFifthImageView.setImageResource(R.drawable.male_plug_component1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.female_plug_component2);
                giveLayoutstatusState34();
                break;
        }
    }


    /**
     * Releases the players made in onCreateView once the view is gone. The correct and wrong
     * players are released at once. The next-fragment player waits 1.5 seconds because its sound
     * starts in the same swap that destroys this view. The delayed runnable is not kept anywhere,
     * so it always runs, and it touches only the player it captured.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        correctSound.release();
        wrongSound.release();
        // A fresh handler on the main thread's looper, since view teardown runs on the UI thread.
        final android.os.Handler handle = new android.os.Handler();
        // Copying the field into a local makes the delayed release hit this view's player. That
        // holds even if onCreateView has since built a new view and stored a new player in
        // nextsound.
        final MediaPlayer releasedNext = nextsound;
        handle.postDelayed(new Runnable() {
            @Override
            public void run() {
                releasedNext.release();
            }
        }, 1500);
    }

    /**
     * Removes a waiting swap from the handler, so no fragment transaction is committed while the
     * fragment is paused. A commit after the activity has saved its state throws
     * IllegalStateException. pendingNext stays set so onResume can post it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        // The null check on pendingNext also guards nextHandle, because both are assigned together
        // on a correct tap on tile six.
        if (pendingNext != null) {
            nextHandle.removeCallbacks(pendingNext);
        }
    }

    /**
     * Re-posts a swap that onPause held back. The full one-second delay starts over rather than
     * only the time that was left. If no swap was waiting, or it already ran and cleared
     * pendingNext, nothing is posted.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (pendingNext != null) {
            nextHandle.postDelayed(pendingNext, 1000);
        }
    }
}
