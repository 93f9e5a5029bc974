/*
 * Runs the game-over screen of the L3ComMCQActivity quiz: it shows the current and best scores
 * from the host activity and offers restart, continue by spending bulbs, watch a reward video, or
 * return to the main menu. Every host call casts getActivity() to L3ComMCQActivity, so this
 * fragment works only inside that activity. Restart and continue put a new L3ComMCQFrag1 into
 * level2mcqfragmentContainer, and the menu action packs scores into an Intent for MainActivity and
 * finishes the host. A MediaPlayer field plays the click sound, is recreated in onResume, and is
 * released after a delay on teardown.
 */
package com.teldetra.forwa.l3commcqpackage;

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

public class L3ComMCQGameOverFrag extends Fragment {
    private TextView gameOverResultET;
    private TextView bestScoreET;
    private LinearLayout tryAgainLayout;
    private LinearLayout gameOvermainMenuLayotLayout;
    private LinearLayout rewardVideoLayout;
    private TextView rewadVideoTextView;
    private LinearLayout l1mcqContinue200Bulbs;
    /**
     * A true value disables the reward-video button further down, so it means no video can be
     * offered.
     */
    private boolean isRewardVideoNotLoaded;
    private MediaPlayer backSound;
    private int recievedFragmentCount;
    /**
     * True enables the bulb-continue button; false disables it and turns its cost text red.
     */
    private boolean storeL3LightReturn;
    private TextView show100Red;
    /**
     * True disables the reward-video button exactly as isRewardVideoNotLoaded does.
     */
    private boolean videoChecker;

