/*
 * Runs one round of a four-choice symbol quiz inside AllSymMCQActivity. On view creation it counts
 * itself with the activity and wires four tappable slots. Then choseRandomImageToLaod draws one of
 * sixteen fixed layouts, fills the four images, sends one string to the activity and stores the
 * winning slot (1 to 4) in randomLoader. A tap on the matching slot scores a point, locks all
 * slots and, after one second, swaps in AllSymMCQFrag10. A tap elsewhere costs a heart, marks that
 * slot red and, when the activity allows, reveals the right slot; onDestroyView cancels a pending
 * swap and frees the sound players.
 */
package com.teldetra.forwa.allsymbolsmcqpackage;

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
 * Every getActivity() call here is cast to AllSymMCQActivity, so hosting this fragment in any
 * other activity throws ClassCastException at the first cast in onCreateView. The host's view must
 * also contain level2mcqfragmentContainer, because the swap to the next question replaces into
 * that id.
 */
public class AllSymMCQFrag9 extends android.app.Fragment {
    /**
     * The four answer slots, numbered 1 to 4 in the order First, Second, Third, Forth; that number
     * is what randomLoader is compared against. The slots receive the taps, the enabled state and
     * the green or red feedback colour, while the matching image views carry only the pictures.
     */
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;

    /**
     * Picture holders for slots 1 to 4, filled by choseRandomImageToLaod. A slot's image view and
     * its layout must share a number, or the colour feedback lands next to the wrong picture.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;

    /**
     * Feedback players, created fresh in every onCreateView and released in onDestroyView. The tap
     * handlers start them only while the stored sound flag is on.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    /**
     * Started when the next question is swapped in, which is why onDestroyView releases this one
     * 1500 ms late instead of at once like the other two.
     */
    private MediaPlayer nextsound;
    /**
     * Built with the no-argument constructor when the fragment is constructed, so delayed swaps
     * run on that thread's looper. Keeping it in a field lets onDestroyView cancel a swap that is
     * still waiting.
     */
    private final Handler transitionHandler = new Handler();


    /**
     * Number (1 to 4) of the slot holding the right answer. choseRandomImageToLaod sets it before
     * onCreateView returns, so it is never still at its default 0 when a tap arrives; all four
     * click handlers and their reveal switches read it.
     */
    private int randomLoader;

