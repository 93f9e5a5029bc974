/*
 * Runs one round of a four-choice picture quiz inside the host L3ComMCQActivity. When its view is
 * created it picks one of sixteen fixed arrangements at random, loads four option images, passes
 * the host the name to ask about, and stores the correct slot in randomLoader. Each of the four
 * option layouts has its own click listener that compares its slot with randomLoader. A match
 * plays a sound if enabled, locks every option, adds to the host's score and, after one second,
 * replaces this fragment with L3ComMCQFrag6 on the back stack; a miss plays another sound, takes a
 * heart from the host, marks that option red and may reveal the right one. The sound setting is
 * read from shared preferences on every play, and onDestroyView cancels any pending transition and
 * frees the three media players.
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
 * Holds a single question. The views, players and handler are fields because the click listeners,
 * the chooser method and onDestroyView all reach them after onCreateView has returned.
 */
public class L3ComMCQFrag5 extends Fragment {
    /**
     * Created in onCreateView for each new view and released in onDestroyView. correctSound and
     * wrongSound are freed at once. nextsound is freed after a delay, because the transition
     * runnable starts it just before this fragment is replaced.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * Bound to the looper of the thread that builds the fragment. It carries only the one-second
     * transition runnables, so onDestroyView can cancel all of them with one call without touching
     * anything else.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Option images for slots 1 to 4, in that order. Only the chooser method sets their content.
     * The spelling "Forth" is used consistently for slot 4 in the fields and layout ids.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;
    /**
     * Slot number, 1 to 4, of the correct option. It is set by chosel3ComMCQRandomImageToLaod5 and
     * compared by all four click listeners. It stays 0 until that method runs, and 0 matches no
     * slot.
     */
    private int randomLoader;
    /**
     * Tappable containers for slots 1 to 4, each with its own listener. Listeners set up early in
     * onCreateView use layout fields that are assigned further down. This works because a listener
     * reads the fields only when a click arrives, and no click arrives before onCreateView
     * finishes.
     */
    private LinearLayout l1mcqFirstLayout,l1mcqSecondLayout,l1mcqThirdLayout,l1mcqForthLayout;


