/*
 * Runs one round of a timed four-choice quiz: a random question puts four symbol pictures into
 * four tappable slots, marks one slot number as correct, and sends a name string to the hosting
 * AllSymTimeGameActivity. onCreateView wires up the views and sounds, then calls
 * allSymTimeGameChoseRandomImageToLaod2, which fills randomLoader. Each of the four click
 * listeners compares its own slot number with that value. A wrong tap costs time through the
 * activity and disables that slot; a right tap locks every slot and, one second later, replaces
 * this fragment with AllSymTimeGameFrag3 unless the activity reports that time is up.
 * onDestroyView cancels that pending step and releases the sound players.
 */
package com.teldetra.forwa.allsymbolstimegamepackage;

import android.app.Fragment;
import android.app.FragmentTransaction;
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
 * Works only inside AllSymTimeGameActivity, because every handler and every question case cast
 * getActivity() to that class. The inflated layout must hold the four slot layouts and four image
 * views, and the activity's view tree must hold level1comTimeGameFragmentContainer, the target of
 * the replace.
 */
public class AllSymTimeGameFrag2 extends Fragment {

    // declare LinearLayout
    private LinearLayout l1mcqFirstLayout;
    /**
     * The four slot layouts are numbered 1 to 4 in the order first, second, third, forth. That
     * number is what randomLoader is compared with, and each layout is both the tap target and the
     * area that turns green or red.
     */
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;

    // declare ImageView
    private ImageView l1mcqFirstImageView;
    /**
     * Image views inside the slots. Only the question setup writes to them and the click handlers
     * never read them, so the picture shown plays no part in scoring.
     */
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;

    //declare int to make random load
    private int randomLoader;

