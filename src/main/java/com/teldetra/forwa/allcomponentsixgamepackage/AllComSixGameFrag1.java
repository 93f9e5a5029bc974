/*
 * Runs one round of a six-choice matching game. Six tappable layouts each show an image, and the
 * host AllComSixGameActivity holds a numeric layout status that selects which layout is accepted
 * next. onCreateView wires a listener to each layout, then loadSixGameRandomImages picks one of
 * three image sets and records it in randomChecker. The giveLayoutstatusState method for that set
 * reads the status, marks the matching layout and sends the matching name to the activity. A
 * correct tap hides the layout, scores, changes the status and re-marks; a wrong tap costs a heart
 * and locks that layout. A correct tap on the third layout also moves on to AllComSixGameFrag3
 * after one second.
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
 * Every method casts getActivity() to AllComSixGameActivity, so this fragment can only be attached
 * to that activity; any other host fails with a ClassCastException on the first cast. The activity
 * owns the score, the hearts, the displayed name and the layout status. This fragment only reads
 * and changes them through those calls.
 */
public class AllComSixGameFrag1 extends Fragment {
    /**
     * The six tappable layouts are assigned in onCreateView. Each click listener and each
     * giveLayoutstatusState method touches all six, so all six must be assigned before any of them
     * runs. They are reassigned each time the view is recreated.
     */
    private LinearLayout l1comSixGameFirstLayout;
    private LinearLayout l1comSixGameSecondLayout;
    private LinearLayout l1comSixGameThirdLayout;
    private LinearLayout l1comSixGameForthLayout;
    private LinearLayout l1comSixGameFifthLayout;
    private LinearLayout l1comSixGameSixthLayout;

    /**
     * These are written only by loadSixGameRandomImages, which puts one image from the chosen set
     * into each layout. The image in a slot must match the name that giveLayoutstatusState sends
     * for the status accepted by that slot.
     */
    private ImageView l1comSixGameFirstImageView;
    private ImageView l1comSixGameSecondImageView;
    private ImageView l1comSixGameThirdImageView;
    private ImageView l1comSixGameForthImageView;
    private ImageView l1comSixGameFifthImageView;
    private ImageView l1comSixGameSixthImageView;

    /**
     * Holds 1, 2 or 3 to record which image set loadSixGameRandomImages chose, so each click
     * listener calls the matching giveLayoutstatusState method. It stays 0 until that method runs
     * at the end of onCreateView, and no switch case matches 0.
     */
    private int randomChecker;

    /**
     * These are created fresh in every onCreateView and released in onDestroyView. nextsound is
     * played by the delayed transition just before this fragment is replaced, which is why its
     * release is postponed.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * This runs only the delayed move to AllComSixGameFrag3. It is a field so that onDestroyView
     * can cancel a pending move that has not fired yet.
     */
    private final Handler transitionHandler = new Handler();



