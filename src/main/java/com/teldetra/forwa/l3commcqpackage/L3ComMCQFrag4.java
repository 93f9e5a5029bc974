/*
 * Runs one round of a four-option picture quiz inside a host L3ComMCQActivity. onCreateView
 * inflates the layout, loads three sound clips and wires a click listener to each of four option
 * layouts, then calls chosel3ComMCQRandomImageToLaod4. That method picks one of sixteen fixed
 * image arrangements, sends the matching component name to the host, and stores the correct slot
 * (1 to 4) in randomLoader. The listeners compare their own slot with randomLoader: a match adds
 * to the host's score and, after one second, replaces this fragment with L3ComMCQFrag5; a miss
 * costs a heart and may reveal the answer. onDestroyView cancels any pending transition and
 * releases the sound players.
 */
package com.teldetra.forwa.l3commcqpackage;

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
 * Every call to getActivity() is cast to L3ComMCQActivity, so the fragment can only be hosted by
 * that activity; any other host would make those casts throw ClassCastException.
 */
public class L3ComMCQFrag4 extends Fragment   {

    //Variables
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout,
            l1mcqThirdLayout,l1mcqForthLayout;
    /**
     * Plays when the tapped option's slot equals randomLoader, and only if the sound preference is
     * on; released in onDestroyView.
     */
    private MediaPlayer correctSound = null;
    /**
     * Plays on a wrong tap under the same preference check; released in onDestroyView together
     * with correctSound.
     */
    private MediaPlayer wrongSound = null;
    /**
     * Started inside the delayed transition just before the next question replaces this one, so
     * onDestroyView releases it later than the other two players to let it keep sounding.
     */
    private MediaPlayer nextsound = null;
    /**
     * Holds the one-second delayed transition to L3ComMCQFrag5; because the same instance is used,
     * onDestroyView can cancel every pending transition with a single
     * removeCallbacksAndMessages(null) call.
     */
    private final Handler transitionHandler = new Handler();
    /**
     * Slot number (1 to 4) of the correct option, written only by chosel3ComMCQRandomImageToLaod4
     * and read by all four click listeners and their reveal switches; it stays 0 until that method
     * runs.
     */
    private int randomLoader=0;
    private ImageView l1mcqFirstImageView,l1mcqSecondImageView,
            l1mcqThirdImageView,l1mcqForthImageView;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated without attaching it to container (false), because the fragment
        // framework attaches the returned view itself; all option image and layout ids are looked
        // up in this view.
        View view=inflater.inflate(R.layout.l1mcqfrag1,container,false);

        // Sound is on unless the stored boolean under key "soundPrefs" in the private
        // "mSoundPrefs" file is explicitly false, since every check below passes true as the
        // default. The host's fragment counter is incremented right after this, once for each
        // creation of this view.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs",Context.MODE_PRIVATE);

        ((L3ComMCQActivity)getActivity()).incrementL3ComFragCount();


        //*****INITIALIZING IMAGEVIEWS/LAYOUT/SOUNDS*****//
        l1mcqFirstImageView=view.findViewById(R.id.l1mcqFirstImageView);
        // The four image views receive the option pictures chosen later; they must be looked up
        // before chosel3ComMCQRandomImageToLaod4 runs, which sets an image on each one.
        l1mcqSecondImageView=view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView=view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView=view.findViewById(R.id.l1mcqForthImageView);
        // A new player is created each time the view is created, so each view creation pairs with
        // the releases done in onDestroyView.
        correctSound=MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound=MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound=MediaPlayer.create(getActivity(),R.raw.swing4);
        // This listener also uses the second, third and fourth layout fields, which are only
        // assigned further down; that is fine because a click can only arrive after onCreateView
        // has returned and all four fields are set.
        l1mcqFirstLayout=view.findViewById(R.id.l1mcqFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // This layout is slot 1, so the tap is correct exactly when the chosen arrangement
                // stored randomLoader as 1, for example randomImgId 1, 5, 9 or 13.
                if(randomLoader==1){

                    // The preference is read again on each tap rather than cached, so a change to
                    // the stored setting takes effect on the next tap.
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }

                    // All four options are disabled before anything else so that further taps
                    // during the one-second delay cannot add score twice or cost hearts after the
                    // question is already answered.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // The solid green color replaces the correct_answer_background drawable set
                    // when the arrangement was chosen, marking the tapped option as the right one.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((L3ComMCQActivity)getActivity()).incrementl3ComMcqMainScore();

                    // The move to the next question waits 1000 ms so the green mark and the
                    // correct sound can be seen and heard first; onDestroyView removes this
                    // runnable if the view is destroyed before it fires.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if(soundPrefs.getBoolean("soundPrefs",true)) {
                                nextsound.start();
                            }

