/*
 * Runs one round of a timed four-choice quiz. A random draw among sixteen fixed layouts puts four
 * symbol images into four tappable panels, stores the winning position in randomLoader, and passes
 * a name string to the hosting AllSymTimeGameActivity. onCreateView looks up the views, creates
 * the sound players and attaches the click listeners, then calls
 * allSymTimeGameChoseRandomImageToLaod18, which needs every panel and image field to be set
 * already. A wrong tap calls allSymTimeGamesubtrastFiveSec on the activity and disables only that
 * panel. A right tap locks all panels and, after one second, swaps in a new AllSymTimeGameFrag1
 * unless isTimeUp() is true; onDestroyView cancels that pending swap and releases the players.
 */
package com.teldetra.forwa.allsymbolstimegamepackage;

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
 * The host must be an AllSymTimeGameActivity, because every getActivity() result is cast to that
 * type. Any other host throws ClassCastException at the first cast in onCreateView, before any
 * view is wired.
 */
public class AllSymTimeGameFrag18 extends Fragment {
    // Position (1-4) of the layout holding the correct answer
    private int randomLoader;
    /**
     * The three players are created again on each onCreateView and released by the matching
     * onDestroyView, so each view owns its own set. correctSound and wrongSound are only started
     * from taps.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    /**
     * Started inside the delayed transition just before this fragment is replaced, so
     * onDestroyView releases it later instead of at once.
     */
    private MediaPlayer nextsound;
    /**
     * Each position has a clickable LinearLayout and an ImageView. The layout takes the clicks and
     * the background colour, and its ImageView shows that position's symbol.
     */
    private LinearLayout l1mcqFirstLayout;
    private ImageView l1mcqFirstImageView;
    private LinearLayout l1mcqSecondLayout;
    private ImageView l1mcqSecondImageView;
    private LinearLayout l1mcqThirdLayout;
    private ImageView l1mcqThirdImageView;
    private LinearLayout l1mcqForthLayout;
    private ImageView l1mcqForthImageView;
    /**
     * Tied to the thread that builds the fragment, the main thread in onCreateView. It is kept as
     * a field so that onDestroyView can remove the delayed transition a correct tap posts.
     */
    private final Handler transitionHandler = new Handler();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here would add it twice.
        View view = inflater.inflate(R.layout.l1com_time_game_fragment_layout, container, false);
        // The listeners below read the "soundPrefs" flag at every tap rather than once here, so a
        // change to the setting applies from the next tap. A missing key counts as sound on,
        // because the default is true.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);


        ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetFragmentCount();

