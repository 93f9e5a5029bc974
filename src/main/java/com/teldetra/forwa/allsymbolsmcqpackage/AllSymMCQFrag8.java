/*
 * Shows one four-choice symbol question inside AllSymMCQActivity and reports each answer back to
 * that activity. onCreateView wires the four answer tiles, then choseRandomImageToLaod picks one
 * of sixteen fixed layouts, fills the tile images, records which tile is right in randomLoader and
 * hands the component name to the activity. A correct tap locks every tile, adds a point and, one
 * second later, replaces this fragment with AllSymMCQFrag9. A wrong tap costs a heart and locks
 * only the tapped tile, unless the activity asks for the right answer to be revealed. Sound
 * effects follow a shared on/off preference and are released in onDestroyView.
 */
package com.teldetra.forwa.allsymbolsmcqpackage;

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
 * One question screen in a chain of question fragments. All of its state lives in the view fields
 * below plus randomLoader, and it depends on its host being AllSymMCQActivity for score, hearts,
 * counting and the question label.
 */
public class AllSymMCQFrag8 extends Fragment {

    /**
     * The four tappable answer tiles, ordered first to fourth. Each click listener compares its
     * own position (1 to 4) with randomLoader to decide whether the tap is right.
     */
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;
    /**
     * Image views inside the four tiles. choseRandomImageToLaod fills them with symbol drawables,
     * and the tile at position randomLoader holds the answer.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;
    /**
     * Players for the right-answer, wrong-answer and next-question sounds. They are created fresh
     * in every onCreateView, so each view instance owns its own players and releases them in
     * onDestroyView.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    /**
     * Started by the delayed move to the next question. Its release is deferred in onDestroyView
     * because that move itself destroys this view.
     */
    private MediaPlayer nextsound;
    /**
     * Position (1 to 4) of the correct tile for the current question. It stays 0 until
     * choseRandomImageToLaod runs at the end of onCreateView, and every case there sets it to a
     * value from 1 to 4.
     */
    private int randomLoader;

    /**
     * Builds the question view. Order matters: all four tile fields must be assigned before
     * choseRandomImageToLaod runs, because it sets a background on every tile. The listeners read
     * randomLoader only when tapped, so they can safely be attached before the question is chosen.
     * When Back pops the AllSymMCQFrag9 transaction, this method runs again, so the activity's
     * fragment count goes up again and a fresh random question is drawn. The casts to
     * AllSymMCQActivity throw ClassCastException under any other host.
     */
    public @Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container (false), as the fragment
        // framework adds the returned view itself.
        View rootView = inflater.inflate(R.layout.l1mcqfrag1, container, false);


