/*
 * One multiple-choice round of a timed symbol quiz. When its view is created it draws one of 16
 * fixed question sets, fills four option tiles with images, records the correct tile's position in
 * randomLoader and hands the target name to the host AllSymTimeGameActivity. Each tile's click
 * listener compares its own position with randomLoader. A wrong pick plays a sound, asks the
 * activity to take five seconds off and disables only that tile. A right pick locks all four tiles
 * and, a second later, swaps in AllSymTimeGameFrag2 unless the activity reports the time is up;
 * onDestroyView cancels that pending swap and frees the three players.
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
 * Every callback casts getActivity() to AllSymTimeGameActivity, so this fragment can only be
 * hosted by that activity; under any other host the first cast in onCreateView throws
 * ClassCastException.
 */
public class AllSymTimeGameFrag1 extends Fragment {

    /**
     * The 1-based position of the correct tile (1 is the first tile, 4 the fourth). Only
     * allSymTimeGameChoseRandomImageToLaod1 writes it and the four click listeners read it. It is
     * 0 until the chooser runs, but the chooser runs before onCreateView returns, so no click can
     * see 0.
     */
    private int randomLoader;
    /**
     * The clickable option tiles in screen order. Each listener checks its own index against
     * randomLoader, and on a correct pick it disables all four, so every listener also refers to
     * the other three layouts.
     */
    private LinearLayout l1mcqFirstLayout,l1mcqSecondLayout,l1mcqThirdLayout,l1mcqForthLayout;
    /**
     * The image slots inside the tiles, in the same order as the layouts; the chooser fills them
     * so the answer image sits in the tile whose index equals randomLoader.
     */
    private ImageView l1mcqFirstImageView,l1mcqSecondImageView,l1mcqThirdImageView,l1mcqForthImageView;
    /**
     * Feedback sounds owned by the current view. Each start() is gated on the "soundPrefs"
     * preference, and onDestroyView releases all three.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * Schedules the one-second pause between a correct pick and the next question. Keeping it in a
     * field lets onDestroyView drop any pending transition with removeCallbacksAndMessages(null).
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Builds the round: inflates the layout, looks up views, creates the sounds, wires one
     * listener per tile, then draws a question. Because the swap uses replace plus addToBackStack,
     * returning here by popping the back stack rebuilds the view. This method then runs again,
     * drawing a fresh question and repeating the fragment-count call.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; the container only supplies layout parameters.
        View view=inflater.inflate(R.layout.l1com_time_game_fragment_layout,container,false);
        // The preference is read inside each listener rather than once here, so a change to the
        // sound setting takes effect on the next tap; a missing key counts as sound on.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((AllSymTimeGameActivity)(getActivity())).allSymTimeGamesetFragmentCount();

        // The image views must be found before allSymTimeGameChoseRandomImageToLaod1 runs, since it
        // sets all four images.
        l1mcqFirstImageView=view.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView=view.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView=view.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView=view.findViewById(R.id.l1comTimeGameForthImageView);
        // MediaPlayer.create returns a player already prepared with the clip, so the listeners can
        // call start() directly.
        correctSound=MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound=MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound=MediaPlayer.create(getActivity(),R.raw.swing4);

        // The first tile's listener already uses the other three layout fields, which are assigned
        // further down; this works because no click can arrive before onCreateView has returned.
        l1mcqFirstLayout=view.findViewById(R.id.l1comTimeGameFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // True when the first tile is the correct one; the other three listeners repeat
                // this logic with indexes 2, 3 and 4.
                if(randomLoader==1){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // Locking every tile stops a second tap, on this or any other tile, from
                    // scheduling a second replacement during the one-second pause.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // A flat color replaces the drawable background that the chooser set, so this
                    // tile shows green until the next fragment replaces the view.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // The one-second delay keeps the correct sound and the green tile on screen
                    // before the transition; if the view goes away first, onDestroyView removes
                    // this callback.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The next question is shown only while isTimeUp() is false.
                            // Otherwise nothing replaces this fragment, and the disabled layouts
                            // stay as they are.
                            if(!((AllSymTimeGameActivity)getActivity()).isTimeUp()){
                                if(soundPrefs.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                AllSymTimeGameFrag2 frag2=new AllSymTimeGameFrag2();
                                // left_in/left_out animate the forward replacement and
                                // right_in/right_out animate the return when the back stack is
                                // popped. addToBackStack keeps this fragment for that return.
                                // commitAllowingStateLoss lets the commit go ahead even if the
                                // activity state was saved during the one-second wait.
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,
                                        R.animator.right_in,R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer,frag2).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    },1000);

                }else {
                    // A wrong tap costs time instead of ending the round. For example, with
                    // randomLoader at 3, tapping the first and then the second tile calls
                    // allSymTimeGamesubtrastFiveSec twice, and the third tile can still be chosen.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();
                    // Only this tile is disabled, so repeated taps on the same wrong answer cannot
                    // take off more time, while the remaining tiles stay open.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);
                }
            }
        });

        l1mcqSecondLayout=view.findViewById(R.id.l1comTimeGameSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same handling as the first tile, with index 2. When correct: full lock, green
                // and a delayed AllSymTimeGameFrag2. When wrong: red, a five-second penalty and a
                // lock on this tile alone.
                if(randomLoader==2){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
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
                            // The time check runs when the callback fires, not at the tap, so a
                            // timer that runs out during the one-second pause still stops the
                            // swap.
                            if(!((AllSymTimeGameActivity)getActivity()).isTimeUp()){
                                if(soundPrefs.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                // A new AllSymTimeGameFrag2 instance is built for each correct
                                // answer, and no arguments are set on it here.
                                AllSymTimeGameFrag2 frag2=new AllSymTimeGameFrag2();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,
                                        R.animator.right_in,R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer,frag2).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    },1000);

                }else {
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();
                    // The red color stays on this tile for as long as this view exists, because
                    // the chooser sets backgrounds only once per view.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                }
            }
        });

        l1mcqThirdLayout=view.findViewById(R.id.l1comTimeGameThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Third tile, index 3; the body mirrors the first tile's listener.
                if(randomLoader==3){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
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
                            if(!((AllSymTimeGameActivity)getActivity()).isTimeUp()){
                                if(soundPrefs.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                AllSymTimeGameFrag2 frag2=new AllSymTimeGameFrag2();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,
                                        R.animator.right_in,R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer,frag2).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    },1000);

                }else {
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                }
            }
        });

        l1mcqForthLayout=view.findViewById(R.id.l1comTimeGameForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fourth tile, index 4. The four listeners hold separate copies of the same flow,
                // so any change to it has to be made in all four.
                if(randomLoader==4){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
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
                            if(!((AllSymTimeGameActivity)getActivity()).isTimeUp()){
                                if(soundPrefs.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                AllSymTimeGameFrag2 frag2=new AllSymTimeGameFrag2();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,
                                        R.animator.right_in,R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer,frag2).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    },1000);

                }else {
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                }
            }
        });


        // Runs last because the chooser sets backgrounds on all four layouts as well as images,
        // and the last layout is assigned only just above.
        allSymTimeGameChoseRandomImageToLaod1();
        return view;
    }

    /*********************| Picks one of 16 random question sets |****************************************/

