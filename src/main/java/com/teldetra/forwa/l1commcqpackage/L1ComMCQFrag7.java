/*
 * Runs one four-option picture question in a multiple-choice quiz. choseRandomImageToLaod picks
 * one of sixteen fixed layouts, fills the four image slots, passes a component name to the host
 * L1ComMCQActivity and stores the correct slot (1 to 4) in randomLoader. Each of the four option
 * layouts has a click listener that compares its own slot number with randomLoader. A right pick
 * locks all options, adds to the activity's score and, after one second, replaces this fragment
 * with a new L1ComMCQFrag1; a wrong pick costs a heart, marks the option red and may reveal the
 * right one. onDestroyView cancels any pending move and frees the sound players.
 */
package com.teldetra.forwa.l1commcqpackage;

import android.app.Fragment;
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
 * Must be hosted by L1ComMCQActivity: onCreateView and the listeners cast getActivity() to that
 * class, so any other host activity fails with a ClassCastException at the first cast in
 * onCreateView.
 */
public class L1ComMCQFrag7 extends Fragment {

    /**
     * The four image slots are filled by choseRandomImageToLaod, and their order First, Second,
     * Third, Forth matches randomLoader values 1, 2, 3 and 4.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;
    /**
     * The three players are created in every onCreateView and released in onDestroyView, so each
     * view of this fragment gets its own set.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    private MediaPlayer nextsound;
    /**
     * Holds the one-second delay before the next question. The no-argument constructor binds it to
     * the looper of the thread that builds the fragment, and onDestroyView clears its queue.
     */
    private final Handler transitionHandler = new Handler();
    /**
     * Slot number (1 to 4) of the correct option for the current question. It is zero until
     * choseRandomImageToLaod runs, and all four listeners read it when a click arrives, not when
     * they are created.
     */
    private int randomLoader;
    /**
     * Clickable containers around the image slots. A listener disables them to lock input and
     * recolors them green or red to show the result.
     */
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;

    /**
     * Framework fragments are re-created through the public no-argument constructor, so it has to
     * stay even though it does nothing.
     */
    public L1ComMCQFrag7() {}

