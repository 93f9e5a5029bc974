/*
 * Runs one round of a six-tile symbol game. One of three sets of six component symbols is drawn
 * onto the tiles at random, and the player must tap them in an order driven by a status value held
 * by L1SymSixGameActivity. Each tile's listener compares that status with the tile's own number
 * (First 6, Third 5, Fifth 4, Forth 3, Second 2, Sixth 1). A match hides the tile, adds score,
 * lowers the status and repaints every tile through the giveLayoutstatusState method of the drawn
 * set; a miss costs a heart and disables the tile in red. The repaint methods give the one tile
 * whose number equals the status the correct background and hand the activity the name of the
 * symbol on it. A correct tap on Sixth schedules the swap to L1SymSixGameFrag5, which
 * onDestroyView cancels if still pending before releasing the sound players.
 */
package com.teldetra.forwa.l1symsixgamepackage;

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

public class L1SymSixGameFrag4 extends Fragment{

    //View variables
    private LinearLayout l1comSixGameFirstLayout;
    /**
     * Each LinearLayout is a tappable tile, and the ImageView of the same ordinal receives that
     * tile's symbol drawable in loadSixGameRandomImages4. The tile's click listener ties it to one
     * status value: First 6, Second 2, Third 5, Forth 3, Fifth 4, Sixth 1.
     */
    private ImageView l1comSixGameFirstImageView;
    private LinearLayout l1comSixGameSecondLayout;
    private ImageView l1comSixGameSecondImageView;
    private LinearLayout l1comSixGameThirdLayout;
    private ImageView l1comSixGameThirdImageView;
    private LinearLayout l1comSixGameForthLayout;
    private ImageView l1comSixGameForthImageView;
    private LinearLayout l1comSixGameFifthLayout;
    private ImageView l1comSixGameFifthImageView;
    private LinearLayout l1comSixGameSixthLayout;
    private ImageView l1comSixGameSixthImageView;

    //Sounds
    private MediaPlayer correctSound;
    /**
     * Players are created anew in every onCreateView call and released in onDestroyView, so each
     * view of this fragment owns its own set. correctSound and wrongSound are started from the
     * tile listeners, and only when the sound preference allows it.
     */
    private MediaPlayer wrongSound;
    /**
     * Started inside the delayed swap to L1SymSixGameFrag5, just before this fragment is replaced,
     * which is why onDestroyView releases it later than the other two players.
     */
    private MediaPlayer nextsound;
    /**
     * Created once with the fragment and kept across views. The delayed fragment swap is posted on
     * this handler alone, so onDestroyView can drop it with removeCallbacksAndMessages(null).
     */
    private final Handler transitionHandler = new Handler();

    //Image Controller Variables
    private int randomChecker;

