/*
 * Shows one four-choice picture question and moves on to AllComMCQFrag18 once the right option is
 * tapped. onCreateView inflates the layout, creates three sound players and attaches a click
 * listener to each of four option layouts. It then calls choseRandomImageToLaod5, which picks one
 * of sixteen fixed arrangements, stores the slot of the correct option (1 to 4) in randomLoader
 * and sends the matching name string to the hosting AllComMCQActivity. Each listener compares its
 * own slot number with randomLoader: a match raises the activity's score and, after one second on
 * transitionHandler, swaps in the next fragment, while a mismatch costs a heart. onDestroyView
 * cancels any pending swap and releases the players, delaying the release of the one that plays
 * during the swap.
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
 * One step in a chain of question fragments; it hands off only to AllComMCQFrag18 and needs a host
 * activity of type AllComMCQActivity with a container whose id is level2mcqfragmentContainer,
 * since every callback casts getActivity() and replaces that container.
 */
public class AllComMCQFrag17 extends Fragment {

    /**
     * Clickable option containers for slots 1 to 4, in the order First, Second, Third, Forth;
     * randomLoader holds the number of one of them. Later fields are assigned after earlier
     * listeners are attached, which works because each listener reads these fields only when
     * tapped, by which time all four are set.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;
    /**
     * Image slots paired one-to-one with the layouts above; choseRandomImageToLaod5 writes to
     * them, so it can only run after all four are found in the view.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;
    /**
     * Created anew each time the view is built; onDestroyView releases correctSound and wrongSound
     * at once and nextsound only after a delay.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the fragment. The only work posted to it is the one-second wait before the next question,
     * which onDestroyView clears.
     */
    private final Handler transitionHandler = new Handler();
    /**
     * Slot number of the correct option for the current question. It stays 0 until
     * choseRandomImageToLaod5 runs, and 0 matches no listener's slot.
     */
    private int randomLoader;

