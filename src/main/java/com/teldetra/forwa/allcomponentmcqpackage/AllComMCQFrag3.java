/*
 * Shows one picture-choice question: four image slots, one of which matches a component name
 * passed to the hosting AllComMCQActivity, and the player taps a slot. onCreateView builds the
 * view and wires the four click listeners. It then calls chosel3ComMCQRandomImageToLaod, which
 * picks one of sixteen fixed setups and stores the correct slot number (1 to 4) in randomLoader;
 * each listener compares its own slot number against that field when tapped. A right tap adds to
 * the score and, after one second, replaces this fragment with AllComMCQFrag4 in the activity's
 * container; a wrong tap takes a heart and may reveal the answer. The delayed step is kept in
 * pendingNext so the lifecycle callbacks can hold it while paused and drop it when the view is
 * destroyed, and the sound players are released in onDestroyView.
 */
package com.teldetra.forwa.allcomponentmcqpackage;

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
 * Every call to the activity casts getActivity() to AllComMCQActivity, so attaching this fragment
 * to any other activity throws ClassCastException, at the latest at the incrementFragCount call in
 * onCreateView.
 */
public class AllComMCQFrag3 extends Fragment {
    /**
     * Option pictures for the four slots; only chosel3ComMCQRandomImageToLaod sets them, so they
     * must be looked up before it runs.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;
    /**
     * correctSound and wrongSound are created on every onCreateView and released right away in
     * onDestroyView, so each view lifetime owns its own pair.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    /**
     * Played just before this fragment is replaced, so onDestroyView releases it only after a
     * delay.
     */
    private MediaPlayer nextsound;
    /**
     * Runs the one-second advance to the next question; a no-argument Handler binds to the Looper
     * of the thread that constructs the fragment.
     */
    private final Handler mcqHandler = new Handler();
    /**
     * The advance waiting on mcqHandler, or null when none is scheduled; each runnable clears it
     * first thing in run() and onDestroyView clears it as well, so onResume reposts only an
     * advance that has not run yet.
     */
    private Runnable pendingNext;

    /**
     * The four tappable answer slots; each question gives them drawable backgrounds, and a tap
     * overwrites a background with flat green or red as feedback.
     */
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;
    /**
     * Slot number, 1 to 4, of the correct answer for the current question; only
     * chosel3ComMCQRandomImageToLaod writes it, it holds the int default 0 until that call, and
     * the click handlers read it only at tap time.
     */
    private int randomLoader;

