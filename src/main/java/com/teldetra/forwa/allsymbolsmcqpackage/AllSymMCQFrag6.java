/*
 * Shows one four-choice question of a symbol quiz and reports the outcome to the hosting activity.
 * onCreateView inflates the layout, binds four tappable option layouts and their image views, and
 * creates three sound players. It then calls choseRandomImageToLaod, which picks one of 16 fixed
 * arrangements and stores the correct position in randomLoader. Each option's click listener
 * compares its own position with randomLoader. A right tap locks every option, adds to the score
 * and, 1000 ms later, replaces this fragment with AllSymMCQFrag7; a wrong tap costs a heart and
 * may reveal the answer. onDestroyView cancels any pending replace and releases the players.
 */
package com.teldetra.forwa.allsymbolsmcqpackage;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.teldetra.forwa.electwizard.R;

import java.util.Random;

/**
 * Keeps no quiz state of its own beyond randomLoader. The question count, score, hearts, the
 * reveal setting and the prompt text all live in AllSymMCQActivity, reached by casting
 * getActivity(). Attaching this fragment to any other activity therefore ends in a
 * ClassCastException at the first such call, which already happens inside onCreateView.
 */
public class AllSymMCQFrag6 extends Fragment {

    /**
     * The four tappable option containers, one per answer position from 1 to 4. Their enabled
     * flags are the only lock on an answer: once a layout is disabled its listener stops firing.
     * This is how a scored answer, a revealed answer or a wrong pick is kept from being tapped
     * again.
     */
    private LinearLayout l1mcqFirstLayout,l1mcqSecondLayout,l1mcqThirdLayout,l1mcqForthLayout;
    /**
     * A new set of players is created in each onCreateView and released in onDestroyView.
     * nextsound is the one the delayed transition starts just before this view is torn down, so
     * its release is deferred while the other two are released at once.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * One handler per fragment instance, shared by all four listeners. Because of that, a single
     * call in onDestroyView cancels whichever delayed transition is pending, no matter which
     * option posted it.
     */
    private final android.os.Handler transitionHandler = new android.os.Handler();
    /**
     * Image view n sits inside layout n, so the position stored in randomLoader names both the
     * picture and the tappable area that must be hit.
     */
    private ImageView l1mcqFirstImageView,l1mcqSecondImageView,l1mcqThirdImageView,l1mcqForthImageView;

    // position (1-4) of the correct answer
    private int randomLoader;

