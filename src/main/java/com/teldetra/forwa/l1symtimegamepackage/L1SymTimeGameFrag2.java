/*
 * Runs one timed multiple-choice round: a random pick out of sixteen fixed layouts fills four
 * image slots, sends the host activity the component name to show, and records in randomLoader
 * which slot holds the right answer. A click on any of the four layouts compares that layout's
 * slot number with randomLoader. A right pick locks every slot, turns it green and, one second
 * later and unless the host reports the time is up, replaces this fragment with
 * L1SymTimeGameFrag3; a wrong pick calls the host's l1SymTimeGamesubtrastFiveSec and disables only
 * that slot. Sounds play only while the shared sound preference allows it, and onDestroyView
 * cancels the pending transition and frees the media players. Every call into the host goes
 * through a cast, so the host must be an L1SymTimeGameActivity.
 */
package com.teldetra.forwa.l1symtimegamepackage;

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

public class L1SymTimeGameFrag2 extends Fragment {

    private LinearLayout l1mcqFirstLayout;
    private ImageView l1mcqFirstImageView;
    private LinearLayout l1mcqSecondLayout;
    private ImageView l1mcqSecondImageView;
    private LinearLayout l1mcqThirdLayout;
    private ImageView l1mcqThirdImageView;
    private LinearLayout l1mcqForthLayout;
    private ImageView l1mcqForthImageView;
    /**
     * Slot number, 1 to 4, of the layout holding the right answer; the four click listeners
     * compare against it. It is set only by l1SymTimeGameChoseRandomImageToLaod2 and stays 0 until
     * that runs, so no click can count as right before then.
     */
    private int randomLoader;
    /**
     * The three players are created in every onCreateView and released in onDestroyView, so each
     * view lifetime owns its own set.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    private MediaPlayer nextsound;
    /**
     * Shared by all four listeners for the delayed transition, so onDestroyView can cancel every
     * pending transition with one call on this handler.
     */
    private final Handler transitionHandler = new Handler();


