/*
 * Runs one four-option picture question. choseRandomImageToLaod picks one of sixteen fixed setups,
 * fills the four image slots, sends the matching name string to the host activity and stores the
 * correct slot (1 to 4) in randomLoader. Each of the four tap handlers compares its own slot
 * number with randomLoader. A match disables every row, turns it green, raises the activity's
 * score and, one second later, swaps in L3SymMCQFrag3. A miss turns the tapped row red, takes a
 * heart and, when the activity allows it, reveals the right row. The host must be an
 * L3SymbolMCQActivity, because every call to it goes through that cast, and onDestroyView cancels
 * the pending swap and frees the sound players.
 */
package com.teldetra.forwa.l3symbolmcqpackage;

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
 * Every field here belongs to one view lifetime and is reassigned each time onCreateView runs.
 * Returning to this fragment from the back stack therefore builds a fresh random question and
 * counts it again with the activity.
 */
public class L3SymMCQFrag2 extends Fragment {

    /**
     * The four tappable rows, in slot order 1 to 4. Every handler reads all four, so all must be
     * assigned before the first tap can arrive. onCreateView guarantees this by finding them all
     * before it returns the view.
     */
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;

    /**
     * Image views in the same slot order as the rows. The image sitting in slot randomLoader is
     * the symbol whose name is sent to the activity.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;


    /**
     * Correct slot, from 1 to 4, written only by choseRandomImageToLaod. It is 0 until that call,
     * and each handler treats any value other than its own slot number as a wrong answer.
     */
    private int randomLoader;

    /**
     * Created in onCreateView and released in onDestroyView, so each player lives exactly as long
     * as the view that plays it.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    /**
     * Started by the delayed transition just before this fragment is replaced. For that reason
     * onDestroyView releases it later than the other two players.
     */
    private MediaPlayer nextsound;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so
     * posted runnables run there and may touch views. onDestroyView clears its queue, so a pending
     * swap cannot fire after the view is gone.
     */
    private final Handler transitionHandler = new Handler();


    /**
     * Builds the question view every time the fragment's view is created. It inflates the layout,
     * tells the activity another question fragment is showing, looks up the images, makes the
     * players, wires the four rows, and loads a random question last. The question is loaded last
     * because that step writes to views the earlier lines look up.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing true would attach the view twice.
        View rootView = inflater.inflate(R.layout.l1mcqfrag1,container,false);


        // Read once here but queried on every tap and transition with key "soundPrefs" and default
        // true. Sound is therefore on unless that flag was stored as false, and a change made
        // while the question is showing takes effect at the next tap.
        final SharedPreferences soundPreferences = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);


        ((L3SymbolMCQActivity)getActivity()).incrementL3SymMCQFragCount();


        /*
        +++++++++++++++++++++++++++++++++++++++++++ INITIALIZATIONS +++++++++++++++++++++++++++++++++++++++++++++++
         */

        l1mcqFirstImageView = rootView.findViewById(R.id.l1mcqFirstImageView);
        // Image views are looked up before the rows so that choseRandomImageToLaod, called at the
        // end, finds every view it writes to.
        l1mcqSecondImageView = rootView.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = rootView.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = rootView.findViewById(R.id.l1mcqForthImageView);

        // MediaPlayer.create returns a prepared player, so start() can be called straight from a
        // tap without a separate prepare step.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        // Played when moving on to the next question, not on the answer itself.
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        /*
        +++++++++++++++++++++++++++++++++++++++++++ CLICK LISTENERS AND LOGICS  +++++++++++++++++++++++++++++++++++++++++++++++
         */

