/*
 * Shows one four-option picture question, scores the tap and then moves on to the next question
 * fragment. onCreateView inflates the layout and tells the host activity that another question has
 * opened. It then wires one click listener per option and finally calls choseRandomImageToLaod5,
 * which draws a variant, loads the four images, passes the name being asked about to the activity
 * and stores the correct slot in randomLoader. Each listener compares its own slot with
 * randomLoader: a match adds to the score, locks every option and posts a delayed swap to
 * AllComMCQFrag17, while a miss costs a heart and may reveal the answer. pendingAdvance and the
 * pause, resume and teardown methods keep that delayed swap from running while the fragment is
 * paused.
 */
package com.teldetra.forwa.allcomponentmcqpackage;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.teldetra.forwa.electwizard.R;

import java.util.Random;

/**
 * Needs AllComMCQActivity as its host, because every activity call casts getActivity() to that
 * type; under another host the cast in onCreateView throws a ClassCastException before any view is
 * wired.
 */
public class AllComMCQFrag16 extends Fragment {
    /**
     * Picture slots for options one to four, in on-screen order. choseRandomImageToLaod5 writes to
     * all of them, so they must be looked up before it runs.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;
    /**
     * Position, 1 to 4, of the correct option in the current variant. It is set once per view
     * creation by choseRandomImageToLaod5 and read by all four click listeners, both to score a
     * tap and to pick which layout the reveal paints green.
     */
    private int randomLoader;
    /**
     * Feedback players, created in onCreateView and released in onDestroyView. Each view creation
     * builds fresh ones, so the fields always point at the players of the latest view.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    /**
     * Tappable containers, one per option. choseRandomImageToLaod5 first gives them a background
     * drawable, and a tap overwrites it with a plain green or red colour. Calling
     * setEnabled(false) on them is what blocks further taps.
     */
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;
    /**
     * Played when the delayed advance fires. Unlike the other two players it is released 1500 ms
     * after onDestroyView, because the advance's replace transaction is what tears this view down.
     */
    private MediaPlayer nextsound;
    /**
     * Tied to the main looper, so the delayed advance runs on the UI thread, where view changes
     * and fragment transactions are made.
     */
    private final Handler advanceHandler = new Handler(Looper.getMainLooper());
    /**
     * The advance that is currently scheduled, or null when none is waiting. It is set inside the
     * postDelayed argument and cleared as the first step of run(), so onResume can tell a waiting
     * swap from one that has already happened.
     */
    private Runnable pendingAdvance;

