/*
 * Runs one round of a six-tile picture quiz inside L1comSixGameActivity: the player must tap the
 * tile whose picture matches the component name the fragment passes to the activity, with the
 * targets asked in a fixed tile order. loadSixGameRandomImagesFrag2 picks one of three picture
 * sets, records it in randomChecker, and calls the matching giveLayoutstatusState method. That
 * method reads the activity's current layout status (1 to 6), gives the target tile
 * correct_answer_background and the rest wrong_answer_background, and sets the prompt. A correct
 * tap hides the tile, scores, asks the activity to step the status, and re-marks the next target;
 * a wrong tap costs a heart and disables that tile. A correct tap on the status-1 tile replaces
 * this fragment with L1ComSixGameFrag6 after one second.
 */
package com.teldetra.forwa.l1comsixgame;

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
 * Status-to-tile mapping shared by every picture set, every giveLayoutstatusState method and the
 * click handlers: status 1 is the second tile, 2 the third, 3 the sixth, 4 the first, 5 the fourth
 * and 6 the fifth. Moving a picture to another tile means changing the image loader, all three
 * marking methods and the matching click comparison together.
 */
public class L1ComSixGameFrag5 extends Fragment {

    /**
     * Picture holders for the six tiles, filled only by loadSixGameRandomImagesFrag2; each sits
     * inside the LinearLayout of the same ordinal.
     */
    private ImageView l1comSixGameFirstImageView, l1comSixGameSecondImageView,
            l1comSixGameThirdImageView, l1comSixGameForthImageView, l1comSixGameFifthImageView, l1comSixGameSixthImageView;

    /**
     * The tappable tiles; their backgrounds show the target, their visibility shows which targets
     * are already found, and their enabled state blocks repeat wrong taps.
     */
    private LinearLayout l1comSixGameFirstLayout, l1comSixGameSecondLayout, l1comSixGameThirdLayout,
            l1comSixGameForthLayout, l1comSixGameFifthLayout, l1comSixGameSixthLayout;

