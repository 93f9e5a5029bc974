/*
 * Runs one round of a six-picture matching quiz. It fills six image slots with one of three
 * randomly drawn picture sets, and the host activity's check-layout status number decides which
 * slot is the current answer. The giveLayoutstatusState methods turn that status into one marked
 * slot plus a name handed back to the activity, and each slot's click listener compares the status
 * with its own fixed number. A correct tap hides the slot, calls the activity's score and status
 * methods, then re-marks the next target and re-enables the other slots; a wrong tap calls
 * decrementSixGameHearts and disables the slot. Solving the sixth slot schedules a swap to
 * L1ComSixGameFrag5, which onDestroyView cancels if the view goes first, before releasing the
 * sounds.
 */
package com.teldetra.forwa.l1comsixgame;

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
 * The host must be an L1comSixGameActivity: every call back to the activity casts getActivity() to
 * it, so any other host fails with a ClassCastException as soon as onCreateView runs.
 */
public class L1ComSixGameFrag4 extends Fragment {

    /**
     * Picture slots; their images are set only by loadSixGameRandomImagesFrag4, once per created
     * view, and are not changed by anything else in this class.
     */
    private ImageView l1comSixGameFirstImageView;
    private ImageView l1comSixGameSecondImageView;
    private ImageView l1comSixGameThirdImageView;
    private ImageView l1comSixGameForthImageView;
    private ImageView l1comSixGameFifthImageView;
    private ImageView l1comSixGameSixthImageView;
    /**
     * Which picture set was drawn, 1 to 3. Click listeners switch on it after a correct tap so
     * that the same naming method as the drawn set is called again; it holds 0 only until
     * loadSixGameRandomImagesFrag4 runs at the end of onCreateView.
     */
    private int randomChecker;
    /**
     * Tap targets for the answer slots. Each one's listener accepts a tap only at one status:
     * first 6, second 2, third 5, fourth 3, fifth 4, sixth 1, the same pairing the naming methods
     * use to mark the correct slot.
     */
    private LinearLayout l1comSixGameFirstLayout, l1comSixGameSecondLayout, l1comSixGameThirdLayout, l1comSixGameForthLayout,
            l1comSixGameFifthLayout, l1comSixGameSixthLayout;
    /**
     * One player per sound, created in onCreateView; correctSound and wrongSound are released at
     * once in onDestroyView, while nextsound is released after a delay.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Kept as a field so onDestroyView can cancel the pending swap to the next fragment if the
     * view is destroyed during the one-second wait.
     */
    private final Handler transitionHandler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned view to the container
        // itself. The two activity calls below (incrementFragCount, checkStatusTo6) run before any
        // slot is marked, so the status the first naming method reads is whatever they leave.
        // soundPrefs is queried on every tap rather than stored as a boolean, so a changed sound
        // setting takes effect on the next tap; a missing key counts as sound on.
        View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);

        //SHARED PREFERENCE
        SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((L1comSixGameActivity) getActivity()).incrementFragCount();
        ((L1comSixGameActivity) getActivity()).checkStatusTo6();

        //ImageViews for randomly loading questions
        l1comSixGameFirstImageView = view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = view.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = view.findViewById(R.id.l1comSixGameSixthImageView);

        //SOUNDS
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        // swing4 is played only from the delayed swap task in the sixth slot's listener.
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        //LAYOUTS FOR CHECKING
        l1comSixGameFirstLayout = view.findViewById(R.id.l1comSixGameFirstLayout);
        // Listener for the first slot. The listeners use layout fields that are assigned further
        // down in this method; that works because no click can arrive before onCreateView returns,
        // by which time all six are set.
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is fetched on every tap, not once, because correct taps on any slot
                // change it through decrementCheckLayout.
                int checkProblemStatus = ((L1comSixGameActivity) getActivity()).returnCheckLayoutStatus();

                // 6 is the status for which each naming method gives the first slot
                // correct_answer_background; changing this number without changing those methods
                // would make the marked slot and the accepted slot disagree.
                if (checkProblemStatus == 6) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // INVISIBLE rather than GONE keeps the slot's space, so the remaining slots
                    // don't shift. An invisible view is not sent touch events, so later
                    // setEnabled(true) calls on this slot do not make it tappable again.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((L1comSixGameActivity) getActivity()).callToIncrementMainScore();
                    ((L1comSixGameActivity) getActivity()).decrementCheckLayout();

                    // Score and status are updated before this switch, so the naming method reads
                    // the new status and marks the next target. Example: with set 1 and status 6,
                    // if decrementCheckLayout lowers it to 5, giveLayoutstatusState14 marks the
                    // third slot and sends the connection_box string.
                    switch (randomChecker) {
                        case 1:
                            giveLayoutstatusState14();
                            // The five setEnabled(true) calls undo any disabling left by wrong
                            // taps, so every remaining slot can be tried against the new target;
                            // the tapped slot is left out because it was just hidden.
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState24();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState34();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                } else {
                    // Wrong tap: the status is not changed, so the same slot stays the target and
                    // the marking is not redone.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((L1comSixGameActivity) getActivity()).decrementSixGameHearts();
                    // The red colour lasts only until the next correct tap, when the naming
                    // method's setBackgroundResource calls replace the background of all six
                    // slots.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling stops further taps on this same wrong slot from calling
                    // decrementSixGameHearts again; the next correct tap on another slot
                    // re-enables it.
                    l1comSixGameFirstLayout.setEnabled(false);
                }
            }
        });

        // Second slot: accepted at status 2. Apart from that number and which five slots it
        // re-enables, it follows the first slot's listener step for step.
        l1comSixGameSecondLayout = view.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int checkProblemStatus = ((L1comSixGameActivity) getActivity()).returnCheckLayoutStatus();

                if (checkProblemStatus == 2) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((L1comSixGameActivity) getActivity()).callToIncrementMainScore();
                    ((L1comSixGameActivity) getActivity()).decrementCheckLayout();

                    switch (randomChecker) {
                        case 1:
                            giveLayoutstatusState14();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState24();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState34();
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

                    ((L1comSixGameActivity) getActivity()).decrementSixGameHearts();
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }
            }
        });

        // Third slot, accepted at status 5.
        l1comSixGameThirdLayout = view.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int checkProblemStatus = ((L1comSixGameActivity) getActivity()).returnCheckLayoutStatus();

                if (checkProblemStatus == 5) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((L1comSixGameActivity) getActivity()).callToIncrementMainScore();
                    ((L1comSixGameActivity) getActivity()).decrementCheckLayout();


                    switch (randomChecker) {
                        case 1:
                            giveLayoutstatusState14();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState24();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState34();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((L1comSixGameActivity) getActivity()).decrementSixGameHearts();
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }
            }
        });

        // Fourth slot, accepted at status 3.
        l1comSixGameForthLayout = view.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int checkProblemStatus = ((L1comSixGameActivity) getActivity()).returnCheckLayoutStatus();

                if (checkProblemStatus == 3) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((L1comSixGameActivity) getActivity()).callToIncrementMainScore();
                    ((L1comSixGameActivity) getActivity()).decrementCheckLayout();

                    switch (randomChecker) {
                        case 1:
                            giveLayoutstatusState14();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState24();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState34();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((L1comSixGameActivity) getActivity()).decrementSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }
            }
        });

        // Fifth slot, accepted at status 4.
        l1comSixGameFifthLayout = view.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int checkProblemStatus = ((L1comSixGameActivity) getActivity()).returnCheckLayoutStatus();

                if (checkProblemStatus == 4) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((L1comSixGameActivity) getActivity()).callToIncrementMainScore();
                    ((L1comSixGameActivity) getActivity()).decrementCheckLayout();

                    switch (randomChecker) {
                        case 1:
                            giveLayoutstatusState14();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState24();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState34();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((L1comSixGameActivity) getActivity()).decrementSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }
            }
        });

        // Sixth slot, accepted at status 1. It is the only listener that moves on to the next
        // fragment. If the status starts at 6 and falls by one per correct tap, slots are solved
        // in the order first, third, fifth, fourth, second, sixth, so this one is the last left.
        l1comSixGameSixthLayout = view.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int checkProblemStatus = ((L1comSixGameActivity) getActivity()).returnCheckLayoutStatus();

                if (checkProblemStatus == 1) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((L1comSixGameActivity) getActivity()).callToIncrementMainScore();
                    ((L1comSixGameActivity) getActivity()).decrementCheckLayout();

                    // After the final decrement the status can land outside 1 to 6; each naming
                    // method's switch then matches no case and leaves backgrounds and the name
                    // untouched.
                    switch (randomChecker) {
                        case 1:
                            giveLayoutstatusState14();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState24();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState34();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            break;
                    }

                    //HANDLER WHEN LAST QUESTION IS SOLVED
                    // The one-second delay lets the correct sound play and the last item disappear
                    // before the swap. Handler() binds to the looper of the thread that creates
                    // it, which here is the main thread creating this fragment.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The sound preference is read when the delayed task runs, so a
                            // setting changed during the one-second wait is respected.
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            Fragment nextFragment = new L1ComSixGameFrag5();
                            // replace removes this fragment's view, which triggers onDestroyView
                            // below. The four animators cover enter, exit, and the pop enter and
                            // exit used when the back stack entry added here is popped.
                            // commitAllowingStateLoss does not throw if the activity saved its
                            // state during the delay, at the cost that the change may be lost if
                            // that state is restored.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer, nextFragment)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((L1comSixGameActivity) getActivity()).decrementSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }
            }
        });

        // Must run after all six layouts are found: the naming method it calls sets the background
        // of every layout field and would hit a null field if any were still unassigned.
        loadSixGameRandomImagesFrag4();

        return view;
    }

    //METHOD FOR GIVING NAME TO LAYOUTS
    public void giveLayoutstatusState14() {

        // Reads the activity's current status and, for 1 to 6, gives exactly one slot
        // correct_answer_background and the other five wrong_answer_background, then hands the
        // matching string to setSixGameCompName. The status-to-slot pairing is 1 sixth, 2 second,
        // 3 fourth, 4 fifth, 5 third, 6 first; it is identical in all three naming methods and
        // equals the numbers the click listeners test. Any other status matches no case and
        // nothing changes.
        int statusBack = ((L1comSixGameActivity) getActivity()).returnCheckLayoutStatus();
        switch (statusBack) {
            // Example: status 1 under set 1 marks the sixth slot, whose image view
            // loadSixGameRandomImagesFrag4 fills with wall_sucket1, and sends the wall_socket
            // string.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.wall_socket));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.connector_ok));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.double_gang_switch));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.single_gang_switch));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.connection_box));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.flat_blade_screw_driver_subby));
                break;
        }
    }

    //METHOD FOR GIVING NAME TO LAYOUTS
    public void giveLayoutstatusState24() {

        // Same slot marking as giveLayoutstatusState14; only the strings differ, chosen for
        // picture set 2.
        int statusBack = ((L1comSixGameActivity) getActivity()).returnCheckLayoutStatus();
        switch (statusBack) {
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.resistor_ok));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.analog_energy_meter));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.digital_energy_meter));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.diode_ok));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.watt_meter));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.capacitor_ok));
                break;
        }
    }

    //METHOD FOR GIVING NAME TO LAYOUTS
    public void giveLayoutstatusState34() {

        // Same slot marking again, with strings for picture set 3.
        int statusBack = ((L1comSixGameActivity) getActivity()).returnCheckLayoutStatus();
        switch (statusBack) {
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.analog_volt_meter));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.resistor_ok));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.led_ok));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.digital_ammeter));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.transistor_ok));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.diode_ok));
                break;
        }
    }

    //METHOD FOR LOADING RANDOM IMAGES
    public void loadSixGameRandomImagesFrag4() {
        // The draw runs each time onCreateView does, so a rebuilt view may show a different
        // picture set from the one shown before.
        Random random = new Random();
        // nextInt(3) returns 0, 1 or 2, so randomValue is 1, 2 or 3 and one of the three cases
        // below always runs; for example, 2 from nextInt gives set 3.
        int randomValue = random.nextInt(3) + 1;
        switch (randomValue) {
            case 1:
                // Stored so every later correct tap calls the same naming method as this case.
                randomChecker = 1;
                l1comSixGameFirstImageView.setImageResource(R.drawable.flat_blade_screw_driver_subby);
                l1comSixGameSecondImageView.setImageResource(R.drawable.connector2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.connection_box1);
                l1comSixGameForthImageView.setImageResource(R.drawable.double_gange_switch1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.single_gang_switch);
                l1comSixGameSixthImageView.setImageResource(R.drawable.wall_sucket1);

                // Marks the first target and sends its name immediately after the pictures are
                // placed; in each case the picture put in slot n is the one named for the status
                // paired with slot n.
                giveLayoutstatusState14();
                break;
            case 2:
                randomChecker = 2;
                l1comSixGameFirstImageView.setImageResource(R.drawable.capacitor2);
                l1comSixGameSecondImageView.setImageResource(R.drawable.analog_energy_meter);
                l1comSixGameThirdImageView.setImageResource(R.drawable.analog_wattmeter1);
                l1comSixGameForthImageView.setImageResource(R.drawable.digital_energy_meter1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.diod1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.resistors_two);

                giveLayoutstatusState24();
                break;
            case 3:
                randomChecker = 3;
                l1comSixGameFirstImageView.setImageResource(R.drawable.diod1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.resistors_two);
                l1comSixGameThirdImageView.setImageResource(R.drawable.transistor1);
                l1comSixGameForthImageView.setImageResource(R.drawable.led1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.digital_ammeter1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.analog_voltmeter1);

                giveLayoutstatusState34();
                break;
        }
    }

    /**
     * Runs when the view is torn down, including when the delayed task in the sixth slot's
     * listener replaces this fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every callback and message posted to transitionHandler, so a swap
        // still waiting in its one-second delay never runs after the view is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // These two are released at once; a released player cannot be started again, and
        // onCreateView creates fresh ones if the view is rebuilt.
        correctSound.release();
        wrongSound.release();
        // When the swap task is what destroyed the view, it started nextsound just before calling
        // replace; waiting 1.5 seconds before releasing lets that sound play instead of being cut
        // off. The Handler is created on the thread running onDestroyView, which the framework
        // calls on the main thread.
        Handler releaseSound = new Handler();
        // The current player is copied into a final local so the delayed task releases this exact
        // instance, even if a new onCreateView has assigned a new player to nextsound before the
        // task runs.
        final MediaPlayer oldNextSound = nextsound;
        releaseSound.postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);
    }
}
