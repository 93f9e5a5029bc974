/*
 * Runs one round of a six-tile symbol-matching game inside AllSymSixGameActivity. It shows one of
 * three random sets of six symbol images, and the player must tap the tiles in an order set by a
 * counter that the activity holds. At view creation each tile is wired to compare that counter
 * with its own fixed number. loadSixGameRandomImages3 then picks the set, stores it in
 * randomChecker and lets one of the three giveLayoutstatusState methods paint the tiles and send
 * the activity the name of the symbol the counter points at. A correct tap hides the tile, scores,
 * calls the activity's decrement and repaints, while a wrong tap costs a heart and disables the
 * tile. The tap matching counter value 1 replaces this fragment with AllSymSixGameFrag11 one
 * second later, and onDestroyView cancels that pending step and releases the sound players.
 */
package com.teldetra.forwa.allsymbolssixgamepackage;

import android.app.Fragment;
import android.app.FragmentManager;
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
 * Keeps no game state of its own beyond randomChecker and view references. Score, hearts, fragment
 * count and the tap counter all live in the activity, which getActivity() is cast to on every use,
 * so the fragment works only while hosted by an AllSymSixGameActivity; any other host makes the
 * first cast throw.
 */
public class AllSymSixGameFrag10 extends Fragment {
    /**
     * The tappable tiles. Each is assigned in onCreateView just before its listener is set, and
     * all six must be assigned before loadSixGameRandomImages3 runs, because every
     * giveLayoutstatusState case writes the background of all six.
     */
    private LinearLayout l1comSixGameFirstLayout,l1comSixGameSecondLayout,l1comSixGameThirdLayout,l1comSixGameForthLayout,l1comSixGameFifthLayout,l1comSixGameSixthLayout;
    /**
     * The images inside the tiles. Only loadSixGameRandomImages3 writes to them and nothing
     * changes them later, so the symbols stay in place for the whole round while the tiles holding
     * them are hidden one by one.
     */
    private ImageView l1comSixGameFirstImageView,l1comSixGameSecondImageView,l1comSixGameThirdImageView,l1comSixGameForthImageView,l1comSixGameFifthImageView,l1comSixGameSixthImageView;
    /**
     * Which image set (1, 2 or 3) is on screen. Every correct-tap switch reads it to call the
     * matching giveLayoutstatusState method, so the name sent to the activity always belongs to
     * the images shown. It is 0 until loadSixGameRandomImages3 runs, and no switch case matches 0.
     */
    private int randomChecker;
    /**
     * Built once per view in onCreateView and reused on every tap. correctSound and wrongSound are
     * released at once in onDestroyView, and nextsound is released after a delay.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * The no-argument constructor binds it to the looper of the thread that constructs the
     * fragment. It is a field so that onDestroyView can drop the delayed move to the next
     * fragment.
     */
    private final Handler transitionHandler = new Handler();


