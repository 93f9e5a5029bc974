/*
 * Runs one round of a six-tile picture quiz in which a random one of three image sets fills six
 * tiles, and a counter held by the hosting L1comSixGameActivity decides which tile is the right
 * answer at each step. onCreateView calls two activity hooks, wires the tiles, sounds and sound
 * preference, and then calls loadSixGameRandomImagesFrag3. That method stores the set number in
 * randomChecker and runs the matching giveLayoutstatusState method, which reads the counter, marks
 * one tile correct and the rest wrong, and sends that tile's component name to the activity. Each
 * tile's listener accepts exactly one counter value: a right tap hides the tile, raises the score,
 * decrements the counter and re-runs the marking method, while a wrong tap costs a heart and
 * disables the tile. The listener for value 1 ends the round by replacing this fragment with
 * L1ComSixGameFrag1 after a delay, and onDestroyView cancels that delay and releases the players.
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
 * Holds view references and players only between onCreateView and onDestroyView. The marking
 * methods and listeners dereference the tile fields, so they must not run before onCreateView has
 * assigned all six.
 */
public class L1ComSixGameFrag6 extends Fragment {

    /**
     * Played on a right tap. It is created per view in onCreateView and released in onDestroyView,
     * so a recreated view gets fresh players.
     */
    private MediaPlayer correctSound;
    /**
     * Played on a wrong tap, and follows the same create and release cycle as correctSound.
     */
    private MediaPlayer wrongSound;
    /**
     * Played when the round advances. Its release in onDestroyView is deferred, because the
     * advance itself destroys this view right after starting it.
     */
    private MediaPlayer nextsound;

    /**
     * The six tappable tiles. The listeners tie them to counter values First 4, Second 6, Third 1,
     * Forth 3, Fifth 5 and Sixth 2, and each giveLayoutstatusState method uses the same pairing,
     * so any change must be made in both places.
     */
    private LinearLayout l1comSixGameFirstLayout;
    private LinearLayout l1comSixGameSecondLayout;
    private LinearLayout l1comSixGameThirdLayout;
    private LinearLayout l1comSixGameForthLayout;
    private LinearLayout l1comSixGameFifthLayout;
    private LinearLayout l1comSixGameSixthLayout;


    /**
     * Image slots inside the tiles, filled by loadSixGameRandomImagesFrag3. The picture placed in
     * each slot must match the name the marking methods report for that tile's counter value.
     */
    private ImageView l1comSixGameFirstImageView;
    private ImageView l1comSixGameSecondImageView;
    private ImageView l1comSixGameThirdImageView;
    private ImageView l1comSixGameForthImageView;
    private ImageView l1comSixGameFifthImageView;
    private ImageView l1comSixGameSixthImageView;

