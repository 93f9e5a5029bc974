/*
 * Runs one round of a six-choice symbol quiz. It shows six images, outlines the one that the host
 * activity's layout status points at, and reacts to taps on the six layouts that hold them.
 * loadSixGameRandomImages2 picks one of three image sets, stores the pick in randomChecker and
 * calls the matching giveLayoutstatusState method. That method reads the activity's status, sets
 * the six backgrounds and passes the target's name string to the activity. Each tap handler
 * compares the same status with a fixed number for its layout, then updates score, hearts and
 * status through the activity and re-runs the giveLayoutstatusState method chosen by
 * randomChecker. A correct tap on the second layout also schedules the swap to AllSymSixGameFrag3
 * one second later, and onDestroyView cancels that pending swap and releases the three sound
 * players.
 */
package com.teldetra.forwa.allsymbolssixgamepackage;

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
 * The status value held by AllSymSixGameActivity is the only state shared with the host. This
 * fragment reads it through allSymSixGamereturnCheckLayoutStatus and changes it only through
 * allSymSixGamedecrementCheckLayout. The status-to-layout pairing is fixed: 1 second, 2 third, 3
 * sixth, 4 first, 5 fourth, 6 fifth. Both the tap checks and the three giveLayoutstatusState
 * methods must keep this pairing. Changing one side alone would outline one layout while accepting
 * taps on another.
 */
