/*
 * Runs one round of a timed picture quiz with four image panels, one of which matches a component
 * name that the hosting L2ComTimeGameActivity shows. onCreateView inflates the layout, binds the
 * four image views and the four clickable layouts, and creates three sound players. It then
 * attaches one click listener per layout and finally calls l2ComTimeGameChoseRandomImageToLaod4,
 * which fills the images, passes the target name to the activity and stores the correct slot in
 * randomLoader. Each listener compares its own slot number with randomLoader: a match locks every
 * panel and, after one second, replaces this fragment with L2ComTimeGameFrag5 unless the activity
 * reports time is up, while a miss calls the activity's l2ComTimeGamesubtrastFiveSec and locks
 * only that panel. onDestroyView cancels a pending switch and releases the players, the swing
 * sound after a delay.
 */
package com.teldetra.forwa.l2comtimegamepackage;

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
 * getActivity() is cast to L2ComTimeGameActivity in many places, so this fragment must be hosted
 * by that activity; any other host makes those casts throw ClassCastException.
 */
public class L2ComTimeGameFrag4 extends Fragment {
    /**
     * Image views for answer slots 1 to 4, filled in slot order by the random loader; the layouts
     * that wrap them, not these views, receive the taps.
     */
    private ImageView l1comTimeGameFirstImageView,l1comTimeGameSecondImageView,
            l1comTimeGameThirdImageView,l1comTimeGameForthImageView;

    /**
     * Slot number, 1 to 4, that holds the picture matching the name sent to the activity. It is 0
     * until the random loader runs, which happens before onCreateView returns the view, so no tap
     * can see 0.
     */
    private int randomLoader;
    /**
     * Clickable containers around the image views. Each one gets a background drawable from the
     * random loader, a green or red colour once tapped, and is disabled to block repeat taps.
     */
    private LinearLayout l1comTimeGameFirstLayout,l1comTimeGameSecondLayout,l1comTimeGameThirdLayout,
            l1comTimeGameForthLayout;

