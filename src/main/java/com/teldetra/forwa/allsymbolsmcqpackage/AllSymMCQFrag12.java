/*
 * Runs one four-choice picture question inside a quiz. The fragment inflates four tappable option
 * panels, each with an image slot. choseRandomImageToLaod then picks one of sixteen fixed question
 * layouts, stores the winning panel's position (1 to 4) in randomLoader, and passes the asked-for
 * component name to the hosting AllSymMCQActivity. Each panel's click listener compares its own
 * position with randomLoader. A match plays a sound, raises the activity's score, locks every
 * panel and, one second later, swaps in AllSymMCQFrag13. A miss costs a heart and may reveal the
 * answer. onDestroyView cancels any pending swap and frees the three sound players.
 */
package com.teldetra.forwa.allsymbolsmcqpackage;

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
 * The host activity is cast to AllSymMCQActivity throughout, so this fragment only works inside
 * that activity. No question state survives recreation: each call to onCreateView builds a new
 * view, rolls a new question and reports itself to the activity again.
 */
public class AllSymMCQFrag12 extends Fragment {

    /**
     * The four option panels in screen order. A panel's number is the value randomLoader is
     * compared with. Each panel's background also serves as the answer feedback, set first by
     * choseRandomImageToLaod and later overwritten with green or red on a tap.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;
    /**
     * Image slots inside the panels, filled only by choseRandomImageToLaod. Slot n sits in panel
     * n, so the image placed in slot n is the one judged when panel n is tapped.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;

    //sound
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Created as a field on the main thread, so it posts to the main looper and the delayed
     * transition runs where view and fragment calls are allowed. Keeping it in a field lets
     * onDestroyView cancel whatever it has queued.
     */
    private final Handler transitionHandler = new Handler();

