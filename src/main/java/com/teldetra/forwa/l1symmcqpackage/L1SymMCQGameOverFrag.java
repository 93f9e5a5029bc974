/*
 * Builds the game-over screen for the symbol quiz. On creation it asks the hosting
 * L1SymMCQActivity for its reward-video, light-bulb and score state, fills in the score fields,
 * and enables or greys out the buttons to match. Each button that plays a sound does so when the
 * "soundPrefs" preference is true or missing. Try again and the paid continue both swap a fresh
 * L1SymMCQFrag1 into the quiz container, while the main-menu button returns to MainActivity with
 * the higher of the current and stored best score and progress. Every lookup casts getActivity()
 * to L1SymMCQActivity, so this fragment only works inside that activity.
 */
package com.teldetra.forwa.l1symmcqpackage;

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

public class L1SymMCQGameOverFrag extends Fragment {

    private LinearLayout tryAgainLayout,gameOvermainMenuLayotLayout, rewardVideoLayout, l1mcqContinue200Bulbs;
    private TextView gameOverResultET, bestScoreET, show100Red;
    private TextView rewadVideoTextView;

    /**
     * Click sound shared by the three buttons that play it. It is recreated in onResume and
     * released after a delay once the view or the fragment is destroyed.
     */
    private MediaPlayer backSound;


    //whether the user has enough light bulbs to continue
    private boolean storeL1LightReturn;

    private int recievedFragmentCount;

    private LevelOneComponentFragment l1cInstance = null;


    /**
     * True when the activity reports that no reward video is ready. It is read once in
     * onCreateView to disable the reward button.
     */
    private boolean isRewardVideoNotLoaded;

    /**
     * Holds the activity's l1SymRewardAdMethodChecker result. When it is true, the reward button
     * is disabled in the same way as when no video is loaded.
     */
    private boolean videoChecker;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View gameOverView = inflater.inflate(R.layout.l1mcqgameover_frag_layout, container, false);

        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        // These flags are read before any view is looked up, so the button states at the end of
        // onCreateView can be set in the same pass.
        isRewardVideoNotLoaded = ((L1SymMCQActivity)getActivity()).checkIfRewardVideoIsLoaded();

        storeL1LightReturn = ((L1SymMCQActivity)getActivity()).checkL1SymMCQLightBulbs();

        videoChecker = ((L1SymMCQActivity)getActivity()).l1SymRewardAdMethodChecker();

        //keep the fragment count constant while the game over screen is shown
        ((L1SymMCQActivity)getActivity()).keepL1SymFragmentCountConstant();

        backSound = MediaPlayer.create(getActivity(), R.raw.kick1);
        rewadVideoTextView = gameOverView.findViewById(R.id.rewadVideoTextView);

