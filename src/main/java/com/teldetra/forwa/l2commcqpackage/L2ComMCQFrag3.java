/*
 * Shows one four-choice picture question: it picks one of sixteen fixed layouts at random, fills
 * four image tiles, hands the host activity the component name to ask about, and grades each tap.
 * The correct tile number, 1 to 4, is kept in randomLoader. choseRandomImageToLaod3 sets it, and
 * every tile listener compares against it. A right tap locks all tiles, adds to the score and,
 * after one second, replaces this fragment with L2ComMCQFrag4. A wrong tap costs a heart, marks
 * that tile red and reveals the right tile when the activity asks for it. onDestroyView cancels a
 * pending transition and frees the sound players.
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
 * Every call back to the host goes through a cast to L2ComMCQActivity, so hosting this fragment in
 * any other activity throws ClassCastException as soon as the view is created.
 */
public class L2ComMCQFrag3 extends Fragment {
    /**
     * Picture slots for the four choices, filled only by choseRandomImageToLaod3; slot order
     * matches the tile numbers 1 to 4 used by randomLoader.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;
    /**
     * Tap targets for the four choices; their enabled flag is the only guard against further taps
     * once a question is answered, and their backgrounds are first set to drawables, then
     * overwritten with plain colours on a tap.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;
    /**
     * Number of the correct tile, from 1 for the first layout to 4 for the fourth; it stays 0
     * until choseRandomImageToLaod3 runs, and every listener compares the tapped tile against it.
     */
    private int randomLoader;
    /**
     * One player per sound, created with each new view and released in onDestroyView; nextsound is
     * released later than the others so its playback is not cut short.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Shared by the four correct-answer paths so that onDestroyView can cancel whichever delayed
     * transition is still pending.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Builds the view in a fixed order: inflate, count the fragment with the activity, look up the
     * images, create the players, wire each layout, then choose the question last, because
     * choosing sets images and backgrounds on fields that must already be assigned.
     */
    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The last argument is false because the framework itself adds the returned view to the
        // container; attaching here as well would add it twice.
        View view = inflater.inflate(R.layout.l1mcqfrag1, container, false);

        // The flag is read on every tap and transition rather than once, and it defaults to true,
        // so sound plays when the key has never been written.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);///this is for the sound settings

        ((L2ComMCQActivity) getActivity()).incrementFragCount();

