/*
 * Runs one round of a six-tile picking game inside AllComSixGameActivity. One of three image sets
 * is shown at random, and the player must tap the tiles in a fixed order driven by a counter that
 * the activity holds. Each tap compares that counter with the number wired to the tile. A match
 * scores, hides the tile, lowers the counter and re-highlights the next expected tile; a miss
 * costs a heart and locks the tile in red. After the sixth tile (matched on 1) is tapped, a
 * delayed transaction swaps in AllComSixGameFrag9, and onDestroyView cancels that pending swap and
 * frees the sound players.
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
 * Extends the platform android.app.Fragment, so it works with the activity's platform
 * FragmentManager; every handler casts getActivity() to AllComSixGameActivity, so only that
 * activity can host it.
 */
public class AllComSixGameFrag8 extends Fragment {

    /**
     * Image slots filled by loadSixGameRandomImages4, one per tile and in the same order as the
     * six layouts below.
     */
    private ImageView l1comSixGameFirstImageView,l1comSixGameSecondImageView,l1comSixGameThirdImageView,
            l1comSixGameForthImageView,l1comSixGameFifthImageView,l1comSixGameSixthImageView;
    /**
     * Created in onCreateView and released in onDestroyView; correctSound and wrongSound are
     * reused on every tap of the round, while nextsound plays once, when the round hands over to
     * the next fragment.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;

    // Which of the three image sets was picked for this round (1..3)
    private int randomChecker;

    /**
     * The six tappable tiles. Each listener matches exactly one counter value: first 6, second 2,
     * third 5, fourth 3, fifth 4, sixth 1. Taken from 6 down to 1, the required order is first,
     * third, fifth, fourth, second, sixth.
     */
    private LinearLayout l1comSixGameFirstLayout,l1comSixGameSecondLayout,
            l1comSixGameThirdLayout,l1comSixGameForthLayout,
            l1comSixGameFifthLayout,l1comSixGameSixthLayout;
    /**
     * Carries the one-second delayed move to the next fragment; it is kept as a field so
     * onDestroyView can drop that pending runnable if the view is torn down before it fires.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Builds the round: it loads the sounds, wires the six tap handlers, and only at the end picks
     * the image set and paints the first highlight; every handler reads the activity's counter at
     * tap time, not at setup.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);

        // The flag is read again on every tap rather than cached, and a missing key counts as
        // sound on, since the default passed to getBoolean is true.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((AllComSixGameActivity) getActivity()).allComSixGameincrementFragCount();
        ((AllComSixGameActivity) getActivity()).allComSixGamecheckStatusTo6();

        // The two activity calls just above run before loadSixGameRandomImages4 reads the counter
        // at the end of this method, so the first highlight reflects whatever state they leave.
        l1comSixGameFirstImageView = view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = view.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = view.findViewById(R.id.l1comSixGameSixthImageView);

        // One player per sound, created once here and restarted by each matching tap instead of
        // being created per tap.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        // Only the transition runnable of the sixth tile starts this one, which is why its release
        // in onDestroyView is delayed.
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // This listener refers to the second to sixth layout fields, which are only assigned
        // further down; that works because taps arrive only after onCreateView has returned with
        // all six fields set.
        l1comSixGameFirstLayout = view.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Tile one is the expected pick only when the activity's counter is 6, the first
                // value in the 6-to-1 sequence.
                if( ((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus() == 6){
                    // Sound is optional; the score, counter and highlight changes below happen
                    // whether or not it plays.
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // INVISIBLE keeps the tile's space so the grid does not shift, and a view that
                    // is not visible receives no taps, so the same tile can't be scored twice.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();

                    // The counter was lowered by the call just above, so the highlight method for
                    // the active image set marks the tile for the next value; if the decrement
                    // lowers it by one, 6 becomes 5 and the third tile turns correct. The
                    // setEnabled calls then undo any lock left by earlier misses, and the
                    // highlight's setBackgroundResource replaces their red color.
                    switch (randomChecker){

                        // The three cases differ only in which set's highlight method runs; the
                        // five tiles re-enabled are the same in each.
                        case 1:
                            giveLayoutstatusState14();
                            l1comSixGameSecondLayout.setEnabled(true); l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true); l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 2:
                            giveLayoutstatusState24();
                            l1comSixGameSecondLayout.setEnabled(true); l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true); l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 3:
                            giveLayoutstatusState34();
                            l1comSixGameSecondLayout.setEnabled(true); l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true); l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        // randomChecker is set to 1, 2 or 3 before any tap can arrive, so this
                        // branch has no effect during play.
                        default:
                            break;
                    }

                } else {
                    // A miss: the counter stays as it is, so the expected tile and its highlight
                    // do not change.
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    // This solid color replaces the drawable set by the highlight method and stays
                    // until the next correct tap repaints all six tiles.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // A disabled view does not fire its click listener, so repeated taps on this
                    // wrong tile cost no further hearts until a correct tap re-enables it.
                    l1comSixGameFirstLayout.setEnabled(false);
                }
            }
        });

        // Second tile; same structure as the first, with its own counter value and re-enabling the
        // other five tiles.
        l1comSixGameSecondLayout = view.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The second tile matches counter value 2, which makes it the fifth pick of the
                // round.
                if( ((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus() == 2){
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // Hidden rather than removed, for the same reason as the first tile.
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();

                    // Re-enables every tile except this one, which is now hidden.
                    switch (randomChecker){

                        case 1:
                            giveLayoutstatusState14();
                            l1comSixGameFirstLayout.setEnabled(true); l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true); l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 2:
                            giveLayoutstatusState24();
                            l1comSixGameFirstLayout.setEnabled(true); l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true); l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 3:
                            giveLayoutstatusState34();
                            l1comSixGameFirstLayout.setEnabled(true); l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true); l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        default:
                            break;
                    }

                } else {
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    // Same miss handling as the first tile: red color, then locked until the next
                    // correct pick.
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }
            }
        });

        // Third tile; same structure as the first.
        l1comSixGameThirdLayout = view.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The third tile matches counter value 5, which makes it the second pick.
                if( ((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus() == 5){
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();

                    switch (randomChecker){

                        case 1:
                            giveLayoutstatusState14();
                            l1comSixGameFirstLayout.setEnabled(true); l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true); l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 2:
                            giveLayoutstatusState24();
                            l1comSixGameFirstLayout.setEnabled(true); l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true); l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 3:
                            giveLayoutstatusState34();
                            l1comSixGameFirstLayout.setEnabled(true); l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true); l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        default:
                            break;
                    }

                } else {
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    // Locks this tile in red until the next correct tap repaints and re-enables
                    // it.
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }
            }
        });

        // Fourth tile; same structure as the first.
        l1comSixGameForthLayout = view.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The fourth tile matches counter value 3, which makes it the fourth pick.
                if( ((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus() == 3){
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();

                    switch (randomChecker){

                        case 1:
                            giveLayoutstatusState14();
                            l1comSixGameSecondLayout.setEnabled(true); l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true); l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 2:
                            giveLayoutstatusState24();
                            l1comSixGameSecondLayout.setEnabled(true); l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true); l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 3:
                            giveLayoutstatusState34();
                            l1comSixGameSecondLayout.setEnabled(true); l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true); l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        default:
                            break;
                    }

                } else {
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    // Locks this tile in red until the next correct tap repaints and re-enables
                    // it.
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }
            }
        });

        // Fifth tile; same structure as the first.
        l1comSixGameFifthLayout = view.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The fifth tile matches counter value 4, which makes it the third pick.
                if( ((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus() == 4){
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();

                    switch (randomChecker){

                        case 1:
                            giveLayoutstatusState14();
                            l1comSixGameSecondLayout.setEnabled(true); l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true); l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 2:
                            giveLayoutstatusState24();
                            l1comSixGameSecondLayout.setEnabled(true); l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true); l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 3:
                            giveLayoutstatusState34();
                            l1comSixGameSecondLayout.setEnabled(true); l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true); l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        default:
                            break;
                    }

                } else {
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    // Locks this tile in red until the next correct tap repaints and re-enables
                    // it.
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }
            }
        });

        // Sixth tile; same structure as the others, plus the move to the next fragment on a match.
        l1comSixGameSixthLayout = view.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The sixth tile matches counter value 1, the last pick; besides the shared steps,
                // a match here schedules the move to the next fragment.
                if( ((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus() == 1){
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();

                    // If the decrement takes the counter to 0, none of the highlight cases 1 to 6
                    // match, so the backgrounds stay as they were painted for value 1.
                    switch (randomChecker){

                        case 1:
                            giveLayoutstatusState14();
                            l1comSixGameSecondLayout.setEnabled(true); l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true); l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;

                        case 2:
                            giveLayoutstatusState24();
                            l1comSixGameSecondLayout.setEnabled(true); l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true); l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;

                        case 3:
                            giveLayoutstatusState34();
                            l1comSixGameSecondLayout.setEnabled(true); l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true); l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;

                        default:
                            break;
                    }

                    // The one-second delay lets the correct sound and the emptied grid show before
                    // the screen changes. Posting on transitionHandler rather than a fresh Handler
                    // lets onDestroyView cancel the runnable.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // nextsound belongs to this fragment, whose view the replace below
                            // destroys; the delayed release in onDestroyView gives the sound time
                            // to play.
                            if(soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            // A new instance each time, with no arguments; anything carried into
                            // the next round has to live in the activity.
                            Fragment fragment = new AllComSixGameFrag9();
                            // The platform manager, matching the android.app.Fragment base class;
                            // the runnable only runs while this view exists, because onDestroyView
                            // removes it.
                            FragmentManager fragmentManager = getActivity().getFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            // The arguments are enter, exit, pop-enter and pop-exit, so pressing
                            // back plays the right_in and right_out pair when this fragment
                            // returns.
                            fragmentTransaction.setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out);
                            // replace tears down this fragment's view, which runs onDestroyView.
                            // addToBackStack(null) lets back return here. commitAllowingStateLoss
                            // lets the commit proceed even after the activity has saved its state,
                            // and in that case the change is not restored with it.
                            fragmentTransaction.replace(R.id.level1ComSixGamefragmentContainer, fragment).
                                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).
                                    addToBackStack(null).
                                    commitAllowingStateLoss();
                        }
                    }, 1000);

                } else {
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    // Locks this tile in red until the next correct tap repaints and re-enables
                    // it.
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }
            }
        });

        // This call must come after all six layouts and image views are assigned, because it sets
        // every image and its highlight method touches every layout.
        loadSixGameRandomImages4();

        return view;
    }

    /**
     * Paints the highlight for image set 1 from the activity's current counter. The tile whose
     * listener matches that value gets correct_answer_background, the other five get
     * wrong_answer_background, and the activity receives the name string for the component drawn
     * on that tile. With counter 6, for example, the first tile showing analog_voltage_stabilizer1
     * is marked correct and R.string.analog_stebilizer is passed on. Values outside 1 to 6 change
     * nothing.
     */
    public void giveLayoutstatusState14(){

        // The counter is read fresh here, so callers must lower it before calling in order to move
        // the highlight on.
        switch (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus()){

            // Counter 1: the sixth tile, matching the sixth tile's listener.
            case 1: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.three_phase_breaker));
                break;

