/*
 * Runs one four-option picture question. A roll picks one of sixteen fixed layouts, which sets the
 * pictures, the name handed to the hosting L1ComMCQActivity, the background marking the right
 * slot, and randomLoader, the position of that slot. Each slot's click listener compares its own
 * position with randomLoader. A match plays a sound when sound is on, adds to the activity's
 * score, and after one second replaces this fragment with L1ComMCQFrag5 on the back stack; a miss
 * costs a heart and may reveal the answer. The host must be an L1ComMCQActivity, since every call
 * into it casts getActivity(). onDestroyView cancels a pending transition and frees the three
 * sound players.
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
 * All per-question state lives in fields set during onCreateView, so a view rebuilt on return from
 * the back stack rolls a fresh question instead of restoring the old one.
 */
public class L1ComMCQFrag4 extends Fragment {

    /**
     * Option containers for positions 1 to 4. randomLoader names one of them, and each serves as
     * both the click target and the coloured answer marker.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;
    /**
     * Picture slots inside those containers, in the same 1 to 4 order. They are filled only by
     * choseRandomImageToLaod.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;
    /**
     * A new set of players is created on every onCreateView and released in onDestroyView, so
     * their lifetime follows the view rather than the fragment object.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Carries the delayed move to the next question. onDestroyView clears it, so a transition
     * cannot run after its view is gone.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Position, 1 to 4, of the right option for the current question. It stays 0 until
     * choseRandomImageToLaod runs, and while it is 0 no click can match, so every tap would count
     * as wrong.
     */
    private int randomLoader;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the shared l1mcqfrag1 layout, which the lookups below read by id. The
        // activity's fragment count goes up on every pass, including a rebuild after a back press
        // returns here.
        View view = inflater.inflate(R.layout.l1mcqfrag1, container, false);

        ((L1ComMCQActivity) getActivity()).incrementFragCount();

