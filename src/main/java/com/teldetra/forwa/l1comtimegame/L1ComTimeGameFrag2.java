/*
 * Runs one round of a timed picture quiz. The round hands a component name to
 * L1ComTimeGameActivity and shows four images in tappable rows, one of which is right.
 * onCreateView inflates the layout, gives all four rows near-identical click handlers, then calls
 * choseRandomImageToLaod2, which sets the images and the randomLoader slot that every handler
 * checks. A wrong tap plays a sound, calls the activity's l1ComTimeGamesubtrastFiveSec and locks
 * only that row. A right tap locks all rows and, one second later, replaces this fragment with
 * L1ComTimeGameFrag3 unless the activity reports time is up. onDestroyView cancels that pending
 * move and releases the sound players.
 */
package com.teldetra.forwa.l1comtimegame;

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
 * Relies on its host being L1ComTimeGameActivity: every call into the game goes through a cast of
 * getActivity(), so hosting it in another activity would throw ClassCastException on the first
 * such call.
 */
public class L1ComTimeGameFrag2 extends Fragment{

    /**
     * The four tappable answer rows, matched to slots 1 to 4. Each handler can disable and recolor
     * all of them, so the four fields must all be assigned before the first tap arrives.
     */
    private LinearLayout l1mcqFirstLayout, l1mcqSecondLayout, l1mcqThirdLayout, l1mcqForthLayout;
    /**
     * The four answer pictures, in the same slot order as the rows above. Only
     * choseRandomImageToLaod2 sets their images.
     */
    private ImageView l1mcqFirstImageView, l1mcqSecondImageView, l1mcqThirdImageView, l1mcqForthImageView;

