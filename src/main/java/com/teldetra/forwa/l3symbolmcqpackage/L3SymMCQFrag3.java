/*
 * Shows one four-choice symbol question inside the host L3SymbolMCQActivity and moves on to
 * L3SymMCQFrag4 once it is answered correctly. onCreateView looks up the four image tiles, builds
 * the sound players and attaches a click listener to each tile. It then calls
 * choseRandomImageToLaod, which fills the tiles and records the correct slot in randomLoader. The
 * listeners compare the tapped slot with randomLoader and report the outcome to the activity: a
 * score increment on a hit, or a heart decrement and an optional reveal on a miss. A hit also
 * posts a delayed fragment swap on transitionHandler, which onDestroyView cancels before it
 * releases the sound players.
 */
package com.teldetra.forwa.l3symbolmcqpackage;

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
 * Uses the framework android.app.Fragment, so the swap goes through
 * getActivity().getFragmentManager(). Every call into the host casts getActivity() to
 * L3SymbolMCQActivity, so this fragment only works inside that activity.
 */
public class L3SymMCQFrag3 extends Fragment {

    /**
     * The four candidate symbol images, in screen order. Slot 1 is "First" and slot 4 is "Forth",
     * matching the values randomLoader can hold.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;

    /**
     * Tappable tiles that wrap the four images. Their background colour and enabled flag are the
     * only marks of a tile's answer state.
     */
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;
    /**
     * 1-based slot (1 to 4) of the correct tile. It is assigned in every branch of
     * choseRandomImageToLaod, which runs before onCreateView returns, so any click sees a value in
     * 1..4.
     */
    private int randomLoader;

