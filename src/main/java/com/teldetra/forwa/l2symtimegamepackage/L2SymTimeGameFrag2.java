/*
 * Runs one timed multiple-choice question of a symbol quiz, with four tappable layouts that each
 * hold an image, while the host L2SymTimeGameActivity is given the name to match. onCreateView
 * finds the views, creates the sound players and wires a click listener on each layout. It then
 * calls l2SymTimeGameChoseRandomImageToLaod2, which picks one of sixteen fixed questions, stores
 * the correct position in randomLoader and styles the options. A right tap locks every option,
 * marks it green and, one second later, replaces this fragment with L2SymTimeGameFrag3 unless the
 * activity reports that time is up. A wrong tap marks only that option red, disables it and calls
 * the activity's l2SymTimeGamesubtrastFiveSec, and onDestroyView cancels any pending transition
 * and releases the players.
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
 * Must be hosted by L2SymTimeGameActivity: onCreateView, the tap handlers and the question picker
 * all cast getActivity() to that type, so attaching it to any other activity throws
 * ClassCastException.
 */
public class L2SymTimeGameFrag2 extends Fragment {
    /**
     * Position of the correct option, 1 to 4, matching the First to Forth layouts. Each click
     * listener compares it against its own fixed number. It stays 0 until
     * l2SymTimeGameChoseRandomImageToLaod2 runs, and every tap before then counts as wrong.
     */
    private int randomLoader;
    /**
     * Image slots for the four options; only l2SymTimeGameChoseRandomImageToLaod2 sets their
     * pictures, so they show whatever the inflated layout gives them until it runs.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;
    /**
     * Created anew each time onCreateView builds the view and released in onDestroyView;
     * correctSound and wrongSound are released at once there, nextsound 1500 ms later.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Tappable containers of the four options. Their background carries the feedback: the picker
     * gives them correct or wrong drawables, and a tap replaces that with a flat green or red
     * colour. Their enabled state decides which options can still be tapped.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;
    /**
     * One handler for the one-second pause between a right answer and the next question; keeping
     * it in a field lets onDestroyView cancel whatever is still queued on it.
     */
    private final Handler transitionHandler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View viewFrag2 = inflater.inflate(R.layout.l1com_time_game_fragment_layout, container, false);
        // The preference is read again on every tap rather than cached as a boolean, so a change
        // to the "soundPrefs" key takes effect on the next tap; a missing key counts as true and
        // the sound plays.
        SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesetFragmentCount();

        // These lookups must finish before l2SymTimeGameChoseRandomImageToLaod2 runs at the end of
        // this method, because it writes into all four image views and all four layouts.
        l1mcqFirstImageView = viewFrag2.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = viewFrag2.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = viewFrag2.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = viewFrag2.findViewById(R.id.l1comTimeGameForthImageView);

