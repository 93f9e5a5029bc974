/*
 * Runs one round of a four-choice timed quiz. The fragment inflates four tappable slots, each with
 * an image, and picks one of sixteen fixed image arrangements at random. It stores the winning
 * slot number in randomLoader and hands a name string to the host activity. A tap on the winning
 * slot locks all four slots and turns that slot green. One second later, unless the activity's
 * isTimeUp() returns true, L3SymTimeGameFrag3 replaces this fragment. A wrong tap calls
 * l3SymTimeGamesubtrastFiveSec, turns only that slot red and disables it. onCreateView must assign
 * every view before the random pick runs, and onDestroyView cancels the pending swap and releases
 * the sound players.
 */
package com.teldetra.forwa.l3symboltimegamepackage;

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
 * Every listener and the random pick cast getActivity() to L3SymTimeGameActivity, so placing this
 * fragment in any other activity makes those casts throw ClassCastException.
 */
public class L3SymTimeGameFrag2 extends Fragment {
    /**
     * Filled only by l3SymTimeGameChoseRandomImageToLaod2; First to Forth are the slots that
     * randomLoader calls 1 to 4.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;
    /**
     * The click targets. Their background is first set from a drawable by the random pick, and
     * then replaced by a plain green or red colour when tapped.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;
    /**
     * Created in each onCreateView and released in onDestroyView, so each view of this fragment
     * owns its own set of players.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Holds the slot, 1 to 4, that has the right answer; the click listeners compare against it at
     * tap time. It stays 0 until l3SymTimeGameChoseRandomImageToLaod2 runs, and no slot matches 0.
     */
    private int randomLoader;
    /**
     * A Handler built with no arguments binds to the looper of the thread that creates the
     * fragment, so the posted swap runs on that same thread. onDestroyView empties it.
     */
    private final Handler transitionHandler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; passing true would add it twice.
        View view = inflater.inflate(R.layout.l1com_time_game_fragment_layout, container, false);
        // The listeners read the preference on every tap instead of caching it, so a change to the
        // sound setting applies to the next tap. The default true means sound plays when the key
        // has never been written.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesetFragmentCount();
        // Views are looked up in the newly inflated view, not the activity. The activity's
        // l3SymTimeGamesetFragmentCount call just above runs each time this method runs, including
        // when the fragment's view is rebuilt.
        l1mcqFirstImageView = view.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1comTimeGameForthImageView);
        // Creating the players here, rather than once per fragment, pairs with their release in
        // onDestroyView. A rebuilt view therefore never reuses a released player.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);
        // This listener refers to all four layout fields, and three of them are only assigned
        // further down. That works because no click can arrive before this method returns the
        // view.
        l1mcqFirstLayout = view.findViewById(R.id.l1comTimeGameFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot 1 wins only when the random pick set randomLoader to 1, which happens in
                // cases 1, 5, 9 and 13.
                if (randomLoader == 1) {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();
                    // Locking all four slots before the one-second wait stops a second tap from
                    // posting a second swap or calling the time penalty while the green slot is
                    // showing.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // setBackgroundColor swaps out the drawable that
                    // l3SymTimeGameChoseRandomImageToLaod2 gave this slot for a plain colour. The
                    // slot keeps that colour for as long as this view exists.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // The 1000 ms delay leaves the green slot on screen for one second before the
                    // swap. Posting through transitionHandler lets onDestroyView cancel the swap
                    // if the view goes away first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // When isTimeUp() is true, nothing more happens here: no sound
                            // plays and no next fragment is shown, so the screen stays with this
                            // slot green and every slot locked.
                            if (!((L3SymTimeGameActivity) getActivity()).isTimeUp()) {
                                if (soundPrefs.getBoolean("soundPrefs", true))
                                    nextsound.start();
                                L3SymTimeGameFrag3 l3SymTimeGameFrag3 = new L3SymTimeGameFrag3();
                                // The four animators are the enter, exit, pop-enter and pop-exit
                                // animations. addToBackStack(null) makes Back reverse the replace,
                                // which rebuilds this fragment's view, reruns onCreateView and
                                // deals a fresh random arrangement. commitAllowingStateLoss does
                                // not throw when the activity has already saved its state, but
                                // such a commit can then be lost.
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, l3SymTimeGameFrag3).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    }, 1000);
                } else {
                    // The wrong branch runs for slot 1 whenever randomLoader is 2, 3 or 4, and
                    // also while it is still 0.
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();
                    ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesubtrastFiveSec();
                    // Only the tapped slot is disabled, so the other slots stay open for another
                    // try. Each different wrong slot calls l3SymTimeGamesubtrastFiveSec once. For
                    // example, tapping three wrong slots calls it three times, and a fourth tap on
                    // one of them does nothing.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling here keeps a repeated tap on the same red slot from calling the
                    // penalty again.
                    l1mcqFirstLayout.setEnabled(false);
                }
            }
        });
        l1mcqSecondLayout = view.findViewById(R.id.l1comTimeGameSecondLayout);
        // Same flow as slot 1. This slot wins on randomLoader 2, locks all four slots on success,
        // and on a miss penalises and disables only itself.
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // randomLoader is 2 after cases 2, 6, 10 and 14 of the random pick.
                if (randomLoader == 2) {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        correctSound.start();
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // Only this slot turns green; the other three keep the backgrounds the random
                    // pick gave them.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // When isTimeUp() is true the screen stays with all four slots locked
                            // and this slot green, as in slot 1.
                            if (!((L3SymTimeGameActivity) getActivity()).isTimeUp()) {
                                if (soundPrefs.getBoolean("soundPrefs", true))
                                    nextsound.start();
                                L3SymTimeGameFrag3 l3SymTimeGameFrag3 = new L3SymTimeGameFrag3();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, l3SymTimeGameFrag3).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    }, 1000);
                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();
                    ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesubtrastFiveSec();
                    // Red replaces the wrong_answer_background drawable the random pick set on
                    // this slot.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                }
            }
        });
        l1mcqThirdLayout = view.findViewById(R.id.l1comTimeGameThirdLayout);
        // Same flow as slot 1, winning on randomLoader 3, which cases 3, 7, 11 and 15 set.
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
                    // The green colour stays until the view is destroyed or the random pick runs
                    // again and sets a drawable.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!((L3SymTimeGameActivity) getActivity()).isTimeUp()) {
                                if (soundPrefs.getBoolean("soundPrefs", true))
                                    nextsound.start();
                                L3SymTimeGameFrag3 l3SymTimeGameFrag3 = new L3SymTimeGameFrag3();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, l3SymTimeGameFrag3).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    }, 1000);
                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();
                    ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesubtrastFiveSec();
                    // This slot's penalty fires once, because the next line disables it.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                }
            }
        });
        l1mcqForthLayout = view.findViewById(R.id.l1comTimeGameForthLayout);
        // Same flow as slot 1, winning on randomLoader 4, which cases 4, 8, 12 and 16 set.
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
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Each of the four winning branches posts its own copy of this check,
                            // but locking all slots means at most one of them is posted per view.
                            if (!((L3SymTimeGameActivity) getActivity()).isTimeUp()) {
                                if (soundPrefs.getBoolean("soundPrefs", true))
                                    nextsound.start();
                                L3SymTimeGameFrag3 l3SymTimeGameFrag3 = new L3SymTimeGameFrag3();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, l3SymTimeGameFrag3).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    }, 1000);
                } else {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                        wrongSound.start();
                    ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesubtrastFiveSec();
                    // The other three slots stay enabled, so after this miss the player can still
                    // find the winning slot.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                }
            }
        });
        // The random pick runs last because it writes to all four image views and layouts. Moving
        // this call above their findViewById lookups would leave those fields null.
        l3SymTimeGameChoseRandomImageToLaod2();
        // The returned view is the one whose slots the random pick just filled and coloured.
        return view;
    }

    /**
     * Picks one of sixteen fixed layouts, and the case number fixes the winning slot as ((n − 1) %
     * 4) + 1. For example, n = 10 gives 9 % 4 = 1, plus 1, so slot 2. Calling this again resets
     * images, randomLoader and all four backgrounds to drawables, but it does not re-enable slots
     * that a tap disabled.
     */
    public void l3SymTimeGameChoseRandomImageToLaod2() {
        // A new Random on each call uses a seed chosen by the platform, so two views of this
        // fragment do not repeat the same sequence.
        Random random = new Random();
        // nextInt(16) returns 0 to 15, and adding 1 shifts that to 1 to 16, so every case label
        // can be reached and no value falls outside the switch.
        int _random = 1 + random.nextInt(16);
        // Each case sets randomLoader, the four images, the name string sent to the activity, and
        // the four backgrounds. randomLoader must name the same slot that gets
        // correct_answer_background, or the colouring and the tap check disagree.
        switch (_random) {
            // The drawables come in four sets of four by resource name (valves, windings and
            // connections, contacts and plugs, meters). Each set always appears in the same
            // position of the four-case cycle, so cases 1, 5, 9 and 13 all use the valve images.
            case 1: {
                // Slot 1 is the winning slot here and again in cases 5, 9 and 13.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_ball_valve_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_butterfly_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_gate_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_globe_valve_symbol1);
                ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_ball_valve_symbol));
                // Only the winning slot gets correct_answer_background, and the other three get
                // wrong_answer_background. A tap later swaps these drawables for plain colours.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            }
            // Each case ends with break, so exactly one arrangement is applied per call.
            break;
            case 2: {
                // Second in the slot cycle, so slot 2 wins and its layout gets the correct
                // background just below.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_delta_connection_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_lab_windings_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_wave_winding_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_star_connection_symbol1);
                ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_lab_winding_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            }
            break;
            case 3: {
                // Third in the cycle, so slot 3 wins and the third layout carries the correct
                // background.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_female_contact_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_female_plug_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_male_contact_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_male_plug_symbol1);
                ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_male_contact_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            }
            break;
            case 4: {
                // Fourth in the cycle, so slot 4 wins and the fourth layout carries the correct
                // background.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_galvanometer_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_synchronoscope_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_varmeter_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_tachometer_symbol1);
                ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_tachometer_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
            }
            break;
            // Cases 5 to 8 repeat the 1-to-4 slot cycle with the same image sets but with the
            // images reordered among the slots.
            case 5: {
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_butterfly_valve_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_ball_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_gate_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_globe_valve_symbol1);
                ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_butterfly_valve_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            }
            break;
            case 6: {
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_lab_windings_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_delta_connection_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_wave_winding_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_star_connection_symbol1);
                ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_delta_winding_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            }
            break;
            case 7: {
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_female_contact_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_female_plug_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_male_plug_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_male_contact_symbol1);
                ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_male_plug_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            }
            break;
            case 8: {
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_galvanometer_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_synchronoscope_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_tachometer_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_varmeter_symbol1);
                ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_varmeter_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
            }
            break;
            // Cases 9 to 12 run the slot cycle a third time.
            case 9: {
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_gate_valve_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_ball_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_butterfly_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_globe_valve_symbol1);
                ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_gate_valve_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            }
            break;
            case 10: {
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_lab_windings_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_wave_winding_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_delta_connection_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_star_connection_symbol1);
                ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_wave_winding_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            }
            break;
            // randomLoader 3 here matches the correct background on the third layout three lines
            // below.
            case 11: {
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_female_contact_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_male_plug_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_female_plug_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_male_contact_symbol1);
                ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_female_plug_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            }
            break;
            case 12: {
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_galvanometer_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_varmeter_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_tachometer_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_synchronoscope_symbol2);
                ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_synchronoscope_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
            }
            break;
            // Cases 13 to 16 are the last pass of the cycle, so each slot number wins in exactly
            // four of the sixteen cases.
            case 13: {
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_globe_valve_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_ball_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_butterfly_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_gate_valve_symbol1);
                ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_globe_valve_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            }
            break;
            case 14: {
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_lab_windings_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_star_connection_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_delta_connection_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_wave_winding_symbol1);
                ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_star_winding_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            }
            break;
            case 15: {
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_female_plug_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_male_plug_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_female_contact_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_male_contact_symbol1);
                ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_female_contact_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            }
            break;
            // Case 16 ends the switch. Since _random never exceeds 16, every call applies one of
            // these sixteen arrangements.
            case 16: {
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_synchronoscope_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_varmeter_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_tachometer_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_galvanometer_symbol1);
                ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_galvanometer_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
            }
            break;
        }
    }

    /**
     * Runs whenever the view is torn down, including when the winning branch's replace transaction
     * swaps this fragment out.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every callback and message on this handler, so a swap posted less
        // than a second ago does not fire for a view that no longer exists.
        transitionHandler.removeCallbacksAndMessages(null);
        // These two players are not started during the swap itself, so they are released at once.
        // The next onCreateView creates new ones.
        correctSound.release();
        wrongSound.release();
        // nextsound is started just before the replace transaction that leads here, so releasing
        // it at once would cut it off. The final local keeps hold of this exact player even if a
        // rebuilt view assigns a new one to the field within the delay.
        final MediaPlayer oldNextSound = nextsound;
        // A new Handler is used because transitionHandler was just emptied and must not carry work
        // from a destroyed view. It binds to the current thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 1500 ms after the view is destroyed and releases only the player captured
                // above.
                oldNextSound.release();
            }
        }, 1500);
    }
}
