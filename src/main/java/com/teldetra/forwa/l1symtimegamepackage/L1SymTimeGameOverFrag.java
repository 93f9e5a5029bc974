/*
 * Shows the end-of-round screen for the timed game run by L1SymTimeGameActivity, filling in the
 * result and best score that the activity supplies and offering continue, retry, main-menu and
 * reward-video buttons. Each button plays a click sound when the "soundPrefs" preference is true
 * (default true), then either swaps the fragment container back to L1SymTimeGameFrag1 or starts
 * MainActivity with the scores. All state is read from or pushed back to the hosting activity, so
 * the fragment only works attached to L1SymTimeGameActivity. The continue button starts disabled,
 * and manageTimeGameOverButtonsVisisbility is the only code here that enables it.
 */
package com.teldetra.forwa.l1symtimegamepackage;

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

import com.teldetra.forwa.electwizard.MainActivity;
import com.teldetra.forwa.electwizard.R;

public class L1SymTimeGameOverFrag extends Fragment {

    private LinearLayout l1ComTimeGameTryAgainLayout, l1ComTimeGameOvermainMenuLayout, timeGameOverContinueLayout;

    private TextView l1com_timeGameResultTV, l1com_timeGameBestTV, timeGameVideoAdTextView;

    /**
     * One player is created per view creation and released with a delay in the destroy callbacks
     * below.
     */
    private MediaPlayer backSound;

    private LinearLayout timeGame_video_ad_background;