    /**
     * Builds the question in a fixed order: inflate, open the preference store, tell the activity
     * a new fragment is showing, bind the images, create the players, bind and wire the four
     * slots, then draw the question. The draw must come last because it sets backgrounds on the
     * slot layouts, which are unbound until the findViewById calls above it. Every recreation of
     * the view, including a return through the back stack, runs all of this again, so it counts
     * again and draws a fresh question.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; passing container still lets the root's layout params resolve against it.
        final View view = inflater.inflate(R.layout.l1mcqfrag1, container, false);

        // Opened once here and captured by every listener and delayed task below. The "soundPrefs"
        // flag inside it is read again on each use, so a change saved to this store applies from
        // the next tap, and a missing key counts as sound on. The call after this one tells the
        // activity, once per view creation, that another question fragment has been shown.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((AllSymMCQActivity) getActivity()).incrementAllSymMCQFragCount();

        // Bound before choseRandomImageToLaod runs, since that method calls setImageResource on
        // all four.
        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);

        // New players for each view. They belong to this view's lifetime and are freed in
        // onDestroyView, so nothing may start them after the view is torn down.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);


        // Each layout is bound just before its own listener is attached, so while this first
        // listener is set up the other three fields are still null or hold the previous view's
        // layouts. That does no harm, because the handlers run only on a tap, after onCreateView
        // has bound all four.
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        // Slot 1 handler. The other three handlers repeat this body with their own slot number in
        // the comparison and in the red marking, so any change to scoring or to the reveal must be
        // made in all four.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Right answer when randomLoader is 1. For example, after draw case 5 sets
                // randomLoader to 1, a tap here takes this branch, while after case 2 the same tap
                // goes to the wrong-answer branch.
                if (randomLoader == 1) {
                    // Key "soundPrefs" with default true, so sound plays until the flag is stored
                    // as false.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // All four slots are locked before the score is raised and the swap is queued.
                    // Without this, a second tap during the one-second wait could score twice and
                    // queue a second AllSymMCQFrag10.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // A flat green colour replaces the slot's background drawable; the next call
                    // adds one point through incrementAllSymMcqMainScore.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();
                    // The swap waits 1000 ms so the green mark and the correct sound come first.
                    // It is posted on transitionHandler so that onDestroyView can remove it if the
                    // view goes away within that second.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The flag is read again here instead of reusing the tap-time value,
                            // so a change made during the delay is honoured.
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            // A new AllSymMCQFrag10 is built for every swap and nothing is passed
                            // to it. The score and hearts this fragment changes are reported
                            // through the activity.
                            Fragment allSymMCQFrag10 = new AllSymMCQFrag10();
                            // Replaces whatever fills level2mcqfragmentContainer with the next
                            // question, using the four custom animators for enter, exit and their
                            // back-stack reverses. addToBackStack(null) lets back return to this
                            // question. commitAllowingStateLoss lets the commit go through even
                            // after the activity has saved its state, at the cost that the swap is
                            // lost if the activity is later restored from that saved state.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, allSymMCQFrag10).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {

                    // Wrong-answer branch: the wrong sound plays if enabled, then the next call
                    // takes one heart through decrementAllSymMcqGameHearts. That happens on every
                    // wrong tap.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllSymMCQActivity) getActivity()).decrementAllSymMcqGameHearts();
                    // The red colour stays, because any reveal below colours a different slot.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only the tapped slot is locked, so the same miss cannot be charged twice.
                    // The other slots stay open: a later tap on the right slot still scores and
                    // moves on, while another wrong tap costs one more heart.
                    l1mcqFirstLayout.setEnabled(false);

                    // The activity decides whether the answer is shown after a miss. When it
                    // returns true, the right slot turns green and all four are locked; no score
                    // is added and no swap is queued from this branch.
                    if (((AllSymMCQActivity) getActivity()).showAllSymMCQcorrectAnswer()) {
                        // randomLoader picks which slot turns green. For example, with
                        // randomLoader 3 and a tap on slot 1, slot 1 stays red and slot 3 turns
                        // green.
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


        // Slot 2 handler, following the slot 1 flow with 2 as its slot number.
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Right answer when randomLoader is 2, which draw cases 2, 6, 10 and 14 set.
                if (randomLoader == 2) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // Slot 2 is coloured green only after all four slots are locked; the score
                    // call follows.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();
                    // The same 1000 ms delayed swap as in slot 1, cancellable through
                    // transitionHandler.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            Fragment allSymMCQFrag10 = new AllSymMCQFrag10();
                            // Identical transaction to the slot 1 one. Keep all four copies the
                            // same, or the animation and back-stack behaviour will depend on which
                            // slot was right.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, allSymMCQFrag10).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllSymMCQActivity) getActivity()).decrementAllSymMcqGameHearts();
                    // On a miss slot 2 turns red and is the only slot locked.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);

                    // The same activity-controlled reveal as in slot 1. For example, randomLoader
                    // 4 turns slot 4 green while slot 2 stays red.
                    if (((AllSymMCQActivity) getActivity()).showAllSymMCQcorrectAnswer()) {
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


        // Slot 3 handler, following the slot 1 flow with 3 as its slot number.
        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Right answer when randomLoader is 3, which draw cases 3, 7, 11 and 15 set.
                if (randomLoader == 3) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);


                    // Green for slot 3, set after the lock so no further tap can change it before
                    // the swap.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();
                    // Queues the swap on transitionHandler, like the other slots, so it can be
                    // cancelled by onDestroyView.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            Fragment allSymMCQFrag10 = new AllSymMCQFrag10();
                            // Same transaction as the other three handlers.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, allSymMCQFrag10).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();

                        }
                    }, 1000);


                } else {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllSymMCQActivity) getActivity()).decrementAllSymMcqGameHearts();

                    // A miss on slot 3 marks and locks it alone; its heart was already taken just
                    // above.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);

                    // Reveal as in slot 1. For example, with randomLoader 1, slot 1 turns green
                    // and every slot is locked.
                    if (((AllSymMCQActivity) getActivity()).showAllSymMCQcorrectAnswer()) {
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

        // Slot 4 handler, following the slot 1 flow with 4 as its slot number.
        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Right answer when randomLoader is 4, which draw cases 4, 8, 12 and 16 set.
                if (randomLoader == 4) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // Green for slot 4 once every slot is locked.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();
                    // The same cancellable one-second delay before moving on.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            Fragment allSymMCQFrag10 = new AllSymMCQFrag10();
                            // Same transaction as the other three handlers.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, allSymMCQFrag10).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllSymMCQActivity) getActivity()).decrementAllSymMcqGameHearts();

                    // A miss on slot 4 marks and locks it alone.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);

                    // Reveal as in slot 1. For example, with randomLoader 2, slot 2 turns green
                    // while slot 4 stays red.
                    if (((AllSymMCQActivity) getActivity()).showAllSymMCQcorrectAnswer()) {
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

        // Must run after all layouts and image views above are bound, because it writes to every
        // one of them. It also sets randomLoader, which the handlers depend on.
        choseRandomImageToLaod();


        return view;
    }

    /**
     * Picks one of sixteen fixed question layouts with equal chance. Each case sets randomLoader,
     * puts four drawables in the image views and passes one string to setAllSymMCQcomponentName.
     * It gives the slot numbered randomLoader correct_answer_background and the other three
     * wrong_answer_background. In every case the string matches the drawable placed in that slot,
     * so editing a case means keeping randomLoader, that image, the string and the correct
     * background on the same slot.
     */
    public void choseRandomImageToLaod() {
        Random rand = new Random();
        // nextInt(16) returns 0 to 15, so the switch sees 1 to 16 and every value has a case. The
        // right slot cycles 1, 2, 3, 4 as the case number rises, giving randomLoader = ((n - 1)
        // mod 4) + 1; for example, n = 11 gives 3. Each slot is right in 4 of the 16 cases, a
        // one-in-four chance.
        switch (rand.nextInt(16) + 1) {
            // Cases 1, 5, 9 and 13 share the same four flow-switch and level-sensor drawables in
            // rotated positions, and each asks for a different one of them, placed in slot 1.
            case 1:
                randomLoader = 1;


                l1mcqFirstImageView.setImageResource(R.drawable.l3_normally_open_flow_switch_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_normally_open_level_sensor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_normally_close_flow_switch_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_normally_close_level_sensor_symbol);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_normally_open_flow_switch_symbol));

