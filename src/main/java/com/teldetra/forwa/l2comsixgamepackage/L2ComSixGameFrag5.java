/*
 * Runs one screen of a symbol-matching game in which six tappable tiles each show a component
 * picture taken from one of three randomly chosen image sets, while the host activity holds a
 * status number that decides which tile is the current target. A correct tap hides that tile,
 * calls the activity to add score and step the status, repaints all six backgrounds for the new
 * target and hands the activity the matching component name. A wrong tap costs a heart and leaves
 * that tile red and unclickable until the next correct tap. Only the tile accepted at status 1
 * also schedules, one second later, a replace of this fragment with L2ComSixGameFrag6. The random
 * image set, the status read from the activity and the three giveLayoutstatus painters must agree
 * on which tile holds which picture, and onDestroyView cancels the pending transition and frees
 * the sound players.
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
 * Score, hearts, the status number and the displayed component name all live in
 * L2ComSixGameActivity, reached by casting getActivity(), so this fragment only works when hosted
 * by that activity; any other host makes the first cast throw ClassCastException.
 */
public class L2ComSixGameFrag5 extends Fragment {
    /**
     * The tiles that take the taps. Each tile's handler accepts one fixed status value: First 4,
     * Second 1, Third 2, Forth 5, Fifth 6, Sixth 3, and every case of all three giveLayoutstatus
     * painters marks that same tile as correct for that value.
     */
    private LinearLayout l1comSixGameFirstLayout, l1comSixGameSecondLayout, l1comSixGameThirdLayout, l1comSixGameForthLayout, l1comSixGameFifthLayout, l1comSixGameSixthLayout;
    /**
     * These are filled by loadSixGameRandomImages5 with one of three image sets.
     */
    private ImageView l1comSixGameFirstImageView, l1comSixGameSecondImageView, l1comSixGameThirdImageView, l1comSixGameForthImageView, l1comSixGameFifthImageView, l1comSixGameSixthImageView;

    /**
     * Created anew in each onCreateView and released in onDestroyView. correctSound and wrongSound
     * are started from the tap handlers, while nextsound is started only inside the delayed
     * transition runnable.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * This holds 1, 2 or 3, the image set chosen in loadSixGameRandomImages5. It is 0 until that
     * runs, and 0 matches no case in the click switches, so a correct tap would skip both the
     * repaint and the re-enabling.
     */
    private int randomChecker;
    /**
     * Holds only the delayed move to the next fragment, so onDestroyView can clear everything
     * queued on it without touching any other handler's messages.
     */
    private final Handler transitionHandler = new Handler();


