/*
 * Runs one round of a timed picture quiz: four tappable panels each show an image, the host
 * activity is told which component name to ask for, and taps are checked against the slot held in
 * randomLoader. onCreateView finds the views, creates the sounds and wires one click handler per
 * panel. Its last step calls allComTimeGameChoseRandomImageToLaod7, which picks one of sixteen
 * layouts and sets randomLoader. A correct tap locks all panels and, one second later, swaps in
 * AllComTimeGameFrag8 unless the activity reports time is up. A wrong tap costs time through the
 * activity and locks only that panel; onDestroyView releases the three players.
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
 * Every handler casts getActivity() to AllComTimeGameActivity, so this fragment must be hosted by
 * that activity or the casts throw ClassCastException.
 */
public class AllComTimeGameFrag7  extends Fragment {

    /**
     * Image slots 1 to 4, in the same order as the four layouts below; slot n holds the answer
     * when randomLoader equals n.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;

    /**
     * Correct slot, 1 to 4, written only by allComTimeGameChoseRandomImageToLaod7. It is 0 before
     * that, but the method runs before onCreateView returns the view, so no tap can compare
     * against 0.
     */
    private int randomLoader;

    /**
     * A fresh set of three players is created on each onCreateView and released in onDestroyView,
     * so the fields always refer to the players of the current view.
     */
    private MediaPlayer correctSound;
    private  MediaPlayer wrongSound;
    private MediaPlayer nextsound;

