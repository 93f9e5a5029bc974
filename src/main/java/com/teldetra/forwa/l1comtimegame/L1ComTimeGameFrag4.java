/*
 * Shows one timed multiple-choice question: four image tiles, while the activity is told the name
 * of the component the player must pick. choseRandomImageToLaod4 picks one of sixteen layouts,
 * stores the correct tile number (1 to 4) in randomLoader, and sets the images and backgrounds.
 * Each tile's click listener compares its own fixed number with randomLoader. A correct tap locks
 * all four tiles, turns that tile green and, one second later and only if the activity's
 * isTimeUp() is false, replaces this fragment with L1ComTimeGameFrag5. A wrong tap turns only that
 * tile red, disables it and calls the activity's l1ComTimeGamesubtrastFiveSec; onDestroyView
 * cancels any pending move and releases the three sound players.
 */
package com.teldetra.forwa.l1comtimegame;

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
 * Must be hosted by L1ComTimeGameActivity: onCreateView, every click listener and the chooser cast
 * getActivity() to that class, so any other host activity would throw ClassCastException.
 */
public class L1ComTimeGameFrag4 extends Fragment {

    /**
     * The four answer images, filled only by choseRandomImageToLaod4. First to Forth are tiles 1
     * to 4, the numbers the listeners compare with randomLoader.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;
    /**
     * Clickable tile containers around the images. Each listener touches all four, because a
     * correct tap disables every tile. All are assigned in onCreateView before any click can
     * arrive, even though the first listener is set before the later fields are filled.
     */
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;
    /**
     * Number of the correct tile, 1 to 4. It is 0 until choseRandomImageToLaod4 runs, and every
     * one of that switch's sixteen cases assigns it, so it is in range once onCreateView returns.
     */
    private int randomLoader;
    /**
     * Created in each onCreateView and released in onDestroyView, so a view rebuilt from the back
     * stack gets its own new players.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    /**
     * Started just before the move to Frag5. Its release in onDestroyView is delayed so the clip
     * started during that move is not cut off.
     */
    private MediaPlayer nextsound;
    /**
     * Carries only the delayed move to Frag5, so removeCallbacksAndMessages(null) in onDestroyView
     * cancels exactly those posts and nothing else.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Builds the view, wires the four tiles, then picks the question. The chooser writes to all
     * eight view fields, so it must run after every findViewById. This method runs again when Back
     * returns to this fragment, which gives a fresh random question and a fresh set of sound
     * players.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.l1com_time_game_fragment_layout, container, false);
        // Only the SharedPreferences object is kept; each click reads the "soundPrefs" key again,
        // so a changed setting applies on the next tap. The default true means sounds play unless
        // false was stored.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((L1ComTimeGameActivity) getActivity()).l1ComTimeGamesetFragmentCount();

        // The chooser at the end of this method fills these images, so their ids must exist in
        // this layout or those setImageResource calls would fail.
        l1mcqFirstImageView = view.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1comTimeGameForthImageView);
        // MediaPlayer.create returns a player ready to start. The same player serves every tap on
        // this question, so a start() made while the clip is still playing does not restart it.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);


        // first mcq answer
        l1mcqFirstLayout = view.findViewById(R.id.l1comTimeGameFirstLayout);
        // Tile 1 is correct only when randomLoader is 1, which happens in cases 1, 5, 9 and 13 of
        // the chooser. The other three listeners follow the same steps with their own number.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct branch: sound, lock, green, then the delayed move. Wrong branch: sound,
                // a call to l1ComTimeGamesubtrastFiveSec, red, and this tile alone is disabled.
                if (randomLoader == 1) { // correct
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // All four tiles are disabled so no further tap can queue a second delayed
                    // move or call l1ComTimeGamesubtrastFiveSec during the one-second wait.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // A plain colour replaces the drawable background set by the chooser, so the
                    // tile stays solid green until the view is destroyed.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // The Handler binds to the main looper because this fragment is made on the
                    // main thread. The one-second delay lets the green tile and the correct sound
                    // show before the screen changes.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The move to Frag5 happens only while isTimeUp() is false. When
                            // it is true, the tiles stay locked and this fragment stays on screen.
                            if (!((L1ComTimeGameActivity) getActivity()).isTimeUp()) {
                                // The preference is read again here, one second after the tap,
                                // just before the next sound plays.
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }
                                // A new Frag5 each time. Replacing this fragment in the activity's
                                // container destroys this view, which runs onDestroyView and the
                                // delayed release of nextsound.
                                L1ComTimeGameFrag5 l1ComTimeGameFrag5 = new L1ComTimeGameFrag5();
                                // The four custom animations are enter, exit, pop enter and pop
                                // exit, so Back plays the right_in and right_out pair.
                                // addToBackStack(null) lets Back restore this fragment.
                                // commitAllowingStateLoss does not throw if the delay ends after
                                // the activity has saved its state, but then the change may not
                                // survive a restore of that state.
                                getActivity().getFragmentManager().
                                        beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                        R.animator.right_in, R.animator.right_out).
                                        replace(R.id.level1comTimeGameFragmentContainer, l1ComTimeGameFrag5).
                                        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).
                                        addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    }, 1000);
                } else { // wrong
                    // Wrong tap. Only this tile is disabled, so the player may try the others. A
                    // tile cannot take a wrong tap twice, so one question can make at most three
                    // calls to l1ComTimeGamesubtrastFiveSec.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L1ComTimeGameActivity) getActivity()).l1ComTimeGamesubtrastFiveSec();
                    // Solid red overrides the wrong_answer_background drawable, marking the tried
                    // tile for the rest of this question.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Once disabled, later taps on this red tile are ignored, so it cannot call
                    // l1ComTimeGamesubtrastFiveSec again.
                    l1mcqFirstLayout.setEnabled(false);
                }
            }
        });

        // second mcq answer
        l1mcqSecondLayout = view.findViewById(R.id.l1comTimeGameSecondLayout);
        // Tile 2 is correct only when randomLoader is 2, which happens in cases 2, 6, 10 and 14.
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The steps match the first listener with 2 in place of 1. A change to scoring or
                // to the transition has to be made in all four listeners, or the tiles will behave
                // differently.
                if (randomLoader == 2) { // correct
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // Only the tapped tile turns green; the other three keep the backgrounds the
                    // chooser gave them.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // Same one-second delayed move as the first tile, guarded by the same
                    // isTimeUp() check and cancelled by onDestroyView if the view goes first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!((L1ComTimeGameActivity) getActivity()).isTimeUp()) {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }
                                L1ComTimeGameFrag5 l1ComTimeGameFrag5 = new L1ComTimeGameFrag5();
                                getActivity().getFragmentManager().
                                        beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                        R.animator.right_in, R.animator.right_out).
                                        replace(R.id.level1comTimeGameFragmentContainer, l1ComTimeGameFrag5).
                                        setTransition(FragmentTransaction.
                                                TRANSIT_FRAGMENT_FADE).
                                        addToBackStack(null).
                                        commitAllowingStateLoss();
                            }
                        }
                    }, 1000);
                } else { // wrong
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L1ComTimeGameActivity) getActivity()).l1ComTimeGamesubtrastFiveSec();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling only this tile leaves tiles 1, 3 and 4 open, including the correct
                    // one.
                    l1mcqSecondLayout.setEnabled(false);
                }
            }
        });

        // third mcq answer
        l1mcqThirdLayout = view.findViewById(R.id.l1comTimeGameThirdLayout);
        // Tile 3 is correct only when randomLoader is 3, which happens in cases 3, 7, 11 and 15.
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (randomLoader == 3) { // correct
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // Locking all four tiles here also blocks taps on tiles that are already red,
                    // though those are disabled already.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // Posted on transitionHandler like the others, so a tap made just before the
                    // view is destroyed never reaches the replace.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!((L1ComTimeGameActivity) getActivity()).isTimeUp()) {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }
                                L1ComTimeGameFrag5 l1ComTimeGameFrag5 = new L1ComTimeGameFrag5();
                                getActivity().getFragmentManager().
                                        beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                        R.animator.right_in, R.animator.right_out).
                                        replace(R.id.level1comTimeGameFragmentContainer, l1ComTimeGameFrag5).
                                        setTransition(FragmentTransaction.
                                                TRANSIT_FRAGMENT_FADE).
                                        addToBackStack(null).
                                        commitAllowingStateLoss();
                            }
                        }
                    }, 1000);
                } else { // wrong
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L1ComTimeGameActivity) getActivity()).l1ComTimeGamesubtrastFiveSec();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // After this, tiles 1, 2 and 4 stay open for another try.
                    l1mcqThirdLayout.setEnabled(false);
                }
            }
        });

        // forth mcq answer
        l1mcqForthLayout = view.findViewById(R.id.l1comTimeGameForthLayout);
        // Tile 4 is correct only when randomLoader is 4, which happens in cases 4, 8, 12 and 16.
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (randomLoader == 4) { // correct
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // The green tile is tile 4, matching randomLoader 4.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // Same delayed move; if time is up when it fires, the locked green tile stays
                    // on screen.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!((L1ComTimeGameActivity) getActivity()).isTimeUp()) {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }
                                L1ComTimeGameFrag5 l1ComTimeGameFrag5 = new L1ComTimeGameFrag5();
                                getActivity().getFragmentManager().
                                        beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                        R.animator.right_in, R.animator.right_out).
                                        replace(R.id.level1comTimeGameFragmentContainer, l1ComTimeGameFrag5).
                                        setTransition(FragmentTransaction.
                                                TRANSIT_FRAGMENT_FADE).
                                        addToBackStack(null).
                                        commitAllowingStateLoss();
                            }
                        }
                    }, 1000);
                } else { // wrong
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L1ComTimeGameActivity) getActivity()).l1ComTimeGamesubtrastFiveSec();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // After this, tiles 1, 2 and 3 stay open.
                    l1mcqForthLayout.setEnabled(false);
                }
            }
        });

        // Runs last, after all four layouts are assigned and wired, because every case sets every
        // image and every background.
        choseRandomImageToLaod4();
        return view;
    }

    // randomly load an image
    public void choseRandomImageToLaod4() {
        // nextInt(16) gives 0 to 15, so imageLoader is 1 to 16, each equally likely. The correct
        // tile cycles with the case: randomLoader equals ((imageLoader - 1) % 4) + 1. For example,
        // 7 gives 3. Each tile is correct in four of the sixteen cases, a one in four chance.
        Random random = new Random();
        int imageLoader = random.nextInt(16) + 1;
        // Each case sets three things that must agree: randomLoader, the image on that tile, and
        // the name passed to l1ComTimeGamesetComponentName. It also gives
        // correct_answer_background only to the tile whose number equals randomLoader. The switch
        // covers every value nextInt can produce, so it needs no default.
        switch (imageLoader) {

            // Cases 1, 5, 9 and 13 all use one group of four images and make tile 1 correct; each
            // later case in that group moves the named image onto tile 1.
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.multi_tip_screw_driver4);
                l1mcqSecondImageView.setImageResource(R.drawable.analog_ammeter);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_multimeter);
                l1mcqForthImageView.setImageResource(R.drawable.transformer1);
                ((L1ComTimeGameActivity) getActivity()).
                        l1ComTimeGamesetComponentName(getResources().getString(R.string.multi_tip_screwdriver));
                // All four backgrounds are set in every case, so exactly one tile gets
                // correct_answer_background whichever case runs.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Cases 2, 6, 10 and 14 share the socket, holder, switch and box images and always
            // make tile 2 correct.
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.lamp_holder1);
                l1mcqSecondImageView.setImageResource(R.drawable.wall_sucket3);
                l1mcqThirdImageView.setImageResource(R.drawable.one_wayswitch);
                l1mcqForthImageView.setImageResource(R.drawable.connection_box4);
                ((L1ComTimeGameActivity) getActivity()).
                        l1ComTimeGamesetComponentName(getResources().getString(R.string.wall_socket));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Cases 3, 7, 11 and 15 share the pliers, hammer, screwdriver and stripper images and
            // always make tile 3 correct.
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.adjustable_pliers4);
                l1mcqSecondImageView.setImageResource(R.drawable.electrical_hammer);
                l1mcqThirdImageView.setImageResource(R.drawable.flat_blade_screw_driver2);
                l1mcqForthImageView.setImageResource(R.drawable.wire_stripper1);
                ((L1ComTimeGameActivity) getActivity()).
                        l1ComTimeGamesetComponentName(getResources().getString(R.string.flat_blade_screw_driver));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Cases 4, 8, 12 and 16 share the lamp, fuse and level images and always make tile 4
            // correct.
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.incandescent_lamp4);
                l1mcqSecondImageView.setImageResource(R.drawable.flourescent_lamp6);
                l1mcqThirdImageView.setImageResource(R.drawable.cartriadge_fuse4);
                l1mcqForthImageView.setImageResource(R.drawable.torbedo_level1);
                ((L1ComTimeGameActivity) getActivity()).
                        l1ComTimeGamesetComponentName(getResources().getString(R.string.torbedo_level));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Same images as case 1, but the ammeter swaps onto tile 1 and the name follows it, so
            // tile 1 stays correct.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.analog_ammeter);
                l1mcqSecondImageView.setImageResource(R.drawable.multi_tip_screw_driver4);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_multimeter);
                l1mcqForthImageView.setImageResource(R.drawable.transformer1);
                ((L1ComTimeGameActivity) getActivity()).
                        l1ComTimeGamesetComponentName(getResources().getString(R.string.analog_ammeter));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.wall_sucket3);
                l1mcqSecondImageView.setImageResource(R.drawable.lamp_holder1);
                l1mcqThirdImageView.setImageResource(R.drawable.one_wayswitch);
                l1mcqForthImageView.setImageResource(R.drawable.connection_box4);
                ((L1ComTimeGameActivity) getActivity()).
                        l1ComTimeGamesetComponentName(getResources().getString(R.string.bulb_holder));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Worked example: imageLoader 7 puts wire_stripper1 on the third image and sets
            // randomLoader to 3. Only a tap on the third tile counts as correct.
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.adjustable_pliers4);
                l1mcqSecondImageView.setImageResource(R.drawable.electrical_hammer);
                l1mcqThirdImageView.setImageResource(R.drawable.wire_stripper1);
                l1mcqForthImageView.setImageResource(R.drawable.flat_blade_screw_driver2);
                ((L1ComTimeGameActivity) getActivity()).
                        l1ComTimeGamesetComponentName(getResources().getString(R.string.wire_stripper));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.incandescent_lamp4);
                l1mcqSecondImageView.setImageResource(R.drawable.flourescent_lamp6);
                l1mcqThirdImageView.setImageResource(R.drawable.torbedo_level1);
                l1mcqForthImageView.setImageResource(R.drawable.cartriadge_fuse4);
                ((L1ComTimeGameActivity) getActivity()).
                        l1ComTimeGamesetComponentName(getResources().getString(R.string.cartridge_fuse));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // The multimeter moves onto tile 1 and the ammeter onto tile 3, keeping tile 1
            // correct.
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.digital_multimeter);
                l1mcqSecondImageView.setImageResource(R.drawable.multi_tip_screw_driver4);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_ammeter);
                l1mcqForthImageView.setImageResource(R.drawable.transformer1);
                ((L1ComTimeGameActivity) getActivity()).
                        l1ComTimeGamesetComponentName(getResources().getString(R.string.digital_multimeter));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.wall_sucket3);
                l1mcqSecondImageView.setImageResource(R.drawable.one_wayswitch);
                l1mcqThirdImageView.setImageResource(R.drawable.lamp_holder1);
                l1mcqForthImageView.setImageResource(R.drawable.connection_box4);
                ((L1ComTimeGameActivity) getActivity()).
                        l1ComTimeGamesetComponentName(getResources().getString(R.string.one_way_switch));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.adjustable_pliers4);
                l1mcqSecondImageView.setImageResource(R.drawable.wire_stripper1);
                l1mcqThirdImageView.setImageResource(R.drawable.electrical_hammer);
                l1mcqForthImageView.setImageResource(R.drawable.flat_blade_screw_driver2);
                ((L1ComTimeGameActivity) getActivity()).
                        l1ComTimeGamesetComponentName(getResources().getString(R.string.electrical_hammer));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.incandescent_lamp4);
                l1mcqSecondImageView.setImageResource(R.drawable.cartriadge_fuse4);
                l1mcqThirdImageView.setImageResource(R.drawable.torbedo_level1);
                l1mcqForthImageView.setImageResource(R.drawable.flourescent_lamp6);
                ((L1ComTimeGameActivity) getActivity()).
                        l1ComTimeGamesetComponentName(getResources().getString(R.string.fluorescent_lamp));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Same four images as case 1; here the transformer is placed on tile 1, the correct
            // tile.
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer1);
                l1mcqSecondImageView.setImageResource(R.drawable.multi_tip_screw_driver4);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_ammeter);
                l1mcqForthImageView.setImageResource(R.drawable.digital_multimeter);
                ((L1ComTimeGameActivity) getActivity()).
                        l1ComTimeGamesetComponentName(getResources().getString(R.string.transformer_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.wall_sucket3);
                l1mcqSecondImageView.setImageResource(R.drawable.connection_box4);
                l1mcqThirdImageView.setImageResource(R.drawable.lamp_holder1);
                l1mcqForthImageView.setImageResource(R.drawable.one_wayswitch);
                ((L1ComTimeGameActivity) getActivity()).
                        l1ComTimeGamesetComponentName(getResources().getString(R.string.connection_box));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.electrical_hammer);
                l1mcqSecondImageView.setImageResource(R.drawable.wire_stripper1);
                l1mcqThirdImageView.setImageResource(R.drawable.adjustable_pliers4);
                l1mcqForthImageView.setImageResource(R.drawable.flat_blade_screw_driver2);
                ((L1ComTimeGameActivity) getActivity()).
                        l1ComTimeGamesetComponentName(getResources().getString(R.string.adjustable_pliers));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // The incandescent lamp moves from tile 1 in case 4 to tile 4 here, matching
            // randomLoader 4.
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.flourescent_lamp6);
                l1mcqSecondImageView.setImageResource(R.drawable.cartriadge_fuse4);
                l1mcqThirdImageView.setImageResource(R.drawable.torbedo_level1);
                l1mcqForthImageView.setImageResource(R.drawable.incandescent_lamp4);
                ((L1ComTimeGameActivity) getActivity()).
                        l1ComTimeGamesetComponentName(getResources().getString(R.string.incandescent_lamp));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }

    /**
     * Runs when the replace to Frag5, or leaving the screen, removes this view. The sound players
     * must not be used after this point.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a move still waiting out its second, so it cannot start nextsound or replace the
        // container after this view is gone.
        transitionHandler.removeCallbacksAndMessages(null);

        // These two are released at once; a rebuilt view creates a new pair in onCreateView.
        correctSound.release();
        wrongSound.release();
        // Copied first because a rebuilt view reassigns nextsound. The delayed runnable must
        // release this view's player, not a newer one.
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler, so the removeCallbacksAndMessages call above cannot cancel this
        // release.
        Handler handler = new Handler();
        // The 1500 ms delay gives nextsound, started just before the replace that led here, time
        // to play before release stops it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);
    }
}
