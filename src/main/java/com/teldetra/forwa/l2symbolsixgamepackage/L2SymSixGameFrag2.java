/*
 * Runs one round of a six-choice symbol game: six tappable panels show images from one of three
 * sets picked at random, and the host activity holds a status number that decides which panel is
 * the right one. Each panel accepts a tap only when that status equals the panel's own fixed
 * number. A right tap hides the panel, adds to the score, calls the activity's decrement and then
 * repaints every panel's background for the new status. A wrong tap costs a heart and locks that
 * panel until the next right tap. The Second panel's right tap, at status 1, is the only one that
 * schedules a one-second delayed switch to L2SymSixGameFrag3, and onDestroyView cancels that
 * switch and frees the sound players.
 */
package com.teldetra.forwa.l2symbolsixgamepackage;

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
 * The host must be an L2SymSixGameActivity, because every callback casts getActivity() to it. A
 * ClassCastException follows on any other host. The status, score, hearts and component name all
 * live in that activity, and this fragment only reads and drives them.
 */
public class L2SymSixGameFrag2 extends Fragment {


    /**
     * The six symbol images. loadSixGameRandomImages2 fills them, and each one sits inside the
     * panel layout of the same ordinal.
     */
    private ImageView l1comSixGameFirstImageView, l1comSixGameSecondImageView, l1comSixGameThirdImageView, l1comSixGameForthImageView, l1comSixGameFifthImageView, l1comSixGameSixthImageView;
    /**
     * The six tap targets. Each one is correct for exactly one status value: First 4, Second 1,
     * Third 2, Forth 5, Fifth 6, Sixth 3. The three giveLayoutstatusState methods use the same
     * mapping when they mark a panel with the correct background.
     */
    private LinearLayout l1comSixGameFirstLayout, l1comSixGameSecondLayout, l1comSixGameThirdLayout, l1comSixGameForthLayout, l1comSixGameFifthLayout, l1comSixGameSixthLayout;

