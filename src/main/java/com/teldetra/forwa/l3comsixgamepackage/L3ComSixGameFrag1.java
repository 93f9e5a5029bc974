/*
 * Runs one round of a tap-in-order picture quiz: six tiles each show an image, and the activity's
 * check-layout status says which tile is the right one to tap next. onCreateView attaches a click
 * listener to every tile. Then loadSixGameRandomImages picks one of three image sets at random,
 * stores it in randomChecker and calls the matching giveLayoutstatusState method, which highlights
 * the expected tile and sets the activity's component name. A correct tap hides the tile, adds to
 * the score, counts the status down by one and re-runs the same highlighter; a wrong tap costs a
 * heart and turns that tile red and disabled. Tapping the tile expected at status 1 schedules a
 * replacement by L3ComSixGameFrag2 one second later, which onDestroyView cancels if the view goes
 * first.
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
 * Holds only view references, three sound players, the chosen image set and the transition
 * handler; score, hearts, fragment count and the current status are read and changed through
 * L3ComSixGameActivity. The hosting activity must be that class, or every cast to it throws
 * ClassCastException.
 */
public class L3ComSixGameFrag1 extends Fragment {

    /**
     * Tiles named by screen order. Each tile's listener accepts one fixed status: First 3, Second
     * 5, Third 1, Forth 2, Fifth 4, Sixth 6. Counting down from 6, the correct taps therefore run
     * Sixth, Second, Fifth, First, Forth, Third.
     */
    private LinearLayout l1comSixGameFirstLayout;
    private LinearLayout l1comSixGameSecondLayout;
    private LinearLayout l1comSixGameThirdLayout;
    private LinearLayout l1comSixGameForthLayout;
    private LinearLayout l1comSixGameFifthLayout;
    private LinearLayout l1comSixGameSixthLayout;
    /**
     * Image views from the same inflated layout, filled once per view by loadSixGameRandomImages;
     * each one shares its ordinal name with a tile.
     */
    private ImageView l1comSixGameFirstImageView;
    private ImageView l1comSixGameSecondImageView;
    private ImageView l1comSixGameThirdImageView;
    private ImageView l1comSixGameForthImageView;
    private ImageView l1comSixGameFifthImageView;
    private ImageView l1comSixGameSixthImageView;
    /**
     * Created each time onCreateView runs and released in onDestroyView. Every start() below plays
     * only when the "soundPrefs" boolean in the "mSoundPrefs" preferences is true, and true is the
     * default when the key is unset.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    /**
     * Played right before the switch to the next fragment; onDestroyView postpones its release so
     * that playback started by the transition is not cut short.
     */
    private MediaPlayer nextsound;
    /**
     * Which image set was loaded: 1, 2 or 3, from loadSixGameRandomImages. The click handlers
     * switch on it so that every re-highlight uses the same set's name table. It is 0 only until
     * onCreateView returns, before any click can arrive, and any value outside 1 to 3 would make
     * those switches do nothing.
     */
    private int randomChecker;
    /**
     * Created by the thread that constructs the fragment, so posted runnables run on that thread's
     * looper. It is kept as a field so onDestroyView can cancel the pending fragment replacement.
     */
    private final Handler transitionHandler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);
        // The preference is read again on every tap rather than once here, so a change to the
        // sound setting takes effect on the next tap.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        // Counting loaded fragments
        ((L3ComSixGameActivity) getActivity()).l3ComSixGameincrementFragCount();

        // Setting check status to 6
        ((L3ComSixGameActivity) getActivity()).l3ComSixGamecheckStatusTo6();

        // These lookups must happen before loadSixGameRandomImages runs at the end, because it
        // sets images on these views.
        l1comSixGameFirstImageView = view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = view.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = view.findViewById(R.id.l1comSixGameSixthImageView);

        // MediaPlayer.create returns an already prepared player, so start() can be called directly
        // later without prepare().
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);


        // Each tile's listener is attached right after its lookup. On a correct tap, the switch
        // re-enables the five other tiles, since wrong taps disable them; the tapped tile is not
        // re-enabled because it is now invisible.
        l1comSixGameFirstLayout = view.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            // The First tile is right only at status 3. Example: starting from 6, after correct
            // taps on Sixth, Second and Fifth the status is 3 and this branch runs.
            @Override
            public void onClick(View v) {
                // Checking if user tapped correct button
                if (((L3ComSixGameActivity) getActivity()).l3ComSixGamereturnCheckLayoutStatus() == 3) {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    // Making layout invisible;
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);

                    // Incrementing main score
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamecallToIncrementMainScore();

                    // Decrementing tapped counter value
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamedecrementCheckLayout();
                    // This runs after the decrement, so the highlighter reads the new status: a
                    // correct tap here at 3 leaves 2, and the Forth tile is highlighted next.
                    switch (randomChecker) {
                        case 1:
                            giveLayoutstatusState1();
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
                } else {
                    // A heart is lost on each wrong tap. The tile is then disabled, so a disabled
                    // View no longer performs the click, and the same tile cannot cost another
                    // heart until a correct tap re-enables it.
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();
                    // Decrementing heart counts
                    ((L3ComSixGameActivity) getActivity()).decrementl3ComSixGameHearts();

                    // Notifying user by disabling wrong layout
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // The red colour replaces the drawable background until the next correct tap.
                    // That tap's giveLayoutstatusState call sets all six backgrounds again,
                    // provided the new status is between 1 and 6.
                    l1comSixGameFirstLayout.setEnabled(false);
                }
            }
        });


        l1comSixGameSecondLayout = view.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            // The Second tile is right at status 5, which is the second correct tap when counting
            // starts at 6.
            @Override
            public void onClick(View v) {
                // Checking if user tapped correct button
                if (((L3ComSixGameActivity) getActivity()).l3ComSixGamereturnCheckLayoutStatus() == 5) {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    // Making layout invisible;
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);

                    // Incrementing main score
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamecallToIncrementMainScore();

                    // Decrementing tapped counter value
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamedecrementCheckLayout();

                    // The new status here is 4, so the Fifth tile gets the correct-answer
                    // background and the other five, including any red ones, get the wrong-answer
                    // one.
                    switch (randomChecker) {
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
                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();
                    // Decrementing heart counts
                    ((L3ComSixGameActivity) getActivity()).decrementl3ComSixGameHearts();

                    // Notifying user by disabling wrong layout
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }
            }
        });


        l1comSixGameThirdLayout = view.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            // The Third tile is the last in the order, right at status 1.
            @Override
            public void onClick(View v) {
                // Checking if user tapped correct button
                if (((L3ComSixGameActivity) getActivity()).l3ComSixGamereturnCheckLayoutStatus() == 1) {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    // Making layout invisible;
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);

                    // Incrementing main score
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamecallToIncrementMainScore();

                    // Decrementing tapped counter value
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamedecrementCheckLayout();

                    // The decrement leaves 0, which matches no case in any highlighter, so
                    // backgrounds and the component name stay as they were while the transition
                    // waits.
                    switch (randomChecker) {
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
                    // One second after the final correct tap, the next fragment replaces this one.
                    // The runnable is dropped if onDestroyView runs before then.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true))
                                nextsound.start();
                            // A new fragment each time, with no arguments set on it.
                            Fragment frag2 = new L3ComSixGameFrag2();
                            // The animators are used in pairs: left_in and left_out when the
                            // fragment enters and leaves, right_in and right_out when the back
                            // stack pops this transaction. commitAllowingStateLoss lets the commit
                            // proceed even if the activity has saved its state during the delay,
                            // and addToBackStack(null) makes Back return to this fragment.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,
                                    R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer, frag2).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();
                    // Decrementing heart counts
                    ((L3ComSixGameActivity) getActivity()).decrementl3ComSixGameHearts();

                    // Notifying user by disabling wrong layout
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }
            }
        });

        l1comSixGameForthLayout = view.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            // The Forth tile is right at status 2, the fifth correct tap in a round counted down
            // from 6.
            @Override
            public void onClick(View v) {
                // Checking if user tapped correct button
                if (((L3ComSixGameActivity) getActivity()).l3ComSixGamereturnCheckLayoutStatus() == 2) {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    // Making layout invisible;
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);

                    // Incrementing main score
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamecallToIncrementMainScore();

                    // Decrementing tapped counter value
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamedecrementCheckLayout();

                    // The new status is 1, so the Third tile becomes the highlighted, final tile.
                    switch (randomChecker) {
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
                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();
                    // Decrementing heart counts
                    ((L3ComSixGameActivity) getActivity()).decrementl3ComSixGameHearts();

                    // Notifying user by disabling wrong layout
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }
            }
        });

        l1comSixGameFifthLayout = view.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            // The Fifth tile is right at status 4, the third correct tap when counting starts at
            // 6.
            @Override
            public void onClick(View v) {
                // Checking if user tapped correct button
                if (((L3ComSixGameActivity) getActivity()).l3ComSixGamereturnCheckLayoutStatus() == 4) {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    // Making layout invisible;
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);

                    // Incrementing main score
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamecallToIncrementMainScore();

                    // Decrementing tapped counter value
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamedecrementCheckLayout();

                    // The new status is 3, so the highlight moves to the First tile.
                    switch (randomChecker) {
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
                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();
                    // Decrementing heart counts
                    ((L3ComSixGameActivity) getActivity()).decrementl3ComSixGameHearts();

                    // Notifying user by disabling wrong layout
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }
            }
        });

        l1comSixGameSixthLayout = view.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            // The Sixth tile is right at status 6, so it is the first correct tap when the count
            // starts at 6.
            @Override
            public void onClick(View v) {
                // Checking if user tapped correct button
                if (((L3ComSixGameActivity) getActivity()).l3ComSixGamereturnCheckLayoutStatus() == 6) {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    // Making layout invisible;
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);

                    // Incrementing main score
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamecallToIncrementMainScore();

                    // Decrementing tapped counter value
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamedecrementCheckLayout();

                    // The new status is 5, so the Second tile gets the correct-answer background
                    // next.
                    switch (randomChecker) {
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
                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();
                    // Decrementing heart counts
                    ((L3ComSixGameActivity) getActivity()).decrementl3ComSixGameHearts();

                    // Notifying user by disabling wrong layout
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }
            }
        });


        // Called last, after every tile, image view and sound player exists. It fixes
        // randomChecker for this view and draws the first highlight from whatever status the
        // activity holds now.
        loadSixGameRandomImages();

        return view;
    }



    /**
     * Highlighter for image set 1. It reads the current status, gives the correct-answer
     * background to the tile the click handlers accept at that status and the wrong-answer
     * background to the other five, then stores this set's name string on the activity. The
     * status-to-tile table is 1 Third, 2 Forth, 3 First, 4 Fifth, 5 Second, 6 Sixth, matching the
     * listeners. Any other value, such as the 0 left after the last tap, changes nothing.
     */
    public void giveLayoutstatusState1() {
        switch (((L3ComSixGameActivity) getActivity()).l3ComSixGamereturnCheckLayoutStatus()) {
            // Status 1 is the final step of a round; its tile is Third.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                // Setting component name
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.dc_field_magnet));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                // Setting component name
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.buchholz_relay));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                // Setting component name
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.brushes_ok));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                // Setting component name
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.flow_sensor));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                // Setting component name
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.commutator_ok));
                break;
            // Status 6 is the first step when the activity starts the count at 6.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                // Setting component name
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.humidity_sensor));
                break;
        }
    }

    /**
     * Uses the same status-to-tile table as giveLayoutstatusState1; only the name strings differ,
     * taken here for image set 2.
     */
    public void giveLayoutstatusState2() {
        switch (((L3ComSixGameActivity) getActivity()).l3ComSixGamereturnCheckLayoutStatus()) {
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                // Setting component name
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.transformer_breather));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                // Setting component name
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.transformer_conservator));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                // Setting component name
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.liquid_level_sensor));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                // Setting component name
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.transformer_cooling_tube));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                // Setting component name
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.motion_sensor));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.ultrasonic_sensor));
                break;
        }
    }

    /**
     * The image set 3 version of the same table. Changing which tile a status highlights here must
     * be matched in the click checks in onCreateView, which all three sets share.
     */
    public void giveLayoutstatusState3() {
        switch (((L3ComSixGameActivity) getActivity()).l3ComSixGamereturnCheckLayoutStatus()) {
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                // Setting component name
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.water_turbine));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                // Setting component name
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.wind_turbine));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                // Setting component name
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.buchholz_relay));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                // Setting component name
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.commutator_ok));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                // Setting component name
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.transformer_cooling_tube));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                // Setting component name
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.commutator_with_brushes));
                break;
        }
    }


    /**
     * Picks one of three image sets with equal chance: nextInt(3) yields 0 to 2, so rand is 1 to 3
     * and every case of the switch can run.
     */
    public void loadSixGameRandomImages() {
        Random random = new Random();
        int rand = random.nextInt(3) + 1;

        switch (rand) {
            case 1:
                // Stored before highlighting so that later correct taps call
                // giveLayoutstatusState1 again for this same set.
                randomChecker = 1;
                l1comSixGameFirstImageView.setImageResource(R.drawable.brushes1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.commutator1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.dc_motor_field_magnet);
                l1comSixGameForthImageView.setImageResource(R.drawable.transformer_buchholz_relay2);
                l1comSixGameFifthImageView.setImageResource(R.drawable.flow_sensor1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.humidity_sensor1);

                // Calling giveLayoutStatus according to random choice
                giveLayoutstatusState1();
                break;
            case 2:
                // Set 2 changes only the pictures and the name strings; the order in which tiles
                // must be tapped is fixed by the listeners and is the same for every set.
                randomChecker = 2;
                l1comSixGameFirstImageView.setImageResource(R.drawable.liquid_level_sensor1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.motion_sensor);
                l1comSixGameThirdImageView.setImageResource(R.drawable.transformer_breather3);
                l1comSixGameForthImageView.setImageResource(R.drawable.transformer_oil_conservator1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.transformer_cooling_tube_real1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.ultra_sonic_sensor2);
                giveLayoutstatusState2();
                break;
            case 3:
                // Set 3 is followed by giveLayoutstatusState3, so the first highlight and name
                // come from this set's table.
                randomChecker = 3;
                l1comSixGameFirstImageView.setImageResource(R.drawable.transformer_buchholz_relay3);
                l1comSixGameSecondImageView.setImageResource(R.drawable.transformer_cooling_tube2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.water_turbine2);
                l1comSixGameForthImageView.setImageResource(R.drawable.wind_turbine1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.commutator2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.commutator_with_brushes);
                giveLayoutstatusState3();
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the pending replacement runnable, so it cannot call getActivity() and start a
        // fragment transaction after this view is gone; passing null removes every callback and
        // message queued on this handler.
        transitionHandler.removeCallbacksAndMessages(null);
        // These are released here because onCreateView creates new players every time a view is
        // made.
        correctSound.release();
        wrongSound.release();
        // The local copy keeps a reference to the current player for the delayed release.
        final MediaPlayer oldNextSound = nextsound;
        // The release of the transition sound waits 1.5 s on a separate new handler, so the cancel
        // above does not affect it. The transition starts this sound just before replacing the
        // fragment, and an immediate release could stop it mid-play.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This runs even after the fragment is gone, because the runnable uses only the
                // copied player reference.
                oldNextSound.release();
            }
        }, 1500);
    }
}
