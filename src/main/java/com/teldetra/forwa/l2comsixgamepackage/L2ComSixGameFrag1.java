/*
 * Runs one round of a six-tile picture game: one of three image sets is chosen at random, and the
 * tile to tap is the one whose fixed number matches the host activity's layout status. The
 * activity holds the shared state: frag count, layout status, hearts, score and component name.
 * This fragment reads and changes that state through casts of getActivity(), so it can only run
 * inside L2ComSixGameActivity. A correct tap hides the tile, scores, lowers the status and redraws
 * every tile for the new status; a wrong tap costs a heart and disables that tile. Hitting the
 * status-1 tile schedules a swap to L2ComSixGameFrag2, and onDestroyView cancels that swap and
 * releases the sound players.
 */
package com.teldetra.forwa.l2comsixgamepackage;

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
 * Holds view references, the chosen image set and three sound players for one view lifetime; all
 * game progress lives in the activity, so a recreated view (for example after a back-stack pop)
 * starts with fresh tiles but continues the activity's counters.
 */
public class L2ComSixGameFrag1 extends Fragment {

    // Layouts
    private LinearLayout l1comSixGameFirstLayout;
    /**
     * Each tile is bound to one layout status number: First 3, Second 5, Third 1, Forth 2, Fifth
     * 4, Sixth 6. The click listeners and all three giveLayoutstatusState methods repeat this
     * mapping, so changing a tile's number means editing every one of them.
     */
    private LinearLayout l1comSixGameSecondLayout;
    private LinearLayout l1comSixGameThirdLayout;
    private LinearLayout l1comSixGameForthLayout;
    private LinearLayout l1comSixGameFifthLayout;
    private LinearLayout l1comSixGameSixthLayout;

    /**
     * Which image set loadSixGameRandomImages picked, 1 to 3; the click listeners switch on it to
     * call the matching giveLayoutstatusState method so that the names sent to the activity fit
     * the pictures on screen.
     */
    private int randomChecker;
    // Images
    private ImageView l1comSixGameFirstImageView;
    /**
     * Filled only by loadSixGameRandomImages; the picture placed in each view must match the name
     * that the same set's giveLayoutstatusState method sends for that tile's status number.
     */
    private ImageView l1comSixGameSecondImageView;
    private ImageView l1comSixGameThirdImageView;
    private ImageView l1comSixGameForthImageView;
    private ImageView l1comSixGameFifthImageView;
    private ImageView l1comSixGameSixthImageView;


    /**
     * Played on every correct tap when sound is on; released in onDestroyView as soon as the view
     * goes away.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    /**
     * Played only just before the swap to the next fragment, so its release in onDestroyView is
     * delayed instead of immediate.
     */
    private MediaPlayer nextsound;
    /**
     * A no-argument Handler, bound to the looper of the thread that builds the fragment; it is
     * used only for the delayed swap, so removing all of its callbacks in onDestroyView cancels
     * that swap and nothing else.
     */
    private final Handler transitionHandler = new Handler();


