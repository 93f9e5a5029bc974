/*
 * Runs one round of a six-choice symbol quiz: six tappable layouts each hold an image, and the
 * activity's check-layout status decides which layout is the current target and which name the
 * activity shows. onCreateView ties each layout to one fixed status value, then ends by calling
 * loadSixGameRandomImages6, which draws one of three image sets, stores it in randomChecker and
 * highlights the target through that set's giveLayoutstatusState method. A correct tap hides the
 * layout, asks the activity to add score and move its status, then highlights again through the
 * same set's method; a wrong tap costs a heart and locks that layout in red. The layout tied to
 * status 1 also queues, after one second, a replacement of this fragment by L2SymSixGameFrag1.
 * onDestroyView cancels that queued step and releases the sound players.
 */
package com.teldetra.forwa.l2symbolsixgamepackage;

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
 * Keeps no score, hearts, status or name of its own; those live in L2SymSixGameActivity, which
 * every handler reaches by casting getActivity(), so this fragment only works while hosted by that
 * activity.
 */
public class L2SymSixGameFrag6 extends Fragment {

    /**
     * Each player is created anew in every onCreateView and released in onDestroyView; each one
     * plays only when the soundPrefs flag reads true, which is also its default.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    private MediaPlayer nextsound;
    /**
     * Carries only the delayed move to L2SymSixGameFrag1; onDestroyView clears every message on
     * it, so a transition still waiting when the view goes away never runs.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Image slots that loadSixGameRandomImages6 fills, all six at once, from the set it draws.
     */
    private ImageView l1comSixGameFirstImageView;
    private ImageView l1comSixGameSecondImageView;
    private ImageView l1comSixGameThirdImageView;
    private ImageView l1comSixGameForthImageView;
    private ImageView l1comSixGameFifthImageView;
    private ImageView l1comSixGameSixthImageView;

    /**
     * Tap targets, one per image slot. The listeners test the status against fixed values: First
     * 5, Second 1, Third 4, Forth 2, Fifth 6, Sixth 3. All three giveLayoutstatusState methods
     * highlight using the same pairing, so changing one side means changing both.
     */
    private LinearLayout l1comSixGameFirstLayout;
    private LinearLayout l1comSixGameSecondLayout;
    private LinearLayout l1comSixGameThirdLayout;
    private LinearLayout l1comSixGameForthLayout;
    private LinearLayout l1comSixGameFifthLayout;
    private LinearLayout l1comSixGameSixthLayout;

    /**
     * Holds the image set (1-3) that loadSixGameRandomImages6 chose. The click handlers use it to
     * call the giveLayoutstatusState method that matches the images on screen. The default 0
     * matches no case, so it must be set before any tap.
     */
    private int randomChecker;

