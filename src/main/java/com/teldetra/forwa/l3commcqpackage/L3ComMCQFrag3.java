/*
 * Runs one picture-matching multiple-choice question: four images sit in four tappable layouts,
 * and one of them matches a component name that is handed to the hosting L3ComMCQActivity.
 * onCreateView inflates the view and calls incrementL3ComFragCount on the activity. It then wires
 * one click listener per layout and finally calls chosel3ComMCQRandomImageToLaod3, which picks one
 * of sixteen fixed question sets and stores the correct slot, 1 to 4, in randomLoader. Each
 * listener compares its own slot with randomLoader. A match calls incrementl3ComMcqMainScore and,
 * after one second, replaces this fragment with L3ComMCQFrag4; a miss calls
 * decrementl3ComMcqGameHearts and may reveal the right slot. The three MediaPlayer fields and
 * transitionHandler are shared by all four listeners and are torn down in onDestroyView.
 */
package com.teldetra.forwa.l3commcqpackage;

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
 * Extends the framework android.app.Fragment, so the transaction in the listeners goes through
 * getActivity().getFragmentManager() rather than a support-library manager. The host activity is
 * cast to L3ComMCQActivity on every call into it.
 */
public class L3ComMCQFrag3 extends Fragment {

    /**
     * Slot number of the correct answer: 1 for the first layout through 4 for the fourth. It is
     * written only by chosel3ComMCQRandomImageToLaod3 and read by all four listeners. That method
     * runs at the end of onCreateView, so the value is set before any tap can arrive.
     */
    private int randomLoader;
    /**
     * The four picture slots. Image slot n pairs with layout n below, and randomLoader names the
     * answer by that same index.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;
    /**
     * Tappable containers around the images. Their enabled state is the only guard against repeat
     * taps: a disabled layout fires no click, so each listener disables what must not be tapped
     * again.
     */
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;
    /**
     * Short sounds for a right answer, a wrong answer and the move to the next question. A new set
     * is created each time the view is built and released in onDestroyView, with nextsound
     * released later than the other two.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * Posts the delayed move to L3ComMCQFrag4. It is bound to the looper of the thread that
     * constructs the fragment, so the posted transaction runs on that thread. onDestroyView clears
     * it, so a pending move cannot fire after the view is gone.
     */
    private final Handler transitionHandler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the shared l1mcqfrag1 layout, so every id looked up below must exist in it.
        // attachToRoot is false because the framework attaches the returned view to container
        // itself.
        final View view = inflater.inflate(R.layout.l1mcqfrag1,container,false);
        // Private preference file read by every tap handler. Each handler reads the boolean
        // "soundPrefs" at the moment it would play, with a default of true, so sound is on when
        // the key was never written and a changed setting applies from the next sound onward.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs" , Context.MODE_PRIVATE);

        ((L3ComMCQActivity)getActivity()).incrementL3ComFragCount();