    /**
     * Builds the view, reports the new fragment to the activity and has it set the status, wires
     * the six tile listeners, and finally draws a random symbol set. The order matters. All six
     * layout fields must be assigned before loadSixGameRandomImages4 runs, because the repaint it
     * triggers touches every tile. The status must already be set by the activity calls at the
     * top, because the repaint reads it to choose the correct tile. The drawn set is kept in the
     * randomChecker field, which every listener uses to pick the matching repaint method.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);

        // Final so the listeners and the delayed Runnable can capture it. The boolean under key
        // soundPrefs is read again at every tap and defaults to true, so sound plays when the key
        // was never written.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((L1SymSixGameActivity)getActivity()).l1SymSixGameincrementFragCount();
        ((L1SymSixGameActivity)getActivity()).l1SymSixGamecheckStatusTo6();

        // These views only receive drawables later, in loadSixGameRandomImages4; they are looked
        // up here so that method finds them assigned.
        l1comSixGameFirstImageView=v.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView=v.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView=v.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView=v.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView=v.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView=v.findViewById(R.id.l1comSixGameSixthImageView);

        // Created on every onCreateView, including when the back stack restores this fragment, so
        // each view's players match the single release of each in onDestroyView.
        correctSound=MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound=MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound=MediaPlayer.create(getActivity(), R.raw.swing4);

        // Every tile follows the same listener pattern: read the activity's status at tap time,
        // treat a match with the tile's own number as a correct tap and anything else as a miss.
        // For First that number is 6, the same value for which each repaint method gives First the
        // correct background.
        l1comSixGameFirstLayout=v.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((L1SymSixGameActivity)getActivity()).l1SymSixGamereturnCheckLayoutStatus()==6) {

                    // Sound plays before any state changes, and only when the preference is on or
                    // missing.
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    // INVISIBLE rather than GONE keeps the tile's space so the remaining tiles do
                    // not move. An invisible view receives no further taps, so the tile cannot
                    // score twice. Score is raised and the status lowered next, before the repaint
                    // below, so the repaint sees the new status.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((L1SymSixGameActivity)getActivity()).l1SymSixGamecallToIncrementMainScore();
                    ((L1SymSixGameActivity)getActivity()).l1SymSixGamedecrementCheckLayout();

                    // Runs after the status was lowered, so the repaint marks the tile for the
                    // next status value. For example, with set 1 and the status dropping from 6 to
                    // 5, giveLayoutstatusState14 gives Third the correct background and passes the
                    // analog_to_digital_converter_symbol string. Because every background is reset
                    // with setBackgroundResource, any red colour left by earlier misses is
                    // replaced too.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState14();
                            // The other five tiles are re-enabled because a miss disables a tile.
                            // The tapped tile is left out since it is now hidden.
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState24();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState34();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                }
                else{

                    // A miss leaves the status unchanged, so the same tile stays the one to find.
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    ((L1SymSixGameActivity)getActivity()).decrementl1SymSixGameHearts();
                    // A plain red colour replaces the tile's background drawable and stays until
                    // the next correct tap repaints every tile.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling stops repeated taps on the same wrong tile from costing more
                    // hearts; the next correct tap re-enables it.
                    l1comSixGameFirstLayout.setEnabled(false);

                }
            }
        });

        // Tile Second is correct at status 2, the fifth tap when the status counts down from 6 by
        // one per correct tap.
        l1comSixGameSecondLayout=v.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is read from the activity at tap time, so it reflects all earlier
                // correct taps in this round.
                if (((L1SymSixGameActivity)getActivity()).l1SymSixGamereturnCheckLayoutStatus()==2) {

                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((L1SymSixGameActivity)getActivity()).l1SymSixGamecallToIncrementMainScore();
                    ((L1SymSixGameActivity)getActivity()).l1SymSixGamedecrementCheckLayout();

                    // The three cases differ only in which repaint method they call, chosen by the
                    // symbol set drawn when the view was created.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState14();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState24();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState34();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                }
                else{

                    // A miss does not touch score or status; the activity's heart count is what
                    // drops.
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    ((L1SymSixGameActivity)getActivity()).decrementl1SymSixGameHearts();
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);

                }
            }
        });

        // Tile Third answers status 5, the second tap of the countdown from 6.
        l1comSixGameThirdLayout=v.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((L1SymSixGameActivity)getActivity()).l1SymSixGamereturnCheckLayoutStatus()==5) {

                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((L1SymSixGameActivity)getActivity()).l1SymSixGamecallToIncrementMainScore();
                    ((L1SymSixGameActivity)getActivity()).l1SymSixGamedecrementCheckLayout();

                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState14();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState24();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState34();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                }
                else{

                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    ((L1SymSixGameActivity)getActivity()).decrementl1SymSixGameHearts();
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);

                }
            }
        });

        // Tile Forth answers status 3, the fourth tap of the countdown.
        l1comSixGameForthLayout=v.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((L1SymSixGameActivity)getActivity()).l1SymSixGamereturnCheckLayoutStatus()==3) {

                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((L1SymSixGameActivity)getActivity()).l1SymSixGamecallToIncrementMainScore();
                    ((L1SymSixGameActivity)getActivity()).l1SymSixGamedecrementCheckLayout();

                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState14();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState24();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState34();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                }
                else{

                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    ((L1SymSixGameActivity)getActivity()).decrementl1SymSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);

                }
            }
        });

        // Tile Fifth answers status 4, the third tap of the countdown.
        l1comSixGameFifthLayout=v.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((L1SymSixGameActivity)getActivity()).l1SymSixGamereturnCheckLayoutStatus()==4) {

                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((L1SymSixGameActivity)getActivity()).l1SymSixGamecallToIncrementMainScore();
                    ((L1SymSixGameActivity)getActivity()).l1SymSixGamedecrementCheckLayout();

                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState14();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState24();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState34();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                }
                else{

                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    ((L1SymSixGameActivity)getActivity()).decrementl1SymSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);

                }
            }
        });

        // Tile Sixth answers status 1, the last value of the countdown. It is the only tile whose
        // correct tap moves the game on to the next fragment.
        l1comSixGameSixthLayout=v.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((L1SymSixGameActivity)getActivity()).l1SymSixGamereturnCheckLayoutStatus()==1) {

                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((L1SymSixGameActivity)getActivity()).l1SymSixGamecallToIncrementMainScore();
                    ((L1SymSixGameActivity)getActivity()).l1SymSixGamedecrementCheckLayout();

                    // The repaint still runs here. If the status is now outside 1 to 6, none of
                    // the repaint cases matches, so the backgrounds and the name held by the
                    // activity stay as they were while the swap waits.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState14();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState24();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState34();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                    }

                    // Waits one second so the correct sound and the hidden tile are seen before
                    // the swap. Posting on transitionHandler lets onDestroyView cancel the swap if
                    // the view goes away first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run(){

                            // The swing sound starts just before the replace, and that replace
                            // soon destroys this fragment's view, hence the delayed release of
                            // nextsound in onDestroyView.
                            if (soundPrefs.getBoolean("soundPrefs", true))
                                nextsound.start();

                            L1SymSixGameFrag5 frag=new L1SymSixGameFrag5();
                            // The four animators are enter, exit, pop-enter and pop-exit.
                            // addToBackStack(null) means Back returns to this fragment and runs
                            // onCreateView again, which reports a new fragment to the activity and
                            // draws a new random set. commitAllowingStateLoss is used because the
                            // commit happens a second after the tap, possibly after the activity
                            // has saved its state, where a plain commit would throw.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,
                                            R.animator.left_out,
                                            R.animator.right_in,
                                            R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer,frag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);
                }
                else{

                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    ((L1SymSixGameActivity)getActivity()).decrementl1SymSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);

                }
            }
        });

        // Drawn last, because the repaint it triggers needs all six layout fields, which are only
        // assigned in the steps above.
        loadSixGameRandomImages4();

        return v;
    }

    /**
     * Repaint for symbol set 1, the set drawn when randomChecker is 1. It reads the current status
     * and gives exactly one tile the correct background, the tile whose listener accepts that
     * status, and every other tile the wrong background. It then hands the activity the string for
     * the symbol pictured on that tile. For example, status 4 marks Fifth, which set 1 fills with
     * operational_applifier_symbol, and passes operational_amplifier_symbol. A status outside 1 to
     * 6 changes nothing.
     */
    public void giveLayoutstatusState14(){
        // Status-to-tile map shared with the listeners and the other two repaint methods: 1 Sixth,
        // 2 Second, 3 Forth, 4 Fifth, 5 Third, 6 First.
        switch (((L1SymSixGameActivity)getActivity()).l1SymSixGamereturnCheckLayoutStatus()){
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                // Every case resets all six backgrounds, not just the one that changes, which also
                // clears the red colour of earlier misses.
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L1SymSixGameActivity)getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.schmitt_trigger_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity)getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.microphone_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity)getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.digital_to_analog_converter_symbol));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity)getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.operational_amplifier_symbol));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity)getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.analog_to_digital_converter_symbol));
                break;
            // If the activity set the status to 6 before the first draw, this is the case the
            // round starts in, so First is the first tile highlighted.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity)getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.loud_speaker_symbol));
                break;
        }
    }

    /**
     * Repaint for symbol set 2. It uses the same tile map as giveLayoutstatusState14; only the
     * names passed to the activity differ, matching the set 2 drawables. For example, status 1
     * marks Sixth, which shows demux1_to_4_demultiplexer_symbol, and passes demultiplexer_symbol.
     */
    public void giveLayoutstatusState24(){
        switch (((L1SymSixGameActivity)getActivity()).l1SymSixGamereturnCheckLayoutStatus()){
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L1SymSixGameActivity)getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.demultiplexer_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity)getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.dipol_antenna_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity)getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.not_gate_symbol));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity)getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.multiplexer_symbol));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity)getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.antenna_symbol));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity)getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.crystal_oscillator_symbol));
                break;
        }
    }

    /**
     * Repaint for symbol set 3, with the same tile map again. For example, status 3 marks Forth,
     * drawn with nor_gate_symbol, and passes the nor_gate_symbol string.
     */
    public void giveLayoutstatusState34(){
        // A change to a tile's number must be made here, in the other two repaint methods and in
        // that tile's listener together. Otherwise the highlighted tile and the accepted tap
        // disagree.
        switch (((L1SymSixGameActivity)getActivity()).l1SymSixGamereturnCheckLayoutStatus()){
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L1SymSixGameActivity)getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.or_gate_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity)getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.d_flip_flop_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity)getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.nor_gate_symbol));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity)getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.nand_gate_symbol));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity)getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.and_gate_symbol));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity)getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.xor_gate_symbol));
                break;
        }
    }

    /**
     * Picks one of three symbol sets, puts its six drawables on the tiles, records the choice in
     * randomChecker for the listeners, and paints the initial correct tile through the set's own
     * repaint method. The drawable on each tile matches the name that repaint passes for that
     * tile's status, so each set and its repaint method must stay paired.
     */
    public void loadSixGameRandomImages4(){

        Random random=new Random();
        // nextInt(3) yields 0 to 2, so randomNo is 1 to 3 and every value has a case below.
        // randomChecker is therefore set before any tap can read it.
        int randomNo= random.nextInt(3)+1;

        switch (randomNo){
            case 1:
                // Set 1 places loud_speaker on First, the tile correct at status 6, and
                // schmitt_trigger_symbol on Sixth, correct at status 1.
                randomChecker=1;
                l1comSixGameFirstImageView.setImageResource(R.drawable.loud_speaker);
                l1comSixGameSecondImageView.setImageResource(R.drawable.microphone_symbol);
                l1comSixGameThirdImageView.setImageResource(R.drawable.analog_to_digital_converter_symbol);
                l1comSixGameForthImageView.setImageResource(R.drawable.digital_to_analog_converter_symbol);
                l1comSixGameFifthImageView.setImageResource(R.drawable.operational_applifier_symbol);
                l1comSixGameSixthImageView.setImageResource(R.drawable.schmitt_trigger_symbol);
                // Paints the correct tile for whatever status the activity holds now, which
                // onCreateView had it set before this call.
                giveLayoutstatusState14();
                break;
            case 2:
                randomChecker=2;
                l1comSixGameFirstImageView.setImageResource(R.drawable.crystal_oscillator);
                l1comSixGameSecondImageView.setImageResource(R.drawable.dipol_antenna_symbol);
                l1comSixGameThirdImageView.setImageResource(R.drawable.antenna_or_aerial_symbol2);
                l1comSixGameForthImageView.setImageResource(R.drawable.not_gate_symbol);
                l1comSixGameFifthImageView.setImageResource(R.drawable.mux4_to_1_multiplexer_symbol);
                l1comSixGameSixthImageView.setImageResource(R.drawable.demux1_to_4_demultiplexer_symbol);
                giveLayoutstatusState24();
                break;
            case 3:
                randomChecker=3;
                l1comSixGameFirstImageView.setImageResource(R.drawable.xor_gate_symbol);
                l1comSixGameSecondImageView.setImageResource(R.drawable.dflipflop_symbol);
                l1comSixGameThirdImageView.setImageResource(R.drawable.and_gate_symbol);
                l1comSixGameForthImageView.setImageResource(R.drawable.nor_gate_symbol);
                l1comSixGameFifthImageView.setImageResource(R.drawable.nand_gate_symbol);
                l1comSixGameSixthImageView.setImageResource(R.drawable.or_gate_symbol);
                giveLayoutstatusState34();
                break;
        }
    }

    /**
     * Frees what the view created: it cancels the pending swap first, then releases the sound
     * players.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the queued Runnable stops a swap to L1SymSixGameFrag5 from running after this
        // view is gone, for example when the user leaves within the one-second delay.
        transitionHandler.removeCallbacksAndMessages(null);
        // Released here because onCreateView creates new players for every new view.
        correctSound.release();
        wrongSound.release();

        // Captured in a local so the delayed release frees this view's player even if onCreateView
        // has since assigned a new one to nextsound, for example after Back restores the fragment.
        final MediaPlayer oldNextSound = nextsound;
        // Waits 1.5 seconds so a swing sound started by the swap, just before the replace that led
        // here, can keep playing; the player is released afterwards either way.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run(){
                oldNextSound.release();
            }
        }, 1500);
    }
}
