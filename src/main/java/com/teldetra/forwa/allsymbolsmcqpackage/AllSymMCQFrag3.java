/*
 * Runs one four-option picture question inside AllSymMCQActivity. Each view creation bumps the
 * activity's fragment count and picks one of sixteen question sets at random. It fills the four
 * images, passes the activity a name string and stores the right position in randomLoader, which
 * all four click listeners compare against. A right click adds to the score, locks every option
 * and, one second later, replaces this fragment with AllSymMCQFrag4 on the back stack. A wrong
 * click costs a heart and, when the activity allows it, shows the right option. The pending move
 * is held across pause and resume, and the sound players are released with the view.
 */
package com.teldetra.forwa.allsymbolsmcqpackage;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.teldetra.forwa.electwizard.R;

import java.util.Random;

/**
 * Every score, heart, count and name call casts getActivity() to AllSymMCQActivity, so this
 * fragment works only in that host; any other host throws ClassCastException as soon as
 * onCreateView runs.
 */
public class AllSymMCQFrag3 extends Fragment
{
    /**
     * Option images in screen order; position 1 to 4 here is the number randomLoader uses for the
     * right answer, and choseRandomImageToLaod sets all four for each question.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;

    /**
     * One player per sound, created in onCreateView for each new view and released in
     * onDestroyView, with nextsound freed later so a sound started by the move is not cut off.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    private MediaPlayer nextsound;

    /**
     * Clickable containers around the images, in the same 1 to 4 order; their listeners judge the
     * answer, choseRandomImageToLaod gives them drawable backgrounds, and a click overwrites those
     * with plain green or red.
     */
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;

    /**
     * Right option, 1 to 4, written only by choseRandomImageToLaod and read by every listener; it
     * is still 0 while onCreateView wires the listeners, but the draw runs before the view is
     * returned, so clicks on that view see 1 to 4.
     */
    private int randomLoader;

    /**
     * Runs the delayed move to AllSymMCQFrag4. pendingMove holds that move until it runs; it is
     * held back while the fragment is paused and posted again on resume.
     */
    private final Handler moveHandler = new Handler(Looper.getMainLooper());
    private Runnable pendingMove;

