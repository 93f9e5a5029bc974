/*
 * Runs one four-choice question of a symbol quiz inside a host that must be an
 * L2SymbolMCQActivity. onCreateView inflates the layout, tells the activity a question view was
 * created, binds four image views and four clickable option layouts, and attaches a click handler
 * to each option. Only then does it call choseRandomImageToLaod, which picks one of sixteen fixed
 * arrangements, fills the images, sends a name string to the activity and records in randomLoader
 * which slot holds the match. A tap on the slot equal to randomLoader locks every option, marks it
 * green, reports a score to the activity and, 1000 ms later, replaces this fragment with a new
 * L2SymMCQFrag1. Any other slot turns red, reports a lost heart and may reveal the right slot.
 * onDestroyView cancels a pending replacement and releases the three MediaPlayer instances.
 */
package com.teldetra.forwa.l2symbolmcqpackage;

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

import java.util.Objects;
import java.util.Random;

/**
 * Extends the platform android.app.Fragment, so it is swapped through the activity's
 * getFragmentManager(), as the replace calls below do, not through a support fragment manager.
 */
public class L2SymMCQFrag7 extends Fragment {


    /**
     * Slot number, 1 to 4, of the option that matches the name sent to the activity. It stays 0
     * until choseRandomImageToLaod runs at the end of onCreateView, and every click handler
     * compares its own slot number with it.
     */
    private int randomLoader;
    /**
     * Created once per view in onCreateView and released in onDestroyView. correctSound and
     * wrongSound answer a tap, and nextsound plays just before the next question replaces this
     * one.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Runs the delayed move to the next question. It is created with the fragment, not the view,
     * so it outlives a view recreation, and onDestroyView empties its queue so a pending
     * replacement cannot run once the view is gone.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Image slots filled by choseRandomImageToLaod, in the same 1 to 4 order that randomLoader
     * uses.
     */
    private ImageView
            l1mcqFirstImageView,
            l1mcqSecondImageView,
            l1mcqThirdImageView,
            l1mcqForthImageView
            ;

    /**
     * Clickable option containers in the same 1 to 4 order. Their enabled state and background
     * carry the answer feedback, and each click handler reaches all four through these fields
     * rather than through its View argument.
     */
    private LinearLayout
            l1mcqFirstLayout,
            l1mcqSecondLayout,
            l1mcqThirdLayout,
            l1mcqForthLayout
            ;

