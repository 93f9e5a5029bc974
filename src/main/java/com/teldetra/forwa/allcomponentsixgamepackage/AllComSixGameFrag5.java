/*
 * Runs one round of a six-tile picture quiz inside AllComSixGameActivity. One of three image sets
 * is drawn at random, and a tile click counts as right only when the activity's layout status
 * equals that tile's fixed number. A correct click hides the tile, raises the score and lowers the
 * status. A giveLayoutstatusState method then repaints all six tiles so the tile matching the new
 * status carries the correct background, and the activity receives that tile's component name. A
 * wrong click costs a heart and leaves the tile red and disabled until the next correct click. The
 * tile matched to status 1 replaces this fragment with AllComSixGameFrag6 after one second, and
 * onDestroyView cancels that pending move and releases the sound players.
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
 * Must be attached to an AllComSixGameActivity, because every step casts getActivity() to that
 * type; under any other host the first cast in onCreateView throws ClassCastException.
 */
public class AllComSixGameFrag5 extends Fragment {
    /**
     * Which of the three image sets loadSixGameRandomImages drew, from 1 to 3. The click handlers
     * use it to choose the matching giveLayoutstatusState method, so tile backgrounds and
     * component names follow the images on screen. It stays 0 until loadSixGameRandomImages runs
     * at the end of onCreateView.
     */
    private int randomChecker;
    /**
     * Picture slots inside the six tiles; only loadSixGameRandomImages writes to them, once per
     * view.
     */
    private ImageView l1comSixGameFirstImageView,l1comSixGameSecondImageView,l1comSixGameThirdImageView,l1comSixGameForthImageView
            ,l1comSixGameFifthImageView,l1comSixGameSixthImageView;
    /**
     * The six clickable tiles. Each listener compares the activity status with one fixed value:
     * first 3, second 5, third 1, forth 2, fifth 4, sixth 6. The giveLayoutstatusState methods use
     * the same mapping to pick which tile gets the correct background.
     */
    private LinearLayout l1comSixGameFirstLayout,l1comSixGameSecondLayout,l1comSixGameThirdLayout,l1comSixGameForthLayout
            ,l1comSixGameFifthLayout,l1comSixGameSixthLayout;
    /**
     * Created anew in each onCreateView and released at once in onDestroyView, so they belong to
     * the current view only.
     */
    private MediaPlayer correctSound, wrongSound;
    /**
     * Kept apart from the other two players because it starts inside the delayed transition, right
     * before this view is replaced; onDestroyView therefore frees it only after a further delay.
     */
    private MediaPlayer nextsound;
    /**
     * Carries the one-second move to the next fragment. onDestroyView clears every callback on it
     * so a move still pending does not fire against a view that is already gone. A no-argument
     * Handler binds to the looper of the thread that constructs the fragment.
     */
    private final Handler transitionHandler = new Handler();



