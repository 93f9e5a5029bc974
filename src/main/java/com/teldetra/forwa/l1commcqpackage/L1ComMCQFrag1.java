/*
 * Shows one picture question with four options. A random pick among sixteen fixed setups fills the
 * four image slots and stores the right slot's number in randomLoader. It also passes the matching
 * component name to the host activity. Each option layout's click listener compares its own slot
 * number with randomLoader. A right tap locks all options, adds to the activity's score and, after
 * one second, replaces this fragment with L1ComMCQFrag2. A wrong tap costs a heart, paints the
 * option red and, when the activity asks for it, reveals the right slot; onDestroyView cancels any
 * pending switch and frees the sound players.
 */
package com.teldetra.forwa.l1commcqpackage;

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
 * The host must be an L1ComMCQActivity, because every score, heart, counter and name call casts
 * getActivity() to that class; any other host makes those casts throw ClassCastException.
 */
public class L1ComMCQFrag1 extends Fragment {


    /**
     * Picture slots, first to fourth; choseRandomImageToLaod writes their drawables, so all four
     * must be found before it runs.
     */
    private ImageView l1mcqFirstImageView,l1mcqSecondImageView,l1mcqThirdImageView,l1mcqForthImageView;
    /**
     * Tappable containers around the four pictures; their order, 1 to 4, is the number each
     * listener compares with randomLoader, and they carry the green or red answer colour.
     */
    private LinearLayout l1mcqFirstLayout,l1mcqSecondLayout,l1mcqThirdLayout,l1mcqForthLayout;
    /**
     * Slot number, 1 to 4, of the right option for the question on screen; it stays 0 until
     * choseRandomImageToLaod runs, so no tap counts as right before then.
     */
    private int randomLoader ;
    /**
     * One player per cue, made once per view in onCreateView and restarted on each tap instead of
     * being created anew; onDestroyView releases all three.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * Holds the delayed switch to the next question, so onDestroyView can drop it with a single
     * removeCallbacksAndMessages call.
     */
    private final Handler transitionHandler = new Handler();



