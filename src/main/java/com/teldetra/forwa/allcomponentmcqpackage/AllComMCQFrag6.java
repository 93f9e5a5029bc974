/*
 * Shows one four-option picture question and grades a single tap on it. onCreateView inflates the
 * layout, binds the four images and their tappable layouts, creates three sound players, attaches
 * one click listener per layout and then calls chosel3ComMCQRandomImageToLaod2. That call fills
 * the images, hands the host a name string and stores the correct slot in randomLoader. Each
 * listener compares its own slot number with randomLoader. A match plays a sound, locks every
 * option, raises the host's score and, one second later, replaces this fragment with
 * AllComMCQFrag7; a mismatch costs a heart, marks the tap red and, if the host says so, reveals
 * the right slot. Score, hearts and the reveal setting all live in AllComMCQActivity, and
 * onDestroyView cancels a pending move and frees the players.
 */
package com.teldetra.forwa.allcomponentmcqpackage;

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
 * Extends the framework android.app.Fragment, not the support one, so it has to be shown through
 * the activity's getFragmentManager, which is what the delayed transition below uses.
 */
public class AllComMCQFrag6 extends Fragment{
    /**
     * 1-based slot of the correct option, in First, Second, Third, Forth order. It stays 0 until
     * chosel3ComMCQRandomImageToLaod2 runs, then always holds 1 to 4. The listeners read it at tap
     * time rather than capturing it.
     */
    private int randomLoader;
    /**
     * Picture for each option. Only chosel3ComMCQRandomImageToLaod2 writes to these, so they must
     * be bound before that call.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;
    /**
     * Tappable container around each picture. Each gets its own listener, and each is disabled
     * once it has been graded. On a tap, its drawable background is swapped for a flat green or
     * red colour.
     */
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;
    /**
     * One set of three players is created per view in onCreateView and freed in onDestroyView.
     * correctSound and wrongSound play on a tap; nextsound plays when the move to the next
     * question fires.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    private MediaPlayer nextsound;
    /**
     * Bound to the looper of the thread that builds the fragment. Its only callbacks are the
     * delayed moves to AllComMCQFrag7, which onDestroyView clears as a group.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Runs on every view creation, including when Back brings this fragment off the back stack.
     * Each run bumps the host's fragment count, builds new players and draws a new random
     * question.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the framework adds the returned view to container itself;
        // passing container still lets the root take its layout params.
        View rootView= inflater.inflate(R.layout.l1mcqfrag1,container,false);
        // MODE_PRIVATE. The flag is read again at every tap, so it follows
        // changes made while the screen is open. A missing key counts as sound on. The host must
        // be AllComMCQActivity, since every cast to it here throws ClassCastException for any
        // other activity.
        final SharedPreferences soundPreferences = getActivity().getSharedPreferences("mSoundPrefs",Context.MODE_PRIVATE);
        ((AllComMCQActivity)getActivity()).incrementFragCount();

        // All four image views must be bound here, before the final call at the end of the method,
        // which sets their drawables.
        l1mcqFirstImageView = rootView.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = rootView.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = rootView.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = rootView.findViewById(R.id.l1mcqForthImageView);

        // A new set of players is made each time the view is rebuilt. onDestroyView frees the
        // previous set, so these fields always point at the current view's players.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);


        // Each layout field is assigned just before its own listener is set, yet every listener
        // also touches the other three fields. That works because no click can arrive before
        // onCreateView returns, and by then all four fields are set.
        l1mcqFirstLayout = rootView.findViewById(R.id.l1mcqFirstLayout);
        // Listener for slot 1. A correct tap locks the whole question and schedules the move on; a
        // wrong tap locks only this option, unless the host asks for the answer to be shown.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // randomLoader is read when the tap happens, so it reflects the question drawn at
                // the end of onCreateView.
                if (randomLoader == 1){
                    if (soundPreferences.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }


                    // All four options are disabled before the score or the transition is touched.
                    // A quick second tap therefore cannot add score twice or post a second move.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // A flat colour replaces the correct_answer_background drawable chosen for
                    // this slot. The unnumbered line after it raises the host's score by one for
                    // this question.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllComMCQActivity)getActivity()).incrementAllComMcqMainScore();

                    // The one-second delay leaves the green highlight and sound on screen before
                    // the swap. Posting on transitionHandler, not a fresh Handler, is what lets
                    // onDestroyView cancel the move if the view goes away first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The sound flag is checked again when the move fires, so turning
                            // sound off during the delay silences nextsound.
                            if (soundPreferences.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            // The order matches setCustomAnimations(enter, exit, popEnter,
                            // popExit). The left pair animates going forward; the right pair
                            // animates when Back returns here.
                            int animIn = R.animator.left_in;
                            int animOut = R.animator.left_out;
                            int animIn2 = R.animator.right_in;
                            int animOut2 = R.animator.right_out;

                            // A fresh AllComMCQFrag7 is built on each move. replace takes this
                            // fragment out of level2mcqfragmentContainer, and addToBackStack(null)
                            // lets Back restore it, which rebuilds its view and draws a new
                            // question. commitAllowingStateLoss lets the commit go through even
                            // after the activity has saved its state, but then this transaction is
                            // not kept in that saved state.
                            Fragment allComMCQFrag7 = new AllComMCQFrag7();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(animIn, animOut,
                                    animIn2, animOut2)
                                    .replace(R.id.level2mcqfragmentContainer, allComMCQFrag7)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);

                }
                else{

                    // Wrong tap. The heart is taken on the unnumbered line below for every wrong
                    // option tapped; only this option is disabled, so the same one cannot cost two
                    // hearts.
                    if (soundPreferences.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllComMCQActivity)getActivity()).decrementAllComMcqGameHearts();

                    // Red replaces the wrong_answer_background drawable. Because only this layout
                    // is disabled, the player may go on to try the others when the answer is not
                    // revealed.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));


                    l1mcqFirstLayout.setEnabled(false);

                    // When the host's setting is true, the correct slot turns green and all four
                    // options are disabled, which ends input on this question. No move to
                    // AllComMCQFrag7 is posted on this path.
                    if (((AllComMCQActivity)getActivity()).showAllMCQcorrectAnswer()){
                        // Example: randomLoader 3 colours l1mcqThirdLayout green, while the tapped
                        // first layout stays red.
                        switch (randomLoader){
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

        // Bound just before its listener, as with slot 1. The other listeners also reach this
        // field when they lock or reveal.
        l1mcqSecondLayout = rootView.findViewById(R.id.l1mcqSecondLayout);
        // Listener for slot 2. It follows the same flow as slot 1 with 2 as the winning value, so
        // any change to grading has to be repeated in all four listeners.
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Example: after draw 6, 10 or 14, randomLoader is 2, so a tap here takes the
                // correct branch.
                if (randomLoader == 2){
                    if (soundPreferences.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // Locking all four comes first here too, so the score and the move happen once
                    // per question.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllComMCQActivity)getActivity()).incrementAllComMcqMainScore();

                    // The same cancellable one-second move as in the slot 1 listener, replacing
                    // this fragment with AllComMCQFrag7 in the same container.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPreferences.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            int animIn = R.animator.left_in;
                            int animOut = R.animator.left_out;
                            int animIn2 = R.animator.right_in;
                            int animOut2 = R.animator.right_out;

                            Fragment allComMCQFrag7 = new AllComMCQFrag7();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(animIn, animOut,
                                    animIn2, animOut2)
                                    .replace(R.id.level2mcqfragmentContainer, allComMCQFrag7)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                }
                else{

                    // A wrong tap on slot 2 plays the error sound, and the heart is taken on the
                    // line below.
                    if (soundPreferences.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllComMCQActivity)getActivity()).decrementAllComMcqGameHearts();

                    // Marks only this option red and disables it; the other three stay usable
                    // unless the reveal below locks them.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));


                    l1mcqSecondLayout.setEnabled(false);

                    // The same reveal as in slot 1: the green slot follows randomLoader, and
                    // nothing is scheduled afterwards.
                    if (((AllComMCQActivity)getActivity()).showAllMCQcorrectAnswer()){
                        switch (randomLoader){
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

        // Bound just before its listener, like the other three.
        l1mcqThirdLayout = rootView.findViewById(R.id.l1mcqThirdLayout);
        // Listener for slot 3, graded the same way as the other three with 3 as the winning value.
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Example: a draw of 7 gives (7 - 1) % 4 + 1 = 3, so only this listener takes the
                // correct branch.
                if (randomLoader == 3){
                    if (soundPreferences.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }


                    // Locking all four before scoring keeps one score increase per question, even
                    // with fast repeated taps.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllComMCQActivity)getActivity()).incrementAllComMcqMainScore();

                    // The delayed move to AllComMCQFrag7, posted on the shared handler so
                    // onDestroyView can drop it.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPreferences.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            int animIn = R.animator.left_in;
                            int animOut = R.animator.left_out;
                            int animIn2 = R.animator.right_in;
                            int animOut2 = R.animator.right_out;

                            Fragment allComMCQFrag7 = new AllComMCQFrag7();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(animIn, animOut,
                                    animIn2, animOut2)
                                    .replace(R.id.level2mcqfragmentContainer, allComMCQFrag7)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                }
                else{

                    // The error sound follows the same live flag check as every other sound here.
                    if (soundPreferences.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllComMCQActivity)getActivity()).decrementAllComMcqGameHearts();

                    // Only this option turns red and disabled, so the player may try another, each
                    // miss costing one more heart.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));


                    l1mcqThirdLayout.setEnabled(false);

                    // The reveal path paints the randomLoader slot green and disables everything
                    // without posting a move.
                    if (((AllComMCQActivity)getActivity()).showAllMCQcorrectAnswer()){
                        switch (randomLoader){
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

        // Last layout bound. After this line all four fields are set, which the listeners rely on.
        l1mcqForthLayout = rootView.findViewById(R.id.l1mcqForthLayout);
        // Listener for slot 4, graded the same way with 4 as the winning value.
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Example: draws 4, 8, 12 and 16 all set randomLoader to 4.
                if (randomLoader == 4){
                    if (soundPreferences.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }


                    // All four options are locked before the score rises, so a double tap cannot
                    // count twice.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllComMCQActivity)getActivity()).incrementAllComMcqMainScore();

                    // After one second, plays nextsound if enabled and swaps in AllComMCQFrag7
                    // with the same animations and back-stack entry as the other slots.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPreferences.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            int animIn = R.animator.left_in;
                            int animOut = R.animator.left_out;
                            int animIn2 = R.animator.right_in;
                            int animOut2 = R.animator.right_out;

                            Fragment allComMCQFrag7 = new AllComMCQFrag7();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(animIn, animOut,
                                    animIn2, animOut2)
                                    .replace(R.id.level2mcqfragmentContainer, allComMCQFrag7)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                }
                else{

                    // A wrong tap: the sound, then a heart lost on the unnumbered line below.
                    if (soundPreferences.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllComMCQActivity)getActivity()).decrementAllComMcqGameHearts();

                    // The red colour overwrites the drawable background that the draw gave this
                    // layout.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));


                    l1mcqForthLayout.setEnabled(false);


                    // If the host asks for a reveal, the correct slot is shown and input ends;
                    // otherwise the player may keep trying.
                    if (((AllComMCQActivity)getActivity()).showAllMCQcorrectAnswer()){
                        switch (randomLoader){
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

        // Runs last because it writes to all four image views, all four layouts and the host. It
        // also sets randomLoader, which the listeners above read.
        chosel3ComMCQRandomImageToLaod2();

        // The caller attaches this view to the container.
        return rootView;
    }



    /**
     * Draws one of 16 arrangements and applies it. The cases form four groups that share the same
     * four drawables, and the group alone fixes the correct slot: cases 1, 5, 9 and 13 use slot 1,
     * cases 2, 6, 10 and 14 use slot 2, and so on, so randomLoader = (n - 1) % 4 + 1. For n = 11,
     * that gives 10 % 4 + 1 = 3. Within a group, only the drawable order and the string passed to
     * the host change.
     */
    public void chosel3ComMCQRandomImageToLaod2(){

        // A new Random is made on every call, and nothing is kept between questions, so the same
        // arrangement can come up twice in a row.
        Random random = new Random();
        // nextInt(16) returns 0 to 15, and the +1 shifts that to 1 to 16, one value per case
        // below. Every value has a case, so randomLoader always ends between 1 and 4.
        int randomForAllComMCQimagesAnsweringFragment = random.nextInt(16) + 1;

        switch (randomForAllComMCQimagesAnsweringFragment){
            // Slot 1 group: the commutator, brushes, field magnet and turbine drawables, with the
            // correct one placed first.
            case 1 :
                // The value written here has to match which layout gets correct_answer_background
                // below, or grading and highlighting will disagree.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.commutator2);
                l1mcqSecondImageView.setImageResource(R.drawable.commutator_with_brushes);
                l1mcqThirdImageView.setImageResource(R.drawable.dcmotor_field_magnet2);
                l1mcqForthImageView.setImageResource(R.drawable.water_turbine3);

                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.commutator_ok));


