/*
 * Shows one picture-choice question in a symbol quiz. onCreateView inflates four tappable option
 * layouts, each holding an image, and gives each a click handler. It then calls
 * choseRandomImageToLaod, which picks one of sixteen fixed questions, fills the images, sends the
 * prompt text to the host activity and records the correct slot (1 to 4) in randomLoader. Each
 * handler compares its own slot number with randomLoader. A match plays a sound, locks all
 * options, turns the tap green, raises the activity's score and after one second swaps in
 * AllSymMCQFrag12. A miss plays another sound, costs a heart, turns the tap red and reveals the
 * answer only when the activity says to, while score, hearts, fragment count and that setting all
 * live in AllSymMCQActivity.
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
 * Holds only per-view state: the option layouts and images, the three sound players and
 * randomLoader are all reassigned each time onCreateView runs. The host must be an
 * AllSymMCQActivity, because every handler casts getActivity() to it and would throw
 * ClassCastException otherwise.
 */
public class AllSymMCQFrag11 extends Fragment {

    /**
     * Created in onCreateView and released in onDestroyView, so a player can only be used while
     * the view exists, and a new one is made each time the view is rebuilt.
     */
    private  MediaPlayer correctSound;
    private  MediaPlayer wrongSound;
    /**
     * Started from the delayed transition runnable rather than from the click, so it sounds as the
     * next question comes in. onDestroyView releases it after its own delay instead of at once.
     */
    private  MediaPlayer nextsound;
    /**
     * Queues the one-second move to the next question. onDestroyView clears everything queued on
     * it, so a move posted just before teardown does not run against a fragment whose view is
     * gone.
     */
    private final Handler transitionHandler = new Handler();


    /**
     * Tappable containers for options one to four in screen order. Their order matches the values
     * 1 to 4 stored in randomLoader, so a layout's position and the number its handler checks must
     * stay in step.
     */
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;

    /**
     * Image holders inside the four option layouts. They are filled only by choseRandomImageToLaod
     * and are read by nothing else.
     */
    private ImageView l1mcqForthImageView;
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    /**
     * Slot number, 1 to 4, of the correct option for the current question. It is 0 until
     * choseRandomImageToLaod runs at the end of onCreateView, which happens before the returned
     * view can receive any tap.
     */
    private int randomLoader;



    public AllSymMCQFrag11() {
        // Required empty public constructor
    }

    /**
     * Builds the question screen, and the order of steps matters. The image views and all four
     * layouts are assigned before choseRandomImageToLaod runs, because that method writes images
     * and backgrounds into them and would hit null fields if called earlier. The method runs on
     * every view creation, including when Back brings this fragment off the back stack. Each time,
     * it creates new players, increments the activity's fragment count again and draws a new
     * question.
     */
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would add it twice.
        final View view =  inflater.inflate(R.layout.l1mcqfrag1,container,false);

        // make an object in sharedPrefernce to retrive boolean data
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        // set fragment count in main activity
        ((AllSymMCQActivity) getActivity()).incrementAllSymMCQFragCount();


        // Looked up first so they are ready when choseRandomImageToLaod sets their pictures at the
        // end of this method.
        l1mcqFirstImageView=view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView=view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView=view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView=view.findViewById(R.id.l1mcqForthImageView);

