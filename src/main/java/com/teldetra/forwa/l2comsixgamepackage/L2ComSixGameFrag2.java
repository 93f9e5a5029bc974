/*
 * Runs one round of a six-tile picture quiz: loadSixGameRandomImages2 picks one of three image
 * sets at random and fills the six tiles. A marking method then paints one tile as correct and
 * hands the host activity a prompt string. The activity holds the round's layout status value.
 * Each tile's click listener compares that value with the tile's fixed number. A hit scores,
 * lowers the value, hides the tile and repaints for the next value; a miss costs a heart and turns
 * the tile red and disabled. Only the tile matched by value 1 moves on, replacing this fragment
 * with L2ComSixGameFrag4 one second later, a step onDestroyView cancels when it frees the sound
 * players.
 */
package com.teldetra.forwa.l2comsixgamepackage;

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
 * onCreateView, every click listener and the three marking methods cast getActivity() to
 * L2ComSixGameActivity, so this fragment works only inside that activity; any other host throws
 * ClassCastException on the first such call.
 */
public class L2ComSixGameFrag2 extends Fragment{

    /**
     * Picture slots filled once per view by loadSixGameRandomImages2; they only display, and
     * whether a tap is right depends on the tile's position and the activity's status value, not
     * on which picture is shown.
     */
    private ImageView l1comSixGameFirstImageView,l1comSixGameSecondImageView,
            l1comSixGameThirdImageView,l1comSixGameForthImageView,
            l1comSixGameFifthImageView,l1comSixGameSixthImageView;

    /**
     * Tappable tiles by position, each tied to one status value by its listener: first 4, second
     * 1, third 2, fourth 5, fifth 6, sixth 3. Their backgrounds are rewritten by the marking
     * methods, they become INVISIBLE after a hit and are disabled after a miss.
     */
    private LinearLayout l1comSixGameFirstLayout,l1comSixGameSecondLayout,
            l1comSixGameThirdLayout,l1comSixGameForthLayout,
            l1comSixGameFifthLayout,l1comSixGameSixthLayout;