    /**
     * Tappable panels around the image slots. Every click handler reads all four, and the loader
     * sets their backgrounds, so all four must be assigned before either can run.
     */
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;
    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater,  final ViewGroup container,  Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.l1com_time_game_fragment_layout, container, false);
        // MODE_PRIVATE. Every sound below plays unless "soundPrefs" is stored as
        // false, because a missing key reads as true.
        final SharedPreferences sharedPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        ((AllComTimeGameActivity)getActivity()).allComTimeGamesetFragmentCount();
        l1mcqFirstImageView = view.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1comTimeGameForthImageView);
        // MediaPlayer.create returns an already prepared player, which is why the handlers call
        // start() with no prepare() step.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        l1mcqFirstLayout = view.findViewById(R.id.l1comTimeGameFirstLayout);
        // Handler for slot 1; the other three handlers are copies that differ only in the slot
        // number compared and the panel they colour.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The tap counts as correct only when the question loader put the answer in slot
                // 1.
                if(randomLoader==1){
                    if(sharedPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }

                    // All four panels are locked at once so no further tap, right or wrong, can
                    // post a second transition or add a penalty during the one-second wait.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // The flat green colour replaces the correct_answer_background drawable that
                    // the loader set on this panel.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // new Handler() binds to the looper of the calling thread, here the UI thread
                    // running onClick, so the runnable runs there after 1000 ms.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // During the delay the fragment may have been detached; getActivity()
                            // then returns null and the transition is skipped.
                            if(getActivity()==null){
                                return;
                            }
                            // The game advances only while isTimeUp() returns false.
                            // Otherwise the fragment stays as it is, with all choices disabled.
                            if(!((AllComTimeGameActivity)getActivity()).isTimeUp()){
                                if(sharedPrefs.getBoolean("soundPrefs", true)){
                                    nextsound.start();
                                }

                                AllComTimeGameFrag8 nextFragment = new AllComTimeGameFrag8();
                                // replace swaps this fragment out of the container; the four
                                // animators are enter, exit, pop enter and pop exit.
                                // addToBackStack lets Back return to this question with a rebuilt
                                // view, and commitAllowingStateLoss avoids the exception commit()
                                // throws if state was saved during the wait.
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                                R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, nextFragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null).commitAllowingStateLoss();
                            }

                        }
                    }, 1000);


                }
                else {
                    // Wrong tap: sound, time penalty and red mark apply to this panel only.
                    if(sharedPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();

                    // The red colour overrides the wrong_answer_background drawable the loader
                    // set.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only the tapped panel is disabled, so the player can keep guessing and each
                    // wrong panel can cost at most one penalty call. Example: two wrong panels
                    // tapped before the right one give two calls, and a third tap on either does
                    // nothing.
                    l1mcqFirstLayout.setEnabled(false);
                }

            }
        });

        // Slot 2 handler, the same flow as slot 1 but correct only when randomLoader is 2.
        l1mcqSecondLayout = view.findViewById(R.id.l1comTimeGameSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(randomLoader==2){
                    if(sharedPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }




                    // Locked before the delay for the same reason as in slot 1: one correct tap
                    // must post only one transition.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(getActivity()==null){
                                return;
                            }
                            // Same isTimeUp gate as slot 1; when time is up the locked panels stay
                            // as they are.
                            if(!((AllComTimeGameActivity)getActivity()).isTimeUp()){
                                if(sharedPrefs.getBoolean("soundPrefs", true)){
                                    nextsound.start();
                                }
                                AllComTimeGameFrag8 nextFragment = new AllComTimeGameFrag8();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                                R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, nextFragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null).commitAllowingStateLoss();
                            }

                        }
                    }, 1000);

                }
                else {
                    if(sharedPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();

                    // Marks only this panel red; the correct one keeps the background set by the
                    // loader until it is tapped.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                }

            }
        });

        // Slot 3 handler, correct only when randomLoader is 3.
        l1mcqThirdLayout = view.findViewById(R.id.l1comTimeGameThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(randomLoader==3){
                    if(sharedPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }



                    // All four panels are disabled, including this one, so a double tap on the
                    // right answer cannot post two transitions.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(getActivity()==null){
                                return;
                            }
                            if(!((AllComTimeGameActivity)getActivity()).isTimeUp()){
                                if(sharedPrefs.getBoolean("soundPrefs", true)){
                                    nextsound.start();
                                }
                                AllComTimeGameFrag8 nextFragment = new AllComTimeGameFrag8();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                                R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, nextFragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null).commitAllowingStateLoss();
                            }

                        }
                    }, 1000);

                }
                else {
                    if(sharedPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();

                    // A wrong tap on slot 3 leaves slots 1, 2 and 4 enabled for further guesses.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                }

            }
        });

        // Slot 4 handler, correct only when randomLoader is 4.
        l1mcqForthLayout = view.findViewById(R.id.l1comTimeGameForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(randomLoader==4){
                    if(sharedPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }




                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(getActivity()==null){
                                return;
                            }
                            // The time check happens after the one-second wait, not at tap time,
                            // so a tap made just before time runs out may still not advance.
                            if(!((AllComTimeGameActivity)getActivity()).isTimeUp()){
                                if(sharedPrefs.getBoolean("soundPrefs", true)){
                                    nextsound.start();
                                }
                                AllComTimeGameFrag8 nextFragment = new AllComTimeGameFrag8();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                                R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, nextFragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null).commitAllowingStateLoss();
                            }

                        }
                    }, 1000);

                }
                else {
                    if(sharedPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();

                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // After this, the remaining enabled panels still include the correct one, so
                    // the round always stays answerable until time runs out.
                    l1mcqForthLayout.setEnabled(false);
                }

            }
        });

        // Must run after all four layouts and image views are assigned, because it sets their
        // images and backgrounds; called earlier it would dereference null fields.
        allComTimeGameChoseRandomImageToLaod7();
        return view;
    }

    /**
     * Picks one of sixteen questions. The cases follow slot = ((random - 1) % 4) + 1, so cases 1,
     * 5, 9 and 13 put the answer in slot 1, cases 2, 6, 10 and 14 in slot 2, and so on. Example:
     * nextInt returns 6, random is 7, and case 7 sets randomLoader to 3. Each case also hands the
     * prompt string to the activity and sets all four backgrounds.
     */
    public  void allComTimeGameChoseRandomImageToLaod7(){
        Random r = new Random();
        // nextInt(16) yields 0 to 15, so random is 1 to 16 and every value matches a case.
        int random =(r.nextInt(16) + 1);
        switch (random){
            case  1: // choice 1 is correct
                // Cases 1, 5, 9 and 13 share one group of four images (power meter, battery,
                // capacitor, inductor drawables) in different orders; by resource name, each of
                // them is the answer once, always placed in slot 1.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.energy_saving_power_meter1);
                l1mcqSecondImageView.setImageResource(R.drawable.battery1);
                l1mcqThirdImageView.setImageResource(R.drawable.capacitor1);
                l1mcqForthImageView.setImageResource(R.drawable.inductor3);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.energy_saving_power_meter));
                // Only the answer panel gets correct_answer_background; a later tap replaces any
                // of these with a plain green or red colour.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case  2: // choice 2 is correct
                // Cases 2, 6, 10 and 14 share the wattmeter, energy meter and connection box
                // group, with the answer always in slot 2.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.analog_wattmeter2);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_energy_meter);
                l1mcqThirdImageView.setImageResource(R.drawable.connection_box3);
                l1mcqForthImageView.setImageResource(R.drawable.energy_meter);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.digital_energy_meter));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case  3: // choice 3 is correct
                // Cases 3, 7, 11 and 15 share the ammeter and voltmeter group, with the answer
                // always in slot 3.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.analog_ammeter);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_voltmeter);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_ammeter1);
                l1mcqForthImageView.setImageResource(R.drawable.analog_voltmeter1);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.digital_ammeter));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case  4: // choice 4 is correct
                // Cases 4, 8, 12 and 16 share the electrode, knife, conductor and screwdriver
                // group, with the answer always in slot 4.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.earth_electrod2);
                l1mcqSecondImageView.setImageResource(R.drawable.razo_knife1);
                l1mcqThirdImageView.setImageResource(R.drawable.conductor1);
                l1mcqForthImageView.setImageResource(R.drawable.star_blade_screw_driver);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.star_blade_screw_driver));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            case  5: // choice 1 is correct
                // Same images as case 1 with battery1 moved into slot 1, so the prompt switches to
                // the battery string.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.battery1);
                l1mcqSecondImageView.setImageResource(R.drawable.energy_saving_power_meter1);
                l1mcqThirdImageView.setImageResource(R.drawable.capacitor1);
                l1mcqForthImageView.setImageResource(R.drawable.inductor3);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.battery_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case  6: // choice 2 is correct
                // Same group as case 2 with analog_wattmeter2 in slot 2, so the prompt is the watt
                // meter string.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.digital_energy_meter);
                l1mcqSecondImageView.setImageResource(R.drawable.analog_wattmeter2);
                l1mcqThirdImageView.setImageResource(R.drawable.connection_box3);
                l1mcqForthImageView.setImageResource(R.drawable.energy_meter);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.watt_meter));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case  7: // choice 3 is correct
                // Same group as case 3 with analog_voltmeter1 in slot 3, so the prompt is the
                // analog voltmeter string.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.analog_ammeter);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_voltmeter);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_voltmeter1);
                l1mcqForthImageView.setImageResource(R.drawable.digital_ammeter1);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.analog_volt_meter));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case  8: // choice 4 is correct
                // Same group as case 4 with conductor1 in slot 4, so the prompt is the conductor
                // strip string.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.earth_electrod2);
                l1mcqSecondImageView.setImageResource(R.drawable.razo_knife1);
                l1mcqThirdImageView.setImageResource(R.drawable.star_blade_screw_driver);
                l1mcqForthImageView.setImageResource(R.drawable.conductor1);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.conductor_strip));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            case  9: // choice 1 is correct
                // capacitor1 is placed in slot 1, paired with the capacitor prompt.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.capacitor1);
                l1mcqSecondImageView.setImageResource(R.drawable.energy_saving_power_meter1);
                l1mcqThirdImageView.setImageResource(R.drawable.battery1);
                l1mcqForthImageView.setImageResource(R.drawable.inductor3);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.capacitor_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case  10: // choice 2 is correct
                // connection_box3 is placed in slot 2, paired with the connection box prompt.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.digital_energy_meter);
                l1mcqSecondImageView.setImageResource(R.drawable.connection_box3);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_wattmeter2);
                l1mcqForthImageView.setImageResource(R.drawable.energy_meter);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.connection_box));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case  11: // choice 3 is correct
                // digital_voltmeter is placed in slot 3, paired with the digital voltmeter prompt.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.analog_ammeter);
                l1mcqSecondImageView.setImageResource(R.drawable.analog_voltmeter1);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_voltmeter);
                l1mcqForthImageView.setImageResource(R.drawable.digital_ammeter1);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.digital_volt_meter));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case  12: // choice 4 is correct
                // razo_knife1 is placed in slot 4, paired with its own string resource as the
                // prompt.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.earth_electrod2);
                l1mcqSecondImageView.setImageResource(R.drawable.conductor1);
                l1mcqThirdImageView.setImageResource(R.drawable.star_blade_screw_driver);
                l1mcqForthImageView.setImageResource(R.drawable.razo_knife1);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.razo_knife));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            case  13: // choice 1 is correct
                // inductor3 is placed in slot 1, paired with the inductor prompt.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.inductor3);
                l1mcqSecondImageView.setImageResource(R.drawable.energy_saving_power_meter1);
                l1mcqThirdImageView.setImageResource(R.drawable.battery1);
                l1mcqForthImageView.setImageResource(R.drawable.capacitor1);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.inductor_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case  14: // choice 2 is correct
                // energy_meter is placed in slot 2, paired with the energy meter prompt.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.digital_energy_meter);
                l1mcqSecondImageView.setImageResource(R.drawable.energy_meter);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_wattmeter2);
                l1mcqForthImageView.setImageResource(R.drawable.connection_box3);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.energy_meter));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case  15: // choice 3 is correct
                // analog_ammeter is placed in slot 3, paired with the analog ammeter prompt.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.digital_voltmeter);
                l1mcqSecondImageView.setImageResource(R.drawable.analog_voltmeter1);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_ammeter);
                l1mcqForthImageView.setImageResource(R.drawable.digital_ammeter1);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.analog_ammeter));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case  16: // choice 4 is correct
                // earth_electrod2 is placed in slot 4, paired with the earth electrode prompt.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.razo_knife1);
                l1mcqSecondImageView.setImageResource(R.drawable.conductor1);
                l1mcqThirdImageView.setImageResource(R.drawable.star_blade_screw_driver);
                l1mcqForthImageView.setImageResource(R.drawable.earth_electrod2);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.earth_electrode));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Not reached for the 1 to 16 range above; if it were, randomLoader would keep its
            // previous value.
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The correct and wrong players are released at once, since the view that could trigger
        // them is gone.
        correctSound.release();
        wrongSound.release();
        // release later so the transition sound can finish playing
        final MediaPlayer oldNextSound = nextsound;
        // The 1500 ms wait outlasts the moment nextsound was started just before the replace that
        // led here; after release this player must not be started again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);
    }
}
