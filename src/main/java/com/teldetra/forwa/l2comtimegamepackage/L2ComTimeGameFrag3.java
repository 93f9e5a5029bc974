/*
 * Runs one round of a timed picture quiz with four choices. onCreateView inflates four image and
 * layout pairs and gives each layout a click listener, then calls
 * l2ComTimeGameChoseRandomImageToLaod3, which fills the slots from one of sixteen fixed cases,
 * stores the correct slot in randomLoader and passes the target's name string to the host
 * activity. A wrong tap calls l2ComTimeGamesubtrastFiveSec on the activity and locks only that
 * slot. A right tap locks all four slots and, one second later, swaps in L2ComTimeGameFrag4 unless
 * the activity's isTimeUp() returns true. onDestroyView cancels pending transitions and releases
 * the three MediaPlayers.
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
 * Every call into the activity's own methods casts getActivity() to L2ComTimeGameActivity, so
 * hosting this fragment in any other activity throws ClassCastException on the first such call.
 */
public class L2ComTimeGameFrag3 extends Fragment {

    /**
     * The four image views show the candidate pictures, and l2ComTimeGameChoseRandomImageToLaod3
     * refills them on each pick. Slot n of the image views sits inside slot n of the layouts, and
     * that slot number is what randomLoader is compared against.
     */
    private ImageView l1comTimeGameFirstImageView;
    private ImageView l1comTimeGameSecondImageView;
    private ImageView l1comTimeGameThirdImageView;
    private ImageView l1comTimeGameForthImageView;
    /**
     * These four layouts are the tap targets and carry the answer backgrounds. They must all be
     * assigned before l2ComTimeGameChoseRandomImageToLaod3 runs, because that method sets a
     * background on each one.
     */
    private LinearLayout l1comTimeGameFirstLayout;
    private LinearLayout l1comTimeGameSecondLayout;
    private LinearLayout l1comTimeGameThirdLayout;
    private LinearLayout l1comTimeGameForthLayout;

    // Position (1-4) of the layout holding the correct answer
    private int randomLoader;

