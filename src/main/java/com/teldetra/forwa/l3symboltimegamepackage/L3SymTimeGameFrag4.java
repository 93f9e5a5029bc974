/*
 * Runs one four-choice question of a timed symbol game. onCreateView inflates the layout and wires
 * four tappable tiles, then calls l3SymTimeGameChoseRandomImageToLaod4. That method draws one of
 * 16 fixed image sets, passes a component name to the host L3SymTimeGameActivity and stores the
 * winning tile's slot (1 to 4) in randomLoader. Each tile's listener compares its own slot with
 * randomLoader: a wrong tap costs time and locks that tile red, while a right tap locks every
 * tile, turns it green and one second later swaps in L3SymTimeGameFrag5. onDestroyView cancels
 * that pending swap and frees the three MediaPlayers.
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
 * Must be attached to an L3SymTimeGameActivity: the constructor path, every click branch and the
 * chooser cast getActivity() to that class, so any other host activity makes those casts throw
 * ClassCastException.
 */
public class L3SymTimeGameFrag4 extends Fragment {

    /**
     * The four answer images in slot order, first to fourth, matching randomLoader values 1 to 4;
     * their pictures are set by the chooser method and by nothing else in this class.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;
    /**
     * The tappable tiles wrapping the images, in the same slot order; clicks, enabled state and
     * background colour all live on these layouts, not on the images.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;
    /**
     * One player per sound effect, created in onCreateView and owned by this fragment's view;
     * onDestroyView releases all three, so the fields must not be used after the view is gone.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Slot of the correct tile, 1 to 4, written only by the chooser and read by the four
     * listeners; it stays 0 until the chooser runs, which happens before the view is returned, so
     * no tap can see 0.
     */
    private int randomLoader;
    /**
     * Kept in a field rather than created per tap so onDestroyView can cancel every pending
     * transition with one call.
     */
    private final Handler transitionHandler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would attach it twice.
        View view = inflater.inflate(R.layout.l1com_time_game_fragment_layout, container, false);

        // Declared final so the anonymous listeners and runnables below can capture it; the flag
        // inside is read again on every tap, and a missing "soundPrefs" key counts as sound on
        // because each read passes true as the default.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetFragmentCount();

