/*
 * Runs one round of a four-choice picture quiz inside a timed game hosted by
 * AllComTimeGameActivity. A random pick from sixteen fixed layouts decides which image goes in
 * each of the four slots, passes one component name to the activity, and stores the number of the
 * right slot in randomLoader. Each tap compares the tapped slot's number with randomLoader. A
 * wrong tap plays a sound, calls the activity's allComTimeGamesubtrastFiveSec and disables only
 * that choice. A right tap locks all four choices and, one second later, replaces this fragment
 * with AllComTimeGameFrag13 unless the activity reports the time is up. onCreateView must find
 * every view before the random layout is applied, and onDestroyView frees the three sound players
 * it created.
 */
package com.teldetra.forwa.allcomponenttimegamepackage;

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
 * The choice layout is picked in onCreateView, so whenever the view is created again, for example
 * when the transaction that replaced this screen is popped from the back stack, a fresh random
 * layout is drawn.
 */
public class AllComTimeGameFrag12 extends Fragment {
    /**
     * The four tappable containers, numbered 1 to 4 in the order first, second, third, forth. The
     * one whose number equals randomLoader is the right answer, and the random pick gives it the
     * correct background and the other three the wrong background.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout,l1mcqThirdLayout,l1mcqForthLayout;
    /**
     * Image slots shown in the four choices; the image view with the same position word as a
     * layout shows the picture that a tap on that layout answers.
     */
    private ImageView l1mcqFirstImageView,l1mcqSecondImageView,l1mcqThirdImageView,l1mcqForthImageView;
    /**
     * Created in onCreateView and released in onDestroyView; correctSound and wrongSound play on
     * taps, and nextsound plays just before the move to the next fragment.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    // 1-4: which of the four choices holds the correct answer
    private  int randomLoader;

    @Override
    @Nullable
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        // attachToRoot is false because the framework attaches the returned view to the container
        // itself.
        final View view = inflater.inflate(R.layout.l1com_time_game_fragment_layout,
                container,
                false);

        // The flag is read on every tap rather than once, so a change to "soundPrefs" takes effect
        // on the next tap. A sound plays unless the stored flag is false; when the flag has never
        // been stored, the default true applies.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((AllComTimeGameActivity)getActivity()).allComTimeGamesetFragmentCount();

        // Every image view and layout field must be set before
        // allComTimeGameChoseRandomImageToLaod12 runs at the end of this method, since that method
        // writes to all eight of them.
        l1mcqFirstImageView = view.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1comTimeGameForthImageView);

        // Each player is created from a raw resource against the host activity and kept in a
        // field, so the tap handlers can start it and onDestroyView can release it.
        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        // The layouts are looked up one at a time, and each is given its listener right after it
        // is found.
        l1mcqFirstLayout = view.findViewById(R.id.l1comTimeGameFirstLayout);
        // This listener refers to the second, third and forth layouts, which are only assigned
        // further down. That works because a click is delivered only after onCreateView has
        // returned and every field has been set.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Slot 1 is right only when the random pick put the answer there, which happens
                // for n equal to 1, 5, 9 or 13.
                if(randomLoader == 1){
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }

                    // All four choices are disabled before the delayed step, so no further tap can
                    // arrive during the one-second wait. This also keeps a second transition to
                    // the next fragment from being queued from this screen.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    // A solid green colour replaces the background drawable set by the random
                    // pick, marking the tapped choice as right.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // A Handler built without a looper argument uses the looper of the calling
                    // thread, here the main thread handling the click, so run() executes on the UI
                    // thread 1000 ms later. The delay leaves the green mark and the correct sound
                    // on screen before the screen changes.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // isTimeUp() is checked when the delay ends, not at tap time. If
                            // it reports true by then, no sound plays and no transition is made,
                            // and the round stays on this fragment with all choices disabled.
                            if (getActivity() != null && !((AllComTimeGameActivity)getActivity()).isTimeUp()) {


                                // This is the same sound flag the tap checked, read again because
                                // up to a second may have passed.
                                if (soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }
                                // Each right answer builds a new instance of the next screen.
                                Fragment chosenFragment = new AllComTimeGameFrag13();
                                // getActivity() is known to be non-null here because it was
                                // checked earlier in the same run() call, with nothing in between
                                // that yields to the framework.
                                FragmentTransaction ft = getActivity().getFragmentManager().beginTransaction();
                                // The four animators are, in order, enter, exit, pop-enter and
                                // pop-exit, so going back plays right_in and right_out. Adding to
                                // the back stack lets the user return to this screen.
                                // commitAllowingStateLoss lets the replace go through even if the
                                // activity saved its state during the wait, at the cost of this
                                // change not being kept in that saved state.
                                ft.setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, chosenFragment)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    },1000);

                }
                else {
                    // A wrong tap makes no transition and leaves the other choices enabled, so the
                    // user can keep trying; each wrong tap makes its own
                    // allComTimeGamesubtrastFiveSec call on the host activity.
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }

                    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();

                    // Only the tapped layout turns red and is disabled, so each wrong choice can
                    // be charged at most once. For example, with randomLoader equal to 2, tapping
                    // slot 1 and then slot 3 calls the activity twice and leaves slots 2 and 4
                    // enabled.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);

                }

            }
        });
        // Same flow as the first listener; only the slot number and the layout that changes colour
        // differ.
        l1mcqSecondLayout = view.findViewById(R.id.l1comTimeGameSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Slot 2 is right for n equal to 2, 6, 10 or 14.
                if(randomLoader == 2){
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }

                    // Locks every choice, as in the first listener, so only one transition can be
                    // queued.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // Posts the move to the next screen one second after the tap, on the main
                    // thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                          // A null getActivity() means the fragment was detached during the wait;
                          // the short-circuit then skips both the cast and the isTimeUp() call.
                          if (getActivity() != null && !((AllComTimeGameActivity)getActivity()).isTimeUp()) {

                              if (soundPrefs.getBoolean("soundPrefs", true)) {
                                  nextsound.start();
                              }
                              Fragment chosenFragment = new AllComTimeGameFrag13();
                              FragmentTransaction ft = getActivity().getFragmentManager().beginTransaction();
                              ft.setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                      .replace(R.id.level1comTimeGameFragmentContainer, chosenFragment)
                                      .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                      .addToBackStack(null)
                                      .commitAllowingStateLoss();
                          }
                        }
                    },1000);

                }
                else {
                    // Wrong answer for slot 2: sound, a call to the activity, then this choice
                    // alone is marked and disabled.
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }

                    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();

                    // The red colour overrides the wrong-answer drawable, and disabling the layout
                    // stops this choice from being charged twice.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);

                }


            }
        });
        // The third choice follows the same pattern as the first two.
        l1mcqThirdLayout = view.findViewById(R.id.l1comTimeGameThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Slot 3 is right for n equal to 3, 7, 11 or 15.
                if(randomLoader == 3){
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }

                    // Disables all four choices before the wait, so no other tap can act while the
                    // transition is pending.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // Delays the transition by 1000 ms, as in the other listeners.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                          // The time-up check is made when the delay ends, with the same null
                          // guard on the activity.
                          if (getActivity() != null && !((AllComTimeGameActivity)getActivity()).isTimeUp()) {

                              if (soundPrefs.getBoolean("soundPrefs", true)) {
                                  nextsound.start();
                              }

                              Fragment chosenFragment = new AllComTimeGameFrag13();
                              FragmentTransaction ft = getActivity().getFragmentManager().beginTransaction();
                              ft.setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                      .replace(R.id.level1comTimeGameFragmentContainer, chosenFragment)
                                      .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                      .addToBackStack(null)
                                      .commitAllowingStateLoss();
                          }
                        }
                    },1000);

                }
                else {
                    // Wrong answer for slot 3; the other three choices stay open.
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }

                    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();

                    // Marks and disables only the third choice.
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);

                }


            }
        });
        // The fourth choice completes the set; its listener mirrors the other three.
        l1mcqForthLayout = view.findViewById(R.id.l1comTimeGameForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Slot 4 is right for n equal to 4, 8, 12 or 16.
                if(randomLoader == 4){
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        correctSound.start();
                    }

                    // Disables all four choices, as in the other right-answer branches.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);

                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                          // The transition runs only if the fragment is still attached and the
                          // activity does not report that time is up.
                          if (getActivity() != null && !((AllComTimeGameActivity)getActivity()).isTimeUp()) {
                              if(soundPrefs.getBoolean("soundPrefs",true)) {
                                  nextsound.start();
                              }
                              Fragment chosenFragment = new AllComTimeGameFrag13();
                              FragmentTransaction ft = getActivity().getFragmentManager().beginTransaction();
                              ft.setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                      .replace(R.id.level1comTimeGameFragmentContainer, chosenFragment)
                                      .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                      .addToBackStack(null)
                                      .commitAllowingStateLoss();
                          }
                        }
                    },1000);

                }
                else {
                    // Wrong answer for slot 4; the sound depends on the same preference flag.
                    if(soundPrefs.getBoolean("soundPrefs",true)) {
                        wrongSound.start();
                    }

                    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();

                    // Marks and disables only the fourth choice.
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);

                }

            }
        });

        // Runs last because it sets images and backgrounds on all eight views and calls into the
        // host activity; calling it before the fields are assigned would hit null fields.
        allComTimeGameChoseRandomImageToLaod12();
        return view;
    }

    /**
     * For each n, randomLoader becomes ((n - 1) mod 4) + 1, so the right slot cycles 1, 2, 3, 4
     * across the cases and each slot is right in exactly four of them. Cases n and n + 4 use the
     * same four pictures in a different order, so n mod 4 chooses both the picture set and the
     * right slot. Each case sets all four images, passes one name string to the activity, and
     * gives the right layout correct_answer_background and the other three
     * wrong_answer_background.
     */
    public  void allComTimeGameChoseRandomImageToLaod12(){
            Random rand = new Random();
            // nextInt(16) returns 0 to 15, so n ranges from 1 to 16 and every case of the switch
            // can be reached; with a uniform draw, each slot is the right one a quarter of the
            // time.
            int n = rand.nextInt(16) + 1;

        // Example: n = 7 gives randomLoader = 3, puts pneumatic_control_valve1 in the third image,
        // passes the pneumatic_control_valve string to the activity, and gives only the third
        // layout the correct background.
        switch (n){
            // This case uses the same four pictures as cases 5, 9 and 13, with the answer in slot
            // 1.
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.double_acting_pneumatic_cylinder1);
                l1mcqSecondImageView.setImageResource(R.drawable.double_acting_solenoid_valve1);
                l1mcqThirdImageView.setImageResource(R.drawable.single_acting_pneumatic_cylinder1);
                l1mcqForthImageView.setImageResource(R.drawable.single_acting_solenoid_valve1);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.double_acting_pneumatic_cylinder) );

                // Only the layout whose number equals randomLoader gets the correct drawable; a
                // tap later replaces it with a plain green or red colour.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // This case uses the same four pictures as cases 6, 10 and 14, with the answer in slot
            // 2.
            case 2:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.float_sensor2);
                l1mcqSecondImageView.setImageResource(R.drawable.humidity_sensor3);
                l1mcqThirdImageView.setImageResource(R.drawable.light_dependent_resistor1);
                l1mcqForthImageView.setImageResource(R.drawable.solenoid1);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.humidity_sensor) );

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // This case uses the same four pictures as cases 7, 11 and 15, with the answer in slot
            // 3.
            case 3:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.air_compressor2);
                l1mcqSecondImageView.setImageResource(R.drawable.float_sensor3);
                l1mcqThirdImageView.setImageResource(R.drawable.gas_solenoid_valve3);
                l1mcqForthImageView.setImageResource(R.drawable.pneumatic_control_valve1);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.gas_solenoid_valve) );

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // This case uses the same four pictures as cases 8, 12 and 16, with the answer in slot
            // 4.
            case 4:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.double_acting_solenoid_valve3);
                l1mcqSecondImageView.setImageResource(R.drawable.optical_sensor3);
                l1mcqThirdImageView.setImageResource(R.drawable.power_system_isolator1);
                l1mcqForthImageView.setImageResource(R.drawable.single_acting_solenoid_valve2);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.single_acting_solenoid_valve) );

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // Swaps the first two pictures of case 1, so double_acting_solenoid_valve1 now sits in
            // slot 1 and is the asked-for component.
            case 5:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.double_acting_solenoid_valve1);
                l1mcqSecondImageView.setImageResource(R.drawable.double_acting_pneumatic_cylinder1);
                l1mcqThirdImageView.setImageResource(R.drawable.single_acting_pneumatic_cylinder1);
                l1mcqForthImageView.setImageResource(R.drawable.single_acting_solenoid_valve1);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.double_acting_solenoid_valve) );

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.humidity_sensor3);
                l1mcqSecondImageView.setImageResource(R.drawable.float_sensor2);
                l1mcqThirdImageView.setImageResource(R.drawable.light_dependent_resistor1);
                l1mcqForthImageView.setImageResource(R.drawable.solenoid1);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.float_sensor) );

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.air_compressor2);
                l1mcqSecondImageView.setImageResource(R.drawable.float_sensor3);
                l1mcqThirdImageView.setImageResource(R.drawable.pneumatic_control_valve1);
                l1mcqForthImageView.setImageResource(R.drawable.gas_solenoid_valve3);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.pneumatic_control_valve) );

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.double_acting_solenoid_valve3);
                l1mcqSecondImageView.setImageResource(R.drawable.optical_sensor3);
                l1mcqThirdImageView.setImageResource(R.drawable.single_acting_solenoid_valve2);
                l1mcqForthImageView.setImageResource(R.drawable.power_system_isolator1);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.power_isolator) );

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            // The third arrangement of the first picture set; single_acting_pneumatic_cylinder1
            // moves into slot 1.
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.single_acting_pneumatic_cylinder1);
                l1mcqSecondImageView.setImageResource(R.drawable.double_acting_pneumatic_cylinder1);
                l1mcqThirdImageView.setImageResource(R.drawable.double_acting_solenoid_valve1);
                l1mcqForthImageView.setImageResource(R.drawable.single_acting_solenoid_valve1);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.single_acting_pneumatic_cylinder) );

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 10:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.humidity_sensor3);
                l1mcqSecondImageView.setImageResource(R.drawable.light_dependent_resistor1);
                l1mcqThirdImageView.setImageResource(R.drawable.float_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.solenoid1);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.light_dependent_resistor) );

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // The picture in slot 3 is float_sensor3, which matches the float_sensor name passed
            // to the activity, so the answer is in slot 3.
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.air_compressor2);
                l1mcqSecondImageView.setImageResource(R.drawable.pneumatic_control_valve1);
                l1mcqThirdImageView.setImageResource(R.drawable.float_sensor3);
                l1mcqForthImageView.setImageResource(R.drawable.gas_solenoid_valve3);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.float_sensor ));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.double_acting_solenoid_valve3);
                l1mcqSecondImageView.setImageResource(R.drawable.power_system_isolator1);
                l1mcqThirdImageView.setImageResource(R.drawable.single_acting_solenoid_valve2);
                l1mcqForthImageView.setImageResource(R.drawable.optical_sensor3);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.optical_sensor) );

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 13:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.single_acting_solenoid_valve1);
                l1mcqSecondImageView.setImageResource(R.drawable.double_acting_pneumatic_cylinder1);
                l1mcqThirdImageView.setImageResource(R.drawable.double_acting_solenoid_valve1);
                l1mcqForthImageView.setImageResource(R.drawable.single_acting_pneumatic_cylinder1);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.single_acting_solenoid_valve) );

                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.humidity_sensor3);
                l1mcqSecondImageView.setImageResource(R.drawable.solenoid1);
                l1mcqThirdImageView.setImageResource(R.drawable.float_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.light_dependent_resistor1);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.solenoid_ok) );

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.float_sensor3);
                l1mcqSecondImageView.setImageResource(R.drawable.pneumatic_control_valve1);
                l1mcqThirdImageView.setImageResource(R.drawable.air_compressor2);
                l1mcqForthImageView.setImageResource(R.drawable.gas_solenoid_valve3);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.air_compressor ));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            // The last arrangement of the fourth picture set, with double_acting_solenoid_valve3
            // moved into slot 4.
            case 16:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.optical_sensor3);
                l1mcqSecondImageView.setImageResource(R.drawable.power_system_isolator1);
                l1mcqThirdImageView.setImageResource(R.drawable.single_acting_solenoid_valve2);
                l1mcqForthImageView.setImageResource(R.drawable.double_acting_solenoid_valve3);
                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.double_acting_solenoid_valve ));

                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }
    /**
     * Frees the sound players created in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released at once because the tap handlers that start these two players belong to the
        // view being torn down.
        correctSound.release();
        wrongSound.release();
        // delayed so a pending transition sound can finish playing
        final MediaPlayer oldNextSound = nextsound;
        // The player is captured in a final local so the release hits this instance, even if
        // onCreateView runs again and assigns a new player to nextsound before the 1500 ms have
        // passed. The 1500 ms is longer than the 1000 ms wait in the tap handlers, and a
        // transition started by that wait destroys this view just after calling nextsound.start().
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread; once released, this player cannot be used again.
                oldNextSound.release();
            }
        },1500);
    }
}
