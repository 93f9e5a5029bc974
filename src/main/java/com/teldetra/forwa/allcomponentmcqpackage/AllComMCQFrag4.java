/*
 * Shows one four-choice picture question. onCreateView inflates the layout, attaches a click
 * listener to each of four answer layouts, then calls choseRandomImageToLaod, which picks one of
 * sixteen image arrangements, passes the name to ask for to the host activity and stores the
 * correct slot (1 to 4) in randomLoader. Each listener compares its own slot with randomLoader. A
 * match plays a sound, turns the tile green, adds to the score and after one second replaces this
 * fragment with AllComMCQFrag5; a miss costs a heart, turns the tile red and may reveal the right
 * tile. Score, hearts and the reveal setting live in the host, which must be an AllComMCQActivity
 * because every call casts getActivity() to it.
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
 * Fourth question screen of the all-component quiz. The only link forward is the delayed
 * transaction to AllComMCQFrag5, and all game state beyond the current question is read from or
 * written to the host activity.
 */
public class AllComMCQFrag4 extends Fragment {
    /**
     * Image slots for the four answers, filled by choseRandomImageToLaod; slot n here lines up
     * with layout n below and with randomLoader value n.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;
    /**
     * Correct slot for the current question, 1 for the first layout through 4 for the fourth.
     * choseRandomImageToLaod always sets it to one of these four values before onCreateView
     * returns, and every click listener switches on it to decide whether its tap is right.
     */
    private int randomLoader;
    /**
     * Clickable tiles wrapping the four images. Listeners disable these to stop further taps and
     * recolour them to show the result; the same four fields are read across all listeners, so
     * each listener can lock every tile, not just its own.
     */
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;

