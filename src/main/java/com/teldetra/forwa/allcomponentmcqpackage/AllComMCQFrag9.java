/*
 * Runs one four-choice picture question. A random pick among sixteen fixed layouts fills four
 * image slots, sends a name string to the host activity, and stores in randomLoader the slot, 1 to
 * 4, that gets the correct background. Each option's tap listener compares its own slot with
 * randomLoader. A right tap locks all options, adds a point, and after one second swaps in
 * AllComMCQFrag10. A wrong tap costs a heart and locks only that option, unless the activity asks
 * for the answer to be shown. onDestroyView cancels a pending swap and frees the sound players,
 * the next-question sound last.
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
 * Question fragment hosted by AllComMCQActivity. Every getActivity() result is cast to that class,
 * so hosting it in any other activity throws ClassCastException during onCreateView.
 */
public class AllComMCQFrag9 extends Fragment {

    /**
     * Image slots one to four, filled by chosel3ComMCQRandomImageToLaod3. Slot N is paired in this
     * class with layout N and with the value N of randomLoader.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;
    /**
     * Number, 1 to 4, of the option that holds the right answer. It is set once per view by
     * chosel3ComMCQRandomImageToLaod3 and read by all four tap listeners. It stays 0 until that
     * method runs, which happens before onCreateView returns and so before any tap can be
     * delivered.
     */
    private int randomLoader;
    /**
     * Players made in onCreateView and freed in onDestroyView. nextsound plays as the next
     * question slides in, so it is freed later than the other two.
     */
    private MediaPlayer correctSound, wrongSound,nextsound;
    /**
     * Used only for the one-second delay before the next question, so onDestroyView can drop that
     * pending swap with a single removeCallbacksAndMessages call.
     */
    private final Handler transitionHandler = new Handler();
    /**
     * Tappable option rows, one per slot. Their enabled state is the lock that stops further
     * answers, and their background shows the result.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself. The container is passed only so the root gets the right layout
        // parameters.
        View view = inflater.inflate(R.layout.l1mcqfrag1,container,false);

        // The flag is read on each tap rather than once, so a value stored under key soundPrefs in
        // the mSoundPrefs file is seen at the next tap. A missing key counts as sound on.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs",Context.MODE_PRIVATE);

        ((AllComMCQActivity)getActivity()).incrementFragCount();//for FragCount

        // All eight views are looked up before chosel3ComMCQRandomImageToLaod3 runs at the end of
        // this method, which writes into every one of them. Calling it earlier would hit null
        // fields.
        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);

        // One player per sound, created again each time the view is built. onDestroyView releases
        // them, so none may be started after the view is gone.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);

        // This listener refers to the second, third and fourth layouts, which are only looked up
        // further down. That works because a tap is delivered through the main looper after
        // onCreateView has returned, when every field is set.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slot 1 is right only when the chosen case set randomLoader to 1, which happens
                // in cases 1, 5, 9 and 13.
                if (randomLoader == 1){
                    if (soundPrefs.getBoolean("soundPrefs",true)) correctSound.start();
                    // All four options are locked before the delayed swap is posted. A second tap
                    // during the coming second therefore cannot score again or post a second
                    // transition.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // A solid green colour replaces the drawable background that was set when the
                    // question was loaded.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity)getActivity()).incrementAllComMcqMainScore(); //for game score

                    // The one-second pause leaves the green mark and the sound in place before
                    // moving on. This fragment is made on the main thread, so this Handler posts
                    // back to the main looper.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs one second after the right tap. The sound starts just before
                            // the swap and keeps playing because onDestroyView waits 1500 ms
                            // before releasing this player.
                            if (soundPrefs.getBoolean("soundPrefs",true))nextsound.start();
                            AllComMCQFrag10 frag = new AllComMCQFrag10();
                            // Replaces this fragment in level2mcqfragmentContainer with the next
                            // question. The first two animators run going forward and the last two
                            // when the back stack is popped. addToBackStack(null) lets Back return
                            // here, which builds this view again, picks a new question and calls
                            // incrementFragCount again. commitAllowingStateLoss lets the commit go
                            // through even if the activity saved its state during the delay, where
                            // a plain commit throws IllegalStateException.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer,frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    },1000);
                }
                else {
                    // Each wrong tap costs one heart through the activity. The score is not
                    // touched and this branch schedules no transition.
                    if (soundPrefs.getBoolean("soundPrefs",true)) wrongSound.start();
                    ((AllComMCQActivity)getActivity()).decrementAllComMcqGameHearts(); //for game heart
                    // Only the tapped option is painted red and disabled. The player can still tap
                    // the other options, and each further wrong tap costs another heart, unless
                    // the reveal below locks them all.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);
                    // The activity decides whether to reveal the answer. When it returns true, the
                    // switch paints the slot numbered randomLoader green and disables all four
                    // options, ending input on this question.
                    if (((AllComMCQActivity)getActivity()).showAllMCQcorrectAnswer()) {
                        // Example: with randomLoader 3, a wrong tap on slot 1 leaves slot 1 red
                        // and slot 3 green, with every option disabled.
                        switch (randomLoader){
                            case 1:{
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            }
                            case 2:{
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            }
                            case 3:{
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            }
                            case 4:{
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            }
                            default:
                                break;
                        }

                    }
                }
            }
        });

        // Looked up only here, after the first listener that uses it has already been set; see the
        // note on that listener.
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slot 2 is right only for cases 2, 6, 10 and 14.
                if (randomLoader == 2){
                    if (soundPrefs.getBoolean("soundPrefs",true)) correctSound.start();
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity)getActivity()).incrementAllComMcqMainScore(); //for game score

                    // The same one-second swap to AllComMCQFrag10 as in the first listener. It is
                    // posted on the shared handler so onDestroyView can cancel it.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs",true))nextsound.start();
                            AllComMCQFrag10 frag = new AllComMCQFrag10();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer,frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    },1000);
                }
                else {
                    if (soundPrefs.getBoolean("soundPrefs",true)) wrongSound.start();
                    ((AllComMCQActivity)getActivity()).decrementAllComMcqGameHearts(); //for game heart
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling this slot stops a repeat tap on it from taking a second heart.
                    l1mcqSecondLayout.setEnabled(false);
                    // With the reveal on and randomLoader 4, for example, a wrong tap here leaves
                    // slot 2 red and slot 4 green, with all four options locked.
                    if (((AllComMCQActivity)getActivity()).showAllMCQcorrectAnswer()) {
                        switch (randomLoader){
                            case 1:{
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            }
                            case 2:{
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            }
                            case 3:{
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            }
                            case 4:{
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }
            }
        });

        // Fetched before the last listener is set and before the question is loaded. The load at
        // the end of this method writes this view's background.
        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slot 3 is right only for cases 3, 7, 11 and 15.
                if (randomLoader == 3){
                    if (soundPrefs.getBoolean("soundPrefs",true)) correctSound.start();
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity)getActivity()).incrementAllComMcqMainScore(); //for game score

                    // Posting through the field rather than a new Handler is what lets
                    // onDestroyView cancel this swap if the view is torn down within the second.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // This runnable is repeated in each correct branch. A change to the
                            // next fragment, its container or its animations must be made in all
                            // four listeners.
                            if (soundPrefs.getBoolean("soundPrefs",true))nextsound.start();
                            AllComMCQFrag10 frag = new AllComMCQFrag10();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer,frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    },1000);
                }
                else {
                    if (soundPrefs.getBoolean("soundPrefs",true)) wrongSound.start();
                    ((AllComMCQActivity)getActivity()).decrementAllComMcqGameHearts(); //for game heart
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // The same partial lock as in the other wrong branches: slots 1, 2 and 4 stay
                    // tappable unless the reveal runs.
                    l1mcqThirdLayout.setEnabled(false);
                    if (((AllComMCQActivity)getActivity()).showAllMCQcorrectAnswer()) {
                        switch (randomLoader){
                            case 1:{
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            }
                            case 2:{
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            }
                            case 3:{
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            }
                            case 4:{
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }
            }
        });

        // Last lookup. After it every layout field is set, which the question loader and all four
        // listeners rely on.
        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slot 4 is right only for cases 4, 8, 12 and 16.
                if (randomLoader == 4){
                    if (soundPrefs.getBoolean("soundPrefs",true)) correctSound.start();
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity)getActivity()).incrementAllComMcqMainScore(); //for game score

                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs",true))nextsound.start();
                            AllComMCQFrag10 frag = new AllComMCQFrag10();
                            // Shares the container id with the other listeners, so the next
                            // question always takes this fragment's place, whichever slot was
                            // right.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer,frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    },1000);
                }
                else {
                    if (soundPrefs.getBoolean("soundPrefs",true)) wrongSound.start();
                    ((AllComMCQActivity)getActivity()).decrementAllComMcqGameHearts(); //for game heart
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Wrong sound and heart loss come before the colour change, as in every wrong
                    // branch.
                    l1mcqForthLayout.setEnabled(false);
                    if (((AllComMCQActivity)getActivity()).showAllMCQcorrectAnswer()) {
                        switch (randomLoader){
                            case 1:{
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            }
                            case 2:{
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            }
                            case 3:{
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            }
                            case 4:{
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }
            }
        });

        // Loads the question last, once all eight views are found. This also sets randomLoader
        // before any listener can read it.
        chosel3ComMCQRandomImageToLaod3();
        return view;
    }

    /**
     * Picks one of sixteen fixed question layouts. Each case sets randomLoader, fills the four
     * image slots, and sends a name string to the activity through setAllComMCQcomponentName. It
     * also gives the layout numbered randomLoader correct_answer_background and the other three
     * wrong_answer_background. The right slot cycles 1, 2, 3, 4 through the cases, so it equals
     * ((case − 1) mod 4) + 1 and each slot is right in four of the sixteen cases.
     */
    public void chosel3ComMCQRandomImageToLaod3() {
        // A new Random is made on each call, so the pick is independent each time the view is
        // built, and the previous question can come up again.
        Random random = new Random();
        // nextInt(16) gives 0 to 15, and adding 1 gives 1 to 16, so every case below is reachable.
        // Example: a draw of 9 becomes case 10, which puts the right answer in slot 2.
        int chosel3ComMCQRandom = random.nextInt(16) + 1;

        switch (chosel3ComMCQRandom) {
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.brushes2);
                l1mcqSecondImageView.setImageResource(R.drawable.optical_sensor2);
                l1mcqThirdImageView.setImageResource(R.drawable.transformer_breather2);
                l1mcqForthImageView.setImageResource(R.drawable.ultra_sonic_sensor3);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.brushes_ok)); //for sending component name to activity
                // These drawable backgrounds are in place before any tap. A later tap overrides
                // the tapped slot with solid red or green, and a reveal overrides the right slot
                // with green.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_breather4);
                l1mcqSecondImageView.setImageResource(R.drawable.transformer_buchholz_relay1);
                l1mcqThirdImageView.setImageResource(R.drawable.transformer_cooling_tube1);
                l1mcqForthImageView.setImageResource(R.drawable.turbine2);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.buchholz_relay)); //for sending component name to activity
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.position_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.pressure_sensor22);
                l1mcqThirdImageView.setImageResource(R.drawable.pressure_switch1);
                l1mcqForthImageView.setImageResource(R.drawable.speed_sensor3);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.pressure_switch)); //for sending component name to activity
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.air_compressor1);
                l1mcqSecondImageView.setImageResource(R.drawable.electric_bell1);
                l1mcqThirdImageView.setImageResource(R.drawable.gas_solenoid_valve4);
                l1mcqForthImageView.setImageResource(R.drawable.pneumatic_control_valve2);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.pneumatic_control_valve)); //for sending component name to activity
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Cases 5 to 8 reuse the images of cases 1 to 4 with two slots swapped and a different
            // name string. The right slot for each position in the block stays the same as in
            // cases 1 to 4.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.optical_sensor2);
                l1mcqSecondImageView.setImageResource(R.drawable.brushes2);
                l1mcqThirdImageView.setImageResource(R.drawable.transformer_breather2);
                l1mcqForthImageView.setImageResource(R.drawable.ultra_sonic_sensor3);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.optical_sensor)); //for sending component name to activity
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_buchholz_relay1);
                l1mcqSecondImageView.setImageResource(R.drawable.transformer_breather4);
                l1mcqThirdImageView.setImageResource(R.drawable.transformer_cooling_tube1);
                l1mcqForthImageView.setImageResource(R.drawable.turbine2);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.transformer_breather)); //for sending component name to activity
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.position_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.pressure_sensor22);
                l1mcqThirdImageView.setImageResource(R.drawable.speed_sensor3);
                l1mcqForthImageView.setImageResource(R.drawable.pressure_switch1);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.speed_sensor)); //for sending component name to activity
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.air_compressor1);
                l1mcqSecondImageView.setImageResource(R.drawable.electric_bell1);
                l1mcqThirdImageView.setImageResource(R.drawable.pneumatic_control_valve2);
                l1mcqForthImageView.setImageResource(R.drawable.gas_solenoid_valve4);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.gas_solenoid_valve)); //for sending component name to activity
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Cases 9 to 12 rearrange the same four image sets again. In every block, the case at
            // a given position uses the same four images and puts its answer in the same slot.
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_breather2);
                l1mcqSecondImageView.setImageResource(R.drawable.brushes2);
                l1mcqThirdImageView.setImageResource(R.drawable.optical_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.ultra_sonic_sensor3);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.transformer_breather)); //for sending component name to activity
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_buchholz_relay1);
                l1mcqSecondImageView.setImageResource(R.drawable.transformer_cooling_tube1);
                l1mcqThirdImageView.setImageResource(R.drawable.transformer_breather4);
                l1mcqForthImageView.setImageResource(R.drawable.turbine2);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.transformer_cooling_tube)); //for sending component name to activity
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.position_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.speed_sensor3);
                l1mcqThirdImageView.setImageResource(R.drawable.pressure_sensor22);
                l1mcqForthImageView.setImageResource(R.drawable.pressure_switch1);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.pressure_sensor)); //for sending component name to activity
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.air_compressor1);
                l1mcqSecondImageView.setImageResource(R.drawable.gas_solenoid_valve4);
                l1mcqThirdImageView.setImageResource(R.drawable.pneumatic_control_valve2);
                l1mcqForthImageView.setImageResource(R.drawable.electric_bell1);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.electric_bell)); //for sending component name to activity
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Last block. At the largest draw, 15, the pick becomes case 16, which puts the right
            // answer in slot 4.
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.ultra_sonic_sensor3);
                l1mcqSecondImageView.setImageResource(R.drawable.brushes2);
                l1mcqThirdImageView.setImageResource(R.drawable.optical_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_breather2);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.ultrasonic_sensor)); //for sending component name to activity
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_buchholz_relay1);
                l1mcqSecondImageView.setImageResource(R.drawable.turbine2);
                l1mcqThirdImageView.setImageResource(R.drawable.transformer_breather4);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_cooling_tube1);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.water_turbine)); //for sending component name to activity
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.pressure_sensor22);
                l1mcqSecondImageView.setImageResource(R.drawable.speed_sensor3);
                l1mcqThirdImageView.setImageResource(R.drawable.position_sensor1);
                l1mcqForthImageView.setImageResource(R.drawable.pressure_switch1);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.position_sensor)); //for sending component name to activity
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.electric_bell1);
                l1mcqSecondImageView.setImageResource(R.drawable.gas_solenoid_valve4);
                l1mcqThirdImageView.setImageResource(R.drawable.pneumatic_control_valve2);
                l1mcqForthImageView.setImageResource(R.drawable.air_compressor1);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.air_compressor)); //for sending component name to activity
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }

    /**
     * Tears down what onCreateView built. It also runs when the view is replaced by the swap this
     * fragment posts itself.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a swap still waiting out its one-second delay, so that runnable never runs after
        // the players below are released.
        transitionHandler.removeCallbacksAndMessages(null);
        // The right and wrong sounds are freed at once, which cuts off anything still playing from
        // them.
        correctSound.release();
        wrongSound.release();
        // Copied to a local so the delayed release frees the player this view created, even if
        // onCreateView runs again and assigns a new player to nextsound first.
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler, made here on the main thread so it posts to the main looper. Posting
        // on transitionHandler instead would let the next onDestroyView's
        // removeCallbacksAndMessages cancel this release. The 1500 ms gives the sound started just
        // before the swap that long to play, and anything longer is cut off.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release(); //released later so the transition sound can finish playing
            }
        },1500);
    }
}