        l1mcqFirstLayout = rootView.findViewById(R.id.l1mcqFirstLayout);
        // Handler for slot 1. The handlers for slots 2, 3 and 4 repeat this flow with their own
        // slot number and row, so any change to scoring, hearts or the reveal must be made in all
        // four.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Example: cases 1, 5, 9 and 13 of choseRandomImageToLaod set randomLoader to 1,
                // so this branch scores. After case 6, randomLoader is 2 and the else branch runs
                // instead.
                if (randomLoader == 1) {

                    //Correct Answer
                    if(soundPreferences.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }

                    // All four rows are disabled before the score call and the delayed swap.
                    // Without this, further taps during the one-second wait could score again or
                    // cost hearts.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // A plain colour replaces the background drawable that choseRandomImageToLaod
                    // gave this row. The other rows keep their drawables.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    //Increase Points
                    ((L3SymbolMCQActivity)getActivity()).incrementl3SymMcqMainScore();

                    //Next Question
                    transitionHandler.postDelayed(new Runnable() {
                        // Runs 1000 ms after the correct tap, leaving time to see the green row
                        // and hear the sound before the question changes. onDestroyView removes
                        // this runnable if the view goes away first.
                        @Override
                        public void run() {
                            if(soundPreferences.getBoolean("soundPrefs",true)){
                                // Started just before the replace below destroys this view.
                                // onDestroyView waits 1500 ms before releasing this player so the
                                // clip is not cut off.
                                nextsound.start();
                            }
                            L3SymMCQFrag3 l3SymMCQFrag3 = new L3SymMCQFrag3();
                            // Replaces the container's content with the next question fragment and
                            // animates the change with four animators for enter, exit, pop enter
                            // and pop exit. addToBackStack(null) lets Back return here.
                            // commitAllowingStateLoss lets the commit through even if the activity
                            // saved its state during the delay, where commit would throw.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, l3SymMCQFrag3).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {
                    //Wrong!!

                    //Sound
                    if(soundPreferences.getBoolean("soundPrefs",true)){
                        // The wrong clip plays, and a heart is taken on every miss, including a
                        // second miss on the same question.
                        wrongSound.start();
                    }

                    //Decrease Hearts
                    ((L3SymbolMCQActivity)getActivity()).decrementl3SymMcqGameHearts();


                    // Only the tapped row is marked and disabled here. When the activity does not
                    // reveal the answer, the other rows stay live, so each further wrong tap costs
                    // another heart and a later right tap still scores.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);
                    // The activity decides whether the answer is shown. When it returns true, the
                    // right row turns green beside the red one and all four rows are disabled.
                    // This fragment then waits without swapping, because the delayed transition is
                    // posted only on a correct tap.
                    if(((L3SymbolMCQActivity)getActivity()).showl3SymMCQcorrectAnswer()) {
                        // Example: tapping slot 1 after case 10 was loaded leaves randomLoader at
                        // 2. Row 2 turns green, row 1 stays red, and every row is disabled.
                        switch (randomLoader) {
                            case 1:
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2:
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3:
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4:
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                        }
                    }
                }


            }
        });

