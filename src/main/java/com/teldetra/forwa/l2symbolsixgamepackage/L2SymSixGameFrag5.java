/*
 * Runs one round of a symbol-matching game: six tappable tiles each show a circuit symbol taken
 * from one of three fixed sets, and the host activity holds the wanted tile's status, the score,
 * the hearts and the symbol name on display. onCreateView registers the fragment with the activity
 * and binds the tiles with their click handlers. It ends by calling loadSixGameRandomImages5,
 * which picks a set, fills the images and lets the matching giveLayoutstatusState method paint
 * backgrounds and set the name. A correct tap hides the tile, raises the score, tells the activity
 * to move its status on and repaints for the new status, while a wrong tap costs a heart and
 * leaves the tile red and disabled. Only a correct tap on the first tile schedules the swap to
 * L2SymSixGameFrag6 a second later, and onDestroyView cancels that swap and frees the sound
 * players.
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
 * Every method here casts getActivity() to L2SymSixGameActivity, so hosting this fragment in any
 * other activity throws ClassCastException at the first such cast, which already happens in
 * onCreateView.
 */
public class L2SymSixGameFrag5 extends Fragment {

    /**
     * Symbol images, one per tile. loadSixGameRandomImages5 decides which drawable goes in each,
     * and that placement has to agree with the names set in the giveLayoutstatusState methods.
     */
    private ImageView l1comSixGameFirstImageView;
    private ImageView l1comSixGameSecondImageView;
    private ImageView l1comSixGameThirdImageView;
    private ImageView l1comSixGameForthImageView;
    private ImageView l1comSixGameFifthImageView;
    private ImageView l1comSixGameSixthImageView;

    /**
     * Tappable tiles that wrap the image views. Each click handler compares one fixed number with
     * the activity's status: first tile 1, second 2, third 3, fourth 6, fifth 5, sixth 4. The
     * giveLayoutstatusState methods use the same crossing of fourth and sixth, so a change to one
     * side must be made on the other.
     */
    private LinearLayout l1comSixGameFirstLayout;
    private LinearLayout l1comSixGameSecondLayout;
    private LinearLayout l1comSixGameThirdLayout;
    private LinearLayout l1comSixGameForthLayout;
    private LinearLayout l1comSixGameFifthLayout;
    private LinearLayout l1comSixGameSixthLayout;
    /**
     * Sound players are built in each onCreateView and released in onDestroyView. The handlers
     * only call start() on them, so the same prepared player serves every tap while the view
     * lives.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    private MediaPlayer nextsound;
    /**
     * Held in a field so that onDestroyView can drop the pending swap Runnable. It is created with
     * the fragment and posts to the looper of the thread that constructed the fragment.
     */
    private final Handler transitionHandler = new Handler();
    /**
     * Which of the three symbol sets is showing, 1 to 3. It is 0 until loadSixGameRandomImages5
     * runs. With any value outside 1 to 3 the switches in the click handlers match nothing, so no
     * repaint and no re-enabling happens.
     */
    private int randomChecker;

