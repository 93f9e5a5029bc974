/*
 * Runs one round of a six-tile symbol quiz inside L3SymSixGameActivity. onCreateView wires six
 * tiles, then loadSixGameRandomImages2 picks one of three symbol sets, fills the images and calls
 * the matching giveLayoutstatusState method. That method marks the tile tied to the activity's
 * current check-layout status and sends that symbol's name string to the activity. A tap compares
 * that status with the number fixed to the tile: a match hides the tile, raises the score,
 * decrements the status and marks the next target, while a mismatch costs a heart and disables the
 * tile in red. Only a correct tap on the tile numbered 1 schedules the switch to
 * L3SymSixGameFrag4, and onDestroyView cancels that switch and releases the sound players.
 */
package com.teldetra.forwa.l3symsixgamepackage;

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
 * Every getActivity() result is cast to L3SymSixGameActivity, so this fragment works only inside
 * that activity; any other host throws ClassCastException as soon as onCreateView runs.
 */
public class L3SymSixGameFrag5 extends Fragment{
    /**
     * The six tappable tiles. Each click listener tests the activity's status against one fixed
     * number per tile (First 1, Second 2, Third 3, Forth 6, Fifth 5, Sixth 4), and the
     * giveLayoutstatusState methods use the same mapping when they choose which tile gets the
     * correct background.
     */
    private LinearLayout l1comSixGameFirstLayout, l1comSixGameSecondLayout, l1comSixGameThirdLayout, l1comSixGameForthLayout, l1comSixGameFifthLayout, l1comSixGameSixthLayout;
    /**
     * Images are set only in loadSixGameRandomImages2. The image put in each view must match the
     * name that the marking methods send for that tile's status number, or the name shown by the
     * activity will describe a different tile.
     */
    private ImageView l1comSixGameFirstImageView, l1comSixGameSecondImageView, l1comSixGameThirdImageView, l1comSixGameForthImageView, l1comSixGameFifthImageView, l1comSixGameSixthImageView;
    /**
     * Each player belongs to one view: all three are created in onCreateView and released in
     * onDestroyView. nextsound is the cue played when the round hands over to L3SymSixGameFrag4.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Holds only the delayed switch posted by the first tile, so onDestroyView can cancel it. It
     * is final and created with the fragment, so the same Handler serves every view this fragment
     * creates.
     */
    private final Handler transitionHandler = new Handler();
    /**
     * Which symbol set, 1 to 3, loadSixGameRandomImages2 put on screen. After a correct tap the
     * handlers use it to call giveLayoutstatusState12, 22 or 32, so the new marking and name match
     * the images actually shown.
     */
    private int randomChecker;

