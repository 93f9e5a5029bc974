/*
 * One timed-quiz screen. When its view is created it picks one of 16 fixed question setups at
 * random, shows four symbol images, passes the host activity the name to ask for, and stores the
 * position (1–4) of the matching image in randomLoader. Each option's click listener compares its
 * own position with randomLoader. A right answer locks every option, turns green and, after one
 * second, replaces this fragment with AllSymTimeGameFrag14 unless isTimeUp() returns true. A wrong
 * answer plays a sound, calls allSymTimeGamesubtrastFiveSec on the activity, and turns only that
 * option red and disabled. The three players and any pending transition are released or cancelled
 * in onDestroyView.
 */
package com.teldetra.forwa.allsymbolstimegamepackage;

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
 * Depends on its host activity being an AllSymTimeGameActivity: every cast of getActivity() in
 * this class assumes that type and would throw ClassCastException under any other host.
 */
public class AllSymTimeGameFrag13 extends Fragment {
    /**
     * Option containers, numbered 1 to 4 in the order First, Second, Third, Forth; these numbers
     * are the values randomLoader is compared with in the click listeners.
     */
    private LinearLayout l1mcqFirstLayout,l1mcqSecondLayout,l1mcqThirdLayout,l1mcqForthLayout;
    /**
     * Image slots inside the four option containers, filled by
     * allSymTimeGameChoseRandomImageToLaod13.
     */
    private ImageView l1mcqFirstImageView,l1mcqSecondImageView,l1mcqThirdImageView,l1mcqForthImageView;
    /**
     * Created in onCreateView and released in onDestroyView, so one set exists per created view;
     * correctSound and wrongSound are released at once, nextsound after a delay.
     */
    private  MediaPlayer correctSound,wrongSound,nextsound;

    /**
     * Position of the correct option, set only by allSymTimeGameChoseRandomImageToLaod13 to a
     * value from 1 to 4; it stays at the int default 0 until that runs, and with 0 every option
     * would count as wrong. The method runs before onCreateView returns, so a click cannot see 0.
     */
    private int randomLoader;
    /**
     * Holds only the delayed move to the next question, so onDestroyView can cancel that move with
     * one call without touching other queued work.
     */
    private final Handler transitionHandler = new Handler();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View allSymTimeGameFrag13View=inflater.inflate(R.layout.l1com_time_game_fragment_layout,container,false);

        // Declared final so the anonymous listeners and runnables can capture it; the flag is read
        // again on each click, so a change to the setting takes effect on the next sound.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetFragmentCount();

        // The image views must be looked up before allSymTimeGameChoseRandomImageToLaod13 runs at
        // the end of this method, because it sets images on all four.
        l1mcqFirstImageView=allSymTimeGameFrag13View.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView=allSymTimeGameFrag13View.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView=allSymTimeGameFrag13View.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView=allSymTimeGameFrag13View.findViewById(R.id.l1comTimeGameForthImageView);

        // The three sounds are created before any listener can fire, and the listeners start them
        // without further checks.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound= MediaPlayer.create(getActivity(), R.raw.swing4);

