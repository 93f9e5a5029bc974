/*
 * Runs one round of a four-choice symbol quiz: choseL1SymMCQRandomImageToLaod2 picks one of
 * sixteen fixed image sets, fills the four image views, passes a component name string to the host
 * activity, and stores in randomLoader which of the four layouts (1 to 4) holds the matching
 * symbol. Each layout's click listener compares its own slot number with randomLoader. A correct
 * tap locks all four layouts, raises the activity's score and, after 1000 ms, replaces this
 * fragment with L1SymMCQFrag3. A wrong tap costs a heart and, if the activity allows it, marks the
 * right slot. onDestroyView cancels any pending transition and releases the three sound players.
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
 * Every lifecycle and click path casts getActivity() to L1SymMCQActivity, so this fragment can
 * only be hosted by that activity; any other host makes the first cast in onCreateView throw
 * ClassCastException.
 */
public class L1SymMCQFrag2 extends Fragment {

    /**
     * The four tappable answer containers, numbered 1 to 4 in the order First, Second, Third,
     * Forth; that numbering is what randomLoader and every switch in the listeners refer to.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;
    /**
     * Image views inside the matching layouts; they are empty until the chooser method sets one
     * symbol drawable in each.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;
    /**
     * Sound players are created fresh in each onCreateView and released in onDestroyView, so a
     * view rebuilt after returning from the back stack gets new players rather than reusing
     * released ones.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Used only for the delayed move to the next fragment, so that onDestroyView can cancel
     * exactly those pending runnables with removeCallbacksAndMessages; the no-argument constructor
     * binds it to the looper of the thread that builds the fragment.
     */
    private final Handler transitionHandler = new Handler();
    /**
     * Slot number (1 to 4) of the correct answer for the current round. It stays 0 until the
     * chooser runs at the end of onCreateView, and the chooser always replaces it with a value
     * from 1 to 4.
     */
    private int randomLoader;

