/*
 * Runs one four-choice question of a symbol quiz. On creation it picks one of sixteen fixed sets
 * of four symbol images, stores the correct slot (1 to 4) in randomLoader, and passes the hosting
 * AllSymMCQActivity the component name to ask for. Each option layout has its own click listener
 * that compares its slot with randomLoader. A right pick locks the options, adds score, and after
 * one second swaps in AllSymMCQFrag18; a wrong pick costs a heart and may reveal the answer.
 * Score, hearts, question count and the reveal setting all live in the activity; onDestroyView
 * cancels pending work and releases the sound players.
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
 * Must be hosted by AllSymMCQActivity, because every callback casts getActivity() to that class;
 * any other host throws ClassCastException on the first such call.
 */
public class AllSymMCQFrag17 extends Fragment {
    /**
     * Image slots for the four options. Slot n pairs with layout n, and choseRandomImageToLaod
     * fills all four, so the image in slot randomLoader is the one the player must pick.
     */
    private ImageView l1mcqFirstImageView,l1mcqSecondImageView,l1mcqThirdImageView,l1mcqForthImageView;
    /**
     * Created in onCreateView from raw resources and released in onDestroyView. correctSound and
     * wrongSound play on taps; nextsound plays just before the move to the next question.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * Built on the thread that creates the fragment, so posted transitions run on that thread's
     * looper; onDestroyView clears it so a pending transition cannot fire after the view is gone.
     */
    private final Handler transitionHandler = new Handler();
    /**
     * Tappable containers for the four options. Their enabled flags are the only lock against
     * repeat answers, and their backgrounds carry the green or red feedback.
     */
    private LinearLayout l1mcqFirstLayout,l1mcqSecondLayout,l1mcqThirdLayout,l1mcqForthLayout;
    /**
     * Slot number (1 to 4) of the correct option, written only by choseRandomImageToLaod. It is
     * still 0 until that call at the end of onCreateView, and each click listener compares its own
     * slot against it.
     */
    private int randomLoader;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, because the fragment manager adds the returned
        // view itself; the layout must contain all four option layout ids and image ids used
        // below.
        final View view = inflater.inflate(R.layout.l1mcqfrag1, container, false);
        // Read on every tap rather than once, so a change to the stored flag takes effect on the
        // next sound; a missing key counts as sound on because each read defaults to true. The
        // next line bumps the activity's counter on each view creation, including when back
        // returns to this fragment and its view is rebuilt.
        final SharedPreferences soundPrefs =  getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        ((AllSymMCQActivity)getActivity()).incrementAllSymMCQFragCount();

