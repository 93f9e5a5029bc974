/*
 * Shows the game-over screen for the six-choice game hosted by L1comSixGameActivity, reading
 * score, best score, bulb state and video state from the host at creation. Try-again and continue
 * both put L1ComSixGameFrag1 back in the container without custom animations. Continue spends
 * bulbs and uses the second heart reset, and try-again does neither. Main menu sends the better of
 * the current and stored values to MainActivity and finishes the host. Unlike the score snapshot,
 * the star value is read from the host when main menu is clicked.
 */
package com.teldetra.forwa.l1comsixgame;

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

public class L1ComSixGameOverFrag extends Fragment{

    private TextView l1ComsixGameOverResultTV;
    private TextView l1ComsixGameBestScoreTV;
    private LinearLayout l1comSixGameTryAgainLayout;
    private LinearLayout sixGameOvermainMenuLayout;
    private MediaPlayer thePlayer;
    private MediaPlayer backSound;
    /**
     * A snapshot taken at creation and compared with the stored best score on main menu.
     */
    private int fragcountIncrement;
    private int starVar;
    private TextView show100Red;
    private TextView sixGameRewwardVideoTextView ;
    private LinearLayout watchVideoAdForBulbs;
    private LinearLayout l1comSixGameContinue200Bulbs;
    /**
     * True leaves the continue button enabled; false disables it and reddens its label.
     */
    private boolean storeMainScoreReturn;
    private boolean videoChecker;
    private boolean isRewardVideoNotLoaded;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View l1comSixGameGameOverFragmentView = inflater.inflate(R.layout.l1com_sixgame_over_fragment_layout,container,false);

