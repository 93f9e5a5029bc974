/*
 * Runs the game-over screen of the sixth game. It fills the current and best score from the
 * hosting L2ComSixGameActivity and wires four buttons. Continue and try-again both swap a new
 * L2ComSixGameFrag3 into the game container and then call the activity to reset hearts, with
 * continue also spending bulbs. Main menu starts MainActivity with the scores and finishes the
 * host, and the video button asks the host to load a reward video. Every host call casts
 * getActivity() to L2ComSixGameActivity, so only that activity can hold this fragment.
 */
package com.teldetra.forwa.l2comsixgamepackage;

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

public class L2ComSixGameOverFrag extends Fragment {
    /**
     * backSound is the click sound that all three navigation listeners share; it is created per
     * view and released in onDestroyView.
     */
    private MediaPlayer backSound,thePlayer;
        private TextView l1ComsixGameOverResultTV,l1ComsixGameBestScoreTV;
        private LinearLayout l1comSixGameContinue200Bulbs,watchVideoAdForBulbs;
        private LinearLayout l1comSixGameTryAgainLayout;
        private LinearLayout sixGameOvermainMenuLayout;
        /**
         * Result of checkL2ComSixGameMainScores, read once per view; it decides whether continue
         * starts enabled.
         */
        private boolean storeMainScoreReturn;
        private boolean videoChecker;
        private TextView sixGameRewwardVideoTextView;
        private TextView show100Red;
        /**
         * Read once in onCreateView, like videoChecker, so later host changes reach the buttons
         * only through rewardVideoParams.
         */
        private boolean isRewardVideoNotLoaded;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.l1com_sixgame_over_fragment_layout, container, false);
        backSound = MediaPlayer.create(getActivity(), R.raw.kick1);
        // Each click reads the key "soundPrefs" with a default of true, so the sound plays unless
        // that preference was stored as false.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        videoChecker = ((L2ComSixGameActivity)getActivity()).rewardAdMethodChecker();
        isRewardVideoNotLoaded = ((L2ComSixGameActivity)getActivity()).checkIfRewardVideoIsLoaded();


        sixGameRewwardVideoTextView = v.findViewById(R.id.sixGameRewwardVideoTextView);
        show100Red = v.findViewById(R.id.show100Red);



        //check if the main score is enough to continue
        storeMainScoreReturn = ((L2ComSixGameActivity)getActivity()).checkL2ComSixGameMainScores();


        l1ComsixGameOverResultTV = v.findViewById(R.id.l1ComsixGameOverResultTV);
        l1ComsixGameOverResultTV.setText(((L2ComSixGameActivity)getActivity()).l2ComSixGamereturnFragCount());

        l1ComsixGameBestScoreTV = v.findViewById(R.id.l1ComsixGameBestScoreTV);
        l1ComsixGameBestScoreTV.setText(((L2ComSixGameActivity)getActivity()).l2ComSixGamereturnBestScoreToGameOver());

        l1comSixGameContinue200Bulbs = v.findViewById(R.id.l1comSixGameContinue200Bulbs);
        l1comSixGameContinue200Bulbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundPrefs.getBoolean("soundPrefs", true))
                    backSound.start();

                // commit only schedules the swap, so the host calls after it run before Frag3
                // builds its view; addToBackStack lets back undo the swap and bring this screen
                // back.
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                L2ComSixGameFrag3 Frag3 = new L2ComSixGameFrag3();
                transaction.replace(R.id.level1ComSixGamefragmentContainer, Frag3);
                transaction.addToBackStack(null);
                transaction.commit();
                ((L2ComSixGameActivity)getActivity()).l2ComSixGameSubtract100lightBulbs();
                ((L2ComSixGameActivity)getActivity()).l2ComSixGameresetAllHearts2();
                ((L2ComSixGameActivity)getActivity()).showl2ComSixGameComponentNameLayout();

            }
        });



        watchVideoAdForBulbs = v.findViewById(R.id.watchVideoAdForBulbs);
        l1comSixGameTryAgainLayout = v.findViewById(R.id.l1comSixGameTryAgainLayout);
        l1comSixGameTryAgainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundPrefs.getBoolean("soundPrefs", true))
                    backSound.start();

                // Same swap as continue, but with a different heart reset and no bulb cost.
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                L2ComSixGameFrag3 Frag3 = new L2ComSixGameFrag3();
                transaction.replace(R.id.level1ComSixGamefragmentContainer, Frag3);
                transaction.addToBackStack(null);
                transaction.commit();
                ((L2ComSixGameActivity)getActivity()).l2ComSixGameresetAllHearts();
                ((L2ComSixGameActivity)getActivity()).showl2ComSixGameComponentNameLayout();

            }
        });

        //mainmenu code here
        sixGameOvermainMenuLayout = v.findViewById(R.id.sixGameOvermainMenuLayout);
        sixGameOvermainMenuLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(soundPrefs.getBoolean("soundPrefs", true))
                        backSound.start();

                    Intent startMainActivity = new Intent(getActivity(),MainActivity.class);
                    startMainActivity.putExtra("l2comSixGameIntentExtra",6);
                    startMainActivity.putExtra("mainGameScoreFromL2ComSixGame", ((L2ComSixGameActivity)getActivity()).returnSixGameMainScores());


                    // The extra gets the larger of this run's fragment count and the stored best,
                    // with ties taking the stored one: a count of 7 against a best of 5 sends 7,
                    // and a count of 3 sends 5.
                    if(((L2ComSixGameActivity)getActivity()).returnFragmentCount() > MainActivity.getInstance().passL2ComSixGameBestScorsFromPrefs())
                        startMainActivity.putExtra("putL2ComSixGameFragCountIncrement", ((L2ComSixGameActivity)getActivity()).returnFragmentCount());
                    else
                        startMainActivity.putExtra("putL2ComSixGameFragCountIncrement",MainActivity.getInstance().passL2ComSixGameBestScorsFromPrefs());

                    // Progress uses the same rule, so the stars value sent to MainActivity never
                    // falls below the one already stored.
                    if(((L2ComSixGameActivity)getActivity()).returnStarValue()>MainActivity.getInstance().returnL2ComSixProgressScoreFromPrefs())
                        startMainActivity.putExtra("putL2ComSixGameProgress", ((L2ComSixGameActivity)getActivity()).returnStarValue());
                    else
                        startMainActivity.putExtra("putL2ComSixGameProgress", MainActivity.getInstance().returnL2ComSixProgressScoreFromPrefs());
                    // The host is finished right after the new activity starts, so back from the
                    // menu does not return to this game.
                    startActivity(startMainActivity);
                    ((L2ComSixGameActivity)getActivity()).finishThisAct();
                }
            });


        //disable the continue button when the main score is not enough
        if(storeMainScoreReturn) {
            l1comSixGameContinue200Bulbs.setEnabled(true);
        }

        // When the score is short, continue is disabled and shown greyed with the price in red.
        // When the score is enough, only setEnabled runs and the layout's own background stays.
        if(!storeMainScoreReturn) {
            l1comSixGameContinue200Bulbs.setEnabled(false);
            show100Red.setTextColor(getResources().getColor(R.color.red));
            l1comSixGameContinue200Bulbs.setBackgroundResource(R.drawable.disable_button_background2);
        }

        // Looks up the same view as before and attaches the only listener it gets.
        watchVideoAdForBulbs = v.findViewById(R.id.watchVideoAdForBulbs);
        watchVideoAdForBulbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((L2ComSixGameActivity)getActivity()).loadRewardVideo();
            }
        });

        // Disabling can come from either flag; if both are true the later block sets the
        // background last, so disable_button_background wins.
        if (videoChecker) {
            watchVideoAdForBulbs.setEnabled(false);
            watchVideoAdForBulbs.setBackgroundResource(R.drawable.disable_button_background2);
            sixGameRewwardVideoTextView.setTextColor(getResources().getColor(R.color.red));
        }

        if (isRewardVideoNotLoaded) {
            watchVideoAdForBulbs.setEnabled(false);
            watchVideoAdForBulbs.setBackgroundResource(R.drawable.disable_button_background);
            sixGameRewwardVideoTextView.setTextColor(getResources().getColor(R.color.red));
        }
    return v;
    }

    /**
     * Called from outside once a reward is earned: locks the video button and unlocks continue
     * with a green price. It uses fields set in onCreateView, so calling it before the view exists
     * would throw a NullPointerException.
     */
    public void rewardVideoParams(){
        watchVideoAdForBulbs.setEnabled(false);
        watchVideoAdForBulbs.setBackgroundResource(R.drawable.disable_button_background);
        sixGameRewwardVideoTextView.setTextColor(getResources().getColor(R.color.red));

        l1comSixGameContinue200Bulbs.setEnabled(true);
        l1comSixGameContinue200Bulbs.setBackgroundResource(R.drawable.game_overbutton_background);
        show100Red.setTextColor(getResources().getColor(R.color.green));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The local copy keeps the runnable bound to this view's player even if a later
        // onCreateView reassigns backSound. The 1500 ms delay lets a click sound that just started
        // finish before release.
        final MediaPlayer soundToRelease = backSound;
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run(){
                soundToRelease.release();
            }
        }, 1500);
    }

}
