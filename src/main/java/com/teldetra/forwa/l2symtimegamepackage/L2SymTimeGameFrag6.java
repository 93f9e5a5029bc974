/*
 * Presents one four-choice question of a timed symbol game and hands off to the next question
 * screen. When the view is created, one of sixteen fixed layouts is picked at random. That layout
 * loads four option images, tells the hosting activity which component name to ask for, and
 * records the correct slot in randomLoader. Each option's click listener compares its own slot
 * number with randomLoader: a match plays a sound, locks all options, turns the choice green and,
 * after one second, swaps in L2SymTimeGameFrag7 unless the activity reports the time is up; a
 * mismatch calls the activity's time penalty, turns the choice red and locks only that option. The
 * three MediaPlayer instances and any pending transition live as long as the view and are torn
 * down in onDestroyView.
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
 * Every creation and click path casts getActivity() to L2SymTimeGameActivity, so hosting this
 * fragment in any other activity throws ClassCastException as soon as its view is created.
 */
public class L2SymTimeGameFrag6 extends Fragment {

    /**
     * Created in onCreateView and released in onDestroyView, so each view instance owns its own
     * set of players; correctSound and wrongSound are released at once, nextsound only after a
     * delay.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * Clickable option containers in slot order 1 to 4; the slot number is what randomLoader is
     * compared against, and their backgrounds carry both the answer drawables from the loader and
     * the later green or red feedback.
     */
    private LinearLayout l1mcqFirstLayout,l1mcqSecondLayout,
            l1mcqThirdLayout,l1mcqForthLayout;
    /**
     * Image views inside the four option containers, filled with symbol drawables by the random
     * loader.
     */
    private ImageView l1mcqFirstImageView,l1mcqSecondImageView,l1mcqThirdImageView,l1mcqForthImageView;
    /**
     * Slot number, 1 to 4, of the correct option for the current question; it is zero only until
     * l2SymTimeGameChoseRandomImageToLaod6 runs, which happens before onCreateView returns, so no
     * click ever compares against zero.
     */
    private int randomLoader;
    /**
     * Shared by all four correct-answer paths so onDestroyView can cancel any pending transition
     * with one call; the no-argument constructor binds it to the Looper of the thread that
     * constructs the fragment, which then runs the posted Runnable.
     */
    private final Handler transitionHandler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.l1com_time_game_fragment_layout,container,false);

        // The "soundPrefs" flag is read again on every click and transition rather than once, so a
        // change elsewhere takes effect mid-question; a missing key counts as sound on. The
        // variable is final so the anonymous listeners can capture it.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        L2SymTimeGameActivity activity = (L2SymTimeGameActivity) getActivity();
        // Runs on every view creation, including when this fragment's view is rebuilt after back
        // navigation pops the next fragment off the back stack.
        activity.l2SymTimeGamesetFragmentCount();

        // All image views and layouts must be found before the random loader runs at the end of
        // this method, since every case there writes to all of them.
        l1mcqFirstImageView = view.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1comTimeGameForthImageView);

        // MediaPlayer.create returns an already prepared player, so the listeners can call start()
        // directly with no separate prepare step.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);

        l1mcqFirstLayout = view.findViewById(R.id.l1comTimeGameFirstLayout);
        // The listener refers to the second to fourth layouts before they are assigned below; this
        // works because a click can only arrive after onCreateView has returned, by which time all
        // four fields are set.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot 1 is the correct one when the loader picked case 1, 5, 9 or 13.
                if(randomLoader == 1){
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // Locking every option stops a second tap from posting another delayed
                    // transition, or from charging a time penalty on a wrong option, during the
                    // one-second wait.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    //correct background setter
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // Waits 1000 ms so the green feedback and the correct sound are seen and heard
                    // before the screen changes; if the view is destroyed first, onDestroyView
                    // removes this Runnable while it is still pending.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The next question is shown only when isTimeUp() is false. When
                            // it returns true, this fragment stays in place with all options
                            // disabled.
                            if (!((L2SymTimeGameActivity)getActivity()).isTimeUp()){
                                // The sound flag is read at transition time, so the transition
                                // sound follows the setting at that moment rather than at the
                                // click.
                                if (soundPrefs.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                // A new next-question fragment is built on each transition and
                                // placed in the same container this fragment occupies.
                                L2SymTimeGameFrag7 fragment = new L2SymTimeGameFrag7();
                                // setCustomAnimations takes enter and exit animators for the
                                // forward replace, followed by the pair used in the pop direction
                                // when back navigation restores this fragment.
                                FragmentTransaction transaction = getActivity().getFragmentManager().beginTransaction().
                                        setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                                R.animator.right_in, R.animator.right_out);
                                transaction.replace(R.id.level1comTimeGameFragmentContainer,fragment);
                                // Also sets the standard fade transition style on the same
                                // transaction.
                                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                                // Adding the replace to the back stack means back navigation
                                // recreates this fragment's view, which runs onCreateView again
                                // and draws a fresh random question with new players.
                                transaction.addToBackStack(null);
                                // commitAllowingStateLoss lets the commit go through even if the
                                // activity has already saved its state by the time the delay ends;
                                // the cost is that this replace can be lost if the activity is
                                // later restored from that saved state.
                                transaction.commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }else{
                    // Any slot other than randomLoader is wrong; for example, with randomLoader 3,
                    // a tap on slot 1 lands here.
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    //wrong background setter
                    ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesubtrastFiveSec();
                    // The penalty runs once per wrong tap, and the tapped option is then disabled,
                    // so each wrong option can charge the penalty at most once, which is three
                    // times per question at most.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only the tapped option is disabled, leaving the others open so the player
                    // can keep guessing until the correct one is found.
                    l1mcqFirstLayout.setEnabled(false);
                }
            }
        });

        // Same flow as the first option; slot 2 is correct when the loader picked case 2, 6, 10 or
        // 14.
        l1mcqSecondLayout = view.findViewById(R.id.l1comTimeGameSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(randomLoader == 2){
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // All four locks are needed, not just this one, because any wrong option left
                    // enabled could still charge the penalty and turn red during the wait.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    //correct background setter
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // Posting through the shared transitionHandler rather than the view keeps the
                    // single cancel in onDestroyView effective for this path too.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // isTimeUp is checked only when the delay ends, so time running out
                            // during the one-second wait still blocks the move to the next
                            // question.
                            if (!((L2SymTimeGameActivity)getActivity()).isTimeUp()){
                                if (soundPrefs.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                L2SymTimeGameFrag7 fragment = new L2SymTimeGameFrag7();
                                FragmentTransaction transaction = getActivity().getFragmentManager().beginTransaction().
                                        setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                                R.animator.right_in, R.animator.right_out);
                                // The replace removes this fragment's view from the container,
                                // which leads to onDestroyView here and to the delayed release of
                                // the nextsound player just started above.
                                transaction.replace(R.id.level1comTimeGameFragmentContainer,fragment);
                                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                                transaction.addToBackStack(null);
                                transaction.commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }else{
                    // A wrong tap plays its sound before the penalty call and the red colour, all
                    // within this one click.
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    //wrong background setter
                    ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesubtrastFiveSec();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                }
            }
        });

        // Same flow as the first option; slot 3 is correct when the loader picked case 3, 7, 11 or
        // 15.
        l1mcqThirdLayout = view.findViewById(R.id.l1comTimeGameThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(randomLoader == 3){
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // Locks are applied before the green colour and the delayed post, so no
                    // further click on this screen can be handled once the answer is right.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    //correct color setter
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // The one-second delay and the time check match the other three options, so
                    // all slots behave the same apart from their index.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!((L2SymTimeGameActivity)getActivity()).isTimeUp()){
                                if (soundPrefs.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                L2SymTimeGameFrag7 fragment = new L2SymTimeGameFrag7();
                                FragmentTransaction transaction = getActivity().getFragmentManager().beginTransaction().
                                        setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                                R.animator.right_in, R.animator.right_out);
                                transaction.replace(R.id.level1comTimeGameFragmentContainer,fragment);
                                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                                transaction.addToBackStack(null);
                                transaction.commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }else{
                    // The red colour replaces the drawable the loader set, so the hint background
                    // on this option is lost after a wrong tap.
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    //wrong background setter
                    ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesubtrastFiveSec();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                }
            }
        });

        // Same flow as the first option; slot 4 is correct when the loader picked case 4, 8, 12 or
        // 16.
        l1mcqForthLayout = view.findViewById(R.id.l1comTimeGameForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(randomLoader == 4){
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    //correct background setter
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // If isTimeUp returns true when this runs, nothing else on this screen moves
                    // it on, since all four options are already disabled.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!((L2SymTimeGameActivity)getActivity()).isTimeUp()){
                                if (soundPrefs.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                L2SymTimeGameFrag7 fragment = new L2SymTimeGameFrag7();
                                FragmentTransaction transaction = getActivity().getFragmentManager().beginTransaction().
                                        setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                                R.animator.right_in, R.animator.right_out);
                                // Replacing by container id swaps out whichever fragment currently
                                // fills it, which here is this one.
                                transaction.replace(R.id.level1comTimeGameFragmentContainer,fragment);
                                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                                transaction.addToBackStack(null);
                                transaction.commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }else{
                    // Whether or not the sound plays, the penalty and red marking still apply.
                    if (soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    //wrong background setter
                    ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesubtrastFiveSec();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                }
            }
        });

        // Must run after all four layouts and image views are bound, because every case writes to
        // all of them; it also sets randomLoader before any click can be handled.
        l2SymTimeGameChoseRandomImageToLaod6();
        return view;
    }

    /**
     * Picks one of sixteen fixed questions and applies it to the views and the activity. Each case
     * sets randomLoader, the four option images, the component name passed to the activity, and
     * backgrounds that mark the correct slot with correct_answer_background and the other three
     * with wrong_answer_background. The correct slot follows the case number as ((n - 1) mod 4) +
     * 1: for example, case 10 gives (9 mod 4) + 1 = 2, and case 16 gives 4. Each slot is therefore
     * correct in exactly four of the sixteen cases.
     */
    public void l2SymTimeGameChoseRandomImageToLaod6(){
        // A new Random with the library's default seed on each call.
        Random random = new Random();
        // nextInt(16) yields 0 to 15, so randomNumber spans 1 to 16 and matches exactly the
        // sixteen cases below, which is why no default branch is needed; raising the bound without
        // adding cases would leave randomLoader and the images unchanged for the extra values.
        int randomNumber = random.nextInt(16)+1;
        switch (randomNumber){
            // The cases share four fixed image pools, one per correct slot (cases 1, 5, 9 and 13
            // use the first), and each case reorders its pool so that the symbol it asks for lands
            // in its slot.
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_squirrel_cage_induction_motor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.three_pole_isolator_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_supply_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.four_pole_isolator_symbol2);

                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.three_phase_induction_motor_symbol));


                // The answer drawables are assigned by slot index, not by image, so editing a case
                // means keeping these four lines, the image order and randomLoader in step.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Slot 2 pool: the same four images appear in cases 2, 6, 10 and 14, each naming a
            // different one.
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.emergency_stop_normally_open_push_button_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.memristor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.thermal_relay_normally_close_contact_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.thermal_relay_normally_open_contact_symbol2);

                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.memritor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.d_flip_flop_l2_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.n_channel_field_effect_transistor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.p_channel_field_effect_transistor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.oscilloscope_cro_symbol2);

                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.p_channel_fet_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.thermocouple_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.npn_transistor_l2_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.motor_l2_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.optocoupler_or_optoisolator_symbol);

                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.optocoupler_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 5:
                // Uses the same pool as case 1 with the first two images swapped, so the isolator,
                // now the named symbol, sits in slot 1.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.three_pole_isolator_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_squirrel_cage_induction_motor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.three_phase_supply_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.four_pole_isolator_symbol2);

                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.three_pole_isolator));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.memristor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.emergency_stop_normally_open_push_button_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.thermal_relay_normally_close_contact_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.thermal_relay_normally_open_contact_symbol2);

                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.emergency_stop_normally_open_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.d_flip_flop_l2_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.n_channel_field_effect_transistor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.oscilloscope_cro_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.p_channel_field_effect_transistor_symbol1);

                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.oscilloscope_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 8:
                // Uses the same images as case 4, but the motor moves to slot 4 and the
                // optocoupler to slot 3, so the same pool yields a different answer.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.thermocouple_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.npn_transistor_l2_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.optocoupler_or_optoisolator_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.motor_l2_symbol2);

                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.electric_motor));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 9:
                // The supply symbol is moved into slot 1, and the isolator it displaced goes to
                // slot 3.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.three_phase_supply_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_squirrel_cage_induction_motor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.three_pole_isolator_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.four_pole_isolator_symbol2);

                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.three_phase_supply_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 10:
                // Thermal relay images are reordered so the normally closed contact is in slot 2.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.memristor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_relay_normally_close_contact_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.emergency_stop_normally_open_push_button_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.thermal_relay_normally_open_contact_symbol2);

                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.normally_close_thermal_relay_contact_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 11:
                // The n-channel FET is moved into slot 3, and the oscilloscope goes to slot 2.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.d_flip_flop_l2_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.oscilloscope_cro_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.n_channel_field_effect_transistor_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.p_channel_field_effect_transistor_symbol1);

                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.n_channel_fet_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.thermocouple_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.motor_l2_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.optocoupler_or_optoisolator_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.npn_transistor_l2_symbol2);

                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.npn_transistor_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 13:
                // The four-pole isolator leads in slot 1, and the three-phase supply moves to slot
                // 4.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.four_pole_isolator_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.three_phase_squirrel_cage_induction_motor_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.three_pole_isolator_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.three_phase_supply_symbol1);

                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.four_pole_isolator_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.memristor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.thermal_relay_normally_open_contact_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.emergency_stop_normally_open_push_button_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.thermal_relay_normally_close_contact_symbol2);

                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.normally_open_thermal_relay_contact_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15:
                // The d flip-flop moves to slot 3, and the n-channel FET to slot 1.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.n_channel_field_effect_transistor_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.oscilloscope_cro_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.d_flip_flop_l2_symbol2);
                l1mcqForthImageView.setImageResource(R.drawable.p_channel_field_effect_transistor_symbol1);

                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.d_flip_flop_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 16:
                // Last case of the slot 4 pool; the thermocouple image moves to slot 4, and the
                // npn transistor to slot 1.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.npn_transistor_l2_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.motor_l2_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.optocoupler_or_optoisolator_symbol);
                l1mcqForthImageView.setImageResource(R.drawable.thermocouple_symbol2);

                ((L2SymTimeGameActivity)getActivity()).l2SymTimeGamesetComponentName(getResources().getString(R.string.thermocouple_symbol));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }

    /**
     * Pairs with onCreateView: a view recreated from the back stack builds new players, so each
     * destroyed view releases the ones it made.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null clears every pending transition Runnable on this handler; without it, a
        // delayed callback could still run the fragment replace after this view is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // Released immediately, so a correct or wrong sound still playing is cut off here.
        correctSound.release();
        wrongSound.release();
        // The field is copied into a final local so the Runnable releases this view's player even
        // if a later onCreateView reassigns nextsound before the delay ends.
        final MediaPlayer oldNextSound = nextsound;
        // The 1500 ms delay lets the transition sound, started just before the replace that
        // destroyed this view, keep playing instead of being cut off. This Handler is separate
        // from transitionHandler, so the cancel above does not remove the release.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        },1500);
    }

}
