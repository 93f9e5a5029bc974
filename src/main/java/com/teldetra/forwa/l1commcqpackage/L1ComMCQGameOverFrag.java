/*
 * Shows the game-over screen for a multiple-choice round. It reads the score, best score, bulb
 * balance and reward-video state from the hosting L1ComMCQActivity once, when the view is created.
 * Try-again and continue both swap L1ComMCQFrag1 back into the host's container. Continue also
 * spends bulbs, and only try-again resets the count to 1. Main menu sends the better of this
 * round's and the stored scores to MainActivity and finishes the host. Every host call is a cast,
 * so the fragment must be attached to an L1ComMCQActivity.
 */
package com.teldetra.forwa.l1commcqpackage;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.teldetra.forwa.electwizard.LevelOneComponentFragment;
import com.teldetra.forwa.electwizard.MainActivity;
import com.teldetra.forwa.electwizard.R;

public class L1ComMCQGameOverFrag extends Fragment {


    private TextView gameOverResultET;
    private TextView bestScoreET;
    private LinearLayout tryAgainLayout;
    private LinearLayout gameOvermainMenuLayotLayout;
    private MediaPlayer backSound;
    /**
     * True keeps the continue button enabled; false disables it and turns its label red.
     */
    private boolean storeL1LightReturn;
    private TextView show100Red;
    /**
     * When true, the reward-video button is disabled.
     */
    private boolean isRewardVideoNotLoaded;
    private LinearLayout rewardVideoLayout;
    private LinearLayout l1mcqContinue200Bulbs;
    private boolean videoChecker;
    private TextView rewadVideoTextView;
    /**
     * Compared with the stored best score when main menu is clicked.
     */
    private int fragmentCount;
    private int recievedFragmentCount;
    private LevelOneComponentFragment l1cInstance = null;
    private int starVar;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View gameOverView = inflater.inflate(R.layout.l1mcqgameover_frag_layout, container, false);

