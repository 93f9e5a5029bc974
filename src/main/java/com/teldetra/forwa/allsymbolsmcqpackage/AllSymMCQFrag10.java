/*
 * Runs one round of a four-option picture quiz inside AllSymMCQActivity and reports the outcome to
 * that activity. onCreateView inflates the layout, creates three sound players and puts a click
 * listener on each of the four option layouts, then calls choseRandomImageToLaod. That method
 * picks one of sixteen fixed arrangements, fills the four images, sends the activity the name the
 * player must match, and stores the winning position in randomLoader. A tap on the matching option
 * scores, locks all four options and, after one second, replaces this fragment with
 * AllSymMCQFrag11. A tap on any other option costs hearts and may reveal the answer. onDestroyView
 * releases the players, delaying the release of the one that plays during the transition.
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
 * Every cast of getActivity() in this class targets AllSymMCQActivity, so the fragment must be
 * hosted by that activity or the first cast throws ClassCastException. It uses the platform
 * android.app.Fragment and the activity's getFragmentManager, not the support-library manager.
 */
public class AllSymMCQFrag10 extends Fragment {
/**
 * The four tappable option containers, numbered 1 to 4 in the order First, Second, Third, Forth;
 * randomLoader refers to them by that number. The click listeners read these fields only when
 * tapped, by which time onCreateView has assigned all four.
 */
private LinearLayout l1mcqFirstLayout;
private LinearLayout l1mcqSecondLayout;
private LinearLayout l1mcqThirdLayout;
private LinearLayout l1mcqForthLayout;
        /**
         * Image slots inside the four option layouts. choseRandomImageToLaod sets all four on
         * every call, so no image from an earlier question is left showing.
         */
        private ImageView l1mcqFirstImageView;
private ImageView l1mcqSecondImageView;
private ImageView l1mcqThirdImageView;
private ImageView l1mcqForthImageView;

/**
 * Created per view in onCreateView and released in onDestroyView, so a view that is created again,
 * for example when returning from the back stack, gets new players.
 */
private MediaPlayer correctSound;
private MediaPlayer wrongSound;
/**
 * Played just before the switch to the next question. Because of that timing, onDestroyView
 * releases it later than the other two players.
 */
private MediaPlayer nextsound;

/**
 * Position of the correct option, 1 to 4, matching the First, Second, Third and Forth layouts. It
 * is set only by choseRandomImageToLaod, and each click listener compares its own
 * position against it to pick the correct or wrong branch.
 */
private int randomLoader;

