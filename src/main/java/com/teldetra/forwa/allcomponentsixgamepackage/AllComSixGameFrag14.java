/*
 * Runs one round of a six-tile matching game: it shows six component images from one of three
 * fixed sets, marks one tile as the current target and sends that target's name string to the
 * hosting AllComSixGameActivity. That activity holds the score, the hearts, the fragment count and
 * the check-layout status that decides which tile is correct. Tapping the target tile hides it,
 * raises the score, lowers the status and re-marks the tiles for the new status. Tapping any other
 * tile costs a heart, turns it red and disables it until the next correct tap. A correct tap on
 * the second tile, the tile tied to status 1, also schedules a swap to AllComSixGameFrag15 one
 * second later. The status is read from the activity on every tap and every re-mark, so the only
 * game state this fragment keeps is which image set it drew.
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
 * Must be hosted by AllComSixGameActivity: onCreateView, every tap handler and every helper casts
 * getActivity() to it, so any other host throws ClassCastException as soon as the view is built.
 */
public class AllComSixGameFrag14 extends Fragment {

    /**
     * Which of the three image sets was drawn, 1 to 3, set only in loadSixGameRandomImagesFrag2.
     * The tap handlers switch on it to pick the giveLayoutstatusState method for that set, so it
     * must stay in step with the images on screen or the wrong name strings would be sent.
     */
    private int randomChecker;
    /**
     * Image slots filled by loadSixGameRandomImagesFrag2. The same first-to-sixth order is used by
     * the layouts below and by every status table, so a slot's image and its tile's status value
     * belong together.
     */
    private ImageView l1comSixGameFirstImageView;
    private ImageView l1comSixGameSecondImageView;
    private ImageView l1comSixGameThirdImageView;
    private ImageView l1comSixGameForthImageView;
    private ImageView l1comSixGameFifthImageView;
    private ImageView l1comSixGameSixthImageView;
    /**
     * Tappable tiles around the six images. Each tile's click handler compares the activity's
     * status with the one value that makes it the target: first 4, second 1, third 2, fourth 5,
     * fifth 6, sixth 3.
     */
    private LinearLayout l1comSixGameFirstLayout;
    private LinearLayout l1comSixGameSecondLayout;
    private LinearLayout l1comSixGameThirdLayout;
    private LinearLayout l1comSixGameForthLayout;
    private LinearLayout l1comSixGameFifthLayout;
    private LinearLayout l1comSixGameSixthLayout;

    /**
     * Created in onCreateView and released in onDestroyView, so each view built from the back
     * stack gets its own new players.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    /**
     * Played just before the swap to the next fragment, which is why onDestroyView releases it
     * late instead of at once.
     */
    private MediaPlayer nextsound;
    /**
     * Carries the delayed swap to the next fragment. It is bound to the looper of the thread that
     * builds the fragment, and onDestroyView clears it so a swap still pending does not run after
     * this view is gone.
     */
    private final Handler transitionHandler = new Handler();