    /**
     * Builds the tiles, wires their listeners and only then loads a random image set, because that
     * load paints the backgrounds of all six layouts and would fail on a layout field that is
     * still null.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout,container,false);
        // Kept final so that every anonymous listener can read it. The two activity calls just
        // below run before loadSixGameRandomImages, which reads the activity's layout status to
        // choose the first highlighted tile and component name.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs",Context.MODE_PRIVATE);
        ((L2ComSixGameActivity)getActivity()).l2ComSixGameincrementFragCount();
        ((L2ComSixGameActivity)getActivity()).l2ComSixGamecheckStatusTo6();

        // set the layouts images into the layouts views

        l1comSixGameFirstImageView = view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = view.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = view.findViewById(R.id.l1comSixGameSixthImageView);

        // initialise the media players
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        //set all the layouts onClickListeners
        l1comSixGameFirstLayout = view.findViewById(R.id.l1comSixGameFirstLayout);
        // The listeners refer to tile fields that are assigned further down this method; all of
        // them are set before onCreateView returns, so any click sees every field filled in.
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The First tile counts as correct only while the activity's status is 3; any
                // other status goes to the wrong branch.
                if(((L2ComSixGameActivity)getActivity()).l2ComSixGamereturnCheckLayoutStatus()==3){
                    // The preference is read again on each tap, so a change to the sound setting
                    // takes effect at once; a missing key counts as sound on.
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    // The order below matters: the tile is hidden, the score is raised and the
                    // status is lowered before the switch, so the redraw that follows already
                    // reflects the next target.
                    l1comSixGameFirstLayout.setVisibility(LinearLayout.INVISIBLE);
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamecallToIncrementMainScore();
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamedecrementCheckLayout();
                    // Redraws for the new status with the name list of the current image set. For
                    // example, with randomChecker 2 and the status just lowered to 4,
                    // giveLayoutstatusState2 marks the Fifth tile correct and sends the
                    // digital_energy_meter string. For a status outside 1 to 6, no case matches
                    // and nothing is repainted.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState1();
                            // Re-enabling the other tiles clears the disabled state left by wrong
                            // taps, so each mistake locks a tile only until the next correct
                            // answer.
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
                else {
                    // In the wrong branch the status is not changed; only a heart is taken, so the
                    // same target stays the goal.
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((L2ComSixGameActivity)getActivity()).decrementl2ComSixGameHearts();
                    // The red colour replaces the drawable background only until the next correct
                    // tap, when giveLayoutstatusState sets a background resource on all six tiles
                    // again.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // With the tile disabled, repeated taps on the same wrong tile cannot drain
                    // more hearts; only another tile's correct branch turns it back on.
                    l1comSixGameFirstLayout.setEnabled(false);
                }
            }
        });
        l1comSixGameSecondLayout = view.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Second tile is the target while the status is 5; the rest of this listener
                // follows the same steps as the First tile's.
                if(((L2ComSixGameActivity)getActivity()).l2ComSixGamereturnCheckLayoutStatus()==5){
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    l1comSixGameSecondLayout.setVisibility(LinearLayout.INVISIBLE);
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamecallToIncrementMainScore();
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamedecrementCheckLayout();
                    // The same refresh as in the First tile's listener, except that this branch
                    // re-enables the First tile rather than itself.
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
                else {
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((L2ComSixGameActivity)getActivity()).decrementl2ComSixGameHearts();
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }
            }
        });

        l1comSixGameThirdLayout = view.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Third tile is the target for status 1. It is the only tile whose correct
                // branch also schedules the move to the next fragment.
                if(((L2ComSixGameActivity)getActivity()).l2ComSixGamereturnCheckLayoutStatus()==1){
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    l1comSixGameThirdLayout.setVisibility(LinearLayout.INVISIBLE);
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamecallToIncrementMainScore();
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamedecrementCheckLayout();
                    // This redraw runs with the status already lowered below 1, so no case in the
                    // giveLayoutstatusState methods matches and the backgrounds stay as they are
                    // during the delay.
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
                    // The one-second delay lets the correct sound and the hidden tile show before
                    // the swap. If the view is destroyed first, onDestroyView removes this
                    // runnable, so it never runs without an activity.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The transition sound starts just before the replace below, and that
                            // replace destroys this view; this is why onDestroyView releases
                            // nextsound after a delay rather than at once.
                            if(soundPrefs.getBoolean("soundPrefs",true)) {
                                nextsound.start();
                            }
                            // A new instance is created on each swap, so the next round starts
                            // from its own onCreateView.
                            Fragment frag = new L2ComSixGameFrag2();
                            // The four animators cover enter, exit, pop-enter and pop-exit.
                            // addToBackStack lets back navigation bring this fragment back, which
                            // runs onCreateView and its activity calls again.
                            // commitAllowingStateLoss lets the commit go through even if the
                            // activity state was saved during the delay, at the cost of losing the
                            // transaction on restore.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(
                                    R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out
                            ).replace(R.id.level1ComSixGamefragmentContainer,frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null).commitAllowingStateLoss();
                        }
                    },1000);
                }

                else {
                    // Wrong tap on the Third tile: a heart is lost, the tile turns red and stays
                    // disabled until a correct tap elsewhere.
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((L2ComSixGameActivity)getActivity()).decrementl2ComSixGameHearts();
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }
            }
        });

        l1comSixGameForthLayout = view.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Forth tile is the target for status 2; after it is hit the status moves on,
                // and the redraw marks the next target.
                if(((L2ComSixGameActivity)getActivity()).l2ComSixGamereturnCheckLayoutStatus()==2){
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    l1comSixGameForthLayout.setVisibility(LinearLayout.INVISIBLE);
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamecallToIncrementMainScore();
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamedecrementCheckLayout();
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

                else {
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((L2ComSixGameActivity)getActivity()).decrementl2ComSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }
            }
        });

        l1comSixGameFifthLayout = view.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Fifth tile is the target for status 4; the refresh below re-enables every
                // tile except this one.
                if(((L2ComSixGameActivity)getActivity()).l2ComSixGamereturnCheckLayoutStatus()==4){
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    l1comSixGameFifthLayout.setVisibility(LinearLayout.INVISIBLE);
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamecallToIncrementMainScore();
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamedecrementCheckLayout();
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
                else {
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((L2ComSixGameActivity)getActivity()).decrementl2ComSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }
            }
        });
        l1comSixGameSixthLayout = view.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Sixth tile is the target for status 6; on a correct tap it hides itself and
                // re-enables the other five.
                if(((L2ComSixGameActivity)getActivity()).l2ComSixGamereturnCheckLayoutStatus()==6){
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    l1comSixGameSixthLayout.setVisibility(LinearLayout.INVISIBLE);
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamecallToIncrementMainScore();
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamedecrementCheckLayout();
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState1();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);

                            break;

                        case 2:
                            giveLayoutstatusState2();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);

                            break;

                        case 3:
                            giveLayoutstatusState3();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);

                            break;
                    }
                }
                else {
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((L2ComSixGameActivity)getActivity()).decrementl2ComSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }
            }
        });
        // Called last because it paints all six layouts and reads the activity status that was set
        // up at the top of this method.
        loadSixGameRandomImages();

        // The listeners and image set stay bound to this view; a later onCreateView builds new
        // ones and picks a new set.
        return view;
    }

    /**
     * Uses the names for image set 1. It reads the current status from the activity, gives exactly
     * one tile correct_answer_background and the other five wrong_answer_background, and sends the
     * name of the pictured part to the activity.
     */
    public void giveLayoutstatusState1(){
        int k = ((L2ComSixGameActivity)getActivity()).l2ComSixGamereturnCheckLayoutStatus();
        // Status values 1 to 6 map to tiles in the order shared with the click listeners; any
        // other value, such as 0 after the last tile is hit, changes nothing.
        switch (k){
            // For example, status 1 marks the Third tile, whose set-1 picture is rewirable_fuse4,
            // and sends the rewireable_fuse string.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.rewireable_fuse));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.timer_ok));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.cartridge_fuse));
                break;
            // Status 4 marks the Fifth tile, which shows stabilizer1 in this set, so the
            // stabilizer name is sent.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.stabilizer_ok));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.circuit_breaker));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.inverter_ok));
                break;
        }

    }

