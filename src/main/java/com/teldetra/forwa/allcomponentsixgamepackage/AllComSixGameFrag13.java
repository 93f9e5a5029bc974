/*
 * Runs one round of a six-tile picking game in which the hosting AllComSixGameActivity holds a
 * check-layout status, and a tap counts as correct only when that status equals the tapped tile's
 * fixed number. onCreateView inflates the layout and wires the six tiles. It then calls
 * loadSixGameRandomImages, which picks one of three image sets, records it in randomChecker and
 * paints the tiles through the matching giveLayoutstatusState method. A correct tap hides the
 * tile, calls the activity's score and decrement methods, then repaints for the new status; a
 * wrong tap costs a heart and locks the tile. Finding the tile numbered 1 schedules a swap to
 * AllComSixGameFrag14, and onDestroyView cancels that swap and frees the players.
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
 * Needs AllComSixGameActivity as its host: onCreateView, every listener and every paint method
 * cast getActivity() to it, so under any other activity the first cast in onCreateView throws
 * ClassCastException.
 */
public class AllComSixGameFrag13 extends Fragment {
    /**
     * The six tappable tiles, each with a fixed number in its listener: First 3, Second 5, Third
     * 1, Forth 2, Fifth 4, Sixth 6. The three paint methods give the correct background to the
     * same tile for the same status, so listeners and paint cases must change together.
     */
    private LinearLayout l1comSixGameFirstLayout, l1comSixGameSecondLayout, l1comSixGameThirdLayout, l1comSixGameForthLayout, l1comSixGameFifthLayout, l1comSixGameSixthLayout;
    /**
     * Image slots inside the tiles. Only loadSixGameRandomImages writes them, once per view
     * creation, so a round keeps one image set until this fragment is replaced.
     */
    private ImageView l1comSixGameFirstImageView, l1comSixGameSecondImageView, l1comSixGameThirdImageView, l1comSixGameForthImageView, l1comSixGameFifthImageView, l1comSixGameSixthImageView;
    /**
     * Players created in onCreateView. correctSound and wrongSound are released as soon as the
     * view goes away, while nextsound, which the transition runnable plays, gets a delayed release
     * in onDestroyView.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Which image set, 1, 2 or 3, loadSixGameRandomImages chose. Every correct tap switches on it
     * to call the paint method of the same set. It is set before onCreateView returns, so
     * listeners never see the default 0, which would match no case.
     */
    private int randomChecker;
    /**
     * Kept as a field so onDestroyView can drop the pending fragment swap through
     * removeCallbacksAndMessages.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Android re-creates fragments through a public no-argument constructor, so round data must
     * not be passed in here; it lives in the fields filled by onCreateView.
     */
    public AllComSixGameFrag13() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; a view already attached here would have a parent, and that add would fail.
        View v = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);
        // The preferences object is kept, and each tap calls getBoolean again, so a change to the
        // "soundPrefs" key takes effect on the next tap. A missing key counts as true, so sounds
        // play by default. The listeners capture this final local.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        ((AllComSixGameActivity)getActivity()).allComSixGameincrementFragCount();
        ((AllComSixGameActivity)getActivity()).allComSixGamecheckStatusTo6();

        // These lookups must come before loadSixGameRandomImages at the end of this method, which
        // writes an image to every slot.
        l1comSixGameFirstImageView = v.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = v.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = v.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = v.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = v.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = v.findViewById(R.id.l1comSixGameSixthImageView);


        // MediaPlayer.create returns a prepared player, so the listeners can call start()
        // directly. Calling start() on a player that is still playing has no effect, so two quick
        // correct taps give one sound.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // Tile number 3. The listener pattern is the same for all six tiles: compare the status
        // with the tile's number, then either reward and repaint, or penalise and lock.
        l1comSixGameFirstLayout = v.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The status is read from the activity on every tap and not cached here, because
                // the decrement call in the correct branch changes it between taps.
                if(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus() == 3){
                    // The sound is skipped only when the key is stored as false.
                    if(soundPrefs.getBoolean("soundPrefs",true) == true){
                        correctSound.start();
                    }
                    // INVISIBLE keeps the tile's space in its parent so the other tiles do not
                    // move, and an invisible view gets no touch events, so a found tile cannot
                    // score twice.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();

                    // This switch runs after the decrement call, so the paint method reads the
                    // next status. For example, if the status steps from 3 to 2, the Forth tile
                    // gets correct_answer_background and the other five get
                    // wrong_answer_background.
                    switch (randomChecker){

                        case 1://means witch state1 has occured randomly
                            // Image set 1 repaints with state1, which also sends the activity the
                            // component name for the new status.
                            giveLayoutstatusState1();
                            // Re-enabling the other five tiles undoes setEnabled(false) from
                            // earlier wrong taps, so a tile that was wrong for the old status can
                            // be tried again. The paint call above has already replaced its red
                            // fill.
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                        // Sets 2 and 3 differ only in the paint method they call; the re-enable
                        // list is the same.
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


                //to readn the wrong answer
                else{
                    // Wrong tap: the sound follows the same preference check, then the activity's
                    // heart method is called once for this tap.
                    if(soundPrefs.getBoolean("soundPrefs",true) == true){
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    // Red stays until the next correct tap, when the paint method sets a drawable
                    // background on every tile and covers it.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling stops repeat taps on the same wrong tile from costing more hearts.
                    // Only the correct branch of another tile's listener enables it again.
                    l1comSixGameFirstLayout.setEnabled(false);
                }
            }
        });

        // Tile number 5. It follows the same pattern, with its own number in the check and itself
        // left out of the re-enable lists.
        l1comSixGameSecondLayout = v.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This matches only at status 5, the case in which every paint method marks this
                // tile correct.
                if(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus() == 5){
                    if(soundPrefs.getBoolean("soundPrefs",true) == true){
                        correctSound.start();
                    }
                    // Hiding comes before the activity calls, so the tile is already gone when the
                    // score changes.
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();

                    switch (randomChecker){

                        case 1://means witch state1 has occured randomly
                            // The paint method marks the tile that matches the status left by the
                            // decrement; if the status steps from 5 to 4, that is the Fifth tile.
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


                //to readn the wrong answer
                else{
                    if(soundPrefs.getBoolean("soundPrefs",true) == true){
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Locked until a correct tap on another tile re-enables it.
                    l1comSixGameSecondLayout.setEnabled(false);
                }
            }
        });


        // Tile number 1, the only tile whose correct branch also schedules the move to
        // AllComSixGameFrag14.
        l1comSixGameThirdLayout = v.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                // Status 1 is the lowest case in the paint methods, and this is the only listener
                // that posts the transition.
                if(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus() == 1){
                    if(soundPrefs.getBoolean("soundPrefs",true) == true){
                        correctSound.start();
                    }
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();


                    // If the status left by the decrement matches none of the paint cases 1 to 6,
                    // the switch inside the paint method changes nothing, and the backgrounds and
                    // name from the last paint stay.
                    switch (randomChecker){

                        case 1://means witch state1 has occured randomly
                            giveLayoutstatusState1();
                            // The remaining tiles are enabled again here, as in the other
                            // listeners, and they stay tappable during the 1000 ms before the
                            // swap.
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



                    //to set the next fragment
                    // The Handler is created with this fragment on the UI thread, so the
                    // runnable also runs on the UI thread. After 1000 ms the last correct sound
                    // and the hidden tile are still showing when the swap begins.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The preference is read when the runnable runs, not when it was
                            // posted, so a change in the meantime applies to this sound.
                            if(soundPrefs.getBoolean("soundPrefs",true) == true){
                                nextsound.start();
                            }
                            // A fresh instance is created each time with no arguments, so the next
                            // fragment receives nothing from this one except what the activity
                            // holds.
                            AllComSixGameFrag14 allComSixGameInnerFrag14 = new AllComSixGameFrag14();
                            // setCustomAnimations takes the enter and exit animators for this
                            // replace, then the pair used when the back stack pops it.
                            // addToBackStack(null) records the replace without a name, so Back
                            // restores this fragment. commitAllowingStateLoss still commits if the
                            // activity saved its state during the one-second wait, but then this
                            // transaction is not part of that saved state.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level1ComSixGamefragmentContainer, allComSixGameInnerFrag14).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);

                }


                //to readn the wrong answer
                else{
                    // Even on tile 1, a wrong tap never schedules the transition; only the
                    // matching status does.
                    if(soundPrefs.getBoolean("soundPrefs",true) == true){
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    // It gets the same red fill and lock as the other tiles' wrong branches.
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }
            }
        });



        // Tile number 2.
        l1comSixGameForthLayout = v.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This matches only at status 2, the case in which every paint method marks this
                // tile correct.
                if(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus() == 2){
                    if(soundPrefs.getBoolean("soundPrefs",true) == true){
                        correctSound.start();
                    }
                    // It is hidden first so it no longer receives taps while the activity updates
                    // score and status.
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();

                    switch (randomChecker){

                        case 1://means witch state1 has occured randomly
                            giveLayoutstatusState1();
                            // These are the same five re-enables as the other listeners, with this
                            // tile left out because it is now hidden.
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


                //to readn the wrong answer
                else{
                    if(soundPrefs.getBoolean("soundPrefs",true) == true){
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Locked until the next correct tap elsewhere.
                    l1comSixGameForthLayout.setEnabled(false);
                }
            }
        });



        // Tile number 4.
        l1comSixGameFifthLayout = v.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This matches only at status 4, the case in which every paint method marks this
                // tile correct.
                if(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus() == 4){
                    if(soundPrefs.getBoolean("soundPrefs",true) == true){
                        correctSound.start();
                    }
                    // Hiding it makes this tile unreachable for the rest of the round; nothing in
                    // this class makes a tile visible again.
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();

                    switch (randomChecker){

                        case 1://means witch state1 has occured randomly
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


                //to readn the wrong answer
                else{
                    if(soundPrefs.getBoolean("soundPrefs",true) == true){
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Locked until the next correct tap elsewhere.
                    l1comSixGameFifthLayout.setEnabled(false);
                }
            }
        });


        // Tile number 6. Each paint method marks it correct for status 6, the highest case.
        l1comSixGameSixthLayout = v.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This matches only at status 6.
                if(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus() == 6){
                    if(soundPrefs.getBoolean("soundPrefs",true) == true){
                        correctSound.start();
                    }
                    // Hidden like the other found tiles, keeping its space in the parent.
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();



                    switch (randomChecker){

                        case 1://means witch state1 has occured randomly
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


                //to readn the wrong answer
                else{
                    if(soundPrefs.getBoolean("soundPrefs",true) == true){
                        wrongSound.start();
                    }
                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Locked until the next correct tap elsewhere.
                    l1comSixGameSixthLayout.setEnabled(false);
                }
            }
        });


        // This runs last because it writes all six image views and, through a paint method, all
        // six tile backgrounds, so every field must already be assigned. It also reads the status,
        // so it comes after the activity calls at the top of this method.
        loadSixGameRandomImages();
        // Listeners reach the activity through getActivity() at tap time, not through a reference
        // held by this fragment.
        return v;
    }
    //onclick methods done here

    //background method of the state1sixgame
    public void giveLayoutstatusState1() {
        // Paint for image set 1. It reads the current status, gives the one matching tile
        // correct_answer_background and the other five wrong_answer_background, then sends the
        // activity the name string for that status. A status outside 1 to 6 matches no case, so
        // nothing changes.
        switch (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus()) {
            // The status-to-tile mapping is the same in all three paint methods: 1 Third, 2 Forth,
            // 3 First, 4 Fifth, 5 Second, 6 Sixth. Only the name strings differ between sets.
            case 1:
                // Every tile is set, including tiles already hidden, so each call overwrites any
                // earlier red or correct fill.
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.current_transformer_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.l3_dc_dc_converter_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.ceramic_resonator_component));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.flow_switch_component));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.bridge_rectifier_component));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.darlington_transistor_symbol));
                break;
        }
    }


    //background method of the state2sixgame
    public void giveLayoutstatusState2() {
        // Paint for image set 2. It uses the same tile mapping and background rules as set 1, with
        // set 2's name strings.
        switch (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus()) {
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.laser_doide_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.flow_switch_component));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.l3_current_limiting_diode_symbol));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.digital_tachomenter_component));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.ceramic_resonator_component));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.analog_tachometer_component));
                break;
        }
    }


    //background method of the state3sixgame
    public void giveLayoutstatusState3() {
        // Paint for image set 3. It uses the same tile mapping and background rules, with set 3's
        // name strings.
        switch (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus()) {
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.schockley_diode_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.opam_component));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.touch_sensor_component));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.iron_core_inductor_component));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.thyristor_symbol));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.ferrite_core_inductor_component));
                break;
        }
    }


    //load random images of 6games
    public void loadSixGameRandomImages() {
        // A new Random is built on each call, and the choice is made once per view creation.
        final Random r = new Random();
        int max = 3;
        int min = 1;
        // nextInt(max - min + 1) is nextInt(3), which returns 0, 1 or 2, so imgCount is 1, 2 or 3.
        // For example, a draw of 2 gives 3 and picks set 3.
        int imgCount = r.nextInt(max - min + 1) + min;
        // Every possible imgCount has a case, so randomChecker is always set by the time this
        // returns.
        switch (imgCount) {
            case 1:
                // Stored so later correct taps call the same paint method as the initial paint
                // below.
                randomChecker = 1;
                // Set 1 images for slots First to Sixth, in order.
                l1comSixGameFirstImageView.setImageResource(R.drawable.ceramic_resonator_component2);
                l1comSixGameSecondImageView.setImageResource(R.drawable.bridge_rectifire_component2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.ac_curren_transformer_component1);
                l1comSixGameForthImageView.setImageResource(R.drawable.dc_to_dc_converter_component2);
                l1comSixGameFifthImageView.setImageResource(R.drawable.flow_switch_component1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.darlington_transistor_component1);
                // The initial paint uses the status the activity holds now; with status 6, the
                // Sixth tile is marked correct first.
                giveLayoutstatusState1();
                break;

            case 2:
                // The value must match the paint method called at the end of this case, or later
                // repaints would use another set's names.
                randomChecker = 2;
                l1comSixGameFirstImageView.setImageResource(R.drawable.curren_limitting_doide_component2);
                l1comSixGameSecondImageView.setImageResource(R.drawable.ceramic_resonator_component1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.laser_diode_component1);
                l1comSixGameForthImageView.setImageResource(R.drawable.flow_switch_component3);
                l1comSixGameFifthImageView.setImageResource(R.drawable.digital_tachometer_component1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.analog_tachometer_component3);
                // Initial paint for set 2.
                giveLayoutstatusState2();
                break;

            case 3:
                // The value must match the paint method called at the end of this case.
                randomChecker = 3;
                l1comSixGameFirstImageView.setImageResource(R.drawable.touch_sensor_component2);
                l1comSixGameSecondImageView.setImageResource(R.drawable.thyristor_component1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.shockley_diode_component1);
                l1comSixGameForthImageView.setImageResource(R.drawable.opam_component1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.iron_core_inductor_component1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.ferrite_core_inductor_component1);
                // Initial paint for set 3.
                giveLayoutstatusState3();
                break;

        }
    }


    //release the sounds when the view is destroyed; the next sound is released later so it can finish playing
    @Override
    public void onDestroyView() {
        // super runs first, then cleanup; the fields still point at the players created by the
        // last onCreateView.
        super.onDestroyView();
        // Drops the swap if the view goes away within the 1000 ms, so no replace is committed
        // after this view is gone. If the running swap itself led here, the runnable is already
        // executing and this removes nothing.
        transitionHandler.removeCallbacksAndMessages(null);
        // Released at once; a correct or wrong sound that is still playing stops.
        correctSound.release();
        wrongSound.release();
        // This post lives on its own Handler, separate from transitionHandler, and runs on the UI
        // thread like onDestroyView itself.
        Handler handler = new Handler();
        // The anonymous runnable can capture only final locals, and this copy pins the exact
        // player to release. If the fragment returns from the back stack within 1500 ms,
        // onCreateView reassigns nextsound, and that new player is not freed here.
        final MediaPlayer oldNextSound = nextsound;
        // The swap runnable starts nextsound and then commits the replace that leads here, so the
        // sound gets about 1500 ms to play before its player is freed.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After release this player cannot be started again; the field may still refer to
                // it until the next onCreateView.
                oldNextSound.release();
            }
        }, 1500);
    }
}
