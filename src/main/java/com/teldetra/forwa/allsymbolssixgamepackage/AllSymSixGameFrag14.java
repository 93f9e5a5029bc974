/*
 * Runs one round of a six-choice symbol quiz. A random one of three fixed sets of six symbol
 * images is shown, and the host AllSymSixGameActivity holds a status number that says which layout
 * is the right answer at the moment. loadSixGameRandomImages picks the set and records it in
 * randomChecker. The matching giveLayoutstatusState method then paints the correct and wrong
 * backgrounds and sends the pictured symbol's name to the activity. Each layout's click handler
 * compares the activity's status with the one value that layout answers to: a hit hides it, scores
 * and repaints, and a miss costs a heart and disables it. A hit on the third layout waits one
 * second, then replaces this fragment with AllSymSixGameFrag15, and onDestroyView cancels that
 * pending switch and frees the sound players.
 */
package com.teldetra.forwa.allsymbolssixgamepackage;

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
 * Built on the platform android.app.Fragment, so the switch to the next question goes through
 * getActivity().getFragmentManager() and platform animator resources.
 */
public class AllSymSixGameFrag14 extends Fragment {

    /**
     * These are the six tappable answer cells. Their click handlers, visibility, enabled state and
     * giveLayoutstatusState backgrounds all go through these fields, so every one must be assigned
     * before loadSixGameRandomImages runs.
     */
    private LinearLayout l1comSixGameFirstLayout, l1comSixGameSecondLayout, l1comSixGameThirdLayout,
            l1comSixGameForthLayout, l1comSixGameFifthLayout,
            l1comSixGameSixthLayout;
    // Which of the three symbol sets was loaded (1..3)
    private int randomChecker;
    /**
     * These are the image slots inside the six layouts. For each set, the image put in a slot must
     * be the symbol whose name the same set's giveLayoutstatusState method sends when that slot's
     * layout is the correct one.
     */
    private ImageView l1comSixGameFirstImageView, l1comSixGameSecondImageView,
            l1comSixGameThirdImageView, l1comSixGameForthImageView,
            l1comSixGameFifthImageView,
            l1comSixGameSixthImageView;
    /**
     * All three players are created afresh in each onCreateView call, and the same instance is
     * reused for every tap. correctSound and wrongSound are released as soon as onDestroyView
     * runs; nextsound is released only after a delay.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * The no-argument Handler posts to the looper of the thread that constructs the fragment. Only
     * the delayed switch to Frag15 is queued on it, which is why onDestroyView can clear it
     * wholesale.
     */
    private final Handler transitionHandler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);
        // The listeners below read the sound flag from this object at each tap, so a change to the
        // setting takes effect without rebuilding the view. A missing "soundPrefs" key counts as
        // sound on.
        SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((AllSymSixGameActivity) getActivity()).allSymSixGameincrementFragCount();
        ((AllSymSixGameActivity) getActivity()).allSymSixGamecheckStatusTo6();
        // allSymSixGamecheckStatusTo6 runs before loadSixGameRandomImages reads the status at the
        // end of this method, so whatever it leaves there decides which layout is first painted as
        // correct. In every set, status 6 marks the sixth layout.
        l1comSixGameFirstImageView = v.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = v.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = v.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = v.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = v.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = v.findViewById(R.id.l1comSixGameSixthImageView);
        // MediaPlayer.create returns a player already prepared from the raw resource, so the
        // handlers can call start on it directly.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        // nextsound is the only player started by the delayed transition rather than by a tap, and
        // that is why its release in onDestroyView is deferred.
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        l1comSixGameFirstLayout = v.findViewById(R.id.l1comSixGameFirstLayout);
        // The first layout answers to status 3. In every giveLayoutstatusState method, status 3 is
        // also the value that gives this layout the correct background, so the highlight and the
        // check agree.
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is read from the activity at tap time rather than cached, because a
                // hit in any layout changes it. Example: at status 3 a tap here scores, while at
                // status 5 the same tap is a miss.
                if (((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus() == 3) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // INVISIBLE rather than GONE keeps the cell's space, so the remaining cells do
                    // not shift. An invisible view also receives no further taps.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamedecrementCheckLayout();
                    // This repaints for the status left after the decrement call above, so the
                    // order matters: repainting first would highlight the cell just hidden. The
                    // other five layouts are re-enabled to undo disables left by earlier misses.
                    // If randomChecker matched no case, nothing would be repainted or re-enabled.
                    switch (randomChecker) {
                        case 1:
                            giveLayoutstatusState1();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState2();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState3();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                } else {
                    // The heart is taken whether or not sound is on; only the wrong sound depends
                    // on the preference.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllSymSixGameActivity) getActivity()).decrementAllSymSixGameHearts();
                    // setBackgroundColor replaces the drawable background. The red stays until the
                    // next hit, when giveLayoutstatusState writes a drawable resource back onto
                    // all six layouts.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // A disabled view gets no click callbacks. Repeated taps on the same wrong
                    // cell therefore cost only one heart until a hit elsewhere re-enables it.
                    l1comSixGameFirstLayout.setEnabled(false);
                }
            }
        });

        l1comSixGameSecondLayout = v.findViewById(R.id.l1comSixGameSecondLayout);
        // The second layout answers to status 5, the value for which each giveLayoutstatusState
        // method paints it as correct.
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: after a hit on the sixth layout, if the activity's status then reads 5,
                // this check passes and the second layout is the next one hidden.
                if (((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus() == 5) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamedecrementCheckLayout();
                    // The same repaint and re-enable step as in the first handler, here covering
                    // every layout except the second.
                    switch (randomChecker) {
                        case 1:
                            giveLayoutstatusState1();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState2();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState3();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllSymSixGameActivity) getActivity()).decrementAllSymSixGameHearts();
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }
            }
        });

        l1comSixGameThirdLayout = v.findViewById(R.id.l1comSixGameThirdLayout);
        // The third layout answers to status 1. Its handler is the only one that schedules the
        // next fragment, so a hit here ends the round. Across all handlers the accepted values map
        // as 6 sixth, 5 second, 4 fifth, 3 first, 2 fourth and 1 third.
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus() == 1) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamedecrementCheckLayout();
                    // This repaint uses the status after the decrement. If that value is outside 1
                    // to 6, no case in giveLayoutstatusState matches and the backgrounds stay as
                    // they were while the transition is pending.
                    switch (randomChecker) {
                        case 1:
                            giveLayoutstatusState1();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState2();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState3();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                    // Move on to the next question after a short pause
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // This runs one second after the hit on transitionHandler's looper, so
                            // the correct sound started by the tap gets that second before the
                            // swing sound begins.
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            // A new Frag15 replaces this fragment in the activity's container.
                            // Once the transaction executes, this fragment's view is destroyed
                            // while nextsound may still be playing.
                            Fragment frag15 = new AllSymSixGameFrag15();
                            // The four animators give enter and exit animations for both the
                            // forward switch and a back press. addToBackStack(null) lets back
                            // return here, which rebuilds this view through onCreateView.
                            // commitAllowingStateLoss does not throw if the activity has already
                            // saved its state during the one-second wait; the transaction may then
                            // be lost if the activity is restored.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,
                                            R.animator.left_out,
                                            R.animator.right_in,
                                            R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer, frag15).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllSymSixGameActivity) getActivity()).decrementAllSymSixGameHearts();
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }
            }
        });

        l1comSixGameForthLayout = v.findViewById(R.id.l1comSixGameForthLayout);
        // The fourth layout answers to status 2, the value each giveLayoutstatusState method uses
        // to paint it as correct.
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with the status at 2, a tap here scores and the repaint that follows
                // runs for the value the activity holds after its decrement call.
                if (((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus() == 2) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamedecrementCheckLayout();
                    switch (randomChecker) {
                        case 1:
                            giveLayoutstatusState1();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState2();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState3();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllSymSixGameActivity) getActivity()).decrementAllSymSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }
            }
        });

        l1comSixGameFifthLayout = v.findViewById(R.id.l1comSixGameFifthLayout);
        // The fifth layout answers to status 4, matching its correct background in every
        // giveLayoutstatusState method.
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: in set 1, status 4 means the ferrite-core center-tapped inductor in
                // this layout is the symbol being asked for.
                if (((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus() == 4) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamedecrementCheckLayout();
                    switch (randomChecker) {
                        case 1:
                            giveLayoutstatusState1();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState2();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState3();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllSymSixGameActivity) getActivity()).decrementAllSymSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }
            }
        });

        l1comSixGameSixthLayout = v.findViewById(R.id.l1comSixGameSixthLayout);
        // The sixth layout answers to status 6, which in every set is the first value painted as
        // correct when allSymSixGamecheckStatusTo6 leaves the status at 6.
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus() == 6) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamedecrementCheckLayout();
                    // Re-enabling the other five includes cells already hidden by earlier hits,
                    // which has no visible effect because invisible views take no taps.
                    switch (randomChecker) {
                        case 1:
                            giveLayoutstatusState1();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState2();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState3();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                    }
                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllSymSixGameActivity) getActivity()).decrementAllSymSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }
            }
        });

        // This is called last because it paints the layout fields through giveLayoutstatusState.
        // Run before the findViewById calls above, it would reach unassigned fields.
        loadSixGameRandomImages();

        return v;
    }

    /**
     * Paints set 1 from the activity's current status. The layout that answers to that status gets
     * correct_answer_background, the other five get wrong_answer_background, and the activity is
     * given the name of the symbol shown in that layout. Example: status 4 marks the fifth layout,
     * which holds the ferrite-core center-tapped inductor image, and sends that name.
     */
    public void giveLayoutstatusState1() {
        // The status is fetched once per call. Each case writes all six backgrounds, so the result
        // does not depend on earlier painting and any red from a miss is cleared.
        switch (((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus()) {
            // The case values follow the same mapping as the click handlers: 1 third, 2 fourth, 3
            // first, 4 fifth, 5 second, 6 sixth. There is no default, so any other status changes
            // nothing.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.ac_solenoid_coil_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.dc_solenoid_coil_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.ac_contactor_coil_symbol));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.ferrite_core_center_tapped_inductor_symbol));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.dc_contactor_coil_symbol));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.iron_core_center_tapped_inductor_symbol));
                break;
        }
    }

    /**
     * This uses the same painting rule with set 2's names. Each name must match the image
     * loadSixGameRandomImages places in that layout for set 2. Example: status 6 marks the sixth
     * layout, which shows the circuit breaker image, and the circuit breaker name is sent.
     */
    public void giveLayoutstatusState2() {
        // Because the status is read inside rather than passed in, callers must make their
        // decrement call first; the click handlers do this before calling here.
        switch (((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus()) {
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.buffer_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.constant_current_diode_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.attenuator_symbol));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.constant_current_source_symbol));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.current_transformer_symbol));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.circuit_breaker_symbol));
                break;
        }
    }

    /**
     * This is the set 3 version. Example: status 5 marks the second layout, which shows the
     * Darlington transistor image, and the activity receives that name.
     */
    public void giveLayoutstatusState3() {
        // Adding or reordering a symbol in set 3 means changing this switch, the images in
        // loadSixGameRandomImages case 3 and, if positions move, the status each click handler
        // compares against.
        switch (((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus()) {
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.d_flip_flop_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.dip_switch_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.center_tapped_inductor_symbol));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.four_pole_isolator_symbol));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.darlington_transistor_symbol));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.laser_doide_symbol));
                break;
        }
    }

    // Picks one of three symbol sets at random and shows it
    public void loadSixGameRandomImages() {
        // A new generator is made on each call, and this method runs once per onCreateView. A
        // fresh set is therefore drawn every time the view is rebuilt, including on return from
        // the back stack.
        Random random = new Random();
        // nextInt(3) yields 0, 1 or 2, so pick is 1, 2 or 3 with equal chance. Every case below
        // can be reached, and no default is needed.
        int pick = random.nextInt(3) + 1;
        switch (pick) {
            case 1:
                // randomChecker must be set here because the click handlers switch on it to choose
                // which giveLayoutstatusState to rerun. Left at 0, a hit would neither repaint nor
                // re-enable anything.
                randomChecker = 1;
                // Set 1 holds the ac contactor coil, dc contactor coil, ac solenoid coil, dc
                // solenoid coil, ferrite-core and iron-core center-tapped inductors in the first
                // to sixth layouts. These match the names giveLayoutstatusState1 sends for
                // statuses 3, 5, 1, 2, 4 and 6.
                l1comSixGameFirstImageView.setImageResource(R.drawable.ac_contactor_coil_symbol2);
                l1comSixGameSecondImageView.setImageResource(R.drawable.dc_contactor_coil_symbol2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.ac_solenoid_coil_symbol1);
                l1comSixGameForthImageView.setImageResource(R.drawable.dc_solenoid_coil_symbol1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.center_tapped_ferrite_core_inductor_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.center_tapped_iron_core_inductor_symbol);

                // Paints the first correct layout for whatever status the activity holds now.
                giveLayoutstatusState1();
                break;
            case 2:
                randomChecker = 2;
                // Set 2 follows the same pattern: the image in each slot is the one named by
                // giveLayoutstatusState2 for the status that slot's handler accepts.
                l1comSixGameFirstImageView.setImageResource(R.drawable.attenuator_symbol3);
                l1comSixGameSecondImageView.setImageResource(R.drawable.current_transformer_symbol);
                l1comSixGameThirdImageView.setImageResource(R.drawable.buffer_symbol);
                l1comSixGameForthImageView.setImageResource(R.drawable.constant_current_doide_symbol);
                l1comSixGameFifthImageView.setImageResource(R.drawable.constant_current_source_symbol);
                l1comSixGameSixthImageView.setImageResource(R.drawable.circuit_breaker_symbol2);

                giveLayoutstatusState2();
                break;
            case 3:
                randomChecker = 3;
                // The set 3 images must stay in these slots to match the names
                // giveLayoutstatusState3 sends, such as the D flip-flop in the third layout for
                // status 1.
                l1comSixGameFirstImageView.setImageResource(R.drawable.center_tapped_inductor_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.darlington_transistor_symbol1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.d_flip_flop_l2_symbol1);
                l1comSixGameForthImageView.setImageResource(R.drawable.dip_switch_symbol);
                l1comSixGameFifthImageView.setImageResource(R.drawable.four_pole_isolator_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.laser_doide_symbol1);

                giveLayoutstatusState3();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending callback and message on this handler. This drops a
        // queued switch to Frag15 if the view is destroyed within the one-second delay; otherwise
        // that runnable could call getActivity() on a fragment no longer attached.
        transitionHandler.removeCallbacksAndMessages(null);
        // These two are released immediately because the taps that start them can no longer arrive
        // once the view is gone, and a player must not be used after release.
        correctSound.release();
        wrongSound.release();
        // Delayed so the transition sound can finish playing
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler is used, so this release is unaffected by the
        // removeCallbacksAndMessages call above. It posts to the looper of the thread running
        // onDestroyView.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);
    }
}
