/*
 * Runs one four-choice picture question. onCreateView inflates the layout, attaches a click
 * listener to each of four option layouts, and then calls choseRandomImageToLaod5, which fills the
 * four image views from one of sixteen arrangements and stores the correct slot, 1 to 4, in
 * randomLoader. Every listener compares its own slot number with randomLoader. On a match it plays
 * the correct sound, locks every option, adds to the score on AllComMCQActivity and, after one
 * second, replaces the container with AllComMCQFrag15. On a miss it plays the wrong sound, costs a
 * heart, locks only that option and, when the activity allows it, reveals the right one. The host
 * must be an AllComMCQActivity, since each step casts getActivity() to it, and onDestroyView
 * cancels any pending transition and releases the three sound players.
 */
package com.teldetra.forwa.allcomponentmcqpackage;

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
 * Holds the views and sound players of one view lifetime; onCreateView assigns every field before
 * the view is returned, so all of them are set by the time any click arrives.
 */
public class AllComMCQFrag14 extends Fragment {
    /**
     * Image views for options one to four. Only choseRandomImageToLaod5 sets their drawables, so a
     * new arrangement is drawn each time onCreateView runs, including when this fragment is shown
     * again from the back stack.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;
    /**
     * Clickable containers for the four options. Their backgrounds are set twice: first to
     * correct_answer_background or wrong_answer_background when the question is drawn, then to a
     * flat green or red colour once a click decides the answer.
     */
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;

    /**
     * Slot number, 1 to 4, of the correct option. It is 0 until choseRandomImageToLaod5 runs, and
     * no listener tests for 0, so a click in that window would take the wrong branch. onCreateView
     * avoids that window by drawing the question before it returns the view.
     */
    private int randomLoader;

    /**
     * The correct and wrong players are started directly from the click listeners. They are
     * created in each onCreateView and released in onDestroyView, so each set belongs to one view
     * lifetime.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    /**
     * Started inside the delayed transition, just before the replace that destroys this view; for
     * that reason onDestroyView releases it later than the other two players.
     */
    private MediaPlayer nextsound;
    /**
     * All four correct-answer branches post to this one handler, so onDestroyView can cancel every
     * pending transition with a single removeCallbacksAndMessages(null) call.
     */
    private final Handler transitionHandler = new Handler();



