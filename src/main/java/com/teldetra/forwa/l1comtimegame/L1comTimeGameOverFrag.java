/*
 * Shows the game-over screen of the timed game inside the host L1ComTimeGameActivity. It pulls
 * everything it shows from that activity: the result and best-score text, the fragment count used
 * as the score, and two reward-ad flags. It wires four buttons. Continue and try-again swap a
 * fresh L1ComTimeGameFrag1 into the game container. Main menu opens MainActivity with score extras
 * and finishes the game activity. The ad button asks the activity to load a reward video, and the
 * activity later calls manageTimeGameOverButtonsVisisbility to enable continue.
 */
package com.teldetra.forwa.l1comtimegame;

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

public class L1comTimeGameOverFrag extends Fragment {

private LinearLayout timeGameOverContinueLayout;
private LinearLayout timeGame_video_ad_background;
private LinearLayout l1ComTimeGameOvermainMenuLayout;
private TextView timeGameVideoAdTextView;

/**
 * Set once in onCreateView from the activity; true means the reward ad was already watched, and
 * the ad button starts disabled.
 */
private boolean videoChecker;
/**
 * Also read once in onCreateView; when true it disables the ad button the same way.
 */
private boolean gameOvercheckIfRewardVideoIsLaoded;

private LinearLayout l1ComTimeGameTryAgainLayout;
private MediaPlayer backSound;
private TextView l1com_timeGameResultTV;
private TextView l1com_timeGameBestTV;
/**
 * Score for this run, compared against the stored best when leaving for the main menu.
 */
private int l1timeGameFragCountNum;
private TextView continue_button_tv;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.l1com_time_game_over,container,false);

        // One click sound shared by all three navigation buttons; it is released after a delay
        // when the view or fragment is torn down.
        backSound = MediaPlayer.create(getActivity(), R.raw.kick1);
        // The "soundPrefs" flag is read at each click, not here, so a change takes effect at once;
        // a missing key counts as sound on.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);


       videoChecker = ((L1ComTimeGameActivity) getActivity()).l1ComTimeGameRewardAdMethodChecker();
       gameOvercheckIfRewardVideoIsLaoded = ((L1ComTimeGameActivity) getActivity()).l1ComTimeGameVideoAdBooleanValue();

       // fragment number to get the best score and Progress game score
       l1timeGameFragCountNum = ((L1ComTimeGameActivity) getActivity()).returnFragmentCountInt();

       continue_button_tv = v.findViewById(R.id.continue_button_tv);
       timeGameVideoAdTextView = v.findViewById(R.id.timeGameVideoAdTextView);

       timeGameOverContinueLayout = v.findViewById(R.id.timeGameOverContinueLayout);
       // Continue starts disabled and greyed out, and stays so until the activity calls
       // manageTimeGameOverButtonsVisisbility.
       timeGameOverContinueLayout.setEnabled(false);
       timeGameOverContinueLayout.setBackgroundResource(R.drawable.disable_button_background2);
       timeGameOverContinueLayout.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               if (soundPrefs.getBoolean("soundPrefs", true)) {
                   backSound.start();
               }
               // Continue resumes the game: it gets a fresh first game fragment but keeps the
               // fragment count, and it asks the activity for extra time instead of a reset.
               FragmentTransaction transaction = getFragmentManager().beginTransaction();
               transaction.replace(R.id.level1comTimeGameFragmentContainer, new L1ComTimeGameFrag1());
               // Being on the back stack, the back button returns to this game-over screen.
               transaction.addToBackStack(null);
               transaction.commit();
               ((L1ComTimeGameActivity) getActivity()).showl1ComTimeGameLayoutBackground();
               ((L1ComTimeGameActivity) getActivity()).l1ComTimeGameStartAdditionalTime();
           }
       });

       ((L1ComTimeGameActivity) getActivity()).hidel1ComTimeGameLayoutBackground();
        // get result from the game activity
       l1com_timeGameResultTV = v.findViewById(R.id.l1comTimeGameOverResultTV);
       l1com_timeGameResultTV.setText(((L1ComTimeGameActivity) getActivity()).passl1ComTimeGameResult());

       // shows the best score from the game activity
        l1com_timeGameBestTV = v.findViewById(R.id.l1comTimeOverBestScoreTV);
        l1com_timeGameBestTV.setText(((L1ComTimeGameActivity) getActivity()).passInl1ComTimeGameBestScore());


        l1ComTimeGameTryAgainLayout = v.findViewById(R.id.l1ComTimeGameTryAgainLayout);
        l1ComTimeGameTryAgainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }
                // Try again starts over: after the swap the activity resets the seconds to 60 and
                // the fragment count to 0.
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.level1comTimeGameFragmentContainer, new L1ComTimeGameFrag1());
                transaction.addToBackStack(null);
                transaction.commit();
                ((L1ComTimeGameActivity) getActivity()).showl1ComTimeGameLayoutBackground();
                ((L1ComTimeGameActivity) getActivity()).l1ComTimeGamesetSecondsTo60();
                ((L1ComTimeGameActivity) getActivity()).setL1TimeGameFragCountTo0();

            }
        });

       l1ComTimeGameOvermainMenuLayout = v.findViewById(R.id.l1ComTimeGameOvermainMenuLayout);
       l1ComTimeGameOvermainMenuLayout.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               if (soundPrefs.getBoolean("soundPrefs", true)) {
                   backSound.start();
               }
               Intent intent = new Intent(getActivity(), MainActivity.class);
               intent.putExtra("l1ComTimeGameIntentExtra", 2);
                // if the current game score fragment number is higher than the best score then set the best score to that score otherwise if its lower set best score to the best score from shared Prefs
               if(l1timeGameFragCountNum > MainActivity.getInstance().passL1ComTimeGameBestScorsFromPrefs()){
                   intent.putExtra("l1ComTimeGameBestScoreIntentExtra", l1timeGameFragCountNum);
               }else{
                   intent.putExtra("l1ComTimeGameBestScoreIntentExtra", MainActivity.getInstance().passL1ComTimeGameBestScorsFromPrefs());
               }
               // if the current star value is higher than the progress score then set progress score to that value otherwise if its lower set progress score to the progress score from shared Prefs
               if(    ((L1ComTimeGameActivity) getActivity()).returnStarValue()  > MainActivity.getInstance().returnL1ComTimeProgressScoreFromPrefs()){
                   intent.putExtra("l1ComTimeGameProgressScoreIntentExtra", ((L1ComTimeGameActivity) getActivity()).returnStarValue());
               }else{
                   intent.putExtra("l1ComTimeGameProgressScoreIntentExtra", MainActivity.getInstance().returnL1ComTimeProgressScoreFromPrefs());
               }
               // The extra "l1ComTimeGameIntentExtra" with value 2 travels with both score extras
               // for MainActivity to read.
               startActivity(intent);
               // Finishing the game activity keeps back from returning into the ended game.
               getActivity().finish();
           }
       });

        timeGame_video_ad_background = v.findViewById(R.id.timeGame_video_ad_background);
        timeGame_video_ad_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((L1ComTimeGameActivity) getActivity()).l1ComTimeGameLoadRewardVideo();
            }
        });
        // if reward ad is already watched then disable watch reward ad button
        if(videoChecker){
           timeGame_video_ad_background.setEnabled(false);
            timeGame_video_ad_background.setBackgroundResource(R.drawable.disable_button_background2);
           timeGameVideoAdTextView.setTextColor(getResources().getColor(R.color.red));

        }
       // disable watch video button depending on the reward video state
        if(gameOvercheckIfRewardVideoIsLaoded){
            timeGame_video_ad_background.setEnabled(false);
            timeGame_video_ad_background.setBackgroundResource(R.drawable.disable_button_background2);
            timeGameVideoAdTextView.setTextColor(getResources().getColor(R.color.red));
        }
        return v;
    }

    // enables the continue button and disables the watch reward ad button
    public void manageTimeGameOverButtonsVisisbility(){
        timeGameOverContinueLayout.setBackgroundResource(R.drawable.level_layout_background_round);
        timeGameOverContinueLayout.setEnabled(true);
        timeGame_video_ad_background.setEnabled(false);
        timeGame_video_ad_background.setBackgroundResource(R.drawable.disable_button_background2);
        timeGameVideoAdTextView.setTextColor(getResources().getColor(R.color.red));
    }

    // release the backsound after a short delay so it can finish playing
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The local copy lets the delayed task release the player this view used, even if the
        // field changes before it runs.
        final MediaPlayer soundToRelease = backSound;
        // The 1500 ms delay lets a click sound that has just started finish before release.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                soundToRelease.release();
            }
        }, 1500L);
    }
    // release the backsound after a short delay so it can finish playing

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A second delayed task; this one reads the backSound field when it runs, 1.5 s after the
        // fragment is destroyed.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
               backSound.release();
            }
        }, 1500L);
    }


}
