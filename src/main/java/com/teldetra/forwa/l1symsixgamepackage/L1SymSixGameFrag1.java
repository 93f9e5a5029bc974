/*
 * Runs one round of a six-tile symbol-matching screen inside L1SymSixGameActivity. Each time the
 * view is built, one of three six-image sets is chosen at random and placed in six tappable
 * layouts. The tile that the activity's current check-layout status expects gets the
 * correct-answer background, the other five get the wrong-answer background, and the activity is
 * given a name string for the expected symbol. Every tap is judged by reading that status again
 * from the activity: a match calls the activity's score and decrement methods and repaints for the
 * new status, and a miss costs a heart. The mapping from status to tile is the same for all sets
 * (6 sixth, 5 second, 4 fifth, 3 first, 2 fourth, 1 third), and the correct tap at status 1 moves
 * on to L1SymSixGameFrag3 after one second.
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
 * Every activity call casts getActivity() to L1SymSixGameActivity, so hosting this fragment in any
 * other activity throws ClassCastException at the first such call in onCreateView.
 */
public class L1SymSixGameFrag1 extends Fragment {

    //Random checker to check if which random image shuffle is loaded
    private int randomChecker;

    /**
     * Only loadSixGameRandomImages sets drawables on these views. Taps are listened for on the
     * layout fields, not on these.
     */
    private ImageView l1comSixGameFirstImageView,
    l1comSixGameSecondImageView,
    l1comSixGameThirdImageView,
    l1comSixGameForthImageView,
    l1comSixGameFifthImageView,
    l1comSixGameSixthImageView;

    /**
     * Each sound has one player, created in every onCreateView and shared by all six listeners and
     * the delayed transition runnable.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Holds only the delayed transition posted by the third tile's listener. It is a field so
     * onDestroyView can cancel that runnable with removeCallbacksAndMessages(null).
     */
    private final Handler transitionHandler = new Handler();

    /**
     * The six tap targets. Each listener compares the activity's status with a fixed number (first
     * 3, second 5, third 1, fourth 2, fifth 4, sixth 6). The giveLayoutstatusState methods use the
     * same mapping when they choose which tile gets the correct-answer background, so the two must
     * change together.
     */
    private LinearLayout l1comSixGameFirstLayout, l1comSixGameSecondLayout, l1comSixGameThirdLayout,
            l1comSixGameForthLayout, l1comSixGameFifthLayout, l1comSixGameSixthLayout;

