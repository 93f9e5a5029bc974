/*
 * Runs one round of a six-tile picture quiz. One of three random sets of six component pictures is
 * shown, and the hosting L1comSixGameActivity holds a status from 1 to 6 that names the current
 * answer. Each tile's click handler compares that status with the tile's fixed number (first 4,
 * second 6, third 1, fourth 3, fifth 5, sixth 2). A match hides the tile, adds to the score,
 * decrements the status and re-marks the tiles through the chosen set's giveLayoutstatusState
 * method; a miss costs a heart and disables the tile in red. A correct third tile also moves on to
 * L1ComSixGameFrag4 after one second, a move that onDestroyView can cancel.
 */
package com.teldetra.forwa.l1comsixgame;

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
 * Every click handler and marking method casts getActivity() to L1comSixGameActivity, so this
 * fragment only works inside that activity; any other host fails with a ClassCastException on
 * first use.
 */
public class L1ComSixGameFrag3 extends Fragment {

    /**
     * Picture slots for the six tiles. loadSixGameRandomImagesFrag3 fills all six from one of
     * three image sets, and nothing else in this class changes them afterwards.
     */
    private ImageView l1comSixGameFirstImageView;
    private ImageView l1comSixGameSecondImageView;
    private ImageView l1comSixGameThirdImageView;
    private ImageView l1comSixGameForthImageView;
    private ImageView l1comSixGameFifthImageView;
    private ImageView l1comSixGameSixthImageView;

    /**
     * correctSound plays on a match, wrongSound on a miss and nextsound when moving to the next
     * fragment. All three are created anew on each onCreateView. The first two are released at
     * once in onDestroyView, while nextsound is released later so that its sound can play through
     * the transition.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    private MediaPlayer nextsound;

    /**
     * Holds the drawn image set (1, 2 or 3), which picks the giveLayoutstatusState method the
     * click handlers call after a correct tap. It stays 0 until loadSixGameRandomImagesFrag3 runs;
     * with 0 the handlers' switches would match no case, so no tile would be re-marked or
     * re-enabled.
     */
    private int randomChecker;

