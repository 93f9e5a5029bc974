/*
 * Shows the game-over screen for the level-two multiple-choice quiz and reads its score, best
 * score and button states from the hosting L2ComMCQActivity when the view is built. Every host
 * call casts getActivity(), so any other host activity throws ClassCastException. Retry and
 * continue both swap L2ComMCQFrag1 back into the quiz container, while the main-menu button starts
 * MainActivity with score extras and finishes the quiz activity. A reward-video button asks the
 * host to load a video, and rewardVideoParams later swaps which of the video and continue buttons
 * is usable. A click sound player is rebuilt in onResume and released on a delay when the view or
 * fragment is torn down.
 */
package com.teldetra.forwa.l2commcqpackage;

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

import com.teldetra.forwa.electwizard.LevelOneComponentFragment;
import com.teldetra.forwa.electwizard.MainActivity;
import com.teldetra.forwa.electwizard.R;

public class L2ComMCQGameOverFragment extends Fragment{

    private LinearLayout tryAgainLayout;
    private int recievedFragmentCount;
    private TextView gameOverResultET;
    private TextView bestScoreET;
    private LinearLayout l1mcqContinue200Bulbs;
    /**
     * Holds the result of checkL2ComMCQLightBulbs: true leaves the continue button as inflated,
     * and false disables and greys it and turns its price text red.
     */
    private boolean storeL2LightReturn;
    private LinearLayout rewardVideoLayout;
    private LinearLayout gameOvermainMenuLayotLayout;
    private TextView show100Red;
    /**
     * When true, the reward-video button is disabled and styled red as soon as the view is built.
     */
    private boolean videoChecker;
    private TextView rewadVideoTextView;


