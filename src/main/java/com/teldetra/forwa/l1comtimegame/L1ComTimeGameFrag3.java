/*
 * Shows one timed picture question in which the player must tap the slot that matches a prompt.
 * onCreateView wires four tappable slots, then choseRandomImageToLaod3 fills them from one of
 * sixteen fixed layouts and stores the winning slot number in randomLoader. A tap compares its own
 * slot number with randomLoader. A match plays the correct sound, locks every slot and, one second
 * later, replaces the container's content with L1ComTimeGameFrag4 unless the host reports time up;
 * a miss plays the wrong sound, asks the host for a time penalty and locks only that slot. The
 * host must be an L1ComTimeGameActivity, because the fragment count, prompt string, penalty and
 * time-up check all go through a cast of getActivity(), and onDestroyView cancels any pending
 * hand-off and releases the three players.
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
 * The four click listeners are copies that differ only in the slot number they test and the layout
 * they color, so a change to scoring, sounds or the hand-off has to be made in all four.
 */
public class L1ComTimeGameFrag3 extends Fragment {

    /**
     * Slot order First, Second, Third, Forth matches the numbers 1 to 4 that randomLoader holds,
     * both here and in the layouts below.
     */
    private ImageView l1mcqFirstImageView,l1mcqSecondImageView,l1mcqThirdImageView,l1mcqForthImageView;
    /**
     * The layouts wrapping each image are the real tap targets: their enabled state decides which
     * slots still take taps, and their background shows the result once tapped.
     */
    private LinearLayout l1mcqFirstLayout,l1mcqSecondLayout,l1mcqThirdLayout,l1mcqForthLayout;
    /**
     * Number of the winning slot, 1 to 4, written only by choseRandomImageToLaod3; it is 0 until
     * that method runs, and with 0 every tap would take the wrong branch, so the method must run
     * before the view is shown.
     */
    private int randomLoader;
    /**
     * Created fresh in each onCreateView and released in onDestroyView, so each set of players
     * belongs to one view lifetime; nextsound is the one played on the move to the next question.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * One Handler shared by the four correct-answer branches, so onDestroyView can drop any
     * pending hand-off with a single removeCallbacksAndMessages(null).
     */
    private final Handler transitionHandler = new Handler();
    
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing the container still lets the layout's root parameters resolve
        // against it.
        View view = inflater.inflate(R.layout.l1com_time_game_fragment_layout, container, false);
        // The preferences object is fetched once and captured by the listeners, but the
        // "soundPrefs" boolean is read at every tap, so a change to the setting applies
        // mid-question; a missing key reads as true, so sound is on by default. The fragment-count
        // call that follows runs on every view creation, including when Back brings this
        // fragment's view back.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
    
    
        ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetFragmentCount();