        // The image views are looked up first because the roll at the end of this method writes to
        // all four.
        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);

        // MediaPlayer.create returns a prepared player, so the listeners can call start() with no
        // further setup.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // Sound counts as on unless the "soundPrefs" boolean is stored as false. The flag is read
        // at each event rather than once, so a change to the setting applies to the very next
        // sound.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        // The layouts are assigned one by one below, but the listeners only run on a click after
        // onCreateView returns, so by then each field they touch is set.
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        // Position 1 listener. The other three repeat this body with their own position, so any
        // change to the answer logic has to be made in all four.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Right answer path, taken only when this slot's position equals randomLoader.
                if (randomLoader == 1){
                    if (soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }

                    // All four options lock before the score call, so a quick second tap can
                    // neither score again nor cost a heart while the transition waits.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // A flat colour replaces the drawable set by choseRandomImageToLaod, turning
                    // the picked slot green.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L1ComMCQActivity)getActivity()).incrementl1ComMcqMainScore();

                    // The one-second pause lets the green mark and the correct sound show before
                    // the screen changes. Posting through transitionHandler lets onDestroyView
                    // cancel the move if the view goes away first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // The transition sound is checked against the setting at the moment it
                            // plays, not at the moment of the click.
                            if (soundPrefs.getBoolean("soundPrefs", true)){
                                nextsound.start();
                            }

                            // Each transition builds a new instance, and the next question sets up
                            // its own state.
                            L1ComMCQFrag5 frag = new L1ComMCQFrag5();

                            // The four animators cover entering, leaving, and the reverse pair
                            // used when a back press returns here. addToBackStack keeps this
                            // fragment so its view is rebuilt on return. commitAllowingStateLoss
                            // lets the delayed commit go through even if the activity has already
                            // saved its state, which plain commit would reject.
                            getActivity().getFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);
                }else {
                    // Wrong answer path. Unlike the right path, only the picked slot is disabled,
                    // so the player may keep trying the rest, and each further miss costs another
                    // heart.
                    if (soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((L1ComMCQActivity)getActivity()).decrementl1ComMcqGameHearts();
                    // Red marks this miss. The slot stays red even if the right slot is revealed
                    // in green afterwards.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);

                    // When the activity says to reveal the answer, the right slot turns green and
                    // every option locks. This fragment then schedules no transition, so what
                    // happens next is up to the activity.
                    if (((L1ComMCQActivity)getActivity()).showl1MCQcorrectAnswer()){
                        // Picks the slot to reveal from randomLoader. For example, randomLoader 3
                        // after a wrong tap on slot 1 turns the third layout green and disables
                        // all four.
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
        // Position 2 listener. It follows the same flow as position 1 but compares randomLoader
        // with 2.
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Right when randomLoader is 2. As with slot 1, every option locks before scoring,
                // so the score rises at most once per question.
                if (randomLoader == 2){
                    if (soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L1ComMCQActivity)getActivity()).incrementl1ComMcqMainScore();

                    // The same cancellable one-second move to L1ComMCQFrag5 as in the position 1
                    // listener.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (soundPrefs.getBoolean("soundPrefs", true)){
                                nextsound.start();
                            }

                            L1ComMCQFrag5 frag = new L1ComMCQFrag5();

                            getActivity().getFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);
                }else {
                    // A miss on slot 2 leaves slots 1, 3 and 4 clickable unless the activity asks
                    // for a reveal.
                    if (soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((L1ComMCQActivity)getActivity()).decrementl1ComMcqGameHearts();
                    // Red stays on this slot even if a later reveal greens another one.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);

                    // The reveal reuses the full switch, so the right slot is coloured whichever
                    // position it holds.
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

        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        // Position 3 listener, the same flow compared against 3.
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Right when randomLoader is 3. All options are disabled before the score call,
                // for the same reason as in the first listener.
                if (randomLoader == 3){
                    if (soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L1ComMCQActivity)getActivity()).incrementl1ComMcqMainScore();

                    // The same delayed, cancellable transition as in the other listeners.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (soundPrefs.getBoolean("soundPrefs", true)){
                                nextsound.start();
                            }

                            L1ComMCQFrag5 frag = new L1ComMCQFrag5();

                            getActivity().getFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);
                }else {
                    // A miss here disables only slot 3, so the remaining options stay open for
                    // another try.
                    if (soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((L1ComMCQActivity)getActivity()).decrementl1ComMcqGameHearts();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);

                    // Reveal step, shared in form with the other listeners. It locks every option
                    // once the activity allows it.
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
        // Position 4 listener, the same flow compared against 4.
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Right when randomLoader is 4. Every option locks first, so nothing else can be
                // clicked during the one-second wait.
                if (randomLoader == 4){
                    if (soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L1ComMCQActivity)getActivity()).incrementl1ComMcqMainScore();

                    // The same delayed, cancellable transition as in the other listeners.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (soundPrefs.getBoolean("soundPrefs", true)){
                                nextsound.start();
                            }

                            L1ComMCQFrag5 frag = new L1ComMCQFrag5();

                            getActivity().getFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);
                }else {
                    // A miss here disables only slot 4. Each further wrong tap on another slot
                    // costs one more heart.
                    if (soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((L1ComMCQActivity)getActivity()).decrementl1ComMcqGameHearts();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);

                    // Reveal step. With randomLoader 2, for example, the second layout turns green
                    // and all four lock.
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

        // This call runs last because it writes to all four layouts and image views, which are
        // only assigned by the findViewById calls above. Called earlier, it would reach unset
        // fields.
        choseRandomImageToLaod();

        return view;
    }

    /**
     * Rolls one of sixteen fixed layouts and applies it: pictures in all four slots, the name
     * handed to the activity, randomLoader, and a background drawable on each option. onCreateView
     * calls it once per view, after every field is set.
     */
    public void choseRandomImageToLaod(){

        Random r = new Random();
        // nextInt(16) yields 0 to 15, so random runs from 1 to 16 and every case below is
        // reachable. The cases cycle positions 1, 2, 3, 4, so randomLoader equals ((random - 1) %
        // 4) + 1. For example, nextInt returns 6, random is 7, and case 7 puts the right answer in
        // slot 3.
        int random = r.nextInt(16) + 1;

        // Every case keeps one rule: the slot numbered randomLoader gets correct_answer_background
        // and the other three get wrong_answer_background. A new case must keep that pairing,
        // because clicks are judged only by randomLoader and never by the drawable.
        switch (random){

            case 1:
                // Cases 1, 5, 9 and 13 place the right answer in slot 1 and reuse the same four
                // pictures in different orders.
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.multi_tip_screw_driver4);
                l1mcqSecondImageView.setImageResource(R.drawable.analog_ammeter);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_multimeter);
                l1mcqForthImageView.setImageResource(R.drawable.transformer1);
                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.multi_tip_screwdriver));

                // These drawables mark the slots before any click. A click later overrides them
                // with a flat green or red colour.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 2:
                // Cases 2, 6, 10 and 14 place the right answer in slot 2 and share one set of four
                // pictures.
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.lamp_holder1);
                l1mcqSecondImageView.setImageResource(R.drawable.wall_sucket3);
                l1mcqThirdImageView.setImageResource(R.drawable.one_wayswitch);
                l1mcqForthImageView.setImageResource(R.drawable.connection_box4);
                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.wall_socket));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 3:
                // Cases 3, 7, 11 and 15 place the right answer in slot 3 and share one set of four
                // pictures.
                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.adjustable_pliers4);
                l1mcqSecondImageView.setImageResource(R.drawable.electrical_hammer);
                l1mcqThirdImageView.setImageResource(R.drawable.flat_blade_screw_driver2);
                l1mcqForthImageView.setImageResource(R.drawable.wire_stripper1);
                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.flat_blade_screw_driver));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 4:
                // Cases 4, 8, 12 and 16 place the right answer in slot 4 and share one set of four
                // pictures.
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.incandescent_lamp4);
                l1mcqSecondImageView.setImageResource(R.drawable.flourescent_lamp6);
                l1mcqThirdImageView.setImageResource(R.drawable.cartriadge_fuse4);
                l1mcqForthImageView.setImageResource(R.drawable.torbedo_level1);
                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.torbedo_level));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

            case 5:
                // Second pass of the cycle. It uses the picture set of case 1, reordered, with a
                // different name for the activity and the right answer still in slot 1.
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.analog_ammeter);
                l1mcqSecondImageView.setImageResource( R.drawable.multi_tip_screw_driver4);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_multimeter);
                l1mcqForthImageView.setImageResource(R.drawable.transformer1);
                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.analog_ammeter));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 6:
                // Picture set of case 2, reordered. The right answer is still in slot 2, matching
                // randomLoader.
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.wall_sucket3);
                l1mcqSecondImageView.setImageResource(R.drawable.lamp_holder1);
                l1mcqThirdImageView.setImageResource(R.drawable.one_wayswitch);
                l1mcqForthImageView.setImageResource(R.drawable.connection_box4);
                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.bulb_holder));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 7:
                // Picture set of case 3, with the third and fourth pictures swapped and
                // randomLoader kept at 3.
                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.adjustable_pliers4);
                l1mcqSecondImageView.setImageResource(R.drawable.electrical_hammer);
                l1mcqThirdImageView.setImageResource(R.drawable.wire_stripper1);
                l1mcqForthImageView.setImageResource(R.drawable.flat_blade_screw_driver2);
                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.wire_stripper));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 8:
                // Picture set of case 4, with the third and fourth pictures swapped and
                // randomLoader kept at 4.
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.incandescent_lamp4);
                l1mcqSecondImageView.setImageResource(R.drawable.flourescent_lamp6);
                l1mcqThirdImageView.setImageResource(R.drawable.torbedo_level1);
                l1mcqForthImageView.setImageResource(R.drawable.cartriadge_fuse4);
                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.cartridge_fuse));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

            case 9:
                // Third pass of the cycle. Each of these four cases again keeps its group's
                // position and picture set.
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.digital_multimeter);
                l1mcqSecondImageView.setImageResource( R.drawable.multi_tip_screw_driver4);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_ammeter);
                l1mcqForthImageView.setImageResource(R.drawable.transformer1);
                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.digital_multimeter));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 10:
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.wall_sucket3);
                l1mcqSecondImageView.setImageResource(R.drawable.one_wayswitch);
                l1mcqThirdImageView.setImageResource(R.drawable.lamp_holder1);
                l1mcqForthImageView.setImageResource(R.drawable.connection_box4);
                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.one_way_switch));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 11:
                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.adjustable_pliers4);
                l1mcqSecondImageView.setImageResource(R.drawable.wire_stripper1);
                l1mcqThirdImageView.setImageResource(R.drawable.electrical_hammer);
                l1mcqForthImageView.setImageResource(R.drawable.flat_blade_screw_driver2);
                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.electrical_hammer));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 12:
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.incandescent_lamp4);
                l1mcqSecondImageView.setImageResource(R.drawable.cartriadge_fuse4);
                l1mcqThirdImageView.setImageResource(R.drawable.torbedo_level1);
                l1mcqForthImageView.setImageResource(R.drawable.flourescent_lamp6);
                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.fluorescent_lamp));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

            case 13:
                // Last pass of the cycle. Case 13 moves the fourth picture of case 1 into slot 1.
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.transformer1);
                l1mcqSecondImageView.setImageResource( R.drawable.multi_tip_screw_driver4);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_ammeter);
                l1mcqForthImageView.setImageResource(R.drawable.digital_multimeter);
                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.transformer_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 14:
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.wall_sucket3);
                l1mcqSecondImageView.setImageResource(R.drawable.connection_box4);
                l1mcqThirdImageView.setImageResource(R.drawable.lamp_holder1);
                l1mcqForthImageView.setImageResource(R.drawable.one_wayswitch);
                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.connection_box));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 15:
                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.electrical_hammer);
                l1mcqSecondImageView.setImageResource(R.drawable.wire_stripper1);
                l1mcqThirdImageView.setImageResource(R.drawable.adjustable_pliers4);
                l1mcqForthImageView.setImageResource(R.drawable.flat_blade_screw_driver2);
                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.adjustable_pliers));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 16:
                // Case 16 closes the cycle. Like every case, it sets all four images and all four
                // backgrounds, so no slot keeps anything from the layout file.
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.flourescent_lamp6);
                l1mcqSecondImageView.setImageResource(R.drawable.cartriadge_fuse4);
                l1mcqThirdImageView.setImageResource(R.drawable.torbedo_level1);
                l1mcqForthImageView.setImageResource(R.drawable.incandescent_lamp4);
                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.incandescent_lamp));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null drops every pending Runnable on this handler, so a transition scheduled
        // less than a second before teardown never commits.
        transitionHandler.removeCallbacksAndMessages(null);
        // These two players are freed at once. A later onCreateView creates new ones, so nothing
        // here reuses a released player.
        correctSound.release();
        wrongSound.release();
        // Released later so a pending transition sound can still play
        final MediaPlayer oldNextSound = nextsound;
        // The release runs 1500 ms after teardown. Any playback still running at that moment is
        // stopped by release, so a longer transition sound would be cut off.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);
    }
}
