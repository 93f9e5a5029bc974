/*
 * Runs one timed multiple-choice round of four images, judged against randomLoader, the 1-based
 * correct slot. l1SymTimeGameChoseRandomImageToLaod sets that slot from sixteen fixed questions
 * and hands the prompt name to the hosting L1SymTimeGameActivity. onCreateView finds the views,
 * creates three sound players, attaches one click handler per slot and only then draws the
 * question. A right tap locks every slot, turns it green and, a second later, replaces this
 * fragment with L1SymTimeGameFrag2 unless isTimeUp is true. A wrong tap calls the activity's
 * penalty method and locks only that slot red; onDestroyView cancels the pending move and frees
 * the players.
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

/**
 * Built on the platform android.app.Fragment, so it is swapped through
 * getActivity().getFragmentManager() rather than a support manager. Every call back to the host
 * casts getActivity() to L1SymTimeGameActivity, so it may only be hosted by that activity.
 */
public class L1SymTimeGameFrag1 extends Fragment {
    /**
     * Tappable choice containers, in slot order 1 to 4; a slot is judged right when its number
     * equals randomLoader.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;
    /**
     * Image views inside the four containers, filled by the chooser method with one symbol
     * drawable each, in the same slot order.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;
    /**
     * One player per sound, created in onCreateView and reused for every tap on this view; all
     * three are released from onDestroyView.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Slot number, 1 to 4, that the click handlers accept as right; it is 0 until the chooser
     * runs, and each of its sixteen cases sets it.
     */
    private int randomLoader;
    /**
     * Kept as a field so onDestroyView can drop every transition posted by the four handlers in
     * one removeCallbacksAndMessages(null) call.
     */
    private final Handler transitionHandler = new Handler();


