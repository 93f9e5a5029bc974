/*
 * Runs one round of a four-choice symbol quiz inside L2SymbolMCQActivity. It picks one of sixteen
 * fixed layouts of four symbol images, tells the activity which component name to ask for, and
 * then waits for taps on the four option rows. A correct tap scores a point, locks all rows and,
 * after one second, replaces this fragment with L2SymMCQFrag5 in the activity's container. A wrong
 * tap costs a heart, marks that row red and may reveal the answer, depending on what the activity
 * returns. The int randomLoader, set once by choseRandomImageToLaod, is the only link between the
 * chosen layout and the four click handlers; sounds play only when the shared preference flag
 * allows, and the players are released when the view is torn down.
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
 * Fragment that requires its host to be an L2SymbolMCQActivity: every call into the activity casts
 * getActivity() to that type, so hosting it in any other activity fails with a ClassCastException
 * on the first such call. It uses the framework android.app.Fragment API, so its transaction is
 * made through getFragmentManager().
 */
public class L2SymMCQFrag4 extends Fragment {

    /**
     * The four tappable option rows, numbered 1 to 4 in the order First, Second, Third, Forth;
     * that numbering is what randomLoader is compared against. Their backgrounds are set twice:
     * first to a drawable when the question is loaded, then to a flat green or red color when a
     * tap is judged.
     */
    private LinearLayout l1mcqFirstLayout,l1mcqSecondLayout,l1mcqThirdLayout,l1mcqForthLayout;
    /**
     * Images inside the four rows. choseRandomImageToLaod fills each one with a symbol drawable
     * once per view creation, and nothing changes them afterwards.
     */
    private ImageView l1mcqFirstImageView,l1mcqSecondImageView,l1mcqThirdImageView,l1mcqForthImageView;
    /**
     * Created in onCreateView and released in onDestroyView, so they exist only while this
     * fragment has a view. A new set is made each time the view is recreated, for example when
     * Back returns to this fragment from the next question.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Carries the one-second delayed move to the next question. It is built with the no-argument
     * constructor, so it posts to the looper of the thread that creates the fragment, here the
     * main thread. onDestroyView clears it so that a pending move cannot run after this view is
     * gone.
     */
    private final Handler transitionHandler = new Handler();
    /**
     * Position, from 1 to 4, of the row holding the correct symbol for the current question. It is
     * 0 until choseRandomImageToLaod runs at the end of onCreateView; all sixteen cases there set
     * it, so by the time a row can be tapped it is always in range.
     */
    private int randomLoader;

        /**
         * Builds the question each time the view is created: inflates the layout, tells the
         * activity that another question fragment has been shown, binds views, prepares sounds,
         * wires the four listeners and finally loads a random question. The listeners refer to all
         * four layout fields, and choseRandomImageToLaod writes to them. The random load therefore
         * has to stay after every findViewById call. The listeners themselves only run after this
         * method has returned, so by then all four fields are set.
         */
        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

                // Reuses the l1mcqfrag1 layout. attachToRoot is false because the framework adds
                // the returned view to the container itself.
                View view = inflater.inflate(R.layout.l1mcqfrag1,container,false);

            // The flag is read on every tap and at transition time rather than cached, so a change
            // to the "soundPrefs" key takes effect on the next answer. A missing key defaults to
            // true, which means sounds play unless false has been stored.
            final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

            ((L2SymbolMCQActivity)getActivity()).incrementL2SymMCQFragCount();

            // The activity's fragment counter has just been incremented. This happens on every
            // call of onCreateView, so returning here through the back stack counts again and also
            // draws a new random question.
            l1mcqFirstImageView = view.findViewById(R.id.l1mcqFirstImageView);
            l1mcqSecondImageView = view.findViewById(R.id.l1mcqSecondImageView);
            l1mcqThirdImageView = view.findViewById(R.id.l1mcqThirdImageView);
            l1mcqForthImageView = view.findViewById(R.id.l1mcqForthImageView);

            //initialize sound resources
            correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
            // MediaPlayer.create prepares each player synchronously, so start() can be called
            // straight away in the handlers; correctSound is created just above in the same way.
            // After a player finishes, calling start() again plays it from the beginning, which
            // lets the wrong sound repeat on several misses.
            wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
            nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

