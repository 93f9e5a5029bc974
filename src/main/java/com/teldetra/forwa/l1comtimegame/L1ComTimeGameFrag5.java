/*
 * Runs one timed multiple-choice question: four image tiles are shown, the hosting
 * L1ComTimeGameActivity is given the name of the component to find, and the player taps the tile
 * that matches it. choseRandomImageToLaod6 fills the tiles from one of sixteen fixed layouts and
 * stores the winning tile's position (1 to 4) in randomLoader. Each of the four click listeners
 * compares that value with its own position. A correct tap locks all tiles, turns the tile green
 * and, one second later, swaps in a new L1ComTimeGameFrag1 unless the activity reports that time
 * is up. A wrong tap costs time through the activity and locks only that tile, while onDestroyView
 * cancels any pending swap and frees the three sound players.
 */
package com.teldetra.forwa.l1comtimegame;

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
 * Must be hosted by L1ComTimeGameActivity: onCreateView, every click handler and
 * choseRandomImageToLaod6 cast getActivity() to it, so any other host fails with a
 * ClassCastException at the first such call.
 */
public class L1ComTimeGameFrag5 extends Fragment {

    /**
     * Position, 1 to 4, of the tile that matches the named component for the current question. It
     * stays 0 until choseRandomImageToLaod6 runs at the end of onCreateView, and at 0 no
     * listener's test could match, so every tap would count as wrong.
     */
    private int randomLoader;
    //multiple choice question section declaration
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;
    /**
     * Clickable containers around the four image views. Their order, first to forth, is the
     * numbering that randomLoader uses, and their enabled flags are the only thing that stops
     * repeat taps within a question.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;

    //sounds
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the fragment. Only the delayed move to the next question is posted here, which lets
     * onDestroyView cancel every such move with one call.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * The framework can re-create the fragment through this constructor, so no question state
     * lives here; every question is built in onCreateView.
     */
    public L1ComTimeGameFrag5() {
        //Required Public Constructor
    }


