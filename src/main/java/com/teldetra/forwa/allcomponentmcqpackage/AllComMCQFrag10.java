/*
 * Runs one round of a four-choice picture quiz. choseRandomImageToLaod fills four image slots from
 * one of sixteen fixed layouts, stores the 1-based slot of the right answer in randomLoader and
 * passes the name to ask for to the hosting AllComMCQActivity. Each of the four option layouts has
 * its own click listener that compares its slot number with randomLoader. A right pick locks every
 * option, turns the pick green, raises the activity's score and, one second later, swaps in
 * AllComMCQFrag11. A wrong pick turns red, costs a heart and may reveal the right slot. Sound in
 * every path depends on a shared preference, and the three media players are released when the
 * view is torn down.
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
 * The host must be AllComMCQActivity: each callback casts getActivity() to it without a check, so
 * under any other activity the first cast in onCreateView throws ClassCastException.
 */
public class AllComMCQFrag10 extends Fragment{

    /**
     * Image slots 1 to 4; slot n pairs with layout n below and with randomLoader value n.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;
    /**
     * Each run of onCreateView creates all three players and onDestroyView releases them, so each
     * view lifetime owns its own set; correctSound and wrongSound play on the tap, nextsound when
     * the next question is swapped in.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Clickable answer areas, numbered the same way as the image slots. Their enabled state is
     * what blocks repeat answers, and their background is recoloured to show the result of a tap.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;
    /**
     * Slot 1 to 4 of the right answer, written only by choseRandomImageToLaod. Every listener
     * compares this value with its own slot number to decide between the right and wrong branches.
     */
    private int randomLoader;

