/*
 * Shows one timed multiple-choice question. A random pick among sixteen fixed setups puts four
 * drawables into four tappable layouts, passes a name string to the host AllComTimeGameActivity,
 * and records in randomLoader which layout (1 to 4) is correct. Each layout's listener compares
 * its own position with randomLoader. A right tap plays a sound, locks all four options, turns
 * that option green and, one second later, replaces this fragment with AllComTimeGameFrag14 unless
 * the activity's isTimeUp() is true. A wrong tap plays another sound, calls the activity's
 * allComTimeGamesubtrastFiveSec() and locks only that option in red; onDestroyView cancels pending
 * transitions and releases the three players.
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
 * Must be hosted by AllComTimeGameActivity: onCreateView, the question setup and the listeners all
 * cast getActivity() to it, so any other host throws ClassCastException as soon as the view is
 * created.
 */
public class AllComTimeGameFrag13 extends Fragment {


    /**
     * The four option images in screen order; image n sits inside layout n and matches the
     * randomLoader value n.
     */
    private ImageView l1mcqFirstImageView,l1mcqSecondImageView,l1mcqThirdImageView,l1mcqForthImageView;
    /**
     * Tappable containers around the images. Their enabled state is the only thing that stops
     * repeated taps on an option that has already been answered.
     */
    private LinearLayout l1mcqFirstLayout,l1mcqSecondLayout,l1mcqThirdLayout,l1mcqForthLayout;
    /**
     * Created anew on every onCreateView and released in onDestroyView; nextsound is started right
     * before this fragment is replaced, which is why its release is delayed.
     */
    private MediaPlayer correctSound,wrongSound,nextsound;
    /**
     * Holds only the one-second transition posts, so onDestroyView can cancel them all with one
     * call. It binds to the looper of the thread that constructs the fragment.
     */
    private final Handler transitionHandler = new Handler();
    /**
     * Position (1 to 4) of the correct layout for the current question. It stays 0 until the setup
     * method runs at the end of onCreateView, and that happens before any tap can be handled.
     */
    private int randomLoader;


