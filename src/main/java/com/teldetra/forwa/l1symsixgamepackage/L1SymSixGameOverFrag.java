/*
 * Shows the game-over screen of the six game and wires its buttons to the host
 * L1SymSixGameActivity, which every handler casts getActivity() to. Score texts and the enabled
 * state of the continue and reward-video buttons are read from the activity once, while the view
 * is built. Continue and try again both swap in a fresh L1SymSixGameFrag2 on the back stack, then
 * call the activity's reset methods. Main menu starts MainActivity with the higher of each current
 * and stored score, then finishes the game activity.
 */
package com.teldetra.forwa.l1symsixgamepackage;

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

public class L1SymSixGameOverFrag extends Fragment {

    /**
     * backSound is the click sound: a new player is created in each onCreateView and released
     * after a delay in onDestroyView.
     */
    private MediaPlayer thePlayer,backSound;

    private LinearLayout watchVideoAdForBulbs, l1comSixGameContinue200Bulbs, l1comSixGameTryAgainLayout;
    private LinearLayout sixGameOvermainMenuLayout;

    /**
     * Holds checkL1SymSixGameMainScores from view creation: true leaves the continue button
     * usable, false disables it and turns its cost text red.
     */
    private boolean storeMainScoreReturn;
    /**
     * Each flag, when true, disables the reward-video button on its own, so either one is enough
     * to block it.
     */
    private boolean videoChecker, isRewardVideoNotLoaded;

