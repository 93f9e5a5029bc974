/*
 * Runs one round of a four-choice picture quiz inside L2SymbolMCQActivity. onCreateView binds four
 * image slots and their tappable layouts, then choseRandomImageToLaod fills the slots from one of
 * 16 presets and records the winning slot in randomLoader. Each layout's click listener compares
 * its own slot number with randomLoader. A match plays a sound, disables every choice, raises the
 * activity's score and, after a one-second pause on transitionHandler, swaps in L2SymMCQFrag2; a
 * miss costs a heart and may reveal the winning slot. Score, hearts, the fragment count and the
 * prompt text are all kept by the activity, reached by casting getActivity(), and onDestroyView
 * cancels any pending swap and frees the three MediaPlayer instances.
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

import java.util.Random;

/**
 * Keeps no game totals of its own; its per-round state is randomLoader plus the views and players
 * bound in onCreateView. Every call into the game goes through a cast of getActivity() to
 * L2SymbolMCQActivity, so hosting this fragment in any other activity throws ClassCastException at
 * the first such call.
 */
public class L2SymMCQFrag1 extends Fragment {

    /**
     * Image slots 1 to 4, filled by choseRandomImageToLaod; their numbering matches the values
     * randomLoader can take.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;
    /**
     * Clickable containers around the four images. Their listeners hold all the answer logic and
     * their backgrounds show the outcome. Each listener also touches the other three layouts,
     * which is safe only because taps can arrive only after onCreateView has bound all four.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;
    /**
     * Created anew in every onCreateView and released in onDestroyView; correctSound and
     * wrongSound play on taps, nextsound when the delayed transition fires.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * One handler shared by all four correct-answer paths, so onDestroyView can cancel whichever
     * transition is pending with a single call.
     */
    private final Handler transitionHandler = new Handler();
    /**
     * Slot (1 to 4) holding the correct picture this round. It is 0 until choseRandomImageToLaod
     * runs, and every branch of that method assigns it, so once onCreateView returns it is always
     * in range.
     */
    private int randomLoader;

