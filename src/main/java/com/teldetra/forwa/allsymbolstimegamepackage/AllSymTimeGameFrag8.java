/*
 * Runs one round of a symbol quiz: four image choices, of which one matches the component name
 * handed to AllSymTimeGameActivity, with taps answered by sound, color and calls into the
 * activity. onCreateView inflates the layout, creates three MediaPlayers and wires the same answer
 * logic to each of the four layouts. It then calls allSymTimeGameChoseRandomImageToLaod8, which
 * picks one of 16 fixed arrangements and stores the winning position in randomLoader. A tap
 * compares its layout's position with randomLoader: a wrong tap turns that layout red, disables
 * only it and calls allSymTimeGamesubtrastFiveSec. A right tap turns it green, disables all four
 * and, after one second and only if isTimeUp() is false, replaces this fragment with
 * AllSymTimeGameFrag9; onDestroyView cancels that pending step and releases the players.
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
 * Per-round state lives in fields shared by onCreateView, the four click listeners, the chooser
 * method and onDestroyView. randomLoader is written only by allSymTimeGameChoseRandomImageToLaod8
 * and read only by the listeners, while the views and players are reassigned each time
 * onCreateView runs.
 */
public class AllSymTimeGameFrag8 extends Fragment {

    /**
     * Holders for the four candidate images, in screen order First to Forth, matching randomLoader
     * values 1 to 4; every case of the chooser sets all four.
     */
    private ImageView l1mcqFirstImageView,l1mcqSecondImageView,l1mcqThirdImageView,l1mcqForthImageView;
    /**
     * Tap targets around the images, in the same 1 to 4 order. Every listener touches all four
     * layouts, so each must be assigned before the first tap; this holds because onCreateView
     * finds all of them before it returns the view.
     */
    private LinearLayout l1mcqFirstLayout,l1mcqSecondLayout,l1mcqThirdLayout,l1mcqForthLayout;
    /**
     * One player each for the correct tap, a wrong tap and the move to the next fragment. All
     * three are created in onCreateView and released in onDestroyView, the transition player only
     * after a delay.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    // Position (1-4) of the layout holding the correct answer
    private int randomLoader ;
    /**
     * A single instance both posts the delayed transitions and cancels them in onDestroyView; a
     * Runnable posted through a different Handler would be out of reach of that
     * removeCallbacksAndMessages call.
     */
    private final Handler transitionHandler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; passing true would attach it twice.
        final View view = inflater.inflate(R.layout.l1com_time_game_fragment_layout,container,false);

        // Each sound plays only when the boolean "soundPrefs" in this file is true, and a missing
        // key counts as true. The value is read at every play rather than once, so a change
        // between taps takes effect within the same round.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs",Context.MODE_PRIVATE);

        ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetFragmentCount();

