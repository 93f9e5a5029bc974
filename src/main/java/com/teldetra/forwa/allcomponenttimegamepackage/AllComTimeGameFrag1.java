/*
 * Runs one four-choice picture question of a timed game. onCreateView binds four tappable tiles,
 * then allComTimeGameChoseRandomImageToLaod fills them from one of sixteen fixed sets, stores the
 * winning position in randomLoader and passes a name string to the hosting AllComTimeGameActivity.
 * Each tile's click listener compares its own position with randomLoader. A right tap locks every
 * tile, colours it green and, after one second, replaces this fragment with AllComTimeGameFrag2
 * unless isTimeUp() says otherwise; a wrong tap plays a sound, calls the activity's
 * allComTimeGamesubtrastFiveSec and locks only that tile in red. The shared handler and the three
 * players belong to one view and are cancelled and released in onDestroyView.
 */
package com.teldetra.forwa.allcomponenttimegamepackage;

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
 * Must be hosted by AllComTimeGameActivity: every callback casts getActivity() to that type, so
 * any other host fails with a ClassCastException at the first cast.
 */
public class AllComTimeGameFrag1 extends Fragment {
    /**
     * Image slots inside the four tiles; the chooser writes a drawable into each, while taps and
     * background colours go to the matching LinearLayout below.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;

    /**
     * Clickable containers, numbered 1 to 4 from First to Forth to match the values randomLoader
     * can take. Every listener locks all four fields, which works because each is assigned before
     * onCreateView returns, so before any tap can arrive.
     */
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;

    /**
     * One player per cue, created once per view and released in onDestroyView; every tap on this
     * question reuses the same instances.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * Shared by all four delayed transitions so that one removeCallbacksAndMessages(null) in
     * onDestroyView cancels whichever transition is still pending.
     */
    private final Handler transitionHandler = new Handler();

    // Position (1-4) of the layout holding the correct answer
    private int randomLoader;