    /**
     * Inflates the view, notifies the activity, binds views and players, attaches the six
     * listeners, and only then draws and shows an image set.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.l1com_sixgame_fragment_layout,container,false);

        // The flag is read at each tap rather than once, so a change to the sound setting while
        // the round is open applies to the next sound.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((L2SymSixGameActivity)getActivity()).l2SymSixGameincrementFragCount();
        ((L2SymSixGameActivity)getActivity()).l2SymSixGamecheckStatusTo6();

        // The two activity calls above must run before loadSixGameRandomImages6 at the end of this
        // method. That method reads the activity's current status to pick the highlighted layout
        // and the name.
        l1comSixGameFirstImageView = v.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = v.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = v.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = v.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = v.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = v.findViewById(R.id.l1comSixGameSixthImageView);

        // Created here, not in a field initializer, because each rebuilt view releases its players
        // in onDestroyView and needs new ones.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        l1comSixGameFirstLayout = v.findViewById(R.id.l1comSixGameFirstLayout);

        // The listener refers to the second to sixth layouts, whose fields are only assigned
        // further down; that is safe because no tap can arrive before this method returns the
        // view.
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Status 5 is this layout's turn. Example: with image set 1, status 5 makes
                // giveLayoutstatusState12 highlight First and pass p_channel_fet_symbol, and
                // First's image is the p_channel drawable.
                if(((L2SymSixGameActivity)getActivity()).l2SymSixGamereturnCheckLayoutStatus() == 5){

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // INVISIBLE keeps the layout's space, so the remaining layouts do not shift
                    // after a correct tap.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);

                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamecallToIncrementMainScore();
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamedecrementCheckLayout();

                    // The activity's status has moved by now, so the same set's method reads the
                    // new value, repaints all six backgrounds (wiping any red left by wrong taps)
                    // and passes the new name. If the new status is outside 1 to 6, no case
                    // matches and backgrounds and name stay as they were.
                    switch (randomChecker){

                        case 1 :
                            giveLayoutstatusState12();

                            // Re-enables the other five, any of which a wrong tap may have
                            // disabled, so the next target can be tapped; this layout is left as
                            // it is and stays hidden.
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 2 :
                            giveLayoutstatusState22();

                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 3 :
                            giveLayoutstatusState32();

                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                }
                else{

                    // Wrong branch: the tap did not match the current status, so it plays the
                    // wrong sound and costs one heart through the activity.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }

                    ((L2SymSixGameActivity)getActivity()).decrementl2SymSixGameHearts();

                    // The red background stays until the next correct tap repaints all six
                    // layouts. Disabling the view stops its listener from firing again, so
                    // repeated taps on the same wrong layout cost no further hearts until a
                    // correct tap re-enables it.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFirstLayout.setEnabled(false);

                }

            }
        });

        // Same steps as the first layout, tested against status 1. Unlike the other five, a
        // correct tap here also ends the round by queuing the move to L2SymSixGameFrag1.
        l1comSixGameSecondLayout = v.findViewById(R.id.l1comSixGameSecondLayout);

        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Example: with image set 3, status 1 highlights Second, whose image is the
                // emergency stop push-button drawable, and the activity shows
                // emergency_stop_push_button_symbol.
                if(((L2SymSixGameActivity)getActivity()).l2SymSixGamereturnCheckLayoutStatus() == 1){

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // Hidden at once, while the fragment swap waits for the delay below.
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);

                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamecallToIncrementMainScore();
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamedecrementCheckLayout();

                    // The highlight still runs here even though the round is ending; if the moved
                    // status matches no case, nothing changes on screen.
                    switch (randomChecker){

                        case 1 :
                            giveLayoutstatusState12();

                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 2 :
                            giveLayoutstatusState22();

                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 3 :
                            giveLayoutstatusState32();

                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                    // Waits 1000 ms so the correct sound and the hidden layout are seen first.
                    // Then it plays the transition sound and replaces this fragment in
                    // level1ComSixGamefragmentContainer. addToBackStack keeps this fragment, so
                    // Back can return to it, and its view is then rebuilt through onCreateView
                    // with a new random set. commitAllowingStateLoss lets the commit proceed even
                    // if the activity has saved its state by the time the delay ends.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // nextsound starts right before the replacement that destroys this
                            // view; onDestroyView delays releasing it so the sound can keep
                            // playing.
                            if(soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }

                            // A new L2SymSixGameFrag1 is built for each transition; nothing from
                            // this fragment is passed to it.
                            L2SymSixGameFrag1 goToFrag1 = new L2SymSixGameFrag1();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer,goToFrag1)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);



                }
                else{

                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }

                    ((L2SymSixGameActivity)getActivity()).decrementl2SymSixGameHearts();

                    // Same wrong-tap handling as the other layouts: red background and disabled
                    // until a correct tap elsewhere.
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);

                }

            }
        });

        // Same steps as the first layout, tested against status 4.
        l1comSixGameThirdLayout = v.findViewById(R.id.l1comSixGameThirdLayout);

        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Example: with image set 1, status 4 highlights Third, whose image is the
                // thermocouple drawable, and the activity shows thermocouple_symbol.
                if(((L2SymSixGameActivity)getActivity()).l2SymSixGamereturnCheckLayoutStatus() == 4){

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // Hidden, not removed, so the grid keeps its shape.
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);

                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamecallToIncrementMainScore();
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamedecrementCheckLayout();

                    // Repaints for the moved status with the method of the set currently shown,
                    // chosen by randomChecker.
                    switch (randomChecker){

                        case 1 :
                            giveLayoutstatusState12();

                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 2 :
                            giveLayoutstatusState22();

                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 3 :
                            giveLayoutstatusState32();

                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                }
                else{

                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }

                    ((L2SymSixGameActivity)getActivity()).decrementl2SymSixGameHearts();

                    // Marks the miss and blocks further taps on this layout until the next correct
                    // tap re-enables it.
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);

                }

            }
        });

        // Same steps as the first layout, tested against status 2.
        l1comSixGameForthLayout = v.findViewById(R.id.l1comSixGameForthLayout);

        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Example: with image set 2, status 2 highlights Forth, whose image is the
                // single-phase motor drawable, and the activity shows single_phase_motor_symbol.
                if(((L2SymSixGameActivity)getActivity()).l2SymSixGamereturnCheckLayoutStatus() == 2){

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);

                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamecallToIncrementMainScore();
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamedecrementCheckLayout();

                    // Re-enables the five others after repainting, clearing the locks that earlier
                    // wrong taps set.
                    switch (randomChecker){

                        case 1 :
                            giveLayoutstatusState12();

                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 2 :
                            giveLayoutstatusState22();

                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 3 :
                            giveLayoutstatusState32();

                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                }
                else{

                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }

                    ((L2SymSixGameActivity)getActivity()).decrementl2SymSixGameHearts();

                    // Marks the miss and blocks further taps on this layout until the next correct
                    // tap re-enables it.
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);

                }

            }
        });

        // Same steps as the first layout, tested against status 6.
        l1comSixGameFifthLayout = v.findViewById(R.id.l1comSixGameFifthLayout);

        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Example: with image set 2, status 6 highlights Fifth, whose image is the
                // normally closed thermal relay contact drawable, and the activity shows
                // normally_close_thermal_relay_contact_symbol.
                if(((L2SymSixGameActivity)getActivity()).l2SymSixGamereturnCheckLayoutStatus() == 6){

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // Hidden, not removed, so the other layouts stay in place.
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);

                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamecallToIncrementMainScore();
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamedecrementCheckLayout();

                    // Repaints for the moved status with the method of the set currently shown.
                    switch (randomChecker){

                        case 1 :
                            giveLayoutstatusState12();

                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 2 :
                            giveLayoutstatusState22();

                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;

                        case 3 :
                            giveLayoutstatusState32();

                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                }
                else{

                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }

                    ((L2SymSixGameActivity)getActivity()).decrementl2SymSixGameHearts();

                    // Marks the miss and blocks further taps on this layout until the next correct
                    // tap re-enables it.
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);

                }

            }
        });

        // Same steps as the first layout, tested against status 3.
        l1comSixGameSixthLayout = v.findViewById(R.id.l1comSixGameSixthLayout);

        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Example: with image set 3, status 3 highlights Sixth, whose image is the relay
                // switch drawable, and the activity shows relay_switch_symbol.
                if(((L2SymSixGameActivity)getActivity()).l2SymSixGamereturnCheckLayoutStatus() == 3){

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);

                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamecallToIncrementMainScore();
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamedecrementCheckLayout();

                    // Repaints for the moved status and re-enables First through Fifth.
                    switch (randomChecker){

                        case 1 :
                            giveLayoutstatusState12();

                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;

                        case 2 :
                            giveLayoutstatusState22();

                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;

                        case 3 :
                            giveLayoutstatusState32();

                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                    }
                }
                else{

                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }

                    ((L2SymSixGameActivity)getActivity()).decrementl2SymSixGameHearts();

                    // Marks the miss and blocks further taps on this layout until the next correct
                    // tap re-enables it.
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);

                }

            }
        });

        // Runs last because its highlight call sets backgrounds on all six layouts, and the last
        // of those fields is assigned just above.
        loadSixGameRandomImages6();

        return v;
    }

    /**
     * Highlights the target for image set 1. It reads the activity's status itself rather than
     * taking it as an argument, so callers must move the status first. The matching layout gets
     * correct_answer_background, the other five get wrong_answer_background, and the activity
     * receives the name for that layout's image. Status 1 to 6 map to Second, Forth, Sixth, Third,
     * First, Fifth; any other value changes nothing.
     */
    public void giveLayoutstatusState12(){

        switch (((L2SymSixGameActivity)getActivity()).l2SymSixGamereturnCheckLayoutStatus()){

            // Example: status 1 marks Second, whose set-1 image is the oscilloscope drawable, so
            // the name passed is oscilloscope_symbol.
            case 1 :
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity)getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.oscilloscope_symbol));
                break;

            case 2 :
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity)getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.npn_transistor_symbol));
                break;

            case 3 :
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L2SymSixGameActivity)getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.optocoupler_symbol));
                break;

            case 4 :
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity)getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.thermocouple_symbol));
                break;

            case 5 :
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity)getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.p_channel_fet_symbol));
                break;

            // Status 6 marks Fifth, whose set-1 image is the motor drawable, paired here with
            // dc_motor_symbol.
            case 6 :
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity)getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.dc_motor_symbol));
                break;
        }
    }

    /**
     * Same status-to-layout mapping as giveLayoutstatusState12, with the names that match the
     * images of set 2.
     */
    public void giveLayoutstatusState22(){

        switch (((L2SymSixGameActivity)getActivity()).l2SymSixGamereturnCheckLayoutStatus()){

            case 1 :
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity)getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.photo_transistor_symbol));
                break;

            case 2 :
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity)getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.single_phase_motor_symbol));
                break;

            case 3 :
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L2SymSixGameActivity)getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.normally_open_thermal_relay_contact_symbol));
                break;

            case 4 :
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity)getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.photo_darlington_symbol));
                break;

            // Status 5 marks First, which holds the dc motor drawable in this set; the same
            // dc_motor_symbol string is the status 6 name in set 1, so the name alone does not
            // tell which set is shown.
            case 5 :
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity)getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.dc_motor_symbol));
                break;

            case 6 :
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity)getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.normally_close_thermal_relay_contact_symbol));
                break;

        }

    }

    /**
     * Same status-to-layout mapping as the other two highlight methods, with the names that match
     * the images of set 3.
     */
    public void giveLayoutstatusState32(){

        switch (((L2SymSixGameActivity)getActivity()).l2SymSixGamereturnCheckLayoutStatus()){

            case 1 :
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity)getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.emergency_stop_push_button_symbol));
                break;

            case 2 :
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity)getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.relay_coil_symbol));
                break;

            case 3 :
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L2SymSixGameActivity)getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.relay_switch_symbol));
                break;

            // Status 4 marks Third; the name passed is thermal_relay, paired with the thermal
            // overload relay drawable loaded into Third for this set.
            case 4 :
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity)getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.thermal_relay));
                break;

            case 5 :
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity)getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.circuit_breaker_symbol));
                break;

            case 6 :
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity)getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.solenoid_valve_symbol));
                break;
        }
    }

    /**
     * Draws one of three image sets with equal chance, fills all six image views, records the draw
     * in randomChecker, and highlights the current target with that set's method. Because each
     * onCreateView calls it, a view rebuilt after returning through Back can show a different set
     * than before.
     */
    public void loadSixGameRandomImages6() {

        Random rand = new Random();

        // nextInt(3) yields 0, 1 or 2, so adding 1 gives the case numbers; for example, a draw of
        // 2 selects the third set.
        int randomNumber = rand.nextInt(3) + 1;      // 1-3

        switch (randomNumber){

            case 1 :
                // Must equal the set drawn here, because each tap later chooses its highlight
                // method from this value, not from the images.
                randomChecker = 1;
                // Each image must match the name that giveLayoutstatusState12 passes when its slot
                // is the target; for example, First here pairs with p_channel_fet_symbol at status
                // 5.
                l1comSixGameFirstImageView.setImageResource(R.drawable.p_channel_field_effect_transistor_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.oscilloscope_cro_symbol2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.thermocouple_symbol2);
                l1comSixGameForthImageView.setImageResource(R.drawable.npn_transistor_l2_symbol2);
                l1comSixGameFifthImageView.setImageResource(R.drawable.motor_l2_symbol2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.optocoupler_or_optoisolator_symbol);
                giveLayoutstatusState12();
                break;

            case 2 :
                randomChecker = 2;

                // Set-2 images, paired by slot with the names in giveLayoutstatusState22; for
                // example, Second with photo_transistor_symbol at status 1.
                l1comSixGameFirstImageView.setImageResource(R.drawable.dc_motor_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.photo_transistor_symbol1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.photo_darlington);
                l1comSixGameForthImageView.setImageResource(R.drawable.single_phase_motor_symbol1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.thermal_relay_normally_close_contact_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.thermal_relay_normally_open_contact_symbol1);

                giveLayoutstatusState22();
                break;

            case 3 :
                randomChecker = 3;

                // Set-3 images, paired by slot with the names in giveLayoutstatusState32; for
                // example, First with circuit_breaker_symbol at status 5.
                l1comSixGameFirstImageView.setImageResource(R.drawable.circuit_breaker_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.emergency_stop_normally_close_push_button_symbol2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.thermal_overload_relay_symbol3);
                l1comSixGameForthImageView.setImageResource(R.drawable.relay_coil_symbol1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.solenoid_valve_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.relay_switch_symbol1);

                giveLayoutstatusState32();
                break;

        }
    }

    /**
     * Runs when this fragment is replaced or removed, including the replacement that the second
     * layout's transition performs.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a transition still waiting from a correct tap on Second, so it cannot swap
        // fragments or call getActivity() after this view is gone.
        transitionHandler.removeCallbacksAndMessages(null);

        // Released here because onCreateView creates new players each time the view is rebuilt.
        correctSound.release();
        wrongSound.release();

        // nextsound may have just been started by the transition runnable whose replacement led
        // here, so it is released 1500 ms later to let it play. The local copy keeps that release
        // aimed at this player even if onCreateView runs again and stores a new one in the field.
        // A separate Handler is used so transitionHandler's clearing cannot cancel the release.
        final MediaPlayer oldNextSound = nextsound;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);

    }
}