    /**
     * Builds the round: binds views, creates the players, wires the four listeners and only then
     * picks the question, because choseRandomImageToLaod writes backgrounds into the layouts and
     * would hit null fields if called earlier. This also runs again when the fragment comes back
     * from the back stack, so each return counts one more fragment with the activity and draws a
     * fresh question.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        final View view = inflater.inflate(R.layout.l1mcqfrag1,container,false);

        // Captured by every listener and runnable below. The flag inside is read at each tap
        // rather than once here, so a change to the sound setting takes effect mid-round; a
        // missing key counts as sound on.
        SharedPreferences soundPreferences = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((L2SymbolMCQActivity) getActivity()).incrementL2SymMCQFragCount();

        // The image views must be bound before choseRandomImageToLaod sets their drawables at the
        // end of this method.
        l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);

        // One player per sound per view lifetime. Calling start() on a player that has finished
        // plays it again from the beginning, so repeated wrong taps reuse wrongSound.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);


        // The four listeners differ only in the slot number they test and the layout they colour
        // red or green; a change to the answer logic has to be made in all four.
        l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Correct path. Example: if choseRandomImageToLaod drew 5, randomLoader is 1 and a
                // tap here scores.
                if (randomLoader == 1) {

                    if(soundPreferences.getBoolean("soundPrefs",true))
                    {
                        correctSound.start();
                    }

                    // All four are disabled before anything else, so a second tap during the
                    // one-second delay cannot score twice or queue a second transition.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // setBackgroundColor replaces the correct_answer_background drawable that
                    // choseRandomImageToLaod put on this layout.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((L2SymbolMCQActivity) getActivity()).incrementl2SymMcqMainScore();

                    // Handler() binds to the looper of the thread creating it, which is the
                    // main thread, so the transaction below runs on the UI thread. The 1000 ms
                    // pause keeps the green highlight and correct sound on screen before the swap.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // Read again when the runnable fires, a second after the tap, so the
                            // setting in force at that moment decides.
                            if(soundPreferences.getBoolean("soundPrefs",true))
                            {
                                nextsound.start();
                            }

                            // A new L2SymMCQFrag2 is built each time and given no arguments, so
                            // any state that carries over lives in the activity.
                            L2SymMCQFrag2 l2SymMCQFrag2 = new L2SymMCQFrag2();
                            // Replacing the container's fragment destroys this fragment's view,
                            // which runs onDestroyView and the delayed release of the nextsound
                            // just started. addToBackStack lets Back reverse the swap with the pop
                            // animations, recreating this view with a new question.
                            // commitAllowingStateLoss is used because the commit runs a second
                            // after the tap, possibly after the activity has saved its state,
                            // where a plain commit would throw IllegalStateException.
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, l2SymMCQFrag2)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {

                    // Wrong path: sound first, then one heart is taken; the heart count itself is
                    // kept by the activity.
                    if(soundPreferences.getBoolean("soundPrefs",true))
                    {
                        wrongSound.start();
                    }

                    ((L2SymbolMCQActivity) getActivity()).decrementl2SymMcqGameHearts();

                    // Red marks the miss. Only this layout is disabled, so the same wrong choice
                    // cannot cost a second heart while the other three stay tappable for another
                    // try.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);

                    // When the activity returns true, the winning slot turns green and every
                    // choice is disabled, ending input for this round. No transition is posted on
                    // this path in this class, unlike the correct path.
                    if (((L2SymbolMCQActivity) getActivity()).showl2SymMCQcorrectAnswer()) {
                        // Picks the winning layout by slot number; each case colours that layout
                        // green and disables all four.
                        switch (randomLoader)
                        {
                            // Example: with randomLoader 3 after a miss on slot 1, slot 3 turns
                            // green while slot 1 keeps its red.
                            case 3:
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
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

                            case 4:
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;

                            case 1:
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

        // Slot 2 listener; mirrors slot 1 with 2 as its winning value and the second layout as the
        // one it colours.
        l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Draws 2, 6, 10 and 14 all set randomLoader to 2, so a tap here scores for those
                // four presets.
                if (randomLoader == 2) {

                    if(soundPreferences.getBoolean("soundPrefs",true))
                    {
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((L2SymbolMCQActivity) getActivity()).incrementl2SymMcqMainScore();

                    // The next fragment appears when this runnable fires 1000 ms later, not at the
                    // tap; until then this view stays live with every choice disabled.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if(soundPreferences.getBoolean("soundPrefs",true))
                            {
                                nextsound.start();
                            }

                            L2SymMCQFrag2 l2SymMCQFrag2 = new L2SymMCQFrag2();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, l2SymMCQFrag2)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {

                    // A miss on slot 2 takes the same steps as on slot 1: sound, one heart, red,
                    // and only this layout disabled.
                    if(soundPreferences.getBoolean("soundPrefs",true))
                    {
                        wrongSound.start();
                    }

                    ((L2SymbolMCQActivity) getActivity()).decrementl2SymMcqGameHearts();

                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);

                    // The activity is asked after the heart has been taken, so if its answer
                    // depends on the heart count it sees the lowered value.
                    if (((L2SymbolMCQActivity) getActivity()).showl2SymMCQcorrectAnswer()) {
                        switch (randomLoader)
                        {
                            case 3:
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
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

                            case 4:
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;

                            case 1:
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

        // Slot 3 listener; same logic, testing for 3 and colouring the third layout.
        l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Draws 3, 7, 11 and 15 make this slot the winner.
                if (randomLoader == 3) {

                    if(soundPreferences.getBoolean("soundPrefs",true))
                    {
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((L2SymbolMCQActivity) getActivity()).incrementl2SymMcqMainScore();

                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if(soundPreferences.getBoolean("soundPrefs",true))
                            {
                                nextsound.start();
                            }

                            L2SymMCQFrag2 l2SymMCQFrag2 = new L2SymMCQFrag2();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, l2SymMCQFrag2)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {

                    if(soundPreferences.getBoolean("soundPrefs",true))
                    {
                        wrongSound.start();
                    }

                    ((L2SymbolMCQActivity) getActivity()).decrementl2SymMcqGameHearts();

                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Example: if randomLoader is 1 and the activity declines to reveal, a miss
                    // here leaves slots 1, 2 and 4 enabled, and a later tap on slot 1 then takes
                    // the correct path and scores.
                    l1mcqThirdLayout.setEnabled(false);

                    if (((L2SymbolMCQActivity) getActivity()).showl2SymMCQcorrectAnswer()) {
                        switch (randomLoader)
                        {
                            case 3:
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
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

                            case 4:
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;

                            case 1:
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

        // Slot 4 listener; same logic, testing for 4 and colouring the fourth layout.
        l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Draws 4, 8, 12 and 16 make this slot the winner.
                if (randomLoader == 4) {

                    if(soundPreferences.getBoolean("soundPrefs",true))
                    {
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    ((L2SymbolMCQActivity) getActivity()).incrementl2SymMcqMainScore();

                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if(soundPreferences.getBoolean("soundPrefs",true))
                            {
                                nextsound.start();
                            }

                            L2SymMCQFrag2 l2SymMCQFrag2 = new L2SymMCQFrag2();
                            getActivity().getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                    .replace(R.id.level2mcqfragmentContainer, l2SymMCQFrag2)
                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }, 1000);
                } else {

                    if(soundPreferences.getBoolean("soundPrefs",true))
                    {
                        wrongSound.start();
                    }

                    ((L2SymbolMCQActivity) getActivity()).decrementl2SymMcqGameHearts();

                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Since each wrong layout disables only itself, two different wrong taps in a
                    // round cost two hearts, and a third is possible before the last option is
                    // reached.
                    l1mcqForthLayout.setEnabled(false);

                    if (((L2SymbolMCQActivity) getActivity()).showl2SymMCQcorrectAnswer()) {
                        switch (randomLoader)
                        {
                            case 3:
                                l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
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

                            case 4:
                                l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                                l1mcqFirstLayout.setEnabled(false);
                                l1mcqSecondLayout.setEnabled(false);
                                l1mcqThirdLayout.setEnabled(false);
                                l1mcqForthLayout.setEnabled(false);
                                break;

                            case 1:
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

        // Must follow all the findViewById calls above. This class calls it only here, once per
        // view creation, so the chosen slot and prompt stay fixed for the view's lifetime.
        choseRandomImageToLaod();
        // The returned view is already populated, so the first frame shows the chosen question.
        return view;
    }

    /**
     * Draws one of 16 presets. Each preset sets the four drawables, passes the prompt string to
     * the activity, gives the winning layout correct_answer_background and the rest
     * wrong_answer_background, and sets randomLoader. Presets fall into four picture groups, and
     * each group has a fixed winning slot, so randomLoader equals ((randomNumber - 1) % 4) + 1.
     */
    public void choseRandomImageToLaod() {

        // A new Random per call, seeded by the runtime, so the drawn preset cannot be reproduced
        // between rounds.
        Random random = new Random();
        // nextInt(16) yields 0 to 15, so randomNumber is 1 to 16 and every value hits a case
        // below; adding a preset means raising 16 too, or the new case is never drawn.
        int randomNumber = random.nextInt(16) + 1;

        // Each case must set randomLoader, the images, the prompt and the backgrounds together.
        // The listeners judge taps by randomLoader alone, so the drawable placed in slot
        // randomLoader has to be the one the prompt string names.
        switch (randomNumber) {

            // Cases 1, 5, 9 and 13 share these four drawables in shuffled order and always put the
            // winner in slot 1; the string sent to the activity pairs with whichever drawable sits
            // in slot 1.
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.ac_contactor_coil_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.dc_contactor_coil_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.ac_solenoid_coil_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.dc_solenoid_coil_symbol1);
                ((L2SymbolMCQActivity) getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.ac_contactor_coil_symbol));