            // Counter 2: the second tile.
            case 2: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.digital_stebilizer));
                break;

            // Counter 3: the fourth tile.
            case 3: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.push_button));
                break;

            // Counter 4: the fifth tile.
            case 4: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background); l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.single_phase_breaker));
                break;

            // Counter 5: the third tile.
            case 5: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background); l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.timer_ok));
                break;

            // Counter 6: the first tile, the opening pick of the round.
            case 6: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background); l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.analog_stebilizer));
                break;

            default:
                break;
        }
    }

    /**
     * Uses the same mapping from counter value to tile as giveLayoutstatusState14, with the names
     * for image set 2. Counter 1, for example, marks the sixth tile showing step_up_transformer2
     * and passes R.string.step_up_transformer.
     */
    public void giveLayoutstatusState24(){

        // Read fresh, like in the set 1 method; the order of cases and tiles below matches the tap
        // handlers.
        switch (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus()){

            case 1: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.step_up_transformer));
                break;

            case 2: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.inverter_ok));
                break;

            case 3: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.fuse_box));
                break;

            case 4: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background); l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.step_down_transformer));
                break;

            case 5: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background); l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.motor_terminal_box));
                break;

            case 6: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background); l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.conservation_tank));
                break;

            default:
                break;
        }
    }

    /**
     * Uses the same mapping from counter value to tile for image set 3. Counter 4, for example,
     * marks the fifth tile showing three_phase_breaker1 and passes R.string.three_phase_breaker,
     * the same string set 1 uses for its sixth tile.
     */
    public void giveLayoutstatusState34(){

        // Read fresh, like in the set 1 method; the order of cases and tiles below matches the tap
        // handlers.
        switch (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus()){

            case 1: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.four_pole_isolator));
                break;

            case 2: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.plc_ok));
                break;

            case 3: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.thermal_relay));
                break;

            case 4: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background); l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.three_phase_breaker));
                break;

            case 5: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background); l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.contactor_ok));
                break;

            case 6: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background); l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background); l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.signal_generator));
                break;

            default:
                break;
        }
    }

    /**
     * Picks one of the three image sets and records it in randomChecker so the tap handlers call
     * the matching highlight method. It then fills all six image views and paints the first
     * highlight.
     */
    public void loadSixGameRandomImages4(){

        // A new Random on each call; it runs once per creation of the view, so returning through
        // the back stack can show a different set.
        Random random = new Random();
        // nextInt(3) yields 0, 1 or 2, so randomnumber is 1, 2 or 3 and the default branch below
        // is never taken.
        int randomnumber = random.nextInt(3) + 1;

        switch (randomnumber){

            case 1:
                // Only the tap handlers read this value; here the highlight method for the set is
                // called directly.
                randomChecker = 1;
                l1comSixGameFirstImageView.setImageResource(R.drawable.analog_voltage_stabilizer1); l1comSixGameSecondImageView.setImageResource(R.drawable.digital_voltage_stabilizer1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.timer3); l1comSixGameForthImageView.setImageResource(R.drawable.push_button4);
                l1comSixGameFifthImageView.setImageResource(R.drawable.single_phase_breaker3); l1comSixGameSixthImageView.setImageResource(R.drawable.three_phase_breaker4);
                // The initial highlight uses whatever counter value the activity holds when
                // onCreateView reaches this point.
                giveLayoutstatusState14();
                break;

            case 2:
                randomChecker = 2;
                l1comSixGameFirstImageView.setImageResource(R.drawable.transformer_conservation_tank1); l1comSixGameSecondImageView.setImageResource(R.drawable.inverter2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.motor_terminal_box4); l1comSixGameForthImageView.setImageResource(R.drawable.fuse_box2);
                l1comSixGameFifthImageView.setImageResource(R.drawable.step_down_transformer4); l1comSixGameSixthImageView.setImageResource(R.drawable.step_up_transformer2);
                giveLayoutstatusState24();
                break;

            case 3:
                randomChecker = 3;
                l1comSixGameFirstImageView.setImageResource(R.drawable.signal_generator1); l1comSixGameSecondImageView.setImageResource(R.drawable.plc_3);
                l1comSixGameThirdImageView.setImageResource(R.drawable.contactor3); l1comSixGameForthImageView.setImageResource(R.drawable.thermal_relay3);
                l1comSixGameFifthImageView.setImageResource(R.drawable.three_phase_breaker1); l1comSixGameSixthImageView.setImageResource(R.drawable.four_pole_isolator1);
                giveLayoutstatusState34();
                break;

            default:
                break;
        }
    }

    /**
     * Runs whenever this view is torn down, including by the replace done after the last correct
     * tap.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the pending move to Frag9 if the view goes away within its one-second delay, so no
        // transaction is committed from a fragment whose view is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // These two players are started only from tap handlers, which cannot fire once the view is
        // destroyed, so they are freed at once.
        correctSound.release();
        wrongSound.release();
        // The local copy makes the delayed release free this view's player, even if a later
        // onCreateView on the same instance reassigns the field.
        final MediaPlayer oldNextSound = nextsound;
        // The release is put off for 1.5 s because nextsound is started in the same runnable that
        // replaces this fragment, and releasing it now would cut that sound off. This Handler is
        // bound to the calling thread's looper, the main thread here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);
    }
}
