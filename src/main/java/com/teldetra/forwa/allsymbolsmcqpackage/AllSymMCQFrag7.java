/*
 * Runs one four-option symbol quiz question. onCreateView inflates the layout, attaches a click
 * listener to each of the four option layouts, and then calls choseRandomImageToLaod. That method
 * picks one of sixteen fixed image arrangements, stores the correct position in randomLoader and
 * passes the prompt text to the hosting AllSymMCQActivity. A click compares its own position with
 * randomLoader: a match locks every option, adds score and after 1000 ms replaces this fragment
 * with AllSymMCQFrag8, while a miss marks that option red, takes a heart and may reveal the
 * answer. onDestroyView cancels any pending transition and releases the sound players.
 */
package com.teldetra.forwa.allsymbolsmcqpackage;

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
 * Score, hearts, the question counter, the prompt text and the reveal choice all live in the host
 * activity, which every callback reaches by casting getActivity() to AllSymMCQActivity. The
 * fragment therefore has to be placed in that activity, or the first cast in onCreateView throws
 * ClassCastException.
 */
public class AllSymMCQFrag7 extends Fragment {


    /**
     * Position (1 to 4) of the layout that holds the correct symbol. It stays 0 only until
     * choseRandomImageToLaod() runs, and that happens inside onCreateView before any
     * click can arrive.
     */
    private int randomLoader=0;

    /**
     * Symbol images for the four options, filled by choseRandomImageToLaod. Each image sits inside
     * the layout with the same ordinal, so l1mcqThirdImageView is the picture inside
     * l1mcqThirdLayout, which is position 3 for randomLoader.
     */
    private ImageView l1mcqFirstImageView,l1mcqSecondImageView,l1mcqThirdImageView,l1mcqForthImageView;
    /**
     * Clickable containers for options 1 to 4 in that order. Their backgrounds start as drawables
     * and are later overwritten with plain green or red, and their enabled state is what stops
     * repeat answers.
     */
    private LinearLayout l1mcqFirstLayout,l1mcqSecondLayout,l1mcqThirdLayout,l1mcqForthLayout;
    /**
     * Created anew on each onCreateView and released in onDestroyView. correctSound and wrongSound
     * play on a click, and nextsound plays when the next question is shown.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * One handler is shared by all four correct-answer paths, so onDestroyView can cancel
     * whichever transition is pending with a single removeCallbacksAndMessages(null).
     */
    private final Handler transitionHandler = new Handler();



