/*
 * Runs one round of a six-choice symbol quiz inside L2SymSixGameActivity. Six tappable layouts
 * each show a symbol image, while the activity holds the current target number, the score, the
 * hearts and the displayed name. loadSixGameRandomImages3 picks one of three image sets, stores
 * the pick in randomChecker and calls the matching giveLayoutstatusState method. That method reads
 * the activity's number, gives the one layout whose fixed number matches the correct background
 * and sends the matching name string to the activity. A tap on the matching layout hides it,
 * scores, calls l2SymSixGamedecrementCheckLayout and re-marks the layouts for the new number; a
 * tap on any other layout costs a heart and disables that layout, and a correct tap on the third
 * layout also schedules L2SymSixGameFrag4.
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
 * Each layout answers one fixed number, and the listeners and the three giveLayoutstatusState
 * methods must agree on it: first is 4, second is 6, third is 1, fourth is 3, fifth is 5 and sixth
 * is 2. Changing the number for one layout means changing its listener test and the same case in
 * all three marking methods.
 */
public class L2SymSixGameFrag3 extends Fragment {

    /**
     * The tappable answer tiles; their listeners compare the activity's number with each tile's
     * fixed number, and the marking methods swap their backgrounds.
     */
    private LinearLayout l1comSixGameFirstLayout, l1comSixGameSecondLayout, l1comSixGameThirdLayout,
            l1comSixGameForthLayout, l1comSixGameFifthLayout, l1comSixGameSixthLayout;

    /**
     * One image view inside each tile; loadSixGameRandomImages3 fills all six from the chosen set,
     * and they are not changed again during the round.
     */
    private ImageView l1comSixGameFirstImageView, l1comSixGameSecondImageView, l1comSixGameThirdImageView,
            l1comSixGameForthImageView, l1comSixGameFifthImageView, l1comSixGameSixthImageView;

    /**
     * Created per view in onCreateView and released in onDestroyView; nextsound is the transition
     * sound that the delayed runnable plays just before this fragment is replaced.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * Kept as a field so that onDestroyView can drop a still-pending transition with
     * removeCallbacksAndMessages(null).
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Holds 1, 2 or 3, the image set picked by loadSixGameRandomImages3; each correct tap uses it
     * to choose which giveLayoutstatusState method re-marks the tiles, so it must match the images
     * on screen.
     */
    private int randomChecker;