    /**
     * Builds the question view, wires the four answer listeners and only then draws the question.
     * The order matters because the draw step writes to fields set earlier in this method.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container; the framework attaches the returned view.
        // The layout must provide all four option layout ids and all four image ids looked up
        // below.
        View view = inflater.inflate(R.layout.l1mcqfrag1,container,false);
        // The preference is read inside each listener rather than once here, so a change to the
        // sound setting applies to the next tap; the key defaults to true, so sound plays unless
        // false was stored. The activity's fragment counter is bumped on every view creation,
        // including when Back brings this fragment's view back, which also draws a fresh question.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        ((AllComMCQActivity)getActivity()).incrementFragCount();

        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);
        // MediaPlayer.create returns a player already prepared from the raw resource, so the
        // listeners can call start() with no separate prepare step.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        // Slot 1. Every option uses the same pattern: find the layout, then attach a listener that
        // tests its own slot number against randomLoader.
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Correct answer on slot 1. All four options are disabled before the one-second
                // wait, so a second tap during the wait cannot score again or cost a heart.
                if (randomLoader==1){
                    if (soundPrefs.getBoolean("soundPrefs",true)){correctSound.start();}
                    l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);
                    // A plain colour replaces the drawable background that choseRandomImageToLaod5
                    // put on this layout.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity)getActivity()).incrementAllComMcqMainScore();
                    // The one-second wait leaves the green highlight and the sound visible before
                    // moving on. If the view is destroyed first, onDestroyView removes this
                    // runnable and it never runs.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // nextsound starts just before the replace below, which tears down
                            // this view; that is why onDestroyView releases nextsound only after a
                            // delay.
                            if (soundPrefs.getBoolean("soundPrefs",true)){nextsound.start();}
                            AllComMCQFrag18 frag = new AllComMCQFrag18();
                            // Replaces the container's fragment with the next question and adds
                            // the step to the back stack, so Back returns here and re-runs
                            // onCreateView. commitAllowingStateLoss lets the commit proceed even
                            // if the activity saved its state during the wait, at the price of
                            // this transaction possibly not being restored.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,R.animator.left_out
                                            ,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer,frag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null).commitAllowingStateLoss();
                        }
                    },1000);}

                else {
                    // Wrong answer on slot 1: sound, one heart lost, and the tapped option turns
                    // red. Only this layout is disabled, so the other three stay tappable and each
                    // further wrong tap takes another heart.
                    if (soundPrefs.getBoolean("soundPrefs",true)){wrongSound.start();}
                    ((AllComMCQActivity)getActivity()).decrementAllComMcqGameHearts();
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);
                    // When the activity's flag is on, the correct slot turns green and all four
                    // options are disabled. That ends the question without moving on, because
                    // nothing in this branch posts the transition.
                    if (((AllComMCQActivity)getActivity()).showAllMCQcorrectAnswer()){
                        // Chooses the layout to reveal from the stored slot; for example,
                        // randomLoader 3 turns the Third layout green.
                        switch (randomLoader){
                            case 1:l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);break;
                            case 2:l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);break;
                            case 3:l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);break;
                            case 4:l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);break;
                        }
                    }
                }

            }
        });
        // Slot 2, wired the same way as slot 1 with its own slot number.
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Correct answer on slot 2: the same lock, score and delayed swap as slot 1, with
                // this layout turned green.
                if (randomLoader==2){
                    if (soundPrefs.getBoolean("soundPrefs",true)){correctSound.start();}
                    l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity)getActivity()).incrementAllComMcqMainScore();
                    // Posts the same one-second swap as the other options; all four post to
                    // transitionHandler, so one removeCallbacksAndMessages call cancels whichever
                    // is pending.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs",true)){nextsound.start();}
                            AllComMCQFrag18 frag = new AllComMCQFrag18();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,R.animator.left_out
                                            ,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer,frag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null).commitAllowingStateLoss();
                        }
                    },1000);}

                else {
                    // Wrong answer on slot 2: the same heart loss as slot 1, and only this layout
                    // turns red and is disabled.
                    if (soundPrefs.getBoolean("soundPrefs",true)){wrongSound.start();}
                    ((AllComMCQActivity)getActivity()).decrementAllComMcqGameHearts();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                    // The reveal logic is repeated unchanged in every listener; a change to how
                    // the answer is shown has to be made in all four.
                    if (((AllComMCQActivity)getActivity()).showAllMCQcorrectAnswer()){
                        switch (randomLoader){
                            case 1:l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);break;
                            case 2:l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);break;
                            case 3:l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);break;
                            case 4:l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);break;
                        }
                    }
                }

            }
        });
        // Slot 3, wired the same way with its own slot number.
        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Correct answer on slot 3: lock all options, turn this one green, add to the
                // score, then swap after the wait.
                if (randomLoader==3){
                    if (soundPrefs.getBoolean("soundPrefs",true)){correctSound.start();}
                    l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity)getActivity()).incrementAllComMcqMainScore();
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs",true)){nextsound.start();}
                            AllComMCQFrag18 frag = new AllComMCQFrag18();
                            // The same transaction as the other options, including the back-stack
                            // entry and the lenient commit.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,R.animator.left_out
                                            ,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer,frag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null).commitAllowingStateLoss();
                        }
                    },1000);}

                else {
                    // Wrong answer on slot 3: sound, heart loss, red highlight, and only this
                    // option locked.
                    if (soundPrefs.getBoolean("soundPrefs",true)){wrongSound.start();}
                    ((AllComMCQActivity)getActivity()).decrementAllComMcqGameHearts();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                    // Reveal step, the same as in the other listeners; it runs after the red
                    // colour is set, so it never overwrites the tapped option unless that option
                    // is the stored correct slot.
                    if (((AllComMCQActivity)getActivity()).showAllMCQcorrectAnswer()){
                        switch (randomLoader){
                            case 1:l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);break;
                            case 2:l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);break;
                            case 3:l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);break;
                            case 4:l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);break;
                        }
                    }
                }

            }
        });
        // Slot 4, the last option, wired the same way.
        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct answer on slot 4: the same sequence as the others, with the Forth layout
                // turned green.
                if (randomLoader==4){
                    if (soundPrefs.getBoolean("soundPrefs",true)){correctSound.start();}
                    l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity)getActivity()).incrementAllComMcqMainScore();
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs",true)){nextsound.start();}
                            AllComMCQFrag18 frag = new AllComMCQFrag18();
                            // Identical swap to the next question; its animations and back-stack
                            // entry match the other options.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,R.animator.left_out
                                            ,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer,frag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null).commitAllowingStateLoss();
                        }
                    },1000);}

                else {
                    // Wrong answer on slot 4: sound, heart loss, red on this option, and only this
                    // option locked.
                    if (soundPrefs.getBoolean("soundPrefs",true)){wrongSound.start();}
                    ((AllComMCQActivity)getActivity()).decrementAllComMcqGameHearts();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                    // The activity decides whether the correct option is revealed; when it is not,
                    // the player can keep trying the remaining options.
                    if (((AllComMCQActivity)getActivity()).showAllMCQcorrectAnswer()){
                        switch (randomLoader){
                            case 1:l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);break;
                            case 2:l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);break;
                            case 3:l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);break;
                            case 4:l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);break;
                        }
                    }
                }
            }
        });

        // Runs only after all four layouts and images are found, because it writes to them;
        // calling it earlier would dereference null fields.
        choseRandomImageToLaod5();

        // The returned view already shows a question; the framework attaches it to the container.
        return view;
    }

    /**
     * Picks one of sixteen arrangements with equal odds and applies it: randomLoader, four images,
     * the name string passed to the activity through setAllComMCQcomponentName, and a background
     * drawable on each slot. The correct slot cycles 1, 2, 3, 4 over the cases, so randomLoader
     * equals ((tempInt - 1) % 4) + 1; for example, tempInt 7 gives (6 % 4) + 1 = 3. Each slot is
     * therefore correct in four of the sixteen cases.
     */
    public void choseRandomImageToLaod5(){

        // A fresh Random on each call, seeded by the runtime, so the arrangement differs between
        // view creations.
        Random random = new Random();
        // nextInt(16) returns 0 to 15, and adding 1 gives exactly the case labels 1 to 16, so the
        // switch matches in every call and needs no default.
        int tempInt = random.nextInt(16)+1;

        // Every case assigns this before use, so the empty start value is never sent to the
        // activity.
        String mString = "";
        switch (tempInt){
            // Cases 1, 5, 9 and 13 share one set of four images and put the correct one in slot 1,
            // each image taking its turn as the answer.
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.diac_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.attenuator_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.bridge_rectifire_component);
                l1mcqForthImageView.setImageResource(R.drawable.ac_solenoid_coil_component2);
                // The activity receives this string; nothing in this fragment displays it, so the
                // only link between the string and the correct slot is that they are set in the
                // same case.
                mString = getResources().getString(R.string.diac_component);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(mString);
                // In every case the correct_answer_background drawable goes on the slot named by
                // randomLoader and the other drawable on the other three; the two must be kept in
                // step when a case is edited.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Cases 2, 6, 10 and 14 share a second set of four images and put the answer in slot
            // 2.
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.globe_valve_component2);
                l1mcqSecondImageView.setImageResource(R.drawable.diaphram_valve_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.ball_valve_component1);
                l1mcqForthImageView.setImageResource(R.drawable.butterfly_valve_component2);
                mString = getResources().getString(R.string.l3_diaphram_valve_symbol);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(mString);
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Cases 3, 7, 11 and 15 share a third set of four images with the answer in slot 3.
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.memristor_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.fibre_optic_attenuator_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.feedthrough_capacitor_component1);
                l1mcqForthImageView.setImageResource(R.drawable.electroluminescence_component1);
                mString = getResources().getString(R.string.feed_through_diode_symbol);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(mString);
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Cases 4, 8, 12 and 16 share a fourth set of four images with the answer in slot 4.
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.variable_capacitor_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.temperature_sensor_component);
                l1mcqThirdImageView.setImageResource(R.drawable.thermal_switch_component2);
                l1mcqForthImageView.setImageResource(R.drawable.synchronouscope_component);
                mString = getResources().getString(R.string.l3_synchronoscope_symbol);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(mString);
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Same images as case 1 with the first two swapped, so a different image sits in the
            // correct first slot.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.attenuator_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.diac_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.bridge_rectifire_component);
                l1mcqForthImageView.setImageResource(R.drawable.ac_solenoid_coil_component2);
                mString = getResources().getString(R.string.attenuator_symbol);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(mString);
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Same images as case 2 with the first two swapped, moving a different image into slot
            // 2.
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.diaphram_valve_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.globe_valve_component2);
                l1mcqThirdImageView.setImageResource(R.drawable.ball_valve_component1);
                l1mcqForthImageView.setImageResource(R.drawable.butterfly_valve_component2);
                mString = getResources().getString(R.string.l3_globe_valve_symbol);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(mString);
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Same images as case 3 with the last two swapped, putting a different image in slot
            // 3.
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.memristor_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.fibre_optic_attenuator_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.electroluminescence_component1);
                l1mcqForthImageView.setImageResource(R.drawable.feedthrough_capacitor_component1);
                mString = getResources().getString(R.string.l3_electroluminescence_symbol);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(mString);
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Same images as case 4, shifted so a different image lands in slot 4.
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.temperature_sensor_component);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_switch_component2);
                l1mcqThirdImageView.setImageResource(R.drawable.synchronouscope_component);
                l1mcqForthImageView.setImageResource(R.drawable.variable_capacitor_component1);
                mString = getResources().getString(R.string.variable_capacitor);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(mString);
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Third turn of the slot 1 group; the image that was in slot 3 of case 1 now fills
            // slot 1.
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.bridge_rectifire_component);
                l1mcqSecondImageView.setImageResource(R.drawable.diac_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.attenuator_component1);
                l1mcqForthImageView.setImageResource(R.drawable.ac_solenoid_coil_component2);
                mString = getResources().getString(R.string.bridge_rectifier_component);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(mString);
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Third turn of the slot 2 group, with another image from that set in slot 2.
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.diaphram_valve_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.ball_valve_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.globe_valve_component2);
                l1mcqForthImageView.setImageResource(R.drawable.butterfly_valve_component2);
                mString = getResources().getString(R.string.l3_ball_valve_symbol);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(mString);
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Third turn of the slot 3 group, with another image from that set in slot 3.
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.memristor_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.electroluminescence_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.fibre_optic_attenuator_component1);
                l1mcqForthImageView.setImageResource(R.drawable.feedthrough_capacitor_component1);
                mString = getResources().getString(R.string.fiber_optic_attenuator_component);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(mString);
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Third turn of the slot 4 group, with another image from that set in slot 4.
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.variable_capacitor_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.temperature_sensor_component);
                l1mcqThirdImageView.setImageResource(R.drawable.synchronouscope_component);
                l1mcqForthImageView.setImageResource(R.drawable.thermal_switch_component2);
                mString = getResources().getString(R.string.l3_thermal_switch_symbol);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(mString);
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Last turn of the slot 1 group; all four images of that set have now been the answer
            // once.
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.ac_solenoid_coil_component2);
                l1mcqSecondImageView.setImageResource(R.drawable.diac_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.attenuator_component1);
                l1mcqForthImageView.setImageResource(R.drawable.bridge_rectifire_component);
                mString = getResources().getString(R.string.ac_solenoid_coil_symbol);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(mString);
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Last turn of the slot 2 group, completing its four answers.
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.diaphram_valve_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.butterfly_valve_component2);
                l1mcqThirdImageView.setImageResource(R.drawable.globe_valve_component2);
                l1mcqForthImageView.setImageResource(R.drawable.ball_valve_component1);
                mString = getResources().getString(R.string.l3_butterfly_valve_symbol);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(mString);
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Last turn of the slot 3 group, completing its four answers.
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.fibre_optic_attenuator_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.electroluminescence_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.memristor_component1);
                l1mcqForthImageView.setImageResource(R.drawable.feedthrough_capacitor_component1);
                mString = getResources().getString(R.string.memritor_symbol);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(mString);
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Last turn of the slot 4 group, completing its four answers and the sixteen cases.
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.variable_capacitor_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_switch_component2);
                l1mcqThirdImageView.setImageResource(R.drawable.synchronouscope_component);
                l1mcqForthImageView.setImageResource(R.drawable.temperature_sensor_component);
                mString = getResources().getString(R.string.temperature_sensor);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(mString);
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }

    }

    /**
     * Clears pending work and frees the sound players when the view goes away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every callback and message on this handler, so a delayed swap still
        // waiting cannot run after the view is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // Released at once because only the view's listeners start them, and those cannot fire
        // once the view is destroyed.
        correctSound.release();wrongSound.release();
        // Copied to a final local so the delayed runnable releases this exact player, even if
        // onCreateView runs again and puts a new player in the field.
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler, so the removeCallbacksAndMessages call above does not cancel it.
        // nextsound was started right before the replace that led here, and the 1500 ms delay lets
        // it play instead of being cut off by release.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);
    }
}