                // These drawables are the starting backgrounds; the tap handlers cover them with
                // flat green or red, and the next call of this method, on a new view, sets them
                // again.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Cases 2, 6, 10 and 14 share these four drawables in shuffled order and always put
            // the winner in slot 2.
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.center_tapped_ferrite_core_inductor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.center_tapped_iron_core_inductor_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.attenuator_symbol3);
                l1mcqForthImageView.setImageResource(R.drawable.current_transformer_symbol);
                ((L2SymbolMCQActivity) getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.iron_core_center_tapped_inductor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Cases 3, 7, 11 and 15 share these four drawables in shuffled order and always put
            // the winner in slot 3.
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.buffer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.constant_current_doide_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.constant_current_source_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.circuit_breaker_symbol2);
                ((L2SymbolMCQActivity) getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.constant_current_source_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Cases 4, 8, 12 and 16 share these four drawables in shuffled order and always put
            // the winner in slot 4.
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.center_tapped_inductor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.darlington_transistor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.d_flip_flop_l2_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.dip_switch_symbol);
                ((L2SymbolMCQActivity) getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.dip_switch_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Same pictures as case 1 with the first two swapped, so the prompt changes to match
            // the drawable now in slot 1.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.dc_contactor_coil_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.ac_contactor_coil_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.ac_solenoid_coil_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.dc_solenoid_coil_symbol1);
                ((L2SymbolMCQActivity) getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.dc_contactor_coil_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.center_tapped_iron_core_inductor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.center_tapped_ferrite_core_inductor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.attenuator_symbol3);
                l1mcqForthImageView.setImageResource(R.drawable.current_transformer_symbol);
                ((L2SymbolMCQActivity) getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.ferrite_core_center_tapped_inductor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.buffer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.constant_current_doide_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.circuit_breaker_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.constant_current_source_symbol);
                ((L2SymbolMCQActivity) getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.circuit_breaker_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.center_tapped_inductor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.darlington_transistor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.dip_switch_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.d_flip_flop_l2_symbol1);
                ((L2SymbolMCQActivity) getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.d_flip_flop_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // (9 - 1) % 4 + 1 = 1, so this preset stays in the slot-1 group.
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.ac_solenoid_coil_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.ac_contactor_coil_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.dc_contactor_coil_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.dc_solenoid_coil_symbol1);
                ((L2SymbolMCQActivity) getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.ac_solenoid_coil_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Worked example: randomNumber 10 gives ((10 - 1) % 4) + 1 = 2, matching randomLoader
            // = 2 below, and the prompt names the drawable placed in the second image view.
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.center_tapped_iron_core_inductor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.attenuator_symbol3);
                l1mcqThirdImageView.setImageResource(R.drawable.center_tapped_ferrite_core_inductor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.current_transformer_symbol);
                ((L2SymbolMCQActivity) getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.attenuator_symbol));


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.buffer_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.circuit_breaker_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.constant_current_doide_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.constant_current_source_symbol);
                ((L2SymbolMCQActivity) getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.constant_current_diode_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.center_tapped_inductor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.d_flip_flop_l2_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.dip_switch_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.darlington_transistor_symbol1);
                ((L2SymbolMCQActivity) getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.darlington_transistor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.dc_solenoid_coil_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.ac_contactor_coil_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.dc_contactor_coil_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.ac_solenoid_coil_symbol1);
                ((L2SymbolMCQActivity) getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.dc_solenoid_coil_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.center_tapped_iron_core_inductor_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.current_transformer_symbol);
                l1mcqThirdImageView.setImageResource(R.drawable.center_tapped_ferrite_core_inductor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.attenuator_symbol3);
                ((L2SymbolMCQActivity) getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.current_transformer_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.constant_current_doide_symbol);
                l1mcqSecondImageView.setImageResource(R.drawable.circuit_breaker_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.buffer_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.constant_current_source_symbol);
                ((L2SymbolMCQActivity) getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.buffer_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Last preset: (16 - 1) % 4 + 1 = 4, so the winner is in the fourth slot.
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.darlington_transistor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.d_flip_flop_l2_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.dip_switch_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.center_tapped_inductor_symbol1);
                ((L2SymbolMCQActivity) getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.center_tapped_inductor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }

    /**
     * Runs whenever the view goes away, including when the transition replaces this fragment and
     * keeps it on the back stack; the players are created again in the next onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any transition still waiting out its 1000 ms, so the replace never runs for a view
        // that is already gone, when getActivity() may return null.
        transitionHandler.removeCallbacksAndMessages(null);

        // Released at once because only taps on this view play them, and no tap can arrive once
        // the view is destroyed.
        correctSound.release();
        wrongSound.release();

        // Released later so the transition sound can finish playing
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler, not transitionHandler, so clearing transitionHandler cannot cancel
        // this release. 1500 ms is longer than the gap between the transition firing and this view
        // being destroyed, leaving time for the nextsound started then. The local copy makes sure
        // this exact player is released even if a new onCreateView has already assigned a fresh
        // one to nextsound.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);

    }
}
