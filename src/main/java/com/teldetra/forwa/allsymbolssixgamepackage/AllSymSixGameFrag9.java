/*
 * Runs one round of a six-tile symbol quiz: it shows one of three random sets of six symbol
 * images, highlights the tile that the host activity's counter points to, and sends that symbol's
 * name to the activity. Each tile's click handler compares the activity's counter with the one
 * fixed value that tile answers to: First 6, Third 5, Fifth 4, Fourth 3, Second 2, Sixth 1. A
 * match plays a sound, hides the tile, asks the activity to add score and step the counter,
 * re-enables the other tiles, and repaints the highlight through the painter that randomChecker
 * selects. A miss costs a heart, turns the tile red and disables it until the next correct tap.
 * Only a correct tap on the Sixth tile schedules the move to AllSymSixGameFrag10 one second later,
 * and only that tap asks the activity for an interstitial ad.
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
 * The host must be AllSymSixGameActivity, because every activity call casts getActivity() to it;
 * any other host throws ClassCastException at the first such call in onCreateView.
 */
public class AllSymSixGameFrag9 extends Fragment {

    /**
     * All three players are created fresh for each view in onCreateView and released in
     * onDestroyView. nextsound is released later than the others because it plays while this
     * fragment is being replaced.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * Holds only the delayed transition to the next fragment, so onDestroyView can cancel it
     * without touching anything else.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Records which of the three symbol sets is on screen, from 1 to 3. Only
     * loadSixGameRandomImages4 writes it, and every click handler reads it to pick the matching
     * painter. Its default of 0 would match no case in the handlers' switches, but onCreateView
     * sets it before the view is returned.
     */
    private int randomChecker;

    /**
     * Image slots showing the six symbols; in this class only loadSixGameRandomImages4 sets their
     * images.
     */
    private ImageView  l1comSixGameFirstImageView, l1comSixGameSecondImageView, l1comSixGameThirdImageView,
            l1comSixGameForthImageView, l1comSixGameFifthImageView, l1comSixGameSixthImageView;

    /**
     * Clickable tiles that wrap the image slots. The background carries the state: the correct or
     * wrong drawable as a highlight, red after a miss, and INVISIBLE visibility once the tile is
     * answered.
     */
    private LinearLayout l1comSixGameFirstLayout, l1comSixGameSecondLayout, l1comSixGameThirdLayout,
            l1comSixGameForthLayout, l1comSixGameFifthLayout, l1comSixGameSixthLayout;


