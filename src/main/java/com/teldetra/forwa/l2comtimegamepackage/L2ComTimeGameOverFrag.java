/*
 * Shows the end screen of the timed round and sends the player on from it. The hosting
 * L2ComTimeGameActivity supplies every value shown, and its timer layout is hidden here. Continue
 * and try again both put a new L2ComTimeGameFrag1 in the activity's container on the back stack,
 * then call different activity methods: continue adds time, while try again resets the seconds and
 * the fragment count. Main menu sends MainActivity the larger of each current and stored value,
 * then finishes the activity. Continue starts disabled and is enabled only through
 * manageTimeGameOverButtonsVisisbility, which must run after onCreateView.
 */
package com.teldetra.forwa.l2comtimegamepackage;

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

public class L2ComTimeGameOverFrag extends Fragment{


    /**
     * Continue button; onCreateView greys it out and disables it, and only
     * manageTimeGameOverButtonsVisisbility turns it back on.
     */
    private LinearLayout timeGameOverContinueLayout;
    private TextView l1com_timeGameResultTV, l1com_timeGameBestTV;
    private LinearLayout l1ComTimeGameTryAgainLayout, l1ComTimeGameOvermainMenuLayout;

    /**
     * One click sound shared by the three navigation buttons; it is released after a delay in both
     * onDestroyView and onDestroy.
     */
    private MediaPlayer backSound;


    private TextView timeGameVideoAdTextView;
    private LinearLayout timeGame_video_ad_background;
    /**
     * Read once in onCreateView; if it or the next flag is true, the reward video button is
     * disabled and its text turned red.
     */
    private boolean videoChecker;
    private boolean gameOvercheckIfRewardVideoIsLaoded;
    public L2ComTimeGameOverFrag() {

    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.l1com_time_game_over, container, false);

        // Each click sound plays unless "soundPrefs" was stored as false,
        // because the lookup defaults to true.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);


        backSound = MediaPlayer.create(getActivity(), R.raw.kick1);


        // Every call to getActivity() in this fragment is cast, so the host must be
        // L2ComTimeGameActivity or a ClassCastException is thrown.
        videoChecker = ((L2ComTimeGameActivity)getActivity()).l2ComTimeGameRewardAdMethodChecker();

        gameOvercheckIfRewardVideoIsLaoded = ((L2ComTimeGameActivity)getActivity()).l2ComTimeGameVideoAdBooleanValue();

        timeGameVideoAdTextView = v.findViewById(R.id.timeGameVideoAdTextView);


        timeGameOverContinueLayout = v.findViewById(R.id.timeGameOverContinueLayout);
        timeGameOverContinueLayout.setEnabled(false);
        timeGameOverContinueLayout.setBackgroundResource(R.drawable.disable_button_background2);
        timeGameOverContinueLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(soundPrefs.getBoolean("soundPrefs", true)){
                    backSound.start();
                }
                //go to new frag
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                // Replacing the fragment and calling addToBackStack(null) means pressing back
                // returns to this game-over screen.
                ft.replace(R.id.level1comTimeGameFragmentContainer, new L2ComTimeGameFrag1());
                ft.addToBackStack(null);
                ft.commit();

