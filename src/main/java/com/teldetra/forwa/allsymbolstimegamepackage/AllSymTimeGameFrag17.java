/*
 * Runs one timed multiple-choice question: four image tiles are shown, and the host activity is
 * given the name of the symbol the player must find. onCreateView inflates the layout, tells the
 * host activity a new fragment has started, binds the views, creates three sound players and
 * attaches a click listener to each tile, then calls the loader, which sets randomLoader to the
 * correct tile's index (1 to 4) and fills the images. A tap on the correct tile locks all tiles,
 * turns it green and, after one second, replaces this fragment with AllSymTimeGameFrag18 unless
 * the host reports time is up. A wrong tap plays a sound, asks the host for a time penalty and
 * locks only that tile. onDestroyView cancels any pending advance and releases the players.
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
 * Every host call casts getActivity() to AllSymTimeGameActivity, so this fragment can only be
 * hosted by that activity; any other host makes the first cast in onCreateView throw
 * ClassCastException.
 */
public class AllSymTimeGameFrag17 extends Fragment {


    /**
     * Created anew in each onCreateView and released in onDestroyView, so each player lives
     * exactly as long as one view of this fragment.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    /**
     * Played just before the move to the next fragment, which is why onDestroyView releases this
     * player with a delay instead of at once.
     */
    private MediaPlayer nextsound;

    /**
     * The four candidate symbol images, filled by the loader; the first image sits in the first
     * layout, and so on through the fourth.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;

    /**
     * Index (1 to 4) of the tile holding the right answer, written only by the loader and read by
     * all four click listeners. It starts at 0, which matches no tile, but the loader runs before
     * onCreateView returns the view, so by the time a tile can be tapped it always holds 1 to 4.
     */
    private int randomLoader;

    /**
     * The clickable tiles wrapping the images. Each click listener compares its own fixed index
     * with randomLoader, so the tile order here must match the image order the loader uses.
     */
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;
    /**
     * One handler shared by all four listeners, so the single removeCallbacksAndMessages call in
     * onDestroyView cancels whichever delayed advance is still pending.
     */
    private final Handler transitionHandler = new Handler();