        l1mcqFirstImageView = view.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1comTimeGameForthImageView);
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        l1mcqFirstLayout = view.findViewById(R.id.l1comTimeGameFirstLayout);

        // The four listeners run the same logic and differ only in the position they compare with
        // randomLoader and the layout they color, so a change to one branch has to be copied to
        // the other three.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap counts as correct when this layout's position, 1 here, equals
                // randomLoader. Example: if the chooser drew case 9, randomLoader is 1 and this
                // branch runs; after case 10 it is 2 and the else branch runs instead.
                if(randomLoader==1){
                    if(soundPrefs.getBoolean("soundPrefs",true))
                    {
                        correctSound.start();
                    }

                    // All four are disabled so no further tap can post a second transition or
                    // charge a wrong-answer penalty while the delay runs; without this, a quick
                    // double tap would queue two replacements with AllSymTimeGameFrag9.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // setBackgroundColor replaces the correct_answer_background drawable the
                    // chooser put on this layout, so the green stays until the view is destroyed.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // The Handler is bound to the main looper, where this fragment was created. The
                    // 1000 ms delay keeps the correct sound and the green highlight visible before
                    // the fragment is replaced.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // When isTimeUp() is true at the moment the delay ends, nothing
                            // happens: no sound, no transition. The fragment stays on screen with
                            // all four layouts disabled.
                            if(!((AllSymTimeGameActivity)getActivity()).isTimeUp()) {
                                if(soundPrefs.getBoolean("soundPrefs",true))
                                {
                                    nextsound.start();
                                }

                                AllSymTimeGameFrag9 frag = new AllSymTimeGameFrag9();
                                // The Runnable reaches the fragment manager through getActivity()
                                // at run time. replace swaps this fragment out of
                                // level1comTimeGameFragmentContainer, and addToBackStack(null)
                                // keeps the step, so Back returns here and onCreateView runs again
                                // with new players and a new draw. commitAllowingStateLoss lets
                                // the commit go through even if the activity saved its state
                                // during the delay, where commit would throw
                                // IllegalStateException.
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frag)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    },1000);

                }
                else {
                    // Wrong tap: the wrong sound, then one call to the activity's
                    // allSymTimeGamesubtrastFiveSec for this tap.
                    if(soundPrefs.getBoolean("soundPrefs",true))
                    {
                        wrongSound.start();
                    }
                    ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesubtrastFiveSec();
                    // Only the tapped layout turns red and is disabled, so the same wrong choice
                    // cannot be charged twice while the others stay open. A round allows at most
                    // three wrong taps, one per wrong layout, before the correct one is found.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);

                }
            }
        });

        l1mcqSecondLayout = view.findViewById(R.id.l1comTimeGameSecondLayout);

        // Second-position listener: same flow as the first, compared against 2 and coloring the
        // second layout.
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(randomLoader==2){

                    if(soundPrefs.getBoolean("soundPrefs",true))
                    {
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
                            if(!((AllSymTimeGameActivity)getActivity()).isTimeUp()) {
                                if(soundPrefs.getBoolean("soundPrefs",true))
                                {
                                    nextsound.start();
                                }

                                AllSymTimeGameFrag9 frag = new AllSymTimeGameFrag9();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frag)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    },1000);

                }
                else {
                    if(soundPrefs.getBoolean("soundPrefs",true))
                    {
                        wrongSound.start();
                    }
                    ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesubtrastFiveSec();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);

                }
            }
        });

        l1mcqThirdLayout = view.findViewById(R.id.l1comTimeGameThirdLayout);

        // Third-position listener: same flow, compared against 3.
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(randomLoader==3){

                    if(soundPrefs.getBoolean("soundPrefs",true))
                    {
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
                            if(!((AllSymTimeGameActivity)getActivity()).isTimeUp()) {
                                if(soundPrefs.getBoolean("soundPrefs",true))
                                {
                                    nextsound.start();
                                }

                                AllSymTimeGameFrag9 frag = new AllSymTimeGameFrag9();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frag)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    },1000);

                }
                else {
                    if(soundPrefs.getBoolean("soundPrefs",true))
                    {
                        wrongSound.start();
                    }
                    ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesubtrastFiveSec();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);

                }
            }
        });

        l1mcqForthLayout = view.findViewById(R.id.l1comTimeGameForthLayout);

        // Fourth-position listener: same flow, compared against 4; it is set last, just before the
        // chooser runs.
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(randomLoader==4){

                    if(soundPrefs.getBoolean("soundPrefs",true))
                    {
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
                            if(!((AllSymTimeGameActivity)getActivity()).isTimeUp()) {
                                if(soundPrefs.getBoolean("soundPrefs",true))
                                {
                                    nextsound.start();
                                }

                                AllSymTimeGameFrag9 frag = new AllSymTimeGameFrag9();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frag)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    },1000);

                }
                else {
                    if(soundPrefs.getBoolean("soundPrefs",true))
                    {
                        wrongSound.start();
                    }
                    ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesubtrastFiveSec();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);

                }
            }
        });

        // Runs only after all four layouts are assigned, because every case sets backgrounds on
        // all four and calling it earlier would hit a null layout. It also runs each time this
        // view is re-created, so a player returning through Back gets a new draw.
        allSymTimeGameChoseRandomImageToLaod8();

        return view;
    }

    /**
     * Picks one of 16 fixed arrangements and applies it in one pass: randomLoader, the four
     * images, the name given to the activity through allSymTimeGamesetComponentName and the four
     * backgrounds, with correct_answer_background on position randomLoader and
     * wrong_answer_background on the others.
     */
    public void allSymTimeGameChoseRandomImageToLaod8(){
        Random r = new Random();

        // nextInt(16) returns 0 to 15, so randomNumber is 1 to 16, exactly the case labels. The
        // switch has no default, so a wider bound without new cases would leave randomLoader at
        // its previous value, or 0 on a new instance, where no layout would match.
        int randomNumber = r.nextInt(16)+1;

        // The winning position follows randomLoader = (randomNumber - 1) % 4 + 1, so each position
        // wins in four of the 16 cases, one in four overall. Example: randomNumber 14 gives (13 %
        // 4) + 1 = 2, and case 14 sets randomLoader to 2 with the second layout marked correct.
        switch (randomNumber){
            // Cases 1, 5, 9 and 13 shuffle the same four three-phase drawables, cases 2, 6, 10 and
            // 14 the transformer and motor drawables, cases 3, 7, 11 and 15 the inductor and coil
            // drawables, and cases 4, 8, 12 and 16 the transistor drawables.
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_overload_relay_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_contactor_pole_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_fused_isolator_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_supply_symbol2);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.three_phase_thermal_relay_symbol));
                // When editing a case, randomLoader, the drawable placed in that position, the
                // string sent to the activity and the layout given correct_answer_background must
                // move together, or the listeners will accept a different image from the one the
                // name and background point to.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.step_down_transformer_l2_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.step_up_transformer_l2_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.wound_rotor_induction_motor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_squirrel_cage_induction_motor_symbol2);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.step_up_transformer));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.iron_core_inductor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.ferrite_core_inductor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.ac_contactor_coil_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.dc_contactor_coil_symbol1);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.ac_contactor_coil_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.n_channel_jfet_transistor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.p_channel_jfet_transistor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.n_channel_mosfet_transistor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.p_channel_mosfet_transistor_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.p_channel_mosfet_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // From here each case repeats the winning position of the case four lower but puts
            // another drawable of the same group in that slot; case 5 puts the contactor pole
            // drawable in position 1 where case 1 had the thermal overload relay.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_contactor_pole_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_overload_relay_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_fused_isolator_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_supply_symbol2);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.three_phase_contactor_pole_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.step_up_transformer_l2_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.step_down_transformer_l2_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.wound_rotor_induction_motor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_squirrel_cage_induction_motor_symbol2);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.step_down_transformer));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.iron_core_inductor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.ferrite_core_inductor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.dc_contactor_coil_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.ac_contactor_coil_symbol1);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.dc_contactor_coil_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.n_channel_jfet_transistor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.p_channel_jfet_transistor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.p_channel_mosfet_transistor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.n_channel_mosfet_transistor_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.n_channel_mosfet_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_fused_isolator_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_overload_relay_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_contactor_pole_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_supply_symbol2);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.three_phase_fused_isolator_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.step_up_transformer_l2_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.wound_rotor_induction_motor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.step_down_transformer_l2_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_squirrel_cage_induction_motor_symbol2);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.wound_rotor_induction_motor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.iron_core_inductor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.dc_contactor_coil_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.ferrite_core_inductor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.ac_contactor_coil_symbol1);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.ferrite_core_inductor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.n_channel_jfet_transistor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.n_channel_mosfet_transistor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.p_channel_mosfet_transistor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.p_channel_jfet_transistor_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.p_channel_jfet_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Case 13 closes the three-phase group: across cases 1, 5, 9 and 13 each of its four
            // drawables sits in position 1 once and is the one named to the activity.
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_supply_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_overload_relay_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_contactor_pole_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_fused_isolator_symbol1);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.three_phase_supply_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.step_up_transformer_l2_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_squirrel_cage_induction_motor_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.step_down_transformer_l2_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.wound_rotor_induction_motor_symbol1);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.squirrel_cage_induction_motor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.ferrite_core_inductor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.dc_contactor_coil_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.iron_core_inductor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.ac_contactor_coil_symbol1);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.iron_core_inductor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // With case 16 each of the 16 drawables has been the winning image exactly once, since
            // every group of four cases fixes the winning position and rotates which of its
            // drawables fills it.
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.p_channel_jfet_transistor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.n_channel_mosfet_transistor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.p_channel_mosfet_transistor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.n_channel_jfet_transistor_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.n_channel_jfet_symbol));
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
        // The null token removes every Runnable and message on this Handler, so a transition
        // posted by a correct tap shortly before the view goes away never runs afterwards.
        transitionHandler.removeCallbacksAndMessages(null);

        // Released at once; the listeners that play it can no longer fire because their view is
        // being destroyed.
        correctSound.release();

        wrongSound.release();

        // Delay releasing the transition sound so it can finish playing
        final MediaPlayer oldNextSound = nextsound;
        // The field is copied to a local first because Back can re-create the view and assign a
        // new player to nextsound before the 1500 ms pass; the Runnable then releases the old
        // player, not the new one. This new Handler binds to the looper of the thread calling
        // onDestroyView, and removeCallbacksAndMessages above does not cancel it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 1500 ms after onDestroyView, which is at least 1500 ms after nextsound was
                // started by the transition that replaced this fragment.
                oldNextSound.release();

            }
        },1500);
    }
}
