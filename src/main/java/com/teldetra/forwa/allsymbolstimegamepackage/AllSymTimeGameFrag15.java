/*
 * Shows one timed question built in a fixed order: onCreateView counts the fragment, looks up the
 * views, creates the three players and attaches a listener to each of the four choice layouts,
 * then calls allSymTimeGameChoseRandomImageToLaod15 to fill the images and set randomLoader. Each
 * listener compares its own slot number (1 to 4) with randomLoader, so randomLoader is the only
 * state that decides right from wrong. The listeners share the players, the sound preference and
 * transitionHandler, and a correct click posts the fragment replacement on that handler.
 * onDestroyView clears every pending post and releases the players, so the delayed transition only
 * ever runs while this view exists.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldetra.forwa.electwizard.R;

import java.util.Random;

/**
 * One timed question with four image choices, of which exactly one is correct. A right answer
 * moves on to AllSymTimeGameFrag16 after 1000 ms unless isTimeUp() on the activity returns
 * true. A wrong answer calls allSymTimeGamesubtrastFiveSec() and locks only that choice. The host
 * activity must be an AllSymTimeGameActivity, since it is cast to that type throughout.
 */
public class AllSymTimeGameFrag15 extends Fragment {
    /**
     * The four image slots, written only by allSymTimeGameChoseRandomImageToLaod15; slot k here
     * goes with layout k below and with randomLoader value k.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;
    /**
     * Slot number of the correct choice, 1 to 4, set by each case of the chooser. It is 0 until
     * the chooser runs; onCreateView calls the chooser before returning, and the view cannot be
     * clicked until it has been returned and attached, so the listeners always see 1 to 4.
     */
    private int randomLoader;
    /**
     * Clickable containers around the image slots. Every listener reads all four of these fields,
     * so all four must be assigned before any click, which onCreateView does before it returns.
     */
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;
    /**
     * Players built once per view in onCreateView and shared by all four listeners; start() is
     * called only when the soundPrefs flag is on.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    /**
     * Played only on the transition path, and for that reason released after a delay in
     * onDestroyView rather than at once like the other two.
     */
    private MediaPlayer nextsound;
    /**
     * One field-level handler for all delayed transitions, so onDestroyView can drop every pending
     * one with a single removeCallbacksAndMessages(null) call. Being final, it is reused when the
     * view is built again.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Inflates the question layout and wires it up. The chooser runs last because it writes to the
     * image views and layouts, which must already be found, and sets randomLoader, which the
     * listeners read.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; passing container still lets the layout params of the root resolve.
        View rootView =inflater.inflate(R.layout.l1com_time_game_fragment_layout,container,false);
        // Final so the anonymous listeners and runnables can read it. The key soundPrefs defaults
        // to true, so sounds play when the setting has never been saved.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        //set fragment count
        ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetFragmentCount();

        //get reference to views
        l1mcqFirstImageView=rootView.findViewById(R.id.l1comTimeGameFirstImageView);
        // All four ids must exist in l1com_time_game_fragment_layout; a missing one leaves the
        // field null and the chooser fails on its first setImageResource.
        l1mcqSecondImageView=rootView.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView=rootView.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView=rootView.findViewById(R.id.l1comTimeGameForthImageView);

        // create() returns a player that is already prepared, so the listeners can call start() on
        // it without a prepare step.
        correctSound=MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound=MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound=MediaPlayer.create(getActivity(),R.raw.swing4);

        l1mcqFirstLayout=rootView.findViewById(R.id.l1comTimeGameFirstLayout);
        // Listener for slot 1. The other three listeners run the same code with their own slot
        // number and their own layout, so a change to one usually has to be made in all four.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot 1 is correct whenever the chooser drew 1, 5, 9 or 13, since those are the
                // cases that set randomLoader to 1.
                if(randomLoader==1){
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();

                    // All four are disabled, not only this one, so that during the 1000 ms wait no
                    // further click can call allSymTimeGamesubtrastFiveSec or post a second
                    // transition.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // A plain color replaces the correct_answer_background drawable the chooser
                    // set, and it stays until the view is replaced.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // Handler() with no looper binds to the current thread, here the UI thread
                    // that created this fragment. The 1000 ms delay keeps the green choice
                    // visible before the next question replaces it.
                    transitionHandler.postDelayed(new Runnable() {
                        // Runs on the UI thread once the delay ends. It can only run while this
                        // view exists, because onDestroyView removes every runnable still queued
                        // on transitionHandler.
                        @Override
                        public void run() {

                            //put sound efffet is level not finished
                            if(!((AllSymTimeGameActivity)getActivity()).isTimeUp()){
                                // The next sound plays only when a transition really follows,
                                // which is when isTimeUp() returns false.
                                if(soundPrefs.getBoolean("soundPrefs",true))
                                    nextsound.start();

                                //load next fragment
                                AllSymTimeGameFrag16 newFragment = new AllSymTimeGameFrag16();

                                // Uses the activity's framework FragmentManager from android.app,
                                // which matches the android.app.Fragment this class extends.
                                android.app.FragmentManager fragmentManager = getActivity().getFragmentManager();
                                // The four animators are enter, exit, pop-enter and pop-exit, so
                                // left_in and left_out play on this forward step and right_in and
                                // right_out play when it is popped. replace takes this fragment's
                                // view out of the container, which leads to onDestroyView here;
                                // addToBackStack(null) records the step without a name, so back
                                // returns to this fragment, whose view is built again through
                                // onCreateView.
                                FragmentTransaction ft=fragmentManager.beginTransaction()
                                        .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer,newFragment)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null);
                                // commitAllowingStateLoss commits even if the activity has already
                                // saved its state, which can happen during the 1000 ms wait;
                                // commit() would throw in that case. The trade is that this step
                                // may be missing if the saved state is restored later.
                                ft.commitAllowingStateLoss();
                            }


                        }
                    },1000);


                } else{
                    // Wrong-choice path. The penalty is applied once per wrong slot, because the
                    // slot is disabled right after; the other slots stay active for another try.
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();

                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();
                    // The red color replaces this slot's wrong_answer_background drawable; the
                    // other slots keep theirs.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);

                }

            }
        });

        // Listener for slot 2; randomLoader is 2 when the chooser drew 2, 6, 10 or 14.
        l1mcqSecondLayout=rootView.findViewById(R.id.l1comTimeGameSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(randomLoader==2){
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();

                    // Disabling all four here guards the same 1000 ms window as in slot 1.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // Posted on the shared transitionHandler like the other slots, so
                    // onDestroyView cancels whichever transition is pending, whichever slot posted
                    // it.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //put sound efffet is level not finished
                            if(!((AllSymTimeGameActivity)getActivity()).isTimeUp()){
                                if(soundPrefs.getBoolean("soundPrefs",true))
                                    nextsound.start();

                                // load next fragment
                                AllSymTimeGameFrag16 newFragment = new AllSymTimeGameFrag16();

                                // Same manager and transaction as in slot 1; the target is again
                                // AllSymTimeGameFrag16, whichever slot was right.
                                android.app.FragmentManager fragmentManager = getActivity().getFragmentManager();
                                FragmentTransaction ft=fragmentManager.beginTransaction()
                                        .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer,newFragment)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null);
                                ft.commitAllowingStateLoss();
                            }

                        }
                    },1000);

                } else{
                    // Before the wrong sound the slot is still enabled; after this branch only
                    // that slot is locked.
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();

                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                }
            }
        });

        // Listener for slot 3; randomLoader is 3 when the chooser drew 3, 7, 11 or 15.
        l1mcqThirdLayout=rootView.findViewById(R.id.l1comTimeGameThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(randomLoader==3){
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // Green overwrites the drawable background, just as in the other slots.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //put sound efffet is level not finished
                            if(!((AllSymTimeGameActivity)getActivity()).isTimeUp()){
                                if(soundPrefs.getBoolean("soundPrefs",true))
                                    nextsound.start();
                                //load next Fragment
                                AllSymTimeGameFrag16 newFragment = new AllSymTimeGameFrag16();

                                // The transaction is rebuilt here on each run rather than shared,
                                // since a FragmentTransaction can be committed only once.
                                android.app.FragmentManager fragmentManager = getActivity().getFragmentManager();
                                FragmentTransaction ft=fragmentManager.beginTransaction()
                                        .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer,newFragment)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null);
                                ft.commitAllowingStateLoss();
                            }

                        }
                    },1000);


                } else{
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();

                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();
                    // Red marks this slot only; the correct slot keeps its drawable until it is
                    // clicked.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                }

            }
        });

        // Listener for slot 4; randomLoader is 4 when the chooser drew 4, 8, 12 or 16.
        l1mcqForthLayout=rootView.findViewById(R.id.l1comTimeGameForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(randomLoader==4){

                    if(soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // The 1000 ms delay is the same in all four slots, so the gap before the next
                    // question does not depend on which slot was right.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //put sound efffet is level not finished
                            if(!((AllSymTimeGameActivity)getActivity()).isTimeUp()){
                                if(soundPrefs.getBoolean("soundPrefs",true))
                                    nextsound.start();
                                //load next fragment
                                AllSymTimeGameFrag16 newFragment = new AllSymTimeGameFrag16();

                                android.app.FragmentManager fragmentManager = getActivity().getFragmentManager();
                                FragmentTransaction ft=fragmentManager.beginTransaction()
                                        .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer,newFragment)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null);
                                ft.commitAllowingStateLoss();
                            }

                        }
                    },1000);


                } else{
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();

                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // A question has three wrong slots and each locks after one click, so at most
                    // three penalties can be applied before only the correct slot is left.
                    l1mcqForthLayout.setEnabled(false);
                }

            }
        });

        // Must stay after all four findViewById calls and listener setups; moved earlier, it would
        // write to null views.
        allSymTimeGameChoseRandomImageToLaod15();

        // The view is handed back before any click can be delivered, which is what makes the
        // randomLoader value set just above visible to every listener.
        return rootView;

    }

    /**
     * Draws one of sixteen fixed arrangements. random.nextInt(16) gives 0 to 15, so randomnumber
     * is 1 to 16. The cases form four groups in which the correct slot runs 1, 2, 3, 4, so
     * randomLoader equals ((randomnumber - 1) % 4) + 1; for example 10 gives 9 % 4 + 1 = 2. Cases
     * with the same randomLoader use the same set of four images, in orders that put each image of
     * that set in the correct slot exactly once.
     */
    public void allSymTimeGameChoseRandomImageToLaod15(){
        // A new Random on each call; this method needs only one draw from it.
        Random random=new Random();
        // Traced at both ends: nextInt returning 0 gives randomnumber 1 and case 1, nextInt
        // returning 15 gives 16 and case 16.
        int randomnumber=(random.nextInt(16)+1);

        // There is no default because 1 to 16 is fully covered. A draw with no matching case would
        // leave randomLoader at 0, and then no listener would take its slot as correct.
        switch (randomnumber){

            case 1:
                // In each case randomLoader and the slot that gets correct_answer_background
                // always name the same slot; here both are slot 1. A change to one must be made to
                // the other.
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_delta_connection_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_diaphram_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_star_connection_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.l3_zigzag_winding_configuration_symbol1);
                //set answer
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_delta_winding_symbol));

                // This drawable shows before any click; the listeners later paint over it with a
                // plain green or red color.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Slot 2 is correct here, and the same four images appear in cases 6, 10 and 14 in
            // other orders.
            case 2:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_photo_sensitive_doide_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_photovoltiac_doide_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_scr_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_triac_symbol1);
                //set answer
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_photo_voltiac_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Slot 3 is correct; cases 7, 11 and 15 reuse these four images.
            case 3:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_equipotential_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_negative_and_gate_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_negative_or_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_schmitt_trigger_symbol);
                //set answer
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_negative_or_gate_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Slot 4 is correct; cases 8, 12 and 16 reuse these four images.
            case 4:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_diac_bileteral_switch_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_enhancement_mosfet_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_thermal_switch_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.memristor_symbol1);
                //set answer
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.memritor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;



            // Second group: same image sets as cases 1 to 4, with a different image moved into the
            // correct slot and a matching answer string.
            case 5:
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_diaphram_valve_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_delta_connection_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_star_connection_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.l3_zigzag_winding_configuration_symbol1);
                //set answer
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_diaphram_valve_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Slot 2 again; the first two images of case 2 have swapped places.
            case 6:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_photovoltiac_doide_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_photo_sensitive_doide_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_scr_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_triac_symbol1);
                //set answer
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_photo_sensitive_doide_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Slot 3 again; the images that case 3 had in slots 3 and 4 have swapped.
            case 7:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_equipotential_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_negative_and_gate_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_schmitt_trigger_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_negative_or_gate_symbol);
                //set answer
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.schmitt_trigger_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Slot 4 again; the images that case 4 had in slots 3 and 4 have swapped.
            case 8:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_diac_bileteral_switch_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_enhancement_mosfet_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.memristor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_thermal_switch_symbol1);
                //set answer
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_thermal_switch_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;



            // Third group, again one correct slot per case in order 1, 2, 3, 4.
            case 9:
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_star_connection_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_delta_connection_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_diaphram_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_zigzag_winding_configuration_symbol1);
                //set answer
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_star_winding_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // randomnumber 10 lands here: ((10 - 1) % 4) + 1 = 2, and the second layout gets
            // correct_answer_background.
            case 10:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_photovoltiac_doide_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_scr_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_photo_sensitive_doide_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_triac_symbol1);
                //set answer
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_scr_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Slot 3 is correct, with a different image in it than in cases 3 and 7.
            case 11:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_equipotential_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_schmitt_trigger_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_negative_and_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_negative_or_gate_symbol);
                //set answer
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_negative_and_gate_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Slot 4 is correct; slot 4 holds a different image than in cases 4 and 8.
            case 12:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_diac_bileteral_switch_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_thermal_switch_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.memristor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_enhancement_mosfet_symbol1);
                //set answer
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_enhancement_mosfet_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;


            // Last group; this case completes the four images that each take slot 1 in cases 1, 5,
            // 9 and 13.
            case 13:
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_zigzag_winding_configuration_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_delta_connection_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_diaphram_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_star_connection_symbol2);
                //set answer
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_zigzag_winding_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Completes the rotation of slot 2 over its four images.
            case 14:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_photovoltiac_doide_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_triac_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_photo_sensitive_doide_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_scr_symbol1);
                //set answer
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_triac_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Completes the rotation of slot 3 over its four images.
            case 15:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_negative_and_gate_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_schmitt_trigger_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_equipotential_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_negative_or_gate_symbol);
                //set answer
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_equipotetial_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // randomnumber 16, the top of the range, lands here: ((16 - 1) % 4) + 1 = 4.
            case 16:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_enhancement_mosfet_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_thermal_switch_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.memristor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_diac_bileteral_switch_symbol1);
                //set answer
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_bileteral_switch_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;



        }

    }

    /**
     * Tears down what onCreateView built. It runs when replace removes this view, and again
     * whenever a view built after a back-stack pop is removed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every callback and message on transitionHandler, so a transition
        // posted less than 1000 ms earlier never runs against a destroyed view.
        transitionHandler.removeCallbacksAndMessages(null);

        // These two are released at once because nothing plays them after the view is gone;
        // onCreateView creates a new pair if the view is built again.
        correctSound.release();
        wrongSound.release();
        // nextsound is started just before the replace transaction that takes this view away, so
        // releasing it at once would cut off the transition sound. The 1500 ms delay lets it keep
        // playing after the view is gone; the runnable releases the player this view had, not a
        // newer one in the field.
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler on the UI thread keeps this release off transitionHandler, so a later
        // onDestroyView clearing that handler cannot remove it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);


    }
}