    /**
     * The players are created in onCreateView and released in onDestroyView. Every listener shares
     * them, so replaying a sound restarts the same player instead of creating a new one.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    private MediaPlayer nextsound;
    /**
     * The handler is bound to the looper of the thread that constructs the fragment. Every delayed
     * transition is posted here, so onDestroyView can cancel them all with a single call.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * The method builds the view, registers one listener per slot and only then picks a round. The
     * pick must come last because it touches all four layouts, which would still be null earlier
     * and throw NullPointerException.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing true would attach the view twice.
        View view = inflater.inflate(R.layout.l1com_time_game_fragment_layout, container, false);
        // The listeners capture this reference and read the flag on every tap, so a sound toggle
        // saved while the round is open takes effect on the next tap. A missing key counts as
        // sound on.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesetFragmentCount();

        // The ids are looked up in the layout just inflated, so a layout missing any of these ids
        // leaves a null field and fails when the round is filled.
        l1comTimeGameFirstImageView = view.findViewById(R.id.l1comTimeGameFirstImageView);
        l1comTimeGameSecondImageView = view.findViewById(R.id.l1comTimeGameSecondImageView);
        l1comTimeGameThirdImageView = view.findViewById(R.id.l1comTimeGameThirdImageView);
        l1comTimeGameForthImageView = view.findViewById(R.id.l1comTimeGameForthImageView);
        // create() returns a player that is already prepared, so the listeners can call start() on
        // it directly with no prepare step.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);


        // Slot 1 wins only when randomLoader is 1, which covers cases 1, 5, 9 and 13 of the
        // chooser.
        l1comTimeGameFirstLayout = view.findViewById(R.id.l1comTimeGameFirstLayout);
        l1comTimeGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // randomLoader is set once per view by l2ComTimeGameChoseRandomImageToLaod3 before
                // any tap can arrive, so this comparison always sees the current round.
                if(randomLoader == 1){
                    // The prefs key is "soundPrefs" and it defaults to true. When it is false the
                    // tap is still scored, only without sound.
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();

                    }
                    // All four slots are locked before the delay is posted. Without this, a second
                    // tap during the one-second wait could post another transition and push a
                    // second L2ComTimeGameFrag4.
                    l1comTimeGameFirstLayout.setEnabled(false);
                    l1comTimeGameSecondLayout.setEnabled(false);
                    l1comTimeGameThirdLayout.setEnabled(false);
                    l1comTimeGameForthLayout.setEnabled(false);
                    // The flat color replaces the background resource the chooser set on this
                    // layout, so the correct slot turns plain green until the fragment is
                    // replaced.
                    l1comTimeGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // The 1000 ms delay keeps the green state and the correct sound visible before
                    // the screen changes. If the view is destroyed during the wait, onDestroyView
                    // removes this runnable so it never runs.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The next fragment is shown only when isTimeUp() returns false.
                            // Otherwise this screen stays up with every choice disabled.
                            if(((L2ComTimeGameActivity) getActivity()).isTimeUp() == false){
                                // The transition sound uses the same prefs check as the tap
                                // sounds, so muting also silences the move to the next screen.
                                if (soundPrefs.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                // Each round creates a new instance, so the next screen runs its
                                // own onCreateView and its own random pick.
                                L2ComTimeGameFrag4 frag =new L2ComTimeGameFrag4();
                                // The four animators are, in order, enter, exit, pop-enter and
                                // pop-exit. addToBackStack lets Back return to this round.
                                // commitAllowingStateLoss lets the delayed commit go through even
                                // if state was already saved, instead of throwing
                                // IllegalStateException.
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in,
                                                R.animator.left_out,R.animator.right_in,
                                                R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer,frag)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }

                        }
                    },1000);

                }else {
                    // A wrong tap leaves the other three slots enabled, so the player can keep
                    // guessing. Every further wrong tap plays the sound again and makes its own
                    // call to l2ComTimeGamesubtrastFiveSec.
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();

                    }
                    ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesubtrastFiveSec();
                    // Turning the slot red and disabling it means each wrong slot can be charged
                    // only once per round. For example, three wrong taps on three different slots
                    // produce three calls to the activity.
                    l1comTimeGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comTimeGameFirstLayout.setEnabled(false);

                }
            }
        });

        // Slot 2 follows the same flow as slot 1 and wins only when randomLoader is 2, which
        // covers cases 2, 6, 10 and 14.
        l1comTimeGameSecondLayout = view.findViewById(R.id.l1comTimeGameSecondLayout);
        l1comTimeGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a correct tap, the lock on all four slots, the green color and the delayed
                // transition match slot 1, so any change to one listener has to be repeated in the
                // other three.
                if(randomLoader == 2){
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();

                    }
                    l1comTimeGameFirstLayout.setEnabled(false);
                    l1comTimeGameSecondLayout.setEnabled(false);
                    l1comTimeGameThirdLayout.setEnabled(false);
                    l1comTimeGameForthLayout.setEnabled(false);
                    l1comTimeGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(((L2ComTimeGameActivity) getActivity()).isTimeUp() == false){
                                if (soundPrefs.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                L2ComTimeGameFrag4 frag =new L2ComTimeGameFrag4();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in,
                                                R.animator.left_out,R.animator.right_in,
                                                R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer,frag)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }

                        }
                    },1000);
                }else{
                    // This path is taken when slot 2 is tapped while any other slot holds the
                    // answer. It charges the activity once and locks only this slot.
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();

                    }
                    ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesubtrastFiveSec();
                    l1comTimeGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comTimeGameSecondLayout.setEnabled(false);
                }
            }
        });

        // Slot 3 wins only when randomLoader is 3, which covers cases 3, 7, 11 and 15.
        l1comTimeGameThirdLayout = view.findViewById(R.id.l1comTimeGameThirdLayout);
        l1comTimeGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(randomLoader == 3){
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();

                    }
                    l1comTimeGameFirstLayout.setEnabled(false);
                    l1comTimeGameSecondLayout.setEnabled(false);
                    l1comTimeGameThirdLayout.setEnabled(false);
                    l1comTimeGameForthLayout.setEnabled(false);
                    l1comTimeGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Here too the next fragment is pushed only when isTimeUp() returns
                            // false.
                            if(((L2ComTimeGameActivity) getActivity()).isTimeUp() == false){
                                if (soundPrefs.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                L2ComTimeGameFrag4 frag =new L2ComTimeGameFrag4();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in,
                                                R.animator.left_out,R.animator.right_in,
                                                R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer,frag)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }

                        }
                    },1000);
                }else{
                    // A wrong tap on slot 3 has the same effect as on the other slots: a sound if
                    // enabled, one call to the activity, then red and disabled.
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();

                    }
                    ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesubtrastFiveSec();
                    l1comTimeGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comTimeGameThirdLayout.setEnabled(false);
                }
            }
        });

        // Slot 4 is the last layout assigned, so it must stay above the chooser call at the end of
        // onCreateView. Slot 4 wins only when randomLoader is 4, which covers cases 4, 8, 12 and
        // 16.
        l1comTimeGameForthLayout = view.findViewById(R.id.l1comTimeGameForthLayout);
        l1comTimeGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(randomLoader == 4){
                    if (soundPrefs.getBoolean("soundPrefs",true)){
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
                            // This runnable is posted on the same shared handler, so it is
                            // cancelled along with the others in onDestroyView.
                            if(((L2ComTimeGameActivity) getActivity()).isTimeUp() == false){
                                if (soundPrefs.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                L2ComTimeGameFrag4 frag =new L2ComTimeGameFrag4();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in,
                                                R.animator.left_out,R.animator.right_in,
                                                R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer,frag)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }

                        }
                    },1000);
                }else{
                    // The tapped layout is disabled after it turns red, so a fast repeat tap on
                    // the same wrong slot is not charged twice.
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();

                    }
                    ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesubtrastFiveSec();
                    l1comTimeGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comTimeGameForthLayout.setEnabled(false);
                }
            }
        });
        // This must follow every findViewById above, because the chooser writes to all four image
        // views and all four layouts.
        l2ComTimeGameChoseRandomImageToLaod3();
        return view;
    }


    /**
     * The method picks one of sixteen hard-coded cases and, from that case alone, sets all four
     * images, the answer slot, the name sent to the activity and the four backgrounds. The slot
     * pattern cycles 1, 2, 3, 4 across the cases, so randomLoader equals ((n - 1) % 4) + 1 for
     * case n. For example, n = 10 gives (9 % 4) + 1 = 2.
     */
    public void l2ComTimeGameChoseRandomImageToLaod3() {

        // A new Random is seeded on each call, so two rounds in a row can land on the same case.
        Random random = new Random();
        // nextInt(16) returns 0 to 15, and the + 1 shifts that to 1 to 16, so every value matches
        // a case and the switch needs no default. Each answer slot is chosen in four of the
        // sixteen cases, a chance of one in four.
        int randomImageNumber = random.nextInt(16) + 1;

        // The image placed in slot randomLoader, the name string passed to the activity and the
        // correct_answer_background layout must all agree within a case. Editing one of them
        // without the other two makes the round score the wrong picture.
        switch (randomImageNumber) {
            // Cases 1, 5, 9 and 13 share the same four pictures in different orders, each asking
            // for the picture placed in slot 1.
            case 1:
                randomLoader = 1;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.core_type_transformer2);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.shell_type_transformer1);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.pneumatic_cylinder3);
                l1comTimeGameForthImageView.setImageResource(R.drawable.three_phase_breaker3);
                ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.core_type_transformer));
                // Exactly one layout gets correct_answer_background, the one whose number equals
                // randomLoader. The other three get wrong_answer_background.
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Cases 2, 6, 10 and 14 reuse one set of four pictures and always put the target in
            // slot 2.
            case 2:
                randomLoader = 2;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.three_phase_transformer2);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.single_phase_transformer2);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.isolator2);
                l1comTimeGameForthImageView.setImageResource(R.drawable.signal_generator2);
                ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.single_phase_transformer));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Cases 3, 7, 11 and 15 always put the target in slot 3. Case 7 swaps the last two
            // pictures of case 3 so that the breaker sits in slot 3.
            case 3:
                randomLoader = 3;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.single_phase_isolator);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.teleruptor1);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.thermal_relay5);
                l1comTimeGameForthImageView.setImageResource(R.drawable.three_phase_breaker2);
                ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.thermal_relay));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Cases 4, 8, 12 and 16 reuse the motor and tank pictures, and each moves a different
            // one of them into slot 4.
            case 4:
                randomLoader = 4;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.motor_frame2);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.transformer_conservation_tank2);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.motor_startor2);
                l1comTimeGameForthImageView.setImageResource(R.drawable.rotor3);
                ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.rotor_ok));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // This case uses the same pictures as case 1 with the first two swapped, so the other
            // transformer becomes the answer in slot 1.
            case 5:
                randomLoader = 1;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.shell_type_transformer1);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.core_type_transformer2);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.pneumatic_cylinder3);
                l1comTimeGameForthImageView.setImageResource(R.drawable.three_phase_breaker3);
                ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.shell_type_transformer));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // This mirrors case 2 with the first two pictures swapped, so the three-phase picture
            // lands in slot 2.
            case 6:
                randomLoader = 2;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.single_phase_transformer2);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.three_phase_transformer2);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.isolator2);
                l1comTimeGameForthImageView.setImageResource(R.drawable.signal_generator2);
                ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.three_phase_transformer));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 7:
                randomLoader = 3;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.single_phase_isolator);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.teleruptor1);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.three_phase_breaker3);
                l1comTimeGameForthImageView.setImageResource(R.drawable.thermal_relay5);
                ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.three_phase_breaker));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // This case swaps the last two pictures of case 4, so the stator picture moves into
            // slot 4 and is named as the target.
            case 8:
                randomLoader = 4;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.motor_frame2);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.transformer_conservation_tank2);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.rotor3);
                l1comTimeGameForthImageView.setImageResource(R.drawable.motor_startor2);
                ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.stator_ok));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 9:
                randomLoader = 1;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.pneumatic_cylinder3);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.core_type_transformer2);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.shell_type_transformer1);
                l1comTimeGameForthImageView.setImageResource(R.drawable.three_phase_breaker3);
                ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.pneumatic_cylinder));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 10:
                randomLoader = 2;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.single_phase_transformer2);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.isolator2);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.three_phase_transformer2);
                l1comTimeGameForthImageView.setImageResource(R.drawable.signal_generator2);
                ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.isolator_ok));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 11:
                randomLoader = 3;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.single_phase_isolator);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.three_phase_breaker3);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.teleruptor1);
                l1comTimeGameForthImageView.setImageResource(R.drawable.thermal_relay5);
                ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.teleruptor_ok));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12:
                randomLoader = 4;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.motor_frame2);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.motor_startor2);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.rotor3);
                l1comTimeGameForthImageView.setImageResource(R.drawable.transformer_conservation_tank2);
                ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.conservation_tank));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Case 13 asks for the same name string as case 7 but with the picture in slot 1, so
            // one target can appear in different slots across rounds.
            case 13:
                randomLoader = 1;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.three_phase_breaker3);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.core_type_transformer2);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.shell_type_transformer1);
                l1comTimeGameForthImageView.setImageResource(R.drawable.pneumatic_cylinder3);
                ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.three_phase_breaker));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14:
                randomLoader = 2;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.single_phase_transformer2);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.signal_generator2);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.three_phase_transformer2);
                l1comTimeGameForthImageView.setImageResource(R.drawable.isolator2);
                ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.signal_generator));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15:
                randomLoader = 3;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.teleruptor1);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.three_phase_breaker3);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.single_phase_isolator);
                l1comTimeGameForthImageView.setImageResource(R.drawable.thermal_relay5);
                ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.single_phase_isolator));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // This is the highest value nextInt(16) + 1 can return, and it puts the motor frame in
            // slot 4.
            case 16:
                randomLoader = 4;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.transformer_conservation_tank2);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.motor_startor2);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.rotor3);
                l1comTimeGameForthImageView.setImageResource(R.drawable.motor_frame2);
                ((L2ComTimeGameActivity) getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.motor_frame));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }

    /**
     * super.onDestroyView runs first, and the cleanup after it cancels all delayed work and frees
     * the players. Listeners that fire after this point would reach released players, which is why
     * the pending transitions are removed before the releases.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every runnable and message on this handler, which drops any
        // transition still waiting out its one-second delay.
        transitionHandler.removeCallbacksAndMessages(null);
        // The correct and wrong players are released at once, because the view that triggers them
        // is gone.
        correctSound.release();
        wrongSound.release();
        // Delay so the transition sound can finish before it is released
        final MediaPlayer oldNextSound = nextsound;
        // A separate new Handler is used so this release is not part of transitionHandler's queue.
        // The 1500 ms delay is longer than the 1000 ms transition delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The runnable holds a reference to the old player until it runs, and then
                // releases only that player.
                oldNextSound.release();
            }
        },1500);


    }
}
