/*
 * Runs one round of a four-choice picture quiz inside the host AllComMCQActivity. onCreateView
 * inflates the layout, wires one click listener per option, then calls choseRandomImageToLaod,
 * which picks one of 16 fixed arrangements and records the correct slot in randomLoader. Each
 * listener compares its own slot number with randomLoader. A match locks every option, raises the
 * activity's score and, after a delay, replaces the container with AllComMCQFrag8; a miss costs a
 * heart and may reveal the right slot. Sounds play only while the stored sound flag is on, and
 * onDestroyView cancels the pending swap and frees the players.
 */
package com.teldetra.forwa.allcomponentmcqpackage;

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
 * Must be hosted by an AllComMCQActivity. Every call back to the host casts getActivity() to that
 * type, so any other host throws ClassCastException at the first such cast, which already happens
 * inside onCreateView.
 */
public class AllComMCQFrag7 extends Fragment {
    /**
     * Tappable containers for options one to four, in the order First, Second, Third, Forth. That
     * order is the slot numbering that randomLoader and each listener's comparison rely on. Each
     * container is disabled to lock the question and recolored to show the result.
     */
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;
    /**
     * Pictures for the four options. choseRandomImageToLaod overwrites all four on every call, so
     * what the layout shows before that call never reaches the player.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;
    /**
     * Created in onCreateView and released in onDestroyView. correctSound and wrongSound are
     * released at once. nextsound is released after a delay, because the runnable that starts it
     * is also the one that swaps this fragment out.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    private MediaPlayer nextsound;
    /**
     * Pending transitions are posted on this single handler, so one
     * removeCallbacksAndMessages(null) call in onDestroyView cancels any that are still waiting.
     */
    private final Handler transitionHandler = new Handler();
    /**
     * Slot number, 1 to 4, of the correct option. It stays 0 until choseRandomImageToLaod runs,
     * and only the click listeners read it. onCreateView makes the draw before returning the view,
     * so it is set before any tap can arrive.
     */
    private int randomLoader;