        // Assigned after slot 1's listener is set. That is fine because the listener only reads
        // this field when tapped, which can only happen after onCreateView has returned.
        l1mcqSecondLayout = rootView.findViewById(R.id.l1mcqSecondLayout);
        // Handler for slot 2. It follows the same flow as slot 1 and is correct only when
        // randomLoader is 2.
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Cases 2, 6, 10 and 14 set randomLoader to 2, so only the winding and connection
                // questions score on this row.
                if (randomLoader == 2) {
                    //Correct Sound
                    if(soundPreferences.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    //Correct Answer
                    l1mcqFirstLayout.setEnabled(false);
                    // Disabling comes before the score call, so a quick second tap on any row is
                    // ignored rather than scored twice.
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // Green marks the correct row. The red and green colours set by the handlers
                    // are the only feedback; the background drawables are not restored afterwards.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    //Increase Points
                    ((L3SymbolMCQActivity)getActivity()).incrementl3SymMcqMainScore();

                    //Next Question
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The preference is checked again when the delayed runnable runs, so a
                            // sound setting changed during the wait is honoured.
                            if(soundPreferences.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            L3SymMCQFrag3 l3SymMCQFrag3 = new L3SymMCQFrag3();
                            // Same transaction as in slot 1's handler. The animators, the
                            // container id and the next fragment class must stay in step across
                            // all four copies.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, l3SymMCQFrag3).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {

                    //Wrong Sound
                    if(soundPreferences.getBoolean("soundPrefs",true)){
                        // The heart is taken before the row is coloured and whether or not the
                        // answer is revealed afterwards.
                        wrongSound.start();
                    }
                    //Decrease Hearts
                    ((L3SymbolMCQActivity)getActivity()).decrementl3SymMcqGameHearts();

                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only this row is disabled. Rows 1, 3 and 4 remain tappable unless the reveal
                    // below runs.
                    l1mcqSecondLayout.setEnabled(false);
                    // The reveal switch is the same in every handler and colours the row numbered
                    // by randomLoader, not the tapped one.
                    if(((L3SymbolMCQActivity)getActivity()).showl3SymMCQcorrectAnswer()) {
                        switch (randomLoader) {
                            case 1:
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2:
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3:
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4:
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                        }
                    }
                }

            }
        });

        // Row and handler for slot 3.
        l1mcqThirdLayout = rootView.findViewById(R.id.l1mcqThirdLayout);
        // Correct when randomLoader is 3. Cases 3, 7, 11 and 15 set that value; these are the
        // contact and plug questions.
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Example: a draw of 6 gives index 7, which loads case 7 with the male plug image
                // in slot 3, so a tap here scores.
                if (randomLoader == 3) {
                    // Correct Sound
                    if(soundPreferences.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    //Correct Answer
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // Colouring happens after disabling. Either order works, but every row must be
                    // disabled before the score call.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    //Increase Points
                    ((L3SymbolMCQActivity)getActivity()).incrementl3SymMcqMainScore();

                    //Next Question
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(soundPreferences.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            L3SymMCQFrag3 l3SymMCQFrag3 = new L3SymMCQFrag3();
                            // On success the fragment leaves the screen through this replace. Its
                            // view is destroyed, and onDestroyView then runs with this runnable
                            // already finished.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, l3SymMCQFrag3).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {
                    //Wrong Sound
                    if(soundPreferences.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }

                    //Decrease Hearts
                    ((L3SymbolMCQActivity)getActivity()).decrementl3SymMcqGameHearts();

                    // Marks the miss in red. The other rows keep the drawables chosen for this
                    // question unless the reveal recolours one.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                    // When the reveal is refused, randomLoader is untouched, so a later tap on the
                    // right row still reaches the scoring branch.
                    if(((L3SymbolMCQActivity)getActivity()).showl3SymMCQcorrectAnswer()) {
                        switch (randomLoader) {
                            case 1:
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2:
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3:
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4:
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                        }
                    }
                }

            }
        });

        // Row and handler for slot 4, the last one looked up. After this, every view that
        // choseRandomImageToLaod writes to is assigned.
        l1mcqForthLayout = rootView.findViewById(R.id.l1mcqForthLayout);
        // Correct when randomLoader is 4. Cases 4, 8, 12 and 16 set that value; these are the
        // meter questions.
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Example: a draw of 15 gives index 16, which loads case 16 with the galvanometer
                // image in slot 4, so this branch scores.
                if (randomLoader == 4) {
                    //Correct Sound
                    if(soundPreferences.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    //Correct Answer
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // Row 4 turns green only after all four rows are disabled, as in the other
                    // handlers.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    //Increase Points
                    ((L3SymbolMCQActivity)getActivity()).incrementl3SymMcqMainScore();

                    //Next Question
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(soundPreferences.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            L3SymMCQFrag3 l3SymMCQFrag3 = new L3SymMCQFrag3();
                            // The new fragment is created fresh on each correct answer and loads
                            // its own question when its view is created.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, l3SymMCQFrag3).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {
                    // Wrong Sound
                    if(soundPreferences.getBoolean("soundPrefs",true)){
                        // Sound is skipped when "soundPrefs" is stored as false. The heart is
                        // taken either way.
                        wrongSound.start();
                    }

                    //Decrease Hearts
                    ((L3SymbolMCQActivity)getActivity()).decrementl3SymMcqGameHearts();

                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // A disabled row ignores taps, so the same wrong row cannot cost a second
                    // heart.
                    l1mcqForthLayout.setEnabled(false);
                    if(((L3SymbolMCQActivity)getActivity()).showl3SymMCQcorrectAnswer()) {
                        // Example: tapping slot 4 after case 9 leaves randomLoader at 1. Row 1
                        // turns green next to red row 4, and all rows lock.
                        switch (randomLoader) {
                            case 1:
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2:
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3:
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 4:
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                        }
                    }
                }

            }
        });

        // Must stay after every findViewById above, because it sets images and backgrounds on all
        // eight views. Called earlier, it would dereference null fields.
        choseRandomImageToLaod();

        // The returned view is added to the container by the fragment manager.
        return rootView;
    }


    /*
    +++++++++++++++++++++++++++++++++++++++++++ IMPLEMENTATIONS +++++++++++++++++++++++++++++++++++++++++++++++++
     */


    public void choseRandomImageToLaod(){
        // Picks and applies one of sixteen fixed setups: the images in all four slots, the name
        // string sent to the activity, the correct slot in randomLoader, and a background drawable
        // per row with correct_answer_background only on the right row. A new Random is made on
        // each call.
        Random random = new Random();
        // nextInt(16) yields 0 to 15, and adding 1 maps that onto 1 to 16. Every case label is
        // therefore reachable, and no draw falls outside the switch.
        int index = random.nextInt(16);
        index=index+1;
        // The cases form four groups, and the correct slot is (index - 1) % 4 + 1. Example: index
        // 10 gives 9 % 4 + 1 = 2. Each group reuses the same four images, and each image is the
        // asked symbol once. Adding a case means setting randomLoader to the slot that shows the
        // named symbol, giving that same row correct_answer_background, and raising the nextInt
        // bound.
        switch (index){
            // Valve group, answer in slot 1. The name string sent to the activity matches the
            // image placed in the first slot.
            case 1:
                // randomLoader is what the four handlers compare against. It must name the row
                // that gets correct_answer_background below, or a tap on the highlighted row would
                // be scored as wrong.
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_ball_valve_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_butterfly_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_gate_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_globe_valve_symbol1);
                ((L3SymbolMCQActivity)getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_ball_valve_symbol));
                // These drawables are per question. A later tap overwrites the tapped row, and a
                // reveal overwrites the right row, with a plain colour.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Winding and connection group, answer in slot 2, with the first image in the second
            // slot.
            case 2:
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_delta_connection_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_lab_windings_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_wave_winding_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_star_connection_symbol1);
                ((L3SymbolMCQActivity)getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_lab_winding_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Contact and plug group, answer in slot 3, where the third image is the named symbol.
            case 3:
                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_female_contact_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_female_plug_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_male_contact_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_male_plug_symbol1);
                ((L3SymbolMCQActivity)getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_male_contact_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Meter group, answer in slot 4, with the named symbol's image in the fourth slot.
            case 4:
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_galvanometer_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_synchronoscope_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_varmeter_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_tachometer_symbol1);
                ((L3SymbolMCQActivity)getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_tachometer_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

            // Valve group again, with the butterfly valve image moved into slot 1 and its name
            // sent, so randomLoader stays 1.
            case 5:
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_butterfly_valve_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_ball_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_gate_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_globe_valve_symbol1);
                ((L3SymbolMCQActivity)getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_butterfly_valve_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Winding group with the delta connection image in slot 2 and the delta name sent, so
            // slot 2 is right again.
            case 6:
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_lab_windings_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_delta_connection_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_wave_winding_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_star_connection_symbol1);
                ((L3SymbolMCQActivity)getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_delta_winding_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Contact and plug group with the male plug image now in slot 3, matching the male
            // plug name sent below.
            case 7:
                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_female_contact_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_female_plug_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_male_plug_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_male_contact_symbol1);
                ((L3SymbolMCQActivity)getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_male_plug_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Meter group with the varmeter image swapped into slot 4, so the same row stays
            // correct.
            case 8:
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_galvanometer_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_synchronoscope_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_tachometer_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_varmeter_symbol1);
                ((L3SymbolMCQActivity)getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_varmeter_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

            // Third valve case: the gate valve image leads and its name is sent, keeping the
            // answer in slot 1.
            case 9:
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_gate_valve_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_ball_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_butterfly_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_globe_valve_symbol1);
                ((L3SymbolMCQActivity)getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_gate_valve_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Third winding case: the wave winding image sits in slot 2 and its name is sent.
            case 10:
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_lab_windings_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_wave_winding_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_delta_connection_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_star_connection_symbol1);
                ((L3SymbolMCQActivity)getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_wave_winding_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Third contact and plug case: the female plug image sits in slot 3 and its name is
            // sent.
            case 11:
                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_female_contact_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_male_plug_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_female_plug_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_male_contact_symbol1);
                ((L3SymbolMCQActivity)getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_female_plug_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Third meter case: the synchronoscope image sits in slot 4 and its name is sent.
            case 12:
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_galvanometer_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_varmeter_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_tachometer_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_synchronoscope_symbol2);
                ((L3SymbolMCQActivity)getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_synchronoscope_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

            // Last valve case: the globe valve image is in slot 1. With this, every valve image
            // has been the asked symbol once.
            case 13:
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_globe_valve_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_ball_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_butterfly_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_gate_valve_symbol1);
                ((L3SymbolMCQActivity)getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_globe_valve_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Last winding case: the star connection image is in slot 2, and the string sent is
            // the star winding name.
            case 14:
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_lab_windings_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_star_connection_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_delta_connection_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_wave_winding_symbol1);
                ((L3SymbolMCQActivity)getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_star_winding_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Last contact and plug case: the female contact image is in slot 3 and its name is
            // sent.
            case 15:
                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_female_plug_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_male_plug_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_female_contact_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_male_contact_symbol1);
                ((L3SymbolMCQActivity)getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_female_contact_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Last meter case: the galvanometer image is in slot 4, completing the four meter
            // questions.
            case 16:
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_synchronoscope_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_varmeter_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_tachometer_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_galvanometer_symbol1);
                ((L3SymbolMCQActivity)getActivity()).setL3SymMCQcomponentName(getResources().getString(R.string.l3_galvanometer_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
        }
    }

    /**
     * Frees what this view owns. Pending callbacks are cleared first so that a delayed swap cannot
     * run against a destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending runnable and message on this handler, including any
        // not-yet-run transition.
        transitionHandler.removeCallbacksAndMessages(null);
        // The correct and wrong players are released at once. Either may be stopped mid-clip, and
        // neither may be used again after this.
        correctSound.release();
        wrongSound.release();
        // Copied into a final local so the delayed runnable releases this view's player. This
        // holds even if onCreateView runs again and stores a new player in nextsound before the
        // 1500 ms pass.
        final MediaPlayer oldNextSound = nextsound;
        // Posted on a fresh handler after the clear above, so the release is not removed with the
        // transition. The 1500 ms wait lets the clip started just before the replace keep playing
        // as the view is torn down.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Releases only the player that belonged to the destroyed view. A player created
                // by a later onCreateView is untouched.
                oldNextSound.release();
            }
        },1500);

    }
}
