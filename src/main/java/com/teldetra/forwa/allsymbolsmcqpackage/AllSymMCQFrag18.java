/*
 * Runs one four-choice question in a symbol quiz. onCreateView inflates the layout, creates three
 * sound players, puts a tap listener on each of four tiles and then calls choseRandomImageToLaod.
 * That method picks one of sixteen image arrangements, stores the correct tile's index in
 * randomLoader and passes the asked symbol's name string to the host activity. A tap compares its
 * own tile index with randomLoader: a match adds to the score and, one second later, replaces this
 * fragment with a new AllSymMCQFrag1, while a miss takes a heart and may reveal the right tile.
 * onDestroyView cancels any pending transition and releases the players.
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
 * Every view creation builds a new question. Going back here through the back stack re-runs
 * onCreateView, so it shows a fresh random arrangement and calls incrementAllSymMCQFragCount
 * again. The host must be an AllSymMCQActivity, because each step casts getActivity() to that
 * type.
 */
public class AllSymMCQFrag18 extends Fragment {

    /**
     * The four picture slots that choseRandomImageToLaod fills. Index 1 to 4 in randomLoader
     * follows the First, Second, Third, Forth order of these fields and of the matching layouts.
     */
    private ImageView l1mcqFirstImageView,l1mcqSecondImageView,l1mcqThirdImageView,l1mcqForthImageView;

    /**
     * The tappable tiles. Each listener compares a fixed index (1 for First through 4 for Forth)
     * with randomLoader. Their backgrounds show the drawable feedback at first and the green or
     * red colour after a tap.
     */
    private LinearLayout l1mcqFirstLayout,l1mcqSecondLayout,l1mcqThirdLayout,l1mcqForthLayout;

    /**
     * Created in each onCreateView and released in onDestroyView, so each view has its own three
     * players. nextsound plays as the screen changes, so it is released later than the other two.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * One Handler shared by all four listeners' delayed transitions. Because of this,
     * onDestroyView can cancel whichever one is pending with a single
     * removeCallbacksAndMessages(null).
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Index 1 to 4 of the tile holding the right answer. It is 0 until choseRandomImageToLaod
     * runs, which happens before onCreateView returns and so before any tap can be handled.
     */
    private int randomLoader;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View v = inflater.inflate(R.layout.l1mcqfrag1, container, false);

        // Only the preferences object is fetched here. Each listener reads the "soundPrefs" key at
        // tap time, so a change to the sound setting applies on the next tap. The default of true
        // means sound plays when the setting was never stored.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((AllSymMCQActivity)getActivity()).incrementAllSymMCQFragCount();

        // The image views must be found before choseRandomImageToLaod runs at the end of this
        // method, because it writes images into all four.
        l1mcqFirstImageView =v.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView =v.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView =v.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView =v.findViewById(R.id.l1mcqForthImageView);

