/*
 * Runs one four-choice symbol question. onCreateView inflates the layout, attaches a click
 * listener to each of four option layouts, and then calls choseL1SymMCQRandomImageToLaod5, which
 * fills the images and stores the right answer's slot in randomLoader. Each listener compares its
 * own slot with that value. A match adds to the host activity's score, locks every option and
 * after one second swaps in L1SymMCQFrag6. A miss costs a heart, marks that option red and may
 * reveal the right one. onDestroyView cancels any pending swap and frees the media players.
 */
package com.teldetra.forwa.l1symmcqpackage;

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
 * Must be hosted by L1SymMCQActivity, because every getActivity() result here is cast to that
 * type; any other host throws ClassCastException at the first cast in onCreateView.
 */
public class L1SymMCQFrag5 extends Fragment {

    /**
     * Image views for the four answer slots, filled only by the chooser method; image view n sits
     * inside layout n below.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;
    /**
     * Slot, 1 to 4, holding the correct image for the question on screen. It stays 0 until the
     * chooser runs at the end of onCreateView, which is before any click can be delivered, and it
     * is drawn again each time the view is rebuilt.
     */
    private int randomLoader;
    /**
     * Clickable containers around the image views that carry the answer backgrounds and enabled
     * state. Every listener reaches all four through these fields, so all four must be assigned
     * before the first tap.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;
    /**
     * One player per sound, created in onCreateView and released in onDestroyView; nextsound is
     * released later than the other two.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Carries the one-second delay before the move to the next question. Keeping it in a field
     * lets onDestroyView cancel that pending move; the no-argument constructor binds it to the
     * looper of the thread that constructs the fragment.
     */
    private final Handler transitionHandler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself. The host's fragment counter is raised right after this, once per
        // view creation, so coming back to this fragment from the back stack raises it again.
        View view = inflater.inflate(R.layout.l1mcqfrag1, container, false);

        ((L1SymMCQActivity)getActivity()).incrementL1SymMCQFragCount();