    /**
     * Works in a fixed order: find the views and create the players, attach the listeners, then
     * draw the question. Listeners run only after this method returns, so they may use fields such
     * as l1mcqForthLayout that are assigned after the listener itself is built. If the view is
     * created again on the same instance, incrementFragCount is called again and a fresh question
     * is drawn.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // Inflated without attaching, because the framework adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.l1mcqfrag1, container, false);
        ((AllComMCQActivity)getActivity()).incrementFragCount();
        // The flag is read at each play rather than once, so a change to the "soundPrefs" key
        // affects the very next sound. A missing key counts as sound on.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);
        // One player per clip, made once per view and reused by every listener and delayed
        // runnable below, so repeated taps restart the same three players.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // Option 1. Its listener sets the pattern that the other three repeat, changing only their
        // own layout and the slot number they compare with.
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A correct tap needs randomLoader to be 1, which cases 1, 5, 9 and 13 of
                // choseRandomImageToLaod set.
                if (randomLoader == 1) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // All four options are disabled at once. A disabled view gets no clicks, so
                    // taps during the one-second wait before the swap can neither score again nor
                    // cost a heart.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // setBackgroundColor replaces the correct_answer_background drawable that
                    // choseRandomImageToLaod set with a flat green.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity) getActivity()).incrementAllComMcqMainScore();
                    // transitionHandler binds to the looper of the thread that made this fragment,
                    // the main thread, so the runnable can touch views. The 1000 ms pause leaves
                    // the green highlight and correct sound visible before the swap.
                    transitionHandler.postDelayed(new Runnable() {
                        // Runs about 1000 ms after the tap, unless onDestroyView has removed it
                        // first.
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            // Every correct answer, from any of the four listeners, leads to the
                            // same next screen, each time as a new instance.
                            AllComMCQFrag8 frag = new AllComMCQFrag8();
                            // setCustomAnimations comes before replace because a
                            // FragmentTransaction applies custom animations only to operations
                            // added after that call. addToBackStack(null) lets Back return to this
                            // question. commitAllowingStateLoss avoids the IllegalStateException a
                            // plain commit throws if the activity saved its state during the
                            // delay, at the cost that the swap may be lost on restore.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000L);
                } else {
                    // Wrong tap. Unlike the correct path, only the tapped option is disabled, so
                    // the player can try the remaining ones, and each wrong try costs one heart.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllComMCQActivity) getActivity()).decrementAllComMcqGameHearts();
                    // The red flat color stays, because the revealed slot below always differs
                    // from the tapped one in this branch.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);
                    // When the activity's showAllMCQcorrectAnswer returns true, the correct slot
                    // turns green and every option is locked. That ends the question without this
                    // fragment scheduling any swap. When it returns false, the untried options
                    // stay open.
                    if (((AllComMCQActivity) getActivity()).showAllMCQcorrectAnswer()) {
                        // Example: randomLoader 3 after a tap on option 1 leaves option 1 red,
                        // colors option 3 green and disables all four.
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
        // Option 2 follows the same flow, with 2 as its winning value, set by cases 2, 6, 10 and
        // 14.
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compared against the value drawn for the current view, so a question redrawn
                // after returning from the back stack can move the answer to another slot.
                if (randomLoader == 2) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // Green goes on only after the lock, matching option 1, so the highlight and
                    // the score increase happen once per question.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity) getActivity()).incrementAllComMcqMainScore();
                    // Same one-second transition as option 1. A tap here while option 1's swap is
                    // pending is impossible, because both paths disable every option first.
                    transitionHandler.postDelayed(new Runnable() {
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            AllComMCQFrag8 frag = new AllComMCQFrag8();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000L);
                } else {
                    // Example: randomLoader 4 with sound on plays wrongSound, costs one heart and
                    // turns option 2 red. Options 1, 3 and 4 stay tappable unless the reveal below
                    // runs.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllComMCQActivity) getActivity()).decrementAllComMcqGameHearts();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only this option is locked, so the same wrong option cannot cost a second
                    // heart.
                    l1mcqSecondLayout.setEnabled(false);

                    // Example: randomLoader 1 with the reveal on turns option 1 green and disables
                    // all four, leaving option 2 red beside it.
                    if (((AllComMCQActivity) getActivity()).showAllMCQcorrectAnswer()) {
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
        // Option 3 is won by cases 3, 7, 11 and 15.
        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same check as the other options: a match plays the correct sound, locks all
                // four, turns this option green and schedules the swap.
                if (randomLoader == 3) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity) getActivity()).incrementAllComMcqMainScore();
                    // If the view is torn down inside the 1000 ms, onDestroyView removes this
                    // runnable and the score already added stays as it is.
                    transitionHandler.postDelayed(new Runnable() {
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            AllComMCQFrag8 frag = new AllComMCQFrag8();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000L);
                } else {
                    // A miss here plays wrongSound only when the flag is on, but it always takes a
                    // heart and turns this option red, whatever the sound setting.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllComMCQActivity) getActivity()).decrementAllComMcqGameHearts();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);

                    // Example: randomLoader 2 with the reveal on gives option 2 green, option 3
                    // red and all four locked. With the reveal off, options 1, 2 and 4 can still
                    // be tapped.
                    if (((AllComMCQActivity) getActivity()).showAllMCQcorrectAnswer()) {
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
        // Option 4 is won by cases 4, 8, 12 and 16.
        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A correct tap here follows the same path as on the other options, ending in the
                // same delayed swap to AllComMCQFrag8.
                if (randomLoader == 4) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity) getActivity()).incrementAllComMcqMainScore();
                    transitionHandler.postDelayed(new Runnable() {
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            AllComMCQFrag8 frag = new AllComMCQFrag8();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000L);
                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllComMCQActivity) getActivity()).decrementAllComMcqGameHearts();
                    // The red here and the green from a correct tap are both flat colors,
                    // replacing the drawable backgrounds choseRandomImageToLaod set.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                    // With the reveal off, a player who misses three times reaches the correct
                    // option last. Three hearts are taken before that tap scores and triggers the
                    // swap.
                    if (((AllComMCQActivity) getActivity()).showAllMCQcorrectAnswer()) {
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
        // Must run after all four layouts and image views are found, because it sets images and
        // backgrounds on each of them. It also gives the activity the name string the player has
        // to match.
        choseRandomImageToLaod();
        return view;
    }

    /**
     * Draws a number from 1 to 16 and applies one of 16 hard-coded arrangements: four pictures,
     * the name passed to the activity, the correct slot in randomLoader, and a correct or wrong
     * background on each option. The slot follows (rand - 1) % 4 + 1, so each slot wins in four of
     * the 16 cases, one chance in four. When editing a case, keep the picture in the winning slot,
     * the name string and randomLoader in step, because the listeners go only by randomLoader.
     */
    public void choseRandomImageToLaod() {
        // A new Random on each call, seeded by the library default.
        Random r = new Random();
        // nextInt(16) gives 0 to 15, so rand is 1 to 16 and every value has a case. Example:
        // nextInt returns 9, so rand is 10 and case 10 puts the answer in slot 2, since (10 - 1) %
        // 4 + 1 is 2.
        int rand = r.nextInt(16) + 1;
        switch (rand) {
            // Cases 1 to 4 set out four picture groups with the answer in slots 1 to 4. Cases 5 to
            // 16 reuse the same groups in other orders.
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.energy_saving_power_meter1);
                l1mcqSecondImageView.setImageResource(R.drawable.battery1);
                l1mcqThirdImageView.setImageResource(R.drawable.capacitor1);
                l1mcqForthImageView.setImageResource(R.drawable.inductor3);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.energy_saving_power_meter));
                // The backgrounds mark the same slot that randomLoader holds. Both must change
                // together if a case moves its answer.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.analog_wattmeter2);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_energy_meter);
                l1mcqThirdImageView.setImageResource(R.drawable.connection_box3);
                l1mcqForthImageView.setImageResource(R.drawable.energy_meter);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.digital_energy_meter));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.analog_ammeter);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_voltmeter);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_ammeter1);
                l1mcqForthImageView.setImageResource(R.drawable.analog_voltmeter1);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.digital_ammeter));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.earth_electrod2);
                l1mcqSecondImageView.setImageResource(R.drawable.razo_knife1);
                l1mcqThirdImageView.setImageResource(R.drawable.conductor1);
                l1mcqForthImageView.setImageResource(R.drawable.star_blade_screw_driver);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.star_blade_screw_driver));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // The same four pictures as case 1 with the first two swapped, so battery1 now sits in
            // the winning slot 1.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.battery1);
                l1mcqSecondImageView.setImageResource(R.drawable.energy_saving_power_meter1);
                l1mcqThirdImageView.setImageResource(R.drawable.capacitor1);
                l1mcqForthImageView.setImageResource(R.drawable.inductor3);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.battery_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // The same group as case 2 with the first two swapped, so analog_wattmeter2 takes the
            // winning slot 2.
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.digital_energy_meter);
                l1mcqSecondImageView.setImageResource(R.drawable.analog_wattmeter2);
                l1mcqThirdImageView.setImageResource(R.drawable.connection_box3);
                l1mcqForthImageView.setImageResource(R.drawable.energy_meter);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.watt_meter));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // The same group as case 3 with slots 3 and 4 swapped, so analog_voltmeter1 takes the
            // winning slot 3.
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.analog_ammeter);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_voltmeter);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_voltmeter1);
                l1mcqForthImageView.setImageResource(R.drawable.digital_ammeter1);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.analog_volt_meter));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // The same group as case 4 with slots 3 and 4 swapped, so conductor1 takes the winning
            // slot 4.
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.earth_electrod2);
                l1mcqSecondImageView.setImageResource(R.drawable.razo_knife1);
                l1mcqThirdImageView.setImageResource(R.drawable.star_blade_screw_driver);
                l1mcqForthImageView.setImageResource(R.drawable.conductor1);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.conductor_strip));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // The group of case 1 again, with capacitor1 moved into the winning slot 1.
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.capacitor1);
                l1mcqSecondImageView.setImageResource(R.drawable.energy_saving_power_meter1);
                l1mcqThirdImageView.setImageResource(R.drawable.battery1);
                l1mcqForthImageView.setImageResource(R.drawable.inductor3);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.capacitor_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // The group of case 2, with connection_box3 moved into the winning slot 2.
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.digital_energy_meter);
                l1mcqSecondImageView.setImageResource(R.drawable.connection_box3);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_wattmeter2);
                l1mcqForthImageView.setImageResource(R.drawable.energy_meter);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.connection_box));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // The group of case 3, with digital_voltmeter moved into the winning slot 3.
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.analog_ammeter);
                l1mcqSecondImageView.setImageResource(R.drawable.analog_voltmeter1);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_voltmeter);
                l1mcqForthImageView.setImageResource(R.drawable.digital_ammeter1);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.digital_volt_meter));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // The group of case 4, with razo_knife1 moved into the winning slot 4.
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.earth_electrod2);
                l1mcqSecondImageView.setImageResource(R.drawable.conductor1);
                l1mcqThirdImageView.setImageResource(R.drawable.star_blade_screw_driver);
                l1mcqForthImageView.setImageResource(R.drawable.razo_knife1);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.razo_knife));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // The group of case 1, with inductor3 in the winning slot 1 and capacitor1 moved to
            // slot 4.
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.inductor3);
                l1mcqSecondImageView.setImageResource(R.drawable.energy_saving_power_meter1);
                l1mcqThirdImageView.setImageResource(R.drawable.battery1);
                l1mcqForthImageView.setImageResource(R.drawable.capacitor1);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.inductor_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // The group of case 2, with energy_meter in the winning slot 2 and connection_box3
            // moved to slot 4.
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.digital_energy_meter);
                l1mcqSecondImageView.setImageResource(R.drawable.energy_meter);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_wattmeter2);
                l1mcqForthImageView.setImageResource(R.drawable.connection_box3);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.energy_meter));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // The group of case 3, with analog_ammeter in the winning slot 3 and digital_voltmeter
            // moved to slot 1.
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.digital_voltmeter);
                l1mcqSecondImageView.setImageResource(R.drawable.analog_voltmeter1);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_ammeter);
                l1mcqForthImageView.setImageResource(R.drawable.digital_ammeter1);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.analog_ammeter));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // The group of case 4, with earth_electrod2 in the winning slot 4 and razo_knife1
            // moved to slot 1.
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.razo_knife1);
                l1mcqSecondImageView.setImageResource(R.drawable.conductor1);
                l1mcqThirdImageView.setImageResource(R.drawable.star_blade_screw_driver);
                l1mcqForthImageView.setImageResource(R.drawable.earth_electrod2);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.earth_electrode));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }

    /**
     * Runs whenever this view is torn down, including when the swap to AllComMCQFrag8 replaces
     * this fragment right after nextsound starts.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here keeps a transition that is still waiting out its 1000 ms from firing
        // after the view is gone, where it would replace the container again from a fragment
        // without a view.
        transitionHandler.removeCallbacksAndMessages(null);
        // Released at once, because only listeners on the destroyed view start these two players.
        correctSound.release();
        wrongSound.release();
        // Released later so the transition sound can finish playing
        final MediaPlayer oldNextSound = nextsound;
        // A separate handler rather than transitionHandler, so neither the
        // removeCallbacksAndMessages(null) above nor a later one can cancel this release.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                oldNextSound.release();
            }
        }, 1500L);
    }
}