    /**
     * Builds the round in a set order: inflate, notify the activity, find the views, create the
     * players, wire the six listeners, and only then load images. This fragment goes on the back
     * stack before it is replaced, so pressing Back rebuilds the view and runs all of this again,
     * including both activity calls and a fresh random image set.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       // attachToRoot is false because the fragment manager adds the returned view to the
       // container itself.
       View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);

        // The local is final so the click listeners and the delayed
        // runnable below can capture it.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        //calling fragment insider counter setter
        ((L1SymSixGameActivity) getActivity()).l1SymSixGameincrementFragCount();

        //Calling main activity status update
        ((L1SymSixGameActivity) getActivity()).l1SymSixGamecheckStatusTo6();

        // All six image views must be found before loadSixGameRandomImages runs at the end, since
        // it sets a drawable on every one of them.
        l1comSixGameFirstImageView = view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = view.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = view.findViewById(R.id.l1comSixGameSixthImageView);

        // MediaPlayer.create returns a player that is already prepared, so the listeners can call
        // start() on it directly without a prepare step.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // Each layout field is assigned just before its listener is set. This listener names the
        // second to sixth layouts, which are still unassigned at this point. That works because no
        // click can arrive until onCreateView has returned, and by then all six fields are set.
        l1comSixGameFirstLayout = view.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            // Click handling is the same for all six tiles and differs only in the status value
            // checked and in which five siblings are re-enabled.
            @Override
            public void onClick(View view) {
               // Status 3 is this tile's turn. The status is read from the activity on every tap
               // and never cached in this fragment.
               if(((L1SymSixGameActivity) getActivity()).l1SymSixGamereturnCheckLayoutStatus() == 3){

                    // The "soundPrefs" boolean defaults to true, so sound plays unless false has
                    // been stored under that key.
                    if(soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    // INVISIBLE keeps the tile's space so the other tiles do not shift. Android
                    // delivers no touches to an invisible view, so the tile stays untappable even
                    // though later correct taps call setEnabled(true) on it.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);

                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamecallToIncrementMainScore();

                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamedecrementCheckLayout();

                    // The decrement must come before this switch, because giveLayoutstatusState
                    // reads the status again and should highlight the next expected tile, not this
                    // one. loadSixGameRandomImages always sets randomChecker to 1, 2 or 3 before
                    // any tap, so exactly one case runs.
                    switch (randomChecker){
                        // Set 1 was loaded, so its repaint method also sends the activity the set
                        // 1 name for the new status.
                        case 1:
                            giveLayoutstatusState1();
                            // Re-enabling the other five undoes any setEnabled(false) left by
                            // earlier misses. The repaint just above has already replaced any red
                            // fill with a resource background. Example: if the second tile was
                            // missed at status 3 and the first tile is then tapped, the second
                            // tile becomes tappable again and loses its red.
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

                    // A miss leaves the status unchanged, so the expected tile and its highlight
                    // stay as they were.
                    if(soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    ((L1SymSixGameActivity) getActivity()).decrementl1SymSixGameHearts();

                    // A plain colour replaces the tile's background. It stays until the next
                    // correct tap repaints all six tiles.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    // Disabling the tile stops repeated taps on it from taking more hearts. Only a
                    // later correct tap on another tile re-enables it.
                    l1comSixGameFirstLayout.setEnabled(false);
                }
            }
        });

        l1comSixGameSecondLayout = view.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 5 is this tile's turn. The steps match the first tile's listener, with
                // the first layout now among the five re-enabled.
                if(((L1SymSixGameActivity) getActivity()).l1SymSixGamereturnCheckLayoutStatus() == 5){

                    if(soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    // Hiding the tile before the repaint is harmless, because the repaint changes
                    // only backgrounds, never visibility.
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);

                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamecallToIncrementMainScore();

                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamedecrementCheckLayout();

                    // Same dispatch as in the first listener. Only the re-enabled set differs:
                    // every layout except the second.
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

                    // As with every tile, a wrong tap takes a heart but leaves the score and the
                    // status untouched.
                    if(soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    ((L1SymSixGameActivity) getActivity()).decrementl1SymSixGameHearts();

                    // The red fill lasts until a correct tap anywhere triggers a repaint.
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    // The tile stays disabled until a correct tap on another tile enables it
                    // again.
                    l1comSixGameSecondLayout.setEnabled(false);
                }
            }
        });

        l1comSixGameThirdLayout = view.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 1 is the lowest value any tile answers, and only this listener schedules
                // the move to the next fragment.
                if(((L1SymSixGameActivity) getActivity()).l1SymSixGamereturnCheckLayoutStatus() == 1){

                    if(soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    // Because the tile becomes untappable here, the delayed transition below can
                    // be posted at most once per view.
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);

                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamecallToIncrementMainScore();

                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamedecrementCheckLayout();

                    // The repaint runs with whatever status the decrement produced. A value
                    // outside 1–6 matches no case in the giveLayoutstatusState methods, leaving
                    // the backgrounds and the activity's name as they were.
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

                    // The one-second delay lets the correct sound and the new highlight show
                    // before the slide. This Handler binds to the UI thread's looper, because
                    // this fragment is created there.
                    transitionHandler.postDelayed(new Runnable() {
                        // Runs on the UI thread after one second, unless onDestroyView has removed
                        // it first.
                        @Override
                        public void run() {

                            // nextsound is started just before the replace. The replace destroys
                            // this fragment's view, which is why onDestroyView waits before
                            // releasing this player.
                            if(soundPrefs.getBoolean("soundPrefs", true))
                                nextsound.start();

                            // A new instance is made each time, and nothing from this round is
                            // passed to it.
                            Fragment fragement3 = new L1SymSixGameFrag3();
                            // getActivity() is read when the runnable fires, not when it was
                            // posted. The four animators are the enter and exit animations for
                            // this replace, then the pop-enter and pop-exit for going back.
                            // addToBackStack(null) keeps this fragment for Back.
                            // commitAllowingStateLoss lets the commit go through even if the
                            // activity has saved its state during the delay, where commit() would
                            // throw IllegalStateException.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                            R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer, fragement3).
                                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).
                                    addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);

                }else{

                    // A miss here only costs a heart and never schedules the transition.
                    if(soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    ((L1SymSixGameActivity) getActivity()).decrementl1SymSixGameHearts();

                    // Same red marking as the other tiles. The next correct tap's repaint clears
                    // it.
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    // The tile stays disabled until a correct tap on another tile.
                    l1comSixGameThirdLayout.setEnabled(false);
                }
            }
        });

        // The fourth tile answers status 2.
        l1comSixGameForthLayout = view.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 2 is this tile's turn. The steps match the first tile's listener.
                if(((L1SymSixGameActivity) getActivity()).l1SymSixGamereturnCheckLayoutStatus() == 2){

                    if(soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    // Hidden before the score and decrement calls, so even a fast second tap on
                    // this tile cannot score twice.
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);

                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamecallToIncrementMainScore();

                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamedecrementCheckLayout();

                    // Re-enables every layout except the fourth, after repainting for the
                    // decremented status.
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

                    // Wrong-tap branch, identical in effect to the other tiles.
                    if(soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    ((L1SymSixGameActivity) getActivity()).decrementl1SymSixGameHearts();

                    // The red fill lasts until the next correct tap repaints all six.
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    l1comSixGameForthLayout.setEnabled(false);
                }
            }
        });

        // The fifth tile answers status 4.
        l1comSixGameFifthLayout = view.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 4 is this tile's turn. The steps match the first tile's listener.
                if(((L1SymSixGameActivity) getActivity()).l1SymSixGamereturnCheckLayoutStatus() == 4){

                    if(soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                   // Making the tile invisible keeps the grid in place and blocks further touches
                   // on it.
                   l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);

                   ((L1SymSixGameActivity) getActivity()).l1SymSixGamecallToIncrementMainScore();

                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamedecrementCheckLayout();

                    // Re-enables every layout except the fifth, after repainting for the
                    // decremented status.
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

                    // A miss does not move the status, so the highlighted tile stays the same.
                    if(soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    ((L1SymSixGameActivity) getActivity()).decrementl1SymSixGameHearts();

                    // Cleared by the next correct tap's repaint.
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    l1comSixGameFifthLayout.setEnabled(false);
                }
            }
        });

        // The sixth tile answers status 6, the highest value any tile answers.
        l1comSixGameSixthLayout = view.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 6 is this tile's turn. The steps match the first tile's listener.
                if(((L1SymSixGameActivity) getActivity()).l1SymSixGamereturnCheckLayoutStatus() == 6){

                    if(soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    // The hidden tile keeps its space and gets no further touches.
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);

                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamecallToIncrementMainScore();

                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamedecrementCheckLayout();

                    // Re-enables every layout except the sixth, after repainting for the
                    // decremented status.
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
                }else{

                    // Same miss handling as the other five tiles.
                    if(soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    ((L1SymSixGameActivity) getActivity()).decrementl1SymSixGameHearts();

                    // The red fill lasts until the next correct tap.
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    l1comSixGameSixthLayout.setEnabled(false);
                }
            }
        });

        //call a method to load all random images in the screen
        loadSixGameRandomImages();


        // The returned view already shows the chosen images and the highlighted expected tile,
        // because loadSixGameRandomImages painted the backgrounds for the current status.
        return view;
    }

    /**
     * Paints all six backgrounds from the current activity status. The tile that status expects
     * gets correct_answer_background, the other five get wrong_answer_background, and the activity
     * gets the name string for the image that set 1 placed in that tile. Example: status 4 expects
     * the fifth tile, which set 1 fills with R.drawable.bus_symbol, so the fifth layout gets the
     * correct background and R.string.bus_ok is passed on.
     */
    public void giveLayoutstatusState1(){
        // The status is read once per call.
        switch (((L1SymSixGameActivity) getActivity()).l1SymSixGamereturnCheckLayoutStatus()){
            // Status 1 points to the third tile, matching the third listener's check for 1.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.spst_toggle_switch));
                break;
            // Status 2 points to the fourth tile, matching the fourth listener.
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.spdt_toggle_switch));
                break;
            // Status 3 points to the first tile, matching the first listener.
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.connected_wires));
                break;
            // Status 4 points to the fifth tile.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.bus_ok));
                break;
            // Status 5 points to the second tile.
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.not_connected_wires));
                break;
            // Status 6 points to the sixth tile.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.chassis_ground));
                break;
        }
    }

    /**
     * Uses the same status-to-tile mapping as giveLayoutstatusState1, so the backgrounds are
     * identical. Only the name strings differ, here paired with image set 2. Example: status 3
     * expects the first tile, which holds R.drawable.digital_or_common_ground, so
     * R.string.digital_or_common_ground goes to the activity.
     */
    public void giveLayoutstatusState2(){
        // A status outside 1–6 matches no case, so nothing is repainted and no name is sent.
        switch (((L1SymSixGameActivity) getActivity()).l1SymSixGamereturnCheckLayoutStatus()){
            // Status 1: third tile, holding R.drawable.resistor_iec in this set.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.resistor_iec));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.resistor_ieee));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.digital_or_common_ground));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.potentiometer_iec));
                break;
            // Status 5: second tile, holding R.drawable.earth_ground in this set.
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.earth_ground));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.potentiometer_ieee));
                break;
        }
    }

    /**
     * Third variant of the same repaint, with name strings for image set 3. Example: status 6
     * expects the sixth tile, which holds R.drawable.lamp_or_light_bulb_symbol, so the sixth
     * layout gets the correct background and R.string.light_bulb goes to the activity.
     */
    public void giveLayoutstatusState3(){
        // As in the other two variants, a status outside 1–6 changes nothing.
        switch (((L1SymSixGameActivity) getActivity()).l1SymSixGamereturnCheckLayoutStatus()){
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.variable_reisitor_ieee));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.trimmer_resistor));
                break;
            // Status 3: first tile, holding R.drawable.thermistor in this set.
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.thermistor_ok));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.electric_bell));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.variable_resistor_iec));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.light_bulb));
                break;
        }
    }

    /**
     * Chooses one of three image sets and stores the choice in randomChecker for the click
     * handlers. It sets all six images, then paints the backgrounds for the current status with
     * the matching giveLayoutstatusState method. It must run only after every layout and image
     * field has been assigned, because it touches all twelve.
     */
    public void loadSixGameRandomImages(){
        //temporary variable to get and play with random numbers
        Random rand = new Random();

        //will get the integer from 1-3
        int random_num = rand.nextInt(3) + 1;

        // Example: nextInt(3) returns 0, 1 or 2. A 1 becomes random_num 2, so randomChecker is set
        // to 2, set 2 loads and giveLayoutstatusState2 runs. Since every possible value has a
        // case, randomChecker is never left at its default 0.
        switch (random_num){
            case 1:
                randomChecker = 1;
                // The tile each image goes into must agree with the giveLayoutstatusState method
                // for the same set, where the name sent for a status belongs to the image in the
                // tile that status expects. Moving an image here without updating that method
                // sends a mismatched name to the activity.
                l1comSixGameFirstImageView.setImageResource(R.drawable.connected_wires);
                l1comSixGameSecondImageView.setImageResource(R.drawable.not_connected_wires);
                l1comSixGameThirdImageView.setImageResource(R.drawable.spst_toggle_switch);
                l1comSixGameForthImageView.setImageResource(R.drawable.spdt_toggle_switch);
                l1comSixGameFifthImageView.setImageResource(R.drawable.bus_symbol);
                l1comSixGameSixthImageView.setImageResource(R.drawable.chasis_ground);
                // The repaint comes after the images are set, and it also gives the activity the
                // name for the first expected tile.
                giveLayoutstatusState1();
                break;
            // Set 2 must be painted by giveLayoutstatusState2, matching randomChecker 2, which the
            // listeners use on later taps.
            case 2:
                randomChecker = 2;
                l1comSixGameFirstImageView.setImageResource(R.drawable.digital_or_common_ground);
                l1comSixGameSecondImageView.setImageResource(R.drawable.earth_ground);
                l1comSixGameThirdImageView.setImageResource(R.drawable.resistor_iec);
                l1comSixGameForthImageView.setImageResource(R.drawable.resistor_ieee);
                l1comSixGameFifthImageView.setImageResource(R.drawable.potentiometer_ice);
                l1comSixGameSixthImageView.setImageResource(R.drawable.potentiometer_ieec);
                giveLayoutstatusState2();
                break;
            // Set 3 pairs with giveLayoutstatusState3 and randomChecker 3.
            case 3:
                randomChecker = 3;
                l1comSixGameFirstImageView.setImageResource(R.drawable.thermistor);
                l1comSixGameSecondImageView.setImageResource(R.drawable.variable_resistor_ice);
                l1comSixGameThirdImageView.setImageResource(R.drawable.variable_resistor_ieee);
                l1comSixGameForthImageView.setImageResource(R.drawable.trimmer_resistor);
                l1comSixGameFifthImageView.setImageResource(R.drawable.electric_bell_symbol);
                l1comSixGameSixthImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol);
                giveLayoutstatusState3();
                break;
        }
    }

    /**
     * Tears down the round's timed work and players when the view goes away, either on the replace
     * or when the activity ends.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the pending transition so it cannot replace fragments or call getActivity() after
        // this view is gone.
        transitionHandler.removeCallbacksAndMessages(null);

        // Released right away. If Back rebuilds the view, onCreateView creates a fresh pair.
        correctSound.release();
        wrongSound.release();

        // Copied to a final local so the delayed runnable releases this player, even if
        // onCreateView runs again and assigns a new one to nextsound before the 1.5 seconds pass.
        final MediaPlayer oldNextSound = nextsound;
        // The delay lets the transition sound, started just before the replace, keep playing,
        // since releasing it at once would cut it off. This new Handler uses the current thread's
        // looper, and the removeCallbacksAndMessages call above does not cancel this post, because
        // that call only clears transitionHandler.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs once, 1500 ms after the view is destroyed, and frees only the player that
                // belonged to this view.
                oldNextSound.release();
            }
        }, 1500);
    }
}
