/*
 * A six-tile symbol quiz screen: one of three image sets is picked at random, six symbols are
 * shown, and the tile matching the host activity's check-layout status is painted with
 * correct_answer_background while its component name is passed to the activity. Each tile's click
 * listener compares that status with its own fixed value: 1 Second, 2 Third, 3 Sixth, 4 First, 5
 * Forth, 6 Fifth. A match scores, hides the tile, decrements the status and repaints the next
 * target. A miss costs a heart and locks the tile. A match on the Second tile (status 1) also
 * schedules the swap to AllSymSixGameFrag8.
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
 * Built on the platform android.app.Fragment, so it is swapped through
 * getActivity().getFragmentManager() rather than a support manager, and it casts getActivity() to
 * AllSymSixGameActivity throughout, so it can only be hosted by that activity.
 */
public class AllSymSixGameFrag7 extends Fragment {

    /**
     * The six tappable tiles. Each listener tests the shared status against one fixed value, and
     * the three giveLayoutstatusState methods use that same value-to-tile table, so changing one
     * without the other breaks scoring.
     */
    private LinearLayout l1comSixGameFirstLayout, l1comSixGameSecondLayout, l1comSixGameThirdLayout, l1comSixGameForthLayout, l1comSixGameFifthLayout, l1comSixGameSixthLayout;
    /**
     * Symbol images, filled once per view creation by loadSixGameRandomImages2 with one of three
     * six-image sets.
     */
    private ImageView l1comSixGameFirstImageView, l1comSixGameSecondImageView, l1comSixGameThirdImageView, l1comSixGameForthImageView, l1comSixGameFifthImageView, l1comSixGameSixthImageView;
    /**
     * Created in onCreateView and released straight away in onDestroyView, so a rebuilt view gets
     * fresh players.
     */
    private MediaPlayer correctSound, wrongSound ;
    /**
     * Plays at the start of the delayed transition, so its release in onDestroyView is postponed
     * rather than immediate.
     */
    private MediaPlayer nextsound;
    /**
     * Holds the delayed transition runnable so onDestroyView can cancel it with
     * removeCallbacksAndMessages(null). The no-argument Handler binds to the looper of the thread
     * that constructs the fragment.
     */
    private final Handler nextHandler = new Handler();
    /**
     * Which image set is on screen (1, 2 or 3). It is 0 until loadSixGameRandomImages2 runs, and
     * every correct-tap switch uses it to pick the matching repaint method.
     */
    private int randomChecker;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container,false);
        // The "soundPrefs" boolean is read with a default of true, so sounds play until the
        // preference is written as false. The two activity calls that follow run on every view
        // creation, including when this fragment comes back from the back stack.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences ("mSoundPrefs", Context.MODE_PRIVATE);
        ((AllSymSixGameActivity) getActivity()).allSymSixGameincrementFragCount();
        ((AllSymSixGameActivity) getActivity()).allSymSixGamecheckStatusTo6();

        // The image views must be found before loadSixGameRandomImages2 runs at the end of this
        // method, since it sets all six.
        l1comSixGameFirstImageView = view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = view.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = view.findViewById(R.id.l1comSixGameSixthImageView);

        // All three players are created per view and tied to the activity context. onDestroyView
        // releases them, so they must not be used after the view is gone.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // First tile, the target when the shared status is 4.
        l1comSixGameFirstLayout = view.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is read from the activity on each tap, not cached, so it reflects the
                // decrements made by earlier correct taps.
                if (((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 4) {
                    // Sound plays only when the preference is true or absent. The scoring below
                    // runs either way.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // INVISIBLE keeps the tile's space in the layout, so the other five tiles do
                    // not shift position after a correct answer.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();
                    // This runs after the activity's decrement, so the repaint reads the new
                    // status. For example, in set 1 with status 4, tapping First and lowering the
                    // status to 3 repaints Sixth (variable capacitor) as the target.
                    switch (randomChecker) {
                        case 1:
                            giveLayoutstatusState12();
                            // Tiles locked by earlier wrong taps are unlocked for the next target.
                            // setEnabled does not touch visibility, so tiles already answered stay
                            // hidden.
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
                    // Wrong tap. The wrong sound obeys the same preference, and the next line
                    // takes a heart from the activity.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();
                    // The solid red colour replaces the drawable background. It stays until the
                    // next correct tap's repaint calls setBackgroundResource on every tile.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling stops a second tap on the same wrong tile from costing another
                    // heart. It is undone only by a later correct answer.
                    l1comSixGameFirstLayout.setEnabled(false);
                }
            }
        });

        // Second tile, the target when status is 1. Its handler is the only one that schedules the
        // move to the next fragment, so a round ends only after the status has been counted down
        // to 1 and this tile is found.
        l1comSixGameSecondLayout = view.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matching status 1 here is the final target of the round for all three image
                // sets, since each repaint table maps 1 to this tile.
                if (((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 1) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();
                    // The repaint still runs after the last decrement. If the new status has no
                    // case in the chosen table, no backgrounds change and no name is sent before
                    // the screen is replaced.
                    switch (randomChecker) {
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
                    // Move on to the next question after a short pause
                    nextHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs one second after the final correct tap. The swing sound starts
                            // before the replace, and onDestroyView delays releasing this player
                            // so it can keep playing through the transition.
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            // A new AllSymSixGameFrag8 is built each time. Nothing is passed to
                            // it, so any shared progress must live in the activity.
                            AllSymSixGameFrag8 frag = new AllSymSixGameFrag8();

                            // The four animators are enter, exit, pop-enter and pop-exit.
                            // addToBackStack(null) lets Back return here, which reruns
                            // onCreateView with a new random set. commitAllowingStateLoss allows
                            // the delayed commit after the activity state has been saved, at the
                            // cost of losing this change if that state is later restored.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer, frag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);

                } else {
                    // Miss on the Second tile. It behaves like every other wrong tap: sound, one
                    // heart lost, red tile, tile locked.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();
                    // Red marks the miss until a correct tap's repaint restores the drawable
                    // backgrounds.
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // This locked tile may be the next target later, so correct taps on other
                    // tiles re-enable it.
                    l1comSixGameSecondLayout.setEnabled(false);
                }
            }
        });

        // Third tile, the target when status is 2.
        l1comSixGameThirdLayout = view.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 2 lands here in all three sets, matching case 2 in each
                // giveLayoutstatusState method.
                if (((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 2) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();
                    // After the decrement, the set's repaint method moves the highlight. For
                    // example, in set 2, going from 2 to 1 marks Second (iron core inductor) as
                    // the target.
                    switch (randomChecker) {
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

                } else {
                    // Wrong tap on Third. The heart loss is handled entirely by the activity's
                    // decrement call.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();
                    // The background stays red until the next successful answer repaints all six
                    // tiles.
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Locking this tile means only the other five can register further taps until
                    // a correct answer.
                    l1comSixGameThirdLayout.setEnabled(false);
                }

            }
        });

        // Fourth tile, spelled Forth throughout, the target when status is 5.
        l1comSixGameForthLayout = view.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 5 maps here in every set, matching case 5 of each repaint method.
                if (((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 5) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();
                    // Same repaint-and-unlock step as the other tiles. For example, in set 3, a
                    // decrement from 5 to 4 highlights First, showing the DC voltage source image
                    // and sending the dc_voltage_source name.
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
                    }
                } else {
                    // Wrong tap on Forth. It costs one heart and gives no score change here.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();
                    // The red colour overrides the drawable until a repaint.
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // The tile stays disabled until another tile is answered correctly.
                    l1comSixGameForthLayout.setEnabled(false);
                }
            }
        });

        // Fifth tile, the target when status is 6, the highest value any repaint table handles.
        l1comSixGameFifthLayout = view.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 6 points here in each set. A higher status matches no tile, so every tap
                // would count as wrong.
                if (((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 6) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();
                    // After this answer, the repaint picks the tile for the decremented status.
                    // For example, in set 1, going from 6 to 5 highlights Forth (polarized
                    // capacitor).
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
                    // Wrong tap on Fifth. Sound, heart loss, colouring and locking follow the same
                    // pattern as the other tiles.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();
                    // The red background stays until the next correct tap repaints.
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabled so repeated taps on this wrong tile cost no extra hearts.
                    l1comSixGameFifthLayout.setEnabled(false);

                }

            }
        });

        // Sixth tile, the target when status is 3.
        l1comSixGameSixthLayout = view.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 3 maps here in every set, matching case 3 in the repaint methods.
                if (((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 3) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();
                    // In set 1, a decrement from 3 to 2 moves the highlight to Third
                    // (non-polarized capacitor), whose image that set placed on the third tile.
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
                    // Wrong tap on Sixth. It loses a heart and is marked red like the other tiles.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();
                    // The colour replaces the drawable background until a repaint restores it.
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Stays disabled until a correct answer elsewhere re-enables it.
                    l1comSixGameSixthLayout.setEnabled(false);
                }
            }
        });

        // Called last because its repaint touches all six layouts, which are assigned only in the
        // lines above. Calling it earlier would hit unassigned fields.
        loadSixGameRandomImages2();

        // Returning the view only after randomChecker is set means no tap can reach a switch while
        // it is still 0.
        return view;
    }

    /**
     * Repaint for image set 1. It marks exactly one tile with correct_answer_background and the
     * other five with wrong_answer_background, then sends the target's name string to the
     * activity.
     */
    public void giveLayoutstatusState12() {
        // Any status outside 1 to 6 matches no case, leaving backgrounds and the activity's name
        // unchanged.
        switch (((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus()) {
            // Status 1 targets Second, which set 1 fills with the IEC light-dependent resistor
            // image, so the name sent matches that picture.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.light_dependent_resistor_iec_symbol));
                break;
            // Status 2 targets Third, the non-polarized capacitor image.
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.non_polarized_capacitor));
                break;
            // Status 3 targets Sixth, the variable capacitor image.
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.variable_capacitor));
                break;
            // Status 4 targets First, which holds the IEEE light-dependent resistor image.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.light_dependent_resistor_ieee_symbol));
                break;
            // Status 5 targets Forth, the polarised capacitor image.
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.polarized_capacitor));
                break;
            // Status 6 targets Fifth, the inductor image.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.inductor_ok));
                break;
        }
    }

    /**
     * Repaint for image set 2. It uses the same tile-per-status layout as the other two methods
     * but different names, each matching the picture set 2 places on that tile.
     */
    public void giveLayoutstatusState22() {
        // Read fresh from the activity, so calling this after a decrement shows the next target.
        switch (((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus()) {
            // Status 1 targets Second, the iron core inductor image.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.iron_core_inductor));
                break;
            // Status 2 targets Third, the variable inductor image.
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.variable_inductor));
                break;
            // Status 3 targets Sixth, the current source image.
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.current_source));
                break;
            // Status 4 targets First, the second non-polarized capacitor drawable.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.non_polarized_capacitor));
                break;
            // Status 5 targets Forth, the second polarised capacitor drawable.
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.polarized_capacitor));
                break;
            // Status 6 targets Fifth, the AC voltage source image.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.ac_voltage_source));
                break;
        }
    }

    /**
     * Repaint for image set 3. Only the names differ from the other two methods, and they follow
     * set 3's image order.
     */
    public void giveLayoutstatusState32() {
        // As in the other sets, a status with no case repaints nothing.
        switch (((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus()) {
            // Status 1 targets Second, the generator image.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.generator_ok));
                break;
            // Status 2 targets Third, the battery image.
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.battery_ok));
                break;
            // Status 3 targets Sixth, which holds controled_voltage_source_symbol, matching the
            // control_voltage_source name.
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.control_voltage_source));
                break;
            // Status 4 targets First, the DC voltage source image.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.dc_voltage_source));
                break;
            // Status 5 targets Forth, the battery cell image.
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.battery_cell));
                break;
            // Status 6 targets Fifth, which holds controled_current_source_symbol, matching the
            // control_current_source name.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.control_current_source));
                break;
        }
    }

    /**
     * Picks one of three image sets, records the choice in randomChecker, fills the six image
     * views, then paints the first target with that set's repaint method.
     */
    public void loadSixGameRandomImages2() {
        Random randomImages = new Random();
        // nextInt(3) returns 0 to 2, so adding 1 gives 1 to 3, and every value has a case below.
        int value = randomImages.nextInt(3) + 1;

        switch (value) {
            case 1:
                // Stored so that every later correct tap calls the repaint method for the images
                // actually shown.
                randomChecker = 1;
                l1comSixGameFirstImageView.setImageResource(R.drawable.light_dependent_resistor_symbol_ieee);
                l1comSixGameSecondImageView.setImageResource(R.drawable.light_dependent_resistor_symbol_iec);
                l1comSixGameThirdImageView.setImageResource(R.drawable.non_polarized_capacitor_symbol1);
                l1comSixGameForthImageView.setImageResource(R.drawable.polarised_capacitor_symbol);
                l1comSixGameFifthImageView.setImageResource(R.drawable.inductor_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.variable_capacitor_symbol);
                // The initial paint uses whatever status the activity holds at this point. Each
                // later correct tap repeats it after a decrement.
                giveLayoutstatusState12();
                break;
            case 2:
                randomChecker = 2;
                l1comSixGameFirstImageView.setImageResource(R.drawable.non_polarized_capacitor_symbol2);
                l1comSixGameSecondImageView.setImageResource(R.drawable.iron_core_inductor_symbol);
                l1comSixGameThirdImageView.setImageResource(R.drawable.variable_inductor_symbol);
                l1comSixGameForthImageView.setImageResource(R.drawable.polarised_capacitor_symbol2);
                l1comSixGameFifthImageView.setImageResource(R.drawable.ac_voltage_source_symbol);
                l1comSixGameSixthImageView.setImageResource(R.drawable.current_source_symbol);
                // Set 2's first paint, using the same status-to-tile table as the click listeners.
                giveLayoutstatusState22();
                break;
            case 3:
                randomChecker = 3;
                l1comSixGameFirstImageView.setImageResource(R.drawable.dc_voltage_source_symbol);
                l1comSixGameSecondImageView.setImageResource(R.drawable.generator_symbol);
                l1comSixGameThirdImageView.setImageResource(R.drawable.battery_symbol);
                l1comSixGameForthImageView.setImageResource(R.drawable.battery_cell_symbol);
                l1comSixGameFifthImageView.setImageResource(R.drawable.controled_current_source_symbol);
                l1comSixGameSixthImageView.setImageResource(R.drawable.controled_voltage_source_symbol);
                // Set 3's first paint, matching images to the names in giveLayoutstatusState32.
                giveLayoutstatusState32();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // The superclass runs first, then the cleanup below.
        super.onDestroyView();
        // Drops a pending transition runnable if the view is torn down within the one-second
        // delay, so it cannot start a fragment replace for a dead view.
        nextHandler.removeCallbacksAndMessages(null);
        // These two players are released at once. Any tap arriving after this must not reach them.
        correctSound.release();
        wrongSound.release();


        // Delay releasing so the transition sound can finish playing
        final MediaPlayer oldNextSound = nextsound;
        // The swing sound has just started when replace destroys this view, so its release waits
        // 1.5 seconds. The player is copied to a final local because the anonymous Runnable needs
        // it, and a view rebuilt from the back stack reassigns nextsound. The copy ensures the old
        // player is the one released.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on a fresh Handler and is never cancelled, so this player is released even
                // though the fragment's view is already gone.
                oldNextSound.release();
            }
        }, 1500);
    }
}