        // MediaPlayer.create returns a player that is already prepared, so the listeners can call
        // start() directly with no separate prepare step.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // Each listener below uses all four layout fields, including ones assigned further down.
        // This works because taps are only delivered after onCreateView has returned, when every
        // field is set.
        l1mcqFirstLayout =v.findViewById(R.id.l1mcqFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The first tile is correct only when randomLoader is 1, which cases 1, 5, 9 and
                // 13 of choseRandomImageToLaod set.
                if (randomLoader == 1) {
                    if (soundPrefs.getBoolean("soundPrefs" , true)) {
                        correctSound.start();
                    }
                    // All four tiles are locked before the delay. This stops a second tap during
                    // the next 1000 ms from adding to the score again or posting a second
                    // transition.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    
                    // A plain green colour replaces the drawable that choseRandomImageToLaod gave
                    // this tile.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllSymMCQActivity)getActivity()).incrementAllSymMcqMainScore();

                    // The Handler is made on the main thread, so the runnable also
                    // runs there, 1000 ms later. The pause leaves the green tile and the correct
                    // sound visible and audible before the screen changes.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The sound preference is read again here, one second after the tap.
                            if (soundPrefs.getBoolean("soundPrefs" , true)){

                                nextsound.start();
                            }

                            // Each correct answer moves on to a fresh AllSymMCQFrag1 instance
                            // rather than to another instance of this class.
                            AllSymMCQFrag1 frag = new AllSymMCQFrag1();
                            // This replaces whatever is in level2mcqfragmentContainer. The four
                            // animators cover enter, exit, pop-enter and pop-exit, and
                            // addToBackStack(null) lets Back return to this question slot.
                            // commitAllowingStateLoss keeps the commit from throwing if the
                            // activity has already saved its state when this delayed runnable
                            // runs.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    },1000);
                }else {
                    // A miss plays the wrong sound under the same preference. Every wrong tap then
                    // takes one heart through the activity.
                    if (soundPrefs.getBoolean("soundPrefs" , true))
                        wrongSound.start();


                    ((AllSymMCQActivity)getActivity()).decrementAllSymMcqGameHearts();
                    // The red colour overrides this tile's drawable background, the same way green
                    // does on a correct tap.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only the tapped tile is locked, so the other tiles stay tappable unless the
                    // answer is revealed below. A further miss costs another heart, and a right
                    // tap still scores and moves on.
                    l1mcqFirstLayout.setEnabled(false);

                    // The activity decides whether to reveal the answer. When it returns true, the
                    // tile at index randomLoader turns green and all four tiles are locked. This
                    // path posts no transition.
                    if (((AllSymMCQActivity)getActivity()).showAllSymMCQcorrectAnswer())
                        switch (randomLoader) {
                            // Each case paints the tile whose index equals randomLoader. For
                            // example, randomLoader 3 paints the third tile. The lock-all step is
                            // repeated in every case.
                            case 1 :
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;

                            case 2 :
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;

                            case 3 :
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;

                            case 4 :
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                        }

                }
            }
        });

        l1mcqSecondLayout =v.findViewById(R.id.l1mcqSecondLayout);
        // This listener follows the same flow as the first tile's, with 2 as its index.
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The second tile is correct only when randomLoader is 2, which cases 2, 6, 10 and
                // 14 set.
                if (randomLoader ==2) {
                    if (soundPrefs.getBoolean("soundPrefs" , true)) {
                        correctSound.start();
                    }
                    // The tiles are locked before the one-second wait for the same reason as in
                    // the first listener: a double tap must not score twice or queue two
                    // transitions.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllSymMCQActivity)getActivity()).incrementAllSymMcqMainScore();

                    // Posted on the shared handler so that onDestroyView can cancel it if the view
                    // goes away within that second.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs" , true)) {
                                nextsound.start();
                            }

                            AllSymMCQFrag1 frag = new AllSymMCQFrag1();
                            // This is the same transaction as in the first listener. The container
                            // id and the animations must be changed in all four listeners
                            // together.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    },1000);
                }else {
                    // The wrong sound uses the same preference key and default as the correct
                    // sound.
                    if (soundPrefs.getBoolean("soundPrefs" , true))
                        wrongSound.start();

                    ((AllSymMCQActivity)getActivity()).decrementAllSymMcqGameHearts();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only this tile is disabled, so the remaining tiles can still be tried unless
                    // the reveal below locks them.
                    l1mcqSecondLayout.setEnabled(false);

                    // If the activity reports true, the tile at randomLoader turns green and every
                    // tile is locked.
                    if (((AllSymMCQActivity)getActivity()).showAllSymMCQcorrectAnswer())
                        switch (randomLoader) {
                            case 1 :
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;

                            case 2 :
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;

                            case 3 :
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;

                            case 4 :
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                        }

                }
            }
        });

        l1mcqThirdLayout =v.findViewById(R.id.l1mcqThirdLayout);
        // The third tile follows the same flow, with index 3, which cases 3, 7, 11 and 15 set.
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (randomLoader ==3) {
                    if (soundPrefs.getBoolean("soundPrefs" , true)) {
                        correctSound.start();
                    }
                    // Locking every tile here keeps the score from rising twice during the delay.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllSymMCQActivity)getActivity()).incrementAllSymMcqMainScore();

                    // The transition runs 1000 ms after the tap on the shared handler, so
                    // onDestroyView can cancel it.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs" , true)) {

                                nextsound.start();
                            }

                            AllSymMCQFrag1 frag = new AllSymMCQFrag1();
                            // Same replace transaction as in the other listeners. It adds a
                            // back-stack entry, so pressing Back rebuilds the previous question's
                            // view.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    },1000);
                }else {
                    if (soundPrefs.getBoolean("soundPrefs" , true))
                        wrongSound.start();


                    ((AllSymMCQActivity)getActivity()).decrementAllSymMcqGameHearts();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // The tapped tile alone is disabled, so a second tap on the same wrong tile
                    // cannot take another heart.
                    l1mcqThirdLayout.setEnabled(false);

                    // Reveal only when the activity allows it. Otherwise the other tiles keep
                    // their drawable backgrounds and stay enabled.
                    if (((AllSymMCQActivity)getActivity()).showAllSymMCQcorrectAnswer())
                        switch (randomLoader) {
                            case 1 :
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;

                            case 2 :
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;

                            case 3 :
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;

                            case 4 :
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                        }
                }
            }
        });

        l1mcqForthLayout =v.findViewById(R.id.l1mcqForthLayout);
        // The fourth tile follows the same flow, with index 4, which cases 4, 8, 12 and 16 set.
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (randomLoader ==4) {
                    if (soundPrefs.getBoolean("soundPrefs" , true)) {
                        correctSound.start();
                    }
                    // Every tile is locked before the delay so the score can only rise once per
                    // question.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllSymMCQActivity)getActivity()).incrementAllSymMcqMainScore();

                    // The delayed runnable plays nextsound and then replaces the fragment. It is
                    // dropped if onDestroyView runs first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs" , true)) {

                                nextsound.start();
                            }

                            AllSymMCQFrag1 frag = new AllSymMCQFrag1();
                            // Same transaction as the other three listeners. It uses the
                            // activity's fragment manager, so it needs the fragment to still have
                            // an activity when it runs.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    },1000);
                }else {
                    if (soundPrefs.getBoolean("soundPrefs" , true))
                        wrongSound.start();

                    ((AllSymMCQActivity)getActivity()).decrementAllSymMcqGameHearts();
                    // The red colour replaces this tile's drawable background to mark the miss.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);

                    // When the activity allows a reveal, the right tile turns green and all four
                    // tiles are locked.
                    if (((AllSymMCQActivity)getActivity()).showAllSymMCQcorrectAnswer())
                        switch (randomLoader) {
                            case 1 :
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;

                            case 2 :
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;

                            case 3 :
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;

                            case 4 :
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                        }
                }
            }
        });

        // Runs last so that every view it writes to has already been found. It also sets
        // randomLoader before the view is returned.
        choseRandomImageToLaod();

        return v;
    }

    /**
     * Sets up one question. It chooses an arrangement, fills the four images, sets randomLoader,
     * hands the asked symbol's name string to the activity through setAllSymMCQcomponentName, and
     * gives each tile its starting background drawable.
     */
    public void choseRandomImageToLaod() {

        // at least 8 diiferents questions with random answers
        Random random = new Random();
        // nextInt(16) returns 0 to 15, so randomGenerator is 1 to 16, each value equally likely.
        int randomGenerator = random.nextInt(16) + 1; // generate from 1 - 16

        // randomLoader equals ((randomGenerator - 1) % 4) + 1. For example, 7 gives (6 % 4) + 1 =
        // 3. Each tile is therefore correct in four of the sixteen cases, one time in four
        // overall.
        switch (randomGenerator) { // four diiferents random answers

            // Cases 1, 5, 9 and 13 all show the same four images (dc motor, photo transistor,
            // photo darlington, single phase motor) in different orders. The asked one is always
            // moved to the first tile.
            case 1 :
                // first image is correct
                randomLoader =1;
                l1mcqFirstImageView.setImageResource(R.drawable.dc_motor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.photo_transistor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.photo_darlington);
                l1mcqForthImageView.setImageResource(R.drawable.single_phase_motor_symbol1);

                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.dc_motor_symbol));

                // The correct tile gets correct_answer_background and the others get
                // wrong_answer_background. A tap later overwrites these with plain green or red
                // colours.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Cases 2, 6, 10 and 14 share the two thermal relay contact images, the circuit
            // breaker and the normally closed emergency stop. The asked one is always on the
            // second tile.
            case 2 :
                // second image is correct
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_relay_normally_close_contact_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_relay_normally_open_contact_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.circuit_breaker_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.emergency_stop_normally_close_push_button_symbol2);

                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.normally_open_thermal_relay_contact_symbol));

                // Only the second tile gets the correct drawable, matching randomLoader 2.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Cases 3, 7, 11 and 15 share the tapped resistor, thermal_overload_relay_symbol4, the
            // normally open emergency stop and the shockley image. The asked one is always on the
            // third tile.
            case 3 :
                // third image is correct
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.tapped_resistor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_overload_relay_symbol4);
                l1mcqThirdImageView.setImageResource(R.drawable.emergency_stop_normally_open_push_button_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.schockley_doide_symbol1);

                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.emergency_stop_normally_open_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Cases 4, 8, 12 and 16 share thermal_overload_relay_symbol3, relay coil, solenoid
            // valve and relay switch. The asked one is always on the fourth tile.
            case 4 :
                // forth image is correct
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_overload_relay_symbol3);
                l1mcqSecondImageView.setImageResource(R.drawable.relay_coil_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.solenoid_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.relay_switch_symbol1);

                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.relay_switch_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Same four images as case 1 with the first two swapped, so the photo transistor
            // string is passed instead.
            case 5 :
                // first image is correct
                randomLoader =1;
                l1mcqFirstImageView.setImageResource(R.drawable.photo_transistor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.dc_motor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.photo_darlington);
                l1mcqForthImageView.setImageResource(R.drawable.single_phase_motor_symbol1);

                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.photo_transistor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Same images as case 2 with the two thermal relay contacts swapped, so the normally
            // closed contact string is passed.
            case 6 :
                // second image is correct
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_relay_normally_open_contact_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_relay_normally_close_contact_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.circuit_breaker_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.emergency_stop_normally_close_push_button_symbol2);

                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.normally_close_thermal_relay_contact_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Same images as case 3 with the last two swapped, putting the shockley image on the
            // third tile.
            case 7 :
                // third image is correct
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.tapped_resistor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_overload_relay_symbol4);
                l1mcqThirdImageView.setImageResource(R.drawable.schockley_doide_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.emergency_stop_normally_open_push_button_symbol1);

                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.schockley_diode_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Same images as case 4 with the last two swapped, putting the solenoid valve on the
            // fourth tile.
            case 8 :
                // forth image is correct
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_overload_relay_symbol3);
                l1mcqSecondImageView.setImageResource(R.drawable.relay_coil_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.relay_switch_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.solenoid_valve_symbol1);

                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.solenoid_valve_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // The photo darlington moves to the first tile, and the dc motor and photo transistor
            // shift right.
            case 9 :
                // first image is correct
                randomLoader =1;
                l1mcqFirstImageView.setImageResource(R.drawable.photo_darlington);
                l1mcqSecondImageView.setImageResource(R.drawable.dc_motor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.photo_transistor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.single_phase_motor_symbol1);

                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.photo_darlington_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // The circuit breaker is the asked symbol here, placed on the second tile.
            case 10 :
                // second image is correct
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_relay_normally_open_contact_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.circuit_breaker_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.thermal_relay_normally_close_contact_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.emergency_stop_normally_close_push_button_symbol2);

                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.circuit_breaker_symbol));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // thermal_overload_relay_symbol4 is on the third tile, and the thermal_relay string is
            // passed for it.
            case 11 :
                // third image is correct
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.tapped_resistor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.schockley_doide_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.thermal_overload_relay_symbol4);
                l1mcqForthImageView.setImageResource(R.drawable.emergency_stop_normally_open_push_button_symbol1);

                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.thermal_relay));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // The relay coil takes the fourth tile, and the solenoid valve moves to the second
            // tile.
            case 12 :
                // forth image is correct
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_overload_relay_symbol3);
                l1mcqSecondImageView.setImageResource(R.drawable.solenoid_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.relay_switch_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.relay_coil_symbol1);

                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.relay_coil_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // The single phase motor leads, and the other three motor and photo images fill tiles
            // two to four.
            case 13 :
                // first image is correct
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.single_phase_motor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.dc_motor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.photo_transistor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.photo_darlington);

                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.single_phase_motor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // The normally closed emergency stop is asked, on the second tile, with the circuit
            // breaker moved to the fourth.
            case 14 :
                // second image is correct
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_relay_normally_open_contact_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.emergency_stop_normally_close_push_button_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.thermal_relay_normally_close_contact_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.circuit_breaker_symbol1);

                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.emergency_stop_push_button_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // The tapped resistor is asked, on the third tile. The thermal overload image moves to
            // the first tile.
            case 15 :
                // third image is correct
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_overload_relay_symbol4);
                l1mcqSecondImageView.setImageResource(R.drawable.schockley_doide_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.tapped_resistor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.emergency_stop_normally_open_push_button_symbol1);

                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.tapped_resistor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // The thermal_relay string is also used in case 11, but here the correct image is
            // thermal_overload_relay_symbol3 on the fourth tile.
            case 16 :
                // forth image is correct
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.relay_coil_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.solenoid_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.relay_switch_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.thermal_overload_relay_symbol3);

                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.thermal_relay));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                // No default branch is needed, because randomGenerator can only be 1 to 16 and
                // every value has a case.
                break;
        }
    }

    /**
     * Undoes what onCreateView set up. It runs when the transition replaces this fragment and
     * whenever the view is torn down otherwise.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any transition still waiting on the shared handler. Without this, a correct tap in
        // the last second before the view is destroyed would still play nextsound and replace the
        // container afterwards.
        transitionHandler.removeCallbacksAndMessages(null);

        // The correct and wrong players are not used once the view is gone, so they are released
        // at once. A new view creates new players.
        correctSound.release();
        wrongSound.release();

        // Copying the player to a final local lets the delayed runnable release this view's
        // instance, even if the field points to a new player after onCreateView runs again.
        final MediaPlayer oldNextSound = nextsound;
        // Release waits 1500 ms because nextsound starts in the transition runnable just before
        // the replace that leads to this method. Releasing now would cut that sound off. The new
        // Handler uses the current thread's looper, the main thread during view teardown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Frees the player after its sound has had time to play, so nothing else may use
                // this instance afterwards.
                oldNextSound.release();
            }
        },1500);
    }
}