    /**
     * Builds the tile screen, tells the host activity a fragment was shown, wires the six
     * listeners and finally draws an image set. Order matters: loadSixGameRandomImages touches all
     * six layouts, so it must run only after every findViewById below. The listeners are set
     * earlier, but no click can arrive before this method returns, so randomChecker is set by
     * then. When Back returns to this fragment, its view is built again and this whole method
     * reruns, including the activity calls and the random draw.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing the container still lets the root's layout params be resolved.
        View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout,container,false);
        // Read inside each click rather than cached as a boolean, so a change to the stored flag
        // takes effect on the next click. The key defaults to true, so sound plays unless a false
        // value has been saved.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);



        ((AllComSixGameActivity)getActivity()).allComSixGameincrementFragCount();
        ((AllComSixGameActivity)getActivity()).allComSixGamecheckStatusTo6();

        // Looked up before loadSixGameRandomImages runs, since that method sets their image
        // resources.
        l1comSixGameFirstImageView = view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = view.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = view.findViewById(R.id.l1comSixGameSixthImageView);
        // Each view gets its own players built from the host activity; the matching release calls
        // are in onDestroyView.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        // Played only by the delayed transition that follows the correct click on the third tile.
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);


        // First tile: right when the status is 3, the same case in which the giveLayoutstatusState
        // methods give it the correct background.
        l1comSixGameFirstLayout = view.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is read from the activity at click time, so it reflects every earlier
                // correct answer in this round.
                if(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus()==3){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }

                    // INVISIBLE keeps the tile's space so the other five do not shift. An
                    // invisible view receives no touches, so this tile cannot be scored twice.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();

                    // The decrement above must come first, because each giveLayoutstatusState
                    // method reads the lowered status and moves the correct background and
                    // component name to the next tile. For example, if the status drops from 3 to
                    // 2, the forth tile is marked and, with image set 1, the activity gets the
                    // timer_ok string. Re-enabling the other five tiles lifts the block put on any
                    // tile clicked wrongly before; tiles already hidden stay invisible.
                    switch (randomChecker){
                        case 1: giveLayoutstatusState1();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2: giveLayoutstatusState2();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3: giveLayoutstatusState3();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                }
                else {
                    // Wrong pick: the status is left alone, so the same target stays correct and
                    // the player only loses a heart.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    // The solid red replaces the drawable background set by giveLayoutstatusState.
                    // The next correct click that leaves a status of 1 to 6 repaints all six tiles
                    // with setBackgroundResource, which clears the red.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling stops repeat clicks on the same wrong tile from taking more
                    // hearts; the re-enable calls in the correct branch are what undo it.
                    l1comSixGameFirstLayout.setEnabled(false);
                }



            }
        });

        // Second tile: right when the status is 5.
        l1comSixGameSecondLayout = view.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus()==5){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }

                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();
                    // Same repaint and re-enable as for the first tile, with this tile left out of
                    // the re-enable list instead.
                    switch (randomChecker){
                        case 1: giveLayoutstatusState1();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2: giveLayoutstatusState2();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3: giveLayoutstatusState3();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                }
                else {
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }




            }
        });

        // Third tile: right when the status is 1, the lowest value any giveLayoutstatusState
        // method handles. A correct click here is the only one that schedules the move to the next
        // fragment.
        l1comSixGameThirdLayout = view.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus()==1){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }

                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();
                    // If the decrement lowers the status from 1 to 0, no giveLayoutstatusState
                    // method has a case for 0. Backgrounds and the component name then stay as
                    // they were while the transition waits.
                    switch (randomChecker){
                        case 1: giveLayoutstatusState1();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2: giveLayoutstatusState2();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3: giveLayoutstatusState3();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }



                    // Last answer of this round: move on to the next fragment after a short pause
                    transitionHandler.postDelayed(new Runnable() {
                        // Runs after the one-second delay, unless onDestroyView has removed it
                        // first.
                        @Override
                        public void run() {


                            // The transition sound starts here and keeps playing into
                            // onDestroyView of this view, which is why that player is released
                            // late.
                            if(soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }


                            // A new instance is built for each transition, with no arguments
                            // bundle set on it.
                            AllComSixGameFrag6 mFragment = new AllComSixGameFrag6();
                            // The four animators cover enter and exit, plus the reverse pair used
                            // when the back stack pops. addToBackStack lets Back return to this
                            // fragment, which rebuilds its view and runs onCreateView again.
                            // commitAllowingStateLoss lets the commit go through even if the
                            // activity saved its state during the one-second wait, where a plain
                            // commit would throw; in that case this change can be lost if the
                            // activity is restored.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer, mFragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null)
                                    .commitAllowingStateLoss();


                        }
                    }, 1000);



                }
                else {
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }



            }
        });

        // Forth tile: right when the status is 2.
        l1comSixGameForthLayout = view.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus()==2){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }

                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();
                    switch (randomChecker){
                        case 1: giveLayoutstatusState1();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2: giveLayoutstatusState2();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3: giveLayoutstatusState3();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                }
                else {
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }


            }
        });

        // Fifth tile: right when the status is 4.
        l1comSixGameFifthLayout = view.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus()==4){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }

                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();
                    switch (randomChecker){
                        case 1: giveLayoutstatusState1();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2: giveLayoutstatusState2();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3: giveLayoutstatusState3();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                }
                else {
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }

            }
        });

        // Sixth tile: right when the status is 6, the highest value any giveLayoutstatusState
        // method handles.
        l1comSixGameSixthLayout = view.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus()==6){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }

                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();
                    switch (randomChecker){
                        case 1: giveLayoutstatusState1();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                        case 2: giveLayoutstatusState2();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                        case 3: giveLayoutstatusState3();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                    }


                }
                else {
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }

            }
        });

        // Must stay after every findViewById above. Through a giveLayoutstatusState method it sets
        // all six tile backgrounds and the first component name for the activity, besides the
        // images.
        loadSixGameRandomImages();

        return view;
    }

    /**
     * Used for image set 1. Reads the activity status once, gives the matching tile
     * correct_answer_background and the other five wrong_answer_background, and sends the activity
     * the string that names the image in that tile. Read from 6 down to 1, the targets are the
     * sixth, second, fifth, first, forth and third tiles, matching the click checks. For a status
     * outside 1 to 6 no case runs, so nothing changes.
     */
    public void giveLayoutstatusState1(){
        // Example: status 5 gives the second tile the correct background. In this set the second
        // image is circuit_breaker2, so the name sent is circuit_breaker.
        switch (((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus()){
            // Status 1 marks the third tile, whose image in set 1 is rewirable_fuse4.
            case 1: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.rewireable_fuse));
                break;
            case 2: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.timer_ok));
                break;
            case 3: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.cartridge_fuse));
                break;
            case 4: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.stabilizer_ok));
                break;
            case 5: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.circuit_breaker));
                break;
            case 6: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.inverter_ok));
                break;
        }
    }
    /**
     * Used for image set 2, with the same status-to-tile mapping as giveLayoutstatusState1. Only
     * the component strings differ, following the images loadSixGameRandomImages puts in set 2.
     */
    public void giveLayoutstatusState2(){
        // Example: status 3 marks the first tile, whose set 2 image is plc2, and sends plc_ok.
        switch (((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus()){
            case 1: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.analog_energy_meter));
                break;
            case 2: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.fuse_box));
                break;
            case 3: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.plc_ok));
                break;
            case 4: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.digital_energy_meter));
                break;
            case 5: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.oscilloscope_ok));
                break;
            case 6: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.energy_saving_power_meter));
                break;
        }
    }
    /**
     * Used for image set 3, again with the same status-to-tile mapping; only the strings differ.
     */
    public void giveLayoutstatusState3(){
        // Example: status 1 marks the third tile, whose set 3 image is timer, and sends timer_ok.
        // The same status sends rewireable_fuse for set 1 and analog_energy_meter for set 2, which
        // is why the handlers must call the method that matches randomChecker.
        switch (((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus()){
            case 1: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.timer_ok));
                break;
            case 2: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.push_button));
                break;
            case 3: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.cartridge_fuse));
                break;
            case 4: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.contactor_ok));
                break;
            case 5: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.limit_switch));
                break;
            case 6: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.isolator_ok));
                break;
        }
    }

    /**
     * Draws one of three image sets, records it in randomChecker and paints the first tile state
     * for it. Each call makes a new Random, so the draw does not depend on earlier rounds.
     */
    public void loadSixGameRandomImages(){
        Random randomSixgame = new Random();
        // nextInt(3) gives 0 to 2, so randomNumber is 1 to 3 and one of the three cases always
        // runs; a result of 1 from nextInt, for instance, selects set 2.
        int randomNumber = randomSixgame.nextInt(3) + 1;

        switch (randomNumber){
            // randomChecker must get the same number as the chosen case, since the click handlers
            // use it to pick the giveLayoutstatusState method for these images.
            case 1: randomChecker =1;
                // The order of images across the six slots fixes which component string each
                // status sends; changing a slot here means changing the matching case in
                // giveLayoutstatusState1.
                l1comSixGameFirstImageView.setImageResource(R.drawable.cartriagde_fuse3);
                l1comSixGameSecondImageView.setImageResource(R.drawable.circuit_breaker2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.rewirable_fuse4);
                l1comSixGameForthImageView.setImageResource(R.drawable.timer1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.stabilizer1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.inverter1);

                // Paints the target for whatever status the activity holds at this point and sends
                // that component's name.
                giveLayoutstatusState1();
                break;
            case 2: randomChecker =2;
                l1comSixGameFirstImageView.setImageResource(R.drawable.plc2);
                l1comSixGameSecondImageView.setImageResource(R.drawable.oscilloscope1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.energy_meter);
                l1comSixGameForthImageView.setImageResource(R.drawable.fuse_box1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.digital_energy_meterl2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.energy_saving_power_meter1);


                giveLayoutstatusState2();
                break;
            case 3: randomChecker =3;
                l1comSixGameFirstImageView.setImageResource(R.drawable.catriadge_fuse6);
                l1comSixGameSecondImageView.setImageResource(R.drawable.limit_switch);
                l1comSixGameThirdImageView.setImageResource(R.drawable.timer);
                l1comSixGameForthImageView.setImageResource(R.drawable.push_button2);
                l1comSixGameFifthImageView.setImageResource(R.drawable.contactor);
                l1comSixGameSixthImageView.setImageResource(R.drawable.isolator);

                giveLayoutstatusState3();
                break;
        }
    }


    /**
     * Runs when this view is torn down, including when the delayed transition replaces it. Pending
     * transitions are dropped first, then the two players that only serve clicks are freed at
     * once, and the transition player is freed later.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending callback and message on this handler, so a transition
        // still waiting out its one second does not commit after the view is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // These players only play during clicks, which cannot happen once the view is gone.
        correctSound.release();
        wrongSound.release();


        // Released later so the transition sound can finish playing
        final MediaPlayer oldNextSound = nextsound;
        // The field is copied to a local so the runnable frees this view's player, even if Back
        // rebuilds the view and onCreateView assigns a new player to nextsound before the delay
        // ends. A separate Handler is used so this release is not among the callbacks that a later
        // removeCallbacksAndMessages on transitionHandler would drop.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Frees the player 1500 ms after the view is torn down, stopping it if it is still
                // playing.
                oldNextSound.release();
            }
        }, 1500);


    }
}
