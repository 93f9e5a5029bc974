/*
 * Runs one round of a six-tile symbol quiz inside AllSymSixGameActivity. onCreateView draws one of
 * three random image sets for the tiles, and a matching state method reads the activity's
 * layout-status counter, marks the tile for that status with one background and the rest with
 * another, and sends the symbol's name to the activity. Each tile's click listener compares that
 * counter with the tile's own fixed value: a match plays a sound, hides the tile, adds to the
 * score, decrements the counter and reruns the state method, while a mismatch costs a heart and
 * turns the tile red and disabled. The tiles match statuses 6, 5, 4, 3, 2 and 1 in the order
 * fourth, fifth, sixth, third, second, first, and only the first tile's match, at status 1, posts
 * a one-second delayed replacement with AllSymSixGameFrag6. randomChecker is the state shared
 * between loading and tapping, and onDestroyView cancels any pending transition and frees the
 * sound players.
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
 * A Fragment from the platform's android.app package, so it goes through
 * getActivity().getFragmentManager(). It assumes its host is an AllSymSixGameActivity and casts
 * getActivity() to that type on every call.
 */
public class AllSymSixGameFrag5 extends Fragment {

    /**
     * The six clickable tile containers. Each has its own listener, is hidden once answered, and
     * has its background repainted by the state methods.
     */
    private LinearLayout l1comSixGameFirstLayout, l1comSixGameSecondLayout, l1comSixGameThirdLayout, l1comSixGameForthLayout, l1comSixGameFifthLayout, l1comSixGameSixthLayout;
    /**
     * One symbol image per tile. Only loadSixGameRandomImages2 sets them, so the images don't
     * change while this view lives.
     */
    private ImageView l1comSixGameFirstImageView, l1comSixGameSecondImageView, l1comSixGameThirdImageView, l1comSixGameForthImageView, l1comSixGameFifthImageView, l1comSixGameSixthImageView;
    /**
     * Players for a matched tap, a wrong tap and the move to the next fragment. They are created
     * anew in each onCreateView and released in onDestroyView, the last one after a delay.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    private final Handler transitionHandler = new Handler();

    /**
     * Records which image set, 1 to 3, was drawn, and each tap's switch uses it to pick
     * giveLayoutstatusState12, 22 or 32, so the names and the marked tile stay those of the images
     * on screen. It is 0 until loadSixGameRandomImages2 runs, which onCreateView does before
     * returning, so no tap can see 0.
     */
    private int randomChecker;

