/*
 * Runs one screen of a six-tile matching game hosted by L2ComSixGameActivity. Each tile shows a
 * component image, and the activity's layout status number decides which tile counts as the right
 * tap. On creation one of three image sets is drawn at random and its number is kept in
 * randomChecker. The matching giveLayoutstatusState method then colors the tiles and hands the
 * activity the name for the marked one. A correct tap hides its tile, adds score, asks the
 * activity to decrement the status, recolors and re-enables the rest; a wrong tap costs a heart
 * and disables that tile.
 */
package com.teldetra.forwa.l2comsixgamepackage;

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
 * Every handler and recolor method casts getActivity() to L2ComSixGameActivity, so this fragment
 * only works inside that activity; under any other host the first cast in onCreateView throws
 * ClassCastException before a view is returned.
 */
public class L2ComSixGameFrag6 extends Fragment {
    /**
     * Written only by loadSixGameRandomImages6. They pair with the layouts by ordinal, so the
     * image in the Nth view must be the component that the recolor methods name when they mark the
     * Nth layout as correct.
     */
    private ImageView l1comSixGameFirstImageView, l1comSixGameSecondImageView, l1comSixGameThirdImageView, l1comSixGameForthImageView, l1comSixGameFifthImageView, l1comSixGameSixthImageView;
    /**
     * The tap targets. Each one's click handler checks for one fixed status: First 4, Second 6,
     * Third 1, Forth 3, Fifth 5, Sixth 2. This is the same table the recolor methods use to pick
     * the tile given correct_answer_background, and the two must stay in step.
     */
    private LinearLayout l1comSixGameFirstLayout, l1comSixGameSecondLayout, l1comSixGameThirdLayout, l1comSixGameForthLayout, l1comSixGameFifthLayout, l1comSixGameSixthLayout;
    /**
     * Created once per view in onCreateView and shared by all six handlers. correctSound and
     * wrongSound are released as soon as the view is destroyed, while nextsound is released 1.5 s
     * later so the sound started at the fragment swap can keep playing.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Holds 1 to 3 once loadSixGameRandomImages6 has run, and picks which giveLayoutstatusState
     * method recolors the tiles after a correct tap. It must match the image set on screen. At its
     * default of 0 no case matches, so a correct tap would neither recolor nor re-enable the other
     * tiles.
     */
    private int randomChecker;
    /**
     * Holds only the delayed fragment swap posted by the Third tile. It is a separate instance so
     * that removeCallbacksAndMessages(null) in onDestroyView clears just that swap and not the
     * delayed release of nextsound, which goes through a different Handler.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * All six image views and layouts must be assigned before loadSixGameRandomImages6 runs at the
     * end, because it sets every image and background. Calling it earlier would dereference
     * unassigned fields.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; container is still passed so the root gets layout params from it.
        final View mainFragView = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);

        // The sound switch lives under key "soundPrefs" in the "mSoundPrefs" file, defaulting to
        // true when never set. It is read again on every tap rather than cached, so a change
        // written while this screen is shown applies to the next sound. The two activity calls
        // that follow run before any view lookup and before the status is first read at the end of
        // this method.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs",Context.MODE_PRIVATE);


        ((L2ComSixGameActivity) getActivity()).l2ComSixGameincrementFragCount();

        ((L2ComSixGameActivity)getActivity()).l2ComSixGamecheckStatusTo6();

        // If an id is missing from the inflated layout, findViewById returns null and the failure
        // only shows later, when loadSixGameRandomImages6 sets the image.
        l1comSixGameFirstImageView = mainFragView.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = mainFragView.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = mainFragView.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = mainFragView.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = mainFragView.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = mainFragView.findViewById(R.id.l1comSixGameSixthImageView);

        // The three players are created before any click listener is attached, so every handler
        // can start them; correctSound and wrongSound are used by all six tiles, nextsound only by
        // the Third tile's delayed swap.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // The Second to Sixth layout fields are still unassigned when this listener is attached,
        // which is allowed because they are read only inside onClick. onClick cannot run until
        // onCreateView has returned, by which time all six have been found.
        l1comSixGameFirstLayout = mainFragView.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // First is the right tap only while the activity reports status 4. Any other
                // value, including 0 or a value above 6, falls to the wrong branch.
                if (((L2ComSixGameActivity) getActivity()).l2ComSixGamereturnCheckLayoutStatus() == 4) {

                    // The default of true means a player who never touched the sound setting still
                    // hears the effect.
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }

                    // INVISIBLE rather than GONE keeps the tile's space, so the remaining tiles do
                    // not shift position and stay where their images were first seen.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);  //1st Layout
                    ((L2ComSixGameActivity) getActivity()).l2ComSixGamecallToIncrementMainScore();
                    ((L2ComSixGameActivity) getActivity()).l2ComSixGamedecrementCheckLayout();

                    // The recolor method is chosen by image set, and it reads the status again
                    // after the decrement call just above, so it marks the tile for the new value.
                    // For example, if the decrement takes 4 to 3, the Forth tile is painted
                    // correct. With randomChecker still at 0, no branch runs and no tile is
                    // re-enabled.
                    switch (randomChecker) {

                        case 1:
                            giveLayoutstatusState13();
                            // Re-enabling the other five tiles clears any disable left by wrong
                            // taps in this step. Their red color is also replaced, because the
                            // recolor call just before sets a drawable background on all six
                            // layouts.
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

                    // A wrong tap changes nothing about the status or score; it only plays the
                    // wrong sound, removes a heart and locks this tile.
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }

                    ((L2ComSixGameActivity) getActivity()).decrementl2ComSixGameHearts();
                    // The red stays until the next correct tap, when the recolor method sets a
                    // background resource on every tile.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // A disabled view does not deliver clicks, so tapping the same wrong tile
                    // again cannot take a second heart before the next correct tap re-enables it.
                    // The other tiles stay tappable and each can cost one heart.
                    l1comSixGameFirstLayout.setEnabled(false);
                }
            }
        });

        l1comSixGameSecondLayout = mainFragView.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Second is the right tap only at status 6, the highest value any recolor method
                // marks.
                if (((L2ComSixGameActivity) getActivity()).l2ComSixGamereturnCheckLayoutStatus() == 6) {

                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }

                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);  //2nd Layout
                    ((L2ComSixGameActivity) getActivity()).l2ComSixGamecallToIncrementMainScore();
                    ((L2ComSixGameActivity) getActivity()).l2ComSixGamedecrementCheckLayout();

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

                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }

                    ((L2ComSixGameActivity) getActivity()).decrementl2ComSixGameHearts();
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }
            }
        });

        l1comSixGameThirdLayout = mainFragView.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Third is the right tap only at status 1, the lowest value any recolor method
                // marks. This handler is the only one of the six that schedules a fragment swap
                // after a correct tap.
                if (((L2ComSixGameActivity) getActivity()).l2ComSixGamereturnCheckLayoutStatus() == 1) {

                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }

                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);  //3rd Layout
                    ((L2ComSixGameActivity) getActivity()).l2ComSixGamecallToIncrementMainScore();
                    ((L2ComSixGameActivity) getActivity()).l2ComSixGamedecrementCheckLayout();


                    // Unlike the other five handlers, this recolor is immediately followed by the
                    // delayed swap below, so its colors are only shown for the 1000 ms before the
                    // fragment is replaced.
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

                    // The swap waits 1000 ms, so the correct sound and the hidden tile are on
                    // screen for that long first. The runnable is posted on transitionHandler so
                    // onDestroyView can cancel it if the view goes away within that second.
                    transitionHandler.postDelayed(
                            new Runnable() {
                                public void run() {

                                    // nextsound starts right as the swap begins, and the swap
                                    // destroys this view shortly after; onDestroyView therefore
                                    // defers releasing this player by 1500 ms so the sound is not
                                    // cut off.
                                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                                        nextsound.start();
                                    }

                                    // A fresh L2ComSixGameFrag3 is built on each swap and no
                                    // arguments are passed to it.
                                    L2ComSixGameFrag3 frag = new L2ComSixGameFrag3();
                                    // The four animators are, in order, enter, exit, pop-enter and
                                    // pop-exit. addToBackStack(null) lets Back undo the replace.
                                    // commitAllowingStateLoss does not throw when the activity has
                                    // already saved its state during the 1000 ms wait, where a
                                    // plain commit would.
                                    getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level1ComSixGamefragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                                }
                            }, 1000);
                    //3rd Layout
                } else {

                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }

                    ((L2ComSixGameActivity) getActivity()).decrementl2ComSixGameHearts();
                    // As with the other tiles, the red lasts until a correct tap; here that
                    // correct tap is also the one that leads to the swap.
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }
            }
        });

        l1comSixGameForthLayout = mainFragView.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Forth is the right tap only at status 3.
                if (((L2ComSixGameActivity) getActivity()).l2ComSixGamereturnCheckLayoutStatus() == 3) {

                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }

                    // The Forth tile is hidden the same way as the others; its image and layout
                    // keep their places so the grid does not reflow.
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);  //4th Layout
                    ((L2ComSixGameActivity) getActivity()).l2ComSixGamecallToIncrementMainScore();
                    ((L2ComSixGameActivity) getActivity()).l2ComSixGamedecrementCheckLayout();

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

                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }

                    ((L2ComSixGameActivity) getActivity()).decrementl2ComSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }
            }
        });

        l1comSixGameFifthLayout = mainFragView.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Fifth is the right tap only at status 5.
                if (((L2ComSixGameActivity) getActivity()).l2ComSixGamereturnCheckLayoutStatus() == 5) {

                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }

                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);  //5th Layout
                    ((L2ComSixGameActivity) getActivity()).l2ComSixGamecallToIncrementMainScore();
                    ((L2ComSixGameActivity) getActivity()).l2ComSixGamedecrementCheckLayout();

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

                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }

                    ((L2ComSixGameActivity) getActivity()).decrementl2ComSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }
            }
        });

        l1comSixGameSixthLayout = mainFragView.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sixth is the right tap only at status 2, one step before the Third tile's status
                // 1.
                if (((L2ComSixGameActivity) getActivity()).l2ComSixGamereturnCheckLayoutStatus() == 2) {

                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }

                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);  //6th Layout
                    ((L2ComSixGameActivity) getActivity()).l2ComSixGamecallToIncrementMainScore();
                    ((L2ComSixGameActivity) getActivity()).l2ComSixGamedecrementCheckLayout();

                    // Same recolor-then-re-enable sequence as the other tiles. Here First is
                    // re-enabled last, and its place in the order does not matter because none of
                    // these calls read each other's state.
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

                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }


                    ((L2ComSixGameActivity) getActivity()).decrementl2ComSixGameHearts();
                    // The Sixth tile is marked red and disabled like the rest; two blank lines
                    // above do not change the flow.
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }
            }
        });
        //Never comment the below line.
        loadSixGameRandomImages6();

        // The returned view is the one the fragment manager attaches; all listeners and images are
        // already set on it.
        return mainFragView;
    }

    /**
     * Colors the tiles for image set 1. Exactly one layout gets correct_answer_background and the
     * other five get wrong_answer_background, and the activity is handed the name string for the
     * marked tile. Status 1 marks Third, 2 Sixth, 3 Forth, 4 First, 5 Fifth and 6 Second. Any
     * other status, such as 0, matches no case and leaves both colors and name as they were.
     */
    public void giveLayoutstatusState13() {

        // The status is fetched from the activity on each call rather than passed in, so a caller
        // must make its decrement call first if the tile for the next status should be marked.
        switch (((L2ComSixGameActivity)getActivity()).l2ComSixGamereturnCheckLayoutStatus() ) {
            // Third in set 1 shows tunnel_diode_component1, so the name handed over here is the
            // tunnel diode string.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.tunnel_diode_symbol));
                break;

            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.dipol_antenna_symbol));
                break;

            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.l3_scr_symbol));
                break;

            // First in set 1 shows gunn_diode_component2, matching the gunn diode name; set 2
            // shows a gunn diode too, but in the Forth tile, under status 3.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.l3_gunn_diode_symbol));
                break;

            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.loop_antenna_symbol));
                break;

            // Second in set 1 shows flow_switch_component2; set 3 reuses the same flow switch name
            // for status 6 with its own image.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.flow_switch_component));
                break;
        }
    }

    /**
     * Recolors for image set 2 with the same status-to-tile table. Each name must describe the
     * image that case 2 of loadSixGameRandomImages6 puts in the highlighted tile; for example,
     * status 1 marks Third, which shows the photodarlington.
     */
    public void giveLayoutstatusState23() {

        // Read fresh from the activity on each call; a status outside 1 to 6 leaves the previous
        // colors and name in place.
        switch (((L2ComSixGameActivity)getActivity()).l2ComSixGamereturnCheckLayoutStatus() ) {
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.photo_darlington_symbol));
                break;

            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.power_darlington_component));
                break;

            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.l3_gunn_diode_symbol));
                break;

            // Status 4 marks First, which in set 2 shows touch_sensor_component1, so the touch
            // sensor name is handed over.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.touch_sensor_component));
                break;

            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.varicap_diode_symbol));
                break;

            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.schottkey_doide_symbol));
                break;
        }
    }

    /**
     * Recolors for image set 3 with the same status-to-tile table. Each name must describe the
     * image that case 3 of loadSixGameRandomImages6 puts in the highlighted tile; for example,
     * status 2 marks Sixth, which shows the delay line.
     */
    public void giveLayoutstatusState33() {

        // The same lookup as the other two recolor methods; only the name strings differ, and they
        // follow case 3 of loadSixGameRandomImages6.
        switch (((L2ComSixGameActivity)getActivity()).l2ComSixGamereturnCheckLayoutStatus() ) {
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.digital_tachomenter_component));
                break;

            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.l3_delay_line_symbol));
                break;

            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.current_transformer_symbol));
                break;

            // First in set 3 shows photo_transistor_component1, so status 4 hands over the
            // phototransistor name.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.photo_transistor_symbol));
                break;

            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.digital_power_factor_meter_component));
                break;

            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.flow_switch_component));
                break;
        }
    }

    /**
     * Draws the image set for this screen. It fills all six image views, stores the set number in
     * randomChecker and runs the matching recolor, so that images, the tap handlers' recolor
     * choice and the colors all agree. It is called once per view, from onCreateView; it does not
     * touch the activity's status.
     */
    public void loadSixGameRandomImages6() {

        // A new Random with default seeding is made on each call, so each new view of this
        // fragment can draw a different set.
        Random rand = new Random();
        // nextInt(3) yields 0, 1 or 2, so randNum is 1, 2 or 3 with equal chance. Every value has
        // a case, which is why the switch needs no default and randomChecker is always set.
        int randNum = rand.nextInt(3) + 1;

        switch (randNum){

            case 1:

                // randomChecker is assigned before the images and the recolor, so even the first
                // tap sees the set that is on screen.
                randomChecker = 1;
                // The six images per case must match the status table used by the recolor methods;
                // for example, status 4 marks First, so First here must be the component the set-1
                // recolor names for status 4.
                l1comSixGameFirstImageView.setImageResource(R.drawable.gunn_diode_component2);
                l1comSixGameSecondImageView.setImageResource(R.drawable.flow_switch_component2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.tunnel_diode_component1);
                l1comSixGameForthImageView.setImageResource(R.drawable.scr_component1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.loop_antenna_component1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.dipol_antenna_component1);
                // The first coloring happens here, using whatever status the activity holds after
                // the two calls at the start of onCreateView.
                giveLayoutstatusState13();
                break;

            case 2:
                //PhotoD
                randomChecker = 2;
                // Set 2 puts a touch sensor in First, so its recolor names the touch sensor at
                // status 4.
                l1comSixGameFirstImageView.setImageResource(R.drawable.touch_sensor_component1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.schottky_diode_component1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.photodarlington_component1);
                l1comSixGameForthImageView.setImageResource(R.drawable.gunn_diode_component1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.varactor_diode_component1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.power_darlington_transistor_component2);
                // Recolor for set 2, matching randomChecker 2 assigned above.
                giveLayoutstatusState23();
                break;

            case 3:
                //PhotoTransistor
                randomChecker = 3;
                // Set 3 puts a phototransistor in First, so its recolor names the phototransistor
                // at status 4.
                l1comSixGameFirstImageView.setImageResource(R.drawable.photo_transistor_component1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.flow_switch_component1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.digital_tachometer_component2);
                l1comSixGameForthImageView.setImageResource(R.drawable.curren_transformer_component2);
                l1comSixGameFifthImageView.setImageResource(R.drawable.digital_power_factor_meter2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.delay_line_component1);
                // Recolor for set 3, matching randomChecker 3 assigned above.
                giveLayoutstatusState33();
                break;
        }
    }







    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending callback and message on this handler, which holds
        // only the Third tile's swap. A correct Third tap less than a second before teardown
        // therefore does not replace the fragment after the view is gone.
        transitionHandler.removeCallbacksAndMessages(null);

        // No tap can reach these players once the view is destroyed, so they are released
        // immediately.
        correctSound.release();
        wrongSound.release();

        // The local copy lets the runnable below release this view's player even if a new
        // onCreateView has reassigned the nextsound field within the next 1.5 s.
        final MediaPlayer oldNextSound = nextsound;
        // A fresh Handler is used on purpose so the clear on transitionHandler above cannot cancel
        // this release.
        new Handler().postDelayed(
                new Runnable() {
                    public void run() {

                        // Runs 1500 ms after teardown, which gives the swing sound started at the
                        // swap that long to play before its player is freed.
                        oldNextSound.release();
                    }
                }, 1500);

    }
}