    /**
     * Created in onCreateView and released in onDestroyView; nextsound is released later than the
     * other two so its playback can outlast the view.
     */
    private MediaPlayer wrongSound;
    private MediaPlayer correctSound;
    private MediaPlayer nextsound;
    /**
     * Shared by all four listeners for the one-second delay before moving on, so that
     * onDestroyView can cancel any pending transition with a single removeCallbacksAndMessages
     * call. The no-argument Handler binds to the Looper of the thread that builds the fragment,
     * here the main thread.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Builds the question view and wires its behaviour. If the back stack later brings this
     * fragment back, this method runs again: the count is incremented again, new players are
     * created and a fresh random question is drawn.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is not attached here (false) because the fragment manager adds the returned
        // view to the container itself.
        View rootView = inflater.inflate(R.layout.l1mcqfrag1, container, false);
        ((AllComMCQActivity) getActivity()).incrementFragCount();

        // Sound is on unless the stored boolean under key "soundPrefs" is false; the default of
        // true means sound plays when nothing has been saved yet. The preference object is
        // captured by the listeners, and each check reads the current value at click time, so a
        // change takes effect without rebuilding the view.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);



        // All four image views must be found before choseRandomImageToLaod runs at the end of this
        // method, because it sets their images directly.
        l1mcqFirstImageView = rootView.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = rootView.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = rootView.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = rootView.findViewById(R.id.l1mcqForthImageView);

        // Each MediaPlayer.create call prepares a player for a raw sound resource; the players are
        // started from the listeners and released in onDestroyView.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);


        // Each layout field is assigned just before its listener is attached, while the listeners
        // also touch layouts assigned further down. This works because a click can only arrive
        // after onCreateView has returned and all four fields are set.
        l1mcqFirstLayout  = rootView.findViewById(R.id.l1mcqFirstLayout);
        // Listener for the first tile; the other three listeners repeat this logic with their own
        // slot number and tile.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the case equal to this tile's slot counts as correct; every other value of
                // randomLoader goes to default and is treated as a wrong answer.
                switch (randomLoader) {
                    // Correct answer: all four tiles are disabled before anything else so that no
                    // second tap can score again or cost a heart while the one-second delay runs.
                    case 1:
                        if (soundPrefs.getBoolean("soundPrefs", true))
                            correctSound.start();
                        l1mcqFirstLayout.setEnabled(false);
                        l1mcqSecondLayout.setEnabled(false);
                        l1mcqThirdLayout.setEnabled(false);
                        l1mcqForthLayout.setEnabled(false);

                        // setBackgroundColor replaces the correct_answer_background drawable set
                        // in choseRandomImageToLaod with a plain green colour.
                        l1mcqFirstLayout.setBackgroundColor( getResources().getColor(R.color.green));
                        ((AllComMCQActivity) getActivity()).incrementAllComMcqMainScore();

                        // Posting through the shared field rather than a fresh Handler lets
                        // onDestroyView cancel this transition if the view is torn down within the
                        // second.
                        Handler handle1 = transitionHandler;
                        // The one-second delay (1000 ms) leaves the green tile and the correct
                        // sound visible and audible before the screen changes.
                        handle1.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // nextsound starts right before the replace, so it is still
                                // playing when this fragment's view is destroyed; onDestroyView
                                // therefore delays its release.
                                if (soundPrefs.getBoolean("soundPrefs", true))
                                    nextsound.start();
                                // Moves on to the next question fragment.
                                Fragment frag = new AllComMCQFrag5();
                                // Uses the framework fragment manager (android.app), matching this
                                // class's base type.
                                android.app.FragmentTransaction ft = getActivity().getFragmentManager().beginTransaction();
                                // Arguments are enter, exit, pop-enter and pop-exit animators, so
                                // going back plays the right_in and right_out pair.
                                ft.setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out);
                                // Replaces whatever fragment sits in the host's container, which
                                // is this one; this fragment's view is then destroyed and
                                // onDestroyView runs.
                                ft.replace(R.id.level2mcqfragmentContainer, frag);
                                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                                // Adding to the back stack keeps this transaction reversible, so
                                // pressing back restores this fragment and builds a new view for
                                // it.
                                ft.addToBackStack(null);
                                // The delayed runnable may fire after the activity has saved its
                                // state; commitAllowingStateLoss commits anyway instead of
                                // throwing, at the cost that the change may be lost if the
                                // activity is later restored.
                                ft.commitAllowingStateLoss();
                            }
                        }, 1000);
                        break;
                    // Wrong answer: only the tapped tile is disabled, so unless the host asks to
                    // reveal the answer the player may tap the remaining tiles, losing a heart on
                    // each further miss.
                    default:
                        if (soundPrefs.getBoolean("soundPrefs", true))
                            wrongSound.start();
                        ((AllComMCQActivity) getActivity()).decrementAllComMcqGameHearts();
                        // Red colour overrides the tile's background drawable, marking this choice
                        // as tried.
                        l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                        l1mcqFirstLayout.setEnabled(false);
                        // When the host returns true, the correct tile is shown green and every
                        // tile is locked. No transition is posted on this path, so leaving the
                        // screen is up to the host.
                        if (((AllComMCQActivity) getActivity()).showAllMCQcorrectAnswer()) {
                            // Chooses which tile to reveal from randomLoader. For example, if
                            // randomLoader is 3 after a tap on the first tile, the third tile
                            // turns green and all four are disabled.
                            switch (randomLoader) {
                                case 1:
                                    l1mcqFirstLayout.setBackgroundColor( getResources().getColor(R.color.green));
                                    l1mcqFirstLayout.setEnabled(false);
                                    l1mcqSecondLayout.setEnabled(false);
                                    l1mcqThirdLayout.setEnabled(false);
                                    l1mcqForthLayout.setEnabled(false);
                                    break;
                                case 2:
                                    l1mcqSecondLayout.setBackgroundColor( getResources().getColor(R.color.green));
                                    l1mcqFirstLayout.setEnabled(false);
                                    l1mcqSecondLayout.setEnabled(false);
                                    l1mcqThirdLayout.setEnabled(false);
                                    l1mcqForthLayout.setEnabled(false);
                                    break;
                                case 3:
                                    l1mcqThirdLayout.setBackgroundColor( getResources().getColor(R.color.green));
                                    l1mcqFirstLayout.setEnabled(false);
                                    l1mcqSecondLayout.setEnabled(false);
                                    l1mcqThirdLayout.setEnabled(false);
                                    l1mcqForthLayout.setEnabled(false);
                                    break;
                                case 4:
                                    l1mcqForthLayout.setBackgroundColor( getResources().getColor(R.color.green));
                                    l1mcqFirstLayout.setEnabled(false);
                                    l1mcqSecondLayout.setEnabled(false);
                                    l1mcqThirdLayout.setEnabled(false);
                                    l1mcqForthLayout.setEnabled(false);
                                    break;
                            }
                        }
                        break;
                }
            }
        });

        // Second tile; it is correct only when randomLoader is 2.
        l1mcqSecondLayout = rootView.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap here is right only when randomLoader is 2; any other value is a miss.
                switch (randomLoader) {
                    case 2:
                        if (soundPrefs.getBoolean("soundPrefs", true))
                            correctSound.start();
                        l1mcqFirstLayout.setEnabled(false);
                        l1mcqSecondLayout.setEnabled(false);
                        l1mcqThirdLayout.setEnabled(false);
                        l1mcqForthLayout.setEnabled(false);

                        l1mcqSecondLayout.setBackgroundColor( getResources().getColor(R.color.green));
                        ((AllComMCQActivity) getActivity()).incrementAllComMcqMainScore();

                        Handler handle1 = transitionHandler;
                        handle1.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (soundPrefs.getBoolean("soundPrefs", true))
                                    nextsound.start();
                                Fragment frag = new AllComMCQFrag5();
                                android.app.FragmentTransaction ft = getActivity().getFragmentManager().beginTransaction();
                                ft.setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out);
                                ft.replace(R.id.level2mcqfragmentContainer, frag);
                                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                                ft.addToBackStack(null);
                                ft.commitAllowingStateLoss();
                            }
                        }, 1000);
                        break;
                    // Wrong tap on the second tile: same handling as the first tile, with this
                    // tile turned red and disabled.
                    default:
                        if (soundPrefs.getBoolean("soundPrefs", true))
                            wrongSound.start();
                        ((AllComMCQActivity) getActivity()).decrementAllComMcqGameHearts();
                        l1mcqSecondLayout.setBackgroundColor( getResources().getColor(R.color.red));
                        l1mcqSecondLayout.setEnabled(false);
                        // Reveal path: with randomLoader at 4, for instance, the fourth tile turns
                        // green and all tiles lock.
                        if (((AllComMCQActivity) getActivity()).showAllMCQcorrectAnswer()) {
                            switch (randomLoader) {
                                case 1:
                                    l1mcqFirstLayout.setBackgroundColor( getResources().getColor(R.color.green));
                                    l1mcqFirstLayout.setEnabled(false);
                                    l1mcqSecondLayout.setEnabled(false);
                                    l1mcqThirdLayout.setEnabled(false);
                                    l1mcqForthLayout.setEnabled(false);
                                    break;
                                case 2:
                                    l1mcqSecondLayout.setBackgroundColor( getResources().getColor(R.color.green));
                                    l1mcqFirstLayout.setEnabled(false);
                                    l1mcqSecondLayout.setEnabled(false);
                                    l1mcqThirdLayout.setEnabled(false);
                                    l1mcqForthLayout.setEnabled(false);
                                    break;
                                case 3:
                                    l1mcqThirdLayout.setBackgroundColor( getResources().getColor(R.color.green));
                                    l1mcqFirstLayout.setEnabled(false);
                                    l1mcqSecondLayout.setEnabled(false);
                                    l1mcqThirdLayout.setEnabled(false);
                                    l1mcqForthLayout.setEnabled(false);
                                    break;
                                case 4:
                                    l1mcqForthLayout.setBackgroundColor( getResources().getColor(R.color.green));
                                    l1mcqFirstLayout.setEnabled(false);
                                    l1mcqSecondLayout.setEnabled(false);
                                    l1mcqThirdLayout.setEnabled(false);
                                    l1mcqForthLayout.setEnabled(false);
                                    break;
                            }
                        }
                        break;
                }
            }
        });

        // Third tile; it is correct only when randomLoader is 3.
        l1mcqThirdLayout = rootView.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap here scores only when randomLoader is 3; values 1, 2 and 4 go to default.
                switch (randomLoader) {
                    case 3:
                        if (soundPrefs.getBoolean("soundPrefs", true))
                            correctSound.start();
                        l1mcqFirstLayout.setEnabled(false);
                        l1mcqSecondLayout.setEnabled(false);
                        l1mcqThirdLayout.setEnabled(false);
                        l1mcqForthLayout.setEnabled(false);

                        l1mcqThirdLayout.setBackgroundColor( getResources().getColor(R.color.green));
                        ((AllComMCQActivity) getActivity()).incrementAllComMcqMainScore();

                        Handler handle1 = transitionHandler;
                        handle1.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (soundPrefs.getBoolean("soundPrefs", true))
                                    nextsound.start();
                                Fragment frag = new AllComMCQFrag5();
                                android.app.FragmentTransaction ft = getActivity().getFragmentManager().beginTransaction();
                                ft.setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out);
                                ft.replace(R.id.level2mcqfragmentContainer, frag);
                                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                                ft.addToBackStack(null);
                                ft.commitAllowingStateLoss();
                            }
                        }, 1000);
                        break;
                    default:
                        if (soundPrefs.getBoolean("soundPrefs", true))
                            wrongSound.start();
                        ((AllComMCQActivity) getActivity()).decrementAllComMcqGameHearts();
                        l1mcqThirdLayout.setBackgroundColor( getResources().getColor(R.color.red));
                        // Only this tile is disabled, so the player can still pick among the other
                        // tiles unless the reveal below locks them all.
                        l1mcqThirdLayout.setEnabled(false);
                        if (((AllComMCQActivity) getActivity()).showAllMCQcorrectAnswer()) {
                            switch (randomLoader) {
                                case 1:
                                    l1mcqFirstLayout.setBackgroundColor( getResources().getColor(R.color.green));
                                    l1mcqFirstLayout.setEnabled(false);
                                    l1mcqSecondLayout.setEnabled(false);
                                    l1mcqThirdLayout.setEnabled(false);
                                    l1mcqForthLayout.setEnabled(false);
                                    break;
                                case 2:
                                    l1mcqSecondLayout.setBackgroundColor( getResources().getColor(R.color.green));
                                    l1mcqFirstLayout.setEnabled(false);
                                    l1mcqSecondLayout.setEnabled(false);
                                    l1mcqThirdLayout.setEnabled(false);
                                    l1mcqForthLayout.setEnabled(false);
                                    break;
                                case 3:
                                    l1mcqThirdLayout.setBackgroundColor( getResources().getColor(R.color.green));
                                    l1mcqFirstLayout.setEnabled(false);
                                    l1mcqSecondLayout.setEnabled(false);
                                    l1mcqThirdLayout.setEnabled(false);
                                    l1mcqForthLayout.setEnabled(false);
                                    break;
                                case 4:
                                    l1mcqForthLayout.setBackgroundColor( getResources().getColor(R.color.green));
                                    l1mcqFirstLayout.setEnabled(false);
                                    l1mcqSecondLayout.setEnabled(false);
                                    l1mcqThirdLayout.setEnabled(false);
                                    l1mcqForthLayout.setEnabled(false);
                                    break;
                            }
                        }
                        break;
                }
            }
        });

        // Fourth tile; it is correct only when randomLoader is 4.
        l1mcqForthLayout = rootView.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap here scores only when randomLoader is 4.
                switch (randomLoader) {
                    case 4:
                        if (soundPrefs.getBoolean("soundPrefs", true))
                            correctSound.start();
                        l1mcqFirstLayout.setEnabled(false);
                        l1mcqSecondLayout.setEnabled(false);
                        l1mcqThirdLayout.setEnabled(false);
                        l1mcqForthLayout.setEnabled(false);

                        l1mcqForthLayout.setBackgroundColor( getResources().getColor(R.color.green));
                        ((AllComMCQActivity) getActivity()).incrementAllComMcqMainScore();

                        Handler handle1 = transitionHandler;
                        handle1.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (soundPrefs.getBoolean("soundPrefs", true))
                                    nextsound.start();
                                Fragment frag = new AllComMCQFrag5();
                                android.app.FragmentTransaction ft = getActivity().getFragmentManager().beginTransaction();
                                ft.setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out);
                                ft.replace(R.id.level2mcqfragmentContainer, frag);
                                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                                ft.addToBackStack(null);
                                ft.commitAllowingStateLoss();
                            }
                        }, 1000);
                        break;
                    default:
                        if (soundPrefs.getBoolean("soundPrefs", true))
                            wrongSound.start();
                        ((AllComMCQActivity) getActivity()).decrementAllComMcqGameHearts();
                        l1mcqForthLayout.setBackgroundColor( getResources().getColor(R.color.red));
                        // After a wrong tap, the remaining enabled tiles stay live unless the host
                        // asks to show the answer.
                        l1mcqForthLayout.setEnabled(false);
                        if (((AllComMCQActivity) getActivity()).showAllMCQcorrectAnswer()) {
                            switch (randomLoader) {
                                case 1:
                                    l1mcqFirstLayout.setBackgroundColor( getResources().getColor(R.color.green));
                                    l1mcqFirstLayout.setEnabled(false);
                                    l1mcqSecondLayout.setEnabled(false);
                                    l1mcqThirdLayout.setEnabled(false);
                                    l1mcqForthLayout.setEnabled(false);
                                    break;
                                case 2:
                                    l1mcqSecondLayout.setBackgroundColor( getResources().getColor(R.color.green));
                                    l1mcqFirstLayout.setEnabled(false);
                                    l1mcqSecondLayout.setEnabled(false);
                                    l1mcqThirdLayout.setEnabled(false);
                                    l1mcqForthLayout.setEnabled(false);
                                    break;
                                case 3:
                                    l1mcqThirdLayout.setBackgroundColor( getResources().getColor(R.color.green));
                                    l1mcqFirstLayout.setEnabled(false);
                                    l1mcqSecondLayout.setEnabled(false);
                                    l1mcqThirdLayout.setEnabled(false);
                                    l1mcqForthLayout.setEnabled(false);
                                    break;
                                case 4:
                                    l1mcqForthLayout.setBackgroundColor( getResources().getColor(R.color.green));
                                    l1mcqFirstLayout.setEnabled(false);
                                    l1mcqSecondLayout.setEnabled(false);
                                    l1mcqThirdLayout.setEnabled(false);
                                    l1mcqForthLayout.setEnabled(false);
                                    break;
                            }
                        }
                        break;
                }
            }
        });

        // Called last because it writes to all four images and all four layouts, which must
        // already be found, and sets randomLoader before any click can be handled.
        choseRandomImageToLaod();
        return rootView;
    }



    /**
     * Sets up one of sixteen fixed arrangements. Each case assigns the four images, passes a
     * string resource to the host as the name to find, gives the tile at randomLoader the
     * correct_answer_background and the other three wrong_answer_background. The correct slot
     * follows randomNum in a cycle: slot = (randomNum - 1) % 4 + 1, so cases 1, 5, 9 and 13 use
     * slot 1, and cases 2, 6, 10 and 14 use slot 2.
     */
    public void choseRandomImageToLaod() {
        int minimum = 1;
        int maximum = 16;
        Random rn = new Random();
        // range = 16 - 1 + 1 = 16; nextInt(16) returns 0 to 15, and adding 1 gives 1 to 16,
        // matching the cases below.
        int range = maximum - minimum + 1;
        int randomNum = rn.nextInt(range) + minimum;
        // A new Random is made on each call, and every value from 1 to 16 has a case, so
        // randomLoader is always set. Adding or removing a case means changing maximum to match.
        switch (randomNum) {
            case 1:
                // randomLoader must name the slot whose background is set to
                // correct_answer_background below and which holds the asked-for item, or the
                // listeners will score the wrong tile.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.transfomer_coil1);
                l1mcqSecondImageView.setImageResource(R.drawable.inductor2);
                l1mcqThirdImageView.setImageResource(R.drawable.cartriadge_fuse2);
                l1mcqForthImageView.setImageResource(R.drawable.socket1);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.transformer_coil));

