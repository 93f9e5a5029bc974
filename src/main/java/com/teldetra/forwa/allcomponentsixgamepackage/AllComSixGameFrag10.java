/*
 * Runs one round of a six-choice picking game inside AllComSixGameActivity, whose integer layout
 * status decides which of six tappable layouts is the right one at any moment.
 * loadSixGameRandomImagesFrag2 picks one of three image sets, records it in randomChecker, and
 * calls the matching giveLayoutstatusState method, which highlights the layout tied to the current
 * status and passes the matching component name to the activity. Each layout's click handler
 * compares the status with its own fixed value: a match plays a sound, hides the layout, and calls
 * the activity's score and status methods before repainting through the same giveLayoutstatusState
 * method, while a mismatch marks the layout red and disables it. Only the second layout, tied to
 * status 1, schedules the switch to AllComSixGameFrag11 one second later. onDestroyView cancels
 * that pending switch and releases the sound players.
 */
package com.teldetra.forwa.allcomponentsixgamepackage;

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

public class AllComSixGameFrag10 extends Fragment {

    /**
     * Holds 1, 2 or 3 once loadSixGameRandomImagesFrag2 has run and picks which of the three
     * giveLayoutstatusState methods every correct tap calls; it stays 0 before that, and a 0 would
     * make every click switch fall through without repainting.
     */
    private int randomChecker; //Checks which random image set is loaded

    /**
     * Assigned in onCreateView; each giveLayoutstatusState method touches all six, so none of them
     * may run until every layout has been found.
     */
    private LinearLayout l1comSixGameFirstLayout, l1comSixGameSecondLayout, l1comSixGameThirdLayout,
            l1comSixGameForthLayout, l1comSixGameFifthLayout, l1comSixGameSixthLayout;

    /**
     * Six image slots in the same order as the six layouts, filled together from one chosen image
     * set.
     */
    private ImageView l1comSixGameFirstImageView, l1comSixGameSecondImageView, l1comSixGameThirdImageView,
            l1comSixGameForthImageView, l1comSixGameFifthImageView, l1comSixGameSixthImageView;

    /**
     * Created per view in onCreateView and released in onDestroyView; swing is started just as the
     * fragment is replaced, so its release is delayed rather than done at once.
     */
    private MediaPlayer correct, wrong, swing;
    /**
     * Built with the fragment, so it posts to the looper of the thread that created it; keeping it
     * in a field lets onDestroyView cancel the delayed switch to the next fragment.
     */
    private final Handler transitionHandler = new Handler();


    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay
     * public and take no arguments.
     */
    public AllComSixGameFrag10() {

        // Required empty public constructor

    }

