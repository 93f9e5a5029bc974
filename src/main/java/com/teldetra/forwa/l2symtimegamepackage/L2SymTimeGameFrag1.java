/*
 * Runs one timed multiple-choice question: four tappable tiles each show a symbol image, and the
 * host activity is given the name of the one that is correct. onCreateView finds the views, loads
 * three sound clips and attaches the four click listeners, then
 * l2SymTimeGameChoseRandomImageToLaod picks one of sixteen fixed arrangements and stores the
 * correct tile's position (1 to 4) in randomLoader, which every listener compares against. A
 * correct tap locks all tiles, turns that tile green and, one second later, asks the activity
 * isTimeUp(); if that returns false, it swaps in L2SymTimeGameFrag2 on the back stack. A wrong tap
 * turns only that tile red, disables it and calls the activity's l2SymTimeGamesubtrastFiveSec.
 * onDestroyView cancels any pending swap and releases the sound players.
 */
package com.teldetra.forwa.l2symtimegamepackage;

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
 * Every path that reaches the host casts getActivity() to L2SymTimeGameActivity, so this fragment
 * can only live inside that activity; under any other host the first cast in onCreateView throws a
 * ClassCastException.
 */
public class L2SymTimeGameFrag1 extends Fragment{

    /**
     * Answer tiles: position 1 is First, 2 Second, 3 Third and 4 Forth in every check against
     * randomLoader. Their background shows the round's state: a drawable set by the chooser,
     * replaced by a flat green or red colour once tapped.
     */
    private LinearLayout l1mcqFirstLayout,l1mcqSecondLayout,l1mcqThirdLayout,l1mcqForthLayout;
    /**
     * Image slots inside the tiles; the chooser writes a symbol drawable into each, and the slot
     * at position randomLoader receives the drawable that matches the name sent to the activity.
     */
    private ImageView l1mcqFirstImageView,l1mcqSecondImageView,l1mcqThirdImageView,l1mcqForthImageView;
    /**
     * Position 1 to 4 of the correct tile for the current question. It is 0 until the chooser runs
     * at the end of onCreateView, but taps are only handled after that method returns, so the
     * listeners compare against a value from 1 to 4.
     */
    private int randomLoader;

    /**
     * Created anew on each onCreateView, so a rebuilt view gets fresh players; onDestroyView
     * releases correctSound and wrongSound at once and nextsound after a delay.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * One Handler owned by the fragment carries every delayed transition, so onDestroyView can
     * drop all of them with a single removeCallbacksAndMessages(null) call.
     */
    private final Handler transitionHandler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the FragmentManager inserts the returned view into
        // container itself.
        final View rootView = inflater.inflate(R.layout.l1com_time_game_fragment_layout, container, false);


        // The "soundPrefs" flag is read at each use with a default of
        // true. Sound therefore plays unless the flag was stored as false, and a change takes
        // effect on the next tap.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs",Context.MODE_PRIVATE);

        //setfragmetcount
        L2SymTimeGameActivity activity = (L2SymTimeGameActivity) getActivity();
        // This runs every time the view is built, including when Back pops a later question and
        // this fragment's view is recreated, so the activity's l2SymTimeGamesetFragmentCount is
        // called once per build rather than once per fragment instance.
        activity.l2SymTimeGamesetFragmentCount();

        // Looked up before the chooser runs; the chooser writes into these four fields and would
        // throw a NullPointerException if called earlier.
        l1mcqFirstImageView = rootView.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = rootView.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = rootView.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = rootView.findViewById(R.id.l1comTimeGameForthImageView);

