/*
 * Shows one four-choice picture question inside the host quiz activity and handles the player's
 * answer. onCreateView finds the four answer slots, loads three sounds and gives each slot a click
 * listener. It then calls choseRandomImageToLaod, which picks one of 16 fixed setups. That call
 * fills the slot images, records the correct slot in randomLoader and sends the host the name to
 * ask for. Each listener compares its own slot number with randomLoader and reports the result to
 * the host. A right tap scores and, after one second, replaces this fragment with L2SymMCQFrag3; a
 * wrong tap costs a heart. onDestroyView cancels any pending move and frees the players.
 */
package com.teldetra.forwa.l2symbolmcqpackage;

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
 * Every callback casts getActivity() to L2SymbolMCQActivity, so the fragment must be hosted by
 * that activity. Under any other host the first cast in onCreateView throws a ClassCastException.
 */
public class L2SymMCQFrag2 extends Fragment {

    /**
     * The four tappable answer slots, first to fourth in screen order. Slot n is the right answer
     * when randomLoader equals n. Their backgrounds and enabled state carry all the answer
     * feedback.
     */
    private LinearLayout l1mcqFirstLayout,l1mcqSecondLayout,l1mcqThirdLayout,l1mcqForthLayout;
    /**
     * Images inside the four slots, in the same order as the slots. choseRandomImageToLaod sets
     * all four on every draw.
     */
    private ImageView l1mcqFirstImageView,l1mcqSecondImageView,l1mcqThirdImageView,l1mcqForthImageView;
    /**
     * Players for right and wrong taps. They are created fresh in each onCreateView and released
     * at once in onDestroyView.
     */
    private MediaPlayer correctSound,wrongSound;
    /**
     * Played when moving on to the next question. It is released later than the other two because
     * it starts just before this fragment is replaced.
     */
    private MediaPlayer nextsound;
    /**
     * Runs the delayed move to the next question. It is kept as a field so onDestroyView can
     * cancel a move that is still pending when the view goes away.
     */
    private final Handler transitionHandler = new Handler();
    /**
     * Slot number, 1 to 4, of the correct answer for the current question. It is 0 until
     * choseRandomImageToLaod runs, and then no listener's comparison matches.
     */
    private int randomLoader;