    /**
     * Tappable tile containers, one per picture slot in the same order. Each tile has a fixed
     * answer number in its click handler, and the marking methods set the correct or wrong
     * background on all six at once, so all six must be bound before any marking method runs.
     */
    private LinearLayout l1comSixGameFirstLayout;
    private LinearLayout l1comSixGameSecondLayout;
    private LinearLayout l1comSixGameThirdLayout;
    private LinearLayout l1comSixGameForthLayout;
    private LinearLayout l1comSixGameFifthLayout;
    private LinearLayout l1comSixGameSixthLayout;
    /**
     * Kept as a field, not created inside the click handler, so that onDestroyView can remove the
     * delayed move to the next fragment if the view goes away before it fires.
     */
    private final Handler transitionHandler = new Handler();

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);

        // Each sound check calls getBoolean on this object at event time, not once at creation, so
        // a change to the "soundPrefs" flag made while this screen is open takes effect on the
        // next tap. The flag defaults to true, so sounds play unless it was stored as false.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((L1comSixGameActivity) getActivity()).incrementFragCount();
        ((L1comSixGameActivity) getActivity()).checkStatusTo6();

        // The two activity calls above run on every onCreateView, including a return here through
        // Back, and before loadSixGameRandomImagesFrag3 reads returnCheckLayoutStatus, so any
        // status they set is the one the first marking uses.
        l1comSixGameFirstImageView = view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = view.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = view.findViewById(R.id.l1comSixGameSixthImageView);

        // Each player is built from a raw resource with the activity as its context. A new set of
        // three is made on every view creation, so each view lifetime owns its own players, and
        // onDestroyView releases the players of that lifetime.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // First tile, accepted when the activity's status is 4.
        l1comSixGameFirstLayout = view.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is read at tap time, not stored here, so the tile that counts as
                // right changes after every correct tap.
                if (((L1comSixGameActivity) getActivity()).returnCheckLayoutStatus() == 4) {
                    // Sounds play only while the stored flag is true; the score and status changes
                    // below happen either way.
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    // INVISIBLE keeps the tile's space in the layout so the other tiles do not
                    // shift. An invisible view receives no clicks, so a found tile cannot score
                    // twice.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((L1comSixGameActivity) getActivity()).callToIncrementMainScore();
                    ((L1comSixGameActivity) getActivity()).decrementCheckLayout();
                   // The status is decremented before this switch, so the marking method sees the
                   // new status and highlights the next answer. For example, if the status drops
                   // from 4 to 3 in set 1, giveLayoutstatusState13 marks the fourth tile as
                   // correct and passes the transformer_ok name.
                   switch (randomChecker){
                       case 1:
                           giveLayoutstatusState13();
                           // Re-enabling the other five undoes any disable left by earlier misses.
                           // The marking method has already replaced their red colour with a
                           // drawable, so a tile missed before can be tapped for the next answer.
                           // A tile hidden by an earlier correct tap is re-enabled too, but it
                           // stays invisible and still takes no clicks.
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
                    // On a miss the status is left unchanged, so the same tile remains the answer.
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((L1comSixGameActivity) getActivity()).decrementSixGameHearts();
                    // The solid red colour replaces the marking drawable only until the next
                    // correct tap calls a marking method, which sets a drawable back.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFirstLayout.setEnabled(false);
                }
            }
        });

        // Second tile, accepted at status 6. Apart from its number, its handler follows the first
        // tile's handler.
        l1comSixGameSecondLayout = view.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The answer numbers across the six handlers cover 1 to 6 once each, so for any
                // status from 1 to 6 exactly one tile accepts the tap.
                if (((L1comSixGameActivity) getActivity()).returnCheckLayoutStatus() == 6) {
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((L1comSixGameActivity) getActivity()).callToIncrementMainScore();
                    ((L1comSixGameActivity) getActivity()).decrementCheckLayout();

                    // Same re-marking as the first tile's handler; the five re-enabled tiles are
                    // every tile except this one.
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
                    // Miss path, identical to the first tile's: wrong sound, one heart lost, tile
                    // turned red and disabled.
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((L1comSixGameActivity) getActivity()).decrementSixGameHearts();
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }
            }
        });

        // Third tile, accepted at status 1. It is the only handler that also leaves this screen.
        l1comSixGameThirdLayout = view.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 1 is the only status this tile accepts, so the transition below fires
                // only from a correct tap at that status.
                if (((L1comSixGameActivity) getActivity()).returnCheckLayoutStatus() == 1) {
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((L1comSixGameActivity) getActivity()).callToIncrementMainScore();
                    ((L1comSixGameActivity) getActivity()).decrementCheckLayout();

                    // The marking runs even on this final tap. After the decrement, a status
                    // outside 1 to 6 leaves the backgrounds and name unchanged because no case
                    // matches.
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

                    // After one second the next fragment replaces this one; during that second the
                    // hidden tile stays on screen and the correct sound plays. The handler's
                    // callbacks are removed in onDestroyView, so the move is dropped if this view
                    // is destroyed before it fires.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs",true)) {
                                // nextsound is started just before the replace, which destroys
                                // this view; onDestroyView therefore delays releasing this player
                                // instead of releasing it at once.
                                nextsound.start();
                            }
                            // A new Frag4 each time, so the next screen starts its own round with
                            // its own onCreateView calls into the activity.
                            L1ComSixGameFrag4 l1ComSixGameFrag4 = new L1ComSixGameFrag4();
                            // Because of addToBackStack(null), Back returns here and runs
                            // onCreateView again, so the activity calls repeat and a new random
                            // set is drawn. commitAllowingStateLoss lets the commit succeed even
                            // if the activity state was saved during the delay; in that case the
                            // transaction is not kept in the saved state.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer, l1ComSixGameFrag4)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((L1comSixGameActivity) getActivity()).decrementSixGameHearts();
                    // Miss on the third tile: no transition is scheduled, only the heart loss and
                    // the red, disabled tile.
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }
            }
        });

        // Fourth tile, accepted at status 3.
        l1comSixGameForthLayout = view.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((L1comSixGameActivity) getActivity()).returnCheckLayoutStatus() == 3) {
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((L1comSixGameActivity) getActivity()).callToIncrementMainScore();
                    ((L1comSixGameActivity) getActivity()).decrementCheckLayout();

                    // Same re-marking as in the other handlers; the five re-enabled tiles are all
                    // except the fourth.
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
                    ((L1comSixGameActivity) getActivity()).decrementSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }
            }
        });

        // Fifth tile, accepted at status 5.
        l1comSixGameFifthLayout = view.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((L1comSixGameActivity) getActivity()).returnCheckLayoutStatus() == 5) {
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }

                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((L1comSixGameActivity) getActivity()).callToIncrementMainScore();
                    ((L1comSixGameActivity) getActivity()).decrementCheckLayout();

                    // Same re-marking; the five re-enabled tiles are all except the fifth.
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
                    ((L1comSixGameActivity) getActivity()).decrementSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }
            }
        });

        // Sixth tile, accepted at status 2.
        l1comSixGameSixthLayout = view.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((L1comSixGameActivity) getActivity()).returnCheckLayoutStatus() == 2) {
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((L1comSixGameActivity) getActivity()).callToIncrementMainScore();
                    ((L1comSixGameActivity) getActivity()).decrementCheckLayout();

                    // Same re-marking; the five re-enabled tiles are all except the sixth.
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
                    ((L1comSixGameActivity) getActivity()).decrementSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }
            }
        });
        // Must stay after all six layouts are bound. The marking method it calls sets backgrounds
        // on every layout field, and those fields are null before their findViewById lines.
        loadSixGameRandomImagesFrag3();
        return view;
    }

    /**Alloting component names for image set 1 */
    public void giveLayoutstatusState13() {

        // For image set 1, maps the current status to the tile whose picture matches the name:
        // status 1 to the third tile, 2 to the sixth, 3 to the fourth, 4 to the first, 5 to the
        // fifth and 6 to the second, the same numbers the click handlers test. In each case
        // exactly one tile gets the correct background. A status outside 1 to 6 matches no case,
        // so the backgrounds and the name stay as they were.
        switch (((L1comSixGameActivity) getActivity()).returnCheckLayoutStatus()) {
            // Status 1 marks the third tile, whose set-1 picture is digital_multimeter, and passes
            // that string to the activity.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.digital_multimeter));
                break;
            // Status 2 marks the sixth tile, showing wall_sucket3, with the wall_socket string.
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.wall_socket));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.transformer_ok));
                break;
            // Status 4 marks the first tile, showing multi_tip_screw_driver4, with the
            // multi_tip_screwdriver string.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.multi_tip_screwdriver));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.bulb_holder));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.analog_ammeter));
                break;
        }
    }

    public void giveLayoutstatusState23() {

        // Same status-to-tile map as giveLayoutstatusState13, with set-2 names. For example,
        // status 6 marks the second tile, whose picture is connection_box4, and passes the
        // junction_box string.
        switch (((L1comSixGameActivity) getActivity()).returnCheckLayoutStatus()) {
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.adjustable_pliers));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.wire_stripper));
                break;
            // Status 3 marks the fourth tile, showing electrical_hammer, with the
            // electrical_hammer string.
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.electrical_hammer));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.one_way_switch));
                break;
            // Status 5 marks the fifth tile, showing flat_blade_screw_driver2, with the
            // flat_blade_screw_driver string.
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.flat_blade_screw_driver));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.junction_box));
                break;
        }
    }

    public void giveLayoutstatusState33() {

        /**Allotting names to images*/
        switch (((L1comSixGameActivity) getActivity()).returnCheckLayoutStatus()) {
            // Set-3 version of the same map. Status 1 marks the third tile, showing
            // cartriadge_fuse4, with the fuse_ok string.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.fuse_ok));
                break;
            // Status 2 marks the sixth tile, showing sawzall1, with the sawzall_ok string.
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.sawzall_ok));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.torbedo_level));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.incandescent_lamp));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.crimping_tool));
                break;
            // Status 6 marks the second tile, showing flourescent_lamp6, with the fluorescent_lamp
            // string.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.fluorescent_lamp));
                break;
        }
    }


    /**
     * Draws the image set, fills all six pictures and then marks the tiles for the current status,
     * so the screen opens with one highlighted answer. It is called once per onCreateView, and the
     * click handlers depend on the randomChecker value it stores.
     */
    public void loadSixGameRandomImagesFrag3() {
        Random random = new Random();
        // nextInt(3) yields 0 to 2, so checker is 1, 2 or 3, and exactly one case below runs.
        int checker = random.nextInt(3)+1;

        switch (checker){
            case 1:
                // Stored so the click handlers later call the marking method of this same set. The
                // pictures in each case must stay in the same tile order as that set's marking
                // method, or the highlighted tile and the name will not match.
                randomChecker = 1;

                // Set 1 order, first to sixth: screwdriver, ammeter, multimeter, transformer, lamp
                // holder, wall socket. This matches giveLayoutstatusState13, where for example
                // status 3 marks the fourth slot, which holds transformer1.
                l1comSixGameFirstImageView.setImageResource(R.drawable.multi_tip_screw_driver4);
                l1comSixGameSecondImageView.setImageResource(R.drawable.analog_ammeter);
                l1comSixGameThirdImageView.setImageResource(R.drawable.digital_multimeter);
                l1comSixGameForthImageView.setImageResource(R.drawable.transformer1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.lamp_holder1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.wall_sucket3);

                // Marking runs after the pictures are set and reads whatever status the activity
                // holds at this point.
                giveLayoutstatusState13();
                break;
            case 2:
                randomChecker = 2;

                // Set 2 order, first to sixth: switch, connection box, pliers, hammer, flat-blade
                // screwdriver, wire stripper, the same order giveLayoutstatusState23 uses.
                l1comSixGameFirstImageView.setImageResource(R.drawable.one_wayswitch);
                l1comSixGameSecondImageView.setImageResource(R.drawable.connection_box4);
                l1comSixGameThirdImageView.setImageResource(R.drawable.adjustable_pliers4);
                l1comSixGameForthImageView.setImageResource(R.drawable.electrical_hammer);
                l1comSixGameFifthImageView.setImageResource(R.drawable.flat_blade_screw_driver2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.wire_stripper1);

                giveLayoutstatusState23();
                break;
            case 3:
                randomChecker = 3;

                // Set 3 order, first to sixth: incandescent lamp, fluorescent lamp, fuse, level,
                // crimping tool, sawzall, the same order giveLayoutstatusState33 uses.
                l1comSixGameFirstImageView.setImageResource(R.drawable.incandescent_lamp4);
                l1comSixGameSecondImageView.setImageResource(R.drawable.flourescent_lamp6);
                l1comSixGameThirdImageView.setImageResource(R.drawable.cartriadge_fuse4);
                l1comSixGameForthImageView.setImageResource(R.drawable.torbedo_level1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.crimping_tool2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.sawzall1);

                giveLayoutstatusState33();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // After super, the pending move is cancelled. Without this, the delayed runnable could
        // replace fragments and start nextsound after this view is gone.
        super.onDestroyView();
        // Passing null removes every pending callback and message of this handler, which here
        // means only the delayed transition.
        transitionHandler.removeCallbacksAndMessages(null);

        // These two are released at once. Only the tile listeners of the destroyed view play them,
        // so nothing starts them after this point.
        correctSound.release();
        wrongSound.release();

        // A fresh Handler, not transitionHandler, so the delayed release is not removed by the
        // cancel above or by a later cancel when a view recreated from the back stack is
        // destroyed.
        Handler handler = new Handler();
        // Copying to a final local pins the player of this view lifetime. If the view is
        // recreated, onCreateView reassigns nextsound, and the runnable must still release the old
        // player rather than the new one.
        final MediaPlayer oldNextSound = nextsound;
        // Waits 1500 ms, longer than the 1000 ms transition delay, so a nextsound started by the
        // transition runnable gets time to play before its player is released.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);
    }
}
