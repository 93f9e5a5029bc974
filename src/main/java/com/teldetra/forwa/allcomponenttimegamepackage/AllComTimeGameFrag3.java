/*
 * Shows one timed multiple-choice question: four tappable tiles, each showing a component image,
 * with exactly one correct. onCreateView binds the tiles, creates three sound players and gives
 * each tile a click listener. It then calls allComTimeGameChoseRandomImageToLaod3, which picks one
 * of sixteen fixed layouts, sets randomLoader to the correct position and sends that question's
 * string to the host activity. A correct tap locks every tile and, one second later, replaces this
 * fragment with AllComTimeGameFrag4 unless the activity reports time is up; a wrong tap costs time
 * through the activity and locks only that tile. onDestroyView cancels the pending transition and
 * releases the players.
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
 * Extends the platform android.app.Fragment, not the androidx one, which is why transactions go
 * through getActivity().getFragmentManager().
 */
public class AllComTimeGameFrag3 extends Fragment {
    /**
     * The four tap targets. Their position in the names (First, Second, Third, Forth) is the value
     * 1 to 4 that randomLoader is compared against in each listener.
     */
    private LinearLayout l1mcqFirstLayout;
    private LinearLayout l1mcqSecondLayout;
    private LinearLayout l1mcqThirdLayout;
    private LinearLayout l1mcqForthLayout;

    /**
     * Image slots for the four positions, filled only by allComTimeGameChoseRandomImageToLaod3.
     */
    private ImageView l1mcqFirstImageView;
    private ImageView l1mcqSecondImageView;
    private ImageView l1mcqThirdImageView;
    private ImageView l1mcqForthImageView;

    // Position (1-4) of the layout holding the correct answer
    private int randomLoader;

    /**
     * Created in onCreateView and released in onDestroyView, so each new view gets three new
     * players. correctSound and wrongSound are released at once; nextsound is released after a
     * delay.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    private MediaPlayer nextsound;
    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that
     * constructs the fragment. Keeping the transition runnables on this one handler lets
     * onDestroyView cancel all of them with a single call.
     */
    private final Handler transitionHandler = new Handler();