    /**
     * Builds the answer view, registers one listener per layout and then picks the question.
     * Because the question is picked here rather than in onCreate, a view rebuilt after back
     * navigation gets a new random question and reports to the activity's fragment counter again.
     */
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here would add it twice.
        View view = inflater.inflate(R.layout.l1mcqfrag1, container, false);
        ((L1SymMCQActivity) getActivity()).incrementL1SymMCQFragCount();
        // The preferences object is kept rather than a cached boolean, so each click re-reads
        // "soundPrefs" and a change to the sound setting made while this screen is alive takes
        // effect at the next tap.
        final SharedPreferences mSoundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);


        // Image views must be found before the chooser runs at the end of this method, since it
        // sets an image on all four and would hit a null field otherwise.
        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);

        // One player per effect: correctSound and wrongSound play on the answer tap, nextsound
        // plays just before the fragment is replaced.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);
        // The listeners below read the other three layout fields only when clicked, by which time
        // all four findViewById assignments in this method have run, so referring to
        // l1mcqSecondLayout here before it is assigned is harmless.
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        // Handles a tap on slot 1; the other three listeners repeat this logic with their own slot
        // number and layout.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The tap is correct only when this layout's slot number equals the value stored
                // by the chooser; for example r = 9 sets randomLoader to 1, so this branch runs.
                if(randomLoader ==1)
                {
                    // getBoolean defaults to true, so when the key has never been written the
                    // sound plays.
                    if(mSoundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    // All four layouts are disabled at once so that further taps during the 1000
                    // ms wait can neither score again nor post a second transition.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // A flat color replaces the background drawable that the chooser set, giving
                    // the tapped slot a green fill.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L1SymMCQActivity)getActivity()).incrementl1SymMcqMainScore();

                    // The 1000 ms delay leaves the green highlight and the correct sound visible
                    // and audible before the screen changes; it is posted on transitionHandler so
                    // onDestroyView can cancel it if the view goes away first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // nextsound starts here and keeps playing while this fragment is
                            // replaced, which is why onDestroyView delays its release.
                            if(mSoundPrefs.getBoolean("soundPrefs",true)) {
                                nextsound.start();
                            }
                            // A new L1SymMCQFrag3 instance is built for every transition; no state
                            // is passed to it from this fragment.
                            L1SymMCQFrag3 l1SymMCQFrag3 = new L1SymMCQFrag3();
                            // The four animators are enter, exit, pop-enter and pop-exit, so back
                            // navigation plays the right_ pair. addToBackStack lets the back
                            // button restore this fragment, which rebuilds its view through
                            // onCreateView. commitAllowingStateLoss does not throw when the
                            // activity has already saved its state, at the cost that this
                            // transaction may be lost on restore.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, l1SymMCQFrag3)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);
                }
                else
                {
                    // Wrong-answer path: each wrong tap plays the wrong sound and decrements
                    // hearts once, and only the tapped layout is disabled, so the player can still
                    // try the other slots unless the correct answer is revealed below.
                    if(mSoundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((L1SymMCQActivity)getActivity()).decrementl1SymMcqGameHearts();
                    // Red marks the wrong choice; disabling only this layout stops the same wrong
                    // tap from costing a second heart.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);
                    // The reveal is decided by the activity: when showl1SymMCQcorrectAnswer
                    // returns true, the correct slot turns green and all four layouts are locked.
                    // This branch never schedules a transition to the next fragment.
                    if(((L1SymMCQActivity)getActivity()).showl1SymMCQcorrectAnswer())
                    {
                        // Selects the correct slot from randomLoader; each case colors one layout
                        // green and disables all four so no further answer can be given.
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
                            // randomLoader is always 1 to 4 once the chooser has run, so the empty
                            // default is reached only if the chooser never ran.
                            default:

                        }
                    }
                }
            }
        });
        // Slot 2 listener: same flow as slot 1, with the correct case being randomLoader == 2.
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For example r = 6, 10 or 14 sets randomLoader to 2 and makes this the correct
                // tap.
                if(randomLoader ==2)
                {
                    if(mSoundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    // Locking all four before the delayed post is what keeps the score increment
                    // and the transition to one per round.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L1SymMCQActivity)getActivity()).incrementl1SymMcqMainScore();

                    // Same 1000 ms delayed replace with L1SymMCQFrag3 as slot 1; the four copies
                    // must be changed together if the transition changes.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(mSoundPrefs.getBoolean("soundPrefs",true)) {
                                nextsound.start();
                            }
                            L1SymMCQFrag3 l1SymMCQFrag3 = new L1SymMCQFrag3();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, l1SymMCQFrag3)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);
                }

                else
                {
                    // Wrong tap on slot 2: wrong sound if enabled, one heart lost, this layout red
                    // and disabled.
                    if(mSoundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((L1SymMCQActivity)getActivity()).decrementl1SymMcqGameHearts();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                    // The same activity check decides whether the correct slot is revealed and all
                    // layouts locked.
                    if(((L1SymMCQActivity)getActivity()).showl1SymMCQcorrectAnswer())
                    {
                        // Identical reveal switch to the slot 1 listener; each case greens the
                        // slot numbered by randomLoader and disables all four.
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
                            default:

                        }
                    }
                }
            }
        });
        // Slot 3 listener, the same flow again, correct when randomLoader == 3 (r = 3, 7, 11 or
        // 15).
        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(randomLoader ==3)
                {
                    if(mSoundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    // Disabling before posting the delayed transition prevents double scoring from
                    // rapid taps.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L1SymMCQActivity)getActivity()).incrementl1SymMcqMainScore();

                    // Posting on the shared transitionHandler matters: onDestroyView clears only
                    // this handler's queue.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(mSoundPrefs.getBoolean("soundPrefs",true)) {
                                nextsound.start();
                            }
                            L1SymMCQFrag3 l1SymMCQFrag3 = new L1SymMCQFrag3();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, l1SymMCQFrag3)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);
                }

                else
                {
                    // Wrong tap on slot 3 costs one heart through the activity and marks this
                    // layout red.
                    if(mSoundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((L1SymMCQActivity)getActivity()).decrementl1SymMcqGameHearts();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                    // Reveal only when the activity says so; otherwise the other slots stay
                    // enabled for another try.
                    if(((L1SymMCQActivity)getActivity()).showl1SymMCQcorrectAnswer())
                    {
                        // Same reveal switch as the other listeners, keyed on randomLoader.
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
                            default:

                        }
                    }

                }

            }
        });
        // Slot 4 listener, correct when randomLoader == 4 (r = 4, 8, 12 or 16).
        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A mismatch sends control to the wrong-answer branch below.
                if(randomLoader ==4)
                {
                    if(mSoundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // Green fill on the tapped layout after all four are locked.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    ((L1SymMCQActivity)getActivity()).incrementl1SymMcqMainScore();

                    // Same delayed move to L1SymMCQFrag3 as the other three listeners.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(mSoundPrefs.getBoolean("soundPrefs",true)) {
                                nextsound.start();
                            }
                            L1SymMCQFrag3 l1SymMCQFrag3 = new L1SymMCQFrag3();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, l1SymMCQFrag3)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);
                }

                else
                {
                    // Wrong tap on slot 4: sound gated by the same preference, then one heart
                    // lost.
                    if(mSoundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }
                    ((L1SymMCQActivity)getActivity()).decrementl1SymMcqGameHearts();
                    // Red fill plus disabling only this layout, leaving the others tappable.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                    // The activity decides whether to reveal the right answer.
                    if(((L1SymMCQActivity)getActivity()).showl1SymMCQcorrectAnswer())
                    {
                        // Reveal switch shared in form with the other three listeners.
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
                            default:

                        }
                    }
                }
            }
        });
        // Must run after all four layouts and image views are assigned, because every case of the
        // chooser sets an image and a background on each of them.
        choseL1SymMCQRandomImageToLaod2();
        return view;
    }

    /**
     * Chooses the round: r is drawn from 1 to 16, and each case sets randomLoader, four images,
     * the component name sent to the activity, and a background on each layout. The correct slot
     * cycles with r as ((r - 1) mod 4) + 1, so each slot is correct for exactly four of the
     * sixteen cases, for example r = 10 gives slot 2.
     */
    public void choseL1SymMCQRandomImageToLaod2() {

        int min =1;
        int max = 16;
        // range = 16 - 1 + 1 = 16, the number of cases in the switch below.
        int range = max - min + 1;

        Random rand = new Random();
        // nextInt(16) returns 0 to 15, and adding min shifts that to 1 to 16, so every value
        // matches one case.
        int r = rand.nextInt(range) + min;
        switch (r)
        {
            // Case 1 example: the electric bell string is sent to the activity and the bell symbol
            // sits in the first image view, so randomLoader = 1.
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.electric_bell_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.light_dependent_resistor_symbol_iec);
                l1mcqForthImageView.setImageResource(R.drawable.light_dependent_resistor_symbol_ieee);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.electric_bell));
                // Each case gives correct_answer_background to the layout numbered by randomLoader
                // and wrong_answer_background to the other three; a tap later replaces it with a
                // flat green or red color.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // The activity receives the name through setL1SymMCQcomponentName, and the slot given
            // by randomLoader must hold the symbol for that name; changing an image order means
            // changing randomLoader and the backgrounds with it.
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.non_polarized_capacitor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.polarised_capacitor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.inductor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.variable_capacitor_symbol);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.polarized_capacitor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.non_polarized_capacitor_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.iron_core_inductor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.variable_inductor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.polarised_capacitor_symbol2);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.variable_inductor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.ac_voltage_source_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.current_source_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.dc_voltage_source_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.generator_symbol);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.generator_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

            // Case 5 reuses case 1's four symbols with the first two swapped, so the lamp is now
            // in slot 1 and the named component is the light bulb.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.electric_bell_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.light_dependent_resistor_symbol_iec);
                l1mcqForthImageView.setImageResource(R.drawable.light_dependent_resistor_symbol_ieee);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.light_bulb));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Case 6 keeps the correct slot at 2 but puts the non-polarized capacitor symbol there
            // and names it.
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.polarised_capacitor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.non_polarized_capacitor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.inductor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.variable_capacitor_symbol);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.non_polarized_capacitor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Case 7: slot 3 holds polarised_capacitor_symbol2, matching the polarized capacitor
            // name sent to the activity.
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.non_polarized_capacitor_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.iron_core_inductor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.polarised_capacitor_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.variable_inductor_symbol);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.polarized_capacitor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Case 8 swaps the generator and DC source images from case 4, so slot 4 now shows the
            // DC voltage source and that is the name sent.
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.ac_voltage_source_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.current_source_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.generator_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.dc_voltage_source_symbol);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.dc_voltage_source));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.light_dependent_resistor_symbol_iec);
                l1mcqSecondImageView.setImageResource(R.drawable.electric_bell_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.light_dependent_resistor_symbol_ieee);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.light_dependent_resistor_iec_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.polarised_capacitor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.inductor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.non_polarized_capacitor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.variable_capacitor_symbol);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.inductor_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Case 11 puts the iron core inductor symbol in slot 3 and names it.
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.non_polarized_capacitor_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.polarised_capacitor_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.iron_core_inductor_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.variable_inductor_symbol);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.iron_core_inductor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Case 12: the current source symbol moves to slot 4 to match the named component.
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.ac_voltage_source_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.dc_voltage_source_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.generator_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.current_source_symbol);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.current_source));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

            // Case 13: slot 1 shows the IEEE light dependent resistor symbol, and the name string
            // sent to the activity names that symbol style.
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.light_dependent_resistor_symbol_ieee);
                l1mcqSecondImageView.setImageResource(R.drawable.electric_bell_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.lamp_or_light_bulb_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.light_dependent_resistor_symbol_iec);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.light_dependent_resistor_ieee_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.polarised_capacitor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.variable_capacitor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.non_polarized_capacitor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.inductor_symbol1);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.variable_capacitor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Case 15: slot 3 shows non_polarized_capacitor_symbol2 with the non-polarized
            // capacitor name.
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.iron_core_inductor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.polarised_capacitor_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.non_polarized_capacitor_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.variable_inductor_symbol);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.non_polarized_capacitor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            // Case 16: the AC voltage source symbol sits in slot 4, completing the fourth group of
            // four cases.
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.current_source_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.dc_voltage_source_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.generator_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.ac_voltage_source_symbol);
                ((L1SymMCQActivity)getActivity()).setL1SymMCQcomponentName(getResources().getString(R.string.ac_voltage_source));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);

                break;

            // r is always 1 to 16, so this default is never reached and randomLoader is always set
            // by one of the cases above.
            default:
                break;
        }

    }

    /**
     * Runs when this fragment's view is torn down, including when the delayed transition replaces
     * it with L1SymMCQFrag3 and keeps it on the back stack.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending runnable on transitionHandler, so a correct tap made
        // just before the view is destroyed does not later play nextsound or start a second
        // fragment transaction from a detached fragment.
        transitionHandler.removeCallbacksAndMessages(null);
        // These two players are released at once; any sound still playing from them is cut off
        // here.
        correctSound.release();
        wrongSound.release();
        // nextsound was started by the transition runnable just before this fragment was replaced,
        // so releasing it now would stop that sound; the player is captured in a final local for
        // the delayed release below.
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler is used so the release is not removed by the cancel above; after 1500
        // ms the captured player is released, leaving time for the transition sound to play.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);
    }
}
