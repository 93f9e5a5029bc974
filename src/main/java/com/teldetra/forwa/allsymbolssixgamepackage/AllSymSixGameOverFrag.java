/*
 * Shows the six-symbol game's game-over screen, filling in the last and best scores from the
 * hosting AllSymSixGameActivity and offering continue, try again, main menu and a reward video.
 * Continue and try again both swap a fresh AllSymSixGameFrag4 into
 * level1ComSixGamefragmentContainer on the back stack, but continue also spends bulbs and uses a
 * different heart reset. The menu path sends MainActivity the higher of this run's values and the
 * ones MainActivity reads from its preferences, then finishes the game activity. Button states are
 * set once at creation from activity checks, and rewardVideoParams can flip them later.
 */
package com.teldetra.forwa.allsymbolssixgamepackage;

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

public class AllSymSixGameOverFrag extends Fragment {

    /**
     * show100Red is the cost label, recoloured red or green to show whether continuing is
     * currently allowed.
     */
    private TextView l1ComsixGameOverResultTV, l1ComsixGameBestScoreTV, sixGameRewwardVideoTextView, show100Red;
    private LinearLayout l1comSixGameContinue200Bulbs,l1comSixGameTryAgainLayout, sixGameOvermainMenuLayout,
            watchVideoAdForBulbs;
    private MediaPlayer backSound;
    private MediaPlayer thePlayer;
    /**
     * Read from the activity once in onCreateView and only consulted there, so later changes reach
     * the buttons only through rewardVideoParams.
     */
    private boolean storeMainScoreReturn, videoChecker, isRewardVideoNotLoaded;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.l1com_sixgame_over_fragment_layout, container, false);
        // Read on every click rather than cached, and the lookup defaults to true, so the click
        // sound plays when the setting has never been stored.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs",
                Context.MODE_PRIVATE);
        // A new player is made for each view, which is why onDestroyView releases it.
        backSound = MediaPlayer.create(getActivity(), R.raw.kick1);

        // Every cast here and in the handlers assumes the fragment is attached to an
        // AllSymSixGameActivity; any other host throws ClassCastException.
        videoChecker = ((AllSymSixGameActivity) getActivity()).rewardAdMethodChecker();
        isRewardVideoNotLoaded = ((AllSymSixGameActivity) getActivity()).checkIfRewardVideoIsLoaded();

        sixGameRewwardVideoTextView = view.findViewById(R.id.sixGameRewwardVideoTextView);
        show100Red = view.findViewById(R.id.show100Red);


        // True enables the continue button; false greys it out and turns the cost label red in the
        // block further down.
        storeMainScoreReturn = ((AllSymSixGameActivity) getActivity()).checkAllSymSixGameMainScores();

        l1ComsixGameOverResultTV = view.findViewById(R.id.l1ComsixGameOverResultTV);
        l1ComsixGameOverResultTV.setText(((AllSymSixGameActivity)(getActivity())).allSymSixGamereturnFragCount());

        l1ComsixGameBestScoreTV = view.findViewById(R.id.l1ComsixGameBestScoreTV);
        l1ComsixGameBestScoreTV.setText(((AllSymSixGameActivity)(getActivity())).allSymSixGamereturnBestScoreToGameOver());

        l1comSixGameContinue200Bulbs = view.findViewById(R.id.l1comSixGameContinue200Bulbs);
        l1comSixGameContinue200Bulbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }
                // The transaction is committed before the activity calls, and addToBackStack(null)
                // lets Back return to this game-over screen.
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.level1ComSixGamefragmentContainer, new AllSymSixGameFrag4());
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                ((AllSymSixGameActivity) getActivity()).allSymSixGameSubtract100lightBulbs();
                ((AllSymSixGameActivity) getActivity()).allSymSixGameresetAllHearts2();
                ((AllSymSixGameActivity) getActivity()).showAllSymSixGameComponentNameLayout();
            }
        });

        watchVideoAdForBulbs = view.findViewById(R.id.watchVideoAdForBulbs);
        l1comSixGameTryAgainLayout = view.findViewById(R.id.l1comSixGameTryAgainLayout);
        l1comSixGameTryAgainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }
                // Same navigation as continue, but no bulbs are subtracted and the plain heart
                // reset is used.
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.level1ComSixGamefragmentContainer, new AllSymSixGameFrag4());
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                ((AllSymSixGameActivity) getActivity()).allSymSixGameresetAllHearts();
                ((AllSymSixGameActivity) getActivity()).showAllSymSixGameComponentNameLayout();
            }
        });

        sixGameOvermainMenuLayout = view.findViewById(R.id.sixGameOvermainMenuLayout);
        sixGameOvermainMenuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }
                // Extras are read by MainActivity on arrival; the fixed value 23 goes with the key
                // that marks this game as the source.
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("allSymSixGameIntentExtra", 23);
                intent.putExtra("mainGameScoreFromAllSymSixGame", ((AllSymSixGameActivity)(getActivity())).returnMainScore());

                // Sends the larger count: with a run count of 12 and a stored best of 9, 12 is
                // sent; on a tie the stored value goes.
                if(((AllSymSixGameActivity)(getActivity())).returnFragmentCount() > MainActivity.getInstance().
                        passAllSymSixGameBestScorsFromPrefs()) {

                    intent.putExtra("putAllSymSixGameFragCountIncrement",
                            ((AllSymSixGameActivity)(getActivity())).returnFragmentCount()
                    );
                }

                else {
                    intent.putExtra("putAllSymSixGameFragCountIncrement",
                            MainActivity.getInstance().passAllSymSixGameBestScorsFromPrefs()

                    );
                }
                //putAllSymSixGameProgress
                if(((AllSymSixGameActivity)(getActivity())).returnStarValue() >
                        MainActivity.getInstance().returnAllSymSixProgressScoreFromPrefs()) {
                    // Same max rule as the count above, applied to the star value against the
                    // stored progress score.
                    intent.putExtra("putAllSymSixGameProgress",
                            ((AllSymSixGameActivity)(getActivity())).returnStarValue());
                }
                else {
                    intent.putExtra("putAllSymSixGameProgress",
                           MainActivity.getInstance().returnAllSymSixProgressScoreFromPrefs());

                }


                // The menu is started before finishThisAct so the game activity closes only after
                // the next screen is requested.
                startActivity(intent);

                ((AllSymSixGameActivity)(getActivity())).finishThisAct();

            }
        });


        if(storeMainScoreReturn) {
            l1comSixGameContinue200Bulbs.setEnabled(true);
        }
        else if(!storeMainScoreReturn){
            l1comSixGameContinue200Bulbs.setEnabled(false);
            show100Red.setTextColor(getResources().getColor(R.color.red));
            l1comSixGameContinue200Bulbs.setBackgroundResource(R.drawable.disable_button_background2);
        }

        watchVideoAdForBulbs = view.findViewById(R.id.watchVideoAdForBulbs);
        watchVideoAdForBulbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AllSymSixGameActivity)(getActivity())).loadRewardVideo();
            }
        });

        // The two checks apply identical disabled styling, so either flag alone is enough and
        // their order does not matter.
        if(videoChecker) {
            watchVideoAdForBulbs.setEnabled(false);
            watchVideoAdForBulbs.setBackgroundResource(R.drawable.disable_button_background2);
            sixGameRewwardVideoTextView.setTextColor(getResources().getColor(R.color.red));
        }

        if(isRewardVideoNotLoaded) {
            watchVideoAdForBulbs.setEnabled(false);
            watchVideoAdForBulbs.setBackgroundResource(R.drawable.disable_button_background2);
            sixGameRewwardVideoTextView.setTextColor(getResources().getColor(R.color.red));
        }

        return view;
    }

    /**
     * Disables the video button and restores continue with its normal background and a green cost
     * label, reversing the disabled look from onCreateView. The fields are only set in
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
        // Release waits 1500 ms so a click sound that has just started can finish playing.
        final Handler handler = new Handler();
        // Captures the current player so a later onCreateView that reassigns backSound does not
        // have its new player released by this delayed task.
        final MediaPlayer soundToRelease = backSound;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                soundToRelease.release();
            }
        }, 1500);
    }
}
