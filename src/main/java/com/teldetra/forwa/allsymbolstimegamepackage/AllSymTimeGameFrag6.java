/*
 * Runs one round of a timed symbol quiz: it shows four symbol images, marks one of four clickable
 * slots as the answer, and advances to AllSymTimeGameFrag7 once that slot is tapped. The host
 * AllSymTimeGameActivity is told when the view is built, given the component name to show as the
 * prompt, charged a time penalty on each wrong tap, and asked whether time is up before the next
 * round starts. The random pick writes randomLoader, and all four click handlers read it to decide
 * between the correct branch and the wrong branch. A correct tap locks every slot and schedules
 * the move to the next fragment after one second on transitionHandler. onDestroyView cancels that
 * scheduled move and releases the sound players.
 */
package com.teldetra.forwa.allsymbolstimegamepackage;

import android.app.Fragment;
import android.app.FragmentTransaction;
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

import static android.content.Context.MODE_PRIVATE;

public class AllSymTimeGameFrag6 extends Fragment {

    /**
     * One player per sound, created fresh in each onCreateView and released in onDestroyView, so a
     * rebuilt view never reuses a released player.
     */
    private  MediaPlayer correctSound,wrongSound,nextsound;

    /**
     * Slot number from 1 to 4 of the correct answer, counted left to right as First, Second,
     * Third, Forth. It stays 0 until allSymTimeGameChoseRandomImageToLaod6 runs, and with 0 every
     * slot would take the wrong branch.
     */
    private int randomLoader;
    /**
     * Image i is shown inside layout i. Slot n of the ImageViews lines up with slot n of the
     * LinearLayouts, and both line up with the values 1 to 4 held in randomLoader.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;
    /**
     * A single handler is shared by all four correct branches, so one
     * removeCallbacksAndMessages(null) call in onDestroyView cancels whichever delayed transition
     * is pending.
     */
    private final Handler transitionHandler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // to the container itself.
        View view = inflater.inflate(R.layout.l1com_time_game_fragment_layout, container, false);

        // The preference object is kept, but its flag is read at every tap, so a change to the
        // sound setting applies on the next tap. The following call tells the activity that a new
        // question fragment has built its view, and it runs again whenever this view is rebuilt,
        // for example when the fragment returns from the back stack.
        final SharedPreferences soundPrefs = this.getActivity().getSharedPreferences("mSoundPrefs", MODE_PRIVATE);
        ((AllSymTimeGameActivity)(this.getActivity())).allSymTimeGamesetFragmentCount();