    /**
     * The steps run in a fixed order: inflate, count the fragment on the activity, look up the
     * views, create the players, attach the four listeners, and draw the question last.
     * choseRandomImageToLaod5 writes to all four image views and all four layouts, so calling it
     * before their lookups would dereference null fields.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; the container only supplies layout parameters.
        View view = inflater.inflate(R.layout.l1mcqfrag1,container,false);

        // The preferences object is captured by the listeners, and the flag is read again on every
        // click, so turning sound off or on takes effect at the next tap without recreating the
        // fragment.
        final SharedPreferences soundPrefs =  getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);


        ((AllComMCQActivity)getActivity()).incrementFragCount();

        // These views stay empty until choseRandomImageToLaod5 runs at the end of this method.
        l1mcqFirstImageView =view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView =view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView =view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView=view.findViewById(R.id.l1mcqForthImageView);

        // A fresh set of three players is made on every onCreateView call, matching the release of
        // the previous set in onDestroyView.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound= MediaPlayer.create(getActivity(),R.raw.swing4);

        // The listener below uses the second, third and fourth layout fields before those are
        // looked up. This works because the fields are read only when a click arrives, and by then
        // onCreateView has assigned all of them.
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot one is correct only when randomLoader is 1, which cases 1, 5, 9 and 13 of
                // choseRandomImageToLaod5 set.
                if (randomLoader==1){
                    // getBoolean falls back to true when the key has never been saved, so sound
                    // plays by default.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }

                    // All four options are locked before the score is raised. A second tap during
                    // the one-second delay therefore cannot add to the score again or post a
                    // second transition.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // The flat colour replaces the correct_answer_background drawable set when the
                    // question was drawn.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity)getActivity()).incrementAllComMcqMainScore();

                    // The Handler uses the main looper, because this fragment is made on the main
                    // thread. The 1000 ms delay leaves time for the green highlight and the correct
                    // sound before the page changes.
                    Handler handler= transitionHandler;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The preference is checked again when the delay ends, so a setting
                            // changed during that second is respected.
                            if(soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            // A new AllComMCQFrag15 is built for each transition. The replace
                            // removes this fragment's view, which runs onDestroyView here and
                            // releases this fragment's players.
                            Fragment fragment= new AllComMCQFrag15();
                            // addToBackStack lets Back reverse the step with the right_in and
                            // right_out animators. Popping the stack runs onCreateView here again,
                            // which counts the fragment once more and draws a new arrangement.
                            // commitAllowingStateLoss lets the commit go through even if the
                            // activity state was already saved when the delay ended.
                            getActivity().getFragmentManager()
                                    .beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer,fragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);

                }else {

                    // Wrong branch: only the tapped option turns red and is disabled, so the other
                    // options stay open unless the activity chooses to reveal the answer.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }

                    ((AllComMCQActivity)getActivity()).decrementAllComMcqGameHearts();
                    // The red colour replaces the wrong_answer_background drawable on this option
                    // only; the others keep their drawn backgrounds.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling this option stops the same wrong choice from costing a second
                    // heart.
                    l1mcqFirstLayout.setEnabled(false);


                    // When showAllMCQcorrectAnswer returns true, the correct option is painted
                    // green and every option is locked. The question then ends with no transition
                    // to the next fragment. When it returns false, the options that are still
                    // enabled can be tapped again.
                    if(((AllComMCQActivity)getActivity()).showAllMCQcorrectAnswer()){

                        // The layout to paint green is picked from randomLoader. A value outside 1
                        // to 4 matches no case, so nothing is revealed or locked beyond the tapped
                        // option.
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
                        }}
                }
            }
        });


        // Slot-two option. It works the same way as slot one, with its own slot number and one
        // extra activity call in the correct branch.
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct when randomLoader is 2, which cases 2, 6, 10 and 14 of
                // choseRandomImageToLaod5 set.
                if (randomLoader==2){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }

                    // Here locking comes before the green colour, the reverse of the first
                    // listener. Both steps run inside the same click, so the screen shows the same
                    // result.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity)getActivity()).incrementAllComMcqMainScore();

                    // The transition is posted on the shared handler so that onDestroyView can
                    // cancel it.
                    Handler handler= transitionHandler;
                    // The interstitial call that follows this post runs at once, within the same
                    // click, one second before this runnable replaces the fragment.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            Fragment fragment= new AllComMCQFrag15();
                            getActivity().getFragmentManager()
                                    .beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer,fragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);

                    ((AllComMCQActivity)getActivity()).showFrag15InterstitialAd();

                }else {

                    // Wrong branch for slot two: the sound plays when enabled, the activity
                    // removes a heart, and the option turns red and is disabled.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }

                    ((AllComMCQActivity)getActivity()).decrementAllComMcqGameHearts();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only this option is locked, so a second tap on it cannot cost another heart.
                    l1mcqSecondLayout.setEnabled(false);


                    // Whether the answer is revealed is decided by the activity on each wrong tap,
                    // not by this fragment.
                    if(((AllComMCQActivity)getActivity()).showAllMCQcorrectAnswer()){

                        // Example: a wrong tap here while randomLoader is 4 paints the fourth
                        // layout green and locks all four options.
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
                        }}
                }
            }
        });



        // Slot-three option. It follows the same pattern as the other three listeners.
        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct when randomLoader is 3, which cases 3, 7, 11 and 15 of
                // choseRandomImageToLaod5 set.
                if (randomLoader==3){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }

                    // Every option is locked so that a tap during the delay cannot score twice or
                    // queue a second AllComMCQFrag15.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity)getActivity()).incrementAllComMcqMainScore();

                    // Reusing transitionHandler lets onDestroyView cancel this post if the view
                    // goes away within the second.
                    Handler handler= transitionHandler;
                    // After 1000 ms the runnable plays the swing sound when enabled and moves on
                    // to AllComMCQFrag15 in the same container.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            Fragment fragment= new AllComMCQFrag15();
                            getActivity().getFragmentManager()
                                    .beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer,fragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);

                }else {

                    // Wrong branch for slot three: the wrong sound plays when enabled, then the
                    // activity removes a heart.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllComMCQActivity)getActivity()).decrementAllComMcqGameHearts();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only the tapped option is disabled; the remaining enabled options can still
                    // be chosen.
                    l1mcqThirdLayout.setEnabled(false);


                    // If the activity reveals answers, the correct slot from randomLoader turns
                    // green and the question locks; otherwise play continues.
                    if(((AllComMCQActivity)getActivity()).showAllMCQcorrectAnswer()){

                        // Example: randomLoader 1 paints the first layout green; every case then
                        // disables all four layouts.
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
                        }}
                }
            }
        });


        // Slot-four option. It follows the same pattern as the other three listeners.
        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct when randomLoader is 4, which cases 4, 8, 12 and 16 of
                // choseRandomImageToLaod5 set.
                if (randomLoader==4){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }

                    // Locking comes first, so any further tap before the transition is ignored.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // Green marks the chosen option as correct before the score is raised on the
                    // activity.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity)getActivity()).incrementAllComMcqMainScore();

                    Handler handler= transitionHandler;
                    // The runnable runs on the looper of transitionHandler one second later,
                    // unless onDestroyView removes it first.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            Fragment fragment= new AllComMCQFrag15();
                            getActivity().getFragmentManager()
                                    .beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer,fragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);

                }else {

                    // Wrong branch for slot four: the wrong sound plays when enabled, then a heart
                    // is taken.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllComMCQActivity)getActivity()).decrementAllComMcqGameHearts();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling only this option keeps the other three open for another try.
                    l1mcqForthLayout.setEnabled(false);

                    // A true result from the activity ends the question by showing the right
                    // option in green and locking all four.
                    if(((AllComMCQActivity)getActivity()).showAllMCQcorrectAnswer()){

                        // Example: randomLoader 2 paints the second layout green; a value outside
                        // 1 to 4 matches no case and leaves the options as they are.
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
                        }}
                }
            }
        });


        // The question is drawn last because it writes to all eight view fields assigned above.
        choseRandomImageToLaod5();
        return view;
    }


    // Picks one of sixteen image arrangements and marks which option is correct
    public void choseRandomImageToLaod5 (){
        // nextInt(16) returns 0 to 15, so randomno runs from 1 to 16 and each case below is
        // equally likely.
        Random random= new Random();
        int randomno= random.nextInt(16)+1;


        // The cases cycle through the correct slot: randomLoader equals ((randomno - 1) % 4) + 1.
        // For example, randomno 10 gives (9 % 4) + 1 = 2, and each slot is correct in four of the
        // sixteen cases, that is one time in four. Each slot also has its own pool of four
        // drawables, which its four cases reorder. The name passed to the activity is always the
        // string resource named after the drawable placed in the correct slot.
        switch (randomno){

            // Slot-one pool: step_down_transformer4, step_up_transformer2, signal_generator1 and
            // plc_3. Cases 5, 9 and 13 reorder the same four.
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.step_down_transformer4);
                l1mcqSecondImageView.setImageResource(R.drawable.step_up_transformer2);
                l1mcqThirdImageView.setImageResource(R.drawable.signal_generator1);
                l1mcqForthImageView.setImageResource(R.drawable.plc_3);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.step_down_transformer));

                // Only the correct slot gets correct_answer_background and the other three get
                // wrong_answer_background; a click later replaces these with a flat colour.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Slot-two pool: contactor3, thermal_relay3, three_phase_breaker1 and
            // four_pole_isolator1. Cases 6, 10 and 14 reorder them.
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.contactor3);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_relay3);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_breaker1);
                l1mcqForthImageView.setImageResource(R.drawable.four_pole_isolator1);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.thermal_relay));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Slot-three pool: shell_type_transformer2, core_type_transformer1,
            // digital_energy_meter3 and digital_voltage_stabilizer2. Cases 7, 11 and 15 reorder
            // them.
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.shell_type_transformer2);
                l1mcqSecondImageView.setImageResource(R.drawable.core_type_transformer1);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_energy_meter3);
                l1mcqForthImageView.setImageResource(R.drawable.digital_voltage_stabilizer2);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.digital_energy_meter));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Slot-four pool: three_phase_transformer1, two_pole_breaker2,
            // single_phase_transformer1 and four_pole_breaker1. Cases 8, 12 and 16 reorder them.
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_transformer1);
                l1mcqSecondImageView.setImageResource(R.drawable.two_pole_breaker2);
                l1mcqThirdImageView.setImageResource(R.drawable.single_phase_transformer1);
                l1mcqForthImageView.setImageResource(R.drawable.four_pole_breaker1);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.four_pole_breaker));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Same pool as case 1, with step_up_transformer2 moved into slot one, so the step-up
            // name is sent.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.step_up_transformer2);
                l1mcqSecondImageView.setImageResource(R.drawable.step_down_transformer4);
                l1mcqThirdImageView.setImageResource(R.drawable.signal_generator1);
                l1mcqForthImageView.setImageResource(R.drawable.plc_3);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.step_up_transformer));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Same pool as case 2, with contactor3 placed in slot two.
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_relay3);
                l1mcqSecondImageView.setImageResource(R.drawable.contactor3);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_breaker1);
                l1mcqForthImageView.setImageResource(R.drawable.four_pole_isolator1);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.contactor_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Same pool as case 3, with digital_voltage_stabilizer2 placed in slot three.
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.shell_type_transformer2);
                l1mcqSecondImageView.setImageResource(R.drawable.core_type_transformer1);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_voltage_stabilizer2);
                l1mcqForthImageView.setImageResource(R.drawable.digital_energy_meter3);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.digital_stebilizer));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Same pool as case 4, with single_phase_transformer1 placed in slot four.
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_transformer1);
                l1mcqSecondImageView.setImageResource(R.drawable.two_pole_breaker2);
                l1mcqThirdImageView.setImageResource(R.drawable.four_pole_breaker1);
                l1mcqForthImageView.setImageResource(R.drawable.single_phase_transformer1);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.single_phase_transformer));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // signal_generator1 fills slot one and is the answer.
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.signal_generator1);
                l1mcqSecondImageView.setImageResource(R.drawable.step_down_transformer4);
                l1mcqThirdImageView.setImageResource(R.drawable.step_up_transformer2);
                l1mcqForthImageView.setImageResource(R.drawable.plc_3);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.signal_generator));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // three_phase_breaker1 fills slot two and is the answer.
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_relay3);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_breaker1);
                l1mcqThirdImageView.setImageResource(R.drawable.contactor3);
                l1mcqForthImageView.setImageResource(R.drawable.four_pole_isolator1);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.three_phase_breaker));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // core_type_transformer1 fills slot three and is the answer.
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.shell_type_transformer2);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_voltage_stabilizer2);
                l1mcqThirdImageView.setImageResource(R.drawable.core_type_transformer1);
                l1mcqForthImageView.setImageResource(R.drawable.digital_energy_meter3);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.core_type_transformer));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // two_pole_breaker2 fills slot four and is the answer.
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_transformer1);
                l1mcqSecondImageView.setImageResource(R.drawable.single_phase_transformer1);
                l1mcqThirdImageView.setImageResource(R.drawable.four_pole_breaker1);
                l1mcqForthImageView.setImageResource(R.drawable.two_pole_breaker2);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.two_pole_breaker));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // plc_3 fills slot one and is the answer.
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.plc_3);
                l1mcqSecondImageView.setImageResource(R.drawable.step_down_transformer4);
                l1mcqThirdImageView.setImageResource(R.drawable.step_up_transformer2);
                l1mcqForthImageView.setImageResource(R.drawable.signal_generator1);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.plc_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // four_pole_isolator1 fills slot two and is the answer.
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_relay3);
                l1mcqSecondImageView.setImageResource(R.drawable.four_pole_isolator1);
                l1mcqThirdImageView.setImageResource(R.drawable.contactor3);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_breaker1);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.four_pole_isolator));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // shell_type_transformer2 fills slot three and is the answer.
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.core_type_transformer1);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_voltage_stabilizer2);
                l1mcqThirdImageView.setImageResource(R.drawable.shell_type_transformer2);
                l1mcqForthImageView.setImageResource(R.drawable.digital_energy_meter3);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.shell_type_transformer));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // three_phase_transformer1 fills slot four and is the answer.
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.two_pole_breaker2);
                l1mcqSecondImageView.setImageResource(R.drawable.single_phase_transformer1);
                l1mcqThirdImageView.setImageResource(R.drawable.four_pole_breaker1);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_transformer1);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.three_phase_transformer));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;



        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears any transition still waiting, so its runnable cannot call getActivity() and
        // commit a replace after this view is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // The correct and wrong players are released at once; once the view is gone, none of its
        // listeners can start them again.
        correctSound.release();
        wrongSound.release();

        // The current player is copied into a final local. The delayed release then targets this
        // player even if onCreateView runs again on a return from the back stack and assigns a new
        // player to nextsound.
        final MediaPlayer oldNextSound = nextsound;
        // A separate handler is used, so the removeCallbacksAndMessages call on transitionHandler
        // above cannot cancel this release.
        Handler handler = new  Handler();
        // The swing sound is started by the transition just before the replace that leads here.
        // Releasing it 1500 ms later lets it keep playing instead of being cut off.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);
    }

}
