/*
 * Builds the game-over screen of the timed game, shown inside L3ComTimeGameActivity, and fills its
 * result and best-score text with strings taken from that activity. Continue and try-again each
 * put a new L3ComTimeGameFrag1 into the game container and then call different host methods, while
 * main menu sends scores to MainActivity and closes the game. The continue button starts disabled
 * and only manageTimeGameOverButtonsVisisbility, called from outside after the view exists, turns
 * it on and turns the video button off. Every host call casts getActivity(), so the fragment must
 * be attached to L3ComTimeGameActivity.
 */
package com.teldetra.forwa.l3comtimegamepackage;

import android.app.Fragment;
import android.app.FragmentManager;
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

public class L3ComTimeGameOverFrag extends Fragment {
    /**
     * Click sound created in onCreateView and played by the continue, try-again and main-menu
     * listeners; it is released with a delay when the view or fragment is torn down.
     */
    private MediaPlayer backSound;

    private LinearLayout timeGameOverContinueLayout;
    private TextView l1com_timeGameResultTV;
    private TextView l1com_timeGameBestTV;
    private LinearLayout l1ComTimeGameTryAgainLayout;
    private LinearLayout l1ComTimeGameOvermainMenuLayout;
    private LinearLayout timeGame_video_ad_background;
    /**
     * Taken once when the view is built; if either of these two flags is true, the reward video
     * button is disabled.
     */
    private boolean videoChecker;
    private boolean gameOvercheckIfRewardVideoIsLaoded ;
    private TextView timeGameVideoAdTextView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View gameOverView = inflater.inflate(R.layout.l1com_time_game_over, container, false);

        SharedPreferences soundPrefs = getActivity()
                .getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        backSound = MediaPlayer.create(getActivity(), R.raw.kick1);
        videoChecker = ((L3ComTimeGameActivity)getActivity()).l3ComTimeGameRewardAdMethodChecker();
        gameOvercheckIfRewardVideoIsLaoded = ((L3ComTimeGameActivity)getActivity()).l3ComTimeGameVideoAdBooleanValue();


        timeGameVideoAdTextView = gameOverView.findViewById(R.id.timeGameVideoAdTextView);

