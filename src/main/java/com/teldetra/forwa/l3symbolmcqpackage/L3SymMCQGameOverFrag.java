/*
 * Builds the game-over screen of the symbol multiple-choice game, shown inside
 * L3SymbolMCQActivity. During onCreateView it reads three flags from the host, tells the host to
 * keep its fragment count constant, hides the host layout and shows the result and best-score
 * strings. Try again and the 100-bulb continue each put a new L3SymMCQFrag1 into the game
 * container and then change hearts, the count or bulbs in the host, while main menu passes scores
 * to MainActivity and finishes. rewardVideoParams, called from outside after a reward, turns the
 * video button off and the continue button on. The click-sound player is rebuilt in onResume and
 * released with a delay on teardown.
 */
package com.teldetra.forwa.l3symbolmcqpackage;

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

public class L3SymMCQGameOverFrag extends Fragment {
    private TextView gameOverResultET;
    private TextView bestScoreET;
    private LinearLayout tryAgainLayout ;
    private LinearLayout gameOvermainMenuLayotLayout ;
    private LevelOneComponentFragment l1cInstance = null;
    private LinearLayout l1mcqContinue200Bulbs;
    private TextView show100Red;
    private MediaPlayer backSound;
    private int recievedFragmentCount;
    /**
     * Host answer from checkL3SymMCQLightBulbs; it alone decides whether the 100-bulb continue
     * starts enabled.
     */
    private boolean storeL3LightReturn;
    private LinearLayout rewardVideoLayout;
    private boolean videoChecker ;
    /**
     * Set from checkIfRewardVideoIsLoaded; when true, the reward video button is disabled.
     */
    private boolean isRewardVideoNotLoaded;
    private TextView rewadVideoTextView;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View gameOverView = inflater.inflate(R.layout.l1mcqgameover_frag_layout, container, false);
        SharedPreferences soundPrefs = getActivity()
                .getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);

        // These host flags are read once here; later changes reach the screen only through
        // rewardVideoParams.
        isRewardVideoNotLoaded = ((L3SymbolMCQActivity)getActivity()).checkIfRewardVideoIsLoaded();
        storeL3LightReturn = ((L3SymbolMCQActivity)getActivity()).checkL3SymMCQLightBulbs();
        videoChecker = ((L3SymbolMCQActivity)getActivity()).l3SymRewardAdMethodChecker();

        ((L3SymbolMCQActivity)getActivity()).keepL3SymFragmentCountConstant();


        // onResume, which runs after onCreateView, releases this player and creates a new one, and
        // the listeners read the field at click time, so they play the onResume instance.
        backSound = MediaPlayer.create(getActivity(),R.raw.kick1);

        rewadVideoTextView = gameOverView.findViewById(R.id.rewadVideoTextView);

        // This completion listener is attached only to the player created just above, not to the
        // one made in onResume.
        backSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.release();
                mediaPlayer.reset();
            }
        });

        ((L3SymbolMCQActivity)getActivity()).hideL3SymMCQLayout();



        gameOverResultET = gameOverView.findViewById(R.id.gameOverResultET);
        // Result and best score arrive from the host as ready-made strings and are shown as they
        // are.
        String fragmentCount = ((L3SymbolMCQActivity) getActivity()).returnL3SymMCQFragmenIncrement();
        gameOverResultET.setText(fragmentCount);
        bestScoreET = gameOverView.findViewById(R.id.bestScoreET);
        String fragmentBestCount = ((L3SymbolMCQActivity)getActivity()).returnL3SymMCQBestScoreToGameOver();
        bestScoreET.setText(fragmentBestCount);

        tryAgainLayout = gameOverView.findViewById(R.id.tryAgainLayout);
        tryAgainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean soundOn  = soundPrefs.getBoolean("soundPrefs", true);
                if(soundOn){
                    backSound.start();
                }
                // Enter and exit use left_in and left_out, popping back uses right_in and
                // right_out, and a fade transition is also set; the back stack entry lets back
                // return here.
                L3SymMCQFrag1 l3SymMCQFrag1 = new L3SymMCQFrag1();
                getActivity().getFragmentManager().beginTransaction().
                        setCustomAnimations(R.animator.left_in,R.animator.left_out,
                                R.animator.right_in,R.animator.right_out)
                        .replace(R.id.level2mcqfragmentContainer, l3SymMCQFrag1).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null)
                        .commit();

                ((L3SymbolMCQActivity) getActivity()).setAllL3SymHeartsRed();
                ((L3SymbolMCQActivity) getActivity()).showL3SymMCQLayout();
                ((L3SymbolMCQActivity) getActivity()).setL3SymMCQFragMentCountTo1();

            }
        });


        gameOvermainMenuLayotLayout = gameOverView.findViewById(R.id.gameOvermainMenuLayout);
        gameOvermainMenuLayotLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean soundOn = soundPrefs.getBoolean("soundPrefs", true);
                if (soundOn) {
                    backSound.start();
                }
                Intent launchHomeL3SymMCQGameIntent = new Intent(getActivity(), MainActivity.class);
                // The fixed extra 15 and the host's main score go to MainActivity with the
                // best-score and progress extras below.
                launchHomeL3SymMCQGameIntent.putExtra("l3SymMcqGameIntentExtra", 15);
                launchHomeL3SymMCQGameIntent.putExtra("mainGameScoreFromL3SymMcqGame", ((L3SymbolMCQActivity)getActivity()).returnMainScore());

                // The larger of the current fragment count and the stored best is sent; count 8
                // with stored 11 sends 11, and count 14 sends 14.
                if (((L3SymbolMCQActivity)getActivity()).returnFragmentCount() > MainActivity.getInstance().passL3SymMCQGameBestScorsFromPrefs()) {
                    launchHomeL3SymMCQGameIntent.putExtra("l3SymMcqGameBestScoreIntentExtra", (((L3SymbolMCQActivity)getActivity()).returnFragmentCount()));
                } else {
                    launchHomeL3SymMCQGameIntent.putExtra("l3SymMcqGameBestScoreIntentExtra", MainActivity.getInstance().passL3SymMCQGameBestScorsFromPrefs());
                }

                // The star value is compared with the stored progress, so the stored progress is
                // sent unless the star value is strictly higher.
                if (((L3SymbolMCQActivity)getActivity()).returnStarValue() > MainActivity.getInstance().returnl3SymMCQGameProgressFromPrefs()) {
                    launchHomeL3SymMCQGameIntent.putExtra("putl3SymMCQGameProgress", ((L3SymbolMCQActivity)getActivity()).returnStarValue());
                } else {
                    launchHomeL3SymMCQGameIntent.putExtra("putl3SymMCQGameProgress", MainActivity.getInstance().returnl3SymMCQGameProgressFromPrefs());
                }

                startActivity(launchHomeL3SymMCQGameIntent);

                // Finishing the game activity means back from MainActivity does not reopen this
                // screen.
                getActivity().finish();

            }
        });



        show100Red = gameOverView.findViewById(R.id.show100Red);
        l1mcqContinue200Bulbs= gameOverView.findViewById(R.id.l1mcqContinue200Bulbs);
        l1mcqContinue200Bulbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean soundOn  = soundPrefs.getBoolean("soundPrefs", true);
                if(soundOn){
                    backSound.start();
                }

                // Unlike try again, this path keeps the fragment count, calls
                // setAllL3SymHeartsRed2 and has the host subtract 100 bulbs.
                L3SymMCQFrag1 l3SymMCQFrag1 = new L3SymMCQFrag1();
               getActivity().getFragmentManager().beginTransaction().
                       setCustomAnimations(R.animator.left_in,R.animator.left_out,
                               R.animator.right_in,R.animator.right_out)
                        .replace(R.id.level2mcqfragmentContainer, l3SymMCQFrag1).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null)
                        .commit();
                ((L3SymbolMCQActivity)getActivity()).showL3SymMCQLayout();
                ((L3SymbolMCQActivity)getActivity()).setAllL3SymHeartsRed2();
                ((L3SymbolMCQActivity)getActivity()).subtractL3SymMCQ100LightBulbs();


            }
        });
        // When the host reports false, the continue button is disabled, greyed, and its 100 label
        // turns red.
        if (storeL3LightReturn) {
            l1mcqContinue200Bulbs.setEnabled(true);
        } else if (!storeL3LightReturn) {
            l1mcqContinue200Bulbs.setEnabled(false);
            show100Red.setTextColor(getResources().getColor(R.color.red));
            l1mcqContinue200Bulbs.setBackgroundResource(R.drawable.disable_button_background2);
        }


        rewardVideoLayout = gameOverView.findViewById(R.id.rewardVideoLayout);
        // The video button only asks the host to load the reward video and plays no click sound.
        rewardVideoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((L3SymbolMCQActivity)getActivity()).l3SymLoadRewardVideo();
            }
        });

        // Either flag alone disables the video button with a grey background and red label.
        if(videoChecker){
            rewardVideoLayout.setEnabled(false);
            rewardVideoLayout.setBackgroundResource(R.drawable.disable_button_background2);
            rewadVideoTextView.setTextColor(getResources().getColor(R.color.red));
        }
        if(isRewardVideoNotLoaded){
            rewardVideoLayout.setEnabled(false);
            rewardVideoLayout.setBackgroundResource(R.drawable.disable_button_background2);
            rewadVideoTextView.setTextColor(getResources().getColor(R.color.red));
        }




        return gameOverView ;
    }

    /**
     * Each resume releases the old player and creates a new one, so every return to the screen
     * starts with a fresh player.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (backSound != null) {
            backSound.release();
        }
        backSound = MediaPlayer.create(getActivity(), R.raw.kick1);
    }



    /**
     * Only valid after onCreateView; it enables the bulb continue and turns its label green even
     * when the bulb check had disabled it.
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
    public void onDestroyView() {
        super.onDestroyView();
        // Keeping the player in a final local lets the delayed task release this instance even
        // after onResume replaces the field.
        final MediaPlayer soundToRelease = backSound;
        // The 1500 ms delay gives a click sound that started during teardown time to play before
        // release.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                soundToRelease.release();
            }
        }, 1500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This delayed task reads the backSound field when it runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backSound.release();
            }
        }, 1500);
    }
}
