/*
 * Runs one round of a symbol quiz with four choices. When the view is created, it registers a
 * click listener on each of four option layouts and then picks one of sixteen fixed layouts of
 * symbol images. That pick records the index of the right option in randomLoader and sends the
 * matching name to the host activity. A click compares its own index with randomLoader. A right
 * answer adds score and, after one second, replaces this fragment with AllSymMCQFrag17. A wrong
 * answer takes a heart and may reveal the right option. onDestroyView cancels the pending
 * transition and releases the three sound players.
 */
package com.teldetra.forwa.allsymbolsmcqpackage;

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
 * A quiz screen whose host must be an AllSymMCQActivity, because every call to the activity casts
 * getActivity() to that type without checking.
 */
public class AllSymMCQFrag16 extends Fragment {

    /**
     * The four tappable answer areas. First to Forth stand for option indexes 1 to 4, which is the
     * numbering that randomLoader and the switch statements use.
     */
    private LinearLayout l1mcqFirstLayout,l1mcqSecondLayout,l1mcqThirdLayout,l1mcqForthLayout;
    /**
     * The image slot inside each answer area. choseRandomImageToLaod fills these with symbol
     * drawables.
     */
    private ImageView l1mcqFirstImageView,l1mcqSecondImageView,l1mcqThirdImageView,l1mcqForthImageView;
    /**
     * Each view creation makes new players, and onDestroyView releases them, so a player belongs
     * to one view's lifetime. nextsound is released later than the other two.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * Held in a field so that onDestroyView can cancel the delayed transition posted by any of the
     * four click listeners.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Index (1 to 4) of the option that is right for this question. choseRandomImageToLaod sets it
     * before onCreateView returns, so every click sees a value in that range.
     */
    private int randomLoader;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.l1mcqfrag1,container,false);
        // Read on every click rather than cached as a boolean, so a change to the sound setting
        // takes effect on the next sound played.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        ((AllSymMCQActivity)getActivity()).incrementAllSymMCQFragCount();
        // All four image views must be found before choseRandomImageToLaod runs at the end of this
        // method, because it writes to each of them.
        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);
        // The players are prepared here, ahead of time, so that start() in a click handler can
        // begin playback without loading the file first.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound  = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound  = MediaPlayer.create(getActivity(), R.raw.swing4);

        // Listeners 2 to 4 read the layout fields that are assigned further down this method. That
        // is valid because a click can only arrive after onCreateView has returned and every field
        // is set.
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first layout is right only when the random pick placed the answer in slot 1.
                // That happens for n = 1, 5, 9 or 13 in choseRandomImageToLaod.
                if (randomLoader == 1) {
                    // The default of true means sound plays when the preference key has never been
                    // written.
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // All four options are disabled before the delayed transition is posted.
                    // Without this, a quick second tap could add score twice and queue two
                    // fragment replacements.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // This solid colour replaces the background drawable set by
                    // choseRandomImageToLaod for as long as the view lives.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllSymMCQActivity)getActivity()).incrementAllSymMcqMainScore();
                    // The one-second delay keeps the green highlight and the correct sound on
                    // screen before the question changes. Handler() binds to the looper of the
                    // calling thread, which is the main thread.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The preference is checked again at run time, one second after the
                            // click.
                            if (soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            // A new instance of the next quiz fragment is made each time. This
                            // fragment does not pass it any state; score, hearts and counters stay
                            // in the activity.
                            AllSymMCQFrag17 allSymMCQFrag17 = new AllSymMCQFrag17();
                            // The four animators are the enter, exit, pop-enter and pop-exit
                            // animations, so Back plays the right_* pair. addToBackStack(null)
                            // keeps this question so Back can return to it.
                            // commitAllowingStateLoss lets the replace go through even if the
                            // activity saved its state during the one-second wait, where commit()
                            // would throw.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer,allSymMCQFrag17).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss(); }
                    },1000);
                } else {
                    // Wrong-answer path. It plays the wrong sound, takes a heart through the
                    // activity, and marks only the tapped option.
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllSymMCQActivity)getActivity()).decrementAllSymMcqGameHearts();
                    // Only the tapped option is disabled. Unless the activity asks to reveal the
                    // answer, the other three stay clickable, and each further wrong tap takes
                    // another heart.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);
                    // The activity decides whether a wrong tap reveals the answer. When it returns
                    // true, the right option turns green and all four options are locked. This
                    // path posts no transition, so moving on must come from outside this fragment.
                    if (((AllSymMCQActivity)getActivity()).showAllSymMCQcorrectAnswer()){
                        // randomLoader picks which layout to paint green. For example,
                        // randomLoader 3 paints the third layout, whatever image it shows.
                        switch (randomLoader){
                            case 4 :
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3 :
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2 :
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 1 :
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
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
        // The second layout is right for n = 2, 6, 10 or 14. Its handler mirrors the first
        // layout's, with index 2 as the match.
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the second option is checked here. Scoring, sound and transition work the
                // same as in the first listener.
                if (randomLoader == 2) {
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // All four are locked before the transition is posted, so a repeated tap
                    // during the one-second delay is ignored.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllSymMCQActivity)getActivity()).incrementAllSymMcqMainScore();
                    // The same one-second delayed switch to AllSymMCQFrag17. It goes through
                    // transitionHandler so that onDestroyView can cancel it.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            AllSymMCQFrag17 allSymMCQFrag17 = new AllSymMCQFrag17();
                            // Same transaction as the first listener: forward animations, a
                            // back-stack entry, and a commit that is allowed after state saving.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer,allSymMCQFrag17).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss(); }
                    },1000);
                } else {
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllSymMCQActivity)getActivity()).decrementAllSymMcqGameHearts();
                    // Marks this option wrong and disables only it.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                    // With reveal on, this green highlight and full lock end the question without
                    // moving on.
                    if (((AllSymMCQActivity)getActivity()).showAllSymMCQcorrectAnswer()){
                        switch (randomLoader){
                            case 4 :
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3 :
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2 :
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 1 :
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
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
        // The third layout is right for n = 3, 7, 11 or 15.
        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Match against index 3.
                if (randomLoader == 3) {
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // Locks every option before scoring, as in the other listeners.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllSymMCQActivity)getActivity()).incrementAllSymMcqMainScore();
                    // The delayed move to the next question. A pending run is dropped if the view
                    // is destroyed first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            AllSymMCQFrag17 allSymMCQFrag17 = new AllSymMCQFrag17();
                            // Replaces the fragment in level2mcqfragmentContainer, which must
                            // exist in the host activity's layout.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer,allSymMCQFrag17).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss(); }
                    },1000);
                } else {
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllSymMCQActivity)getActivity()).decrementAllSymMcqGameHearts();
                    // A wrong tap on option 3 turns it red and disables only this option.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                    // The reveal branch. Each case paints the option at index randomLoader green
                    // and disables all four.
                    if (((AllSymMCQActivity)getActivity()).showAllSymMCQcorrectAnswer()){
                        switch (randomLoader){
                            case 4 :
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3 :
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2 :
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 1 :
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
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
        // The fourth layout is found last. choseRandomImageToLaod runs after this line because it
        // sets the background of this layout too.
        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fourth layout is right for n = 4, 8, 12 or 16.
                if (randomLoader == 4) {
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // Locks all options so that the score can be added only once per question.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllSymMCQActivity)getActivity()).incrementAllSymMcqMainScore();
                    // Posts the transition one second later so the green highlight can be seen.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs",true)){
                                nextsound.start();
                            }
                            AllSymMCQFrag17 allSymMCQFrag17 = new AllSymMCQFrag17();
                            // Same forward replace with AllSymMCQFrag17.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer,allSymMCQFrag17).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss(); }
                    },1000);
                } else {
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllSymMCQActivity)getActivity()).decrementAllSymMcqGameHearts();
                    // A wrong tap on option 4 turns it red, disables it and takes a heart.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                    // The reveal branch again. If reveal is off, options 1 to 3 stay enabled.
                    if (((AllSymMCQActivity)getActivity()).showAllSymMCQcorrectAnswer()){
                        switch (randomLoader){
                            case 4 :
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 3 :
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2 :
                                l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 1 :
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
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
        // Must run after all four layouts and image views are assigned, because every case writes
        // to all eight views.
        choseRandomImageToLaod();
        return view;
    }
    /**
     * Chooses one of sixteen hard-coded questions. Each case sets randomLoader, the four images,
     * the name the activity shows as the prompt, and fresh backgrounds for the four options. The
     * right slot cycles with n: randomLoader = ((n - 1) % 4) + 1, so n = 7 gives slot 3 and n = 16
     * gives slot 4.
     */
    public void choseRandomImageToLaod(){
        // A new Random is made on each call, and a question is picked again on every view
        // creation, including when Back returns to this fragment.
        Random random = new Random();
        // nextInt(16) returns 0 to 15, so n is 1 to 16 and always matches one of the cases below.
        int n = random.nextInt(16)+1;
        // Within each case, the slot that gets correct_answer_background is the same slot stored
        // in randomLoader. The click handlers rely only on randomLoader, not on the background.
        switch (n){
            // n = 1: the answer is in slot 1, and the prompt is the string
            // sinusodal_generator_symbol.
            case 1 :
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.ac_voltage_source_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.pulse_generator_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.jumper_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.triangular_wave_generator_symbol);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.sinusodal_generator_symbol));
                // The backgrounds are reset here because a previous click may have left a solid
                // green or red colour on a layout.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // n = 2: the answer is in slot 2, with the demultiplexer image in that slot.
            case 2 :
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.variable_inductor_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.demux1_to_2_demultiplexer_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.mux2_to_1_multiplexer_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.basic_amplifier_symbol);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.demultiplexer_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // n = 3: the answer is in slot 3, with the center-tapped transformer image there.
            case 3 :
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.step_down_transformer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.step_up_transformer_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.center_tapped_transformer_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.fuse_symbol3);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.center_tapped_transformer_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // n = 4: the answer is in slot 4, which shows fuse_symbol4. The prompt comes from the
            // string fuse_ok.
            case 4 :
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.milliammeter_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.millivoltmeter_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.microammeter_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.fuse_symbol4);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.fuse_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // n = 5: the same four symbols as n = 1 in a different order, with slot 1 right.
            case 5 :
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.pulse_generator_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.ac_voltage_source_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.jumper_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.triangular_wave_generator_symbol);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.pulse_generator_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // n = 6: slot 2 holds variable_inductor_symbol2 and is the one marked right.
            case 6 :
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.demux1_to_2_demultiplexer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.variable_inductor_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.mux2_to_1_multiplexer_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.basic_amplifier_symbol);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.variable_inductor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // n = 7: slot 3 holds fuse_symbol3 and is right. The prompt is the fuse_ok string, as
            // in n = 4.
            case 7 :
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.step_down_transformer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.step_up_transformer_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.fuse_symbol3);
                l1mcqForthImageView.setImageResource(R.drawable.center_tapped_transformer_symbol);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.fuse_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // n = 8: slot 4, showing the microammeter image, is right.
            case 8 :
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.milliammeter_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.millivoltmeter_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.fuse_symbol4);
                l1mcqForthImageView.setImageResource(R.drawable.microammeter_symbol);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.microammeter_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // n = 9: slot 1, showing the jumper image, is right.
            case 9 :
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.jumper_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.ac_voltage_source_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.pulse_generator_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.triangular_wave_generator_symbol);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.jumper_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // n = 10: slot 2, showing the mux2_to_1 image, is right.
            case 10 :
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.demux1_to_2_demultiplexer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.mux2_to_1_multiplexer_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.variable_inductor_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.basic_amplifier_symbol);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.multiplexer_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // n = 11: slot 3, showing the step-up transformer image, is right.
            case 11 :
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.step_down_transformer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.fuse_symbol3);
                l1mcqThirdImageView.setImageResource(R.drawable.step_up_transformer_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.center_tapped_transformer_symbol);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.step_up_transformer));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // n = 12: slot 4, showing the millivoltmeter image, is right.
            case 12 :
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.milliammeter_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.microammeter_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.fuse_symbol4);
                l1mcqForthImageView.setImageResource(R.drawable.millivoltmeter_symbol);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.millivoltmeter_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // n = 13: slot 1, showing the triangular wave generator image, is right.
            case 13 :
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.triangular_wave_generator_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.ac_voltage_source_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.pulse_generator_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.jumper_symbol);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.triangular_wave_generator_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // n = 14: slot 2, showing the basic amplifier image, is right.
            case 14 :
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.demux1_to_2_demultiplexer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.basic_amplifier_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.variable_inductor_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.mux2_to_1_multiplexer_symbol);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.basic_amplifier_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // n = 15: slot 3, showing the step-down transformer image, is right.
            case 15 :
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.step_up_transformer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.fuse_symbol3);
                l1mcqThirdImageView.setImageResource(R.drawable.step_down_transformer_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.center_tapped_transformer_symbol);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.step_down_transformer));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // n = 16: slot 4, showing the milliammeter image, is right.
            case 16 :
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.millivoltmeter_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.microammeter_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.fuse_symbol4);
                l1mcqForthImageView.setImageResource(R.drawable.milliammeter_symbol);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.milliammeter_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Since n is always 1 to 16, this branch leaves randomLoader and the views unchanged
            // only if the range above changes.
            default:
                break;
        }
    }
    /**
     * Undoes the work of onCreateView in an order that keeps the pending transition from touching
     * players that are already released.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending callback on this handler. A correct tap less than one
        // second before the view is torn down therefore neither plays nextsound nor replaces the
        // fragment.
        transitionHandler.removeCallbacksAndMessages(null);
        // The right and wrong sounds are released at once, since nothing on this view can start
        // them again.
        correctSound.release();
        wrongSound.release();
        // Copied into a final local so the delayed runnable releases this view's player, even if
        // the field is assigned a new player by a later onCreateView.
        final MediaPlayer oldNextSound = nextsound;
        // Release is delayed by 1500 ms because nextsound.start() runs just before the replace
        // that destroys this view. An immediate release would stop that sound. The new Handler is
        // not transitionHandler, so this release is not cancelled with the transition.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);
    }
}