    /**
     * Both flags are read once from the activity when the view is created. Either one being true
     * disables the video button.
     */
    private boolean videoChecker, gameOvercheckIfRewardVideoIsLaoded;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.l1com_time_game_over, container, false);

        backSound = MediaPlayer.create(getActivity(), R.raw.kick1);
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        videoChecker = ((L1SymTimeGameActivity)getActivity()).l1SymTimeGameRewardAdMethodChecker();
        gameOvercheckIfRewardVideoIsLaoded = ((L1SymTimeGameActivity)getActivity()).l1SymTimeGameVideoAdBooleanValue();

        timeGameVideoAdTextView = view.findViewById(R.id.timeGameVideoAdTextView);

        timeGameOverContinueLayout = view.findViewById(R.id.timeGameOverContinueLayout);
        // Continue stays unusable until manageTimeGameOverButtonsVisisbility enables it and swaps
        // in the round background.
        timeGameOverContinueLayout.setEnabled(false);
        timeGameOverContinueLayout.setBackgroundResource(R.drawable.disable_button_background2);
        timeGameOverContinueLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ( soundPrefs.getBoolean ("soundPrefs", true)){
                    backSound.start();
                }
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                // Continue resumes play with extra time from the activity rather than resetting
                // the clock as try-again does. The transaction goes on the back stack, so Back
                // returns to this screen.
                fragmentTransaction.replace (R.id.level1comTimeGameFragmentContainer, new L1SymTimeGameFrag1(), null);
                fragmentTransaction.addToBackStack (null);
                fragmentTransaction.commit();

                ((L1SymTimeGameActivity)getActivity()).showl1SymTimeGameLayoutBackground();

                ((L1SymTimeGameActivity)getActivity()).l1SymTimeGameStartAdditionalTime();
            }
        });



        ((L1SymTimeGameActivity)getActivity()).hidel1SymTimeGameLayoutBackground();

        // The result and best-score texts are whatever the activity returns at view creation. They
        // do not refresh while the screen is shown.
        l1com_timeGameResultTV = view.findViewById(R.id.l1comTimeGameOverResultTV);
        l1com_timeGameResultTV.setText(((L1SymTimeGameActivity)getActivity()).passl1SymTimeGameResult());

        l1com_timeGameBestTV = view.findViewById(R.id.l1comTimeOverBestScoreTV);
        l1com_timeGameBestTV.setText(((L1SymTimeGameActivity)getActivity()).passInl1SymTimeGameBestScore());



        l1ComTimeGameTryAgainLayout = view.findViewById(R.id.l1ComTimeGameTryAgainLayout);
        l1ComTimeGameTryAgainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ( soundPrefs.getBoolean ("soundPrefs", true)){
                    backSound.start();
                }
                android.app.FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                // Try-again rebuilds the first game fragment, then resets the activity's seconds
                // to 60 and its fragment count to 0 for a fresh round.
                fragmentTransaction.replace(R.id.level1comTimeGameFragmentContainer, new L1SymTimeGameFrag1(), null);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                ((L1SymTimeGameActivity)getActivity()).showl1SymTimeGameLayoutBackground();

                ((L1SymTimeGameActivity)getActivity()).l1SymTimeGamesetSecondsTo60();

                ((L1SymTimeGameActivity)getActivity()).setL2TimeGameFragCountTo0();
            }
        });

        l1ComTimeGameOvermainMenuLayout = view.findViewById(R.id.l1ComTimeGameOvermainMenuLayout);
        l1ComTimeGameOvermainMenuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ( soundPrefs.getBoolean ("soundPrefs", true)){
                    backSound.start();
                }
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("l1SymTimeGameIntentExtra",11);

                // The best score sent is the larger of this round's fragment count and the stored
                // best, for example count 14 against stored 10 sends 14, while count 8 against 10
                // sends 10. On a tie the stored value is sent, which is the same number.
                if((((L1SymTimeGameActivity) getActivity()).returnFragmentCount())>(MainActivity.getInstance().passL1SymTimeGameBestScorsFromPrefs())){
                    intent.putExtra("l1SymTimeGameBestScoreIntentExtra", (((L1SymTimeGameActivity) getActivity()).returnFragmentCount()));
                }else{
                    intent.putExtra("l1SymTimeGameBestScoreIntentExtra", MainActivity.getInstance().passL1SymTimeGameBestScorsFromPrefs());
                }

                // Progress follows the same larger-of-two rule, comparing the activity's star
                // value with the stored progress.
                if ((((L1SymTimeGameActivity) getActivity()).returnStarValue())>(MainActivity.getInstance().returnl1SymTimeGameProgressFromPrefs())){
                    intent.putExtra("l1SymTimeGameProgressScoreIntentExtra", (((L1SymTimeGameActivity) getActivity()).returnStarValue()));
                }else{
                    intent.putExtra("l1SymTimeGameProgressScoreIntentExtra", MainActivity.getInstance().returnl1SymTimeGameProgressFromPrefs());
                }

                startActivity(intent);
                // The game activity finishes after MainActivity is started, so Back does not
                // return to the finished game.
                getActivity().finish();
            }
        });

        timeGame_video_ad_background = view.findViewById(R.id.timeGame_video_ad_background);
        timeGame_video_ad_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((L1SymTimeGameActivity)getActivity()).l1SymTimeGameLoadRewardVideo();
            }
        });

        // The two checks apply the same disabled look, so either condition alone is enough to
        // block the video button.
        if(videoChecker) {
            timeGame_video_ad_background.setEnabled(false);
            timeGame_video_ad_background.setBackgroundResource(R.drawable.disable_button_background2);
            timeGameVideoAdTextView.setTextColor(getResources().getColor(R.color.red));
        }

        if(gameOvercheckIfRewardVideoIsLaoded){
            timeGame_video_ad_background.setEnabled(false);
            timeGame_video_ad_background.setBackgroundResource(R.drawable.disable_button_background2);
            timeGameVideoAdTextView.setTextColor(getResources().getColor(R.color.red));
        }

        return view;
    }


    /**
     * Turns continue on and locks the video button in the same step. It must run after
     * onCreateView has assigned these views, because before that the fields are null.
     */
    public void manageTimeGameOverButtonsVisisbility () {
        timeGameOverContinueLayout.setVisibility(View.VISIBLE);
        timeGameOverContinueLayout.setBackgroundResource(R.drawable.level_layout_background_round);
        timeGameOverContinueLayout.setEnabled(true);

        timeGame_video_ad_background.setEnabled(false);
        timeGame_video_ad_background.setBackgroundResource(R.drawable.disable_button_background2);
        timeGameVideoAdTextView.setTextColor(getResources().getColor(R.color.red));
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Release the click sound after a short delay
        Handler handler = new Handler();
        // A final local is needed for the anonymous Runnable, and it pins the player that exists
        // now, so a later view creation that reassigns backSound does not change which instance
        // gets released.
        final MediaPlayer soundToRelease = backSound;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The wait gives a click sound started from a button handler time to finish before
                // its player is freed.
                soundToRelease.release();
            }
        }, 1500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Unlike onDestroyView, this reads the backSound field when the Runnable runs, so
                // it releases whatever player the field holds at that moment.
                backSound.release();
            }
        }, 1500);
    }
}
