/*
 * Runs one round of a timed picture quiz: four tappable slots each show a component image, and the
 * host L2ComTimeGameActivity is given the name of the component the player must find. On view
 * creation the fragment bumps the activity's fragment count, wires a click listener on every slot,
 * then picks one of sixteen fixed layouts, which sets the images, the name, the slot backgrounds
 * and randomLoader, the number of the correct slot. A tap on the correct slot locks all four
 * slots, turns that slot green and, one second later, unless the activity reports that time is up,
 * replaces this fragment with L2ComTimeGameFrag1 on the back stack. A tap on any other slot turns
 * that slot red, disables only that slot and calls the activity's l2ComTimeGamesubtrastFiveSec, so
 * the player can keep trying. onDestroyView cancels the pending switch and releases the sound
 * players.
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
 * Holds no state between views: every call of onCreateView recreates the players and listeners and
 * draws a fresh question, so returning to this fragment from the back stack shows a new random
 * layout.
 */
public class L2ComTimeGameFrag5 extends Fragment {

    /**
     * Image slots 1 to 4 in screen order First, Second, Third, Forth; the chooser fills all four
     * in each of its sixteen cases.
     */
    private ImageView l1comTimeGameFirstImageView;
    private ImageView l1comTimeGameSecondImageView;
    private ImageView l1comTimeGameThirdImageView;
    private ImageView l1comTimeGameForthImageView;

    /**
     * Number of the correct slot, 1 to 4, written only by the chooser. Each click listener
     * compares its own fixed slot number against it. It is 0 until the chooser first runs, but the
     * chooser runs before onCreateView returns, so no click can see 0.
     */
    private int randomLoader;

    /**
     * Clickable containers around the image slots, numbered like the image views. Their
     * backgrounds start as the correct or wrong answer drawable and are overwritten by a plain
     * green or red colour once tapped.
     */
    private LinearLayout l1comTimeGameFirstLayout;
    private LinearLayout l1comTimeGameSecondLayout;
    private LinearLayout l1comTimeGameThirdLayout;
    private LinearLayout l1comTimeGameForthLayout;

    /**
     * One player per sound, created in onCreateView and released in onDestroyView, so each view
     * gets its own set.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    private MediaPlayer nextsound;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the fragment. It is kept in a field so onDestroyView can clear every delayed
     * transition it still holds.
     */
    private final Handler transitionHandler = new Handler();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View mView = inflater.inflate(R.layout.l1com_time_game_fragment_layout,container,false);

        // Sound is on unless the boolean "soundPrefs" in the private "mSoundPrefs" file is false;
        // the default true means sound plays when the key was never written. The activity's
        // fragment count is bumped once per view creation, including when this fragment's view is
        // rebuilt after a back-stack pop.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetFragmentCount();

        // Looking the views up before the chooser runs is required, because the chooser calls
        // setImageResource on these fields.
        l1comTimeGameFirstImageView = mView.findViewById(R.id.l1comTimeGameFirstImageView);
        l1comTimeGameSecondImageView = mView.findViewById(R.id.l1comTimeGameSecondImageView);
        l1comTimeGameThirdImageView = mView.findViewById(R.id.l1comTimeGameThirdImageView);
        l1comTimeGameForthImageView = mView.findViewById(R.id.l1comTimeGameForthImageView);

        // Each create call uses the activity as its context; the three players are started only
        // through the sound preference checks below.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        // This listener refers to the Second, Third and Forth layouts, which are assigned further
        // down. That works because clicks only arrive after onCreateView has returned and all four
        // fields are set.
        l1comTimeGameFirstLayout = mView.findViewById(R.id.l1comTimeGameFirstLayout);
        l1comTimeGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot 1 is correct only when the chooser stored 1, that is for cases 1, 5, 9 and
                // 13.
                if(randomLoader == 1){

                    // The preference is read on each tap, not once, so a change made while this
                    // view is shown takes effect at once.
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }

