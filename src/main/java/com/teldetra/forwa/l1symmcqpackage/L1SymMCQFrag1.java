/*
 * Runs one question of a four-choice symbol quiz inside L1SymMCQActivity: it fills four image
 * slots from one of sixteen fixed layouts, gives the activity the name to ask for, and judges each
 * tap against randomLoader, the 1-based slot of the right answer. onCreateView binds the views and
 * sounds, attaches one listener per slot, and only then calls choseRandomImageToLaod, which writes
 * randomLoader and the slot backgrounds the listeners later read. A right tap locks every slot,
 * raises the score and, a second later, replaces this fragment with L1SymMCQFrag2. A wrong tap
 * costs a heart and locks the tapped slot. onDestroyView cancels any pending swap and releases the
 * sounds.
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
 * Every getActivity() cast in this class assumes the host is an L1SymMCQActivity; under any other
 * host the cast throws ClassCastException on the first view build or tap. The class keeps its
 * question only in its fields, so each rebuilt view draws a fresh question.
 */
public class L1SymMCQFrag1 extends Fragment {
    /**
     * The four tappable answer slots, numbered first to fourth to match the values 1 to 4 of
     * randomLoader; the handlers change their enabled state and background color as the player
     * answers.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout,l1mcqForthLayout;
    /**
     * Image views inside the four slots, filled only by choseRandomImageToLaod, which sets all
     * four in the same switch case that sets randomLoader, so images and the right slot always
     * change together.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;
    /**
     * Players for a right tap, a wrong tap and the move to the next question; each view build
     * creates new ones in onCreateView and onDestroyView releases them, the last one after a
     * delay.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * One handler shared by all four slots' delayed swaps, so onDestroyView can drop every swap
     * still waiting with a single removeCallbacksAndMessages(null) call.
     */
    private final Handler transitionHandler = new Handler();
    /**
     * Slot number 1 to 4 of the right answer. It is 0 until choseRandomImageToLaod runs, but that
     * call comes before onCreateView returns the view, so no tap can ever compare against 0.
     */
    private int randomLoader;