    /**
     * Players for a right tap, a wrong tap and the move to the next fragment. They are created
     * anew for each view in onCreateView and released in onDestroyView.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * Created with the fragment and kept across view rebuilds. It queues the one-second delayed
     * switch to Frag5, and onDestroyView drops every queued switch with one
     * removeCallbacksAndMessages call.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Builds the round view. All four layouts and image views must be found before the random
     * loader runs at the end, because that method writes to every one of them, and each listener
     * also touches all four layouts at tap time.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v= inflater.inflate(R.layout.l1com_time_game_fragment_layout,container,false);


        final SharedPreferences soundPrefs=getActivity().getSharedPreferences("mSoundPrefs",Context.MODE_PRIVATE);


        ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetFragmentCount();

        // These must be bound before l2ComTimeGameChoseRandomImageToLaod4, which writes a drawable
        // into each one.
        l1comTimeGameFirstImageView=v.findViewById(R.id.l1comTimeGameFirstImageView);
        l1comTimeGameSecondImageView=v.findViewById(R.id.l1comTimeGameSecondImageView);
        l1comTimeGameThirdImageView=v.findViewById(R.id.l1comTimeGameThirdImageView);
        l1comTimeGameForthImageView=v.findViewById(R.id.l1comTimeGameForthImageView);

        // A fresh set of players is made every time the view is built, for example when this
        // fragment comes back from the back stack, which pairs with the release in onDestroyView.
        correctSound=MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound=MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound=MediaPlayer.create(getActivity(),R.raw.swing4);



        // The listener attached here also reads the other three layout fields; those are assigned
        // further down, and all are set before any tap can arrive.
        l1comTimeGameFirstLayout=v.findViewById(R.id.l1comTimeGameFirstLayout);
        l1comTimeGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Slot 1 is right when randomLoader is 1, which the random loader sets for draws
                // 1, 5, 9 and 13.
                if(randomLoader==1){
                    //correct

                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        // Plays only when the "soundPrefs" flag in the "mSoundPrefs" file is true
                        // or missing, since the default passed is true; the same check guards
                        // every sound in this fragment.
                        correctSound.start();
                    }

                    // Every panel is disabled on a right answer, so taps during the one-second
                    // wait cannot queue a second transition or reach the wrong-answer path.
                    l1comTimeGameFirstLayout.setEnabled(false);
                    l1comTimeGameSecondLayout.setEnabled(false);
                    l1comTimeGameThirdLayout.setEnabled(false);
                    l1comTimeGameForthLayout.setEnabled(false);

                    // This plain colour replaces the drawable background the random loader set,
                    // marking the tapped panel as answered.
                    l1comTimeGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));


                    // The switch to Frag5 waits 1000 ms so the sound and colour can be seen. The
                    // runnable is posted on transitionHandler so onDestroyView can remove it if
                    // the view goes away first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // When the activity's isTimeUp() returns true, the round stays on
                            // this fragment, with no next sound and no move to Frag5.
                            if(!((L2ComTimeGameActivity)getActivity()).isTimeUp()){

                                if(soundPrefs.getBoolean("soundPrefs",true)) {
                                    // The swing sound starts just before the replace below tears
                                    // down this view, which is why onDestroyView delays the
                                    // release of this player.
                                    nextsound.start();
                                }

                                // Replaces the contents of level1comTimeGameFragmentContainer with
                                // a new Frag5. The four animators cover enter, exit, pop-enter and
                                // pop-exit, and addToBackStack lets back navigation return here
                                // with a newly built view and a new draw.
                                L2ComTimeGameFrag5 frag=new L2ComTimeGameFrag5();
                                // commitAllowingStateLoss lets this delayed commit go through even
                                // if the activity has already saved its state, where a plain
                                // commit would throw IllegalStateException.
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in,
                                                R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer,frag)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    },1000);


                }else {
                    //wrong
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        // Wrong-tap path: the sound plays, then the activity's
                        // l2ComTimeGamesubtrastFiveSec is called, then the panel turns red and is
                        // disabled.
                        wrongSound.start();
                    }

                    ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesubtrastFiveSec();

                    // Only the tapped panel changes colour; the other panels keep their drawable
                    // backgrounds.
                    l1comTimeGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    // Only this panel is disabled, so the player can keep trying the other panels,
                    // including the right one, in the same round. Each wrong panel can therefore
                    // call the activity's method at most once per view.
                    l1comTimeGameFirstLayout.setEnabled(false);
                }
            }
        });

        // Second slot, same flow as the first with slot number 2.
        l1comTimeGameSecondLayout=v.findViewById(R.id.l1comTimeGameSecondLayout);
        l1comTimeGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Right for draws 2, 6, 10 and 14. For example, draw 10 sets randomLoader to 2, so
                // a tap here takes the right path while a tap on slot 1 takes the wrong path.
                if(randomLoader==2){
                    //correct

                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }

                    // Locks all panels, not just this one, for the same reason as in slot 1.
                    l1comTimeGameFirstLayout.setEnabled(false);
                    l1comTimeGameSecondLayout.setEnabled(false);
                    l1comTimeGameThirdLayout.setEnabled(false);
                    l1comTimeGameForthLayout.setEnabled(false);

                    l1comTimeGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));


                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // isTimeUp is checked when the delay ends, not at tap time, so a right
                            // answer given just before time runs out can still leave the round on
                            // this fragment.
                            if(!((L2ComTimeGameActivity)getActivity()).isTimeUp()){

                                if(soundPrefs.getBoolean("soundPrefs",true)) {
                                    // Played only when the transition is about to happen, so no
                                    // swing sound is heard when time is up.
                                    nextsound.start();
                                }

                                L2ComTimeGameFrag5 frag=new L2ComTimeGameFrag5();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in,
                                                R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer,frag)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    },1000);


                }else {
                    //wrong
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }

                    ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesubtrastFiveSec();

                    // Marks the missed panel red; the right panel keeps its drawable background.
                    l1comTimeGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    // Disabling blocks a second call to the activity's method from this same
                    // panel.
                    l1comTimeGameSecondLayout.setEnabled(false);
                }
            }
        });

        // Third slot, compared against 3.
        l1comTimeGameThirdLayout=v.findViewById(R.id.l1comTimeGameThirdLayout);
        l1comTimeGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Right for draws 3, 7, 11 and 15.
                if(randomLoader==3){
                    //correct

                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }

                    // All four locked before the delayed switch is queued.
                    l1comTimeGameFirstLayout.setEnabled(false);
                    l1comTimeGameSecondLayout.setEnabled(false);
                    l1comTimeGameThirdLayout.setEnabled(false);
                    l1comTimeGameForthLayout.setEnabled(false);

                    l1comTimeGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));


                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // Same end-of-delay time check as the other slots.
                            if(!((L2ComTimeGameActivity)getActivity()).isTimeUp()){

                                if(soundPrefs.getBoolean("soundPrefs",true)) {
                                    nextsound.start();
                                }

                                L2ComTimeGameFrag5 frag=new L2ComTimeGameFrag5();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in,
                                                R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer,frag)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    },1000);


                }else {
                    //wrong
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }

                    ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesubtrastFiveSec();

                    // Red for the missed third panel.
                    l1comTimeGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    // Only this panel is locked; the others stay tappable.
                    l1comTimeGameThirdLayout.setEnabled(false);
                }
            }
        });

        // Fourth slot, compared against 4.
        l1comTimeGameForthLayout=v.findViewById(R.id.l1comTimeGameForthLayout);
        l1comTimeGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Right for draws 4, 8, 12 and 16.
                if(randomLoader==4){
                    //correct

                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }

                    // Locking here also stops a second correct tap from posting a second Frag5
                    // switch.
                    l1comTimeGameFirstLayout.setEnabled(false);
                    l1comTimeGameSecondLayout.setEnabled(false);
                    l1comTimeGameThirdLayout.setEnabled(false);
                    l1comTimeGameForthLayout.setEnabled(false);

                    l1comTimeGameForthLayout.setBackgroundColor(getResources().getColor(R.color.green));


                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // When time is up, the panels stay disabled and this tap triggers no
                            // transition.
                            if(!((L2ComTimeGameActivity)getActivity()).isTimeUp()){

                                if(soundPrefs.getBoolean("soundPrefs",true)) {
                                    nextsound.start();
                                }

                                L2ComTimeGameFrag5 frag=new L2ComTimeGameFrag5();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in,
                                                R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer,frag)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    },1000);


                }else {
                    //wrong
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }

                    ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesubtrastFiveSec();

                    // Red for the missed fourth panel.
                    l1comTimeGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    // Disabled so repeated taps here cannot call the activity's method again.
                    l1comTimeGameForthLayout.setEnabled(false);
                }
            }
        });


        //random question pannel
        l2ComTimeGameChoseRandomImageToLaod4();

        // The view is returned only after the random loader has run, so randomLoader and the
        // component name are in place before any tap.
        return v;
    }





    /**
     * Picks one of sixteen fixed layouts. Each case sets randomLoader, puts an image in every
     * slot, sends the target name string to the activity, and gives the right slot
     * correct_answer_background and the other three wrong_answer_background. The cases fall into
     * four picture groups with one answer slot each, and within a group the same four pictures are
     * reordered so the named one lands in that slot.
     */
    public void l2ComTimeGameChoseRandomImageToLaod4(){
        // A new Random is made on each call; its draw only decides which of the sixteen layouts is
        // shown.
        Random rand = new Random();
        // nextInt(16) yields 0 to 15, so adding 1 gives 1 to 16, one value per case. The answer
        // slot is ((n - 1) mod 4) + 1, so each slot covers four draws, a quarter of rounds; for
        // example, n = 11 gives (10 mod 4) + 1 = 3.
        int randomNumber = rand.nextInt(16) + 1;

        switch (randomNumber){

            // Isolator and relay group (cases 1, 5, 9, 13), with the answer always in slot 1.
            case 1:{
                randomLoader=1;

                l1comTimeGameFirstImageView.setImageResource(R.drawable.four_pole_isolator2);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.thermal_relay4);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.three_pole_isolator2);
                l1comTimeGameForthImageView.setImageResource(R.drawable.single_phase_isolator);

                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.four_pole_isolator));

                // These backgrounds must agree with randomLoader. Editing a case means changing
                // randomLoader, the image order, the name string and these four backgrounds
                // together.
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            }


            // Transformer and stabilizer group (cases 2, 6, 10, 14), with the answer in slot 2.
            case 2:{
                randomLoader=2;

                l1comTimeGameFirstImageView.setImageResource(R.drawable.step_up_transformer1);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.step_down_transformer1);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.analog_voltage_stabilizer1);
                l1comTimeGameForthImageView.setImageResource(R.drawable.digital_voltage_stabilizer1);

                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.step_down_transformer));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            }



            // Timer, push button and breaker group (cases 3, 7, 11, 15), with the answer in slot
            // 3.
            case 3:{
                randomLoader=3;

                l1comTimeGameFirstImageView.setImageResource(R.drawable.timer3);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.push_button4);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.single_phase_breaker3);
                l1comTimeGameForthImageView.setImageResource(R.drawable.three_phase_breaker4);

                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.single_phase_breaker));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            }

            // Conservation tank, inverter, terminal box and fuse box group (cases 4, 8, 12, 16),
            // with the answer in slot 4.
            case 4:{
                randomLoader=4;

                l1comTimeGameFirstImageView.setImageResource(R.drawable.transformer_conservation_tank1);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.inverter2);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.motor_terminal_box4);
                l1comTimeGameForthImageView.setImageResource(R.drawable.fuse_box2);

                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.fuse_box));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
            }

            // Case 1's pictures with the first two swapped, so the thermal relay sits in slot 1.
            case 5:{
                randomLoader=1;

                l1comTimeGameFirstImageView.setImageResource(R.drawable.thermal_relay4);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.four_pole_isolator2);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.three_pole_isolator2);
                l1comTimeGameForthImageView.setImageResource(R.drawable.single_phase_isolator);

                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.thermal_relay));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            }


            // Case 2's pictures with the first two swapped, so the step-up transformer sits in
            // slot 2.
            case 6:{
                randomLoader=2;

                l1comTimeGameFirstImageView.setImageResource(R.drawable.step_down_transformer1);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.step_up_transformer1);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.analog_voltage_stabilizer1);
                l1comTimeGameForthImageView.setImageResource(R.drawable.digital_voltage_stabilizer1);

                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.step_up_transformer));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            }

            // Case 3's pictures with the last two swapped, so the three-phase breaker sits in slot
            // 3.
            case 7:{

                randomLoader=3;

                l1comTimeGameFirstImageView.setImageResource(R.drawable.timer3);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.push_button4);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.three_phase_breaker4);
                l1comTimeGameForthImageView.setImageResource(R.drawable.single_phase_breaker3);

                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.three_phase_breaker));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            }


            // Case 4's pictures with the last two swapped, so the motor terminal box sits in slot
            // 4.
            case 8:{
                randomLoader=4;

                l1comTimeGameFirstImageView.setImageResource(R.drawable.transformer_conservation_tank1);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.inverter2);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.fuse_box2);
                l1comTimeGameForthImageView.setImageResource(R.drawable.motor_terminal_box4);

                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.motor_terminal_box));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
            }


            // The three-pole isolator is moved into slot 1.
            case 9:{
                randomLoader=1;

                l1comTimeGameFirstImageView.setImageResource(R.drawable.three_pole_isolator2);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.four_pole_isolator2);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.thermal_relay4);
                l1comTimeGameForthImageView.setImageResource(R.drawable.single_phase_isolator);

                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.three_pole_isolator));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            }


            // The analog stabilizer is moved into slot 2.
            case 10:{
                randomLoader=2;

                l1comTimeGameFirstImageView.setImageResource(R.drawable.step_down_transformer1);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.analog_voltage_stabilizer1);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.step_up_transformer1);
                l1comTimeGameForthImageView.setImageResource(R.drawable.digital_voltage_stabilizer1);

                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.analog_stebilizer));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            }



            // The push button is moved into slot 3.
            case 11:{
                randomLoader=3;

                l1comTimeGameFirstImageView.setImageResource(R.drawable.timer3);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.three_phase_breaker4);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.push_button4);
                l1comTimeGameForthImageView.setImageResource(R.drawable.single_phase_breaker3);

                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.push_button));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            }

            // The inverter is moved into slot 4.
            case 12:{
                randomLoader=4;

                l1comTimeGameFirstImageView.setImageResource(R.drawable.transformer_conservation_tank1);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.motor_terminal_box4);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.fuse_box2);
                l1comTimeGameForthImageView.setImageResource(R.drawable.inverter2);

                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.inverter_ok));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
            }

            // The single-phase isolator is moved into slot 1.
            case 13:{
                randomLoader=1;

                l1comTimeGameFirstImageView.setImageResource(R.drawable.single_phase_isolator);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.four_pole_isolator2);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.thermal_relay4);
                l1comTimeGameForthImageView.setImageResource(R.drawable.three_pole_isolator2);

                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.single_phase_isolator));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            }


            // The digital stabilizer is moved into slot 2.
            case 14:{
                randomLoader=2;

                l1comTimeGameFirstImageView.setImageResource(R.drawable.step_down_transformer1);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.digital_voltage_stabilizer1);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.step_up_transformer1);
                l1comTimeGameForthImageView.setImageResource(R.drawable.analog_voltage_stabilizer1);

                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.digital_stebilizer));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            }


            // The timer is moved into slot 3.
            case 15:{

                randomLoader=3;

                l1comTimeGameFirstImageView.setImageResource(R.drawable.push_button4);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.three_phase_breaker4);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.timer3);
                l1comTimeGameForthImageView.setImageResource(R.drawable.single_phase_breaker3);

                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.timer_ok));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            }


            // The conservation tank is moved into slot 4.
            case 16:{
                randomLoader=4;

                l1comTimeGameFirstImageView.setImageResource(R.drawable.inverter2);
                l1comTimeGameSecondImageView.setImageResource(R.drawable.motor_terminal_box4);
                l1comTimeGameThirdImageView.setImageResource(R.drawable.fuse_box2);
                l1comTimeGameForthImageView.setImageResource(R.drawable.transformer_conservation_tank1);

                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetComponentName(getResources().getString(R.string.conservation_tank));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
            }


            default:
                break;

        }
    }



    /**
     * Cleans up this view's queued work and sound players; it can run while a switch to Frag5 is
     * still queued or while the swing sound is playing.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any queued Frag5 switch, so a right tap made just before this view is destroyed
        // cannot replace the fragment afterwards.
        transitionHandler.removeCallbacksAndMessages(null);
        // The right and wrong players are released at once; the swing player is handled below.
        correctSound.release();
        wrongSound.release();

        // Held in a final local so the runnable releases this view's player; if the view is
        // rebuilt within the delay, onCreateView puts a new player into nextsound.
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler, not transitionHandler, so a later removeCallbacksAndMessages on
        // transitionHandler, such as in the next teardown, cannot cancel this release.
        Handler handler1=new Handler();

        // Gives the swing sound, started just before this teardown, 1500 ms to play before its
        // player is released.
        handler1.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Releases the captured player, not whatever nextsound holds by then.
                oldNextSound.release();
            }
        },1500);

    }
}
