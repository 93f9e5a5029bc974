/*
 * Runs one timed multiple-choice question. It fills four image tiles from one of sixteen fixed
 * layouts, passes the target component's name to the hosting AllComTimeGameActivity, and checks
 * each tap against the tile number stored in randomLoader. onCreateView binds the views and the
 * three sound players and installs the four tap handlers. Only then does it call
 * allComTimeGameChoseRandomImageToLaod11, because that method writes to all four layout fields. A
 * right tap locks every tile and, one second later, swaps in AllComTimeGameFrag12 unless the
 * activity's isTimeUp() returns true; a wrong tap calls the activity's
 * allComTimeGamesubtrastFiveSec() and locks only the tapped tile. onDestroyView cancels any
 * pending swap and frees the players.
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
 * Every getActivity() result in this class is cast to AllComTimeGameActivity, so the fragment can
 * only be hosted by that activity; any other host throws ClassCastException at the first cast in
 * onCreateView.
 */
public class AllComTimeGameFrag11 extends Fragment {

    /**
     * Tile number (1 to 4) of the right answer, written by allComTimeGameChoseRandomImageToLaod11
     * and compared by each tap handler. It holds 0 until that method runs, and 0 matches no tile.
     */
    private int randomLoader;
    /**
     * Image views for the four choices; their order First, Second, Third, Forth lines up with
     * randomLoader values 1, 2, 3 and 4.
     */
    private ImageView l1mcqFirstImageView,l1mcqSecondImageView,l1mcqThirdImageView,l1mcqForthImageView;
    /**
     * Each player is created once per view in onCreateView and reused by every tap through
     * start(), so repeated taps replay the same instance instead of creating new ones.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    private MediaPlayer nextsound;
    /**
     * A Handler built with no argument is bound to the Looper of the thread that constructs the
     * fragment, so the delayed swaps run on that thread. Keeping it in a field lets onDestroyView
     * cancel every pending swap with one call.
     */
    private final Handler transitionHandler = new Handler();
    /**
     * Clickable containers around the image views. Their enabled state is the only guard against
     * repeated taps, and their backgrounds show whether a tile is the answer and, after a tap, the
     * verdict.
     */
    private LinearLayout l1mcqFirstLayout,l1mcqSecondLayout,l1mcqThirdLayout,l1mcqForthLayout;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.l1com_time_game_fragment_layout,container,false);
        // The handlers read "soundPrefs" at click time, so a change made
        // elsewhere applies to the next sound. A missing key counts as sound on.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs",Context.MODE_PRIVATE);
        ((AllComTimeGameActivity) getActivity()).allComTimeGamesetFragmentCount();

        // The allComTimeGamesetFragmentCount() call above runs on every view creation. The swap
        // adds a back-stack entry, so popping back here rebuilds this view, calls it again and
        // draws a new question.
        l1mcqFirstImageView = view.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1comTimeGameForthImageView);

        // MediaPlayer.create returns players that are already prepared, which is why the handlers
        // can call start() directly. All three players belong to this view and are released in
        // onDestroyView.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);



        // All four tile handlers have the same shape. They differ only in the tile number they
        // compare with randomLoader and in the layout they colour and lock.
        l1mcqFirstLayout = view.findViewById(R.id.l1comTimeGameFirstLayout);
        // Handler for tile 1: it takes the right-answer path when randomLoader is 1, otherwise the
        // wrong-answer path.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // randomLoader is read when the tap happens, so it reflects the layout drawn at
                // the end of onCreateView.
                if (randomLoader == 1){
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    // Disabling all four tiles before posting the swap stops a second tap from
                    // posting a second delayed runnable, which would push AllComTimeGameFrag12
                    // twice.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // setBackgroundColor replaces the drawable set by
                    // allComTimeGameChoseRandomImageToLaod11 with a flat colour, so the tile stays
                    // green until the view is rebuilt.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // The 1000 ms delay keeps the green tile and the correct sound on screen
                    // before the swap. Posting through transitionHandler, rather than a fresh
                    // Handler, is what lets onDestroyView cancel the swap.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // When isTimeUp() reports true, no next fragment is pushed and
                            // all four tiles stay disabled. The check is made after the delay, not
                            // at click time.
                            Boolean stopFragmentCall = ((AllComTimeGameActivity)getActivity()).isTimeUp();
                            if (!stopFragmentCall){
                                // The swing sound starts just before the replace. The replace then
                                // destroys this view, which is why onDestroyView delays releasing
                                // nextsound.
                                if(soundPrefs.getBoolean("soundPrefs",true)) {
                                    nextsound.start();
                                }
                                // A new instance is built for each swap, and nothing from this
                                // fragment is handed to it.
                                Fragment frag = new AllComTimeGameFrag12();
                                // setCustomAnimations sets the enter and exit animators for this
                                // forward swap plus the pair used when the back stack pops back
                                // here. addToBackStack keeps this fragment for back navigation.
                                // commitAllowingStateLoss lets the commit proceed even if the
                                // activity saved its state during the one-second wait, and in that
                                // case the transaction is not part of the saved state.
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out,R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frag)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    },1000);

                }else {
                    // On a wrong answer only the tapped tile is locked, so the player can keep
                    // trying the rest. A question allows at most three wrong taps, and each one
                    // calls the activity's allComTimeGamesubtrastFiveSec() once.
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();
                    // The flat red replaces the tile's drawable background and marks the tile as
                    // already tried while it stays disabled.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);
                }
            }
        });





            // Handler for tile 2: the same flow as tile 1, keyed to randomLoader 2 and colouring
            // l1mcqSecondLayout.
            l1mcqSecondLayout = view.findViewById(R.id.l1comTimeGameSecondLayout);
            l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (randomLoader == 2) {
                        if(soundPrefs.getBoolean("soundPrefs",true)) {
                            correctSound.start();
                        }
                        // Locking happens before the delayed post for the same reason as on tile
                        // 1: one right tap must yield exactly one swap.
                        l1mcqFirstLayout.setEnabled(false);
                        l1mcqSecondLayout.setEnabled(false);
                        l1mcqThirdLayout.setEnabled(false);
                        l1mcqForthLayout.setEnabled(false);
                        l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                        transitionHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Same check as the first tile: only when isTimeUp() is false
                                // does the next question load.
                                Boolean stopFragmentCall = ((AllComTimeGameActivity)getActivity()).isTimeUp();
                                if (!stopFragmentCall){
                                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                                        nextsound.start();
                                    }
                                    Fragment frag = new AllComTimeGameFrag12();
                                    getActivity().getFragmentManager().beginTransaction()
                                            .setCustomAnimations(R.animator.left_in, R.animator.left_out,R.animator.right_in, R.animator.right_out)
                                            .replace(R.id.level1comTimeGameFragmentContainer, frag)
                                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                            .addToBackStack(null)
                                            .commitAllowingStateLoss();
                                }
                            }
                        },1000);

                    }else {
                        // Example: with randomLoader 4, tapping tile 2 and then tile 3 turns both
                        // red, calls allComTimeGamesubtrastFiveSec() twice and leaves tiles 1 and
                        // 4 enabled. Tapping tile 4 then locks everything and schedules the swap.
                        if(soundPrefs.getBoolean("soundPrefs",true)) {
                            wrongSound.start();
                        }
                        ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();
                        l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                        l1mcqSecondLayout.setEnabled(false);
                    }
                }
            });



            // Handler for tile 3, keyed to randomLoader 3 and colouring l1mcqThirdLayout.
            l1mcqThirdLayout = view.findViewById(R.id.l1comTimeGameThirdLayout);
            l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (randomLoader == 3) {
                        if(soundPrefs.getBoolean("soundPrefs",true)) {
                            correctSound.start();
                        }
                        l1mcqFirstLayout.setEnabled(false);
                        l1mcqSecondLayout.setEnabled(false);
                        l1mcqThirdLayout.setEnabled(false);
                        l1mcqForthLayout.setEnabled(false);
                        l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                        transitionHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // getActivity() is evaluated when the runnable fires, not when it
                                // is posted. onDestroyView removes pending runnables so that this
                                // lookup does not run after the view is gone.
                                Boolean stopFragmentCall = ((AllComTimeGameActivity)getActivity()).isTimeUp();
                                if (!stopFragmentCall){
                                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                                        nextsound.start();
                                    }
                                    Fragment frag = new AllComTimeGameFrag12();
                                    getActivity().getFragmentManager().beginTransaction()
                                            .setCustomAnimations(R.animator.left_in, R.animator.left_out,R.animator.right_in, R.animator.right_out)
                                            .replace(R.id.level1comTimeGameFragmentContainer, frag)
                                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                            .addToBackStack(null)
                                            .commitAllowingStateLoss();
                                }
                            }
                        },1000);

                    }else {
                        // A wrong tap starts wrongSound again from the same player instance, so
                        // two quick wrong taps share one sound.
                        if(soundPrefs.getBoolean("soundPrefs",true)) {
                            wrongSound.start();
                        }
                        ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();
                        l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                        l1mcqThirdLayout.setEnabled(false);
                    }
                }
            });



            // Handler for tile 4, the last one installed; all four layout fields are assigned from
            // this point on.
            l1mcqForthLayout = view.findViewById(R.id.l1comTimeGameForthLayout);
            l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (randomLoader == 4) {
                        if(soundPrefs.getBoolean("soundPrefs",true)) {
                            correctSound.start();
                        }
                        l1mcqFirstLayout.setEnabled(false);
                        l1mcqSecondLayout.setEnabled(false);
                        l1mcqThirdLayout.setEnabled(false);
                        l1mcqForthLayout.setEnabled(false);
                        l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                        transitionHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The time check happens after the one-second wait, so a right tap
                                // made just before time expires may still not advance.
                                Boolean stopFragmentCall = ((AllComTimeGameActivity)getActivity()).isTimeUp();
                                if (!stopFragmentCall){
                                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                                        nextsound.start();
                                    }
                                    Fragment frag = new AllComTimeGameFrag12();
                                    getActivity().getFragmentManager().beginTransaction()
                                            .setCustomAnimations(R.animator.left_in, R.animator.left_out,R.animator.right_in, R.animator.right_out)
                                            .replace(R.id.level1comTimeGameFragmentContainer, frag)
                                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                            .addToBackStack(null)
                                            .commitAllowingStateLoss();
                                }
                            }
                        },1000);

                    }else {
                        if(soundPrefs.getBoolean("soundPrefs",true)) {
                            wrongSound.start();
                        }
                        ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();
                        l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                        // Only this tile is locked, so a wrong tap never blocks the other three
                        // from being tried.
                        l1mcqForthLayout.setEnabled(false);
                    }
                }
            });

            // This call must come after the four layout lookups, because every case of the switch
            // sets backgrounds on all four layout fields, which would still be null earlier.
            allComTimeGameChoseRandomImageToLaod11();


        // The view returned here already shows a drawn question, and its target name has already
        // been sent to the activity.
        return view;
    }


    /**
     * Draws a number from 1 to 16 and applies the hard-coded case with that number. Each case sets
     * four tile images, randomLoader, the target name sent to allComTimeGamesetComponentName and
     * the four tile backgrounds.
     */
    public void allComTimeGameChoseRandomImageToLaod11(){
        Random random = new Random();
        // nextInt(16) returns 0 to 15, so RandomInt ranges over 1 to 16 and every case can be
        // reached; no default branch is ever taken.
        int RandomInt = random.nextInt(16) + 1;
        // The cases form four groups by (RandomInt - 1) % 4. Each group uses one fixed set of four
        // images and always puts the answer on tile ((RandomInt - 1) % 4) + 1. Example: RandomInt
        // 10 gives (9 % 4) + 1 = 2, so randomLoader is 2 and the images come from the transformer
        // and stabilizer set. Each tile is therefore the answer in 4 of the 16 cases.
        switch (RandomInt){
            case 1:
                randomLoader = 1;
                // In every case the string sent to the activity is the resource whose name matches
                // the drawable placed on tile randomLoader; here four_pole_isolator2 sits on tile
                // 1.
                l1mcqFirstImageView.setImageResource(R.drawable.four_pole_isolator2);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_relay4);
                l1mcqThirdImageView.setImageResource(R.drawable.three_pole_isolator2);
                l1mcqForthImageView.setImageResource(R.drawable.single_phase_isolator);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.four_pole_isolator));
                // The answer tile gets correct_answer_background and the other three get
                // wrong_answer_background. These are set before any tap, and a tap later
                // overwrites the tapped tile with a flat colour.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Transformer and stabilizer group (cases 2, 6, 10 and 14); the answer is always on
            // tile 2.
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.step_up_transformer1);
                l1mcqSecondImageView.setImageResource(R.drawable.step_down_transformer1);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_voltage_stabilizer1);
                l1mcqForthImageView.setImageResource(R.drawable.digital_voltage_stabilizer1);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.step_down_transformer));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Timer, push button and breaker group (cases 3, 7, 11 and 15); the answer is always
            // on tile 3.
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.timer3);
                l1mcqSecondImageView.setImageResource(R.drawable.push_button4);
                l1mcqThirdImageView.setImageResource(R.drawable.single_phase_breaker3);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_breaker4);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.single_phase_breaker));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Conservation tank, inverter, motor terminal box and fuse box group (cases 4, 8, 12
            // and 16); the answer is always on tile 4.
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_conservation_tank1);
                l1mcqSecondImageView.setImageResource(R.drawable.inverter2);
                l1mcqThirdImageView.setImageResource(R.drawable.motor_terminal_box4);
                l1mcqForthImageView.setImageResource(R.drawable.fuse_box2);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.fuse_box));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Same four images as case 1 in a new order. The target becomes thermal_relay4, which
            // this case moves onto tile 1.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_relay4);
                l1mcqSecondImageView.setImageResource(R.drawable.four_pole_isolator2);
                l1mcqThirdImageView.setImageResource(R.drawable.three_pole_isolator2);
                l1mcqForthImageView.setImageResource(R.drawable.single_phase_isolator);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.thermal_relay));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 6:
                // Case 2's images with the two transformers swapped, so step_up_transformer1 lands
                // on tile 2 and becomes the target.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.step_down_transformer1);
                l1mcqSecondImageView.setImageResource(R.drawable.step_up_transformer1);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_voltage_stabilizer1);
                l1mcqForthImageView.setImageResource(R.drawable.digital_voltage_stabilizer1);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.step_up_transformer));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.timer3);
                l1mcqSecondImageView.setImageResource(R.drawable.push_button4);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_breaker4);
                l1mcqForthImageView.setImageResource(R.drawable.single_phase_breaker3);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.three_phase_breaker));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 8:
                // fuse_box2 and motor_terminal_box4 trade places relative to case 4, which puts
                // the motor terminal box on tile 4 as the target.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_conservation_tank1);
                l1mcqSecondImageView.setImageResource(R.drawable.inverter2);
                l1mcqThirdImageView.setImageResource(R.drawable.fuse_box2);
                l1mcqForthImageView.setImageResource(R.drawable.motor_terminal_box4);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.motor_terminal_box));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 9:
                // Third layout of the isolator group: three_pole_isolator2 is moved to tile 1 and
                // becomes the target.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.three_pole_isolator2);
                l1mcqSecondImageView.setImageResource(R.drawable.four_pole_isolator2);
                l1mcqThirdImageView.setImageResource(R.drawable.thermal_relay4);
                l1mcqForthImageView.setImageResource(R.drawable.single_phase_isolator);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.three_pole_isolator));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 10:
                // Worked case from the group rule: (10 - 1) % 4 + 1 = 2, and
                // analog_voltage_stabilizer1 is the image placed on tile 2.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.step_down_transformer1);
                l1mcqSecondImageView.setImageResource(R.drawable.analog_voltage_stabilizer1);
                l1mcqThirdImageView.setImageResource(R.drawable.step_up_transformer1);
                l1mcqForthImageView.setImageResource(R.drawable.digital_voltage_stabilizer1);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.analog_stebilizer));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 11:
                // push_button4 is the image on tile 3 here, so the push button is the target.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.timer3);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_breaker4);
                l1mcqThirdImageView.setImageResource(R.drawable.push_button4);
                l1mcqForthImageView.setImageResource(R.drawable.single_phase_breaker3);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.push_button));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12:
                // inverter2 is moved to tile 4 and becomes the target; the other three images of
                // the group fill tiles 1 to 3.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_conservation_tank1);
                l1mcqSecondImageView.setImageResource(R.drawable.motor_terminal_box4);
                l1mcqThirdImageView.setImageResource(R.drawable.fuse_box2);
                l1mcqForthImageView.setImageResource(R.drawable.inverter2);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.inverter_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 13:
                // Last isolator layout: single_phase_isolator sits on tile 1 as the target.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.single_phase_isolator);
                l1mcqSecondImageView.setImageResource(R.drawable.four_pole_isolator2);
                l1mcqThirdImageView.setImageResource(R.drawable.thermal_relay4);
                l1mcqForthImageView.setImageResource(R.drawable.three_pole_isolator2);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.single_phase_isolator));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14:
                // digital_voltage_stabilizer1 is on tile 2, so the digital stabilizer is the
                // target.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.step_down_transformer1);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_voltage_stabilizer1);
                l1mcqThirdImageView.setImageResource(R.drawable.step_up_transformer1);
                l1mcqForthImageView.setImageResource(R.drawable.analog_voltage_stabilizer1);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.digital_stebilizer));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15:
                // timer3 is moved to tile 3 and becomes the target.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.push_button4);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_breaker4);
                l1mcqThirdImageView.setImageResource(R.drawable.timer3);
                l1mcqForthImageView.setImageResource(R.drawable.single_phase_breaker3);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.timer_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 16:
                // Last case: transformer_conservation_tank1 is on tile 4, and conservation_tank is
                // the name sent to the activity.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.inverter2);
                l1mcqSecondImageView.setImageResource(R.drawable.motor_terminal_box4);
                l1mcqThirdImageView.setImageResource(R.drawable.fuse_box2);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_conservation_tank1);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.conservation_tank));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }

    /**
     * Runs both when the swap replaces this fragment and when the host tears it down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping every pending runnable stops a swap scheduled by a right tap from firing after
        // the view is gone. Without this, the runnable would call getActivity() and commit a
        // transaction for a fragment that no longer has a view.
        transitionHandler.removeCallbacksAndMessages(null);
        // Both players are released at once, which also stops them if they are still playing.
        correctSound.release();
        wrongSound.release();
        // nextsound was started by the same runnable whose replace triggered this teardown. A
        // final local copy is captured and released 1500 ms later so the swing sound has up to 1.5
        // seconds to play. The copy keeps the release tied to this exact instance even after a
        // rebuilt view assigns a new player to the field.
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler is used because transitionHandler's queue was just cleared. It keeps
        // this release independent of the removeCallbacksAndMessages call made when a rebuilt view
        // is destroyed later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);
    }



}
