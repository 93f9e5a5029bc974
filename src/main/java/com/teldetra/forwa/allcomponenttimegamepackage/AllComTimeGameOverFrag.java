/*
 * Game-over screen for the timed game, placed in the host activity's fragment container. On
 * creation it reads the finished score, the best score and the reward and video state from the
 * host activity, and hides the component-name layout. Try again and continue both put a new
 * AllComTimeGameFrag1 in the container and restart the host's timer, while main menu sends the
 * best score and star progress back to MainActivity and finishes the host. Continue starts
 * disabled. The host's onRewarded callback finds this fragment by the tag "allTimeGameOverFrag"
 * and calls manageTimeGameOverButtonsVisisbility to enable it.
 */
package com.teldetra.forwa.allcomponenttimegamepackage;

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

public class AllComTimeGameOverFrag extends Fragment {

    private TextView l1com_timeGameResultTV, l1com_timeGameBestTV, timeGameVideoAdTextView;
    private LinearLayout l1ComTimeGameTryAgainLayout, l1ComTimeGameOvermainMenuLayout,
            timeGame_video_ad_background;

    private MediaPlayer backSound;

    /**
     * Both are read once in onCreateView. videoChecker is true once a reward has been earned in
     * the host activity, and the second is true when no rewarded video is loaded.
     */
    private boolean videoChecker, gameOvercheckIfRewardVideoIsLaoded;