    /**
     * Players are created in onCreateView and released in onDestroyView, so they only live as long
     * as this fragment's view.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    /**
     * Played when the delayed swap to the next question runs. onDestroyView releases it later than
     * the other two players.
     */
    private MediaPlayer nextsound;
    /**
     * A single Handler shared by all four listeners, so onDestroyView can drop any pending
     * transition with one removeCallbacksAndMessages call.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Builds the question view. When the user pops back to this fragment from the back stack, the
     * framework calls this again on the same instance: the activity's fragment counter increments
     * again, a new random question is drawn and the players are re-created.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates the shared l1mcqfrag1 layout. Every id looked up below must exist in it, or
        // findViewById returns null and the following setOnClickListener calls fail.
        View view = inflater.inflate(R.layout.l1mcqfrag1, container, false);


        // Sounds play unless the "soundPrefs" boolean in this file is stored as false, since the
        // default is true. The value is read again inside each listener, so a change made while
        // the question is open takes effect on the next tap. The activity's fragment counter is
        // incremented right after this.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((L3SymbolMCQActivity) getActivity()).incrementL3SymMCQFragCount();

        // The images are looked up before the listeners and before choseRandomImageToLaod, which
        // writes into all four.
        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);

        // Each player is created once per view and restarted with start() on every play rather
        // than being rebuilt.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // The first tile is slot 1. The other three listeners repeat this logic with their own
        // slot number and tile.
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A hit on slot 1. Example: randomLoader is 1 (question cases 1, 5, 9 or 13), so
                // this tap scores; any other value takes the else branch.
                if (randomLoader == 1){

                    // Played right away, before the delayed transition, so the feedback starts at
                    // the moment of the tap.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // Disables all four tiles before scoring so a second tap during the 1000 ms
                    // delay can't score again or queue another transition.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // The solid colour replaces the correct_answer_background drawable set in
                    // choseRandomImageToLaod for this tile.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((L3SymbolMCQActivity) getActivity()).incrementl3SymMcqMainScore();

                    // The 1000 ms pause lets the correct sound and the green highlight show before
                    // the screen changes. The Handler is created on the main thread, so the
                    // Runnable runs on the main thread.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // The preference is read again at run time rather than captured, so a
                            // sound setting changed during the delay is respected.
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            // A fresh instance is built for each transition; no state is passed to
                            // it here.
                            L3SymMCQFrag4 l3SymMCQFrag4 = new L3SymMCQFrag4();
                            // The four animators are, in order, the enter and exit animations for
                            // this swap and the enter and exit animations used when the back stack
                            // is popped. addToBackStack lets Back return to this question.
                            // commitAllowingStateLoss lets the delayed commit go through even if
                            // the activity saved its state during the delay, where a plain commit
                            // would throw.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(
                                            R.animator.left_in,
                                            R.animator.left_out,
                                            R.animator.right_in,
                                            R.animator.right_out
                                    )
                                    .replace(R.id.level2mcqfragmentContainer, l3SymMCQFrag4)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);

                }else {

                    // A miss. The wrong sound plays, and the host activity then loses one heart
                    // before the tile is marked.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L3SymbolMCQActivity) getActivity()).decrementl3SymMcqGameHearts();
                    // Only the tapped tile turns red and is disabled. The others stay enabled, so
                    // the player can keep guessing, and each further miss costs another heart.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);
                    // The activity decides whether the answer is revealed after a miss. If it
                    // returns false, nothing more happens and the question stays open.
                    if (((L3SymbolMCQActivity) getActivity()).showl3SymMCQcorrectAnswer()) {
                        // Turns the correct tile green and locks all four, ending the question
                        // without a transition. Example: randomLoader 3 turns the third tile
                        // green. No score is added and no next fragment is posted on this path.
                        switch (randomLoader) {
                            case 1:
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2:
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3:
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4:
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                        }
                    }
                }
            }
        });

        // The slot 2 listener: same flow as the first tile, with this tile as the one scored,
        // coloured and disabled.
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scores only when choseRandomImageToLaod placed the answer in the second slot
                // (cases 2, 6, 10 and 14).
                if (randomLoader == 2){
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // All tiles are locked before the score call so repeated taps can't add points
                    // twice.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // The green fill overrides the correct_answer_background this tile received
                    // when the question was loaded.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((L3SymbolMCQActivity) getActivity()).incrementl3SymMcqMainScore();

                    // Posted on the shared handler so onDestroyView can cancel it if the view goes
                    // away inside the 1000 ms window.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            // Builds and commits the same transaction as the slot 1 path, with
                            // identical animations and back-stack behaviour.
                            L3SymMCQFrag4 l3SymMCQFrag4 = new L3SymMCQFrag4();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(
                                            R.animator.left_in,
                                            R.animator.left_out,
                                            R.animator.right_in,
                                            R.animator.right_out
                                    )
                                    .replace(R.id.level2mcqfragmentContainer, l3SymMCQFrag4)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();

                        }
                    },1000);

                }else {
                    // The miss path for slot 2: sound, heart loss, then a red mark on this tile
                    // only.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L3SymbolMCQActivity) getActivity()).decrementl3SymMcqGameHearts();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                    // The reveal is again left to the activity. On true, the correct slot is
                    // coloured and every tile is locked.
                    if (((L3SymbolMCQActivity) getActivity()).showl3SymMCQcorrectAnswer()) {
                        switch (randomLoader) {
                            case 1:
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2:
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3:
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4:
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                        }
                    }
                }
            }
        });

        // The slot 3 listener, mirroring the first tile with slot 3 as its own slot.
        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A hit only for cases 3, 7, 11 and 15, where the answer sits in the third slot.
                if (randomLoader == 3){
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // Locking all tiles first keeps this the only scoring tap for the question.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // Replaces the loaded drawable background with a solid green fill.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((L3SymbolMCQActivity) getActivity()).incrementl3SymMcqMainScore();

                    // Delays the swap so the green mark and the sound are visible before the next
                    // question slides in.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            // Same replace-and-back-stack transaction as the other tiles,
                            // targeting level2mcqfragmentContainer.
                            L3SymMCQFrag4 l3SymMCQFrag4 = new L3SymMCQFrag4();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(
                                            R.animator.left_in,
                                            R.animator.left_out,
                                            R.animator.right_in,
                                            R.animator.right_out
                                    )
                                    .replace(R.id.level2mcqfragmentContainer, l3SymMCQFrag4)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();

                        }
                    },1000);

                }else {
                    // Wrong answer: sound, then one heart removed through the activity.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L3SymbolMCQActivity) getActivity()).decrementl3SymMcqGameHearts();
                    // The tapped tile is marked red and disabled, while the remaining tiles stay
                    // tappable.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                    // Optional reveal, controlled by the activity. Example: randomLoader 1 here
                    // turns the first tile green and disables all four.
                    if (((L3SymbolMCQActivity) getActivity()).showl3SymMCQcorrectAnswer()) {
                        switch (randomLoader) {
                            case 1:
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2:
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3:
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4:
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                        }
                    }
                }
            }
        });

        // The slot 4 listener, again the same logic with slot 4 as its own slot.
        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A hit for cases 4, 8, 12 and 16, which put the answer in the fourth slot.
                if (randomLoader == 4){
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // Locks every tile before the score update, as in the other listeners.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // The solid green fill overrides the correct_answer_background drawable.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((L3SymbolMCQActivity) getActivity()).incrementl3SymMcqMainScore();

                    // Cancelled by removeCallbacksAndMessages in onDestroyView if the view is torn
                    // down before it fires.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            // Same transaction as the other three listeners: custom animations, a
                            // fade transition, then a back-stack entry.
                            L3SymMCQFrag4 l3SymMCQFrag4 = new L3SymMCQFrag4();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(
                                            R.animator.left_in,
                                            R.animator.left_out,
                                            R.animator.right_in,
                                            R.animator.right_out
                                    )
                                    .replace(R.id.level2mcqfragmentContainer, l3SymMCQFrag4)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();

                        }
                    },1000);

                }else {
                    // Miss on the fourth tile: sound, then one heart deducted.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L3SymbolMCQActivity) getActivity()).decrementl3SymMcqGameHearts();
                    // Marks only this tile and leaves the others enabled for another guess.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                    // If the activity reports the answer should be shown, the correct tile is
                    // coloured and every tile is disabled.
                    if (((L3SymbolMCQActivity) getActivity()).showl3SymMCQcorrectAnswer()) {
                        switch (randomLoader) {
                            case 1:
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2:
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3:
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4:
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                        }
                    }

                }

            }
        });

        // Must run after all four tiles and images are assigned, because it sets their images and
        // backgrounds. Calling it earlier would hit null fields.
        choseRandomImageToLaod();

        // The returned view already holds a question and its listeners.
        return view;
    }

    /**
     * Picks one of 16 fixed questions and applies it to the tiles. It sets randomLoader, the four
     * images, the component name passed to the activity and each tile's starting background. In
     * every case the tile in slot randomLoader gets correct_answer_background and the other three
     * get wrong_answer_background.
     */
    public void choseRandomImageToLaod() {

        // A new Random is created per call. Only its single nextInt result is used.
        Random random = new Random();
        // nextInt(16) returns 0..15, so r is 1..16, and every value has a case below. Each
        // question has a 1 in 16 chance.
        int r = random.nextInt(4+12) + 1;

        // For every r, randomLoader equals ((r - 1) % 4) + 1, and the same remainder picks the
        // symbol set. Cases 1, 5, 9 and 13 share the flow/level set, 2, 6, 10 and 14 the
        // pressure/temperature set, 3, 7, 11 and 15 the cable/diode/transistor set, and 4, 8, 12
        // and 16 the MOSFET/solar/thermal set. Example: r = 11 gives ((11 - 1) % 4) + 1 = 3, so
        // the third set with the answer in slot 3.
        switch (r){
            case 1:
                // The answer sits in slot 1. The name passed to the activity is the string whose
                // resource name matches the drawable in that slot.
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_normally_open_flow_switch_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_normally_open_level_sensor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_normally_close_flow_switch_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_normally_close_level_sensor_symbol);

                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_normally_open_flow_switch_symbol));

                // These drawables are the starting backgrounds. The click listeners overwrite them
                // with solid green or red once the tile is tapped.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
                case 2:
                    randomLoader = 2;

                    l1mcqFirstImageView.setImageResource(R.drawable.l3_normally_open_pressure_sensor_symbol);
                    l1mcqSecondImageView.setImageResource(R.drawable.l3_normally_close_pressure_sensor_symbol);
                    l1mcqThirdImageView.setImageResource(R.drawable.l3_normally_open_temperature_sensor_symbol);
                    l1mcqForthImageView.setImageResource(R.drawable.l3_normally_close_temperature_sensor_symbol);

                    ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_normally_close_pressure_sensor_symbol));

                    l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    break;

            // Third set, answer in slot 3: the image placed in the third tile is the one named to
            // the activity.
            case 3:
                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_coaxial_cable_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_current_limitting_doide_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_metal_oxide_dual_gate_transistor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_metal_oxide_single_gate_transistor_symbol1);

                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_metal_oxide_dual_gate_transitor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Fourth set, answer in slot 4. From r = 5 onward the same four sets repeat with the
            // slots reshuffled.
            case 4:
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_enhancement_mosfet_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_depletion_mosfet_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_solar_cell_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_thermal_switch_symbol2);

                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_thermal_switch_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // The second round of the four sets. Each case puts a different member of its set in
            // the answer slot than case r - 4 does.
            case 5:
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_normally_open_level_sensor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_normally_open_flow_switch_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_normally_close_flow_switch_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_normally_close_level_sensor_symbol);

                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_normally_open_level_sensor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Pressure/temperature set again, answer in slot 2, this time the normally-open
            // pressure symbol.
            case 6:
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_normally_close_pressure_sensor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_normally_open_pressure_sensor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_normally_open_temperature_sensor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_normally_close_temperature_sensor_symbol);

                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_normally_open_pressure_sensor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // The same four images as case 3, with the two gate transistors swapped so the
            // single-gate one lands in slot 3.
            case 7:
                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_coaxial_cable_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_current_limitting_doide_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_metal_oxide_single_gate_transistor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_metal_oxide_dual_gate_transistor_symbol1);

                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_metal_oxide_single_gate_transitor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // The solar cell moves into slot 4 and becomes the answer. The thermal switch moves to
            // slot 3.
            case 8:
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_enhancement_mosfet_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_depletion_mosfet_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_thermal_switch_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.l3_solar_cell_symbol1);

                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_solar_cell_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // The third round. Each case picks another set member not yet used as an answer in its
            // set.
            case 9:
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_normally_close_flow_switch_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_normally_open_flow_switch_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_normally_open_level_sensor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_normally_close_level_sensor_symbol);

                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_normally_close_flow_switch_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // The normally-open temperature symbol is moved into slot 2 as the answer.
            case 10:
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_normally_close_pressure_sensor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_normally_open_temperature_sensor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_normally_open_pressure_sensor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_normally_close_temperature_sensor_symbol);

                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_normally_open_temperature_sensor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // The current-limiting diode drawable is placed in slot 3 and named as the answer.
            case 11:
                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_coaxial_cable_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_metal_oxide_single_gate_transistor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_current_limitting_doide_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_metal_oxide_dual_gate_transistor_symbol1);

                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_current_limiting_diode_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // The depletion MOSFET sits in slot 4 here, and its name is sent to the activity.
            case 12:
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_enhancement_mosfet_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_solar_cell_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_thermal_switch_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.l3_depletion_mosfet_symbol1);

                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_depletion_mosfet_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // The last round. Across cases 1, 5, 9 and 13, each of the four flow/level symbols is
            // the answer exactly once, and the other sets follow the same pattern.
            case 13:
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_normally_close_level_sensor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_normally_open_flow_switch_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_normally_open_level_sensor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_normally_close_flow_switch_symbol);

                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_normally_close_level_sensor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Normally-closed temperature symbol in slot 2 as the answer.
            case 14:
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_normally_close_pressure_sensor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_normally_close_temperature_sensor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_normally_open_pressure_sensor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_normally_open_temperature_sensor_symbol);

                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_normally_close_temperature_sensor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Coaxial cable in slot 3 as the answer, completing its set.
            case 15:
                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_current_limitting_doide_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_metal_oxide_single_gate_transistor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_coaxial_cable_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.l3_metal_oxide_dual_gate_transistor_symbol1);

                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_coaxial_cable_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Enhancement MOSFET in slot 4 as the answer, completing the fourth set.
            case 16:
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_depletion_mosfet_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_solar_cell_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_thermal_switch_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.l3_enhancement_mosfet_symbol2);

                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_enhancement_mosfet_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

        }
    }

    /**
     * Tears down what onCreateView built. Timers are cancelled first, then the players are
     * released.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes any pending transition Runnable. Without this, a swap posted up to 1000 ms
        // earlier could run against a view that no longer exists.
        transitionHandler.removeCallbacksAndMessages(null);

        // Released immediately, since nothing scheduled after this point plays these two.
        correctSound.release();
        wrongSound.release();
        // Captures the current player in a local variable. A later onCreateView on this instance
        // reassigns nextsound, and the delayed release must still target this player.
        final MediaPlayer oldNextSound = nextsound;
        // The transition Runnable may have just started this sound. Waiting 1500 ms lets it finish
        // before release. This Handler is created on the calling thread's Looper, which here is
        // the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Releases the captured player only. A new nextsound created by a later
                // onCreateView is not affected.
                oldNextSound.release();
            }
        },1500);
    }
}