    /**
     * Order matters here. The activity is notified first, then every view is looked up and every
     * listener attached. The random image set is loaded only after all six layout fields exist,
     * because the giveLayoutstatusState methods it calls set the background of all six. The status
     * read by that first marking therefore comes after allComSixGamecheckStatusTo6 has run.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Passing false leaves attaching the inflated view to container to the fragment framework.
        // The container is still used to resolve the root's layout parameters.
        View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);
        // Each listener reads the "soundPrefs" flag at tap time rather than once here, so a change
        // to the stored flag applies on the next tap. A missing flag defaults to true, so sounds
        // play unless false was stored.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        ((AllComSixGameActivity)getActivity()).allComSixGameincrementFragCount();
        ((AllComSixGameActivity)getActivity()).allComSixGamecheckStatusTo6();

        // The image views are looked up before any listener is wired, because
        // loadSixGameRandomImages writes into all six of them at the end of this method.
        l1comSixGameFirstImageView = view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = view.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = view.findViewById(R.id.l1comSixGameSixthImageView);
        // MediaPlayer.create prepares each clip at once, so start() in a listener can play it with
        // no further setup.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // The first layout is accepted only while the activity's status is 3.
        l1comSixGameFirstLayout = view.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is fetched from the activity on every tap rather than cached, so the
                // check always reflects the latest decrement made by any layout.
                int layoutStatus = ((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus();
                // Each layout checks a different fixed status value: first 3, second 5, third 1,
                // fourth 2, fifth 4, sixth 6. If each correct tap lowers the status by one from 6,
                // layouts must be cleared in the order sixth, second, fifth, first, fourth, third.
                if (layoutStatus == 3){
                    // The correct sound plays before any state changes, so it starts even if a
                    // later step in this branch fails.
                    if (soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }

                    // INVISIBLE keeps the layout's space, so the remaining five do not shift
                    // position. An invisible child also receives no touches from its parent, so it
                    // cannot be tapped again.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();
                    // The marking method is called after the activity has changed the status, so
                    // it reads the new value and marks the next accepted layout. A status that
                    // matches no case leaves every background as it was. The other five layouts
                    // are re-enabled because a wrong tap during the previous step may have
                    // disabled them.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState1();
                            // This re-enables layouts that are already hidden too. That is
                            // harmless, because hidden layouts receive no taps.
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState2();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState3();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                }else{
                    // A wrong tap leaves the status alone, so the same layout stays the accepted
                    // one.
                    if (soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    // A plain red colour replaces the drawable background. It stays until the next
                    // giveLayoutstatusState call sets a drawable on every layout again.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // A disabled view still takes the touch but does not run its click listener,
                    // so this layout ignores taps until it is re-enabled.
                    l1comSixGameFirstLayout.setEnabled(false);
                }

            }
        });

        // The second layout is accepted only while the status is 5. Otherwise it follows the same
        // correct and wrong paths as the first.
        l1comSixGameSecondLayout = view.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int layoutStatus = ((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus();
                // Status 5 is the second layout's value, and the marking methods give layout two
                // the correct background for case 5.
                if (layoutStatus == 5){
                    if (soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }
                    // The tapped layout is left out of the re-enable lists below. It stays hidden
                    // and disabled-agnostic for the rest of this view's life.
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState1();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState2();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState3();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                }else{
                    if (soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }

            }
        });

        // The third layout matches status 1, the lowest value checked. It is the only listener
        // that also schedules the move to the next fragment.
        l1comSixGameThirdLayout = view.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int layoutStatus = ((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus();
                // After the status is decremented from 1, the marking call below reads a value
                // outside 1 to 6 if the status counts down by one. In that case it changes no
                // background, leaving the board as it is until the transition fires.
                if (layoutStatus == 1){
                    if (soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }

                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState1();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState2();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState3();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                    // The one-second delay lets the correct sound and the hidden layout be seen
                    // before the fragment is replaced. The Handler is bound to the thread creating
                    // this fragment, which is the main thread.
                    transitionHandler.postDelayed(new Runnable() {
                        // This runs one second after the correct tap, unless onDestroyView has
                        // removed it first. It reads the sound flag again at that point.
                        @Override
                        public void run() {
                            // nextsound is started just before the replace that destroys this
                            // view. onDestroyView therefore delays releasing it, so this clip can
                            // finish.
                            if (soundPrefs.getBoolean("soundPrefs", true)){
                                nextsound.start();
                            }
                            // A new AllComSixGameFrag3 is created on each transition rather than
                            // reused.
                            Fragment frag3 = new AllComSixGameFrag3();
                            // The four animators are the enter, exit, pop-enter and pop-exit
                            // animations. addToBackStack lets back navigation return to this
                            // fragment, which runs onCreateView again. commitAllowingStateLoss
                            // lets the delayed commit go through even if the activity has already
                            // saved its state during the one-second wait.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer, frag3)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);
                }else{
                    // A wrong tap on the third layout schedules no transition. Only the correct
                    // branch posts to transitionHandler.
                    if (soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }


            }
        });

        // The fourth layout is accepted only at status 2.
        l1comSixGameForthLayout = view.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int layoutStatus = ((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus();
                // Status 2 is the fourth layout's value. The re-enable lists below name every
                // layout except the fourth.
                if (layoutStatus == 2){
                    if (soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }

                    // Hiding the layout happens before the score call, so the layout is already
                    // invisible by the time the activity updates its score display.
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState1();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState2();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState3();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                }else{
                    if (soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }

            }
        });

        // The fifth layout is accepted only at status 4.
        l1comSixGameFifthLayout = view.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int layoutStatus = ((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus();
                // Status 4 is the fifth layout's value, and each marking method gives layout five
                // the correct background for case 4.
                if (layoutStatus == 4){
                    if (soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }

                    // The three switch cases below differ only in which marking method they call.
                    // The five layouts they re-enable are the same in every case.
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState1();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState2();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState3();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                }else{
                    if (soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }

            }
        });

        // The sixth layout is accepted only at status 6, the highest value any layout checks.
        l1comSixGameSixthLayout = view.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int layoutStatus = ((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus();
                // Status 6 is the sixth layout's value.
                if (layoutStatus == 6){
                    if (soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }

                    // After this hide, if the status counts down from 6, the marking call below
                    // moves the correct background to the second layout at status 5.
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState1();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState2();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState3();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                    }

                }else{
                    if (soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }

            }
        });

        // This must be the last step before returning. It sets randomChecker and touches every
        // layout and image field, so it must run after all twelve lookups; the first marking also
        // depends on the activity notifications made at the top.
        loadSixGameRandomImages();
        return view;
    }

    /**
     * Marks image set 1. It reads the current status, gives the accepted layout
     * correct_answer_background and the other five wrong_answer_background, then sends the
     * accepted image's name to the activity. Each status value maps to the same layout in
     * giveLayoutstatusState2 and giveLayoutstatusState3; only the names differ, following the
     * images loadSixGameRandomImages put in each slot.
     */
    public void giveLayoutstatusState1(){
        int layoutStatus = ((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus();
        // The status-to-layout pairs here must match the layoutStatus checks in the click listeners. If they
        // differ, the highlighted layout and the one accepted as correct drift apart.
        switch (layoutStatus){
            // Status 1 marks the third layout. In set 1 that slot shows the energy_meter image, so
            // the energy_meter name is sent.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.energy_meter));

                break;

            // Status 2 marks the fourth layout. In set 1 that slot holds lamp_holder3, paired with
            // the bulb_holder name.
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.bulb_holder));

                break;

            // Status 3 marks the first layout, which shows connector3 in set 1.
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.connector_ok));