    /**
     * Builds the view, wires six listeners and then loads a random image set. The two activity
     * calls come first, so the activity's number is already reset by l2SymSixGamecheckStatusTo6
     * when loadSixGameRandomImages3 reads it to mark the tiles. Returning to this fragment from
     * the back stack runs this again, so the fragment count is bumped again and a fresh set is
     * drawn.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View v = inflater.inflate(R.layout.l1com_sixgame_fragment_layout,container,false);
        // The preference object is kept and read on every tap, so a change
        // to the sound setting applies to the next tap without rebuilding the view.
        final SharedPreferences soundPrefs = this.getActivity().getSharedPreferences("mSoundPrefs",Context.MODE_PRIVATE);
        ((L2SymSixGameActivity)this.getActivity()).l2SymSixGameincrementFragCount();
        ((L2SymSixGameActivity)this.getActivity()).l2SymSixGamecheckStatusTo6();

        // The image views are looked up before loadSixGameRandomImages3 runs, as that method sets
        // all six of them.
        l1comSixGameFirstImageView = v.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = v.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = v.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = v.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = v.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = v.findViewById(R.id.l1comSixGameSixthImageView);

        // New players are made on every view creation; onDestroyView releases them.
        correctSound = MediaPlayer.create(this.getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(this.getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(this.getActivity(),R.raw.swing4);

        // First tile, which answers number 4.
        l1comSixGameFirstLayout = v.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number is read fresh on every tap because correct taps elsewhere change it
                // between taps.
                int answerVal = ((L2SymSixGameActivity)getActivity()).l2SymSixGamereturnCheckLayoutStatus();
                // Example: with the activity's number at 4, the tap is correct and this tile
                // disappears; at any other value it counts as a miss.
                if(answerVal==4){
                    // The sound key defaults to true, so sound plays when the setting was never
                    // stored.
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();
                    // INVISIBLE keeps the tile's space, so the grid does not shift, and an
                    // invisible view receives no more taps.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamecallToIncrementMainScore();
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamedecrementCheckLayout();
                    // The order matters: the marking method reads the activity's number itself, so
                    // it runs after l2SymSixGamedecrementCheckLayout and marks the tile for the
                    // next target. The set-specific method is chosen because each set pushes
                    // different name strings.
                    switch (randomChecker){
                        // Set 1: re-mark the tiles and send the next symbol name to the activity.
                        case 1:giveLayoutstatusState13();
                            // Tiles disabled by earlier misses become tappable again for the new
                            // target; the tapped tile stays invisible.
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        // Set 2 uses the same tile numbers, only the name strings differ.
                        case 2:giveLayoutstatusState23();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        // Set 3, handled like the other two.
                        case 3:giveLayoutstatusState33();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                } else{
                    // Miss: the wrong sound plays under the same setting as the correct one.
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();
                    ((L2SymSixGameActivity)getActivity()).decrementl2SymSixGameHearts();
                    // The plain red colour replaces the drawable background until the next correct
                    // tap, whose marking call sets a drawable on all six tiles again.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling stops repeated taps on the same wrong tile from costing more
                    // hearts within one target.
                    l1comSixGameFirstLayout.setEnabled(false);
                }
            }
        });



        // Second tile, which answers number 6.
        l1comSixGameSecondLayout = v.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int answerVal = ((L2SymSixGameActivity)getActivity()).l2SymSixGamereturnCheckLayoutStatus();
                // Example: number 6 marks this tile as correct in every set, so a tap here at 6
                // scores.
                if(answerVal==6){
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();
                    // Hidden for the rest of the round, like every tile answered correctly.
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamecallToIncrementMainScore();
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamedecrementCheckLayout();
                    // The same re-marking as the first tile, with the other five tiles re-enabled.
                    switch (randomChecker){
                        case 1:giveLayoutstatusState13();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:giveLayoutstatusState23();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:giveLayoutstatusState33();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                } else {
                    // Miss on the second tile: sound, one heart less, red colour and disabled.
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();
                    ((L2SymSixGameActivity)getActivity()).decrementl2SymSixGameHearts();
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);

                }
            }
        });



        // Third tile, which answers number 1; its correct tap also moves the game to the next
        // fragment.
        l1comSixGameThirdLayout = v.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int answerVal = ((L2SymSixGameActivity)getActivity()).l2SymSixGamereturnCheckLayoutStatus();
                // Example: a number of 1 here is the only path in this fragment that schedules
                // L2SymSixGameFrag4.
                if(answerVal==1){
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();
                    // Hidden at once, while the transition waits one second.
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamecallToIncrementMainScore();
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamedecrementCheckLayout();
                    // The marking method still runs with the number left after this step; if that
                    // value is outside 1 to 6, no case matches and backgrounds and name stay as
                    // they were.
                    switch (randomChecker){
                        case 1:giveLayoutstatusState13();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:giveLayoutstatusState23();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:giveLayoutstatusState33();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                    // The 1000 ms pause lets the correct sound and the hidden layout show before
                    // the screen moves on. The Handler is built with this fragment on the main
                    // thread, so the runnable also runs there and may use the fragment manager.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The sound setting is read again when the runnable fires, so a change
                            // made during the pause is honoured.
                            if(soundPrefs.getBoolean("soundPrefs",true))
                                nextsound.start();
                            // A new instance is made for every transition; nothing is passed to
                            // it.
                            L2SymSixGameFrag4 f4 = new L2SymSixGameFrag4();
                            // setCustomAnimations takes enter, exit, pop enter and pop exit
                            // animators, so the right_in and right_out pair plays when Back
                            // returns here. addToBackStack(null) lets Back restore this fragment.
                            // commitAllowingStateLoss avoids the exception a plain commit throws
                            // after the activity has saved its state, which the one-second delay
                            // can allow; the transaction may then be lost on restore.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,
                                    R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer,f4).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).
                                    addToBackStack(null).commitAllowingStateLoss();
                        }
                    },1000);
                } else{
                    // Miss on the third tile, handled like the other misses.
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();
                    ((L2SymSixGameActivity)getActivity()).decrementl2SymSixGameHearts();
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);

                }
            }
        });




        // Fourth tile, which answers number 3.
        l1comSixGameForthLayout = v.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int answerVal = ((L2SymSixGameActivity)getActivity()).l2SymSixGamereturnCheckLayoutStatus();
                // Example: at number 3 this tile carries the correct background in every set, so
                // tapping it scores.
                if(answerVal==3){
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamecallToIncrementMainScore();
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamedecrementCheckLayout();
                    // Re-mark for the next number and re-enable the other five tiles.
                    switch (randomChecker){
                        case 1:giveLayoutstatusState13();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:giveLayoutstatusState23();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:giveLayoutstatusState33();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                } else {
                    // Miss on the fourth tile: sound, heart, red and disabled.
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();
                    ((L2SymSixGameActivity)getActivity()).decrementl2SymSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }
            }
        });



        // Fifth tile, which answers number 5.
        l1comSixGameFifthLayout = v.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int answerVal = ((L2SymSixGameActivity)getActivity()).l2SymSixGamereturnCheckLayoutStatus();
                // Example: number 5 makes this the correct tile in all three marking methods.
                if(answerVal==5){
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamecallToIncrementMainScore();
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamedecrementCheckLayout();
                    // Re-mark for the next number and re-enable the other five tiles.
                    switch (randomChecker){
                        case 1:giveLayoutstatusState13();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:giveLayoutstatusState23();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:giveLayoutstatusState33();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                } else {
                    // Miss on the fifth tile: sound, heart, red and disabled.
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();
                    ((L2SymSixGameActivity)getActivity()).decrementl2SymSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }
            }
        });


        // Sixth tile, which answers number 2.
        l1comSixGameSixthLayout = v.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int answerVal = ((L2SymSixGameActivity)getActivity()).l2SymSixGamereturnCheckLayoutStatus();
                // Example: at number 2 this tile is the correct one in every set.
                if(answerVal==2){
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamecallToIncrementMainScore();
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamedecrementCheckLayout();
                    // Re-mark for the next number and re-enable the other five tiles.
                    switch (randomChecker){
                        case 1:giveLayoutstatusState13();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            break;
                        case 2:giveLayoutstatusState23();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            break;
                        case 3:giveLayoutstatusState33();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            break;
                    }
                } else {
                    // Miss on the sixth tile: sound, heart, red and disabled.
                    if(soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();
                    ((L2SymSixGameActivity)getActivity()).decrementl2SymSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }
            }
        });

        // Runs only after all six tiles are found, because the marking method it calls sets the
        // background of every tile.
        loadSixGameRandomImages3();
        return v;
    }

    /**
     * Marks the tiles for image set 1: it reads the activity's number and gives the matching tile
     * the correct background and the other five the wrong background. It then sends the string for
     * that number to the activity, so the name shown names the symbol on the correct tile.
     */
    public void giveLayoutstatusState13() {
        // Read from the activity each call, so the same method serves both the first marking and
        // every re-marking after a correct tap.
        int number = ((L2SymSixGameActivity) getActivity()).l2SymSixGamereturnCheckLayoutStatus();
        // There is no default; a number outside 1 to 6 leaves every tile and the activity's name
        // unchanged.
        switch (number) {
            // Number 1 points at the third tile, matching the third tile's listener test.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.wound_rotor_induction_motor_symbol));
                break;
            // Number 2 points at the sixth tile.
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.ferrite_core_inductor_symbol));
                break;
            // Number 3 points at the fourth tile.
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.squirrel_cage_induction_motor_symbol));
                break;
            // Number 4 points at the first tile.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.step_down_transformer));
                break;
            // Number 5 points at the fifth tile.
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.iron_core_inductor_symbol));
                break;
            // Number 6 points at the second tile.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.step_up_transformer));
                break;
        }
    }


    /**
     * Marks the tiles for image set 2, with the same number-to-tile mapping as set 1 but this
     * set's name strings.
     */
    public void giveLayoutstatusState23() {
        // Same fresh read as in the set 1 method, so calling order relative to the activity's
        // counter change matters here too.
        int number = ((L2SymSixGameActivity) getActivity()).l2SymSixGamereturnCheckLayoutStatus();
        // No default case here either; unmatched numbers change nothing.
        switch (number) {
            // Example: number 1 marks the third tile, which loadSixGameRandomImages3 filled with
            // this set's third image.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.n_channel_jfet_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.p_channel_mosfet_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.p_channel_jfet_symbol));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.ac_contactor_coil_symbol));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.n_channel_mosfet_symbol));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.dc_contactor_coil_symbol));
                break;
        }
    }

    /**
     * Marks the tiles for image set 3, with the same number-to-tile mapping and this set's name
     * strings.
     */
    public void giveLayoutstatusState33() {
        // Fresh read of the activity's number, as in the other two marking methods.
        int number = ((L2SymSixGameActivity) getActivity()).l2SymSixGamereturnCheckLayoutStatus();
        // No default case; numbers outside 1 to 6 leave the tiles and name untouched.
        switch (number) {
            // Example: number 1 marks the third tile, filled with this set's third image.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.not_gate_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.normally_open_contact_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.rectifier_symbol));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.nand_gate_symbol));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.normally_close_contact_symbol));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.nor_gate_symbol));
                break;
        }
    }

    /**
     * Chooses one of three image sets, fills the six image views in tile order and marks the tiles
     * for the activity's current number. randomChecker is set before the marking call so that
     * later taps re-mark with the same set.
     */
    public void loadSixGameRandomImages3(){
        Random random = new Random();
        // nextInt(3) returns 0, 1 or 2, so adding 1 gives 1 to 3 and one of the three cases below
        // always matches.
        int imgNumber = random.nextInt(3)+1;
        switch (imgNumber){
            // Set 1. The image placed on each tile must be the symbol whose name the set 1 marking
            // method sends for that tile's number.
            case 1:randomChecker=1;
                l1comSixGameFirstImageView.setImageResource(R.drawable.step_down_transformer_l2_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.step_up_transformer_l2_symbol1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.wound_rotor_induction_motor_symbol1);
                l1comSixGameForthImageView.setImageResource(R.drawable.three_phase_squirrel_cage_induction_motor_symbol2);
                l1comSixGameFifthImageView.setImageResource(R.drawable.iron_core_inductor_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.ferrite_core_inductor_symbol1);
                giveLayoutstatusState13();
                break;
            // Set 2; the same tile-to-name rule applies with giveLayoutstatusState23.
            case 2:randomChecker=2;
                l1comSixGameFirstImageView.setImageResource(R.drawable.ac_contactor_coil_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.dc_contactor_coil_symbol1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.n_channel_jfet_transistor_symbol);
                l1comSixGameForthImageView.setImageResource(R.drawable.p_channel_jfet_transistor_symbol);
                l1comSixGameFifthImageView.setImageResource(R.drawable.n_channel_mosfet_transistor_symbol);
                l1comSixGameSixthImageView.setImageResource(R.drawable.p_channel_mosfet_transistor_symbol);
                giveLayoutstatusState23();
                break;
            // Set 3; the same tile-to-name rule applies with giveLayoutstatusState33.
            case 3:randomChecker=3;
                l1comSixGameFirstImageView.setImageResource(R.drawable.nand_gate_l2_symbol2);
                l1comSixGameSecondImageView.setImageResource(R.drawable.nor_gate_l2_symbol2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.not_gate_or_inverter_l2_symbol2);
                l1comSixGameForthImageView.setImageResource(R.drawable.rectifier_symbol1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.normally_close_contact_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.normally_open_contact_symbol1);
                giveLayoutstatusState33();
                break;
        }
    }



    /**
     * Tears down what onCreateView set up: the pending transition and the three sound players.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a transition still waiting in its one-second delay, so it cannot replace fragments
        // after this view is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // These two players are released at once, so a correct or wrong sound still playing stops
        // here.
        correctSound.release();
        wrongSound.release();
        // Copied into a local because a return from the back stack runs onCreateView again and
        // overwrites the field; the delayed release must free this view's player, not the new one.
        final MediaPlayer oldNextSound = nextsound;
        // The transition runnable starts nextsound and then replaces this fragment, which soon
        // brings this method. Releasing after 1500 ms lets that sound keep playing through the
        // change instead of stopping it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);

    }


}
