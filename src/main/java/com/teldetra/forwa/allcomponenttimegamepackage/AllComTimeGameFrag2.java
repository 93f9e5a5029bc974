/*
 * Runs one question of a timed quiz: the hosting AllComTimeGameActivity receives a component name,
 * and the player taps one of four pictures. onCreateView wires a listener to each choice layout
 * and then calls allComTimeGameChoseRandomImageToLaod. That method fills the pictures, sends the
 * name to the activity and stores the right slot (1 to 4) in randomLoader, the one value the
 * listeners compare against. A right tap locks every choice, shows green and, a second later and
 * only while time remains, replaces this fragment with AllComTimeGameFrag3. A wrong tap costs
 * time, shows red and locks just that choice.
 */
package com.teldetra.forwa.allcomponenttimegamepackage;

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

public class AllComTimeGameFrag2 extends Fragment {
    /**
     * The four pictures, numbered as slots 1 to 4 in the order First, Second, Third, Forth;
     * randomLoader refers to these slot numbers.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;
    /**
     * Tap targets for the four slots, in the same order. Their enabled state and background carry
     * the answer feedback, and every listener reaches all four through these fields.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;
    /**
     * Created in each onCreateView and released in onDestroyView, so each player belongs to one
     * inflated view. correctSound and wrongSound play on taps, and nextsound plays when moving on
     * to the next question.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Slot number, 1 to 4, of the right answer, written by allComTimeGameChoseRandomImageToLaod
     * and read by all four listeners. It is 0 until that method runs, and no listener matches 0.
     * The method is called at the end of onCreateView, before the view is returned and can take
     * taps.
     */
    private int randomLoader;

