/*
 * Game-over screen for the six game: it reads the round result, best score and ad state from its
 * host activity and shows them. Continue and try again both swap in a new L3SymSixGameFrag5 on the
 * back stack, then ask the activity to reset hearts; continue also subtracts bulbs. Main menu
 * starts MainActivity with score extras and finishes the host. Continue is enabled from the
 * main-score check, and the video button from the two ad flags. rewardVideoParams later re-enables
 * continue after a reward.
 */
package com.teldetra.forwa.l3symsixgamepackage;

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

/**
 * Every getActivity() cast below assumes the host is L3SymSixGameActivity; any other host throws
 * ClassCastException at the first cast.
 */
public class L3SymSixGameOverFrag extends Fragment {

    /**
     * These views are looked up in onCreateView and touched again by rewardVideoParams, so that
     * method only works after the view has been created.
     */
    private LinearLayout watchVideoAdForBulbs, sixGameOvermainMenuLayout, l1comSixGameContinue200Bulbs, l1comSixGameTryAgainLayout;
    private TextView show100Red, l1ComsixGameBestScoreTV, l1ComsixGameOverResultTV;

    private MediaPlayer backSound, thePlayer;

    /**
     * Read once when the view is built; later ad or score changes reach the screen only through
     * rewardVideoParams, not through these flags.
     */
    private boolean storeMainScoreReturn, rewardVideoChecker;
    private TextView sixGameRewwardVideoTextView;
    private boolean isRewardVideoNotLoaded;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.l1com_sixgame_over_fragment_layout,container,false);

        // A missing "soundPrefs" key counts as sound on, so the click plays by
        // default.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        // One prepared player is shared by all three click handlers; onDestroyView releases it.
        backSound = MediaPlayer.create(getActivity(), R.raw.kick1);
        //<editor-fold desc="rewardVideoChecker">
        rewardVideoChecker = ((L3SymSixGameActivity) getActivity()).rewardAdMethodChecker();
        //</editor-fold>

        //<editor-fold desc="isRewardVideoNotLoaded">
        isRewardVideoNotLoaded = ((L3SymSixGameActivity) getActivity()).checkIfRewardVideoIsLoaded();
        //</editor-fold>

        //<editor-fold desc="TextVidwe for Reward Video Ad">
        sixGameRewwardVideoTextView = view.findViewById(R.id.sixGameRewwardVideoTextView);
        //</editor-fold>

        //<editor-fold desc="Color change button textview">
        show100Red = view.findViewById(R.id.show100Red);
        //</editor-fold>

        //<editor-fold desc="Read main method game score">
        storeMainScoreReturn = ((L3SymSixGameActivity) getActivity()).checkL3SymSixGameMainScores();
        //</editor-fold>

        //<editor-fold desc="Show the game over result">
        l1ComsixGameOverResultTV = view.findViewById(R.id.l1ComsixGameOverResultTV);
        l1ComsixGameOverResultTV.setText(((L3SymSixGameActivity) getActivity()).l3SymSixGamereturnFragCount());
        //</editor-fold>

        //<editor-fold desc="Show best score">
        l1ComsixGameBestScoreTV = view.findViewById(R.id.l1ComsixGameBestScoreTV);
        l1ComsixGameBestScoreTV.setText(((L3SymSixGameActivity) getActivity()).l3SymSixGamereturnBestScoreToGameOver());
        //</editor-fold>

        //<editor-fold desc="Continue for bulbs button">
        l1comSixGameContinue200Bulbs = view.findViewById(R.id.l1comSixGameContinue200Bulbs);
        l1comSixGameContinue200Bulbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the short click sound is gated by the preference; the transaction below
                // runs either way.
                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }
                // replace() drops this screen for a fresh game fragment, and addToBackStack lets
                // Back return here. commit() only schedules the change, so the activity calls
                // after it run before the new fragment's view exists.
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.level1ComSixGamefragmentContainer, new L3SymSixGameFrag5());
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                ((L3SymSixGameActivity) getActivity()).l3SymSixGameSubtract100lightBulbs();
                ((L3SymSixGameActivity) getActivity()).l3SymSixGameresetAllHearts2();
                ((L3SymSixGameActivity) getActivity()).showl3SymSixGameComponentNameLayout();
            }
        });
        //</editor-fold>

        //<editor-fold desc="Watch a video Ad">
        watchVideoAdForBulbs = view.findViewById(R.id.watchVideoAdForBulbs);
        //</editor-fold>

        //<editor-fold desc="Reset hearts">
        l1comSixGameTryAgainLayout = view.findViewById(R.id.l1comSixGameTryAgainLayout);
        // Same transaction as continue but without the bulb subtraction, and using the other heart
        // reset.
        l1comSixGameTryAgainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.level1ComSixGamefragmentContainer, new L3SymSixGameFrag5());
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                ((L3SymSixGameActivity) getActivity()).l3SymSixGameresetAllHearts();
                ((L3SymSixGameActivity) getActivity()).showl3SymSixGameComponentNameLayout();
            }
        });
        //</editor-fold>

        //<editor-fold desc="Quit the component go to main menu">
        sixGameOvermainMenuLayout = view.findViewById(R.id.sixGameOvermainMenuLayout);
        sixGameOvermainMenuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }

                // Besides the fixed marker extra, the intent carries the main score, the best
                // score and the star progress for MainActivity to store.
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("l3SymSixGameIntentExtra", 17);

                //<editor-fold desc="Pass the game score from the main game to main activity">
                intent.putExtra("mainGameScoreFromL3SymSixGame", ((L3SymSixGameActivity) getActivity()).returnMainScores());
                //</editor-fold>

                //<editor-fold desc="Pass the higher of fragment count and stored best score to main activity">
                if (((L3SymSixGameActivity) getActivity()).retrunFragmentCount() > MainActivity.getInstance().passL3SymSixGameBestScorsFromPrefs()) {
                    // Sends the higher of this run's fragment count and the stored best, ties
                    // going to the stored one. For example, a count of 12 against a stored 9 sends
                    // 12, while 7 against 9 sends 9. Relies on MainActivity.getInstance()
                    // returning a live instance.
                    intent.putExtra("putL3SymSixGameFragCountIncrement", ((L3SymSixGameActivity) getActivity()).retrunFragmentCount());
                } else {
                    intent.putExtra("putL3SymSixGameFragCountIncrement", MainActivity.getInstance().passL3SymSixGameBestScorsFromPrefs());
                }
                //</editor-fold>

                //<editor-fold desc="Pass the star value to main activity for star mark">
                if (((L3SymSixGameActivity) getActivity()).returnStarValue() > MainActivity.getInstance().returnL3SymSixProgressScoreFromPrefs()) {
                    // Same rule for stars: a run value of 3 against a stored 2 sends 3, otherwise
                    // the stored value is kept, so progress never goes down through this path.
                    intent.putExtra("putL3SymSixGameProgress", ((L3SymSixGameActivity) getActivity()).returnStarValue());
                } else {
                    intent.putExtra("putL3SymSixGameProgress", MainActivity.getInstance().returnL3SymSixProgressScoreFromPrefs());
                }
                //</editor-fold>

                startActivity(intent);
                ((L3SymSixGameActivity) getActivity()).finishThisAct();
            }
        });
        //</editor-fold>

        //<editor-fold desc="Disable the continue button if the main score is not enough">
        if (storeMainScoreReturn){
            // Set explicitly so the button's state comes from the score check rather than from the
            // layout default.
            l1comSixGameContinue200Bulbs.setEnabled(true);
        } else if (!storeMainScoreReturn){
            // The not-enough-score look is three changes together (disabled, red cost text,
            // disabled background); rewardVideoParams undoes all three.
            l1comSixGameContinue200Bulbs.setEnabled(false);
            show100Red.setTextColor(getResources().getColor(R.color.red));
            l1comSixGameContinue200Bulbs.setBackgroundResource(R.drawable.disable_button_background2);
        }
        //</editor-fold>

        //<editor-fold desc="Watch Video button">
        watchVideoAdForBulbs = view.findViewById(R.id.watchVideoAdForBulbs);
        watchVideoAdForBulbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //<editor-fold desc="Calling the load reward video method is here">
                ((L3SymSixGameActivity) getActivity()).loadRewardVideo();
                //</editor-fold>
            }
        });

        // Either flag disables the video button with the same look. When both are true, the same
        // settings are applied twice with no further effect.
        if (rewardVideoChecker) {
            watchVideoAdForBulbs.setEnabled(false);
            watchVideoAdForBulbs.setBackgroundResource(R.drawable.disable_button_background2);
            sixGameRewwardVideoTextView.setTextColor(getResources().getColor(R.color.red));
        }
        if (isRewardVideoNotLoaded) {
            watchVideoAdForBulbs.setEnabled(false);
            watchVideoAdForBulbs.setBackgroundResource(R.drawable.disable_button_background2);
            sixGameRewwardVideoTextView.setTextColor(getResources().getColor(R.color.red));
        }
        //</editor-fold>
        return view;
    }

    /*this is for continue level but after watching the reward video*/
    public void rewardVideoParams() {
        // After a reward, the video button is locked so a second reward can't be claimed from this
        // screen. Continue is re-enabled with its normal background and green cost text, reversing
        // the low-score treatment.
        watchVideoAdForBulbs.setEnabled(false);
        watchVideoAdForBulbs.setBackgroundResource(R.drawable.disable_button_background2);
        sixGameRewwardVideoTextView.setTextColor(getResources().getColor(R.color.red));
        l1comSixGameContinue200Bulbs.setEnabled(true);
        l1comSixGameContinue200Bulbs.setBackgroundResource(R.drawable.game_overbutton_background);
        show100Red.setTextColor(getResources().getColor(R.color.green));
    }

    /*release the click sound after it has had time to finish playing*/
    @Override
    public void onDestroyView() {
        // The player is copied to a local first: if the view is rebuilt after a back-stack pop,
        // onCreateView assigns a new player to backSound, and the delayed release must hit only
        // the old one.
        super.onDestroyView();
        final MediaPlayer soundToRelease = backSound;
        // The 1500 ms delay gives a click sound started just before leaving time to finish before
        // release. The Handler posts to the thread that built it, here the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                soundToRelease.release();
            }
        }, 1500);
    }
}
