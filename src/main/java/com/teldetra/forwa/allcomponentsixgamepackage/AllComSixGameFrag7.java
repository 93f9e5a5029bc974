/*
 * Runs one round of a matching game: six tiles each show a component picture, and the hosting
 * activity holds a status number and a component name. A tap scores only when the status equals
 * the tapped tile's fixed number. At creation one of three picture sets is drawn at random. The
 * matching giveLayoutstatusState method then gives the tile for the current status the correct
 * background, gives the other five the wrong one, and passes the activity the name of the
 * component in that tile. A correct tap hides the tile, adds to the score, calls the activity's
 * decrement and repaints for the new status. A wrong tap costs a heart and disables the tile. The
 * tile numbered 1 also replaces this fragment with AllComSixGameFrag8 one second later.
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
 * Every getActivity() call below is cast to AllComSixGameActivity, so this fragment works only
 * inside that activity; any other host makes each cast throw ClassCastException. The six image
 * views show the pictures, and the six layouts around them take the taps. A tile's image view and
 * its layout share the same ordinal word in their names.
 */
public class AllComSixGameFrag7 extends Fragment {

    //load componnets........
    private ImageView l1comSixGameFirstImageView;
    private ImageView l1comSixGameSecondImageView;
    private ImageView l1comSixGameThirdImageView;
    private ImageView l1comSixGameForthImageView;
    private ImageView l1comSixGameFifthImageView;
    private ImageView l1comSixGameSixthImageView;

    /**
     * Each layout is a tap target with a fixed match number: First 4, Second 6, Third 1, Forth 3,
     * Fifth 5, Sixth 2. The same numbers pick each layout as the correct tile in all three
     * giveLayoutstatusState switches, so changing one number means changing it in the listener and
     * in every switch.
     */
    private LinearLayout l1comSixGameFirstLayout;
    private LinearLayout l1comSixGameSecondLayout;
    private LinearLayout l1comSixGameThirdLayout;
    private LinearLayout l1comSixGameForthLayout;
    private LinearLayout l1comSixGameFifthLayout;
    private LinearLayout l1comSixGameSixthLayout;

    /**
     * Both are created in onCreateView and released in onDestroyView. start() is called on them
     * only when the stored sound flag is true.
     */
    private MediaPlayer correctSound,wrongSound;

    /**
     * Started by the delayed transition just before this fragment is replaced. For that reason its
     * release in onDestroyView is postponed instead of done at once.
     */
    private MediaPlayer nextsound;

