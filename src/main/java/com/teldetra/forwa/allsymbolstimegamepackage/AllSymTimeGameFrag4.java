/*
 * Runs one timed multiple-choice round: four tiles each show a circuit-symbol image, and the
 * player taps the one that matches the component name passed to AllSymTimeGameActivity.
 * onCreateView wires the four tiles and three sound players, then
 * allSymTimeGameChoseRandomImageToLaod4 picks one of sixteen fixed rounds and stores the correct
 * tile number (1 to 4) in randomLoader. Each tap compares its own tile number with randomLoader. A
 * match locks all tiles and, after a delay and only if the activity's isTimeUp is false, replaces
 * this fragment with AllSymTimeGameFrag5. A miss plays the wrong sound, calls the activity's
 * allSymTimeGamesubtrastFiveSec and locks only that tile, and onDestroyView cancels any pending
 * advance and frees the players.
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

import androidx.annotation.Nullable;

import com.teldetra.forwa.electwizard.R;

import java.util.Random;

/**
 * The host must be AllSymTimeGameActivity, because the code casts getActivity() to that type to
 * call allSymTimeGamesetFragmentCount, allSymTimeGamesetComponentName,
 * allSymTimeGamesubtrastFiveSec and isTimeUp; any other host would raise a ClassCastException at
 * the first such call.
 */