    /**
     * Inflates the question layout, wires the four listeners and then draws the question; the draw
     * must stay last because it sets backgrounds on all four layouts, and each layout field is
     * only assigned in its own block below. Since this runs again when a back-stack return
     * rebuilds the view, that return counts as another fragment and gets a freshly drawn question.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing group still lets the layout root take its size parameters from
        // the container.
        View view = inflater.inflate(R.layout.l1mcqfrag1, group, false);

        // Only the SharedPreferences object is kept; the "soundPrefs" flag is read again at each
        // click and each move, so a change made meanwhile takes effect at once, and a missing flag
        // counts as sound on.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((AllSymMCQActivity) getActivity()).incrementAllSymMCQFragCount();

        // The image views are found first; only choseRandomImageToLaod uses them, at the end of
        // this method.
        l1mcqFirstImageView =  view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView =  view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView =  view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView =  view.findViewById(R.id.l1mcqForthImageView);

        // MediaPlayer.create returns a player that is already prepared, so the listeners can call
        // start() without a separate prepare step.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        // nextsound is started by the delayed move, not by the click, so it plays as the next
        // fragment comes in.
        nextsound =  MediaPlayer.create(getActivity(), R.raw.swing4);

        //first layout
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        // Option 1 is right when randomLoader is 1, which cases 1, 5, 9 and 13 of
        // choseRandomImageToLaod set.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Comparing with randomLoader is the only check made; neither the image shown nor
                // the name sent to the activity takes part here.
                if (randomLoader == 1)
                {
                    // The flag is read at click time with true as the default, so sounds play
                    // until false has been stored under "soundPrefs".
                    if (soundPrefs.getBoolean("soundPrefs", true))
                    {
                        correctSound.start();
                    }

                    // All four are locked before the move is queued, so no further click during
                    // the one-second wait can score twice or queue a second move onto pendingMove.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // setBackgroundColor replaces the correct_answer_background drawable that
                    // choseRandomImageToLaod put on this layout.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();

                    // moveHandler is bound to the main thread, where click callbacks also run.
                    // The 1000 ms delay leaves the green option and the correct sound in view
                    // before the move.
                    moveHandler.postDelayed(pendingMove = new Runnable() {
                        @Override
                        public void run() {
                            // Cleared first so that a pause and resume after the move has run find
                            // nothing to post again.
                            pendingMove = null;
                            // Read again here, a second after the click, so the latest setting
                            // decides whether the transition sound plays.
                            if (soundPrefs.getBoolean("soundPrefs", true))
                            {
                                nextsound.start();
                            }

                            // The new fragment replaces this one in level2mcqfragmentContainer,
                            // using the left animators for entering and leaving and the right ones
                            // for a back-stack pop; addToBackStack(null) lets back navigation
                            // return here, which rebuilds this view with a new question.
                            AllSymMCQFrag4 allSymMCQFrag4 = new AllSymMCQFrag4();
                            // getActivity() is called when the runnable runs, not when it is
                            // queued; onPause removes the runnable, so it runs only while the
                            // fragment is resumed.
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                    R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, allSymMCQFrag4)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();
                        }
                    }, 1000);
                }

                else
                {
                    // The sound, the heart loss and the red mark happen on every wrong click, even
                    // when the answer is then revealed.
                    if (soundPrefs.getBoolean("soundPrefs", true))
                    {
                        wrongSound.start();
                    }

                    ((AllSymMCQActivity) getActivity()).decrementAllSymMcqGameHearts();

                    // Only the clicked option is locked and marked red; the rest stay open, so
                    // another wrong click costs another heart, and a later click on the right
                    // option still scores and queues the move.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);

                    // When the activity returns true, the right option turns green and all four
                    // lock; this path queues no move, so the fragment stays on this question.
                    if (((AllSymMCQActivity) getActivity()).showAllSymMCQcorrectAnswer())
                    {
                        if (randomLoader == 1)
                        {
                            l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                            l1mcqFirstLayout.setEnabled(false);
                            l1mcqSecondLayout.setEnabled(false);
                            l1mcqThirdLayout.setEnabled(false);
                            l1mcqForthLayout.setEnabled(false);
                        }

                        else if (randomLoader == 2)
                        {
                            // For a wrong click on option 1 with randomLoader 2, as in case 6,
                            // option 1 stays red and option 2 turns green.
                            l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                            l1mcqFirstLayout.setEnabled(false);
                            l1mcqSecondLayout.setEnabled(false);
                            l1mcqThirdLayout.setEnabled(false);
                            l1mcqForthLayout.setEnabled(false);
                        }

                        else if (randomLoader == 3)
                        {
                            // Same pattern for randomLoader 3: the green goes on the third layout
                            // and covers its correct_answer_background drawable.
                            l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                            l1mcqFirstLayout.setEnabled(false);
                            l1mcqSecondLayout.setEnabled(false);
                            l1mcqThirdLayout.setEnabled(false);
                            l1mcqForthLayout.setEnabled(false);
                        }

                        else if (randomLoader == 4)
                        {
                            // Each reveal branch disables all four layouts, the clicked one
                            // included, even though it was already disabled above.
                            l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                            l1mcqFirstLayout.setEnabled(false);
                            l1mcqSecondLayout.setEnabled(false);
                            l1mcqThirdLayout.setEnabled(false);
                            l1mcqForthLayout.setEnabled(false);
                        }
                    }
                }
            }
        });

        //Second layout
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        // Same flow as the first listener, with option 2 as the right one, which cases 2, 6, 10
        // and 14 set.
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if (randomLoader == 2)
                {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                    {
                        correctSound.start();
                    }

                    // The lock comes before the score call and the move, as in the first listener;
                    // the four listeners are copies, so a change to one has to be made in all of
                    // them.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();

                    // pendingMove is assigned before postDelayed runs, so the field and the queued
                    // callback are the same object, which removeCallbacks in onPause needs in
                    // order to find it.
                    moveHandler.postDelayed(pendingMove = new Runnable() {
                        @Override
                        public void run() {
                            // Without this reset, onResume would post a move that already happened
                            // and push a second AllSymMCQFrag4.
                            pendingMove = null;
                            if (soundPrefs.getBoolean("soundPrefs", true))
                            {
                                nextsound.start();
                            }

                            // Each move builds its own AllSymMCQFrag4 with no arguments Bundle,
                            // and the back stack keeps this fragment for a pop.
                            AllSymMCQFrag4 allSymMCQFrag4 = new AllSymMCQFrag4();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                    R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, allSymMCQFrag4)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();
                        }
                    }, 1000);
                }

                else
                {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                    {
                        wrongSound.start();
                    }

                    ((AllSymMCQActivity) getActivity()).decrementAllSymMcqGameHearts();

                    // Reached when randomLoader is 1, 3 or 4; the red colour overwrites this
                    // layout's wrong_answer_background drawable.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);

                    // When this returns false, only options already clicked are locked, and the
                    // others stay clickable.
                    if (((AllSymMCQActivity) getActivity()).showAllSymMCQcorrectAnswer())
                    {
                        // In case 5 randomLoader is 1, so a wrong click here leaves option 2 red
                        // and turns option 1 green.
                        if (randomLoader == 1)
                        {
                            l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                            l1mcqFirstLayout.setEnabled(false);
                            l1mcqSecondLayout.setEnabled(false);
                            l1mcqThirdLayout.setEnabled(false);
                            l1mcqForthLayout.setEnabled(false);
                        }

                        else if (randomLoader == 2)
                        {
                            l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                            l1mcqFirstLayout.setEnabled(false);
                            l1mcqSecondLayout.setEnabled(false);
                            l1mcqThirdLayout.setEnabled(false);
                            l1mcqForthLayout.setEnabled(false);
                        }

                        else if (randomLoader == 3)
                        {
                            l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                            l1mcqFirstLayout.setEnabled(false);
                            l1mcqSecondLayout.setEnabled(false);
                            l1mcqThirdLayout.setEnabled(false);
                            l1mcqForthLayout.setEnabled(false);
                        }

                        else if (randomLoader == 4)
                        {
                            l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                            l1mcqFirstLayout.setEnabled(false);
                            l1mcqSecondLayout.setEnabled(false);
                            l1mcqThirdLayout.setEnabled(false);
                            l1mcqForthLayout.setEnabled(false);
                        }
                    }
                }
            }
        });

        //Third Layout
        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        // Third listener, right in cases 3, 7, 11 and 15; in case 7, for example, randomLoader is
        // 3, so a click here takes the right branch below.
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (randomLoader == 3)
                {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                    {
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // The green goes on only after all four are disabled, so the pressed look of
                    // the option does not linger over it.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();

                    // The 1000 ms delay is written separately in all four listeners; changing it
                    // in one alters the wait only for that option.
                    moveHandler.postDelayed(pendingMove = new Runnable() {
                        @Override
                        public void run() {
                            pendingMove = null;
                            if (soundPrefs.getBoolean("soundPrefs", true))
                            {
                                nextsound.start();
                            }

                            // commit() schedules the replace on the main thread instead of running
                            // it at once, so nextsound has already started when this fragment's
                            // view is destroyed.
                            AllSymMCQFrag4 allSymMCQFrag4 = new AllSymMCQFrag4();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                    R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, allSymMCQFrag4)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();
                        }
                    }, 1000);
                }

                else
                {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                    {
                        wrongSound.start();
                    }

                    ((AllSymMCQActivity) getActivity()).decrementAllSymMcqGameHearts();

                    // Reached when randomLoader is 1, 2 or 4, for example case 16 with
                    // randomLoader 4.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);

                    // The same reveal check as the other listeners; whether it passes is decided
                    // by the activity alone.
                    if (((AllSymMCQActivity) getActivity()).showAllSymMCQcorrectAnswer())
                    {
                        if (randomLoader == 1)
                        {
                            l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                            l1mcqFirstLayout.setEnabled(false);
                            l1mcqSecondLayout.setEnabled(false);
                            l1mcqThirdLayout.setEnabled(false);
                            l1mcqForthLayout.setEnabled(false);
                        }

                        else if (randomLoader == 2)
                        {
                            l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                            l1mcqFirstLayout.setEnabled(false);
                            l1mcqSecondLayout.setEnabled(false);
                            l1mcqThirdLayout.setEnabled(false);
                            l1mcqForthLayout.setEnabled(false);
                        }

                        else if (randomLoader == 3)
                        {
                            // For a wrong click on option 3, randomLoader 3 is excluded by the
                            // outer check, so this branch marks a different option than the one
                            // clicked only when reached from another listener.
                            l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                            l1mcqFirstLayout.setEnabled(false);
                            l1mcqSecondLayout.setEnabled(false);
                            l1mcqThirdLayout.setEnabled(false);
                            l1mcqForthLayout.setEnabled(false);
                        }

                        else if (randomLoader == 4)
                        {
                            l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                            l1mcqFirstLayout.setEnabled(false);
                            l1mcqSecondLayout.setEnabled(false);
                            l1mcqThirdLayout.setEnabled(false);
                            l1mcqForthLayout.setEnabled(false);
                        }
                    }
                }
            }
        });

        //Forth Layout
        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        // Fourth listener, right in cases 4, 8, 12 and 16; in case 16, clicking option 1, 2 or 3
        // takes the wrong branch of its own listener and, on reveal, turns this layout green.
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (randomLoader == 4)
                {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                    {
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // As in the other listeners, the score is raised once per question, because
                    // every option is locked before any further click can arrive.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((AllSymMCQActivity) getActivity()).incrementAllSymMcqMainScore();

                    // Assigning pendingMove here overwrites any earlier value, which is safe only
                    // because a right click can happen once per view; the lock above ensures that.
                    moveHandler.postDelayed(pendingMove = new Runnable() {
                        @Override
                        public void run() {
                            pendingMove = null;
                            if (soundPrefs.getBoolean("soundPrefs", true))
                            {
                                nextsound.start();
                            }

                            // The transaction targets the activity's fragment manager, so
                            // level2mcqfragmentContainer has to exist in the host activity's
                            // layout.
                            AllSymMCQFrag4 allSymMCQFrag4 = new AllSymMCQFrag4();
                            getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                    R.animator.right_in, R.animator.right_out).replace(R.id.level2mcqfragmentContainer, allSymMCQFrag4)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();
                        }
                    }, 1000);
                }

                else
                {
                    if (soundPrefs.getBoolean("soundPrefs", true))
                    {
                        wrongSound.start();
                    }

                    ((AllSymMCQActivity) getActivity()).decrementAllSymMcqGameHearts();

                    // Reached when randomLoader is 1, 2 or 3; the other three options stay enabled
                    // unless an earlier wrong click or the reveal below locked them.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);

                    // Repeated wrong clicks each call decrementAllSymMcqGameHearts before this
                    // check, so the heart count falls once per wrong option tried.
                    if (((AllSymMCQActivity) getActivity()).showAllSymMCQcorrectAnswer())
                    {
                        if (randomLoader == 1)
                        {
                            l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                            l1mcqFirstLayout.setEnabled(false);
                            l1mcqSecondLayout.setEnabled(false);
                            l1mcqThirdLayout.setEnabled(false);
                            l1mcqForthLayout.setEnabled(false);
                        }

                        else if (randomLoader == 2)
                        {
                            l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                            l1mcqFirstLayout.setEnabled(false);
                            l1mcqSecondLayout.setEnabled(false);
                            l1mcqThirdLayout.setEnabled(false);
                            l1mcqForthLayout.setEnabled(false);
                        }

                        else if (randomLoader == 3)
                        {
                            l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                            l1mcqFirstLayout.setEnabled(false);
                            l1mcqSecondLayout.setEnabled(false);
                            l1mcqThirdLayout.setEnabled(false);
                            l1mcqForthLayout.setEnabled(false);
                        }

                        else if (randomLoader == 4)
                        {
                            // With randomLoader 4 this listener's outer check would have scored,
                            // so this branch serves only clicks from other paths with the same
                            // value.
                            l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                            l1mcqFirstLayout.setEnabled(false);
                            l1mcqSecondLayout.setEnabled(false);
                            l1mcqThirdLayout.setEnabled(false);
                            l1mcqForthLayout.setEnabled(false);
                        }


                    }
                }
            }
        });

        // Pick one of the question sets at random
        choseRandomImageToLaod();

        return view;
    }

    /**
     * Draws num from 1 to 16 and applies one fixed question: the images in each position, the name
     * sent to the activity and which layout gets correct_answer_background. The answer position
     * cycles with num, so randomLoader is ((num - 1) % 4) + 1; num 10 gives (9 % 4) + 1 = 2, and
     * case 10 sets randomLoader 2 with the correct background on the second layout. Must run only
     * after all four images and layouts are assigned.
     */
    public void choseRandomImageToLaod()
    {
        // A fresh Random per call; nextInt(16) returns 0 to 15 with equal odds, so after the + 1
        // each of the sixteen cases has a 1 in 16 chance.
        Random random = new Random();

        int num = random.nextInt(16) + 1;

        // Every value from 1 to 16 has a case, so randomLoader is always set here, and each answer
        // position comes up in exactly four cases.
        switch (num)
        {
            // Cases 1, 5, 9 and 13 share one set of four images in different orders; each keeps
            // the answer in the first position and passes a different name string.
            case 1:
                // In every case, randomLoader and the layout given correct_answer_background must
                // name the same position; changing one without the other makes the green marking
                // disagree with the drawable.
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_2_on_2_way_valve_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_3_on_2_way_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_4_on_2_way_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_4_on_3_way_valve_symbol1);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_2_on_2_way_valve_symbol));

                // Backgrounds are reset for each question, exactly one layout getting
                // correct_answer_background, so colours left from a click do not carry into a new
                // draw.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Cases 2, 6, 10 and 14 share the next image set; the answer always sits in the second
            // position.
            case 2:
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_ac_to_ac_converter_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_ac_to_dc_converter_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_dc_to_ac_converter_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_dc_to_dc_converter_symbol1);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_ac_dc_converter_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Cases 3, 7, 11 and 15 share the third image set, with the answer always third.
            case 3:
                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_bridge_rectifier_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_cavity_resonator_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_coaxial_cable_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_ceramic_resonator_symbol);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_coaxial_cable_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Cases 4, 8, 12 and 16 share the last image set, with the answer always fourth.
            case 4:
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_crystal_microphone_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_current_limitting_doide_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_darlington_transistor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_delay_line_symbol1);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_delay_line_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Case 5 swaps case 1's first two images and passes a different name, so randomLoader
            // stays 1.
            case 5:
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_3_on_2_way_valve_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_2_on_2_way_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_4_on_2_way_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_4_on_3_way_valve_symbol1);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_3_on_2_way_valve_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Case 6 swaps case 2's first two images; the answer position stays 2 while the name
            // string changes.
            case 6:
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_ac_to_dc_converter_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_ac_to_ac_converter_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_dc_to_ac_converter_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_dc_to_dc_converter_symbol1);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_ac_ac_converter_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Case 7 swaps case 3's last two images and keeps randomLoader at 3.
            case 7:
                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_bridge_rectifier_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_cavity_resonator_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_ceramic_resonator_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.l3_coaxial_cable_symbol);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_ceramic_resonator_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Case 8 swaps case 4's last two images and keeps randomLoader at 4.
            case 8:
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_crystal_microphone_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_current_limitting_doide_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_delay_line_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_darlington_transistor_symbol1);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_darlington_transistor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            case 9:
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_4_on_2_way_valve_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_2_on_2_way_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_3_on_2_way_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_4_on_3_way_valve_symbol1);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_4_on_2_way_valve_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 10:
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_ac_to_dc_converter_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_dc_to_ac_converter_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_ac_to_ac_converter_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_dc_to_dc_converter_symbol1);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_dc_ac_converter_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 11:
                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_bridge_rectifier_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_ceramic_resonator_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_cavity_resonator_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_coaxial_cable_symbol);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_cavity_resonator_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 12:
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_crystal_microphone_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_darlington_transistor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_delay_line_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_current_limitting_doide_symbol2);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_current_limiting_diode_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            case 13:
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_4_on_3_way_valve_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_2_on_2_way_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_3_on_2_way_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_4_on_2_way_valve_symbol1);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_4_on_3_way_valve_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 14:
                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_ac_to_dc_converter_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_dc_to_dc_converter_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_ac_to_ac_converter_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_dc_to_ac_converter_symbol1);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_dc_dc_converter_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 15:
                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_cavity_resonator_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_ceramic_resonator_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_bridge_rectifier_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_coaxial_cable_symbol);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_bridge_rectifier_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 16:
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.l3_current_limitting_doide_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_darlington_transistor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_delay_line_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_crystal_microphone_symbol1);

                ((AllSymMCQActivity) getActivity()).setAllSymMCQcomponentName(getResources().getString(R.string.l3_crystal_microphone_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }

    /**
     * Removing the queued move keeps it from running while the fragment is not resumed;
     * pendingMove stays set so that onResume can post it again.
     */
    @Override
    public void onPause()
    {
        super.onPause();
        // pendingMove is null when no right answer has been given on this view or when the move
        // has already run.
        if (pendingMove != null)
        {
            moveHandler.removeCallbacks(pendingMove);
        }
    }

    /**
     * Posts with no delay, so a move held across a pause runs right after resume instead of
     * waiting the full second again.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        if (pendingMove != null)
        {
            moveHandler.post(pendingMove);
        }
    }

    /**
     * onPause has already removed any queued move by now, so clearing pendingMove drops it for
     * good, and a later onResume on a rebuilt view posts nothing.
     */
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        pendingMove = null;

        // Only this view's listeners start these two players, and they go away with the view, so
        // both are freed at once.
        correctSound.release();
        wrongSound.release();
        // Copied to a local because a rebuilt view replaces the nextsound field with a new player;
        // the delayed release must free this view's player, not the new one.
        final MediaPlayer oldNextSound = nextsound;
        // The 1500 ms wait lets the sound started by the move keep playing across the replace,
        // which destroys this view right after starting it; new Handler() binds to the calling
        // thread's looper, the main one here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);
    }
}
