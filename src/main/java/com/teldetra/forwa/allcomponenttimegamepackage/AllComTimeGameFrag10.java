/*
 * Runs one timed round of a picture quiz: a random case fills four image options and passes the
 * correct component's name to the host activity, and the player taps an option. A correct tap
 * locks all four options, colours the pick green and, after one second, replaces this screen with
 * AllComTimeGameFrag11 unless the activity reports that time is up. A wrong tap colours that
 * option red, disables only that option and asks the activity to subtract five seconds, so the
 * player can keep trying the rest. The field randomLoader, set by the chooser and read by all four
 * click listeners, is the only state linking them, and the chooser must run after the views are
 * found. The three sound players are created with the view and released when it is destroyed.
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
 * Fragment meant to be hosted by AllComTimeGameActivity; every callback casts getActivity() to
 * that type, so attaching it to any other activity throws ClassCastException at the first cast.
 */
public class AllComTimeGameFrag10 extends Fragment {
    /**
     * The four picture slots in screen order; the chooser writes an image into each, and slot n
     * holds the correct picture when randomLoader equals n.
     */
    private ImageView l1mcqFirstImageView,l1mcqSecondImageView,l1mcqThirdImageView,l1mcqForthImageView;
    /**
     * Players for a correct tap, a wrong tap and the move to the next screen; nextsound is
     * released later than the other two, see onDestroyView.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * Tappable containers around the four pictures; each listener compares its own position with
     * randomLoader, and their backgrounds carry the border set by the chooser until a tap turns
     * one green or red.
     */
    private LinearLayout l1mcqFirstLayout,l1mcqSecondLayout,l1mcqThirdLayout,l1mcqForthLayout;
    /**
     * Position, 1 to 4, of the correct option for the current case; it stays 0 until the chooser
     * runs at the end of onCreateView, and each listener tests it on every tap.
     */
    private int randomLoader;