        // Instantiate the player for correct answers, wrong answers, next question sound here

        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        // MediaPlayer.create returns a player that is already prepared, so the handlers can call
        // start() without a prepare step.
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // Kept in a field rather than a local because every handler, not just this one, disables
        // and may recolour all four options.
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        // Handler for option one. The four handlers are built the same way and differ only in
        // which slot they compare with randomLoader and which layout they colour on a miss.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // True when the drawn question placed its answer in slot 1, which happens for
                // random cases 1, 5, 9 and 13.
                if(randomLoader == 1) {

                    // if sound is on play correct sound else will be silent
                    if (soundPrefs.getBoolean("soundPrefs", true)) {

                        correctSound.start();

                    }
                    // All four options are locked before scoring, so a second tap during the
                    // one-second delay cannot add score twice or post a second transition.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // A solid colour replaces the background drawable chosen by
                    // choseRandomImageToLaod. It stays until the view is inflated again.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllSymMCQActivity)getActivity()).incrementAllSymMcqMainScore();
                    // The 1000 ms delay lets the correct sound and the green highlight show before
                    // this fragment is replaced. The Handler is created on the main thread with
                    // this fragment, so the runnable runs there too.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // The preference is read again when the runnable fires, so a sound
                            // toggle changed during the delay applies to the next-question sound.
                            if (soundPrefs.getBoolean("soundPrefs", true)) {

                                nextsound.start();
                            }
                            // A new instance is made on every correct tap and nothing is passed to
                            // it, so the next screen receives no state from this one except
                            // through the activity.
                            AllSymMCQFrag12 allSymMCQFrag12 = new AllSymMCQFrag12();
                            // The four animators are, in order, enter, exit, pop-enter and
                            // pop-exit. replace removes this fragment's view, which leads to
                            // onDestroyView here, and addToBackStack lets Back return to it.
                            // commitAllowingStateLoss lets the commit go through even if the
                            // activity saved its state during the delay, but the change may then
                            // be lost if the activity is restored.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, allSymMCQFrag12)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);


                }
                else
                {
                    // A wrong tap costs one heart each time it happens. Only the tapped option is
                    // locked, so unless the reveal below runs the player can tap another option,
                    // and a later correct tap still scores and moves on.
                    if(soundPrefs.getBoolean("soundPrefs",true))
                    {

                        wrongSound.start();
                    }

                    ((AllSymMCQActivity)getActivity()).decrementAllSymMcqGameHearts();
                    // Red marks the wrong pick. The reveal below only paints the correct slot
                    // green, so the red stays visible next to it.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);

                    // When this returns true, the correct option is shown and all four are locked,
                    // and nothing in this fragment posts a transition afterward. When it returns
                    // false, the remaining options stay open.
                    if(((AllSymMCQActivity)getActivity()).showAllSymMCQcorrectAnswer())
                    {
                        // Case 1 cannot be reached from this handler, because the else branch only
                        // runs when randomLoader is not 1.
                        switch (randomLoader)
                        {
                            case 1:
                                l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;

                            case 2:
                                // Each case turns the correct option green and locks every option,
                                // including the one already disabled above.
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


        // Assigned here, after the first handler was created; that handler reads this field only
        // when clicked, by which time it is set.
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Slot 2 holds the answer for random cases 2, 6, 10 and 14.
                if(randomLoader ==2) {

                    if(soundPrefs.getBoolean("soundPrefs",true)) {

                        correctSound.start();
                    }
                    // Here the options are locked before the colour is set, the reverse of the
                    // first handler; the order makes no difference because both happen in the same
                    // click.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllSymMCQActivity)getActivity()).incrementAllSymMcqMainScore();

                    // Same one-second delayed move as in the first handler. Because every option
                    // is locked just above, exactly one runnable is posted per correct answer.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (soundPrefs.getBoolean("soundPrefs", true)) {

                                nextsound.start();
                            }
                            AllSymMCQFrag12 allSymMCQFrag12 = new AllSymMCQFrag12();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, allSymMCQFrag12)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);

                }
                else
                {
                    // Same miss path as option one: sound if enabled, one heart lost, this option
                    // turned red and locked.
                    if(soundPrefs.getBoolean("soundPrefs",true))
                    {
                        wrongSound.start();
                    }
                    ((AllSymMCQActivity)getActivity()).decrementAllSymMcqGameHearts();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);


