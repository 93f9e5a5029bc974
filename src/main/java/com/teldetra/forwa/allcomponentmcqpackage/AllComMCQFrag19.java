/*
 * Runs one round of a four-choice picture quiz hosted by AllComMCQActivity. When the view is
 * built, choseRandomImageToLaod5 picks one of sixteen fixed arrangements of four images, stores
 * the index of the correct tile in randomLoader and passes the matching name string to the
 * activity. Each tile's click listener compares its own index with randomLoader. A match disables
 * all tiles, reports to the activity and, after 1000 ms, replaces this fragment with
 * AllComMCQFrag20; a miss reports to the activity and may reveal the correct tile. All four
 * listeners share the instance fields assigned in onCreateView, and onDestroyView cancels any
 * pending swap and releases the three sound players.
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
 * Uses the platform android.app.Fragment and its FragmentManager rather than the support classes,
 * so the host activity must supply a container with id level2mcqfragmentContainer in its own
 * fragment manager.
 */
public class AllComMCQFrag19 extends Fragment {

    /**
     * Holds the 1-based index of the correct tile: 1 is the first layout and 4 the fourth. It is 0
     * until choseRandomImageToLaod5 runs, and that method sets it to a value from 1 to 4 before
     * any click can be delivered. Every listener reads it, and nothing else writes it.
     */
    private int randomLoader;
    /**
     * correctSound and wrongSound play on a tap, and nextsound plays when the swap to the next
     * fragment starts. All three are created in onCreateView and released in onDestroyView, so
     * each one belongs to a single view instance.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    private final Handler transitionHandler = new Handler();
    /**
     * Show the four answer pictures; only choseRandomImageToLaod5 sets their images.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;
    /**
     * The clickable tiles wrapping the four images; index n here matches randomLoader value n.
     * Each listener disables and recolours these shared fields, so all four must be assigned
     * before any click arrives.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;

    /**
     * Builds the round, following Fragment's view lifecycle. It inflates the layout, reads the
     * sound preference, tells the activity a fragment was shown, wires the four tile listeners and
     * only then picks the question. Each new view repeats all of this, so a view rebuilt by a
     * back-stack pop counts again through incrementFragCount and draws a fresh question.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would add it twice.
        View view = inflater.inflate(R.layout.l1mcqfrag1,container,false);
        // The preferences object is captured once, but each listener reads the "soundPrefs" key at
        // click time, so a change to the setting applies to the next tap. When the key is absent,
        // getBoolean returns its default of true and sounds play.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        ((AllComMCQActivity)getActivity()).incrementFragCount();

        //--- image views ---------------------
        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);
        // sounds and layouts ---------------------
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        // MediaPlayer.create prepares each player from a raw resource, so start() can be called
        // directly later; a player that has finished can be started again for a later tap.
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);
        // Each layout is looked up just before its listener is attached. The listeners only run on
        // later clicks, so by then all four fields are set even though the first listener is wired
        // before the other layouts are found.
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        // Tile 1 listener. Its result depends only on whether randomLoader equals 1; the other
        // three listeners follow the same steps with their own index.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct path. All four tiles are disabled at once, so no second tap can score
                // again, lose a heart or queue another swap during the 1000 ms wait.
                if (randomLoader == 1){
                    // The sound is gated per tap by the preference; scoring and highlighting run
                    // whether or not it plays.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }; l1mcqFirstLayout.setEnabled(false); l1mcqSecondLayout.setEnabled(false); l1mcqThirdLayout.setEnabled(false); l1mcqForthLayout.setEnabled(false);
                    // A solid colour replaces the correct_answer_background drawable that
                    // choseRandomImageToLaod5 set on this tile.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity)getActivity()).incrementAllComMcqMainScore();
                    // The 1000 ms delay leaves the green highlight and the sound in view before the
                    // swap. transitionHandler is bound to the main thread's looper, where this
                    // fragment is made, so the runnable may touch views and the fragment manager.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // nextsound starts just before the swap. The swap destroys this view,
                            // which is why onDestroyView releases this player only after a 1500 ms
                            // delay instead of at once.
                            if(soundPrefs.getBoolean("soundPrefs",true)){nextsound.start();}
                            // A new AllComMCQFrag20 instance is built for each swap; no state is
                            // passed to it from this round.
                            Fragment fragment = new AllComMCQFrag20();
                            // replace removes this fragment's view from the container.
                            // addToBackStack(null) lets Back restore this fragment, which rebuilds
                            // its view and rolls a new question. commitAllowingStateLoss avoids
                            // the exception a plain commit throws when the activity state has
                            // already been saved, at the price of possibly losing this transaction
                            // on restore.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, fragment)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    . addToBackStack( null )
                                    .commitAllowingStateLoss();
                        }
                    },1000);
                }else {
                    // Wrong path. Only the tapped tile is disabled, so the player can try the
                    // remaining tiles. Each further wrong tap calls decrementAllComMcqGameHearts
                    // again.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    };
                    ((AllComMCQActivity) getActivity()).decrementAllComMcqGameHearts();
                    // Red replaces the wrong_answer_background drawable on the tapped tile only;
                    // the other tiles keep their drawables.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling only this tile means it cannot be tapped again, so each wrong tile
                    // can call decrementAllComMcqGameHearts at most once per view.
                    l1mcqFirstLayout.setEnabled(false);
                    // The activity decides whether a miss reveals the answer. When it returns
                    // true, the correct tile turns green and every tile is disabled, ending the
                    // round without a swap. When it returns false, the round stays open.
                    if (((AllComMCQActivity) getActivity()).showAllMCQcorrectAnswer()) {
                        // The switch picks the correct tile from randomLoader. Each case greens
                        // that tile and disables all four, so no further taps register on this
                        // view.
                        switch (randomLoader) {
                            case 1:
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false); l1mcqSecondLayout.setEnabled(false); l1mcqThirdLayout.setEnabled(false); l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2:
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false); l1mcqSecondLayout.setEnabled(false); l1mcqThirdLayout.setEnabled(false); l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3:
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false); l1mcqSecondLayout.setEnabled(false); l1mcqThirdLayout.setEnabled(false); l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4:
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false); l1mcqSecondLayout.setEnabled(false); l1mcqThirdLayout.setEnabled(false); l1mcqForthLayout.setEnabled(false);
                                break;

                        }
                    }
                }
            }
        });

        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        // Tile 2 listener, keyed on randomLoader == 2. Apart from which tile it colours on the
        // correct and wrong paths, it follows the tile 1 steps exactly.
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: when choseRandomImageToLaod5 rolled 6, 10 or 14, randomLoader is 2 and
                // this branch scores.
                if (randomLoader == 2){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }; l1mcqFirstLayout.setEnabled(false); l1mcqSecondLayout.setEnabled(false); l1mcqThirdLayout.setEnabled(false); l1mcqForthLayout.setEnabled(false);
                    // Green is applied after all tiles are disabled. This order means no other
                    // listener can run on this view in between.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity)getActivity()).incrementAllComMcqMainScore();
                    // At most one swap runnable is queued per view, because every tile was
                    // disabled on the line above. onDestroyView removes it if the view goes first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Reads the preference again at run time, 1000 ms after the tap, so a
                            // setting changed in between applies to the swap sound.
                            if(soundPrefs.getBoolean("soundPrefs",true)){nextsound.start();}
                            Fragment fragment = new AllComMCQFrag20();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, fragment)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    . addToBackStack( null )
                                    .commitAllowingStateLoss();
                        }
                    },1000);
                }else {
                    // Miss on tile 2. randomLoader is 1, 3 or 4 here, and the tile is disabled and
                    // marked red the same way as tile 1.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    };
                    ((AllComMCQActivity) getActivity()).decrementAllComMcqGameHearts();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                    // Same reveal rule as tile 1: a true return ends the round by greening the
                    // correct tile and disabling all four tiles.
                    if (((AllComMCQActivity) getActivity()).showAllMCQcorrectAnswer()) {
                        switch (randomLoader) {
                            case 1:
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false); l1mcqSecondLayout.setEnabled(false); l1mcqThirdLayout.setEnabled(false); l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2:
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false); l1mcqSecondLayout.setEnabled(false); l1mcqThirdLayout.setEnabled(false); l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3:
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false); l1mcqSecondLayout.setEnabled(false); l1mcqThirdLayout.setEnabled(false); l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4:
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false); l1mcqSecondLayout.setEnabled(false); l1mcqThirdLayout.setEnabled(false); l1mcqForthLayout.setEnabled(false);
                                break;

                        }
                    }
                }
            }
        });

        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        // Tile 3 listener, keyed on randomLoader == 3, which results from rolls 3, 7, 11 and 15.
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (randomLoader == 3){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }; l1mcqFirstLayout.setEnabled(false); l1mcqSecondLayout.setEnabled(false); l1mcqThirdLayout.setEnabled(false); l1mcqForthLayout.setEnabled(false);
                    // Marks tile 3 green after every tile has been disabled, then the activity is
                    // told to raise the score.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity)getActivity()).incrementAllComMcqMainScore();
                    // Same 1000 ms swap to AllComMCQFrag20 as the other tiles. Keep the delay and
                    // destination in step across all four listeners so the tiles behave alike.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(soundPrefs.getBoolean("soundPrefs",true)){nextsound.start();}
                            Fragment fragment = new AllComMCQFrag20();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, fragment)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    . addToBackStack( null )
                                    .commitAllowingStateLoss();
                        }
                    },1000);
                }else {
                    // Miss on tile 3: wrong sound if enabled, a call to
                    // decrementAllComMcqGameHearts, red on this tile only.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    };
                    ((AllComMCQActivity) getActivity()).decrementAllComMcqGameHearts();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                    // If the activity asks for the answer to be shown, the correct tile among the
                    // other three is greened and the round is closed.
                    if (((AllComMCQActivity) getActivity()).showAllMCQcorrectAnswer()) {
                        switch (randomLoader) {
                            case 1:
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false); l1mcqSecondLayout.setEnabled(false); l1mcqThirdLayout.setEnabled(false); l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2:
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false); l1mcqSecondLayout.setEnabled(false); l1mcqThirdLayout.setEnabled(false); l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3:
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false); l1mcqSecondLayout.setEnabled(false); l1mcqThirdLayout.setEnabled(false); l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4:
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false); l1mcqSecondLayout.setEnabled(false); l1mcqThirdLayout.setEnabled(false); l1mcqForthLayout.setEnabled(false);
                                break;

                        }
                    }
                }
            }
        });

        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        // Tile 4 listener, keyed on randomLoader == 4, which results from rolls 4, 8, 12 and 16.
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (randomLoader == 4){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }; l1mcqFirstLayout.setEnabled(false); l1mcqSecondLayout.setEnabled(false); l1mcqThirdLayout.setEnabled(false); l1mcqForthLayout.setEnabled(false);
                    // The tile turns green only after all four are disabled, as in the other
                    // listeners.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllComMCQActivity)getActivity()).incrementAllComMcqMainScore();
                    // The swap runs on the main looper after 1000 ms and calls getActivity(). It
                    // depends on onDestroyView removing it if the view is torn down before then.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(soundPrefs.getBoolean("soundPrefs",true)){nextsound.start();}
                            Fragment fragment = new AllComMCQFrag20();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, fragment)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    . addToBackStack( null )
                                    .commitAllowingStateLoss();
                        }
                    },1000);
                }else {
                    // Miss on tile 4: only this tile is disabled, and the others stay tappable
                    // unless the reveal below closes the round.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    };
                    ((AllComMCQActivity) getActivity()).decrementAllComMcqGameHearts();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                    // A reveal greens one of tiles 1 to 3, the one randomLoader names, and
                    // disables every tile.
                    if (((AllComMCQActivity) getActivity()).showAllMCQcorrectAnswer()) {
                        switch (randomLoader) {
                            case 1:
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false); l1mcqSecondLayout.setEnabled(false); l1mcqThirdLayout.setEnabled(false); l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2:
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false); l1mcqSecondLayout.setEnabled(false); l1mcqThirdLayout.setEnabled(false); l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3:
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false); l1mcqSecondLayout.setEnabled(false); l1mcqThirdLayout.setEnabled(false); l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4:
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false); l1mcqSecondLayout.setEnabled(false); l1mcqThirdLayout.setEnabled(false); l1mcqForthLayout.setEnabled(false);
                                break;

                        }
                    }
                }
            }
        });

        // Must run after all four image views and layouts are assigned, because it writes to every
        // one of them. It also sets randomLoader before the view is returned, so no click can see
        // the initial 0.
        choseRandomImageToLaod5();
        return view;
    }

    /**
     * Fills the round from one of sixteen hard-coded cases. Each case sets randomLoader, the four
     * images and the name string sent to the activity, gives the correct tile
     * correct_answer_background and gives the other three wrong_answer_background. A change to one
     * case must keep the correct background on the tile numbered by that case's randomLoader, or
     * the green highlight and the scoring tile will disagree.
     */
    public void choseRandomImageToLaod5(){
        // A new Random is made on each call; the roll does not depend on earlier rounds.
        Random rand = new Random();
        // nextInt(16) returns 0 to 15, so value is 1 to 16 and every roll has a matching case
        // below.
        int value = rand.nextInt(16)+ 1;
        // randomLoader follows (value - 1) % 4 + 1. For example, value 11 gives 10 % 4 + 1 = 3,
        // the third tile, and value 16 gives 15 % 4 + 1 = 4. Cases with the same randomLoader
        // share one set of four drawables in different orders.
        switch (value){

            // Rolls 1, 5, 9 and 13 all use the iron core inductor, ferrite core inductor,
            // gunn_diode_component2 and flow switch drawables, and all set randomLoader to 1.
            case 1:

                // Tile 1 scores for this case; its layout below gets correct_answer_background to
                // match.
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.iron_core_inductor_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.ferrite_core_inductor_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.gunn_diode_component2);
                l1mcqForthImageView.setImageResource(R.drawable.flow_switch_component2);

                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.iron_core_inductor_component));

                // Sets the starting look of the tile. A click later overrides it with a solid
                // green or red colour.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);

                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Rolls 2, 6, 10 and 14 use the tunnel diode, SCR, loop antenna and dipole antenna
            // drawables, each with randomLoader 2.
            case 2:

                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.tunnel_diode_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.scr_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.loop_antenna_component1);
                l1mcqForthImageView.setImageResource(R.drawable.dipol_antenna_component1);

                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.l3_scr_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Rolls 3, 7, 11 and 15 use the touch sensor, Schottky diode, photodarlington and
            // gunn_diode_component1 drawables, each with randomLoader 3.
            case 3:

                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.touch_sensor_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.schottky_diode_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.photodarlington_component1);
                l1mcqForthImageView.setImageResource(R.drawable.gunn_diode_component1);

                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.photo_darlington_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);

                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Rolls 4, 8, 12 and 16 use the varactor diode, power Darlington, digital power factor
            // meter and delay line drawables, each with randomLoader 4.
            case 4:

                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.varactor_diode_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.power_darlington_transistor_component2);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_power_factor_meter2);
                l1mcqForthImageView.setImageResource(R.drawable.delay_line_component1);

                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.l3_delay_line_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
            // Same drawables as case 1 with the first two swapped. The name sent is the ferrite
            // core string, and tile 1 is still the scoring tile.
            case 5:

                randomLoader = 1;

                l1mcqSecondImageView.setImageResource(R.drawable.iron_core_inductor_component1);
                l1mcqFirstImageView.setImageResource(R.drawable.ferrite_core_inductor_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.gunn_diode_component2);
                l1mcqForthImageView.setImageResource(R.drawable.flow_switch_component2);

                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.ferrite_core_inductor_component));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);

                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Same set as case 2 with the first two swapped. The name is the tunnel diode string,
            // and tile 2 scores.
            case 6:

                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.scr_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.tunnel_diode_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.loop_antenna_component1);
                l1mcqForthImageView.setImageResource(R.drawable.dipol_antenna_component1);

                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.tunnel_diode_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Example: a roll of 7 gives (7 - 1) % 4 + 1 = 3. Tile 3 shows gunn_diode_component1,
            // and the gunn diode string goes to the activity.
            case 7:

                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.touch_sensor_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.schottky_diode_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.gunn_diode_component1);
                l1mcqForthImageView.setImageResource(R.drawable.photodarlington_component1);

                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.l3_gunn_diode_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);

                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Same set as case 4 with the last two swapped; the digital power factor meter string
            // goes with tile 4.
            case 8:

                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.varactor_diode_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.power_darlington_transistor_component2);
                l1mcqThirdImageView.setImageResource(R.drawable.delay_line_component1);
                l1mcqForthImageView.setImageResource(R.drawable.digital_power_factor_meter2);

                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.digital_power_factor_meter_component));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
            // gunn_diode_component2 moves to tile 1 here, and the name sent is the gunn diode
            // string.
            case 9:

                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.gunn_diode_component2);
                l1mcqSecondImageView.setImageResource(R.drawable.iron_core_inductor_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.ferrite_core_inductor_component1);
                l1mcqForthImageView.setImageResource(R.drawable.flow_switch_component2);

                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.l3_gunn_diode_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);

                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Tile 2 shows the loop antenna, and the loop antenna string goes to the activity.
            case 10:

                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.scr_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.loop_antenna_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.tunnel_diode_component1);
                l1mcqForthImageView.setImageResource(R.drawable.dipol_antenna_component1);

                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.loop_antenna_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Tile 3 shows the Schottky diode, and its string goes to the activity.
            case 11:

                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.touch_sensor_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.gunn_diode_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.schottky_diode_component1);
                l1mcqForthImageView.setImageResource(R.drawable.photodarlington_component1);

                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.schottkey_doide_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);

                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Tile 4 shows the power Darlington, and its string goes to the activity.
            case 12:

                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.varactor_diode_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_power_factor_meter2);
                l1mcqThirdImageView.setImageResource(R.drawable.delay_line_component1);
                l1mcqForthImageView.setImageResource(R.drawable.power_darlington_transistor_component2);

                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.power_darlington_component));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Flow switch on tile 1 with the flow switch string; this is the last ordering of the
            // randomLoader 1 set.
            case 13:

                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.flow_switch_component2);
                l1mcqSecondImageView.setImageResource(R.drawable.iron_core_inductor_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.ferrite_core_inductor_component1);
                l1mcqForthImageView.setImageResource(R.drawable.gunn_diode_component2);

                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.flow_switch_component));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);

                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Dipole antenna on tile 2 with the dipole antenna string, the last ordering of the
            // randomLoader 2 set.
            case 14:

                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.scr_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.dipol_antenna_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.tunnel_diode_component1);
                l1mcqForthImageView.setImageResource(R.drawable.loop_antenna_component1);

                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.dipol_antenna_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Touch sensor on tile 3 with the touch sensor string, the last ordering of the
            // randomLoader 3 set.
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.schottky_diode_component1);
                l1mcqSecondImageView.setImageResource(R.drawable.gunn_diode_component1);
                l1mcqThirdImageView.setImageResource(R.drawable.touch_sensor_component1);
                l1mcqForthImageView.setImageResource(R.drawable.photodarlington_component1);

                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.touch_sensor_component));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);

                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Varactor diode on tile 4 with the varicap diode string, the last ordering of the
            // randomLoader 4 set.
            case 16:
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.power_darlington_transistor_component2);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_power_factor_meter2);
                l1mcqThirdImageView.setImageResource(R.drawable.delay_line_component1);
                l1mcqForthImageView.setImageResource(R.drawable.varactor_diode_component1);

                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.varicap_diode_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
        }
    }
    /**
     * Runs when the view is torn down, including when the swap replaces this fragment and pushes
     * it onto the back stack. Pending work is cancelled before the players are released so no
     * queued runnable can touch a released player.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every runnable and message queued on transitionHandler. This drops
        // a swap still waiting from a correct tap, which would otherwise call nextsound.start()
        // and getActivity() after teardown.
        transitionHandler.removeCallbacksAndMessages(null);
        // correctSound and wrongSound are released at once. Once all their runnables are gone and
        // the tiles are detached, nothing else can start them.
        correctSound.release();
        wrongSound.release();
        // The current player is copied to a final local for the runnable to capture. A new view
        // made before the delay ends assigns a new player to nextsound, and the runnable must
        // still release the old one.
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler, made here on the main thread, is used so that the
        // removeCallbacksAndMessages call above cannot cancel this release. The 1500 ms delay
        // gives the swap sound started just before the replace time to play before its player is
        // freed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Releases the captured player exactly once; later views create and release their
                // own players.
                oldNextSound.release();
            }
        },1500);
    }
}