    /**
     * Inflates the layout, registers the round with the host activity, wires the six click
     * handlers and loads a random image set last. Every call to the host casts getActivity() to
     * AllComSixGameActivity, so hosting this fragment in any other activity throws
     * ClassCastException.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View allComSixGameFragView = inflater.inflate(R.layout.l1com_sixgame_fragment_layout,container, false);

        // The sound flag "soundPrefs" is read from this private store on every tap with a default
        // of true, so sound plays when the key was never written. The two activity calls right
        // after run each time the view is created, before loadSixGameRandomImagesFrag2 reads the
        // status through giveLayoutstatusState.
        final SharedPreferences mSoundPrefs = getActivity().getSharedPreferences("mSoundPrefs",Context.MODE_PRIVATE);

        ((AllComSixGameActivity) getActivity()).allComSixGameincrementFragCount(); //Increments Fragment count from here
        ((AllComSixGameActivity) getActivity()).allComSixGamecheckStatusTo6();

        // The image views are only found here; loadSixGameRandomImagesFrag2 fills them at the end
        // of this method.
        l1comSixGameFirstImageView = allComSixGameFragView.findViewById(R.id.l1comSixGameFirstImageView);
        l1comSixGameSecondImageView = allComSixGameFragView.findViewById(R.id.l1comSixGameSecondImageView);
        l1comSixGameThirdImageView = allComSixGameFragView.findViewById(R.id.l1comSixGameThirdImageView);
        l1comSixGameForthImageView = allComSixGameFragView.findViewById(R.id.l1comSixGameForthImageView);
        l1comSixGameFifthImageView = allComSixGameFragView.findViewById(R.id.l1comSixGameFifthImageView);
        l1comSixGameSixthImageView = allComSixGameFragView.findViewById(R.id.l1comSixGameSixthImageView);

        //*** MediaPlayer ***
        correct = MediaPlayer.create(getActivity(), R.raw.correct2);
        // One player per sound for the life of this view; every tap reuses the same instance
        // instead of creating a new one.
        wrong = MediaPlayer.create(getActivity(), R.raw.wrong);
        swing = MediaPlayer.create(getActivity(), R.raw.swing4);

        // The first layout is the right pick when the status is 4. Across the six handlers the
        // status values are 4, 1, 2, 5, 6 and 3 for first through sixth, matching the layout each
        // giveLayoutstatusState method gives correct_answer_background for that status.
        l1comSixGameFirstLayout= allComSixGameFragView.findViewById(R.id.l1comSixGameFirstLayout);
        l1comSixGameFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is read fresh from the activity at tap time, so the result depends on
                // the activity's current value, not on anything cached in this fragment.
                if(((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus() == 4){
                    // The preference is looked up on each tap, so a change to it takes effect from
                    // the next tap.
                    if(mSoundPrefs.getBoolean("soundPrefs",true)){
                        correct.start();
                    }
                    // INVISIBLE keeps the layout's space in the parent, so the remaining layouts
                    // do not shift after a correct pick.
                    l1comSixGameFirstLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore(); //calls method in the activity that Increments the score
                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();

                    //*** Different LayoutGiverChecker ***
                    switch (randomChecker){
                        // The two activity calls above have already run, so the repaint reads the
                        // updated status and highlights that layout and name, not the one just
                        // hidden. The setEnabled calls undo any disabling left by wrong taps. If
                        // the status is then outside 1 to 6, the repaint method matches no case
                        // and leaves every background as it was.
                        case 1:
                            giveLayoutstatusState12();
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

                }else{
                    // A miss plays the wrong sound under the same preference and calls the hearts
                    // method but leaves the status alone, so the target layout does not change.
                    if(mSoundPrefs.getBoolean("soundPrefs",true)){
                        wrong.start();
                    }
                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    // The red colour replaces the drawable background only until the next correct
                    // tap, when the repaint sets drawable backgrounds on all six layouts again.
                    l1comSixGameFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // A disabled layout fires no click, so a single wrong layout triggers the
                    // hearts call once per target; the next correct tap re-enables it.
                    l1comSixGameFirstLayout.setEnabled(false);
                }
            }
        });

        // Second layout, matched when the status is 1; its handler alone also moves the game on to
        // the next fragment.
        l1comSixGameSecondLayout= allComSixGameFragView.findViewById(R.id.l1comSixGameSecondLayout);
        l1comSixGameSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same check as the other handlers, with 1 as this layout's value.
                if(((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus() == 1){
                    if(mSoundPrefs.getBoolean("soundPrefs",true)){
                        correct.start();
                    }
                    // Hidden on success like the others, and the delayed switch below still runs
                    // even though this layout no longer shows.
                    l1comSixGameSecondLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore(); //calls method in the activity that Increments the score
                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();

                    //*** Different LayoutGiverChecker ***
                    switch (randomChecker){
                        case 1:
                            // Same repaint and re-enable steps as the other handlers; they still
                            // run here before the switch to the next fragment is scheduled.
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

                    //*** PostDelay Next Fragment ***
                    transitionHandler.postDelayed(new Runnable() {
                        // Runs 1000 ms after the correct tap, so the correct sound and repaint can
                        // be seen before the switch; onDestroyView removes it if the view goes
                        // first.
                        @Override
                        public void run() {
                            // swing is started here and keeps playing past the replace below,
                            // which is why onDestroyView waits before releasing it.
                            if(mSoundPrefs.getBoolean("soundPrefs",true)){
                                swing.start();
                            }
                            // Replacing the container destroys this fragment's view and so calls
                            // onDestroyView. The four animators are enter, exit, pop-enter and
                            // pop-exit, and the back stack entry lets Back restore this fragment.
                            // commitAllowingStateLoss lets the commit go through even after the
                            // activity has saved its state, at the cost of that change possibly
                            // not being restored.
                            Fragment allComSixGameFrag11 = new AllComSixGameFrag11();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level1ComSixGamefragmentContainer,allComSixGameFrag11)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);

                }else{
                    // Wrong tap on the second layout: same sound, hearts call and status left
                    // unchanged as in the other handlers.
                    if(mSoundPrefs.getBoolean("soundPrefs",true)){
                        wrong.start();
                    }
                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    // Red marks this wrong layout until the next correct tap resets all
                    // backgrounds.
                    l1comSixGameSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabled so repeated taps on this layout cannot call the hearts method again
                    // for the same target.
                    l1comSixGameSecondLayout.setEnabled(false);
                }
            }
        });

        // Third layout, matched when the status is 2.
        l1comSixGameThirdLayout= allComSixGameFragView.findViewById(R.id.l1comSixGameThirdLayout);
        l1comSixGameThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A match needs the status to be exactly 2 when the tap happens.
                if(((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus() == 2){
                    if(mSoundPrefs.getBoolean("soundPrefs",true)){
                        correct.start();
                    }
                    // Hidden on success, so this layout stays out of play for the rest of this
                    // fragment.
                    l1comSixGameThirdLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore(); //calls method in the activity that Increments the score
                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();

                    //*** Different LayoutGiverChecker ***
                    switch (randomChecker){
                        case 1:
                            // The repaint goes through the method for the loaded set, so the
                            // highlight and name come from the same set as the images on screen.
                            giveLayoutstatusState12();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState22();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState32();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                }else{
                    // Miss on the third layout; the activity status is not touched here.
                    if(mSoundPrefs.getBoolean("soundPrefs",true)){
                        wrong.start();
                    }
                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    // The colour stays until the next correct tap repaints every layout.
                    l1comSixGameThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Re-enabled only by the next correct tap in another handler.
                    l1comSixGameThirdLayout.setEnabled(false);
                }
            }
        });

        // Fourth layout, matched when the status is 5.
        l1comSixGameForthLayout= allComSixGameFragView.findViewById(R.id.l1comSixGameForthLayout);
        l1comSixGameForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exactly 5 is needed; any other status counts as a miss.
                if(((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus() == 5){
                    if(mSoundPrefs.getBoolean("soundPrefs",true)){
                        correct.start();
                    }
                    // Hidden rather than removed, keeping the six-slot layout fixed.
                    l1comSixGameForthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore(); //calls method in the activity that Increments the score
                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();

                    //*** Different LayoutGiverChecker ***
                    switch (randomChecker){
                        case 1:
                            // After the status calls above, the repaint reflects the next target,
                            // and the other five layouts are enabled again.
                            giveLayoutstatusState12();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState22();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState32();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameFifthLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                }else{
                    // Miss on the fourth layout, handled the same way as on the other five.
                    if(mSoundPrefs.getBoolean("soundPrefs",true)){
                        wrong.start();
                    }
                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    // Red until the next correct tap.
                    l1comSixGameForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabled so this layout ignores taps until then.
                    l1comSixGameForthLayout.setEnabled(false);
                }
            }
        });

        // Fifth layout, matched when the status is 6.
        l1comSixGameFifthLayout= allComSixGameFragView.findViewById(R.id.l1comSixGameFifthLayout);
        l1comSixGameFifthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exactly 6 is needed for a match.
                if(((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus() == 6){
                    if(mSoundPrefs.getBoolean("soundPrefs",true)){
                        correct.start();
                    }
                    // Hidden on success.
                    l1comSixGameFifthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore(); //calls method in the activity that Increments the score
                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();

                    //*** Different LayoutGiverChecker ***
                    switch (randomChecker){
                        case 1:
                            // Repaints with the loaded set's method for the status the activity
                            // now holds.
                            giveLayoutstatusState12();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 2:
                            giveLayoutstatusState22();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                        case 3:
                            giveLayoutstatusState32();
                            l1comSixGameSecondLayout.setEnabled(true);
                            l1comSixGameThirdLayout.setEnabled(true);
                            l1comSixGameForthLayout.setEnabled(true);
                            l1comSixGameFirstLayout.setEnabled(true);
                            l1comSixGameSixthLayout.setEnabled(true);
                            break;
                    }

                }else{
                    // Miss on the fifth layout.
                    if(mSoundPrefs.getBoolean("soundPrefs",true)){
                        wrong.start();
                    }
                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    // Red until the next correct tap.
                    l1comSixGameFifthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabled until a correct tap elsewhere re-enables it.
                    l1comSixGameFifthLayout.setEnabled(false);
                }
            }
        });

        // Sixth layout, matched when the status is 3.
        l1comSixGameSixthLayout= allComSixGameFragView.findViewById(R.id.l1comSixGameSixthLayout);
        l1comSixGameSixthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exactly 3 is needed for a match.
                if(((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus() == 3){
                    if(mSoundPrefs.getBoolean("soundPrefs",true)){
                        correct.start();
                    }
                    // Hidden on success.
                    l1comSixGameSixthLayout.setVisibility(View.INVISIBLE);
                    ((AllComSixGameActivity) getActivity()).allComSixGamecallToIncrementMainScore(); //calls method in the activity that Increments the score
                    ((AllComSixGameActivity) getActivity()).allComSixGamedecrementCheckLayout();

                    //*** Different LayoutGiverChecker ***
                    switch (randomChecker){
                        case 1:
                            // Same repaint and re-enable steps, sending the name for the next
                            // status to the activity.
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

                }else{
                    // Miss on the sixth layout.
                    if(mSoundPrefs.getBoolean("soundPrefs",true)){
                        wrong.start();
                    }
                    ((AllComSixGameActivity) getActivity()).decrementAllComSixGameHearts();
                    // Red until the next correct tap.
                    l1comSixGameSixthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabled until then.
                    l1comSixGameSixthLayout.setEnabled(false);
                }
            }
        });

        //Method that loads a random set of images into this fragment
        loadSixGameRandomImagesFrag2();

        // The returned view already has its handlers, its images and the first highlight and name
        // in place.
        return allComSixGameFragView;
    }

    /**
     * Repaint for image set 1: reads the status once, gives the matching layout
     * correct_answer_background and the other five wrong_answer_background, then hands the
     * activity the string for the item in that layout. Example: status 4 highlights the first
     * layout, which shows crimping_tool3, and sends crimping_tool. A status outside 1 to 6 matches
     * no case and changes nothing.
     */
    public void giveLayoutstatusState12(){
        // Each case sets all six backgrounds, which also clears any red colour left by wrong taps.
        switch (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus()){
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.needle_nose_pliers));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.energy_saving_power_meter));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.inductor_ok));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.crimping_tool));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.battery_ok));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.capacitor_ok));
                break;
        }
    }

    /**
     * Same scheme for image set 2; for example status 2 highlights the third layout, which shows
     * connection_box3, and sends connection_box.
     */
    public void giveLayoutstatusState22(){
        // The status is read once here, so all six backgrounds and the name in a case come from
        // the same value.
        switch (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus()){
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.digital_energy_meter));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.connection_box));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.digital_volt_meter));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.watt_meter));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.analog_energy_meter));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.analog_ammeter));
                break;
        }
    }

    /**
     * Same scheme for image set 3; for example status 5 highlights the fourth layout, which shows
     * razo_knife1, and sends razo_knife.
     */
    public void giveLayoutstatusState32(){
        // Any change to which layout a status selects must be matched in the click handler whose
        // value is that status, or a correct tap would count as a miss.
        switch (((AllComSixGameActivity) getActivity()).allComSixGamereturnCheckLayoutStatus()){
            case 1:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.analog_volt_meter));
                break;
            case 2:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.earth_electrode));
                break;
            case 3:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.star_blade_screw_driver));
                break;
            case 4:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.digital_ammeter));
                break;
            case 5:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.razo_knife));
                break;
            case 6:
                l1comSixGameFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1comSixGameFifthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1comSixGameSixthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                ((AllComSixGameActivity) getActivity()).setAllComSixGameCompName(getResources().getString(R.string.conductor_strip));
                break;
        }
    }

    //*** Method that picks one of three image sets at random and loads it ***
    public void loadSixGameRandomImagesFrag2(){
        // A new unseeded Random on each call; only one value is drawn from it.
        Random random = new Random();
        int Low = 1;
        int High = 3+1;
        // nextInt(High - Low) is nextInt(3), returning 0, 1 or 2; adding Low gives 1, 2 or 3, each
        // equally likely.
        int Result = random.nextInt(High-Low) + Low;

        //*** images ***
        final int crimpingTool3= R.drawable.crimping_tool3;
        // These locals only alias drawable ids; which id goes into which slot below must stay in
        // step with the name the matching giveLayoutstatusState method sends for each status.
        final int longNosePliers= R.drawable.long_nose_pliers;
        final int energySaving_PowerMeter= R.drawable.energy_saving_power_meter1;
        final int battery1= R.drawable.battery1;
        final int capacitor1= R.drawable.capacitor1;
        final int inductor3= R.drawable.inductor3;
        final int analogWattmeter2= R.drawable.analog_wattmeter2;
        final int digitalEnergyMeter= R.drawable.digital_energy_meter;
        final int connectionBox2= R.drawable.connection_box3;
        final int energyMeter= R.drawable.energy_meter;
        final int analogAmmeter= R.drawable.analog_ammeter;
        final int digitalVoltmeter= R.drawable.digital_voltmeter;
        final int digitalAmmeter1= R.drawable.digital_ammeter1;
        final int analogVoltMeter1= R.drawable.analog_voltmeter1;
        final int earthElectrode2= R.drawable.earth_electrod2;
        final int razoKnife1= R.drawable.razo_knife1;
        final int conductor1= R.drawable.conductor1;
        final int starBladeScrewDriver= R.drawable.star_blade_screw_driver;

        // Each case stores the set in randomChecker before repainting, so later click handlers
        // repaint with the same set.
        switch (Result){
            case 1:
                randomChecker = 1;
                l1comSixGameFirstImageView.setImageResource(crimpingTool3);
                l1comSixGameSecondImageView.setImageResource(longNosePliers);
                l1comSixGameThirdImageView.setImageResource(energySaving_PowerMeter);
                l1comSixGameForthImageView.setImageResource(battery1);
                l1comSixGameFifthImageView.setImageResource(capacitor1);
                l1comSixGameSixthImageView.setImageResource(inductor3);
                // Sets the first highlight and name for whatever status the activity holds at this
                // point.
                giveLayoutstatusState12();
                break;
            case 2:
                randomChecker = 2;
                l1comSixGameFirstImageView.setImageResource(analogWattmeter2);
                l1comSixGameSecondImageView.setImageResource(digitalEnergyMeter);
                l1comSixGameThirdImageView.setImageResource(connectionBox2);
                l1comSixGameForthImageView.setImageResource(energyMeter);
                l1comSixGameFifthImageView.setImageResource(analogAmmeter);
                l1comSixGameSixthImageView.setImageResource(digitalVoltmeter);
                // Set 2 initial highlight and name, taken from the activity's current status.
                giveLayoutstatusState22();
                break;
            case 3:
                randomChecker = 3;
                l1comSixGameFirstImageView.setImageResource(digitalAmmeter1);
                l1comSixGameSecondImageView.setImageResource(analogVoltMeter1);
                l1comSixGameThirdImageView.setImageResource(earthElectrode2);
                l1comSixGameForthImageView.setImageResource(razoKnife1);
                l1comSixGameFifthImageView.setImageResource(conductor1);
                l1comSixGameSixthImageView.setImageResource(starBladeScrewDriver);
                // Set 3 initial highlight and name, taken from the activity's current status.
                giveLayoutstatusState32();
                break;
            default:
                break;
        }
    }

    /**
     * Cleans up when the view goes away, including when the replace in the second layout's handler
     * runs.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes everything posted on this handler, including the pending switch to
        // AllComSixGameFrag11, so it cannot run against a destroyed view.
        transitionHandler.removeCallbacksAndMessages(null);
        // Released players cannot be reused; onCreateView creates fresh ones if the view is built
        // again.
        correct.release();
        wrong.release();

        //Delay releasing
        final MediaPlayer oldSwing = swing;
        // A separate Handler is used because transitionHandler was just cleared; the 1500 ms gives
        // swing, started just before the replace, time to play before it is released.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The local copy fixes which player is released, even if onCreateView assigns a
                // new swing to the field within those 1500 ms.
                oldSwing.release();
            }
        },1500);
    }


}