    /**
     * Builds the question screen. It runs on each view creation, including a return through the
     * back stack after the next fragment was pushed, so the count call, new MediaPlayers and a
     * fresh random question all repeat then.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.l1com_time_game_fragment_layout, container, false);

        // Every listener captures this object and reads the flag again on each tap, so a change to
        // "soundPrefs" takes effect mid-question; a missing key counts as sound on.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        ((AllComTimeGameActivity)getActivity()).allComTimeGamesetFragmentCount();

        l1mcqFirstImageView = view.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1comTimeGameForthImageView);

        correctSound = MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound = MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);


        l1mcqFirstLayout = view.findViewById(R.id.l1comTimeGameFirstLayout);

        // Option 1. The other three listeners follow the same flow and differ only in the position
        // they compare and the layout they color.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // randomLoader is read when the tap happens, not when the listener is built, so it
                // reflects the question chosen later in onCreateView.
                if(randomLoader == 1) {

                    if(soundPrefs.getBoolean("soundPrefs",true)){ correctSound.start(); }

                    // Locks every option before the delay. Otherwise a second tap during that
                    // second could post another transition, pushing AllComTimeGameFrag14 twice, or
                    // reach a wrong option's call to allComTimeGamesubtrastFiveSec.
                    l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);
                    // A plain color replaces the drawable the setup gave this layout, and it stays
                    // until the fragment is replaced.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));


                    // This runs 1000 ms later, after the green highlight has been visible. When
                    // isTimeUp() reports true, nothing happens and this fragment stays.
                    // Otherwise the next question fragment replaces it.
                    transitionHandler.postDelayed(new Runnable() {

                        @Override
                        public void run() {

                            // isTimeUp() is checked when the delay ends, not at tap time. If time
                            // runs out during that second, the right answer does not advance the
                            // game.
                            if ( ((AllComTimeGameActivity)getActivity()).isTimeUp() ) {}

                            else {
                                // The swing sound starts just before the replace tears this view
                                // down. onDestroyView waits 1500 ms before releasing this player
                                // so the sound can play out.
                                if(soundPrefs.getBoolean("soundPrefs",true)){ nextsound.start(); }
                                AllComTimeGameFrag14 allComTimeGameFrag14 = new AllComTimeGameFrag14();
                                // Animations are given as enter, exit, pop-enter and pop-exit.
                                // addToBackStack(null) makes Back return here, which rebuilds the
                                // view with a new question. commitAllowingStateLoss lets the
                                // delayed commit go through even if the activity has already saved
                                // its state, where commit() would throw; the transaction may then
                                // be lost on restore.
                                getActivity().getFragmentManager().beginTransaction()
                                  .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, allComTimeGameFrag14).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                  .addToBackStack(null).commitAllowingStateLoss();
                            }

                        }
                    }, 1000);

                }

                else {
                    if(soundPrefs.getBoolean("soundPrefs",true)){ wrongSound.start(); }

                    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();
                    // Red replaces only this option's background drawable; the other options keep
                    // the backgrounds from the setup.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only the tapped option is locked, so the player can keep guessing among the
                    // others. Because it is locked, the same wrong option calls
                    // allComTimeGamesubtrastFiveSec at most once per question.
                    l1mcqFirstLayout.setEnabled(false);

                }

            }

        });


        l1mcqSecondLayout = view.findViewById(R.id.l1comTimeGameSecondLayout);

        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: case 6 of the setup sets randomLoader to 2 and puts the connection_box1
                // drawable here, so a tap on this layout takes this branch.
                if(randomLoader == 2) {

                    if(soundPrefs.getBoolean("soundPrefs",true)){ correctSound.start(); }

                    l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));


                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if ( ((AllComTimeGameActivity)getActivity()).isTimeUp() ) {}

                            else {

                                if(soundPrefs.getBoolean("soundPrefs",true)){ nextsound.start(); }
                                AllComTimeGameFrag14 allComTimeGameFrag14 = new AllComTimeGameFrag14();
                                getActivity().getFragmentManager().beginTransaction()
                                   .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, allComTimeGameFrag14).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                   .addToBackStack(null).commitAllowingStateLoss();
                            }

                        }
                    }, 1000);


                }

                else {

                    if(soundPrefs.getBoolean("soundPrefs",true)){ wrongSound.start(); }

                    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                }

            }
        });


        l1mcqThirdLayout = view.findViewById(R.id.l1comTimeGameThirdLayout);

        // Option 3. Example: case 7 sets randomLoader to 3, so a tap here counts as right, while a
        // tap on any other option goes to that option's wrong-answer branch.
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(randomLoader == 3) {

                    if(soundPrefs.getBoolean("soundPrefs",true)){ correctSound.start(); }

                    l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if ( ((AllComTimeGameActivity)getActivity()).isTimeUp() ) {}

                            else {

                                if(soundPrefs.getBoolean("soundPrefs",true)){ nextsound.start(); }
                                AllComTimeGameFrag14 allComTimeGameFrag14 = new AllComTimeGameFrag14();
                                getActivity().getFragmentManager().beginTransaction()
                                   .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, allComTimeGameFrag14).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                   .addToBackStack(null).commitAllowingStateLoss();
                            }

                        }
                    }, 1000);

                }

                else {

                    if(soundPrefs.getBoolean("soundPrefs",true)){ wrongSound.start(); }

                    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                }

            }
        });


        l1mcqForthLayout = view.findViewById(R.id.l1comTimeGameForthLayout);

        // Option 4, the right answer for cases 4, 8, 12 and 16 of the setup.
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(randomLoader == 4) {

                    if(soundPrefs.getBoolean("soundPrefs",true)){ correctSound.start(); }

                    l1mcqFirstLayout.setEnabled(false);l1mcqSecondLayout.setEnabled(false);l1mcqThirdLayout.setEnabled(false);l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if ( ((AllComTimeGameActivity)getActivity()).isTimeUp() ) {}

                                else {

                                if(soundPrefs.getBoolean("soundPrefs",true)){ nextsound.start(); }
                                AllComTimeGameFrag14 allComTimeGameFrag14 = new AllComTimeGameFrag14();
                                getActivity().getFragmentManager().beginTransaction()
                                  .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, allComTimeGameFrag14).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                  .addToBackStack(null).commitAllowingStateLoss();
                                }

                        }
                    }, 1000);

                }

                else {
                    if(soundPrefs.getBoolean("soundPrefs",true)){ wrongSound.start(); }

                    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                }


            }
        });


        // Called last because the setup writes to every image view and layout field; run before
        // the findViewById lines, it would find those fields still null.
        allComTimeGameChoseRandomImageToLaod13();

        return view;
    }


    /**
     * Picks one of sixteen fixed question setups and applies it. Each setup puts four drawables
     * into the image views, sends a string resource to the host, sets randomLoader and gives each
     * layout correct_answer_background or wrong_answer_background. The correct position cycles
     * through the cases, so case n gives randomLoader (n - 1) % 4 + 1; for example, case 7 gives 3
     * and case 12 gives 4. Taps are judged only by randomLoader, so a case's backgrounds and its
     * randomLoader must be changed together.
     */
    public void allComTimeGameChoseRandomImageToLaod13(){

        // A new Random on each call; each view creation draws once.
        Random random = new Random();

        // nextInt(16) yields 0 to 15, so the result is 1 to 16 and always lands on one of the
        // cases below.
        int randomImageLoader = random.nextInt(16)+1;

        switch (randomImageLoader){

            // Cases 1, 5, 9 and 13 all use the same four drawables in different orders, with
            // randomLoader 1. Cases for positions 2 and 3 follow the same scheme, and cases 4, 8
            // and 12 share one set for position 4.
            case 1:
                 randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.crimping_tool2);
                l1mcqSecondImageView.setImageResource(R.drawable.sawzall1);
                l1mcqThirdImageView.setImageResource(R.drawable.flat_blade_screw_driver_subby);
                l1mcqForthImageView.setImageResource(R.drawable.connector2);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName( getResources().getString(R.string.crimping_tool) );


                // Only the correct position gets correct_answer_background. A later tap overwrites
                // the tapped layout's background with a plain color.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);

                break;

            case 2:

                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.connection_box1);
                l1mcqSecondImageView.setImageResource(R.drawable.double_gange_switch1);
                l1mcqThirdImageView.setImageResource(R.drawable.single_gang_switch);
                l1mcqForthImageView.setImageResource(R.drawable.wall_sucket1);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName( getResources().getString(R.string.double_gang_switch) );


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;

