/*
 * Runs one four-choice picture question inside the host L3ComMCQActivity, which every cast here
 * requires. onCreateView finds four tappable rows and their images, wires a click listener per
 * row, and then fills them from one of sixteen fixed question sets. The pick stores the right
 * row's number in randomLoader, and each listener compares its own number against it. A right tap
 * scores, locks every row and, one second later, swaps in a new L3ComMCQFrag1. A wrong tap costs a
 * heart and locks that row, and locks all rows if the activity asks for the answer to be revealed.
 */
package com.teldetra.forwa.l3commcqpackage;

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
 * Extends the framework android.app.Fragment, so it is swapped through
 * getActivity().getFragmentManager(), as the delayed move runnables do, and not through a
 * support-library manager.
 */
public class L3ComMCQFrag6 extends Fragment {


    /**
     * Tappable rows for choices one to four. Every listener reads all four fields, and these
     * fields are assigned one after another in onCreateView. That works only because taps cannot
     * arrive before onCreateView returns.
     */
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;

    /**
     * Images inside the four rows. chosel3ComMCQRandomImageToLaod6 writes all four, so they must
     * be looked up before it runs.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;
    /**
     * Number of the correct choice layout, 1 to 4 for First to Forth. It is set only by
     * chosel3ComMCQRandomImageToLaod6(). Until then it is 0, which matches no listener, so any tap
     * would take the wrong branch.
     */
    private int randomLoader;

