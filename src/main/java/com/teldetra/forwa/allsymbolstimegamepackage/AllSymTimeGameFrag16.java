/*
 * Runs one question of a timed symbol quiz: four tappable options, one of them right, then a move
 * to AllSymTimeGameFrag17 when the right one is tapped. onCreateView binds the views, creates
 * three sound players and attaches one click listener per option. It then calls
 * allSymTimeGameChoseRandomImageToLaod16, which fills the options, stores the right slot (1 to 4)
 * in randomLoader and passes the prompt string to the host AllSymTimeGameActivity. Each listener
 * checks its own slot against randomLoader. A match locks every option and, after one second,
 * replaces this fragment unless the activity reports isTimeUp(); a miss calls
 * allSymTimeGamesubtrastFiveSec and disables only the tapped option. onDestroyView cancels a
 * pending move and releases the players.
 */
package com.teldetra.forwa.allsymbolstimegamepackage;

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

/**
 * The host must be AllSymTimeGameActivity, because every use of getActivity() here is cast to that
 * type; hosting this fragment elsewhere throws ClassCastException in onCreateView.
 */
public class AllSymTimeGameFrag16 extends Fragment {

    /**
     * Slot number of the right option, 1 to 4, written only by
     * allSymTimeGameChoseRandomImageToLaod16; each option's listener compares a fixed literal (1,
     * 2, 3 or 4) with it.
     */
    private int randomLoader;

