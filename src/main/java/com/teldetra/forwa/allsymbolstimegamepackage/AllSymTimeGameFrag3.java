/*
 * Runs one timed multiple-choice question: a component name is sent to the host
 * AllSymTimeGameActivity, and four symbol images are shown, one of them correct. onCreateView
 * inflates the layout, binds views and sounds, attaches a click listener to each of the four
 * option layouts, and then calls allSymTimeGameChoseRandomImageToLaod3, which fills the images and
 * sets randomLoader. Each listener compares its own position with randomLoader. A correct click
 * locks all options, and after 1000 ms it replaces this fragment with AllSymTimeGameFrag4 unless
 * the activity reports time is up. A wrong click marks only that option and calls the activity's
 * allSymTimeGamesubtrastFiveSec. onDestroyView cancels pending transitions and releases the sound
 * players.
 */
package com.teldetra.forwa.allsymbolstimegamepackage;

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
 * The host must be an AllSymTimeGameActivity, because every call back to the activity casts
 * getActivity() to that type and would throw ClassCastException under any other host. The fragment
 * is added to the back stack when it is replaced, so popping back recreates its view through
 * onCreateView again, with a newly chosen question and new sound players.
 */
public class AllSymTimeGameFrag3 extends Fragment {
    /**
     * These four image views show the option images in slot order (first to fourth). They are
     * filled only by allSymTimeGameChoseRandomImageToLaod3, so they must be bound before that
     * method runs.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;
    // Position (1-4) of the layout holding the correct answer
    private int randomLoader;

    /**
     * These are the clickable containers around the four images, in the same slot order. Their
     * enabled flag is the only thing that stops further clicks. A correct answer disables all
     * four, and a wrong answer disables only the clicked one.
     */
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;

    /**
     * The three players are created for each view in onCreateView and released in onDestroyView.
     * Each new view therefore gets fresh instances, and a player must not be used after its view
     * is destroyed.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    private MediaPlayer nextsound;
    /**
     * One Handler is shared by all four listeners, so the single removeCallbacksAndMessages(null)
     * in onDestroyView cancels any pending transition, whichever option posted it.
     */
    private final Handler transitionHandler = new Handler();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager inserts the returned view into the
        // container itself, and attaching it here as well would add it twice.
        final View rootView = inflater.inflate(R.layout.l1com_time_game_fragment_layout , container , false);

        // The preferences object is captured by every listener and read again on each click, so a
        // change to the "soundPrefs" flag applies to the next sound. The activity call just below
        // also runs on every view creation, including when this fragment is popped back from the
        // back stack.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);


        ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetFragmentCount();


        // All four image views must be found before allSymTimeGameChoseRandomImageToLaod3 is
        // called at the end of this method, because every branch of its switch writes to all four
        // of them.
        l1mcqFirstImageView         = rootView.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView        = rootView.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView         = rootView.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView         = rootView.findViewById(R.id.l1comTimeGameForthImageView);

        // MediaPlayer.create prepares each clip at once, so start() can be called directly on a
        // click. correctSound and wrongSound are released as soon as the view is destroyed.
        // nextsound is released after a delay.
        correctSound=MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound=MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound=MediaPlayer.create(getActivity(),R.raw.swing4);