                // These drawables are what the slots show until a tap or a reveal replaces them
                // with a flat colour.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Cases 2, 6, 10 and 14 share the pressure-sensor and temperature-sensor drawables,
            // and each asks for a different one of them, placed in slot 2.
            case 2:
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_normally_open_pressure_sensor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_normally_close_pressure_sensor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_normally_open_temperature_sensor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_normally_close_temperature_sensor_symbol);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_normally_close_pressure_sensor_symbol));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Cases 3, 7, 11 and 15 reuse one set of four drawables in different orders, and each
            // asks for a different member of that set, placed in slot 3.
            case 3:
                randomLoader = 3;


                l1mcqFirstImageView.setImageResource(R.drawable.l3_coaxial_cable_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_current_limitting_doide_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_metal_oxide_dual_gate_transistor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_metal_oxide_single_gate_transistor_symbol1);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_metal_oxide_dual_gate_transitor_symbol));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Cases 4, 8, 12 and 16 share the two mosfet drawables, the solar cell and the thermal
            // switch, and each asks for a different one of them, placed in slot 4.
            case 4:
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_enhancement_mosfet_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_depletion_mosfet_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_solar_cell_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_thermal_switch_symbol2);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_thermal_switch_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

            // Same drawables as case 1 with the first two swapped, so slot 1 now holds the open
            // level sensor and the string follows it.
            case 5:
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_normally_open_level_sensor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_normally_open_flow_switch_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_normally_close_flow_switch_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_normally_close_level_sensor_symbol);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_normally_open_level_sensor_symbol));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Same set as case 2 with the first two swapped, so slot 2 now holds the open pressure
            // sensor.
            case 6:
                randomLoader = 2;


                l1mcqFirstImageView.setImageResource(R.drawable.l3_normally_close_pressure_sensor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_normally_open_pressure_sensor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_normally_open_temperature_sensor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_normally_close_temperature_sensor_symbol);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_normally_open_pressure_sensor_symbol));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Same as case 3 except slots 3 and 4 trade their transistor images, making the
            // single-gate one the answer.
            case 7:
                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_coaxial_cable_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_current_limitting_doide_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_metal_oxide_single_gate_transistor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_metal_oxide_dual_gate_transistor_symbol1);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_metal_oxide_single_gate_transitor_symbol));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Same as case 4 except slots 3 and 4 trade places, putting the solar cell in the
            // answer slot.
            case 8:
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_enhancement_mosfet_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_depletion_mosfet_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_thermal_switch_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.l3_solar_cell_symbol1);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_solar_cell_symbol));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

            // Slot 1 now holds the closed flow switch, and the open flow switch moves to slot 2.
            case 9:
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_normally_close_flow_switch_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_normally_open_flow_switch_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_normally_open_level_sensor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_normally_close_level_sensor_symbol);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_normally_close_flow_switch_symbol));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Slot 2 now holds the open temperature sensor, and the open pressure sensor moves to
            // slot 3.
            case 10:
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_normally_close_pressure_sensor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_normally_open_temperature_sensor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_normally_open_pressure_sensor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_normally_close_temperature_sensor_symbol);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_normally_open_temperature_sensor_symbol));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // The single-gate transistor moves to slot 2 so that slot 3 can hold the image the
            // string asks for.
            case 11:
                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_coaxial_cable_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_metal_oxide_single_gate_transistor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_current_limitting_doide_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_metal_oxide_dual_gate_transistor_symbol1);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_current_limiting_diode_symbol));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // The depletion mosfet moves to slot 4 and the solar cell to slot 2.
            case 12:
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_enhancement_mosfet_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_solar_cell_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_thermal_switch_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.l3_depletion_mosfet_symbol1);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_depletion_mosfet_symbol));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

            // Slot 1 now holds the closed level sensor, completing the four rotations of this set.
            case 13:
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_normally_close_level_sensor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_normally_open_flow_switch_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_normally_open_level_sensor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_normally_close_flow_switch_symbol);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_normally_close_level_sensor_symbol));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Slot 2 now holds the closed temperature sensor, completing the four rotations of
            // this set.
            case 14:
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_normally_close_pressure_sensor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_normally_close_temperature_sensor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_normally_open_pressure_sensor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_normally_open_temperature_sensor_symbol);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_normally_close_temperature_sensor_symbol));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // The coaxial cable moves to slot 3, completing the four rotations of this set.
            case 15:
                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_current_limitting_doide_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_metal_oxide_single_gate_transistor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_coaxial_cable_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.l3_metal_oxide_dual_gate_transistor_symbol1);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_coaxial_cable_symbol));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // The enhancement mosfet moves to slot 4, completing the four rotations of this set.
            case 16:
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_depletion_mosfet_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_solar_cell_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_thermal_switch_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.l3_enhancement_mosfet_symbol2);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_enhancement_mosfet_symbol));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
        }
    }

    /**
     * Runs when this fragment's view is torn down, including when the swap to AllSymMCQFrag10
     * replaces it and keeps this fragment on the back stack.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null token matches every pending callback, so a swap queued within the last second
        // cannot run against a view that is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // Both feedback players are freed at once; the next onCreateView assigns new ones before
        // any tap can reach them.
        correctSound.release();
        wrongSound.release();

        // released later so the transition sound can finish playing
        final MediaPlayer oldNextSound = nextsound;
        // When the teardown comes from the swap, nextsound has just been started, and releasing it
        // now would cut the sound off. The player is copied into a final local because the
        // Runnable can only capture effectively final locals, and because the field will point at
        // a new player once onCreateView runs again. This Handler is not kept, so nothing cancels
        // the release.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 1500 ms after teardown; the sound finishes only if it is shorter than that
                // delay.
                oldNextSound.release();
            }
        }, 1500);
    }
}
