/*
 * Runs one round of a four-choice picture quiz. onCreateView wires a click listener to each of the
 * four option layouts, then calls choseRandomImageToLaod, which applies one of sixteen fixed image
 * sets and stores the answer slot (1–4) in randomLoader. A listener whose slot matches plays a
 * sound, scores, and one second later replaces the container with AllComMCQFrag2. A miss costs a
 * heart and may reveal the answer. Score, hearts, fragment count and the reveal setting live in
 * AllComMCQActivity, reached by casting getActivity(). onDestroyView cancels the pending
 * transition and frees the players.
 */
package com.teldetra.forwa.allcomponentmcqpackage;

import android.app.Fragment;
import android.app.FragmentTransaction;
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

import static android.content.Context.MODE_PRIVATE;

/**
 * Must be hosted by AllComMCQActivity, because onCreateView, the click listeners and the question
 * loader all cast getActivity() to that class. That activity's layout must also contain
 * R.id.level2mcqfragmentContainer for the replace to find its target.
 */
public class AllComMCQFrag1 extends Fragment {
    /**
     * The four option image views are filled only by choseRandomImageToLaod. Slot order First,
     * Second, Third, Forth matches the randomLoader values 1, 2, 3 and 4.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;
    /**
     * The three players are created in onCreateView and released in onDestroyView. nextsound is
     * released later than the other two because it is started just before this fragment is
     * replaced.
     */
    private MediaPlayer correctSound, wrongSound,nextsound;
    /**
     * These are the clickable containers around the four images. The listeners disable and
     * recolour them to lock the question once it is answered or revealed.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;
    /**
     * Holds the 1-based index of the slot with the right answer. Only choseRandomImageToLaod
     * writes it, and all four listeners read it. It is 0 until the first load.
     */
    private int randomLoader;
    /**
     * Created with the fragment and tied to the looper of the constructing thread. It carries the
     * one-second delay before the next question, and onDestroyView clears it so a queued
     * transition cannot fire after this view is gone.
     */
    private final Handler transitionHandler = new Handler();