    // position (1-4) of the correct answer
    private int randomLoader;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.l1mcqfrag1, container, false);
        // Sound is on unless the stored boolean "soundPrefs" is false. Every getBoolean below
        // defaults to true, so a missing value still plays sounds. The value is read at each tap,
        // so a change made while the question is open takes effect on the next tap.
        final SharedPreferences soundPrefs = this.getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((AllSymMCQActivity) getActivity()).incrementAllSymMCQFragCount();

        // The image slots must be looked up before choseRandomImageToLaod runs at the end of this
        // method, because it writes into all four.
        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);

        //sound
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        // Three separate players let the right/wrong cue and the next-question cue overlap. All
        // three are released in onDestroyView; the next-question player is released only after a
        // delay.
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // These listeners refer to all four panel fields, even though the second, third and fourth
        // are only assigned further down. This works because a click can only arrive after
        // onCreateView has returned, by which time every field is set.
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Panel 1 is right exactly when the rolled question put its answer in position 1,
                // which is cases 1, 5, 9 and 13 in choseRandomImageToLaod.
                if (randomLoader == 1) {
                    // Skipping start() leaves the player prepared but idle, so turning sound off
                    // never changes the scoring or the transition that follow.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // All four panels are disabled before scoring, so a second tap during the
                    // one-second delay is ignored. The score is therefore raised, and the
                    // transition posted, only once per question.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // setBackgroundColor replaces the drawable set by choseRandomImageToLaod with
                    // a plain colour, so green is the visible verdict from here on.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();

                    // The one-second pause lets the correct sound and the green highlight show
                    // before the view is replaced. If the view is destroyed first, onDestroyView
                    // removes this runnable, so it never runs after teardown.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Played just before the replace so it overlaps the slide animation.
                            // The player is kept alive past onDestroyView so this sound is not cut
                            // short.
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            // A fresh instance every time, so the next question starts from its
                            // own onCreateView with nothing carried over from this one.
                            AllSymMCQFrag13 allSymMCQFrag13 = new AllSymMCQFrag13();
                            // The four custom animations are enter, exit, pop-enter and pop-exit,
                            // so going Back plays the right-hand pair. addToBackStack keeps this
                            // question reachable by Back. commitAllowingStateLoss lets the commit
                            // go through even if the activity saved its state during the
                            // one-second delay; in that case the transaction is not restored.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                            R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, allSymMCQFrag13)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);

                } else {
                    // Wrong branch: the wrong cue plays, then one heart is taken for this tap.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllSymMCQActivity) getActivity()).decrementAllSymMcqGameHearts();
                    // Only the tapped panel turns red and is disabled. A disabled panel can't be
                    // tapped again, so the same wrong choice never costs a second heart.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    // The other three panels stay enabled here, so if the answer is not revealed
                    // the player can keep guessing. Each further miss takes another heart.
                    l1mcqFirstLayout.setEnabled(false);

                    // The activity decides whether the answer is shown. When it returns true, the
                    // right panel turns green and all four panels are locked. Nothing in this
                    // fragment then posts a transition, so moving on is not triggered from here.
                    if (((AllSymMCQActivity) getActivity()).showAllSymMCQcorrectAnswer()) {

                        // randomLoader picks which panel to reveal; for example, 3 paints the
                        // third panel green. Every case also disables all four panels, so the
                        // order of the steps inside a case has no effect.
                        switch (randomLoader) {
                            case 1: {
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                            }
                            break;
                            case 2: {
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                            }
                            break;
                            case 3: {
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                            }
                            break;
                            case 4: {
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                            }
                            break;
                        }
                    }

                }
            }
        });

        // Second panel: same flow as the first listener, with position 2 as the winning value.
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Panel 2 wins for cases 2, 6, 10 and 14 of choseRandomImageToLaod.
                if (randomLoader == 2) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // All four panels are locked before the delayed transition, so a quick double
                    // tap can't score twice or queue two replacements.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();

                    // Same one-second delay as the first panel. The runnable is removed in
                    // onDestroyView if the view goes away first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            AllSymMCQFrag13 allSymMCQFrag13 = new AllSymMCQFrag13();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                            R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, allSymMCQFrag13)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);

                } else {
                    // Wrong tap on panel 2: sound, then one heart lost.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllSymMCQActivity) getActivity()).decrementAllSymMcqGameHearts();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    // Only this panel is locked, so the remaining panels can still be tried unless
                    // the answer is revealed below.
                    l1mcqSecondLayout.setEnabled(false);

                    // When the activity returns true, the right panel is coloured green and every
                    // panel is disabled, ending input for this question.
                    if (((AllSymMCQActivity) getActivity()).showAllSymMCQcorrectAnswer()) {

                        switch (randomLoader) {
                            case 1: {
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                            }
                            break;
                            case 2: {
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                            }
                            break;
                            case 3: {
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                            }
                            break;
                            case 4: {
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                            }
                            break;
                        }
                    }

                }
            }
        });

        // Third panel: same flow, with position 3 as the winning value.
        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Panel 3 wins for cases 3, 7, 11 and 15 of choseRandomImageToLaod.
                if (randomLoader == 3) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // Locking every panel first keeps the score increment and the transition to a
                    // single run per question.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();

                    // The delay lets the green feedback show. Any replacement still pending when
                    // the view is torn down is cancelled by onDestroyView.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            AllSymMCQFrag13 allSymMCQFrag13 = new AllSymMCQFrag13();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                            R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, allSymMCQFrag13)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);

                } else {
                    // Wrong tap on panel 3: sound, then one heart lost.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllSymMCQActivity) getActivity()).decrementAllSymMcqGameHearts();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    // Disabling just this panel prevents repeat penalties for the same choice
                    // while leaving the others open.
                    l1mcqThirdLayout.setEnabled(false);

                    // If the activity allows it, the right panel is shown in green and input stops
                    // for this question.
                    if (((AllSymMCQActivity) getActivity()).showAllSymMCQcorrectAnswer()) {

                        switch (randomLoader) {
                            case 1: {
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                            }
                            break;
                            case 2: {
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                            }
                            break;
                            case 3: {
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                            }
                            break;
                            case 4: {
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                            }
                            break;
                        }
                    }

                }
            }
        });

        // Fourth panel: same flow, with position 4 as the winning value.
        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Panel 4 wins for cases 4, 8, 12 and 16 of choseRandomImageToLaod.
                if (randomLoader == 4) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // Every panel is disabled before scoring, so a double tap within the delay has
                    // no further effect.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();

                    // Posted on the shared handler so onDestroyView can cancel it along with any
                    // other queued runnable.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            AllSymMCQFrag13 allSymMCQFrag13 = new AllSymMCQFrag13();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                            R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, allSymMCQFrag13)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);

                } else {
                    // Wrong tap on panel 4: sound, then one heart lost.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllSymMCQActivity) getActivity()).decrementAllSymMcqGameHearts();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    // Only this panel is locked; the other three can still be tapped unless the
                    // answer is revealed.
                    l1mcqForthLayout.setEnabled(false);

                    // Reveal depends on the activity. When it returns true, the right panel turns
                    // green and all four panels are locked.
                    if (((AllSymMCQActivity) getActivity()).showAllSymMCQcorrectAnswer()) {

                        switch (randomLoader) {
                            case 1: {
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                            }
                            break;
                            case 2: {
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                            }
                            break;
                            case 3: {
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                            }
                            break;
                            case 4: {
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                            }
                            break;
                        }
                    }

                }
            }
        });

        // Must run after all four panels and image slots are looked up, since it sets their images
        // and backgrounds. It runs before return so the view appears with a question already in
        // place.
        choseRandomImageToLaod();

        // The returned view is the one the framework attaches. The panel and image fields point
        // into it and stay in use until onDestroyView.
        return view;
    }

    /**
     * Picks one of sixteen hard-coded questions. Case n puts the right image in position ((n - 1)
     * mod 4) + 1; for example, 10 gives (9 mod 4) + 1 = 2. Because the roll is uniform over 1 to
     * 16, each position wins in four cases, a quarter of the time. The listeners judge taps only
     * by randomLoader, so within a case the randomLoader value, the image in that slot and the
     * name sent to the activity must be changed together.
     */
    public void choseRandomImageToLaod() {
        // A new unseeded Random is made on each call, so successive questions are rolled
        // independently.
        Random random = new Random();
        // nextInt(16) returns 0 to 15, so number is always 1 to 16 and every case below can be
        // reached. No other value can occur, which is why the switch needs no default.
        int number = random.nextInt(16) + 1;
        // The winning position also fixes which set of four images appears. Position 1 uses the
        // valve and pneumatic cylinder set; position 2 the solar cell, solar panel,
        // electroluminescence and triac set; position 3 the diode, motor, thermocouple and touch
        // sensor set; position 4 the meter, noise source and thermocouple set. Within a set, the
        // four cases rotate which image is asked for.
        switch (number) {
            case 1: {
                // Set first because every click listener reads it. It must match the panel that
                // gets correct_answer_background below.
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_5_on_2_way_valve_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_double_acting_pnuematic_cylinder_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_single_load_return_acting_pnuematic_cylinder_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_single_spring_return_acting_pnuematic_cylinder_symbol1);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_5_on_2_way_valve_symbol));

                // The winning panel gets a different background drawable from the other three. A
                // tap later overwrites the tapped panel's background with a solid colour.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            }
            break;
            case 2: {
                // Position 2 with the solar cell image in slot 2, which is the name sent to the
                // activity.
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_electroluminescence_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_solar_cell_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_solar_panel_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_triac_symbol2);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_solar_cell_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

            }
            break;
            case 3: {
                // Position 3 with the second thermocouple image in slot 3.
                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_gunn_diode_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_single_phase_motor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_thermocouple_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.l3_touch_sensor_symbol2);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_thermocouple_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            }
            break;
            case 4: {
                // Position 4 with the watt-hour meter image in slot 4.
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_noise_source_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_power_factor_meter_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_thermocouple_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_watt_hour_meter_symbol1);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_watt_hour_meter_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
            }
            break;
            case 5: {
                // Second round of the valve and cylinder set: the double-acting cylinder moves
                // into slot 1 as the asked-for image.
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_double_acting_pnuematic_cylinder_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_5_on_2_way_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_single_load_return_acting_pnuematic_cylinder_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_single_spring_return_acting_pnuematic_cylinder_symbol1);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_double_acting_cylinder_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            }
            break;
            case 6: {
                // The electroluminescence image moves into slot 2, so the panel that won in case 2
                // is correct again but shows a different symbol.
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_solar_cell_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_electroluminescence_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_solar_panel_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_triac_symbol2);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_electroluminescence_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

            }
            break;
            case 7: {
                // Touch sensor in slot 3; the thermocouple image moves to slot 4 as a distractor.
                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_gunn_diode_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_single_phase_motor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_touch_sensor_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.l3_thermocouple_symbol2);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_touch_sensor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

            }
            break;
            case 8: {
                // The first thermocouple image moves to slot 4 and is the asked-for component,
                // while the watt-hour meter becomes a distractor in slot 3.
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_noise_source_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_power_factor_meter_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_watt_hour_meter_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_thermocouple_symbol1);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_thermocouple_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
            }
            break;
            case 9: {
                // The single-acting load-return cylinder sits in slot 1 and is the asked-for
                // image.
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_single_load_return_acting_pnuematic_cylinder_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_5_on_2_way_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_double_acting_pnuematic_cylinder_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_single_spring_return_acting_pnuematic_cylinder_symbol1);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_single_acting_load_return_cylinder_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

            }
            break;
            case 10: {
                // Solar panel in slot 2 and asked for; the solar cell image is now a distractor in
                // slot 1.
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_solar_cell_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_solar_panel_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_electroluminescence_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_triac_symbol2);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_solar_panel_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

            }
            break;
            case 11: {
                // Single-phase motor in slot 3 and asked for.
                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_gunn_diode_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_touch_sensor_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_single_phase_motor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_thermocouple_symbol2);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_single_phase_motor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

            }
            break;
            case 12: {
                // Power factor meter in slot 4 and asked for; the first thermocouple image is a
                // distractor in slot 2.
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_noise_source_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_thermocouple_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_watt_hour_meter_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_power_factor_meter_symbol1);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_power_factor_meter_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

            }
            break;
            case 13: {
                // Spring-return cylinder in slot 1 and asked for. This completes the rotation
                // through all four images of the valve and cylinder set.
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_single_spring_return_acting_pnuematic_cylinder_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_5_on_2_way_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_double_acting_pnuematic_cylinder_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_single_load_return_acting_pnuematic_cylinder_symbol1);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_single_acting_spring_return_cylinder_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

            }
            break;
            case 14: {
                // Triac in slot 2 and asked for. This completes the rotation through the solar
                // cell, solar panel, electroluminescence and triac set.
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_solar_cell_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_triac_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_electroluminescence_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_solar_panel_symbol1);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_triac_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

            }
            break;
            case 15: {
                // Gunn diode in slot 3 and asked for. This completes the rotation through the
                // diode, motor, thermocouple and touch sensor set.
                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_single_phase_motor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_touch_sensor_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_gunn_diode_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_thermocouple_symbol2);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_gunn_diode_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            }
            break;
            case 16: {
                // Noise source in slot 4 and asked for. This completes the rotation through the
                // meter, noise source and thermocouple set.
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_power_factor_meter_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_thermocouple_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_watt_hour_meter_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_noise_source_symbol);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_noise_source_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

            }
            break;
        }
    }

    /**
     * Runs whenever this fragment's view is torn down, including when the delayed transition
     * replaces it with the next question.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending callback and message on this handler, including a
        // queued transition. This stops the replace from running after the view it belongs to is
        // gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // These two players are only used from this view's listeners, which can no longer fire, so
        // they can be released immediately.
        correctSound.release();
        wrongSound.release();

        // Copied into a final local so the delayed runnable releases this exact player, even if
        // the field is reassigned later by a new onCreateView on the same fragment.
        final MediaPlayer oldNextSound = nextsound;
        // The transition runnable starts the next-question sound right before the replace that
        // leads here. Releasing at once would stop that sound, so release waits 1.5 seconds to
        // give it time to play.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Frees this player after the delay. Nothing else in this fragment still refers to
                // it by then.
                oldNextSound.release();
            }
        }, 1500);
    }
}
