/*
 * Shows one four-choice question in a timed symbol quiz: four images sit in tappable layouts, and
 * a component name is handed to the hosting L1SymTimeGameActivity through
 * l1SymTimeGamesetComponentName. onCreateView finds the views, sets a tap handler on each layout,
 * then calls l1SymTimeGameChoseRandomImageToLaod4, which applies one of sixteen fixed setups and
 * stores the correct position in randomLoader. A correct tap plays a sound, turns that layout
 * green and locks all four choices. One second later it replaces this fragment with
 * L1SymTimeGameFrag5, unless the activity reports that time is up. A wrong tap plays another
 * sound, calls the activity's l1SymTimeGamesubtrastFiveSec, and turns only that layout red and
 * disabled; onDestroyView cancels the pending move and frees the three MediaPlayers.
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
 * The fragment casts getActivity() to L1SymTimeGameActivity in onCreateView, in the tap handlers
 * and in the random pick, so it must be hosted by that activity; with any other host the first
 * cast in onCreateView throws ClassCastException.
 */
public class L1SymTimeGameFrag4 extends Fragment {

    /**
     * The four image views and the four layouts below pair up by position, First, Second, Third
     * and Forth, numbered 1 to 4 in randomLoader; each image sits inside the layout of the same
     * position.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;
    /**
     * A new set of three players is made in every onCreateView; onDestroyView releases
     * correctSound and wrongSound at once and nextsound after a delay.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    private MediaPlayer nextsound;
    /**
     * Holds the 1-based position, 1 to 4, of the correct choice, and each tap handler compares its
     * own fixed number with it. It keeps its default 0 only until
     * l1SymTimeGameChoseRandomImageToLaod4 runs at the end of onCreateView, which is before any
     * tap can be delivered, so a handler never sees 0.
     */
    private int randomLoader;
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;
    /**
     * The no-argument Handler constructor binds to the Looper of the thread that constructs the
     * fragment, and the delayed transitions run on that thread. The handler is kept in a field so
     * onDestroyView can cancel every pending transition with one call.
     */
    private final Handler transitionHandler = new Handler();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would add it twice.
        View rootView = inflater.inflate(R.layout.l1com_time_game_fragment_layout,container,false);
        // The sound flag is read on every tap rather than cached, so a
        // change to the setting applies from the next tap.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        ((L1SymTimeGameActivity)getActivity()).l1SymTimeGamesetFragmentCount();
        l1mcqFirstImageView = rootView.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = rootView.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = rootView.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = rootView.findViewById(R.id.l1comTimeGameForthImageView);
        // MediaPlayer.create returns players that are already prepared, so start() can be called
        // straight from a tap handler without a prepare step.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);
        // Each layout is assigned just before its listener is set, yet every listener also uses
        // layouts assigned further down. This works because taps arrive only after onCreateView
        // returns, when all four fields are set.
        l1mcqFirstLayout = rootView.findViewById(R.id.l1comTimeGameFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // This handler stands for position 1 and is the right answer only when the
                    // pick set randomLoader to 1, which cases 1, 5, 9 and 13 do.
                    if(randomLoader == 1){
                        if(soundPrefs.getBoolean("soundPrefs", true)){
                            correctSound.start();
                        }
                        // All four choices are locked, so a second tap during the one-second wait
                        // can neither post another transition nor cost time.
                        l1mcqFirstLayout.setEnabled(false);
                        l1mcqSecondLayout.setEnabled(false);
                        l1mcqThirdLayout.setEnabled(false);
                        l1mcqForthLayout.setEnabled(false);
                        // setBackgroundColor replaces the correct_answer_background drawable set
                        // during the pick with a flat green, so the chosen layout stands out until
                        // the transition.
                        l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                        // The fragment's Handler posts back to the UI thread. The transaction
                        // below therefore runs on the main thread, after a 1000 ms pause that
                        // leaves time for the correct sound and the green highlight.
                        transitionHandler.postDelayed(new Runnable() {
                            public void run() {
                                // The quiz moves on only when the activity's isTimeUp() is
                                // false. When it is true, the question stays on screen with all
                                // four choices disabled.
                                if(!((L1SymTimeGameActivity)getActivity()).isTimeUp()){
                                    if(soundPrefs.getBoolean("soundPrefs", true)){
                                        nextsound.start();
                                    }
                                    // Each move forward builds a fresh L1SymTimeGameFrag5. The
                                    // replace in the activity's container destroys this fragment's
                                    // view, which triggers onDestroyView while nextsound may still
                                    // be playing.
                                    L1SymTimeGameFrag5 l1SymTimeGameFrag5 = new L1SymTimeGameFrag5();
                                    // The custom animations give left_in and left_out for this
                                    // move and right_in and right_out when Back pops it.
                                    // addToBackStack lets Back return here.
                                    // commitAllowingStateLoss is used because the commit happens a
                                    // second after the tap, when the activity may already have
                                    // saved its state: plain commit would throw then, while this
                                    // form goes ahead and the change can be lost if the activity
                                    // is later restored.
                                    getActivity().getFragmentManager().beginTransaction()
                                            .setCustomAnimations(R.animator.left_in,
                                                    R.animator.left_out,
                                                    R.animator.right_in,
                                                    R.animator.right_out)
                                            .replace(R.id.level1comTimeGameFragmentContainer, l1SymTimeGameFrag5)
                                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                            .addToBackStack(null)
                                            .commitAllowingStateLoss();
                                }
                            }

                        }, 1000);
                    }else{
                        // Only a wrong choice costs time. The tapped layout turns red and is
                        // disabled so the same wrong choice cannot be charged twice, while the
                        // other three stay open for another try.
                        if(soundPrefs.getBoolean("soundPrefs", true)){
                            wrongSound.start();
                        }
                        ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesubtrastFiveSec();
                        l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                        l1mcqFirstLayout.setEnabled(false);

                    }
            }
        });
        l1mcqSecondLayout = rootView.findViewById(R.id.l1comTimeGameSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    // Same flow as the first layout's handler, for position 2, which is correct in
                    // cases 2, 6, 10 and 14.
                    if(randomLoader == 2){
                        if(soundPrefs.getBoolean("soundPrefs", true)){
                            correctSound.start();
                        }
                        l1mcqFirstLayout.setEnabled(false);
                        l1mcqSecondLayout.setEnabled(false);
                        l1mcqThirdLayout.setEnabled(false);
                        l1mcqForthLayout.setEnabled(false);
                        l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                        // Posted on the shared transitionHandler rather than a new Handler, so the
                        // removeCallbacksAndMessages call in onDestroyView can still cancel it if
                        // the view goes away within the second.
                        transitionHandler.postDelayed(new Runnable() {
                            public void run() {
                                if(!((L1SymTimeGameActivity)getActivity()).isTimeUp()){
                                    if(soundPrefs.getBoolean("soundPrefs", true)){
                                        nextsound.start();
                                    }
                                    L1SymTimeGameFrag5 l1SymTimeGameFrag5 = new L1SymTimeGameFrag5();
                                    getActivity().getFragmentManager().beginTransaction()
                                            .setCustomAnimations(R.animator.left_in,
                                                    R.animator.left_out,
                                                    R.animator.right_in,
                                                    R.animator.right_out)
                                            .replace(R.id.level1comTimeGameFragmentContainer, l1SymTimeGameFrag5)
                                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                            .addToBackStack(null)
                                            .commitAllowingStateLoss();
                                }
                            }

                        }, 1000);
                    }else{
                        // Each wrong layout can charge once, so up to three wrong taps can each
                        // call l1SymTimeGamesubtrastFiveSec before the right one is found.
                        if(soundPrefs.getBoolean("soundPrefs", true)){
                            wrongSound.start();
                        }
                        ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesubtrastFiveSec();
                        l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                        l1mcqSecondLayout.setEnabled(false);

                    }
            }
        });
        l1mcqThirdLayout = rootView.findViewById(R.id.l1comTimeGameThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position 3 handler; correct in cases 3, 7, 11 and 15.
                if(randomLoader == 3){
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // The delay and the time check work as in the first handler: if isTimeUp() is
                    // already true when this runs, nothing happens and the question stays with all
                    // choices locked.
                    transitionHandler.postDelayed(new Runnable() {
                        public void run() {
                            if(!((L1SymTimeGameActivity)getActivity()).isTimeUp()){
                                if(soundPrefs.getBoolean("soundPrefs", true)){
                                    nextsound.start();
                                }
                                L1SymTimeGameFrag5 l1SymTimeGameFrag5 = new L1SymTimeGameFrag5();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in,
                                                R.animator.left_out,
                                                R.animator.right_in,
                                                R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, l1SymTimeGameFrag5)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }

                    }, 1000);
                }else{
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesubtrastFiveSec();
                    // In this class the pick runs only from onCreateView, so a red background
                    // stays until the view is built again.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);

                }
            }
        });
        l1mcqForthLayout = rootView.findViewById(R.id.l1comTimeGameForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Position 4 handler; correct in cases 4, 8, 12 and 16.
                if(randomLoader == 4){
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // The locking of all four layouts just above keeps later taps from posting a
                    // second transition, so each view posts at most one from a correct answer.
                    transitionHandler.postDelayed(new Runnable() {
                        public void run() {
                            if(!((L1SymTimeGameActivity)getActivity()).isTimeUp()){
                                if(soundPrefs.getBoolean("soundPrefs", true)){
                                    nextsound.start();
                                }
                                L1SymTimeGameFrag5 l1SymTimeGameFrag5 = new L1SymTimeGameFrag5();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in,
                                                R.animator.left_out,
                                                R.animator.right_in,
                                                R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, l1SymTimeGameFrag5)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }

                    }, 1000);
                }else{
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((L1SymTimeGameActivity) getActivity()).l1SymTimeGamesubtrastFiveSec();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);

                }
            }
        });
        // Must run after all four image views and layouts are found, because it writes to every
        // one of them and would hit null fields if called earlier. onCreateView runs again when
        // Back pops Frag5 and rebuilds this view, so a returning player gets a new random pick and
        // l1SymTimeGamesetFragmentCount is called again.
        l1SymTimeGameChoseRandomImageToLaod4();
        return rootView;
    }

    /**
     * Applies one of sixteen fixed setups: four images, one name string sent to the activity,
     * correct_answer_background on one layout and wrong_answer_background on the other three, plus
     * randomLoader. The correct position cycles with the case number as randomLoader = (n - 1) % 4
     * + 1. For example, n = 10 gives 9 % 4 + 1 = 2, and n = 16 gives 15 % 4 + 1 = 4.
     */
    public void l1SymTimeGameChoseRandomImageToLaod4(){
        Random r = new Random();
        // nextInt(16) yields 0 to 15, so randomNumber runs from 1 to 16 and every value has a case
        // below; each case has a 1 in 16 chance and each correct position a 4 in 16 chance.
        int randomNumber = r.nextInt(16) + 1;
        // The sixteen cases use four image groups, and each group appears in four cases, each time
        // asking for a different name: cases 1, 5, 9 and 13 share one set of four images, as do 2,
        // 6, 10 and 14, then 3, 7, 11 and 15, and 4, 8, 12 and 16.
        switch (randomNumber){
            // In every case the layout given correct_answer_background is the one whose number
            // equals randomLoader; the tap handlers rely on this pairing to judge a tap.
            case 1:{
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.motor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.npn_bipolar_transistor);
                l1mcqThirdImageView.setImageResource(R.drawable.pnp_bipolar_transistor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_symbol);
                ((L1SymTimeGameActivity)getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.electric_motor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            }
            case 2:{
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.buzzer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.fuse_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.loud_speaker);
                l1mcqForthImageView.setImageResource(R.drawable.microphone_symbol);
                ((L1SymTimeGameActivity)getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.fuse_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            }
            case 3:{
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.analog_to_digital_converter_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_to_analog_converter_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.operational_applifier_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.schmitt_trigger_symbol);
                ((L1SymTimeGameActivity)getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.operational_amplifier_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            }
            case 4:{
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.crystal_oscillator);
                l1mcqSecondImageView.setImageResource(R.drawable.dipol_antenna_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.antenna_or_aerial_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.not_gate_symbol);
                ((L1SymTimeGameActivity)getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.not_gate_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            }
            // From here the cases repeat the groups of cases 1 to 4 with the images in a changed
            // order, so the same symbols show up in different slots.
            case 5:{
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.npn_bipolar_transistor);
                l1mcqSecondImageView.setImageResource(R.drawable.motor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.pnp_bipolar_transistor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_symbol);
                ((L1SymTimeGameActivity)getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.npn_transistor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            }
            case 6:{
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.fuse_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.buzzer_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.loud_speaker);
                l1mcqForthImageView.setImageResource(R.drawable.microphone_symbol);
                ((L1SymTimeGameActivity)getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.buzzer_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            }
            case 7:{
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.analog_to_digital_converter_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_to_analog_converter_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.schmitt_trigger_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.operational_applifier_symbol);
                ((L1SymTimeGameActivity)getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.schmitt_trigger_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            }
            case 8:{
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.crystal_oscillator);
                l1mcqSecondImageView.setImageResource(R.drawable.dipol_antenna_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.not_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.antenna_or_aerial_symbol2);
                ((L1SymTimeGameActivity)getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.antenna_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            }

            // Third pass over the four groups, again with a new order and a new asked-for name for
            // each.
            case 9:{
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.pnp_bipolar_transistor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.motor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.npn_bipolar_transistor);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_symbol);
                ((L1SymTimeGameActivity)getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.pnp_transistor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            }
            case 10:{
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.fuse_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.loud_speaker);
                l1mcqThirdImageView.setImageResource(R.drawable.buzzer_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.microphone_symbol);
                ((L1SymTimeGameActivity)getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.loud_speaker_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            }
            case 11:{
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.analog_to_digital_converter_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.schmitt_trigger_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_to_analog_converter_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.operational_applifier_symbol);
                ((L1SymTimeGameActivity)getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.digital_to_analog_converter_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            }
            case 12:{
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.crystal_oscillator);
                l1mcqSecondImageView.setImageResource(R.drawable.antenna_or_aerial_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.not_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.dipol_antenna_symbol);
                ((L1SymTimeGameActivity)getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.dipol_antenna_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            }
            // Last pass over the four groups; after this every member of every group has been the
            // asked-for choice exactly once.
            case 13:{
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.motor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.npn_bipolar_transistor);
                l1mcqForthImageView.setImageResource(R.drawable.pnp_bipolar_transistor_symbol);
                ((L1SymTimeGameActivity)getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.transformer_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            }
            case 14:{
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.fuse_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.microphone_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.buzzer_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.loud_speaker);
                ((L1SymTimeGameActivity)getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.microphone_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            }
            case 15:{
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.digital_to_analog_converter_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.schmitt_trigger_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_to_digital_converter_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.operational_applifier_symbol);
                ((L1SymTimeGameActivity)getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.analog_to_digital_converter_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            }
            // Highest value nextInt(16) + 1 can produce, so no value falls through the switch.
            case 16:{
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.dipol_antenna_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.antenna_or_aerial_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.not_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.crystal_oscillator);
                ((L1SymTimeGameActivity)getActivity()).l1SymTimeGamesetComponentName(getResources().getString(R.string.crystal_oscillator_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            }

        }

    }
    /**
     * Runs when the replace swaps in Frag5 or the fragment's view is otherwise torn down; taps can
     * no longer arrive after this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending callback and message on this handler. A transition
        // still waiting out its second therefore never runs getActivity() or a fragment
        // transaction for a view that is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // No tap handler can start these two players once the view is destroyed, so they are
        // released at once.
        correctSound.release();
        wrongSound.release();

        // Delay releasing so the transition sound can finish playing
        final MediaPlayer oldNextSound = nextsound;
        // A new Handler is used instead of transitionHandler, which keeps this release out of
        // reach of the removeCallbacksAndMessages call in a later onDestroyView; it posts to the
        // Looper of the calling thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                oldNextSound.release();
            }

        }, 1500);

    }



}