    /**
     * The order of steps matters: the two activity calls run before any tile is painted, every
     * tile is bound before the random set is loaded, and the random load runs last because its
     * painting touches all six layouts.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false, so inflate returns the new layout's root. That root is what this
        // method must return, and the fragment manager attaches it to container.
        final View v = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);
        // Only the preferences object is captured here. Every tap reads the "soundPrefs" key
        // again, with a default of true, so sound plays unless the key holds false, and a toggle
        // made while this round is on screen applies from the next tap.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        //increment the fragment count in main activity first
        ((L2SymSixGameActivity)getActivity()).l2SymSixGameincrementFragCount();
        // now to add point about whether this is the last slider, first check the last slider count in main activity
        ((L2SymSixGameActivity)getActivity()).l2SymSixGamecheckStatusTo6();

        // The image views only receive drawables in loadSixGameRandomImages5, so they must be
        // bound before that call at the end of this method.
        l1comSixGameFirstImageView = v.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = v.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = v.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = v.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = v.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = v.findViewById(R.id.l1comSixGameSixthImageView);

        // MediaPlayer.create returns a player that is already prepared, so the handlers can call
        // start() on it without calling prepare().
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        // nextsound is started inside the delayed swap, just before this fragment is replaced.
        // onDestroyView therefore releases it on a delay instead of at once.
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        // Each tile is looked up just before its listener is set. The listeners touch the other
        // tile fields only when a tap comes in, and by then all six are bound. For example, this
        // handler re-enables the sixth layout, which is assigned further down.
        l1comSixGameFirstLayout = v.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //first check what is the correct device here
                int answerVal = ((L2SymSixGameActivity)getActivity()).l2SymSixGamereturnCheckLayoutStatus();
                // The first tile is right only when the activity reports status 1, the value
                // giveLayoutstatusState maps to the first layout's correct background. On a match,
                // the tile is made INVISIBLE, which keeps its space in the layout so the other
                // tiles do not shift, and an invisible view receives no touches.
                if (answerVal == 1){
//                    first play the correct
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // first hide it, to give the feel that it has already verified
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
//                    now increment the score
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamecallToIncrementMainScore();
//                    now emptied the checked layout one
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamedecrementCheckLayout();
//                    now give the layout status
                    switch (randomChecker){
                        // The three cases differ only in which giveLayoutstatusState method runs.
                        // That method must match the set picked in loadSixGameRandomImages5, or
                        // the backgrounds and the name shown describe images that are not on
                        // screen. Enabling the other five tiles undoes any disable left by earlier
                        // wrong taps, and the repaint covers their red backgrounds.
                        case 1:
                            // This call comes after l2SymSixGamedecrementCheckLayout, and
                            // giveLayoutstatusState12 reads the status again, so it paints and
                            // names for whatever status that decrement leaves, not for the tile
                            // just matched.
                            giveLayoutstatusState12();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState22();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState32();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                    // the last symbol is done, so move on to the next fragment
                    transitionHandler.postDelayed(new Runnable() {
                        // Runs 1000 ms after the match on the handler's looper, with this fragment
                        // still on screen during that second. If onDestroyView runs first,
                        // removeCallbacksAndMessages drops this Runnable, so it never calls
                        // getActivity() on a detached fragment.
                        @Override
                        public void run() {
                            // nextsound starts here and keeps playing while the replace below
                            // animates, which is why onDestroyView waits 1500 ms before releasing
                            // that player.
                            if(soundPrefs.getBoolean("soundPrefs", true)){
                                nextsound.start();
                            }
                            // A fresh L2SymSixGameFrag6 is built for each swap. The replace
                            // destroys this fragment's view, which runs onDestroyView and its
                            // cleanup.
                            L2SymSixGameFrag6 mfrag=new L2SymSixGameFrag6();
                            // setCustomAnimations takes enter, exit, pop-enter and pop-exit
                            // animators, so right_in and right_out play when Back pops Frag6.
                            // addToBackStack(null) keeps this fragment for that pop, and on return
                            // onCreateView runs again, counting the fragment once more and drawing
                            // a new random set. commitAllowingStateLoss lets the commit through
                            // even if the activity saved its state during the delay, where
                            // commit() would throw IllegalStateException.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer,mfrag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).
                                    addToBackStack(null).commitAllowingStateLoss();
                        }
                    },1000);
                }
                else {
//                    now wrong selection
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        // A wrong tap only plays the sound if the setting allows it, but the heart
                        // loss, red fill and disabling below always happen. The tile stays
                        // disabled until a correct tap on another tile re-enables it, and that
                        // tap's repaint replaces the red with a drawable background.
                        wrongSound.start();
                    }
                    // now i fhte person selected the the wrong one, decrement hearts

                    ((L2SymSixGameActivity)getActivity()).decrementl2SymSixGameHearts();
//                    now change it to red background
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // now set it's onclick too false
                    l1comSixGameFirstLayout.setEnabled(false);
                }

            }
        });
        // The second tile's handler follows the first tile's pattern but never schedules a
        // fragment swap, so after a match here the fragment stays on screen and waits for more
        // taps.
        l1comSixGameSecondLayout = v.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //first check what is the correct device here
                int answerVal = ((L2SymSixGameActivity)getActivity()).l2SymSixGamereturnCheckLayoutStatus();
                // The second tile is right only at status 2, the value giveLayoutstatusState maps
                // to the second layout.
                if (answerVal == 2){
//                    first play the correct
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // first hide it, to give the feel that it has already verified
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
//                    now increment the score
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamecallToIncrementMainScore();
//                    now emptied the checked layout one
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamedecrementCheckLayout();
//                    now give the layout status
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState12();
                            // Re-enabling also reaches a tile hidden by an earlier match. It stays
                            // INVISIBLE, and invisible views get no touches, so it still cannot be
                            // tapped.
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState22();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState32();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                }
                else {
//                    now wrong selection
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        // Each wrong tap calls decrementl2SymSixGameHearts once. Because the tile
                        // is disabled right after, a single tile can cost at most one heart
                        // between two correct taps.
                        wrongSound.start();
                    }
                    // now i fhte person selected the the wrong one, decrement hearts

                    ((L2SymSixGameActivity)getActivity()).decrementl2SymSixGameHearts();
//                    now change it to red background
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // now set it's onclick too false
                    l1comSixGameSecondLayout.setEnabled(false);
                }

            }
        });
        // Third tile, with the same handler shape as the second: a match repaints and re-enables
        // the other five, and a miss marks this tile red and disabled.
        l1comSixGameThirdLayout = v.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //first check what is the correct device here
                int answerVal = ((L2SymSixGameActivity)getActivity()).l2SymSixGamereturnCheckLayoutStatus();
                // Status 3 selects the third tile. In set 1 that is the XNOR drawable and the name
                // xnor_gate_symbol.
                if (answerVal == 3){
//                    first play the correct
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // first hide it, to give the feel that it has already verified
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
//                    now increment the score
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamecallToIncrementMainScore();
//                    now emptied the checked layout one
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamedecrementCheckLayout();
//                    now give the layout status
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState12();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState22();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState32();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                }
                else {
//                    now wrong selection
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        // getResources().getColor turns R.color.red into a plain color, which
                        // replaces the tile's drawable background until the next
                        // giveLayoutstatusState call sets a drawable again.
                        wrongSound.start();
                    }
                    // now i fhte person selected the the wrong one, decrement hearts

                    ((L2SymSixGameActivity)getActivity()).decrementl2SymSixGameHearts();
//                    now change it to red background
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // now set it's onclick too false
                    l1comSixGameThirdLayout.setEnabled(false);
                }

            }
        });
        // Fourth tile. Its handler is the one that answers to 6 rather than to its own position.
        l1comSixGameForthLayout = v.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //first check what is the correct device here
                int answerVal = ((L2SymSixGameActivity)getActivity()).l2SymSixGamereturnCheckLayoutStatus();
                // The fourth tile is right at status 6, not 4. Every giveLayoutstatusState method
                // paints the fourth layout for case 6, and each set puts the symbol named for 6 in
                // the fourth image. For set 1 that is xor_gate_l2_symbol with the name
                // xor_gate_symbol.
                if (answerVal == 6){
//                    first play the correct
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // first hide it, to give the feel that it has already verified
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
//                    now increment the score
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamecallToIncrementMainScore();
//                    now emptied the checked layout one
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamedecrementCheckLayout();
//                    now give the layout status
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState12();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState22();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState32();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                }
                else {
//                    now wrong selection
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        // Same wrong-tap handling as the other tiles: one heart lost, red fill,
                        // and no more clicks on this tile until a correct tap elsewhere re-enables
                        // it.
                        wrongSound.start();
                    }
                    // now i fhte person selected the the wrong one, decrement hearts

                    ((L2SymSixGameActivity)getActivity()).decrementl2SymSixGameHearts();
//                    now change it to red background
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // now set it's onclick too false
                    l1comSixGameForthLayout.setEnabled(false);
                }

            }
        });
        // Fifth tile. Its number and its position agree: it answers to status 5.
        l1comSixGameFifthLayout = v.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //first check what is the correct device here
                int answerVal = ((L2SymSixGameActivity)getActivity()).l2SymSixGamereturnCheckLayoutStatus();
                // Status 5 selects the fifth tile. In set 3 that is d_flip_flop_l2_symbol2 with
                // the name d_flip_flop_symbol.
                if (answerVal == 5){
//                    first play the correct
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // first hide it, to give the feel that it has already verified
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
//                    now increment the score
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamecallToIncrementMainScore();
//                    now emptied the checked layout one
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamedecrementCheckLayout();
//                    now give the layout status
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState12();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState22();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState32();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                }
                else {
//                    now wrong selection
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    // now i fhte person selected the the wrong one, decrement hearts

                    ((L2SymSixGameActivity)getActivity()).decrementl2SymSixGameHearts();
//                    now change it to red background
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // now set it's onclick too false
                    l1comSixGameFifthLayout.setEnabled(false);
                }

            }
        });
        // This is the last tile bound. loadSixGameRandomImages5 below sets backgrounds on all six
        // tiles, so it must stay after this lookup, or it hits a null field.
        l1comSixGameSixthLayout = v.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //first check what is the correct device here
                int answerVal = ((L2SymSixGameActivity)getActivity()).l2SymSixGamereturnCheckLayoutStatus();
                // The sixth tile is right at status 4, the other half of the swap with the fourth
                // tile. In set 2, case 4 names four_pole_isolator_symbol, and the sixth image
                // holds four_pole_isolator_symbol2.
                if (answerVal == 4){
//                    first play the correct
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // first hide it, to give the feel that it has already verified
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
//                    now increment the score
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamecallToIncrementMainScore();
//                    now emptied the checked layout one
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamedecrementCheckLayout();
//                    now give the layout status
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState12();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState22();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState32();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                    }
                }
                else {
//                    now wrong selection
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    // now i fhte person selected the the wrong one, decrement hearts

                    ((L2SymSixGameActivity)getActivity()).decrementl2SymSixGameHearts();
//                    now change it to red background
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // now set it's onclick too false
                    l1comSixGameSixthLayout.setEnabled(false);
                }

            }
        });





        //now to get the random images and keep a track of which is correct

        loadSixGameRandomImages5();




        // loadSixGameRandomImages5 has set randomChecker by this point, so the click handlers
        // never see its initial 0.
        return v;
    }

    /**
     * Paints backgrounds and sets the symbol name for set 1. It takes no parameter and reads the
     * activity's status itself, so any caller has to update the status first. Statuses 1 to 6 each
     * match one case, and any other value leaves the backgrounds and the name unchanged.
     */
    public void giveLayoutstatusState12(){
        switch (((L2SymSixGameActivity) getActivity()).l2SymSixGamereturnCheckLayoutStatus()){
            // Each case gives exactly one tile correct_answer_background and the other five
            // wrong_answer_background, then passes the name string to the activity. For example,
            // status 3 marks the third tile and names xnor_gate_symbol, which matches
            // xnor_gate_l2_symbol1 in the third image.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.power_outlet_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.tri_state_buffer_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.xnor_gate_symbol));
                break;
            // Case 4 marks the sixth tile and case 6 the fourth, the same crossing the fourth and
            // sixth click handlers use.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.normally_close_timer_contact_symbol));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.thyristor_symbol));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.xor_gate_symbol));
                break;
        }
    }