    /**
     * Builds the tile grid, notifies the activity, wires six listeners and loads a random set. It
     * runs each time the view is created, including when a back-stack pop brings this same
     * fragment instance back, so the activity calls and the random draw happen again and fresh
     * sound players replace the released ones.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself, and attaching it here would give it a parent before the manager does.
        View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);

        // Declared final so the anonymous listeners and the transition runnable can read it, and
        // the flag is read on every tap, so a changed setting takes effect at the next tap. The
        // two activity calls that follow run before any tile is loaded, so whatever they change is
        // in place when loadSixGameRandomImages2 reads the status at the end of this method.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        ((AllSymSixGameActivity) getActivity()).allSymSixGameincrementFragCount();
        ((AllSymSixGameActivity) getActivity()).allSymSixGamecheckStatusTo6();

        // All six image views must be found before loadSixGameRandomImages2 runs at the end of
        // this method, since it sets an image on each of them.
        l1comSixGameFirstImageView = view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = view.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = view.findViewById(R.id.l1comSixGameSixthImageView);

        // MediaPlayer.create returns a player that is already prepared, so start() can be called
        // on it at the first tap without a separate prepare step.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // Listeners run only after onCreateView has returned, by which time all six layout fields
        // are assigned, so this listener can touch tiles that are looked up further down.
        l1comSixGameFirstLayout = view.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The status is fetched from the activity on each tap rather than cached, because
                // a correct tap on any tile decrements it.
                int checkLayoutStatus = ((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus();
                // The first tile matches status 1, the lowest value the state methods handle, and
                // it is the only tile whose match leads on to the next fragment. At any other
                // status, a tap on it counts as wrong.
                if (checkLayoutStatus == 1) {

                    // getBoolean falls back to true, so sound plays unless the preference has been
                    // stored as false.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // INVISIBLE rather than GONE keeps the tile's space so the remaining tiles
                    // don't move, and an invisible view gets no touches, so this branch and its
                    // delayed transition can run at most once per view. The score is raised and
                    // the counter decremented before the switch, so the state method below reads
                    // the new status.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();
                    // Reruns the state method for the drawn set against the decremented status. If
                    // the decrement leaves a value outside 1 to 6, that method's switch matches
                    // nothing and leaves the backgrounds and name as they were, and the hidden
                    // tile and the delayed transition finish the round.
                    switch (randomChecker) {
                        case 1:
                            giveLayoutstatusState12();
                            // Re-enables the other five tiles, undoing the setEnabled(false) from
                            // earlier wrong taps so they can be tried again at the new status.
                            // Tiles already hidden are enabled too, but they stay invisible and
                            // can't be tapped.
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

                    // getActivity() is read when the runnable fires a second later, so the
                    // fragment must still be attached then. The runnable runs on the thread that
                    // created the Handler, the UI thread, where this fragment is created.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // Starts the swing sound just before the replacement. onDestroyView
                            // releases this player only 1.5 seconds later, so the sound is not cut
                            // off when the replacement destroys this view.
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            // A new AllSymSixGameFrag6 instance is created each time and is given
                            // no arguments.
                            Fragment fragment = new AllSymSixGameFrag6();
                            // Replaces the container's content with the next fragment, using the
                            // four animators as enter, exit, pop-enter and pop-exit.
                            // addToBackStack(null) lets Back return to this fragment, which
                            // recreates its view. commitAllowingStateLoss lets the commit go
                            // through even after the activity's state was saved, at the cost of
                            // the transaction not being kept in that saved state.
                            getActivity().getFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                            R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer, fragment)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();

                        }
                    }, 1000);


                } else {

                    // A tap while the status is not 1: the wrong sound plays and the activity
                    // takes one heart.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();
                    // setBackgroundColor replaces the drawable set by the state method with plain
                    // red. The tile stays red until the next correct tap reruns a state method,
                    // which gives every tile a drawable again.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // A disabled tile gets no clicks, so repeated taps on the same wrong tile cost
                    // at most one heart until a correct tap re-enables it.
                    l1comSixGameFirstLayout.setEnabled(false);
                }
            }
        });


        // Second tile: same structure as the first, but it matches status 2 and schedules no
        // transition, so a correct tap only hides it and moves the highlight on.
        l1comSixGameSecondLayout = view.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int checkLayoutStatus = ((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus();
                // Matched at status 2, one above the first tile's final value of 1.
                if (checkLayoutStatus == 2) {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // Hiding this tile keeps it from matching again. The score and counter calls
                    // that follow must stay ahead of the switch so the state method sees the
                    // lowered status.
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();
                    // Same three-way choice as in the first tile's listener. The tiles re-enabled
                    // here are all five tiles other than this one.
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


                } else {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // As with every tile, a wrong tap disables only the tapped tile, and the other
                    // tiles keep their state.
                    l1comSixGameSecondLayout.setEnabled(false);
                }
            }
        });


        // Third tile: its value 3 matches its position, as it does for the first, second and fifth
        // tiles.
        l1comSixGameThirdLayout = view.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int checkLayoutStatus = ((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus();
                // Status 3 comes fourth in the sequence 6, 5, 4, 3, 2, 1 that the six tiles cover
                // between them.
                if (checkLayoutStatus == 3) {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // Once hidden, this tile stays hidden for the rest of the view's life, because
                    // nothing in this class makes a tile visible again.
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();
                    // randomChecker picks the state method for the set drawn at load time, so the
                    // name sent to the activity belongs to an image actually on screen.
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

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();
                    // Same red marking as the other tiles. Resources.getColor(int) resolves the
                    // colour without a theme.
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }
            }
        });


        // Fourth tile: its value 6 is the highest the state methods handle. The fourth and sixth
        // tiles carry 6 and 4, swapped relative to their positions.
        l1comSixGameForthLayout = view.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int checkLayoutStatus = ((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus();
                // Compares with 6, not 4. The state methods' case 6 likewise marks this tile and
                // their case 4 marks the sixth tile, so the listener and the highlight agree.
                if (checkLayoutStatus == 6) {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // Hidden once status 6 is answered, with the same order of hide, score, then
                    // decrement as in every listener.
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();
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

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }
            }
        });


        // Fifth tile: its value 5 matches its position.
        l1comSixGameFifthLayout = view.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int checkLayoutStatus = ((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus();
                // Matched at status 5, the value the state methods' case 5 assigns to this same
                // tile.
                if (checkLayoutStatus == 5) {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();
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

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }
            }
        });


        // Sixth tile: it matches status 4, the value the state methods' case 4 assigns to this
        // tile.
        l1comSixGameSixthLayout = view.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int checkLayoutStatus = ((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus();
                if (checkLayoutStatus == 4) {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();
                    switch (randomChecker) {
                        case 1:
                            giveLayoutstatusState12();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            // Here the first tile is re-enabled last. The order doesn't matter,
                            // because each call only sets the tile's enabled flag.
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

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }
            }
        });

        // Must run after all six layout and image fields are assigned above, since the state
        // method it calls repaints every tile.
        loadSixGameRandomImages2();

        // The view returns with one set loaded, one tile marked and the activity's name already
        // set.
        return view;
    }


    /**
     * Marks the tile for the current status within image set 1 and gives the activity the name of
     * the symbol on that tile. It reads the status itself rather than taking a parameter, so
     * callers must update the activity's counter first. Each case gives exactly one tile
     * correct_answer_background and the other five wrong_answer_background, which also clears any
     * red left by a wrong tap.
     */
    public void giveLayoutstatusState12() {

        int checkLayoutStatus = ((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus();
        // Statuses 1, 2, 3 and 5 mark the tile at that position, while 4 marks the sixth tile and
        // 6 marks the fourth, matching the values the listeners compare with. Any other value
        // matches no case and leaves the backgrounds and name untouched.
        switch (checkLayoutStatus) {

            // Example: at status 1 only the first tile gets the correct background. The name is
            // the power outlet string, whose resource name pairs with power_outlet_symbol1, the
            // image set 1 puts on that tile.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.power_outlet_symbol));
                break;


            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.tri_state_buffer_symbol));
                break;


            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.xnor_gate_symbol));
                break;


