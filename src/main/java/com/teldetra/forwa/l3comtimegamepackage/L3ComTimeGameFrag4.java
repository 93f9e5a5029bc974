/*
 * Runs one timed multiple-choice round: four images are placed in four tappable layouts, one of
 * sixteen fixed arrangements is drawn at random, and a component name string is passed to the
 * hosting L3ComTimeGameActivity. The field randomLoader records which layout, 1 to 4, counts as
 * correct, and each of the four click listeners compares its own position against it. A correct
 * tap turns that layout green, locks all four layouts and, after one second, replaces this
 * fragment with a new L3ComTimeGameFrag1 unless the activity's isTimeUp() returns true. A wrong
 * tap turns only that layout red, locks it and calls l3ComTimeGamesubtrastFiveSec on the activity.
 * Every call to the host goes through a cast, so the fragment must be attached to an
 * L3ComTimeGameActivity.
 */
package com.teldetra.forwa.l3comtimegamepackage;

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
 * Holds the views, sound players and pending-transition handler for one round. The next round
 * after a correct answer is a new L3ComTimeGameFrag1 instance, so this instance's state is not
 * reused for it.
 */
public class L3ComTimeGameFrag4 extends Fragment {
    /**
     * These image views are filled by chose3ComTimeGameRandomImageToLaod4. First to Forth line up
     * with the four layouts below, so the image in slot N sits inside the layout whose click is
     * checked against N.
     */
    private ImageView l1mcqFirstImageView,l1mcqSecondImageView,l1mcqThirdImageView,l1mcqForthImageView;
    /**
     * These layouts are the click targets. Each listener compares its fixed position, 1 to 4, with
     * randomLoader to decide between the correct and wrong branches.
     */
    private LinearLayout l1comTimeGameFirstLayout,l1comTimeGameSecondLayout,l1comTimeGameThirdLayout,l1comTimeGameForthLayout;
    /**
     * The three players are created again in every onCreateView and released in onDestroyView.
     * nextsound starts just before the fragment is replaced, so its release is delayed.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * One shared handler lets onDestroyView cancel every pending one-second transition with a
     * single call.
     */
    private final Handler transitionHandler = new Handler();
    // position (1-4) of the layout holding the correct answer
    private int randomLoader;

