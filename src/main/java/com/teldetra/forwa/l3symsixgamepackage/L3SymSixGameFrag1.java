/*
 * Runs one round of a six-choice symbol quiz hosted by L3SymSixGameActivity, where a tap is right
 * only when the host's check-layout status equals the number tied to the tapped slot.
 * loadSixGameRandomImages picks one of three image sets, records it in randomChecker and calls the
 * matching giveLayoutstatusState method, which publishes a component name and recolours the six
 * slots for the current status. A right tap hides its slot, lowers the status through the host and
 * reruns that method; a wrong tap costs a heart. The status-1 slot alone schedules the move to
 * L3SymSixGameFrag5, which onDestroyView cancels if still pending.
 */
package com.teldetra.forwa.l3symsixgamepackage;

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
 * All round state lives in fields assigned by onCreateView, so the listeners, the three
 * giveLayoutstatusState methods and loadSixGameRandomImages assume it has already run; the host
 * must be an L3SymSixGameActivity, since every call to it goes through a cast that throws
 * ClassCastException otherwise.
 */
public class L3SymSixGameFrag1 extends Fragment {

    /**
     * Six tap targets with a fixed slot-to-status mapping of First 3, Second 5, Third 1, Forth 2,
     * Fifth 4, Sixth 6; the click listeners and all three giveLayoutstatusState methods hard-code
     * this same mapping, so changing it means changing all four places.
     */
    private LinearLayout l1comSixGameFirstLayout, l1comSixGameSecondLayout, l1comSixGameThirdLayout;

    private LinearLayout l1comSixGameForthLayout, l1comSixGameFifthLayout, l1comSixGameSixthLayout;

    /**
     * Symbol images inside the six slots, filled by loadSixGameRandomImages; each image must sit
     * in the slot whose status number selects the string resource with the same name stem.
     */
    private ImageView l1comSixGameFirstImageView, l1comSixGameSecondImageView, l1comSixGameThirdImageView;

    private ImageView l1comSixGameForthImageView, l1comSixGameFifthImageView, l1comSixGameSixthImageView;
    /**
     * Players for a right tap, a wrong tap and the move to the next fragment; created once per
     * view in onCreateView and released in onDestroyView, nextsound after a delay.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Bound to the looper of the thread that constructs the fragment, so the delayed fragment swap
     * runs there; kept in a field so onDestroyView can drop a swap that is still pending.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Which image set (1, 2 or 3) loadSixGameRandomImages chose; each right tap switches on it to
     * rerun the matching giveLayoutstatusState method, keeping the published name and backgrounds
     * tied to the images on screen. Holds 0 until loadSixGameRandomImages runs.
     */
    private int randomChecker;


