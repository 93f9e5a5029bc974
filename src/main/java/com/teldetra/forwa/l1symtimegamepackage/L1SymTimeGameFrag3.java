/*
 * Runs one round of a timed multiple-choice quiz. onCreateView inflates four tappable layouts with
 * images, then l1SymTimeGameChoseRandomImageToLaod3 picks one of sixteen fixed questions, fills
 * the images, sends the prompt text to the host activity and stores in randomLoader which layout
 * is correct. Each layout's click listener compares its own position with randomLoader. A correct
 * tap locks all four layouts, turns the tapped one green and, one second later, swaps in
 * L1SymTimeGameFrag4, but only if the activity's isTimeUp() is false. A wrong tap turns that
 * layout red, disables only it and calls the activity's l1SymTimeGamesubtrastFiveSec.
 * onDestroyView cancels any pending swap and releases the three MediaPlayer instances made in
 * onCreateView.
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
 * Must be hosted by L1SymTimeGameActivity, because onCreateView, the chooser and the delayed
 * runnables all cast getActivity() to it; any other host fails with a ClassCastException.
 */
public class L1SymTimeGameFrag3 extends Fragment {

    // position (1-4) of the layout holding the correct answer
    private int randomLoader;
    /**
     * The four answer containers. Their position 1 to 4 is what each listener compares against
     * randomLoader, and their enabled state is the only thing that stops repeat taps.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;
    /**
     * Images inside the matching layouts; only the chooser method sets them.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;
    /**
     * Created in onCreateView and released in onDestroyView, so each view lifetime gets its own
     * three players, and every tap on that view reuses them.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * Used only for the delayed move to the next question. Keeping it in a field lets
     * onDestroyView drop a pending move with removeCallbacksAndMessages. Created without a Looper
     * argument, it posts to the thread that constructs the fragment.
     */
    private final Handler transitionHandler = new Handler();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout params and the fragment
        // manager adds the returned view itself.
        View rootview = inflater.inflate(R.layout.l1com_time_game_fragment_layout, container, false);

        // The flag is read again on every tap instead of being cached, so a change to it takes
        // effect mid-round; a missing "soundPrefs" key counts as sound on.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((L1SymTimeGameActivity)getActivity()).l1SymTimeGamesetFragmentCount();

        // Image views are looked up here, before the chooser call at the end of this method writes
        // images into them.
        l1mcqFirstImageView = rootview.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = rootview.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = rootview.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = rootview.findViewById(R.id.l1comTimeGameForthImageView);

        // Each player is prepared once here and then restarted by start() on later taps instead of
        // being created per tap.
        correctSound= MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound= MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound=MediaPlayer.create(getActivity(),R.raw.swing4);