    /**
     * Runs each time the view is built, including when Back returns here from AllComMCQFrag11.
     * Each run inflates a fresh view, bumps the activity's fragment count, creates new players and
     * draws a new random question, so a player who comes back sees a question drawn again.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; the activity's fragment count is bumped right after, once per view
        // creation.
        final View view = inflater.inflate(R.layout.l1mcqfrag1, container, false);
        ((AllComMCQActivity)getActivity()).incrementFragCount();
        // The flag is read on every tap rather than cached, so a sound setting changed elsewhere
        // takes effect on the next tap; a missing "soundPrefs" key counts as sound on.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        // These lookups have to come before choseRandomImageToLaod at the end of this method,
        // which writes to all four image views.
        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView= view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);

        // All three players belong to the activity context passed here and are built before any
        // listener is attached.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // Each layout field is assigned just before its own listener is attached, yet every
        // listener uses all four fields; this works because taps arrive only after onCreateView
        // has returned and all four are set.
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        // Slot 1 listener. Example: with randomLoader 3, a tap here takes the wrong branch, costs
        // a heart, paints this layout red and, if the activity allows the reveal, paints the third
        // layout green and locks all four.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(randomLoader == 1){

                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }

                    // All four options are disabled before the delayed transition is posted, so
                    // taps during the one-second wait can neither score again nor queue a second
                    // transaction.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // A plain colour replaces the correct_answer_background drawable set by
                    // choseRandomImageToLaod; the score call that follows runs on the tap itself,
                    // not after the delay.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity)getActivity()).incrementAllComMcqMainScore();

                    // A Handler made with no arguments posts to the looper of the current thread,
                    // here the main thread that delivers clicks, so the runnable may touch views
                    // and the fragment manager.
                    final Handler handler = new Handler();
                    // The 1000 ms pause keeps the green highlight and the correct sound on screen
                    // before the page changes.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // If the fragment was detached during the delay, getActivity() is null
                            // and the move to the next question is dropped rather than failing.
                            if(getActivity() == null){
                                return;
                            }
                            // nextsound starts just before the replace below; the replace tears
                            // down this view, and onDestroyView waits before releasing this player
                            // so the clip can keep playing.
                            if(soundPrefs.getBoolean("soundPrefs", true)){
                                nextsound.start();
                            }
                            // A fresh instance per right answer; it replaces whatever sits in
                            // level2mcqfragmentContainer, which has to exist in the activity's
                            // layout.
                            AllComMCQFrag11 fragment = new AllComMCQFrag11();
                            // The four animators cover enter, exit, pop-enter and pop-exit;
                            // addToBackStack(null) lets Back return to this question, and
                            // commitAllowingStateLoss avoids the exception a plain commit throws
                            // if the activity state was saved during the delay, at the cost of the
                            // change possibly not being restored later.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, fragment)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);
                }

                else{

                    // Wrong answer for slot 1. A heart is taken on every miss, so two misses on
                    // one question cost two hearts.
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((AllComMCQActivity)getActivity()).decrementAllComMcqGameHearts();

                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only the tapped option is disabled. Without the reveal the player may try
                    // the other options; each further miss costs another heart, and a later right
                    // pick still scores and moves on.
                    l1mcqFirstLayout.setEnabled(false);

                    // The activity decides whether to reveal the answer, and it is asked only
                    // after the heart is taken. When it returns true the right slot turns green
                    // and every option is locked, which ends input on this question; this fragment
                    // posts no transition in that case.
                    if(((AllComMCQActivity)getActivity()).showAllMCQcorrectAnswer()){

                        // randomLoader picks the layout to paint green; for example 2 turns the
                        // second layout green while this first layout stays red.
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

                            // Reached only if randomLoader is outside 1 to 4; nothing is then
                            // revealed or locked.
                            default:
                                break;

                        }
                    }
                }
            }
        });

        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        // Slot 2 listener, the same flow as slot 1 with 2 as its own number. Example: with
        // randomLoader 4 a tap here is a miss, and with the reveal on the fourth layout turns
        // green.
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Right answer only when the drawn case put the answer in slot 2, i.e. cases 2, 6,
                // 10 and 14.
                if(randomLoader == 2){

                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }
                    // Locking comes before the score call and the post, so even a very fast second
                    // tap finds every option already disabled.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // Green goes on after the lock, so the highlighted layout cannot be tapped
                    // again.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity)getActivity()).incrementAllComMcqMainScore();

                    // Each right answer creates its own Handler; no reference is kept, so the
                    // posted runnable is not cancelled when the view goes away, and the null check
                    // inside covers that case.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A null activity here means the fragment has been detached in the
                            // last second; the next question is then not shown.
                            if(getActivity() == null){
                                return;
                            }
                            if(soundPrefs.getBoolean("soundPrefs", true)){
                                nextsound.start();
                            }

                            // Same transaction as in the slot 1 listener; the animators, container
                            // id and back stack handling must stay identical across all four
                            // listeners for consistent behaviour.
                            AllComMCQFrag11 fragment = new AllComMCQFrag11();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, fragment)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);
                }


                else{

                    // Miss on slot 2: the sound plays before the heart call, and both happen
                    // before any colour change.
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }

                    ((AllComMCQActivity)getActivity()).decrementAllComMcqGameHearts();

                    // Red shows this pick was wrong; if the reveal follows and picks another slot,
                    // this layout stays red beside the green one.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);


                    // Same reveal rule as slot 1: without it, slots 1, 3 and 4 stay enabled except
                    // any already missed.
                    if(((AllComMCQActivity)getActivity()).showAllMCQcorrectAnswer()) {

                        // Example: randomLoader 1 paints the first layout green and locks every
                        // option.
                        switch (randomLoader) {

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

                            // Left unmatched only for a randomLoader outside 1 to 4, leaving the
                            // other options enabled.
                            default:
                                break;

                        }
                    }
                }
            }
        });

        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        // Slot 3 listener. Example: with randomLoader 3 a tap here scores, and after one second
        // AllComMCQFrag11 replaces this question.
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Right answer in slot 3 comes from cases 3, 7, 11 and 15.
                if(randomLoader == 3){

                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }

                    // The other listeners become inert at once, so a tap on another option during
                    // the wait cannot take a heart after the right answer.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity)getActivity()).incrementAllComMcqMainScore();

                    // The runnable captures soundPrefs and the fragment; both stay reachable for
                    // the full second even if the view is destroyed first.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Guards every later call in the runnable, since getActivity() is
                            // called again for the fragment manager.
                            if(getActivity() == null){
                                return;
                            }
                            if(soundPrefs.getBoolean("soundPrefs", true)){
                                nextsound.start();
                            }

                            // The next question is always AllComMCQFrag11, whichever case was
                            // drawn here.
                            AllComMCQFrag11 fragment = new AllComMCQFrag11();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, fragment)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);
                }


                else{

                    // Miss on slot 3: the heart is taken before the reveal check, whether or not
                    // the answer is then shown.
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((AllComMCQActivity)getActivity()).decrementAllComMcqGameHearts();

                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling just this layout keeps the same option from costing a second
                    // heart.
                    l1mcqThirdLayout.setEnabled(false);

                    // With the reveal off, the question stays open and the other enabled options
                    // still accept taps.
                    if(((AllComMCQActivity)getActivity()).showAllMCQcorrectAnswer()) {

                        // Example: randomLoader 4 paints the fourth layout green; this third
                        // layout keeps its red.
                        switch (randomLoader) {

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

                            // No slot outside 1 to 4 is drawn by choseRandomImageToLaod, so this
                            // branch does nothing.
                            default:
                                break;

                        }
                    }
                }
            }
        });

        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        // Slot 4 listener, last of the four, with 4 as its own number. Example: with randomLoader
        // 2 a tap here is a miss; with the reveal on, the second layout turns green.
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Right answer in slot 4 comes from cases 4, 8, 12 and 16.
                if(randomLoader == 4){

                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }

                    // Same lock-before-post order as the other listeners, so only one transaction
                    // to AllComMCQFrag11 can start per question.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity)getActivity()).incrementAllComMcqMainScore();

                    // The one-second delay matches the other three listeners, so every right
                    // answer waits equally long before moving on.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Checked inside the runnable, because the fragment can be removed
                            // after the click but before this runs.
                            if(getActivity() == null){
                                return;
                            }
                            if(soundPrefs.getBoolean("soundPrefs", true)){
                                nextsound.start();
                            }

                            // Replaces this question in the shared container; Back returns here
                            // and rebuilds the view through onCreateView.
                            AllComMCQFrag11 fragment = new AllComMCQFrag11();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, fragment)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);
                }


                else{
                    // Miss on slot 4: wrongSound plays only if the sound preference is on, but the
                    // heart is lost either way.
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((AllComMCQActivity)getActivity()).decrementAllComMcqGameHearts();

                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // The tapped layout alone is locked here; the reveal below locks the rest.
                    l1mcqForthLayout.setEnabled(false);

                    // The reveal check runs after decrementAllComMcqGameHearts, the same order as
                    // in the other listeners.
                    if(((AllComMCQActivity)getActivity()).showAllMCQcorrectAnswer()) {

                        // Example: randomLoader 1 paints the first layout green next to this red
                        // fourth layout.
                        switch (randomLoader) {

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

                            // Left unmatched only when randomLoader is outside 1 to 4.
                            default:
                                break;

                        }
                    }
                }
            }
        });

        // Called last, after all four layouts are assigned, because it sets their backgrounds and
        // calls into the activity.
        choseRandomImageToLaod();

        return view;
    }

    /**
     * Picks one of sixteen fixed question layouts. Each case places four images, passes the name
     * string to setAllComMCQcomponentName, sets randomLoader and gives the right slot
     * correct_answer_background and the other three wrong_answer_background. randomLoader follows
     * the case number n as ((n - 1) mod 4) + 1, so the answer lands in each slot in four of the
     * sixteen cases, one chance in four per slot.
     */
    public void choseRandomImageToLaod(){

        // A new Random per call gives independent draws, so the same case can come up again on
        // consecutive visits.
        Random random = new Random();
        int randomNumber;
        // nextInt(16) yields 0 to 15; adding 1 maps it onto the case labels 1 to 16, so 0 becomes
        // case 1 and 15 becomes case 16.
        randomNumber = random.nextInt(16);
        randomNumber = randomNumber + 1;

        // Cases that share a slot also share the same four images, reordered, with a different
        // name string asked for each time.
        switch (randomNumber){

            case 1:

                // randomLoader and the slot given correct_answer_background must name the same
                // layout; changing one without the other makes the scored slot differ from the
                // marked one.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.multi_tip_screw_driver4);
                l1mcqSecondImageView.setImageResource(R.drawable.analog_ammeter);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_multimeter);
                l1mcqForthImageView.setImageResource(R.drawable.transformer1);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.multi_tip_screwdriver));
                // Exactly one layout gets correct_answer_background, the one equal to
                // randomLoader; a tap later covers it with a plain colour.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 2:

                // Slot 2 case: the right answer is the second image, and only the second layout
                // gets the correct background.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.lamp_holder1);
                l1mcqSecondImageView.setImageResource(R.drawable.wall_sucket3);
                l1mcqThirdImageView.setImageResource(R.drawable.one_wayswitch);
                l1mcqForthImageView.setImageResource(R.drawable.connection_box4);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.wall_socket));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 3:

                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.adjustable_pliers4);
                l1mcqSecondImageView.setImageResource(R.drawable.electrical_hammer);
                l1mcqThirdImageView.setImageResource(R.drawable.flat_blade_screw_driver2);
                l1mcqForthImageView.setImageResource(R.drawable.wire_stripper1);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.flat_blade_screw_driver));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 4:

                // Slot 4 case: it completes the first cycle of four, so the next case starts again
                // at slot 1.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.incandescent_lamp4);
                l1mcqSecondImageView.setImageResource(R.drawable.flourescent_lamp6);
                l1mcqThirdImageView.setImageResource(R.drawable.cartriadge_fuse4);
                l1mcqForthImageView.setImageResource(R.drawable.torbedo_level1);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.torbedo_level));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);


                break;

            // Cases 5 to 8 repeat the slot cycle with the images reordered; (5 - 1) mod 4 + 1 = 1,
            // so slot 1 again.
            case 5:

                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.analog_ammeter);
                l1mcqSecondImageView.setImageResource(R.drawable.multi_tip_screw_driver4);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_multimeter);
                l1mcqForthImageView.setImageResource(R.drawable.transformer1);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.analog_ammeter));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 6:

                // (6 - 1) mod 4 + 1 = 2: the second layout gets the correct background, even
                // though this case puts a different image in slot 1 than case 2.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.wall_sucket3);
                l1mcqSecondImageView.setImageResource(R.drawable.lamp_holder1);
                l1mcqThirdImageView.setImageResource(R.drawable.one_wayswitch);
                l1mcqForthImageView.setImageResource(R.drawable.connection_box4);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.bulb_holder));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 7:

                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.adjustable_pliers4);
                l1mcqSecondImageView.setImageResource(R.drawable.electrical_hammer);
                l1mcqThirdImageView.setImageResource(R.drawable.wire_stripper1);
                l1mcqForthImageView.setImageResource(R.drawable.flat_blade_screw_driver2);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.wire_stripper));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 8:

                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.incandescent_lamp4);
                l1mcqSecondImageView.setImageResource(R.drawable.flourescent_lamp6);
                l1mcqThirdImageView.setImageResource(R.drawable.torbedo_level1);
                l1mcqForthImageView.setImageResource(R.drawable.cartriadge_fuse4);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.cartridge_fuse));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Third round of the cycle: (9 - 1) mod 4 + 1 = 1.
            case 9:

                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.digital_multimeter);
                l1mcqSecondImageView.setImageResource(R.drawable.multi_tip_screw_driver4);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_ammeter);
                l1mcqForthImageView.setImageResource(R.drawable.transformer1);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.digital_multimeter));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 10:

                // (10 - 1) mod 4 + 1 = 2; the four images are again the set used by cases 2 and 6.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.wall_sucket3);
                l1mcqSecondImageView.setImageResource(R.drawable.one_wayswitch);
                l1mcqThirdImageView.setImageResource(R.drawable.lamp_holder1);
                l1mcqForthImageView.setImageResource(R.drawable.connection_box4);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.one_way_switch));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 11:

                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.adjustable_pliers4);
                l1mcqSecondImageView.setImageResource(R.drawable.wire_stripper1);
                l1mcqThirdImageView.setImageResource(R.drawable.electrical_hammer);
                l1mcqForthImageView.setImageResource(R.drawable.flat_blade_screw_driver2);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.electrical_hammer));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 12:

                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.incandescent_lamp4);
                l1mcqSecondImageView.setImageResource(R.drawable.cartriadge_fuse4);
                l1mcqThirdImageView.setImageResource(R.drawable.torbedo_level1);
                l1mcqForthImageView.setImageResource(R.drawable.flourescent_lamp6);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.fluorescent_lamp));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

            // Fourth round: (13 - 1) mod 4 + 1 = 1, the last case that puts the answer in slot 1.
            case 13:

                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer1);
                l1mcqSecondImageView.setImageResource(R.drawable.multi_tip_screw_driver4);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_ammeter);
                l1mcqForthImageView.setImageResource(R.drawable.digital_multimeter);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.transformer_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 14:

                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.wall_sucket3);
                l1mcqSecondImageView.setImageResource(R.drawable.connection_box4);
                l1mcqThirdImageView.setImageResource(R.drawable.lamp_holder1);
                l1mcqForthImageView.setImageResource(R.drawable.one_wayswitch);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.connection_box));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 15:

                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.electrical_hammer);
                l1mcqSecondImageView.setImageResource(R.drawable.wire_stripper1);
                l1mcqThirdImageView.setImageResource(R.drawable.adjustable_pliers4);
                l1mcqForthImageView.setImageResource(R.drawable.flat_blade_screw_driver2);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.adjustable_pliers));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Last case, (16 - 1) mod 4 + 1 = 4, and the highest value nextInt(16) + 1 can return.
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.flourescent_lamp6);
                l1mcqSecondImageView.setImageResource(R.drawable.cartriadge_fuse4);
                l1mcqThirdImageView.setImageResource(R.drawable.torbedo_level1);
                l1mcqForthImageView.setImageResource(R.drawable.incandescent_lamp4);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.incandescent_lamp));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Never reached for values 1 to 16; randomLoader would keep its earlier value and no
            // images would change.
            default:
                break;
        }

    }


    /**
     * Runs when this view is torn down, which on a right answer happens just after the transition
     * runnable starts nextsound.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Released at once; a correct or wrong sound still playing when the view goes is cut off.
        correctSound.release();
        wrongSound.release();

        // Delay releasing the transition sound so it can finish playing
        final Handler handler1 = new Handler();
        // The local copy pins the player that belongs to this view: if the fragment is shown again
        // from the back stack within 1500 ms, onCreateView assigns a new player to nextsound, and
        // the delayed release still frees the old one rather than the new one.
        final MediaPlayer finishedNextSound = nextsound;
        // The 1500 ms wait is fixed and does not check whether playback has ended; on the
        // right-answer path the clip gets about 1.5 s before release.
        handler1.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Touches only the captured player, not the fragment or its activity, so it is
                // unaffected by the fragment having been detached.
                finishedNextSound.release();
            }
        }, 1500);

    }

}
