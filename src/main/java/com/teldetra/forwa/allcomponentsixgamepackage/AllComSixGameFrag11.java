/*
 * Runs one round of a six-tile picture quiz hosted by AllComSixGameActivity. A random set of six
 * images is shown, and the activity's check-layout status picks which tile is the current answer
 * and which name the activity shows. Each tile's click listener compares that status with the
 * tile's own fixed number. A match plays the correct sound if enabled, hides the tile, raises the
 * score, lowers the status through the activity and re-highlights the board for the new status. A
 * miss costs a heart and disables the tile. A correct tap on the third tile schedules the move to
 * AllComSixGameFrag12, and the lifecycle callbacks hold, repost or drop that move and release the
 * sounds.
 */
package com.teldetra.forwa.allcomponentsixgamepackage;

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
 * Every method here casts getActivity() to AllComSixGameActivity, so the host must be that
 * activity or each call throws ClassCastException. Each tile answers to one status value, and the
 * same value picks it in all three giveLayoutstatusState methods: First 4, Second 6, Third 1,
 * Forth 3, Fifth 5, Sixth 2. If the status starts at 6 and drops by one per correct tap, the
 * answers come in the order Second, Fifth, First, Forth, Sixth, Third. That puts the tile that
 * ends the round last.
 */
public class AllComSixGameFrag11 extends Fragment{

    /**
     * Only the images on these views change between the three random sets. The tile positions and
     * status numbers stay the same.
     */
    private ImageView l1comSixGameFirstImageView,l1comSixGameSecondImageView,
            l1comSixGameThirdImageView,l1comSixGameForthImageView,l1comSixGameFifthImageView,
            l1comSixGameSixthImageView;

    /**
     * The clickable tiles that wrap the image views. Their backgrounds show the current answer,
     * and their enabled and visible states record earlier taps in this round.
     */
    private LinearLayout l1comSixGameFirstLayout,l1comSixGameSecondLayout,l1comSixGameThirdLayout,
            l1comSixGameForthLayout,l1comSixGameFifthLayout,l1comSixGameSixthLayout;

    /**
     * One player per sound, created in onCreateView for each new view and released in
     * onDestroyView. Calling start() again on a player that has finished plays it again from the
     * beginning.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * Holds 1, 2 or 3 once loadSixGameRandomImages3 has run, naming the image set on screen. It is
     * 0 before that, and then no listener switch case would match. Listeners use it to call the
     * giveLayoutstatusState method that fits the images.
     */
    private int randomChecker;

