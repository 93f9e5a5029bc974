/*
 * Game-over screen for the all-symbols multiple-choice game, hosted inside AllSymMCQActivity and
 * driven entirely by calls into it. On creation it reads the host's state (reward video
 * availability, bulb balance, whether the reward was already used), shows the current and best
 * scores, and wires four buttons: retry from the start, return to MainActivity with the merged
 * scores, continue by spending bulbs, and request a reward video. rewardVideoParams is public so
 * the host can later switch the video button off and the bulb button on. One shared MediaPlayer
 * supplies the click sound; it is recreated on every resume and released with a delay on teardown.
 */
package com.teldetra.forwa.allsymbolsmcqpackage;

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

public class AllSymMCQGameOverFrag extends Fragment {
    private TextView gameOverResultET,show100Red,bestScoreET,rewadVideoTextView;
    private LinearLayout tryAgainLayout,gameOvermainMenuLayotLayout,l1mcqContinue200Bulbs,rewardVideoLayout;
    private LevelOneComponentFragment l1cInstance=null;
    private MediaPlayer backSound;
    /**
     * videoChecker and isRewardVideoNotLoaded each disable the reward button on their own;
     * storeAllLightReturn decides whether the bulb-continue button starts enabled.
     */
    private boolean videoChecker,storeAllLightReturn,isRewardVideoNotLoaded;
    private int recievedFragmentCount;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.l1mcqgameover_frag_layout,container,false);
        //SHARED PREFERENCES AND CHECKING
        final SharedPreferences soundPrefs = getActivity().getSharedPreferences("mSoundPrefs", Context.MODE_PRIVATE);
        // Every cast here assumes the host activity is AllSymMCQActivity, so hosting this fragment
        // elsewhere throws ClassCastException.
        isRewardVideoNotLoaded = ((AllSymMCQActivity)getActivity()).checkIfRewardVideoIsLoaded();
        storeAllLightReturn = ((AllSymMCQActivity)getActivity()).checkAllSymMCQLightBulbs();
        videoChecker = ((AllSymMCQActivity)getActivity()).allSymRewardAdMethodChecker();
        ((AllSymMCQActivity)getActivity()).keepAllSymFragmentCountConstant();
        //INITIALIZING OBJECTS AND VIEWS
        backSound=MediaPlayer.create(getActivity(),R.raw.kick1);
        rewadVideoTextView = view.findViewById(R.id.rewadVideoTextView);
        // onResume always runs after onCreateView and replaces backSound, so this listener stays
        // on the first player only, not on the one the buttons later play.
        backSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
                mp.reset();
            }
        });
        ((AllSymMCQActivity) getActivity()).hideAllSymMCQLayout();
        gameOverResultET = view.findViewById(R.id.gameOverResultET);
        // Score text comes straight from the host as returned; this fragment does no formatting.
        gameOverResultET.setText(((AllSymMCQActivity)getActivity()).returnAllSymMCQFragmenIncrement());
        bestScoreET = view.findViewById(R.id.bestScoreET);
        bestScoreET.setText(((AllSymMCQActivity)getActivity()).returnAllSymMCQBestScoreToGameOver());
        tryAgainLayout = view.findViewById(R.id.tryAgainLayout);
        tryAgainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing "soundPrefs" key defaults to true, so sound is on until the user turns
                // it off.
                if (soundPrefs.getBoolean("soundPrefs",true)) {
                    backSound.start();
                }
                AllSymMCQFrag1 frag1 = new AllSymMCQFrag1();
                // The new question fragment is added to the back stack, so pressing back from it
                // returns to this game-over screen.
                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer,frag1).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();
                ((AllSymMCQActivity)getActivity()).setAllAllSymHeartsRed();
                ((AllSymMCQActivity) getActivity()).showAllSymMCQLayout();
                ((AllSymMCQActivity)getActivity()).setAllSymMCQFragMentCountTo1();
            }
        });
        gameOvermainMenuLayotLayout = view.findViewById(R.id.gameOvermainMenuLayout);
        gameOvermainMenuLayotLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundPrefs.getBoolean("soundPrefs",true)) {
                    backSound.start();
                }
                Intent returnMainActivityIntent = new Intent(getActivity(),MainActivity.class);
                returnMainActivityIntent.putExtra("allSymMcqGameIntentExtra",21);
                returnMainActivityIntent.putExtra("mainGameScoreFromAllSymMcqGame",((AllSymMCQActivity)getActivity()).returnMainScore());
                // Sends the larger of this run's fragment count and the stored best: count 12
                // against a stored 9 sends 12, while a tie sends the stored value, so the best
                // score never drops.
                if(((AllSymMCQActivity)getActivity()).returnFragmentCount() > MainActivity.getInstance().passAllSymMCQGameBestScorsFromPrefs()){
                    returnMainActivityIntent.putExtra("allSymMcqGameBestScoreIntentExtra",((AllSymMCQActivity)getActivity()).returnFragmentCount());
                } else{
                    returnMainActivityIntent.putExtra("allSymMcqGameBestScoreIntentExtra",MainActivity.getInstance().passAllSymMCQGameBestScorsFromPrefs());
                }
                // Star progress is merged the same way, taking whichever of the run's value and
                // the stored progress is higher.
                if(((AllSymMCQActivity)getActivity()).returnStarValue() > MainActivity.getInstance().returnAllSymMCQGameProgressFromPrefs()){
                    returnMainActivityIntent.putExtra("putAllSymMCQGameProgress",((AllSymMCQActivity)getActivity()).returnStarValue());
                }else{
                    returnMainActivityIntent.putExtra("putAllSymMCQGameProgress", MainActivity.getInstance().returnAllSymMCQGameProgressFromPrefs());
                }
                startActivity(returnMainActivityIntent);
                // Finishing the game activity after launching MainActivity keeps back navigation
                // from reopening this finished game.
                getActivity().finish();
            }
        });
        show100Red = view.findViewById(R.id.show100Red);
        l1mcqContinue200Bulbs = view.findViewById(R.id.l1mcqContinue200Bulbs);
        l1mcqContinue200Bulbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundPrefs.getBoolean("soundPrefs",true)) {
                    backSound.start();
                }
                AllSymMCQFrag1 frag1 = new AllSymMCQFrag1();
                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).replace(R.id.level2mcqfragmentContainer,frag1).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();
                ((AllSymMCQActivity) getActivity()).showAllSymMCQLayout();
                ((AllSymMCQActivity)getActivity()).setAllAllSymHeartsRed2();
                ((AllSymMCQActivity)getActivity()).subtractAllSymMCQ100LightBulbs();
            }
        });
        // When the host reports too few bulbs, the continue button is disabled, greyed and its
        // price text turned red, so spending cannot start without the balance.
        if(storeAllLightReturn){
            l1mcqContinue200Bulbs.setEnabled(true);
        }
        else if(!storeAllLightReturn){
            l1mcqContinue200Bulbs.setEnabled(false);
            show100Red.setTextColor(getResources().getColor(R.color.red));
            l1mcqContinue200Bulbs.setBackgroundResource(R.drawable.disable_button_background2);
        }
        rewardVideoLayout = view.findViewById(R.id.rewardVideoLayout);
        rewardVideoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((AllSymMCQActivity)getActivity()).allSymLoadRewardVideo();
            }
        });
        // Either flag alone disables the reward button; both checks run, so the button stays
        // disabled if any one of them is true.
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
        return view;
    }
    /**
     * Turns the video button off and re-enables the bulb-continue button with its normal
     * background and green price text, reversing the disabled look set in onCreateView.
     */
    public void rewardVideoParams(){
        rewardVideoLayout.setEnabled(false);
        rewardVideoLayout.setBackgroundResource(R.drawable.disable_button_background2);
        rewadVideoTextView.setTextColor(getResources().getColor(R.color.red));
        l1mcqContinue200Bulbs.setEnabled(true);
        l1mcqContinue200Bulbs.setBackgroundResource(R.drawable.game_overbutton_background);
        show100Red.setTextColor(getResources().getColor(R.color.green));
    }
    public void onResume(){
        super.onResume();
        // Releasing the previous player before creating a new one keeps repeated pause and resume
        // cycles from piling up native players.
        if (backSound != null) {
            backSound.release();
        }
        backSound=MediaPlayer.create(getActivity(),R.raw.kick1);
    }
    public void onDestroyView(){
        super.onDestroyView();
        Handler mHndler1 = new Handler();
        // Capturing the current player in a local means the delayed release targets the player
        // that existed at view teardown, even if backSound is reassigned later.
        final MediaPlayer soundToRelease = backSound;
        // The 1500 ms delay gives a click sound started just before leaving time to finish
        // playing.
        mHndler1.postDelayed(new java.lang.Runnable() {
            @Override
            public void run() {
                soundToRelease.release();
            }
        },1500);
    }
    public void onDestroy(){
        super.onDestroy();
        Handler mHndler1 = new Handler();
        // Unlike onDestroyView, this runnable reads the backSound field when it runs, so it
        // releases whichever player the field holds after the delay.
        mHndler1.postDelayed(new java.lang.Runnable() {
            @Override
            public void run() {
                backSound.release();
            }
        },1500);
    }
}
