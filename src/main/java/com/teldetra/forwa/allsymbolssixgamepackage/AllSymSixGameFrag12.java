/*
 * Runs one round of a six-tile symbol quiz whose state lives in the host AllSymSixGameActivity:
 * the activity holds the current target value, the score and the hearts, and this fragment checks
 * each tap against that value. onCreateView first calls allSymSixGameincrementFragCount and
 * allSymSixGamecheckStatusTo6 on the activity, then wires one click listener per tile, and last
 * calls loadSixGameRandomImages2, which picks one of three symbol sets into randomChecker and
 * marks the first target through the matching giveLayoutstatusState method. A correct tap hides
 * the tile, scores, decrements the activity's value and marks the next target; a wrong tap costs a
 * heart and disables that tile. Only the first tile's correct tap schedules the swap to
 * AllSymSixGameFrag13, and onDestroyView cancels that swap and releases the three sound players.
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

public class AllSymSixGameFrag12 extends Fragment {

    /**
     * The six image views only receive symbol drawables in loadSixGameRandomImages2; nothing reads
     * or changes them after that, and all game state sits on the layouts that wrap them.
     */
    private ImageView l1comSixGameFirstImageView, l1comSixGameSecondImageView, l1comSixGameThirdImageView,l1comSixGameForthImageView, l1comSixGameFifthImageView,
            l1comSixGameSixthImageView;

    /**
     * Which of the three symbol sets (1 to 3) is on screen. Every click handler switches on it to
     * call the giveLayoutstatusState method for the same set. It stays 0 until
     * loadSixGameRandomImages2 runs, and with 0 those switches fall to default and mark nothing.
     */
    private int randomChecker;
    /**
     * One player per sound, created anew in each onCreateView and released in onDestroyView, so a
     * view re-created from the back stack gets fresh players.
     */
    private MediaPlayer correctSound, wrongSound,nextsound;
    /**
     * Holds only the delayed transition posted by the first tile, so onDestroyView can cancel it
     * with a single removeCallbacksAndMessages(null).
     */
    private final Handler transitionHandler = new Handler();

    /**
     * The tappable tiles. Each one accepts a single fixed activity value, and that value does not
     * follow screen order: first 1, second 2, third 3, fourth 6, fifth 5, sixth 4. This matches
     * which tile each giveLayoutstatusState case gives correct_answer_background.
     */
    private LinearLayout l1comSixGameFirstLayout,l1comSixGameSecondLayout,l1comSixGameThirdLayout,l1comSixGameForthLayout,l1comSixGameFifthLayout,l1comSixGameSixthLayout;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the Fragment framework attaches the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.l1com_sixgame_fragment_layout,container,false);

        // MODE_PRIVATE. The "soundPrefs" flag is read again on every tap, so a
        // change takes effect at once. It defaults to true, so sounds play unless the flag is
        // stored as false.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs",Context.MODE_PRIVATE);

        ((AllSymSixGameActivity)getActivity()).allSymSixGameincrementFragCount();
        ((AllSymSixGameActivity)getActivity()).allSymSixGamecheckStatusTo6();


        // The image views are looked up here, but they get images only at the end of onCreateView,
        // after every layout field has been assigned.
        l1comSixGameFirstImageView = v.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = v.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = v.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = v.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = v.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = v.findViewById(R.id.l1comSixGameSixthImageView);



        // Created before any listener can fire; each listener only calls start(), so a player that
        // has finished playing starts its clip again from the beginning on the next tap.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        // Each layout field is assigned just before its listener is set, but the listeners also
        // touch the other five fields. That is fine only because clicks cannot arrive until
        // onCreateView has returned, by which time all six are set.
        l1comSixGameFirstLayout = v.findViewById(R.id.l1comSixGameFirstLayout);
        // The first tile accepts value 1, the lowest value any tile accepts. It is also the only
        // tile whose correct tap moves on to the next fragment.
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The activity's value is read fresh on every tap, so the tile sees the value left
                // by the last correct tap on any tile.
                if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()==1) {
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                    correctSound.start();
                }
                    // INVISIBLE rather than GONE keeps the tile's space in the layout, so the
                    // remaining tiles do not shift. An invisible view also receives no clicks, so
                    // the solved tile cannot score twice.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();

                    // This runs after the score call and the decrement, so the
                    // giveLayoutstatusState method reads the already-lowered value and marks the
                    // next target instead of the tile just solved. For example, if the value drops
                    // from 3 to 2 with randomChecker 2, giveLayoutstatusState22 marks the second
                    // tile and sets the memritor_symbol string as the name.
                    switch(randomChecker) {
                        case 1:
                            giveLayoutstatusState12();
                            // Re-enables tiles that a wrong tap disabled. The
                            // giveLayoutstatusState call just before has already replaced their
                            // red color with a drawable, so they go back to their normal look and
                            // can be tapped again for the new target.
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
                        // Reached only while randomChecker is still 0, which leaves the
                        // backgrounds and the name as they were.
                        default:
                            break;
                    }

                    // The 1000 ms pause keeps the correct sound and the hidden tile on screen
                    // before the swap. The Handler is created with this fragment on the main
                    // thread, so run() also runs there and may touch the fragment manager.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // The swing sound starts just before the replace below destroys this
                            // view. That is why onDestroyView delays releasing this player instead
                            // of releasing it at once.
                            if(soundPrefs.getBoolean("soundPrefs",true)){
                            nextsound.start();
                        }
                            // A new instance is made on each transition; nothing from this
                            // fragment is passed to it.
                            AllSymSixGameFrag13 itemFragment = new AllSymSixGameFrag13();
                            // The four animators are the enter and exit for this replace and the
                            // pop-enter and pop-exit for going back. addToBackStack lets Back
                            // return here, which re-runs onCreateView with a new random set and
                            // another allSymSixGameincrementFragCount call.
                            // commitAllowingStateLoss is used because the commit runs a second
                            // after the tap and may come after the activity has saved its state,
                            // where a plain commit() would throw IllegalStateException.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level1ComSixGamefragmentContainer, itemFragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();

                        }
                    },1000);

                } else {

                    // Wrong tile: the sound is still gated on the same preference, but the heart
                    // is lost whether or not the sound plays.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();}
                    ((AllSymSixGameActivity) getActivity()).decrementAllSymSixGameHearts();
                    // This red color stays only until the next correct tap, when a
                    // giveLayoutstatusState method resets every tile's background with
                    // setBackgroundResource.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling the tile means tapping the same wrong tile again costs no further
                    // hearts until a correct tap re-enables it.
                    l1comSixGameFirstLayout.setEnabled(false);
                }
            }
        });

        l1comSixGameSecondLayout = v.findViewById(R.id.l1comSixGameSecondLayout);
        // Same flow as the first tile, but it accepts value 2 and posts no transition, so a
        // correct tap here only advances the target within this fragment.
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Compared against 2, the value for which every giveLayoutstatusState method gives
                // the second tile correct_answer_background.
                if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()==2) {
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                    correctSound.start();}
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();

                    // Same choice as in the first tile: it re-marks using the lowered value, then
                    // re-enables the five other tiles, skipping this one because it is now
                    // invisible.
                    switch(randomChecker) {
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
                        default:
                            break;
                    }
                } else {
                    // Same penalty path as the first tile: one heart, red color, and the tile is
                    // disabled until the next correct tap.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                    wrongSound.start();}
                    ((AllSymSixGameActivity) getActivity()).decrementAllSymSixGameHearts();
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }

            }
        });

        // The third tile accepts value 3 and, like the second, posts no transition.
        l1comSixGameThirdLayout = v.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Compared against 3, the value for which each giveLayoutstatusState case marks
                // the third tile.
                if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()==3) {
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                    correctSound.start();}
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();

                    // The lowered value picks the next target from the same set; the five other
                    // tiles are re-enabled.
                    switch(randomChecker) {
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
                        default:
                            break;
                    }
                } else {
                    // A wrong tap here costs a heart and locks this tile only, leaving the others
                    // enabled.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                    wrongSound.start();}
                    ((AllSymSixGameActivity) getActivity()).decrementAllSymSixGameHearts();
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }
            }
        });

        // The fourth tile accepts value 6, not 4, because each giveLayoutstatusState case 6 marks
        // this tile. Changing either number alone would make the marked tile reject its own
        // correct tap.
        l1comSixGameForthLayout = v.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Compared against 6, the highest value any tile accepts.
                if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()==6) {
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                    correctSound.start();}
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();

                    // As in the other tiles, giveLayoutstatusState runs only after the decrement,
                    // so it sees the new target value.
                    switch(randomChecker) {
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
                        default:
                            break;
                    }
                } else {
                    // Same wrong-tap handling; the red color is overwritten at the next correct
                    // tap.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();}
                    ((AllSymSixGameActivity) getActivity()).decrementAllSymSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }
            }
        });

        // The fifth tile accepts value 5, which matches case 5 in each giveLayoutstatusState
        // method.
        l1comSixGameFifthLayout = v.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Compared against 5; with randomChecker 2 this is the tile named by the
                // wound_rotor_induction_motor_symbol string.
                if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()==5) {
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                    correctSound.start();}
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();

                    // Re-marks from the lowered value and re-enables the other five tiles.
                    switch(randomChecker) {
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
                        default:
                            break;
                    }
                } else {
                    // The wrong-tap penalty, the same as on every tile.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                    wrongSound.start();}
                    ((AllSymSixGameActivity) getActivity()).decrementAllSymSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }
            }
        });

        // The sixth tile accepts value 4, which matches case 4 in each giveLayoutstatusState
        // method, where the sixth layout gets correct_answer_background.
        l1comSixGameSixthLayout = v.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Compared against 4, so the sixth and fourth tiles swap the values their screen
                // positions would suggest.
                if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()==4) {
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                    correctSound.start();}
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();

                    // The lowered value picks the next target; the five other tiles are
                    // re-enabled.
                    switch(randomChecker) {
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
                        default:
                            break;
                    }
                } else {

                    // Wrong tap on the sixth tile: one heart, red color, and the tile is disabled.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                    wrongSound.start();}
                    ((AllSymSixGameActivity) getActivity()).decrementAllSymSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }
            }
        });


        // This has to come after all six layouts are assigned, because it calls a
        // giveLayoutstatusState method that sets a background on every layout field.
        loadSixGameRandomImages2();

        return v;

    }

    /**
     * Marks the current target for the first symbol set. It gives correct_answer_background to the
     * single tile whose click handler accepts the activity's current value and
     * wrong_answer_background to the other five, then hands the activity that target's name
     * string.
     */
    public void giveLayoutstatusState12() {
        // The value is read from the activity at call time, so callers must decrement first when
        // they want the next target marked.
        switch (((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()){
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_equipotetial_symbol));
                // Value 1 marks the first tile and names the l3_equipotetial_symbol string.
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_negative_and_gate_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_negative_or_gate_symbol));
                break;
            // Value 4 marks the sixth tile, not the fourth, in step with the sixth tile's handler
            // accepting 4.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_enhancement_mosfet_symbol));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_bileteral_switch_symbol));
                break;
            // Value 6 marks the fourth tile, whose handler accepts 6.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.schmitt_trigger_symbol));
                break;
            // Any value outside 1 to 6, such as 0, changes neither the backgrounds nor the name,
            // so the screen keeps the last marking.
            default:
                break;
        }
    }

    /**
     * Same marking rule as giveLayoutstatusState12, with the name strings for the second symbol
     * set.
     */
    public void giveLayoutstatusState22() {

        // For example, value 5 gives the fifth tile correct_answer_background and names the
        // wound_rotor_induction_motor_symbol string.
        switch (((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()){
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_thermal_switch_symbol));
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
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.step_down_transformer));
                break;
            // Value 4 again marks the sixth tile.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.squirrel_cage_induction_motor_symbol));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.wound_rotor_induction_motor_symbol));
                break;
            // Value 6 marks the fourth tile and names the step_up_transformer string.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.step_up_transformer));
                break;
            // Values outside 1 to 6 leave the screen unchanged.
            default:
                break;
        }

    }

    /**
     * Same marking rule as the other two methods, with the name strings for the third symbol set.
     */
    public void giveLayoutstatusState32(){

        // For example, value 2 gives the second tile correct_answer_background and names the
        // diode_symbol string.
        switch (((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()){
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.light_bulb));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.diode_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.zener_doide_symbol));
                break;
            // Value 4 marks the sixth tile and names the feed_through_diode_symbol string.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.feed_through_diode_symbol));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.loop_antenna_symbol));
                break;
            // Value 6 marks the fourth tile and names the schottkey_doide_symbol string.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.schottkey_doide_symbol));
                break;
            // Values outside 1 to 6 leave the screen unchanged.
            default:
                break;
        }

    }

    /**
     * Picks one of three symbol sets at random, stores the choice in randomChecker for the click
     * handlers, loads the six images and marks the first target. It runs once per onCreateView, so
     * returning via the back stack can show a different set.
     */
    public void loadSixGameRandomImages2(){


        // A new Random on each call; nothing depends on a seed.
        Random random = new Random();
        // nextInt(3) returns 0, 1 or 2, so number is 1, 2 or 3, one value per case below.
        int number = random.nextInt(3)+1;

        switch(number){
            case 1:
                // randomChecker is set before giveLayoutstatusState12 runs so that later taps
                // switch to the same set.
                randomChecker=1;
                l1comSixGameFirstImageView.setImageResource(R.drawable.l3_equipotential_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.l3_negative_and_gate_symbol);
                l1comSixGameThirdImageView.setImageResource(R.drawable.l3_negative_or_gate_symbol);

                l1comSixGameForthImageView.setImageResource(R.drawable.l3_schmitt_trigger_symbol);
                l1comSixGameFifthImageView.setImageResource(R.drawable.l3_diac_bileteral_switch_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.l3_enhancement_mosfet_symbol1);

                // Marks the first target and names it before the view is returned, reading
                // whatever value the activity holds at this point.
                giveLayoutstatusState12();
                break;
            case 2:
                randomChecker=2;
                l1comSixGameFirstImageView.setImageResource(R.drawable.l3_thermal_switch_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.memristor_symbol1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.step_down_transformer_l2_symbol1);
                l1comSixGameForthImageView.setImageResource(R.drawable.step_up_transformer_l2_symbol1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.wound_rotor_induction_motor_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.three_phase_squirrel_cage_induction_motor_symbol2);

                // Marks the first target of the second set.
                giveLayoutstatusState22();
                break;
            case 3:
                randomChecker=3;
                l1comSixGameFirstImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol2);
                l1comSixGameSecondImageView.setImageResource(R.drawable.diode_symbol);
                l1comSixGameThirdImageView.setImageResource(R.drawable.zener_diode_symbol);

                l1comSixGameForthImageView.setImageResource(R.drawable.schottky_diode_symbol);
                l1comSixGameFifthImageView.setImageResource(R.drawable.loop_antenna_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.feed_through_capacitor_symbol1);

                // Marks the first target of the third set.
                giveLayoutstatusState32();
                break;
            // Not reached, because number is always 1 to 3.
            default:
                break;
        }
    }

    /**
     * Runs after the replace in the first tile's transition and whenever the view is torn down. It
     * cancels the delayed transition and releases the players made in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a pending transition, so its run() cannot call getActivity() after the view is
        // gone, when it may return null, or replace the fragment a second time.
        transitionHandler.removeCallbacksAndMessages(null);
        // The correct and wrong sounds are released at once, since no code path starts them while
        // the view is being torn down.
        correctSound.release();
        wrongSound.release();

        // The player is copied to a final local so the delayed release hits this exact instance,
        // even if onCreateView runs again from the back stack and assigns a new nextsound to the
        // field.
        final MediaPlayer oldNextSound = nextsound;
        // A fresh Handler is used so this release is not in transitionHandler's queue, which was
        // just cleared. The 1500 ms delay lets the swing sound, started just before the replace,
        // play instead of being cut off by release().
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                oldNextSound.release();
            }
        },1500);

    }

}