    /**
     * Image views inside the four option layouts; only their pictures change, while clicks are
     * handled on the enclosing layouts below.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;

    /**
     * Players are built in each onCreateView and released in onDestroyView, so each instance
     * belongs to one view lifetime.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    private MediaPlayer nextsound;

    /**
     * Clickable containers for the four options; their backgrounds and enabled state carry the
     * right/wrong feedback.
     */
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;
    /**
     * Created with the fragment and tied to that thread's looper; it queues only the one-second
     * move to the next question, and onDestroyView clears it.
     */
    private final Handler transitionHandler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.l1com_time_game_fragment_layout,container,false);
        // The "soundPrefs" key is read on every tap with a default of true, so sounds play unless
        // the value is stored as false, and a change takes effect on the next tap.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs",AllSymTimeGameActivity.MODE_PRIVATE);

        ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetFragmentCount();
        // All eight views must be found before allSymTimeGameChoseRandomImageToLaod16 runs at the
        // end of this method, since it writes to each of them.
        l1mcqFirstImageView = view.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1comTimeGameForthImageView);




        // MediaPlayer.create returns a prepared player, so start() can be called directly in the
        // listeners without a prepare step.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        l1mcqFirstLayout = view.findViewById(R.id.l1comTimeGameFirstLayout);
        // Slot 1 handler; the other three listeners differ only in the literal compared and the
        // layout recoloured.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Right answer only when this layout holds slot 1 of the current question; e.g. r
                // = 5 in the chooser sets randomLoader to 1, so this branch runs.
                if(randomLoader == 1){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // Disabling all four options before the delay stops a second tap, right or
                    // wrong, from queuing another transition or calling the time penalty during
                    // the one-second wait.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // A plain colour replaces the drawable background set by the chooser, so the
                    // green stays until a new view is created.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // The one-second delay lets the correct sound and the green highlight show
                    // before the page changes; onDestroyView removes this runnable if the view
                    // goes first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The next question is shown only when isTimeUp() returns false.
                            // Otherwise the page stays as it is, with all options disabled.
                            if(!((AllSymTimeGameActivity)getActivity()).isTimeUp()){
                                if(soundPrefs.getBoolean("soundPrefs",true)){
                                    // The swing sound starts just before the replace, so it keeps
                                    // playing while this fragment is torn down; onDestroyView
                                    // delays its release for that reason.
                                    nextsound.start();
                                }
                                AllSymTimeGameFrag17 allSymTimeGameFrag17 = new AllSymTimeGameFrag17();
                                // Replace with slide animations and a back-stack entry, so Back
                                // returns here. commitAllowingStateLoss lets the commit go through
                                // even if the activity saved its state during the delay, accepting
                                // that the change may be lost on restore.
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer,allSymTimeGameFrag17).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    }, 1000);
                }else{
                    // Wrong answer: options stay tappable except this one, so the player can keep
                    // guessing while the clock runs.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();
                    // Red replaces the wrong_answer_background drawable on this option only; the
                    // other options keep their look.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling only the tapped layout prevents repeated penalties from the same
                    // wrong option.
                    l1mcqFirstLayout.setEnabled(false);
                }
            }
        });
        l1mcqSecondLayout = view.findViewById(R.id.l1comTimeGameSecondLayout);
        // Slot 2 handler, same flow as slot 1.
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Matches r values 2, 6, 10 and 14 in the chooser, the only cases that set
                // randomLoader to 2.
                if(randomLoader == 2){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // Locks every option, not just this one, so a quick second tap cannot start a
                    // second transition.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // Same one-second delay and same cancellation in onDestroyView as the slot 1
                    // handler.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The time check is made when the delay ends, not at tap time, so time
                            // running out during the second blocks the move.
                            if(!((AllSymTimeGameActivity)getActivity()).isTimeUp()){
                                if(soundPrefs.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                AllSymTimeGameFrag17 allSymTimeGameFrag17 = new AllSymTimeGameFrag17();
                                // This transaction is repeated in all four listeners; changing the
                                // next question or its animations means editing each copy.
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer,allSymTimeGameFrag17).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    }, 1000);
                }else{
                    // Slot 2 wrong branch; same penalty and lock of the tapped option as slot 1.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                }
            }
        });

        l1mcqThirdLayout = view.findViewById(R.id.l1comTimeGameThirdLayout);
        // Slot 3 handler, same flow as slot 1.
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Matches r values 3, 7, 11 and 15, which set randomLoader to 3.
                if(randomLoader == 3){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // Locks all options before the delayed move, as in the other handlers.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // One-second pause before moving on; removed by onDestroyView if the view is
                    // destroyed first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // When isTimeUp() is true nothing is committed and the options stay
                            // disabled.
                            if(!((AllSymTimeGameActivity)getActivity()).isTimeUp()){
                                if(soundPrefs.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                AllSymTimeGameFrag17 allSymTimeGameFrag17 = new AllSymTimeGameFrag17();
                                // Same animated replace and back-stack entry as the other three
                                // listeners.
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer,allSymTimeGameFrag17).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    }, 1000);
                }else{
                    // Slot 3 wrong branch with the same single penalty per option.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();
                    // Red colour and disabling mark this option as already tried.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                }
            }
        });

        l1mcqForthLayout = view.findViewById(R.id.l1comTimeGameForthLayout);
        // Slot 4 handler, same flow as slot 1.
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Matches r values 4, 8, 12 and 16, which set randomLoader to 4.
                if(randomLoader == 4){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // All four options are locked so only one transition can be queued per
                    // question.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // Delayed move, cancelled in onDestroyView if the view is gone before it
                    // fires.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Move to the next question only while the activity's timer is still
                            // running.
                            if(!((AllSymTimeGameActivity)getActivity()).isTimeUp()){
                                if(soundPrefs.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                AllSymTimeGameFrag17 allSymTimeGameFrag17 = new AllSymTimeGameFrag17();
                                // Same transaction as the other listeners; Back from
                                // AllSymTimeGameFrag17 recreates this view, and a new question is
                                // then drawn.
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer,allSymTimeGameFrag17).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    }, 1000);
                }else{
                    // Slot 4 wrong branch; the penalty call and disabling follow the same rule as
                    // the other options.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();
                    // Marks this wrong option red and stops further penalties from it.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                }
            }
        });


        // Must come after all findViewById calls and listener setup, since it writes to every
        // image view and layout and sets randomLoader used by the listeners.
        allSymTimeGameChoseRandomImageToLaod16();
        return view;
    }

    /**
     * Draws one of sixteen fixed questions and configures every option view for it. The slot
     * follows r as ((r - 1) % 4) + 1: e.g. r = 10 gives (9 % 4) + 1 = 2, and case 10 sets
     * randomLoader to 2. Each slot is therefore right in four cases, a 4/16 = 1/4 chance. Each
     * public call rerolls the question, including the prompt string sent to the activity.
     */
    public void allSymTimeGameChoseRandomImageToLaod16() {
        Random random = new Random();
        // nextInt(16) yields 0 to 15, so r is 1 to 16 and exactly one case always runs; there is
        // no default branch because no other value can occur.
        int r = random.nextInt(16) + 1;
        switch (r){

            // Cases 1, 5, 9 and 13 all use the same four images (ac source, pulse generator,
            // jumper, triangular wave), reordered, with slot 1 right.
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.ac_voltage_source_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.pulse_generator_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.jumper_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.triangular_wave_generator_symbol);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.sinusodal_generator_symbol));

                // In every case the layout given correct_answer_background is the one numbered by
                // randomLoader; keep the two in step when editing a case.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Cases 2, 6, 10 and 14 share the inductor, demultiplexer, multiplexer and amplifier
            // images, with slot 2 right.
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.variable_inductor_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.demux1_to_2_demultiplexer_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.mux2_to_1_multiplexer_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.basic_amplifier_symbol);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.demultiplexer_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Cases 3, 7, 11 and 15 share the three transformer images and fuse_symbol3, with slot
            // 3 right.
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.step_down_transformer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.step_up_transformer_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.center_tapped_transformer_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.fuse_symbol3);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.center_tapped_transformer_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Cases 4, 8, 12 and 16 share the three meter images and fuse_symbol4, with slot 4
            // right.
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.milliammeter_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.millivoltmeter_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.microammeter_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.fuse_symbol4);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.fuse_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Same images as case 1 with the first two swapped, so a different symbol sits in slot
            // 1.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.pulse_generator_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.ac_voltage_source_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.jumper_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.triangular_wave_generator_symbol);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.pulse_generator_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Case 2's images with the first two swapped; slot 2 now holds the variable inductor.
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.demux1_to_2_demultiplexer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.variable_inductor_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.mux2_to_1_multiplexer_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.basic_amplifier_symbol);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.variable_inductor));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Case 3's images with the last two swapped, putting fuse_symbol3 in slot 3.
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.step_down_transformer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.step_up_transformer_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.fuse_symbol3);
                l1mcqForthImageView.setImageResource(R.drawable.center_tapped_transformer_symbol);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.fuse_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Case 4's images with the last two swapped, putting the microammeter in slot 4.
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.milliammeter_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.millivoltmeter_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.fuse_symbol4);
                l1mcqForthImageView.setImageResource(R.drawable.microammeter_symbol);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.microammeter_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Same images as case 1 again, shifted so the jumper is in slot 1.
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.jumper_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.ac_voltage_source_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.pulse_generator_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.triangular_wave_generator_symbol);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.jumper_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Case 2's set shifted so the multiplexer is in slot 2.
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.demux1_to_2_demultiplexer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.mux2_to_1_multiplexer_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.variable_inductor_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.basic_amplifier_symbol);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.multiplexer_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Case 3's set shifted so the step-up transformer is in slot 3.
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.step_down_transformer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.fuse_symbol3);
                l1mcqThirdImageView.setImageResource(R.drawable.step_up_transformer_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.center_tapped_transformer_symbol);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.step_up_transformer));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Case 4's set shifted so the millivoltmeter is in slot 4.
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.milliammeter_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.microammeter_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.fuse_symbol4);
                l1mcqForthImageView.setImageResource(R.drawable.millivoltmeter_symbol);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.millivoltmeter_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Last reorder of case 1's images, with the triangular wave generator in slot 1.
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.triangular_wave_generator_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.ac_voltage_source_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.pulse_generator_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.jumper_symbol);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.triangular_wave_generator_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Last reorder of case 2's set, with the amplifier in slot 2.
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.demux1_to_2_demultiplexer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.basic_amplifier_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.variable_inductor_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.mux2_to_1_multiplexer_symbol);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.basic_amplifier_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Last reorder of case 3's set, with the step-down transformer in slot 3.
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.step_up_transformer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.fuse_symbol3);
                l1mcqThirdImageView.setImageResource(R.drawable.step_down_transformer_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.center_tapped_transformer_symbol);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.step_down_transformer));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Last reorder of case 4's set, with the milliammeter in slot 4.
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.millivoltmeter_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.microammeter_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.fuse_symbol4);
                l1mcqForthImageView.setImageResource(R.drawable.milliammeter_symbol);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.milliammeter_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

        }
    }
    /**
     * Runs when this fragment is replaced or its view is otherwise torn down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the queued move first stops it from running after teardown and calling start()
        // on a released player or using a detached activity.
        transitionHandler.removeCallbacksAndMessages(null);
        // These two are released at once, since neither is started by anything after the listeners
        // go away.
        correctSound.release();
        wrongSound.release();
        // A local copy is held because a later onCreateView, such as a return via Back within 1.5
        // s, assigns a new player to nextsound; the delayed release must hit the old player, not
        // the new one.
        final MediaPlayer oldNextSound = nextsound;
        // The 1500 ms delay lets the swing sound, started just before the replace, keep playing
        // before release. The new Handler uses the calling thread's looper, the main thread for
        // this callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);
    }
}
