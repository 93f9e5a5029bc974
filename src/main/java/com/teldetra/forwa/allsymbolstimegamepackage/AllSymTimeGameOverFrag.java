/*
 * Shows the game-over screen for the time game inside AllSymTimeGameActivity, filling the result
 * and best score with text taken from that activity. Continue and Try again both swap
 * AllSymTimeGameFrag1 back into the game container. Continue then asks the activity for extra
 * time, while Try again resets the clock to 60 seconds and the fragment count to 0. Main menu
 * starts MainActivity with the best score and progress values and finishes the game activity. The
 * reward video button hands loading to the activity, and two flags read at view creation can
 * disable it. A click sound shared by the buttons plays when the sound preference allows it.
 */
package com.teldetra.forwa.allsymbolstimegamepackage;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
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

public class AllSymTimeGameOverFrag extends Fragment {
    /**
     * Created again in every onCreateView and released 1500 ms after the view or the fragment is
     * torn down.
     */
    private MediaPlayer backSound;

    private LinearLayout l1ComTimeGameOvermainMenuLayout, l1ComTimeGameTryAgainLayout, timeGame_video_ad_background;
    private TextView l1com_timeGameResultTV, l1com_timeGameBestTV, timeGameVideoAdTextView;
    /**
     * Both are read once from the activity when the view is built; if either is true, the reward
     * video button is shown disabled.
     */
    private boolean videoChecker, gameOvercheckIfRewardVideoIsLaoded;
    private LinearLayout timeGameOverContinueLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.l1com_time_game_over, container, false);
        // Reads of "soundPrefs" default to true, so the click sound plays unless false has been
        // stored under that key.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Activity.MODE_PRIVATE);
        backSound = MediaPlayer.create(getActivity(), R.raw.kick1);
        // These casts assume AllSymTimeGameActivity is the host; any other activity throws
        // ClassCastException here.
        videoChecker = ((AllSymTimeGameActivity) getActivity()).allSymTimeGameRewardAdMethodChecker();
        gameOvercheckIfRewardVideoIsLaoded = ((AllSymTimeGameActivity) getActivity()).allSymVideoAdBooleanValue();

        timeGameVideoAdTextView = view.findViewById(R.id.timeGameVideoAdTextView);
        timeGameOverContinueLayout = view.findViewById(R.id.timeGameOverContinueLayout);
        // Continue starts disabled with the greyed background, and only
        // manageTimeGameOverButtonsVisisbility turns it on.
        timeGameOverContinueLayout.setEnabled(false);
        timeGameOverContinueLayout.setBackgroundResource(R.drawable.disable_button_background2);
        timeGameOverContinueLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }
                // Replaces whatever is in the game container with a new first game fragment;
                // addToBackStack(null) lets back navigation return to this screen.
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.level1comTimeGameFragmentContainer, new AllSymTimeGameFrag1());
                transaction.addToBackStack(null);
                // After the commit the activity shows its game background and adds extra time
                // instead of resetting the clock, which is what sets Continue apart from Try
                // again.
                transaction.commit();

                ((AllSymTimeGameActivity) getActivity()).showAllSymTimeGameLayoutBackground();
                ((AllSymTimeGameActivity) getActivity()).allSymStartAdditionalTime();
            }
        });
        ((AllSymTimeGameActivity) getActivity()).hideAllSymTimeGameLayoutBackground();
        // The activity hides its game background first, then supplies both texts ready to display,
        // so no formatting happens here.
        l1com_timeGameResultTV = view.findViewById(R.id.l1comTimeGameOverResultTV);
        l1com_timeGameResultTV.setText(((AllSymTimeGameActivity) getActivity()).passAllSymTimeGameResult());
        l1com_timeGameBestTV = view.findViewById(R.id.l1comTimeOverBestScoreTV);
        l1com_timeGameBestTV.setText(((AllSymTimeGameActivity) getActivity()).passInAllSymTimeGameBestScore());
        l1ComTimeGameTryAgainLayout = view.findViewById(R.id.l1ComTimeGameTryAgainLayout);
        l1ComTimeGameTryAgainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.level1comTimeGameFragmentContainer, new AllSymTimeGameFrag1());
                transaction.addToBackStack(null);
                // This is the same transaction as Continue, but afterwards the activity sets the
                // seconds to 60 and the fragment count to 0 for a fresh round.
                transaction.commit();

                ((AllSymTimeGameActivity) getActivity()).showAllSymTimeGameLayoutBackground();
                ((AllSymTimeGameActivity) getActivity()).allSymTimeGamesetSecondsTo60();
                ((AllSymTimeGameActivity) getActivity()).setAllTimeGameFragCountTo0();
            }
        });
        l1ComTimeGameOvermainMenuLayout = view.findViewById(R.id.l1ComTimeGameOvermainMenuLayout);
        l1ComTimeGameOvermainMenuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }

                // Hand back the higher of the current and the stored scores
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("allSymTimeGameIntentExtra", 22);
                // Example: a fragment count of 14 against a stored best of 9 sends 14, while 9
                // against 9 takes the else branch and sends the stored 9. Ties send the same value
                // either way.
                if (((AllSymTimeGameActivity) getActivity()).returnFragmentCount() > MainActivity.getInstance().passAllSymTimeGameBestScorsFromPrefs()) {
                    intent.putExtra("allSymTimeGameBestScoreIntentExtra", ((AllSymTimeGameActivity) getActivity()).returnFragmentCount());
                } else {
                    intent.putExtra("allSymTimeGameBestScoreIntentExtra", MainActivity.getInstance().passAllSymTimeGameBestScorsFromPrefs());
                }
                // Progress follows the same rule with the star value: the larger of the current
                // and stored progress is sent, and the stored value is sent on a tie.
                if (((AllSymTimeGameActivity) getActivity()).returnStarValue() > MainActivity.getInstance().returnAllSymTimeGameProgressFromPrefs()) {
                    intent.putExtra("allSymTimeGameProgressScoreIntentExtra", ((AllSymTimeGameActivity) getActivity()).returnStarValue());
                } else {
                    intent.putExtra("allSymTimeGameProgressScoreIntentExtra", MainActivity.getInstance().returnAllSymTimeGameProgressFromPrefs());
                }
                startActivity(intent);
                // Finishing the game activity keeps back navigation from MainActivity from
                // returning to this game-over screen.
                getActivity().finish();
            }
        });

        timeGame_video_ad_background = view.findViewById(R.id.timeGame_video_ad_background);
        // The fragment changes none of its own state here; the activity decides whether a video
        // loads and shows.
        timeGame_video_ad_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((AllSymTimeGameActivity) getActivity()).allSymTimeGameLoadRewardVideo();


            }
        });

        // The two flags are checked separately and apply the same disabled look, so their order
        // does not matter.
        if (videoChecker == true) {
            timeGame_video_ad_background.setEnabled(false);
            timeGame_video_ad_background.setBackgroundResource(R.drawable.disable_button_background2);
            timeGameVideoAdTextView.setTextColor(getResources().getColor(R.color.red));
        }

        if (gameOvercheckIfRewardVideoIsLaoded){
            timeGame_video_ad_background.setEnabled(false);
            timeGame_video_ad_background.setBackgroundResource(R.drawable.disable_button_background2);
            timeGameVideoAdTextView.setTextColor(getResources().getColor(R.color.red));
        }

        return view;
    }

    /**
     * Enables Continue with the normal background and disables the video button. It requires
     * onCreateView to have run first, because before that the view fields are null.
     */
    public void manageTimeGameOverButtonsVisisbility() {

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
        // The release is put off by 1500 ms, so a click sound started just before leaving is not
        // cut off.
        final Handler handler = new Handler();
        // Copying the player into a local means the delayed release targets this view's player
        // even if a later onCreateView reassigns backSound.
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
        // This runnable reads the backSound field when it runs, 1500 ms after the fragment is
        // destroyed, rather than the value at this moment.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                backSound.release();
            }
        }, 1500);
    }
}