        // Position 1. Its listener also touches the other three layout fields, which are assigned
        // further down in this method before any tap can be delivered.
        l1mcqFirstLayout = rootview.findViewById(R.id.l1comTimeGameFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, when the chooser drew case 5, randomLoader is 1 and a tap here
                // takes this branch.
                if(randomLoader == 1){
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }
                    // All four are disabled, not just this one, so a second tap during the
                    // one-second delay cannot post a second transition or trigger a penalty.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // The solid colour replaces the correct_answer_background drawable the chooser
                    // set on this layout.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    
                    // The one-second pause keeps the green highlight and the correct sound on
                    // screen before the swap.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // The next question is only shown when isTimeUp() returns false.
                            // Otherwise the layouts stay disabled and nothing further happens
                            // here.
                            if(!((L1SymTimeGameActivity)getActivity()).isTimeUp()){
                                // nextsound starts just as the replacement begins. onDestroyView
                                // delays its release so the sound is not cut off when this view is
                                // torn down by the swap.
                                if(soundPrefs.getBoolean("soundPrefs", true)){
                                    nextsound.start();
                                }
                                // A fresh L1SymTimeGameFrag4 is created each time, with no
                                // arguments passed to it.
                                Fragment f = new L1SymTimeGameFrag4();
                                // The four animators are enter, exit, pop-enter and pop-exit.
                                // addToBackStack(null) lets Back return to this fragment, whose
                                // onCreateView then runs again and draws a new random question.
                                // commitAllowingStateLoss avoids the exception a plain commit
                                // throws once the activity's state has been saved, at the price
                                // that this transaction may be lost on restore.
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer,f).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }

                        }
                    },1000);






                }else {
                    // Wrong-tap path: the sound plays only if enabled, but the activity's
                    // l1SymTimeGamesubtrastFiveSec is called on every wrong tap regardless.
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((L1SymTimeGameActivity)getActivity()).l1SymTimeGamesubtrastFiveSec();
                    // Only the tapped layout is disabled, so the same wrong answer cannot be
                    // charged twice while the other layouts stay live. Example: with randomLoader
                    // 3, tapping layouts 1 and then 2 calls the penalty twice, and tapping 3 then
                    // advances.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);

                }
            }
        });

        // Position 2, with the same flow as the first listener but its own index.
        l1mcqSecondLayout = rootview.findViewById(R.id.l1comTimeGameSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // True when the chooser drew case 2, 6, 10 or 14.
                if(randomLoader == 2){
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }
                    // Every option is locked for the same reason as in the first listener: one
                    // correct tap must post exactly one transition.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    
                    // Same one-second delay and the same transition target as the first listener.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // Advances only when isTimeUp() returns false, as in the first
                            // layout's handler.
                            if(!((L1SymTimeGameActivity)getActivity()).isTimeUp()){
                                // Sound gate and transition match the first listener, so an edit
                                // to one listener's transition has to be repeated in all four.
                                if(soundPrefs.getBoolean("soundPrefs", true)){
                                    nextsound.start();
                                }
                                Fragment f = new L1SymTimeGameFrag4();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer,f).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }

                        }
                    },1000);






                }else {
                    // A wrong answer at position 2 gets the same penalty call as at any other
                    // position.
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((L1SymTimeGameActivity)getActivity()).l1SymTimeGamesubtrastFiveSec();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disables only this layout; the others stay tappable until the correct one is
                    // found.
                    l1mcqSecondLayout.setEnabled(false);
                }
            }
        });

        // Position 3, with the same flow as the other listeners.
        l1mcqThirdLayout = rootview.findViewById(R.id.l1comTimeGameThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // True when the chooser drew case 3, 7, 11 or 15.
                if(randomLoader == 3){
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }
                    // Locks all four before posting, as in the other correct branches.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    
                    // Same delayed transition to L1SymTimeGameFrag4.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // Advances only when isTimeUp() returns false.
                            if(!((L1SymTimeGameActivity)getActivity()).isTimeUp()){
                                if(soundPrefs.getBoolean("soundPrefs", true)){
                                    nextsound.start();
                                }
                                Fragment f = new L1SymTimeGameFrag4();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer,f).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }

                        }
                    },1000);






                }else {
                    // Wrong-tap penalty and red marking, as for the other positions.
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((L1SymTimeGameActivity)getActivity()).l1SymTimeGamesubtrastFiveSec();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                }
            }
        });

        // Position 4, the last listener; it is set before the chooser runs.
        l1mcqForthLayout = rootview.findViewById(R.id.l1comTimeGameForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // True when the chooser drew case 4, 8, 12 or 16.
                if(randomLoader == 4){
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    
                    // Same delayed transition as the other three correct branches.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // Advances only when isTimeUp() returns false.
                            if(!((L1SymTimeGameActivity)getActivity()).isTimeUp()){
                                if(soundPrefs.getBoolean("soundPrefs", true)){
                                    nextsound.start();
                                }
                                Fragment f = new L1SymTimeGameFrag4();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer,f).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }

                        }
                    },1000);






                }else {
                    // Wrong answer at position 4: sound if enabled, penalty call, then red and
                    // disabled.
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((L1SymTimeGameActivity)getActivity()).l1SymTimeGamesubtrastFiveSec();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                }
            }
        });
        


        // Must come after all four layouts and images are assigned, since every case writes to
        // them. It also sets randomLoader before any tap can read it.
        l1SymTimeGameChoseRandomImageToLaod3();


        return rootview;
    }

    /**
     * Chooses one of sixteen hard-coded questions. Each case sets all four images, passes a prompt
     * string to the activity, sets every layout's background and sets randomLoader. The cases
     * rotate the answer position: randomInt 1, 5, 9 and 13 give position 1, while 2, 6, 10 and 14
     * give position 2, and so on, so position = (randomInt - 1) % 4 + 1. Each position therefore
     * has four chances in sixteen. Calling it again redraws the images and backgrounds but does
     * not re-enable any layout.
     */
    public void l1SymTimeGameChoseRandomImageToLaod3(){

        // nextInt(16) returns 0 to 15, so adding 1 gives 1 to 16, exactly the case labels below.
        int randomInt = new Random().nextInt(16) + 1;

        switch (randomInt) {
            // Example trace: case 1 sets randomLoader to 1, so a tap on the first layout is
            // correct and a tap on any other layout triggers the penalty.
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.battery_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.battery_cell_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.controled_current_source_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.controled_voltage_source_symbol);
                ((L1SymTimeGameActivity)getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.battery_ok));
                // The layout at position randomLoader gets correct_answer_background and the other
                // three get wrong_answer_background. Any edit to a case must keep these
                // backgrounds, the image order and randomLoader in step.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.voltmeter_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.wattmeter_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.ammeter_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.ohmmeter_symbol);
                ((L1SymTimeGameActivity)getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.watt_meter));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.diode_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.zener_diode_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.schottky_diode_symbol);
                ((L1SymTimeGameActivity)getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.zener_doide_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.light_emitting_diode_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.photo_diode_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.varactor_or_varicap_diode_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.tunnel_diode_symbol);
                ((L1SymTimeGameActivity)getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.tunnel_diode_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Case 5 uses the same four images as case 1 with the first two swapped and a
            // different prompt; the answer stays at position 1.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.battery_cell_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.battery_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.controled_current_source_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.controled_voltage_source_symbol);
                ((L1SymTimeGameActivity)getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.battery_cell));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Case 6 swaps the first two images of case 2; the answer is still the second layout.
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.wattmeter_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.voltmeter_symbol );
                l1mcqThirdImageView.setImageResource(R.drawable.ammeter_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.ohmmeter_symbol);
                ((L1SymTimeGameActivity)getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.voltmeter_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Case 7 swaps the last two images of case 3, so the third slot now shows a different
            // image while the answer stays at position 3.
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.diode_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.schottky_diode_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.zener_diode_symbol);
                ((L1SymTimeGameActivity)getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.schottkey_doide_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.light_emitting_diode_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.photo_diode_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.tunnel_diode_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.varactor_or_varicap_diode_symbol);
                ((L1SymTimeGameActivity)getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.varicap_diode_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Case 9 moves a third image into slot 1, so the same answer position covers a third
            // prompt from the same image set.
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.controled_current_source_symbol);
                l1mcqSecondImageView.setImageResource( R.drawable.battery_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.battery_cell_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.controled_voltage_source_symbol);
                ((L1SymTimeGameActivity)getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.control_current_source));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.wattmeter_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.ammeter_symbol );
                l1mcqThirdImageView.setImageResource(R.drawable.voltmeter_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.ohmmeter_symbol);
                ((L1SymTimeGameActivity)getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.ammeter_real));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Case 11 draws from the same images as cases 3 and 7, ordered so that a different one
            // sits in slot 3.
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.schottky_diode_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.diode_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.zener_diode_symbol);
                ((L1SymTimeGameActivity)getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.diode_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.light_emitting_diode_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.varactor_or_varicap_diode_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.tunnel_diode_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.photo_diode_symbol);
                ((L1SymTimeGameActivity)getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.photo_diode_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Case 13 completes the position-1 group; each of the four images in that set gets its
            // own prompt in one case.
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.controled_voltage_source_symbol);
                l1mcqSecondImageView.setImageResource( R.drawable.battery_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.battery_cell_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.controled_current_source_symbol);
                ((L1SymTimeGameActivity)getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.control_voltage_source));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.wattmeter_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.ohmmeter_symbol );
                l1mcqThirdImageView.setImageResource(R.drawable.voltmeter_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.ammeter_symbol);
                ((L1SymTimeGameActivity)getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.ohmmeter_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource( R.drawable.diode_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.schottky_diode_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.zener_diode_symbol);
                ((L1SymTimeGameActivity)getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.light_bulb));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Case 16 is the last label reachable from the range 1 to 16; the answer is at
            // position 4, like cases 4, 8 and 12.
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.photo_diode_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.varactor_or_varicap_diode_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.tunnel_diode_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.light_emitting_diode_symbol);
                ((L1SymTimeGameActivity)getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.light_emmiting_diode_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            default:
                break;
        }
    }

    /**
     * The superclass call comes first. Then the pending transition is dropped, so a runnable
     * posted within the last second cannot call getActivity() after this view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every callback and message queued on this handler.
        transitionHandler.removeCallbacksAndMessages(null);
        //release resources
        correctSound.release();
        wrongSound.release();
        // A local copy makes the delayed release target this instance, even if onCreateView runs
        // again and assigns a new player to the field.
        final MediaPlayer oldNextSound = nextsound;
        // The 1.5-second delay lets a nextsound started just before the fragment swap keep
        // playing. This new Handler is not stored, so the release runs whatever happens to the
        // fragment afterwards.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);
    }
}
