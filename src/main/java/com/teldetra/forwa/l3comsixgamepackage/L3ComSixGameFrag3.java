/*
 * Runs one round of a six-tile picture quiz: one of three image sets is chosen at random, and the
 * player must tap the tiles in a fixed order that the host activity tracks as a status counting
 * down from 6 to 1. Each tap compares the host's status with the number wired into that tile. A
 * correct tap hides the tile, raises the score, lowers the status and repaints the highlight and
 * component name for the next target. A wrong tap costs a heart and locks that tile until the next
 * correct tap. After the last target, a delayed transaction swaps in L3ComSixGameFrag4.
 */
package com.teldetra.forwa.l3comsixgamepackage;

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
 * Every call into the host casts getActivity() to L3ComSixGameActivity, so this fragment only
 * works inside that activity; any other host fails with a ClassCastException at the first such
 * call in onCreateView.
 */
public class L3ComSixGameFrag3 extends Fragment {

    /**
     * Prepared in onCreateView and released in onDestroyView. nextsound is released later than the
     * other two because it is started by the transition that replaces this fragment.
     */
    private MediaPlayer correctSound, wrongSound,nextsound;
    /**
     * Filled by loadSixGameRandomImages4 with one of three picture sets. Position matters: the
     * picture in each view belongs to the tile whose status number names it in the matching
     * giveLayoutstatusState method.
     */
    private ImageView l1comSixGameFirstImageView,l1comSixGameSecondImageView,l1comSixGameThirdImageView,l1comSixGameForthImageView,l1comSixGameFifthImageView,l1comSixGameSixthImageView;
    /**
     * The tappable tiles around the images. Each listener owns a fixed status number (first 6,
     * second 2, third 5, fourth 3, fifth 4, sixth 1), so the required tap order is first, third,
     * fifth, fourth, second, sixth.
     */
    private LinearLayout l1comSixGameFirstLayout,l1comSixGameSecondLayout,l1comSixGameThirdLayout,l1comSixGameForthLayout,l1comSixGameFifthLayout,l1comSixGameSixthLayout;

