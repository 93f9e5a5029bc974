/*
 * Shows one four-choice question. onCreateView inflates the layout, counts this fragment with the
 * hosting AllComMCQActivity, prepares three sound players and puts a tap listener on each of four
 * answer layouts. It then calls choseRandomImageToLaod5, which picks one of sixteen fixed
 * questions, fills the four images, passes the expected component name to the activity and stores
 * the correct slot (1 to 4) in randomLoader. Each listener compares its own slot number with
 * randomLoader: a match scores, locks all choices and after one second swaps in a new
 * AllComMCQFrag1, while a miss costs a heart, turns that choice red and may reveal the right one.
 * onDestroyView cancels a pending swap and frees the players. The host must be an
 * AllComMCQActivity, because every call to it goes through a cast.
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
 * One question per created view; onCreateView, the four listeners and choseRandomImageToLaod5
 * share the fields below, so the listeners read whatever slot the loader stored last.
 */
public class AllComMCQFrag20 extends Fragment {

    /**
     * One image per answer slot; first, second, third and forth match slot numbers 1, 2, 3 and 4
     * in randomLoader.
     */
    private ImageView l1mcqSecondImageView, l1mcqFirstImageView, l1mcqForthImageView, l1mcqThirdImageView;
    /**
     * Created fresh in every onCreateView and released in onDestroyView; nextsound is released on
     * a delay so a sound started by the transition is not cut off.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * A no-argument Handler binds to the looper of the thread that builds the fragment; it carries
     * only the one-second delayed transition, and onDestroyView clears it.
     */
    private final Handler transitionHandler = new Handler();
    /**
     * Number of the correct slot, from 1 to 4; zero until the loader runs, and every case of the
     * loader sets it.
     */
    private int randomLoader;
    /**
     * The tappable containers; their backgrounds show right and wrong, and their enabled state
     * decides which taps still count.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;

    /**
     * Builds the question view. All four layouts must be looked up before choseRandomImageToLaod5
     * runs at the end, because it sets a background on each. The listeners can name layouts found
     * further down because they only run after this method has returned.
     */
    @Nullable
    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

       // attachToRoot is false because the fragment manager adds the returned view to the
       // container itself.
       View view = inflater.inflate(R.layout.l1mcqfrag1, container, false);

        // The preferences object is fetched once, but each tap and each transition reads the
        // "soundPrefs" flag again, so a change takes effect on the next sound. With the default of
        // true, sounds play unless the flag is stored as false. The line below counts this
        // fragment with the activity each time the view is created.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((AllComMCQActivity)getActivity()).incrementFragCount();