    /**
     * Holds the picture set drawn by loadSixGameRandomImagesFrag3, always 1, 2 or 3 once that
     * method has run. Every correct tap uses it to choose which giveLayoutstatusState method
     * repaints the tiles. Before that method runs it is 0, which matches no case in the listeners'
     * switches.
     */
    private int randomChecker;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself.
        View v = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);

        // The flag is read from this private preferences file under key "soundPrefs" at each tap,
        // not cached. It defaults to true when never stored, and a changed setting takes effect on
        // the next tap.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((AllComSixGameActivity)getActivity()).allComSixGameincrementFragCount();
        ((AllComSixGameActivity)getActivity()).allComSixGamecheckStatusTo6();

        //initialise componnets...
        l1comSixGameFirstImageView = v.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = v.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = v.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = v.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = v.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = v.findViewById(R.id.l1comSixGameSixthImageView);

        // MediaPlayer.create returns an already prepared player, so the listeners can call start()
        // directly. Each player is shared by all six listeners.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);

        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // The First tile's match number is 4; the giveLayoutstatusState methods mark it correct in
        // their case 4.
        l1comSixGameFirstLayout = v.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The status is read from the activity at the moment of the tap, not when the
                // listener was set, so the same listener can be wrong early in the round and right
                // later.
                if (((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus()==4){

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // INVISIBLE keeps the tile's space so the other five do not shift. An
                    // invisible view receives no further taps, so a found tile cannot score twice.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();

                    // The decrement above runs first, so the repaint below reads the next status
                    // and moves the correct background and the activity's name to the next tile.
                    // For example, with randomChecker 1 and a status of 3 after the decrement,
                    // giveLayoutstatusState13 marks the Forth tile and sets the name from
                    // transformer_ok. The repaint also replaces any red background left by wrong
                    // taps, because it resets all six tiles.
                    switch (randomChecker){

                        // The three cases differ only in which repaint method runs; each then
                        // re-enables the five other layouts to undo disables from wrong taps.
                        // Re-enabled tiles that were already found stay invisible and untappable.
                        case 1 :
                            giveLayoutstatusState13();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2 :
                            giveLayoutstatusState23();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3 :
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

                    // Wrong tap: each one costs one heart. The tile turns red and is disabled, so
                    // repeated taps on the same tile cost no more hearts until a correct tap
                    // elsewhere re-enables it.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    // The color is resolved from resources now. setBackgroundColor replaces the
                    // tile's drawable background until the next repaint puts a drawable back.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFirstLayout.setEnabled(false);
                }
            } //onclick
        });

        l1comSixGameSecondLayout = v.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The Second tile's match number is 6, the highest case in the repaint switches.
                if (((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus()==6){

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();

                    // Same repaint-then-re-enable step as in the First listener; this list enables
                    // every layout except the Second.
                    switch (randomChecker){

                        case 1 :
                            giveLayoutstatusState13();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2 :
                            giveLayoutstatusState23();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3 :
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

                    // Wrong-tap path: a lost heart, a red background and a disabled tile, undone
                    // only by a later correct tap on another tile.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }
            } //onclick
        });

        l1comSixGameThirdLayout = v.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The Third tile's match number is 1, the lowest case in the repaint switches.
                // This is the only listener that also schedules the move to the next fragment.
                if (((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus()==1){ //correct

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();

                    // If the status after the decrement is outside 1 to 6, the switch inside the
                    // repaint method matches no case. In that case backgrounds and the activity's
                    // name stay as they were, and the five other tiles are still re-enabled.
                    switch (randomChecker){

                        case 1 :
                            giveLayoutstatusState13();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2 :
                            giveLayoutstatusState23();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3 :
                            giveLayoutstatusState33();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                     //call next fragment here.... using handler delay on postive feedback

                    new Handler().postDelayed(new Runnable() {
                        // Runs one second after the correct tap, on the thread that ran onClick
                        // (the UI thread), because new Handler() binds to that thread's looper.
                        // The delay lets the correct sound and the hidden tile be noticed before
                        // the screen changes.
                        @Override
                        public void run() {

                            // The fragment can be detached during the delay. With no activity
                            // there is no fragment manager, so the transition is skipped instead
                            // of throwing.
                            if (getActivity() == null) {
                                return;
                            }

                            // soundPrefs is the final local captured in onCreateView and is still
                            // usable here. The flag is read again, so it reflects the setting at
                            // transition time.
                            if(soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            // A new instance is created on every transition, so Frag8 always
                            // starts from its own fresh state.
                            AllComSixGameFrag8 frag8 = new AllComSixGameFrag8();

                            // The four animator ids are enter, exit, pop-enter and pop-exit.
                            // addToBackStack(null) lets the back key pop Frag8 and rebuild this
                            // fragment's view, which reruns onCreateView with its two activity
                            // calls and a newly drawn picture set. commitAllowingStateLoss lets
                            // the commit go through even if the activity saved its state during
                            // the delay; the transaction is then not kept in that saved state.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer, frag8).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);

                }
                else { //inocrrect

                    // Wrong-tap path: one heart per tap, and the tile stays red and disabled until
                    // another tile is found.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }
            } //onclick
        });

        l1comSixGameForthLayout = v.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The Forth tile's match number is 3.
                if (((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus()==3){

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // Hidden the same way as the other tiles, so it keeps its place and takes no
                    // more taps.
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();

                    // Repaints for the status left by the decrement and re-enables every layout
                    // except the Forth.
                    switch (randomChecker){

                        case 1 :
                            giveLayoutstatusState13();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2 :
                            giveLayoutstatusState23();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3 :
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

                    // Wrong-tap path, as in the other listeners.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }
            } //onclick
        });

        // The Fifth tile's match number is 5.
        l1comSixGameFifthLayout = v.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus()==5){

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();

                    // Repaints for the status left by the decrement and re-enables every layout
                    // except the Fifth.
                    switch (randomChecker){

                        case 1 :
                            giveLayoutstatusState13();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2 :
                            giveLayoutstatusState23();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3 :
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

                    // Wrong-tap path: a lost heart, then red and disabled until the next correct
                    // tap.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }
            } //onclick
        });

        // The Sixth tile's match number is 2.
        l1comSixGameSixthLayout = v.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus()==2){

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();

                    // Repaints for the status left by the decrement and re-enables every layout
                    // except the Sixth. With set 2, a status of 1 after the decrement marks the
                    // Third tile and sets the name from adjustable_pliers.
                    switch (randomChecker){

                        case 1 :
                            giveLayoutstatusState13();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                        case 2 :
                            giveLayoutstatusState23();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                        case 3 :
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

                    // Wrong-tap path, as in the other listeners.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }
            } //onclick
        });

        // This call must come after all six layouts are assigned, because the repaint it triggers
        // sets a background on each of them; an unassigned field would throw NullPointerException.
        // It also comes after the two activity calls at the top, so its first repaint reads the
        // status those calls leave.
        loadSixGameRandomImagesFrag3();

        return v;
    }

    /**
     * Repaint for picture set 1. Status maps to tile as follows: 1 to Third, 2 to Sixth, 3 to
     * Forth, 4 to First, 5 to Fifth, 6 to Second. Each mapped tile holds the picture named by the
     * string passed for that status. All six backgrounds are reset on every call, including hidden
     * and red tiles. A status outside 1 to 6 changes nothing.
     */
    public void giveLayoutstatusState13(){

                // The status is fetched once per call from the activity. Both the listeners and
                // loadSixGameRandomImagesFrag3 call this method, so it must be called only while
                // the fragment is attached.
                switch (((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus()){

                    case 1 :
                        l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                        ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.digital_multimeter));
                        break;

                    case 2 :
                        l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                        ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.wall_socket));
                        break;

                    case 3 :
                        l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                        ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.transformer_ok));
                        break;

                    case 4 :
                        l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                        ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.multi_tip_screwdriver));
                        break;

                    case 5 :
                        l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                        ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.bulb_holder));
                        break;

                    case 6 :
                        l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                        ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.analog_ammeter));
                        break;
                }

    }

    /**
     * Repaint for picture set 2, with the same status-to-tile mapping as set 1: 1 Third, 2 Sixth,
     * 3 Forth, 4 First, 5 Fifth, 6 Second. Only the name strings differ, matching the set 2
     * pictures loaded in loadSixGameRandomImagesFrag3.
     */
    public void giveLayoutstatusState23(){

        // A status outside 1 to 6 matches no case and leaves backgrounds and the activity's name
        // unchanged.
        switch (((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus()){

            case 1 :
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.adjustable_pliers));
                break;

            case 2 :
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.wire_stripper));
                break;

            case 3 :
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.electrical_hammer));
                break;

            case 4 :
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.one_way_switch));
                break;

            case 5 :
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.flat_blade_screw_driver));
                break;

            case 6 :
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.junction_box));
                break;
        }

    }

    /**
     * Repaint for picture set 3, again with the fixed mapping 1 Third, 2 Sixth, 3 Forth, 4 First,
     * 5 Fifth, 6 Second. The names follow the set 3 pictures, for example status 2 names the saw
     * shown in the Sixth tile.
     */
    public void giveLayoutstatusState33(){

        // As in the other two repaint methods, every tile gets a fresh background in whichever
        // case runs.
        switch (((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus()){

            case 1 :
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.fuse_ok));
                break;

            case 2 :
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.sawzall_ok));
                break;

            case 3 :
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.torbedo_level));
                break;

            case 4 :
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.incandescent_lamp));
                break;

            case 5 :
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.crimping_tool));
                break;

            case 6 :
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.fluorescent_lamp));
                break;
        }

    }

    /**
     * Draws one of three picture sets, stores it in randomChecker, fills all six image views and
     * repaints at once. Repainting here means the first target and its name are set before any
     * tap. The pictures in each set must stay aligned with the switch of the matching
     * giveLayoutstatusState method; moving a picture to another tile means moving its case too.
     */
    public void loadSixGameRandomImagesFrag3(){

        Random rn = new Random();
        // nextInt(3) returns 0, 1 or 2 with equal chance, so adding 1 gives 1, 2 or 3. For
        // example, a draw of 2 gives randomNumber 3 and loads set 3.
        int randomNumber = rn.nextInt(3) + 1;

        switch (randomNumber){

            case 1 :
                //load image on 1 tags...
                randomChecker=1;
                // In set 1 the Third view holds the picture that status 1 names in
                // giveLayoutstatusState13; likewise Sixth for status 2, Forth for 3, First for 4,
                // Fifth for 5 and Second for 6.
                l1comSixGameFirstImageView.setImageResource(R.drawable.multi_tip_screw_driver4);
                l1comSixGameSecondImageView.setImageResource(R.drawable.analog_ammeter);
                l1comSixGameThirdImageView.setImageResource(R.drawable.digital_multimeter);
                l1comSixGameForthImageView.setImageResource(R.drawable.transformer1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.lamp_holder1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.wall_sucket3);
                giveLayoutstatusState13();
                break;

            case 2 :
                //load image on 2 tags...
                randomChecker=2;
                // Set 2 follows the same tile order as giveLayoutstatusState23; for example, the
                // Second view's picture is the one that status 6 names as junction_box.
                l1comSixGameFirstImageView.setImageResource(R.drawable.one_wayswitch);
                l1comSixGameSecondImageView.setImageResource(R.drawable.connection_box4);
                l1comSixGameThirdImageView.setImageResource(R.drawable.adjustable_pliers4);
                l1comSixGameForthImageView.setImageResource(R.drawable.electrical_hammer);
                l1comSixGameFifthImageView.setImageResource(R.drawable.flat_blade_screw_driver2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.wire_stripper1);
                giveLayoutstatusState23();
                break;

            case 3 :
                //load image on 3 tags...
                randomChecker=3;
                // Set 3 follows giveLayoutstatusState33; for example, the Third view's fuse
                // picture is what status 1 names.
                l1comSixGameFirstImageView.setImageResource(R.drawable.incandescent_lamp4);
                l1comSixGameSecondImageView.setImageResource(R.drawable.flourescent_lamp6);
                l1comSixGameThirdImageView.setImageResource(R.drawable.cartriadge_fuse4);
                l1comSixGameForthImageView.setImageResource(R.drawable.torbedo_level1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.crimping_tool2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.sawzall1);
                giveLayoutstatusState33();
                break;
        }

    }

    /**
     * This runs whenever the view is torn down, including when the transition replaces this
     * fragment. onCreateView creates all three players again for the next view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // These two are released immediately. Any later start() on them would be on a released
        // player, so they must not be touched after this point.
        correctSound.release();
        wrongSound.release();

        // The field is copied into a final local so the delayed runnable releases exactly this
        // player, even if onCreateView assigns a new one to nextsound within 1500 ms. The delay
        // lets the sound, started by the transition runnable just before the replace, keep playing
        // past this callback.
        final MediaPlayer oldNextsound = nextsound;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextsound.release();
            }
        },1500);
    }

}
