/*
 * Builds the game-over screen for the six-game. The screen pulls the current score, best score and
 * reward-ad state from the hosting L3ComSixGameActivity when its view is created. It offers four
 * actions. Continue and try again swap a fresh L3ComSixGameFrag1 into the game container and ask
 * the activity to reset hearts. Main menu passes scores to MainActivity and finishes the game. The
 * reward button hands ad loading to the activity. rewardVideoParams later flips the buttons into
 * their post-reward state, and onDestroyView releases the click sound after a delay.
 */
package com.teldetra.forwa.l3comsixgamepackage;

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

import static android.content.Context.MODE_PRIVATE;

public class L3ComSixGameOverFrag extends Fragment {

    private LinearLayout l1comSixGameTryAgainLayout;
    private LinearLayout sixGameOvermainMenuLayout;
    private TextView show100Red;
    private TextView l1ComsixGameBestScoreTV;
    private TextView l1ComsixGameOverResultTV;
    private MediaPlayer thePlayer;
    private LinearLayout l1comSixGameContinue200Bulbs;
    private LinearLayout watchVideoAdForBulbs;
    private TextView sixGameRewwardVideoTextView;
    private MediaPlayer backSound;
    /**
     * True when rewardAdMethodChecker reports a reward video was already used, which disables the
     * reward button.
     */
    private boolean videoChecker;
    /**
     * Result of checkL3ComSixGameMainScores, which alone decides whether the continue button
     * starts enabled.
     */
    private boolean storeMainScoreReturn;
    /**
     * True when checkIfRewardVideoIsLoaded reports no loaded video, which also disables the reward
     * button.
     */
    private boolean isRewardVideoNotLoaded;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View gameOverView = inflater.inflate(R.layout.l1com_sixgame_over_fragment_layout, container, false);
        // A new player is created for each view and released in onDestroyView, so each view owns
        // its own player.
        backSound = MediaPlayer.create(getActivity(), R.raw.kick1);
        // Declared final so the click listeners can capture it. The "soundPrefs" key defaults to
        // true, so clicks play the sound unless the preference was saved as false.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", MODE_PRIVATE);
        // Each cast assumes the host is L3ComSixGameActivity and throws ClassCastException under
        // any other activity.
        videoChecker = ((L3ComSixGameActivity) getActivity()).rewardAdMethodChecker();
        isRewardVideoNotLoaded = ((L3ComSixGameActivity) getActivity()).checkIfRewardVideoIsLoaded();
        sixGameRewwardVideoTextView = gameOverView.findViewById(R.id.sixGameRewwardVideoTextView);
        show100Red = gameOverView.findViewById(R.id.show100Red);
        storeMainScoreReturn = ((L3ComSixGameActivity) getActivity()).checkL3ComSixGameMainScores();
        l1ComsixGameOverResultTV = gameOverView.findViewById(R.id.l1ComsixGameOverResultTV);
        l1ComsixGameOverResultTV.setText(((L3ComSixGameActivity) getActivity()).l3ComSixGamereturnFragCount());
        l1ComsixGameBestScoreTV = gameOverView.findViewById(R.id.l1ComsixGameBestScoreTV);
        l1ComsixGameBestScoreTV.setText(((L3ComSixGameActivity) getActivity()).l3ComSixGamereturnBestScoreToGameOver());
        l1comSixGameContinue200Bulbs = gameOverView.findViewById(R.id.l1comSixGameContinue200Bulbs);
        // Continue costs bulbs through l3ComSixGameSubtract100lightBulbs and resets hearts with
        // l3ComSixGameresetAllHearts2, unlike try again.
        l1comSixGameContinue200Bulbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                // Committing only schedules the swap, so the activity calls below run before the
                // new fragment is attached.
                fragmentTransaction.replace(R.id.level1ComSixGamefragmentContainer, new L3ComSixGameFrag1());
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                ((L3ComSixGameActivity) getActivity()).l3ComSixGameSubtract100lightBulbs();
                ((L3ComSixGameActivity) getActivity()).l3ComSixGameresetAllHearts2();
                ((L3ComSixGameActivity) getActivity()).showl3ComSixGameComponentNameLayout();
            }
        });
        watchVideoAdForBulbs = gameOverView.findViewById(R.id.watchVideoAdForBulbs);
        l1comSixGameTryAgainLayout = gameOverView.findViewById(R.id.l1comSixGameTryAgainLayout);
        // Try again performs the same fragment swap but uses l3ComSixGameresetAllHearts and
        // subtracts no bulbs.
        l1comSixGameTryAgainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.level1ComSixGamefragmentContainer, new L3ComSixGameFrag1());
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                ((L3ComSixGameActivity) getActivity()).l3ComSixGameresetAllHearts();
                ((L3ComSixGameActivity) getActivity()).showl3ComSixGameComponentNameLayout();
            }
        });
        sixGameOvermainMenuLayout = gameOverView.findViewById(R.id.sixGameOvermainMenuLayout);
        sixGameOvermainMenuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }
                // The extras let MainActivity update the saved score and progress for this game.
                Intent myIntent = new Intent(getActivity(), MainActivity.class);
                myIntent.putExtra("l3comSixGameIntentExtra", 9);
                myIntent.putExtra("mainGameScoreFromL3ComSixGame", ((L3ComSixGameActivity) getActivity()).returnMainScore());
                // keep the higher of the current and the stored best score
                if (((L3ComSixGameActivity) getActivity()).returnFragmentCountInt() > MainActivity.getInstance().passL3ComSixGameBestScorsFromPrefs()) {
                    myIntent.putExtra("putL3ComSixGameFragCountIncrement", ((L3ComSixGameActivity) getActivity()).returnFragmentCountInt());
                } else {
                    myIntent.putExtra("putL3ComSixGameFragCountIncrement", MainActivity.getInstance().passL3ComSixGameBestScorsFromPrefs());
                }
                // Star progress follows the same rule: for example, 2 stars against a stored 3
                // sends 3.
                if (((L3ComSixGameActivity) getActivity()).returnStarvalue() > MainActivity.getInstance().returnL3ComSixProgressScoreFromPrefs()) {
                    myIntent.putExtra("putL3ComSixGameProgress", ((L3ComSixGameActivity) getActivity()).returnStarvalue());
                } else {
                    myIntent.putExtra("putL3ComSixGameProgress", MainActivity.getInstance().returnL3ComSixProgressScoreFromPrefs());
                }
                L3ComSixGameOverFrag.this.startActivity(myIntent);
                // Finishing the game activity means Back from the main menu does not return to
                // this screen.
                getActivity().finish();
            }
        });
        // When disabled, the button gets the disabled background and its bulb price text turns
        // red; rewardVideoParams undoes this later.
        if (storeMainScoreReturn) {
            l1comSixGameContinue200Bulbs.setEnabled(true);
        } else {
            if (!storeMainScoreReturn) {
                l1comSixGameContinue200Bulbs.setEnabled(false);
                show100Red.setTextColor(getResources().getColor(R.color.red));
                l1comSixGameContinue200Bulbs.setBackgroundResource(R.drawable.disable_button_background2);
            }
        }
        watchVideoAdForBulbs = gameOverView.findViewById(R.id.watchVideoAdForBulbs);
        // Clicking only asks the activity to load the reward video; this fragment changes no state
        // of its own here.
        watchVideoAdForBulbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((L3ComSixGameActivity) getActivity()).loadRewardVideo();

            }
        });
        // Both checks below can apply, and either one alone is enough to disable the reward
        // button.
        if (videoChecker) { // when you watch video, then do not watch again
            watchVideoAdForBulbs.setEnabled(false);
            watchVideoAdForBulbs.setBackgroundResource(R.drawable.disable_button_background2);
            sixGameRewwardVideoTextView.setTextColor(getResources().getColor(R.color.red));

        }
        if (isRewardVideoNotLoaded) { // reward video not loaded, so disable the button
            watchVideoAdForBulbs.setEnabled(false);
            watchVideoAdForBulbs.setBackgroundResource(R.drawable.disable_button_background2);
            sixGameRewwardVideoTextView.setTextColor(getResources().getColor(R.color.red));

        }
        return gameOverView;
    }

    /**
     * Inverts the created-view state: the reward button is disabled and turns red, while continue
     * is enabled with the normal background and its price turns green. The fields are set only in
     * onCreateView, so calling this before the view exists throws NullPointerException.
     */
    public void rewardVideoParams() {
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
        // This Handler uses the looper of the thread running onDestroyView, which is the main
        // thread.
        final Handler handler = new Handler();
        // Captured in a local so that a later onCreateView reassigning backSound cannot make this
        // runnable release the newer player.
        final MediaPlayer soundToRelease = backSound;
        Runnable rm = new Runnable() {
            @Override
            public void run() {
                soundToRelease.release();
            }
        };
        // The release is delayed by 1500 ms so that a click sound started just before the view is
        // torn down can keep playing. This view's player must not be used after this runs.
        handler.postDelayed(rm, 1500);
    }
}