public class AllSymSixGameFrag2 extends Fragment {
    /**
     * The three players are created in onCreateView and released in onDestroyView, so they exist
     * only while this fragment's view does.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    /**
     * Played when the swap to the next fragment starts. Its release in onDestroyView is delayed so
     * this sound can keep playing while the view is torn down by that same swap.
     */
    private MediaPlayer nextsound;
    /**
     * Carries only the delayed swap posted by the second layout's handler. That is why
     * onDestroyView can drop everything on it with removeCallbacksAndMessages(null) without
     * touching other queued work.
     */
    private final Handler transitionHandler = new Handler();
    /**
     * The six tappable containers, whose state carries the round's progress. Invisible means
     * already answered correctly. Disabled with a red color means tapped wrongly since the last
     * correct tap.
     */
    private LinearLayout l1comSixGameFirstLayout,l1comSixGameSecondLayout,
            l1comSixGameThirdLayout,l1comSixGameForthLayout,l1comSixGameFifthLayout,l1comSixGameSixthLayout;
    /**
     * Image slots inside the six layouts, filled once per view creation by
     * loadSixGameRandomImages2.
     */
    private ImageView l1comSixGameFirstImageView,l1comSixGameSecondImageView,l1comSixGameThirdImageView,
        l1comSixGameForthImageView,l1comSixGameFifthImageView,l1comSixGameSixthImageView;
    /**
     * Which image set (1, 2 or 3) this view shows. Every correct tap uses it to pick which
     * giveLayoutstatusState method refreshes the outline, so it must be set before any tap can
     * arrive. loadSixGameRandomImages2 sets it at the end of onCreateView, before the view is
     * returned.
     */
    private int randomChecker;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout,container,false);
        // Sound is on unless the key soundPrefs in the private file mSoundPrefs holds false. Each
        // start call below reads it again, so a change takes effect on the next tap. The two
        // activity calls that follow run on every view creation, before the images and outline are
        // set, so the status read at the end is whatever they leave. The casts require the host
        // activity to be AllSymSixGameActivity.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((AllSymSixGameActivity)getActivity()).allSymSixGameincrementFragCount();
        ((AllSymSixGameActivity)getActivity()).allSymSixGamecheckStatusTo6();

        l1comSixGameFirstImageView = view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = view.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = view.findViewById(R.id.l1comSixGameSixthImageView);

        // MediaPlayer.create returns a player that is already prepared, so the handlers can call
        // start() directly. Each view creation makes new players, matching the releases in
        // onDestroyView.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        l1comSixGameFirstLayout = view.findViewById(R.id.l1comSixGameFirstLayout);
        // The first layout is the correct choice when the status is 4, the same value for which
        // every giveLayoutstatusState method outlines it.
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is read at tap time, not cached. The same layout can be wrong on one
                // tap and right on a later one, after correct taps elsewhere have changed the
                // status.
                if (((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()==4){
                    if (soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }
                    // INVISIBLE keeps the layout's space so the other five do not shift, and an
                    // invisible view no longer receives taps.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();
                    // This runs after the decrement, so the giveLayoutstatusState method reads the
                    // new status and outlines the next target. For example, with set 1 showing and
                    // a correct tap here at status 4, if the status then reads 3, the sixth layout
                    // gets the correct background and the activity gets the attenuator_symbol
                    // string.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState12();
                            // Re-enabling the other five lets layouts disabled by earlier wrong
                            // taps be tried again. Their red color was just replaced by
                            // setBackgroundResource inside the giveLayoutstatusState call above.
                            l1comSixGameSecondLayout.setEnabled(true);l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2: giveLayoutstatusState22();
                            l1comSixGameSecondLayout.setEnabled(true);l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3: giveLayoutstatusState32();
                            l1comSixGameSecondLayout.setEnabled(true);l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                }else{
                    // Every wrong tap makes one call to decrementAllSymSixGameHearts. Disabling
                    // the layout below stops the same layout from costing again until a correct
                    // tap elsewhere re-enables it.
                    if (soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();
                    // setBackgroundColor replaces the drawable background set by
                    // giveLayoutstatusState. The red therefore stays until the next
                    // giveLayoutstatusState call resets all six backgrounds.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFirstLayout.setEnabled(false);
                }
            }
        });

        l1comSixGameSecondLayout = view.findViewById(R.id.l1comSixGameSecondLayout);
        // The second layout is the target at status 1. It is the only handler whose correct branch
        // also leaves this fragment, by posting the swap to AllSymSixGameFrag3.
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()==1){
                    if (soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();
                    // The refresh and re-enable still run even though the fragment is about to be
                    // replaced. If the status read now matches none of 1 to 6, the backgrounds and
                    // name stay as they were.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState12();
                            l1comSixGameFirstLayout.setEnabled(true);l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2: giveLayoutstatusState22();
                            l1comSixGameFirstLayout.setEnabled(true);l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3: giveLayoutstatusState32();
                            l1comSixGameFirstLayout.setEnabled(true);l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                    // The replace waits 1000 ms, so the correct sound and the hidden layout come
                    // before the swap. The Handler is created with this fragment, so it posts to the
                    // main thread's looper. The swing sound starts together with the transaction.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Read inside the runnable, so a sound setting changed during the
                            // one-second wait is honored.
                            if (soundPrefs.getBoolean("soundPrefs", true)){
                                nextsound.start();
                            }
                            // A new AllSymSixGameFrag3 for each swap. It replaces what is in
                            // level1ComSixGamefragmentContainer, which destroys this fragment's
                            // view and so runs onDestroyView.
                            AllSymSixGameFrag3 fragment3 = new AllSymSixGameFrag3();
                            // The four animators are enter, exit, pop-enter and pop-exit.
                            // addToBackStack(null) lets back navigation return to this fragment,
                            // which then builds a fresh view through onCreateView.
                            // commitAllowingStateLoss lets the commit go through even if the
                            // activity saved its state during the delay, where commit would throw.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,R.animator.left_out,
                                            R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer,fragment3)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null).commitAllowingStateLoss();
                        }
                    },1000);
                }else{
                    // Same wrong-tap path as the first layout: one hearts call, a red color, and
                    // the layout disabled until a correct tap elsewhere.
                    if (soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }
            }
        });

        l1comSixGameThirdLayout = view.findViewById(R.id.l1comSixGameThirdLayout);
        // The third layout is the correct choice at status 2.
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()==2){
                    if (soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();
                    // Status 2 had outlined this layout. After the decrement, the refresh moves
                    // the outline to whichever layout is paired with the new status, and the five
                    // others become tappable again.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState12();
                            l1comSixGameSecondLayout.setEnabled(true);l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2: giveLayoutstatusState22();
                            l1comSixGameSecondLayout.setEnabled(true);l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3: giveLayoutstatusState32();
                            l1comSixGameSecondLayout.setEnabled(true);l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                }else{
                    if (soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();
                    // The red color marks this layout as a wrong pick for the current target only.
                    // The next correct tap anywhere resets it to a drawable background.
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }
            }
        });

        l1comSixGameForthLayout = view.findViewById(R.id.l1comSixGameForthLayout);
        // The fourth layout is the correct choice at status 5.
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()==5){
                    if (soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();
                    // The set is chosen by randomChecker, not by the status, because the images on
                    // screen stay fixed for the whole view. Only the outlined target and the name
                    // string change.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState12();
                            l1comSixGameSecondLayout.setEnabled(true);l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2: giveLayoutstatusState22();
                            l1comSixGameSecondLayout.setEnabled(true);l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3: giveLayoutstatusState32();
                            l1comSixGameSecondLayout.setEnabled(true);l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                }else{
                    if (soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }
            }
        });

        l1comSixGameFifthLayout = view.findViewById(R.id.l1comSixGameFifthLayout);
        // The fifth layout is the correct choice at status 6.
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()==6){
                    if (soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();
                    // Same refresh as in the other handlers. The set of layouts re-enabled always
                    // excludes the one just hidden, which is already invisible.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState12();
                            l1comSixGameSecondLayout.setEnabled(true);l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2: giveLayoutstatusState22();
                            l1comSixGameSecondLayout.setEnabled(true);l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3: giveLayoutstatusState32();
                            l1comSixGameSecondLayout.setEnabled(true);l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                }else{
                    if (soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }
            }
        });

        l1comSixGameSixthLayout = view.findViewById(R.id.l1comSixGameSixthLayout);
        // The sixth layout is the correct choice at status 3.
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()==3){
                    if (soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();
                    // Same ordering rule as the other handlers: the decrement above must come
                    // before this refresh, or the outline would stay on this now hidden layout.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState12();
                            l1comSixGameSecondLayout.setEnabled(true);l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                        case 2: giveLayoutstatusState22();
                            l1comSixGameSecondLayout.setEnabled(true);l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                        case 3: giveLayoutstatusState32();
                            l1comSixGameSecondLayout.setEnabled(true);l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                    }
                }else{
                    if (soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }
            }
        });

        // Loaded last, because it calls a giveLayoutstatusState method that sets backgrounds on
        // all six layouts, so every layout field must already be assigned.
        loadSixGameRandomImages2();
        return  view;
    }
    /**
     * Outlines the target for image set 1. The layout paired with the current status gets
     * correct_answer_background, the other five get wrong_answer_background, and the activity
     * receives the name string of the symbol shown there. For example, status 1 outlines the
     * second layout, which set 1 fills with bridge_rectifier_symbol2, and sends the
     * bridge_rectifier_symbol string. A status outside 1 to 6 matches no case and leaves
     * backgrounds and name unchanged.
     */
    public void giveLayoutstatusState12(){
        // The status is read on each call rather than passed in, so callers must change it first,
        // as the tap handlers do with allSymSixGamedecrementCheckLayout before calling here.
        switch (((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()){
            case 1: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.bridge_rectifier_symbol));
                break;
            case 2: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.feed_through_diode_symbol));
                break;
            case 3: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.attenuator_symbol));
                break;
            case 4: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.electrical_interlock_symbol));
                break;
            case 5: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.loop_antenna_symbol));
                break;
            case 6: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.flashing_led_symbol));
                break;
        }
    }

    /**
     * Same status-to-layout pairing as giveLayoutstatusState12, with the name strings of image set
     * 2. Status 4, for instance, outlines the first layout, which set 2 fills with
     * limit_switch_normally_open_symbol1, and sends normally_open_limit_switch_symbol.
     */
    public void giveLayoutstatusState22(){
        // Every case sets all six backgrounds, not just the target's. This also clears any red
        // color left by wrong taps.
        switch (((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()){
            case 1: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.normally_close_limit_switch_symbol));
                break;
            case 2: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.dpdt_switch_symbol));
                break;
            case 3: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.normally_close_push_button_symbol));
                break;
            case 4: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.normally_open_limit_switch_symbol));
                break;
            case 5: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.dpst_switch_symbol));
                break;
            case 6: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.normally_close_contact_symbol));
                break;
        }
    }

    /**
     * Same pairing again for image set 3. Status 3 outlines the sixth layout, which shows
     * three_phase_supply_symbol2, and sends three_phase_supply_symbol.
     */
    public void giveLayoutstatusState32(){
        // As in the other two methods, an unmatched status leaves the previous outline and name in
        // place.
        switch (((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()){
            case 1: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.normally_open_push_button_symbol));
                break;
            case 2: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.three_phase_thermal_relay_symbol));
                break;
            case 3: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.three_phase_supply_symbol));
                break;
            case 4: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.normally_open_contact_symbol));
                break;
            case 5: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.three_phase_contactor_pole_symbol));
                break;
            case 6: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.three_phase_fused_isolator_symbol));
                break;
        }
    }

    /**
     * Chooses one of three fixed image sets at random for this view. nextInt(3)+1 yields 1, 2 or
     * 3, so one case always runs and randomChecker is always set. Within a set the image positions
     * never change. The target comes from the activity's status, not from this draw.
     */
    public void loadSixGameRandomImages2(){
        // A new Random on each call. Since this runs once per view creation, a view rebuilt after
        // back navigation may show a different set than before.
        Random randomGenerator = new Random();
        final int randomNumber = randomGenerator.nextInt(3)+1;
        switch (randomNumber){
            case 1: randomChecker = 1;
                l1comSixGameFirstImageView.setImageResource(R.drawable.electrical_interlock_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.bridge_rectifier_symbol2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.feed_through_capacitor_symbol1);
                l1comSixGameForthImageView.setImageResource(R.drawable.loop_antenna_symbol1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.flashing_led_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.attennuator_symbol1);
                // Outlines and names the first target before any tap can arrive. Later refreshes
                // come only from the tap handlers' correct branches.
                giveLayoutstatusState12();
                break;
            case 2: randomChecker = 2;
                l1comSixGameFirstImageView.setImageResource(R.drawable.limit_switch_normally_open_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.limit_switch_normally_close_symbol1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.dpdt_switch_l2_symbol);
                l1comSixGameForthImageView.setImageResource(R.drawable.dpst_switch_l2_symbol);
                l1comSixGameFifthImageView.setImageResource(R.drawable.normally_close_contact_symbol2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.normally_close_push_button_symbol2);
                giveLayoutstatusState22();
                break;
            case 3: randomChecker = 3;
                l1comSixGameFirstImageView.setImageResource(R.drawable.normally_open_contact_symbol2);
                l1comSixGameSecondImageView.setImageResource(R.drawable.normally_open_push_button_symbol2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.thermal_overload_relay_symbol1);
                l1comSixGameForthImageView.setImageResource(R.drawable.three_phase_contactor_pole_symbol1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.three_phase_fused_isolator_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.three_phase_supply_symbol2);
                giveLayoutstatusState32();
                break;
        }
    }

    /**
     * Runs whenever the view goes away, including when the second layout's delayed swap replaces
     * this fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a swap that is still pending, for example when the view is destroyed within the
        // second after a correct tap on the second layout. This keeps a later replace from running
        // for a view that no longer exists.
        transitionHandler.removeCallbacksAndMessages(null);

        // The correct and wrong players are released at once. Releasing stops any of their sounds
        // still playing from the last tap.
        correctSound.release();
        wrongSound.release();
        // The local copy lets the delayed runnable release this view's player even if onCreateView
        // runs again, and assigns a new player to nextsound, before the delay ends.
        final MediaPlayer oldNextSound = nextsound;
        // A fresh Handler is used because transitionHandler was just cleared. The 1500 ms delay
        // lets the swing sound, started together with the swap that destroys this view, play
        // before its player is released.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);
    }
}
