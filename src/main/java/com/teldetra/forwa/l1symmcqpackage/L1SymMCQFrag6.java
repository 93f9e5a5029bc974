/*
 * Shows one four-choice symbol question and grades a tap on it. onCreateView registers the
 * fragment with the hosting L1SymMCQActivity and wires four tappable layouts. It then calls
 * choseL1SymMCQRandomImageToLaod6, which fills the four images, passes the activity a component
 * name string and stores the winning slot (1 to 4) in randomLoader. Each click listener compares
 * its own slot number with randomLoader. A match scores, locks every slot and, one second later,
 * replaces this fragment with a new L1SymMCQFrag1; a miss costs a heart and may reveal the answer.
 * onDestroyView cancels any pending transition and releases the three sound players.
 */
package com.teldetra.forwa.l1symmcqpackage;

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
 * Must be hosted by L1SymMCQActivity: every callback casts getActivity() to that class, so another
 * host fails at the first cast in onCreateView. The activity's layout must also contain the
 * container id level2mcqfragmentContainer used by the transition.
 */
public class L1SymMCQFrag6 extends Fragment {

    /**
     * Picture for each choice, filled by the chooser. First to Forth correspond to slot values 1
     * to 4 in randomLoader.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;
    /**
     * Tappable containers around the images. Their enabled flag locks out further answers, and
     * their background carries the correct or wrong drawable and then the solid red or green
     * marking.
     */
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;
    /**
     * The three players belong to the current view. They are created in onCreateView and released
     * in onDestroyView, so a recreated view gets fresh players.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    /**
     * Started as the next question slides in. It is released later than the other two because it
     * is still playing while this view is torn down.
     */
    private MediaPlayer nextsound;
    /**
     * Shared by all four listeners, so one removeCallbacksAndMessages(null) in onDestroyView
     * cancels whichever delayed transition is pending. The no-argument constructor binds it to the
     * looper of the thread that constructs the fragment.
     */
    private final Handler transitionHandler = new Handler();
    /**
     * Slot (1 to 4) of the correct choice. It stays 0 until the chooser runs at the end of
     * onCreateView, and clicks are delivered on the UI thread only after onCreateView has
     * returned.
     */
    private int randomLoader;

