/*
 * Runs one round of a six-tile symbol quiz inside AllSymSixGameActivity. When its view is created,
 * it picks one of three image sets at random, puts a symbol drawable on each of six tiles, and
 * reads the activity's check-layout status, whose values 1 to 6 each name one tile as the current
 * target. The activity holds the state shared across rounds: that status, the score, the hearts
 * and the component name it is given. Each tile's click handler compares the status with the
 * single value it answers to. A match hides the tile, calls the activity's score-increment and
 * status-decrement methods, and redraws which tile is marked correct. A miss costs a heart and
 * leaves the tile red and disabled. Tapping the second tile, the one for status 1, schedules the
 * swap to AllSymSixGameFrag14 one second later, and onDestroyView cancels that swap and releases
 * the sound players.
 */
package com.teldetra.forwa.allsymbolssixgamepackage;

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
 * One fragment in a chain of quiz rounds; it replaces itself with AllSymSixGameFrag14 in the
 * activity's level1ComSixGamefragmentContainer and puts itself on the back stack.
 */
public class AllSymSixGameFrag13 extends Fragment {
    /**
     * Number of the image set shown, from 1 to 3, set only by loadSixGameRandomImages2; every
     * click handler switches on it to re-run the matching giveLayoutstatusState method, so the
     * component name stays tied to the images on screen. It is 0 until that loader runs, and 0
     * matches no case.
     */
    private int randomChecker;
    /**
     * Each tile answers to exactly one status value: First to 4, Second to 1, Third to 2, Forth to
     * 5, Fifth to 6 and Sixth to 3. This mapping appears both in the onClick checks and in the
     * three giveLayoutstatusState methods, and the two must be kept in step.
     */
    private LinearLayout l1comSixGameFirstLayout, l1comSixGameSecondLayout;
    private LinearLayout l1comSixGameThirdLayout, l1comSixGameForthLayout;
    private LinearLayout l1comSixGameFifthLayout, l1comSixGameSixthLayout;

    /**
     * These receive their drawables once per view creation, in loadSixGameRandomImages2; taps
     * change only the layouts around them, never the images.
     */
    private ImageView l1comSixGameFirstImageView, l1comSixGameSecondImageView;
    private ImageView l1comSixGameThirdImageView, l1comSixGameForthImageView;
    private ImageView l1comSixGameFifthImageView, l1comSixGameSixthImageView;

    /**
     * Created anew in every onCreateView and released in onDestroyView; nextsound is released on a
     * delay because it is started just before this fragment is replaced.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Holds only the delayed transition to the next fragment, so onDestroyView can cancel it
     * without touching other queued work; it is created with the fragment and runs on the thread
     * that constructed it.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Public no-argument constructor, which the Android framework needs to re-create the fragment
     * on its own, for example when restoring it from the back stack.
     */
    public AllSymSixGameFrag13() {
    }