        // The image views must be bound before chosel3ComMCQRandomImageToLaod3 runs at the end of
        // this method, because it writes all four of them.
        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);

        // MediaPlayer.create returns a prepared player, so start() in the listeners needs no
        // prepare step. The players are tied to this view's lifetime.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        // Each layout is found and then given its listener. The listeners also touch the other
        // layout fields, which are assigned later in this method; this works because no click can
        // be delivered until onCreateView has returned.
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        // Listener for answer slot 1. If question set 5 was drawn, randomLoader is 1 and this tap
        // is right. If set 2 was drawn, randomLoader is 2, so this tap is wrong: the first layout
        // turns red and, when the reveal is on, the second layout turns green.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Correct branch order: sound, lock all slots, mark green, score, then a delayed
                // move to the next question.
                if (randomLoader == 1){
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }

                    // All four layouts are disabled before the score call. Otherwise a second
                    // quick tap during the one-second wait could score again and post a second
                    // transition.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // Replaces the background drawable set by the question set with the plain
                    // green colour resource, so the mark no longer depends on that drawable.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));



                    ((L3ComMCQActivity)getActivity()).incrementl3ComMcqMainScore();

                    // The one-second delay lets the green mark and the correct sound show before
                    // the view is replaced. The Runnable is dropped if onDestroyView runs first,
                    // because that method clears transitionHandler.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The preference is read again here instead of reusing the value from
                            // the tap, so it reflects the setting at transition time.
                            if (soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }

                            // A new L3ComMCQFrag4 replaces whatever is in
                            // level2mcqfragmentContainer. The four animators are enter, exit,
                            // pop-enter and pop-exit. addToBackStack(null) lets Back return here,
                            // which rebuilds this view and runs onCreateView again, counting the
                            // fragment again and drawing a new random question.
                            // commitAllowingStateLoss lets the commit go through even if the
                            // activity saved its state during the delay; that change is then not
                            // part of the saved state.
                            L3ComMCQFrag4 mcqFrag4 = new L3ComMCQFrag4();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, mcqFrag4)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);

                }else {
                    // Wrong branch: play the sound, take a heart through the activity, then mark
                    // and disable only this slot. The other options stay tappable, and each
                    // further wrong tap costs another heart.
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L3ComMCQActivity)getActivity()).decrementl3ComMcqGameHearts();
                    // Red is applied before the reveal, so the tapped slot stays red while the
                    // reveal paints a different slot green.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);

                    // When showl3MCQcorrectAnswer returns true, the slot named by randomLoader is
                    // painted green and all four layouts are disabled, which ends input for this
                    // question. This fragment posts no transition on this path. When it returns
                    // false, only the tapped slot is locked.
                    if (((L3ComMCQActivity)getActivity()).showl3MCQcorrectAnswer()){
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
                            default:
                                break;
                        }
                    }
                }

            }
        });
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        // Listener for answer slot 2, following the same flow as the first. A tap here is right
        // only when randomLoader is 2, which comes from question sets 2, 6, 10 and 14.
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a match with slot 2 scores; every other value of randomLoader takes the
                // wrong branch below.
                if (randomLoader == 2){
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }

                    // All slots are locked before scoring so a double tap cannot score twice or
                    // queue two replacements.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));


                    ((L3ComMCQActivity)getActivity()).incrementl3ComMcqMainScore();

                    // Same one-second delayed move as the first listener, on the shared
                    // transitionHandler, so onDestroyView cancels it in the same way.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }

                            L3ComMCQFrag4 mcqFrag4 = new L3ComMCQFrag4();
                            // Each correct tap builds its own L3ComMCQFrag4 instance and pushes
                            // one back-stack entry.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, mcqFrag4)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);



                }else {
                    // A miss on slot 2 costs one heart per tap; the disable below blocks a second
                    // tap on this same slot.
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L3ComMCQActivity)getActivity()).decrementl3ComMcqGameHearts();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);

                    // Reveal for a miss on slot 2: green goes on the slot in randomLoader, and
                    // every slot is disabled so no further hearts can be lost on this question.
                    if (((L3ComMCQActivity)getActivity()).showl3MCQcorrectAnswer()){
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
                            default:
                                break;
                        }
                    }
                }

            }
        });
        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        // Listener for answer slot 3. randomLoader is 3 for question sets 3, 7, 11 and 15. With
        // set 7, a tap here scores; with set 11, the answer is also slot 3, showing the pressure
        // sensor image.
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A match scores and moves on; any other slot value counts as a miss.
                if (randomLoader == 3){
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }

                    // Locking all four slots first keeps the score call and the posted transition
                    // to one per question.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));



                    ((L3ComMCQActivity)getActivity()).incrementl3ComMcqMainScore();

                    // The delayed Runnable reads soundPrefs and starts nextsound just before the
                    // replace that ends this view, which is why onDestroyView delays releasing
                    // that player.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }

                            L3ComMCQFrag4 mcqFrag4 = new L3ComMCQFrag4();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, mcqFrag4)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);


                }else {
                    // The miss path plays the wrong sound, calls decrementl3ComMcqGameHearts and
                    // marks only slot 3, leaving the rest open.
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L3ComMCQActivity)getActivity()).decrementl3ComMcqGameHearts();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);

                    // With the reveal on, slot randomLoader turns green and all input stops. For
                    // example, a miss here in set 4 paints the fourth layout green.
                    if (((L3ComMCQActivity)getActivity()).showl3MCQcorrectAnswer()){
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
                            default:
                                break;
                        }
                    }
                }

            }
        });
        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        // Listener for answer slot 4. randomLoader is 4 for question sets 4, 8, 12 and 16, so this
        // slot is the answer in a quarter of draws, like each of the other three.
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only slot 4 matching randomLoader takes the scoring path.
                if (randomLoader == 4){
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }

                    // As in the other listeners, all input is cut before the score is touched so
                    // the correct path runs once.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));


                    ((L3ComMCQActivity)getActivity()).incrementl3ComMcqMainScore();

                    // The one-second wait before replacing is shared with the other three
                    // listeners; changing it in one place leaves the others as they are.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }

                            L3ComMCQFrag4 mcqFrag4 = new L3ComMCQFrag4();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, mcqFrag4)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);


                }else {
                    // Miss on slot 4: sound, one heart, red mark, and this slot alone disabled
                    // unless the reveal below runs.
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((L3ComMCQActivity)getActivity()).decrementl3ComMcqGameHearts();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);

                    // The reveal colours the right slot green and disables all four. The red on
                    // slot 4 stays in place.
                    if (((L3ComMCQActivity)getActivity()).showl3MCQcorrectAnswer()){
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
                            default:
                                break;
                        }
                    }
                }

            }
        });

        // Called last, once all eight views exist, because it writes to every image and layout and
        // passes the component name to the activity.
        chosel3ComMCQRandomImageToLaod3();
        return view;
    }

    /**
     * Picks one of sixteen hard-coded question sets. Each set fills the four images, sets
     * randomLoader to the slot holding the named component, passes that string to the activity
     * through setL3ComMCQcomponentName, and gives the answer slot correct_answer_background and
     * the others wrong_answer_background. The images come from four groups of four that are only
     * reordered. The group and the answer slot both follow from loader: slot = (loader − 1) % 4 +
     * 1, so loader 11 gives 10 % 4 + 1 = 3.
     */
    public void chosel3ComMCQRandomImageToLaod3(){
        // nextInt(16) returns 0 to 15, so loader ranges from 1 to 16 with equal chance. The answer
        // slot cycles 1, 2, 3, 4 across the cases, so each slot is the answer for four of the
        // sixteen values, a one-in-four chance. A new Random is created on every call.
        int loader = new Random().nextInt(16)+1;

        switch (loader){
            case 1:
                randomLoader = 1;
                // The image set here also appears in cases 5, 9 and 13 in other orders; in all
                // four cases the named item sits in the first slot.
                l1mcqFirstImageView.setImageResource(R.drawable.brushes2);
                l1mcqSecondImageView.setImageResource(R.drawable.optical_sensor2);
                l1mcqThirdImageView.setImageResource(R.drawable.transformer_breather2);
                l1mcqForthImageView.setImageResource(R.drawable.ultra_sonic_sensor3);

                //tell the activity which component name to show
                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.brushes_ok));

                // Backgrounds are set after the name call. A later tap replaces a slot's
                // background with a plain green or red colour, so these drawables only show until
                // the first tap on that slot.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 2:
                randomLoader = 2;
                // Second image group, answer in slot 2; this group is reused by cases 6, 10 and
                // 14.
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_breather4);
                l1mcqSecondImageView.setImageResource(R.drawable.transformer_buchholz_relay1);
                l1mcqThirdImageView.setImageResource(R.drawable.transformer_cooling_tube1);
                l1mcqForthImageView.setImageResource(R.drawable.turbine2);

                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.buchholz_relay));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 3:
                randomLoader = 3;
                // Third image group, answer in slot 3, reused by cases 7, 11 and 15.
                l1mcqFirstImageView.setImageResource(R.drawable.position_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.pressure_sensor22);
                l1mcqThirdImageView.setImageResource(R.drawable.pressure_switch1);
                l1mcqForthImageView.setImageResource(R.drawable.speed_sensor3);

                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.pressure_switch));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 4:
                randomLoader = 4;
                // Fourth image group, answer in slot 4, reused by cases 8, 12 and 16.
                l1mcqFirstImageView.setImageResource(R.drawable.air_compressor1);
                l1mcqSecondImageView.setImageResource(R.drawable.electric_bell1);
                l1mcqThirdImageView.setImageResource(R.drawable.gas_solenoid_valve4);
                l1mcqForthImageView.setImageResource(R.drawable.pneumatic_control_valve2);

                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.pneumatic_control_valve));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 5:
                // From here the groups repeat with another item of the same group named and moved
                // into the group's answer slot. Here optical_sensor2 moves to the first slot and
                // randomLoader stays 1.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.optical_sensor2);
                l1mcqSecondImageView.setImageResource(R.drawable.brushes2);
                l1mcqThirdImageView.setImageResource(R.drawable.transformer_breather2);
                l1mcqForthImageView.setImageResource(R.drawable.ultra_sonic_sensor3);

                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.optical_sensor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_buchholz_relay1);
                l1mcqSecondImageView.setImageResource(R.drawable.transformer_breather4);
                l1mcqThirdImageView.setImageResource(R.drawable.transformer_cooling_tube1);
                l1mcqForthImageView.setImageResource(R.drawable.turbine2);

                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.transformer_breather));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 7:
                // With loader 7, speed_sensor3 is placed third, the speed_sensor string is sent,
                // and randomLoader is 3. A tap on the third layout scores; a tap on the second
                // costs a heart and, with the reveal on, turns the third layout green.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.position_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.pressure_sensor22);
                l1mcqThirdImageView.setImageResource(R.drawable.speed_sensor3);
                l1mcqForthImageView.setImageResource(R.drawable.pressure_switch1);

                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.speed_sensor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.air_compressor1);
                l1mcqSecondImageView.setImageResource(R.drawable.electric_bell1);
                l1mcqThirdImageView.setImageResource(R.drawable.pneumatic_control_valve2);
                l1mcqForthImageView.setImageResource(R.drawable.gas_solenoid_valve4);

                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.gas_solenoid_valve));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 9:
                // Third pass over the first group: transformer_breather2 takes the first slot and
                // its name is sent to the activity.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_breather2);
                l1mcqSecondImageView.setImageResource(R.drawable.brushes2);
                l1mcqThirdImageView.setImageResource(R.drawable.optical_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.ultra_sonic_sensor3);

                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.transformer_breather));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 10:
                // Here the second slot holds transformer_cooling_tube1, matching the
                // transformer_cooling_tube string sent below.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_buchholz_relay1);
                l1mcqSecondImageView.setImageResource(R.drawable.transformer_cooling_tube1);
                l1mcqThirdImageView.setImageResource(R.drawable.transformer_breather4);
                l1mcqForthImageView.setImageResource(R.drawable.turbine2);

                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.transformer_cooling_tube));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.position_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.speed_sensor3);
                l1mcqThirdImageView.setImageResource(R.drawable.pressure_sensor22);
                l1mcqForthImageView.setImageResource(R.drawable.pressure_switch1);

                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.pressure_sensor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12:
                // electric_bell1 moves to the fourth slot so that randomLoader 4 still points at
                // the named image.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.air_compressor1);
                l1mcqSecondImageView.setImageResource(R.drawable.gas_solenoid_valve4);
                l1mcqThirdImageView.setImageResource(R.drawable.pneumatic_control_valve2);
                l1mcqForthImageView.setImageResource(R.drawable.electric_bell1);

                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.electric_bell));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 13:
                // Last pass over the first group: ultra_sonic_sensor3 is now first and the
                // ultrasonic_sensor string is sent.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.ultra_sonic_sensor3);
                l1mcqSecondImageView.setImageResource(R.drawable.brushes2);
                l1mcqThirdImageView.setImageResource(R.drawable.optical_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_breather2);

                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.ultrasonic_sensor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_buchholz_relay1);
                l1mcqSecondImageView.setImageResource(R.drawable.turbine2);
                l1mcqThirdImageView.setImageResource(R.drawable.transformer_breather4);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_cooling_tube1);

                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.water_turbine));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15:
                // pressure_sensor22 moves to the first slot so position_sensor1 can sit in the
                // answer slot 3.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.pressure_sensor22);
                l1mcqSecondImageView.setImageResource(R.drawable.speed_sensor3);
                l1mcqThirdImageView.setImageResource(R.drawable.position_sensor1);
                l1mcqForthImageView.setImageResource(R.drawable.pressure_switch1);

                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.position_sensor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 16:
                // Final set: electric_bell1 takes the first slot so air_compressor1 can be the
                // fourth slot that randomLoader 4 marks.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.electric_bell1);
                l1mcqSecondImageView.setImageResource(R.drawable.gas_solenoid_valve4);
                l1mcqThirdImageView.setImageResource(R.drawable.pneumatic_control_valve2);
                l1mcqForthImageView.setImageResource(R.drawable.air_compressor1);

                ((L3ComMCQActivity)getActivity()).setL3ComMCQcomponentName(getResources().getString(R.string.air_compressor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            default:
                break;
        }
    }

    /**
     * Runs when the view is torn down, including when the delayed transition replaces this
     * fragment. Pending transitions are cancelled first, then the players are released, because
     * each view creation makes new ones.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every callback and message on this handler, so a transition posted
        // within the last second does not run once the view is gone.
        transitionHandler.removeCallbacksAndMessages(null);

        // These two are released at once; a right or wrong sound still playing from the last tap
        // stops here.
        correctSound.release();
        wrongSound.release();

        // The local copy pins the player from this view. If onCreateView runs again and assigns a
        // new player to nextsound before the delay ends, the delayed release still frees the old
        // instance, not the new one.
        final MediaPlayer oldNextSound = nextsound;
        // nextsound is started in the transition Runnable just before the replace that leads here.
        // Releasing it after 1500 ms rather than at once gives that sound time to play. This
        // separate Handler is not transitionHandler, so the removal above does not cancel this
        // release.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);
    }
}
