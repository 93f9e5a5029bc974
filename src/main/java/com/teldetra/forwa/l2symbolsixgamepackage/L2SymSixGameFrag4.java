/*
 * Runs one six-choice symbol round inside L2SymSixGameActivity, whose check-layout status decides
 * which of six tappable layouts is the current answer. loadSixGameRandomImages4 picks one of three
 * picture sets, records the pick in randomChecker and calls the matching giveLayoutstatusState
 * method. That method highlights the layout whose fixed value equals the status and passes the
 * activity a name string. A matching tap plays a sound, hides the layout, calls the activity's
 * score and l2SymSixGamedecrementCheckLayout methods, then highlights again. Any other tap calls
 * decrementl2SymSixGameHearts and disables that layout. A correct tap on the sixth layout, value
 * 1, also schedules L2SymSixGameFrag5 one second later.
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
 * Every method casts getActivity() to L2SymSixGameActivity, so this fragment works only when that
 * activity hosts it. Under any other host the first cast in onCreateView throws
 * ClassCastException. The fields hold the views and players of the current view only, and each run
 * of onCreateView assigns them again.
 */
public class L2SymSixGameFrag4 extends Fragment {
    /**
     * These are the six tap targets, and each listener ties its layout to one fixed status value:
     * First 6, Second 2, Third 5, Forth 3, Fifth 4, Sixth 1. The three giveLayoutstatusState
     * methods use the same mapping when they choose which layout gets the correct background.
     * Changing a value in one listener therefore needs the same change in all three of those
     * methods.
     */
    private LinearLayout l1comSixGameFirstLayout, l1comSixGameSecondLayout,
            l1comSixGameThirdLayout, l1comSixGameForthLayout,
            l1comSixGameFifthLayout, l1comSixGameSixthLayout;
    /**
     * These are the pictures inside the six layouts. loadSixGameRandomImages4 sets them once per
     * view, and no tap handler changes them, so each picture stays with its layout after that
     * layout is hidden.
     */
    private ImageView l1comSixGameFirstImageView, l1comSixGameSecondImageView,
            l1comSixGameThirdImageView, l1comSixGameForthImageView,
            l1comSixGameFifthImageView, l1comSixGameSixthImageView;

    /**
     * Holds which picture set is showing, from 1 to 3, and stays 0 until loadSixGameRandomImages4
     * runs at the end of onCreateView. Each listener switches on it to call the highlight method
     * of the same set. With 0 no case matches, so a correct tap would leave the highlights and the
     * name untouched.
     */
    private int randomChecker;
    /**
     * These players are created from raw resources in onCreateView. onDestroyView releases
     * correctSound and wrongSound at once and releases nextsound 1.5 seconds later.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * The no-argument constructor binds this Handler to the Looper of the thread that constructs
     * the fragment. It is a field rather than a local so that onDestroyView can drop a pending
     * transition to L2SymSixGameFrag5.
     */
    private final Handler transitionHandler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching it here as well would give the view a parent before the manager tries
        // to add it.
        View v = inflater.inflate(R.layout.l1com_sixgame_fragment_layout,container,false);

        // The prefs are fetched once and captured by every listener and by the transition
        // callback. Each tap reads the flag with default true, so sound plays unless the stored
        // value is false, and a change made elsewhere takes effect on the next tap. The two
        // activity calls that follow run on every view creation, before any listener can fire.
        SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs",Context.MODE_PRIVATE);

        ((L2SymSixGameActivity) getActivity()).l2SymSixGameincrementFragCount();
        ((L2SymSixGameActivity) getActivity()).l2SymSixGamecheckStatusTo6();

        // The image views must be found here, before loadSixGameRandomImages4 sets their pictures
        // at the end of this method.
        l1comSixGameFirstImageView = v.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = v.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = v.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = v.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = v.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = v.findViewById(R.id.l1comSixGameSixthImageView);

