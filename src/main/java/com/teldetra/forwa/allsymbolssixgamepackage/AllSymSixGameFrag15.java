/*
 * Runs one six-tile symbol quiz screen whose round state lives in AllSymSixGameActivity.
 * loadSixGameRandomImages2 picks one of three image sets into randomChecker. That set's
 * giveLayoutstatusState method reads the activity's check-layout status, marks the tile it selects
 * as correct and the other five as wrong, and sends the activity that tile's name. Each tile's tap
 * compares the status with a fixed number: a match hides the tile, scores, updates the status
 * through the activity and re-marks the tiles, while a mismatch costs a heart and disables the
 * tile. A match on the second tile also schedules the move to AllSymSixGameFrag16.
 */
package com.teldetra.forwa.allsymbolssixgamepackage;

import android.app.Activity;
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
 * The number that makes each tile right is the same in all three image sets: status 1 is the
 * second tile, 2 the third, 3 the sixth, 4 the first, 5 the fourth and 6 the fifth. The tap checks
 * in onCreateView and the three marking methods all rely on this table, so a change to it must be
 * made in every one of them.
 */
public class AllSymSixGameFrag15 extends Fragment {
    /**
     * Image views inside the six tiles. Only loadSixGameRandomImages2 gives them pictures, so the
     * set chosen when the view is built stays on screen for the life of that view.
     */
    private ImageView l1comSixGameFirstImageView,l1comSixGameSecondImageView,l1comSixGameThirdImageView,l1comSixGameForthImageView,
            l1comSixGameFifthImageView,l1comSixGameSixthImageView;
    /**
     * The six tappable containers around the image views. Their click listeners, backgrounds,
     * visibility and enabled state carry all of the round's feedback to the player.
     */
    private LinearLayout l1comSixGameFirstLayout,l1comSixGameSecondLayout,l1comSixGameThirdLayout,l1comSixGameForthLayout,l1comSixGameFifthLayout,
            l1comSixGameSixthLayout;
    /**
     * Players built for each new view in onCreateView: correctSound and wrongSound give tap
     * feedback, and nextsound plays when the screen moves on. Each one starts only when the
     * "soundPrefs" preference is true, and a missing key counts as true.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * Which image set is on screen, from 1 to 3, written only by loadSixGameRandomImages2. Every
     * tap handler switches on it to re-run that same set's marking method, so the name sent to the
     * activity always belongs to the pictures shown.
     */
    private int randomChecker;
    /**
     * Runs the delayed move to AllSymSixGameFrag16. Its pending callbacks are removed in
     * onDestroyView.
     */
    private Handler transitionHandler;