    /**
     * Builds the question view: it inflates the layout, calls incrementFragCount on the host,
     * creates the players, wires the four option listeners and finally draws a random question. It
     * runs again whenever the view is recreated, for example after a return from the back stack,
     * and each run calls incrementFragCount again and draws a new question.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView= inflater.inflate(R.layout.l1mcqfrag1,container,false);

        //increment frag count
        ((L1ComMCQActivity)getActivity()).incrementFragCount();

        // Views are found in the newly inflated root, so the fields are replaced on every
        // onCreateView and always point at the current view.
        l1mcqFirstImageView =  rootView.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = rootView.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = rootView.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = rootView.findViewById(R.id.l1mcqForthImageView);
        // Each call loads a raw audio resource into a player that is ready to start. They are kept
        // in fields so the listeners and the delayed transition can start them and onDestroyView
        // can release them.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        // The sound switch is read from the "mSoundPrefs" file under the key "soundPrefs" and
        // defaults to true, so sounds play unless false has been stored. getBoolean is called on
        // every click and in every transition, so a change applies from the next one.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs",
                Context.MODE_PRIVATE);

        // Layout lookups are interleaved with listener setup. This works because a listener body
        // only reads the other layout fields when a click arrives, and by then onCreateView has
        // assigned all four.
        l1mcqFirstLayout = rootView.findViewById(R.id.l1mcqFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This option is correct only when randomLoader is 1. Example: a draw of 9 in
                // choseRandomImageToLaod sets randomLoader to 1 and this branch runs; any other
                // value goes to the else branch.
                if(randomLoader == 1 ){

                    if(soundPrefs.getBoolean("soundPrefs", true) ){
                        correctSound.start();
                    }

                    // All four options are disabled before scoring, so taps during the one-second
                    // delay are ignored and the score call and the transition happen once per
                    // question.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // setBackgroundColor replaces the drawable background set by
                    // choseRandomImageToLaod with a flat green.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    //increment score
                    ((L1ComMCQActivity)getActivity()).incrementl1ComMcqMainScore();

                    //move on to the next question
                    transitionHandler.postDelayed(new Runnable() {
                        // Runs one second after the correct click. The next-question sound starts
                        // just before this fragment is replaced, which is why onDestroyView waits
                        // before releasing that player.
                        @Override
                        public void run() {
                            if(soundPrefs.getBoolean("soundPrefs", true) ){
                                nextsound.start();
                            }
                            // Each correct answer moves on to a fresh L1ComMCQFrag1 instance,
                            // which takes this fragment's place in level2mcqfragmentContainer.
                            L1ComMCQFrag1 l1ComMCQFrag1 = new L1ComMCQFrag1();
                            // In setCustomAnimations the first pair animates this forward replace
                            // and the second pair animates the reverse when the back stack is
                            // popped. addToBackStack lets the back button restore this fragment,
                            // and that runs onCreateView again. commitAllowingStateLoss avoids the
                            // IllegalStateException that a plain commit throws after the activity
                            // state has been saved, at the cost that the transaction may be lost
                            // on restore.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out )
                                    .replace(R.id.level2mcqfragmentContainer, l1ComMCQFrag1 )
                                    .setTransition(android.app.FragmentTransaction.TRANSIT_FRAGMENT_FADE )
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);
                }
                else{

                    // Every wrong pick plays the wrong sound and costs a heart. Only the clicked
                    // option is disabled here, so unless the reveal below locks everything, the
                    // player can tap the remaining options and lose more hearts.
                    if(soundPrefs.getBoolean("soundPrefs", true) ){
                        wrongSound.start();
                    }

                    //update life count
                    ( (L1ComMCQActivity) getActivity() ).decrementl1ComMcqGameHearts();

                    // This branch runs only when randomLoader is not 1, so the reveal switch below
                    // never turns this red layout green.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling the wrong option stops a second tap on it from costing another
                    // heart.
                    l1mcqFirstLayout.setEnabled(false);
                    // The correct option is marked green and every option is locked only when the
                    // activity's showl1MCQcorrectAnswer returns true. No transition is posted on
                    // this path, so the question stays on screen.
                    if(( (L1ComMCQActivity) getActivity() ).showl1MCQcorrectAnswer() ) {
                        // randomLoader decides which layout turns green. A value outside 1 to 4,
                        // such as the initial zero, matches no case and leaves the options
                        // unchanged.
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
                        }
                    }
                }
            }
        });

        // Listener for slot 2, with the same flow as the first option's listener.
        l1mcqSecondLayout = rootView.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Draws 2, 6, 10 and 14 all set randomLoader to 2, and only those make this the
                // correct option.
                if(randomLoader == 2 ){

                    if(soundPrefs.getBoolean("soundPrefs", true) ){
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    //increment score
                    ( (L1ComMCQActivity) getActivity() ).incrementl1ComMcqMainScore();


                    //move on to the next question
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(soundPrefs.getBoolean("soundPrefs", true) ){
                                nextsound.start();
                            }
                            L1ComMCQFrag1 l1ComMCQFrag1 = new L1ComMCQFrag1();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out )
                                    .replace(R.id.level2mcqfragmentContainer, l1ComMCQFrag1 )
                                    .setTransition(android.app.FragmentTransaction.TRANSIT_FRAGMENT_FADE )
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);
                }
                else{

                    // Same handling of a wrong pick as the first option: wrong sound, one heart
                    // lost, red mark and an optional reveal.
                    if(soundPrefs.getBoolean("soundPrefs", true) ){
                        wrongSound.start();
                    }

                    //update life count
                    ( (L1ComMCQActivity) getActivity() ).decrementl1ComMcqGameHearts();

                    // With randomLoader never 2 in this branch, the reveal switch can only recolor
                    // one of the other layouts.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                    if(( (L1ComMCQActivity) getActivity() ).showl1MCQcorrectAnswer() ) {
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
                        }
                    }
                }
            }
        });

        // Listener for slot 3, with the same flow as the first option's listener.
        l1mcqThirdLayout = rootView.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This option is correct for draws 3, 7, 11 and 15, which set randomLoader to 3.
                if(randomLoader == 3 ){

                    if(soundPrefs.getBoolean("soundPrefs", true) ){
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    //increment score
                    ( (L1ComMCQActivity) getActivity() ).incrementl1ComMcqMainScore();


                    //move on to the next question
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(soundPrefs.getBoolean("soundPrefs", true) ){
                                nextsound.start();
                            }
                            L1ComMCQFrag1 l1ComMCQFrag1 = new L1ComMCQFrag1();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out )
                                    .replace(R.id.level2mcqfragmentContainer, l1ComMCQFrag1 )
                                    .setTransition(android.app.FragmentTransaction.TRANSIT_FRAGMENT_FADE )
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);
                }
                else{
                    if(soundPrefs.getBoolean("soundPrefs", true) ){
                        wrongSound.start();
                    }

                    //update life count
                    ( (L1ComMCQActivity) getActivity() ).decrementl1ComMcqGameHearts();

                    // The red mark stays, because the reveal below only recolors the layout at
                    // randomLoader, and that is never 3 in this branch.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                    if(( (L1ComMCQActivity) getActivity() ).showl1MCQcorrectAnswer() ) {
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
                        }
                    }
                }
            }
        });


        // Listener for slot 4. Draws 4, 8, 12 and 16 make this option correct.
        l1mcqForthLayout = rootView.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(randomLoader == 4 ){

                    if(soundPrefs.getBoolean("soundPrefs", true) ){
                        correctSound.start();
                    }


                    // All options are locked before the score call, as in the other listeners, so
                    // a second tap cannot queue a second transition.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    //increment score
                    ( (L1ComMCQActivity) getActivity() ).incrementl1ComMcqMainScore();


                    //move on to the next question
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(soundPrefs.getBoolean("soundPrefs", true) ){
                                nextsound.start();
                            }
                            L1ComMCQFrag1 l1ComMCQFrag1 = new L1ComMCQFrag1();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out )
                                    .replace(R.id.level2mcqfragmentContainer, l1ComMCQFrag1 )
                                    .setTransition(android.app.FragmentTransaction.TRANSIT_FRAGMENT_FADE )
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);
                }
                else{

                    if(soundPrefs.getBoolean("soundPrefs", true) ){
                        wrongSound.start();
                    }

                    //update life count
                    ( (L1ComMCQActivity) getActivity() ).decrementl1ComMcqGameHearts();

                    // Only this option is disabled, and the other three stay enabled unless the
                    // reveal below locks them.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                    // The reveal switch is repeated in all four listeners, so any change to how
                    // the correct option is shown must be made in each one.
                    if(( (L1ComMCQActivity) getActivity() ).showl1MCQcorrectAnswer() ) {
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
                        }
                    }
                }
            }
        });

        // This call comes last because it sets the images and backgrounds of all four slots and
        // needs every view field assigned. It also sets randomLoader, which the listeners above
        // compare against.
        choseRandomImageToLaod();

        return rootView;
    }

    /**
     * Chooses one of sixteen fixed question layouts. Each case sets randomLoader, the four images,
     * the component name passed to the activity and which layout gets correct_answer_background.
     * The correct slot follows the draw as ((answer - 1) % 4) + 1; for example, answer 10 gives (9
     * % 4) + 1 = 2. It must run after the view fields are assigned and while the fragment is
     * attached, since it calls getActivity() and getResources().
     */
    public  void choseRandomImageToLaod(){
        // A new Random is created on each call, so each view creation draws independently of
        // earlier questions.
        Random rn = new Random();
        // nextInt(16) returns 0 to 15, so answer is 1 to 16 and always matches one case below.
        // Adding a case means raising this bound as well.
        int answer = rn.nextInt(16) + 1;
        // Every case writes all four images and all four backgrounds, so nothing from a previous
        // draw carries over into the new layout.
        switch(answer){

            // In each case the slot numbered by randomLoader holds the image named after the
            // component string, and only that slot gets correct_answer_background. Keep the image,
            // the string and the background in step when editing a case, or the listeners will
            // score a different slot from the one shown.
            case 1:
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.male_plug_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.female_plug_component2);
                l1mcqThirdImageView.setImageResource(R.drawable.cable_ripper1);
                l1mcqForthImageView.setImageResource(R.drawable.coaxial_cable_component2);

                ( (L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.male_plug_component));
                // These drawable backgrounds are replaced by a flat color only when a listener
                // recolors a layout, so options that are never touched keep them.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 2:
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.digital_clamp_meter_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_power_factor_meter2);
                l1mcqThirdImageView.setImageResource(R.drawable.galvanometer_component2);
                l1mcqForthImageView.setImageResource(R.drawable.varmeter_component2);