    /**
     * Builds the round: inflates the layout, notifies the host, binds views and sounds, wires the
     * six listeners and only then loads images. loadSixGameRandomImages must come last because the
     * giveLayoutstatusState method it calls sets backgrounds on all six layout fields, and each of
     * those is assigned only as its listener is wired.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);
        // The flag is read on every tap rather than cached here, so a change to the stored
        // soundPrefs value takes effect mid-round; a missing key counts as sound on.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((L3SymSixGameActivity) getActivity()).l3SymSixGameincrementFragCount();
        ((L3SymSixGameActivity) getActivity()).l3SymSixGamecheckStatusTo6();

        l1comSixGameFirstImageView = view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = view.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = view.findViewById(R.id.l1comSixGameSixthImageView);

        // Each player is created once per view and reused for every tap in the round.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        // nextsound is started only by the delayed transition runnable, which is why onDestroyView
        // releases it later than the other two.
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // Each layout is bound just before its listener is set; a listener may still touch layouts
        // bound after it because listeners run only after onCreateView has returned.
        l1comSixGameFirstLayout = view.findViewById(R.id.l1comSixGameFirstLayout);
        // Slot tied to status 3; in every image set it shows the symbol whose name the
        // giveLayoutstatusState methods publish for status 3.
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is read fresh from the host on every tap, so the check follows
                // whatever value the last right tap or the host itself left.
                if (((L3SymSixGameActivity) getActivity()).l3SymSixGamereturnCheckLayoutStatus() == 3) {

                    // The sound is skipped when the flag is false, but hiding, scoring and the
                    // status change below run either way.
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    // INVISIBLE rather than GONE keeps the slot's space, so the other five slots
                    // do not shift when one is solved.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((L3SymSixGameActivity) getActivity()).l3SymSixGamecallToIncrementMainScore();
                    ((L3SymSixGameActivity) getActivity()).l3SymSixGamedecrementCheckLayout();

                    // This switch runs after the decrement, so giveLayoutstatusState reads the new
                    // status; if the decrement takes 3 to 2, the Forth slot then gets the correct
                    // background. A new status outside 1 to 6 matches no case there and leaves
                    // name and backgrounds unchanged.
                    switch (randomChecker) {
                        case 1:
                            giveLayoutstatusState1();
                            // Re-enabling the other five undoes any disable from earlier wrong
                            // taps, and the giveLayoutstatusState call just above has already
                            // replaced their red fill with the standard backgrounds.
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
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


                } else {
                    // The wrong sound plays before the heart is taken, under the same soundPrefs
                    // flag as the correct sound.
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();
                    ((L3SymSixGameActivity) getActivity()).decrementl3SymSixGameHearts();
                    // The red colour replaces the drawable set by giveLayoutstatusState, so the
                    // slot stays red until a right tap reruns that method.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling stops further clicks on this slot from reaching its listener, so
                    // repeated taps on a known-wrong slot cost no more hearts until a right tap
                    // elsewhere re-enables it.
                    l1comSixGameFirstLayout.setEnabled(false);
                }
            }
        });


        l1comSixGameSecondLayout = view.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot tied to status 5; its success branch mirrors the First slot's, differing
                // only in which five slots it re-enables.
                if (((L3SymSixGameActivity) getActivity()).l3SymSixGamereturnCheckLayoutStatus() == 5) {

                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((L3SymSixGameActivity) getActivity()).l3SymSixGamecallToIncrementMainScore();
                    ((L3SymSixGameActivity) getActivity()).l3SymSixGamedecrementCheckLayout();

                    switch (randomChecker) {
                        case 1:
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


                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();
                    ((L3SymSixGameActivity) getActivity()).decrementl3SymSixGameHearts();
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }
            }
        });
        l1comSixGameThirdLayout = view.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot tied to status 1, the only slot whose right tap also leaves this fragment;
                // right taps on the other slots keep the round here.
                if (((L3SymSixGameActivity) getActivity()).l3SymSixGamereturnCheckLayoutStatus() == 1) {

                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    // Hidden at once, before the swap is scheduled, so the solved slot disappears
                    // while the transition waits.
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((L3SymSixGameActivity) getActivity()).l3SymSixGamecallToIncrementMainScore();
                    ((L3SymSixGameActivity) getActivity()).l3SymSixGamedecrementCheckLayout();

                    switch (randomChecker) {
                        case 1:
                            giveLayoutstatusState1();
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

                    // The swap waits 1000 ms so the correct sound and recoloured slots are seen
                    // first; posting it on transitionHandler rather than running it inline is what
                    // lets onDestroyView cancel it.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true))
                                nextsound.start();

                            // A new L3SymSixGameFrag5 instance each time, given no arguments by
                            // this fragment.
                            Fragment fragment5 = new L3SymSixGameFrag5();
                            // The four animators are enter, exit, pop-enter and pop-exit;
                            // addToBackStack lets Back restore this fragment, which recreates its
                            // view and so reruns onCreateView with its host calls and a fresh
                            // random set. commitAllowingStateLoss lets the delayed commit go
                            // through even after the activity state has been saved, at the price
                            // of the transaction being lost on restore.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                            R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer, fragment5)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);

                } else {

                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();

                    ((L3SymSixGameActivity) getActivity()).decrementl3SymSixGameHearts();
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);

                }
            }
        });
        l1comSixGameForthLayout = view.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot tied to status 2; in each set it shows the fourth image, which case 2 of
                // every giveLayoutstatusState method highlights.
                if (((L3SymSixGameActivity) getActivity()).l3SymSixGamereturnCheckLayoutStatus() == 2) {

                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((L3SymSixGameActivity) getActivity()).l3SymSixGamecallToIncrementMainScore();
                    ((L3SymSixGameActivity) getActivity()).l3SymSixGamedecrementCheckLayout();

                    switch (randomChecker) {
                        case 1:
                            giveLayoutstatusState1();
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


                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();
                    ((L3SymSixGameActivity) getActivity()).decrementl3SymSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }
            }
        });
        l1comSixGameFifthLayout = view.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot tied to status 4, matching case 4 of each giveLayoutstatusState method.
                if (((L3SymSixGameActivity) getActivity()).l3SymSixGamereturnCheckLayoutStatus() == 4) {

                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();

                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((L3SymSixGameActivity) getActivity()).l3SymSixGamecallToIncrementMainScore();
                    ((L3SymSixGameActivity) getActivity()).l3SymSixGamedecrementCheckLayout();

                    switch (randomChecker) {
                        case 1:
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

                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();
                    ((L3SymSixGameActivity) getActivity()).decrementl3SymSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }
            }
        });
        l1comSixGameSixthLayout = view.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot tied to status 6, the highest status any giveLayoutstatusState method
                // handles.
                if (((L3SymSixGameActivity) getActivity()).l3SymSixGamereturnCheckLayoutStatus() == 6) {


                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((L3SymSixGameActivity) getActivity()).l3SymSixGamecallToIncrementMainScore();
                    ((L3SymSixGameActivity) getActivity()).l3SymSixGamedecrementCheckLayout();

                    switch (randomChecker) {
                        case 1:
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

                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();
                    ((L3SymSixGameActivity) getActivity()).decrementl3SymSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }
            }
        });

        // Runs once every layout and image field is assigned; each call draws a new set, so a
        // recreated view may show different symbols.
        loadSixGameRandomImages();

        return view;
    }

    /**
     * Marks the answer for image set 1: reads the host's status, sends the host the string for
     * that status and gives one slot the correct background and the other five the wrong one. For
     * example status 4 publishes l3_ac_ac_converter_symbol and highlights the Fifth slot, which
     * loadSixGameRandomImages filled with l3_ac_to_ac_converter_symbol1.
     */
    public void giveLayoutstatusState1() {
        // Every matched case resets all six backgrounds, which is what clears red fills left by
        // wrong taps.
        switch (((L3SymSixGameActivity) getActivity()).l3SymSixGamereturnCheckLayoutStatus()) {
            case 1:
                ((L3SymSixGameActivity) getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_4_on_2_way_valve_symbol));
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                // The Third slot is the answer for status 1 in every set, matching the check in
                // the Third slot's listener.
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 2:
                ((L3SymSixGameActivity) getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_4_on_3_way_valve_symbol));
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 3:
                ((L3SymSixGameActivity) getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_2_on_2_way_valve_symbol));
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 4:
                ((L3SymSixGameActivity) getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_ac_ac_converter_symbol));
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 5:
                ((L3SymSixGameActivity) getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_3_on_2_way_valve_symbol));
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 6:
                ((L3SymSixGameActivity) getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_ac_dc_converter_symbol));
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }

    }

    /**
     * Same status-to-slot pattern as giveLayoutstatusState1, with the names for image set 2;
     * status 1 publishes l3_bridge_rectifier_symbol and highlights the Third slot, which shows
     * l3_bridge_rectifier_symbol1.
     */
    public void giveLayoutstatusState2() {
        switch (((L3SymSixGameActivity) getActivity()).l3SymSixGamereturnCheckLayoutStatus()) {
            case 1:
                ((L3SymSixGameActivity) getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_bridge_rectifier_symbol));
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 2:
                ((L3SymSixGameActivity) getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_cavity_resonator_symbol));
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 3:
                ((L3SymSixGameActivity) getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_dc_ac_converter_symbol));
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 4:
                ((L3SymSixGameActivity) getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_coaxial_cable_symbol));
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 5:
                ((L3SymSixGameActivity) getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_dc_dc_converter_symbol));
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 6:
                ((L3SymSixGameActivity) getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_ceramic_resonator_symbol));
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }

    /**
     * Image set 3 version; status 3 publishes l3_crystal_microphone_symbol and highlights the
     * First slot, which shows l3_crystal_microphone_symbol1. Its cases must stay in step with case
     * 3 of loadSixGameRandomImages, since a slot's background and its image are set in different
     * methods.
     */
    public void giveLayoutstatusState3() {
        switch (((L3SymSixGameActivity) getActivity()).l3SymSixGamereturnCheckLayoutStatus()) {
            case 1:
                ((L3SymSixGameActivity) getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_darlington_transistor_symbol));
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 2:
                ((L3SymSixGameActivity) getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_delay_line_symbol));
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 3:
                ((L3SymSixGameActivity) getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_crystal_microphone_symbol));
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 4:
                ((L3SymSixGameActivity) getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_ball_valve_symbol));
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 5:
                ((L3SymSixGameActivity) getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_current_limiting_diode_symbol));
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 6:
                ((L3SymSixGameActivity) getActivity()).setl3SymSixGameCompName(getResources().getString(R.string.l3_butterfly_valve_symbol));
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }

    /**
     * Only the choice of set is random; the slot order within each set is fixed, so which slot is
     * the answer depends only on the host's status.
     */
    public void loadSixGameRandomImages() {
        Random random = new Random();
        // nextInt(3) returns 0, 1 or 2, so adding 1 gives 1 to 3; a draw of 2 selects case 3. Each
        // call uses a new Random, so consecutive rounds can draw the same set.
        int randomImageIndex = 1 + random.nextInt(3);

        switch (randomImageIndex) {
            case 1:
                // randomChecker must match the set loaded here, since right taps switch on it to
                // choose which giveLayoutstatusState method to rerun.
                randomChecker = 1;
                l1comSixGameFirstImageView.setImageResource(R.drawable.l3_2_on_2_way_valve_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.l3_3_on_2_way_valve_symbol1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.l3_4_on_2_way_valve_symbol1);
                l1comSixGameForthImageView.setImageResource(R.drawable.l3_4_on_3_way_valve_symbol1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.l3_ac_to_ac_converter_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.l3_ac_to_dc_converter_symbol1);
                giveLayoutstatusState1();
                break;
            case 2:
                randomChecker = 2;
                l1comSixGameFirstImageView.setImageResource(R.drawable.l3_dc_to_ac_converter_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.l3_dc_to_dc_converter_symbol1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.l3_bridge_rectifier_symbol1);
                l1comSixGameForthImageView.setImageResource(R.drawable.l3_cavity_resonator_symbol1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.l3_coaxial_cable_symbol);
                l1comSixGameSixthImageView.setImageResource(R.drawable.l3_ceramic_resonator_symbol);
                giveLayoutstatusState2();
                break;
            case 3:
                randomChecker = 3;
                l1comSixGameFirstImageView.setImageResource(R.drawable.l3_crystal_microphone_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.l3_current_limitting_doide_symbol2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.l3_darlington_transistor_symbol1);
                l1comSixGameForthImageView.setImageResource(R.drawable.l3_delay_line_symbol1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.l3_ball_valve_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.l3_butterfly_valve_symbol1);
                giveLayoutstatusState3();
                break;
        }
    }

    /**
     * Frees the per-view resources; onCreateView builds them again if the view is recreated, for
     * example when Back returns to this fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping every pending callback cancels a fragment swap still waiting out its 1000 ms,
        // so it cannot run after this view is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // The right and wrong players are released at once; only nextsound gets a grace period.
        correctSound.release();
        wrongSound.release();

        // Copied to a local so the delayed release frees this view's player even if onCreateView
        // assigns a new one to nextsound within the delay.
        final MediaPlayer oldNextSound = nextsound;
        // A fresh Handler, not transitionHandler, so a later onDestroyView on this fragment cannot
        // cancel the release with removeCallbacksAndMessages; the wait matters because the
        // transition runnable starts nextsound just before replacing this fragment, which is what
        // leads here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Needs only the captured player, so it still runs after this fragment's view is
                // gone.
                oldNextSound.release();
            }
        }, 1500); // A delay to allow sound to play before release
    }
}
