/*
 * Runs one round of a four-choice picture quiz. onCreateView inflates the layout and gives each of
 * four option containers a click listener. It then calls choseRandomImageToLaod2, which picks one
 * of sixteen fixed arrangements, loads the four images, tells the host activity which component
 * name to show and stores the correct slot (1 to 4) in randomLoader. A click compares its own slot
 * with randomLoader: a match plays a sound, locks all options, adds to the score and after one
 * second replaces this fragment with L2ComMCQFrag3, while a miss costs a heart and may reveal the
 * answer. The host must be L2ComMCQActivity, because every score, heart and name call casts
 * getActivity() to it, and onDestroyView cancels any pending move and frees the sound players.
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
 * Question screen that hands off to L2ComMCQFrag3 after a correct pick; it keeps the correct slot,
 * the views and the sound players that onCreateView, the four click handlers and onDestroyView all
 * share.
 */
public class L2ComMCQFrag2 extends Fragment {

    /**
     * Clickable containers for the options, in slot order 1 to 4. They are assigned one by one
     * inside onCreateView, yet every listener touches all four; this works because no click can
     * arrive before onCreateView has returned and every field is set.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;


    /**
     * Image views inside the four containers, in the same slot order. choseRandomImageToLaod2
     * writes to all of them, so they must be looked up before it runs.
     */
    private ImageView l1mcqFirstImageView,l1mcqSecondImageView,l1mcqThirdImageView,l1mcqForthImageView;
    /**
     * Played on a correct pick when sound is enabled; created per view in onCreateView and
     * released in onDestroyView.
     */
    private MediaPlayer correctSound;
    /**
     * Played on a wrong pick when sound is enabled; it follows the same lifetime as correctSound.
     */
    private MediaPlayer wrongSound;
    /**
     * Played just as the next fragment is brought in. Its release in onDestroyView is delayed so
     * the sound can keep playing across the fragment swap.
     */
    private MediaPlayer nextsound;
    /**
     * Carries the one-second delayed move to L2ComMCQFrag3. Because each fragment has its own
     * handler, onDestroyView can cancel only this fragment's pending moves. The no-argument
     * constructor binds it to the looper of the thread that builds the fragment.
     */
    private final Handler transitionHandler = new Handler();


    /**
     * Correct slot: 1 means the first container and 4 the fourth. It stays 0 until
     * choseRandomImageToLaod2 sets it, and that call runs before the view is returned, so every
     * click compares against a value from 1 to 4.
     */
    private int randomLoader;

    /**
     * Empty public no-argument constructor; the framework needs it to re-create the fragment by
     * reflection.
     */
    public L2ComMCQFrag2() {

    }