        // These must be found before the chooser runs at the end of onCreateView, since it sets
        // their images through these fields.
        l1mcqFirstImageView = view.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1comTimeGameForthImageView);

        // Created before the listeners are wired so that any tap, which can only arrive after
        // onCreateView returns, finds all three players ready.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // Every correct-answer branch disables all four tiles through the fields, so all four
        // layouts must be assigned before any click arrives; that holds because taps are delivered
        // only after onCreateView returns.
        l1mcqFirstLayout = view.findViewById(R.id.l1comTimeGameFirstLayout);
        // Each of the four listeners follows the same pattern, differing only in the slot number
        // it checks and the tile it colours: a match ends the question, a miss penalises and locks
        // just that tile.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Slot 1 is correct when the chooser drew image 1, 5, 9 or 13, since each of those
                // cases sets randomLoader to 1.
                if (randomLoader == 1) {

                    // Sound is checked at the moment of the tap, so a flag changed while this
                    // question is on screen applies to the next tap.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // Locking all four tiles stops a second tap from posting another delayed
                    // transition, which would push a second Frag5, and stops a later wrong tap
                    // from costing time after the answer is found.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // A plain colour replaces the drawable background the chooser set, so the tile
                    // shows solid green until the fragment is replaced.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // The Handler is created on the UI thread, so the runnable runs back on the
                    // UI thread after 1000 ms. The delay keeps the green tile and the correct
                    // sound visible before the next question replaces this one.
                    transitionHandler.postDelayed(new Runnable() {

                        @Override
                        public void run() {

                            // The next question is only loaded while the activity's
                            // isTimeUp() reports false. When it reports true, the fragment
                            // stays on screen with every tile disabled.
                            if (!((L3SymTimeGameActivity)getActivity()).isTimeUp()) {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }

                                // A new Frag5 instance is built for each transition rather than
                                // reused.
                                L3SymTimeGameFrag5 frag = new L3SymTimeGameFrag5();

                                // The four animators are enter, exit, pop-enter and pop-exit:
                                // left_in and left_out play going forward, right_in and right_out
                                // when Back pops the stack. addToBackStack keeps this fragment so
                                // Back can return to it, and commitAllowingStateLoss lets the
                                // commit go through even if the activity has already saved its
                                // state, at the cost of losing the swap on restore.
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null).commitAllowingStateLoss();

                            }
                        }
                    }, 1000);
                }else {
                    // Wrong branch: no delay and no transition, so the question stays open and the
                    // player may try another tile.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesubtrastFiveSec();
                    // Red is set after the time penalty is requested, replacing the drawable
                    // background just as green does in the correct branch.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only this tile is disabled, so each wrong tile can cost the five-second
                    // penalty once per question, at most three times in total, while the other
                    // tiles stay tappable.
                    l1mcqFirstLayout.setEnabled(false);
                }
            }


        });

        // Same flow as the first tile, checked against slot 2.
        l1mcqSecondLayout = view.findViewById(R.id.l1comTimeGameSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Slot 2 is correct for images 2, 6, 10 and 14.
                if (randomLoader == 2) {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // All four are disabled for the same reason as in the first listener: one
                    // correct tap must schedule exactly one transition.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // This runnable also goes through transitionHandler, so onDestroyView removes
                    // it if the view is torn down within the one-second wait.
                    transitionHandler.postDelayed(new Runnable() {

                        @Override
                        public void run() {

                            if (!((L3SymTimeGameActivity)getActivity()).isTimeUp()) {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }

                                L3SymTimeGameFrag5 frag = new L3SymTimeGameFrag5();

                                // Identical transaction to the first tile's: same container,
                                // animators, back-stack entry and state-loss tolerant commit.
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null).commitAllowingStateLoss();

                            }
                        }
                    }, 1000);
                }else {
                    // A miss on the second tile plays the wrong sound only when the flag allows
                    // it, then applies the same penalty as the other tiles.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesubtrastFiveSec();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling just this tile keeps the remaining three open for further guesses.
                    l1mcqSecondLayout.setEnabled(false);
                }
            }
        });

        // Same flow as the first tile, checked against slot 3.
        l1mcqThirdLayout = view.findViewById(R.id.l1comTimeGameThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Slot 3 is correct for images 3, 7, 11 and 15.
                if (randomLoader == 3) {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // Locks every tile before the green is shown so no further tap can reach any
                    // branch of any listener.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // Posted with the same one-second delay as the other tiles, so every correct
                    // answer waits equally long before Frag5 appears.
                    transitionHandler.postDelayed(new Runnable() {

                        @Override
                        public void run() {

                            if (!((L3SymTimeGameActivity)getActivity()).isTimeUp()) {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }

                                L3SymTimeGameFrag5 frag = new L3SymTimeGameFrag5();

                                // Replacing the container removes this fragment's view, which
                                // triggers onDestroyView and releases the sounds used here.
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null).commitAllowingStateLoss();

                            }
                        }
                    }, 1000);
                }else {
                    // A miss here behaves exactly as a miss on any other tile.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesubtrastFiveSec();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // The tile stays red and disabled until the fragment is replaced; nothing in
                    // this class re-enables it.
                    l1mcqThirdLayout.setEnabled(false);
                }
            }
        });

        // Same flow as the first tile, checked against slot 4.
        l1mcqForthLayout = view.findViewById(R.id.l1comTimeGameForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Slot 4 is correct for images 4, 8, 12 and 16.
                if (randomLoader == 4) {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // As in the other listeners, locking all tiles first keeps the transition to a
                    // single post.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // If the activity reports time up when this fires, nothing else happens and
                    // the tiles stay disabled.
                    transitionHandler.postDelayed(new Runnable() {

                        @Override
                        public void run() {

                            if (!((L3SymTimeGameActivity)getActivity()).isTimeUp()) {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }

                                L3SymTimeGameFrag5 frag = new L3SymTimeGameFrag5();

                                // Same transaction as the other three tiles, pushing a fresh Frag5
                                // onto the back stack.
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null).commitAllowingStateLoss();

                            }
                        }
                    }, 1000);
                }else {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        // Miss on the fourth tile: sound if allowed, then the penalty call below.
                        wrongSound.start();
                    }

                    ((L3SymTimeGameActivity) getActivity()).l3SymTimeGamesubtrastFiveSec();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only this tile is locked, so a later correct tap on another tile still
                    // works.
                    l1mcqForthLayout.setEnabled(false);
                }
            }
        });


        // Runs last because it sets backgrounds on all four layouts and images on all four views,
        // which must already be assigned; calling it earlier would hit null fields.
        l3SymTimeGameChoseRandomImageToLaod4();


        // The returned view already shows the drawn question, so the first frame never shows empty
        // tiles.
        return view;

    }

    /**
     * Picks one of 16 hard-coded questions. Each case sets the four images, sends a component name
     * string to the activity, records the correct slot in randomLoader and marks that slot's tile
     * with correct_answer_background and the other three with wrong_answer_background. Every case
     * follows the rule randomLoader = ((image - 1) % 4) + 1, so the correct slot cycles 1, 2, 3, 4
     * through the cases.
     */
    public void l3SymTimeGameChoseRandomImageToLaod4() {

        // A new Random per call; nothing is seeded, so the draw differs between questions.
        Random r = new Random();
        // nextInt(16) returns 0 to 15, so image is 1 to 16; for example a draw of 9 gives image
        // 10, which is case 10 with randomLoader 2.
        int image = 1 + r.nextInt(16);

        // No default branch is needed because every value in 1 to 16 has a case, so randomLoader
        // always ends up between 1 and 4.
        switch (image) {
            // First group, images 1 to 4, put the correct tile in slots 1, 2, 3 and 4 in turn.
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_5_on_2_way_valve_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_double_acting_pnuematic_cylinder_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_single_load_return_acting_pnuematic_cylinder_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_single_spring_return_acting_pnuematic_cylinder_symbol1);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_5_on_2_way_valve_symbol));
                // The background drawable tracks randomLoader: here slot 1 gets
                // correct_answer_background because randomLoader is 1.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Case 2 sets randomLoader to 2, so only the second tile's listener takes the correct
            // branch.
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_electroluminescence_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_solar_cell_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_solar_panel_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_triac_symbol2);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_solar_cell_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                // The second tile gets correct_answer_background to match randomLoader 2.
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_gunn_diode_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_single_phase_motor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_thermocouple_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.l3_touch_sensor_symbol2);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_thermocouple_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Case 4 closes the first group with the correct tile in the last slot.
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_noise_source_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_power_factor_meter_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_thermocouple_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_watt_hour_meter_symbol1);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_watt_hour_meter_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Second group, images 5 to 8, repeats the slot cycle 1 to 4 with the images
            // rearranged and a different name sent to the activity.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_double_acting_pnuematic_cylinder_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_5_on_2_way_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_single_load_return_acting_pnuematic_cylinder_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_single_spring_return_acting_pnuematic_cylinder_symbol1);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_double_acting_cylinder_symbol));
                // Slot 1 is marked correct, matching randomLoader 1 set above.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_solar_cell_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_electroluminescence_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_solar_panel_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_triac_symbol2);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_electroluminescence_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Case 7 puts the correct tile in slot 3, matching the cycle.
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_gunn_diode_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_single_phase_motor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_touch_sensor_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.l3_thermocouple_symbol2);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_touch_sensor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_noise_source_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_power_factor_meter_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_watt_hour_meter_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_thermocouple_symbol1);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_thermocouple_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Third group, images 9 to 12, again cycles the correct slot from 1 to 4.
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_single_load_return_acting_pnuematic_cylinder_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_5_on_2_way_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_double_acting_pnuematic_cylinder_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_single_spring_return_acting_pnuematic_cylinder_symbol1);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_single_acting_load_return_cylinder_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Case 10 is the worked example above: a draw of 9 lands here and sets randomLoader to
            // 2.
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_solar_cell_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_solar_panel_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_electroluminescence_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_triac_symbol2);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_solar_panel_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_gunn_diode_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_touch_sensor_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_single_phase_motor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_thermocouple_symbol2);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_single_phase_motor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Case 12 ends the third group with randomLoader 4.
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_noise_source_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_thermocouple_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_watt_hour_meter_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_power_factor_meter_symbol1);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_power_factor_meter_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Fourth group, images 13 to 16, completes the cycle so each slot is correct in
            // exactly four of the sixteen cases.
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_single_spring_return_acting_pnuematic_cylinder_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_5_on_2_way_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_double_acting_pnuematic_cylinder_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_single_load_return_acting_pnuematic_cylinder_symbol1);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_single_acting_spring_return_cylinder_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_solar_cell_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_triac_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_electroluminescence_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_solar_panel_symbol1);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_triac_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Case 15 sets randomLoader 3 and marks the third tile.
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_single_phase_motor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_touch_sensor_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_gunn_diode_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_thermocouple_symbol2);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_gunn_diode_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Last case: randomLoader 4 with the fourth tile marked, the same slot as cases 4, 8
            // and 12.
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_power_factor_meter_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_thermocouple_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_watt_hour_meter_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_noise_source_symbol);
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetComponentName(getResources().getString(R.string.l3_noise_source_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                // Each case ends in break, so exactly one set of images, name and backgrounds is
                // applied per call.
                break;
        }
    }


    /**
     * Runs when the fragment's view is torn down, including when a correct answer replaces this
     * fragment with Frag5.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any transition still waiting on its one-second delay, so a runnable cannot call
        // getActivity() or start a transaction after this view is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // The correct and wrong players are freed at once; neither is used after the listeners are
        // gone.
        correctSound.release();
        wrongSound.release();
        // delayed so the transition sound can finish playing
        final MediaPlayer oldNextSound = nextsound;
        // A new Handler, separate from transitionHandler, so the removeCallbacksAndMessages call
        // above cannot cancel this release; it runs on the thread that called onDestroyView after
        // 1500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);
    }
}