    /**
     * Created in each onCreateView and released in onDestroyView, so a view rebuilt from the back
     * stack gets fresh players; nextsound is the one played just before moving to the next
     * fragment.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;

    /**
     * Which picture set (1, 2 or 3) this view shows; it stays 0 until loadSixGameRandomImagesFrag2
     * runs at the end of onCreateView, and every correct tap uses it to choose the matching
     * marking method.
     */
    private int randomChecker;
    /**
     * Holds only the delayed move to the next fragment, so onDestroyView can cancel that move
     * without touching other handlers.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Builds the tiles, wires one click handler per tile, then loads a random picture set. The
     * activity calls come first, so whatever status they leave is the status
     * loadSixGameRandomImagesFrag2 reads when it marks the first target.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        //Inflate the view
        View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);

        //get a shared preference object to get the sound state
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((L1comSixGameActivity) getActivity()).incrementFragCount();

        //call to check for 6 btn game mode
        ((L1comSixGameActivity) getActivity()).checkStatusTo6();

        // All six picture views are found here, before the loader at the end of this method writes
        // an image into each.
        l1comSixGameFirstImageView = view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = view.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = view.findViewById(R.id.l1comSixGameSixthImageView);

        // Sounds are gated on every use by the boolean "soundPrefs" in the "mSoundPrefs" file,
        // defaulting to on when the key is absent.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // Each handler refers to the other five tiles, and some are assigned only further down;
        // this works because clicks can only arrive after onCreateView returns, by which point all
        // six fields are set.
        l1comSixGameFirstLayout = view.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The first tile is the answer only while the activity reports status 4.
                if(((L1comSixGameActivity)getActivity()).returnCheckLayoutStatus() ==4){

                    // The sound flag is read on each tap rather than once, so a change to the
                    // stored setting takes effect mid-round.
                    if(soundPrefs.getBoolean("soundPrefs", true)) correctSound.start();

                    // Hidden rather than removed, so the other tiles keep their places; a parent
                    // view does not deliver touches to an invisible child, so this tile cannot be
                    // tapped again.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);

                    //call to increment the score
                    ((L1comSixGameActivity)getActivity()).callToIncrementMainScore();

                    //call to decrement checklivelayoutstatus
                    ((L1comSixGameActivity)getActivity()).decrementCheckLayout();

                    // The marking method for the current picture set reads the status after the
                    // decrement, so it moves the correct background to the next target and updates
                    // the prompt; for example, with set 1, if the status is now 3, the sixth tile
                    // is marked and the prompt becomes the adjustable wrench string.
                    switch (randomChecker){

                        case 1:
                            giveLayoutstatusState12();

                            // Re-enables every other tile, undoing any wrong-tap disabling; the
                            // marking call just above has already replaced their red colour with
                            // the normal drawables, so both effects of a wrong tap last only until
                            // the next correct tap.
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;

                        case 2:
                            giveLayoutstatusState22();

                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;

                        case 3:

                            giveLayoutstatusState32();

                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                    }

                }

                else {

                    // Any tap on this tile while it is not the target: wrong sound, one heart
                    // lost.
                    if(soundPrefs.getBoolean("soundPrefs", true)) wrongSound.start();

                    ((L1comSixGameActivity)getActivity()).decrementSixGameHearts();

                    // A plain red colour replaces the tile's background drawable until the next
                    // correct tap re-marks all tiles.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // A disabled view does not fire its click listener, so tapping the same wrong
                    // tile again costs no further hearts.
                    l1comSixGameFirstLayout.setEnabled(false);


                }

            }
        });

        l1comSixGameSecondLayout = view.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The second tile is the status-1 target, the last in the order 6, 5, 4, 3, 2, 1,
                // so only this handler also schedules the move to the next fragment.
                if(((L1comSixGameActivity)getActivity()).returnCheckLayoutStatus() ==1){

                    if(soundPrefs.getBoolean("soundPrefs", true)) correctSound.start();

                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);

                    //call to increment the score
                    ((L1comSixGameActivity)getActivity()).callToIncrementMainScore();

                    //call to decrement checklivelayoutstatus
                    ((L1comSixGameActivity)getActivity()).decrementCheckLayout();

                    // If the decremented status is no longer between 1 and 6, the marking method
                    // matches no case and leaves the tiles and the prompt unchanged during the
                    // one-second pause.
                    switch (randomChecker){

                        case 1:
                            giveLayoutstatusState12();

                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;

                        case 2:
                            giveLayoutstatusState22();

                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;

                        case 3:

                            giveLayoutstatusState32();

                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                    }


                    // The one-second delay lets the correct sound and the hidden tile be seen
                    // before the swap; the post goes through transitionHandler so onDestroyView
                    // can cancel it if the view is torn down first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // This sound starts just before the replace below destroys this view,
                            // which is why onDestroyView releases nextsound late instead of at
                            // once.
                            if(soundPrefs.getBoolean("soundPrefs", true)) nextsound.start();

                            L1ComSixGameFrag6 frag6Obj = new L1ComSixGameFrag6();

                            // Enter and exit use left_in/left_out, and going back uses
                            // right_in/right_out. addToBackStack lets Back rebuild this fragment
                            // with a fresh onCreateView. commitAllowingStateLoss avoids the
                            // exception a plain commit throws if the activity's state was saved
                            // during the delay.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations( R.animator.left_in, R.animator.left_out,
                                            R.animator.right_in, R.animator.right_out )
                                    .replace(R.id.level1ComSixGamefragmentContainer, frag6Obj)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);

                }

                else {

                    // Same wrong-tap handling as the first tile: sound, heart, red colour,
                    // disabled until the next correct tap.
                    if(soundPrefs.getBoolean("soundPrefs", true)) wrongSound.start();

                    ((L1comSixGameActivity)getActivity()).decrementSixGameHearts();

                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);

                }


            }
        });

        l1comSixGameThirdLayout = view.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The third tile is the answer only while the status is 2.
                if(((L1comSixGameActivity)getActivity()).returnCheckLayoutStatus() ==2){

                    if(soundPrefs.getBoolean("soundPrefs", true)) correctSound.start();

                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);

                    //call to increment the score
                    ((L1comSixGameActivity)getActivity()).callToIncrementMainScore();

                    //call to decrement checklivelayoutstatus
                    ((L1comSixGameActivity)getActivity()).decrementCheckLayout();

                    // Same re-marking as the first tile's handler; only the tapped third tile is
                    // left out of the re-enable list.
                    switch (randomChecker){

                        case 1:
                            giveLayoutstatusState12();

                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;

                        case 2:
                            giveLayoutstatusState22();

                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;

                        case 3:

                            giveLayoutstatusState32();

                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                    }

                }

                else {

                    // Wrong tap on the third tile: it turns red and is disabled until the next
                    // correct tap.
                    if(soundPrefs.getBoolean("soundPrefs", true)) wrongSound.start();

                    ((L1comSixGameActivity)getActivity()).decrementSixGameHearts();

                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);

                }


            }
        });

        l1comSixGameForthLayout = view.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The fourth tile is the answer only while the status is 5.
                if(((L1comSixGameActivity)getActivity()).returnCheckLayoutStatus() ==5){

                    if(soundPrefs.getBoolean("soundPrefs", true)) correctSound.start();

                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);

                    //call to increment the score
                    ((L1comSixGameActivity)getActivity()).callToIncrementMainScore();

                    //call to decrement checklivelayoutstatus
                    ((L1comSixGameActivity)getActivity()).decrementCheckLayout();

                    // Re-marks the next target for the current set and re-enables the five other
                    // tiles, leaving out the now hidden fourth.
                    switch (randomChecker){

                        case 1:
                            giveLayoutstatusState12();

                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;

                        case 2:
                            giveLayoutstatusState22();


                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;

                        case 3:

                            giveLayoutstatusState32();

                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                    }


                }

                else {

                    // Wrong tap on the fourth tile: sound if enabled, one heart, red and disabled.
                    if(soundPrefs.getBoolean("soundPrefs", true)) wrongSound.start();

                    ((L1comSixGameActivity)getActivity()).decrementSixGameHearts();

                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);

                }


            }
        });

        l1comSixGameFifthLayout = view.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The fifth tile is the answer only while the status is 6, the first target of the
                // round.
                if(((L1comSixGameActivity)getActivity()).returnCheckLayoutStatus() ==6){

                    if(soundPrefs.getBoolean("soundPrefs", true)) correctSound.start();

                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);

                    //call to increment the score
                    ((L1comSixGameActivity)getActivity()).callToIncrementMainScore();

                    //call to decrement checklivelayoutstatus
                    ((L1comSixGameActivity)getActivity()).decrementCheckLayout();

                    // After the first find, the status the activity reports decides the next mark;
                    // for example, if it now reports 5, the fourth tile gets the correct
                    // background.
                    switch (randomChecker){

                        case 1:
                            giveLayoutstatusState12();

                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;

                        case 2:
                            giveLayoutstatusState22();

                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;

                        case 3:

                            giveLayoutstatusState32();

                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);

                            break;
                    }


                }

                else {

                    // Wrong tap on the fifth tile; its disabled state is cleared by the next
                    // correct tap on any tile.
                    if(soundPrefs.getBoolean("soundPrefs", true)) wrongSound.start();

                    ((L1comSixGameActivity)getActivity()).decrementSixGameHearts();

                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);

                }

            }
        });

        l1comSixGameSixthLayout = view.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The sixth tile is the answer only while the status is 3.
                if(((L1comSixGameActivity)getActivity()).returnCheckLayoutStatus() ==3){

                    if(soundPrefs.getBoolean("soundPrefs", true)) correctSound.start();

                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);

                    //call to increment the score
                    ((L1comSixGameActivity)getActivity()).callToIncrementMainScore();

                    //call to decrement checklivelayoutstatus
                    ((L1comSixGameActivity)getActivity()).decrementCheckLayout();

                    // The re-enable lists below name the other tiles in a different order from the
                    // other handlers, but they cover the same five tiles, all except this one.
                    switch (randomChecker){

                        case 1:
                            giveLayoutstatusState12();

                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);

                            break;

                        case 2:
                            giveLayoutstatusState22();


                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);

                            break;

                        case 3:

                            giveLayoutstatusState32();

                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);

                            break;
                    }

                }

                else {

                    // Wrong tap on the sixth tile: one heart, red colour, disabled.
                    if(soundPrefs.getBoolean("soundPrefs", true)) wrongSound.start();

                    ((L1comSixGameActivity)getActivity()).decrementSixGameHearts();

                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);

                }

            }
        });


        //call the method to load random images to imageview
        loadSixGameRandomImagesFrag2();

        // The returned view is laid out after this method, but its tiles, sounds and first target
        // are already fully set up.
        return view;
    }

    /**
     * Marks the target for picture set 1 from the activity's current status: one tile gets
     * correct_answer_background, the other five get wrong_answer_background, and the matching
     * component name becomes the prompt. Because every tile's drawable is set again on each call,
     * this also clears the red colour left by wrong taps. It is called by the loader and after
     * each correct tap when randomChecker is 1.
     */
    public void giveLayoutstatusState12(){

        // Read at call time, so after a correct tap this is the already decremented status and the
        // method marks the next target.
        int checkLayoutStatus = ((L1comSixGameActivity)getActivity()).returnCheckLayoutStatus();

        // The switch has no default: a status outside 1 to 6 leaves every background and the
        // prompt as they were.
        switch (checkLayoutStatus){

            // Status 1 targets the second tile, which set 1 fills with the analog power factor
            // meter picture, so that name is sent as the prompt.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L1comSixGameActivity)getActivity()).setSixGameCompName(getResources().getString(R.string.analog_power_factor_meter_component));

                break;

            // Status 2 targets the third tile, the digital frequency meter picture in set 1.
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L1comSixGameActivity)getActivity()).setSixGameCompName(getResources().getString(R.string.digital_frequency_meter_component));