        // Found before choseRandomImageToLaod runs, because that method writes images into these
        // fields with no null checks.
        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);

        // MediaPlayer.create returns a prepared player, so the listeners can call start() with no
        // prepare step; each create here is matched by a release in onDestroyView.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        // Each option layout is found and given its listener in turn. The first listener also
        // touches the other three layout fields, which are still unassigned at this point, but a
        // tap can only be handled after onCreateView returns, when all four are set.
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        // Option 1 listener. The four listeners differ only in the slot they test and the layout
        // they colour, so a change to one usually needs the same change in the other three.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {// if the answer is correct
            @Override
            public void onClick(View v) {
                // Slot 1 is correct for random numbers 1, 5, 9 and 13, since each of those cases
                // sets randomLoader to 1.
                if(randomLoader == 1){
                    if(soundPrefs.getBoolean("soundPrefs",true)){ correctSound.start();}
                    // All four are disabled before scoring so a quick second tap cannot add score
                    // twice or queue a second fragment change during the one-second wait.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // A solid colour replaces the background drawable that choseRandomImageToLaod
                    // set, marking the pick as right until the view is replaced.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllSymMCQActivity)getActivity()).incrementAllSymMcqMainScore();
                        // The one-second delay lets the green colour and the sound register before
                        // the view changes; if the fragment's view is destroyed first,
                        // onDestroyView removes this runnable.
                        transitionHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // nextsound starts here and can still be playing when the replace
                                // below destroys this view, which is why onDestroyView delays its
                                // release.
                                if(soundPrefs.getBoolean("soundPrefs",true)){ nextsound.start();}
                                Fragment allSymMCQFrag18 = new AllSymMCQFrag18();
                                // Replaces this fragment with question 18 in the activity's
                                // container. The four animators cover enter and exit plus the
                                // reverse pair used when back pops this entry, and addToBackStack
                                // lets back return here. commitAllowingStateLoss lets the commit
                                // go through even if the activity saved its state during the
                                // delay, where a plain commit would throw.
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer, allSymMCQFrag18).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }, 1000);

                }else{// if the answer is wrong
                    // Each wrong tap costs one heart through the activity. Only the tapped option
                    // is then disabled, so it cannot cost a second heart, while the others stay
                    // tappable unless the answer is revealed.
                    if(soundPrefs.getBoolean("soundPrefs",true)){ wrongSound.start();}
                    ((AllSymMCQActivity)getActivity()).decrementAllSymMcqGameHearts();
                    // Red replaces the drawable on the tapped option only; the other three keep
                    // the backgrounds set when the question was chosen.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);
                    // The activity decides whether to reveal. When it does, the correct slot turns
                    // green and all four options are locked, and no transition is posted on this
                    // path.
                    if(((AllSymMCQActivity)getActivity()).showAllSymMCQcorrectAnswer()){
                        // reveal the correct answer when the activity allows it
                        switch (randomLoader){
                            case 1:
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;
                            case 2:
                                // Example: random number 6 sets randomLoader to 2, so a wrong tap
                                // on option 1 lands here, turns option 2 green and disables all
                                // four.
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

        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        // Option 2 listener, with the same flow as option 1 but with slot 2 as the answer and
        // option 2 coloured on a wrong tap.
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {// if the answer is correct
                // Slot 2 is correct for random numbers 2, 6, 10 and 14.
                if(randomLoader == 2){
                    if(soundPrefs.getBoolean("soundPrefs",true)){ correctSound.start();}
                    // Locked before scoring, as in option 1, so a double tap scores once and posts
                    // one transition.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllSymMCQActivity)getActivity()).incrementAllSymMcqMainScore();
                    // Same one-second hand-off to question 18 as option 1, cancelled by
                    // onDestroyView if it is still pending.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(soundPrefs.getBoolean("soundPrefs",true)){ nextsound.start();}
                            Fragment allSymMCQFrag18 = new AllSymMCQFrag18();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer, allSymMCQFrag18).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                }else{// if the answer is wrong
                    // Costs a heart and then disables only option 2; options 1, 3 and 4 stay live
                    // unless the reveal below runs.
                    if(soundPrefs.getBoolean("soundPrefs",true)){ wrongSound.start();}
                    ((AllSymMCQActivity)getActivity()).decrementAllSymMcqGameHearts();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                    // Reveal path example: random number 11 sets randomLoader to 3, so a wrong tap
                    // on option 2 reaches case 3 and turns the third option green.
                    if(((AllSymMCQActivity)getActivity()).showAllSymMCQcorrectAnswer()){
                        // reveal the correct answer when the activity allows it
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

        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        // Option 3 listener, with the same flow as the others but with slot 3 as the answer.
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {// if the answer is correct
               // Slot 3 is correct for random numbers 3, 7, 11 and 15.
               if(randomLoader == 3){
                   if(soundPrefs.getBoolean("soundPrefs",true)){ correctSound.start();}
                    // Disabled before the score call so only one score and one transition come
                    // from this question.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllSymMCQActivity)getActivity()).incrementAllSymMcqMainScore();
                    // Same delayed replace as the other options; the runnable calls getActivity()
                    // when it fires, so it relies on onDestroyView removing it if the view goes
                    // first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(soundPrefs.getBoolean("soundPrefs",true)){ nextsound.start();}
                            Fragment allSymMCQFrag18 = new AllSymMCQFrag18();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer, allSymMCQFrag18).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
               }else{// if the answer is wrong
                    // A wrong pick on option 3 plays wrongSound if sound is on, costs a heart and
                    // locks option 3 alone.
                    if(soundPrefs.getBoolean("soundPrefs",true)){ wrongSound.start();}
                    ((AllSymMCQActivity)getActivity()).decrementAllSymMcqGameHearts();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                    // Example: random number 4 sets randomLoader to 4, so a wrong tap here reaches
                    // case 4 and greens the fourth option.
                    if(((AllSymMCQActivity)getActivity()).showAllSymMCQcorrectAnswer()){
                        // reveal the correct answer when the activity allows it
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

        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        // Option 4 listener, the last of the four matching listeners, with slot 4 as the answer.
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {// if the answer is correct
                // Slot 4 is correct for random numbers 4, 8, 12 and 16.
                if(randomLoader == 4){
                    if(soundPrefs.getBoolean("soundPrefs",true)){ correctSound.start();}
                    // Disabled first, as in the other listeners, to block a repeat score during
                    // the one-second wait.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllSymMCQActivity)getActivity()).incrementAllSymMcqMainScore();
                    // Posts the same one-second transition to question 18 as the other listeners.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(soundPrefs.getBoolean("soundPrefs",true)){ nextsound.start();}
                            Fragment allSymMCQFrag18 = new AllSymMCQFrag18();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer, allSymMCQFrag18).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                        }
                    }, 1000);
                }else{// if the answer is wrong
                    // Plays the wrong sound, takes one heart and locks option 4 only.
                    if(soundPrefs.getBoolean("soundPrefs",true)){ wrongSound.start();}
                    ((AllSymMCQActivity)getActivity()).decrementAllSymMcqGameHearts();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                    // Example: random number 9 sets randomLoader to 1, so a wrong tap on option 4
                    // reaches case 1 and turns the first option green.
                    if(((AllSymMCQActivity)getActivity()).showAllSymMCQcorrectAnswer()){
                        // reveal the correct answer when the activity allows it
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

        // Called last, after every view field and listener is set, so the images, backgrounds and
        // randomLoader are all in place before the view is returned and shown.
        choseRandomImageToLaod();

        return view;
    }

    /**
     * Picks one of sixteen hard-coded questions and sets all of its state: the four images,
     * randomLoader, the component name the activity shows, and fresh backgrounds for the four
     * layouts. It does not re-enable any layout.
     */
    public void choseRandomImageToLaod(){
        // A new unseeded Random on each call, and the pick is not saved, so a rebuilt view can
        // show a different question.
        Random rand = new Random();
        // nextInt(16) gives 0 to 15, so randomNumber runs from 1 to 16 and matches exactly one
        // case. The correct slot follows ((randomNumber - 1) % 4) + 1; for example, 7 gives 3 and
        // 16 gives 4.
        int randomNumber = rand.nextInt(16)+1;
        // Cases 1 to 4 each use their own set of four images, and each later case reuses the set
        // of the case four below it, reordered so a different symbol is asked for. In every case
        // the asked-for image sits in slot randomLoader, and that layout gets
        // correct_answer_background.
        switch (randomNumber){
            case 1:
                // randomLoader, the image order, the name string and the correct background are
                // set separately in each case, so editing one case means keeping all four in
                // agreement.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_squirrel_cage_induction_motor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.three_pole_isolator_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_supply_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.four_pole_isolator_symbol2);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.three_phase_induction_motor_symbol));
                // Backgrounds are set for every question, so any green or red colour left on a
                // layout is replaced.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 2:
                randomLoader =2;
                l1mcqFirstImageView.setImageResource(R.drawable.emergency_stop_normally_open_push_button_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.memristor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.thermal_relay_normally_close_contact_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.thermal_relay_normally_open_contact_symbol2);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.memritor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.d_flip_flop_l2_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.n_channel_field_effect_transistor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.p_channel_field_effect_transistor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.oscilloscope_cro_symbol2);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.p_channel_fet_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.thermocouple_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.npn_transistor_l2_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.motor_l2_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.optocoupler_or_optoisolator_symbol);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.optocoupler_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 5:
                // Same four images as case 1, with the first two swapped: the isolator now sits in
                // slot 1 and is the symbol asked for.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.three_pole_isolator_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_squirrel_cage_induction_motor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_supply_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.four_pole_isolator_symbol2);

                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.three_pole_isolator));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Reuses the set from case 2, with the push-button image moved to slot 2 as the
            // answer.
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.memristor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.emergency_stop_normally_open_push_button_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.thermal_relay_normally_close_contact_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.thermal_relay_normally_open_contact_symbol2);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.emergency_stop_normally_open_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Reuses the set from case 3, with the oscilloscope in slot 3 as the answer.
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.d_flip_flop_l2_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.n_channel_field_effect_transistor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.oscilloscope_cro_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.p_channel_field_effect_transistor_symbol1);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.oscilloscope_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Reuses the set from case 4, with the motor moved to slot 4 as the answer.
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.thermocouple_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.npn_transistor_l2_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.optocoupler_or_optoisolator_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.motor_l2_symbol2);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.electric_motor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Third question on the set from case 1; the supply symbol moves to slot 1.
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_supply_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_squirrel_cage_induction_motor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.three_pole_isolator_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.four_pole_isolator_symbol2);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.three_phase_supply_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.memristor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_relay_normally_close_contact_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.emergency_stop_normally_open_push_button_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.thermal_relay_normally_open_contact_symbol2);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.normally_close_thermal_relay_contact_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.d_flip_flop_l2_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.oscilloscope_cro_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.n_channel_field_effect_transistor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.p_channel_field_effect_transistor_symbol1);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.n_channel_fet_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.thermocouple_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.motor_l2_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.optocoupler_or_optoisolator_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.npn_transistor_l2_symbol2);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.npn_transistor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Fourth question on the set from case 1; the four-pole isolator moves to slot 1, so
            // the set from case 1 has now used each of its images once as the answer.
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.four_pole_isolator_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_squirrel_cage_induction_motor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.three_pole_isolator_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_supply_symbol1);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.four_pole_isolator_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.memristor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_relay_normally_open_contact_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.emergency_stop_normally_open_push_button_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.thermal_relay_normally_close_contact_symbol2);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.normally_open_thermal_relay_contact_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.n_channel_field_effect_transistor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.oscilloscope_cro_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.d_flip_flop_l2_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.p_channel_field_effect_transistor_symbol1);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.d_flip_flop_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Fourth question on the set from case 4; the thermocouple moves to slot 4 as the
            // answer.
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.npn_transistor_l2_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.motor_l2_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.optocoupler_or_optoisolator_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.thermocouple_symbol2);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.thermocouple_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }

    }

    /**
     * Runs when this view is torn down, including right after the transition replaces this
     * fragment, and undoes the delayed work and players created in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending runnable and message on this handler, so a transition
        // posted less than a second ago does not call getActivity() or commit after the view is
        // gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // Released at once; if the view is created again, for example when back returns here,
        // onCreateView makes new players.
        correctSound.release();
        wrongSound.release();
        // delayed so the transition sound can finish playing
        final MediaPlayer oldNextSound = nextsound;
        // A new Handler separate from transitionHandler, so the call above does not remove this
        // release. The 1500 ms delay outlasts the one-second transition that usually leads here,
        // giving nextsound time to play.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Releases the transition player that was current when this view was destroyed,
                // matching its single create in onCreateView.
                oldNextSound.release();
            }
        }, 1500);
    }

}// end of class
