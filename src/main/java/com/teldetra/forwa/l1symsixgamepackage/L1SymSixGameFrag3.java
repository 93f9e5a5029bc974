/*
 * Runs one screen of a six-option symbol game: the player must tap the layout that the code marks
 * as expected for the host activity's current check status. On creation it picks one of three
 * symbol sets at random, fills six image slots, and calls a giveLayoutstatusState method, which
 * marks the expected layout and passes that layout's component name to the activity. Each layout's
 * click listener compares the activity's check status with a fixed number for that layout. A match
 * hides the layout, scores, decrements the status and marks the next expected layout; a miss costs
 * a heart and locks that layout. The layout that answers to status 1 ends the screen by swapping
 * in L1SymSixGameFrag4 after one second, and score, hearts, status and the component name all live
 * in L1SymSixGameActivity.
 */
package com.teldetra.forwa.l1symsixgamepackage;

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
 * Every method casts getActivity() to L1SymSixGameActivity, so this fragment must be hosted by
 * that activity or the first cast throws ClassCastException. It extends the platform
 * android.app.Fragment, which is why the screen change goes through
 * getActivity().getFragmentManager() rather than a support manager.
 */
public class L1SymSixGameFrag3 extends Fragment {

    /**
     * Six image slots, one per option, filled by loadSixGameRandomImages3. Slot N always shows the
     * symbol whose name the giveLayoutstatusState methods send when layout N is the expected one;
     * for example, in set 1 the First slot shows the voltmeter, and status 4 both marks First and
     * sends the voltmeter name.
     */
    private ImageView l1comSixGameFirstImageView;
    private ImageView l1comSixGameSecondImageView;
    private ImageView l1comSixGameThirdImageView;
    private ImageView l1comSixGameForthImageView;
    private ImageView l1comSixGameFifthImageView;
    private ImageView l1comSixGameSixthImageView;

    /**
     * Created for each view in onCreateView and released in onDestroyView, so a view rebuilt from
     * the back stack gets fresh players. correctSound and wrongSound are played by the click
     * listeners; nextsound is played by the delayed move to the next screen.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Carries the one-second delayed move to L1SymSixGameFrag4, and onDestroyView clears it so
     * that move cannot fire after this view is gone. The no-argument Handler binds to the looper
     * of the thread that constructs the fragment.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Clickable containers for the six options. Each one answers to a fixed status number: First
     * 4, Second 6, Third 1, Forth 3, Fifth 5 and Sixth 2. The giveLayoutstatusState methods use
     * the same mapping when they mark the expected layout.
     */
    private LinearLayout l1comSixGameFirstLayout;
    private LinearLayout l1comSixGameSecondLayout;
    private LinearLayout l1comSixGameThirdLayout;
    private LinearLayout l1comSixGameForthLayout;
    private LinearLayout l1comSixGameFifthLayout;
    private LinearLayout l1comSixGameSixthLayout;

    /**
     * Identifies the symbol set on screen, from 1 to 3. Only loadSixGameRandomImages3 sets it;
     * every correct tap reads it to choose the giveLayoutstatusState method that belongs to the
     * current set.
     */
    private int randomChecker;