    /**
     * Builds the question view, wires its listeners and loads a random question. It runs each time
     * the view is created, so a return to this fragment from the back stack counts the fragment
     * again and draws a new random arrangement.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself; attaching here as well would add it twice.
        final View view = inflater.inflate(R.layout.l1mcqfrag1, container, false);

        // The preference is read inside each listener rather than once here, so a change to the
        // sound setting takes effect on the very next tap.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((AllSymMCQActivity)getActivity()).incrementAllSymMCQFragCount();

        // The image views and the layouts must all be assigned before
        // choseRandomImageToLaod runs at the end of this method.
        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);

        // Each call decodes a raw resource into a ready-to-play MediaPlayer. The three players are
        // owned by this view and must not be used after onDestroyView releases them.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        // Assigned after the image views and before its own listener. The listener also refers to
        // the other three layouts, which are assigned further down; that is fine because it reads
        // them only at click time.
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);

        // Handles a tap on option 1. The three listeners below are built the same way and differ
        // only in the position they compare against randomLoader and in the layout they colour.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A match means this layout holds the correct image. For example, if
                // choseRandomImageToLaod drew 9, randomLoader is 1 and this branch runs.
                if (randomLoader == 1){

                    // The default of true means sound plays when the key has never been written.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // All four options are locked before the one-second delay is posted. Otherwise
                    // further taps during that second could score again or cost hearts after the
                    // answer was already given.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // A plain colour replaces the background drawable set by
                    // choseRandomImageToLaod, so the tapped option shows green until the fragment
                    // is replaced.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllSymMCQActivity)getActivity()).incrementAllSymMcqMainScore();

                    // The Handler is created on the main thread inside onClick, so the Runnable
                    // also runs on the main thread and may touch views and the fragment manager.
                    // The 1000 ms delay leaves the green highlight and the correct sound visible
                    // and audible before the transition.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // If the fragment has been detached during the delay, for example
                            // because the user left the screen, getActivity() returns null.
                            // Returning here skips both the sound and the transaction.
                            if (getActivity() == null) {
                                return;
                            }

                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                // This player belongs to the fragment that is about to be
                                // replaced. onDestroyView postpones its release so that the sound
                                // is not cut off.
                                nextsound.start();
                            }

                            // A new instance is created for each transition. The back stack keeps
                            // this fragment's entry, so pressing back restores this question slot.
                            AllSymMCQFrag11 frag = new AllSymMCQFrag11();
                            // The four animators are enter, exit, pop-enter and pop-exit in that
                            // order, so back navigation uses the right_ pair. addToBackStack lets
                            // back undo the replace. commitAllowingStateLoss does not throw if the
                            // delayed Runnable runs after the activity has saved its state, but in
                            // that case the transaction may be lost on restore.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out
                                    ,R.animator.right_in, R.animator.right_out )
                                    .replace(R.id.level2mcqfragmentContainer, frag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);

                }else {

                    // A wrong tap. The shared randomLoader decides which layout, if any, is
                    // revealed below.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllSymMCQActivity)getActivity()).decrementAllSymMcqGameHearts();

                    // Red marks the chosen wrong option for the rest of this view's life, because
                    // nothing resets the colour afterwards.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    // Only the tapped option is locked, so the other options stay tappable. Each
                    // further wrong tap plays the sound and decrements hearts again, while a later
                    // correct tap still scores and advances.
                    l1mcqFirstLayout.setEnabled(false);

                    // The activity decides whether a miss reveals the answer. When it returns
                    // false, the player keeps guessing among the options still enabled.
                    boolean showCorrectAnswer = ((AllSymMCQActivity)getActivity()).showAllSymMCQcorrectAnswer();

                    if (showCorrectAnswer) {

                        // Colours the correct layout green and locks all four options. For
                        // example, with randomLoader 3 the Third layout turns green and no option
                        // can be tapped again. This branch posts no transition of its own, so the
                        // fragment stays on screen with the answer shown.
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

        // Looked up only here, after the first listener was created; the first listener still sees
        // it because it reads the field at click time, not at creation.
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Option 2 wins when choseRandomImageToLaod drew 2, 6, 10 or 14.
                if (randomLoader == 2) {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // Locks every option before the delay, for the same reason as in the first
                    // listener: a double tap must not score twice.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();

                    // Same one-second delayed replace as the first listener, with the same null
                    // check and back-stack entry.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // Guards against the fragment having been detached during the
                            // one-second wait.
                            if (getActivity() == null) {
                                return;
                            }

                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            AllSymMCQFrag11 frag = new AllSymMCQFrag11();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out
                                            , R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);
                }else {

                    // Wrong tap on option 2: sound, heart loss and red, while the other three
                    // options stay enabled unless the answer is revealed.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllSymMCQActivity)getActivity()).decrementAllSymMcqGameHearts();

                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    // Disabling only this layout stops the same wrong option from being tapped
                    // again and costing a second heart.
                    l1mcqSecondLayout.setEnabled(false);

                    // Whether the correct option is revealed after a miss is decided by the
                    // activity.
                    boolean showCorrectAnswer = ((AllSymMCQActivity)getActivity()).showAllSymMCQcorrectAnswer();

                    if (showCorrectAnswer) {

                        // Reveal logic shared with the other listeners. Whichever case matches
                        // randomLoader, all four layouts end up disabled.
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

        // Third option container, assigned here, just before its listener is attached.
        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Option 3 wins when choseRandomImageToLaod drew 3, 7, 11 or 15.
                if (randomLoader == 3){

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // Locking all options first also disables this option itself, so a second tap
                    // on the correct answer does nothing.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllSymMCQActivity)getActivity()).incrementAllSymMcqMainScore();

                    // Schedules the switch to AllSymMCQFrag11 one second after the correct tap.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (getActivity() == null) {
                                return;
                            }

                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            AllSymMCQFrag11 frag = new AllSymMCQFrag11();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out
                                    ,R.animator.right_in, R.animator.right_out )
                                    .replace(R.id.level2mcqfragmentContainer, frag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);

                }else {

                    // Wrong tap on option 3, handled exactly like the other wrong branches.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllSymMCQActivity)getActivity()).decrementAllSymMcqGameHearts();

                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    // Only this option is locked. The player may still tap the others unless the
                    // reveal below locks them all.
                    l1mcqThirdLayout.setEnabled(false);

                    boolean showCorrectAnswer = ((AllSymMCQActivity)getActivity()).showAllSymMCQcorrectAnswer();

                    if (showCorrectAnswer) {

                        // For example, with randomLoader 1 the First layout turns green next to
                        // this red option, and the round stops accepting taps.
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

        // Fourth option container. It is the last of the four fields assigned, and
        // choseRandomImageToLaod, which writes backgrounds to all four, runs after it.
        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Option 4 wins when choseRandomImageToLaod drew 4, 8, 12 or 16.
                if (randomLoader == 4) {

                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // Same lock-all-then-delay order as the other correct branches.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();

                    // Delayed transition identical to the other three listeners. A change to the
                    // next fragment, the container or the animators has to be made in all four
                    // listeners.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (getActivity() == null) {
                                return;
                            }

                            if (soundPrefs.getBoolean("soundPrefs", true)) {
                                nextsound.start();
                            }

                            AllSymMCQFrag11 frag = new AllSymMCQFrag11();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out
                                            , R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, frag)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);
                }else {

                    // Wrong tap on option 4.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllSymMCQActivity)getActivity()).decrementAllSymMcqGameHearts();

                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));

                    // Only this option is locked, so each further wrong tap on another option
                    // costs one more heart.
                    l1mcqForthLayout.setEnabled(false);

                    boolean showCorrectAnswer = ((AllSymMCQActivity)getActivity()).showAllSymMCQcorrectAnswer();

                    if (showCorrectAnswer) {

                        // Highlights the correct option and locks everything, the same as in the
                        // other listeners.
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

        // Runs last because it writes to all four image views and all four layouts, and it sets
        // randomLoader before any tap can be handled.
        choseRandomImageToLaod();

        // The view returned here is attached by the framework. Its listeners capture soundPrefs
        // and read the fields of this fragment.
        return view;
    }

    /**
     * Picks one of sixteen hard-coded arrangements. Every case sets randomLoader, all four images,
     * the component name sent to the activity, and the four layout backgrounds, with
     * correct_answer_background on the layout at position randomLoader. Because the method writes
     * through getActivity() and the view fields, it may only be called while the fragment is
     * attached and its view exists.
     */
    public void choseRandomImageToLaod(){

                // A new Random is created on every call, so each view creation draws
                // independently.
                Random random = new Random();
                // nextInt(16) returns 0 to 15, so randomNumber lies between 1 and 16 inclusive.
                // Every value has a case below, which guarantees that randomLoader is always set
                // to 1, 2, 3 or 4.
                int randomNumber = random.nextInt(16) + 1;

                // The correct position cycles with the case number: cases 1, 5, 9 and 13 give 1;
                // 2, 6, 10 and 14 give 2; 3, 7, 11 and 15 give 3; 4, 8, 12 and 16 give 4. Each
                // position therefore wins with probability 4 in 16, that is one in four.
                switch (randomNumber){
                    // First of the cases whose correct answer is at position 1. When adding or
                    // editing a case, keep randomLoader, the image placed at that position, the
                    // component name and the correct background in agreement, since the listeners
                    // rely only on randomLoader.
                    case 1:
                        randomLoader = 1;

                        l1mcqFirstImageView.setImageResource(R.drawable.motor_symbol);
                        l1mcqSecondImageView.setImageResource(R.drawable.npn_bipolar_transistor);
                        l1mcqThirdImageView.setImageResource(R.drawable.pnp_bipolar_transistor_symbol);
                        l1mcqForthImageView.setImageResource(R.drawable.transformer_symbol);

                        ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.electric_motor));

