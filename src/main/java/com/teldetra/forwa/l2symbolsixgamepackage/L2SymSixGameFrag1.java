/*
 * Runs one round of a six-tile symbol quiz inside L2SymSixGameActivity. onCreateView wires six
 * tappable tiles, then loadSixGameRandomImages picks one of three image sets and records it in
 * randomChecker. The activity holds a shared check-layout status, and each tile's click handler
 * accepts a tap only when that status equals the tile's fixed number. The matching
 * giveLayoutstatusState method maps the status to the tile that is right, sets all six backgrounds
 * and sends the component name to the activity. A right tap scores, hides the tile and refreshes
 * from the new status; a wrong tap costs a heart, and a right tap on the status-1 tile moves on to
 * L2SymSixGameFrag2 after one second.
 */
package com.teldetra.forwa.l2symbolsixgamepackage;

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
 * Every getActivity() here is cast to L2SymSixGameActivity, so hosting this fragment in any other
 * activity fails with a ClassCastException on the first such call. Most game state (score, hearts,
 * check-layout status, component name) lives in that activity, while this class keeps only views,
 * sounds and the chosen image set.
 */
public class L2SymSixGameFrag1 extends Fragment {

    /**
     * The six tiles are the click targets. Their visibility, enabled flag and background are the
     * per-tile game state: hidden once answered, disabled and red after a wrong tap, and
     * re-skinned on every refresh.
     */
    private LinearLayout l1comSixGameFirstLayout, l1comSixGameSecondLayout, l1comSixGameThirdLayout, l1comSixGameForthLayout, l1comSixGameFifthLayout, l1comSixGameSixthLayout;
    /**
     * The image views only display pictures; taps are handled on the surrounding layouts. Which
     * picture each one gets depends on the set chosen in loadSixGameRandomImages.
     */
    private ImageView l1comSixGameFirstImageView, l1comSixGameSecondImageView, l1comSixGameThirdImageView, l1comSixGameForthImageView, l1comSixGameFifthImageView, l1comSixGameSixthImageView;
    /**
     * All three players are created anew in each onCreateView and released in onDestroyView, so a
     * rebuilt view never reuses a released player.
     */
    private MediaPlayer correctSound, wrongSound,nextsound;
    /**
     * Kept as a field so onDestroyView can cancel the delayed switch to the next fragment.
     */
    private final Handler transitionHandler = new Handler();
    /**
     * Holds 1, 2 or 3 after loadSixGameRandomImages runs. Every right tap uses it to pick the
     * giveLayoutstatusState method for the same image set, so the name sent to the activity
     * matches the pictures on screen.
     */
    private int randomChecker;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would add it twice.
        final View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);
        // The preferences object is captured by every click handler, and the "soundPrefs" flag is
        // read again on each tap, so a change to the sound setting takes effect on the next tap. A
        // missing key counts as sound on.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((L2SymSixGameActivity) getActivity()).l2SymSixGameincrementFragCount();
        ((L2SymSixGameActivity) getActivity()).l2SymSixGamecheckStatusTo6();

        // The six image views are looked up before any image is set; loadSixGameRandomImages,
        // called at the end of this method, writes to all of them.
        l1comSixGameFirstImageView= view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView= view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView= view.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView= view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView= view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView= view.findViewById(R.id.l1comSixGameSixthImageView);

        // These players are played from the click handlers and the delayed transition, and
        // onDestroyView releases them.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);
        // The first tile is accepted when the status is 3. Its listener refers to the other five
        // layout fields, which are still null at this point; that works only because a click
        // cannot arrive until onCreateView has assigned all six.
        l1comSixGameFirstLayout = view.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The status is read from the activity on every tap rather than cached, so each
                // handler always compares against the latest value left by the previous right
                // answer.
                if(((L2SymSixGameActivity) getActivity()).l2SymSixGamereturnCheckLayoutStatus() == 3){

                    // Sound plays only if the preference is on; the score and status changes below
                    // happen either way.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // INVISIBLE rather than GONE keeps the tile's space, so the remaining tiles do
                    // not shift. An invisible view also receives no taps, so an answered tile
                    // cannot score twice.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamecallToIncrementMainScore();
                    ((L2SymSixGameActivity) getActivity()).l2SymSixGamedecrementCheckLayout();

                    // This refresh runs after the status has been decremented, so
                    // giveLayoutstatusState reads the new value. If it ran before, it would keep
                    // highlighting the tile just answered and send the old name. The three cases
                    // differ only in which image set's method they call.
                    switch (randomChecker){

                        case 1:
                            // Example: with randomChecker 1 and the status now 5,
                            // giveLayoutstatusState1 gives the second tile the correct background
                            // and sends the DC contactor coil name to the activity.
                            giveLayoutstatusState1();
                            // Re-enabling the other five tiles undoes any disable from earlier
                            // wrong taps, and the refresh above has already replaced their red
                            // backgrounds with drawables. As a result, each new question starts
                            // with every remaining tile tappable.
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

                }

                else{
                    // Wrong branch: any tap while the status is not 3. A wrong tap leaves the
                    // status and the score unchanged.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L2SymSixGameActivity)getActivity()).decrementl2SymSixGameHearts();
                    // The solid red marks the wrong choice until the next right answer, when the
                    // refresh replaces it with a drawable background.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling the tile stops repeated taps on the same wrong tile from costing
                    // more hearts for the same question.
                    l1comSixGameFirstLayout.setEnabled(false);
                }
            }
        });
        // The second tile is accepted when the status is 5; otherwise its handler mirrors the
        // first tile's.
        l1comSixGameSecondLayout = view.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Same check as the other tiles, with this tile's fixed number 5. Across all six
                // handlers the numbers 1 to 6 each appear exactly once, so at most one tile
                // accepts any given status.
                if(((L2SymSixGameActivity) getActivity()).l2SymSixGamereturnCheckLayoutStatus() == 5){

                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // The tile is hidden before the score is raised, following the same order as
                    // every other handler.
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamecallToIncrementMainScore();
                    ((L2SymSixGameActivity) getActivity()).l2SymSixGamedecrementCheckLayout();

                    // Same refresh as in the first tile's handler. The five tiles re-enabled here
                    // are every tile but this one, which stays hidden.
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
                }

                else{
                    // Wrong tap on the second tile: a sound if enabled, then the loss of one heart
                    // through the activity.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L2SymSixGameActivity)getActivity()).decrementl2SymSixGameHearts();
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Once disabled, this tile ignores taps until a right answer elsewhere runs
                    // the refresh and re-enables it.
                    l1comSixGameSecondLayout.setEnabled(false);
                }

            }
        });
        // The third tile is accepted when the status is 1, and it is the only tile whose right
        // answer schedules the move to the next fragment.
        l1comSixGameThirdLayout = view.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Only a status of exactly 1 counts here. Any other value, including 0 or a
                // negative number, goes to the wrong branch.
                if(((L2SymSixGameActivity) getActivity()).l2SymSixGamereturnCheckLayoutStatus() == 1){

                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // Hiding the tile right away lets the player see the answer land during the
                    // one-second wait before the fragment is replaced.
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamecallToIncrementMainScore();
                    ((L2SymSixGameActivity) getActivity()).l2SymSixGamedecrementCheckLayout();

                    // This refresh still runs even though a fragment change follows. Whatever
                    // value the decrement leaves, a status outside 1..6 matches no case in
                    // giveLayoutstatusState, so the backgrounds and the name stay as they were.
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

                    // The one-second wait lets the correct sound and the hidden tile show before
                    // the switch. Handler() with no looper binds to the current thread, and this
                    // fragment is created on the main thread.
                    transitionHandler.postDelayed(new Runnable() {
                        // The transition sound starts right before the replace. The replace
                        // destroys this view at once, which is why onDestroyView delays releasing
                        // this player instead of stopping it.
                        public void run() {
                            if(soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            // A new instance is created on each pass, so the next fragment builds
                            // its own view and sounds from scratch.
                            L2SymSixGameFrag2 frag = new L2SymSixGameFrag2();
                            // replace swaps this fragment out of the container, and
                            // addToBackStack(null) lets Back return to it. On return its view is
                            // rebuilt through onCreateView, with a new random image set.
                            // commitAllowingStateLoss lets the commit go through even if the
                            // activity has already saved its state during the delay.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer, frag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);

                }
                else{
                    // Wrong tap on the third tile; the transition is never scheduled from this
                    // branch.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L2SymSixGameActivity)getActivity()).decrementl2SymSixGameHearts();
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling keeps this tile from draining more hearts until the next right
                    // answer re-enables it.
                    l1comSixGameThirdLayout.setEnabled(false);
                }

            }
        });
        // The fourth tile is accepted when the status is 2.
        l1comSixGameForthLayout = view.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Compared against 2, which is also the status value that marks the fourth tile as
                // correct in all three giveLayoutstatusState methods.
                if(((L2SymSixGameActivity) getActivity()).l2SymSixGamereturnCheckLayoutStatus() == 2){

                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // Hidden so it cannot be tapped again; score and status updates follow in the
                    // same order as the other tiles.
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamecallToIncrementMainScore();
                    ((L2SymSixGameActivity) getActivity()).l2SymSixGamedecrementCheckLayout();

                    // Refresh from the decremented status using the current image set, then
                    // re-enable the first, second, third, fifth and sixth tiles.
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


                }

                else{
                    // Wrong tap on the fourth tile: a sound if enabled, and the activity removes a
                    // heart.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L2SymSixGameActivity)getActivity()).decrementl2SymSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Stays disabled and red until a right answer runs the refresh for the next
                    // question.
                    l1comSixGameForthLayout.setEnabled(false);
                }

            }
        });
        // The fifth tile is accepted when the status is 4.
        l1comSixGameFifthLayout = view.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Compared against 4, which also selects the fifth tile as correct in each
                // giveLayoutstatusState method.
                if(((L2SymSixGameActivity) getActivity()).l2SymSixGamereturnCheckLayoutStatus() == 4){

                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // Hidden immediately; INVISIBLE keeps the grid layout stable for the tiles
                    // still in play.
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamecallToIncrementMainScore();
                    ((L2SymSixGameActivity) getActivity()).l2SymSixGamedecrementCheckLayout();

                    // Refresh for the new status, then make the other five tiles tappable again.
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



                }

                else{
                    // Wrong tap on the fifth tile; the status does not change, so the same
                    // question stays open.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L2SymSixGameActivity)getActivity()).decrementl2SymSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabled to block further heart loss from the same tile during this
                    // question.
                    l1comSixGameFifthLayout.setEnabled(false);
                }

            }
        });
        // The sixth tile is accepted when the status is 6.
        l1comSixGameSixthLayout = view.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Compared against 6, the status value for which the sixth tile gets the correct
                // background.
                if(((L2SymSixGameActivity) getActivity()).l2SymSixGamereturnCheckLayoutStatus() == 6){

                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // Hidden before scoring, like every other tile on a right answer.
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamecallToIncrementMainScore();
                    ((L2SymSixGameActivity) getActivity()).l2SymSixGamedecrementCheckLayout();

                    // Refresh from the decremented status, then re-enable the first five tiles.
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
                }

                else{
                    // Wrong tap on the sixth tile, handled like the others.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L2SymSixGameActivity)getActivity()).decrementl2SymSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabled until the next refresh re-enables it.
                    l1comSixGameSixthLayout.setEnabled(false);
                }

            }
        });

        // Must come after all six layouts are found, because the giveLayoutstatusState call inside
        // reads all six layout fields. It also comes after the two activity calls at the top, so
        // the first status it reads reflects whatever those calls set.
        loadSixGameRandomImages();
        return  view;
    }

    /**
     * Applies image set 1. It reads the current status and gives the correct drawable to the tile
     * whose handler accepts that status, the wrong drawable to the other five, and the matching
     * component name to the activity.
     */
    public void giveLayoutstatusState1(){
        // The status value is read once for this switch. A value with no case leaves every
        // background and the name unchanged.
        switch(((L2SymSixGameActivity) getActivity()).l2SymSixGamereturnCheckLayoutStatus())
        {

            // Status 1 maps to the third tile; the tile chosen in each case is the one whose click
            // handler tests for that same number.
            case 1:l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.ac_solenoid_coil_symbol));

                // Each case sets all six backgrounds, so no tile keeps a stale highlight or a red
                // background from an earlier question.
                break;

            case 2:l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.dc_solenoid_coil_symbol));

                break;

            // Example: status 3 makes the first tile correct, and the name sent is the AC
            // contactor coil, matching the first image in set 1.
            case 3:l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.ac_contactor_coil_symbol));

                break;

            case 4:l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.ferrite_core_center_tapped_inductor_symbol));

                break;

            case 5:l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.dc_contactor_coil_symbol));

                break;

            // Status 6 selects the sixth tile, whose set-1 image is the iron-core center-tapped
            // inductor named here.
            case 6:l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.iron_core_center_tapped_inductor_symbol));

                break;

        }
    }
    /**
     * Applies image set 2, using the same status-to-tile mapping as set 1; only the component
     * names differ, matching the images set for case 2 of loadSixGameRandomImages.
     */
    public void giveLayoutstatusState2(){
        // The status is read again here, so a call made right after the decrement sees the new
        // value.
        switch(((L2SymSixGameActivity) getActivity()).l2SymSixGamereturnCheckLayoutStatus())
        {

            case 1:l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.buffer_symbol));

                break;

            case 2:l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.constant_current_diode_symbol));

                break;

            // Status 3 again maps to the first tile, here showing the attenuator image.
            case 3:l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.attenuator_symbol));

                break;

            case 4:l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.constant_current_source_symbol));

                break;

            case 5:l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.current_transformer_symbol));

                break;

            // Status 6 selects the sixth tile, whose set-2 image is the circuit breaker.
            case 6:l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.circuit_breaker_symbol));

                break;

        }
    }
    /**
     * Applies image set 3, again with the same mapping: status 1 to the third tile, 2 to the
     * fourth, 3 to the first, 4 to the fifth, 5 to the second and 6 to the sixth.
     */
    public void giveLayoutstatusState3(){
        // Same fresh read of the activity status as in the other two methods.
        switch(((L2SymSixGameActivity) getActivity()).l2SymSixGamereturnCheckLayoutStatus())
        {

            case 1:l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.d_flip_flop_symbol));

                break;

            case 2:l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.dip_switch_symbol));

                break;

            // Status 3 selects the first tile, which holds the center-tapped inductor image in set
            // 3.
            case 3:l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.center_tapped_inductor_symbol));

                break;

            case 4:l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.four_pole_isolator_symbol));

                break;

            case 5:l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.darlington_transistor_symbol));

                break;

            // Status 6 selects the sixth tile, which holds the laser diode image in set 3.
            case 6:l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.laser_doide_symbol));

                break;

        }
    }

    /**
     * Picks one of three fixed image sets at random, places its six pictures and runs the first
     * background and name pass. Each set's images sit in the tile positions its
     * giveLayoutstatusState method expects.
     */
    public void loadSixGameRandomImages(){

        Random rand = new Random();
        // nextInt(3) returns 0, 1 or 2, so num is 1, 2 or 3 and one of the three cases always
        // runs. Example: nextInt returns 1, num is 2, and the attenuator set is shown.
        int num = rand.nextInt(3) + 1;

        switch (num) {
            case 1:
                // Recorded so the click handlers refresh with the same set's names after each
                // right answer.
                randomChecker = 1;
                l1comSixGameFirstImageView.setImageResource(R.drawable.ac_contactor_coil_symbol2);
                l1comSixGameSecondImageView.setImageResource(R.drawable.dc_contactor_coil_symbol2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.ac_solenoid_coil_symbol1);
                l1comSixGameForthImageView.setImageResource(R.drawable.dc_solenoid_coil_symbol1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.center_tapped_ferrite_core_inductor_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.center_tapped_iron_core_inductor_symbol);
                // The initial pass uses whatever status the activity holds when the view is built.
                giveLayoutstatusState1();
                break;

            case 2:
                // Set 2 places the attenuator on the first tile, which giveLayoutstatusState2 ties
                // to status 3.
                randomChecker = 2;
                l1comSixGameFirstImageView.setImageResource(R.drawable.attenuator_symbol3);
                l1comSixGameSecondImageView.setImageResource(R.drawable.current_transformer_symbol);
                l1comSixGameThirdImageView.setImageResource(R.drawable.buffer_symbol);
                l1comSixGameForthImageView.setImageResource(R.drawable.constant_current_doide_symbol);
                l1comSixGameFifthImageView.setImageResource(R.drawable.constant_current_source_symbol);
                l1comSixGameSixthImageView.setImageResource(R.drawable.circuit_breaker_symbol2);
                giveLayoutstatusState2();
                break;

            case 3:
                // Set 3 places the center-tapped inductor on the first tile, which
                // giveLayoutstatusState3 ties to status 3.
                randomChecker = 3;
                l1comSixGameFirstImageView.setImageResource(R.drawable.center_tapped_inductor_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.darlington_transistor_symbol1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.d_flip_flop_l2_symbol1);
                l1comSixGameForthImageView.setImageResource(R.drawable.dip_switch_symbol);
                l1comSixGameFifthImageView.setImageResource(R.drawable.four_pole_isolator_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.laser_doide_symbol1);
                giveLayoutstatusState3();
                break;

        }

    }

    /**
     * Tears down what onCreateView set up: the pending transition and the three players. This runs
     * on every view teardown, including when the delayed replace removes this fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a transition still waiting in its one-second delay. Without this, the runnable
        // could start a released player and replace fragments after this view has gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // These two players are released at once, since nothing plays them after the view is gone.
        correctSound.release();
        wrongSound.release();
        // The player is copied to a local so the delayed release frees this exact instance. If
        // Back rebuilds the view within the delay, onCreateView assigns a new player to the field,
        // and the runnable must not release that one.
        final MediaPlayer oldNextSound = nextsound;
        // Releasing 1.5 seconds later lets the transition sound, started just before the replace,
        // keep playing through the fragment change instead of being cut off.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                oldNextSound.release();
            }
        }, 1500);
    }
}