        public void allSymTimeGameChoseRandomImageToLaod1(){
            // Draws one of 16 question sets and applies it: randomLoader, the four images, the
            // name passed to the activity, and the tile backgrounds. It must run after every image
            // view and layout field has been assigned.
            Random mrandom=new Random();
            // nextInt(16) returns 0 to 15, so adding 1 gives 1 to 16. Each value is equally likely
            // and has its own case, so exactly one case always runs.
            int mrandomVale=  mrandom.nextInt(16)+1;
            // The correct index cycles 1, 2, 3, 4 across consecutive cases: case k sets
            // randomLoader to ((k - 1) mod 4) + 1. For example, case 7 gives 3 and case 16 gives
            // 4, so each index comes up in four of the 16 sets.
            switch (mrandomVale){
                case 1:
                    randomLoader=1;
                    // Any edit to a case must keep randomLoader, the image in that tile, the name
                    // string and the tile given correct_answer_background all pointing at the same
                    // position, because the listeners check randomLoader alone.
                    l1mcqFirstImageView.setImageResource(R.drawable.connected_wires);
                    l1mcqSecondImageView.setImageResource(R.drawable.not_connected_wires);
                    l1mcqThirdImageView.setImageResource(R.drawable.spst_toggle_switch);
                    l1mcqForthImageView.setImageResource(R.drawable.spdt_toggle_switch);

                    ((AllSymTimeGameActivity)(getActivity())).allSymTimeGamesetComponentName(getResources().getString(R.string.connected_wires));

                    // In every case, correct_answer_background goes to exactly the tile at index
                    // randomLoader and wrong_answer_background to the other three.
                    l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    break;

                case 2:
                    randomLoader=2;
                    l1mcqFirstImageView.setImageResource(R.drawable.bus_symbol);
                    l1mcqSecondImageView.setImageResource(R.drawable.chasis_ground);
                    l1mcqThirdImageView.setImageResource(R.drawable.digital_or_common_ground);
                    l1mcqForthImageView.setImageResource(R.drawable.earth_ground);

                    ((AllSymTimeGameActivity)(getActivity())).allSymTimeGamesetComponentName(getResources().getString(R.string.chassis_ground));

                    l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    break;

                case 3:
                    randomLoader=3;
                    l1mcqFirstImageView.setImageResource(R.drawable.resistor_iec);
                    l1mcqSecondImageView.setImageResource(R.drawable.resistor_ieee);
                    l1mcqThirdImageView.setImageResource(R.drawable.potentiometer_ice);
                    l1mcqForthImageView.setImageResource(R.drawable.potentiometer_ieec);

                    ((AllSymTimeGameActivity)(getActivity())).allSymTimeGamesetComponentName(getResources().getString(R.string.potentiometer_iec));

                    l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    break;

                case 4:
                    randomLoader=4;
                    l1mcqFirstImageView.setImageResource(R.drawable.thermistor);
                    l1mcqSecondImageView.setImageResource(R.drawable.variable_resistor_ieee);
                    l1mcqThirdImageView.setImageResource(R.drawable.trimmer_resistor);
                    l1mcqForthImageView.setImageResource(R.drawable.variable_resistor_ice);

                    ((AllSymTimeGameActivity)(getActivity())).allSymTimeGamesetComponentName(getResources().getString(R.string.variable_resistor_iec));

                    l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    break;

                // Cases 5 to 16 reuse the symbols of cases 1 to 4 in other orders and with other
                // target names, in four families. Wires and toggle switches always answer in tile
                // 1, grounds and bus in tile 2, resistors and potentiometers in tile 3, and the
                // variable, trimmer and thermistor symbols in tile 4.
                case 5:
                    randomLoader=1;
                    l1mcqFirstImageView.setImageResource(R.drawable.not_connected_wires);
                    l1mcqSecondImageView.setImageResource(R.drawable.connected_wires);
                    l1mcqThirdImageView.setImageResource(R.drawable.spst_toggle_switch);
                    l1mcqForthImageView.setImageResource(R.drawable.spdt_toggle_switch);

                    ((AllSymTimeGameActivity)(getActivity())).allSymTimeGamesetComponentName(getResources().getString(R.string.not_connected_wires));

                    l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    break;

                case 6:
                    randomLoader=2;
                    l1mcqFirstImageView.setImageResource(R.drawable.chasis_ground);
                    l1mcqSecondImageView.setImageResource(R.drawable.bus_symbol);
                    l1mcqThirdImageView.setImageResource(R.drawable.digital_or_common_ground);
                    l1mcqForthImageView.setImageResource(R.drawable.earth_ground);

                    ((AllSymTimeGameActivity)(getActivity())).allSymTimeGamesetComponentName(getResources().getString(R.string.bus_ok));

                    l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    break;

                case 7:
                    randomLoader=3;
                    l1mcqFirstImageView.setImageResource(R.drawable.resistor_iec);
                    l1mcqSecondImageView.setImageResource(R.drawable.resistor_ieee);
                    l1mcqThirdImageView.setImageResource(R.drawable.potentiometer_ieec);
                    l1mcqForthImageView.setImageResource(R.drawable.potentiometer_ice);

                    ((AllSymTimeGameActivity)(getActivity())).allSymTimeGamesetComponentName(getResources().getString(R.string.potentiometer_ieee));

                    l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    break;

                case 8:
                    randomLoader=4;
                    l1mcqFirstImageView.setImageResource(R.drawable.thermistor);
                    l1mcqSecondImageView.setImageResource(R.drawable.variable_resistor_ieee);
                    l1mcqThirdImageView.setImageResource(R.drawable.variable_resistor_ice);
                    l1mcqForthImageView.setImageResource(R.drawable.trimmer_resistor);

                    ((AllSymTimeGameActivity)(getActivity())).allSymTimeGamesetComponentName(getResources().getString(R.string.trimmer_resistor));

                    l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    break;

                case 9:
                    randomLoader=1;
                    l1mcqFirstImageView.setImageResource(R.drawable.spst_toggle_switch);
                    l1mcqSecondImageView.setImageResource(R.drawable.connected_wires);
                    l1mcqThirdImageView.setImageResource(R.drawable.not_connected_wires);
                    l1mcqForthImageView.setImageResource(R.drawable.spdt_toggle_switch);

                    ((AllSymTimeGameActivity)(getActivity())).allSymTimeGamesetComponentName(getResources().getString(R.string.spst_toggle_switch));

                    l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    break;

                case 10:
                    randomLoader=2;
                    l1mcqFirstImageView.setImageResource(R.drawable.chasis_ground);
                    l1mcqSecondImageView.setImageResource(R.drawable.digital_or_common_ground);
                    l1mcqThirdImageView.setImageResource(R.drawable.bus_symbol);
                    l1mcqForthImageView.setImageResource(R.drawable.earth_ground);

                    ((AllSymTimeGameActivity)(getActivity())).allSymTimeGamesetComponentName(getResources().getString(R.string.digital_or_common_ground));

                    l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    break;

                case 11:
                    randomLoader=3;
                    l1mcqFirstImageView.setImageResource(R.drawable.resistor_iec);
                    l1mcqSecondImageView.setImageResource(R.drawable.potentiometer_ieec);
                    l1mcqThirdImageView.setImageResource(R.drawable.resistor_ieee);
                    l1mcqForthImageView.setImageResource(R.drawable.potentiometer_ice);

                    ((AllSymTimeGameActivity)(getActivity())).allSymTimeGamesetComponentName(getResources().getString(R.string.resistor_ieee));

                    l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    break;

                case 12:
                    randomLoader=4;
                    l1mcqFirstImageView.setImageResource(R.drawable.thermistor);
                    l1mcqSecondImageView.setImageResource(R.drawable.trimmer_resistor);
                    l1mcqThirdImageView.setImageResource(R.drawable.variable_resistor_ice);
                    l1mcqForthImageView.setImageResource(R.drawable.variable_resistor_ieee);

                    ((AllSymTimeGameActivity)(getActivity())).allSymTimeGamesetComponentName(getResources().getString(R.string.variable_reisitor_ieee));

                    l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    break;

                case 13:
                    randomLoader=1;
                    l1mcqFirstImageView.setImageResource(R.drawable.spdt_toggle_switch);
                    l1mcqSecondImageView.setImageResource(R.drawable.connected_wires);
                    l1mcqThirdImageView.setImageResource(R.drawable.not_connected_wires);
                    l1mcqForthImageView.setImageResource(R.drawable.spst_toggle_switch);

                    ((AllSymTimeGameActivity)(getActivity())).allSymTimeGamesetComponentName(getResources().getString(R.string.spdt_toggle_switch));

                    l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    break;

                case 14:
                    randomLoader=2;
                    l1mcqFirstImageView.setImageResource(R.drawable.chasis_ground);
                    l1mcqSecondImageView.setImageResource(R.drawable.earth_ground);
                    l1mcqThirdImageView.setImageResource(R.drawable.bus_symbol);
                    l1mcqForthImageView.setImageResource(R.drawable.digital_or_common_ground);

                    ((AllSymTimeGameActivity)(getActivity())).allSymTimeGamesetComponentName(getResources().getString(R.string.earth_ground));

                    l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    break;

                case 15:
                    randomLoader=3;
                    l1mcqFirstImageView.setImageResource(R.drawable.resistor_ieee);
                    l1mcqSecondImageView.setImageResource(R.drawable.potentiometer_ieec);
                    l1mcqThirdImageView.setImageResource(R.drawable.resistor_iec);
                    l1mcqForthImageView.setImageResource(R.drawable.potentiometer_ice);

                    ((AllSymTimeGameActivity)(getActivity())).allSymTimeGamesetComponentName(getResources().getString(R.string.resistor_iec));

                    l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    break;

                case 16:
                    randomLoader=4;
                    l1mcqFirstImageView.setImageResource(R.drawable.variable_resistor_ieee);
                    l1mcqSecondImageView.setImageResource(R.drawable.trimmer_resistor);
                    l1mcqThirdImageView.setImageResource(R.drawable.variable_resistor_ice);
                    l1mcqForthImageView.setImageResource(R.drawable.thermistor);

                    ((AllSymTimeGameActivity)(getActivity())).allSymTimeGamesetComponentName(getResources().getString(R.string.thermistor_ok));

                    l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    break;



            }
        }

        /**
         * Runs whenever the view is torn down, including when AllSymTimeGameFrag2 replaces this
         * fragment. It clears the pending transition and frees the sounds, keeping the
         * next-question sound alive briefly.
         */
        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // A null token removes every pending callback and message on this handler. A
            // transition scheduled within the last second therefore cannot call getActivity() or
            // commit a replacement after the view is gone.
            transitionHandler.removeCallbacksAndMessages(null);
            correctSound.release();
            wrongSound.release();
            // Kept in a final local because the delayed Runnable needs it, and because a later
            // onCreateView on this same fragment assigns a new player to the field.
            final MediaPlayer oldNextSound = nextsound;
            // The release of the next-question sound is deferred by 1.5 seconds. That sound is
            // started just before the replacement that leads here, so releasing it at once would
            // cut it off mid-play.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    oldNextSound.release();
                }
            },1500);
        }
}
