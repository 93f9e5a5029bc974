/*
 * Runs one step of a six-tile matching game. Each tile shows a picture, and the host activity's
 * check-layout status decides which tile is the right answer. loadSixGameRandomImages2 picks one
 * of three picture sets, stores the choice in randomChecker and calls the matching
 * giveLayoutstatusState method. That method paints the expected tile with the correct background
 * and the other five with the wrong background, and hands the expected name to the activity. A
 * click on the expected tile hides it, raises the score, steps the status down and repaints; any
 * other click costs a heart and disables that tile. A correct click on the second tile also swaps
 * in L3ComSixGameFrag3 after one second, and onDestroyView cancels that swap and releases the
 * sounds.
 */
package com.teldetra.forwa.l3comsixgamepackage;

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
 * Keeps no score of its own: score, hearts, status and the shown name all live in
 * L3ComSixGameActivity, reached by casting getActivity(), so hosting this fragment in any other
 * activity throws ClassCastException on the first such call.
 */
public class L3ComSixGameFrag2 extends Fragment {
    /**
     * The six clickable tiles. Each is assigned in onCreateView just before its own listener is
     * set, but every listener and paint method touches all six, so all of them must be assigned
     * before loadSixGameRandomImages2 runs.
     */
    private LinearLayout l1comSixGameFirstLayout,l1comSixGameSecondLayout,l1comSixGameThirdLayout,l1comSixGameSixthLayout,l1comSixGameFifthLayout,l1comSixGameForthLayout;
    /**
     * Picture holders inside the tiles; only loadSixGameRandomImages2 sets their images, and the
     * paint methods rely on those images matching the names they send.
     */
    private ImageView l1comSixGameFirstImageView,l1comSixGameSecondImageView,l1comSixGameThirdImageView,l1comSixGameSixthImageView,l1comSixGameFifthImageView,l1comSixGameForthImageView;
    /**
     * Created for each view in onCreateView and released in onDestroyView; each one is reused for
     * every click, and nextsound plays only when the fragment swaps to the next one.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * Picture set in use, 1 to 3, written only by loadSixGameRandomImages2; the click handlers
     * switch on it to call the paint method for the same set, and any other value would skip the
     * repaint.
     */
    private int randomChecker;
    /**
     * Bound to the looper of the thread that constructs the fragment; it carries only the delayed
     * swap, so onDestroyView can clear it without touching anything else.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Order matters here: the activity calls come first, then the image views and sounds, then the
     * tiles with their listeners. Only after all six tiles exist does loadSixGameRandomImages2
     * paint them; calling it earlier would reach unassigned layout fields.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view=inflater.inflate(R.layout.l1com_sixgame_fragment_layout,container,false);
        //sound preferences
        final SharedPreferences soundPrefs=getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        //calling method to increment changeFragcount
        ((L3ComSixGameActivity)getActivity()).l3ComSixGameincrementFragCount();
        //calling to check status and set layout status to check layout
        ((L3ComSixGameActivity)getActivity()).l3ComSixGamecheckStatusTo6();

        //initialize all imageviews
        l1comSixGameFirstImageView=view.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView=view.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView=view.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView=view.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView=view.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView=view.findViewById(R.id.l1comSixGameSixthImageView);

        //initialize sounds
        correctSound= MediaPlayer.create(getActivity(),R.raw.correct2);
        // MediaPlayer.create returns a prepared player, so the click handlers can call start()
        // directly without a prepare step.
        wrongSound=MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound=MediaPlayer.create(getActivity(),R.raw.swing4);

        //initialze different layouts
        l1comSixGameFirstLayout=view.findViewById(R.id.l1comSixGameFirstLayout);
        // First tile is the right answer only while the activity's status is 4.
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity's current status names the one tile that counts as correct: 1
                // second, 2 third, 3 sixth, 4 first, 5 fourth, 6 fifth. This is the same mapping
                // the giveLayoutstatusState methods use for the highlight.
                switch (((L3ComSixGameActivity)getActivity()).l3ComSixGamereturnCheckLayoutStatus()){
                    case 4:
                        // A missing preference reads as true, so sounds play until the setting is
                        // stored as false.
                        if (soundPrefs.getBoolean("soundPrefs",true)) {
                            correctSound.start();
                        }
                        // INVISIBLE rather than GONE keeps the tile's space, so the remaining
                        // tiles do not shift position.
                        l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                        //increment main score
                        ((L3ComSixGameActivity)getActivity()).l3ComSixGamecallToIncrementMainScore();
                        //set layout status after checking
                        ((L3ComSixGameActivity)getActivity()).l3ComSixGamedecrementCheckLayout();
                        // The score and status change before this repaint, so the paint method
                        // reads the new status. For example, if the decrement takes 4 to 3, the
                        // sixth tile is highlighted next and the activity gets the name for the
                        // sixth picture.
                        switch (randomChecker){
                            case 1:

                        giveLayoutstatusState12();
                                // Re-enables the other five tiles, undoing any disable left by
                                // wrong clicks in this step; the clicked tile is left as it is
                                // because it is now hidden.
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
                        break;
                    // Any status other than 4 means this tile is not the expected one at this
                    // moment.
                    default:
                        if (soundPrefs.getBoolean("soundPrefs",true)) {
                            wrongSound.start();
                        }
                        //reduce one heart
                        ((L3ComSixGameActivity)getActivity()).decrementl3ComSixGameHearts();
                        // The red mark stays until the next correct answer, when the paint method
                        // resets all six tiles with setBackgroundResource.
                        l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                        // Disabling stops further wrong clicks on this tile from each costing
                        // another heart; the tile comes back after the next correct answer.
                        l1comSixGameFirstLayout.setEnabled(false);
                        break;
                }
            }
        });
        l1comSixGameSecondLayout=view.findViewById(R.id.l1comSixGameSecondLayout);
        // Second tile is right only at status 1, the last value in the sequence, so this is the
        // only handler that moves on to the next fragment.
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (((L3ComSixGameActivity)getActivity()).l3ComSixGamereturnCheckLayoutStatus()){
                    // Status 1 is the final step of this fragment.
                    case 1:
                        if (soundPrefs.getBoolean("soundPrefs",true)) {
                            correctSound.start();
                        }
                        l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                        //increment main score
                        ((L3ComSixGameActivity)getActivity()).l3ComSixGamecallToIncrementMainScore();
                        //set layout status after checking
                        ((L3ComSixGameActivity)getActivity()).l3ComSixGamedecrementCheckLayout();
                        // If the decrement takes the status outside 1 to 6, the paint methods fall
                        // to their default branch and leave all backgrounds unchanged.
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
                        // Posted through transitionHandler so onDestroyView can cancel it. The
                        // one-second delay keeps this screen up after the last tile vanishes
                        // before the swap.
                        transitionHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The swing sound starts here, and this fragment is destroyed
                                // right after, which is why onDestroyView releases nextsound late.
                                if (soundPrefs.getBoolean("soundPrefs",true)) {
                                    nextsound.start();
                                }
                                // A new fragment instance on each swap; it replaces whatever is in
                                // level1ComSixGamefragmentContainer rather than being added on
                                // top.
                                Fragment frag=new L3ComSixGameFrag3();
                                // The four animators cover entering and leaving going forward, and
                                // entering and leaving on Back. addToBackStack(null) lets Back
                                // return here, which rebuilds this view and reruns the activity
                                // calls at the top of onCreateView. commitAllowingStateLoss avoids
                                // an IllegalStateException if the activity state was saved during
                                // the delay, at the cost of this transaction not being restored.
                                getActivity().getFragmentManager()
                                        .beginTransaction()
                                        .setCustomAnimations(R.animator.left_in,R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1ComSixGamefragmentContainer,frag)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        },1000);
                        break;
                    // Any status other than 1 makes this a wrong pick.
                    default:
                        if (soundPrefs.getBoolean("soundPrefs",true)) {
                            wrongSound.start();
                        }
                        //reduce one heart
                        ((L3ComSixGameActivity)getActivity()).decrementl3ComSixGameHearts();
                        // Red until the next correct answer repaints every tile.
                        l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                        l1comSixGameSecondLayout.setEnabled(false);
                        break;
                }
            }
        });
        l1comSixGameThirdLayout=view.findViewById(R.id.l1comSixGameThirdLayout);
        // Third tile is right only at status 2.
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (((L3ComSixGameActivity)getActivity()).l3ComSixGamereturnCheckLayoutStatus()){
                    case 2:
                        if (soundPrefs.getBoolean("soundPrefs",true)) {
                            correctSound.start();
                        }
                        // Hidden but still laid out, so the grid keeps its shape.
                        l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                        //increment main score
                        ((L3ComSixGameActivity)getActivity()).l3ComSixGamecallToIncrementMainScore();
                        //set layout status after checking
                        ((L3ComSixGameActivity)getActivity()).l3ComSixGamedecrementCheckLayout();
                        // Same repaint as the other handlers: randomChecker picks the paint method
                        // for the picture set now showing.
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
                        break;
                    // Any status other than 2 makes this a wrong pick.
                    default:
                        if (soundPrefs.getBoolean("soundPrefs",true)) {
                            wrongSound.start();
                        }
                        //reduce one heart
                        ((L3ComSixGameActivity)getActivity()).decrementl3ComSixGameHearts();
                        // The red mark and disable last until the next correct answer.
                        l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                        l1comSixGameThirdLayout.setEnabled(false);
                        break;
                }

            }
        });
        l1comSixGameForthLayout=view.findViewById(R.id.l1comSixGameForthLayout);
        // Fourth tile is right only at status 5.
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (((L3ComSixGameActivity)getActivity()).l3ComSixGamereturnCheckLayoutStatus()){
                    case 5:
                        if (soundPrefs.getBoolean("soundPrefs",true)) {
                            correctSound.start();
                        }
                        // Hidden but still laid out.
                        l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                        //increment main score
                        ((L3ComSixGameActivity)getActivity()).l3ComSixGamecallToIncrementMainScore();
                        //set layout status after checking
                        ((L3ComSixGameActivity)getActivity()).l3ComSixGamedecrementCheckLayout();
                        // Repaint for the new status, using the picture set chosen at load.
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
                        break;
                    // Any status other than 5 makes this a wrong pick.
                    default:
                        if (soundPrefs.getBoolean("soundPrefs",true)) {
                            wrongSound.start();
                        }
                        //reduce one heart
                        ((L3ComSixGameActivity)getActivity()).decrementl3ComSixGameHearts();
                        // The red mark and disable last until the next correct answer.
                        l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                        l1comSixGameForthLayout.setEnabled(false);
                        break;
                }
            }
        });
        l1comSixGameFifthLayout=view.findViewById(R.id.l1comSixGameFifthLayout);
        // Fifth tile is right only at status 6, the highest value handled, so it is the first tile
        // to find if the status starts at 6 and counts down by one.
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (((L3ComSixGameActivity)getActivity()).l3ComSixGamereturnCheckLayoutStatus()){
                    case 6:
                        if (soundPrefs.getBoolean("soundPrefs",true)) {
                            correctSound.start();
                        }
                        // Hidden but still laid out.
                        l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                        //increment main score
                        ((L3ComSixGameActivity)getActivity()).l3ComSixGamecallToIncrementMainScore();
                        //set layout status after checking
                        ((L3ComSixGameActivity)getActivity()).l3ComSixGamedecrementCheckLayout();
                        // Repaint for the new status, using the picture set chosen at load.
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
                        break;
                    // Any status other than 6 makes this a wrong pick.
                    default:
                        if (soundPrefs.getBoolean("soundPrefs",true)) {
                            wrongSound.start();
                        }
                        //reduce one heart
                        ((L3ComSixGameActivity)getActivity()).decrementl3ComSixGameHearts();
                        // The red mark and disable last until the next correct answer.
                        l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                        l1comSixGameFifthLayout.setEnabled(false);
                        break;
                }
            }
        });
        l1comSixGameSixthLayout=view.findViewById(R.id.l1comSixGameSixthLayout);
        // Sixth tile is right only at status 3.
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (((L3ComSixGameActivity)getActivity()).l3ComSixGamereturnCheckLayoutStatus()){
                    case 3:
                        if (soundPrefs.getBoolean("soundPrefs",true)) {
                            correctSound.start();
                        }
                        // Hidden but still laid out.
                        l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                        //increment main score
                        ((L3ComSixGameActivity)getActivity()).l3ComSixGamecallToIncrementMainScore();
                        //set layout status after checking
                        ((L3ComSixGameActivity)getActivity()).l3ComSixGamedecrementCheckLayout();
                        // Repaint for the new status, using the picture set chosen at load.
                        switch (randomChecker){
                            case 1:
                                giveLayoutstatusState12();
                                l1comSixGameFirstLayout.setEnabled(true);
                                l1comSixGameSecondLayout.setEnabled(true);
                                l1comSixGameThirdLayout.setEnabled(true);
                                l1comSixGameForthLayout.setEnabled(true);
                                l1comSixGameFifthLayout.setEnabled(true);
                                break;
                            case 2:
                                giveLayoutstatusState22();
                                l1comSixGameFirstLayout.setEnabled(true);
                                l1comSixGameSecondLayout.setEnabled(true);
                                l1comSixGameThirdLayout.setEnabled(true);
                                l1comSixGameForthLayout.setEnabled(true);
                                l1comSixGameFifthLayout.setEnabled(true);
                                break;
                            case 3:
                                giveLayoutstatusState32();
                                l1comSixGameFirstLayout.setEnabled(true);
                                l1comSixGameSecondLayout.setEnabled(true);
                                l1comSixGameThirdLayout.setEnabled(true);
                                l1comSixGameForthLayout.setEnabled(true);
                                l1comSixGameFifthLayout.setEnabled(true);
                                break;
                        }
                        break;
                    // Any status other than 3 makes this a wrong pick.
                    default:
                        if (soundPrefs.getBoolean("soundPrefs",true)) {
                            wrongSound.start();
                        }
                        //reduce one heart
                        ((L3ComSixGameActivity)getActivity()).decrementl3ComSixGameHearts();
                        // The red mark and disable last until the next correct answer.
                        l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                        l1comSixGameSixthLayout.setEnabled(false);
                        break;
                }
            }
        });

        // Runs last, once all tiles exist, to choose the picture set and paint the first highlight
        // for the status the activity now holds.
        loadSixGameRandomImages2();
        return view;
    }//oncreateview

    /**
     * Paint method for picture set 1. It reads the activity's status, gives the matching tile
     * correct_answer_background and the other five wrong_answer_background, and sends the activity
     * the name of the picture on that tile. It is called from loadSixGameRandomImages2 and after
     * each correct click while randomChecker is 1.
     */
    public void giveLayoutstatusState12() {
        // All six backgrounds are set in every branch, which also wipes the red marks left by
        // wrong clicks.
        switch (((L3ComSixGameActivity)getActivity()).l3ComSixGamereturnCheckLayoutStatus()) {
            // Status 1: second tile, which shows the water turbine picture in set 1.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity)getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.water_turbine));
                break;
            // Status 2: third tile, which shows the flow sensor picture.
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity)getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.flow_sensor));
                break;
            // Status 3: sixth tile, which shows the pressure switch picture.
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L3ComSixGameActivity)getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.pressure_switch));
                break;case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity)getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.dc_field_magnet));
                break;case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity)getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.optical_sensor));
                break;case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity)getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.position_sensor));
                break;
            // Any other status, such as after the last step, changes nothing and sends no name.
            default:
                break;
        }

    }

    /**
     * Paint method for picture set 2, with the same status-to-tile mapping as
     * giveLayoutstatusState12 and names that match the set 2 images.
     */
    public void giveLayoutstatusState22() {
        // Each branch sets all six backgrounds, clearing earlier red marks.
        switch (((L3ComSixGameActivity)getActivity()).l3ComSixGamereturnCheckLayoutStatus()) {
            // Status 1: second tile, which shows the speed sensor picture.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity)getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.speed_sensor));
                break;
            // Status 2: third tile, which shows the temperature sensor picture.
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity)getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.temperature_sensor));
                break;
            // Status 3: sixth tile, which shows the humidity sensor picture.
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L3ComSixGameActivity)getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.humidity_sensor));
                break;
            // Status 4: first tile, which shows the proximity sensor picture.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity)getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.proximity_sensor));
                break;
            // Status 5: fourth tile, which shows the ultrasonic sensor picture.
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity)getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.ultrasonic_sensor));
                break;
            // Status 6: fifth tile, which shows the float sensor picture.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity)getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.float_sensor));
                break;
            // Out-of-range status leaves the tiles and the activity's name untouched.
            default:
                break;
        }

    }

    /**
     * Paint method for picture set 3, with the same status-to-tile mapping and names that match
     * the set 3 images.
     */
    public void giveLayoutstatusState32() {
        // Each branch sets all six backgrounds, clearing earlier red marks.
        switch (((L3ComSixGameActivity)getActivity()).l3ComSixGamereturnCheckLayoutStatus()) {
            // Status 1: second tile, which shows the weight sensor picture.
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity)getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.weight_sensor));
                break;
            // Status 2: third tile, which shows the brushes picture.
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity)getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.brushes_ok));
                break;
            // Status 3: sixth tile, which shows the ultrasonic sensor picture.
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((L3ComSixGameActivity)getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.ultrasonic_sensor));
                break;
            // Status 4: first tile, which shows the level sensor picture.
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity)getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.level_sensor));
                break;
            // Status 5: fourth tile, which shows the optical sensor picture.
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity)getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.optical_sensor));
                break;
            // Status 6: fifth tile, which shows the transformer breather picture.
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((L3ComSixGameActivity)getActivity()).setl3ComSixGameCompName(getResources().getString(R.string.transformer_breather));
                break;
            // Out-of-range status leaves the tiles and the activity's name untouched.
            default:
                break;
        }
    }

    //random images
    public void loadSixGameRandomImages2() {
        // Chooses the picture set for this view, records it in randomChecker for the click
        // handlers, and paints the first highlight.
        Random random = new Random();
        // nextInt(3) returns 0, 1 or 2, so value is 1, 2 or 3 with equal chance; for example, 0
        // gives set 1.
        int value = 1 + random.nextInt(3);

        // Each case sets randomChecker to the same number as value, so later repaints use the
        // paint method for the set shown here.
        switch (value) {
            case 1:
                randomChecker=1;

                // Each tile's image must match the name the paint method sends for that tile's
                // status, so changing an image here means changing the matching string in
                // giveLayoutstatusState12.
                l1comSixGameFirstImageView.setImageResource(R.drawable.dcmotor_field_magnet2);
                l1comSixGameSecondImageView.setImageResource(R.drawable.water_turbine3);
                l1comSixGameThirdImageView.setImageResource(R.drawable.flow_sensor2);
                l1comSixGameForthImageView.setImageResource(R.drawable.optical_sensor1);
                l1comSixGameFifthImageView.setImageResource(R.drawable.position_sensor2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.pressure_switch2);
                // Paints for the status the activity holds after onCreateView's
                // l3ComSixGamecheckStatusTo6 call.
                giveLayoutstatusState12();
                break;
            // Set 2 images pair with the names in giveLayoutstatusState22.
            case 2:
                randomChecker=2;

                l1comSixGameFirstImageView.setImageResource(R.drawable.proximity_sensor2);
                l1comSixGameSecondImageView.setImageResource(R.drawable.speed_sensor2);
                l1comSixGameThirdImageView.setImageResource(R.drawable.tempareture_sensor1);
                l1comSixGameForthImageView.setImageResource(R.drawable.ultra_sonic_sensor);
                l1comSixGameFifthImageView.setImageResource(R.drawable.float_sensor1);
                l1comSixGameSixthImageView.setImageResource(R.drawable.humidity_sensor2);
                // Initial highlight for set 2.
                giveLayoutstatusState22();
                break;case 3:
                randomChecker=3;

                // Set 3 images pair with the names in giveLayoutstatusState32.
                l1comSixGameFirstImageView.setImageResource(R.drawable.level_sensor);
                l1comSixGameSecondImageView.setImageResource(R.drawable.weight_sensor);
                l1comSixGameThirdImageView.setImageResource(R.drawable.brushes2);
                l1comSixGameForthImageView.setImageResource(R.drawable.optical_sensor2);
                l1comSixGameFifthImageView.setImageResource(R.drawable.transformer_breather2);
                l1comSixGameSixthImageView.setImageResource(R.drawable.ultra_sonic_sensor3);
                // Initial highlight for set 3.
                giveLayoutstatusState32();
                break;
        }
    }
    /*destroy*/
    @Override
    public void onDestroyView() {
        // Teardown for this view only; onCreateView makes new players and listeners if the view is
        // rebuilt, for example on Back from the next fragment.
        super.onDestroyView();
        // The null argument removes every pending callback, so a swap that is still waiting cannot
        // run after this view is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // These two only play on clicks, which cannot happen once the view is destroyed, so they
        // are released at once.
        correctSound.release();
        wrongSound.release();
        // nextsound starts in the same runnable that replaces this fragment, so releasing it now
        // would cut that sound off. The local copy keeps the delayed release aimed at this view's
        // player even if a rebuilt view assigns a new one to the field.
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler keeps this release out of transitionHandler, whose queue was just
        // cleared; the 1.5 second wait gives the sound time to play before release.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Releases the player this view created, not whatever the field holds by then.
                oldNextSound.release();
            }
        },1500);
    }
}//mainclass