    /**
     * Kept as a field so manageTimeGameOverButtonsVisisbility can reach it after onCreateView has
     * returned.
     */
    private LinearLayout timeGameOverContinueLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.l1com_time_game_over, container, false);

        SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        backSound = MediaPlayer.create(getActivity(), R.raw.kick1);

        //call to return a boolean when Ad is either Watch or not watch
        videoChecker = ((AllComTimeGameActivity) getActivity()).timeGameRewardAdMethodChecker();


        //rest VideoAd when it is not loaded and return true when is not load
        gameOvercheckIfRewardVideoIsLaoded = ((AllComTimeGameActivity) getActivity()).videoAdBooleanValue();

        timeGameVideoAdTextView = view.findViewById(R.id.timeGameVideoAdTextView);

        timeGameOverContinueLayout = view.findViewById(R.id.timeGameOverContinueLayout);
        // Continue starts disabled with the grey background, and only
        // manageTimeGameOverButtonsVisisbility enables it. A later game over after an earlier
        // reward therefore leaves continue disabled.
        timeGameOverContinueLayout.setEnabled(false);
        timeGameOverContinueLayout.setBackgroundResource(R.drawable.disable_button_background2);
        timeGameOverContinueLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view2) {


                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }

                //Open Fragment OnClick Continue
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                // Continue keeps the current count. startAdditionalTime sets seconds to 120 and
                // starts a new timer without resetting the fragment count.
                AllComTimeGameFrag1 allTimeGameFrag1 = new AllComTimeGameFrag1();
                ft.replace(R.id.level1comTimeGameFragmentContainer, allTimeGameFrag1);
                ft.addToBackStack(null);
                ft.commit();

                ((AllComTimeGameActivity) getActivity()).showAllComTimeGameLayoutBackground();

                //Start the additional time in the activity
                ((AllComTimeGameActivity) getActivity()).startAdditionalTime();


            }
        });


        ((AllComTimeGameActivity) getActivity()).hideAllComTimeGameLayoutBackground();


        l1com_timeGameResultTV = view.findViewById(R.id.l1comTimeGameOverResultTV);

        //Show the score of the finished game
        l1com_timeGameResultTV.setText(((AllComTimeGameActivity) getActivity()).passAllComTimeGameResult());


        l1com_timeGameBestTV = view.findViewById(R.id.l1comTimeOverBestScoreTV);
        l1com_timeGameBestTV.setText(((AllComTimeGameActivity) getActivity()).passInAllComTimeGameBestScore());


        l1ComTimeGameTryAgainLayout = view.findViewById(R.id.l1ComTimeGameTryAgainLayout);
        l1ComTimeGameTryAgainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {


                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }

                //Open Fragment OnClick Try Again
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                // Try again restarts the game: the host resets seconds to 60, starts a new timer
                // and sets the count and its TextView back to 0.
                AllComTimeGameFrag1 allComTimeGameFrag1 = new AllComTimeGameFrag1();
                ft.replace(R.id.level1comTimeGameFragmentContainer, allComTimeGameFrag1);
                ft.addToBackStack(null);
                ft.commit();

                //showAllComTimeGameLayoutBackground onTryAgain OnClick
                ((AllComTimeGameActivity) getActivity()).showAllComTimeGameLayoutBackground();

                //set allComTimeGameVariable to 60
                ((AllComTimeGameActivity) getActivity()).allComTimeGamesetSecondsTo60();

                //To Set FragCount to 0
                ((AllComTimeGameActivity) getActivity()).setAllTimeGameFragCountTo0();

            }
        });


        l1ComTimeGameOvermainMenuLayout = view.findViewById(R.id.l1ComTimeGameOvermainMenuLayout);
        l1ComTimeGameOvermainMenuLayout.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view3) {

                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }

                //to Go to MainActivity
                Intent intent = new Intent(getActivity(), MainActivity.class);

                // Best score sent is the larger of this game's count and the stored best. For
                // example, a count of 25 against a stored 18 sends 25, and a count of 10 sends 18.
                intent.putExtra("allComTimeGameIntentExtra", 19);

                if (((AllComTimeGameActivity) getActivity()).returnFragmentCount()
                        > MainActivity.getInstance().passAllComTimeGameBestScorsFromPrefs()) {

                    intent.putExtra("allComTimeGameBestScoreIntentExtra",
                            ((AllComTimeGameActivity) getActivity()).returnFragmentCount());
                } else {
                    intent.putExtra("allComTimeGameBestScoreIntentExtra",
                            MainActivity.getInstance().passAllComTimeGameBestScorsFromPrefs());
                }


                // Star progress works the same way: a star level of 2 against stored progress of 3
                // sends 3.
                if (((AllComTimeGameActivity) getActivity()).returnStarValue()
                        > MainActivity.getInstance().returnAllComTimeProgressScoreFromPrefs()) {
                    intent.putExtra("allComTimeGameProgressScoreIntentExtra",
                            ((AllComTimeGameActivity) getActivity()).returnStarValue());
                } else {
                    intent.putExtra("allComTimeGameProgressScoreIntentExtra",
                            MainActivity.getInstance().returnAllComTimeProgressScoreFromPrefs());
                }


                startActivity(intent);
                // Finishing the host activity also ends its timer and media players through its
                // onDestroy.
                getActivity().finish();
            }
        });

        //This LinearLayout is container a inner layout for Video Ad background
        timeGame_video_ad_background = view.findViewById(R.id.timeGame_video_ad_background);
        // The video is shown only if it is loaded. After it plays, the host's onRewarded sets its
        // reward flag and calls back into this fragment.
        timeGame_video_ad_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //Show the reward video if it is loaded
                ((AllComTimeGameActivity) getActivity()).timeGameLoadRewardVideo();
            }
        });

        //Disable when the reward has already been earned
        if (videoChecker) {

            // A disabled view delivers no clicks, so an earned reward blocks the video button for
            // this screen.
            timeGame_video_ad_background.setEnabled(false);
            timeGame_video_ad_background.setBackgroundResource(R.drawable.disable_button_background2);

            //set the textView
            timeGameVideoAdTextView.setTextColor(this.getResources().getColor(R.color.red));
        }

        //Disable when no reward video is loaded
        if (gameOvercheckIfRewardVideoIsLaoded) {

            // Same disabled look as above. Either condition alone is enough to turn the text red
            // and block the button.
            timeGame_video_ad_background.setEnabled(false);
            timeGame_video_ad_background.setBackgroundResource(R.drawable.disable_button_background2);

            //set the textView
            timeGameVideoAdTextView.setTextColor(this.getResources().getColor(R.color.red));
        }


        return view;
    }//End of onCreateView Method


    //Method to manage the visibility of buttons after videoAd was show
    //to be called inside rewardAd listener onRewarded Method
    public void manageTimeGameOverButtonsVisisbility() {

        // Enables continue and disables the video button in one step. This way the reward opens
        // continue once and cannot be requested again from this screen.
        timeGameOverContinueLayout.setVisibility(View.VISIBLE);
        timeGameOverContinueLayout.setBackgroundResource(R.drawable.level_layout_background_round);
        timeGameOverContinueLayout.setEnabled(true);

        timeGame_video_ad_background.setEnabled(false);
        timeGame_video_ad_background.setBackgroundResource(R.drawable.disable_button_background2);

        //set the textView
        timeGameVideoAdTextView.setTextColor(this.getResources().getColor(R.color.red));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The final local lets the delayed runnable release the player that belonged to this view.
        // The 1500 ms delay leaves time for a click sound started just before teardown to play.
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

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backSound.release();
            }
        }, 1500);
    }
}