    /**
     * The framework recreates fragments through a public no-argument constructor, so this one must
     * stay, and any state has to be set up in onCreateView rather than passed in here.
     */
    public L1SymTimeGameFrag2() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.l1com_time_game_fragment_layout, container, false);

        // Declared final so the anonymous listeners and runnables can capture it. The key
        // "soundPrefs" is read again on every click with a default of true, so sound is on when
        // the key was never written, and a change to the setting takes effect on the next click.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetFragmentCount();

        // The image views and the layouts must all be found before the random question is loaded
        // at the end of this method, because that method writes to every one of them.
        l1mcqFirstImageView = rootView.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = rootView.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = rootView.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = rootView.findViewById(R.id.l1comTimeGameForthImageView);
        // Fresh players are made each time the view is created; after a return through the back
        // stack the old ones have already been released in onDestroyView.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);


        // The first layout is slot 1; the other three listeners repeat this same flow with slot
        // numbers 2, 3 and 4.
        l1mcqFirstLayout = rootView.findViewById(R.id.l1comTimeGameFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A right pick is decided purely by slot number. For example, when the random draw
                // was 9, randomLoader is 1, so only this layout takes the right-answer branch.
                if (randomLoader == 1) {

                    // The sound is started before the views change, so the feedback sound and the
                    // colour change appear together.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // All four slots are disabled so that, during the one-second delay, no further
                    // click can call the time penalty or post a second transition to the next
                    // fragment.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // setBackgroundColor replaces the correct_answer_background drawable set by
                    // the random loader with a plain green colour.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));


                    // The one-second delay lets the green slot stay on screen before the
                    // transition; because the runnable is posted on transitionHandler,
                    // onDestroyView can cancel it if the view goes away first.
                    transitionHandler.postDelayed(new Runnable() {
                        public void run() {
                            // When isTimeUp() is true the question stays on screen, and
                            // neither the next sound nor the transition happens.
                            if (!((L1SymTimeGameActivity) getActivity()).isTimeUp()) {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    // nextsound is not released together with the other two
                                    // players in onDestroyView, so it can still be heard while the
                                    // next fragment slides in.
                                    nextsound.start();
                                }
                                Fragment fr;
                                // A new L1SymTimeGameFrag3 is built for each transition, so the
                                // next round starts from its own fresh state.
                                fr = new L1SymTimeGameFrag3();
                                // addToBackStack keeps this fragment, so going back recreates its
                                // view and runs onCreateView again, which draws a new random
                                // question. commitAllowingStateLoss commits even after the
                                // activity has saved its state, where commit would throw
                                // IllegalStateException; the change may then be lost if that saved
                                // state is later restored.
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        //Setup custom animations for fragment transition
                                        .replace(R.id.level1comTimeGameFragmentContainer, fr)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    }, 1000);
                } else {

                    // A wrong pick gives the same sound feedback no matter which slot was wrong.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesubtrastFiveSec();
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only the clicked layout is disabled, so the same wrong slot cannot be
                    // charged twice while the other slots stay open for another try.
                    l1mcqFirstLayout.setEnabled(false);
                }
            }

        });

        // Slot 2: identical to the first listener except that it compares with 2 and colours only
        // this layout.
        l1mcqSecondLayout = rootView.findViewById(R.id.l1comTimeGameSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // True for random draws 2, 6, 10 and 14, the four cases that set randomLoader to
                // 2.
                if (randomLoader == 2) {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // Every slot is disabled, not just this one, for the same reason as in the
                    // first listener: no second penalty or second transition during the delay.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // Same delayed transition as in the first listener, posted on the shared
                    // transitionHandler so onDestroyView can cancel it.
                    transitionHandler.postDelayed(new Runnable() {
                        public void run() {
                            if (!((L1SymTimeGameActivity) getActivity()).isTimeUp()) {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }
                                Fragment fr;
                                fr = new L1SymTimeGameFrag3();
                                // Same transaction as in the first listener: animated replace of
                                // the container, kept on the back stack, committed even after
                                // state is saved.
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        //Setup custom animations for fragment transition
                                        .replace(R.id.level1comTimeGameFragmentContainer, fr)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    }, 1000);
                } else {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesubtrastFiveSec();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only this layout is disabled; the remaining slots can still be tried.
                    l1mcqSecondLayout.setEnabled(false);
                }

            }
        });

        // Slot 3: identical flow, compared with 3.
        l1mcqThirdLayout = rootView.findViewById(R.id.l1comTimeGameThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // True for random draws 3, 7, 11 and 15.
                if (randomLoader == 3) {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // All four slots are locked before the delayed transition so it can be posted
                    // only once.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // Cancelled by onDestroyView if the view is torn down within the one-second
                    // delay.
                    transitionHandler.postDelayed(new Runnable() {
                        public void run() {
                            if (!((L1SymTimeGameActivity) getActivity()).isTimeUp()) {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }
                                Fragment fr;
                                fr = new L1SymTimeGameFrag3();
                                // Same transaction as in the first listener, with a new
                                // L1SymTimeGameFrag3 replacing this one.
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        //Setup custom animations for fragment transition
                                        .replace(R.id.level1comTimeGameFragmentContainer, fr)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    }, 1000);
                } else {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesubtrastFiveSec();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling just this layout stops repeat penalties for it.
                    l1mcqThirdLayout.setEnabled(false);
                }

            }
        });

        // Slot 4: identical flow, compared with 4.
        l1mcqForthLayout = rootView.findViewById(R.id.l1comTimeGameForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // True for random draws 4, 8, 12 and 16.
                if (randomLoader == 4) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // All slots are locked before the delayed transition, as in the other
                    // listeners.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // Posted on the shared transitionHandler so onDestroyView can remove it.
                    transitionHandler.postDelayed(new Runnable() {
                        public void run() {
                            if (!((L1SymTimeGameActivity) getActivity()).isTimeUp()) {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }
                                Fragment fr;
                                fr = new L1SymTimeGameFrag3();
                                // Same transaction as in the first listener.
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        //Setup custom animations for fragment transition
                                        .replace(R.id.level1comTimeGameFragmentContainer, fr)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    }, 1000);
                } else {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesubtrastFiveSec();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only this layout is disabled.
                    l1mcqForthLayout.setEnabled(false);
                }

            }
        });

        // This must run after all four layouts and image views are assigned, because it writes to
        // them; calling it earlier would hit null fields. Since onCreateView runs again when the
        // fragment returns from the back stack, each return gets a new draw.
        l1SymTimeGameChoseRandomImageToLaod2();

        return rootView;
    }


    /**
     * Public, so a caller outside this class can also load a new question, but only while the view
     * exists and the host is an L1SymTimeGameActivity, because the method writes to the view
     * fields and casts getActivity(). In every case, randomLoader, the image in that slot, the
     * name sent to the activity and the single correct_answer_background must all point to the
     * same slot, so any edit to a case has to keep these four in step.
     */
    public void l1SymTimeGameChoseRandomImageToLaod2() {
        Random rand = new Random();
        // nextInt(16) returns 0 to 15, so number_chose is 1 to 16 and every value has a case,
        // which means randomLoader is always set to 1 to 4. The cases cycle the right slot, so
        // randomLoader equals ((number_chose - 1) mod 4) + 1: a draw of 10 gives 9 mod 4 = 1, plus
        // 1 = slot 2. Each slot is therefore right in 4 of 16 draws, one in four.
        int number_chose = rand.nextInt(16) + 1;
        switch (number_chose) {
            // Cases 1 to 4 put the right answer in slots 1, 2, 3 and 4 in turn, and later groups
            // of four repeat that order with the symbols rearranged.
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.electric_bell_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.light_dependent_resistor_symbol_iec);
                l1mcqForthImageView.setImageResource(R.drawable.light_dependent_resistor_symbol_ieee);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.electric_bell));
                // Backgrounds are set after the images; only the slot equal to randomLoader gets
                // correct_answer_background, and the other three get wrong_answer_background.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.non_polarized_capacitor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.polarised_capacitor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.inductor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.variable_capacitor_symbol);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.polarized_capacitor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.non_polarized_capacitor_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.iron_core_inductor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.variable_inductor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.polarised_capacitor_symbol2);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.variable_inductor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.ac_voltage_source_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.current_source_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.dc_voltage_source_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.generator_symbol);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.generator_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // From here on, cases 5 to 8 reuse the symbol sets of cases 1 to 4 with another symbol
            // moved into the right slot.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.electric_bell_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.light_dependent_resistor_symbol_iec);
                l1mcqForthImageView.setImageResource(R.drawable.light_dependent_resistor_symbol_ieee);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.light_bulb));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.polarised_capacitor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.non_polarized_capacitor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.inductor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.variable_capacitor_symbol);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.non_polarized_capacitor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.non_polarized_capacitor_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.iron_core_inductor_symbol);
                // The right slot is still the third, so the polarised capacitor symbol is placed
                // there to match the name sent below.
                l1mcqThirdImageView.setImageResource(R.drawable.polarised_capacitor_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.variable_inductor_symbol);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.polarized_capacitor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.ac_voltage_source_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.current_source_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.generator_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.dc_voltage_source_symbol);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.dc_voltage_source));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Cases 9 to 12 follow the same slot order, 1 to 4, with yet another symbol from each
            // set as the answer.
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.light_dependent_resistor_symbol_iec);
                l1mcqSecondImageView.setImageResource(R.drawable.electric_bell_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.light_dependent_resistor_symbol_ieee);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.light_dependent_resistor_iec_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.polarised_capacitor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.inductor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.non_polarized_capacitor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.variable_capacitor_symbol);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.inductor_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.non_polarized_capacitor_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.polarised_capacitor_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.iron_core_inductor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.variable_inductor_symbol);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.iron_core_inductor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.ac_voltage_source_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.dc_voltage_source_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.generator_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.current_source_symbol);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.current_source));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Cases 13 to 16 complete the fourth pass through the slot order.
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.light_dependent_resistor_symbol_ieee);
                l1mcqSecondImageView.setImageResource(R.drawable.electric_bell_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.light_dependent_resistor_symbol_iec);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.light_dependent_resistor_ieee_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.polarised_capacitor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.variable_capacitor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.non_polarized_capacitor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.inductor_symbol1);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.variable_capacitor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.iron_core_inductor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.polarised_capacitor_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.non_polarized_capacitor_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.variable_inductor_symbol);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.non_polarized_capacitor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Last case; no default branch is needed because the draw range is exactly 1 to 16.
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.current_source_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.dc_voltage_source_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.generator_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.ac_voltage_source_symbol);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.ac_voltage_source));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

        }
    }


    @Override
    public void onDestroyView() {
        // The framework teardown runs first; the clean-up below only touches this class's own
        // handler and players.
        super.onDestroyView();
        // A null token removes every pending callback and message on transitionHandler, so a
        // transition posted less than one second ago never runs against a destroyed view, a
        // missing activity or a released player.
        transitionHandler.removeCallbacksAndMessages(null);

        // These two are released right away because only the click listeners use them, and those
        // listeners can no longer fire once the view is gone. A release after this point means a
        // later start on the same object would throw IllegalStateException.
        correctSound.release();
        wrongSound.release();

        // The next sound may still be playing while the following fragment comes in
        final MediaPlayer oldNextSound = nextsound;
        // A separate handler is used so that a later onDestroyView, which clears
        // transitionHandler, cannot cancel this pending release.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                // Runs 1500 ms after the view is destroyed, so the player is released once, for
                // each view lifetime, regardless of whether it ever played.
                oldNextSound.release();
            }
        }, 1500);
    }

}