    private LevelOneComponentFragment l1cInstance = null;
    /**
     * Click sound shared by the buttons; it is replaced in onResume and released 1500 ms after
     * onDestroyView or onDestroy.
     */
    private MediaPlayer backSound;
    /**
     * Despite the name, it holds what checkIfRewardVideoIsLoaded returns, and a true value
     * disables the reward-video button.
     */
    private boolean isRewardVideoNotLoaded;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.l1mcqgameover_frag_layout, container, false);
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        // The three flags are read only here, so later changes in the activity reach this screen
        // only through rewardVideoParams.
        isRewardVideoNotLoaded=((L2ComMCQActivity) getActivity()).checkIfRewardVideoIsLoaded();
        storeL2LightReturn=((L2ComMCQActivity) getActivity()).checkL2ComMCQLightBulbs();
        videoChecker=((L2ComMCQActivity) getActivity()).l2ComRewardAdMethodChecker();
        ((L2ComMCQActivity) getActivity()).keepL2ComFragmentCountConstant();

        backSound = MediaPlayer.create(getActivity(), R.raw.kick1);
        rewadVideoTextView=view.findViewById(R.id.rewadVideoTextView);
        // Resets and releases the player after its first complete playback.
        backSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.reset();
                mp.release();
            }
        });

        ((L2ComMCQActivity) getActivity()).hideL2ComMCQLayout();
        gameOverResultET = view.findViewById(R.id.gameOverResultET);
        // The text comes straight from the activity's return value, with no formatting here.
        gameOverResultET.setText(((L2ComMCQActivity) getActivity()).returnFragmenIncrement());

        bestScoreET = view.findViewById(R.id.bestScoreET);
        bestScoreET.setText(((L2ComMCQActivity) getActivity()).returnL2ComMCQBestScoreToGameOver());

        tryAgainLayout = view.findViewById(R.id.tryAgainLayout);
        tryAgainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A missing "soundPrefs" key counts as sound on.
                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }
                // Retry puts a fresh first question on the back stack, then refills the hearts,
                // shows the quiz layout and sets the fragment count back to 1.
                L2ComMCQFrag1 fragment = new L2ComMCQFrag1();
                getActivity().getFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                R.animator.right_in, R.animator.right_out)
                        .replace(R.id.level2mcqfragmentContainer,fragment)
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        .addToBackStack(null)
                        .commit();


                ((L2ComMCQActivity)getActivity()).setAllL2ComHeartsRed();
                ((L2ComMCQActivity) getActivity()).showL2ComMCQLayout();
                ((L2ComMCQActivity) getActivity()).setFragMentCountTo1();

            }
        });


        gameOvermainMenuLayotLayout = view.
                findViewById(R.id.gameOvermainMenuLayout);
        gameOvermainMenuLayotLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }

                Intent mainMenuIntent = new Intent(getActivity(),
                        MainActivity.class);
                // The extras carry the current main score and, below, the greater of the run's
                // values and the values MainActivity loaded from its preferences.
                mainMenuIntent.putExtra("l2ComMcqGameIntentExtra", 4);
                mainMenuIntent.putExtra("mainGameScoreFromL2ComMcqGame",
                        ((L2ComMCQActivity) getActivity()).returnMainIntScore());

                // The best score sent is the larger value: a fragment count of 7 against a stored
                // best of 5 sends 7, and a count of 3 sends 5.
                if (((L2ComMCQActivity) getActivity()).returnFragmentCountInt() >
                        MainActivity.getInstance()
                                .passL2ComMCQGameBestScorsFromPrefs()) {
                    mainMenuIntent.putExtra("l2ComMcqGameBestScoreIntentExtra",
                            ((L2ComMCQActivity) getActivity()).returnFragmentCountInt());

                } else {
                    mainMenuIntent.putExtra("l2ComMcqGameBestScoreIntentExtra"
                            , MainActivity.getInstance()
                                    .passL2ComMCQGameBestScorsFromPrefs());
                }

                // Progress follows the same rule, so a star value of 2 against a stored progress
                // of 3 sends 3, and equal values send the stored one.
                if (((L2ComMCQActivity) getActivity()).returnStarValue() >
                        MainActivity.getInstance().returnl2ComMCQGameProgressFromPrefs()) {

                    mainMenuIntent.putExtra("putl2ComMCQGameProgress",
                            ((L2ComMCQActivity) getActivity()).returnStarValue());
                } else {
                    mainMenuIntent.putExtra("putl2ComMCQGameProgress",
                            MainActivity.getInstance().returnl2ComMCQGameProgressFromPrefs());
                }

                startActivity(mainMenuIntent);
                // Finishing the quiz activity removes it from the task, so Back from the menu does
                // not return to this screen.
                getActivity().finish();
            }
        });

        show100Red=view.findViewById(R.id.show100Red);
        l1mcqContinue200Bulbs = view.findViewById(R.id.l1mcqContinue200Bulbs);
        l1mcqContinue200Bulbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (soundPrefs.getBoolean("soundPrefs", true)) {
                    backSound.start();
                }


                // Unlike retry, continue does not reset the fragment count; it refills the hearts
                // through setAllL2ComHeartsRed2 and asks the activity to subtract bulbs.
                L2ComMCQFrag1 fragment = new L2ComMCQFrag1();
                getActivity().getFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.animator.left_in, R.animator.left_out,
                                R.animator.right_in, R.animator.right_out)
                        .replace(R.id.level2mcqfragmentContainer,fragment)
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        .addToBackStack(null)
                        .commit();
                ((L2ComMCQActivity) getActivity()).showL2ComMCQLayout();

                ((L2ComMCQActivity)getActivity()).setAllL2ComHeartsRed2();
                ((L2ComMCQActivity) getActivity()).subtract100LightBulbs();

            }
        });
        // The two branches cover both values, and only the false branch changes the button's
        // styling.
        if (storeL2LightReturn==true){
            l1mcqContinue200Bulbs.setEnabled(true);
        }
        else if (storeL2LightReturn==false){
            l1mcqContinue200Bulbs.setEnabled(false);
            show100Red.setTextColor(getResources().getColor(R.color.red));
            l1mcqContinue200Bulbs.setBackgroundResource(R.drawable.disable_button_background2);
        }

        rewardVideoLayout = view.
                findViewById(R.id.rewardVideoLayout);
        // This click plays no sound and only asks the activity to load the reward video.
        rewardVideoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((L2ComMCQActivity)getActivity()).l2ComLoadRewardVideo();
            }
        });
        // Both checks apply the same disabled styling on their own, so either flag being true is
        // enough to disable the button.
        if (videoChecker==true){
            rewardVideoLayout.setEnabled(false);
            rewardVideoLayout.setBackgroundResource(R.drawable.disable_button_background2);
            rewadVideoTextView.setTextColor(getResources().getColor(R.color.red));
        }
        if (isRewardVideoNotLoaded){
            rewardVideoLayout.setEnabled(false);
            rewardVideoLayout.setBackgroundResource(R.drawable.disable_button_background2);
            rewadVideoTextView.setTextColor(getResources().getColor(R.color.red));
        }






        return view;

    }

    /**
     * Disables and reddens the video button and re-enables the continue button with its normal
     * background and green price text. Its view fields are set only in onCreateView, so calling it
     * before then throws NullPointerException.
     */
    public void rewardVideoParams(){
        rewardVideoLayout.setEnabled(false);
        rewardVideoLayout.setBackgroundResource(R.drawable.disable_button_background2);
        rewadVideoTextView.setTextColor(getResources().getColor(R.color.red));

        l1mcqContinue200Bulbs.setEnabled(true);
        l1mcqContinue200Bulbs.setBackgroundResource(R.drawable.game_overbutton_background);
        show100Red.setTextColor(getResources().getColor(R.color.green));


    }




    @Override
    public void onResume() {
        super.onResume();
        // Releases any earlier player before creating a new one, so each resume plays through a
        // fresh instance.
        if (backSound != null) {
            backSound.release();
        }
        backSound = MediaPlayer.create(getActivity(), R.raw.kick1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The local copy pins the player that exists now, so a later reassignment in onResume
        // cannot change which instance is released. The 1500 ms delay leaves time for a click that
        // has just started to finish.
        final MediaPlayer soundToRelease = backSound;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                soundToRelease.release();
            }
        },1500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // This runnable reads the backSound field when it runs rather than when it is posted, so
        // it releases whichever player the field holds 1500 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backSound.release();
            }
        },1500);
    }
}
