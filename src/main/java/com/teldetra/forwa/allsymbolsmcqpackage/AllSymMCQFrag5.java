/*
 * Runs one four-option picture question inside a host activity, cast to AllSymMCQActivity for its
 * counter, score, heart, reveal and name calls. onCreateView binds the four option containers and
 * their images, attaches a click handler to each, then calls choseRandomImageToLaod. That method
 * picks one of sixteen fixed arrangements, stores the answer slot in randomLoader and passes the
 * answer's name string to the activity. A tap compares its own slot number with randomLoader. A
 * match scores, locks the options and after one second replaces this fragment with AllSymMCQFrag6;
 * a miss costs a heart and may reveal the answer, and onDestroyView cancels any pending switch and
 * frees the sound players.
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
 * All question state lives in the fields below and nothing is written to or read from the saved
 * Bundle, so each rebuilt view gets a fresh random arrangement.
 */
public class AllSymMCQFrag5 extends Fragment{

    /**
     * Picture holders for the four options, one inside each container below;
     * choseRandomImageToLaod fills them, so they must be bound before it runs.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;

    /**
     * Slot number, 1 to 4, of the right answer, compared by each click handler with its own slot.
     * It is 0 until choseRandomImageToLaod sets it, and that call happens before onCreateView
     * returns, so any tap sees a value from 1 to 4.
     */
    private int randomLoader;

    /**
     * Sound players built anew on each onCreateView and released in onDestroyView; correctSound
     * and wrongSound play at tap time, nextsound when the delayed switch fires.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    private MediaPlayer nextsound;
    /**
     * Carries only the delayed switch to the next question, so onDestroyView can cancel exactly
     * those posts with removeCallbacksAndMessages(null). The no-argument constructor ties it to
     * the looper of the thread that constructs the fragment.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Tappable option containers whose backgrounds show the result: first a drawable set by
     * choseRandomImageToLaod, then a flat green or red color after a tap.
     */
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;

