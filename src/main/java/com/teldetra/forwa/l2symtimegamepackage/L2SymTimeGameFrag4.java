/*
 * Shows one multiple-choice screen of a symbol-matching game. Four tappable containers each hold a
 * symbol image, and one of them answers a component name handed to the hosting
 * L2SymTimeGameActivity. onCreateView binds the views, creates the sound players and puts a click
 * listener on each container. Then l2SymTimeGameChoseRandomImageToLaod4 picks one of sixteen fixed
 * questions and stores the winning position in randomLoader, the one piece of state the listeners
 * read. A correct tap freezes all options and one second later swaps in L2SymTimeGameFrag5, unless
 * the activity's isTimeUp reports true; a wrong tap calls the activity's
 * l2SymTimeGamesubtrastFiveSec and disables only that option.
 */
package com.teldetra.forwa.l2symtimegamepackage;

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
 * randomLoader is not saved in any instance state, so each time the view is rebuilt, for example
 * on return from the back stack, a new question is drawn.
 */
public class L2SymTimeGameFrag4 extends Fragment{

    /**
     * The four tappable option containers, numbered first to fourth; container n is the right
     * answer when randomLoader holds n. Their background is set twice: first a drawable from the
     * chooser, then a flat green or red colour from the click listener.
     */
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;

    /**
     * Image slots inside the four containers. Each one is filled by
     * l2SymTimeGameChoseRandomImageToLaod4.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;

    /**
     * Created fresh in every onCreateView and released in onDestroyView, so each view lifetime
     * owns its own three players. start() is called only when the sound preference allows it.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    private MediaPlayer nextsound;

    // Position (1-4) of the option holding the correct answer
    private int randomLoader;
    /**
     * Built with the no-argument constructor, so it is bound to the Looper of the thread that
     * constructs the fragment. It carries the delayed transition posted by a correct tap, which
     * lets onDestroyView drop that transition by clearing this one handler.
     */
    private final Handler transitionHandler = new Handler();

