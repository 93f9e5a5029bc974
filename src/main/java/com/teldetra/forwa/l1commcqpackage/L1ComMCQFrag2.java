/*
 * Runs one round of a four-choice picture quiz. A random draw places four images in four tappable
 * layouts, records which slot is correct, and passes the matching name string to the host activity
 * through setL1ComMCQcomponentName. onCreateView inflates the view, caches the four layouts and
 * four image views, and creates three sound players. It then attaches one click listener per
 * layout and only after that calls choseRandomImageToLaod, which fills the views and sets
 * randomLoader. Each listener compares its own slot number with randomLoader: a match raises the
 * activity's score, locks every choice and, after a delay, replaces this fragment with
 * L1ComMCQFrag3, while a miss takes a heart and paints the tapped choice red. onDestroyView
 * cancels a pending transition and releases the players.
 */
package com.teldetra.forwa.l1commcqpackage;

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
 * Keeps no arguments or saved state of its own, so each time its view is created a new round is
 * drawn. A return through the back stack shows a fresh random question rather than the one left
 * behind. The host must be an L1ComMCQActivity, since every call to it casts getActivity().
 */
public class L1ComMCQFrag2 extends Fragment {

    /**
     * The four tappable answer containers, numbered 1 to 4 in the order First, Second, Third,
     * Forth; that number is what randomLoader is compared against. Their enabled state and
     * background colour are the only record of which choices were tried this round.
     */
    private LinearLayout l1mcqFirstLayout,l1mcqSecondLayout,l1mcqThirdLayout,l1mcqForthLayout;

    /**
     * Image views inside the four containers, in the same 1-to-4 order; choseRandomImageToLaod
     * sets their pictures and nothing reads them back.
     */
    private ImageView l1mcqFirstImageView,l1mcqSecondImageView,l1mcqThirdImageView,l1mcqForthImageView;

    /**
     * Created per view in onCreateView and released in onDestroyView. correctSound plays on a
     * right tap, wrongSound on each wrong tap, and nextsound when the delayed transition fires.
     * Because the transition destroys this view just after nextsound starts, nextsound is released
     * on a delay rather than at once.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * One shared handler for the 1000 ms transition, so onDestroyView can drop every pending one
     * with removeCallbacksAndMessages(null). A handler made inside a listener could not be reached
     * from there.
     */
    private final Handler transitionHandler = new Handler();
    /**
     * Slot 1 to 4 holding the correct answer for the current round, written only by
     * choseRandomImageToLaod and read by all four listeners. It is 0 until that method runs, but
     * the method runs before onCreateView returns, so no tap can see 0.
     */
    private int randomLoader;

