/*
 * Runs one round in which six tappable tiles show images from one of three randomly chosen sets,
 * and the host AllSymSixGameActivity holds the shared status number that says which tile is the
 * current target. loadSixGameRandomImages picks the set, stores it in randomChecker, fills the
 * images and calls the matching giveLayoutstatusState method, which marks the target tile and
 * passes the target's name string to the activity. A tap on the target plays a sound, hides the
 * tile, asks the activity to add score and lower the status, then re-marks the tiles for the new
 * status. A tap on any other tile costs a heart and disables that tile until the next correct tap.
 * Only the tile that is the target at status 1 schedules the swap to AllSymSixGameFrag7 after one
 * second, and onDestroyView cancels that swap and frees the sound players.
 */
package com.teldetra.forwa.allsymbolssixgamepackage;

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
 * Every activity call casts getActivity() to AllSymSixGameActivity, so this fragment only works
 * inside that activity. The target tile for each status value is fixed: 1 Third, 2 Forth, 3 First,
 * 4 Fifth, 5 Second, 6 Sixth. The six click checks and all three giveLayoutstatusState methods use
 * this same table, so moving a target means changing both places together.
 */
public class AllSymSixGameFrag6 extends Fragment {

    /**
     * All three players are created in onCreateView and released in onDestroyView. correctSound
     * and wrongSound are released at once, while nextsound is released 1.5 seconds later because
     * it is started just before this view is replaced.
     */
    private MediaPlayer wrongSound, correctSound, nextsound;
    /**
     * A Handler built with no looper argument binds to the thread that creates the fragment, which
     * here is the UI thread. It holds only the delayed move to the next fragment, so onDestroyView
     * can cancel that move with one call.
     */
    private final Handler transitionHandler = new Handler();
    /**
     * Holds which image set, 1 to 3, loadSixGameRandomImages chose. Every correct tap switches on
     * it to re-mark tiles with the same set's names. It stays 0 until that method runs, and a 0
     * would match no case.
     */
    private int randomChecker;

    /**
     * These views only display the chosen images; taps, backgrounds, visibility and enabled state
     * are all handled on the six layouts below.
     */
    private ImageView l1comSixGameFirstImageView,
            l1comSixGameSecondImageView, l1comSixGameThirdImageView, l1comSixGameForthImageView,
            l1comSixGameFifthImageView, l1comSixGameSixthImageView;

    /**
     * The tap targets of the game. A layout is hidden when answered correctly, turned red and
     * disabled when answered wrongly, and given a correct or wrong background drawable by
     * giveLayoutstatusState.
     */
    private LinearLayout l1comSixGameFirstLayout, l1comSixGameSecondLayout, l1comSixGameThirdLayout,
            l1comSixGameForthLayout, l1comSixGameFifthLayout, l1comSixGameSixthLayout;