        //hooking all image view
        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        // Image views are looked up before the loader at the end of this method fills them.
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);

        //assign sound object
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        // MediaPlayer.create returns an already prepared player, so the listeners can call start
        // directly.
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        // nextsound plays during the transition to the next question rather than on the answer
        // itself.
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        //applying onclick listener on answer layouts

        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);

        // Listener for slot 1. The other three listeners follow the same steps and differ only in
        // the slot they compare and the layout they color.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A match with the stored slot means the tap is correct; any other value takes the
                // wrong-answer branch.
                if (randomLoader == 1)
                {
                    // Checked at tap time, so muting takes effect on the very next answer.
                    if (soundPrefs.getBoolean("soundPrefs",true)) {

                        correctSound.start();
                    }

                    // All four are disabled before anything else, so a second tap during the
                    // one-second wait can neither score again nor cost a heart.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // A plain color replaces the drawable that the loader set on this layout.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllComMCQActivity)getActivity()).incrementAllComMcqMainScore();

                    // Runs after 1000 ms. onDestroyView removes it if the view goes away first, so
                    // the swap never runs for a destroyed view.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {



                            // The flag is read again here because it may have changed during the
                            // one-second wait.
                            if (soundPrefs.getBoolean("soundPrefs",true)) {

                                // This sound is still playing when the replace below destroys this
                                // view; onDestroyView holds its release back for 1500 ms so it is
                                // not cut short.
                                nextsound.start();
                            }



                            // A new AllComMCQFrag1 is built for every correct answer; no state is
                            // passed to it from this fragment.
                            AllComMCQFrag1 nextFrag = new AllComMCQFrag1();
                            // The four animators are enter, exit, pop-enter and pop-exit.
                            // addToBackStack(null) lets Back reverse the swap, and
                            // commitAllowingStateLoss commits even after the activity has saved
                            // its state, where commit would throw.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)

                                    .replace(R.id.level2mcqfragmentContainer, nextFrag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);

                }

                else
                {



                    // Wrong answer. Only the tapped layout is disabled, so unless the reveal below
                    // runs, the other three stay tappable and each further wrong tap costs another
                    // heart.
                    if (soundPrefs.getBoolean("soundPrefs",true)) {

                        wrongSound.start();
                    }

                    ((AllComMCQActivity)getActivity()).decrementAllComMcqGameHearts();
                    // Red marks the tapped choice as wrong and replaces the loader's background
                    // drawable.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling this layout stops the same wrong choice from being charged twice.
                    l1mcqFirstLayout.setEnabled(false);

                    // When the activity returns true, the correct slot is shown and every choice
                    // is locked. This branch posts no transition.
                    if ( ((AllComMCQActivity)getActivity()).showAllMCQcorrectAnswer() ) {

                        // Example: randomLoader is 3 and the first layout was tapped, so case 3
                        // turns the third layout green and disables all four, while the first
                        // stays red.
                        switch (randomLoader) {

                            // Slot 1 is correct; the first layout turns green and all choices
                            // lock.
                            case 1:
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;

                            // Slot 2 is correct; the second layout turns green.
                            case 2:
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;

                            // Slot 3 is correct; the third layout turns green.
                            case 3:
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;

                            // Slot 4 is correct; the forth layout turns green.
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


        // Looked up after the first listener is set; that listener reads this field only when
        // tapped, by which time it is set.
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);

        // Listener for slot 2, the same flow as the first listener.
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct only when the loader stored 2, which happens for draws 2, 6, 10 and 14.
                if (randomLoader ==2)
                {
                    if (soundPrefs.getBoolean("soundPrefs",true)) {

                        correctSound.start();
                    }

                    // Locks every choice at once, as in the first listener, so no second tap is
                    // scored during the delay.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);


                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllComMCQActivity)getActivity()).incrementAllComMcqMainScore();

                    // Delayed swap, cleared by onDestroyView just like the one in the first
                    // listener.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {



                            if (soundPrefs.getBoolean("soundPrefs",true)) {

                                nextsound.start();
                            }




                            AllComMCQFrag1 nextFrag = new AllComMCQFrag1();
                            // Same transaction as in the first listener: animated replace,
                            // back-stack entry and a commit that tolerates saved state.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, nextFrag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);


                }
                else
                {



                    // Wrong tap on the second layout: a sound if enabled, a heart lost, red color,
                    // and only this layout disabled.
                    if (soundPrefs.getBoolean("soundPrefs",true)) {

                        wrongSound.start();
                    }

                    ((AllComMCQActivity)getActivity()).decrementAllComMcqGameHearts();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);

                    // The reveal is the same as in the first listener; for example, randomLoader 4
                    // turns the forth layout green.
                    if ( ((AllComMCQActivity)getActivity()).showAllMCQcorrectAnswer() ) {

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

        // Third layout, found after the first two listeners are attached.
        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);

        // Listener for slot 3, the same flow as the first listener.
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct only when the loader stored 3, which happens for draws 3, 7, 11 and 15.
                if (randomLoader ==3)
                {
                    if (soundPrefs.getBoolean("soundPrefs",true)) {

                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllComMCQActivity)getActivity()).incrementAllComMcqMainScore();

                    // One-second delay before the next question, cancelled if the view is
                    // destroyed first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {



                            if (soundPrefs.getBoolean("soundPrefs",true)) {

                                nextsound.start();
                            }



                            AllComMCQFrag1 nextFrag = new AllComMCQFrag1();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                      .replace(R.id.level2mcqfragmentContainer, nextFrag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);

                }
                else
                {

                    // Wrong tap on the third layout; the other layouts stay enabled unless the
                    // reveal below runs.
                    if (soundPrefs.getBoolean("soundPrefs",true)) {

                        wrongSound.start();
                    }


                    ((AllComMCQActivity)getActivity()).decrementAllComMcqGameHearts();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);

                    // Example: randomLoader 1 turns the first layout green and locks all four.
                    if ( ((AllComMCQActivity)getActivity()).showAllMCQcorrectAnswer() ) {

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

        // Found last. The loader call just before the return uses all four layouts, so that call
        // must stay below this lookup.
        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);

        // Listener for slot 4, the same flow as the first listener.
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct only when the loader stored 4, which happens for draws 4, 8, 12 and 16.
                if (randomLoader ==4)
                {
                    if (soundPrefs.getBoolean("soundPrefs",true)) {

                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity)getActivity()).incrementAllComMcqMainScore();

                    // Delayed swap; the 1500 ms release delay in onDestroyView is longer than this
                    // delay, so the sound started here can keep playing.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (soundPrefs.getBoolean("soundPrefs",true)) {

                                nextsound.start();
                            }
                            AllComMCQFrag1 nextFrag = new AllComMCQFrag1();
                            getActivity().getFragmentManager().beginTransaction()
                                      .setCustomAnimations(R.animator.left_in, R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                     .replace(R.id.level2mcqfragmentContainer, nextFrag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);


                }
                else
                {



                    // Wrong tap on the forth layout: a sound if enabled, a heart lost, red color,
                    // and this layout alone disabled.
                    if (soundPrefs.getBoolean("soundPrefs",true)) {

                        wrongSound.start();
                    }

                    ((AllComMCQActivity)getActivity()).decrementAllComMcqGameHearts();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);

                    // Example: randomLoader 2 turns the second layout green and disables every
                    // choice.
                    if ( ((AllComMCQActivity)getActivity()).showAllMCQcorrectAnswer() ) {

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

        //call image loading method
           choseRandomImageToLaod5();
        // By this point randomLoader holds a slot from 1 to 4 and the images and backgrounds are
        // filled.
        return view;
    }

    /**
     * Picks a question at random. In every case randomLoader follows the pattern ((case − 1) mod
     * 4) + 1, so cases 1, 5, 9 and 13 use slot 1, and each slot is correct in exactly four cases.
     * Each case fills the four images, passes a name string to the activity, and gives the
     * matching layout the correct drawable and the other three the wrong one. The image in the
     * correct slot always shares its component name with that string.
     */
    public void choseRandomImageToLaod5()
    {
        // A new Random is made on each call; nothing is seeded, so repeated views can draw the
        // same question.
        Random rand = new Random();
        // nextInt(16) returns 0 to 15, and adding 1 gives 1 to 16, so every draw matches a case
        // below and no default branch is needed.
        int randomInt = rand.nextInt(16)+1;

        // Example: a draw of 10 gives 11, which stores slot 3, shows the starting relay image
        // third and sends the starting relay name.
        switch (randomInt)
        {

            // Slot 1 is correct and the two-on-two-way valve image comes first; the other images
            // are distractors.
            case 1:

                randomLoader=1;

                l1mcqFirstImageView.setImageResource(R.drawable.two_on_two_way_valve_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.five_on_two_way_valve_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.four_on_three_way_valve_component1);
                l1mcqForthImageView.setImageResource(R.drawable.four_on_two_way_valve_component1);

                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(   getResources().getString(R.string.l3_2_on_2_way_valve_symbol));
                // The correct drawable goes on the same layout that randomLoader names; a tap
                // later replaces it with a plain color.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Slot 2; the gate valve image is placed second to match the name.
            case 2:

                randomLoader=2;

                l1mcqFirstImageView.setImageResource(R.drawable.globe_valve_component3);
                l1mcqSecondImageView.setImageResource(R.drawable.gate_valve_component2);
                l1mcqThirdImageView.setImageResource(R.drawable.diaphram_valve_component2);
                l1mcqForthImageView.setImageResource(R.drawable.butterfly_valve_component3);


                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.l3_gate_valve_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Slot 3; the single-acting spring-return cylinder image is third.
            case 3:

                randomLoader=3;

                l1mcqFirstImageView.setImageResource(R.drawable.thermocouple_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.starting_relay2);
                l1mcqThirdImageView.setImageResource(R.drawable.single_acting_spring_return_cylinder_component1);
                l1mcqForthImageView.setImageResource(R.drawable.double_acting_pneumatic_cylinder_component1);

                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.l3_single_acting_spring_return_cylinder_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Slot 4; the digital power factor meter image is forth.
            case 4:

                randomLoader=4;

                l1mcqFirstImageView.setImageResource(R.drawable.temperature_sensor_component2);
                l1mcqSecondImageView.setImageResource(R.drawable.relay_coil_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_frequency_meter_component2);
                l1mcqForthImageView.setImageResource(R.drawable.digital_power_factor_meter);


                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.digital_power_factor_meter_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Draw 5 repeats slot 1 with the five-on-two-way valve image now first and the
            // two-on-two-way valve moved to second.
            case 5:

                randomLoader=1;

                l1mcqFirstImageView.setImageResource(R.drawable.five_on_two_way_valve_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.two_on_two_way_valve_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.four_on_three_way_valve_component1);
                l1mcqForthImageView.setImageResource(R.drawable.four_on_two_way_valve_component1);


                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.l3_5_on_2_way_valve_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Draw 6 repeats slot 2 with the globe valve image second.
            case 6:

                randomLoader=2;

                l1mcqFirstImageView.setImageResource(R.drawable.gate_valve_component2);
                l1mcqSecondImageView.setImageResource(R.drawable.globe_valve_component3);
                l1mcqThirdImageView.setImageResource(R.drawable.diaphram_valve_component2);
                l1mcqForthImageView.setImageResource(R.drawable.butterfly_valve_component3);


                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.l3_globe_valve_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Draw 7 repeats slot 3 with the double-acting cylinder image third.
            case 7:

                randomLoader=3;

                l1mcqFirstImageView.setImageResource(R.drawable.thermocouple_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.starting_relay2);
                l1mcqThirdImageView.setImageResource(R.drawable.double_acting_pneumatic_cylinder_component1);
                l1mcqForthImageView.setImageResource(R.drawable.single_acting_spring_return_cylinder_component1);


                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.double_acting_pneumatic_cylinder));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Draw 8 repeats slot 4 with the digital frequency meter image forth.
            case 8:

                randomLoader=4;

                l1mcqFirstImageView.setImageResource(R.drawable.temperature_sensor_component2);
                l1mcqSecondImageView.setImageResource(R.drawable.relay_coil_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_power_factor_meter);
                l1mcqForthImageView.setImageResource(R.drawable.digital_frequency_meter_component2);


                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.digital_frequency_meter_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Draw 9 is slot 1 with the four-on-three-way valve image first.
            case 9:

                randomLoader=1;

                l1mcqFirstImageView.setImageResource(R.drawable.four_on_three_way_valve_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.two_on_two_way_valve_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.five_on_two_way_valve_component1);
                l1mcqForthImageView.setImageResource(R.drawable.four_on_two_way_valve_component1);


                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.l3_4_on_3_way_valve_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Draw 10 is slot 2 with the diaphragm valve image second.
            case 10:

                randomLoader=2;

                l1mcqFirstImageView.setImageResource(R.drawable.gate_valve_component2);
                l1mcqSecondImageView.setImageResource(R.drawable.diaphram_valve_component2);
                l1mcqThirdImageView.setImageResource(R.drawable.globe_valve_component3);
                l1mcqForthImageView.setImageResource(R.drawable.butterfly_valve_component3);


                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.l3_diaphram_valve_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;


            // Draw 11 is slot 3 with the starting relay image third.
            case 11:

                randomLoader=3;

                l1mcqFirstImageView.setImageResource(R.drawable.thermocouple_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.double_acting_pneumatic_cylinder_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.starting_relay2);
                l1mcqForthImageView.setImageResource(R.drawable.single_acting_spring_return_cylinder_component1);


                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.starting_relay_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;


            // Draw 12 is slot 4 with the relay coil image forth.
            case 12:

                randomLoader=4;

                l1mcqFirstImageView.setImageResource(R.drawable.temperature_sensor_component2);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_frequency_meter_component2);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_power_factor_meter);
                l1mcqForthImageView.setImageResource(R.drawable.relay_coil_component1);


                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.relay_coil_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;


            // Draw 13 is slot 1 with the four-on-two-way valve image first.
            case 13:

                randomLoader=1;

                l1mcqFirstImageView.setImageResource(R.drawable.four_on_two_way_valve_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.two_on_two_way_valve_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.five_on_two_way_valve_component1);
                l1mcqForthImageView.setImageResource(R.drawable.four_on_three_way_valve_component1);


                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.l3_4_on_2_way_valve_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;


            // Draw 14 is slot 2 with the butterfly valve image second.
            case 14:

                randomLoader=2;

                l1mcqFirstImageView.setImageResource(R.drawable.gate_valve_component2);
                l1mcqSecondImageView.setImageResource(R.drawable.butterfly_valve_component3);
                l1mcqThirdImageView.setImageResource(R.drawable.globe_valve_component3);
                l1mcqForthImageView.setImageResource(R.drawable.diaphram_valve_component2);


                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.l3_butterfly_valve_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;


            // Draw 15 is slot 3 with the thermocouple image third.
            case 15:

                randomLoader=3;

                l1mcqFirstImageView.setImageResource(R.drawable.starting_relay2);
                l1mcqSecondImageView.setImageResource(R.drawable.double_acting_pneumatic_cylinder_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.thermocouple_component1);
                l1mcqForthImageView.setImageResource(R.drawable.single_acting_spring_return_cylinder_component1);


                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.thermocouple_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;


            // Draw 16 is slot 4 with the temperature sensor image forth.
            case 16:

                randomLoader=4;

                l1mcqFirstImageView.setImageResource(R.drawable.relay_coil_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_frequency_meter_component2);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_power_factor_meter);
                l1mcqForthImageView.setImageResource(R.drawable.temperature_sensor_component2);


                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.temperature_sensor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

        }

    }

    /**
     * Tears down what onCreateView set up. Pending work is cancelled before the players are
     * released, so no posted transition can start a released player.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token matches every callback and message on this handler, so a swap posted by a
        // correct tap less than 1000 ms ago never runs.
        transitionHandler.removeCallbacksAndMessages(null);
        // A released player cannot be started again; a new view gets new players from
        // onCreateView.
        correctSound.release();
        wrongSound.release();

        // The player is copied to a final local so the delayed release frees this exact player,
        // even if a new onCreateView reassigns the field within 1500 ms.
        final MediaPlayer oldNextSound = nextsound;
        // A separate handler is used so that clearing transitionHandler on a later destroy cannot
        // cancel this release. The 1500 ms wait lets a next-question sound, started just before
        // the replace, keep playing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs once, 1500 ms after the view is destroyed, freeing the player captured
                // above.
                oldNextSound.release();
            }
        },1500);
    }
}
