/*
 * Shows six image tiles and scores taps on them against a status number held by the hosting
 * L1comSixGameActivity. onCreateView wires one click listener per tile, then
 * loadSixGameRandomImages picks one of three image sets, stores its number in randomChecker and
 * calls the matching giveLayoutstatusState method, which reads the activity status, highlights the
 * tile tied to it and sends a component name to the activity. A correct tap hides the tile,
 * scores, calls decrementCheckLayout and re-highlights; a wrong tap costs a heart and disables the
 * tile. The tile matched at status 1 also schedules the move to L1ComSixGameFrag2, and
 * onDestroyView cancels that and frees the sounds.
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
 * Every call into the activity casts getActivity() to L1comSixGameActivity, so this fragment works
 * only inside that activity; any other host throws ClassCastException at the first cast in
 * onCreateView. Each status has the same slot in all three image sets: status 1 is the Third tile,
 * 2 the Forth, 3 the First, 4 the Fifth, 5 the Second and 6 the Sixth. The click handlers and the
 * three giveLayoutstatusState methods must keep agreeing on this table.
 */
public class L1ComSixGameFrag1 extends Fragment {

    //Global Declarations
    private LinearLayout l1comSixGameFirstLayout, l1comSixGameSecondLayout, l1comSixGameThirdLayout,
            l1comSixGameForthLayout, l1comSixGameFifthLayout, l1comSixGameSixthLayout;

    /**
     * Each image view sits inside the layout of the same ordinal, so the layout a click handler
     * checks shows the picture that giveLayoutstatusState names for that status.
     */
    private ImageView l1comSixGameFirstImageView, l1comSixGameSecondImageView,
            l1comSixGameThirdImageView, l1comSixGameForthImageView, l1comSixGameFifthImageView,
            l1comSixGameSixthImageView;

    /**
     * Created in onCreateView and released in onDestroyView, so each view lifetime owns its own
     * three players; nextsound is released late because it is still playing while this view is
     * torn down.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;

    /**
     * Image set chosen by loadSixGameRandomImages, 1 to 3; it is 0 only until that call at the end
     * of onCreateView. Click handlers switch on it to call the giveLayoutstatusState variant whose
     * names match the loaded images, and a value outside 1 to 3 would skip the re-highlight.
     */
    private int randomChecker;
    /**
     * Kept as a field rather than a local so onDestroyView can remove the pending move to the next
     * fragment; the no-argument Handler binds to the looper of the thread that constructs the
     * fragment.
     */
    private final Handler transitionHandler = new Handler();


