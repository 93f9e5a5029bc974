/*
 * Runs one timed multiple-choice question: a random draw picks one of sixteen fixed sets of four
 * symbol images, passes a string resource to the hosting AllSymTimeGameActivity and stores in
 * randomLoader which of the four tappable layouts holds the match. Each layout's click listener
 * compares its own position with randomLoader. A wrong tap plays a sound, calls
 * allSymTimeGamesubtrastFiveSec on the activity, turns that layout red and disables it. A right
 * tap turns the layout green, disables all four and, one second later, swaps in
 * AllSymTimeGameFrag8 unless the activity's isTimeUp() returns true. onCreateView must bind every
 * view before the draw runs, and onDestroyView cancels the pending swap and releases the three
 * sound players.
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
 * This is a framework android.app.Fragment, so the swap goes through the activity's
 * getFragmentManager(). Every cast of getActivity() to AllSymTimeGameActivity assumes that class
 * is the host; any other host would throw ClassCastException.
 */
public class AllSymTimeGameFrag7 extends Fragment {

    /**
     * Image slots one to four. The draw puts the matching symbol into the slot whose number it
     * stores in randomLoader and marks the layout with the same number as correct, so image n and
     * layout n must stay paired.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;

    /**
     * Tappable answer areas. Each has its own listener with its position (1 to 4) hard-coded.
     * Their enabled state is the only thing that blocks repeat taps.
     */
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;

    // 1-4: which of the four layouts holds the correct answer
    private int randomLoader;

    /**
     * Players are created in onCreateView and released in onDestroyView: correctSound and
     * wrongSound at once, nextsound 1500 ms later.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    private MediaPlayer nextsound;
    /**
     * One Handler is shared by all four listeners for the delayed swap, so a single
     * removeCallbacksAndMessages(null) in onDestroyView cancels whichever swap is pending.
     */
    private final Handler transitionHandler = new Handler();