            // The four listeners below follow the same pattern. They differ only in the row index
            // they compare with randomLoader and the row they color.
            l1mcqFirstLayout = view.findViewById(R.id.l1mcqFirstLayout);
            l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                    // Correct branch: this row is position 1 and holds the symbol the activity is
                    // asking for.
                    if(randomLoader == 1){

                        //play sound for correct answer
                        if (soundPrefs.getBoolean("soundPrefs", true)){
                            correctSound.start();
                        }

                        // All four rows are disabled before the delayed transition is scheduled.
                        // Without this, further taps during the one-second wait, including a
                        // second tap on this row, could score again, cost a heart or post a second
                        // transition.
                        l1mcqFirstLayout.setEnabled(false);
                        l1mcqSecondLayout.setEnabled(false);
                        l1mcqThirdLayout.setEnabled(false);
                        l1mcqForthLayout.setEnabled(false);

                        // The flat color replaces the drawable background that
                        // choseRandomImageToLaod set on this row.
                        l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                        ((L2SymbolMCQActivity)getActivity()).incrementl2SymMcqMainScore();

                        // The move to the next question waits 1000 ms so that the green highlight
                        // and the correct sound come first. The runnable is held by
                        // transitionHandler so that onDestroyView can cancel it.
                        transitionHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                if (soundPrefs.getBoolean("soundPrefs", true)){
                                    nextsound.start();
                                }
                                // Each question fragment creates the next one directly. The
                                // sequence of question fragments is therefore fixed by the
                                // classes, while the content of each question is random.
                                L2SymMCQFrag5 frag = new L2SymMCQFrag5();
                                // replace removes this fragment from the container, which leads to
                                // onDestroyView here. addToBackStack(null) lets Back return to a
                                // question. commitAllowingStateLoss avoids an exception if the
                                // delay ends after the activity has saved its state, but the
                                // transaction is then not kept in that saved state. The four
                                // animators cover enter, exit, pop-enter and pop-exit, in that
                                // order.
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level2mcqfragmentContainer,frag)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }, 1000);

                    }else{

                        //play sound for wrong answer
                        if (soundPrefs.getBoolean("soundPrefs", true)){
                            // The sound starts before the heart is taken and the row is colored;
                            // all of these run in the same click callback, so the user sees and
                            // hears them together.
                            wrongSound.start();
                        }

                        ((L2SymbolMCQActivity)getActivity()).decrementl2SymMcqGameHearts();
                        // A miss costs one heart through the activity before any reveal. The
                        // tapped row turns red, replacing its drawable background.
                        l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                        // Only the tapped row is disabled, so the same wrong row cannot cost a
                        // second heart. The other rows stay live and the player can keep guessing,
                        // paying one heart per miss.
                        l1mcqFirstLayout.setEnabled(false);

                        // The activity decides whether the answer is revealed after a miss. When
                        // it returns false, the remaining rows stay enabled and no transition is
                        // posted, so this fragment waits for another tap.
                        if(((L2SymbolMCQActivity)getActivity()).showl2SymMCQcorrectAnswer()){

                            // Reveal: the row at randomLoader turns green and all rows are locked.
                            // No score is added and no move to the next question is posted here,
                            // so this fragment does not advance by itself after a reveal.
                            switch (randomLoader){

                                case 1:
                                    // Every case locks all four rows the same way; only the row
                                    // that turns green differs.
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

            // Second row, position 2. It follows the same flow as the first row's listener above.
            l1mcqSecondLayout = view.findViewById(R.id.l1mcqSecondLayout);
            l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Correct only when the chosen layout put the answer in row 2, that is, for
                    // random draws 2, 6, 10 and 14.
                    if(randomLoader == 2){

                        //play sound for correct answer
                        if (soundPrefs.getBoolean("soundPrefs", true)){
                            correctSound.start();
                        }

                        l1mcqFirstLayout.setEnabled(false);
                        l1mcqSecondLayout.setEnabled(false);
                        l1mcqThirdLayout.setEnabled(false);
                        l1mcqForthLayout.setEnabled(false);

                        // Green is set after disabling the rows, so the look and the disabled
                        // state are in place before the score changes.
                        l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                        ((L2SymbolMCQActivity)getActivity()).incrementl2SymMcqMainScore();

                        transitionHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                if (soundPrefs.getBoolean("soundPrefs", true)){
                                    nextsound.start();
                                }
                                L2SymMCQFrag5 frag = new L2SymMCQFrag5();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level2mcqfragmentContainer,frag)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }, 1000);

                    }else{

                        //play sound for wrong answer
                        if (soundPrefs.getBoolean("soundPrefs", true)){
                            wrongSound.start();
                        }

                        ((L2SymbolMCQActivity)getActivity()).decrementl2SymMcqGameHearts();
                        // Only this row is marked and disabled on a miss; rows already marked red
                        // by earlier misses keep their color.
                        l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                        l1mcqSecondLayout.setEnabled(false);

                        // The reveal branch below is identical in every listener. It does not
                        // depend on which row was tapped, only on randomLoader.
                        if(((L2SymbolMCQActivity)getActivity()).showl2SymMCQcorrectAnswer()){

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

            // Third row, position 3, with the same flow as the rows above.
            l1mcqThirdLayout = view.findViewById(R.id.l1mcqThirdLayout);
            l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Correct only for random draws 3, 7, 11 and 15, which place the answer in row
                    // 3.
                    if(randomLoader == 3){

                        //play sound for correct answer
                        if (soundPrefs.getBoolean("soundPrefs", true)){
                            correctSound.start();
                        }

                        l1mcqFirstLayout.setEnabled(false);
                        l1mcqSecondLayout.setEnabled(false);
                        l1mcqThirdLayout.setEnabled(false);
                        l1mcqForthLayout.setEnabled(false);

                        // Once this runs, all rows are disabled, so no later tap can undo the
                        // green.
                        l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                        ((L2SymbolMCQActivity)getActivity()).incrementl2SymMcqMainScore();

                        transitionHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                if (soundPrefs.getBoolean("soundPrefs", true)){
                                    nextsound.start();
                                }
                                L2SymMCQFrag5 frag = new L2SymMCQFrag5();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level2mcqfragmentContainer,frag)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }, 1000);

                    }else{

                        //play sound for wrong answer
                        if (soundPrefs.getBoolean("soundPrefs", true)){
                            wrongSound.start();
                        }
                        ((L2SymbolMCQActivity)getActivity()).decrementl2SymMcqGameHearts();
                        // A miss on this row turns it red and disables it, leaving the others for
                        // further guesses unless the activity asks for a reveal.
                        l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                        l1mcqThirdLayout.setEnabled(false);

                        // If the activity allows a reveal, the correct row is shown in green even
                        // though the user did not pick it.
                        if(((L2SymbolMCQActivity)getActivity()).showl2SymMCQcorrectAnswer()){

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

            // Fourth row, position 4, with the same flow as the other three.
            l1mcqForthLayout = view.findViewById(R.id.l1mcqForthLayout);
            l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Correct only for random draws 4, 8, 12 and 16, which place the answer in row
                    // 4.
                    if(randomLoader == 4){

                        //play sound for correct answer
                        if (soundPrefs.getBoolean("soundPrefs", true)){
                            correctSound.start();
                        }

                        l1mcqFirstLayout.setEnabled(false);
                        l1mcqSecondLayout.setEnabled(false);
                        l1mcqThirdLayout.setEnabled(false);
                        l1mcqForthLayout.setEnabled(false);

                        // Marked green only after the score logic has decided the tap is right.
                        l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                        ((L2SymbolMCQActivity)getActivity()).incrementl2SymMcqMainScore();

                        transitionHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                if (soundPrefs.getBoolean("soundPrefs", true)){
                                    nextsound.start();
                                }
                                L2SymMCQFrag5 frag = new L2SymMCQFrag5();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level2mcqfragmentContainer,frag)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }, 1000);

                    }else{

                        //play sound for wrong answer
                        if (soundPrefs.getBoolean("soundPrefs", true)){
                            wrongSound.start();
                        }

                        ((L2SymbolMCQActivity)getActivity()).decrementl2SymMcqGameHearts();
                        // The red color overrides the wrong_answer_background drawable set when
                        // the question was loaded.
                        l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                        l1mcqForthLayout.setEnabled(false);

                        // When this returns true, the correct row is highlighted and the whole
                        // question is locked without any score change.
                        if(((L2SymbolMCQActivity)getActivity()).showl2SymMCQcorrectAnswer()){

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

            // Must run after all four layouts and images are bound, because it writes to every one
            // of them and sets randomLoader for the listeners.
            choseRandomImageToLaod();

                // The returned view already shows the question, and its component name has been
                // handed to the activity.
                return view;
        }

        /**
         * Picks one of sixteen fixed question layouts and applies it: four images, the component
         * name the activity shows, the background drawables and randomLoader. The correct position
         * cycles 1, 2, 3, 4 through the cases, so randomLoader equals ((randomNumber - 1) % 4) +
         * 1; for example, 11 gives (10 % 4) + 1 = 3, the third row. Each position is correct in
         * four of the sixteen cases. Cases with the same position draw on one pool of four
         * symbols. For example, cases 1, 5, 9 and 13 use the same four gate and rectifier images
         * in different orders.
         */
        public void choseRandomImageToLaod(){

            // The no-argument Random chooses its own seed, so each question is an independent draw
            // and the same layout can come up twice in a row.
            Random random = new Random();
            // nextInt(16) returns 0 to 15, so adding 1 gives 1 to 16, one value for each case
            // below. That is why no default case is needed and randomLoader is never left at 0.
            int randomNumber = random.nextInt(16) + 1;

            switch (randomNumber){

                // Within each case, the string passed to setL2SymMCQcomponentName must name the
                // image placed in the row numbered randomLoader. If an image order is edited
                // without moving randomLoader and the correct background, a visually correct tap
                // is scored as wrong.
                case 1:
                    randomLoader = 1;
                    l1mcqFirstImageView.setImageResource(R.drawable.nand_gate_l2_symbol2);
                    l1mcqSecondImageView.setImageResource(R.drawable.nor_gate_l2_symbol2);
                    l1mcqThirdImageView.setImageResource(R.drawable.not_gate_or_inverter_l2_symbol2);
                    l1mcqForthImageView.setImageResource(R.drawable.rectifier_symbol1);

                    ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.nand_gate_symbol));
                    // The correct position gets correct_answer_background and the others get
                    // wrong_answer_background. Which row gets which is tied to randomLoader, not
                    // to any tap, and a tap later overrides it with a flat color.
                    l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    break;

                // Position 2 questions use the contact symbols. The asked-for symbol is placed in
                // the second row here and in cases 6, 10 and 14.
                case 2:
                    randomLoader = 2;
                    l1mcqFirstImageView.setImageResource(R.drawable.normally_close_contact_symbol1);
                    l1mcqSecondImageView.setImageResource(R.drawable.normally_open_contact_symbol1);
                    l1mcqThirdImageView.setImageResource(R.drawable.normally_close_timer_contact_symbol1);
                    l1mcqForthImageView.setImageResource(R.drawable.normally_open_timer_contact_symbol1);

                    ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.normally_open_contact_symbol));
                    l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    break;

                case 3:
                    randomLoader = 3;
                    l1mcqFirstImageView.setImageResource(R.drawable.attennuator_symbol2);
                    l1mcqSecondImageView.setImageResource(R.drawable.darlington_transistor_symbol2);
                    l1mcqThirdImageView.setImageResource(R.drawable.electrical_interlock_symbol2);
                    l1mcqForthImageView.setImageResource(R.drawable.emergency_stop_normally_close_push_button_symbol1);

                    ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.electrical_interlock_symbol));
                    l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    break;

                case 4:
                    randomLoader = 4;
                    l1mcqFirstImageView.setImageResource(R.drawable.nc_push_button_symbol1);
                    l1mcqSecondImageView.setImageResource(R.drawable.no_push_button_symbol1);
                    l1mcqThirdImageView.setImageResource(R.drawable.normally_close_timer_contact_symbol2);
                    l1mcqForthImageView.setImageResource(R.drawable.normally_open_timer_contact_symbol2);

                    ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.normally_open_timer_contact_symbol));
                    l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    break;

                // Reuses the images of case 1 with the first two swapped, so the correct answer
                // stays in row 1 while the asked-for component changes.
                case 5:
                    randomLoader = 1;
                    l1mcqFirstImageView.setImageResource(R.drawable.nor_gate_l2_symbol2);
                    l1mcqSecondImageView.setImageResource(R.drawable.nand_gate_l2_symbol2);
                    l1mcqThirdImageView.setImageResource(R.drawable.not_gate_or_inverter_l2_symbol2);
                    l1mcqForthImageView.setImageResource(R.drawable.rectifier_symbol1);

                    ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.nor_gate_symbol));
                    l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    break;

                // Mirrors case 2 with the first two contact images swapped, keeping the answer in
                // row 2.
                case 6:
                    randomLoader = 2;
                    l1mcqFirstImageView.setImageResource(R.drawable.normally_open_contact_symbol1);
                    l1mcqSecondImageView.setImageResource(R.drawable.normally_close_contact_symbol1);
                    l1mcqThirdImageView.setImageResource(R.drawable.normally_close_timer_contact_symbol1);
                    l1mcqForthImageView.setImageResource(R.drawable.normally_open_timer_contact_symbol1);

                    ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.normally_close_contact_symbol));
                    l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    break;

                case 7:
                    randomLoader = 3;
                    l1mcqFirstImageView.setImageResource(R.drawable.attennuator_symbol2);
                    l1mcqSecondImageView.setImageResource(R.drawable.darlington_transistor_symbol2);
                    l1mcqThirdImageView.setImageResource(R.drawable.emergency_stop_normally_close_push_button_symbol1);
                    l1mcqForthImageView.setImageResource(R.drawable.electrical_interlock_symbol2);

                    ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.emergency_stop_push_button_symbol));
                    l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    break;

                case 8:
                    randomLoader = 4;
                    l1mcqFirstImageView.setImageResource(R.drawable.nc_push_button_symbol1);
                    l1mcqSecondImageView.setImageResource(R.drawable.no_push_button_symbol1);
                    l1mcqThirdImageView.setImageResource(R.drawable.normally_open_timer_contact_symbol2);
                    l1mcqForthImageView.setImageResource(R.drawable.normally_close_timer_contact_symbol2);

                    ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.normally_close_timer_contact_symbol));
                    l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    break;

                // Keeps the answer in row 1 by moving the asked-for symbol there and shifting the
                // other gates right.
                case 9:
                    randomLoader = 1;
                    l1mcqFirstImageView.setImageResource(R.drawable.not_gate_or_inverter_l2_symbol2);
                    l1mcqSecondImageView.setImageResource(R.drawable.nand_gate_l2_symbol2);
                    l1mcqThirdImageView.setImageResource(R.drawable.nor_gate_l2_symbol2);
                    l1mcqForthImageView.setImageResource(R.drawable.rectifier_symbol1);

                    ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.not_gate_symbol));
                    l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    break;

                case 10:
                    randomLoader = 2;
                    l1mcqFirstImageView.setImageResource(R.drawable.normally_open_contact_symbol1);
                    l1mcqSecondImageView.setImageResource(R.drawable.normally_close_timer_contact_symbol1);
                    l1mcqThirdImageView.setImageResource(R.drawable.normally_close_contact_symbol1);
                    l1mcqForthImageView.setImageResource(R.drawable.normally_open_timer_contact_symbol1);

                    ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.normally_close_timer_contact_symbol));
                    l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    break;

                case 11:
                    randomLoader = 3;
                    l1mcqFirstImageView.setImageResource(R.drawable.attennuator_symbol2);
                    l1mcqSecondImageView.setImageResource(R.drawable.emergency_stop_normally_close_push_button_symbol1);
                    l1mcqThirdImageView.setImageResource(R.drawable.darlington_transistor_symbol2);
                    l1mcqForthImageView.setImageResource(R.drawable.electrical_interlock_symbol2);

                    ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.darlington_transistor_symbol));
                    l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    break;

                case 12:
                    randomLoader = 4;
                    l1mcqFirstImageView.setImageResource(R.drawable.nc_push_button_symbol1);
                    l1mcqSecondImageView.setImageResource(R.drawable.normally_close_timer_contact_symbol2);
                    l1mcqThirdImageView.setImageResource(R.drawable.normally_open_timer_contact_symbol2);
                    l1mcqForthImageView.setImageResource(R.drawable.no_push_button_symbol1);

                    ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.normally_open_push_button_symbol));
                    l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    break;

                // The rectifier image moves from the fourth row to the first, so it becomes the
                // answer.
                case 13:
                    randomLoader = 1;
                    l1mcqFirstImageView.setImageResource(R.drawable.rectifier_symbol1);
                    l1mcqSecondImageView.setImageResource(R.drawable.nand_gate_l2_symbol2);
                    l1mcqThirdImageView.setImageResource(R.drawable.nor_gate_l2_symbol2);
                    l1mcqForthImageView.setImageResource(R.drawable.not_gate_or_inverter_l2_symbol2);

                    ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.rectifier_symbol));
                    l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    break;

                case 14:
                    randomLoader = 2;
                    l1mcqFirstImageView.setImageResource(R.drawable.normally_open_contact_symbol1);
                    l1mcqSecondImageView.setImageResource(R.drawable.normally_open_timer_contact_symbol1);
                    l1mcqThirdImageView.setImageResource(R.drawable.normally_close_contact_symbol1);
                    l1mcqForthImageView.setImageResource(R.drawable.normally_close_timer_contact_symbol1);

                    ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.normally_open_timer_contact_symbol));
                    l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    break;

                case 15:
                    randomLoader = 3;
                    l1mcqFirstImageView.setImageResource(R.drawable.darlington_transistor_symbol2);
                    l1mcqSecondImageView.setImageResource(R.drawable.emergency_stop_normally_close_push_button_symbol1);
                    l1mcqThirdImageView.setImageResource(R.drawable.attennuator_symbol2);
                    l1mcqForthImageView.setImageResource(R.drawable.electrical_interlock_symbol2);

                    ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.attenuator_symbol));
                    l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    break;

                // Last case; the correct row is 4 here, as in cases 4, 8 and 12.
                case 16:
                    randomLoader = 4;
                    l1mcqFirstImageView.setImageResource(R.drawable.no_push_button_symbol1);
                    l1mcqSecondImageView.setImageResource(R.drawable.normally_close_timer_contact_symbol2);
                    l1mcqThirdImageView.setImageResource(R.drawable.normally_open_timer_contact_symbol2);
                    l1mcqForthImageView.setImageResource(R.drawable.nc_push_button_symbol1);

                    ((L2SymbolMCQActivity)getActivity()).setL2SymMCQcomponentName(getResources().getString(R.string.normally_close_push_button_symbol));
                    l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                    l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                    break;
            }
        }

        /**
         * Runs when this fragment's view is torn down, including when the transition above
         * replaces it. The steps are ordered: cancel pending work, release the two answer players
         * at once, then release the transition sound later.
         */
        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // A null token removes every callback and message on this handler. Here that is at
            // most the one delayed move, since all rows are disabled once it is posted. Without
            // this step, a correct tap followed by leaving the screen within a second would still
            // run the transaction after the view is gone.
            transitionHandler.removeCallbacksAndMessages(null);
            // release the media players to reclaim resources when the view is destroyed
            correctSound.release();
            // Both answer players are released immediately; any sound still playing from them
            // stops.
            wrongSound.release();
            // The field is copied to a final local so the delayed release targets this view's
            // player, even if onCreateView has since run again and assigned a new one to
            // nextsound.
            final MediaPlayer oldNextSound = nextsound;
            // nextsound is started in the transition runnable just before the replace that leads
            // here, so releasing it at once would cut it off; the 1500 ms delay lets it keep
            // playing. This plain Handler is separate from transitionHandler, so the removal above
            // does not cancel this release.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs once per destroyed view, matching the single create of this player in
                    // onCreateView.
                    oldNextSound.release();
                }
            }, 1500);
        }
}