                            // Each correct answer builds a new L3ComMCQFrag5, so the next question
                            // starts with its own freshly created state.
                            Fragment f=new L3ComMCQFrag5();
                            // The four animators are the enter, exit, pop-enter and pop-exit
                            // animations. addToBackStack(null) lets the back button return to this
                            // question. commitAllowingStateLoss avoids the IllegalStateException
                            // that commit() throws if the activity has already saved its state
                            // when the delayed runnable fires, at the cost of losing this
                            // transaction if that state is restored later.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in
                                            ,R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer,f)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();

                        }
                    },1000);
                }

                else{

                    // A wrong tap plays its sound under the same preference check as a correct
                    // one, and no transition is scheduled, so the question stays on screen.
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    //DECREASE MY HEARTS
                    ((L3ComMCQActivity)getActivity()).decrementl3ComMcqGameHearts();

                    // Red replaces the option's background drawable to mark the wrong choice; only
                    // the tapped layout is recolored.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only this option is disabled, so the other three can still be tapped unless
                    // the reveal below disables them all.
                    l1mcqFirstLayout.setEnabled(false);

                    // Whether the answer is revealed after a miss is decided by the host activity;
                    // if this returns false, the player may keep guessing among the options still
                    // enabled, and each wrong tap costs another heart.
                    if(((L3ComMCQActivity)getActivity()).showl3MCQcorrectAnswer()) {

                        // The correct slot is painted green and all four options are disabled,
                        // ending the question without moving on. For example, a wrong tap here
                        // with randomLoader 3 turns this layout red and the third layout green.
                        switch (randomLoader) {

                            case 1:
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2:
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3:
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4:
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;

                            // Not reached after chosel3ComMCQRandomImageToLaod4 has run, since
                            // that method always stores a value from 1 to 4.
                            default:

                                break;

                        }
                    }//end of IF show l3 backlight correct answer

                }
            }
        });





        // Second option, slot 2: same flow as the first listener, correct when randomLoader is 2
        // (randomImgId 2, 6, 10 or 14).
        l1mcqSecondLayout=view.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any other stored slot counts as a miss for this option and goes to the
                // wrong-answer branch below.
                if(randomLoader==2){

                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // Marks this slot green; the other three options keep whatever background the
                    // arrangement gave them.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((L3ComMCQActivity)getActivity()).incrementl3ComMcqMainScore();

                    // Same one-second delayed replacement as the first option, so all four correct
                    // paths lead to the same next fragment in the same container.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if(soundPrefs.getBoolean("soundPrefs",true)) {
                                nextsound.start();
                            }

                            Fragment f=new L3ComMCQFrag5();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in
                                            ,R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer,f)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);
                }


                else{

                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }

                    //DECREASE MY HEARTS
                    ((L3ComMCQActivity)getActivity()).decrementl3ComMcqGameHearts();

                    // Only the second layout turns red here; the reveal switch below may paint
                    // another slot green.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);

                    // The reveal switch below is the same for every option, so the highlighted
                    // answer depends only on randomLoader and not on which option was tapped.
                    if(((L3ComMCQActivity)getActivity()).showl3MCQcorrectAnswer()) {

                        switch (randomLoader) {

                            case 1:
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2:
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3:
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4:
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;

                            default:

                                break;

                        }
                    }//end of IF show l3 backlight correct answer

                }
            }
        });
        // Third option, slot 3: correct for randomImgId 3, 7, 11 or 15, which all store
        // randomLoader as 3.
        l1mcqThirdLayout=view.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares against 3; every other slot value goes to the wrong-answer path.
                if(randomLoader==3){

                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((L3ComMCQActivity)getActivity()).incrementl3ComMcqMainScore();

                    // The delayed runnable reads soundPrefs and the host through the listener's
                    // captured state, so it relies on the host activity still being there when it
                    // fires one second later; onDestroyView cancels it first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if(soundPrefs.getBoolean("soundPrefs",true)) {
                                nextsound.start();
                            }

                            Fragment f=new L3ComMCQFrag5();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in
                                            ,R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer,f)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);
                }

                else{

                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    //DECREASE MY HEARTS
                    ((L3ComMCQActivity)getActivity()).decrementl3ComMcqGameHearts();

                    // Red marks this wrong third option; it is then disabled so the same wrong tap
                    // cannot cost a second heart.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);

                    // When the host allows a reveal, all four options end up disabled and the
                    // round stops here.
                    if(((L3ComMCQActivity)getActivity()).showl3MCQcorrectAnswer()) {

                        switch (randomLoader) {

                            case 1:
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2:
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3:
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4:
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;

                            default:

                                break;

                        }
                    }//end of IF show l3 backlight correct answer

                }
            }
        });
        // Fourth option, slot 4: correct for randomImgId 4, 8, 12 or 16, which store randomLoader
        // as 4.
        l1mcqForthLayout=view.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares against 4; any other value falls through to the wrong-answer branch.
                if(randomLoader==4){

                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((L3ComMCQActivity)getActivity()).incrementl3ComMcqMainScore();

                    // Same 1000 ms delayed swap to L3ComMCQFrag5 as the other three correct paths.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if(soundPrefs.getBoolean("soundPrefs",true)) {
                                nextsound.start();
                            }

                            Fragment f=new L3ComMCQFrag5();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in
                                            ,R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer,f)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);
                }

                else{

                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    //DECREASE MY HEARTS
                    ((L3ComMCQActivity)getActivity()).decrementl3ComMcqGameHearts();

                    // Only the fourth layout is recolored red; the other options keep their
                    // current backgrounds unless the reveal runs.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);

                    // With reveal enabled, a wrong tap here where randomLoader is 1 leaves this
                    // layout red and paints the first layout green.
                    if(((L3ComMCQActivity)getActivity()).showl3MCQcorrectAnswer()) {

                        switch (randomLoader) {

                            case 1:
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2:
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3:
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4:
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;

                            default:

                                break;

                        }
                    }//end of IF show l3 backlight correct answer

                }
            }
        });


        // Must run after all four layouts and image views are assigned, because it sets images and
        // backgrounds on every one of them; calling it earlier would dereference null fields.
        chosel3ComMCQRandomImageToLaod4();


        return view;
    }

