/*
 * Runs one round of a four-choice picture quiz hosted by L2ComMCQActivity. onCreateView attaches a
 * click listener to each option layout. It then calls choseRandomImageToLaod7, which picks one of
 * sixteen fixed setups, fills the four images, passes a string resource to the activity and stores
 * the correct slot in randomLoader. Each listener compares its own slot with randomLoader. A match
 * scores, locks every slot and after 1000 ms replaces this fragment with a new L2ComMCQFrag1; a
 * miss costs a heart and may reveal the answer. onDestroyView cancels any pending transition and
 * releases the three sound players.
 */
package com.teldetra.forwa.l2commcqpackage;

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
 * Must be attached to an L2ComMCQActivity, because every handler and choseRandomImageToLaod7 casts
 * getActivity() to that type; any other host throws ClassCastException on the first such call. It
 * extends the framework android.app.Fragment, so transitions go through the activity's
 * getFragmentManager and not a support manager.
 */
public class L2ComMCQFrag7 extends Fragment{

    /**
     * Picture holders for slots 1 to 4, in that order. Only choseRandomImageToLaod7 sets their
     * images; clicks are handled by the layouts further down.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;

    /**
     * Three players are created on each view creation in onCreateView and released in
     * onDestroyView, so every new view gets a fresh set. correctSound and wrongSound are released
     * at once. nextsound is released 1500 ms later, because the transition starts it just before
     * this fragment is replaced.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    private MediaPlayer nextsound;
    /**
     * One handler is shared by the four correct-answer branches, so onDestroyView can cancel
     * whichever transition is pending with a single removeCallbacksAndMessages(null) call.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Clickable containers for slots 1 to 4. Each listener also reads the other three fields. This
     * works because all four are assigned before onCreateView returns, and no click can arrive
     * earlier. Their backgrounds start as the correct or wrong marker drawables and are later
     * overwritten with plain green or red.
     */
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;

    /**
     * Holds the slot number (1..4) of the correct option and is set only by
     * choseRandomImageToLaod7. It is 0 until that call, which would grade every slot as wrong.
     * onCreateView makes the call before returning the view, so no click can see 0.
     */
    private  int randomLoader;