    /**
     * Builds the round. Every layout and image view must be looked up before the chooser runs at
     * the end, because the chooser writes to all of them. onCreateView runs again when Back
     * returns to this fragment from the back stack. That reports another visit to the host, makes
     * new players and draws a new random question.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout resource named for level 1 is reused here; only the ids looked up below
        // matter to this code.
        View view = inflater.inflate(R.layout.l1mcqfrag1, container, false);
        // Sound is on unless the boolean "soundPrefs" in the file "mSoundPrefs" is false, and a
        // missing key counts as on. The value is read again at every play, so a change to the
        // setting takes effect on the next sound.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs",Context.MODE_PRIVATE);
        ((L3ComMCQActivity) getActivity()).incrementL3ComFragCount();

        // Image views are fetched first and the layouts are fetched just before their listeners
        // are attached. Both groups are in place when the chooser is called at the end of this
        // method.
        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView  = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView  = view.findViewById(R.id.l1mcqForthImageView);

        // One player per sound for this view's lifetime. They are started again on each qualifying
        // tap and are not reset between plays.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        // Slot 1 listener. The other three listeners follow exactly this shape with their own slot
        // number, so a change to the answer flow has to be made in all four.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slot 1 is correct for chooser values 1, 5, 9 and 13.
                if (randomLoader == 1){
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // All four options are locked before the delayed transition. Without this, a
                    // second tap during the one-second wait would add to the score again and post
                    // a second fragment replacement.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // A solid colour replaces the correct_answer_background drawable that the
                    // chooser set on this slot.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L3ComMCQActivity)getActivity()).incrementl3ComMcqMainScore();
                    // The runnable is posted through transitionHandler so that onDestroyView can
                    // drop it if the view is torn down during the one-second wait. It plays the
                    // swing sound and then moves on to the next question.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            L3ComMCQFrag6 mcqFrag6 = new L3ComMCQFrag6();
                            // Replaces the contents of level2mcqfragmentContainer with
                            // L3ComMCQFrag6. addToBackStack(null) lets Back return here, which
                            // rebuilds this view. commitAllowingStateLoss lets a commit go through
                            // even if the activity has already saved its state when the delayed
                            // runnable fires; in that case the transaction can be lost on restore.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer,mcqFrag6).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {
                    // Miss path. Any value of randomLoader other than this slot's number lands
                    // here, including 0 if the chooser has not run.
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L3ComMCQActivity)getActivity()).decrementl3ComMcqGameHearts();
                    // Red marks the tapped wrong option and overrides its wrong_answer_background
                    // drawable.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only the tapped option is disabled, so the others stay tappable. Each
                    // further miss costs another heart, and a later correct tap still scores and
                    // starts the transition.
                    l1mcqFirstLayout.setEnabled(false);
                    // The host decides whether to reveal the answer. If it returns true, the
                    // correct slot turns green and all four options lock, which ends input for
                    // this round with no transition posted. If it returns false, the user can keep
                    // trying.
                    if (((L3ComMCQActivity) getActivity()).showl3MCQcorrectAnswer()) {
                        // randomLoader selects which layout to paint green. A value outside 1 to 4
                        // matches no case and changes nothing.
                        switch (randomLoader){
                            case 1 :
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2 :
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3 :
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4 :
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

        // Slot 2 layout, fetched here so the chooser at the end of onCreateView can set its
        // background.
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slot 2 is correct for chooser values 2, 6, 10 and 14; otherwise this follows the
                // slot 1 flow.
                if (randomLoader == 2){
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();}
                    // All options are locked before the delayed transition so a double tap cannot
                    // score twice or queue two replacements.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L3ComMCQActivity)getActivity()).incrementl3ComMcqMainScore();
                    // Cancelled by onDestroyView if the view goes away before the second elapses.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            L3ComMCQFrag6 mcqFrag6 = new L3ComMCQFrag6();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer,mcqFrag6).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L3ComMCQActivity)getActivity()).decrementl3ComMcqGameHearts();
                    // Only this option is marked wrong and disabled; the other three stay live
                    // unless the host asks for the answer to be revealed.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);

                    // If reveal is enabled, the branch below paints the correct slot and locks
                    // every option.
                    if (((L3ComMCQActivity) getActivity()).showl3MCQcorrectAnswer()) {
                        switch (randomLoader){
                            case 1 :
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2 :
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3 :
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4 :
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

        // Slot 3 layout, fetched before the chooser runs because the chooser sets its background.
        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slot 3 is correct for chooser values 3, 7, 11 and 15.
                if (randomLoader == 3){
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // The lock comes first so that taps during the one-second delay do nothing.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L3ComMCQActivity)getActivity()).incrementl3ComMcqMainScore();
                    // Posted through transitionHandler so it can be cancelled when the view is
                    // destroyed.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            L3ComMCQFrag6 mcqFrag6 = new L3ComMCQFrag6();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer,mcqFrag6).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);

                } else {
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L3ComMCQActivity)getActivity()).decrementl3ComMcqGameHearts();
                    // The miss is shown on this option alone; the score is untouched and a heart
                    // is taken by the host call above.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                    // Without reveal, the remaining options stay enabled for another try.
                    if (((L3ComMCQActivity) getActivity()).showl3MCQcorrectAnswer()) {
                        switch (randomLoader){
                            case 1 :
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2 :
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3 :
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4 :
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

        // Slot 4 layout, the last field the chooser needs, so the chooser call can only come after
        // this point.
        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slot 4 is correct for chooser values 4, 8, 12 and 16.
                if (randomLoader == 4){
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // Locks input for the rest of the round once the right answer is tapped.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L3ComMCQActivity)getActivity()).incrementl3ComMcqMainScore();
                    // The same one-second delayed transition as the other slots, cancelled if the
                    // view is destroyed first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            L3ComMCQFrag6 mcqFrag6 = new L3ComMCQFrag6();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer,mcqFrag6).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L3ComMCQActivity)getActivity()).decrementl3ComMcqGameHearts();
                    // Marks this slot red and disables only this slot.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                    // With reveal enabled, this paints the answer slot green and locks all four,
                    // as in the other listeners.
                    if (((L3ComMCQActivity) getActivity()).showl3MCQcorrectAnswer()) {
                        switch (randomLoader){
                            case 1 :
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2 :
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3 :
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4 :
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

        // Runs last because it writes to every image view and layout fetched above, and it must
        // set randomLoader before any tap can be compared.
        chosel3ComMCQRandomImageToLaod5();
        return view;
    }

    // Choose a random ImageView and setup a test
    public void chosel3ComMCQRandomImageToLaod5(){
        // A fresh Random is made on each call. nextInt(16) yields 0 to 15, and adding 1 maps this
        // onto the case labels 1 to 16.
        Random randomNumber = new Random();
        // The correct slot cycles 1, 2, 3, 4 with the case number, so randomLoader equals ((value
        // minus 1) mod 4) plus 1. For example, value 14 gives 13 mod 4 = 1, so slot 2. Each slot
        // is correct in four of the sixteen cases, a chance of 4 in 16.
        switch (randomNumber.nextInt(16)+1){
            // Each case sets the same things: randomLoader, four images, the name string handed to
            // the host, and the backgrounds. The listeners judge only by randomLoader, so when a
            // case is edited, the answer image, the randomLoader value and the
            // correct_answer_background slot must stay in agreement.
            case 1 :
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.diac_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.attenuator_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.bridge_rectifire_component);
                l1mcqForthImageView.setImageResource(R.drawable.ac_solenoid_coil_component2);
                ((L3ComMCQActivity) getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.diac_component));
                // These drawables stay until a tap overrides a slot with a solid green or red
                // colour. Only the slot named by randomLoader gets correct_answer_background.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 2 :
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.globe_valve_component2);
                l1mcqSecondImageView.setImageResource(R.drawable.diaphram_valve_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.ball_valve_component1);
                l1mcqForthImageView.setImageResource(R.drawable.butterfly_valve_component2);
                ((L3ComMCQActivity) getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.l3_diaphram_valve_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 3 :
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.memristor_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.fibre_optic_attenuator_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.feedthrough_capacitor_component1);
                l1mcqForthImageView.setImageResource(R.drawable.electroluminescence_component1);
                ((L3ComMCQActivity) getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.feed_through_diode_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 4 :
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.variable_capacitor_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.temperature_sensor_component);
                l1mcqThirdImageView.setImageResource(R.drawable.thermal_switch_component2);
                l1mcqForthImageView.setImageResource(R.drawable.synchronouscope_component);
                ((L3ComMCQActivity) getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.l3_synchronoscope_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // The first two images of case 1 are swapped and the name changes. The answer is still
            // the image in slot 1.
            case 5 :
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.attenuator_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.diac_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.bridge_rectifire_component);
                l1mcqForthImageView.setImageResource(R.drawable.ac_solenoid_coil_component2);
                ((L3ComMCQActivity) getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.attenuator_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 6 :
                // Slot 2 again, with the first two valve images of case 2 swapped and the globe
                // valve name asked for.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.diaphram_valve_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.globe_valve_component2);
                l1mcqThirdImageView.setImageResource(R.drawable.ball_valve_component1);
                l1mcqForthImageView.setImageResource(R.drawable.butterfly_valve_component2);
                ((L3ComMCQActivity) getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.l3_globe_valve_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 7 :
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.memristor_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.fibre_optic_attenuator_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.electroluminescence_component1);
                l1mcqForthImageView.setImageResource(R.drawable.feedthrough_capacitor_component1);
                ((L3ComMCQActivity) getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.l3_electroluminescence_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 8 :
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.temperature_sensor_component);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_switch_component2);
                l1mcqThirdImageView.setImageResource(R.drawable.synchronouscope_component);
                l1mcqForthImageView.setImageResource(R.drawable.variable_capacitor_component1);
                ((L3ComMCQActivity) getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.variable_capacitor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Worked trace: nextInt returns 8, the value is 9, and randomLoader becomes 1 with the
            // bridge rectifier image in slot 1 and its name sent to the host.
            case 9 :
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.bridge_rectifire_component);
                l1mcqSecondImageView.setImageResource(R.drawable.diac_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.attenuator_component1);
                l1mcqForthImageView.setImageResource(R.drawable.ac_solenoid_coil_component2);
                ((L3ComMCQActivity) getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.bridge_rectifier_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Value 10: the ball valve image sits in slot 2, randomLoader is 2, and slot 2 alone
            // gets the correct background.
            case 10 :
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.diaphram_valve_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.ball_valve_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.globe_valve_component2);
                l1mcqForthImageView.setImageResource(R.drawable.butterfly_valve_component2);
                ((L3ComMCQActivity) getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.l3_ball_valve_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 11 :
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.memristor_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.electroluminescence_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.fibre_optic_attenuator_component1);
                l1mcqForthImageView.setImageResource(R.drawable.feedthrough_capacitor_component1);
                ((L3ComMCQActivity) getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.fiber_optic_attenuator_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Slot 4 case. The thermal switch image moves to the last position to match
            // randomLoader 4.
            case 12 :
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.variable_capacitor_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.temperature_sensor_component);
                l1mcqThirdImageView.setImageResource(R.drawable.synchronouscope_component);
                l1mcqForthImageView.setImageResource(R.drawable.thermal_switch_component2);
                ((L3ComMCQActivity) getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.l3_thermal_switch_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 13 :
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.ac_solenoid_coil_component2);
                l1mcqSecondImageView.setImageResource(R.drawable.diac_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.attenuator_component1);
                l1mcqForthImageView.setImageResource(R.drawable.bridge_rectifire_component);
                ((L3ComMCQActivity) getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.ac_solenoid_coil_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14 :
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.diaphram_valve_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.butterfly_valve_component2);
                l1mcqThirdImageView.setImageResource(R.drawable.globe_valve_component2);
                l1mcqForthImageView.setImageResource(R.drawable.ball_valve_component1);
                ((L3ComMCQActivity) getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.l3_butterfly_valve_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15 :
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.fibre_optic_attenuator_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.electroluminescence_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.memristor_component1);
                l1mcqForthImageView.setImageResource(R.drawable.feedthrough_capacitor_component1);
                ((L3ComMCQActivity) getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.memritor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // The last case, reached when nextInt returns 15. It sets slot 4 as correct with the
            // temperature sensor image there.
            case 16 :
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.variable_capacitor_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_switch_component2);
                l1mcqThirdImageView.setImageResource(R.drawable.synchronouscope_component);
                l1mcqForthImageView.setImageResource(R.drawable.temperature_sensor_component);
                ((L3ComMCQActivity) getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.temperature_sensor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }

    /**
     * Runs when this view is torn down, including right after the delayed transition replaces this
     * fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null token removes every pending runnable and message on this handler. A transition
        // still waiting therefore never calls getActivity or commits a transaction from a fragment
        // without a view.
        transitionHandler.removeCallbacksAndMessages(null);
        // The two feedback players are released at once. No listener can start them again because
        // the views they are attached to are gone.
        correctSound.release();
        wrongSound.release();
        // The player is copied to a final local so that the delayed release frees exactly this
        // instance. If Back later rebuilds this view, the field will point to a new player that
        // must stay alive.
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler is used, not transitionHandler. A later onDestroyView on a rebuilt
        // view will then not cancel this release. The 1500 ms delay lets the swing sound, started
        // just before the replacement, finish playing before its player is freed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);
    }
}