        // The same preferences object is captured by all three click handlers. Each click reads
        // "soundPrefs" at that moment, and a missing key counts as sound on.
        SharedPreferences prefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);


        // The value is stored as-is; true disables the video button further down.
        isRewardVideoNotLoaded = ((L1ComMCQActivity)getActivity()).checkIfRewardVideoIsLoaded();

        storeL1LightReturn = ((L1ComMCQActivity)getActivity()).checkL1ComMCQLightBulbs();

        videoChecker =  ((L1ComMCQActivity)getActivity()).l1ComRewardAdMethodChecker();

        // fragmentCount and starVar are snapshots; the main-menu handler reads the bulbs at click
        // time, so a video's bulbs go back too.
        fragmentCount = ((L1ComMCQActivity)getActivity()).returnFragmentCountInt();

        starVar = ((L1ComMCQActivity)getActivity()).returnStarValue();

        ((L1ComMCQActivity)getActivity()).keepL1ComFragmentCountConstant();

        // onResume runs after onCreateView, so this player is released there and replaced before
        // any click can start it.
        backSound = MediaPlayer.create(getActivity(), R.raw.kick1);

        rewadVideoTextView = gameOverView.findViewById(R.id.rewadVideoTextView);


        backSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
                mp.reset();
            }
        });


        ((L1ComMCQActivity)getActivity()).hideL1ComMCQLayout();

        gameOverResultET = gameOverView.findViewById(R.id.gameOverResultET);

        // The result text is fixed at creation; it does not track later changes in the host.
        gameOverResultET.setText(((L1ComMCQActivity)getActivity()).returnFragmenIncrement());

        bestScoreET = gameOverView.findViewById(R.id.bestScoreET);

        bestScoreET.setText(((L1ComMCQActivity)getActivity()).returnL1ComMCQBestScoreToGameOver());

        tryAgainLayout = gameOverView.findViewById(R.id.tryAgainLayout);

        tryAgainLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view){

                if (prefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }

                L1ComMCQFrag1 frag1 = new L1ComMCQFrag1();

                // The first animator pair plays on this replace and the second when the back stack
                // pops it. Because of addToBackStack, Back returns to this screen. commit is
                // asynchronous, so the host calls that follow run before the new fragment has its
                // views.
                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer,frag1).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();

                ((L1ComMCQActivity)getActivity()).setAllL1ComHeartsRed();

                ((L1ComMCQActivity)getActivity()).showL1ComMCQLayout();

                ((L1ComMCQActivity)getActivity()).setFragMentCountTo1();




            }

        });


        gameOvermainMenuLayotLayout = gameOverView.findViewById(R.id.gameOvermainMenuLayout);


        gameOvermainMenuLayotLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view){

                if (prefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }

                Intent sendFragCount = new Intent(getActivity(), MainActivity.class);

                // The fixed value 1 sits under this key; the six-game screen puts 3 under its own
                // key.
                sendFragCount.putExtra("l1ComMcqGameIntentExtra", 1);

                sendFragCount.putExtra("mainGameScoreFromL1ComMcqGame", ((L1ComMCQActivity)getActivity()).returnMainScore());

                // Sends the larger score. For example, a snapshot of 12 against a stored 9 sends
                // 12; against 15 it sends 15; a tie sends the stored value.
                if (fragmentCount>MainActivity.getInstance().passL1ComMCQGameBestScorsFromPrefs()){

                    sendFragCount.putExtra("l1ComMcqGameBestScoreIntentExtra", fragmentCount);

                }else{

                    sendFragCount.putExtra("l1ComMcqGameBestScoreIntentExtra", MainActivity.getInstance().passL1ComMCQGameBestScorsFromPrefs());
                }


                // Applies the same rule to the star progress, using the starVar snapshot.
                if (starVar>MainActivity.getInstance().returnl1ComMCQGameProgressFromPrefs()){

                    sendFragCount.putExtra("putl1ComMCQGameProgress", starVar);

                }else{

                    sendFragCount.putExtra("putl1ComMCQGameProgress", MainActivity.getInstance().returnl1ComMCQGameProgressFromPrefs());
                }

                startActivity(sendFragCount);

                // Finishing the host after starting MainActivity keeps Back on the main menu from
                // returning to this game.
                getActivity().finish();


            }

        });



        show100Red = gameOverView.findViewById(R.id.show100Red);

        l1mcqContinue200Bulbs = gameOverView.findViewById(R.id.l1mcqContinue200Bulbs);

        l1mcqContinue200Bulbs.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view){

                if (prefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }

                L1ComMCQFrag1 frag1 = new L1ComMCQFrag1();

                // This is the same transaction as try-again. Afterwards the host uses
                // setAllL1ComHeartsRed2, subtracts bulbs, and leaves the fragment count unchanged.
                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in, R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer,frag1).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();

                ((L1ComMCQActivity)getActivity()).showL1ComMCQLayout();

                ((L1ComMCQActivity)getActivity()).setAllL1ComHeartsRed2();

                ((L1ComMCQActivity)getActivity()).subtract100LightBulbs();



            }

        });


        // Whether the button is enabled is decided once, from the snapshot; only rewardVideoParams
        // enables it again later.
        if(storeL1LightReturn == true){

            l1mcqContinue200Bulbs.setEnabled(true);

        } else if (storeL1LightReturn == false){

            l1mcqContinue200Bulbs.setEnabled(false);
            show100Red.setTextColor(getResources().getColor(R.color.red));
            l1mcqContinue200Bulbs.setBackgroundResource(R.drawable.disable_button_background2);

        }


        rewardVideoLayout = gameOverView.findViewById(R.id.rewardVideoLayout);

        // The click only asks the host to load a video; this fragment changes no state of its own.
        rewardVideoLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view){

                ((L1ComMCQActivity)getActivity()).l1ComLoadRewardVideo();

                }

        });

        // Either flag alone disables the button, and when both are true the result is the same.
        if (videoChecker == true){


                rewardVideoLayout.setEnabled(false);
                rewardVideoLayout.setBackgroundResource(R.drawable.disable_button_background2);
                rewadVideoTextView.setTextColor(getResources().getColor(R.color.red));
        }

        if (isRewardVideoNotLoaded == true){


                rewardVideoLayout.setEnabled(false);
                rewardVideoLayout.setBackgroundResource(R.drawable.disable_button_background2);
                rewadVideoTextView.setTextColor(getResources().getColor(R.color.red));

        }



        return gameOverView;

    }

    /**
     * Disables and reddens the video button, then gives continue its normal background and a green
     * label. It relies on onCreateView having already set these view fields.
     */
    public void rewardVideoParams(){


        rewardVideoLayout.setEnabled(false);
        rewardVideoLayout.setBackgroundResource(R.drawable.disable_button_background2);
        rewadVideoTextView.setTextColor(getResources().getColor(R.color.red));

        l1mcqContinue200Bulbs.setEnabled(true);
        l1mcqContinue200Bulbs.setBackgroundResource(R.drawable.game_overbutton_background);
        show100Red.setTextColor(getResources().getColor(R.color.green));


    }

    @Override
    public void onResume() {

        super.onResume();

        // The guard matters because onResume can run again after a pause, when a player from the
        // earlier run exists.
        if (backSound != null) {
            backSound.release();
        }
        // This player has no completion listener, and it is the one the click handlers start.
        backSound = MediaPlayer.create(getActivity(), R.raw.kick1);


    }



    @Override
    public void onDestroyView() {

        super.onDestroyView();

        // Copying the field into a local means the delayed task releases this exact player even if
        // the field is reassigned. The 1500 ms delay lets a click sound that has just started keep
        // playing.
        final MediaPlayer soundToRelease = backSound;
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                soundToRelease.release();
            }
        }, 1500);

    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // Unlike onDestroyView, this task reads the backSound field when it runs, 1500 ms later,
        // not when it is posted.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                backSound.release();
            }
        }, 1500);

    }



}
