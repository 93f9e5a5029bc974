/*
 * Shows one four-choice picture question on the host activity, picked at random from sixteen fixed
 * arrangements, and reacts to the player's taps. onCreateView inflates the layout, creates three
 * sound players and attaches a click listener to each of the four answer cells. It then calls
 * choseRandomImageToLaod2, which fills the images, passes a string resource to the activity and
 * stores the 1-based position of the correct cell in randomLoader. Each listener compares its own
 * position with randomLoader. A match calls incrementAllComMcqMainScore, locks every cell and, one
 * second later, replaces this fragment with AllComMCQFrag6. A miss calls
 * decrementAllComMcqGameHearts, locks only the tapped cell and may reveal the correct one.
 * onDestroyView cancels the pending move and releases the players.
 */
package com.teldetra.forwa.allcomponentmcqpackage;

import android.app.Fragment;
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
 * Each method casts getActivity() to AllComMCQActivity, so the host must be that activity or the
 * cast throws ClassCastException.
 */
public class AllComMCQFrag5 extends Fragment{

    /**
     * The four image views are filled only by choseRandomImageToLaod2; the fields are assigned in
     * onCreateView before that method runs.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;
    /**
     * These are the tappable cells, numbered 1 to 4 in the order First, Second, Third, Forth.
     * Those numbers are the values randomLoader can take.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;
    /**
     * Holds the 1-based position of the correct cell. It is 0 until choseRandomImageToLaod2 runs,
     * and that method always sets it to 1, 2, 3 or 4 before onCreateView returns.
     */
    private int randomLoader;
    /**
     * The players are created fresh on every onCreateView and released in onDestroyView. nextsound
     * is released with a delay so its clip can outlast the view.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Carries the delayed move to the next question so that onDestroyView can drop it.
     */
    private final Handler moveHandler = new Handler();

