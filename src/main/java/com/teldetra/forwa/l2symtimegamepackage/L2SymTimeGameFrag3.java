/*
 * Shows one round of a timed symbol quiz: four symbol images sit in four tappable layouts, one of
 * them correct, while the host L2SymTimeGameActivity is given the component name to ask for.
 * onCreateView inflates the view, looks up the views, creates three MediaPlayers and sets one
 * click listener per layout. It then calls l2SymTimeGameChoseRandomImageToLaod3, which applies one
 * of sixteen fixed questions and stores the correct slot in randomLoader. Each listener compares
 * its own slot number with randomLoader. A match turns the layout green, locks all four and, one
 * second later, replaces this fragment with L2SymTimeGameFrag4 unless the activity reports time
 * up; a miss turns that layout red, disables it and calls the activity's
 * l2SymTimeGamesubtrastFiveSec. onDestroyView cancels any pending transition and releases the
 * players.
 */
package com.teldetra.forwa.l2symtimegamepackage;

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
 * Must be hosted by L2SymTimeGameActivity, because onCreateView, the click handlers and the
 * chooser all cast getActivity() to it; any other host makes those casts throw ClassCastException.
 */
public class L2SymTimeGameFrag3 extends Fragment {


    /**
     * Image views for the four answer slots, filled only by l2SymTimeGameChoseRandomImageToLaod3.
     * Slots First, Second, Third and Forth are numbered 1 to 4, the same numbers randomLoader
     * takes.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;

    /**
     * The tappable containers around the four images. Their enabled state and background are the
     * per-round UI state: the chooser sets the backgrounds, and the listeners recolor them green
     * or red and disable them.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout ;

    /**
     * Created anew in every onCreateView and released in onDestroyView: correctSound and
     * wrongSound at once, nextsound after a delay.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    private MediaPlayer nextsound;

    // 1..4: which of the four answer layouts holds the correct symbol
    private int randomLoader ;
    /**
     * Only the four delayed screen changes are posted here, so clearing this handler in
     * onDestroyView cancels exactly those and nothing else.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Runs each time the view is created, including when Back returns from L2SymTimeGameFrag4, so
     * l2SymTimeGamesetFragmentCount is called again on every such return.
     */
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.l1com_time_game_fragment_layout, container, false);


        // getBoolean is called at each tap rather than cached in a field. A missing "soundPrefs"
        // key counts as true, so sounds play unless the key has been set to false.
        SharedPreferences  soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);



        ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesetFragmentCount();

        // These lookups must come before the chooser call at the end of this method, which writes
        // to every image view and layout.
        l1mcqFirstImageView = rootView.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = rootView.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = rootView.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = rootView.findViewById(R.id.l1comTimeGameForthImageView);

        // The previous view's players are released by its onDestroyView, so each view works only
        // with the three created here.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        l1mcqFirstLayout = rootView.findViewById(R.id.l1comTimeGameFirstLayout);
        // This listener also uses l1mcqSecondLayout, l1mcqThirdLayout and l1mcqForthLayout, which
        // are still null at this point. No tap can arrive before onCreateView returns, and by then
        // all four fields are set.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                // The chooser has already set randomLoader to 1 to 4 by the time any tap arrives;
                // its default 0 would match no slot.
                if (randomLoader==1){

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // Locking all four before the delay stops a second tap from posting another
                    // transition, or from causing a wrong-answer penalty after the right answer
                    // has been found.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);


                    // The color replaces the correct_answer_background drawable set by the
                    // chooser. It is reset only when the chooser runs again on a recreated view.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));


                    // The no-argument Handler binds to the looper of the thread that created this
                    // fragment, which is the main thread. The runnable can therefore touch views
                    // and fragments directly. The green highlight and correct sound get one second
                    // before the screen changes.
                    transitionHandler.postDelayed(new Runnable() {

                        @Override
                        public void run() {



                            // The next screen is loaded only when isTimeUp() is false.
                            // Otherwise nothing else happens: all four layouts stay disabled and
                            // this screen remains as it is.
                            if (!((L2SymTimeGameActivity) getActivity()).isTimeUp()){
                                // soundPrefs is the captured local, read again when the runnable
                                // fires one second after the tap.
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }



                                // All four correct branches build this same transition, so
                                // changing the next screen means editing all four listeners.
                                L2SymTimeGameFrag4 nextFrag = new L2SymTimeGameFrag4();

                                // The four animators are enter, exit, pop-enter and pop-exit.
                                // addToBackStack(null) keeps this fragment so Back returns to it,
                                // which rebuilds its view and runs onCreateView again, giving a
                                // new question and new players. commitAllowingStateLoss lets the
                                // commit run after the activity has saved its state instead of
                                // throwing, but the change may then be lost on restore.
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                                R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, nextFrag)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();

                            }

                        }

                    }, 1000L);


                } else {

                    // On a miss nothing is posted, and the round goes on with the other three
                    // layouts still enabled.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesubtrastFiveSec();
                    // Only the tapped layout turns red and is disabled, so the same wrong slot
                    // cannot trigger l2SymTimeGamesubtrastFiveSec a second time.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);

                }

            }
        });

        // Slot 2 uses the same logic as slot 1, with index 2 and l1mcqSecondLayout as the
        // highlighted view.
        l1mcqSecondLayout = rootView.findViewById(R.id.l1comTimeGameSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                // Chooser draws 2, 6, 10 and 14 set randomLoader to 2, so only those questions
                // make this branch match.
                if (randomLoader==2){
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // As in slot 1, the green color stays until the chooser runs on a recreated
                    // view.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // Same one-second delay and isTimeUp() check as slot 1. The runnable goes to
                    // transitionHandler so that onDestroyView can cancel it.
                    transitionHandler.postDelayed(new Runnable() {

                        @Override
                        public void run() {


                            if (!((L2SymTimeGameActivity) getActivity()).isTimeUp()){
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }



                                L2SymTimeGameFrag4 nextFrag = new L2SymTimeGameFrag4();

                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                                R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, nextFrag)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();

                            }

                        }

                    }, 1000L);
                } else {

                    // A miss here leaves the other three slots tappable, as in slot 1.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesubtrastFiveSec();
                    // Red plus disabling blocks a repeat penalty from this slot only.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);

                }


            }
        });

        // Slot 3 uses the same pattern, with index 3 and l1mcqThirdLayout.
        l1mcqThirdLayout = rootView.findViewById(R.id.l1comTimeGameThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                // Chooser draws 3, 7, 11 and 15 give randomLoader 3.
                if (randomLoader==3){
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }


                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // Cancelled by onDestroyView if the view goes away within the second.
                    transitionHandler.postDelayed(new Runnable() {

                        @Override
                        public void run() {



                            if (!((L2SymTimeGameActivity) getActivity()).isTimeUp()){
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }



                                L2SymTimeGameFrag4 nextFrag = new L2SymTimeGameFrag4();

                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                                R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, nextFrag)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();

                            }




                        }

                    }, 1000L);
                } else {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesubtrastFiveSec();
                    // Only this slot is locked; the others stay open.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);

                }

            }
        });

        // Slot 4 is the last listener. Its layout must be assigned before the chooser call below,
        // which sets its background.
        l1mcqForthLayout = rootView.findViewById(R.id.l1comTimeGameForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                // Chooser draws 4, 8, 12 and 16 give randomLoader 4.
                if (randomLoader==4){

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // Same delayed transition as the other slots.
                    transitionHandler.postDelayed(new Runnable() {

                        @Override
                        public void run() {


                            if (!((L2SymTimeGameActivity) getActivity()).isTimeUp()){
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }

                                L2SymTimeGameFrag4 nextFrag = new L2SymTimeGameFrag4();

                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                                R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, nextFrag)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();

                            }



                        }

                    }, 1000L);
                } else {

                    // The miss path matches the other slots.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesubtrastFiveSec();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);

                }

            }
        });

        // Runs last, once every image view and layout field is set, because the chooser writes to
        // all of them and every listener judges taps by the randomLoader it sets.
        l2SymTimeGameChoseRandomImageToLaod3();

        return rootView;
    }

    /**
     * Applies one of sixteen hard-coded questions: four images, the component name passed to the
     * activity through l2SymTimeGamesetComponentName, the backgrounds and randomLoader. For case n
     * the correct slot is ((n - 1) mod 4) + 1, so case 7 gives slot 3 and case 13 gives slot 1,
     * and each slot is correct in four of the sixteen cases. It is public, but it must not be
     * called before onCreateView has looked up the views it writes to.
     */
    public void l2SymTimeGameChoseRandomImageToLaod3(){



        // A new Random is made on each call. Draws are independent of earlier rounds, so the same
        // case can come up twice in a row.
        Random rand = new Random();
        // nextInt(16) returns 0 to 15, so adding 1 gives 1 to 16, exactly the case labels below,
        // each with chance 1/16. No default branch is needed because no other value can arise.
        int randomNumberNext = rand.nextInt(16)+ 1;

        // Across the sixteen cases, each of four image sets is used four times, and each symbol in
        // a set is asked for exactly once, always in the slot that randomLoader names.
        switch (randomNumberNext) {
            // Every case sets randomLoader, all four images, the component name and all four
            // backgrounds together. A new case that skipped one of these would leave randomLoader
            // out of step with what is shown.
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_overload_relay_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_contactor_pole_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_fused_isolator_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_supply_symbol2);
                ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.three_phase_thermal_relay_symbol));

                // correct_answer_background goes on slot randomLoader and wrong_answer_background
                // on the other three. These must agree with randomLoader, because the listeners
                // judge taps by randomLoader alone.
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
                ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.step_up_transformer));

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
                ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.ac_contactor_coil_symbol));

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
                ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.p_channel_mosfet_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Cases 5 to 8 reuse the image sets of cases 1 to 4, with the symbol being asked for
            // moved into the slot given by randomLoader.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_contactor_pole_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_overload_relay_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_fused_isolator_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_supply_symbol2);
                ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.three_phase_contactor_pole_symbol));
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
                ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.step_down_transformer));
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
                ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.dc_contactor_coil_symbol));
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
                ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.n_channel_mosfet_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Cases 9 to 12 reuse the sets again. For example, case 10 puts the wound rotor image
            // second, sets randomLoader to 2 and asks for wound_rotor_induction_motor_symbol.
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_fused_isolator_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_overload_relay_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_contactor_pole_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_supply_symbol2);
                ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.three_phase_fused_isolator_symbol));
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
                ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.wound_rotor_induction_motor_symbol));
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
                ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.ferrite_core_inductor_symbol));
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
                ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.p_channel_jfet_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // In cases 13 to 16 the symbol asked for is the one image from each set not asked in
            // cases 1 to 12; here it is three_phase_supply, in slot 1.
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_supply_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_overload_relay_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_contactor_pole_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_fused_isolator_symbol1);
                ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.three_phase_supply_symbol));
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
                ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.squirrel_cage_induction_motor_symbol));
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
                ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.iron_core_inductor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Last case. A new question needs the bound 16 in nextInt raised to its label, or the
            // new case is never drawn.
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.p_channel_jfet_transistor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.n_channel_mosfet_transistor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.p_channel_mosfet_transistor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.n_channel_jfet_transistor_symbol);
                ((L2SymTimeGameActivity) getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.n_channel_jfet_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }

    }


    /**
     * Runs whenever the view goes away, including when L2SymTimeGameFrag4 replaces this fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending runnable on transitionHandler, so a transition posted
        // less than a second earlier does not run once the view is gone.
        transitionHandler.removeCallbacksAndMessages(null);

        // The fields still point at these released players until the next onCreateView replaces
        // them, so nothing may start them before then.
        correctSound.release();
        wrongSound.release();


        // delayed so the transition sound can finish playing
        final MediaPlayer oldNextSound = nextsound;
        // nextsound may have just been started before the replace, so it is released 1.5 seconds
        // later instead of now. The local oldNextSound pins this instance, because a new
        // onCreateView can assign a fresh player to nextsound before the delay ends, and the
        // runnable must not release that one.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // Posted on a separate Handler, so the removeCallbacksAndMessages call on
                // transitionHandler does not cancel this release.
                oldNextSound.release();
            }

        }, 1500L);

    }


}