    /**
     * Builds the question view in a fixed order. Each container gets its listener as soon as it is
     * found, and the random question is chosen last, because that step sets images and backgrounds
     * on all eight views and sends a name to the host.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the l1mcqfrag1 layout. attachToRoot is false because the fragment manager adds
        // the returned view to container itself.
        View v =inflater.inflate(R.layout.l1mcqfrag1, container, false);
        // Private preferences file looked up by name and captured by every listener below. The
        // call after it reports to the host that a question screen was built. Since that call sits
        // in onCreateView, it runs again whenever this view is rebuilt, for example when Back
        // returns here from the back stack.
        SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((L2ComMCQActivity)getActivity()).incrementFragCount();
        l1mcqFirstImageView = v.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = v.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = v.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = v.findViewById(R.id.l1mcqForthImageView);


        // MediaPlayer.create returns an already prepared player, so the handlers can call start()
        // directly with no prepare step. Three players are made for each view.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // Slot 1 container; its listener is the model that the other three repeat with their own
        // slot number.
        l1mcqFirstLayout = v.findViewById(R.id.l1mcqFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on slot 1 is correct only when randomLoader is 1; every other value takes
                // the miss branch.
                if(randomLoader ==1){
                    // getBoolean defaults to true, so sound plays unless the soundPrefs key has
                    // been stored as false. The value is read at each play rather than cached.
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }
                    // All four options are locked before the delayed move is posted. A second tap
                    // during the one-second wait therefore cannot score twice or queue a second
                    // replace.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // A plain green color replaces the drawable background that
                    // choseRandomImageToLaod2 set on this container.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L2ComMCQActivity)getActivity()).incrementl2ComMcqMainScore();

                    // The move waits 1000 ms so the green highlight and sound can be seen and
                    // heard first. If the view is destroyed before then, onDestroyView removes
                    // this runnable.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The sound setting is read again when the delayed runnable runs, not
                            // taken from the moment of the click.
                            if(soundPrefs.getBoolean("soundPrefs", true)){
                                nextsound.start();
                            }
                            // A fresh L2ComMCQFrag3 is created for each move, with no arguments
                            // passed to it.
                            L2ComMCQFrag3 frag3 = new L2ComMCQFrag3();

                            // Replaces the content of level2mcqfragmentContainer, with custom
                            // animators for the forward move and for popping back. addToBackStack
                            // lets Back return here, which rebuilds this view and so draws a new
                            // random question. commitAllowingStateLoss lets the commit proceed
                            // even if the activity saved its state during the one-second delay;
                            // that transaction is then not kept in the saved state.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag3)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);

                }else {
                    // Miss branch. It plays the wrong sound, then the next call takes one heart
                    // from the host activity.
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((L2ComMCQActivity)getActivity()).decrementl2ComMcqGameHearts();
                    // Only the tapped container turns red and is disabled. The other three stay
                    // enabled, so unless the answer is revealed below, the player can pick again,
                    // and each further miss costs another heart. No move to the next fragment is
                    // posted on a miss.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);

                    // The host activity decides whether to reveal the answer. When it does, the
                    // correct container turns green and all four are locked, and this fragment
                    // itself posts no further move.
                    if(((L2ComMCQActivity)getActivity()).showl2MCQcorrectAnswer()){
                        // Picks the container to reveal from randomLoader. Example: randomLoader
                        // is 3 and slot 1 was tapped, so slot 1 stays red and slot 3 turns green.
                        switch (randomLoader){
                            case 1 :
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2 :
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

        // Slot 2 container; its listener matches slot 1's except that it tests randomLoader == 2
        // and colors this container.
        l1mcqSecondLayout = v.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct only when randomLoader is 2; this branch scores, locks all four options
                // and posts the same delayed replace.
                if(randomLoader ==2){
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L2ComMCQActivity)getActivity()).incrementl2ComMcqMainScore();
                    // Same one-second delayed move as slot 1, cancelled by onDestroyView if the
                    // view goes first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(soundPrefs.getBoolean("soundPrefs", true)){
                                nextsound.start();
                            }
                            L2ComMCQFrag3 frag3 = new L2ComMCQFrag3();

                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag3)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);

                }else {
                    // Miss on slot 2: plays the wrong sound and takes a heart, then marks only
                    // this container red and disabled.
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((L2ComMCQActivity)getActivity()).decrementl2ComMcqGameHearts();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                    // Reveal step, shared in form with the other listeners. For example,
                    // randomLoader 4 with a tap on slot 2 turns slot 4 green and locks everything.
                    if(((L2ComMCQActivity)getActivity()).showl2MCQcorrectAnswer()){
                        switch (randomLoader){
                            case 1 :
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2 :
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

        // Slot 3 container; its listener follows the same pattern and tests randomLoader == 3.
        l1mcqThirdLayout = v.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A match with slot 3 scores and moves on after the delay; any other randomLoader
                // value is a miss.
                if(randomLoader ==3){
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L2ComMCQActivity)getActivity()).incrementl2ComMcqMainScore();
                    // Posts the replace to L2ComMCQFrag3 after 1000 ms on the shared
                    // transitionHandler.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(soundPrefs.getBoolean("soundPrefs", true)){
                                nextsound.start();
                            }
                            L2ComMCQFrag3 frag3 = new L2ComMCQFrag3();

                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag3)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);

                }else {
                    // Miss on slot 3: plays the wrong sound, takes a heart, and disables and
                    // reddens only slot 3.
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((L2ComMCQActivity)getActivity()).decrementl2ComMcqGameHearts();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                    // If the host allows it, the correct slot is shown in green and all four
                    // options are disabled.
                    if(((L2ComMCQActivity)getActivity()).showl2MCQcorrectAnswer()){
                        switch (randomLoader){
                            case 1 :
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2 :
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

        // Slot 4 container, the last one assigned. After this line all four container fields are
        // set, which the listeners and choseRandomImageToLaod2 both rely on.
        l1mcqForthLayout = v.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct only when randomLoader is 4. Example: index 8, 12 or 16 in
                // choseRandomImageToLaod2 leads here.
                if(randomLoader == 4){
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L2ComMCQActivity)getActivity()).incrementl2ComMcqMainScore();
                    // Same delayed replace as the other slots, so a correct answer in any slot
                    // leads to L2ComMCQFrag3.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(soundPrefs.getBoolean("soundPrefs", true)){
                                nextsound.start();
                            }
                            L2ComMCQFrag3 frag3 = new L2ComMCQFrag3();

                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag3)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);

                }else {
                    // Miss on slot 4: plays the wrong sound, takes a heart, and reddens and
                    // disables only this container.
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((L2ComMCQActivity)getActivity()).decrementl2ComMcqGameHearts();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                    // Reveal step as in the other listeners; it turns the randomLoader slot green
                    // and locks every option.
                    if(((L2ComMCQActivity)getActivity()).showl2MCQcorrectAnswer()){
                        switch (randomLoader){
                            case 1 :
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2 :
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

        // Called last, once every container and image view field is assigned, because it writes to
        // each of them and to the host's component name.
        choseRandomImageToLaod2();
        return v;
    }

    /**
     * Sets up one of sixteen fixed questions. Each case stores the correct slot, loads four images
     * in slot order and passes the name to match to the host through setL2ComMCQcomponentName. It
     * also gives the answer container correct_answer_background and the other three
     * wrong_answer_background.
     */
    public void choseRandomImageToLaod2() {

        // A new Random on each call, with no memory of earlier draws, so two screens in a row can
        // get the same question.
        Random randomGenerator = new Random();
        // nextInt(16) returns 0 to 15, so index runs from 1 to 16 and each case below has the same
        // chance.
        int index = randomGenerator.nextInt(16) + 1;


        // The correct slot cycles with the case number: randomLoader equals ((index - 1) % 4) + 1.
        // So index 7 gives 3 and index 16 gives 4, and each slot is the answer in four of the
        // sixteen cases.
        switch (index) {
            // Cases 1 to 4 use four different image sets, one per answer slot. Cases 5–8, 9–12 and
            // 13–16 reuse the same sets in the same slot order, and each set always keeps its
            // answer in the same slot.
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.contactor);
                l1mcqSecondImageView.setImageResource(R.drawable.isolator);
                l1mcqThirdImageView.setImageResource(R.drawable.plc_1);
                l1mcqForthImageView.setImageResource(R.drawable.thermal_relay);

                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.contactor_ok));

                // Each case sets the starting backgrounds so that the answer container differs
                // from the rest. A later click replaces that drawable with a plain green or red
                // color.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.motor_stator6);
                l1mcqSecondImageView.setImageResource(R.drawable.motor_terminal_box1);
                l1mcqThirdImageView.setImageResource(R.drawable.rotor1);
                l1mcqForthImageView.setImageResource(R.drawable.pneumatic_cylinder1);

                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.terminal_box));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.fuse_box3);
                l1mcqSecondImageView.setImageResource(R.drawable.terminal_box3);
                l1mcqThirdImageView.setImageResource(R.drawable.circuit_breaker3);
                l1mcqForthImageView.setImageResource(R.drawable.digital_energy_meter);

                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.circuit_breaker));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.circuit_breaker);
                l1mcqSecondImageView.setImageResource(R.drawable.teleruptor2);
                l1mcqThirdImageView.setImageResource(R.drawable.timer3);
                l1mcqForthImageView.setImageResource(R.drawable.rewirable_fuse3);

                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.rewireable_fuse));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 5:
                // Same image set as case 1 with the first two images swapped. The answer stays in
                // slot 1 but now uses the isolator image and name.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.isolator);
                l1mcqSecondImageView.setImageResource(R.drawable.contactor);
                l1mcqThirdImageView.setImageResource(R.drawable.plc_1);
                l1mcqForthImageView.setImageResource(R.drawable.thermal_relay);

                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.isolator_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Same set as case 2 with the first two images swapped, so slot 2 now holds the stator
            // image the name asks for.
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.motor_terminal_box1);
                l1mcqSecondImageView.setImageResource(R.drawable.motor_stator6);
                l1mcqThirdImageView.setImageResource(R.drawable.rotor1);
                l1mcqForthImageView.setImageResource(R.drawable.pneumatic_cylinder1);

                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.stator_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Same set as case 3 with slots 3 and 4 swapped, so the energy meter moves into the
            // answer slot 3.
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.fuse_box3);
                l1mcqSecondImageView.setImageResource(R.drawable.terminal_box3);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_energy_meter);
                l1mcqForthImageView.setImageResource(R.drawable.circuit_breaker3);

                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.digital_energy_meter));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Same set as case 4 with slots 3 and 4 swapped, so the timer image becomes the slot 4
            // answer.
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.circuit_breaker);
                l1mcqSecondImageView.setImageResource(R.drawable.teleruptor2);
                l1mcqThirdImageView.setImageResource(R.drawable.rewirable_fuse3);
                l1mcqForthImageView.setImageResource(R.drawable.timer3);

                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.timer_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Third pass through the four sets; the answer is again slot 1, this time the plc
            // image.
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.plc_1);
                l1mcqSecondImageView.setImageResource(R.drawable.contactor);
                l1mcqThirdImageView.setImageResource(R.drawable.isolator);
                l1mcqForthImageView.setImageResource(R.drawable.thermal_relay);

                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.plc_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Second set again; the answer is slot 2, which now shows the rotor image.
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.motor_terminal_box1);
                l1mcqSecondImageView.setImageResource(R.drawable.rotor1);
                l1mcqThirdImageView.setImageResource(R.drawable.motor_stator6);
                l1mcqForthImageView.setImageResource(R.drawable.pneumatic_cylinder1);

                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.rotor_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.fuse_box3);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_energy_meter);
                l1mcqThirdImageView.setImageResource(R.drawable.terminal_box3);
                l1mcqForthImageView.setImageResource(R.drawable.circuit_breaker3);

                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.terminal_box));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.circuit_breaker);
                l1mcqSecondImageView.setImageResource(R.drawable.timer3);
                l1mcqThirdImageView.setImageResource(R.drawable.rewirable_fuse3);
                l1mcqForthImageView.setImageResource(R.drawable.teleruptor2);

                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.teleruptor_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;


            // Last pass through the sets, with the answer slots repeating 1, 2, 3, 4 as the case
            // number rises from 13 to 16.
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_relay);
                l1mcqSecondImageView.setImageResource(R.drawable.contactor);
                l1mcqThirdImageView.setImageResource(R.drawable.isolator);
                l1mcqForthImageView.setImageResource(R.drawable.plc_1);

                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.thermal_relay));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.motor_terminal_box1);
                l1mcqSecondImageView.setImageResource(R.drawable.pneumatic_cylinder1);
                l1mcqThirdImageView.setImageResource(R.drawable.motor_stator6);
                l1mcqForthImageView.setImageResource(R.drawable.rotor1);

                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.pneumatic_cylinder));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.terminal_box3);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_energy_meter);
                l1mcqThirdImageView.setImageResource(R.drawable.fuse_box3);
                l1mcqForthImageView.setImageResource(R.drawable.circuit_breaker3);

                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.fuse_box));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.teleruptor2);
                l1mcqSecondImageView.setImageResource(R.drawable.timer3);
                l1mcqThirdImageView.setImageResource(R.drawable.rewirable_fuse3);
                l1mcqForthImageView.setImageResource(R.drawable.circuit_breaker);

                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.circuit_breaker));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

        }
    }
    /**
     * Runs when this fragment's view is torn down, including when the replace to L2ComMCQFrag3
     * commits.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every pending runnable and message on this handler, so a move posted less than a
        // second ago cannot run after the view is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // The players are released here, not later, because onCreateView makes new ones each time
        // the view is rebuilt. Releasing them here frees each view's pair exactly once.
        correctSound.release();
        wrongSound.release();
        // nextsound is started right before the replace that leads to this method, so releasing it
        // at once would cut the sound off. A local copy is kept so the delayed release frees this
        // view's player even if the field is reassigned by a later onCreateView.
        final MediaPlayer oldNextSound = nextsound;
        // After 1500 ms the sound has time to finish. A separate new Handler posts the release,
        // because transitionHandler's queue has just been cleared and should stay free of this
        // task.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Frees the swing sound player created by the destroyed view.
                oldNextSound.release();
            }
        }, 1500);
    }

}