        // Each listener disables and recolours all four containers, so all four fields must be set
        // before any click; they are all assigned before onCreateView returns.
        l1mcqFirstLayout=allSymTimeGameFrag13View.findViewById(R.id.l1comTimeGameFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This option is correct only when it is position 1; randomLoader is set later in
                // this method, but before any click can arrive.
                if (randomLoader==1){
                    if(soundPrefs.getBoolean("soundPrefs",true)==true){
                        correctSound.start();
                    }
                    // Disabling every option right away means a second tap cannot post a second
                    // transition or call the penalty after a correct answer.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // A plain colour replaces the drawable background set by the chooser, giving
                    // the green feedback that stays visible for the one-second delay.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // Posted on transitionHandler rather than run at once, so the sound and green
                    // state are seen for 1000 ms, and so onDestroyView can drop the move if the
                    // view is torn down first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The next question loads only while isTimeUp() is false.
                            // Otherwise the options stay disabled and this fragment stays on
                            // screen.
                            if(((AllSymTimeGameActivity)getActivity()).isTimeUp()==false) {
                            if (soundPrefs.getBoolean("soundPrefs", true) == true) {
                                nextsound.start();
                            }
                            // Whichever option position is correct, the next screen is always a
                            // new AllSymTimeGameFrag14.
                            AllSymTimeGameFrag14 allSymTimeGameFrag14 = new AllSymTimeGameFrag14();
                            // Replaces the content of the shared container, with left animations
                            // on the way in and right animations on pop. addToBackStack(null) lets
                            // Back return to this fragment. commitAllowingStateLoss avoids the
                            // exception a plain commit would throw if the activity's state was
                            // already saved when the delayed runnable fires.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer, allSymTimeGameFrag14).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                        }
                    },1000);
                }else {
                    // Wrong branch: only the tapped option is disabled, so the player can keep
                    // trying the rest. For example, with randomLoader 3, tapping the first and
                    // then the second option gives two penalty calls and two red options, and
                    // tapping the third then moves on.
                    if(soundPrefs.getBoolean("soundPrefs",true)==true){
                        wrongSound.start();
                    }
                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();
                    // The red colour and the disabled state together keep this option from being
                    // penalised twice.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);
                }
            }
        });
        // Same flow as the first option, but this one is correct only when randomLoader is 2.
        l1mcqSecondLayout=allSymTimeGameFrag13View.findViewById(R.id.l1comTimeGameSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matched against position 2; any other value of randomLoader makes this tap a
                // wrong answer.
                if (randomLoader==2){
                    if(soundPrefs.getBoolean("soundPrefs",true)==true){
                        correctSound.start();
                    }
                    // Locks all four options, as in the first listener, so only one transition is
                    // posted.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // Same one-second delayed move to AllSymTimeGameFrag14, cancellable through
                    // transitionHandler.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // As in the first listener, the move happens only while isTimeUp()
                            // returns false.
                            if(((AllSymTimeGameActivity)getActivity()).isTimeUp()==false) {
                            if (soundPrefs.getBoolean("soundPrefs", true) == true) {
                                nextsound.start();
                            }
                            AllSymTimeGameFrag14 allSymTimeGameFrag14 = new AllSymTimeGameFrag14();
                            // Same transaction as the first option, so all four options lead to
                            // the same next screen with the same animations and back-stack entry.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer, allSymTimeGameFrag14).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                        }
                    },1000);
                }else {
                    // A wrong tap on the second option calls the penalty once and then disables
                    // the option.
                    if(soundPrefs.getBoolean("soundPrefs",true)==true){
                        wrongSound.start();
                    }
                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                }
            }
        });
        // Third option, correct only when randomLoader is 3.
        l1mcqThirdLayout=allSymTimeGameFrag13View.findViewById(R.id.l1comTimeGameThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 3 is correct for cases 3, 7, 11 and 15 of the chooser.
                if (randomLoader==3){
                    if(soundPrefs.getBoolean("soundPrefs",true)==true){
                        correctSound.start();
                    }
                    // Locks all four options before the delayed transition is posted.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // The runnable below checks isTimeUp() on the same line as its run()
                    // declaration; the logic matches the other listeners.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {if(((AllSymTimeGameActivity)getActivity()).isTimeUp()==false) {
                            if (soundPrefs.getBoolean("soundPrefs", true) == true) {
                                nextsound.start();
                            }
                            AllSymTimeGameFrag14 allSymTimeGameFrag14 = new AllSymTimeGameFrag14();
                            // Same replace, animation and back-stack settings as the other three
                            // listeners.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer, allSymTimeGameFrag14).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                        }
                    },1000);
                }else {
                    // Penalty branch for the third option, same as the others.
                    if(soundPrefs.getBoolean("soundPrefs",true)==true){
                        wrongSound.start();
                    }
                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                }
            }
        });
        // Fourth option, correct only when randomLoader is 4.
        l1mcqForthLayout=allSymTimeGameFrag13View.findViewById(R.id.l1comTimeGameForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 4 is correct for cases 4, 8, 12 and 16 of the chooser.
                if (randomLoader==4){
                    if(soundPrefs.getBoolean("soundPrefs",true)==true){
                        correctSound.start();
                    }
                    // Locks all four options so the transition below is posted only once.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // One-second delayed move, dropped by onDestroyView if the view is destroyed
                    // first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(((AllSymTimeGameActivity)getActivity()).isTimeUp()==false) {
                            if (soundPrefs.getBoolean("soundPrefs", true) == true) {
                                nextsound.start();
                            }
                            AllSymTimeGameFrag14 allSymTimeGameFrag14 = new AllSymTimeGameFrag14();
                            // Same transaction as the other listeners.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer, allSymTimeGameFrag14).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                        }
                    },1000);
                }else {
                    // Penalty branch for the fourth option.
                    if(soundPrefs.getBoolean("soundPrefs",true)==true){
                        wrongSound.start();
                    }
                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                }
            }
        });

        // Runs last because it writes to the image views and layouts found above and reads
        // getActivity(), which is already attached when onCreateView runs.
        allSymTimeGameChoseRandomImageToLaod13();

        return allSymTimeGameFrag13View ;
    }



    /**
     * nextInt(16)+1 gives a case from 1 to 16, and each case sets randomLoader to ((case−1) mod
     * 4)+1. For example, case 7 gives 3 and case 12 gives 4, so each position is correct in four
     * of the sixteen cases. Cases with the same remainder share one set of four symbols and one
     * answer position but ask for a different symbol.
     */
    public void allSymTimeGameChoseRandomImageToLaod13(){
        Random random=new Random();
        // Cases 1 to 16 cover the whole range, so a switch with no default always sets
        // randomLoader.
        int randomFragmentResource= random.nextInt(16)+1;
        // Each case must keep three things in step: randomLoader, the image placed in that slot,
        // and the string passed to allSymTimeGamesetComponentName. It also gives that slot
        // correct_answer_background and the others wrong_answer_background; a new case needs the
        // same four steps.
        switch (randomFragmentResource){
            // Cases 1, 5, 9 and 13 use the same four gate symbols with the target always in the
            // first slot.
            case 1 :
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.and_gate_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.nor_gate_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.nand_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.or_gate_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.and_gate_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Cases 2, 6, 10 and 14 share one symbol set with the target always in the second
            // slot.
            case 2 :
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.xor_gate_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.dflipflop_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.mux4_to_1_multiplexer_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.demux1_to_4_demultiplexer_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.d_flip_flop_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Cases 3, 7, 11 and 15 share one symbol set with the target always in the third slot.
            case 3 :
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.close_switch);
                l1mcqSecondImageView.setImageResource(R.drawable.open_switch);
                l1mcqThirdImageView.setImageResource(R.drawable.half_inductor);
                l1mcqForthImageView.setImageResource(R.drawable.chasis2);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.half_inductor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Cases 4, 8, 12 and 16 share one symbol set with the target always in the fourth
            // slot.
            case 4 :
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.pulse_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.saw_tooth_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.step_function_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.solder_bridge_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.solder_bridge_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
            // The symbols are shuffled so the symbol asked for sits in slot 1 and the symbol from
            // case 1 moves to slot 2.
            case 5 :
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.nor_gate_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.and_gate_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.nand_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.or_gate_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.nor_gate_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // The asked-for symbol is moved into slot 2, where randomLoader 2 expects it.
            case 6 :
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.dflipflop_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.xor_gate_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.mux4_to_1_multiplexer_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.demux1_to_4_demultiplexer_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.xor_gate_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // The asked-for image is swapped into slot 3 and the other image moves to slot 4.
            case 7 :
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.close_switch);
                l1mcqSecondImageView.setImageResource(R.drawable.open_switch);
                l1mcqThirdImageView.setImageResource(R.drawable.chasis2);
                l1mcqForthImageView.setImageResource(R.drawable.half_inductor);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.chassis_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // The asked-for image is swapped into slot 4 and the other image moves to slot 3.
            case 8 :
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.pulse_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.saw_tooth_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.solder_bridge_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.step_function_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.step_function_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
            case 9 :
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.nand_gate_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.and_gate_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.nor_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.or_gate_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.nand_gate_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // The asked-for image takes slot 2 and the other image of that pair moves to slot 3.
            case 10 :
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.dflipflop_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.mux4_to_1_multiplexer_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.xor_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.demux1_to_4_demultiplexer_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.multiplexer_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Slot 3 holds the asked-for image, and the other images fill slots 1, 2 and 4.
            case 11 :
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.close_switch);
                l1mcqSecondImageView.setImageResource(R.drawable.chasis2);
                l1mcqThirdImageView.setImageResource(R.drawable.open_switch);
                l1mcqForthImageView.setImageResource(R.drawable.half_inductor);
                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.open_switch_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // The asked-for image takes slot 4, and the other three images fill the remaining
            // slots.
            case 12 :
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.pulse_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.step_function_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.solder_bridge_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.saw_tooth_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.saw_tooth_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
            case 13 :
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.or_gate_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.and_gate_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.nor_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.nand_gate_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.or_gate_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 14 :
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.dflipflop_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.demux1_to_4_demultiplexer_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.xor_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.mux4_to_1_multiplexer_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.demultiplexer_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 15 :
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.open_switch);
                l1mcqSecondImageView.setImageResource(R.drawable.chasis2);
                l1mcqThirdImageView.setImageResource(R.drawable.close_switch);
                l1mcqForthImageView.setImageResource(R.drawable.half_inductor);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.closed_switch_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // The last case keeps the same pattern: the asked-for symbol sits in slot 4, matching
            // randomLoader 4.
            case 16 :
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.saw_tooth_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.step_function_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.solder_bridge_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.pulse_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.pulse_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

        }

    }

    /**
     * Removing the pending transition first keeps a queued move from starting sounds or calling
     * getActivity() after this view is gone.
     */
    @Override
    public void onDestroyView(){
        super.onDestroyView();
        transitionHandler.removeCallbacksAndMessages(null);
        // correctSound and wrongSound are released at once, but nextsound is released later. The
        // correct-answer path starts nextsound and then replaces this fragment, which leads here
        // almost at once, and an immediate release would stop that sound.
        correctSound.release();
        wrongSound.release();
        // The current player is copied into a final local because onCreateView assigns a new
        // player to nextsound if the view is created again, for example when Back pops to this
        // fragment. The delayed release must act on this view's player, not the new one.
        final MediaPlayer oldNextSound = nextsound;
        // Posted on a new Handler rather than transitionHandler, so a later
        // removeCallbacksAndMessages(null) on transitionHandler (from a recreated view's
        // onDestroyView) cannot cancel this release.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);
    }
}