        // Frees the player once a click sound has finished playing.
        backSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
                mp.reset();
            }
        });

        ((L1SymMCQActivity)getActivity()).hideL1SymMCQLayout();

        //set the score received from the activity here
        gameOverResultET = gameOverView.findViewById(R.id.gameOverResultET);
        // The score shown is the activity's fragment-increment value, not a separately kept total.
        gameOverResultET.setText(((L1SymMCQActivity)getActivity()).returnL1SymMCQFragmenIncrement());
        bestScoreET = gameOverView.findViewById(R.id.bestScoreET);
        //set the best score received from the activity here
        bestScoreET.setText(((L1SymMCQActivity)getActivity()).returnL1SymMCQBestScoreToGameOver());



        tryAgainLayout = gameOverView.findViewById(R.id.tryAgainLayout);
        tryAgainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The default of true means the sound plays unless the preference has been stored
                // as false.
                if(soundPrefs.getBoolean("soundPrefs",true)){
                    backSound.start();
                }

                // Try again puts a new first question in the container. It then resets the hearts
                // and the fragment count, so the run starts from the beginning.
                final L1SymMCQFrag1 frag1 = new L1SymMCQFrag1();
                // Because the replacement is added to the back stack, pressing back undoes it and
                // shows this screen again.
                getActivity().getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                        .replace(R.id.level2mcqfragmentContainer, frag1).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        .addToBackStack(null)
                        .commit();


                //here we set all hearts red, so that it starts afresh
                ((L1SymMCQActivity)getActivity()).setAllL1SymHeartsRed();

                ((L1SymMCQActivity)getActivity()).showL1SymMCQLayout();

                //here you set the fragment count to default which will be 1, so that it starts afresh
                ((L1SymMCQActivity)getActivity()).setL1SymMCQFragMentCountTo1();
            }
        });


        gameOvermainMenuLayotLayout = gameOverView.findViewById(R.id.gameOvermainMenuLayout);
        gameOvermainMenuLayotLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(soundPrefs.getBoolean("soundPrefs",true)){
                    backSound.start();
                }

                // The intent carries the fixed value 10 under "l1SymMcqGameIntentExtra", together
                // with the activity's current main score.
                Intent intentL1symMCQGame = new Intent(getActivity(),MainActivity.class);
                intentL1symMCQGame.putExtra("l1SymMcqGameIntentExtra",10);
                intentL1symMCQGame.putExtra("mainGameScoreFromL1SymMcqGame",((L1SymMCQActivity)getActivity()).returnMainScore());

                //here we also pass the most updated best score here
                if(((L1SymMCQActivity)getActivity()).returnFragmentCount() > MainActivity.getInstance().passL1SymMCQGameBestScorsFromPrefs()){
                    // The best score sent is the larger of the two values, e.g. a fragment count
                    // of 7 against a stored best of 5 sends 7. A count of 5 or less sends the
                    // stored 5, so the value passed on never drops.
                    intentL1symMCQGame.putExtra("l1SymMcqGameBestScoreIntentExtra",((L1SymMCQActivity)getActivity()).returnFragmentCount());
                }else {
                    intentL1symMCQGame.putExtra("l1SymMcqGameBestScoreIntentExtra",MainActivity.getInstance().passL1SymMCQGameBestScorsFromPrefs());
                }



                // Progress follows the same rule: the star value is sent only when it is strictly
                // greater than the stored progress, e.g. 3 against a stored 2 sends 3.
                if(((L1SymMCQActivity)getActivity()).returnStarValue() > MainActivity.getInstance().returnl1SymMCQGameProgressFromPrefs()){
                    intentL1symMCQGame.putExtra("putl1SymMCQGameProgress",((L1SymMCQActivity)getActivity()).returnStarValue());
                }else{
                    intentL1symMCQGame.putExtra("putl1SymMCQGameProgress", MainActivity.getInstance().returnl1SymMCQGameProgressFromPrefs());
                }


                startActivity(intentL1symMCQGame);

                // Finishing the quiz activity after starting MainActivity takes it out of the
                // task, so pressing back does not lead into the finished game.
                getActivity().finish();
            }
        });


        show100Red = gameOverView.findViewById(R.id.show100Red);
        l1mcqContinue200Bulbs = gameOverView.findViewById(R.id.l1mcqContinue200Bulbs);
        l1mcqContinue200Bulbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundPrefs.getBoolean("soundPrefs",true)){
                    backSound.start();
                }

                // Unlike try again, continuing does not reset the fragment count, so the run goes
                // on from its current count. It charges bulbs and sets the hearts through
                // setAllL1SymHeartsRed2 instead.
                L1SymMCQFrag1 frag1 = new L1SymMCQFrag1();
                getActivity().getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.animator.left_in, R.animator.left_out, R.animator.right_in, R.animator.right_out)
                        .replace(R.id.level2mcqfragmentContainer, frag1).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        .addToBackStack(null)
                        .commit();

                ((L1SymMCQActivity)getActivity()).showL1SymMCQLayout();

                //this sets two hearts to red
                ((L1SymMCQActivity)getActivity()).setAllL1SymHeartsRed2();

                //pay 100 light bulbs for continuing
                ((L1SymMCQActivity)getActivity()).subtractL1SymMCQ100LightBulbs();

            }
        });


        rewardVideoLayout = gameOverView.findViewById(R.id.rewardVideoLayout);
        // This handler only asks the activity to load the reward video and changes no buttons
        // itself. Switching the buttons after a reward is done by rewardVideoParams.
        rewardVideoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((L1SymMCQActivity)getActivity()).l1SymLoadRewardVideo();


            }
        });

        //disable the reward video button if a video was already used or none is loaded
        if(videoChecker){
            rewardVideoLayout.setEnabled(false);
            rewardVideoLayout.setBackgroundResource(R.drawable.disable_button_background2);

            rewadVideoTextView.setTextColor(getResources().getColor(R.color.red));
        }

        // Either flag alone disables the reward button with the same red styling, so both checks
        // run independently.
        if(isRewardVideoNotLoaded){
            rewardVideoLayout.setEnabled(false);
            rewardVideoLayout.setBackgroundResource(R.drawable.disable_button_background2);

            rewadVideoTextView.setTextColor(getResources().getColor(R.color.red));
        }


        //disable continuing when there are not enough light bulbs
        if(storeL1LightReturn){
            // When enabled, the continue button keeps its layout background and text colour
            // unchanged.
            l1mcqContinue200Bulbs.setEnabled(true);
        }else if(!storeL1LightReturn){
            l1mcqContinue200Bulbs.setEnabled(false);

            show100Red.setTextColor(getResources().getColor(R.color.red));
            l1mcqContinue200Bulbs.setBackgroundResource(R.drawable.disable_button_background2);
        }

        return gameOverView;
    }

    /**
     * Puts the screen into its after-reward state: the reward button is greyed out with red text,
     * and the continue button is enabled with the normal background and green price text. This
     * overrides the disabled continue state that onCreateView sets when bulbs are short. It uses
     * the view fields, so it only works after onCreateView has run.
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

        // Any earlier player is released before a new one is made, so after each resume backSound
        // refers to a newly created player.
        if (backSound != null) {
            backSound.release();
        }
        backSound = MediaPlayer.create(getActivity(), R.raw.kick1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The current player is copied to a local variable so the delayed release targets this
        // instance even if backSound is replaced later. The 1500 ms delay lets a click sound that
        // has just started keep playing.
        final MediaPlayer soundToRelease = backSound;
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                soundToRelease.release();
            }
        },1500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // This posts a separate delayed release that reads backSound when it runs, 1500 ms after
        // the fragment is destroyed.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                backSound.release();
            }
        },1500);
    }

}
