/*
 * Shows one timed multiple-choice question: the host activity gets a component name to display,
 * and four symbol images are set out, one of which matches that name. onCreateView tells the host
 * a new question is showing, loads three sound players and sets a click listener on each of the
 * four option layouts. It then calls the chooser, which picks one of 16 fixed layouts and stores
 * the correct slot (1 to 4) in randomLoader. A tap on the slot equal to randomLoader turns it
 * green, locks all four options and, after one second, replaces this fragment with
 * AllSymTimeGameFrag10 unless the host reports the time is up. A tap on any other slot turns it
 * red, locks only that slot and calls the host's allSymTimeGamesubtrastFiveSec; onDestroyView
 * cancels any pending move and releases the players.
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
 * One question screen of the timed symbol game, hosted only by AllSymTimeGameActivity: every call
 * to the host casts getActivity() to that class, so any other host fails with a
 * ClassCastException.
 */
public class AllSymTimeGameFrag9 extends Fragment {
    /**
     * Slot number of the correct option, from 1 to 4, written only by the chooser and read by all
     * four click listeners. It is 0 before the chooser runs, but the chooser runs before
     * onCreateView returns, so any tap sees a value from 1 to 4.
     */
    private int randomLoader;
    /**
     * Option images numbered First to Forth so that they line up with slots 1 to 4 of
     * randomLoader; only the chooser fills them.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;
    /**
     * Created anew on each onCreateView and released in onDestroyView. nextsound plays during the
     * move to the next question, which is why its release is delayed there.
     */
    private MediaPlayer correctSound, wrongSound,nextsound;
    /**
     * The four tap targets; each one receives the click and has its background recoloured to show
     * a right or wrong pick, with slot numbers matching the image views above.
     */
    private LinearLayout l1mcqFirstLayout,l1mcqSecondLayout,l1mcqThirdLayout,l1mcqForthLayout;
    /**
     * Created when the fragment object is built, so it posts to that thread's looper. It holds
     * only the delayed move to the next question, which lets onDestroyView cancel that move with
     * one call.
     */
    private final Handler transitionHandler = new Handler();
    /**
     * Builds the question view. Every listener must be set and every view looked up before the
     * chooser is called at the end, because the chooser writes to all eight views. This runs on
     * each view creation, so the host count call and a fresh random question happen again if this
     * fragment's view is rebuilt.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView=inflater.inflate(R.layout.l1com_time_game_fragment_layout,container,false);
//calling prefrences
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        //calling function of the host activity to set fragment count
        ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetFragmentCount();
        //Calling all imagea to work with
        l1mcqFirstImageView= rootView.findViewById(R.id.l1comTimeGameFirstImageView);
        // The same four-slot pattern is used for the images and the layouts: First is slot 1 and
        // Forth is slot 4.
        l1mcqSecondImageView= rootView.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView= rootView.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView= rootView.findViewById(R.id.l1comTimeGameForthImageView);
        //Calling sound files
        correctSound=MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound=MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound=MediaPlayer.create(getActivity(),R.raw.swing4);
        //getting layouts from xmls
        l1mcqFirstLayout=rootView.findViewById(R.id.l1comTimeGameFirstLayout);
        // Slot 1 listener; the other three repeat it with their own slot number. The sound flag is
        // read on each tap, with a default of true, so sound plays unless "soundPrefs" has been
        // stored as false and a change takes effect on the next tap.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //if first pick is right...execution only apply if user chose right answer
                if (randomLoader==1) {
                    //playing sound of correct
                    if (soundPrefs.getBoolean("soundPrefs",true)){correctSound.start();}
                    //disabling all layouts and changing picked layout color to green
                    l1mcqFirstLayout.setEnabled(false);
                    // All four options are locked on a right answer so that a second tap cannot
                    // post a second move or charge a penalty during the one-second wait.
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // This plain colour replaces the drawable background the chooser set, and it
                    // remains until the next question's view is created.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    //Using handler to give user a delay to see green color that she picked correct
                    transitionHandler.postDelayed(new Runnable() {
                        // Runs on the main thread 1000 ms after the tap. When isTimeUp()
                        // returns true, nothing happens here and the screen stays with every
                        // option disabled.
                        @Override
                        public void run() {
                            // to check the time is not over before running the next fragment


                            if (!((AllSymTimeGameActivity)getActivity()).isTimeUp()) {


                                // Creation and running of new fragment with animation

                                if (soundPrefs.getBoolean("soundPrefs",true)){                 nextsound.start();}


                                // After delay start the new fragment
                                AllSymTimeGameFrag10 frag=new AllSymTimeGameFrag10();
                                // replace swaps this fragment out of the game container for the
                                // next one. addToBackStack keeps this question so that Back
                                // returns to it, with the right_in and right_out animators used
                                // for that pop. commitAllowingStateLoss lets the commit go through
                                // even if the activity's state has already been saved by the time
                                // this delayed runnable runs.
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer,frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();

                            }




                        }
                    },1000);


                }
                //when user pick wrong option. play wrong sound and degrise the timer
                else {
                    // On a wrong answer the other three options stay enabled so the player can try
                    // again. Each wrong slot can be charged only once, because it is disabled
                    // straight after.
                    if (soundPrefs.getBoolean("soundPrefs",true)){       wrongSound.start();}
                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();
                    // Red replaces this slot's chooser background and stays; the correct slot
                    // keeps its drawable until it is tapped.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only the tapped slot is locked. A slot number that is disabled can never
                    // reach the randomLoader branch again.
                    l1mcqFirstLayout.setEnabled(false);
                }
            }
        });
        l1mcqSecondLayout=rootView.findViewById(R.id.l1comTimeGameSecondLayout);
        // Slot 2 listener, the same as slot 1's except that it tests randomLoader == 2 and colours
        // or locks the second layout.
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //if second pick is right...execution only apply if user chose right answer
                if (randomLoader==2) {

                    // Sound on a right pick starts before the lock and the colour change, so
                    // feedback is heard even if a later line throws.
                    if (soundPrefs.getBoolean("soundPrefs",true)){     correctSound.start();}

                    // All four are locked here for the same reason as in slot 1: to stop a repeat
                    // transition or penalty while the move is pending.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // Green marks the right pick during the one-second delay before the next
                    // question.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    //Using handler to give user a delay to see green color that she picked correct
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {


                            // When the host reports time up, nothing is posted or committed, and
                            // the screen stays as it is with all options locked.
                            if (!((AllSymTimeGameActivity)getActivity()).isTimeUp()) {


                                // nextsound plays only when a move really happens; a time-up
                                // answer stays silent here.
                                if (soundPrefs.getBoolean("soundPrefs",true)){   nextsound.start();}


                                // create new fragment
                                AllSymTimeGameFrag10 frag=new AllSymTimeGameFrag10();
                                // using animation when replacement fragments
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer,frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();

                            }



                        }
                    },1000);


                }
                //when user pick wrong option. play wrong sound and degrise the timer
                else {
                    // Wrong answer on slot 2: the sound first, then the host's
                    // allSymTimeGamesubtrastFiveSec, then this slot is coloured and locked.
                    if (soundPrefs.getBoolean("soundPrefs",true)){ wrongSound.start();}


                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();
                    // Red stays on this slot for the rest of the question, and the other slots can
                    // still be tapped.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                }
            }
        });
        l1mcqThirdLayout=rootView.findViewById(R.id.l1comTimeGameThirdLayout);
        // Slot 3 listener, the same as slot 1's except that it tests randomLoader == 3 and acts on
        // the third layout.
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //if Third pick is right...execution only apply if user chose right answer
                if (randomLoader==3) {

                    // The sound flag is read fresh on each tap rather than cached in a field.
                    if (soundPrefs.getBoolean("soundPrefs",true)){   correctSound.start();}

                    // Locking all four options makes a correct tap a one-time event for this view.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // This replaces the correct_answer_background drawable the chooser put on this
                    // slot.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    //Using handler to give user a delay to see green color that she picked correct
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // check if time is over or not before running the fragment

                            if (!((AllSymTimeGameActivity)getActivity()).isTimeUp()) {


                                // The same delayed move as in the other slots: sound, then a
                                // replace with AllSymTimeGameFrag10 into the shared container.
                                if (soundPrefs.getBoolean("soundPrefs",true)){     nextsound.start();}


                                // create new fragment
                                AllSymTimeGameFrag10 frag=new AllSymTimeGameFrag10();
                                // using animation when replacement fragments
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer,frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();

                            }



                        }
                    },1000);


                }
                //when user pick wrong option. play wrong sound and degrise the timer
                else {
                    // Wrong answer on slot 3: the same penalty path as the other slots.
                    if (soundPrefs.getBoolean("soundPrefs",true)){ wrongSound.start();}


                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();
                    // Each wrong slot goes red on its own, so several can be red at once before
                    // the right one is found.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                }
            }
        });
        l1mcqForthLayout=rootView.findViewById(R.id.l1comTimeGameForthLayout);
        // Slot 4 listener, the same as slot 1's except that it tests randomLoader == 4 and acts on
        // the fourth layout.
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //if forth pick is right...execution only apply if user chose right answer
                if (randomLoader==4) {

                    // The correct sound, behind the same preference check used by every listener.
                    if (soundPrefs.getBoolean("soundPrefs",true)){ correctSound.start();}


                    // The full lock on a right answer; the host is not told anything until the
                    // delayed runnable checks isTimeUp.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // The green colour is shown for the length of the postDelayed wait below.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    //Using handler to give user a delay to see green color that she picked correct
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // check if time is over or not before running next fragment with animation
                            if (!((AllSymTimeGameActivity)getActivity()).isTimeUp()) {


                                // Played just before the fragment replace, so it overlaps the
                                // slide animation.
                                if (soundPrefs.getBoolean("soundPrefs",true)){    nextsound.start();}


                                // create new fragment
                                AllSymTimeGameFrag10 frag=new AllSymTimeGameFrag10();
                                // using animation when replacement fragments
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer,frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();

                            }



                        }
                    },1000);


                }
                //when user pick wrong option. play wrong sound and degrise the timer
                else {
                    // Wrong answer on slot 4: the sound, then the host's
                    // allSymTimeGamesubtrastFiveSec.
                    if (soundPrefs.getBoolean("soundPrefs",true)){ wrongSound.start();}

                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();
                    // The red background and the lock on the next line keep this slot from being
                    // charged twice.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                }
            }
        });
        // This must stay after all the findViewById calls, because the chooser writes to all four
        // image views and all four layouts.
        allSymTimeGameChoseRandomImageToLaod9();
        // The view is returned with the question already set up, so the first frame shows the
        // images and the name.
        return rootView;
    }
    /**
     * Picks one of 16 fixed question layouts and applies it. Each case sets randomLoader, the four
     * images, the name sent to the host and the four backgrounds. In every case the image in slot
     * randomLoader matches the name sent, and that slot gets correct_answer_background, so these
     * three must be changed together when editing a case.
     */
    public void allSymTimeGameChoseRandomImageToLaod9() {
        // Generating random number to chose random image in list
        Random rand = new Random();
        // nextInt(16) returns 0 to 15, so which falls in 1 to 16 and every value reaches a case;
        // there is no default branch. A new Random is built on each call.
        int which = rand.nextInt(16) + 1;

        // The correct slot cycles with the case number: randomLoader equals (which - 1) % 4 + 1.
        // For example, which = 7 gives 6 % 4 + 1 = 3, so case 7 places the correct image third.
        switch (which) {
            case 1:
                // Case 1 puts the correct answer in slot 1. Cases 1 to 4 each use a different
                // group of four images.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_normally_open_flow_switch_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_normally_open_level_sensor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_normally_close_flow_switch_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_normally_close_level_sensor_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_normally_open_flow_switch_symbol));
                // All four backgrounds are set in every case, so whatever was there before is
                // overwritten. Because the chooser runs only once per view, these drawables show
                // until a tap recolours a slot.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 2:
                // Case 2: slot 2 is correct, and the name sent is the image in the second view.
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_normally_open_pressure_sensor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_normally_close_pressure_sensor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_normally_open_temperature_sensor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_normally_close_temperature_sensor_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_normally_close_pressure_sensor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 3:
                // Case 3: slot 3 is correct, and the third view holds the image named below.
                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_coaxial_cable_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_current_limitting_doide_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_metal_oxide_dual_gate_transistor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_metal_oxide_single_gate_transistor_symbol1);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_metal_oxide_dual_gate_transitor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 4:
                // Case 4: slot 4 is correct.
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_enhancement_mosfet_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_depletion_mosfet_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_solar_cell_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_thermal_switch_symbol2);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_thermal_switch_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 5:
                // Case 5 starts the second round of the cycle, with slot 1 correct again but a
                // different image order and target from case 1.
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_normally_open_level_sensor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_normally_open_flow_switch_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_normally_close_flow_switch_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_normally_close_level_sensor_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_normally_open_level_sensor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 6:
                // Case 6: the same image group as case 2, with the target moved to slot 2 by
                // swapping the first two images.
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_normally_close_pressure_sensor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_normally_open_pressure_sensor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_normally_open_temperature_sensor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_normally_close_temperature_sensor_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_normally_open_pressure_sensor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 7:
                // Case 7: the same group as case 3, with the two transistor images swapped so that
                // the other one is the target in slot 3.
                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_coaxial_cable_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_current_limitting_doide_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_metal_oxide_single_gate_transistor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_metal_oxide_dual_gate_transistor_symbol1);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_metal_oxide_single_gate_transitor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 8:
                // Case 8: the same group as case 4, with the target in slot 4.
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_enhancement_mosfet_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_depletion_mosfet_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_thermal_switch_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.l3_solar_cell_symbol1);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_solar_cell_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 9:
                // Case 9 starts the third round, with slot 1 correct.
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_normally_close_flow_switch_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_normally_open_flow_switch_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_normally_open_level_sensor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_normally_close_level_sensor_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_normally_close_flow_switch_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 10:
                // Case 10: slot 2 is correct.
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_normally_close_pressure_sensor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_normally_open_temperature_sensor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_normally_open_pressure_sensor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_normally_close_temperature_sensor_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_normally_open_temperature_sensor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 11:
                // Case 11: slot 3 is correct.
                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_coaxial_cable_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_metal_oxide_single_gate_transistor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_current_limitting_doide_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_metal_oxide_dual_gate_transistor_symbol1);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_current_limiting_diode_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12:
                // Case 12: slot 4 is correct.
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_enhancement_mosfet_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_solar_cell_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_thermal_switch_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.l3_depletion_mosfet_symbol1);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_depletion_mosfet_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 13:
                // Case 13 starts the last round, with slot 1 correct.
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_normally_close_level_sensor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_normally_open_flow_switch_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_normally_open_level_sensor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_normally_close_flow_switch_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_normally_close_level_sensor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14:
                // Case 14: slot 2 is correct.
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_normally_close_pressure_sensor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_normally_close_temperature_sensor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_normally_open_pressure_sensor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_normally_open_temperature_sensor_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_normally_close_temperature_sensor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15:
                // Case 15: slot 3 is correct.
                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_current_limitting_doide_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_metal_oxide_single_gate_transistor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_coaxial_cable_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.l3_metal_oxide_dual_gate_transistor_symbol1);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_coaxial_cable_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 16:
                // Case 16: slot 4 is correct. With 16 equally likely cases, each slot is correct
                // in 4 of them, so each slot is correct a quarter of the time.
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_depletion_mosfet_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_solar_cell_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_thermal_switch_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.l3_enhancement_mosfet_symbol2);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_enhancement_mosfet_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

        }
    }
    /**
     * Tears down what onCreateView set up, so that a question left mid-transition does no work
     * after its view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending runnable, so a move queued by a right answer less
        // than a second ago never runs against a destroyed view.
        transitionHandler.removeCallbacksAndMessages(null);
        // These two players are released at once; a sound still playing from them is cut short.
        correctSound.release();
        wrongSound.release();
        // next sound may still be playing, so release it after a delay
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler is used, so the removal above does not cancel this release. The local
        // copy makes sure the runnable releases this view's player even if a new onCreateView has
        // since put a fresh one in the field.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 1500 ms after the view is destroyed, which leaves time for the transition
                // sound started just before the replace to finish.
                oldNextSound.release();
            }
        },1500);




    }
}
