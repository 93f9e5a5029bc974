/*
 * Runs one timed multiple-choice question: four image options, one of which matches a name string
 * passed to the hosting AllSymTimeGameActivity. When the view is built, each of the four option
 * layouts gets a click handler, and then allSymTimeGameChoseRandomImageToLaod11 picks one of
 * sixteen fixed questions and stores the correct position in randomLoader. A wrong tap calls the
 * activity's allSymTimeGamesubtrastFiveSec and locks that option. A right tap locks all four, and
 * one second later, if the activity's isTimeUp() is false, swaps in AllSymTimeGameFrag12. Sounds
 * play only when a boolean in the "mSoundPrefs" preferences is on, and onDestroyView cancels the
 * pending swap and frees the players.
 */
package com.teldetra.forwa.allsymbolstimegamepackage;

import android.app.Fragment;
import android.app.FragmentManager;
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
 * A framework android.app.Fragment, so transactions go through getActivity().getFragmentManager().
 * Its host must be an AllSymTimeGameActivity, because getActivity() is cast to that type in
 * onCreateView, in every handler and in the chooser.
 */
public class AllSymTimeGameFrag11 extends Fragment {

    /**
     * Four image slots, filled first to fourth by the chooser; each is paired by ordinal with the
     * layout field of the same name below.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;
    /**
     * Tappable containers for the four options. Their backgrounds are set twice: to a correct or
     * wrong drawable when the question is chosen, then to a solid green or red colour when tapped.
     */
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;
    /**
     * Position, 1 to 4, of the correct option for the current question. It is written by
     * allSymTimeGameChoseRandomImageToLaod11 and compared by each handler against its own fixed
     * number. It holds its default 0 only until onCreateView ends, because the chooser's switch
     * covers every value it can draw.
     */
    private int randomLoader;

    /**
     * Players for a right tap, a wrong tap and the move to the next question. New ones are created
     * on every onCreateView.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    private MediaPlayer nextsound;
    /**
     * Built on the thread that constructs the fragment, so the delayed transitions run there.
     * Keeping it in a field lets onDestroyView cancel everything it posted.
     */
    private final Handler transitionHandler = new Handler();