                // Each case gives correct_answer_background to the slot named by randomLoader and
                // wrong_answer_background to the rest. A later tap overwrites the tapped layout
                // with a flat colour.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Slot 2 group: the flow, optical, position and pressure drawables, with the correct
            // one placed second.
            case 2 :
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.flow_sensor2);
                l1mcqSecondImageView.setImageResource(R.drawable.optical_sensor1);
                l1mcqThirdImageView.setImageResource(R.drawable.position_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.pressure_switch2);

                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.optical_sensor));

                // Only the second layout gets the correct background, matching randomLoader = 2.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Slot 3 group: the proximity, speed, temperature and ultrasonic drawables, with the
            // correct one placed third.
            case 3 :
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.proximity_sensor2);
                l1mcqSecondImageView.setImageResource(R.drawable.speed_sensor2);
                l1mcqThirdImageView.setImageResource(R.drawable.tempareture_sensor1);
                l1mcqForthImageView.setImageResource(R.drawable.ultra_sonic_sensor);

                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.temperature_sensor));


                // The third layout alone gets the correct background, matching randomLoader = 3.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Slot 4 group: the float, humidity, level and weight drawables, with the correct one
            // placed last.
            case 4 :
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.float_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.humidity_sensor2);
                l1mcqThirdImageView.setImageResource(R.drawable.level_sensor);
                l1mcqForthImageView.setImageResource(R.drawable.weight_sensor);

                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.weight_sensor));


                // The fourth layout alone gets the correct background, matching randomLoader = 4.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

            // Same four drawables as case 1 with the first two swapped. The first slot still holds
            // the right answer, now paired with a different name string.
            case 5 :
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.commutator_with_brushes);
                l1mcqSecondImageView.setImageResource(R.drawable.commutator2);
                l1mcqThirdImageView.setImageResource(R.drawable.dcmotor_field_magnet2);
                l1mcqForthImageView.setImageResource(R.drawable.water_turbine3);

                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.commutator_with_brushes));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Same drawables as case 2, now with flow_sensor2 in the correct second slot.
            case 6 :
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.optical_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.flow_sensor2);
                l1mcqThirdImageView.setImageResource(R.drawable.position_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.pressure_switch2);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.flow_sensor));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Same drawables as case 3, now with ultra_sonic_sensor in the correct third slot.
            case 7 :
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.proximity_sensor2);
                l1mcqSecondImageView.setImageResource(R.drawable.speed_sensor2);
                l1mcqThirdImageView.setImageResource(R.drawable.ultra_sonic_sensor);
                l1mcqForthImageView.setImageResource(R.drawable.tempareture_sensor1);

                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.ultrasonic_sensor));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Same drawables as case 4, now with level_sensor in the correct fourth slot.
            case 8 :
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.float_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.humidity_sensor2);
                l1mcqThirdImageView.setImageResource(R.drawable.weight_sensor);
                l1mcqForthImageView.setImageResource(R.drawable.level_sensor);

                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.level_sensor));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

            // Third slot 1 arrangement: dcmotor_field_magnet2 now takes the first, correct slot.
            case 9 :
                randomLoader = 1;
                    l1mcqFirstImageView.setImageResource(R.drawable.dcmotor_field_magnet2);
                l1mcqSecondImageView.setImageResource(R.drawable.commutator2);
                l1mcqThirdImageView.setImageResource(R.drawable.commutator_with_brushes);
                l1mcqForthImageView.setImageResource(R.drawable.water_turbine3);

                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.dc_field_magnet));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Third slot 2 arrangement: position_sensor2 moves into the correct second slot.
            case 10 :
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.optical_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.position_sensor2);
                l1mcqThirdImageView.setImageResource(R.drawable.flow_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.pressure_switch2);

                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.position_sensor));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Third slot 3 arrangement: speed_sensor2 moves into the correct third slot.
            case 11 :
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.proximity_sensor2);
                l1mcqSecondImageView.setImageResource(R.drawable.ultra_sonic_sensor);
                l1mcqThirdImageView.setImageResource(R.drawable.speed_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.tempareture_sensor1);

                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.speed_sensor));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Third slot 4 arrangement: humidity_sensor2 moves into the correct fourth slot.
            case 12 :
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.float_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.level_sensor);
                l1mcqThirdImageView.setImageResource(R.drawable.weight_sensor);
                l1mcqForthImageView.setImageResource(R.drawable.humidity_sensor2);

                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.humidity_sensor));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

            // Last slot 1 arrangement: water_turbine3 now takes the first slot.
            case 13 :
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.water_turbine3);
                l1mcqSecondImageView.setImageResource(R.drawable.commutator2);
                l1mcqThirdImageView.setImageResource(R.drawable.commutator_with_brushes);
                l1mcqForthImageView.setImageResource(R.drawable.dcmotor_field_magnet2);

                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.water_turbine));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Last slot 2 arrangement: pressure_switch2 moves into the second slot.
            case 14 :
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.optical_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.pressure_switch2);
                l1mcqThirdImageView.setImageResource(R.drawable.flow_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.position_sensor2);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.pressure_switch));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Last slot 3 arrangement: proximity_sensor2 moves into the third slot.
            case 15 :
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.speed_sensor2);
                l1mcqSecondImageView.setImageResource(R.drawable.ultra_sonic_sensor);
                l1mcqThirdImageView.setImageResource(R.drawable.proximity_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.tempareture_sensor1);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.proximity_sensor));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Last slot 4 arrangement: float_sensor1 moves into the fourth slot, which ends the 16
            // cases.
            case 16 :
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.humidity_sensor2);
                l1mcqSecondImageView.setImageResource(R.drawable.level_sensor);
                l1mcqThirdImageView.setImageResource(R.drawable.weight_sensor);
                l1mcqForthImageView.setImageResource(R.drawable.float_sensor1);
                ((AllComMCQActivity)getActivity()).setAllComMCQcomponentName(getResources().getString(R.string.float_sensor));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

        }
    }





    /**
     * Runs when AllComMCQFrag7 replaces this fragment and keeps it on the back stack, as well as
     * on final teardown. Because a later onCreateView builds new players, this view's set must be
     * freed here.
     */
    @Override
    public void onDestroyView() {
        // The superclass call comes first; everything after it touches only this fragment's own
        // handler and players.
        super.onDestroyView();
        // The null token removes every pending callback and message, which here means any
        // scheduled move to AllComMCQFrag7, so no transaction runs after the view is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // These two are freed at once, since the view whose listeners could start them no longer
        // exists.
        correctSound.release();
        wrongSound.release();

        // Released later so a pending transition sound can still play
        final MediaPlayer oldNextSound = nextsound;
        // The player is copied into a local so the delayed release frees this view's player, even
        // if a returning view has already reassigned nextsound. A separate Handler is used so the
        // next call to removeCallbacksAndMessages on transitionHandler cannot cancel this release.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 1.5 seconds after the view was destroyed, freeing the copied player whether
                // or not it played.
                oldNextSound.release();
            }
        },1500);
    }
}
