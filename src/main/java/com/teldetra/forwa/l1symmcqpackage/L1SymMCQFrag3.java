/*
 * Runs one round of a four-option picture quiz inside L1SymMCQActivity. onCreateView builds the
 * view, attaches a click listener to each option slot and then calls
 * choseL1SymMCQRandomImageToLaod3. That method fills the images, tells the activity which
 * component name is being asked for and stores the correct slot in randomLoader. Each listener
 * compares its own slot number with randomLoader, so that field is the state every click shares. A
 * right pick adds to the activity's score and, one second later, replaces the container with
 * L1SymMCQFrag4. A wrong pick takes a heart and may reveal the answer; onDestroyView cancels
 * pending transitions and releases the players.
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
 * Keeps the slot views, the three sound players and the correct slot index alive between
 * onCreateView and the clicks that follow it. Every cast of getActivity() to L1SymMCQActivity
 * means this fragment only works inside that activity.
 */
public class L1SymMCQFrag3 extends Fragment {

    /**
     * Clickable option slots 1 to 4. Each slot's listener tests its own number against
     * randomLoader, while the loader and the answer branches recolor and enable or disable all
     * four slots together.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;
    /**
     * Image views inside the four slots. Only choseL1SymMCQRandomImageToLaod3 sets their pictures.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;
    /**
     * Slot number (1 to 4) holding the correct answer for the current question. The loader runs at
     * the end of onCreateView, before the view is returned and can receive touches, so every click
     * sees a value from 1 to 4 rather than the initial 0.
     */
    private int randomLoader;
    /**
     * Players for the right-answer, wrong-answer and transition sounds. They are created for each
     * view in onCreateView and released in onDestroyView, with nextsound released after a delay.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * A single handler shared by all four listeners for the delayed transition. Because they share
     * it, onDestroyView can cancel every pending transition with one call.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Public no-argument constructor, which the framework needs to re-create the fragment. It does
     * no setup because all state is built in onCreateView.
     */
    public L1SymMCQFrag3() {

    }

    /**
     * Builds the question view. The order of steps matters: the layouts and players that the
     * listeners use are assigned here, and all four layouts must exist before the loader sets
     * their backgrounds at the end.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.l1mcqfrag1, container, false);

        ((L1SymMCQActivity)getActivity()).incrementL1SymMCQFragCount();

        // Sound plays unless the value stored under soundPrefs is false, since every read passes
        // true as the default. The variable is final so the anonymous listeners and runnables can
        // capture it. It is read again at each click and at each transition, so a changed setting
        // takes effect without rebuilding the view.
        final SharedPreferences mPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        // The four image views are only used by the loader to show the question's pictures.
        l1mcqFirstImageView = v.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = v.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = v.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = v.findViewById(R.id.l1mcqForthImageView);

        // Each view gets its own three players. onDestroyView releases them, and a released player
        // cannot be started again, which is why a re-created view must create new ones here.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // Slot 1 handler. The four handlers differ only in which slot they test and color, so a
        // change to one must be copied to the other three to keep them in step.
        l1mcqFirstLayout = v.findViewById(R.id.l1mcqFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Slot 1 is correct when the loader drew randomChosen 1, 5, 9 or 13.
                if(randomLoader == 1){

                    if (mPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    // All four slots are disabled before the delay. Otherwise a second tap during
                    // the pending second could score again or cost a heart, and could queue
                    // another transition.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // A plain color replaces the drawable background the loader set, so this slot
                    // shows solid green from here on.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((L1SymMCQActivity)getActivity()).incrementl1SymMcqMainScore();

                    /* Wait 1000 milliseconds before showing the next fragment */

