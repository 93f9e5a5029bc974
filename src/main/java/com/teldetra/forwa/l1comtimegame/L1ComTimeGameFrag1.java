/*
 * Runs one timed quiz question. When the view is created it draws one of sixteen fixed layouts of
 * four pictures, tells the host activity which component name to ask for, and stores the correct
 * tile's position (1 to 4) in randomLoader. Each of the four tile listeners compares its own
 * position with randomLoader. A match plays a sound, locks every tile, turns the tile green and,
 * one second later, swaps in L1ComTimeGameFrag2 unless the activity says time is up. A miss turns
 * the tile red, locks only that tile and calls the activity's l1ComTimeGamesubtrastFiveSec. The
 * host must be an L1ComTimeGameActivity, since every activity call casts getActivity() to it, and
 * onDestroyView cancels the pending swap and frees the three players.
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
 * Everything the question needs is rebuilt in each onCreateView: new players, new listeners and a
 * freshly drawn variant. A return to this page through the back stack therefore shows a new
 * question rather than the old one.
 */
public class L1ComTimeGameFrag1 extends Fragment {

    /**
     * Slots one to four, paired by position. The image view and the layout with the same ordinal
     * form one answer tile, and that ordinal is the number stored in randomLoader.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;
    /**
     * The players are created in every onCreateView and released in onDestroyView. nextsound is
     * freed late so that it can still be heard after this view is gone.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Created with the fragment object, so it posts to that thread's looper. Every delayed page
     * change goes through this one handler, which lets onDestroyView cancel all of them in a
     * single call.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Position 1 to 4 of the correct tile, written only by choseRandomImageToLaod. It is 0 until
     * that method runs, and while it is 0 no tile's comparison can match.
     */
    private int randomLoader;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.l1com_time_game_fragment_layout, container, false);

        //set the total fragment count into the activity
        ((L1ComTimeGameActivity) getActivity()).l1ComTimeGamesetFragmentCount();

        // Final so that the anonymous listeners and runnables can capture it. The "soundPrefs"
        // flag is read again at every sound rather than once here, so a change made elsewhere
        // takes effect on the next tap. A missing key counts as sound on.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);


        //initializing the components
        l1mcqFirstImageView = view.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1comTimeGameForthImageView);

        // MediaPlayer.create returns a player that is already prepared, so the listeners can call
        // start() directly. Each player is reused for every tap on this page.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        //creating the onClick event listener to handle the click events
        l1mcqFirstLayout = view.findViewById(R.id.l1comTimeGameFirstLayout);
        // The four listeners differ only in the position they test and the tile they colour. They
        // read all four layout fields at tap time, which works because every field is assigned
        // before onCreateView returns, and taps can only arrive after that.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: variant 5 sets randomLoader to 1, so a tap here takes this branch.
                // Under variant 2 (randomLoader 2) the same tap goes to the else branch.
                if (randomLoader == 1) {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    //disable all layouts so no more clickable actions apply
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    //change the background color
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    //create a delay and go to next fragment
                    // Locking every tile above keeps a second tap from posting another delayed run
                    // and pushing Frag2 twice. The 1000 ms delay leaves the green tile and the
                    // correct sound on screen before the page changes.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // The page only moves on when isTimeUp() returns false. Otherwise
                            // the tiles stay locked and this run does nothing more.
                            if (!((L1ComTimeGameActivity) getActivity()).isTimeUp()) {

                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }

                                // replace takes this fragment's view out of the container, which
                                // leads to onDestroyView. addToBackStack keeps the transaction, so
                                // back returns to a rebuilt question. The four animators are
                                // enter, exit, pop enter and pop exit, in that order.
                                // commitAllowingStateLoss lets the change go through even if the
                                // activity saved its state during the one-second delay, where a
                                // plain commit would throw.
                                L1ComTimeGameFrag2 frag2 = new L1ComTimeGameFrag2();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,
                                        R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frag2).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null).commitAllowingStateLoss();

                            }
                        }
                    }, 1000);
                } else {

                    // Wrong answer: the sound, the activity call and the red colour all happen at
                    // once. There is no delay and no page change.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L1ComTimeGameActivity) getActivity()).l1ComTimeGamesubtrastFiveSec();
                    // A solid colour replaces the drawable that choseRandomImageToLaod set, on the
                    // tapped tile only.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only this tile is locked, so the player can keep trying the other three.
                    l1mcqFirstLayout.setEnabled(false);
                }
            }
        });

        l1mcqSecondLayout = view.findViewById(R.id.l1comTimeGameSecondLayout);
        // Same flow as the first tile, tested against position 2, which variants 2, 6, 10 and 14
        // set.
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (randomLoader == 2) {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    //disable all layouts so no more clickable actions apply
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    //change the background color

                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    //create a delay and go to next fragment
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // Same time check as the first tile. If time is up, all four tiles
                            // stay locked and the page does not change.
                            if (!((L1ComTimeGameActivity) getActivity()).isTimeUp()) {

                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }
                                L1ComTimeGameFrag2 frag2 = new L1ComTimeGameFrag2();
                                // Each correct tap builds its own Frag2. The lock above limits
                                // this to one per question.
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,
                                        R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frag2).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null).commitAllowingStateLoss();

                            }
                        }
                    }, 1000);
                } else {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L1ComTimeGameActivity) getActivity()).l1ComTimeGamesubtrastFiveSec();
                    // The tile keeps its red colour until the view is rebuilt. Nothing on this
                    // page resets it.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                }
            }
        });

        l1mcqThirdLayout = view.findViewById(R.id.l1comTimeGameThirdLayout);
        // Same flow, tested against position 3, which variants 3, 7, 11 and 15 set.
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (randomLoader == 3) {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    //disable all layouts so no more clickable actions apply
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    //change the background color

                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    //create a delay and go to next fragment
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // Same time check: a question that runs out of time during the delay
                            // never moves on from here.
                            if (!((L1ComTimeGameActivity) getActivity()).isTimeUp()) {

                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }

                                L1ComTimeGameFrag2 frag2 = new L1ComTimeGameFrag2();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,
                                        R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frag2).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null).commitAllowingStateLoss();

                            }
                        }
                    }, 1000);
                } else {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L1ComTimeGameActivity) getActivity()).l1ComTimeGamesubtrastFiveSec();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                }
            }
        });

        l1mcqForthLayout = view.findViewById(R.id.l1comTimeGameForthLayout);
        // Same flow, tested against position 4, which variants 4, 8, 12 and 16 set.
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (randomLoader == 4) {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    //disable all layouts so no more clickable actions apply
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    //change the background color

                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    //create a delay and go to next fragment
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // The check runs after the one-second delay rather than at the tap. A
                            // correct answer given in the last second before time runs out
                            // therefore does not advance.
                            if (!((L1ComTimeGameActivity) getActivity()).isTimeUp()) {

                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }

                                L1ComTimeGameFrag2 frag2 = new L1ComTimeGameFrag2();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,
                                        R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frag2).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null).commitAllowingStateLoss();

                            }
                        }
                    }, 1000);
                } else {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L1ComTimeGameActivity) getActivity()).l1ComTimeGamesubtrastFiveSec();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                }
            }
        });

        // Must run after every layout and image view above has been looked up, because it writes
        // to all eight. It also sets randomLoader, which the listeners only read later, at tap
        // time.
        choseRandomImageToLaod();

        return view;
    }

    /**
     * Draws one of sixteen hand-written variants and applies it in one pass: randomLoader, the
     * four pictures, the name sent to the activity and the four tile backgrounds. The answer
     * cycles through the slots, with variant n at slot ((n - 1) % 4) + 1; for example, variant 7
     * gives (6 % 4) + 1 = 3. In every case, randomLoader must name the same slot that receives
     * correct_answer_background.
     */
    public void choseRandomImageToLaod() {

        int num = 16; //number of quiz variants
        Random random = new Random();
        // nextInt(16) returns 0 to 15, and the + 1 shifts this to 1 to 16, one value for each case
        // below.
        int randomNumber = random.nextInt(num) + 1;

        switch (randomNumber) {

            // Slot 1 group, shared with cases 5, 9 and 13. All four use the same four pictures in
            // a different order, and each asks for a different name.
            case 1:

                // The listeners judge a tap by this number alone. The pictures and backgrounds
                // play no part in scoring.
                randomLoader = 1;

                //setting the images
                l1mcqFirstImageView.setImageResource(R.drawable.resistor);
                l1mcqSecondImageView.setImageResource(R.drawable.incandescent_lamp3);
                l1mcqThirdImageView.setImageResource(R.drawable.flourescent_lamp);
                l1mcqForthImageView.setImageResource(R.drawable.socket_bulb);

                //sending the current component name onto the activity
                ((L1ComTimeGameActivity) getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.resistor_ok));

                //setting the main layout color
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background); //first element is correct
                // These drawables are what the tiles show before any tap. A tap later replaces the
                // tapped tile's background with plain green or red.
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Slot 2 group, shared with cases 6, 10 and 14, all built from the same four pictures.
            case 2:

                randomLoader = 2;

                //setting the images
                l1mcqFirstImageView.setImageResource(R.drawable.diod1);
                l1mcqSecondImageView.setImageResource(R.drawable.resistor);
                l1mcqThirdImageView.setImageResource(R.drawable.transistor1);
                l1mcqForthImageView.setImageResource(R.drawable.led1);

                //sending the current component name onto the activity
                ((L1ComTimeGameActivity) getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.resistor_ok));

                //setting the main layout color
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background); //second element is correct
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Slot 3 group, shared with cases 7, 11 and 15, all built from the same four pictures.
            case 3:

                randomLoader = 3;

                //setting the images
                l1mcqFirstImageView.setImageResource(R.drawable.analog_voltmeter1);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_ammeter1);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_ammeter);
                l1mcqForthImageView.setImageResource(R.drawable.digital_voltmeter);

                //sending the current component name onto the activity
                ((L1ComTimeGameActivity) getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.analog_ammeter));

                //setting the main layout color
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background); //third layout is correct
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Slot 4 group, shared with cases 8, 12 and 16, all built from the same four pictures.
            case 4:

                randomLoader = 4;

                //setting the images
                l1mcqFirstImageView.setImageResource(R.drawable.cartriadge_fuse4);
                l1mcqSecondImageView.setImageResource(R.drawable.flourescent_lamp6);
                l1mcqThirdImageView.setImageResource(R.drawable.incandescent_lamp4);
                l1mcqForthImageView.setImageResource(R.drawable.torbedo_level1);

                //sending the current component name onto the activity
                ((L1ComTimeGameActivity) getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.torbedo_level));

                //setting the main layout color
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background); //forth layout is correct

                break;
            case 5:

                // Second slot 1 variant: the first two pictures swap places compared with case 1.
                randomLoader = 1;

                //setting the images
                l1mcqFirstImageView.setImageResource(R.drawable.incandescent_lamp3);
                l1mcqSecondImageView.setImageResource(R.drawable.resistor);
                l1mcqThirdImageView.setImageResource(R.drawable.flourescent_lamp);
                l1mcqForthImageView.setImageResource(R.drawable.socket_bulb);

                //sending the current component name onto the activity
                ((L1ComTimeGameActivity) getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.incandescent_lamp));

                //setting the main layout color
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background); //first element is correct
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 6:

                // Second slot 2 variant: the first two pictures swap places compared with case 2.
                randomLoader = 2;

                //setting the images
                l1mcqFirstImageView.setImageResource(R.drawable.resistor);
                l1mcqSecondImageView.setImageResource(R.drawable.diod1);
                l1mcqThirdImageView.setImageResource(R.drawable.transistor1);
                l1mcqForthImageView.setImageResource(R.drawable.led1);

                //sending the current component name onto the activity
                ((L1ComTimeGameActivity) getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.diode_ok));

                //setting the main layout color
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background); //second element is correct
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 7:

                // Second slot 3 variant: compared with case 3, the last two pictures swap places.
                randomLoader = 3;

                //setting the images
                l1mcqFirstImageView.setImageResource(R.drawable.analog_voltmeter1);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_ammeter1);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_voltmeter);
                l1mcqForthImageView.setImageResource(R.drawable.analog_ammeter);

                //sending the current component name onto the activity
                ((L1ComTimeGameActivity) getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.digital_volt_meter));

                //setting the main layout color
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background); //third layout is correct
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 8:

                // Second slot 4 variant: compared with case 4, the last two pictures swap places.
                randomLoader = 4;

                //setting the images
                l1mcqFirstImageView.setImageResource(R.drawable.cartriadge_fuse4);
                l1mcqSecondImageView.setImageResource(R.drawable.flourescent_lamp6);
                l1mcqThirdImageView.setImageResource(R.drawable.torbedo_level1);
                l1mcqForthImageView.setImageResource(R.drawable.incandescent_lamp4);

                //sending the current component name onto the activity
                ((L1ComTimeGameActivity) getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.incandescent_lamp));

                //setting the main layout color
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background); //forth layout is correct

                break;

            case 9:

                // Third slot 1 variant; only the picture order and the requested name differ from
                // cases 1 and 5.
                randomLoader = 1;

                //setting the images
                l1mcqFirstImageView.setImageResource(R.drawable.flourescent_lamp);
                l1mcqSecondImageView.setImageResource(R.drawable.resistor);
                l1mcqThirdImageView.setImageResource(R.drawable.incandescent_lamp3);
                l1mcqForthImageView.setImageResource(R.drawable.socket_bulb);

                //sending the current component name onto the activity
                ((L1ComTimeGameActivity) getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.fluorescent_lamp));

                //setting the main layout color
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background); //first element is correct
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 10:

                // Third slot 2 variant, with the same four pictures as cases 2 and 6.
                randomLoader = 2;

                //setting the images
                l1mcqFirstImageView.setImageResource(R.drawable.resistor);
                l1mcqSecondImageView.setImageResource(R.drawable.transistor1);
                l1mcqThirdImageView.setImageResource(R.drawable.diod1);
                l1mcqForthImageView.setImageResource(R.drawable.led1);

                //sending the current component name onto the activity
                ((L1ComTimeGameActivity) getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.transistor_ok));

                //setting the main layout color
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background); //second element is correct
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 11:

                // Third slot 3 variant, with the same four pictures as cases 3 and 7.
                randomLoader = 3;

                //setting the images
                l1mcqFirstImageView.setImageResource(R.drawable.analog_voltmeter1);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_voltmeter);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_ammeter1);
                l1mcqForthImageView.setImageResource(R.drawable.analog_ammeter);

                //sending the current component name onto the activity
                ((L1ComTimeGameActivity) getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.digital_ammeter));

                //setting the main layout color
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background); //third layout is correct
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 12:

                // Third slot 4 variant, with the same four pictures as cases 4 and 8.
                randomLoader = 4;

                //setting the images
                l1mcqFirstImageView.setImageResource(R.drawable.cartriadge_fuse4);
                l1mcqSecondImageView.setImageResource(R.drawable.incandescent_lamp4);
                l1mcqThirdImageView.setImageResource(R.drawable.torbedo_level1);
                l1mcqForthImageView.setImageResource(R.drawable.flourescent_lamp6);

                //sending the current component name onto the activity
                ((L1ComTimeGameActivity) getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.fluorescent_lamp));

                //setting the main layout color
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background); //forth layout is correct

                break;

            case 13:

                // Last slot 1 variant.
                randomLoader = 1;

                //setting the images
                l1mcqFirstImageView.setImageResource(R.drawable.socket_bulb);
                l1mcqSecondImageView.setImageResource(R.drawable.resistor);
                l1mcqThirdImageView.setImageResource(R.drawable.incandescent_lamp3);
                l1mcqForthImageView.setImageResource(R.drawable.flourescent_lamp);

                //sending the current component name onto the activity
                ((L1ComTimeGameActivity) getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.bulb_holder));

                //setting the main layout color
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background); //first element is correct
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 14:

                // Last slot 2 variant.
                randomLoader = 2;

                //setting the images
                l1mcqFirstImageView.setImageResource(R.drawable.resistor);
                l1mcqSecondImageView.setImageResource(R.drawable.led1);
                l1mcqThirdImageView.setImageResource(R.drawable.diod1);
                l1mcqForthImageView.setImageResource(R.drawable.transistor1);

                //sending the current component name onto the activity
                ((L1ComTimeGameActivity) getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.led_ok));

                //setting the main layout color
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background); //second element is correct
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 15:

                // Last slot 3 variant.
                randomLoader = 3;

                //setting the images
                l1mcqFirstImageView.setImageResource(R.drawable.digital_ammeter1);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_voltmeter);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_voltmeter1);
                l1mcqForthImageView.setImageResource(R.drawable.analog_ammeter);

                //sending the current component name onto the activity
                ((L1ComTimeGameActivity) getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.analog_volt_meter));

                //setting the main layout color
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background); //third layout is correct
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 16:

                // Last slot 4 variant, reached when nextInt(16) returns 15, its highest value.
                randomLoader = 4;

                //setting the images
                l1mcqFirstImageView.setImageResource(R.drawable.flourescent_lamp6);
                l1mcqSecondImageView.setImageResource(R.drawable.incandescent_lamp4);
                l1mcqThirdImageView.setImageResource(R.drawable.torbedo_level1);
                l1mcqForthImageView.setImageResource(R.drawable.cartriadge_fuse4);

                //sending the current component name onto the activity
                ((L1ComTimeGameActivity) getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.cartridge_fuse));

                //setting the main layout color
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background); //forth layout is correct

                break;

            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // The base call comes first. After onDestroyView the view is gone, which is why any
        // pending page change is cancelled next.
        super.onDestroyView();
        // Passing null removes every callback and message posted to this handler. A correct tap
        // made less than a second before the view was destroyed then no longer runs its page
        // change afterwards.
        transitionHandler.removeCallbacksAndMessages(null);
        // Freed at once, since only the tile listeners start this player and wrongSound, and those
        // listeners go away with the view.
        correctSound.release();
        wrongSound.release();
        //release later so a pending transition sound can finish
        final MediaPlayer oldNextSound = nextsound;
        // A separate handler from transitionHandler, so the removeCallbacksAndMessages call above
        // does not cancel this release. Trace: a correct tap at 0 ms starts the page change and
        // nextsound at 1000 ms, the replace then destroys this view, and the player is freed 1500
        // ms after onDestroyView.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Touches only the captured player, so it does not depend on this fragment's view
                // or activity still existing.
                oldNextSound.release();
            }
        }, 1500);
    }
}
