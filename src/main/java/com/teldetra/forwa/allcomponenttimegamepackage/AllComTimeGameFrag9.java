/*
 * Shows one timed picture question with four tappable slots, exactly one of which is marked as the
 * answer for a component name handed to the host activity. onCreateView binds the views and sounds
 * and wires one click listener per slot, then calls allComTimeGameChoseRandomImageToLaod9, which
 * draws one of sixteen fixed layouts and stores the answer's slot number in randomLoader. Each
 * listener compares its own slot number with randomLoader. A match locks every slot and, one
 * second later, replaces this fragment with AllComTimeGameFrag10 unless the activity reports the
 * time is up. A miss calls the activity's allComTimeGamesubtrastFiveSec and locks only the tapped
 * slot.
 */
package com.teldetra.forwa.allcomponenttimegamepackage;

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
 * Must be hosted by AllComTimeGameActivity. onCreateView, the listeners and the question loader
 * all cast getActivity() to that class, so any other host throws ClassCastException at the first
 * cast in onCreateView.
 */
public class AllComTimeGameFrag9 extends Fragment {

    /**
     * Image slots filled by allComTimeGameChoseRandomImageToLaod9. The order first, second, third,
     * forth matches answer numbers 1 to 4 in randomLoader.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;

    /**
     * Clickable containers around the four image slots, numbered 1 to 4 in the same order. Their
     * enabled state and background carry all answer feedback.
     */
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;

    /**
     * Slot number, 1 to 4, of the right answer for the question on screen. It is 0 until
     * allComTimeGameChoseRandomImageToLaod9 runs. That call ends onCreateView, before the view can
     * receive a tap, so a listener never sees 0.
     */
    private int randomLoader;

