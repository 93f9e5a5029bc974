/*
 * Runs one round of a six-tile picking game inside L2ComSixGameActivity, with the activity holding
 * the score, the hearts and a status number that says which tile is correct next. On creation it
 * tells the activity to count this fragment and set up the status. It then picks one of three
 * image sets at random and paints the tile matching the current status as correct. Each tap
 * compares the tile's fixed number with the activity's status. A correct tap scores, moves the
 * status on and repaints the tiles, while a wrong tap costs a heart and disables that tile. The
 * correct tap on the tile matched by status 1 schedules, one second later, a replace of this
 * fragment by L2ComSixGameFrag1.
 */
package com.teldetra.forwa.l2comsixgamepackage;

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
 * A simple {@link Fragment} subclass.
 */
public class L2ComSixGameFrag3 extends Fragment {
    /**
     * Filled only by loadSixGameRandomImages3, once per created view; nothing else in the class
     * reads or changes them after that.
     */
    private ImageView l1comSixGameFirstImageView;
    private ImageView l1comSixGameSecondImageView;
    private ImageView l1comSixGameThirdImageView;
    private ImageView l1comSixGameForthImageView;
    private ImageView l1comSixGameFifthImageView;
    private ImageView l1comSixGameSixthImageView;
    /**
     * The six tappable tiles. Each listener answers to one fixed status number: First 4, Second 6,
     * Third 1, Forth 3, Fifth 5, Sixth 2. All three giveLayoutstatusState methods mark the same
     * tile as correct for the same number, so a change to one mapping must be made in the
     * listeners and in all three methods together.
     */
    private LinearLayout l1comSixGameFirstLayout;
    private LinearLayout l1comSixGameSecondLayout;
    private LinearLayout l1comSixGameThirdLayout;
    private LinearLayout l1comSixGameForthLayout;
    private LinearLayout l1comSixGameFifthLayout;
    private LinearLayout l1comSixGameSixthLayout;
    /**
     * Created in onCreateView and released in onDestroyView. Each start is guarded by the
     * "soundPrefs" flag, so with sound off the players exist but stay silent.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    /**
     * Played only by the delayed transition. Unlike the other two players, it is released late in
     * onDestroyView so the sound started just before the fragment replace is not cut off at once.
     */
    private MediaPlayer nextsound;
    /**
     * Holds 1, 2 or 3 after loadSixGameRandomImages3 runs. It picks both the image set and which
     * giveLayoutstatusState method the click listeners call. Before that call it is 0, which no
     * switch case below matches, so the listeners would repaint nothing.
     */
    private int randomChecker;
    /**
     * Bound to the looper of the thread that builds the fragment. It carries only the one-second
     * delayed switch to L2ComSixGameFrag1, and onDestroyView clears it so that switch cannot fire
     * after the view is gone.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Builds the view, registers the fragment with the activity, wires the six tile listeners and
     * ends by loading a random image set. The order matters: every layout field must be assigned
     * before loadSixGameRandomImages3 runs, because it calls a giveLayoutstatusState method that
     * touches all six. The listeners read fields assigned after them, which works because taps
     * only arrive once this method has returned.
     */
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would add it twice.
        View gameView=inflater.inflate(R.layout.l1com_sixgame_fragment_layout,container,false);
        // The flag is read from this object on every tap rather than copied once. A change to the
        // sound setting therefore applies to the very next tap, with true as the value when the
        // key is absent.
        final SharedPreferences soundPrefs= getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        ((L2ComSixGameActivity)getActivity()).l2ComSixGameincrementFragCount();
        ((L2ComSixGameActivity)getActivity()).l2ComSixGamecheckStatusTo6();

