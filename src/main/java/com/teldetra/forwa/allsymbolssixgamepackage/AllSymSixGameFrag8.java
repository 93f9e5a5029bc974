/*
 * Runs one round of a six-tile symbol quiz. A random one of three symbol sets is drawn onto six
 * tiles, and a check status from 1 to 6, kept by the host AllSymSixGameActivity, picks the answer
 * tile and the name shown to the player. Each status value belongs to exactly one tile (4 first, 6
 * second, 1 third, 3 fourth, 5 fifth, 2 sixth), and only that tile's listener counts a click as
 * right. A right click hides the tile, scores, calls allSymSixGamedecrementCheckLayout and reruns
 * the set's marking method so the next answer is marked and named. A wrong click costs a heart and
 * disables the tile. Only a right click on the third tile schedules the move to
 * AllSymSixGameFrag9, which onDestroyView cancels.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldetra.forwa.electwizard.R;

import java.util.Random;

/**
 * Uses the framework android.app.Fragment and its FragmentManager, not the support versions, so
 * the host must be an AllSymSixGameActivity. Every listener and marking method casts getActivity()
 * to that type without a check. The view can be built more than once per instance, because the
 * transition adds this fragment to the back stack and going back runs onCreateView again.
 */
public class AllSymSixGameFrag8 extends Fragment {


    /**
     * One image per tile. They are filled only by loadSixGameRandomImages3 and are never changed
     * after that, so the symbols stay in place while the answer moves from tile to tile.
     */
    private ImageView l1comSixGameFirstImageView, l1comSixGameSecondImageView, l1comSixGameThirdImageView, l1comSixGameForthImageView,
            l1comSixGameFifthImageView, l1comSixGameSixthImageView;

    /**
     * Players are created for each new view in onCreateView and released in onDestroyView. Each
     * start() replays the same clip, so a player must not be used after release.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * One handler for the life of the fragment instance. It only carries the delayed switch to the
     * next fragment, so onDestroyView can clear it without touching the delayed release of
     * nextsound, which uses its own handler.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * The six clickable tiles. Their order matches the image views above: the tile at index k
     * shows image k. The marking methods always repaint all six backgrounds together.
     */
    private LinearLayout l1comSixGameFirstLayout ,l1comSixGameSecondLayout,l1comSixGameThirdLayout,l1comSixGameForthLayout,l1comSixGameFifthLayout
            ,l1comSixGameSixthLayout;