    /**
     * Slot number (1 to 4) of the correct row for the current arrangement. It is 0 until
     * choseRandomImageToLaod2 runs, and that method runs before onCreateView returns, so a tap
     * always sees a real slot.
     */
    private int randomLoader;
    /**
     * Created fresh in every onCreateView and released in onDestroyView, so each view lifetime
     * owns its own three players.
     */
    private MediaPlayer correctSound, wrongSound, nextsound;
    /**
     * Carries only the one-second delayed move to the next question. Because it is a field,
     * onDestroyView can cancel every pending move at once with removeCallbacksAndMessages(null).
     */
    private final Handler transitionHandler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.l1com_time_game_fragment_layout, container, false);

        // Kept as a local and read again on every tap and every delayed move, so a change to the
        // "soundPrefs" flag takes effect without rebuilding the view. A missing key counts as
        // sound on.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        //counting a fragment
        ((L1ComTimeGameActivity) getActivity()).l1ComTimeGamesetFragmentCount();

        // The image views have to be found before choseRandomImageToLaod2 runs at the end of this
        // method, since that method sets an image on each of them.
        l1mcqFirstImageView = view.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView = view.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView = view.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView = view.findViewById(R.id.l1comTimeGameForthImageView);

        // The correct and wrong sounds are played from the click handlers. nextsound is played
        // from the delayed move, just before this fragment is replaced.
        correctSound = MediaPlayer.create(getActivity(), R.raw.correct2);
        wrongSound =  MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound = MediaPlayer.create(getActivity(),R.raw.swing4);

        //First Layout
        l1mcqFirstLayout = view.findViewById(R.id.l1comTimeGameFirstLayout);
        // This handler also disables the second to fourth rows, which are assigned further down.
        // That works only because taps are delivered after onCreateView has returned, by which
        // point all four fields are set.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Right when the shuffled answer sits in slot 1. For example, case 9 of
                // choseRandomImageToLaod2 sets randomLoader to 1, so only this row takes the
                // success branch.
                if(randomLoader == 1){
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    // All four rows are locked, so further taps during the one-second wait can
                    // neither cost time nor queue a second move to L1ComTimeGameFrag3.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // A plain color replaces the drawable background that choseRandomImageToLaod2
                    // set on this row.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // The 1000 ms delay leaves the green row and the correct sound in view before
                    // the screen changes. The delayed run is cancelled if the view is destroyed
                    // first.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The next question is pushed only while isTimeUp() returns
                            // false. Otherwise this screen stays up with every option disabled.
                            if(!((L1ComTimeGameActivity)getActivity()).isTimeUp()) {
                                if(soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }
                                L1ComTimeGameFrag3 l1ComTimeGameFrag3 = new L1ComTimeGameFrag3();
                                // addToBackStack lets Back return to this fragment, which rebuilds
                                // its view with a new question. commitAllowingStateLoss is used
                                // because this runs a second after the tap, possibly after the
                                // activity has saved its state, when a plain commit would throw
                                // IllegalStateException.
                                getActivity().getFragmentManager()
                                        .beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, l1ComTimeGameFrag3)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    }, 1000);
                }else{
                    // The wrong branch leaves the other rows enabled, so the player can keep
                    // guessing at a cost each time.
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    //subtracting five sec for wrong selection
                    ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesubtrastFiveSec();
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only this row is locked, so the same wrong choice cannot be tapped again and
                    // charged twice.
                    l1mcqFirstLayout.setEnabled(false);
                }
            }
        });
        //Second layout
        l1mcqSecondLayout = view.findViewById(R.id.l1comTimeGameSecondLayout);
        // Same flow as the first row, except this row is the one turned green or red and it tests
        // slot 2.
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, cases 2, 6, 10 and 14 of choseRandomImageToLaod2 all set
                // randomLoader to 2, so this is the success branch for those four arrangements.
                if(randomLoader == 2){
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // Disabling all four rows above keeps this from being posted more than once
                    // per question.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(!((L1ComTimeGameActivity)getActivity()).isTimeUp()) {
                                if(soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }
                                L1ComTimeGameFrag3 l1ComTimeGameFrag3 = new L1ComTimeGameFrag3();
                                getActivity().getFragmentManager()
                                        .beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, l1ComTimeGameFrag3)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    }, 1000);
                }else{
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    //subtracting five sec for wrong selection
                    ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesubtrastFiveSec();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Locking this single row keeps a second tap on it from calling
                    // l1ComTimeGamesubtrastFiveSec again.
                    l1mcqSecondLayout.setEnabled(false);
                }
            }
        });
        //Third layout
        l1mcqThirdLayout = view.findViewById(R.id.l1comTimeGameThirdLayout);
        // Same flow as the first row, except this row is the one turned green or red and it tests
        // slot 3.
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Success for cases 3, 7, 11 and 15, the arrangements that set randomLoader to 3.
                if(randomLoader == 3){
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
                            if(!((L1ComTimeGameActivity)getActivity()).isTimeUp()) {
                                if(soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }
                                L1ComTimeGameFrag3 l1ComTimeGameFrag3 = new L1ComTimeGameFrag3();
                                // Replaces whatever sits in level1comTimeGameFragmentContainer
                                // with a new L1ComTimeGameFrag3 and keeps this transaction on the
                                // back stack.
                                getActivity().getFragmentManager()
                                        .beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, l1ComTimeGameFrag3)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    }, 1000);
                }else{
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    //subtracting five sec for wrong selection
                    ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesubtrastFiveSec();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // Only this row is locked. The other three stay tappable until the right one
                    // is found.
                    l1mcqThirdLayout.setEnabled(false);
                }
            }
        });
        //Forth Layout
        l1mcqForthLayout = view.findViewById(R.id.l1comTimeGameForthLayout);
        // Same flow as the first row, except this row is the one turned green or red and it tests
        // slot 4.
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Success for cases 4, 8, 12 and 16, the arrangements that set randomLoader to 4.
                if(randomLoader == 4){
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
                            // Read when the delay ends rather than at tap time, so time running
                            // out during the one-second wait still stops the move.
                            if(!((L1ComTimeGameActivity)getActivity()).isTimeUp()) {
                                if(soundPrefs.getBoolean("soundPrefs", true)) {
                                    nextsound.start();
                                }
                                L1ComTimeGameFrag3 l1ComTimeGameFrag3 = new L1ComTimeGameFrag3();
                                getActivity().getFragmentManager()
                                        .beginTransaction()
                                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                                        .replace(R.id.level1comTimeGameFragmentContainer, l1ComTimeGameFrag3)
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        }
                    }, 1000);
                }else{
                    if(soundPrefs.getBoolean("soundPrefs", true)) {
                        wrongSound.start();
                    }
                    //subtracting five sec for wrong selection
                    ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesubtrastFiveSec();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    // This row is disabled while the others stay enabled, so the player can go on
                    // guessing.
                    l1mcqForthLayout.setEnabled(false);
                }
            }
        });

        // Has to run after all four rows are found, because each case calls setBackgroundResource
        // on every row. Called any earlier, it would hit null fields.
        choseRandomImageToLaod2();

        return view;
    }

    /**
     * Picks one of 16 fixed arrangements. In each case randomLoader equals (randomNumber - 1) % 4 + 1,
     * for example 7 gives 3 and 16 gives 4, so each slot is correct in exactly 4 of the 16 cases.
     * Cases that share a randomLoader draw from one group of four images, and each image of that
     * group is the answer exactly once.
     */
    public void choseRandomImageToLaod2(){
        // A new Random on each call. Every pick is drawn on its own, so two screens in a row can
        // show the same arrangement.
        Random r = new Random();
        // nextInt(16) gives 0 to 15, so randomNumber runs from 1 to 16 and hits one case each time.
        // There is no default case, so raising the bound without adding cases would leave
        // randomLoader at its old value and the images as they were.
        int randomNumber = r.nextInt(16) + 1;

        // Each case keeps the answer in two places that must agree: randomLoader, and the one row
        // given correct_answer_background. Each case also passes a component name to the activity,
        // and the string has to name the picture placed in that slot.
        switch (randomNumber){
            case 1 :
                // With randomLoader 1, the first row is the only success branch, and the first row
                // is also the one given correct_answer_background below.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.transfomer_coil1);
                l1mcqSecondImageView.setImageResource(R.drawable.inductor2);
                l1mcqThirdImageView.setImageResource(R.drawable.cartriadge_fuse2);
                l1mcqForthImageView.setImageResource(R.drawable.socket1);
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.transformer_coil));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                // Without the break, control would fall into case 2 and overwrite randomLoader,
                // the images and the component name with that case's values.
                break;
            case 2 :
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.electric_tester);
                l1mcqSecondImageView.setImageResource(R.drawable.side_cutter);
                l1mcqThirdImageView.setImageResource(R.drawable.razo_knife2);
                l1mcqForthImageView.setImageResource(R.drawable.flat_blade_screw_driver1);
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.side_cutter));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 3 :
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.lamp_holder3);
                l1mcqSecondImageView.setImageResource(R.drawable.energy_meter);
                l1mcqThirdImageView.setImageResource(R.drawable.distributor2);
                l1mcqForthImageView.setImageResource(R.drawable.connector3);
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.distributor_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 4 :
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.wire_stripper2);
                l1mcqSecondImageView.setImageResource(R.drawable.rewirable_fuse1);
                l1mcqThirdImageView.setImageResource(R.drawable.crimping_tool3);
                l1mcqForthImageView.setImageResource(R.drawable.long_nose_pliers);
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.needle_nose_pliers));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 5 :
                // Same four pictures as case 1 with the first two swapped, so slot 1 now holds the
                // inductor image, and the inductor string is sent.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.inductor2);
                l1mcqSecondImageView.setImageResource(R.drawable.transfomer_coil1);
                l1mcqThirdImageView.setImageResource(R.drawable.cartriadge_fuse2);
                l1mcqForthImageView.setImageResource(R.drawable.socket1);
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.inductor_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 6 :
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.side_cutter);
                l1mcqSecondImageView.setImageResource(R.drawable.electric_tester);
                l1mcqThirdImageView.setImageResource(R.drawable.razo_knife2);
                l1mcqForthImageView.setImageResource(R.drawable.flat_blade_screw_driver1);
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.electric_tester));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 7 :
                // Case 3 with slots 3 and 4 swapped: slot 3 now holds the connector image, and it
                // is the answer.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.lamp_holder3);
                l1mcqSecondImageView.setImageResource(R.drawable.energy_meter);
                l1mcqThirdImageView.setImageResource(R.drawable.connector3);
                l1mcqForthImageView.setImageResource(R.drawable.distributor2);
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.connector_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 8 :
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.wire_stripper2);
                l1mcqSecondImageView.setImageResource(R.drawable.rewirable_fuse1);
                l1mcqThirdImageView.setImageResource(R.drawable.long_nose_pliers);
                l1mcqForthImageView.setImageResource(R.drawable.crimping_tool3);
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.crimping_tool));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 9 :
                // Slot 1 holds the cartridge fuse image here. It is the third picture of the
                // randomLoader 1 group to be the answer.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.cartriadge_fuse2);
                l1mcqSecondImageView.setImageResource(R.drawable.transfomer_coil1);
                l1mcqThirdImageView.setImageResource(R.drawable.inductor2);
                l1mcqForthImageView.setImageResource(R.drawable.socket1);
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.cartridge_fuse));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 10 :
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.side_cutter);
                l1mcqSecondImageView.setImageResource(R.drawable.razo_knife2);
                l1mcqThirdImageView.setImageResource(R.drawable.electric_tester);
                l1mcqForthImageView.setImageResource(R.drawable.flat_blade_screw_driver1);
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.razo_knife));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 11 :
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.lamp_holder3);
                l1mcqSecondImageView.setImageResource(R.drawable.connector3);
                l1mcqThirdImageView.setImageResource(R.drawable.energy_meter);
                l1mcqForthImageView.setImageResource(R.drawable.distributor2);
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.energy_meter));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12 :
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.wire_stripper2);
                l1mcqSecondImageView.setImageResource(R.drawable.crimping_tool3);
                l1mcqThirdImageView.setImageResource(R.drawable.long_nose_pliers);
                l1mcqForthImageView.setImageResource(R.drawable.rewirable_fuse1);
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.rewireable_fuse));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 13 :
                // Last arrangement of the randomLoader 1 group: the socket image moves into slot 1
                // and the wall socket string is sent.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.socket1);
                l1mcqSecondImageView.setImageResource(R.drawable.transfomer_coil1);
                l1mcqThirdImageView.setImageResource(R.drawable.inductor2);
                l1mcqForthImageView.setImageResource(R.drawable.cartriadge_fuse2);
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.wall_socket));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14 :
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.side_cutter);
                l1mcqSecondImageView.setImageResource(R.drawable.flat_blade_screw_driver1);
                l1mcqThirdImageView.setImageResource(R.drawable.electric_tester);
                l1mcqForthImageView.setImageResource(R.drawable.razo_knife2);
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.flat_blade_screw_driver));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15 :
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.energy_meter);
                l1mcqSecondImageView.setImageResource(R.drawable.connector3);
                l1mcqThirdImageView.setImageResource(R.drawable.lamp_holder3);
                l1mcqForthImageView.setImageResource(R.drawable.distributor2);
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.bulb_holder));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 16 :
                // Case 16 puts the wire stripper image into slot 4, the last member of the
                // randomLoader 4 group to take that slot.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.rewirable_fuse1);
                l1mcqSecondImageView.setImageResource(R.drawable.crimping_tool3);
                l1mcqThirdImageView.setImageResource(R.drawable.long_nose_pliers);
                l1mcqForthImageView.setImageResource(R.drawable.wire_stripper2);
                ((L1ComTimeGameActivity)getActivity()).l1ComTimeGamesetComponentName(getResources().getString(R.string.wire_stripper));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }

    /**
     * Paired with onCreateView, which creates the three players again whenever the view is
     * rebuilt.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any delayed move still waiting, so a tap made just before the view goes away
        // cannot push L1ComTimeGameFrag3 from a fragment whose view is already destroyed.
        transitionHandler.removeCallbacksAndMessages(null);
        correctSound.release();
        wrongSound.release();
        // nextsound is started right before the replace that tears this view down, so releasing it
        // at once could cut it short. The current player is captured in a final local because a
        // back-stack return runs onCreateView again and reassigns the field before the delayed
        // release fires.
        final MediaPlayer oldNextSound = nextsound;
        // A new Handler, not transitionHandler, so this release is not dropped by
        // removeCallbacksAndMessages in a later onDestroyView. The 1500 ms delay gives the started
        // sound time to play before release.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                oldNextSound.release();
            }
        }, 1500);
    }
}
