/*
 * Builds the game-over screen inside the time game's activity: it shows the round's result and
 * best score taken from that activity and wires four buttons. Continue and try-again both replace
 * the fragment container with L3SymTimeGameFrag1 on the back stack. After that, continue asks the
 * activity for extra time, while try-again resets the seconds to 60 and the fragment count to 0.
 * The main-menu button starts MainActivity carrying the higher of this run's values and the stored
 * ones, then finishes the activity. The host must be an L3SymTimeGameActivity, since every cast
 * here would otherwise throw ClassCastException.
 */
package com.teldetra.forwa.l3symboltimegamepackage;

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

public class L3SymTimeGameOverFrag extends Fragment {

    /**
     * These views are assigned in onCreateView, and manageTimeGameOverButtonsVisisbility uses
     * three of them, so that method must not run before onCreateView.
     */
    private LinearLayout l1ComTimeGameTryAgainLayout, l1ComTimeGameOvermainMenuLayout, timeGameOverContinueLayout, timeGame_video_ad_background;
    private TextView l1com_timeGameResultTV, l1com_timeGameBestTV, timeGameVideoAdTextView;
    /**
     * Both flags are copied from the activity once, in onCreateView, so later changes in the
     * activity do not update them.
     */
    private boolean gameOvercheckIfRewardVideoIsLaoded, videoChecker;
    /**
     * One click sound is shared by all three navigation buttons; it is created per view and
     * released after a delay on teardown.
     */
    private MediaPlayer backSound;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.l1com_time_game_over, container, false);
        // The "soundPrefs" key is read on each click, not once here, so changing it takes effect
        // on the next click.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        backSound = MediaPlayer.create(getActivity(), R.raw.kick1);

        // If either of these flags is true, the video-ad button is disabled further down.
        videoChecker = ((L3SymTimeGameActivity)getActivity()).l3SymTimeGameRewardAdMethodChecker();
        gameOvercheckIfRewardVideoIsLaoded = ((L3SymTimeGameActivity)getActivity()).l3SymVideoAdBooleanValue();

        timeGameVideoAdTextView = rootView.findViewById(R.id.timeGameVideoAdTextView);

        timeGameOverContinueLayout = rootView.findViewById(R.id.timeGameOverContinueLayout);
        // Continue starts greyed out and disabled; only manageTimeGameOverButtonsVisisbility
        // enables it.
        timeGameOverContinueLayout.setEnabled(false);
        timeGameOverContinueLayout.setBackgroundResource(R.drawable.disable_button_background2);
        timeGameOverContinueLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }
                FragmentManager fm = getFragmentManager();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.level1comTimeGameFragmentContainer, new L3SymTimeGameFrag1());
                // Because the replacement is added to the back stack, pressing back pops it and
                // brings this game-over fragment back.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                ((L3SymTimeGameActivity)getActivity()).showl3SymTimeGameLayoutBackground();
                ((L3SymTimeGameActivity)getActivity()).l3SymStartAdditionalTime();
            }
        });

        ((L3SymTimeGameActivity)getActivity()).hidel3SymTimeGameLayoutBackground();

        l1com_timeGameResultTV = rootView.findViewById(R.id.l1comTimeGameOverResultTV);
        // The result and best-score text arrive as ready strings from the activity, so this
        // fragment does no formatting.
        l1com_timeGameResultTV.setText(((L3SymTimeGameActivity)getActivity()).passl3SymTimeGameResult());

        l1com_timeGameBestTV = rootView.findViewById(R.id.l1comTimeOverBestScoreTV);
        l1com_timeGameBestTV.setText(((L3SymTimeGameActivity)getActivity()).passInl3SymTimeGameBestScore());

        l1ComTimeGameTryAgainLayout = rootView.findViewById(R.id.l1ComTimeGameTryAgainLayout);
        l1ComTimeGameTryAgainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }
                // This is the same fragment swap as continue, but the activity calls after it
                // reset the clock and count instead of adding time.
                FragmentManager fm = getFragmentManager();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.level1comTimeGameFragmentContainer, new L3SymTimeGameFrag1());
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                ((L3SymTimeGameActivity)getActivity()).showl3SymTimeGameLayoutBackground();
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGamesetSecondsTo60();
                ((L3SymTimeGameActivity)getActivity()).setL3TimeGameFragCountTo0();
            }
        });

        l1ComTimeGameOvermainMenuLayout = rootView.findViewById(R.id.l1ComTimeGameOvermainMenuLayout);
        l1ComTimeGameOvermainMenuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }

                Intent launchHomeL3SymTimeGameIntent = new Intent(getActivity(), MainActivity.class);
                launchHomeL3SymTimeGameIntent.putExtra("l3SymTimeGameIntentExtra", 16);
                // Sends the larger of the run's fragment count and the best score stored through
                // MainActivity. For example, a count of 12 against a stored 9 sends 12, and a
                // count of 7 sends 9. A tie sends the stored value.
                if (((L3SymTimeGameActivity)getActivity()).returnFragmentcount() > MainActivity.getInstance().passL3SymTimeGameBestScorsFromPrefs()) {
                    launchHomeL3SymTimeGameIntent.putExtra("l3SymTimeGameBestScoreIntentExtra", ((L3SymTimeGameActivity)getActivity()).returnFragmentcount());
                }
                else {
                    launchHomeL3SymTimeGameIntent.putExtra("l3SymTimeGameBestScoreIntentExtra", MainActivity.getInstance().passL3SymTimeGameBestScorsFromPrefs());
                }
                // Applies the same max rule to the star value against the stored progress.
                if (((L3SymTimeGameActivity)getActivity()).returnStarValue() > MainActivity.getInstance().returnl3SymTimeGameProgressFromPrefs()) {
                    launchHomeL3SymTimeGameIntent.putExtra("l3SymTimeGameProgressScoreIntentExtra", ((L3SymTimeGameActivity)getActivity()).returnStarValue());
                } else {
                    launchHomeL3SymTimeGameIntent.putExtra("l3SymTimeGameProgressScoreIntentExtra", MainActivity.getInstance().returnl3SymTimeGameProgressFromPrefs());
                }
                startActivity(launchHomeL3SymTimeGameIntent);
                // Finishing right after starting MainActivity removes the game activity, so back
                // does not return to it.
                getActivity().finish();
            }
        });

        timeGame_video_ad_background = rootView.findViewById(R.id.timeGame_video_ad_background);
        // A tap only asks the activity to load the reward video; the button's enabled state is set
        // by the two checks below and by manageTimeGameOverButtonsVisisbility.
        timeGame_video_ad_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((L3SymTimeGameActivity)getActivity()).l3SymTimeGameLoadRewardVideo();
            }
        });
        // Either flag alone disables the ad button, greys its background and turns its label red;
        // both being true gives the same result.
        if (videoChecker) {
            timeGame_video_ad_background.setEnabled(false);
            timeGame_video_ad_background.setBackgroundResource(R.drawable.disable_button_background2);
            timeGameVideoAdTextView.setTextColor(getResources().getColor(R.color.red));
        }

        if (gameOvercheckIfRewardVideoIsLaoded) {
            timeGame_video_ad_background.setEnabled(false);
            timeGame_video_ad_background.setBackgroundResource(R.drawable.disable_button_background2);
            timeGameVideoAdTextView.setTextColor(getResources().getColor(R.color.red));
        }

        return rootView;
    }

    /**
     * Enables continue with the normal rounded background and disables the video-ad button in the
     * same style onCreateView uses. It touches views, so it works only after onCreateView.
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

        // Release is deferred by 1500 ms, so a click sound started just before leaving can keep
        // playing that long. The player is copied into a final local, so the runnable releases
        // this exact instance even if a new onCreateView later reassigns the field.
        Handler handler = new Handler();
        final MediaPlayer soundToRelease = backSound;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                soundToRelease.release();
            }
        }, 1500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unlike onDestroyView, this runnable reads the backSound field when it runs, so it
        // releases whatever player the field holds 1500 ms later.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                backSound.release();
            }
        }, 1500);
    }
}