                        // These drawables are the starting backgrounds. A tap replaces the tapped
                        // layout's background with a plain green or red colour.
                        l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        break;
                    // Correct answer at position 2: Second image view, Second layout background.
                    case 2:
                        randomLoader = 2;

                        l1mcqFirstImageView.setImageResource(R.drawable.buzzer_symbol);
                        l1mcqSecondImageView.setImageResource(R.drawable.fuse_symbol1);
                        l1mcqThirdImageView.setImageResource(R.drawable.loud_speaker);
                        l1mcqForthImageView.setImageResource(R.drawable.microphone_symbol);

                        ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.fuse_ok));

                        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        break;
                    // Correct answer at position 3: Third image view and Third layout.
                    case 3:
                        randomLoader = 3;

                        l1mcqFirstImageView.setImageResource(R.drawable.analog_to_digital_converter_symbol);
                        l1mcqSecondImageView.setImageResource(R.drawable.digital_to_analog_converter_symbol);
                        l1mcqThirdImageView.setImageResource(R.drawable.operational_applifier_symbol);
                        l1mcqForthImageView.setImageResource(R.drawable.schmitt_trigger_symbol);

                        ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.operational_amplifier_symbol));

                        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        break;
                    // Correct answer at position 4: Forth image view and Forth layout.
                    case 4:
                        randomLoader = 4;

                        l1mcqFirstImageView.setImageResource(R.drawable.crystal_oscillator);
                        l1mcqSecondImageView.setImageResource(R.drawable.dipol_antenna_symbol);
                        l1mcqThirdImageView.setImageResource(R.drawable.antenna_or_aerial_symbol2);
                        l1mcqForthImageView.setImageResource(R.drawable.not_gate_symbol);

                        ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.not_gate_symbol));

                        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        break;
                    // Same four images as case 1 but in a different order, with a different name
                    // sent. Cases in the same group of four reuse one image set and rotate which
                    // image sits at the winning position.
                    case 5:
                        randomLoader = 1;

                        l1mcqFirstImageView.setImageResource(R.drawable.npn_bipolar_transistor);
                        l1mcqSecondImageView.setImageResource(R.drawable.motor_symbol);
                        l1mcqThirdImageView.setImageResource(R.drawable.pnp_bipolar_transistor_symbol);
                        l1mcqForthImageView.setImageResource(R.drawable.transformer_symbol);

                        ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.npn_transistor_symbol));

                        l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        break;
                    // Swaps the first two images of case 2 and asks for the image now at position
                    // 2.
                    case 6:
                        randomLoader = 2;

                        l1mcqFirstImageView.setImageResource(R.drawable.fuse_symbol1);
                        l1mcqSecondImageView.setImageResource(R.drawable.buzzer_symbol);
                        l1mcqThirdImageView.setImageResource(R.drawable.loud_speaker);
                        l1mcqForthImageView.setImageResource(R.drawable.microphone_symbol);

                        ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.buzzer_symbol));

                        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        break;
                    // The Third and Forth images are swapped compared with case 3, so the name
                    // sent changes to match the image now in the Third slot.
                    case 7:
                        randomLoader = 3;

                        l1mcqFirstImageView.setImageResource(R.drawable.analog_to_digital_converter_symbol);
                        l1mcqSecondImageView.setImageResource(R.drawable.digital_to_analog_converter_symbol);
                        l1mcqThirdImageView.setImageResource(R.drawable.schmitt_trigger_symbol);
                        l1mcqForthImageView.setImageResource(R.drawable.operational_applifier_symbol);

                        ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.schmitt_trigger_symbol));

                        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        break;
                    // Worked example: randomNumber 8 gives randomLoader 4, so only a tap on the
                    // Forth layout scores.
                    case 8:
                        randomLoader = 4;

                        l1mcqFirstImageView.setImageResource(R.drawable.crystal_oscillator);
                        l1mcqSecondImageView.setImageResource(R.drawable.dipol_antenna_symbol);
                        l1mcqThirdImageView.setImageResource(R.drawable.not_gate_symbol);
                        l1mcqForthImageView.setImageResource(R.drawable.antenna_or_aerial_symbol2);

                        ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.antenna_symbol));

                        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        break;
                    // Position 1 again, here with the third image set from this group.
                    case 9:
                        randomLoader = 1;

                        l1mcqFirstImageView.setImageResource(R.drawable.pnp_bipolar_transistor_symbol);
                        l1mcqSecondImageView.setImageResource(R.drawable.motor_symbol);
                        l1mcqThirdImageView.setImageResource(R.drawable.npn_bipolar_transistor);
                        l1mcqForthImageView.setImageResource(R.drawable.transformer_symbol);

                        ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.pnp_transistor_symbol));

                        l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        break;
                    // Position 2, with the Second slot holding a different image than in cases 2
                    // and 6.
                    case 10:
                        randomLoader = 2;

                        l1mcqFirstImageView.setImageResource(R.drawable.fuse_symbol1);
                        l1mcqSecondImageView.setImageResource(R.drawable.loud_speaker);
                        l1mcqThirdImageView.setImageResource(R.drawable.buzzer_symbol);
                        l1mcqForthImageView.setImageResource(R.drawable.microphone_symbol);

                        ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.loud_speaker_symbol));

                        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        break;
                    // Position 3, with the Third slot filled differently than in cases 3 and 7.
                    case 11:
                        randomLoader = 3;

                        l1mcqFirstImageView.setImageResource(R.drawable.analog_to_digital_converter_symbol);
                        l1mcqSecondImageView.setImageResource(R.drawable.schmitt_trigger_symbol);
                        l1mcqThirdImageView.setImageResource(R.drawable.digital_to_analog_converter_symbol);
                        l1mcqForthImageView.setImageResource(R.drawable.operational_applifier_symbol);

                        ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.digital_to_analog_converter_symbol));

                        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        break;
                    // Position 4, with the Forth slot filled differently than in cases 4 and 8.
                    case 12:
                        randomLoader = 4;

                        l1mcqFirstImageView.setImageResource(R.drawable.crystal_oscillator);
                        l1mcqSecondImageView.setImageResource(R.drawable.antenna_or_aerial_symbol2);
                        l1mcqThirdImageView.setImageResource(R.drawable.not_gate_symbol);
                        l1mcqForthImageView.setImageResource(R.drawable.dipol_antenna_symbol);

                        ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.dipol_antenna_symbol));

                        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        break;
                    // Last position-1 case; randomNumber 13 gives randomLoader 1.
                    case 13:
                        randomLoader = 1;

                        l1mcqFirstImageView.setImageResource(R.drawable.transformer_symbol);
                        l1mcqSecondImageView.setImageResource(R.drawable.motor_symbol);
                        l1mcqThirdImageView.setImageResource(R.drawable.npn_bipolar_transistor);
                        l1mcqForthImageView.setImageResource(R.drawable.pnp_bipolar_transistor_symbol);

                        ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.transformer_ok));

                        l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        break;
                    // Last position-2 case.
                    case 14:
                        randomLoader = 2;

                        l1mcqFirstImageView.setImageResource(R.drawable.fuse_symbol1);
                        l1mcqSecondImageView.setImageResource(R.drawable.microphone_symbol);
                        l1mcqThirdImageView.setImageResource(R.drawable.buzzer_symbol);
                        l1mcqForthImageView.setImageResource(R.drawable.loud_speaker);

                        ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.microphone_symbol));

                        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        break;
                    // Last position-3 case.
                    case 15:
                        randomLoader = 3;

                        l1mcqFirstImageView.setImageResource(R.drawable.digital_to_analog_converter_symbol);
                        l1mcqSecondImageView.setImageResource(R.drawable.schmitt_trigger_symbol);
                        l1mcqThirdImageView.setImageResource(R.drawable.analog_to_digital_converter_symbol);
                        l1mcqForthImageView.setImageResource(R.drawable.operational_applifier_symbol);

                        ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.analog_to_digital_converter_symbol));

                        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        break;
                    // Last case, and the upper bound of the 1 to 16 range; randomNumber 16 gives
                    // randomLoader 4.
                    case 16:
                        randomLoader = 4;

                        l1mcqFirstImageView.setImageResource(R.drawable.dipol_antenna_symbol);
                        l1mcqSecondImageView.setImageResource(R.drawable.antenna_or_aerial_symbol2);
                        l1mcqThirdImageView.setImageResource(R.drawable.not_gate_symbol);
                        l1mcqForthImageView.setImageResource(R.drawable.crystal_oscillator);

                        ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.crystal_oscillator_symbol));

                        l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                        l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                        break;
                }
    }

    /**
     * Releases the players created in onCreateView. It runs when the replace transaction removes
     * this view, and again whenever the view is torn down, so the next onCreateView creates fresh
     * players.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // These two players are released at once. A correct or wrong sound that is still playing
        // when the view goes away is stopped.
        correctSound.release();
        wrongSound.release();

        // nextsound may still be playing while the next fragment slides in
        final MediaPlayer oldNextSound = nextsound;
        // The player is copied into a final local because the anonymous Runnable needs it and
        // because a later onCreateView would overwrite the field with a new player. The local
        // makes sure that this delayed call releases the old player and not the new one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 1500 ms after the view is destroyed, on the main thread, whether or not the
                // fragment is still attached.
                oldNextSound.release();
            }
        }, 1500);

    }
}