    /**
     * Builds a fresh round on every view creation, including a return through the back stack. The
     * host's frag count is incremented each time, then views are found, players made and listeners
     * attached, and the random draw comes last.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, because the FragmentManager attaches the
        // returned view itself; attaching here as well would give the view two parents.
        View view = inflater.inflate(R.layout.l1mcqfrag1,container,false);

        ((L1ComMCQActivity)getActivity()).incrementFragCount();

        // All eight views must be found before choseRandomImageToLaod runs at the end, since it
        // writes to each of them.
        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);

        // MediaPlayer.create returns an already prepared player, so the listeners can call start()
        // directly with no separate prepare step.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        // nextsound is started inside the delayed runnable rather than in the tap handler, so it
        // plays as the next fragment comes in.
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);
        // The flag is read on every tap rather than once, so a change to
        // "soundPrefs" applies from the next tap on. A missing key counts as sound on.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs",Context.MODE_PRIVATE);

        // Each listener uses all four layout fields, though the other three are only assigned
        // further down this method. That works because no click can arrive before onCreateView
        // returns and the view is shown.
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Right only when the correct answer sits in slot 1, which happens for draws 1, 5,
                // 9 and 13.
                if (randomLoader == 1){ // right


                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }

                    // All four choices are disabled before the transition is posted, so a second
                    // tap during the 1000 ms wait cannot score again or post a second transition.
                    // Nothing here re-enables them; the next question comes from a new fragment.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // A solid green colour replaces the drawable background set by
                    // choseRandomImageToLaod and stays for the rest of this view's life.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));


                    ((L1ComMCQActivity)getActivity()).incrementl1ComMcqMainScore();


                    // A Handler built without a looper binds to the current thread, the main
                    // thread where this fragment is made, so the transaction below runs on the UI
                    // thread. The 1000 ms gives time for the green highlight and the correct
                    // sound before the screen moves on.
                    transitionHandler.postDelayed(new Runnable() {
                        // Runs once, 1000 ms after a right tap, unless onDestroyView removed it
                        // first. That removal means it only runs while this fragment still has its
                        // view and is attached to its activity.
                        @Override
                        public void run() {


                            // The flag is read again at run time, so a sound setting changed
                            // during the delay still decides whether nextsound plays.
                            if(soundPrefs.getBoolean("soundPrefs",true)) {

                                nextsound.start();

                            }

                            // Built without arguments. The only state this round leaves behind is
                            // what was already sent to the activity: score, hearts and the
                            // component name.
                            L1ComMCQFrag3  frag = new L1ComMCQFrag3();
                            // replace takes this fragment out of level2mcqfragmentContainer, which
                            // leads to onDestroyView below. addToBackStack(null) lets Back reverse
                            // the step with the right_in/right_out pair. commitAllowingStateLoss
                            // avoids the IllegalStateException that commit() throws if the
                            // activity saved its state during the delay.
                            getActivity().getFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();

                        }
                    }, 1000);


                }else{ // wrong


                    // A miss is charged on every wrong tap. When the reveal below does not fire,
                    // each further wrong choice in the same round takes one more heart.
                    if(soundPrefs.getBoolean("soundPrefs",true)) {

                        wrongSound.start();

                    }
                    ((L1ComMCQActivity)getActivity()).decrementl1ComMcqGameHearts();
                    // Only the tapped layout is turned red and disabled. The player can still try
                    // the remaining choices unless the activity asks below for the answer to be
                    // shown.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);

                    // When showl1MCQcorrectAnswer returns true, the correct slot is painted green
                    // and all four are locked, ending input for this round. When it returns false,
                    // the round stays open and this branch posts no transition.
                    if (((L1ComMCQActivity)getActivity()).showl1MCQcorrectAnswer()) {

                        // Picks the layout to paint from randomLoader. For example, with
                        // randomLoader 3, a wrong tap on slot 1 turns slot 3 green and leaves slot
                        // 1 red. Every case disables all four layouts, whichever one it paints.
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

        // Mirrors the slot 1 listener with 2 as the winning value. Any change to scoring, sounds,
        // delay or transaction has to be made in all four listeners alike, or rounds would behave
        // differently depending on where the answer landed.
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Right only for draws 2, 6, 10 and 14.
                if (randomLoader == 2){ // right


                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }

                    // Same lock-before-schedule order as slot 1; disabling first closes the window
                    // for a double score.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));


                    ((L1ComMCQActivity)getActivity()).incrementl1ComMcqMainScore();


                    // Posted on the shared transitionHandler, so onDestroyView can still cancel
                    // it.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {


                            if(soundPrefs.getBoolean("soundPrefs",true)) {

                                nextsound.start();

                            }

                            L1ComMCQFrag3  frag = new L1ComMCQFrag3();
                            // Same transaction as the slot 1 listener; container id, animations
                            // and back-stack entry must stay the same in all four copies.
                            getActivity().getFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();

                        }
                    }, 1000);


                }else{ // wrong


                    // Worked case: with randomLoader 4, a tap on slot 2 plays wrongSound, takes
                    // one heart, and turns slot 2 red and disabled. Slots 1, 3 and 4 stay enabled
                    // unless the check below returns true.
                    if(soundPrefs.getBoolean("soundPrefs",true)) {

                        wrongSound.start();

                    }
                    ((L1ComMCQActivity)getActivity()).decrementl1ComMcqGameHearts();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                    // Called after decrementl1ComMcqGameHearts, so if the activity bases its
                    // answer on hearts, it sees the value already lowered by this tap.
                    if (((L1ComMCQActivity)getActivity()).showl1MCQcorrectAnswer()) {

                        // The tapped layout keeps its red while the correct one turns green, so
                        // both colours show once the answer is revealed.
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

        // Slot 3 listener; it matches the other three except for the winning value and the layout
        // it colours.
        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Right only for draws 3, 7, 11 and 15. For example, a draw of 11 puts
                // energy_meter in slot 3 and sets randomLoader to 3.
                if (randomLoader == 3){ // right


                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // Green is applied after all four are disabled; the order between these steps
                    // does not affect the outcome, since nothing reads the colour.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));


                    ((L1ComMCQActivity)getActivity()).incrementl1ComMcqMainScore();


                    // If the view is destroyed within the 1000 ms, for example by Back, this
                    // runnable is dropped while the score already incremented above stays counted.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {


                            if(soundPrefs.getBoolean("soundPrefs",true)) {

                                nextsound.start();

                            }

                            L1ComMCQFrag3  frag = new L1ComMCQFrag3();
                            // Reached only from a right tap, so L1ComMCQFrag3 is shown only after
                            // a correct answer in this listener.
                            getActivity().getFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();

                        }
                    }, 1000);


                }else{ // wrong


                    if(soundPrefs.getBoolean("soundPrefs",true)) {

                        wrongSound.start();

                    }

                    ((L1ComMCQActivity)getActivity()).decrementl1ComMcqGameHearts();
                    // Red marks this wrong tap. Without a reveal it stays while the player picks
                    // among the choices still enabled.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                    // Same reveal rule as the other listeners: true ends the round here with the
                    // answer shown, false leaves the other enabled choices open.
                    if (((L1ComMCQActivity)getActivity()).showl1MCQcorrectAnswer()) {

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

        // The last layout to be found and wired; after this, all four layout fields are set, which
        // choseRandomImageToLaod relies on.
        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Right only for draws 4, 8, 12 and 16.
                if (randomLoader == 4){ // right


                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));


                    ((L1ComMCQActivity)getActivity()).incrementl1ComMcqMainScore();


                    // Same 1000 ms transition as the other listeners, cancelled by onDestroyView
                    // if the view goes away first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {


                            if(soundPrefs.getBoolean("soundPrefs",true)) {

                                nextsound.start();

                            }

                            L1ComMCQFrag3  frag = new L1ComMCQFrag3();
                            getActivity().getFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();

                        }
                    }, 1000);


                }else{ // wrong


                    // Wrong here means randomLoader is 1, 2 or 3; the branch below then paints
                    // that slot green if the activity asks for it.
                    if(soundPrefs.getBoolean("soundPrefs",true)) {

                        wrongSound.start();

                    }

                    ((L1ComMCQActivity)getActivity()).decrementl1ComMcqGameHearts();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                    // If this returns false and slot 4 was the last enabled wrong choice, only the
                    // correct layout remains tappable.
                    if (((L1ComMCQActivity)getActivity()).showl1MCQcorrectAnswer()) {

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



        // Must come after all eight views are found, since it sets their images and backgrounds.
        // It is also the only place randomLoader is assigned.
        choseRandomImageToLaod();
        return view;
    }

    /**
     * nextInt(16) gives 0 to 15, so ranNumber is 1 to 16, and the correct slot is ((ranNumber - 1)
     * % 4) + 1. Draws 1, 5, 9 and 13 give slot 1, draws 2, 6, 10 and 14 give slot 2, and so on, so
     * each slot is right with chance 4 in 16. Every case sets randomLoader, the four images, the
     * name sent to the activity and the four backgrounds. There is no default because all 16
     * values have a case.
     */
    public void choseRandomImageToLaod(){

        // Unseeded Random, built new on each call, so each view creation draws independently.
        Random rand = new Random();
        int ranNumber = rand.nextInt(16) + 1;


        // Cases are grouped by slot, not listed in numeric order. Within each group, the image
        // paired with the name string goes to the slot randomLoader names, and the other three
        // images fill the rest.
        switch (ranNumber){

            case 1:
                // Draw 1: slot 1 holds transfomer_coil1, the image paired with the
                // transformer_coil string sent to the activity.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.transfomer_coil1);
                l1mcqSecondImageView.setImageResource(R.drawable.inductor2);
                l1mcqThirdImageView.setImageResource(R.drawable.cartriadge_fuse2);
                l1mcqForthImageView.setImageResource(R.drawable.socket1);

                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.transformer_coil));