    /**
     * Builds the question view: it looks up the eight views, creates the players, installs four
     * handlers that differ only in slot number, then draws a question. When the back stack is
     * popped back to this fragment, this method runs again, so the count call and a fresh question
     * repeat.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.l1com_time_game_fragment_layout,
                container, false);

        // The flag under key "soundPrefs" is read at each tap with default true, so sound plays
        // unless false was stored; reading it per tap picks up a change made while the question is
        // shown.
        final SharedPreferences soundPrefs = getActivity()
                .getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);


        ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetFragmentCount();

        // The four image views must be found before the chooser runs at the end of this method,
        // because it writes drawables into them.
        l1mcqFirstImageView = view.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1comTimeGameForthImageView);

        // Created here rather than per tap; start() on a player that has finished plays it again
        // from the beginning.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        // Played only when the next question is pushed, from the delayed runnable, so its release
        // in onDestroyView is deferred.
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // Slot 1 container; the chooser also sets its background, so it must be assigned before
        // the chooser runs.
        l1mcqFirstLayout = view.findViewById(R.id.l1comTimeGameFirstLayout);
        // Handler for slot 1; the other three handlers repeat this logic with their own slot
        // number and container.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Right when randomLoader is 1, which the chooser sets in cases 1, 5, 9 and 13.
                if (randomLoader == 1) {
                    // The sound plays only if the stored flag is not false.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // All four slots are locked before the delay, so no further tap in the coming
                    // second can post another transition and push a second L1SymTimeGameFrag2.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // A plain colour replaces the drawable the chooser set; the choice stays green
                    // until the view is rebuilt.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // The delay keeps the green highlight and correct sound on screen for one
                    // second before the next question slides in. transitionHandler is created with
                    // this fragment on the main thread, so it posts there.
                    transitionHandler.postDelayed(new Runnable() {
                        // Runs once, about 1000 ms after the right tap, unless onDestroyView has
                        // removed it first.
                        @Override
                        public void run() {

                            // When isTimeUp reports true, no next fragment is pushed and this
                            // question stays on screen with every choice disabled.
                            boolean taskcompleted = ((L1SymTimeGameActivity) getActivity()).isTimeUp();

                            // The next question is loaded only while the activity still has time
                            // left.
                            if (!taskcompleted) {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }

                                // A new question fragment is created for every right answer.
                                L1SymTimeGameFrag2 frag2 = new L1SymTimeGameFrag2();
                                // replace removes this fragment's view and addToBackStack lets
                                // back bring it back; the animator pairs are enter/exit then pop
                                // enter/pop exit. commitAllowingStateLoss keeps the commit from
                                // throwing if it runs after the activity has saved its state
                                // during the delay.
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                                R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frag2)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }

                        }
                    }, 1000);


                } else {
                    // Wrong branch: slot 1 was tapped while randomLoader is 2, 3 or 4.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesubtrastFiveSec();

                    // Only the tapped slot turns red; the other slots keep their chooser
                    // backgrounds.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    // Only this slot is locked, so the player can keep trying the others, and each
                    // wrong slot triggers the penalty call at most once; missing slots 2 and 3
                    // before finding 1 calls it twice.
                    l1mcqFirstLayout.setEnabled(false);
                }
            }
        });


        // Slot 2 container, looked up after slot 1's handler was installed; that handler only
        // reads this field when clicked, by which time it is set.
        l1mcqSecondLayout = view.findViewById(R.id.l1comTimeGameSecondLayout);
        // Handler for slot 2, with the same steps as slot 1's.
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Right when the chooser picked case 2, 6, 10 or 14.
                if (randomLoader == 2) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // Locks every slot before the delayed transition, for the same reason as in
                    // slot 1's handler.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // Green colour marks the right slot for the one-second pause.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // Posted on the shared handler so onDestroyView can cancel it.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // The activity decides whether the round has ended.
                            boolean taskcompleted = ((L1SymTimeGameActivity) getActivity()).isTimeUp();

                            // Skips the next question once time is up.
                            if (!taskcompleted) {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }
                                // Same transaction as in slot 1's handler.
                                L1SymTimeGameFrag2 frag2 = new L1SymTimeGameFrag2();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                                R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frag2)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }

                        }
                    }, 1000);


                } else {
                    // Wrong tap on slot 2: sound if enabled, then the activity's penalty method.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesubtrastFiveSec();
                    // Marks only slot 2 as wrong.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Locks slot 2 alone; other slots remain answerable.
                    l1mcqSecondLayout.setEnabled(false);
                }
            }
        });

        // Slot 3 container.
        l1mcqThirdLayout = view.findViewById(R.id.l1comTimeGameThirdLayout);
        // Handler for slot 3, with the same steps as slot 1's.
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Right when the chooser picked case 3, 7, 11 or 15.
                if (randomLoader == 3) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // All slots are locked so the one-second delay cannot be triggered twice.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // Green colour marks slot 3 as the right answer.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // Delayed transition on the shared, cancellable handler.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // The round stops advancing once this returns true.
                            boolean taskcompleted = ((L1SymTimeGameActivity) getActivity()).isTimeUp();

                            if (!taskcompleted) {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }
                                // Same transaction as in slot 1's handler.
                                L1SymTimeGameFrag2 frag2 = new L1SymTimeGameFrag2();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                                R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frag2)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }

                        }
                    }, 1000);


                } else {
                    // Wrong tap on slot 3 plays the wrong sound if enabled.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesubtrastFiveSec();

                    // Only slot 3 turns red.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Locking slot 3 alone prevents a repeated penalty for the same slot.
                    l1mcqThirdLayout.setEnabled(false);
                }
            }
        });
        // Slot 4 container; it is the last field that the chooser and the handlers need, so it
        // must be found before the chooser runs.
        l1mcqForthLayout = view.findViewById(R.id.l1comTimeGameForthLayout);
        // Handler for slot 4, with the same steps as slot 1's.
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Right when the chooser picked case 4, 8, 12 or 16.
                if (randomLoader == 4) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // Locks every slot before the delay so only one transition is posted.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // Green colour marks slot 4.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // Transition posted on the shared handler, cancelled by onDestroyView if the
                    // view goes first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // End-of-time check done when the runnable fires, not at tap time.
                            boolean taskcompleted = ((L1SymTimeGameActivity) getActivity()).isTimeUp();

                            if (!taskcompleted) {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }
                                // Same transaction as in slot 1's handler.
                                L1SymTimeGameFrag2 frag2 = new L1SymTimeGameFrag2();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                                R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frag2)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();

                            }

                        }
                    }, 1000);
                } else {
                    // Wrong tap on slot 4 plays the wrong sound if enabled.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesubtrastFiveSec();

                    // Only slot 4 turns red.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Locks slot 4 alone.
                    l1mcqForthLayout.setEnabled(false);
                }
            }
        });


        // Runs last, after all eight views exist, and sets randomLoader before the view is
        // returned and can be tapped.
        l1SymTimeGameChoseRandomImageToLaod();


        return view;
    }


    /**
     * Draws a number from 1 to 16 and applies that fixed case: four images, a prompt name sent
     * through l1SymTimeGamesetComponentName, the background of each slot and randomLoader. The
     * right slot cycles with the case, (n - 1) % 4 + 1, so case 7 gives slot 3 and case 13 gives
     * slot 1, and each slot is right in four of sixteen cases. It needs an attached activity,
     * since it calls getActivity() and getResources().
     */
    public void l1SymTimeGameChoseRandomImageToLaod() {

        // A new unseeded Random per call; successive questions may repeat the same case.
        Random ran = new Random();

        // nextInt(16) yields 0 to 15, and adding 1 makes 1 to 16 to match the case labels. A value
        // outside that range would match no case and leave the images and randomLoader unchanged.
        int loadImage = ran.nextInt(16) + 1;

        // Each case keeps three things in step: randomLoader, the slot holding
        // correct_answer_background, and the prompt sent to the activity.
        switch (loadImage) {
            case 1:
                randomLoader = 1;
                // The slot numbered randomLoader is the only one the click handlers accept, so it
                // must hold the image meant for the prompt.
                l1mcqFirstImageView.setImageResource(R.drawable.connected_wires);
                l1mcqSecondImageView.setImageResource(R.drawable.not_connected_wires);
                l1mcqThirdImageView.setImageResource(R.drawable.spst_toggle_switch);
                l1mcqForthImageView.setImageResource(R.drawable.spdt_toggle_switch);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.connected_wires));

