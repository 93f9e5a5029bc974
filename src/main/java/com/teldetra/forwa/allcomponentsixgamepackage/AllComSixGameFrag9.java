/*
 * Runs one screen of a six-choice picture quiz: six tappable layouts each hold an image, and the
 * status value the activity reports decides which layout is the current correct answer. At
 * creation the fragment notifies the activity, then loads one of three random image sets and
 * stores that pick in randomChecker, so every later repaint uses the same set's names. A tap on
 * the layout matching the status plays a sound, hides that layout and calls the activity's score
 * and status methods, then repaints the highlights and the component name for the status the
 * activity now reports. A wrong tap calls the activity's heart method and turns that layout red
 * and disabled. A correct tap on the third layout also calls the activity's ad method and, after
 * one second, replaces this fragment with AllComSixGameFrag10; onDestroyView cancels that pending
 * switch and releases the sound players.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldetra.forwa.electwizard.R;

import java.util.Random;

/**
 * Fragment for the six answer layouts; its click handlers and the three giveLayoutstatusState
 * methods share one status-to-layout table: status 1 is the third layout, 2 the fourth, 3 the
 * first, 4 the fifth, 5 the second and 6 the sixth. Changing one side of this table without the
 * other leaves the highlighted layout out of step with the one that counts as correct.
 */
public class AllComSixGameFrag9 extends Fragment {


    /**
     * Created in onCreateView. correctSound and wrongSound are released as soon as the view is
     * destroyed, while nextsound is released after a delay.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;


    /**
     * Picture slots filled by loadSixGameRandomImages; only their images change, and taps are
     * handled on the enclosing layouts.
     */
    private ImageView l1comSixGameFirstImageView, l1comSixGameSecondImageView, l1comSixGameThirdImageView, l1comSixGameForthImageView, l1comSixGameFifthImageView, l1comSixGameSixthImageView;
    /**
     * Tappable containers, one per answer. The background shows the correct, wrong or red state,
     * the enabled flag blocks repeat wrong taps, and a layout answered correctly is made
     * invisible.
     */
    private LinearLayout l1comSixGameFirstLayout, l1comSixGameSecondLayout, l1comSixGameThirdLayout, l1comSixGameForthLayout, l1comSixGameFifthLayout, l1comSixGameSixthLayout;

    /**
     * Which image set loadSixGameRandomImages picked, 1 to 3. The click handlers switch on it to
     * call the matching giveLayoutstatusState method, so the repaint after a correct tap sends
     * names that match the pictures on screen. It holds 0 until loadSixGameRandomImages runs, and
     * with 0 none of the switch cases match, so no repaint or re-enabling happens.
     */
    private int randomChecker;
    /**
     * Used only for the delayed move to the next fragment, kept as a field so onDestroyView can
     * drop that pending move.
     */
    private final Handler transitionHandler = new Handler();


