/*
 * Shows one four-choice picture question in a quiz sequence, scores the tap, and after a correct
 * answer slides in AllComMCQFrag3. onCreateView builds the view, creates three sound players and
 * wires a click listener on each of the four answer tiles. It then calls choseRandomImageToLaod,
 * which picks one of sixteen fixed layouts and stores the correct tile's position, 1 to 4, in the
 * randomLoader field. Each listener compares its own position with that field and reports the
 * outcome to the hosting AllComMCQActivity through its score, hearts and reveal methods.
 * onDestroyView cancels any pending transition and frees the sound players.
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
 * Must be hosted by AllComMCQActivity: onCreateView and every listener cast getActivity() to it
 * without a check, so any other host throws ClassCastException at the first cast in onCreateView.
 */
public class AllComMCQFrag2 extends Fragment {

    /**
     * The four tappable answer tiles, numbered 1 to 4 in the order First, Second, Third, Forth;
     * that number is what randomLoader is compared against. All four must be assigned before
     * choseRandomImageToLaod runs, because it sets a background on each.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;

    /**
     * Image slots inside the tiles, filled by choseRandomImageToLaod; the image in slot n belongs
     * to tile n.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;

    /**
     * One player per cue: right answer, wrong answer, and the move to the next question. They are
     * created per view in onCreateView and released in onDestroyView, so a view rebuilt from the
     * back stack gets fresh players.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Carries the one-second delayed move to the next question; kept as a field so onDestroyView
     * can cancel that move if the view goes away first. The no-argument Handler binds to the
     * looper of the thread that constructs the fragment, and the posted runnables touch views and
     * the fragment manager, so that thread has to be the main thread.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Position of the correct tile for the question now shown, 1 to 4. It is 0 until
     * choseRandomImageToLaod sets it at the end of onCreateView; the listeners read it only on a
     * tap, after onCreateView has returned.
     */
    private int randomLoader;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. incrementFragCount runs on every call of onCreateView, which includes
        // a view rebuilt when this fragment comes back from the back stack.
        View view = inflater.inflate(R.layout.l1mcqfrag1, container, false);
        ((AllComMCQActivity) getActivity()).incrementFragCount();// increment  fragment count in MCQ main activity