    /**
     * Builds the view, tells the activity a new fragment has started, wires the six tile handlers
     * and finally paints a random image set with its first target. The tap handlers read the
     * status from the activity at tap time, not a copy taken here.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootview = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);

        // Declared final so the anonymous tap handlers and the transition runnable can capture it.
        // The flag is read again on every tap, so a change to the stored value takes effect on the
        // next sound, and a missing key counts as true, meaning sounds play. The two activity
        // calls that follow run before any tile is painted, so whatever status they leave is the
        // one loadSixGameRandomImages5 paints as the first target.
        final SharedPreferences soundPrefs = this.getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);


        ((L2ComSixGameActivity) getActivity()).l2ComSixGameincrementFragCount();
        ((L2ComSixGameActivity) getActivity()).l2ComSixGamecheckStatusTo6();
        // The image views must be bound before loadSixGameRandomImages5 runs at the end of this
        // method.
        l1comSixGameFirstImageView = rootview.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = rootview.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = rootview.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = rootview.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = rootview.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = rootview.findViewById(R.id.l1comSixGameSixthImageView);

//        Sounds
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        // MediaPlayer.create returns a player that is already prepared, which is why the handlers
        // can call start() with no prepare step.
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);


        // Each tile's listener refers to the other five tile fields, but it only runs on a tap,
        // after all six fields have been bound further down.
        l1comSixGameFirstLayout = rootview.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Status 4 is the only value for which the painters give this tile the correct
                // background, so any other value counts as a miss.
                if (((L2ComSixGameActivity) getActivity()).l2ComSixGamereturnCheckLayoutStatus() == 4) {

                    // Only the sound depends on the preference; scoring and the repaint below
                    // happen either way.
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    // INVISIBLE keeps the tile's space in the layout, so the other tiles do not
                    // shift, and an invisible view receives no taps, so the answered tile needs no
                    // setEnabled(false).
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((L2ComSixGameActivity) getActivity()).l2ComSixGamecallToIncrementMainScore();
                    ((L2ComSixGameActivity) getActivity()).l2ComSixGamedecrementCheckLayout();

                    // The painter is chosen by the image set stored in randomChecker and runs
                    // after the decrement call, so it paints the target for the new status. For
                    // example, with randomChecker 1 it calls giveLayoutstatusState12, which reads
                    // the updated status from the activity.
                    switch (randomChecker) {
                        case 3:
                            giveLayoutstatusState32();

                            // Re-enables tiles that wrong taps disabled. The repaint just above
                            // has already replaced their red colour with a drawable, so every
                            // remaining tile is live and neutral again for the next target.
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
                        case 1:
                            giveLayoutstatusState12();

                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                } else {

                    // A miss never changes the status, so the target stays the same and the player
                    // can try another tile.
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    ((L2ComSixGameActivity) getActivity()).decrementl2ComSixGameHearts();
                    // A plain colour replaces the drawable background only until the next correct
                    // tap, when a painter sets a drawable on every tile again.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling stops repeated taps on the same wrong tile from costing further
                    // hearts.
                    l1comSixGameFirstLayout.setEnabled(false);
                }
            }
        });

        l1comSixGameSecondLayout = rootview.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Status 1 is this tile's target, and this is the only handler that schedules the
                // move to the next fragment after a correct tap.
                if (((L2ComSixGameActivity) getActivity()).l2ComSixGamereturnCheckLayoutStatus() == 1) {

                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    // Hidden exactly like the first tile; the repaint below still sets backgrounds
                    // on all six tiles, including any already hidden.
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((L2ComSixGameActivity) getActivity()).l2ComSixGamecallToIncrementMainScore();
                    ((L2ComSixGameActivity) getActivity()).l2ComSixGamedecrementCheckLayout();

                    // Runs after the decrement, like the other handlers. If the new status falls
                    // outside 1 to 6, no painter case matches and the backgrounds and name stay as
                    // they were while the transition is pending.
                    switch (randomChecker) {
                        case 3:
                            giveLayoutstatusState32();

                            // Other tiles are re-enabled even though the screen is about to be
                            // replaced, so they stay tappable during the one-second wait.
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
                        case 1:
                            giveLayoutstatusState12();

                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                    // Wait for one second and move on to the next fragment
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the main thread one second after the tap and checks the
                            // sound flag again at that moment.
                            if (soundPrefs.getBoolean("soundPrefs", true))
                                nextsound.start();

                            // A fresh instance is used each time, so the next screen starts from
                            // its own onCreateView.
                            L2ComSixGameFrag6 frag = new L2ComSixGameFrag6();
                            // The four animators are the enter, exit, pop-enter and pop-exit
                            // animations. addToBackStack(null) lets Back bring this screen back,
                            // and commitAllowingStateLoss is used because the runnable can fire
                            // after the activity has saved its state, where a plain commit() would
                            // throw IllegalStateException.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level1ComSixGamefragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);


                } else {

                    // The miss path here does not touch transitionHandler, so a wrong tap never
                    // moves the game on.
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    ((L2ComSixGameActivity) getActivity()).decrementl2ComSixGameHearts();
                    // The red colour is cleared by the next painter call, which runs on the next
                    // correct tap of any tile.
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }
            }
        });

        l1comSixGameThirdLayout = rootview.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Status 2 is this tile's target in all three painters.
                if (((L2ComSixGameActivity) getActivity()).l2ComSixGamereturnCheckLayoutStatus() == 2) {

                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    // The third tile leaves the screen once its status is answered, like every
                    // correctly tapped tile.
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((L2ComSixGameActivity) getActivity()).l2ComSixGamecallToIncrementMainScore();
                    ((L2ComSixGameActivity) getActivity()).l2ComSixGamedecrementCheckLayout();

                    // Same painter choice as the other tiles; only the set of tiles re-enabled
                    // differs, since the tapped tile is now invisible.
                    switch (randomChecker) {
                        case 3:
                            giveLayoutstatusState32();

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
                        case 1:
                            giveLayoutstatusState12();

                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                } else {

                    // A wrong tap on the third tile is scored through the activity's heart counter
                    // and not kept locally.
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    ((L2ComSixGameActivity) getActivity()).decrementl2ComSixGameHearts();
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Stays disabled until a correct tap on some other tile re-enables it.
                    l1comSixGameThirdLayout.setEnabled(false);
                }
            }
        });

        l1comSixGameForthLayout = rootview.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Status 5 is this tile's target in all three painters.
                if (((L2ComSixGameActivity) getActivity()).l2ComSixGamereturnCheckLayoutStatus() == 5) {

                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    // Hidden so it cannot be tapped again for a second score.
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((L2ComSixGameActivity) getActivity()).l2ComSixGamecallToIncrementMainScore();
                    ((L2ComSixGameActivity) getActivity()).l2ComSixGamedecrementCheckLayout();

                    // Painter chosen by image set, repainting for the status after the decrement.
                    switch (randomChecker) {
                        case 3:
                            giveLayoutstatusState32();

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
                        case 1:
                            giveLayoutstatusState12();

                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                } else {

                    // Heart loss is the only penalty; score and status are untouched.
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    ((L2ComSixGameActivity) getActivity()).decrementl2ComSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabled so further taps on this tile cost no more hearts until the next
                    // correct answer.
                    l1comSixGameForthLayout.setEnabled(false);
                }
            }
        });

        l1comSixGameFifthLayout = rootview.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Status 6 is this tile's target in all three painters.
                if (((L2ComSixGameActivity) getActivity()).l2ComSixGamereturnCheckLayoutStatus() == 6) {

                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    // Hidden after the score call, like the other tiles.
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((L2ComSixGameActivity) getActivity()).l2ComSixGamecallToIncrementMainScore();
                    ((L2ComSixGameActivity) getActivity()).l2ComSixGamedecrementCheckLayout();

                    // Painter chosen by image set; the tile it marks is the one whose handler
                    // accepts the new status.
                    switch (randomChecker) {
                        case 3:
                            giveLayoutstatusState32();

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
                        case 1:
                            giveLayoutstatusState12();

                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                } else {

                    // A miss on the fifth tile follows the same path as every other tile's miss.
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    ((L2ComSixGameActivity) getActivity()).decrementl2ComSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Red and disabled until a correct tap elsewhere repaints and re-enables it.
                    l1comSixGameFifthLayout.setEnabled(false);
                }
            }
        });

        l1comSixGameSixthLayout = rootview.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Status 3 is this tile's target in all three painters.
                if (((L2ComSixGameActivity) getActivity()).l2ComSixGamereturnCheckLayoutStatus() == 3) {

                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    // Invisible rather than GONE, so the grid keeps its shape.
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((L2ComSixGameActivity) getActivity()).l2ComSixGamecallToIncrementMainScore();
                    ((L2ComSixGameActivity) getActivity()).l2ComSixGamedecrementCheckLayout();

                    // Painter chosen by image set for the next target.
                    switch (randomChecker) {
                        case 3:
                            giveLayoutstatusState32();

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
                        case 1:
                            giveLayoutstatusState12();

                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                    }

                } else {

                    // Only the hearts counter in the activity changes on a miss.
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    ((L2ComSixGameActivity) getActivity()).decrementl2ComSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Stays blocked until the next correct tap on any other tile.
                    l1comSixGameSixthLayout.setEnabled(false);
                }
            }
        });

        // Must come last: the painter it calls sets backgrounds on all six tile layouts, so those
        // fields have to be bound first or the calls would hit null.
        loadSixGameRandomImages5();
        return rootview;
    }


    /**
     * Painter for image set 1. It reads the current status from the activity, gives exactly one
     * tile the correct background and the other five the wrong one, then hands the activity the
     * name string that matches the picture in that tile. For any status outside 1 to 6 no case
     * matches and nothing changes.
     */
    public void giveLayoutstatusState12() {

        // For example, status 3 marks the sixth tile and sends the darlington string, matching the
        // darlington_transistor_component1 image that set 1 places in the sixth image view.
        switch (((L2ComSixGameActivity) getActivity()).l2ComSixGamereturnCheckLayoutStatus()) {
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L2ComSixGameActivity) getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.bridge_rectifier_component));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L2ComSixGameActivity) getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.current_transformer_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                ((L2ComSixGameActivity) getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.darlington_transistor_symbol));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L2ComSixGameActivity) getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.ceramic_resonator_component));


                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L2ComSixGameActivity) getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.l3_dc_dc_converter_symbol));

                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L2ComSixGameActivity) getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.flow_switch_component));
                break;


        }


    }

    /**
     * Painter for image set 2, with the same tile-per-status layout as the other painters but
     * names that match set 2's pictures. Statuses outside 1 to 6 leave the tiles and name
     * unchanged.
     */
    public void giveLayoutstatusState22() {

        // For example, status 5 marks the fourth tile and sends the flow switch string, matching
        // flow_switch_component3 in the fourth image view for set 2; set 1 puts its flow switch in
        // the fifth tile and sends that name at status 6.
        switch (((L2ComSixGameActivity) getActivity()).l2ComSixGamereturnCheckLayoutStatus()) {
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L2ComSixGameActivity) getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.ceramic_resonator_component));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L2ComSixGameActivity) getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.laser_doide_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                ((L2ComSixGameActivity) getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.analog_tachometer_component));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L2ComSixGameActivity) getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.l3_current_limiting_diode_symbol));


                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L2ComSixGameActivity) getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.flow_switch_component));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L2ComSixGameActivity) getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.digital_tachomenter_component));
                break;

        }
    }

    /**
     * Painter for image set 3, using the same status-to-tile mapping as the other two so that the
     * tap handlers work unchanged whichever set is shown.
     */
    public void giveLayoutstatusState32() {

        // For example, status 4 marks the first tile and sends the touch sensor string, matching
        // touch_sensor_component2 placed in the first image view for set 3.
        switch (((L2ComSixGameActivity) getActivity()).l2ComSixGamereturnCheckLayoutStatus()) {
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L2ComSixGameActivity) getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.thyristor_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L2ComSixGameActivity) getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.schockley_diode_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                ((L2ComSixGameActivity) getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.ferrite_core_inductor_component));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L2ComSixGameActivity) getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.touch_sensor_component));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L2ComSixGameActivity) getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.opam_component));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L2ComSixGameActivity) getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.iron_core_inductor_component));
                break;

        }
    }

    /**
     * Picks one of three fixed image sets, records which one in randomChecker and paints the first
     * target. It is called once per view creation, so returning from the back stack can show a
     * different set.
     */
    public void loadSixGameRandomImages5() {
        Random rand = new Random();

        // nextInt(3) returns 0, 1 or 2, so answ is 1, 2 or 3 and exactly one case below always
        // runs; a draw of 2 gives answ 3 and the touch-sensor set.
        int answ = rand.nextInt(3) + 1;
        switch (answ) {
            case 1:
                // Stored so later correct taps call the same painter that matches the images
                // placed here.
                randomChecker = 1;

                l1comSixGameFirstImageView.setImageResource(R.drawable.ceramic_resonator_component2);
                l1comSixGameSecondImageView.setImageResource(R.drawable.bridge_rectifire_component2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.ac_curren_transformer_component1);
                l1comSixGameForthImageView.setImageResource(R.drawable.dc_to_dc_converter_component2);
                l1comSixGameFifthImageView.setImageResource(R.drawable.flow_switch_component1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.darlington_transistor_component1);

                // Paints the target for whatever status the activity holds at this point.
                giveLayoutstatusState12();
                break;

            case 2:
                randomChecker = 2;

                l1comSixGameFirstImageView.setImageResource(R.drawable.curren_limitting_doide_component2);
                l1comSixGameSecondImageView.setImageResource(R.drawable.ceramic_resonator_component1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.laser_diode_component1);
                l1comSixGameForthImageView.setImageResource(R.drawable.flow_switch_component3);
                l1comSixGameFifthImageView.setImageResource(R.drawable.digital_tachometer_component1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.analog_tachometer_component3);

                // Set 2 is painted by its own painter because the same status names a different
                // component here.
                giveLayoutstatusState22();
                break;

            case 3:
                randomChecker = 3;

                l1comSixGameFirstImageView.setImageResource(R.drawable.touch_sensor_component2);
                l1comSixGameSecondImageView.setImageResource(R.drawable.thyristor_component1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.shockley_diode_component1);
                l1comSixGameForthImageView.setImageResource(R.drawable.opam_component1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.iron_core_inductor_component1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.ferrite_core_inductor_component1);

                // Set 3 keeps the same painter pattern as sets 1 and 2.
                giveLayoutstatusState32();
                break;
        }
    }

    /**
     * Runs when this screen is replaced or removed, including the replace the transition itself
     * commits.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a transition still waiting on the one-second delay, so it cannot run against a
        // fragment whose view is gone and whose getActivity() may then be null.
        transitionHandler.removeCallbacksAndMessages(null);
        // Released now because the tap handlers that start these two sounds go away with the view;
        // onCreateView creates new players if the view is rebuilt.
        correctSound.release();
        wrongSound.release();

        // Captures the current player, so that if onCreateView runs again and assigns a new
        // nextsound, the delayed release frees this old one and not the new one.
        final MediaPlayer oldNextSound = nextsound;
        // The transition runnable starts nextsound just before committing the replace that brings
        // this view down, so an immediate release would stop that sound; the 1500 ms delay lets it
        // play first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);
    }
}
