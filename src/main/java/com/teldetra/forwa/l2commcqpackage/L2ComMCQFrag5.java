/*
 * Runs one four-choice picture question for a multiple-choice quiz hosted by L2ComMCQActivity.
 * onCreateView builds the view and wires a tap handler on each of four answer layouts. It then
 * calls choseRandomImageToLaod5, which picks one of sixteen fixed image sets, stores the correct
 * slot in randomLoader and sends the matching component name to the activity. A tap compares its
 * slot number with randomLoader. A match plays a sound, locks all answers, adds to the activity's
 * score and, one second later, replaces this fragment with L2ComMCQFrag6; a miss costs a heart and
 * may reveal the right answer. Score, hearts, the fragment counter and the reveal rule live in the
 * activity, and onDestroyView cancels the pending switch and releases the sound players.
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
 * The host must be an L2ComMCQActivity, because getActivity() is cast to it in onCreateView, in
 * each tap handler and in choseRandomImageToLaod5; any other host throws ClassCastException at the
 * first cast. The four tap handlers share the same two-branch shape, so a change to scoring,
 * sounds or locking has to be made in all four to keep the slots alike.
 */
public class L2ComMCQFrag5 extends Fragment {

    /**
     * Tappable answer containers numbered 1 to 4 in the order first, second, third, forth.
     * randomLoader is compared against these numbers, and their backgrounds show the correct,
     * wrong, green or red state.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;
    // Position (1-4) of the layout holding the correct answer
    private int randomLoader;


    /**
     * Pictures inside the four answer containers. choseRandomImageToLaod5 fills them so that the
     * picture in slot randomLoader is the component whose name is sent to the activity.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;

    /**
     * Created in onCreateView and released in onDestroyView. correctSound or wrongSound plays on a
     * tap, and nextsound plays just before the switch to the next question.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Carries the one-second delayed switch to L2ComMCQFrag6; keeping it in a field lets
     * onDestroyView cancel whatever is still queued. It is built with the fragment, so it posts to
     * the looper of the thread that constructs the fragment.
     */
    private final Handler transitionHandler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, because the fragment manager adds the returned
        // view to the container itself.
        View v = inflater.inflate(R.layout.l1mcqfrag1, container, false);

        // The sound setting is read from the mSoundPrefs file under the key soundPrefs. Each play
        // checks it again with a default of true, so sounds stay on until the key is stored as
        // false, and a change takes effect on the next tap without rebuilding the view.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);


        ((L2ComMCQActivity) getActivity()).incrementFragCount();


        // The image views and layouts must all be found before choseRandomImageToLaod5 runs at the
        // end of this method, because it sets images and backgrounds on all eight without null
        // checks.
        l1mcqFirstImageView = v.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = v.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = v.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = v.findViewById(R.id.l1mcqForthImageView);

