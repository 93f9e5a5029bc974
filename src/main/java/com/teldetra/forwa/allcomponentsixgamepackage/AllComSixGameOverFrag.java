/*
 * Builds the game-over screen inside the hosting AllComSixGameActivity, showing the round count
 * and best score fetched from the host and wiring four buttons. Continue and try-again both swap
 * in a fresh AllComSixGameFrag2 on the back stack and then call different host reset methods. Main
 * menu launches MainActivity with the larger of each session value and its stored counterpart,
 * then asks the host to finish. Button enablement is decided once in onCreateView from host
 * checks, and rewardVideoParams later overrides it, so it relies on the views being created first.
 */
package com.teldetra.forwa.allcomponentsixgamepackage;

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

public class AllComSixGameOverFrag extends Fragment {

    private LinearLayout sixGameOvermainMenuLayout;
    private TextView l1ComsixGameOverResultTV;
    /**
     * Host's main-score check, read once at creation; false starts the continue button disabled
     * with a red price label.
     */
    private boolean storeMainScoreReturn;
    private MediaPlayer thePlayer;
    private MediaPlayer backSound;
    private LinearLayout l1comSixGameTryAgainLayout;
    private LinearLayout l1comSixGameContinue200Bulbs;
    private TextView l1ComsixGameBestScoreTV;
    /**
     * When true, the video button starts disabled.
     */
    private boolean videoChecker;
    private TextView sixGameRewwardVideoTextView;
    private LinearLayout watchVideoAdForBulbs;
    private TextView show100Red;
    /**
     * Despite the name, the video button is disabled whenever this is true, independently of
     * videoChecker.
     */
    private boolean isRewardVideoNotLoaded;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.l1com_sixgame_over_fragment_layout, container, false);
        // Only the continue, try-again and main-menu handlers read the "soundPrefs" flag, and a
        // missing flag counts as true so the click sound plays by default.
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        // One player is shared by every click handler and released in onDestroyView.
        backSound = MediaPlayer.create(getActivity(), R.raw.kick1);




        // These host checks are captured only here; later state changes reach the view only
        // through rewardVideoParams.
        videoChecker = ((AllComSixGameActivity)getActivity()).rewardAdMethodChecker();
        isRewardVideoNotLoaded = ((AllComSixGameActivity)getActivity()).checkIfRewardVideoIsLoaded();

        sixGameRewwardVideoTextView = v.findViewById(R.id.sixGameRewwardVideoTextView);


        show100Red = v.findViewById(R.id.show100Red);


        storeMainScoreReturn = ((AllComSixGameActivity)getActivity()).checkAllComSixGameMainScores();

        l1ComsixGameOverResultTV = v.findViewById(R.id.l1ComsixGameOverResultTV);
        l1ComsixGameOverResultTV.setText(((AllComSixGameActivity)getActivity()).allComSixGamereturnFragCount());
        l1ComsixGameBestScoreTV = v.findViewById(R.id.l1ComsixGameBestScoreTV);
        l1ComsixGameBestScoreTV.setText(((AllComSixGameActivity)getActivity()).allComSixGamereturnBestScoreToGameOver());



        l1comSixGameContinue200Bulbs = v.findViewById(R.id.l1comSixGameContinue200Bulbs);
        l1comSixGameContinue200Bulbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundPrefs.getBoolean("soundPrefs",true)) {
                    backSound.start();
                }
                // Replacing with addToBackStack lets the back button pop the new game fragment and
                // restore this game-over screen.
                FragmentManager fr = getFragmentManager();
                FragmentTransaction ft = fr.beginTransaction();
                Fragment fragment = new AllComSixGameFrag2();
                ft.replace(R.id.level1ComSixGamefragmentContainer, fragment);
                ft.addToBackStack(null);
                ft.commit();

                ((AllComSixGameActivity) getActivity()).allComSixGameSubtract100lightBulbs();
                ((AllComSixGameActivity) getActivity()).allComSixGameresetAllHearts2();



                ((AllComSixGameActivity) getActivity()).showAllComSixGameComponentNameLayout();
            }
        });



        l1comSixGameTryAgainLayout = v.findViewById(R.id.l1comSixGameTryAgainLayout);
        l1comSixGameTryAgainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundPrefs.getBoolean("soundPrefs",true)) {
                    backSound.start();
                }
                FragmentManager fr = getFragmentManager();
                FragmentTransaction ft = fr.beginTransaction();
                Fragment fragment = new AllComSixGameFrag2();
                ft.replace(R.id.level1ComSixGamefragmentContainer, fragment);
                ft.addToBackStack(null);
                ft.commit();

                ((AllComSixGameActivity) getActivity()).allComSixGameresetAllHearts();



                ((AllComSixGameActivity) getActivity()).showAllComSixGameComponentNameLayout();
            }
        });


        sixGameOvermainMenuLayout = v.findViewById(R.id.sixGameOvermainMenuLayout);
        sixGameOvermainMenuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundPrefs.getBoolean("soundPrefs",true)) {
                    backSound.start();
                }
                Intent intentReturn = new Intent(getActivity(), MainActivity.class);
                intentReturn.putExtra("allcomSixGameIntentExtra", 20);
                intentReturn.putExtra("mainGameScoreFromAllComSixGame", ((AllComSixGameActivity) getActivity()).returnMainScore());


                // The larger value is sent: session 7 with stored 5 sends 7, but a tie of 5 and 5
                // falls to the else branch and sends the stored 5.
                if(((AllComSixGameActivity) getActivity()).returnFragmentCount() > MainActivity.getInstance().passAllComSixGameBestScorsFromPrefs()){
                    intentReturn.putExtra("putAllComSixGameFragCountIncrement",((AllComSixGameActivity) getActivity()).returnFragmentCount());
                } else {
                    intentReturn.putExtra("putAllComSixGameFragCountIncrement",MainActivity.getInstance().passAllComSixGameBestScorsFromPrefs());
                }

                // Same larger-of rule for the progress value, comparing the host's star value with
                // the one MainActivity read from prefs.
                if(((AllComSixGameActivity) getActivity()).returnStarValue() > MainActivity.getInstance().returnAllComSixProgressScoreFromPrefs()){
                    intentReturn.putExtra("putAllComSixGameProgress", ((AllComSixGameActivity) getActivity()).returnStarValue());
                } else {
                    intentReturn.putExtra("putAllComSixGameProgress", MainActivity.getInstance().returnAllComSixProgressScoreFromPrefs());
                }


                // MainActivity is started before the host finishes, so control passes to the menu
                // rather than back to an empty task.
                startActivity(intentReturn);
                ((AllComSixGameActivity) getActivity()).finishThisAct();
            }
        });

        // The else-if test is just the negation, so exactly one branch runs; the disabled look is
        // a red price label plus the disabled background.
        if(storeMainScoreReturn) {
            l1comSixGameContinue200Bulbs.setEnabled(true);
        } else if(!storeMainScoreReturn) {
            l1comSixGameContinue200Bulbs.setEnabled(false);
            show100Red.setTextColor(getResources().getColor(R.color.red));
            l1comSixGameContinue200Bulbs.setBackgroundResource(R.drawable.disable_button_background2);
        }


        watchVideoAdForBulbs = v.findViewById(R.id.watchVideoAdForBulbs);
        watchVideoAdForBulbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AllComSixGameActivity)getActivity()).loadRewardVideo();
            }
        });
        // Both checks apply the same disabled look, so either flag alone is enough to disable the
        // video button.
        if (videoChecker) {
            watchVideoAdForBulbs.setEnabled(false);
            watchVideoAdForBulbs.setBackgroundResource(R.drawable.disable_button_background2);
            sixGameRewwardVideoTextView.setTextColor(getResources().getColor(R.color.red));
        }
        if(isRewardVideoNotLoaded) {
            watchVideoAdForBulbs.setEnabled(false);
            watchVideoAdForBulbs.setBackgroundResource(R.drawable.disable_button_background2);
            sixGameRewwardVideoTextView.setTextColor(getResources().getColor(R.color.red));
        }


        return v;
    }





    /**
     * Disables the video button and re-enables continue with its normal background and a green
     * price label, even if storeMainScoreReturn was false; it uses fields assigned in
     * onCreateView, so it only works once the view exists.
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
        // Copying into a final local lets the delayed task release this exact player even if the
        // field changes, and the 1500 ms delay lets a click sound started just before teardown
        // keep playing.
        final MediaPlayer soundToRelease = backSound;
        new Handler().postDelayed(new Runnable() {
            @Override

            public void run() {
                soundToRelease.release(); // release media player
            }
        }, 1500);
    }

}