    /**
     * A new set of players is created on every onCreateView. onDestroyView releases them, and
     * nextsound is released after a delay so that a sound already started can finish.
     */
    private MediaPlayer correctSound, wrongSound,nextsound;
    /**
     * Built with no Looper argument, so the Handler is bound to the thread that creates the
     * fragment. It carries only the delayed move to the next fragment, which lets onDestroyView
     * cancel that move in one call.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Holds which image set, 1, 2 or 3, loadSixGameRandomImages2 chose. The click handlers use it
     * to pick the matching giveLayoutstatusState method. It is still 0 until that load runs, and
     * no switch case matches 0.
     */
    private int randomChecker;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);

        // The sound flag is read on every tap rather than once, so a change to it applies during
        // the round. After this, the activity's fragment counter and l2SymSixGamecheckStatusTo6
        // run on every view creation, including a return from the back stack. They run before any
        // listener exists, so the first tap compares against whatever status those calls leave.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((L2SymSixGameActivity) getActivity()).l2SymSixGameincrementFragCount();
        ((L2SymSixGameActivity) getActivity()).l2SymSixGamecheckStatusTo6();

        // These lookups must come before loadSixGameRandomImages2 runs at the end of this method,
        // or setImageResource would hit null fields.
        l1comSixGameFirstImageView = view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = view.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = view.findViewById(R.id.l1comSixGameSixthImageView);

        // Each tap restarts the same player instance, so two quick right taps share one sound
        // rather than overlapping.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // The First panel is correct only at status 4. Every panel's handler has the same shape
        // and differs only in its status number and in which five siblings it re-enables.
        l1comSixGameFirstLayout = view.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is read fresh from the activity on each tap, so the check always sees
                // the state left by the previous right tap.
                if (((L2SymSixGameActivity) getActivity()).l2SymSixGamereturnCheckLayoutStatus() == 4) {

                    // With a default of true, sound plays unless the preference has been
                    // explicitly stored as false.
                    if (soundPrefs.getBoolean("soundPrefs", true))
                    correctSound.start();
                    // The panel is hidden rather than disabled. The re-enable calls on later right
                    // taps therefore never bring it back, because they only change the enabled
                    // state.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);

                    ((L2SymSixGameActivity) getActivity()).l2SymSixGamecallToIncrementMainScore();
                    ((L2SymSixGameActivity) getActivity()).l2SymSixGamedecrementCheckLayout();

                    // This runs after the decrement, so the chosen giveLayoutstatusState method
                    // repaints the board for the next status. For example, with randomChecker 2
                    // and a tap here at status 4, the Forth panel is marked correct if the
                    // decrement leaves 5 and the First panel is marked correct if it leaves 3. Any
                    // other value matches no case and nothing is repainted.
                    switch (randomChecker) {
                        case 1:
                            // Besides recolouring, this call replaces any red background left by a
                            // wrong tap, because it sets a drawable on all six panels.
                            giveLayoutstatusState12();
                            // Re-enabling the other five panels undoes every lock set by wrong
                            // taps since the last right tap. The wrong-tap penalty therefore lasts
                            // only until progress is made.
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                        case 2:
                            giveLayoutstatusState22();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState32();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                } else {
                    // This branch runs for any status other than 4, including a status no panel
                    // accepts, and each such tap removes one heart.
                    if (soundPrefs.getBoolean("soundPrefs", true))
                    wrongSound.start();
                    ((L2SymSixGameActivity) getActivity()).decrementl2SymSixGameHearts();
                    // The red colour and the disabled state stop the same wrong panel from costing
                    // a second heart. Both last until a right tap elsewhere repaints and
                    // re-enables it.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFirstLayout.setEnabled(false);
                }
            }
        });
        // The Second panel is correct at status 1. Its right tap also ends the round by scheduling
        // the move to the next fragment.
        l1comSixGameSecondLayout = view.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Besides scoring, a match here is the only path in this fragment that leads to
                // L2SymSixGameFrag3.
                if (((L2SymSixGameActivity) getActivity()).l2SymSixGamereturnCheckLayoutStatus() == 1) {

                    if (soundPrefs.getBoolean("soundPrefs", true))
                    correctSound.start();
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);

                    ((L2SymSixGameActivity) getActivity()).l2SymSixGamecallToIncrementMainScore();
                    ((L2SymSixGameActivity) getActivity()).l2SymSixGamedecrementCheckLayout();

                    switch (randomChecker) {
                        case 1:
                            giveLayoutstatusState12();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState22();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState32();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                    // The one-second delay lets the correct sound play and the repainted board
                    // show before the screen changes. The runnable is posted on transitionHandler
                    // so that onDestroyView can cancel it if the view goes away first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The swing sound starts just before the replace, so this fragment's
                            // onDestroyView runs while the sound may still be playing. That is why
                            // nextsound's release is delayed there.
                            if(soundPrefs.getBoolean("soundPrefs", true))
                                nextsound.start();
                            // replace removes this fragment's view from the container, and
                            // addToBackStack lets Back bring this fragment back with a freshly
                            // built view. setCustomAnimations takes the enter, exit, pop-enter and
                            // pop-exit animators in that order. commitAllowingStateLoss avoids the
                            // exception commit would throw if the activity state was saved during
                            // the one-second wait.
                            android.app.Fragment fragment = new L2SymSixGameFrag3();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer,
                                            fragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).
                                    addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);

                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                    wrongSound.start();
                    ((L2SymSixGameActivity) getActivity()).decrementl2SymSixGameHearts();
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }
            }
        });
        // The Third panel is correct at status 2.
        l1comSixGameThirdLayout = view.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Third panel also re-enables the First panel, because each handler re-enables
                // all five panels other than itself.
                if (((L2SymSixGameActivity) getActivity()).l2SymSixGamereturnCheckLayoutStatus() == 2) {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                    correctSound.start();
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);

                    ((L2SymSixGameActivity) getActivity()).l2SymSixGamecallToIncrementMainScore();
                    ((L2SymSixGameActivity) getActivity()).l2SymSixGamedecrementCheckLayout();

                    switch (randomChecker) {
                        case 1:
                            giveLayoutstatusState12();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState22();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState32();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                    wrongSound.start();
                    ((L2SymSixGameActivity) getActivity()).decrementl2SymSixGameHearts();
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }
            }
        });
        // The Forth panel is correct at status 5.
        l1comSixGameForthLayout = view.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A match here follows the same path as the other panels: hide, score, decrement,
                // then repaint through the set chosen by randomChecker.
                if (((L2SymSixGameActivity) getActivity()).l2SymSixGamereturnCheckLayoutStatus() == 5) {

                    if (soundPrefs.getBoolean("soundPrefs", true))
                    correctSound.start();
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);

                    ((L2SymSixGameActivity) getActivity()).l2SymSixGamecallToIncrementMainScore();
                    ((L2SymSixGameActivity) getActivity()).l2SymSixGamedecrementCheckLayout();

                    switch (randomChecker) {
                        case 1:
                            giveLayoutstatusState12();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState22();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState32();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                    wrongSound.start();
                    ((L2SymSixGameActivity) getActivity()).decrementl2SymSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }

            }
        });
        // The Fifth panel is correct at status 6, the highest status any panel accepts.
        l1comSixGameFifthLayout = view.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At status 6 this is the only panel that can score, and a tap on any other panel
                // removes a heart.
                if (((L2SymSixGameActivity) getActivity()).l2SymSixGamereturnCheckLayoutStatus() == 6) {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                    correctSound.start();
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);

                    ((L2SymSixGameActivity) getActivity()).l2SymSixGamecallToIncrementMainScore();
                    ((L2SymSixGameActivity) getActivity()).l2SymSixGamedecrementCheckLayout();

                    switch (randomChecker) {
                        case 1:
                            giveLayoutstatusState12();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState22();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState32();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                    wrongSound.start();
                    ((L2SymSixGameActivity) getActivity()).decrementl2SymSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }
            }
        });
        // The Sixth panel is correct at status 3.
        l1comSixGameSixthLayout = view.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like every non-Second panel, a right tap here does not leave the fragment. It
                // only moves the board on to the next status.
                if (((L2SymSixGameActivity) getActivity()).l2SymSixGamereturnCheckLayoutStatus() == 3) {

                    if (soundPrefs.getBoolean("soundPrefs", true))
                    correctSound.start();
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);

                    ((L2SymSixGameActivity) getActivity()).l2SymSixGamecallToIncrementMainScore();
                    ((L2SymSixGameActivity) getActivity()).l2SymSixGamedecrementCheckLayout();

                    switch (randomChecker) {
                        case 1:
                            giveLayoutstatusState12();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState22();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState32();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                    }
                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                    wrongSound.start();
                    ((L2SymSixGameActivity) getActivity()).decrementl2SymSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }
            }
        });
        // The images and randomChecker are set last, after all six panels are found, because the
        // giveLayoutstatusState call inside the load writes backgrounds on every panel.
        loadSixGameRandomImages2();
        return view;
    }

    /**
     * Repaints the board for image set 1. It gives the correct background to the one panel whose
     * fixed status equals the activity's current status and the wrong background to the other
     * five. It then sends the activity the name string for that status, so the name shown and the
     * panel marked correct always come from the same case.
     */
    public void giveLayoutstatusState12() {
        // A status outside 1 to 6 matches no case. The backgrounds and the component name then
        // keep whatever the last matching call set.
        switch (((L2SymSixGameActivity) getActivity()).l2SymSixGamereturnCheckLayoutStatus()) {
            // Status 1 marks the Second panel, the same panel whose click handler accepts status
            // 1.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.bridge_rectifier_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.feed_through_diode_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.attenuator_symbol));
                break;
            // Status 4 marks the First panel and names the symbol loaded into it by case 1 of
            // loadSixGameRandomImages2.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.electrical_interlock_symbol));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.loop_antenna_symbol));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.flashing_led_symbol));
                break;
        }
    }

    /**
     * Repaints the board for image set 2, with the same status-to-panel mapping as
     * giveLayoutstatusState12 but with set 2's names. The activity always receives a name, so it
     * must be called only with the set that loadSixGameRandomImages2 actually loaded.
     */
    public void giveLayoutstatusState22() {
        // Status 5 here, for example, marks the Forth panel and sends dpst_switch_symbol, the
        // switch image loaded into that panel in set 2.
        switch (((L2SymSixGameActivity) getActivity()).l2SymSixGamereturnCheckLayoutStatus()) {
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.normally_close_limit_switch_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.dpdt_switch_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.normally_close_push_button_symbol));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.normally_open_limit_switch_symbol));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.dpst_switch_symbol));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.normally_close_contact_symbol));
                break;
        }
    }

    /**
     * Repaints the board for image set 3, following the same status-to-panel mapping and setting
     * set 3's component names.
     */
    public void giveLayoutstatusState32() {
        // Because the click handlers call this only when randomChecker is 3, the names sent here
        // always pair with set 3's images.
        switch (((L2SymSixGameActivity) getActivity()).l2SymSixGamereturnCheckLayoutStatus()) {
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.normally_open_push_button_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.three_phase_thermal_relay_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.three_phase_supply_symbol));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.normally_open_contact_symbol));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.three_phase_contactor_pole_symbol));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.three_phase_fused_isolator_symbol));
                break;
        }
    }

    /**
     * Picks one of three image sets at random, loads its six images and records the choice in
     * randomChecker. It then paints the board for the current status, so the first panel marked
     * correct and the first name shown are ready before any tap.
     */
    public void loadSixGameRandomImages2() {
        Random random = new Random();
        // nextInt(3) returns 0, 1 or 2, so randomInt is 1, 2 or 3, one per case below.
        int randomInt = random.nextInt(3) + 1;
        // Each case assigns all six images, so no image from an earlier load survives a reload on
        // return from the back stack.
        switch (randomInt) {
            case 1:
                // randomChecker is set before the repaint so that later click handlers pick the
                // same set's repaint method.
                randomChecker = 1;

                l1comSixGameFirstImageView.setImageResource(R.drawable.electrical_interlock_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.bridge_rectifier_symbol2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.feed_through_capacitor_symbol1);
                l1comSixGameForthImageView.setImageResource(R.drawable.loop_antenna_symbol1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.flashing_led_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.attennuator_symbol1);
                // The board is painted straight after loading, from the status that onCreateView's
                // activity calls left.
                giveLayoutstatusState12();
                break;
            case 2:
                randomChecker = 2;
                l1comSixGameFirstImageView.setImageResource(R.drawable.limit_switch_normally_open_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.limit_switch_normally_close_symbol1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.dpdt_switch_l2_symbol);
                l1comSixGameForthImageView.setImageResource(R.drawable.dpst_switch_l2_symbol);
                l1comSixGameFifthImageView.setImageResource(R.drawable.normally_close_contact_symbol2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.normally_close_push_button_symbol2);
                // Set 2's repaint is used here, matching the images just loaded.
                giveLayoutstatusState22();
                break;
            case 3:
                randomChecker = 3;
                l1comSixGameFirstImageView.setImageResource(R.drawable.normally_open_contact_symbol2);
                l1comSixGameSecondImageView.setImageResource(R.drawable.normally_open_push_button_symbol2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.thermal_overload_relay_symbol1);
                l1comSixGameForthImageView.setImageResource(R.drawable.three_phase_contactor_pole_symbol1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.three_phase_fused_isolator_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.three_phase_supply_symbol2);
                // Set 3's repaint is used here, matching the images just loaded.
                giveLayoutstatusState32();
                break;
        }
    }
    /**
     * Clears the delayed work and the sound players tied to this view. A later onCreateView builds
     * new players.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending callback and message on this Handler, so a fragment
        // switch still waiting out its one second never runs against a destroyed view.
        transitionHandler.removeCallbacksAndMessages(null);
        // Released at once, since a finished tap sound has no reason to outlive the view.
        correctSound.release();
        wrongSound.release();
        // The local copy pins the player that exists now. If Back recreates the view and
        // onCreateView assigns a new player to nextsound before the delay ends, the runnable still
        // releases only the old one.
        final MediaPlayer oldNextSound = nextsound;
        // The release waits 1.5 seconds because the transition runnable started nextsound just
        // before this view was destroyed. Releasing at once would cut that sound off. A new
        // Handler is used because transitionHandler's callbacks were just cleared.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);
    }
}