    /**
     * Builds and wires the round, and the order of steps matters. The tiles are found and given
     * listeners first, and only then does loadSixGameRandomImages3 paint them. soundPrefs is final
     * so the listeners and the delayed runnable can capture it, and each of them rereads the flag
     * at the moment it fires.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself. Image views and tiles are looked up in this inflated view, since it is
        // not yet part of the activity's hierarchy.
        View viewOne = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);

        // sound preferences
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        // counting  the frgament opened in one particular activity
        ((AllSymSixGameActivity) getActivity()).allSymSixGameincrementFragCount();
        ((AllSymSixGameActivity) getActivity()).allSymSixGamecheckStatusTo6();

        // intialization of all image views.
        l1comSixGameFirstImageView=viewOne.findViewById(R.id.l1comSixGameFirstImageView);
        // The six look-ups must succeed before loadSixGameRandomImages3 runs, as it sets an image
        // on every one of them.
        l1comSixGameSecondImageView=viewOne.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView=viewOne.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView=viewOne.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView=viewOne.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView=viewOne.findViewById(R.id.l1comSixGameSixthImageView);


        // layout sound loading
        correctSound=MediaPlayer.create(getActivity(), R.raw.correct2);
        // Each player is created against the activity context. On a player whose clip has
        // finished, start() replays it from the beginning. While the clip is still playing,
        // start() lets it carry on, so rapid taps do not stack sounds.
        wrongSound=MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound=MediaPlayer.create(getActivity(),R.raw.swing4);



        // Each tile accepts a tap only for one counter value: first 4, second 6, third 1, fourth
        // 3, fifth 5, sixth 2. If the counter starts at 6 and each decrement lowers it by one, the
        // expected order is second, fifth, first, fourth, sixth, then third.
        l1comSixGameFirstLayout=viewOne.findViewById(R.id.l1comSixGameFirstLayout);

        // Listeners capture the tile fields and soundPrefs. They read the activity afresh on each
        // tap, so they stay correct after a correct tap elsewhere has changed the counter.
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The counter is read at tap time rather than cached, so it reflects every
                // decrement made by earlier correct taps in this round.
                if (((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()==4) {
                    // Sound plays unless the "soundPrefs" flag has been stored as false. A missing
                    // key counts as on, so a first run is not silent.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // INVISIBLE keeps the tile's space, so the grid does not shift. An invisible
                    // view receives no touches, so a found tile cannot score a second time.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamedecrementCheckLayout();

                    // Score and decrement calls come before the repaint, so the
                    // giveLayoutstatusState method reads the counter after the decrement. For
                    // example, in set 1, if the call leaves the counter at 3, the fourth tile
                    // (ohmmeter image) gets the correct background and the ohmmeter name is sent.
                    switch (randomChecker){
                        case 1:

                            // Set 1 is the meter, lamp and diode images loaded by case 1 of
                            // loadSixGameRandomImages3.
                            giveLayoutstatusState13();

                            // Re-enables the other five tiles, undoing any disable left by wrong
                            // taps so they can be tried again at the new step. Their red colour
                            // has just been overwritten by the repaint above. Tiles already hidden
                            // stay invisible, so enabling them changes nothing on screen.
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;

                        // Set 2 is the diode images, painted by giveLayoutstatusState23. The same
                        // five tiles are turned back on.
                        case 2:

                            giveLayoutstatusState23();

                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);


                            break;
                        // Set 3 is the motor, transistor, transformer, buzzer and fuse images. If
                        // randomChecker held any other value, no repaint or re-enable would
                        // happen.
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
                else{
                    // On a wrong tap, the tile is neither hidden nor scored and the counter is not
                    // touched, so the tile the player should tap next stays the same.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllSymSixGameActivity) getActivity()).decrementAllSymSixGameHearts();
                    // Red replaces the drawable set by the last repaint and stays until the next
                    // correct tap repaints all six tiles.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling stops further taps on this tile from costing more hearts. Only a
                    // later correct tap on another tile turns it back on.
                    l1comSixGameFirstLayout.setEnabled(false);
                }
            }
        });



        // Follows the same flow as the first tile, but matched on counter value 6, the first step
        // if the counter starts at 6.
        l1comSixGameSecondLayout=viewOne.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()==6) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // Hidden first, so the repaint below marks whichever tile the counter now
                    // points to.
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamedecrementCheckLayout();

                    // The re-enable list names every tile except this one. Keep the lists in step
                    // if tiles are added or renamed.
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
                else{
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllSymSixGameActivity) getActivity()).decrementAllSymSixGameHearts();
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }
            }
        });



        // The third tile matches counter value 1. It is the only tile whose correct tap, besides
        // scoring, also schedules the move to the next fragment.
        l1comSixGameThirdLayout=viewOne.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the counter runs from 6 down, this is the last step. After the decrement
                // below, the repaint may find no matching case and leave the backgrounds as they
                // are.
                if (((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()==1) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamedecrementCheckLayout();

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

                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);


                            break;
                        case 3:

                            giveLayoutstatusState33();

                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                    }

                    // passing the control to next fragment.
                    transitionHandler.postDelayed(new Runnable() {
                        // Runs one second after the final correct tap, leaving time for the
                        // correct sound and the hidden tile to show before the screen changes.
                        @Override
                        public void run() {
                            // The swing sound is started just before the replace. onDestroyView
                            // delays releasing this player so the sound is not cut off.
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            // This runs after the delay. If the view has been destroyed meanwhile,
                            // onDestroyView has already removed this runnable from
                            // transitionHandler, so it does not fire.
                            FragmentManager mfragmentManager = getActivity().getFragmentManager();
                            // A fresh AllSymSixGameFrag11 is built on each transition. It shares
                            // nothing with this fragment except the activity it reaches through
                            // getActivity().
                            AllSymSixGameFrag11 allSymSixGameFrag11 = new AllSymSixGameFrag11();
                            // The four animators are, in order, for the entering fragment, the
                            // leaving fragment, and the two directions when the back stack entry
                            // is popped.
                            android.app.FragmentTransaction fragmentTransaction = mfragmentManager.beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out);
                            // replace tears down this fragment's view, which calls onDestroyView.
                            // addToBackStack(null) lets Back bring it back, rerunning onCreateView
                            // with a new random set and another fragment-count increment.
                            // commitAllowingStateLoss lets the delayed commit go through even
                            // after the activity's state is saved, at the cost of losing the
                            // transaction if the activity is restored from that state.
                            fragmentTransaction.replace(R.id.level1ComSixGamefragmentContainer, allSymSixGameFrag11).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    },1000);
                }
                else{
                    // The wrong-tap path for the last tile does not schedule the transition. The
                    // round continues until this tile is tapped at counter 1.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllSymSixGameActivity) getActivity()).decrementAllSymSixGameHearts();
                    // Marks this tile red until the next correct tap repaints all tiles.
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }
            }
        });




        // The fourth tile matches counter value 3 and follows the same flow as the first tile.
        l1comSixGameForthLayout=viewOne.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The counter is read from the activity, as in every handler.
                if (((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()==3) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamedecrementCheckLayout();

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
                else{
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllSymSixGameActivity) getActivity()).decrementAllSymSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }
            }
        });



        // The fifth tile matches counter value 5 and follows the same flow as the first tile.
        l1comSixGameFifthLayout=viewOne.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Counter value 5 is the second step if the counter starts at 6.
                if (((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()==5) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamedecrementCheckLayout();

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
                else{
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllSymSixGameActivity) getActivity()).decrementAllSymSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }
            }
        });


        // The sixth tile matches counter value 2, the step just before the third tile ends the
        // round.
        l1comSixGameSixthLayout=viewOne.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A correct tap here leaves the third tile as the one the counter points to,
                // provided the decrement lowers the value by one.
                if (((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()==2) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamedecrementCheckLayout();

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
                else{
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllSymSixGameActivity) getActivity()).decrementAllSymSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }
            }
        });

        // random image loading.
        loadSixGameRandomImages3();

        // Listeners and images are in place before the view is returned, so the first frame
        // already shows the painted tiles.
        return viewOne;
    }





    /**
     * For image set 1, reads the activity's counter and gives correct_answer_background to the
     * tile whose handler accepts that value, and wrong_answer_background to the other five. It
     * then sends the activity the string naming that tile's image. For example, counter 1 leads to
     * the third tile, which holds the ammeter image, and the ammeter_real string. A counter
     * outside 1 to 6 matches no case, so backgrounds and name stay as they were.
     */
    public void giveLayoutstatusState13() {
        // Each call repaints all six tiles, hidden ones included. This is what clears the red left
        // by wrong taps.
        switch (((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus()) {
            case 1:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.ammeter_real));
                break;
            // Counter 2 points to the sixth tile, which holds the diode image in set 1.
            case 2:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.diode_symbol));
                break;
            case 3:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.ohmmeter_symbol));

                break;
            // Counter 4 points to the first tile, the voltmeter image.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.voltmeter_symbol));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.light_bulb));

                break;
            // Counter 6 points to the second tile, the wattmeter image, which is the expected
            // first tap if the counter starts at 6.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.watt_meter));

                break;
        }
    }


    /**
     * Same tile mapping as giveLayoutstatusState13, but with the names of image set 2. For
     * example, counter 4 leads to the first tile, which holds the zener diode image, and the
     * zener_doide_symbol string.
     */
    public void giveLayoutstatusState23() {
        // The counter is read again here, not passed in, so callers must make the activity's
        // decrement call before calling this.
        switch (((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus()) {
            case 1:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.light_emmiting_diode_symbol));
                break;
            // Counter 2 points to the sixth tile, the tunnel diode image in set 2.
            case 2:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.tunnel_diode_symbol));
                break;
            case 3:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.photo_diode_symbol));

                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.zener_doide_symbol));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.varicap_diode_symbol));
                break;
            // Counter 6 points to the second tile, the Schottky diode image.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.schottkey_doide_symbol));
                break;
        }
    }

    /**
     * Same tile mapping again, with the names of image set 3. For example, counter 2 leads to the
     * sixth tile, which holds the fuse image, and the fuse_ok string.
     */
    public void giveLayoutstatusState33() {
        // Only the activity's counter chooses the case. randomChecker chose which of the three
        // methods runs.
        switch (((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus()) {
            case 1:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.pnp_transistor_symbol));
                break;
            case 2:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.fuse_ok));
                break;
            case 3:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.transformer_ok));

                break;
            // Counter 4 points to the first tile, the motor image in set 3.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.electric_motor));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.buzzer_symbol));

                break;
            // Counter 6 points to the second tile, the NPN transistor image.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.npn_transistor_symbol));
                break;
        }
    }

    /**
     * Chooses one of the three image sets, loads its six images and paints the tiles for the
     * current counter. It runs once per onCreateView, after every tile has been found.
     */
    public void loadSixGameRandomImages3(){
        // A new Random is made on each call and is not kept, so each view creation draws
        // independently of the last.
        Random randomImageGenerator=new Random();
        // nextInt(3) yields 0, 1 or 2, so rImage is 1, 2 or 3 with equal chance, and one of the
        // three cases below always runs.
        int rImage=randomImageGenerator.nextInt(3)+1;
        switch (rImage){
            case 1:
                // randomChecker is stored before the repaint so that later correct taps pick this
                // same giveLayoutstatusState method.
                randomChecker=1;
                // The tile order of these images must match the case tables of
                // giveLayoutstatusState13. For example, the ammeter on the third tile pairs with
                // counter value 1 and the ammeter_real string.
                l1comSixGameFirstImageView.setImageResource(R.drawable.voltmeter_symbol);
                l1comSixGameSecondImageView.setImageResource(R.drawable.wattmeter_symbol);
                l1comSixGameThirdImageView.setImageResource(R.drawable.ammeter_symbol);
                l1comSixGameForthImageView.setImageResource(R.drawable.ohmmeter_symbol);
                l1comSixGameFifthImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.diode_symbol);
                giveLayoutstatusState13();
                break;
            case 2:
                // The diode set, painted and named through giveLayoutstatusState23.
                randomChecker=2;
                l1comSixGameFirstImageView.setImageResource(R.drawable.zener_diode_symbol);
                l1comSixGameSecondImageView.setImageResource(R.drawable.schottky_diode_symbol);
                l1comSixGameThirdImageView.setImageResource(R.drawable.light_emitting_diode_symbol);
                l1comSixGameForthImageView.setImageResource(R.drawable.photo_diode_symbol);
                l1comSixGameFifthImageView.setImageResource(R.drawable.varactor_or_varicap_diode_symbol);
                l1comSixGameSixthImageView.setImageResource(R.drawable.tunnel_diode_symbol);
                giveLayoutstatusState23();
                break;
            case 3:
                // The motor, transistor, transformer, buzzer and fuse set, painted and named
                // through giveLayoutstatusState33.
                randomChecker=3;
                l1comSixGameFirstImageView.setImageResource(R.drawable.motor_symbol);
                l1comSixGameSecondImageView.setImageResource(R.drawable.npn_bipolar_transistor);
                l1comSixGameThirdImageView.setImageResource(R.drawable.pnp_bipolar_transistor_symbol);
                l1comSixGameForthImageView.setImageResource(R.drawable.transformer_symbol);
                l1comSixGameFifthImageView.setImageResource(R.drawable.buzzer_symbol);
                l1comSixGameSixthImageView.setImageResource(R.drawable.fuse_symbol1);
                giveLayoutstatusState33();
                break;


        }


    }



    /**
     * Runs whenever the view is torn down, including when Frag11 replaces this fragment. The
     * fragment object itself may survive on the back stack and build a new view later.
     */
    @Override
    public void onDestroyView() {
        // The superclass call comes first. The cleanup below touches only fields of this fragment.
        super.onDestroyView();
        // Passing null removes every pending runnable and message on this handler, so a scheduled
        // move to Frag11 cannot fire after the view is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // Frees the native players behind the correct and wrong sounds. If the view is rebuilt,
        // onCreateView creates new ones.
        correctSound.release();
        wrongSound.release();
        // The current player is copied into a final local for two reasons: the anonymous Runnable
        // can capture only effectively final locals, and a later onCreateView replaces the
        // nextsound field with a new player that this delayed release must not touch.
        final MediaPlayer oldNextSound = nextsound;
        // Release waits 1.5 seconds so a swing sound started by the transition runnable just
        // before the replace can play on. It goes through a separate Handler posted after the
        // removal above, so nothing here cancels it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Frees the player captured when the view was destroyed, even if the fragment has
                // since returned with a new one.
                oldNextSound.release();
            }
        },1500);
    }


}