    /**
     * Builds a fresh question each time the view is created, including when back navigation
     * returns here from AllSymMCQFrag7, because the back stack rebuilds the view; each such pass
     * also bumps the activity's question count. All four layouts and image views must be bound
     * before choseRandomImageToLaod runs, since it writes into them. The listeners may still refer
     * to layouts bound further down, because they only run after this method returns.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, the container only supplies layout parameters for the root; the
        // fragment manager adds the returned view to the container itself.
        View view = inflater.inflate(R.layout.l1mcqfrag1, container, false);

        // The preference is read again on every tap, not cached in a field, so the sound setting
        // in force at tap time is used. The key "soundPrefs" defaults to true, so sound plays
        // unless false has been stored.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Activity.MODE_PRIVATE);

        ((AllSymMCQActivity) getActivity()).incrementAllSymMCQFragCount();

        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);

        // MediaPlayer.create returns a player that is already prepared, so the listeners can call
        // start() directly without a prepare step.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        // Listener for position 1. The three listeners below repeat it exactly except for the
        // position they test and the layout they turn red and disable on a wrong pick.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Worked case: if choseRandomImageToLaod drew 9, randomLoader is 1 and this branch
                // scores; if it drew 10, randomLoader is 2 and the else branch runs.
                if (randomLoader ==1){
                    //if sound is on
                    if (soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }
                    // All four options are disabled before the score call and the 1000 ms wait.
                    // Further taps during the wait therefore do nothing; otherwise a quick second
                    // tap could add the score again and post a second replace.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // A plain color replaces the drawable background that choseRandomImageToLaod
                    // set, so the option stays green until the view is destroyed.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();
                    // The question stays on screen with its green highlight for 1000 ms before
                    // being replaced. The Handler is created on the main thread, so the
                    // runnable is posted to the main thread.
                    transitionHandler.postDelayed(new Runnable() {
                                                             public void run() {
                                                                 //if sound is on
                                                                 if (soundPrefs.getBoolean("soundPrefs", true)){
                                                                     // The transition sound starts immediately before the
                                                                     // replace, and the replace destroys this view. The
                                                                     // sound is therefore still playing when
                                                                     // onDestroyView runs.
                                                                     nextsound.start();
                                                                 }
                                                                 // A new AllSymMCQFrag7 is built on every correct
                                                                 // answer; from this question the quiz always
                                                                 // advances to that class.
                                                                 AllSymMCQFrag7 nextFrag= new AllSymMCQFrag7();
                                                                 // setCustomAnimations supplies enter and exit
                                                                 // animators for this change and a second pair for
                                                                 // popping back. addToBackStack(null) lets back
                                                                 // navigation return to this fragment, with a rebuilt
                                                                 // view and a new question. commitAllowingStateLoss
                                                                 // avoids the IllegalStateException a plain commit
                                                                 // throws after the activity has saved its state. The
                                                                 // cost is that the change can be dropped if that
                                                                 // saved state is later restored.
                                                                 getActivity().getFragmentManager().beginTransaction()
                                                                         .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                                                         .replace(R.id.level2mcqfragmentContainer, nextFrag)
                                                                         .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                                                         .addToBackStack(null)
                                                                         .commitAllowingStateLoss();
                                                             }
                                                         },
                            1000);
                }
                else {
                    //if sound is on
                    if (soundPrefs.getBoolean("soundPrefs", true)){
                        // The wrong-answer sound is gated by the same setting as the
                        // correct-answer and transition sounds.
                        wrongSound.start();
                    }
                    ((AllSymMCQActivity) getActivity()).decrementAllSymMcqGameHearts();
                    // Only the tapped option is marked red and disabled, and the other three stay
                    // enabled. Unless the answer is revealed below, the player can keep trying. A
                    // later right tap still scores and still moves on, while every wrong tap has
                    // already cost a heart.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);
                    // The activity decides whether to reveal the answer. If it does, the correct
                    // option turns green and all four are disabled, and this fragment posts no
                    // transition in that case.
                    if (((AllSymMCQActivity) getActivity()).showAllSymMCQcorrectAnswer()) {
                        // Worked case: with randomLoader 3, a tap here leaves the first option red
                        // and the third green, with every option disabled. choseRandomImageToLaod
                        // always sets a value from 1 to 4, so one case always matches.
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

        // Listener for position 2, following the same flow as position 1.
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // randomLoader is 2 only for draws 2, 6, 10 and 14.
                if (randomLoader ==2){
                    //if sound is on
                    if (soundPrefs.getBoolean("soundPrefs", true)){
                        // Played before the options are locked; the order of these two steps does
                        // not matter, because both run within the same tap.
                        correctSound.start();
                    }
                    // All options are locked before scoring, so this question can add to the score
                    // and post a transition at most once.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();
                    // One of four identical transition blocks. Any change to the next fragment,
                    // the container id, the animators or the delay has to be made in all four
                    // listeners, or the answer position alone would change what happens next.
                    transitionHandler.postDelayed(new Runnable() {
                                                             public void run() {
                                                                 //if sound is on
                                                                 if (soundPrefs.getBoolean("soundPrefs", true)){
                                                                     nextsound.start();
                                                                 }
                                                                 AllSymMCQFrag7 nextFrag= new AllSymMCQFrag7();
                                                                 getActivity().getFragmentManager().beginTransaction()
                                                                         .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                                                         .replace(R.id.level2mcqfragmentContainer, nextFrag)
                                                                         .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                                                         .addToBackStack(null)
                                                                         .commitAllowingStateLoss();
                                                             }
                                                         },
                            1000);
                }
                else {
                    //if sound is on
                    if (soundPrefs.getBoolean("soundPrefs", true)){
                        // Reached for any tap here while randomLoader is 1, 3 or 4.
                        wrongSound.start();
                    }
                    ((AllSymMCQActivity) getActivity()).decrementAllSymMcqGameHearts();
                    // Only this option is marked and locked, so the remaining options stay open
                    // for another try unless the answer is revealed.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                    // When the answer is revealed, the red mark on this option stays in place
                    // beside the green one on the correct option.
                    if (((AllSymMCQActivity) getActivity()).showAllSymMCQcorrectAnswer()) {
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

        // Listener for position 3, following the same flow as position 1.
        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // randomLoader is 3 only for draws 3, 7, 11 and 15.
                if (randomLoader ==3){
                    //if sound is on
                    if (soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // Green is set after all options are locked, which matches the other three
                    // listeners.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();
                    // Same 1000 ms transition as the other listeners; keep all four copies in
                    // step.
                    transitionHandler.postDelayed(new Runnable() {
                                                             public void run() {
                                                                 //if sound is on
                                                                 if (soundPrefs.getBoolean("soundPrefs", true)){
                                                                     nextsound.start();
                                                                 }
                                                                 AllSymMCQFrag7 nextFrag= new AllSymMCQFrag7();
                                                                 getActivity().getFragmentManager().beginTransaction()
                                                                         .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                                                         .replace(R.id.level2mcqfragmentContainer, nextFrag)
                                                                         .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                                                         .addToBackStack(null)
                                                                         .commitAllowingStateLoss();
                                                             }
                                                         },
                            1000);
                }
                else {
                    //if sound is on
                    if (soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((AllSymMCQActivity) getActivity()).decrementAllSymMcqGameHearts();
                    // A wrong pick here costs one heart per tap. Because the option is disabled
                    // right after, this option cannot cost a second heart.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                    // The reveal check runs after the heart is taken, so the activity sees the
                    // updated heart count when it answers.
                    if (((AllSymMCQActivity) getActivity()).showAllSymMCQcorrectAnswer()) {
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

        // Listener for position 4, following the same flow as position 1.
        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // randomLoader is 4 only for draws 4, 8, 12 and 16.
                if (randomLoader ==4){
                    //if sound is on
                    if (soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();
                    // Cancelled by onDestroyView if the view goes away before 1000 ms pass, so the
                    // replace never runs for a destroyed view.
                    transitionHandler.postDelayed(new Runnable() {
                                                             public void run() {
                                                                 //if sound is on
                                                                 if (soundPrefs.getBoolean("soundPrefs", true)){
                                                                     nextsound.start();
                                                                 }
                                                                 AllSymMCQFrag7 nextFrag= new AllSymMCQFrag7();
                                                                 getActivity().getFragmentManager().beginTransaction()
                                                                         .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                                                         .replace(R.id.level2mcqfragmentContainer, nextFrag)
                                                                         .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                                                         .addToBackStack(null)
                                                                         .commitAllowingStateLoss();
                                                             }
                                                         },
                            1000);
                }
                else {
                    //if sound is on
                    if (soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((AllSymMCQActivity) getActivity()).decrementAllSymMcqGameHearts();
                    // Red for this option; choseRandomImageToLaod has already left its drawable
                    // background on the other options.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                    // With no reveal, the correct option keeps its drawable background and nothing
                    // hints at where the answer is.
                    if (((AllSymMCQActivity) getActivity()).showAllSymMCQcorrectAnswer()) {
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

    // Called last because it writes into every layout and image view bound above and sends the
    // prompt text to the activity.
    choseRandomImageToLaod();
        return view;
    }

    /**
     * mRand.nextInt(16)+1 gives a draw from 1 to 16. Each case sets randomLoader, four images, the
     * prompt via setAllSymMCQcomponentName, and the one layout that gets
     * correct_answer_background. The correct position is ((draw - 1) mod 4) + 1, so draw 10 gives
     * 2 and draw 15 gives 3. Draws 1, 5, 9 and 13 reuse one set of four valve images, and each
     * other group of four draws reuses its own set. Within a set, each image is the prompt exactly
     * once, always at that set's position. It needs bound views and an attached activity, and it
     * leaves enabled state unchanged.
     */
    public void choseRandomImageToLaod() {
        Random mRand = new Random();
        // A new Random is built on each call. Each of the 16 draws is equally likely, and each
        // position is correct for four of them, so every position wins a quarter of the time.
        switch (mRand.nextInt(16)+1) {
            case 1:
                randomLoader=1;
                // When editing a case, keep randomLoader, the layout given
                // correct_answer_background and the image placed at that position in step. The
                // listeners compare positions only and never look at which image was shown.
                l1mcqFirstImageView.setImageResource(R.drawable.l3_ball_valve_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_butterfly_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_gate_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_globe_valve_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_ball_valve_symbol));
                // Exactly one layout per case gets correct_answer_background, the one at the
                // position held in randomLoader. The listeners later overwrite these backgrounds
                // with plain green or red colors.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 2:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_delta_connection_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_lab_windings_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_wave_winding_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_star_connection_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_lab_winding_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 3:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_female_contact_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_female_plug_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_male_contact_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_male_plug_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_male_contact_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 4:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_galvanometer_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_synchronoscope_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_varmeter_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_tachometer_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_tachometer_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Same four valve images as case 1 with the first two swapped; position 1 stays
            // correct and the prompt follows the new first image.
            case 5:
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_butterfly_valve_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_ball_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_gate_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_globe_valve_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_butterfly_valve_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Same winding and connection images as case 2 with the first two swapped, so the
            // correct answer stays at position 2.
            case 6:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_lab_windings_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_delta_connection_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_wave_winding_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_star_connection_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_delta_winding_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 7:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_female_contact_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_female_plug_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_male_plug_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_male_contact_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_male_plug_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 8:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_galvanometer_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_synchronoscope_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_tachometer_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_varmeter_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_varmeter_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Third valve arrangement; gate valve moves to position 1 and becomes the prompt.
            case 9:
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_gate_valve_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_ball_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_butterfly_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_globe_valve_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_gate_valve_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 10:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_lab_windings_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_wave_winding_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_delta_connection_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_star_connection_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_wave_winding_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 11:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_female_contact_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_male_plug_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_female_plug_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_male_contact_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_female_plug_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_galvanometer_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_varmeter_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_tachometer_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_synchronoscope_symbol2);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_synchronoscope_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Fourth valve arrangement. Across draws 1, 5, 9 and 13, each valve image has been the
            // prompt once, always at position 1.
            case 13:
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_globe_valve_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_ball_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_butterfly_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_gate_valve_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_globe_valve_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Fourth winding arrangement. Across draws 2, 6, 10 and 14, each image in that set has
            // been the prompt once, always at position 2.
            case 14:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_lab_windings_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_star_connection_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_delta_connection_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_wave_winding_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_star_winding_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Fourth plug and contact arrangement. Across draws 3, 7, 11 and 15, each image has
            // been the prompt once, always at position 3.
            case 15:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_female_plug_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_male_plug_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_female_contact_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_male_contact_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_female_contact_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Fourth meter arrangement. Across draws 4, 8, 12 and 16, each image has been the
            // prompt once, always at position 4.
            case 16:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_synchronoscope_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_varmeter_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_tachometer_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_galvanometer_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_galvanometer_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }

    /**
     * Runs whenever the view goes away, including when the replace moves this fragment onto the
     * back stack. The fragment instance survives that, so onCreateView may later run again on it
     * with new players and a new question.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes every pending runnable on this handler, which means any transition a right tap
        // posted less than 1000 ms ago. Without this, the replace and its getActivity call would
        // still run after the view is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // These two players must not be used after release; the next onCreateView creates new
        // ones.
        correctSound.release();
        wrongSound.release();
        // delay release so the transition sound can finish playing
        final MediaPlayer oldNextSound = nextsound;
        // A separate handler, not transitionHandler, so a removeCallbacksAndMessages call from a
        // later onDestroyView cannot cancel this pending release.
        new android.os.Handler().postDelayed(new Runnable() {
                                                 public void run() {
                                                     oldNextSound.release();
                                                 }
                                             },
                1500);
    }
}