    // Declare other
    private MediaPlayer correctSound;
    /**
     * Players created once per view in onCreateView and shared by all four handlers. correctSound
     * and wrongSound are released as soon as the view is destroyed; nextsound is released later.
     */
    private MediaPlayer wrongSound;
    private MediaPlayer nextsound;
    /**
     * Runs the one-second delay before moving on. It is kept as a field so that onDestroyView can
     * drop any pending transition with removeCallbacksAndMessages(null).
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Builds the screen in a fixed order: inflate, open the sound preference file, tell the
     * activity a new fragment has started, bind the images and sounds, bind each layout and its
     * listener, and only then pick the question. The question setup writes to all eight view
     * fields, so moving that call above the last findViewById would make it dereference a null
     * field.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.l1com_time_game_fragment_layout,container,false);

        // The preference file is read on every tap rather than cached, so a change to the
        // "soundPrefs" key takes effect at the next tap. A missing key counts as true, so sound
        // plays unless the key has been stored as false.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs",getActivity().MODE_PRIVATE);

        ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetFragmentCount();

        //initialize ImageView
        l1mcqFirstImageView = view.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1comTimeGameForthImageView);

        // initialize sound
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound  = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);


        // initialize LinearLayout
        l1mcqFirstLayout = view.findViewById(R.id.l1comTimeGameFirstLayout);
        // Slot 1 listener. The four listeners are identical apart from the slot number they
        // compare and the layout they colour, so a change to one of them usually has to be made in
        // all four.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Once the question has been picked, randomLoader holds the correct slot number, 1
                // to 4. If it were still 0, every tap would take the wrong-answer branch.
                if(randomLoader == 1)
                {

                    if(soundPrefs.getBoolean("soundPrefs",true) == true)
                    {
                        correctSound.start();
                    }

                    //set everything disable
                    l1mcqFirstLayout.setEnabled(false);
                    // All four slots are locked before the delayed post. A second tap during the
                    // one-second wait therefore cannot reach this branch again, so only one
                    // transition is scheduled, and no other slot can be tapped for a time penalty.
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // The solid colour replaces the background drawable set during question setup.
                    // The slot stays green until the fragment is replaced.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // The step waits 1000 ms so the player can see the green slot. If the view is
                    // destroyed first, onDestroyView removes this runnable and it never runs.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // When isTimeUp() is true, no transition is made and all four
                            // choices stay disabled on this screen.
                            if(((AllSymTimeGameActivity) getActivity()).isTimeUp() != true)
                            {

                                // nextsound starts just before the replace, so it is still playing
                                // when this fragment's view is destroyed. This is why
                                // onDestroyView delays releasing it.
                                if(soundPrefs.getBoolean("soundPrefs",true) == true)
                                {
                                    nextsound.start();

                                }

                                // A fresh AllSymTimeGameFrag3 is built for each transition, with
                                // no arguments bundle set on it.
                                AllSymTimeGameFrag3 allSymTimeGameFrag3 = new AllSymTimeGameFrag3();
                                // setCustomAnimations takes the enter, exit, pop-enter and
                                // pop-exit animators, so the right_* pair runs when the back stack
                                // is popped back to this screen. commitAllowingStateLoss lets the
                                // commit go through even if the activity has saved its state
                                // before the delayed runnable fires, at the cost that this
                                // transaction may be lost when state is restored.
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations
                                        (R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer,allSymTimeGameFrag3)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();

                            }

                        }
                    },1000);
                }

                else
                {
                    // Wrong answer: play the sound, apply a time penalty through
                    // allSymTimeGamesubtrastFiveSec, colour the slot red, and disable only this
                    // slot so the other three stay tappable. Because the slot is then disabled,
                    // each wrong slot can cost time only once per question. For example, three
                    // wrong taps before the right one cost three penalties.
                    if(soundPrefs.getBoolean("soundPrefs",true) == true)
                    {
                        wrongSound .start();
                    }


                    ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesubtrastFiveSec();
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);
                }

            }
        });

        l1mcqSecondLayout = view.findViewById(R.id.l1comTimeGameSecondLayout);
        // Slot 2 listener. It follows the same flow as slot 1, with randomLoader compared against
        // 2.
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(randomLoader == 2)
                {

                    if(soundPrefs.getBoolean("soundPrefs",true) == true)
                    {
                        correctSound.start();
                    }

                    //set everything disable
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if(((AllSymTimeGameActivity) getActivity()).isTimeUp() != true)
                            {

                                if(soundPrefs.getBoolean("soundPrefs",true) == true)
                                {
                                    nextsound.start();

                                }

                                AllSymTimeGameFrag3 allSymTimeGameFrag3 = new AllSymTimeGameFrag3();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations
                                        (R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer,allSymTimeGameFrag3)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();

                            }

                        }
                    },1000);
                }

                else
                {
                    if(soundPrefs.getBoolean("soundPrefs",true) == true)
                    {
                        wrongSound .start();
                    }

                    ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesubtrastFiveSec();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                }

            }
        });

        l1mcqThirdLayout = view.findViewById(R.id.l1comTimeGameThirdLayout);
        // Slot 3 listener. It compares randomLoader against 3.
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(randomLoader == 3)
                {

                    if(soundPrefs.getBoolean("soundPrefs",true) == true)
                    {
                        correctSound.start();
                    }

                    //set everything disable
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if(((AllSymTimeGameActivity) getActivity()).isTimeUp() != true)
                            {

                                if(soundPrefs.getBoolean("soundPrefs",true) == true)
                                {
                                    nextsound.start();

                                }

                                AllSymTimeGameFrag3 allSymTimeGameFrag3 = new AllSymTimeGameFrag3();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations
                                        (R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer,allSymTimeGameFrag3)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();

                            }

                        }
                    },1000);
                }

                else
                {
                    if(soundPrefs.getBoolean("soundPrefs",true) == true)
                    {
                        wrongSound .start();
                    }

                    ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesubtrastFiveSec();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                }

            }
        });

        l1mcqForthLayout = view.findViewById(R.id.l1comTimeGameForthLayout);
        // Slot 4 listener. It compares randomLoader against 4 and colours the forth layout.
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(randomLoader == 4)
                {

                    if(soundPrefs.getBoolean("soundPrefs",true) == true)
                    {
                        correctSound.start();
                    }

                    //set everything disable
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if(((AllSymTimeGameActivity) getActivity()).isTimeUp() != true)
                            {

                                if(soundPrefs.getBoolean("soundPrefs",true) == true)
                                {
                                    nextsound.start();

                                }

                                AllSymTimeGameFrag3 allSymTimeGameFrag3 = new AllSymTimeGameFrag3();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations
                                        (R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer,allSymTimeGameFrag3)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();

                            }

                        }
                    },1000);
                }

                else
                {
                    if(soundPrefs.getBoolean("soundPrefs",true) == true)
                    {
                        wrongSound .start();
                    }

                    ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesubtrastFiveSec();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                }

            }
        });

       // Runs once per created view, so a new question is drawn each time the view is rebuilt.
       // This includes when the back stack is popped back to this fragment, since that calls
       // onCreateView again.
       allSymTimeGameChoseRandomImageToLaod2();

        return view;
    }

    /**
     * Picks one of 16 fixed questions. Each case sets the four pictures, sends a name string
     * resource to the activity through allSymTimeGamesetComponentName, and stores the correct slot
     * in randomLoader. It then gives that slot correct_answer_background and the other three
     * wrong_answer_background. The cases run in four groups of four whose correct slots go 1, 2,
     * 3, 4, so the correct slot is ((n - 1) % 4) + 1. For example, n = 14 gives 13 % 4 + 1 = 2, so
     * each slot is correct in exactly 4 of the 16 cases.
     */
    public void allSymTimeGameChoseRandomImageToLaod2()
    {
        // nextInt(16) returns 0 to 15, so adding 1 gives 1 to 16, matching the case labels
        // exactly. The switch has no default, so a value outside 1 to 16 would leave randomLoader,
        // the pictures and the backgrounds as they were.
        int choseRandomNumber = new Random().nextInt(16)+1;

        switch (choseRandomNumber)
        {
            // Cases n, n + 4, n + 8 and n + 12 use the same four pictures and the same correct
            // slot number. Across those four cases, each of the four pictures sits in the correct
            // slot exactly once, and only the picture order changes.
            case 1:
            {
                randomLoader = 1;
                // set ImageView
                l1mcqFirstImageView.setImageResource(R.drawable.ac_contactor_coil_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.dc_contactor_coil_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.ac_solenoid_coil_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.dc_solenoid_coil_symbol1);

                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.ac_contactor_coil_symbol));


                // These four calls must agree with randomLoader above. The click handlers judge a
                // tap only by randomLoader, so if the drawable and the number pointed at different
                // slots, what the player sees and how the tap is scored would differ.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);



            }
            break;

