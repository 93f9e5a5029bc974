/*
 * Runs one screen of a six-tile symbol quiz whose answer state lives in the host
 * L3SymSixGameActivity. On creation, one of three six-image sets is chosen at random and recorded
 * in randomChecker. The matching giveLayoutstatusState method then marks the tile whose fixed
 * number equals the activity's status and sends that symbol's name to the activity as the prompt.
 * A tap on the matching tile scores, hides the tile, asks the activity to decrement the status and
 * re-marks for the new value; a miss costs a heart and disables the tile. A correct tap on the
 * third tile swaps in L3SymSixGameFrag2 after one second, and onDestroyView cancels that swap and
 * releases the sound players.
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
 * Each tile is a LinearLayout wrapping an ImageView. For scoring, a tile is identified by a
 * hard-coded status number in its click handler: First 4, Second 6, Third 1, Forth 3, Fifth 5,
 * Sixth 2. Its position or image plays no part. If the status steps down by one from 6, the
 * expected tap order is Second, Fifth, First, Forth, Sixth, Third, which matches only the Third
 * handler scheduling the move to the next fragment.
 */
public class L3SymSixGameFrag3 extends Fragment {

    /**
     * Image holders for the six tiles, filled by loadSixGameRandomImages3. Their images must stay
     * in step with the names set in the giveLayoutstatusState methods, because each name is the
     * prompt for the tile marked correct.
     */
    private ImageView l1comSixGameFifthImageView,l1comSixGameSixthImageView,l1comSixGameFirstImageView,l1comSixGameSecondImageView,l1comSixGameThirdImageView,l1comSixGameForthImageView;
    /**
     * Created in onCreateView and released in onDestroyView. nextsound is released later than the
     * other two because it is started just before this fragment is replaced.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * Created with the fragment and bound to the thread that constructs it. It carries only the
     * delayed fragment swap, so clearing it in onDestroyView cancels just that swap.
     */
    private final Handler transitionHandler = new Handler();
    /**
     * Clickable tiles. Wrong taps disable and redden them; a correct tap re-enables the other five
     * and lets the marking method set a fresh background on every tile.
     */
    private LinearLayout l1comSixGameFifthLayout,l1comSixGameSixthLayout,l1comSixGameFirstLayout,l1comSixGameSecondLayout,l1comSixGameThirdLayout,l1comSixGameForthLayout;
    /**
     * Which image set is on screen, 1 to 3. It stays 0 until loadSixGameRandomImages3 runs, and at
     * 0 every click handler's switch matches no case, so nothing is re-marked or re-enabled.
     */
    private int randomChecker;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout,container,false);
        // The flag is read on every tap, so a change takes effect on the next sound. A missing key
        // counts as sound on.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs",Context.MODE_PRIVATE);
        ((L3SymSixGameActivity)getActivity()).l3SymSixGameincrementFragCount();
        ((L3SymSixGameActivity)getActivity()).l3SymSixGamecheckStatusTo6();

        // The two activity calls above run before any marking, because loadSixGameRandomImages3 at
        // the end reads whatever status the activity holds after them.
        l1comSixGameFirstImageView = view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = view.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = view.findViewById(R.id.l1comSixGameSixthImageView);

        // Each player is bound to one sound resource and replayed with start() rather than
        // recreated on every tap.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        // All six layout fields must be assigned before loadSixGameRandomImages3 runs, because the
        // marking methods set a background on each of them. The listeners may name tiles assigned
        // further down, since they only run after onCreateView returns.
        l1comSixGameFirstLayout = view.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tile is the answer only while the activity's status is 4; any other
                // value is treated as a miss.
                if (((L3SymSixGameActivity)getActivity()).l3SymSixGamereturnCheckLayoutStatus() == 4){
                    // Sound plays only when the stored flag is true or absent; the score and
                    // status updates below run either way.
                    if (soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();
                    // INVISIBLE keeps the tile's space so the grid does not shift. An invisible
                    // view also stops receiving taps, so this tile cannot score twice.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((L3SymSixGameActivity)getActivity()).l3SymSixGamecallToIncrementMainScore();
                    ((L3SymSixGameActivity)getActivity()).l3SymSixGamedecrementCheckLayout();
                    // The decrement has already run, so the marking method sees the next status.
                    // For example, at status 4 with set 1, a one-step decrement leads to
                    // re-marking for 3: the Forth tile, prompted as the normally closed
                    // temperature sensor.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState13();
                            // Re-enabling undoes any disable left by earlier wrong taps. The
                            // backgrounds just set by the marking method have already replaced
                            // their red colour.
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
                }
                else {
                    // On a miss, the heart count is changed only through the activity; this
                    // fragment never reads it back.
                    if (soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();
                    ((L3SymSixGameActivity)getActivity()).decrementl3SymSixGameHearts();
                    // The red colour stays until the next correct tap, when the marking method
                    // sets a drawable on every tile again.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // A disabled view does not perform its click, so repeated wrong taps on this
                    // tile cost one heart in total until a correct answer re-enables it.
                    l1comSixGameFirstLayout.setEnabled(false);
                }
            }
        });
        // The second tile's handler mirrors the first; it differs only in the matched status and
        // in which five tiles it re-enables.
        l1comSixGameSecondLayout = view.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second tile matches status 6, the highest of the six numbers.
                if (((L3SymSixGameActivity)getActivity()).l3SymSixGamereturnCheckLayoutStatus() == 6){
                    if (soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((L3SymSixGameActivity)getActivity()).l3SymSixGamecallToIncrementMainScore();
                    ((L3SymSixGameActivity)getActivity()).l3SymSixGamedecrementCheckLayout();
                    // The switch again runs after the decrement. The five tiles other than this
                    // one are re-enabled, whichever set is showing.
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
                }
                else {
                    if (soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();
                    ((L3SymSixGameActivity)getActivity()).decrementl3SymSixGameHearts();
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }
            }
        });
        // The third tile is the only one whose correct tap also schedules the swap to the next
        // fragment.
        l1comSixGameThirdLayout = view.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The third tile matches status 1, the lowest of the six numbers.
                if (((L3SymSixGameActivity)getActivity()).l3SymSixGamereturnCheckLayoutStatus() == 1){
                    if (soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((L3SymSixGameActivity)getActivity()).l3SymSixGamecallToIncrementMainScore();
                    ((L3SymSixGameActivity)getActivity()).l3SymSixGamedecrementCheckLayout();
                    // If the decremented status falls outside 1 to 6, the marking switch matches
                    // no case, and the tiles keep their current backgrounds and the prompt is left
                    // unchanged.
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
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState33();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                    // The third layout holds the last answer of the round, so move on to the next fragment.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs one second after the correct tap, so the correct sound and the
                            // hidden tile are seen before the screen changes. The sound flag is
                            // read again at this point.
                            if (soundPrefs.getBoolean("soundPrefs",true))
                                nextsound.start();
                            // A new L3SymSixGameFrag2 is built for each round end. addToBackStack
                            // lets a back press return to this fragment.
                            L3SymSixGameFrag2 frag2 = new L3SymSixGameFrag2();
                            // commitAllowingStateLoss lets the transaction go through even if the
                            // activity saved its state during the delay, in which case the
                            // transaction may not be restored. onDestroyView removes this
                            // runnable, so it runs only while the view exists.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer,frag2)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000L);
                }
                else {
                    // The miss path is the same as for the other tiles: one heart, a red
                    // background and a disabled tile.
                    if (soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();
                    ((L3SymSixGameActivity)getActivity()).decrementl3SymSixGameHearts();
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }
            }
        });
        // The fourth tile's handler follows the same pattern, matched at status 3.
        l1comSixGameForthLayout = view.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fourth tile matches status 3.
                if (((L3SymSixGameActivity)getActivity()).l3SymSixGamereturnCheckLayoutStatus() == 3){
                    if (soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((L3SymSixGameActivity)getActivity()).l3SymSixGamecallToIncrementMainScore();
                    ((L3SymSixGameActivity)getActivity()).l3SymSixGamedecrementCheckLayout();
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
                }
                else {
                    if (soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();
                    ((L3SymSixGameActivity)getActivity()).decrementl3SymSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }
            }
        });
        // The fifth tile's handler follows the same pattern, matched at status 5.
        l1comSixGameFifthLayout = view.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fifth tile matches status 5.
                if (((L3SymSixGameActivity)getActivity()).l3SymSixGamereturnCheckLayoutStatus() == 5){
                    if (soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((L3SymSixGameActivity)getActivity()).l3SymSixGamecallToIncrementMainScore();
                    ((L3SymSixGameActivity)getActivity()).l3SymSixGamedecrementCheckLayout();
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

                }
                else {
                    if (soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();
                    ((L3SymSixGameActivity)getActivity()).decrementl3SymSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }
            }
        });
        // The sixth tile's handler follows the same pattern, matched at status 2.
        l1comSixGameSixthLayout = view.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sixth tile matches status 2.
                if (((L3SymSixGameActivity)getActivity()).l3SymSixGamereturnCheckLayoutStatus() == 2){
                    if (soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((L3SymSixGameActivity)getActivity()).l3SymSixGamecallToIncrementMainScore();
                    ((L3SymSixGameActivity)getActivity()).l3SymSixGamedecrementCheckLayout();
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
                }
                else {
                    if (soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();
                    ((L3SymSixGameActivity)getActivity()).decrementl3SymSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }
            }
        });

        // This call must stay last. It sets randomChecker and calls a marking method that reads
        // the activity status and writes to all six tile layouts.
        loadSixGameRandomImages3();

        return view;
    }
    /**
     * Marks image set 1. It reads the activity status and gives the tile with that number the
     * correct background and the other five the wrong one. It then passes the name of the symbol
     * shown on that tile to the activity as the prompt. Statuses outside 1 to 6 change nothing.
     */
    public void giveLayoutstatusState13(){
        switch (((L3SymSixGameActivity)getActivity()).l3SymSixGamereturnCheckLayoutStatus()){
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName
                     (getResources().getString(R.string.l3_normally_open_temperature_sensor_symbol));
                break;
            // Status 2 targets the sixth tile, which shows the current limiting diode image in
            // this set.
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName
                        (getResources().getString(R.string.l3_current_limiting_diode_symbol));

                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName
                        (getResources().getString(R.string.l3_normally_close_temperature_sensor_symbol));
                break;
            // Status 4 targets the first tile. The string must describe the image
            // loadSixGameRandomImages3 put in the first ImageView for set 1.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName
                        (getResources().getString(R.string.l3_normally_open_pressure_sensor_symbol));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName
                        (getResources().getString(R.string.l3_coaxial_cable_symbol));
                break;
            // Status 6 targets the second tile, which shows the normally closed pressure sensor
            // image in this set.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName
                        (getResources().getString(R.string.l3_normally_close_pressure_sensor_symbol));
                break;
        }
    }
    /**
     * Uses the same status-to-tile mapping as giveLayoutstatusState13, with the names for image
     * set 2. In each case only the prompt string differs between the two methods.
     */
    public void giveLayoutstatusState23(){
        switch (((L3SymSixGameActivity)getActivity()).l3SymSixGamereturnCheckLayoutStatus()){
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName
                (getResources().getString(R.string.l3_enhancement_mosfet_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName
                (getResources().getString(R.string.l3_thermal_switch_symbol));
                break;
            // Status 3 targets the fourth tile, which shows the depletion MOSFET image in this
            // set.
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName
                (getResources().getString(R.string.l3_depletion_mosfet_symbol));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName
                (getResources().getString(R.string.l3_metal_oxide_dual_gate_transitor_symbol));
                break;
            // Status 5 targets the fifth tile, which shows a solar cell image in set 2.
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName
                (getResources().getString(R.string.l3_solar_cell_symbol));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName
                (getResources().getString(R.string.l3_metal_oxide_single_gate_transitor_symbol));
                break;
        }
    }
    /**
     * Marks image set 3 with the same mapping. The solar cell name appears both here and in set 2
     * because both sets show a solar cell image: on the sixth tile here and on the fifth there.
     */
    public void giveLayoutstatusState33(){
        switch (((L3SymSixGameActivity)getActivity()).l3SymSixGamereturnCheckLayoutStatus()){
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName
                (getResources().getString(R.string.l3_single_acting_load_return_cylinder_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName
                (getResources().getString(R.string.l3_solar_cell_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName
                (getResources().getString(R.string.l3_single_acting_spring_return_cylinder_symbol));
                break;
            // Status 4 targets the first tile, which shows the valve image in set 3.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName
                (getResources().getString(R.string.l3_5_on_2_way_valve_symbol));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName
                (getResources().getString(R.string.l3_electroluminescence_symbol));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3SymSixGameActivity)getActivity()).setl3SymSixGameCompName
                (getResources().getString(R.string.l3_double_acting_cylinder_symbol));
                break;
        }
    }
    /**
     * Picks one of three image sets, fills all six ImageViews and marks the starting target.
     * randomChecker records the choice so the click handlers call the matching marking method.
     */
    public void loadSixGameRandomImages3(){
        Random random = new Random();
        // nextInt(3) returns 0, 1 or 2, so rand is 1 to 3 and one of the three cases below always
        // runs. For example, 0 becomes set 1.
        int rand = random.nextInt(3) +1 ;
        switch (rand){
            case 1:
                // randomChecker is set before marking, so every later tap re-marks with this same
                // set.
                randomChecker = 1;
                l1comSixGameFirstImageView.setImageResource(R.drawable.l3_normally_open_pressure_sensor_symbol);
                l1comSixGameSecondImageView.setImageResource(R.drawable.l3_normally_close_pressure_sensor_symbol);
                l1comSixGameThirdImageView.setImageResource(R.drawable.l3_normally_open_temperature_sensor_symbol);
                l1comSixGameForthImageView.setImageResource(R.drawable.l3_normally_close_temperature_sensor_symbol);
                l1comSixGameFifthImageView.setImageResource(R.drawable.l3_coaxial_cable_symbol2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.l3_current_limitting_doide_symbol1);
                // Marking right after the images are set makes the first prompt match the tile
                // that carries the activity's starting status.
                giveLayoutstatusState13();
                break;

            case 2:
                randomChecker = 2;
                l1comSixGameFirstImageView.setImageResource(R.drawable.l3_metal_oxide_dual_gate_transistor_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.l3_metal_oxide_single_gate_transistor_symbol1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.l3_enhancement_mosfet_symbol2);
                l1comSixGameForthImageView.setImageResource(R.drawable.l3_depletion_mosfet_symbol1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.l3_solar_cell_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.l3_thermal_switch_symbol2);
                giveLayoutstatusState23();
                break;
            case 3:
                randomChecker = 3;
                l1comSixGameFirstImageView.setImageResource(R.drawable.l3_5_on_2_way_valve_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.l3_double_acting_pnuematic_cylinder_symbol1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.l3_single_load_return_acting_pnuematic_cylinder_symbol1);
                l1comSixGameForthImageView.setImageResource(R.drawable.l3_single_spring_return_acting_pnuematic_cylinder_symbol1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.l3_electroluminescence_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.l3_solar_cell_symbol2);
                giveLayoutstatusState33();
                break;
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the pending swap so it cannot replace fragments or play sound after this view is
        // gone, for example when the user leaves within the one-second delay.
        transitionHandler.removeCallbacksAndMessages(null);
        // The correct and wrong players are released at once, because only the tile listeners
        // start them and those belong to the destroyed view.
        correctSound.release();
        wrongSound.release();
        // Copied to a final local so the delayed release acts on this fragment's player instance.
        final MediaPlayer oldNextSound = nextsound;
        // Release waits 1.5 seconds, so the swing sound started by the swap that destroys this
        // view can keep playing instead of being stopped by release.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500L);
    }
}