                    // All four slots are locked so that neither a second tap on the correct slot
                    // nor a wrong tap can run during the one-second wait; without this a repeated
                    // tap would post a second transition.
                    l1comTimeGameFirstLayout.setEnabled(false);
                    l1comTimeGameSecondLayout.setEnabled(false);
                    l1comTimeGameThirdLayout.setEnabled(false);
                    l1comTimeGameForthLayout.setEnabled(false);

                    // setBackgroundColor replaces the correct_answer_background drawable set by
                    // the chooser with a flat colour.
                    l1comTimeGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // The delay lets the player see the green slot before the switch; a pending
                    // run is dropped if onDestroyView clears the handler first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // When the activity's isTimeUp() reports true, the delayed step
                            // does nothing. No next sound plays and this fragment stays in the
                            // container.
                            if (!((L2ComTimeGameActivity)getActivity()).isTimeUp()){
                                if (soundPrefs.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                // A new Frag1 instance replaces whatever is in
                                // level1comTimeGameFragmentContainer. With addToBackStack this
                                // fragment is kept but its view is destroyed, so onDestroyView
                                // runs right after the next sound starts. commitAllowingStateLoss
                                // lets the commit go through even if the activity has already
                                // saved its state during the delay, at the cost of this
                                // transaction not being kept in that saved state.
                                L2ComTimeGameFrag1 mFrag = new L2ComTimeGameFrag1();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer,mFrag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    },1000);

                } else {
                    // Wrong branch: slot 1 was tapped while randomLoader is 2, 3 or 4.
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesubtrastFiveSec();
                    // Only this slot is marked and disabled; the other slots stay enabled, so each
                    // further wrong tap costs another call to l2ComTimeGamesubtrastFiveSec, at
                    // most three in one round.
                    l1comTimeGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling the slot stops the same wrong slot from being charged twice.
                    l1comTimeGameFirstLayout.setEnabled(false);
                }
            }
        });

        l1comTimeGameSecondLayout = mView.findViewById(R.id.l1comTimeGameSecondLayout);
        l1comTimeGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the first listener, with slot 2 correct for chooser cases 2, 6, 10
                // and 14.
                if(randomLoader == 2){

                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }

                    // Locks all four slots, including the First layout, so taps on other slots
                    // during the wait are ignored.
                    l1comTimeGameFirstLayout.setEnabled(false);
                    l1comTimeGameSecondLayout.setEnabled(false);
                    l1comTimeGameThirdLayout.setEnabled(false);
                    l1comTimeGameForthLayout.setEnabled(false);

                    l1comTimeGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // Same guarded one-second switch to Frag1 as in the first listener.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!((L2ComTimeGameActivity)getActivity()).isTimeUp()){
                                if (soundPrefs.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                L2ComTimeGameFrag1 mFrag = new L2ComTimeGameFrag1();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer,mFrag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    },1000);
                } else {
                    // Wrong tap on slot 2: sound, time penalty, then red and disabled for this
                    // slot alone.
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesubtrastFiveSec();
                    l1comTimeGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comTimeGameSecondLayout.setEnabled(false);
                }
            }
        });

        l1comTimeGameThirdLayout = mView.findViewById(R.id.l1comTimeGameThirdLayout);
        l1comTimeGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the first listener, with slot 3 correct for chooser cases 3, 7, 11
                // and 15.
                if(randomLoader == 3){

                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }

                    l1comTimeGameFirstLayout.setEnabled(false);
                    l1comTimeGameSecondLayout.setEnabled(false);
                    l1comTimeGameThirdLayout.setEnabled(false);
                    l1comTimeGameForthLayout.setEnabled(false);


                    l1comTimeGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // Unlike the other listeners, the green colour is set just before posting
                    // here; the order has no effect because both run in the same click.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!((L2ComTimeGameActivity)getActivity()).isTimeUp()){
                                if (soundPrefs.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                L2ComTimeGameFrag1 mFrag = new L2ComTimeGameFrag1();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer,mFrag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    },1000);
                } else {
                    // Wrong tap on slot 3, handled like the other wrong branches.
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesubtrastFiveSec();
                    l1comTimeGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comTimeGameThirdLayout.setEnabled(false);
                }
            }
        });

        l1comTimeGameForthLayout = mView.findViewById(R.id.l1comTimeGameForthLayout);
        l1comTimeGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the first listener, with slot 4 correct for chooser cases 4, 8, 12
                // and 16.
                if(randomLoader == 4){

                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }

                    l1comTimeGameFirstLayout.setEnabled(false);
                    l1comTimeGameSecondLayout.setEnabled(false);
                    l1comTimeGameThirdLayout.setEnabled(false);
                    l1comTimeGameForthLayout.setEnabled(false);

                    l1comTimeGameForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // Same guarded one-second switch to Frag1 as in the first listener.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!((L2ComTimeGameActivity)getActivity()).isTimeUp()){
                                if (soundPrefs.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                L2ComTimeGameFrag1 mFrag = new L2ComTimeGameFrag1();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer,mFrag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();                            }
                        }
                    },1000);
                } else {
                    // Wrong tap on slot 4, handled like the other wrong branches.
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesubtrastFiveSec();
                    l1comTimeGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comTimeGameForthLayout.setEnabled(false);
                }
            }
        });
        // Runs last, after every view field is bound and every listener is set, so the chooser
        // finds all eight views non-null.
        l2ComTimeGameChoseRandomImageToLaod5();
        return mView;
    }

    /**
     * Picks one of sixteen fixed layouts. Each case sets all four images, stores the correct slot
     * in randomLoader, gives the activity the component name string through
     * l2ComTimeGamesetComponentName, and gives the slot numbered randomLoader the
     * correct_answer_background and the others the wrong one. The correct slot follows the case
     * number in a repeating cycle: randomLoader = ((case - 1) % 4) + 1, so case 7 gives (6 % 4) +
     * 1 = 3 and case 16 gives (15 % 4) + 1 = 4.
     */
    public void l2ComTimeGameChoseRandomImageToLaod5(){
        Random mRandom = new Random();
        // nextInt(16) returns 0 to 15, and the + 1 shifts that to 1 to 16, matching the case
        // labels exactly, so some case always runs and randomLoader is always set. A new Random is
        // made on each call, and each case is equally likely.
        switch (mRandom.nextInt(16) + 1){
            // Example: a roll of 0 becomes 1, which stores slot 1 as correct and marks only the
            // First layout with the correct background.
            case 1:
                randomLoader = 1;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.step_down_transformer4);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.step_up_transformer2);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.signal_generator1);
                l1comTimeGameForthImageView.setImageResource(R.drawable.plc_3);

                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.step_down_transformer));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Slot 2 is correct here; the images in this group of four come from the same set as
            // in cases 6, 10 and 14, only reordered.
            case 2:
                randomLoader = 2;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.contactor3);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.thermal_relay3);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.three_phase_breaker1);
                l1comTimeGameForthImageView.setImageResource(R.drawable.four_pole_isolator1);

                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.thermal_relay));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Slot 3 is correct; the name sent to the activity is the digital_energy_meter string.
            case 3:
                randomLoader = 3;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.shell_type_transformer2);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.core_type_transformer1);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.digital_energy_meter3);
                l1comTimeGameForthImageView.setImageResource(R.drawable.digital_voltage_stabilizer2);

                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.digital_energy_meter));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Slot 4 is correct; the name sent is the four_pole_breaker string.
            case 4:
                randomLoader = 4;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.three_phase_transformer1);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.two_pole_breaker2);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.single_phase_transformer1);
                l1comTimeGameForthImageView.setImageResource(R.drawable.four_pole_breaker1);

                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.four_pole_breaker));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Second cycle begins: slot 1 again, with the first two images of case 1 swapped and
            // the step_up_transformer name sent.
            case 5:
                randomLoader = 1;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.step_up_transformer2);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.step_down_transformer4);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.signal_generator1);
                l1comTimeGameForthImageView.setImageResource(R.drawable.plc_3);

                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.step_up_transformer));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Slot 2, with the first two images of case 2 swapped and the contactor_ok name sent.
            case 6:
                randomLoader = 2;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.thermal_relay3);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.contactor3);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.three_phase_breaker1);
                l1comTimeGameForthImageView.setImageResource(R.drawable.four_pole_isolator1);

                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.contactor_ok));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Slot 3, with the last two images of case 3 swapped and the digital_stebilizer name
            // sent.
            case 7:
                randomLoader = 3;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.shell_type_transformer2);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.core_type_transformer1);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.digital_voltage_stabilizer2);
                l1comTimeGameForthImageView.setImageResource(R.drawable.digital_energy_meter3);


                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.digital_stebilizer));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Slot 4, with the last two images of case 4 swapped and the single_phase_transformer
            // name sent.
            case 8:
                randomLoader = 4;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.three_phase_transformer1);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.two_pole_breaker2);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.four_pole_breaker1);
                l1comTimeGameForthImageView.setImageResource(R.drawable.single_phase_transformer1);

                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.single_phase_transformer));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Third cycle: slot 1 with the signal_generator name.
            case 9:
                randomLoader = 1;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.signal_generator1);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.step_down_transformer4);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.step_up_transformer2);
                l1comTimeGameForthImageView.setImageResource(R.drawable.plc_3);

                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.signal_generator));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Slot 2 with the three_phase_breaker name.
            case 10:
                randomLoader = 2;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.thermal_relay3);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.three_phase_breaker1);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.contactor3);
                l1comTimeGameForthImageView.setImageResource(R.drawable.four_pole_isolator1);

                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.three_phase_breaker));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Slot 3 with the core_type_transformer name.
            case 11:
                randomLoader = 3;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.shell_type_transformer2);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.digital_voltage_stabilizer2);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.core_type_transformer1);
                l1comTimeGameForthImageView.setImageResource(R.drawable.digital_energy_meter3);

                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.core_type_transformer));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Slot 4 with the two_pole_breaker name.
            case 12:
                randomLoader = 4;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.three_phase_transformer1);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.single_phase_transformer1);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.four_pole_breaker1);
                l1comTimeGameForthImageView.setImageResource(R.drawable.two_pole_breaker2);

                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.two_pole_breaker));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Fourth cycle: slot 1 with the plc_ok name.
            case 13:
                randomLoader = 1;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.plc_3);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.step_down_transformer4);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.step_up_transformer2);
                l1comTimeGameForthImageView.setImageResource(R.drawable.signal_generator1);

                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.plc_ok));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Slot 2 with the four_pole_isolator name.
            case 14:
                randomLoader = 2;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.thermal_relay3);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.four_pole_isolator1);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.contactor3);
                l1comTimeGameForthImageView.setImageResource(R.drawable.three_phase_breaker1);

                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.four_pole_isolator));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Slot 3 with the shell_type_transformer name.
            case 15:
                randomLoader = 3;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.core_type_transformer1);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.digital_voltage_stabilizer2);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.shell_type_transformer2);
                l1comTimeGameForthImageView.setImageResource(R.drawable.digital_energy_meter3);

                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.shell_type_transformer));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Slot 4 with the three_phase_transformer name, the last of the sixteen cases.
            case 16:
                randomLoader = 4;
                l1comTimeGameFirstImageView.setImageResource(R.drawable.two_pole_breaker2);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.single_phase_transformer1);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.four_pole_breaker1);
                l1comTimeGameForthImageView.setImageResource(R.drawable.three_phase_transformer1);

                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.three_phase_transformer));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }

    /**
     * Also runs when the transition to Frag1 replaces this fragment, since that transaction
     * destroys this view while the fragment stays on the back stack.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null clears every callback and message on this handler, so a transition posted
        // by a correct tap that has not fired yet never runs once the view is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // Correct and wrong sounds are released at once; a sound that is still playing stops.
        correctSound.release();
        wrongSound.release();
        // The current player is copied to a final local so the delayed release acts on this view's
        // player even if the field is reassigned by a later onCreateView.
        final MediaPlayer oldNextSound = nextsound;
        // A fresh Handler is used because transitionHandler was just cleared and could be cleared
        // again. The 1500 ms delay lets a next sound, started just before this view was destroyed
        // by the transition, play before the player is released.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);

    }
}
