/*
 * Shows one four-choice picture question and scores the player's tap against it.
 * choseRandomImageToLaod picks one of sixteen arrangements, fills the four image slots, passes a
 * component name to the host L1ComMCQActivity, and stores the correct slot number (1 to 4) in
 * randomLoader. Each option layout's click listener compares its own slot with randomLoader. A
 * correct tap locks all options, marks the slot green, adds to the activity's score, and one
 * second later swaps in L1ComMCQFrag4. A wrong tap marks the slot red, takes a heart from the
 * activity, and may reveal the answer. onDestroyView cancels a pending swap and releases the sound
 * players.
 */
package com.teldetra.forwa.l1commcqpackage;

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
 * The host must be an L1ComMCQActivity, because every call to getActivity() here is cast to it.
 * The fragment replacement targets R.id.level2mcqfragmentContainer in the host's layout, not in
 * this fragment's view.
 */
public class L1ComMCQFrag3 extends Fragment {

    /**
     * Image slots filled by choseRandomImageToLaod; First, Second, Third and Forth correspond to
     * randomLoader values 1, 2, 3 and 4.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;
    /**
     * Created once per view in onCreateView and released in onDestroyView. correctSound and
     * wrongSound play on a tap; nextsound plays just before moving to the next question.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Used only for the delayed move to L1ComMCQFrag4, so onDestroyView can cancel every pending
     * move with one call. The no-argument constructor binds it to the looper of the thread that
     * constructs the fragment.
     */
    private final Handler transitionHandler = new Handler();
    /**
     * Slot number of the correct answer, 1 to 4. It is 0 until choseRandomImageToLaod runs, and
     * every click listener reads it to decide between the correct and wrong branches.
     */
    private int randomLoader;
    /**
     * Clickable containers around the image slots. Their background shows the result: a drawable
     * from choseRandomImageToLaod first, then a flat green or red colour after a tap.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the framework attaches the returned view to the container
        // itself.
        final View view = inflater.inflate(R.layout.l1mcqfrag1, container, false);
        ((L1ComMCQActivity) getActivity()).incrementFragCount();

        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);

        // The players are created before the listeners exist, so they are ready when the first tap
        // arrives.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // The preference is read inside each handler rather than cached here. A sound setting
        // changed while this question is on screen therefore applies to the next tap, and a
        // missing "soundPrefs" key counts as sound on.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);


        // This listener refers to the other three layouts before they are assigned below. That
        // works because the body only runs on a tap, after onCreateView has assigned all four
        // fields.
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Slot 1 is correct only when choseRandomImageToLaod stored 1. Every other value
                // takes the wrong-answer branch.
                if (randomLoader == 1){
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // All four options are locked before the one-second delay. Without this, a
                    // second tap during the delay could add to the score again or cost a heart.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // setBackgroundColor replaces the drawable background set in
                    // choseRandomImageToLaod with a plain colour.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L1ComMCQActivity)getActivity()).incrementl1ComMcqMainScore();

                    // The 1000 ms delay leaves the green mark and sound visible before leaving. If
                    // the view is destroyed first, onDestroyView removes this runnable.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            L1ComMCQFrag4 frag = new L1ComMCQFrag4();
                            // The four animators are enter and exit for the forward change, then
                            // popEnter and popExit for a back press. addToBackStack lets back
                            // return to this question. commitAllowingStateLoss still commits after
                            // the activity has saved its state, but that change may be lost if the
                            // state is later restored.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();

                        }
                    }, 1000);

                }else {
                    // A wrong tap plays its sound under the same preference check as a correct
                    // one.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L1ComMCQActivity)getActivity()).decrementl1ComMcqGameHearts();

                    // Only the tapped slot turns red and is disabled, so the other slots stay
                    // tappable unless the reveal below runs. For example, with randomLoader 3,
                    // tapping slot 1 costs a heart and locks slot 1. A later tap on slot 3 still
                    // scores and moves on.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    l1mcqFirstLayout.setEnabled(false);

                    //when the activity says so, highlight the correct answer and lock all options

                    if (((L1ComMCQActivity)getActivity()).showl1MCQcorrectAnswer()){

                        // The switch keys on randomLoader, not on the tapped slot, so green always
                        // goes to the correct slot. Every case locks all four options, ending the
                        // question without a transition.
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

        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same flow as the first listener, with slot 2 as the option being checked.
                if (randomLoader == 2){
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // Locking every option, including this one, keeps the score from being counted
                    // twice during the delay.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // The colour replaces the correct_answer_background drawable that
                    // choseRandomImageToLaod put on this slot.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L1ComMCQActivity)getActivity()).incrementl1ComMcqMainScore();

                    // Posted on transitionHandler so onDestroyView's removeCallbacksAndMessages
                    // cancels it along with the other listeners' pending moves.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {


                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            L1ComMCQFrag4 frag = new L1ComMCQFrag4();
                            // Each correct tap builds a new L1ComMCQFrag4 and pushes this question
                            // onto the back stack.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);

                }else {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L1ComMCQActivity)getActivity()).decrementl1ComMcqGameHearts();
                    // A heart is taken on every wrong tap. Because the tapped slot is then
                    // disabled, the same wrong slot cannot cost a second heart.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);

                    // The reveal depends only on the host's answer at the moment of the tap, so it
                    // may stay hidden after one wrong tap and appear after another.
                    if (((L1ComMCQActivity)getActivity()).showl1MCQcorrectAnswer()){

                        // The tapped slot keeps its red colour unless it is the correct slot,
                        // which this branch never reaches for slot 2.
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

        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Slot 3 is correct when randomLoader is 3, which happens for random outcomes 3,
                // 7, 11 and 15.
                if (randomLoader == 3){
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // Green is set after locking, so the colour and the lock both apply before the
                    // delayed move is queued.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L1ComMCQActivity)getActivity()).incrementl1ComMcqMainScore();

                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            L1ComMCQFrag4 frag = new L1ComMCQFrag4();
                            // getActivity() is called when the runnable runs, not when it was
                            // posted. It relies on onDestroyView having removed the runnable if
                            // the fragment has since been detached.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();

                        }
                    }, 1000);

                }else {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L1ComMCQActivity)getActivity()).decrementl1ComMcqGameHearts();
                    // Red replaces the slot's drawable background; choseRandomImageToLaod restores
                    // a drawable only when a new view is created.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);

                    // If the host returns false here, the remaining enabled options can still be
                    // tapped, each wrong one costing another heart.
                    if (((L1ComMCQActivity)getActivity()).showl1MCQcorrectAnswer()){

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

        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Slot 4 is correct when randomLoader is 4, which happens for random outcomes 4,
                // 8, 12 and 16.
                if (randomLoader == 4){
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L1ComMCQActivity)getActivity()).incrementl1ComMcqMainScore();

                    // As in the other listeners, the move waits 1000 ms and plays nextsound only
                    // when the sound preference is on.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {


                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            L1ComMCQFrag4 frag = new L1ComMCQFrag4();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);

                }else {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L1ComMCQActivity)getActivity()).decrementl1ComMcqGameHearts();
                    // As in the other wrong branches, this slot alone turns red and locks; the
                    // other three are untouched unless the reveal runs.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);

                    // When the host allows it, the correct slot turns green and every option is
                    // locked. Otherwise the question stays open.
                    if (((L1ComMCQActivity)getActivity()).showl1MCQcorrectAnswer()){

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

        // Called last because it writes to all four image views and all four layouts. Calling it
        // before the findViewById assignments would dereference null fields.
        choseRandomImageToLaod();

        // The host's score, hearts and component name are all updated through calls on the
        // activity; this fragment keeps only randomLoader and the UI.
        return view;
    }

    /**
     * The correct slot comes from n = nextInt(16) + 1 as ((n - 1) mod 4) + 1, so each slot is
     * correct in four of the sixteen outcomes. For example, nextInt returning 10 gives n = 11,
     * randomLoader 3, and the third slot gets the correct background. Each case also passes a
     * string to the host's setL1ComMCQcomponentName.
     */
    public void choseRandomImageToLaod(){

        // A new Random is created for each call and is not seeded here, so a recreated view
        // usually gets a different arrangement.
        Random random = new Random();

        // nextInt(16) yields 0 to 15, so n runs from 1 to 16 and every outcome matches a case.
        // Cases n, n + 4, n + 8 and n + 12 share one set of four pictures and the same correct
        // slot. A different picture sits in that slot each time, with a different string passed to
        // the host.
        switch (random.nextInt(16)+1) {

            case 1:
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.energy_saving_power_meter1);
                l1mcqSecondImageView.setImageResource(R.drawable.battery1);
                l1mcqThirdImageView.setImageResource(R.drawable.capacitor1);
                l1mcqForthImageView.setImageResource(R.drawable.inductor3);
                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.energy_saving_power_meter));
                // The correct slot gets correct_answer_background and the other three get
                // wrong_answer_background. A tap later replaces these with a flat colour.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 2:
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.analog_wattmeter2);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_energy_meter);
                l1mcqThirdImageView.setImageResource(R.drawable.connection_box3);
                l1mcqForthImageView.setImageResource(R.drawable.energy_meter);
                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.digital_energy_meter));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 3:
                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.analog_ammeter);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_voltmeter);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_ammeter1);
                l1mcqForthImageView.setImageResource(R.drawable.analog_voltmeter1);
                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.digital_ammeter));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 4:
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.earth_electrod2);
                l1mcqSecondImageView.setImageResource(R.drawable.razo_knife1);
                l1mcqThirdImageView.setImageResource(R.drawable.conductor1);
                l1mcqForthImageView.setImageResource(R.drawable.star_blade_screw_driver);
                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.star_blade_screw_driver));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Second round of the four groups. Compared with case 1, the first two pictures swap,
            // so the battery picture now sits in the correct first slot.
            case 5:
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.battery1);
                l1mcqSecondImageView.setImageResource(R.drawable.energy_saving_power_meter1);
                l1mcqThirdImageView.setImageResource(R.drawable.capacitor1);
                l1mcqForthImageView.setImageResource(R.drawable.inductor3);
                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.battery_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 6:
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.digital_energy_meter);
                l1mcqSecondImageView.setImageResource(R.drawable.analog_wattmeter2);
                l1mcqThirdImageView.setImageResource(R.drawable.connection_box3);
                l1mcqForthImageView.setImageResource(R.drawable.energy_meter);
                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.watt_meter));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 7:
                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.analog_ammeter);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_voltmeter);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_voltmeter1);
                l1mcqForthImageView.setImageResource(R.drawable.digital_ammeter1);
                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.analog_volt_meter));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 8:
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.earth_electrod2);
                l1mcqSecondImageView.setImageResource(R.drawable.razo_knife1);
                l1mcqThirdImageView.setImageResource(R.drawable.star_blade_screw_driver);
                l1mcqForthImageView.setImageResource(R.drawable.conductor1);
                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.conductor_strip));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Third round: for slot 1 the capacitor picture moves into the correct slot, and the
            // battery moves to the third slot.
            case 9:
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.capacitor1);
                l1mcqSecondImageView.setImageResource(R.drawable.energy_saving_power_meter1);
                l1mcqThirdImageView.setImageResource(R.drawable.battery1);
                l1mcqForthImageView.setImageResource(R.drawable.inductor3);
                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.capacitor_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 10:
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.digital_energy_meter);
                l1mcqSecondImageView.setImageResource(R.drawable.connection_box3);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_wattmeter2);
                l1mcqForthImageView.setImageResource(R.drawable.energy_meter);
                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.connection_box));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 11:
                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.analog_ammeter);
                l1mcqSecondImageView.setImageResource(R.drawable.analog_voltmeter1);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_voltmeter);
                l1mcqForthImageView.setImageResource(R.drawable.digital_ammeter1);
                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.digital_volt_meter));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12:
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.earth_electrod2);
                l1mcqSecondImageView.setImageResource(R.drawable.conductor1);
                l1mcqThirdImageView.setImageResource(R.drawable.star_blade_screw_driver);
                l1mcqForthImageView.setImageResource(R.drawable.razo_knife1);
                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.razo_knife));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Last round: n = 13 to 16 reuse the four picture sets of cases 1 to 4, with yet
            // another picture at each correct slot.
            case 13:
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.inductor3);
                l1mcqSecondImageView.setImageResource(R.drawable.energy_saving_power_meter1);
                l1mcqThirdImageView.setImageResource(R.drawable.battery1);
                l1mcqForthImageView.setImageResource(R.drawable.capacitor1);
                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.inductor_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14:
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.digital_energy_meter);
                l1mcqSecondImageView.setImageResource(R.drawable.energy_meter);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_wattmeter2);
                l1mcqForthImageView.setImageResource(R.drawable.connection_box3);
                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.energy_meter));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15:
                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.digital_voltmeter);
                l1mcqSecondImageView.setImageResource(R.drawable.analog_voltmeter1);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_ammeter);
                l1mcqForthImageView.setImageResource(R.drawable.digital_ammeter1);
                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.analog_ammeter));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Last case: n = 16 gives ((16 - 1) mod 4) + 1 = 4, matching randomLoader 4 and the
            // correct background on the fourth layout.
            case 16:
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.razo_knife1);
                l1mcqSecondImageView.setImageResource(R.drawable.conductor1);
                l1mcqThirdImageView.setImageResource(R.drawable.star_blade_screw_driver);
                l1mcqForthImageView.setImageResource(R.drawable.earth_electrod2);
                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.earth_electrode));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

        }
    }


    @Override
    public void onDestroyView() {
        // The superclass call runs first, and the players are released afterwards.
        super.onDestroyView();
        // Passing null removes every pending runnable on this handler. Otherwise a move to
        // L1ComMCQFrag4 could run after the fragment is gone, when getActivity() returns null.
        transitionHandler.removeCallbacksAndMessages(null);

        // Releasing stops any correct or wrong sound still playing; these players are not used
        // again by this view.
        correctSound.release();
        wrongSound.release();

        // give the transition sound time to finish before releasing it
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler is used, so the removeCallbacksAndMessages call above does not cancel
        // this release. The captured oldNextSound keeps the release aimed at this view's player,
        // even if onCreateView assigns a new one to nextsound within the 1500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs once, 1500 ms after the view is destroyed, on the looper of the thread that
                // called onDestroyView.
                oldNextSound.release();
            }
        },1500);

    }
}