    /**
     * Runs every time the fragment's view is created, including when it comes back from the back
     * stack. Each run repeats the activity count call, creates new players and draws a new
     * question.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. The casts to AllComTimeGameActivity in this method and the listeners
        // throw ClassCastException under any other host. Right after reading preferences, the
        // activity's fragment count method is called once per view creation.
        View rootView = inflater.inflate(R.layout.l1com_time_game_fragment_layout, container, false);
        // MODE_PRIVATE. The "soundPrefs" flag defaults to true, so sounds play
        // unless false has been stored. The flag is read at each play rather than once, so a
        // change takes effect within the current question.
        final SharedPreferences soundPrefs= getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        ((AllComTimeGameActivity)getActivity()).allComTimeGamesetFragmentCount();
        l1mcqFirstImageView=rootView.findViewById(R.id.l1comTimeGameFirstImageView);
        l1mcqSecondImageView=rootView.findViewById(R.id.l1comTimeGameSecondImageView);
        l1mcqThirdImageView=rootView.findViewById(R.id.l1comTimeGameThirdImageView);
        l1mcqForthImageView=rootView.findViewById(R.id.l1comTimeGameForthImageView);

        // The three players are created up front so a tap only has to call start. The listeners
        // below capture the fields, not local copies.
        correctSound=MediaPlayer.create(getActivity(),R.raw.correct2);
        wrongSound=MediaPlayer.create(getActivity(),R.raw.wrong);
        nextsound=MediaPlayer.create(getActivity(),R.raw.swing4);

        l1mcqFirstLayout=rootView.findViewById(R.id.l1comTimeGameFirstLayout);
        // randomLoader is still unset when the listeners are attached. It is read only when a tap
        // happens, after the view has been returned and the chooser has run.
        l1mcqFirstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct branch for tile 1. Each of the four listeners has the same shape and
                // differs only in the number compared and the tile that is coloured.
                if(randomLoader==1){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    // All four tiles are disabled before the delayed transition is posted. This
                    // stops further taps during that second from posting a second transition or
                    // subtracting time after the answer is found.
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // A flat colour replaces the correct_answer_background drawable that the
                    // chooser set, marking the tapped tile as right.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.green));
                    // The delayed runnable goes through transitionHandler, and onDestroyView
                    // removes it, so it does not run if the view is destroyed within that second.
                    // The one-second delay keeps the green tile and the correct sound on screen
                    // before the replace. The next-screen sound then starts in the same step as
                    // the transaction.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The move to AllComTimeGameFrag4 happens only while isTimeUp()
                            // is false. When it returns true, the tiles stay disabled and this
                            // fragment stays on screen. The check runs when the delay ends, so the
                            // value at that moment decides, not the value at the tap.
                            if(!((AllComTimeGameActivity)getActivity()).isTimeUp()) {
                                if(soundPrefs.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                Fragment allComTimeGameFrag4 = new AllComTimeGameFrag4();
                                // The transaction runs from a delayed callback, possibly after the
                                // activity has saved its state. commitAllowingStateLoss does not
                                // throw in that case, though the replace can be lost if that state
                                // is later restored. addToBackStack(null) lets Back pop to this
                                // fragment, using right_in and right_out as the pop animations.
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer, allComTimeGameFrag4).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }else {
                    // Wrong branch: each wrong tap plays the sound and calls the activity's time
                    // penalty once. Only this tile is disabled, so it cannot be penalised twice
                    // while the other three stay tappable. For example, two wrong tiles tapped
                    // before the right one means two penalty calls.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();
                    // Red replaces wrong_answer_background on this tile only; the other tiles keep
                    // their drawables.
                    l1mcqFirstLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqFirstLayout.setEnabled(false);
                }
            }
        });

        // Same pattern as tile 1, with 2 as the correct value.
        l1mcqSecondLayout=rootView.findViewById(R.id.l1comTimeGameSecondLayout);
        l1mcqSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Matches when the chooser drew case 2, 6, 10 or 14.
                if(randomLoader==2){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    // Green marks this tile. The three other tiles keep whatever they had,
                    // including red from earlier wrong taps.
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // Posted on the shared transitionHandler so onDestroyView can cancel it, like
                    // the first tile's runnable.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Same time-up check at the end of the delay as for tile 1; when it
                            // fails, the screen stays with every tile disabled.
                            if(!((AllComTimeGameActivity)getActivity()).isTimeUp()) {
                                if(soundPrefs.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                Fragment allComTimeGameFrag4 = new AllComTimeGameFrag4();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer, allComTimeGameFrag4).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }else {
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();
                    l1mcqSecondLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqSecondLayout.setEnabled(false);
                }
            }
        });

        // Same pattern, with 3 as the correct value.
        l1mcqThirdLayout=rootView.findViewById(R.id.l1comTimeGameThirdLayout);
        l1mcqThirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Matches when the chooser drew case 3, 7, 11 or 15.
                if(randomLoader==3){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // Cancelled by onDestroyView along with any other pending transition.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(!((AllComTimeGameActivity)getActivity()).isTimeUp()) {
                                if(soundPrefs.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                Fragment allComTimeGameFrag4 = new AllComTimeGameFrag4();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer, allComTimeGameFrag4).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }else {
                    // Tile 3 wrong-tap path, identical to the others apart from the tile it
                    // touches.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();
                    l1mcqThirdLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqThirdLayout.setEnabled(false);
                }
            }
        });

        // Same pattern, with 4 as the correct value.
        l1mcqForthLayout=rootView.findViewById(R.id.l1comTimeGameForthLayout);
        l1mcqForthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Matches when the chooser drew case 4, 8, 12 or 16.
                if(randomLoader==4){
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        correctSound.start();
                    }
                    l1mcqFirstLayout.setEnabled(false);
                    l1mcqSecondLayout.setEnabled(false);
                    l1mcqThirdLayout.setEnabled(false);
                    l1mcqForthLayout.setEnabled(false);
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.green));

                    // Posted on transitionHandler, like the other three tiles' transitions.
                    transitionHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(!((AllComTimeGameActivity)getActivity()).isTimeUp()) {
                                if(soundPrefs.getBoolean("soundPrefs",true)){
                                    nextsound.start();
                                }
                                Fragment allComTimeGameFrag4 = new AllComTimeGameFrag4();
                                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out).replace(R.id.level1comTimeGameFragmentContainer, allComTimeGameFrag4).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    },1000);
                }else {
                    // Tile 4 wrong-tap path; each wrong tap adds one penalty call.
                    if(soundPrefs.getBoolean("soundPrefs",true)){
                        wrongSound.start();
                    }
                    ((AllComTimeGameActivity)getActivity()).allComTimeGamesubtrastFiveSec();
                    l1mcqForthLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    l1mcqForthLayout.setEnabled(false);
                }
            }
        });


        // Runs last because every case writes to all four image views and all four layouts, which
        // are assigned above.
        allComTimeGameChoseRandomImageToLaod3();
        return rootView;

    }

    /**
     * Sets the whole question in one step. Each case assigns randomLoader, the four images, the
     * answer string sent to the activity and the four backgrounds, and these must stay in step.
     * randomLoader follows the case number in a cycle: cases 1, 5, 9 and 13 give 1; cases 2, 6, 10
     * and 14 give 2; and so on. Each position is therefore correct in four of the sixteen cases.
     */
    public void allComTimeGameChoseRandomImageToLaod3(){

        // A new unseeded Random on each call, so repeated calls give independent draws.
        Random random=new Random();
        // nextInt(16) returns 0 to 15, so the switch sees 1 to 16 and every value has a case. For
        // example, nextInt returning 6 selects case 7: randomLoader becomes 3, and the third tile
        // is the correct one.
        switch (1+random.nextInt(16)) {
            case 1:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.brushes1);
                l1mcqSecondImageView.setImageResource(R.drawable.commutator1);
                l1mcqThirdImageView.setImageResource(R.drawable.dc_motor_field_magnet);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_buchholz_relay2);
                ((AllComTimeGameActivity) getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.brushes_ok));
                // The correct_answer_background drawable goes on the tile at the randomLoader
                // position and wrong_answer_background on the rest. A tap later replaces these
                // with a flat green or red.
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 2:
                // As in every case, the position chosen here is the one whose image matches the
                // string passed to the activity below.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.flow_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.humidity_sensor1);
                l1mcqThirdImageView.setImageResource(R.drawable.liquid_level_sensor1);
                l1mcqForthImageView.setImageResource(R.drawable.motion_sensor);
                ((AllComTimeGameActivity) getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.humidity_sensor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 3:
                // Case 12 later passes the same string resource with a different image set.
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_breather3);
                l1mcqSecondImageView.setImageResource(R.drawable.transformer_oil_conservator1);
                l1mcqThirdImageView.setImageResource(R.drawable.transformer_cooling_tube_real1);
                l1mcqForthImageView.setImageResource(R.drawable.ultra_sonic_sensor2);
                ((AllComTimeGameActivity) getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.transformer_cooling_tube));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 4:
                // Fourth position correct; cases 8, 12 and 16 also use it.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_buchholz_relay3);
                l1mcqSecondImageView.setImageResource(R.drawable.transformer_cooling_tube2);
                l1mcqThirdImageView.setImageResource(R.drawable.water_turbine2);
                l1mcqForthImageView.setImageResource(R.drawable.wind_turbine1);
                ((AllComTimeGameActivity) getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.wind_turbine));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 5:
                // Cases 1, 5, 9 and 13 reuse an overlapping set of four images in a different
                // order, with a different correct image each time.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.commutator1);
                l1mcqSecondImageView.setImageResource(R.drawable.brushes1);
                l1mcqThirdImageView.setImageResource(R.drawable.dc_motor_field_magnet);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_buchholz_relay2);
                ((AllComTimeGameActivity) getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.commutator_ok));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 6:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.humidity_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.flow_sensor1);
                l1mcqThirdImageView.setImageResource(R.drawable.liquid_level_sensor1);
                l1mcqForthImageView.setImageResource(R.drawable.motion_sensor);
                ((AllComTimeGameActivity) getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.flow_sensor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 7:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_breather3);
                l1mcqSecondImageView.setImageResource(R.drawable.transformer_oil_conservator1);
                l1mcqThirdImageView.setImageResource(R.drawable.ultra_sonic_sensor2);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_cooling_tube_real1);
                ((AllComTimeGameActivity) getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.ultrasonic_sensor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 8:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_buchholz_relay3);
                l1mcqSecondImageView.setImageResource(R.drawable.transformer_cooling_tube2);
                l1mcqThirdImageView.setImageResource(R.drawable.wind_turbine1);
                l1mcqForthImageView.setImageResource(R.drawable.water_turbine2);
                ((AllComTimeGameActivity) getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.water_turbine));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 9:
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.dc_motor_field_magnet);
                l1mcqSecondImageView.setImageResource(R.drawable.brushes1);
                l1mcqThirdImageView.setImageResource(R.drawable.commutator1);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_buchholz_relay2);
                ((AllComTimeGameActivity) getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.dc_field_magnet));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 10:
                // Second position correct again; the string differs from case 2 even though most
                // of the images repeat.
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.humidity_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.liquid_level_sensor1);
                l1mcqThirdImageView.setImageResource(R.drawable.flow_sensor1);
                l1mcqForthImageView.setImageResource(R.drawable.motion_sensor);
                ((AllComTimeGameActivity) getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.liquid_level_sensor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 11:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_breather3);
                l1mcqSecondImageView.setImageResource(R.drawable.ultra_sonic_sensor2);
                l1mcqThirdImageView.setImageResource(R.drawable.transformer_oil_conservator1);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_cooling_tube_real1);
                ((AllComTimeGameActivity) getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.transformer_conservator));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 12:
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_buchholz_relay3);
                l1mcqSecondImageView.setImageResource(R.drawable.water_turbine2);
                l1mcqThirdImageView.setImageResource(R.drawable.wind_turbine1);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_cooling_tube2);
                ((AllComTimeGameActivity) getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.transformer_cooling_tube));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
            case 13:
                // First position correct, with the images of case 1 rearranged.
                randomLoader = 1;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_buchholz_relay2);
                l1mcqSecondImageView.setImageResource(R.drawable.brushes1);
                l1mcqThirdImageView.setImageResource(R.drawable.commutator1);
                l1mcqForthImageView.setImageResource(R.drawable.dc_motor_field_magnet);
                ((AllComTimeGameActivity) getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.buchholz_relay));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 14:
                randomLoader = 2;
                l1mcqFirstImageView.setImageResource(R.drawable.humidity_sensor1);
                l1mcqSecondImageView.setImageResource(R.drawable.motion_sensor);
                l1mcqThirdImageView.setImageResource(R.drawable.flow_sensor1);
                l1mcqForthImageView.setImageResource(R.drawable.liquid_level_sensor1);
                ((AllComTimeGameActivity) getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.motion_sensor));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 15:
                randomLoader = 3;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_oil_conservator1);
                l1mcqSecondImageView.setImageResource(R.drawable.ultra_sonic_sensor2);
                l1mcqThirdImageView.setImageResource(R.drawable.transformer_breather3);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_cooling_tube_real1);
                ((AllComTimeGameActivity) getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.transformer_breather));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.correct_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                break;
            case 16:
                // Case 16 shares its answer string with case 13 but puts the correct image in the
                // fourth position.
                randomLoader = 4;
                l1mcqFirstImageView.setImageResource(R.drawable.transformer_cooling_tube2);
                l1mcqSecondImageView.setImageResource(R.drawable.water_turbine2);
                l1mcqThirdImageView.setImageResource(R.drawable.wind_turbine1);
                l1mcqForthImageView.setImageResource(R.drawable.transformer_buchholz_relay3);
                ((AllComTimeGameActivity) getActivity()).allComTimeGamesetComponentName(getResources().getString(R.string.buchholz_relay));
                l1mcqFirstLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqSecondLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqThirdLayout.setBackgroundResource(R.drawable.wrong_answer_background);
                l1mcqForthLayout.setBackgroundResource(R.drawable.correct_answer_background);
                break;
        }
    }


    /**
     * Runs when the view is torn down, including when the transaction above replaces this
     * fragment. In that case nextsound has just started.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending runnable and message on this handler. This cancels
        // any one-second transition still waiting, so it cannot run against a view that is gone.
        transitionHandler.removeCallbacksAndMessages(null);
        // Released immediately; a tap can no longer reach these players because the view is being
        // destroyed.
        correctSound.release();
        wrongSound.release();
        // Release later so the transition sound can finish playing
        final MediaPlayer oldNextSound = nextsound;
        // A separate handler is used, so a later removeCallbacksAndMessages on transitionHandler
        // cannot cancel this release.
        Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 1500 ms after onDestroyView, by which time the sound started by the
                // transition has had that long to play.
                oldNextSound.release();
            }
        },1500);
    }
}