                ( (L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.digital_power_factor_meter_component) );
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Case 3 and case 8 both pass flood_lamp_component, with different flood light images
            // in different slots, so a component name does not identify a single case.
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.metal_halide_lamp1);
                l1mcqSecondImageView.setImageResource(R.drawable.halogen_lamp1);
                l1mcqThirdImageView.setImageResource(R.drawable.flood_light2);
                l1mcqForthImageView.setImageResource(R.drawable.flashing_led_component1);

                ( (L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.flood_lamp_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.tapped_resistor_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.single_phase_ac_motor_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.flood_light3);
                l1mcqForthImageView.setImageResource(R.drawable.center_tapped_transformer_component1);

                ( (L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.center_tapped_transformer_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Cases 5 to 16 reuse the four image groups of cases 1 to 4: draws with the same
            // remainder mod 4 share a group. The images are reordered so the named component
            // always lands in the slot given by randomLoader.
            case 5:
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.female_plug_component2);
                l1mcqSecondImageView.setImageResource(R.drawable.male_plug_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.cable_ripper1);
                l1mcqForthImageView.setImageResource(R.drawable.coaxial_cable_component2);

                ( (L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.female_plug_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 6:
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.digital_power_factor_meter2);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_clamp_meter_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.galvanometer_component2);
                l1mcqForthImageView.setImageResource(R.drawable.varmeter_component2);

                ( (L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.clamp_meter_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.metal_halide_lamp1);
                l1mcqSecondImageView.setImageResource(R.drawable.halogen_lamp1);
                l1mcqThirdImageView.setImageResource(R.drawable.flashing_led_component1);
                l1mcqForthImageView.setImageResource(R.drawable.flood_light2);

                ( (L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.flashing_led_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.tapped_resistor_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.single_phase_ac_motor_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.center_tapped_transformer_component1);
                l1mcqForthImageView.setImageResource(R.drawable.flood_light3);

                ( (L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.flood_lamp_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            case 9:
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.cable_ripper1);
                l1mcqSecondImageView.setImageResource(R.drawable.male_plug_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.female_plug_component2);
                l1mcqForthImageView.setImageResource(R.drawable.coaxial_cable_component2);

                ( (L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.cable_ripper_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 10:
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.digital_power_factor_meter2);
                l1mcqSecondImageView.setImageResource(R.drawable.galvanometer_component2);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_clamp_meter_component1);
                l1mcqForthImageView.setImageResource(R.drawable.varmeter_component2);

                ( (L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.galvanometer_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.metal_halide_lamp1);
                l1mcqSecondImageView.setImageResource(R.drawable.flashing_led_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.halogen_lamp1);
                l1mcqForthImageView.setImageResource(R.drawable.flood_light2);

                ( (L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.halogent_lamp_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.tapped_resistor_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.flood_light3);
                l1mcqThirdImageView.setImageResource(R.drawable.center_tapped_transformer_component1);
                l1mcqForthImageView.setImageResource(R.drawable.single_phase_ac_motor_component1);

                ( (L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.single_phase_ac_motor_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Case 13 moves the coaxial cable image to slot 1, so randomLoader stays 1 as in cases
            // 1, 5 and 9.
            case 13:
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.coaxial_cable_component2);
                l1mcqSecondImageView.setImageResource(R.drawable.male_plug_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.female_plug_component2);
                l1mcqForthImageView.setImageResource(R.drawable.cable_ripper1);

                ( (L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.coaxial_cable_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14:
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.digital_power_factor_meter2);
                l1mcqSecondImageView.setImageResource(R.drawable.varmeter_component2);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_clamp_meter_component1);
                l1mcqForthImageView.setImageResource(R.drawable.galvanometer_component2);

                ( (L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.varmeter_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.halogen_lamp1);
                l1mcqSecondImageView.setImageResource(R.drawable.flashing_led_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.metal_halide_lamp1);
                l1mcqForthImageView.setImageResource(R.drawable.flood_light2);

                ( (L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.metal_halide_lamp_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // This is the highest draw, since nextInt(16) + 1 tops out at 16, so no default branch
            // is ever reached.
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.single_phase_ac_motor_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.flood_light3);
                l1mcqThirdImageView.setImageResource(R.drawable.center_tapped_transformer_component1);
                l1mcqForthImageView.setImageResource(R.drawable.tapped_resistor_component1);

                ( (L1ComMCQActivity) getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.tapped_resistor_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }

    /**
     * Undoes what onCreateView set up. It stops any pending transition and frees the players, and
     * the next-question player is freed later so its sound can finish.
     */
    @Override
    public void onDestroyView(){
        // The framework checks that super.onDestroyView is called from this override.
        super.onDestroyView();
        // Passing null removes every pending callback and message on this handler. A correct
        // answer tapped less than one second before the view is destroyed therefore does not
        // replace the fragment afterwards.
        transitionHandler.removeCallbacksAndMessages(null);
        // These two are released at once because only the click listeners of this view start them.
        // A released player cannot be started again, and a recreated view creates new ones.
        correctSound.release();
        wrongSound.release();
        // The current player is copied into a final local so the delayed release frees this view's
        // player even if onCreateView runs again and reassigns nextsound before the delay ends. An
        // anonymous class can also only capture effectively final locals.
        final MediaPlayer oldNextSound = nextsound;
        // The 1500 ms delay lets the next-question sound play before release. The transition
        // starts that sound just before it replaces this fragment, and the replace is what leads
        // to this method. A separate Handler keeps this release out of transitionHandler's queue,
        // so a later removeCallbacksAndMessages on that handler cannot cancel it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the looper of the thread that ran onDestroyView, where the new Handler
                // was created.
                oldNextSound.release();
            }
        }, 1500);
    }
}