    /**
     * Order matters here: every container and image field is assigned before
     * l2SymTimeGameChoseRandomImageToLaod4 runs at the end, because that method writes to all
     * eight views. randomLoader is also set before the first tap can be compared with it.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.l1com_time_game_fragment_layout,container,false);
        // The "soundPrefs" flag below defaults to true, so sounds play
        // unless it has been stored as false.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetFragmentCount();

        // Only looked up here; the chooser fills them with setImageResource.
        l1mcqFirstImageView = view.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1comTimeGameForthImageView);

        // MediaPlayer.create returns an already prepared player, so the listeners can call start()
        // with no separate prepare step.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        l1mcqFirstLayout = view.findViewById(R.id.l1comTimeGameFirstLayout);
        // The four listeners are identical apart from the number compared with randomLoader and
        // the container they recolour: 1 here, then 2, 3 and 4 below. A change to the answer flow
        // has to be made in all four.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // randomLoader is read at tap time, not captured when the listener is wired, so it
                // reflects whatever the chooser last stored.
                if (randomLoader == 1){
                    // The preference is read on every tap rather than once, so a value stored
                    // while this screen is open takes effect on the next sound.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // Disabling all four blocks further taps during the one-second wait. A second
                    // correct tap therefore cannot post another transition, and a wrong tap cannot
                    // apply another penalty after the answer is found.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // The flat colour replaces the drawable background the chooser set.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // The 1000 ms delay keeps the green option on screen for a second before the
                    // swap. It goes through transitionHandler so onDestroyView can cancel it if
                    // the view disappears first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The next screen is only shown when isTimeUp() is false. When it
                            // is true, nothing happens here and this screen stays with all options
                            // disabled.
                            if (!((L2SymTimeGameActivity)getActivity()).isTimeUp()) {
                                // The transition sound starts just before the replace. The replace
                                // destroys this view, and onDestroyView then delays releasing this
                                // player by 1500 ms instead of freeing it at once.
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }

                                // A new instance each time; the next question is a different
                                // fragment class.
                                Fragment nextFrag = new L2SymTimeGameFrag5();
                                // replace swaps this fragment out of
                                // level1comTimeGameFragmentContainer, and addToBackStack(null)
                                // lets Back return to this screen. commitAllowingStateLoss goes
                                // ahead even after the activity state has been saved, where commit
                                // would throw; in that case the transaction is lost if the state
                                // is later restored.
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, nextFrag)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    },1000);


                }else {
                    // Wrong branch: the sound, the activity call and the red colour happen on each
                    // wrong tap, but a container can be wrong-tapped only once because it is
                    // disabled below.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesubtrastFiveSec();
                    // Only this container turns red; the others keep the chooser's drawable.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only this option is disabled, and the other three stay enabled so the user
                    // can keep trying.
                    l1mcqFirstLayout.setEnabled(false);
                }
            }
        });

        // The first listener already refers to this field before this line assigns it. That works
        // because the field is read only when a tap happens, after onCreateView has finished.
        l1mcqSecondLayout = view.findViewById(R.id.l1comTimeGameSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // True only when the chooser put the answer in the second slot, as cases 2, 6, 10
                // and 14 do.
                if (randomLoader == 2){
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // All four are frozen, as in the first listener, so the wait cannot be
                    // interrupted.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Same gate as in the first listener: with time up, the green option
                            // stays and no swap happens.
                            if (!((L2SymTimeGameActivity)getActivity()).isTimeUp()) {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }

                                Fragment nextFrag = new L2SymTimeGameFrag5();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, nextFrag)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }else {
                    // Same wrong-tap path as in the first listener, applied to the second
                    // container.
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesubtrastFiveSec();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling it stops a repeat penalty for this same option.
                    l1mcqSecondLayout.setEnabled(false);
                }
            }
        });

        // Assigned after the first two listeners already refer to it, which works for the same
        // read-at-tap-time reason.
        l1mcqThirdLayout = view.findViewById(R.id.l1comTimeGameThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // True only when the answer is in the third slot, as cases 3, 7, 11 and 15 place
                // it.
                if (randomLoader == 3){
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The swap waits for this check, so the activity's time state decides
                            // whether the game moves on.
                            if (!((L2SymTimeGameActivity)getActivity()).isTimeUp()) {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }

                                Fragment nextFrag = new L2SymTimeGameFrag5();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, nextFrag)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }else {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesubtrastFiveSec();
                    // Red marks this wrong option; a tap on the correct one later turns that one
                    // green while this one stays red.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                }
            }
        });

        l1mcqForthLayout = view.findViewById(R.id.l1comTimeGameForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // True only when the answer is in the fourth slot, as cases 4, 8, 12 and 16 place
                // it.
                if (randomLoader == 4){
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Same check and same next fragment as the other three listeners.
                            if (!((L2SymTimeGameActivity)getActivity()).isTimeUp()) {
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }

                                Fragment nextFrag = new L2SymTimeGameFrag5();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, nextFrag)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }else {
                    if (soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesubtrastFiveSec();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only the fourth container is disabled here; the others stay clickable.
                    l1mcqForthLayout.setEnabled(false);
                }
            }
        });

        // Runs after every container and image view is assigned and every listener is wired. If it
        // ran earlier, the chooser would call methods on layout fields that are still null.
        l2SymTimeGameChoseRandomImageToLaod4();
            // The returned view is the one inflated above, now filled with the chosen question.
            return view;

    }

    /**
     * Picks one of sixteen hard-coded questions and sets the four images. It passes the target
     * name string to the activity through l2SymTimeGamesetComponentName, marks the correct
     * container with correct_answer_background and the others with wrong_answer_background, and
     * stores the correct position in randomLoader. It calls getActivity and getResources, so the
     * fragment must be attached when it runs.
     */
    public void l2SymTimeGameChoseRandomImageToLaod4(){
        // A fresh Random is made on each call, and only one value is drawn from it.
        Random random = new Random();
        // nextInt(16) returns 0 to 15 inclusive.
        int randomInt = random.nextInt(16);
        // Shifted to 1 to 16 to match the case labels. Every value has a case, so after this
        // method randomLoader always holds 1, 2, 3 or 4, even though there is no default branch.
        randomInt++;

        // The correct position cycles 1, 2, 3, 4 through the cases, so randomLoader equals
        // ((randomInt - 1) % 4) + 1. For example, randomInt 11 gives (10 % 4) + 1 = 3, and case 11
        // does set randomLoader to 3 and gives the third container the correct background. Each
        // position therefore comes up in 4 of the 16 cases.
        switch (randomInt){
            case 1:
                // In every case, three things must name the same position: randomLoader, the slot
                // holding the matching image, and the container given correct_answer_background.
                // Editing one without the others makes a tap on the right image count as wrong.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.nand_gate_l2_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.nor_gate_l2_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.not_gate_or_inverter_l2_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.rectifier_symbol1);
                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.nand_gate_symbol));