            case 3:

                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.capacitor2);
                l1mcqSecondImageView.setImageResource(R.drawable.analog_energy_meter);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_wattmeter1);
                l1mcqForthImageView.setImageResource(R.drawable.digital_energy_meter1);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName( getResources().getString(R.string.watt_meter) );


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;

            case 4:

                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.cartriagde_fuse3);
                l1mcqSecondImageView.setImageResource(R.drawable.circuit_breaker2);
                l1mcqThirdImageView.setImageResource(R.drawable.rewirable_fuse4);
                l1mcqForthImageView.setImageResource(R.drawable.timer1);


                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName( getResources().getString(R.string.timer_ok) );


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);


                break;


            case 5:

                // randomLoader is 1 again: this case swaps the first two images of case 1, so the
                // sawzall1 drawable, matching the sawzall_ok string, now sits at position 1.
                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.sawzall1);
                l1mcqSecondImageView.setImageResource(R.drawable.crimping_tool2);
                l1mcqThirdImageView.setImageResource(R.drawable.flat_blade_screw_driver_subby);
                l1mcqForthImageView.setImageResource(R.drawable.connector2);


                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName( getResources().getString(R.string.sawzall_ok) );


                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;


            case 6:

                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.double_gange_switch1);
                l1mcqSecondImageView.setImageResource(R.drawable.connection_box1);
                l1mcqThirdImageView.setImageResource(R.drawable.single_gang_switch);
                l1mcqForthImageView.setImageResource(R.drawable.wall_sucket1);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName( getResources().getString(R.string.connection_box) );


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;

            case 7:

                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.capacitor2);
                l1mcqSecondImageView.setImageResource(R.drawable.analog_energy_meter);
                l1mcqThirdImageView.setImageResource(R.drawable.digital_energy_meter1);
                l1mcqForthImageView.setImageResource(R.drawable.analog_wattmeter1);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName( getResources().getString(R.string.digital_energy_meter) );


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;

            case 8:

                // Reverses positions 3 and 4 from case 4, so the rewirable_fuse4 drawable is at
                // position 4, the correct one.
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.cartriagde_fuse3);
                l1mcqSecondImageView.setImageResource(R.drawable.circuit_breaker2);
                l1mcqThirdImageView.setImageResource(R.drawable.timer1);
                l1mcqForthImageView.setImageResource(R.drawable.rewirable_fuse4);


                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName( getResources().getString(R.string.rewireable_fuse) );


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);


                break;

            case 9:

                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.flat_blade_screw_driver_subby);
                l1mcqSecondImageView.setImageResource(R.drawable.crimping_tool2);
                l1mcqThirdImageView.setImageResource(R.drawable.sawzall1);
                l1mcqForthImageView.setImageResource(R.drawable.connector2);


                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName( getResources().getString(R.string.flat_blade_screw_driver_subby) );


                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;

            case 10:

                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.double_gange_switch1);
                l1mcqSecondImageView.setImageResource(R.drawable.single_gang_switch);
                l1mcqThirdImageView.setImageResource(R.drawable.connection_box1);
                l1mcqForthImageView.setImageResource(R.drawable.wall_sucket1);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName( getResources().getString(R.string.single_gang_switch) );


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;

            case 11:
                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.capacitor2);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_energy_meter1);
                l1mcqThirdImageView.setImageResource(R.drawable.analog_energy_meter);
                l1mcqForthImageView.setImageResource(R.drawable.analog_wattmeter1);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName( getResources().getString(R.string.analog_energy_meter) );


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;

            case 12:

                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.cartriagde_fuse3);
                l1mcqSecondImageView.setImageResource(R.drawable.rewirable_fuse4);
                l1mcqThirdImageView.setImageResource(R.drawable.timer1);
                l1mcqForthImageView.setImageResource(R.drawable.circuit_breaker2);


                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName( getResources().getString(R.string.circuit_breaker) );


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);


                break;

            case 13:

                randomLoader = 1;

                l1mcqFirstImageView.setImageResource(R.drawable.connector2);
                l1mcqSecondImageView.setImageResource(R.drawable.crimping_tool2);
                l1mcqThirdImageView.setImageResource(R.drawable.sawzall1);
                l1mcqForthImageView.setImageResource(R.drawable.flat_blade_screw_driver_subby);


                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName( getResources().getString(R.string.connector_ok) );


                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;

            case 14:

                randomLoader = 2;

                l1mcqFirstImageView.setImageResource(R.drawable.double_gange_switch1);
                l1mcqSecondImageView.setImageResource(R.drawable.wall_sucket1);
                l1mcqThirdImageView.setImageResource(R.drawable.connection_box1);
                l1mcqForthImageView.setImageResource(R.drawable.single_gang_switch);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName( getResources().getString(R.string.wall_socket) );


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;

            case 15:

                randomLoader = 3;

                l1mcqFirstImageView.setImageResource(R.drawable.analog_energy_meter);
                l1mcqSecondImageView.setImageResource(R.drawable.digital_energy_meter1);
                l1mcqThirdImageView.setImageResource(R.drawable.capacitor2);
                l1mcqForthImageView.setImageResource(R.drawable.analog_wattmeter1);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName( getResources().getString(R.string.capacitor_ok) );


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);


                break;

            case 16:

                // The last case has randomLoader 4, and the cartriagde_fuse3 drawable, matching
                // the cartridge_fuse string, sits at position 4.
                randomLoader = 4;

                l1mcqFirstImageView.setImageResource(R.drawable.circuit_breaker);
                l1mcqSecondImageView.setImageResource(R.drawable.rewirable_fuse4);
                l1mcqThirdImageView.setImageResource(R.drawable.timer1);
                l1mcqForthImageView.setImageResource(R.drawable.cartriagde_fuse3);

                ((AllComTimeGameActivity)getActivity()).allComTimeGamesetComponentName( getResources().getString(R.string.cartridge_fuse) );


                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);


                break;



        }

    }

    /**
     * Runs when the view is torn down, including when the delayed replace swaps in
     * AllComTimeGameFrag14. The players are recreated in the next onCreateView, so releasing them
     * here ties their lifetime to the view's.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any one-second transition still waiting, so it cannot call getActivity() and run a
        // fragment replace after this view is gone. The null token removes every callback and
        // message on this handler.
        transitionHandler.removeCallbacksAndMessages(null);

        // Released at once, which cuts off a right or wrong sound still playing when the view goes
        // away.
        correctSound.release();
        wrongSound.release();
        // The local copy pins the player that belongs to this view. If onCreateView runs again
        // within 1.5 s, for example on a quick Back, the field already holds the new player, and
        // releasing the field instead would release that one.
        final MediaPlayer oldNextSound = nextsound;
        // A separate Handler, so the removeCallbacksAndMessages call above and any later cancel on
        // transitionHandler leave this release post alone; the 1500 ms gives the swing sound,
        // started just before the replace, time to play.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);


    }


}