    /**
     * Builds the question view in this order: count the fragment with the host, load sounds, wire
     * four listeners, draw a question. The method runs each time the view is created, including
     * when this fragment returns from the back stack. So every recreation counts again and draws a
     * new question.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Reuses the l1mcqfrag1 layout. Every slot and image id looked up below must exist in it,
        // or findViewById returns null and the first call on that view fails.
        View view = inflater.inflate(R.layout.l1mcqfrag1,container,false);
        // Preference store read by every listener. Key soundPrefs defaults to true, so sounds play
        // unless false has been stored under that key.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs",Context.MODE_PRIVATE);

        ((L2SymbolMCQActivity)getActivity()).incrementL2SymMCQFragCount();

        // All eight views must be assigned before choseRandomImageToLaod runs at the end of this
        // method, since it writes to each of them.
        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);

        // MediaPlayer.create returns players that are already prepared, so each tap only has to
        // call start.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        // Listener for slot 1. It reads the other three slot fields when tapped, not now. Those
        // fields are assigned further down in this method, which finishes on the main thread
        // before any click can be delivered.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slot 1 is right only in setups that put the answer there. Cases 1, 5, 9 and 13
                // of choseRandomImageToLaod set randomLoader to 1.
                if (randomLoader == 1){

                    // The preference is read at tap time, so a change stored while the question is
                    // on screen still applies to the next sound.
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // All four slots are disabled before scoring. Without this, a second tap on
                    // any slot during the one-second delay could score again, cost a heart or post
                    // a second replace.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // A plain color replaces the drawable that choseRandomImageToLaod set on this
                    // slot. The next drawn question sets drawables again.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L2SymbolMCQActivity)getActivity()).incrementl2SymMcqMainScore();

                    // Moves on after 1000 ms so the green slot and the sound are seen first.
                    // onDestroyView removes this runnable if the view is destroyed sooner.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (soundPrefs.getBoolean("soundPrefs",true)){
                                // Started right before the replace, so it can still be playing
                                // when this fragment's view is destroyed. That is why
                                // onDestroyView delays releasing this player.
                                nextsound.start();
                            }
                            // A new next-question fragment is built for every right answer, with
                            // no arguments passed to it.
                            L2SymMCQFrag3 l2SymMCQFrag3 = new L2SymMCQFrag3();
                            // Replaces whatever is in level2mcqfragmentContainer, using enter and
                            // exit animators plus the pair used when the back stack is popped.
                            // addToBackStack(null) lets back return to a rebuilt question here.
                            // commitAllowingStateLoss lets the commit run even after the activity
                            // state has been saved.
                            getActivity().getFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer,l2SymMCQFrag3)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);

                }else {

                    // Wrong tap: play the wrong sound if enabled, have the host take a heart, and
                    // mark this slot red.
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L2SymbolMCQActivity)getActivity()).decrementl2SymMcqGameHearts();
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only the tapped slot is disabled, so the player may still try the other
                    // three. Each wrong slot can cost at most one heart, so one question costs at
                    // most three.
                    l1mcqFirstLayout.setEnabled(false);

                    // The host decides whether the answer is revealed. When it returns true, the
                    // correct slot turns green and every slot is disabled, which ends taps on this
                    // question. This branch never posts the move to the next question.
                    if (((L2SymbolMCQActivity)getActivity()).showl2SymMCQcorrectAnswer()){

                        // Colors the slot named by randomLoader. If randomLoader is still 0, no
                        // case matches and only the red mark remains.
                        switch (randomLoader){

                            case 1:

                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;

                            case 2:

                                // Example: a wrong tap on slot 1 in setup case 6 (randomLoader 2)
                                // turns slot 1 red; if the host reveals, slot 2 then turns green.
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

        // Listener for slot 2. Same flow as slot 1, with slot number 2 and slot 2 as the one
        // marked red or green on a tap.
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Right in setups 2, 6, 10 and 14, which set randomLoader to 2.
                if (randomLoader == 2){

                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // Same lock-out as slot 1. After these four lines no slot reacts until a new
                    // question view is built.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // The green color here and the red color on a wrong tap both override the
                    // drawable background set by the draw.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L2SymbolMCQActivity)getActivity()).incrementl2SymMcqMainScore();

                    // Same one-second delayed replace as slot 1. Because it is posted on the
                    // shared transitionHandler, onDestroyView's removeCallbacksAndMessages(null)
                    // also cancels it.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            L2SymMCQFrag3 l2SymMCQFrag3 = new L2SymMCQFrag3();
                            getActivity().getFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer,l2SymMCQFrag3)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);

                }else {

                    // The wrong sound uses the same preference key and default as the right-answer
                    // sound.
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L2SymbolMCQActivity)getActivity()).decrementl2SymMcqGameHearts();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disables only slot 2. Slots 1, 3 and 4 stay tappable until a right tap or a
                    // reveal disables them.
                    l1mcqSecondLayout.setEnabled(false);

                    // Same reveal rule as slot 1. For example, with randomLoader 4 a wrong tap
                    // here turns slot 4 green and locks all slots.
                    if (((L2SymbolMCQActivity)getActivity()).showl2SymMCQcorrectAnswer()){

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

        // Listener for slot 3. Same flow again, with slot number 3. A change to the answer
        // handling has to be made in all four listeners to keep them alike.
        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Right in setups 3, 7, 11 and 15, which set randomLoader to 3.
                if (randomLoader == 3){

                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // The slot is colored after the lock-out, so the green color stays on a slot
                    // that can no longer be tapped.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L2SymbolMCQActivity)getActivity()).incrementl2SymMcqMainScore();

                    // Delayed move to L2SymMCQFrag3, the same as in the other listeners. Edits to
                    // the animators or the back-stack handling belong in all four copies.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            L2SymMCQFrag3 l2SymMCQFrag3 = new L2SymMCQFrag3();
                            getActivity().getFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer,l2SymMCQFrag3)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);

                }else {

                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L2SymbolMCQActivity)getActivity()).decrementl2SymMcqGameHearts();
                    // Red marks the slot as a wrong choice. It stays red after a reveal, because
                    // the reveal only colors the correct slot.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);

                    // Example: in setup 7 (randomLoader 3), a wrong tap here cannot happen, since
                    // slot 3 is right. In setup 8 (randomLoader 4), a wrong tap here reveals slot
                    // 4.
                    if (((L2SymbolMCQActivity)getActivity()).showl2SymMCQcorrectAnswer()){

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

        // Listener for slot 4, the last of four identical flows, with slot number 4.
        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Right in setups 4, 8, 12 and 16, which set randomLoader to 4.
                if (randomLoader == 4){

                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L2SymbolMCQActivity)getActivity()).incrementl2SymMcqMainScore();

                    // Same delayed replace. Taps on slots 1 to 3 cannot also post one, because the
                    // lock-out above has already disabled them.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            L2SymMCQFrag3 l2SymMCQFrag3 = new L2SymMCQFrag3();
                            getActivity().getFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer,l2SymMCQFrag3)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);

                }else {

                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L2SymbolMCQActivity)getActivity()).decrementl2SymMcqGameHearts();
                    // Red for this slot only. Any slot already marked by an earlier wrong tap
                    // keeps its red color.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);

                    // If the host does not reveal, the question stays open for the remaining
                    // enabled slots, and a later right tap still scores and moves on.
                    if (((L2SymbolMCQActivity)getActivity()).showl2SymMCQcorrectAnswer()){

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

        // Must come after every slot and image view is found, since it writes to all eight. It
        // also sets randomLoader, which the listeners compare against. Each new view therefore
        // gets a freshly drawn question.
        choseRandomImageToLaod();

        return view;

    }

    /**
     * Draws a question by choosing one of 16 fixed setups. Each setup sets the four slot images,
     * randomLoader, the name passed to the host via setL2SymMCQcomponentName, and the slot
     * backgrounds: correct_answer_background on the right slot and wrong_answer_background on the
     * other three. The right slot cycles with the case number: slot = (i - 1) % 4 + 1. Example: i
     * = 7 gives 6 % 4 + 1 = 3.
     */
    public void choseRandomImageToLaod(){

        // A new Random is made for each draw. The only result kept from the draw is randomLoader.
        Random random = new Random();
        // nextInt(16) gives 0 to 15, so i runs 1 to 16 and every value reaches a case. Each setup
        // is equally likely, so each slot is the right one with chance 4 in 16.
        int i = random.nextInt(16)+1;

        switch (i){

            // Cases 1, 5, 9 and 13 use the same four images in different orders, each with the
            // asked image in slot 1.
            case 1:

                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.four_pole_isolator_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.laser_doide_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.electrical_interlock_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.bridge_rectifier_symbol2);
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName
                        (getResources().getString(R.string.four_pole_isolator_symbol));

                // Backgrounds are reset on every draw, undoing any red or green a listener set on
                // an earlier view.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Cases 2, 6, 10 and 14 share a second set of four images, with the right slot always
            // 2.
            case 2:

                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.feed_through_capacitor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.loop_antenna_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.flashing_led_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.attennuator_symbol1);
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName
                        (getResources().getString(R.string.loop_antenna_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Cases 3, 7, 11 and 15 share a third image set, with the right slot always 3.
            case 3:

                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.limit_switch_normally_open_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.limit_switch_normally_close_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.dpdt_switch_l2_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.dpst_switch_l2_symbol);
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName
                        (getResources().getString(R.string.dpdt_switch_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Cases 4, 8, 12 and 16 share the fourth image set, with the right slot always 4.
            case 4:

                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.normally_close_contact_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.normally_close_push_button_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.normally_open_contact_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.normally_open_push_button_symbol2);
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName
                        (getResources().getString(R.string.normally_open_push_button_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            case 5:

                // Same four images as case 1, with the first two swapped, so a different image
                // sits in the answer slot.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.laser_doide_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.four_pole_isolator_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.electrical_interlock_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.bridge_rectifier_symbol2);
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName
                        (getResources().getString(R.string.laser_doide_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 6:

                // Same images as case 2, with the first two swapped; the right slot stays 2.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.loop_antenna_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.feed_through_capacitor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.flashing_led_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.attennuator_symbol1);
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName
                        (getResources().getString(R.string.feed_through_diode_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 7:

                // Same images as case 3, with the last two swapped; the right slot stays 3.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.limit_switch_normally_open_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.limit_switch_normally_close_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.dpst_switch_l2_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.dpdt_switch_l2_symbol);
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName
                        (getResources().getString(R.string.dpst_switch_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 8:

                // Same images as case 4, with the last two swapped; the right slot stays 4.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.normally_close_contact_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.normally_close_push_button_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.normally_open_push_button_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.normally_open_contact_symbol2);
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName
                        (getResources().getString(R.string.normally_open_contact_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

            case 9:

                // Third ordering of the first image set. The right slot is again 1, following the
                // cycle of four.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.electrical_interlock_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.four_pole_isolator_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.laser_doide_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.bridge_rectifier_symbol2);
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName
                        (getResources().getString(R.string.electrical_interlock_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 10:

                // Third ordering of the second image set; randomLoader 2 as in cases 2, 6 and 14.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.loop_antenna_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.flashing_led_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.feed_through_capacitor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.attennuator_symbol1);
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName
                        (getResources().getString(R.string.flashing_led_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 11:

                // Third ordering of the third image set; randomLoader 3.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.limit_switch_normally_open_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.dpst_switch_l2_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.limit_switch_normally_close_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.dpdt_switch_l2_symbol);
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName
                        (getResources().getString(R.string.normally_close_limit_switch_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 12:

                // Third ordering of the fourth image set; randomLoader 4.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.normally_close_contact_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.normally_open_contact_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.normally_open_push_button_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.normally_close_push_button_symbol2);
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName
                        (getResources().getString(R.string.normally_close_push_button_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

            case 13:

                // Fourth ordering of the first image set; the right slot is 1.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.bridge_rectifier_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.four_pole_isolator_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.laser_doide_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.electrical_interlock_symbol1);
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName
                        (getResources().getString(R.string.bridge_rectifier_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 14:

                // Fourth ordering of the second image set; the right slot is 2.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.loop_antenna_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.attennuator_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.feed_through_capacitor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.flashing_led_symbol1);
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName
                        (getResources().getString(R.string.attenuator_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 15:

                // Fourth ordering of the third image set; the right slot is 3.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.limit_switch_normally_close_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.dpst_switch_l2_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.limit_switch_normally_open_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.dpdt_switch_l2_symbol);
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName
                        (getResources().getString(R.string.normally_open_limit_switch_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Last case. The switch has no default, but the range of i leaves no other value.
            case 16:

                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.normally_close_push_button_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.normally_open_contact_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.normally_open_push_button_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.normally_close_contact_symbol2);
                ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName
                        (getResources().getString(R.string.normally_close_contact_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

        }
    }

    /**
     * Tears down what onCreateView set up: the pending move and the three players. Each new view
     * creates new players, so releasing them here keeps each set paired with its own view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any pending move so the delayed replace never runs for a view that no longer
        // exists. The argument null removes every callback and message on this handler.
        transitionHandler.removeCallbacksAndMessages(null);
        // These two can be freed at once. Their only callers are the listeners on the view being
        // destroyed.
        correctSound.release();
        wrongSound.release();

        // Copied to a final local so the delayed release frees this player, even if a later
        // onCreateView assigns a new one to the field.
        final MediaPlayer oldNextSound = nextsound;
        // Release waits 1500 ms, so the sound started just before the replace has time to play
        // before its player is freed. The new Handler is created here on the main thread and runs
        // the release there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);
    }
}