    /**
     * Holds the picture set drawn in loadSixGameRandomImages4 (1, 2 or 3). Every correct tap uses
     * it to call the matching giveLayoutstatusState method, so the component names stay paired
     * with the pictures on screen.
     */
    private int randomChecker;
    /**
     * Runs the one-second delayed swap to the next fragment. onDestroyView clears it so a pending
     * swap cannot fire after this view is gone.
     */
    private final Handler transitionHandler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);

        // The preference object is kept, and the "soundPrefs" flag is read again on every tap, so
        // a sound setting changed elsewhere applies at once. A missing key counts as true, so
        // sound plays by default.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((L3ComSixGameActivity) getActivity()).l3ComSixGameincrementFragCount();

        ((L3ComSixGameActivity) getActivity()).l3ComSixGamecheckStatusTo6();

        // The image views must be found before loadSixGameRandomImages4 runs at the end of this
        // method, because that method sets pictures on all six.
        l1comSixGameFirstImageView = view.findViewById(R.id.l1comSixGameFirstImageView);

        l1comSixGameSecondImageView = view.findViewById(R.id.l1comSixGameSecondImageView);

        l1comSixGameThirdImageView = view.findViewById(R.id.l1comSixGameThirdImageView);

        l1comSixGameForthImageView = view.findViewById(R.id.l1comSixGameForthImageView);

        l1comSixGameFifthImageView = view.findViewById(R.id.l1comSixGameFifthImageView);

        l1comSixGameSixthImageView = view.findViewById(R.id.l1comSixGameSixthImageView);

        // MediaPlayer.create returns players that are already prepared, so the tap handlers can
        // call start() without a separate prepare step.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // The first tile is the opening target. The host's status must be 6 for a tap here to
        // count.
        l1comSixGameFirstLayout = view.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The status is read from the host at tap time, not cached, because every correct
                // tap on any tile changes it.
                if (((L3ComSixGameActivity) getActivity()).l3ComSixGamereturnCheckLayoutStatus()==6) {

                    // Sound is gated per tap by the shared flag; scoring below runs either way.
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // INVISIBLE keeps the tile's space so the grid does not shift, and an
                    // invisible view receives no taps, so a scored tile cannot be scored twice.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);

                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamecallToIncrementMainScore();
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamedecrementCheckLayout();

                    // The status was lowered just before this switch, so the state method
                    // highlights the next target rather than the one just hit. For example, a tap
                    // here at status 6 leaves 5, and the third tile becomes the one drawn as
                    // correct.
                    switch (randomChecker){

                        case 1: giveLayoutstatusState14();
                        // Re-enabling the other five tiles undoes any lock left by wrong taps.
                        // Their red backgrounds were already repainted by the state method called
                        // on the line above.
                        l1comSixGameSecondLayout.setEnabled(true);
                        l1comSixGameThirdLayout.setEnabled(true);
                        l1comSixGameForthLayout.setEnabled(true);
                        l1comSixGameFifthLayout.setEnabled(true);
                        l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 2: giveLayoutstatusState24();
                        l1comSixGameSecondLayout.setEnabled(true);
                        l1comSixGameThirdLayout.setEnabled(true);
                        l1comSixGameForthLayout.setEnabled(true);
                        l1comSixGameFifthLayout.setEnabled(true);
                        l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 3: giveLayoutstatusState34();
                        l1comSixGameSecondLayout.setEnabled(true);
                        l1comSixGameThirdLayout.setEnabled(true);
                        l1comSixGameForthLayout.setEnabled(true);
                        l1comSixGameFifthLayout.setEnabled(true);
                        l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                } else {

                    // Wrong branch: the tile's number did not match the host's status.
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((L3ComSixGameActivity) getActivity()).decrementl3ComSixGameHearts();

                    // The red fill marks the miss until the next correct tap repaints every tile.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    // A disabled view does not fire its click listener, so repeated taps on the
                    // same wrong tile cost only one heart until a correct tap re-enables it.
                    l1comSixGameFirstLayout.setEnabled(false);
                }
            }
        });

        // The second tile is the fifth target in the order.
        l1comSixGameSecondLayout = view.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // It matches only when the status is 2, which is reached after four correct taps.
                if (((L3ComSixGameActivity) getActivity()).l3ComSixGamereturnCheckLayoutStatus()==2) {

                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);

                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamecallToIncrementMainScore();
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamedecrementCheckLayout();

                    // Same repaint-and-unlock step as the first tile. The state method runs before
                    // the unlocking so the highlight reflects the lowered status.
                    switch (randomChecker){

                        case 1: giveLayoutstatusState14();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 2: giveLayoutstatusState24();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 3: giveLayoutstatusState34();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                } else {

                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((L3ComSixGameActivity) getActivity()).decrementl3ComSixGameHearts();
                    // Turns this tile red as a miss marker until the next correct tap.
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }
            }
        });

        // The third tile is the second target, reached right after the first tile lowers the
        // status from 6 to 5.
        l1comSixGameThirdLayout = view.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // It matches only at status 5.
                if (((L3ComSixGameActivity) getActivity()).l3ComSixGamereturnCheckLayoutStatus()==5) {

                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);

                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamecallToIncrementMainScore();
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamedecrementCheckLayout();

                    // For example, a tap here at status 5 leaves 4, so the state method moves the
                    // highlight to the fifth tile.
                    switch (randomChecker){

                        case 1: giveLayoutstatusState14();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 2: giveLayoutstatusState24();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 3: giveLayoutstatusState34();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                } else {

                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((L3ComSixGameActivity) getActivity()).decrementl3ComSixGameHearts();
                    // Turns this tile red as a miss marker; the next correct tap resets all
                    // backgrounds.
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }
            }
        });

        // The fourth tile is the fourth target in the order.
        l1comSixGameForthLayout = view.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // It matches only at status 3.
                if (((L3ComSixGameActivity) getActivity()).l3ComSixGamereturnCheckLayoutStatus()==3) {

                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);

                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamecallToIncrementMainScore();
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamedecrementCheckLayout();

                    // For example, a tap here at status 3 leaves 2, so the highlight moves to the
                    // second tile.
                    switch (randomChecker){

                        case 1: giveLayoutstatusState14();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 2: giveLayoutstatusState24();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 3: giveLayoutstatusState34();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                } else {

                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((L3ComSixGameActivity) getActivity()).decrementl3ComSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }
            }
        });

        // The fifth tile is the third target in the order.
        l1comSixGameFifthLayout = view.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // It matches only at status 4.
                if (((L3ComSixGameActivity) getActivity()).l3ComSixGamereturnCheckLayoutStatus()==4) {

                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);

                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamecallToIncrementMainScore();
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamedecrementCheckLayout();

                    // For example, a tap here at status 4 leaves 3, so the highlight moves to the
                    // fourth tile.
                    switch (randomChecker){

                        case 1: giveLayoutstatusState14();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 2: giveLayoutstatusState24();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 3: giveLayoutstatusState34();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                } else {

                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((L3ComSixGameActivity) getActivity()).decrementl3ComSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }
            }
        });

        // The sixth tile is the last target, and it is the only listener that moves on to the next
        // fragment.
        l1comSixGameSixthLayout = view.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // It matches only at status 1, after the other five tiles have been cleared.
                if (((L3ComSixGameActivity) getActivity()).l3ComSixGamereturnCheckLayoutStatus()==1) {

                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);

                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamecallToIncrementMainScore();
                    ((L3ComSixGameActivity) getActivity()).l3ComSixGamedecrementCheckLayout();

                    // This repaint runs with whatever status follows 1. A value outside 1 to 6
                    // matches no case in the state methods, so the backgrounds and the component
                    // name stay as they are.
                    switch (randomChecker){

                        case 1: giveLayoutstatusState14();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;

                        case 2: giveLayoutstatusState24();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;

                        case 3: giveLayoutstatusState34();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                    }


                    // The one-second wait lets the correct sound play and the tile vanish before
                    // the screen changes. onDestroyView removes this runnable if the view goes
                    // away first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // nextsound starts here, just before this fragment is replaced, which
                            // is why onDestroyView delays its release.
                            if(soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            // A fresh instance of the next round's fragment.
                            L3ComSixGameFrag4 frag4 = new L3ComSixGameFrag4();
                            // Custom animations give enter and exit plus pop-enter and pop-exit.
                            // commitAllowingStateLoss lets the commit go through even if the
                            // activity saved its state during the delay. The back stack entry
                            // makes back return to this round.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in,
                                    R.animator.right_out).replace(R.id.level1ComSixGamefragmentContainer, frag4)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);


                } else {

                    // Wrong branch for the last tile: same penalty as the other five.
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((L3ComSixGameActivity) getActivity()).decrementl3ComSixGameHearts();
                    // Marks the miss in red until the next correct tap repaints every tile.
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Locks the tile so a repeated tap cannot cost another heart.
                    l1comSixGameSixthLayout.setEnabled(false);
                }

            }
        });

        // Runs last because the state method it calls sets backgrounds on all six layouts, and
        // those fields are assigned only by the lookups above.
        loadSixGameRandomImages4();

        // The view is returned with the first target already highlighted and its component name
        // sent to the host.
        return view;
    }

    /**
     * Highlights the target for picture set 1 and sends that component's name to the host. It
     * draws the correct background on the one tile whose number equals the current status and the
     * wrong background on the other five.
     */
    public void giveLayoutstatusState14() {
        // The status is read fresh from the host, so calling this after a decrement shows the next
        // target.
        switch (((L3ComSixGameActivity) getActivity()).l3ComSixGamereturnCheckLayoutStatus()){

            // The status-to-tile mapping in every case mirrors the click checks: 1 sixth, 2
            // second, 3 fourth, 4 fifth, 5 third, 6 first. Each name string describes the picture
            // placed in that same tile by loadSixGameRandomImages4.
            case 1: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.pressure_sensor));
                break;

            // Status 2 points to the second tile, the fifth target in the tap order.
            case 2: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.buchholz_relay));
                break;

            // Status 3 points to the fourth tile.
            case 3: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.water_turbine));
                break;

            // Status 4 points to the fifth tile.
            case 4: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.position_sensor));
                break;

            // Status 5 points to the third tile.
            case 5: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.transformer_cooling_tube));
                break;

            // Status 6 points to the first tile, the target shown when the round loads.
            case 6: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.transformer_breather));
                break;
        }
    }

    /**
     * Same highlighting as giveLayoutstatusState14 with the same status-to-tile mapping, but the
     * names match picture set 2.
     */
    public void giveLayoutstatusState24() {
        // Reads the host's current status; a value outside 1 to 6 changes nothing.
        switch (((L3ComSixGameActivity) getActivity()).l3ComSixGamereturnCheckLayoutStatus()){

            // Status 1 highlights the sixth tile, which shows the pneumatic_control_valve2 picture
            // in this set.
            case 1: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.pneumatic_control_valve));
                break;

            case 2: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.speed_sensor));
                break;

            case 3: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.electric_bell));
                break;

            case 4: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.gas_solenoid_valve));
                break;

            case 5: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.air_compressor));
                break;

            // Status 6 highlights the first tile, which shows the pressure_switch1 picture in this
            // set.
            case 6: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.pressure_switch));
                break;
        }
    }

    /**
     * Same highlighting again with the same status-to-tile mapping, but the names match picture
     * set 3.
     */
    public void giveLayoutstatusState34() {
        // Reads the host's current status; a value outside 1 to 6 changes nothing.
        switch (((L3ComSixGameActivity) getActivity()).l3ComSixGamereturnCheckLayoutStatus()){

            // Status 1 highlights the sixth tile, which shows the humidity_sensor3 picture in this
            // set.
            case 1: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.humidity_sensor));
                break;

            case 2: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.double_acting_solenoid_valve));
                break;

            case 3: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.single_acting_solenoid_valve));
                break;

            case 4: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.float_sensor));
                break;

            case 5: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.single_acting_pneumatic_cylinder));
                break;

            // Status 6 highlights the first tile, which shows the
            // double_acting_pneumatic_cylinder1 picture in this set.
            case 6: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity) getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.double_acting_pneumatic_cylinder));
                break;
        }
    }

    /**
     * Draws one of three picture sets, fills the six image views, stores the choice in
     * randomChecker and paints the first highlight with the matching state method.
     */
    public void loadSixGameRandomImages4() {
        int minimum = 1;
        int maximum = 3;
        Random rn = new Random();
        // With minimum 1 and maximum 3, range is 3. nextInt(3) gives 0 to 2, and adding 1 gives 1
        // to 3, so every draw matches one of the three cases below.
        int range = maximum - minimum + 1;
        int randomNum =  rn.nextInt(range) + minimum;

        // Each case keeps its pictures, its randomChecker value and its state method in step.
        // Changing any one alone would pair names with the wrong images.
        switch (randomNum){

            case 1:
                // Stored so later correct taps call the same state method as this first paint.
                randomChecker = 1;
                // Each picture sits in the tile whose status number names it in
                // giveLayoutstatusState14; for example, the breather picture goes in the first
                // tile, named at status 6.
                l1comSixGameFirstImageView.setImageResource(R.drawable.transformer_breather4);
                l1comSixGameSecondImageView.setImageResource(R.drawable.transformer_buchholz_relay1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.transformer_cooling_tube1);
                l1comSixGameForthImageView.setImageResource(R.drawable.turbine2);
                l1comSixGameFifthImageView.setImageResource(R.drawable.position_sensor1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.pressure_sensor22);
                // This first call reads the status the host holds at load, and the first tile's
                // check expects that to be 6.
                giveLayoutstatusState14();
                break;

            case 2:
                // Picture set 2 pairs with giveLayoutstatusState24.
                randomChecker = 2;
                l1comSixGameFirstImageView.setImageResource(R.drawable.pressure_switch1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.speed_sensor3);
                l1comSixGameThirdImageView.setImageResource(R.drawable.air_compressor1);
                l1comSixGameForthImageView.setImageResource(R.drawable.electric_bell1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.gas_solenoid_valve4);
                l1comSixGameSixthImageView.setImageResource(R.drawable.pneumatic_control_valve2);
                giveLayoutstatusState24();
                break;

            case 3:
                // Picture set 3 pairs with giveLayoutstatusState34.
                randomChecker = 3;
                l1comSixGameFirstImageView.setImageResource(R.drawable.double_acting_pneumatic_cylinder1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.double_acting_solenoid_valve1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.single_acting_pneumatic_cylinder1);
                l1comSixGameForthImageView.setImageResource(R.drawable.single_acting_solenoid_valve1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.float_sensor2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.humidity_sensor3);
                giveLayoutstatusState34();
                break;
        }
    }

    /**
     * Stops the pending transition and frees the sound players when the view is torn down, either
     * by the swap to the next fragment or by leaving the screen.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending runnable, so a transition queued by the sixth tile
        // cannot touch a destroyed view.
        transitionHandler.removeCallbacksAndMessages(null);
        // The correct and wrong sounds are released at once; only taps on this view could start
        // them.
        correctSound.release();
        wrongSound.release();

        // The local copy pins the player that exists now, so the delayed release targets it even
        // if onCreateView runs again and assigns a new player to nextsound.
        final MediaPlayer oldNextSound = nextsound;
        // The 1500 ms delay gives the sound started by the transition runnable time to finish
        // before its player is released, since that runnable replaces this fragment right after
        // starting it.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                oldNextSound.release();
            }
        }, 1500);

    }
}