public class AllSymTimeGameFrag4 extends Fragment {
    /**
     * Number of the correct tile for this round, 1 for the first layout through 4 for the fourth.
     * It is 0 until allSymTimeGameChoseRandomImageToLaod4 runs, and every case of that switch then
     * sets it to a value from 1 to 4.
     */
    private int randomLoader;
    /**
     * Created in onCreateView and released in onDestroyView. The listeners read these fields at
     * click time, so the fields must hold live players for as long as the view can be tapped.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * The four tappable tiles. Each listener reads all four fields when it is clicked, not when it
     * is created. This is why the first listener can refer to tiles that are only looked up
     * further down in onCreateView.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;
    /**
     * Image slots inside the tiles. Only allSymTimeGameChoseRandomImageToLaod4 fills them.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;
    /**
     * One shared Handler for the delayed advance after a correct tap. It is kept in a field so
     * onDestroyView can cancel whatever it still holds.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Builds the round in a fixed order: inflate the layout, get the sound settings, create the
     * players, attach a listener to each tile, and only then draw the question. It runs each time
     * the view is created, so coming back to this fragment from the back stack builds a fresh
     * round with a new random pick and new players.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.l1com_time_game_fragment_layout,container,false);
        // Only the SharedPreferences handle is kept, and each click calls getBoolean on it, so
        // every sound checks the value stored at that moment. The allSymTimeGamesetFragmentCount
        // call that follows runs once per view creation.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetFragmentCount();
        // These lookups must finish before allSymTimeGameChoseRandomImageToLaod4 is called at the
        // end, since it sets an image on each of these views.
        l1mcqFirstImageView = view.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1comTimeGameForthImageView);


        // MediaPlayer.create returns a player that is already prepared, so the listeners can call
        // start() on it directly.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // Tile 1. The other three listeners repeat this logic, each with its own tile number and
        // layout.
        l1mcqFirstLayout = view.findViewById(R.id.l1comTimeGameFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Worked example: if the draw landed on case 5, randomLoader is 1 and a tap here
                // takes this branch.
                if (randomLoader==1){
                    // Reads key soundPrefs from the mSoundPrefs file. When no value is stored, the
                    // default true lets the sound play.
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // All four tiles are disabled so that no further tap on this screen can post a
                    // second transition or call allSymTimeGamesubtrastFiveSec once the answer is
                    // found.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // A plain color replaces the drawable that
                    // allSymTimeGameChoseRandomImageToLaod4 set on this tile.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // The 1000 ms delay lets the green highlight and the correct sound show before
                    // the fragment is replaced. The no-argument Handler posts to the looper of the
                    // thread that created this fragment, which is the main thread.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The fragment advances only when isTimeUp() is false. When it is
                            // true, the green tile stays on screen and no fragment is replaced.
                            if (!((AllSymTimeGameActivity)getActivity()).isTimeUp()){
                                // The advance sound plays only when the fragment is actually
                                // replaced and sound is enabled.
                                if (soundPrefs.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                // A new next-round fragment is created for each advance.
                                AllSymTimeGameFrag5 allSymTimeGameFrag5 = new AllSymTimeGameFrag5();
                                // setCustomAnimations takes enter, exit, pop-enter and pop-exit
                                // animators, so left_in and left_out run going forward and
                                // right_in and right_out run when back returns here.
                                // addToBackStack keeps this fragment so back can restore it.
                                // commitAllowingStateLoss matters because the commit comes from a
                                // delayed callback that may run after the activity has saved its
                                // state, where a plain commit() would throw IllegalStateException.
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, allSymTimeGameFrag5).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }
                else {
                    // Wrong tap: the sound setting is checked the same way as for a correct one.
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();
                    // Only the tapped tile turns red and is disabled, so the other tiles stay
                    // tappable. A disabled view receives no more clicks, so each wrong tile can
                    // trigger the allSymTimeGamesubtrastFiveSec call at most once per round.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);
                }
            }
        });

        // Tile 2, the same flow as tile 1 with randomLoader compared to 2.
        l1mcqSecondLayout = view.findViewById(R.id.l1comTimeGameSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // True when the draw landed on case 2, 6, 10 or 14.
                if (randomLoader==2) {
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // Only this tile turns green; the other three keep the backgrounds set for
                    // this round.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // isTimeUp is checked when the 1000 ms delay ends, not at tap time, so
                            // time that runs out during the delay still blocks the advance.
                            if (!((AllSymTimeGameActivity)getActivity()).isTimeUp()){
                                if (soundPrefs.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                AllSymTimeGameFrag5 allSymTimeGameFrag5 = new AllSymTimeGameFrag5();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, allSymTimeGameFrag5).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }
                else {
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                }

            }
        });

        // Tile 3, the same flow with randomLoader compared to 3.
        l1mcqThirdLayout = view.findViewById(R.id.l1comTimeGameThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // True when the draw landed on case 3, 7, 11 or 15.
                if (randomLoader==3) {
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!((AllSymTimeGameActivity)getActivity()).isTimeUp()){
                                if (soundPrefs.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                AllSymTimeGameFrag5 allSymTimeGameFrag5 = new AllSymTimeGameFrag5();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, allSymTimeGameFrag5).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }
                else {
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();
                    // Red marks only this miss; the correct tile is not shown to the player here.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                }
            }
        });

        // Tile 4. This is the last lookup, after which all four layout fields are set and the
        // question can be drawn.
        l1mcqForthLayout = view.findViewById(R.id.l1comTimeGameForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // True when the draw landed on case 4, 8, 12 or 16.
                if (randomLoader==4){
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!((AllSymTimeGameActivity)getActivity()).isTimeUp()){
                                if (soundPrefs.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                AllSymTimeGameFrag5 allSymTimeGameFrag5 = new AllSymTimeGameFrag5();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, allSymTimeGameFrag5).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }
                else {
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Once all three wrong tiles have been tapped, only the correct tile is still
                    // enabled.
                    l1mcqForthLayout.setEnabled(false);
                }
            }
        });
        // Runs last because it calls setBackgroundResource on all four layouts and
        // setImageResource on all four image views, which must already be found.
        allSymTimeGameChoseRandomImageToLaod4();
        return view;
    }

    /**
     * Picks one of sixteen hard-coded rounds. Each case sets randomLoader, four images, the name
     * passed to allSymTimeGamesetComponentName, and a correct_answer_background or
     * wrong_answer_background for each tile. In every case the correct_answer_background sits on
     * the tile numbered randomLoader.
     */
    public void allSymTimeGameChoseRandomImageToLaod4() {
        // A new Random is made per call, so each round is drawn on its own and the same case can
        // come up twice in a row.
        Random random = new Random();
        // nextInt(16) gives 0 to 15, so the switch sees 1 to 16 and every value has a case. The
        // correct tile is ((case - 1) mod 4) + 1: for example 0 gives case 1 and tile 1, 9 gives
        // case 10 and tile 2, and 15 gives case 16 and tile 4. Each tile is therefore correct in
        // four of the sixteen cases.
        switch (random.nextInt(16)+1){
            // Cases 1, 5, 9 and 13 put the answer on tile 1 and reuse the same four images in
            // different orders.
            case 1:
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.electric_bell_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.light_dependent_resistor_symbol_iec);
                l1mcqForthImageView.setImageResource(R.drawable.light_dependent_resistor_symbol_ieee);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.electric_bell));
                // These drawables stay until a tap replaces the tapped tile's background with a
                // plain green or red color.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Cases 2, 6, 10 and 14 put the answer on tile 2 and share one set of four images.
            case 2:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.non_polarized_capacitor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.polarised_capacitor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.inductor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.variable_capacitor_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.polarized_capacitor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Cases 3, 7, 11 and 15 put the answer on tile 3 and share one set of four images.
            case 3:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.non_polarized_capacitor_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.iron_core_inductor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.variable_inductor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.polarised_capacitor_symbol2);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.variable_inductor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Cases 4, 8, 12 and 16 put the answer on tile 4 and share one set of four images.
            case 4:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.ac_voltage_source_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.current_source_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.dc_voltage_source_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.generator_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.generator_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Swaps the first two images of case 1 and asks for the other symbol, keeping tile 1
            // as the answer.
            case 5:
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.electric_bell_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.light_dependent_resistor_symbol_iec);
                l1mcqForthImageView.setImageResource(R.drawable.light_dependent_resistor_symbol_ieee);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.light_bulb));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 6:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.polarised_capacitor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.non_polarized_capacitor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.inductor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.variable_capacitor_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.non_polarized_capacitor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 7:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.non_polarized_capacitor_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.iron_core_inductor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.polarised_capacitor_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.variable_inductor_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.polarized_capacitor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 8:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.ac_voltage_source_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.current_source_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.generator_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.dc_voltage_source_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.dc_voltage_source));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Cases 9 and 13 move the iec and ieee resistor images to tile 1 in turn, each time
            // asking for the one placed there.
            case 9:
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.light_dependent_resistor_symbol_iec);
                l1mcqSecondImageView.setImageResource(R.drawable.electric_bell_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.light_dependent_resistor_symbol_ieee);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.light_dependent_resistor_iec_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 10:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.polarised_capacitor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.inductor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.non_polarized_capacitor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.variable_capacitor_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.inductor_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 11:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.non_polarized_capacitor_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.polarised_capacitor_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.iron_core_inductor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.variable_inductor_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.iron_core_inductor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.ac_voltage_source_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.dc_voltage_source_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.generator_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.current_source_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.current_source));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 13:
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.light_dependent_resistor_symbol_ieee);
                l1mcqSecondImageView.setImageResource(R.drawable.electric_bell_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.light_dependent_resistor_symbol_iec);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.light_dependent_resistor_ieee_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.polarised_capacitor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.variable_capacitor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.non_polarized_capacitor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.inductor_symbol1);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.variable_capacitor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.iron_core_inductor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.polarised_capacitor_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.non_polarized_capacitor_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.variable_inductor_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.non_polarized_capacitor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Reached when nextInt returns 15, its largest value.
            case 16:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.current_source_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.dc_voltage_source_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.generator_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.ac_voltage_source_symbol);
                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.ac_voltage_source));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }
    /**
     * Runs when the view goes away, including when the fragment is replaced but kept on the back
     * stack. The player fields refer only to the players of this view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any advance a correct tap has posted; without this the runnable could replace
        // fragments after this view is gone. The null token removes every callback and message on
        // this Handler.
        transitionHandler.removeCallbacksAndMessages(null);
        // These players are not started again after release, because the listeners that start them
        // belong to the destroyed view.
        correctSound.release();
        wrongSound.release();
        // Released later so the transition sound can finish playing
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler is used, and it is posted after the removeCallbacksAndMessages call
        // above, so that cancel does not affect this release. The release happens 1500 ms after
        // the view is destroyed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The captured player is released exactly once, from this callback.
                oldNextSound.release();
            }
        },1500);

    }
}