    /**
     * Builds the question view. The order matters: each listener touches all four layout fields,
     * so all four must be assigned before a tap can arrive. The chooser runs last because it
     * writes into the image views and backgrounds found here. This also runs again when the
     * fragment is popped back from the back stack, which registers it with the activity again and
     * draws a new question.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.l1mcqfrag1,container,false);

        ((L1SymMCQActivity)getActivity()).incrementL1SymMCQFragCount();

        // Declared final so the anonymous listeners and runnables can capture it. The soundPrefs
        // flag inside is read at every play, so a change to the sound setting applies to the next
        // sound without recreating the view. A missing key counts as sound on.
        final SharedPreferences soundPrefs=getActivity().getSharedPreferences("mSoundPrefs",Context.MODE_PRIVATE);

        // These must be found before the chooser runs at the end of this method, since it sets
        // their pictures.
        l1mcqFirstImageView=view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView=view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView=view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView=view.findViewById(R.id.l1mcqForthImageView);

        // MediaPlayer.create loads and prepares each raw resource immediately, so the listeners
        // can call start() without a separate prepare step.
        correctSound=MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound=MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound=MediaPlayer.create(getActivity(),R.raw.swing4);

        l1mcqFirstLayout=view.findViewById(R.id.l1mcqFirstLayout);
        // Handler for slot 1. It reads randomLoader at tap time, so it grades against the question
        // the chooser drew for this view.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct path. All four slots are disabled before the one-second delay, so a
                // second tap in that window can neither add to the score again nor post a second
                // transition.
                if(randomLoader==1){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // A solid colour replaces the drawable background the chooser set, so the
                    // tapped slot turns plain green.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L1SymMCQActivity)getActivity()).incrementl1SymMcqMainScore();
                    // This handler is created on the UI thread with this fragment, so the runnable
                    // runs on the main looper, where fragment transactions are committed.
                    Handler handler=transitionHandler;
                    // After 1000 ms the next question replaces this one. If the view is destroyed
                    // first, onDestroyView removes this runnable, so it does not run once the view
                    // is gone.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The swing sound is started just before the replace. It keeps playing
                            // while this view is destroyed, which is why onDestroyView delays
                            // releasing it.
                            if(soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            // A fresh L1SymMCQFrag1 is built for every transition.
                            L1SymMCQFrag1 frag=new L1SymMCQFrag1();
                            // The four animators are enter, exit, pop-enter and pop-exit.
                            // addToBackStack(null) keeps this fragment so Back returns to it with
                            // a recreated view. commitAllowingStateLoss lets the commit proceed,
                            // rather than throw, if the activity state was saved during the
                            // one-second wait.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer,frag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);
                }
                else{
                    // Wrong path. A heart is taken on every miss, and only the tapped slot is
                    // locked. For example, with the answer in slot 3, tapping slot 1 then slot 2
                    // costs two hearts before slot 3 can still score.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L1SymMCQActivity)getActivity()).decrementl1SymMcqGameHearts();
                    // The miss is marked in solid red. The other three slots stay enabled unless
                    // the activity asks for the answer to be revealed.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);
                    // When showl1SymMCQcorrectAnswer() returns true, the correct slot is painted
                    // green and every slot is locked. This fragment posts no transition on this
                    // path.
                    if(((L1SymMCQActivity)getActivity()).showl1SymMCQcorrectAnswer()){
                        // randomLoader picks the slot to reveal. For example, randomLoader 4
                        // paints the fourth layout green.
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
        // Handler for slot 2. It follows the same flow as slot 1, graded by randomLoader==2 and
        // marking the second layout.
        l1mcqSecondLayout=view.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct path for slot 2: play the sound, lock all four slots, turn green, score,
                // then post the delayed transition.
                if(randomLoader==2){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // As for slot 1, locking before the delay prevents a double score from rapid
                    // taps.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L1SymMCQActivity)getActivity()).incrementl1SymMcqMainScore();
                    // Uses the shared field so onDestroyView can cancel this post too.
                    Handler handler=transitionHandler;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            // The target fragment, container and animations match the other three
                            // slots, so a correct answer moves on the same way from any position.
                            L1SymMCQFrag1 frag=new L1SymMCQFrag1();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer,frag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);
                }
                else{
                    // A miss on slot 2 costs a heart and leaves slots 1, 3 and 4 tappable.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L1SymMCQActivity)getActivity()).decrementl1SymMcqGameHearts();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                    // The reveal logic is identical across all four listeners and keyed only on
                    // randomLoader.
                    if(((L1SymMCQActivity)getActivity()).showl1SymMCQcorrectAnswer()){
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
        // Handler for slot 3.
        l1mcqThirdLayout=view.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scores only when the chooser placed the answer in slot 3, that is for randNum 3,
                // 7, 11 or 15.
                if(randomLoader==3){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // Lock every slot first, so only one transition can be posted from this view.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L1SymMCQActivity)getActivity()).incrementl1SymMcqMainScore();
                    // The delayed transition is queued on the shared handler so it can be
                    // cancelled when the view is destroyed.
                    Handler handler=transitionHandler;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            // Each run builds a new question fragment instead of reusing this one.
                            L1SymMCQFrag1 frag=new L1SymMCQFrag1();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer,frag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);
                }
                else{
                    // Slot 3 was wrong: play the miss sound if enabled, then take a heart.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L1SymMCQActivity)getActivity()).decrementl1SymMcqGameHearts();
                    // Red marks the miss. Disabling only this slot stops the same wrong choice
                    // from costing a second heart.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                    // Reveal only when the activity says so; otherwise the remaining slots stay
                    // open.
                    if(((L1SymMCQActivity)getActivity()).showl1SymMCQcorrectAnswer()){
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
        // Assigned here, after the three listeners above that reference it, which is fine because
        // no tap can arrive before onCreateView returns.
        l1mcqForthLayout=view.findViewById(R.id.l1mcqForthLayout);
        // Handler for slot 4.
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scores only for randNum 4, 8, 12 or 16, the cases that put the answer last.
                if(randomLoader==4){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    // Locking happens before the green marking and score, so the state is final
                    // before the one-second wait begins.
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L1SymMCQActivity)getActivity()).incrementl1SymMcqMainScore();
                    // Shared handler, cancelled in onDestroyView along with any other pending
                    // transition.
                    Handler handler=transitionHandler;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The sound setting is read again when the transition fires, so a
                            // change made during the wait is respected.
                            if(soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            L1SymMCQFrag1 frag=new L1SymMCQFrag1();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer,frag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);
                }
                else{
                    // Miss on slot 4: play the sound if enabled, then take one heart per wrong
                    // tap.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L1SymMCQActivity)getActivity()).decrementl1SymMcqGameHearts();
                    // Solid red overrides the wrong-answer drawable the chooser set on this slot.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                    // The activity decides whether a miss reveals the answer.
                    if(((L1SymMCQActivity)getActivity()).showl1SymMCQcorrectAnswer()){
                        // Paints slot randomLoader green and locks all four slots.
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
        // Runs last, so the views it fills already exist. It also sets randomLoader, which the
        // listeners read.
        choseL1SymMCQRandomImageToLaod6();
        return view;
    }
    /**
     * Draws one of 16 fixed questions. The correct slot follows (randNum-1)%4+1, so cases 1, 5, 9
     * and 13 put the answer in slot 1 and cases 4, 8, 12 and 16 put it in slot 4; each slot wins 4
     * times in 16. Cases sharing a slot reuse the same four pictures in a different order. Each
     * case sets randomLoader, the four images and the name passed to the activity, then puts the
     * correct background on the winning slot and the wrong background on the other three.
     */
    public void choseL1SymMCQRandomImageToLaod6(){
        // nextInt(16) returns 0 to 15, shifted to 1 to 16. Every value has a case, so randomLoader
        // is always set and no default branch is needed.
        int randNum=new Random().nextInt(16)+1;
        switch (randNum){
            // Slot-1 group (cases 1, 5, 9, 13): ac voltage source, pulse generator, jumper and
            // triangular wave generator pictures.
            case 1:
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.ac_voltage_source_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.pulse_generator_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.jumper_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.triangular_wave_generator_symbol);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.sinusodal_generator_symbol));
                // The winning slot gets the correct background here. The listeners later overwrite
                // backgrounds with solid colours when a slot is graded.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Slot-2 group (cases 2, 6, 10, 14): variable inductor, demultiplexer, multiplexer and
            // basic amplifier pictures.
            case 2:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.variable_inductor_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.demux1_to_2_demultiplexer_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.mux2_to_1_multiplexer_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.basic_amplifier_symbol);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.demultiplexer_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Slot-3 group (cases 3, 7, 11, 15): three transformer pictures plus fuse_symbol3.
            case 3:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.step_down_transformer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.step_up_transformer_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.center_tapped_transformer_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.fuse_symbol3);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.center_tapped_transformer_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Slot-4 group (cases 4, 8, 12, 16): three meter pictures plus fuse_symbol4.
            case 4:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.milliammeter_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.millivoltmeter_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.microammeter_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.fuse_symbol4);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.fuse_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // randNum 5 gives (5-1)%4+1 = 1, so the answer is again in slot 1. The first two
            // pictures are swapped compared with case 1.
            case 5:
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.pulse_generator_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.ac_voltage_source_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.jumper_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.triangular_wave_generator_symbol);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.pulse_generator_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // randNum 6 gives slot 2. The first two pictures are swapped compared with case 2.
            case 6:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.demux1_to_2_demultiplexer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.variable_inductor_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.mux2_to_1_multiplexer_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.basic_amplifier_symbol);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.variable_inductor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // randNum 7 gives slot 3. The third and fourth pictures are swapped compared with case
            // 3.
            case 7:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.step_down_transformer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.step_up_transformer_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.fuse_symbol3);
                l1mcqForthImageView.setImageResource(R.drawable.center_tapped_transformer_symbol);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.fuse_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // randNum 8 gives slot 4. The third and fourth pictures are swapped compared with case
            // 4.
            case 8:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.milliammeter_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.millivoltmeter_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.fuse_symbol4);
                l1mcqForthImageView.setImageResource(R.drawable.microammeter_symbol);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.microammeter_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // randNum 9 gives (9-1)%4+1 = 1, with the jumper picture moved to the first slot.
            case 9:
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.jumper_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.ac_voltage_source_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.pulse_generator_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.triangular_wave_generator_symbol);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.jumper_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // randNum 10 gives slot 2, with the multiplexer picture in the second slot.
            case 10:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.demux1_to_2_demultiplexer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.mux2_to_1_multiplexer_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.variable_inductor_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.basic_amplifier_symbol);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.multiplexer_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // randNum 11 gives slot 3, with the step-up transformer picture in the third slot.
            case 11:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.step_down_transformer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.fuse_symbol3);
                l1mcqThirdImageView.setImageResource(R.drawable.step_up_transformer_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.center_tapped_transformer_symbol);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.step_up_transformer));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // randNum 12 gives slot 4, with the millivoltmeter picture in the fourth slot.
            case 12:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.milliammeter_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.microammeter_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.fuse_symbol4);
                l1mcqForthImageView.setImageResource(R.drawable.millivoltmeter_symbol);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.millivoltmeter_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // randNum 13 gives slot 1, with the triangular wave generator picture first.
            case 13:
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.triangular_wave_generator_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.ac_voltage_source_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.pulse_generator_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.jumper_symbol);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.triangular_wave_generator_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // randNum 14 gives slot 2, with the basic amplifier picture second.
            case 14:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.demux1_to_2_demultiplexer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.basic_amplifier_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.variable_inductor_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.mux2_to_1_multiplexer_symbol);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.basic_amplifier_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // randNum 15 gives slot 3, with the step-down transformer picture third.
            case 15:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.step_up_transformer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.fuse_symbol3);
                l1mcqThirdImageView.setImageResource(R.drawable.step_down_transformer_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.center_tapped_transformer_symbol);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.step_down_transformer));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // The last case: randNum 16 gives (16-1)%4+1 = 4, with the milliammeter picture
            // fourth.
            case 16:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.millivoltmeter_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.microammeter_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.fuse_symbol4);
                l1mcqForthImageView.setImageResource(R.drawable.milliammeter_symbol);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.milliammeter_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }

    /**
     * Tears down per-view resources. Pending transitions are cancelled first, so no queued
     * runnable can start a released player or commit a transaction after the view is gone. The
     * correct and wrong players are released at once; the next-sound player is released 1500 ms
     * later.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every callback and message on this handler, whichever slot posted
        // it.
        transitionHandler.removeCallbacksAndMessages(null);
        // Released immediately because neither is started by the transition runnable, which has
        // just been cancelled.
        correctSound.release();
        wrongSound.release();
        // Copied to a final local so the delayed release targets this view's player. If the
        // fragment returns from the back stack, onCreateView assigns a new player to nextsound,
        // and that one must not be released.
        final MediaPlayer oldNextSound = nextsound;
        // A new handler rather than transitionHandler, so a later removeCallbacksAndMessages(null)
        // on transitionHandler, after a quick recreate-and-destroy, cannot cancel this pending
        // release.
        Handler handler=new Handler();
        // next sound may still be playing during the transition
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 1500 ms after the view is destroyed, giving the sound started in the
                // transition runnable time to play past the view's removal.
                oldNextSound.release();
            }
        },1500);
    }
}