        // Captured by the click listeners below.
        final SharedPreferences prefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);


        // This fragment has no onResume, so this player serves every click until onDestroyView
        // releases it.
        backSound = MediaPlayer.create(getActivity(), R.raw.kick1);

        fragcountIncrement = ((L1comSixGameActivity)getActivity()).returnSixGameFragmentCount();



        videoChecker =  ((L1comSixGameActivity)getActivity()).rewardAdMethodChecker();

        isRewardVideoNotLoaded = ((L1comSixGameActivity)getActivity()).checkIfRewardVideoIsLoaded();

        sixGameRewwardVideoTextView = l1comSixGameGameOverFragmentView.findViewById(R.id.sixGameRewwardVideoTextView);

        show100Red = l1comSixGameGameOverFragmentView.findViewById(R.id.show100Red);


        // Whether continue is available is decided once, here.
        storeMainScoreReturn = ((L1comSixGameActivity)getActivity()).checkL1ComSixGameMainScores();

        l1ComsixGameOverResultTV =l1comSixGameGameOverFragmentView.findViewById(R.id.l1ComsixGameOverResultTV);

        // The result text is fixed at creation.
        l1ComsixGameOverResultTV.setText(((L1comSixGameActivity)getActivity()).returnFragCount());

        l1ComsixGameBestScoreTV  = l1comSixGameGameOverFragmentView.findViewById(R.id.l1ComsixGameBestScoreTV);

        l1ComsixGameBestScoreTV.setText(((L1comSixGameActivity)getActivity()).returnBestScoreToGameOver());

        l1comSixGameContinue200Bulbs = l1comSixGameGameOverFragmentView.findViewById(R.id.l1comSixGameContinue200Bulbs);


        l1comSixGameContinue200Bulbs.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view){

                if (prefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }

                // Because the entry is added to the back stack, Back returns to this screen.
                // commit is asynchronous, so the host calls below run before the new fragment has
                // its views.
                android.app.FragmentTransaction Transaction = getFragmentManager().beginTransaction();

                Transaction.replace(R.id.level1ComSixGamefragmentContainer, new L1ComSixGameFrag1());
                Transaction.addToBackStack(null);
                Transaction.commit();

                ((L1comSixGameActivity)getActivity()).sixGameSubtract100lightBulbs();

                ((L1comSixGameActivity)getActivity()).resetAllHearts2();

                ((L1comSixGameActivity)getActivity()).showComponentNameLayout();



            }

        });


        watchVideoAdForBulbs = l1comSixGameGameOverFragmentView.findViewById(R.id.watchVideoAdForBulbs);


        l1comSixGameTryAgainLayout = l1comSixGameGameOverFragmentView.findViewById(R.id.l1comSixGameTryAgainLayout);

        // Unlike continue, try-again uses resetAllHearts and leaves the bulbs untouched.
        l1comSixGameTryAgainLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view){

                if (prefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }

                android.app.FragmentTransaction Transaction = getFragmentManager().beginTransaction();

                Transaction.replace(R.id.level1ComSixGamefragmentContainer, new L1ComSixGameFrag1());
                Transaction.addToBackStack(null);
                Transaction.commit();

                ((L1comSixGameActivity)getActivity()).resetAllHearts();

                ((L1comSixGameActivity)getActivity()).showComponentNameLayout();



            }

        });

        sixGameOvermainMenuLayout = l1comSixGameGameOverFragmentView.findViewById(R.id.sixGameOvermainMenuLayout);

        sixGameOvermainMenuLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view){

                if (prefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }

                Intent sendFragCount = new Intent(getActivity(), MainActivity.class);

                // The fixed value 3 sits under this key; the multiple-choice screen puts 1 under
                // its own key.
                sendFragCount.putExtra("l1comSixGameIntentExtra", 3);

                sendFragCount.putExtra("mainGameScoreFromL1ComSixGame", ((L1comSixGameActivity)getActivity()).returnMainScore());

                // Sends the larger score. For example, a snapshot of 8 against a stored 5 sends 8;
                // against 10 it sends 10; a tie sends the stored value.
                if (fragcountIncrement>MainActivity.getInstance().passSixGameBestScorsFromPrefs()){

                    sendFragCount.putExtra("putFragCountIncrement", fragcountIncrement);

                }else{

                    sendFragCount.putExtra("putFragCountIncrement", MainActivity.getInstance().passSixGameBestScorsFromPrefs());
                }



                // Reads the star value from the host at click time, once for the comparison and
                // again for the extra. For example, 3 against a stored 2 sends 3.
                if (((L1comSixGameActivity)getActivity()).returnStarValue()>MainActivity.getInstance().returnSixGameProgressFromPrefs()){

                    sendFragCount.putExtra("putSixGameProgress", ((L1comSixGameActivity)getActivity()).returnStarValue());

                }else{

                    sendFragCount.putExtra("putSixGameProgress", MainActivity.getInstance().returnSixGameProgressFromPrefs());
                }



                startActivity(sendFragCount);

                // Finishing the host keeps Back on the main menu from returning to this game.
                getActivity().finish();


            }

        });

        // Only rewardVideoParams can enable the button again after this check.
        if(storeMainScoreReturn == true){

            l1comSixGameContinue200Bulbs.setEnabled(true);

        } else if (storeMainScoreReturn == false){

            l1comSixGameContinue200Bulbs.setEnabled(false);
            show100Red.setTextColor(getResources().getColor(R.color.red));
            l1comSixGameContinue200Bulbs.setBackgroundResource(R.drawable.disable_button_background2);

        }

        watchVideoAdForBulbs = l1comSixGameGameOverFragmentView.findViewById(R.id.watchVideoAdForBulbs);

        // The click only asks the host to load a video.
        watchVideoAdForBulbs.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view){

                ((L1comSixGameActivity)getActivity()).loadRewardVideo();

            }

        });

        // Either flag alone disables the button, using a different background from the MCQ
        // screen's.
        if (videoChecker == true){

            watchVideoAdForBulbs.setEnabled(false);
            watchVideoAdForBulbs.setBackgroundResource(R.drawable.disable_button_background);
            sixGameRewwardVideoTextView.setTextColor(getResources().getColor(R.color.red));

        }

        if (isRewardVideoNotLoaded == true){

            watchVideoAdForBulbs.setEnabled(false);
            watchVideoAdForBulbs.setBackgroundResource(R.drawable.disable_button_background);
            sixGameRewwardVideoTextView.setTextColor(getResources().getColor(R.color.red));
        }



        return l1comSixGameGameOverFragmentView;
    }


    @Override
    public void onDestroyView() {

        super.onDestroyView();

        // The local copy means the delayed task releases this exact player, and the 1500 ms delay
        // lets a click sound that has just started keep playing.
        final MediaPlayer soundToRelease = backSound;
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                soundToRelease.release();
            }
        }, 1500);

    }


    /**
     * Disables the video button and restores continue with a normal background and a green label.
     * It relies on onCreateView having set these view fields.
     */
    public void rewardVideoParams(){

        watchVideoAdForBulbs.setEnabled(false);
        watchVideoAdForBulbs.setBackgroundResource(R.drawable.disable_button_background);
        sixGameRewwardVideoTextView.setTextColor(getResources().getColor(R.color.red));

        l1comSixGameContinue200Bulbs.setEnabled(true);
        l1comSixGameContinue200Bulbs.setBackgroundResource(R.drawable.game_overbutton_background);
        show100Red.setTextColor(getResources().getColor(R.color.green));


    }
}