    /**
     * Builds the question view, and the order of the steps matters. The eight views are looked up
     * first, the listeners only read the layout fields when a click arrives, and the random
     * arrangement is applied last, before the view is returned. Clicks therefore always see
     * randomLoader already set to 1 to 4.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. Passing container still lets the layout parameters of the root resolve against
        // it.
        final View view = inflater.inflate(R.layout.l1mcqfrag1,container,false);

        // The preference object is captured once here, but the boolean inside it is read at every
        // click and every transition. A sound setting changed in the meantime is therefore
        // honoured without rebuilding the view.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((AllSymMCQActivity) getActivity()).incrementAllSymMCQFragCount();

        // These lookups have to come before choseRandomImageToLaod at the end of this method,
        // because that method sets an image on each of them.
        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);

        //For sound
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        // Loaded now so that a click plays at once instead of waiting for decoding. These
        // instances belong to this view and are released when it is destroyed.
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        // Played from the delayed runnable just before the next fragment is committed, not on the
        // click itself.
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);


        // The listener set just below refers to the second, third and fourth layouts, which are
        // only assigned further down. That works because the fields are read when a click happens,
        // and by then onCreateView has assigned all four.
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);

        // Handles option 1. All four listeners share this shape and differ only in the position
        // they compare against and the layout they colour on that branch.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // randomLoader is the single source of truth for the answer. The background
                // drawables set alongside it are only visual, so a change to the arrangement must
                // keep both in step.
                if(randomLoader==1)
                {

                    // The default of true means sounds play when the key has never been stored.
                    if(soundPrefs.getBoolean("soundPrefs",true))
                    correctSound.start();

                    // All options are disabled before the score is added and the transition is
                    // posted. A second tap during the 1000 ms wait therefore can neither add score
                    // again nor queue a second AllSymMCQFrag8.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // A plain colour replaces the drawable set by choseRandomImageToLaod,
                    // so this marks the option as answered.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllSymMCQActivity)getActivity()).incrementAllSymMcqMainScore();

                    // The Handler binds to the main looper, so the runnable runs on the UI
                    // thread after 1000 ms. During that time the green highlight stays on screen.
                    final Handler handler = transitionHandler;
                    // The delay is counted from this click. If the view is destroyed first,
                    // onDestroyView removes this runnable, so leaving within the second cancels
                    // the move to the next question.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // The flag is checked again here rather than reused from the click, so
                            // a setting changed during the wait still applies.
                            if(soundPrefs.getBoolean("soundPrefs",true))
                            nextsound.start();

                            // A fresh instance is built for each transition. It carries no
                            // arguments, so the next question gets its state only from the shared
                            // activity.
                            AllSymMCQFrag8 allSymMCQFrag8 = new AllSymMCQFrag8();
                            // setCustomAnimations with four animators gives the enter and exit
                            // animations plus the pair used when popping back. replace swaps this
                            // fragment out of level2mcqfragmentContainer, and addToBackStack(null)
                            // lets Back return here, which rebuilds the view through onCreateView
                            // with a new random arrangement. commitAllowingStateLoss lets the
                            // commit go ahead even if the activity has already saved its state, at
                            // the cost of losing the transaction on restore.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations( R.animator.left_in, R.animator.left_out,R.animator.right_in, R.animator.right_out )
                                    .replace(R.id.level2mcqfragmentContainer,allSymMCQFrag8)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);

                }
                else
                {
                    // This is the wrong-answer path. Sound, the heart decrement and the red
                    // marking happen on every miss, with nothing here checking how many hearts
                    // remain.
                    if(soundPrefs.getBoolean("soundPrefs",true))
                    wrongSound.start();
                    ((AllSymMCQActivity)getActivity()).decrementAllSymMcqGameHearts();

                    // Only the clicked option is disabled, so the player may keep choosing among
                    // the others. For example, missing options 1 and 2 and then picking option 3
                    // when randomLoader is 3 costs two hearts and still scores once.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);

                    // Whether to reveal the answer is decided by the activity. When it returns
                    // false, the remaining options stay enabled for another try.
                    if(((AllSymMCQActivity)getActivity()).showAllSymMCQcorrectAnswer())
                    {
                        // Turns the correct option green and disables all four, which ends the
                        // question here. Unlike the correct path, no delayed transition is posted
                        // in this branch.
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
                        }
                    }

                }

            }
        });

        // Must be assigned before choseRandomImageToLaod runs and before the other listeners can
        // be clicked, because both use this field.
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);

        // Handles option 2. It is the same flow as option 1 with the position changed to 2.
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This is true for arrangement cases 2, 6, 10 and 14 in choseRandomImageToLaod.
                if(randomLoader==2)
                {

                    if(soundPrefs.getBoolean("soundPrefs",true))
                    correctSound.start();

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // The plain colour overwrites the drawable set when the question loaded, so
                    // the answered state can be told apart from the initial one.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllSymMCQActivity)getActivity()).incrementAllSymMcqMainScore();

                    // This shares transitionHandler with the other options, so the cancel in
                    // onDestroyView covers this runnable too.
                    final Handler handler = transitionHandler;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if(soundPrefs.getBoolean("soundPrefs",true))
                            nextsound.start();

                            AllSymMCQFrag8 allSymMCQFrag8 = new AllSymMCQFrag8();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations( R.animator.left_in, R.animator.left_out,R.animator.right_in, R.animator.right_out )
                                    .replace(R.id.level2mcqfragmentContainer,allSymMCQFrag8)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);

                }
                else
                {
                    if(soundPrefs.getBoolean("soundPrefs",true))
                    wrongSound.start();
                    ((AllSymMCQActivity)getActivity()).decrementAllSymMcqGameHearts();

                    // Only this option is locked, and the other three keep their listeners active
                    // unless the reveal below disables them.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);

                    // The reveal switch is duplicated in each listener. Changing how the answer is
                    // shown means editing all four copies.
                    if(((AllSymMCQActivity)getActivity()).showAllSymMCQcorrectAnswer())
                    {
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
                        }
                    }

                }

            }
        });


        // Position 3 is the correct one for arrangement cases 3, 7, 11 and 15.
        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);

        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A mismatch with randomLoader counts as wrong even when randomLoader is any other
                // value, because the else branch does not check the range.
                if(randomLoader==3)
                {

                    if(soundPrefs.getBoolean("soundPrefs",true))
                    correctSound.start();

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // Unlike options 1, 2 and 4, the green colour comes right after the disabling
                    // with no blank line, but the order of operations is the same.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllSymMCQActivity)getActivity()).incrementAllSymMcqMainScore();
                    // The 1000 ms delay matches the other three paths. Changing it in one place
                    // but not the others would give options different pacing.
                    final Handler handler = transitionHandler;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if(soundPrefs.getBoolean("soundPrefs",true))
                            nextsound.start();

                            AllSymMCQFrag8 allSymMCQFrag8 = new AllSymMCQFrag8();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations( R.animator.left_in, R.animator.left_out,R.animator.right_in, R.animator.right_out )
                                    .replace(R.id.level2mcqfragmentContainer,allSymMCQFrag8)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);

                }
                else
                {
                    if(soundPrefs.getBoolean("soundPrefs",true))
                    wrongSound.start();
                    ((AllSymMCQActivity)getActivity()).decrementAllSymMcqGameHearts();

                    // Red is the miss marker. If the reveal below then turns a different option
                    // green, both colours stay on screen together.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);

                    if(((AllSymMCQActivity)getActivity()).showAllSymMCQcorrectAnswer())
                    {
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
                        }
                    }

                }

            }
        });


        // This is the last layout lookup. After it, all four fields used by every listener are
        // set.
        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);

        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Position 4 is the correct one for arrangement cases 4, 8, 12 and 16.
                if(randomLoader==4)
                {

                    if(soundPrefs.getBoolean("soundPrefs",true))
                    correctSound.start();

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // The score is added before the transition is scheduled, so it counts even if
                    // onDestroyView later cancels the runnable.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllSymMCQActivity)getActivity()).incrementAllSymMcqMainScore();
                    // As on the other paths, the runnable captures soundPrefs and this fragment,
                    // so getActivity() inside it depends on the fragment still being attached when
                    // it fires.
                    final Handler handler = transitionHandler;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if(soundPrefs.getBoolean("soundPrefs",true))
                            nextsound.start();

                            AllSymMCQFrag8 allSymMCQFrag8 = new AllSymMCQFrag8();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations( R.animator.left_in, R.animator.left_out,R.animator.right_in, R.animator.right_out )
                                    .replace(R.id.level2mcqfragmentContainer,allSymMCQFrag8)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);

                }
                else
                {
                    if(soundPrefs.getBoolean("soundPrefs",true))
                    wrongSound.start();
                    ((AllSymMCQActivity)getActivity()).decrementAllSymMcqGameHearts();

                    // This follows the same miss handling as the other options: a red marker, this
                    // option disabled, and one heart already taken above.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);

                    // When the reveal is allowed, every option ends up disabled, and this fragment
                    // then waits with no further input accepted.
                    if(((AllSymMCQActivity)getActivity()).showAllSymMCQcorrectAnswer())
                    {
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
                        }
                    }

                }

            }
        });


        // This runs last because it sets images and backgrounds on all eight views found above,
        // and it fixes randomLoader before the user can tap anything.
        choseRandomImageToLaod();

        return view;
    }

    /**
     * Picks one of sixteen hard-coded arrangements and applies it in four steps: it sets
     * randomLoader, sets the four option images, sends the prompt string to the activity, and
     * gives the correct layout correct_answer_background and the rest wrong_answer_background. The
     * correct position cycles 1, 2, 3, 4 through the cases, so each position has exactly four of
     * the sixteen cases.
     */
    public void choseRandomImageToLaod()
        {
            // A new Random on each call is enough here, because only one number is drawn per
            // question.
            Random random = new Random();
            // nextInt(16) returns 0 to 15, so num is 1 to 16 and every case below is reachable.
            // For example, a draw of 9 gives num 10, which selects case 10 and sets randomLoader
            // to 2, a 4 in 16 chance for each position.
            int num = random.nextInt(16)+1;
                // Every case writes all four images and all four backgrounds, so no value from a
                // previous question can remain on screen.
                switch (num) {
                    // Cases 1, 5, 9 and 13 use the same group of source symbols and put the answer
                    // in position 1.
                    case 1: randomLoader=1;
                        l1mcqFirstImageView.setImageResource(R.drawable.battery_symbol);
                        l1mcqSecondImageView.setImageResource(R.drawable.battery_cell_symbol);
                        l1mcqThirdImageView.setImageResource(R.drawable.controled_current_source_symbol);
                        l1mcqForthImageView.setImageResource(R.drawable.controled_voltage_source_symbol);

                        ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.battery_ok));