        // There is one player per sound, reused for every tap; calling start() on a player already
        // in the Started state has no effect, so rapid taps do not stack the same sound.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        // This player is started only from the delayed transition callback of the sixth layout.
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        // Every layout field is assigned before its listener is set, and all six are assigned
        // before onCreateView returns. A correct tap in any handler touches the other five
        // layouts, and no tap can arrive before the view is returned, so the assignments are
        // complete by then.
        l1comSixGameFirstLayout = v.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is accepted only while the activity reports status 6. Example with
                // randomChecker 1: giveLayoutstatusState14 gave this layout the correct background
                // and the name normally_close_timer_contact_symbol, which matches the picture
                // normally_close_timer_contact_symbol1 loaded into it.
                if(((L2SymSixGameActivity)getActivity()).l2SymSixGamereturnCheckLayoutStatus() == 6) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // INVISIBLE rather than GONE keeps the layout's space, so the remaining five
                    // do not shift. An invisible view no longer receives touches, so an answered
                    // layout cannot be tapped again.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamecallToIncrementMainScore();
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamedecrementCheckLayout();

                    // This runs after l2SymSixGamedecrementCheckLayout, so the highlight method
                    // reads the status that follows this answer. For example, if the status is
                    // then 5 under set 1, the Third layout turns correct and the name becomes
                    // attenuator_symbol. Re-enabling the other five clears any disable left by
                    // wrong taps, and the new drawable backgrounds replace any red.
                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState14();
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

                }
                else{
                    // On a wrong tap the layout stays visible but is shown in red and disabled.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L2SymSixGameActivity)getActivity()).decrementl2SymSixGameHearts();
                    // The plain red colour replaces the drawable background until the next correct
                    // tap, when the highlight method sets a drawable on every layout again.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // A disabled view does not deliver clicks, so each wrong layout calls the
                    // heart decrement at most once per answer. The next correct tap on another
                    // layout enables it again.
                    l1comSixGameFirstLayout.setEnabled(false);
                }
            }
        });

        // The second layout is found and wired the same way as the first; only its accepted status
        // and its re-enable list differ.
        l1comSixGameSecondLayout = v.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 2 is the answer for this layout. Under set 2 the highlight method pairs
                // it with normally_open_push_button_symbol and the picture no_push_button_symbol1.
                if(((L2SymSixGameActivity)getActivity()).l2SymSixGamereturnCheckLayoutStatus() == 2) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamecallToIncrementMainScore();
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamedecrementCheckLayout();

                    // These are the same steps as in the first layout's handler, except that this
                    // layout is left out of the re-enable list because it is now invisible and out
                    // of play.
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
                }
                else{
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L2SymSixGameActivity)getActivity()).decrementl2SymSixGameHearts();
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }
            }
        });

        // The third layout follows the same pattern as the first two.
        l1comSixGameThirdLayout = v.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 5 is the answer here. Under set 3 the name is
                // three_phase_thermal_relay_symbol, shown with the picture
                // thermal_overload_relay_symbol2.
                if(((L2SymSixGameActivity)getActivity()).l2SymSixGamereturnCheckLayoutStatus() == 5) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamecallToIncrementMainScore();
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamedecrementCheckLayout();

                    switch (randomChecker){
                        case 1:
                            giveLayoutstatusState14();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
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
                }
                else{
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L2SymSixGameActivity)getActivity()).decrementl2SymSixGameHearts();
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }
            }
        });

        // The fourth layout follows the same pattern.
        l1comSixGameForthLayout = v.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 3 is the answer here. Under set 1 this is darlington_transistor_symbol,
                // with the picture darlington_transistor_symbol2.
                if(((L2SymSixGameActivity)getActivity()).l2SymSixGamereturnCheckLayoutStatus() == 3) {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamecallToIncrementMainScore();
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamedecrementCheckLayout();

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
                }
                else{
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L2SymSixGameActivity)getActivity()).decrementl2SymSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }
            }
        });

        // The fifth layout follows the same pattern.
        l1comSixGameFifthLayout = v.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 4 is the answer here. Under set 2 this is transducer_symbol, with the
                // picture transducer_symbol1.
                if(((L2SymSixGameActivity)getActivity()).l2SymSixGamereturnCheckLayoutStatus() == 4) {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamecallToIncrementMainScore();
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamedecrementCheckLayout();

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

                }
                else{
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L2SymSixGameActivity)getActivity()).decrementl2SymSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }
            }
        });

        // This is the last layout in the order. Its handler differs from the other five only by
        // the transition it schedules after a correct tap.
        l1comSixGameSixthLayout = v.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 1 is the lowest value any layout accepts, so this is the only handler
                // that also moves the game on to L2SymSixGameFrag5.
                if(((L2SymSixGameActivity)getActivity()).l2SymSixGamereturnCheckLayoutStatus() == 1) {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamecallToIncrementMainScore();
                    ((L2SymSixGameActivity)getActivity()).l2SymSixGamedecrementCheckLayout();

                    // The highlight call runs before the transition is scheduled. If the status
                    // after the decrement matches none of cases 1 to 6, the method changes nothing
                    // and the last highlight stays until the fragment is replaced.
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

                    // The one-second pause keeps the answered round on screen before the swap.
                    // Posting through transitionHandler lets onDestroyView remove this callback,
                    // so leaving the screen within that second cancels the swap.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }
                            // A new instance is created on each run, and this fragment keeps no
                            // reference to it.
                            L2SymSixGameFrag5 nextGame = new L2SymSixGameFrag5();
                            // The enter and exit animations apply to this replacement, and the pop
                            // pair applies when going back, since addToBackStack(null) records the
                            // transaction without a name. commitAllowingStateLoss lets the commit
                            // go through even if the activity saved its state during the
                            // one-second wait, where commit() would throw IllegalStateException.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(
                                            R.animator.left_in,   // enter
                                            R.animator.left_out,  // exit
                                            R.animator.right_in,   // popEnter
                                            R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer,nextGame)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);

                }
                else{
                    // A wrong tap on the last layout takes the same steps as on the other five and
                    // does not schedule a transition.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L2SymSixGameActivity)getActivity()).decrementl2SymSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }
            }
        });

        // This must run after all six layouts are found, because the highlight method it calls
        // sets a background on every layout; called earlier, it would hit null fields. It also
        // sets randomChecker before any tap can reach a listener.
        loadSixGameRandomImages4();

        return v;
    }

    /**
     * Highlights the answer for picture set 1. It reads the activity's status, gives the matching
     * layout correct_answer_background and the other five wrong_answer_background, and passes the
     * activity the string for that picture. loadSixGameRandomImages4 calls it once, and each
     * correct tap calls it again while randomChecker is 1.
     */
    public void giveLayoutstatusState14(){
        // The status maps to layouts as 6 First, 5 Third, 4 Fifth, 3 Forth, 2 Second, 1 Sixth, the
        // same values the listeners test. A status outside 1 to 6 matches no case and leaves every
        // background and the name as they were.
        switch (((L2SymSixGameActivity)getActivity()).l2SymSixGamereturnCheckLayoutStatus()){
            // With status 1 only the Sixth layout is correct; its picture in this set is
            // emergency_stop_normally_close_push_button_symbol1.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L2SymSixGameActivity)getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.emergency_stop_push_button_symbol));
                break;

            // Status 2 marks the Second layout, whose set 1 picture is
            // normally_open_timer_contact_symbol1.
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity)getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.normally_open_timer_contact_symbol));
                break;

            // Status 3 marks the Forth layout, which holds darlington_transistor_symbol2.
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity)getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.darlington_transistor_symbol));
                break;
            // Status 4 marks the Fifth layout, which holds electrical_interlock_symbol2.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity)getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.electrical_interlock_symbol));
                break;

            // Status 5 marks the Third layout, which holds attennuator_symbol2.
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity)getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.attenuator_symbol));
                break;

            // Status 6 marks the First layout, the one accepted first, which holds
            // normally_close_timer_contact_symbol1.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity)getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.normally_close_timer_contact_symbol));
                break;
        }
    }
    /**
     * Uses the same layout mapping as giveLayoutstatusState14 but with the strings for picture set
     * 2; it is called when randomChecker is 2.
     */
    public void giveLayoutstatusState24(){
        // Example: status 6 marks the First layout with the name
        // normally_close_push_button_symbol, for the picture nc_push_button_symbol1. Status 1
        // marks the Sixth layout with tri_state_buffer_symbol.
        switch (((L2SymSixGameActivity)getActivity()).l2SymSixGamereturnCheckLayoutStatus()){
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L2SymSixGameActivity)getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.tri_state_buffer_symbol));
                break;

            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity)getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.normally_open_push_button_symbol));
                break;

            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity)getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.normally_open_timer_contact_symbol));
                break;
            // Status 4 marks the Fifth layout, paired with transducer_symbol.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity)getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.transducer_symbol));
                break;

            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity)getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.normally_close_timer_contact_symbol));
                break;

            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity)getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.normally_close_push_button_symbol));
                break;
        }
    }

    /**
     * This is the version for picture set 3, called when randomChecker is 3. Only the strings
     * differ from the other two highlight methods.
     */
    public void giveLayoutstatusState34(){
        // Example: status 4 marks the Fifth layout with three_phase_fused_isolator_symbol,
        // matching the three_phase_fused_isolator_symbol2 picture loaded there. Status 2 marks the
        // Second layout with variable_capacitor.
        switch (((L2SymSixGameActivity)getActivity()).l2SymSixGamereturnCheckLayoutStatus()){
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L2SymSixGameActivity)getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.three_pole_isolator));
                break;

            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity)getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.variable_capacitor));
                break;

            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity)getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.three_phase_contactor_pole_symbol));
                break;
            // Status 4 again falls on the Fifth layout, as in the other two sets.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity)getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.three_phase_fused_isolator_symbol));
                break;

            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity)getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.three_phase_thermal_relay_symbol));
                break;

            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2SymSixGameActivity)getActivity()).setl2SymSixGameCompName(getResources().getString(R.string.varicap_diode_symbol));
                break;
        }
    }

    /**
     * Chooses one of three fixed picture sets and fills all six image views. It records the choice
     * in randomChecker and calls that set's highlight method, so the first target and name show
     * before any tap. Pictures never move between layouts within a set, so the answer order is
     * fixed per set; only the set varies.
     */
    public void loadSixGameRandomImages4(){
        Random random = new Random();
        // nextInt(3) returns 0, 1 or 2, so adding 1 gives 1 to 3 and exactly one case always runs.
        int randomNumber = random.nextInt(3)+1;

        switch (randomNumber){

            case 1:
                // This is assigned before the highlight call and matches the value the listeners
                // will switch on later.
                randomChecker = 1;
                //load 3 sets l1com sym pics and decide
                l1comSixGameFirstImageView.setImageResource(R.drawable.normally_close_timer_contact_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.normally_open_timer_contact_symbol1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.attennuator_symbol2);
                l1comSixGameForthImageView.setImageResource(R.drawable.darlington_transistor_symbol2);
                l1comSixGameFifthImageView.setImageResource(R.drawable.electrical_interlock_symbol2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.emergency_stop_normally_close_push_button_symbol1);
                // Reads the status the activity holds now; onCreateView made both of its activity
                // calls before reaching this point.
                giveLayoutstatusState14();
                break;

            case 2:
                randomChecker = 2;
                l1comSixGameFirstImageView.setImageResource(R.drawable.nc_push_button_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.no_push_button_symbol1);
                l1comSixGameThirdImageView.setImageResource(R.drawable.normally_close_timer_contact_symbol2);
                l1comSixGameForthImageView.setImageResource(R.drawable.normally_open_timer_contact_symbol2);
                l1comSixGameFifthImageView.setImageResource(R.drawable.transducer_symbol1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.tri_state_buffer_symbol1);
                giveLayoutstatusState24();
                break;

            case 3:
                // Set 3 uses the same steps with its own pictures and giveLayoutstatusState34.
                randomChecker = 3;
                l1comSixGameFirstImageView.setImageResource(R.drawable.varactor_doide_l2_symbol1);
                l1comSixGameSecondImageView.setImageResource(R.drawable.variable_capacitor_l2_symbol2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.thermal_overload_relay_symbol2);
                l1comSixGameForthImageView.setImageResource(R.drawable.three_phase_contactor_pole_symbol2);
                l1comSixGameFifthImageView.setImageResource(R.drawable.three_phase_fused_isolator_symbol2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.three_pole_isolator_symbol1);
                giveLayoutstatusState34();
                break;
        }
    }

    /**
     * Runs when the view is torn down, for example after the replacement by L2SymSixGameFrag5. If
     * this fragment returns from the back stack, onCreateView builds fresh players and views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending callback and message on this handler, including a
        // transition still waiting out its second, so it cannot run after this view is gone.
        transitionHandler.removeCallbacksAndMessages(null);

        // A released player cannot be started again. The listeners that start these two belong to
        // the view being destroyed, so nothing here reaches them afterwards.
        correctSound.release();
        wrongSound.release();

        // Copied to a final local so the callback releases this view's player, even if
        // onCreateView runs again and assigns a new one to nextsound within 1.5 seconds.
        final MediaPlayer oldNextSound = nextsound;
        // nextsound is started just before the replacement that leads here, so releasing it at
        // once would cut the sound off. The 1500 ms delay lets it play first. A separate Handler
        // is used because transitionHandler was just cleared and serves only the transition.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);

    }
}