    /**
     * Builds the round. It binds the views and sounds, wires the six click handlers, and draws the
     * first target last, because drawing needs all six layout fields assigned. It returns the
     * inflated view for the fragment manager to attach. It runs again each time the user comes
     * back to this fragment through the back stack, so the activity's fragment count is raised
     * again and a fresh random image set is drawn.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager, not this method, adds the returned
        // view to the container.
        View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);
        // The "soundPrefs" flag read from this file defaults to true, so
        // sounds play when the flag was never saved.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        //incrementing 1 on every fragment load event
        ((AllSymSixGameActivity) getActivity()).allSymSixGameincrementFragCount();
        ((AllSymSixGameActivity) getActivity()).allSymSixGamecheckStatusTo6();

        // The image views must be bound before loadSixGameRandomImages2 runs at the end of this
        // method; the two activity calls above must also come first, because the loader reads the
        // status they prepare.
        l1comSixGameFirstImageView = view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = view.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = view.findViewById(R.id.l1comSixGameSixthImageView);

        // One prepared player per effect, reused by every tap in this view; all three are fields
        // so that onDestroyView can release them.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        // Played only by the delayed transition, just before the fragment is replaced;
        // onDestroyView keeps it alive 1500 ms longer than the other two players.
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);


        // First tile: it is the correct answer while the activity's status is 4.
        l1comSixGameFirstLayout = view.findViewById(R.id.l1comSixGameFirstLayout);
        // Each handler follows the same shape: read the status, then branch on right or wrong. A
        // change to scoring or sounds has to be made in all six handlers.
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is read from the activity on every tap, not cached, so it reflects
                // the decrement made by the previous correct tap on any tile.
                if (((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus() == 4) {

                    //play the sound effect only if sound is enabled in the prefs
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        // The sound flag is also read on every tap, so a setting saved elsewhere
                        // takes effect on the next tap without rebuilding the view.
                        correctSound.start();
                    }

                    // INVISIBLE keeps the tile's space in the layout, so the other tiles don't
                    // shift, and an invisible view receives no taps, so a solved tile can't be
                    // scored twice.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamedecrementCheckLayout();

                    // This runs after the status decrement just above, so giveLayoutstatusState
                    // reads the next target. For example, status 4 becomes, through the decrement,
                    // the value that the switch then draws. randomChecker picks the method whose
                    // names match the shown images.
                    switch (randomChecker) {
                        case 1:
                            giveLayoutstatusState12();
                            // This re-enables the other five tiles, undoing any setEnabled(false)
                            // from earlier wrong taps. The setBackgroundResource calls in
                            // giveLayoutstatusState12 have already replaced their red colour. The
                            // tapped tile itself is hidden and is not re-enabled.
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
                } else {

                    //play the sound effect only if sound is enabled in the prefs
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllSymSixGameActivity) getActivity()).decrementAllSymSixGameHearts();
                    // The red colour stays only until the next correct tap on any tile, when
                    // giveLayoutstatusState redraws every background.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling the tile means it cannot cost another heart until a correct tap
                    // re-enables it.
                    l1comSixGameFirstLayout.setEnabled(false);
                }
            }
        });

        // Second tile: it is correct while the status is 1, and it is the only tile whose correct
        // tap moves the game on to the next fragment.
        l1comSixGameSecondLayout = view.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 1 comes last if the status counts down one per correct answer, which is
                // why the transition is attached to this tile.
                if (((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus() == 1) {

                    //play the sound effect only if sound is enabled in the prefs
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // The tile is hidden at once; the move to the next fragment waits one second,
                    // so the correct sound and the hidden tile are seen before the replace.
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamedecrementCheckLayout();
                    // After this final decrement, giveLayoutstatusState is still called. If the
                    // status then matches none of 1 to 6, its switch leaves the backgrounds and
                    // the component name as they were during the one-second wait.
                    switch (randomChecker) {
                        case 1:
                            giveLayoutstatusState12();
                            // The other tiles are re-enabled here too, so they can still be tapped
                            // during the one-second wait before the replace.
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

                    // Posted on transitionHandler rather than on the view, so that onDestroyView
                    // can remove it if the view is torn down within the 1000 ms. Without that
                    // removal, the replace would run against a fragment whose view is gone.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //load the next fragment after a 1 second delay
                            //play the sound effect only if sound is enabled in the prefs
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                // The next-round sound starts right before the replace, whose
                                // commit destroys this view. The delayed release in onDestroyView
                                // keeps this player alive long enough to be heard.
                                nextsound.start();
                            }

                            // A fresh instance for each transition; the next round draws its own
                            // images when its view is created.
                            AllSymSixGameFrag14 frag = new AllSymSixGameFrag14();
                            // The first two animators play on the forward replace and the last two
                            // when the back stack pops. addToBackStack lets Back return to this
                            // fragment with a rebuilt view. commitAllowingStateLoss lets the
                            // commit go ahead even if the activity state was saved during the
                            // delay.
                            getActivity().getFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                            R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer, frag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();

                        }
                    }, 1000);


                } else {

                    //play the sound effect only if sound is enabled in the prefs
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllSymSixGameActivity) getActivity()).decrementAllSymSixGameHearts();
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // The second tile is disabled on a miss like the others, so it cannot trigger
                    // the transition until a correct tap elsewhere re-enables it.
                    l1comSixGameSecondLayout.setEnabled(false);
                }
            }
        });


        // Third tile: it is correct while the status is 2.
        l1comSixGameThirdLayout = view.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, at status 2 this check passes, the status is decremented, and
                // giveLayoutstatusState then marks the tile mapped to the new value. The sixth
                // tile is that tile if the new value is 3.
                if (((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus() == 2) {

                    //play the sound effect only if sound is enabled in the prefs
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // This handler does not schedule a transition; only the second tile's handler
                    // does.
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamedecrementCheckLayout();
                    // The three cases differ only in which giveLayoutstatusState method runs. The
                    // five setEnabled calls are the same in each case, and the tapped tile is left
                    // out of them.
                    switch (randomChecker) {
                        case 1:
                            giveLayoutstatusState12();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState22();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState32();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                } else {

                    //play the sound effect only if sound is enabled in the prefs
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllSymSixGameActivity) getActivity()).decrementAllSymSixGameHearts();
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }
            }
        });


        // Fourth tile, with the field spelt Forth: it is correct while the status is 5.
        l1comSixGameForthLayout = view.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At status 4 a tap here fails this check, costs a heart and turns this tile red,
                // even though status 5 would be its turn later.
                if (((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus() == 5) {

                    //play the sound effect only if sound is enabled in the prefs
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // Hidden on success like every other tile; its space stays reserved, so the
                    // grid keeps its shape.
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamedecrementCheckLayout();
                    switch (randomChecker) {
                        case 1:
                            giveLayoutstatusState12();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState22();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState32();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                } else {

                    //play the sound effect only if sound is enabled in the prefs
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllSymSixGameActivity) getActivity()).decrementAllSymSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }
            }
        });


        // Fifth tile: it is correct while the status is 6, the highest value handled by the
        // giveLayoutstatusState switches.
        l1comSixGameFifthLayout = view.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the round starts at status 6, this is the first tile the player has to find.
                if (((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus() == 6) {

                    //play the sound effect only if sound is enabled in the prefs
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamedecrementCheckLayout();
                    // The re-enable calls here are listed in a different order from the other
                    // handlers, but the effect is the same: all tiles except this one are enabled.
                    switch (randomChecker) {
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
                } else {

                    //play the sound effect only if sound is enabled in the prefs
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllSymSixGameActivity) getActivity()).decrementAllSymSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }
            }
        });


        // Sixth tile: it is correct while the status is 3.
        l1comSixGameSixthLayout = view.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sixth tile answers to 3, not 6. Its position does not give its status value,
                // so check the mapping before moving tiles in the layout.
                if (((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus() == 3) {

                    //play the sound effect only if sound is enabled in the prefs
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamedecrementCheckLayout();
                    // The same redraw as in the other handlers. The tapped tile is hidden, so the
                    // correct background drawn on another tile is the next target.
                    switch (randomChecker) {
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
                } else {

                    //play the sound effect only if sound is enabled in the prefs
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllSymSixGameActivity) getActivity()).decrementAllSymSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }
            }
        });


        //calling the image loader method on load
        loadSixGameRandomImages2();


        return view;
    }


    //backgrounds and component name for image set 1
    public void giveLayoutstatusState12() {
        // The status is read from the activity, not passed in, so this must run after any
        // decrement. Exactly one tile gets the correct background and the other five get the wrong
        // one; then the activity is given the name string for that status. For example, status 3
        // marks the sixth tile and sends saw_tooth_symbol. A status outside 1 to 6 changes
        // nothing.
        switch (((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus()) {
            // Status 1 marks the second tile, which loadSixGameRandomImages2 gave the open_switch
            // drawable in set 1; the string resource passed below corresponds by name to that
            // drawable.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.open_switch_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.half_inductor_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.saw_tooth_symbol));
                break;
            // Status 4 marks the first tile, which shows close_switch in set 1; the name sent is
            // closed_switch_symbol.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.closed_switch_symbol));
                break;
            // Status 5 marks the fourth tile, which holds chasis2 in set 1, paired here with
            // chassis_symbol.
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.chassis_symbol));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.pulse_symbol));
                break;
        }
    }


    //backgrounds and component name for image set 2
    public void giveLayoutstatusState22() {
        // This has the same tile-for-status mapping as giveLayoutstatusState12; only the strings
        // differ, following the drawables of set 2. Changing a set-2 image in the loader means
        // changing the string in the matching case here.
        switch (((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus()) {
            // Status 1 marks the second tile, which holds solder_bridge_symbol in set 2.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.solder_bridge_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.ac_voltage_source));
                break;
            // Status 3 marks the sixth tile, which holds triangular_wave_generator_symbol in set
            // 2.
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.triangular_wave_generator_symbol));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.step_function_symbol));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.pulse_generator_symbol));
                break;
            // Status 6 marks the fifth tile, which holds jumper_symbol in set 2.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.jumper_symbol));
                break;
        }
    }


    //backgrounds and component name for image set 3
    public void giveLayoutstatusState32() {
        // This has the same mapping again, with strings following the drawables of set 3. For
        // example, status 2 marks the third tile, which shows the multiplexer drawable, and sends
        // multiplexer_symbol.
        switch (((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus()) {
            // Status 1 marks the second tile, which holds the demultiplexer drawable in set 3.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.demultiplexer_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.multiplexer_symbol));
                break;
            // Status 3 marks the sixth tile, which holds step_up_transformer_symbol in set 3.
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.step_up_transformer));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.variable_inductor));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.basic_amplifier_symbol));
                break;
            // Status 6 marks the fifth tile, which holds step_down_transformer_symbol in set 3.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.step_down_transformer));
                break;
        }
    }


    //image loading method
    //on fragment load
    public void loadSixGameRandomImages2() {
        // A new Random is made on each call. nextInt(3) returns 0, 1 or 2, so adding 1 gives a set
        // number from 1 to 3; for example, 1 from nextInt becomes 2 and loads set 2. Each set puts
        // six distinct drawables on the tiles and ends by drawing the first target for the current
        // status.
        Random random = new Random();
        int randomNumber = random.nextInt(3) + 1;
        switch (randomNumber) {
            case 1:
                // randomChecker must equal the set just chosen, because later taps switch on it to
                // pick the name list that matches these images.
                randomChecker = 1;
                l1comSixGameFirstImageView.setImageResource(R.drawable.close_switch);
                l1comSixGameSecondImageView.setImageResource(R.drawable.open_switch);
                l1comSixGameThirdImageView.setImageResource(R.drawable.half_inductor);
                l1comSixGameForthImageView.setImageResource(R.drawable.chasis2);
                l1comSixGameFifthImageView.setImageResource(R.drawable.pulse_symbol);
                l1comSixGameSixthImageView.setImageResource(R.drawable.saw_tooth_symbol);
                // Called only after all six images are set, so the first highlighted tile and the
                // component name sent to the activity match what is shown.
                giveLayoutstatusState12();
                break;
            case 2:
                randomChecker = 2;
                l1comSixGameFirstImageView.setImageResource(R.drawable.step_function_symbol);
                l1comSixGameSecondImageView.setImageResource(R.drawable.solder_bridge_symbol);
                l1comSixGameThirdImageView.setImageResource(R.drawable.ac_voltage_source_symbol);
                l1comSixGameForthImageView.setImageResource(R.drawable.pulse_generator_symbol);
                l1comSixGameFifthImageView.setImageResource(R.drawable.jumper_symbol);
                l1comSixGameSixthImageView.setImageResource(R.drawable.triangular_wave_generator_symbol);
                // Set 2's counterpart of the call above: it marks the first target and sends its
                // name from the set-2 list.
                giveLayoutstatusState22();
                break;
            case 3:
                randomChecker = 3;
                l1comSixGameFirstImageView.setImageResource(R.drawable.variable_inductor_symbol2);
                l1comSixGameSecondImageView.setImageResource(R.drawable.demux1_to_2_demultiplexer_symbol);
                l1comSixGameThirdImageView.setImageResource(R.drawable.mux2_to_1_multiplexer_symbol);
                l1comSixGameForthImageView.setImageResource(R.drawable.basic_amplifier_symbol);
                l1comSixGameFifthImageView.setImageResource(R.drawable.step_down_transformer_symbol);
                l1comSixGameSixthImageView.setImageResource(R.drawable.step_up_transformer_symbol);
                giveLayoutstatusState32();
                break;
        }
    }


    /**
     * Runs when this fragment's view is torn down, including the replace done by the delayed
     * transition.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending callback and message on this handler. A transition
        // still waiting, for example when Back is pressed within 1000 ms of the last correct tap,
        // is dropped before it can run against this fragment.
        transitionHandler.removeCallbacksAndMessages(null);
        // The correct and wrong players are used only by the click handlers of the view now
        // destroyed, so they are released at once.
        correctSound.release();
        wrongSound.release();
        // A local copy is needed because the nextsound field is reassigned if onCreateView runs
        // again on return through the back stack; the delayed task must release this view's
        // player, not a newer one.
        final MediaPlayer oldNextSound = nextsound;
        // A fresh Handler is used, not transitionHandler, so a later onDestroyView of this same
        // fragment, which clears transitionHandler, cannot cancel this pending release. The 1500
        // ms delay lets the sound started just before the replace keep playing instead of being
        // cut off.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);
    }

}