        // The flag is read inside each tap and each delayed transition rather than once here, so a
        // change to the sound setting applies from the next cue on; a missing key counts as sound
        // on.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        // The image views are looked up first because choseRandomImageToLaod, called at the end of
        // this method, writes an image into each of them.
        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);

        // Each call of onCreateView makes new players; those made for an earlier view were
        // released by that view's onDestroyView.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // Tile 1. Its listener also touches tiles 2 to 4, which are only assigned further down;
        // that works because no click can arrive before this method has returned with all four
        // fields set.
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct only when the stored answer is position 1, which choseRandomImageToLaod
                // produces for choices 1, 5, 9 and 13; any other value goes to the wrong-answer
                // branch.
                if (randomLoader == 1) {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();
                    // All four tiles are disabled at once so further taps during the one-second
                    // delay cannot score again or queue a second transition.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // setBackgroundColor replaces the correct/wrong background drawable set by
                    // choseRandomImageToLaod with a flat colour for the rest of this view's life.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity) getActivity()).incrementAllComMcqMainScore();
                    // After 1000 ms the next-question cue plays and this fragment is replaced. The
                    // runnable is posted on transitionHandler so onDestroyView can drop it if the
                    // view is torn down during the wait.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Read again at run time rather than reusing the value from the tap.
                            if (soundPrefs.getBoolean("soundPrefs", true))
                                nextsound.start();
                            AllComMCQFrag3 frag = new AllComMCQFrag3();
                            // The first pair of animators plays as the new question enters and
                            // this one leaves, the second pair when Back pops the transaction.
                            // addToBackStack keeps this fragment, so Back brings it back and
                            // re-runs onCreateView with a new random question.
                            // commitAllowingStateLoss lets the commit go through even if the
                            // activity saved its state during the delay, at the cost of this
                            // transaction not being in that saved state.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(
                                    R.animator.left_in,
                                    R.animator.left_out,
                                    R.animator.right_in,
                                    R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {
                    // Wrong tap: the cue plays only if sound is on, but a heart is taken every
                    // time, before any reveal is decided.
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();
                    ((AllComMCQActivity) getActivity()).decrementAllComMcqGameHearts();
                    // The tapped tile turns red over its background drawable, and stays red even
                    // if a reveal follows.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only the tapped tile is disabled, so the same wrong tile cannot be charged
                    // twice while the others stay open for another try, unless the reveal below
                    // locks them.
                    l1mcqFirstLayout.setEnabled(false);

                    // When the activity answers true, the correct tile turns green and all four
                    // are locked. No transition is posted on this path, so the question stays on
                    // screen.
                    if (((AllComMCQActivity) getActivity()).showAllMCQcorrectAnswer()) {
                        // Example: with randomLoader 3, tile 1 stays red and tile Third turns
                        // green; every case ends with all four tiles disabled.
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

        // Tile 2, the same flow as tile 1 with position 2 as its answer value and the green or red
        // painted on this tile.
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // randomLoader is 2 for choices 2, 6, 10 and 14 in choseRandomImageToLaod.
                if (randomLoader == 2) {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // Painted after the tiles are disabled; the colour shows regardless of the
                    // enabled state.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity) getActivity()).incrementAllComMcqMainScore();
                    // The runnable refers to this fragment and its players; cancelling it in
                    // onDestroyView keeps it from starting a sound or replacing fragments after
                    // this view is gone.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true))
                                nextsound.start();
                            AllComMCQFrag3 frag = new AllComMCQFrag3();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(
                                    R.animator.left_in,
                                    R.animator.left_out,
                                    R.animator.right_in,
                                    R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);

                } else {
                    // The wrong cue plays and a heart is removed; the score is left unchanged.
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();
                    ((AllComMCQActivity) getActivity()).decrementAllComMcqGameHearts();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Tile 2 alone is locked; tiles 1, 3 and 4 stay tappable, so a second wrong
                    // guess costs another heart.
                    l1mcqSecondLayout.setEnabled(false);

                    // Reveal case, for example randomLoader 4: tile Forth turns green while tile 2
                    // stays red.
                    if (((AllComMCQActivity) getActivity()).showAllMCQcorrectAnswer()) {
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

        // Tile 3, wired like the others; because each listener repeats the full flow, a change to
        // how answers are handled has to be made in all four.
        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // randomLoader is 3 for choices 3, 7, 11 and 15.
                if (randomLoader == 3) {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity) getActivity()).incrementAllComMcqMainScore();
                    // replace removes the fragments in level2mcqfragmentContainer and adds
                    // AllComMCQFrag3 there, with the same animators and back stack entry as the
                    // other tiles.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true))
                                nextsound.start();
                            AllComMCQFrag3 frag = new AllComMCQFrag3();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(
                                    R.animator.left_in,
                                    R.animator.left_out,
                                    R.animator.right_in,
                                    R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {
                    // Hearts go down on each wrong tap; this fragment never checks how many
                    // remain.
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();
                    ((AllComMCQActivity) getActivity()).decrementAllComMcqGameHearts();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Locks tile 3 only.
                    l1mcqThirdLayout.setEnabled(false);

                    // Same reveal rule: every tile locked, the correct one green, the tapped one
                    // red.
                    if (((AllComMCQActivity) getActivity()).showAllMCQcorrectAnswer()) {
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

        // Tile 4, the last one assigned; choseRandomImageToLaod is called only after this line, so
        // every tile and image exists when it runs.
        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // randomLoader is 4 for choices 4, 8, 12 and 16.
                if (randomLoader == 4) {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity) getActivity()).incrementAllComMcqMainScore();
                    // The 1000 ms delay leaves the green tile and the correct cue on screen before
                    // the slide; onDestroyView's delayed release of nextsound waits 1500 ms.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true))
                                nextsound.start();
                            AllComMCQFrag3 frag = new AllComMCQFrag3();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(
                                    R.animator.left_in,
                                    R.animator.left_out,
                                    R.animator.right_in,
                                    R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);

                } else {
                    // The wrong cue is optional, the lost heart is not.
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();
                    ((AllComMCQActivity) getActivity()).decrementAllComMcqGameHearts();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabled after being painted red, so the red stays visible while the tile
                    // ignores further taps.
                    l1mcqForthLayout.setEnabled(false);

                    // Without a reveal, the player can keep trying the remaining enabled tiles
                    // until one matches randomLoader or every wrong tile has been locked.
                    if (((AllComMCQActivity) getActivity()).showAllMCQcorrectAnswer()) {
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
        // Runs last because it needs every tile and image view assigned, and it sets the answer
        // the listeners compare against before any tap can happen.
        choseRandomImageToLaod();
        return view;
    }

    /**
     * Fills the four slots with one of sixteen fixed question layouts, passes the activity the
     * component name for that question, and records the correct slot in the randomLoader field.
     * Calling it again replaces images, answer and backgrounds but does not re-enable tiles
     * disabled by earlier taps.
     */
    public void choseRandomImageToLaod() {
        // A new Random is made on each call, seeded by the library without a fixed seed.
        Random r = new Random();
        // This local, 1 to 16, shadows the field of the same name: the local picks the layout,
        // while the field gets the correct tile position, which equals (choice - 1) % 4 + 1.
        // Example: nextInt(16) returns 10, the choice is 11, and the field becomes 3.
        final int randomLoader = r.nextInt(16) + 1;

        // The choices form four groups by that formula: 1, 5, 9 and 13 put the answer on tile 1;
        // 2, 6, 10 and 14 on tile 2; 3, 7, 11 and 15 on tile 3; 4, 8, 12 and 16 on tile 4. Each
        // group reuses one set of four images in different orders. In every case the tile given
        // correct_answer_background is the one at the field's position.
        switch (randomLoader) {
            case 1:
                // The field assignment, not the local, is what the click listeners compare
                // against.
                this.randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.cartriagde_fuse3);
                l1mcqSecondImageView.setImageResource(R.drawable.circuit_breaker2);
                l1mcqThirdImageView.setImageResource(R.drawable.rewirable_fuse4);
                l1mcqForthImageView.setImageResource(R.drawable.timer1);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.cartridge_fuse));

                // Exactly one tile gets correct_answer_background, matching this.randomLoader; a
                // tap later paints a flat colour over it.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Choice 2: (2 - 1) % 4 + 1 = 2, so the answer sits in slot 2.
            case 2:
                this.randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.stabilizer1);
                l1mcqSecondImageView.setImageResource(R.drawable.inverter1);
                l1mcqThirdImageView.setImageResource(R.drawable.plc2);
                l1mcqForthImageView.setImageResource(R.drawable.oscilloscope1);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.inverter_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Choice 3: (3 - 1) % 4 + 1 = 3, answer in slot 3.
            case 3:
                this.randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.energy_meter);
                l1mcqSecondImageView.setImageResource(R.drawable.fuse_box1);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_energy_meterl2);
                l1mcqForthImageView.setImageResource(R.drawable.energy_saving_power_meter1);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.digital_energy_meter));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Choice 4: (4 - 1) % 4 + 1 = 4, answer in slot 4.
            case 4:
                this.randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.catriadge_fuse6);
                l1mcqSecondImageView.setImageResource(R.drawable.limit_switch);
                l1mcqThirdImageView.setImageResource(R.drawable.timer);
                l1mcqForthImageView.setImageResource(R.drawable.push_button2);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.push_button));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Choice 5 wraps back to slot 1 and uses the images of choice 1 with the first two
            // swapped.
            case 5:
                this.randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.circuit_breaker2);
                l1mcqSecondImageView.setImageResource(R.drawable.cartriagde_fuse3);
                l1mcqThirdImageView.setImageResource(R.drawable.rewirable_fuse4);
                l1mcqForthImageView.setImageResource(R.drawable.timer1);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.circuit_breaker));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Choice 6 wraps to slot 2 and uses the images of choice 2 with the first two swapped.
            case 6:
                this.randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.inverter1);
                l1mcqSecondImageView.setImageResource(R.drawable.stabilizer1);
                l1mcqThirdImageView.setImageResource(R.drawable.plc2);
                l1mcqForthImageView.setImageResource(R.drawable.oscilloscope1);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.stabilizer_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Choice 7 wraps to slot 3 and uses the images of choice 3 with the last two swapped.
            case 7:
                this.randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.energy_meter);
                l1mcqSecondImageView.setImageResource(R.drawable.fuse_box1);
                l1mcqThirdImageView.setImageResource(R.drawable.energy_saving_power_meter1);
                l1mcqForthImageView.setImageResource(R.drawable.digital_energy_meterl2);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.energy_saving_power_meter));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Choice 8 wraps to slot 4 and uses the images of choice 4 with the last two swapped;
            // it sends the same name string as choice 13.
            case 8:
                this.randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.catriadge_fuse6);
                l1mcqSecondImageView.setImageResource(R.drawable.limit_switch);
                l1mcqThirdImageView.setImageResource(R.drawable.push_button2);
                l1mcqForthImageView.setImageResource(R.drawable.timer);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.timer_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Choice 9: (9 - 1) % 4 + 1 = 1, with the first and third images of choice 1 swapped.
            case 9:
                this.randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.rewirable_fuse4);
                l1mcqSecondImageView.setImageResource(R.drawable.circuit_breaker2);
                l1mcqThirdImageView.setImageResource(R.drawable.cartriagde_fuse3);
                l1mcqForthImageView.setImageResource(R.drawable.timer1);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.rewireable_fuse));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Choice 10: (10 - 1) % 4 + 1 = 2, answer in slot 2.
            case 10:
                this.randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.inverter1);
                l1mcqSecondImageView.setImageResource(R.drawable.plc2);
                l1mcqThirdImageView.setImageResource(R.drawable.stabilizer1);
                l1mcqForthImageView.setImageResource(R.drawable.oscilloscope1);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.plc_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Choice 11: (11 - 1) % 4 + 1 = 3, answer in slot 3.
            case 11:
                this.randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.energy_meter);
                l1mcqSecondImageView.setImageResource(R.drawable.energy_saving_power_meter1);
                l1mcqThirdImageView.setImageResource(R.drawable.fuse_box1);
                l1mcqForthImageView.setImageResource(R.drawable.digital_energy_meterl2);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.fuse_box));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Choice 12: (12 - 1) % 4 + 1 = 4, answer in slot 4.
            case 12:
                this.randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.catriadge_fuse6);
                l1mcqSecondImageView.setImageResource(R.drawable.timer);
                l1mcqThirdImageView.setImageResource(R.drawable.push_button2);
                l1mcqForthImageView.setImageResource(R.drawable.limit_switch);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.limit_switch));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Choice 13: (13 - 1) % 4 + 1 = 1, answer in slot 1.
            case 13:
                this.randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.timer1);
                l1mcqSecondImageView.setImageResource(R.drawable.circuit_breaker2);
                l1mcqThirdImageView.setImageResource(R.drawable.cartriagde_fuse3);
                l1mcqForthImageView.setImageResource(R.drawable.rewirable_fuse4);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.timer_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Choice 14: (14 - 1) % 4 + 1 = 2, answer in slot 2.
            case 14:
                this.randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.inverter1);
                l1mcqSecondImageView.setImageResource(R.drawable.oscilloscope1);
                l1mcqThirdImageView.setImageResource(R.drawable.stabilizer1);
                l1mcqForthImageView.setImageResource(R.drawable.plc2);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.oscilloscope_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Choice 15: (15 - 1) % 4 + 1 = 3, answer in slot 3.
            case 15:
                this.randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.fuse_box1);
                l1mcqSecondImageView.setImageResource(R.drawable.energy_saving_power_meter1);
                l1mcqThirdImageView.setImageResource(R.drawable.energy_meter);
                l1mcqForthImageView.setImageResource(R.drawable.digital_energy_meterl2);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.analog_energy_meter));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Choice 16, the highest nextInt(16) + 1 can give: (16 - 1) % 4 + 1 = 4, answer in
            // slot 4; it sends the same name string as choice 1.
            case 16:
                this.randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.limit_switch);
                l1mcqSecondImageView.setImageResource(R.drawable.timer);
                l1mcqThirdImageView.setImageResource(R.drawable.push_button2);
                l1mcqForthImageView.setImageResource(R.drawable.catriadge_fuse6);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.cartridge_fuse));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }


    /**
     * Also runs when the delayed transition replaces this fragment and keeps it on the back stack;
     * if it comes back, onCreateView builds new players.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the pending one-second transition so it cannot play a cue or replace fragments for
        // a view that no longer exists; passing null removes every callback and message on this
        // handler.
        transitionHandler.removeCallbacksAndMessages(null);
        // Released at once: with the tiles gone and the transition cancelled above, nothing in
        // this view can start them again.
        correctSound.release();
        wrongSound.release();
        // Copied to a final local because onCreateView may assign a new player to nextsound before
        // the delayed release runs, and the release must hit this view's player.
        final MediaPlayer oldNextSound = nextsound;
        // The release waits 1500 ms because this method also runs right after the transition
        // runnable starts nextsound and replaces the fragment, and releasing now would cut that
        // cue off. A separate Handler is used since a later onDestroyView clears every callback on
        // transitionHandler and would cancel this release.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);
    }
}