        l1mcqFirstImageView = view.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1comTimeGameForthImageView);

        // Each create call loads a raw resource into its own player. The players are started only
        // from the click handlers and the delayed transition.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(), R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(), R.raw.swing4);


        // The four layouts are the tap targets. Each listener reads the other three fields, which
        // are all assigned before onCreateView returns and therefore before any tap can arrive.
        l1mcqFirstLayout = view.findViewById(R.id.l1comTimeGameFirstLayout);
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Correct only when this is slot 1, as set by the random pick. For example,
                // answerPosition 5 sets randomLoader to 1, so this branch runs.
                if (randomLoader == 1) {

                    // The key "soundPrefs" in the "mSoundPrefs" file defaults to true, so sound
                    // plays until the user has stored false.
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    // All four slots are locked so that no further tap, right or wrong, can fire
                    // during the one-second wait. Without this, a second correct tap could queue a
                    // second transaction and a wrong tap could still charge a penalty.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // A solid color replaces the correct_answer_background drawable set during the
                    // pick, so the chosen slot turns plain green.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // The one-second delay gives the green highlight and the correct sound time to
                    // show before the fragment is swapped.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // If isTimeUp() reports true, nothing happens here: no sound
                            // plays and the fragment is not replaced.
                            if(!((AllSymTimeGameActivity)(getActivity())).isTimeUp()) {
                                // nextsound is started just before the replace below, and that
                                // replace destroys this view. This is why onDestroyView releases
                                // nextsound only after a delay.
                                if(soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }

                                // The next question is a new AllSymTimeGameFrag7 that replaces
                                // this fragment in the shared container. addToBackStack keeps this
                                // fragment so that Back can return to it. commitAllowingStateLoss
                                // lets the commit go through even if it runs after the activity's
                                // state has been saved, which a delayed callback can do.
                                AllSymTimeGameFrag7 frag = new AllSymTimeGameFrag7();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                                R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frag)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    }, 1000);
                } else {
                    // A wrong tap plays the wrong sound when sound is on, and then the activity's
                    // allSymTimeGamesubtrastFiveSec is called once for this tap.
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllSymTimeGameActivity)(getActivity())).allSymTimeGamesubtrastFiveSec();
                    // A solid red color replaces the wrong_answer_background drawable on this slot
                    // only.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only the tapped slot is disabled, so the remaining slots stay open for
                    // another try, and each wrong slot can trigger the penalty call at most once
                    // per question.
                    l1mcqFirstLayout.setEnabled(false);


                }

            }
        });

        l1mcqSecondLayout = view.findViewById(R.id.l1comTimeGameSecondLayout);
        // Same flow as the first slot, except that a tap counts as correct only when randomLoader
        // is 2 and this slot is the one tinted.
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Correct for answerPosition 2, 6, 10 and 14, which are the cases that set
                // randomLoader to 2.
                if (randomLoader == 2) {

                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }

                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // The time check happens when the delayed runnable fires, not at tap
                            // time, so time that runs out during the one-second wait still stops
                            // the transition.
                            if(!((AllSymTimeGameActivity)(getActivity())).isTimeUp()) {
                                if(soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }

                                AllSymTimeGameFrag7 frag = new AllSymTimeGameFrag7();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                                R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frag)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    }, 1000);
                } else {
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllSymTimeGameActivity)(getActivity())).allSymTimeGamesubtrastFiveSec();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Disabling the slot blocks repeat taps on this wrong answer, while the other
                    // three slots still respond.
                    l1mcqSecondLayout.setEnabled(false);


                }


            }
        });

        l1mcqThirdLayout = view.findViewById(R.id.l1comTimeGameThirdLayout);
        // Same flow as the first slot, with slot 3 as the one compared and tinted.
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Correct for answerPosition 3, 7, 11 and 15.
                if (randomLoader == 3) {

                    if(soundPrefs.getBoolean("soundPrefs", true)) {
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

                            if(!((AllSymTimeGameActivity)(getActivity())).isTimeUp()) {
                                if(soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }

                                AllSymTimeGameFrag7 frag = new AllSymTimeGameFrag7();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                                R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frag)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    }, 1000);
                } else {
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllSymTimeGameActivity)(getActivity())).allSymTimeGamesubtrastFiveSec();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);

                }

            }
        });

        l1mcqForthLayout = view.findViewById(R.id.l1comTimeGameForthLayout);
        // Same flow as the first slot, with slot 4 as the one compared and tinted.
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Correct for answerPosition 4, 8, 12 and 16.
                if (randomLoader == 4) {

                    if(soundPrefs.getBoolean("soundPrefs", true)) {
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

                            if(!((AllSymTimeGameActivity)(getActivity())).isTimeUp()) {
                                if(soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }

                                AllSymTimeGameFrag7 frag = new AllSymTimeGameFrag7();
                                getActivity().getFragmentManager().beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                                R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, frag)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    }, 1000);
                } else {
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }

                    ((AllSymTimeGameActivity)(getActivity())).allSymTimeGamesubtrastFiveSec();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // As in the other slots, the disabled layout keeps its red color until the
                    // view is rebuilt, and a rebuild picks a new question.
                    l1mcqForthLayout.setEnabled(false);

                }

            }
        });

        // This must run after all four findViewById calls, because every case sets backgrounds on
        // the four layout fields. Called earlier, it would hit fields that are still null.
        allSymTimeGameChoseRandomImageToLaod6();

        return view;
    }

    /**
     * Chooses one of sixteen fixed question layouts. Each case sets the four images, the correct
     * slot in randomLoader, the prompt string passed to the activity, and a background drawable
     * per slot. Every call uses a new Random, so a rebuilt view usually gets a different question.
     */
    public void allSymTimeGameChoseRandomImageToLaod6() {
        Random random = new Random();
        // nextInt(16) returns 0 to 15, so answerPosition runs from 1 to 16. For example, a draw of
        // 9 gives 10, which selects case 10 and sets randomLoader to 2.
        int answerPosition = random.nextInt(16) + 1;

        // The correct slot cycles with the case number: it equals ((answerPosition - 1) % 4) + 1.
        // So cases 1, 5, 9 and 13 put the answer in slot 1, cases 2, 6, 10 and 14 in slot 2, and
        // so on. Each slot gets exactly four cases, which makes every slot equally likely.
        switch (answerPosition) {

            // Cases 1, 5, 9 and 13 all use the same four valve images. Only their order and the
            // named answer change, and the named answer is always placed in slot 1.
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_ball_valve_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_butterfly_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_gate_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_globe_valve_symbol1);
                ((AllSymTimeGameActivity)(getActivity())).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_ball_valve_symbol));
                // Only the answer slot gets correct_answer_background and the other three get
                // wrong_answer_background. These are replaced by the solid green or red color once
                // a slot is tapped.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Cases 2, 6, 10 and 14 use the four winding and connection images, with the answer in
            // slot 2.
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_delta_connection_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_lab_windings_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_wave_winding_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_star_connection_symbol1);
                ((AllSymTimeGameActivity)(getActivity())).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_lab_winding_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Cases 3, 7, 11 and 15 use the contact and plug images, with the answer in slot 3.
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_female_contact_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_female_plug_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_male_contact_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_male_plug_symbol1);
                ((AllSymTimeGameActivity)(getActivity())).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_male_contact_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // Cases 4, 8, 12 and 16 use the four meter images, with the answer in slot 4.
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_galvanometer_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_synchronoscope_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_varmeter_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_tachometer_symbol1);
                ((AllSymTimeGameActivity)(getActivity())).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_tachometer_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 5:
                // Case 1 and this case show the same set of images, but the first two are swapped
                // and a different name is given. So slot 1 stays the answer while the prompt
                // changes.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_butterfly_valve_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_ball_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_gate_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_globe_valve_symbol1);
                ((AllSymTimeGameActivity)(getActivity())).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_butterfly_valve_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_lab_windings_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_delta_connection_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_wave_winding_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_star_connection_symbol1);
                ((AllSymTimeGameActivity)(getActivity())).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_delta_winding_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_female_contact_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_female_plug_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_male_plug_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_male_contact_symbol1);
                ((AllSymTimeGameActivity)(getActivity())).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_male_plug_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_galvanometer_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_synchronoscope_symbol2);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_tachometer_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_varmeter_symbol1);
                ((AllSymTimeGameActivity)(getActivity())).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_varmeter_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_gate_valve_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_ball_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_butterfly_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_globe_valve_symbol1);
                ((AllSymTimeGameActivity)(getActivity())).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_gate_valve_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_lab_windings_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_wave_winding_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_delta_connection_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_star_connection_symbol1);
                ((AllSymTimeGameActivity)(getActivity())).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_wave_winding_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_female_contact_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_male_plug_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_female_plug_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_male_contact_symbol1);
                ((AllSymTimeGameActivity)(getActivity())).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_female_plug_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12:
                randomLoader = 4;
                // The same four meter images are reordered here so that synchronoscope_symbol2
                // sits in slot 4 for this prompt.
                l1mcqFirstImageView.setImageResource(R.drawable.l3_galvanometer_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_varmeter_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_tachometer_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_synchronoscope_symbol2);
                ((AllSymTimeGameActivity)(getActivity())).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_synchronoscope_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_globe_valve_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_ball_valve_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_butterfly_valve_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_gate_valve_symbol1);
                ((AllSymTimeGameActivity)(getActivity())).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_globe_valve_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_lab_windings_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_star_connection_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_delta_connection_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_wave_winding_symbol1);
                ((AllSymTimeGameActivity)(getActivity())).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_star_winding_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_female_plug_symbol1);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_male_plug_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_female_contact_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_male_contact_symbol1);
                ((AllSymTimeGameActivity)(getActivity())).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_female_contact_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.l3_synchronoscope_symbol2);
                l1mcqSecondImageView.setImageResource(R.drawable.l3_varmeter_symbol1);
                l1mcqThirdImageView.setImageResource(R.drawable.l3_tachometer_symbol1);
                l1mcqForthImageView.setImageResource(R.drawable.l3_galvanometer_symbol1);
                ((AllSymTimeGameActivity)(getActivity())).allSymTimeGamesetComponentName(getResources().getString(R.string.l3_galvanometer_symbol));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // This branch can never be reached because answerPosition always lies between 1 and
            // 16. If it were, randomLoader would keep its earlier value and no images or prompt
            // would be set.
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any pending delayed transition. Otherwise it could fire after this view is gone
        // and commit another Frag7, or reach a detached activity.
        transitionHandler.removeCallbacksAndMessages(null);

        // These two players are released right away, since nothing plays them once the view is
        // gone.
        correctSound.release();
        wrongSound.release();

        // The current player is captured in a local variable because onCreateView may assign a new
        // player to nextsound before the delay ends. Releasing the field would then free the new
        // player instead of the old one.
        final MediaPlayer oldNextSound = nextsound;
        // A 1500 ms delay lets the sound started just before the replace keep playing through the
        // transition. It uses a fresh Handler, not transitionHandler, because clearing
        // transitionHandler on the next teardown would drop this release.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                oldNextSound.release();

            }
        }, 1500);
    }
}
