/*
 * Runs one round of a six-tile symbol quiz: at view creation it picks one of three symbol sets at
 * random, puts a symbol image on each tile and marks the tile that matches the host activity's
 * current status value. A tap is judged by comparing that status with the number fixed to the
 * tapped tile. A match hides the tile, asks the activity to raise the score and decrement the
 * status, then re-marks the next target; a miss asks the activity to decrement hearts and disables
 * the tile. The status-to-tile mapping is the same in all three sets: 1 second, 2 third, 3 sixth,
 * 4 first, 5 fourth, 6 fifth. A correct tap on the second tile also schedules a swap to
 * L1SymSixGameFrag1 after one second, and onDestroyView cancels any pending swap and releases the
 * sound players.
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

/**
 * Every activity call goes through a cast to L1SymSixGameActivity, so the fragment works only
 * inside that activity; with any other host the first cast in onCreateView throws
 * ClassCastException.
 */
public class L1SymSixGameFrag2 extends Fragment {
    /**
     * The six tappable tiles. Each listener counts its tile as correct only when the activity's
     * status equals that tile's fixed number. The giveLayoutstatus methods always repaint all six
     * backgrounds together, never just one.
     */
    private LinearLayout
            l1comSixGameFirstLayout,
            l1comSixGameSecondLayout,
            l1comSixGameThirdLayout,
            l1comSixGameForthLayout,
            l1comSixGameFifthLayout,
            l1comSixGameSixthLayout;
    /**
     * Hold the symbol images chosen by loadSixGameRandomImages2. Clicks are handled on the
     * enclosing layouts, not on these views.
     */
    private ImageView
            l1comSixGameFirstImageView,
            l1comSixGameSecondImageView,
            l1comSixGameThirdImageView,
            l1comSixGameForthImageView,
            l1comSixGameFifthImageView,
            l1comSixGameSixthImageView;
    /**
     * Which symbol set, 1 to 3, loadSixGameRandomImages2 drew; after a correct tap the listeners
     * use it to pick the matching giveLayoutstatus method. It keeps its default 0 only until that
     * load runs at the end of onCreateView, and a 0 would match no case in the listeners'
     * switches, so no repaint or re-enabling would happen.
     */
    private int randomChecker;
    /**
     * Created anew on every onCreateView and released in onDestroyView. The same three players are
     * reused for every tap during one view's lifetime; nextsound plays only when the fragment swap
     * fires.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Kept as a field so onDestroyView can cancel the delayed swap posted by the second tile's
     * listener. The no-argument constructor binds it to the looper of the thread that constructs
     * the fragment.
     */
    private final Handler transitionHandler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);
        // Only the preferences object is kept here; the soundPrefs flag is read at each tap and
        // again at swap time, so a change takes effect mid-round. A missing key defaults to true,
        // so sound plays unless it was stored as false. The two activity calls that follow run
        // before loadSixGameRandomImages2 at the end, so the status it reads already reflects
        // them.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        ((L1SymSixGameActivity) getActivity()).l1SymSixGameincrementFragCount();
        ((L1SymSixGameActivity) getActivity()).l1SymSixGamecheckStatusTo6();

        // The image views are looked up first because loadSixGameRandomImages2 writes to all six
        // of them.
        l1comSixGameFirstImageView = view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = view.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = view.findViewById(R.id.l1comSixGameSixthImageView);

        // One player per outcome plus one for the swap; MediaPlayer.create returns a player
        // already prepared, so start() can be called straight from a click.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // Each layout is found and wired in turn. All six must be assigned before
        // loadSixGameRandomImages2 runs, because every giveLayoutstatus method calls
        // setBackgroundResource on every one of them and would hit a null field otherwise.
        l1comSixGameFirstLayout = view.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tile is the target only at status 4; for example, in set 1 status 4
                // means the first tile shows the IEEE light-dependent resistor that
                // giveLayoutstatusState12 names for that status.
                if(((L1SymSixGameActivity) getActivity()).l1SymSixGamereturnCheckLayoutStatus()==4){
                    // Sound plays unless the stored flag is false.
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }
                    // INVISIBLE rather than GONE keeps the tile's space in the parent layout, so
                    // the remaining tiles stay where they were.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamecallToIncrementMainScore();
                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamedecrementCheckLayout();
                    // Score and decrement come before this switch, so the chosen giveLayoutstatus
                    // method reads the new status and marks the next target. For example, if the
                    // status goes from 4 to a value of 3, the sixth tile gets
                    // correct_answer_background and the activity receives the name for status 3.
                    switch (randomChecker){
                        case(1):
                            giveLayoutstatusState12();
                            // Re-enabling the other five undoes any disable left by earlier wrong
                            // taps, and the repaint above has already replaced their red colour.
                            // The tapped tile is left alone since it is now hidden.
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        // Set 2 keeps the same tile mapping but takes its names from
                        // giveLayoutstatusState22.
                        case(2):
                            giveLayoutstatusState22();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                            // Set 3 routes through giveLayoutstatusState32 in the same way.
                            case(3):
                            giveLayoutstatusState32();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                } else {
                    // The status did not match this tile, so the tap counts as a miss.
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((L1SymSixGameActivity) getActivity()).decrementl1SymSixGameHearts();
                    // A plain red colour replaces the drawable background; it stays red until a
                    // later correct tap makes a giveLayoutstatus method set drawables on all six
                    // tiles again.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling stops further taps on this tile from costing more hearts until a
                    // correct tap elsewhere re-enables it.
                    l1comSixGameFirstLayout.setEnabled(false);
                }
            }
        });
        l1comSixGameSecondLayout = view.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // The second tile is the target at status 1, and it is the only tile whose correct tap
            // also moves on to L1SymSixGameFrag1.
            if(((L1SymSixGameActivity) getActivity()).l1SymSixGamereturnCheckLayoutStatus()==1){
                if(soundPrefs.getBoolean("soundPrefs", true)){
                    correctSound.start();
                }
                // Hidden at once, so it receives no further touches during the one-second wait
                // before the swap.
                l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                ((L1SymSixGameActivity) getActivity()).l1SymSixGamecallToIncrementMainScore();
                ((L1SymSixGameActivity) getActivity()).l1SymSixGamedecrementCheckLayout();
                // The repaint still runs even though a swap follows. If the status the activity
                // returns after the decrement is outside 1 to 6, the giveLayoutstatus switch
                // matches no case and the backgrounds stay as they were.
                switch (randomChecker){
                    case(1):
                        giveLayoutstatusState12();
                        // Every tile but the second is re-enabled here.
                        l1comSixGameFirstLayout.setEnabled(true);
                        l1comSixGameThirdLayout.setEnabled(true);
                        l1comSixGameForthLayout.setEnabled(true);
                        l1comSixGameFifthLayout.setEnabled(true);
                        l1comSixGameSixthLayout.setEnabled(true);
                        break;
                    case(2):
                        giveLayoutstatusState22();
                        l1comSixGameFirstLayout.setEnabled(true);
                        l1comSixGameThirdLayout.setEnabled(true);
                        l1comSixGameForthLayout.setEnabled(true);
                        l1comSixGameFifthLayout.setEnabled(true);
                        l1comSixGameSixthLayout.setEnabled(true);
                        break;
                    case(3):
                        giveLayoutstatusState32();
                        l1comSixGameFirstLayout.setEnabled(true);
                        l1comSixGameThirdLayout.setEnabled(true);
                        l1comSixGameForthLayout.setEnabled(true);
                        l1comSixGameFifthLayout.setEnabled(true);
                        l1comSixGameSixthLayout.setEnabled(true);
                        break;
                }
                // Switch to the next fragment after a short delay
                transitionHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The flag is read again when the runnable fires, one second after the
                        // tap, so a change in between is honoured.
                        if(soundPrefs.getBoolean("soundPrefs", true)){
                            nextsound.start();
                        }
                        // A fresh L1SymSixGameFrag1 is built for each swap.
                        L1SymSixGameFrag1 l1SymSixGameFrag1 = new L1SymSixGameFrag1();
                        // The four animators are enter, exit, pop-enter and pop-exit.
                        // addToBackStack(null) lets Back return to this fragment, and
                        // commitAllowingStateLoss commits even after the activity has saved its
                        // state, at the cost of this change being lost if that state is restored.
                        getActivity().getFragmentManager().beginTransaction()
                                .setCustomAnimations(R.animator.left_in,
                                        R.animator.left_out,
                                        R.animator.right_in,
                                        R.animator.right_out)
                                .replace(R.id.level1ComSixGamefragmentContainer, l1SymSixGameFrag1)
                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                .addToBackStack(null)
                                .commitAllowingStateLoss();
                    }
                }, 1000);
            } else {
                // Miss on the second tile: same handling as the other tiles, with no swap
                // scheduled.
                if(soundPrefs.getBoolean("soundPrefs", true)){
                    wrongSound.start();
                }
                ((L1SymSixGameActivity) getActivity()).decrementl1SymSixGameHearts();
                // Red until the next correct tap repaints all six tiles with drawables.
                l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                // Disabled so repeated taps here cost only one heart.
                l1comSixGameSecondLayout.setEnabled(false);
            }
            }
        });
        l1comSixGameThirdLayout = view.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The third tile matches at status 2; for example, in set 3 it shows the battery
                // image that giveLayoutstatusState32 names for status 2.
                if(((L1SymSixGameActivity) getActivity()).l1SymSixGamereturnCheckLayoutStatus()==2){
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }
                    // Hidden instead of removed, so the grid keeps its shape.
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamecallToIncrementMainScore();
                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamedecrementCheckLayout();
                    // The repaint reads the status the activity holds after the decrement above.
                    switch (randomChecker){
                        case(1):
                            giveLayoutstatusState12();
                            // All tiles except the third are re-enabled.
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case(2):
                            giveLayoutstatusState22();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case(3):
                            giveLayoutstatusState32();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                } else {
                    // Miss on the third tile.
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((L1SymSixGameActivity) getActivity()).decrementl1SymSixGameHearts();
                    // Marked red and left that way until a correct tap elsewhere repaints.
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabled so the same mistake cannot be counted twice.
                    l1comSixGameThirdLayout.setEnabled(false);
                }
            }
        });
        l1comSixGameForthLayout = view.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fourth tile matches at status 5; in set 1 that is the polarized capacitor
                // image.
                if(((L1SymSixGameActivity) getActivity()).l1SymSixGamereturnCheckLayoutStatus()==5){
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }
                    // Hidden after a correct answer, keeping its space.
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamecallToIncrementMainScore();
                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamedecrementCheckLayout();
                    // Re-marks the next target with the set drawn at load time.
                    switch (randomChecker){
                        case(1):
                            giveLayoutstatusState12();
                            // All tiles except the fourth are re-enabled.
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case(2):
                            giveLayoutstatusState22();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case(3):
                            giveLayoutstatusState32();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                } else {
                    // Miss on the fourth tile.
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((L1SymSixGameActivity) getActivity()).decrementl1SymSixGameHearts();
                    // Red colour replaces the drawable until the next repaint.
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabled until a correct tap re-enables it.
                    l1comSixGameForthLayout.setEnabled(false);
                }
            }
        });
        l1comSixGameFifthLayout = view.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fifth tile matches at status 6; in set 2 that is the AC voltage source
                // image.
                if(((L1SymSixGameActivity) getActivity()).l1SymSixGamereturnCheckLayoutStatus()==6){
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }
                    // Hidden after a correct answer, keeping its space.
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamecallToIncrementMainScore();
                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamedecrementCheckLayout();
                    // Picks the repaint method for the set in randomChecker.
                    switch (randomChecker){
                        case(1):
                            giveLayoutstatusState12();
                            // All tiles except the fifth are re-enabled.
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case(2):
                            giveLayoutstatusState22();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case(3):
                            giveLayoutstatusState32();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                } else {
                    // Miss on the fifth tile.
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((L1SymSixGameActivity) getActivity()).decrementl1SymSixGameHearts();
                    // Red until a later correct tap repaints every tile.
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabled so only the first miss here counts.
                    l1comSixGameFifthLayout.setEnabled(false);
                }
            }
        });
        l1comSixGameSixthLayout = view.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sixth tile matches at status 3; in set 3 that is the controlled voltage
                // source image.
                if(((L1SymSixGameActivity) getActivity()).l1SymSixGamereturnCheckLayoutStatus()==3){
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }
                    // Hidden after a correct answer, keeping its space.
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamecallToIncrementMainScore();
                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamedecrementCheckLayout();
                    // Re-marks the next target for the current set.
                    switch (randomChecker){
                        case(1):
                            giveLayoutstatusState12();
                            // All tiles except the sixth are re-enabled.
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            break;
                        case(2):
                            giveLayoutstatusState22();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            break;
                        case(3):
                            giveLayoutstatusState32();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            break;
                    }
                } else {
                    // Miss on the sixth tile.
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    ((L1SymSixGameActivity) getActivity()).decrementl1SymSixGameHearts();
                    // Red colour stays until the next repaint.
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabled until a correct tap elsewhere re-enables it.
                    l1comSixGameSixthLayout.setEnabled(false);
                }
            }
        });
        // Runs last because it repaints all six layouts, which only now are all assigned.
        loadSixGameRandomImages2();
        return view;
    }

    /**
     * Repaints the tiles for symbol set 1: the tile mapped to the activity's current status gets
     * correct_answer_background, the other five get wrong_answer_background, and the activity
     * receives the name string of the symbol on that tile. A status outside 1 to 6 changes
     * nothing.
     */
    public void giveLayoutstatusState12() {
        // The status is fetched fresh on every call, so calling this right after a decrement marks
        // the new target rather than the old one.
        switch (((L1SymSixGameActivity) getActivity()).l1SymSixGamereturnCheckLayoutStatus()) {
            // Status 1 marks the second tile, which holds the IEC light-dependent resistor image
            // in set 1.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.light_dependent_resistor_iec_symbol));
                break;
            // Status 2 marks the third tile, the non-polarized capacitor.
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.non_polarized_capacitor));
                break;
            // Status 3 marks the sixth tile, the variable capacitor.
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.variable_capacitor));
                break;
            // Status 4 marks the first tile, the IEEE light-dependent resistor.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.light_dependent_resistor_ieee_symbol));
                break;
            // Status 5 marks the fourth tile, the polarized capacitor.
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.polarized_capacitor));
                break;
            // Status 6 marks the fifth tile, the inductor.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.inductor_ok));
                break;
        }
    }

    /**
     * Set 2 version of the same repaint, with the identical status-to-tile mapping; only the names
     * differ, matching the images loadSixGameRandomImages2 places for set 2.
     */
    public void giveLayoutstatusState22() {
        switch (((L1SymSixGameActivity) getActivity()).l1SymSixGamereturnCheckLayoutStatus()) {
            // Status 1 names the iron-core inductor, which sits on the second tile in set 2.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.iron_core_inductor));
                break;
            // Status 2 names the variable inductor on the third tile.
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.variable_inductor));
                break;
            // Status 3 names the current source on the sixth tile.
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.current_source));
                break;
            // Status 4 names the non-polarized capacitor, shown on the first tile in set 2.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.non_polarized_capacitor));
                break;
            // Status 5 names the polarized capacitor on the fourth tile.
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.polarized_capacitor));
                break;
            // Status 6 names the AC voltage source on the fifth tile.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.ac_voltage_source));
                break;
        }
    }

    /**
     * Set 3 version of the repaint; the mapping is unchanged, and the names follow the set 3
     * images.
     */
    public void giveLayoutstatusState32() {
        switch (((L1SymSixGameActivity) getActivity()).l1SymSixGamereturnCheckLayoutStatus()) {
            // Status 1 names the generator on the second tile.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.generator_ok));
                break;
            // Status 2 names the battery on the third tile.
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.battery_ok));
                break;
            // Status 3 marks the sixth tile, which set 3 fills with the controlled voltage source
            // image.
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.control_voltage_source));
                break;
            // Status 4 names the DC voltage source on the first tile.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.dc_voltage_source));
                break;
            // Status 5 names the battery cell on the fourth tile.
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.battery_cell));
                break;
            // Status 6 marks the fifth tile with the controlled current source.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.control_current_source));
                break;
        }
    }

    // Picks one of three symbol sets at random and marks the current target
    public void loadSixGameRandomImages2(){
        // A new Random per call; only one draw is made from it.
        Random r = new Random();
        // nextInt(3) returns 0, 1 or 2, so checker is 1, 2 or 3; for example, a draw of 2 selects
        // case 3.
        int checker = r.nextInt(3 - 1 + 1) + 1;
        switch (checker){
            case 1:
                // Stored before the repaint so the tap listeners later use the same set's
                // giveLayoutstatus method.
                randomChecker =1;
                // Each image must sit on the tile that the set's giveLayoutstatus method names for
                // its status; moving an image without changing that method makes the named target
                // and the marked tile disagree.
                l1comSixGameFirstImageView.setImageResource(R.drawable.light_dependent_resistor_symbol_ieee);
                l1comSixGameSecondImageView.setImageResource(R.drawable.light_dependent_resistor_symbol_iec);
                l1comSixGameThirdImageView.setImageResource(R.drawable.non_polarized_capacitor_symbol1);
                l1comSixGameForthImageView.setImageResource(R.drawable.polarised_capacitor_symbol);
                l1comSixGameFifthImageView.setImageResource(R.drawable.inductor_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.variable_capacitor_symbol);
                // Marks the first target using the status the activity holds at this point.
                giveLayoutstatusState12();
                break;
            case 2:
                // Set 2 images; the matching names are in giveLayoutstatusState22.
                randomChecker =2;
                l1comSixGameFirstImageView.setImageResource(R.drawable.non_polarized_capacitor_symbol2);
                l1comSixGameSecondImageView.setImageResource(R.drawable.iron_core_inductor_symbol);
                l1comSixGameThirdImageView.setImageResource(R.drawable.variable_inductor_symbol);
                l1comSixGameForthImageView.setImageResource(R.drawable.polarised_capacitor_symbol2);
                l1comSixGameFifthImageView.setImageResource(R.drawable.ac_voltage_source_symbol);
                l1comSixGameSixthImageView.setImageResource(R.drawable.current_source_symbol);
                // Marks the first target for set 2.
                giveLayoutstatusState22();
                break;
            case 3:
                // Set 3 images; the matching names are in giveLayoutstatusState32.
                randomChecker =3;
                l1comSixGameFirstImageView.setImageResource(R.drawable.dc_voltage_source_symbol);
                l1comSixGameSecondImageView.setImageResource(R.drawable.generator_symbol);
                l1comSixGameThirdImageView.setImageResource(R.drawable.battery_symbol);
                l1comSixGameForthImageView.setImageResource(R.drawable.battery_cell_symbol);
                l1comSixGameFifthImageView.setImageResource(R.drawable.controled_current_source_symbol);
                l1comSixGameSixthImageView.setImageResource(R.drawable.controled_voltage_source_symbol);
                // Marks the first target for set 3.
                giveLayoutstatusState32();
                break;
        }
    }

    /**
     * Runs whenever the view is torn down, including when the second tile's swap replaces this
     * fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any pending swap, so a swap posted less than a second ago does not run after the
        // view is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // The correct and wrong players are released at once, so a tap sound still playing stops
        // here.
        correctSound.release();
        wrongSound.release();
        // Delay release so the transition sound can finish playing
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler, not transitionHandler, so a later removeCallbacksAndMessages on that
        // field cannot cancel this release; the player is freed 1500 ms from now.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Releases the player captured above, whatever nextsound points to by then.
                oldNextSound.release();
            }
        }, 1500);
    }
}
