/*
 * Runs one four-choice question of the symbol quiz. A random draw fills four image slots, tells
 * the host activity which component name goes with the question, and stores the correct slot in
 * randomLoader. The click listeners on the four slot layouts then grade taps against that stored
 * slot. A correct tap plays a sound, locks every slot, adds to the activity's score and, one
 * second later, swaps in L1SymMCQFrag5. A wrong tap plays another sound, costs a heart and locks
 * only that slot, and it reveals the answer if the activity asks for that. The draw must run after
 * all eight views are looked up, and the players and the delayed swap live only as long as the
 * view, which onDestroyView tears down.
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
 * The host must be L1SymMCQActivity, because every cast of getActivity() to that type would throw
 * ClassCastException under any other activity. The swap targets level2mcqfragmentContainer, which
 * the host's layout is expected to provide.
 */
public class L1SymMCQFrag4 extends Fragment {
    /**
     * Slot number, 1 to 4, of the correct option for the current question. Only
     * choseL1SymMCQRandomImageToLaod4 writes it, and all four click listeners read it. It is 0
     * until the first draw, and each view creation overwrites it with a fresh draw.
     */
    private int randomLoader;
    /**
     * Image views for the four candidate symbols. Slot n's image pairs with slot n's layout, so
     * the drawable placed here must agree with the background and randomLoader value the draw
     * gives that layout.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;
    /**
     * Tappable containers for the four options. They are the click targets, they carry the correct
     * or wrong background set by the draw, and disabling them locks answers. Each listener reaches
     * all four through these fields, not through its own View argument.
     */
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;
    /**
     * Players created for each view in onCreateView and released in onDestroyView. correctSound
     * and wrongSound play on a graded tap only while the sound preference is on.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    /**
     * Played just before the swap to the next question. Its release is delayed, unlike the other
     * two players, so the sound can finish after this view is torn down.
     */
    private MediaPlayer nextsound;
    /**
     * Schedules the one-second delayed swap after a correct answer. The no-argument constructor
     * binds it to the looper of the thread that constructs the fragment. Keeping it in a field
     * lets onDestroyView cancel a pending swap through removeCallbacksAndMessages.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Builds the question view in a fixed order: inflate the layout, report a new question to the
     * activity, look up views, create players, install listeners, and draw a question last. It
     * runs on every view creation, so coming back to this fragment from the back stack rebuilds
     * the view, counts the question again and draws a new random question.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; passing true would put it in a second time.
        final View view = inflater.inflate(R.layout.l1mcqfrag1, container, false);
        ((L1SymMCQActivity) getActivity()).incrementL1SymMCQFragCount();
        // Private preferences file holding the sound toggle. The handlers read the key soundPrefs
        // on each tap with a default of true, so sounds play until false is stored, and a change
        // takes effect on the next tap.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        // These lookups must stay ahead of the draw at the end of this method, because the draw
        // writes a drawable into each image view.
        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);
        // MediaPlayer.create returns an already prepared player, so the listeners can call start()
        // directly. These instances belong to this view only and are released in onDestroyView.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);
        // Each layout field is assigned just before its listener. This first listener already uses
        // the second, third and fourth layout fields, which are still null at this point. That
        // works only because no click can arrive before onCreateView returns and all four fields
        // are set.
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        // Grades a tap on slot 1: randomLoader 1 means a correct answer, and any other value means
        // a wrong one.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Only the case equal to this slot's number is
                                                    // correct; default catches the three other slots.
                                                    switch (randomLoader) {
                                                        case 1:
                                                            // Only the sound depends on the preference; the
                                                            // grading below runs either way.
                                                            if (soundPrefs.getBoolean("soundPrefs", true))
                                                                correctSound.start();
                                                            // All four slots are disabled first, so a fast
                                                            // second tap on this or any other slot is ignored.
                                                            // Without this, a second tap could add to the score
                                                            // again or post a second swap.
                                                            l1mcqFirstLayout.setEnabled(false);
                                                            l1mcqSecondLayout.setEnabled(false);
                                                            l1mcqThirdLayout.setEnabled(false);
                                                            l1mcqForthLayout.setEnabled(false);
                                                            // A solid color replaces the
                                                            // correct_answer_background drawable the draw put
                                                            // here, marking the chosen answer green until the
                                                            // swap.
                                                            l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                                            ((L1SymMCQActivity) getActivity()).incrementl1SymMcqMainScore();
                                                            // The swap waits 1000 ms so the green highlight and
                                                            // the correct sound can register. If the view is
                                                            // destroyed first, onDestroyView removes this
                                                            // runnable and no swap happens.
                                                            transitionHandler.postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    // The preference is read again when the runnable
                                                                    // fires, a second after the tap, so the latest
                                                                    // setting decides this sound.
                                                                    if (soundPrefs.getBoolean("soundPrefs", true))
                                                                        nextsound.start();
                                                                    // The next question is always L1SymMCQFrag5,
                                                                    // whichever of the 16 draws this question came from.
                                                                    Fragment l1mcqfrag = new L1SymMCQFrag5();
                                                                    // Replaces the container's fragment with the next
                                                                    // question, sliding in and out to the left, with the
                                                                    // right animators used when the back stack pops.
                                                                    // addToBackStack lets Back undo the step and rebuild
                                                                    // this view. commitAllowingStateLoss avoids the
                                                                    // IllegalStateException a plain commit throws when a
                                                                    // delayed runnable fires after the activity saved
                                                                    // its state; the transaction is then left out of
                                                                    // that saved state.
                                                                    getActivity().getFragmentManager().beginTransaction().
                                                                            setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                                                            .replace(R.id.level2mcqfragmentContainer, l1mcqfrag)
                                                                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                                                            .addToBackStack(null)
                                                                            .commitAllowingStateLoss();
                                                                }
                                                            }, 1000);
                                                            break;
                                                        // Wrong answer; for example, randomLoader 3 with a
                                                        // tap on slot 1 lands here.
                                                        default:
                                                            // The heart is removed through the activity, which
                                                            // owns the lives count and decides what happens when
                                                            // it runs out.
                                                            if (soundPrefs.getBoolean("soundPrefs", true))
                                                                wrongSound.start();
                                                            ((L1SymMCQActivity) getActivity()).decrementl1SymMcqGameHearts();
                                                            // Only the tapped slot turns red and is disabled, so
                                                            // the other slots stay tappable. Each further wrong
                                                            // pick costs another heart, and a later correct pick
                                                            // still scores and moves on.
                                                            l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                                                            l1mcqFirstLayout.setEnabled(false);
                                                            // When the activity's showl1SymMCQcorrectAnswer
                                                            // returns true, the correct slot is painted green
                                                            // and all four slots are locked. No swap is posted
                                                            // in this branch, so any move forward from a
                                                            // revealed question is left to the activity. When it
                                                            // returns false, the question stays open.
                                                            if (((L1SymMCQActivity) getActivity()).showl1SymMCQcorrectAnswer()) {
                                                                // The correct layout is chosen from randomLoader.
                                                                // For example, with randomLoader 4 the fourth layout
                                                                // turns green, all four are disabled, and the tapped
                                                                // slot stays red.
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
                                                            break;
                                                    }
                                                }
                                            }
        );
        // Slot 2 uses the same grading as slot 1, with case 2 as the correct value. Any change to
        // the grading flow has to be repeated in all four listeners, since each carries its own
        // copy.
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     // The switch compares randomLoader with this slot's
                                                     // number 2; the tapped view v is not consulted.
                                                     switch (randomLoader) {
                                                         // Correct whenever the draw picked case 2, 6, 10 or
                                                         // 14, all of which set randomLoader to 2.
                                                         case 2:
                                                             if (soundPrefs.getBoolean("soundPrefs", true))
                                                                 correctSound.start();
                                                             // Locking all slots before scoring keeps one correct
                                                             // question from being scored twice by a double tap.
                                                             l1mcqFirstLayout.setEnabled(false);
                                                             l1mcqSecondLayout.setEnabled(false);
                                                             l1mcqThirdLayout.setEnabled(false);
                                                             l1mcqForthLayout.setEnabled(false);
                                                             l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                                             ((L1SymMCQActivity) getActivity()).incrementl1SymMcqMainScore();
                                                             // Same one-second delay and cancellation by
                                                             // onDestroyView as the slot 1 swap.
                                                             transitionHandler.postDelayed(new Runnable() {
                                                                 @Override
                                                                 public void run() {
                                                                     if (soundPrefs.getBoolean("soundPrefs", true))
                                                                         nextsound.start();
                                                                     Fragment l1mcqfrag = new L1SymMCQFrag5();
                                                                     getActivity().getFragmentManager().beginTransaction().
                                                                             setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                                                             .replace(R.id.level2mcqfragmentContainer, l1mcqfrag)
                                                                             .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                                                             .addToBackStack(null)
                                                                             .commitAllowingStateLoss();
                                                                 }
                                                             }, 1000);
                                                             break;
                                                         // Wrong-answer path for slot 2. It matches slot 1's,
                                                         // except that the second layout is the one painted
                                                         // red and disabled.
                                                         default:
                                                             if (soundPrefs.getBoolean("soundPrefs", true))
                                                                 wrongSound.start();
                                                             ((L1SymMCQActivity) getActivity()).decrementl1SymMcqGameHearts();
                                                             // The red color overwrites the
                                                             // wrong_answer_background drawable from the draw, so
                                                             // the player sees which wrong slot was already
                                                             // tried.
                                                             l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                                                             l1mcqSecondLayout.setEnabled(false);
                                                             // The reveal picks the green slot from randomLoader,
                                                             // so it marks the correct option whichever wrong
                                                             // slot was tapped.
                                                             if (((L1SymMCQActivity) getActivity()).showl1SymMCQcorrectAnswer()) {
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
                                                             break;
                                                     }
                                                 }
                                             }
        );
        // The third slot's field is assigned here, after the first two listeners already refer to
        // it, which is safe only because those listeners run after onCreateView returns.
        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        // Grades a tap on slot 3; draws 3, 7, 11 and 15 make this the correct slot.
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // A randomLoader of 0, which exists only before any
                                                    // draw, would send every tap to default; in practice
                                                    // the draw has run before the view can be tapped.
                                                    switch (randomLoader) {
                                                        case 3:
                                                            if (soundPrefs.getBoolean("soundPrefs", true))
                                                                correctSound.start();
                                                            l1mcqFirstLayout.setEnabled(false);
                                                            l1mcqSecondLayout.setEnabled(false);
                                                            l1mcqThirdLayout.setEnabled(false);
                                                            l1mcqForthLayout.setEnabled(false);
                                                            // The tapped layout is painted after the locking so
                                                            // that, by the time the green shows, no slot can
                                                            // still take a tap.
                                                            l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                                            ((L1SymMCQActivity) getActivity()).incrementl1SymMcqMainScore();
                                                            transitionHandler.postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    if (soundPrefs.getBoolean("soundPrefs", true))
                                                                        nextsound.start();
                                                                    Fragment l1mcqfrag = new L1SymMCQFrag5();
                                                                    getActivity().getFragmentManager().beginTransaction().
                                                                            setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                                                            .replace(R.id.level2mcqfragmentContainer, l1mcqfrag)
                                                                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                                                            .addToBackStack(null)
                                                                            .commitAllowingStateLoss();
                                                                }
                                                            }, 1000);
                                                            break;
                                                        // A wrong tap on slot 3 costs a heart even if other
                                                        // slots were already tried; only the tapped layout
                                                        // is locked.
                                                        default:
                                                            if (soundPrefs.getBoolean("soundPrefs", true))
                                                                wrongSound.start();
                                                            ((L1SymMCQActivity) getActivity()).decrementl1SymMcqGameHearts();
                                                            // Painting red and disabling go together, so a slot
                                                            // that shows red can never be tapped again to cost a
                                                            // second heart.
                                                            l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                                                            l1mcqThirdLayout.setEnabled(false);
                                                            // If the activity answers false here, slots 1, 2 and
                                                            // 4 that were not tried stay enabled for another
                                                            // attempt.
                                                            if (((L1SymMCQActivity) getActivity()).showl1SymMCQcorrectAnswer()) {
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
                                                            break;
                                                    }
                                                }
                                            }
        );
        // The last layout field is set here, so all four exist from this point on and the draw
        // below can fill them.
        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        // Grades a tap on slot 4; draws 4, 8, 12 and 16 set randomLoader to 4 and make this the
        // correct slot.
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // As in the other listeners, only case 4 is correct
                                                    // here and default covers slots 1 to 3.
                                                    switch (randomLoader) {
                                                        case 4:
                                                            if (soundPrefs.getBoolean("soundPrefs", true))
                                                                correctSound.start();
                                                            l1mcqFirstLayout.setEnabled(false);
                                                            l1mcqSecondLayout.setEnabled(false);
                                                            l1mcqThirdLayout.setEnabled(false);
                                                            l1mcqForthLayout.setEnabled(false);
                                                            // Green marks this fourth slot as the answer chosen,
                                                            // matching the correct_answer_background the draw
                                                            // already put behind it.
                                                            l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                                            ((L1SymMCQActivity) getActivity()).incrementl1SymMcqMainScore();
                                                            // The delayed runnable reaches the activity through
                                                            // getActivity() when it fires, which is one reason
                                                            // onDestroyView cancels it for a view that is gone.
                                                            transitionHandler.postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    if (soundPrefs.getBoolean("soundPrefs", true))
                                                                        nextsound.start();
                                                                    Fragment l1mcqfrag = new L1SymMCQFrag5();
                                                                    getActivity().getFragmentManager().beginTransaction().
                                                                            setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                                                            .replace(R.id.level2mcqfragmentContainer, l1mcqfrag)
                                                                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                                                            .addToBackStack(null)
                                                                            .commitAllowingStateLoss();
                                                                }
                                                            }, 1000);
                                                            break;
                                                        // Wrong-answer path for slot 4, with the same sound,
                                                        // heart, red-and-lock steps and optional reveal as
                                                        // the other slots.
                                                        default:
                                                            if (soundPrefs.getBoolean("soundPrefs", true))
                                                                wrongSound.start();
                                                            ((L1SymMCQActivity) getActivity()).decrementl1SymMcqGameHearts();
                                                            // Only this layout's color changes; the other slots
                                                            // keep the backgrounds set by the draw until
                                                            // revealed or tapped.
                                                            l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                                                            l1mcqForthLayout.setEnabled(false);
                                                            // The activity decides through
                                                            // showl1SymMCQcorrectAnswer whether this wrong tap
                                                            // ends the question with a reveal.
                                                            if (((L1SymMCQActivity) getActivity()).showl1SymMCQcorrectAnswer()) {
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
                                                            break;
                                                    }
                                                }
                                            }
        );
        // The draw runs last because it writes to all four image views and all four layouts and
        // calls the activity. Called before the lookups above, it would dereference null layout
        // fields.
        choseL1SymMCQRandomImageToLaod4();
        return view;
    }

    /**
     * Picks one of 16 fixed questions with equal chance. Each case sets the four symbol drawables,
     * randomLoader, the name string passed to the activity, and the backgrounds (correct drawable
     * on the correct slot, wrong drawable on the rest). The correct slot cycles with the case
     * number, so each slot wins with probability 1/4. Calling it again resets images and
     * backgrounds but re-enables no slot.
     */
    public void choseL1SymMCQRandomImageToLaod4() {
        // A new Random for each call, seeded by the library default, so each view creation gets
        // its own independent draw.
        Random r = new Random();
        // nextInt(16) returns 0 to 15, and adding 1 gives 1 to 16, which matches the case labels
        // one for one. For example, nextInt returning 9 gives case 10 and correct slot 2. If cases
        // are added or removed, the bound must change with them, because a value with no case
        // leaves randomLoader and every view untouched.
        int mcqRIndex = r.nextInt(16) + 1;
        switch (mcqRIndex) {
            // Cases 1, 5, 9 and 13 share slot 1 as the correct one and use the same four symbols
            // in different orders. When editing any case, the drawable in the randomLoader slot,
            // the string passed to the activity and the position of correct_answer_background must
            // change together.
            case 1:
                // Set before the views so that randomLoader and the correct_answer_background
                // layout below agree within this case.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.motor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.npn_bipolar_transistor);
                l1mcqThirdImageView.setImageResource(R.drawable.pnp_bipolar_transistor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_symbol);
                ((L1SymMCQActivity) getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.electric_motor));
                // These drawables are only the starting backgrounds; a tap later replaces a slot's
                // background with a solid green or red color.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Cases 2, 6, 10 and 14 make slot 2 correct and share another set of four symbols.
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.buzzer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.fuse_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.loud_speaker);
                l1mcqForthImageView.setImageResource(R.drawable.microphone_symbol);
                ((L1SymMCQActivity) getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.fuse_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Cases 3, 7, 11 and 15 make slot 3 correct with their own set of four symbols.
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.analog_to_digital_converter_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_to_analog_converter_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.operational_applifier_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.schmitt_trigger_symbol);
                ((L1SymMCQActivity) getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.operational_amplifier_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Cases 4, 8, 12 and 16 make slot 4 correct with the last set of four symbols.
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.crystal_oscillator);
                l1mcqSecondImageView.setImageResource(R.drawable.dipol_antenna_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.antenna_or_aerial_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.not_gate_symbol);
                ((L1SymMCQActivity) getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.not_gate_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Slot 1 again, with the first group's symbols reordered so a different one sits in
            // slot 1 and a different name goes to the activity.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.npn_bipolar_transistor);
                l1mcqSecondImageView.setImageResource(R.drawable.motor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.pnp_bipolar_transistor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_symbol);
                ((L1SymMCQActivity) getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.npn_transistor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Slot 2 again: the first two symbols of case 2 trade places, so the name passed to
            // the activity changes with them.
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.fuse_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.buzzer_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.loud_speaker);
                l1mcqForthImageView.setImageResource(R.drawable.microphone_symbol);
                ((L1SymMCQActivity) getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.buzzer_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Slot 3 again: the last two symbols of case 3 trade places, and the name string
            // follows the symbol now in slot 3.
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.analog_to_digital_converter_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_to_analog_converter_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.schmitt_trigger_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.operational_applifier_symbol);
                ((L1SymMCQActivity) getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.schmitt_trigger_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Slot 4 again: the third and fourth symbols of case 4 trade places, so slot 4 holds a
            // different symbol with a matching name.
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.crystal_oscillator);
                l1mcqSecondImageView.setImageResource(R.drawable.dipol_antenna_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.not_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.antenna_or_aerial_symbol2);
                ((L1SymMCQActivity) getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.antenna_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Third slot 1 case; only the symbol order and name string differ from cases 1 and 5.
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.pnp_bipolar_transistor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.motor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.npn_bipolar_transistor);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_symbol);
                ((L1SymMCQActivity) getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.pnp_transistor_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Third slot 2 case; the backgrounds match case 2 exactly because the correct slot is
            // the same.
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.fuse_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.loud_speaker);
                l1mcqThirdImageView.setImageResource(R.drawable.buzzer_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.microphone_symbol);
                ((L1SymMCQActivity) getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.loud_speaker_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Third slot 3 case; the backgrounds are the same as in cases 3 and 7.
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.analog_to_digital_converter_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.schmitt_trigger_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_to_analog_converter_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.operational_applifier_symbol);
                ((L1SymMCQActivity) getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.digital_to_analog_converter_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Third slot 4 case, again with the correct background on the fourth layout only.
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.crystal_oscillator);
                l1mcqSecondImageView.setImageResource(R.drawable.antenna_or_aerial_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.not_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.dipol_antenna_symbol);
                ((L1SymMCQActivity) getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.dipol_antenna_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Last slot 1 case; with it each of the four slot 1 cases puts a different one of the
            // group's symbols in slot 1.
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.motor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.npn_bipolar_transistor);
                l1mcqForthImageView.setImageResource(R.drawable.pnp_bipolar_transistor_symbol);
                ((L1SymMCQActivity) getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.transformer_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Last slot 2 case; across 2, 6, 10 and 14 each of that group's four symbols is
            // correct once.
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.fuse_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.microphone_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.buzzer_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.loud_speaker);
                ((L1SymMCQActivity) getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.microphone_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Last slot 3 case; across 3, 7, 11 and 15 each of that group's four symbols sits in
            // slot 3 once.
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.digital_to_analog_converter_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.schmitt_trigger_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_to_digital_converter_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.operational_applifier_symbol);
                ((L1SymMCQActivity) getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.analog_to_digital_converter_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Highest case label; the nextInt bound above has to reach it, or this question could
            // never be drawn.
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.dipol_antenna_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.antenna_or_aerial_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.not_gate_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.crystal_oscillator);
                ((L1SymMCQActivity) getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.crystal_oscillator_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }

    /**
     * Tears down what onCreateView made: the pending swap is cancelled first, then the players are
     * released, so neither the swap nor the players outlive this view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any pending swap, so a view destroyed during the one-second wait never replaces
        // the container afterwards. Passing null removes every callback and message on this
        // handler.
        transitionHandler.removeCallbacksAndMessages(null);
        // Released at once, since the only callers of these two players are this view's listeners,
        // which can no longer fire.
        correctSound.release();
        wrongSound.release();
        // Copied to a final local so the delayed release hits this view's player, even if
        // onCreateView runs again within 1.5 s and puts a new player in the field.
        final MediaPlayer oldNextSound = nextsound;
        // nextsound is started in the same runnable that swaps fragments, and the swap destroys
        // this view almost at once. Releasing after 1500 ms lets that sound play out. A separate
        // Handler keeps this release off transitionHandler, whose queue onDestroyView clears.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs once per destroyed view and releases exactly the player captured above,
                // never the one a later view creates.
                oldNextSound.release();
            }
        }, 1500);
    }
}