    /**
     * Builds the view in a fixed order: preferences, activity setup calls, image lookups, sound
     * players, tile listeners, then the random set with its first highlight. The painters read the
     * activity's counter, so the activity calls must come before loadSixGameRandomImages4.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState){

        // attachToRoot is false because the framework adds the returned view to the container
        // itself; attaching it here as well would add it twice.
        View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout,container, false);

        // Sound is on unless the "soundPrefs" key is stored as false, because the default is true.
        // The two activity calls that follow run before any image is loaded, so the counter the
        // first highlight reads is already set up for this round.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs",Context.MODE_PRIVATE);

        ((AllSymSixGameActivity) getActivity()).allSymSixGameincrementFragCount();
        ((AllSymSixGameActivity) getActivity()).allSymSixGamecheckStatusTo6();

        // All six image slots must be found here, before loadSixGameRandomImages4 runs at the end
        // of the method; calling it earlier would hit null fields.
        l1comSixGameFirstImageView = view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = view.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = view.findViewById(R.id.l1comSixGameSixthImageView);

        // Each player is created once per view and reused for every tap, so repeated taps do not
        // allocate new players.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        // The First tile answers to counter value 6, the same value at which every painter marks
        // it correct. Its listener uses the other five tile fields, which are assigned further
        // down; this works only because no click can arrive before onCreateView returns.
        l1comSixGameFirstLayout = view.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The counter is read at tap time, not when the listener is built, so the accepted
                // tile moves as correct taps step the counter.
                if(((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus() == 6){
                    // The preference is read on every tap, so changing the sound setting takes
                    // effect at once.
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    // Hiding the tile instead of removing it keeps the grid positions fixed, and
                    // an INVISIBLE view receives no touches. The score and counter calls come
                    // next, and the counter must step before the switch below repaints.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamedecrementCheckLayout();
                    // Picks the painter for the set on screen, and the painter reads the counter
                    // after it has stepped. For example, with set 1 and the counter now at 5, the
                    // Third tile is painted correct and the gunn diode name goes to the activity.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState14();
                            // Re-enabling the other five tiles undoes any disable left by earlier
                            // misses, and the painter call above has already replaced their red
                            // backgrounds. The tapped tile is not re-enabled because it is now
                            // hidden.
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState24();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState34();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                }else {
                    // On a miss the tile is not hidden, so it can still be the right answer at a
                    // later counter value.
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((AllSymSixGameActivity) getActivity()).decrementAllSymSixGameHearts();
                    // Red replaces the highlight drawable until the next correct tap, when a
                    // painter repaints all six tiles. A disabled view fires no clicks, so a wrong
                    // tile costs at most one heart until that repaint.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFirstLayout.setEnabled(false);
                }
            }
        });
        // The Second tile answers to counter value 2.
        l1comSixGameSecondLayout = view.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus() == 2){
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamedecrementCheckLayout();
                    // Same repaint as the First tile's handler; here the First tile is among the
                    // five re-enabled.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState14();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState24();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState34();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                }else {
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((AllSymSixGameActivity) getActivity()).decrementAllSymSixGameHearts();
                    // Same miss handling as the First tile: one heart lost, red background, and
                    // the tile disabled until the next correct tap.
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }
            }
        });
        // The Third tile answers to counter value 5, which comes right after the First tile's 6 in
        // descending order.
        l1comSixGameThirdLayout = view.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus() == 5){
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamedecrementCheckLayout();
                    // Repaints for the set on screen and re-enables every tile except the Third;
                    // tiles already answered stay INVISIBLE even when enabled.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState14();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState24();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState34();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                }else {
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((AllSymSixGameActivity) getActivity()).decrementAllSymSixGameHearts();
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }
            }
        });
        // The Fourth tile answers to counter value 3, so in descending order it comes after the
        // Fifth tile, not before it.
        l1comSixGameForthLayout = view.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus() == 3){
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamedecrementCheckLayout();
                    // Same repaint and re-enable step, leaving out only the Fourth tile.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState14();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState24();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState34();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                }else {
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((AllSymSixGameActivity) getActivity()).decrementAllSymSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }
            }
        });
        // The Fifth tile answers to counter value 4.
        l1comSixGameFifthLayout = view.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus() == 4){
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamedecrementCheckLayout();
                    // Same repaint and re-enable step, leaving out only the Fifth tile.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState14();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState24();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState34();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                }else {
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((AllSymSixGameActivity) getActivity()).decrementAllSymSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }
            }
        });
        // The Sixth tile answers to counter value 1, the lowest value any painter handles, and its
        // handler is the only one that ends the round.
        l1comSixGameSixthLayout = view.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Apart from the scheduled transition and the ad request, a correct tap here does
                // the same work as on the other tiles.
                if(((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus() == 1){
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamecallToIncrementMainScore();
                    ((AllSymSixGameActivity) getActivity()).allSymSixGamedecrementCheckLayout();
                    // The painters handle only 1 to 6. If the step leaves the counter outside that
                    // range, the painter falls to its default and changes nothing while the
                    // transition waits.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState14();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState24();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState34();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                    }
                    // The 1000 ms delay lets the correct sound and the last repaint show before
                    // the swap, and onDestroyView cancels it if the view goes away first. The ad
                    // request just after this post runs at once, not after the delay.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // nextsound starts just before the replace, and the replace destroys
                            // this view; that is why onDestroyView holds back its release.
                            if(soundPrefs.getBoolean("soundPrefs",true)) {
                                nextsound.start();
                            }
                            // A new instance is made for every transition, and replace removes
                            // this fragment from the container.
                            AllSymSixGameFrag10 allSymSixGameFrag10 = new AllSymSixGameFrag10();
                            // The left animators run on this commit and the right animators when
                            // the back stack is popped. addToBackStack(null) lets back return
                            // here, which runs onCreateView again with a new random set and new
                            // players. commitAllowingStateLoss is used because the delayed
                            // callback can run after the activity has saved its state, where
                            // commit() would throw IllegalStateException.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer, allSymSixGameFrag10)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);
                    ((AllSymSixGameActivity) getActivity()).showFrag15InterstitialAd();
                }else {
                    // A miss on the last tile does not end the round; it only costs a heart like
                    // any other miss.
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((AllSymSixGameActivity) getActivity()).decrementAllSymSixGameHearts();
                    // Same red-and-disable step as the other tiles.
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }
            }
        });

        // Runs last, when every image and layout field is assigned. It sets randomChecker and
        // paints the first highlight before the view is shown.
        loadSixGameRandomImages4();

        return view;
    }

    /**
     * Painter for set 1. It reads the counter, marks the one matching tile correct and the other
     * five wrong, and sends the activity the name string of that tile's symbol. All three painters
     * use the same mapping: 1 Sixth, 2 Second, 3 Fourth, 4 Fifth, 5 Third, 6 First. This is the
     * mapping the click handlers accept, so the highlighted tile and the tile that is accepted are
     * always the same.
     */
    public void giveLayoutstatusState14(){
        // The counter is read fresh on each call, so the painter always reflects the value after
        // the most recent step.
        switch (((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus()){
            // Counter 1 names the touch sensor, and set 1 puts l3_touch_sensor_symbol2 in the
            // Sixth slot. Writing all six backgrounds also clears any red left by a miss.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_touch_sensor_symbol));
                break;
            // Counter 2 names the triac, which set 1 shows in the Second slot.
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_triac_symbol));
                break;
            // Counter 3 names the single phase motor, which set 1 shows in the Fourth slot.
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_single_phase_motor_symbol));
                break;
            // Counter 4 names the thermocouple, which set 1 shows in the Fifth slot.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_thermocouple_symbol));
                break;
            // Counter 5 names the gunn diode, which set 1 shows in the Third slot.
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_gunn_diode_symbol));
                break;
            // Counter 6 names the solar panel, which set 1 shows in the First slot; this is the
            // highlight shown when the round starts at 6.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_solar_panel_symbol));
                break;
                // Any counter value outside 1 to 6 leaves every background and the activity's name
                // unchanged.
                default:
                    break;
        }
    }
    /**
     * Painter for set 2, using the same tile mapping as giveLayoutstatusState14; only the names
     * differ. Set 2 shows its thermocouple in the Third slot and names it at counter 5, whereas
     * set 1 shows it in the Fifth slot and names it at counter 4.
     */
    public void giveLayoutstatusState24(){
        switch (((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus()){
            // Counter 1 names the photovoltaic symbol, which matches the
            // l3_photovoltiac_doide_symbol1 image in the Sixth slot.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_photo_voltiac_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_power_factor_meter_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_watt_hour_meter_symbol));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_photo_sensitive_doide_symbol));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_thermocouple_symbol));
                break;
            // Counter 6 names the noise source, which set 2 shows in the First slot.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_noise_source_symbol));
                break;
            default:
                break;
        }
    }
    /**
     * Painter for set 3, using the same tile mapping. Counter 1 names the triac, which matches the
     * l3_triac_symbol1 image that set 3 puts in the Sixth slot.
     */
    public void giveLayoutstatusState34(){
        switch (((AllSymSixGameActivity) getActivity()).allSymSixGamereturnCheckLayoutStatus()){
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_triac_symbol));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_diaphram_valve_symbol));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_zigzag_winding_symbol));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_scr_symbol));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_star_winding_symbol));
                break;
            // Counter 6 names the delta winding, and set 3 shows l3_delta_connection_symbol2 in
            // the First slot.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllSymSixGameActivity) getActivity()).setAllSymSixGameCompName(getResources().getString(R.string.l3_delta_winding_symbol));
                break;
            default:
                break;
        }
    }

    /**
     * Chooses one of three fixed symbol sets, fills all six slots, records the choice in
     * randomChecker, and paints the first highlight with the matching painter. Only the choice of
     * set is random; the slot order within each set is fixed.
     */
    public void loadSixGameRandomImages4(){
        Random random = new Random();
        // nextInt(3) returns 0 to 2, so adding 1 gives 1 to 3 and every value reaches a case.
        // Widening the bound would also need a new case here, a new painter and a new case in
        // every click handler.
        int randomNumberCaller = random.nextInt(3)+1;
        switch (randomNumberCaller){
            case 1:
                // Set before the first tap so that every handler picks giveLayoutstatusState14 for
                // this set.
                randomChecker = 1;
                // Each slot's image must match what the painter names for that slot. For example,
                // the First slot here shows the solar panel, and giveLayoutstatusState14 names the
                // solar panel at counter 6; editing either side alone breaks the pairing.
                l1comSixGameFirstImageView.setImageResource(R.drawable.l3_solar_panel_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.l3_triac_symbol2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.l3_gunn_diode_symbol1);
                l1comSixGameForthImageView.setImageResource(R.drawable.l3_single_phase_motor_symbol1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.l3_thermocouple_symbol2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.l3_touch_sensor_symbol2);
                // Painting now highlights the tile for the starting counter value and gives the
                // activity a name to show before the first tap.
                giveLayoutstatusState14();
                break;
            case 2:
                randomChecker = 2;
                // Set 2 images; giveLayoutstatusState24 holds the names that go with these slots.
                l1comSixGameFirstImageView.setImageResource(R.drawable.l3_noise_source_symbol);
                l1comSixGameSecondImageView.setImageResource(R.drawable.l3_power_factor_meter_symbol1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.l3_thermocouple_symbol1);
                l1comSixGameForthImageView.setImageResource(R.drawable.l3_watt_hour_meter_symbol1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.l3_photo_sensitive_doide_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.l3_photovoltiac_doide_symbol1);
                // Same first paint as set 1, using the set 2 names.
                giveLayoutstatusState24();
                break;
            case 3:
                randomChecker = 3;
                // Set 3 images; giveLayoutstatusState34 holds the names that go with these slots.
                l1comSixGameFirstImageView.setImageResource(R.drawable.l3_delta_connection_symbol2);
                l1comSixGameSecondImageView.setImageResource(R.drawable.l3_diaphram_valve_symbol1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.l3_star_connection_symbol2);
                l1comSixGameForthImageView.setImageResource(R.drawable.l3_zigzag_winding_configuration_symbol1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.l3_scr_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.l3_triac_symbol1);
                // Same first paint as the other sets, using the set 3 names.
                giveLayoutstatusState34();
                break;
        }
    }

    /**
     * Cleans up when the view goes away: it cancels the pending transition, releases the two
     * answer sounds at once, and releases nextsound later.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the pending transition so it cannot replace fragments or call getActivity() after
        // this view is gone. The null argument removes every callback and message on this handler.
        transitionHandler.removeCallbacksAndMessages(null);
        // No tap can reach these players once the view is destroyed, and a recreated view makes
        // new ones.
        correctSound.release();
        wrongSound.release();
        // The local copy makes the delayed release hit this view's player, even if onCreateView
        // runs again on return from the back stack and reassigns nextsound before the delay ends.
        final MediaPlayer oldNextSound = nextsound;
        // The 1500 ms delay gives the nextsound started by the transition callback time to play.
        // That callback starts the sound and then replaces this fragment, so an immediate release
        // would cut the sound off.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);
    }
}