    /**
     * Builds the question view, and the order matters: every layout field is assigned before the
     * chooser runs, because the chooser writes to all of them. Taps can only come after the view
     * is returned, so each listener sees all four layouts and a set randomLoader. The move onward
     * goes on the back stack, so going back later re-creates this view and runs all of this again:
     * new players, another allComTimeGamesetFragmentCount call and a new random question.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.l1com_time_game_fragment_layout, container, false);

        // The "soundPrefs" flag is read at each tap rather than
        // cached, and it counts as on when it has never been saved.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        // This cast throws ClassCastException unless the fragment is hosted by
        // AllComTimeGameActivity, and the same holds for every later cast in this class.
        AllComTimeGameActivity allComTimeGameActivity = (AllComTimeGameActivity) getActivity();
        // Runs on each creation of this view, including re-creation after the user goes back to
        // it.
        allComTimeGameActivity.allComTimeGamesetFragmentCount();

        l1mcqFirstImageView = view.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1comTimeGameForthImageView);

        //Sound
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // First slot. Its listener is the pattern that the other three repeat with their own slot
        // number and layout.
        l1mcqFirstLayout = view.findViewById(R.id.l1comTimeGameFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is right when the chooser stored 1, that is, when it put the named
                // component in the first slot.
                if (randomLoader == 1) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // All four are disabled, not just this one, so that no tap in the coming
                    // second can play a sound, cost time or queue a second move to
                    // AllComTimeGameFrag3.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // A plain color replaces the answer background drawable that the chooser set
                    // on this layout.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // Handler() binds to the looper of the calling thread, here the main thread
                    // running onClick. So run() executes on the UI thread after 1000 ms, after the
                    // green highlight and the sound have had a second to show and play.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            AllComTimeGameActivity allComTimeGameActivity = (AllComTimeGameActivity) getActivity();
                            // By the time run() fires, the fragment may have been detached, for
                            // example after the user left the screen, and getActivity() then
                            // returns null. Returning here avoids a NullPointerException on the
                            // next lines.
                            if (allComTimeGameActivity == null) return;

                            // The move to the next question happens only when isTimeUp()
                            // returns false. Otherwise the game stays on this fragment with every
                            // choice disabled.
                            if (!allComTimeGameActivity.isTimeUp()) {

                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }

                                AllComTimeGameFrag3 frag = new AllComTimeGameFrag3();
                                // The four animators are given as enter, exit, pop-enter and
                                // pop-exit. addToBackStack keeps this fragment so that back
                                // returns to it. commitAllowingStateLoss lets the commit go
                                // through even if the activity saved its state during the delay,
                                // where commit() would throw IllegalStateException.
                                getActivity().getFragmentManager()
                                        .beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frag)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    }, 1000);
                } else {

                    // Wrong tap: nothing is posted, so the player stays on this question.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    // The activity applies the time penalty. It is charged at most once per slot,
                    // because the slot is disabled just below.
                    AllComTimeGameActivity allComTimeGameActivity = (AllComTimeGameActivity) getActivity();
                    allComTimeGameActivity.allComTimeGamesubtrastFiveSec();

                    // Only this slot is disabled, so the others can still be tried. After two
                    // wrong taps, for example, two slots are red and disabled and two still
                    // respond.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);
                }
            }
        });

        // Second slot, handled like the first, compared against 2.
        l1mcqSecondLayout = view.findViewById(R.id.l1comTimeGameSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the first slot; only the compared number and the highlighted layout
                // differ.
                if (randomLoader == 2) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // Locking all four here keeps the earlier slots from reacting during the
                    // one-second delay, just as in the first listener.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // Same one-second delay before moving on as in the first slot.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {

                            AllComTimeGameActivity allComTimeGameActivity = (AllComTimeGameActivity) getActivity();
                            // Guards against a detached fragment, as in the first slot.
                            if (allComTimeGameActivity == null) return;
                            // Moves on only when isTimeUp() returns false.
                            if (!allComTimeGameActivity.isTimeUp()) {

                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }

                                AllComTimeGameFrag3 frag = new AllComTimeGameFrag3();
                                // Same back-stack transaction as in the other three listeners, so
                                // a change to the transition has to be made in all four.
                                getActivity().getFragmentManager()
                                        .beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frag)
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

                    AllComTimeGameActivity allComTimeGameActivity = (AllComTimeGameActivity) getActivity();
                    // Same time penalty as for a wrong first slot.
                    allComTimeGameActivity.allComTimeGamesubtrastFiveSec();

                    // Red marks this slot alone; the other three keep their answer backgrounds and
                    // stay enabled.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                }
            }
        });

        // Third slot, compared against 3.
        l1mcqThirdLayout = view.findViewById(R.id.l1comTimeGameThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Right only when the chooser picked case 3, 7, 11 or 15, the cases that store 3.
                if (randomLoader == 3) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // Only the tapped layout turns green; the others keep the backgrounds that the
                    // chooser set.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    new Handler().postDelayed(new Runnable() {
                        public void run() {

                            AllComTimeGameActivity allComTimeGameActivity = (AllComTimeGameActivity) getActivity();
                            // Guards against a detached fragment, as in the first slot.
                            if (allComTimeGameActivity == null) return;
                            // Moves on only when isTimeUp() returns false.
                            if (!allComTimeGameActivity.isTimeUp()) {

                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }

                                AllComTimeGameFrag3 frag = new AllComTimeGameFrag3();
                                // Same transaction as in the other listeners.
                                getActivity().getFragmentManager()
                                        .beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frag)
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

                    AllComTimeGameActivity allComTimeGameActivity = (AllComTimeGameActivity) getActivity();
                    // Same time penalty as for the other slots.
                    allComTimeGameActivity.allComTimeGamesubtrastFiveSec();

                    // This slot turns red and is disabled, so a second tap on it cannot cost time
                    // again.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                }
            }
        });


        // Fourth slot, compared against 4.
        l1mcqForthLayout = view.findViewById(R.id.l1comTimeGameForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Right only when the chooser picked case 4, 8, 12 or 16, the cases that store 4.
                if (randomLoader == 4) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // Only the tapped layout turns green.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    new Handler().postDelayed(new Runnable() {
                        public void run() {

                            AllComTimeGameActivity allComTimeGameActivity = (AllComTimeGameActivity) getActivity();
                            // Guards against a detached fragment, as in the first slot.
                            if (allComTimeGameActivity == null) return;

                            // Moves on only when isTimeUp() returns false.
                            if (!allComTimeGameActivity.isTimeUp()) {

                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }

                                AllComTimeGameFrag3 frag = new AllComTimeGameFrag3();

                                // Same transaction as in the other listeners.
                                getActivity().getFragmentManager()
                                        .beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frag)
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

                    AllComTimeGameActivity allComTimeGameActivity = (AllComTimeGameActivity) getActivity();
                    // Same time penalty as for the other slots.
                    allComTimeGameActivity.allComTimeGamesubtrastFiveSec();

                    // This slot turns red and is disabled; the rest stay enabled.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                }
            }
        });

        // Must run after every image view and layout field is assigned, because it writes to all
        // eight.
        allComTimeGameChoseRandomImageToLaod();
        return view;
    }

    /**
     * Picks one of sixteen fixed question setups. nextInt(16) yields 0 to 15, so randomized is 1
     * to 16 and each value has a case. The right slot follows (randomized - 1) % 4 + 1: case 14
     * gives 13 % 4 + 1 = 2, and that case stores 2. Cases with the same slot use the same four
     * pictures in different orders.
     */
    public void allComTimeGameChoseRandomImageToLaod() {
        // Each call draws on its own, so a re-created view can get the same case again.
        Random r = new Random();
        int randomized = r.nextInt(16)+1;

        switch (randomized) {
            // Each case sets randomLoader, the four pictures, the name sent to the activity and
            // the four backgrounds together. These must agree, because the listeners only check
            // randomLoader.
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.cartriagde_fuse3);
                l1mcqSecondImageView.setImageResource(R.drawable.circuit_breaker2);
                l1mcqThirdImageView.setImageResource(R.drawable.rewirable_fuse4);
                l1mcqForthImageView.setImageResource(R.drawable.timer1);

                // getActivity() is non-null here when called from onCreateView, where the fragment
                // is attached.
                AllComTimeGameActivity allComTimeGameActivity = (AllComTimeGameActivity) getActivity();
                allComTimeGameActivity.allComTimeGamesetComponentName(getResources().getString(R.string.cartridge_fuse));

                // The right slot gets correct_answer_background and the rest get
                // wrong_answer_background. A tap later overwrites the tapped slot with plain green
                // or red.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 2:
                // Slot-2 group: its cases draw on stabilizer1, inverter1, plc2 and oscilloscope1,
                // and here slot 2 holds inverter1.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.stabilizer1);
                l1mcqSecondImageView.setImageResource(R.drawable.inverter1);
                l1mcqThirdImageView.setImageResource(R.drawable.plc2);
                l1mcqForthImageView.setImageResource(R.drawable.oscilloscope1);

                AllComTimeGameActivity allComTimeGameActivity1 = (AllComTimeGameActivity) getActivity();
                allComTimeGameActivity1.allComTimeGamesetComponentName(getResources().getString(R.string.inverter_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 3:
                // Slot-3 group: the third picture here is digital_energy_meterl2, and the name
                // sent is R.string.digital_energy_meter.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.energy_meter);
                l1mcqSecondImageView.setImageResource(R.drawable.fuse_box1);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_energy_meterl2);
                l1mcqForthImageView.setImageResource(R.drawable.energy_saving_power_meter1);

                AllComTimeGameActivity allComTimeGameActivity2 = (AllComTimeGameActivity) getActivity();
                allComTimeGameActivity2.allComTimeGamesetComponentName(getResources().getString(R.string.digital_energy_meter));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 4:
                // Slot-4 group, drawn from catriadge_fuse6, limit_switch, timer and push_button2;
                // here slot 4 holds push_button2.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.catriadge_fuse6);
                l1mcqSecondImageView.setImageResource(R.drawable.limit_switch);
                l1mcqThirdImageView.setImageResource(R.drawable.timer);
                l1mcqForthImageView.setImageResource(R.drawable.push_button2);

                AllComTimeGameActivity allComTimeGameActivity3 = (AllComTimeGameActivity) getActivity();
                allComTimeGameActivity3.allComTimeGamesetComponentName(getResources().getString(R.string.push_button));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 5:
                // Case 1's pictures with the first two swapped, so slot 1 holds circuit_breaker2,
                // and the name sent is circuit_breaker.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.circuit_breaker2);
                l1mcqSecondImageView.setImageResource(R.drawable.cartriagde_fuse3);
                l1mcqThirdImageView.setImageResource(R.drawable.rewirable_fuse4);
                l1mcqForthImageView.setImageResource(R.drawable.timer1);

                AllComTimeGameActivity allComTimeGameActivity4 = (AllComTimeGameActivity) getActivity();
                allComTimeGameActivity4.allComTimeGamesetComponentName(getResources().getString(R.string.circuit_breaker));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 6:
                // Case 2's pictures with the first two swapped; slot 2 holds stabilizer1.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.inverter1);
                l1mcqSecondImageView.setImageResource(R.drawable.stabilizer1);
                l1mcqThirdImageView.setImageResource(R.drawable.plc2);
                l1mcqForthImageView.setImageResource(R.drawable.oscilloscope1);

                AllComTimeGameActivity allComTimeGameActivity5 = (AllComTimeGameActivity) getActivity();
                allComTimeGameActivity5.allComTimeGamesetComponentName(getResources().getString(R.string.stabilizer_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 7:
                // Case 3's pictures with the last two swapped; slot 3 holds
                // energy_saving_power_meter1.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.energy_meter);
                l1mcqSecondImageView.setImageResource(R.drawable.fuse_box1);
                l1mcqThirdImageView.setImageResource(R.drawable.energy_saving_power_meter1);
                l1mcqForthImageView.setImageResource(R.drawable.digital_energy_meterl2);

                AllComTimeGameActivity allComTimeGameActivity6 = (AllComTimeGameActivity) getActivity();
                allComTimeGameActivity6.allComTimeGamesetComponentName(getResources().getString(R.string.energy_saving_power_meter));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 8:
                // Case 4's pictures with the last two swapped; slot 4 holds timer.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.catriadge_fuse6);
                l1mcqSecondImageView.setImageResource(R.drawable.limit_switch);
                l1mcqThirdImageView.setImageResource(R.drawable.push_button2);
                l1mcqForthImageView.setImageResource(R.drawable.timer);

                AllComTimeGameActivity allComTimeGameActivity7 = (AllComTimeGameActivity) getActivity();
                allComTimeGameActivity7.allComTimeGamesetComponentName(getResources().getString(R.string.timer_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 9:
                // Case 1's pictures with rewirable_fuse4 moved into slot 1.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.rewirable_fuse4);
                l1mcqSecondImageView.setImageResource(R.drawable.circuit_breaker2);
                l1mcqThirdImageView.setImageResource(R.drawable.cartriagde_fuse3);
                l1mcqForthImageView.setImageResource(R.drawable.timer1);

                AllComTimeGameActivity allComTimeGameActivity8 = (AllComTimeGameActivity) getActivity();
                allComTimeGameActivity8.allComTimeGamesetComponentName(getResources().getString(R.string.rewireable_fuse));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 10:
                // Slot 2 holds plc2, and the name sent is plc_ok.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.inverter1);
                l1mcqSecondImageView.setImageResource(R.drawable.plc2);
                l1mcqThirdImageView.setImageResource(R.drawable.stabilizer1);
                l1mcqForthImageView.setImageResource(R.drawable.oscilloscope1);

                AllComTimeGameActivity allComTimeGameActivity9 = (AllComTimeGameActivity) getActivity();
                allComTimeGameActivity9.allComTimeGamesetComponentName(getResources().getString(R.string.plc_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 11:
                // Slot 3 holds fuse_box1, and the name sent is fuse_box.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.energy_meter);
                l1mcqSecondImageView.setImageResource(R.drawable.energy_saving_power_meter1);
                l1mcqThirdImageView.setImageResource(R.drawable.fuse_box1);
                l1mcqForthImageView.setImageResource(R.drawable.digital_energy_meterl2);

                AllComTimeGameActivity allComTimeGameActivity10 = (AllComTimeGameActivity) getActivity();
                allComTimeGameActivity10.allComTimeGamesetComponentName(getResources().getString(R.string.fuse_box));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12:
                // Slot 4 holds limit_switch.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.catriadge_fuse6);
                l1mcqSecondImageView.setImageResource(R.drawable.timer);
                l1mcqThirdImageView.setImageResource(R.drawable.push_button2);
                l1mcqForthImageView.setImageResource(R.drawable.limit_switch);

                AllComTimeGameActivity allComTimeGameActivity11 = (AllComTimeGameActivity) getActivity();
                allComTimeGameActivity11.allComTimeGamesetComponentName(getResources().getString(R.string.limit_switch));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 13:
                // Slot 1 holds timer1. The name sent is timer_ok, the same resource that case 8
                // sends with the timer picture in slot 4.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.timer1);
                l1mcqSecondImageView.setImageResource(R.drawable.circuit_breaker2);
                l1mcqThirdImageView.setImageResource(R.drawable.cartriagde_fuse3);
                l1mcqForthImageView.setImageResource(R.drawable.rewirable_fuse4);

                AllComTimeGameActivity allComTimeGameActivity12 = (AllComTimeGameActivity) getActivity();
                allComTimeGameActivity12.allComTimeGamesetComponentName(getResources().getString(R.string.timer_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14:
                // Slot 2 holds oscilloscope1.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.inverter1);
                l1mcqSecondImageView.setImageResource(R.drawable.oscilloscope1);
                l1mcqThirdImageView.setImageResource(R.drawable.stabilizer1);
                l1mcqForthImageView.setImageResource(R.drawable.plc2);

                AllComTimeGameActivity allComTimeGameActivity13 = (AllComTimeGameActivity) getActivity();
                allComTimeGameActivity13.allComTimeGamesetComponentName(getResources().getString(R.string.oscilloscope_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15:
                // Slot 3 holds energy_meter, and the name sent is analog_energy_meter.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.fuse_box1);
                l1mcqSecondImageView.setImageResource(R.drawable.energy_saving_power_meter1);
                l1mcqThirdImageView.setImageResource(R.drawable.energy_meter);
                l1mcqForthImageView.setImageResource(R.drawable.digital_energy_meterl2);

                AllComTimeGameActivity allComTimeGameActivity14 = (AllComTimeGameActivity) getActivity();
                allComTimeGameActivity14.allComTimeGamesetComponentName(getResources().getString(R.string.analog_energy_meter));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 16:
                // Slot 4 holds catriadge_fuse6. The name sent is cartridge_fuse, the same resource
                // as case 1, where slot 1 holds cartriagde_fuse3.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.limit_switch);
                l1mcqSecondImageView.setImageResource(R.drawable.timer);
                l1mcqThirdImageView.setImageResource(R.drawable.push_button2);
                l1mcqForthImageView.setImageResource(R.drawable.catriadge_fuse6);

                AllComTimeGameActivity allComTimeGameActivity15 = (AllComTimeGameActivity) getActivity();
                allComTimeGameActivity15.allComTimeGamesetComponentName(getResources().getString(R.string.cartridge_fuse));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }

    /**
     * Releases the players of this view. correctSound and wrongSound are released at once, but
     * nextsound was started just before the replace that destroys this view, and release() stops
     * playback. So it is released 1500 ms later, leaving the swing sound time to play.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        correctSound.release();
        wrongSound.release();
        // The local copy fixes which player is released. If going back re-creates this view within
        // 1.5 s, the field already holds the new view's player, and that one is left alone.
        final MediaPlayer oldNextsound = nextsound;
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // Touches only the captured player, so it can run after the fragment is gone.
                oldNextsound.release();
            }
        }, 1500);
    }
}