    /**
     * Builds the view, registers this screen with the activity, wires six listeners and then loads
     * a random symbol set. The two activity calls come before loadSixGameRandomImages3, so the
     * first marking of the expected layout reads the status as l1SymSixGamecheckStatusTo6 leaves
     * it.
     */
    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself. Attaching it here as well would give the view a parent twice and fail.
        View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);

        // Held in a local and captured by all six listeners and by the delayed Runnable, so it
        // must stay effectively final for those anonymous classes to use it.
        SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((L1SymSixGameActivity) getActivity()).l1SymSixGameincrementFragCount();
        ((L1SymSixGameActivity) getActivity()).l1SymSixGamecheckStatusTo6();


        // All six image views must be found before loadSixGameRandomImages3 runs at the end of
        // this method, because it writes a drawable into each one.
        l1comSixGameFirstImageView = view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = view.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = view.findViewById(R.id.l1comSixGameSixthImageView);

        // Built against the activity context. All three players are released in onDestroyView, and
        // nextsound is released only after a delay.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // The First layout answers to status 4. Its listener refers to layout fields that are
        // assigned further down. That works because clicks can only arrive after onCreateView has
        // assigned all six.
        l1comSixGameFirstLayout = view.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the shared status from the activity on every tap instead of caching it,
                // because a correct tap on any layout changes it.
                if (((L1SymSixGameActivity) getActivity()).l1SymSixGamereturnCheckLayoutStatus() == 4) {
                    // Sound plays unless the boolean key soundPrefs has been stored as false. The
                    // default of true covers the case where the key was never written.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // INVISIBLE keeps the layout's space, so the remaining options do not shift.
                    // An invisible view also receives no clicks, so the same answer cannot score
                    // twice.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamecallToIncrementMainScore();
                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamedecrementCheckLayout();
                    // The decrement must come before this switch, because the chosen
                    // giveLayoutstatusState method reads the status again and marks the layout for
                    // the new value. For example, in set 1 a drop from 4 to 3 gives Forth
                    // correct_answer_background and sends the ohmmeter name.
                    switch (randomChecker) {
                        case 1:
                            // Besides marking the next expected layout, the method resets the
                            // background of all six layouts, which also clears any red left by
                            // earlier wrong taps.
                            giveLayoutstatusState13();
                            // Re-enables the five other layouts and undoes the lock that a wrong
                            // tap puts on a layout. The tapped layout is left out because it is
                            // now hidden. Hidden layouts that get re-enabled still take no clicks
                            // while invisible.
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        // Set 2 takes the same steps with the diode marking method, and the same
                        // five layouts are re-enabled.
                        case 2:
                            giveLayoutstatusState23();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        // Set 3 takes the same steps with the third marking method.
                        case 3:
                            giveLayoutstatusState33();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                } else {
                    // Any status other than 4 counts as a miss here. The wrong sound follows the
                    // same preference check as the correct sound.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L1SymSixGameActivity) getActivity()).decrementl1SymSixGameHearts();
                    // A plain red colour marks the miss. It stays until the next correct tap,
                    // whose marking call replaces the background of every layout.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling stops further taps on this layout from costing more hearts until
                    // the next correct answer re-enables it.
                    l1comSixGameFirstLayout.setEnabled(false);
                }
            }
        });


        // The Second layout answers to status 6. Its branches mirror the First layout's, with
        // First taking Second's place in the list of layouts to re-enable.
        l1comSixGameSecondLayout = view.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the status is 6, this is the only layout whose tap is accepted.
                if (((L1SymSixGameActivity) getActivity()).l1SymSixGamereturnCheckLayoutStatus() == 6) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamecallToIncrementMainScore();
                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamedecrementCheckLayout();
                    // Same sequence as the other listeners: the marking method for the current set
                    // reads the lowered status, then the other five layouts are unlocked.
                    switch (randomChecker) {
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

                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L1SymSixGameActivity) getActivity()).decrementl1SymSixGameHearts();
                    // Handles a miss the same way as the First layout: the layout turns red, is
                    // locked, and one heart is lost.
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }
            }
        });


        // The Third layout answers to status 1, the lowest number any layout checks for. Its
        // correct branch is the only code that leaves this screen.
        l1comSixGameThirdLayout = view.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No layout checks for a status below 1, so a correct tap here is the last one
                // this screen can accept.
                if (((L1SymSixGameActivity) getActivity()).l1SymSixGamereturnCheckLayoutStatus() == 1) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamecallToIncrementMainScore();
                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamedecrementCheckLayout();
                    // The marking method still runs after this last decrement. If the new status
                    // is outside 1 to 6, none of its cases match, and the backgrounds and
                    // component name stay as they were.
                    switch (randomChecker) {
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
                    // The last correct answer on this screen moves on to the next fragment
                    transitionHandler.postDelayed(new Runnable() {
                        // Posted on transitionHandler 1000 ms after the final correct tap. If the
                        // view is destroyed within that second, onDestroyView removes this
                        // Runnable and the screen never changes.
                        @Override
                        public void run() {
                            // Uses the same preference check as the tap sounds. The replace below
                            // destroys this view, and onDestroyView delays releasing nextsound so
                            // this sound can keep playing.
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            // A new instance is created on every run, so coming back here with the
                            // back button and finishing again creates another Frag4.
                            L1SymSixGameFrag4 levelOneSymbolGameFragment4 = new L1SymSixGameFrag4();
                            // Replaces whatever is in level1ComSixGamefragmentContainer with
                            // Frag4. The four animators are the enter, exit, pop-enter and
                            // pop-exit animations, and addToBackStack(null) lets back return to
                            // this screen. commitAllowingStateLoss avoids the exception a plain
                            // commit throws once the activity has saved its state, but the
                            // transaction can then be lost on restore.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level1ComSixGamefragmentContainer, levelOneSymbolGameFragment4).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);


                } else {
                    // Handles a miss the same way as every other layout.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L1SymSixGameActivity) getActivity()).decrementl1SymSixGameHearts();
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }
            }
        });


        // The Forth layout answers to status 3. In set 1 it shows the ohmmeter, in set 2 the photo
        // diode and in set 3 the transformer.
        l1comSixGameForthLayout = view.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 3 is accepted only here.
                if (((L1SymSixGameActivity) getActivity()).l1SymSixGamereturnCheckLayoutStatus() == 3) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamecallToIncrementMainScore();
                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamedecrementCheckLayout();
                    // Chooses the marking method by set, then re-enables every layout except this
                    // one.
                    switch (randomChecker) {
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

                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L1SymSixGameActivity) getActivity()).decrementl1SymSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Locks this layout after a miss, until the next correct tap re-enables it.
                    l1comSixGameForthLayout.setEnabled(false);
                }
            }
        });


        // The Fifth layout answers to status 5. It shows the light bulb, the varicap diode or the
        // buzzer, depending on the set.
        l1comSixGameFifthLayout = view.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 5 is accepted only here.
                if (((L1SymSixGameActivity) getActivity()).l1SymSixGamereturnCheckLayoutStatus() == 5) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamecallToIncrementMainScore();
                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamedecrementCheckLayout();
                    switch (randomChecker) {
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

                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L1SymSixGameActivity) getActivity()).decrementl1SymSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }
            }
        });


        // The Sixth layout answers to status 2. It shows the diode, the tunnel diode or the fuse.
        l1comSixGameSixthLayout = view.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taken together, a status that falls by one at a time from 6 needs taps in this
                // order: Second, Fifth, First, Forth, Sixth, Third. Any other tap costs a heart.
                if (((L1SymSixGameActivity) getActivity()).l1SymSixGamereturnCheckLayoutStatus() == 2) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamecallToIncrementMainScore();
                    ((L1SymSixGameActivity) getActivity()).l1SymSixGamedecrementCheckLayout();
                    switch (randomChecker) {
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

                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L1SymSixGameActivity) getActivity()).decrementl1SymSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }
            }
        });


        // Must run last. It sets randomChecker and calls a marking method that touches all six
        // layout fields, so calling it before they are assigned would throw a
        // NullPointerException.
        loadSixGameRandomImages3();
        return view;
    }

    // Marks the layout matching the current check status as correct and names its component (meter symbol set)

    public void giveLayoutstatusState13() {
        // Reads the status once. Each case gives all six layouts a background,
        // correct_answer_background on one and wrong_answer_background on the other five, so no
        // earlier marking or red miss survives. Status values outside 1 to 6 match no case and
        // change nothing.
        switch (((L1SymSixGameActivity) getActivity()).l1SymSixGamereturnCheckLayoutStatus()) {
            // Status 1 marks Third, which holds the ammeter image in this set.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.ammeter_real));

                break;

            // Status 2 marks Sixth, which holds the diode.
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.diode_symbol));

                break;

            // Status 3 marks Forth, which holds the ohmmeter.
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.ohmmeter_symbol));

                break;

            // Status 4 marks First, which holds the voltmeter.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.voltmeter_symbol));

                break;

            // Status 5 marks Fifth, which holds the lamp.
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.light_bulb));

                break;

            // Status 6 marks Second, which holds the wattmeter.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.watt_meter));

                break;
        }

    }

    // Same as above for the diode symbol set

    public void giveLayoutstatusState23() {
        // Uses the same status-to-layout mapping as giveLayoutstatusState13; only the names sent
        // to the activity differ. Each name matches the diode that case 2 of
        // loadSixGameRandomImages3 puts in the same slot. For example, status 4 marks First, which
        // shows the zener diode.
        switch (((L1SymSixGameActivity) getActivity()).l1SymSixGamereturnCheckLayoutStatus()) {
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.light_emmiting_diode_symbol));

                break;

            // Status 2 marks Sixth, which shows the tunnel diode.
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.tunnel_diode_symbol));

                break;

            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.photo_diode_symbol));

                break;

            // Status 4 marks First and sends the zener name.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.zener_doide_symbol));

                break;

            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.varicap_diode_symbol));

                break;

            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.schottkey_doide_symbol));

                break;
        }

    }

    // Same as above for the transistor / motor / transformer symbol set

    public void giveLayoutstatusState33() {
        // Same mapping again, with names matching case 3 of loadSixGameRandomImages3. For example,
        // status 6 marks Second, which shows the npn transistor, and sends npn_transistor_symbol.
        switch (((L1SymSixGameActivity) getActivity()).l1SymSixGamereturnCheckLayoutStatus()) {
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.pnp_transistor_symbol));

                break;

            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.fuse_ok));

                break;

            // Status 3 marks Forth, which shows the transformer.
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.transformer_ok));

                break;

            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.electric_motor));

                break;

            // Status 5 marks Fifth, which shows the buzzer.
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.buzzer_symbol));

                break;

            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1SymSixGameActivity) getActivity()).setl1SymSixGameCompName(getResources().getString(R.string.npn_transistor_symbol));

                break;
        }

    }

    /**
     * Records the chosen set in randomChecker, loads six drawables and marks the expected layout
     * for the current status. Call it only after all six image views and layouts have been
     * assigned.
     */
    public void loadSixGameRandomImages3() {
        // Picks one of the three symbol sets at random
        int randomNumber = new Random().nextInt(3) + 1;

        // nextInt(3) returns 0, 1 or 2, so randomNumber is 1, 2 or 3 and exactly one case always
        // runs. randomChecker is therefore never left at its default of 0 once onCreateView
        // finishes.
        switch (randomNumber) {
            case 1:
                // Stored so that later correct taps call the marking method for this set. The
                // listeners' switches have no case for any other value.
                randomChecker = 1;
                // These slot images must agree with giveLayoutstatusState13. Moving a drawable to
                // another slot without changing that method would mark one symbol while naming
                // another.
                l1comSixGameFirstImageView.setImageResource(R.drawable.voltmeter_symbol);
                l1comSixGameSecondImageView.setImageResource(R.drawable.wattmeter_symbol);
                l1comSixGameThirdImageView.setImageResource(R.drawable.ammeter_symbol);
                l1comSixGameForthImageView.setImageResource(R.drawable.ohmmeter_symbol);
                l1comSixGameFifthImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.diode_symbol);
                // The first marking for this screen; later markings come from the click listeners
                // after each correct tap.
                giveLayoutstatusState13();
                break;

            case 2:
                randomChecker = 2;
                // The diode set; its slot order must agree with giveLayoutstatusState23.
                l1comSixGameFirstImageView.setImageResource(R.drawable.zener_diode_symbol);
                l1comSixGameSecondImageView.setImageResource(R.drawable.schottky_diode_symbol);
                l1comSixGameThirdImageView.setImageResource(R.drawable.light_emitting_diode_symbol);
                l1comSixGameForthImageView.setImageResource(R.drawable.photo_diode_symbol);
                l1comSixGameFifthImageView.setImageResource(R.drawable.varactor_or_varicap_diode_symbol);
                l1comSixGameSixthImageView.setImageResource(R.drawable.tunnel_diode_symbol);
                giveLayoutstatusState23();
                break;

            case 3:
                randomChecker = 3;
                // The third set; its slot order must agree with giveLayoutstatusState33.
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
     * Runs when the view is torn down, including when the replace to Frag4 removes this fragment.
     * The fragment object can stay in the back stack and get a new view later.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending Runnable and message, so a queued move to Frag4
        // cannot run against a destroyed view.
        transitionHandler.removeCallbacksAndMessages(null);

        // These two players are not used once the view is gone, so they are released at once.
        // onCreateView creates new ones if the view is rebuilt.
        correctSound.release();
        wrongSound.release();

        // Delayed so the transition sound can finish playing
        final MediaPlayer oldNextSound = nextsound;
        // The player is copied to a local so the Runnable releases this view's instance, even if
        // onCreateView has since put a new player in nextsound. It is posted on its own Handler,
        // not transitionHandler, so a later onDestroyView calling removeCallbacksAndMessages
        // cannot cancel it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Releases the player 1500 ms after the view is destroyed. Until then, the local
                // reference keeps it reachable and free to finish playing.
                oldNextSound.release();
            }
        }, 1500);
    }
}