    /**
     * Runs each time this fragment's view is created. Every run counts one more fragment in the
     * activity and draws a fresh random question, so a recreated view gets a new set rather than
     * the previous one.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.l1mcqfrag1, container, false);
        ((AllComMCQActivity) getActivity()).incrementFragCount();


        // The boolean under key "soundPrefs" is read again before every sound and defaults to
        // true, so a changed setting applies on the next tap without rebuilding the view. This
        // local is captured by all the listeners and runnables below.
        SharedPreferences soundPrefs= getActivity().getSharedPreferences("mSoundPrefs",MODE_PRIVATE);



        // The image views must be bound here, before choseRandomImageToLaod runs at the end of
        // this method, because that method sets their drawables directly.
        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);

        // There is one player per cue, and the same player is started again on later taps instead
        // of being recreated.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        // This is the cue for moving to the next question, played inside the delayed transition
        // rather than at tap time.
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        // Each layout field is assigned just before its listener is attached. A listener also
        // touches the other three fields, which works because all four are assigned before the
        // view is returned and can receive a tap.
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Slot 1 counts as correct only when randomLoader is 1. The four listeners differ
                // only in this slot number and in which layout they paint.
                if (randomLoader == 1) {

                    // The sound is skipped when the preference is false, but scoring and the
                    // transition still happen.
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }

                    // All four slots are locked before the delayed transition is queued. Extra
                    // taps during the one-second wait therefore cannot add score twice or queue a
                    // second fragment replacement.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // The plain green colour replaces the correct_answer_background drawable that
                    // choseRandomImageToLaod set on this slot.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllComMCQActivity) getActivity()).incrementAllComMcqMainScore();

                    // The delay lets the correct sound and the green highlight show before moving
                    // on. The runnable goes on transitionHandler so onDestroyView can cancel it if
                    // the view goes away first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // This sound starts right before the replace below destroys this view
                            // and keeps playing through it. That is why onDestroyView delays
                            // releasing nextsound.
                            if(soundPrefs.getBoolean("soundPrefs",true)) {
                                nextsound.start();
                            }

                            // A new AllComMCQFrag2 instance is built for each correct answer; no
                            // state is passed to it from this fragment.
                            AllComMCQFrag2 frag = new AllComMCQFrag2();
                            // Replaces the container's content with the next question. The four
                            // animators are enter, exit, pop-enter and pop-exit, and
                            // addToBackStack lets Back restore this fragment.
                            // commitAllowingStateLoss lets the commit go through even after the
                            // activity has saved its state, but then the transaction is not kept
                            // if the activity is recreated.
                            getActivity().getFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);

                } else {
                    // A miss plays the wrong cue and takes one heart through the activity. Nothing
                    // in this fragment checks how many hearts remain.
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((AllComMCQActivity) getActivity()).decrementAllComMcqGameHearts();

                    // Only the tapped slot turns red and is disabled. The other three stay
                    // tappable so the player can guess again, unless the reveal check below locks
                    // them. No transition is queued on a miss, so this fragment moves on only
                    // after a correct tap.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);

                    // When the activity's reveal check returns true, the correct slot is painted
                    // green and every slot is disabled, which ends the question without scoring.
                    // For example, randomLoader 3 turns the third layout green while the tapped
                    // first layout stays red.
                    if (((AllComMCQActivity) getActivity()).showAllMCQcorrectAnswer()) {

                        // After choseRandomImageToLaod, randomLoader is one of 1 to 4, so exactly
                        // one case runs and picks the layout to paint green.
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


        // The second slot follows the same flow as the first listener, keyed on randomLoader == 2.
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // If cases 2, 6, 10 or 14 were drawn, randomLoader is 2 and this branch scores.
                if (randomLoader == 2) {

                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllComMCQActivity) getActivity()).incrementAllComMcqMainScore();

                    // The one-second transition is queued only after the score call, so by the
                    // time AllComMCQFrag2 is created the activity already holds the updated score.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if(soundPrefs.getBoolean("soundPrefs",true)) {
                                nextsound.start();
                            }

                            // This builds the same transaction as the first listener, so Back from
                            // AllComMCQFrag2 returns here.
                            AllComMCQFrag2 frag = new AllComMCQFrag2();
                            getActivity().getFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);

                } else {

                    // A wrong tap on slot 2 still leaves slots 1, 3 and 4 open. A second wrong tap
                    // costs a further heart, because each slot is disabled only after its own
                    // miss.
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((AllComMCQActivity) getActivity()).decrementAllComMcqGameHearts();

                    // For example, with randomLoader 4, tapping here turns this slot red and costs
                    // a heart. Slots 1, 3 and 4 stay tappable unless the reveal check is true.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);

                    // With reveal on and randomLoader 1, case 1 below paints the first layout
                    // green and locks all four.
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

        // The third slot is keyed on randomLoader == 3, which cases 3, 7, 11 and 15 set.
        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (randomLoader == 3) {

                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllComMCQActivity) getActivity()).incrementAllComMcqMainScore();

                    // As in the other listeners, this runnable depends on transitionHandler
                    // surviving until it fires. Destroying the view first drops it.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // The sound preference is read again at fire time, so a toggle during
                            // the one-second wait is respected.
                            if(soundPrefs.getBoolean("soundPrefs",true)) {
                                nextsound.start();
                            }
                            AllComMCQFrag2 frag = new AllComMCQFrag2();
                            getActivity().getFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);

                } else {

                    // If the player has already missed slots 1 and 2 and then misses slot 3, three
                    // hearts have been taken for this one question.
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((AllComMCQActivity) getActivity()).decrementAllComMcqGameHearts();

                    // Red marks only this slot. Without the reveal, slot 4 is the only one still
                    // enabled whenever the answer is 4 and slots 1 and 2 were already missed.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);

                    // Both the reveal check and the heart decrement go through getActivity(), so
                    // the fragment must still be attached when a tap arrives.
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

        // The fourth slot ("Forth" in the ids) is keyed on randomLoader == 4, set by cases 4, 8,
        // 12 and 16.
        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (randomLoader == 4) {

                    // The correct path matches the other three listeners: sound, lock all slots,
                    // paint green, score, then a delayed replace.
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllComMCQActivity) getActivity()).incrementAllComMcqMainScore();

                    // The delay is the same 1000 ms as in every other listener, so the pace is the
                    // same whichever slot holds the answer.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if(soundPrefs.getBoolean("soundPrefs",true)) {
                                nextsound.start();
                            }
                            AllComMCQFrag2 frag = new AllComMCQFrag2();
                            getActivity().getFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);

                } else {

                    // A miss here takes a heart like the other wrong branches. The activity's
                    // reveal check decides whether the round ends now.
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((AllComMCQActivity) getActivity()).decrementAllComMcqGameHearts();

                    // The red colour overwrites the wrong_answer_background drawable this slot got
                    // from choseRandomImageToLaod.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);

                    // If reveal is on and randomLoader is 2, the second layout turns green and all
                    // four slots are disabled. This slot stays red.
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

        // This runs last, after every image view and layout field is assigned. It writes images
        // and backgrounds to all eight views and sets the answer slot the listeners read.
        choseRandomImageToLaod();

        return view;
    }

    /**
     * Picks one of sixteen hard-coded questions and applies it: four images, the name handed to
     * the activity, four slot backgrounds and randomLoader. In every case the answer slot is
     * ((case − 1) mod 4) + 1, so each slot is correct in four of the sixteen cases. For example,
     * case 7 gives (6 mod 4) + 1 = 3, the third slot.
     */
    public void choseRandomImageToLaod() {

        // A new unseeded Random is created per call. nextInt(16) returns 0 to 15, so adding 1 maps
        // it onto case labels 1 to 16 with equal odds, and every drawn value has a matching case.
        Random rn = new Random();
        switch (rn.nextInt(16) + 1) {

            // Cases 1, 5, 9 and 13 show the same four images (resistor, incandescent_lamp3,
            // flourescent_lamp, socket_bulb) in different orders. Likewise 2/6/10/14 share the
            // semiconductor images, 3/7/11/15 the meter images, and 4/8/12/16 the fuse and lamp
            // images. Within each group the named component moves to that group's fixed answer
            // slot.
            case 1:

                // Every case writes randomLoader before touching the views. The slot given
                // correct_answer_background below always equals this value.
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.resistor);
                l1mcqSecondImageView.setImageResource(R.drawable.incandescent_lamp3);
                l1mcqThirdImageView.setImageResource(R.drawable.flourescent_lamp);
                l1mcqForthImageView.setImageResource(R.drawable.socket_bulb);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.resistor_ok));

                // These drawables are the slot backgrounds until a tap. The click listeners then
                // replace them with plain green or red colours.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;

            // In case 2 the resistor image sits in slot 2 and the same resistor_ok string as case
            // 1 is sent, so one component can be asked for at two positions.
            case 2:

                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.diod1);
                l1mcqSecondImageView.setImageResource(R.drawable.resistor);
                l1mcqThirdImageView.setImageResource(R.drawable.transistor1);
                l1mcqForthImageView.setImageResource(R.drawable.led1);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.resistor_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;

            case 3:

                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.analog_voltmeter1);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_ammeter1);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_ammeter);
                l1mcqForthImageView.setImageResource(R.drawable.digital_voltmeter);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.analog_ammeter));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;

            case 4:

                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.cartriadge_fuse4);
                l1mcqSecondImageView.setImageResource(R.drawable.flourescent_lamp6);
                l1mcqThirdImageView.setImageResource(R.drawable.incandescent_lamp4);
                l1mcqForthImageView.setImageResource(R.drawable.torbedo_level1);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.torbedo_level));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);


                break;

            // Case 5 reuses case 1's images with the first two swapped, putting incandescent_lamp3
            // in slot 1 and naming it.
            case 5:

                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.incandescent_lamp3);
                l1mcqSecondImageView.setImageResource(R.drawable.resistor);
                l1mcqThirdImageView.setImageResource(R.drawable.flourescent_lamp);
                l1mcqForthImageView.setImageResource(R.drawable.socket_bulb);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.incandescent_lamp));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 6:

                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.resistor);
                l1mcqSecondImageView.setImageResource(R.drawable.diod1);
                l1mcqThirdImageView.setImageResource(R.drawable.transistor1);
                l1mcqForthImageView.setImageResource(R.drawable.led1);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.diode_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;

            case 7:

                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.analog_voltmeter1);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_ammeter1);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_voltmeter);
                l1mcqForthImageView.setImageResource(R.drawable.analog_ammeter);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.digital_volt_meter));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;

            // Case 8 uses case 4's images with the third and fourth swapped. incandescent_lamp4
            // now sits in slot 4 and its name string is sent.
            case 8:

                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.cartriadge_fuse4);
                l1mcqSecondImageView.setImageResource(R.drawable.flourescent_lamp6);
                l1mcqThirdImageView.setImageResource(R.drawable.torbedo_level1);
                l1mcqForthImageView.setImageResource(R.drawable.incandescent_lamp4);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.incandescent_lamp));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);


                break;

            // Case 9 moves flourescent_lamp to slot 1 and makes it the named component. The other
            // three images are the same group's distractors.
            case 9:

                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.flourescent_lamp);
                l1mcqSecondImageView.setImageResource(R.drawable.resistor);
                l1mcqThirdImageView.setImageResource(R.drawable.incandescent_lamp3);
                l1mcqForthImageView.setImageResource(R.drawable.socket_bulb);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.fluorescent_lamp));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;

            case 10:

                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.resistor);
                l1mcqSecondImageView.setImageResource(R.drawable.transistor1);
                l1mcqThirdImageView.setImageResource(R.drawable.diod1);
                l1mcqForthImageView.setImageResource(R.drawable.led1);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.transistor_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;

            case 11:

                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.analog_voltmeter1);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_voltmeter);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_ammeter1);
                l1mcqForthImageView.setImageResource(R.drawable.analog_ammeter);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.digital_ammeter));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;

            // In case 12 the fluorescent image flourescent_lamp6 is in slot 4 and named, with the
            // fuse, incandescent_lamp4 and torbedo_level1 as distractors.
            case 12:

                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.cartriadge_fuse4);
                l1mcqSecondImageView.setImageResource(R.drawable.incandescent_lamp4);
                l1mcqThirdImageView.setImageResource(R.drawable.torbedo_level1);
                l1mcqForthImageView.setImageResource(R.drawable.flourescent_lamp6);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.fluorescent_lamp));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);


                break;

            case 13:

                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.socket_bulb);
                l1mcqSecondImageView.setImageResource(R.drawable.resistor);
                l1mcqThirdImageView.setImageResource(R.drawable.incandescent_lamp3);
                l1mcqForthImageView.setImageResource(R.drawable.flourescent_lamp);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.bulb_holder));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;

            case 14:

                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.resistor);
                l1mcqSecondImageView.setImageResource(R.drawable.led1);
                l1mcqThirdImageView.setImageResource(R.drawable.diod1);
                l1mcqForthImageView.setImageResource(R.drawable.transistor1);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.led_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;

            case 15:

                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.digital_ammeter1);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_voltmeter);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_voltmeter1);
                l1mcqForthImageView.setImageResource(R.drawable.analog_ammeter);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.analog_volt_meter));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;

            // Case 16 is the highest label nextInt(16) + 1 can produce. The cartridge fuse image
            // moves to slot 4 and is named.
            case 16:

                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.flourescent_lamp6);
                l1mcqSecondImageView.setImageResource(R.drawable.incandescent_lamp4);
                l1mcqThirdImageView.setImageResource(R.drawable.torbedo_level1);
                l1mcqForthImageView.setImageResource(R.drawable.cartriadge_fuse4);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.cartridge_fuse));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);


                break;



        }

    }



    /**
     * Undoes what onCreateView set up, in an order that matters: pending transitions first, then
     * the sound players.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every callback and message queued on transitionHandler. A
        // correct-answer runnable still inside its 1000 ms wait then never calls getActivity() or
        // commits a replace for a view that no longer exists.
        transitionHandler.removeCallbacksAndMessages(null);
        // These two players play only in response to a tap on this view, so they are freed at
        // once.
        correctSound.release();
        wrongSound.release();
        // nextsound is usually still playing here, because the transition runnable starts it just
        // before the replace that destroys this view. The final local lets the runnable release
        // this exact player, even if onCreateView runs again within 1.5 s and stores a new one in
        // the field.
        final MediaPlayer oldNextSound = nextsound;
        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // This runs 1500 ms later on a separate Handler, so the release is not among the
                // callbacks cleared from transitionHandler when a later view of this fragment is
                // destroyed.
                oldNextSound.release();
            }
        }, 1500);

    }
}