                    transitionHandler.postDelayed(new Runnable() {
                        // The Handler was created on the main thread, so this runnable
                        // runs there too, where fragment transactions are committed.
                        @Override
                        public void run() {

                            // The preference is read again when the transition fires, one second
                            // after the click.
                            if (mPrefs.getBoolean("soundPrefs", true))
                                nextsound.start();

                            // A new L1SymMCQFrag4 replaces this fragment in
                            // level2mcqfragmentContainer, with animators for enter, exit and
                            // back-stack pop. addToBackStack lets the back button return here.
                            // commitAllowingStateLoss lets the commit go through even if the
                            // activity saved its state during the one-second wait, instead of
                            // throwing IllegalStateException.
                            L1SymMCQFrag4 l1SymFrag4 = new L1SymMCQFrag4();
                            (getActivity().getFragmentManager().beginTransaction()).setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                    R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer,l1SymFrag4).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                }
                else {
                    /**
                     * Decrement the hearts, set the wrong answer background and disable this option.
                     * If showl1SymMCQcorrectAnswer() from L1SymMCQActivity returns true, also mark
                     * the correct option (given by randomLoader, which is set in
                     * choseL1SymMCQRandomImageToLaod3()) and disable all options.
                     * */

                    if (mPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    ((L1SymMCQActivity)getActivity()).decrementl1SymMcqGameHearts();

                    // A wrong pick marks only the chosen slot red and disables only it. The other
                    // slots stay open unless the activity asks to reveal the answer.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);

                    // The activity decides whether to reveal the answer. When it returns false,
                    // only the tapped slot is locked and the player can try again, paying a heart
                    // for each further miss.
                    if(((L1SymMCQActivity)getActivity()).showl1SymMCQcorrectAnswer()){

                        // Switches on the correct slot: each case paints that slot green and
                        // disables all four, which ends the question without a transition.
                        // Example: if randomLoader is 3, the third slot turns green while the
                        // tapped first slot stays red.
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

        // Slot 2 handler. It follows the same flow as the slot 1 handler, with slot 2 as the slot
        // that is tested and colored.
        l1mcqSecondLayout = v.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Slot 2 is correct when the loader drew randomChosen 2, 6, 10 or 14.
                if(randomLoader == 2){

                    if (mPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    // All slots are locked before the one-second wait so a second tap can neither
                    // score again nor start another transition.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // Solid green replaces the loader's drawable background on the chosen slot.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((L1SymMCQActivity)getActivity()).incrementl1SymMcqMainScore();

                    /* Wait 1000 milliseconds before showing the next fragment */
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // Sound is checked again when the delayed transition runs.
                            if (mPrefs.getBoolean("soundPrefs", true))
                                nextsound.start();

                            // The same replace, animations and back-stack entry as the slot 1
                            // handler, so back returns to this question.
                            L1SymMCQFrag4 l1SymFrag4 = new L1SymMCQFrag4();
                            (getActivity().getFragmentManager().beginTransaction()).setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                    R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer,l1SymFrag4).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                }

                else {

                    /**
                     * Decrement the hearts, set the wrong answer background and disable this option.
                     * If showl1SymMCQcorrectAnswer() from L1SymMCQActivity returns true, also mark
                     * the correct option (given by randomLoader, which is set in
                     * choseL1SymMCQRandomImageToLaod3()) and disable all options.
                     * */
                    if (mPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    ((L1SymMCQActivity)getActivity()).decrementl1SymMcqGameHearts();

                    // Only this slot is turned red and locked; the other three can still be tried.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);

                    // When the activity asks to reveal the answer, the switch below greens the
                    // slot held in randomLoader and locks every slot. Otherwise the player keeps
                    // guessing.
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

        // Slot 3 handler, with the same flow as slot 1 but testing and coloring the third slot.
        l1mcqThirdLayout = v.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Slot 3 is correct when the loader drew randomChosen 3, 7, 11 or 15.
                if(randomLoader == 3){

                    if (mPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    // Every slot is disabled at once so nothing else can be tapped while the
                    // transition waits.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // A solid green color covers the drawable set by the loader.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((L1SymMCQActivity)getActivity()).incrementl1SymMcqMainScore();

                    /* Wait 1000 milliseconds before showing the next fragment */

                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // The sound setting is read at transition time, not at click time.
                            if (mPrefs.getBoolean("soundPrefs", true))
                                nextsound.start();

                            // Replaces this fragment with a new L1SymMCQFrag4, using the same
                            // animations and back-stack entry as the other handlers.
                            L1SymMCQFrag4 l1SymFrag4 = new L1SymMCQFrag4();
                            (getActivity().getFragmentManager().beginTransaction()).setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                    R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer,l1SymFrag4).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                }
                else{
                    /**
                     * Decrement the hearts, set the wrong answer background and disable this option.
                     * If showl1SymMCQcorrectAnswer() from L1SymMCQActivity returns true, also mark
                     * the correct option (given by randomLoader, which is set in
                     * choseL1SymMCQRandomImageToLaod3()) and disable all options.
                     * */
                    if (mPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    ((L1SymMCQActivity)getActivity()).decrementl1SymMcqGameHearts();

                    // The missed slot is shown red and locked by itself.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);

                    // Reveal step: on true the correct slot turns green and all four are locked,
                    // otherwise the question stays open.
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

        // Slot 4 handler, with the same flow as the others but testing and coloring the fourth
        // slot.
        l1mcqForthLayout = v.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Slot 4 is correct when the loader drew randomChosen 4, 8, 12 or 16.
                if(randomLoader == 4){

                    if (mPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    // Locking all slots first keeps the score from being counted twice during the
                    // one-second delay.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // Solid green on the chosen slot replaces the loader's background drawable.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((L1SymMCQActivity)getActivity()).incrementl1SymMcqMainScore();

                    /* Wait 1000 milliseconds before showing the next fragment */

                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // The sound preference is checked once more when the delayed runnable
                            // fires.
                            if (mPrefs.getBoolean("soundPrefs", true))
                                nextsound.start();

                            // Moves on to L1SymMCQFrag4 exactly as the other three handlers do.
                            L1SymMCQFrag4 l1SymFrag4 = new L1SymMCQFrag4();
                            (getActivity().getFragmentManager().beginTransaction()).setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                    R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer,l1SymFrag4).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                }
                else {

                    /**
                     * Decrement the hearts, set the wrong answer background and disable this option.
                     * If showl1SymMCQcorrectAnswer() from L1SymMCQActivity returns true, also mark
                     * the correct option (given by randomLoader, which is set in
                     * choseL1SymMCQRandomImageToLaod3()) and disable all options.
                     * */
                    if (mPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    ((L1SymMCQActivity)getActivity()).decrementl1SymMcqGameHearts();

                    // The wrongly chosen fourth slot turns red and is disabled alone.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);

                    // If the activity allows it, the correct slot is revealed in green and every
                    // slot is disabled.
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

        // Called only after all four layouts have been assigned above, because the loader sets
        // each layout's background and would otherwise find null fields.
        choseL1SymMCQRandomImageToLaod3();

        // The returned view already shows a full question, with randomLoader set to 1 to 4.
        return v;
    }


    /**
     * Picks one of 16 question variants at random (1 - 16). Each variant sets the four option
     * images and the component name asked for, and stores in randomLoader which option (1 - 4)
     * holds the correct answer.
     * <p>
     * The backgrounds of all four options are set again on every load, with the correct answer
     * background on the correct option and the wrong answer background on the others.
     */

    public void choseL1SymMCQRandomImageToLaod3() {

        // A new Random is created for each call; onCreateView makes one call per view.
        Random random = new Random();
         // nextInt(16) returns 0 to 15, so randomChosen is 1 to 16 and exactly one case below
         // runs. The correct slot cycles 1, 2, 3, 4 over the cases, so randomLoader equals
         // (randomChosen - 1) % 4 + 1. For example, nextInt returning 9 gives randomChosen 10 and
         // randomLoader 2. Each slot is therefore correct in 4 of the 16 cases.
         int randomChosen = random.nextInt(16) + 1;  // Set the image with different combination of true and wrong images.

        // Each case must keep three things in step: randomLoader, the image placed in that slot
        // and the component name sent to the activity. Changing only one of them makes the click
        // check disagree with what is shown.
        switch (randomChosen) {

            case 1:

                // Slot 1 answer cases (1, 5, 9, 13) share the same four images, each of which is
                // the named answer once and is moved into slot 1 when it is.
                randomLoader = 1;

                // The image for the named component goes in the slot given by randomLoader; the
                // other three images come from the same group as distractors.
                l1mcqFirstImageView.setImageResource(R.drawable.battery_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.battery_cell_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.controled_current_source_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.controled_voltage_source_symbol);

                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.battery_ok));

                // correct_answer_background goes only on the slot equal to randomLoader and
                // wrong_answer_background on the other three. The click handlers later cover these
                // with solid green or red.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 2:

                // Slot 2 answer cases (2, 6, 10, 14) use the same four meter images, each one
                // named once and placed second when it is.
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.voltmeter_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.wattmeter_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.ammeter_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.ohmmeter_symbol);

                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.watt_meter));

                // Only the second slot gets the correct background, matching randomLoader 2.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 3:

                // Slot 3 answer cases (3, 7, 11, 15) rearrange one shared group of four images,
                // each one named once and placed third when it is.
                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.diode_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.zener_diode_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.schottky_diode_symbol);

                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.zener_doide_symbol));

                // The third slot gets the correct background, matching randomLoader 3.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 4:

                // Slot 4 answer cases (4, 8, 12, 16) rearrange one shared group of four images,
                // each one named once and placed fourth when it is.
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.light_emitting_diode_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.photo_diode_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.varactor_or_varicap_diode_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.tunnel_diode_symbol);

                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.tunnel_diode_symbol));