    /**
     * Builds the question screen. Order matters: the layouts must be looked up before the chooser
     * runs, because it sets their backgrounds. The handlers read all four layout fields, which are
     * assigned before any tap can arrive, since taps only come after the view is returned.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false; the framework adds the returned view to container itself.
        View view = inflater.inflate(R.layout.l1com_time_game_fragment_layout,container,false);
        // Held in a final local so the handlers can read it. The "soundPrefs" key is queried again
        // on every tap, so a changed setting applies to the next sound; a missing key counts as
        // sound on.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs",Context.MODE_PRIVATE);

        ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetFragmentCount();

        l1mcqFirstImageView = view.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1comTimeGameForthImageView);

        // Each call loads a raw resource into a new player. This runs whenever the view is
        // created, so returning here from the back stack builds fresh players.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);


        // First option. The four handlers are identical except for the layout they colour and the
        // number, 1 to 4, they compare randomLoader with.
        l1mcqFirstLayout = view.findViewById(R.id.l1comTimeGameFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Right answer for choices 1, 5, 9 and 13; after choice 5, for example, slot 1
                // holds nor_gate_l2_symbol2 and randomLoader is 1.
                if (randomLoader==1){
                    //add sound
                    if (soundPrefs.getBoolean("soundPrefs",true)){correctSound.start();}
                    // All four options are disabled before the delay. A second tap, right or
                    // wrong, therefore cannot queue another transition or trigger the time penalty
                    // during the one-second wait.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // A plain colour replaces the correct_answer_background drawable that the
                    // chooser set.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // The swap waits 1000 ms so the green highlight and sound can register. Until
                    // it runs or onDestroyView removes it, the Runnable holds onto this fragment.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The activity is asked after the delay rather than before it, so a
                            // change during the wait is honoured. When isTimeUp() reports
                            // true, nothing happens and this question stays on screen with every
                            // option disabled. Only false moves on to the next fragment.
                            boolean checkFor0Sec = ((AllSymTimeGameActivity)getActivity()).isTimeUp();
                            if (checkFor0Sec){ }
                            else {
                                // The replace below destroys this fragment's view, so the player
                                // started here is still sounding when onDestroyView runs.
                                if(soundPrefs.getBoolean("soundPrefs",true)){nextsound.start();}
                                // The next question in the chain; no arguments are set on it.
                                AllSymTimeGameFrag12 fragobj = new AllSymTimeGameFrag12();
                                // getActivity() is read inside the Runnable. onDestroyView removes
                                // the pending post, so this does not run after the view is torn
                                // down.
                                FragmentManager fragmentManager = getActivity().getFragmentManager();
                                // The four animators are enter, exit, pop-enter and pop-exit, so
                                // Back plays right_in/right_out. addToBackStack(null) lets Back
                                // return here, which re-runs onCreateView and draws a new random
                                // question. commitAllowingStateLoss lets the commit proceed even
                                // if the activity saved its state during the wait, but then the
                                // transaction is not kept if that state is restored.
                                fragmentManager.beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,
                                        R.animator.right_in,R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer,
                                        fragobj).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();}

                        }
                    },1000);

                }else {
                    //add sound
                    if (soundPrefs.getBoolean("soundPrefs",true)){wrongSound.start();}
                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();
                    // Wrong tap. The sound and the allSymTimeGamesubtrastFiveSec call above run
                    // first; only the tapped option turns red.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only the tapped option is disabled. Each wrong option can trigger the
                    // penalty once, at most three times per question, while the rest stay live.
                    l1mcqFirstLayout.setEnabled(false);
                }
            }
        });

        // Second option; right for choices 2, 6, 10 and 14.
        l1mcqSecondLayout = view.findViewById(R.id.l1comTimeGameSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same comparison as the first handler, against position 2.
                if (randomLoader==2){
                    //add sound
                    if (soundPrefs.getBoolean("soundPrefs",true)){correctSound.start();}
                    // Locks every option, not just this one, so the transition below is queued
                    // once.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Same end-of-time check as the first option: only a false result
                            // leads to AllSymTimeGameFrag12.
                            boolean checkFor0Sec = ((AllSymTimeGameActivity)getActivity()).isTimeUp();
                            if (checkFor0Sec){ }
                            else {
                                if(soundPrefs.getBoolean("soundPrefs",true)){nextsound.start();}
                                AllSymTimeGameFrag12 fragobj = new AllSymTimeGameFrag12();
                                FragmentManager fragmentManager = getActivity().getFragmentManager();
                                fragmentManager.beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,
                                        R.animator.right_in,R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer,
                                        fragobj).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();}
                        }
                    },1000);

                }else {
                    //add sound
                    if (soundPrefs.getBoolean("soundPrefs",true)){wrongSound.start();}
                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling only this layout lets the other three still be tried.
                    l1mcqSecondLayout.setEnabled(false);
                }
            }
        });

        // Third option; right for choices 3, 7, 11 and 15.
        l1mcqThirdLayout = view.findViewById(R.id.l1comTimeGameThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matches when the chooser put the answer in slot 3; choice 11, for example, sets
                // randomLoader to 3.
                if (randomLoader==3){
                    //add sound
                    if (soundPrefs.getBoolean("soundPrefs",true)){correctSound.start();}
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // Same 1000 ms delay as the other options, posted on the shared
                    // transitionHandler so onDestroyView can cancel it.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            boolean checkFor0Sec = ((AllSymTimeGameActivity)getActivity()).isTimeUp();
                            if (checkFor0Sec){ }
                            else {
                                if(soundPrefs.getBoolean("soundPrefs",true)){nextsound.start();}
                                AllSymTimeGameFrag12 fragobj = new AllSymTimeGameFrag12();
                                FragmentManager fragmentManager = getActivity().getFragmentManager();
                                fragmentManager.beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,
                                        R.animator.right_in,R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer,
                                        fragobj).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();}
                        }
                    },1000);

                }else {
                    //add sound
                    if (soundPrefs.getBoolean("soundPrefs",true)){wrongSound.start();}
                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // A second tap on this option is blocked, so the penalty is not applied twice
                    // for it.
                    l1mcqThirdLayout.setEnabled(false);
                }
            }
        });

        // Fourth option; right for choices 4, 8, 12 and 16.
        l1mcqForthLayout = view.findViewById(R.id.l1comTimeGameForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compared against 4, the last position the chooser can assign.
                if (randomLoader==4){
                    //add sound
                    if (soundPrefs.getBoolean("soundPrefs",true)){correctSound.start();}
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // Posting on the field handler rather than a new Handler is what makes this
                    // swap cancellable.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            boolean checkFor0Sec = ((AllSymTimeGameActivity)getActivity()).isTimeUp();
                            if (checkFor0Sec){  }
                            else {
                                if(soundPrefs.getBoolean("soundPrefs",true)){nextsound.start();}
                                AllSymTimeGameFrag12 fragobj = new AllSymTimeGameFrag12();
                                FragmentManager fragmentManager = getActivity().getFragmentManager();
                                fragmentManager.beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,
                                        R.animator.right_in,R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer,
                                        fragobj).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();}
                        }
                    },1000);

                }else {
                    //add sound
                    if (soundPrefs.getBoolean("soundPrefs",true)){wrongSound.start();}
                    ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesubtrastFiveSec();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // As in the other wrong branches, the three remaining options stay enabled.
                    l1mcqForthLayout.setEnabled(false);
                }
            }
        });

        // Runs last, once all four layouts exist. It also passes the question's name string to the
        // activity through allSymTimeGamesetComponentName.
        allSymTimeGameChoseRandomImageToLaod11();
        return view;
    }

    /**
     * Picks one of sixteen hard-coded questions. Each case sets randomLoader, fills the four
     * images, sends one string resource to the activity, and gives the correct slot
     * correct_answer_background and the rest wrong_answer_background. The correct slot follows the
     * case number as ((choice − 1) mod 4) + 1; choice 11 gives (10 mod 4) + 1 = 3. It is public,
     * so calling it again redraws the same view with a new pick.
     */
    public void allSymTimeGameChoseRandomImageToLaod11(){
        // A new unseeded Random on each call. Picks are independent, so the same question can come
        // up on consecutive visits.
        Random rn = new Random();
        // nextInt(16) yields 0 to 15, so choice is 1 to 16, matching the sixteen cases; there is
        // no default branch.
        int choice = rn.nextInt(16)+1;

        switch (choice){
            // Slot 1 gets nand_gate_l2_symbol2 and the name sent is nand_gate_symbol. When editing
            // a case, keep randomLoader, that slot's image, the string and the
            // correct_answer_background slot in agreement.
            case 1: randomLoader =1;
                l1mcqFirstImageView.setImageResource(R.drawable.nand_gate_l2_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.nor_gate_l2_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.not_gate_or_inverter_l2_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.rectifier_symbol1);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.nand_gate_symbol));