    /**
     * Created in onCreateView and released in onDestroyView, so each view instance gets its own
     * three players.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    private MediaPlayer nextsound;
    /**
     * Posts the delayed move to the next question on the thread that built the fragment.
     * onDestroyView clears every pending message on it, so a queued move cannot fire after this
     * view is gone.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Builds the view, counts this fragment with the activity, wires the four slots and loads a
     * random question. It runs again whenever the view is recreated, for example when Back returns
     * here from the next question.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, the fragment manager adds the returned view to the container
        // itself.
        View rootView=inflater.inflate(R.layout.l1com_time_game_fragment_layout,container,false);

        // The preferences object is kept, but the "soundPrefs" flag is read at each tap, so a
        // change takes effect on the next tap. A missing key counts as true, so sound plays unless
        // the flag is stored as false.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        //updates the fragment count kept by the activity
        ((AllComTimeGameActivity)getActivity()).allComTimeGamesetFragmentCount();

        //settingup all component for holding image
        l1mcqFirstImageView=rootView.findViewById(R.id.l1comTimeGameFirstImageView);
        // All four image views and all four layouts must be found before
        // allComTimeGameChoseRandomImageToLaod9 runs, since it writes to every one of them.
        l1mcqSecondImageView=rootView.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView=rootView.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView=rootView.findViewById(R.id.l1comTimeGameForthImageView);

        //setup for sound
        correctSound=MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound=MediaPlayer.create(getActivity(),R.raw.wrong);
        // nextsound is played only on the way to the next question. For that reason onDestroyView
        // releases it later than the other two players.
        nextsound=MediaPlayer.create(getActivity(),R.raw.swing4);

        //On click Listener for FirstLayout
        l1mcqFirstLayout=rootView.findViewById(R.id.l1comTimeGameFirstLayout);
        // The four listeners follow one pattern and differ only in the slot number they test and
        // the layout they color. This one touches the second to fourth layouts, which are assigned
        // further down. By the time a tap can arrive, all four fields hold their views.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: if the draw picked case 5, randomLoader is 1, so only this slot takes
                // the correct branch. A tap on any other slot goes to that slot's else branch.
                if(randomLoader==1){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // All four slots are disabled before the delay. Extra taps in the next second
                    // then cannot post a second transition or trigger a time penalty.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // A plain color replaces the drawable that
                    // allComTimeGameChoseRandomImageToLaod9 set as this slot's background.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // The one-second delay keeps the green slot on screen and lets the correct
                    // sound play before the fragment is swapped.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The move to the next question happens only when the activity's
                            // isTimeUp() returns false. Otherwise the run does nothing, and
                            // this fragment stays with all options disabled.
                            if(!((AllComTimeGameActivity)getActivity()).isTimeUp()) {
                                // nextsound starts just before the replace below. The replace
                                // leads to this fragment's onDestroyView, which is why that method
                                // delays releasing this player.
                                if(soundPrefs.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                AllComTimeGameFrag10 allComTimeGameFrag10=new AllComTimeGameFrag10();
                                // replace swaps this fragment out of the container, and
                                // addToBackStack(null) records the step so that Back returns here.
                                // On that return, onCreateView runs again, updates the fragment
                                // count once more and draws a fresh question.
                                // commitAllowingStateLoss commits even after the activity's state
                                // has been saved, where commit would throw.
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)

                                        .replace(R.id.level1comTimeGameFragmentContainer, allComTimeGameFrag10)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    },1000L);
                }else {
                    // A wrong tap plays this sound under the same preference check as the correct
                    // sound.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();
                    //subtrast five sec
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only the tapped slot is disabled, so the player can keep trying. Each wrong
                    // slot can trigger allComTimeGamesubtrastFiveSec only once, so there are at
                    // most three penalty calls per question before the right slot is tapped.
                    l1mcqFirstLayout.setEnabled(false);
                }
            }
        });
        //On Click Listener for Second layout
        l1mcqSecondLayout=rootView.findViewById(R.id.l1comTimeGameSecondLayout);
        // Same flow as the first listener, but for slot number 2.
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // True for draws 2, 6, 10 and 14.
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
                            // As in the first listener, a true isTimeUp() leaves this fragment in
                            // place with every slot disabled.
                            if(!((AllComTimeGameActivity)getActivity()).isTimeUp()) {
                                if(soundPrefs.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                AllComTimeGameFrag10 allComTimeGameFrag10=new AllComTimeGameFrag10();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, allComTimeGameFrag10)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    },1000L);
                }else {
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();
                    //subtrast five sec
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // The other three slots stay enabled, so the right one can still be found.
                    l1mcqSecondLayout.setEnabled(false);
                }
            }
        });
        //On Click Listener for third layout
        l1mcqThirdLayout=rootView.findViewById(R.id.l1comTimeGameThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // True for draws 3, 7, 11 and 15.
                if(randomLoader==3){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }

                    // Locks all four slots before the delay, as in the other correct branches.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(!((AllComTimeGameActivity)getActivity()).isTimeUp()) {
                                if(soundPrefs.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                AllComTimeGameFrag10 allComTimeGameFrag10=new AllComTimeGameFrag10();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, allComTimeGameFrag10)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    },1000L);
                }else {
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();
                    //subtrast five sec
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling only this slot keeps its red color as a record of the miss.
                    l1mcqThirdLayout.setEnabled(false);
                }
            }
        });

        //On Click Listener for forth layout
        l1mcqForthLayout=rootView.findViewById(R.id.l1comTimeGameForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // True for draws 4, 8, 12 and 16.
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
                            // The check, delay and transaction are repeated in all four correct
                            // branches. A change to the next fragment, the animations or the
                            // back-stack handling must be made in each of them.
                            if(!((AllComTimeGameActivity)getActivity()).isTimeUp()) {
                                if(soundPrefs.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                AllComTimeGameFrag10 allComTimeGameFrag10=new AllComTimeGameFrag10();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, allComTimeGameFrag10)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    },1000L);
                }else {
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();
                    //subtrast five sec
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Same single-slot lock as the other wrong branches.
                    l1mcqForthLayout.setEnabled(false);
                }
            }
        });
        // Called last because it writes to all eight view fields and calls the activity. The
        // listeners above are already in place, but none reads randomLoader until a tap.
        allComTimeGameChoseRandomImageToLaod9();
        return rootView;
    }

    /**
     * Takes no input and returns nothing. Its results are randomLoader, the four images, the four
     * layout backgrounds and the component name passed to the activity through
     * allComTimeGamesetComponentName.
     */
    public void allComTimeGameChoseRandomImageToLaod9(){
        // nextInt(16) yields 0 to 15, so num runs from 1 to 16, and exactly one of the sixteen
        // cases below always runs. randomLoader therefore never stays 0 after this call.
        int num=new Random().nextInt(16)+1;
        // The cases cycle through answer slots 1, 2, 3, 4, so randomLoader equals ((num - 1) % 4)
        // + 1. For example, num 11 gives (10 % 4) + 1 = 3. Each slot is the answer with
        // probability 4/16 = 1/4. Cases 1, 5, 9 and 13 use the same four images in different
        // orders, as do 2, 6, 10, 14, then 3, 7, 11, 15, and then 4, 8, 12, 16.
        switch (num){
            case 1:
                // Each case must keep four things in step: randomLoader, the image placed in that
                // slot, the component name sent to the activity, and which layout gets
                // correct_answer_background. Changing one without the others makes the listeners
                // judge a slot other than the one marked.
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.brushes2);
                l1mcqSecondImageView.setImageResource(R.drawable.optical_sensor2);
                l1mcqThirdImageView.setImageResource(R.drawable.transformer_breather2);
                l1mcqForthImageView.setImageResource(R.drawable.ultra_sonic_sensor3);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.brushes_ok));

                //reset all layout to default
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                // The slot equal to randomLoader gets correct_answer_background, and the other
                // three get wrong_answer_background.
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 2:
                // Slot 2 is the answer, so here the second layout gets correct_answer_background.
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_breather4);
                l1mcqSecondImageView.setImageResource(R.drawable.transformer_buchholz_relay1);
                l1mcqThirdImageView.setImageResource(R.drawable.transformer_cooling_tube1);
                l1mcqForthImageView.setImageResource(R.drawable.turbine2);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.buchholz_relay));

                //reset all layout to default
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 3:
                // Slot 3 is the answer, so here the third layout gets correct_answer_background.
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.position_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.pressure_sensor22);
                l1mcqThirdImageView.setImageResource(R.drawable.pressure_switch1);
                l1mcqForthImageView.setImageResource(R.drawable.speed_sensor3);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.pressure_switch));

                //reset all layout to default
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 4:
                // Slot 4 is the answer, so here the forth layout gets correct_answer_background.
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.air_compressor1);
                l1mcqSecondImageView.setImageResource(R.drawable.electric_bell1);
                l1mcqThirdImageView.setImageResource(R.drawable.gas_solenoid_valve4);
                l1mcqForthImageView.setImageResource(R.drawable.pneumatic_control_valve2);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.pneumatic_control_valve));

                //reset all layout to default
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Uses the same image group as case 1 with the first two images swapped. Slot 1 stays
            // the answer, now paired with a different component name.
            case 5:
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.optical_sensor2);
                l1mcqSecondImageView.setImageResource(R.drawable.brushes2);
                l1mcqThirdImageView.setImageResource(R.drawable.transformer_breather2);
                l1mcqForthImageView.setImageResource(R.drawable.ultra_sonic_sensor3);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.optical_sensor));

                //reset all layout to default
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Uses the same image group as case 2 with the first two images swapped. Slot 2 stays
            // the answer.
            case 6:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_buchholz_relay1);
                l1mcqSecondImageView.setImageResource(R.drawable.transformer_breather4);
                l1mcqThirdImageView.setImageResource(R.drawable.transformer_cooling_tube1);
                l1mcqForthImageView.setImageResource(R.drawable.turbine2);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.transformer_breather));

                //reset all layout to default
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Uses the same image group as case 3 with the last two images swapped. Slot 3 stays
            // the answer.
            case 7:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.position_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.pressure_sensor22);
                l1mcqThirdImageView.setImageResource(R.drawable.speed_sensor3);
                l1mcqForthImageView.setImageResource(R.drawable.pressure_switch1);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.speed_sensor));

                //reset all layout to default
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Uses the same image group as case 4 with the last two images swapped. Slot 4 stays
            // the answer.
            case 8:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.air_compressor1);
                l1mcqSecondImageView.setImageResource(R.drawable.electric_bell1);
                l1mcqThirdImageView.setImageResource(R.drawable.pneumatic_control_valve2);
                l1mcqForthImageView.setImageResource(R.drawable.gas_solenoid_valve4);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.gas_solenoid_valve));

                //reset all layout to default
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Uses the first image group again, with the answer still in slot 1.
            case 9:
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_breather2);
                l1mcqSecondImageView.setImageResource(R.drawable.brushes2);
                l1mcqThirdImageView.setImageResource(R.drawable.optical_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.ultra_sonic_sensor3);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.transformer_breather));

                //reset all layout to default
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 10:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_buchholz_relay1);
                l1mcqSecondImageView.setImageResource(R.drawable.transformer_cooling_tube1);
                l1mcqThirdImageView.setImageResource(R.drawable.transformer_breather4);
                l1mcqForthImageView.setImageResource(R.drawable.turbine2);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.transformer_cooling_tube));

                //reset all layout to default
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 11:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.position_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.speed_sensor3);
                l1mcqThirdImageView.setImageResource(R.drawable.pressure_sensor22);
                l1mcqForthImageView.setImageResource(R.drawable.pressure_switch1);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.pressure_sensor));

                //reset all layout to default
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.air_compressor1);
                l1mcqSecondImageView.setImageResource(R.drawable.gas_solenoid_valve4);
                l1mcqThirdImageView.setImageResource(R.drawable.pneumatic_control_valve2);
                l1mcqForthImageView.setImageResource(R.drawable.electric_bell1);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.electric_bell));

                //reset all layout to default
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Uses the first image group once more. Whatever this case places in slot 1 must match
            // the name sent to the activity.
            case 13:
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.ultra_sonic_sensor3);
                l1mcqSecondImageView.setImageResource(R.drawable.brushes2);
                l1mcqThirdImageView.setImageResource(R.drawable.optical_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_breather2);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.ultrasonic_sensor));

                //reset all layout to default
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_buchholz_relay1);
                l1mcqSecondImageView.setImageResource(R.drawable.turbine2);
                l1mcqThirdImageView.setImageResource(R.drawable.transformer_breather4);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_cooling_tube1);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.water_turbine));

                //reset all layout to default
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.pressure_sensor22);
                l1mcqSecondImageView.setImageResource(R.drawable.speed_sensor3);
                l1mcqThirdImageView.setImageResource(R.drawable.position_sensor1);
                l1mcqForthImageView.setImageResource(R.drawable.pressure_switch1);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.position_sensor));

                //reset all layout to default
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Last case. It is reached when nextInt returns 15, and it puts the answer in slot 4.
            case 16:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.electric_bell1);
                l1mcqSecondImageView.setImageResource(R.drawable.gas_solenoid_valve4);
                l1mcqThirdImageView.setImageResource(R.drawable.pneumatic_control_valve2);
                l1mcqForthImageView.setImageResource(R.drawable.air_compressor1);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.air_compressor));

                //reset all layout to default
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }

    /**
     * Runs when this fragment's view is torn down, including when the transaction above replaces
     * it. It can be followed by a new onCreateView if Back returns here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every callback and message on this handler. That drops any delayed
        // move posted by the four correct branches, so none runs once this view is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // The correct and wrong players are released at once. The fields keep pointing at released
        // players until onCreateView assigns new ones.
        correctSound.release();
        wrongSound.release();
        // Copied to a local so that the delayed release frees this view's player, even if
        // onCreateView has since run again and put a new player into nextsound.
        final MediaPlayer oldNextSound = nextsound;
        // This is a new Handler on the current thread. transitionHandler's clearing above does not
        // touch it, so the release still runs 1.5 s later. When a correct answer leads here,
        // nextsound was started just before the replace, and the delay gives it time to play
        // before release.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Releases only the player captured in oldNextSound, never one created by a later
                // onCreateView.
                oldNextSound.release();
            }
        },1500L);
    }
}