        // All four image views and all four layouts must be found before choseRandomImageToLaod3
        // runs, because it writes to all eight fields.
        l1mcqFirstImageView = view.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1comTimeGameForthImageView);

        // MediaPlayer.create returns an already prepared player, so the tap handlers can call
        // start() directly with no prepare step.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

    
        l1mcqFirstLayout = view.findViewById(R.id.l1comTimeGameFirstLayout);
        // randomLoader is read when the tap happens, not when the listener is set, so registering
        // the listeners before choseRandomImageToLaod3 runs is harmless.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: if the pick was case 5, randomLoader is 1 and this branch wins; for
                // case 6 it is 2, and a tap here takes the else branch.
                if(randomLoader == 1){

                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    
                    // Locking all four slots before the 1000 ms wait stops a second tap from
                    // posting another hand-off, which would commit a second replace and push one
                    // more back-stack entry.
                    l1mcqFirstLayout.setEnabled(false);
                     l1mcqSecondLayout.setEnabled(false);
                     l1mcqThirdLayout.setEnabled(false);
                     l1mcqForthLayout.setEnabled(false);
                    // A plain color replaces the correct_answer_background drawable set by
                    // choseRandomImageToLaod3, so the slot stays green until the view is replaced.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
    
                    // new Handler() binds to the looper of the calling thread. This fragment is
                    // made on the main thread, so run() also runs there, which is where fragment
                    // transactions must be committed. The 1000 ms delay keeps the green highlight
                    // and correct sound visible before the screen is replaced.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                    
                            // Advance only while isTimeUp() is false. When it returns true
                            // the screen stays as it is, with all slots disabled and no next
                            // sound.
                            if(!((L1ComTimeGameActivity)getActivity()).isTimeUp()) {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }
                        
                                L1ComTimeGameFrag4 l1ComTimeGameFrag4 = new L1ComTimeGameFrag4();
                                // commitAllowingStateLoss lets the commit go through even if it
                                // lands after the activity has saved its state, where commit()
                                // would throw IllegalStateException; addToBackStack(null) lets
                                // Back undo the replace, played with the right_in and right_out
                                // animators as the pop pair.
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, l1ComTimeGameFrag4)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }else{

                    // Only this slot is disabled, so the others stay open, and a disabled view
                    // delivers no more clicks; each wrong slot can therefore trigger the penalty
                    // once, which gives at most three penalty calls per question.
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesubtrastFiveSec();
                    // Red replaces the slot's wrong_answer_background drawable and stays, marking
                    // the slot as already tried.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);
                }
            }
        });
    
        l1mcqSecondLayout = view.findViewById(R.id.l1comTimeGameSecondLayout);
        // Slot 2 listener: it wins for cases 2, 6, 10 and 14, where randomLoader is set to 2, and
        // otherwise mirrors slot 1 with its own layout colored.
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(randomLoader == 2){
            
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
            
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // Posted on the shared transitionHandler like the other slots, which is what
                    // lets onDestroyView's single cancel call reach it.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            
                            // The time-up check is made when the delay ends, not at the tap, so
                            // time running out during the one-second wait still blocks the move to
                            // L1ComTimeGameFrag4.
                            if(!((L1ComTimeGameActivity)getActivity()).isTimeUp()) {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }

                                L1ComTimeGameFrag4 l1ComTimeGameFrag4 = new L1ComTimeGameFrag4();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, l1ComTimeGameFrag4)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }else{
            
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesubtrastFiveSec();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                }
            }
        });
    
        l1mcqThirdLayout = view.findViewById(R.id.l1comTimeGameThirdLayout);
        // Slot 3 listener: it wins for cases 3, 7, 11 and 15, where randomLoader is set to 3.
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(randomLoader == 3){
            
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
            
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
    
                    // Same 1000 ms delay as the other slots; changing it here alone would give
                    // slot 3 a different pause from the rest.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                    
                            if(!((L1ComTimeGameActivity)getActivity()).isTimeUp()) {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }
                        
                                L1ComTimeGameFrag4 l1ComTimeGameFrag4 = new L1ComTimeGameFrag4();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, l1ComTimeGameFrag4)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }else{
            
                    // Each wrong tap costs a penalty. Example: with randomLoader 3, tapping slots
                    // 1, 2 and 4 makes three l1ComTimeGamesubtrastFiveSec calls and leaves slot 3
                    // as the only open slot, which still wins.
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesubtrastFiveSec();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                }
            }
        });
    
        l1mcqForthLayout = view.findViewById(R.id.l1comTimeGameForthLayout);
        // Slot 4 listener: it wins for cases 4, 8, 12 and 16, where randomLoader is set to 4.
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(randomLoader == 4){
            
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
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
                    
                            // This runs one second after the tap. Because onDestroyView removes it
                            // from transitionHandler, it only runs while this view still exists.
                            if(!((L1ComTimeGameActivity)getActivity()).isTimeUp()) {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }
                        
                                L1ComTimeGameFrag4 l1ComTimeGameFrag4 = new L1ComTimeGameFrag4();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, l1ComTimeGameFrag4)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }else{
            
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesubtrastFiveSec();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                }
            }
        });
        
        // Must come after every findViewById call above, since it sets images and backgrounds on
        // all eight views and fills randomLoader for the listeners.
        choseRandomImageToLaod3();
        return view;
    }


    /**
     * Picks one of sixteen fixed question layouts, sets the four images and backgrounds, hands the
     * prompt string to the activity and records the winning slot in randomLoader; it needs the
     * view fields assigned and an attached L1ComTimeGameActivity.
     */
    public void choseRandomImageToLaod3() {
        
        // A new Random with its own default seed is made per call, and nextInt(16) returns each of
        // 0 to 15 with equal chance, so every case is equally likely.
        final Random mRandomNum = new Random();
        // Adding 1 shifts the range to 1 to 16, exactly the case labels, so some case always runs
        // and randomLoader is always set; no default branch is needed.
        int randomImage = mRandomNum.nextInt(16) + 1;
        switch (randomImage) {
    
            // Cases repeat a cycle of four: case n makes slot ((n - 1) mod 4) + 1 the winner. For
            // example, case 7 gives (6 mod 4) + 1 = 3, so each slot wins in four of the sixteen
            // cases, a one-in-four chance.
            case 1:
        
                // The value here, the slot given correct_answer_background and the string passed
                // to l1ComTimeGamesetComponentName must stay in step; changing one alone makes the
                // listeners judge taps against a different slot from the one with
                // correct_answer_background.
                randomLoader = 1;
                // Cases 1, 5, 9 and 13 reuse one set of drawables, energy_saving_power_meter1,
                // battery1, capacitor1 and inductor3, reordered so that each of them sits in
                // winning slot 1 in exactly one of those cases.
                l1mcqFirstImageView.setImageResource(R.drawable.energy_saving_power_meter1);
                l1mcqSecondImageView.setImageResource(R.drawable.battery1);
                l1mcqThirdImageView.setImageResource(R.drawable.capacitor1);
                l1mcqForthImageView.setImageResource(R.drawable.inductor3);
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.energy_saving_power_meter));
                
                // Every case sets all four backgrounds, not only the winner's, so exactly one slot
                // carries correct_answer_background.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                
                break;
    
            case 2:
    
                // Cases 2, 6, 10 and 14 draw from analog_wattmeter2, digital_energy_meter,
                // connection_box3 and energy_meter, and each of these is in winning slot 2 in
                // exactly one of those cases.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.analog_wattmeter2);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_energy_meter);
                l1mcqThirdImageView.setImageResource(R.drawable.connection_box3);
                l1mcqForthImageView.setImageResource(R.drawable.energy_meter);
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.digital_energy_meter));
    
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
    
                break;
    
            case 3:
    
                // Cases 3, 7, 11 and 15 draw from analog_ammeter, digital_voltmeter,
                // digital_ammeter1 and analog_voltmeter1, and each of these is in winning slot 3
                // in exactly one of those cases.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.analog_ammeter);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_voltmeter);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_ammeter1);
                l1mcqForthImageView.setImageResource(R.drawable.analog_voltmeter1);
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.digital_ammeter));
    
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
    
                break;
    
            case 4:
    
                // Cases 4, 8, 12 and 16 draw from earth_electrod2, razo_knife1, conductor1 and
                // star_blade_screw_driver, and each of these is in winning slot 4 in exactly one
                // of those cases.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.earth_electrod2);
                l1mcqSecondImageView.setImageResource(R.drawable.razo_knife1);
                l1mcqThirdImageView.setImageResource(R.drawable.conductor1);
                l1mcqForthImageView.setImageResource(R.drawable.star_blade_screw_driver);
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.star_blade_screw_driver));
    
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
    
                break;
    
            case 5:
    
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.battery1);
                l1mcqSecondImageView.setImageResource(R.drawable.energy_saving_power_meter1);
                l1mcqThirdImageView.setImageResource(R.drawable.capacitor1);
                l1mcqForthImageView.setImageResource(R.drawable.inductor3);
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.battery_ok));
    
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
    
                break;
    
            case 6:
    
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.digital_energy_meter);
                l1mcqSecondImageView.setImageResource(R.drawable.analog_wattmeter2);
                l1mcqThirdImageView.setImageResource(R.drawable.connection_box3);
                l1mcqForthImageView.setImageResource(R.drawable.energy_meter);
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.watt_meter));
    
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
    
                break;
    
            case 7:
    
                // Example: here slot 3 holds analog_voltmeter1 and digital_ammeter1 moves to slot
                // 4, the reverse of case 3, with the same winning slot number.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.analog_ammeter);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_voltmeter);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_voltmeter1);
                l1mcqForthImageView.setImageResource(R.drawable.digital_ammeter1);
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.analog_volt_meter));
    
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
    
                break;
    
            case 8:
    
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.earth_electrod2);
                l1mcqSecondImageView.setImageResource(R.drawable.razo_knife1);
                l1mcqThirdImageView.setImageResource(R.drawable.star_blade_screw_driver);
                l1mcqForthImageView.setImageResource(R.drawable.conductor1);
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.conductor_strip));
    
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
    
                break;
    
            case 9:
    
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.capacitor1);
                l1mcqSecondImageView.setImageResource(R.drawable.energy_saving_power_meter1);
                l1mcqThirdImageView.setImageResource(R.drawable.battery1);
                l1mcqForthImageView.setImageResource(R.drawable.inductor3);
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.capacitor_ok));
    
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
    
                break;
    
            case 10:
    
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.digital_energy_meter);
                l1mcqSecondImageView.setImageResource(R.drawable.connection_box3);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_wattmeter2);
                l1mcqForthImageView.setImageResource(R.drawable.energy_meter);
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.connection_box));
    
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
    
                break;
    
            case 11:
    
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.analog_ammeter);
                l1mcqSecondImageView.setImageResource(R.drawable.analog_voltmeter1);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_voltmeter);
                l1mcqForthImageView.setImageResource(R.drawable.digital_ammeter1);
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.digital_volt_meter));
    
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
    
                break;
    
            case 12:
    
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.earth_electrod2);
                l1mcqSecondImageView.setImageResource(R.drawable.conductor1);
                l1mcqThirdImageView.setImageResource(R.drawable.star_blade_screw_driver);
                l1mcqForthImageView.setImageResource(R.drawable.razo_knife1);
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.razo_knife));
    
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
    
                break;
    
            case 13:
    
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.inductor3);
                l1mcqSecondImageView.setImageResource(R.drawable.energy_saving_power_meter1);
                l1mcqThirdImageView.setImageResource(R.drawable.battery1);
                l1mcqForthImageView.setImageResource(R.drawable.capacitor1);
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.inductor_ok));
    
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
    
                break;
    
            case 14:
    
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.digital_energy_meter);
                l1mcqSecondImageView.setImageResource(R.drawable.energy_meter);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_wattmeter2);
                l1mcqForthImageView.setImageResource(R.drawable.connection_box3);
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.energy_meter));
    
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
    
                break;
    
            case 15:
    
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.digital_voltmeter);
                l1mcqSecondImageView.setImageResource(R.drawable.analog_voltmeter1);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_ammeter);
                l1mcqForthImageView.setImageResource(R.drawable.digital_ammeter1);
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.analog_ammeter));
    
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
    
                break;
    
            case 16:
    
                // Last step of the fourth group's rotation: earth_electrod2 takes winning slot 4,
                // the only case of the group in which it does.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.razo_knife1);
                l1mcqSecondImageView.setImageResource(R.drawable.conductor1);
                l1mcqThirdImageView.setImageResource(R.drawable.star_blade_screw_driver);
                l1mcqForthImageView.setImageResource(R.drawable.earth_electrod2);
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.earth_electrode));
    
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
        // Cancels any hand-off still waiting out its 1000 ms, so it cannot call getActivity() or
        // start nextsound after this view is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // These two are released at once, because with the hand-off cancelled and the view's
        // listeners gone nothing here can start them again.
        correctSound.release();
        wrongSound.release();
        // delay the release so the transition sound can finish playing
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler, not transitionHandler, so the removeCallbacksAndMessages(null) in a
        // later onDestroyView cannot cancel this release and leave the player unreleased.
        Handler nextSoundhandler = new Handler();
        nextSoundhandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The player is released 1500 ms after the view is torn down, whatever it is still
                // playing, so a nextsound clip longer than that would be cut off.
                oldNextSound.release();
            }
        },1500);
    }
}