        // All three players are created against the activity context and are shared by the four
        // listeners below, which only call start() on them.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        // first mcq
        l1mcqFirstLayout = rootView.findViewById(R.id.l1comTimeGameFirstLayout);
        // The four listeners are identical apart from the position they test and the tile they
        // recolour. This one uses the second to fourth layouts, which are assigned further down;
        // that works because the body only runs on a tap, after onCreateView has assigned all
        // four.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct branch: the chooser stores 1 in cases 1, 5, 9 and 13, the ones that put
                // the target symbol in this tile.
                if(randomLoader == 1) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // Locking all four tiles before the delay means another tap cannot post a
                    // second transition; without it, two quick correct taps would queue two
                    // commits and stack two L2SymTimeGameFrag2 instances.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // A solid colour replaces the correct_answer_background drawable the chooser
                    // set, and the tile keeps it until the chooser runs again.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // Move to the next question after 1 sec unless time is up
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {


                            // The activity is fetched when the callback runs, one second after the
                            // tap.
                            L2SymTimeGameActivity activity = (L2SymTimeGameActivity) getActivity();
                            // When isTimeUp() returns true, nothing more happens here and all
                            // four tiles stay disabled.
                            boolean time_finished_check = activity.isTimeUp();
                            if(!time_finished_check){

                                // The swing sound starts just before the swap; the swap destroys
                                // this view straight away, which is why onDestroyView defers
                                // releasing nextsound.
                                if(soundPrefs.getBoolean("soundPrefs", true))
                                    nextsound.start();

                                // A new question fragment is built for each correct answer; from
                                // here the game only advances to L2SymTimeGameFrag2.
                                L2SymTimeGameFrag2 nextFrag = new L2SymTimeGameFrag2();
                                // replace takes this fragment out of
                                // level1comTimeGameFragmentContainer and shows the next one; the
                                // four animators cover enter, exit, pop-enter and pop-exit, and
                                // addToBackStack(null) lets Back return here.
                                // commitAllowingStateLoss lets the commit go through even when the
                                // callback fires after the activity has saved its state, in which
                                // case the transaction is not part of that saved state.
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, nextFrag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null).commitAllowingStateLoss();
                            }

                        }
                    }, 1000);
                }
                else{
                    // Wrong branch: randomLoader is 2, 3 or 4, so the target sits in another tile.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();;
                    }
                    ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesubtrastFiveSec();
                    // Only the tapped tile is disabled, so the others stay live and the player can
                    // keep guessing. Each wrong tile can be hit once, so one question triggers
                    // l2SymTimeGamesubtrastFiveSec at most three times, for example tapping tiles
                    // 1, 2 and 3 before the correct fourth.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);
                }
            }
        });


        // Second mcq
        l1mcqSecondLayout = rootView.findViewById(R.id.l1comTimeGameSecondLayout);
        // Same flow as the first tile's listener, testing for position 2.
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct when the chooser placed the target in the second tile, in cases 2, 6, 10
                // and 14.
                if(randomLoader == 2) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // All four tiles are locked, not just this one, so the pending transition
                    // cannot be doubled.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // Green overrides the drawable background the chooser set on this tile.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // Move to the next question after 1 sec unless time is up
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {



                            L2SymTimeGameActivity activity = (L2SymTimeGameActivity) getActivity();
                            boolean time_finished_check = activity.isTimeUp();
                            if(!time_finished_check) {

                                if (soundPrefs.getBoolean("soundPrefs", true))
                                    nextsound.start();

                                L2SymTimeGameFrag2 nextFrag = new L2SymTimeGameFrag2();
                                // Same transaction as in the first listener; keep the four copies
                                // in step, since they differ only in the tile position.
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, nextFrag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null).commitAllowingStateLoss();
                            }

                        }
                    }, 1000);
                }
                else{
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();;
                    }
                    ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesubtrastFiveSec();
                    // Red replaces the chooser's background on this tile only; the other tiles
                    // keep theirs and stay enabled.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                }
            }
        });


        // Third mcq
        l1mcqThirdLayout = rootView.findViewById(R.id.l1comTimeGameThirdLayout);
        // Same flow, testing for position 3.
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct when the chooser placed the target in the third tile, in cases 3, 7, 11
                // and 15.
                if(randomLoader == 3) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // The green colour stays while the one-second delay runs and all tiles are
                    // disabled.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // Move to the next question after 1 sec unless time is up
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {



                            L2SymTimeGameActivity activity = (L2SymTimeGameActivity) getActivity();
                            boolean time_finished_check = activity.isTimeUp();
                            if(!time_finished_check) {

                                if (soundPrefs.getBoolean("soundPrefs", true))
                                    nextsound.start();

                                L2SymTimeGameFrag2 nextFrag = new L2SymTimeGameFrag2();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, nextFrag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null).commitAllowingStateLoss();
                            }

                        }
                    }, 1000);
                }
                else{
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();;
                    }
                    ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesubtrastFiveSec();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling this tile alone keeps its penalty from being applied twice in one
                    // question.
                    l1mcqThirdLayout.setEnabled(false);
                }
            }
        });



        // Forth mcq
        l1mcqForthLayout = rootView.findViewById(R.id.l1comTimeGameForthLayout);
        // Same flow, testing for position 4.
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct when the chooser placed the target in the fourth tile, in cases 4, 8, 12
                // and 16.
                if(randomLoader == 4) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // Move to the next question after 1 sec unless time is up
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {


                            L2SymTimeGameActivity activity = (L2SymTimeGameActivity) getActivity();
                            boolean time_finished_check = activity.isTimeUp();
                            if(!time_finished_check) {

                                if (soundPrefs.getBoolean("soundPrefs", true))
                                    nextsound.start();

                                L2SymTimeGameFrag2 nextFrag = new L2SymTimeGameFrag2();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, nextFrag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null).commitAllowingStateLoss();
                            }

                        }
                    }, 1000);
                }
                else{
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();;
                    }
                    ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesubtrastFiveSec();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // After this the tile ignores taps for the rest of this view's life, since
                    // nothing re-enables it.
                    l1mcqForthLayout.setEnabled(false);
                }
            }
        });

        // Must run after all eight views above are assigned, since it writes their images and
        // backgrounds; it also fixes randomLoader before the view is returned and can receive
        // taps.
        l2SymTimeGameChoseRandomImageToLaod();
        return  rootView;
    }
    /**
     * Draws one of sixteen hard-coded questions. Each case sets values that must agree:
     * randomLoader, the image in the tile at that position, the name sent to the activity, and
     * correct_answer_background on that same tile. It resets images and backgrounds but not the
     * enabled state, so calling it again after taps leaves disabled tiles disabled.
     */
    public void l2SymTimeGameChoseRandomImageToLaod() {
        // A new Random is made on each call without a fixed seed, so the order of questions is not
        // repeatable.
        Random random = new Random();
        // nextInt(16) yields 0 to 15, so after the +1 randomNumber is 1 to 16 and every case below is
        // equally likely. The correct position cycles 1, 2, 3, 4 through the cases, i.e. position
        // = (randomNumber - 1) % 4 + 1. For example, randomNumber = 10 gives position 2, so each tile is the right one
        // in four of the sixteen cases.
        int randomNumber=random.nextInt(16);
        randomNumber=randomNumber+1;
        // The cases form four groups that each reuse four drawables: 1, 5, 9 and 13 use the coil
        // set with the target in tile 1; 2, 6, 10 and 14 the inductor, attenuator and transformer
        // set at tile 2; 3, 7, 11 and 15 the buffer, current and breaker set at tile 3; 4, 8, 12
        // and 16 the inductor, transistor, flip-flop and switch set at tile 4. Within a group each
        // symbol is the target once. Values 1 to 16 are all covered, so no default is needed.
        switch(randomNumber)
        {
            case 1 : //ac_contactor_coil_symbol
                // Must match the slot that receives ac_contactor_coil_symbol2 below and the tile
                // given correct_answer_background.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.ac_contactor_coil_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.dc_contactor_coil_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.ac_solenoid_coil_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.dc_solenoid_coil_symbol1);


                //set correct answer name;

                L2SymTimeGameActivity activity1 = (L2SymTimeGameActivity) getActivity();
                // The activity receives the text of the symbol to find; the tile showing that
                // symbol is the one at position randomLoader.
                activity1.l2SymTimeGamesetComponentName(getResources().getString(R.string.ac_contactor_coil_symbol));





                // Backgrounds are set for all four tiles on every call, so a tile coloured green
                // or red by an earlier tap does not keep that colour.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 2 : //iron_core_center_tapped_inductor_symbol
                // Same four drawables as cases 6, 10 and 14; here the iron-core drawable takes
                // tile 2 and the ferrite-core one moves to tile 1.
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.center_tapped_ferrite_core_inductor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.center_tapped_iron_core_inductor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.attenuator_symbol3);
                l1mcqForthImageView.setImageResource(R.drawable.current_transformer_symbol);

                //set correct answer name;

                L2SymTimeGameActivity activity2 = (L2SymTimeGameActivity) getActivity();
                activity2.l2SymTimeGamesetComponentName(getResources().getString(R.string.iron_core_center_tapped_inductor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 3 : //constant current source
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.buffer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.constant_current_doide_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.constant_current_source_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.circuit_breaker_symbol2);

                //set correct answer name;

                L2SymTimeGameActivity activity3 = (L2SymTimeGameActivity) getActivity();
                activity3.l2SymTimeGamesetComponentName(getResources().getString(R.string.constant_current_source_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 4 : //dip_switch_symbol
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.center_tapped_inductor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.darlington_transistor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.d_flip_flop_l2_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.dip_switch_symbol);

                //set correct answer name;

                L2SymTimeGameActivity activity4 = (L2SymTimeGameActivity) getActivity();
                activity4.l2SymTimeGamesetComponentName(getResources().getString(R.string.dip_switch_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            case 5 : //dc_contactor_coil_symbol
                // Same coil drawables as case 1 with the first two swapped, so the DC contactor
                // becomes the target in tile 1.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.dc_contactor_coil_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.ac_contactor_coil_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.ac_solenoid_coil_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.dc_solenoid_coil_symbol1);

                //set correct answer name;

                L2SymTimeGameActivity activity5 = (L2SymTimeGameActivity) getActivity();
                activity5.l2SymTimeGamesetComponentName(getResources().getString(R.string.dc_contactor_coil_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 6 : // ferrite_core_center_tapped_inductor_symbol
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.center_tapped_iron_core_inductor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.center_tapped_ferrite_core_inductor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.attenuator_symbol3);
                l1mcqForthImageView.setImageResource(R.drawable.current_transformer_symbol);

                //set correct answer name;

                L2SymTimeGameActivity activity6 = (L2SymTimeGameActivity) getActivity();
                activity6.l2SymTimeGamesetComponentName(getResources().getString(R.string.ferrite_core_center_tapped_inductor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 7 : //   circuit_breaker
                // Circuit breaker and constant current source trade places relative to case 3,
                // moving the breaker into tile 3.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.buffer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.constant_current_doide_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.circuit_breaker_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.constant_current_source_symbol);

                //set correct answer name;

                L2SymTimeGameActivity activity7 = (L2SymTimeGameActivity) getActivity();
                activity7.l2SymTimeGamesetComponentName(getResources().getString(R.string.circuit_breaker_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 8 : //d_flip_flop_symbol
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.center_tapped_inductor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.darlington_transistor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.dip_switch_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.d_flip_flop_l2_symbol1);

                //set correct answer name;

                L2SymTimeGameActivity activity8 = (L2SymTimeGameActivity) getActivity();
                activity8.l2SymTimeGamesetComponentName(getResources().getString(R.string.d_flip_flop_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            case 9 : //ac_solenoid_coil_symbol
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.ac_solenoid_coil_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.ac_contactor_coil_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.dc_contactor_coil_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.dc_solenoid_coil_symbol1);

                //set correct answer name;

                L2SymTimeGameActivity activity9 = (L2SymTimeGameActivity) getActivity();
                activity9.l2SymTimeGamesetComponentName(getResources().getString(R.string.ac_solenoid_coil_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 10 : //attenuator_symbol
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.center_tapped_iron_core_inductor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.attenuator_symbol3);
                l1mcqThirdImageView.setImageResource(R.drawable.center_tapped_ferrite_core_inductor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.current_transformer_symbol);

                //set correct answer name;

                L2SymTimeGameActivity activity10 = (L2SymTimeGameActivity) getActivity();
                activity10.l2SymTimeGamesetComponentName(getResources().getString(R.string.attenuator_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Target is the constant_current_doide_symbol drawable in tile 3, named through the
            // constant_current_diode_symbol string.
            case 11 :
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.buffer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.circuit_breaker_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.constant_current_doide_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.constant_current_source_symbol);

                //set correct answer name;

                L2SymTimeGameActivity activity11 = (L2SymTimeGameActivity) getActivity();
                activity11.l2SymTimeGamesetComponentName(getResources().getString(R.string.constant_current_diode_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 12 : //darlington_transistor_symbol
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.center_tapped_inductor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.d_flip_flop_l2_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.dip_switch_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.darlington_transistor_symbol1);

                //set correct answer name;

                L2SymTimeGameActivity activity12 = (L2SymTimeGameActivity) getActivity();
                activity12.l2SymTimeGamesetComponentName(getResources().getString(R.string.darlington_transistor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            case 13 : //dc_solenoid_coil_symbol
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.dc_solenoid_coil_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.ac_contactor_coil_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.dc_contactor_coil_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.ac_solenoid_coil_symbol1);

                //set correct answer name;

                L2SymTimeGameActivity activity13 = (L2SymTimeGameActivity) getActivity();
                activity13.l2SymTimeGamesetComponentName(getResources().getString(R.string.dc_solenoid_coil_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 14 : //current transformer symbol
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.center_tapped_iron_core_inductor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.current_transformer_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.center_tapped_ferrite_core_inductor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.attenuator_symbol3);

                //set correct answer name;

                L2SymTimeGameActivity activity14 = (L2SymTimeGameActivity) getActivity();
                activity14.l2SymTimeGamesetComponentName(getResources().getString(R.string.current_transformer_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // The buffer moves into tile 3 and becomes the target; the constant current source
            // stays in tile 4 as in cases 7 and 11.
            case 15 :
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.constant_current_doide_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.circuit_breaker_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.buffer_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.constant_current_source_symbol);
                L2SymTimeGameActivity activity15 = (L2SymTimeGameActivity) getActivity();
                activity15.l2SymTimeGamesetComponentName(getResources().getString(R.string.buffer_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 16 : //center_tapped_inductor_symbol
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.darlington_transistor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.d_flip_flop_l2_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.dip_switch_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.center_tapped_inductor_symbol1);

                //set correct answer name;

                L2SymTimeGameActivity activity16 = (L2SymTimeGameActivity) getActivity();
                activity16.l2SymTimeGamesetComponentName(getResources().getString(R.string.center_tapped_inductor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

        }
    }

    /**
     * Runs when the view is torn down, including right after the transaction above replaces this
     * fragment. Pending transitions are dropped before the players are released, so no queued
     * callback can start a sound or commit a transaction after this point.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null as the token removes every callback and message queued on this handler, not
        // just one.
        transitionHandler.removeCallbacksAndMessages(null);
        // Released at once: only the tile listeners start these two, and they belong to the view
        // being destroyed.
        correctSound.release();
        wrongSound.release();
        // Release the next sound later so a pending transition sound can still play
        final MediaPlayer oldNextSound = nextsound;
        // The local copy pins the current player, so if onCreateView runs again within 1500 ms and
        // reassigns nextsound, the delayed release still reaches the old player and not its
        // replacement. A separate Handler carries it, independent of transitionHandler.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 1500 ms after teardown; from then on oldNextSound cannot be played, while
                // the field may already hold a newer player.
                oldNextSound.release();
            }
        }, 1500);
    }
}
