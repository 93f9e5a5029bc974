/*
 * Runs one four-choice question of a symbol quiz. onCreateView inflates the layout, sets a click
 * listener on each of four tile layouts and then calls choseRandomImageToLaod, which picks one of
 * sixteen fixed arrangements, fills the four images, stores the answer slot in randomLoader and
 * passes the answer's name string to the hosting AllSymMCQActivity. Each tap compares its own slot
 * number with randomLoader. A match scores, locks every tile and, one second later, replaces this
 * fragment with AllSymMCQFrag14; a miss costs a heart, locks the tapped tile and may reveal the
 * answer. Every path casts getActivity() to AllSymMCQActivity, so the host must be one, and
 * onDestroyView cancels the pending move and frees the three sound players.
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
 * A platform android.app Fragment, so it is managed by the activity's getFragmentManager, the same
 * manager the delayed move uses to swap in the next question.
 */
public class AllSymMCQFrag13 extends Fragment {

    /**
     * Built once per view in onCreateView and released in onDestroyView. correctSound and
     * wrongSound are freed at once there; nextsound is freed later, because it is started just
     * before this fragment is replaced.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * Holds the delayed move to the next question; because one final Handler carries every such
     * move, onDestroyView can cancel whatever is still queued with a single call.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * The four tappable tiles, numbered 1 to 4 in the order First, Second, Third, Forth; that
     * numbering is what randomLoader is compared against, and both the listeners and
     * choseRandomImageToLaod change their enabled state and background.
     */
    private LinearLayout l1mcqFirstLayout,l1mcqSecondLayout,l1mcqThirdLayout,l1mcqForthLayout;

    /**
     * Image views inside the tiles, filled by choseRandomImageToLaod; the symbol placed in slot n
     * is the one the player must find when randomLoader is n.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView,l1mcqThirdImageView, l1mcqForthImageView;

    /**
     * The 1-based slot that holds the right answer: 1 is the first layout, 2 the second, 3 the
     * third, 4 the fourth. It stays 0 until choseRandomImageToLaod runs, and no slot
     * matches 0.
     */
    private int randomLoader;

    /**
     * The order of steps matters: views and players are looked up first, listeners are attached
     * next, and choseRandomImageToLaod runs last, because it writes to all four layouts and image
     * views and would throw a NullPointerException if any of them were still unassigned.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.l1mcqfrag1, container, false);

        // Sound plays unless the boolean "soundPrefs" in the private "mSoundPrefs" file is stored
        // as false; the default of true covers the case where nothing has been saved yet. The
        // value is read again at each play rather than cached.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((AllSymMCQActivity)getActivity()).incrementAllSymMCQFragCount();

        // Looked up on the freshly inflated view, not through getView(), which still returns null
        // while onCreateView is running.
        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);

        /*
        ***
        Loading sound files into MediaPlayer
        ***
         */
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        // Each player is created once and reused for every tap of this question; start() on a
        // player that has finished replays it from the beginning.
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        // Played inside the delayed move, at the moment the next question is committed.
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // First tile, slot 1. All four listeners have the same shape and differ only in the slot
        // number they test and the tile they paint red.
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        // The listener refers to the other three layout fields, which are assigned further down; a
        // tap can only arrive after onCreateView has returned and every field is set.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slot 1 is right only when the random case was 1, 5, 9 or 13, the arrangements
                // that put the named symbol first.
                if (randomLoader == 1) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // All four tiles are disabled before the delay starts, so a fast second tap
                    // cannot add to the score again or post a second move.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // setBackgroundColor replaces the correct_answer_background drawable set by
                    // choseRandomImageToLaod, so the tile shows plain green.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllSymMCQActivity)getActivity()).incrementAllSymMcqMainScore();

