/*
 * Runs one question of a timed symbol quiz: four tappable tiles, each holding a symbol image,
 * while the host activity shows the component name to find. onCreateView inflates the layout,
 * tells the host to count this fragment, creates three sound players and wires the four tile
 * listeners, then calls the random loader last. The loader needs every tile field assigned, and it
 * stores in randomLoader the tile index (1 to 4) that counts as correct, which every listener
 * reads when tapped. A correct tap locks all tiles and, after one second, swaps in
 * AllSymTimeGameFrag11 unless the host reports time up; a wrong tap calls the host's
 * allSymTimeGamesubtrastFiveSec and locks only that tile. onDestroyView cancels any pending swap
 * and releases the players.
 */
package com.teldetra.forwa.allsymbolstimegamepackage;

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
 * The host activity must be an AllSymTimeGameActivity, because setup, every tile tap and every
 * question case cast getActivity() to it.
 */
public class AllSymTimeGameFrag10 extends Fragment{

    /**
     * Views for the four symbol images, numbered left to right as first to fourth; only the random
     * loader sets their drawables.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;
    /**
     * Tappable tiles around the images; a tile's position (1 to 4) is what gets compared with
     * randomLoader when it is clicked.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;
    /**
     * Index of the correct tile, from 1 to 4. It stays at the int default 0, which matches no
     * tile, until allSymTimeGameChoseRandomImageToLaod10 runs. That call happens in onCreateView
     * before the view is returned, so a tap always sees a value from 1 to 4.
     */
    private int randomLoader;
    /**
     * The players are created in onCreateView and released in onDestroyView, so they are usable
     * only while this fragment has a view.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * A single handler is shared by all four tiles so that onDestroyView can drop every pending
     * transition with one removeCallbacksAndMessages(null) call.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Builds the question view. Listeners are attached before the question is chosen, and the
     * question is chosen after all four tile fields exist, because the loader sets their
     * backgrounds.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.l1com_time_game_fragment_layout, container, false);

        // The preferences are only captured here; each tap reads the "soundPrefs" key again. A
        // change to that setting therefore applies to the next tap, and sound plays when the key
        // is absent, since the default is true.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetFragmentCount();
        // These image views get their drawables later in the loader, not from this method.
        l1mcqFirstImageView = v.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = v.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = v.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = v.findViewById(R.id.l1comTimeGameForthImageView);

        // MediaPlayer.create returns a player that is already prepared, so start() can be called
        // directly on a tap. The third player holds the sound played when moving on to the next
        // question.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // The tile listeners differ only in the index each compares with randomLoader and in which
        // tile turns green or red.
        l1mcqFirstLayout = v.findViewById(R.id.l1comTimeGameFirstLayout);
        l1mcqFirstLayout. setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tile 1 is correct only when the loader picked case 1, 5, 9 or 13, which are the
                // cases that set randomLoader to 1.
                if(randomLoader == 1){
                    if(soundPrefs.getBoolean("soundPrefs", true)) correctSound.start();
                    // All four tiles are disabled before the delayed swap is posted. Without this,
                    // a second tap during the one-second wait could post another transition or
                    // apply a time penalty after the answer was already found.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // A plain color replaces the drawable background the loader set, marking the
                    // chosen tile as right.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // The handler is created with this fragment on the UI thread, so the
                    // delayed transition also runs on the main looper.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // When isTimeUp() is true the transition is skipped and this
                            // question stays on screen with its tiles disabled.
                            if (!((AllSymTimeGameActivity) getActivity()).isTimeUp()) {
                                // The next sound starts just before the replace. The replace
                                // destroys this view, which is why onDestroyView releases this
                                // player only after a delay.
                                if(soundPrefs.getBoolean("soundPrefs", true)) nextsound.start();
                                // Each transition creates a fresh next-question fragment, so its
                                // own onCreateView picks its own random question.
                                Fragment fragment = new AllSymTimeGameFrag11();
                                // The four animators cover enter and exit for forward and back
                                // navigation. addToBackStack(null) lets Back return to this
                                // question. commitAllowingStateLoss is used because this runs from
                                // a delayed callback, when the activity's state may already have
                                // been saved and a plain commit would throw.
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, fragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    }, 1000);
                } else {
                    // Wrong branch: each miss costs one call to allSymTimeGamesubtrastFiveSec. The
                    // other tiles stay enabled so the player can keep trying.
                    if(soundPrefs.getBoolean("soundPrefs", true)) wrongSound.start();
                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();
                    // Red marks this tile as already tried and wrong.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only this tile is disabled, so each wrong tile can be penalised at most
                    // once. For example, tapping all three wrong tiles before the right one gives
                    // three penalty calls, then the correct path.
                    l1mcqFirstLayout.setEnabled(false);
                }
            }
        });

        // Same flow as the first tile, but the correct check uses index 2.
        l1mcqSecondLayout = v.findViewById(R.id.l1comTimeGameSecondLayout);
        l1mcqSecondLayout. setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matches cases 2, 6, 10 and 14 of the loader.
                if(randomLoader == 2){
                    if(soundPrefs.getBoolean("soundPrefs", true)) correctSound.start();
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // The green color goes on this tile only; the other tiles keep their loader
                    // backgrounds, but all are disabled.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // Posts to the shared handler, so onDestroyView can cancel this swap if the
                    // view goes away within the second.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // isTimeUp is checked when the callback runs, not when the tile was
                            // tapped. If the timer expires during the one-second wait, there is no
                            // swap.
                            if (!((AllSymTimeGameActivity) getActivity()).isTimeUp()) {
                                if(soundPrefs.getBoolean("soundPrefs", true)) nextsound.start();
                                Fragment fragment = new AllSymTimeGameFrag11();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, fragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null).commitAllowingStateLoss();
                            }

                        }
                    }, 1000);
                } else {
                    // Penalty path for tile 2, identical to the first tile's except for which
                    // layout turns red.
                    if(soundPrefs.getBoolean("soundPrefs", true)) wrongSound.start();
                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();
                    // Red shows tile 2 was a wrong guess; its enabled state goes false just below.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                }
            }
        });

        // Third tile, checked against index 3.
        l1mcqThirdLayout = v.findViewById(R.id.l1comTimeGameThirdLayout);
        l1mcqThirdLayout. setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matches cases 3, 7, 11 and 15 of the loader.
                if(randomLoader == 3){
                    if(soundPrefs.getBoolean("soundPrefs", true)) correctSound.start();
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // One-second pause so the green feedback and correct sound are seen and heard
                    // before the next question slides in.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Time-up guard, the same as in the other tiles: with no time left the
                            // disabled tiles simply stay on screen.
                            if (!((AllSymTimeGameActivity) getActivity()).isTimeUp()) {
                                if(soundPrefs.getBoolean("soundPrefs", true)) nextsound.start();
                                Fragment fragment = new AllSymTimeGameFrag11();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, fragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    }, 1000);
                } else {
                    // Wrong answer on tile 3: sound if enabled, one penalty call, then red and
                    // disabled.
                    if(soundPrefs.getBoolean("soundPrefs", true)) wrongSound.start();
                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();
                    // Only this tile turns red; the others keep whatever state they had.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                }
            }
        });

        // Fourth tile, checked against index 4.
        l1mcqForthLayout = v.findViewById(R.id.l1comTimeGameForthLayout);
        l1mcqForthLayout. setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matches cases 4, 8, 12 and 16 of the loader.
                if(randomLoader == 4){
                    if(soundPrefs.getBoolean("soundPrefs", true)) correctSound.start();
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // Same delayed swap to AllSymTimeGameFrag11 as the other tiles, through the
                    // shared handler.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Skips the swap when the host says time is up.
                            if (!((AllSymTimeGameActivity) getActivity()).isTimeUp()) {
                                if(soundPrefs.getBoolean("soundPrefs", true)) nextsound.start();
                                Fragment fragment = new AllSymTimeGameFrag11();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, fragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    }, 1000);
                } else {
                    // Penalty path for tile 4.
                    if(soundPrefs.getBoolean("soundPrefs", true)) wrongSound.start();
                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();
                    // The red color overrides the drawable background set by the loader.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                }
            }
        });

        // Called last because it writes randomLoader and the backgrounds of all four tile fields,
        // which must already be assigned above.
        allSymTimeGameChoseRandomImageToLaod10();

        return v;
    }

    // function to laod random image.
    public void allSymTimeGameChoseRandomImageToLaod10(){
        Random ran = new Random();
        // nextInt(16) returns 0 to 15, so d ranges from 1 to 16 and every value hits a case below.
        // The correct index follows ((d - 1) % 4) + 1. For example, d = 7 gives (6 % 4) + 1 = 3,
        // and d = 16 gives (15 % 4) + 1 = 4.
        int d = 1+ran.nextInt(16);

        // Every case sets randomLoader, all four images, the component name on the host, and all
        // four backgrounds. The tile at the randomLoader index gets correct_answer_background and
        // the other three get wrong_answer_background, so a call always leaves every tile in a
        // known state.
        switch (d){
            case 1:
                // In each index-1 case (1, 5, 9 and 13), the drawable placed in the first view
                // shares its resource name with the string sent to the host.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.motor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.npn_bipolar_transistor);
                l1mcqThirdImageView.setImageResource(R.drawable.pnp_bipolar_transistor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.electric_motor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 2:
                // The index-2 cases (2, 6, 10 and 14) put the matching drawable in the second
                // view.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.buzzer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.fuse_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.loud_speaker);
                l1mcqForthImageView.setImageResource(R.drawable.microphone_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.fuse_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 3:
                // The index-3 cases (3, 7, 11 and 15) put the matching drawable in the third view.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.analog_to_digital_converter_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_to_analog_converter_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.operational_applifier_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.schmitt_trigger_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.operational_amplifier_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 4:
                // The index-4 cases (4, 8, 12 and 16) put the matching drawable in the fourth
                // view.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.crystal_oscillator);
                l1mcqSecondImageView.setImageResource(R.drawable.dipol_antenna_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.antenna_or_aerial_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.not_gate_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.not_gate_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            case 5:
                // This case reuses the image set of case 1 with the first two swapped, so a
                // different symbol is the answer while the correct index stays 1.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.npn_bipolar_transistor);
                l1mcqSecondImageView.setImageResource(R.drawable.motor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.pnp_bipolar_transistor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.npn_transistor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 6:
                // The same four images as case 2 with the first two swapped; the answer changes
                // but stays on tile 2.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.fuse_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.buzzer_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.loud_speaker);
                l1mcqForthImageView.setImageResource(R.drawable.microphone_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.buzzer_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 7:
                // Uses the images of case 3 with the last two swapped; the answer on tile 3 is now
                // a different symbol.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.analog_to_digital_converter_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_to_analog_converter_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.schmitt_trigger_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.operational_applifier_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.schmitt_trigger_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 8:
                // Uses the images of case 4 with the last two swapped; the fourth tile still holds
                // the answer.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.crystal_oscillator);
                l1mcqSecondImageView.setImageResource(R.drawable.dipol_antenna_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.not_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.antenna_or_aerial_symbol2);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.antenna_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            case 9:
                // The third pass over index 1 uses yet another order of the same four images, with
                // a different one placed first.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.pnp_bipolar_transistor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.motor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.npn_bipolar_transistor);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.pnp_transistor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 10:
                // Index 2 again, with a third order of the fuse, speaker, buzzer and microphone
                // images.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.fuse_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.loud_speaker);
                l1mcqThirdImageView.setImageResource(R.drawable.buzzer_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.microphone_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.loud_speaker_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 11:
                // Index 3 with a third order of the converter, trigger and amplifier images.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.analog_to_digital_converter_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.schmitt_trigger_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_to_analog_converter_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.operational_applifier_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.digital_to_analog_converter_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 12:
                // Index 4 with a third order of the oscillator, antenna and gate images.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.crystal_oscillator);
                l1mcqSecondImageView.setImageResource(R.drawable.antenna_or_aerial_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.not_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.dipol_antenna_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.dipol_antenna_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            case 13:
                // The last index-1 variant; the image placed first is the only one not yet used as
                // the answer in cases 1, 5 and 9.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.motor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.npn_bipolar_transistor);
                l1mcqForthImageView.setImageResource(R.drawable.pnp_bipolar_transistor_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.transformer_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 14:
                // The last index-2 variant; it uses the one image of that set not yet asked for.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.fuse_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.microphone_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.buzzer_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.loud_speaker);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.microphone_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 15:
                // The last index-3 variant.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.digital_to_analog_converter_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.schmitt_trigger_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_to_digital_converter_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.operational_applifier_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.analog_to_digital_converter_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 16:
                // The last index-4 variant. Across cases 4, 8, 12 and 16, each of the four images
                // in that set is the answer exactly once.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.dipol_antenna_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.antenna_or_aerial_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.not_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.crystal_oscillator);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.crystal_oscillator_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

        }
    }

    /**
     * Tears down timers and sounds when the view goes away, whether through the replace to the
     * next question or when the host leaves.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any transition still waiting from a recent correct tap, so it cannot run a
        // fragment replace after this view is gone.
        transitionHandler.removeCallbacksAndMessages(null);

        // The correct and wrong players are released at once. Their sounds may be cut short, and
        // neither may be used after this point.
        correctSound.release();
        wrongSound.release();
        // A final local copy lets the delayed runnable release this exact player, even if
        // onCreateView runs again and assigns a new one to nextsound.
        final MediaPlayer oldNextSound = nextsound;
        // Delaying release by 1500 ms lets the next sound, started just before the replace that
        // destroys this view, keep playing. The runnable is posted on a separate Handler, so the
        // removeCallbacksAndMessages call above does not cancel it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);
    }
}