    /**
     * Runs each time the view is created, including when Back pops L3SymSixGameFrag4 and returns
     * here, so the two activity calls at the top and the random set choice repeat on every such
     * return.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);
        // The preference is read on every tap instead of once here, so a change to the
        // "soundPrefs" flag takes effect on the next tap; an absent key counts as sound on.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((L3SymSixGameActivity)getActivity()).l3SymSixGameincrementFragCount();
        ((L3SymSixGameActivity)getActivity()).l3SymSixGamecheckStatusTo6();

        // The image views must be found before loadSixGameRandomImages2 runs at the end of this
        // method, since it sets their drawables.
        l1comSixGameFirstImageView = view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = view.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = view.findViewById(R.id.l1comSixGameSixthImageView);

        // MediaPlayer.create returns a prepared player, so the listeners can call start() directly
        // on a tap.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // Each layout field is assigned just before its own listener is set, yet every listener
        // touches all six layouts. This holds together only because taps are handled on the main
        // thread after onCreateView has returned and all six fields are set.
        l1comSixGameFirstLayout = view.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The first tile is correct only when the activity's status is 1. Example: with
                // status 3 a tap here takes the else branch and costs a heart.
                if(((L3SymSixGameActivity)getActivity()).l3SymSixGamereturnCheckLayoutStatus() == 1) {

                    if(soundPrefs.getBoolean("soundPrefs", true) == true) {
                        correctSound.start();
                    }

                    // INVISIBLE rather than GONE keeps the tile's space in the layout, so the
                    // remaining tiles do not shift. A hidden tile also receives no further taps.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((L3SymSixGameActivity)getActivity()).l3SymSixGamecallToIncrementMainScore();
                    ((L3SymSixGameActivity)getActivity()).l3SymSixGamedecrementCheckLayout();

                    // The decrement must come before this switch, because the marking method reads
                    // the status again and should now mark and name the next target. If the new
                    // status is outside 1 to 6, that method changes nothing. Re-enabling the other
                    // five tiles undoes any setEnabled(false) left by earlier wrong taps, and the
                    // marking method's setBackgroundResource calls replace their red colour.
                    switch (randomChecker){
                        case 1: giveLayoutstatusState12(); l1comSixGameSecondLayout.setEnabled(true); l1comSixGameThirdLayout.setEnabled(true); l1comSixGameForthLayout.setEnabled(true); l1comSixGameFifthLayout.setEnabled(true); l1comSixGameSixthLayout.setEnabled(true);
                                break;
                        case 2: giveLayoutstatusState22(); l1comSixGameSecondLayout.setEnabled(true); l1comSixGameThirdLayout.setEnabled(true); l1comSixGameForthLayout.setEnabled(true); l1comSixGameFifthLayout.setEnabled(true); l1comSixGameSixthLayout.setEnabled(true);break;
                        case 3: giveLayoutstatusState32(); l1comSixGameSecondLayout.setEnabled(true); l1comSixGameThirdLayout.setEnabled(true); l1comSixGameForthLayout.setEnabled(true); l1comSixGameFifthLayout.setEnabled(true); l1comSixGameSixthLayout.setEnabled(true);break;
                    }

                    // The 1000 ms delay leaves the correct sound and the hidden tile on screen
                    // before the fragment is swapped. The Handler posts to the looper of the
                    // thread that created this fragment, which also handles the click.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The flag is read again when the delayed task fires, so a change made
                            // during the 1000 ms wait is honoured.
                            if(soundPrefs.getBoolean("soundPrefs", true) == true) {
                                nextsound.start();
                            }
                            // A new L3SymSixGameFrag4 is built for each switch; nothing is passed
                            // to it through arguments.
                            L3SymSixGameFrag4 fragment4 = new L3SymSixGameFrag4();
                            // Animations are given in the order enter, exit, pop-enter, pop-exit:
                            // left_in and left_out going forward, right_in and right_out when Back
                            // returns to this fragment. addToBackStack lets Back restore this
                            // fragment, which runs onCreateView again. commitAllowingStateLoss
                            // lets the delayed commit go through even if the activity saved its
                            // state during the wait. The cost is that the transaction is lost if
                            // the activity is then recreated.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level1ComSixGamefragmentContainer, fragment4).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {

                    // Wrong branch: the status is left unchanged, so the same target stays marked
                    // and the player can try another tile.
                    if(soundPrefs.getBoolean("soundPrefs", true) == true) {
                        wrongSound.start();
                    }

                    ((L3SymSixGameActivity)getActivity()).decrementl3SymSixGameHearts();
                    // A plain red colour replaces the drawable background. Only a later marking
                    // call with a status from 1 to 6, after another correct tap, puts a drawable
                    // back on this tile.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling stops this listener from firing again on the same tile, so
                    // repeated taps on one wrong tile cost a single heart until a correct tap
                    // re-enables it.
                    l1comSixGameFirstLayout.setEnabled(false);
                }
            }
        });

        // Wired like the first tile, with the same order of steps in both branches.
        l1comSixGameSecondLayout = view.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The second tile answers status 2. Unlike the first tile it schedules no fragment
                // switch, so after a correct tap the round continues on this screen with the next
                // target.
                if(((L3SymSixGameActivity)getActivity()).l3SymSixGamereturnCheckLayoutStatus() == 2) {

                    if(soundPrefs.getBoolean("soundPrefs", true) == true) {
                        correctSound.start();
                    }

                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((L3SymSixGameActivity)getActivity()).l3SymSixGamecallToIncrementMainScore();
                    ((L3SymSixGameActivity)getActivity()).l3SymSixGamedecrementCheckLayout();

                    // The tapped tile is already hidden, so only the other five are re-enabled;
                    // the switch picks the marking method for the set on screen.
                    switch (randomChecker){
                        case 1: giveLayoutstatusState12(); l1comSixGameFirstLayout.setEnabled(true); l1comSixGameThirdLayout.setEnabled(true); l1comSixGameForthLayout.setEnabled(true); l1comSixGameFifthLayout.setEnabled(true); l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2: giveLayoutstatusState22(); l1comSixGameFirstLayout.setEnabled(true); l1comSixGameThirdLayout.setEnabled(true); l1comSixGameForthLayout.setEnabled(true); l1comSixGameFifthLayout.setEnabled(true); l1comSixGameSixthLayout.setEnabled(true);break;
                        case 3: giveLayoutstatusState32(); l1comSixGameFirstLayout.setEnabled(true); l1comSixGameThirdLayout.setEnabled(true); l1comSixGameForthLayout.setEnabled(true); l1comSixGameFifthLayout.setEnabled(true); l1comSixGameSixthLayout.setEnabled(true);break;
                    }
                } else {

                    if(soundPrefs.getBoolean("soundPrefs", true) == true) {
                        wrongSound.start();
                    }

                    ((L3SymSixGameActivity)getActivity()).decrementl3SymSixGameHearts();
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }
            }
        });

        // Third tile, same flow as the second.
        l1comSixGameThirdLayout = view.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The third tile answers status 3. Example: at status 3 a correct tap hides it,
                // then the status drops and the marking method marks the tile tied to the new
                // value.
                if(((L3SymSixGameActivity)getActivity()).l3SymSixGamereturnCheckLayoutStatus() == 3) {

                    if(soundPrefs.getBoolean("soundPrefs", true) == true) {
                        correctSound.start();
                    }

                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((L3SymSixGameActivity)getActivity()).l3SymSixGamecallToIncrementMainScore();
                    ((L3SymSixGameActivity)getActivity()).l3SymSixGamedecrementCheckLayout();

                    switch (randomChecker){
                        case 1: giveLayoutstatusState12(); l1comSixGameSecondLayout.setEnabled(true); l1comSixGameFirstLayout.setEnabled(true); l1comSixGameForthLayout.setEnabled(true); l1comSixGameFifthLayout.setEnabled(true); l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2: giveLayoutstatusState22(); l1comSixGameSecondLayout.setEnabled(true); l1comSixGameFirstLayout.setEnabled(true); l1comSixGameForthLayout.setEnabled(true); l1comSixGameFifthLayout.setEnabled(true); l1comSixGameSixthLayout.setEnabled(true);break;
                        case 3: giveLayoutstatusState32(); l1comSixGameSecondLayout.setEnabled(true); l1comSixGameFirstLayout.setEnabled(true); l1comSixGameForthLayout.setEnabled(true); l1comSixGameFifthLayout.setEnabled(true); l1comSixGameSixthLayout.setEnabled(true);break;
                    }

                } else {

                    if(soundPrefs.getBoolean("soundPrefs", true) == true) {
                        wrongSound.start();
                    }

                    ((L3SymSixGameActivity)getActivity()).decrementl3SymSixGameHearts();
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }
            }
        });

        // The fourth tile's number does not follow its position; see the next check.
        l1comSixGameForthLayout = view.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The fourth ("Forth") tile answers status 6, not 4. The marking methods likewise
                // give it the correct background in their case 6 and give the sixth tile the
                // correct background in case 4. Both mappings must be changed together if a tile
                // is moved.
                if(((L3SymSixGameActivity)getActivity()).l3SymSixGamereturnCheckLayoutStatus() == 6) {

                    if(soundPrefs.getBoolean("soundPrefs", true) == true) {
                        correctSound.start();
                    }

                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((L3SymSixGameActivity)getActivity()).l3SymSixGamecallToIncrementMainScore();
                    ((L3SymSixGameActivity)getActivity()).l3SymSixGamedecrementCheckLayout();

                    switch (randomChecker){
                        case 1: giveLayoutstatusState12(); l1comSixGameSecondLayout.setEnabled(true); l1comSixGameThirdLayout.setEnabled(true); l1comSixGameFirstLayout.setEnabled(true); l1comSixGameFifthLayout.setEnabled(true); l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2: giveLayoutstatusState22(); l1comSixGameSecondLayout.setEnabled(true); l1comSixGameThirdLayout.setEnabled(true); l1comSixGameFirstLayout.setEnabled(true); l1comSixGameFifthLayout.setEnabled(true); l1comSixGameSixthLayout.setEnabled(true);break;
                        case 3: giveLayoutstatusState32(); l1comSixGameSecondLayout.setEnabled(true); l1comSixGameThirdLayout.setEnabled(true); l1comSixGameFirstLayout.setEnabled(true); l1comSixGameFifthLayout.setEnabled(true); l1comSixGameSixthLayout.setEnabled(true);break;
                    }

                } else {

                    if(soundPrefs.getBoolean("soundPrefs", true) == true) {
                        wrongSound.start();
                    }

                    ((L3SymSixGameActivity)getActivity()).decrementl3SymSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }
            }
        });

        // Fifth tile, with number and position in step.
        l1comSixGameFifthLayout = view.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The fifth tile answers status 5, matching case 5 of every marking method.
                if(((L3SymSixGameActivity)getActivity()).l3SymSixGamereturnCheckLayoutStatus() == 5) {

                    if(soundPrefs.getBoolean("soundPrefs", true) == true) {
                        correctSound.start();
                    }

                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((L3SymSixGameActivity)getActivity()).l3SymSixGamecallToIncrementMainScore();
                    ((L3SymSixGameActivity)getActivity()).l3SymSixGamedecrementCheckLayout();

                    switch (randomChecker){
                        case 1: giveLayoutstatusState12(); l1comSixGameSecondLayout.setEnabled(true); l1comSixGameThirdLayout.setEnabled(true); l1comSixGameForthLayout.setEnabled(true); l1comSixGameFirstLayout.setEnabled(true); l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2: giveLayoutstatusState22(); l1comSixGameSecondLayout.setEnabled(true); l1comSixGameThirdLayout.setEnabled(true); l1comSixGameForthLayout.setEnabled(true); l1comSixGameFirstLayout.setEnabled(true); l1comSixGameSixthLayout.setEnabled(true);break;
                        case 3: giveLayoutstatusState32(); l1comSixGameSecondLayout.setEnabled(true); l1comSixGameThirdLayout.setEnabled(true); l1comSixGameForthLayout.setEnabled(true); l1comSixGameFirstLayout.setEnabled(true); l1comSixGameSixthLayout.setEnabled(true);break;
                    }

                } else {

                    if(soundPrefs.getBoolean("soundPrefs", true) == true) {
                        wrongSound.start();
                    }

                    ((L3SymSixGameActivity)getActivity()).decrementl3SymSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }
            }
        });

        // Sixth tile, which is swapped with the fourth in the status mapping.
        l1comSixGameSixthLayout = view.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The sixth tile answers status 4, the mirror of the fourth tile's 6.
                if(((L3SymSixGameActivity)getActivity()).l3SymSixGamereturnCheckLayoutStatus() == 4) {

                    if(soundPrefs.getBoolean("soundPrefs", true) == true) {
                        correctSound.start();
                    }

                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((L3SymSixGameActivity)getActivity()).l3SymSixGamecallToIncrementMainScore();
                    ((L3SymSixGameActivity)getActivity()).l3SymSixGamedecrementCheckLayout();

                    switch (randomChecker){
                        case 1: giveLayoutstatusState12(); l1comSixGameSecondLayout.setEnabled(true); l1comSixGameThirdLayout.setEnabled(true); l1comSixGameForthLayout.setEnabled(true); l1comSixGameFifthLayout.setEnabled(true); l1comSixGameFirstLayout.setEnabled(true);
                            break;
                        case 2: giveLayoutstatusState22(); l1comSixGameSecondLayout.setEnabled(true); l1comSixGameThirdLayout.setEnabled(true); l1comSixGameForthLayout.setEnabled(true); l1comSixGameFifthLayout.setEnabled(true); l1comSixGameFirstLayout.setEnabled(true);break;
                        case 3: giveLayoutstatusState32(); l1comSixGameSecondLayout.setEnabled(true); l1comSixGameThirdLayout.setEnabled(true); l1comSixGameForthLayout.setEnabled(true); l1comSixGameFifthLayout.setEnabled(true); l1comSixGameFirstLayout.setEnabled(true); break;
                            }

                } else {

                    if(soundPrefs.getBoolean("soundPrefs", true) == true) {
                        wrongSound.start();
                    }

                    ((L3SymSixGameActivity)getActivity()).decrementl3SymSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }
            }
        });

        // Must run after all six layouts are assigned, because the marking method it calls sets
        // the background on every layout. It also gives the round its first target marking and
        // name.
        loadSixGameRandomImages2();

        return view;
    }

    /**
     * Marking method for symbol set 1. It reads the status afresh, gives the tile tied to that
     * status the correct background and the other five the wrong one, then passes that symbol's
     * name string to the activity. Example: status 6 marks the Forth tile, which shows the Schmitt
     * trigger image in set 1, and sends the Schmitt trigger string.
     */
    public void giveLayoutstatusState12() {

        // Read here rather than passed in, so a caller must already have updated the status before
        // calling; the click handlers decrement it first.
        switch (((L3SymSixGameActivity)getActivity()).l3SymSixGamereturnCheckLayoutStatus()) {

            // Each case rewrites all six backgrounds, which also clears any red colour left on a
            // tile by a wrong tap.
            case 1 : l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_equipotetial_symbol));
                break;
            case 2 : l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_negative_and_gate_symbol));
                break;
            case 3 : l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_negative_or_gate_symbol));
                break;
            case 4 : l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_enhancement_mosfet_symbol));
                break;
            case 5 : l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_bileteral_switch_symbol));
                break;
            case 6 : l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.schmitt_trigger_symbol));
                break;
            // A status outside 1 to 6 lands here and changes nothing, so the previous marking and
            // name stay in place.
            default:
        }
    }

    /**
     * Marking method for symbol set 2, with the same status-to-tile mapping as set 1; only the
     * names differ. Example: status 4 marks the Sixth tile, which shows the squirrel cage
     * induction motor image, and sends that motor's name.
     */
    public void giveLayoutstatusState22() {

        // As in set 1, the status must already hold its new value when this is called.
        switch (((L3SymSixGameActivity)getActivity()).l3SymSixGamereturnCheckLayoutStatus()) {
            case 1 : l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_thermal_switch_symbol));
                break;
            case 2 : l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.memritor_symbol));
                break;
            case 3 : l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.step_down_transformer));
                break;
            case 4 : l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.squirrel_cage_induction_motor_symbol));
                break;
            case 5 : l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.wound_rotor_induction_motor_symbol));
                break;
            case 6 : l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.step_up_transformer));
                break;
            // Statuses outside 1 to 6 leave the screen and the name unchanged.
            default:
        }
    }

    /**
     * Marking method for symbol set 3, with the same mapping again. Example: status 2 marks the
     * Second tile, which shows the diode image, and sends the diode name string.
     */
    public void giveLayoutstatusState32() {

        // Status is read from the activity at call time, as in the other two marking methods.
        switch (((L3SymSixGameActivity)getActivity()).l3SymSixGamereturnCheckLayoutStatus()) {
            case 1: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.light_bulb));
                    break;
            case 2: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.diode_symbol));
                    break;
            case 3: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.zener_doide_symbol));
                    break;
            case 4: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.feed_through_diode_symbol));
                    break;
            case 5: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.loop_antenna_symbol));
                    break;
            case 6: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.schottkey_doide_symbol));
                    break;
            // Statuses outside 1 to 6 leave the screen and the name unchanged.
            default:
        }
    }

    /**
     * Picks one of three symbol sets with equal chance and fills the six images. It records the
     * choice in randomChecker before calling the matching marking method, so the first target is
     * marked and named from the status the activity holds at that moment.
     */
    public void loadSixGameRandomImages2() {
        Random rnd = new Random();
        // nextInt(3) yields 0, 1 or 2, and adding 1 gives 1 to 3, so one of the three cases always
        // runs. Example: nextInt returns 2, number becomes 3, and the lamp and diode set is shown.
        int number = rnd.nextInt(3) + 1;

        switch (number) {
            // randomChecker must be set in the same case as the images; the click handlers rely on
            // it to pick giveLayoutstatusState12 for this set.
            case 1 : randomChecker = 1;
                     l1comSixGameFirstImageView.setImageResource(R.drawable.l3_equipotential_symbol1);
                     l1comSixGameSecondImageView.setImageResource(R.drawable.l3_negative_and_gate_symbol);
                     l1comSixGameThirdImageView.setImageResource(R.drawable.l3_negative_or_gate_symbol);
                     l1comSixGameForthImageView.setImageResource(R.drawable.l3_schmitt_trigger_symbol);
                     l1comSixGameFifthImageView.setImageResource(R.drawable.l3_diac_bileteral_switch_symbol1);
                     l1comSixGameSixthImageView.setImageResource(R.drawable.l3_enhancement_mosfet_symbol1);
                     giveLayoutstatusState12();
                        break;
            // Set 2: this case pairs with giveLayoutstatusState22.
            case 2 : randomChecker = 2;
                     l1comSixGameFirstImageView.setImageResource(R.drawable.l3_thermal_switch_symbol1);
                     l1comSixGameSecondImageView.setImageResource(R.drawable.memristor_symbol1);
                     l1comSixGameThirdImageView.setImageResource(R.drawable.step_down_transformer_l2_symbol1);
                     l1comSixGameForthImageView.setImageResource(R.drawable.step_up_transformer_l2_symbol1);
                     l1comSixGameFifthImageView.setImageResource(R.drawable.wound_rotor_induction_motor_symbol1);
                     l1comSixGameSixthImageView.setImageResource(R.drawable.three_phase_squirrel_cage_induction_motor_symbol2);
                     giveLayoutstatusState22();
                        break;
            // Set 3: this case pairs with giveLayoutstatusState32.
            case 3 : randomChecker = 3;
                     l1comSixGameFirstImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol2);
                     l1comSixGameSecondImageView.setImageResource(R.drawable.diode_symbol);
                     l1comSixGameThirdImageView.setImageResource(R.drawable.zener_diode_symbol);
                     l1comSixGameForthImageView.setImageResource(R.drawable.schottky_diode_symbol);
                     l1comSixGameFifthImageView.setImageResource(R.drawable.loop_antenna_symbol1);
                     l1comSixGameSixthImageView.setImageResource(R.drawable.feed_through_capacitor_symbol1);
                     giveLayoutstatusState32();
                        break;
        }
    }


    /**
     * Runs when the view is torn down, for example when the delayed replace swaps in
     * L3SymSixGameFrag4. The fragment instance itself stays on the back stack.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending callback and message on this handler. The switch to
        // L3SymSixGameFrag4 therefore never runs after this view is gone, where getActivity() and
        // the layout fields would no longer be usable.
        transitionHandler.removeCallbacksAndMessages(null);

        // These two players are recreated by the next onCreateView, so releasing them here ties
        // their lifetime to the view.
        correctSound.release();
        wrongSound.release();

        // The swing cue starts just before the replace that destroys this view, so it may still be
        // playing here, and its release waits 1500 ms. The local copy pins the player to release:
        // if Back recreates the view within that time, onCreateView reassigns nextsound, and the
        // new player must not be the one released.
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler is used instead of transitionHandler because transitionHandler's
        // queue is cleared on every destroy. A second destroy within 1500 ms would otherwise drop
        // this release.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);
    }
}