    /**
     * Builds the question in a fixed order: inflate, report to the activity, look up the image
     * views, create the players, wire the four tile listeners, then pick the question. Each time
     * the view is rebuilt, for example when this fragment is shown again from the back stack, all
     * of this runs again, so a new random question is drawn and new MediaPlayer objects are
     * created.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = layoutInflater.inflate(R.layout.l1com_time_game_fragment_layout, container, false);

        // Sound is on unless the key soundPrefs in this private preferences file holds false,
        // because every getBoolean call below defaults to true. The listeners read the value at
        // each tap rather than once here.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        //set currentfragment count
        ((L1ComTimeGameActivity) getActivity()).l1ComTimeGamesetFragmentCount();

        //initiallization section on images view
        l1mcqFirstImageView = rootView.findViewById(R.id.l1comTimeGameFirstImageView);
        // These must be found before choseRandomImageToLaod6 runs, since it writes an image into
        // each of the four views.
        l1mcqSecondImageView = rootView.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = rootView.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = rootView.findViewById(R.id.l1comTimeGameForthImageView);

        //initialize sounds
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        // One player for each cue: correct tap, wrong tap, and the move to the next question. All
        // three are released in onDestroyView, so none may be used after the view is gone.
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        //layouts on click listener section
        l1mcqFirstLayout = rootView.findViewById(R.id.l1comTimeGameFirstLayout);
        // The four listeners share one shape and differ only in which tile they own and which
        // randomLoader value counts as correct. They also touch the other three layout fields,
        // which are assigned further down this method; that works because no click can be
        // delivered before onCreateView has returned.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Correct only when this tile's position equals randomLoader. Example: if
                // choseRandomImageToLaod6 drew case 5, randomLoader is 1, so this branch runs here
                // and taps on the other three tiles go to their else branches.
                if(randomLoader == 1){
                    if(soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    //disable click
                    l1mcqFirstLayout.setEnabled(false);

                    // All four tiles are locked, not just this one, so during the one-second pause
                    // a second tap can neither queue another transition nor charge a time penalty.
                    // Nothing here re-enables them; the next question arrives in a new fragment.
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // Replaces the drawable background that choseRandomImageToLaod6 set with a
                    // plain colour, so the tile stays green until this view is replaced.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // The one second delay keeps the green highlight on screen before moving on.
                    // The check runs when the delay ends, not at the tap. The next question only
                    // loads if isTimeUp() is still false at that point.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // When time is up the runnable does nothing else, so the tiles stay
                            // locked and this tile stays green on the current question.
                            if((((L1ComTimeGameActivity) getActivity()).isTimeUp()) == false) {
                                if (soundPrefs.getBoolean("soundPrefs", true))
                                    nextsound.start();
                                // A new instance each time, so the next question is built from
                                // scratch by that fragment's own onCreateView.
                                L1ComTimeGameFrag1 l1ComTimeGameFrag1 = new L1ComTimeGameFrag1();
                                // Replaces whatever is in the container and pushes the change onto
                                // the back stack, so each correctly answered question adds one
                                // back-stack entry; the last two animators apply when that entry
                                // is popped. commitAllowingStateLoss is used because this runs
                                // from a delayed callback that can fire after the activity has
                                // saved its state, where a plain commit would throw an
                                // IllegalStateException.
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in,
                                                R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, l1ComTimeGameFrag1)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }

                        }
                    },1000);
                }else {
                    // Wrong tap: plays the error sound if enabled, asks the activity to take time
                    // off the clock, and marks this tile red. The other tiles stay live, so the
                    // player can keep guessing on the same question.
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    //subtrast five sec
                    ((L1ComTimeGameActivity) getActivity()).l1ComTimeGamesubtrastFiveSec();

                    //obtain bacground color
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Locks only this tile, so the same wrong choice can't be charged twice. With
                    // three wrong tiles per question, the activity's penalty method is called at
                    // most three times before the correct tile is found.
                    l1mcqFirstLayout.setEnabled(false);
                }
            }
        });


        // Same flow as the first tile's listener, with 2 as the winning position.
        l1mcqSecondLayout = rootView.findViewById(R.id.l1comTimeGameSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(randomLoader == 2){
                    if(soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    //disable click
                    l1mcqFirstLayout.setEnabled(false);

                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    //obtain bacground color
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // Each listener posts its own copy of this delayed transition, so a change to
                    // how the next question is loaded has to be made in all four.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if((((L1ComTimeGameActivity) getActivity()).isTimeUp()) == false) {
                                if (soundPrefs.getBoolean("soundPrefs", true))
                                    nextsound.start();
                                L1ComTimeGameFrag1 l1ComTimeGameFrag1 = new L1ComTimeGameFrag1();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in,
                                                R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, l1ComTimeGameFrag1)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }else {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    //subtrast five sec
                    ((L1ComTimeGameActivity) getActivity()).l1ComTimeGamesubtrastFiveSec();

                    //obtain bacground color
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                }

            }
        });


        // Same flow as the first tile's listener, with 3 as the winning position.
        l1mcqThirdLayout = rootView.findViewById(R.id.l1comTimeGameThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(randomLoader == 3){
                    if(soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    //disable click
                    l1mcqFirstLayout.setEnabled(false);

                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    //obtain bacground color
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if((((L1ComTimeGameActivity) getActivity()).isTimeUp()) == false) {
                                if (soundPrefs.getBoolean("soundPrefs", true))
                                    nextsound.start();
                                L1ComTimeGameFrag1 l1ComTimeGameFrag1 = new L1ComTimeGameFrag1();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in,
                                                R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, l1ComTimeGameFrag1)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }

                        }
                    },1000);
                }else {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    //subtrast five sec
                    ((L1ComTimeGameActivity) getActivity()).l1ComTimeGamesubtrastFiveSec();

                    //obtain bacground color
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                }

            }
        });


        // Same flow as the first tile's listener, with 4 as the winning position.
        l1mcqForthLayout = rootView.findViewById(R.id.l1comTimeGameForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (randomLoader == 4) {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    //disable click
                    l1mcqFirstLayout.setEnabled(false);

                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    //obtain bacground color
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if((((L1ComTimeGameActivity) getActivity()).isTimeUp()) == false) {
                                if (soundPrefs.getBoolean("soundPrefs", true))
                                    nextsound.start();
                                L1ComTimeGameFrag1 l1ComTimeGameFrag1 = new L1ComTimeGameFrag1();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in,
                                                R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, l1ComTimeGameFrag1)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }else {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    //subtrast five sec
                    ((L1ComTimeGameActivity) getActivity()).l1ComTimeGamesubtrastFiveSec();

                    //obtain bacground color
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                }

            }
        });


        // Has to run after all eight view and layout fields above are assigned, since it writes
        // images and backgrounds into each of them and sends the component name to the activity.
        choseRandomImageToLaod6();

        // Returned unattached, since inflate was given false for attachToRoot; the framework adds
        // it to the container itself.
        return rootView;
    }

    /**
     * Draws one of sixteen fixed questions and applies it in four steps: store the winning tile in
     * randomLoader, load the four images, send the name to find to the activity, and give the
     * winning tile correct_answer_background and the other three wrong_answer_background. In every
     * case the tile given the correct background is the one whose number goes into randomLoader.
     * If called again on a live view, it resets images and backgrounds but leaves tiles disabled
     * by earlier taps locked.
     */
    public void choseRandomImageToLaod6(){
        Random rand = new Random();
        // nextInt(16) returns 0 to 15, so adding 1 gives 1 to 16, exactly the case labels; no
        // value falls outside the switch.
        int randomImageGenrator = rand.nextInt(16) + 1;

        switch (randomImageGenrator){
            case 1:
                // The winning position cycles with period four: it is ((case - 1) mod 4) + 1, so
                // each tile wins in four of the sixteen cases. Example: case 7 gives (7 - 1) mod 4
                // + 1 = 3, matching randomLoader = 3 there.
                randomLoader = 1;
                //set resoucrce loader number
                l1mcqFirstImageView.setImageResource(R.drawable.crimping_tool2);
                l1mcqSecondImageView.setImageResource(R.drawable.sawzall1);
                l1mcqThirdImageView.setImageResource(R.drawable.flat_blade_screw_driver_subby);
                l1mcqForthImageView.setImageResource(R.drawable.connector2);

                //set component name
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.crimping_tool));