    /**
     * Created fresh for each view in onCreateView; onDestroyView releases correctSound and
     * wrongSound at once but delays releasing nextsound, which is started just before the fragment
     * replace that tears this view down.
     */
    private MediaPlayer nextsound, correctSound, wrongSound;
    /**
     * Which image set is on screen, 1, 2 or 3, so the listeners call the marking method that
     * matches the pictures. It is 0 until loadSixGameRandomImages2 runs; with 0 a listener's
     * switch would take its default branch and score without repainting or re-enabling, but the
     * loader runs before onCreateView returns, so no tap sees 0.
     */
    private int randomChecker;
    /**
     * Holds only the delayed move to the next fragment, so onDestroyView can clear its whole queue
     * with removeCallbacksAndMessages(null) and cancel exactly that step. The no-argument
     * constructor binds it to the looper of the thread creating the fragment, normally the main
     * thread.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Builds the view, tells the activity a fragment has started, then wires the tiles. The loader
     * must stay last: the marking methods it calls write to all six layout fields, so running it
     * before every findViewById below would throw NullPointerException on a field still null.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here too would add it twice.
        final View v = inflater.inflate(R.layout.l1com_sixgame_fragment_layout,container,false );

        // The sound flag is read again on every tap with true as the
        // default, so sound plays unless it has been stored as false, and a change takes effect on
        // the next tap.
        final SharedPreferences soundPrefs = getActivity().
                getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((L2ComSixGameActivity)getActivity()).l2ComSixGameincrementFragCount();
        ((L2ComSixGameActivity)getActivity()).l2ComSixGamecheckStatusTo6();

        // The image views are only needed by loadSixGameRandomImages2, which runs at the end, so
        // their place among these lookups is free.
        l1comSixGameFirstImageView = v.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = v.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = v.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = v.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = v.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = v.findViewById(R.id.l1comSixGameSixthImageView);

        // MediaPlayer.create returns an already prepared player, which is why the listeners can
        // call start() directly without a prepare step.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // Each tile is looked up just before its listener is set, but every listener refers to all
        // six layout fields; this is safe only because no tap can arrive until onCreateView has
        // finished assigning them all.
        l1comSixGameFirstLayout = v.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The first tile is right only while the activity's value is 4. The value is read
                // fresh on each tap, so every tap is judged against the state the previous hit
                // left behind.
                if (((L2ComSixGameActivity) getActivity()).l2ComSixGamereturnCheckLayoutStatus() == 4) {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // INVISIBLE keeps the tile's space so the other five do not move, and an
                    // invisible view receives no touches, so a tile that was hit cannot score or
                    // decrement a second time.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);

                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamecallToIncrementMainScore();
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamedecrementCheckLayout();

                    // Repaint for the image set in use. The marking method reads the status value
                    // after the decrement above, so it marks the next expected tile. Example with
                    // set 1: a hit here at value 4, and if the decrement leaves 3,
                    // giveLayoutstatusState12 paints the sixth tile correct and sends the
                    // pneumatic cylinder string.
                    switch (randomChecker) {

                        case 1:
                            giveLayoutstatusState12();
                            // Re-enabling the other five undoes any disabling left by earlier
                            // misses; their red color is already gone because the repaint just
                            // before sets a drawable background on every tile.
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

                        // Reached only if randomChecker were 0; once the loader has run it is
                        // always 1 to 3.
                        default:
                            break;
                    }
                } else {
                    // A miss plays the wrong sound when enabled and calls the activity's heart
                    // decrement once for this tap.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L2ComSixGameActivity)getActivity()).decrementl2ComSixGameHearts();
                    // setBackgroundColor replaces the drawable background, so the red stays until
                    // the next hit, when a marking method sets the drawable on every tile again.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling stops more taps on this wrong tile from costing further hearts. It
                    // lasts until the next hit elsewhere re-enables the other tiles.
                    l1comSixGameFirstLayout.setEnabled(false);
                }

            }
        });




        // The second tile works like the first, except that its hit also schedules the move to the
        // next fragment.
        l1comSixGameSecondLayout = v.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Value 1 selects this tile. It is the lowest value any marking method handles,
                // and only this tile's hit leads on to L2ComSixGameFrag4.
                if (((L2ComSixGameActivity) getActivity()).l2ComSixGamereturnCheckLayoutStatus() == 1) {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // Hiding the tile also keeps a second tap from posting a second delayed
                    // replace.
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);

                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamecallToIncrementMainScore();
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamedecrementCheckLayout();

                    // The repaint still runs, but if the decrement leaves a value outside 1 to 6,
                    // no case in the marking method matches and every background and the prompt
                    // stay as they were.
                    switch (randomChecker) {

                        case 1:
                            giveLayoutstatusState12();
                            // Re-enabling here lifts the lock that misses put on other tiles, even
                            // though the screen is about to change.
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

                        default:
                            break;
                    }


                    // The replace waits one second, so the correct sound and the hidden tile are
                    // shown before the screen changes. It is posted on transitionHandler so
                    // onDestroyView can cancel it if the view goes away first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // Shared Prefs value for sound
                            if(soundPrefs.getBoolean("soundPrefs", true)){
                                // nextsound starts in the same step as the replace that destroys
                                // this view, which is why onDestroyView releases it only after a
                                // delay instead of at once.
                                nextsound.start();
                            }


                            // The new fragment takes this one's place in the activity's container.
                            // With addToBackStack, going back reverses the replace using the
                            // right_in and right_out animators. commitAllowingStateLoss lets the
                            // commit go through even if the activity saved its state during the
                            // one-second wait, where commit() would throw IllegalStateException.
                            L2ComSixGameFrag4 frag = new L2ComSixGameFrag4();
                            getActivity().getFragmentManager().beginTransaction().
                                    setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                            R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer, frag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();


                        }
                    }, 1000);


                } else {
                    // Same miss handling as the first tile: sound if enabled, one heart, then red
                    // and disabled until the next hit.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L2ComSixGameActivity)getActivity()).decrementl2ComSixGameHearts();
                    // The red color overrides the drawable until a marking method repaints; the
                    // tile itself stays visible.
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }

            }
        });





        // The third tile follows the same steps as the first, with its own status value.
        l1comSixGameThirdLayout = v.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Value 2 selects this tile; in all three image sets the marking methods paint the
                // third tile correct for 2.
                if (((L2ComSixGameActivity) getActivity()).l2ComSixGamereturnCheckLayoutStatus() == 2) {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // INVISIBLE rather than GONE keeps the remaining tiles in their positions, so
                    // the position-to-value map still matches what is on screen.
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);

                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamecallToIncrementMainScore();
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamedecrementCheckLayout();

                    // Example with set 2: a hit here at value 2, and if the decrement leaves 1,
                    // giveLayoutstatusState22 paints the second tile correct and sends the
                    // terminal box string.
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

                        default:
                            break;
                    }
                } else {
                    // A miss on this tile lowers hearts once per tap and leaves the activity's
                    // status value unchanged.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L2ComSixGameActivity)getActivity()).decrementl2ComSixGameHearts();
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only this tile is disabled; the others stay enabled so the player can keep
                    // trying.
                    l1comSixGameThirdLayout.setEnabled(false);
                }

            }
        });


        // The fourth tile follows the same steps as the first, with its own status value.
        l1comSixGameForthLayout = v.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Value 5 selects this tile; each marking method paints the fourth tile correct
                // for 5.
                if (((L2ComSixGameActivity) getActivity()).l2ComSixGamereturnCheckLayoutStatus() == 5) {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);

                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamecallToIncrementMainScore();
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamedecrementCheckLayout();

                    // Example with set 3: a hit here at value 5, and if the decrement leaves 4,
                    // giveLayoutstatusState32 paints the first tile correct and sends the timer
                    // string.
                    switch (randomChecker) {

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

                        default:
                            break;
                    }
                } else {
                    // The miss handling touches neither score nor randomChecker, so the same image
                    // set and expected tile remain in play.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L2ComSixGameActivity)getActivity()).decrementl2ComSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }

            }
        });


        // The fifth tile follows the same steps as the first, with its own status value.
        l1comSixGameFifthLayout = v.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Value 6 selects this tile; it is the highest value the marking methods handle.
                if (((L2ComSixGameActivity) getActivity()).l2ComSixGamereturnCheckLayoutStatus() == 6) {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);

                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamecallToIncrementMainScore();
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamedecrementCheckLayout();

                    // Example with set 1: a hit here at value 6, and if the decrement leaves 5,
                    // the fourth tile is painted correct with the terminal box string.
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

                        default:
                            break;
                    }
                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L2ComSixGameActivity)getActivity()).decrementl2ComSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }

            }
        });


        // The sixth tile follows the same steps as the first, with its own status value.
        l1comSixGameSixthLayout = v.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Value 3 selects this tile; each marking method paints the sixth tile correct for
                // 3.
                if (((L2ComSixGameActivity) getActivity()).l2ComSixGamereturnCheckLayoutStatus() == 3) {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);

                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamecallToIncrementMainScore();
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamedecrementCheckLayout();

                    // Example with set 2: a hit here at value 3, and if the decrement leaves 2,
                    // the third tile is painted correct with the thermal relay string.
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

                        default:
                            break;
                    }
                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L2ComSixGameActivity)getActivity()).decrementl2ComSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }

            }
        });


        // Runs only after all six layouts are assigned, because the marking method it calls writes
        // to every layout field.
        loadSixGameRandomImages2();


        return v;
    }





    /**
     * Marks set 1 from the activity's current value. The tile mapped to that value gets the
     * correct background, the other five the wrong one, and the activity gets the matching prompt
     * string. The value-to-tile map is the same in all three marking methods and must match the
     * numbers the click listeners test. Any value without a case changes nothing.
     */
    public void giveLayoutstatusState12() {

        // The value is read once per call, so the background and prompt in one case always match
        // each other.
        switch (((L2ComSixGameActivity) getActivity()).l2ComSixGamereturnCheckLayoutStatus()) {

            // Each string here shares its name with the image that case 1 of
            // loadSixGameRandomImages2 puts in the tile marked correct; for value 1, the second
            // tile holds circuit_breaker3. The two tables must be changed together.
            case (1):
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L2ComSixGameActivity) getActivity())
                        .setl2ComSixGameCompName(getResources().getString(R.string.circuit_breaker));
                break;