    /**
     * Uses the names for image set 2 with the same tile mapping as giveLayoutstatusState1; only
     * the strings sent to the activity differ, matching the set-2 pictures (for example, status 1,
     * the Third tile, is energy_meter and sends analog_energy_meter).
     */
    public void giveLayoutstatusState2(){
        int k = ((L2ComSixGameActivity)getActivity()).l2ComSixGamereturnCheckLayoutStatus();
        switch (k){
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.analog_energy_meter));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.fuse_box));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.plc_ok));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.digital_energy_meter));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.oscilloscope_ok));
                break;
            // Status 6 marks the Sixth tile, which shows energy_saving_power_meter1 in set 2.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.energy_saving_power_meter));
                break;
        }
    }

    /**
     * Uses the names for image set 3 with the same tile mapping; for example, status 3 marks the
     * First tile, which shows catriadge_fuse6, and sends the cartridge_fuse string.
     */
    public void giveLayoutstatusState3(){
        int k = ((L2ComSixGameActivity)getActivity()).l2ComSixGamereturnCheckLayoutStatus();
        switch (k){
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.timer_ok));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.push_button));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.cartridge_fuse));
                break;
            // Status 4 marks the Fifth tile, which shows the contactor picture in this set.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.contactor_ok));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.limit_switch));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.isolator_ok));
                break;
        }
    }


    /**
     * load the random images for the layout
     */

    public void loadSixGameRandomImages(){
        // random number generator

        Random rand = new Random();
        // nextInt(3) returns 0, 1 or 2, so k is 1 to 3; for example, 2 gives k = 3, the set with
        // limit_switch and isolator, and a call to giveLayoutstatusState3.
        int k = rand.nextInt(3) + 1;

        // choose random images here

        switch (k){
            // Each case stores its set number in randomChecker first, so later redraws from the
            // click listeners use the same name list as this first one.
            case 1:
                randomChecker = 1;
                l1comSixGameFirstImageView.setImageResource(R.drawable.cartriagde_fuse3);
                l1comSixGameSecondImageView.setImageResource(R.drawable.circuit_breaker2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.rewirable_fuse4);
                l1comSixGameForthImageView.setImageResource(R.drawable.timer1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.stabilizer1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.inverter1);
                // Paints the first target and sends its name right after the pictures are set,
                // using whatever status the activity holds at this point.
                giveLayoutstatusState1();
                break;

            case 2:
                randomChecker = 2;
                l1comSixGameFirstImageView.setImageResource(R.drawable.plc2);
                l1comSixGameSecondImageView.setImageResource(R.drawable.oscilloscope1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.energy_meter);
                l1comSixGameForthImageView.setImageResource(R.drawable.fuse_box1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.digital_energy_meterl2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.energy_saving_power_meter1);
                // Set 2 follows the same steps: pictures first, then the first redraw.
                giveLayoutstatusState2();

                break;

            case 3:
                randomChecker = 3;
                l1comSixGameFirstImageView.setImageResource(R.drawable.catriadge_fuse6);
                l1comSixGameSecondImageView.setImageResource(R.drawable.limit_switch);
                l1comSixGameThirdImageView.setImageResource(R.drawable.timer);
                l1comSixGameForthImageView.setImageResource(R.drawable.push_button2);
                l1comSixGameFifthImageView.setImageResource(R.drawable.contactor);
                l1comSixGameSixthImageView.setImageResource(R.drawable.isolator);
                // Set 3 is painted and named the same way from the current status.
                giveLayoutstatusState3();
                break;
        }

    }


    /**
     * Runs when this view is torn down, including when the swap to L2ComSixGameFrag2 replaces it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending post on this handler, which here can only be the
        // delayed swap.
        transitionHandler.removeCallbacksAndMessages(null);
        // Both players are released at once, since the view that triggers them no longer exists.
        correctSound.release();
        wrongSound.release();
        // The current player is copied into a final local, so the delayed release frees this
        // view's player even if a new onCreateView has assigned a new one to nextsound in the
        // meantime.
        final MediaPlayer oldNextSound = nextsound;
        // The 1.5 s delay gives the transition sound, started just before the replace, time to
        // play before it is released; this separate Handler is not cancelled, so the release
        // always runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);

    }


}