    /**
     * Builds the question view. The order matters: all four layouts must be found before the
     * loader runs, because the loader sets the background of every layout and would throw a
     * NullPointerException on an unbound one.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.l1com_time_game_fragment_layout, container, false);

        // The preference is read again on every tap rather than once here, so a sound setting
        // changed while this question is on screen is honoured. The default true means sound plays
        // when the key has never been written.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetFragmentCount();

        // The image views are bound before the loader needs them; the listeners below capture only
        // fields, so they see these values.
        l1mcqFirstImageView = view.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1comTimeGameForthImageView);

        // MediaPlayer.create returns a player that is already prepared, which is why the listeners
        // can call start() directly without a prepare step.
        correctSound = MediaPlayer.create(getActivity() , R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity() , R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity() , R.raw.swing4);


        // First tile; it is correct only when the loader set randomLoader to 1 (random numbers 1,
        // 5, 9 or 13).
        l1mcqFirstLayout = view.findViewById(R.id.l1comTimeGameFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // randomLoader is compared at tap time, not when the listener is built, so the
                // listener follows whatever the loader last chose.
                if(randomLoader == 1){

                    // Sound is optional, but the visual feedback and the move to the next question
                    // below happen whether or not it plays.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {

                        correctSound.start();

                    }

                    // All four tiles are locked before the delay starts, so further taps during
                    // the one second can neither post a second advance nor subtract time from the
                    // player.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // The solid green replaces the background drawable the loader set on this
                    // tile; the tile then stays green until the view is replaced.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // The handler is created with this fragment on the UI thread, so the runnable
                    // runs on the main thread where the fragment transaction is built.
                    Runnable r = new Runnable() {
                        // Runs one second after the correct tap, on the looper that
                        // transitionHandler was bound to.
                        public void run() {

                            // When isTimeUp() is true the advance is skipped. The tile stays
                            // green, the tiles stay disabled, and this fragment makes no further
                            // move itself.
                            if (((AllSymTimeGameActivity)getActivity()).isTimeUp() == false) {

                                // The swoosh is started in the same step that commits the
                                // replacement, so it keeps playing while this view is torn down.
                                if (soundPrefs.getBoolean("soundPrefs", true)) {

                                    nextsound.start();

                                }

                                // A fresh instance of the next question fragment is built for
                                // every advance; nothing is passed to it from this question.
                                AllSymTimeGameFrag18 allSymTimeGameFrag18 = new AllSymTimeGameFrag18();

                                // The four animators cover enter, exit, pop-enter and pop-exit;
                                // addToBackStack lets Back return to this question, and
                                // commitAllowingStateLoss avoids an exception if the activity
                                // saved its state during the one-second delay.
                                getActivity().getFragmentManager()
                                        .beginTransaction()
                                        .setCustomAnimations
                                                (R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, allSymTimeGameFrag18)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();

                            }

                        }
                    };
                    // The one-second delay gives the player time to see the green tile and hear
                    // the correct sound before the screen changes. Tapping 1 at time t commits the
                    // replacement at about t + 1000 ms.
                    transitionHandler.postDelayed(r, 1000);



                }else{

                    // Wrong branch: only the tapped tile is affected, so the player can keep
                    // trying the others.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {

                        wrongSound.start();

                    }

                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();

                    // Only the tapped tile turns red and is locked, so each wrong tile can cost a
                    // penalty at most once; for example, tapping two different wrong tiles gives
                    // two penalties, while tapping the same one twice gives one.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);

                }

            }
        });

        // Second tile; the same flow with index 2, which the loader chooses for random numbers 2,
        // 6, 10 and 14.
        l1mcqSecondLayout = view.findViewById(R.id.l1comTimeGameSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A match here takes the locking, green and delayed-advance path; anything else
                // gives the penalty path.
                if(randomLoader == 2){

                    if (soundPrefs.getBoolean("soundPrefs", true)) {

                        correctSound.start();
                    }

                    // Locking all tiles, not just this one, is what stops a second tap from
                    // posting another advance during the delay.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // Green overrides the loader's background drawable on this tile only.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    Runnable r = new Runnable() {
                        // Same guard as the first tile: the host's time-up flag is checked at run
                        // time, one second after the tap, not at tap time.
                        public void run() {

                            if (((AllSymTimeGameActivity)getActivity()).isTimeUp() == false) {

                                if (soundPrefs.getBoolean("soundPrefs", true)) {

                                    nextsound.start();
                                }

                                AllSymTimeGameFrag18 allSymTimeGameFrag18 = new AllSymTimeGameFrag18();

                                // Same transaction as the first tile; the container id must be the
                                // host activity's fragment container or replace fails to find it.
                                getActivity().getFragmentManager()
                                        .beginTransaction()
                                        .setCustomAnimations
                                                (R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, allSymTimeGameFrag18)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();

                            }

                        }
                    };
                    // Posted on the shared handler so onDestroyView can cancel it if the view goes
                    // away first.
                    transitionHandler.postDelayed(r, 1000);

                }else{

                    // Wrong answer on the second tile: sound, host penalty, then red and locked.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {

                        wrongSound.start();
                    }

                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();

                    // The other tiles stay enabled, so the question continues.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);

                }

            }
        });

        // Third tile; correct for random numbers 3, 7, 11 and 15.
        l1mcqThirdLayout = view.findViewById(R.id.l1comTimeGameThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Index 3 here must match the third image view that the loader fills.
                if(randomLoader == 3){

                    if (soundPrefs.getBoolean("soundPrefs", true)) {

                        correctSound.start();
                    }

                    // All four are locked in the same order as the other listeners; the order
                    // itself has no effect because all happen in one click callback.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // Marks the correct third tile before the delayed advance.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    Runnable r = new Runnable() {
                        // Skips the advance entirely when the host says time is up.
                        public void run() {

                            if (((AllSymTimeGameActivity)getActivity()).isTimeUp() == false) {

                                if (soundPrefs.getBoolean("soundPrefs", true)) {

                                    nextsound.start();
                                }

                                AllSymTimeGameFrag18 allSymTimeGameFrag18 = new AllSymTimeGameFrag18();

                                // Replaces this fragment with the next question, with animations
                                // and a back-stack entry.
                                getActivity().getFragmentManager()
                                        .beginTransaction()
                                        .setCustomAnimations
                                                (R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, allSymTimeGameFrag18)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();

                            }

                        }
                    };
                    // One-second delay, the same for all four tiles.
                    transitionHandler.postDelayed(r, 1000);

                }else{

                    // Wrong answer on the third tile.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {

                        wrongSound.start();
                    }

                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();

                    // Red background and lock on this tile only.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);

                }

            }
        });

        // Fourth tile; correct for random numbers 4, 8, 12 and 16.
        l1mcqForthLayout = view.findViewById(R.id.l1comTimeGameForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Compares against the fourth index that the loader writes.
                if(randomLoader == 4){

                    if (soundPrefs.getBoolean("soundPrefs", true)) {

                        correctSound.start();
                    }

                    // Locks every tile so the pending advance is the only thing that can happen
                    // next.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // Green feedback on the fourth tile.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    Runnable r = new Runnable() {
                        public void run() {

                            // The time-up check happens when the delay ends, so time running out
                            // during that second cancels the advance.
                            if (((AllSymTimeGameActivity)getActivity()).isTimeUp() == false) {

                                if (soundPrefs.getBoolean("soundPrefs", true)) {

                                    nextsound.start();
                                }

                                AllSymTimeGameFrag18 allSymTimeGameFrag18 = new AllSymTimeGameFrag18();

                                // Same fragment replacement as in the other three listeners.
                                getActivity().getFragmentManager()
                                        .beginTransaction()
                                        .setCustomAnimations
                                                (R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, allSymTimeGameFrag18)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();

                            }

                        }
                    };
                    // Posted on transitionHandler for the same cancellation reason as the other
                    // tiles.
                    transitionHandler.postDelayed(r, 1000);

                }else{

                    // Wrong answer on the fourth tile.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {

                        wrongSound.start();
                    }

                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();

                    // Only this tile is marked red and disabled.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);

                }

            }
        });

        // Must run after all four layouts and image views are assigned above, since every case
        // writes to all eight views.
        allSymTimeGameChoseRandomImageToLaod17();


        return view;
    }

    /**
     * Picks one of sixteen fixed layouts. The choice sets randomLoader, fills all four images,
     * sends the target symbol's name string to the host, and puts correct_answer_background on the
     * tile numbered randomLoader and wrong_answer_background on the rest. In every case the
     * correct index is (n - 1) % 4 + 1: for example, n = 10 gives 2 and n = 16 gives 4. Each call
     * makes a new Random, so repeated questions are independent.
     */
    public void allSymTimeGameChoseRandomImageToLaod17(){


        Random random = new Random();

        // nextInt(16) yields 0 to 15, and adding 1 gives 1 to 16, so every value reaches one of
        // the sixteen cases and no default branch is needed.
        int randomNumber = random.nextInt(16)+1;

        switch (randomNumber){

            // Cases 1, 5, 9 and 13 reuse one group of four images in different orders, always with
            // the correct answer on the first tile.
            case 1:

                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_squirrel_cage_induction_motor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.three_pole_isolator_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_supply_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.four_pole_isolator_symbol2);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.three_phase_induction_motor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Cases 2, 6, 10 and 14 share another image group, with the correct answer on the
            // second tile.
            case 2:

                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.emergency_stop_normally_open_push_button_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.memristor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.thermal_relay_normally_close_contact_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.thermal_relay_normally_open_contact_symbol2);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.memritor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Cases 3, 7, 11 and 15 share a third group, with the correct answer on the third
            // tile.
            case 3:

                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.d_flip_flop_l2_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.n_channel_field_effect_transistor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.p_channel_field_effect_transistor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.oscilloscope_cro_symbol2);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.p_channel_fet_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Cases 4, 8, 12 and 16 share the last group, with the correct answer on the fourth
            // tile.
            case 4:

                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.thermocouple_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.npn_transistor_l2_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.motor_l2_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.optocoupler_or_optoisolator_symbol);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.optocoupler_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

            // Same images as case 1 with the first two swapped and a different target string, so
            // the correct tile is still the first.
            case 5:

                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.three_pole_isolator_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_squirrel_cage_induction_motor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_supply_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.four_pole_isolator_symbol2);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.three_pole_isolator));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Swaps the first two images of case 2 and names the other symbol, keeping the answer
            // on the second tile.
            case 6:

                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.memristor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.emergency_stop_normally_open_push_button_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.thermal_relay_normally_close_contact_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.thermal_relay_normally_open_contact_symbol2);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.emergency_stop_normally_open_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Swaps the last two images of case 3 and changes the target, so the answer stays on
            // the third tile.
            case 7:

                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.d_flip_flop_l2_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.n_channel_field_effect_transistor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.oscilloscope_cro_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.p_channel_field_effect_transistor_symbol1);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.oscilloscope_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Swaps the last two images of case 4 and changes the target, so the answer stays on
            // the fourth tile.
            case 8:

                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.thermocouple_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.npn_transistor_l2_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.optocoupler_or_optoisolator_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.motor_l2_symbol2);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.electric_motor));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

            // Third layout of the first group; the correct answer is still on the first tile.
            case 9:

                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_supply_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_squirrel_cage_induction_motor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.three_pole_isolator_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.four_pole_isolator_symbol2);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.three_phase_supply_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Third layout of the second group; the target image is on the second tile.
            case 10:

                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.memristor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_relay_normally_close_contact_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.emergency_stop_normally_open_push_button_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.thermal_relay_normally_open_contact_symbol2);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.normally_close_thermal_relay_contact_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Third layout of the third group; the target image is on the third tile.
            case 11:

                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.d_flip_flop_l2_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.oscilloscope_cro_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.n_channel_field_effect_transistor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.p_channel_field_effect_transistor_symbol1);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.n_channel_fet_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Third layout of the fourth group; the target image is on the fourth tile.
            case 12:

                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.thermocouple_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.motor_l2_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.optocoupler_or_optoisolator_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.npn_transistor_l2_symbol2);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.npn_transistor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

            // Last layout of the first group; the correct answer is on the first tile.
            case 13:

                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.four_pole_isolator_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_squirrel_cage_induction_motor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.three_pole_isolator_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_supply_symbol1);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.four_pole_isolator_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Last layout of the second group; the target image is on the second tile.
            case 14:

                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.memristor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_relay_normally_open_contact_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.emergency_stop_normally_open_push_button_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.thermal_relay_normally_close_contact_symbol2);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.normally_open_thermal_relay_contact_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Last layout of the third group; the target image is on the third tile.
            case 15:

                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.n_channel_field_effect_transistor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.oscilloscope_cro_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.d_flip_flop_l2_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.p_channel_field_effect_transistor_symbol1);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.d_flip_flop_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Last layout of the fourth group; the target image is on the fourth tile.
            case 16:

                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.npn_transistor_l2_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.motor_l2_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.optocoupler_or_optoisolator_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.thermocouple_symbol2);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.thermocouple_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

        }
    }

    /**
     * Tears down per-view resources; it runs when the fragment is replaced, including the
     * replacement committed by this fragment's own delayed advance.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes every pending runnable on the shared handler, so a correct tap made less than
        // one second before the view went away never commits a second replacement.
        transitionHandler.removeCallbacksAndMessages(null);

        // These two can be released at once; the correct sound was started at least one second
        // earlier on the advance path.
        correctSound.release();
        wrongSound.release();


        // Released later so the transition sound can finish playing
        final MediaPlayer oldNextSound = nextsound;
        // A separate handler is used for the delayed release; the transitionHandler queue was
        // cleared only once, above, so this posting is not affected by that call.
        Handler handler=new Handler();
        Runnable r = new Runnable() {
            public void run() {

                // Releases the player captured in the local variable, not the field, so a new
                // onCreateView that reassigns nextsound within the delay does not have its own
                // fresh player released.
                oldNextSound.release();

            }
        };
        // The swoosh starts in the same runnable that commits the replacement, so it gets about
        // 1.5 seconds of playback before its player is released.
        handler.postDelayed(r, 1500);

    }

}
