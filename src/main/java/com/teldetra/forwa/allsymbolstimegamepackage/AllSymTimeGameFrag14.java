/*
 * Runs one timed multiple-choice question with four tappable layouts, each showing a symbol image.
 * The host activity receives the name to match, and one layout, picked from sixteen fixed question
 * sets, is correct. onCreateView binds the views and sound players and attaches a listener to each
 * layout. It then calls allSymTimeGameChoseRandomImageToLaod14, which fills the images and stores
 * the correct position in randomLoader, the shared field all four listeners compare against. A
 * correct tap locks every layout and, one second later, replaces this fragment with
 * AllSymTimeGameFrag15. A wrong tap marks only that layout and calls allSymTimeGamesubtrastFiveSec
 * on the activity.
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
 * getActivity() is cast to AllSymTimeGameActivity in onCreateView, in every listener, in the
 * delayed runnables and in the chooser, so this fragment must be hosted by that activity; under
 * any other host the first cast throws ClassCastException.
 */
public class AllSymTimeGameFrag14 extends Fragment
{
    /**
     * The chooser treats the Nth image and the Nth layout as the same answer position: it puts the
     * correct background on the layout whose number equals randomLoader and the matching symbol in
     * the image with the same number.
     */
    private ImageView l1mcqFirstImageView,l1mcqSecondImageView,l1mcqThirdImageView,l1mcqForthImageView;
    // Position (1-4) of the layout holding the correct answer
    private int randomLoader;
    /**
     * Created in onCreateView and released in onDestroyView, so they are usable only between those
     * two calls; a recreated view gets a fresh set.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * Each listener compares its own fixed position (1 for First up to 4 for Forth) with
     * randomLoader, and the correct branch disables all four together.
     */
    private LinearLayout l1mcqFirstLayout,l1mcqSecondLayout,l1mcqThirdLayout,l1mcqForthLayout;
    /**
     * The no-argument constructor binds this handler to the Looper of the thread that constructs
     * the fragment; onDestroyView clears it, and that is what cancels a transition still waiting
     * to run.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * The order of steps matters: listeners are attached first and the question is chosen last, so
     * randomLoader and the layout backgrounds are set before the view is returned and can receive
     * any click.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.l1com_time_game_fragment_layout,container,false);
        // Sound is on unless the key "soundPrefs" in the "mSoundPrefs" file holds false, since the
        // default is true; the listeners read it again on every tap, so a change takes effect
        // mid-question. The activity's allSymTimeGamesetFragmentCount is then called once per view
        // creation, before any view is looked up.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetFragmentCount();
        // findViewById returns null for an id missing from this layout, and the chooser would then
        // throw NullPointerException in setImageResource.
        l1mcqFirstImageView = view.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1comTimeGameForthImageView);

        // MediaPlayer.create returns an already prepared player, which is why the listeners can
        // call start() directly without prepare().
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        // nextsound is only started from inside the delayed runnables, when the fragment actually
        // moves on.
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        // The four listeners are identical except for the position number they test and the layout
        // they colour, so a change to one must be copied to the other three.
        l1mcqFirstLayout = view.findViewById(R.id.l1comTimeGameFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Position 1 is correct for chooser cases 1, 5, 9 and 13. randomLoader is 0 only
                // before the chooser runs, and no click can arrive then because the chooser runs
                // before the view is returned.
                if (randomLoader == 1)
                {
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();}
                    // Disabling all four before posting blocks further taps during the delay;
                    // without it, a second tap on the correct layout would post another runnable
                    // and push a second AllSymTimeGameFrag15 onto the back stack.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // The plain colour replaces the correct_answer_background drawable the chooser
                    // set on this layout.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // The one-second delay keeps the green marker and correct sound visible before
                    // the replacement; onDestroyView cancels it if the view goes first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The move to the next question only happens when the activity's
                            // isTimeUp() is false. Otherwise the disabled layouts stay as
                            // they are.
                            if (!((AllSymTimeGameActivity)getActivity()).isTimeUp()){

                                if (soundPrefs.getBoolean("soundPrefs",true)){
                                    nextsound.start();}
                                // A new instance with no arguments, so the next fragment sets up
                                // its own question.
                                AllSymTimeGameFrag15 allSymTimeGameFrag15 = new AllSymTimeGameFrag15();
                                // The four animators are the enter, exit, pop-enter and pop-exit
                                // animations; addToBackStack(null) lets Back return to this
                                // fragment, and commitAllowingStateLoss avoids
                                // IllegalStateException if the runnable fires after the activity
                                // saved its state, at the cost that this transaction may be lost
                                // on restore.
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,
                                        R.animator.left_out, R.animator.right_in, R.animator.right_out).replace
                                        (R.id.level1comTimeGameFragmentContainer,allSymTimeGameFrag15).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    },1000);


                }
                else {
                    // A wrong tap leaves the other layouts enabled so the player can keep
                    // guessing. Each wrong layout is disabled right after, so
                    // allSymTimeGamesubtrastFiveSec runs at most three times per question.
                    // Example: with randomLoader 2, tapping layouts 1 and 3 calls it twice, then
                    // tapping 2 moves on.
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();}
                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();
                    // Red replaces the wrong_answer_background drawable the chooser set.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling only this layout stops a repeat tap from calling
                    // allSymTimeGamesubtrastFiveSec again for the same wrong choice.
                    l1mcqFirstLayout.setEnabled(false);
                }


            }
        });

        // Second answer position; same flow as the first listener.
        l1mcqSecondLayout = view.findViewById(R.id.l1comTimeGameSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                // Position 2 is correct for chooser cases 2, 6, 10 and 14.
                if (randomLoader == 2)
                {
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();}
                    // All four are locked, not just this one, for the same reason as in the first
                    // listener.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // Same one-second delayed move as in the first listener, cancelled by
                    // onDestroyView.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The move only happens when isTimeUp() is false.
                            if (!((AllSymTimeGameActivity)getActivity()).isTimeUp()) {

                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }
                                AllSymTimeGameFrag15 allSymTimeGameFrag15 = new AllSymTimeGameFrag15();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,
                                        R.animator.left_out, R.animator.right_in, R.animator.right_out).replace
                                        (R.id.level1comTimeGameFragmentContainer, allSymTimeGameFrag15).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    }, 1000);



                }
                else {
                    // Wrong branch for position 2: penalty call, red colour and only this layout
                    // disabled.
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();}
                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                }

            }
        });

        // Third answer position; same flow as the first listener.
        l1mcqThirdLayout = view.findViewById(R.id.l1comTimeGameThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Position 3 is correct for chooser cases 3, 7, 11 and 15.
                if (randomLoader == 3)
                {
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();}
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // Same delayed move as in the first listener.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The move only happens when isTimeUp() is false.
                            if (!((AllSymTimeGameActivity)getActivity()).isTimeUp()) {

                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }
                                AllSymTimeGameFrag15 allSymTimeGameFrag15 = new AllSymTimeGameFrag15();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,
                                        R.animator.left_out, R.animator.right_in, R.animator.right_out).replace
                                        (R.id.level1comTimeGameFragmentContainer, allSymTimeGameFrag15).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    }, 1000);



                }
                else {
                    // Wrong branch for position 3, same as the other positions.
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();}
                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                }

            }
        });

        // Fourth answer position; same flow as the first listener.
        l1mcqForthLayout = view.findViewById(R.id.l1comTimeGameForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                // Position 4 is correct for chooser cases 4, 8, 12 and 16.
                if (randomLoader == 4)
                {
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();}
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // Same delayed move as in the first listener.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The move only happens when isTimeUp() is false.
                            if (!((AllSymTimeGameActivity)getActivity()).isTimeUp()) {

                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }
                                AllSymTimeGameFrag15 allSymTimeGameFrag15 = new AllSymTimeGameFrag15();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,
                                        R.animator.left_out, R.animator.right_in, R.animator.right_out).replace
                                        (R.id.level1comTimeGameFragmentContainer, allSymTimeGameFrag15).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    }, 1000);



                }
                else {
                    // Wrong branch for position 4, same as the other positions.
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();}
                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                }


            }
        });

        // This must come after all four layout fields are assigned, because every case sets their
        // backgrounds; calling it earlier would hit null layouts.
        allSymTimeGameChoseRandomImageToLaod14();

        return view;
    }
    /**
     * Picks one of sixteen question sets. Each set fills the four images, passes the question's
     * name string to the activity through allSymTimeGamesetComponentName, sets randomLoader, and
     * gives that position correct_answer_background and the others wrong_answer_background.
     * randomLoader follows ((randN - 1) % 4) + 1; for example, randN 10 gives 2, so each position
     * is correct for four of the sixteen draws.
     */
    public void allSymTimeGameChoseRandomImageToLaod14(){
        Random rand = new Random();
        // nextInt(16) yields 0 to 15, so adding 1 gives exactly the labels 1 to 16. A value
        // outside them would match no case, leaving randomLoader as it was (0 on the first call)
        // and the images unset.
        int randN = rand.nextInt(16) + 1;
        // The cases form four image groups, each reused in four orders: cases 1, 5, 9 and 13 share
        // one set of four drawables, cases 2, 6, 10 and 14 another, cases 3, 7, 11 and 15 a third,
        // and cases 4, 8, 12 and 16 the fourth. Each group is therefore always paired with the
        // same correct position.
        switch (randN){

            // The correct image is in the first slot, and the name sent to the activity is the
            // transducer_symbol string.
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.transducer_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.tri_state_buffer_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.varactor_doide_l2_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.variable_capacitor_l2_symbol2);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.transducer_symbol));
                // These backgrounds hold until a tap, when setBackgroundColor in the listener
                // overwrites the tapped layout's background.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                // Each break stops fall-through into the next case, which would overwrite
                // randomLoader, the images and the name just set.
                break;
            // Second image group; the correct image is in the second slot.
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_overload_relay_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_contactor_pole_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_fused_isolator_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.three_pole_isolator_symbol1);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.three_phase_contactor_pole_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;
            // Third image group; the correct image is in the third slot.
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.power_outlet_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.tri_state_buffer_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.xnor_gate_l2_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.xor_gate_l2_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.xnor_gate_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;
            // Fourth image group; the correct image is in the fourth slot.
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.thyristor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.timer_nc_symbol3);
                l1mcqThirdImageView.setImageResource(R.drawable.timer_no_symbol3);
                l1mcqForthImageView.setImageResource(R.drawable.xor_gate_symbol2);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.xor_gate_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);


                break;
            // Same drawables as case 1, with the first two swapped, so a different string is sent
            // while position 1 stays correct.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.tri_state_buffer_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.transducer_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.varactor_doide_l2_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.variable_capacitor_l2_symbol2);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.tri_state_buffer_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;
            // Same drawables as case 2, with the first two swapped; position 2 stays correct.
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_contactor_pole_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_overload_relay_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_fused_isolator_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.three_pole_isolator_symbol1);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.three_phase_thermal_relay_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;
            // Same drawables as case 3, with the last two swapped; position 3 stays correct.
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.power_outlet_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.tri_state_buffer_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.xor_gate_l2_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.xnor_gate_l2_symbol1);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.xor_gate_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;
            // Same drawables as case 4, with the last two swapped; position 4 stays correct.
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.thyristor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.timer_nc_symbol3);
                l1mcqThirdImageView.setImageResource(R.drawable.xor_gate_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.timer_no_symbol3);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.normally_open_timer_contact_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);


                break;
            // The first image group again, with another symbol moved to the correct first slot.
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.varactor_doide_l2_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.transducer_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.tri_state_buffer_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.variable_capacitor_l2_symbol2);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.varicap_diode_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;
            // The second image group again, in a new order; position 2 is correct.
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_contactor_pole_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_fused_isolator_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.thermal_overload_relay_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.three_pole_isolator_symbol1);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.three_phase_fused_isolator_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;
            // The third image group again, in a new order; position 3 is correct.
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.power_outlet_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.xor_gate_l2_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.tri_state_buffer_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.xnor_gate_l2_symbol1);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.tri_state_buffer_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;
            // The fourth image group again, in a new order; position 4 is correct.
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.thyristor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.timer_no_symbol3);
                l1mcqThirdImageView.setImageResource(R.drawable.xor_gate_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.timer_nc_symbol3);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.normally_close_timer_contact_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);


                break;
            // The last ordering of the first image group.
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.variable_capacitor_l2_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.transducer_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.tri_state_buffer_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.varactor_doide_l2_symbol1);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.variable_capacitor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;
            // The last ordering of the second image group.
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_contactor_pole_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.three_pole_isolator_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.thermal_overload_relay_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_fused_isolator_symbol2);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.three_pole_isolator));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;
            // The last ordering of the third image group.
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.tri_state_buffer_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.xor_gate_l2_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.power_outlet_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.xnor_gate_l2_symbol1);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.power_outlet_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;
            // The last ordering of the fourth image group, and the highest value nextInt(16) + 1
            // can produce.
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.timer_nc_symbol3);
                l1mcqSecondImageView.setImageResource(R.drawable.timer_no_symbol3);
                l1mcqThirdImageView.setImageResource(R.drawable.xor_gate_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.thyristor_symbol1);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.thyristor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);


                break;



        }

    }
    /**
     * Undoes what onCreateView set up: it cancels a waiting transition and frees the three
     * players, so nothing from this view runs after it is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending runnable, so a transition posted by a correct tap
        // less than a second ago cannot call getActivity(), start nextsound or replace the
        // fragment after this view is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // correctSound and wrongSound are only started from the listeners, so they can be released
        // right away; new ones are created by the next onCreateView.
        correctSound.release();
        wrongSound.release();
        // Delay release so the transition sound can finish playing
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler is used so that the removeCallbacksAndMessages call above, or a later
        // one on transitionHandler, cannot cancel this release. The local copy pins the player
        // that belonged to this view even if a recreated view has already assigned a new
        // nextsound.
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run() {
                // Runs once, 1.5 seconds after the view is destroyed, and releases only the
                // captured player.
                oldNextSound.release();
            }
        }, 1500);
    }
}