                break;

            // Status 4 marks the fifth layout, which shows wire_stripper2.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.wire_stripper));

                break;

            // Status 5 marks the second layout, which shows distributor2.
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.distributor_ok));

                break;

            // Status 6 marks the sixth layout, which shows rewirable_fuse1 and is paired with the
            // fuse_ok name.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.fuse_ok));

                break;
        }
    }

    /**
     * Marks image set 2 using the same status-to-layout pairs as giveLayoutstatusState1. Only the
     * names sent to the activity change, matching set 2's images.
     */
    public void giveLayoutstatusState2(){
        int layoutStatus = ((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus();
        switch (layoutStatus){
            // In set 2 the third layout shows razo_knife2, so status 1 sends the razo_knife name.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.razo_knife));

                break;

            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.flat_blade_screw_driver));

                break;

            // The first layout shows electric_tester in set 2, so status 3 sends that name.
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.electric_tester));

                break;

            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.transformer_coil));

                break;

            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.side_cutter));

                break;

            // The sixth layout shows inductor2, paired here with inductor_ok.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.inductor_ok));

                break;
        }
    }

    /**
     * Marks image set 3 using the same status-to-layout pairs as the other two marking methods.
     */
    public void giveLayoutstatusState3(){
        int layoutStatus = ((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus();
        switch (layoutStatus){
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.resistor_ok));

                break;

            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.incandescent_lamp));

                break;

            // In set 3 the first layout shows cartriadge_fuse2, paired with the fuse_ok name also
            // used by set 1's sixth slot.
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.fuse_ok));

                break;

            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.fluorescent_lamp));

                break;

            // The second layout shows socket1 in set 3, paired with wall_socket.
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.wall_socket));

                break;

            // The sixth layout shows socket_bulb, paired with the bulb_holder name that set 1 uses
            // at status 2.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.bulb_holder));

                break;
        }
    }

    /**
     * Chooses one of three fixed image sets at random, fills all six image views and stores the
     * set number in randomChecker. It then marks the accepted layout once, so the board is ready
     * before the first tap. The listeners rely on randomChecker to keep marking the same set for
     * the rest of the round.
     */
    public void loadSixGameRandomImages(){
        // A new Random is created on each call, so every view creation, including a return from
        // the back stack, can land on a different set.
        Random r = new Random();
        // nextInt(3) returns 0, 1 or 2, so i is always 1, 2 or 3, and one of the three cases
        // always runs. For example, a draw of 2 gives i = 3 and selects the fuse and lamp set.
        int i = r.nextInt(3) + 1;
            switch (i){
                case 1:
                    // randomChecker must be set to the same number as the marking method called at
                    // the end of this case. Later taps use it to pick that method again.
                    randomChecker = 1;
                    l1comSixGameFirstImageView.setImageResource(R.drawable.connector3);
                    l1comSixGameSecondImageView.setImageResource(R.drawable.distributor2);
                    l1comSixGameThirdImageView.setImageResource(R.drawable.energy_meter);
                    l1comSixGameForthImageView.setImageResource(R.drawable.lamp_holder3);
                    l1comSixGameFifthImageView.setImageResource(R.drawable.wire_stripper2);
                    l1comSixGameSixthImageView.setImageResource(R.drawable.rewirable_fuse1);

                    // The marking call comes after the images are set, so the highlighted slot and
                    // the sent name describe the image now shown.
                    giveLayoutstatusState1();
                    break;

                case 2:
                    randomChecker = 2;
                    l1comSixGameFirstImageView.setImageResource(R.drawable.electric_tester);
                    l1comSixGameSecondImageView.setImageResource(R.drawable.side_cutter);
                    l1comSixGameThirdImageView.setImageResource(R.drawable.razo_knife2);
                    l1comSixGameForthImageView.setImageResource(R.drawable.flat_blade_screw_driver1);
                    l1comSixGameFifthImageView.setImageResource(R.drawable.transfomer_coil1);
                    l1comSixGameSixthImageView.setImageResource(R.drawable.inductor2);

                    giveLayoutstatusState2();
                    break;

                case 3:
                    randomChecker = 3;
                    l1comSixGameFirstImageView.setImageResource(R.drawable.cartriadge_fuse2);
                    l1comSixGameSecondImageView.setImageResource(R.drawable.socket1);
                    l1comSixGameThirdImageView.setImageResource(R.drawable.resistor);
                    l1comSixGameForthImageView.setImageResource(R.drawable.incandescent_lamp3);
                    l1comSixGameFifthImageView.setImageResource(R.drawable.flourescent_lamp);
                    l1comSixGameSixthImageView.setImageResource(R.drawable.socket_bulb);

                    giveLayoutstatusState3();
                    break;
            }

    }

    /**
     * Tears down this view's timers and players. A move to AllComSixGameFrag3 that has not fired
     * yet is cancelled, so it cannot replace fragments after this view is gone. The correct and
     * wrong sounds are released at once, and nextsound is released later.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending callback and message on this handler, which here
        // means only the delayed transition.
        transitionHandler.removeCallbacksAndMessages(null);
        correctSound.release();
        wrongSound.release();
        // The current player is copied into a local so the delayed release frees exactly this
        // instance. If the view is recreated from the back stack within the delay, the field will
        // hold a new player that must not be released.
        final MediaPlayer oldNextSound = nextsound;
        // The 1500 ms delay outlasts the one-second transition path. The swing clip started just
        // before the replace can keep playing after this view is destroyed and is freed
        // afterwards. A new Handler is used because transitionHandler was just cleared.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);

    }
}