            // Status 4 marks the sixth tile, and the timer string pairs with timer_nc_symbol3, the
            // image set 1 draws there.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.normally_close_timer_contact_symbol));
                break;


            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.thyristor_symbol));
                break;


            // Status 6 marks the fourth tile, paired with xor_gate_l2_symbol on that tile in set
            // 1.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.xor_gate_symbol));
                break;
        }
    }

    /**
     * Uses the same status-to-tile mapping as giveLayoutstatusState12, with names for image set 2;
     * only the strings differ.
     */
    public void giveLayoutstatusState22() {

        int checkLayoutStatus = ((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus();
        // Example: at status 4 the sixth tile is marked, and the four-pole isolator string pairs
        // with four_pole_isolator_symbol2, drawn there in set 2.
        switch (checkLayoutStatus) {

            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.normally_open_timer_contact_symbol));
                break;


            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.xor_gate_symbol));
                break;


            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.squirrel_cage_induction_motor_symbol));
                break;


            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.four_pole_isolator_symbol));
                break;


            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.three_phase_supply_symbol));
                break;


            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.three_pole_isolator));
                break;
        }
    }

    /**
     * Uses the same status-to-tile mapping again, with names for image set 3.
     */
    public void giveLayoutstatusState32() {

        int checkLayoutStatus = ((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus();
        // Example: at status 5 the fifth tile is marked, and the d flip-flop string pairs with
        // d_flip_flop_l2_symbol2, drawn there in set 3.
        switch (checkLayoutStatus) {

            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.emergency_stop_normally_open_symbol));
                break;


            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.memritor_symbol));
                break;


            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.normally_close_thermal_relay_contact_symbol));
                break;


            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.n_channel_fet_symbol));
                break;


            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.d_flip_flop_symbol));
                break;


            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.normally_open_thermal_relay_contact_symbol));
                break;
        }
    }

    /**
     * Draws one of three image sets, fills all six tiles, records the draw in randomChecker and
     * calls that set's state method, so the marked tile and the name match the images from the
     * start.
     */
    public void loadSixGameRandomImages2() {

        Random random = new Random();                                               //creating a new instance for random class
        int randomNumber = random.nextInt(3) + 1;                      //assigning a random number from 1 to 3

        switch (randomNumber) {                                                     //switchcase choosing sets of images randomly based on the above generated number


            // Example: if nextInt returns 0, randomNumber is 1 and this case loads set 1.
            case 1:
                // randomChecker is set here so that every later tap reruns giveLayoutstatusState12
                // for this set.
                randomChecker = 1;
                l1comSixGameFirstImageView.setImageResource(R.drawable.power_outlet_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.tri_state_buffer_symbol2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.xnor_gate_l2_symbol1);
                l1comSixGameForthImageView.setImageResource(R.drawable.xor_gate_l2_symbol);
                l1comSixGameFifthImageView.setImageResource(R.drawable.thyristor_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.timer_nc_symbol3);
                // Reads the status the activity already holds, so the first marked tile depends on
                // what the calls at the top of onCreateView left there.
                giveLayoutstatusState12();

                break;

            case 2:
                // Set 2 pairs with giveLayoutstatusState22 through this value.
                randomChecker = 2;
                l1comSixGameFirstImageView.setImageResource(R.drawable.timer_no_symbol3);
                l1comSixGameSecondImageView.setImageResource(R.drawable.xor_gate_symbol2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.three_phase_squirrel_cage_induction_motor_symbol1);
                l1comSixGameForthImageView.setImageResource(R.drawable.three_pole_isolator_symbol2);
                l1comSixGameFifthImageView.setImageResource(R.drawable.three_phase_supply_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.four_pole_isolator_symbol2);
                giveLayoutstatusState22();

                break;


            case 3:
                // Set 3 pairs with giveLayoutstatusState32 through this value.
                randomChecker = 3;
                l1comSixGameFirstImageView.setImageResource(R.drawable.emergency_stop_normally_open_push_button_symbol2);
                l1comSixGameSecondImageView.setImageResource(R.drawable.memristor_symbol1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.thermal_relay_normally_close_contact_symbol2);
                l1comSixGameForthImageView.setImageResource(R.drawable.thermal_relay_normally_open_contact_symbol2);
                l1comSixGameFifthImageView.setImageResource(R.drawable.d_flip_flop_l2_symbol2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.n_channel_field_effect_transistor_symbol1);
                giveLayoutstatusState32();

                break;
        }
    }

    /**
     * Tears down what onCreateView set up for this view. The fragment instance may outlive its
     * view on the back stack, and a later onCreateView creates fresh players.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending runnable and message on this handler. A transition
        // posted less than a second ago therefore never runs against a destroyed view, or against
        // a detached fragment whose getActivity() would return null.
        transitionHandler.removeCallbacksAndMessages(null);

        // These two players are released at once, since only listeners of the now destroyed view
        // start them.
        correctSound.release();
        wrongSound.release();

        // Copied to a local because a later onCreateView, for example after a back-stack pop,
        // reassigns nextsound, and the delayed release must free this view's player rather than
        // the new one.
        final MediaPlayer oldNextSound = nextsound;
        // The 1.5-second delay covers the swing sound that the transition runnable starts just
        // before the replacement destroys this view. This is a new Handler on the thread running
        // onDestroyView, not transitionHandler, whose callbacks were just cleared.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Holds only the player reference, so it still runs after this fragment is gone.
                oldNextSound.release();
            }
        }, 1500);
    }
}