    /**
     * Builds the question view. The order matters: choseRandomImageToLaod writes to all eight view
     * fields, so it is called only after the last findViewById has assigned them. This method runs
     * again whenever the view is recreated, for instance when the back stack returns to this
     * entry, and each run draws a fresh random question and calls incrementL2SymMCQFragCount
     * again.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.l1mcqfrag1, container, false);

        // The preference is read at each sound, so a change made while the question is shown
        // applies to the next sound. requireNonNull makes a detached fragment fail here at once,
        // and the cast on the following line throws ClassCastException unless the host is an
        // L2SymbolMCQActivity.
        final SharedPreferences soundPrefs = Objects.requireNonNull(getActivity()).getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        ((L2SymbolMCQActivity) Objects.requireNonNull(getActivity())).incrementL2SymMCQFragCount();

        // All four image views must be bound before choseRandomImageToLaod runs, because it calls
        // setImageResource on each field.
        l1mcqFirstImageView = rootView.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = rootView.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = rootView.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = rootView.findViewById(R.id.l1mcqForthImageView);

        // MediaPlayer.create returns an already prepared player, so the handlers can call start()
        // later without a prepare() step.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        // nextsound is released later than the other two in onDestroyView, because it starts right
        // before this fragment is replaced.
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);



        // The first option is slot 1. Its handler is the pattern the other three repeat with their
        // own slot number.
        l1mcqFirstLayout = rootView.findViewById(R.id.l1mcqFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This branch is taken only when slot 1 holds the match. For example, choser 1, 5,
                // 9 or 13 in choseRandomImageToLaod sets randomLoader to 1.
                if (randomLoader == 1){
                    // getBoolean defaults to true, so a sound plays unless the key has been stored
                    // as false.
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }

                    // All four options are disabled first, so further taps during the 1000 ms
                    // delay cannot score again, cost a heart or post a second transition.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // setBackgroundColor replaces the correct_answer_background drawable set by
                    // choseRandomImageToLaod with a plain colour.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L2SymbolMCQActivity) Objects.requireNonNull(getActivity())).incrementl2SymMcqMainScore();

                    // The 1000 ms delay keeps the green mark and the sound on screen before the
                    // switch. onDestroyView removes this Runnable if the view is destroyed first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // The preference is read again when the Runnable runs, one second
                            // after the tap.
                            if(soundPrefs.getBoolean("soundPrefs", true)){
                                nextsound.start();
                            }

                            // The next question is always a new L2SymMCQFrag1, whichever slot was
                            // correct.
                            L2SymMCQFrag1 frag = new L2SymMCQFrag1();
                            // setCustomAnimations sets the enter and exit animators plus the pair
                            // used when this entry is popped. addToBackStack(null) lets Back
                            // return to this entry. commitAllowingStateLoss lets the commit go
                            // through even after the activity has saved its state, in which case
                            // the transaction is not kept in that saved state.
                            Objects.requireNonNull(getActivity()).getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();

                        }
                    }, 1000);



                }else{
                    // On a wrong pick, the sound, the heart loss reported to the activity and the
                    // red mark all happen before the activity is asked whether to reveal the
                    // answer.
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }

                    ((L2SymbolMCQActivity) Objects.requireNonNull(getActivity())).decrementl2SymMcqGameHearts();
                    // Red replaces the wrong_answer_background drawable set when the question was
                    // chosen.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only the tapped option is disabled, so the other three stay clickable and
                    // the player can try again, unless the reveal below locks them all.
                    l1mcqFirstLayout.setEnabled(false);

                    // When the activity returns true, the matching slot turns green and all four
                    // options are disabled. No delayed transition is posted on this path, so this
                    // fragment stays on screen.
                    if(((L2SymbolMCQActivity) Objects.requireNonNull(getActivity())).showl2SymMCQcorrectAnswer()){
                        // For example, randomLoader 3 paints the third layout green while the
                        // first layout stays red from the tap above.
                        switch (randomLoader){
                            case 1: l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                                break;

                            case 2:  l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                                break;

                            case 3:  l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                                break;

                            case 4:  l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                                break;
                            default: break;
                        }
                    }

                }

            }
        });

        // Slot 2 handler. It follows the slot 1 flow, compares randomLoader with 2 and colours the
        // second layout.
        l1mcqSecondLayout = rootView.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For example, choser 10 sets randomLoader to 2 and puts the
                // circuit_breaker_symbol1 drawable in this slot, so a tap here takes this branch.
                if (randomLoader == 2){
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }

                    // As in slot 1, each correct branch disables all four options before posting,
                    // so at most one transition is posted per question view.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L2SymbolMCQActivity) Objects.requireNonNull(getActivity())).incrementl2SymMcqMainScore();

                    // This runs on transitionHandler, so onDestroyView's
                    // removeCallbacksAndMessages(null) also cancels it.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(soundPrefs.getBoolean("soundPrefs", true)){
                                nextsound.start();
                            }

                            // The replacement target and container id are identical in all four
                            // handlers, so the host layout must contain
                            // level2mcqfragmentContainer.
                            L2SymMCQFrag1 frag = new L2SymMCQFrag1();
                            Objects.requireNonNull(getActivity()).getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();

                        }
                    }, 1000);

                }else{
                    // The same preference gate as the correct branch, with wrongSound played
                    // instead.
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }

                    ((L2SymbolMCQActivity) Objects.requireNonNull(getActivity())).decrementl2SymMcqGameHearts();

                    // Disabling this one option keeps a second tap on it from costing another
                    // heart.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);

                    // The activity is asked again on each wrong tap. A player who misses twice
                    // triggers two heart decrements and two of these checks.
                    if(((L2SymbolMCQActivity) Objects.requireNonNull(getActivity())).showl2SymMCQcorrectAnswer()){
                        switch (randomLoader){
                            case 1: l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                                break;

                            case 2:  l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                                break;

                            case 3:  l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                                break;

                            case 4:  l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                                break;
                            default: break;
                        }
                    }

                }
            }
        });

        // Slot 3 handler, mirroring slot 1. It matches when choser is 3, 7, 11 or 15.
        l1mcqThirdLayout = rootView.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For example, choser 15 puts the tapped_resistor_symbol1 drawable in slot 3 and
                // sets randomLoader to 3, so this branch is taken.
                if (randomLoader == 3){
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((L2SymbolMCQActivity) Objects.requireNonNull(getActivity())).incrementl2SymMcqMainScore();

                    // The same one-second delayed replacement as in the other handlers, cancelled
                    // by onDestroyView if the view goes first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(soundPrefs.getBoolean("soundPrefs", true)){
                                nextsound.start();
                            }

                            L2SymMCQFrag1 frag = new L2SymMCQFrag1();
                            Objects.requireNonNull(getActivity()).getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();

                        }
                    }, 1000);

                }else{
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }

                    ((L2SymbolMCQActivity) Objects.requireNonNull(getActivity())).decrementl2SymMcqGameHearts();

                    // Red marks the wrong pick. The remaining enabled options still accept taps
                    // unless the reveal below disables them.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);

                    // The reveal switch is the same in every handler. It colours the slot named by
                    // randomLoader, not the tapped one.
                    if(((L2SymbolMCQActivity) Objects.requireNonNull(getActivity())).showl2SymMCQcorrectAnswer()){
                        switch (randomLoader){
                            case 1: l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                                break;

                            case 2:  l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                                break;

                            case 3:  l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                                break;

                            case 4:  l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                                break;
                            default: break;
                        }
                    }

                }
            }
        });

        // Slot 4 handler, mirroring slot 1. It matches when choser is 4, 8, 12 or 16.
        l1mcqForthLayout = rootView.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (randomLoader == 4){
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // Here green is set right after the disables. The result matches the other
                    // handlers, since both steps happen within the same tap.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((L2SymbolMCQActivity) Objects.requireNonNull(getActivity())).incrementl2SymMcqMainScore();

                    // The transition scheduled here is the same as in the other three handlers.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if(soundPrefs.getBoolean("soundPrefs", true)){
                                nextsound.start();
                            }

                            L2SymMCQFrag1 frag = new L2SymMCQFrag1();
                            Objects.requireNonNull(getActivity()).getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();

                        }
                    }, 1000);

                }else{
                    if(soundPrefs.getBoolean("soundPrefs", true)){
                        wrongSound.start();
                    }

                    ((L2SymbolMCQActivity) Objects.requireNonNull(getActivity())).decrementl2SymMcqGameHearts();

                    // Red marks this wrong pick, and only this option is disabled.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);

                    // A true result reveals the matching slot and ends input for this question,
                    // without a transition.
                    if(((L2SymbolMCQActivity) Objects.requireNonNull(getActivity())).showl2SymMCQcorrectAnswer()){
                        switch (randomLoader){
                            case 1: l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                                break;

                            case 2:  l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                                break;

                            case 3:  l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                                break;

                            case 4:  l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);

                                break;
                            default: break;
                        }
                    }

                }
            }
        });

        // This call must stay after the fourth layout is bound, because choseRandomImageToLaod
        // sets backgrounds on all four layout fields.
        choseRandomImageToLaod();





        // The fields and listeners above refer to this view. A later onCreateView rebinds all of
        // them to a new view.
        return rootView;
    }

    /**
     * Picks one of sixteen fixed arrangements and applies it. It sets randomLoader, fills the four
     * images, sends a name string through setL2SymMCQcomponentName, and gives the matching layout
     * correct_answer_background and the others wrong_answer_background. The cast uses
     * getActivity() without a null check, so it must run while the fragment is attached, as it
     * does from onCreateView.
     */
    public void choseRandomImageToLaod(){

        Random rand = new Random();
        // nextInt(16) yields 0 to 15, so choser ranges from 1 to 16 with equal odds. The cases
        // cycle the correct slot through 1, 2, 3, 4, so randomLoader equals ((choser - 1) % 4) +
        // 1; for example, choser 7 gives 3 and choser 16 gives 4.
        int choser = 1 + rand.nextInt(16);

        // Each case keeps four things in step: randomLoader, the drawable in that slot, the name
        // string and which layout gets correct_answer_background. Changing one without the others
        // makes the feedback disagree with the picture and the name.
        switch (choser) {
            case 1:
                // For example, choser 1 puts dc_motor_symbol1 in slot 1 and sends the
                // dc_motor_symbol string, so a tap on the first option scores.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.dc_motor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.photo_transistor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.photo_darlington);
                l1mcqForthImageView.setImageResource(R.drawable.single_phase_motor_symbol1);

                ((L2SymbolMCQActivity) getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.dc_motor_symbol));

                // These drawable backgrounds show until a tap. The click handlers then overwrite
                // them with a plain green or red colour.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 2:
                // Slot 2 holds thermal_relay_normally_open_contact_symbol1, paired with the
                // normally_open_thermal_relay_contact_symbol string.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_relay_normally_close_contact_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_relay_normally_open_contact_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.circuit_breaker_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.emergency_stop_normally_close_push_button_symbol2);

                ((L2SymbolMCQActivity) getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.normally_open_thermal_relay_contact_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 3:
                // Slot 3 holds emergency_stop_normally_open_push_button_symbol1, paired with the
                // emergency_stop_normally_open_symbol string.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.tapped_resistor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_overload_relay_symbol4);
                l1mcqThirdImageView.setImageResource(R.drawable.emergency_stop_normally_open_push_button_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.schockley_doide_symbol1);

                ((L2SymbolMCQActivity) getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.emergency_stop_normally_open_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 4:
                // Slot 4 holds relay_switch_symbol1, paired with the relay_switch_symbol string.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_overload_relay_symbol3);
                l1mcqSecondImageView.setImageResource(R.drawable.relay_coil_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.solenoid_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.relay_switch_symbol1);

                ((L2SymbolMCQActivity) getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.relay_switch_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 5:
                // Each correct slot number has its own group of four drawables, reordered across
                // its four cases. Here photo_transistor_symbol1 moves into slot 1, while case 1
                // had dc_motor_symbol1 there.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.photo_transistor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.dc_motor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.photo_darlington);
                l1mcqForthImageView.setImageResource(R.drawable.single_phase_motor_symbol1);

                ((L2SymbolMCQActivity) getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.photo_transistor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 6:
                // The two thermal relay contact drawables trade places compared with case 2, and
                // the name string switches to the normally closed one.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_relay_normally_open_contact_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_relay_normally_close_contact_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.circuit_breaker_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.emergency_stop_normally_close_push_button_symbol2);

                ((L2SymbolMCQActivity) getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.normally_close_thermal_relay_contact_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 7:
                // The drawable in slot 3 is now schockley_doide_symbol1, paired with the
                // schockley_diode_symbol string.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.tapped_resistor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_overload_relay_symbol4);
                l1mcqThirdImageView.setImageResource(R.drawable.schockley_doide_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.emergency_stop_normally_open_push_button_symbol1);

                ((L2SymbolMCQActivity) getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.schockley_diode_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 8:
                // solenoid_valve_symbol1 is moved into slot 4 and paired with the
                // solenoid_valve_symbol string.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_overload_relay_symbol3);
                l1mcqSecondImageView.setImageResource(R.drawable.relay_coil_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.relay_switch_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.solenoid_valve_symbol1);

                ((L2SymbolMCQActivity) getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.solenoid_valve_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 9:
                // photo_darlington fills slot 1 here, completing the slot 1 group together with
                // cases 1, 5 and 13.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.photo_darlington);
                l1mcqSecondImageView.setImageResource(R.drawable.dc_motor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.photo_transistor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.single_phase_motor_symbol1);

                ((L2SymbolMCQActivity) getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.photo_darlington_symbol));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 10:
                // Slot 2 now holds circuit_breaker_symbol1, paired with the circuit_breaker_symbol
                // string.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_relay_normally_open_contact_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.circuit_breaker_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.thermal_relay_normally_close_contact_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.emergency_stop_normally_close_push_button_symbol2);

                ((L2SymbolMCQActivity) getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.circuit_breaker_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 11:
                // The thermal_relay string is sent here with thermal_overload_relay_symbol4 in
                // slot 3. Case 16 sends the same string with thermal_overload_relay_symbol3 in
                // slot 4.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.tapped_resistor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.schockley_doide_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.thermal_overload_relay_symbol4);
                l1mcqForthImageView.setImageResource(R.drawable.emergency_stop_normally_open_push_button_symbol1);

                ((L2SymbolMCQActivity) getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.thermal_relay));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12:
                // relay_coil_symbol1 sits in slot 4, paired with the relay_coil_symbol string.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_overload_relay_symbol3);
                l1mcqSecondImageView.setImageResource(R.drawable.solenoid_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.relay_switch_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.relay_coil_symbol1);

                ((L2SymbolMCQActivity) getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.relay_coil_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 13:
                // single_phase_motor_symbol1 is the last of the four slot 1 drawables to take the
                // correct position.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.single_phase_motor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.dc_motor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.photo_transistor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.photo_darlington);

                ((L2SymbolMCQActivity) getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.single_phase_motor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14:
                // emergency_stop_normally_close_push_button_symbol2 takes slot 2, paired with the
                // emergency_stop_push_button_symbol string.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_relay_normally_open_contact_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.emergency_stop_normally_close_push_button_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.thermal_relay_normally_close_contact_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.circuit_breaker_symbol1);

                ((L2SymbolMCQActivity) getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.emergency_stop_push_button_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15:
                // tapped_resistor_symbol1 moves to slot 3, paired with the tapped_resistor_symbol
                // string.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.thermal_overload_relay_symbol4);
                l1mcqSecondImageView.setImageResource(R.drawable.schockley_doide_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.tapped_resistor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.emergency_stop_normally_open_push_button_symbol1);

                ((L2SymbolMCQActivity) getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.tapped_resistor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 16:
                // thermal_overload_relay_symbol3 moves to slot 4, paired with the thermal_relay
                // string.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.relay_coil_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.solenoid_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.relay_switch_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.thermal_overload_relay_symbol3);

                ((L2SymbolMCQActivity) getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.thermal_relay));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // The 1 to 16 range computed above never reaches this branch.
            default:  break;

        }
    }

    /**
     * Tears down what onCreateView set up for the view, in an order that stops pending work before
     * the players it uses are released.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending Runnable on transitionHandler, so a posted
        // replacement cannot call getActivity() after the view is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // correctSound and wrongSound are released at once, because only the destroyed view's
        // listeners start them.
        correctSound.release();
        wrongSound.release();
        // Copied into a final local so the delayed Runnable releases this exact player, even if a
        // recreated view assigns a new one to nextsound before the delay ends.
        final MediaPlayer oldNextSound = nextsound;
        // The release waits 1500 ms on a separate Handler, which the removeCallbacksAndMessages
        // call above does not touch. This gives the swing sound, started just before the
        // replacement, time to play instead of being cut off at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs once per destroyed view, releasing the player captured when that view was
                // torn down.
                oldNextSound.release();
            }
        }, 1500);

    }
}