                // Only the starting look; a tap overwrites the tapped layout's background with a
                // solid colour.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Slot 2, normally_open_contact_symbol1, is the answer, matching the
            // normally_open_contact_symbol string.
            case 2: randomLoader =2;
                l1mcqFirstImageView.setImageResource(R.drawable.normally_close_contact_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.normally_open_contact_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.normally_close_timer_contact_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.normally_open_timer_contact_symbol1);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.normally_open_contact_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Slot 3 gets electrical_interlock_symbol2, the image that pairs with the
            // electrical_interlock_symbol name sent below.
            case 3: randomLoader =3;
                l1mcqFirstImageView.setImageResource(R.drawable.attennuator_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.darlington_transistor_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.electrical_interlock_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.emergency_stop_normally_close_push_button_symbol1);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.electrical_interlock_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Slot 4 holds normally_open_timer_contact_symbol2; the other three slots are
            // push-button and timer images.
            case 4: randomLoader =4;
                l1mcqFirstImageView.setImageResource(R.drawable.nc_push_button_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.no_push_button_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.normally_close_timer_contact_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.normally_open_timer_contact_symbol2);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.normally_open_timer_contact_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Reuses case 1's images with the first two swapped, so slot 1 is again right but
            // shows nor_gate_l2_symbol2.
            case 5: randomLoader =1;
                l1mcqFirstImageView.setImageResource(R.drawable.nor_gate_l2_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.nand_gate_l2_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.not_gate_or_inverter_l2_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.rectifier_symbol1);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.nor_gate_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Case 2's images with the first two swapped, now asking for
            // normally_close_contact_symbol.
            case 6: randomLoader =2;
                l1mcqFirstImageView.setImageResource(R.drawable.normally_open_contact_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.normally_close_contact_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.normally_close_timer_contact_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.normally_open_timer_contact_symbol1);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.normally_close_contact_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Compared with case 3, the emergency-stop image moves into slot 3 and the interlock
            // image into slot 4.
            case 7: randomLoader =3;
                l1mcqFirstImageView.setImageResource(R.drawable.attennuator_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.darlington_transistor_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.emergency_stop_normally_close_push_button_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.electrical_interlock_symbol2);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.emergency_stop_push_button_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Compared with case 4, the two timer-contact images trade places, so slot 4 shows
            // normally_close_timer_contact_symbol2.
            case 8: randomLoader =4;
                l1mcqFirstImageView.setImageResource(R.drawable.nc_push_button_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.no_push_button_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.normally_open_timer_contact_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.normally_close_timer_contact_symbol2);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.normally_close_timer_contact_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Slot 1 shows not_gate_or_inverter_l2_symbol2 for the not_gate_symbol name.
            case 9: randomLoader =1;
                l1mcqFirstImageView.setImageResource(R.drawable.not_gate_or_inverter_l2_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.nand_gate_l2_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.nor_gate_l2_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.rectifier_symbol1);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.not_gate_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Slot 2 shows normally_close_timer_contact_symbol1, matching the
            // normally_close_timer_contact_symbol name.
            case 10: randomLoader =2;
                l1mcqFirstImageView.setImageResource(R.drawable.normally_open_contact_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.normally_close_timer_contact_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.normally_close_contact_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.normally_open_timer_contact_symbol1);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.normally_close_timer_contact_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Slot 3 shows darlington_transistor_symbol2 for the darlington_transistor_symbol
            // name.
            case 11: randomLoader =3;
                l1mcqFirstImageView.setImageResource(R.drawable.attennuator_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.emergency_stop_normally_close_push_button_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.darlington_transistor_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.electrical_interlock_symbol2);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.darlington_transistor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Slot 4 shows no_push_button_symbol1 for the normally_open_push_button_symbol name.
            case 12: randomLoader =4;
                l1mcqFirstImageView.setImageResource(R.drawable.nc_push_button_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.normally_close_timer_contact_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.normally_open_timer_contact_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.no_push_button_symbol1);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.normally_open_push_button_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Slot 1 shows rectifier_symbol1, with the three gate images after it.
            case 13: randomLoader =1;
                l1mcqFirstImageView.setImageResource(R.drawable.rectifier_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.nand_gate_l2_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.nor_gate_l2_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.not_gate_or_inverter_l2_symbol2);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.rectifier_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Slot 2 shows normally_open_timer_contact_symbol1 for the
            // normally_open_timer_contact_symbol name.
            case 14: randomLoader =2;
                l1mcqFirstImageView.setImageResource(R.drawable.normally_open_contact_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.normally_open_timer_contact_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.normally_close_contact_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.normally_close_timer_contact_symbol1);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.normally_open_timer_contact_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Slot 3 shows attennuator_symbol2; the string resource uses the attenuator_symbol
            // spelling.
            case 15: randomLoader =3;
                l1mcqFirstImageView.setImageResource(R.drawable.darlington_transistor_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.emergency_stop_normally_close_push_button_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.attennuator_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.electrical_interlock_symbol2);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.attenuator_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // The last case: slot 4 shows nc_push_button_symbol1 and the name sent is
            // normally_close_push_button_symbol.
            case 16: randomLoader =4;
                l1mcqFirstImageView.setImageResource(R.drawable.no_push_button_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.normally_close_timer_contact_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.normally_open_timer_contact_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.nc_push_button_symbol1);

                ((AllSymTimeGameActivity)getActivity()).allSymTimeGamesetComponentName(getResources().getString(R.string.normally_close_push_button_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }


    }
    /**
     * Undoes what onCreateView set up. The fragment object can stay on the back stack and get a
     * new view later, which creates new players again.
     */
    @Override
    public void onDestroyView() {
        // The superclass call comes first; the cleanup below touches only fields of this fragment.
        super.onDestroyView();
        // A null token removes every pending Runnable on this Handler. A delayed swap to
        // AllSymTimeGameFrag12 therefore cannot fire after the view is gone, when getActivity()
        // may be null or the replace would be repeated.
        transitionHandler.removeCallbacksAndMessages(null);
        // The right and wrong players are released at once, which stops any sound they are still
        // playing.
        correctSound.release();
        wrongSound.release();
        // released later so a transition sound that is still playing can finish
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler on the current thread, so the removeCallbacksAndMessages call on
        // transitionHandler does not drop this release; it fires 1500 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // One release is posted per destroyed view, so each transition player is freed
                // once.
                oldNextSound.release();
            }
        },1500);



    }


}
