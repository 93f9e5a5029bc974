/*
 * Runs one round of a four-choice picture quiz inside the host AllComMCQActivity. onCreateView
 * inflates the layout, binds four tappable option layouts and their images, creates three sound
 * players and then calls choseRandomImageToLaod5. That method picks one of 16 preset boards,
 * stores the correct slot (1 to 4) in randomLoader and passes the name to find to the activity.
 * Each tap handler compares its own slot number with randomLoader and then changes the score or
 * hearts on the activity. A correct tap replaces this fragment with AllComMCQFrag19 after a delay,
 * and onDestroyView cancels that pending step and releases the players.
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
 * The fragment's state lives in its fields: the view references and players are set in
 * onCreateView, and randomLoader is set in choseRandomImageToLaod5. The click handlers read that
 * state, and onDestroyView tears it down. The host activity must be an AllComMCQActivity, because
 * every call to the activity casts getActivity() to that type.
 */
public class AllComMCQFrag18 extends Fragment{

    /**
     * The four tappable option containers, numbered first to fourth from slot 1 to slot 4. Their
     * backgrounds show the result of a tap, and their enabled state decides whether further taps
     * are accepted.
     */
    private LinearLayout l1mcqFirstLayout,l1mcqSecondLayout,l1mcqThirdLayout,l1mcqForthLayout;
    /**
     * One image view for each slot. choseRandomImageToLaod5 swaps in a new picture on every board,
     * so these fields must be bound before that method runs.
     */
    private ImageView l1mcqFirstImageView,l1mcqSecondImageView,l1mcqThirdImageView,l1mcqForthImageView;
    /**
     * correctSound and wrongSound play right after a tap. nextsound plays just before the move to
     * the next question, so it may still be playing when this view is destroyed; onDestroyView
     * releases it later for that reason.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * Only the delayed move to the next question is posted here. That lets onDestroyView cancel
     * exactly those runnables, so no fragment transaction fires once the view is gone.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * The correct slot, from 1 to 4. It is 0 until choseRandomImageToLaod5 runs at the end of
     * onCreateView. Every tap handler and every reveal switch reads it.
     */
    private int randomLoader;
    /**
     * Builds the view, wires the four handlers and only then fills the board. The handlers refer
     * to all four layout fields, including ones bound further down this method. No click can
     * arrive before the view is returned, so all four are set by the time any handler runs.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false, because the fragment manager attaches
        // the returned view to the container.
        final View view = inflater.inflate(R.layout.l1mcqfrag1, container, false);
        // The preference store is read inside each handler and not cached as a boolean. A change
        // to the sound setting therefore applies to the next tap. The key "soundPrefs" defaults to
        // true, so sounds play unless false has been stored.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs",Context.MODE_PRIVATE);
        ((AllComMCQActivity)getActivity()).incrementFragCount();

        // The image views are bound before the layouts. Neither is used until
        // choseRandomImageToLaod5 runs, so only the order of that final call matters.
        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);

        // MediaPlayer.create prepares each player at once, so start() in the handlers needs no
        // prepare step. Each player is released only in onDestroyView.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        // Slot 1 handler. A correct tap locks every option, adds a point and schedules the move
        // forward. A wrong tap costs a heart and locks only this slot, so the player can keep
        // guessing unless the activity asks for the answer to be shown.
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // randomLoader == 1 means this first slot holds the correct answer. Example: if
                // choseRandomImageToLaod5 drew board 9, randomLoader is 1, so this branch runs.
                if (randomLoader == 1) {
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // All four options are disabled before the delayed transition is posted.
                    // Without this, a second tap during the 1000 ms pause could add another point
                    // or post a second transaction.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // A plain green colour replaces the drawable set by choseRandomImageToLaod5.
                    // It stays until the fragment is replaced.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity)getActivity()).incrementAllComMcqMainScore();
                    // The 1000 ms pause lets the green highlight and correct sound show before
                    // moving on. The Handler is made with this fragment on the main thread, so the
                    // runnable runs there too.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The sound preference is checked again when the runnable runs, 1000
                            // ms after the tap, so a setting changed in between is respected.
                            if (soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            // A new next-question fragment is built on each correct answer.
                            // Nothing from this fragment is passed to it; the score lives on the
                            // activity.
                            AllComMCQFrag19 frag19 = new AllComMCQFrag19();
                            // The four custom animators cover enter, exit, pop-enter and pop-exit,
                            // so Back plays the reverse slide. addToBackStack(null) lets Back
                            // return to this question. commitAllowingStateLoss lets the commit go
                            // ahead even if the activity's state was saved during the delay, at
                            // the cost of that transaction not being restored.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer, frag19).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {
                    // Wrong-answer path: sound, one heart removed, then this slot alone is marked
                    // red and disabled. The other slots stay active, so a second wrong tap
                    // elsewhere removes another heart.
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllComMCQActivity)getActivity()).decrementAllComMcqGameHearts();
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);

                    // When the activity reports that the answer should be shown, the correct slot
                    // turns green and all four slots are locked. That ends the question without
                    // moving to the next fragment. If it reports false, only the red slot is
                    // locked.
                    if (((AllComMCQActivity)getActivity()).showAllMCQcorrectAnswer()){
                        // The switch maps randomLoader to its layout. Example: with randomLoader
                        // 3, the third layout turns green and all options are disabled.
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
        // Slot 2 handler. Same flow as slot 1 with slot number 2: the correct test, the green or
        // red highlight and the disable on a wrong tap all target the second layout.
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct only when the drawn board put the answer in slot 2, which holds for
                // boards 2, 6, 10 and 14.
                if (randomLoader == 2) {
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity)getActivity()).incrementAllComMcqMainScore();
                    // Posted on transitionHandler so that onDestroyView can cancel it. After 1000
                    // ms it plays nextsound and swaps in AllComMCQFrag19, exactly like the slot 1
                    // path.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            AllComMCQFrag19 frag19 = new AllComMCQFrag19();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer, frag19).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllComMCQActivity)getActivity()).decrementAllComMcqGameHearts();
                    // The red colour overrides the drawable background on this slot only. The
                    // shared reveal switch below may then paint another slot green.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                    // The reveal block repeats the one in the slot 1 handler. All four handlers
                    // share the same mapping from randomLoader to a layout, so any change must be
                    // made in all four copies.
                    if (((AllComMCQActivity)getActivity()).showAllMCQcorrectAnswer()){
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
        // Slot 3 handler. Same flow as the other slots, tested against slot number 3.
        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Boards 3, 7, 11 and 15 set randomLoader to 3, so only these make a tap here
                // count as correct.
                if (randomLoader == 3) {
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity)getActivity()).incrementAllComMcqMainScore();
                    // The delayed transition again targets R.id.level2mcqfragmentContainer. A
                    // change of container id has to be made in all four handlers.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            AllComMCQFrag19 frag19 = new AllComMCQFrag19();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer, frag19).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllComMCQActivity)getActivity()).decrementAllComMcqGameHearts();
                    // Marks this wrong slot red and disables only it. Score and hearts live on the
                    // activity, so this fragment keeps no count of its own.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                    // If the activity asks for the answer to be shown, the board ends here with
                    // the correct slot green and no move forward.
                    if (((AllComMCQActivity)getActivity()).showAllMCQcorrectAnswer()){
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
        // Slot 4 handler. Same flow as the other slots, tested against slot number 4.
        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Boards 4, 8, 12 and 16 place the answer in the fourth slot.
                if (randomLoader == 4) {
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity)getActivity()).incrementAllComMcqMainScore();
                    // The same 1000 ms delay as the other slots, so every correct tap gives the
                    // same pause before the slide to the next question.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            AllComMCQFrag19 frag19 = new AllComMCQFrag19();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer, frag19).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllComMCQActivity)getActivity()).decrementAllComMcqGameHearts();
                    // Red highlight on the fourth slot. The other three stay enabled unless the
                    // reveal block below locks them.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                    // The answer is shown only when the activity allows it; otherwise the
                    // remaining options stay open for further guesses.
                    if (((AllComMCQActivity)getActivity()).showAllMCQcorrectAnswer()){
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
        // Called last, after all four layouts are bound, because every case sets background
        // resources on all four layouts and would fail on an unbound field.
        choseRandomImageToLaod5();
        return view;
    }

    /**
     * Draws one of 16 fixed boards. Each board sets the four images, tells the activity which
     * component name to find, stores the correct slot in randomLoader and resets all four
     * backgrounds. The boards use four groups of related parts, and the correct slot cycles 1, 2,
     * 3, 4 through the cases. So randomLoader equals ((randValue - 1) % 4) + 1; for example,
     * randValue 10 gives 2. Each slot is correct on exactly 4 of the 16 boards.
     */
    public void choseRandomImageToLaod5(){
        // A new Random is created on each call. The draw is not seeded, so the board differs
        // between runs.
        Random random = new Random();
        // nextInt(16) returns 0 to 15, and adding 1 gives case labels 1 to 16. No default branch
        // is needed, because every value has a case.
        int randValue = random.nextInt(16)+1;
        // Each case must keep three things in step: randomLoader, the slot whose image matches the
        // chosen string, and the slot that gets correct_answer_background. If they differ, a tap
        // on the named picture is scored wrong.
        switch (randValue){
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.male_plug_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.female_plug_component2);
                l1mcqThirdImageView.setImageResource(R.drawable.cable_ripper1);
                l1mcqForthImageView.setImageResource(R.drawable.coaxial_cable_component2);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.male_plug_component));
                // The background drawables are reset on every draw. The green or red colours set
                // by the tap handlers only last until the next draw or until the fragment is
                // replaced.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.digital_clamp_meter_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_power_factor_meter2);
                l1mcqThirdImageView.setImageResource(R.drawable.galvanometer_component2);
                l1mcqForthImageView.setImageResource(R.drawable.varmeter_component2);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.digital_power_factor_meter_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.metal_halide_lamp1);
                l1mcqSecondImageView.setImageResource(R.drawable.halogen_lamp1);
                l1mcqThirdImageView.setImageResource(R.drawable.flood_light2);
                l1mcqForthImageView.setImageResource(R.drawable.flashing_led_component1);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.flood_lamp_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.tapped_resistor_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.single_phase_ac_motor_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.flood_light3);
                l1mcqForthImageView.setImageResource(R.drawable.center_tapped_transformer_component1);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.center_tapped_transformer_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Boards 5 to 8 reuse the parts of boards 1 to 4 with the images shuffled and a
            // different target name. Their correct slots are again 1, 2, 3 and 4.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.female_plug_component2);
                l1mcqSecondImageView.setImageResource(R.drawable.male_plug_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.cable_ripper1);
                l1mcqForthImageView.setImageResource(R.drawable.coaxial_cable_component2);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.female_plug_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Board 6 asks for the clamp meter, which this case places in the second image view,
            // matching randomLoader 2.
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.digital_power_factor_meter2);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_clamp_meter_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.galvanometer_component2);
                l1mcqForthImageView.setImageResource(R.drawable.varmeter_component2);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.clamp_meter_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Board 7 swaps the flood light and flashing LED images between slots 3 and 4, so the
            // flashing LED becomes the target in slot 3.
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.metal_halide_lamp1);
                l1mcqSecondImageView.setImageResource(R.drawable.halogen_lamp1);
                l1mcqThirdImageView.setImageResource(R.drawable.flashing_led_component1);
                l1mcqForthImageView.setImageResource(R.drawable.flood_light2);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.flashing_led_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.tapped_resistor_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.single_phase_ac_motor_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.center_tapped_transformer_component1);
                l1mcqForthImageView.setImageResource(R.drawable.flood_light3);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.flood_lamp_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.cable_ripper1);
                l1mcqSecondImageView.setImageResource(R.drawable.male_plug_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.female_plug_component2);
                l1mcqForthImageView.setImageResource(R.drawable.coaxial_cable_component2);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.cable_ripper_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.digital_power_factor_meter2);
                l1mcqSecondImageView.setImageResource(R.drawable.galvanometer_component2);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_clamp_meter_component1);
                l1mcqForthImageView.setImageResource(R.drawable.varmeter_component2);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.galvanometer_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.metal_halide_lamp1);
                l1mcqSecondImageView.setImageResource(R.drawable.flashing_led_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.halogen_lamp1);
                l1mcqForthImageView.setImageResource(R.drawable.flood_light2);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.halogent_lamp_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.tapped_resistor_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.flood_light3);
                l1mcqThirdImageView.setImageResource(R.drawable.center_tapped_transformer_component1);
                l1mcqForthImageView.setImageResource(R.drawable.single_phase_ac_motor_component1);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.single_phase_ac_motor_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.coaxial_cable_component2);
                l1mcqSecondImageView.setImageResource(R.drawable.male_plug_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.female_plug_component2);
                l1mcqForthImageView.setImageResource(R.drawable.cable_ripper1);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.coaxial_cable_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.digital_power_factor_meter2);
                l1mcqSecondImageView.setImageResource(R.drawable.varmeter_component2);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_clamp_meter_component1);
                l1mcqForthImageView.setImageResource(R.drawable.galvanometer_component2);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.varmeter_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.halogen_lamp1);
                l1mcqSecondImageView.setImageResource(R.drawable.flashing_led_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.metal_halide_lamp1);
                l1mcqForthImageView.setImageResource(R.drawable.flood_light2);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.metal_halide_lamp_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Board 16 puts the tapped resistor in slot 4 and the motor in slot 1, the reverse of
            // board 4's layout of those two parts.
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.single_phase_ac_motor_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.flood_light3);
                l1mcqThirdImageView.setImageResource(R.drawable.center_tapped_transformer_component1);
                l1mcqForthImageView.setImageResource(R.drawable.tapped_resistor_component1);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.tapped_resistor_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }

    /**
     * Runs when the view is torn down, for example after the replace transaction from a correct
     * answer. It cancels pending work and frees the players.
     */
    @Override
    public void onDestroyView() {
        // super is called first, and the cleanup below still runs afterwards because it uses only
        // fields held by this fragment.
        super.onDestroyView();
        // Passing null removes every runnable and message posted on transitionHandler. This stops
        // a pending transition from calling getActivity() after the view is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // These two players are started only from the tap handlers, whose views are destroyed now,
        // so they can be released at once.
        correctSound.release();
        wrongSound.release();
        // The current player is copied into a final local so the delayed runnable releases this
        // exact instance, whatever happens to the field later.
        final MediaPlayer oldNextSound = nextsound;
        // The delayed release lets the transition sound keep playing: run() starts nextsound and
        // at once replaces this fragment, which brings the fragment to this method. A fresh
        // Handler is used because transitionHandler was just cleared. It is created on the calling
        // main thread, so the release runs there 1500 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Releasing frees the player's native resources, so this instance must not be
                // started again after this point.
                oldNextSound.release();
            }
        }, 1500);
    }
}
