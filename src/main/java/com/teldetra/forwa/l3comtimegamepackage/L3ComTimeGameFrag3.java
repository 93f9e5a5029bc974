/*
 * Runs one round of a timed picture quiz: four image choices, one of which matches a component
 * name handed to the hosting L3ComTimeGameActivity. onCreateView inflates the layout, creates
 * three sounds and wires a click listener to each of the four answer layouts. Only after that does
 * it call chosel3ComTimeGameRandomImageToLaod3, which fills the images, sends the name to the
 * activity and stores the correct position, 1 to 4, in randomLoader. A tap on the layout at that
 * position turns it green, locks all four and, one second later, replaces this fragment with
 * L3ComTimeGameFrag4 unless the activity reports isTimeUp. A wrong tap turns that layout red,
 * locks only that layout and calls the activity's l3ComTimeGamesubtrastFiveSec; onDestroyView
 * cancels any pending transition and releases the sounds.
 */
package com.teldetra.forwa.l3comtimegamepackage;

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
 * Every call to getActivity() here is cast to L3ComTimeGameActivity, so the fragment must be
 * hosted by that activity or the cast throws ClassCastException.
 */
public class L3ComTimeGameFrag3 extends Fragment {

    /**
     * The four image views hold the pictures for positions 1 to 4, in the same order as the four
     * clickable layouts below.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;
    /**
     * Each layout wraps the image view of the same position and is the element that takes the tap,
     * so its index must match the value stored in randomLoader.
     */
    private LinearLayout l1comTimeGameFirstLayout;
    private LinearLayout l1comTimeGameSecondLayout;
    private LinearLayout l1comTimeGameThirdLayout;
    private LinearLayout l1comTimeGameForthLayout;
    /**
     * Position of the correct answer, 1 to 4. It stays 0 until the chooser runs, and it is only
     * read by the four click listeners.
     */
    private int randomLoader;
    /**
     * These players are created once per view in onCreateView and released in onDestroyView, so
     * they are reused for every tap in this round.
     */
    private MediaPlayer correctSound, wrongSound ,nextsound;
    /**
     * Shared by all four correct-answer branches so that onDestroyView can cancel a pending
     * transition with one removeCallbacksAndMessages call. The no-argument constructor binds it to
     * the looper of the thread that creates the fragment, here the main thread.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * The framework re-creates fragments through a public no-argument constructor, so this one
     * must stay even though it is empty.
     */
    public L3ComTimeGameFrag3() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.l1com_time_game_fragment_layout,container,false);
        // The preference file is read again on each tap rather than cached, so a change to the
        // sound setting takes effect on the next tap. The key defaults to true, so sound plays
        // unless false has been stored.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((L3ComTimeGameActivity) getActivity()).l3ComTimeGamesetFragmentCount();

        // The image views must be found before the chooser runs at the end of this method, because
        // the chooser sets their images.
        l1mcqFirstImageView = v.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = v.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = v.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = v.findViewById(R.id.l1comTimeGameForthImageView);

        // The three players are created before any listener can fire, so the handlers can start
        // them without further setup.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        //l1mcq layout at 1st position
        l1comTimeGameFirstLayout = v.findViewById(R.id.l1comTimeGameFirstLayout);
        // The listener refers to the second, third and fourth layout fields before they are
        // assigned below. This works only because a click cannot arrive until onCreateView has
        // returned and all four fields are set.
        l1comTimeGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // randomLoader is compared at tap time, not when the listener is built, so it
                // picks up the value the chooser writes afterwards.
                if(randomLoader == 1){
                    // A missing key counts as sound on, because of the default of true.
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }

                    //disable all clicks
                    l1comTimeGameFirstLayout.setEnabled(false);
                    // Locking all four layouts keeps a second tap during the one-second delay from
                    // posting another transition or applying a time penalty to a round that is
                    // already answered.
                    l1comTimeGameSecondLayout.setEnabled(false);
                    l1comTimeGameThirdLayout.setEnabled(false);
                    l1comTimeGameForthLayout.setEnabled(false);

                    // Setting a plain color replaces the correct_answer_background drawable that
                    // the chooser put on this layout.
                    l1comTimeGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // The one-second delay leaves the green highlight and the correct sound
                    // visible and audible before the next question slides in. If the view is
                    // destroyed first, onDestroyView removes this runnable.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // There is no transition when isTimeUp() reports true. The screen
                            // then stays as it is, with every layout disabled.
                            if (!((L3ComTimeGameActivity) getActivity()).isTimeUp()) {
                                if(soundPrefs.getBoolean("soundPrefs",true)) {
                                    nextsound.start();
                                }
                                L3ComTimeGameFrag4 frg4 = new L3ComTimeGameFrag4();
                                // replace swaps this fragment for a new Frag4 in the shared
                                // container, and addToBackStack lets Back return to this screen.
                                // commitAllowingStateLoss lets the commit go through even if the
                                // activity has already saved its state during the delay.
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frg4)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    }, 1000);

                }else {
                    // Wrong branch: the sound and the penalty call both run on each wrong tap, and
                    // the only guard against a second penalty on this layout is that the layout is
                    // disabled below.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L3ComTimeGameActivity) getActivity()).l3ComTimeGamesubtrastFiveSec();
                    // Red replaces the wrong_answer_background drawable, marking this choice as
                    // used.
                    l1comTimeGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only this layout is disabled, so the player can keep trying the remaining
                    // choices until the correct one is found.
                    l1comTimeGameFirstLayout.setEnabled(false);
                }
            }
        });
        //l1mcq layout at 2nd position
        l1comTimeGameSecondLayout = v.findViewById(R.id.l1comTimeGameSecondLayout);
        // Same flow as the first listener, but for position 2. It counts as correct when the
        // chooser picked case 2, 6, 10 or 14.
        l1comTimeGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Matches when randomVal mapped to position 2.
                if(randomLoader == 2){
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }

                    //disable all clicks
                    l1comTimeGameFirstLayout.setEnabled(false);
                    // All four layouts are locked so that the pending transition is the only thing
                    // that can happen next.
                    l1comTimeGameSecondLayout.setEnabled(false);
                    l1comTimeGameThirdLayout.setEnabled(false);
                    l1comTimeGameForthLayout.setEnabled(false);

                    // Green overrides the drawable background that the chooser set.
                    l1comTimeGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // Removed by onDestroyView if the view goes away within the one-second delay.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!((L3ComTimeGameActivity) getActivity()).isTimeUp()) {
                                if(soundPrefs.getBoolean("soundPrefs",true)) {
                                    nextsound.start();
                                }
                                L3ComTimeGameFrag4 frg4 = new L3ComTimeGameFrag4();
                                // Same transaction as the other correct branches: animated
                                // replacement into the shared container, kept on the back stack.
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frg4)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    }, 1000);

                }else {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L3ComTimeGameActivity) getActivity()).l3ComTimeGamesubtrastFiveSec();
                    // Only this layout is marked and locked, and the other three stay clickable.
                    l1comTimeGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comTimeGameSecondLayout.setEnabled(false);
                }
            }
        });
        //l1mcq layout at 3rd position
        l1comTimeGameThirdLayout = v.findViewById(R.id.l1comTimeGameThirdLayout);
        // Position 3 listener. It is correct for chooser cases 3, 7, 11 and 15.
        l1comTimeGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: randVal 7 stores 3 here, so a tap on this layout takes the correct
                // branch.
                if(randomLoader == 3){
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }

                    //disable all clicks
                    l1comTimeGameFirstLayout.setEnabled(false);
                    // All four layouts are disabled together so that no further tap can count
                    // during the delay.
                    l1comTimeGameSecondLayout.setEnabled(false);
                    l1comTimeGameThirdLayout.setEnabled(false);
                    l1comTimeGameForthLayout.setEnabled(false);

                    l1comTimeGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // The same one-second delayed transition, cancellable from onDestroyView.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!((L3ComTimeGameActivity) getActivity()).isTimeUp()) {
                                if(soundPrefs.getBoolean("soundPrefs",true)) {
                                    nextsound.start();
                                }
                                L3ComTimeGameFrag4 frg4 = new L3ComTimeGameFrag4();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frg4)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    }, 1000);

                }else {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L3ComTimeGameActivity) getActivity()).l3ComTimeGamesubtrastFiveSec();
                    // A wrong third choice is marked red and locked by itself.
                    l1comTimeGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comTimeGameThirdLayout.setEnabled(false);
                }
            }
        });

        //l1mcq layout at 4th position
        l1comTimeGameForthLayout = v.findViewById(R.id.l1comTimeGameForthLayout);
        // Position 4 listener. It is correct for chooser cases 4, 8, 12 and 16.
        l1comTimeGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Matches only when the chooser stored 4.
                if(randomLoader == 4){
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }

                    //disable all clicks
                    l1comTimeGameFirstLayout.setEnabled(false);
                    // A correct tap locks every choice for the rest of this fragment's view.
                    l1comTimeGameSecondLayout.setEnabled(false);
                    l1comTimeGameThirdLayout.setEnabled(false);
                    l1comTimeGameForthLayout.setEnabled(false);

                    l1comTimeGameForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // Runs only if this fragment's view still exists after one second, because
                    // destroying it removes the callback.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!((L3ComTimeGameActivity) getActivity()).isTimeUp()) {
                                if(soundPrefs.getBoolean("soundPrefs",true)) {
                                    nextsound.start();
                                }
                                L3ComTimeGameFrag4 frg4 = new L3ComTimeGameFrag4();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frg4)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    }, 1000);

                }else {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L3ComTimeGameActivity) getActivity()).l3ComTimeGamesubtrastFiveSec();
                    // Red marks this tried wrong choice, and disabling it blocks a repeat penalty
                    // from it.
                    l1comTimeGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comTimeGameForthLayout.setEnabled(false);
                }
            }
        });

        // This call must come after all four layouts are found, because every case sets a
        // background on all four; calling it earlier would dereference null fields.
        chosel3ComTimeGameRandomImageToLaod3();
        return v;
    }

    /**
     * Picks one of 16 fixed questions. Each case sets the four images, passes the matching name
     * string to the activity, stores the correct position and puts the correct or wrong background
     * drawable on each layout.
     */
    public  void chosel3ComTimeGameRandomImageToLaod3(){
        Random r = new Random();
        // nextInt(16) returns 0 to 15, so randVal runs from 1 to 16 and each value is matched by
        // one case.
        int randVal = r.nextInt(16)+1;
        String temp;
        // The cases cycle through positions: randomLoader is ((randVal - 1) % 4) + 1, so each
        // position is correct for four of the 16 values, a 1-in-4 chance. For example, randVal 10
        // gives ((9) % 4) + 1 = 2.
        switch (randVal) {
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.brushes2);
                l1mcqSecondImageView.setImageResource(R.drawable.optical_sensor2);
                l1mcqThirdImageView.setImageResource(R.drawable.transformer_breather2);
                l1mcqForthImageView.setImageResource(R.drawable.ultra_sonic_sensor3);
                // The name passed to the activity must match the picture placed at position
                // randomLoader, here the first image.
                temp = getResources().getString(R.string.brushes_ok);
                ((L3ComTimeGameActivity) getActivity()).l3ComTimeGamesetComponentName(temp);

                // The correct drawable goes on the layout at position randomLoader, and each of
                // the other three gets the wrong drawable.
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Position 2 is correct: the name string belongs to the second image.
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_breather4);
                l1mcqSecondImageView.setImageResource(R.drawable.transformer_buchholz_relay1);
                l1mcqThirdImageView.setImageResource(R.drawable.transformer_cooling_tube1);
                l1mcqForthImageView.setImageResource(R.drawable.turbine2);
                temp = getResources().getString(R.string.buchholz_relay);
                ((L3ComTimeGameActivity) getActivity()).l3ComTimeGamesetComponentName(temp);

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Position 3 is correct: the name string belongs to the third image.
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.position_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.pressure_sensor22);
                l1mcqThirdImageView.setImageResource(R.drawable.pressure_switch1);
                l1mcqForthImageView.setImageResource(R.drawable.speed_sensor3);
                temp = getResources().getString(R.string.pressure_switch);
                ((L3ComTimeGameActivity) getActivity()).l3ComTimeGamesetComponentName(temp);

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Position 4 is correct: the name string belongs to the fourth image.
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.air_compressor1);
                l1mcqSecondImageView.setImageResource(R.drawable.electric_bell1);
                l1mcqThirdImageView.setImageResource(R.drawable.gas_solenoid_valve4);
                l1mcqForthImageView.setImageResource(R.drawable.pneumatic_control_valve2);
                temp = getResources().getString(R.string.pneumatic_control_valve);
                ((L3ComTimeGameActivity) getActivity()).l3ComTimeGamesetComponentName(temp);

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Reuses the same four pictures as case 1 but swaps the first two, so a different
            // picture sits at position 1 and a different name is asked for.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.optical_sensor2);
                l1mcqSecondImageView.setImageResource(R.drawable.brushes2);
                l1mcqThirdImageView.setImageResource(R.drawable.transformer_breather2);
                l1mcqForthImageView.setImageResource(R.drawable.ultra_sonic_sensor3);
                temp = getResources().getString(R.string.optical_sensor);
                ((L3ComTimeGameActivity) getActivity()).l3ComTimeGamesetComponentName(temp);

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_buchholz_relay1);
                l1mcqSecondImageView.setImageResource(R.drawable.transformer_breather4);
                l1mcqThirdImageView.setImageResource(R.drawable.transformer_cooling_tube1);
                l1mcqForthImageView.setImageResource(R.drawable.turbine2);
                temp = getResources().getString(R.string.transformer_breather);
                ((L3ComTimeGameActivity) getActivity()).l3ComTimeGamesetComponentName(temp);

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Worked case: randVal 7 stores 3, puts speed_sensor3 in the third image view and
            // sends the speed_sensor string. The correct drawable therefore goes on the third
            // layout.
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.position_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.pressure_sensor22);
                l1mcqThirdImageView.setImageResource(R.drawable.speed_sensor3);
                l1mcqForthImageView.setImageResource(R.drawable.pressure_switch1);
                temp = getResources().getString(R.string.speed_sensor);
                ((L3ComTimeGameActivity) getActivity()).l3ComTimeGamesetComponentName(temp);

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.air_compressor1);
                l1mcqSecondImageView.setImageResource(R.drawable.electric_bell1);
                l1mcqThirdImageView.setImageResource(R.drawable.pneumatic_control_valve2);
                l1mcqForthImageView.setImageResource(R.drawable.gas_solenoid_valve4);
                temp = getResources().getString(R.string.gas_solenoid_valve);
                ((L3ComTimeGameActivity) getActivity()).l3ComTimeGamesetComponentName(temp);

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Another arrangement of the case 1 pictures, with the breather image now at position
            // 1.
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_breather2);
                l1mcqSecondImageView.setImageResource(R.drawable.brushes2);
                l1mcqThirdImageView.setImageResource(R.drawable.optical_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.ultra_sonic_sensor3);
                temp = getResources().getString(R.string.transformer_breather);
                ((L3ComTimeGameActivity) getActivity()).l3ComTimeGamesetComponentName(temp);

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_buchholz_relay1);
                l1mcqSecondImageView.setImageResource(R.drawable.transformer_cooling_tube1);
                l1mcqThirdImageView.setImageResource(R.drawable.transformer_breather4);
                l1mcqForthImageView.setImageResource(R.drawable.turbine2);
                temp = getResources().getString(R.string.transformer_cooling_tube);
                ((L3ComTimeGameActivity) getActivity()).l3ComTimeGamesetComponentName(temp);

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Reorders the case 3 pictures so that pressure_sensor22 sits at position 3.
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.position_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.speed_sensor3);
                l1mcqThirdImageView.setImageResource(R.drawable.pressure_sensor22);
                l1mcqForthImageView.setImageResource(R.drawable.pressure_switch1);
                temp = getResources().getString(R.string.pressure_sensor);
                ((L3ComTimeGameActivity) getActivity()).l3ComTimeGamesetComponentName(temp);

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.air_compressor1);
                l1mcqSecondImageView.setImageResource(R.drawable.gas_solenoid_valve4);
                l1mcqThirdImageView.setImageResource(R.drawable.pneumatic_control_valve2);
                l1mcqForthImageView.setImageResource(R.drawable.electric_bell1);
                temp = getResources().getString(R.string.electric_bell);
                ((L3ComTimeGameActivity) getActivity()).l3ComTimeGamesetComponentName(temp);

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Position 1 again, this time with the ultrasonic sensor picture moved to the front.
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.ultra_sonic_sensor3);
                l1mcqSecondImageView.setImageResource(R.drawable.brushes2);
                l1mcqThirdImageView.setImageResource(R.drawable.optical_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_breather2);
                temp = getResources().getString(R.string.ultrasonic_sensor);
                ((L3ComTimeGameActivity) getActivity()).l3ComTimeGamesetComponentName(temp);

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Position 2 holds turbine2, matching the water_turbine name.
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_buchholz_relay1);
                l1mcqSecondImageView.setImageResource(R.drawable.turbine2);
                l1mcqThirdImageView.setImageResource(R.drawable.transformer_breather4);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_cooling_tube1);
                temp = getResources().getString(R.string.water_turbine);
                ((L3ComTimeGameActivity) getActivity()).l3ComTimeGamesetComponentName(temp);

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Position 3 holds position_sensor1, matching the position_sensor name.
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.pressure_sensor22);
                l1mcqSecondImageView.setImageResource(R.drawable.speed_sensor3);
                l1mcqThirdImageView.setImageResource(R.drawable.position_sensor1);
                l1mcqForthImageView.setImageResource(R.drawable.pressure_switch1);
                temp = getResources().getString(R.string.position_sensor);
                ((L3ComTimeGameActivity) getActivity()).l3ComTimeGamesetComponentName(temp);

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Position 4 holds air_compressor1, matching the air_compressor name.
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.electric_bell1);
                l1mcqSecondImageView.setImageResource(R.drawable.gas_solenoid_valve4);
                l1mcqThirdImageView.setImageResource(R.drawable.pneumatic_control_valve2);
                l1mcqForthImageView.setImageResource(R.drawable.air_compressor1);
                temp = getResources().getString(R.string.air_compressor);
                ((L3ComTimeGameActivity) getActivity()).l3ComTimeGamesetComponentName(temp);

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Every value from 1 to 16 has its own case, so this branch is not reached and
            // randomLoader keeps its value.
            default:

                break;
        }
    }

    /**
     * Called when this fragment's view is torn down, for example after the transition replaces the
     * fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the delayed transition if it has not run yet, so it cannot call getActivity or
        // commit a transaction after the view is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // The correct and wrong players are released at once, because no pending code can start
        // them after the callbacks are removed.
        correctSound.release();
        wrongSound.release();
        // The current player is copied into a final local so the delayed runnable releases this
        // instance even if the field is later reassigned.
        final MediaPlayer oldNextSound = nextsound;
        // A separate handler is used, so the removeCallbacksAndMessages call above does not cancel
        // this delayed release.
        final Handler handler = new Handler();
        // The transition runnable starts nextsound just before the replacement that destroys this
        // view. Releasing it 1500 ms later gives that sound time to play instead of cutting it
        // off.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //release after 1500ms so the transition sound can finish
                oldNextSound.release();
            }
        }, 1500);

    }
}