    /**
     * Builds the view, calls allSymSixGameincrementFragCount and allSymSixGamecheckStatusTo6 on
     * the host, looks up the views, creates the sounds and attaches the six tap listeners, and
     * only then loads the images. The host must be an AllSymSixGameActivity, because every call to
     * it goes through a cast.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {

        // Inflated with attachToRoot false, because the fragment manager adds the returned view to
        // the container itself.
        final View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, group, false);
        // Kept as a final local so all six listeners and the delayed transition can read it. The
        // preference is read again on each tap rather than cached as a boolean.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Activity.MODE_PRIVATE);
        ((AllSymSixGameActivity)getActivity()).allSymSixGameincrementFragCount();
        ((AllSymSixGameActivity)getActivity()).allSymSixGamecheckStatusTo6();
        // The image views are only looked up here; their pictures are set at the end of this
        // method by loadSixGameRandomImages2.
        l1comSixGameFirstImageView = view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = view.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = view.findViewById(R.id.l1comSixGameSixthImageView);

        // Created afresh for each view and released in onDestroyView, so returning to this
        // fragment from the back stack builds new players.
        correctSound=MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound=MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound=MediaPlayer.create(getActivity(),R.raw.swing4);

        // Each layout field is assigned just before its listener. A listener may refer to layouts
        // assigned further down, which works because no tap can arrive before onCreateView has
        // returned.
        l1comSixGameFirstLayout = view.findViewById(R.id.l1comSixGameFirstLayout);

        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is read from the activity on every tap, so it always reflects the
                // last correct answer. This tile is the right one when the status is 4.
                int checkLayoutStatus = ((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus();

                // Example: with status 4 a tap here is correct; with status 1 the same tap takes
                // the wrong-answer branch below.
                if(checkLayoutStatus == 4){
                    if(soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();
                    // INVISIBLE keeps the tile's space in the layout, so the remaining tiles do
                    // not move after a correct answer.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();
                    // The score and status calls above must run before this switch, because the
                    // marking method reads the status again and should mark the next target, not
                    // the tile just answered.
                    switch(randomChecker){
                        // Re-enabling the other five tiles undoes any disabling left by earlier
                        // wrong taps, and the marking call has just replaced any red background
                        // with a correct or wrong drawable. This tile is not re-enabled, as it is
                        // now hidden.
                        case 1: giveLayoutstatusState12();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        // Same handling for image set 2; only the marking method differs.
                        case 2: giveLayoutstatusState22();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        // Same handling for image set 3. A randomChecker outside 1 to 3 would
                        // match no case and leave the tiles unmarked.
                        case 3: giveLayoutstatusState32();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                }else {
                    // Wrong tap: the wrong sound, a heart taken through the activity, then red and
                    // disabled.
                    if(soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();
                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();
                    // A plain colour replaces the tile's drawable background until the next
                    // marking call sets a drawable again.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // A disabled view does not call its click listener, so the same wrong tile
                    // cannot cost a second heart until a correct tap elsewhere re-enables it.
                    l1comSixGameFirstLayout.setEnabled(false);

                }

            }

        });
        // Assigned here, after the first tile's listener that also enables it; that listener can
        // only run once this line has been reached.
        l1comSixGameSecondLayout = view.findViewById(R.id.l1comSixGameSecondLayout);

        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This tile is the right one when the status is 1.
                int checkLayoutStatus = ((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus();

                // A match on status 1 is the only case that also leaves this screen, through the
                // delayed transaction below.
                if(checkLayoutStatus == 1){
                    if(soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();
                    // Hidden at once, so the tile disappears during the one-second wait before the
                    // screen changes.
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();
                    switch(randomChecker){
                        // Re-marks the tiles for the status the activity now reports. A status
                        // outside 1 to 6 matches no case in the marking method, which then leaves
                        // backgrounds and name unchanged.
                        case 1: giveLayoutstatusState12();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 2: giveLayoutstatusState22();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 3: giveLayoutstatusState32();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                    // Handler() binds to the looper of the calling thread, here the main thread
                    // that delivers clicks, so the runnable also runs on the main thread.
                    final Handler handler=new Handler();
                    // Stored so onDestroyView can drop the pending move if the view is torn down
                    // during the delay.
                    transitionHandler=handler;
                    // With a one-second delay the correct sound and the re-marked tiles are shown
                    // before the screen changes.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // nextsound starts here and keeps playing while this fragment is
                            // replaced, which is why onDestroyView releases it only after a delay.
                            if(soundPrefs.getBoolean("soundPrefs", true))
                                nextsound.start();
                            // A new instance on each run; replacing the container's fragment and
                            // adding the step to the back stack lets Back return to this quiz
                            // screen.
                            AllSymSixGameFrag16 allSymSixGameFrag16= new AllSymSixGameFrag16();
                            // The four animators are for entering, exiting and the reversed pair
                            // used when the back stack is popped. commitAllowingStateLoss does not
                            // throw when the activity has already saved its state, which a delayed
                            // run can meet, but the step may then be missing after a restore.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                            R.animator.right_in, R.animator.right_out )
                                    .replace(R.id.level1ComSixGamefragmentContainer, allSymSixGameFrag16)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000L);

                }else {
                    // Same wrong-tap handling as the first tile, for any status other than 1.
                    if(soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();
                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();
                    // Marked red and disabled until a correct tap elsewhere re-marks and
                    // re-enables it.
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }
            }

        });

        // The third tile; a match here re-marks the tiles but stays on this screen.
        l1comSixGameThirdLayout = view.findViewById(R.id.l1comSixGameThirdLayout);

        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This tile is the right one when the status is 2.
                int checkLayoutStatus = ((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus();

                if(checkLayoutStatus == 2){
                    if(soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();
                    // Same re-marking as the first tile; only the second tile's listener schedules
                    // a fragment change.
                    switch(randomChecker){
                        case 1: giveLayoutstatusState12();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 2: giveLayoutstatusState22();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 3: giveLayoutstatusState32();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                }else {
                    // Wrong tap on the third tile: sound, one heart lost, then red and disabled.
                    if(soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();
                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }

            }

        });

        // The fourth tile, which the three marking methods select for status 5.
        l1comSixGameForthLayout = view.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This tile is the right one when the status is 5.
                int checkLayoutStatus = ((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus();

                if(checkLayoutStatus == 5){
                    if(soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();
                    // Same per-set re-marking and re-enabling of the other five tiles.
                    switch(randomChecker){
                        case 1: giveLayoutstatusState12();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 2: giveLayoutstatusState22();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 3: giveLayoutstatusState32();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                }else {
                    // Wrong tap on the fourth tile, handled like the others.
                    if(soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();
                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }

            }

        });

        // The fifth tile, which the three marking methods select for status 6.
        l1comSixGameFifthLayout = view.findViewById(R.id.l1comSixGameFifthLayout);

        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This tile is the right one when the status is 6.
                int checkLayoutStatus = ((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus();

                if(checkLayoutStatus == 6){
                    if(soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();
                    // Same per-set re-marking and re-enabling of the other five tiles.
                    switch(randomChecker){
                        case 1: giveLayoutstatusState12();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 2: giveLayoutstatusState22();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 3: giveLayoutstatusState32();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                }else {
                    // Wrong tap on the fifth tile, handled like the others.
                    if(soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();
                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }

            }

        });

        // The sixth tile, assigned last; after this line every layout field used by the marking
        // methods is set.
        l1comSixGameSixthLayout = view.findViewById(R.id.l1comSixGameSixthLayout);

        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This tile is the right one when the status is 3.
                int checkLayoutStatus = ((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus();

                if(checkLayoutStatus == 3){
                    if(soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();
                    // Same per-set re-marking and re-enabling of the other five tiles.
                    switch(randomChecker){
                        case 1: giveLayoutstatusState12();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;

                        case 2: giveLayoutstatusState22();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;

                        case 3: giveLayoutstatusState32();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                    }

                }else {
                    // Wrong tap on the sixth tile, handled like the others.
                    if(soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();
                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }

            }

        });
        // Must run after all six layouts are assigned above, because the marking method it calls
        // sets a background on every one of them.
        loadSixGameRandomImages2();
        return view;

    }

    /**
     * Marks the tiles for image set 1 from the activity's current status: the selected tile gets
     * correct_answer_background, the other five wrong_answer_background, and the activity receives
     * that tile's name. A status outside 1 to 6 matches no case and leaves backgrounds and name as
     * they were.
     */
    public void giveLayoutstatusState12(){

        int checkLayoutStatus = ((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus();
        // This status-to-tile mapping must agree with the numbers checked in the tap listeners, or
        // the highlighted tile and the tile that scores would differ.
        switch(checkLayoutStatus){
            // Example: status 1 marks the second tile, whose image in set 1 is the globe valve
            // picture, and sends the globe valve name.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_globe_valve_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_delta_winding_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_star_winding_symbol));
                break;
            // Example: status 4 marks the first tile, which shows the gate valve picture in set 1,
            // and sends the gate valve name.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_gate_valve_symbol));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_lab_winding_symbol));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_wave_winding_symbol));
                break;

        }
    }

    /**
     * Same marking for image set 2, with that set's names. Example: status 6 marks the fifth tile
     * and names the galvanometer, the picture loadSixGameRandomImages2 puts in the fifth image
     * view for this set.
     */
    public void giveLayoutstatusState22(){

        int checkLayoutStatus = ((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus();
        // Cases follow the same tile order as giveLayoutstatusState12, so only the name strings
        // differ between the methods.
        switch(checkLayoutStatus){
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_female_plug_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_male_contact_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_synchronoscope_symbol));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_female_contact_symbol));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_male_plug_symbol));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_galvanometer_symbol));
                break;

        }
    }

    /**
     * Set 3 version. Example: status 4 marks the first tile and names the varmeter, the first
     * image view's picture in set 3.
     */
    public void giveLayoutstatusState32(){

        int checkLayoutStatus = ((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus();
        // Same tile order again; only the name strings differ from the other two methods.
        switch(checkLayoutStatus){
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_tachometer_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_normally_open_flow_switch_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_normally_close_level_sensor_symbol));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_varmeter_symbol));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_normally_open_level_sensor_symbol));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_normally_close_flow_switch_symbol));
                break;

        }
    }
    //code for randomising images for the game2
    public void loadSixGameRandomImages2(){
        // nextInt(maxRange) returns 0, 1 or 2, and adding minRange shifts that to 1 to 3, one
        // value per image set. Example: nextInt returns 0, randValue is 1 and set 1 loads.
        int maxRange = 3;
        int minRange = 1;
        int randValue = new Random().nextInt(maxRange) + minRange;
        // Each case stores randomChecker before drawing, so later taps re-mark with the same set,
        // then places the six pictures and marks the first target.
        switch(randValue){
            case 1:
                randomChecker = 1;
                l1comSixGameFirstImageView.setImageResource(R.drawable.l3_gate_valve_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.l3_globe_valve_symbol1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.l3_delta_connection_symbol1);
                l1comSixGameForthImageView.setImageResource(R.drawable.l3_lab_windings_symbol1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.l3_wave_winding_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.l3_star_connection_symbol1);
                // Marks the tiles and sends the first name at once, before any tap, using whatever
                // status the activity holds now.
                giveLayoutstatusState12();
                break;
            case 2:
                randomChecker = 2;
                l1comSixGameFirstImageView.setImageResource(R.drawable.l3_female_contact_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.l3_female_plug_symbol1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.l3_male_contact_symbol1);
                l1comSixGameForthImageView.setImageResource(R.drawable.l3_male_plug_symbol1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.l3_galvanometer_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.l3_synchronoscope_symbol2);
                // Set 2 pictures are in place, so its marking method can send the matching first
                // name.
                giveLayoutstatusState22();
                break;
            case 3:
                randomChecker = 3;
                l1comSixGameFirstImageView.setImageResource(R.drawable.l3_varmeter_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.l3_tachometer_symbol1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.l3_normally_open_flow_switch_symbol);
                l1comSixGameForthImageView.setImageResource(R.drawable.l3_normally_open_level_sensor_symbol);
                l1comSixGameFifthImageView.setImageResource(R.drawable.l3_normally_close_flow_switch_symbol);
                l1comSixGameSixthImageView.setImageResource(R.drawable.l3_normally_close_level_sensor_symbol);
                // Set 3 pictures are in place, so its marking method can send the matching first
                // name.
                giveLayoutstatusState32();
                break;
        }

    }

    /**
     * Runs whenever the view is torn down, including when the delayed transaction replaces this
     * fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null until the second tile has had a correct tap. Removing all callbacks stops a pending
        // move to AllSymSixGameFrag16 from running after the view is gone.
        if(transitionHandler!=null)
            transitionHandler.removeCallbacksAndMessages(null);
        // Released now, since only the tap listeners on this view start these two players.
        correctSound.release();
        wrongSound.release();
        // Copied to a final local so the delayed release acts on this view's player even if
        // onCreateView runs again and stores a new one in nextsound.
        final MediaPlayer oldNextSound=nextsound;
        // The 1500 ms wait lets the sound started by the transition keep playing while the next
        // fragment comes in. This handler is not stored, so nothing cancels it.
        final Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500L);
    }

}
