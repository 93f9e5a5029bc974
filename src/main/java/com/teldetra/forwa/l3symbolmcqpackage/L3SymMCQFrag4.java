/*
 * Runs one randomly arranged four-choice symbol question inside a host activity that must be an
 * L3SymbolMCQActivity. onCreateView binds four image slots and four tappable layouts, attaches a
 * click listener to each, and then calls choseRandomImageToLaod. That method sets randomLoader to
 * the 1-based correct slot, loads the images, and passes the component name to the activity. A
 * correct tap locks all slots, adds to the score and, after one second, replaces this fragment
 * with L3SymMCQFrag5. A wrong tap takes a heart, marks that slot red and may reveal the answer.
 * onDestroyView cancels the pending transition and releases the three sound players.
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
 * Every cast of getActivity() to L3SymbolMCQActivity in this class throws ClassCastException if
 * the fragment is attached to any other activity. The score, hearts, question count, answer reveal
 * and component name all live in that activity, not here.
 */
public class L3SymMCQFrag4 extends Fragment {
    /**
     * Slots are index-aligned: the first image view sits in the first layout, and so on. Slot n is
     * the correct one exactly when randomLoader equals n.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;
    /**
     * 1-based index (1 to 4) of the slot holding the correct answer. It is written only by
     * choseRandomImageToLaod and read by all four click listeners. Until that method runs it keeps
     * the default 0, which matches no slot and no switch case.
     */
    private int randomLoader;
    /**
     * Each view creation makes three new players, and onDestroyView releases all three. nextsound
     * is released later than the other two because it can still be playing across the fragment
     * swap.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * A no-argument Handler binds to the Looper of the thread that constructs the fragment. Every
     * delayed runnable below therefore runs on that thread. This Handler is kept only for the
     * one-second transition, so onDestroyView can drop exactly those posts.
     */
    private final Handler transitionHandler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout must contain the four image and four layout ids used below. Passing
        // false leaves attaching the view to the fragment machinery, which adds the returned view
        // to the container itself.
        View view = inflater.inflate(R.layout.l1mcqfrag1, container, false);
        // The flag is read again on every tap and in each delayed
        // runnable, so a change takes effect at once. A missing key counts as sound on.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        ((L3SymbolMCQActivity) getActivity()).incrementL3SymMCQFragCount();
        // Image views are looked up before choseRandomImageToLaod runs at the end of this method,
        // because that method sets an image on every one of them.
        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);
        // MediaPlayer.create returns an already prepared player, so the listeners can call start()
        // directly with no prepare step.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        // The listener reads the layout fields at click time, not at this point. The second, third
        // and fourth layouts, assigned further down, are therefore already set by the time any tap
        // can arrive after onCreateView returns.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // randomLoader is compared on every tap, so the answer always follows the
                // arrangement chosen last. For example, with randomLoader 1 this branch scores and
                // any other value falls to the wrong-answer branch.
                if (randomLoader == 1) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // All four slots are disabled before the delayed transition. This stops a
                    // second tap during the one-second wait from scoring again, posting another
                    // transition or costing a heart.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // A plain colour replaces the correct_answer_background drawable that
                    // choseRandomImageToLaod set, so green here is the visible feedback for the
                    // tap.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L3SymbolMCQActivity) getActivity()).incrementl3SymMcqMainScore();
                    // The one-second delay keeps the green slot and the correct sound on screen
                    // before the question changes. Because the post goes through
                    // transitionHandler, onDestroyView can cancel it if the view goes away first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            // Each correct answer moves to a fresh L3SymMCQFrag5 instance rather
                            // than reusing one.
                            L3SymMCQFrag5 frag = new L3SymMCQFrag5();
                            // The four animators are the enter and exit for this forward step and
                            // the enter and exit used when the back stack is popped.
                            // addToBackStack means popping returns to this fragment, whose view is
                            // then recreated: onCreateView runs again, the question count goes up
                            // and a new random arrangement is chosen. commitAllowingStateLoss
                            // commits even after the activity has saved its state, where commit()
                            // would throw, at the cost that this transaction may not survive a
                            // restore.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {
                    // Wrong answer. No transition is posted on this path, so the fragment stays on
                    // screen and only the activity's state changes.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L3SymbolMCQActivity) getActivity()).decrementl3SymMcqGameHearts();
                    // Only the tapped slot is marked red and disabled. The others stay enabled, so
                    // the player can keep guessing, and each further wrong tap runs this branch
                    // again and costs another heart.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);
                    // The activity decides whether to reveal the answer. When it returns true, the
                    // correct slot turns green and every slot is disabled, which ends input on
                    // this question. When it returns false, the three untapped slots remain
                    // usable.
                    if (((L3SymbolMCQActivity) getActivity()).showl3SymMCQcorrectAnswer()) {
                        // The switch highlights whichever slot randomLoader names, not the tapped
                        // one. For example, with randomLoader 3, tapping the first slot leaves it
                        // red and turns the third slot green. A value of 0 matches no case, so
                        // nothing is highlighted.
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
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        // Same flow as the first slot's listener with slot index 2. Tapping here scores only when
        // randomLoader is 2. For example, with randomLoader 4, a tap turns this slot red, takes a
        // heart, and on reveal turns the fourth slot green.
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (randomLoader == 2) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L3SymbolMCQActivity) getActivity()).incrementl3SymMcqMainScore();
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            L3SymMCQFrag5 frag = new L3SymMCQFrag5();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L3SymbolMCQActivity) getActivity()).decrementl3SymMcqGameHearts();
                    // Only this slot is locked, so the first, third and fourth remain tappable
                    // unless the reveal below disables them all.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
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
        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        // Same flow with slot index 3. Only randomLoader 3 scores, and the transition, reveal and
        // disabling rules match the first listener.
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (randomLoader == 3) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L3SymbolMCQActivity) getActivity()).incrementl3SymMcqMainScore();
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            L3SymMCQFrag5 frag = new L3SymMCQFrag5();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L3SymbolMCQActivity) getActivity()).decrementl3SymMcqGameHearts();
                    // Red is a plain colour over the drawable background. It stays until a new
                    // view recreates the slots, because nothing in this fragment resets it.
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
        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        // Same flow with slot index 4. Only randomLoader 4 scores.
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (randomLoader == 4) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L3SymbolMCQActivity) getActivity()).incrementl3SymMcqMainScore();
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            L3SymMCQFrag5 frag = new L3SymMCQFrag5();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L3SymbolMCQActivity) getActivity()).decrementl3SymMcqGameHearts();
                    // Disabling only this slot keeps a repeated tap on it from costing a second
                    // heart.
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

        // This call must follow all four findViewById assignments, because it sets images on the
        // image views and background drawables on the layouts. It also sends the activity the
        // component name, so the prompt and the images are set together for each new view.
        choseRandomImageToLaod();
        return view;
    }

    /**
     * Writes randomLoader, all four images, all four slot backgrounds and the activity's component
     * name in one call. The listeners then judge taps against this arrangement.
     */
    public void choseRandomImageToLaod() {
        // A new unseeded Random is created on each call, so every view creation, including a
        // back-stack return, draws an independent arrangement.
        Random random = new Random();
        // nextInt(16) gives 0 to 15, and adding 1 gives 1 to 16 with equal chance, so exactly one
        // case always runs and randomLoader is always set. The correct slot follows the pattern
        // (case − 1) % 4 + 1: cases 1, 5, 9 and 13 use slot 1; 2, 6, 10 and 14 use slot 2; 3, 7,
        // 11 and 15 use slot 3; 4, 8, 12 and 16 use slot 4. Each slot is therefore correct with
        // probability 4 in 16, or 1 in 4.
        switch (random.nextInt(16) + 1) {
            case 1:
                // The component name sent to the activity below is the one whose resource name
                // matches the image placed in this slot. The slot number set here must stay in
                // step with that image if the arrangement is edited.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_5_on_2_way_valve_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_double_acting_pnuematic_cylinder_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_single_load_return_acting_pnuematic_cylinder_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_single_spring_return_acting_pnuematic_cylinder_symbol1);
                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_5_on_2_way_valve_symbol));
                // Exactly one slot gets correct_answer_background and the other three get
                // wrong_answer_background. This resets any colour left from earlier taps whenever
                // a new arrangement is drawn.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_electroluminescence_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_solar_cell_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_solar_panel_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_triac_symbol2);
                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_solar_cell_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_gunn_diode_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_single_phase_motor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_thermocouple_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.l3_touch_sensor_symbol2);
                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_thermocouple_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_noise_source_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_power_factor_meter_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_thermocouple_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_watt_hour_meter_symbol1);
                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_watt_hour_meter_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 5:
                randomLoader = 1;
                // Cases 1, 5, 9 and 13 rearrange the same four cylinder and valve images. Each of
                // the four appears in slot 1, the answer slot, in exactly one of those cases, so
                // each symbol is asked about once per group.
                l1mcqFirstImageView.setImageResource(R.drawable.l3_double_acting_pnuematic_cylinder_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_5_on_2_way_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_single_load_return_acting_pnuematic_cylinder_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_single_spring_return_acting_pnuematic_cylinder_symbol1);
                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_double_acting_cylinder_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 6:
                randomLoader = 2;
                // Cases 2, 6, 10 and 14 share one set of four images. Each takes slot 2 in exactly
                // one case: the solar cell in case 2, the electroluminescence symbol in case 6,
                // the solar panel in case 10 and the triac in case 14.
                l1mcqFirstImageView.setImageResource(R.drawable.l3_solar_cell_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_electroluminescence_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_solar_panel_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_triac_symbol2);
                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_electroluminescence_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 7:
                randomLoader = 3;
                // Cases 3, 7, 11 and 15 share one set. Slot 3 holds, in turn, the thermocouple,
                // the touch sensor, the single-phase motor and the Gunn diode.
                l1mcqFirstImageView.setImageResource(R.drawable.l3_gunn_diode_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_single_phase_motor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_touch_sensor_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.l3_thermocouple_symbol2);
                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_touch_sensor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 8:
                randomLoader = 4;
                // Cases 4, 8, 12 and 16 share one set. Slot 4 holds, in turn, the watt-hour meter,
                // the thermocouple, the power factor meter and the noise source.
                l1mcqFirstImageView.setImageResource(R.drawable.l3_noise_source_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_power_factor_meter_symbol1);
                // In this case the watt-hour meter image sits in slot 3, but randomLoader 4 and
                // the thermocouple name both point at slot 4, where the thermocouple image is
                // placed.
                l1mcqThirdImageView.setImageResource(R.drawable.l3_watt_hour_meter_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_thermocouple_symbol1);
                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_thermocouple_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_single_load_return_acting_pnuematic_cylinder_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_5_on_2_way_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_double_acting_pnuematic_cylinder_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_single_spring_return_acting_pnuematic_cylinder_symbol1);
                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_single_acting_load_return_cylinder_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_solar_cell_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_solar_panel_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_electroluminescence_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_triac_symbol2);
                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_solar_panel_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_gunn_diode_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_touch_sensor_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_single_phase_motor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_thermocouple_symbol2);
                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_single_phase_motor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_noise_source_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_thermocouple_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_watt_hour_meter_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_power_factor_meter_symbol1);
                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_power_factor_meter_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_single_spring_return_acting_pnuematic_cylinder_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_5_on_2_way_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_double_acting_pnuematic_cylinder_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_single_load_return_acting_pnuematic_cylinder_symbol1);
                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_single_acting_spring_return_cylinder_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_solar_cell_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_triac_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_electroluminescence_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_solar_panel_symbol1);
                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_triac_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_single_phase_motor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_touch_sensor_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_gunn_diode_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_thermocouple_symbol2);
                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_gunn_diode_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 16:
                randomLoader = 4;
                // The noise source is moved from slot 1, where cases 4, 8 and 12 put it, to slot
                // 4, so that slot 4 holds the answer here as well.
                l1mcqFirstImageView.setImageResource(R.drawable.l3_power_factor_meter_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_thermocouple_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_watt_hour_meter_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_noise_source_symbol);
                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_noise_source_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending runnable and message on transitionHandler. A
        // one-second transition posted by a correct tap therefore never runs after the view is
        // gone. This stops it from starting nextsound after release or replacing fragments from a
        // destroyed view.
        transitionHandler.removeCallbacksAndMessages(null);
        // These two players are released at once. Their fields keep pointing at released players
        // until the next onCreateView assigns new ones, and the listeners that call them go away
        // with the view.
        correctSound.release();
        wrongSound.release();
        // nextsound may still be playing during the transition to the next question
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler is used so that the removeCallbacksAndMessages call above cannot
        // cancel this release. The 1.5-second delay is longer than the one-second transition
        // delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The runnable releases the player this view had when it was posted, not one a
                // later view may have put in the nextsound field since.
                oldNextSound.release();
            }
        }, 1500);
    }
}
