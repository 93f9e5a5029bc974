/*
 * Runs one question of a timed symbol quiz: it picks one of 16 arrangements of four symbol images
 * and records which of four tappable slots is correct. randomLoader is the shared state: the
 * loader writes the correct slot index, and the four click listeners compare against it. A correct
 * tap colours that slot green and locks all four slots. One second later, if the host activity
 * says time is not up, it plays a sound and replaces itself with L3SymTimeGameFrag1. A wrong tap
 * colours that slot red, disables it and asks the activity to subtract five seconds; onDestroyView
 * cancels pending transitions and releases the sound players.
 */
package com.teldetra.forwa.l3symboltimegamepackage;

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
 * Every call to the activity casts getActivity() to L3SymTimeGameActivity, so hosting this
 * fragment in any other activity throws ClassCastException. When the fragment comes back from the
 * back stack, its view is rebuilt. That rebuild runs onCreateView again, which creates new players
 * and draws a new random variant, so the returning question can differ from the one left.
 */
public class L3SymTimeGameFrag5  extends Fragment {
    /**
     * The four image views, in slot order 1 to 4. Only l3SymTimeGameChoseRandomImageToLaod5 sets
     * their pictures.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;
    /**
     * The clickable containers around the four images, in the same order. The container at index n
     * is the one a randomLoader value of n marks as correct.
     */
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;
    /**
     * All three are created in onCreateView for the current view. correctSound and wrongSound are
     * released as soon as the view is destroyed, while nextsound is released 1.5 seconds later.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    private MediaPlayer nextsound;
    /**
     * The slot index, 1 to 4, of the correct answer for the loaded variant. It is 0 only until the
     * loader first runs, and the listeners read it on every tap.
     */
    private int randomLoader;
    /**
     * Built when the fragment is constructed, on the main thread. It carries only the delayed
     * transitions, so onDestroyView can cancel all of them with one call.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Builds the question view and wires the four answer slots. It then loads a random variant
     * last, because the loader writes to all four layout fields and all four image fields.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.l1com_time_game_fragment_layout, container, false);
        // The listeners capture this object and read the flag on each tap. A change to the sound
        // setting therefore applies to the next tap, and a missing key counts as sound on.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        // save how many number of this time game fragment in memory ::::
        ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesetFragmentCount();
        // The image views must be found before the loader runs at the end of this method, since it
        // calls setImageResource on each.
        l1mcqFirstImageView = view.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1comTimeGameForthImageView);
        // Each view creation makes fresh players. onDestroyView releases them, so they must not be
        // used after the view is gone.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // The four listeners differ only in the slot index they compare and the layout they
        // colour. The later slots are assigned further down, before this method returns, so all
        // four fields are set by the time any tap can arrive.
        l1mcqFirstLayout = view.findViewById(R.id.l1comTimeGameFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // True only for variants 1, 5, 9 and 13, the cases that set randomLoader to 1.
                // Disabling all four slots before scheduling the transition means a second tap
                // cannot post another transition or cost time on a wrong slot during the pause.
                if(randomLoader == 1){
                    // getBoolean returns the default true when the key has never been written, so
                    // sound plays unless it was switched off.
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }

                    /* Here we delay for 1 second to show the user the right answer
                     * cause the colored answer appear and disappear so quickly*/
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // setBackgroundColor replaces the correct_answer_background drawable the
                    // loader set, leaving a plain green fill.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // new Handler() binds to the looper of the thread calling it, which is the
                    // main thread that built this fragment. run() therefore executes on the main
                    // thread after 1000 ms, where the fragment transaction can be committed.
                    transitionHandler.postDelayed(new Runnable() {
                        // isTimeUp is asked when the runnable fires, not at tap time. If time runs
                        // out during the one-second pause, no transition happens.
                        @Override
                        public void run() {
                            // if time not elapsed :
                            if(!((L3SymTimeGameActivity) getActivity()).isTimeUp()){
                                // next :
                                if(soundPrefs.getBoolean("soundPrefs", true)){
                                    // nextsound is started just before the transaction that
                                    // replaces this fragment. It keeps playing past this view's
                                    // destruction because its release is delayed in onDestroyView.
                                    nextsound.start();
                                }
                                // The next question is always a new L3SymTimeGameFrag1, whatever
                                // the variant. When isTimeUp() returns true, no fragment is
                                // shown here and all four layouts stay disabled with the green
                                // answer in place.
                                L3SymTimeGameFrag1 frag = new L3SymTimeGameFrag1();
                                // The four-argument setCustomAnimations uses left_in and left_out
                                // for this replace. It uses right_in and right_out when the back
                                // stack later pops it. commitAllowingStateLoss lets the delayed
                                // commit go through even if the activity has already saved its
                                // state, where commit() would throw IllegalStateException.
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                                R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    }, 1000);

                }else {
                    // Wrong branch: the other three slots stay enabled, so the player can keep
                    // trying within the same question.
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    //substract 5 seconds :
                    ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesubtrastFiveSec();
                    // just show wrong selected answer color and disable this answer:
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling only the tapped slot stops the same wrong answer from costing time
                    // twice. With three wrong slots per question, the most a question can cost is
                    // three calls, 3 × 5 = 15 seconds.
                    l1mcqFirstLayout.setEnabled(false);
                }

            }
        });

        l1mcqSecondLayout = view.findViewById(R.id.l1comTimeGameSecondLayout);
        // Same flow as the first listener, with slot index 2.
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // True only for variants 2, 6, 10 and 14, the cases that set randomLoader to 2.
                if(randomLoader == 2){
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }

                    /* Here we delay for 1 second to show the user the right answer
                     * cause the colored answer appear and disappear so quickly*/
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // All four listeners post on the shared transitionHandler, so the single
                    // removeCallbacksAndMessages in onDestroyView cancels whichever transition is
                    // pending.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // if time not elapsed :
                            if(!((L3SymTimeGameActivity) getActivity()).isTimeUp()){
                                // next :
                                if(soundPrefs.getBoolean("soundPrefs", true)){
                                    nextsound.start();
                                }
                                L3SymTimeGameFrag1 frag = new L3SymTimeGameFrag1();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                                R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    }, 1000);

                }else {
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    //substract 5 seconds :
                    ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesubtrastFiveSec();
                    // just show wrong selected answer color and disable this answer:
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // The red colour and the disabled state last until this view is destroyed. The
                    // loader runs only once per view creation, so nothing resets them.
                    l1mcqSecondLayout.setEnabled(false);
                }
            }
        });

        l1mcqThirdLayout = view.findViewById(R.id.l1comTimeGameThirdLayout);
        // Same flow as the first listener, with slot index 3.
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // True only for variants 3, 7, 11 and 15, the cases that set randomLoader to 3.
                if(randomLoader == 3){
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }

                    /* Here we delay for 1 second to show the user the right answer
                     * cause the colored answer appear and disappear so quickly*/
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // As in the other listeners, the runnable checks the activity's clock and then
                    // loads L3SymTimeGameFrag1. The outcome does not depend on which slot was
                    // correct.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // if time not elapsed :
                            if(!((L3SymTimeGameActivity) getActivity()).isTimeUp()){
                                // next :
                                if(soundPrefs.getBoolean("soundPrefs", true)){
                                    nextsound.start();
                                }
                                L3SymTimeGameFrag1 frag = new L3SymTimeGameFrag1();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                                R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    }, 1000);

                }else {
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    //substract 5 seconds :
                    ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesubtrastFiveSec();
                    // just show wrong selected answer color and disable this answer:
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Once this slot is disabled, further taps on it reach no listener, so the
                    // five-second penalty cannot repeat for this slot.
                    l1mcqThirdLayout.setEnabled(false);
                }

            }
        });

        l1mcqForthLayout = view.findViewById(R.id.l1comTimeGameForthLayout);
        // Same flow as the first listener, with slot index 4.
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // True only for variants 4, 8, 12 and 16, the cases that set randomLoader to 4.
                if(randomLoader == 4){
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }

                    /* Here we delay for 1 second to show the user the right answer
                     * cause the colored answer appear and disappear so quickly*/
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // A correct tap here schedules the same one-second transition as the other
                    // three slots.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // if time not elapsed :
                            if(!((L3SymTimeGameActivity) getActivity()).isTimeUp()){
                                // next :
                                if(soundPrefs.getBoolean("soundPrefs", true)){
                                    nextsound.start();
                                }
                                L3SymTimeGameFrag1 frag = new L3SymTimeGameFrag1();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                                R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    }, 1000);

                }else {
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    //substract 5 seconds :
                    ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesubtrastFiveSec();
                    // just show wrong selected answer color and disable this answer:
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // The wrong slots are disabled one by one. After all three wrong ones are
                    // tapped, only the correct slot still responds.
                    l1mcqForthLayout.setEnabled(false);
                }

            }
        });

        // when the fragment starts we load one of the 16 random question variants :
        l3SymTimeGameChoseRandomImageToLaod5();
        // By the time the view is returned, images, correct slot and backgrounds are already set,
        // so the first frame shows a complete question.
        return view;
    }

    // chose one of the 16 variants and load its four images on the four ImageViews:
    public void l3SymTimeGameChoseRandomImageToLaod5(){
        // here we make the random from one to 16 then we load the answer for the random loaded
        // on the image view.
        int randomLoad = new Random().nextInt((16-1) + 1) + 1;

        // (16-1)+1 is 16, so nextInt returns 0 to 15 and randomLoad is 1 to 16, matching exactly
        // the cases below. For example, nextInt returning 9 gives 10, which selects case 10 and
        // sets randomLoader to 2.
        switch (randomLoad){
            // In each block of four cases the correct slot cycles 1, 2, 3, 4, so randomLoader
            // equals ((randomLoad - 1) % 4) + 1. For case 7 that is (6 % 4) + 1 = 3. Cases that
            // share a randomLoader value use the same four drawables, only reordered.
            case 1 :

                // randomLoader is written before anything else, and every click listener depends
                // on it matching the slot given correct_answer_background below.
                randomLoader = 1;
                // Each case fills the four image views and passes one string resource to the
                // activity through l3SymTimeGamesetComponentName. It then gives each slot its
                // starting background.
                l1mcqFirstImageView.setImageResource(R.drawable.l3_delta_connection_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_diaphram_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_star_connection_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.l3_zigzag_winding_configuration_symbol1);
                ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_delta_winding_symbol));
                // The slot whose index equals randomLoader gets correct_answer_background and the
                // other three get wrong_answer_background. A tap later overwrites these with a
                // plain green or red colour.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Second case of the first block: the correct slot moves to 2, with the second group
            // of four drawables.
            case 2 :
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_photo_sensitive_doide_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_photovoltiac_doide_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_scr_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_triac_symbol1);
                ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_photo_voltiac_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 3 :
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_equipotential_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_negative_and_gate_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_negative_or_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_schmitt_trigger_symbol);
                ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_negative_or_gate_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 4 :
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_diac_bileteral_switch_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_enhancement_mosfet_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_thermal_switch_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.memristor_symbol1);
                ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.memritor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Second block: the same drawables as case 1 with the first two images swapped, and
            // the correct slot back to 1.
            case 5 :

                // Same randomLoader as case 1, so the first listener treats a tap on the first
                // slot as correct.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_diaphram_valve_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_delta_connection_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_star_connection_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.l3_zigzag_winding_configuration_symbol1);
                ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_diaphram_valve_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 6 :
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_photovoltiac_doide_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_photo_sensitive_doide_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_scr_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_triac_symbol1);
                ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_photo_sensitive_doide_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 7 :
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_equipotential_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_negative_and_gate_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_schmitt_trigger_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_negative_or_gate_symbol);
                ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.schmitt_trigger_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 8 :
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_diac_bileteral_switch_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_enhancement_mosfet_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.memristor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_thermal_switch_symbol1);
                ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_thermal_switch_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Third block: the first group of drawables again in another order, with the correct
            // slot again at 1.
            case 9 :

                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_star_connection_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_delta_connection_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_diaphram_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_zigzag_winding_configuration_symbol1);
                ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_star_winding_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 10 :
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_photovoltiac_doide_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_scr_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_photo_sensitive_doide_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_triac_symbol1);
                ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_scr_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 11 :
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_equipotential_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_schmitt_trigger_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_negative_and_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_negative_or_gate_symbol);
                ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_negative_and_gate_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 12 :

                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_diac_bileteral_switch_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_thermal_switch_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.memristor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_enhancement_mosfet_symbol1);
                ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_enhancement_mosfet_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Fourth block: the last reordering of each group, in the same 1, 2, 3, 4 slot cycle.
            case 13 :
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_zigzag_winding_configuration_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_delta_connection_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_diaphram_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_star_connection_symbol2);
                ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_zigzag_winding_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 14 :
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_photovoltiac_doide_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_triac_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_photo_sensitive_doide_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_scr_symbol1);
                ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_triac_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 15 :
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_negative_and_gate_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_schmitt_trigger_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_equipotential_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_negative_or_gate_symbol);
                ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_equipotetial_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Last case. There is no default branch, so a randomLoad outside 1 to 16 would match
            // no case and leave randomLoader at its previous value, 0 on a fresh view.
            case 16 :

                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_enhancement_mosfet_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_thermal_switch_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.memristor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_diac_bileteral_switch_symbol1);
                ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_bileteral_switch_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }

    }

    /**
     * Tears down what onCreateView set up: pending transitions and the three sound players.
     * nextsound is released on a timer rather than at once.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending post on transitionHandler. A correct tap made less
        // than a second before the view is destroyed therefore never runs its transition against
        // the gone view.
        transitionHandler.removeCallbacksAndMessages(null);
        // After release these players cannot be started again. The listeners that use them belong
        // to the destroyed view, and the next onCreateView creates new ones.
        correctSound.release();
        wrongSound.release();
        // The runnable keeps this exact player. If onCreateView runs again within 1.5 seconds and
        // assigns a new player to nextsound, the delayed release still hits the old one.
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler, not transitionHandler, so a later removeCallbacksAndMessages on
        // transitionHandler cannot cancel this release. The 1500 ms delay lets the sound started
        // just before the replace keep playing instead of being stopped by release.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 1500 ms after onDestroyView, whatever state the fragment is in by then, and
                // releases only the captured player.
                oldNextSound.release();
            }
        }, 1500); // 1.5 seconds to release.

    }

}
