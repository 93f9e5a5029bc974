/*
 * Runs one round of a six-tile symbol matching game hosted by L3SymSixGameActivity, which keeps
 * score, hearts, a component name and a status whose values 1 to 6 each point at one expected
 * tile. loadSixGameRandomImages2 loads one of three random symbol sets and calls that set's
 * giveLayoutstatusState method, which highlights the expected tile and names it to the activity. A
 * tap on the expected tile scores and moves the status on, while a miss costs a heart and disables
 * the tile. A correct tap on the tile for status 1 swaps in L3SymSixGameFrag1 after one second.
 */
package com.teldetra.forwa.l3symsixgamepackage;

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
 * Every listener and state method casts getActivity() to L3SymSixGameActivity, so this fragment
 * only works inside that activity; any other host makes the first tap or the first state method
 * call throw ClassCastException.
 */
public class L3SymSixGameFrag2 extends Fragment {

    /**
     * The six image views in grid order; loadSixGameRandomImages2 sets each image once per view,
     * and taps never change them, only the surrounding layouts.
     */
    private ImageView l1comSixGameFirstImageView, l1comSixGameSecondImageView, l1comSixGameThirdImageView,
            l1comSixGameForthImageView, l1comSixGameFifthImageView, l1comSixGameSixthImageView;
    /**
     * One set of players is created per view in onCreateView and released in onDestroyView;
     * nextsound is the one played right before this fragment is replaced, which is why its release
     * is delayed.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Created when the fragment is constructed and bound to that thread's looper; it is kept in a
     * field only so onDestroyView can cancel a pending swap to L3SymSixGameFrag1.
     */
    private final Handler transitionHandler = new Handler();
    /**
     * Tappable containers around the images. Their background marks the expected tile, solid red
     * marks a missed tile, and INVISIBLE marks a tile already answered correctly.
     */
    private LinearLayout l1comSixGameFirstLayout, l1comSixGameSecondLayout, l1comSixGameThirdLayout,
            l1comSixGameForthLayout, l1comSixGameFifthLayout, l1comSixGameSixthLayout;
    /**
     * Symbol set chosen for this view, 1, 2 or 3; every correct tap switches on it to call the
     * state method whose names match the loaded images. It is 0 until loadSixGameRandomImages2
     * runs at the end of onCreateView.
     */
    private int randomChecker;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);


        // The preference object is kept and read again on every tap instead of caching the
        // boolean, so a sound setting changed mid-round applies to the next tap; a missing key
        // counts as sound on.
        SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        //increment sym check frag count
        ((L3SymSixGameActivity)getActivity()).l3SymSixGameincrementFragCount();

        //check frag count
        ((L3SymSixGameActivity)getActivity()).l3SymSixGamecheckStatusTo6();


        // The two activity calls just above run before loadSixGameRandomImages2 at the end of this
        // method, so any change they make to the status is already in place when the first state
        // method reads it.
        l1comSixGameFirstImageView = view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = view.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = view.findViewById(R.id.l1comSixGameSixthImageView);

        // MediaPlayer.create returns a prepared player, which is why the handlers can call start()
        // directly without a prepare step.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        // This listener refers to the other five layout fields, which are only assigned further
        // down; that works because no tap can reach a listener before onCreateView has returned
        // the finished view.
        l1comSixGameFirstLayout = view.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tile is the answer only for status 4. The six tile-to-status pairs
                // used by the listeners (first 4, second 1, third 2, fourth 5, fifth 6, sixth 3)
                // must match where the three state methods put correct_answer_background, or a
                // highlighted tile would be scored as wrong.
                if (((L3SymSixGameActivity) getActivity()).l3SymSixGamereturnCheckLayoutStatus() == 4){
                    //correct
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        // Sound plays only when the preference is on; the game logic below runs
                        // either way.
                        correctSound.start();
                    }

                    // INVISIBLE rather than GONE keeps the tile's space, so the remaining tiles do
                    // not shift in the grid, and an invisible view receives no further taps.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((L3SymSixGameActivity) getActivity()).l3SymSixGamecallToIncrementMainScore();
                    ((L3SymSixGameActivity) getActivity()).l3SymSixGamedecrementCheckLayout();

                    //status change pending layouts
                    switch (randomChecker){
                        // Score and status are updated before this switch, so the state method
                        // reads the new status and moves the correct background and the component
                        // name on to the next expected tile. Example: status 4, tap first tile,
                        // status changes, then the tile for the new status is highlighted.
                        case 1:
                            //status change when global random = 1
                            giveLayoutstatusState12();

                            //enable other layouts
                            l1comSixGameSecondLayout.setEnabled(true);
                            // Re-enabling the other tiles undoes setEnabled(false) from earlier
                            // misses; the state method above has already replaced their red colour
                            // with a drawable background, so every remaining tile is tappable for
                            // the next question.
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        // The cases differ only in which state method runs; the re-enable calls
                        // are the same in all three.
                        case 2:
                            //status change when global random = 2
                            giveLayoutstatusState22();

                            //enable other layouts
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        // A randomChecker outside 1 to 3 matches no case, leaving the backgrounds,
                        // the name and any disabled tiles unchanged after a correct tap.
                        case 3:
                            //status change when global random = 3
                            giveLayoutstatusState32();

                            //enable other layouts
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                }else {
                    //wrong answer
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        // A miss leaves the status unchanged, so the same tile stays expected and
                        // the player can try another tile.
                        wrongSound.start();
                    }

                    ((L3SymSixGameActivity) getActivity()).decrementl3SymSixGameHearts();

                    // A solid colour replaces the drawable background; it stays until the next
                    // correct tap calls a state method, which resets all six backgrounds.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // A disabled view does not fire its click listener, so each tile can cost at
                    // most one heart per question until a correct tap re-enables it.
                    l1comSixGameFirstLayout.setEnabled(false);
                }
            }
        });

        l1comSixGameSecondLayout = view.findViewById(R.id.l1comSixGameSecondLayout);
        // The second tile answers to status 1, the lowest status the state methods handle, and it
        // is the only tile whose correct tap also leads out of this fragment.
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matching status 1 both scores this tile and, further down, schedules the
                // replacement with L3SymSixGameFrag1.
                if (((L3SymSixGameActivity) getActivity()).l3SymSixGamereturnCheckLayoutStatus() == 1){
                    //correct
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }

                    // The tile is hidden at once; the swap below follows one second later.
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((L3SymSixGameActivity) getActivity()).l3SymSixGamecallToIncrementMainScore();
                    ((L3SymSixGameActivity) getActivity()).l3SymSixGamedecrementCheckLayout();

                    //status change pending layouts
                    switch (randomChecker){
                        // The state method still runs here even though the fragment is about to be
                        // replaced, so the activity's component name and backgrounds follow the
                        // updated status during the one-second wait.
                        case 1:
                            //status change when global random = 1
                            giveLayoutstatusState12();

                            //enable other layouts
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 2:
                            //status change when global random = 2
                            giveLayoutstatusState22();

                            //enable other layouts
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 3:
                            //status change when global random = 3
                            giveLayoutstatusState32();

                            //enable other layouts
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                    // The swap waits one second so the correct sound and the updated tiles are
                    // seen first. During that second the other tiles are enabled and can still be
                    // tapped.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // If the view is destroyed before the second passes, onDestroyView has
                            // already removed this callback, so it only runs while the fragment
                            // still has its view.
                            if (soundPrefs.getBoolean("soundPrefs",true)){
                                // nextsound is started immediately before the replace below
                                // destroys this view; onDestroyView delays its release so the
                                // sound is not cut off.
                                nextsound.start();
                            }

                            // A new L3SymSixGameFrag1 instance is made for every swap, so the next
                            // round starts from a fresh fragment.
                            L3SymSixGameFrag1 restartFrag1 = new L3SymSixGameFrag1();
                            // The four animators are enter, exit, pop-enter and pop-exit;
                            // addToBackStack(null) lets Back reverse the swap with the right_in
                            // and right_out animators. commitAllowingStateLoss lets the commit go
                            // through even if the activity's state was saved during the wait, but
                            // then the transaction is not kept in that saved state.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,
                                            R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer,restartFrag1)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);

                }else {
                    //wrong answer

                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        // Every miss calls decrementl3SymSixGameHearts; what happens when hearts
                        // run out is decided by the activity.
                        wrongSound.start();
                    }
                    ((L3SymSixGameActivity) getActivity()).decrementl3SymSixGameHearts();

                    // Same red-and-disable handling as the first tile, so a second miss on this
                    // tile costs nothing more.
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }
            }
        });

        l1comSixGameThirdLayout = view.findViewById(R.id.l1comSixGameThirdLayout);
        // The third tile answers to status 2.
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((L3SymSixGameActivity) getActivity()).l3SymSixGamereturnCheckLayoutStatus() == 2){
                    //correct
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        // Correct handling below matches the first tile: hide, score, change
                        // status, re-mark, re-enable the other five tiles.
                        correctSound.start();
                    }


                    // After this hide, the third tile stays invisible for the rest of this view;
                    // no path makes it visible again.
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((L3SymSixGameActivity) getActivity()).l3SymSixGamecallToIncrementMainScore();
                    ((L3SymSixGameActivity) getActivity()).l3SymSixGamedecrementCheckLayout();

                    //status change pending layouts
                    switch (randomChecker){
                        case 1:
                            //status change when global random = 1
                            giveLayoutstatusState12();

                            //enable other layouts
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 2:
                            //status change when global random = 2
                            giveLayoutstatusState22();

                            //enable other layouts
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 3:
                            //status change when global random = 3
                            giveLayoutstatusState32();

                            //enable other layouts
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                }else {
                    // Wrong
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }

                    ((L3SymSixGameActivity) getActivity()).decrementl3SymSixGameHearts(); // decrement heart count

                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }
            }
        });

        l1comSixGameForthLayout = view.findViewById(R.id.l1comSixGameForthLayout);
        // The fourth tile answers to status 5.
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((L3SymSixGameActivity) getActivity()).l3SymSixGamereturnCheckLayoutStatus() == 5){
                    //correct
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }

                    // Hidden before the score call so the tile cannot be tapped again even if the
                    // activity's handling is slow.
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((L3SymSixGameActivity) getActivity()).l3SymSixGamecallToIncrementMainScore();
                    ((L3SymSixGameActivity) getActivity()).l3SymSixGamedecrementCheckLayout();

                    //status change pending layouts
                    switch (randomChecker){
                        case 1:
                            //status change when global random = 1
                            giveLayoutstatusState12();

                            //enable other layouts
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 2:
                            //status change when global random = 2
                            giveLayoutstatusState22();

                            //enable other layouts
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 3:
                            //status change when global random = 3
                            giveLayoutstatusState32();

                            //enable other layouts
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                }else {
                    // wrong
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }

                    ((L3SymSixGameActivity) getActivity()).decrementl3SymSixGameHearts(); // decrement heart count

                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }
            }
        });

        l1comSixGameFifthLayout = view.findViewById(R.id.l1comSixGameFifthLayout);
        // The fifth tile answers to status 6, the highest status the state methods handle.
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((L3SymSixGameActivity) getActivity()).l3SymSixGamereturnCheckLayoutStatus() == 6){
                    // correct
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }

                    // Same hide, score and status sequence as the other tiles; the order of score
                    // then status change is the same in all six listeners.
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((L3SymSixGameActivity) getActivity()).l3SymSixGamecallToIncrementMainScore();
                    ((L3SymSixGameActivity) getActivity()).l3SymSixGamedecrementCheckLayout();

                    //status change pending layouts
                    switch (randomChecker){
                        case 1:
                            //status change when global random = 1
                            giveLayoutstatusState12();

                            //enable other layouts
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 2:
                            //status change when global random = 2
                            giveLayoutstatusState22();

                            //enable other layouts
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 3:
                            //status change when global random = 3
                            giveLayoutstatusState32();

                            //enable other layouts
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                }else {
                    // wrong
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }

                    ((L3SymSixGameActivity) getActivity()).decrementl3SymSixGameHearts(); // decrement heart count

                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }
            }
        });

        l1comSixGameSixthLayout = view.findViewById(R.id.l1comSixGameSixthLayout);
        // The sixth tile answers to status 3.
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((L3SymSixGameActivity) getActivity()).l3SymSixGamereturnCheckLayoutStatus() == 3){
                    // correct
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }

                    // Hidden first, then score and status are updated so the state method below
                    // highlights the next tile.
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((L3SymSixGameActivity) getActivity()).l3SymSixGamecallToIncrementMainScore();
                    ((L3SymSixGameActivity) getActivity()).l3SymSixGamedecrementCheckLayout();

                    //status change pending layouts
                    switch (randomChecker){
                        case 1:
                            //status change when global random = 1
                            giveLayoutstatusState12();

                            //enable other layouts
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;

                        case 2:
                            //status change when global random = 2
                            giveLayoutstatusState22();

                            //enable other layouts
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;

                        case 3:
                            //status change when global random = 3
                            giveLayoutstatusState32();

                            //enable other layouts
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                    }

                }else {
                    // wrong
                    if (soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }

                    ((L3SymSixGameActivity) getActivity()).decrementl3SymSixGameHearts(); // decrement heart count

                    // Red background and disable, matching the other five listeners' miss
                    // handling.
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }
            }
        });


        // Called last so every image and layout field is assigned before a symbol set is loaded
        // and the first expected tile is highlighted.
        loadSixGameRandomImages2();


        return view;
    }

    /**
     * Highlights the expected tile for symbol set 1. It reads the status at call time, gives
     * exactly one tile correct_answer_background and the other five wrong_answer_background, and
     * sends the activity the name string for the image in that slot. Example: status 3 highlights
     * the sixth tile, which shows the star connection image in set 1, and sets the star winding
     * name. A status outside 1 to 6 changes nothing.
     */
    public void giveLayoutstatusState12(){
        // The status is read fresh here rather than passed in, so callers must update it before
        // calling, as the listeners do.
        switch (((L3SymSixGameActivity)getActivity()).l3SymSixGamereturnCheckLayoutStatus()){
            // Status 1 highlights the second tile, matching the check in the second tile's
            // listener.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_globe_valve_symbol));
                break;

            // Status 2 highlights the third tile, the delta connection image in set 1.
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_delta_winding_symbol));
                break;

            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_star_winding_symbol));
                break;

            // Status 4 highlights the first tile, which loadSixGameRandomImages2 loads with the
            // gate valve image for set 1.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_gate_valve_symbol));
                break;

            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_lab_winding_symbol));
                break;

            // Status 6 highlights the fifth tile, the wave winding image in set 1.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_wave_winding_symbol));
                break;

        }
    }
    /**
     * Set 2 counterpart of giveLayoutstatusState12: the same status-to-tile highlighting, with
     * names matching the set 2 images. Example: status 3 highlights the sixth tile, which shows
     * the synchronoscope image, and sets the synchronoscope name.
     */
    public void giveLayoutstatusState22(){
        // As in the other state methods, the status comes from the activity at call time and
        // unknown values leave everything as it was.
        switch (((L3SymSixGameActivity)getActivity()).l3SymSixGamereturnCheckLayoutStatus()){
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_female_plug_symbol));
                break;

            // Status 2 highlights the third tile, the male contact image in set 2.
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_male_contact_symbol));
                break;

            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_synchronoscope_symbol));
                break;

            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_female_contact_symbol));
                break;

            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_male_plug_symbol));
                break;

            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_galvanometer_symbol));
                break;

        }
    }
    /**
     * Set 3 counterpart with the same status-to-tile layout. Example: status 5 highlights the
     * fourth tile, which shows the normally open level sensor image, and sets that name.
     */
    public void giveLayoutstatusState32(){
        // Status values are read the same way as in the other two state methods, so all three stay
        // in step with the listeners' checks.
        switch (((L3SymSixGameActivity)getActivity()).l3SymSixGamereturnCheckLayoutStatus()){
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_tachometer_symbol));
                break;

            // Status 2 highlights the third tile, the normally open flow switch image in set 3.
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_normally_open_flow_switch_symbol));
                break;

            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_normally_close_level_sensor_symbol));
                break;

            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_varmeter_symbol));
                break;

            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_normally_open_level_sensor_symbol));
                break;

            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_normally_close_flow_switch_symbol));
                break;
        }
    }

    /**
     * Picks one of three symbol sets at random, fills all six image views from it and stores the
     * choice in randomChecker so later correct taps re-highlight with matching names. It then
     * calls that set's state method once to highlight the first expected tile.
     */
    public void loadSixGameRandomImages2(){
        Random r = new Random();
        // (3-1)+1 is 3, so nextInt gives 0 to 2 and the +1 shifts it to 1 to 3; every case below
        // is reachable and no default is needed.
        int randomImageIndex =r.nextInt((3-1)+1)+1;

        switch (randomImageIndex){
            case 1:
                // Image slots must line up with the state methods: the first image is the one
                // named for status 4, the second for 1, the third for 2, the fourth for 5, the
                // fifth for 6 and the sixth for 3.
                randomChecker = 1; // selects which symbol set and layout states are used on clicks
                l1comSixGameFirstImageView.setImageResource(R.drawable.l3_gate_valve_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.l3_globe_valve_symbol1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.l3_delta_connection_symbol1);
                l1comSixGameForthImageView.setImageResource(R.drawable.l3_lab_windings_symbol1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.l3_wave_winding_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.l3_star_connection_symbol1);
                giveLayoutstatusState12();

                break;

            case 2:
                // Set 2 uses the same slot-to-status order as set 1, so the listeners' fixed
                // checks work for every set.
                randomChecker = 2; // selects which symbol set and layout states are used on clicks
                l1comSixGameFirstImageView.setImageResource(R.drawable.l3_female_contact_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.l3_female_plug_symbol1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.l3_male_contact_symbol1);
                l1comSixGameForthImageView.setImageResource(R.drawable.l3_male_plug_symbol1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.l3_galvanometer_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.l3_synchronoscope_symbol2);
                giveLayoutstatusState22();
                break;

            case 3:
                // Set 3 again keeps the same slot order; only the images and the names set by
                // giveLayoutstatusState32 change.
                randomChecker = 3; // selects which symbol set and layout states are used on clicks
                l1comSixGameFirstImageView.setImageResource(R.drawable.l3_varmeter_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.l3_tachometer_symbol1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.l3_normally_open_flow_switch_symbol);
                l1comSixGameForthImageView.setImageResource(R.drawable.l3_normally_open_level_sensor_symbol);
                l1comSixGameFifthImageView.setImageResource(R.drawable.l3_normally_close_flow_switch_symbol);
                l1comSixGameSixthImageView.setImageResource(R.drawable.l3_normally_close_level_sensor_symbol);
                giveLayoutstatusState32();
                break;
        }

    }

    @Override
    public void onDestroyView() {
        // Runs whenever the view is torn down, including when the delayed swap replaces this
        // fragment and when the activity is closed.
        super.onDestroyView();
        // A null token removes every pending callback, cancelling a scheduled swap so it cannot
        // call getActivity() or replace fragments after this view is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        //release the sound
        correctSound.release();
        // These two players are released at once; if Back pops this fragment, onCreateView runs
        // again and creates new ones.
        wrongSound.release();
        // Copied into a final local so the delayed release frees this view's player, not a new one
        // that a later onCreateView may have assigned to nextsound within the 1.5 seconds.
        final MediaPlayer oldNextSound = nextsound;
        // The 1500 ms delay gives the swing sound, started right before the swap that led here,
        // time to play before its player is released. A separate Handler keeps this release out of
        // reach of transitionHandler's removeCallbacksAndMessages in a later onDestroyView.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Releases only the player captured when this view was destroyed.
                oldNextSound.release();
            }
        },1500);
    }
}