                // These drawable backgrounds are what a tap later replaces with a plain green or
                // red colour.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 2:
                // Case 2 makes slot 2 right.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.bus_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.chasis_ground);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_or_common_ground);
                l1mcqForthImageView.setImageResource(R.drawable.earth_ground);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.chassis_ground));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 3:
                // Case 3 makes slot 3 right.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.resistor_iec);
                l1mcqSecondImageView.setImageResource(R.drawable.resistor_ieee);
                l1mcqThirdImageView.setImageResource(R.drawable.potentiometer_ice);
                l1mcqForthImageView.setImageResource(R.drawable.potentiometer_ieec);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.potentiometer_iec));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 4:
                // Case 4 makes slot 4 right.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.thermistor);
                l1mcqSecondImageView.setImageResource(R.drawable.variable_resistor_ieee);
                l1mcqThirdImageView.setImageResource(R.drawable.trimmer_resistor);
                l1mcqForthImageView.setImageResource(R.drawable.variable_resistor_ice);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.variable_resistor_iec));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 5:
                // Reuses case 1's four symbols with the first two swapped and a different prompt,
                // so slot 1 is right again.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.not_connected_wires);
                l1mcqSecondImageView.setImageResource(R.drawable.connected_wires);
                l1mcqThirdImageView.setImageResource(R.drawable.spst_toggle_switch);
                l1mcqForthImageView.setImageResource(R.drawable.spdt_toggle_switch);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.not_connected_wires));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 6:
                // Case 2's symbols with slots 1 and 2 swapped; slot 2 stays right under a
                // different prompt.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.chasis_ground);
                l1mcqSecondImageView.setImageResource(R.drawable.bus_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_or_common_ground);
                l1mcqForthImageView.setImageResource(R.drawable.earth_ground);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources()
                        .getString(R.string.bus_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 7:
                // Case 3's symbols with slots 3 and 4 swapped; slot 3 stays right.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.resistor_iec);
                l1mcqSecondImageView.setImageResource(R.drawable.resistor_ieee);
                l1mcqThirdImageView.setImageResource(R.drawable.potentiometer_ieec);
                l1mcqForthImageView.setImageResource(R.drawable.potentiometer_ice);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.potentiometer_ieee));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 8:
                // Case 4's symbols with slots 3 and 4 swapped; slot 4 stays right.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.thermistor);
                l1mcqSecondImageView.setImageResource(R.drawable.variable_resistor_ieee);
                l1mcqThirdImageView.setImageResource(R.drawable.variable_resistor_ice);
                l1mcqForthImageView.setImageResource(R.drawable.trimmer_resistor);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.trimmer_resistor));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 9:
                // Third question with slot 1 right.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.spst_toggle_switch);
                l1mcqSecondImageView.setImageResource(R.drawable.connected_wires);
                l1mcqThirdImageView.setImageResource(R.drawable.not_connected_wires);
                l1mcqForthImageView.setImageResource(R.drawable.spdt_toggle_switch);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.spst_toggle_switch));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 10:
                // Third question with slot 2 right.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.chasis_ground);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_or_common_ground);
                l1mcqThirdImageView.setImageResource(R.drawable.bus_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.earth_ground);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.digital_or_common_ground));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 11:
                // Third question with slot 3 right.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.resistor_iec);
                l1mcqSecondImageView.setImageResource(R.drawable.potentiometer_ieec);
                l1mcqThirdImageView.setImageResource(R.drawable.resistor_ieee);
                l1mcqForthImageView.setImageResource(R.drawable.potentiometer_ice);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.resistor_ieee));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12:
                // Third question with slot 4 right.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.thermistor);
                l1mcqSecondImageView.setImageResource(R.drawable.trimmer_resistor);
                l1mcqThirdImageView.setImageResource(R.drawable.variable_resistor_ice);
                l1mcqForthImageView.setImageResource(R.drawable.variable_resistor_ieee);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.variable_reisitor_ieee));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 13:
                // Fourth question with slot 1 right.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.spdt_toggle_switch);
                l1mcqSecondImageView.setImageResource(R.drawable.connected_wires);
                l1mcqThirdImageView.setImageResource(R.drawable.not_connected_wires);
                l1mcqForthImageView.setImageResource(R.drawable.spst_toggle_switch);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.spdt_toggle_switch));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14:
                // Fourth question with slot 2 right.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.chasis_ground);
                l1mcqSecondImageView.setImageResource(R.drawable.earth_ground);
                l1mcqThirdImageView.setImageResource(R.drawable.bus_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.digital_or_common_ground);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.earth_ground));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15:
                // Fourth question with slot 3 right.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.resistor_ieee);
                l1mcqSecondImageView.setImageResource(R.drawable.potentiometer_ieec);
                l1mcqThirdImageView.setImageResource(R.drawable.resistor_iec);
                l1mcqForthImageView.setImageResource(R.drawable.potentiometer_ice);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.resistor_iec));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 16:
                // Fourth question with slot 4 right; it is the last case, reached when nextInt
                // returns 15.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.variable_resistor_ieee);
                l1mcqSecondImageView.setImageResource(R.drawable.trimmer_resistor);
                l1mcqThirdImageView.setImageResource(R.drawable.variable_resistor_ice);
                l1mcqForthImageView.setImageResource(R.drawable.thermistor);
                ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.thermistor_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

        }

    }


    /**
     * Tears down what onCreateView set up, in an order that keeps a pending transition from firing
     * after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any transition still waiting out its one-second delay, so no L1SymTimeGameFrag2 is
        // committed and getActivity() is not called from this fragment after its view is
        // destroyed.
        transitionHandler.removeCallbacksAndMessages(null);
        // The correct and wrong players are released at once; releasing one that is still playing
        // stops it.
        correctSound.release();
        wrongSound.release();

        // Released later so the transition sound can finish playing
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler is used, so the removeCallbacksAndMessages call above does not cancel
        // this release. The player is captured in a local so that, if onCreateView runs again
        // within 1500 ms and reassigns nextsound, the new player is not released.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs about 1500 ms later and frees only the captured player.
                oldNextSound.release();
            }
        }, 1500);

    }
}