    /**
     * Builds the tiles, makes the two activity calls for this round, wires the six tap handlers
     * and draws an image set. The swap adds this fragment to the back stack, so going back
     * rebuilds the view and runs all of this again, including a new random set and another call to
     * the fragment-count increment.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout,container,false);

        // Read on every tap rather than once, so a change to the sound setting applies to the next
        // tap. With no stored value under "soundPrefs", the default true means sounds play.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((AllComSixGameActivity)getActivity()).allComSixGameincrementFragCount();
        ((AllComSixGameActivity)getActivity()).allComSixGamecheckStatusTo6();


        // The image views must be bound before loadSixGameRandomImagesFrag2 runs at the end of
        // this method, because it sets an image on each of them.
        l1comSixGameFirstImageView = view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = view.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = view.findViewById(R.id.l1comSixGameSixthImageView);

        // Three separate players give a hit, a miss and the page swap each their own sound.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);



        // The handler below touches the other five tiles, whose fields are only assigned further
        // down. This works because taps arrive only after onCreateView has assigned all six
        // fields.
        l1comSixGameFirstLayout = view.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The first tile is the target only while the activity's status is 4. Any other
                // status sends the tap to the miss branch.
                if(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus() == 4)
                {
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }

                    // INVISIBLE rather than GONE keeps the tile's space in the layout, so the
                    // other five tiles do not shift after a hit.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();

                    // Runs after the activity has lowered its status, so the giveLayoutstatusState
                    // call reads the new status and marks the next target. For example, in set 1 a
                    // hit here at status 4 that leaves the status at 3 moves the correct
                    // background to the sixth tile and sends the R.string.l3_diaphram_valve_symbol
                    // name.
                    switch (randomChecker)
                    {
                        case 1:
                            giveLayoutstatusState12();
                            // Re-enabling the other five undoes any setEnabled(false) left by
                            // earlier misses, so a tile missed before can be tried again against
                            // the new target. Tiles already hidden by a hit are re-enabled too,
                            // but they stay invisible.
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

                }
                else
                {
                    // Miss branch: the status is left as it was, so the target does not move and
                    // the same tile is still the one to find.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }


                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    // The red colour lasts only until the next hit. Then the giveLayoutstatusState
                    // call writes a drawable background to every tile, replacing it.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // A disabled view does not fire its click listener, so repeated taps on the
                    // same wrong tile cost only one heart until the next hit re-enables it.
                    l1comSixGameFirstLayout.setEnabled(false);
                }

            }
        });//LayoutFirst-end


        l1comSixGameSecondLayout = view.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Status 1 makes the second tile the target. If the status falls by one per hit
                // starting from 6, the targets run fifth, fourth, first, sixth, third, second, so
                // this tile is the last of the six and its hit is the only one that leads on to
                // AllComSixGameFrag15.
                if(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus() == 1)
                {
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }

                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();


                    // The re-mark still runs before the swap, so during the one-second wait the
                    // tiles show whatever giveLayoutstatusState makes of the lowered status. A
                    // status outside 1 to 6 matches no case and leaves the backgrounds and name as
                    // they were.
                    switch (randomChecker)
                    {
                        case 1:
                            giveLayoutstatusState12();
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
                    ///calling next
                    transitionHandler.postDelayed(new Runnable() {
                        // Runs 1000 ms after the hit, on transitionHandler. If the view is
                        // destroyed before then, onDestroyView removes this runnable and the swap
                        // never happens from this view.
                        @Override
                        public void run() {

                            // The swing sound starts here, just before the replace tears this view
                            // down. onDestroyView therefore holds off releasing nextsound for 1500
                            // ms so this sound is not cut off.
                            if(soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }


                            // A new instance on each swap, with no arguments set on it.
                            Fragment fragment = new AllComSixGameFrag15();

                            // Replaces whatever is in level1ComSixGamefragmentContainer with the
                            // next page. The four animators cover enter and exit plus the reverse
                            // pair used when back pops the stack. addToBackStack(null) is what
                            // lets back return here. commitAllowingStateLoss lets the commit go
                            // through even after the activity has saved its state, at the cost of
                            // the transaction not being kept in that saved state.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer,fragment)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);

                }
                else
                {
                    // A miss on the last target costs a heart like any other, and no swap is
                    // scheduled until this tile is actually hit.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }

                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }

            }
        });//LayoutSecond-end


        l1comSixGameThirdLayout = view.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Target while the status is 2. Unlike the second tile, a hit here only re-marks
                // the tiles and stays on this page.
                if(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus() == 2)
                {
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }

                    // Hidden the same way as the other tiles, so the grid keeps its shape as hits
                    // accumulate.
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();


                    switch (randomChecker)
                    {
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
                else
                {
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }

                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }

            }
        });//LayoutThird-end



        l1comSixGameForthLayout = view.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Target while the status is 5. The hit and miss handling matches the other tiles;
                // only the tile left out of the re-enable list differs.
                if(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus() == 5)
                {
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }

                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();

                    switch (randomChecker)
                    {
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
                else
                {
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }


                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }

            }
        });//LayoutForth-end



        l1comSixGameFifthLayout = view.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Target while the status is 6, the highest value any tile checks.
                if(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus() == 6)
                {
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }

                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();

                    switch (randomChecker)
                    {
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
                else
                {
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }


                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }

            }
        });//LayoutFifth-end


        l1comSixGameSixthLayout = view.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Target while the status is 3.
                if(((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus() == 3)
                {
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }

                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity)getActivity()).allComSixGamecallToIncrementMainScore();
                    ((AllComSixGameActivity)getActivity()).allComSixGamedecrementCheckLayout();


                    switch (randomChecker)
                    {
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
                else
                {
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }


                    ((AllComSixGameActivity)getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    // Disabled after the red colour is set. The next hit resets both, through the
                    // re-mark and the re-enable list, which always includes this tile when another
                    // tile is hit.
                    l1comSixGameSixthLayout.setEnabled(false);
                }

            }
        });//LayoutSixth-end

        // Must run last: it sets the six images and calls giveLayoutstatusState, which writes all
        // six layout backgrounds. It also reads the activity's status, which happens only after
        // the two activity calls at the top of this method have run.
        loadSixGameRandomImagesFrag2();

        // Inflated with attachToRoot false, so the view is returned unattached and the fragment
        // machinery adds it to the container.
        return view;
    }



    ///Selecting CompleteName-------------------------------------------------------------------------------------------------------------------------------




    public void giveLayoutstatusState12()
    {

        // For image set 1, maps the activity's current status to a target tile. That tile gets
        // correct_answer_background, the other five get wrong_answer_background, and the name
        // string for the image on that tile goes to the activity. Status and tile pair up as 1
        // second, 2 third, 3 sixth, 4 first, 5 fourth, 6 fifth, the same values the tap handlers
        // check. Any other status matches no case and changes nothing.
        switch (((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus() )
        {

            // Example: status 1 marks the second tile, which holds the attenuator image in this
            // set, and sends the attenuator_symbol string.
            case 1:
                // All six backgrounds are written in every case, so any red colour left by a miss
                // is replaced here.
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.attenuator_symbol));
                break;


            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.bridge_rectifier_component));
                break;


            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.l3_diaphram_valve_symbol));
                break;


            // Status 4 marks the first tile, where loadSixGameRandomImagesFrag2 places the diac
            // image for this set.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.diac_component));
                break;


            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.ac_solenoid_coil_symbol));
                break;


            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.l3_globe_valve_symbol));
                break;


        }//switch-end

    }//giveLayoutstatusState12() function-end






    public void giveLayoutstatusState22()
    {

        // Same status-to-tile table as giveLayoutstatusState12, with the name strings for image
        // set 2. It is chosen when randomChecker is 2, both at load time and after every hit.
        switch (((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus() )
        {

            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.l3_butterfly_valve_symbol));
                break;


            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.memritor_symbol));
                break;


            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.l3_electroluminescence_symbol));
                break;


            // Status 4 marks the first tile, which set 2 fills with the ball valve image, and
            // sends the l3_ball_valve_symbol string.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.l3_ball_valve_symbol));
                break;


            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.fiber_optic_attenuator_component));
                break;


            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.feed_through_diode_symbol));
                break;


        }//switch-end

    }//giveLayoutstatusState22() function-end





    public void giveLayoutstatusState32()
    {

        // Same status-to-tile table again, with the name strings for image set 3. It is chosen
        // when randomChecker is 3.
        switch (((AllComSixGameActivity)getActivity()).allComSixGamereturnCheckLayoutStatus() )
        {

            // Status 1 marks the second tile, which holds the temperature sensor image in set 3.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.temperature_sensor));
                break;


            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.l3_thermal_switch_symbol));
                break;


            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.l3_5_on_2_way_valve_symbol));
                break;


            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.variable_capacitor));
                break;


            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.l3_synchronoscope_symbol));
                break;


            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity)getActivity()).setAllComSixGameCompName(getResources().getString(R.string.l3_2_on_2_way_valve_symbol));
                break;


        }//switch-end

    }//giveLayoutstatusState32() function-end






    /**
     * Draws one of three fixed image sets, records it in randomChecker for later re-marks, places
     * six images in slot order and marks the current target. In each set, the images sit in the
     * slots that the matching giveLayoutstatusState method ties to statuses 4, 1, 2, 5, 6 and 3 in
     * turn.
     */
    public void loadSixGameRandomImagesFrag2() {
        Random random = new Random();
        // nextInt(3) returns 0, 1 or 2, so num is 1, 2 or 3, each equally likely. Every value has
        // a case below, so randomChecker is always set and a target is always marked.
        int num = random.nextInt(3) + 1;

        switch (num) {
            case 1:
                randomChecker = 1;
                l1comSixGameFirstImageView.setImageResource(R.drawable.diac_component1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.attenuator_component1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.bridge_rectifire_component);
                l1comSixGameForthImageView.setImageResource(R.drawable.ac_solenoid_coil_component2);
                l1comSixGameFifthImageView.setImageResource(R.drawable.globe_valve_component2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.diaphram_valve_component1);
                // Called after the images are set, so the first target is marked against the set
                // just shown.
                giveLayoutstatusState12();
                break;

            case 2:

                randomChecker = 2;
                // Set 2 uses the same slot order; giveLayoutstatusState22 supplies its names.
                l1comSixGameFirstImageView.setImageResource(R.drawable.ball_valve_component1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.butterfly_valve_component2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.memristor_component1);
                l1comSixGameForthImageView.setImageResource(R.drawable.fibre_optic_attenuator_component1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.feedthrough_capacitor_component1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.electroluminescence_component1);
                giveLayoutstatusState22();
                break;

            case 3:

                randomChecker = 3;
                // Set 3 uses the same slot order; giveLayoutstatusState32 supplies its names.
                l1comSixGameFirstImageView.setImageResource(R.drawable.variable_capacitor_component1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.temperature_sensor_component);
                l1comSixGameThirdImageView.setImageResource(R.drawable.thermal_switch_component2);
                l1comSixGameForthImageView.setImageResource(R.drawable.synchronouscope_component);
                l1comSixGameFifthImageView.setImageResource(R.drawable.two_on_two_way_valve_component1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.five_on_two_way_valve_component1);
                giveLayoutstatusState32();

                break;
        }//switch-end
    }//loading-random-images-end






    /**
     * Undoes what onCreateView set up for this view: the pending swap and the three players.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the delayed swap if it has not run yet, so it does not run against a view that no
        // longer exists.
        transitionHandler.removeCallbacksAndMessages(null);
        // The hit and miss players are released at once. onCreateView creates new ones if the view
        // is rebuilt from the back stack.
        correctSound.release();
        wrongSound.release();

        // Copied to a final local so the delayed runnable releases the player it was meant to
        // release, even if a rebuilt view has since assigned a new player to nextsound.
        final MediaPlayer oldNextSound = nextsound;
        // Uses a fresh Handler, not transitionHandler, whose callbacks were just cleared. It frees
        // the swing sound 1500 ms later, giving a sound started just before the swap time to play.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);

    }
}