    /**
     * Inflates the layout, assigns all eight view fields, creates the players, attaches the
     * listeners and only then draws the round. It runs again when this fragment is popped back
     * from the back stack, and each run draws a fresh round with new players.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.l1com_time_game_fragment_layout,container,false);
        // The preferences handle is kept and read on every tap, so a change to the "soundPrefs"
        // key applies from the next tap on; a missing key counts as sound on.
        // l3ComTimeGamesetFragmentCount is then called once for every view creation, including
        // after a back-stack pop.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs",Context.MODE_PRIVATE);
        ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetFragmentCount();

        l1mcqFirstImageView = view.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1comTimeGameForthImageView);
        // Each player belongs to this view's lifetime. Code that plays one after onDestroyView
        // would reach a released player.
        correctSound= MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        l1comTimeGameFirstLayout =view.findViewById(R.id.l1comTimeGameFirstLayout);
        // The four listeners differ only in the position they compare with randomLoader and in the
        // layout they colour and lock. A change to one must be copied to the other three.
        l1comTimeGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: if case 5 was drawn, randomLoader is 1 and a tap here takes this
                // branch. If case 2 was drawn, randomLoader is 2 and the same tap takes the else
                // branch.
                if(randomLoader ==1){
                    if(soundPrefs.getBoolean("soundPrefs",true)){ correctSound.start();}
                    // All four layouts are disabled, not just this one. Without that, a second tap
                    // during the one-second wait could schedule another transition or charge a
                    // penalty.
                    l1comTimeGameFirstLayout.setEnabled(false);
                    l1comTimeGameSecondLayout.setEnabled(false);
                    l1comTimeGameThirdLayout.setEnabled(false);
                    l1comTimeGameForthLayout.setEnabled(false);
                    // A plain colour replaces the drawable set by
                    // chose3ComTimeGameRandomImageToLaod4, and the layout keeps it until the
                    // fragment is replaced.
                    l1comTimeGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // The no-argument Handler binds to the current thread's Looper. This fragment
                    // is made on the main thread, so the runnable also runs there. The 1000 ms
                    // delay keeps the green layout and the correct sound visible before the screen
                    // changes.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The next question is shown only when isTimeUp() is false.
                            // Otherwise the fragment stays as it is, with all four layouts
                            // disabled.
                            if(!((L3ComTimeGameActivity)getActivity()).isTimeUp()){
                                // nextsound starts before the replace that destroys this view,
                                // which is why onDestroyView delays its release instead of
                                // stopping it at once.
                                if(soundPrefs.getBoolean("soundPrefs",true)){nextsound.start();}
                                // The next round is a new L3ComTimeGameFrag1, not another instance
                                // of this class.
                                Fragment nextFragment = new L3ComTimeGameFrag1();
                                // The four animators cover enter and exit and, for a back-stack
                                // pop, the reverse pair. addToBackStack keeps this fragment so
                                // Back returns to it. commitAllowingStateLoss lets the commit go
                                // through even after the activity has saved its state, and in that
                                // case the transaction is not kept in the saved state.
                                getActivity().getFragmentManager().beginTransaction().
                                        setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).
                                        replace(R.id.level1comTimeGameFragmentContainer,nextFragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }else{
                    // The wrong branch plays the wrong sound if enabled, calls
                    // l3ComTimeGamesubtrastFiveSec on the activity and marks only this layout red.
                    if(soundPrefs.getBoolean("soundPrefs",true)){ wrongSound.start();}
                    ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesubtrastFiveSec();
                    l1comTimeGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only the tapped layout is locked: the same wrong choice cannot be charged
                    // twice, and the other three stay open for another try.
                    l1comTimeGameFirstLayout.setEnabled(false);

                }
            }
        });

        l1comTimeGameSecondLayout =view.findViewById(R.id.l1comTimeGameSecondLayout);
        // Mirrors the first listener, with position 2 and the second layout.
        l1comTimeGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taken for cases 2, 6, 10 and 14, the only cases that set randomLoader to 2.
                if(randomLoader ==2){
                    if(soundPrefs.getBoolean("soundPrefs",true)){ correctSound.start();}
                    l1comTimeGameFirstLayout.setEnabled(false);
                    l1comTimeGameSecondLayout.setEnabled(false);
                    l1comTimeGameThirdLayout.setEnabled(false);
                    l1comTimeGameForthLayout.setEnabled(false);
                    l1comTimeGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // As for the first layout, the transition happens only while
                            // isTimeUp() is false.
                            if(!((L3ComTimeGameActivity)getActivity()).isTimeUp()){
                                if(soundPrefs.getBoolean("soundPrefs",true)){nextsound.start();}
                                Fragment nextFragment = new L3ComTimeGameFrag1();
                                getActivity().getFragmentManager().beginTransaction().
                                        setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).
                                        replace(R.id.level1comTimeGameFragmentContainer,nextFragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    },1000);

                }else{
                    if(soundPrefs.getBoolean("soundPrefs",true)){ wrongSound.start();}
                    ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesubtrastFiveSec();
                    l1comTimeGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // As in the first listener, only this layout is locked after a wrong tap.
                    l1comTimeGameSecondLayout.setEnabled(false);

                }
            }
        });

        l1comTimeGameThirdLayout =view.findViewById(R.id.l1comTimeGameThirdLayout);
        // Mirrors the first listener, with position 3 and the third layout.
        l1comTimeGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taken for cases 3, 7, 11 and 15, the only cases that set randomLoader to 3.
                if(randomLoader ==3){
                    if(soundPrefs.getBoolean("soundPrefs",true)){ correctSound.start();}
                    l1comTimeGameFirstLayout.setEnabled(false);
                    l1comTimeGameSecondLayout.setEnabled(false);
                    l1comTimeGameThirdLayout.setEnabled(false);
                    l1comTimeGameForthLayout.setEnabled(false);
                    l1comTimeGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // As for the first layout, the transition happens only while
                            // isTimeUp() is false.
                            if(!((L3ComTimeGameActivity)getActivity()).isTimeUp()){
                                if(soundPrefs.getBoolean("soundPrefs",true)){ nextsound.start();}
                                Fragment nextFragment = new L3ComTimeGameFrag1();
                                getActivity().getFragmentManager().beginTransaction().
                                        setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).
                                        replace(R.id.level1comTimeGameFragmentContainer,nextFragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    },1000);

                }else {
                    if(soundPrefs.getBoolean("soundPrefs",true)){ wrongSound.start();}
                    ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesubtrastFiveSec();
                    l1comTimeGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comTimeGameThirdLayout.setEnabled(false);

                }
            }
        });

        l1comTimeGameForthLayout =view.findViewById(R.id.l1comTimeGameForthLayout);
        // Mirrors the first listener, with position 4 and the fourth layout.
        l1comTimeGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taken for cases 4, 8, 12 and 16, the only cases that set randomLoader to 4.
                if(randomLoader ==4){
                    if(soundPrefs.getBoolean("soundPrefs",true)){ correctSound.start();}
                    l1comTimeGameFirstLayout.setEnabled(false);
                    l1comTimeGameSecondLayout.setEnabled(false);
                    l1comTimeGameThirdLayout.setEnabled(false);
                    l1comTimeGameForthLayout.setEnabled(false);
                    l1comTimeGameForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // As for the first layout, the transition happens only while
                            // isTimeUp() is false.
                            if(!((L3ComTimeGameActivity)getActivity()).isTimeUp()){
                                if(soundPrefs.getBoolean("soundPrefs",true)){ nextsound.start();}
                                Fragment nextFragment = new L3ComTimeGameFrag1();
                                getActivity().getFragmentManager().beginTransaction().
                                        setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).
                                        replace(R.id.level1comTimeGameFragmentContainer,nextFragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    },1000);

                }else{
                    if(soundPrefs.getBoolean("soundPrefs",true)){ wrongSound.start();}
                    ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesubtrastFiveSec();
                    l1comTimeGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comTimeGameForthLayout.setEnabled(false);

                }
            }
        });

        // Called after every view field is assigned, because it writes to all eight views. It also
        // runs before the view is returned, so no tap can be handled while randomLoader still
        // holds its default 0, which matches no listener's position.
        chosel3ComTimeGameRandomImageToLaod4();



        return view;


    }

    /**
     * Draws one of sixteen fixed arrangements. Each case sets randomLoader, the four images and
     * the name string passed to l3ComTimeGamesetComponentName. It also gives
     * correct_answer_background to the layout at position randomLoader and wrong_answer_background
     * to the other three. The image and layout fields must be assigned before this is called, and
     * the fragment must be attached to an L3ComTimeGameActivity.
     */
    public void chosel3ComTimeGameRandomImageToLaod4(){
        // A new Random is made on each call, and there is one call per view creation.
        Random random = new Random();
        // nextInt(16) returns 0 to 15, so adding 1 gives 1 to 16 with equal chance. Every value
        // has a case, so the switch needs no default and always assigns randomLoader.
        int random1to16 = random.nextInt(16)+1;

        // randomLoader cycles 1, 2, 3, 4 through the cases and equals ((n - 1) % 4) + 1. For n = 7
        // that is (6 % 4) + 1 = 3, and case 7 does set 3. Each position is therefore correct in
        // four of the sixteen cases, a chance of 1/4.
        switch (random1to16){
            // When a case is added or edited, randomLoader and the layout given
            // correct_answer_background must name the same position, since the click listeners
            // read only randomLoader.
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.double_acting_pneumatic_cylinder1);
                l1mcqSecondImageView.setImageResource(R.drawable.double_acting_solenoid_valve1);
                l1mcqThirdImageView.setImageResource(R.drawable.single_acting_pneumatic_cylinder1);
                l1mcqForthImageView.setImageResource(R.drawable.single_acting_solenoid_valve1);
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.double_acting_pneumatic_cylinder));
                // Once this layout is tapped, its drawable is replaced by a plain green or red
                // colour.
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.float_sensor2);
                l1mcqSecondImageView.setImageResource(R.drawable.humidity_sensor3);
                l1mcqThirdImageView.setImageResource(R.drawable.light_dependent_resistor1);
                l1mcqForthImageView.setImageResource(R.drawable.solenoid1);
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.humidity_sensor));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.air_compressor2);
                l1mcqSecondImageView.setImageResource(R.drawable.float_sensor3);
                l1mcqThirdImageView.setImageResource(R.drawable.gas_solenoid_valve3);
                l1mcqForthImageView.setImageResource(R.drawable.pneumatic_control_valve1);
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.gas_solenoid_valve));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.double_acting_solenoid_valve3);
                l1mcqSecondImageView.setImageResource(R.drawable.optical_sensor3);
                l1mcqThirdImageView.setImageResource(R.drawable.power_system_isolator1);
                l1mcqForthImageView.setImageResource(R.drawable.single_acting_solenoid_valve2);
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.single_acting_solenoid_valve));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Cases 5 to 8 repeat the positions of cases 1 to 4 with a different image order and
            // name string.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.double_acting_solenoid_valve1);
                l1mcqSecondImageView.setImageResource(R.drawable.double_acting_pneumatic_cylinder1);
                l1mcqThirdImageView.setImageResource(R.drawable.single_acting_pneumatic_cylinder1);
                l1mcqForthImageView.setImageResource(R.drawable.single_acting_solenoid_valve1);
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.double_acting_solenoid_valve));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.humidity_sensor3);
                l1mcqSecondImageView.setImageResource(R.drawable.float_sensor2);
                l1mcqThirdImageView.setImageResource(R.drawable.light_dependent_resistor1);
                l1mcqForthImageView.setImageResource(R.drawable.solenoid1);
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.float_sensor));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.air_compressor2);
                l1mcqSecondImageView.setImageResource(R.drawable.float_sensor3);
                l1mcqThirdImageView.setImageResource(R.drawable.pneumatic_control_valve1);
                l1mcqForthImageView.setImageResource(R.drawable.gas_solenoid_valve3);
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.pneumatic_control_valve));

                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.double_acting_solenoid_valve3);
                l1mcqSecondImageView.setImageResource(R.drawable.optical_sensor3);
                l1mcqThirdImageView.setImageResource(R.drawable.single_acting_solenoid_valve2);
                l1mcqForthImageView.setImageResource(R.drawable.power_system_isolator1);
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.power_isolator));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Cases 9 to 12 again use positions 1 to 4 in order.
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.single_acting_pneumatic_cylinder1);
                l1mcqSecondImageView.setImageResource(R.drawable.double_acting_pneumatic_cylinder1);
                l1mcqThirdImageView.setImageResource(R.drawable.double_acting_solenoid_valve1);
                l1mcqForthImageView.setImageResource(R.drawable.single_acting_solenoid_valve1);
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.single_acting_pneumatic_cylinder));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.humidity_sensor3);
                l1mcqSecondImageView.setImageResource(R.drawable.light_dependent_resistor1);
                l1mcqThirdImageView.setImageResource(R.drawable.float_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.solenoid1);
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.light_dependent_resistor));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.air_compressor2);
                l1mcqSecondImageView.setImageResource(R.drawable.pneumatic_control_valve1);
                l1mcqThirdImageView.setImageResource(R.drawable.float_sensor3);
                l1mcqForthImageView.setImageResource(R.drawable.gas_solenoid_valve3);
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.float_sensor));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.double_acting_solenoid_valve3);
                l1mcqSecondImageView.setImageResource(R.drawable.power_system_isolator1);
                l1mcqThirdImageView.setImageResource(R.drawable.single_acting_solenoid_valve2);
                l1mcqForthImageView.setImageResource(R.drawable.optical_sensor3);
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.optical_sensor));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Cases 13 to 16 complete the cycle, so every position gets four cases.
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.single_acting_solenoid_valve1);
                l1mcqSecondImageView.setImageResource(R.drawable.double_acting_pneumatic_cylinder1);
                l1mcqThirdImageView.setImageResource(R.drawable.double_acting_solenoid_valve1);
                l1mcqForthImageView.setImageResource(R.drawable.single_acting_pneumatic_cylinder1);
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.single_acting_solenoid_valve));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.humidity_sensor3);
                l1mcqSecondImageView.setImageResource(R.drawable.solenoid1);
                l1mcqThirdImageView.setImageResource(R.drawable.float_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.light_dependent_resistor1);
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.solenoid_ok));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.float_sensor3);
                l1mcqSecondImageView.setImageResource(R.drawable.pneumatic_control_valve1);
                l1mcqThirdImageView.setImageResource(R.drawable.air_compressor2);
                l1mcqForthImageView.setImageResource(R.drawable.gas_solenoid_valve3);
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.air_compressor));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.optical_sensor3);
                l1mcqSecondImageView.setImageResource(R.drawable.power_system_isolator1);
                l1mcqThirdImageView.setImageResource(R.drawable.single_acting_solenoid_valve2);
                l1mcqForthImageView.setImageResource(R.drawable.double_acting_solenoid_valve3);
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetComponentName(getResources().getString(R.string.double_acting_solenoid_valve));
                l1comTimeGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comTimeGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }

    }

    /**
     * Runs when the view goes away, including through the replace done by the delayed transition
     * itself. It cancels pending transitions and frees the players made in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every callback and message on this handler. A pending transition
        // therefore cannot run after the view is gone, call getActivity() or start a released
        // player.
        transitionHandler.removeCallbacksAndMessages(null);
        // These two are released at once, because their only callers are the listeners on views
        // that are now destroyed.
        correctSound.release();
        wrongSound.release();
        // The current player is copied into a local so the delayed release frees this instance. If
        // onCreateView runs again after a back-stack pop, it assigns a new player to nextsound,
        // and that new player is left alone.
        final MediaPlayer oldNextSound = nextsound;
        // The release waits 1500 ms because nextsound was started just before the replace that led
        // here, and releasing it at once would stop it mid-play. This handler is made on the main
        // thread and is never cancelled, so the release still runs after the fragment is gone.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);

    }
}