                // Exactly one layout gets correct_answer_background, the one at randomLoader.
                // These drawables show until a tap replaces them with a solid colour.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 5:
                // Draw 5 swaps the first two images of draw 1, so inductor2 is now first and is
                // the answer.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.inductor2);
                l1mcqSecondImageView.setImageResource(R.drawable.transfomer_coil1);
                l1mcqThirdImageView.setImageResource(R.drawable.cartriadge_fuse2);
                l1mcqForthImageView.setImageResource(R.drawable.socket1);

                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.inductor_ok));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 9:
                // Draws 1, 5, 9 and 13 reuse the same four images; only their order and the chosen
                // name change.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.cartriadge_fuse2);
                l1mcqSecondImageView.setImageResource(R.drawable.transfomer_coil1);
                l1mcqThirdImageView.setImageResource(R.drawable.inductor2);
                l1mcqForthImageView.setImageResource(R.drawable.socket1);

                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.cartridge_fuse));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.socket1);
                l1mcqSecondImageView.setImageResource(R.drawable.transfomer_coil1);
                l1mcqThirdImageView.setImageResource(R.drawable.inductor2);
                l1mcqForthImageView.setImageResource(R.drawable.cartriadge_fuse2);

                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.wall_socket));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 2:
                // Draws 2, 6, 10 and 14 use the four tool images, always with the answer in slot
                // 2.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.electric_tester);
                l1mcqSecondImageView.setImageResource(R.drawable.side_cutter);
                l1mcqThirdImageView.setImageResource(R.drawable.razo_knife2);
                l1mcqForthImageView.setImageResource(R.drawable.flat_blade_screw_driver1);
                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.side_cutter));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.side_cutter);
                l1mcqSecondImageView.setImageResource(R.drawable.electric_tester);
                l1mcqThirdImageView.setImageResource(R.drawable.razo_knife2);
                l1mcqForthImageView.setImageResource(R.drawable.flat_blade_screw_driver1);


                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.electric_tester));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 10:
                // Draw 10 traced: nextInt returns 9, ranNumber is 10 and randomLoader is 2.
                // razo_knife2 sits in slot 2 and the razo_knife string goes to the activity, so
                // only the second listener scores.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.side_cutter);
                l1mcqSecondImageView.setImageResource(R.drawable.razo_knife2);
                l1mcqThirdImageView.setImageResource(R.drawable.electric_tester);
                l1mcqForthImageView.setImageResource(R.drawable.flat_blade_screw_driver1);


                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.razo_knife));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.side_cutter);
                l1mcqSecondImageView.setImageResource(R.drawable.flat_blade_screw_driver1);
                l1mcqThirdImageView.setImageResource(R.drawable.electric_tester);
                l1mcqForthImageView.setImageResource(R.drawable.razo_knife2);

                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.flat_blade_screw_driver));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 3:
                // Draws 3, 7, 11 and 15 use lamp_holder3, energy_meter, distributor2 and
                // connector3, with the answer in slot 3.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.lamp_holder3);
                l1mcqSecondImageView.setImageResource(R.drawable.energy_meter);
                l1mcqThirdImageView.setImageResource(R.drawable.distributor2);
                l1mcqForthImageView.setImageResource(R.drawable.connector3);

                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.distributor_ok));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.lamp_holder3);
                l1mcqSecondImageView.setImageResource(R.drawable.energy_meter);
                l1mcqThirdImageView.setImageResource(R.drawable.connector3);
                l1mcqForthImageView.setImageResource(R.drawable.distributor2);


                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.connector_ok));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.lamp_holder3);
                l1mcqSecondImageView.setImageResource(R.drawable.connector3);
                l1mcqThirdImageView.setImageResource(R.drawable.energy_meter);
                l1mcqForthImageView.setImageResource(R.drawable.distributor2);


                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.energy_meter));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.energy_meter);
                l1mcqSecondImageView.setImageResource(R.drawable.connector3);
                l1mcqThirdImageView.setImageResource(R.drawable.lamp_holder3);
                l1mcqForthImageView.setImageResource(R.drawable.distributor2);


                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.bulb_holder));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 4:
                // Draws 4, 8, 12 and 16 use the remaining four images, with the answer in slot 4.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.wire_stripper2);
                l1mcqSecondImageView.setImageResource(R.drawable.rewirable_fuse1);
                l1mcqThirdImageView.setImageResource(R.drawable.crimping_tool3);
                l1mcqForthImageView.setImageResource(R.drawable.long_nose_pliers);

                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.needle_nose_pliers));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.wire_stripper2);
                l1mcqSecondImageView.setImageResource(R.drawable.rewirable_fuse1);
                l1mcqThirdImageView.setImageResource(R.drawable.long_nose_pliers);
                l1mcqForthImageView.setImageResource(R.drawable.crimping_tool3);


                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.crimping_tool));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.wire_stripper2);
                l1mcqSecondImageView.setImageResource(R.drawable.crimping_tool3);
                l1mcqThirdImageView.setImageResource(R.drawable.long_nose_pliers);
                l1mcqForthImageView.setImageResource(R.drawable.rewirable_fuse1);

                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.rewireable_fuse));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
            case 16:
                // 16 is the top value of nextInt(16) + 1. If that bound were raised without adding
                // cases, the extra values would match no case and leave randomLoader and the views
                // unchanged.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.rewirable_fuse1);
                l1mcqSecondImageView.setImageResource(R.drawable.crimping_tool3);
                l1mcqThirdImageView.setImageResource(R.drawable.long_nose_pliers);
                l1mcqForthImageView.setImageResource(R.drawable.wire_stripper2);

                ((L1ComMCQActivity)getActivity()).setL1ComMCQcomponentName(getResources().getString(R.string.wire_stripper));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a transition still waiting from a right tap, so it cannot run after the view is
        // gone and replace a fragment that is already leaving.
        transitionHandler.removeCallbacksAndMessages(null);
        // The two tap sounds are released at once; one still playing is cut off.
        correctSound.release();
        wrongSound.release();

        // Copied to a final local because the field is reassigned if the view is created again
        // within the delay, for example on Back. The runnable must release the old player, not the
        // new one.
        final MediaPlayer oldNextSound = nextsound;
        // A fresh Handler, not transitionHandler, so a later onDestroyView's
        // removeCallbacksAndMessages cannot cancel this release. The 1500 ms gives nextsound,
        // started just before the replace that led here, time to keep playing before it is freed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs once and frees only the player captured above, never the current nextsound
                // field.
                oldNextSound.release();
            }
        }, 1500);
    }
}
