/*
 * Runs one four-option picture quiz question inside AllSymMCQActivity: choseRandomImageToLaod
 * picks one of 16 fixed layouts, fills the four image slots, sends the name to identify to the
 * activity and stores the correct slot in randomLoader. The four click listeners compare their own
 * slot number with randomLoader. A correct tap locks the options, adds to the score and, after one
 * second, swaps this fragment for AllSymMCQFrag2 on the back stack. A wrong tap costs a heart and
 * locks only that option, unless the activity says to reveal the answer. onDestroyView cancels the
 * pending swap and frees the sound players.
 */
package com.teldetra.forwa.allsymbolsmcqpackage;

import android.app.Fragment;
import android.app.FragmentManager;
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
 * Fragment for one question; every score, heart and count change is made through
 * AllSymMCQActivity, so getActivity() must be that class or each cast throws ClassCastException.
 */
public class AllSymMCQFrag1 extends Fragment {

    // position (1-4) of the correct answer
    private int randomLoader;

    /**
     * The four picture slots, in on-screen order; choseRandomImageToLaod sets each slot's image,
     * and slot n matches the value n in randomLoader.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;

    /**
     * Created once per onCreateView and released in onDestroyView; each listener starts them only
     * when the sound preference is on.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    private MediaPlayer nextsound;
    /**
     * Posts the delayed move to the next question for all four listeners. Sharing it lets
     * onDestroyView cancel any pending move with a single call.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Clickable rows that hold the picture slots; their enabled state and background colour are
     * the only feedback the player sees after a tap.
     */
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;