    /**
     * Builds the view and wires all six layouts. The activity is notified first, the listeners are
     * attached next, and loadSixGameRandomImages runs last because it paints the backgrounds of
     * all six layouts and so needs every layout field assigned.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without attaching to container; the fragment transaction attaches the returned
        // view.
        View v = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);


        // The preference is read again on each tap, so a sound setting changed while this screen
        // is shown applies to the next tap; a missing "soundPrefs" key counts as sound on.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((AllComSixGameActivity) getActivity()).allComSixGameincrementFragCount();

        ((AllComSixGameActivity) getActivity()).allComSixGamecheckStatusTo6();


        // These lookups must be done before loadSixGameRandomImages runs at the end of this
        // method, since it sets their pictures.
        l1comSixGameFirstImageView = v.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = v.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = v.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = v.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = v.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = v.findViewById(R.id.l1comSixGameSixthImageView);

        // Three separate players so each sound has its own player and none has to be reset to play
        // another.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);


        // First layout answers status 3. Its listener touches the other layout fields only inside
        // onClick, and by then all six have been assigned below.
        l1comSixGameFirstLayout = v.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The activity's status is read on each tap and picks the one correct layout.
                // Example: with status 3 this tap counts as correct; with status 5 it takes the
                // wrong branch and turns this layout red.
                if (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus() == 3) {


                    // Sound is optional; the score and status steps below run whether or not it
                    // plays.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // INVISIBLE keeps the layout's space, so the other five layouts stay where
                    // they are.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);

                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();

                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();


                    // Repaints with the set picked at load time. The give methods read the status
                    // again, so they see the value the activity reports after the decrement call
                    // above and highlight the next target; e.g. if that value is 2, the fourth
                    // layout gets the correct background.
                    switch (randomChecker) {

                        case 1:

                            giveLayoutstatusState1();

                            // Re-enables every other layout, undoing any disable left by earlier
                            // wrong taps; the repaint just above has already replaced their red
                            // backgrounds. The tapped layout stays hidden and is not re-enabled.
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

                }

                else {
                    // Wrong tap: the score and status calls are skipped, so the target stays the
                    // same and only this layout is marked.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    // The red color stays until the next correct tap calls a giveLayoutstatusState
                    // method, which sets every layout background again.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling stops further taps on the same wrong layout from calling the heart
                    // method again; a correct tap on another layout turns it back on.
                    l1comSixGameFirstLayout.setEnabled(false);
                }


            }
        });
        // Second layout answers status 5; same flow as the first layout, with the other five
        // re-enabled on a correct tap.
        l1comSixGameSecondLayout = v.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Status 5 makes this the target; any other status value is a wrong tap.
                if (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus() == 5) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);

                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();

                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();

                    // Same repaint and re-enable step keyed by randomChecker as in the first
                    // layout's handler.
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
                }

                else {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }


            }
        });
        // Third layout answers status 1, the lowest value in the table, and its correct branch is
        // the only one that leaves this screen.
        l1comSixGameThirdLayout = v.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only a correct tap at status 1 schedules the move to AllComSixGameFrag10; a
                // wrong tap here behaves like a wrong tap on any other layout.
                if (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus() == 1) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);

                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();

                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();

                    // The repaint still runs although the screen is about to be replaced, so
                    // highlights and the component name follow the status the activity reports
                    // during the one second before the switch.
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

                    ((AllComSixGameActivity) getActivity()).showFrag15InterstitialAd();

                    // Waits 1000 ms before switching, so the correct sound and the hidden layout
                    // are shown first. It is posted on transitionHandler so onDestroyView can
                    // cancel it if the view goes away earlier.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            // A new instance each time, created without arguments.
                            AllComSixGameFrag10 frag = new AllComSixGameFrag10();
                            // Replaces this fragment in the activity's container and adds the step
                            // to the back stack, so pressing back reverses it with the right_in
                            // and right_out animations. commitAllowingStateLoss lets the commit go
                            // through even if the activity's state has already been saved during
                            // the delay.
                            getActivity().getFragmentManager().beginTransaction().
                                    setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer, frag).
                                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();

                        }
                    }, 1000);
                }

                else {

                    // Wrong tap on the third layout: sound, heart call and red disabled layout,
                    // with no move to the next fragment.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);

                }

            }
        });
        // Fourth layout answers status 2.
        l1comSixGameForthLayout = v.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Status 2 makes this the target; any other value is a wrong tap.
                if (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus() == 2) {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);

                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();

                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();

                    // Same repaint and re-enable step as the other handlers, here leaving out the
                    // fourth layout.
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

                }

                else {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);

                }

            }
        });
        // Fifth layout answers status 4.
        l1comSixGameFifthLayout = v.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Status 4 makes this the target; any other value is a wrong tap.
                if (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus() == 4) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);

                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();

                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();

                    // Same repaint and re-enable step, leaving out the fifth layout.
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

                }
                else {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);

                }

            }
        });
        // Sixth layout answers status 6, the highest value in the table.
        l1comSixGameSixthLayout = v.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 6 makes this the target; any other value is a wrong tap.
                if (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus() == 6) {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);

                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore();

                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();

                    // Same repaint and re-enable step, leaving out the sixth layout.
                    switch (randomChecker) {

                        case 1:

                            giveLayoutstatusState1();

                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);


                            break;

                        case 2:

                            giveLayoutstatusState2();

                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);

                            break;

                        case 3:

                            giveLayoutstatusState3();

                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);

                            break;


                    }

                }
                else {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);

                }

            }
        });

        // Runs last because it sets randomChecker and paints all six layout backgrounds, which
        // needs every layout field assigned above.
        loadSixGameRandomImages();

        return v;
    }


    /**
     * Repaint for image set 1. For the status the activity reports, it gives one layout the
     * correct background and the other five the wrong background, then sends that component's name
     * string to the activity. In each case the name matches the picture loadSixGameRandomImages
     * put in the highlighted layout for this set. A status outside 1 to 6 matches no case and
     * leaves backgrounds and name unchanged.
     */
    public void giveLayoutstatusState1() {
        // Reads the status from the activity rather than taking a parameter, so it shows whatever
        // value the activity holds at the moment of the call.
        switch (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus()) {

            case 1:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                // Status 1 highlights the third layout, which holds the dc_motor_field_magnet
                // picture in set 1.
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.dc_field_magnet));

                break;

