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
 * One timed multiple-choice question with four image options, exactly one of them right. A right
 * tap disables every option and, after 1000 ms, moves to AllComTimeGameFrag6 unless the activity
 * reports the time is up. A wrong tap disables only that option and asks the activity to take time
 * off. The host must be AllComTimeGameActivity, or the casts throw ClassCastException.
 */
public class AllComTimeGameFrag5 extends Fragment {

    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;

    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;
    /**
     * Holds the position, 1 to 4, of the right answer for the current question, and every click
     * listener compares against it. It stays 0 until allComTimeGameChoseRandomImageToLaod5 runs,
     * so no tap counts as right before a question is loaded.
     */
    private int randomLoader;
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    private MediaPlayer nextsound;
    private final Handler transitionHandler = new Handler();

    /**
     * The framework re-creates fragments through a public no-argument constructor, for example
     * after a configuration change, so this must stay.
     */
    public AllComTimeGameFrag5() {
    }

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.l1com_time_game_fragment_layout, container, false);


        //  this Shared preferences  is used for passing sound status on/off
        final SharedPreferences prefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);


        //  set faragment count
        ((AllComTimeGameActivity)getActivity()).allComTimeGamesetFragmentCount();

        //  insiatilise mcqImageviews
        l1mcqFirstImageView = view.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1comTimeGameForthImageView);

        //  insiatilise  sounds
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        // All three players are released in onDestroyView. Each rebuilt view creates its own new
        // set here.
        wrongSound  =  MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound  =  MediaPlayer.create(getActivity(),R.raw.swing4);


        //  insiatilise mcqfirst layout
        l1mcqFirstLayout = view.findViewById(R.id.l1comTimeGameFirstLayout);
        //  set OnclickListener
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            // Clicks arrive only after onCreateView has returned. By then the layout fields
            // assigned further down that method are already set, so this listener can disable all
            // four.
            @Override
            public void onClick(View v) {

                if(randomLoader==1){

                    //    after selecting right answer   msic plays on  right answer

                    if(prefs.getBoolean("soundPrefs", true)){
                        // Sound plays only while soundPrefs reads true. A key that was never
                        // written reads as true, so sound is on by default.
                        correctSound.start();
                    }


                    //  plan to restrict  user to click only one time

                    l1mcqFirstLayout.setEnabled(false);
                    // The other three options are disabled as well as the tapped one. Otherwise a
                    // second tap could replay a sound or post a second delayed replace of the next
                    // fragment.
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    //  set green color for right answer
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    //  added delay in lode next fragment
                    transitionHandler.postDelayed(new Runnable() {
                        // Runs 1000 ms after the right tap, so the green highlight and the correct
                        // sound are seen and heard before the swap. When isTimeUp reports
                        // true, this does nothing: no next sound plays, no AllComTimeGameFrag6 is
                        // shown, and the disabled options stay on screen.
                        @Override
                        public void run() {

                            //  if(isTimeUp==false) means user not exceed time  limit so load next fragment
                            if (!((AllComTimeGameActivity)getActivity()).isTimeUp()){
                                // This rereads soundPrefs when the delayed run fires, so a change
                                // made during the 1000 ms delay is honoured for the next sound.
                                if(prefs.getBoolean("soundPrefs", true)){
                                    nextsound.start();
                                }

                                //   after speciifc  delay load next fragment
                                AllComTimeGameFrag6 f6 = new AllComTimeGameFrag6();


                                // The four animators are enter, exit, pop enter and pop exit, in
                                // that order. Because of addToBackStack, Back pops
                                // AllComTimeGameFrag6 and rebuilds this view. onCreateView then
                                // runs again, calls allComTimeGamesetFragmentCount again, creates
                                // new players and draws a fresh random question.
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,
                                        R.animator.right_in,R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer,f6  ).setTransition
                                        (FragmentTransaction.TRANSIT_FRAGMENT_FADE)

                                        .addToBackStack(null).commitAllowingStateLoss();

                            }

                        }
                    }, 1000);








                } else{
                    //   if user select wrong ans  then defult wrong sound plays
                    if(prefs.getBoolean("soundPrefs", true)){
                        // In the wrong branch only the tapped option is disabled; the other three
                        // stay enabled so the user can keep guessing. Each further wrong tap calls
                        // allComTimeGamesubtrastFiveSec once more, so with three wrong options it
                        // can be called up to three times per question.
                        wrongSound.start();
                    }

                    //  subtracting five second from time
                    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();

                    //  set red color for wrong answer
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    //  after clicking wrong ans  make it disable
                    l1mcqFirstLayout.setEnabled(false);


                }


            }
        });


        // insiatilise mcqSecond layout
        l1mcqSecondLayout = view.findViewById(R.id.l1comTimeGameSecondLayout);
        //  set OnCLick Listener
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same flow as the first option, but this option is right only when randomLoader
                // is 2.
                if(randomLoader==2){

                    //    after selecting right answer   msic plays on  right answer
                    if(prefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }

                    //  plan to restrict  user to click only one time
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    //  set green color for right answer
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));


                    //  added delay in lode next fragment
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            //  if(isTimeUp==false) means user not exceed time  limit so load next fragment
                            if (!((AllComTimeGameActivity)getActivity()).isTimeUp()){


                                if(prefs.getBoolean("soundPrefs", true)){
                                    nextsound.start();
                                }


                                //   after speciifc  delay load next fragment
                                AllComTimeGameFrag6 f6 = new AllComTimeGameFrag6();


                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,
                                        R.animator.right_in,R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer,f6  ).setTransition
                                        (FragmentTransaction.TRANSIT_FRAGMENT_FADE)

                                        .addToBackStack(null).commitAllowingStateLoss();


                            }

                        }
                    }, 1000);





                } else{

                    //   if user select wrong ans  then defult wrong sound plays
                    if(prefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }

                    //  subtracting five second from time
                    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();

                    //  set red color for wrong answer
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    //  after clicking wrong ans  make it disable
                    l1mcqSecondLayout.setEnabled(false);


                }

            }
        });

        //  insiatilise  mcqThired  layout
        l1mcqThirdLayout = view.findViewById(R.id.l1comTimeGameThirdLayout);
        //  set onClickListener
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same flow as the first option, but this option is right only when randomLoader
                // is 3.
                if(randomLoader==3){

                    //    after selecting right answer   msic plays on  right answer

                    if(prefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }


                    //  plan to restrict  user to click only one time
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    //  set green color for right answer
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));


                    //  added delay in lode next fragment
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            //  if(isTimeUp==false) means user not exceed time  limit so load next fragment
                            if (!((AllComTimeGameActivity)getActivity()).isTimeUp()){
                                if(prefs.getBoolean("soundPrefs", true)){
                                    nextsound.start();
                                }

                                //   after speciifc  delay load next fragment
                                AllComTimeGameFrag6 f6 = new AllComTimeGameFrag6();


                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,
                                        R.animator.right_in,R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer,f6  ).setTransition
                                        (FragmentTransaction.TRANSIT_FRAGMENT_FADE)

                                        .addToBackStack(null).commitAllowingStateLoss();


                            }

                        }
                    }, 1000);




                } else{

                    //   if user select wrong ans  then defult wrong sound plays

                    if(prefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }

                    //  subtracting five second from time
                    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();

                    //  set red color for wrong answer
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    //  after clicking wrong ans  make it disable
                    l1mcqThirdLayout.setEnabled(false);


                }

            }
        });

        //  insiatilise mcqForth layout
        l1mcqForthLayout = view.findViewById(R.id.l1comTimeGameForthLayout);
        //  set onClickListener
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same flow as the first option, but this option is right only when randomLoader
                // is 4.
                if(randomLoader==4){

                    //    after selecting right answer   msic plays on  right answer

                    if(prefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }

                    //  disabling all the mcq  on clicking right answer

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    //  set green color for right answer
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    //  added delay in lode next fragment
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            //  if(isTimeUp==false) means user not exceed time  limit so load next fragment
                            if (!((AllComTimeGameActivity)getActivity()).isTimeUp()){
                                if(prefs.getBoolean("soundPrefs", true)){
                                    nextsound.start();
                                }


                                //   after speciifc  delay load next fragment
                                AllComTimeGameFrag6 f6 = new AllComTimeGameFrag6();


                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,
                                        R.animator.right_in,R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer,f6  ).setTransition
                                        (FragmentTransaction.TRANSIT_FRAGMENT_FADE)

                                        .addToBackStack(null).commitAllowingStateLoss();


                            }

                        }
                    }, 1000);




                } else{


                    //   if user select wrong ans  then defult wrong sound plays

                    if(prefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }

                    //  subtracting five second from time
                    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();

                    //  set red color for wrong answer
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    //  after clicking wrong ans  make it disable
                    l1mcqForthLayout.setEnabled(false);


                }

            }
        });


        //  this fun choop random image to load
        allComTimeGameChoseRandomImageToLaod5();


        //  retunr view
        return view;
    }


    /**
     * Picks one of sixteen fixed question sets. It fills the four images, tells the activity which
     * component name to ask for, sets randomLoader and gives each layout its background drawable.
     * It writes to all four layout fields, so it must run only after every layout has been looked
     * up, which is why onCreateView calls it last.
     */
    public void  allComTimeGameChoseRandomImageToLaod5(){


        // using random number to laod specific image set
        // user generate ranodm number between 1 to 16
        //  and according to random number load specific  images
        Random rand = new Random();
        // nextInt(16) yields 0 to 15, so this gives 1 to 16 and every case below can be reached. A
        // draw of 0 selects case 1 and a draw of 15 selects case 16.
        int randomNumber = rand.nextInt(16)+1;
        // Each case sets randomLoader to ((case - 1) % 4) + 1, so case 7 gives 3 and case 16 gives
        // 4. Every position is the right answer in four of the sixteen cases. Within a case, four
        // things must agree with randomLoader: the correct_answer_background position, the image
        // at that position and the name passed to the activity. The click listeners judge a tap by
        // randomLoader alone.
        switch (randomNumber){

            case 1:
                //  load images from drawable using rendon number
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.contactor);
                l1mcqSecondImageView.setImageResource(R.drawable.isolator);
                l1mcqThirdImageView.setImageResource(R.drawable.plc_1);
                l1mcqForthImageView.setImageResource(R.drawable.thermal_relay);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName
                        (getResources().getString(R.string.contactor_ok));

                //   this is red green cloor changing for layout
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 2:
                //  load images from drawable using rendon number
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.motor_stator6);
                l1mcqSecondImageView.setImageResource(R.drawable.motor_terminal_box1);
                l1mcqThirdImageView.setImageResource(R.drawable.rotor1);
                l1mcqForthImageView.setImageResource(R.drawable.pneumatic_cylinder1);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName
                        (getResources().getString(R.string.terminal_box));

                //   this is red green cloor changing for layout
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 3:
                randomLoader=3;
                //  load images from drawable using rendon number
                l1mcqFirstImageView.setImageResource(R.drawable.fuse_box3);
                l1mcqSecondImageView.setImageResource(R.drawable.terminal_box3);
                l1mcqThirdImageView.setImageResource(R.drawable.circuit_breaker3);
                l1mcqForthImageView.setImageResource(R.drawable.digital_energy_meter);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName
                        (getResources().getString(R.string.circuit_breaker));

                //   this is red green cloor changing for layout

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 4:
                randomLoader=4;
                //  load images from drawable using rendon number
                l1mcqFirstImageView.setImageResource(R.drawable.circuit_breaker);
                l1mcqSecondImageView.setImageResource(R.drawable.teleruptor2);
                l1mcqThirdImageView.setImageResource(R.drawable.timer3);
                l1mcqForthImageView.setImageResource(R.drawable.rewirable_fuse3);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName
                        (getResources().getString(R.string.rewireable_fuse));

                //   this is red green cloor changing for layout
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Cases 5 to 8 reuse the image sets of cases 1 to 4 with two images swapped, and they
            // name the component now at the randomLoader position. In case 5, for example,
            // isolator moves to the first slot and becomes the answer.
            case 5:

                //  load images from drawable using rendon number
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.isolator);
                l1mcqSecondImageView.setImageResource(R.drawable.contactor);
                l1mcqThirdImageView.setImageResource(R.drawable.plc_1);
                l1mcqForthImageView.setImageResource(R.drawable.thermal_relay);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName
                        (getResources().getString(R.string.isolator_ok));

                //   this is red green cloor changing for layout
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 6:

                //  load images from drawable using rendon number
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.motor_terminal_box1);
                l1mcqSecondImageView.setImageResource(R.drawable.motor_stator6);
                l1mcqThirdImageView.setImageResource(R.drawable.rotor1);
                l1mcqForthImageView.setImageResource(R.drawable.pneumatic_cylinder1);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName
                        (getResources().getString(R.string.stator_ok));

                //   this is red green cloor changing for layout
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 7:
                //  load images from drawable using rendon number
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.fuse_box3);
                l1mcqSecondImageView.setImageResource(R.drawable.terminal_box3);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_energy_meter);
                l1mcqForthImageView.setImageResource(R.drawable.circuit_breaker3);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName
                        (getResources().getString(R.string.digital_energy_meter));

                //   this is red green cloor changing for layout
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 8:
                //  load images from drawable using rendon number
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.circuit_breaker);
                l1mcqSecondImageView.setImageResource(R.drawable.teleruptor2);
                l1mcqThirdImageView.setImageResource(R.drawable.rewirable_fuse3);
                l1mcqForthImageView.setImageResource(R.drawable.timer3);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName
                        (getResources().getString(R.string.timer_ok));

                //   this is red green cloor changing for layout
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Cases 9 to 16 follow the same rule. The image named for the activity always sits at
            // the position stored in randomLoader, and the correct_answer_background goes on that
            // same layout.
            case 9:

                //  load images from drawable using rendon number
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.plc_1);
                l1mcqSecondImageView.setImageResource(R.drawable.contactor);
                l1mcqThirdImageView.setImageResource(R.drawable.isolator);
                l1mcqForthImageView.setImageResource(R.drawable.thermal_relay);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName
                        (getResources().getString(R.string.plc_ok));

                //   this is red green cloor changing for layout
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 10:

                //  load images from drawable using rendon number
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.motor_terminal_box1);
                l1mcqSecondImageView.setImageResource(R.drawable.rotor1);
                l1mcqThirdImageView.setImageResource(R.drawable.motor_stator6);
                l1mcqForthImageView.setImageResource(R.drawable.pneumatic_cylinder1);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName
                        (getResources().getString(R.string.rotor_ok));

                //   this is red green cloor changing for layout
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 11:
                //  load images from drawable using rendon number
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.fuse_box3);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_energy_meter);
                l1mcqThirdImageView.setImageResource(R.drawable.terminal_box3);
                l1mcqForthImageView.setImageResource(R.drawable.circuit_breaker3);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName
                        (getResources().getString(R.string.terminal_box));

                //   this is red green cloor changing for layout
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12:
                //  load images from drawable using rendon number
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.circuit_breaker);
                l1mcqSecondImageView.setImageResource(R.drawable.timer3);
                l1mcqThirdImageView.setImageResource(R.drawable.rewirable_fuse3);
                l1mcqForthImageView.setImageResource(R.drawable.teleruptor2);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName
                        (getResources().getString(R.string.teleruptor_ok));

                //   this is red green cloor changing for layout
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 13:
                //  load images from drawable using rendon number
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_relay);
                l1mcqSecondImageView.setImageResource(R.drawable.contactor);
                l1mcqThirdImageView.setImageResource(R.drawable.isolator);
                l1mcqForthImageView.setImageResource(R.drawable.plc_1);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName
                        (getResources().getString(R.string.thermal_relay));

                //   this is red green cloor changing for layout
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14:

                //  load images from drawable using rendon number
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.motor_terminal_box1);
                l1mcqSecondImageView.setImageResource(R.drawable.pneumatic_cylinder1);
                l1mcqThirdImageView.setImageResource(R.drawable.motor_stator6);
                l1mcqForthImageView.setImageResource(R.drawable.rotor1);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName
                        (getResources().getString(R.string.pneumatic_cylinder));

                //   this is red green cloor changing for layout
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15:

                //  load images from drawable using rendon number
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.terminal_box3);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_energy_meter);
                l1mcqThirdImageView.setImageResource(R.drawable.fuse_box3);
                l1mcqForthImageView.setImageResource(R.drawable.circuit_breaker3);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName
                        (getResources().getString(R.string.fuse_box));

                //   this is red green cloor changing for layout
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 16:
                randomLoader=4;
                //  load images from drawable using rendon number
                l1mcqFirstImageView.setImageResource(R.drawable.teleruptor2);
                l1mcqSecondImageView.setImageResource(R.drawable.timer3);
                l1mcqThirdImageView.setImageResource(R.drawable.rewirable_fuse3);
                l1mcqForthImageView.setImageResource(R.drawable.circuit_breaker);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName
                        (getResources().getString(R.string.circuit_breaker));

                //   this is red green cloor changing for layout
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

        }

    }

    /**
     * correctSound and wrongSound are released at once, because only listeners on this view start
     * them. nextsound is started just before the replace that tears this view down, so its release
     * waits 1500 ms from here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        transitionHandler.removeCallbacksAndMessages(null);
        correctSound.release();
        wrongSound.release();

        //  release the next-fragment sound after a delay so it can finish playing
        final MediaPlayer oldNextSound = nextsound;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The 1500 ms counts from onDestroyView, which comes after the replace commit, so
                // nextsound has that long to finish before it is released.
                oldNextSound.release();
            }
        }, 1500);



    }
}