//RANDOM img RANDOM IMAGE LOADER
public void chosel3ComMCQRandomImageToLaod4(){
    // Starts at 0, but the next two lines always replace it with a value from 1 to 16.
    int randomImgId=0;
    Random image=new Random();
    // nextInt(16) returns 0 to 15, and the +1 shifts this to 1 to 16, matching the sixteen cases
    // below one for one.
    randomImgId=image.nextInt(16)+1;

    // The correct slot follows the case number in a fixed cycle: cases 1, 5, 9 and 13 store 1;
    // cases 2, 6, 10 and 14 store 2; cases 3, 7, 11 and 15 store 3; cases 4, 8, 12 and 16 store 4.
    // For example, a draw of 7 sets randomLoader to 3, so only the third layout's listener takes
    // the correct path.
    switch (randomImgId){

        // Each case sets randomLoader, four images, the component name sent to the host, and the
        // four backgrounds. The option given correct_answer_background is always the one whose
        // number equals the stored randomLoader.
        case 1:
            randomLoader=1;
            l1mcqFirstImageView.setImageResource(R.drawable.double_acting_pneumatic_cylinder1);
            l1mcqSecondImageView.setImageResource(R.drawable.double_acting_solenoid_valve1);
            l1mcqThirdImageView.setImageResource(R.drawable.single_acting_pneumatic_cylinder1);
            l1mcqForthImageView.setImageResource(R.drawable.single_acting_solenoid_valve1);


            ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.double_acting_pneumatic_cylinder));

            // Backgrounds are reset to drawables here, and click handling later overrides the
            // tapped or revealed option with a plain red or green color.
            l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
            l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            break;

        case 2:
            // Slot 2 is correct here, so the second image and the second layout's
            // correct_answer_background go together.
            randomLoader=2;
            l1mcqFirstImageView.setImageResource(R.drawable.float_sensor2);
            l1mcqSecondImageView.setImageResource(R.drawable.humidity_sensor3);
            l1mcqThirdImageView.setImageResource(R.drawable.light_dependent_resistor1);
            l1mcqForthImageView.setImageResource(R.drawable.solenoid1);


            ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.humidity_sensor));


            l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
            l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            break;
        case 3:
            // Slot 3: the name passed to the host goes with the third image, and only the third
            // layout gets the correct background.
            randomLoader=3;
            l1mcqFirstImageView.setImageResource(R.drawable.air_compressor2);
            l1mcqSecondImageView.setImageResource(R.drawable.float_sensor3);
            l1mcqThirdImageView.setImageResource(R.drawable.gas_solenoid_valve3);
            l1mcqForthImageView.setImageResource(R.drawable.pneumatic_control_valve1);


            ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.gas_solenoid_valve));


            l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
            l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            break;
        case 4:
            // Slot 4: the fourth layout gets the correct background and the other three get the
            // wrong one.
            randomLoader=4;
            l1mcqFirstImageView.setImageResource(R.drawable.double_acting_solenoid_valve3);
            l1mcqSecondImageView.setImageResource(R.drawable.optical_sensor3);
            l1mcqThirdImageView.setImageResource(R.drawable.power_system_isolator1);
            l1mcqForthImageView.setImageResource(R.drawable.single_acting_solenoid_valve2);


            ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.single_acting_solenoid_valve));

            l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
            break;

        case 5:
            // The same images as case 1 appear here in a different order, with a different name
            // sent to the host, so one picture set supports more than one question.
            randomLoader=1;
            l1mcqFirstImageView.setImageResource(R.drawable.double_acting_solenoid_valve1);
            l1mcqSecondImageView.setImageResource(R.drawable.double_acting_pneumatic_cylinder1);
            l1mcqThirdImageView.setImageResource(R.drawable.single_acting_pneumatic_cylinder1);
            l1mcqForthImageView.setImageResource(R.drawable.single_acting_solenoid_valve1);


            ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.double_acting_solenoid_valve));


            l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
            l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            break;

        case 6:
            // Case 6 swaps the first two pictures of case 2 and asks for a different component,
            // with the answer still in slot 2.
            randomLoader=2;
            l1mcqFirstImageView.setImageResource(R.drawable.humidity_sensor3);
            l1mcqSecondImageView.setImageResource(R.drawable.float_sensor2);
            l1mcqThirdImageView.setImageResource(R.drawable.light_dependent_resistor1);
            l1mcqForthImageView.setImageResource(R.drawable.solenoid1);


            ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.float_sensor));

            l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
            l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            break;

        case 7:
            // The answer stays in slot 3, matching the cycle where case numbers 3 apart by 4 share
            // a slot.
            randomLoader=3;
            l1mcqFirstImageView.setImageResource(R.drawable.air_compressor2);
            l1mcqSecondImageView.setImageResource(R.drawable.float_sensor3);
            l1mcqThirdImageView.setImageResource(R.drawable.pneumatic_control_valve1);
            l1mcqForthImageView.setImageResource(R.drawable.gas_solenoid_valve3);




            ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.pneumatic_control_valve));

            l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
            l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            break;


        case 8:
            // Case 8 swaps the third and fourth pictures of case 4 and keeps slot 4 as the answer.
            randomLoader=4;
            l1mcqFirstImageView.setImageResource(R.drawable.double_acting_solenoid_valve3);
            l1mcqSecondImageView.setImageResource(R.drawable.optical_sensor3);
            l1mcqThirdImageView.setImageResource(R.drawable.single_acting_solenoid_valve2);
            l1mcqForthImageView.setImageResource(R.drawable.power_system_isolator1);



            ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.power_isolator));

            l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
            break;
        case 9:
            // Case 9 continues the slot-1 group; the first layout alone gets
            // correct_answer_background.
            randomLoader=1;
            l1mcqFirstImageView.setImageResource(R.drawable.single_acting_pneumatic_cylinder1);
            l1mcqSecondImageView.setImageResource(R.drawable.double_acting_pneumatic_cylinder1);
            l1mcqThirdImageView.setImageResource(R.drawable.double_acting_solenoid_valve1);
            l1mcqForthImageView.setImageResource(R.drawable.single_acting_solenoid_valve1);


            ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.single_acting_pneumatic_cylinder));

            l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
            l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            break;

        case 10:
            // Slot 2 again; the picture set matches cases 2, 6 and 14 in a different order.
            randomLoader=2;
            l1mcqFirstImageView.setImageResource(R.drawable.humidity_sensor3);
            l1mcqSecondImageView.setImageResource(R.drawable.light_dependent_resistor1);
            l1mcqThirdImageView.setImageResource(R.drawable.float_sensor2);
            l1mcqForthImageView.setImageResource(R.drawable.solenoid1);


            ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.light_dependent_resistor));

            l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
            l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            break;

        case 11:
            // Slot 3; the third layout receives the correct background.
            randomLoader=3;
            l1mcqFirstImageView.setImageResource(R.drawable.air_compressor2);
            l1mcqSecondImageView.setImageResource(R.drawable.pneumatic_control_valve1);
            l1mcqThirdImageView.setImageResource(R.drawable.float_sensor3);
            l1mcqForthImageView.setImageResource(R.drawable.gas_solenoid_valve3);


            ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.float_sensor));

            l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
            l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            break;


        case 12:
            // Slot 4; the fourth layout receives the correct background.
            randomLoader=4;
            l1mcqFirstImageView.setImageResource(R.drawable.double_acting_solenoid_valve3);
            l1mcqSecondImageView.setImageResource(R.drawable.power_system_isolator1);
            l1mcqThirdImageView.setImageResource(R.drawable.single_acting_solenoid_valve2);
            l1mcqForthImageView.setImageResource(R.drawable.optical_sensor3);



            ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.optical_sensor));

            l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
            break;

        case 13:
            // Last case in the slot-1 group.
            randomLoader=1;
            l1mcqFirstImageView.setImageResource(R.drawable.single_acting_solenoid_valve1);
            l1mcqSecondImageView.setImageResource(R.drawable.double_acting_pneumatic_cylinder1);
            l1mcqThirdImageView.setImageResource(R.drawable.double_acting_solenoid_valve1);
            l1mcqForthImageView.setImageResource(R.drawable.single_acting_pneumatic_cylinder1);


            ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.single_acting_solenoid_valve));

            l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
            l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            break;

        case 14:
            // Last case in the slot-2 group.
            randomLoader=2;
            l1mcqFirstImageView.setImageResource(R.drawable.humidity_sensor3);
            l1mcqSecondImageView.setImageResource(R.drawable.solenoid1);
            l1mcqThirdImageView.setImageResource(R.drawable.float_sensor2);
            l1mcqForthImageView.setImageResource(R.drawable.light_dependent_resistor1);




            ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.solenoid_ok));

            l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
            l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            break;


        case 15:
            // Last case in the slot-3 group.
            randomLoader=3;
            l1mcqFirstImageView.setImageResource(R.drawable.float_sensor3);
            l1mcqSecondImageView.setImageResource(R.drawable.pneumatic_control_valve1);
            l1mcqThirdImageView.setImageResource(R.drawable.air_compressor2);
            l1mcqForthImageView.setImageResource(R.drawable.gas_solenoid_valve3);


            ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.air_compressor));

            l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
            l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            break;


        case 16:
            // Last case in the slot-4 group, the largest value nextInt(16)+1 can produce.
            randomLoader=4;
            l1mcqFirstImageView.setImageResource(R.drawable.optical_sensor3);
            l1mcqSecondImageView.setImageResource(R.drawable.power_system_isolator1);
            l1mcqThirdImageView.setImageResource(R.drawable.single_acting_solenoid_valve2);
            l1mcqForthImageView.setImageResource(R.drawable.double_acting_solenoid_valve3);



            ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.double_acting_solenoid_valve));

            l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
            break;

        // Never taken, since every value from 1 to 16 has its own case; if it were, randomLoader
        // would keep its old value and the images and backgrounds would stay unchanged.
        default:

            break;

    }

}

    /**
     * Runs when the view is torn down, including when the delayed transaction replaces this
     * fragment. It stops pending work and releases the players created in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending callback and message on this handler, so a transition
        // still waiting in its one-second delay will not replace fragments after this view is
        // gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // correctSound and wrongSound are released right away, since the next view creation makes
        // new players for both fields.
        correctSound.release();
        wrongSound.release();
        //release the next sound after a delay so it can finish playing
        final MediaPlayer oldNextSound = nextsound;
        // A fresh handler delays the release by 1500 ms so the swing sound started in the
        // transition can keep playing. Capturing the current instance in a local means the delayed
        // release targets this player even if onCreateView assigns a new one to the field in the
        // meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);
    }
}