    /**
     * Inflates l1mcqfrag1, calls the activity's incrementFragCount, looks up the views, creates
     * the three sound players and attaches the slot listeners. Order matters here: all four layout
     * fields must be assigned before chosel3ComMCQRandomImageToLaod runs at the end, because it
     * sets their backgrounds. The listeners may refer to layouts assigned after them because they
     * read the fields only when tapped, after this method has returned.
     */
    @Nullable

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the fragment manager adds the returned view
        // itself.
        View view = inflater.inflate(R.layout.l1mcqfrag1, container, false);
        // Held in a final local so the listeners and runnables can capture it; the soundPrefs key
        // is read afresh before every sound with default true, so sound stays on until that key is
        // stored as false. The call after this line runs once per created view, including each
        // time the view is rebuilt when the back stack returns here.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((AllComMCQActivity) getActivity()).incrementFragCount();
        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);

        // Players are created per view and paired with the releases in onDestroyView; a rebuilt
        // view gets new ones rather than reusing released instances.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // Slot 1 listener. The other three repeat the same code with their own slot number, so a
        // change to the feedback rules has to be made in all four.
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct branch: the tapped slot equals randomLoader. All four slots are disabled
                // before the advance is posted, so more taps during the one-second wait cannot add
                // to the score again or take hearts.
                if (randomLoader == 1) {
                    // Unbraced if: only the start() call below depends on the sound setting, and
                    // everything after it runs either way.
                    if (soundPrefs.getBoolean("soundPrefs", true))
                    correctSound.start();

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // A flat colour replaces the correct_answer_background drawable set when the
                    // question was drawn.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity) getActivity()).incrementAllComMcqMainScore();

                    // The runnable is stored in pendingNext in the same expression that posts it,
                    // so onPause can cancel it and onResume can post it again with a fresh 1000
                    // ms. For example, a pause 400 ms after a correct tap followed by a resume
                    // still leaves a full second before the advance.
                    mcqHandler.postDelayed(pendingNext = new Runnable() {
                        @Override
                        public void run() {
                            // Cleared before anything else so a later onResume cannot post an
                            // advance that has already run.
                            pendingNext = null;
                            if (soundPrefs.getBoolean("soundPrefs", true))
                            nextsound.start();
                            // The replace goes through the activity's fragment manager and is
                            // added to the back stack, so back returns to this fragment with a
                            // rebuilt view and a newly drawn question. The commit runs only
                            // between resume and pause, because onPause removes this runnable.
                            final AllComMCQFrag4 nextFrag = new AllComMCQFrag4();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,
                                    R.animator.left_out, R.animator.right_in, R.animator.right_out).
                                    replace(R.id.level2mcqfragmentContainer, nextFrag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();

                        }
                    }, 1000);
                } else {
                    // Wrong branch: plays the wrong sound, takes a heart, turns the tapped slot
                    // red and disables only that slot. The other slots stay tappable for another
                    // try unless the activity asks for the answer to be shown.
                    if (soundPrefs.getBoolean("soundPrefs", true))
                    wrongSound.start();

                    ((AllComMCQActivity) getActivity()).decrementAllComMcqGameHearts();
                    // The red replaces wrong_answer_background and remains even when the answer is
                    // revealed, since only the correct slot is recoloured.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling just this slot means the same wrong choice cannot take a second
                    // heart.
                    l1mcqFirstLayout.setEnabled(false);
                    // When showAllMCQcorrectAnswer returns true, the slot named by randomLoader
                    // turns green and all four slots are disabled. This fragment posts no advance
                    // on this path. For example, with randomLoader 3 a wrong tap on slot 1 leaves
                    // slot 1 red and slot 3 green, and nothing stays tappable.
                    if (((AllComMCQActivity) getActivity()).showAllMCQcorrectAnswer()) {
                        switch (randomLoader) {
                            case 1:
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2:
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                                break;
                            case 3:
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                                break;
                            case 4:
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                                break;
                        }
                    }
                }


            }
        });


        // Slot 2 listener: the same flow as slot 1, comparing randomLoader against 2.
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (randomLoader == 2) {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                    correctSound.start();
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity) getActivity()).incrementAllComMcqMainScore();

                    // The same advance as the slot 1 listener, stored in the shared pendingNext so
                    // the lifecycle callbacks treat it the same way.
                    mcqHandler.postDelayed(pendingNext = new Runnable() {
                        @Override
                        public void run() {
                            pendingNext = null;
                            if (soundPrefs.getBoolean("soundPrefs", true))
                            nextsound.start();

                            final AllComMCQFrag4 nextFrag = new AllComMCQFrag4();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,
                                    R.animator.left_out, R.animator.right_in, R.animator.right_out).
                                    replace(R.id.level2mcqfragmentContainer, nextFrag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();

                        }
                    }, 1000);

                } else {
                    // Each wrong slot is disabled after its first tap, so while the answer is not
                    // revealed a player can lose at most three hearts on one question in this
                    // fragment, one for each wrong slot.
                    if (soundPrefs.getBoolean("soundPrefs", true))
                    wrongSound.start();

                    ((AllComMCQActivity) getActivity()).decrementAllComMcqGameHearts();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                    // The reveal switch is the same in all four listeners; only the red slot
                    // before it differs.
                    if (((AllComMCQActivity) getActivity()).showAllMCQcorrectAnswer()) {
                        switch (randomLoader) {
                            case 1:
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2:
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                                break;
                            case 3:
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4:
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);


                                break;
                        }
                    }
                }


            }
        });


        // Slot 3 listener, comparing randomLoader against 3.
        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (randomLoader == 3) {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                    correctSound.start();
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity) getActivity()).incrementAllComMcqMainScore();

                    mcqHandler.postDelayed(pendingNext = new Runnable() {
                        @Override
                        public void run() {
                            pendingNext = null;
                            // The blank line does not end the if: the start() call after it is
                            // still the statement controlled by the sound setting.
                            if (soundPrefs.getBoolean("soundPrefs", true))

                            nextsound.start();

                            final AllComMCQFrag4 nextFrag = new AllComMCQFrag4();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,
                                    R.animator.left_out, R.animator.right_in, R.animator.right_out).
                                    replace(R.id.level2mcqfragmentContainer, nextFrag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();

                        }
                    }, 1000);

                } else {
                    // As above, the blank line leaves wrongSound.start() under this if, while the
                    // heart decrement that follows runs either way.
                    if (soundPrefs.getBoolean("soundPrefs", true))

                    wrongSound.start();
                    ((AllComMCQActivity) getActivity()).decrementAllComMcqGameHearts();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                    if (((AllComMCQActivity) getActivity()).showAllMCQcorrectAnswer()) {
                        switch (randomLoader) {
                            case 1:
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2:
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                                break;
                            case 3:
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                                break;
                            case 4:
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                        }
                    }
                }

            }
        });


        // Slot 4 listener, comparing randomLoader against 4; like the others it is attached before
        // the question is drawn but reads randomLoader only when tapped.
        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (randomLoader == 4) {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                    correctSound.start();
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity) getActivity()).incrementAllComMcqMainScore();

                    mcqHandler.postDelayed(pendingNext = new Runnable() {
                        @Override
                        public void run() {
                            pendingNext = null;
                            if (soundPrefs.getBoolean("soundPrefs", true))
                            nextsound.start();

                            final AllComMCQFrag4 nextFrag = new AllComMCQFrag4();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,
                                    R.animator.left_out, R.animator.right_in, R.animator.right_out).
                                    replace(R.id.level2mcqfragmentContainer, nextFrag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();

                        }
                    }, 1000);

                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                    wrongSound.start();

                    ((AllComMCQActivity) getActivity()).decrementAllComMcqGameHearts();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                    // Same reveal as in the other listeners: the correct slot turns green and all
                    // slots are disabled, leaving the question finished without an advance.
                    if (((AllComMCQActivity) getActivity()).showAllMCQcorrectAnswer()) {

                        switch (randomLoader) {
                            case 1:
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2:
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                                break;
                            case 3:
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                                break;
                            case 4:
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                        }
                    }
                }
            }
        });

        // Runs last, after every layout and image field is assigned, since it writes to all of
        // them and to the activity.
        chosel3ComMCQRandomImageToLaod();
        return view;

    }

    /**
     * Draws one of sixteen hard-coded setups and applies it: four option pictures, a component
     * name passed to the activity, correct_answer_background on one slot and
     * wrong_answer_background on the other three, and randomLoader. The cases rotate the correct
     * slot through 1, 2, 3, 4, so case n gives randomLoader ((n - 1) mod 4) + 1; case 7, for
     * example, gives (6 mod 4) + 1 = 3. In every case the slot with correct_answer_background is
     * the one randomLoader names, and each slot is correct in four of the sixteen cases.
     */
    public void chosel3ComMCQRandomImageToLaod() {
        // A new Random per call. nextInt(16) returns 0 to 15, so adding 1 gives 1 to 16; every
        // value has a case, so randomLoader is always 1 to 4 once this returns.
        Random rand = new Random();
        int randomint = rand.nextInt(16) + 1;
        switch (randomint) {
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.brushes1);
                l1mcqSecondImageView.setImageResource(R.drawable.commutator1);
                l1mcqThirdImageView.setImageResource(R.drawable.dc_motor_field_magnet);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_buchholz_relay2);
                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.brushes_ok));

                // These backgrounds remain until a tap replaces one with a flat colour.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.flow_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.humidity_sensor1);
                l1mcqThirdImageView.setImageResource(R.drawable.liquid_level_sensor1);
                l1mcqForthImageView.setImageResource(R.drawable.motion_sensor);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.humidity_sensor));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_breather3);
                l1mcqSecondImageView.setImageResource(R.drawable.transformer_oil_conservator1);
                l1mcqThirdImageView.setImageResource(R.drawable.transformer_cooling_tube_real1);
                l1mcqForthImageView.setImageResource(R.drawable.ultra_sonic_sensor2);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.transformer_cooling_tube));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_buchholz_relay3);
                l1mcqSecondImageView.setImageResource(R.drawable.transformer_cooling_tube2);
                l1mcqThirdImageView.setImageResource(R.drawable.water_turbine2);
                l1mcqForthImageView.setImageResource(R.drawable.wind_turbine1);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.wind_turbine));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;


            // Cases 5 to 8 repeat the slot 1 to 4 rotation with the pictures reordered and a
            // different name.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.commutator1);
                l1mcqSecondImageView.setImageResource(R.drawable.brushes1);
                l1mcqThirdImageView.setImageResource(R.drawable.dc_motor_field_magnet);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_buchholz_relay2);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.commutator_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.humidity_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.flow_sensor1);
                l1mcqThirdImageView.setImageResource(R.drawable.liquid_level_sensor1);
                l1mcqForthImageView.setImageResource(R.drawable.motion_sensor);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.flow_sensor));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_breather3);
                l1mcqSecondImageView.setImageResource(R.drawable.transformer_oil_conservator1);
                l1mcqThirdImageView.setImageResource(R.drawable.ultra_sonic_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_cooling_tube_real1);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.ultrasonic_sensor));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_buchholz_relay3);
                l1mcqSecondImageView.setImageResource(R.drawable.transformer_cooling_tube2);
                l1mcqThirdImageView.setImageResource(R.drawable.wind_turbine1);
                l1mcqForthImageView.setImageResource(R.drawable.water_turbine2);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.water_turbine));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

            // Cases 9 to 12 run the same rotation again, starting from slot 1.
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.dc_motor_field_magnet);
                l1mcqSecondImageView.setImageResource(R.drawable.brushes1);
                l1mcqThirdImageView.setImageResource(R.drawable.commutator1);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_buchholz_relay2);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.dc_field_magnet));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.humidity_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.liquid_level_sensor1);
                l1mcqThirdImageView.setImageResource(R.drawable.flow_sensor1);
                l1mcqForthImageView.setImageResource(R.drawable.motion_sensor);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.liquid_level_sensor));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_breather3);
                l1mcqSecondImageView.setImageResource(R.drawable.ultra_sonic_sensor2);
                l1mcqThirdImageView.setImageResource(R.drawable.transformer_oil_conservator1);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_cooling_tube_real1);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.transformer_conservator));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_buchholz_relay3);
                l1mcqSecondImageView.setImageResource(R.drawable.water_turbine2);
                l1mcqThirdImageView.setImageResource(R.drawable.wind_turbine1);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_cooling_tube2);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.transformer_cooling_tube));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
            // Cases 13 to 16 finish the third pass of the rotation, again starting with slot 1.
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_buchholz_relay2);
                l1mcqSecondImageView.setImageResource(R.drawable.brushes1);
                l1mcqThirdImageView.setImageResource(R.drawable.commutator1);
                l1mcqForthImageView.setImageResource(R.drawable.dc_motor_field_magnet);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.buchholz_relay));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.humidity_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.motion_sensor);
                l1mcqThirdImageView.setImageResource(R.drawable.flow_sensor1);
                l1mcqForthImageView.setImageResource(R.drawable.liquid_level_sensor1);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.motion_sensor));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_oil_conservator1);
                l1mcqSecondImageView.setImageResource(R.drawable.ultra_sonic_sensor2);
                l1mcqThirdImageView.setImageResource(R.drawable.transformer_breather3);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_cooling_tube_real1);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.transformer_breather));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_cooling_tube2);
                l1mcqSecondImageView.setImageResource(R.drawable.water_turbine2);
                l1mcqThirdImageView.setImageResource(R.drawable.wind_turbine1);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_buchholz_relay3);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.buchholz_relay));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;


        }
    }

    /**
     * Posts a pending advance again with a full 1000 ms, not the time left when the pause
     * happened; pendingNext is non-null here only after a correct tap whose runnable has not yet
     * run.
     */
    @Override



    public void onResume() {
        super.onResume();
        if (pendingNext != null)
            mcqHandler.postDelayed(pendingNext, 1000);
    }

    /**
     * Removes the advance so no fragment transaction is committed while paused, but keeps
     * pendingNext so onResume can post it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (pendingNext != null)
            mcqHandler.removeCallbacks(pendingNext);
    }

    /**
     * Cancels and forgets any pending advance so it cannot run after the view is gone, then
     * releases the players created in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (pendingNext != null)
            mcqHandler.removeCallbacks(pendingNext);
        pendingNext = null;
        // Released at once; the next onCreateView assigns new players, so these released instances
        // are not started again.
        correctSound.release();
        wrongSound.release();
        // The advance starts nextsound and then replaces this fragment, which leads here, so an
        // immediate release would cut that sound off. The current player is captured in a final
        // local and released 1500 ms later. Capturing it keeps the release aimed at this instance
        // even if a rebuilt view assigns a new nextsound before the delay ends.
        final MediaPlayer oldNextSound = nextsound;
        // A separate no-argument Handler bound to the calling thread's Looper, the main thread
        // where lifecycle callbacks run; it is not mcqHandler, so nothing in this class cancels
        // this release.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);
    }
}