        // MediaPlayer.create returns an already prepared player, so the listeners can call start()
        // directly. Because this runs on every view build, returning through the back stack
        // creates fresh players, which is why onDestroyView releases them.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // First option: correct only when randomLoader is 1, that is for draws 1, 5, 9 and 13. The
        // listener also reads the other three layout fields, which are assigned further down; no
        // tap can arrive before onCreateView has returned with all of them set.
        l1mcqFirstLayout = viewFrag2.findViewById(R.id.l1comTimeGameFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // randomLoader is read at tap time, so it reflects the question drawn at the end
                // of onCreateView. Example: if the picker drew 9, randomLoader is 1, and only this
                // listener takes the correct branch.
                if (randomLoader == 1) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    //turn off the buttons
                    l1mcqFirstLayout.setEnabled(false);
                    // Disabling every option, not only the tapped one, keeps further taps during
                    // the one-second wait from posting a second transition or running the
                    // wrong-answer path.
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // setBackgroundColor replaces the correct_answer_background drawable set by
                    // the picker with a flat colour.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // The fragment switch waits 1000 ms so the green mark and the sound come
                    // first. The runnable is posted on transitionHandler so onDestroyView can drop
                    // it if the view is torn down during the wait.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The next question is shown only when isTimeUp() returns false.
                            // Otherwise the tap ends with the green mark and all options disabled.
                            if (!((L2SymTimeGameActivity) getActivity()).isTimeUp()) {
                                // nextsound starts just before the replace that destroys this
                                // view, which is why onDestroyView postpones releasing it.
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }

                                L2SymTimeGameFrag3 nextFrag = new L2SymTimeGameFrag3();
                                // addToBackStack(null) keeps this fragment, so going back rebuilds
                                // its view, runs onCreateView again and draws a fresh question.
                                // commitAllowingStateLoss lets the commit proceed even if the
                                // activity saved its state during the one-second delay, where
                                // commit() would throw IllegalStateException.
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                                R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, nextFrag)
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
                    ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesubtrastFiveSec();
                    // Only the tapped option is marked red and disabled, so it cannot be charged
                    // twice, and the other three stay live. Once randomLoader is set, at most
                    // three wrong taps, and so three calls to l2SymTimeGamesubtrastFiveSec, can
                    // happen per question.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);
                }

            }
        });

        // Second option: correct only when randomLoader is 2, that is for draws 2, 6, 10 and 14.
        // Apart from the number compared and the layout marked, this listener and the two below
        // follow the same flow as the first.
        l1mcqSecondLayout = viewFrag2.findViewById(R.id.l1comTimeGameSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (randomLoader == 2) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    //turn off the buttons
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // isTimeUp is asked when the delayed runnable runs, one second after
                            // the tap, not at the tap itself, so time running out during the wait
                            // also stops the move to the next question.
                            if (!((L2SymTimeGameActivity) getActivity()).isTimeUp()) {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }

                                L2SymTimeGameFrag3 nextFrag = new L2SymTimeGameFrag3();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                                R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, nextFrag)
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
                    ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesubtrastFiveSec();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                }
            }
        });

        // Third option: correct only when randomLoader is 3, that is for draws 3, 7, 11 and 15.
        l1mcqThirdLayout = viewFrag2.findViewById(R.id.l1comTimeGameThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (randomLoader == 3) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    //turn off the buttons
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!((L2SymTimeGameActivity) getActivity()).isTimeUp()) {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }

                                L2SymTimeGameFrag3 nextFrag = new L2SymTimeGameFrag3();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                                R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, nextFrag)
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
                    ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesubtrastFiveSec();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                }
            }
        });

        // Fourth option: correct only when randomLoader is 4, that is for draws 4, 8, 12 and 16.
        l1mcqForthLayout = viewFrag2.findViewById(R.id.l1comTimeGameForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (randomLoader == 4) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    //turn off the buttons
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!((L2SymTimeGameActivity) getActivity()).isTimeUp()) {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }

                                L2SymTimeGameFrag3 nextFrag = new L2SymTimeGameFrag3();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                                R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, nextFrag)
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
                    ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesubtrastFiveSec();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                }
            }
        });

        //choose random img to load
        l2SymTimeGameChoseRandomImageToLaod2();

        // The view returned here already shows the drawn question, since the picker ran just
        // above.
        return viewFrag2;
    }

    /**
     * Picks one of sixteen hard-coded questions. Each case sets randomLoader, the four images and
     * the name passed to l2SymTimeGamesetComponentName. It also gives correct_answer_background to
     * the layout at position randomLoader and wrong_answer_background to the other three. It uses
     * the image and layout fields and getActivity(), so it must run after onCreateView has looked
     * them up and while the fragment is attached.
     */
    public void l2SymTimeGameChoseRandomImageToLaod2() {
        // nextInt(16) returns 0 to 15, so mNumber runs from 1 to 16 and the default branch is
        // never taken. The correct position cycles with the draw: randomLoader equals ((mNumber -
        // 1) % 4) + 1. For example, 10 gives (9 % 4) + 1 = 2, so each position is correct in four
        // of the sixteen cases, a chance of 1 in 4.
        int mNumber = new Random().nextInt(16) + 1;

        switch (mNumber) {
            // The cases fall into four groups by correct position: 1, 5, 9 and 13 put the answer
            // first; 2, 6, 10 and 14 second; 3, 7, 11 and 15 third; 4, 8, 12 and 16 fourth. Within
            // a group, the same four images appear in different orders.
            case 1:
                // The tap listeners judge answers by randomLoader alone, so it has to name the
                // slot whose image matches the name sent to the activity in this case.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.four_pole_isolator_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.laser_doide_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.electrical_interlock_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.bridge_rectifier_symbol2);

                ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesetComponentName(getResources().getString
                        (R.string.four_pole_isolator_symbol));

                // Setting every background here also clears any green or red colour left by an
                // earlier tap, because setBackgroundResource replaces whatever background the
                // layout had.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.feed_through_capacitor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.loop_antenna_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.flashing_led_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.attennuator_symbol1);

                ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesetComponentName(getResources().getString
                        (R.string.loop_antenna_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.limit_switch_normally_open_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.limit_switch_normally_close_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.dpdt_switch_l2_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.dpst_switch_l2_symbol);

                ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesetComponentName(getResources().getString
                        (R.string.dpdt_switch_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.normally_close_contact_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.normally_close_push_button_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.normally_open_contact_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.normally_open_push_button_symbol2);

                ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesetComponentName(getResources().getString
                        (R.string.normally_open_push_button_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.laser_doide_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.four_pole_isolator_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.electrical_interlock_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.bridge_rectifier_symbol2);

                ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesetComponentName(getResources().getString
                        (R.string.laser_doide_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.loop_antenna_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.feed_through_capacitor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.flashing_led_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.attennuator_symbol1);

                ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesetComponentName(getResources().getString
                        (R.string.feed_through_diode_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.limit_switch_normally_open_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.limit_switch_normally_close_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.dpst_switch_l2_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.dpdt_switch_l2_symbol);

                ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesetComponentName(getResources().getString
                        (R.string.dpst_switch_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.normally_close_contact_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.normally_close_push_button_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.normally_open_push_button_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.normally_open_contact_symbol2);

                ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesetComponentName(getResources().getString
                        (R.string.normally_open_contact_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.electrical_interlock_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.four_pole_isolator_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.laser_doide_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.bridge_rectifier_symbol2);

                ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesetComponentName(getResources().getString
                        (R.string.electrical_interlock_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.loop_antenna_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.flashing_led_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.feed_through_capacitor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.attennuator_symbol1);

                ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesetComponentName(getResources().getString
                        (R.string.flashing_led_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.limit_switch_normally_open_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.dpst_switch_l2_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.limit_switch_normally_close_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.dpdt_switch_l2_symbol);

                ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesetComponentName(getResources().getString
                        (R.string.normally_close_limit_switch_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.normally_close_contact_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.normally_open_contact_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.normally_open_push_button_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.normally_close_push_button_symbol2);

                ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesetComponentName(getResources().getString
                        (R.string.normally_close_push_button_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.bridge_rectifier_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.four_pole_isolator_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.laser_doide_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.electrical_interlock_symbol1);

                ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesetComponentName(getResources().getString
                        (R.string.bridge_rectifier_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.loop_antenna_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.attennuator_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.feed_through_capacitor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.flashing_led_symbol1);

                ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesetComponentName(getResources().getString
                        (R.string.attenuator_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.limit_switch_normally_close_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.dpst_switch_l2_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.limit_switch_normally_open_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.dpdt_switch_l2_symbol);

                ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesetComponentName(getResources().getString
                        (R.string.normally_open_limit_switch_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.normally_close_push_button_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.normally_open_contact_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.normally_open_push_button_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.normally_close_contact_symbol2);

                ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesetComponentName(getResources().getString
                        (R.string.normally_close_contact_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
            // Unreachable given the 1 to 16 range above; if it ran, randomLoader, the images and
            // the backgrounds would keep their previous values.
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes every pending message on transitionHandler, so a transition queued by a right
        // tap does not play a sound or replace fragments after this view is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        correctSound.release();
        wrongSound.release();
        // Copied to a final local because onCreateView assigns a new player to nextsound when the
        // view is rebuilt, for example on return through the back stack. The deferred release has
        // to target this view's player, not its replacement.
        final MediaPlayer oldNextSound = nextsound;
        // The release is deferred 1500 ms so the sound started just before the replace is not cut
        // off at once. It uses a new Handler rather than transitionHandler, so a later teardown
        // that clears transitionHandler cannot cancel it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);
    }
}