    /**
     * Builds the view, wires the four answer listeners and picks the question last. It runs again
     * whenever the view is rebuilt, for example when this fragment returns from the back stack, so
     * each rebuild brings a new random question and another counter increment.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself; passing true would attach it here and return the container instead.
        final View view = inflater.inflate(R.layout.l1mcqfrag1,container,false);

        ((L1ComMCQActivity)getActivity()).incrementFragCount();




        // The image views are assigned first because choseRandomImageToLaod, called at the end of
        // this method, writes into all four.
        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);


        // Players are built from raw resources through the activity; correctSound and wrongSound
        // are freed as soon as the view goes, nextsound a little later.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        // Sound is on unless the boolean "soundPrefs" in the private file "mSoundPrefs" is false;
        // the key is read again on every tap, so a change applies to the next answer without
        // rebuilding the view.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);



        // Each layout is found just before its listener is set, yet every listener touches all
        // four layouts; this works because clicks only arrive after onCreateView has returned and
        // all four fields hold their views.
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        // First option, slot 1. The four listeners differ only in the slot number they test and
        // the layout they colour, so a change to one must be copied to the other three.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // randomLoader == 1 means the right picture sits in this slot, e.g. after the
                // random pick 5, whose case puts the right picture first and sets randomLoader to
                // 1.
                if (randomLoader == 1){

                    // The default is true, so the cue plays when the key has never been written.
                    if (soundPrefs.getBoolean("soundPrefs",true)){

                        correctSound.start();
                    }


                    // All four options are locked before the one-second wait, so extra taps in
                    // that window can neither add to the score again nor post a second switch to
                    // the next question.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // A plain green colour replaces the drawable background that
                    // choseRandomImageToLaod gave this layout, and it stays until the fragment is
                    // replaced.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L1ComMCQActivity)getActivity()).incrementl1ComMcqMainScore();

                    // The 1000 ms pause keeps the green highlight and the correct sound in view
                    // before the next question slides in. The runnable runs on the main thread's
                    // looper, because this Handler is created with the fragment on that thread.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // The preference is read again when the delay ends, so sound turned
                            // off during that second also silences the transition cue.
                            if (soundPrefs.getBoolean("soundPrefs",true)){

                                nextsound.start();
                            }


                            // A new L1ComMCQFrag2 each time, with no arguments set, so anything it
                            // needs from this question must come through the activity.
                            L1ComMCQFrag2 frag2 = new L1ComMCQFrag2();
                            // Puts the next question into level2mcqfragmentContainer, using
                            // left_in and left_out going forward and right_in and right_out when
                            // popped. addToBackStack(null) lets the back key bring this question
                            // back, and commitAllowingStateLoss keeps the commit from throwing if
                            // the activity saved its state during the delay.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer,frag2).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();

                        }
                    },1000);
                }
                else {


                    // The wrong cue follows the same preference rule as the right one.
                    if (soundPrefs.getBoolean("soundPrefs",true)){

                        wrongSound.start();
                    }

                    ((L1ComMCQActivity)getActivity()).decrementl1ComMcqGameHearts();
                    // Only this option turns red and is disabled. Unless the activity asks for a
                    // reveal, the other three stay open for another try, and each further wrong
                    // tap costs one more heart.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling the tapped option stops a second tap on the same wrong answer from
                    // taking another heart.
                    l1mcqFirstLayout.setEnabled(false);

                    // When the activity's check returns true, the right slot turns green and every
                    // option is locked; no switch to L1ComMCQFrag2 is posted on this path.
                    if (((L1ComMCQActivity)getActivity()).showl1MCQcorrectAnswer()){


                        // randomLoader chooses the layout to paint green; with randomLoader 3, for
                        // example, the third layout turns green while the first stays red from the
                        // wrong tap.
                        switch (randomLoader){

                            case 1:
                                // Green here overrides the drawable background set when the
                                // question was loaded.
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                                // After the reveal all four are locked, so no further tap can
                                // change score or hearts for this question.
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

                        }
                    }

                }

            }
        });


        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        // Second option, slot 2; same flow as the first listener, with 2 as the number it tests.
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Right when the pick was 2, 6, 10 or 14, the cases that set randomLoader to 2.
                if (randomLoader == 2){

                    // The cue is gated by the same "soundPrefs" flag, read at the moment of the
                    // tap.
                    if (soundPrefs.getBoolean("soundPrefs",true)){

                        correctSound.start();
                    }


                    // Locking every option first keeps a fast double tap from adding the score
                    // twice or queuing two transitions.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // The second layout turns green only after all options are already disabled.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L1ComMCQActivity)getActivity()).incrementl1ComMcqMainScore();

                    // Posted on transitionHandler rather than a new Handler, so onDestroyView can
                    // still cancel it if the view goes away within the second.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (soundPrefs.getBoolean("soundPrefs",true)){

                                nextsound.start();
                            }


                            L1ComMCQFrag2 frag2 = new L1ComMCQFrag2();
                            // The same transaction as in the first listener; a change to
                            // animations, container or back-stack handling has to be made in all
                            // four listeners.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer,frag2).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();

                        }
                    },1000);
                }
                else {


                    // The wrong cue plays under the same preference check before the heart is
                    // taken.
                    if (soundPrefs.getBoolean("soundPrefs",true)){

                        wrongSound.start();
                    }

                    ((L1ComMCQActivity)getActivity()).decrementl1ComMcqGameHearts();
                    // Only the second option is marked wrong, leaving the others usable for
                    // another try.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);

                    // Reveal step as in the first listener: green on the slot stored in
                    // randomLoader, then all four options disabled.
                    if (((L1ComMCQActivity)getActivity()).showl1MCQcorrectAnswer()){


                        // With randomLoader 4, for example, the fourth layout turns green next to
                        // this red one.
                        switch (randomLoader){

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

                        }
                    }

                }

            }
        });


        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        // Third option, slot 3; right for the picks 3, 7, 11 and 15.
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // A match here means the loaded case placed the right picture third.
                if (randomLoader == 3){

                    if (soundPrefs.getBoolean("soundPrefs",true)){

                        correctSound.start();
                    }


                    // Locking comes before the colour and the score so that no tap can slip in
                    // between them.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // Green on the third layout replaces its correct_answer_background drawable.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L1ComMCQActivity)getActivity()).incrementl1ComMcqMainScore();

                    // The one-second delay gives the green highlight time to show before the
                    // switch.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // Checked afresh when the delay ends, so the transition cue follows
                            // the current setting.
                            if (soundPrefs.getBoolean("soundPrefs",true)){

                                nextsound.start();
                            }


                            L1ComMCQFrag2 frag2 = new L1ComMCQFrag2();
                            // Replaces this question with a new L1ComMCQFrag2 in the same
                            // container and keeps this one on the back stack.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer,frag2).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();

                        }
                    },1000);
                }
                else {


                    // A miss on the third option plays the wrong cue when sound is enabled.
                    if (soundPrefs.getBoolean("soundPrefs",true)){

                        wrongSound.start();
                    }

                    ((L1ComMCQActivity)getActivity()).decrementl1ComMcqGameHearts();
                    // Red marks only the third option; the heart has already been taken just
                    // above.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Keeps the same wrong option from costing another heart on a repeat tap.
                    l1mcqThirdLayout.setEnabled(false);

                    // Without the reveal, the right option stays enabled and a later right tap
                    // still scores and moves on.
                    if (((L1ComMCQActivity)getActivity()).showl1MCQcorrectAnswer()){


                        // Paints the layout whose number randomLoader holds and locks all four.
                        switch (randomLoader){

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

                        }
                    }

                }

            }
        });


        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        // Fourth option, slot 4; right for the picks 4, 8, 12 and 16.
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // A match here means the loaded case placed the right picture fourth.
                if (randomLoader == 4){


                    if (soundPrefs.getBoolean("soundPrefs",true)){

                        correctSound.start();
                    }


                    // Every option is locked before the score call, so the score can rise at most
                    // once per question through this path.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // Plain green now covers the fourth layout's drawable background.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L1ComMCQActivity)getActivity()).incrementl1ComMcqMainScore();

                    // Cancelled by onDestroyView if the view is torn down before the second
                    // passes.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (soundPrefs.getBoolean("soundPrefs",true)){

                                nextsound.start();
                            }


                            L1ComMCQFrag2 frag2 = new L1ComMCQFrag2();
                            // Same transaction as the other three listeners: new L1ComMCQFrag2,
                            // custom animations, back stack, and a commit that tolerates saved
                            // state.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer,frag2).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    },1000);
                }
                else {


                    // The wrong cue follows the same flag and default as the others.
                    if (soundPrefs.getBoolean("soundPrefs",true)){

                        wrongSound.start();
                    }


                    ((L1ComMCQActivity)getActivity()).decrementl1ComMcqGameHearts();
                    // Only the fourth option turns red; the heart has already been taken.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Blocks repeat taps on this wrong option from taking more hearts.
                    l1mcqForthLayout.setEnabled(false);

                    // On a true result the right slot is shown and the question is locked; this
                    // listener posts no switch to the next question.
                    if (((L1ComMCQActivity)getActivity()).showl1MCQcorrectAnswer()){


                        // For example, randomLoader 2 turns the second layout green beside this
                        // red fourth one.
                        switch (randomLoader){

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

                        }
                    }


                }


            }
        });


        // Called only after every layout and image view is assigned, because each case writes to
        // all of them; called any earlier, it would hit null fields.
        choseRandomImageToLaod();


        return view;
    }



    /**
     * Sets up one of sixteen fixed questions: the pictures, the right slot, the name passed to the
     * activity and all four backgrounds. It does not re-enable layouts, so calling it after a tap
     * leaves disabled options disabled.
     */
    public void choseRandomImageToLaod(){

       // nextInt(16) gives 0 to 15, so random runs from 1 to 16 and every value has a case. The
       // right slot is (random - 1) % 4 + 1: random 7 gives slot 3 and random 16 gives slot 4, so
       // each slot is right in four of the sixteen cases.
       int random = new Random().nextInt(16)+1;

                // Every case sets randomLoader, all four images, the component name and all four
                // backgrounds. A new case must do the same, with correct_answer_background on
                // exactly the layout whose number it stores in randomLoader.
                switch (random){
                    case 1:
                        // Cases 1 to 4 put the right answer in slots 1, 2, 3 and 4 in turn.
                        randomLoader = 1;
                        l1mcqFirstImageView.setImageResource(R.drawable.resistor);
                        l1mcqSecondImageView.setImageResource(R.drawable.incandescent_lamp3);
                        l1mcqThirdImageView.setImageResource(R.drawable.flourescent_lamp);
                        l1mcqForthImageView.setImageResource(R.drawable.socket_bulb);

                        ((L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.resistor_ok));
                        // These drawables are in place before any tap; a later tap covers them
                        // with a plain green or red colour.
                        l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);

                        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                        break;
                    case 2:
                        randomLoader = 2;
                        l1mcqFirstImageView.setImageResource(R.drawable.diod1);
                        l1mcqSecondImageView.setImageResource(R.drawable.resistor);
                        l1mcqThirdImageView.setImageResource(R.drawable.transistor1);
                        l1mcqForthImageView.setImageResource(R.drawable.led1);

                        ((L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.resistor_ok));
                        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        break;
                    case 3:
                        randomLoader = 3;
                        l1mcqFirstImageView.setImageResource(R.drawable.analog_voltmeter1);
                        l1mcqSecondImageView.setImageResource(R.drawable.digital_ammeter1);
                        l1mcqThirdImageView.setImageResource(R.drawable.analog_ammeter);
                        l1mcqForthImageView.setImageResource(R.drawable.digital_voltmeter);

                        ((L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.analog_ammeter));
                        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        break;
                    case 4:
                        randomLoader = 4;
                        l1mcqFirstImageView.setImageResource(R.drawable.cartriadge_fuse4);
                        l1mcqSecondImageView.setImageResource(R.drawable.flourescent_lamp6);
                        l1mcqThirdImageView.setImageResource(R.drawable.incandescent_lamp4);
                        l1mcqForthImageView.setImageResource(R.drawable.torbedo_level1);

                        ((L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.torbedo_level));
                        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        break;

                    // Cases 5 to 8 start again at slot 1, reusing the same groups of pictures in
                    // new positions.
                    case 5:
                        randomLoader = 1;
                        l1mcqFirstImageView.setImageResource(R.drawable.incandescent_lamp3);
                        l1mcqSecondImageView.setImageResource(R.drawable.resistor);
                        l1mcqThirdImageView.setImageResource(R.drawable.flourescent_lamp);
                        l1mcqForthImageView.setImageResource(R.drawable.socket_bulb);

                        ((L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.incandescent_lamp));
                        l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        break;
                    case 6:
                        randomLoader = 2;
                        l1mcqFirstImageView.setImageResource(R.drawable.resistor);
                        l1mcqSecondImageView.setImageResource(R.drawable.diod1);
                        l1mcqThirdImageView.setImageResource(R.drawable.transistor1);
                        l1mcqForthImageView.setImageResource(R.drawable.led1);

                        ((L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.diode_ok));
                        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        break;
                    case 7:
                        randomLoader = 3;
                        l1mcqFirstImageView.setImageResource(R.drawable.analog_voltmeter1);
                        l1mcqSecondImageView.setImageResource(R.drawable.digital_ammeter1);
                        l1mcqThirdImageView.setImageResource(R.drawable.digital_voltmeter);
                        l1mcqForthImageView.setImageResource(R.drawable.analog_ammeter);

                        ((L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.digital_volt_meter));
                        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        break;
                    case 8:
                        randomLoader = 4;
                        l1mcqFirstImageView.setImageResource(R.drawable.cartriadge_fuse4);
                        l1mcqSecondImageView.setImageResource(R.drawable.flourescent_lamp6);
                        l1mcqThirdImageView.setImageResource(R.drawable.torbedo_level1);
                        l1mcqForthImageView.setImageResource(R.drawable.incandescent_lamp4);

                        ((L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.incandescent_lamp));
                        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        break;
                    // Cases 9 to 12 repeat the slot order 1 to 4 with yet another arrangement.
                    case 9:
                        randomLoader = 1;
                        l1mcqFirstImageView.setImageResource(R.drawable.flourescent_lamp);
                        l1mcqSecondImageView.setImageResource(R.drawable.resistor);
                        l1mcqThirdImageView.setImageResource(R.drawable.incandescent_lamp3);
                        l1mcqForthImageView.setImageResource(R.drawable.socket_bulb);

                        ((L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.fluorescent_lamp));
                        l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        break;
                    case 10:
                        randomLoader = 2;
                        l1mcqFirstImageView.setImageResource(R.drawable.resistor);
                        l1mcqSecondImageView.setImageResource(R.drawable.transistor1);
                        l1mcqThirdImageView.setImageResource(R.drawable.diod1);
                        l1mcqForthImageView.setImageResource(R.drawable.led1);

                        ((L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.transistor_ok));
                        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        break;
                    case 11:
                        randomLoader = 3;
                        l1mcqFirstImageView.setImageResource(R.drawable.analog_voltmeter1);
                        l1mcqSecondImageView.setImageResource(R.drawable.digital_voltmeter);
                        l1mcqThirdImageView.setImageResource(R.drawable.digital_ammeter1);
                        l1mcqForthImageView.setImageResource(R.drawable.analog_ammeter);

                        ((L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.digital_ammeter));
                        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        break;
                    case 12:
                        randomLoader = 4;
                        l1mcqFirstImageView.setImageResource(R.drawable.cartriadge_fuse4);
                        l1mcqSecondImageView.setImageResource(R.drawable.incandescent_lamp4);
                        l1mcqThirdImageView.setImageResource(R.drawable.torbedo_level1);
                        l1mcqForthImageView.setImageResource(R.drawable.flourescent_lamp6);

                        ((L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.fluorescent_lamp));
                        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        break;

                    // Cases 13 to 16 close the cycle, again with the right slot running 1 to 4.
                    case 13:
                        randomLoader = 1;
                        l1mcqFirstImageView.setImageResource(R.drawable.socket_bulb);
                        l1mcqSecondImageView.setImageResource(R.drawable.resistor);
                        l1mcqThirdImageView.setImageResource(R.drawable.incandescent_lamp3);
                        l1mcqForthImageView.setImageResource(R.drawable.flourescent_lamp);

                        ((L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.bulb_holder));
                        l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        break;

                    case 14:
                        randomLoader = 2;
                        l1mcqFirstImageView.setImageResource(R.drawable.resistor);
                        l1mcqSecondImageView.setImageResource(R.drawable.led1);
                        l1mcqThirdImageView.setImageResource(R.drawable.diod1);
                        l1mcqForthImageView.setImageResource(R.drawable.transistor1);

                        ((L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.led_ok));
                        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        break;
                    case 15:
                        randomLoader = 3;
                        l1mcqFirstImageView.setImageResource(R.drawable.digital_ammeter1);
                        l1mcqSecondImageView.setImageResource(R.drawable.digital_voltmeter);
                        l1mcqThirdImageView.setImageResource(R.drawable.analog_voltmeter1);
                        l1mcqForthImageView.setImageResource(R.drawable.analog_ammeter);

                        ((L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.analog_volt_meter));
                        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        break;
                    // Last case; because random never leaves 1 to 16, the switch needs no default.
                    case 16:
                        randomLoader = 4;
                        l1mcqFirstImageView.setImageResource(R.drawable.flourescent_lamp6);
                        l1mcqSecondImageView.setImageResource(R.drawable.incandescent_lamp4);
                        l1mcqThirdImageView.setImageResource(R.drawable.torbedo_level1);
                        l1mcqForthImageView.setImageResource(R.drawable.cartriadge_fuse4);

                        ((L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.cartridge_fuse));
                        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        break;
                }



    }

    /**
     * Runs whenever the view goes away, including when L1ComMCQFrag2 replaces this question and
     * this fragment waits on the back stack; its players are freed here and made again in
     * onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a pending switch to the next question, so the runnable cannot run after the view
        // is gone and call getActivity() on a detached fragment.
        transitionHandler.removeCallbacksAndMessages(null);

        // Releasing frees the native player; these two cues are not needed once the view is gone.
        correctSound.release();
        wrongSound.release();
       // the "next" sound may still be playing while the next question slides in
       final MediaPlayer oldNextSound = nextsound;
       // A separate Handler is used because transitionHandler has just been cleared and this
       // release must still run; the 1500 ms wait gives the cue started just before the replace
       // time to play.
       new Handler().postDelayed(new Runnable() {
           @Override
           public void run() {
               oldNextSound.release();
           }
       },1500);


    }
}