    /**
     * Runs again each time the user returns here through the back stack, because the forward
     * transaction adds this fragment to it. Each run repeats the two activity calls above, creates
     * new players and picks a new random image set. The views must all be found before
     * loadSixGameRandomImages runs at the end.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);

        // Kept in a final local so the click listeners can read it. Each listener reads the
        // "soundPrefs" key at tap time, so a change to the setting applies on the next tap. A
        // missing key counts as sound on.
        final SharedPreferences soundPrefs = getActivity()
                .getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        // call to the parent activity to increase fragment count;
        ((AllSymSixGameActivity)getActivity()).allSymSixGameincrementFragCount();
        ((AllSymSixGameActivity)getActivity()).allSymSixGamecheckStatusTo6();

                    // These lookups must come before loadSixGameRandomImages, which sets an image
                    // on each of the six views.
                    l1comSixGameFirstImageView  = view
                            .findViewById(R.id.l1comSixGameFirstImageView);
                    l1comSixGameSecondImageView = view
                            .findViewById(R.id.l1comSixGameSecondImageView);
                    l1comSixGameThirdImageView  = view
                            .findViewById(R.id.l1comSixGameThirdImageView);
                    l1comSixGameForthImageView = view
                            .findViewById(R.id.l1comSixGameForthImageView);
                    l1comSixGameFifthImageView = view
                            .findViewById(R.id.l1comSixGameFifthImageView);
                    l1comSixGameSixthImageView = view
                            .findViewById(R.id.l1comSixGameSixthImageView);

                    // MediaPlayer.create returns an already prepared player, so the listeners can
                    // call start() directly without a prepare() step.
                    correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
                    wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
                    // Played only in the delayed transition to AllSymSixGameFrag7, right before
                    // this fragment is replaced.
                    nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);


                    // The First tile is the correct answer while the activity status is 3.
                    l1comSixGameFirstLayout = view.findViewById(R.id.l1comSixGameFirstLayout);
                    // Each of the six listeners follows the same pattern and differs only in the
                    // status it accepts and the tiles it re-enables.
                    l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The status is read fresh from the activity on every tap, so the
                            // check always uses the value left by the latest correct tap.
                            if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 3){

                                // Sound plays only when the preference is true or has never been
                                // set.
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    correctSound.start();
                                }

                                // INVISIBLE keeps the tile's space, so the remaining tiles do not
                                // move. A hidden view also receives no touches, so this tile
                                // cannot be scored twice.
                                l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);

                                ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();
                                ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();

                                // The decrement above runs first, so the giveLayoutstatusState
                                // call here marks the new target. For example, if the status drops
                                // from 3 to 2, the Forth tile gets the correct background and the
                                // activity gets the name of the image in that tile. If the status
                                // leaves the range 1 to 6, no case there matches and backgrounds
                                // and name stay as they were.
                                switch (randomChecker){
                                    case 1:
                                        giveLayoutstatusState1();
                                        // Re-enabling undoes any setEnabled(false) from earlier
                                        // wrong taps, so a tile missed once can still be tapped
                                        // when it becomes the target. The tapped tile is left out
                                        // because it is now hidden.
                                        l1comSixGameSecondLayout.setEnabled(true);
                                        l1comSixGameThirdLayout.setEnabled(true);
                                        l1comSixGameForthLayout.setEnabled(true);
                                        l1comSixGameFifthLayout.setEnabled(true);
                                        l1comSixGameSixthLayout.setEnabled(true);
                                        break;

                                    case 2:
                                        giveLayoutstatusState2();
                                        l1comSixGameSecondLayout.setEnabled(true);
                                        l1comSixGameThirdLayout.setEnabled(true);
                                        l1comSixGameForthLayout.setEnabled(true);
                                        l1comSixGameFifthLayout.setEnabled(true);
                                        l1comSixGameSixthLayout.setEnabled(true);
                                        break;

                                    case 3:
                                        giveLayoutstatusState3();
                                        l1comSixGameSecondLayout.setEnabled(true);
                                        l1comSixGameThirdLayout.setEnabled(true);
                                        l1comSixGameForthLayout.setEnabled(true);
                                        l1comSixGameFifthLayout.setEnabled(true);
                                        l1comSixGameSixthLayout.setEnabled(true);
                                        break;
                                }

                            }else{

                                // Wrong branch: the status stays the same, so the target and the
                                // marks do not change.
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    wrongSound.start();
                                }

                                ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();

                                // set background red
                                l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                                // Disabling stops repeated taps on the same wrong tile from
                                // costing more hearts. The red background stays until the next
                                // correct tap re-marks all tiles through giveLayoutstatusState.
                                l1comSixGameFirstLayout.setEnabled(false);
                            }
                        }
                    });

                    // The Second tile is the correct answer while the activity status is 5.
                    l1comSixGameSecondLayout = view.findViewById(R.id.l1comSixGameSecondLayout);
                    l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Same check as the first tile, but it accepts status 5.
                            if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 5){

                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    correctSound.start();
                                }

                                // Hidden rather than removed, so the layout keeps its shape and
                                // the tile no longer takes taps.
                                l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);

                                ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();
                                ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();

                                // Re-marks the tiles for the status left after the decrement,
                                // using the image set chosen at load time.
                                switch (randomChecker){
                                    case 1:
                                        giveLayoutstatusState1();
                                        // Brings back every tile except this one, undoing disables
                                        // from wrong taps made earlier in the round.
                                        l1comSixGameFirstLayout.setEnabled(true);
                                        l1comSixGameThirdLayout.setEnabled(true);
                                        l1comSixGameForthLayout.setEnabled(true);
                                        l1comSixGameFifthLayout.setEnabled(true);
                                        l1comSixGameSixthLayout.setEnabled(true);
                                        break;

                                    case 2:
                                        giveLayoutstatusState2();
                                        l1comSixGameFirstLayout.setEnabled(true);
                                        l1comSixGameThirdLayout.setEnabled(true);
                                        l1comSixGameForthLayout.setEnabled(true);
                                        l1comSixGameFifthLayout.setEnabled(true);
                                        l1comSixGameSixthLayout.setEnabled(true);
                                        break;

                                    case 3:
                                        giveLayoutstatusState3();
                                        l1comSixGameFirstLayout.setEnabled(true);
                                        l1comSixGameThirdLayout.setEnabled(true);
                                        l1comSixGameForthLayout.setEnabled(true);
                                        l1comSixGameFifthLayout.setEnabled(true);
                                        l1comSixGameSixthLayout.setEnabled(true);
                                        break;
                                }

                            }else{

                                // A wrong tap on the Second tile costs a heart but leaves the
                                // status and the other tiles unchanged.
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    wrongSound.start();
                                }

                                ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();

                                // set background red
                                l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                                // Stays disabled until a correct tap on some other tile re-enables
                                // it.
                                l1comSixGameSecondLayout.setEnabled(false);
                            }
                        }
                    });

                    // The Third tile is the target at status 1. It is the only tile whose correct
                    // tap moves on to the next fragment.
                    l1comSixGameThirdLayout = view.findViewById(R.id.l1comSixGameThirdLayout);
                    l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // When status 1 is the last target in the round, this branch ends the
                            // fragment. It moves on whatever the other tiles' state is.
                            if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 1){
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    correctSound.start();
                                }

                                // Hidden at once, so the tile cannot be tapped again during the
                                // one-second delay before the transition.
                                l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);

                                ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();
                                ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();

                                // Runs the same re-marking as the other tiles before the delayed
                                // transition. If the decrement leaves the status outside 1 to 6,
                                // the switch inside giveLayoutstatusState matches nothing and the
                                // marks stay.
                                switch (randomChecker){
                                    case 1:
                                        giveLayoutstatusState1();
                                        // Other tiles are re-enabled here as well, so during the
                                        // one-second wait they still take taps, and a wrong tap
                                        // there still costs a heart.
                                        l1comSixGameSecondLayout.setEnabled(true);
                                        l1comSixGameFirstLayout.setEnabled(true);
                                        l1comSixGameForthLayout.setEnabled(true);
                                        l1comSixGameFifthLayout.setEnabled(true);
                                        l1comSixGameSixthLayout.setEnabled(true);
                                        break;

                                    case 2:
                                        giveLayoutstatusState2();
                                        l1comSixGameSecondLayout.setEnabled(true);
                                        l1comSixGameFirstLayout.setEnabled(true);
                                        l1comSixGameForthLayout.setEnabled(true);
                                        l1comSixGameFifthLayout.setEnabled(true);
                                        l1comSixGameSixthLayout.setEnabled(true);
                                        break;

                                    case 3:
                                        giveLayoutstatusState3();
                                        l1comSixGameSecondLayout.setEnabled(true);
                                        l1comSixGameFirstLayout.setEnabled(true);
                                        l1comSixGameForthLayout.setEnabled(true);
                                        l1comSixGameFifthLayout.setEnabled(true);
                                        l1comSixGameSixthLayout.setEnabled(true);
                                        break;
                                }

                                // move to the next fragment after a short delay
                                transitionHandler.postDelayed(new Runnable() {
                                    // Runs one second after the correct tap unless onDestroyView
                                    // has removed it from transitionHandler first.
                                    @Override
                                    public void run() {

                                        // The sound starts just before this view is replaced. That
                                        // is why onDestroyView releases nextsound 1.5 seconds late
                                        // instead of at once.
                                        if (soundPrefs.getBoolean("soundPrefs", true)) {
                                            nextsound.start();
                                        }
                                        // A new AllSymSixGameFrag7 instance is built on every
                                        // transition.
                                        Fragment allSymSixGameFrag7 = new AllSymSixGameFrag7();
                                        // The four animators are the enter, exit, pop-enter and
                                        // pop-exit animations. replace swaps out the fragment in
                                        // the container, and addToBackStack lets Back return here,
                                        // which reruns onCreateView. commitAllowingStateLoss
                                        // commits even after the activity has saved its state, and
                                        // in that case the change can be lost if the activity is
                                        // restored.
                                        getActivity().getFragmentManager().beginTransaction()
                                                .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                                .replace(R.id.level1ComSixGamefragmentContainer, allSymSixGameFrag7)
                                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                                .addToBackStack(null)
                                                .commitAllowingStateLoss();
                                    }
                                },1000);

                            }else{

                                // A wrong tap on the Third tile follows the same pattern as the
                                // other tiles: a sound, one heart lost, and a red disabled tile.
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    wrongSound.start();
                                }

                                ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();

                                // set background red
                                l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                                // Stays disabled until the next correct tap elsewhere re-enables
                                // it.
                                l1comSixGameThirdLayout.setEnabled(false);
                            }
                        }
                    });

                    // The Forth tile is the correct answer while the activity status is 2.
                    l1comSixGameForthLayout = view.findViewById(R.id.l1comSixGameForthLayout);
                    l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Accepts status 2 only; any other status takes the wrong branch.
                            if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 2){

                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    correctSound.start();
                                }
                                // Hiding keeps the tile's space and blocks further taps on it.
                                l1comSixGameForthLayout.setVisibility(View.INVISIBLE);

                               ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();
                               ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();

                                // The new status picks which tile is marked and which name goes to
                                // the activity, within the image set stored in randomChecker.
                                switch (randomChecker){
                                    case 1:
                                        giveLayoutstatusState1();
                                        l1comSixGameSecondLayout.setEnabled(true);
                                        l1comSixGameThirdLayout.setEnabled(true);
                                        l1comSixGameFirstLayout.setEnabled(true);
                                        l1comSixGameFifthLayout.setEnabled(true);
                                        l1comSixGameSixthLayout.setEnabled(true);
                                        break;

                                    case 2:
                                        giveLayoutstatusState2();
                                        l1comSixGameSecondLayout.setEnabled(true);
                                        l1comSixGameThirdLayout.setEnabled(true);
                                        l1comSixGameFirstLayout.setEnabled(true);
                                        l1comSixGameFifthLayout.setEnabled(true);
                                        l1comSixGameSixthLayout.setEnabled(true);
                                        break;

                                    case 3:
                                        giveLayoutstatusState3();
                                        l1comSixGameSecondLayout.setEnabled(true);
                                        l1comSixGameThirdLayout.setEnabled(true);
                                        l1comSixGameFirstLayout.setEnabled(true);
                                        l1comSixGameFifthLayout.setEnabled(true);
                                        l1comSixGameSixthLayout.setEnabled(true);
                                        break;
                                }

                            }else{

                                // Wrong branch for the Forth tile: sound, heart loss, red
                                // background and disable.
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    wrongSound.start();
                                }

                                ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();

                                // set background red
                                l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                                // The disable blocks repeat taps and is lifted by the next correct
                                // tap on another tile.
                                l1comSixGameForthLayout.setEnabled(false);
                            }
                        }
                    });

                    // The Fifth tile is the correct answer while the activity status is 4.
                    l1comSixGameFifthLayout = view.findViewById(R.id.l1comSixGameFifthLayout);
                    l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Accepts status 4 only.
                            if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 4){

                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    correctSound.start();
                                }
                                // Hiding the tile also stops it from taking taps, since invisible
                                // views get no touch events.
                                l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);

                                ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();
                                ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();

                                // For example, if the status falls from 4 to 3, the First tile is
                                // marked next and its image's name is sent to the activity.
                                switch (randomChecker){
                                    case 1:
                                        giveLayoutstatusState1();
                                        l1comSixGameSecondLayout.setEnabled(true);
                                        l1comSixGameThirdLayout.setEnabled(true);
                                        l1comSixGameForthLayout.setEnabled(true);
                                        l1comSixGameFirstLayout.setEnabled(true);
                                        l1comSixGameSixthLayout.setEnabled(true);
                                        break;

                                    case 2:
                                        giveLayoutstatusState2();
                                        l1comSixGameSecondLayout.setEnabled(true);
                                        l1comSixGameThirdLayout.setEnabled(true);
                                        l1comSixGameForthLayout.setEnabled(true);
                                        l1comSixGameFirstLayout.setEnabled(true);
                                        l1comSixGameSixthLayout.setEnabled(true);
                                        break;

                                    case 3:
                                        giveLayoutstatusState3();
                                        l1comSixGameSecondLayout.setEnabled(true);
                                        l1comSixGameThirdLayout.setEnabled(true);
                                        l1comSixGameForthLayout.setEnabled(true);
                                        l1comSixGameFirstLayout.setEnabled(true);
                                        l1comSixGameSixthLayout.setEnabled(true);
                                        break;
                                }

                            }else{

                                // Wrong branch for the Fifth tile, with the same effects as on the
                                // other tiles.
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    wrongSound.start();
                                }

                                ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();

                                // set background red
                                l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                                // Re-enabled only by a later correct tap on a different tile.
                                l1comSixGameFifthLayout.setEnabled(false);
                            }
                        }
                    });

                    // The Sixth tile is the correct answer while the activity status is 6.
                    l1comSixGameSixthLayout = view.findViewById(R.id.l1comSixGameSixthLayout);
                    l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Accepts status 6 only. If each decrement lowers the status by one
                            // from 6, the tiles must be tapped in the order Sixth, Second, Fifth,
                            // First, Forth, Third, and the last of these triggers the transition.
                            if(((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus() == 6){

                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    correctSound.start();
                                }

                                // Hidden so the tile cannot score again, while the grid keeps its
                                // layout.
                                l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);

                                ((AllSymSixGameActivity)getActivity()).allSymSixGamecallToIncrementMainScore();
                                ((AllSymSixGameActivity)getActivity()).allSymSixGamedecrementCheckLayout();

                                // Re-marks the tiles for the status that follows 6, using the
                                // stored image set.
                                switch (randomChecker){
                                    case 1:
                                        giveLayoutstatusState1();
                                        l1comSixGameSecondLayout.setEnabled(true);
                                        l1comSixGameThirdLayout.setEnabled(true);
                                        l1comSixGameForthLayout.setEnabled(true);
                                        l1comSixGameFifthLayout.setEnabled(true);
                                        l1comSixGameFirstLayout.setEnabled(true);
                                        break;

                                    case 2:
                                        giveLayoutstatusState2();
                                        l1comSixGameSecondLayout.setEnabled(true);
                                        l1comSixGameThirdLayout.setEnabled(true);
                                        l1comSixGameForthLayout.setEnabled(true);
                                        l1comSixGameFifthLayout.setEnabled(true);
                                        l1comSixGameFirstLayout.setEnabled(true);
                                        break;

                                    case 3:
                                        giveLayoutstatusState3();
                                        l1comSixGameSecondLayout.setEnabled(true);
                                        l1comSixGameThirdLayout.setEnabled(true);
                                        l1comSixGameForthLayout.setEnabled(true);
                                        l1comSixGameFifthLayout.setEnabled(true);
                                        l1comSixGameFirstLayout.setEnabled(true);
                                        break;
                                }

                            }else{

                                // Wrong branch for the Sixth tile: sound, heart loss, red
                                // background and disable.
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    wrongSound.start();
                                }

                                ((AllSymSixGameActivity)getActivity()).decrementAllSymSixGameHearts();

                                // set background red
                                l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                                // Disabled to prevent repeated heart loss until the next correct
                                // tap re-enables it.
                                l1comSixGameSixthLayout.setEnabled(false);
                            }
                        }
                    });


        // Must run last because it calls giveLayoutstatusState, which sets backgrounds on all six
        // layouts found above.
        loadSixGameRandomImages();

        // The view's tiles already carry images and target marks when it is returned.
        return view;
    }


    /**
     * Used for image set 1. It reads the current status, sets the correct background on the target
     * tile and the wrong background on the other five, and passes the activity the string naming
     * the image in the target tile.
     */
    public void giveLayoutstatusState1(){

        // Any status outside 1 to 6 matches no case, so backgrounds and the activity's name are
        // left untouched.
        switch (((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()){

            // Status 1 targets the Third tile, which shows the image named for the string sent
            // below.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_4_on_2_way_valve_symbol));
                // Every case sets all six backgrounds, which also clears the red colour left on
                // any tile by a wrong tap.
                break;

            // Status 2 targets the Forth tile.
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_4_on_3_way_valve_symbol));
                break;

            // Status 3 targets the First tile.
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_2_on_2_way_valve_symbol));
                break;