    /**
     * Builds the question view. Clicks can only arrive after this method returns, so the listeners
     * may use all four layout fields even though the later ones are assigned further down. Each
     * time the view is recreated, for example when Back pops the next question off the stack, this
     * runs again: the activity's fragment count is incremented again and a new random question is
     * drawn.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //inflate the layout that is linked to this fragment
        final View view =  inflater. inflate(R.layout.l1mcqfrag1, container, false);

        // Sound on or off is read from the boolean "soundPrefs" in the private "mSoundPrefs" file,
        // defaulting to true. Each listener reads it at click time, so a change made elsewhere
        // takes effect on the next tap.
        final SharedPreferences  soundPrefs = getActivity()
                .getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((AllSymMCQActivity)getActivity()).incrementAllSymMCQFragCount();

        // These lookups must finish before choseRandomImageToLaod runs at the end, because it
        // writes straight into these views.
        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);

        // Three separate players, so the wrong sound and the next sound can overlap with one
        // another and with the correct sound.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // this section of code does the work of reacting to the press of the first answer
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        // Listener for slot 1. A correct tap ends the question. A wrong tap leaves the other
        // options open unless the activity asks for the answer to be revealed.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // randomLoader holds 1 to 4, set by choseRandomImageToLaod before the view is
                // returned, so by the time a click arrives it is never still at its default of 0.
                if (randomLoader == 1){

                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // Disabling all four options at once blocks a second tap during the one-second
                    // delay. Without this, a second tap could add to the score twice or queue a
                    // second transaction.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // A solid colour replaces the drawable background that choseRandomImageToLaod
                    // gave this row.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllSymMCQActivity)getActivity()).incrementAllSymMcqMainScore();

                    Handler handler = transitionHandler;
                    // The delay gives the player about 1000 ms to see the green row and hear the
                    // sound before the view changes. If the view is destroyed first, onDestroyView
                    // removes this runnable.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // The next sound starts just before the replace that destroys this
                            // view. This is why onDestroyView waits before releasing nextsound.
                            if(soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            // A new AllSymMCQFrag2 is built on every correct answer, and no
                            // arguments are passed to it. Any state it needs must come from the
                            // activity.
                            AllSymMCQFrag2 allSymMCQFrag2 = new AllSymMCQFrag2();
                            FragmentManager fragmentManager = getActivity().getFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                            // The four animators are, in order, enter and exit for this
                            // transaction and pop-enter and pop-exit for when Back reverses it.
                            fragmentTransaction.setCustomAnimations(R.animator.left_in,
                                    R.animator.left_out,
                                    R.animator.right_in,
                                    R.animator.right_out);

                            // The container id belongs to the activity's layout. Replace removes
                            // this fragment's view, which triggers onDestroyView here.
                            fragmentTransaction.replace(R.id.level2mcqfragmentContainer,
                                    allSymMCQFrag2);
                            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                            // With this, Back returns to this fragment, whose onCreateView then
                            // runs again with a freshly drawn question and another count
                            // increment.
                            fragmentTransaction.addToBackStack(null);
                            // Allows the commit even if the activity has already saved its state
                            // during the one-second wait, for example after the app was sent to
                            // the background. In that case the switch may be lost on restore
                            // rather than throwing an exception.
                            fragmentTransaction.commitAllowingStateLoss();
                        }
                    }, 1000);


                }else{

                    // Wrong path: each wrong tap costs one heart, so tapping three wrong options
                    // in turn costs three.
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllSymMCQActivity)getActivity()).decrementAllSymMcqGameHearts();

                    // Only the tapped row turns red and is disabled. The others stay enabled, so
                    // the player can keep trying unless the answer is revealed below.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);

                    // The activity decides whether a wrong answer reveals the right one. When it
                    // returns false, nothing here schedules a move, and the correct row stays
                    // tappable.
                    if (((AllSymMCQActivity)getActivity()).showAllSymMCQcorrectAnswer()) {

                        // Paints the row at position randomLoader green and locks all four rows.
                        // Example: randomLoader is 3 and slot 1 is tapped, so row 1 is red, row 3
                        // turns green, and no further taps are accepted. No transition is posted
                        // on this path.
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


        //this section of code does the work of reacting to the press of the second answer
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        // Listener for slot 2, with the same flow as slot 1's listener: correct when randomLoader
        // is 2, otherwise red and a lost heart.
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Correct path for slot 2, identical to slot 1's, including the one-second delayed
                // replace through the shared transitionHandler.
                if (randomLoader == 2){

                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllSymMCQActivity)getActivity()).incrementAllSymMcqMainScore();

                    Handler handler = transitionHandler;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if(soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            AllSymMCQFrag2 allSymMCQFrag2 = new AllSymMCQFrag2();
                            FragmentManager fragmentManager = getActivity().getFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                            fragmentTransaction.setCustomAnimations(R.animator.left_in,
                                    R.animator.left_out,
                                    R.animator.right_in,
                                    R.animator.right_out);

                            fragmentTransaction.replace(R.id.level2mcqfragmentContainer,
                                    allSymMCQFrag2);
                            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commitAllowingStateLoss();
                        }
                    }, 1000);

                }else{

                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllSymMCQActivity)getActivity()).decrementAllSymMcqGameHearts();

                    // Only slot 2 is marked and disabled, leaving slots 1, 3 and 4 open when no
                    // reveal follows.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);

                    // Same reveal rule as for slot 1: the activity's answer decides whether the
                    // correct row is shown and every option locked.
                    if (((AllSymMCQActivity)getActivity()).showAllSymMCQcorrectAnswer()) {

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


        //this section of code does the work of reacting to the press of the third answer
        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        // Listener for slot 3. It matches when randomLoader is 3, and otherwise follows the same
        // penalty and reveal steps as slots 1 and 2.
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (randomLoader == 3){

                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();

                    Handler handler = transitionHandler;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if(soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            AllSymMCQFrag2 allSymMCQFrag2 = new AllSymMCQFrag2();
                            FragmentManager fragmentManager = getActivity().getFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                            fragmentTransaction.setCustomAnimations(R.animator.left_in,
                                    R.animator.left_out,
                                    R.animator.right_in,
                                    R.animator.right_out);

                            fragmentTransaction.replace(R.id.level2mcqfragmentContainer, allSymMCQFrag2);
                            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commitAllowingStateLoss();
                        }
                    }, 1000);

                }else{

                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllSymMCQActivity) getActivity()).decrementAllSymMcqGameHearts();

                    // Marks only slot 3 as wrong; earlier wrong taps keep their red colour because
                    // nothing resets backgrounds until a new view is built.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);

                    if (((AllSymMCQActivity)getActivity()).showAllSymMCQcorrectAnswer()) {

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

        //this section of code does the work of reacting to the press of the forth answer
        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        // Listener for slot 4, the last of four handlers that differ only in which slot number
        // they test and which row they paint.
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (randomLoader == 4){ //if this is a correct answer, what should happen?

                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();

                    Handler handler = transitionHandler;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if(soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            AllSymMCQFrag2 allSymMCQFrag2 = new AllSymMCQFrag2();
                            FragmentManager fragmentManager = getActivity().getFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                            fragmentTransaction.setCustomAnimations(R.animator.left_in,
                                    R.animator.left_out,
                                    R.animator.right_in,
                                    R.animator.right_out);

                            fragmentTransaction.replace(R.id.level2mcqfragmentContainer, allSymMCQFrag2);
                            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commitAllowingStateLoss();
                        }
                    }, 1000);

                }else{

                    // Hearts are taken through the activity on every wrong tap of slot 4, in the
                    // same way as for the other slots.
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllSymMCQActivity) getActivity()).decrementAllSymMcqGameHearts();

                    // Red plus disabled keeps this option from being tapped again, so one slot can
                    // cost at most one heart per question.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);

                    // With the reveal on, all four rows lock and the question stays on screen with
                    // no scheduled move to AllSymMCQFrag2.
                    if (((AllSymMCQActivity)getActivity()).showAllSymMCQcorrectAnswer()) {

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


        // Must come after every findViewById above, because it sets images and backgrounds on all
        // eight views and reads resources through the attached activity.
        choseRandomImageToLaod();

        return view;
    }

    /**
     * Draws one of 16 hand-written question layouts. Each case sets randomLoader, the four images,
     * the name the activity shows and which row gets the correct-answer background. The slot
     * follows the case number: case n sets randomLoader to ((n - 1) % 4) + 1, so cases 1, 5, 9 and
     * 13 give slot 1, while cases 4, 8, 12 and 16 give slot 4.
     */
    public void choseRandomImageToLaod(){

        // A new Random on each call, with no seed, so each view creation draws independently.
        Random myRandom = new Random();
        // nextInt(16) returns 0 to 15, and adding 1 gives 1 to 16, so exactly one case below
        // always matches. Example: nextInt returns 6, which gives 7, selecting case 7 with
        // randomLoader 3.
        Integer myRandomInt = myRandom.nextInt(16) + 1;

        // Each case keeps one rule: correct_answer_background goes on the row whose number equals
        // randomLoader, and the three other rows get wrong_answer_background.
        switch (myRandomInt){

            // Cases 1, 5, 9 and 13 all use the same four images (two wire pictures and two toggle
            // switches) in different orders, each with its answer in slot 1.
            case 1:

                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.connected_wires);
                l1mcqSecondImageView.setImageResource(R.drawable.not_connected_wires);
                l1mcqThirdImageView.setImageResource(R.drawable.spst_toggle_switch);
                l1mcqForthImageView.setImageResource(R.drawable.spdt_toggle_switch);

                ((AllSymMCQActivity)getActivity())
                        .setAllSymMCQcomponentName(
                        getResources().getString(R.string.connected_wires)
                );

                // These drawable backgrounds are set before any click. A tap later replaces them
                // with a plain green or red colour.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Cases 2, 6, 10 and 14 share the bus and three ground images, each with its answer in
            // slot 2.
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.bus_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.chasis_ground);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_or_common_ground);
                l1mcqForthImageView.setImageResource(R.drawable.earth_ground);

                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(
                        getResources().getString(R.string.chassis_ground)
                );

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Cases 3, 7, 11 and 15 share two resistor and two potentiometer images, each with its
            // answer in slot 3.
            case 3:

                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.resistor_iec);
                l1mcqSecondImageView.setImageResource(R.drawable.resistor_ieee);
                l1mcqThirdImageView.setImageResource(R.drawable.potentiometer_ice);
                l1mcqForthImageView.setImageResource(R.drawable.potentiometer_ieec);

                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(
                        getResources().getString(R.string.potentiometer_iec));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Cases 4, 8, 12 and 16 share the thermistor, trimmer and two variable resistor
            // images, each with its answer in slot 4.
            case 4:

                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.thermistor);
                l1mcqSecondImageView.setImageResource(R.drawable.variable_resistor_ieee);
                l1mcqThirdImageView.setImageResource(R.drawable.trimmer_resistor);
                l1mcqForthImageView.setImageResource(R.drawable.variable_resistor_ice);

                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(
                        getResources().getString(R.string.variable_resistor_iec));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

            // Starts the second round of the four image groups; the two wire images trade places
            // compared with case 1, so a different name is asked for while the answer stays in
            // slot 1.
            case 5:

                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.not_connected_wires);
                l1mcqSecondImageView.setImageResource(R.drawable.connected_wires);
                l1mcqThirdImageView.setImageResource(R.drawable.spst_toggle_switch);
                l1mcqForthImageView.setImageResource(R.drawable.spdt_toggle_switch);

                ((AllSymMCQActivity)getActivity())
                        .setAllSymMCQcomponentName(
                                getResources().getString(R.string.not_connected_wires)
                );

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Second ground-group layout; the bus image moves into slot 2 and the name string
            // follows it.
            case 6:

                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.chasis_ground);
                l1mcqSecondImageView.setImageResource(R.drawable.bus_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_or_common_ground);
                l1mcqForthImageView.setImageResource(R.drawable.earth_ground);

                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(
                        getResources().getString(R.string.bus_ok)
                );

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Here the two potentiometer images trade slots 3 and 4 compared with case 3, and a
            // different potentiometer name is sent to the activity.
            case 7:

                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.resistor_iec);
                l1mcqSecondImageView.setImageResource(R.drawable.resistor_ieee);
                l1mcqThirdImageView.setImageResource(R.drawable.potentiometer_ieec);
                l1mcqForthImageView.setImageResource(R.drawable.potentiometer_ice);

                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(
                        getResources().getString(R.string.potentiometer_ieee));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Variable and trimmer images trade slots 3 and 4 compared with case 4, so the trimmer
            // image now sits in the correct fourth slot.
            case 8:

                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.thermistor);
                l1mcqSecondImageView.setImageResource(R.drawable.variable_resistor_ieee);
                l1mcqThirdImageView.setImageResource(R.drawable.variable_resistor_ice);
                l1mcqForthImageView.setImageResource(R.drawable.trimmer_resistor);

                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(
                        getResources().getString(R.string.trimmer_resistor));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
            // Third round: a toggle switch image is moved into slot 1 as the answer, and both wire
            // images become distractors.
            case 9:

                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.spst_toggle_switch);
                l1mcqSecondImageView.setImageResource(R.drawable.connected_wires);
                l1mcqThirdImageView.setImageResource(R.drawable.not_connected_wires);
                l1mcqForthImageView.setImageResource(R.drawable.spdt_toggle_switch);

                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(
                        getResources().getString(R.string.spst_toggle_switch));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // The common ground image moves to slot 2, and the bus image drops to slot 3.
            case 10:

                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.chasis_ground);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_or_common_ground);
                l1mcqThirdImageView.setImageResource(R.drawable.bus_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.earth_ground);

                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(
                        getResources().getString(R.string.digital_or_common_ground));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // One of the plain resistor images takes slot 3, and a potentiometer moves to slot 2.
            case 11:

                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.resistor_iec);
                l1mcqSecondImageView.setImageResource(R.drawable.potentiometer_ieec);
                l1mcqThirdImageView.setImageResource(R.drawable.resistor_ieee);
                l1mcqForthImageView.setImageResource(R.drawable.potentiometer_ice);

                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(
                        getResources().getString(R.string.resistor_ieee));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // The variable resistor image that moved in case 8 trades places again, landing in
            // slot 4 as the answer.
            case 12:

                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.thermistor);
                l1mcqSecondImageView.setImageResource(R.drawable.trimmer_resistor);
                l1mcqThirdImageView.setImageResource(R.drawable.variable_resistor_ice);
                l1mcqForthImageView.setImageResource(R.drawable.variable_resistor_ieee);

                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(
                        getResources().getString(R.string.variable_reisitor_ieee));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
            // Fourth round: the other toggle switch image is placed in slot 1 as the answer.
            case 13:

                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.spdt_toggle_switch);
                l1mcqSecondImageView.setImageResource(R.drawable.connected_wires);
                l1mcqThirdImageView.setImageResource(R.drawable.not_connected_wires);
                l1mcqForthImageView.setImageResource(R.drawable.spst_toggle_switch);

                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(
                        getResources().getString(R.string.spdt_toggle_switch));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // The earth ground image takes slot 2 as the answer.
            case 14:

                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.chasis_ground);
                l1mcqSecondImageView.setImageResource(R.drawable.earth_ground);
                l1mcqThirdImageView.setImageResource(R.drawable.bus_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.digital_or_common_ground);

                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(
                        getResources().getString(R.string.earth_ground));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // The two plain resistor images trade slots 1 and 3 compared with case 11, making the
            // other one the answer.
            case 15:

                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.resistor_ieee);
                l1mcqSecondImageView.setImageResource(R.drawable.potentiometer_ieec);
                l1mcqThirdImageView.setImageResource(R.drawable.resistor_iec);
                l1mcqForthImageView.setImageResource(R.drawable.potentiometer_ice);

                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(
                        getResources().getString(R.string.resistor_iec));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // The thermistor image moves to slot 4, ending the 16 layouts; any edit must keep
            // randomLoader, the green background and the name string on the same slot.
            case 16:

                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.variable_resistor_ieee);
                l1mcqSecondImageView.setImageResource(R.drawable.trimmer_resistor);
                l1mcqThirdImageView.setImageResource(R.drawable.variable_resistor_ice);
                l1mcqForthImageView.setImageResource(R.drawable.thermistor);

                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(
                        getResources().getString(R.string.thermistor_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
        }

    }

    /**
     * Runs when the view is torn down, including when the delayed replace removes this fragment,
     * and also when the activity goes away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending runnable on transitionHandler. A correct tap made
        // less than a second before teardown therefore never starts nextsound or commits a replace
        // from a fragment whose view is gone.
        transitionHandler.removeCallbacksAndMessages(null);

        // These players are not used after the view is destroyed, so they are released at once; a
        // fresh pair is created if onCreateView runs again.
        correctSound.release();
        wrongSound.release();

        // Copies the current player into a local variable. A back-stack pop can run onCreateView
        // and reassign nextsound before the delayed release fires, and this way the release frees
        // the old player, not the new one.
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler, so the removeCallbacksAndMessages call above cannot cancel this
        // release.
        Handler handler = new Handler();
        // Release is delayed by 1500 ms because nextsound was started just before the replace that
        // led here. Releasing it now would cut that sound off.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Frees only the player captured for this view; the field may already point at a
                // newer player by the time this runs.
                oldNextSound.release();
            }
        }, 1500);
    }
}