                // The correct tile gets a different background drawable from the others; the
                // listeners later overwrite these drawables with plain colours.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Case 2 gives slot 2 as correct, following the 1, 2, 3, 4 cycle.
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.electric_tester);
                l1mcqSecondImageView.setImageResource(R.drawable.side_cutter);
                l1mcqThirdImageView.setImageResource(R.drawable.razo_knife2);
                l1mcqForthImageView.setImageResource(R.drawable.flat_blade_screw_driver1);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.side_cutter));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Case 3 gives slot 3 as correct.
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.lamp_holder3);
                l1mcqSecondImageView.setImageResource(R.drawable.energy_meter);
                l1mcqThirdImageView.setImageResource(R.drawable.distributor2);
                l1mcqForthImageView.setImageResource(R.drawable.connector3);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.distributor_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Case 4 gives slot 4 as correct, ending the first group of four.
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.wire_stripper2);
                l1mcqSecondImageView.setImageResource(R.drawable.rewirable_fuse1);
                l1mcqThirdImageView.setImageResource(R.drawable.crimping_tool3);
                l1mcqForthImageView.setImageResource(R.drawable.long_nose_pliers);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.needle_nose_pliers));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // The second group of four begins: the same slot cycle, with the image order changed
            // and a different item named. For example, randomNum 5 gives (5 - 1) % 4 + 1 = 1, so
            // the first tile is correct.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.inductor2);
                l1mcqSecondImageView.setImageResource(R.drawable.transfomer_coil1);
                l1mcqThirdImageView.setImageResource(R.drawable.cartriadge_fuse2);
                l1mcqForthImageView.setImageResource(R.drawable.socket1);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.inductor_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.side_cutter);
                l1mcqSecondImageView.setImageResource(R.drawable.electric_tester);
                l1mcqThirdImageView.setImageResource(R.drawable.razo_knife2);
                l1mcqForthImageView.setImageResource(R.drawable.flat_blade_screw_driver1);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.electric_tester));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.lamp_holder3);
                l1mcqSecondImageView.setImageResource(R.drawable.energy_meter);
                l1mcqThirdImageView.setImageResource(R.drawable.connector3);
                l1mcqForthImageView.setImageResource(R.drawable.distributor2);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.connector_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.wire_stripper2);
                l1mcqSecondImageView.setImageResource(R.drawable.rewirable_fuse1);
                l1mcqThirdImageView.setImageResource(R.drawable.long_nose_pliers);
                l1mcqForthImageView.setImageResource(R.drawable.crimping_tool3);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.crimping_tool));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Third group: randomNum 9 gives (9 - 1) % 4 + 1 = 1, again the first tile.
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.cartriadge_fuse2);
                l1mcqSecondImageView.setImageResource(R.drawable.transfomer_coil1);
                l1mcqThirdImageView.setImageResource(R.drawable.inductor2);
                l1mcqForthImageView.setImageResource(R.drawable.socket1);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.cartridge_fuse));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // randomNum 10 gives (10 - 1) % 4 + 1 = 2, so the second tile holds the named item.
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.side_cutter);
                l1mcqSecondImageView.setImageResource(R.drawable.razo_knife2);
                l1mcqThirdImageView.setImageResource(R.drawable.electric_tester);
                l1mcqForthImageView.setImageResource(R.drawable.flat_blade_screw_driver1);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.razo_knife));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.lamp_holder3);
                l1mcqSecondImageView.setImageResource(R.drawable.connector3);
                l1mcqThirdImageView.setImageResource(R.drawable.energy_meter);
                l1mcqForthImageView.setImageResource(R.drawable.distributor2);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.energy_meter));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.wire_stripper2);
                l1mcqSecondImageView.setImageResource(R.drawable.crimping_tool3);
                l1mcqThirdImageView.setImageResource(R.drawable.long_nose_pliers);
                l1mcqForthImageView.setImageResource(R.drawable.rewirable_fuse1);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.rewireable_fuse));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Fourth group: randomNum 13 gives slot 1, and 14, 15 and 16 give slots 2, 3 and 4.
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.socket1);
                l1mcqSecondImageView.setImageResource(R.drawable.transfomer_coil1);
                l1mcqThirdImageView.setImageResource(R.drawable.inductor2);
                l1mcqForthImageView.setImageResource(R.drawable.cartriadge_fuse2);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.wall_socket));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.side_cutter);
                l1mcqSecondImageView.setImageResource(R.drawable.flat_blade_screw_driver1);
                l1mcqThirdImageView.setImageResource(R.drawable.electric_tester);
                l1mcqForthImageView.setImageResource(R.drawable.razo_knife2);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.flat_blade_screw_driver));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.energy_meter);
                l1mcqSecondImageView.setImageResource(R.drawable.connector3);
                l1mcqThirdImageView.setImageResource(R.drawable.lamp_holder3);
                l1mcqForthImageView.setImageResource(R.drawable.distributor2);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.bulb_holder));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.rewirable_fuse1);
                l1mcqSecondImageView.setImageResource(R.drawable.crimping_tool3);
                l1mcqThirdImageView.setImageResource(R.drawable.long_nose_pliers);
                l1mcqForthImageView.setImageResource(R.drawable.wire_stripper2);

                ((AllComMCQActivity) getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.wire_stripper));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }
    /**
     * Runs when this fragment's view is torn down, including right after the delayed replace; it
     * stops pending work and frees the sound players.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending runnable on the shared handler, so a delayed
        // transition queued by a tap cannot run against a destroyed view.
        transitionHandler.removeCallbacksAndMessages(null);
        // These two players are released at once; after release they must not be started again,
        // which is safe because the listeners that start them belong to the view being destroyed.
        correctSound.release();
        wrongSound.release();
        // The player is copied to a final local so the delayed runnable releases this exact
        // instance even if the field is later replaced by a new onCreateView.
        final MediaPlayer oldNextSound = nextsound;
        // A separate handler is used because the shared transitionHandler was just cleared and
        // could be cleared again; this release must still happen.
        Handler handle1 = new Handler();
        // The 1500 ms delay gives the sound started just before the replace time to play, since
        // releasing the player at once would stop it.
        handle1.postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);
    }
}