    /**
     * Builds the view, wires the six tiles and loads a random image set. The activity calls come
     * first so the status later read by giveLayoutstatusState already reflects checkStatusTo6. A
     * fragment kept on the back stack runs this method again when the user returns, which calls
     * incrementFragCount again, makes new MediaPlayers and draws a fresh random set.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment


        View v = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);
        // Sound is on unless the boolean "soundPrefs" in the "mSoundPrefs" file is false; the
        // default true applies when the key was never written. It is read at each tap, so a change
        // takes effect without rebuilding the view.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        //Increment frag Count
        ((L1comSixGameActivity) getActivity()).incrementFragCount();

        ((L1comSixGameActivity) getActivity()).checkStatusTo6();

        //Assign Image Views
        l1comSixGameFirstImageView = v.findViewById(R.id.l1comSixGameFirstImageView);
        // Looked up once per view; loadSixGameRandomImages fills these fields after every tile has
        // been wired.
        l1comSixGameSecondImageView = v.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = v.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = v.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = v.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = v.findViewById(R.id.l1comSixGameSixthImageView);

        //Assign Sounds
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        // MediaPlayer.create returns a prepared player, so the click handlers can call start()
        // directly; start() on a player that is already playing has no effect, so quick repeated
        // taps do not restart the sound.
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);


        //Assign Layout
        l1comSixGameFirstLayout = v.findViewById(R.id.l1comSixGameFirstLayout);
        // The First tile is the answer only when the activity status is 3; in image set 1 that is
        // the connector picture, named with connector_ok.
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is read fresh from the activity on each tap, because
                // decrementCheckLayout changes it after every correct answer.
                if (((L1comSixGameActivity) getActivity()).returnCheckLayoutStatus() == 3) {

                    // The sound is only a cue; the scoring below runs whether or not it plays.
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }

                    //make clicked layout invisible
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);

                    //Increment the score variable
                    ((L1comSixGameActivity) getActivity()).callToIncrementMainScore();

                    //decrement the answer count in game activity
                    ((L1comSixGameActivity) getActivity()).decrementCheckLayout();
                    // Re-applies the highlight for the new status and names the next component.
                    // The other five tiles are re-enabled because a wrong tap earlier in this step
                    // may have disabled them; the clicked tile is left alone, already invisible.
                    switch (randomChecker) {
                        case 1:
                            // Called after decrementCheckLayout, so it highlights the tile for the
                            // status as it stands now; a status with no case leaves every
                            // background and the name unchanged.
                            giveLayoutstatusState1();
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
                } else{
                    // Any tap while the status is not 3 lands here.
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    //Decrement the hearts from Game activity
                    ((L1comSixGameActivity) getActivity()).decrementSixGameHearts();
                    // The red colour replaces the drawable background only until the next correct
                    // answer, when giveLayoutstatusState sets a drawable on every tile again.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // A disabled view does not fire its click listener, so repeated taps on the
                    // same wrong tile cost only one heart until a correct answer re-enables it.
                    l1comSixGameFirstLayout.setEnabled(false);

                }
            }
        });

        l1comSixGameSecondLayout = v.findViewById(R.id.l1comSixGameSecondLayout);
        // The Second tile matches status 5; in set 2 that is the side cutter picture.
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read fresh on each tap, like the First tile's check.
                if (((L1comSixGameActivity) getActivity()).returnCheckLayoutStatus() == 5) {


                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }

                    //make clicked layout invisible
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);

                    //Increment the score variable
                    ((L1comSixGameActivity) getActivity()).callToIncrementMainScore();

                    //decrement the answer count in game activity
                    ((L1comSixGameActivity) getActivity()).decrementCheckLayout();
                    // Same re-highlight as the First tile's handler, re-enabling every tile except
                    // the Second.
                    switch (randomChecker) {
                        case 1:
                            giveLayoutstatusState1();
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
                } else {

                    // Any status other than 5 costs a heart here.
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    //Decrement the hearts from Game activity
                    ((L1comSixGameActivity) getActivity()).decrementSixGameHearts();
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }
            }
        });

        l1comSixGameThirdLayout = v.findViewById(R.id.l1comSixGameThirdLayout);
        // The Third tile matches status 1, and its handler is the only one that moves on to
        // L1ComSixGameFrag2.
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A correct tap here is scored like the others before the transition is scheduled.
                if (((L1comSixGameActivity) getActivity()).returnCheckLayoutStatus() == 1) {

                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }

                    //make clicked layout invisible
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);

                    //Increment the score variable
                    ((L1comSixGameActivity) getActivity()).callToIncrementMainScore();

                    //decrement the answer count in game activity
                    ((L1comSixGameActivity) getActivity()).decrementCheckLayout();
                    switch (randomChecker) {
                        case 1:
                            giveLayoutstatusState1();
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
                    // The swap runs one second later, so the correct sound and the new highlight
                    // show first. It goes through transitionHandler so onDestroyView can drop it
                    // if the view dies before it fires. This tile cannot be tapped again
                    // meanwhile, because it is already invisible and invisible views get no
                    // touches.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // nextsound starts here and keeps playing while the replace below
                            // destroys this view, which is why onDestroyView delays its release.
                            if(soundPrefs.getBoolean("soundPrefs", true)){
                                nextsound.start();
                            }

                            // A new fragment object is built for each transition.
                            L1ComSixGameFrag2 l1ComSixGameFrag2 = new L1ComSixGameFrag2();
                            FragmentTransaction fragmentTransaction = getActivity().getFragmentManager().beginTransaction();
                            // The four animators are enter, exit, pop-enter and pop-exit.
                            // addToBackStack(null) keeps this fragment so Back returns to it, and
                            // commitAllowingStateLoss lets the commit go through even if the
                            // activity has saved its state during the one-second delay.
                            fragmentTransaction.setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                    R.animator.right_in, R.animator.right_out).replace(R.id.level1ComSixGamefragmentContainer, l1ComSixGameFrag2).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);

                } else {
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    //Decrement the hearts from Game activity
                    ((L1comSixGameActivity) getActivity()).decrementSixGameHearts();
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }
            }
        });

        l1comSixGameForthLayout = v.findViewById(R.id.l1comSixGameForthLayout);
        // The Forth tile matches status 2; in set 3 that is the incandescent lamp picture.
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct only at status 2.
                if (((L1comSixGameActivity) getActivity()).returnCheckLayoutStatus() == 2) {
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }
                    //make clicked layout invisible
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);

                    //Increment the score variable
                    ((L1comSixGameActivity) getActivity()).callToIncrementMainScore();

                    //decrement the answer count in game activity
                    ((L1comSixGameActivity) getActivity()).decrementCheckLayout();
                    switch (randomChecker) {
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
                } else {
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    //Decrement the hearts from Game activity
                    ((L1comSixGameActivity) getActivity()).decrementSixGameHearts();
                    // Marked red and disabled like the other tiles; both are undone by the next
                    // correct answer.
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }
            }
        });

        l1comSixGameFifthLayout = v.findViewById(R.id.l1comSixGameFifthLayout);
        // The Fifth tile matches status 4; in set 1 that is the wire stripper picture.
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct only at status 4; any other status costs a heart.
                if (((L1comSixGameActivity) getActivity()).returnCheckLayoutStatus() == 4) {
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }
                    //make clicked layout invisible
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);

                    //Increment the score variable
                    ((L1comSixGameActivity) getActivity()).callToIncrementMainScore();

                    //decrement the answer count in game activity
                    ((L1comSixGameActivity) getActivity()).decrementCheckLayout();
                    switch (randomChecker) {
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
                } else {
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    //Decrement the hearts from Game activity
                    ((L1comSixGameActivity) getActivity()).decrementSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }
            }
        });

        l1comSixGameSixthLayout = v.findViewById(R.id.l1comSixGameSixthLayout);
        // The Sixth tile matches status 6, the highest status any giveLayoutstatusState case
        // handles.
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Correct only at status 6.
                if (((L1comSixGameActivity) getActivity()).returnCheckLayoutStatus() == 6) {
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }
                    //make clicked layout invisible
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);

                    //Increment the score variable
                    ((L1comSixGameActivity) getActivity()).callToIncrementMainScore();

                    //decrement the answer count in game activity
                    ((L1comSixGameActivity) getActivity()).decrementCheckLayout();
                    switch (randomChecker) {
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
                } else {
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }
                    //Decrement the hearts from Game activity
                    ((L1comSixGameActivity) getActivity()).decrementSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }
            }
        });


        //Load images to image views
        loadSixGameRandomImages();


        // Returned after loadSixGameRandomImages, so the first highlight and component name are in
        // place before the view is shown.
        return v;
    }

    /**
     * Highlight table for image set 1. It looks up the current activity status, gives the tile
     * holding the matching picture correct_answer_background and the other five
     * wrong_answer_background, then sends that picture's name string to setSixGameCompName.
     * Example: status 4 selects the Fifth tile, which loadSixGameRandomImages filled with
     * wire_stripper2, and the name sent is wire_stripper.
     */
    public void giveLayoutstatusState1() {
        switch (((L1comSixGameActivity) getActivity()).returnCheckLayoutStatus()) {
            // Status 1: the Third tile, showing energy_meter. Every case sets all six backgrounds,
            // which also clears any red left by a wrong tap.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.energy_meter));
                break;
            // Status 2: the Forth tile, showing lamp_holder3, named with bulb_holder.
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.bulb_holder));
                break;
            // Status 3: the First tile, showing connector3.
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.connector_ok));
                break;
            // Status 4: the Fifth tile, showing wire_stripper2.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.wire_stripper));
                break;
            // Status 5: the Second tile, showing distributor2.
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.distributor_ok));
                break;
            // Status 6: the Sixth tile, showing rewirable_fuse1, named with fuse_ok.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.fuse_ok));
                break;
        }
    }

    /**
     * Same slots as giveLayoutstatusState1, but with the names for image set 2. Example: status 5
     * highlights the Second tile, loaded with side_cutter, and sends side_cutter.
     */
    public void giveLayoutstatusState2() {
        switch (((L1comSixGameActivity) getActivity()).returnCheckLayoutStatus()) {
            // Status 1: the Third tile, showing razo_knife2.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.razo_knife));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.flat_blade_screw_driver));
                break;
            // Status 3: the First tile, showing electric_tester.
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.electric_tester));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.transformer_coil));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.side_cutter));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.inductor_ok));
                break;
        }
    }

    /**
     * Same slots again, with the names for image set 3. Example: status 3 highlights the First
     * tile, loaded with cartriadge_fuse2, and sends fuse_ok.
     */
    public void giveLayoutstatusState3() {
        switch (((L1comSixGameActivity) getActivity()).returnCheckLayoutStatus()) {
            // Status 1: the Third tile, showing resistor.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.resistor_ok));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.incandescent_lamp));
                break;
            // Status 3: the First tile, showing cartriadge_fuse2.
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.fuse_ok));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.fluorescent_lamp));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.wall_socket));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.bulb_holder));
                break;
        }
    }

    /**
     * Picks one of three image sets at random, fills all six image views and applies the first
     * highlight. nextInt(3) returns 0, 1 or 2, so adding 1 gives 1 to 3 and every value has a
     * case; for example, 0 becomes 1 and loads set 1.
     */
    public void loadSixGameRandomImages() {
        // A new Random is made on each call, so each return to this fragment from the back stack
        // can show a different set.
        Random rand = new Random();
        int randomValue = rand.nextInt(3) + 1;
        switch (randomValue) {
            case 1:
                //load images to imageviews
                randomChecker = 1;
                l1comSixGameFirstImageView.setImageResource(R.drawable.connector3);
                l1comSixGameSecondImageView.setImageResource(R.drawable.distributor2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.energy_meter);
                l1comSixGameForthImageView.setImageResource(R.drawable.lamp_holder3);
                l1comSixGameFifthImageView.setImageResource(R.drawable.wire_stripper2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.rewirable_fuse1);
                // Called after the images are set, so the highlighted tile and the name sent to
                // the activity match what is on screen; randomChecker is assigned first so later
                // taps use this same table.
                giveLayoutstatusState1();
                break;
            case 2:
                //load images to imageviews
                randomChecker = 2;
                // Set 2 keeps the same slots: electric_tester here is the status 3 answer.
                l1comSixGameFirstImageView.setImageResource(R.drawable.electric_tester);
                l1comSixGameSecondImageView.setImageResource(R.drawable.side_cutter);
                l1comSixGameThirdImageView.setImageResource(R.drawable.razo_knife2);
                l1comSixGameForthImageView.setImageResource(R.drawable.flat_blade_screw_driver1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.transfomer_coil1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.inductor2);
                giveLayoutstatusState2();
                break;
            case 3:
                //load images to imageviews
                randomChecker = 3;
                // Set 3: cartriadge_fuse2 in the First tile is the status 3 answer.
                l1comSixGameFirstImageView.setImageResource(R.drawable.cartriadge_fuse2);
                l1comSixGameSecondImageView.setImageResource(R.drawable.socket1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.resistor);
                l1comSixGameForthImageView.setImageResource(R.drawable.incandescent_lamp3);
                l1comSixGameFifthImageView.setImageResource(R.drawable.flourescent_lamp);
                l1comSixGameSixthImageView.setImageResource(R.drawable.socket_bulb);
                giveLayoutstatusState3();
                break;
        }
    }

    /**
     * Runs whenever the view is torn down, including when the transition replaces this fragment
     * but keeps it on the back stack.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending Runnable and message on transitionHandler, so the
        // delayed replace cannot run against a view that no longer exists.
        transitionHandler.removeCallbacksAndMessages(null);

        // These two players are not needed once the view is gone, so they are freed at once; the
        // next onCreateView creates new ones.
        correctSound.release();
        wrongSound.release();
        // Captured in a local because onCreateView may assign a new player to nextsound before the
        // delayed release runs; the Runnable must free this player, not its replacement.
        final MediaPlayer oldNextSound = nextsound;
        // Release is postponed 1.5 seconds so the transition sound, started just before the
        // replace, can play out. A separate Handler is used, so a later removeCallbacksAndMessages
        // on transitionHandler cannot cancel this release.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);

    }
}