    private LevelOneComponentFragment l1cInstance=null;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.l1mcqgameover_frag_layout, container, false);

        // Each click handler reads the "soundPrefs" boolean from here, defaulting to true, so
        // sound plays unless it has been switched off.
        final SharedPreferences soundPrefs=getActivity().getSharedPreferences("mSoundPrefs",Context.MODE_PRIVATE);
        // These three host flags are read once, when the view is created; afterwards only
        // rewardVideoParams changes the button states.
        isRewardVideoNotLoaded=((L3ComMCQActivity)getActivity()).checkIfRewardVideoIsLoaded();
        storeL3LightReturn=((L3ComMCQActivity)getActivity()).checkL3ComMCQLightBulbs();
        videoChecker=((L3ComMCQActivity)getActivity()).l3ComRewardAdMethodChecker();
        backSound=MediaPlayer.create(getActivity(),R.raw.kick1);
        rewadVideoTextView=view.findViewById(R.id.rewadVideoTextView);
        backSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
                mp.reset();
            }
        });
        ((L3ComMCQActivity)getActivity()).hideL3ComMCQLayout();
        gameOverResultET=view.findViewById(R.id.gameOverResultET);
        gameOverResultET.setText(((L3ComMCQActivity)getActivity()).returnL3ComFragmenIncrement());
        bestScoreET=view.findViewById(R.id.bestScoreET);
        bestScoreET.setText(((L3ComMCQActivity)getActivity()).returnL3ComMCQBestScoreToGameOver());

        tryAgainLayout=view.findViewById(R.id.tryAgainLayout);
        tryAgainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundPrefs.getBoolean("soundPrefs",true)==true){
                    backSound.start();}
                L3ComMCQFrag1 frag1= new L3ComMCQFrag1();
                // Restart resets the run: it reddens all hearts, shows the quiz layout and sets
                // the fragment count to 1. The transaction is added to the back stack, so Back
                // reverses the replace and returns to this screen.
                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).
                        replace(R.id.level2mcqfragmentContainer,frag1).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();
                ((L3ComMCQActivity)getActivity()).setAllL3ComHeartsRed();
                ((L3ComMCQActivity)getActivity()).showL3ComMCQLayout();
                ((L3ComMCQActivity)getActivity()).setL3ComFragMentCountTo1();

            }
        });
        gameOvermainMenuLayotLayout=view.findViewById(R.id.gameOvermainMenuLayout);
        gameOvermainMenuLayotLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundPrefs.getBoolean("soundPrefs",true)==true){
                    backSound.start();}
                final Intent intent2mainFromL3c= new Intent(getActivity(),MainActivity.class);
                // MainActivity receives the fixed tag 7 along with the main scores.
                intent2mainFromL3c.putExtra("l3ComMcqGameIntentExtra",7);
                intent2mainFromL3c.putExtra("mainGameScoreFromL3ComMcqGame",((L3ComMCQActivity)getActivity()).returnMainScores());
                // Sends the larger of this run's fragment count and the stored best. With count 12
                // and stored 9 it sends 12; with count 5 it sends 9. A tie sends the stored value,
                // which is the same number.
                if (((L3ComMCQActivity)getActivity()).returnFragmentCount()>MainActivity.getInstance().passL3ComMCQGameBestScorsFromPrefs()){
                    intent2mainFromL3c.putExtra("l3ComMcqGameBestScoreIntentExtra",((L3ComMCQActivity)getActivity()).returnFragmentCount());
                }else {intent2mainFromL3c.putExtra("l3ComMcqGameBestScoreIntentExtra",MainActivity.getInstance().passL3ComMCQGameBestScorsFromPrefs());}
                // The star progress is chosen as a maximum in the same way, so a weaker run never
                // lowers the stored progress.
                if (((L3ComMCQActivity)getActivity()).returnStarValue()>MainActivity.getInstance().returnl3ComMCQGameProgressFromPrefs()){
                    intent2mainFromL3c.putExtra("putl3ComMCQGameProgress",((L3ComMCQActivity)getActivity()).returnStarValue());
                }else {
                    intent2mainFromL3c.putExtra("putl3ComMCQGameProgress",MainActivity.getInstance().returnl3ComMCQGameProgressFromPrefs());}
                startActivity(intent2mainFromL3c);
                // Finishing the host removes the quiz activity, so Back from MainActivity does not
                // return here.
                getActivity().finish();
            }
        });
        show100Red=view.findViewById(R.id.show100Red);

        l1mcqContinue200Bulbs=view.findViewById(R.id.l1mcqContinue200Bulbs);
        l1mcqContinue200Bulbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundPrefs.getBoolean("soundPrefs",true)==true){
                    backSound.start();}
                // Continue differs from restart in two ways. It does not reset the fragment count,
                // so the score carries on, and it uses setAllL3ComHeartsRed2 and subtracts bulbs.
                L3ComMCQFrag1 frag1= new L3ComMCQFrag1();
                getActivity().getFragmentManager().beginTransaction().setCustomAnimations(R.animator.left_in,R.animator.left_out,R.animator.right_in,R.animator.right_out).
                        replace(R.id.level2mcqfragmentContainer,frag1).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();
                ((L3ComMCQActivity)getActivity()).showL3ComMCQLayout();
                ((L3ComMCQActivity)getActivity()).setAllL3ComHeartsRed2();
                ((L3ComMCQActivity)getActivity()).subtractL3100LightBulbs();
            }
        });
        // The else-if test is equivalent to a plain else, because the flag is a primitive boolean.
        if (storeL3LightReturn) l1mcqContinue200Bulbs.setEnabled(true);
        else if (storeL3LightReturn==false){
            l1mcqContinue200Bulbs.setEnabled(false);
            show100Red.setTextColor(getResources().getColor(R.color.red));
            l1mcqContinue200Bulbs.setBackgroundResource(R.drawable.disable_button_background);
        }
        // The click only asks the host to load the video; the button's state changes elsewhere.
        rewardVideoLayout=view.findViewById(R.id.rewardVideoLayout);
        rewardVideoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((L3ComMCQActivity)getActivity()).l3ComLoadRewardVideo();
            }
        });
        if (videoChecker) {
            rewardVideoLayout.setEnabled(false);
            rewardVideoLayout.setBackgroundResource(R.drawable.disable_button_background);
            rewadVideoTextView.setTextColor(getResources().getColor(R.color.red));
        }
        // Either flag disables the reward button, and both apply the same three changes.
        if (isRewardVideoNotLoaded){
            rewardVideoLayout.setEnabled(false);
            rewardVideoLayout.setBackgroundResource(R.drawable.disable_button_background);
            rewadVideoTextView.setTextColor(getResources().getColor(R.color.red));
        }
        return view;
    }

    public void rewardVideoParams(){
        rewardVideoLayout.setEnabled(false);
        rewardVideoLayout.setBackgroundResource(R.drawable.disable_button_background);
        rewadVideoTextView.setTextColor(getResources().getColor(R.color.red));
        l1mcqContinue200Bulbs.setEnabled(true);
        l1mcqContinue200Bulbs.setBackgroundResource(R.drawable.game_overbutton_background);
        show100Red.setTextColor(getResources().getColor(R.color.green));
    }

    /**
     * Releases any earlier player and creates a new one. The click handlers read the field when
     * clicked, so they use this instance.
     */
    public void onResume() {
        super.onResume();
        if (backSound!=null){
            backSound.release();
        }
        backSound=MediaPlayer.create(getActivity(),R.raw.kick1);

    }
    public void onDestroyView(){
        super.onDestroyView();
        // Copying the field into a local makes the delayed release hit this player even if
        // backSound is reassigned. The 1500 ms delay leaves time for a click sound that just
        // started.
        final MediaPlayer soundToRelease=backSound;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                soundToRelease.release();
            }
        },1500);

    }
    public void onDestroy(){
        super.onDestroy();
        // Unlike onDestroyView, this reads the field when the Runnable runs, so it releases
        // whatever backSound refers to 1500 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backSound.release();
            }
        },1500);
    }
}