    /**
     * Builds the question view, and the order matters: fields are bound, listeners attached, and
     * only then is choseRandomImageToLaod run, because it writes to all four containers. It bumps
     * the activity's fragment counter on every run, including when the fragment returns from the
     * back stack and its view is rebuilt.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.l1mcqfrag1,container,false);
        // Read at each tap rather than cached, so a change to the "soundPrefs" flag applies to the
        // next sound; the flag defaults to true, so sound plays when nothing was ever stored.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((AllSymMCQActivity)getActivity()).incrementAllSymMCQFragCount();

        // These IDs must exist in l1mcqfrag1, since choseRandomImageToLaod calls setImageResource
        // on every one of them.
        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);

        // One player per event: a right tap, a wrong tap, and the move to the next question.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        // The listener below uses all four containers although the other three are assigned
        // further down; this works because no click can arrive before onCreateView has returned.
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        // Handler for slot 1; the other three handlers follow the same flow with their own slot
        // number and container.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot 1 is right only when randomLoader is 1, which random cases 1, 5, 9 and 13
                // produce.
                if (randomLoader == 1) {
                    // Sound is skipped only when the stored flag is false; scoring below happens
                    // either way.
                    if (soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();

                    // Every option is locked before the one-second delay, so taps in that window
                    // can neither score again nor post a second switch.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // The plain color replaces the correct_answer_background drawable that
                    // choseRandomImageToLaod put on this container.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();
                    // Waits 1000 ms so the green mark and sound are seen before the view changes;
                    // onDestroyView removes this post if the view goes first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The sound flag is checked again when the switch fires, not reused
                            // from the tap.
                            if (soundPrefs.getBoolean("soundPrefs",true))
                                nextsound.start();

                            // The next question is always a new AllSymMCQFrag6 built with no
                            // arguments.
                            AllSymMCQFrag6 fragment = new AllSymMCQFrag6();
                            // The four animators are enter, exit, pop-enter and pop-exit.
                            // addToBackStack(null) lets Back return to this question, and
                            // commitAllowingStateLoss keeps the commit from throwing if the
                            // activity saved its state during the delay.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                            R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, fragment)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {
                    // Wrong tap: no score, and this branch posts no switch to the next question.
                    if (soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();

                    ((AllSymMCQActivity)getActivity()).decrementAllSymMcqGameHearts();
                    // Red marks only the tapped option; whether the right one is also shown is up
                    // to the activity.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only the tapped option is locked, so the same wrong choice cannot cost a
                    // second heart while the other three stay open for another try.
                    l1mcqFirstLayout.setEnabled(false);

                    // When the activity asks for a reveal, the right slot turns green and all four
                    // are locked, so no further tap is accepted on this question.
                    if (((AllSymMCQActivity)getActivity()).showAllSymMCQcorrectAnswer()){
                        // Example: randomLoader 3 turns the third container green while the first
                        // stays red.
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
        // Bound before any click can reach the slot 1 handler, which also locks this container.
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        // Handler for slot 2, same flow as slot 1 with the second container marked.
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot 2 is right for random cases 2, 6, 10 and 14.
                if (randomLoader == 2) {
                    if (soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();

                    // All four are locked at once, before the score call and the delayed post.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();
                    // Same 1000 ms switch as slot 1, cancelled by onDestroyView if it is still
                    // pending.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs",true))
                                nextsound.start();

                            AllSymMCQFrag6 fragment = new AllSymMCQFrag6();
                            // commitAllowingStateLoss because the activity may have saved its
                            // state in the second since the tap.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                            R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, fragment)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {
                    // The sound depends on the flag, but the heart is taken in every case.
                    if (soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();

                    ((AllSymMCQActivity)getActivity()).decrementAllSymMcqGameHearts();
                    // Red goes on the second container, the one that was tapped.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Locks the second option alone; a later tap on the right one can still score
                    // and move on.
                    l1mcqSecondLayout.setEnabled(false);

                    // The reveal check runs only after the heart has been taken for this miss.
                    if (((AllSymMCQActivity)getActivity()).showAllSymMCQcorrectAnswer()){
                        // Example: randomLoader 4 turns the fourth container green while the
                        // second stays red.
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
        // Third container; its handler follows the slot 1 pattern with slot number 3.
        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        // Handler for slot 3.
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot 3 is right for random cases 3, 7, 11 and 15.
                if (randomLoader == 3) {
                    if (soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();

                    // Locking comes first so a quick second tap on any option is ignored while the
                    // switch is pending.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();
                    // Posts the switch one second after the green mark appears.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs",true))
                                nextsound.start();

                            AllSymMCQFrag6 fragment = new AllSymMCQFrag6();
                            // Replaces whatever fills level2mcqfragmentContainer, which this
                            // fragment must also occupy for the swap to take its place.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                            R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, fragment)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {
                    // Miss on slot 3: sound first, then the heart, then the mark.
                    if (soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();

                    ((AllSymMCQActivity)getActivity()).decrementAllSymMcqGameHearts();
                    // Red shows which option was picked.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only this option is disabled, so the player can still try the remaining
                    // ones.
                    l1mcqThirdLayout.setEnabled(false);

                    // A true answer from the activity ends input on this question from this
                    // fragment.
                    if (((AllSymMCQActivity)getActivity()).showAllSymMCQcorrectAnswer()){
                        // Example: randomLoader 1 turns the first container green while the third
                        // stays red.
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
        // Last container bound; after this line every field that the listeners and
        // choseRandomImageToLaod use is set.
        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        // Handler for slot 4.
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot 4 is right for random cases 4, 8, 12 and 16.
                if (randomLoader == 4){
                    if (soundPrefs.getBoolean("soundPrefs",true))
                        correctSound.start();

                    // All options are locked before the score call so only one point can come from
                    // this question's view.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllSymMCQActivity)getActivity()).incrementAllSymMcqMainScore();
                    // One-second delay before the next question, tracked by transitionHandler so
                    // it can be cancelled.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (soundPrefs.getBoolean("soundPrefs",true))
                                nextsound.start();

                            AllSymMCQFrag6 fragment = new AllSymMCQFrag6();
                            // Same transaction as the other slots: animated, kept on the back
                            // stack, allowed after state save.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                            R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, fragment)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {
                    // Miss on slot 4 plays the wrong sound if enabled.
                    if (soundPrefs.getBoolean("soundPrefs",true))
                        wrongSound.start();

                    ((AllSymMCQActivity)getActivity()).decrementAllSymMcqGameHearts();
                    // Red marks the fourth container as the wrong pick.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only the fourth option is locked; the first three stay tappable unless the
                    // reveal below locks them.
                    l1mcqForthLayout.setEnabled(false);

                    // The activity decides whether to show the right answer after this miss.
                    if (((AllSymMCQActivity)getActivity()).showAllSymMCQcorrectAnswer()){
                        // Example: randomLoader 2 turns the second container green while the
                        // fourth stays red.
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

        // Must come after all findViewById calls above, since it sets images and backgrounds on
        // those views and sets the randomLoader the handlers read.
        choseRandomImageToLaod();
        return view;
    }

    /**
     * Picks one of sixteen hard-coded arrangements. Cases k, k+4, k+8 and k+12 share one set of
     * four drawables and keep the answer in slot k, changing which drawable sits there. Each slot
     * is therefore the answer with chance 4 in 16. Each case also sends the answer's name string
     * to the activity and gives the answer slot correct_answer_background and the other three
     * wrong_answer_background.
     */
    public void choseRandomImageToLaod(){
        // A new Random on each call, with the library's default seeding.
        Random rand = new Random();
        // nextInt(16) yields 0 to 15, so the switch value runs from 1 to 16, one per case.
        switch ((rand.nextInt((16 - 1) + 1) + 1)){
            // Group of cases 1, 5, 9 and 13 (answer in slot 1); here four_pole_isolator_symbol1 is
            // first.
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.four_pole_isolator_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.laser_doide_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.electrical_interlock_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.bridge_rectifier_symbol2);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.four_pole_isolator_symbol));

                // Backgrounds follow randomLoader: correct_answer_background on slot 1 only, and a
                // tap later overwrites these with a flat color.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Group of cases 2, 6, 10 and 14 (answer in slot 2); here loop_antenna_symbol1 is
            // second.
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.feed_through_capacitor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.loop_antenna_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.flashing_led_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.attennuator_symbol1);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.loop_antenna_symbol));

                // correct_answer_background goes on the second container to match randomLoader 2.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Group of cases 3, 7, 11 and 15 uses the four switch drawables with the answer third;
            // here dpdt_switch_l2_symbol.
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.limit_switch_normally_open_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.limit_switch_normally_close_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.dpdt_switch_l2_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.dpst_switch_l2_symbol);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.dpdt_switch_symbol));

                // Only the third container gets correct_answer_background.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Group of cases 4, 8, 12 and 16 uses the contact and push-button drawables with the
            // answer fourth.
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.normally_close_contact_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.normally_close_push_button_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.normally_open_contact_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.normally_open_push_button_symbol2);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.normally_open_push_button_symbol));

                // Only the fourth container gets correct_answer_background.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
            // Case 1's drawables with the first two swapped, so laser_doide_symbol1 is now in slot
            // 1.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.laser_doide_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.four_pole_isolator_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.electrical_interlock_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.bridge_rectifier_symbol2);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.laser_doide_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Case 2's drawables with the first two swapped; randomLoader stays 2, so the second
            // image, feed_through_capacitor_symbol1, is the one to tap.
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.loop_antenna_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.feed_through_capacitor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.flashing_led_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.attennuator_symbol1);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.feed_through_diode_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Case 3's drawables with the last two swapped, moving dpst_switch_l2_symbol into slot
            // 3.
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.limit_switch_normally_open_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.limit_switch_normally_close_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.dpst_switch_l2_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.dpdt_switch_l2_symbol);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.dpst_switch_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Case 4's drawables with the last two swapped, putting normally_open_contact_symbol2
            // fourth.
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.normally_close_contact_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.normally_close_push_button_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.normally_open_push_button_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.normally_open_contact_symbol2);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.normally_open_contact_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
            // Worked mapping: case 9 gives randomLoader ((9 - 1) % 4) + 1 = 1, and all sixteen
            // cases follow this rule.
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.electrical_interlock_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.four_pole_isolator_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.laser_doide_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.bridge_rectifier_symbol2);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.electrical_interlock_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Slot 2 again, now holding flashing_led_symbol1, with feed_through_capacitor_symbol1
            // moved to third.
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.loop_antenna_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.flashing_led_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.feed_through_capacitor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.attennuator_symbol1);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.flashing_led_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Slot 3 now holds limit_switch_normally_close_symbol1, with dpst_switch_l2_symbol
            // moved to second.
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.limit_switch_normally_open_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.dpst_switch_l2_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.limit_switch_normally_close_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.dpdt_switch_l2_symbol);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.normally_close_limit_switch_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Slot 4 now holds normally_close_push_button_symbol2, with the open contact moved to
            // second.
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.normally_close_contact_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.normally_open_contact_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.normally_open_push_button_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.normally_close_push_button_symbol2);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.normally_close_push_button_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
            // Last slot 1 variant: bridge_rectifier_symbol2 moves first and the other three shift
            // right.
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.bridge_rectifier_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.four_pole_isolator_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.laser_doide_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.electrical_interlock_symbol1);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.bridge_rectifier_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Last slot 2 variant: attennuator_symbol1 is second, flashing_led_symbol1 moves to
            // fourth.
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.loop_antenna_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.attennuator_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.feed_through_capacitor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.flashing_led_symbol1);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.attenuator_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Last slot 3 variant: the two limit switch drawables trade places with case 11,
            // putting limit_switch_normally_open_symbol1 third.
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.limit_switch_normally_close_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.dpst_switch_l2_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.limit_switch_normally_open_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.dpdt_switch_l2_symbol);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.normally_open_limit_switch_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;
            // Last slot 4 variant: normally_close_contact_symbol2 goes fourth and the close push
            // button moves first.
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.normally_close_push_button_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.normally_open_contact_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.normally_open_push_button_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.normally_close_contact_symbol2);
                ((AllSymMCQActivity)getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.normally_close_contact_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;
        }
    }

    /**
     * Tears down what onCreateView built; it runs when the transaction above replaces this
     * fragment as well as when the host goes away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a switch posted by a tap less than one second ago, so it does not fire after this
        // view is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // Released at once because only taps start these two, and no tap can reach a destroyed
        // view.
        correctSound.release();
        wrongSound.release();
        // nextsound is started in the same runnable that commits the replace, so it may still be
        // playing here; the player is held in a final local for the delayed release.
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler, not transitionHandler, so the removeCallbacksAndMessages call above
        // cannot cancel this release; the 1500 ms delay gives the sound time to play first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);
    }
}