            // Status 4 targets the Fifth tile.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_ac_ac_converter_symbol));
                break;

            // Status 5 targets the Second tile.
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_3_on_2_way_valve_symbol));
                break;

            // Status 6 targets the Sixth tile.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_ac_dc_converter_symbol));
                break;

        }
    }

    /**
     * Used for image set 2. It follows the same status-to-tile table as giveLayoutstatusState1 but
     * sends the names of set 2's images.
     */
    public void giveLayoutstatusState2(){

        // The status is read again here, so the marks always follow the activity's current value.
        switch (((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()){

            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_bridge_rectifier_symbol));
                break;

            // Status 2 marks the Forth tile and sends the name of set 2's image in that tile.
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_cavity_resonator_symbol));
                break;

            // Status 3 marks the First tile, which set 2 fills with its dc_to_ac image.
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_dc_ac_converter_symbol));
                break;

            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_coaxial_cable_symbol));
                break;

            // Status 5 marks the Second tile, which set 2 fills with its dc_to_dc image.
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_dc_dc_converter_symbol));
                break;

            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_ceramic_resonator_symbol));
                break;

        }
    }

    /**
     * Used for image set 3. It follows the same tile table, and each case's string names the image
     * set 3 puts in the marked tile.
     */
    public void giveLayoutstatusState3(){

        // As in the other two methods, a status outside 1 to 6 changes nothing.
        switch (((AllSymSixGameActivity)getActivity()).allSymSixGamereturnCheckLayoutStatus()){

            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_darlington_transistor_symbol));
                break;

            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_delay_line_symbol));
                break;

            // Status 3 marks the First tile, which shows set 3's crystal microphone image.
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_crystal_microphone_symbol));
                break;

            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_ball_valve_symbol));
                break;

            // Status 5 marks the Second tile, which shows set 3's current limiting diode image.
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_current_limiting_diode_symbol));
                break;

            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity)getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_butterfly_valve_symbol));
                break;

        }
    }

    /**
     * Picks one of three image sets, fills all six image views with it and marks the tiles for the
     * current status. It needs all six image views and layouts already found, so it is only called
     * at the end of onCreateView.
     */
    public void loadSixGameRandomImages(){

        // nextInt(3) returns 0 to 2, so randomNumber is always 1 to 3 and one case always matches.
        int  randomNumber = new Random().nextInt(3) + 1;

        // A new Random is made on each call, so every recreation of the view can land on a
        // different set.
        switch (randomNumber){

            case 1:
                // Stored so every later correct tap re-marks the tiles with this set's names.
                randomChecker = 1;

                // Each image here sits in the tile whose case in giveLayoutstatusState1 sends the
                // matching name, so a changed image must be matched by a changed string there.
                l1comSixGameFirstImageView.setImageResource(R.drawable.l3_2_on_2_way_valve_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.l3_3_on_2_way_valve_symbol1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.l3_4_on_2_way_valve_symbol1);
                l1comSixGameForthImageView.setImageResource(R.drawable.l3_4_on_3_way_valve_symbol1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.l3_ac_to_ac_converter_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.l3_ac_to_dc_converter_symbol1);
                // Sets the first marks and name for whatever status the activity holds when the
                // view is created.
                giveLayoutstatusState1();
                break;

            case 2:
                // Set 2's six images pair with the strings in giveLayoutstatusState2 tile by tile.
                randomChecker = 2;

                l1comSixGameFirstImageView.setImageResource(R.drawable.l3_dc_to_ac_converter_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.l3_dc_to_dc_converter_symbol1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.l3_bridge_rectifier_symbol1);
                l1comSixGameForthImageView.setImageResource(R.drawable.l3_cavity_resonator_symbol1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.l3_coaxial_cable_symbol);
                l1comSixGameSixthImageView.setImageResource(R.drawable.l3_ceramic_resonator_symbol);
                // Marks the target tile for set 2 and sends its name to the activity.
                giveLayoutstatusState2();
                break;

            case 3:

                // Set 3's six images pair with the strings in giveLayoutstatusState3 tile by tile.
                randomChecker = 3;

                l1comSixGameFirstImageView.setImageResource(R.drawable.l3_crystal_microphone_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.l3_current_limitting_doide_symbol2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.l3_darlington_transistor_symbol1);
                l1comSixGameForthImageView.setImageResource(R.drawable.l3_delay_line_symbol1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.l3_ball_valve_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.l3_butterfly_valve_symbol1);
                // Marks the target tile for set 3 and sends its name to the activity.
                giveLayoutstatusState3();
                break;

        }

    }

    /**
     * Runs both when this fragment is replaced by the transition and when the view is torn down
     * for any other reason.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending runnable and message on this handler, so a transition
        // still waiting for its one-second delay never runs against a destroyed view.
        transitionHandler.removeCallbacksAndMessages(null);

        // Released at once; a later start() on either player would fail, which is why a recreated
        // view builds new players.
        correctSound.release();
        wrongSound.release();

        // The local copy keeps hold of this view's player. If onCreateView runs again within 1.5
        // seconds and assigns a new player to nextsound, the delayed release still frees the old
        // one and leaves the new one alone.
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler is used so that removeCallbacksAndMessages on transitionHandler,
        // which runs on every later view teardown, cannot cancel this release.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 1.5 seconds after teardown, which gives the transition sound time to play
                // before its player is freed.
                oldNextSound.release();
            }
        },1500);
    }
}