                // The fourth slot gets the correct background, matching randomLoader 4.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

            case 5:

                // Same image group as case 1, with the first two images swapped so that a
                // different image is in slot 1 and is named.
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.battery_cell_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.battery_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.controled_current_source_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.controled_voltage_source_symbol);

                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.battery_cell));

                // The slot 1 background pattern is the same for every slot 1 case.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 6:

                // Same meter images as case 2, with the first two swapped so that a different
                // meter sits second and is named.
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.wattmeter_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.voltmeter_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.ammeter_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.ohmmeter_symbol);

                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.voltmeter_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 7:

                // Same images as case 3, with the last two swapped so that a different image sits
                // third and is named.
                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.diode_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.schottky_diode_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.zener_diode_symbol);

                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.schottkey_doide_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 8:

                // Same images as case 4, with the last two swapped so that a different image sits
                // fourth and is named.
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.light_emitting_diode_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.photo_diode_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.tunnel_diode_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.varactor_or_varicap_diode_symbol);

                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.varicap_diode_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

            case 9:

                // A third arrangement of the slot 1 group, with yet another of its images placed
                // first and named.
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.controled_current_source_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.battery_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.battery_cell_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.controled_voltage_source_symbol);

                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.control_current_source));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

             case 10:

                // A third arrangement of the meter group, with another meter placed second and
                // named.
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.wattmeter_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.ammeter_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.voltmeter_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.ohmmeter_symbol);

                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.ammeter_real));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

             case 11:

                // A third arrangement of the slot 3 group, with another image placed third and
                // named.
                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.schottky_diode_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.diode_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.zener_diode_symbol);

                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.diode_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 12:

                // A third arrangement of the slot 4 group, with another image placed fourth and
                // named.
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.light_emitting_diode_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.varactor_or_varicap_diode_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.tunnel_diode_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.photo_diode_symbol);

                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.photo_diode_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

            case 13:

                // The last slot 1 arrangement, which names the one image of its group not yet
                // named in cases 1, 5 and 9.
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.controled_voltage_source_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.battery_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.battery_cell_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.controled_current_source_symbol);

                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.control_voltage_source));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 14:

                // The last slot 2 arrangement, which names the one meter not yet named in cases 2,
                // 6 and 10.
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.wattmeter_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.ohmmeter_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.voltmeter_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.ammeter_symbol);

                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.ohmmeter_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 15:

                // The last slot 3 arrangement, which names the one image of its group not yet
                // named in cases 3, 7 and 11.
                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.diode_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.schottky_diode_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.zener_diode_symbol);

                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.light_bulb));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 16:

                // The last slot 4 arrangement, which names the one image of its group not yet
                // named in cases 4, 8 and 12.
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.photo_diode_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.varactor_or_varicap_diode_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.tunnel_diode_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.light_emitting_diode_symbol);

                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.light_emmiting_diode_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

        }
    }

    /**
     * Tears down the per-view state. The replace in the transition runnable is what ends this
     * view, so this method runs shortly after nextsound.start() on that path.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any transition still inside its one-second delay, so no replace runs for a view
        // that is already gone. This call clears everything queued on this handler.
        transitionHandler.removeCallbacksAndMessages(null);

        // The answer sounds are released at once because no click can reach this view any more. A
        // released player must not be started again, which is why onCreateView creates new ones.
        correctSound.release();
        wrongSound.release();

        /* Release the nextsound MediaPlayer after a 1500 millisecond delay so that it has time to be played */

        final MediaPlayer oldNextSound = nextsound;
        // Copying nextsound into a final local lets the runnable release this view's player even
        // if a later onCreateView has put a new one in the field. A fresh Handler is used instead
        // of transitionHandler, so a later removeCallbacksAndMessages on that handler cannot
        // cancel this release.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);
    }
}