    /**
     * Same scheme as giveLayoutstatusState12, but with the names of set 2. It must only run while
     * randomChecker is 2, or the name shown describes a symbol that is not on screen.
     */
    public void giveLayoutstatusState22(){
        switch (((L2SymSixGameActivity) getActivity()).l2SymSixGamereturnCheckLayoutStatus()){
            // Status 1 marks the first tile, whose set 2 image is timer_no_symbol3, hence the
            // normally-open timer contact name.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.normally_open_timer_contact_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.xor_gate_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.squirrel_cage_induction_motor_symbol));
                break;
            // Status 4 again marks the sixth tile, where set 2 places four_pole_isolator_symbol2.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.four_pole_isolator_symbol));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.three_phase_supply_symbol));
                break;
            // Status 6 marks the fourth tile, which holds three_pole_isolator_symbol2 in set 2.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.three_pole_isolator));
                break;
        }
    }




//now for the case 3


    public void giveLayoutstatusState32() {
        // Set 3 version of the same paint-and-name step. As in the other two methods, the status
        // comes from the activity when the method is called, and values outside 1 to 6 change
        // nothing.
        switch (((L2SymSixGameActivity) getActivity()).l2SymSixGamereturnCheckLayoutStatus()){
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.emergency_stop_normally_open_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.memritor_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.normally_close_thermal_relay_contact_symbol));
                break;
            // Status 4 marks the sixth tile, which holds the n-channel FET drawable in set 3.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.n_channel_fet_symbol));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.d_flip_flop_symbol));
                break;
            // Status 6 marks the fourth tile, which holds the normally-open thermal relay contact
            // drawable in set 3.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity) getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.normally_open_thermal_relay_contact_symbol));
                break;
        }
    }




    /**
     * Picks one of the three symbol sets, records it in randomChecker, fills all six images and
     * then paints through the matching giveLayoutstatusState method. Every tile and image field
     * must be bound before this runs.
     */
    public void loadSixGameRandomImages5(){

//        generate random integer
        Random rand = new Random();
        // (3-1)+1 is 3, so nextInt(3) gives 0, 1 or 2, and adding 1 gives 1 to 3. A draw of 0
        // therefore shows set 1, and a draw of 2 shows set 3.
        int randomNum = (rand.nextInt((3-1)+1)+1);

        // Each case does the same three things: it stores the set number, loads six drawables in
        // tile order, and calls that set's painter. The set number and the painter must stay
        // paired in every case.
        switch (randomNum){
            case 1:
                // The click handlers read this value later to choose the painter, so it must name
                // the same set as the images loaded below.
                randomChecker = 1;
                l1comSixGameFirstImageView.setImageResource(R.drawable.power_outlet_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.tri_state_buffer_symbol2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.xnor_gate_l2_symbol1);
                l1comSixGameForthImageView.setImageResource(R.drawable.xor_gate_l2_symbol);
                l1comSixGameFifthImageView.setImageResource(R.drawable.thyristor_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.timer_nc_symbol3);
                // This first paint uses whatever status the activity holds after the two calls at
                // the top of onCreateView, which marks the tile wanted first and sets its name.
                giveLayoutstatusState12();
                break;
            case 2:
                // Set 2 holds timer, XOR, motor, isolator and supply symbols. Its painter is
                // giveLayoutstatusState22.
                randomChecker = 2;
                l1comSixGameFirstImageView.setImageResource(R.drawable.timer_no_symbol3);
                l1comSixGameSecondImageView.setImageResource(R.drawable.xor_gate_symbol2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.three_phase_squirrel_cage_induction_motor_symbol1);
                l1comSixGameForthImageView.setImageResource(R.drawable.three_pole_isolator_symbol2);
                l1comSixGameFifthImageView.setImageResource(R.drawable.three_phase_supply_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.four_pole_isolator_symbol2);
                giveLayoutstatusState22();
                break;
            case 3:
                // Set 3 holds push button, memristor, thermal relay, flip-flop and FET symbols.
                // Its painter is giveLayoutstatusState32.
                randomChecker = 3;
                l1comSixGameFirstImageView.setImageResource(R.drawable.emergency_stop_normally_open_push_button_symbol2);
                l1comSixGameSecondImageView.setImageResource(R.drawable.memristor_symbol1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.thermal_relay_normally_close_contact_symbol2);
                l1comSixGameForthImageView.setImageResource(R.drawable.thermal_relay_normally_open_contact_symbol2);
                l1comSixGameFifthImageView.setImageResource(R.drawable.d_flip_flop_l2_symbol2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.n_channel_field_effect_transistor_symbol1);
                giveLayoutstatusState32();
                break;
        }
    }

    /**
     * Runs when the view goes away, including when the delayed replace takes effect. Pending work
     * is cancelled first, then the players are freed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every Runnable and message on this handler, so a swap queued by a
        // recent first-tile match never fires after the view is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        //release media player
        correctSound.release();
        // correctSound and wrongSound are only started by taps on this view, so they can be
        // released at once.
        wrongSound.release();
        // The local copy pins the player to release. If the fragment returns from the back stack
        // within 1500 ms, onCreateView puts a new player in nextsound, and this Runnable must free
        // the old one, not the new one.
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler is used because transitionHandler was just cleared and could be
        // cleared again. The 1500 ms delay lets the swing sound that started with the replace
        // finish first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Released after the delay even though the fragment's view is already gone. The
                // Runnable uses only the captured player and no fragment state.
                oldNextSound.release();
            }
        },1500);
    }
}