    /**
     * Runs every time the view is built, including when the user comes back to this question from
     * the back stack. On each run the fragment count goes up again and a new variant is drawn.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot returns the inflated view itself, and the framework then
        // adds it to container.
        View mView =inflater.inflate(R.layout.l1mcqfrag1 , container , false);
        // MODE_PRIVATE.
        SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        ((AllComMCQActivity) getActivity()).incrementFragCount();
        // All four image views and all four layouts must be found before choseRandomImageToLaod5
        // is called at the end, because it sets an image or background on every one of them.
        l1mcqFirstImageView = mView.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = mView.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = mView.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = mView.findViewById(R.id.l1mcqForthImageView);
        // Each sound gets its own player, so starting one does not stop another. A correct chime
        // and the next sound one second later each play on their own player.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);
        l1mcqFirstLayout = mView.findViewById(R.id.l1mcqFirstLayout);
        // The listeners refer to the second to fourth layouts before those fields are assigned
        // further down. This works because a listener runs only on a tap, after onCreateView has
        // returned and every field is set.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot one counts as correct only when randomLoader is 1, which randomNumber 1, 5,
                // 9 or 13 produces in choseRandomImageToLaod5.
                if(randomLoader == 1){
                    // The sound setting is read on every tap under the key soundPrefs, defaulting
                    // to true. Sounds therefore play unless false has been stored, and a change
                    // takes effect on the very next tap.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // All four options are disabled before the advance is posted. This stops a
                    // second tap during the one-second wait from scoring again or queuing a second
                    // fragment transaction.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // A plain colour replaces the background drawable that choseRandomImageToLaod5
                    // chose, marking the tapped option as right.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity)getActivity()).incrementAllComMcqMainScore();
                    // The assignment inside the argument stores the runnable in pendingAdvance at
                    // the moment it is posted; onPause removes that same object and onResume posts
                    // it again.
                    advanceHandler.postDelayed(pendingAdvance = new Runnable() {
                        @Override
                        public void run() {
                            // Cleared first, so a later onResume does not post a swap that has
                            // already run.
                            pendingAdvance = null;
                            if(soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            // A new AllComMCQFrag17 replaces this fragment in
                            // level2mcqfragmentContainer, so that container has to exist in the
                            // host activity's layout.
                            AllComMCQFrag17 nextFrag= new AllComMCQFrag17();
                            // The four animators are used for enter, exit, pop-enter and pop-exit.
                            // addToBackStack(null) keeps this question on the back stack, so
                            // pressing back returns to it and rebuilds its view with a freshly
                            // drawn variant.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, nextFrag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null)
                                    .commit();
                        }
                    }, 1000);
                }else {
                    // Wrong tap: the wrong sound plays if sound is on, the activity takes away one
                    // heart, and the tapped option turns red.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllComMCQActivity)getActivity()).decrementAllComMcqGameHearts();
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only the tapped option is disabled here. The same wrong option therefore
                    // cannot cost a second heart, while the other options stay open for another
                    // try unless the reveal below runs.
                    l1mcqFirstLayout.setEnabled(false);
                    // When the activity reports that the answer should be shown, the correct slot
                    // turns green and every option is locked. No advance is posted on this path,
                    // so this listener itself never moves on to AllComMCQFrag17 after a miss.
                    if(((AllComMCQActivity)getActivity()).showAllMCQcorrectAnswer()){
                        // The case is chosen by the correct slot, not the tapped one. For example,
                        // a tap on option one while randomLoader is 3 turns the first layout red
                        // and the third layout green.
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
        l1mcqSecondLayout = mView.findViewById(R.id.l1mcqSecondLayout);
        // Same flow as the first listener, with slot two as the position being checked. The four
        // listeners are separate copies, so any change in behaviour has to be made in all of them.
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct when randomLoader is 2, which randomNumber 2, 6, 10 or 14 produces.
                if(randomLoader == 2){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity)getActivity()).incrementAllComMcqMainScore();
                    // Each listener posts its own copy of the advance. Because every option is
                    // locked just above, a correct tap can post at most one.
                    advanceHandler.postDelayed(pendingAdvance = new Runnable() {
                        @Override
                        public void run() {
                            pendingAdvance = null;
                            if(soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            AllComMCQFrag17 nextFrag= new AllComMCQFrag17();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, nextFrag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null)
                                    .commit();
                        }
                    }, 1000);
                }else {
                    // Miss on slot two. The red colour and the disabling apply only to this layout
                    // unless the reveal below runs.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllComMCQActivity)getActivity()).decrementAllComMcqGameHearts();
                    // The colour replaces whichever background drawable choseRandomImageToLaod5
                    // chose for this layout.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                    // Reveal path, identical to the one in the first listener: green goes on the
                    // layout at position randomLoader, and all four options are disabled.
                    if(((AllComMCQActivity)getActivity()).showAllMCQcorrectAnswer()){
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
        l1mcqThirdLayout = mView.findViewById(R.id.l1mcqThirdLayout);
        // Third-option listener, identical in shape, which counts a tap as correct when
        // randomLoader is 3 (randomNumber 3, 7, 11 or 15).
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(randomLoader == 3){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity)getActivity()).incrementAllComMcqMainScore();
                    // On a correct third-slot tap the same delayed swap to AllComMCQFrag17 is
                    // scheduled and recorded in pendingAdvance.
                    advanceHandler.postDelayed(pendingAdvance = new Runnable() {
                        @Override
                        public void run() {
                            pendingAdvance = null;
                            if(soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            AllComMCQFrag17 nextFrag= new AllComMCQFrag17();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, nextFrag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null)
                                    .commit();
                        }
                    }, 1000);
                }else {
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllComMCQActivity)getActivity()).decrementAllComMcqGameHearts();
                    // Miss on slot three. A heart has already been taken through the activity, and
                    // only this layout turns red and stops taking taps.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                    if(((AllComMCQActivity)getActivity()).showAllMCQcorrectAnswer()){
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
        l1mcqForthLayout = mView.findViewById(R.id.l1mcqForthLayout);
        // Fourth-option listener, which counts a tap as correct when randomLoader is 4
        // (randomNumber 4, 8, 12 or 16).
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(randomLoader == 4){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity)getActivity()).incrementAllComMcqMainScore();
                    // On a correct fourth-slot tap the same delayed swap to AllComMCQFrag17 is
                    // scheduled and recorded in pendingAdvance.
                    advanceHandler.postDelayed(pendingAdvance = new Runnable() {
                        @Override
                        public void run() {
                            pendingAdvance = null;
                            if(soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            AllComMCQFrag17 nextFrag= new AllComMCQFrag17();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, nextFrag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null)
                                    .commit();
                        }
                    }, 1000);
                }else {
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllComMCQActivity)getActivity()).decrementAllComMcqGameHearts();
                    // If a wrong tap here does not trigger a reveal, the first three options stay
                    // enabled, so a further wrong tap on another option takes a second heart.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                    if(((AllComMCQActivity)getActivity()).showAllMCQcorrectAnswer()){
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
        // Called last, because it sets images and backgrounds on views that are only found above.
        choseRandomImageToLaod5();
        return mView;
    }
    // Picks one of 16 question variants; randomLoader holds the position (1-4) of the correct option.
    public void choseRandomImageToLaod5(){
        // A new unseeded Random is made on each call, so each view creation, including a return
        // from the back stack, can draw a different variant.
        Random rand = new Random();
        // nextInt(16) yields 0 to 15, so randomNumber runs from 1 to 16, one value per case below. Adding
        // a variant means raising this bound along with it.
        int randomNumber = rand.nextInt(16) + 1;
        // Each case sets randomLoader and gives correct_answer_background to the layout at that
        // same position. The two must stay in step when a case is edited, because the listeners
        // score by randomLoader alone. randomLoader follows (randomNumber - 1) mod 4 + 1; for
        // example, 7 gives 6 mod 4 + 1 = 3.
        switch (randomNumber){
            case 1:
                // Variant 1: the ceramic resonator image is in slot one, and the
                // ceramic_resonator_component string is passed to the activity as the name to look
                // for.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.ceramic_resonator_component2);
                l1mcqSecondImageView.setImageResource(R.drawable.bridge_rectifire_component2);
                l1mcqThirdImageView.setImageResource(R.drawable.ac_curren_transformer_component1);
                l1mcqForthImageView.setImageResource(R.drawable.dc_to_dc_converter_component2);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.ceramic_resonator_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Variant 2: the darlington transistor image sits in slot two, matching randomLoader 2
            // and the l3_darlington_transistor_symbol name.
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.dc_to_dc_converter_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.darlington_transistor_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.curren_limitting_doide_component2);
                l1mcqForthImageView.setImageResource(R.drawable.ceramic_resonator_component1);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.l3_darlington_transistor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Variant 3: the digital tachometer image is third, with the name
            // digital_tachomenter_component and randomLoader 3.
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.laser_diode_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.flow_switch_component3);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_tachometer_component1);
                l1mcqForthImageView.setImageResource(R.drawable.analog_tachometer_component3);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.digital_tachomenter_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Variant 4: the opam image is fourth, with the name opam_component and randomLoader
            // 4.
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.touch_sensor_component2);
                l1mcqSecondImageView.setImageResource(R.drawable.thyristor_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.shockley_diode_component1);
                l1mcqForthImageView.setImageResource(R.drawable.opam_component1);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.opam_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Variants 5 to 16 reuse the same four image pools in other orders. Case 5 swaps the
            // first two images of case 1 and asks for the bridge rectifier, which is still in slot
            // one.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.bridge_rectifire_component2);
                l1mcqSecondImageView.setImageResource(R.drawable.ceramic_resonator_component2);
                l1mcqThirdImageView.setImageResource(R.drawable.ac_curren_transformer_component1);
                l1mcqForthImageView.setImageResource(R.drawable.dc_to_dc_converter_component2);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.bridge_rectifier_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Case 6 swaps the first two images of case 2, so the DC to DC converter lands in slot
            // two, where randomLoader 2 expects the answer.
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.darlington_transistor_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.dc_to_dc_converter_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.curren_limitting_doide_component2);
                l1mcqForthImageView.setImageResource(R.drawable.ceramic_resonator_component1);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.l3_dc_dc_converter_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Case 7 swaps the last two images of case 3, putting the analog tachometer third to
            // match analog_tachometer_component.
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.laser_diode_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.flow_switch_component3);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_tachometer_component3);
                l1mcqForthImageView.setImageResource(R.drawable.digital_tachometer_component1);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.analog_tachometer_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Case 8 swaps the last two images of case 4, so the shockley diode is fourth, to
            // match schockley_diode_symbol.
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.touch_sensor_component2);
                l1mcqSecondImageView.setImageResource(R.drawable.thyristor_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.opam_component1);
                l1mcqForthImageView.setImageResource(R.drawable.shockley_diode_component1);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.schockley_diode_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Case 9 puts the current transformer first, matching randomLoader 1 and
            // current_transformer_symbol.
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.ac_curren_transformer_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.ceramic_resonator_component2);
                l1mcqThirdImageView.setImageResource(R.drawable.bridge_rectifire_component2);
                l1mcqForthImageView.setImageResource(R.drawable.dc_to_dc_converter_component2);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.current_transformer_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Case 10 puts the current limiting diode image second, to match
            // l3_current_limiting_diode_symbol.
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.darlington_transistor_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.curren_limitting_doide_component2);
                l1mcqThirdImageView.setImageResource(R.drawable.dc_to_dc_converter_component1);
                l1mcqForthImageView.setImageResource(R.drawable.ceramic_resonator_component1);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.l3_current_limiting_diode_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Case 11 puts the flow switch third, to match flow_switch_component.
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.laser_diode_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.analog_tachometer_component3);
                l1mcqThirdImageView.setImageResource(R.drawable.flow_switch_component3);
                l1mcqForthImageView.setImageResource(R.drawable.digital_tachometer_component1);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.flow_switch_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Case 12 puts the thyristor fourth, to match thyristor_symbol.
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.touch_sensor_component2);
                l1mcqSecondImageView.setImageResource(R.drawable.shockley_diode_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.opam_component1);
                l1mcqForthImageView.setImageResource(R.drawable.thyristor_component1);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.thyristor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Case 13 asks for the DC to DC converter again, this time with the component2 image
            // in slot one.
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.dc_to_dc_converter_component2);
                l1mcqSecondImageView.setImageResource(R.drawable.ceramic_resonator_component2);
                l1mcqThirdImageView.setImageResource(R.drawable.bridge_rectifire_component2);
                l1mcqForthImageView.setImageResource(R.drawable.ac_curren_transformer_component1);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.l3_dc_dc_converter_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Case 14 asks for the ceramic resonator using the component1 image in slot two.
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.darlington_transistor_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.ceramic_resonator_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.dc_to_dc_converter_component1);
                l1mcqForthImageView.setImageResource(R.drawable.curren_limitting_doide_component2);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.ceramic_resonator_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Case 15 puts the laser diode third, to match laser_doide_symbol.
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.flow_switch_component3);
                l1mcqSecondImageView.setImageResource(R.drawable.analog_tachometer_component3);
                l1mcqThirdImageView.setImageResource(R.drawable.laser_diode_component1);
                l1mcqForthImageView.setImageResource(R.drawable.digital_tachometer_component1);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.laser_doide_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Last case. Since nextInt(16) + 1 only yields 1 to 16, every draw lands on a case, so
            // randomLoader is always set before any tap.
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.thyristor_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.shockley_diode_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.opam_component1);
                l1mcqForthImageView.setImageResource(R.drawable.touch_sensor_component2);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.touch_sensor_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }
    /**
     * Removes the waiting advance, so no fragment transaction runs while the fragment is paused.
     * pendingAdvance itself is kept, so onResume can schedule it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        advanceHandler.removeCallbacks(pendingAdvance);
    }
    @Override
    public void onResume() {
        super.onResume();
        // The removed advance is posted again with a full 1000 ms delay, not the time that was
        // left. For example, a pause 400 ms after a correct tap means the swap fires 1000 ms after
        // resuming.
        if (pendingAdvance != null) {
            advanceHandler.postDelayed(pendingAdvance, 1000);
        }
    }
    /**
     * From this point the three sound fields hold released players until the next onCreateView
     * replaces them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        correctSound.release();
        wrongSound.release();
        // Released later so the transition sound can finish playing.
        final MediaPlayer oldNextSound = nextsound;
        // new Handler() uses the looper of the calling thread, which is the main thread here. This
        // release is neither tracked in pendingAdvance nor cancelled by onPause.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);
    }
}