                //should show layout
                ((L2ComTimeGameActivity)getActivity()).showl2ComTimeGameLayoutBackground();
                //add addition time
                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGameStartAdditionalTime();
            }
        });


        //SHOULD HIDE TIMER UI FROM COM TIME GAME
        ((L2ComTimeGameActivity)getActivity()).hidel2ComTimeGameLayoutBackground();


        l1com_timeGameResultTV = v.findViewById(R.id.l1comTimeGameOverResultTV);
        //RECIEVE FRAGMENT COUNT HERE TO PUT INTO TEXTVIEW
        l1com_timeGameResultTV.setText(((L2ComTimeGameActivity)getActivity()).passl2ComTimeGameResult());

        l1com_timeGameBestTV = v.findViewById(R.id.l1comTimeOverBestScoreTV);
        //RECIEVE BEST SCORE HERE
        l1com_timeGameBestTV.setText(((L2ComTimeGameActivity)getActivity()).passInl2ComTimeGameBestScore());

        l1ComTimeGameTryAgainLayout = v.findViewById(R.id.l1ComTimeGameTryAgainLayout);
        l1ComTimeGameTryAgainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(soundPrefs.getBoolean("soundPrefs", true)){
                    backSound.start();
                }
                //go to new frag
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.replace(R.id.level1comTimeGameFragmentContainer, new L2ComTimeGameFrag1());
                ft.addToBackStack(null);
                ft.commit();

                //should show layout
                ((L2ComTimeGameActivity)getActivity()).showl2ComTimeGameLayoutBackground();
                //should resstart value
                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGamesetSecondsTo60();

                //set fragment count to 0 again
                ((L2ComTimeGameActivity)getActivity()).setL2TimeGameFragCountTo0();


            }
        });

        l1ComTimeGameOvermainMenuLayout = v.findViewById(R.id.l1ComTimeGameOvermainMenuLayout);
        l1ComTimeGameOvermainMenuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if(soundPrefs.getBoolean("soundPrefs", true)){
                    backSound.start();
                }



                Intent intent = new Intent(getActivity(), MainActivity.class);
                // The constant 5 lets MainActivity tell which game produced the returned extras.
                intent.putExtra("l2ComTimeGameIntentExtra", 5);

                //compare with values stored in prefs
                if((((L2ComTimeGameActivity)getActivity()).returnFragmentCountInt())>((MainActivity.getInstance()).passL2ComTimeGameBestScorsFromPrefs())){
                    intent.putExtra("l2ComTimeGameBestScoreIntentExtra", (((L2ComTimeGameActivity)getActivity()).returnFragmentCountInt()));
                }
                else{
                    intent.putExtra("l2ComTimeGameBestScoreIntentExtra", (((MainActivity.getInstance()).passL2ComTimeGameBestScorsFromPrefs())));
                }

                // The star value is chosen the same way as the best score, and a tie again sends
                // the stored progress.
                if((((L2ComTimeGameActivity)getActivity()).resturnStarValue())>((MainActivity.getInstance()).returnL2ComTimeProgressScoreFromPrefs())){
                    intent.putExtra("l2ComTimeGameProgressScoreIntentExtra", (((L2ComTimeGameActivity)getActivity()).resturnStarValue()));
                }
                else{
                    intent.putExtra("l2ComTimeGameProgressScoreIntentExtra", (((MainActivity.getInstance()).returnL2ComTimeProgressScoreFromPrefs())));
                }

                startActivity(intent);

                // Finishing the activity keeps it off the back stack, so back from MainActivity
                // does not return to this screen.
                getActivity().finish();
            }
        });


        timeGame_video_ad_background = v.findViewById(R.id.timeGame_video_ad_background);
        timeGame_video_ad_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //method in activity
                ((L2ComTimeGameActivity)getActivity()).l2ComTimeGameLoadRewardVideo();
            }
        });


        // The two checks are independent, so if either flag is true the video button is disabled.
        if(videoChecker){
            timeGame_video_ad_background.setEnabled(false);
            timeGame_video_ad_background.setBackgroundResource(R.drawable.disable_button_background);
            timeGameVideoAdTextView.setTextColor(getResources().getColor(R.color.red));
        }

        if(gameOvercheckIfRewardVideoIsLaoded){
            timeGame_video_ad_background.setEnabled(false);
            timeGame_video_ad_background.setBackgroundResource(R.drawable.disable_button_background);
            timeGameVideoAdTextView.setTextColor(getResources().getColor(R.color.red));

        }

        return v;
    }

    /**
     * Enables continue and disables the video button, so after a reward only continue stays
     * usable; the views must exist first or a NullPointerException is thrown.
     */
    public void manageTimeGameOverButtonsVisisbility(){
        timeGameOverContinueLayout.setVisibility(View.VISIBLE);
        timeGameOverContinueLayout.setBackgroundResource(R.drawable.level_layout_background_round);
        timeGameOverContinueLayout.setEnabled(true);
        timeGame_video_ad_background.setEnabled(false);
        timeGame_video_ad_background.setBackgroundResource(R.drawable.disable_button_background);
        timeGameVideoAdTextView.setTextColor(getResources().getColor(R.color.red));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();


        // The player is captured in a local, so the delayed task releases that exact instance; the
        // 1500 ms delay lets a click sound keep playing while the view is torn down.
        final MediaPlayer soundToRelease = backSound;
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
        // Unlike onDestroyView, this task reads the backSound field when it runs, 1500 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backSound.release();
            }
        },1500);
    }

}