    /**
     * The image set shown by this view, 1 to 3. The listeners switch on it to choose the marking
     * method. It stays 0 until loadSixGameRandomImagesFrag3 runs, and no switch case handles 0.
     */
    private int randomChecker;
    /**
     * Carries the delayed move to the next fragment. The no-argument constructor binds it to the
     * thread that constructs the fragment. onDestroyView clears it so the move cannot fire after
     * this view is gone.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Inflates the layout, calls the activity hooks, and wires all six tiles before filling them.
     * The image fill comes last because the marking method it ends with touches every tile field.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.l1com_sixgame_fragment_layout, container, false);

        // Sound is controlled by the boolean key soundPrefs in this preference file. Each listener
        // reads it at tap time, and a missing key counts as true, so sounds play until the setting
        // is stored as false.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((L1comSixGameActivity) getActivity()).incrementFragCount();
        ((L1comSixGameActivity) getActivity()).checkStatusTo6();

        // These views are looked up here but filled only at the end of onCreateView, once the
        // tiles exist.
        l1comSixGameFirstImageView = view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = view.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = view.findViewById(R.id.l1comSixGameSixthImageView);


        // One player per sound, bound to the activity and reused for every tap in this view.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // First tile, which is right only while the activity counter reads 4.
        l1comSixGameFirstLayout = view.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               // The counter is read fresh at each tap. This listener's wrong branch does not
               // touch it, so after a miss the same tile stays the target.
               if(((L1comSixGameActivity)getActivity()).returnCheckLayoutStatus() == 4){
                   if (soundPrefs.getBoolean("soundPrefs", true)) {
                       correctSound.start();
                   }
                   // INVISIBLE keeps the tile's space in the layout, so the other tiles do not
                   // shift, and a hidden tile takes no further taps.
                   l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);

                   ((L1comSixGameActivity)getActivity()).callToIncrementMainScore();
                   ((L1comSixGameActivity)getActivity()).decrementCheckLayout();

                   // After the decrement, this re-runs the marking method for the shown set so
                   // that a new tile is marked and the activity gets the next name, then
                   // re-enables the other five tiles. For example, with set 1, if the counter now
                   // reads 3, giveLayoutstatusState13 marks the Forth tile and names the digital
                   // power factor meter.
                   switch (randomChecker){
                       case 1:
                           // Its setBackgroundResource calls also replace any red fill left by
                           // wrong taps, so all marks reset together.
                           giveLayoutstatusState13();
                           // Re-enabling undoes the setEnabled(false) from earlier wrong taps, so
                           // those tiles can be tried again against the new target.
                           l1comSixGameSecondLayout.setEnabled(true);
                           l1comSixGameThirdLayout.setEnabled(true);
                           l1comSixGameForthLayout.setEnabled(true);
                           l1comSixGameFifthLayout.setEnabled(true);
                           l1comSixGameSixthLayout.setEnabled(true);
                           break;
                       case 2:
                           giveLayoutstatusState23();
                           l1comSixGameSecondLayout.setEnabled(true);
                           l1comSixGameThirdLayout.setEnabled(true);
                           l1comSixGameForthLayout.setEnabled(true);
                           l1comSixGameFifthLayout.setEnabled(true);
                           l1comSixGameSixthLayout.setEnabled(true);
                           break;
                       case 3:
                           giveLayoutstatusState33();
                           l1comSixGameSecondLayout.setEnabled(true);
                           l1comSixGameThirdLayout.setEnabled(true);
                           l1comSixGameForthLayout.setEnabled(true);
                           l1comSixGameFifthLayout.setEnabled(true);
                           l1comSixGameSixthLayout.setEnabled(true);
                           break;
                   }


               }else{
                   // On a wrong tap the activity takes a heart. The counter is left as it is, so
                   // the target does not move.
                   if (soundPrefs.getBoolean("soundPrefs", true)) {
                       wrongSound.start();
                   }
                   ((L1comSixGameActivity) getActivity()).decrementSixGameHearts();
                   // The red fill stays until the next right tap, when the marking method resets
                   // every tile's background.
                   l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                   // The tile is disabled so it cannot cost a second heart before the target
                   // changes.
                   l1comSixGameFirstLayout.setEnabled(false);
               }
            }
        });


        // Second tile, which is right only while the counter reads 6.
        l1comSixGameSecondLayout = view.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(((L1comSixGameActivity)getActivity()).returnCheckLayoutStatus() == 6){
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);

                    ((L1comSixGameActivity)getActivity()).callToIncrementMainScore();
                    ((L1comSixGameActivity)getActivity()).decrementCheckLayout();

                    // This is the same re-marking as for the First tile, except that the First
                    // tile is among the five re-enabled and this tile stays hidden.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState13();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState23();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState33();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                }else{
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L1comSixGameActivity) getActivity()).decrementSixGameHearts();
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }
            }
        });

        // Third tile, which is right only at counter 1. That is the lowest value any tile accepts,
        // and this is the only branch that schedules the move to the next fragment.
        l1comSixGameThirdLayout = view.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(((L1comSixGameActivity)getActivity()).returnCheckLayoutStatus() == 1){
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);

                    ((L1comSixGameActivity)getActivity()).callToIncrementMainScore();
                    ((L1comSixGameActivity)getActivity()).decrementCheckLayout();

                    // The marking method still runs here. If the counter then reads a value
                    // outside 1 to 6, it matches no case and leaves the backgrounds and the name
                    // as they were.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState13();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState23();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState33();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                    // The last remaining answer: move on to the first fragment after a short pause
                    transitionHandler.postDelayed(new Runnable() {
                        // Runs 1000 ms after the right tap on transitionHandler, unless
                        // onDestroyView has removed it first.
                        @Override
                        public void run() {

                            // The preference is read when the delay ends, not at tap time.
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            // A new instance is created each time, so the next round starts from a
                            // fresh fragment with its own onCreateView.
                            L1ComSixGameFrag1 frag1 = new L1ComSixGameFrag1();

                            // Replacing this fragment in the container destroys this view and so
                            // triggers onDestroyView. The four animators are enter and exit for
                            // the forward move and pop enter and pop exit for Back, and
                            // addToBackStack lets Back return here. commitAllowingStateLoss lets
                            // the commit go through even if the activity state was saved during
                            // the one-second pause, where a plain commit would throw.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                            R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer,
                                            frag1)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);

                }else{
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L1comSixGameActivity) getActivity()).decrementSixGameHearts();
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }
            }
        });


        // Forth tile, which is right only while the counter reads 3.
        l1comSixGameForthLayout = view.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(((L1comSixGameActivity)getActivity()).returnCheckLayoutStatus() == 3){
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);

                    ((L1comSixGameActivity)getActivity()).callToIncrementMainScore();
                    ((L1comSixGameActivity)getActivity()).decrementCheckLayout();

                    // For example, with set 2, if the counter now reads 2, giveLayoutstatusState23
                    // marks the Sixth tile and names the single phase AC motor.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState13();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState23();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState33();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                }else{
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L1comSixGameActivity) getActivity()).decrementSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }
            }
        });


        // Fifth tile, which is right only while the counter reads 5.
        l1comSixGameFifthLayout = view.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(((L1comSixGameActivity)getActivity()).returnCheckLayoutStatus() == 5){
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);

                    ((L1comSixGameActivity)getActivity()).callToIncrementMainScore();
                    ((L1comSixGameActivity)getActivity()).decrementCheckLayout();


                    // For example, with set 3, if the counter now reads 4, giveLayoutstatusState33
                    // marks the First tile, whose image is the male plug, and passes that name to
                    // the activity.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState13();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState23();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState33();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                }else{
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L1comSixGameActivity) getActivity()).decrementSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }
            }
        });


        // Sixth tile, which is right only while the counter reads 2.
        l1comSixGameSixthLayout = view.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(((L1comSixGameActivity)getActivity()).returnCheckLayoutStatus() == 2){
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);

                    ((L1comSixGameActivity)getActivity()).callToIncrementMainScore();
                    ((L1comSixGameActivity)getActivity()).decrementCheckLayout();

                    // Tiles hidden earlier are re-enabled here too, but because they are INVISIBLE
                    // they still take no taps.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState13();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState23();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState33();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            break;
                    }
                }else{
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L1comSixGameActivity) getActivity()).decrementSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }
            }
        });



        // This must come after all six tiles are assigned above, because the marking method it
        // ends with sets every tile's background. It also sets randomChecker before any tap can
        // read it.
        loadSixGameRandomImagesFrag3();

        return view;

    }


    /**
     * Marking for image set 1. It reads the activity counter and, for values 1 to 6, gives the
     * matching tile the correct background and the other five the wrong background, then sends the
     * name of the component pictured on that tile. Any other value matches no case and changes
     * nothing.
     */
    public void giveLayoutstatusState13() {

        // Value to tile: 1 Third, 2 Sixth, 3 Forth, 4 First, 5 Fifth, 6 Second. This is the same
        // pairing the listeners test.
        switch (((L1comSixGameActivity)getActivity()).returnCheckLayoutStatus()){
            // In set 1 the Third tile holds digital_clamp_meter_component1, so counter 1 names the
            // clamp meter.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.clamp_meter_component));
                break;
            // Counter 2 targets the Sixth tile, which shows varmeter_component2 in set 1.
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.varmeter_component));
                break;
            // Counter 3 targets the Forth tile and its power factor meter image.
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.digital_power_factor_meter_component));
                break;
            // Counter 4 targets the First tile, whose set 1 image is cable_ripper1.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.cable_ripper_component));
                break;
            // Counter 5 targets the Fifth tile and its galvanometer image.
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.galvanometer_component));
                break;
            // Counter 6 targets the Second tile and its coaxial cable image.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.coaxial_cable_component));
                break;
        }
    }

    /**
     * Marking for image set 2. It uses the same value-to-tile pairing as giveLayoutstatusState13,
     * and only the names differ, to match the lamps, LED, resistor and motor of this set.
     */
    public void giveLayoutstatusState23() {

        switch (((L1comSixGameActivity)getActivity()).returnCheckLayoutStatus()){
            // In set 2 the Third tile shows flood_light2, so counter 1 names the flood lamp.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.flood_lamp_component));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.single_phase_ac_motor_component));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.flashing_led_component));
                break;
            // Counter 4 again targets the First tile, which here shows the metal halide lamp.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.metal_halide_lamp_component));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.tapped_resistor_component));
                break;
            // Counter 6 targets the Second tile, which shows halogen_lamp1.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.halogent_lamp_component));
                break;
        }
    }


    /**
     * Marking for image set 3. It uses the same pairing as the other two, with names matching the
     * plugs, pliers, transformer and flood light of this set.
     */
    public void giveLayoutstatusState33() {

        switch (((L1comSixGameActivity)getActivity()).returnCheckLayoutStatus()){
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.side_cutting_pliers_component));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.center_tapped_transformer_component));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.female_plug_component));
                break;
            // Counter 4 targets the First tile, which shows the male plug.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.male_plug_component));
                break;
            // The flood lamp name from set 2 is reused here for the Fifth tile, which shows
            // flood_light3 in this set.
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.flood_lamp_component));
                break;
            // Counter 6 targets the Second tile, which shows the diagonal cutting pliers.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L1comSixGameActivity) getActivity()).setSixGameCompName(getResources().getString(R.string.diagonal_cutting_pliers_component));
                break;
        }
    }


    /**
     * Chooses one of three fixed image sets, fills all six slots, and immediately runs that set's
     * marking method, so the first target and its name are set before any tap.
     */
    public void loadSixGameRandomImagesFrag3() {

        // Pick one of three image sets at random
        Random random = new Random();
        // nextInt(3) returns 0, 1 or 2, and the shift maps these to 1 to 3, so a draw of 0 selects
        // set 1. Every case below is reachable, and there is no default.
        int RangomNumber = random.nextInt(3) + 1 ;

        switch (RangomNumber) {
            case 1:
                // Stored before marking so the listeners later choose giveLayoutstatusState13 for
                // this view. The slot order here must match the tile pairing; for example, the
                // cable ripper goes on the First tile for counter 4.
                randomChecker = 1;
                l1comSixGameFirstImageView.setImageResource(R.drawable.cable_ripper1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.coaxial_cable_component2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.digital_clamp_meter_component1);
                l1comSixGameForthImageView.setImageResource(R.drawable.digital_power_factor_meter2);
                l1comSixGameFifthImageView.setImageResource(R.drawable.galvanometer_component2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.varmeter_component2);

                giveLayoutstatusState13();
                break;
            case 2:
                randomChecker = 2;
                l1comSixGameFirstImageView.setImageResource(R.drawable.metal_halide_lamp1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.halogen_lamp1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.flood_light2);
                l1comSixGameForthImageView.setImageResource(R.drawable.flashing_led_component1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.tapped_resistor_component1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.single_phase_ac_motor_component1);
                giveLayoutstatusState23();
                break;
            case 3:
                randomChecker = 3;
                l1comSixGameFirstImageView.setImageResource(R.drawable.male_plug_component2);
                l1comSixGameSecondImageView.setImageResource(R.drawable.high_leverage_diagonal_cutting_pliers);
                l1comSixGameThirdImageView.setImageResource(R.drawable.high_leverage_side_cutting_pliers);
                l1comSixGameForthImageView.setImageResource(R.drawable.female_plug_component1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.flood_light3);
                l1comSixGameSixthImageView.setImageResource(R.drawable.center_tapped_transformer_component1);
                giveLayoutstatusState33();
                break;
        }
    }


    /**
     * Stops pending work before freeing the players that work would use.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the pending move to L1ComSixGameFrag1 so it cannot replace fragments or start
        // nextsound after the view is gone. The null token clears every callback and message on
        // this handler.
        transitionHandler.removeCallbacksAndMessages(null);
        // The right and wrong players are released at once, which ends any sound they are still
        // playing.
        correctSound.release();
        wrongSound.release();

        // Captured in a final local so the delayed release frees this player, whatever the field
        // holds later.
        final MediaPlayer oldNextSound = nextsound;
        // The release is deferred 1500 ms because the transition starts nextsound and then
        // replaces this fragment, which reaches this method right away, so releasing now would cut
        // that sound off. It is posted on its own Handler rather than transitionHandler, which was
        // just cleared above.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);
    }




}