        // The listener body reads the other three layout fields, which are assigned further down
        // in this method. This works because no click can arrive until onCreateView has returned
        // and every field is set.
        l1mcqFirstLayout = rootView.findViewById(R.id.l1comTimeGameFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // randomLoader is always between 1 and 4 by the time a click arrives, since the
                // chooser runs before the view is returned. For example, if the chooser picked
                // case 5, randomLoader is 1 and this branch is the correct one.
                if(randomLoader==1){

                    // If the key is absent, getBoolean falls back to true, so sound plays unless
                    // the flag has been explicitly stored as false.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // All four options are disabled before the delayed transition is posted. This
                    // prevents a second correct click from posting a second runnable, which would
                    // push two AllSymTimeGameFrag4 instances, and it also prevents wrong clicks
                    // from calling allSymTimeGamesubtrastFiveSec during the 1000 ms wait.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // setBackgroundColor replaces the drawable background that the chooser
                    // assigned with a plain colour. The layout keeps this colour until the view is
                    // rebuilt.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // The Handler is created on the main thread with this fragment, so the runnable
                    // runs on that thread. The green highlight stays visible for 1000 ms before
                    // the question is replaced.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The next question is loaded only when isTimeUp() returns false.
                            // Otherwise the runnable does nothing, and this fragment stays on
                            // screen with every option disabled.
                            if(((AllSymTimeGameActivity) getActivity()).isTimeUp()==false)
                            {
                                // nextsound is started just before the replace is committed, so it
                                // is usually still playing when this fragment's view is destroyed.
                                // That is why onDestroyView does not release this player
                                // immediately.
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }

                                /**
                                 * Load the next question fragment
                                 */
                                AllSymTimeGameFrag4 frag = new AllSymTimeGameFrag4();
                                // replace swaps out this fragment, and addToBackStack(null) keeps
                                // it available for a back press, which then recreates its view.
                                // commitAllowingStateLoss is needed because this code runs from a
                                // delayed callback that can fire after the activity has saved its
                                // state, where a plain commit() would throw IllegalStateException.
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null).commitAllowingStateLoss();
                            }


                        }
                    },1000);




                }else {

                    // A wrong answer plays its sound and notifies the activity, but it does not
                    // disable the other options. The player can keep choosing until the correct
                    // layout is found.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }


                    ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesubtrastFiveSec();

                    // Only the clicked layout turns red and is disabled, so each wrong option can
                    // be charged only once per question. For example, clicking the three wrong
                    // slots in turn calls allSymTimeGamesubtrastFiveSec three times, and the
                    // fourth slot then still accepts the correct click.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);
                }
            }
        });
        // This listener follows the same pattern as the first one, but for slot 2. It is correct
        // only when randomLoader is 2, which happens for chooser cases 2, 6, 10 and 14.
        l1mcqSecondLayout = rootView.findViewById(R.id.l1comTimeGameSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slot 2 is the correct option only when the chooser picked a converter question.
                if(randomLoader==2){
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // Disabling all four here has the same effect as in slot 1: at most one
                    // delayed transition is posted per view.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // The 1000 ms delay keeps the green highlight visible. onDestroyView cancels
                    // this runnable if the view is destroyed first, so getActivity() and the
                    // players are not used afterwards.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(((AllSymTimeGameActivity) getActivity()).isTimeUp()==false)
                            {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }

                                /**
                                 * Load the next question fragment
                                 */
                                AllSymTimeGameFrag4 frag = new AllSymTimeGameFrag4();
                                // This uses the same transaction as slot 1: the replaced fragment
                                // stays on the back stack, and the commit tolerates a state that
                                // has already been saved.
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null).commitAllowingStateLoss();
                            }


                        }
                    },1000);



                }else {

                    // Each wrong click plays the wrong-answer sound unless the sound preference is
                    // false.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesubtrastFiveSec();

                    // As in slot 1, only this layout is marked and locked, so a repeated tap on it
                    // cannot trigger a second penalty call.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                }
            }
        });

        // This listener handles slot 3, which is correct for chooser cases 3, 7, 11 and 15.
        l1mcqThirdLayout = rootView.findViewById(R.id.l1comTimeGameThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slot 3 holds the correct image for every question drawn from the rectifier,
                // resonator and cable set.
                if(randomLoader==3){
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // Locking all options here keeps the green result fixed while the delayed
                    // transition is pending.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // The green colour overwrites the correct_answer_background drawable the
                    // chooser set on this slot.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // isTimeUp is read only when the delay expires, so time that runs out
                            // during the 1000 ms wait still stops the move to the next question.
                            if(((AllSymTimeGameActivity) getActivity()).isTimeUp()==false)
                            {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }

                                /**
                                 * Load the next question fragment
                                 */
                                AllSymTimeGameFrag4 frag = new AllSymTimeGameFrag4();
                                // The custom animations are given in enter, exit, pop-enter,
                                // pop-exit order, so the right_in and right_out pair play when the
                                // user backs out of AllSymTimeGameFrag4.
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null).commitAllowingStateLoss();
                            }


                        }
                    },1000);




                }else {

                    // The wrong-answer path for slot 3 mirrors the other slots: sound, activity
                    // call, then a red and disabled layout.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesubtrastFiveSec();

                    // The other layouts keep their enabled state, so a later correct click can
                    // still lock all four.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                }
            }
        });

        // This listener handles slot 4, which is correct for chooser cases 4, 8, 12 and 16.
        l1mcqForthLayout = rootView.findViewById(R.id.l1comTimeGameForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slot 4 is right only for questions drawn from the microphone, diode, transistor
                // and delay-line set.
                if(randomLoader==4){
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // After this, no option accepts clicks until the view is rebuilt, for example
                    // when the user returns here from the back stack.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // If isTimeUp returns true when this runs, nothing happens and the fragment
                    // stays with all four options locked.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(((AllSymTimeGameActivity) getActivity()).isTimeUp()==false)
                            {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }

                                /**
                                 * Load the next question fragment
                                 */
                                AllSymTimeGameFrag4 frag = new AllSymTimeGameFrag4();
                                // A new AllSymTimeGameFrag4 is created for every successful
                                // transition, and the replace targets the same container this
                                // fragment sits in.
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null).commitAllowingStateLoss();
                            }


                        }
                    },1000);




                }else {

                    // The penalty and red marking happen on every wrong click, including after a
                    // correct answer has already been found on another view instance.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesubtrastFiveSec();

                    // Only this slot is disabled, so the remaining options stay clickable.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                }
            }
        });






        // This call runs last because it writes to all four image views and layouts and sets
        // randomLoader. It finishes before the view is returned, so no click can see an unset
        // randomLoader.
        allSymTimeGameChoseRandomImageToLaod3();




        return rootView;
    }

    /**
     * Draws one of 16 fixed questions and applies it in a single switch. For each case it sets
     * randomLoader, the four images, the component name sent to the activity, and a correct or
     * wrong background for each layout.
     */
    public void allSymTimeGameChoseRandomImageToLaod3(){
        Random random = new Random();
        // nextInt(16) returns a value from 0 to 15, so adding 1 gives 1 to 16, and every value has
        // a case below. For example, a draw of 0 gives 1, which selects case 1 and sets
        // randomLoader to 1.
        int randomnumber = random.nextInt(16)+1;

        // The cases cycle through the slots: 1, 5, 9 and 13 set slot 1; 2, 6, 10 and 14 set slot
        // 2; 3, 7, 11 and 15 set slot 3; and 4, 8, 12 and 16 set slot 4. Each slot is therefore
        // correct for 4 of the 16 values. Each group of four shows the same four images, with a
        // different one placed in the correct slot.
        switch (randomnumber){
            case 1:
                // The valve group is cases 1, 5, 9 and 13. In each of them the named valve image
                // goes to the first image view, and the first layout gets
                // correct_answer_background.
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_2_on_2_way_valve_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_3_on_2_way_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_4_on_2_way_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_4_on_3_way_valve_symbol1);
                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_2_on_2_way_valve_symbol));
                // These drawables only mark which layout is correct or wrong. A click later
                // overwrites the marked layout with a plain green or red colour.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 2:
                // The converter group is cases 2, 6, 10 and 14. The image matching the name sent
                // to the activity is always placed in the second view.
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_ac_to_ac_converter_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_ac_to_dc_converter_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_dc_to_ac_converter_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_dc_to_dc_converter_symbol1);
                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_ac_dc_converter_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 3:
                // The rectifier, resonator and cable group is cases 3, 7, 11 and 15. Its correct
                // image sits in the third view.
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_bridge_rectifier_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_cavity_resonator_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_coaxial_cable_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_ceramic_resonator_symbol);
                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_coaxial_cable_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 4:
                // The group of cases 4, 8, 12 and 16 always puts its correct image in the fourth
                // view.
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_crystal_microphone_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_current_limitting_doide_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_darlington_transistor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_delay_line_symbol1);
                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_delay_line_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 5:
                // This case uses the same four valve images as case 1 but swaps the first two, so
                // the image named in the string resource still lands in slot 1.
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_3_on_2_way_valve_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_2_on_2_way_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_4_on_2_way_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_4_on_3_way_valve_symbol1);
                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_3_on_2_way_valve_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 6:
                // This case swaps the first two converter images compared with case 2, keeping the
                // named symbol in slot 2.
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_ac_to_dc_converter_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_ac_to_ac_converter_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_dc_to_ac_converter_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_dc_to_dc_converter_symbol1);
                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_ac_ac_converter_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 7:
                // This case swaps the last two images compared with case 3, so the named ceramic
                // resonator image is in slot 3.
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_bridge_rectifier_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_cavity_resonator_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_ceramic_resonator_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_coaxial_cable_symbol);
                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_ceramic_resonator_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 8:
                // This case swaps the last two images compared with case 4, so the named
                // Darlington image is in slot 4.
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_crystal_microphone_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_current_limitting_doide_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_delay_line_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_darlington_transistor_symbol1);
                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_darlington_transistor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 9:
                // randomLoader must always match the slot that receives correct_answer_background.
                // Otherwise the highlight and the click result disagree.
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_4_on_2_way_valve_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_2_on_2_way_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_3_on_2_way_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_4_on_3_way_valve_symbol1);
                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_4_on_2_way_valve_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 10:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_ac_to_dc_converter_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_dc_to_ac_converter_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_ac_to_ac_converter_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_dc_to_dc_converter_symbol1);
                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_dc_ac_converter_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 11:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_bridge_rectifier_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_ceramic_resonator_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_cavity_resonator_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_coaxial_cable_symbol);
                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_cavity_resonator_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12:
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_crystal_microphone_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_darlington_transistor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_delay_line_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_current_limitting_doide_symbol2);
                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_current_limiting_diode_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 13:
                // This is the last valve case. Each of the four valve images is the answer in
                // exactly one of cases 1, 5, 9 and 13.
                randomLoader=1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_4_on_3_way_valve_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_2_on_2_way_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_3_on_2_way_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_4_on_2_way_valve_symbol1);
                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_4_on_3_way_valve_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14:
                randomLoader=2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_ac_to_dc_converter_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_dc_to_dc_converter_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_ac_to_ac_converter_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_dc_to_ac_converter_symbol1);
                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_dc_dc_converter_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15:
                randomLoader=3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_cavity_resonator_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_ceramic_resonator_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_bridge_rectifier_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_coaxial_cable_symbol);
                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_bridge_rectifier_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 16:
                // This is the last case. Each of the four images in this group is the answer in
                // exactly one of cases 4, 8, 12 and 16.
                randomLoader=4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_current_limitting_doide_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_darlington_transistor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_delay_line_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_crystal_microphone_symbol1);
                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_crystal_microphone_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }



    }

    /**
     * Runs when the view is torn down, which includes being replaced by AllSymTimeGameFrag4 and
     * kept on the back stack. A later onCreateView builds new views and players.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the shared handler drops any transition still waiting. Without this, the
        // runnable could start a released player or call getActivity() after the view is gone.
        transitionHandler.removeCallbacksAndMessages(null);

        // These two players are released at once, because nothing can start them once the
        // listeners' view is destroyed.
        correctSound.release();
        wrongSound.release();
        // Delay releasing the transition sound so it can finish playing
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler is used so that a later removeCallbacksAndMessages(null) on
        // transitionHandler, from a future onDestroyView, cannot cancel this pending release. The
        // delay of 1500 ms is longer than the 1000 ms transition delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // After the 1500 ms delay, the captured player is released whether or not it has
                // finished playing.
                oldNextSound.release();
            }
        },1500);
    }
}