    /**
     * Holds which symbol set, 1 to 3, loadSixGameRandomImages3 drew. Each right click reads it to
     * pick which of the three marking methods to rerun. It stays 0 until that load runs, and 0
     * would match no case in the listeners.
     */
    private int randomChecker;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.l1com_sixgame_fragment_layout,container,false);

        // Sounds play unless "soundPrefs" is stored as false, because getBoolean defaults to true.
        // The value is read on every click, so a change made elsewhere takes effect at once. The
        // two activity calls that follow must stay before loadSixGameRandomImages3 at the end,
        // because that load reads the activity's check status.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs",Context.MODE_PRIVATE);

        ((AllSymSixGameActivity)getActivity()).allSymSixGameincrementFragCount();
        ((AllSymSixGameActivity)getActivity()).allSymSixGamecheckStatusTo6();

        // The image views must be found before loadSixGameRandomImages3 runs, because it sets an
        // image on each of them.
        l1comSixGameFirstImageView = v.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = v.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = v.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = v.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = v.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = v.findViewById(R.id.l1comSixGameSixthImageView);

        // All three players are created at once so a click only has to call start(). correctSound
        // and wrongSound are released as soon as the view goes away.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        // First tile. It is the answer when the check status is 4. Listeners set here refer to
        // tiles found further down, which is fine because no click can happen before onCreateView
        // returns.
        l1comSixGameFirstLayout = v.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The status is read fresh from the activity on each click, so the answer
                        // follows the activity's current state rather than a value cached in this
                        // fragment.
                        if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 4) {

                            if (soundPrefs.getBoolean("soundPrefs", true))
                                correctSound.start();

                            // INVISIBLE keeps the tile's space in the layout, so the other tiles
                            // do not shift. An invisible view also receives no touches, so a
                            // solved tile cannot be clicked again.
                            l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                            ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                            ((AllSymSixGameActivity) getActivity()).allSymSixGamedecrementCheckLayout();

                            // Runs after the decrement call, so the marking method reads the new
                            // status and marks and names the next answer instead of the tile just
                            // hidden. The other five tiles are re-enabled to undo any wrong-click
                            // disabling. This tile stays as it is because it is now hidden.
                            switch (randomChecker) {

                                case 1 : giveLayoutstatusState13();
                                    l1comSixGameSecondLayout.setEnabled(true);
                                    l1comSixGameThirdLayout.setEnabled(true);
                                    l1comSixGameForthLayout.setEnabled(true);
                                    l1comSixGameFifthLayout.setEnabled(true);
                                    l1comSixGameSixthLayout.setEnabled(true);
                                    break;

                                case 2 : giveLayoutstatusState23();
                                    l1comSixGameSecondLayout.setEnabled(true);
                                    l1comSixGameThirdLayout.setEnabled(true);
                                    l1comSixGameForthLayout.setEnabled(true);
                                    l1comSixGameFifthLayout.setEnabled(true);
                                    l1comSixGameSixthLayout.setEnabled(true);
                                    break;

                                case 3 : giveLayoutstatusState33();
                                    l1comSixGameSecondLayout.setEnabled(true);
                                    l1comSixGameThirdLayout.setEnabled(true);
                                    l1comSixGameForthLayout.setEnabled(true);
                                    l1comSixGameFifthLayout.setEnabled(true);
                                    l1comSixGameSixthLayout.setEnabled(true);
                                    break;

                                // Not reached once the load has run, because randomChecker is then
                                // 1, 2 or 3.
                                default : break;
                            }



                        } else {
                            // Wrong pick: play the wrong sound and take one heart through the
                            // activity.
                            if(soundPrefs.getBoolean("soundPrefs",true))
                                wrongSound.start();

                            ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();
                            // The red color replaces the drawable background set by the marking
                            // method. It lasts until the next right click, when the marking method
                            // repaints all six tiles.
                            l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                            // Disabling the tile means repeated taps on the same wrong tile cost
                            // only one heart until a right click enables it again.
                            l1comSixGameFirstLayout.setEnabled(false);
                        }
                    }
                }
        );

        // Second tile. It is the answer when the check status is 6.
        l1comSixGameSecondLayout = v.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Same flow as the first tile, but it matches status 6.
                        if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 6) {

                            if (soundPrefs.getBoolean("soundPrefs", true))
                                correctSound.start();

                            // Hides the solved tile and keeps its space, as for the first tile.
                            l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                            ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                            ((AllSymSixGameActivity) getActivity()).allSymSixGamedecrementCheckLayout();

                            // Reruns the current set's marking method for the new status, then
                            // re-enables every tile except this one.
                            switch (randomChecker) {

                                case 1 : giveLayoutstatusState13();
                                    l1comSixGameFirstLayout.setEnabled(true);
                                    l1comSixGameThirdLayout.setEnabled(true);
                                    l1comSixGameForthLayout.setEnabled(true);
                                    l1comSixGameFifthLayout.setEnabled(true);
                                    l1comSixGameSixthLayout.setEnabled(true);
                                    break;

                                case 2 : giveLayoutstatusState23();
                                    l1comSixGameFirstLayout.setEnabled(true);
                                    l1comSixGameThirdLayout.setEnabled(true);
                                    l1comSixGameForthLayout.setEnabled(true);
                                    l1comSixGameFifthLayout.setEnabled(true);
                                    l1comSixGameSixthLayout.setEnabled(true);
                                    break;

                                case 3 : giveLayoutstatusState33();
                                    l1comSixGameFirstLayout.setEnabled(true);
                                    l1comSixGameThirdLayout.setEnabled(true);
                                    l1comSixGameForthLayout.setEnabled(true);
                                    l1comSixGameFifthLayout.setEnabled(true);
                                    l1comSixGameSixthLayout.setEnabled(true);
                                    break;

                                default : break;
                            }
                        } else {

                            // Wrong pick on the second tile: sound if enabled, then lose a heart.
                            if(soundPrefs.getBoolean("soundPrefs",true))
                                wrongSound.start();

                            ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();
                            // The red background holds until the next right click repaints every
                            // tile.
                            l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                            l1comSixGameSecondLayout.setEnabled(false);
                        }
                    }
                }
        );

        // Third tile. It is the answer when the check status is 1, and it is the only tile whose
        // right click leads on to the next fragment.
        l1comSixGameThirdLayout = v.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Status 1 marks this tile. Unlike the other tiles, a right click here
                        // also schedules the screen change below.
                        if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 1) {

                            if (soundPrefs.getBoolean("soundPrefs", true))
                                correctSound.start();

                            // Hidden at once so the player sees the solved state during the
                            // one-second delay before the screen changes.
                            l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                            ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                            ((AllSymSixGameActivity) getActivity()).allSymSixGamedecrementCheckLayout();

                            // Runs after the decrement call, like the other tiles. A status
                            // outside 1 to 6 matches no case in the marking methods and leaves
                            // backgrounds and the name unchanged.
                            switch (randomChecker) {

                                case 1 : giveLayoutstatusState13();
                                    l1comSixGameFirstLayout.setEnabled(true);
                                    l1comSixGameSecondLayout.setEnabled(true);
                                    l1comSixGameForthLayout.setEnabled(true);
                                    l1comSixGameFifthLayout.setEnabled(true);
                                    l1comSixGameSixthLayout.setEnabled(true);
                                    break;

                                case 2 : giveLayoutstatusState23();
                                    l1comSixGameFirstLayout.setEnabled(true);
                                    l1comSixGameSecondLayout.setEnabled(true);
                                    l1comSixGameForthLayout.setEnabled(true);
                                    l1comSixGameFifthLayout.setEnabled(true);
                                    l1comSixGameSixthLayout.setEnabled(true);
                                    break;

                                case 3 : giveLayoutstatusState33();
                                    l1comSixGameFirstLayout.setEnabled(true);
                                    l1comSixGameSecondLayout.setEnabled(true);
                                    l1comSixGameForthLayout.setEnabled(true);
                                    l1comSixGameFifthLayout.setEnabled(true);
                                    l1comSixGameSixthLayout.setEnabled(true);
                                    break;

                                default : break;
                            }

                            // The 1000 ms delay lets the correct sound and the hidden layout be
                            // seen before the screen is replaced. Handler() with no argument binds
                            // to the main looper, since this fragment is created on the UI thread.
                            transitionHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    // The preference is checked when the delayed task runs, not
                                    // when the tile was clicked.
                                    if(soundPrefs.getBoolean("soundPrefs",true))
                                        nextsound.start();

                                    // A new AllSymSixGameFrag9 is built each time, so it starts
                                    // its own round from scratch.
                                    AllSymSixGameFrag9 frag = new AllSymSixGameFrag9();

                                    // The four animators are the enter, exit, pop-enter and
                                    // pop-exit animations. addToBackStack lets Back return here,
                                    // which rebuilds this view and runs onCreateView again,
                                    // including both activity calls and a new random set.
                                    // commitAllowingStateLoss does not throw if the activity has
                                    // already saved its state, but the switch may then be lost on
                                    // restore.
                                    getActivity().getFragmentManager().beginTransaction()
                                            .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,
                                                    R.animator.right_out)
                                            .replace(R.id.level1ComSixGamefragmentContainer,frag)
                                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                            .addToBackStack(null)
                                            .commitAllowingStateLoss();

                                }
                            },1000);


                        } else {

                            // Wrong pick on the third tile costs a heart, as it does on the
                            // others.
                            if(soundPrefs.getBoolean("soundPrefs",true))
                                wrongSound.start();

                            ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();
                            // Red until repainted by the next right click, and disabled until
                            // then.
                            l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                            l1comSixGameThirdLayout.setEnabled(false);
                        }
                    }
                }
        );

        // Fourth tile. It is the answer when the check status is 3.
        l1comSixGameForthLayout = v.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Same flow as the first tile, but it matches status 3.
                        if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 3) {

                            if (soundPrefs.getBoolean("soundPrefs", true))
                                correctSound.start();

                            // Solved tile is hidden but keeps its space.
                            l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                            ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                            ((AllSymSixGameActivity) getActivity()).allSymSixGamedecrementCheckLayout();

                            // Marks the next answer for the current set and re-enables the five
                            // other tiles.
                            switch (randomChecker) {

                                case 1 : giveLayoutstatusState13();
                                    l1comSixGameFirstLayout.setEnabled(true);
                                    l1comSixGameThirdLayout.setEnabled(true);
                                    l1comSixGameSecondLayout.setEnabled(true);
                                    l1comSixGameFifthLayout.setEnabled(true);
                                    l1comSixGameSixthLayout.setEnabled(true);
                                    break;

                                case 2 : giveLayoutstatusState23();
                                    l1comSixGameFirstLayout.setEnabled(true);
                                    l1comSixGameThirdLayout.setEnabled(true);
                                    l1comSixGameSecondLayout.setEnabled(true);
                                    l1comSixGameFifthLayout.setEnabled(true);
                                    l1comSixGameSixthLayout.setEnabled(true);
                                    break;

                                case 3 : giveLayoutstatusState33();
                                    l1comSixGameFirstLayout.setEnabled(true);
                                    l1comSixGameThirdLayout.setEnabled(true);
                                    l1comSixGameSecondLayout.setEnabled(true);
                                    l1comSixGameFifthLayout.setEnabled(true);
                                    l1comSixGameSixthLayout.setEnabled(true);
                                    break;

                                default : break;
                            }
                        } else {
                            // Wrong pick on the fourth tile: sound if enabled, then lose a heart.
                            if(soundPrefs.getBoolean("soundPrefs",true))
                                wrongSound.start();

                            ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();
                            // The red background stays until a right click elsewhere repaints it.
                            l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                            l1comSixGameForthLayout.setEnabled(false);
                        }
                    }
                }
        );

        // Fifth tile. It is the answer when the check status is 5.
        l1comSixGameFifthLayout = v.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Same flow as the first tile, but it matches status 5.
                        if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 5) {

                            if (soundPrefs.getBoolean("soundPrefs", true))
                                correctSound.start();

                            // Hidden with its space kept, so it cannot be clicked again.
                            l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                            ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                            ((AllSymSixGameActivity) getActivity()).allSymSixGamedecrementCheckLayout();

                            // Marks the next answer and re-enables the other five tiles.
                            switch (randomChecker) {

                                case 1 : giveLayoutstatusState13();
                                    l1comSixGameFirstLayout.setEnabled(true);
                                    l1comSixGameThirdLayout.setEnabled(true);
                                    l1comSixGameSecondLayout.setEnabled(true);
                                    l1comSixGameForthLayout.setEnabled(true);
                                    l1comSixGameSixthLayout.setEnabled(true);
                                    break;

                                case 2 : giveLayoutstatusState23();
                                    l1comSixGameFirstLayout.setEnabled(true);
                                    l1comSixGameThirdLayout.setEnabled(true);
                                    l1comSixGameSecondLayout.setEnabled(true);
                                    l1comSixGameForthLayout.setEnabled(true);
                                    l1comSixGameSixthLayout.setEnabled(true);
                                    break;

                                case 3 : giveLayoutstatusState33();
                                    l1comSixGameFirstLayout.setEnabled(true);
                                    l1comSixGameThirdLayout.setEnabled(true);
                                    l1comSixGameSecondLayout.setEnabled(true);
                                    l1comSixGameForthLayout.setEnabled(true);
                                    l1comSixGameSixthLayout.setEnabled(true);
                                    break;

                                default : break;
                            }
                        } else {

                            // Wrong pick on the fifth tile: sound if enabled, then lose a heart.
                            if(soundPrefs.getBoolean("soundPrefs",true))
                                wrongSound.start();

                            ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();
                            // Red and disabled until the next right click.
                            l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                            l1comSixGameFifthLayout.setEnabled(false);
                        }
                    }
                }
        );

        // Sixth tile. It is the answer when the check status is 2.
        l1comSixGameSixthLayout = v.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Same flow as the first tile, but it matches status 2.
                        if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 2) {

                            if (soundPrefs.getBoolean("soundPrefs", true))
                                correctSound.start();

                            // Hides the solved sixth tile but keeps its space.
                            l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);

                            ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                            ((AllSymSixGameActivity) getActivity()).allSymSixGamedecrementCheckLayout();

                            // Marks the next answer for the set in use, then re-enables the other
                            // five tiles.
                            switch (randomChecker) {

                                case 1 : giveLayoutstatusState13();
                                    l1comSixGameFirstLayout.setEnabled(true);
                                    l1comSixGameThirdLayout.setEnabled(true);
                                    l1comSixGameSecondLayout.setEnabled(true);
                                    l1comSixGameForthLayout.setEnabled(true);
                                    l1comSixGameFifthLayout.setEnabled(true);
                                    break;

                                case 2 : giveLayoutstatusState23();
                                    l1comSixGameFirstLayout.setEnabled(true);
                                    l1comSixGameThirdLayout.setEnabled(true);
                                    l1comSixGameSecondLayout.setEnabled(true);
                                    l1comSixGameForthLayout.setEnabled(true);
                                    l1comSixGameFifthLayout.setEnabled(true);
                                    break;

                                case 3 : giveLayoutstatusState33();
                                    l1comSixGameFirstLayout.setEnabled(true);
                                    l1comSixGameThirdLayout.setEnabled(true);
                                    l1comSixGameSecondLayout.setEnabled(true);
                                    l1comSixGameForthLayout.setEnabled(true);
                                    l1comSixGameFifthLayout.setEnabled(true);
                                    break;

                                default : break;
                            }
                        } else {

                            // Wrong pick on the sixth tile: sound if enabled, then lose a heart.
                            if(soundPrefs.getBoolean("soundPrefs",true))
                                wrongSound.start();

                            ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();
                            // Red background and disabled state last until the next right click.
                            l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                            l1comSixGameSixthLayout.setEnabled(false);
                        }
                    }
                }
        );

        // Must run last. The marking method it calls sets backgrounds on all six tiles, so every
        // tile field has to be assigned first, and the activity's status has to be set by the
        // calls at the top.
        loadSixGameRandomImages3();

        // The view is returned with one set drawn, the answer tile marked and the activity given
        // the name to ask for.
        return v;
    }

    /**
     * Marks the answer for symbol set 1. It reads the activity's check status, gives the matching
     * tile the correct-answer drawable and the other five the wrong-answer drawable, then sends
     * the activity the name of the symbol on that tile. Every case paints all six tiles, which
     * also clears any red left from a wrong click.
     */
    public void giveLayoutstatusState13(){
        // Only values 1 to 6 have a case. Any other status leaves all backgrounds and the
        // activity's name untouched.
        switch(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()){
            // Status 1 marks the third tile, which shows the wound rotor motor image in this set.
            case 1 : l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.wound_rotor_induction_motor_symbol));
                break;

            // Status 2 marks the sixth tile, which holds the ferrite core inductor image.
            case 2 : l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.ferrite_core_inductor_symbol));
                break;

            // Status 3 marks the fourth tile, which shows the squirrel cage motor image.
            case 3 : l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.squirrel_cage_induction_motor_symbol));
                break;

            // Status 4 marks the first tile, which holds the step down transformer image.
            case 4 : l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.step_down_transformer));
                break;

            // Status 5 marks the fifth tile, the iron core inductor.
            case 5 : l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.iron_core_inductor_symbol));
                break;

            // Status 6 marks the second tile, the step up transformer.
            case 6 : l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.step_up_transformer));
                break;
        }
    }

    /**
     * Marks the answer for symbol set 2, the contactor coils and transistors. It uses the same
     * status-to-tile mapping as the set 1 method, and only the names differ. Changing which tile a
     * status marks means changing all three marking methods and the matching listener check
     * together.
     */
    public void giveLayoutstatusState23(){
        // A status outside 1 to 6 changes nothing here either.
        switch(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()){
            case 1 : l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.n_channel_jfet_symbol));
                break;

            case 2 : l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.p_channel_mosfet_symbol));
                break;

            case 3 : l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.p_channel_jfet_symbol));
                break;

            case 4 : l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.ac_contactor_coil_symbol));
                break;

            case 5 : l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.n_channel_mosfet_symbol));
                break;

            case 6 : l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.dc_contactor_coil_symbol));
                break;
        }
    }

    /**
     * Marks the answer for symbol set 3, the gates, the rectifier and the contacts. It uses the
     * same tile mapping as the other two marking methods.
     */
    public void giveLayoutstatusState33(){
        // A status outside 1 to 6 matches no case and leaves the screen as it is.
        switch(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()){
            case 1 : l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.not_gate_symbol));
                break;

            case 2 : l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.normally_open_contact_symbol));
                break;

            case 3 : l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.rectifier_symbol));
                break;

            case 4 : l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.nand_gate_symbol));
                break;

            case 5 : l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.normally_close_contact_symbol));
                break;

            case 6 : l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.nor_gate_symbol));
                break;
        }
    }

    /**
     * Picks one of three symbol sets, draws its six images in a fixed order, stores the set number
     * in randomChecker and marks the first answer. Within a set the images never shuffle. Only
     * which set appears is random, and which tile is the answer comes from the activity's status.
     */
    public void loadSixGameRandomImages3(){

        Random rand = new Random();
        // nextInt(3) returns 0, 1 or 2, so n is 1, 2 or 3. For example, a draw of 2 gives n = 3,
        // the gate and contact set.
        int n = rand.nextInt(3) + 1;

        switch (n){

            // randomChecker is set before marking, so later right clicks rerun the same set's
            // marking method.
            case 1 : randomChecker = 1;
                l1comSixGameFirstImageView.setImageResource(R.drawable.step_down_transformer_l2_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.step_up_transformer_l2_symbol1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.wound_rotor_induction_motor_symbol1);
                l1comSixGameForthImageView.setImageResource(R.drawable.three_phase_squirrel_cage_induction_motor_symbol2);
                l1comSixGameFifthImageView.setImageResource(R.drawable.iron_core_inductor_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.ferrite_core_inductor_symbol1);
                // Marks the answer right away, so the first target is shown before any click.
                giveLayoutstatusState13();
                break;

            case 2 : randomChecker = 2;
                l1comSixGameFirstImageView.setImageResource(R.drawable.ac_contactor_coil_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.dc_contactor_coil_symbol1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.n_channel_jfet_transistor_symbol);
                l1comSixGameForthImageView.setImageResource(R.drawable.p_channel_jfet_transistor_symbol);
                l1comSixGameFifthImageView.setImageResource(R.drawable.n_channel_mosfet_transistor_symbol);
                l1comSixGameSixthImageView.setImageResource(R.drawable.p_channel_mosfet_transistor_symbol);
                // Same step for set 2: mark the tile for the current status and send its name.
                giveLayoutstatusState23();
                break;

            case 3 : randomChecker = 3;
                l1comSixGameFirstImageView.setImageResource(R.drawable.nand_gate_l2_symbol2);
                l1comSixGameSecondImageView.setImageResource(R.drawable.nor_gate_l2_symbol2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.not_gate_or_inverter_l2_symbol2);
                l1comSixGameForthImageView.setImageResource(R.drawable.rectifier_symbol1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.normally_close_contact_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.normally_open_contact_symbol1);
                // Same step for set 3.
                giveLayoutstatusState33();
                break;

            // Cannot be reached, because n is always 1 to 3. If it were, randomChecker would keep
            // its old value and no tile would be marked.
            default : break;
        }
    }

    /**
     * Runs when the view is torn down, including after this fragment is replaced by the delayed
     * transition.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending switch to AllSymSixGameFrag9, so the transaction cannot run after the
        // view is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // These two players are released at once. A new view gets new players from onCreateView.
        correctSound.release();
        wrongSound.release();
        // Kept in a final local so the delayed release below frees this view's player, even if
        // going back rebuilds the view and assigns a new player to nextsound first.
        final MediaPlayer oldNextSound = nextsound;
        // Release is delayed 1.5 s, because nextsound is started just before the replace that
        // leads here, and releasing it now would cut it off. This handler is separate from
        // transitionHandler, so the clear above does not cancel the release.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);


    }
}
