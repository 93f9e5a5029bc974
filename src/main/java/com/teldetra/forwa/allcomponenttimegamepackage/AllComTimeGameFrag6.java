/*
 * Runs one timed multiple-choice question: the player sees four component pictures and must tap
 * the one that matches a name shown by the hosting AllComTimeGameActivity. onCreateView registers
 * the fragment with the activity, binds the four option layouts and their click listeners, and
 * then calls allComTimeGameChoseRandomImageToLaod6, which picks one of sixteen fixed arrangements,
 * records the correct slot in randomLoader and sends the target name to the activity. A correct
 * tap locks all options and, one second later, replaces this fragment with AllComTimeGameFrag7
 * unless the activity reports that time is up. A wrong tap costs time through the activity and
 * locks only that option; onDestroyView cancels any pending move and releases the sound players.
 */
package com.teldetra.forwa.allcomponenttimegamepackage;

import android.app.Fragment;
import android.app.FragmentTransaction;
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

import static android.content.Context.MODE_PRIVATE;

/**
 * The fragment must be attached to an AllComTimeGameActivity, because every callback casts
 * getActivity() to that type to report the fragment, set the target name, subtract time or check
 * isTimeUp.
 */
public class AllComTimeGameFrag6 extends Fragment {
    /**
     * The four image views show the pictures, and the four layouts around them take the taps and
     * show the green or red feedback; index 1 to 4 in randomLoader refers to First, Second, Third
     * and Forth in that order.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;
    /**
     * Slot (1 to 4) of the correct option. It is set by every branch of the random switch, because
     * that switch covers each value from 1 to 16, so it is never left at its default 0 once the
     * view is built.
     */
    private int randomLoader;
    /**
     * Three players created per view and released in onDestroyView; nextsound is released later
     * than the other two.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    private MediaPlayer nextsound;
    /**
     * Shared by all four correct-answer listeners to post the delayed transition; it is final so
     * that onDestroyView can cancel exactly the callbacks posted here.
     */
    private final Handler transitionHandler = new Handler();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container, since the fragment manager adds the
        // returned view itself.
        View view = inflater.inflate(R.layout.l1com_time_game_fragment_layout,container,false);
        // The flag is read again on every tap rather than once here, so a change to the stored
        // setting takes effect on the next tap; a missing "soundPrefs" key counts as sound on. The
        // call on the next line runs every time the view is created, including when this fragment
        // comes back from the back stack.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs",MODE_PRIVATE);
        ((AllComTimeGameActivity) getActivity()).allComTimeGamesetFragmentCount();
        l1mcqFirstImageView = view.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1comTimeGameForthImageView);
        // MediaPlayer.create prepares each player, so start() can be called directly in the
        // listeners without a separate prepare step.
        correctSound =MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound =MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound =MediaPlayer.create(getActivity(),R.raw.swing4);
        l1mcqFirstLayout = view.findViewById(R.id.l1comTimeGameFirstLayout);
        // Each of the four listeners follows the same pattern and differs only in which slot
        // number it compares with randomLoader and which layout it colours.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The value is read at tap time, so the listener always checks against the
                // arrangement chosen by the last call to the random loader.
                if(randomLoader==1){
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    // All four options are locked before the delayed step is posted, so a second
                    // quick tap cannot post another transition or subtract time during the
                    // one-second wait.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // A plain colour replaces the drawable background set by the random loader, so
                    // the tapped option shows green until the fragment is replaced.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // The one-second delay leaves the green highlight and the correct sound
                    // visible and audible before the next question; onDestroyView removes this
                    // callback if the view goes away first, so the runnable does not run against a
                    // missing activity.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // When isTimeUp() is true, nothing happens after the delay: no
                            // sound, no new fragment, and all options stay disabled.
                            if(((AllComTimeGameActivity)getActivity()).isTimeUp()){
                            } else {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }
                                // Each correct answer leads to a new AllComTimeGameFrag7 instance,
                                // so the next question is set up from scratch by that fragment.
                                Fragment frag = new AllComTimeGameFrag7();
                                // The replace is added to the back stack, so pressing back
                                // re-creates this fragment's view, runs onCreateView again and
                                // draws a new random question. commitAllowingStateLoss lets the
                                // commit go through even if the activity has already saved its
                                // state during the delay.
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                        R.animator.right_in, R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                            }
                    },1000);
                } else {
                    // A wrong tap leaves the other options enabled, so the player can keep trying
                    // until the correct slot is found or time runs out.
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();
                    // Only the tapped option is marked red and disabled, so each wrong option can
                    // cost time at most once per view; with three wrong slots, at most three
                    // subtractions happen before the correct one is found.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);

                }
            }
        });
        l1mcqSecondLayout = view.findViewById(R.id.l1comTimeGameSecondLayout);
        // Same logic as the first listener, with slot 2: a match locks all four options and moves
        // on after one second, a miss subtracts time and locks only this option.
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(randomLoader==2){
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // When isTimeUp() is true, the player stays on this question with
                            // the options locked.
                            if(((AllComTimeGameActivity)getActivity()).isTimeUp()){
                            } else {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }
                                Fragment frag = new AllComTimeGameFrag7();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                        R.animator.right_in, R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    },1000);
                } else {
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                 ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);

                }
            }
        });
        l1mcqThirdLayout = view.findViewById(R.id.l1comTimeGameThirdLayout);
        // Same logic as the first listener, with slot 3 as the correct value.
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(randomLoader==3){
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // When isTimeUp() is true, the player stays on this question with
                            // the options locked.
                            if(((AllComTimeGameActivity)getActivity()).isTimeUp()){
                            } else {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }
                                Fragment frag = new AllComTimeGameFrag7();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                        R.animator.right_in, R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    },1000);
                } else {
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);

                }
            }
        });
        l1mcqForthLayout = view.findViewById(R.id.l1comTimeGameForthLayout);
        // Same logic as the first listener, with slot 4 as the correct value.
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(randomLoader==4){
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // When isTimeUp() is true, the player stays on this question with
                            // the options locked.
                            if(((AllComTimeGameActivity)getActivity()).isTimeUp()){
                            } else {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }
                                Fragment frag = new AllComTimeGameFrag7();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                        R.animator.right_in, R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    },1000);
                } else {
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);

                }
            }
        });
        // Called only after all four layouts have been looked up, because the loader sets a
        // background on each of them; calling it earlier would hit null fields.
        allComTimeGameChoseRandomImageToLaod6();
        return view;
    }
    /**
     * Chooses one arrangement of four images at random, stores the correct slot, passes the
     * matching string resource to the activity and gives the correct slot its own background
     * drawable while the other three get the wrong-answer drawable. It assumes the image views and
     * layouts are already bound and that the fragment is attached.
     */
    public void allComTimeGameChoseRandomImageToLaod6(){
        Random myRandomizer = new Random();
        // nextInt(16) returns 0 to 15, so the switch value is 1 to 16 and every value has a case.
        // Values congruent to 1 mod 4 put the answer in slot 1, 2 mod 4 in slot 2, 3 mod 4 in slot
        // 3 and 0 mod 4 in slot 4, so each slot is correct with chance 4/16. For example, nextInt
        // returning 7 gives 8, which selects case 8 with randomLoader 4.
        switch (myRandomizer.nextInt(16)+1){
            // The four cases with randomLoader 1 share the same four pictures in different orders,
            // and each names the picture placed in the first slot.
            case 9:
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.dcmotor_field_magnet2);
                l1mcqSecondImageView.setImageResource(R.drawable.commutator2);
                l1mcqThirdImageView.setImageResource(R.drawable.commutator_with_brushes);
                l1mcqForthImageView.setImageResource(R.drawable.water_turbine3);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.dc_field_magnet));
                // Each case sets all four backgrounds, so nothing is left over from an earlier
                // question; the correct drawable always goes on the slot given by randomLoader.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 5:
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.commutator_with_brushes);
                l1mcqSecondImageView.setImageResource(R.drawable.commutator2);
                l1mcqThirdImageView.setImageResource(R.drawable.dcmotor_field_magnet2);
                l1mcqForthImageView.setImageResource(R.drawable.water_turbine3);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.commutator_with_brushes));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 1:
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.commutator2);
                l1mcqSecondImageView.setImageResource(R.drawable.commutator_with_brushes);
                l1mcqThirdImageView.setImageResource(R.drawable.dcmotor_field_magnet2);
                l1mcqForthImageView.setImageResource(R.drawable.water_turbine3);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.commutator_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 13:
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.water_turbine3);
                l1mcqSecondImageView.setImageResource(R.drawable.commutator2);
                l1mcqThirdImageView.setImageResource(R.drawable.commutator_with_brushes);
                l1mcqForthImageView.setImageResource(R.drawable.dcmotor_field_magnet2);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.water_turbine));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Cases 4, 16, 12 and 8 use a second set of four pictures, and each names the picture
            // placed in the fourth slot.
            case 4:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.float_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.humidity_sensor2);
                l1mcqThirdImageView.setImageResource(R.drawable.level_sensor);
                l1mcqForthImageView.setImageResource(R.drawable.weight_sensor);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.weight_sensor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 16:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.humidity_sensor2);
                l1mcqSecondImageView.setImageResource(R.drawable.level_sensor);
                l1mcqThirdImageView.setImageResource(R.drawable.weight_sensor);
                l1mcqForthImageView.setImageResource(R.drawable.float_sensor1);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.float_sensor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            case 12:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.float_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.level_sensor);
                l1mcqThirdImageView.setImageResource(R.drawable.weight_sensor);
                l1mcqForthImageView.setImageResource(R.drawable.humidity_sensor2);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.humidity_sensor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 8:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.float_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.humidity_sensor2);
                l1mcqThirdImageView.setImageResource(R.drawable.weight_sensor);
                l1mcqForthImageView.setImageResource(R.drawable.level_sensor);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.level_sensor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Cases 2, 6, 10 and 14 use a third set of pictures, and each names the picture placed
            // in the second slot.
            case 2:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.flow_sensor2);
                l1mcqSecondImageView.setImageResource(R.drawable.optical_sensor1);
                l1mcqThirdImageView.setImageResource(R.drawable.position_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.pressure_switch2);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.optical_sensor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 6:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.optical_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.flow_sensor2);
                l1mcqThirdImageView.setImageResource(R.drawable.position_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.pressure_switch2);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.flow_sensor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 10:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.optical_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.position_sensor2);
                l1mcqThirdImageView.setImageResource(R.drawable.flow_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.pressure_switch2);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.position_sensor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 14:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.optical_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.pressure_switch2);
                l1mcqThirdImageView.setImageResource(R.drawable.flow_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.position_sensor2);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.pressure_switch));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Cases 3, 7, 11 and 15 use a fourth set of pictures, and each names the picture
            // placed in the third slot.
            case 3:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.proximity_sensor2);
                l1mcqSecondImageView.setImageResource(R.drawable.speed_sensor2);
                l1mcqThirdImageView.setImageResource(R.drawable.tempareture_sensor1);
                l1mcqForthImageView.setImageResource(R.drawable.ultra_sonic_sensor);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.temperature_sensor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 7:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.proximity_sensor2);
                l1mcqSecondImageView.setImageResource(R.drawable.speed_sensor2);
                l1mcqThirdImageView.setImageResource(R.drawable.ultra_sonic_sensor);
                l1mcqForthImageView.setImageResource(R.drawable.tempareture_sensor1);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.ultrasonic_sensor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 11:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.proximity_sensor2);
                l1mcqSecondImageView.setImageResource(R.drawable.ultra_sonic_sensor);
                l1mcqThirdImageView.setImageResource(R.drawable.speed_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.tempareture_sensor1);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.speed_sensor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 15:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.speed_sensor2);
                l1mcqSecondImageView.setImageResource(R.drawable.ultra_sonic_sensor);
                l1mcqThirdImageView.setImageResource(R.drawable.proximity_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.tempareture_sensor1);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.proximity_sensor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

        }
    }

    /**
     * Cleans up in a fixed order: cancel pending transitions first, then release the players.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending callback and message on this handler, including a
        // one-second transition posted by a correct tap. Without this, the runnable could call
        // getActivity() and start a fragment transaction after the view has been destroyed.
        transitionHandler.removeCallbacksAndMessages(null);
        // The correct and wrong players are released at once, because no path into this method is
        // still playing them; a later tap on this destroyed view is not possible.
        correctSound.release();
        wrongSound.release();

        // The current player is copied into a local so that the delayed release targets this
        // view's player even if onCreateView later assigns a new one to the field.
        final MediaPlayer oldNextSound = nextsound;
        // On a correct answer, nextsound.start() runs right before the replace that destroys this
        // view. Releasing it here at once would cut that sound off, so it is released 1.5 seconds
        // later on a new handler, which removeCallbacksAndMessages on transitionHandler does not
        // cancel.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);
    }
}