                    // The one-second delay keeps the green highlight and the correct sound visible
                    // before the next question slides in. A Handler built with no looper binds to
                    // the current thread's looper. This fragment is made on the main thread, so the
                    // fragment transaction is also made on the main thread.
                    transitionHandler.postDelayed(new Runnable() {
                        // Runs on the main thread one second after the right tap, unless
                        // onDestroyView removed it first.
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            // Always the same next question, AllSymMCQFrag14, whichever slot held
                            // the answer; the slot has no effect on where the quiz goes next.
                            Fragment fragment = new AllSymMCQFrag14();
                            // left_in and left_out animate this move; right_in and right_out play
                            // when the back stack is popped. addToBackStack keeps this question so
                            // Back returns to it, and commitAllowingStateLoss does not throw if
                            // the activity has already saved its state, though the swap may then
                            // be lost if that state is later restored.
                            getActivity().getFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, fragment)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);

                } else {
                    // Wrong tap. Only the tapped tile is locked, so unless the answer is revealed
                    // below the player can try the other tiles; each further miss runs this branch
                    // again and takes another heart.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllSymMCQActivity)getActivity()).decrementAllSymMcqGameHearts();
                    // Red covers the wrong_answer_background drawable on the tapped tile.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);

                    //on a wrong answer, highlight the correct one if the activity asks for it
                    if (((AllSymMCQActivity)getActivity()).showAllSymMCQcorrectAnswer()) {
                        // Here randomLoader is 2, 3 or 4, since 1 took the branch above, so the
                        // red tile is never repainted green. Whichever case runs, all four tiles
                        // end up disabled and no move is posted. Example: random case 6 gives
                        // randomLoader 2, so the second tile turns green while the first stays
                        // red.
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

        // Second tile, slot 2; handled exactly like the first tile apart from the number it tests
        // and the tile it marks.
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Right only for random cases 2, 6, 10 and 14, the arrangements that put the named
                // symbol second.
                if (randomLoader == 2) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // Locking every tile before posting keeps a double tap from scoring twice or
                    // queuing two moves.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllSymMCQActivity)getActivity()).incrementAllSymMcqMainScore();

                    // The same one-second move as on the first tile; each tile posts its own copy
                    // of the runnable.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            // Goes to AllSymMCQFrag14 here too, so all four right-answer paths
                            // lead to the same next question.
                            Fragment fragment = new AllSymMCQFrag14();
                            getActivity().getFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, fragment)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);

                } else {
                    // The miss path matches the first tile's, with the second tile painted red and
                    // locked while the other three stay usable.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllSymMCQActivity)getActivity()).decrementAllSymMcqGameHearts();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                    //on a wrong answer, highlight the correct one if the activity asks for it
                    if (((AllSymMCQActivity)getActivity()).showAllSymMCQcorrectAnswer()) {
                        // Example: random case 12 gives randomLoader 4, so case 4 paints the
                        // fourth tile green, the second stays red, and all four are locked.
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

        // Third tile, slot 3; same pattern as the first two tiles.
        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Right only for random cases 3, 7, 11 and 15, the arrangements that put the named
                // symbol third.
                if (randomLoader == 3) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // Green is painted only after every tile is disabled, so the colour and the
                    // locked state appear together.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllSymMCQActivity)getActivity()).incrementAllSymMcqMainScore();

                    // The same one-second move; onDestroyView removes it if the view is torn down
                    // first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            // Same next question as the other tiles.
                            Fragment fragment = new AllSymMCQFrag14();
                            getActivity().getFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, fragment)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);

                } else {
                    // Miss on the third tile: wrong sound if enabled, one heart lost, and only
                    // this tile locked.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllSymMCQActivity)getActivity()).decrementAllSymMcqGameHearts();
                    // Red replaces the wrong_answer_background drawable set for this question.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);

                    //on a wrong answer, highlight the correct one if the activity asks for it
                    if (((AllSymMCQActivity)getActivity()).showAllSymMCQcorrectAnswer()) {
                        // Example: random case 1 gives randomLoader 1, so case 1 paints the first
                        // tile green beside the red third tile and locks all four.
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

        // Fourth tile, slot 4; same pattern as the other three.
        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Right only for random cases 4, 8, 12 and 16, the arrangements that put the named
                // symbol last.
                if (randomLoader == 4) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // Plain green replaces the correct_answer_background drawable on this tile.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllSymMCQActivity)getActivity()).incrementAllSymMcqMainScore();

                    // The same one-second move, queued on transitionHandler so onDestroyView can
                    // cancel it.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            // Same next question as the other tiles.
                            Fragment fragment = new AllSymMCQFrag14();
                            getActivity().getFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, fragment)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);

                } else {
                    // Miss on the fourth tile: wrong sound if enabled, one heart lost, and only
                    // this tile locked.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllSymMCQActivity)getActivity()).decrementAllSymMcqGameHearts();
                    // Red marks the tapped tile; the other three remain enabled unless the answer
                    // is revealed below.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                    //on a wrong answer, highlight the correct one if the activity asks for it
                    if (((AllSymMCQActivity)getActivity()).showAllSymMCQcorrectAnswer()) {
                        // Example: random case 7 gives randomLoader 3, so case 3 paints the third
                        // tile green beside the red fourth tile and locks all four.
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

        // Called only after all four layouts and image views are assigned, because it sets images
        // and backgrounds on every one of them.
        choseRandomImageToLaod();

        // From here on, getView() returns this view, which the fields and listeners refer to.
        return view;

    }

    /**
     * For the chosen arrangement it sets the four images, sets randomLoader, hands the answer's
     * name string to the activity, and resets the tile backgrounds, giving the answer tile
     * correct_answer_background and the other three wrong_answer_background. It needs the views
     * looked up in onCreateView, and getActivity() must be an AllSymMCQActivity.
     */
    public void choseRandomImageToLaod() {

        // A new Random is made on each call with no fixed seed, so the arrangement differs from
        // one run to the next.
        Random random = new Random();
        // nextInt(16) returns 0 to 15, so c is 1 to 16 and every case below is reachable. The
        // answer slot follows from c as ((c - 1) % 4) + 1; for example, c = 11 gives (10 % 4) + 1
        // = 3. Each slot therefore comes up in four of the sixteen cases, a one-in-four chance.
        int c = random.nextInt(16) + 1; //this will give random number from 1 to 16

        // The cases fall into four symbol groups by answer slot. Slot 1 always shows the and, nor,
        // nand and or gate symbols; slot 2 the xor, D flip-flop, multiplexer and demultiplexer;
        // slot 3 the two switches, half inductor and chassis; slot 4 the pulse, saw tooth, step
        // function and solder bridge. Only the order within a group and the named symbol change.
        switch (c) {
            // Each case keeps three things in step: randomLoader, the image in that slot, and the
            // name string sent to the activity. Changing one without the others makes the
            // listeners judge taps against a different symbol from the one named.
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.and_gate_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.nor_gate_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.nand_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.or_gate_symbol);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.and_gate_symbol));
                // These background drawables are painted over with plain green or red by the click
                // handlers once a tile is tapped.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // The answer is in slot 2, which holds dflipflop_symbol to match the
            // d_flip_flop_symbol name.
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.xor_gate_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.dflipflop_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.mux4_to_1_multiplexer_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.demux1_to_4_demultiplexer_symbol);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.d_flip_flop_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // The answer is in slot 3, which holds half_inductor to match the half_inductor_symbol
            // name.
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.close_switch);
                l1mcqSecondImageView.setImageResource(R.drawable.open_switch);
                l1mcqThirdImageView.setImageResource(R.drawable.half_inductor);
                l1mcqForthImageView.setImageResource(R.drawable.chasis2);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.half_inductor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // The answer is in slot 4, which holds solder_bridge_symbol to match its name string.
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.pulse_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.saw_tooth_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.step_function_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.solder_bridge_symbol);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.solder_bridge_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // The same four gates as case 1 with nor moved to the first tile, so slot 1 is still
            // the answer.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.nor_gate_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.and_gate_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.nand_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.or_gate_symbol);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.nor_gate_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // The same group as case 2 with xor moved to the second tile.
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.dflipflop_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.xor_gate_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.mux4_to_1_multiplexer_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.demux1_to_4_demultiplexer_symbol);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.xor_gate_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // chasis2 sits in slot 3 and is paired with the chassis_symbol name, and half_inductor
            // moves to the fourth tile.
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.close_switch);
                l1mcqSecondImageView.setImageResource(R.drawable.open_switch);
                l1mcqThirdImageView.setImageResource(R.drawable.chasis2);
                l1mcqForthImageView.setImageResource(R.drawable.half_inductor);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.chassis_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // step_function_symbol moves to slot 4, and solder_bridge_symbol becomes a wrong
            // choice in slot 3.
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.pulse_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.saw_tooth_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.solder_bridge_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.step_function_symbol);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.step_function_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // nand leads this time, with and_gate_symbol in the second tile as a wrong choice.
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.nand_gate_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.and_gate_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.nor_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.or_gate_symbol);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.nand_gate_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // The multiplexer image in slot 2 matches the multiplexer_symbol name.
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.dflipflop_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.mux4_to_1_multiplexer_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.xor_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.demux1_to_4_demultiplexer_symbol);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.multiplexer_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // open_switch is in slot 3 and chasis2 moves to the second tile.
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.close_switch);
                l1mcqSecondImageView.setImageResource(R.drawable.chasis2);
                l1mcqThirdImageView.setImageResource(R.drawable.open_switch);
                l1mcqForthImageView.setImageResource(R.drawable.half_inductor);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.open_switch_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // saw_tooth_symbol is last and answers the saw_tooth_symbol name.
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.pulse_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.step_function_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.solder_bridge_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.saw_tooth_symbol);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.saw_tooth_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // or_gate_symbol is first; nand_gate_symbol moves to the fourth tile.
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.or_gate_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.and_gate_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.nor_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.nand_gate_symbol);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.or_gate_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // The demultiplexer image in slot 2 matches the demultiplexer_symbol name.
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.dflipflop_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.demux1_to_4_demultiplexer_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.xor_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.mux4_to_1_multiplexer_symbol);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.demultiplexer_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // close_switch is in slot 3, paired with the closed_switch_symbol name; open_switch
            // moves to the first tile.
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.open_switch);
                l1mcqSecondImageView.setImageResource(R.drawable.chasis2);
                l1mcqThirdImageView.setImageResource(R.drawable.close_switch);
                l1mcqForthImageView.setImageResource(R.drawable.half_inductor);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.closed_switch_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // pulse_symbol is last and answers the pulse_symbol name; saw_tooth_symbol leads as a
            // wrong choice.
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.saw_tooth_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.step_function_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.solder_bridge_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.pulse_symbol);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.pulse_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }

    /**
     * Runs whenever the view is torn down, including when the delayed move replaces this fragment
     * with AllSymMCQFrag14.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any queued move, so a move posted less than a second before the view goes away
        // never runs against a torn-down fragment; in that case no AllSymMCQFrag14 is committed.
        transitionHandler.removeCallbacksAndMessages(null);

        // A released player cannot be used again. If Back later pops the stack to this question,
        // onCreateView runs again, builds fresh players, picks a new arrangement and counts the
        // fragment again.
        correctSound.release();
        wrongSound.release();
        // Captured in a final local for the later Runnable. nextsound was started just before the
        // replace that leads here, so releasing it at once would cut that sound short.
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler, bound to the main looper, is used because transitionHandler's queue
        // has just been cleared; this release is the one task meant to outlive the view, running
        // 1500 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);
    }

}