            case 2:
            {

                randomLoader = 2;
                // set ImageView
                l1mcqFirstImageView.setImageResource(R.drawable.center_tapped_ferrite_core_inductor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.center_tapped_iron_core_inductor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.attenuator_symbol3);
                l1mcqForthImageView.setImageResource(R.drawable.current_transformer_symbol);

                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.iron_core_center_tapped_inductor_symbol));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);



            }
            break;

            case 3:
            {
                randomLoader = 3;
                // set ImageView
                l1mcqFirstImageView.setImageResource(R.drawable.buffer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.constant_current_doide_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.constant_current_source_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.circuit_breaker_symbol2);

                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.constant_current_source_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);



            }
            break;

            case 4:
            {
                randomLoader = 4;
                // set ImageView
                l1mcqFirstImageView.setImageResource(R.drawable.center_tapped_inductor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.darlington_transistor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.d_flip_flop_l2_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.dip_switch_symbol);

                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.dip_switch_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);



            }
            break;


            // Second group, cases 5 to 8. The correct slots again run 1 to 4, but the pictures are
            // reordered so that the picture in the correct slot differs from the one in the first
            // group.
            case 5:
            {
                randomLoader = 1;

                // set ImageView
                l1mcqFirstImageView.setImageResource(R.drawable.dc_contactor_coil_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.ac_contactor_coil_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.ac_solenoid_coil_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.dc_solenoid_coil_symbol1);

                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.dc_contactor_coil_symbol));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);



            }
            break;

            case 6:
            {

                randomLoader = 2;
                // set ImageView
                l1mcqFirstImageView.setImageResource(R.drawable.center_tapped_iron_core_inductor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.center_tapped_ferrite_core_inductor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.attenuator_symbol3);
                l1mcqForthImageView.setImageResource(R.drawable.current_transformer_symbol);

                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.ferrite_core_center_tapped_inductor_symbol));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);



            }
            break;

            case 7:
            {
                randomLoader = 3;
                // set ImageView
                l1mcqFirstImageView.setImageResource(R.drawable.buffer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.constant_current_doide_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.circuit_breaker_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.constant_current_source_symbol);

                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.circuit_breaker_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);



            }
            break;

            case 8:
            {
                randomLoader = 4;
                // set ImageView
                l1mcqFirstImageView.setImageResource(R.drawable.center_tapped_inductor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.darlington_transistor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.dip_switch_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.d_flip_flop_l2_symbol1);

                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.d_flip_flop_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);



            }
            break;


            // Third group, cases 9 to 12, with correct slots 1 to 4 and a third picture in each
            // correct slot.
            case 9:
            {
                randomLoader = 1;

                // set ImageView
                l1mcqFirstImageView.setImageResource(R.drawable.ac_solenoid_coil_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.ac_contactor_coil_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.dc_contactor_coil_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.dc_solenoid_coil_symbol1);

                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.ac_solenoid_coil_symbol));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);



            }
            break;

            case 10:
            {

                randomLoader = 2;
                // set ImageView
                l1mcqFirstImageView.setImageResource(R.drawable.center_tapped_iron_core_inductor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.attenuator_symbol3);
                l1mcqThirdImageView.setImageResource(R.drawable.center_tapped_ferrite_core_inductor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.current_transformer_symbol);

                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.attenuator_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);



            }
            break;

            case 11:
            {
                randomLoader = 3;
                // set ImageView
                l1mcqFirstImageView.setImageResource(R.drawable.buffer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.circuit_breaker_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.constant_current_doide_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.constant_current_source_symbol);

                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.constant_current_diode_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);



            }
            break;

            case 12:
            {
                randomLoader = 4;
                // set ImageView
                l1mcqFirstImageView.setImageResource(R.drawable.center_tapped_inductor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.d_flip_flop_l2_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.dip_switch_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.darlington_transistor_symbol1);

                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.darlington_transistor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);



            }
            break;

            // Fourth group, cases 13 to 16. With this group, each of the sixteen distinct pictures
            // has been the one in the correct slot exactly once across the whole switch.
            case 13:
            {
                randomLoader = 1;

                // set ImageView
                l1mcqFirstImageView.setImageResource(R.drawable.dc_solenoid_coil_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.ac_contactor_coil_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.dc_contactor_coil_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.ac_solenoid_coil_symbol1);

                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.dc_solenoid_coil_symbol));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);



            }
            break;

            case 14:
            {

                randomLoader = 2;
                // set ImageView
                l1mcqFirstImageView.setImageResource(R.drawable.center_tapped_iron_core_inductor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.current_transformer_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.center_tapped_ferrite_core_inductor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.attenuator_symbol3);

                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.current_transformer_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);



            }
            break;

            case 15:
            {
                randomLoader = 3;
                // set ImageView
                l1mcqFirstImageView.setImageResource(R.drawable.constant_current_doide_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.circuit_breaker_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.buffer_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.constant_current_source_symbol);

                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.buffer_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);



            }
            break;

            case 16:
            {
                randomLoader = 4;
                // set ImageView
                l1mcqFirstImageView.setImageResource(R.drawable.darlington_transistor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.d_flip_flop_l2_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.dip_switch_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.center_tapped_inductor_symbol1);

                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.center_tapped_inductor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);



            }
            break;


        }
    }



    /**
     * Tears down in an order that matters. Pending transition runnables are removed first so that
     * none can run against a destroyed view. Then the two players that only play while this view
     * is shown are released at once.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        transitionHandler.removeCallbacksAndMessages(null);

        correctSound.release();
        wrongSound.release();

        // nextsound is usually still playing at this point, because a correct tap starts it right
        // before the replace that destroys this view, so its release is pushed back 1500 ms. A
        // final local copy pins the exact player to release. The release runs on a new Handler
        // rather than transitionHandler, so the removeCallbacksAndMessages call above cannot
        // cancel it.
        final MediaPlayer oldNextSound = nextsound;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);
    }
}