    private TextView show100Red, sixGameRewwardVideoTextView, l1ComsixGameOverResultTV, l1ComsixGameBestScoreTV;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.l1com_sixgame_over_fragment_layout, container, false);

        // The click handlers read this preference at click time, so a sound setting changed after
        // the view was built still applies; a missing key counts as sound on.
        final SharedPreferences soundPreferences = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        backSound = MediaPlayer.create(getActivity(), R.raw.kick1);

        // These activity checks run only once, so the buttons do not follow later changes in the
        // activity unless rewardVideoParams is called.
        videoChecker =  ((L1SymSixGameActivity)getActivity()).rewardAdMethodChecker();
        isRewardVideoNotLoaded = ((L1SymSixGameActivity)getActivity()).checkIfRewardVideoIsLoaded();
        this.sixGameRewwardVideoTextView = view.findViewById(R.id.sixGameRewwardVideoTextView);
        this.show100Red = view.findViewById(R.id.show100Red);

        this.storeMainScoreReturn = ((L1SymSixGameActivity)getActivity()).checkL1SymSixGameMainScores();

        this.l1ComsixGameOverResultTV = view.findViewById(R.id.l1ComsixGameOverResultTV);
        l1ComsixGameOverResultTV.setText(((L1SymSixGameActivity)getActivity()).l1SymSixGamereturnFragCount());
        this.l1ComsixGameBestScoreTV = view.findViewById(R.id.l1ComsixGameBestScoreTV);
        l1ComsixGameBestScoreTV.setText(((L1SymSixGameActivity)getActivity()).l1SymSixGamereturnBestScoreToGameOver());

        l1comSixGameContinue200Bulbs = view.findViewById(R.id.l1comSixGameContinue200Bulbs);
        l1comSixGameContinue200Bulbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(soundPreferences.getBoolean("soundPrefs", true)){
                    backSound.start();
                }
                // The replacement goes on the back stack, so pressing back returns to this
                // game-over screen; continue also subtracts bulbs and uses resetAllHearts2, where
                // try again uses resetAllHearts and costs nothing.
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.replace(R.id.level1ComSixGamefragmentContainer, new L1SymSixGameFrag2());
                ft.addToBackStack(null);
                ft.commit();

                ((L1SymSixGameActivity)getActivity()).l1SymSixGameSubtract100lightBulbs();
                ((L1SymSixGameActivity)getActivity()).l1SymSixGameresetAllHearts2();
                ((L1SymSixGameActivity)getActivity()).showl1SymSixGameComponentNameLayout();
            }
        });
        watchVideoAdForBulbs = view.findViewById(R.id.watchVideoAdForBulbs);


        l1comSixGameTryAgainLayout = view.findViewById(R.id.l1comSixGameTryAgainLayout);
        l1comSixGameTryAgainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(soundPreferences.getBoolean("soundPrefs", true)){
                    backSound.start();
                }
                // Same fragment swap as continue, with no bulb cost.
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.replace(R.id.level1ComSixGamefragmentContainer, new L1SymSixGameFrag2());
                ft.addToBackStack(null);
                ft.commit();

                ((L1SymSixGameActivity)getActivity()).l1SymSixGameresetAllHearts();
                ((L1SymSixGameActivity)getActivity()).showl1SymSixGameComponentNameLayout();
            }
        });




        sixGameOvermainMenuLayout = view.findViewById(R.id.sixGameOvermainMenuLayout);
        sixGameOvermainMenuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(soundPreferences.getBoolean("soundPrefs", true)){
                    backSound.start();
                }
                Intent intentMainMenuSixGame = new Intent(getActivity(), MainActivity.class);
                intentMainMenuSixGame.putExtra("l1SymSixGameIntentExtra", 12);
                intentMainMenuSixGame.putExtra("mainGameScoreFromL1SymSixGame", ((L1SymSixGameActivity)getActivity()).returnMainScores());

                // Sends the higher best score: a fragment count of 7 against a stored 5 sends 7,
                // while equal values of 5 take the else branch and send the stored 5.
                if(((L1SymSixGameActivity)getActivity()).returnFragmentCount() > MainActivity.getInstance().passL1SymSixGameBestScorsFromPrefs()){
                    intentMainMenuSixGame.putExtra("putL1SymSixGameFragCountIncrement", ((L1SymSixGameActivity)getActivity()).returnFragmentCount());
                } else{
                    intentMainMenuSixGame.putExtra("putL1SymSixGameFragCountIncrement", MainActivity.getInstance().passL1SymSixGameBestScorsFromPrefs());
                }

                // Same rule for progress: the star value is sent only when it is strictly above
                // the stored progress.
                if(((L1SymSixGameActivity)getActivity()).returnStarValue() > MainActivity.getInstance().returnL1SymSixProgressScoreFromPrefs()){
                    intentMainMenuSixGame.putExtra("putL1SymSixGameProgress", ((L1SymSixGameActivity)getActivity()).returnStarValue());
                }else{
                    intentMainMenuSixGame.putExtra("putL1SymSixGameProgress", MainActivity.getInstance().returnL1SymSixProgressScoreFromPrefs());
                }

                // The game activity is finished right after the start, so back from the main menu
                // does not reopen it.
                startActivity(intentMainMenuSixGame);
                ((L1SymSixGameActivity)getActivity()).finishThisAct();
            }
        });


        // Only the disabled case changes the look (grey background, red cost text); the enabled
        // case keeps the layout's defaults.
        if(storeMainScoreReturn){
            l1comSixGameContinue200Bulbs.setEnabled(true);
        }else if(!storeMainScoreReturn){
            l1comSixGameContinue200Bulbs.setEnabled(false);
            show100Red.setTextColor(getResources().getColor(R.color.red));
            l1comSixGameContinue200Bulbs.setBackgroundResource(R.drawable.disable_button_background2);
        }

        watchVideoAdForBulbs = view.findViewById(R.id.watchVideoAdForBulbs);
        // The click only asks the activity to load the video; within this fragment, button states
        // change only in rewardVideoParams.
        watchVideoAdForBulbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((L1SymSixGameActivity)getActivity()).loadRewardVideo();
            }
        });

        if(videoChecker){
            watchVideoAdForBulbs.setEnabled(false);
            watchVideoAdForBulbs.setBackgroundResource(R.drawable.disable_button_background2);

            sixGameRewwardVideoTextView.setTextColor(getResources().getColor(R.color.red));
        }

        if(isRewardVideoNotLoaded){
            watchVideoAdForBulbs.setEnabled(false);
            watchVideoAdForBulbs.setBackgroundResource(R.drawable.disable_button_background2);

            sixGameRewwardVideoTextView.setTextColor(getResources().getColor(R.color.red));
        }

        return view;
    }

    /**
     * Disables the video button and restores the continue button's normal background with green
     * cost text, undoing the disabled look from view creation. It needs onCreateView to have run
     * first, because the fields it uses are only assigned there.
     */
    public void rewardVideoParams(){
        watchVideoAdForBulbs.setEnabled(false);
        watchVideoAdForBulbs.setBackgroundResource(R.drawable.disable_button_background2);

        sixGameRewwardVideoTextView.setTextColor(getResources().getColor(R.color.red));

        l1comSixGameContinue200Bulbs.setEnabled(true);
        l1comSixGameContinue200Bulbs.setBackgroundResource(R.drawable.game_overbutton_background);
        show100Red.setTextColor(getResources().getColor(R.color.green));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Release the click sound later so a sound started by the last click can finish playing
        final MediaPlayer soundToRelease = backSound;
        // The player is copied into a local first, so the delayed task releases this view's player
        // even if a later onCreateView has already put a new one in backSound.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                soundToRelease.release();
            }
        }, 1500);
    }

}
