/*
 * Runs one round of a four-choice picture quiz: it shows four image tiles, tells the hosting
 * L2ComTimeGameActivity which component name to ask for, and reacts to taps on the tiles.
 * l2ComTimeGameChoseRandomImageToLaod picks one of sixteen fixed layouts and stores the index of
 * the answer tile in randomLoader, which all four click listeners compare against. A wrong tap
 * plays a sound, calls the activity's l2ComTimeGamesubtrastFiveSec and locks that tile. A right
 * tap locks every tile and, one second later, replaces this fragment with L2ComTimeGameFrag2
 * unless the activity reports that time is up. A boolean preference gates every sound, and
 * onDestroyView cancels pending transitions and releases the three MediaPlayer instances.
 */
package com.teldetra.forwa.l2comtimegamepackage;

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
 * Must be hosted by L2ComTimeGameActivity: every getActivity() result is cast to that type, so any
 * other host throws ClassCastException as soon as the view is created.
 */
public class L2ComTimeGameFrag1 extends Fragment {

    /**
     * Image views for the four tiles, matched to indexes 1 to 4 in the order the listeners test
     * them; only l2ComTimeGameChoseRandomImageToLaod sets their drawables.
     */
    private ImageView l1comTimeGameFirstImageView;
    private ImageView l1comTimeGameSecondImageView;
    private ImageView l1comTimeGameThirdImageView;
    private ImageView l1comTimeGameForthImageView;
    /**
     * Clickable containers around the image views. Tile N is the right answer when randomLoader
     * equals N. Each listener touches all four of these fields, so all four must be assigned
     * before any tap can arrive, which onCreateView does before it returns the view.
     */
    private LinearLayout l1comTimeGameFirstLayout;
    private LinearLayout l1comTimeGameSecondLayout;
    private LinearLayout l1comTimeGameThirdLayout;
    private LinearLayout l1comTimeGameForthLayout;
    /**
     * Created from raw resources in onCreateView and released in onDestroyView, so each created
     * view gets its own set of players.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    /**
     * Played only when advancing to the next screen, and released on a delay in onDestroyView
     * rather than at once.
     */
    private MediaPlayer nextsound;
    /**
     * Created with the fragment, so its delayed runnables run on the looper of the thread that
     * built the fragment; onDestroyView clears every callback on it.
     */
    private final Handler transitionHandler = new Handler();
    /**
     * Index 1 to 4 of the answer tile. It holds 0 until l2ComTimeGameChoseRandomImageToLaod runs,
     * which happens before onCreateView returns the view.
     */
    private int randomLoader;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.l1com_time_game_fragment_layout, container, false);
        // The preference is read on every tap rather than cached, so a change to the "soundPrefs"
        // key takes effect on the next tap; when the key is missing, getBoolean returns true and
        // sounds play.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesetFragmentCount();

        // The image views are looked up first; each layout is bound just before its listener is
        // attached further down.
        l1comTimeGameFirstImageView = view.findViewById(R.id.l1comTimeGameFirstImageView);
        l1comTimeGameSecondImageView = view.findViewById(R.id.l1comTimeGameSecondImageView);
        l1comTimeGameThirdImageView = view.findViewById(R.id.l1comTimeGameThirdImageView);
        l1comTimeGameForthImageView = view.findViewById(R.id.l1comTimeGameForthImageView);
        // A fresh set of players is made on every view creation; returning here through the back
        // stack runs this method again after onDestroyView has released the previous set.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        l1comTimeGameFirstLayout = view.findViewById(R.id.l1comTimeGameFirstLayout);
        // Listener for tile 1. The other three listeners repeat this logic with their own index
        // and layout, so a change to one usually has to be made in all four.
        l1comTimeGameFirstLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // randomLoader is read at tap time, not captured when the listener is made, so it
                // reflects the latest call to l2ComTimeGameChoseRandomImageToLaod.
                if (randomLoader == 1) {
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }
                    // Locking all four tiles before the delay stops a second tap from posting
                    // another transition or from being charged as a wrong answer after the right
                    // one was found.
                    l1comTimeGameFirstLayout.setEnabled(false);
                    l1comTimeGameSecondLayout.setEnabled(false);
                    l1comTimeGameThirdLayout.setEnabled(false);
                    l1comTimeGameForthLayout.setEnabled(false);
                    // setBackgroundColor replaces the correct_answer_background drawable set
                    // during layout selection with a plain color.
                    l1comTimeGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // The one-second delay keeps the green tile and the sound on screen before the
                    // change. It is posted on transitionHandler so that onDestroyView can cancel
                    // it if the view goes away first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The screen advances only when the activity's isTimeUp() returns
                            // false. Otherwise the tiles stay locked and this fragment remains
                            // shown.
                            if (!((L2ComTimeGameActivity) getActivity()).isTimeUp()) {
                                // The preference is checked again here, a second after the tap, so
                                // a change made during the delay is honored.
                                if(soundPrefs.getBoolean("soundPrefs", true)){
                                    nextsound.start();
                                }
                                // A new instance on each advance; this screen stays on the back
                                // stack beneath it.
                                L2ComTimeGameFrag2 frag = new L2ComTimeGameFrag2();
                                // The four animators are enter, exit, pop-enter and pop-exit.
                                // addToBackStack(null) lets Back return here, which rebuilds this
                                // view and picks a new random layout. commitAllowingStateLoss does
                                // not throw if the activity has already saved its state, but the
                                // change may then be lost when the activity is restored.
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frag)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    }, 1000);
                } else {
                    // Wrong-answer branch. The time penalty is applied on each wrong tap, but the
                    // tile is disabled right after, so each wrong tile can be charged only once
                    // and one screen costs at most three calls to l2ComTimeGamesubtrastFiveSec.
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesubtrastFiveSec();
                    // Only this tile turns red and is locked; the others stay enabled so the
                    // player can keep trying.
                    l1comTimeGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comTimeGameFirstLayout.setEnabled(false);
                }
            }
        });

        // Tile 2 listener: the same flow as tile 1, keyed on randomLoader == 2 and coloring only
        // this layout.
        l1comTimeGameSecondLayout = view.findViewById(R.id.l1comTimeGameSecondLayout);
        l1comTimeGameSecondLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (randomLoader == 2) {
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }
                    // All four tiles are locked here too, not just tile 2, for the same double-tap
                    // reason as in tile 1.
                    l1comTimeGameFirstLayout.setEnabled(false);
                    l1comTimeGameSecondLayout.setEnabled(false);
                    l1comTimeGameThirdLayout.setEnabled(false);
                    l1comTimeGameForthLayout.setEnabled(false);
                    l1comTimeGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Same time check as for tile 1: when time is up, nothing is posted
                            // and the four tiles stay locked.
                            if (!((L2ComTimeGameActivity) getActivity()).isTimeUp()) {
                                if(soundPrefs.getBoolean("soundPrefs", true)){
                                    nextsound.start();
                                }
                                L2ComTimeGameFrag2 frag = new L2ComTimeGameFrag2();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frag)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    }, 1000);

                } else {
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesubtrastFiveSec();
                    // The red color marks the miss, and the disabled state below keeps a repeat
                    // tap on this tile from costing time again.
                    l1comTimeGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comTimeGameSecondLayout.setEnabled(false);
                }
            }
        });

        // Tile 3 listener, keyed on randomLoader == 3; apart from the index and the layout it
        // colors, it matches tile 1.
        l1comTimeGameThirdLayout = view.findViewById(R.id.l1comTimeGameThirdLayout);
        l1comTimeGameThirdLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (randomLoader == 3) {
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }
                    l1comTimeGameFirstLayout.setEnabled(false);
                    l1comTimeGameSecondLayout.setEnabled(false);
                    l1comTimeGameThirdLayout.setEnabled(false);
                    l1comTimeGameForthLayout.setEnabled(false);
                    // Only the tapped tile turns green; the other three keep the drawable
                    // backgrounds set during layout selection while they are locked.
                    l1comTimeGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Without this check, a right tap made after time ran out would still
                            // move the quiz on to the next screen.
                            if (!((L2ComTimeGameActivity) getActivity()).isTimeUp()) {
                                if(soundPrefs.getBoolean("soundPrefs", true)){
                                    nextsound.start();
                                }
                                L2ComTimeGameFrag2 frag = new L2ComTimeGameFrag2();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frag)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    }, 1000);

                } else {
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesubtrastFiveSec();
                    l1comTimeGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comTimeGameThirdLayout.setEnabled(false);
                }
            }
        });

        // Tile 4 listener, keyed on randomLoader == 4.
        l1comTimeGameForthLayout = view.findViewById(R.id.l1comTimeGameForthLayout);
        l1comTimeGameForthLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (randomLoader == 4) {
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }
                    l1comTimeGameFirstLayout.setEnabled(false);
                    l1comTimeGameSecondLayout.setEnabled(false);
                    l1comTimeGameThirdLayout.setEnabled(false);
                    l1comTimeGameForthLayout.setEnabled(false);
                    l1comTimeGameForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // getActivity() is used unguarded here; this depends on the runnable
                            // running only while the view exists, which onDestroyView ensures by
                            // clearing transitionHandler.
                            if (!((L2ComTimeGameActivity) getActivity()).isTimeUp()) {
                                if(soundPrefs.getBoolean("soundPrefs", true)){
                                    nextsound.start();
                                }
                                L2ComTimeGameFrag2 frag = new L2ComTimeGameFrag2();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frag)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    }, 1000);

                } else {
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesubtrastFiveSec();
                    l1comTimeGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comTimeGameForthLayout.setEnabled(false);
                }
            }
        });
        // Called last, after all four layout fields are assigned, because it sets their
        // backgrounds; calling it earlier would dereference null layouts.
        l2ComTimeGameChoseRandomImageToLaod();

        return view;
    }

    /**
     * Picks one of sixteen fixed layouts, sets the four images and backgrounds, sends the
     * component name string to the activity, and stores the answer tile in randomLoader. It resets
     * each tile's background through setBackgroundResource but does not touch the enabled state,
     * so a tile locked by a tap stays locked if this is called again on the same view.
     */
    public void l2ComTimeGameChoseRandomImageToLaod() {
        // A new Random on each call, seeded by the platform default, so consecutive screens are
        // drawn independently and the same layout can repeat.
        final Random random = new Random();
        // nextInt(16) returns 0..15, so randomImageNumber is 1..16 and every value has a case below. No default
        // branch is needed unless the bound changes.
        final int randomImageNumber = random.nextInt(16) + 1;
        // Each case sets randomLoader to the tile that holds the correct answer, following ((randomImageNumber -
        // 1) % 4) + 1. For example, randomImageNumber 7 gives 3, randomImageNumber 12 gives 4 and randomImageNumber 13 gives 1. The four
        // click listeners compare against this value, so it must stay in 1..4.
        switch (randomImageNumber) {

            // Cases come in four groups by answer tile: 1, 5, 9 and 13 reuse one set of four
            // drawables, reordered so a different image lands on tile 1, and likewise 2, 6, 10 and
            // 14 for tile 2, 3, 7, 11 and 15 for tile 3, and 4, 8, 12 and 16 for tile 4.
            case 1:
                randomLoader = 1;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.cartriagde_fuse3);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.circuit_breaker2);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.rewirable_fuse4);
                l1comTimeGameForthImageView.setImageResource(R.drawable.timer1);
                ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.cartridge_fuse));
                // In every case, the layout given correct_answer_background is the one
                // randomLoader names. A new case must keep these two in step, or the highlighted
                // tile and the tile the listeners accept will differ.
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Answer on tile 2; the same four drawables appear in cases 6, 10 and 14 in other
            // orders.
            case 2:
                randomLoader = 2;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.stabilizer1);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.inverter1);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.plc2);
                l1comTimeGameForthImageView.setImageResource(R.drawable.oscilloscope1);
                ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.inverter_ok));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Answer on tile 3; the same four drawables appear in cases 7, 11 and 15.
            case 3:
                randomLoader = 3;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.energy_meter);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.fuse_box1);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.digital_energy_meterl2);
                l1comTimeGameForthImageView.setImageResource(R.drawable.energy_saving_power_meter1);
                ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.digital_energy_meter));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Answer on tile 4; the same four drawables reappear in cases 8, 12 and 16.
            case 4:
                randomLoader = 4;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.catriadge_fuse6);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.limit_switch);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.timer);
                l1comTimeGameForthImageView.setImageResource(R.drawable.push_button2);
                ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.push_button));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Case 1 with tiles 1 and 2 swapped, so a different image sits on answer tile 1 and a
            // different string is sent.
            case 5:
                randomLoader = 1;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.circuit_breaker2);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.cartriagde_fuse3);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.rewirable_fuse4);
                l1comTimeGameForthImageView.setImageResource(R.drawable.timer1);
                ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.circuit_breaker));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Case 2 with tiles 1 and 2 swapped; the answer stays on tile 2.
            case 6:
                randomLoader = 2;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.inverter1);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.stabilizer1);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.plc2);
                l1comTimeGameForthImageView.setImageResource(R.drawable.oscilloscope1);
                ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.stabilizer_ok));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Case 3 with tiles 3 and 4 swapped; the answer stays on tile 3.
            case 7:
                randomLoader = 3;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.energy_meter);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.fuse_box1);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.energy_saving_power_meter1);
                l1comTimeGameForthImageView.setImageResource(R.drawable.digital_energy_meterl2);
                ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.energy_saving_power_meter));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Case 4 with tiles 3 and 4 swapped; the answer stays on tile 4.
            case 8:
                randomLoader = 4;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.catriadge_fuse6);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.limit_switch);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.push_button2);
                l1comTimeGameForthImageView.setImageResource(R.drawable.timer);
                ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.timer_ok));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Case 1 with tiles 1 and 3 swapped.
            case 9:
                randomLoader = 1;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.rewirable_fuse4);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.circuit_breaker2);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.cartriagde_fuse3);
                l1comTimeGameForthImageView.setImageResource(R.drawable.timer1);
                ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.rewireable_fuse));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Case 6 with tiles 2 and 3 swapped.
            case 10:
                randomLoader = 2;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.inverter1);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.plc2);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.stabilizer1);
                l1comTimeGameForthImageView.setImageResource(R.drawable.oscilloscope1);
                ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.plc_ok));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Case 7 with tiles 2 and 3 swapped.
            case 11:
                randomLoader = 3;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.energy_meter);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.energy_saving_power_meter1);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.fuse_box1);
                l1comTimeGameForthImageView.setImageResource(R.drawable.digital_energy_meterl2);
                ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.fuse_box));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Case 8 with tiles 2 and 4 swapped.
            case 12:
                randomLoader = 4;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.catriadge_fuse6);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.timer);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.push_button2);
                l1comTimeGameForthImageView.setImageResource(R.drawable.limit_switch);
                ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.limit_switch));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Case 9 with tiles 1 and 4 swapped. It sends the same string as case 8, but with a
            // different image set and the answer on tile 1 instead of tile 4.
            case 13:
                randomLoader = 1;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.timer1);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.circuit_breaker2);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.cartriagde_fuse3);
                l1comTimeGameForthImageView.setImageResource(R.drawable.rewirable_fuse4);
                ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.timer_ok));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Case 10 with tiles 2 and 4 swapped.
            case 14:
                randomLoader = 2;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.inverter1);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.oscilloscope1);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.stabilizer1);
                l1comTimeGameForthImageView.setImageResource(R.drawable.plc2);
                ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.oscilloscope_ok));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Case 11 with tiles 1 and 3 swapped.
            case 15:
                randomLoader = 3;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.fuse_box1);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.energy_saving_power_meter1);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.energy_meter);
                l1comTimeGameForthImageView.setImageResource(R.drawable.digital_energy_meterl2);
                ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.analog_energy_meter));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Case 12 with tiles 1 and 4 swapped. It sends the same string as case 1, with the
            // answer on tile 4 instead of tile 1.
            case 16:
                randomLoader = 4;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.limit_switch);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.timer);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.push_button2);
                l1comTimeGameForthImageView.setImageResource(R.drawable.catriadge_fuse6);
                ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.cartridge_fuse));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }

    /**
     * Runs when this fragment is replaced and kept on the back stack as well as when it is
     * removed, so what onCreateView created is released here and made again if the view is
     * rebuilt.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any pending right-answer transition so it cannot run against a destroyed view or
        // start a player that is being released.
        transitionHandler.removeCallbacksAndMessages(null);
        // correctSound and wrongSound are released at once, which stops any playback still running
        // on them.
        correctSound.release();
        wrongSound.release();
        // Captured in a local so the delayed release frees this exact player even if onCreateView
        // runs again within the delay and assigns a new one to nextsound.
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler is used instead of transitionHandler, so a later
        // removeCallbacksAndMessages(null) on transitionHandler cannot cancel this release. The
        // 1500 ms delay lets the sound started just before the fragment replace keep playing;
        // releasing it here at once would cut it off.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);
    }
}