    /**
     * Builds the question view. Order matters: every layout and image view must be found before
     * choseRandomImageToLaod runs, because that method sets their images and backgrounds. The
     * listeners may name layouts found later in this method, since they only run on a tap, after
     * the whole method has returned.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.l1mcqfrag1, container, false);
        ((L1SymMCQActivity) getActivity()).incrementL1SymMCQFragCount();
        // The preference is read on every tap rather than once, so a sound setting changed
        // elsewhere applies from the next tap. The "soundPrefs" key defaults to true, so sound
        // plays unless false has been stored.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);


        //connecting XML Elements with Java
        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);
        // MediaPlayer.create returns a player that is already prepared, so start() in a handler
        // plays straight away without a separate prepare step.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        // nextsound is started inside the delayed swap, just before this view is torn down, which
        // is why onDestroyView releases it later than the other two players.
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        //Setting up on click listener
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        // Slot 1 handler. The four handlers differ only in the slot number compared with
        // randomLoader and the layout they color, so any change to one must be repeated in the
        // other three to keep all slots behaving alike.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Right answer: randomLoader is 1 after cases 1, 5, 9 and 13 of
                // choseRandomImageToLaod.
                if(randomLoader == 1){
                    if (soundPrefs.getBoolean("soundPrefs", true)) correctSound.start();
                    // All four slots are locked before the score is raised, so a second tap during
                    // the one-second wait cannot raise the score again or queue a second swap to
                    // L1SymMCQFrag2.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // A plain color replaces the drawable background that choseRandomImageToLaod
                    // set, so the tapped slot shows solid green until the swap.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L1SymMCQActivity) getActivity()).incrementl1SymMcqMainScore();
                    // The one-second delay leaves the green highlight and the correct sound on
                    // screen before the next question replaces this one. The Handler is made on
                    // the main thread, so run() is on the UI thread too.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Started just before the replace below tears this view down;
                            // onDestroyView holds off releasing this player for 1.5 s so the sound
                            // is not stopped at once.
                            if (soundPrefs.getBoolean("soundPrefs", true)) nextsound.start();

                            // A new L1SymMCQFrag2 is made for each right answer and is given no
                            // arguments Bundle here.
                            L1SymMCQFrag2 l1SymMCQFrag2 = new L1SymMCQFrag2();
                            // Replaces the content of level2mcqfragmentContainer with the next
                            // question. The animators are passed as enter and exit for this move,
                            // then pop enter and pop exit for a back press. addToBackStack lets
                            // back return here, where a rebuilt view draws a new random layout.
                            // commitAllowingStateLoss is used because this runs a second after the
                            // tap, possibly after the activity saved its state, when commit would
                            // throw IllegalStateException.
                            getActivity().getFragmentManager().
                                    beginTransaction().
                                    setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).
                                    replace(R.id.level2mcqfragmentContainer, l1SymMCQFrag2).
                                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).
                                    addToBackStack(null).
                                    commitAllowingStateLoss();
                        }
                    }, 1000);
                }else{
                    // Wrong answer: each wrong tap takes one heart through the activity, so three
                    // wrong slots tapped in turn cost three hearts unless the reveal below locks
                    // the question first.
                    if (soundPrefs.getBoolean("soundPrefs", true)) wrongSound.start();
                    ((L1SymMCQActivity) getActivity()).decrementl1SymMcqGameHearts();
                    // Only the tapped slot turns red and is disabled; the other slots stay live,
                    // so the player can keep guessing among the rest.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);
                    // When showl1SymMCQcorrectAnswer() returns true, the right slot turns green
                    // and all four slots lock, ending input on this question. No swap is scheduled
                    // on this path, so this fragment stays on screen.
                    if (((L1SymMCQActivity) getActivity()).showl1SymMCQcorrectAnswer()) {
                        // Colors the slot that randomLoader names. With randomLoader 3 and slot 1
                        // tapped, slot 1 keeps its red and slot 3 turns green.
                        switch (randomLoader) {
                            case 1:
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                // Disabling all four here also shuts slots the player has not
                                // tried yet, so no later tap on this question can cost another
                                // heart.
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

        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        // Slot 2 handler, the same flow as slot 1 with 2 as the right slot number, which cases 2,
        // 6, 10 and 14 of choseRandomImageToLaod set.
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(randomLoader == 2){
                    if (soundPrefs.getBoolean("soundPrefs", true)) correctSound.start();
                    // Locking every slot before scoring keeps one right answer worth exactly one
                    // increment, however fast the player taps again.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L1SymMCQActivity) getActivity()).incrementl1SymMcqMainScore();
                    // Posted on the shared transitionHandler, like the other three slots, so
                    // onDestroyView can still cancel it during the one-second wait.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true)) nextsound.start();

                            L1SymMCQFrag2 l1SymMCQFrag2 = new L1SymMCQFrag2();
                            // The same transaction as in the slot 1 handler; keeping the four
                            // copies identical means the animations and back-stack behavior do not
                            // depend on which slot was right.
                            getActivity().getFragmentManager().
                                    beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).
                                    replace(R.id.level2mcqfragmentContainer, l1SymMCQFrag2).
                                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).
                                    addToBackStack(null).commitAllowingStateLoss();

                        }
                    }, 1000);
                }else{
                    // A wrong tap on slot 2 leaves slots 1, 3 and 4 open unless the reveal below
                    // locks them.
                    if (soundPrefs.getBoolean("soundPrefs", true)) wrongSound.start();
                    ((L1SymMCQActivity) getActivity()).decrementl1SymMcqGameHearts();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                    // The reveal check comes after decrementl1SymMcqGameHearts, so whatever that
                    // call changes in the activity is already in place when
                    // showl1SymMCQcorrectAnswer() is asked.
                    if (((L1SymMCQActivity) getActivity()).showl1SymMCQcorrectAnswer()) {
                        switch (randomLoader) {
                            case 1:
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2:
                                // Case 2 is the one reached after a right answer was missed in a
                                // layout from cases 2, 6, 10 or 14.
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

        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        // Slot 3 handler; it counts as right when randomLoader is 3, which cases 3, 7, 11 and 15
        // set.
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(randomLoader == 3){
                    if (soundPrefs.getBoolean("soundPrefs", true)) correctSound.start();
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // Green is applied after the slots are disabled, though the order makes no
                    // visible difference within one tap because both run before the next frame is
                    // drawn.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L1SymMCQActivity) getActivity()).incrementl1SymMcqMainScore();
                    // Same one-second delay as the other slots, so the pace from a right tap to
                    // the next question never depends on which slot held the answer.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true)) nextsound.start();

                            L1SymMCQFrag2 l1SymMCQFrag2 = new L1SymMCQFrag2();
                            getActivity().getFragmentManager().
                                    beginTransaction().
                                    setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).
                                    replace(R.id.level2mcqfragmentContainer, l1SymMCQFrag2).
                                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).
                                    addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                }else{
                    // The wrong sound and the lost heart come before the red color, matching the
                    // order used by the other three slots.
                    if (soundPrefs.getBoolean("soundPrefs", true)) wrongSound.start();
                    ((L1SymMCQActivity) getActivity()).decrementl1SymMcqGameHearts();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                    // On the reveal path every slot ends disabled and two slots are colored, the
                    // red tapped one and the green right one.
                    if (((L1SymMCQActivity) getActivity()).showl1SymMCQcorrectAnswer()) {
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

        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        // Slot 4 handler; it counts as right when randomLoader is 4, which cases 4, 8, 12 and 16
        // set.
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(randomLoader == 4){
                    if (soundPrefs.getBoolean("soundPrefs", true)) correctSound.start();
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // As in the other slots, this setBackgroundColor call is what visibly
                    // overrides correct_answer_background from the layout step.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L1SymMCQActivity) getActivity()).incrementl1SymMcqMainScore();
                    // If the view is destroyed within this one-second window, such as by a back
                    // press, onDestroyView removes this runnable and no swap happens.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true)) nextsound.start();

                            L1SymMCQFrag2 l1SymMCQFrag2 = new L1SymMCQFrag2();
                            getActivity().getFragmentManager().
                                    beginTransaction().
                                    setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).
                                    replace(R.id.level2mcqfragmentContainer, l1SymMCQFrag2).
                                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).
                                    addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                }else{
                    if (soundPrefs.getBoolean("soundPrefs", true)) wrongSound.start();
                    ((L1SymMCQActivity) getActivity()).decrementl1SymMcqGameHearts();
                    // Red marks only the tapped slot; slots already tapped wrong earlier keep
                    // their own red, so several can be red at once.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                    // Without the reveal, this question only leaves the screen through a right tap
                    // on some other slot.
                    if (((L1SymMCQActivity) getActivity()).showl1SymMCQcorrectAnswer()) {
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

        // Called last, once every view field is set; it chooses the question and writes
        // randomLoader, which the four handlers above read on each tap.
        choseRandomImageToLaod();

        return view;
    }

    /**
     * Draws one of sixteen fixed question layouts. Each case sets all four images, gives the
     * activity the name to ask for, sets randomLoader and gives that slot
     * correct_answer_background, the other three wrong_answer_background. The right slot is ((case
     * - 1) mod 4) + 1: case 7 gives (6 mod 4) + 1 = 3, case 16 gives 4, so each slot is right in
     * exactly four of the sixteen cases.
     */
    public void choseRandomImageToLaod(){
        Random random = new Random();
        // nextInt(16) returns 0 to 15, so randint + 1 is 1 to 16 and every value reaches a case;
        // randomLoader is therefore always 1 to 4 when this method returns, each case with chance
        // one in sixteen.
        int randint = random.nextInt(16);
        switch (randint + 1){
            // The images, the name sent to the activity, randomLoader and which slot gets
            // correct_answer_background must be edited together; randomLoader alone decides which
            // tap scores, whatever the images show.
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.connected_wires);
                l1mcqSecondImageView.setImageResource(R.drawable.not_connected_wires);
                l1mcqThirdImageView.setImageResource(R.drawable.spst_toggle_switch);
                l1mcqForthImageView.setImageResource(R.drawable.spdt_toggle_switch);
                ((L1SymMCQActivity) getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.connected_wires));
                // The background drawables mark the right slot when the question loads; the tap
                // handlers later replace them with plain green or red colors.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Cases with the same right slot share one set of four images: cases 2, 6, 10 and 14
            // all show bus_symbol, chasis_ground, digital_or_common_ground and earth_ground, only
            // in different orders.
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.bus_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.chasis_ground);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_or_common_ground);
                l1mcqForthImageView.setImageResource(R.drawable.earth_ground);
                ((L1SymMCQActivity) getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.chassis_ground));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Cases 3, 7, 11 and 15 all draw on resistor_iec, resistor_ieee, potentiometer_ice and
            // potentiometer_ieec, with slot 3 right each time.
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.resistor_iec);
                l1mcqSecondImageView.setImageResource(R.drawable.resistor_ieee);
                l1mcqThirdImageView.setImageResource(R.drawable.potentiometer_ice);
                l1mcqForthImageView.setImageResource(R.drawable.potentiometer_ieec);
                ((L1SymMCQActivity) getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.potentiometer_iec));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Cases 4, 8, 12 and 16 all draw on thermistor, variable_resistor_ieee,
            // trimmer_resistor and variable_resistor_ice, with slot 4 right each time.
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.thermistor);
                l1mcqSecondImageView.setImageResource(R.drawable.variable_resistor_ieee);
                l1mcqThirdImageView.setImageResource(R.drawable.trimmer_resistor);
                l1mcqForthImageView.setImageResource(R.drawable.variable_resistor_ice);
                ((L1SymMCQActivity) getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.variable_resistor_iec));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // The images of case 1 with the first two slots swapped; randomLoader is back to 1 as
            // the second group of four cases begins.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.not_connected_wires);
                l1mcqSecondImageView.setImageResource(R.drawable.connected_wires);
                l1mcqThirdImageView.setImageResource(R.drawable.spst_toggle_switch);
                l1mcqForthImageView.setImageResource(R.drawable.spdt_toggle_switch);
                ((L1SymMCQActivity) getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.not_connected_wires));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // The images of case 2 with the first two slots swapped, and slot 2 still right.
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.chasis_ground);
                l1mcqSecondImageView.setImageResource(R.drawable.bus_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_or_common_ground);
                l1mcqForthImageView.setImageResource(R.drawable.earth_ground);
                ((L1SymMCQActivity) getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.bus_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // The images of case 3 with the third and fourth slots swapped, and slot 3 still
            // right.
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.resistor_iec);
                l1mcqSecondImageView.setImageResource(R.drawable.resistor_ieee);
                l1mcqThirdImageView.setImageResource(R.drawable.potentiometer_ieec);
                l1mcqForthImageView.setImageResource(R.drawable.potentiometer_ice);
                ((L1SymMCQActivity) getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.potentiometer_ieee));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // The images of case 4 with the third and fourth slots swapped, and slot 4 still
            // right.
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.thermistor);
                l1mcqSecondImageView.setImageResource(R.drawable.variable_resistor_ieee);
                l1mcqThirdImageView.setImageResource(R.drawable.variable_resistor_ice);
                l1mcqForthImageView.setImageResource(R.drawable.trimmer_resistor);
                ((L1SymMCQActivity) getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.trimmer_resistor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Third group of four: the same image set as case 1 in a new order, so
            // spst_toggle_switch now sits in the right slot 1.
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.spst_toggle_switch);
                l1mcqSecondImageView.setImageResource(R.drawable.connected_wires);
                l1mcqThirdImageView.setImageResource(R.drawable.not_connected_wires);
                l1mcqForthImageView.setImageResource(R.drawable.spdt_toggle_switch);
                ((L1SymMCQActivity) getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.spst_toggle_switch));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Same image set as case 2, now with digital_or_common_ground in the right slot 2.
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.chasis_ground);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_or_common_ground);
                l1mcqThirdImageView.setImageResource(R.drawable.bus_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.earth_ground);
                ((L1SymMCQActivity) getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.digital_or_common_ground));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Same image set as case 3, now with potentiometer_ieec in slot 2 and resistor_ieee in
            // the right slot 3.
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.resistor_iec);
                l1mcqSecondImageView.setImageResource(R.drawable.potentiometer_ieec);
                l1mcqThirdImageView.setImageResource(R.drawable.resistor_ieee);
                l1mcqForthImageView.setImageResource(R.drawable.potentiometer_ice);
                ((L1SymMCQActivity) getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.resistor_ieee));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Same image set as case 4, now with variable_resistor_ieee in the right slot 4.
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.thermistor);
                l1mcqSecondImageView.setImageResource(R.drawable.trimmer_resistor);
                l1mcqThirdImageView.setImageResource(R.drawable.variable_resistor_ice);
                l1mcqForthImageView.setImageResource(R.drawable.variable_resistor_ieee);
                ((L1SymMCQActivity) getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.variable_reisitor_ieee));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Last group of four: the case 1 set again, with spdt_toggle_switch in the right slot
            // 1.
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.spdt_toggle_switch);
                l1mcqSecondImageView.setImageResource(R.drawable.connected_wires);
                l1mcqThirdImageView.setImageResource(R.drawable.not_connected_wires);
                l1mcqForthImageView.setImageResource(R.drawable.spst_toggle_switch);
                ((L1SymMCQActivity) getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.spdt_toggle_switch));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // The case 2 set again, with earth_ground in the right slot 2.
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.chasis_ground);
                l1mcqSecondImageView.setImageResource(R.drawable.earth_ground);
                l1mcqThirdImageView.setImageResource(R.drawable.bus_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.digital_or_common_ground);
                ((L1SymMCQActivity) getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.earth_ground));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // The case 3 set again, with resistor_iec in the right slot 3.
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.resistor_ieee);
                l1mcqSecondImageView.setImageResource(R.drawable.potentiometer_ieec);
                l1mcqThirdImageView.setImageResource(R.drawable.resistor_iec);
                l1mcqForthImageView.setImageResource(R.drawable.potentiometer_ice);
                ((L1SymMCQActivity) getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.resistor_iec));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // The case 4 set again, with thermistor in the right slot 4; this is the highest value
            // randint + 1 can take.
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.variable_resistor_ieee);
                l1mcqSecondImageView.setImageResource(R.drawable.trimmer_resistor);
                l1mcqThirdImageView.setImageResource(R.drawable.variable_resistor_ice);
                l1mcqForthImageView.setImageResource(R.drawable.thermistor);
                ((L1SymMCQActivity) getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.thermistor_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }

    /**
     * Frees what onCreateView made, in an order that keeps a late callback from touching released
     * players or pushing a swap for a view that is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any swap still waiting, so a right tap made less than a second before the view
        // went away does not still push L1SymMCQFrag2.
        transitionHandler.removeCallbacksAndMessages(null);
        // The right and wrong players are released at once; a rebuilt view creates new ones in
        // onCreateView.
        correctSound.release();
        wrongSound.release();
        // The current player is copied to a final local so the delayed release frees exactly this
        // instance, even if a rebuilt view has by then put a new player in the field.
        final MediaPlayer oldNextSound = nextsound;
        // nextsound was started just before the replace that destroyed this view, so it may still
        // be playing; waiting 1500 ms gives it time before release() stops it. It runs on its own
        // new Handler, so a later removeCallbacksAndMessages(null) on transitionHandler cannot
        // cancel this release.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);
    }
}