    /**
     * Players for the right-tap, wrong-tap and move-on sounds. They are created in onCreateView
     * and released in onDestroyView, so each view lifetime gets its own set.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    private MediaPlayer nextsound;
    /**
     * Holds the one-second delayed move to the next question. Handler() with no argument binds to
     * the looper of the thread that builds the fragment. Keeping it in a field lets onDestroyView
     * cancel a move that is still pending.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Builds the question view in a fixed order: images, players, rows with their listeners, and
     * the random pick last, because the pick writes to every row and image. Each call also raises
     * the activity's fragment count, so the count rises again whenever this fragment's view is
     * rebuilt.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager attaches the returned view to
        // container itself. The casts of getActivity() to L3ComMCQActivity below need that
        // activity as host; any other host throws ClassCastException.
        final View view = inflater.inflate(R.layout.l1mcqfrag1, container, false);

        // The listeners read the flag at tap time, so a change to the sound setting applies to the
        // next tap without rebuilding the view. The key defaults to true, so sound stays on until
        // it is stored as false.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        ((L3ComMCQActivity) getActivity()).incrementL3ComFragCount();
         // These ids must exist in l1mcqfrag1. findViewById returns null for a missing id, and the
         // later setImageResource calls would then throw.
         l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);

         l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);

         l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);

         l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);

         // Each player comes from a raw resource and is ready to start. Every tap calls start() on
         // the same instance rather than creating a new player.
         correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
         wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
         nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        // Row one's listener also changes rows two to four, whose fields are only assigned further
        // down this method.
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Row one is right only when the pick stored 1, which happens for picks 1, 5, 9
                // and 13. The value 0 before any pick sends every tap to the wrong branch.
                if (randomLoader == 1) {
                    // The right-tap sound is gated by the preference, but the score and lock below
                    // run either way.
                    if (soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();
                    // All four rows are locked before the delayed move. Without this, taps during
                    // the one-second wait could score again or take hearts.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // A solid color replaces the drawable background the pick set on this row, so
                    // the row turns green until the view is replaced.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((L3ComMCQActivity) getActivity()).incrementl3ComMcqMainScore();
                    // Waits 1000 ms so the green row and the sound are seen before the swap. If
                    // the view is destroyed first, onDestroyView removes this runnable and the
                    // swap never runs.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // nextsound is started just before this fragment is replaced, and the
                            // replace tears down this fragment's view. That is why onDestroyView
                            // releases nextsound late instead of at once.
                            if (soundPrefs.getBoolean("soundPrefs",true))
                                nextsound.start();
                            // A new L3ComMCQFrag1 is built for every move. replace removes this
                            // fragment from level2mcqfragmentContainer, and addToBackStack(null)
                            // lets Back undo the swap. commitAllowingStateLoss still commits if
                            // the activity state was saved during the delay, where commit() would
                            // throw IllegalStateException.
                            Fragment f1 = new L3ComMCQFrag1();
                            // setCustomAnimations takes enter, exit, pop-enter and pop-exit
                            // animators. left_in and left_out play on the swap; right_in and
                            // right_out play when Back reverses it.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                    R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, f1)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();

                        }
                    },1000);
                } else {

                        // On a wrong tap, the heart is taken even when sound is off. Only this row
                        // gets locked below, so the other rows stay tappable and each further
                        // wrong tap costs another heart.
                        if (soundPrefs.getBoolean("soundPrefs",true))
                                wrongSound.start();
                        ((L3ComMCQActivity) getActivity()).decrementl3ComMcqGameHearts();

                    // Red replaces the drawable background from the pick on the tapped row.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    // Disabling just this row stops a second tap on it from costing a second
                    // heart.
                    l1mcqFirstLayout.setEnabled(false);

                    // When the activity asks for the answer, the right row turns green and every
                    // row locks. No delayed move is posted on this path.
                    if (((L3ComMCQActivity) getActivity()).showl3MCQcorrectAnswer()) {
                        // Example: a randomLoader of 3, from picks 3, 7, 11 or 15, turns row three
                        // green. A value of 0 falls to default and reveals nothing.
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

                            default:
                                // do nothing
                        }
                    }
                }

            }
        });

        // Row two follows the same flow as row one, keyed to randomLoader 2, which picks 2, 6, 10
        // and 14 store.
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This branch can run at most once per view. It disables all four rows straight
                // away, and the reveal path locks them too.
                if (randomLoader == 2) {
                    if (soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((L3ComMCQActivity) getActivity()).incrementl3ComMcqMainScore();
                    // Each row posts its own runnable to the shared handler. The first right tap
                    // locks every row, so at most one move is ever queued per question view.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs",true))
                                nextsound.start();
                            Fragment f1 = new L3ComMCQFrag1();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                    R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, f1)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();

                        }
                    },1000);
                } else {

                        // As with row one, only the sound depends on the preference; the heart is
                        // taken in any case.
                        if (soundPrefs.getBoolean("soundPrefs",true))
                                wrongSound.start();

                        ((L3ComMCQActivity) getActivity()).decrementl3ComMcqGameHearts();

                    // The tapped row turns red even if the reveal below then paints another row
                    // green.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    l1mcqSecondLayout.setEnabled(false);

                    // Example: with randomLoader 4 from pick 8, a wrong tap here paints row four
                    // green and locks all four rows.
                    if (((L3ComMCQActivity) getActivity()).showl3MCQcorrectAnswer()) {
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

                            default:
                                // do nothing
                        }
                    }
                }
            }
        });

        // Row three is right when randomLoader is 3, which picks 3, 7, 11 and 15 store.
        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The comparison reads randomLoader at tap time, so it uses whatever the pick for
                // this view stored.
                if (randomLoader == 3) {
                    if (soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((L3ComMCQActivity) getActivity()).incrementl3ComMcqMainScore();
                    // This is the same one-second move as in the other rows, cancelled by
                    // onDestroyView if the view goes first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs",true))
                                nextsound.start();
                            Fragment f1 = new L3ComMCQFrag1();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                    R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, f1)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();

                        }
                    },1000);
                } else {
                        // The heart is taken through the activity whether or not the wrong sound
                        // plays.
                        if (soundPrefs.getBoolean("soundPrefs",true))
                                wrongSound.start();
                        ((L3ComMCQActivity) getActivity()).decrementl3ComMcqGameHearts();

                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    l1mcqThirdLayout.setEnabled(false);
                    // This switch has no default, which still reveals nothing for a value outside
                    // 1 to 4, the same result as the other rows' empty default.
                    if (((L3ComMCQActivity) getActivity()).showl3MCQcorrectAnswer()) {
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

        // Row four is right when randomLoader is 4, which picks 4, 8, 12 and 16 store.
        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rows two to four differ from row one only in which number they compare and which
                // row they paint.
                if (randomLoader == 4) {
                    if (soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((L3ComMCQActivity) getActivity()).incrementl3ComMcqMainScore();
                    // Only one move per view can be posted from any of the four rows, because a
                    // right tap locks them all.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs",true))
                                nextsound.start();
                            Fragment f1 = new L3ComMCQFrag1();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                    R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, f1)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();

                        }
                    },1000);
                } else {
                        // The wrong sound is gated by the preference; the heart loss just below is
                        // not.
                        if (soundPrefs.getBoolean("soundPrefs",true))
                                wrongSound.start();
                        ((L3ComMCQActivity) getActivity()).decrementl3ComMcqGameHearts();

                    // The red color overrides the background drawable from the pick.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    l1mcqForthLayout.setEnabled(false);

                    // The reveal is decided by the activity on each wrong tap, so it can change
                    // from one tap to the next.
                    if (((L3ComMCQActivity) getActivity()).showl3MCQcorrectAnswer()) {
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

                            default:
                                // do nothing
                        }
                    }
                }
            }
        });

        // Runs last because the pick writes every row background and image and calls getActivity()
        // and getResources(). Every rebuilt view gets a fresh pick, so it may show a different
        // question from the one shown before.
        chosel3ComMCQRandomImageToLaod6();

        return view;
    }

    /**
     * Fills the view with one of sixteen fixed question sets. Each case stores the right row in
     * randomLoader, sets the four images, sends a name string to the activity, and gives the right
     * row correct_answer_background and the other three wrong_answer_background. This needs every
     * row and image found first and an attached L3ComMCQActivity host.
     */
    public void chosel3ComMCQRandomImageToLaod6() {

        // A new Random is made for each call, using its default seed.
        Random r = new Random();
        // nextInt(16) returns 0 to 15, so i1 runs from 1 to 16. The right row is ((i1 - 1) % 4) +
        // 1; for example, i1 = 10 gives 9 % 4 + 1 = 2, so case 10 stores 2 and puts
        // diaphram_valve_component2 in the second row.
        int i1 = r.nextInt(16) + 1;
        switch (i1) {
            // In every case, the drawable in the right row has the same item as the name string
            // sent to the activity, here two_on_two_way_valve_component1 with
            // l3_2_on_2_way_valve_symbol. A new case must keep the image, randomLoader and
            // correct_answer_background on the same row.
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.two_on_two_way_valve_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.five_on_two_way_valve_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.four_on_three_way_valve_component1);
                l1mcqForthImageView.setImageResource(R.drawable.four_on_two_way_valve_component1);

                ((L3ComMCQActivity) getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.l3_2_on_2_way_valve_symbol));
                // These drawable backgrounds stay until a tap replaces them with a solid color
                // through setBackgroundColor.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Cases 2, 6, 10 and 14 shuffle the same four valve images. The named one always sits
            // in the second row.
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.globe_valve_component3);
                l1mcqSecondImageView.setImageResource(R.drawable.gate_valve_component2);
                l1mcqThirdImageView.setImageResource(R.drawable.diaphram_valve_component2);
                l1mcqForthImageView.setImageResource(R.drawable.butterfly_valve_component3);

                ((L3ComMCQActivity) getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.l3_gate_valve_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Cases 3, 7, 11 and 15 shuffle the same thermocouple, relay and cylinder images. The
            // named one always sits in the third row.
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.thermocouple_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.starting_relay2);
                l1mcqThirdImageView.setImageResource(R.drawable.single_acting_spring_return_cylinder_component1);
                l1mcqForthImageView.setImageResource(R.drawable.double_acting_pneumatic_cylinder_component1);

                ((L3ComMCQActivity) getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.l3_single_acting_spring_return_cylinder_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Cases 4, 8, 12 and 16 shuffle the same sensor, relay coil and meter images. The
            // named one always sits in the fourth row.
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.temperature_sensor_component2);
                l1mcqSecondImageView.setImageResource(R.drawable.relay_coil_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_frequency_meter_component2);
                l1mcqForthImageView.setImageResource(R.drawable.digital_power_factor_meter);

                ((L3ComMCQActivity) getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.digital_power_factor_meter_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Reuses case 1's images with the first two swapped, so
            // five_on_two_way_valve_component1 fills the right first row.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.five_on_two_way_valve_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.two_on_two_way_valve_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.four_on_three_way_valve_component1);
                l1mcqForthImageView.setImageResource(R.drawable.four_on_two_way_valve_component1);

                ((L3ComMCQActivity) getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.l3_5_on_2_way_valve_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Swaps case 2's first two images, so globe_valve_component3 moves into the right
            // second row.
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.gate_valve_component2);
                l1mcqSecondImageView.setImageResource(R.drawable.globe_valve_component3);
                l1mcqThirdImageView.setImageResource(R.drawable.diaphram_valve_component2);
                l1mcqForthImageView.setImageResource(R.drawable.butterfly_valve_component3);

                ((L3ComMCQActivity) getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.l3_globe_valve_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Swaps case 3's last two images, so the double-acting cylinder moves into the right
            // third row.
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.thermocouple_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.starting_relay2);
                l1mcqThirdImageView.setImageResource(R.drawable.double_acting_pneumatic_cylinder_component1);
                l1mcqForthImageView.setImageResource(R.drawable.single_acting_spring_return_cylinder_component1);

                ((L3ComMCQActivity) getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.double_acting_pneumatic_cylinder));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Swaps case 4's last two images, so the frequency meter moves into the right fourth
            // row.
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.temperature_sensor_component2);
                l1mcqSecondImageView.setImageResource(R.drawable.relay_coil_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_power_factor_meter);
                l1mcqForthImageView.setImageResource(R.drawable.digital_frequency_meter_component2);

                ((L3ComMCQActivity) getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.digital_frequency_meter_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // The first-row set again, this time with four_on_three_way_valve_component1 placed in
            // the right first row.
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.four_on_three_way_valve_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.two_on_two_way_valve_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.five_on_two_way_valve_component1);
                l1mcqForthImageView.setImageResource(R.drawable.four_on_two_way_valve_component1);

                ((L3ComMCQActivity) getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.l3_4_on_3_way_valve_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // The second-row set, this time with diaphram_valve_component2 placed in the right
            // second row.
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.gate_valve_component2);
                l1mcqSecondImageView.setImageResource(R.drawable.diaphram_valve_component2);
                l1mcqThirdImageView.setImageResource(R.drawable.globe_valve_component3);
                l1mcqForthImageView.setImageResource(R.drawable.butterfly_valve_component3);

                ((L3ComMCQActivity) getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.l3_diaphram_valve_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // The third-row set, this time with starting_relay2 placed in the right third row.
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.thermocouple_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.double_acting_pneumatic_cylinder_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.starting_relay2);
                l1mcqForthImageView.setImageResource(R.drawable.single_acting_spring_return_cylinder_component1);

                ((L3ComMCQActivity) getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.starting_relay_component));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // The fourth-row set, this time with relay_coil_component1 placed in the right fourth
            // row.
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.temperature_sensor_component2);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_frequency_meter_component2);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_power_factor_meter);
                l1mcqForthImageView.setImageResource(R.drawable.relay_coil_component1);

                ((L3ComMCQActivity) getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.relay_coil_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // The last first-row variant puts four_on_two_way_valve_component1 in the right first
            // row.
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.four_on_two_way_valve_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.two_on_two_way_valve_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.five_on_two_way_valve_component1);
                l1mcqForthImageView.setImageResource(R.drawable.four_on_three_way_valve_component1);

                ((L3ComMCQActivity) getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.l3_4_on_2_way_valve_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // The last second-row variant puts butterfly_valve_component3 in the right second row.
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.gate_valve_component2);
                l1mcqSecondImageView.setImageResource(R.drawable.butterfly_valve_component3);
                l1mcqThirdImageView.setImageResource(R.drawable.globe_valve_component3);
                l1mcqForthImageView.setImageResource(R.drawable.diaphram_valve_component2);

                ((L3ComMCQActivity) getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.l3_butterfly_valve_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // The last third-row variant puts thermocouple_component1 in the right third row.
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.starting_relay2);
                l1mcqSecondImageView.setImageResource(R.drawable.double_acting_pneumatic_cylinder_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.thermocouple_component1);
                l1mcqForthImageView.setImageResource(R.drawable.single_acting_spring_return_cylinder_component1);

                ((L3ComMCQActivity) getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.thermocouple_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // The last fourth-row variant puts temperature_sensor_component2 in the right fourth
            // row.
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.relay_coil_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_frequency_meter_component2);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_power_factor_meter);
                l1mcqForthImageView.setImageResource(R.drawable.temperature_sensor_component2);

                ((L3ComMCQActivity) getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.temperature_sensor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // A value outside 1 to 16 would leave randomLoader, the images and the backgrounds as
            // they were.
            default:
                // dont do anything
        }


    }

    /**
     * Undoes what onCreateView set up for this view. The fragment object can stay on the back
     * stack and later get a new view, and onCreateView then makes new players.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null drops every pending callback and message on the handler. So a right tap
        // less than a second before the view goes away will not later call getActivity() and
        // replace fragments.
        transitionHandler.removeCallbacksAndMessages(null);
        // A released MediaPlayer cannot be started again, which is why each new view creates its
        // own players.
        correctSound.release();
        wrongSound.release();
        // The move runnable starts nextsound right before the replace that leads here, so
        // releasing after 1500 ms gives that sound time to play. The local copy pins this view's
        // player, because a rebuilt view may assign a new one to nextsound before the delay ends.
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler is used rather than transitionHandler, so a later
        // removeCallbacksAndMessages call on transitionHandler cannot cancel this release.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);

    }
}