                //load background
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 2:
                randomLoader = 2;
                //set resoucrce loader number
                l1mcqFirstImageView.setImageResource(R.drawable.connection_box1);
                l1mcqSecondImageView.setImageResource(R.drawable.double_gange_switch1);
                l1mcqThirdImageView.setImageResource(R.drawable.single_gang_switch);
                l1mcqForthImageView.setImageResource(R.drawable.wall_sucket1);

                //set component name
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.double_gang_switch));

                //load background
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 3:
                randomLoader = 3;
                //set resoucrce loader number
                l1mcqFirstImageView.setImageResource(R.drawable.capacitor2);
                l1mcqSecondImageView.setImageResource(R.drawable.analog_energy_meter);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_wattmeter1);
                l1mcqForthImageView.setImageResource(R.drawable.digital_energy_meter1);

                //set component name
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.watt_meter));

                //load background
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 4:
                randomLoader = 4;
                //set resoucrce loader number
                l1mcqFirstImageView.setImageResource(R.drawable.cartriagde_fuse3);
                l1mcqSecondImageView.setImageResource(R.drawable.circuit_breaker2);
                l1mcqThirdImageView.setImageResource(R.drawable.rewirable_fuse4);
                l1mcqForthImageView.setImageResource(R.drawable.timer1);

                //set component name
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.timer_ok));

                //load background
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
            case 5:
                // Case 5 starts the second round of the cycle: same winning position as case 1,
                // with the first two images swapped and a different name sent to the activity.
                randomLoader = 1;
                //set resoucrce loader number
                l1mcqFirstImageView.setImageResource(R.drawable.sawzall1);
                l1mcqSecondImageView.setImageResource(R.drawable.crimping_tool2);
                l1mcqThirdImageView.setImageResource(R.drawable.flat_blade_screw_driver_subby);
                l1mcqForthImageView.setImageResource(R.drawable.connector2);

                //set component name
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.sawzall_ok));

                //load background
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 6:
                randomLoader = 2;
                //set resoucrce loader number
                l1mcqFirstImageView.setImageResource(R.drawable.double_gange_switch1);
                l1mcqSecondImageView.setImageResource(R.drawable.connection_box1);
                l1mcqThirdImageView.setImageResource(R.drawable.single_gang_switch);
                l1mcqForthImageView.setImageResource(R.drawable.wall_sucket1);

                //set component name
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.connection_box));

                //load background
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 7:
                randomLoader = 3;
                //set resoucrce loader number
                l1mcqFirstImageView.setImageResource(R.drawable.capacitor2);
                l1mcqSecondImageView.setImageResource(R.drawable.analog_energy_meter);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_energy_meter1);
                l1mcqForthImageView.setImageResource(R.drawable.analog_wattmeter1);

                //set component name
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.digital_energy_meter));

                //load background
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 8:
                randomLoader = 4;
                //set resoucrce loader number
                l1mcqFirstImageView.setImageResource(R.drawable.cartriagde_fuse3);
                l1mcqSecondImageView.setImageResource(R.drawable.circuit_breaker2);
                l1mcqThirdImageView.setImageResource(R.drawable.timer1);
                l1mcqForthImageView.setImageResource(R.drawable.rewirable_fuse4);

                //set component name
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.rewireable_fuse));

                //load background
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
            case 9:
                // Case 9 again makes the first tile the winner, now showing the image that case 1
                // shows on the third tile.
                randomLoader = 1;
                //set resoucrce loader number
                l1mcqFirstImageView.setImageResource(R.drawable.flat_blade_screw_driver_subby);
                l1mcqSecondImageView.setImageResource(R.drawable.crimping_tool2);
                l1mcqThirdImageView.setImageResource(R.drawable.sawzall1);
                l1mcqForthImageView.setImageResource(R.drawable.connector2);

                //set component name
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.flat_blade_screw_driver_subby));

                //load background
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 10:
                randomLoader = 2;
                //set resoucrce loader number
                l1mcqFirstImageView.setImageResource(R.drawable.double_gange_switch1);
                l1mcqSecondImageView.setImageResource(R.drawable.single_gang_switch);
                l1mcqThirdImageView.setImageResource(R.drawable.connection_box1);
                l1mcqForthImageView.setImageResource(R.drawable.wall_sucket1);

                //set component name
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.single_gang_switch));

                //load background
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 11:
                randomLoader = 3;
                //set resoucrce loader number
                l1mcqFirstImageView.setImageResource(R.drawable.capacitor2);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_energy_meter1);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_energy_meter);
                l1mcqForthImageView.setImageResource(R.drawable.analog_wattmeter1);

                //set component name
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.analog_energy_meter));

                //load background
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12:
                randomLoader = 4;
                //set resoucrce loader number
                l1mcqFirstImageView.setImageResource(R.drawable.cartriagde_fuse3);
                l1mcqSecondImageView.setImageResource(R.drawable.rewirable_fuse4);
                l1mcqThirdImageView.setImageResource(R.drawable.timer1);
                l1mcqForthImageView.setImageResource(R.drawable.circuit_breaker2);

                //set component name
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.circuit_breaker));

                //load background
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
            case 13:
                // Case 13 again makes the first tile the winner, now showing the image that case 1
                // shows on the fourth tile, so across cases 1, 5, 9 and 13 each of those four
                // images is the answer once.
                randomLoader = 1;
                //set resoucrce loader number
                l1mcqFirstImageView.setImageResource(R.drawable.connector2);
                l1mcqSecondImageView.setImageResource(R.drawable.crimping_tool2);
                l1mcqThirdImageView.setImageResource(R.drawable.sawzall1);
                l1mcqForthImageView.setImageResource(R.drawable.flat_blade_screw_driver_subby);

                //set component name
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.connector_ok));

                //load background
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 14:
                randomLoader = 2;
                //set resoucrce loader number
                l1mcqFirstImageView.setImageResource(R.drawable.double_gange_switch1);
                l1mcqSecondImageView.setImageResource(R.drawable.wall_sucket1);
                l1mcqThirdImageView.setImageResource(R.drawable.connection_box1);
                l1mcqForthImageView.setImageResource(R.drawable.single_gang_switch);

                //set component name
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.wall_socket));

                //load background
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15:
                randomLoader = 3;
                //set resoucrce loader number
                l1mcqFirstImageView.setImageResource(R.drawable.analog_energy_meter);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_energy_meter1);
                l1mcqThirdImageView.setImageResource(R.drawable.capacitor2);
                l1mcqForthImageView.setImageResource(R.drawable.analog_wattmeter1);

                //set component name
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.capacitor_ok));

                //load background
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 16:
                randomLoader = 4;
                //set resoucrce loader number
                l1mcqFirstImageView.setImageResource(R.drawable.circuit_breaker);
                l1mcqSecondImageView.setImageResource(R.drawable.rewirable_fuse4);
                l1mcqThirdImageView.setImageResource(R.drawable.timer1);
                l1mcqForthImageView.setImageResource(R.drawable.cartriagde_fuse3);

                //set component name
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.cartridge_fuse));

                //load background
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
        }
    }

    /**
     * Runs when the view is torn down, for example after a correct tap has replaced this fragment.
     * Pending transitions are removed first so none can call getActivity() or start nextsound
     * afterwards; then the two players used only inside this view are released at once.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every callback and message on this handler, which here means any
        // one-second transition still waiting.
        transitionHandler.removeCallbacksAndMessages(null);
        correctSound.release();
        wrongSound.release();

        // nextsound is started in the transition runnable right before this fragment is replaced,
        // so it may still be playing; releasing it now would cut it off. The local copy pins the
        // player created for this view, so the delayed release frees that one even if onCreateView
        // runs again and puts a new player in the field.
        final MediaPlayer oldNextSound = nextsound;
        // Gives the cue 1.5 seconds to play before its player is released.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);
    }

}