                    // highlight the correct answer if the activity allows it
                    if(((AllSymMCQActivity)getActivity()).showAllSymMCQcorrectAnswer())
                    {
                        // Case 2 cannot be reached here, because this branch only runs when
                        // randomLoader is not 2.
                        switch (randomLoader)
                        {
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

        // Third option, checked against randomLoader value 3.
        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Slot 3 holds the answer for random cases 3, 7, 11 and 15.
                if(randomLoader == 3) {

                    // sound for correct answers
                    if(soundPrefs.getBoolean("soundPrefs",true)) {

                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllSymMCQActivity)getActivity()).incrementAllSymMcqMainScore();

                    // Posted only after all four options are disabled, so at most one move to
                    // AllSymMCQFrag12 is queued from this fragment.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if(soundPrefs.getBoolean("soundPrefs",true)) {

                                nextsound.start();
                            }
                            AllSymMCQFrag12 allSymMCQFrag12 = new AllSymMCQFrag12();
                            // Same transaction as in the other handlers; any change to animations,
                            // container id or back-stack handling has to be repeated in all four.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, allSymMCQFrag12)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    },1000);



                }
                else
                {
                    // The wrong sound's MediaPlayer is shared, so a quick second wrong tap calls
                    // start() again on the same player.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((AllSymMCQActivity) getActivity()).decrementAllSymMcqGameHearts();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only this option is disabled, so the other two unanswered options remain
                    // tappable unless the reveal runs.
                    l1mcqThirdLayout.setEnabled(false);

                    if (((AllSymMCQActivity) getActivity()).showAllSymMCQcorrectAnswer()) {
                        // Case 3 cannot be reached here, because this branch only runs when
                        // randomLoader is not 3.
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

        // Fourth option, checked against randomLoader value 4.
        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Slot 4 holds the answer for random cases 4, 8, 12 and 16.
                if(randomLoader == 4) {

                    // sound for correct answers

                    if(soundPrefs.getBoolean("soundPrefs",true)) {

                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((AllSymMCQActivity)getActivity()).incrementAllSymMcqMainScore();

                    // The runnable captures soundPrefs and calls getActivity() when it fires.
                    // onDestroyView removes it first, so it does not run after the view is gone.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if(soundPrefs.getBoolean("soundPrefs",true)) {

                                nextsound.start();
                            }
                            // move on to the next question fragment
                            AllSymMCQFrag12 allSymMCQFrag12 = new AllSymMCQFrag12();
                            // Replaces this fragment inside level2mcqfragmentContainer, which must
                            // exist in the host activity's layout.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, allSymMCQFrag12)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();


                        }
                    },1000);

                }
                else {

                    // The "soundPrefs" key defaults to true, so sound plays when the preference
                    // was never written.
                    if(soundPrefs.getBoolean("soundPrefs",true))
                    {
                        wrongSound.start();

                    }

                    ((AllSymMCQActivity)getActivity()).decrementAllSymMcqGameHearts();
                    // Red is set before the reveal check so the wrong pick is marked whether or
                    // not the correct one is shown.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);

                    if(((AllSymMCQActivity)getActivity()).showAllSymMCQcorrectAnswer())
                    {
                        // Case 4 cannot be reached here, because this branch only runs when
                        // randomLoader is not 4.
                        switch (randomLoader)
                        {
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


    // Runs last, after all four layouts and images are assigned. It sets randomLoader and the
    // option backgrounds that the handlers above rely on.
    choseRandomImageToLaod();
        return view;
    }

    // this code is for choosing random images 1 question in each fragment
    public void choseRandomImageToLaod()
    {
        // generate random number between 1-16 and store it in NextSingleRandomNames
        Random loadNextSingleComponantNames = new Random();
        // nextInt(16) gives 0 to 15, so adding one gives 1 to 16, one value per case below. Each
        // slot is correct in exactly four cases, so each position holds the answer with
        // probability 4/16 = 1/4. For example, a draw of 10 sets randomLoader to 2.
        int NextSingleRandomNames = (loadNextSingleComponantNames.nextInt(16)+1);
        // Every case does the same four things: set randomLoader, fill the four images, send the
        // prompt string to the activity, and give the slot equal to randomLoader
        // correct_answer_background and the other three wrong_answer_background. randomLoader, the
        // image in that slot and the prompt string must be changed together, or taps are scored
        // against the wrong picture.
        switch (NextSingleRandomNames)
        {

            case 1:
                // Slot 1 is correct; the click handlers read this value when tapped, not now.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.nand_gate_l2_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.nor_gate_l2_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.not_gate_or_inverter_l2_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.rectifier_symbol1);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.nand_gate_symbol));
                // Only the slot equal to randomLoader gets correct_answer_background; the other
                // three get wrong_answer_background.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 2:
                // Slot 2 is correct; the prompt names the image placed in the second view.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.normally_close_contact_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.normally_open_contact_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.normally_close_timer_contact_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.normally_open_timer_contact_symbol1);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.normally_open_contact_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 3:
                // Slot 3 is correct; the third image and the prompt string refer to the same
                // symbol.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.attennuator_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.darlington_transistor_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.electrical_interlock_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.emergency_stop_normally_close_push_button_symbol1);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.electrical_interlock_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 4:
                // Slot 4 is correct; it is the only case in this first group where the last image
                // is the answer.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.nc_push_button_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.no_push_button_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.normally_close_timer_contact_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.normally_open_timer_contact_symbol2);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.normally_open_timer_contact_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            case 5:
                // Uses the same four images as case 1 with the first two swapped, so slot 1 still
                // holds the answer and the prompt changes to the string for the image now there.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.nor_gate_l2_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.nand_gate_l2_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.not_gate_or_inverter_l2_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.rectifier_symbol1);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.nor_gate_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 6:
                // Reuses case 2's images with the first two swapped, keeping the answer in slot 2
                // under a different prompt.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.normally_open_contact_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.normally_close_contact_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.normally_close_timer_contact_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.normally_open_timer_contact_symbol1);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.normally_close_contact_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 7:
                // Same images as case 3 with the last two swapped, so slot 3 now shows the image
                // the prompt asks for.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.attennuator_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.darlington_transistor_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.emergency_stop_normally_close_push_button_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.electrical_interlock_symbol2);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.emergency_stop_push_button_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 8:
                // Same images as case 4 with the last two swapped, keeping the answer in slot 4.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.nc_push_button_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.no_push_button_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.normally_open_timer_contact_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.normally_close_timer_contact_symbol2);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.normally_close_timer_contact_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            case 9:
                // The third image set again, rotated so a different symbol sits in slot 1 with a
                // matching prompt.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.not_gate_or_inverter_l2_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.nand_gate_l2_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.nor_gate_l2_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.rectifier_symbol1);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.not_gate_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 10:
                // Slot 2 holds the answer while the other contact symbols move to slots 1, 3 and
                // 4.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.normally_open_contact_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.normally_close_timer_contact_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.normally_close_contact_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.normally_open_timer_contact_symbol1);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.normally_close_timer_contact_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 11:
                // The images from cases 3 and 7 reordered so slot 3 holds the answer under a
                // different prompt.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.attennuator_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.emergency_stop_normally_close_push_button_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.darlington_transistor_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.electrical_interlock_symbol2);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.darlington_transistor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 12:
                // Push-button and timer-contact images reordered so the answer falls in slot 4.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.nc_push_button_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.normally_close_timer_contact_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.normally_open_timer_contact_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.no_push_button_symbol1);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.normally_open_push_button_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            case 13:
                // The fourth arrangement with slot 1 as the answer; the gate images move to slots
                // 2 to 4.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.rectifier_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.nand_gate_l2_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.nor_gate_l2_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.not_gate_or_inverter_l2_symbol2);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.rectifier_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 14:
                // Slot 2 again, with the images rearranged and a different prompt string.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.normally_open_contact_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.normally_open_timer_contact_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.normally_close_contact_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.normally_close_timer_contact_symbol1);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.normally_open_timer_contact_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 15:
                // Slot 3 again, with the remaining symbol of this set placed there.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.darlington_transistor_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.emergency_stop_normally_close_push_button_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.attennuator_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.electrical_interlock_symbol2);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.attenuator_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 16:
                // Last arrangement: slot 4 holds the answer, with the push-button images in the
                // first and last slots.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.no_push_button_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.normally_close_timer_contact_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.normally_open_timer_contact_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.nc_push_button_symbol1);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.normally_close_push_button_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }

    /**
     * Runs when the replace in a transition removes this view, and on any other teardown of the
     * view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending runnable and message on this handler, so a move
        // queued by a tap less than a second ago is dropped and does not run against a detached
        // fragment.
        transitionHandler.removeCallbacksAndMessages(null);
        // These two players are only started from click handlers, which cannot fire once the view
        // is gone, so they can be freed at once.
        correctSound.release();
        wrongSound.release();
        // release the next-question sound later so it can finish playing
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler is used because a later removeCallbacksAndMessages(null) on
        // transitionHandler would drop this release. The 1500 ms delay gives the sound started in
        // the transition, which runs just before this view is destroyed, time to play before the
        // player is freed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);



    }

}