                break;

            // Status 3 targets the sixth tile, the adjustable wrench picture.
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                ((L1comSixGameActivity)getActivity()).setSixGameCompName(getResources().getString(R.string.adjustable_wrench_component));

                break;

            // Status 4 targets the first tile, the analog frequency meter picture.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L1comSixGameActivity)getActivity()).setSixGameCompName(getResources().getString(R.string.analog_frequency_meter_component));

                break;

            // Status 5 targets the fourth tile, the digital power factor meter picture.
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L1comSixGameActivity)getActivity()).setSixGameCompName(getResources().getString(R.string.digital_power_factor_meter_component));

                break;

            // Status 6, the first target of a round, marks the fifth tile, the pump pliers
            // picture.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L1comSixGameActivity)getActivity()).setSixGameCompName(getResources().getString(R.string.pump_pliers_component));

                break;

        }

    }

    /**
     * The same tile marking as giveLayoutstatusState12, but with the prompt strings for picture
     * set 2, whose tiles hold, in order, the cable cutter, cable ripper, tool belt, leather pouch,
     * hack saw and coaxial cable pictures. Each case sends the name of the picture on the tile it
     * marks.
     */
    public void giveLayoutstatusState22(){

        // Read fresh on each call, so it reflects any decrement made just before by a click
        // handler.
        int checkLayoutStatus = ((L1comSixGameActivity)getActivity()).returnCheckLayoutStatus();

        // No default case, so a status outside 1 to 6 changes nothing.
        switch (checkLayoutStatus){

            // Status 1, the last target, marks the second tile (cable ripper); a correct tap there
            // also starts the move to the next fragment.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L1comSixGameActivity)getActivity()).setSixGameCompName(getResources().getString(R.string.cable_ripper_component));

                break;

            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L1comSixGameActivity)getActivity()).setSixGameCompName(getResources().getString(R.string.tool_belt_component));

                break;

            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                ((L1comSixGameActivity)getActivity()).setSixGameCompName(getResources().getString(R.string.coaxial_cable_component));

                break;

            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L1comSixGameActivity)getActivity()).setSixGameCompName(getResources().getString(R.string.cable_cutter_component));

                break;

            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L1comSixGameActivity)getActivity()).setSixGameCompName(getResources().getString(R.string.leather_pouch_component));

                break;

            // Status 6 marks the fifth tile, the hack saw picture.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L1comSixGameActivity)getActivity()).setSixGameCompName(getResources().getString(R.string.hack_saw_component));

                break;

        }

    }

    /**
     * The same tile marking again, with prompt strings for picture set 3, whose tiles hold, in
     * order, the solar cell, power factor meter, power outlet, stripping/crimping tool, male plug
     * and female plug pictures.
     */
    public void giveLayoutstatusState32(){

        // Status at call time; after a correct tap this is the value following the activity's
        // decrement.
        int checkLayoutStatus = ((L1comSixGameActivity)getActivity()).returnCheckLayoutStatus();

        // Statuses outside 1 to 6 fall through with no change to tiles or prompt.
        switch (checkLayoutStatus){

            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L1comSixGameActivity)getActivity()).setSixGameCompName(getResources().getString(R.string.power_factor_meter_component));

                break;

            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L1comSixGameActivity)getActivity()).setSixGameCompName(getResources().getString(R.string.power_outlet_component));

                break;

            // Status 3 marks the sixth tile, the female plug picture.
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                ((L1comSixGameActivity)getActivity()).setSixGameCompName(getResources().getString(R.string.female_plug_component));

                break;

            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L1comSixGameActivity)getActivity()).setSixGameCompName(getResources().getString(R.string.solar_cell_component));

                break;

            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L1comSixGameActivity)getActivity()).setSixGameCompName(getResources().getString(R.string.stripping_crimping_tool_component));

                break;

            // Status 6 marks the fifth tile, the male plug picture.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                ((L1comSixGameActivity)getActivity()).setSixGameCompName(getResources().getString(R.string.male_plug_component));

                break;

        }

    }

    /**
     * Picks one of three picture sets at random, puts its six images on the tiles, records the
     * choice in randomChecker for the click handlers, and marks the first target through the
     * matching marking method. It must run after all six tiles and picture views are assigned,
     * which is why it is the last step of onCreateView.
     */
    public void loadSixGameRandomImagesFrag2(){

        int numb;

        // A new Random per call; it is used for a single draw.
        Random rand = new Random();

        //get a number between 1 and 3
        numb = rand.nextInt(3) + 1;

        // rand.nextInt(3) + 1 gives only 1, 2 or 3, one per case, so no default branch is reached.
        switch (numb){

            case 1:

                // Stored before marking so that later correct taps re-mark with the same set's
                // names.
                randomChecker = 1;

                // Image positions must match the set-1 marking method: the fifth tile's pump
                // pliers pairs with status 6, the second tile's analog power factor meter with
                // status 1, and so on.
                l1comSixGameFirstImageView.setImageResource(R.drawable.analog_frequency_meter_component1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.analog_power_factor_meter);
                l1comSixGameThirdImageView.setImageResource(R.drawable.digital_frequency_meter_component2);
                l1comSixGameForthImageView.setImageResource(R.drawable.digital_power_factor_meter);
                l1comSixGameFifthImageView.setImageResource(R.drawable.pump_pliers);
                l1comSixGameSixthImageView.setImageResource(R.drawable.adjustable_wrench);

                // Marks the tile for the status in effect when the view is built, normally the
                // first target of the round.
                giveLayoutstatusState12();

                break;

            case 2:

                randomChecker = 2;

                // Set 2 pictures, in the tile order the giveLayoutstatusState22 names expect.
                l1comSixGameFirstImageView.setImageResource(R.drawable.cable_cutter);
                l1comSixGameSecondImageView.setImageResource(R.drawable.cable_ripper2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.tool_belt);
                l1comSixGameForthImageView.setImageResource(R.drawable.leather_pouch1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.hack_saw);
                l1comSixGameSixthImageView.setImageResource(R.drawable.coaxial_cable_component1);

                giveLayoutstatusState22();

                break;

            case 3:

                randomChecker = 3;

                // Set 3 pictures, in the tile order the giveLayoutstatusState32 names expect.
                l1comSixGameFirstImageView.setImageResource(R.drawable.solar_cell_component1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.power_factor_meter1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.power_outlet_component1);
                l1comSixGameForthImageView.setImageResource(R.drawable.strippingcrimping_combination_tool);
                l1comSixGameFifthImageView.setImageResource(R.drawable.male_plug_component1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.female_plug_component2);

                giveLayoutstatusState32();

                break;


        }

    }

    /**
     * Tears down per-view resources; runs both when this fragment is replaced by the next one and
     * when the view is otherwise destroyed.
     */
    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Drops the pending move to the next fragment, so it cannot run against a destroyed view
        // or start a second transaction.
        transitionHandler.removeCallbacksAndMessages(null);

        // These two players are not played as part of leaving the fragment, so they can be freed
        // at once.
        correctSound.release();
        wrongSound.release();

        // A separate Handler is used because transitionHandler was just cleared; this delayed
        // release must still run after that.
        Handler handler = new Handler();

        // Captured in a local so the delayed release frees this view's player; if Back rebuilds
        // the view, onCreateView assigns a new nextsound, and the field would by then point to the
        // new player.
        final MediaPlayer oldNextSound = nextsound;
        // The 1500 ms delay lets the swing sound, started just before the replace, finish instead
        // of being cut off by an immediate release.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                oldNextSound.release();

            }
        },1500);

    }
}