                // Setting a drawable on all four containers also clears any green or red colour
                // left by an earlier tap if this method is called again on the same views.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Cases 1 to 4 each use a different group of four images. Cases 5 to 16 reuse those
            // same groups with the images reordered and a different target name.
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.normally_close_contact_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.normally_open_contact_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.normally_close_timer_contact_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.normally_open_timer_contact_symbol1);
                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.normally_open_contact_symbol));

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
                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.electrical_interlock_symbol));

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
                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.normally_open_timer_contact_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // Same image group as case 1, with the first two images swapped; the first slot is
            // still the correct one.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.nor_gate_l2_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.nand_gate_l2_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.not_gate_or_inverter_l2_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.rectifier_symbol1);
                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.nor_gate_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Same group as case 2 with the first two images swapped; the answer stays in the
            // second slot.
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.normally_open_contact_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.normally_close_contact_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.normally_close_timer_contact_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.normally_open_timer_contact_symbol1);
                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.normally_close_contact_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Same group as case 3 with the third and fourth images swapped; the answer stays in
            // the third slot.
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.attennuator_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.darlington_transistor_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.emergency_stop_normally_close_push_button_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.electrical_interlock_symbol2);
                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.emergency_stop_push_button_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Same group as case 4 with the third and fourth images swapped; the answer stays in
            // the fourth slot.
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.nc_push_button_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.no_push_button_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.normally_open_timer_contact_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.normally_close_timer_contact_symbol2);
                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.normally_close_timer_contact_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            // The gate group again, with a different image moved into the first, correct slot.
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.not_gate_or_inverter_l2_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.nand_gate_l2_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.nor_gate_l2_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.rectifier_symbol1);
                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.not_gate_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // The contact group with a different image moved into the second, correct slot.
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.normally_open_contact_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.normally_close_timer_contact_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.normally_close_contact_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.normally_open_timer_contact_symbol1);
                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.normally_close_timer_contact_symbol));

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
                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.darlington_transistor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // The push-button group with a different image moved into the fourth, correct slot.
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.nc_push_button_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.normally_close_timer_contact_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.normally_open_timer_contact_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.no_push_button_symbol1);
                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.normally_open_push_button_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;

            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.rectifier_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.nand_gate_l2_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.nor_gate_l2_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.not_gate_or_inverter_l2_symbol2);
                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.rectifier_symbol));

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
                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.normally_open_timer_contact_symbol));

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
                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.attenuator_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;

            // Case 12 with its first and fourth images swapped, so the fourth slot now shows the
            // other push-button image and is still the correct one.
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.no_push_button_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.normally_close_timer_contact_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.normally_open_timer_contact_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.nc_push_button_symbol1);
                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.normally_close_push_button_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }

    /**
     * Runs whenever the view is torn down, including when a correct answer's transition replaces
     * this fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing pending callbacks first means a transition posted by a late correct tap cannot
        // run against a destroyed view or a detached activity.
        transitionHandler.removeCallbacksAndMessages(null);
        // These two players are freed at once; a rebuilt view gets new ones from onCreateView.
        correctSound.release();
        wrongSound.release();

        // The local copy pins the current player, so the delayed release frees this instance even
        // if onCreateView has since put a new player in nextsound.
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler is used so a later onDestroyView, which clears transitionHandler,
        // cannot cancel this release. The 1500 ms delay lets a transition sound started just
        // before the replace keep playing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs once, 1.5 s after teardown, whether or not the sound is still playing.
                oldNextSound.release();
            }
        },1500);
    }
}
