/*
 * Shows four symbol images and scores the player's tap against the component name this fragment
 * hands to the hosting L3SymbolMCQActivity. onCreateView binds the views, sound players and click
 * listeners, then calls choseRandomImageToLaod, which picks one of sixteen fixed variants and
 * stores the correct slot (1-4) in randomLoader, the state every listener reads. A right tap
 * scores, locks all four slots and, after one second, replaces this fragment with a new
 * L3SymMCQFrag1. A wrong tap costs a heart and locks only that slot, and it also reveals the
 * answer if the activity allows. onDestroyView cancels any pending transition and releases the
 * players.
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
 * Holds no question state beyond the current view: every onCreateView call binds fresh views and
 * players and draws a new variant.
 */
public class L3SymMCQFrag5 extends Fragment {

    /**
     * The four tappable answer slots, numbered 1 to 4 in the order First, Second, Third, Forth, so
     * a randomLoader value names exactly one of them; listeners disable and recolour them, and
     * choseRandomImageToLaod resets their backgrounds for each variant.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;
    /**
     * Image holders inside those slots; only choseRandomImageToLaod writes to them, one drawable
     * each per variant.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;
    /**
     * Players for the right-answer, transition and wrong-answer sounds, created per view in
     * onCreateView and released in onDestroyView; nextsound is released later than the others
     * because the transition starts it just before this fragment is replaced.
     */
    private MediaPlayer correctSound, nextsound, wrongSound;
    /**
     * Created on the thread that constructs the fragment, so its delayed transition runs on that
     * thread's looper; kept as a field so onDestroyView can cancel anything still queued on it.
     */
    private final Handler transitionHandler = new Handler();
    /**
     * Slot number (1-4) of the correct answer for the current variant; it stays 0 until
     * choseRandomImageToLaod runs at the end of onCreateView, and every listener compares against
     * it.
     */
    private int randomLoader;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.l1mcqfrag1, container, false);
        // Read on every tap rather than cached, so each getBoolean sees the current value of the
        // soundPrefs flag; a missing key counts as true, meaning sounds play unless the flag has
        // been stored as false. Declared final so the anonymous listeners and runnables can
        // capture it.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        ((L3SymbolMCQActivity) getActivity()).incrementL3SymMCQFragCount();
        // The image views must be bound before choseRandomImageToLaod runs at the end of this
        // method, since it sets a drawable on each of them.
        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);

        // One player per sound for the whole life of this view; start() on a player whose playback
        // has finished plays it again from the beginning, so repeated taps reuse the same three
        // players.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);
        // Each slot is bound just before its listener is set; the listener bodies also touch the
        // other three slot fields, which works because they only run on a tap, after onCreateView
        // has assigned all four.
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slot 1 is correct only when randomLoader is 1, which variants 1, 5, 9 and 13
                // set.
                if (randomLoader == 1) {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();
                    // All four slots are disabled before the score and the transition, so further
                    // taps during the one-second delay cannot score again or post a second
                    // transition.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // The flat green colour replaces the background drawable set by
                    // choseRandomImageToLaod.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L3SymbolMCQActivity) getActivity()).incrementl3SymMcqMainScore();
                    // Waits 1000 ms so the green slot and the sound are seen and heard before the
                    // next question; onDestroyView removes this runnable if the view is destroyed
                    // first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The transition sound is checked against the same preference at run
                            // time, so changing the flag during the delay takes effect here.
                            if (soundPrefs.getBoolean("soundPrefs", true))
                                nextsound.start();
                            // Always moves on to a fresh L3SymMCQFrag1, whichever variant this
                            // fragment showed.
                            L3SymMCQFrag1 mcqFragment1 = new L3SymMCQFrag1();
                            // The four animators are enter, exit, pop-enter and pop-exit.
                            // addToBackStack(null) lets Back return to this question, and
                            // commitAllowingStateLoss avoids the exception a plain commit throws
                            // if the activity has saved its state during the delay.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).
                                    replace(R.id.level2mcqfragmentContainer, mcqFragment1).
                                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {
                    // Wrong-answer path: plays the wrong sound and costs one heart through the
                    // activity, but posts no transition, so this question stays on screen.
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();
                    ((L3SymbolMCQActivity) getActivity()).decrementl3SymMcqGameHearts();
                    // Only the tapped slot turns red; the other three keep whatever colour and
                    // state they had, so the player can try again unless the activity asks for the
                    // answer to be shown.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling the tapped slot means each wrong slot can cost at most one heart,
                    // so one question can cost up to three hearts when the answer is not revealed.
                    l1mcqFirstLayout.setEnabled(false);
                    // When the activity returns true, the correct slot picked by randomLoader
                    // turns green and all four slots are locked, which ends input on this question
                    // without moving to another one.
                    if (((L3SymbolMCQActivity) getActivity()).showl3SymMCQcorrectAnswer()) {
                        // Example: with randomLoader 3 and a tap on slot 1, slot 1 is red, slot 3
                        // turns green and every slot is disabled.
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
        // Second slot: same flow as the first, with slot 2 correct when randomLoader is 2, as set
        // by variants 2, 6, 10 and 14.
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scoring, locking and the delayed transition here match the first slot step for
                // step; a change to one listener has to be made in all four.
                if (randomLoader == 2) {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L3SymbolMCQActivity) getActivity()).incrementl3SymMcqMainScore();
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true))
                                nextsound.start();
                            L3SymMCQFrag1 mcqFragment1 = new L3SymMCQFrag1();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).
                                    replace(R.id.level2mcqfragmentContainer, mcqFragment1).
                                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {
                    // Same wrong-answer handling as slot 1: sound, one heart lost, red and
                    // disabled, then the optional reveal.
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();
                    ((L3SymbolMCQActivity) getActivity()).decrementl3SymMcqGameHearts();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                    // The reveal switch is identical in all four listeners because the correct
                    // slot depends only on randomLoader, not on which slot was tapped.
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


        // Third slot: correct when randomLoader is 3, as set by variants 3, 7, 11 and 15.
        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (randomLoader == 3) {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L3SymbolMCQActivity) getActivity()).incrementl3SymMcqMainScore();
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true))
                                nextsound.start();
                            L3SymMCQFrag1 mcqFragment1 = new L3SymMCQFrag1();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).
                                    replace(R.id.level2mcqfragmentContainer, mcqFragment1).
                                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();
                    ((L3SymbolMCQActivity) getActivity()).decrementl3SymMcqGameHearts();
                    // The slot turns red before the reveal switch runs, so if the answer is shown,
                    // the red wrong choice and the green right one are visible together.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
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
        // Fourth slot: correct when randomLoader is 4, as set by variants 4, 8, 12 and 16.
        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Locks all four slots first, as the other listeners do, before scoring and
                // scheduling the move to a new L3SymMCQFrag1.
                if (randomLoader == 4) {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L3SymbolMCQActivity) getActivity()).incrementl3SymMcqMainScore();
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true))
                                nextsound.start();
                            L3SymMCQFrag1 mcqFragment1 = new L3SymMCQFrag1();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).
                                    replace(R.id.level2mcqfragmentContainer, mcqFragment1).
                                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();
                    ((L3SymbolMCQActivity) getActivity()).decrementl3SymMcqGameHearts();
                    // Marks and locks only this slot; the other slots stay enabled unless the
                    // reveal below locks them.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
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

        // Must run after all four layouts and image views are assigned, since it sets their images
        // and backgrounds; it also passes the activity the component name paired with the correct
        // slot's image.
        choseRandomImageToLaod();

        return view;
    }

    // Picks one of 16 question variants; randomLoader holds the position (1-4) of the correct answer
    public void choseRandomImageToLaod() {
        // A new Random on each call, seeded by the runtime, so the chosen variant differs from one
        // view to the next and cannot be repeated on demand.
        Random rand = new Random();
        // nextInt(16) returns 0 to 15, so adding one gives a case label from 1 to 16; every case
        // below is reachable and none leaves randomLoader unset.
        int loader = rand.nextInt(16);
        loader = loader + 1;
        // The cases cycle the correct slot through 1, 2, 3, 4, so each slot is the answer in
        // exactly four of the sixteen variants: case n sets randomLoader to ((n - 1) mod 4) + 1.
        // Example: loader 10 gives (9 mod 4) + 1 = 2, so slot 2 is correct.
        switch (loader) {
            // Each case sets randomLoader, four images, the component name and four backgrounds,
            // and these must agree: the listeners trust randomLoader alone and never look at the
            // images.
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_delta_connection_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_diaphram_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_star_connection_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.l3_zigzag_winding_configuration_symbol1);
                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_delta_winding_symbol));
                // correct_answer_background goes on the slot matching randomLoader and
                // wrong_answer_background on the other three; a tap later replaces these with
                // plain green or red.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_photo_sensitive_doide_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_photovoltiac_doide_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_scr_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_triac_symbol1);
                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_photo_voltiac_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_equipotential_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_negative_and_gate_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_negative_or_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_schmitt_trigger_symbol);
                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_negative_or_gate_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_diac_bileteral_switch_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_enhancement_mosfet_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_thermal_switch_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.memristor_symbol1);
                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.memritor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Cases 1, 5, 9 and 13 use the same four images in different orders, each time naming
            // a different one as the answer and placing it in slot 1; cases 2/6/10/14, 3/7/11/15
            // and 4/8/12/16 do the same with their own image groups.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_diaphram_valve_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_delta_connection_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_star_connection_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.l3_zigzag_winding_configuration_symbol1);
                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_diaphram_valve_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_photovoltiac_doide_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_photo_sensitive_doide_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_scr_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_triac_symbol1);
                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_photo_sensitive_doide_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_equipotential_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_negative_and_gate_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_schmitt_trigger_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_negative_or_gate_symbol);
                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.schmitt_trigger_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_diac_bileteral_switch_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_enhancement_mosfet_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.memristor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_thermal_switch_symbol1);
                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_thermal_switch_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Third use of the first group: a different image sits in slot 1, and its matching
            // name is what the activity receives.
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_star_connection_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_delta_connection_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_diaphram_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_zigzag_winding_configuration_symbol1);
                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_star_winding_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_photovoltiac_doide_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_scr_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_photo_sensitive_doide_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_triac_symbol1);
                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_scr_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_equipotential_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_schmitt_trigger_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_negative_and_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_negative_or_gate_symbol);
                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_negative_and_gate_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_diac_bileteral_switch_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_thermal_switch_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.memristor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_enhancement_mosfet_symbol1);
                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_enhancement_mosfet_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Last use of the first group; as in cases 1, 5 and 9, the answer stays in slot 1.
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_zigzag_winding_configuration_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_delta_connection_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_diaphram_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_star_connection_symbol2);
                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_zigzag_winding_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_photovoltiac_doide_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_triac_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_photo_sensitive_doide_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_scr_symbol1);
                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_triac_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_negative_and_gate_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_schmitt_trigger_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_equipotential_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_negative_or_gate_symbol);
                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_equipotetial_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Last variant: the fourth image group again, with slot 4 as the answer like cases 4,
            // 8 and 12.
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_enhancement_mosfet_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_thermal_switch_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.memristor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_diac_bileteral_switch_symbol1);
                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_bileteral_switch_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }

    /**
     * Runs whenever this view is torn down, including when the transition replaces this fragment
     * and keeps it on the back stack; everything created in onCreateView is released here so that
     * a later onCreateView can start fresh.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending callback and message on this handler, so a transition
        // posted by a right tap cannot run after the view is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // These two players are released at once, because only the listeners start them and those
        // cannot fire once the view is destroyed.
        correctSound.release();
        wrongSound.release();
        // The transition runnable starts nextsound just before this view is replaced, so releasing
        // it now could cut the sound off. It is copied to a final local because the anonymous
        // runnable needs one, and because the field will point at a new player if onCreateView
        // runs again within the delay.
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler rather than transitionHandler, so that a later onDestroyView's
        // removeCallbacksAndMessages cannot cancel this pending release and leave the old player
        // unreleased.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);
    }
}