        // The two activity calls above run before loadSixGameRandomImages3, which reads the status
        // at the end of this method to paint the first correct tile.
        l1comSixGameFirstImageView=gameView.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView=gameView.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView=gameView.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView=gameView.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView=gameView.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView=gameView.findViewById(R.id.l1comSixGameSixthImageView);
        // Each tap reuses these three players through start; no new player is created per tap.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        // First answers to status 4, and for that status all three sets paint it with the correct
        // background.
        l1comSixGameFirstLayout=gameView.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The status is fetched fresh from the activity on each tap, so a tap is judged
                // against the value left by the latest correct pick.
                if (((L2ComSixGameActivity)getActivity()).l2ComSixGamereturnCheckLayoutStatus()==4){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // INVISIBLE hides the tile but keeps its space, so the other tiles do not
                    // shift after a correct pick.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamecallToIncrementMainScore();
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamedecrementCheckLayout();
                    // The score and the decrement come first, so the giveLayoutstatusState method
                    // called here re-reads the already moved status and paints the next target.
                    // The five other tiles are then re-enabled to undo any disable from earlier
                    // wrong taps. For example, with randomChecker 2 and status 4, tapping First
                    // passes; if the activity then reports 3, giveLayoutstatusState23 marks Forth
                    // as correct and names conservation_tank.
                    switch (randomChecker){
                        case 1: giveLayoutstatusState13();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2: giveLayoutstatusState23();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3: giveLayoutstatusState33();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                }else {
                    // Wrong branch: the tapped tile's number differs from the status. The status
                    // does not move, so the same target stays correct.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L2ComSixGameActivity)getActivity()).decrementl2ComSixGameHearts();
                    // The red colour overrides the drawable background until the next correct
                    // pick, when the giveLayoutstatusState call repaints all six tiles.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling stops a second wrong tap on the same tile from costing another
                    // heart. Only a later correct pick on another tile enables it again.
                    l1comSixGameFirstLayout.setEnabled(false);
                }
            }
        });
        // Second answers to status 6, the highest number any tile checks for.
        l1comSixGameSecondLayout=gameView.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same flow as First, differing only in the status number compared and the
                // five tiles re-enabled afterwards.
                if (((L2ComSixGameActivity)getActivity()).l2ComSixGamereturnCheckLayoutStatus()==6){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamecallToIncrementMainScore();
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamedecrementCheckLayout();
                    // The tapped tile is left out of the re-enable list, but it stays hidden
                    // whatever its enabled state is.
                    switch (randomChecker){
                        case 1: giveLayoutstatusState13();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:giveLayoutstatusState23();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3: giveLayoutstatusState33();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                }else {
                    // A miss here, as on every tile, plays the wrong sound, costs one heart, turns
                    // the tile red and disables it.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L2ComSixGameActivity)getActivity()).decrementl2ComSixGameHearts();
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSecondLayout.setEnabled(false);
                }
            }
        });
        // Third answers to status 1, the lowest number checked. Only its correct branch moves on
        // to another fragment, so it ends the round.
        l1comSixGameThirdLayout=gameView.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When this passes, the decrement below moves the status past 1. If the value the
                // activity then reports is outside 1 to 6, the giveLayoutstatusState switch
                // matches no case, and the backgrounds and component name stay as they were.
                if (((L2ComSixGameActivity)getActivity()).l2ComSixGamereturnCheckLayoutStatus()== 1){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamecallToIncrementMainScore();
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamedecrementCheckLayout();
                    // The tiles are repainted and re-enabled here even though the fragment is
                    // replaced a second later, so any taps in that second are still judged against
                    // the new status.
                    switch (randomChecker){
                        case 1: giveLayoutstatusState13();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:giveLayoutstatusState23();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:giveLayoutstatusState33();
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                    // The one-second delay lets the correct sound and the hidden tile be seen
                    // before the switch. Because it is posted on transitionHandler, onDestroyView
                    // can cancel it if the view goes first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The swing sound starts before the replace, and onDestroyView delays
                            // releasing this player so the replace does not cut it short.
                            if(soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }

                            // A new L2ComSixGameFrag1 is created on each transition; no fragment
                            // instance is reused.
                            L2ComSixGameFrag1 frag1=new L2ComSixGameFrag1();
                            // addToBackStack lets back navigation return to this round with the
                            // given reverse animations. commitAllowingStateLoss lets the delayed
                            // commit go through even if the activity state has already been saved,
                            // where plain commit would throw.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in,
                                            R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer,frag1)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();

                        }
                    },1000);
                }else {
                    // The wrong-tap handling here matches the other tiles and does not schedule
                    // any transition.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L2ComSixGameActivity)getActivity()).decrementl2ComSixGameHearts();
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameThirdLayout.setEnabled(false);
                }
            }
        });
        // Forth answers to status 3.
        l1comSixGameForthLayout=gameView.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A pass moves the status on, after which one of the remaining numbers becomes the
                // target.
                if (((L2ComSixGameActivity)getActivity()).l2ComSixGamereturnCheckLayoutStatus()==3){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamecallToIncrementMainScore();
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamedecrementCheckLayout();
                    // The re-enable list here names every tile except Forth, only in a different
                    // order from the other listeners.
                    switch (randomChecker){
                        case 1: giveLayoutstatusState13();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:giveLayoutstatusState23();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:giveLayoutstatusState33();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                }else {
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L2ComSixGameActivity)getActivity()).decrementl2ComSixGameHearts();
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameForthLayout.setEnabled(false);
                }

            }
        });
        // Fifth answers to status 5.
        l1comSixGameFifthLayout=gameView.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compared with 5, so this tile is the correct one only while the activity reports
                // that value.
                if (((L2ComSixGameActivity)getActivity()).l2ComSixGamereturnCheckLayoutStatus()==5){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamecallToIncrementMainScore();
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamedecrementCheckLayout();
                    switch (randomChecker){
                        case 1: giveLayoutstatusState13();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:giveLayoutstatusState23();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:giveLayoutstatusState33();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }
                }else {
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L2ComSixGameActivity)getActivity()).decrementl2ComSixGameHearts();
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameFifthLayout.setEnabled(false);
                }
            }
        });
        // Sixth answers to status 2.
        l1comSixGameSixthLayout=gameView.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With status 2 this tile is the correct one, and Third, checked against 1, can
                // only follow it.
                if (((L2ComSixGameActivity)getActivity()).l2ComSixGamereturnCheckLayoutStatus()==2){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamecallToIncrementMainScore();
                    ((L2ComSixGameActivity)getActivity()).l2ComSixGamedecrementCheckLayout();
                    // The repaint reads the moved status, so after this pick the correct
                    // background goes to whichever tile the next status maps to.
                    switch (randomChecker){
                        case 1: giveLayoutstatusState13();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                        case 2:giveLayoutstatusState23();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                        case 3: giveLayoutstatusState33();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            break;
                    }
                }else {
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L2ComSixGameActivity)getActivity()).decrementl2ComSixGameHearts();
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1comSixGameSixthLayout.setEnabled(false);
                }
            }
        });
        // Runs last because it reads all six layouts and the status the activity set up above.
        loadSixGameRandomImages3();
        return gameView;
    }
    /**
     * Paints the tiles for the first image set from the activity's current status. Exactly one
     * tile gets the correct background and the other five get the wrong one, and the matching
     * component-name string is handed to the activity. A status outside 1 to 6 changes nothing.
     */
    public void giveLayoutstatusState13(){
        // Example: status 3 marks Forth, the tile showing signal_generator2 in this set, and
        // passes the signal_generator string to the activity.
        switch (((L2ComSixGameActivity)getActivity()).l2ComSixGamereturnCheckLayoutStatus()){
            // Status 1 marks Third, which shows isolator2 in this set, matching the isolator_ok
            // name.
            case 1: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.isolator_ok));
                break;
            case 2: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.teleruptor_ok));
                break;
            case 3: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.signal_generator));
                break;
            // Status 4 marks First, which in this set shows three_phase_transformer2.
            case 4: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.three_phase_transformer));
                break;
            case 5: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.single_phase_isolator));
                break;
            case 6: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.single_phase_transformer));
                break;
        }
    }
    /**
     * The same status-to-tile mapping as giveLayoutstatusState13, but with the names of the second
     * image set. Only the strings differ, so the tile chosen for a given status is the same across
     * the sets.
     */
    public void giveLayoutstatusState23(){
        switch (((L2ComSixGameActivity)getActivity()).l2ComSixGamereturnCheckLayoutStatus()){
            case 1: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.motor_frame));
                break;
            // Status 2 marks Sixth, which shows rotor3 in this set, matching the rotor_ok name.
            case 2: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.rotor_ok));
                break;
            case 3: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.conservation_tank));
                break;
            case 4: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.thermal_relay));
                break;
            case 5: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.stator_ok));
                break;
            case 6: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.three_phase_breaker));
                break;
        }
    }
    /**
     * The third set's version of the same mapping. Status 1 again marks Third, here paired with
     * the three_pole_isolator name and the three_pole_isolator2 image.
     */
    public void giveLayoutstatusState33(){
        switch (((L2ComSixGameActivity)getActivity()).l2ComSixGamereturnCheckLayoutStatus()){
            case 1: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.three_pole_isolator));
                break;
            case 2: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.step_down_transformer));
                break;
            case 3: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.single_phase_isolator));
                break;
            case 4: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.four_pole_isolator));
                break;
            case 5: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.step_up_transformer));
                break;
            // Status 6 marks Second, which in this set shows thermal_relay4.
            case 6: l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L2ComSixGameActivity)getActivity()).setl2ComSixGameCompName(getResources().getString(R.string.thermal_relay));
                break;
        }
    }
    /**
     * Draws one of three image sets, stores which one in randomChecker for the click listeners,
     * fills the six image views, and paints the tiles for the current status with that set's
     * method.
     */
    public void loadSixGameRandomImages3(){
        // A new Random is built on each call, so a recreated view can draw a different set from
        // the one shown before.
        Random random=new Random();
        // nextInt(3) yields 0, 1 or 2, so randomInt is 1 to 3 and every case below is reachable.
        // For example, a draw of 2 gives 3 and selects the isolator and transformer set.
        int randomInt=random.nextInt(3)+1;
        switch (randomInt){
            case 1: randomChecker=1;
                    l1comSixGameFirstImageView.setImageResource(R.drawable.three_phase_transformer2);
                    l1comSixGameSecondImageView.setImageResource(R.drawable.single_phase_transformer2);
                    l1comSixGameThirdImageView.setImageResource(R.drawable.isolator2);
                    l1comSixGameForthImageView.setImageResource(R.drawable.signal_generator2);
                    l1comSixGameFifthImageView.setImageResource(R.drawable.single_phase_isolator);
                    l1comSixGameSixthImageView.setImageResource(R.drawable.teleruptor1);
                // Called after the images are set and randomChecker is stored, so the first
                // painted target matches the pictures just loaded.
                giveLayoutstatusState13();
                     break;
            case 2: randomChecker=2;
                    l1comSixGameFirstImageView.setImageResource(R.drawable.thermal_relay5);
                    l1comSixGameSecondImageView.setImageResource(R.drawable.three_phase_breaker2);
                    l1comSixGameThirdImageView.setImageResource(R.drawable.motor_frame2);
                    l1comSixGameForthImageView.setImageResource(R.drawable.transformer_conservation_tank2);
                    l1comSixGameFifthImageView.setImageResource(R.drawable.motor_startor2);
                    l1comSixGameSixthImageView.setImageResource(R.drawable.rotor3);
                giveLayoutstatusState23();
                break;
            case 3: randomChecker=3;
                    l1comSixGameFirstImageView.setImageResource(R.drawable.four_pole_isolator2);
                    l1comSixGameSecondImageView.setImageResource(R.drawable.thermal_relay4);
                    l1comSixGameThirdImageView.setImageResource(R.drawable.three_pole_isolator2);
                    l1comSixGameForthImageView.setImageResource(R.drawable.single_phase_isolator);
                    l1comSixGameFifthImageView.setImageResource(R.drawable.step_up_transformer1);
                    l1comSixGameSixthImageView.setImageResource(R.drawable.step_down_transformer1);
                giveLayoutstatusState33();
                     break;
        }
    }

    /**
     * Tears down what onCreateView built. It cancels the pending transition, frees the correct and
     * wrong players at once, and frees the swing player after a delay.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending callback on this handler. That covers the delayed
        // replace, which would otherwise call getActivity on a fragment whose view is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // A tap cannot reach these players after the view is destroyed, so they are released
        // immediately.
        correctSound.release();
        wrongSound.release();
        // A separate handler is used because transitionHandler has just been cleared and may be
        // cleared again. This keeps the late release from being removed by that call.
        Handler handler=new Handler();
        // The release acts on the player captured here, not on the field. A later onCreateView
        // that assigns a new nextsound therefore cannot have the new player released by this old
        // callback.
        final MediaPlayer oldNextSound = nextsound;
        // The 1.5 s delay gives the swing sound, started just before the fragment replace that
        // leads to this teardown, time to play before its player is freed.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);
    }
}