        // Declared final so the anonymous listeners and runnables can capture it. The sound flag
        // is read from it at each tap rather than once here, so a change to the setting applies
        // from the next tap.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        // These lookups must come before the chooser call at the end of this method, since it sets
        // images on all four views.
        l1mcqFirstImageView =view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView =view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView =view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView =view.findViewById(R.id.l1mcqForthImageView);
        // Players are built once per view, not per tap, so repeated taps reuse the same prepared
        // player.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        // This one plays as the question is left, which is why onDestroyView delays its release.
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // Listeners are attached in slot order, yet each one refers to all four layouts; that is
        // sound only because no click is delivered until onCreateView has returned and every field
        // is set.
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All four listeners share this two-branch logic and differ only in the slot
                // number compared and the layout recoloured: equality with randomLoader means a
                // correct answer, anything else a wrong one.
                if(randomLoader==1){
                    // A missing key defaults to true, so sound plays until the preference has been
                    // set to false.
                    if(soundPrefs.getBoolean("soundPrefs", true)){correctSound.start();}
                    // All options are disabled before the delay starts, so a second tap inside the
                    // one-second window cannot add score again or queue a second replacement.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // setBackgroundColor replaces the drawable the chooser set with a plain
                    // colour, which stays until the view is rebuilt.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L1SymMCQActivity)getActivity()).incrementl1SymMcqMainScore();
                    // Deferred by 1000 ms so the green highlight and the sound are seen before the
                    // screen changes. If the view is destroyed first, onDestroyView removes this
                    // runnable, so it does not run against a fragment whose view is gone.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Started just before the replacement that destroys this view, so
                            // onDestroyView waits before releasing this player rather than cutting
                            // the sound off.
                            if(soundPrefs.getBoolean("soundPrefs", true)){nextsound.start();}
                            android.app.Fragment l1SymMCQFrag6 = new L1SymMCQFrag6();
                            // Replaces this fragment in level2mcqfragmentContainer with a fresh
                            // L1SymMCQFrag6. The four animators are enter, exit, pop-enter and
                            // pop-exit, and addToBackStack(null) lets Back return here.
                            // commitAllowingStateLoss avoids the IllegalStateException a plain
                            // commit throws if the activity saved its state during the delay, at
                            // the cost that the change may be lost on restore.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, l1SymMCQFrag6).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                }
                else{
                    // Wrong branch: the sound, the heart loss and the red mark happen on every
                    // wrong tap, and no move to the next question is scheduled from here.
                    if(soundPrefs.getBoolean("soundPrefs", true)){wrongSound.start();}
                    ((L1SymMCQActivity)getActivity()).decrementl1SymMcqGameHearts();
                    // Only the tapped option turns red; the others keep the drawables the chooser
                    // gave them.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling just this option stops the same wrong answer from costing a second
                    // heart, while the other options stay tappable unless the reveal below locks
                    // them.
                    l1mcqFirstLayout.setEnabled(false);
                    // The host activity decides whether to reveal the answer. On true, slot
                    // randomLoader is painted green and all four options are disabled, ending
                    // input on this question; on false, the user may keep guessing.
                    if(((L1SymMCQActivity)getActivity()).showl1SymMCQcorrectAnswer()){
                        // randomLoader is always 1 to 4 here, so exactly one case matches; the
                        // cases differ only in which layout turns green.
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

        // Slot 2, wired the same way as slot 1 but comparing against 2.
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // True only when the chooser put the answer second, that is for draws 2, 6, 10 and
                // 14.
                if(randomLoader==2){
                    if(soundPrefs.getBoolean("soundPrefs", true)){correctSound.start();}
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L1SymMCQActivity)getActivity()).incrementl1SymMcqMainScore();
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(soundPrefs.getBoolean("soundPrefs", true)){nextsound.start();}
                            android.app.Fragment l1SymMCQFrag6 = new L1SymMCQFrag6();
                            // Same transaction as in the first listener; the next fragment is
                            // L1SymMCQFrag6 whichever slot was right.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, l1SymMCQFrag6).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                }
                else{
                    if(soundPrefs.getBoolean("soundPrefs", true)){wrongSound.start();}
                    ((L1SymMCQActivity)getActivity()).decrementl1SymMcqGameHearts();
                    // This slot stays red for the rest of the question, because a reveal paints
                    // only slot randomLoader, which cannot be this one in this branch.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                    // The heart is taken before the activity is asked whether to reveal, so the
                    // reveal check is made after the decrement.
                    if(((L1SymMCQActivity)getActivity()).showl1SymMCQcorrectAnswer()){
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

        // Slot 3, wired the same way with 3 as the compared value.
        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slot 3 is correct for draws 3, 7, 11 and 15, all built from the switch, inductor
                // and chassis images.
                if(randomLoader==3){
                    if(soundPrefs.getBoolean("soundPrefs", true)){correctSound.start();}
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L1SymMCQActivity)getActivity()).incrementl1SymMcqMainScore();
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(soundPrefs.getBoolean("soundPrefs", true)){nextsound.start();}
                            android.app.Fragment l1SymMCQFrag6 = new L1SymMCQFrag6();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, l1SymMCQFrag6).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                }
                else{
                    if(soundPrefs.getBoolean("soundPrefs", true)){wrongSound.start();}
                    ((L1SymMCQActivity)getActivity()).decrementl1SymMcqGameHearts();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                    if(((L1SymMCQActivity)getActivity()).showl1SymMCQcorrectAnswer()){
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

        // Slot 4, wired the same way; the spelling Forth is used for the field and the view id
        // alike.
        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slot 4 is correct for draws 4, 8, 12 and 16.
                if(randomLoader==4){
                    if(soundPrefs.getBoolean("soundPrefs", true)){correctSound.start();}
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L1SymMCQActivity)getActivity()).incrementl1SymMcqMainScore();
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(soundPrefs.getBoolean("soundPrefs", true)){nextsound.start();}
                            android.app.Fragment l1SymMCQFrag6 = new L1SymMCQFrag6();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, l1SymMCQFrag6).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                }
                else{
                    // A wrong tap here, as in every slot, is reported to the activity even when
                    // earlier wrong taps on this question have already cost hearts.
                    if(soundPrefs.getBoolean("soundPrefs", true)){wrongSound.start();}
                    ((L1SymMCQActivity)getActivity()).decrementl1SymMcqGameHearts();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                    // When the reveal is declined, up to three wrong taps are possible on one
                    // question, one per remaining wrong slot.
                    if(((L1SymMCQActivity)getActivity()).showl1SymMCQcorrectAnswer()){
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

        // Runs last because it writes images and backgrounds on the views looked up above and sets
        // randomLoader, which the listeners read.
        choseL1SymMCQRandomImageToLaod5();

        return view;


    }

    // Picks one of 16 question sets; randomLoader holds the position (1-4) of the correct answer
    public void choseL1SymMCQRandomImageToLaod5(){
        // A new Random per call, so each view creation draws independently of earlier questions.
        Random random = new Random();
        // nextInt(16) yields 0 to 15, so imageLoder is 1 to 16 and every case below can be
        // reached; no default branch is needed.
        int imageLoder = random.nextInt(16)+1;
        // Cases cycle through the slots: 1, 5, 9, 13 put the answer in slot 1; 2, 6, 10, 14 in
        // slot 2; and so on. Each slot is therefore correct with probability 4/16 = 1/4, and
        // within each group the four images come from one fixed set, so the wrong options share
        // the answer's family.
        switch (imageLoder){
            // Each case keeps one rule: the image in slot randomLoader matches the string sent to
            // setL1SymMCQcomponentName, and only that slot's layout gets
            // correct_answer_background. A new case must keep these in step, or a right tap is
            // scored as wrong.
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.and_gate_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.nor_gate_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.nand_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.or_gate_symbol);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.and_gate_symbol));
                // The correct slot gets a different drawable from the other three; a listener's
                // setBackgroundColor later overwrites it on whichever option is tapped.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Slot-2 group: XOR, D flip-flop, multiplexer and demultiplexer images, with the asked
            // one placed second.
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.xor_gate_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.dflipflop_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.mux4_to_1_multiplexer_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.demux1_to_4_demultiplexer_symbol);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.d_flip_flop_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Slot-3 group: closed and open switch, inductor and chassis images.
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.close_switch);
                l1mcqSecondImageView.setImageResource(R.drawable.open_switch);
                l1mcqThirdImageView.setImageResource(R.drawable.half_inductor);
                l1mcqForthImageView.setImageResource(R.drawable.chasis2);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.half_inductor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Slot-4 group: pulse, saw tooth, step function and solder bridge images.
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.pulse_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.saw_tooth_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.step_function_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.solder_bridge_symbol);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.solder_bridge_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Second pass over slot 1: NOR is now asked and moved first, while AND takes its old
            // second place.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.nor_gate_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.and_gate_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.nand_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.or_gate_symbol);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.nor_gate_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.dflipflop_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.xor_gate_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.mux4_to_1_multiplexer_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.demux1_to_4_demultiplexer_symbol);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.xor_gate_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.close_switch);
                l1mcqSecondImageView.setImageResource(R.drawable.open_switch);
                l1mcqThirdImageView.setImageResource(R.drawable.chasis2);
                l1mcqForthImageView.setImageResource(R.drawable.half_inductor);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.chassis_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.pulse_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.saw_tooth_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.solder_bridge_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.step_function_symbol);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.step_function_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.nand_gate_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.and_gate_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.nor_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.or_gate_symbol);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.nand_gate_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Worked example: nextInt returns 9, so imageLoder is 10 and randomLoader becomes 2.
            // The multiplexer image sits second with the correct drawable, and only a tap on the
            // second layout scores.
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.dflipflop_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.mux4_to_1_multiplexer_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.xor_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.demux1_to_4_demultiplexer_symbol);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.multiplexer_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.close_switch);
                l1mcqSecondImageView.setImageResource(R.drawable.chasis2);
                l1mcqThirdImageView.setImageResource(R.drawable.open_switch);
                l1mcqForthImageView.setImageResource(R.drawable.half_inductor);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.open_switch_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.pulse_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.step_function_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.solder_bridge_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.saw_tooth_symbol);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.saw_tooth_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Last slot-1 variant: OR is asked, so the OR image moves first and the other three
            // gates fill the rest.
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.or_gate_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.and_gate_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.nor_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.nand_gate_symbol);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.or_gate_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.dflipflop_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.demux1_to_4_demultiplexer_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.xor_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.mux4_to_1_multiplexer_symbol);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.demultiplexer_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.open_switch);
                l1mcqSecondImageView.setImageResource(R.drawable.chasis2);
                l1mcqThirdImageView.setImageResource(R.drawable.close_switch);
                l1mcqForthImageView.setImageResource(R.drawable.half_inductor);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.closed_switch_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Last case: pulse is asked and moved into slot 4, while saw tooth takes slot 1.
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.saw_tooth_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.step_function_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.solder_bridge_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.pulse_symbol);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.pulse_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }

    }

    /**
     * Runs whenever the view is torn down, including when the delayed replacement swaps this
     * fragment out; a later onCreateView creates new players rather than reusing these.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending move to the next question so it cannot run after the view is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // Released at once, so a correct or wrong sound still playing stops here.
        correctSound.release();
        wrongSound.release();
        // Copied to a final local so the delayed release frees this view's player even if a later
        // onCreateView has put a new one in the field.
        final MediaPlayer oldNextSound = nextsound;
        // The 1500 ms delay lets the transition sound, started just before the replacement, play
        // out. A separate Handler is used so the next view's teardown, which clears
        // transitionHandler, cannot cancel this release.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs once, 1500 ms after teardown, whether or not a new view exists by then.
                oldNextSound.release();
            }
        }, 1500);
    }
}