    /**
     * Builds the round: inflates the layout, gets the sound preferences, binds views and sounds,
     * attaches the four listeners, and only then picks the case, because the chooser writes into
     * views that are found here. It runs again with a fresh random case whenever this fragment's
     * view is rebuilt, for example when the back stack returns to it.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.l1com_time_game_fragment_layout,container,false);
        // The key soundPrefs is read on each tap rather than once here, and it defaults to true,
        // so every sound plays when the setting was never stored.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs",Context.MODE_PRIVATE);
        //set fragment count
        ((AllComTimeGameActivity)getActivity()).allComTimeGamesetFragmentCount();

        // These IDs must exist in l1com_time_game_fragment_layout; otherwise findViewById returns
        // null and the chooser fails on its first setImageResource call.
        l1mcqFirstImageView = view.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1comTimeGameForthImageView);

        // Each player belongs to this view's lifetime: all three are released in onDestroyView,
        // and a new set is made each time the view is rebuilt.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        //each option checks whether it holds the correct answer
        l1mcqFirstLayout = view.findViewById(R.id.l1comTimeGameFirstLayout);
        // First option, correct only when randomLoader is 1. The other three listeners repeat this
        // logic with 2, 3 and 4 and differ only in which layout they colour or disable.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: if the chooser drew case 5, randomLoader is 1 and this branch runs; if
                // it drew case 6, randomLoader is 2 and a tap here takes the wrong branch instead.
                if(randomLoader==1){
                    //action for when correct is click and
                    //check sound settings
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    //make items disabled
                    l1mcqFirstLayout.setEnabled(false);
                    // All four are disabled, not just this one, so during the one-second wait no
                    // further tap can play a sound, cost time or post a second transition.
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    //change layout color
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(com.teldetra.forwa.electwizard.R.color.green));
                    //wait before moving to the next fragment
                    new Handler().postDelayed(new Runnable() {
                        // Fires one second later on the main thread, since new Handler() binds to
                        // the looper of the thread that handled the click. The getView check skips
                        // the move if the view was destroyed during the wait, for example after
                        // the player left the screen.
                        @Override
                        public void run() {
                            // The round moves on only while isTimeUp() is false. When it is
                            // true, this screen stays with every option disabled and nothing else
                            // is posted.
                            if(getView()!=null && ((AllComTimeGameActivity)getActivity()).isTimeUp()==false){
                                // The transition sound starts just before the replace so that it
                                // overlaps the animation; onDestroyView keeps this player alive
                                // for 1.5 seconds for that reason.
                                if(soundPrefs.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                //next fragment
                                AllComTimeGameFrag11 allComTimeGameFrag11 = new AllComTimeGameFrag11();
                                //set animation and fragment transition
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(
                                        R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out
                                ).replace(R.id.level1comTimeGameFragmentContainer,allComTimeGameFrag11).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }else{
                    //action for when the user click wrong option
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        // The wrong sound can play once per wrong option at most, because that
                        // option is disabled below.
                        wrongSound.start();
                    }
                    //subtract timer here 5sec for wrong answer
                    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();//subtract 5 secs

                    // A plain colour replaces the drawable border set by the chooser. Disabling
                    // only this option stops a repeat tap from subtracting time twice and leaves
                    // the other options open. Example: wrong taps on all three wrong options cost
                    // 15 seconds in all before the correct one is found.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(com.teldetra.forwa.electwizard.R.color.red));
                    l1mcqFirstLayout.setEnabled(false);
                }
            }
        });

        // Second option; same flow as the first, checked against randomLoader 2.
        l1mcqSecondLayout = view.findViewById(R.id.l1comTimeGameSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // True in cases 2, 6, 10 and 14; in every other case this option is a wrong one.
                if(randomLoader==2){
                    //action for when correct is click and
                    //check sound settings
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    //make items disabled
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    //change the color
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(com.teldetra.forwa.electwizard.R.color.green));
                    //wait before moving to the next fragment
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Same guard as in the first listener: nothing moves if the view is
                            // gone or time is up.
                            if(getView()!=null && ((AllComTimeGameActivity)getActivity()).isTimeUp()==false){
                                if(soundPrefs.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                //next fragment
                                AllComTimeGameFrag11 allComTimeGameFrag11 = new AllComTimeGameFrag11();
                                //set animation and fragment transition
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(
                                        R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out
                                ).replace(R.id.level1comTimeGameFragmentContainer,allComTimeGameFrag11).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }else{
                    //action for when the user click wrong option
                    //check for sound settings
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    //subract time 5sec for wrong answer
                    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();//subtract 5sec

                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(com.teldetra.forwa.electwizard.R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                }
            }
        });

        // Third option; same flow, checked against randomLoader 3.
        l1mcqThirdLayout = view.findViewById(R.id.l1comTimeGameThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // True in cases 3, 7, 11 and 15.
                if(randomLoader==3){
                    //action for when correct is click and
                    //check sound settings
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    //make items disabled
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    //change color of the view
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(com.teldetra.forwa.electwizard.R.color.green));
                    //wait before moving to the next fragment
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(getView()!=null && ((AllComTimeGameActivity)getActivity()).isTimeUp()==false){
                                if(soundPrefs.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                //next fragment
                                AllComTimeGameFrag11 allComTimeGameFrag11 = new AllComTimeGameFrag11();
                                //set animation and fragment transition
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(
                                        R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out
                                ).replace(R.id.level1comTimeGameFragmentContainer,allComTimeGameFrag11).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }else{//action for when the user click wrong option
                    //check for sound settings
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    //subtract 5sec for wrong answer
                    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();//subtract 5sec

                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(com.teldetra.forwa.electwizard.R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                }
            }
        });

        // Fourth option; same flow, checked against randomLoader 4.
        l1mcqForthLayout = view.findViewById(R.id.l1comTimeGameForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // True in cases 4, 8, 12 and 16; in the other twelve cases a tap here costs five
                // seconds.
                if(randomLoader==4){
                    //action for when correct is click and
                    //check sound settings
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    //make items disabled
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    //change color of the view
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(com.teldetra.forwa.electwizard.R.color.green));
                    //wait before moving to the next fragment
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(getView()!=null && ((AllComTimeGameActivity)getActivity()).isTimeUp()==false){
                                if(soundPrefs.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                //next fragment
                                AllComTimeGameFrag11 allComTimeGameFrag11 = new AllComTimeGameFrag11();
                                //set animation and fragment transition
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(
                                        R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out
                                ).replace(R.id.level1comTimeGameFragmentContainer,allComTimeGameFrag11).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }else{//action for when the user click wrong option
                    //check for sound settings
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();//subtract 5sec

                    // Only this option turns red and locks; a later correct tap on another option
                    // still disables all four.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(com.teldetra.forwa.electwizard.R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                }
            }
        });

        // Called last so randomLoader and the images are in place before the view is returned and
        // any tap can arrive. It does not re-enable layouts, so it relies on the freshly inflated
        // view for enabled options.
        allComTimeGameChoseRandomImageToLaod10();
        return view;
    }

    //picks one of the cases at random and loads its images,
    //component name and borders
    public void allComTimeGameChoseRandomImageToLaod10() {
        // A new Random on each call; this one draw decides the images, the name passed to the
        // activity and the correct slot together.
        Random random = new Random();
        // nextInt(16) yields 0 to 15, so way runs from 1 to 16 and each case is equally likely.
        // The correct slot follows from way as ((way - 1) % 4) + 1: for example, way 7 gives (6 %
        // 4) + 1 = 3, and case 7 sets randomLoader to 3.
        int way = (random.nextInt(16)) + 1;//one of the 16 cases
        // The sixteen cases form four groups by correct slot: 1, 5, 9 and 13 use slot 1; 2, 6, 10
        // and 14 use slot 2; 3, 7, 11 and 15 use slot 3; 4, 8, 12 and 16 use slot 4. Within a
        // group the same four images are reshuffled so that each becomes the correct one exactly
        // once. No default branch is reached, since way is always 1 to 16.
        switch (way){
            // Each case must keep four things in step: randomLoader, the image marked correct in
            // that slot, the string passed to the activity, and correct_answer_background on that
            // same slot. If a new case breaks this, the listeners will accept a different picture
            // from the one named.
            case 1:{
                //set image resource
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.multi_tip_screw_driver4);//correct
                l1mcqSecondImageView.setImageResource(R.drawable.analog_ammeter);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_multimeter);
                l1mcqForthImageView.setImageResource(R.drawable.transformer1);
                //show the name of the correct component
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.multi_tip_screwdriver));

                //set borders, correct one marked
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            }
            // First slot-2 case; this group shuffles the lamp holder, wall socket, one-way switch
            // and connection box images.
            case 2:{
                //set image resource
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.lamp_holder1);
                l1mcqSecondImageView.setImageResource(R.drawable.wall_sucket3);//correct
                l1mcqThirdImageView.setImageResource(R.drawable.one_wayswitch);
                l1mcqForthImageView.setImageResource(R.drawable.connection_box4);
                //show the name of the correct component
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.wall_socket));

                //set borders, correct one marked
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            }
            // First slot-3 case; this group shuffles the pliers, hammer, flat blade screwdriver
            // and wire stripper images.
            case 3:{
                //set image resource
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.adjustable_pliers4);
                l1mcqSecondImageView.setImageResource(R.drawable.electrical_hammer);
                l1mcqThirdImageView.setImageResource(R.drawable.flat_blade_screw_driver2);//correct
                l1mcqForthImageView.setImageResource(R.drawable.wire_stripper1);
                //show the name of the correct component
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.flat_blade_screw_driver));

                //set borders, correct one marked
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            }
            // First slot-4 case; this group shuffles the incandescent lamp, fluorescent lamp,
            // cartridge fuse and level images.
            case 4:{
                //set image resource
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.incandescent_lamp4);
                l1mcqSecondImageView.setImageResource(R.drawable.flourescent_lamp6);
                l1mcqThirdImageView.setImageResource(R.drawable.cartriadge_fuse4);
                l1mcqForthImageView.setImageResource(R.drawable.torbedo_level1);//correct
                //show the name of the correct component
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.torbedo_level));

                //set borders, correct one marked
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            }
            // Compared with case 1, the ammeter and the screwdriver swap slots, so the ammeter is
            // now correct in slot 1.
            case 5:{
                //set image resource
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.analog_ammeter);//correct
                l1mcqSecondImageView.setImageResource(R.drawable.multi_tip_screw_driver4);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_multimeter);
                l1mcqForthImageView.setImageResource(R.drawable.transformer1);
                //show the name of the correct component
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.analog_ammeter));

                //set borders, correct one marked
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            }
            // Same images as case 2 with the first two swapped; the lamp holder now sits in slot 2
            // and the name passed is bulb_holder.
            case 6:{
                //set image resource
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.wall_sucket3);
                l1mcqSecondImageView.setImageResource(R.drawable.lamp_holder1);//correct
                l1mcqThirdImageView.setImageResource(R.drawable.one_wayswitch);
                l1mcqForthImageView.setImageResource(R.drawable.connection_box4);
                //show the name of the correct component
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.bulb_holder));

                //set borders, correct one marked
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            }
            // Compared with case 3, the wire stripper and the flat blade screwdriver swap, which
            // makes the wire stripper correct in slot 3.
            case 7:{
                //set image resource
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.adjustable_pliers4);
                l1mcqSecondImageView.setImageResource(R.drawable.electrical_hammer);
                l1mcqThirdImageView.setImageResource(R.drawable.wire_stripper1);//correct
                l1mcqForthImageView.setImageResource(R.drawable.flat_blade_screw_driver2);
                //show the name of the correct component
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.wire_stripper));

                //set borders, correct one marked
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            }
            // Compared with case 4, the level and the fuse swap, so the fuse sits in slot 4.
            case 8:{
                //set image resource
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.incandescent_lamp4);
                l1mcqSecondImageView.setImageResource(R.drawable.flourescent_lamp6);
                l1mcqThirdImageView.setImageResource(R.drawable.torbedo_level1);
                l1mcqForthImageView.setImageResource(R.drawable.cartriadge_fuse4);//correct
                //show the name of the correct component
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.cartridge_fuse));

                //set borders, correct one marked
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            }
            // The multimeter moves into slot 1 as the correct answer, and the ammeter goes to slot
            // 3.
            case 9:{
                //set image resource
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.digital_multimeter);//correct
                l1mcqSecondImageView.setImageResource(R.drawable.multi_tip_screw_driver4);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_ammeter);
                l1mcqForthImageView.setImageResource(R.drawable.transformer1);
                //show the name of the correct component
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.digital_multimeter));

                //set borders, correct one marked
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            }
            // The one-way switch moves into slot 2 as the correct answer.
            case 10:{
                //set image resource
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.wall_sucket3);
                l1mcqSecondImageView.setImageResource(R.drawable.one_wayswitch);//correct
                l1mcqThirdImageView.setImageResource(R.drawable.lamp_holder1);
                l1mcqForthImageView.setImageResource(R.drawable.connection_box4);
                //show the name of the correct component
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.one_way_switch));

                //set borders, correct one marked
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            }
            // The hammer is correct in slot 3, and the wire stripper is moved to slot 2.
            case 11:{
                //set image resource
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.adjustable_pliers4);
                l1mcqSecondImageView.setImageResource(R.drawable.wire_stripper1);
                l1mcqThirdImageView.setImageResource(R.drawable.electrical_hammer);//correct
                l1mcqForthImageView.setImageResource(R.drawable.flat_blade_screw_driver2);
                //show the name of the correct component
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.electrical_hammer));

                //set borders, correct one marked
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            }
            // The fluorescent lamp is correct in slot 4.
            case 12:{
                //set image resource
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.incandescent_lamp4);
                l1mcqSecondImageView.setImageResource(R.drawable.cartriadge_fuse4);
                l1mcqThirdImageView.setImageResource(R.drawable.torbedo_level1);
                l1mcqForthImageView.setImageResource(R.drawable.flourescent_lamp6);//correct
                //show the name of the correct component
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.fluorescent_lamp));

                //set borders, correct one marked
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            }
            // Last slot-1 case: the transformer is correct, and the name comes from
            // transformer_ok.
            case 13:{
                //set image resource
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer1);//correct
                l1mcqSecondImageView.setImageResource(R.drawable.multi_tip_screw_driver4);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_ammeter);
                l1mcqForthImageView.setImageResource(R.drawable.digital_multimeter);
                //show the name of the correct component
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.transformer_ok));

                //set borders, correct one marked
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            }
            // Last slot-2 case: the connection box is correct in slot 2.
            case 14:{
                //set image resource
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.wall_sucket3);
                l1mcqSecondImageView.setImageResource(R.drawable.connection_box4);//correct
                l1mcqThirdImageView.setImageResource(R.drawable.lamp_holder1);
                l1mcqForthImageView.setImageResource(R.drawable.one_wayswitch);
                //show the name of the correct component
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.connection_box));

                //set borders, correct one marked
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            }
            // Last slot-3 case: the pliers are correct in slot 3.
            case 15:{
                //set image resource
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.electrical_hammer);
                l1mcqSecondImageView.setImageResource(R.drawable.wire_stripper1);
                l1mcqThirdImageView.setImageResource(R.drawable.adjustable_pliers4);//correct
                l1mcqForthImageView.setImageResource(R.drawable.flat_blade_screw_driver2);
                //show the name of the correct component
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.adjustable_pliers));

                //set borders, correct one marked
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            }
            // Last slot-4 case: the incandescent lamp is correct in slot 4.
            case 16:{
                //set image resource
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.flourescent_lamp6);
                l1mcqSecondImageView.setImageResource(R.drawable.cartriadge_fuse4);
                l1mcqThirdImageView.setImageResource(R.drawable.torbedo_level1);
                l1mcqForthImageView.setImageResource(R.drawable.incandescent_lamp4);//correct
                //show the name of the correct component
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.incandescent_lamp));

                //set borders, correct one marked
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            }
        }
    }

    /**
     * Runs when the view is torn down, which includes the replace to AllComTimeGameFrag11, because
     * a replace removes this fragment's view even when it is added to the back stack.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // These two are released at once, so nothing may call start() on them after this point
        // until onCreateView creates new ones.
        correctSound.release();
        wrongSound.release();
        //release later so the transition sound can finish
        final MediaPlayer finishingSound = nextsound;
        // nextsound was started just before the replace that led here, so its release waits 1.5
        // seconds to let it play. The player is held in a final local so that, if onCreateView
        // runs again within that time and assigns a new player to nextsound, the delayed release
        // still frees the old one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishingSound.release();
            }
        },1500);
    }
}
