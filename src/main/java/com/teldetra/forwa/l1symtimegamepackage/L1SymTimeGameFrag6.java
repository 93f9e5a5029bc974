/*
 * Runs one question of a timed symbol quiz: it shows four image tiles, picks one of sixteen fixed
 * layouts that set the images, the prompt text handed to the host activity and which tile is
 * correct, then waits for taps. The correct tile's position is kept in randomLoader, and each of
 * the four click listeners compares it with its own fixed position. A right tap locks every tile,
 * turns that tile green and, after a delay, replaces this fragment with L1SymTimeGameFrag1 unless
 * the activity reports the time is up. A wrong tap turns only that tile red, locks it and calls
 * the activity's l1SymTimeGamesubtrastFiveSec. onDestroyView cancels a pending transition and
 * releases the three sound players, the swap sound after a delay.
 */
package com.teldetra.forwa.l1symtimegamepackage;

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
 * Uses the platform android.app.Fragment, and every call to the host goes through a cast of
 * getActivity(), so the host must be an L1SymTimeGameActivity. The views, players and answer
 * position below all belong to one view lifetime: they are set in onCreateView and the players are
 * released in onDestroyView.
 */
public class L1SymTimeGameFrag6 extends Fragment {
    /**
     * The four image views show the candidate symbols; the chooser sets all four on each call, so
     * no image from an earlier question is left behind.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;
    /**
     * Created in onCreateView, reused for every tap in this view and released in onDestroyView, so
     * none of them may be started after the view is destroyed.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    /**
     * Played just before the fragment swap, which is why onDestroyView releases it later than the
     * other two players.
     */
    private MediaPlayer nextsound;
    /**
     * The four tappable tiles; tile n counts as correct only when randomLoader equals n, and each
     * tile's listener checks its own fixed n.
     */
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;
    /**
     * Position 1 to 4 of the correct tile, written only by l1SymTimeGameChoseRandomImageToLaod6
     * and read by the listeners. It is 0 before the chooser runs, and 0 matches no tile.
     */
    private int randomLoader;
    /**
     * Used only for the delayed swap after a correct tap, so onDestroyView can drop exactly those
     * pending posts with removeCallbacksAndMessages(null).
     */
    private final Handler transitionHandler = new Handler();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching here as well would add it twice.
        View rootView = inflater.inflate(R.layout.l1com_time_game_fragment_layout,container, false);
        // Held as a final local so the anonymous listeners can capture it. Each tap calls
        // getBoolean again, so the value stored at tap time decides the sound, and a missing key
        // counts as sound on.
        final  SharedPreferences soundPrefs = this.getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        // A host of any other type throws ClassCastException here, before a single view is looked
        // up.
        L1SymTimeGameActivity l1SymTimeGameActivity = (L1SymTimeGameActivity) getActivity();
        // Runs on every onCreateView, so a view rebuilt when the back stack returns to this
        // fragment calls it again and also draws a new question.
        l1SymTimeGameActivity.l1SymTimeGamesetFragmentCount();
        l1mcqFirstImageView = rootView.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = rootView.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = rootView.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = rootView.findViewById(R.id.l1comTimeGameForthImageView);
        // MediaPlayer.create returns a player that is already prepared, so the listeners can call
        // start() with no prepare step.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);
        // The listeners read the other three layout fields, which are assigned further down; this
        // works because taps are only delivered after onCreateView returns, by which time all four
        // are set.
        l1mcqFirstLayout = rootView.findViewById(R.id.l1comTimeGameFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position 1 is correct in cases 1, 5, 9 and 13 of the chooser.
                if(randomLoader == 1){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // Every tile is disabled before the delay, so no further tap, right or wrong,
                    // can post a second swap or charge a penalty while the first swap is pending.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // A plain colour replaces the correct_answer_background drawable that the
                    // chooser put on this tile.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // The 1000 ms delay lets the correct sound and the green tile show before the
                    // swap. The Handler was created with this fragment on the UI thread, so the
                    // fragment transaction also runs there.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The activity is fetched when the runnable runs. onDestroyView
                            // removes pending posts, so this only runs while the fragment's view
                            // still exists.
                            L1SymTimeGameActivity activity = (L1SymTimeGameActivity) getActivity();
                            // Only when isTimeUp() returns false does the game move on.
                            // Otherwise the board stays locked and no new question is shown.
                            if(activity.isTimeUp() != true){
                                if(soundPrefs.getBoolean("soundPrefs",true)){
                                    // The sound starts just before the replace that destroys this
                                    // view, so releasing nextsound at once in onDestroyView would
                                    // stop it.
                                    nextsound.start();
                                }
                                // Each correct answer moves on to a new L1SymTimeGameFrag1
                                // instance, not to another instance of this class.
                                L1SymTimeGameFrag1 frag = new L1SymTimeGameFrag1();
                                // addToBackStack(null) lets a back press undo the swap with the
                                // right_in and right_out animators. commitAllowingStateLoss does
                                // not throw if the activity has already saved its state, but then
                                // this transaction may be missing after a restore.
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer,frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }else{
                    // Wrong tap: the sound, the penalty call, the red colour and the lock happen
                    // in that order. Only this tile is locked, so the player can keep guessing
                    // among the others.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    L1SymTimeGameActivity activity = (L1SymTimeGameActivity) getActivity();
                    // At most one call per tile, because the tile is disabled next and a disabled
                    // view delivers no more clicks; three wrong taps in one question make three
                    // calls.
                    activity.l1SymTimeGamesubtrastFiveSec();
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);
                }
            }
        });
        l1mcqSecondLayout = rootView.findViewById(R.id.l1comTimeGameSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same handling as the first tile, with fixed position 2, which is correct in
                // cases 2, 6, 10 and 14.
                if(randomLoader == 2){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // Tiles already locked by earlier wrong taps are disabled again here; a second
                    // setEnabled(false) changes nothing.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // Same 1000 ms as the other three listeners; changing only one would make that
                    // tile's swap timing differ from the rest.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            L1SymTimeGameActivity activity = (L1SymTimeGameActivity) getActivity();
                            // Checked after the delay, so time that runs out during the 1000 ms
                            // still stops the swap.
                            if(activity.isTimeUp() != true){
                                if(soundPrefs.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                L1SymTimeGameFrag1 frag = new L1SymTimeGameFrag1();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer,frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }else{
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    L1SymTimeGameActivity activity = (L1SymTimeGameActivity) getActivity();
                    // The penalty goes to the activity; this fragment keeps no score or time of
                    // its own.
                    activity.l1SymTimeGamesubtrastFiveSec();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                }
            }
        });
        l1mcqThirdLayout = rootView.findViewById(R.id.l1comTimeGameThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position 3 is correct in cases 3, 7, 11 and 15.
                if(randomLoader == 3){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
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
                            L1SymTimeGameActivity activity = (L1SymTimeGameActivity) getActivity();
                            if(activity.isTimeUp() != true){
                                if(soundPrefs.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                L1SymTimeGameFrag1 frag = new L1SymTimeGameFrag1();
                                // replace removes only fragments in the container with this id, so
                                // this fragment leaves the screen only if it was added to that
                                // same container.
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer,frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }else{
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    // The activity is cast on each wrong tap rather than stored in a field, so
                    // each call uses whatever getActivity() returns at that moment.
                    L1SymTimeGameActivity activity = (L1SymTimeGameActivity) getActivity();
                    activity.l1SymTimeGamesubtrastFiveSec();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                }
            }
        });
        l1mcqForthLayout = rootView.findViewById(R.id.l1comTimeGameForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position 4 is correct in cases 4, 8, 12 and 16.
                if(randomLoader == 4){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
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
                            L1SymTimeGameActivity activity = (L1SymTimeGameActivity) getActivity();
                            // With a primitive boolean, != true means the same as !isTimeUp().
                            if(activity.isTimeUp() != true){
                                if(soundPrefs.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                L1SymTimeGameFrag1 frag = new L1SymTimeGameFrag1();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer,frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }else{
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    L1SymTimeGameActivity activity = (L1SymTimeGameActivity) getActivity();
                    activity.l1SymTimeGamesubtrastFiveSec();
                    // Unlike the correct branch, nothing is posted here, so a wrong tap never
                    // changes the fragment; only a correct tap moves on.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                }
            }
        });
        // Runs last because it writes to all four image views and all four layouts, which must
        // already be found. It also sets randomLoader before any tap can arrive.
        l1SymTimeGameChoseRandomImageToLaod6();
        return rootView;
    }
    /**
     * Picks one of sixteen fixed questions and applies it in one step: answer position, four
     * images, the prompt string sent to the activity, and the backgrounds that mark correct and
     * wrong tiles. The cases fall into four groups that each share one set of four images: cases
     * 1, 5, 9 and 13 use the same images in different orders, and likewise cases 2, 6, 10 and 14,
     * cases 3, 7, 11 and 15, and cases 4, 8, 12 and 16. A new Random is made on each call, so a
     * question can repeat.
     */
    public void l1SymTimeGameChoseRandomImageToLaod6(){
        Random generateRandom = new Random();
        // nextInt(16) returns 0 to 15, so randomNumber is 1 to 16 and every case below is reachable.
        // Adding a case means raising 16, or the new case is never chosen.
        int randomNumber = generateRandom.nextInt(16) + 1;
        // randomLoader follows ((randomNumber - 1) % 4) + 1. For example, randomNumber 11 gives (10 % 4) +
        // 1 = 3. Each position is therefore correct in 4 of 16 cases, a chance of 1 in 4.
        switch (randomNumber){
            // Each case sets the same pieces in the same order. The tile given
            // correct_answer_background always matches randomLoader, so when editing a case, keep
            // the two in step, or the tile marked correct will differ from the one the listener
            // accepts.
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.ac_voltage_source_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.pulse_generator_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.jumper_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.triangular_wave_generator_symbol);
                // The prompt string goes only to the activity; this fragment never displays it
                // itself.
                L1SymTimeGameActivity callUpdateComName1 = (L1SymTimeGameActivity) getActivity();
                callUpdateComName1.l1SymTimeGamesetComponentName(getResources().getString(R.string.sinusodal_generator_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Case 2 uses the second image set and puts the answer on the second tile.
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.variable_inductor_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.demux1_to_2_demultiplexer_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.mux2_to_1_multiplexer_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.basic_amplifier_symbol);
                L1SymTimeGameActivity callUpdateComName2 = (L1SymTimeGameActivity) getActivity();
                callUpdateComName2.l1SymTimeGamesetComponentName(getResources().getString(R.string.demultiplexer_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Case 3 uses the transformer and fuse_symbol3 set, which cases 7, 11 and 15 reuse
            // with the tiles rearranged.
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.step_down_transformer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.step_up_transformer_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.center_tapped_transformer_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.fuse_symbol3);
                L1SymTimeGameActivity callUpdateComName3 = (L1SymTimeGameActivity) getActivity();
                callUpdateComName3.l1SymTimeGamesetComponentName(getResources().getString(R.string.center_tapped_transformer_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Case 4 starts the fourth group, whose set uses fuse_symbol4, not fuse_symbol3.
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.milliammeter_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.millivoltmeter_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.microammeter_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.fuse_symbol4);
                L1SymTimeGameActivity callUpdateComName4 = (L1SymTimeGameActivity) getActivity();
                callUpdateComName4.l1SymTimeGamesetComponentName(getResources().getString(R.string.fuse_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Case 5 swaps the first two images of case 1, so pulse_generator_symbol now sits on
            // the answer tile.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.pulse_generator_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.ac_voltage_source_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.jumper_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.triangular_wave_generator_symbol);
                L1SymTimeGameActivity callUpdateComName5 = (L1SymTimeGameActivity) getActivity();
                callUpdateComName5.l1SymTimeGamesetComponentName(getResources().getString(R.string.pulse_generator_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Case 6 likewise swaps the first two images of case 2, moving
            // variable_inductor_symbol2 onto the answer tile.
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.demux1_to_2_demultiplexer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.variable_inductor_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.mux2_to_1_multiplexer_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.basic_amplifier_symbol);
                L1SymTimeGameActivity callUpdateComName6 = (L1SymTimeGameActivity) getActivity();
                callUpdateComName6.l1SymTimeGamesetComponentName(getResources().getString(R.string.variable_inductor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Case 7 swaps the last two images of case 3, which puts fuse_symbol3 on the answer
            // tile.
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.step_down_transformer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.step_up_transformer_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.fuse_symbol3);
                l1mcqForthImageView.setImageResource(R.drawable.center_tapped_transformer_symbol);
                L1SymTimeGameActivity callUpdateComName7 = (L1SymTimeGameActivity) getActivity();
                callUpdateComName7.l1SymTimeGamesetComponentName(getResources().getString(R.string.fuse_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Case 8 swaps the last two images of case 4, which puts microammeter_symbol on the
            // answer tile.
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.milliammeter_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.millivoltmeter_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.fuse_symbol4);
                l1mcqForthImageView.setImageResource(R.drawable.microammeter_symbol);
                L1SymTimeGameActivity callUpdateComName8 = (L1SymTimeGameActivity) getActivity();
                callUpdateComName8.l1SymTimeGamesetComponentName(getResources().getString(R.string.microammeter_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Case 9 puts jumper_symbol first; the three wrong tiles still come from the same
            // four-image set as case 1.
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.jumper_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.ac_voltage_source_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.pulse_generator_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.triangular_wave_generator_symbol);
                L1SymTimeGameActivity callUpdateComName9 = (L1SymTimeGameActivity) getActivity();
                callUpdateComName9.l1SymTimeGamesetComponentName(getResources().getString(R.string.jumper_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Case 10 puts mux2_to_1_multiplexer_symbol second, from the same set as cases 2 and
            // 6.
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.demux1_to_2_demultiplexer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.mux2_to_1_multiplexer_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.variable_inductor_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.basic_amplifier_symbol);
                L1SymTimeGameActivity callUpdateComName10 = (L1SymTimeGameActivity) getActivity();
                callUpdateComName10.l1SymTimeGamesetComponentName(getResources().getString(R.string.multiplexer_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Case 11 puts step_up_transformer_symbol third; randomNumber 11 leads here, matching
            // the worked example above.
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.step_down_transformer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.fuse_symbol3);
                l1mcqThirdImageView.setImageResource(R.drawable.step_up_transformer_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.center_tapped_transformer_symbol);
                L1SymTimeGameActivity callUpdateComName11 = (L1SymTimeGameActivity) getActivity();
                callUpdateComName11.l1SymTimeGamesetComponentName(getResources().getString(R.string.step_up_transformer));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Case 12 moves millivoltmeter_symbol to the fourth tile and shifts
            // microammeter_symbol to second.
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.milliammeter_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.microammeter_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.fuse_symbol4);
                l1mcqForthImageView.setImageResource(R.drawable.millivoltmeter_symbol);
                L1SymTimeGameActivity callUpdateComName12 = (L1SymTimeGameActivity) getActivity();
                callUpdateComName12.l1SymTimeGamesetComponentName(getResources().getString(R.string.millivoltmeter_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Case 13 is the last case of the first group and puts
            // triangular_wave_generator_symbol first.
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.triangular_wave_generator_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.ac_voltage_source_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.pulse_generator_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.jumper_symbol);
                L1SymTimeGameActivity callUpdateComName13 = (L1SymTimeGameActivity) getActivity();
                callUpdateComName13.l1SymTimeGamesetComponentName(getResources().getString(R.string.triangular_wave_generator_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // randomNumber 14 gives (13 % 4) + 1 = 2, which matches randomLoader = 2 here, with
            // basic_amplifier_symbol on the second tile.
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.demux1_to_2_demultiplexer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.basic_amplifier_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.variable_inductor_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.mux2_to_1_multiplexer_symbol);
                L1SymTimeGameActivity callUpdateComName14 = (L1SymTimeGameActivity) getActivity();
                callUpdateComName14.l1SymTimeGamesetComponentName(getResources().getString(R.string.basic_amplifier_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Case 15 puts step_down_transformer_symbol third, so each image in the transformer
            // set has now been the answer once.
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.step_up_transformer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.fuse_symbol3);
                l1mcqThirdImageView.setImageResource(R.drawable.step_down_transformer_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.center_tapped_transformer_symbol);
                L1SymTimeGameActivity callUpdateComName15 = (L1SymTimeGameActivity) getActivity();
                callUpdateComName15.l1SymTimeGamesetComponentName(getResources().getString(R.string.step_down_transformer));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // The top of the range: nextInt(16) + 1 reaches 16 only when nextInt returns 15.
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.millivoltmeter_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.microammeter_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.fuse_symbol4);
                l1mcqForthImageView.setImageResource(R.drawable.milliammeter_symbol);
                L1SymTimeGameActivity callUpdateComName16 = (L1SymTimeGameActivity) getActivity();
                callUpdateComName16.l1SymTimeGamesetComponentName(getResources().getString(R.string.milliammeter_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }
    @Override
    public void onDestroyView() {
        // The superclass call comes first; the cleanup below only touches this fragment's own
        // handler and players.
        super.onDestroyView();
        // Drops any swap still waiting from a correct tap, so its runnable never runs after the
        // view is gone. It has no effect on the separate Handler created below.
        transitionHandler.removeCallbacksAndMessages(null);
        // Released at once, since only the tile listeners of this destroyed view start these two
        // players.
        correctSound.release();
        wrongSound.release();
        // Copied to a final local so the runnable captures this player rather than the field,
        // which a later onCreateView on the same instance would point at a new player.
        final MediaPlayer oldNextSound = nextsound;
        // A new Handler, not transitionHandler, so the removeCallbacksAndMessages call above
        // cannot cancel this release. It gives nextsound, started just before the swap, 1500 ms
        // before release.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Can run after the fragment is gone, which is fine because it uses only the
                // captured player.
                oldNextSound.release();
            }
        },1500);
    }
}