    /**
     * Builds the question view and wires all tap handling. It runs again whenever the view is
     * recreated, for example when the back stack returns to this fragment, so every step here,
     * including the activity calls, repeats.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; attaching here as well would add it twice.
        View view = layoutInflater.inflate(R.layout.l1mcqfrag1,viewGroup,false);
        // The preferences object is final so the anonymous listeners and runnables can read it
        // later. The next statement calls incrementFragCount on the host once per view creation.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs",Context.MODE_PRIVATE);
        //get total no of questions given
        ((AllComMCQActivity) getActivity()).incrementFragCount();
        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);
        // MediaPlayer.create prepares each player immediately, so start() in a listener plays
        // without a separate prepare step.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        // The first cell's listener is registered before the other three layout fields are
        // assigned, but it only reads them when clicked, and clicks cannot arrive before
        // onCreateView has returned.
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // randomLoader equal to 1 means this cell is the correct one. Any other value (2,
                // 3 or 4) takes the wrong-answer path.
                if (randomLoader == 1) {
                    //for default sound
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        // The preference defaults to true, so sounds play unless the key has been
                        // explicitly stored as false.
                        correctSound.start();
                    }
                    // Disabling all four cells before the delayed move stops further clicks,
                    // because a disabled view does not call its click listener. A second tap could
                    // otherwise score again and post a second transition.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // A solid colour replaces the drawable background that choseRandomImageToLaod2
                    // set on this cell.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    //for incrementing score count
                    ((AllComMCQActivity) getActivity()).incrementAllComMcqMainScore();
                    // moveHandler is made with this fragment and binds to the main thread's looper,
                    // so the runnable can touch views and the fragment manager.
                    Handler handler = moveHandler;
                    // The runnable runs on moveHandler one second after the tap. onDestroyView
                    // removes it if the view goes away first, so getActivity() inside it is
                    // reached only while the fragment still has its view.
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            //for default sound
                            if (soundPrefs.getBoolean("soundPrefs",true)) {
                                // The transition sound starts just before the replace. Once the
                                // replace destroys this view, onDestroyView keeps nextsound alive
                                // briefly so the clip is not cut off.
                                nextsound.start();
                            }
                            // Each correct answer builds a fresh AllComMCQFrag6, and that fragment
                            // is what takes the place of this one.
                            AllComMCQFrag6 allComMCQFrag6 = new AllComMCQFrag6();
                            android.app.FragmentManager fragmentManager = getActivity().getFragmentManager();
                            android.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            // The four animators are, in order, enter and exit for this
                            // transaction, then enter and exit for when the back stack is popped.
                            fragmentTransaction.setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out);
                            // Replacing the contents of level2mcqfragmentContainer removes this
                            // fragment's view, which triggers onDestroyView here.
                            fragmentTransaction.replace(R.id.level2mcqfragmentContainer,allComMCQFrag6);
                            fragmentTransaction.setTransition(android.app.FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                            // Adding to the back stack lets Back return to this fragment, which
                            // recreates its view and therefore runs onCreateView again.
                            fragmentTransaction.addToBackStack(null);
                            // commitAllowingStateLoss does not throw if the one-second delay ends
                            // after the activity has saved its state. In that case the transaction
                            // may not survive a state restore.
                            fragmentTransaction.commitAllowingStateLoss();
                        }
                    };
                    // The one-second delay leaves the green highlight and the correct sound
                    // visible and audible before the view is replaced.
                    handler.postDelayed(runnable, 1000);
                }else {
                    //for default sound
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        // In the wrong branch randomLoader is 2, 3 or 4, because the value 1 was
                        // handled above.
                        wrongSound.start();
                    }
                    //for decrementing hearts
                    ((AllComMCQActivity) getActivity()).decrementAllComMcqGameHearts();
                    // Only the tapped cell turns red and is disabled, so the player can still try
                    // the remaining cells unless the reveal below locks them all.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);
                    //for checking all wrong count and showing correct answer
                    if (((AllComMCQActivity) getActivity()).showAllMCQcorrectAnswer()) {
                        // When showAllMCQcorrectAnswer returns true, the switch paints the cell at
                        // randomLoader green and disables all four cells, ending the question
                        // without any move to the next fragment. For example, with randomLoader 3
                        // and a tap here, the third cell turns green and every cell is locked.
                        switch (randomLoader) {
                            case 1:
                                // Each case colours a different cell but disables the same four,
                                // so after any reveal no cell accepts taps.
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

        // The second cell repeats the first cell's logic with its own position, 2, as the correct
        // value.
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap here is correct only when choseRandomImageToLaod2 picked one of cases 2,
                // 6, 10 or 14.
                if (randomLoader == 2) {
                    //for default sound
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // All cells are already disabled at this point, so this green highlight cannot
                    // be followed by a red one from a later tap.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    //for incrementing score count
                    ((AllComMCQActivity) getActivity()).incrementAllComMcqMainScore();
                    // Posting through the shared moveHandler, rather than a new Handler, is what
                    // lets onDestroyView cancel this move.
                    Handler handler = moveHandler;
                    // This runnable is identical to the first cell's, so any change to the
                    // transition must be made in all four copies.
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            //for default sound
                            if (soundPrefs.getBoolean("soundPrefs",true)) {
                                nextsound.start();
                            }
                            AllComMCQFrag6 allComMCQFrag6 = new AllComMCQFrag6();
                            android.app.FragmentManager fragmentManager = getActivity().getFragmentManager();
                            android.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out);
                            fragmentTransaction.replace(R.id.level2mcqfragmentContainer,allComMCQFrag6);
                            fragmentTransaction.setTransition(android.app.FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commitAllowingStateLoss();
                        }
                    };
                    // The delay matches the other three cells, so every correct answer pauses for
                    // the same 1000 ms.
                    handler.postDelayed(runnable, 1000);
                }else {
                    //for default sound
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        // In the wrong branch randomLoader is 1, 3 or 4.
                        wrongSound.start();
                    }
                    //for decrementing hearts
                    ((AllComMCQActivity) getActivity()).decrementAllComMcqGameHearts();
                    // The red colour overrides the wrong_answer_background drawable set for this
                    // cell.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                    //for checking all wrong count and showing correct answer
                    if (((AllComMCQActivity) getActivity()).showAllMCQcorrectAnswer()) {
                        // A disabled cell keeps its red colour, and a green reveal is applied only
                        // to the cell at randomLoader, so a missed cell stays red.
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

        // The third cell repeats the same pattern, with 3 as its correct value.
        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap here is correct only when the random case was 3, 7, 11 or 15.
                if (randomLoader == 3) {
                    //for default sound
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // Green is set after the cells are disabled, matching the other three
                    // listeners.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    //for incrementing score count
                    ((AllComMCQActivity) getActivity()).incrementAllComMcqMainScore();
                    // moveHandler is created with the fragment, so this post lands on that
                    // handler's looper and not on any thread that might call onClick.
                    Handler handler = moveHandler;
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            //for default sound
                            if (soundPrefs.getBoolean("soundPrefs",true)) {
                                nextsound.start();
                            }
                            AllComMCQFrag6 allComMCQFrag6 = new AllComMCQFrag6();
                            android.app.FragmentManager fragmentManager = getActivity().getFragmentManager();
                            android.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out);
                            fragmentTransaction.replace(R.id.level2mcqfragmentContainer,allComMCQFrag6);
                            fragmentTransaction.setTransition(android.app.FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commitAllowingStateLoss();
                        }
                    };
                    // Only one move can be posted per view, because the cells are disabled before
                    // this line runs and onClick stops firing.
                    handler.postDelayed(runnable, 1000);
                }else {
                    //for default sound
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        // In the wrong branch randomLoader is 1, 2 or 4.
                        wrongSound.start();
                    }
                    //for decrementing hearts
                    ((AllComMCQActivity) getActivity()).decrementAllComMcqGameHearts();
                    // Each miss calls decrementAllComMcqGameHearts once, and the disabled cell
                    // cannot be missed a second time in the same view.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                    //for checking all wrong count and showing correct answer
                    if (((AllComMCQActivity) getActivity()).showAllMCQcorrectAnswer()) {
                        // Whether the answer is revealed depends only on what the activity returns
                        // here, not on anything this fragment keeps.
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

        // The fourth cell follows the same pattern, with 4 as its correct value.
        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap here is correct only when the random case was 4, 8, 12 or 16.
                if (randomLoader == 4) {
                    //for default sound
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // This cell's own green highlight stays until the view is replaced one second
                    // later.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    //for incrementing score count
                    ((AllComMCQActivity) getActivity()).incrementAllComMcqMainScore();
                    // Because this cell's move is posted on the same handler as the others, one
                    // removeCallbacksAndMessages(null) in onDestroyView cancels whichever is
                    // pending.
                    Handler handler = moveHandler;
                    // The runnable performs the same replace as in the other three cells.
                    final Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            //for default sound
                            if (soundPrefs.getBoolean("soundPrefs",true)) {
                                nextsound.start();
                            }
                            AllComMCQFrag6 allComMCQFrag6 = new AllComMCQFrag6();
                            android.app.FragmentManager fragmentManager = getActivity().getFragmentManager();
                            android.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out);
                            fragmentTransaction.replace(R.id.level2mcqfragmentContainer,allComMCQFrag6);
                            fragmentTransaction.setTransition(android.app.FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commitAllowingStateLoss();
                        }
                    };
                    // The move is scheduled only after the score call above has returned.
                    handler.postDelayed(runnable, 1000);
                }else {
                    //for default sound
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        // In the wrong branch randomLoader is 1, 2 or 3.
                        wrongSound.start();
                    }
                    //for decrementing hearts
                    ((AllComMCQActivity) getActivity()).decrementAllComMcqGameHearts();
                    // The missed cell is marked red before the reveal check, so a reveal shows
                    // both the red and the green cell.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                    //for checking all wrong count and showing correct answer
                    if (((AllComMCQActivity) getActivity()).showAllMCQcorrectAnswer()) {
                        // Case 4 cannot be selected here, because randomLoader equal to 4 took the
                        // correct branch; the switch is kept identical across all four cells.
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

        // The call must come after all four layout fields are assigned, because the chosen case
        // sets a background on each of them.
        choseRandomImageToLaod2();

        // The returned view is not attached yet; the framework adds it to viewGroup.
        return view;
    }

    /**
     * Chooses one of sixteen hard-coded arrangements. It sets the four images, sends the matching
     * string resource to the activity, sets randomLoader, and gives the correct cell a
     * correct_answer_background and the other three cells a wrong_answer_background.
     */
    public void choseRandomImageToLaod2() {
        Random random = new Random();
        // nextInt(16) returns 0 to 15, so adding 1 yields 1 to 16, and each value has a case, so
        // randomLoader is always set.
        int randomIndex = random.nextInt(16) + 1;
        // randomLoader cycles through positions 1 to 4 as the case number rises: case n sets ((n -
        // 1) % 4) + 1. For example, case 7 gives (6 % 4) + 1 = 3, so the third cell is correct.
        switch (randomIndex) {
            case 1:
                // Cases 1, 5, 9 and 13 all put the correct answer in the first cell.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.contactor);
                l1mcqSecondImageView.setImageResource(R.drawable.isolator);
                l1mcqThirdImageView.setImageResource(R.drawable.plc_1);
                l1mcqForthImageView.setImageResource(R.drawable.thermal_relay);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.contactor_ok));
                // These drawables are the cells' resting backgrounds; a tap replaces them with a
                // solid green or red colour.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.motor_stator6);
                l1mcqSecondImageView.setImageResource(R.drawable.motor_terminal_box1);
                l1mcqThirdImageView.setImageResource(R.drawable.rotor1);
                l1mcqForthImageView.setImageResource(R.drawable.pneumatic_cylinder1);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.terminal_box));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.fuse_box3);
                l1mcqSecondImageView.setImageResource(R.drawable.terminal_box3);
                l1mcqThirdImageView.setImageResource(R.drawable.circuit_breaker3);
                l1mcqForthImageView.setImageResource(R.drawable.digital_energy_meter);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.circuit_breaker));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.circuit_breaker);
                l1mcqSecondImageView.setImageResource(R.drawable.teleruptor2);
                l1mcqThirdImageView.setImageResource(R.drawable.timer3);
                l1mcqForthImageView.setImageResource(R.drawable.rewirable_fuse3);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.rewireable_fuse));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 5:
                // Case 5 reuses case 1's four images in another order, and the first cell is again
                // the correct one.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.isolator);
                l1mcqSecondImageView.setImageResource(R.drawable.contactor);
                l1mcqThirdImageView.setImageResource(R.drawable.plc_1);
                l1mcqForthImageView.setImageResource(R.drawable.thermal_relay);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.isolator_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 6:
                // Case 6 swaps the first two images of case 2 and passes a different string, while
                // the correct cell stays second.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.motor_terminal_box1);
                l1mcqSecondImageView.setImageResource(R.drawable.motor_stator6);
                l1mcqThirdImageView.setImageResource(R.drawable.rotor1);
                l1mcqForthImageView.setImageResource(R.drawable.pneumatic_cylinder1);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.stator_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 7:
                // Case 7 shows the same four images as case 3 with the third and fourth swapped,
                // and the correct cell stays third.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.fuse_box3);
                l1mcqSecondImageView.setImageResource(R.drawable.terminal_box3);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_energy_meter);
                l1mcqForthImageView.setImageResource(R.drawable.circuit_breaker3);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.digital_energy_meter));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 8:
                // Case 8 swaps the third and fourth images of case 4, and the correct cell stays
                // fourth.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.circuit_breaker);
                l1mcqSecondImageView.setImageResource(R.drawable.teleruptor2);
                l1mcqThirdImageView.setImageResource(R.drawable.rewirable_fuse3);
                l1mcqForthImageView.setImageResource(R.drawable.timer3);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.timer_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 9:
                // Case 9 starts the third cycle; the correct cell is again the first.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.plc_1);
                l1mcqSecondImageView.setImageResource(R.drawable.contactor);
                l1mcqThirdImageView.setImageResource(R.drawable.isolator);
                l1mcqForthImageView.setImageResource(R.drawable.thermal_relay);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.plc_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 10:
                // Case 10 keeps the correct cell second while rearranging the same four images
                // used by cases 2 and 6.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.motor_terminal_box1);
                l1mcqSecondImageView.setImageResource(R.drawable.rotor1);
                l1mcqThirdImageView.setImageResource(R.drawable.motor_stator6);
                l1mcqForthImageView.setImageResource(R.drawable.pneumatic_cylinder1);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.rotor_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 11:
                // Case 11 keeps the correct cell third.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.fuse_box3);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_energy_meter);
                l1mcqThirdImageView.setImageResource(R.drawable.terminal_box3);
                l1mcqForthImageView.setImageResource(R.drawable.circuit_breaker3);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.terminal_box));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12:
                // Case 12 keeps the correct cell fourth.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.circuit_breaker);
                l1mcqSecondImageView.setImageResource(R.drawable.timer3);
                l1mcqThirdImageView.setImageResource(R.drawable.rewirable_fuse3);
                l1mcqForthImageView.setImageResource(R.drawable.teleruptor2);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.teleruptor_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 13:
                // Case 13 ends the last cycle for the first position.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_relay);
                l1mcqSecondImageView.setImageResource(R.drawable.contactor);
                l1mcqThirdImageView.setImageResource(R.drawable.isolator);
                l1mcqForthImageView.setImageResource(R.drawable.plc_1);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.thermal_relay));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14:
                // Case 14 is the last case with the correct cell in second position.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.motor_terminal_box1);
                l1mcqSecondImageView.setImageResource(R.drawable.pneumatic_cylinder1);
                l1mcqThirdImageView.setImageResource(R.drawable.motor_stator6);
                l1mcqForthImageView.setImageResource(R.drawable.rotor1);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.pneumatic_cylinder));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15:
                // Case 15 is the last case with the correct cell third.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.terminal_box3);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_energy_meter);
                l1mcqThirdImageView.setImageResource(R.drawable.fuse_box3);
                l1mcqForthImageView.setImageResource(R.drawable.circuit_breaker3);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.fuse_box));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 16:
                // Case 16 is the last case with the correct cell fourth, completing four cases for
                // each position.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.teleruptor2);
                l1mcqSecondImageView.setImageResource(R.drawable.timer3);
                l1mcqThirdImageView.setImageResource(R.drawable.rewirable_fuse3);
                l1mcqForthImageView.setImageResource(R.drawable.circuit_breaker);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.circuit_breaker));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }

    /**
     * Runs when the view is torn down, including when a correct answer's replace removes this
     * fragment. The players are recreated by the next onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending runnable and message on moveHandler. Without this, a
        // move posted less than a second ago could run after the view is gone and call
        // getActivity() on a detached fragment.
        moveHandler.removeCallbacksAndMessages(null);

        // correctSound and wrongSound are released at once; their clips are not needed once the
        // view is gone.
        this.correctSound.release();
        this.wrongSound.release();

        // release the transition sound later so it can finish playing
        final MediaPlayer finishingSound = nextsound;
        // A separate Handler is used here because moveHandler was cleared just above, and this
        // release must still run.
        Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The runnable releases the player captured in finishingSound, not the field. If
                // the view is recreated within the delay, onCreateView assigns a new player to
                // nextsound, and that new player is left untouched.
                finishingSound.release();
            }
        };
        // 1500 ms gives the transition sound, started just before the replace, time to play before
        // its player is released.
        handler.postDelayed(runnable, 1500);
    }
}