    /**
     * Inflates the question layout, builds the players and the four listeners, and only then picks
     * the question. The pick has to come last because it sets backgrounds on the four layouts, and
     * those fields stay null until their findViewById calls have run.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.l1com_time_game_fragment_layout,container,false);
        // Sound is on unless the key soundPrefs in the file mSoundPrefs holds false; a missing key
        // counts as true. The listeners re-read it on each tap instead of caching it, so a change
        // made elsewhere takes effect on the next tap.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((AllComTimeGameActivity)getActivity()).allComTimeGamesetFragmentCount();

        l1mcqFirstImageView = view.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1comTimeGameForthImageView);



        // Built before the listeners are attached; only taps and the delayed transitions start
        // them.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);


            // Tile 1. The three listeners after this one follow the same pattern and differ only
            // in the position they compare with randomLoader and the tile they colour.
            l1mcqFirstLayout = view.findViewById(R.id.l1comTimeGameFirstLayout);
            l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // After the chooser has run, randomLoader holds 1 to 4; the value 1 means this
                    // tile carries the answer.
                    if (randomLoader == 1){
                        if (soundPrefs.getBoolean("soundPrefs", true)) {
                            correctSound.start();
                        }

                        // Locking all four tiles first means a second tap during the one-second
                        // wait can neither post a second transition nor trigger the penalty on
                        // another tile.
                        l1mcqFirstLayout.setEnabled(false);
                        l1mcqSecondLayout.setEnabled(false);
                        l1mcqThirdLayout.setEnabled(false);
                        l1mcqForthLayout.setEnabled(false);

                        // A plain colour replaces the correct_answer_background drawable the
                        // chooser set, so the tile stays solid green until the fragment is
                        // replaced.
                        l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                        // The one-second delay keeps the green tile and the correct sound in view
                        // before the swap. transitionHandler binds to the looper of the thread that
                        // made this fragment, which is the main thread.
                        transitionHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The move to the next question happens only when isTimeUp()
                                // returns false. Otherwise the fragment stays on the green tile
                                // with all tiles disabled.
                                if (!((AllComTimeGameActivity)getActivity()).isTimeUp()){
                                    // Checked again here because the preference may have changed
                                    // during the one-second wait.
                                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                                        nextsound.start();
                                    }

                                    // A fresh question fragment each time; it goes into the same
                                    // container, so this one leaves the screen.
                                    Fragment allComTimeGameFrag2 = new AllComTimeGameFrag2();
                                    // setCustomAnimations takes enter, exit, pop-enter and
                                    // pop-exit animators in that order. addToBackStack(null) lets
                                    // Back return to this question. commitAllowingStateLoss lets
                                    // the swap go through even if the activity saved its state
                                    // during the wait, where commit would throw
                                    // IllegalStateException.
                                    getActivity().getFragmentManager().beginTransaction()
                                            .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                            .replace(R.id.level1comTimeGameFragmentContainer, allComTimeGameFrag2).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                            .addToBackStack(null).commitAllowingStateLoss();
                                }


                            }
                        },1000);
                    }else{
                        // The wrong sound and the allComTimeGamesubtrastFiveSec call run once per
                        // wrong tap. Each wrong tile is disabled after its first tap, so one
                        // question can reach this branch at most three times, once for each wrong
                        // tile.
                        if (soundPrefs.getBoolean("soundPrefs", true)) {
                            wrongSound.start();
                        }
                        ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();

                        l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                        // Only this tile is locked; the other tiles stay enabled so the player can
                        // keep trying, and the correct tile stays live until it is found.
                        l1mcqFirstLayout.setEnabled(false);
                    }
                }
            });
                // Tile 2: same flow as tile 1, accepting when randomLoader is 2.
                l1mcqSecondLayout = view.findViewById(R.id.l1comTimeGameSecondLayout);
                l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (randomLoader == 2){

                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                correctSound.start();
                            }

                            // Locked before colouring and posting, for the same reason as in tile
                            // 1.
                            l1mcqFirstLayout.setEnabled(false);
                            l1mcqSecondLayout.setEnabled(false);
                            l1mcqThirdLayout.setEnabled(false);
                            l1mcqForthLayout.setEnabled(false);

                            l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));


                            // Same one-second delay and isTimeUp() check as tile 1, posted on the
                            // shared transitionHandler so onDestroyView can cancel it.
                            transitionHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (!((AllComTimeGameActivity)getActivity()).isTimeUp()) {
                                        if (soundPrefs.getBoolean("soundPrefs", true)) {
                                            nextsound.start();
                                        }

                                        Fragment allComTimeGameFrag2 = new AllComTimeGameFrag2();
                                        getActivity().getFragmentManager().beginTransaction()
                                                .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                                .replace(R.id.level1comTimeGameFragmentContainer, allComTimeGameFrag2).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                                .addToBackStack(null).commitAllowingStateLoss();
                                    }

                                }
                            },1000);

                        }else{
                            // Penalty path for tile 2; as before, only the tapped tile turns red
                            // and is locked.
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                wrongSound.start();
                            }
                            ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();
                            l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                            l1mcqSecondLayout.setEnabled(false);
                        }
                    }
                });

                // Tile 3, correct when randomLoader is 3.
                l1mcqThirdLayout = view.findViewById(R.id.l1comTimeGameThirdLayout);
                l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (randomLoader == 3){

                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                correctSound.start();
                            }

                            l1mcqFirstLayout.setEnabled(false);
                            l1mcqSecondLayout.setEnabled(false);
                            l1mcqThirdLayout.setEnabled(false);
                            l1mcqForthLayout.setEnabled(false);

                            l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                            // Posts the same swap to AllComTimeGameFrag2 after 1000 ms.
                            transitionHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (!((AllComTimeGameActivity)getActivity()).isTimeUp()) {
                                        if (soundPrefs.getBoolean("soundPrefs", true)) {
                                            nextsound.start();
                                        }

                                        Fragment allComTimeGameFrag2 = new AllComTimeGameFrag2();
                                        getActivity().getFragmentManager().beginTransaction()
                                                .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                                .replace(R.id.level1comTimeGameFragmentContainer, allComTimeGameFrag2).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                                .addToBackStack(null).commitAllowingStateLoss();
                                    }


                                }
                            },1000);

                        }else{
                            // Wrong tile 3: sound, the activity call, then a red and disabled
                            // tile.
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                wrongSound.start();
                            }
                            ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();
                            l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                            l1mcqThirdLayout.setEnabled(false);
                        }
                    }
                });


        // Tile 4, correct when randomLoader is 4. It is looked up last, so the chooser call below
        // must stay after this line.
        l1mcqForthLayout = view.findViewById(R.id.l1comTimeGameForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (randomLoader == 4){
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                        // Delayed swap as in the other tiles; if the view is destroyed first,
                        // onDestroyView removes this callback before it runs.
                        transitionHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!((AllComTimeGameActivity)getActivity()).isTimeUp()) {
                                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                                        nextsound.start();
                                    }
                                    Fragment allComTimeGameFrag2 = new AllComTimeGameFrag2();
                                    getActivity().getFragmentManager().beginTransaction()
                                            .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                            .replace(R.id.level1comTimeGameFragmentContainer, allComTimeGameFrag2).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                            .addToBackStack(null).commitAllowingStateLoss();
                                }
                            }
                        },1000);

                }else{
                    // Wrong tile 4 follows the same penalty path as the others.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                }
            }
        });

        // Runs only after all four layouts are found, since every case sets their backgrounds.
        allComTimeGameChoseRandomImageToLaod();
        return view;
    }

    /**
     * Picks one of sixteen hard-coded questions and applies it in one pass: randomLoader, the four
     * images, the string sent through allComTimeGamesetComponentName, and each tile's background.
     * These have to agree, because the tile given correct_answer_background is the one at position
     * randomLoader, and its listener is the only one that accepts a tap.
     */
    public void  allComTimeGameChoseRandomImageToLaod(){
        // A new Random on each call. Earlier picks have no effect, so the same set can come up
        // twice in a row.
        Random rand = new Random();
        // nextInt(16) returns 0 to 15, and adding 1 maps that onto cases 1 to 16; for example, a
        // draw of 9 selects case 10. No default branch is needed because every value in that range
        // has a case.
        int chooseSetOfMCQ = rand.nextInt(16)+1;

        // The winning position cycles with the case number: randomLoader = (case - 1) % 4 + 1, so
        // case 10 gives 9 % 4 + 1 = 2, and each position wins in exactly four cases. Cases with
        // the same position use the same four drawables in different orders; for example, cases 1,
        // 5, 9 and 13 all use resistor, incandescent_lamp3, flourescent_lamp and socket_bulb.
        switch (chooseSetOfMCQ){
            case 1:
                // Tile 1 shows resistor, and the string passed to the activity is
                // R.string.resistor_ok.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.resistor);
                l1mcqSecondImageView.setImageResource(R.drawable.incandescent_lamp3);
                l1mcqThirdImageView.setImageResource(R.drawable.flourescent_lamp);
                l1mcqForthImageView.setImageResource(R.drawable.socket_bulb);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.resistor_ok));