    /**
     * Builds the question view, and the order of statements matters. Each listener refers to
     * layouts that are not yet assigned when it is created; this works only because listeners run
     * on later taps. The draw at the end writes to all eight view fields, so it must come after
     * every findViewById.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to container itself.
        View view = inflater.inflate(R.layout.l1com_time_game_fragment_layout, container, false);

        // The preferences object is fetched once per view and captured by the listeners, but each
        // tap reads the flag again, so a setting changed mid-question applies from the next tap.
        // allSymTimeGamesetFragmentCount, called just below, runs on every view creation,
        // including when this view is rebuilt after Frag8 is popped off the back stack.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs",Context.MODE_PRIVATE);

        ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetFragmentCount();

        l1mcqFirstImageView = view.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1comTimeGameForthImageView);

        // MediaPlayer.create returns a player already prepared from the raw resource. Three new
        // players are made on every view creation and are released in onDestroyView.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        l1mcqFirstLayout = view.findViewById(R.id.l1comTimeGameFirstLayout);
        // Listener for position 1. The other three repeat this logic with their own number and
        // layout, so a change here must be copied to all four.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // randomLoader is already set when any tap arrives, because the draw finishes
                // inside onCreateView. For example, randomImg 1, 5, 9 or 13 sets it to 1, making
                // this the right choice.
                if(randomLoader==1){

                    // getBoolean defaults to true, so sound plays until the flag is explicitly
                    // stored as false.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }

                    // All four layouts are disabled on a right answer, so no second tap can post
                    // another swap or apply a penalty during the one-second wait.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // setBackgroundColor replaces the correct_answer_background drawable that the
                    // draw assigned to this layout.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // The Handler is created with this fragment, so it binds to the main thread's
                    // looper. The fragment transaction below therefore runs on the main thread.
                    // The 1000 ms delay keeps the green highlight and the correct sound visible
                    // before the swap.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // The fragment advances only when isTimeUp() returns false.
                            // Otherwise it stays on this question with every choice still
                            // disabled.
                            if (!((AllSymTimeGameActivity) getActivity()).isTimeUp()) {

                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }

                                // A new AllSymTimeGameFrag8 is built for each swap, with no
                                // arguments.
                                AllSymTimeGameFrag8 allSymTimeGameFrag8 = new AllSymTimeGameFrag8();
                                // The four animators are enter, exit, pop-enter and pop-exit.
                                // addToBackStack(null) keeps this fragment so Back returns to it.
                                // commitAllowingStateLoss avoids the exception a plain commit
                                // throws if the activity saved its state during the delay.
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, allSymTimeGameFrag8)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null).commitAllowingStateLoss();

                            }
                        }
                    },1000);

                }else{

                    // A wrong tap leaves the other layouts enabled, so the player can keep
                    // guessing. Each wrong layout disables itself after one tap, so a question has
                    // at most three wrong taps and at most three penalty calls.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }

                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();

                    // Red replaces the wrong_answer_background drawable on this layout only; the
                    // others keep theirs.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    // Because this layout is disabled after the penalty, a second tap on it cannot
                    // call the activity again.
                    l1mcqFirstLayout.setEnabled(false);
                }
            }
        });

        l1mcqSecondLayout = view.findViewById(R.id.l1comTimeGameSecondLayout);
        // Same flow as the first listener, for position 2, which is right when the draw picked 2,
        // 6, 10 or 14.
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(randomLoader==2){

                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // Green marks position 2 after all four layouts are disabled.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // The same one-second delayed swap as in the first listener, posted on the
                    // shared transitionHandler.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (!((AllSymTimeGameActivity) getActivity()).isTimeUp()) {

                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }

                                AllSymTimeGameFrag8 allSymTimeGameFrag8 = new AllSymTimeGameFrag8();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, allSymTimeGameFrag8)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null).commitAllowingStateLoss();

                            }
                        }
                    },1000);

                }else{

                    // Wrong-answer branch for position 2: sound if enabled, the penalty call to
                    // the activity, then red and disabled.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();

                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    l1mcqSecondLayout.setEnabled(false);

                }

            }
        });

        l1mcqThirdLayout = view.findViewById(R.id.l1comTimeGameThirdLayout);
        // Listener for position 3, which is right when the draw picked 3, 7, 11 or 15.
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(randomLoader==3){

                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // This runnable stays pending until the second passes or onDestroyView removes
                    // it.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (!((AllSymTimeGameActivity) getActivity()).isTimeUp()) {


                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }

                                AllSymTimeGameFrag8 allSymTimeGameFrag8 = new AllSymTimeGameFrag8();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, allSymTimeGameFrag8)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null).commitAllowingStateLoss();

                            }
                        }
                    },1000);

                }else{

                    // Same wrong-answer steps as the other positions, applied to the third layout.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }

                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();

                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    l1mcqThirdLayout.setEnabled(false);
                }

            }
        });



        l1mcqForthLayout = view.findViewById(R.id.l1comTimeGameForthLayout);
        // Listener for position 4, which is right when the draw picked 4, 8, 12 or 16.
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(randomLoader==4){

                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // At most one such swap is posted per question, since every layout is disabled
                    // just above.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (!((AllSymTimeGameActivity) getActivity()).isTimeUp()) {

                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }

                                AllSymTimeGameFrag8 allSymTimeGameFrag8 = new AllSymTimeGameFrag8();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, allSymTimeGameFrag8)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null).commitAllowingStateLoss();

                            }
                        }
                    },1000);

                }else{


                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }

                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();

                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    // As in the other wrong branches, only this layout is disabled, so the correct
                    // one stays tappable.
                    l1mcqForthLayout.setEnabled(false);

                }

            }
        });


        // Runs last, once all image views and layouts are bound. Called any earlier, it would
        // dereference null fields.
        allSymTimeGameChoseRandomImageToLaod7();

        return view;
    }

    /**
     * Picks one of sixteen fixed questions and writes it into the views and randomLoader. The
     * answer position cycles with randomImg: randomLoader equals ((randomImg - 1) % 4) + 1, so 1,
     * 5, 9 and 13 give 1, while 2, 6, 10 and 14 give 2, and so on. Each position is therefore
     * right with equal chance. Every branch sets the four images, passes one string resource to
     * allSymTimeGamesetComponentName, and gives layout randomLoader correct_answer_background and
     * the other three wrong_answer_background.
     */
    public void allSymTimeGameChoseRandomImageToLaod7(){

        // nextInt(16) yields 0 to 15, so adding 1 gives 1 to 16 and exactly one branch below
        // matches. A wider range with no added branches would leave randomLoader unchanged (0 on a
        // new fragment), so no layout would count as correct.
        int randomImg = new Random().nextInt(16)+1;

        // Within each group of four cases the same four symbols are reshuffled. For example, cases
        // 2, 6, 10 and 14 all use the voltmeter, wattmeter, ammeter and ohmmeter images in
        // different orders.
        if(randomImg==1){

            // randomLoader must name the same position as the layout given
            // correct_answer_background below, because the click listeners rely on this field
            // alone.
            randomLoader = 1;

            l1mcqFirstImageView.setImageResource(R.drawable.battery_symbol);
            l1mcqSecondImageView.setImageResource(R.drawable.battery_cell_symbol);
            l1mcqThirdImageView.setImageResource(R.drawable.controled_current_source_symbol);
            l1mcqForthImageView.setImageResource(R.drawable.controled_voltage_source_symbol);

            ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.battery_ok));