    /**
     * This posts the delayed move to the next round. The pending task is kept so it can be held
     * while this fragment is paused and dropped when its view is destroyed.
     */
    private final Handler nextHandler = new Handler();
    /**
     * Null whenever no move to the next fragment is waiting. It is set only by a correct tap on
     * the third tile, and it is cleared by the task itself, by onDestroyView, and by nothing else.
     */
    private Runnable pendingNextRunnable;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container. Right after inflation the activity's fragment counter and check status are
        // updated. This happens before any listener is wired or the board is highlighted, so the
        // first highlight reads the status set for this round.
        View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);

        // MODE_PRIVATE. Every sound check in this class reads key "soundPrefs"
        // with a default of true, so sound plays when the key has never been written.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs",
                Context.MODE_PRIVATE);

        ((AllComSixGameActivity)getActivity()).allComSixGameincrementFragCount();
        ((AllComSixGameActivity)getActivity()).allComSixGamecheckStatusTo6();

        // All six image views must be found before loadSixGameRandomImages3 runs at the end of
        // this method, because it writes an image to each one.
        l1comSixGameFirstImageView = view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = view.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = view.findViewById(R.id.l1comSixGameSixthImageView);

        // MediaPlayer.create returns a player that is already prepared, so each start() below can
        // play at once without a separate prepare step.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        // The first tile is the answer while the status is 4. It is listed first, but it is not
        // the first answer when the status counts down from 6.
        l1comSixGameFirstLayout = view.findViewById(R.id.l1comSixGameFirstLayout);
        // The listener refers to the other five tile fields. Those fields are assigned further
        // down, and that is enough because a click can only come after onCreateView has returned.
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is read again on every tap rather than cached, so the check always
                // follows the activity's current value, including after the decrement made by
                // another tile's correct tap.
                if(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus() == 4) {
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }

                    // INVISIBLE keeps the tile's space in the layout, so the other tiles do not
                    // move. An invisible view gets no touch events, which stops a second correct
                    // tap on the same tile.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();

                    // The status has just been lowered, so calling the highlighter for the set
                    // that is on screen moves the correct background and the displayed name on to
                    // the next answer. The five other tiles are then enabled again, which clears
                    // any lockout left by wrong taps in this step.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState13();
                            // Tiles already hidden by earlier correct taps are also enabled again
                            // here, but they stay invisible, so they still cannot be tapped.
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 2:
                            giveLayoutstatusState23();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 3:
                            giveLayoutstatusState33();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                    }
                }else{
                    // Wrong-tap branch: the status is not lowered, so the same answer stays
                    // current and the player may try another tile.
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    // The red colour replaces the tile's drawable background only until the next
                    // correct tap, when the highlighter sets a drawable on all six tiles again.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling the tile means a second tap on the same wrong tile cannot take
                    // another heart before a correct tap enables it again.
                    l1comSixGameFirstLayout.setEnabled(false);
                }
            }
        });

        // The second tile is the answer while the status is 6. If the round starts at 6, this is
        // the first correct tap.
        l1comSixGameSecondLayout = view.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the first tile, with 6 as this tile's number.
                if(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus() == 6) {
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }

                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();

                    // Re-highlight for the set on screen and enable the other five tiles, as in
                    // the first tile's listener.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState13();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 2:
                            giveLayoutstatusState23();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 3:
                            giveLayoutstatusState33();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                    }
                }else{
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }
            }
        });

        // The third tile is the answer while the status is 1. On a countdown from 6 that is the
        // last correct tap, and this is the only listener that schedules the move to the next
        // fragment.
        l1comSixGameThirdLayout = view.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the first tile, with 1 as this tile's number.
                if(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus() == 1) {
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }

                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();

                    // The highlighter still runs after this last decrement. If the new status is
                    // outside 1 to 6, no case matches, so the backgrounds and the displayed name
                    // stay as they were while the delay runs.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState13();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 2:
                            giveLayoutstatusState23();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 3:
                            giveLayoutstatusState33();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                    }
                    // The 1000 ms delay lets the correct sound and the hidden tile show before the
                    // fragment is replaced. The Handler is created with this fragment on the UI
                    // thread.
                    pendingNextRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // The field is cleared first so that a later onResume does not post a
                            // task that has already run, and onDestroyView has nothing left to
                            // remove.
                            pendingNextRunnable = null;
                            // The move sound is started just before the replace, so it is still
                            // playing while this fragment's view is torn down. That is why
                            // onDestroyView releases this player later than the others.
                            if(soundPrefs.getBoolean("soundPrefs",true)) {
                                nextsound.start();
                            }
                            // A new instance of the next round is made each time, so that round
                            // starts from its own onCreateView.
                            Fragment fragment = new AllComSixGameFrag12();
                            // The four animators are enter, exit, pop-enter and pop-exit, in that
                            // order. The transaction is added to the back stack, so going back
                            // brings this fragment back and runs onCreateView again. That repeats
                            // the activity calls at the top and picks a new random image set.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer,fragment)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commit();
                        }
                    };
                    // Only one task can wait at a time: the third tile is hidden as soon as it is
                    // answered, so it cannot post twice.
                    nextHandler.postDelayed(pendingNextRunnable, 1000);

                }else{

                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }
            }
        });

        // The fourth tile is the answer while the status is 3.
        l1comSixGameForthLayout = view.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the first tile, with 3 as this tile's number.
                if(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus() == 3) {
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }

                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();

                    // Re-highlight for the set on screen and enable the other five tiles, as in
                    // the first tile's listener.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState13();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 2:
                            giveLayoutstatusState23();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 3:
                            giveLayoutstatusState33();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                    }
                }else{
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }
            }
        });

        // The fifth tile is the answer while the status is 5.
        l1comSixGameFifthLayout = view.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the first tile, with 5 as this tile's number.
                if(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus() == 5) {
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }

                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();

                    // Re-highlight for the set on screen and enable the other five tiles, as in
                    // the first tile's listener.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState13();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 2:
                            giveLayoutstatusState23();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 3:
                            giveLayoutstatusState33();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                    }

                }else{
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }
            }
        });

        // The sixth tile is the answer while the status is 2.
        l1comSixGameSixthLayout = view.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the first tile, with 2 as this tile's number.
                if(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus() == 2) {
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }

                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();

                    // Re-highlight for the set on screen and enable the other five tiles, as in
                    // the first tile's listener.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState13();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;

                        case 2:
                            giveLayoutstatusState23();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;

                        case 3:
                            giveLayoutstatusState33();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;

                    }
                }else{
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }
            }
        });

        // This must come after all six tile layouts are assigned above, because the highlighter it
        // calls sets a background on each of them.
        loadSixGameRandomImages3();
        return view;
    }

    /**
     * Highlighter for image set 1. It reads the current status and gives correct_answer_background
     * to the one tile whose number matches, and wrong_answer_background to the other five. It also
     * sends the name for that image to the activity. Each case sets all six tiles, which also
     * replaces any red colour left by wrong taps. For a status outside 1 to 6 nothing changes.
     */
    public void giveLayoutstatusState13(){
        int yourLayoutStatus = ((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus();
        switch (yourLayoutStatus){
            // Status 1 marks the third tile, which in set 1 shows the isolator2 image and is named
            // with isolator_ok.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().
                        getString(R.string.isolator_ok));
                break;

            // Status 2 marks the sixth tile, showing teleruptor1 in this set.
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().
                        getString(R.string.teleruptor_ok));
                break;

            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().
                        getString(R.string.signal_generator));
                break;

            // Status 4 marks the first tile, showing three_phase_transformer2 in this set.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().
                        getString(R.string.three_phase_transformer));
                break;

            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().
                        getString(R.string.single_phase_isolator));
                break;

            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().
                        getString(R.string.single_phase_transformer));
                break;

        }
    }

    /**
     * Highlighter for image set 2. It uses the same status-to-tile mapping as
     * giveLayoutstatusState13, but with the names that match the second set's images. For example,
     * status 1 marks the third tile, which shows motor_frame2, and sends motor_frame.
     */
    public void giveLayoutstatusState23(){
        int yourLayoutStatus = ((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus();
        switch (yourLayoutStatus){
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().
                        getString(R.string.motor_frame));
                break;

            // Status 2 marks the sixth tile, which shows rotor3 in this set.
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().
                        getString(R.string.rotor_ok));
                break;

            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().
                        getString(R.string.conservation_tank));
                break;

            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().
                        getString(R.string.thermal_relay));
                break;

            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().
                        getString(R.string.stator_ok));
                break;

            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().
                        getString(R.string.three_phase_breaker));
                break;

        }
    }

    /**
     * Highlighter for image set 3, with the same status-to-tile mapping. For example, status 3
     * marks the fourth tile, which shows single_phase_isolator, and sends the
     * single_phase_isolator name.
     */
    public void giveLayoutstatusState33(){
        int yourLayoutStatus = ((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus();
        switch (yourLayoutStatus){
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().
                        getString(R.string.three_pole_isolator));
                break;

            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().
                        getString(R.string.step_down_transformer));
                break;

            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().
                        getString(R.string.single_phase_isolator));
                break;

            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().
                        getString(R.string.four_pole_isolator));
                break;

            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().
                        getString(R.string.step_up_transformer));
                break;

            // Status 6 marks the second tile, which shows thermal_relay4 in this set.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().
                        getString(R.string.thermal_relay));
                break;

        }
    }

    /**
     * Picks one of the three image sets, fills all six image views, records the choice in
     * randomChecker and runs the matching highlighter once so that the first answer is marked
     * before any tap.
     */
    public void loadSixGameRandomImages3(){
        // A new Random is made on each call and is not kept, so every time the view is created a
        // new set is picked independently.
        Random random = new Random();
        // nextInt(3) returns 0 to 2, so adding 1 gives 1 to 3, one value per switch case. No other
        // value can occur.
        int randomInteger = random.nextInt(3)+1;
        switch (randomInteger){
            case 1:
                // randomChecker is set before the highlighter call because every later tap uses it
                // to choose the highlighter again.
                randomChecker = 1;
                l1comSixGameFirstImageView.setImageResource(R.drawable.three_phase_transformer2);
                l1comSixGameSecondImageView.setImageResource(R.drawable.single_phase_transformer2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.isolator2);
                l1comSixGameForthImageView.setImageResource(R.drawable.signal_generator2);
                l1comSixGameFifthImageView.setImageResource(R.drawable.single_phase_isolator);
                l1comSixGameSixthImageView.setImageResource(R.drawable.teleruptor1);
                // The highlight here uses the status set at the top of onCreateView. With status 6
                // this marks the second tile, which shows single_phase_transformer2.
                giveLayoutstatusState13();
                break;

            case 2:
                randomChecker = 2;
                l1comSixGameFirstImageView.setImageResource(R.drawable.thermal_relay5);
                l1comSixGameSecondImageView.setImageResource(R.drawable.three_phase_breaker2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.motor_frame2);
                l1comSixGameForthImageView.setImageResource(R.drawable.transformer_conservation_tank2);
                l1comSixGameFifthImageView.setImageResource(R.drawable.motor_startor2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.rotor3);
                giveLayoutstatusState23();
                break;

            case 3:
                randomChecker = 3;
                l1comSixGameFirstImageView.setImageResource(R.drawable.four_pole_isolator2);
                l1comSixGameSecondImageView.setImageResource(R.drawable.thermal_relay4);
                l1comSixGameThirdImageView.setImageResource(R.drawable.three_pole_isolator2);
                l1comSixGameForthImageView.setImageResource(R.drawable.single_phase_isolator);
                l1comSixGameFifthImageView.setImageResource(R.drawable.step_up_transformer1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.step_down_transformer1);
                giveLayoutstatusState33();
                break;

        }
    }

    /**
     * Removes a waiting move so that the fragment is not replaced while it is paused. The field is
     * kept so onResume can post the same task again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (pendingNextRunnable != null) {
            nextHandler.removeCallbacks(pendingNextRunnable);
        }
    }

    /**
     * Posts a waiting move again with the full 1000 ms delay, not the time that was left. Because
     * the task clears the field when it runs, a move that has already finished is never posted
     * twice.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (pendingNextRunnable != null) {
            nextHandler.postDelayed(pendingNextRunnable, 1000);
        }
    }

    /**
     * The waiting move is dropped and cleared before the players are released, so the task cannot
     * start nextsound or replace the fragment after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (pendingNextRunnable != null) {
            nextHandler.removeCallbacks(pendingNextRunnable);
            pendingNextRunnable = null;
        }
        // These two players are released at once. A later correct or wrong tap cannot reach them,
        // because the view and its listeners are gone.
        correctSound.release();
        wrongSound.release();
        // A local final copy is captured because the anonymous Runnable can only use final locals.
        // The copy also ties the delayed release to this view's player even if onCreateView
        // assigns a new one to nextsound.
        final MediaPlayer releasedNextSound = nextsound;
        // Release is delayed by 1500 ms so the move sound started just before the replace can keep
        // playing while the view is destroyed. A new Handler is used, so removeCallbacks on
        // nextHandler does not cancel this release.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                releasedNextSound.release();
            }
        },1500);
    }
}