                // Tile 1 is marked correct and the rest wrong, matching randomLoader = 1. A later
                // tap overwrites the tapped tile with a plain green or red colour.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 2:
                // Resistor again, now on the winning tile 2, with the same R.string.resistor_ok as
                // case 1.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.diod1);
                l1mcqSecondImageView.setImageResource(R.drawable.resistor);
                l1mcqThirdImageView.setImageResource(R.drawable.transistor1);

                l1mcqForthImageView.setImageResource(R.drawable.led1);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.resistor_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 3:
                // analog_ammeter sits on the winning tile 3 and is paired with
                // R.string.analog_ammeter.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.analog_voltmeter1);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_ammeter1);

                l1mcqThirdImageView.setImageResource(R.drawable.analog_ammeter);

                l1mcqForthImageView.setImageResource(R.drawable.digital_voltmeter);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.analog_ammeter));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 4:
                // torbedo_level1 sits on the winning tile 4 and is paired with
                // R.string.torbedo_level.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.cartriadge_fuse4);
                l1mcqSecondImageView.setImageResource(R.drawable.flourescent_lamp6);

                l1mcqThirdImageView.setImageResource(R.drawable.incandescent_lamp4);

                l1mcqForthImageView.setImageResource(R.drawable.torbedo_level1);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.torbedo_level));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 5:
                // Case 1's images with the first two swapped, so incandescent_lamp3 now sits on
                // the winning tile 1.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.incandescent_lamp3);
                l1mcqSecondImageView.setImageResource(R.drawable.resistor);
                l1mcqThirdImageView.setImageResource(R.drawable.flourescent_lamp);
                l1mcqForthImageView.setImageResource(R.drawable.socket_bulb);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.incandescent_lamp));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 6:
                // Case 2's images with the first two swapped, so diod1 now sits on the winning
                // tile 2.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.resistor);
                l1mcqSecondImageView.setImageResource(R.drawable.diod1);
                l1mcqThirdImageView.setImageResource(R.drawable.transistor1);

                l1mcqForthImageView.setImageResource(R.drawable.led1);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.diode_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 7:
                // Compared with case 3, the last two images trade places, putting
                // digital_voltmeter on the winning tile 3.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.analog_voltmeter1);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_ammeter1);

                l1mcqThirdImageView.setImageResource(R.drawable.digital_voltmeter);

                l1mcqForthImageView.setImageResource(R.drawable.analog_ammeter);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.digital_volt_meter));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 8:
                // Compared with case 4, torbedo_level1 and incandescent_lamp4 trade places,
                // putting incandescent_lamp4 on tile 4.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.cartriadge_fuse4);
                l1mcqSecondImageView.setImageResource(R.drawable.flourescent_lamp6);

                l1mcqThirdImageView.setImageResource(R.drawable.torbedo_level1);

                l1mcqForthImageView.setImageResource(R.drawable.incandescent_lamp4);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.incandescent_lamp));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 9:
                // flourescent_lamp is moved onto the winning tile 1, paired with
                // R.string.fluorescent_lamp.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.flourescent_lamp);
                l1mcqSecondImageView.setImageResource(R.drawable.resistor);
                l1mcqThirdImageView.setImageResource(R.drawable.incandescent_lamp3);
                l1mcqForthImageView.setImageResource(R.drawable.socket_bulb);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.fluorescent_lamp));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 10:
                // transistor1 is moved onto the winning tile 2, paired with
                // R.string.transistor_ok.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.resistor);
                l1mcqSecondImageView.setImageResource(R.drawable.transistor1);
                l1mcqThirdImageView.setImageResource(R.drawable.diod1);

                l1mcqForthImageView.setImageResource(R.drawable.led1);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.transistor_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 11:
                // digital_ammeter1 is moved onto the winning tile 3, paired with
                // R.string.digital_ammeter.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.analog_voltmeter1);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_voltmeter);

                l1mcqThirdImageView.setImageResource(R.drawable.digital_ammeter1);

                l1mcqForthImageView.setImageResource(R.drawable.analog_ammeter);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.digital_ammeter));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12:
                // flourescent_lamp6 is moved onto the winning tile 4, paired with
                // R.string.fluorescent_lamp, the same string as case 9.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.cartriadge_fuse4);
                l1mcqSecondImageView.setImageResource(R.drawable.incandescent_lamp4);

                l1mcqThirdImageView.setImageResource(R.drawable.torbedo_level1);

                l1mcqForthImageView.setImageResource(R.drawable.flourescent_lamp6);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.fluorescent_lamp));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 13:
                // socket_bulb is moved onto the winning tile 1, paired with R.string.bulb_holder.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.socket_bulb);
                l1mcqSecondImageView.setImageResource(R.drawable.resistor);
                l1mcqThirdImageView.setImageResource(R.drawable.incandescent_lamp3);
                l1mcqForthImageView.setImageResource(R.drawable.flourescent_lamp);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.bulb_holder));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14:
                // led1 is moved onto the winning tile 2, paired with R.string.led_ok.
                randomLoader =2 ;
                l1mcqFirstImageView.setImageResource(R.drawable.resistor);
                l1mcqSecondImageView.setImageResource(R.drawable.led1);
                l1mcqThirdImageView.setImageResource(R.drawable.diod1);

                l1mcqForthImageView.setImageResource(R.drawable.transistor1);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.led_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15:
                // analog_voltmeter1 is moved onto the winning tile 3, paired with
                // R.string.analog_volt_meter.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.digital_ammeter1);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_voltmeter);

                l1mcqThirdImageView.setImageResource(R.drawable.analog_voltmeter1);

                l1mcqForthImageView.setImageResource(R.drawable.analog_ammeter);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.analog_volt_meter));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 16:
                // cartriadge_fuse4 is moved from tile 1 onto the winning tile 4, paired with
                // R.string.cartridge_fuse.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.flourescent_lamp6);
                l1mcqSecondImageView.setImageResource(R.drawable.incandescent_lamp4);

                l1mcqThirdImageView.setImageResource(R.drawable.torbedo_level1);

                l1mcqForthImageView.setImageResource(R.drawable.cartriadge_fuse4);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.cartridge_fuse));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }

    /**
     * Runs whenever the view goes away, including when this fragment is replaced by
     * AllComTimeGameFrag2 and kept on the back stack. Returning with Back runs onCreateView again,
     * which builds new players and listeners and picks a new question.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any pending transition so its run() cannot call getActivity() or commit a swap
        // after the view is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // The correct and wrong players are only started by tile taps, and no taps can arrive once
        // the view is destroyed, so both are released at once.
        correctSound.release();
        wrongSound.release();
        // Delay so the transition sound can finish playing before release
        final MediaPlayer oldNextSound = nextsound;
        // A separate handler rather than transitionHandler, so a later
        // removeCallbacksAndMessages(null) on the shared handler cannot cancel this release.
        Handler handler5 = new Handler();
        // On the correct-answer path the view is destroyed right after nextsound.start(), so the
        // 1500 ms wait covers a cue of up to about that length.
        handler5.postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);

    }
}