        // Sound preference file shared with the rest of the app. Every check reads key
        // "soundPrefs" with default true, so sounds play until that key is stored as false. The
        // local is captured by the listeners below, which re-read it on each tap, so a change made
        // while this screen is open takes effect on the next tap.
        SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs",
                Context.MODE_PRIVATE);

        ((AllSymMCQActivity) getActivity()).incrementAllSymMCQFragCount();

        // Looked up before choseRandomImageToLaod, which sets their images; a missing id in the
        // layout would surface there as a NullPointerException.
        l1mcqFirstImageView = rootView.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = rootView.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = rootView.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = rootView.findViewById(R.id.l1mcqForthImageView);
        // Each player is created with the activity as context. Reusing the same player for
        // repeated taps restarts nothing on its own; start() is called only on the paths below.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // The tile is assigned before its listener is set, because the listeners of all four tiles
        // touch all four fields when they lock the board.
        l1mcqFirstLayout = rootView.findViewById(R.id.l1mcqFirstLayout);
        // Tile 1 listener. The other three listeners repeat this logic exactly, differing only in
        // which position they compare with randomLoader and which tile they paint red.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: if choseRandomImageToLaod drew case 5, randomLoader is 1, so a tap here
                // takes this branch; with case 2 (randomLoader 2) it falls to the wrong-answer
                // branch.
                if (randomLoader == 1) {
                    // The sound plays only when the preference allows it; the score, lock and
                    // navigation below happen either way.
                    if (soundPrefs.getBoolean("soundPrefs", true)) correctSound.start();
                    // All four tiles are disabled at once so further taps during the one-second
                    // delay cannot score twice or cost hearts.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // A flat green colour replaces the drawable background set by
                    // choseRandomImageToLaod. Right after this, the activity's main score is
                    // raised by one.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();
                    // The Handler is created on the UI thread inside onClick, so the posted
                    // runnable also runs on the UI thread, where fragment transactions must be
                    // made.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // If the fragment was detached during the one-second wait,
                            // getActivity() returns null and the move to the next question is
                            // skipped.
                            if (getActivity() == null) return;
                            // Started before the transaction that tears down this view, which is
                            // why onDestroyView defers releasing this player.
                            if (soundPrefs.getBoolean("soundPrefs", true)) nextsound.start();


                            // Every correct answer in this fragment leads to AllSymMCQFrag9,
                            // whatever question was shown.
                            AllSymMCQFrag9 nextFrag = new AllSymMCQFrag9();
                            // Replaces whatever sits in level2mcqfragmentContainer. The four
                            // animators cover enter, exit, pop-enter and pop-exit. Adding to the
                            // back stack lets Back return here. commitAllowingStateLoss lets the
                            // commit go through even after the activity has saved its state, at
                            // the cost of the transaction not being restored if that state is
                            // later used.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                            R.animator.right_in,
                                            R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, nextFrag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);
                }
                else {

                    // Wrong answer: after the sound, the activity takes one heart away before the
                    // tile is marked.
                    if (soundPrefs.getBoolean("soundPrefs", true)) wrongSound.start();
                    ((AllSymMCQActivity) getActivity()).decrementAllSymMcqGameHearts();
                    // Only the tapped tile is painted red and disabled, so the other tiles stay
                    // open for another try unless the reveal branch below locks them.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);
                    // The activity decides whether the right answer is revealed after a miss. When
                    // it returns true, the correct tile turns green and all tiles are locked,
                    // ending the question on this screen, because nothing here moves on to the
                    // next fragment after a miss.
                    if(((AllSymMCQActivity) getActivity()).showAllSymMCQcorrectAnswer())
                    {
                        // Paints the tile at position randomLoader green and disables all four
                        // tiles. Each case differs only in which tile turns green.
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

                        }

                    }
                }

            }
        });

        // Tile 2 listener, the same as tile 1 except that a tap is correct when randomLoader is 2.
        l1mcqSecondLayout = rootView.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: cases 2, 6, 10 and 14 of choseRandomImageToLaod set randomLoader to 2,
                // so this branch is taken only for those four layouts.
                if (randomLoader == 2) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) correctSound.start();
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();
                    // Same one-second delayed move to AllSymMCQFrag9 as in tile 1's listener, with
                    // the same detached-activity guard.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() == null) return;
                            if (soundPrefs.getBoolean("soundPrefs", true)) nextsound.start();


                            AllSymMCQFrag9 nextFrag = new AllSymMCQFrag9();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                            R.animator.right_in,
                                            R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, nextFrag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);
                }
                else {

                    if (soundPrefs.getBoolean("soundPrefs", true)) wrongSound.start();
                    ((AllSymMCQActivity) getActivity()).decrementAllSymMcqGameHearts();
                    // Marks only this tile. A tile painted red keeps its red colour even if the
                    // player later taps a different wrong tile.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                    // Same reveal rule as tile 1: when the activity says so, the correct tile is
                    // painted green and the whole board is locked.
                    if(((AllSymMCQActivity) getActivity()).showAllSymMCQcorrectAnswer())
                    {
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

                        }

                    }
                }

            }
        });

        // Tile 3 listener; a tap is correct only when randomLoader is 3, which cases 3, 7, 11 and
        // 15 set.
        l1mcqThirdLayout = rootView.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (randomLoader == 3) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) correctSound.start();
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();
                    // Delayed move to the next question, identical to the other correct-answer
                    // paths.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() == null) return;
                            if (soundPrefs.getBoolean("soundPrefs", true)) nextsound.start();


                            AllSymMCQFrag9 nextFrag = new AllSymMCQFrag9();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                            R.animator.right_in,
                                            R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, nextFrag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);
                }
                else {

                    if (soundPrefs.getBoolean("soundPrefs", true)) wrongSound.start();
                    ((AllSymMCQActivity) getActivity()).decrementAllSymMcqGameHearts();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling the tapped tile stops the same wrong tile from costing a second
                    // heart.
                    l1mcqThirdLayout.setEnabled(false);
                    if(((AllSymMCQActivity) getActivity()).showAllSymMCQcorrectAnswer())
                    {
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

                        }

                    }
                }

            }
        });

        // Tile 4 listener, assigned last. choseRandomImageToLaod is called only after this line,
        // so all four tiles exist when it sets their backgrounds.
        l1mcqForthLayout = rootView.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Correct when randomLoader is 4, set by cases 4, 8, 12 and 16.
                if (randomLoader == 4) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) correctSound.start();
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();
                    // After one second, plays the next sound and replaces this fragment with
                    // AllSymMCQFrag9, unless the fragment has been detached in the meantime.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() == null) return;
                            if (soundPrefs.getBoolean("soundPrefs", true)) nextsound.start();


                            AllSymMCQFrag9 nextFrag = new AllSymMCQFrag9();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                            R.animator.right_in,
                                            R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, nextFrag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);
                }
                else {

                    if (soundPrefs.getBoolean("soundPrefs", true)) wrongSound.start();
                    ((AllSymMCQActivity) getActivity()).decrementAllSymMcqGameHearts();
                    // Red marks this wrong choice; the other tiles keep their enabled state until
                    // the reveal below or a correct tap locks them.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                    // If the activity asks for the answer to be shown, the tile at randomLoader is
                    // painted green and every tile is disabled.
                    if(((AllSymMCQActivity) getActivity()).showAllSymMCQcorrectAnswer())
                    {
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

                        }

                    }
                }

            }
        });


        // Runs after every tile and image view is bound, because the method writes to all eight
        // views and reads the activity.
        choseRandomImageToLaod();
        return rootView;
    }

    /**
     * Draws one of sixteen hand-written question layouts. Each layout sets the four tile images,
     * stores the correct position in randomLoader, sends the question's component name string to
     * the activity, and gives the correct tile correct_answer_background and the others
     * wrong_answer_background. The answer position cycles with the case number: randomLoader =
     * ((ques - 1) % 4) + 1, e.g. ques 7 gives ((6 % 4) + 1) = 3. So each position is the answer in
     * exactly four of the sixteen cases.
     */
    public void choseRandomImageToLaod() {
        // A new Random is made per call, so each view creation draws independently.
        Random random = new Random();
        // nextInt(16) returns 0 to 15, so ques runs from 1 to 16 and always matches one of the
        // cases below; there is no default branch.
        int ques = random.nextInt(16) + 1;

        // Within each group of four cases the same pool of symbols is shuffled across the tiles,
        // and the named component changes along with which tile holds the answer.
        switch (ques) {
            case 1:
                // Case 1: the answer sits in the first tile, which shows
                // thermal_overload_relay_symbol1 and gets correct_answer_background.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_overload_relay_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_contactor_pole_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_fused_isolator_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_supply_symbol2);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.three_phase_thermal_relay_symbol));
                // These drawable backgrounds are later overwritten by flat green or red colours
                // when the tiles are tapped.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Case 2: the answer is the second tile, matching randomLoader 2 and the correct
            // background on the second tile.
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.step_down_transformer_l2_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.step_up_transformer_l2_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.wound_rotor_induction_motor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_squirrel_cage_induction_motor_symbol2);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.step_up_transformer));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.iron_core_inductor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.ferrite_core_inductor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.ac_contactor_coil_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.dc_contactor_coil_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.ac_contactor_coil_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.n_channel_jfet_transistor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.p_channel_jfet_transistor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.n_channel_mosfet_transistor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.p_channel_mosfet_transistor_symbol);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.p_channel_mosfet_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Case 5 reuses the symbol pool of case 1 with the first two images swapped, so the
            // first tile again holds the answer under a different name.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_contactor_pole_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_overload_relay_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_fused_isolator_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_supply_symbol2);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.three_phase_contactor_pole_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.step_up_transformer_l2_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.step_down_transformer_l2_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.wound_rotor_induction_motor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_squirrel_cage_induction_motor_symbol2);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.step_down_transformer));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.iron_core_inductor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.ferrite_core_inductor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.dc_contactor_coil_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.ac_contactor_coil_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.dc_contactor_coil_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.n_channel_jfet_transistor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.p_channel_jfet_transistor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.p_channel_mosfet_transistor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.n_channel_mosfet_transistor_symbol);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.n_channel_mosfet_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Case 9: the fused isolator image moves to the first tile and is named as the answer,
            // keeping randomLoader at 1.
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_fused_isolator_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_overload_relay_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_contactor_pole_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_supply_symbol2);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.three_phase_fused_isolator_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.step_up_transformer_l2_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.wound_rotor_induction_motor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.step_down_transformer_l2_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_squirrel_cage_induction_motor_symbol2);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.wound_rotor_induction_motor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.iron_core_inductor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.dc_contactor_coil_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.ferrite_core_inductor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.ac_contactor_coil_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.ferrite_core_inductor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.n_channel_jfet_transistor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.n_channel_mosfet_transistor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.p_channel_mosfet_transistor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.p_channel_jfet_transistor_symbol);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.p_channel_jfet_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Case 13 puts three_phase_supply_symbol2 in the first tile and names it, so every
            // image of this pool is the answer in exactly one of cases 1, 5, 9 and 13.
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_supply_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_overload_relay_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_contactor_pole_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_fused_isolator_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.three_phase_supply_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.step_up_transformer_l2_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_squirrel_cage_induction_motor_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.step_down_transformer_l2_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.wound_rotor_induction_motor_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.squirrel_cage_induction_motor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.ferrite_core_inductor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.dc_contactor_coil_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.iron_core_inductor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.ac_contactor_coil_symbol1);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.iron_core_inductor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Last case: the answer is in the fourth tile, the same position as cases 4, 8 and 12,
            // which all use the JFET/MOSFET image pool.
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.p_channel_jfet_transistor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.n_channel_mosfet_transistor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.p_channel_mosfet_transistor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.n_channel_jfet_transistor_symbol);
                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.n_channel_jfet_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;


        }

    }

    /**
     * Runs when this view is torn down, for example when the delayed transaction replaces this
     * fragment with AllSymMCQFrag9, or when the fragment is removed. Since onCreateView makes new
     * players every time, each instance is released here once for its own view.
     */
    public void onDestroyView() {
        super.onDestroyView();
        // Release the sounds when the view is destroyed to free up the
        // sound resources
        correctSound.release();
        // These two players are released immediately because no code path in this fragment starts
        // them once its view is gone.
        wrongSound.release();
        // The current player is copied to a final local so the delayed runnable releases this
        // view's player, even if a recreated view has since put a new one in the field.
        final MediaPlayer oldNextSound = nextsound;
        // nextsound was just started by the click path that triggered this teardown, so releasing
        // it at once could cut the sound short. Waiting 1500 ms gives it time to play first.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Releases the captured player once the delay has passed, independent of whether
                // the fragment is still attached.
                oldNextSound.release();
            }
        }, 1500);
    }
}
