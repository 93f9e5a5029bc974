/*
 * Shows one four-choice picture question inside the level-2 MCQ host activity, and moves on to
 * L2ComMCQFrag2 after a correct tap. onCreateView inflates the layout, loads three sounds and
 * attaches a click handler to each of the four option layouts. It then calls
 * choseRandomImageToLaod, which picks one of sixteen fixed picture arrangements and stores the
 * correct slot (1 to 4) in randomLoader. Each handler compares its own slot number with
 * randomLoader: a match scores and posts a delayed fragment swap, while a mismatch costs a heart
 * and, if the activity says so, reveals the right slot. The host activity holds the shared game
 * state (fragment count, score, hearts, component name, reveal setting), and onDestroyView cancels
 * pending swaps and releases the players.
 */
package com.teldetra.forwa.l2commcqpackage;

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
 * Must be hosted by L2ComMCQActivity, because every handler casts getActivity() to that class and
 * a different host would make the cast throw. The host's layout must also contain
 * level2mcqfragmentContainer, the container the delayed transaction replaces.
 */
public class L2ComMCQFrag1 extends Fragment {

    /**
     * The four pictures of the current question, set only by choseRandomImageToLaod. First to
     * fourth line up with slots 1 to 4 of randomLoader.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;
    /**
     * The four clickable option containers, where the nth layout is slot n. Their enabled state is
     * the lock that stops repeat answers, and their background carries the result colour.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;
    /**
     * Slot number, 1 to 4, of the right option. It stays at the field default of 0 until
     * choseRandomImageToLaod runs at the end of onCreateView. Within this class only that method
     * writes it, and every click handler reads it.
     */
    private int randomLoader;
    /**
     * One player per feedback sound, all created in onCreateView. nextsound is released later than
     * the other two so that its sound can outlast the view.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * Kept as a field rather than made per click, so that onDestroyView can cancel every pending
     * transition with one call.
     */
    private final Handler transitionHandler = new Handler();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.l1mcqfrag1,container,false);
        // Final so the click listeners and their delayed runnables can capture it. The
        // "soundPrefs" flag is read again on every tap with a default of true, so a changed
        // setting applies from the next answer and a missing key means sound on. The host activity
        // is then told that one more question fragment has been created.
        final SharedPreferences soundPrefs= getActivity().getSharedPreferences("mSoundPrefs",Context.MODE_PRIVATE);
        ((L2ComMCQActivity)getActivity()).incrementFragCount();

        // The image views must be found before choseRandomImageToLaod runs, since that method sets
        // their drawables.
        l1mcqFirstImageView=v.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView=v.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView=v.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView=v.findViewById(R.id.l1mcqForthImageView);
        // MediaPlayer.create returns a player that is already prepared, so the handlers can call
        // start() directly. The activity is the context for loading each raw resource.
        correctSound=MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound=MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound=MediaPlayer.create(getActivity(),R.raw.swing4);





        // Each option layout is found right before its listener is attached. The same pattern
        // repeats for all four options and differs only in which slot number counts as correct.
        l1mcqFirstLayout=v.findViewById(R.id.l1mcqFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap is right only when randomLoader equals this layout's slot, 1 here. Any
                // other value goes to default, including 0 if no question had been loaded.
                switch (randomLoader) {
                    case 1: {
                        //Correct answer, lock all options...
                        if (soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();
                        // Locking all four before the one-second wait keeps a second tap from
                        // raising the score again or posting a second replace transaction.
                        l1mcqFirstLayout.setEnabled(false);
                        l1mcqSecondLayout.setEnabled(false);
                        l1mcqThirdLayout.setEnabled(false);
                        l1mcqForthLayout.setEnabled(false);
                        // A flat colour replaces the correct_answer_background drawable that
                        // choseRandomImageToLaod gave this layout.
                        l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                        ((L2ComMCQActivity)getActivity()).incrementl2ComMcqMainScore();

                        // Handler() binds to the looper of the calling thread; this fragment is
                        // made on the main thread, so the transition runs there too. The 1000 ms
                        // delay lets the green highlight and the correct sound play before moving
                        // on.
                        transitionHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                // Runs one second after the tap, so the sound preference is
                                // checked again at this point.
                                if (soundPrefs.getBoolean("soundPrefs",true))
                                nextsound.start();

                                // A fresh next fragment is built on each correct answer, and this
                                // fragment keeps no reference to it.
                                L2ComMCQFrag2 frag2 = new L2ComMCQFrag2();
                                // The four animators are enter, exit, pop-enter and pop-exit.
                                // addToBackStack(null) lets Back pop the next question and bring
                                // this one back with the right_in and right_out pair.
                                // commitAllowingStateLoss lets the commit go through even if the
                                // activity saved its state during the wait, though such a commit
                                // may then be lost on restore.
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, frag2).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();

                            }
                        },1000);
                        break;
                    }
                    // Example: randomLoader is 3 and the user taps this first layout. It turns
                    // red, is disabled, and one heart is taken. If the activity allows the reveal,
                    // the third layout turns green and all four lock. If not, the other three stay
                    // enabled and the user may try again.
                    default: {
                        //Wrong Answer
                        if (soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();
                        ((L2ComMCQActivity)getActivity()).decrementl2ComMcqGameHearts();
                        // Only the tapped layout is disabled, and a disabled view delivers no
                        // clicks, so each wrong option can cost at most one heart. With reveal
                        // off, three wrong taps cost three hearts before the right one is found.
                        l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                        l1mcqFirstLayout.setEnabled(false);
                        //Show the correct answer if the activity allows it...
                        if (((L2ComMCQActivity)getActivity()).showl2MCQcorrectAnswer()) {
                            // Greens the layout whose slot equals randomLoader and locks all four
                            // options. This path posts no transition, unlike a correct tap.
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
            }
        });


        // Second option, with the same flow as the first and slot 2 as the right answer.
        l1mcqSecondLayout=v.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slot 2 is correct for cases 2, 6, 10 and 14 of choseRandomImageToLaod, each of
                // which sets randomLoader to 2.
                switch (randomLoader) {
                    case 2: {
                        //Correct answer, lock all options...
                        if (soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();
                        // Locking comes before the colour change and the score call, so no later
                        // tap on any option reaches a handler while the one-second wait runs.
                        l1mcqFirstLayout.setEnabled(false);
                        l1mcqSecondLayout.setEnabled(false);
                        l1mcqThirdLayout.setEnabled(false);
                        l1mcqForthLayout.setEnabled(false);
                        l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                        ((L2ComMCQActivity)getActivity()).incrementl2ComMcqMainScore();


                        // The same delayed transition as the first option. It is dropped if
                        // onDestroyView runs first, because removeCallbacksAndMessages clears this
                        // handler.
                        transitionHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                // nextsound starts just before the replace. This fragment's
                                // onDestroyView then waits 1500 ms before releasing it, so the
                                // sound is not cut off by the swap.
                                if (soundPrefs.getBoolean("soundPrefs",true))
                                nextsound.start();

                                L2ComMCQFrag2 frag2 = new L2ComMCQFrag2();
                                // Replace removes this fragment from the container, which destroys
                                // its view and so runs onDestroyView. Because the transaction goes
                                // on the back stack, the view can later be rebuilt through
                                // onCreateView with a new random question.
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, frag2).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();

                            }
                        },1000);
                        break;
                    }
                    // Example: randomLoader is 1 and this second layout is tapped. It goes red and
                    // locks, hearts drop by one, and a reveal would green the first layout.
                    default: {
                        //Wrong Answer
                        if (soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();
                        ((L2ComMCQActivity)getActivity()).decrementl2ComMcqGameHearts();
                        // Red is set before the reveal check, so the tapped option stays red even
                        // when the right one is shown in green beside it.
                        l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                        l1mcqSecondLayout.setEnabled(false);
                        //Show the correct answer if the activity allows it...
                        if (((L2ComMCQActivity)getActivity()).showl2MCQcorrectAnswer()){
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
            }
        });


        // Third option, where slot 3 is correct; choseRandomImageToLaod sets that slot for cases
        // 3, 7, 11 and 15.
        l1mcqThirdLayout=v.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compared with the value stored when the view was built. Nothing in this class
                // changes randomLoader after that, so the right slot stays fixed for the life of
                // this view.
                switch (randomLoader) {
                    case 3: {
                        //Correct answer, lock all options...
                        if (soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();
                        // Locking all four options here also ends the question for any slot
                        // already turned red by an earlier wrong tap.
                        l1mcqFirstLayout.setEnabled(false);
                        l1mcqSecondLayout.setEnabled(false);
                        l1mcqThirdLayout.setEnabled(false);
                        l1mcqForthLayout.setEnabled(false);
                        l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                        ((L2ComMCQActivity)getActivity()).incrementl2ComMcqMainScore();

                        // The posted runnable calls getActivity() and starts a fragment
                        // transaction when it fires. Cancelling it in onDestroyView keeps it from
                        // running after the view is gone.
                        transitionHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                if (soundPrefs.getBoolean("soundPrefs",true))
                                nextsound.start();

                                L2ComMCQFrag2 frag2 = new L2ComMCQFrag2();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, frag2).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();

                            }
                        },1000);
                        break;
                    }
                    // With reveal allowed, one wrong tap ends this question: all four lock, hearts
                    // drop by one, and no score is added.
                    default: {
                        //Wrong answer
                        if (soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();
                        ((L2ComMCQActivity)getActivity()).decrementl2ComMcqGameHearts();
                        // The red colour replaces the wrong_answer_background drawable set when
                        // the question was loaded.
                        l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                        l1mcqThirdLayout.setEnabled(false);
                        //Show the correct answer if the activity allows it...
                        if (((L2ComMCQActivity)getActivity()).showl2MCQcorrectAnswer()) {
                            // Reveal example: randomLoader is 4, so case 4 greens the fourth
                            // layout while this third one stays red.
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
            }
        });




        // Fourth option, which is correct for cases 4, 8, 12 and 16, the ones that set
        // randomLoader to 4.
        l1mcqForthLayout=v.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (randomLoader) {
                    // Same correct-answer flow as the other three options: sound, lock all, green,
                    // add one to the score, then a swap after one second.
                    case 4: {
                        //Correct answer, lock all options...
                        if (soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();
                        l1mcqFirstLayout.setEnabled(false);
                        l1mcqSecondLayout.setEnabled(false);
                        l1mcqThirdLayout.setEnabled(false);
                        l1mcqForthLayout.setEnabled(false);
                        // The green is applied after the lock, but both happen on the same click,
                        // so the user sees them together.
                        l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                        ((L2ComMCQActivity)getActivity()).incrementl2ComMcqMainScore();


                        // The last of four identical delayed swaps. Only one of them can be posted
                        // per view, since the first correct tap locks every option.
                        transitionHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                // The preference is read again when the runnable fires, not at the
                                // moment of the tap.
                                if (soundPrefs.getBoolean("soundPrefs",true))
                                nextsound.start();

                                L2ComMCQFrag2 frag2 = new L2ComMCQFrag2();
                                // Whichever option was right, the next screen is always a new
                                // L2ComMCQFrag2 placed in the same container.
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, frag2).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();

                            }
                        },1000);
                        break;
                    }
                    // A wrong answer on the last option follows the same heart and reveal rules as
                    // the other three.
                    default: {
                        //Wrong answer
                        if (soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();
                        ((L2ComMCQActivity)getActivity()).decrementl2ComMcqGameHearts();
                        l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                        // Locking this layout alone keeps repeat taps on the same wrong answer
                        // from taking more hearts.
                        l1mcqForthLayout.setEnabled(false);
                        //Show the correct answer if the activity allows it...
                        if (((L2ComMCQActivity)getActivity()).showl2MCQcorrectAnswer()) {
                            // Only the slot in randomLoader is greened here. The red on this
                            // fourth layout stays, because a slot that matched would have taken
                            // the correct branch instead.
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

            }
        });




       // Called last because it writes to all four image views and layouts, which must already be
       // found. It also passes this question's component name to the activity.
       choseRandomImageToLaod();


        // The returned view already has its pictures and correct slot set, so the first frame
        // shows a complete question.
        return v;
    }
    /**
     * Picks one of sixteen fixed question variants. Each variant sets the four pictures, the
     * correct slot in randomLoader, the component name sent to the activity, and one background
     * drawable per option. The slots repeat the pattern 1, 2, 3, 4 four times, so variant k gets
     * slot ((k - 1) mod 4) + 1. For example, variant 10 gives (9 mod 4) + 1 = 2, and each slot is
     * correct in 4 of 16 cases, one quarter of the time.
     */
    public void choseRandomImageToLaod(){
        // A new Random is made on each call, with no fixed seed, so a rebuilt view can show a
        // different variant.
        Random mRandom=new Random();
        // nextInt(16) returns 0 to 15, so adding 1 gives 1 to 16, which matches the case labels
        // exactly; every drawn value lands on a case.
        int caseHolder=mRandom.nextInt(16)+1;
        switch (caseHolder){
            // Cases 1, 5, 9 and 13 all use one set of four pictures, in a different order each
            // time, with slot 1 correct. The other three slots follow the same pattern, so each
            // slot value always comes with the same picture set.
            case 1:
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.cartriagde_fuse3);
            l1mcqSecondImageView.setImageResource(R.drawable.circuit_breaker2);
            l1mcqThirdImageView.setImageResource(R.drawable.rewirable_fuse4);
            l1mcqForthImageView.setImageResource(R.drawable.timer1);
                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.cartridge_fuse));
            // The correct_answer_background and wrong_answer_background drawables tell the options
            // apart before any tap. A tap later overwrites them with flat green or red.
            l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
            l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
            l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

            break;
            // Slot 2 group: cases 2, 6, 10 and 14 share one picture set and differ in order and
            // component name.
            case 2:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.stabilizer1);
                l1mcqSecondImageView.setImageResource(R.drawable.inverter1);
                l1mcqThirdImageView.setImageResource(R.drawable.plc2);
                l1mcqForthImageView.setImageResource(R.drawable.oscilloscope1);
                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.inverter_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Slot 3 group: cases 3, 7, 11 and 15, where the third layout gets the correct
            // background.
            case 3:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.energy_meter);
                l1mcqSecondImageView.setImageResource(R.drawable.fuse_box1);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_energy_meterl2);
                l1mcqForthImageView.setImageResource(R.drawable.energy_saving_power_meter1);
                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.digital_energy_meter));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Slot 4 group: cases 4, 8, 12 and 16, where the fourth layout gets the correct
            // background.
            case 4:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.catriadge_fuse6);
                l1mcqSecondImageView.setImageResource(R.drawable.limit_switch);
                l1mcqThirdImageView.setImageResource(R.drawable.timer);
                l1mcqForthImageView.setImageResource(R.drawable.push_button2);
                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.push_button));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Second round: the same picture set as case 1 in a new order, again with slot 1
            // correct.
            case 5:
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.circuit_breaker2);
                l1mcqSecondImageView.setImageResource(R.drawable.cartriagde_fuse3);
                l1mcqThirdImageView.setImageResource(R.drawable.rewirable_fuse4);
                l1mcqForthImageView.setImageResource(R.drawable.timer1);
                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.circuit_breaker));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 6:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.inverter1);
                l1mcqSecondImageView.setImageResource(R.drawable.stabilizer1);
                l1mcqThirdImageView.setImageResource(R.drawable.plc2);
                l1mcqForthImageView.setImageResource(R.drawable.oscilloscope1);
                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.stabilizer_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // In case 7 the third and fourth pictures swap places compared with case 3, and a
            // different component name is sent.
            case 7:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.energy_meter);
                l1mcqSecondImageView.setImageResource(R.drawable.fuse_box1);
                l1mcqThirdImageView.setImageResource(R.drawable.energy_saving_power_meter1);
                l1mcqForthImageView.setImageResource(R.drawable.digital_energy_meterl2);
                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.energy_saving_power_meter));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 8:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.catriadge_fuse6);
                l1mcqSecondImageView.setImageResource(R.drawable.limit_switch);
                l1mcqThirdImageView.setImageResource(R.drawable.push_button2);
                l1mcqForthImageView.setImageResource(R.drawable.timer);
                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.timer_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 9:
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.rewirable_fuse4);
                l1mcqSecondImageView.setImageResource(R.drawable.circuit_breaker2);
                l1mcqThirdImageView.setImageResource(R.drawable.cartriagde_fuse3);
                l1mcqForthImageView.setImageResource(R.drawable.timer1);
                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.rewireable_fuse));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 10:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.inverter1);
                l1mcqSecondImageView.setImageResource(R.drawable.plc2);
                l1mcqThirdImageView.setImageResource(R.drawable.stabilizer1);
                l1mcqForthImageView.setImageResource(R.drawable.oscilloscope1);
                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.plc_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // In case 11 the second and third pictures are moved compared with case 7, and the
            // slot stays 3.
            case 11:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.energy_meter);
                l1mcqSecondImageView.setImageResource(R.drawable.energy_saving_power_meter1);
                l1mcqThirdImageView.setImageResource(R.drawable.fuse_box1);
                l1mcqForthImageView.setImageResource(R.drawable.digital_energy_meterl2);
                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.fuse_box));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.catriadge_fuse6);
                l1mcqSecondImageView.setImageResource(R.drawable.timer);
                l1mcqThirdImageView.setImageResource(R.drawable.push_button2);
                l1mcqForthImageView.setImageResource(R.drawable.limit_switch);
                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.limit_switch));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 13:
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.timer1);
                l1mcqSecondImageView.setImageResource(R.drawable.circuit_breaker2);
                l1mcqThirdImageView.setImageResource(R.drawable.cartriagde_fuse3);
                l1mcqForthImageView.setImageResource(R.drawable.rewirable_fuse4);
                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.timer_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.inverter1);
                l1mcqSecondImageView.setImageResource(R.drawable.oscilloscope1);
                l1mcqThirdImageView.setImageResource(R.drawable.stabilizer1);
                l1mcqForthImageView.setImageResource(R.drawable.plc2);
                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.oscilloscope_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            case 15:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.fuse_box1);
                l1mcqSecondImageView.setImageResource(R.drawable.energy_saving_power_meter1);
                l1mcqThirdImageView.setImageResource(R.drawable.energy_meter);
                l1mcqForthImageView.setImageResource(R.drawable.digital_energy_meterl2);
                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.analog_energy_meter));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Last case. No break is needed because nothing follows it in the switch.
            case 16:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.limit_switch);
                l1mcqSecondImageView.setImageResource(R.drawable.timer);
                l1mcqThirdImageView.setImageResource(R.drawable.push_button2);
                l1mcqForthImageView.setImageResource(R.drawable.catriadge_fuse6);
                ((L2ComMCQActivity)getActivity()).setL2ComMCQcomponentName(getResources().getString(R.string.cartridge_fuse));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                // Like every case, this one sets exactly one correct background and three wrong
                // ones.
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

        }
    }

    /**
     * Runs whenever the view is torn down, including when the delayed replace swaps in
     * L2ComMCQFrag2.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending callback and message on this handler. A transition
        // posted less than a second earlier is dropped instead of running for a fragment with no
        // view.
        transitionHandler.removeCallbacksAndMessages(null);
        // Released at once, because only the option listeners start these two players, and their
        // views are going away.
        correctSound.release();
        wrongSound.release();

        // Copied to a final local because the anonymous Runnable can only capture effectively
        // final locals. This also fixes which player gets released: if Back rebuilds the view
        // within 1500 ms, onCreateView assigns a new nextsound, and only the old one is released
        // here.
        final MediaPlayer oldNextSound = nextsound;
        // A new Handler is used rather than transitionHandler, so this release is not cancelled by
        // removeCallbacksAndMessages in a later teardown. The 1500 ms delay gives the nextsound
        // started just before the replace time to play.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Frees the player that belonged to the destroyed view. The field may already
                // point to a newer player by this time.
                oldNextSound.release();
            }
        },1500);
    }
}