            // These backgrounds are set by resource here and later overwritten by
            // setBackgroundColor when the layout is tapped.
            l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
            l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

        }else if(randomImg==2){

            randomLoader = 2;

            l1mcqFirstImageView.setImageResource(R.drawable.voltmeter_symbol);
            l1mcqSecondImageView.setImageResource(R.drawable.wattmeter_symbol);
            l1mcqThirdImageView.setImageResource(R.drawable.ammeter_symbol);
            l1mcqForthImageView.setImageResource(R.drawable.ohmmeter_symbol);

            ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.watt_meter));

            l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
            l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

        }else if(randomImg==3){

            randomLoader = 3;

            l1mcqFirstImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol2);
            l1mcqSecondImageView.setImageResource(R.drawable.diode_symbol);
            l1mcqThirdImageView.setImageResource(R.drawable.zener_diode_symbol);
            l1mcqForthImageView.setImageResource(R.drawable.schottky_diode_symbol);

            ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.zener_doide_symbol));

            l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
            l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

        }else if(randomImg==4){

            randomLoader = 4;

            l1mcqFirstImageView.setImageResource(R.drawable.light_emitting_diode_symbol);
            l1mcqSecondImageView.setImageResource(R.drawable.photo_diode_symbol);
            l1mcqThirdImageView.setImageResource(R.drawable.varactor_or_varicap_diode_symbol);
            l1mcqForthImageView.setImageResource(R.drawable.tunnel_diode_symbol);

            ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.tunnel_diode_symbol));

            l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

        }else if(randomImg==5){

            // Case 5 reuses case 1's symbols with the first two swapped, and position 1 is again
            // correct.
            randomLoader = 1;

            l1mcqFirstImageView.setImageResource(R.drawable.battery_cell_symbol);
            l1mcqSecondImageView.setImageResource(R.drawable.battery_symbol);
            l1mcqThirdImageView.setImageResource(R.drawable.controled_current_source_symbol);
            l1mcqForthImageView.setImageResource(R.drawable.controled_voltage_source_symbol);

            ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.battery_cell));

            l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
            l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

        }else if(randomImg==6){

            randomLoader = 2;

            l1mcqFirstImageView.setImageResource(R.drawable.wattmeter_symbol);
            l1mcqSecondImageView.setImageResource(R.drawable.voltmeter_symbol);
            l1mcqThirdImageView.setImageResource(R.drawable.ammeter_symbol);
            l1mcqForthImageView.setImageResource(R.drawable.ohmmeter_symbol);

            ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.voltmeter_symbol));

            l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
            l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

        }else if(randomImg==7){

            // Example: randomImg 7 sets 3, puts schottky_diode_symbol in the third slot and gives
            // the third layout correct_answer_background, so only a tap there takes the green
            // branch.
            randomLoader = 3;

            l1mcqFirstImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol2);
            l1mcqSecondImageView.setImageResource(R.drawable.diode_symbol);
            l1mcqThirdImageView.setImageResource(R.drawable.schottky_diode_symbol);
            l1mcqForthImageView.setImageResource(R.drawable.zener_diode_symbol);

            ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.schottkey_doide_symbol));

            l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
            l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

        }else if(randomImg==8){

            randomLoader = 4;

            l1mcqFirstImageView.setImageResource(R.drawable.light_emitting_diode_symbol);
            l1mcqSecondImageView.setImageResource(R.drawable.photo_diode_symbol);
            l1mcqThirdImageView.setImageResource(R.drawable.tunnel_diode_symbol);
            l1mcqForthImageView.setImageResource(R.drawable.varactor_or_varicap_diode_symbol);

            ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.varicap_diode_symbol));

            l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

        }else if(randomImg==9){

            // Cases 9 and 13 also keep the match in slot 1, putting
            // controled_current_source_symbol (9) or controled_voltage_source_symbol (13) there.
            randomLoader = 1;

            l1mcqFirstImageView.setImageResource(R.drawable.controled_current_source_symbol);
            l1mcqSecondImageView.setImageResource(R.drawable.battery_symbol);
            l1mcqThirdImageView.setImageResource(R.drawable.battery_cell_symbol);
            l1mcqForthImageView.setImageResource(R.drawable.controled_voltage_source_symbol);

            ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.control_current_source));

            l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
            l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

        }else if(randomImg==10){

            randomLoader = 2;

            l1mcqFirstImageView.setImageResource(R.drawable.wattmeter_symbol);
            l1mcqSecondImageView.setImageResource(R.drawable.ammeter_symbol);
            l1mcqThirdImageView.setImageResource(R.drawable.voltmeter_symbol);
            l1mcqForthImageView.setImageResource(R.drawable.ohmmeter_symbol);

            ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.ammeter_real));

            l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
            l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

        }else if(randomImg==11){

            randomLoader = 3;

            l1mcqFirstImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol2);
            l1mcqSecondImageView.setImageResource(R.drawable.schottky_diode_symbol);
            l1mcqThirdImageView.setImageResource(R.drawable.diode_symbol);
            l1mcqForthImageView.setImageResource(R.drawable.zener_diode_symbol);

            ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.diode_symbol));

            l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
            l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

        }else if(randomImg==12){

            randomLoader = 4;

            l1mcqFirstImageView.setImageResource(R.drawable.light_emitting_diode_symbol);
            l1mcqSecondImageView.setImageResource(R.drawable.varactor_or_varicap_diode_symbol);
            l1mcqThirdImageView.setImageResource(R.drawable.tunnel_diode_symbol);
            l1mcqForthImageView.setImageResource(R.drawable.photo_diode_symbol);

            ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.photo_diode_symbol));

            l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

        }else if(randomImg==13){

            // Like every case, this one calls getActivity() and getResources(), so the method
            // works only while the fragment is attached.
            randomLoader = 1;

            l1mcqFirstImageView.setImageResource(R.drawable.controled_voltage_source_symbol);
            l1mcqSecondImageView.setImageResource(R.drawable.battery_symbol);
            l1mcqThirdImageView.setImageResource(R.drawable.battery_cell_symbol);
            l1mcqForthImageView.setImageResource(R.drawable.controled_current_source_symbol);

            ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.control_voltage_source));

            l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
            l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

        }else if(randomImg==14){

            randomLoader = 2;

            l1mcqFirstImageView.setImageResource(R.drawable.wattmeter_symbol);
            l1mcqSecondImageView.setImageResource(R.drawable.ohmmeter_symbol);
            l1mcqThirdImageView.setImageResource(R.drawable.voltmeter_symbol);
            l1mcqForthImageView.setImageResource(R.drawable.ammeter_symbol);

            ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.ohmmeter_symbol));

            l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
            l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

        }else if(randomImg==15){

            randomLoader = 3;

            l1mcqFirstImageView.setImageResource(R.drawable.diode_symbol);
            l1mcqSecondImageView.setImageResource(R.drawable.schottky_diode_symbol);
            l1mcqThirdImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol2);
            l1mcqForthImageView.setImageResource(R.drawable.zener_diode_symbol);

            ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.light_bulb));

            l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
            l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

        }else if(randomImg==16){

            // The last case. No else follows, because the range from nextInt guarantees one of the
            // sixteen matches.
            randomLoader = 4;

            l1mcqFirstImageView.setImageResource(R.drawable.photo_diode_symbol);
            l1mcqSecondImageView.setImageResource(R.drawable.varactor_or_varicap_diode_symbol);
            l1mcqThirdImageView.setImageResource(R.drawable.tunnel_diode_symbol);
            l1mcqForthImageView.setImageResource(R.drawable.light_emitting_diode_symbol);

            ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.light_emmiting_diode_symbol));

            // Slot 4 gets the correct background here, matching randomLoader 4 and
            // light_emitting_diode_symbol in the fourth image.
            l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

        }


    }

    /**
     * Runs when the view is torn down, for example when Frag8 replaces this fragment or the
     * activity ends. Removing the pending swap stops its Runnable from using getActivity() or
     * committing a transaction after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every callback and message on this Handler, so a swap posted by any
        // of the four listeners is cancelled.
        transitionHandler.removeCallbacksAndMessages(null);

        // Released at once; the listeners that start these players belong to the view being
        // destroyed.
        correctSound.release();
        wrongSound.release();
        // delayed so the transition sound can finish playing
        final MediaPlayer oldNextSound = nextsound;
        // The local copy holds the player from this view. If the view is rebuilt within 1500 ms,
        // onCreateView assigns a new player to nextsound, and releasing the field would free that
        // new one instead. This new Handler is separate from transitionHandler, so the cleanup
        // above does not cancel this release.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each player is released once, since each view creation makes its own three
                // players.
                oldNextSound.release();
            }
        },1500);
    }


}