        // When the back stack returns to this fragment, the framework builds the view again and
        // reruns this method. The fragment-count call above, new players and a fresh random
        // question then happen again.
        l1mcqFirstImageView = view.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1comTimeGameForthImageView);

        // These are new players for this view only; those built for an earlier view of this
        // fragment were released by that view's onDestroyView.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        l1mcqFirstLayout = view.findViewById(R.id.l1comTimeGameFirstLayout);
        // The four listeners are built the same way and differ only in the position they compare
        // against and the panel they colour; a change to one should be copied to the other three.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // randomLoader is read when the tap arrives, so it holds the value set at the end
                // of onCreateView. Panel 1 is the answer only in cases 1, 5, 9 and 13.
                if (randomLoader == 1) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // All four panels are disabled before the delay starts. Further taps during
                    // that second can then neither post a second transition nor reach the
                    // wrong-answer branch.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // This solid colour overwrites the drawable background that was set when the
                    // question was chosen, and it stays until a new view is built.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // The 1000 ms wait lets the green panel and the correct sound show before the
                    // swap. Posting through transitionHandler lets onDestroyView drop the Runnable
                    // if the view goes away first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // The next question is only loaded when isTimeUp() is false.
                            // Otherwise this fragment stays on screen with every choice disabled.
                            if (!((AllSymTimeGameActivity) getActivity()).isTimeUp()) {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }
                                // A correct answer always moves to a new AllSymTimeGameFrag1,
                                // which replaces this fragment in
                                // level1comTimeGameFragmentContainer.
                                AllSymTimeGameFrag1 f1 = new AllSymTimeGameFrag1();
                                // addToBackStack keeps this fragment reachable with Back.
                                // commitAllowingStateLoss lets the commit go ahead even if the
                                // activity saved its state during the one-second delay, where
                                // commit() would throw IllegalStateException.
                                getActivity().getFragmentManager()
                                        .beginTransaction()
                                        .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, f1)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    }, 1000);
                } else {
                    // A wrong tap plays the wrong sound when sound is on and calls
                    // allSymTimeGamesubtrastFiveSec on the activity once per tapped panel.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesubtrastFiveSec();
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only this panel is disabled, so the others stay open for more guesses and
                    // this one cannot trigger the activity call again. With three wrong panels,
                    // one question can lead to at most three such calls.
                    l1mcqFirstLayout.setEnabled(false);
                }
            }
        });


        l1mcqSecondLayout = view.findViewById(R.id.l1comTimeGameSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the first panel. Position 2 is the answer in cases 2, 6, 10 and 14.
                if (randomLoader == 2) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // Posted on the shared transitionHandler, so the single
                    // removeCallbacksAndMessages(null) in onDestroyView also cancels this
                    // Runnable.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // isTimeUp() is checked when the delay ends, not at the tap. A clock
                            // that runs out within that second still stops the swap, and the
                            // panels stay disabled.
                            if (!((AllSymTimeGameActivity) getActivity()).isTimeUp()) {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }

                                AllSymTimeGameFrag1 f1 = new AllSymTimeGameFrag1();
                                getActivity().getFragmentManager()
                                        .beginTransaction()
                                        .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, f1)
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
                    ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesubtrastFiveSec();
                    // Red marks this choice as used for the rest of this view; the drawable
                    // background set for the question does not come back.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                }
            }
        });

        l1mcqThirdLayout = view.findViewById(R.id.l1comTimeGameThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the first panel. Position 3 is the answer in cases 3, 7, 11 and 15.
                if (randomLoader == 3) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // getActivity() is called when the Runnable runs, not when it is posted. The
                    // cancel in onDestroyView stops the Runnable from running after this view is
                    // gone.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!((AllSymTimeGameActivity) getActivity()).isTimeUp()) {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }

                                AllSymTimeGameFrag1 f1 = new AllSymTimeGameFrag1();
                                getActivity().getFragmentManager()
                                        .beginTransaction()
                                        .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, f1)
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
                    ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesubtrastFiveSec();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                }
            }
        });

        l1mcqForthLayout = view.findViewById(R.id.l1comTimeGameForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the first panel. Position 4 is the answer in cases 4, 8, 12 and 16,
                // the multiples of four.
                if (randomLoader == 4) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    // The tapped panel is disabled along with the other three. A double tap on the
                    // right answer therefore posts only one delayed transition.
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (!((AllSymTimeGameActivity) getActivity()).isTimeUp()) {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }
                                AllSymTimeGameFrag1 f1 = new AllSymTimeGameFrag1();
                                getActivity().getFragmentManager()
                                        .beginTransaction()
                                        .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, f1)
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
                    ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesubtrastFiveSec();
                    // As with the other panels, only the tapped wrong choice is locked and
                    // coloured red.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                }
            }
        });

        // Must come after the four layout and four image lookups above, since every case writes to
        // all eight fields. It also sets randomLoader before any tap can arrive, because it runs
        // synchronously inside onCreateView.
        allSymTimeGameChoseRandomImageToLaod18();

        return view;
    }

    /**
     * Turns one uniform draw into one of sixteen fixed layouts. For case n the correct panel is
     * ((n - 1) % 4) + 1; for example, 11 gives 3. Each position is therefore the answer with
     * chance 4 in 16, one in four. Every case sets randomLoader, all four images, the activity's
     * component name and all four backgrounds, and a new case must set all of them together.
     */
    public void allSymTimeGameChoseRandomImageToLaod18() {
        final Random r1 = new Random();
        // nextInt(16) returns 0 to 15, so adding 1 gives 1 to 16, exactly the case labels. There
        // is no default branch, so a draw outside that range would leave randomLoader at 0, and
        // every tap would then take the wrong-answer branch.
        int randomNumberToloadImage = r1.nextInt(16) + 1;

        switch (randomNumberToloadImage) {
            // Cases 1, 5, 9 and 13 reorder the same four images and always put the answer in panel
            // 1; only which image sits first changes.
            case 1:
                randomLoader = 1;
                // The string passed below is the one whose resource name matches the image placed
                // at position randomLoader, here dc_motor_symbol1 in panel 1.
                l1mcqFirstImageView.setImageResource(R.drawable.dc_motor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.photo_transistor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.photo_darlington);
                l1mcqForthImageView.setImageResource(R.drawable.single_phase_motor_symbol1);
                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName( getResources().getString(R.string.dc_motor_symbol));
                // correct_answer_background goes on the panel matching randomLoader, and
                // wrong_answer_background goes on the other three. A tap later replaces it with
                // plain green or red.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Cases 2, 6, 10 and 14 reorder one set of four images and always put the answer in
            // panel 2.
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_relay_normally_close_contact_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_relay_normally_open_contact_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.circuit_breaker_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.emergency_stop_normally_close_push_button_symbol2);
                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName( getResources().getString(R.string.normally_open_thermal_relay_contact_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Cases 3, 7, 11 and 15 reorder one set of four images and always put the answer in
            // panel 3.
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.tapped_resistor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_overload_relay_symbol4);
                l1mcqThirdImageView.setImageResource(R.drawable.emergency_stop_normally_open_push_button_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.schockley_doide_symbol1);
                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName( getResources().getString(R.string.emergency_stop_normally_open_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Cases 4, 8, 12 and 16 reorder one set of four images and always put the answer in
            // panel 4.
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_overload_relay_symbol3);
                l1mcqSecondImageView.setImageResource(R.drawable.relay_coil_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.solenoid_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.relay_switch_symbol1);
                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName( getResources().getString(R.string.relay_switch_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 5:
                // Same images as case 1 with the first two swapped, so the answer in panel 1 is
                // now photo_transistor_symbol1 and the name string follows it.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.photo_transistor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.dc_motor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.photo_darlington);
                l1mcqForthImageView.setImageResource(R.drawable.single_phase_motor_symbol1);
                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName( getResources().getString(R.string.photo_transistor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_relay_normally_open_contact_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_relay_normally_close_contact_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.circuit_breaker_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.emergency_stop_normally_close_push_button_symbol2);
                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName( getResources().getString(R.string.normally_close_thermal_relay_contact_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.tapped_resistor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_overload_relay_symbol4);
                l1mcqThirdImageView.setImageResource(R.drawable.schockley_doide_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.emergency_stop_normally_open_push_button_symbol1);
                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName( getResources().getString(R.string.schockley_diode_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_overload_relay_symbol3);
                l1mcqSecondImageView.setImageResource(R.drawable.relay_coil_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.relay_switch_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.solenoid_valve_symbol1);
                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName( getResources().getString(R.string.solenoid_valve_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 9:
                // Here photo_darlington moves into panel 1, the answer position for this group,
                // and the name string changes to match.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.photo_darlington);
                l1mcqSecondImageView.setImageResource(R.drawable.dc_motor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.photo_transistor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.single_phase_motor_symbol1);
                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName( getResources().getString(R.string.photo_darlington_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_relay_normally_open_contact_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.circuit_breaker_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.thermal_relay_normally_close_contact_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.emergency_stop_normally_close_push_button_symbol2);
                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName( getResources().getString(R.string.circuit_breaker_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 11:
                // In this case thermal_overload_relay_symbol4 is in the answer slot, panel 3, and
                // the thermal_relay string is passed for it.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.tapped_resistor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.schockley_doide_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.thermal_overload_relay_symbol4);
                l1mcqForthImageView.setImageResource(R.drawable.emergency_stop_normally_open_push_button_symbol1);
                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName( getResources().getString(R.string.thermal_relay));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_overload_relay_symbol3);
                l1mcqSecondImageView.setImageResource(R.drawable.solenoid_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.relay_switch_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.relay_coil_symbol1);
                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName( getResources().getString(R.string.relay_coil_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.single_phase_motor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.dc_motor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.photo_transistor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.photo_darlington);
                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName( getResources().getString(R.string.single_phase_motor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_relay_normally_open_contact_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.emergency_stop_normally_close_push_button_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.thermal_relay_normally_close_contact_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.circuit_breaker_symbol1);
                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName( getResources().getString(R.string.emergency_stop_push_button_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_overload_relay_symbol4);
                l1mcqSecondImageView.setImageResource(R.drawable.schockley_doide_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.tapped_resistor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.emergency_stop_normally_open_push_button_symbol1);
                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName( getResources().getString(R.string.tapped_resistor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 16:
                // In this case thermal_overload_relay_symbol3 is in the answer slot, panel 4, so
                // the group's fourth image is the one named.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.relay_coil_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.solenoid_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.relay_switch_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.thermal_overload_relay_symbol3);
                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName( getResources().getString(R.string.thermal_relay));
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
        // Drops the transition Runnable if a correct tap posted one less than a second ago.
        // Otherwise it could start nextsound or commit a replace after this view is gone.
        transitionHandler.removeCallbacksAndMessages(null);

        // These two are only started from taps on this view's panels, which are gone by now, so
        // they are released at once.
        correctSound.release();
        wrongSound.release();


        // nextsound is started in the transition just before the replace that leads here, so
        // releasing it at once would cut the sound off; it is released 1500 ms later instead. The
        // copy into a local matters because a return via the back stack reruns onCreateView and
        // reassigns nextsound, and the delayed release must hit the old player rather than the new
        // one.
        final MediaPlayer oldNextSound = nextsound;
        // A fresh Handler is used instead of transitionHandler. The removeCallbacksAndMessages
        // call above, or one in a later onDestroyView, therefore cannot cancel this release.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);
    }
}