        // MediaPlayer.create returns a player already prepared from the raw resource, so start()
        // can be called directly later. A fresh set is made each time the view is created, which
        // pairs with the releases in onDestroyView.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // Answer slot 1. Its listener refers to the second to fourth layout fields, which are only
        // assigned further down; this works because a tap can only be delivered after onCreateView
        // has assigned all four.
        l1mcqFirstLayout = v.findViewById(R.id.l1mcqFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Correct branch. randomLoader holds 1, 2, 3 or 4 from choseRandomImageToLaod5;
                // with case 5 drawn, for example, it is 1, so this branch runs.
                if (randomLoader == 1) {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    // All four answers are disabled before the delayed switch is posted, so
                    // further taps during the one-second wait cannot add score again or cost a
                    // heart.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // A plain green color replaces the drawable background that
                    // choseRandomImageToLaod5 set with setBackgroundResource.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L2ComMCQActivity) getActivity()).incrementl2ComMcqMainScore();

                    // The switch waits 1000 ms so the green highlight and correct sound come
                    // first. onDestroyView removes this callback if the view goes away sooner.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // nextsound starts here and keeps playing while this fragment is
                            // replaced, which is why onDestroyView releases it only after a delay.
                            if (soundPrefs.getBoolean("soundPrefs", true))
                                nextsound.start();

                            L2ComMCQFrag6 frag = new L2ComMCQFrag6();
                            // replace puts a new L2ComMCQFrag6 into level2mcqfragmentContainer,
                            // using the four animators for enter, exit and their back-stack
                            // reversals. addToBackStack(null) lets Back return to this question.
                            // commitAllowingStateLoss allows the commit even if the activity saved
                            // its state during the one-second wait, with the risk that the change
                            // is not kept on a restore.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in,
                                            R.animator.right_out).replace(R.id.level2mcqfragmentContainer, frag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();


                        }
                    }, 1000);

                } else {
                    // Wrong branch: a wrong sound, one heart lost and a red highlight on the
                    // tapped slot. Only this slot is disabled, so the other slots stay tappable,
                    // and each further wrong tap costs another heart.
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    ((L2ComMCQActivity) getActivity()).decrementl2ComMcqGameHearts();

                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);
                    // When the activity says answers should be revealed, the slot numbered
                    // randomLoader turns green and all four are locked. For example, with
                    // randomLoader 3 and slot 1 tapped, slot 1 stays red and slot 3 turns green.
                    // No transition is posted on this path.
                    if (((L2ComMCQActivity) getActivity()).showl2MCQcorrectAnswer()) {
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
        // Answer slot 2: the same logic as slot 1, with 2 as the value of randomLoader that
        // scores.
        l1mcqSecondLayout = v.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reaching this branch means choseRandomImageToLaod5 drew case 2, 6, 10 or 14.
                if (randomLoader == 2) {

                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();
                    // All answers are locked before the delayed switch is posted, for the same
                    // reason as in slot 1.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L2ComMCQActivity) getActivity()).incrementl2ComMcqMainScore();

                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (soundPrefs.getBoolean("soundPrefs", true))
                                nextsound.start();

                            L2ComMCQFrag6 frag = new L2ComMCQFrag6();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in,
                                            R.animator.right_out).replace(R.id.level2mcqfragmentContainer, frag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();


                        }
                    }, 1000);

                } else {

                    // A miss on slot 2 costs one heart and locks only this slot until a reveal, if
                    // any, locks the rest.
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    ((L2ComMCQActivity) getActivity()).decrementl2ComMcqGameHearts();

                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                    // The green highlight goes to slot randomLoader, which here can only be 1, 3
                    // or 4, since this branch means it is not 2.
                    if (((L2ComMCQActivity) getActivity()).showl2MCQcorrectAnswer()) {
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
        // Answer slot 3, which scores when randomLoader is 3 (cases 3, 7, 11 or 15).
        l1mcqThirdLayout = v.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (randomLoader == 3) {

                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // Green marks the tapped slot as correct, and the score is raised once because
                    // all slots are already disabled.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L2ComMCQActivity) getActivity()).incrementl2ComMcqMainScore();

                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (soundPrefs.getBoolean("soundPrefs", true))
                                nextsound.start();

                            L2ComMCQFrag6 frag = new L2ComMCQFrag6();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in,
                                            R.animator.right_out).replace(R.id.level2mcqfragmentContainer, frag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();

                        }
                    }, 1000);

                } else {

                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    ((L2ComMCQActivity) getActivity()).decrementl2ComMcqGameHearts();

                    // Red on the tapped slot stays even if the reveal below turns another slot
                    // green.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);

                    // The reveal here can only target slot 1, 2 or 4.
                    if (((L2ComMCQActivity) getActivity()).showl2MCQcorrectAnswer()) {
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
        // Answer slot 4, the last field assigned. After this, all four layouts are non-null, which
        // choseRandomImageToLaod5 relies on below.
        l1mcqForthLayout = v.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Scores when randomLoader is 4, that is cases 4, 8, 12 or 16.
                if (randomLoader == 4) {

                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L2ComMCQActivity) getActivity()).incrementl2ComMcqMainScore();

                    // The same one-second delayed switch as in the other slots, queued on the
                    // shared transitionHandler so onDestroyView can cancel it.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (soundPrefs.getBoolean("soundPrefs", true))
                                nextsound.start();

                            L2ComMCQFrag6 frag = new L2ComMCQFrag6();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in,
                                            R.animator.right_out).replace(R.id.level2mcqfragmentContainer, frag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();


                        }
                    }, 1000);

                } else {

                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    ((L2ComMCQActivity) getActivity()).decrementl2ComMcqGameHearts();

                    // A miss on slot 4 turns it red and disables only this slot.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                    // The reveal here can only target slot 1, 2 or 3.
                    if (((L2ComMCQActivity) getActivity()).showl2MCQcorrectAnswer()) {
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

        // Must come after all four layouts and image views are assigned. It also tells the
        // activity which component is asked for, while the view is still being built.
        choseRandomImageToLaod5();

        return v;
    }

    /**
     * Picks one of sixteen hand-written question sets. Each case fixes the four images, the
     * correct slot in randomLoader, the component name sent to the activity, and which layout gets
     * correct_answer_background. In each case the image in slot randomLoader is the one named.
     * Calling it again sets new images and backgrounds but does not re-enable disabled slots.
     */
    public void choseRandomImageToLaod5() {

        // A new generator per call; only one draw is taken from it.
        Random rand = new Random();

        // nextInt(16) gives 0 to 15, so random is 1 to 16, and exactly one case below runs. The
        // correct slot follows (random - 1) % 4 + 1: cases 1, 5, 9 and 13 give slot 1, cases 2, 6,
        // 10 and 14 give slot 2, and so on. Each slot is therefore correct in four of the sixteen
        // cases.
        int random = rand.nextInt(16) + 1;

        switch (random) {
            case 1:


                // Case 1: the step-down transformer in slot 1 is the asked component.
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.step_down_transformer4);
                l1mcqSecondImageView.setImageResource(R.drawable.step_up_transformer2);
                l1mcqThirdImageView.setImageResource(R.drawable.signal_generator1);
                l1mcqForthImageView.setImageResource(R.drawable.plc_3);

                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.step_down_transformer));

                // The correct slot gets correct_answer_background and the other three get
                // wrong_answer_background. The tap handlers later overwrite these with plain green
                // or red colors.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 2:

                // Case 2: thermal_relay3 in slot 2 is the asked component.
                randomLoader = 2;


                l1mcqFirstImageView.setImageResource(R.drawable.contactor3);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_relay3);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_breaker1);
                l1mcqForthImageView.setImageResource(R.drawable.four_pole_isolator1);

                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.thermal_relay));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 3:

                // Case 3: digital_energy_meter3 in slot 3 is the asked component.
                randomLoader = 3;


                l1mcqFirstImageView.setImageResource(R.drawable.shell_type_transformer2);
                l1mcqSecondImageView.setImageResource(R.drawable.core_type_transformer1);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_energy_meter3);
                l1mcqForthImageView.setImageResource(R.drawable.digital_voltage_stabilizer2);

                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.digital_energy_meter));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 4:

                // Case 4: four_pole_breaker1 in slot 4 is the asked component.
                randomLoader = 4;


                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_transformer1);
                l1mcqSecondImageView.setImageResource(R.drawable.two_pole_breaker2);
                l1mcqThirdImageView.setImageResource(R.drawable.single_phase_transformer1);
                l1mcqForthImageView.setImageResource(R.drawable.four_pole_breaker1);

                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.four_pole_breaker));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            case 5:

                // Case 5 uses the images of case 1 with the first two swapped, so the step-up
                // transformer is now in slot 1 and is the name sent.
                randomLoader = 1;


                l1mcqFirstImageView.setImageResource(R.drawable.step_up_transformer2);
                l1mcqSecondImageView.setImageResource(R.drawable.step_down_transformer4);
                l1mcqThirdImageView.setImageResource(R.drawable.signal_generator1);
                l1mcqForthImageView.setImageResource(R.drawable.plc_3);

                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.step_up_transformer));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 6:

                // Case 6 swaps contactor3 and thermal_relay3 from case 2. The name sent is
                // contactor_ok, matching contactor3, which now sits in slot 2.
                randomLoader = 2;


                l1mcqFirstImageView.setImageResource(R.drawable.thermal_relay3);
                l1mcqSecondImageView.setImageResource(R.drawable.contactor3);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_breaker1);
                l1mcqForthImageView.setImageResource(R.drawable.four_pole_isolator1);

                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.contactor_ok));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 7:

                // Case 7 swaps the last two images of case 3, so digital_voltage_stabilizer2 is in
                // slot 3 and the name sent is digital_stebilizer.
                randomLoader = 3;


                l1mcqFirstImageView.setImageResource(R.drawable.shell_type_transformer2);
                l1mcqSecondImageView.setImageResource(R.drawable.core_type_transformer1);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_voltage_stabilizer2);
                l1mcqForthImageView.setImageResource(R.drawable.digital_energy_meter3);

                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.digital_stebilizer));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 8:

                // Case 8 swaps the last two images of case 4, so single_phase_transformer1 is in
                // slot 4.
                randomLoader = 4;


                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_transformer1);
                l1mcqSecondImageView.setImageResource(R.drawable.two_pole_breaker2);
                l1mcqThirdImageView.setImageResource(R.drawable.four_pole_breaker1);
                l1mcqForthImageView.setImageResource(R.drawable.single_phase_transformer1);

                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.single_phase_transformer));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            case 9:

                // Case 9: signal_generator1 moves into slot 1 and is the asked component.
                randomLoader = 1;


                l1mcqFirstImageView.setImageResource(R.drawable.signal_generator1);
                l1mcqSecondImageView.setImageResource(R.drawable.step_down_transformer4);
                l1mcqThirdImageView.setImageResource(R.drawable.step_up_transformer2);
                l1mcqForthImageView.setImageResource(R.drawable.plc_3);

                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.signal_generator));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 10:

                // Case 10: three_phase_breaker1 moves into slot 2 and three_phase_breaker is sent.
                // A tap on slot 2 scores; a tap on slot 1, showing thermal_relay3, costs a heart.
                randomLoader = 2;


                l1mcqFirstImageView.setImageResource(R.drawable.thermal_relay3);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_breaker1);
                l1mcqThirdImageView.setImageResource(R.drawable.contactor3);
                l1mcqForthImageView.setImageResource(R.drawable.four_pole_isolator1);

                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.three_phase_breaker));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 11:

                // Case 11: core_type_transformer1 is in slot 3.
                randomLoader = 3;


                l1mcqFirstImageView.setImageResource(R.drawable.shell_type_transformer2);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_voltage_stabilizer2);
                l1mcqThirdImageView.setImageResource(R.drawable.core_type_transformer1);
                l1mcqForthImageView.setImageResource(R.drawable.digital_energy_meter3);

                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.core_type_transformer));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 12:

                // Case 12: two_pole_breaker2 is in slot 4.
                randomLoader = 4;


                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_transformer1);
                l1mcqSecondImageView.setImageResource(R.drawable.single_phase_transformer1);
                l1mcqThirdImageView.setImageResource(R.drawable.four_pole_breaker1);
                l1mcqForthImageView.setImageResource(R.drawable.two_pole_breaker2);

                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.two_pole_breaker));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            case 13:

                // Case 13: plc_3 is in slot 1 and the name sent is plc_ok.
                randomLoader = 1;


                l1mcqFirstImageView.setImageResource(R.drawable.plc_3);
                l1mcqSecondImageView.setImageResource(R.drawable.step_down_transformer4);
                l1mcqThirdImageView.setImageResource(R.drawable.step_up_transformer2);
                l1mcqForthImageView.setImageResource(R.drawable.signal_generator1);

                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.plc_ok));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 14:

                // Case 14: four_pole_isolator1 is in slot 2.
                randomLoader = 2;


                l1mcqFirstImageView.setImageResource(R.drawable.thermal_relay3);
                l1mcqSecondImageView.setImageResource(R.drawable.four_pole_isolator1);
                l1mcqThirdImageView.setImageResource(R.drawable.contactor3);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_breaker1);

                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.four_pole_isolator));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 15:

                // Case 15: shell_type_transformer2 is in slot 3.
                randomLoader = 3;


                l1mcqFirstImageView.setImageResource(R.drawable.core_type_transformer1);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_voltage_stabilizer2);
                l1mcqThirdImageView.setImageResource(R.drawable.shell_type_transformer2);
                l1mcqForthImageView.setImageResource(R.drawable.digital_energy_meter3);

                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.shell_type_transformer));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 16:

                // Case 16: three_phase_transformer1 is in slot 4, the last of the four sets that
                // score on slot 4.
                randomLoader = 4;


                l1mcqFirstImageView.setImageResource(R.drawable.two_pole_breaker2);
                l1mcqSecondImageView.setImageResource(R.drawable.single_phase_transformer1);
                l1mcqThirdImageView.setImageResource(R.drawable.four_pole_breaker1);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_transformer1);

                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.three_phase_transformer));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }

    /**
     * Runs when the view is torn down, including when the delayed transaction replaces this
     * fragment and keeps it on the back stack. Returning with Back calls onCreateView again, which
     * builds fresh players, calls incrementFragCount again and draws a new question.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every callback and message on this handler, so a pending switch to
        // L2ComMCQFrag6 does not run after this view is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // The fields keep pointing at released players until onCreateView assigns new ones, so
        // these players must not be started again after this point.
        correctSound.release();
        wrongSound.release();

        // Released later so the transition sound can finish playing
        final MediaPlayer oldNextSound = nextsound;
        // The local copy pins the player that was playing, so if onCreateView later reassigns
        // nextsound, this runnable still releases the old player and not the new one. This
        // runnable uses its own Handler, so the removeCallbacksAndMessages call above does not
        // cancel it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // Runs 1500 ms later even if the fragment has been fully destroyed by then, since
                // it only touches the captured player.
                oldNextSound.release();

            }
        }, 1500);

    }
}