    /**
     * Order matters here. The four layouts and image views must be found before
     * choseRandomImageToLaod7 sets their images and backgrounds, and the players must exist before
     * any click. The listeners capture soundPreferences and read the flag again on every click, so
     * a change to the setting applies to the next sound played.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; inflating it into container here as well would give the view two parents.
        final View view = inflater.inflate(R.layout.l1mcqfrag1, container, false);

        // The following incrementFragCount call runs on every view
        // creation. This includes a return to this fragment from the back stack, so coming back
        // counts again and draws a fresh question.
        final SharedPreferences soundPreferences = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((L2ComMCQActivity) getActivity()).incrementFragCount();

        // Only the pictures in these views change per setup; which slot counts as correct is
        // decided by randomLoader, not by anything read back from these views.
        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);

        // MediaPlayer.create returns a player that is already prepared, so the handlers can call
        // start() directly without calling prepare() first.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // Slot 1 listener. The same structure is repeated for slots 2, 3 and 4; only the slot
        // number compared with randomLoader and the layout painted red or green differ.
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // randomLoader is 1 only after setups 1, 5, 9 and 13 of choseRandomImageToLaod7.
                if(randomLoader==1){

                    // getBoolean defaults to true, so sound plays when the "soundPrefs" key was
                    // never written.
                    if(soundPreferences.getBoolean("soundPrefs",true))
                        correctSound.start();

                    // All four slots are disabled before the transition is posted. A second tap
                    // during the 1000 ms delay therefore cannot score again or post a second
                    // replacement.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // Plain green replaces the correct_answer_background drawable that
                    // choseRandomImageToLaod7 put on this slot.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((L2ComMCQActivity) getActivity()).incrementl2ComMcqMainScore();

                    // Handler() binds to the looper of the thread that made this fragment, which is
                    // the main thread. The runnable therefore runs on the UI thread after 1000 ms,
                    // and the green highlight stays on screen for that long.
                    transitionHandler.postDelayed(new Runnable() {
                        // Runs after the delay unless onDestroyView removed it first. It
                        // dereferences getActivity() directly, so it relies on the fragment still
                        // being attached when it fires.
                        @Override
                        public void run() {

                            // nextsound starts here, just before the replacement, which is why
                            // onDestroyView postpones releasing it.
                            if(soundPreferences.getBoolean("soundPrefs",true))
                                nextsound.start();

                            // A fresh L2ComMCQFrag1 is built for each correct answer, with no
                            // arguments set on it.
                            L2ComMCQFrag1 frag=new L2ComMCQFrag1();
                            // The four animators are enter, exit, pop-enter and pop-exit, in that
                            // order. addToBackStack(null) lets Back restore this fragment.
                            // commitAllowingStateLoss avoids the IllegalStateException that commit
                            // throws if the activity saved its state during the delay; the cost is
                            // that the transaction is lost if that saved state is later restored.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);

                }else {
                    // Wrong branch. Sound plays first, then a heart is taken through the activity,
                    // then the clicked slot alone turns red.
                    if(soundPreferences.getBoolean("soundPrefs",true))
                        wrongSound.start();
                    ((L2ComMCQActivity) getActivity()).decrementl2ComMcqGameHearts();
                    // setBackgroundColor replaces the correct/wrong drawable set in
                    // choseRandomImageToLaod7 with a plain color. The marker drawable for this
                    // slot is gone from then on.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only the clicked slot is disabled here. Unless the answer is revealed below,
                    // the other three stay clickable: another wrong tap costs another heart, and a
                    // tap on the correct slot still scores and moves on.
                    l1mcqFirstLayout.setEnabled(false);
                    // The activity decides whether the answer is revealed. When it returns false,
                    // nothing more happens and the correct slot keeps its marker drawable.
                    if(((L2ComMCQActivity) getActivity()).showl2MCQcorrectAnswer()){
                        // Paints the correct slot green and locks all four slots. For example,
                        // randomLoader 3 after a tap on slot 1 leaves slot 1 red and slot 3 green,
                        // with no slot clickable.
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

        // Slot 2 listener. It follows the same flow as slot 1, comparing against 2, which comes
        // from setups 2, 6, 10 and 14.
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(randomLoader==2) {

                    if(soundPreferences.getBoolean("soundPrefs",true))
                        correctSound.start();

                    // Locking all slots first again keeps repeated taps from posting more than one
                    // transition.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L2ComMCQActivity) getActivity()).incrementl2ComMcqMainScore();
                    // The same 1000 ms delayed replacement as in slot 1, posted to the shared
                    // transitionHandler so onDestroyView can cancel it.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if(soundPreferences.getBoolean("soundPrefs",true))
                                nextsound.start();

                            L2ComMCQFrag1 frag=new L2ComMCQFrag1();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);

                }else{

                    if(soundPreferences.getBoolean("soundPrefs",true))
                        wrongSound.start();
                    ((L2ComMCQActivity) getActivity()).decrementl2ComMcqGameHearts();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // As in slot 1, only this slot is locked unless the activity chooses to reveal
                    // the answer.
                    l1mcqSecondLayout.setEnabled(false);
                    if(((L2ComMCQActivity) getActivity()).showl2MCQcorrectAnswer()){
                        // For example, randomLoader 4 after a wrong tap on slot 2 leaves slot 2
                        // red and slot 4 green, with all four disabled.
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

        // Slot 3 listener, which matches after setups 3, 7, 11 and 15; otherwise it behaves like
        // slot 1.
        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(randomLoader==3) {

                    if(soundPreferences.getBoolean("soundPrefs",true))
                        correctSound.start();

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L2ComMCQActivity) getActivity()).incrementl2ComMcqMainScore();
                    // Posted only after all slots are disabled and the score is raised, so the
                    // score change comes before the fragment is replaced.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if(soundPreferences.getBoolean("soundPrefs",true))
                                nextsound.start();

                            L2ComMCQFrag1 frag=new L2ComMCQFrag1();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);

                }else{

                    if(soundPreferences.getBoolean("soundPrefs",true))
                        wrongSound.start();
                    ((L2ComMCQActivity) getActivity()).decrementl2ComMcqGameHearts();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling just this slot is what lets the same question take further wrong
                    // answers while the answer stays hidden.
                    l1mcqThirdLayout.setEnabled(false);
                    if(((L2ComMCQActivity) getActivity()).showl2MCQcorrectAnswer()){
                        // For example, randomLoader 1 after a wrong tap on slot 3 leaves slot 3
                        // red and slot 1 green.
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

        // Last layout to be found. choseRandomImageToLaod7 is called only after this assignment,
        // so every slot exists when it runs.
        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        // Slot 4 listener, which matches after setups 4, 8, 12 and 16. Like the others, it is
        // attached before choseRandomImageToLaod7 runs and reads randomLoader only when clicked.
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(randomLoader==4) {

                    if(soundPreferences.getBoolean("soundPrefs",true))
                        correctSound.start();

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((L2ComMCQActivity) getActivity()).incrementl2ComMcqMainScore();

                    // The transition for slot 4 is identical to the other three, including the
                    // back-stack entry that brings a newly drawn question on return.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if(soundPreferences.getBoolean("soundPrefs",true))
                                nextsound.start();

                            L2ComMCQFrag1 frag=new L2ComMCQFrag1();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);

                }else{

                    if(soundPreferences.getBoolean("soundPrefs",true))
                        wrongSound.start();
                    ((L2ComMCQActivity) getActivity()).decrementl2ComMcqGameHearts();
                    // The red background replaces whichever marker drawable this slot had.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                    if(((L2ComMCQActivity) getActivity()).showl2MCQcorrectAnswer()){
                        // For example, randomLoader 2 after a wrong tap on slot 4 leaves slot 4
                        // red and slot 2 green.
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

        // A new setup is drawn on each view creation, so the activity receives a newly chosen
        // component name string every time this view is built.
        choseRandomImageToLaod7();

        // By this point every listener is attached and randomLoader holds 1 to 4.
        return view;
    }

    /**
     * Picks one of sixteen hard-coded setups. Each setup assigns four drawables to the image
     * slots, sends one string resource to the activity through setL2ComMCQcomponentName, stores
     * the correct slot in randomLoader, and gives that slot's layout correct_answer_background and
     * the other three wrong_answer_background. The correct slot cycles 1, 2, 3, 4 across setups,
     * so randomLoader equals ((i1 - 1) % 4) + 1; for example, i1 = 10 gives 9 % 4 + 1 = 2. Because
     * it calls getActivity() and getResources(), it needs the fragment attached.
     */
    public void choseRandomImageToLaod7(){
        int min = 1;
        int max = 16;
        // A new Random is made per call; nothing about the draw is kept between calls.
        Random r = new Random();
        // The bound is max - min + 1 = 16, so nextInt returns 0 to 15 and i1 is 1 to 16. New
        // setups need max raised to match, or their cases can never be drawn.
        int i1 = r.nextInt(max - min + 1) + min;

        // Every value i1 can take has a case, so after this switch randomLoader is always 1 to 4.
        switch (i1){
            // Setups 1, 5, 9 and 13 show the same four images in different orders, and in each of
            // them the correct slot is 1.
            case 1:
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.iron_core_inductor_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.ferrite_core_inductor_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.gunn_diode_component2);
                l1mcqForthImageView.setImageResource(R.drawable.flow_switch_component2);

                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(this.getResources().getString(R.string.iron_core_inductor_component));

                // The marker backgrounds must agree with randomLoader set above, because click
                // handling reads only randomLoader and never these drawables.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Setups 2, 6, 10 and 14 share one set of four images, and in each of them the correct
            // slot is 2.
            case 2:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.tunnel_diode_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.scr_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.loop_antenna_component1);
                l1mcqForthImageView.setImageResource(R.drawable.dipol_antenna_component1);

                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(this.getResources().getString(R.string.l3_scr_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Setups 3, 7, 11 and 15 share one set of four images, and in each of them the correct
            // slot is 3.
            case 3:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.touch_sensor_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.schottky_diode_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.photodarlington_component1);
                l1mcqForthImageView.setImageResource(R.drawable.gunn_diode_component1);

                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(this.getResources().getString(R.string.photo_darlington_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Setups 4, 8, 12 and 16 share one set of four images, and in each of them the correct
            // slot is 4.
            case 4:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.varactor_diode_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.power_darlington_transistor_component2);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_power_factor_meter2);
                l1mcqForthImageView.setImageResource(R.drawable.delay_line_component1);

                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(this.getResources().getString(R.string.l3_delay_line_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
            case 5:
                // The same images as setup 1 with the first two swapped, and a different string
                // resource sent to the activity.
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.ferrite_core_inductor_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.iron_core_inductor_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.gunn_diode_component2);
                l1mcqForthImageView.setImageResource(R.drawable.flow_switch_component2);

                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(this.getResources().getString(R.string.ferrite_core_inductor_component));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 6:
                // The images of setup 2 with the first two swapped; the correct slot stays 2.
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.scr_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.tunnel_diode_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.loop_antenna_component1);
                l1mcqForthImageView.setImageResource(R.drawable.dipol_antenna_component1);

                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(this.getResources().getString(R.string.tunnel_diode_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 7:
                // The images of setup 3 with the last two swapped; the correct slot stays 3.
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.touch_sensor_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.schottky_diode_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.gunn_diode_component1);
                l1mcqForthImageView.setImageResource(R.drawable.photodarlington_component1);

                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(this.getResources().getString(R.string.l3_gunn_diode_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 8:
                // The images of setup 4 with the last two swapped; the correct slot stays 4.
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.varactor_diode_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.power_darlington_transistor_component2);
                l1mcqThirdImageView.setImageResource(R.drawable.delay_line_component1);
                l1mcqForthImageView.setImageResource(R.drawable.digital_power_factor_meter2);

                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(this.getResources().getString(R.string.digital_power_factor_meter_component));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
            case 9:
                // A third ordering of the slot-1 group, with the first image moved to the slot
                // that is marked correct.
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.gunn_diode_component2);
                l1mcqSecondImageView.setImageResource(R.drawable.iron_core_inductor_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.ferrite_core_inductor_component1);
                l1mcqForthImageView.setImageResource(R.drawable.flow_switch_component2);

                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(this.getResources().getString(R.string.l3_gunn_diode_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 10:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.scr_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.loop_antenna_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.tunnel_diode_component1);
                l1mcqForthImageView.setImageResource(R.drawable.dipol_antenna_component1);

                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(this.getResources().getString(R.string.loop_antenna_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 11:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.touch_sensor_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.gunn_diode_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.schottky_diode_component1);
                l1mcqForthImageView.setImageResource(R.drawable.photodarlington_component1);

                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(this.getResources().getString(R.string.schottkey_doide_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 12:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.varactor_diode_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_power_factor_meter2);
                l1mcqThirdImageView.setImageResource(R.drawable.delay_line_component1);
                l1mcqForthImageView.setImageResource(R.drawable.power_darlington_transistor_component2);

                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(this.getResources().getString(R.string.power_darlington_component));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
            case 13:
                // The fourth and last ordering of the slot-1 group.
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.flow_switch_component2);
                l1mcqSecondImageView.setImageResource(R.drawable.iron_core_inductor_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.ferrite_core_inductor_component1);
                l1mcqForthImageView.setImageResource(R.drawable.gunn_diode_component2);

                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(this.getResources().getString(R.string.flow_switch_component));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 14:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.scr_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.dipol_antenna_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.tunnel_diode_component1);
                l1mcqForthImageView.setImageResource(R.drawable.loop_antenna_component1);

                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(this.getResources().getString(R.string.dipol_antenna_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 15:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.schottky_diode_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.gunn_diode_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.touch_sensor_component1);
                l1mcqForthImageView.setImageResource(R.drawable.photodarlington_component1);

                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(this.getResources().getString(R.string.touch_sensor_component));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 16:
                // The last setup, reached only when nextInt returns 15; it puts the correct answer
                // in slot 4.
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.power_darlington_transistor_component2);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_power_factor_meter2);
                l1mcqThirdImageView.setImageResource(R.drawable.delay_line_component1);
                l1mcqForthImageView.setImageResource(R.drawable.varactor_diode_component1);

                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(this.getResources().getString(R.string.varicap_diode_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
        }

    }

    /**
     * Runs whenever the view is torn down, including when the transition replaces this fragment
     * and leaves it on the back stack. The next onCreateView then builds new players and
     * listeners.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every pending transition runnable, so none calls getActivity() or commits a
        // replacement after the view is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // Released at once; release also stops either sound if it is still playing.
        correctSound.release();
        wrongSound.release();
        // The local copy holds the current player for the delayed release. A later onCreateView
        // may assign a new player to nextsound before the 1500 ms pass, and the release must not
        // hit that new one.
        final MediaPlayer oldNextSound = nextsound;
        // A fresh Handler is used rather than transitionHandler, so neither the
        // removeCallbacksAndMessages call above nor a later one can cancel this release. The 1500
        // ms delay gives the sound started just before the replacement time to play.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Touches only the captured player, so it can run whether or not the fragment is
                // still attached.
                oldNextSound.release();
            }
        }, 1500);
    }

}