            case 2:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                // Status 2 highlights the fourth layout, the transformer_buchholz_relay2 picture.
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.buchholz_relay));


                break;

            case 3:

                // Status 3 highlights the first layout, the brushes1 picture.
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.brushes_ok));


                break;

            case 4:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                // Status 4 highlights the fifth layout, the flow_sensor1 picture.
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.flow_sensor));


                break;

            case 5:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                // Status 5 highlights the second layout, the commutator1 picture.
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.commutator_ok));

                break;

            case 6:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                // Status 6 highlights the sixth layout, the humidity_sensor1 picture.
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.humidity_sensor));


                break;

        }
    }


    /**
     * Repaint for image set 2, with the same status-to-layout table as set 1 but this set's
     * component names; each name matches the picture in the highlighted layout, e.g. status 1
     * gives the third layout, which holds transformer_breather3. A status outside 1 to 6 changes
     * nothing.
     */
    public void giveLayoutstatusState2() {
        switch (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus()) {

            case 1:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.transformer_breather));

                break;

            case 2:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                // Status 2 highlights the fourth layout, the transformer_oil_conservator1 picture.
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.transformer_conservator));


                break;

            case 3:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.liquid_level_sensor));


                break;

            case 4:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                // Status 4 highlights the fifth layout, the transformer_cooling_tube_real1
                // picture.
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.transformer_cooling_tube));


                break;

            case 5:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.motion_sensor));


                break;

            case 6:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.ultrasonic_sensor));

                break;

        }
    }


    /**
     * Repaint for image set 3, with the same status-to-layout table and this set's names; e.g.
     * status 3 gives the first layout, which holds transformer_buchholz_relay3. A status outside 1
     * to 6 changes nothing.
     */
    public void giveLayoutstatusState3() {
        switch (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus()) {

            case 1:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.water_turbine));

                break;

            case 2:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.wind_turbine));


                break;

            case 3:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.buchholz_relay));


                break;

            case 4:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                // Status 4 highlights the fifth layout, the commutator2 picture.
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.commutator_ok));


                break;

            case 5:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                // Status 5 highlights the second layout, the transformer_cooling_tube2 picture.
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.transformer_cooling_tube));


                break;

            case 6:

                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.commutator_with_brushes));


                break;

        }
    }


    /**
     * Picks one of three image sets at random, records the pick in randomChecker and paints the
     * first highlights through the matching give method. Each set fixes which picture sits in
     * which layout, and the matching give method assumes exactly that placement.
     */
    public void loadSixGameRandomImages() {

        Random random = new Random();
        // nextInt(3) returns 0, 1 or 2, so adding 1 yields 1 to 3, exactly the cases below; e.g. a
        // draw of 0 becomes set 1.
        int forthRandomChecker = random.nextInt(3) + 1;

        switch (forthRandomChecker) {
            case 1:     //brushes

                // Recorded so later correct taps repaint with giveLayoutstatusState1 and not
                // another set's names.
                randomChecker = 1;

                l1comSixGameFirstImageView.setImageResource(R.drawable.brushes1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.commutator1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.dc_motor_field_magnet);
                l1comSixGameForthImageView.setImageResource(R.drawable.transformer_buchholz_relay2);
                l1comSixGameFifthImageView.setImageResource(R.drawable.flow_sensor1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.humidity_sensor1);

                // First highlight for the status the activity reports after the calls at the start
                // of onCreateView.
                giveLayoutstatusState1();

                break;

            case 2:

                // Recorded so later taps repaint with giveLayoutstatusState2.
                randomChecker = 2;

                l1comSixGameFirstImageView.setImageResource(R.drawable.liquid_level_sensor1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.motion_sensor);
                l1comSixGameThirdImageView.setImageResource(R.drawable.transformer_breather3);
                l1comSixGameForthImageView.setImageResource(R.drawable.transformer_oil_conservator1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.transformer_cooling_tube_real1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.ultra_sonic_sensor2);

                giveLayoutstatusState2();

                break;

            case 3:

                // Recorded so later taps repaint with giveLayoutstatusState3.
                randomChecker = 3;

                l1comSixGameFirstImageView.setImageResource(R.drawable.transformer_buchholz_relay3);
                l1comSixGameSecondImageView.setImageResource(R.drawable.transformer_cooling_tube2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.water_turbine2);
                l1comSixGameForthImageView.setImageResource(R.drawable.wind_turbine1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.commutator2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.commutator_with_brushes);

                giveLayoutstatusState3();

                break;


        }


    }


    /**
     * Tears down timers and sound players when the view goes away; the layout and image fields
     * keep pointing at the old views until onCreateView assigns new ones.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes every pending callback, including the move to AllComSixGameFrag10 if a correct
        // third-layout tap happened less than a second ago, so that move does not run after this
        // view is gone.
        transitionHandler.removeCallbacksAndMessages(null);

        // No listener on this view can start these two once the view is destroyed, so they are
        // released at once.
        correctSound.release();
        wrongSound.release();

        // Released later so the transition sound can finish playing
        final Handler handler = new Handler();
        // Local copy so the delayed release targets this view's player; if onCreateView runs again
        // before the release fires, the field holds a new player that stays untouched.
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler is used so the removeCallbacksAndMessages call on transitionHandler
        // above cannot cancel this release; the 1500 ms delay outlasts the 1000 ms transition
        // delay.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                oldNextSound.release();

            }
        }, 1500);

    }
}