                        // The correct layout is the one whose index equals randomLoader. Keeping
                        // these four lines in step with randomLoader is what makes the starting
                        // look match the scoring.
                        l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                        break;
                    // Cases 2, 6, 10 and 14 use the meter symbols and put the answer in position
                    // 2.
                    case 2:
                        randomLoader=2;
                        l1mcqFirstImageView.setImageResource(R.drawable.voltmeter_symbol);
                        l1mcqSecondImageView.setImageResource(R.drawable.wattmeter_symbol);
                        l1mcqThirdImageView.setImageResource(R.drawable.ammeter_symbol);
                        l1mcqForthImageView.setImageResource(R.drawable.ohmmeter_symbol);
                        ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.watt_meter));

                        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                        break;
                    // Cases 3, 7, 11 and 15 use the lamp and diode symbols and put the answer in
                    // position 3.
                    case 3:
                        randomLoader=3;
                        l1mcqFirstImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol2);
                        l1mcqSecondImageView.setImageResource(R.drawable.diode_symbol);
                        l1mcqThirdImageView.setImageResource(R.drawable.zener_diode_symbol);
                        l1mcqForthImageView.setImageResource(R.drawable.schottky_diode_symbol);
                        ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.zener_doide_symbol));

                        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                        break;
                    // Cases 4, 8, 12 and 16 use the remaining diode symbols and put the answer in
                    // position 4.
                    case 4:
                        randomLoader=4;
                        l1mcqFirstImageView.setImageResource(R.drawable.light_emitting_diode_symbol);
                        l1mcqSecondImageView.setImageResource(R.drawable.photo_diode_symbol);
                        l1mcqThirdImageView.setImageResource(R.drawable.varactor_or_varicap_diode_symbol);
                        l1mcqForthImageView.setImageResource(R.drawable.tunnel_diode_symbol);
                        ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.tunnel_diode_symbol));

                        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                        break;
                    // This is the same image group as case 1 with the first two images swapped.
                    // The prompt names the symbol now in position 1.
                    case 5:
                        randomLoader=1;
                        l1mcqFirstImageView.setImageResource(R.drawable.battery_cell_symbol);
                        l1mcqSecondImageView.setImageResource(R.drawable.battery_symbol);
                        l1mcqThirdImageView.setImageResource(R.drawable.controled_current_source_symbol);
                        l1mcqForthImageView.setImageResource(R.drawable.controled_voltage_source_symbol);

                        ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.battery_cell));

                        l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                        break;
                    // The first two meter images are swapped relative to case 2, so the image in
                    // position 2 changes along with the prompt.
                    case 6:
                        randomLoader=2;
                        l1mcqFirstImageView.setImageResource(R.drawable.wattmeter_symbol);
                        l1mcqSecondImageView.setImageResource(R.drawable.voltmeter_symbol);
                        l1mcqThirdImageView.setImageResource(R.drawable.ammeter_symbol);
                        l1mcqForthImageView.setImageResource(R.drawable.ohmmeter_symbol);
                        ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.voltmeter_symbol));

                        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                        break;
                    // The last two diode images are swapped relative to case 3, and the prompt is
                    // set to match the image now in position 3.
                    case 7:
                        randomLoader=3;
                        l1mcqFirstImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol2);
                        l1mcqSecondImageView.setImageResource(R.drawable.diode_symbol);
                        l1mcqThirdImageView.setImageResource(R.drawable.schottky_diode_symbol);
                        l1mcqForthImageView.setImageResource(R.drawable.zener_diode_symbol);
                        ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.schottkey_doide_symbol));

                        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                        break;
                    // The last two images are swapped relative to case 4, keeping the prompted
                    // symbol in position 4.
                    case 8:
                        randomLoader=4;
                        l1mcqFirstImageView.setImageResource(R.drawable.light_emitting_diode_symbol);
                        l1mcqSecondImageView.setImageResource(R.drawable.photo_diode_symbol);
                        l1mcqThirdImageView.setImageResource(R.drawable.tunnel_diode_symbol);
                        l1mcqForthImageView.setImageResource(R.drawable.varactor_or_varicap_diode_symbol);
                        ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.varicap_diode_symbol));

                        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                        break;
                    // The current source image moves to position 1 here, and battery symbols fill
                    // the distractors.
                    case 9:
                        randomLoader=1;
                        l1mcqFirstImageView.setImageResource(R.drawable.controled_current_source_symbol);
                        l1mcqSecondImageView.setImageResource(R.drawable.battery_symbol);
                        l1mcqThirdImageView.setImageResource(R.drawable.battery_cell_symbol);
                        l1mcqForthImageView.setImageResource(R.drawable.controled_voltage_source_symbol);

                        ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.control_current_source));

                        l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                        break;
                    // The ammeter image now sits in position 2, the slot that case 10 marks as
                    // correct.
                    case 10:
                        randomLoader=2;
                        l1mcqFirstImageView.setImageResource(R.drawable.wattmeter_symbol);
                        l1mcqSecondImageView.setImageResource(R.drawable.ammeter_symbol);
                        l1mcqThirdImageView.setImageResource(R.drawable.voltmeter_symbol);
                        l1mcqForthImageView.setImageResource(R.drawable.ohmmeter_symbol);
                        ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.ammeter_real));

                        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                        break;
                    // The plain diode image is placed in position 3 to match the prompt set below.
                    case 11:
                        randomLoader=3;
                        l1mcqFirstImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol2);
                        l1mcqSecondImageView.setImageResource(R.drawable.schottky_diode_symbol);
                        l1mcqThirdImageView.setImageResource(R.drawable.diode_symbol);
                        l1mcqForthImageView.setImageResource(R.drawable.zener_diode_symbol);
                        ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.diode_symbol));

                        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                        break;
                    // The photo diode image is moved to position 4 for this case.
                    case 12:
                        randomLoader=4;
                        l1mcqFirstImageView.setImageResource(R.drawable.light_emitting_diode_symbol);
                        l1mcqSecondImageView.setImageResource(R.drawable.varactor_or_varicap_diode_symbol);
                        l1mcqThirdImageView.setImageResource(R.drawable.tunnel_diode_symbol);
                        l1mcqForthImageView.setImageResource(R.drawable.photo_diode_symbol);
                        ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.photo_diode_symbol));

                        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                        break;
                    // The voltage source image takes position 1, with the current source pushed to
                    // position 4.
                    case 13:
                        randomLoader=1;
                        l1mcqFirstImageView.setImageResource(R.drawable.controled_voltage_source_symbol);
                        l1mcqSecondImageView.setImageResource(R.drawable.battery_symbol);
                        l1mcqThirdImageView.setImageResource(R.drawable.battery_cell_symbol);
                        l1mcqForthImageView.setImageResource(R.drawable.controled_current_source_symbol);

                        ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.control_voltage_source));

                        l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        break;
                    // The ohmmeter image is placed in position 2 to match its prompt.
                    case 14:
                        randomLoader=2;
                        l1mcqFirstImageView.setImageResource(R.drawable.wattmeter_symbol);
                        l1mcqSecondImageView.setImageResource(R.drawable.ohmmeter_symbol);
                        l1mcqThirdImageView.setImageResource(R.drawable.voltmeter_symbol);
                        l1mcqForthImageView.setImageResource(R.drawable.ammeter_symbol);
                        ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.ohmmeter_symbol));

                        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                        break;
                    // The lamp image moves to position 3, the slot this case marks as correct.
                    case 15:
                        randomLoader=3;
                        l1mcqFirstImageView.setImageResource(R.drawable.diode_symbol);
                        l1mcqSecondImageView.setImageResource(R.drawable.schottky_diode_symbol);
                        l1mcqThirdImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol2);
                        l1mcqForthImageView.setImageResource(R.drawable.zener_diode_symbol);
                        ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.light_bulb));

                        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                        break;
                    // The LED image takes position 4 here, and the photo diode becomes a
                    // distractor in position 1.
                    case 16:
                        randomLoader=4;
                        l1mcqFirstImageView.setImageResource(R.drawable.photo_diode_symbol);
                        l1mcqSecondImageView.setImageResource(R.drawable.varactor_or_varicap_diode_symbol);
                        l1mcqThirdImageView.setImageResource(R.drawable.tunnel_diode_symbol);
                        l1mcqForthImageView.setImageResource(R.drawable.light_emitting_diode_symbol);
                        ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.light_emmiting_diode_symbol));

                        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        break;
                }
        }

    /**
     * Tears down the per-view resources. A view rebuilt later from the back stack gets new players
     * and a new arrangement in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending runnable on this handler. A correct answer given less
        // than 1000 ms before the view goes away therefore never commits AllSymMCQFrag8 from this
        // fragment.
        transitionHandler.removeCallbacksAndMessages(null);
        // The answer sounds are released at once, which is possible because no runnable left on
        // transitionHandler can reach them after the line above.
        correctSound.release();
        wrongSound.release();
        // Release later so the transition sound can finish playing
        final MediaPlayer oldNextSound = nextsound;
        // A throwaway handler is used here because transitionHandler has just been cleared. The
        // 1500 ms delay is longer than the 1000 ms transition wait, and the local copy makes sure
        // this exact player is released even if onCreateView assigns a new one to nextsound in the
        // meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);

    }




}