        timeGameOverContinueLayout = gameOverView.findViewById(R.id.timeGameOverContinueLayout);
        // The continue button stays disabled and greyed until manageTimeGameOverButtonsVisisbility
        // enables it.
        timeGameOverContinueLayout.setEnabled(false);
        timeGameOverContinueLayout.setBackgroundResource(R.drawable.disable_button_background2);
        timeGameOverContinueLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sound flag is read at click time, so a change to the setting is picked up
                // without rebuilding the screen; a missing key counts as sound on.
                boolean soundOn  = soundPrefs.getBoolean("soundPrefs", true);
                if(soundOn){
                    backSound.start();
                }
                // Adding to the back stack lets back return to this screen; after the commit the
                // host shows its layout and calls startAdditionalTime, without resetting the
                // count.
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                L3ComTimeGameFrag1 l3ComTimeGameFrag1 = new L3ComTimeGameFrag1();
                fragmentTransaction.replace(R.id.level1comTimeGameFragmentContainer, l3ComTimeGameFrag1);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                ((L3ComTimeGameActivity)getActivity()).showl3ComTimeGameLayoutBackground();
                ((L3ComTimeGameActivity)getActivity()).startAdditionalTime();
            }
        });

        ((L3ComTimeGameActivity)getActivity()).hidel3ComTimeGameLayoutBackground();
        l1com_timeGameResultTV = gameOverView.findViewById(R.id.l1comTimeGameOverResultTV);
        String passl3ComTimeGameResult = ((L3ComTimeGameActivity)getActivity()).passl3ComTimeGameResult();
        l1com_timeGameResultTV.setText(passl3ComTimeGameResult);
        l1com_timeGameBestTV = gameOverView.findViewById(R.id.l1comTimeOverBestScoreTV);
        String passInl3ComTimeGameBestScore = ((L3ComTimeGameActivity)getActivity()).passInl3ComTimeGameBestScore();
        l1com_timeGameBestTV.setText(passInl3ComTimeGameBestScore);
        l1ComTimeGameTryAgainLayout = gameOverView.findViewById(R.id.l1ComTimeGameTryAgainLayout);
        l1ComTimeGameTryAgainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean soundOn  = soundPrefs.getBoolean("soundPrefs", true);
                if(soundOn){
                    backSound.start();
                }
                // Same swap as continue, but the host then sets the seconds to 60 and the fragment
                // count to 0, so a new round starts from scratch.
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                L3ComTimeGameFrag1 l3ComTimeGameFrag1 = new L3ComTimeGameFrag1();
                fragmentTransaction.replace(R.id.level1comTimeGameFragmentContainer, l3ComTimeGameFrag1);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                ((L3ComTimeGameActivity)getActivity()).showl3ComTimeGameLayoutBackground();
                ((L3ComTimeGameActivity)getActivity()).l3ComTimeGamesetSecondsTo60();
                ((L3ComTimeGameActivity)getActivity()).setL3TimeGameFragCountTo0();
            }
        });

        l1ComTimeGameOvermainMenuLayout = gameOverView.findViewById(R.id.l1ComTimeGameOvermainMenuLayout);
        l1ComTimeGameOvermainMenuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean soundOn = soundPrefs.getBoolean("soundPrefs", true);
                if (soundOn) {
                    backSound.start();
                }
                // The fixed extra 8 goes to MainActivity along with the best-score and progress
                // extras set below.
                Intent launchHomeL3ComTimeGameIntent = new Intent(getActivity(), MainActivity.class);
                launchHomeL3ComTimeGameIntent.putExtra("l3ComTimeGameIntentExtra", 8);

                // The higher of the current fragment count and the stored best is sent; for
                // example, count 12 and stored 9 sends 12, while count 5 and stored 9 sends 9.
                if (((L3ComTimeGameActivity)getActivity()).returnFragmentCount() > MainActivity.getInstance().passL3ComTimeGameBestScorsFromPrefs()) {
                    launchHomeL3ComTimeGameIntent.putExtra("l3ComTimeGameBestScoreIntentExtra", (((L3ComTimeGameActivity)getActivity()).returnFragmentCount()));
                } else {
                    launchHomeL3ComTimeGameIntent.putExtra("l3ComTimeGameBestScoreIntentExtra", MainActivity.getInstance().passL3ComTimeGameBestScorsFromPrefs());
                }

                // The star value is compared with the stored progress in the same way, so the
                // progress sent never drops below what is stored.
                if (((L3ComTimeGameActivity)getActivity()).returnStarValue() > MainActivity.getInstance().returnL3ComTimeProgressScoreFromPrefs()) {
                    launchHomeL3ComTimeGameIntent.putExtra("l3ComTimeGameProgressScoreIntentExtra", ((L3ComTimeGameActivity)getActivity()).returnStarValue());
                } else {
                    launchHomeL3ComTimeGameIntent.putExtra("l3ComTimeGameProgressScoreIntentExtra", MainActivity.getInstance().returnL3ComTimeProgressScoreFromPrefs());
                }

                startActivity(launchHomeL3ComTimeGameIntent);

                // Finishing the game activity stops back from returning to this screen after
                // MainActivity opens.
                getActivity().finish();
            }
        });


        timeGame_video_ad_background = gameOverView.findViewById(R.id.timeGame_video_ad_background);
        // The video button asks the host to load the reward video and, unlike the other buttons,
        // plays no click sound.
        timeGame_video_ad_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 ((L3ComTimeGameActivity)getActivity()).l3ComTimeGameLoadRewardVideo();
            }
        });


        if(videoChecker){
            timeGame_video_ad_background.setEnabled(false);
            timeGame_video_ad_background.setBackgroundResource(R.drawable.disable_button_background2);
            timeGameVideoAdTextView.setTextColor(getResources().getColor(R.color.red));
        }

        if(gameOvercheckIfRewardVideoIsLaoded){
            timeGame_video_ad_background.setEnabled(false);
            timeGame_video_ad_background.setBackgroundResource(R.drawable.disable_button_background2);
            timeGameVideoAdTextView.setTextColor(getResources().getColor(R.color.red));
        }

        return gameOverView ;
    }

    /**
     * Only valid after onCreateView, because it uses views found there; it enables continue with
     * the normal background and disables the video button with a red label.
     */
    public void manageTimeGameOverButtonsVisisbility(){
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
    // The current player is kept in a final local, so the delayed task releases this exact
    // instance even if the field is replaced later.
    final MediaPlayer soundToRelease = backSound;
    // The 1500 ms delay keeps a click sound that started just before teardown from being cut off
    // at once.
    new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
             soundToRelease.release();
        }
    },1500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This delayed release reads the backSound field when it runs, not when it is posted.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backSound.release();
            }
        },1500);
    }
}