            case (2):
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L2ComSixGameActivity) getActivity())
                        .setl2ComSixGameCompName(getResources().getString(R.string.stator_ok));
                break;

            case (3):
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                ((L2ComSixGameActivity) getActivity())
                        .setl2ComSixGameCompName(getResources().getString(R.string.pneumatic_cylinder));
                break;

            // Value 4 marks the first tile, which holds plc_1 in this set.
            case (4):
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L2ComSixGameActivity) getActivity())
                        .setl2ComSixGameCompName(getResources().getString(R.string.plc_ok));
                break;

            case (5):
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L2ComSixGameActivity) getActivity())
                        .setl2ComSixGameCompName(getResources().getString(R.string.terminal_box));
                break;

            case (6):
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L2ComSixGameActivity) getActivity())
                        .setl2ComSixGameCompName(getResources().getString(R.string.rotor_ok));
                break;


        }
    }


    /**
     * Marks set 2 with the same value-to-tile map as giveLayoutstatusState12; only the prompt
     * strings differ, following the images that case 2 of the loader places.
     */
    public void giveLayoutstatusState22() {

        switch (((L2ComSixGameActivity) getActivity()).l2ComSixGamereturnCheckLayoutStatus()) {
            // The second tile holds terminal_box3 in this set, hence the terminal box string.
            case (1):
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L2ComSixGameActivity) getActivity())
                        .setl2ComSixGameCompName(getResources().getString(R.string.terminal_box));
                break;

            case (2):
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L2ComSixGameActivity) getActivity())
                        .setl2ComSixGameCompName(getResources().getString(R.string.thermal_relay));
                break;

            case (3):
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                ((L2ComSixGameActivity) getActivity())
                        .setl2ComSixGameCompName(getResources().getString(R.string.teleruptor_ok));
                break;

            case (4):
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L2ComSixGameActivity) getActivity())
                        .setl2ComSixGameCompName(getResources().getString(R.string.fuse_box));
                break;

            case (5):
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L2ComSixGameActivity) getActivity())
                        .setl2ComSixGameCompName(getResources().getString(R.string.digital_energy_meter));
                break;

            // The fifth tile holds circuit_breaker in this set, hence the circuit breaker string.
            case (6):
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L2ComSixGameActivity) getActivity())
                        .setl2ComSixGameCompName(getResources().getString(R.string.circuit_breaker));
                break;
        }
    }




    /**
     * Marks set 3 with the same value-to-tile map as the other two marking methods; only the
     * prompt strings differ, following the images that case 3 of the loader places.
     */
    public void giveLayoutstatusState32() {

        switch (((L2ComSixGameActivity) getActivity()).l2ComSixGamereturnCheckLayoutStatus()) {
            // The second tile holds rewirable_fuse3 in this set; its prompt string is chosen for
            // that image.
            case (1):
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L2ComSixGameActivity) getActivity())
                        .setl2ComSixGameCompName(getResources().getString(R.string.rewireable_fuse));
                break;

            case (2):
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L2ComSixGameActivity) getActivity())
                        .setl2ComSixGameCompName(getResources().getString(R.string.core_type_transformer));
                break;

            case (3):
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                ((L2ComSixGameActivity) getActivity())
                        .setl2ComSixGameCompName(getResources().getString(R.string.three_phase_breaker));
                break;

            case (4):
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L2ComSixGameActivity) getActivity())
                        .setl2ComSixGameCompName(getResources().getString(R.string.timer_ok));
                break;

            case (5):
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L2ComSixGameActivity) getActivity())
                        .setl2ComSixGameCompName(getResources().getString(R.string.shell_type_transformer));
                break;

            // Value 6 marks the fifth tile, which holds pneumatic_cylinder3 in this set.
            case (6):
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L2ComSixGameActivity) getActivity())
                        .setl2ComSixGameCompName(getResources().getString(R.string.pneumatic_cylinder));
                break;
        }
    }





    /**
     * Picks one of three image sets, fills all six image views, records the choice in
     * randomChecker and paints the first expected tile. It is called once per view, at the end of
     * onCreateView.
     */
    public void loadSixGameRandomImages2() {

        Random random = new Random();
        // nextInt(3) returns 0, 1 or 2, so adding 1 gives 1 to 3 and the default case below never
        // runs.
        int randomInt = random.nextInt(3) + 1;

        switch (randomInt) {
            case (1):
                // randomChecker is set before painting, so every later hit repaints with the
                // marking method that matches these pictures.
                randomChecker = 1;

                l1comSixGameFirstImageView.setImageResource(R.drawable.plc_1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.circuit_breaker3);
                l1comSixGameThirdImageView.setImageResource(R.drawable.motor_stator6);
                l1comSixGameForthImageView.setImageResource(R.drawable.motor_terminal_box1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.rotor1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.pneumatic_cylinder1);

                // The first mark uses whatever value the activity holds when the view is built; a
                // value outside 1 to 6 would leave all tiles with their layout backgrounds and no
                // prompt set here.
                giveLayoutstatusState12();

                break;

            case (2):
                randomChecker = 2;

                l1comSixGameFirstImageView.setImageResource(R.drawable.fuse_box3);
                l1comSixGameSecondImageView.setImageResource(R.drawable.terminal_box3);
                l1comSixGameThirdImageView.setImageResource(R.drawable.thermal_relay);
                l1comSixGameForthImageView.setImageResource(R.drawable.digital_energy_meter);
                l1comSixGameFifthImageView.setImageResource(R.drawable.circuit_breaker);
                l1comSixGameSixthImageView.setImageResource(R.drawable.teleruptor2);

                giveLayoutstatusState22();

                break;


            case (3):
                randomChecker = 3;

                l1comSixGameFirstImageView.setImageResource(R.drawable.timer3);
                l1comSixGameSecondImageView.setImageResource(R.drawable.rewirable_fuse3);
                l1comSixGameThirdImageView.setImageResource(R.drawable.core_type_transformer2);
                l1comSixGameForthImageView.setImageResource(R.drawable.shell_type_transformer1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.pneumatic_cylinder3);
                l1comSixGameSixthImageView.setImageResource(R.drawable.three_phase_breaker3);


                giveLayoutstatusState32();
                break;


            // Unreachable, since randomInt is always 1 to 3.
            default:
                break;
        }

    }


    /**
     * Cancels the pending move, then frees the players. nextsound gets a delayed release because
     * it may have just been started by the replace that led here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the queue keeps a pending replace and nextsound.start() from running after the
        // view is gone; after the fragment is detached, getActivity() returns null.
        transitionHandler.removeCallbacksAndMessages(null);
        // Safe to free at once because only the listeners of the destroyed view start these two
        // players.
        correctSound.release();
        wrongSound.release();
        // A final local copy lets the anonymous Runnable capture it and pins the player that was
        // live at destroy time, even if a later onCreateView assigns a new one to the field.
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler keeps this release out of transitionHandler's queue. The 1.5-second
        // wait lets a sound started just before the replace keep playing while this view is torn
        // down, and the player is still freed afterwards.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);
    }

}