        // These lookups must come before choseRandomImageToLaod3, which sets an image on each of
        // the four views.
        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);

        // MediaPlayer.create returns a prepared player, so the listeners can call start() directly
        // without a separate prepare step.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        // Played at the moment of the transition, just before the fragment is replaced, which is
        // why its release is delayed in onDestroyView.
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);


        // The first tile is tile 1; its listener is the template the other three repeat, differing
        // only in the tile number tested and the tile coloured.
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Correct branch: taken only when this tile's number equals randomLoader. For
                // example, randomNumber 9 sets randomLoader to 1, so only this tile reaches here.
                if (randomLoader == 1) {

                    // Sound is skipped when the stored flag is false; scoring and the transition
                    // still happen either way.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // All four tiles are locked before the score changes, so a second tap during
                    // the one-second wait can neither score twice nor post a second transition.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // setBackgroundColor replaces the drawable background set when the question
                    // was chosen.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((L2ComMCQActivity) getActivity()).incrementl2ComMcqMainScore();

                    // The Handler uses the looper of the thread that made this fragment, the main
                    // thread here, so the runnable may touch the activity and fragment manager. The
                    // 1000 ms delay leaves time for the correct sound and the green tile to be
                    // seen.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // The preference is read again when the delayed runnable runs, so a
                            // change made during the one-second wait still takes effect.
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            // A fresh next-question fragment is built on every transition; nothing
                            // from this question is passed to it.
                            L2ComMCQFrag4 frag4 = new L2ComMCQFrag4();
                            // The four animators cover enter, exit, pop-enter and pop-exit.
                            // addToBackStack lets Back return here. commitAllowingStateLoss lets
                            // the delayed commit go through after the activity has saved its
                            // state, instead of throwing IllegalStateException.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag4).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);

                } else {

                    // Wrong branch: any tile whose number differs from randomLoader. Each wrong
                    // tap plays the sound and costs one heart through the activity.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L2ComMCQActivity) getActivity()).decrementl2ComMcqGameHearts();

                    // Red marks only the tapped tile; the drawables on the other tiles are left as
                    // they were.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    // Only the tapped tile is locked, so the remaining tiles stay live and the
                    // user may guess again, paying another heart for each miss.
                    l1mcqFirstLayout.setEnabled(false);

                    // The activity decides whether to reveal the answer. When it returns true, the
                    // correct tile turns green and every tile is locked, so the question ends on
                    // this screen with no transition scheduled.
                    if (((L2ComMCQActivity) getActivity()).showl2MCQcorrectAnswer()) {

                        // The cases differ only in which tile turns green. For example,
                        // randomLoader 3 colours the third tile, and every case locks all four
                        // tiles.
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

        // Tile 2 is looked up and wired after tile 1. Its listener follows the same flow, testing
        // randomLoader == 2.
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reached only when randomLoader is 2, which comes from randomNumber 2, 6, 10 or
                // 14.
                if (randomLoader == 2) {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // The lock comes before scoring here too, so repeat taps in the delay window
                    // are ignored.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // Green replaces this tile's chosen drawable background.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((L2ComMCQActivity) getActivity()).incrementl2ComMcqMainScore();

                    // The same one-second delay and the same handler as tile 1, so onDestroyView
                    // cancels this transition as well.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            // Leads to the same next fragment as every other correct path.
                            L2ComMCQFrag4 frag4 = new L2ComMCQFrag4();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag4).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);


                } else {

                    // A miss on tile 2 plays the wrong sound when sound is on, then removes a
                    // heart.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L2ComMCQActivity) getActivity()).decrementl2ComMcqGameHearts();

                    // The tile is coloured red before it is locked; the order makes no difference
                    // to what the user sees.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);

                    // When the activity says to reveal the answer, the switch below highlights the
                    // tile whose number is in randomLoader and locks every tile.
                    if (((L2ComMCQActivity) getActivity()).showl2MCQcorrectAnswer()) {

                        // For example, randomLoader 4 turns the fourth tile green and locks all
                        // four, including this one, which is already locked.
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

        // Tile 3 is wired the same way, testing randomLoader == 3.
        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reached only when randomLoader is 3, which comes from randomNumber 3, 7, 11 or
                // 15.
                if (randomLoader == 3) {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // Locking every tile first prevents double scoring during the wait before the
                    // transition.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((L2ComMCQActivity) getActivity()).incrementl2ComMcqMainScore();

                    // The delayed swap to the next fragment runs on the shared handler, so
                    // onDestroyView can cancel it.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            L2ComMCQFrag4 frag4 = new L2ComMCQFrag4();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag4).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);


                } else {

                    // A miss here costs a heart like any other miss; the heart count itself lives
                    // in the activity.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L2ComMCQActivity) getActivity()).decrementl2ComMcqGameHearts();

                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only this tile is locked, leaving the others open for another try unless the
                    // answer is revealed below.
                    l1mcqThirdLayout.setEnabled(false);

                    // Revealing locks all tiles but schedules no transition, so leaving this
                    // screen after a reveal happens elsewhere.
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

        // Tile 4 is the last layout assigned; choseRandomImageToLaod3 runs only after it, because
        // it sets backgrounds on all four layouts.
        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reached only when randomLoader is 4, which comes from randomNumber 4, 8, 12 or
                // 16.
                if (randomLoader == 4) {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // The same lock-before-score order as the other tiles, closing the window for
                    // repeat taps.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((L2ComMCQActivity) getActivity()).incrementl2ComMcqMainScore();

                    // A one-second pause, then the next question; the runnable is cancelled if the
                    // view is destroyed first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            L2ComMCQFrag4 frag4 = new L2ComMCQFrag4();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag4).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);

                } else {

                    // A wrong tap on tile 4 follows the same path as on the other tiles: sound,
                    // heart, red, lock.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L2ComMCQActivity) getActivity()).decrementl2ComMcqGameHearts();

                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Locking just this tile stops the same wrong answer from costing a second
                    // heart.
                    l1mcqForthLayout.setEnabled(false);

                    // Any tile's reveal path colours the tile held in randomLoader, not the tapped
                    // one.
                    if (((L2ComMCQActivity) getActivity()).showl2MCQcorrectAnswer()) {

                        // For example, randomLoader 2 turns the second tile green; every case
                        // locks all four tiles.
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


        // Called last because it needs all eight view fields assigned. Calling it before the
        // layouts are looked up would throw NullPointerException on setBackgroundResource.
        choseRandomImageToLaod3();
        return view;
    }

    /**
     * Picks randomNumber from 1 to 16 and maps it to a tile by its remainder: (n - 1) % 4 + 1. For
     * example, 10 gives (9 % 4) + 1 = 2. Each case sets the four pictures, stores the tile number,
     * passes the name to ask about to the activity, and gives the correct tile a different
     * background drawable from the other three.
     */
    public void choseRandomImageToLaod3() {
        Random randGen = new Random();
        // nextInt(16) yields 0 to 15, so adding 1 gives 1 to 16. Every value has a case, so
        // randomLoader is always set to 1 to 4 after this runs.
        int randomNumber = randGen.nextInt(16) + 1;
        // Cases are grouped by correct tile, not in numeric order; within a group, the four cases
        // shuffle which picture sits where and which name is asked.
        switch (randomNumber) {
            // Group for tile 1: cases 1, 5, 9 and 13 all put the asked-for picture in the first
            // slot.
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.core_type_transformer2);
                l1mcqSecondImageView.setImageResource(R.drawable.shell_type_transformer1);
                l1mcqThirdImageView.setImageResource(R.drawable.pneumatic_cylinder3);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_breaker3);
                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.core_type_transformer));
                // The correct tile gets correct_answer_background and the others
                // wrong_answer_background; a tap later replaces these with a plain red or green
                // colour.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.shell_type_transformer1);
                l1mcqSecondImageView.setImageResource(R.drawable.core_type_transformer2);
                l1mcqThirdImageView.setImageResource(R.drawable.pneumatic_cylinder3);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_breaker3);
                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.shell_type_transformer));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.pneumatic_cylinder3);
                l1mcqSecondImageView.setImageResource(R.drawable.core_type_transformer2);
                l1mcqThirdImageView.setImageResource(R.drawable.shell_type_transformer1);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_breaker3);
                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.pneumatic_cylinder));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_breaker3);
                l1mcqSecondImageView.setImageResource(R.drawable.core_type_transformer2);
                l1mcqThirdImageView.setImageResource(R.drawable.shell_type_transformer1);
                l1mcqForthImageView.setImageResource(R.drawable.pneumatic_cylinder3);
                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.three_phase_breaker));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Group for tile 2: cases 2, 6, 10 and 14 put the asked-for picture in the second
            // slot.
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_transformer2);
                l1mcqSecondImageView.setImageResource(R.drawable.single_phase_transformer2);
                l1mcqThirdImageView.setImageResource(R.drawable.isolator2);
                l1mcqForthImageView.setImageResource(R.drawable.signal_generator2);
                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.single_phase_transformer));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.single_phase_transformer2);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_transformer2);
                l1mcqThirdImageView.setImageResource(R.drawable.isolator2);
                l1mcqForthImageView.setImageResource(R.drawable.signal_generator2);
                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.three_phase_transformer));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.single_phase_transformer2);
                l1mcqSecondImageView.setImageResource(R.drawable.isolator2);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_transformer2);
                l1mcqForthImageView.setImageResource(R.drawable.signal_generator2);
                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.isolator_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.single_phase_transformer2);
                l1mcqSecondImageView.setImageResource(R.drawable.signal_generator2);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_transformer2);
                l1mcqForthImageView.setImageResource(R.drawable.isolator2);
                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.signal_generator));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Group for tile 3: cases 3, 7, 11 and 15 put the asked-for picture in the third slot.
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.single_phase_isolator);
                l1mcqSecondImageView.setImageResource(R.drawable.teleruptor1);
                l1mcqThirdImageView.setImageResource(R.drawable.thermal_relay5);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_breaker2);
                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.thermal_relay));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.single_phase_isolator);
                l1mcqSecondImageView.setImageResource(R.drawable.teleruptor1);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_breaker3);
                l1mcqForthImageView.setImageResource(R.drawable.thermal_relay5);
                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.three_phase_breaker));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.single_phase_isolator);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_breaker3);
                l1mcqThirdImageView.setImageResource(R.drawable.teleruptor1);
                l1mcqForthImageView.setImageResource(R.drawable.thermal_relay5);
                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.teleruptor_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.teleruptor1);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_breaker3);
                l1mcqThirdImageView.setImageResource(R.drawable.single_phase_isolator);
                l1mcqForthImageView.setImageResource(R.drawable.thermal_relay5);
                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.single_phase_isolator));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Group for tile 4: cases 4, 8, 12 and 16 put the asked-for picture in the fourth
            // slot.
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.motor_frame2);
                l1mcqSecondImageView.setImageResource(R.drawable.transformer_conservation_tank2);
                l1mcqThirdImageView.setImageResource(R.drawable.motor_startor2);
                l1mcqForthImageView.setImageResource(R.drawable.rotor3);
                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.rotor_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.motor_frame2);
                l1mcqSecondImageView.setImageResource(R.drawable.transformer_conservation_tank2);
                l1mcqThirdImageView.setImageResource(R.drawable.rotor3);
                l1mcqForthImageView.setImageResource(R.drawable.motor_startor2);
                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.stator_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.motor_frame2);
                l1mcqSecondImageView.setImageResource(R.drawable.motor_startor2);
                l1mcqThirdImageView.setImageResource(R.drawable.rotor3);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_conservation_tank2);
                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.conservation_tank));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_conservation_tank2);
                l1mcqSecondImageView.setImageResource(R.drawable.motor_startor2);
                l1mcqThirdImageView.setImageResource(R.drawable.rotor3);
                l1mcqForthImageView.setImageResource(R.drawable.motor_frame2);
                ((L2ComMCQActivity) getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.motor_frame));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }

    /**
     * Runs when this fragment is replaced or removed; frees what onCreateView created so that a
     * recreated view gets fresh players.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending runnable on the handler, so a transition scheduled by
        // a correct tap cannot replace fragments after this view is gone.
        transitionHandler.removeCallbacksAndMessages(null);

        // Released players must not be started again; no listener can fire after this, because the
        // view that held them has been torn down.
        correctSound.release();
        wrongSound.release();

        // Captured into a final local so the delayed release frees this view's player even if a
        // later onCreateView assigns a new one to nextsound.
        final MediaPlayer oldNextSound = nextsound;
        // A separate handler, not transitionHandler, so the cancel above does not drop this
        // release. The 1500 ms delay lets the sound started just before the replace play on,
        // instead of being cut off by release.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);

    }
}
